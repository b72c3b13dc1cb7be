/*
 * Handles the photo source dialog. Item 0 goes through WallpaperSettingsActivity.pickImageSource
 * with code 1. Item 1 opens a gallery image chooser with request code 2, which the activity's
 * result handling receives.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

class PhotoSourceChooserListener implements DialogInterface.OnClickListener {
    final PhotoSourceClickListener parent;

    PhotoSourceChooserListener(PhotoSourceClickListener parentListener) {
        this.parent = parentListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Item 2, Cancel, matches neither branch, so tapping it only closes the list dialog
        // without starting anything.
        if (which == 0) {
            WallpaperSettingsActivity.pickImageSource(this.parent.activity, 1);
        } else if (which == 1) {
            Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickPhoto.setType("image/*");
            this.parent.activity.startActivityForResult(Intent.createChooser(pickPhoto, "Choose Image"), 2);
        }
    }
}
