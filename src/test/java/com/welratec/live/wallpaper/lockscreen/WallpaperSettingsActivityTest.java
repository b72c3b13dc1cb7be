/*
 * Robolectric tests of the photo editor. Clicking the preview opens a source list whose item 0 is
 * the camera and item 1 the gallery, while the frame, photo and save controls write their choices
 * to MyPref. Photos are stored as Base64 strings through WallpaperApp's helpers, under slot keys
 * such as 1, and compared pixel for pixel with sameAs. MediaStoreProvider is registered only for
 * the camera test, at the media store's authority, so calls to that authority get an answer.
 */
package com.welratec.live.wallpaper.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingsActivityTest {

	/**
	 * Casts to BitmapDrawable, so it throws if the view shows another drawable type or none at
	 * all.
	 */
	private static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	private static void choosePhotoSource(WallpaperSettingsActivity activity, int item) {
		activity.previewView.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	@Test
	public void galleryPhotoIsSavedThroughThePreview() {
		WallpaperSettingsActivity activity = Robolectric.setupActivity(WallpaperSettingsActivity.class);
		choosePhotoSource(activity, 1);
		// The gallery request is expected to use code 2; the camera test expects 1.
		assertEquals(2, shadowOf(activity).peekNextStartedActivityForResult().requestCode);
		Dialog preview = WallpaperPickerActivityTest.answerWithImage(activity, 40, 20);

		preview.findViewById(R.id.preview_apply).performClick();
		Bitmap saved = WallpaperApp.decodeBase64Bitmap(activity.getSharedPreferences("MyPref", 0).getString("1", "img1"));
		assertNotNull(saved);
		assertTrue(shown(activity.previewView).sameAs(saved));
	}

	// the media store, which is asked to scan the camera's output file of an app targeting API 22
	public static class MediaStoreProvider extends ContentProvider {
		@Override
		public Bundle call(String method, String path, Bundle extras) {
			Bundle scanned = new Bundle();
			scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
			return scanned;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void cameraWritesANewFileUnderThePicturesFolder() {
		// Registered before the activity starts, so the authority resolves from the first call.
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		WallpaperSettingsActivity activity = Robolectric.setupActivity(WallpaperSettingsActivity.class);
		choosePhotoSource(activity, 0);
		ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		assertEquals(1, capture.requestCode);
		// Only the parent folder is compared, so any new file name under the public Pictures
		// directory passes.
		Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(),
				new File(output.getPath()).getParent());
	}

	@Test
	public void frameTapStoresTheFrameAndShowsTheSlotPhoto() {
		Bitmap photo = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888);
		photo.eraseColor(0xFFCC3366);
		SharedPreferences prefs = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
		prefs.edit().putString("1", WallpaperApp.encodeBitmapBase64(photo)).commit();
		WallpaperSettingsActivity activity = Robolectric.setupActivity(WallpaperSettingsActivity.class);

		activity.findViewById(R.id.frame12).performClick();
		// frame12 should store index 11 under maskview, show frame_12 as the mask, and load the
		// photo saved in slot 1.
		assertEquals(11, prefs.getInt("maskview", -1));
		assertEquals(R.drawable.frame_12, shadowOf(activity.maskView.getBackground()).getCreatedFromResId());
		assertTrue(shown(activity.wallpaperView).sameAs(photo));
	}

	@Test
	public void photoToggleFlipsTheSettingAndThePreview() {
		WallpaperSettingsActivity activity = Robolectric.setupActivity(WallpaperSettingsActivity.class);
		SharedPreferences prefs = activity.getSharedPreferences("MyPref", 0);

		// Both the toggle and photo_label flip enable_photo. Disabling sets the preview INVISIBLE,
		// so it keeps its layout space.
		activity.photoToggleView.performClick();
		assertEquals("disable", prefs.getString("enable_photo", null));
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.rel_keybord_bg).getVisibility());

		activity.findViewById(R.id.photo_label).performClick();
		assertEquals("enable", prefs.getString("enable_photo", null));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_keybord_bg).getVisibility());
	}

	@Test
	public void saveStoresTheFramedPhotoForTheLockScreen() {
		WallpaperSettingsActivity activity = Robolectric.setupActivity(WallpaperSettingsActivity.class);
		activity.findViewById(R.id.save_photo).performClick();
		String saved = activity.getSharedPreferences("MyPref", 0).getString("saveloveimage", "");
		// The saved image is expected at rel_keybord_bg's laid-out width, so it holds the framed
		// view rather than the source photo.
		assertEquals(activity.findViewById(R.id.rel_keybord_bg).getWidth(), WallpaperApp.decodeBase64Bitmap(saved).getWidth());
	}
}
