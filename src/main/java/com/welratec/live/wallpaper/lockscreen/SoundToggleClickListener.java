/*
 * Click handler that reads the sound setting through PrefsHelper and keeps it in
 * WallpaperApp.soundEnabled. It then writes back the opposite value and switches the button image
 * to match.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.view.View;

class SoundToggleClickListener implements View.OnClickListener {
    final LockSettingsActivity activity;

    SoundToggleClickListener(LockSettingsActivity lockActivity) {
        this.activity = lockActivity;
    }

    @Override
    public void onClick(View v) {
        WallpaperApp.soundEnabled = PrefsHelper.soundEnabled(this.activity);
        // A null setting skips the toggle, since unboxing the Boolean below needs a non-null
        // value.
        if (WallpaperApp.soundEnabled != null) {
            // The static field keeps the value read before the flip, not the new one just written.
            if (WallpaperApp.soundEnabled) {
                PrefsHelper.setSoundEnabled(this.activity, false);
                this.activity.soundToggleView.setBackgroundResource(R.drawable.soundoff);
                return;
            }
            PrefsHelper.setSoundEnabled(this.activity, true);
            this.activity.soundToggleView.setBackgroundResource(R.drawable.soundon);
        }
    }
}
