/*
 * Turns the image loader's byte counts into a percentage from 0 to 100 on the tile's progress bar.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ImageLoadProgressUpdater implements ImageLoadingProgressListener {

	final AppGridAdapter adapter;
	private final ProgressBar progress;
	
	ImageLoadProgressUpdater(final AppGridAdapter adapter,ProgressBar progress) {
		this.adapter = adapter;
		this.progress=progress;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// Computed in float and then rounded: 512 of 2048 bytes gives 100*512/2048 = 25.
		progress.setProgress(Math.round(100.0f * current / total));
	}
	
}
