/*
 * Shows the help screen and makes the web address in its website text view tappable.
 */
package com.dalsanex.drtunesfree;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

public class HelpActivity extends Activity {
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_layout);
        
        TextView tvWebUrl = (TextView) findViewById(R.id.website);
        // Linkify only marks web URLs as link spans; the movement method is what lets a tap on a
        // span open it.
        Linkify.addLinks(tvWebUrl, Linkify.WEB_URLS);
        tvWebUrl.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
