/*
 * Click handler for mask frame 16, the highest shown here. It commits index 15 under "maskview",
 * sets frame_16 as the mask background, and reapplies the saved image via setMaskBitmap.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.view.View;

class MaskFrame16Listener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    MaskFrame16Listener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefsEditor.putInt("maskview", 15);
        this.activity.prefsEditor.commit();
        this.activity.maskKey = this.activity.prefs.getString("1", "img1");
        this.activity.maskView.setBackgroundResource(R.drawable.frame_16);
        this.activity.setMaskBitmap(this.activity.wallpaperView, WallpaperApp.decodeBase64Bitmap(this.activity.maskKey));
        // One-shot refresh: pendingRefresh is set false first, so subsequent frame taps skip
        // refreshPreview until it is raised again.
        if (this.activity.pendingRefresh) {
            this.activity.pendingRefresh = false;
            this.activity.refreshPreview();
        }
    }
}
