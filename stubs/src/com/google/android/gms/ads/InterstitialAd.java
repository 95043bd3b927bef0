// Stand-in for the Google Play services ad SDK: an interstitial that loads at once and shows
// nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Tells the listener that the ad loaded. */
	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	/**
	 * Displays nothing, unlike the SDK's full-screen ad.
	 */
	public void show() {
	}
}
