// Stand-in for the mini-program runtime's (luggage) object extensions: the null checks its callers use (as a call or a property).
package com.tencent.luggage.util

fun Any?.isNotNull(): Boolean = this != null

@get:JvmName("isNotNullValue")
val Any?.isNotNull: Boolean
    get() = this != null

val Any?.isNull: Boolean
    get() = this == null
