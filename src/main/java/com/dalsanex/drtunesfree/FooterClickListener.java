/*
 * A click handler that starts an ACTION_VIEW intent for the address in the website string
 * resource, using the MainActivity it was given both to read that string and to start the intent.
 */
package com.dalsanex.drtunesfree;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FooterClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	FooterClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Opens the website that the help screen shows.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(activity.getString(R.string.website)));
		activity.startActivity(intent);
	}

}
