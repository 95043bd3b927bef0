/*
 * Robolectric tests for the TunesActivity tab screen, which shows the quarter-mile car in tab 0
 * and the half-mile car in tab 1. Intents come from the real level and car lists through levelPair
 * and sampleCar. Some tests edit the CarInfo extras before opening the screen, to reach cases the
 * catalog lacks. assertShowsTune compares every label and upgrade image of a tab with the CarInfo
 * and TuneInfo it should show. TabShadows must be registered so the tab children are built and
 * driven through their lifecycle.
 */
package com.dalsanex.drtunesfree;

import static com.dalsanex.drtunesfree.MainActivityTest.open;
import static com.dalsanex.drtunesfree.MainActivityTest.start;
import static com.dalsanex.drtunesfree.MainActivityTest.tap;
import static com.dalsanex.drtunesfree.MainActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { TabShadows.PassActivityGroup.class, TabShadows.PassTabActivity.class,
		TabShadows.PassTabHost.class, TabShadows.PassTabSpec.class, TabShadows.TabActivityManager.class })
public class TunesTest {
	// Id prefixes of the six upgrade rows; each row's images use the suffixes 1 to 5, as in
	// imEng3.
	private static final String[] SLOTS = { "imEng", "imTurbo", "imIntake", "imNitro", "imWeight", "imWheels" };

	/** The intent that the level list gives TunesActivity for a tap on the row at position. */
	static Intent levelPair(int position) {
		// Walks the whole path from a new MainActivity, so the intent is the one the level list
		// really builds.
		return tapRow(open(LevelListActivity.class, tap(start(), R.id.btnRecTunes)), position);
	}

	static Intent sampleCar() {
		// Row 0 of the car list: a car whose half-mile tab has no tune, as
		// aTabWithoutATuneIsGreyedAndDisabled relies on.
		return tapRow(open(CarListActivity.class, tap(start(), R.id.btnTunes)), 0);
	}

	static void showTab(TabHost tabs, int index) {
		tabs.setCurrentTab(index);
		// Idles the main looper so the work queued by the tab change has run before the caller
		// checks the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static TextView tabTitle(TabHost tabs, int index) {
		// Each tab indicator holds its label in a view with the platform id android.R.id.title.
		return (TextView) tabs.getTabWidget().getChildAt(index).findViewById(android.R.id.title);
	}

	private static String text(Activity tab, int id) {
		return ((TextView) tab.findViewById(id)).getText().toString();
	}

	/** Checks that a tune tab shows car with tune, and lights exactly the tune's upgrade levels. */
	private static void assertShowsTune(Activity tab, CarInfo car, TuneInfo tune) {
		assertEquals("Cost: $" + car.cost, text(tab, R.id.lblCost));
		assertEquals("Base Level: " + car.baseLevel, text(tab, R.id.lblBaseLevel));
		assertEquals("Race Level: " + tune.raceLevel, text(tab, R.id.lblLvl));
		assertEquals("Tune Time: " + tune.tuneTime, text(tab, R.id.lblTuneTime));
		assertEquals("Nitro: " + tune.nitroSetting, text(tab, R.id.lblNos));
		assertEquals("FD: " + tune.finalDrive, text(tab, R.id.lblFd));
		String[] gears = { tune.firstGear, tune.secondGear, tune.thirdGear, tune.fourthGear, tune.fifthGear,
				tune.sixthGear, tune.seventhGear };
		int[] gearIds = { R.id.lblFirst, R.id.lblSecond, R.id.lblThird, R.id.lblForth, R.id.lblFifth,
				R.id.lblSixth, R.id.lblSeventh };
		for (int g = 0; g < 7; g++) {
			// Gear labels are the 1-based number, a colon and two spaces, then the ratio; gear 3
			// reads 3:, two spaces, then thirdGear.
			assertEquals((g + 1) + ":  " + gears[g], text(tab, gearIds[g]));
		}
		assertEquals(tune.notes, text(tab, R.id.lblNotes));
		int[] levels = { tune.engine, tune.turbo, tune.intake, tune.nitro, tune.weight, tune.wheels };
		for (int part = 0; part < SLOTS.length; part++) {
			for (int slot = 1; slot <= 5; slot++) {
				// Ids are built from their names: imTurbo plus 4 gives imTurbo4.
				int id = tab.getResources().getIdentifier(SLOTS[part] + slot, "id", tab.getPackageName());
				Drawable shown = ((ImageView) tab.findViewById(id)).getDrawable();
				boolean lit = shadowOf(shown).getCreatedFromResId() == R.drawable.upgrade_on;
				// Slot s is lit exactly when s is at most the level; a turbo level of 3 lights
				// slots 1 to 3 and leaves 4 and 5 unlit.
				assertEquals(SLOTS[part] + slot, slot <= levels[part], lit);
			}
		}
		int image = shadowOf(((ImageView) tab.findViewById(R.id.ivCar)).getDrawable()).getCreatedFromResId();
		// The car picture must be the drawable named by car.imageName, looked up through
		// ScreenUtils.
		assertEquals(ScreenUtils.getDrawableId(tab, car.imageName), image);
	}

	@Test
	public void levelPairShowsBothTabsWithTheirCarInTheTitle() {
		TunesActivity tunes = open(TunesActivity.class, levelPair(0));
		TabHost tabs = tunes.getTabHost();
		// Tab 0 opens first and names level 1's quarter-mile car; switching tabs swaps the title
		// to the other car.
		assertEquals("Tune for BMW 328is E38", tunes.getTitle().toString());
		assertTrue(tabs.getTabWidget().getChildAt(0).isEnabled());
		assertTrue(tabs.getTabWidget().getChildAt(1).isEnabled());
		// An enabled tab's label is black, while a tab without a tune uses #8F8F8F, as the next
		// test checks.
		assertEquals(Color.BLACK, tabTitle(tabs, 1).getCurrentTextColor());
		showTab(tabs, 1);
		assertEquals("Tune for Renault Clio V6 Sport", tunes.getTitle().toString());
		showTab(tabs, 0);
		assertEquals("Tune for BMW 328is E38", tunes.getTitle().toString());
	}

