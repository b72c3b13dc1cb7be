/*
 * Click handler for the second mask frame. It saves index 1 under "maskview", sets frame_2 as the
 * mask view background, and redraws the wallpaper view with the image stored under key "1".
 */
package com.welratec.live.wallpaper.lockscreen;

import android.view.View;

class MaskFrame2Listener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    MaskFrame2Listener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefsEditor.putInt("maskview", 1);
        this.activity.prefsEditor.commit();
        // Reads preference key "1"; when that key is missing, the fallback string "img1" is
        // decoded instead.
        this.activity.maskKey = this.activity.prefs.getString("1", "img1");
        this.activity.maskView.setBackgroundResource(R.drawable.frame_2);
        this.activity.setMaskBitmap(this.activity.wallpaperView, WallpaperApp.decodeBase64Bitmap(this.activity.maskKey));
        if (this.activity.pendingRefresh) {
            this.activity.pendingRefresh = false;
            this.activity.refreshPreview();
        }
    }
}
