package com.calvetix.camera;

import android.util.Property;

public abstract class IntegerProperty<T> extends Property<T, Integer> {

    public IntegerProperty(String name) {
        super(Integer.class, name);
    }

    /**
     * Final, so subclasses implement setValue only; a null Integer fails when unboxed.
     */
    @Override
    public final void set(T object, Integer value) {
        setValue(object, value);
    }

    /**
     * A type-specific variant of {@link #set(Object, Integer)} that takes a primitive
     * <code>int</code>.
     */
    public abstract void setValue(T object, int value);
}
