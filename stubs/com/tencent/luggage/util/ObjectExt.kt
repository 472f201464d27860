// Stand-in for the mini-program runtime's (luggage) object extensions: the null check its callers use.
package com.tencent.luggage.util

fun Any?.isNotNull(): Boolean = this != null
