/*
 * Dialog button handler that, on the positive button, opens a store listing and records in the
 * shared preferences that the listing was viewed.
 */
package com.dalsanex.drtunesfree;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

class BoxBattleClickListener implements DialogInterface.OnClickListener {
		final LevelListActivity activity;
		private final SharedPreferences mPreferences;
		
		BoxBattleClickListener(LevelListActivity activity, SharedPreferences _prefs) {
			this.activity = activity;
			this.mPreferences = _prefs;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Only the positive button is handled; the negative, neutral or any other value falls
			// out of the switch and does nothing.
			switch (which) {
			case DialogInterface.BUTTON_POSITIVE:
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("market://details?id=com.example.boxbattle"));
				try {
					activity.startActivity(intent);
					
					// The flag is written only after startActivity returns without throwing, so a
					// device with no handler for the market link never sets it.
					mPreferences.edit().putBoolean("hasviewedappbb", true).commit();
				} catch (ActivityNotFoundException e) {
					// No store app to open the link: the dialog closes and the levels stay locked.
				}
				break;
			}
			
		}

	}
