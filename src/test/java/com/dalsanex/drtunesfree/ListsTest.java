/*
 * Robolectric tests for the two list screens reached from the main menu: the full car list and the
 * ten-level recommended list. Rows are built straight from the adapter and compared with
 * CarCatalog's tables. Taps are checked through the intent each one starts, which carries the
 * quarter-mile and half-mile cars as CarInfo extras. The lock test also follows the unlock dialog
 * and the shared preference flag its positive button sets.
 */
package com.dalsanex.drtunesfree;

import static com.dalsanex.drtunesfree.MainActivityTest.open;
import static com.dalsanex.drtunesfree.MainActivityTest.start;
import static com.dalsanex.drtunesfree.MainActivityTest.tap;
import static com.dalsanex.drtunesfree.MainActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

	/** Checks a row's label and that its icon is the drawable named imageName. */
	private static void assertRow(ListView rows, int position, String label, String imageName) {
		// Passing null as the recycled view makes the adapter build a new row for the check.
		View row = rows.getAdapter().getView(position, null, rows);
		assertEquals(label, ((TextView) row.findViewById(R.id.rowlabel_small)).getText().toString());
		// Looks the name up among this package's drawables; 0 means there is no such drawable,
		// which the next assertion rejects with the name as its message.
		int drawable = rows.getResources().getIdentifier(imageName, "drawable", "com.dalsanex.drtunesfree");
		assertTrue(imageName, drawable != 0);
		ImageView icon = (ImageView) row.findViewById(R.id.icon_small);
		// Robolectric records which resource id a drawable was created from, which ties the icon
		// to the named drawable.
		assertEquals(drawable, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	/**
	 * level picks the table the indexes refer to: levelData for the recommended list, carData for
	 * the car list. Each extra must carry that row's name and index.
	 */
	private static void assertOpensTunes(Intent intent, int quarterIndex, int halfIndex, boolean level) {
		assertEquals(TunesActivity.class.getName(), intent.getComponent().getClassName());
		CarInfo quarter = (CarInfo) intent.getSerializableExtra("CAR_Q");
		CarInfo half = (CarInfo) intent.getSerializableExtra("CAR_H");
		// Column 0 of each row is the name; column 1, as assertRow uses it, is the image name.
		String[][] data = level ? CarCatalog.levelData : CarCatalog.carData;
		assertEquals(data[quarterIndex][0], quarter.name);
		assertEquals(quarterIndex, quarter.index);
		assertEquals(data[halfIndex][0], half.name);
		assertEquals(halfIndex, half.index);
	}

	@Test
	public void carListShowsTheCatalogAndOpensTheTappedCar() {
		CarListActivity list = open(CarListActivity.class, tap(start(), R.id.btnTunes));
		ListView rows = list.getListView();
		assertEquals(CarCatalog.carData.length, rows.getAdapter().getCount());
		for (int i = 0; i < CarCatalog.carData.length; i++) {
			assertRow(rows, i, CarCatalog.carData[i][0], CarCatalog.carData[i][1]);
		}
		// Tapping row 0 of the car list sends the same car, index 0, as both the quarter-mile and
		// half-mile extras.
		assertOpensTunes(tapRow(list, 0), 0, 0, false);
	}

	@Test
	public void levelListShowsTenLevelsAndOpensTheLevelPair() {
		LevelListActivity list = open(LevelListActivity.class, tap(start(), R.id.btnRecTunes));
		ListView rows = list.getListView();
		assertEquals(10, rows.getAdapter().getCount());
		for (int i = 0; i < 10; i++) {
			// Level i+1 shows the image of the first car of its pair, levelData row 2i; for
			// example, Level 3 uses row 4's image.
			assertRow(rows, i, "Level " + (i + 1), CarCatalog.levelData[i * 2][1]);
		}
		// Row r opens levelData rows 2r and 2r+1: row 0 gives 0 and 1, and row 1 gives 2 and 3.
		assertOpensTunes(tapRow(list, 0), 0, 1, true);
		assertOpensTunes(tapRow(list, 1), 2, 3, true);
	}

	@Test
	public void laterLevelsStayLockedUntilTheOtherGameIsViewed() {
		LevelListActivity list = open(LevelListActivity.class, tap(start(), R.id.btnRecTunes));
		// While the flag is unset, the third level starts no screen and shows the unlock dialog
		// instead.
		assertNull(tapRow(list, 2));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Unlock Tunes", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the work that the button click queued on the main looper before its effects are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(list).getNextStartedActivity());
		// Declining leaves hasviewedappbb false, so the level stays locked and the next tap asks
		// again.
		assertFalse(list.getSharedPreferences("drtunesprefs", 0).getBoolean("hasviewedappbb", false));

		assertNull(tapRow(list, 2));
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The positive button opens another app's store page and records the view, which unlocks
		// the later levels.
		assertEquals("market://details?id=com.example.boxbattle", store.getDataString());
		assertTrue(list.getSharedPreferences("drtunesprefs", 0).getBoolean("hasviewedappbb", false));

		// With the flag set, the same tap now opens the pair at rows 4 and 5.
		assertOpensTunes(tapRow(list, 2), 4, 5, true);
	}
}
