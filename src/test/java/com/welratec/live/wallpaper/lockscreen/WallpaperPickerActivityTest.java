/*
 * Robolectric tests of the background picker. A thumbnail click asks for an image, answerWithImage
 * answers that request, and the preview dialog that follows is applied or rotated. Results are
 * read from MyPref, from the static WallpaperApp.wallpaperBitmap, and from the resource each
 * thumbnail's background came from: tick for the chosen thumbnail, trans for the others. The photo
 * editor's tests reuse answerWithImage.
 */
package com.welratec.live.wallpaper.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPickerActivityTest {

	// answers a pick or chooser request with an image of the given size, as the gallery would
	static Dialog answerWithImage(Activity activity, int width, int height) {
		Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		image.eraseColor(0xFF3366CC);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.PNG, 100, png);
		Uri uri = Uri.parse("content://media/external/images/media/7");
		shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
		// This removes the pending request. So the helper runs once per request and only after the
		// click that made it.
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
		// Idling lets the result handling show the preview, which getLatestDialog then returns.
		ShadowLooper.idleMainLooper();
		return ShadowDialog.getLatestDialog();
	}

	private static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void pickedImageIsAppliedAsDrawnInThePreview() {
		WallpaperPickerActivity activity = Robolectric.setupActivity(WallpaperPickerActivity.class);
		activity.thumbnail1.performClick();
		// peek leaves the request queued, so answerWithImage can still take it.
		assertEquals("image/*", shadowOf(activity).peekNextStartedActivityForResult().intent.getType());
		Dialog preview = answerWithImage(activity, 40, 20);
		View layout = preview.findViewById(R.id.preview_layout);

		preview.findViewById(R.id.preview_apply).performClick();
		SharedPreferences prefs = activity.getSharedPreferences("MyPref", 0);
		Bitmap stored = WallpaperApp.decodeBase64Bitmap(prefs.getString("gallarypic", ""));
		// The stored bitmap is expected at the preview layout's size, not at 40 by 20, so the
		// picture is saved as the preview draws it.
		assertEquals(layout.getWidth(), stored.getWidth());
		assertEquals(layout.getHeight(), stored.getHeight());
		assertEquals(0, prefs.getInt("wallpos", -1));
		assertEquals(R.drawable.tick, background(activity.thumbnail1));
	}

	@Test
	public void rotateTurnsThePictureAQuarter() {
		WallpaperPickerActivity activity = Robolectric.setupActivity(WallpaperPickerActivity.class);
		activity.thumbnail1.performClick();
		Dialog preview = answerWithImage(activity, 4, 2);

		preview.findViewById(R.id.preview_rotate).performClick();
		// A 4 by 2 picture turned a quarter becomes 2 wide and 4 high. The result is read from the
		// static WallpaperApp.wallpaperBitmap.
		assertEquals(2, WallpaperApp.wallpaperBitmap.getWidth());
		assertEquals(4, WallpaperApp.wallpaperBitmap.getHeight());
	}

	@Test
	public void builtInThumbnailMovesTheTick() {
		WallpaperPickerActivity activity = Robolectric.setupActivity(WallpaperPickerActivity.class);
		assertEquals(R.drawable.tick, background(activity.thumbnail2));

		activity.thumbnail4.performClick();
		// Choosing thumbnail4 should store wallpos 3 and move the tick to it from thumbnail2, the
		// default.
		assertEquals(3, activity.getSharedPreferences("MyPref", 0).getInt("wallpos", -1));
		assertEquals(R.drawable.tick, background(activity.thumbnail4));
		assertEquals(R.drawable.trans, background(activity.thumbnail2));
	}
}
