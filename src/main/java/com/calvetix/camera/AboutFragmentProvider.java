/*
 * Groups the fragment, its AboutActions handler and its style, so one object configures a whole
 * about screen.
 */
package com.calvetix.camera;

import com.valsavia.uiabout.base.BaseAboutFragment;
import com.valsavia.uiabout.entity.AboutFragmentStyle;

/**
 * 关于页面的提供者：页面实例、事件和样式
 */
public interface AboutFragmentProvider {
    BaseAboutFragment createFragment();

    AboutActions getActions();

    AboutFragmentStyle getStyle();
}
