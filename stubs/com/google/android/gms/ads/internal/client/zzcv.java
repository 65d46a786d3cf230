/* Stand-in for the ad service's lite SDK binder stub (ad services are not rebuilt): a binder's local zzcw. */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

public final class zzcv {
   /** Null for a null binder or one without a local zzcw. */
   public static zzcw asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      }
      IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
      return local instanceof zzcw ? (zzcw) local : null;
   }
}
