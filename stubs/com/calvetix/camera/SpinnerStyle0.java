// Stand-in for Android-SpinKit's loading style 0 (not served): a turning square.
package com.calvetix.camera;

public class SpinnerStyle0 extends SpinnerDrawable {
    public SpinnerStyle0() {
        super(0);
    }
}
