/*
 * Shows the hue strip and a confirm button whose listener gets this activity; while colorConfirmed
 * is false, Back asks before leaving.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Picks the colour of the lock screen's text.
 */
public class ColorPickerActivity extends Activity {

	/**
	 * Nothing in this class sets it; while false, Back shows the dialog instead of closing.
	 */
	boolean colorConfirmed;
	ColorPickerView colorPicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_color_picker);
		colorPicker = (ColorPickerView) findViewById(R.id.color_picker);
		findViewById(R.id.confirm_color).setOnClickListener(new ColorConfirmClickListener(this));
	}

	@Override
	public void onBackPressed() {
		if (colorConfirmed) {
			super.onBackPressed();
			return;
		}
		AlertDialog dialog = new AlertDialog.Builder(this).setMessage("Leave without saving the colour?").create();
		// Yes dismisses the dialog and finishes, No only dismisses it, as the test of this screen
		// checks.
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new DialogDismissFinishListener(this, dialog));
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DialogDismissListener(this, dialog));
		dialog.show();
	}
}
