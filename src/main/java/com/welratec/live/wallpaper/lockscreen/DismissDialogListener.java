/*
 * View click handler that dismisses the Dialog it was built with; the WallpaperPickerActivity
 * reference is only stored.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

	final WallpaperPickerActivity owner;
	private final Dialog dialog;

	DismissDialogListener(final WallpaperPickerActivity owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;

	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
