// Stand-in for Android-SpinKit's loading style 1 (not served): a turning ring of 2 dots.
package com.calvetix.camera;

public class SpinnerStyle1 extends SpinnerDrawable {
    public SpinnerStyle1() {
        super(1);
    }
}
