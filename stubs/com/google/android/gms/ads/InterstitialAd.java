/*
 * Stand-in for the interstitial of Google's mobile ads SDK, which is not served here. There is no
 * ad network, so the ad unit is not used: loadAd makes one ad loaded, and show() uses it up and,
 * since nothing is displayed, tells the listener onAdClosed, as when a user closes the ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
