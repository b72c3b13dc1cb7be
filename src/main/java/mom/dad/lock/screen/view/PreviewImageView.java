/*
 * Moves itself by the finger's raw screen movement between touch events and calls the
 * ActionCallback, if one is set, on release.
 */
package mom.dad.lock.screen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The picture in a preview dialog: the user drags it to place it before the preview is captured.
 */
public class PreviewImageView extends ImageView {

	private ActionCallback actionCallback;
	private float lastX;
	private float lastY;

	public PreviewImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setActionCallback(ActionCallback actionCallback) {
		this.actionCallback = actionCallback;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			// Raw screen coordinates are used because translating the view shifts its own
			// coordinate frame, so view-relative positions would change as it moves.
			setTranslationX(getTranslationX() + event.getRawX() - lastX);
			setTranslationY(getTranslationY() + event.getRawY() - lastY);
			break;
		case MotionEvent.ACTION_UP:
			if (actionCallback != null) {
				actionCallback.onAction();
			}
			break;
		}
		// Updated on every event, DOWN included, so the first MOVE measures from where the finger
		// landed.
		lastX = event.getRawX();
		lastY = event.getRawY();
		// Consuming every event keeps the MOVE and UP events arriving.
		return true;
	}
}
