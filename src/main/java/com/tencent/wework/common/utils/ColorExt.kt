@file:JvmName("ColorExt")

package com.tencent.wework.common.utils

import androidx.core.content.ContextCompat
import com.tencent.wework.launch.WwApplicationLike

/** The colour value of a colour resource, read through the running application. */
fun resolveColor(colorRes: Int): Int = ContextCompat.getColor(WwApplicationLike.getCurApplication(), colorRes)

/** This colour resource's colour value. */
fun Int.asColor(): Int = resolveColor(this)
