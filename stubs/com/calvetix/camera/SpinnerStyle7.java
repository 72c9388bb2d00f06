// Stand-in for Android-SpinKit's loading style 7 (not served): a turning ring of 8 dots.
package com.calvetix.camera;

public class SpinnerStyle7 extends SpinnerDrawable {
    public SpinnerStyle7() {
        super(7);
    }
}
