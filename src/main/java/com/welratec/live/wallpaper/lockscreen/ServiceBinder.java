/*
 * Binder that returns the LockService it was created with, so a bound client can call that service
 * directly.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.os.Binder;

public class ServiceBinder extends Binder {

	final LockService service;

	public ServiceBinder(final LockService service) {

		this.service = service;

	}

	public LockService getService() {

		return this.service;

	}
}
