/*
 * Wires the photo view, thirteen frame buttons, the photo switch and the save and done buttons to
 * listeners that get this activity, then restores the saved frame, photo and switch state. A photo
 * comes from the camera (request 1, via pickImageSource and cameraFile) or from a result carrying
 * a URI (request 2). onActivityResult decodes it into WallpaperApp.wallpaperBitmap and opens the
 * shared preview dialog with Save in place of Apply and no Cancel. Fields such as photoTargetId,
 * pendingRefresh and previewView are state shared with those listeners.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;

import mom.dad.lock.screen.view.PreviewImageView;

/**
 * The photo in a frame that the lock screen shows: the photo from the camera or the gallery, its
 * frame, and whether the lock screen shows it at all.
 */
public class WallpaperSettingsActivity extends Activity {

	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	/**
	 * The string read from preference "1", which onCreate decodes as the photo.
	 */
	String maskKey;
	ImageView maskView;
	ImageView wallpaperView;
	ImageView previewView;
	boolean pendingRefresh;
	int savePhotoSlot;
	/**
	 * Id of the view meant to receive the next photo; onActivityResult looks it up and makes it
	 * previewView. Nothing in this class sets it.
	 */
	int photoTargetId;
	String photoState;
	View photoToggleView;
	/**
	 * The file the camera writes to; set by pickImageSource and read when request 1 returns.
	 */
	File cameraFile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallpaper_settings);
		prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
		prefsEditor = prefs.edit();

		previewView = (ImageView) findViewById(R.id.imgPhoto1);
		maskView = (ImageView) findViewById(R.id.mask_frame);
		wallpaperView = (ImageView) findViewById(R.id.wallpaper_photo);
		photoToggleView = findViewById(R.id.photo_switch);

		previewView.setOnClickListener(new PhotoSourceClickListener(this));
		findViewById(R.id.frame1).setOnClickListener(new MaskFrame1Listener(this));
		findViewById(R.id.frame2).setOnClickListener(new MaskFrame2Listener(this));
		findViewById(R.id.frame3).setOnClickListener(new MaskFrame3Listener(this));
		findViewById(R.id.frame4).setOnClickListener(new MaskFrame4Listener(this));
		findViewById(R.id.frame5).setOnClickListener(new MaskFrame5Listener(this));
		findViewById(R.id.frame6).setOnClickListener(new MaskFrame6Listener(this));
		findViewById(R.id.frame10).setOnClickListener(new MaskFrame10Listener(this));
		findViewById(R.id.frame11).setOnClickListener(new MaskFrame11Listener(this));
		findViewById(R.id.frame12).setOnClickListener(new MaskFrame12Listener(this));
		findViewById(R.id.frame13).setOnClickListener(new MaskFrame13Listener(this));
		findViewById(R.id.frame14).setOnClickListener(new MaskFrame14Listener(this));
		findViewById(R.id.frame15).setOnClickListener(new MaskFrame15Listener(this));
		findViewById(R.id.frame16).setOnClickListener(new MaskFrame16Listener(this));
		photoToggleView.setOnClickListener(new PhotoToggleListener(this));
		findViewById(R.id.photo_label).setOnClickListener(new PhotoToggleListenerAlt(this));
		findViewById(R.id.save_photo).setOnClickListener(new SaveImageClickListener(this));
		findViewById(R.id.done).setOnClickListener(new SaveImageRetryClickListener(this));

		// "maskview" is the frame number less one
		maskView.setBackgroundResource(getResources().getIdentifier(
				"frame_" + (prefs.getInt("maskview", 0) + 1), "drawable", getPackageName()));
		// The photo is kept under the key "1"; the value goes to decodeBase64Bitmap as it stands.
		maskKey = prefs.getString("1", "img1");
		Bitmap photo = WallpaperApp.decodeBase64Bitmap(maskKey);
		// The same bitmap goes into both the large view and the preview.
		setMaskBitmap(wallpaperView, photo);
		setMaskBitmap(previewView, photo);
		// A missing value counts as enabled, as it does in BatteryPanel.
		photoState = prefs.getString("enable_photo", "enable");
		photoToggleView.setBackgroundResource(photoState.equalsIgnoreCase("enable") ? R.drawable.switch_on : R.drawable.switch_off);
		refreshPreview();
	}

	void setMaskBitmap(ImageView view, Bitmap bitmap) {
		view.setImageBitmap(bitmap);
	}

	// shows the framed photo only while the lock screen is to show it
	void refreshPreview() {
		boolean shown = prefs.getString("enable_photo", "enable").equalsIgnoreCase("enable");
		// INVISIBLE keeps the view's space, so the rest of the screen doesn't move when the switch
		// flips.
		findViewById(R.id.rel_keybord_bg).setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
	}

	// the camera writes its picture to a new file, which onActivityResult reads
	static void pickImageSource(WallpaperSettingsActivity activity, int requestCode) {
		// The resolver is chosen by API level 8; either one turns the name into the File the
		// camera will write.
		FileResolver resolver = Build.VERSION.SDK_INT >= 8 ? new PicturesStorageResolver() : new DcimFileResolver();
		// The current time in milliseconds makes each name new, so a capture never reuses an
		// earlier file.
		activity.cameraFile = resolver.resolveFile("lock_" + System.currentTimeMillis() + ".jpg");
		// Makes any missing parent folders before the camera writes; the result of mkdirs is not
		// checked.
		activity.cameraFile.getParentFile().mkdirs();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// With EXTRA_OUTPUT the camera writes the full image to this file instead of returning it
		// in the result Intent, which is why request 1 reads the file and not data.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.cameraFile));
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result of request 1 or 2 goes on.
		if (resultCode != RESULT_OK || (requestCode != 1 && requestCode != 2)) {
			return;
		}
		// The camera's picture is the file chosen before the capture; request 2 takes the URI from
		// the result.
		Uri picture = requestCode == 1 ? Uri.fromFile(cameraFile) : data.getData();
		WallpaperApp.wallpaperBitmap = WallpaperPickerActivity.readImage(this, picture);
		// Nothing decodable: stop without opening the dialog.
		if (WallpaperApp.wallpaperBitmap == null) {
			return;
		}
		pendingRefresh = true;
		// Rebinds previewView to the chosen target before the dialog opens, so code using
		// previewView from here on sees that view.
		previewView = (ImageView) findViewById(photoTargetId);
		Dialog dialog = WallpaperPickerActivity.openPreview(this, new NoOpActionListener(this));
		dialog.findViewById(R.id.preview_rotate).setOnClickListener(
				new RotateImageClickListener(this, (PreviewImageView) dialog.findViewById(R.id.preview_image)));
		Button save = (Button) dialog.findViewById(R.id.preview_apply);
		// The same dialog as the background picker, relabelled Save; hiding Cancel leaves saving
		// or dismissing the dialog as the ways out.
		save.setText(R.string.save);
		save.setOnClickListener(new SaveBitmapClickListener(this, (RelativeLayout) dialog.findViewById(R.id.preview_layout), dialog));
		dialog.findViewById(R.id.preview_cancel).setVisibility(View.GONE);
	}
}
