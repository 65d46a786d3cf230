/* Stand-in for the ad service's NativeAd (ad services are not rebuilt): only its load listener is used. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
   public interface OnNativeAdLoadedListener {
      void onNativeAdLoaded(NativeAd ad);
   }
}
