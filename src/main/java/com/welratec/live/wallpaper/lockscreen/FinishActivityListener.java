/*
 * Dialog button handler that finishes the owning HomeActivity, whatever button index is passed in.
 * Any exception from finish is ignored, so the click never propagates an error.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

@SuppressLint("InlinedApi")
class FinishActivityListener implements DialogInterface.OnClickListener {
	final HomeActivity owner;

	FinishActivityListener(final HomeActivity owner) {
		this.owner = owner;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			owner.finish();

		

		} catch (Exception e) {
		}

	}

}
