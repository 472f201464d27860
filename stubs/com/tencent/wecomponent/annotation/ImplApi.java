// Stand-in for the maker's component library (com.tencent.wecomponent): names the class that
// implements a service interface.
package com.tencent.wecomponent.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ImplApi {
    String name();
}
