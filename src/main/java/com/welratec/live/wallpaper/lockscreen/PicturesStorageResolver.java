/*
 * Maps a name to a File in the shared public Pictures directory; only the path is built and
 * nothing is created.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.os.Environment;

import java.io.File;

public final class PicturesStorageResolver extends FileResolver {
	@Override
	public File resolveFile(String prefix) {
		return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				prefix);
	}
}
