/*
 * Click handler for mask frame 15. It saves index 14 under "maskview", shows frame_15 on the mask
 * view, and reapplies the decoded image from key "1" to the wallpaper view.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.view.View;

class MaskFrame15Listener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    MaskFrame15Listener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefsEditor.putInt("maskview", 14);
        this.activity.prefsEditor.commit();
        this.activity.maskKey = this.activity.prefs.getString("1", "img1");
        this.activity.maskView.setBackgroundResource(R.drawable.frame_15);
        this.activity.setMaskBitmap(this.activity.wallpaperView, WallpaperApp.decodeBase64Bitmap(this.activity.maskKey));
        // The flag is cleared before refreshing so that only one refresh runs per pending request.
        if (this.activity.pendingRefresh) {
            this.activity.pendingRefresh = false;
            this.activity.refreshPreview();
        }
    }
}
