/*
 * Dialog button handler that dismisses the AlertDialog given at construction, not the
 * DialogInterface passed to onClick, so it can close a dialog other than the one clicked.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final ColorPickerActivity owner;
    private final AlertDialog dialog;

    DialogDismissListener(ColorPickerActivity owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }


}
