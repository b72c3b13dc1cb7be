/*
 * Builds a VIEW intent from AppConfig.searchUrl and starts it from HomeActivity. The toast covers
 * the case where no installed activity can handle the market scheme.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

// opens the publisher's app list in the store
class OpenStoreUrlListener implements View.OnClickListener {

	final HomeActivity owner;

	OpenStoreUrlListener(final HomeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(AppConfig.searchUrl));
		try {
			owner.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(owner,
					"You don't have Google Play installed OR Internet connection",
					Toast.LENGTH_LONG).show();
		}
		// Applied after the start attempt, whether or not that attempt succeeded.
		owner.overridePendingTransition(android.R.anim.fade_in, R.anim.hold);

	}

}
