package com.lanmerel.shapeofyou;

/** Opened from MainActivity, which finishes. It shows the screen's name and nothing more. */
public class ReadLyricsActivity extends BackToMainActivity {
    public ReadLyricsActivity() {
        super(R.layout.activity_readlyrics);
    }
}
