/* Stand-in for the ad service's flag reader (ad services are not rebuilt): each flag gives its default. */
package com.google.android.gms.ads.internal.client;

import fennobex.FeatureFlag;

public final class zzbe {
   private static final zzbe INSTANCE = new zzbe();

   public static zzbe zzc() {
      return INSTANCE;
   }

   public Object a(FeatureFlag flag) {
      return flag.value();
   }
}
