/*
 * Shows the launch guide layout and, on big screens, doubles the size of its two guide images.
 */
package com.dalsanex.drtunesfree;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

public class GuideLaunchActivity extends Activity {
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch_guide_layout);
        
        if(ScreenUtils.isBigScreen())
        {
        	ImageView ivLaunch1 = (ImageView) findViewById(R.id.ivLaunch1);
        	ImageView ivLaunch2 = (ImageView) findViewById(R.id.ivLaunch2);
        	
        	// ivLaunch1's params object is doubled in place and then given to both images, so
        	// ivLaunch2 takes ivLaunch1's size. For example, 150 by 80 becomes 300 by 160 for each
        	// image.
        	ViewGroup.LayoutParams ll = ivLaunch1.getLayoutParams();
        	ll.height *= 2;
        	ll.width *= 2;
        	
        	ivLaunch1.setLayoutParams(ll);
        	ivLaunch2.setLayoutParams(ll);
        }
    }
}
