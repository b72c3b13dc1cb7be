/*
 * Opens this app's own store page by appending the running package name to the market details
 * prefix. When no activity handles the intent, a toast is shown instead. The fade transition
 * override runs in either case.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenPlayStoreListener2 implements View.OnClickListener {

	final HomeActivity owner;

	OpenPlayStoreListener2(final HomeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Uri uri = Uri.parse("market://details?id=" + owner.getPackageName());
		Intent goToPlayStore = new Intent(Intent.ACTION_VIEW, uri);

		try {
			owner.startActivity(goToPlayStore);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(owner,
					"You don't have Google Play installed", Toast.LENGTH_LONG)
					.show();
		}
		owner.overridePendingTransition(android.R.anim.fade_in, R.anim.hold);

	}

}
