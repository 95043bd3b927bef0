// Stand-in for the Google Play services ad SDK: the listener type that the app's ad listener
// extends.
package com.google.android.gms.ads;

public abstract class a_2 extends AdListener {
}
