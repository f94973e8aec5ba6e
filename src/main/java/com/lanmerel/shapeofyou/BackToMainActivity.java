package com.lanmerel.shapeofyou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * A screen that MainActivity opens in its own place: it shows its layout, and back starts
 * MainActivity again.
 */
abstract class BackToMainActivity extends Activity {
    private final int layout;

    BackToMainActivity(int layout) {
        this.layout = layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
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
