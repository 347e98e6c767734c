package com;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial, which is not rebuilt here: it never loads an ad,
 * reports each load as failed to its listener, and shows nothing.
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean requested;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        requested = true;
        // The failure reaches the listener at once, within loadAd.
        reportFailure();
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
        // A listener set after loadAd also hears failure.
        reportFailure();
    }

    private void reportFailure() {
        if (requested && listener != null) {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
