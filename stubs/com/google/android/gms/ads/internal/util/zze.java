/* Stand-in for the ad service's internal logger (ad services are not rebuilt): logs through android.util.Log. */
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
   public static void zza(String message) {
      Log.v("Ads", message);
   }
}
