/*
 * Click handler on the main screen that opens the level list screen and replaces the default
 * transition with a slide from the right.
 */
package com.dalsanex.drtunesfree;

import android.content.Intent;
import android.view.View;

class LevelListOpener implements View.OnClickListener {
	final MainActivity activity;
	
	LevelListOpener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, LevelListActivity.class);
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

}
