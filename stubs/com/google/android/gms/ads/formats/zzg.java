/* Stand-in for the ad service's native ad view holder (ad services are not rebuilt): no members are used. */
package com.google.android.gms.ads.formats;

public class zzg {
}
