// Stand-in for Android-SpinKit's loading style 4 (not served): a turning ring of 5 dots.
package com.calvetix.camera;

public class SpinnerStyle4 extends SpinnerDrawable {
    public SpinnerStyle4() {
        super(4);
    }
}
