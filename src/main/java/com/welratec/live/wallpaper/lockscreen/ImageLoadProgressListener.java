/*
 * Shows a tile's progress bar while its icon loads and hides it once loading ends, whether the
 * load succeeded or failed. ImageLoadProgressUpdater fills the same bar between these two points.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadProgressListener extends SimpleImageLoadingListener {

	final AppGridAdapter adapter;
	private final ProgressBar progress;

	ImageLoadProgressListener(final AppGridAdapter adapter,ProgressBar progress) {
		this.adapter = adapter;
		this.progress=progress;

	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// Reset to 0 first so the bar starts empty until the first progress update arrives.
		progress.setProgress(0);
		progress.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progress.setVisibility(View.GONE);
	}
	
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		progress.setVisibility(View.GONE);
	}

}
