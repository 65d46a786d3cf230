package fennobex;

/** Hears how a rewarded ad load ended, through the same calls as an interstitial's. */
public interface RewardedAdListener extends InterstitialAdListener {
}
