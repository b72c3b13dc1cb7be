/*
 * Click handler that toggles "enable_photo" in MyPref between enable and disable. It updates the
 * switch background to match and finishes by refreshing the activity's preview.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.Context;
import android.view.View;

class PhotoToggleListenerAlt implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    PhotoToggleListenerAlt(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefs = this.activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        this.activity.prefsEditor = this.activity.prefs.edit();
        // With no stored value the default is "enable", so a first tap writes "disable" and shows
        // switch_off.
        this.activity.photoState = this.activity.prefs.getString("enable_photo", "enable");
        if (this.activity.photoState != null) {
            // The comparison ignores case, so a stored "ENABLE" also counts as enabled. Any other
            // string is treated as disabled and flipped to enable.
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
        // The preview is refreshed once per tap, after the commit.
        this.activity.refreshPreview();
    }
}
