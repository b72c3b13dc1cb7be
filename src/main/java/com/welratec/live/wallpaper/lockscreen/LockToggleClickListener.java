/*
 * Click handler that flips the lock setting stored under "enable" in the MyPref preferences.
 * Turning the lock off is done here directly. Turning it on is handed to the activity: through an
 * admin permission request on API 23 and above, or straight to lockGranted below that.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.Context;
import android.os.Build;
import android.view.View;

class LockToggleClickListener implements View.OnClickListener {
    final LockSettingsActivity activity;

    LockToggleClickListener(LockSettingsActivity lockActivity) {
        this.activity = lockActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefs = this.activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        this.activity.prefsEditor = this.activity.prefs.edit();
        // With no stored value, API 23+ treats the lock as disabled and older versions treat it as
        // enabled. So a first tap asks for permission on newer devices and turns the lock off on
        // older ones.
        if (Build.VERSION.SDK_INT >= 23) {
            this.activity.lockState = this.activity.prefs.getString("enable", "disable");
        } else {
            this.activity.lockState = this.activity.prefs.getString("enable", "enable");
        }
        if (this.activity.lockState != null) {
            if (this.activity.lockState.equalsIgnoreCase("enable")) {
                this.activity.prefsEditor.putString("enable", "disable");
                this.activity.prefsEditor.commit();
                this.activity.lockToggleView.setBackgroundResource(R.drawable.lockoff);
                this.activity.disableLockService();
            } else if (Build.VERSION.SDK_INT >= 23) {
                this.activity.requestAdminPermission();
            } else {
                this.activity.lockGranted();
            }
        }
    }
}
