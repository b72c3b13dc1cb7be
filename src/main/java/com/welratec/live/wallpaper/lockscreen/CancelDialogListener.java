/*
 * Negative-button handler for the rate dialog that only cancels the dialog. The parent listener it
 * stores is not used here.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final RateAppClickListener parent;

    CancelDialogListener(RateAppClickListener parentListener) {
        this.parent = parentListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
