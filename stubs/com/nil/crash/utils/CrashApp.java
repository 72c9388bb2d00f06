// Stand-in for the maker's crash module: the Application base class of StartApp (crash reporting not included).
package com.nil.crash.utils;

import android.app.Application;

public class CrashApp extends Application {
}
