/*
 * Dialog button handler that cancels the clicked dialog, which also dismisses it and fires any
 * cancel listener.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
	final HomeActivity owner;

	CancelDialogListener2(final HomeActivity owner) {
		this.owner = owner;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();

	}

}
