/*
 * Forwards the ad close callback to the owning HomeActivity by calling its onInterstitialClosed
 * method.
 */
package com.welratec.live.wallpaper.lockscreen;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {

	final HomeActivity owner;

	AdClosedListener2(final HomeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.onInterstitialClosed();
	}

}
