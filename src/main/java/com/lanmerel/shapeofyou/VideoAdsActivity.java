/*
 * Starts Unity Ads with one listener, shows the stored Mello's balance, and plays a video when
 * UnityVideoAds is called. The listener's finish callback is the only place in this class where
 * the balance changes. It writes to the same "gameData" store that MainActivity reads and spends,
 * then hands control back to MainActivity.
 */
package com.lanmerel.shapeofyou;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Reward screen. It credits 5000 Mello's for each Unity video watched to the end, then returns to
 * a fresh MainActivity.
 */
public class VideoAdsActivity extends Activity {
    /**
     * One listener instance serves both initialize calls, so every finish event goes through the
     * same reward check.
     */
    private final UnityAdsListener unityAdsListener = new UnityAdsListener();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoads);
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);
        TextView t = findViewById(R.id.counter);
        SharedPreferences prefs = getSharedPreferences("gameData", MODE_PRIVATE);
        int score = prefs.getInt("key", 0);
        t.setText("Mello's:  " + score);

    }

    /**
     * If no video is ready, initialize is called again with the same listener and a toast asks the
     * user to retry. Nothing is credited on this path.
     */
    public void UnityVideoAds(View view) {
                if (UnityAds.isReady()) {
                    UnityAds.show(this);
                } else {
                    UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);
                    Toast.makeText(getApplicationContext(), "Video is not ready, please wait and try again in a few seconds.\nIf you keep seeing this message, it may mean that you've ran out of videos to watch and have to wait 24 hours", Toast.LENGTH_LONG).show();
                    }
            }

    private class UnityAdsListener implements IUnityAdsListener {

        /**
         * Adds 5000 to the stored balance and shows it; for example, 20000 becomes 25000. It then
         * opens MainActivity with NEW_TASK and CLEAR_TASK, which clears the current task, and
         * finishes this screen.
         */
        private void addPoints() {
            TextView t = findViewById(R.id.counter);
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE);
            int score = prefs.getInt("key", 0);
            t.setText("Mello's:  " + score);
            int addition = score + 5000;
            t.setText("Mello's:  " + addition);
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE).edit();
            editor.putInt("key", addition);
            editor.apply();
            Intent getNameScreenIntent = new Intent(getApplicationContext(), MainActivity.class);
            getNameScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(getNameScreenIntent);
            finish();
        }

        @Override
        public void onUnityAdsReady(String zoneId) {
        }

        @Override
        public void onUnityAdsStart(String zoneId) {
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
            // Only a video watched to the end earns the reward; a skip or an error does not.
            if (finishState == UnityAds.FinishState.COMPLETED) {
                    addPoints();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }

    @Override
    public void onBackPressed() {
        // MainActivity finished itself when it opened this screen, so a new one is started to
        // return to once the default back handling ends this one.
        super.onBackPressed();
        Intent getNameScreenIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(getNameScreenIntent);
        finish();
    }
}
