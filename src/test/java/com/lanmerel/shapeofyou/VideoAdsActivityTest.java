/*
 * Covers the videos-for-Mello's route: the home button opens VideoAdsActivity, a completed video
 * adds 5000 to the stored balance and starts home in a fresh task, and a skipped or unready video
 * adds nothing. videoAds seeds the balance, goes through home and builds the activity from the
 * intent home started. UnityAds here reports COMPLETED whenever show() finds a video ready, so the
 * tests set UnityAds.listener or ready directly to get the other cases.
 */
package com.lanmerel.shapeofyou;

import static com.lanmerel.shapeofyou.MainActivityTest.counter;
import static com.lanmerel.shapeofyou.MainActivityTest.home;
import static com.lanmerel.shapeofyou.MainActivityTest.store;
import static com.lanmerel.shapeofyou.MainActivityTest.stored;
import static com.lanmerel.shapeofyou.MainActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Videos for Mello's: from the home button to the reward and back to a fresh home screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoAdsActivityTest {
    static VideoAdsActivity videoAds(int balance) throws Exception {
        store("gameData", "key", balance);
        MainActivity home = home();
        touch(home, R.id.vmbutton);
        // Unlike the other routes, this one does not show the interstitial, yet home still
        // finishes.
        assertTrue(home.mInterstitialAd.isLoaded());
        assertTrue(home.isFinishing());
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Built from home's own intent, so the activity receives whatever home put in it.
        return Robolectric.buildActivity(VideoAdsActivity.class, intent).setup().get();
    }

    @Test
    public void aFinishedVideoAdds5000AndOpensAFreshHome() throws Exception {
        VideoAdsActivity videoAds = videoAds(1200);
        assertEquals("Mello's:  1200", counter(videoAds));
        videoAds.findViewById(R.id.unityadsbutton).performClick();
        // 1200 + 5000 = 6200 once show() reports COMPLETED.
        assertEquals(6200, stored("gameData", "key"));
        Intent intent = shadowOf(videoAds).getNextStartedActivity();
        // Exactly these two flags, so the new home replaces the whole task instead of stacking on
        // it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertTrue(videoAds.isFinishing());
        assertEquals("Mello's:  6200",
                counter(Robolectric.buildActivity(MainActivity.class, intent).setup().get()));
    }

    @Test
    public void aSkippedVideoAddsNothing() throws Exception {
        VideoAdsActivity videoAds = videoAds(1200);
        // Calls the listener saved by initialize directly, with SKIPPED, as if the video had been
        // skipped.
        UnityAds.listener.onUnityAdsFinish("video", UnityAds.FinishState.SKIPPED);
        assertEquals(1200, stored("gameData", "key"));
        assertNull(shadowOf(videoAds).getNextStartedActivity());
        assertFalse(videoAds.isFinishing());
    }

    @Test
    public void withNoVideoReadyItInitializesAgainAndAsksToWait() throws Exception {
        VideoAdsActivity videoAds = videoAds(1200);
        UnityAds.ready = false;
        videoAds.findViewById(R.id.unityadsbutton).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Video is not ready"));
        // The click initialized UnityAds again, which makes a video ready.
        assertTrue(UnityAds.isReady());
        assertEquals(1200, stored("gameData", "key"));
        assertNull(shadowOf(videoAds).getNextStartedActivity());
    }
}
