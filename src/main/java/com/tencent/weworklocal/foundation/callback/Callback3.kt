package com.tencent.weworklocal.foundation.callback

/** Told three results at once. */
fun interface Callback3<A, B, C> {
    fun onResult(first: A, second: B, third: C)
}

operator fun <A, B, C> Callback3<A, B, C>.invoke(first: A, second: B, third: C) = onResult(first, second, third)
