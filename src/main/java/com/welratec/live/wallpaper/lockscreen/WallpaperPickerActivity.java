/*
 * Shows ten thumbnails: thumbnail1 starts an image pick, and each of the others saves its index as
 * "wallpos" and moves the tick to itself. A picked image is decoded into
 * WallpaperApp.wallpaperBitmap and shown in the preview dialog, whose rotate, apply and cancel
 * buttons get listeners built with this activity. readImage and openPreview are static so
 * WallpaperSettingsActivity can use the same decoding and dialog.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.InputStream;

import mom.dad.lock.screen.view.ActionCallback;
import mom.dad.lock.screen.view.PreviewImageView;

/**
 * Chooses the lock screen's background: the user's own photo (thumbnail 1) or a built-in one.
 */
public class WallpaperPickerActivity extends Activity {

	/**
	 * The request code matched in onActivityResult.
	 */
	private static final int PICK_IMAGE = 1;

	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	View thumbnail1, thumbnail2, thumbnail3, thumbnail4, thumbnail5;
	View thumbnail6, thumbnail7, thumbnail8, thumbnail9, thumbnail10;
	private View[] thumbnails;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallpaper_picker);
		prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
		editor = prefs.edit();

		thumbnail1 = findViewById(R.id.thumbnail1);
		thumbnail2 = findViewById(R.id.thumbnail2);
		thumbnail3 = findViewById(R.id.thumbnail3);
		thumbnail4 = findViewById(R.id.thumbnail4);
		thumbnail5 = findViewById(R.id.thumbnail5);
		thumbnail6 = findViewById(R.id.thumbnail6);
		thumbnail7 = findViewById(R.id.thumbnail7);
		thumbnail8 = findViewById(R.id.thumbnail8);
		thumbnail9 = findViewById(R.id.thumbnail9);
		thumbnail10 = findViewById(R.id.thumbnail10);
		// Indexing by the "wallpos" value itself lets tick and the click loop share one array:
		// index 0 matches wallpos 0, the user's photo.
		thumbnails = new View[] { thumbnail1, thumbnail2, thumbnail3, thumbnail4, thumbnail5,
				thumbnail6, thumbnail7, thumbnail8, thumbnail9, thumbnail10 };

		thumbnail1.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_IMAGE));
		// thumbnail N is the built-in background N - 1, saved as "wallpos"
		for (int i = 1; i < thumbnails.length; i++) {
			// A final copy per pass, so each lambda saves its own index rather than the loop
			// counter.
			final int wallpos = i;
			thumbnails[i].setOnClickListener(v -> {
				editor.putInt("wallpos", wallpos);
				// Committed at once, so a BatteryPanel built later reads the new background.
				editor.commit();
				tick(wallpos);
			});
		}
		// Ticks the saved choice on opening; with nothing saved that is index 1, the same default
		// BatteryPanel uses.
		tick(prefs.getInt("wallpos", 1));
	}

	private void tick(int wallpos) {
		for (int i = 0; i < thumbnails.length; i++) {
			// Exactly one thumbnail gets the tick for wallpos 0 to 9; any other value leaves them
			// all blank.
			thumbnails[i].setBackgroundResource(i == wallpos ? R.drawable.tick : R.drawable.trans);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks and other request codes are ignored.
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
			WallpaperApp.wallpaperBitmap = readImage(this, data.getData());
			// An image that can't be read leaves the bitmap null, and no dialog opens.
			if (WallpaperApp.wallpaperBitmap != null) {
				Dialog dialog = openPreview(this, new NoOpActionListener2(this));
				dialog.findViewById(R.id.preview_rotate).setOnClickListener(
						new RotateImageListener(this, (PreviewImageView) dialog.findViewById(R.id.preview_image)));
				dialog.findViewById(R.id.preview_apply).setOnClickListener(
						new WallpaperApplyListener(this, (RelativeLayout) dialog.findViewById(R.id.preview_layout), dialog));
				dialog.findViewById(R.id.preview_cancel).setOnClickListener(new DismissDialogListener(this, dialog));
			}
		}
	}

	static Bitmap readImage(Context context, Uri uri) {
		// try-with-resources closes the stream on every path; any failure, a missing file
		// included, comes back as null, so callers only test for null.
		try (InputStream in = context.getContentResolver().openInputStream(uri)) {
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			return null;
		}
	}

	// the preview dialog of the photo screens: WallpaperApp.wallpaperBitmap, which the user drags into place
	static Dialog openPreview(Activity activity, ActionCallback callback) {
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(R.layout.preview_dialog);
		PreviewImageView image = (PreviewImageView) dialog.findViewById(R.id.preview_image);
		// Reads the static field, so callers must set it before calling.
		image.setImageBitmap(WallpaperApp.wallpaperBitmap);
		image.setActionCallback(callback);
		dialog.show();
		return dialog;
	}

	// draws the layout as it stands into a bitmap; null while it has no size
	static Bitmap renderLayout(RelativeLayout layout) {
		// A layout not yet laid out measures 0, and Bitmap.createBitmap throws on a zero width or
		// height.
		if (layout.getWidth() == 0 || layout.getHeight() == 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
		// Children are drawn with their current translation, so a dragged picture is captured
		// where the user left it.
		layout.draw(new Canvas(bitmap));
		return bitmap;
	}
}
