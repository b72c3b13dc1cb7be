/*
 * Applies the wallpaper composed in WallpaperPickerActivity. It renders the given layout to a
 * bitmap and makes that the shared wallpaper. It saves the bitmap to preferences as Base64 PNG
 * text with position 0, marks the first thumbnail as selected and closes the dialog.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

class WallpaperApplyListener implements View.OnClickListener {

	final WallpaperPickerActivity owner;
	private final RelativeLayout layout;
	private final Dialog dialog;

	WallpaperApplyListener(final WallpaperPickerActivity owner,
			RelativeLayout layout, Dialog dialog) {
		this.owner = owner;
		this.layout = layout;

		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Bitmap wallpaperBitmap = WallpaperPickerActivity.renderLayout(layout);

		// Written and committed before the null check, so this value is stored even when rendering
		// fails.
		owner.editor.putInt("mywallpaper", 83);
		owner.editor.commit();

		// When the render is null, the dialog stays open and no message appears.
		if (wallpaperBitmap != null) {
			WallpaperApp.wallpaperBitmap = wallpaperBitmap;

			owner.editor.putString("gallarypic", WallpaperApp
					.encodeBitmapBase64(WallpaperApp.wallpaperBitmap));
			owner.editor.putInt("wallpos", 0);
			owner.editor.commit();

			// Only thumbnail1 gets the tick, matching the stored wallpos of 0; the other nine are
			// cleared.
			owner.thumbnail1.setBackgroundResource(R.drawable.tick);
			owner.thumbnail2.setBackgroundResource(R.drawable.trans);
			owner.thumbnail3.setBackgroundResource(R.drawable.trans);
			owner.thumbnail4.setBackgroundResource(R.drawable.trans);
			owner.thumbnail5.setBackgroundResource(R.drawable.trans);

			owner.thumbnail6.setBackgroundResource(R.drawable.trans);
			owner.thumbnail7.setBackgroundResource(R.drawable.trans);
			owner.thumbnail8.setBackgroundResource(R.drawable.trans);
			owner.thumbnail9.setBackgroundResource(R.drawable.trans);
			owner.thumbnail10.setBackgroundResource(R.drawable.trans);
			
			
			Toast.makeText(owner, "Change Background Successfully !!",
					Toast.LENGTH_LONG).show();
			dialog.dismiss();
		}
	}

}
