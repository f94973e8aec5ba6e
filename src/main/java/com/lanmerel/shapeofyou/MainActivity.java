/*
 * Main menu of the app: it shows the stored Mello's balance, sends each button to another screen,
 * and keeps the balance that VideoAdsActivity also adds to. A navigation handler first stores a
 * destination number in AdIndexMainActivity. If the interstitial is loaded, it shows the ad and
 * lets the ad's close callback start that destination; if not, it starts the destination at once.
 * The balance lives under "key" in the "gameData" preferences. Sharing adds to it after a delay,
 * while unlocking Pad2 or Pad3 subtracts from it and stores a separate unlock mark. Most
 * destinations need isOnline to be true first.
 */
package com.lanmerel.shapeofyou;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import io.huq.sourcekit.HISourceKit;

public class MainActivity extends AppCompatActivity {
    /**
     * Destination to open once the interstitial closes: 1 Pad1, 2 Pad2, 3 ListenToMusic, 4
     * WatchVideos, 5 ReadLyrics, 6 Pad3. It must be set before mInterstitialAd.show(), because
     * onAdClosed reads it afterwards. It starts at 0, which matches no branch there.
     */
    int AdIndexMainActivity;
    /**
     * Delay in milliseconds between opening the share chooser and crediting the share reward, so
     * 13000 is 13 seconds. It has the same value as the 13000 Mello's that add13 grants, but the
     * two numbers are separate.
     */
    private static int SHARE_REWARD_DELAY = 13000;
    /**
     * Single interstitial shared by every navigation handler. It is created and given one load
     * request in onCreate, and its listener decides where to go after it closes.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");

        TextView t = findViewById(R.id.counter);
        // A balance that was never stored reads as 0, so a first launch shows a balance of 0.
        SharedPreferences prefs = getSharedPreferences("gameData", MODE_PRIVATE);
        int score = prefs.getInt("key", 0);
        t.setText("Mello's:  " + score);
        startHuq();
        final Button pwp = findViewById(R.id.unityadsbutton);
        final Button ltm = findViewById(R.id.ltmbutton);
        final Button wv = findViewById(R.id.wvbutton);
        final Button rl = findViewById(R.id.rlbutton);
        final Button v4m = findViewById(R.id.vmbutton);
        final Button s4m = findViewById(R.id.smbutton);
        // Each button handler here reacts on ACTION_DOWN, so it fires as soon as a finger touches
        // the button rather than on release. It returns false, so the event is not consumed and
        // the button still gets the rest of the gesture.
        pwp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                final int action = ev.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN:
                    {
                        // showPadDialog handles the choice and sets the index, so this handler
                        // sets none itself.
                        showPadDialog();
                    }

                }
                return false;
            }
        });
        ltm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                final int action = ev.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN:
                    {
                        // The listen, watch and read screens open only while isOnline is true;
                        // otherwise a toast is the only effect.
                        if( isOnline() == true) {
                            Intent getNameScreenIntent = new Intent(getApplicationContext(), ListenToMusicActivity.class);
                            // Index 3 has to be stored before show(), because the ad's close
                            // callback picks the screen from it.
                            AdIndexMainActivity = 3;
                            // With a loaded ad, the screen opens only after the ad closes; without
                            // one, it opens right away. Both paths call finish(), so this menu
                            // leaves the back stack either way.
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                startActivity(getNameScreenIntent);
                                finish();
                            }
                        } else  {
                            Toast.makeText(getApplicationContext(), "Error, need internet connection.", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                return false;
        }
        });
        wv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                final int action = ev.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN:
                    {
                        if( isOnline() == true) {
                        Intent getNameScreenIntent = new Intent(getApplicationContext(), WatchVideosActivity.class);
                            // Same flow as the listen button, with index 4 for
                            // WatchVideosActivity.
                            AdIndexMainActivity = 4;
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                startActivity(getNameScreenIntent);
                                finish();
                            }
                        } else  {
                            Toast.makeText(getApplicationContext(), "Error, need internet connection.", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                return false;
            }
        });
        rl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                final int action = ev.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN:
                    {
                        if( isOnline() == true) {
                            Intent getNameScreenIntent = new Intent(getApplicationContext(), ReadLyricsActivity.class);
                            // Same flow again, with index 5 for ReadLyricsActivity.
                            AdIndexMainActivity = 5;
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                startActivity(getNameScreenIntent);
                                finish();
                            }
                        } else  {
                            Toast.makeText(getApplicationContext(), "Error, need internet connection.", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                return false;
            }

        });
        v4m.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                final int action = ev.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN:
                    {

                        // This path never shows the interstitial and sets no index. It goes
                        // straight to VideoAdsActivity and finishes this menu, which is why
                        // VideoAdsActivity starts a new MainActivity to come back to.
                        if( isOnline() == true) {
                        Intent getNameScreenIntent = new Intent(getApplicationContext(), VideoAdsActivity.class);
                        startActivity(getNameScreenIntent);
                        finish();
                        } else  {
                            Toast.makeText(getApplicationContext(), "Error, need internet connection.", Toast.LENGTH_LONG).show();
                        }
                    }

                }
                return false;
            }
        });
        s4m.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                final int action = ev.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN:
                    {
                        // "sharekey" counts taps on the share button. At 0 the share dialog with
                        // its reward is offered. After that, only the dialog from showSharedDialog
                        // appears, so the reward can be earned once per stored count.
                        SharedPreferences shareprefs = getApplicationContext().getSharedPreferences("shareData", MODE_PRIVATE);
                        int shareindex = shareprefs.getInt("sharekey", 0);
                        if(shareindex == 0) {
                        showShareDialog();
                        } else {
                            showSharedDialog();
                        }
                    }

                }
                return false;
            }
        });

        // The six destination intents are built once here so the ad listener can capture them.
        // Their order matches the index values 1 to 6.
        final Intent getNameScreenIntent1 = new Intent(this, Pad1Activity.class);
        final Intent getNameScreenIntent2 = new Intent(this, Pad2Activity.class);
        final Intent getNameScreenIntent3 = new Intent(this, ListenToMusicActivity.class);
        final Intent getNameScreenIntent4 = new Intent(this, WatchVideosActivity.class);
        final Intent getNameScreenIntent5 = new Intent(this, ReadLyricsActivity.class);
        final Intent getNameScreenIntent6 = new Intent(this, Pad3Activity.class);

        // Runs after the user dismisses a shown interstitial and maps AdIndexMainActivity to one
        // of the prebuilt intents. With any other value, such as the initial 0, nothing is
        // started.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if (AdIndexMainActivity == 1) {
                    startActivity(getNameScreenIntent1);
                    finish();
                } else
                if (AdIndexMainActivity == 2) {
                    startActivity(getNameScreenIntent2);
                } else
                if (AdIndexMainActivity == 3) {
                    startActivity(getNameScreenIntent3);
                    finish();
                } else
                if (AdIndexMainActivity == 4) {
                    startActivity(getNameScreenIntent4);
                    finish();
                } else
                if (AdIndexMainActivity == 5) {
                    startActivity(getNameScreenIntent5);
                    finish();
                } else
                if (AdIndexMainActivity == 6) {
                    startActivity(getNameScreenIntent6);
                }
            }
        });
        // One load request is made per onCreate, so every handler checks isLoaded() instead of
        // assuming an ad is ready.
        AdRequest adRequest1 = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mInterstitialAd.loadAd(adRequest1);
    }

    /**
     * Dialog for taps after the first share. It shows dialog_share2, whose only wired button
     * closes it, so no reward can be earned from here.
     */
    private void showSharedDialog() {
//Head
        View exitDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_share2, null);
        final AlertDialog dialogExit = new AlertDialog.Builder(this).create();
        dialogExit.setView(exitDialogView);
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialogExit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
//Body
        exitDialogView.findViewById(R.id.noButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
            }
        });
        dialogExit.show();
    }

    /**
     * First-share dialog: snbutton shares and schedules the reward, while slbutton and noButton
     * only close it.
     */
    private void showShareDialog() {
//Head
        View exitDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        final AlertDialog dialogExit = new AlertDialog.Builder(this).create();
        dialogExit.setView(exitDialogView);
        dialogExit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
//Body
        exitDialogView.findViewById(R.id.snbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed first so it does not stay open behind the chooser.
                dialogExit.dismiss();
                // A plain-text ACTION_SEND passed through a chooser lets the user pick any app
                // that accepts shared text.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Check out this awesome Shape Of You here: https://play.google.com/store/apps/developer?id=exampledev";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));

                // The count goes up when the chooser opens, whether or not anything is actually
                // sent. That alone switches later taps to showSharedDialog.
                SharedPreferences prefs = getApplicationContext().getSharedPreferences("shareData", MODE_PRIVATE);
                int shareindex = prefs.getInt("sharekey", 0);
                // Example: a stored 0 becomes 1, which sends every later tap to showSharedDialog.
                int addition = shareindex + 1;
                SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("shareData", MODE_PRIVATE).edit();
                editor.putInt("sharekey", addition);
                editor.apply();
                // Grant the share reward after a delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        add13();
                    }
                }, SHARE_REWARD_DELAY);
            }
        });
        exitDialogView.findViewById(R.id.slbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
            }
        });
        exitDialogView.findViewById(R.id.noButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
            }
        });
        dialogExit.show();
    }

    /**
     * Adds 13000 to the stored balance, shows the new total in the counter and writes it back.
     * Example: a balance of 2500 is read, and 15500 is shown and saved. apply() updates the
     * in-memory preferences at once and writes to disk in the background.
     */
    private void add13() {
        SharedPreferences prefs = getSharedPreferences("gameData", MODE_PRIVATE);
        int score = prefs.getInt("key", 0);
        TextView t = findViewById(R.id.counter);
        int add13 = score + 13000;
        t.setText("Mello's:  " + add13);
        SharedPreferences.Editor editor = getSharedPreferences("gameData", MODE_PRIVATE).edit();
        editor.putInt("key", add13);
        editor.apply();
    }

    /**
     * Passes an API key and the application object to HISourceKit's recordWithAPIKey. It runs on
     * every onCreate of this menu.
     */
    private void startHuq() {
        HISourceKit.getInstance().recordWithAPIKey("YOUR_HUQ_API_KEY",getApplication());
    }

    /**
     * Pad picker. Pad A is free and needs no connection. Pads B and C go through openPad2 and
     * openPad3, which check the connection and the one-time unlock cost.
     */
    private void showPadDialog() {
//Head
        View exitDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_choosepad, null);
        final AlertDialog dialogExit = new AlertDialog.Builder(this).create();
        dialogExit.setView(exitDialogView);
        dialogExit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
