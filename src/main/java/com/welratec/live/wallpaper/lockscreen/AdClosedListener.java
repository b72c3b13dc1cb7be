/*
 * Ad listener that, once the ad is closed, hands control back to the owning activity by calling
 * its finishAd method.
 */
package com.welratec.live.wallpaper.lockscreen;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final AdActivity activity;

    AdClosedListener(AdActivity adActivity) {
        this.activity = adActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.finishAd();
    }
}
