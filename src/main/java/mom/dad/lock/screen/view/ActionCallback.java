/*
 * A single-method callback; PreviewImageView calls it when a touch is released.
 */
package mom.dad.lock.screen.view;

/**
 * Told when the user has finished an action on a view, such as a drag.
 */
public interface ActionCallback {
	void onAction();
}
