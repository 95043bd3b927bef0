/*
 * Click handler on the main screen that opens the help screen and replaces the default transition
 * with a slide from the right.
 */
package com.dalsanex.drtunesfree;

import android.content.Intent;
import android.view.View;

class HelpOpener implements View.OnClickListener {
	final MainActivity activity;
	
	HelpOpener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, HelpActivity.class);
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

}
