/*
 * On a screen-off broadcast, asks LockManager to lock the screen if the stored enable setting
 * allows it; other actions are ignored.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

class ScreenOffReceiver extends BroadcastReceiver {

	final LockService service;

	ScreenOffReceiver(final LockService service) {

		this.service = service;

	}

	@Override
	public void onReceive(Context context, Intent intent) {

		String action = intent.getAction();

		if (action.equals(Intent.ACTION_SCREEN_OFF)) {

			SharedPreferences sp = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
			String defaultPhone;

			// Uses the same default as PhoneStateReceiver. With nothing stored, API 23 and later
			// read disable and never lock, while older versions read enable and lock.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				defaultPhone = sp.getString("enable", "disable");
			} else {
				defaultPhone = sp.getString("enable", "enable");
			}

			if (defaultPhone.equalsIgnoreCase("enable")) {
				LockManager.lockScreen();
			}

		}
	}
}
