/*
 * A runtime-visible annotation for types and fields that names a class through value() and has a
 * nullSafe flag that defaults to true.
 */
package com.calvetix.camera;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeBinding {
    Class<?> value();

    boolean nullSafe() default true;
}
