package com.lanmerel.shapeofyou;

/** Opened from MainActivity, which finishes. It shows the screen's name and nothing more. */
public class Pad1Activity extends BackToMainActivity {
    public Pad1Activity() {
        super(R.layout.activity_pad1);
    }
}
