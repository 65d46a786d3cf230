package fennobex;

import com.google.android.gms.ads.nativead.NativeAd;

/** Takes a loaded native ad. */
public interface NativeAdHandler {
   void handleNativeAd(NativeAd ad, String adUnitId, String typeForLog);
}
