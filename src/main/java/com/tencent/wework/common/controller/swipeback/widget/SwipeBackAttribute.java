package com.tencent.wework.common.controller.swipeback.widget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The swipe-back mode of a screen, read from its class at run time. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SwipeBackAttribute {
    int value();
}
