/*
 * Click handler for mask frame 3. It commits index 2 (frame number minus one) under "maskview",
 * shows frame_3, and reapplies the stored image to the wallpaper view.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.view.View;

class MaskFrame3Listener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    MaskFrame3Listener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefsEditor.putInt("maskview", 2);
        this.activity.prefsEditor.commit();
        this.activity.maskKey = this.activity.prefs.getString("1", "img1");
        this.activity.maskView.setBackgroundResource(R.drawable.frame_3);
        this.activity.setMaskBitmap(this.activity.wallpaperView, WallpaperApp.decodeBase64Bitmap(this.activity.maskKey));
        // Clearing the flag before refreshPreview makes the refresh happen at most once per time
        // the flag is set.
        if (this.activity.pendingRefresh) {
            this.activity.pendingRefresh = false;
            this.activity.refreshPreview();
        }
    }
}
