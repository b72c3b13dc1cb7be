/*
 * Click handler that targets the first photo slot. It saves slot number 1 under "savelovephoto"
 * and shows a three-item source dialog whose choice PhotoSourceChooserListener handles.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.AlertDialog;
import android.view.View;

class PhotoSourceClickListener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    PhotoSourceClickListener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.photoTargetId = R.id.imgPhoto1;
        // The slot number also becomes the preference key used when the edited image is saved, so
        // slot 1 is stored under "1".
        this.activity.savePhotoSlot = 1;
        this.activity.prefsEditor.putInt("savelovephoto", this.activity.savePhotoSlot);
        this.activity.prefsEditor.commit();
        // Item order matters: the chooser maps position 0 to the camera path, 1 to the gallery,
        // and ignores 2.
        CharSequence[] items = new CharSequence[]{"Camera", "Gallary", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("Make your selection");
        builder.setItems(items, new PhotoSourceChooserListener(this));
        builder.create().show();
    }
}
