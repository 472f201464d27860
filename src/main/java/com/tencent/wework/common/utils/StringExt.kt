@file:JvmName("StringExt")

package com.tencent.wework.common.utils

import java.nio.charset.StandardCharsets

/** The UTF-8 text of a protocol byte field; an absent field reads as the empty string. */
fun bytesToString(bytes: ByteArray?): String =
    if (bytes == null) "" else String(bytes, StandardCharsets.UTF_8)

@JvmName("bytesToStringExt")
fun ByteArray?.bytesToString(): String = bytesToString(this)

/** The UTF-8 text of a protocol byte field, never null. */
fun ByteArray?.toSafeString(): String = bytesToString(this)

/** Bytes as a log shows them: their count only, never their content (tickets and keys stay out of logs). */
fun ByteArray?.toLogString(): String = if (this == null) "null" else "bytes[$size]"

/** A value's text (a byte field's as UTF-8), never null. */
fun Any?.toStringOrEmpty(): String = StringUtil.toStringOrEmpty(this)
