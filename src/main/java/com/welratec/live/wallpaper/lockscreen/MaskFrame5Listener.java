/*
 * Click handler for mask frame 5. It records index 4 under "maskview", shows frame_5 on the mask
 * view, and redraws the wallpaper view with the image saved under key "1".
 */
package com.welratec.live.wallpaper.lockscreen;

import android.view.View;

class MaskFrame5Listener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    MaskFrame5Listener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefsEditor.putInt("maskview", 4);
        this.activity.prefsEditor.commit();
        this.activity.maskKey = this.activity.prefs.getString("1", "img1");
        this.activity.maskView.setBackgroundResource(R.drawable.frame_5);
        this.activity.setMaskBitmap(this.activity.wallpaperView, WallpaperApp.decodeBase64Bitmap(this.activity.maskKey));
        // One-shot: pendingRefresh goes false before refreshPreview, so repeated taps do not
        // trigger another refresh.
        if (this.activity.pendingRefresh) {
            this.activity.pendingRefresh = false;
            this.activity.refreshPreview();
        }
    }
}
