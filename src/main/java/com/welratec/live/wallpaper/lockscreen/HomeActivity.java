/*
 * On creation it records the screen size in AppConfig, initialises the shared image loader once,
 * wires Start, Rate and More apps to listeners that get this activity, and requests an
 * interstitial. When online it runs ParseAppsTask; the test shows the fetched list then appears in
 * the apps dialog built by populateApps from AdData.icons. showInterstitial shows the ad only when
 * it is ready, and onInterstitialClosed requests a fresh one into the same object. Back asks
 * before exiting.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.GridView;
import android.widget.Toast;

import com.ads.made.AdData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The launcher: Start, Rate and More apps, the publisher's app list and the interstitial.
 */
public class HomeActivity extends Activity {

	DisplayImageOptions displayOptions;
	InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Static fields, so other classes read the size recorded by the most recently created
		// HomeActivity.
		AppConfig.screenWidth = metrics.widthPixels;
		AppConfig.screenHeight = metrics.heightPixels;

		// The loader is a process-wide singleton that must be initialised once, so a second
		// HomeActivity skips this.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		// Images shown with these options are cached both in memory and on disk.
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();

		findViewById(R.id.start).setOnClickListener(new OpenActivityListener(this));
		findViewById(R.id.rate).setOnClickListener(new OpenPlayStoreListener2(this));
		findViewById(R.id.more_apps).setOnClickListener(new OpenStoreUrlListener(this));

		interstitial = new InterstitialAd(this);
		interstitial.setAdListener(new AdClosedListener2(this));
		interstitial.loadAd(new AdRequest.Builder().build());

		// Offline, no fetch runs and the apps dialog never appears.
		if (AppConfig.isOnline(this)) {
			new ParseAppsTask(this).execute();
		}
	}

	// shows the fetched apps in a dialog
	void populateApps() {
		// With no icons fetched, no dialog is shown.
		if (AdData.icons.isEmpty()) {
			return;
		}
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.apps_dialog);
		((GridView) dialog.findViewById(R.id.app_grid)).setAdapter(new AppGridAdapter(this, AdData.icons));
		dialog.findViewById(R.id.close_apps).setOnClickListener(new DismissListener(this, dialog));
		dialog.show();
	}

	/**
	 * Returns true when online; otherwise tells the user with a long toast and returns false, so a
	 * caller only has to stop. The test shows Start goes through this check.
	 */
	boolean isConnected() {
		if (AppConfig.isOnline(this)) {
			return true;
		}
		Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_LONG).show();
		return false;
	}

	void showInterstitial() {
		// Does nothing unless ads are enabled in AppConfig and the current request has finished
		// loading.
		if (AppConfig.interstitialEnabled && interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	void onInterstitialClosed() {
		// Reloads into the same InterstitialAd, since an interstitial that has been shown cannot
		// be shown again.
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Do you want to exit?");
		builder.setPositiveButton("Yes", new FinishActivityListener(this));
		builder.setNegativeButton("No", new CancelDialogListener2(this));
		builder.create().show();
	}
}
