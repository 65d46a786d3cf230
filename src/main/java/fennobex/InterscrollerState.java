package fennobex;

import com.google.android.gms.ads.mediation.MediationInterscrollerAd;

/** The interscroller ad a mediation load gave. */
public class InterscrollerState {
   public MediationInterscrollerAd interscrollerAd;
}
