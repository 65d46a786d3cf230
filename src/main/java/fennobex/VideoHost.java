package fennobex;

import com.google.android.gms.ads.internal.client.zzga;

/** Plays a native ad's video. */
public interface VideoHost {
   void applyOptions(zzga options);
}
