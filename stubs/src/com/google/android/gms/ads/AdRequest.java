// Stand-in for the Google Play services ad SDK: an ad request carries nothing here.
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		/** Names a test device; the stand-in serves no ads, so it is not kept. */
		public Builder addTestDevice(String testDevice) {
			return this;
		}

		/**
		 * Returns an empty request, unlike the SDK's builder.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
