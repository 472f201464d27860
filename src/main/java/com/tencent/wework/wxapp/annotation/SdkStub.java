/*
 * Member-less marker annotation for types, included in generated Javadoc.
 */
package com.tencent.wework.wxapp.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Documented
public @interface SdkStub {
}
