/*
 * Dialog button handler that dismisses the AlertDialog given at construction and then finishes the
 * color picker activity, so one press closes both.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DialogDismissFinishListener implements DialogInterface.OnClickListener {
    final ColorPickerActivity activity;
    private final AlertDialog dialog;

    DialogDismissFinishListener(ColorPickerActivity colorActivity, AlertDialog dialogParam) {
        this.activity = colorActivity;
        this.dialog = dialogParam;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
