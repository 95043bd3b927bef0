/*
 * Holds a process-wide big-screen flag, which only ever goes from false to true here, and looks up
 * drawable ids by name at run time.
 */
package com.dalsanex.drtunesfree;

import android.content.Context;

/**
 * Screen size mode, set once by MainActivity, and drawable lookup by resource name.
 */
public class ScreenUtils {
	/**
	 * Static, so it outlives any one activity; nothing here clears it, so tests reset it by
	 * reflection.
	 */
	private static boolean bigScreen = false;
	
	public static void prepareBigScreen() {
		bigScreen = true;
	}
	
	public static boolean isBigScreen() {
		return bigScreen;
	}
	
	/**
	 * Returns the id of the drawable with the given name, or 0 if there is none.
	 */
	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
