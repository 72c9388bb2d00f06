// Stand-in for Android-SpinKit's loading style 3 (not served): a turning ring of 4 dots.
package com.calvetix.camera;

public class SpinnerStyle3 extends SpinnerDrawable {
    public SpinnerStyle3() {
        super(3);
    }
}
