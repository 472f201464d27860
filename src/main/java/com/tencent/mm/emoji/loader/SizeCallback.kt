/*
 * Callback receiving a width and a height as two integers.
 */
package com.tencent.mm.emoji.loader

interface SizeCallback {
    fun onSize(width: Int, height: Int)
}
