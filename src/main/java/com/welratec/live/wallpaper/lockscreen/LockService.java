/*
 * While running it points LockManager's context at itself and listens for screen-off and
 * phone-state broadcasts through receivers that each get this service. showLockScreen and
 * hideLockScreen just forward to LockManager. Both receivers are unregistered when the service is
 * destroyed.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.telephony.TelephonyManager;

/**
 * Keeps the lock screen armed: it locks when the screen goes off and steps aside while a call rings.
 */
public class LockService extends Service {

	ScreenOffReceiver screenOffReceiver;
	PhoneStateReceiver phoneStateReceiver;

	@Override
	public void onCreate() {
		super.onCreate();
		// Must come before any lockScreen call, which does nothing while the context is null.
		LockManager.context = this;
		screenOffReceiver = new ScreenOffReceiver(this);
		registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
		phoneStateReceiver = new PhoneStateReceiver(this);
		registerReceiver(phoneStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new ServiceBinder(this);
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(screenOffReceiver);
		unregisterReceiver(phoneStateReceiver);
		super.onDestroy();
	}

	public void hideLockScreen() {
		LockManager.unlockScreen();
	}

	public void showLockScreen() {
		LockManager.lockScreen();
	}
}
