package com.calvetix.camera;

/**
 * Turns an object into its JSON-ready form (the counterpart of {@link TypeConverter}).
 */
public interface ObjectSerializer {
    Object serialize(Object value);
}
