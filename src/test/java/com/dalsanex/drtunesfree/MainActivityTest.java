/*
 * Robolectric tests for the main menu, plus the shared helpers that the other test classes import
 * statically. start builds MainActivity through its full setup. tap and tapRow click a view or
 * list row and return the intent that click started, and open builds a screen from such an intent,
 * so tests walk the app as a user would. Nothing in the app clears the static big-screen flag, so
 * the xlarge tests reset it with resetBigScreen.
 */
package com.dalsanex.drtunesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** The app's start, as the launcher starts it. */
	static MainActivity start() {
		// setup runs create, start, postCreate, resume and visible, so everything MainActivity
		// does on launch has run when this returns.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Taps a view and returns the intent of the screen that the tap started. */
	static Intent tap(Activity activity, int viewId) {
		activity.findViewById(viewId).performClick();
		// getNextStartedActivity removes and returns the oldest recorded intent, or null if none,
		// so an earlier unread intent would be returned instead of this tap's.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Taps a list row and returns the intent of the screen that the tap started, if any. */
	static Intent tapRow(ListActivity list, int position) {
		ListView rows = list.getListView();
		// A null view still reaches the list's item-click listener with this position; the id
		// passed is the position too.
		rows.performItemClick(null, position, position);
		return shadowOf(list).getNextStartedActivity();
	}

	/**
	 * Builds an activity of the given type with the intent and takes it through full setup, as a
	 * start from the previous screen would.
	 */
	static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Puts back the static big-screen flag that an xlarge start sets. */
	static void resetBigScreen() throws Exception {
		// ScreenUtils offers no way to clear the flag, so it is written by reflection; the target
		// is null because the field is static.
		Field flag = ScreenUtils.class.getDeclaredField("bigScreen");
		flag.setAccessible(true);
		flag.setBoolean(null, false);
	}

	@Test
	public void startShowsTheMenuAndEachButtonOpensItsScreen() {
		MainActivity main = start();
		// The default test screen is not xlarge, so the flag must still be false.
		assertFalse(ScreenUtils.isBigScreen());
		assertNotNull(main.findViewById(R.id.txtFooter));
		int[] buttons = { R.id.btnTunes, R.id.btnRecTunes, R.id.btnHelp, R.id.btnTutorials };
		String[] words = { "Tunes", "Recommended Tunes", "Help", "Guides" };
		Class<?>[] screens = { CarListActivity.class, LevelListActivity.class, HelpActivity.class,
				GuidesActivity.class };
		ShadowActivity shadow = shadowOf(main);
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(words[i], ((Button) main.findViewById(buttons[i])).getText().toString());
			Intent next = tap(main, buttons[i]);
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			// The shadow keeps only the latest transition request, so the pair is checked after
			// each tap.
			assertEquals(R.anim.right_slide_in, shadow.getPendingTransitionEnterAnimationResourceId());
			assertEquals(R.anim.right_slide_out, shadow.getPendingTransitionExitAnimationResourceId());
		}
	}

	@Test
	public void onlyTheFourthLaunchAsksForARating() {
		// Preferences persist between starts within one test, so each start counts one more
		// launch; the first three show no dialog.
		for (int launch = 1; launch <= 3; launch++) {
			start();
			assertTrue(ShadowDialog.getShownDialogs().isEmpty());
		}
		MainActivity main = start();
		// The fourth start has stored numOpens as 4 and shown the rating dialog.
		assertEquals(4, main.getSharedPreferences("drtunesprefs", 0).getInt("numOpens", 0));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate us?", shadowOf(dialog).getTitle().toString());

		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// The negative button closes the dialog and starts nothing.
		assertNull(shadowOf(main).getNextStartedActivity());

		// The same dialog is shown again so its positive path can be checked; the store link names
		// this app's package.
		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.dalsanex.drtunesfree", store.getDataString());

		start();
		// A fifth start shows no new dialog, because the latest one is still the dialog from the
		// fourth start.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void footerOpensTheWebsite() {
		MainActivity main = start();
		Intent web = tap(main, R.id.txtFooter);
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals(main.getString(R.string.website), web.getDataString());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void bigScreenStartMakesLaterScreensBig() throws Exception {
		try {
			MainActivity main = start();
			assertTrue(ScreenUtils.isBigScreen());
			CarListActivity list = open(CarListActivity.class, tap(main, R.id.btnTunes));
			ListView rows = list.getListView();
			// Rows built after an xlarge start contain the big icon view, because later screens
			// read the flag MainActivity set.
			assertNotNull(rows.getAdapter().getView(0, null, rows).findViewById(R.id.icon_big));
		} finally {
			resetBigScreen();
		}
	}

	@Test
	public void backSlidesOutToTheLeft() {
		HelpActivity help = open(HelpActivity.class, tap(start(), R.id.btnHelp));
		// Back must finish the screen and leave the left-slide pair as the pending transition.
		help.onBackPressed();
		assertTrue(help.isFinishing());
		assertEquals(R.anim.left_slide_in, shadowOf(help).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.left_slide_out, shadowOf(help).getPendingTransitionExitAnimationResourceId());
	}
}
