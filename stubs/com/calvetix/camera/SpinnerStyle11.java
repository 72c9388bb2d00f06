// Stand-in for Android-SpinKit's loading style 11 (not served): a turning ring of 12 dots.
package com.calvetix.camera;

public class SpinnerStyle11 extends SpinnerDrawable {
    public SpinnerStyle11() {
        super(11);
    }
}
