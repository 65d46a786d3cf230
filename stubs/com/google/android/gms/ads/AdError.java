/* Stand-in for the ad service's AdError (ad services are not rebuilt): an error's code, message and domain. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zze;

public class AdError {
   public final int code;
   public final String message;
   public final String domain;

   public AdError(int code, String message, String domain) {
      this.code = code;
      this.message = message;
      this.domain = domain;
   }

   /** The error in the form the ad service's listeners take. */
   public zze zza() {
      return new zze(code, message, domain);
   }
}
