/*
 * Click handler for mask frame 13. It commits index 12 under "maskview", shows frame_13 on the
 * mask view, and reapplies the image saved under key "1" to the wallpaper view.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.view.View;

class MaskFrame13Listener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    MaskFrame13Listener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefsEditor.putInt("maskview", 12);
        this.activity.prefsEditor.commit();
        this.activity.maskKey = this.activity.prefs.getString("1", "img1");
        this.activity.maskView.setBackgroundResource(R.drawable.frame_13);
        this.activity.setMaskBitmap(this.activity.wallpaperView, WallpaperApp.decodeBase64Bitmap(this.activity.maskKey));
        // A pending refresh is consumed once: the flag goes false before refreshPreview, so
        // repeated taps do not refresh again.
        if (this.activity.pendingRefresh) {
            this.activity.pendingRefresh = false;
            this.activity.refreshPreview();
        }
    }
}
