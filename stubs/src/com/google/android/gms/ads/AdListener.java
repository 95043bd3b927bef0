// Stand-in for the Google Play services ad SDK, which no registry reached here serves: the listener
// type that the app's ad listener extends, whose callbacks do nothing until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
	/** Called when an ad has loaded. */
	public void onAdLoaded() {
	}

	/** Called when an ad is closed. */
	public void onAdClosed() {
	}
}
