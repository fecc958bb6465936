package com.google.android.gms.ads;

/**
 * Stand-in for Google's ad SDK (see InterstitialAd): why a load brought no ad.
 */
public class LoadAdError {
}
