package fennobex;

import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationRewardedAd;

/** The full-screen ads a mediation load gave. */
public class FullscreenAdState {
   public MediationInterstitialAd interstitialAd;
   public MediationRewardedAd rewardedAd;
}
