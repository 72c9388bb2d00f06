// Stand-in for Android-SpinKit's loading style 10 (not served): a turning ring of 11 dots.
package com.calvetix.camera;

public class SpinnerStyle10 extends SpinnerDrawable {
    public SpinnerStyle10() {
        super(10);
    }
}
