package com.google.android.gms.ads;

/**
 * Stand-in for Google's ad SDK (see InterstitialAd): the callbacks of a load.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
