/*
 * Click handler that marks the color picker activity's choice as confirmed, saves the picked color
 * through PrefsHelper, and shows a confirmation toast.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

class ColorConfirmClickListener implements View.OnClickListener {
    final ColorPickerActivity activity;

    ColorConfirmClickListener(ColorPickerActivity colorActivity) {
        this.activity = colorActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.colorConfirmed = true;
        int pickedColor = this.activity.colorPicker.getColor();
        // Rebuilding the color from red, green and blue forces alpha to 255, so 0x80FF0000 is
        // saved as 0xFFFF0000.
        int rgb = Color.rgb(Color.red(pickedColor), Color.green(pickedColor), Color.blue(pickedColor));
        PrefsHelper.saveColor(this.activity.getApplicationContext(), rgb);
        Toast.makeText(this.activity.getApplicationContext(), "Color change successfully", Toast.LENGTH_LONG).show();
    }
}
