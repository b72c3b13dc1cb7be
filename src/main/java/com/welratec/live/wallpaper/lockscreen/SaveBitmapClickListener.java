/*
 * Click handler that renders the given layout through WallpaperPickerActivity.renderLayout and
 * applies the bitmap to the preview view. It stores the string from
 * WallpaperApp.encodeBitmapBase64 under the current photo slot, then dismisses the dialog.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

class SaveBitmapClickListener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;
    private final RelativeLayout layout;
    private final Dialog dialog;

    SaveBitmapClickListener(WallpaperSettingsActivity wallpaperActivity, RelativeLayout layoutParam, Dialog dialogParam) {
        this.activity = wallpaperActivity;
        this.layout = layoutParam;
        this.dialog = dialogParam;
    }

    @Override
    public void onClick(View v) {
        Bitmap bmap = WallpaperPickerActivity.renderLayout(this.layout);
        if (bmap != null) {
            this.activity.setMaskBitmap(this.activity.previewView, bmap);
            String encoded = WallpaperApp.encodeBitmapBase64(bmap);
            this.activity.prefs = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            this.activity.prefsEditor = this.activity.prefs.edit();
            // The key is the slot number as text: slot 1 is saved under "1", the same key the mask
            // frame handlers read back.
            this.activity.prefsEditor.putString("" + this.activity.savePhotoSlot, encoded);
            this.activity.prefsEditor.commit();
        }
        // The dialog is dismissed even when rendering returns null, in which case nothing is
        // saved.
        this.dialog.dismiss();
    }
}
