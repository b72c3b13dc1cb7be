/*
 * Click handler that captures the rel_keybord_bg layout through its drawing cache. It stores the
 * encoded string under "saveloveimage" in MyPref and shows a confirmation toast.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

class SaveImageClickListener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    SaveImageClickListener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        RelativeLayout rlv = (RelativeLayout) this.activity.findViewById(R.id.rel_keybord_bg);
        // The drawing cache must be enabled before getDrawingCache can return a bitmap of the
        // layout.
        rlv.setDrawingCacheEnabled(true);
        String encoded = WallpaperApp.encodeBitmapBase64(rlv.getDrawingCache());
        this.activity.prefs = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        this.activity.prefsEditor = this.activity.prefs.edit();
        this.activity.prefsEditor.putString("saveloveimage", encoded);
        this.activity.prefsEditor.commit();
        Toast.makeText(this.activity, "Change Successfully", Toast.LENGTH_LONG).show();
        // Disabling the cache after the commit frees the captured bitmap, so each tap captures the
        // layout as it looks at that moment.
        rlv.setDrawingCacheEnabled(false);
    }
}
