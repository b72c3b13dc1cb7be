/*
 * Robolectric tests of the lock screen service. Each test writes settings into the MyPref
 * preferences, sends a system broadcast and then inspects LockManager.panel, the panel the service
 * is expected to show. Every test brings the panel up with a SCREEN_OFF broadcast, so the enable
 * setting, pictures and colours must be written before that broadcast. The phone-state, battery
 * and pager tests all start from that shown panel.
 */
package com.welratec.live.wallpaper.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.telephony.TelephonyManager;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void startService() {
		// setupService creates the service before each test. The tests then expect it to react to
		// later broadcasts without any start intent.
		Robolectric.setupService(LockService.class);
	}

	@After
	public void forgetLockScreen() {
		// These statics outlive a test method, so clearing them keeps one test's panel out of the
		// next test's assertNull checks.
		LockManager.panel = null;
		LockManager.context = null;
	}

	private void lockSetting(String value) {
		// commit writes synchronously, so the value is in place before the service handles the
		// next broadcast.
		app.getSharedPreferences("MyPref", 0).edit().putString("enable", value).commit();
	}

	private void send(Intent intent) {
		app.sendBroadcast(intent);
		// Receivers run on the main looper, so idling it delivers the broadcast before the caller
		// asserts.
		ShadowLooper.idleMainLooper();
	}

	private void phoneState(String state) {
		send(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
	}

	@Test
	public void screenOffLocksOnlyWhenTheLockIsOn() {
		lockSetting("disable");
		send(new Intent(Intent.ACTION_SCREEN_OFF));
		assertNull(LockManager.panel);

		lockSetting("enable");
		send(new Intent(Intent.ACTION_SCREEN_OFF));
		assertTrue(LockManager.panel.isAttachedToWindow());
	}

	@Test
	public void aRingingCallHidesTheLockScreenAndIdleBringsItBack() {
		lockSetting("enable");
		send(new Intent(Intent.ACTION_SCREEN_OFF));
		BatteryPanel shown = LockManager.panel;

		// Ringing must clear LockManager.panel and also detach the old panel from its window. Idle
		// then builds and attaches a new panel.
		phoneState(TelephonyManager.EXTRA_STATE_RINGING);
		assertNull(LockManager.panel);
		assertTrue(!shown.isAttachedToWindow());

		phoneState(TelephonyManager.EXTRA_STATE_IDLE);
		assertTrue(LockManager.panel.isAttachedToWindow());
	}

	private Bitmap drawable(int id) {
		return ((BitmapDrawable) app.getResources().getDrawable(id)).getBitmap();
	}

	@Test
	public void batteryBroadcastSetsTheIconAndLevel() {
		lockSetting("enable");
		send(new Intent(Intent.ACTION_SCREEN_OFF));
		BatteryPanel panel = LockManager.panel;

		// Level 57 with plugged 0 is expected to show battery5 and the text 57%. The same level
		// with plugged 1 expects the charging icon instead.
		send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57).putExtra("plugged", 0));
		assertTrue(((BitmapDrawable) panel.batteryIcon.getDrawable()).getBitmap().sameAs(drawable(R.drawable.battery5)));
		assertEquals("57%", panel.levelText.getText().toString());

		send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57).putExtra("plugged", 1));
		assertTrue(((BitmapDrawable) panel.batteryIcon.getDrawable()).getBitmap().sameAs(drawable(R.drawable.battery_charg)));
	}

	@Test
	public void lockScreenShowsWhatTheEditorsSaved() {
		Bitmap background = Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888);
		background.eraseColor(0xFF336699);
		// wallpos 0 is the value the picker stores for a gallery picture, so the background should
		// come from gallarypic. The same bitmap is stored as both background and photo.
		app.getSharedPreferences("MyPref", 0).edit().putInt("wallpos", 0)
				.putString("gallarypic", WallpaperApp.encodeBitmapBase64(background))
				.putString("saveloveimage", WallpaperApp.encodeBitmapBase64(background)).commit();
		PrefsHelper.saveColor(app, Color.YELLOW);
		lockSetting("enable");
		send(new Intent(Intent.ACTION_SCREEN_OFF));
		BatteryPanel panel = LockManager.panel;

		assertTrue(((BitmapDrawable) panel.getBackground()).getBitmap().sameAs(background));
		ImageView photo = (ImageView) panel.findViewById(R.id.love_photo);
		assertTrue(((BitmapDrawable) photo.getDrawable()).getBitmap().sameAs(background));
		assertEquals(Color.YELLOW, panel.levelText.getCurrentTextColor());
	}

	@Test
	public void swipingToTheOtherPageUnlocksAndPlaysTheRing() {
		// The shadow media player fails on a data source it has no media info for, so every source
		// gets an empty MediaInfo here.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		PrefsHelper.setSoundEnabled(app, true);
		lockSetting("enable");
		send(new Intent(Intent.ACTION_SCREEN_OFF));
		BatteryPanel panel = LockManager.panel;

		// Page 1 is expected to unlock, which leaves LockManager.panel null, and to start the
		// ring. Idling lets posted work run before the checks.
		panel.pager.setCurrentItem(1);
		ShadowLooper.idleMainLooper();
		assertNull(LockManager.panel);
		assertNotNull(panel.player);
		assertTrue(panel.player.isPlaying());
	}
}
