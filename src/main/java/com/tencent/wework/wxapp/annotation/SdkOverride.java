/*
 * Member-less marker annotation for types that replace the mini-program SDK's class of the same
 * name, included in generated Javadoc.
 */
package com.tencent.wework.wxapp.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Documented
public @interface SdkOverride {
}
