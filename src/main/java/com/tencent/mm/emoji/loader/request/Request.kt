/*
 * One wish for an emoji's picture, held by its EmojiLoadTask from the moment it is made: the task
 * tells it the emoji's size when that is known and the picture when it is loaded.
 */
package com.tencent.mm.emoji.loader.request

import com.tencent.mm.emoji.loader.EmojiLoadTask
import com.tencent.mm.emoji.loader.EmojiLoaderCallback

abstract class Request(task: EmojiLoadTask) : EmojiLoaderCallback {

    init {
        task.addRequest(this)
    }

    abstract fun onSize(width: Int, height: Int)
}
