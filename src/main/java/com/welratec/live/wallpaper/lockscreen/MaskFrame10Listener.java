/*
 * Click handler for the tenth mask frame. It saves index 9 (the frame number minus one) under
 * "maskview", shows frame_10 on the mask view, and reapplies the saved image through
 * setMaskBitmap.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.view.View;

class MaskFrame10Listener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    MaskFrame10Listener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefsEditor.putInt("maskview", 9);
        this.activity.prefsEditor.commit();
        this.activity.maskKey = this.activity.prefs.getString("1", "img1");
        this.activity.maskView.setBackgroundResource(R.drawable.frame_10);
        this.activity.setMaskBitmap(this.activity.wallpaperView, WallpaperApp.decodeBase64Bitmap(this.activity.maskKey));
        // pendingRefresh is a one-shot flag: it is cleared before refreshPreview, so later frame
        // taps skip the refresh until it is set again.
        if (this.activity.pendingRefresh) {
            this.activity.pendingRefresh = false;
            this.activity.refreshPreview();
        }
    }
}
