/*
 * Drives the home screen under Robolectric and checks each route it offers: which activity starts
 * next, whether home finishes, which toast appears, and how the Mello's balance and the unlock and
 * share flags in SharedPreferences change. The static helpers build home through StartApp.launch,
 * seed and read int preferences, touch or click views and pop the next started intent, and
 * VideoAdsActivityTest imports them too. The InterstitialAd here loads at once, and show() uses
 * the loaded ad up and calls onAdClosed right away, so isLoaded turning false means the ad was
 * shown before the app moved on.
 */
package com.lanmerel.shapeofyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import io.huq.sourcekit.HISourceKit;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the home screen, each run from the launcher with the user's touches and clicks. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Compared exactly with ShadowToast's latest toast, so any change to the app's wording must be
     * copied here.
     */
    static final String OFFLINE = "Error, need internet connection.";
    static final String NEED_100K = "U need 100k Mello's to play this";

    /**
     * The cast fails with ClassCastException if the manifest's launcher activity is anything other
     * than MainActivity.
     */
    static MainActivity home() throws Exception {
        return (MainActivity) StartApp.launch();
    }

    /**
     * Opens the same private file the app opens under that name, so values written here are the
     * ones the app reads, and the reverse.
     */
    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The stored int as the app reads it: 0 when absent. */
    static int stored(String name, String key) {
        return prefs(name).getInt(key, 0);
    }

    static void store(String name, String key, int value) {
        // commit writes synchronously, so the value is in place before the next launch or click
        // reads it.
        prefs(name).edit().putInt(key, value).commit();
    }

    static void touch(Activity activity, int id) {
        // Only an ACTION_DOWN event is sent, with no ACTION_UP, and the home buttons are driven
        // this way, while dialog views go through performClick.
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    static String counter(Activity activity) {
        // Returns the whole label, such as "Mello's:  0" with two spaces, as the app formats it.
        return ((TextView) activity.findViewById(R.id.counter)).getText().toString();
    }

    static Class<?> next(Activity activity) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so each call yields the following
        // start, and null once none is left.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A null here lets assertNull(next(home)) prove that no screen was opened.
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app treats itself as offline, so internet routes only show
        // the OFFLINE toast.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Clicks a view of the latest dialog and tells whether that closed it. */
    static boolean clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at once if the latest dialog has already closed, rather than clicking a stale one.
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        return !dialog.isShowing();
    }

    static View withText(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        // Takes the first matching view and throws IndexOutOfBoundsException when no view shows
        // that text.
        return found.get(0);
    }

    @Test
    public void homeShowsBalanceRegistersHuqAndLoadsInterstitial() throws Exception {
        MainActivity home = home();
        // Nothing is stored on a fresh launch, so the balance reads as 0.
        assertEquals("Mello's:  0", counter(home));
        assertEquals(RuntimeEnvironment.getApplication(), HISourceKit.getInstance().application);
        // The interstitial is already loaded after setup, before any touch.
        assertTrue(home.mInterstitialAd.isLoaded());
    }

    @Test
    public void padPickerOpensAndCloses() throws Exception {
        touch(home(), R.id.unityadsbutton);
        // Pad C's view only exists in the pad picker, so finding it proves this dialog is the
        // picker.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dubsteppadC));
        assertTrue(clickInDialog(R.id.noButton));
    }

    @Test
    public void padAOpensPad1AfterTheInterstitialAndFinishes() throws Exception {
        MainActivity home = home();
        pickPad(home, R.id.dubsteppadA);
        // Pad A costs nothing: the interstitial is shown first, and its close callback starts
        // Pad1Activity while home finishes.
        assertFalse(home.mInterstitialAd.isLoaded());
        assertEquals(Pad1Activity.class, next(home));
        assertTrue(home.isFinishing());
    }

    /** Opens the pad picker and picks a pad there. */
    static void pickPad(MainActivity home, int pad) {
        touch(home, R.id.unityadsbutton);
        assertTrue(clickInDialog(pad));
    }

    /** Pad B or C: under 100k nothing is charged, 100k or more is charged once, then it opens free. */
    static void unlocksOnceFor100k(int pad, String file, String key, Class<?> screen, int balance) throws Exception {
        // 99999 is one short of the 100000 price, so the pad stays locked, nothing is charged, its
        // flag stays 0 and a toast explains why.
        store("gameData", "key", 99999);
        MainActivity home = home();
        pickPad(home, pad);
        assertEquals(NEED_100K, ShadowToast.getTextOfLatestToast());
        assertNull(next(home));
        assertEquals(99999, stored("gameData", "key"));
        assertEquals(0, stored(file, key));

        store("gameData", "key", balance);
        pickPad(home, pad);
        // For example 130000 leaves 30000, and exactly 100000 leaves 0, so the limit itself is
        // accepted.
        assertEquals(balance - 100000, stored("gameData", "key"));
        assertEquals(1, stored(file, key));
        assertFalse(home.mInterstitialAd.isLoaded());
        assertEquals(screen, next(home));

        // Bought: no charge, and with the interstitial used up the pad opens at once.
        pickPad(home, pad);
        assertEquals(balance - 100000, stored("gameData", "key"));
        assertEquals(screen, next(home));
        // Pad2Activity and Pad3Activity keep home beneath them, so home does not finish.
        assertFalse(home.isFinishing());
    }

    @Test
    public void padBIsBoughtOnceFor100k() throws Exception {
        // 130000 leaves 30000 after the purchase.
        unlocksOnceFor100k(R.id.dubsteppadB, "pData", "pkey", Pad2Activity.class, 130000);
    }

    @Test
    public void padCIsBoughtOnceFor100kApartFromPadB() throws Exception {
        // Marking pad B as bought first shows that pad C is still charged and keeps its own flag
        // in p2Data.
        store("pData", "pkey", 1);
        unlocksOnceFor100k(R.id.dubsteppadC, "p2Data", "p2key", Pad3Activity.class, 100000);
    }

    @Test
    public void onlineScreensOpenAfterTheInterstitialAndReplaceHome() throws Exception {
        // Button i opens screens[i]; each loop builds a fresh home because every route finishes
        // it.
        int[] buttons = {R.id.ltmbutton, R.id.wvbutton, R.id.rlbutton};
        Class<?>[] screens = {ListenToMusicActivity.class, WatchVideosActivity.class, ReadLyricsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            MainActivity home = home();
            touch(home, buttons[i]);
            assertFalse(home.mInterstitialAd.isLoaded());
            assertEquals(screens[i], next(home));
            assertTrue(home.isFinishing());
        }
    }

    @Test
    public void offlineRoutesOnlyToast() throws Exception {
        // The balance covers both pads, so the unchanged 200000 at the end shows that offline
        // stops a purchase before any charge.
        store("gameData", "key", 200000);
        MainActivity home = home();
        offline();
        for (int id : new int[] {R.id.ltmbutton, R.id.wvbutton, R.id.rlbutton, R.id.vmbutton}) {
            // Cleared so that each assertion sees only the toast from this touch.
            ShadowToast.reset();
            touch(home, id);
            assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        }
        for (int pad : new int[] {R.id.dubsteppadB, R.id.dubsteppadC}) {
            ShadowToast.reset();
            pickPad(home, pad);
            assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        }
        assertNull(next(home));
        assertFalse(home.isFinishing());
        assertEquals(200000, stored("gameData", "key"));
    }

    @Test
    public void backFromAScreenLeadsHome() {
        // These screens replaced home, so back must start MainActivity again and finish.
        Class<?>[] replacing = {Pad1Activity.class, ListenToMusicActivity.class, WatchVideosActivity.class,
                ReadLyricsActivity.class, VideoAdsActivity.class};
        for (Class<?> screen : replacing) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            activity.onBackPressed();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
        // Home is still beneath these two, so back only finishes them and starts nothing.
        for (Class<?> screen : new Class<?>[] {Pad2Activity.class, Pad3Activity.class}) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            activity.onBackPressed();
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void shareOpensTheChooserAndCredits13000After13Seconds() throws Exception {
        MainActivity home = home();
        touch(home, R.id.smbutton);
        assertTrue(clickInDialog(R.id.snbutton));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Check out this awesome Shape Of You"));
        // The share flag is set when the chooser opens, before the reward arrives.
        assertEquals(1, stored("shareData", "sharekey"));

        // Changing the balance after the share shows the reward is added to the value stored at
        // payout: 2000 + 13000 = 15000.
        store("gameData", "key", 2000);
        // At 12999 ms the delayed reward has not run; one more millisecond reaches 13000 and it
        // runs.
        ShadowLooper.idleMainLooper(12999, TimeUnit.MILLISECONDS);
        assertEquals(2000, stored("gameData", "key"));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(15000, stored("gameData", "key"));
        assertEquals("Mello's:  15000", counter(home));

        // After a share, the button offers dialog_share2 only.
        touch(home, R.id.smbutton);
        // The share-now button is missing, which shows that the second dialog layout was used.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.snbutton));
        assertTrue(clickInDialog(R.id.noButton));
    }

    @Test
    public void shareDialogLaterAndCloseOnlyClose() throws Exception {
        MainActivity home = home();
        // Both the later and the close button only dismiss the dialog, without sharing or setting
        // the flag.
        for (int id : new int[] {R.id.slbutton, R.id.noButton}) {
            touch(home, R.id.smbutton);
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.snbutton));
            assertTrue(clickInDialog(id));
        }
        assertNull(shadowOf(home).getNextStartedActivity());
        // The flag stays 0, so the first share dialog keeps being offered.
        assertEquals(0, stored("shareData", "sharekey"));
    }

    @Test
    public void moreGamesOpensEachLink() throws Exception {
        MainActivity home = home();
        int[] entries = {R.id.tbw, R.id.mkim, R.id.gal, R.id.msl, R.id.dmmpj, R.id.emg, R.id.mlgultra,
                R.id.sddp, R.id.sdmp, R.id.sddp2, R.id.tskc};
        // links[i] belongs to entries[i]; only the end of each URI is checked, so its scheme and
        // host are free.
        String[] links = {"details?id=16", "details?id=17", "details?id=18", "details?id=19",
                "developer?id=exampledev", "http://yourwebsite", "details?id=22", "details?id=23",
                "details?id=24", "details?id=25", "details?id=26"};
        for (int i = 0; i < entries.length; i++) {
            // Reopened every round because each entry closes the dialog.
            withText(home, R.string.more_games).performClick();
            assertTrue(clickInDialog(entries[i]));
            Intent view = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // The URI is the failure message, so a mismatch prints it.
            assertTrue(view.getDataString(), view.getDataString().endsWith(links[i]));
        }
        withText(home, R.string.more_games).performClick();
        assertTrue(clickInDialog(R.id.noButton));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void storeLinksOpenTheirListingsAndHomeStays() throws Exception {
        MainActivity home = home();
        int[] views = {R.string.tbw, R.string.msl, R.string.mkim};
        String[] ids = {"com.exampledev.fnaf", "com.exampledev.hello", "com.exampledev.despacito"};
        for (int i = 0; i < views.length; i++) {
            withText(home, views[i]).performClick();
            Intent view = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // The whole store URI is compared, not just its ending.
            assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + ids[i]), view.getData());
        }
        // Home stays open beneath the opened listings.
        assertFalse(home.isFinishing());
    }

    @Test
    public void backOnHomeEndsTheProcess() throws Exception {
        MainActivity home = home();
        home.onBackPressed();
        assertTrue(home.isFinishing());
        // Besides finishing, back on home kills the app's own process, and ShadowProcess records
        // that kill.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
