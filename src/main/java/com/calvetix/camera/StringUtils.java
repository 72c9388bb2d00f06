/*
 * Static helpers that mostly treat null or trimmed-empty input as blank and return a fixed
 * fallback. Several of them split on "##" or on a regex delimiter.
 */
package com.calvetix.camera;

import java.util.Arrays;
import java.util.Random;

public class StringUtils {
    public static String[] splitOrDefault(String str, String defaultStr, int count) {
        // The input is used only when it splits into at least count "##" parts; otherwise
        // defaultStr is split, and it must not be null.
        if (!isBlank(str) && count > 0 && str.split("##").length >= count) {
            return str.split("##");
        }
        return defaultStr.split("##");
    }

    public static String stackTraceToString(Exception exception) {
        return exception != null ? exception.toString() + "\n" + Arrays.toString(exception.getStackTrace()) : "e is null";
    }

    /**
     * Returns null for null or empty args. Each item gets a trailing separator, then the last
     * separator plus "end" is cut off, e.g. (",", 1, 2) becomes "1,2,end" and then "1,2".
     */
    public static String join(String separator, Object... args) {
        if (args == null || args.length <= 0) {
            return null;
        }
        // With a null separator, only "end" is cut off, so (null, "a", "b") gives "ab".
        if (separator == null) {
            separator = "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object obj : args) {
            sb.append(obj);
            sb.append(separator);
        }
        sb.append("end");
        return sb.substring(0, sb.length() - (separator + "end").length());
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static String randomPart(String str, String delimiter) {
        if (!isBlank(str) && !isBlank(delimiter)) {
            // The delimiter is a regex, so characters like $ must be escaped by the caller.
            String[] split = str.split(delimiter);
            return split[new Random().nextInt(split.length)];
        }
        return "id";
    }

    public static boolean startsWithIgnoreCase(String str, String prefix) {
        // Only the first prefix-length characters are compared after lowercasing. For example,
        // ("Abcde", "ab") compares "ab" with "ab" and returns true.
        if (!isBlank(str) && !isBlank(prefix) && str.length() >= prefix.length()) {
            return str.substring(0, prefix.length()).toLowerCase().contains(prefix.toLowerCase());
        }
        return false;
    }

    public static boolean isBlank(String str) {
        // Blank means null, or empty after String.trim, which strips every char up to U+0020.
        return isEmpty(str, true);
    }

    public static String randomDollarPart(String str) {
        // The $ is escaped because randomPart splits by regex; "a$b" gives "a" or "b".
        return randomPart(str, "\\$");
    }

    public static boolean isEmpty(String str, boolean trim) {
        return str == null || "".equals(trim ? str.trim() : str);
    }

    public static String replaceSafe(String str, String replacement, String target) {
        if (isBlank(str)) {
            return null;
        }
        // The parameter order is (str, replacement, target), and a blank str gives null rather
        // than str.
        return str.replace(target, replacement);
    }

    public static String joinLines(Object... args) {
        return join("\n", args);
    }

    public static String getPartAt(String str, String delimiter, int index) {
        if (!isBlank(str) && !isBlank(delimiter)) {
            String[] split = str.split(delimiter);
            // The index wraps by modulo. With three parts, index 4 gives part 1.
            return split[index % split.length];
        }
        return "key";
    }

    public static String defaultIfBlank(String str, String defaultVal) {
        return isBlank(str) ? defaultVal : str;
    }

    public static boolean containsIgnoreCase(String str, String searchStr) {
        if (!isBlank(str) && !isBlank(searchStr)) {
            return str.toLowerCase().contains(searchStr.toLowerCase());
        }
        return false;
    }

    public static String getSimpleClassName(Object obj) {
        return obj != null ? obj.getClass().getSimpleName() : "null";
    }

    public static String replaceHashes(String str, String replacement) {
        return replaceSafe(str, replacement, "##");
    }

    public static boolean equalsIgnoreCase(String str, String anotherStr) {
        // Two blank strings compare as false, not equal.
        if (!isBlank(str) && !isBlank(anotherStr)) {
            return str.equalsIgnoreCase(anotherStr);
        }
        return false;
    }

    public static String getFirstPart(String str) {
        return getPartAt(str, "##", 0);
    }
}
