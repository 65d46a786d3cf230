/* Stand-in for the ad service's ad size (ad services are not rebuilt): only passed along. */
package com.google.android.gms.ads.internal.client;

public final class zzs {
}
