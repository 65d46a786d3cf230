package fennobex;

import com.google.android.gms.ads.internal.client.zzga;

/** How a native ad is shown; videoOptions is null without video. */
public class NativeAdConfig {
   public zzga videoOptions;
}
