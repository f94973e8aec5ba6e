/*
 * Stand-in for the Unity Ads SDK, which is not served here. There is no ad network: initialize
 * makes one video ready, and show() uses it up and reports it started and then COMPLETED, since no
 * video plays here. listener and ready are public so that a test can have a video skipped, or none
 * ready, which nothing else here can bring about.
 */
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    private static final String PLACEMENT = "video";
    public static IUnityAdsListener listener;
    public static boolean ready;

    public enum FinishState { SKIPPED, COMPLETED }

    public enum UnityAdsError { }

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.listener = listener;
        ready = true;
        listener.onUnityAdsReady(PLACEMENT);
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onUnityAdsStart(PLACEMENT);
        listener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
    }
}
