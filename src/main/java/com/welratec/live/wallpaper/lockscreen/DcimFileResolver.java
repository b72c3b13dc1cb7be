/*
 * Resolves a name to a file inside the dcim folder under the external storage root.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.os.Environment;

import java.io.File;

public final class DcimFileResolver extends FileResolver {
    @Override
    public File resolveFile(String str) {
        return new File(Environment.getExternalStorageDirectory() + "/dcim/" + str);
    }
}
