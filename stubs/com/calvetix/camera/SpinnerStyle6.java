// Stand-in for Android-SpinKit's loading style 6 (not served): a turning ring of 7 dots.
package com.calvetix.camera;

public class SpinnerStyle6 extends SpinnerDrawable {
    public SpinnerStyle6() {
        super(6);
    }
}
