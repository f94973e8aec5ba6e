package com.lanmerel.shapeofyou;

/** Opened from MainActivity, which finishes. It shows the screen's name and nothing more. */
public class ListenToMusicActivity extends BackToMainActivity {
    public ListenToMusicActivity() {
        super(R.layout.activity_listentomusic);
    }
}
