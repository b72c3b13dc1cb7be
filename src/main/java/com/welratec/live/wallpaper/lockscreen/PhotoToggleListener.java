/*
 * Click handler that flips the "enable_photo" preference between enable and disable. It swaps the
 * switch image to match and then refreshes the preview.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.Context;
import android.view.View;

class PhotoToggleListener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    PhotoToggleListener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        // Preferences and editor are fetched fresh on each tap and stored on the activity,
        // replacing whatever instances it held before.
        this.activity.prefs = this.activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        this.activity.prefsEditor = this.activity.prefs.edit();
        // A missing value counts as enabled, so the first tap stores disable and shows switch_off.
        this.activity.photoState = this.activity.prefs.getString("enable_photo", "enable");
        if (this.activity.photoState != null) {
            if (this.activity.photoState.equalsIgnoreCase("enable")) {
                this.activity.prefsEditor.putString("enable_photo", "disable");
                this.activity.prefsEditor.commit();
                this.activity.photoToggleView.setBackgroundResource(R.drawable.switch_off);
            } else {
                this.activity.prefsEditor.putString("enable_photo", "enable");
                this.activity.prefsEditor.commit();
                this.activity.photoToggleView.setBackgroundResource(R.drawable.switch_on);
            }
        }
        // refreshPreview runs on every tap, after the new value has been committed.
        this.activity.refreshPreview();
    }
}
