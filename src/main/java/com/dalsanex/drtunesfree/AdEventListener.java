package com.dalsanex.drtunesfree;

import com.google.android.gms.ads.a_2;

class AdEventListener extends a_2 {
	/**
	 * Kept so the callback can reach the activity's interstitialAd field.
	 */
	final TunesActivity activity;

	AdEventListener(TunesActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void b() {

	}

	@Override
	public void a() {
		activity.interstitialAd.a();
	}
}
