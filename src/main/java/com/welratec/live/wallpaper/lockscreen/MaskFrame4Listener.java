/*
 * Click handler for mask frame 4. It stores index 3 under "maskview", switches the mask view to
 * frame_4, and applies the decoded image from key "1" through setMaskBitmap.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.view.View;

class MaskFrame4Listener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    MaskFrame4Listener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefsEditor.putInt("maskview", 3);
        this.activity.prefsEditor.commit();
        this.activity.maskKey = this.activity.prefs.getString("1", "img1");
        // The background is set before setMaskBitmap, so the mask view shows the new frame when
        // the image is reapplied.
        this.activity.maskView.setBackgroundResource(R.drawable.frame_4);
        this.activity.setMaskBitmap(this.activity.wallpaperView, WallpaperApp.decodeBase64Bitmap(this.activity.maskKey));
        if (this.activity.pendingRefresh) {
            this.activity.pendingRefresh = false;
            this.activity.refreshPreview();
        }
    }
}
