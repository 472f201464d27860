@file:JvmName("ResExt")

package com.tencent.wework.common.utils

import android.graphics.drawable.Drawable

/** The colour value of a colour resource. */
fun getColor(colorRes: Int): Int = WwUtil.getColorRes(colorRes)

/** The drawable of a drawable resource. */
fun getDrawable(drawableRes: Int): Drawable? = WwUtil.getDrawable(drawableRes)

/** The UTF-8 text of a protocol byte field; an absent field reads as the empty string. */
fun decodeString(bytes: ByteArray?): String = bytesToString(bytes)

/** The text of a string resource. */
fun getStringById(stringRes: Int): String = WwUtil.getString(stringRes)

/** The text of a string resource. */
fun resString(stringRes: Int): String = WwUtil.getString(stringRes)

/** The text of a string resource with its placeholders filled by args. */
fun resStringFormat(stringRes: Int, vararg args: Any?): String = WwUtil.getString(stringRes, *args)

/** These density-independent pixels in pixels. */
val Int.dp: Int
    get() = WwUtil.dip2px(toFloat())
