/*
 * Shows the tunes for a pair of cars as two tabs, quarter mile and half mile, each filled by its
 * own activity or by NullActivity when that tune is missing. onCreate reads the two CarInfo extras
 * and loads a banner when Google Play services report SUCCESS, plus an interstitial on alternate
 * openings. It then builds the tabs, greys out and disables unavailable ones, and registers itself
 * so onTabChanged names the car of the chosen tab. The lifecycle overrides pass pause, resume and
 * destroy to the banner.
 */
package com.dalsanex.drtunesfree;

import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class TunesActivity extends TabActivity implements TabHost.OnTabChangeListener {
	/**
	 * Non-null only when this opening was picked for an interstitial and Play services were
	 * available.
	 */
	InterstitialAd interstitialAd = null;
	private AdView adView = null;
	
	/**
	 * Kept from the extras so onTabChanged can retitle without reading the intent again.
	 */
	private String quarterMileCarName;
	private String halfMileCarName;
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		
		finish();
		overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(ScreenUtils.isBigScreen())
        {
        	setContentView(R.layout.tunes_activity_layout_big);
        }
        else
        {
        	setContentView(R.layout.tunes_activity_layout);
        }
        
        SharedPreferences drTunesPrefs = getApplicationContext().
      			getSharedPreferences("drtunesprefs", MODE_PRIVATE);
        
        // With no stored value, the first opening reads false, stores true and requests no
        // interstitial. The second opening reads true, stores false and requests one.
        boolean shouldDisplayAd = drTunesPrefs.getBoolean("shouldDisplayAd", false);
        
        // The interstitial is shown on every other opening
        drTunesPrefs.edit().putBoolean("shouldDisplayAd", !shouldDisplayAd).commit();

        int playServicesStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
        
        if(shouldDisplayAd && playServicesStatus == ConnectionResult.SUCCESS)
        {
	        interstitialAd = new InterstitialAd(this);
	        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	        
	        AdRequest interstitialAdRequest = new AdRequest.Builder().
	        		addTestDevice("347713EDAB3F1206FFDDBA0CEEC7BF2C").build();
	
	        interstitialAd.setAdListener(new AdEventListener(this));
	        
	        // Load failures are swallowed, leaving interstitialAd set with its listener attached.
	        try { interstitialAd.loadAd(interstitialAdRequest); } catch (Exception e1) {}
        }
        
        if(playServicesStatus == ConnectionResult.SUCCESS)
        {
	        adView = (AdView)findViewById(R.id.adView2);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        
	        try { adView.loadAd(adRequest); } catch (Exception e1) {}
        }
        
        // Expects CarInfo values under both CAR_Q and CAR_H; CarListActivity and LevelListActivity
        // both supply them.
        Bundle extras = getIntent().getExtras();
        
        CarInfo quarterCar = (CarInfo)extras.getSerializable("CAR_Q");
        CarInfo halfMileCar = (CarInfo)extras.getSerializable("CAR_H");
        
        quarterMileCarName = quarterCar.name;
        halfMileCarName = halfMileCar.name;
        
        // The quarter tab needs the quarter car's tune, while the half tab needs the half car's
        // alternateTune, which is the field TunesHalfMileActivity displays.
        boolean qtrMileAvailable = quarterCar.tune != null;
        boolean halfMileAvailable = halfMileCar.alternateTune != null;
        
        setTitle("Tune for "+quarterMileCarName);
        
        TabHost tabHost = getTabHost();
        
        TabHost.TabSpec tspec = tabHost.newTabSpec("QuarterMile");
        tspec.setIndicator("Quarter Mile",null);
        // A tab without a tune still gets content, NullActivity, and no CAR extra.
        Intent quarterMileIntent = qtrMileAvailable ? new Intent(this, TunesQuarterMileActivity.class) : new Intent(this, NullActivity.class);
        
        if(qtrMileAvailable)
        	quarterMileIntent.putExtra("CAR", quarterCar);
        
        tspec.setContent(quarterMileIntent);

        TabHost.TabSpec halfmileSpec = tabHost.newTabSpec("HalfMile");
        halfmileSpec.setIndicator("Half Mile",null);
        Intent halfMileIntent = halfMileAvailable ? new Intent(this, TunesHalfMileActivity.class) : new Intent(this, NullActivity.class);
        
        if(halfMileAvailable)
        	halfMileIntent.putExtra("CAR", halfMileCar);
        
        halfmileSpec.setContent(halfMileIntent);

        tabHost.addTab(tspec);
        tabHost.addTab(halfmileSpec);
        
        // Children 0 and 1 follow addTab order, quarter then half mile.
        TextView tv = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
        tv.setTextColor(Color.parseColor("#000000"));
        
        tv = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
        tv.setTextColor(Color.parseColor("#000000"));
        
        // The switch to the half mile tab happens before the listener is registered, so
        // onTabChanged does not run for it and the title is set directly here. If neither tune
        // exists, both tabs end up disabled with the half mile tab current.
        if(!qtrMileAvailable)
        {
        	setTitle("Tune for "+halfMileCarName);
        	tv = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
            tv.setTextColor(Color.parseColor("#8F8F8F"));
            tabHost.setCurrentTab(1);
            tabHost.getTabWidget().getChildAt(0).setEnabled(false);
        }
        
        if(!halfMileAvailable)
        {
        	tv = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
            tv.setTextColor(Color.parseColor("#8F8F8F"));
            tabHost.getTabWidget().getChildAt(1).setEnabled(false);
        }
        
        tabHost.setOnTabChangedListener(this);
    }
	
    @Override 
    public void onDestroy() {
    	if(adView != null)
     	{
     		adView.destroy(); 
     		adView = null;
     	}
     	
        super.onDestroy();
        
        // Cleared after super.onDestroy; the listener was built with this activity.
        if(interstitialAd != null)
     	{
     		interstitialAd.setAdListener(null); 
     		interstitialAd = null;
     	}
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
	public void onTabChanged(String tabId) {
		// Any tab id other than HalfMile gives the quarter mile car's name.
		if(tabId.equals("HalfMile"))
			setTitle("Tune for "+halfMileCarName);
		else
			setTitle("Tune for "+quarterMileCarName);
	}
}
