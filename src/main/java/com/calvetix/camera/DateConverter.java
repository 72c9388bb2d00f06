package com.calvetix.camera;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Converts {@link Date} values to and from their epoch-millisecond {@code Long} form.
 */
public final class DateConverter implements TypeConverter, ObjectSerializer {

    @Override
    public final Object serialize(Object value) {
        // Stores dates as epoch milliseconds, and a non-Date value throws ClassCastException.
        return ((Date) value).getTime();
    }

    @Override
    public final boolean canHandle(Class<?> type) {
        return Date.class.isAssignableFrom(type);
    }

    @Override
    public final Object convert(Object value, Type type) {
        // The value must be a Long: an Integer or Double throws ClassCastException, and null
        // throws NullPointerException.
        return new Date((Long) value);
    }
}
