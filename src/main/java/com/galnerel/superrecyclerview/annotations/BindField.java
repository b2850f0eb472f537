/*
 * Marks methods with a view id and a binding kind, kept at runtime so reflection can read them.
 */
package com.galnerel.superrecyclerview.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD})
public @interface BindField {
    enum Type{
        TEXT,
        CHECKED,
        ENABLED,
        VISIBLE,
        GONE,
        IMAGE,
        BACKGROUND
    }
    int id();
    // Defaults to TEXT when omitted.
    Type type() default BindField.Type.TEXT;
}
