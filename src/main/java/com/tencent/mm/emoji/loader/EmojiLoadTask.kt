/*
 * Loads one emoji into a Drawable and hands it to every Request registered on the task. start acts
 * only from PREPARE: it reports stored dimensions, then either decodes the local file on the
 * calling thread or posts run to a thread pool. run decodes the local file if it exists; otherwise
 * it fetches the file, verifies it and decodes it, and calls onFail if verification fails. Size
 * and load results reach requests on the main thread. Every end path calls EmojiLoader.onTaskEnd
 * with the MD5 key.
 */
package com.tencent.mm.emoji.loader

import android.graphics.drawable.Drawable
import android.os.Looper

import com.tencent.mm.emoji.loader.cache.AnimateCache
import com.tencent.mm.emoji.loader.decoder.AnimateDecoder
import com.tencent.mm.emoji.loader.fetcher.FetcherFactory
import com.tencent.mm.emoji.loader.request.Request
import com.tencent.mm.emoji.loader.verify.EmojiVerifyFactory
import com.tencent.mm.sdk.platformtools.Log
import com.tencent.mm.sdk.platformtools.MMHandlerThread
import com.tencent.mm.sdk.thread.ThreadPool
import com.tencent.mm.storage.emotion.EmojiInfo
import com.tencent.mm.vfs.VFSFileOp

import java.util.ArrayList

class EmojiLoadTask(internal val emojiInfo: EmojiInfo) : Runnable {

    val TAG = "MicroMsg.EmojiLoadTask"

    private val url: String = ""
    private val key = emojiInfo.md5
    /**
     * Set by onSize; start decodes inline only while no size has been reported yet.
     */
    private var sizeReady = false

    private val callbacks = ArrayList<EmojiLoaderCallback>()
    private val requests = hashSetOf<Request>()

    enum class STATUS{PREPARE, RUNNING, STOP}

    private var status = STATUS.PREPARE

    override fun run() {
        Log.d(TAG, "start task ${emojiInfo.md5}")
        //1.请求下载 2.decode 3.verify检测
        if (VFSFileOp.fileExists(emojiInfo.iconPathByMD5)) {
            val drawable = AnimateDecoder().decode(emojiInfo) { w, h -> onSize(w, h) }
            onSuccess(drawable)
        } else {
            // Verification runs before decoding, so a failed check ends the task through onFail
            // without any request receiving a drawable.
            FetcherFactory.fetch(emojiInfo) {
                Log.i(TAG, "${emojiInfo.md5} success $it")
                //2.verify
                val res = EmojiVerifyFactory.verify(emojiInfo)
                Log.i(TAG, "emoji verify $res")
                if (!res) {
                    onFail()
                    return@fetch
                }
                val drawable = AnimateDecoder().decode(emojiInfo) { w, h -> onSize(w, h) }
                onSuccess(drawable)
            }
        }
    }

    fun start() {
        // Status only moves from PREPARE to RUNNING, so a second start call does nothing.
        if (status == STATUS.PREPARE) {
            status = STATUS.RUNNING
            checkSize()
            // For example, with width and height both 0 and the file present, sizeReady stays
            // false and decoding happens here; with stored dimensions, checkSize sets sizeReady
            // and the work goes to the pool.
            if (!sizeReady && VFSFileOp.fileExists(emojiInfo.iconPathByMD5)) {
                val drawable = AnimateDecoder().decode(emojiInfo) { w, h -> onSize(w, h) }
                onSuccess(drawable)
            } else {
                ThreadPool.post(this, "EmojiLoaderTask")
            }
        }
    }

    fun addRequest(request: Request) {
        requests.add(request)
    }

    fun removeRequest(req: Request) {
        requests.remove(req)
    }

    private fun checkSize(): Boolean {
        //1.notify size parameter ready
        if (emojiInfo.field_width > 0
                && emojiInfo.field_height > 0) {
            onSize(emojiInfo.field_width, emojiInfo.field_height)
            return true
        }
        return false
    }

    private fun checkCache(): Boolean {
        val cache = AnimateCache.get(emojiInfo.md5)
        if (cache != null) {
            //onSuccess
            onSuccess(cache)
            return true
        }
        return false
    }

    //size ready
    internal fun onSize(width: Int, height: Int) {
        sizeReady = true
        // Decoding may run on a pool thread, but requests always receive sizes on the main thread.
        runOnMain { requests.forEach { it.onSize(width, height) } }
    }

    fun onFail() {
        runOnMain {
            requests.forEach { it.onLoad(false, null) }
            requests.clear()
            EmojiLoader.onTaskEnd(key)
        }
    }

    fun onSuccess(drawable: Drawable?) {
        // Requests are notified and cleared on the main thread, and onTaskEnd is called there
        // after the notification.
        runOnMain {
            requests.forEach { it.onLoad(true, drawable) } //TODO 后面再处理callbacks
            requests.clear()
            EmojiLoader.onTaskEnd(key)
        }
    }

    private fun runOnMain(action: () -> Unit) {
        // When already on the main looper, the action runs synchronously before the caller
        // continues; otherwise it is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke()
        } else {
            MMHandlerThread.postToMainThread(Runnable { action.invoke() })
        }

    }

}
