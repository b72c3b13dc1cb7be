/*
 * Adapts a list into a grid of icon tiles, one per entry, with each icon loaded asynchronously
 * through the image loader while a progress bar shows. The count comes from the list passed in,
 * but each tile's icon address is read from AdData.icons at the same position, so AdData.icons
 * needs at least as many entries. Each tile stores its position in its tag, and
 * AppItemClickListener reads that tag to pick the link to open.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ads.made.AdData;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class AppGridAdapter extends BaseAdapter {

    final HomeActivity owner;

    private ArrayList apps;   

    public AppGridAdapter(final HomeActivity owner, ArrayList apps) {
        this.owner = owner;
    	this.apps = apps;        
    }

   

    @Override
    public int getCount() {
        return apps.size();
    }

   

    @Override
    public Object getItem(int position) {
        return null;
    }

    

    @Override
    public long getItemId(int position) {
        return 0;
    }

    

    /**
     * Inflates a new tile on every call rather than reusing convertView. If inflation fails, the
     * incoming convertView is returned unchanged. Icon sides are screenWidth/3.1, so a
     * 1080-pixel-wide screen gives 348 pixels. A failure while binding leaves the tile without an
     * icon or a click handler.
     */
    @SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
    	
    	try {
    		final LayoutInflater inflater = (LayoutInflater) owner.getSystemService(Context.LAYOUT_INFLATER_SERVICE);            
            convertView = inflater.inflate(R.layout.a0item, null);
		} catch (Exception e) {
			return convertView;
		}
    	
        

        try {
            ImageView appIcon = (ImageView) convertView.findViewById(R.id.appicon);
            appIcon.getLayoutParams().width = (int) (AppConfig.screenWidth/3.1);
            appIcon.getLayoutParams().height = (int) (AppConfig.screenWidth/3.1);
            
            final ProgressBar pb = (ProgressBar) convertView.findViewById(R.id.pb);
            ImageLoader.getInstance().displayImage((String) AdData.icons.get(position), appIcon, owner.displayOptions, new ImageLoadProgressListener(this,pb), new ImageLoadProgressUpdater(this,pb));
            
            convertView.setTag(position);  // the position tag is read by the click handler
            convertView.setOnClickListener(new AppItemClickListener(this));

        } catch (Exception e) {}

        return convertView;

    }

   
 }
