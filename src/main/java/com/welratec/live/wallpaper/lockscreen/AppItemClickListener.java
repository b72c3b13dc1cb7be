/*
 * Opens the link of the tapped grid tile with a VIEW intent and shows a toast when no installed
 * activity can handle it.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ads.made.AdData;

class AppItemClickListener implements View.OnClickListener {
	final AppGridAdapter adapter;

	AppItemClickListener(final AppGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(final View view) {

		// The tag is a boxed Integer, whose hashCode equals its value, so a tag of 4 selects index
		// 4 of AdData.links. A missing tag or an out-of-range index is swallowed by the outer
		// catch, and nothing opens.
		try {
			// the tag holds the position of the clicked item
			AdData.selectedIndex = view.getTag().hashCode();

			AdData.selectedLink = (String) AdData.links
					.get(AdData.selectedIndex);

			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(AdData.selectedLink));
			try {
				adapter.owner.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(
						adapter.owner,
						"You don't have Google Play installed OR Internet connection",
						Toast.LENGTH_LONG).show();
			}

		} catch (Exception e) {
		}
	}
}
