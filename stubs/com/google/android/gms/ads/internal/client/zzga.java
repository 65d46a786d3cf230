/* Stand-in for the ad service's video options (ad services are not rebuilt): no members are used. */
package com.google.android.gms.ads.internal.client;

public class zzga {
}