	@Test
	public void aTabWithoutATuneIsGreyedAndDisabled() {
		TunesActivity tunes = open(TunesActivity.class, sampleCar());
		TabHost tabs = tunes.getTabHost();
		// This car has a quarter-mile tune only, so tab 0 is current and tab 1 is greyed and
		// disabled.
		assertEquals(0, tabs.getCurrentTab());
		assertEquals(Color.parseColor("#8F8F8F"), tabTitle(tabs, 1).getCurrentTextColor());
		assertFalse(tabs.getTabWidget().getChildAt(1).isEnabled());
		showTab(tabs, 1);
		// A disabled tab can still be selected in code; its content is then NullActivity.
		assertTrue(tunes.getCurrentActivity() instanceof NullActivity);

		// Removing the quarter-mile car's tune leaves tab 0 without a tune, so the screen opens on
		// tab 1 with the half-mile title.
		Intent intent = levelPair(0);
		CarInfo noDefault = (CarInfo) intent.getSerializableExtra("CAR_Q");
		noDefault.tune = null;
		intent.putExtra("CAR_Q", noDefault);
		tunes = open(TunesActivity.class, intent);
		tabs = tunes.getTabHost();
		assertEquals(1, tabs.getCurrentTab());
		assertEquals("Tune for Renault Clio V6 Sport", tunes.getTitle().toString());
		assertEquals(Color.parseColor("#8F8F8F"), tabTitle(tabs, 0).getCurrentTextColor());
		assertFalse(tabs.getTabWidget().getChildAt(0).isEnabled());
		assertTrue(tunes.getCurrentActivity() instanceof TunesHalfMileActivity);
	}

	@Test
	public void quarterMileTabShowsTheCarsTune() {
		Intent intent = levelPair(0);
		TunesActivity tunes = open(TunesActivity.class, intent);
		Activity tab = tunes.getCurrentActivity();
		assertTrue(tab instanceof TunesQuarterMileActivity);
		CarInfo car = (CarInfo) intent.getSerializableExtra("CAR_Q");
		// The quarter tab shows car.tune; the literal nitro check fixes the exact format, which is
		// 4.605 @ 65% for level 1's first car.
		assertShowsTune(tab, car, car.tune);
		assertEquals("Nitro: 4.605 @ 65%", text(tab, R.id.lblNos));
	}

	@Test
	public void halfMileTabShowsTheAlternateTune() {
		// A half-mile car whose alternate tune differs from its default tune.
		Intent intent = levelPair(0);
		CarInfo car = (CarInfo) intent.getSerializableExtra("CAR_H");
		// Level 2's half-mile tune is borrowed as alternateTune so it differs from car.tune; the
		// half tab must show it, and its FD reads 4.380.
		car.alternateTune = ((CarInfo) levelPair(1).getSerializableExtra("CAR_H")).tune;
		intent.putExtra("CAR_H", car);
		TunesActivity tunes = open(TunesActivity.class, intent);
		showTab(tunes.getTabHost(), 1);
		Activity tab = tunes.getCurrentActivity();
		assertTrue(tab instanceof TunesHalfMileActivity);
		assertShowsTune(tab, car, car.alternateTune);
		assertEquals("FD: 4.380", text(tab, R.id.lblFd));
	}

	@Test
	public void everyOtherOpeningLoadsAnInterstitial() throws Exception {
		// From no stored flag, the first opening loads no interstitial and stores shouldDisplayAd
		// true, the second loads one and stores false, and the third repeats the first.
		boolean[] expected = { false, true, false };
		for (boolean shown : expected) {
			TunesActivity tunes = open(TunesActivity.class, levelPair(0));
			assertEquals(!shown, tunes.getSharedPreferences("drtunesprefs", 0).getBoolean("shouldDisplayAd", false));
			if (!shown) {
				assertNull(tunes.interstitialAd);
				continue;
			}
			assertNotNull(tunes.interstitialAd);
			// InterstitialAd keeps its listener in the private field listener, read by reflection
			// to check that the listener is tied to this screen.
			Field listener = InterstitialAd.class.getDeclaredField("listener");
			listener.setAccessible(true);
			AdEventListener events = (AdEventListener) listener.get(tunes.interstitialAd);
			assertSame(tunes, events.activity);
		}
	}

	@Test
	public void tunesScreenTakesItsBannerThroughItsLifecycle() {
		// The first opening loads no interstitial, so it is opened and finished first to make the
		// next opening load one.
		open(TunesActivity.class, levelPair(0)).finish();
		ActivityController<TunesActivity> screen = Robolectric.buildActivity(TunesActivity.class, levelPair(1)).setup();
		TunesActivity tunes = screen.get();
		assertTrue(tunes.findViewById(R.id.adView2) instanceof AdView);
		assertNotNull(tunes.interstitialAd);
		// A pause and resume of the host, passed on by TabActivityManager, must leave the quarter
		// tab current.
		screen.pause().resume();
		assertTrue(tunes.getCurrentActivity() instanceof TunesQuarterMileActivity);
		screen.pause().stop().destroy();
		// Destroying the screen clears its interstitialAd reference.
		assertNull(tunes.interstitialAd);
	}
}
