/*
 * Converters report the classes they support, then convert values to a target type.
 */
package com.calvetix.camera;

import java.lang.reflect.Type;

public interface TypeConverter {
    boolean canHandle(Class<?> targetClass);
    Object convert(Object value, Type targetType);
}
