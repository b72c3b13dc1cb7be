/*
 * Click handler that asks for confirmation before going to the store, but only when
 * AppConfig.isOnline reports a connection. Yes is wired to OpenPlayStoreListener and No to
 * CancelDialogListener; offline, a toast is shown instead.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener implements View.OnClickListener {
    final LockSettingsActivity activity;

    RateAppClickListener(LockSettingsActivity lockActivity) {
        this.activity = lockActivity;
    }

    @Override
    public void onClick(View v) {
        // Any exception from the online check or from building the dialog is caught and ignored.
        try {
            if (AppConfig.isOnline(this.activity.getApplicationContext())) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.activity);
                alertDialog.setMessage("Are you sure want to go play store ?");
                // Cancelable, so back or an outside tap closes the dialog without either button.
                alertDialog.setCancelable(true);
                alertDialog.setPositiveButton("Yes", new OpenPlayStoreListener(this));
                alertDialog.setNegativeButton("No", new CancelDialogListener(this));
                alertDialog.create().show();
                // Returning here skips the offline toast once the dialog is shown.
                return;
            }
            Toast.makeText(this.activity, "Please cheack your internet connection ! ! !", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
    }
}
