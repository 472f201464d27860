/*
 * Marker annotation kept in source only; the compiler discards it, so it has no runtime effect.
 */
package com.tencent.wework.common.encript;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EncryptDir {
}
