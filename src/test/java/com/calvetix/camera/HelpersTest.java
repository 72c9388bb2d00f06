/*
 * Checks small helpers one at a time: the comma-joined log line, the checksum comparator's result
 * codes, a cubic Bézier interpolator, string joining and splitting, reflective construction, and
 * clearing a system property.
 */
package com.calvetix.camera;

import static org.junit.Assert.*;

import android.view.animation.Interpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void logEntryIsOneCommaLineWithLongValuesCut() {
        String line = new LogEntry("tag", "msg", "src", "I", "abcdefghijklmnopqrstuvwxyz", "short", null).toString();
        // The line starts with 17 digits, then the six constructor arguments in order, the
        // 26-letter value cut to its first 20 letters and null printed as "null".
        assertTrue(line, line.matches("\\d{17},tag,msg,src,I,abcdefghijklmnopqrst,short,null"));
    }

    @Test
    public void checksumMatchIgnoresCaseAndOuterSpaces() {
        Verifier verifier = new ChecksumVerifier.Factory().create();
        // 1 means a match after trimming and ignoring case; 3 covers both a different digest and a
        // missing one.
        assertEquals(1, verifier.compareChecksum("md5", null, " AB12 ", "ab12"));
        assertEquals(3, verifier.compareChecksum("md5", null, "AB12", "ab13"));
        assertEquals(3, verifier.compareChecksum("md5", null, null, "ab12"));
    }

    @Test
    public void bezierInterpolatorFollowsItsControlPoints() {
        // Control points (0.25, 0.1) and (0.25, 1) make the curve rise steeply, so halfway through
        // time the output is already near 0.8.
        Interpolator ease = InterpolatorFactory.createBezier(0.25f, 0.1f, 0.25f, 1f);
        assertEquals(0f, ease.getInterpolation(0f), 0.01f);
        assertEquals(1f, ease.getInterpolation(1f), 0.01f);
        assertEquals(0.8f, ease.getInterpolation(0.5f), 0.03f);
    }

    @Test
    public void stringAndReflectionHelpersFollowTheirRules() {
        assertEquals("1,2", StringUtils.join(",", 1, 2));
        assertEquals("a\nending", StringUtils.joinLines("a", "ending"));
        assertEquals("b", StringUtils.getPartAt("a##b##c", "##", 4));
        // With 3 parts wanted, the two-part "a##b" gives way to the default's parts "d" and "e".
        assertArrayEquals(new String[]{"d", "e"}, StringUtils.splitOrDefault("a##b", "d##e", 3));
        assertTrue(StringUtils.startsWithIgnoreCase("HelloWorld", "hello"));
        assertEquals("x", ReflectionUtils.newInstanceWithArgs("java.lang.StringBuilder",
                new Class<?>[]{String.class}, new Object[]{"x"}).toString());
        // An unknown class name yields null instead of an exception.
        assertNull(ReflectionUtils.newInstance("no.such.Type"));
        System.setProperty("helpers.test", "1");
        // The call returns "" here, and afterwards the property is gone.
        assertEquals("", SystemPropertyUtil.clearProperty("helpers.test"));
        assertNull(System.getProperty("helpers.test"));
    }
}
