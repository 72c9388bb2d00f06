/*
 * Converts objects to and from maps by reflection: serialize collects non-null field values from
 * an object's class chain into a name-sorted map, and convert instantiates a target class and
 * fills its fields from a b source. Both walks stop before Object, and failures, including checked
 * reflection exceptions, propagate unchanged through rethrow.
 */
package com.calvetix.camera;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.b;

public final class FieldReflectionSerializer implements TypeConverter, ObjectSerializer {
    @Override
    public final Object serialize(Object obj) {
        try {
            // TreeMap orders keys by field name; a superclass field sharing a subclass field's
            // name is visited later and overwrites the subclass entry.
            Map<String, Object> result = new TreeMap<>();
            Class<?> cls = obj.getClass();
            while (true) {
                Field[] declaredFields = cls.getDeclaredFields();
                if (cls.equals(Object.class)) {
                    return result;
                }
                if (!(declaredFields == null || declaredFields.length <= 0)) {
                    for (Field field : declaredFields) {
                        Object value = null;
                        if (field != null) {
                            // this$0 is the synthetic reference an inner class holds to its
                            // enclosing instance, skipped so the outer object is not serialized
                            // along with it.
                            if (!(obj == null || "this$0".equals(field.getName()))) {
                                boolean accessible = field.isAccessible();
                                field.setAccessible(true);
                                value = field.get(obj);
                                if (value != null) {
                                    field.setAccessible(accessible);
                                    value = com.alipay.sdk.m.e.f.b(value);
                                }
                            }
                        }
                        if (value != null) {
                            result.put(field.getName(), value);
                        }
                    }
                }
                cls = cls.getSuperclass();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final boolean canHandle(Class<?> cls) {
        return true;
    }

    @Override
    public final Object convert(Object obj, Type type) {
        try {
            // Only an input whose exact runtime class is b is converted; subclasses of b and all
            // other inputs return null.
            if (!obj.getClass().equals(b.class)) {
                return null;
            }
            b source = (b) obj;
            // type must be a Class with an accessible no-arg constructor; otherwise the resulting
            // exception is rethrown to the caller.
            Object instance = ((Class) type).newInstance();
            for (Class cls = (Class) type; !cls.equals(Object.class); cls = cls.getSuperclass()) {
                Field[] declaredFields = cls.getDeclaredFields();
                if (!(declaredFields == null || declaredFields.length <= 0)) {
                    for (Field field : declaredFields) {
                        String name = field.getName();
                        Type genericType = field.getGenericType();
                        // Fields for which source.b(name) is false keep whatever value the
                        // constructor assigned.
                        if (source.b(name)) {
                            field.setAccessible(true);
                            field.set(instance, com.alipay.sdk.m.e.e.a(source.a(name), genericType));
                        }
                    }
                }
            }
            return instance;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
