/*
 * Hosts the launch and tuning guides as two tabs, each filled by its own activity, under a banner
 * ad. onCreate picks the layout by screen size and loads the banner only when Google Play services
 * report SUCCESS. It then builds the tabs and registers itself as tab listener, and onTabChanged
 * keeps the title in step with the chosen tab. The pause, resume and destroy overrides pass the
 * lifecycle on to the banner when one was loaded.
 */
package com.dalsanex.drtunesfree;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class GuidesActivity extends TabActivity implements TabHost.OnTabChangeListener {
	/**
	 * Stays null when Play services are unavailable, and every lifecycle method checks for null
	 * before using it.
	 */
	private AdView adView = null;
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if(ScreenUtils.isBigScreen())
        {
        	setContentView(R.layout.guides_layout_big);
        }
        else
        {
        	setContentView(R.layout.guides_layout);
        }

        int playServicesStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
        
        if(playServicesStatus == ConnectionResult.SUCCESS)
        { 
	        adView = (AdView) findViewById(R.id.adView1);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        
	        // A failure while loading is ignored and adView stays set, so the lifecycle calls
	        // still reach it.
	        try { adView.loadAd(adRequest); } catch (Exception e1) {}
        }

        // The launch tab is added first and so is the one shown at start, which is why the first
        // title names it.
        setTitle("Launch Guide");
        
        TabHost tabHost = getTabHost();
        
        TabHost.TabSpec tspec = tabHost.newTabSpec("TuneGuide");
        tspec.setIndicator("Tuning Guide",null);
        Intent tuneGuideIntent = new Intent(this, GuideTuneActivity.class);
        tspec.setContent(tuneGuideIntent);

        TabHost.TabSpec launchspec = tabHost.newTabSpec("LaunchGuide");
        launchspec.setIndicator("Launch Guide",null);
        Intent launchGuideIntent = new Intent(this, GuideLaunchActivity.class);
        launchspec.setContent(launchGuideIntent);
        
        tabHost.addTab(launchspec);
        tabHost.addTab(tspec);

        // Children 0 and 1 of the tab widget follow the order of addTab, launch then tuning, and
        // both titles are drawn in black.
        TextView tv = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
        tv.setTextColor(Color.parseColor("#000000"));
        
        tv = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
        tv.setTextColor(Color.parseColor("#000000"));
        
        tabHost.setOnTabChangedListener(this);
    }
	
    @Override 
    public void onDestroy() {
    	if(adView != null)
     	{
     		// Cleared after destroy so the null checks in the other lifecycle methods skip it.
     		adView.destroy(); 
     		adView = null;
     	}
     	
        super.onDestroy();
    }
    
    @Override
    protected void onPause()
    {
    	if(adView != null)
     	{
    		adView.pause(); 
     	}
     	
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        
        if(adView != null)
     	{
        	adView.resume();
     	}
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    
	@Override
	public void onTabChanged(String tabId) {
		// Any tab id other than TuneGuide gives the launch title.
		if(tabId.equals("TuneGuide"))
			setTitle("Tuning Guide");
		else
			setTitle("Launch Guide");
	}
}
