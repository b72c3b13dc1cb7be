// Stand-in for the ad service's InterstitialAd (the ad service is not rebuilt). It shows no ad:
// loading reports "loaded" to its listener at once, and show() reports the ad closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	private AdListener listener = new AdListener() {
	};
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		// The real InterstitialAd calls this only after its asynchronous network load succeeds.
		listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		listener.onAdClosed();
	}
}
