// Stand-in for the maker's SDK base activity: an AppCompatActivity giving screens the `context` field and getActivity().
package com.nil.sdk.ui;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class BaseAppCompatActivity extends AppCompatActivity {
    protected Activity context = this;

    public Activity getActivity() {
        return this;
    }
}
