/*
 * ActionCallback whose onAction deliberately ignores the event. The activity reference it stores
 * is never read here.
 */
package com.welratec.live.wallpaper.lockscreen;

import mom.dad.lock.screen.view.ActionCallback;

class NoOpActionListener implements ActionCallback {
    final WallpaperSettingsActivity activity;

    NoOpActionListener(WallpaperSettingsActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onAction() {
        // Intentionally does nothing.
    }
}
