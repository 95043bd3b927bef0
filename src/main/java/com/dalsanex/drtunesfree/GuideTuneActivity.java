package com.dalsanex.drtunesfree;

import android.app.Activity;
import android.os.Bundle;

/**
 * The tuning guide tab: what each part of a tune tab means.
 */
public class GuideTuneActivity extends Activity {
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Runs after super.onBackPressed has finished the screen, so this slide pair applies to
		// that exit.
		overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tune_guide_layout);
    }
}
