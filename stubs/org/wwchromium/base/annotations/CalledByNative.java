// Stand-in for the native host's fork of Chromium base: the annotation that marks Java methods
// the native code calls. It only marks; nothing reads it here.
package org.wwchromium.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface CalledByNative {
    String value() default "";
}
