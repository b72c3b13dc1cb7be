/*
 * Static helpers over the private "MyPref" file, the same file the activities and BatteryPanel
 * open by name; each call looks the file up again and each write commits synchronously.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * Reads and writes the lock screen's ring, text colour and sound settings in "MyPref".
 */
public class PrefsHelper {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
	}

	/**
	 * 1 when no ringtone has been saved.
	 */
	public static int getRingtoneIndex(Context context) {
		return prefs(context).getInt("ringtone", 1);
	}

	public static void saveColor(Context context, int color) {
		prefs(context).edit().putInt("textcolor", color).commit();
	}

	public static int getColor(Context context) {
		// White until a colour is saved.
		return prefs(context).getInt("textcolor", Color.WHITE);
	}

	/**
	 * Sound is on until turned off; the result is a boxed Boolean.
	 */
	public static Boolean soundEnabled(Context context) {
		return prefs(context).getBoolean("sound", true);
	}

	public static void setSoundEnabled(Context context, Boolean enabled) {
		prefs(context).edit().putBoolean("sound", enabled).commit();
	}
}
