/*
 * Click handler that rotates the shared WallpaperApp.wallpaperBitmap 90 degrees clockwise. It
 * replaces that static field with the rotated copy and shows the result in the preview view given
 * at construction.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import mom.dad.lock.screen.view.PreviewImageView;

class RotateImageClickListener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;
    private final PreviewImageView imageView;

    RotateImageClickListener(WallpaperSettingsActivity wallpaperActivity, PreviewImageView imageViewParam) {
        this.activity = wallpaperActivity;
        this.imageView = imageViewParam;
    }

    @Override
    public void onClick(View v) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            // Width and height swap on each tap, so 1080x1920 becomes 1920x1080, with filtering
            // on. If the bitmap is null, the exception is caught and nothing changes.
            WallpaperApp.wallpaperBitmap = Bitmap.createBitmap(WallpaperApp.wallpaperBitmap, 0, 0, WallpaperApp.wallpaperBitmap.getWidth(), WallpaperApp.wallpaperBitmap.getHeight(), matrix, true);
            this.imageView.setImageBitmap(WallpaperApp.wallpaperBitmap);
        } catch (Exception e) {
        }
    }
}
