// Stand-in for Android-SpinKit's loading style 8 (not served): a turning ring of 9 dots.
package com.calvetix.camera;

public class SpinnerStyle8 extends SpinnerDrawable {
    public SpinnerStyle8() {
        super(8);
    }
}
