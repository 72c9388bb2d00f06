/*
 * Loads string resources through AppContextHolder's context and formats them. Formatting or lookup
 * failures are logged and fall back to the raw pattern or the id instead of throwing.
 */
package com.calvetix.camera;

import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.IllegalFormatException;

public final class ResourceUtils {
    public static String format(@Nullable String format, Object... args) {
        try {
            // A null format, null args or zero args returns the pattern unchanged. For example,
            // format("%d", "x") throws inside String.format, so "%d" is returned.
            return (format == null || args == null || args.length <= 0) ? format : String.format(format, args);
        } catch (IllegalFormatException e) {
            e.printStackTrace();
            return format;
        }
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static String getString(@StringRes int id) {
        // The cast passes a null array, so format returns the resource text unformatted.
        return getFormattedString(id, (Object[]) null);
    }

    public static String getFormattedString(@StringRes int id, Object... args) {
        try {
            return format(AppContextHolder.getContext().getString(id), args);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // A missing resource yields its decimal id as text, for example "2131820544".
            return String.valueOf(id);
        }
    }

    /**
     * Tests with Character.isWhitespace, which differs from StringUtils.isBlank and its
     * String.trim rule.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

}
