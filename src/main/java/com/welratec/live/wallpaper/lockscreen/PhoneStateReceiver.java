/*
 * Reacts to call-state broadcasts for LockService. A ringing call hides the lock screen. A return
 * to idle shows it again only when the stored enable setting allows it. Off-hook states cause no
 * action.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

class PhoneStateReceiver extends BroadcastReceiver {

	final LockService service;

	PhoneStateReceiver(final LockService service) {

		this.service = service;

	}

	@Override
	@SuppressLint("NewApi")

	public void onReceive(Context context, Intent intent) {

		String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

		if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
			service.hideLockScreen();
		} else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {


			SharedPreferences sp = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
			String defaultPhone;

			// When nothing is stored, the setting defaults to disable on API 23 and later and to
			// enable before that. A fresh install on API 23 therefore keeps the lock hidden after
			// a call.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				defaultPhone = sp.getString("enable", "disable");
			} else {
				defaultPhone = sp.getString("enable", "enable");
			}

			if (defaultPhone.equalsIgnoreCase("enable")) {
				service.showLockScreen();
			}

		}
	}
}
