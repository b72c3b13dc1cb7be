/*
 * Each click rotates the shared WallpaperApp.wallpaperBitmap a quarter turn clockwise, replaces it
 * with the result and shows the result in the preview.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import mom.dad.lock.screen.view.PreviewImageView;

class RotateImageListener implements View.OnClickListener {

	final WallpaperPickerActivity owner;
	private final PreviewImageView imageView;

	RotateImageListener(final WallpaperPickerActivity owner,
			PreviewImageView imageView) {
		this.owner = owner;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		try {
			Matrix matrix = new Matrix();
			matrix.postRotate(90);

			// Width and height swap, so 1080x1920 becomes 1920x1080, and four clicks restore the
			// original orientation. A null bitmap throws, and the exception is ignored, leaving
			// everything unchanged.
			WallpaperApp.wallpaperBitmap = Bitmap.createBitmap(
					WallpaperApp.wallpaperBitmap, 0, 0,
					WallpaperApp.wallpaperBitmap.getWidth(),
					WallpaperApp.wallpaperBitmap.getHeight(), matrix, true);
			imageView.setImageBitmap(WallpaperApp.wallpaperBitmap);

		} catch (Exception e) {
			
		}
	}

}
