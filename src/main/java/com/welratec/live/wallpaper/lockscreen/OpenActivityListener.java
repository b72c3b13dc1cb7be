/*
 * Only when HomeActivity reports a connection, this click handler opens LockSettingsActivity, asks
 * HomeActivity to show its interstitial and applies a fade-in transition.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.Intent;
import android.view.View;

class OpenActivityListener implements View.OnClickListener {

	final HomeActivity owner;

	OpenActivityListener(final HomeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.isConnected()) {
			Intent i = new Intent(owner, LockSettingsActivity.class);
			owner.startActivity(i);
			owner.showInterstitial();
			owner.overridePendingTransition(android.R.anim.fade_in, R.anim.hold);
		}

	}

}
