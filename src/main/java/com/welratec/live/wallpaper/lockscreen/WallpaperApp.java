/*
 * Holds process-wide static state shared across screens, mainly the current wallpaper bitmap and
 * the sound and passcode flags. It also provides helpers that convert bitmaps to and from Base64
 * text for storage in preferences, and a connectivity check. WallpaperApplyListener stores a
 * rendered wallpaper here and also saves it as encoded text. RotateImageListener replaces the
 * bitmap in place. RingtonePageListener reads soundEnabled and overwrites passcodeEnabled.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class WallpaperApp extends Application {
	public static ArrayList<String> imageUrls = new ArrayList<String>();
	public static String ratePackage = "momdad.carlwp.hk";
	public static Bitmap bitmapC = null;
	public static Bitmap bitmapD = null;
	public static Bitmap bitmapE = null;
	public static Bitmap bitmapF = null;
	public static Bitmap bitmapG = null;
	public static Bitmap bitmapH = null;
	public static Bitmap bitmapI = null;
	public static Bitmap bitmapJ = null;
	public static Bitmap bitmapK = null;
	public static Bitmap bitmapL = null;
	public static Bitmap bitmapM = null;
	public static Bitmap bitmapN = null;
	public static Bitmap bitmapO = null;
	public static Bitmap bitmapP = null;
	public static Bitmap bitmapQ = null;
	public static boolean firstRun = true;
	public static String playStoreLinkS = "https://play.google.com/store/apps/details?id=";
	public static String playStoreLinkT = "https://play.google.com/store/apps/details?id=";
	public static String playStoreLinkU = "https://play.google.com/store/apps/details?id=";
	public static String playStoreLinkV = "https://play.google.com/store/apps/details?id=";
	public static String playStoreLinkW = "https://play.google.com/store/apps/details?id=m";
	public static String stringX = "";
	public static String stringY = "";
	public static String stringZ = "";
	public static String stringA = "";
	public static String stringB = "";
	/**
	 * The single shared wallpaper. Rotation and apply replace it with new Bitmap objects instead
	 * of editing it, so code holding an older reference keeps the old image.
	 */
	public static Bitmap wallpaperBitmap = null; 
	public static Boolean flagD = false;
	public static Boolean soundEnabled = false;
	public static Boolean passcodeEnabled = false;
	public static Boolean flagG = false;
	public static Boolean flagH = false;

	
	
	// Used to get bitmap from string
	public static Bitmap decodeBase64Bitmap(String input) {
		// Flag 0 is Base64.DEFAULT. Malformed text throws IllegalArgumentException, and bytes that
		// do not form a decodable image make BitmapFactory return null.
		byte[] decodedByte = Base64.decode(input, 0);
		return BitmapFactory
				.decodeByteArray(decodedByte, 0, decodedByte.length);
	}

	// Used to convert bitmap to string
	public static String encodeBitmapBase64(Bitmap b) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value of 100 has no effect. Flag 0 (DEFAULT) wraps
		// lines, which decodeBase64Bitmap accepts, and the whole encoded string is written to the
		// debug log.
		b.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] imageBytes = baos.toByteArray(); 
		String imageEncoded = Base64.encodeToString(imageBytes, 0);
		Log.d("Image Log:", imageEncoded);
		return imageEncoded;

	}

	//to check internet connection
	public static boolean isNetworkAvailable(Context context) {
		// Same test as AppConfig.isOnline: returns false when there is no active network.
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}
	
}
