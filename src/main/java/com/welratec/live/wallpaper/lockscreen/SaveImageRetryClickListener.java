/*
 * Click handler that snapshots the rel_keybord_bg layout via its drawing cache. It saves the
 * encoded result as "saveloveimage" in the MyPref preferences and confirms with a toast.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

class SaveImageRetryClickListener implements View.OnClickListener {
    final WallpaperSettingsActivity activity;

    SaveImageRetryClickListener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        RelativeLayout rlv = (RelativeLayout) this.activity.findViewById(R.id.rel_keybord_bg);
        // getDrawingCache returns a bitmap only while caching is enabled, so this has to come
        // first.
        rlv.setDrawingCacheEnabled(true);
        String encoded = WallpaperApp.encodeBitmapBase64(rlv.getDrawingCache());
        this.activity.prefs = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        this.activity.prefsEditor = this.activity.prefs.edit();
        this.activity.prefsEditor.putString("saveloveimage", encoded);
        this.activity.prefsEditor.commit();
        Toast.makeText(this.activity, "Change Successfully", Toast.LENGTH_LONG).show();
        // Switching caching off after saving discards the snapshot, so the next tap takes a new
        // capture instead of a stale one.
        rlv.setDrawingCacheEnabled(false);
    }
}
