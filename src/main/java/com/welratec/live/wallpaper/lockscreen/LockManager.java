/*
 * Keeps at most one lock panel in static fields: lockScreen builds a BatteryPanel on the stored
 * context and adds it as a full-screen overlay window, and unlockScreen removes it and clears the
 * field. context must be set first; LockService sets it in onCreate.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.WindowManager;

/**
 * Puts the lock screen up as a full-screen overlay window on the service's context, and takes it down.
 */
public class LockManager {

	static Context context;
	static BatteryPanel panel;

	@SuppressWarnings("deprecation")
	public static void lockScreen() {
		// No context yet, or a panel already up: return, so repeated screen-off events never stack
		// windows.
		if (context == null || panel != null) {
			return;
		}
		panel = new BatteryPanel(context);
		// From API 26 overlay windows must use TYPE_APPLICATION_OVERLAY; older versions take the
		// deprecated system-error type.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
				Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
						: WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
				WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
				PixelFormat.TRANSLUCENT);
		windowManager().addView(panel, params);
	}

	public static void unlockScreen() {
		if (panel != null) {
			windowManager().removeView(panel);
			// Cleared so the next lockScreen builds a fresh panel with current settings.
			panel = null;
		}
	}

	private static WindowManager windowManager() {
		return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}
}
