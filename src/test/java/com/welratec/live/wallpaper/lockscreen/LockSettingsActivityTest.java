/*
 * Robolectric tests of the lock settings screen. They click its controls and read the results from
 * the MyPref preferences and from the intents the shadow activity recorded. The overlay permission
 * decides what the lock toggle does, and ShadowSettings sets it before the activity is built. Each
 * getNextStarted call removes the intent it returns, so a test reads the intents in the order its
 * clicks made them.
 */
package com.welratec.live.wallpaper.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockSettingsActivityTest {

	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);

	@Test
	public void lockTurnsOnAndOffWithTheOverlayPermission() {
		ShadowSettings.setCanDrawOverlays(true);
		LockSettingsActivity activity = Robolectric.setupActivity(LockSettingsActivity.class);

		// The first click should store enable and start LockService. The second should store
		// disable and stop it.
		activity.lockToggleView.performClick();
		assertEquals("enable", prefs.getString("enable", null));
		assertEquals(LockService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());

		activity.lockToggleView.performClick();
		assertEquals("disable", prefs.getString("enable", null));
		assertEquals(LockService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void withoutThePermissionTheSettingsAreAskedFirst() {
		ShadowSettings.setCanDrawOverlays(false);
		LockSettingsActivity activity = Robolectric.setupActivity(LockSettingsActivity.class);

		activity.lockToggleView.performClick();
		// Without the permission, the click is expected to open the overlay settings page for this
		// package and leave the setting unwritten.
		Intent asked = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
		assertEquals("package:" + activity.getPackageName(), asked.getDataString());
		assertFalse(prefs.contains("enable"));

		ShadowSettings.setCanDrawOverlays(true);
		// The result is CANCELED, yet enable is expected. So on return the activity must check the
		// permission again rather than rely on the result code.
		shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
		assertEquals("enable", prefs.getString("enable", null));
	}

	@Test
	public void soundToggleFlipsTheSettingAndItsIcon() {
		LockSettingsActivity activity = Robolectric.setupActivity(LockSettingsActivity.class);
		// getCreatedFromResId names the drawable resource a background came from. With nothing
		// stored, the sound is expected to show as on.
		assertEquals(R.drawable.soundon, shadowOf(activity.soundToggleView.getBackground()).getCreatedFromResId());

		activity.soundToggleView.performClick();
		assertFalse(PrefsHelper.soundEnabled(activity));
		assertEquals(R.drawable.soundoff, shadowOf(activity.soundToggleView.getBackground()).getCreatedFromResId());
	}

	@Test
	public void rateAsksBeforeTheStoreAndNeedsTheNetwork() {
		LockSettingsActivity activity = Robolectric.setupActivity(LockSettingsActivity.class);
		activity.findViewById(R.id.rate_app).performClick();
		// AlertDialog hands button clicks to its listener through a Handler message, so the looper
		// is idled before the store intent is read.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("market://details?id=" + WallpaperApp.ratePackage, shadowOf(activity).getNextStartedActivity().getDataString());

		// With no active network, the same click is expected to show only this toast.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		activity.findViewById(R.id.rate_app).performClick();
		assertEquals("Please cheack your internet connection ! ! !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void adActivityFinishesOnceTheAdCloses() {
		LockSettingsActivity settings = Robolectric.setupActivity(LockSettingsActivity.class);
		settings.findViewById(R.id.open_ad).performClick();
		Intent opened = shadowOf(settings).getNextStartedActivity();
		assertEquals(AdActivity.class.getName(), opened.getComponent().getClassName());

		// The InterstitialAd shown here reports the ad loaded at once and closed at once on show,
		// so the activity is expected to be finishing by the end of setup.
		assertTrue(Robolectric.buildActivity(AdActivity.class, opened).setup().get().isFinishing());
	}

	@Test
	public void editorsOpenFromTheirControls() {
		LockSettingsActivity activity = Robolectric.setupActivity(LockSettingsActivity.class);
		// controls and editors are parallel arrays: the control at index i should open the editor
		// at the same index.
		int[] controls = { R.id.choose_background, R.id.choose_photo, R.id.choose_color };
		Class<?>[] editors = { WallpaperPickerActivity.class, WallpaperSettingsActivity.class, ColorPickerActivity.class };
		for (int i = 0; i < controls.length; i++) {
			activity.findViewById(controls[i]).performClick();
			assertEquals(editors[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
