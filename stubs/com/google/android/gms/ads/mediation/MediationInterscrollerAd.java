/* Stand-in for the ad service's MediationInterscrollerAd (ad services are not rebuilt): no members are used. */
package com.google.android.gms.ads.mediation;

public interface MediationInterscrollerAd {
}
