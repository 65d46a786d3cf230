/* Stand-in for the ad service's mediation Adapter (ad services are not rebuilt): no members are used. */
package com.google.android.gms.ads.mediation;

public abstract class Adapter {
}
