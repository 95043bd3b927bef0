// Stand-in for the Google Play services ad SDK, which no registry reached here serves: a plain
// listener type whose callbacks do nothing until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
	/** Called when an ad has loaded. */
	public void a() {
	}

	/** Called when an ad is closed. */
	public void b() {
	}
}
