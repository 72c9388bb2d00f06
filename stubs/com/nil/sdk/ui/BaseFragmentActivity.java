// Stand-in for the maker's SDK base activity for fragment screens (AboutActivity).
package com.nil.sdk.ui;

import androidx.appcompat.app.AppCompatActivity;

public class BaseFragmentActivity extends AppCompatActivity {
}
