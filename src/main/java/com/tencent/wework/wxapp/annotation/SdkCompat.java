/*
 * Marks a type with an optional target version string, kept in class files only.
 */
package com.tencent.wework.wxapp.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Documented
public @interface SdkCompat {
    String targetVersion() default "";
}
