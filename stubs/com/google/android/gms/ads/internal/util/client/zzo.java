/* Stand-in for the ad service's client logger (ad services are not rebuilt): logs through android.util.Log. */
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
   private static final String TAG = "Ads";

   public static void zze(String message) {
      Log.d(TAG, message);
   }

   public static void zzh(String message, Throwable error) {
      Log.e(TAG, message, error);
   }

   public static void zzi(String message) {
      Log.i(TAG, message);
   }

   public static void zzj(String message) {
      Log.w(TAG, message);
   }
}
