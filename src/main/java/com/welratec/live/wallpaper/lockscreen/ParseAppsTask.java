/*
 * Downloads the start-screen app list in the background and rebuilds AdData.links and AdData.icons
 * from it. It then asks HomeActivity, on the UI thread, to show the result. The two lists stay
 * parallel: every JSON entry adds exactly one link and one icon, so index i in both refers to the
 * same app, and AppGridAdapter and AppItemClickListener rely on this. The arguments passed to
 * execute are ignored.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.os.AsyncTask;

import com.ads.made.AdData;
import com.ads.made.JsonFetcher;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Fetches the app list JSON and fills AdData with the links and icons

 public class ParseAppsTask extends AsyncTask<String, String, String> {

	    final HomeActivity owner;
		final String fileName;
		JSONArray applications = null;
	    
	    public ParseAppsTask(final HomeActivity owner) {
	        this.owner = owner;
	        fileName = "AsyncTaskParseJson.java";
	        applications = null;
	        
	    }    
	   
	    @Override
	    protected void onPreExecute() {}

		@Override
	    protected String doInBackground(String... args) {
	        parseApps(args);
	        return null;
	    }

	    @Override
	    protected void onPostExecute(final String result) {
	        postResult(result);
	    }
	   
	    /**
	     * Any exception from populateApps is swallowed here.
	     */
	    protected void postResult(final String result) {
	        try {
	            owner.populateApps(); // fills the list with the fetched apps
	        } catch (Exception e) {}
	    }

	    protected String parseApps(final String... params) {
	        
	    	try {
	           

	            JsonFetcher jsonParser = new JsonFetcher();

	            JSONObject json = jsonParser.fetch(AppConfig.startAppsUrl);

	            // Both lists are replaced before the null check. A null response therefore leaves
	            // them empty, and a JSONException partway through the array leaves only the
	            // entries read before it.
	            AdData.links = new ArrayList();
	            AdData.icons = new ArrayList();
	  
	            // Getting JSON Array from URL
	            if (json != null) {
	                applications = json.getJSONArray("Applications");

	                for (int i = 0; i < applications.length(); i++) {
	                    JSONObject c = applications.getJSONObject(i);

	                    // An entry whose ap_link matches AppConfig.ownMarketLink, ignoring case,
	                    // is stored with marketPrefix and ownIconUrl instead of its own link and
	                    // icon.
	                    if (AppConfig.ownMarketLink.equalsIgnoreCase(c
	                            .getString("ap_link"))) {
	                        AdData.links.add(AppConfig.marketPrefix); // default
	                        AdData.icons.add(AppConfig.ownIconUrl); // default
	                        
	                    } else {	                      
	                          AdData.links.add(c.getString("ap_link"));
	                          AdData.icons.add(c.getString("ap_icon"));	                        	                        
	                    }

	                }
	               
	            }
	                      
	        } catch (JSONException e) {
	            e.printStackTrace();
	        }
	        return null;
	    }
	   }
