/*
 * Creates an interstitial on this activity, gives it a listener that receives the activity,
 * requests an ad and shows it straight away if the ad already reports itself loaded.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows an interstitial and closes with it.
 */
public class AdActivity extends Activity {

	InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		interstitial = new InterstitialAd(this);
		interstitial.setAdListener(new AdClosedListener(this));
		interstitial.loadAd(new AdRequest.Builder().build());
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Package-private so the listener built with this activity can end it.
	 */
	void finishAd() {
		finish();
	}
}
