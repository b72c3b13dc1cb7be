/*
 * Empty final class with no fields, methods or behaviour of its own.
 */
package com.welratec.live.wallpaper.lockscreen;

public final class Holder {}
