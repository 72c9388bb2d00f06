/*
 * A runtime-retained annotation for fields and types that carries one double, so the value can be
 * read by reflection.
 */
package com.calvetix.camera;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Ratio {

    public double value();

}
