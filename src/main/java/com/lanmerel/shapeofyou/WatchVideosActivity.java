package com.lanmerel.shapeofyou;

/** Opened from MainActivity, which finishes. It shows the screen's name and nothing more. */
public class WatchVideosActivity extends BackToMainActivity {
    public WatchVideosActivity() {
        super(R.layout.activity_watchvideos);
    }
}
