/*
 * Robolectric tests for the help and guides screens. Each test starts at MainActivity, taps a menu
 * button and builds the target screen from the intent that tap produced, using MainActivityTest's
 * helpers. The TabShadows classes in @Config let the tab-based GuidesActivity build and run its
 * child activities. The big-screen test clears the static ScreenUtils flag in finally, so later
 * tests start at normal size.
 */
package com.dalsanex.drtunesfree;

import static com.dalsanex.drtunesfree.MainActivityTest.open;
import static com.dalsanex.drtunesfree.MainActivityTest.resetBigScreen;
import static com.dalsanex.drtunesfree.MainActivityTest.start;
import static com.dalsanex.drtunesfree.MainActivityTest.tap;
import static com.dalsanex.drtunesfree.TunesTest.showTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { TabShadows.PassActivityGroup.class, TabShadows.PassTabActivity.class,
		TabShadows.PassTabHost.class, TabShadows.PassTabSpec.class, TabShadows.TabActivityManager.class })
public class GuidesTest {

	@Test
	public void helpTextLinksTheWebsite() {
		HelpActivity help = open(HelpActivity.class, tap(start(), R.id.btnHelp));
		TextView text = (TextView) help.findViewById(R.id.website);
		// Spans are taken over the whole text, from 0 to its length, so a second link anywhere
		// would make the count 2.
		URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
		assertEquals(1, links.length);
		assertEquals(help.getString(R.string.website), links[0].getURL());
	}

	@Test
	public void guidesTabsFollowTheTitleAndTakeTheBannerThroughTheLifecycle() {
		ActivityController<GuidesActivity> screen = Robolectric
				.buildActivity(GuidesActivity.class, tap(start(), R.id.btnTutorials)).setup();
		GuidesActivity guides = screen.get();
		TabHost tabs = guides.getTabHost();
		assertEquals("Launch Guide", guides.getTitle().toString());
		assertTrue(guides.getCurrentActivity() instanceof GuideLaunchActivity);
		// showTab also idles the main looper, so any work queued by the switch has run before the
		// title is read.
		showTab(tabs, 1);
		assertEquals("Tuning Guide", guides.getTitle().toString());
		assertTrue(guides.getCurrentActivity() instanceof GuideTuneActivity);
		ArrayList<View> shown = new ArrayList<>();
		// Only the current tab's content view is searched, so a count of 1 shows that the tuning
		// guide text sits in the visible tab.
		tabs.getCurrentView().findViewsWithText(shown, guides.getString(R.string.tune_guide),
				View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, shown.size());
		showTab(tabs, 0);
		assertEquals("Launch Guide", guides.getTitle().toString());

		assertTrue(guides.findViewById(R.id.adView1) instanceof AdView);
		// Drives the host through an extra pause and resume before stop and destroy;
		// TabActivityManager passes each step on to the children.
		screen.pause().resume().pause().stop().destroy();
		assertTrue(guides.isDestroyed());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void bigScreenDoublesTheLaunchGuideImages() throws Exception {
		// The xlarge start sets the static big-screen flag; finally clears it even when an
		// assertion fails.
		try {
			GuidesActivity guides = open(GuidesActivity.class, tap(start(), R.id.btnTutorials));
			Activity launch = guides.getCurrentActivity();
			// 200 dp converted to pixels and rounded: at density 1.0 that is 200, at 1.5 it is
			// 300.
			int expected = Math.round(2 * 100 * launch.getResources().getDisplayMetrics().density);
			assertEquals(expected, launch.findViewById(R.id.ivLaunch1).getLayoutParams().width);
			assertEquals(expected, launch.findViewById(R.id.ivLaunch2).getLayoutParams().width);
			// Integer arithmetic: 300 * 60 / 100 gives 180, and any remainder is dropped.
			assertEquals(expected * 60 / 100, launch.findViewById(R.id.ivLaunch1).getLayoutParams().height);
		} finally {
			resetBigScreen();
		}
	}
}
