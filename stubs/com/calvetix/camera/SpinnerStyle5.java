// Stand-in for Android-SpinKit's loading style 5 (not served): a turning ring of 6 dots.
package com.calvetix.camera;

public class SpinnerStyle5 extends SpinnerDrawable {
    public SpinnerStyle5() {
        super(5);
    }
}
