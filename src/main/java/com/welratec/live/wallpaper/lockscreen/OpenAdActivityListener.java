/*
 * Click handler on the lock settings screen that starts AdActivity with an explicit intent, using
 * the settings activity as the launch context.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.Intent;
import android.view.View;

class OpenAdActivityListener implements View.OnClickListener {
    final LockSettingsActivity activity;

    OpenAdActivityListener(LockSettingsActivity lockActivity) {
        this.activity = lockActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, AdActivity.class));
    }
}
