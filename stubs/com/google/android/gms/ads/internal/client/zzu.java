/* Stand-in for the ad service's response info (ad services are not rebuilt): only passed along. */
package com.google.android.gms.ads.internal.client;

public final class zzu {
}
