// Stand-in for the about-page module's base fragment: holds the provider's actions and style.
package com.valsavia.uiabout.base;

import androidx.fragment.app.Fragment;

import com.calvetix.camera.AboutActions;
import com.calvetix.camera.AboutFragmentProvider;
import com.valsavia.uiabout.entity.AboutFragmentStyle;

public abstract class BaseAboutFragment extends Fragment {
    protected AboutActions actions;
    protected AboutFragmentStyle style;

    public static BaseAboutFragment createAboutFragment(AboutFragmentProvider provider) {
        BaseAboutFragment fragment = provider.createFragment();
        fragment.actions = provider.getActions();
        fragment.style = provider.getStyle();
        return fragment;
    }
}
