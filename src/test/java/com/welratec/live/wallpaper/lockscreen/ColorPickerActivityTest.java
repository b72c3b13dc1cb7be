/*
 * Robolectric tests of the colour screen: a touch on the strip followed by Confirm stores the
 * picked colour, and Back before confirming shows the leave dialog, whose No keeps the activity
 * open and Yes finishes it.
 */
package com.welratec.live.wallpaper.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerActivityTest {

	@Test
	public void touchThenConfirmSavesTheOpaqueColour() {
		ColorPickerActivity activity = Robolectric.setupActivity(ColorPickerActivity.class);
		ColorPickerView strip = activity.colorPicker;
		long now = SystemClock.uptimeMillis();
		// A third of the way along gives hueAt(1/3), hue 120, pure green, which differs from the
		// default white.
		strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, strip.getWidth() / 3f, 5, 0));
		int picked = strip.getColor();
		assertNotEquals(Color.WHITE, picked);

		activity.findViewById(R.id.confirm_color).performClick();
		// OR-ing in full alpha asserts that the stored colour is the opaque form of the pick;
		// HSVToColor without an alpha already returns opaque colours.
		assertEquals(picked | 0xFF000000, PrefsHelper.getColor(activity));
	}

	private static void answerBack(ColorPickerActivity activity, int button) {
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs posted work so the button's dismiss or finish takes effect before the assertions.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void backBeforeConfirmingAsksFirst() {
		ColorPickerActivity activity = Robolectric.setupActivity(ColorPickerActivity.class);
		// No first, so the activity must still be running; then Yes on a second dialog finishes
		// it.
		answerBack(activity, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		answerBack(activity, AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}
