/*
 * Click handler for mask frame 12. It records index 11 under "maskview", sets frame_12 as the mask
 * view background, and applies the stored image to the wallpaper view via setMaskBitmap.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.view.View;

class MaskFrame12Listener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    MaskFrame12Listener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefsEditor.putInt("maskview", 11);
        this.activity.prefsEditor.commit();
        // The image string comes from preference key "1" and falls back to "img1" when that key is
        // absent.
        this.activity.maskKey = this.activity.prefs.getString("1", "img1");
        this.activity.maskView.setBackgroundResource(R.drawable.frame_12);
        this.activity.setMaskBitmap(this.activity.wallpaperView, WallpaperApp.decodeBase64Bitmap(this.activity.maskKey));
        if (this.activity.pendingRefresh) {
            this.activity.pendingRefresh = false;
            this.activity.refreshPreview();
        }
    }
}
