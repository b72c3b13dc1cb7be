/*
 * Positive-button handler of the rate dialog. It opens the store page for WallpaperApp.ratePackage
 * through a market: URI and then applies a fade-in transition on the lock settings activity.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class OpenPlayStoreListener implements DialogInterface.OnClickListener {
    final RateAppClickListener parent;

    OpenPlayStoreListener(RateAppClickListener parentListener) {
        this.parent = parentListener;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        // The outer try catches and ignores any other exception, including one thrown by the
        // transition call.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + WallpaperApp.ratePackage));
            try {
                this.parent.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.parent.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
            this.parent.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.hold);
        } catch (Exception e2) {
        }
    }
}
