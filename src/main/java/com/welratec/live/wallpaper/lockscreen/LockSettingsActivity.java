/*
 * Reads "enable" and "sound" from MyPref to draw both toggles, hands the toggle clicks to
 * listeners that get this activity, and opens the background, photo and colour screens directly.
 * Turning the lock on goes through requestAdminPermission: with overlay permission, lockGranted
 * saves "enable", shows the on icon and starts LockService; without it, the system settings page
 * opens and onActivityResult checks again on return. disableLockService stops the service.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

/**
 * Turns the lock screen and its sound on or off and opens the editors, the rate dialog and the ad.
 */
public class LockSettingsActivity extends Activity {

	/**
	 * The request code matched in onActivityResult.
	 */
	private static final int OVERLAY_REQUEST = 1;

	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	String lockState;
	boolean lockPending;
	View lockToggleView;
	View soundToggleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lock_settings);
		prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
		// One editor shared by this activity and the listeners it hands itself to.
		prefsEditor = prefs.edit();

		lockToggleView = findViewById(R.id.lock_toggle);
		// With nothing saved, the lock shows as off on API 23 and later, where overlay permission
		// has to be granted first, and as on below that.
		lockState = prefs.getString("enable", Build.VERSION.SDK_INT >= 23 ? "disable" : "enable");
		lockToggleView.setBackgroundResource(lockState.equalsIgnoreCase("enable") ? R.drawable.lockon : R.drawable.lockoff);
		lockToggleView.setOnClickListener(new LockToggleClickListener(this));

		soundToggleView = findViewById(R.id.sound_toggle);
		soundToggleView.setBackgroundResource(PrefsHelper.soundEnabled(this) ? R.drawable.soundon : R.drawable.soundoff);
		soundToggleView.setOnClickListener(new SoundToggleClickListener(this));

		findViewById(R.id.rate_app).setOnClickListener(new RateAppClickListener(this));
		findViewById(R.id.open_ad).setOnClickListener(new OpenAdActivityListener(this));
		findViewById(R.id.choose_background).setOnClickListener(v -> startActivity(new Intent(this, WallpaperPickerActivity.class)));
		findViewById(R.id.choose_photo).setOnClickListener(v -> startActivity(new Intent(this, WallpaperSettingsActivity.class)));
		findViewById(R.id.choose_color).setOnClickListener(v -> startActivity(new Intent(this, ColorPickerActivity.class)));
	}

	void enableLockService() {
		startService(new Intent(this, LockService.class));
	}

	void disableLockService() {
		stopService(new Intent(this, LockService.class));
	}

	// the lock window is an overlay: from API 23 on, the user grants it in the system settings
	void requestAdminPermission() {
		if (Settings.canDrawOverlays(this)) {
			lockGranted();
		} else {
			// The "package:" URI opens this app's own entry in the settings list.
			startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
					Uri.parse("package:" + getPackageName())), OVERLAY_REQUEST);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result code is ignored; only whether the permission now holds matters, and if it
		// doesn't nothing changes.
		if (requestCode == OVERLAY_REQUEST && Settings.canDrawOverlays(this)) {
			lockGranted();
		}
	}

	void lockGranted() {
		lockPending = true;
		prefsEditor.putString("enable", "enable");
		// commit writes synchronously, so the setting is stored before the service starts.
		prefsEditor.commit();
		lockToggleView.setBackgroundResource(R.drawable.lockon);
		enableLockService();
	}
}
