/*
 * View click handler that dismisses the Dialog supplied at construction; the HomeActivity
 * reference is kept but not read here.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.Dialog;
import android.view.View;

class DismissListener implements View.OnClickListener {

	final HomeActivity owner;
	private final Dialog dialog;

	DismissListener(final HomeActivity owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;

	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
