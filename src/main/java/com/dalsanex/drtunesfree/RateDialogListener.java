/*
 * Button handler for the rating dialog. A positive press starts an ACTION_VIEW intent for a market
 * details link naming this app's own package; any other button does nothing here.
 */
package com.dalsanex.drtunesfree;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateDialogListener implements DialogInterface.OnClickListener {
		final MainActivity activity;
		
		RateDialogListener(MainActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			// Only the positive button opens this app's store page. No just closes the dialog.
			case DialogInterface.BUTTON_POSITIVE:
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
				try {
					activity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// No store app to open the link: the dialog just closes.
				}
				break;
			}
			
		}

	}
