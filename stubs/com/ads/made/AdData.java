// Stand-in for the ad library's AdData: the app list that ParseAppsTask fills and the grid reads.
package com.ads.made;

import java.util.ArrayList;

public class AdData {
	public static ArrayList links = new ArrayList();
	public static ArrayList icons = new ArrayList();
	public static int selectedIndex;
	public static String selectedLink;
}
