/*
 * Holds app-wide static settings that other classes read: the JSON source locations, the store
 * link prefixes, the ad switches and the screen size. ParseAppsTask reads the start list location,
 * ownMarketLink, marketPrefix and ownIconUrl. AppGridAdapter reads screenWidth to size its icons.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

public class AppConfig extends Application {

	  public static ArrayList appList = new ArrayList();	  
	  
	  // Play Store search link for the publisher's apps
	  public static String searchUrl = "market://search?q=pub:SampleDeveloper";

	  
	  // JSON sources for the app lists
	  public static String exitAppsUrl = "http://docs.sampleapps.example/apps/exitapps.html";
	  public static String startAppsUrl = "http://docs.sampleapps.example/apps/startapps.html";
	  
	  // icon used for the entry whose link equals ownMarketLink
	  public static String ownIconUrl = "";	  
	  
	  public static String marketPrefix = "market://details?id=";
	  
	  public static String butterflyPackage = "momdad.butterflylwp.hk";
	  public static String parisPackage = "momdad.parislwp.hk";
	  public static String naturePackage = "momdad.naturelwp.hk";
	  public static String springPackage = "momdad.springlwp.hk";
	  public static String threedPackage = "momdad.threedlwp.hk";
	  public static String waterfallPackage = "momdad.waterfalllwp.hk";
	  public static String carPackage = "momdad.carlwp.hk";
	  public static String heartPackage = "momdad.heartlwp.hk";
	  public static String bikePackage = "momdad.bikelwp.hk";
	  /**
	   * ParseAppsTask compares this case-insensitively with each entry's ap_link to find the entry
	   * it stores with marketPrefix and ownIconUrl instead.
	   */
	  public static String ownMarketLink = "market://details?id=";
	  
	  public static boolean adsEnabled = true;
	  public static boolean interstitialEnabled = true;
	  
	  /**
	   * Screen size in pixels. It stays 0 until assigned elsewhere, and AppGridAdapter divides
	   * screenWidth by 3.1 to get each icon's side.
	   */
	  public static int screenWidth;
	  public static int screenHeight;
		  
	  
	  // checks whether a network connection is available
	  
	    public static boolean isOnline(Context context) {
			// Returns true only when the system reports an active network that is connected or
			// connecting. getActiveNetworkInfo gives null when there is no default network, which
			// yields false.
			ConnectivityManager cm = (ConnectivityManager)
					context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();

			if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
				return true;
			} else {
				return false;
			}
		}
		
      
  }
