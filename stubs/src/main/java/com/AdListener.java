package com;

import android.content.Context;

/**
 * Stand-in for the ad service's listener, which is not rebuilt here: the players and settings
 * override its calls; the stand-in InterstitialAd only ever calls onAdFailedToLoad.
 */
public class AdListener {
    public AdListener(Context context) {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
