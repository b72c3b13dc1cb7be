/*
 * Base type for mapping a string name to a File.
 */
package com.welratec.live.wallpaper.lockscreen;

import java.io.File;

abstract class FileResolver {
    public abstract File resolveFile(String str);
}