//Body
        exitDialogView.findViewById(R.id.dubsteppadA).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
                AdIndexMainActivity = 1;
                Intent getNameScreenIntent = new Intent(getApplicationContext(), Pad1Activity.class);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(getNameScreenIntent);
                    finish();
                }
            }
        });
        // openPad2 and openPad3 store the same index again before show(), so the value is already
        // right when the ad closes.
        exitDialogView.findViewById(R.id.dubsteppadB).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
                AdIndexMainActivity = 2;
                openPad2();
            }
        });
        exitDialogView.findViewById(R.id.dubsteppadC).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
                AdIndexMainActivity = 6;
                openPad3();
            }
        });
        exitDialogView.findViewById(R.id.noButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
            }
        });
        dialogExit.show();
    }

    /**
     * Checks the connection, then whether Pad2 has been bought. The unlock mark is "pkey" in
     * "pData", and 0 means not yet bought. A purchase costs 100000 Mello's once, after which the
     * pad opens with no charge. Every path ends by returning false, and the caller ignores the
     * result.
     */
    private boolean openPad2() {
        if( isOnline() == true) {
            SharedPreferences prefs = getSharedPreferences("gameData", MODE_PRIVATE);
            int score = prefs.getInt("key",0);
            SharedPreferences p2prefs = getSharedPreferences("pData", MODE_PRIVATE);
            int pscore = p2prefs.getInt("pkey",0);
            if (pscore == 0) {
                // Example: a balance of 99999 only shows the toast and changes nothing stored.
                if(score <= 99999) {
                    Toast.makeText(getApplicationContext(), "U need 100k Mello's to play this", Toast.LENGTH_LONG).show();
                } else if (score >= 100000) {
                    // Example: 130000 becomes 30000. The charge and the unlock mark are saved
                    // before the ad or the pad appears, so closing the ad does not undo the
                    // purchase.
                    score = score - 100000;
                    SharedPreferences.Editor editor = getSharedPreferences("gameData", MODE_PRIVATE).edit();
                    editor.putInt("key", score);
                    editor.apply();
                    // pkey goes from 0 to 1, so every later visit takes the else branch below.
                    pscore++;
                    SharedPreferences.Editor peditor = getSharedPreferences("pData", MODE_PRIVATE).edit();
                    peditor.putInt("pkey", pscore);
                    peditor.apply();
                    Intent getNameScreenIntent = new Intent(getApplicationContext(), Pad2Activity.class);
                    AdIndexMainActivity = 2;
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        // There is no finish() here, matching the index 2 branch of onAdClosed, so
                        // the menu stays beneath Pad2.
                        startActivity(getNameScreenIntent);
                    }
                }
            } else {
                Intent getNameScreenIntent = new Intent(getApplicationContext(), Pad2Activity.class);
                AdIndexMainActivity = 2;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(getNameScreenIntent);
                }
            }
        } else  {
            Toast.makeText(getApplicationContext(), "Error, need internet connection.", Toast.LENGTH_LONG).show();
        }
        return false;

    }
    /**
     * Same as openPad2, but for Pad3, with "p2key" in "p2Data" as its own unlock mark and
     * index 6. The two unlocks are independent, and each costs 100000.
     */
    private boolean openPad3() {
        if( isOnline() == true) {
            SharedPreferences prefs = getSharedPreferences("gameData", MODE_PRIVATE);
            int score = prefs.getInt("key",0);
            SharedPreferences p2prefs = getSharedPreferences("p2Data", MODE_PRIVATE);
            int p2score = p2prefs.getInt("p2key",0);
            // A "p2key" of 0 means Pad3 is not bought yet, and the balance test that follows is
            // the same as in openPad2.
            if (p2score == 0) {
                if(score <= 99999) {
                    Toast.makeText(getApplicationContext(), "U need 100k Mello's to play this", Toast.LENGTH_LONG).show();
                } else if (score >= 100000) {
                    // Example: 250000 becomes 150000 and p2key becomes 1, while the Pad2 mark is
                    // left as it is.
                    score = score - 100000;
                    SharedPreferences.Editor editor = getSharedPreferences("gameData", MODE_PRIVATE).edit();
                    editor.putInt("key", score);
                    editor.apply();
                    p2score++;
                    SharedPreferences.Editor p2editor = getSharedPreferences("p2Data", MODE_PRIVATE).edit();
                    p2editor.putInt("p2key", p2score);
                    p2editor.apply();
                    Intent getNameScreenIntent = new Intent(getApplicationContext(), Pad3Activity.class);
                    AdIndexMainActivity = 6;
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        // The menu stays under Pad3, as in the index 6 branch of onAdClosed.
                        startActivity(getNameScreenIntent);
                    }
                }
            } else {
                Intent getNameScreenIntent = new Intent(getApplicationContext(), Pad3Activity.class);
                AdIndexMainActivity = 6;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(getNameScreenIntent);
                }
            }
        } else  {
            Toast.makeText(getApplicationContext(), "Error, need internet connection.", Toast.LENGTH_LONG).show();
        }
        return false;

    }

    /**
     * Lists other apps. Each entry closes the dialog, then opens its fixed address with an
     * ACTION_VIEW intent and leaves the choice of handler to the system. The View argument is not
     * read. This method builds the support-library AlertDialog, while the other dialogs in this
     * class use android.app.AlertDialog.
     */
    public void moreGames(View view) {
        //Head
        View exitDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_othergames, null);
        final android.support.v7.app.AlertDialog dialogExit = new android.support.v7.app.AlertDialog.Builder(this).create();
        dialogExit.setView (exitDialogView);
        dialogExit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //Body
        exitDialogView.findViewById(R.id.tbw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
                Intent in = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=16"));
                startActivity(in);
            }
        });
        exitDialogView.findViewById(R.id.mkim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
                Intent in = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=17"));
                startActivity(in);
            }
        });
        exitDialogView.findViewById(R.id.gal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
                Intent in = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=18"));
                startActivity(in);
            }
        });
        exitDialogView.findViewById(R.id.msl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
                Intent in = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=19"));
                startActivity(in);
            }
        });
        exitDialogView.findViewById(R.id.dmmpj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
                Intent in = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=exampledev"));
                startActivity(in);
            }
        });
        exitDialogView.findViewById(R.id.emg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
                Intent in = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://yourwebsite"));
                startActivity(in);
            }
        });
        exitDialogView.findViewById(R.id.mlgultra).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
                Intent in = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=22"));
                startActivity(in);
            }
        });
        exitDialogView.findViewById(R.id.sddp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=23"));
                startActivity(in);
            }
        });
        exitDialogView.findViewById(R.id.sdmp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=24"));
                startActivity(in);
            }
        });
        exitDialogView.findViewById(R.id.sddp2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=25"));
                startActivity(in);
            }
        });
        exitDialogView.findViewById(R.id.tskc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=26"));
                startActivity(in);
            }
        });
        exitDialogView.findViewById(R.id.noButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogExit.dismiss();
            }
        });
        dialogExit.show();
    }

    /**
     * Returns true only when there is an active network that reports connected or connecting,
     * available, and connected. Because isConnected is required, a network that is still only
     * connecting yields false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // The && chain stops at the first false, so the null check keeps isConnectedOrConnecting
        // from being called on a missing network.
        return netInfo != null && netInfo.isConnectedOrConnecting()
                && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected();
    }
    /**
     * mtbw, msl and mkiml each open one fixed store address with ACTION_VIEW; the View argument is
     * not read.
     */
    public void mtbw(View v) {
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.exampledev.fnaf"));
        startActivity(in);
    }

    public void msl(View v) {
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.exampledev.hello"));
        startActivity(in);
    }

    public void mkiml(View v) {
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.exampledev.despacito"));
        startActivity(in);
        }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, this kills the app's own process, so the whole app
        // ends, not just this screen. A share reward still waiting in the Handler is lost with it.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
