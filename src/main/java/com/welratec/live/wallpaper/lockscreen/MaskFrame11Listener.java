/*
 * Click handler for the eleventh mask frame. It stores index 10 under "maskview" (frame number
 * minus one), shows frame_11, and redraws the wallpaper view with the image decoded from
 * preference key "1".
 */
package com.welratec.live.wallpaper.lockscreen;

import android.view.View;

class MaskFrame11Listener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    MaskFrame11Listener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefsEditor.putInt("maskview", 10);
        this.activity.prefsEditor.commit();
        this.activity.maskKey = this.activity.prefs.getString("1", "img1");
        this.activity.maskView.setBackgroundResource(R.drawable.frame_11);
        this.activity.setMaskBitmap(this.activity.wallpaperView, WallpaperApp.decodeBase64Bitmap(this.activity.maskKey));
        // The flag is reset before refreshing, so only the first tap after it is set triggers
        // refreshPreview.
        if (this.activity.pendingRefresh) {
            this.activity.pendingRefresh = false;
            this.activity.refreshPreview();
        }
    }
}
