/*
 * On each page selection, refreshes the shared passcode flag from preferences. When no passcode is
 * set, it plays the chosen ringtone if sound is on and then unlocks the screen. Scroll callbacks
 * are ignored.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;

class RingtonePageListener implements ViewPager.OnPageChangeListener {

	final BatteryPanel owner;

	RingtonePageListener(final BatteryPanel owner) {
		this.owner = owner;
	}


	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
	    
	    // Re-read on every selection and written back to WallpaperApp, so other readers of
	    // passcodeEnabled see the latest stored value. A missing key counts as no passcode.
	    WallpaperApp.passcodeEnabled =owner.context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("setPasscode_Enable", false);

		if(!WallpaperApp.passcodeEnabled )
		{  
		if(  WallpaperApp.soundEnabled )
		{ 
			// An index from 1 to 10 picks ring_01 to ring_10; for example, 3 plays ring_03. Any
			// other index leaves owner.player holding its previous value when start is called.
			owner.ringtoneIndex = PrefsHelper.getRingtoneIndex(owner.context);
	        if(owner.ringtoneIndex==1)
	        {
	  		owner.player = MediaPlayer.create(owner.context,R.raw.ring_01);
	        }else if(owner.ringtoneIndex==2)
	  		{
	  		owner.player = MediaPlayer.create(owner.context,R.raw.ring_02);
	  		}else if(owner.ringtoneIndex==3)
	  		{
	  		owner.player = MediaPlayer.create(owner.context,R.raw.ring_03);
	  		}else if(owner.ringtoneIndex==4)
	  		{
	  		owner.player = MediaPlayer.create(owner.context,R.raw.ring_04);
	  		}else if(owner.ringtoneIndex==5)
	  		{
	  		owner.player = MediaPlayer.create(owner.context,R.raw.ring_05);
	  		}else if(owner.ringtoneIndex==6)
	  		{
	  		owner.player = MediaPlayer.create(owner.context,R.raw.ring_06);
	  		}else if(owner.ringtoneIndex==7)
	  		{
	  		owner.player = MediaPlayer.create(owner.context,R.raw.ring_07);
	  		}else if(owner.ringtoneIndex==8)
	  		{
	  		owner.player = MediaPlayer.create(owner.context,R.raw.ring_08);
	  		}else if(owner.ringtoneIndex==9)
	  		{
	  		owner.player = MediaPlayer.create(owner.context,R.raw.ring_09);
	  		}else if(owner.ringtoneIndex==10)
	  		{
	  		owner.player = MediaPlayer.create(owner.context,R.raw.ring_10);
	  		}
				owner.player.start();	
		}
			// Runs for every selected page, whatever its position, as long as no passcode is set,
			// including when sound is off.
			LockManager.unlockScreen(); 
		}
		
	}

}
