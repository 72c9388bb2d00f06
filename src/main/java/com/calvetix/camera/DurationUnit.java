package com.calvetix.camera;

/**
 * The duration a {@link ViewBuilder} is given; nothing reads it yet.
 */
public interface DurationUnit {
}
