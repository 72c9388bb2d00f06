package com.calvetix.camera;

/**
 * A class to share system property utility
 */
public final class SystemPropertyUtil {

  /**
   * Always returns an empty string, and any Throwable from clearing is swallowed, including one
   * for a null or empty key.
   */
  public static String clearProperty(String key) {
    try {
      System.clearProperty(key);
    } catch (Throwable ignore) {
      // ignore
    }
    return "";
  }
}
