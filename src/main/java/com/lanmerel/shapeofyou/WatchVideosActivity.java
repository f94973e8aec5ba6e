package com.lanmerel.shapeofyou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened from MainActivity. It shows the screen's name and nothing more.
 */
public class WatchVideosActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watchvideos);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // MainActivity finished itself when it opened this screen, so back has to start it again.
        Intent getNameScreenIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(getNameScreenIntent);
        finish();
    }
}
