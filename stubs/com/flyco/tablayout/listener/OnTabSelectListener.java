// Stand-in for FlycoTabLayout's OnTabSelectListener (the served build lacks the setTitle API): tab tap callbacks.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
