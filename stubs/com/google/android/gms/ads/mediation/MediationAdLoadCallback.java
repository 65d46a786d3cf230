/* Stand-in for the ad service's MediationAdLoadCallback (ad services are not rebuilt): how an adapter's load ends. */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<A, B> {
   B onSuccess(A ad);

   void onFailure(AdError error);

   void onFailure(String message);
}
