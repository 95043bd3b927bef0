/*
 * Sets up the start screen and picks the big layout only on extra-large screens. It loads the car
 * catalog, wires the four menu buttons and the footer to their click listeners, and counts
 * openings in the drtunesprefs preferences to offer a rating dialog once.
 */
package com.dalsanex.drtunesfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

public class MainActivity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Only the extra-large size class counts as big. ScreenUtils.prepareBigScreen is called
        // here, and the other activities branch on ScreenUtils.isBigScreen.
        if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) 
        {
        	ScreenUtils.prepareBigScreen();
        	setContentView(R.layout.activity_main_big);
        }
        else
        {
        	setContentView(R.layout.activity_main);
        }

    	// Loaded before any button is wired, so the list screens opened from here can look cars up
    	// in CarCatalog.
    	CarCatalog.loadCars();
    	
    	Button btnMain = (Button)findViewById(R.id.btnTunes);
    	btnMain.setOnClickListener(new CarListOpener(this));
    	
    	btnMain = (Button)findViewById(R.id.btnRecTunes);
    	btnMain.setOnClickListener(new LevelListOpener(this));
    	
    	btnMain = (Button)findViewById(R.id.btnHelp);
    	btnMain.setOnClickListener(new HelpOpener(this));
    	
    	btnMain = (Button)findViewById(R.id.btnTutorials);
    	btnMain.setOnClickListener(new GuidesOpener(this));
    	
    	TextView txtFooter = (TextView)findViewById(R.id.txtFooter);
    	txtFooter.setOnClickListener(new FooterClickListener(this));

		SharedPreferences drTunesPrefs = getApplicationContext().
      			getSharedPreferences("drtunesprefs", MODE_PRIVATE);
		
		// A missing count reads as 0. The stored value is the number of earlier onCreate calls,
		// and it is written back plus one before the check.
		int appOpens = drTunesPrefs.getInt("numOpens", 0);
		
		drTunesPrefs.edit().putInt("numOpens", appOpens + 1).commit();
		
		// Ask for a rating once, on the fourth launch
		if(appOpens == 3)
		{
			RateDialogListener rateDialogListener = new RateDialogListener(this);
			
	        new AlertDialog.Builder(this)
	        .setTitle("Rate us?")
	        .setMessage("You've been using DR Best Tunes for a while now. Would you like to help us out by rating us on Google Play?")
	        .setPositiveButton("Yes", rateDialogListener)
	        .setNegativeButton("No", rateDialogListener)
	        .show();
		}
    }
}
