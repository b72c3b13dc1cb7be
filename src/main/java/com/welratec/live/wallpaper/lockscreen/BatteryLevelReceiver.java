/*
 * Broadcast receiver that turns a battery status intent into a battery icon and percentage text on
 * its owning panel. Each broadcast reads the level and plugged extras. When the device is
 * unplugged, the level picks one of the bucket drawables; otherwise one charging drawable is
 * shown. In every case the raw level is written as text.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

class BatteryLevelReceiver extends BroadcastReceiver {
    final BatteryPanel owner;

    BatteryLevelReceiver(BatteryPanel batteryOwner) {
        this.owner = batteryOwner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing level extra reads as 0, which lands in the lowest bucket.
        int level = intent.getIntExtra("level", 0);
        // A plugged value of 0 means the device runs on battery. Any nonzero value skips the
        // bucket chain and goes to the charging image below.
        if (intent.getIntExtra("plugged", 0) == 0) {
            // Buckets are half-open: for example, level 34 takes the 20..34 branch and shows
            // battery3, while 35 moves on to battery4.
            if (level < 10) {
                // Each getDrawable result is cast to BitmapDrawable, so every battery resource
                // must be a bitmap image or a ClassCastException is thrown.
                this.owner.batteryIcon.setImageBitmap(((BitmapDrawable) this.owner.context.getResources().getDrawable(R.drawable.battery1)).getBitmap());
                this.owner.levelText.setText(level + "%");
            } else if (level >= 10 && level < 20) {
                this.owner.batteryIcon.setImageBitmap(((BitmapDrawable) this.owner.context.getResources().getDrawable(R.drawable.battery2)).getBitmap());
                this.owner.levelText.setText(level + "%");
            } else if (level >= 20 && level < 35) {
                this.owner.batteryIcon.setImageBitmap(((BitmapDrawable) this.owner.context.getResources().getDrawable(R.drawable.battery3)).getBitmap());
                this.owner.levelText.setText(level + "%");
            } else if (level >= 35 && level < 50) {
                this.owner.batteryIcon.setImageBitmap(((BitmapDrawable) this.owner.context.getResources().getDrawable(R.drawable.battery4)).getBitmap());
                this.owner.levelText.setText(level + "%");
            } else if (level >= 50 && level < 70) {
                this.owner.batteryIcon.setImageBitmap(((BitmapDrawable) this.owner.context.getResources().getDrawable(R.drawable.battery5)).getBitmap());
                this.owner.levelText.setText(level + "%");
            } else if (level >= 70 && level < 90) {
                this.owner.batteryIcon.setImageBitmap(((BitmapDrawable) this.owner.context.getResources().getDrawable(R.drawable.battery6)).getBitmap());
                this.owner.levelText.setText(level + "%");
            } else if (level >= 90 && level <= 100) {
                this.owner.batteryIcon.setImageBitmap(((BitmapDrawable) this.owner.context.getResources().getDrawable(R.drawable.battery_full)).getBitmap());
                this.owner.levelText.setText(level + "%");
            } else {
                // Only levels outside 0..100, such as a negative value or one above 100, reach
                // this fallback, which reuses the battery4 image.
                this.owner.batteryIcon.setImageBitmap(((BitmapDrawable) this.owner.context.getResources().getDrawable(R.drawable.battery4)).getBitmap());
                this.owner.levelText.setText(level + "%");
            }
            // Returning here keeps the charging image below from overwriting the bucket image.
            return;
        }
        this.owner.batteryIcon.setImageBitmap(((BitmapDrawable) this.owner.context.getResources().getDrawable(R.drawable.battery_charg)).getBitmap());
        this.owner.levelText.setText(level + "%");
    }
}
