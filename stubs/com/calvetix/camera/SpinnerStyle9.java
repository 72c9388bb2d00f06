// Stand-in for Android-SpinKit's loading style 9 (not served): a turning ring of 10 dots.
package com.calvetix.camera;

public class SpinnerStyle9 extends SpinnerDrawable {
    public SpinnerStyle9() {
        super(9);
    }
}
