package com.lanmerel.shapeofyou;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened from MainActivity. It shows the screen's name and nothing more. MainActivity stays behind
 * it, so back returns there.
 */
public class Pad3Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pad3);
    }
}
