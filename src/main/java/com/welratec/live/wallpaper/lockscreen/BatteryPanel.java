/*
 * Builds the whole lock screen when constructed: it copies the sound flag into WallpaperApp, picks
 * the background from the saved "wallpos", and inflates the lock page with the saved text colour
 * and, if allowed, the framed photo. A two-page ViewPager holds the lock page and a blank view,
 * and a page listener built with this panel receives the page changes. The battery receiver is
 * registered only while the panel is attached to a window, so constructing a panel registers
 * nothing.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The lock screen: the lock page with the battery, the chosen background and the framed photo, and an
 * empty page beside it; swiping to the empty page unlocks.
 */
public class BatteryPanel extends FrameLayout {

	final Context context;
	ImageView batteryIcon;
	TextView levelText;
	int ringtoneIndex;
	MediaPlayer player;
	ViewPager pager;
	/**
	 * One receiver per panel, registered and unregistered by the window callbacks below.
	 */
	private final BatteryLevelReceiver batteryReceiver = new BatteryLevelReceiver(this);

	public BatteryPanel(Context context) {
		super(context);
		this.context = context;
		WallpaperApp.soundEnabled = PrefsHelper.soundEnabled(context);
		SharedPreferences prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

		int wallpos = prefs.getInt("wallpos", 1);
		// 0 means the user's own photo, kept in "gallarypic" as a Base64 string; any other value N
		// selects drawable "bgN", so 3 gives bg3 and the default 1 gives bg1.
		if (wallpos == 0) {
			setBackground(new BitmapDrawable(getResources(), WallpaperApp.decodeBase64Bitmap(prefs.getString("gallarypic", ""))));
		} else {
			setBackgroundResource(getResources().getIdentifier("bg" + wallpos, "drawable", context.getPackageName()));
		}

		final View lockPage = LayoutInflater.from(context).inflate(R.layout.lock_screen, null);
		batteryIcon = (ImageView) lockPage.findViewById(R.id.battery_icon);
		levelText = (TextView) lockPage.findViewById(R.id.level_text);
		levelText.setTextColor(PrefsHelper.getColor(context));
		// A missing "enable_photo" counts as enabled, but a photo must also have been saved under
		// "saveloveimage".
		if (prefs.getString("enable_photo", "enable").equalsIgnoreCase("enable") && prefs.contains("saveloveimage")) {
			((ImageView) lockPage.findViewById(R.id.love_photo)).setImageBitmap(
					WallpaperApp.decodeBase64Bitmap(prefs.getString("saveloveimage", "")));
		}

		// Page 0 is the lock page and page 1 an empty view; the adapter returns these views as
		// their own page keys, so isViewFromObject is an identity check.
		final View[] pages = { lockPage, new View(context) };
		pager = new ViewPager(context);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pages[position]);
				return pages[position];
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.setOnPageChangeListener(new RingtonePageListener(this));
		addView(pager);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The battery broadcast is sticky, so registering delivers the current state at once and
		// the level can show as soon as the panel appears.
		context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	@Override
	protected void onDetachedFromWindow() {
		// Pairs with the registration in onAttachedToWindow; a panel detached without having been
		// attached would have nothing registered here.
		context.unregisterReceiver(batteryReceiver);
		super.onDetachedFromWindow();
	}
}
