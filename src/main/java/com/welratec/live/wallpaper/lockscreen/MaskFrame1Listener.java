/*
 * Click handler for the first mask frame. It stores index 0 under "maskview" (the frame number
 * minus one), shows frame_1 on the mask view, and reapplies the saved image through setMaskBitmap.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.view.View;

class MaskFrame1Listener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    MaskFrame1Listener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefsEditor.putInt("maskview", 0);
        this.activity.prefsEditor.commit();
        this.activity.maskKey = this.activity.prefs.getString("1", "img1");
        this.activity.maskView.setBackgroundResource(R.drawable.frame_1);
        this.activity.setMaskBitmap(this.activity.wallpaperView, WallpaperApp.decodeBase64Bitmap(this.activity.maskKey));
        // pendingRefresh acts once: it is cleared before refreshPreview, so only the first frame
        // tap after it is set refreshes the preview.
        if (this.activity.pendingRefresh) {
            this.activity.pendingRefresh = false;
            this.activity.refreshPreview();
        }
    }
}
