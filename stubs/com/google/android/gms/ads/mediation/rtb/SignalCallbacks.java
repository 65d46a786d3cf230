/* Stand-in for the ad service's SignalCallbacks (ad services are not rebuilt): how collected signals are reported. */
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
   void onSuccess(String signals);

   void onFailure(AdError error);

   void onFailure(String error);
}
