/*
 * Shows a list of cars and opens TunesActivity for the tapped row, with slide animations in both
 * directions. onCreate picks the big or small row layout and view ids from ScreenUtils, then
 * installs a CarListAdapter built with this activity. onListItemClick turns the row position into
 * a catalog lookup.
 */
package com.dalsanex.drtunesfree;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

public class CarListActivity extends ListActivity {

	/**
	 * Layout and view ids for one list row, set in onCreate by screen size before the adapter is
	 * created.
	 */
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
        setContentView(R.layout.carlist_activity_layout);
        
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
        
        setListAdapter(new CarListAdapter(this));
    }

	@Override
    protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
    public void onListItemClick(ListView l, View v, int position, long id)
	{	
		Intent tuneActivityIntent = new Intent(this, TunesActivity.class);

		// The row position is used directly as the car id. The same car goes under both keys
		// TunesActivity reads, so its quarter and half mile tabs both come from this one car.
		tuneActivityIntent.putExtra("CAR_H", CarCatalog.findCarById(position));
		tuneActivityIntent.putExtra("CAR_Q", CarCatalog.findCarById(position));
		
		startActivity(tuneActivityIntent);

		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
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
