/*
 * A Runnable whose run does nothing when it is executed.
 */
package com.tencent.mm.emoji.loader

class CoverLoadTask: Runnable {

    override fun run() {
    }
}
