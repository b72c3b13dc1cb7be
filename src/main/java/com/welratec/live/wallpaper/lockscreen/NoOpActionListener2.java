/*
 * Action callback whose onAction does nothing; it holds a WallpaperPickerActivity reference that
 * it never reads.
 */
package com.welratec.live.wallpaper.lockscreen;

import mom.dad.lock.screen.view.ActionCallback;

class NoOpActionListener2 implements ActionCallback {

	final WallpaperPickerActivity owner;

	NoOpActionListener2(final WallpaperPickerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onAction() {
	
	}

}
