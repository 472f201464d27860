/*
 * Marks a type with check settings: a target version, prefix and inner flags, and a regex. With no
 * retention declared, the annotation stays in class files only.
 */
package com.tencent.wework.wxapp.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Documented
public @interface SdkCheck {
    String targetVersion() default "";
    boolean prefix() default true;
    boolean inner() default true;
    String regex() default "";
}
