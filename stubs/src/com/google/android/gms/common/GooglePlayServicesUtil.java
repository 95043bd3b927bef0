// Stand-in for Google Play services: reports the services as available, so the app's ad paths
// run against the ad stand-ins.
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {
	public static int isGooglePlayServicesAvailable(Context context) {
		return ConnectionResult.SUCCESS;
	}
}
