/*
 * Click handler for mask frame 6. It saves index 5 under "maskview" (frame number minus one), sets
 * frame_6 as the mask background, and reapplies the stored image through setMaskBitmap.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.view.View;

class MaskFrame6Listener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    MaskFrame6Listener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefsEditor.putInt("maskview", 5);
        this.activity.prefsEditor.commit();
        this.activity.maskKey = this.activity.prefs.getString("1", "img1");
        this.activity.maskView.setBackgroundResource(R.drawable.frame_6);
        this.activity.setMaskBitmap(this.activity.wallpaperView, WallpaperApp.decodeBase64Bitmap(this.activity.maskKey));
        // Only the first tap after pendingRefresh is set refreshes the preview, because the flag
        // is cleared first.
        if (this.activity.pendingRefresh) {
            this.activity.pendingRefresh = false;
            this.activity.refreshPreview();
        }
    }
}
