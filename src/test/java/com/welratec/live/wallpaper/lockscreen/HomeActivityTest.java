/*
 * Robolectric tests of HomeActivity: a local HTTP server feeds the apps list to check the dialog
 * and its links, and the others check that Start needs a connection, that Rate and More apps open
 * the expected store URIs, and that Back then Yes finishes. goOffline clears the active network so
 * the activity sees no connection. The server started by one test is stopped after it.
 */
package com.welratec.live.wallpaper.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.GridView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	private HttpServer server;

	/**
	 * Runs after every test; server stays null in tests that never start one.
	 */
	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	private static void goOffline() {
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void fetchedAppsFillTheGridAndATapOpensItsLink() throws Exception {
		// Three entries with ap_link and ap_icon under "Applications"; the middle one is this
		// app's own market link, yet the grid below still counts three, so it is kept.
		byte[] body = ("{\"Applications\":["
				+ "{\"ap_link\":\"market://details?id=one.app\",\"ap_icon\":\"icon1\"},"
				+ "{\"ap_link\":\"" + AppConfig.ownMarketLink + "\",\"ap_icon\":\"icon2\"},"
				+ "{\"ap_link\":\"market://details?id=three.app\",\"ap_icon\":\"icon3\"}]}").getBytes(StandardCharsets.UTF_8);
		// Port 0 lets the system pick a free port, read back below to build the URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/apps", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// Must be set before the activity is created, since onCreate starts the fetch.
		AppConfig.startAppsUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/apps";

		HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
		Dialog dialog = null;
		// The fetch finishes off the main thread, so the test polls up to 200 times 25 ms, about 5
		// s, draining the main looper each time until the dialog appears.
		for (int i = 0; i < 200 && dialog == null; i++) {
			Thread.sleep(25);
			ShadowLooper.idleMainLooper();
			dialog = ShadowDialog.getLatestDialog();
		}
		GridView grid = (GridView) dialog.findViewById(R.id.app_grid);
		assertEquals(3, grid.getAdapter().getCount());

		// Clicking the third item must start an activity whose data is that entry's link.
		grid.getAdapter().getView(2, null, grid).performClick();
		assertEquals("market://details?id=three.app", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void startOpensLockSettingsOnlyWhenOnline() {
		// Points the fetch started in onCreate at a loopback port where no server is started, so
		// no apps dialog shows up in this test.
		AppConfig.startAppsUrl = "http://127.0.0.1:1/apps";
		HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
		activity.findViewById(R.id.start).performClick();
		assertEquals(LockSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Also checks that an ad is loaded after the click.
		assertTrue(activity.interstitial.isLoaded());

		// Going offline after creation means the same activity now refuses Start and shows the
		// toast from isConnected.
		goOffline();
		activity.findViewById(R.id.start).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rateAndMoreAppsOpenTheStore() {
		// Offline before creation, so no fetch starts; Rate and More apps still work without a
		// connection.
		goOffline();
		HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
		activity.findViewById(R.id.rate).performClick();
		// Rate targets this package's own market page, and More apps opens AppConfig.searchUrl.
		assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
		activity.findViewById(R.id.more_apps).performClick();
		assertEquals(AppConfig.searchUrl, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void backThenYesFinishes() {
		goOffline();
		HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets the dialog's click handling finish before checking.
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}
}
