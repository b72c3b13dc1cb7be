/*
 * Click handler for mask frame 14. It stores index 13 (frame number minus one) under "maskview",
 * switches the mask view to frame_14, and redraws the wallpaper view through setMaskBitmap.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.view.View;

class MaskFrame14Listener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    MaskFrame14Listener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefsEditor.putInt("maskview", 13);
        this.activity.prefsEditor.commit();
        // The key "1" matches the slot under which SaveBitmapClickListener stores photo slot 1;
        // "img1" is used when nothing is stored.
        this.activity.maskKey = this.activity.prefs.getString("1", "img1");
        this.activity.maskView.setBackgroundResource(R.drawable.frame_14);
        this.activity.setMaskBitmap(this.activity.wallpaperView, WallpaperApp.decodeBase64Bitmap(this.activity.maskKey));
        if (this.activity.pendingRefresh) {
            this.activity.pendingRefresh = false;
            this.activity.refreshPreview();
        }
    }
}
