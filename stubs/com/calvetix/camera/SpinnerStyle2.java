// Stand-in for Android-SpinKit's loading style 2 (not served): a turning ring of 3 dots.
package com.calvetix.camera;

public class SpinnerStyle2 extends SpinnerDrawable {
    public SpinnerStyle2() {
        super(2);
    }
}
