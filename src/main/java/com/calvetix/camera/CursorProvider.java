/*
 * Abstracts obtaining a Cursor for a given Uri behind one method.
 */
package com.calvetix.camera;

import android.database.Cursor;
import android.net.Uri;

public interface CursorProvider {

    Cursor query(Uri uri);
}
