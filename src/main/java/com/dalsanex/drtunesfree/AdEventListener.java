/*
 * Listener that shows the activity's interstitial ad as soon as it finishes loading; closing the
 * ad does nothing.
 */
package com.dalsanex.drtunesfree;

import com.google.android.gms.ads.AdListener;

class AdEventListener extends AdListener {
	final TunesActivity activity;

	AdEventListener(TunesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {

	}

	@Override
	public void onAdLoaded() {
		activity.interstitialAd.show();
	}
}
