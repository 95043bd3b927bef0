/*
 * Lists ten levels. Levels 1 and 2 open their tunes directly, while higher levels first check a
 * stored flag in the drtunesprefs preferences. If that flag is unset, an unlock dialog appears
 * whose buttons go to a BoxBattleClickListener holding those preferences. Each level maps to two
 * cars, one for the quarter mile and one for the half mile, and both are passed to TunesActivity.
 */
package com.dalsanex.drtunesfree;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

public class LevelListActivity extends ListActivity {
	/**
	 * Ten labels, index 0 for Level 1 through index 9 for Level 10.
	 */
	public static String[] levelNames =
    { "Level 1",
      "Level 2", 
      "Level 3",
      "Level 4", 
      "Level 5", 
      "Level 6", 
      "Level 7", 
      "Level 8", 
      "Level 9", 
      "Level 10" };
	
	int rowLayoutId;
	int rowLabelId;
	int rowIconId;
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Row ids are chosen before setListAdapter so they are in place when the adapter is built
        // with this activity.
        if(ScreenUtils.isBigScreen())
        {
        	rowLayoutId = R.layout.row_big; 
        	rowLabelId = R.id.rowlabel_big;
        	rowIconId = R.id.icon_big;
        }
        else
        {
        	rowLayoutId = R.layout.row; 
        	rowLabelId = R.id.rowlabel_small;
        	rowIconId = R.id.icon_small;
        }
        
        setContentView(R.layout.recommended_tunes_layout);
        
        setListAdapter(new LevelListAdapter(this));
    }

	@Override
    protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
    public void onListItemClick(ListView l, View v, int position, long id)
	{	
		Intent tuneActivityIntent;
		
		// Mode 0 is MODE_PRIVATE, the same preferences file MainActivity and TunesActivity open by
		// name.
		SharedPreferences drTunesPrefs = getApplicationContext().
      			getSharedPreferences("drtunesprefs", 0);
		
		// Levels 3-10 stay locked until the user has viewed the other game
		if(position > 1 && !drTunesPrefs.getBoolean("hasviewedappbb", false))
		{
			BoxBattleClickListener bbcl = new BoxBattleClickListener(this, drTunesPrefs); 
			
	        new AlertDialog.Builder(this)
	        .setTitle("Unlock Tunes")
	        .setMessage("In order to unlock tunes in levels 3-10, we ask you to help us out with one small favour. Simply download and try out our new game Box Battle available on Google Play. If you like it, be sure to tell your friends about it. Battle them to see who is the best! Seeing as other apps are asking $2.50 for these tunes, we think this is a pretty good deal. Would you like to view the game on Google Play now?")
	        .setPositiveButton("Yes", bbcl)
	        .setNegativeButton("No", bbcl)
	        .show();
		}
		else
		{
			tuneActivityIntent = new Intent(this, TunesActivity.class);
			
			// Level cars come in pairs. Position 2 (Level 3) sends car 4 as CAR_Q and car 5 as
			// CAR_H, and position 0 sends cars 0 and 1.
			tuneActivityIntent.putExtra("CAR_Q", CarCatalog.findLevelCarById(position * 2));
			tuneActivityIntent.putExtra("CAR_H", CarCatalog.findLevelCarById(position * 2 + 1));
			startActivity(tuneActivityIntent);
	
			overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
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
}
