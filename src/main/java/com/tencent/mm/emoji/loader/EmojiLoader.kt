/*
 * Loads emoji data by MD5 through staged pipelines. A logic stage looks up the EmojiInfo, a
 * heavy-work stage decodes it into bytes, and a UI stage consumes the result. A separate path
 * keeps one EmojiLoadTask per MD5 in taskMap, so repeated requests attach to the same task until
 * onTaskEnd drops it.
 */
package com.tencent.mm.emoji.loader

import android.view.View
import com.tencent.mm.emoji.loader.request.EmojiViewRequest
import com.tencent.mm.kernel.MMKernel
import com.tencent.mm.plugin.emoji.api.IPluginEmoji
import com.tencent.mm.pluginsdk.ui.emoji.MMEmojiView
import com.tencent.mm.sdk.platformtools.Log
import com.tencent.mm.storage.emotion.EmojiInfo
import com.tencent.mm.vending.functional.Functional
import com.tencent.mm.vending.pipeline.Pipeline
import com.tencent.mm.wx.WxQuickAccess
import java.lang.ref.WeakReference

object EmojiLoader {

    private var TAG = "MicroMsg.EmojiLoader"

    /**
     * key -> md5
     */
    private val taskMap: HashMap<String, EmojiLoadTask>

    private val obj2Task: HashMap<Int, EmojiLoadTask>

    /**
     * Lambda form of the decode step, passed as the heavy-work stage in load(md5, emojiView) to
     * turn the looked-up EmojiInfo into raw bytes.
     */
    val emojiDecodeFile: (EmojiInfo) -> ByteArray = { emojiInfo: EmojiInfo ->
        (MMKernel.plugin(IPluginEmoji::class.java) as IPluginEmoji).emojiMgr.decodeEmojiData(emojiInfo)
    }

    init {
        taskMap = HashMap()
        obj2Task = HashMap()
    }


    /**
     * The UI stage throws away the decoded bytes and returns an empty string, so the returned
     * pipeline's value carries no emoji data.
     */
    fun load(md5: String): Pipeline<String> {
        Log.i(TAG, "load in %d", Thread.currentThread().id);
        return WxQuickAccess.pipelineExt(md5)
            .`$logic`(Functional {
                Log.i(TAG, "next Emoji in %d", Thread.currentThread().id)
                (MMKernel.plugin(IPluginEmoji::class.java) as IPluginEmoji).emojiMgr.getEmojiInfoFromMD5(it)
            })
            .`$heavyWork`(Functional {
                Log.i(TAG, "logic byte in %d", Thread.currentThread().id)
                ( MMKernel.plugin(IPluginEmoji::class.java) as IPluginEmoji).emojiMgr.decodeEmojiData(it)
            })
            .`$ui`(Functional {
                Log.i(TAG, "in ui")
                ""
            })
    }

    /**
     * The UI lambda captures emojiView strongly, so the view stays reachable until that stage
     * runs; it then receives the bytes and is made visible.
     */
    fun load(md5: String, emojiView: MMEmojiView) {
        Log.i(TAG, "load in $md5 %d %s", Thread.currentThread().id, emojiView)
        WxQuickAccess.pipelineExt(md5)
                .`$logic`(EmojiGetEmojiInfo())
                .`$heavyWork`<Any, ByteArray, Any, Any>(emojiDecodeFile)
                .`$ui`(Functional {
                    emojiView.setMMGIFFileByteArray(it, true, "");
                    emojiView.visibility = View.VISIBLE
                })
    }

    fun load(md5: String, view: View) {
        // Held weakly so the worker stage does not keep the view alive, and the log reports
        // whether it has already been collected.
        val weakView = WeakReference(view)
        WxQuickAccess.pipelineExt(md5)
            .next(Functional {
                Log.i(TAG, "next $it")
                it
            })
            .`$worker`(Functional { md5 ->
                Log.i(TAG, "view is null ${weakView.get() == null}")
                md5
            })
    }

    /**
     * 加载Emoji
     *
     */
    fun load(emojiInfo: EmojiInfo, emojiView: MMEmojiView, failCallback: ((Boolean) -> Unit)?) {
        Log.d(TAG, "load emoji ${emojiInfo.md5}")
        // Requests for an MD5 that is already loading reuse its task instead of starting a second
        // load.
        var loadTask = taskMap[emojiInfo.md5]


        if (loadTask == null) {
            loadTask = EmojiLoadTask(emojiInfo)
            taskMap[emojiInfo.md5] = loadTask
        }


        // The request is not stored here; start is called on every call, even when the task was
        // reused from taskMap.
        EmojiViewRequest(loadTask, emojiView, failCallback)
        loadTask.start()
    }

    /**
     * TASK 执行完毕后释放
     */
    fun onTaskEnd(md5: String) {
        // Without this removal, a later load for the same MD5 would keep reusing the finished
        // task.
        taskMap.remove(md5)
    }

    /**
     * Functional's first type argument is the result and the second is the input, as call(String):
     * EmojiInfo shows.
     */
    class EmojiGetEmojiInfo : Functional<EmojiInfo, String> {
        override fun call(md5: String?): EmojiInfo {
            return (MMKernel.plugin(IPluginEmoji::class.java) as IPluginEmoji).emojiMgr.getEmojiInfoFromMD5(md5)
        }
    }

    /**
     * Class form of the emojiDecodeFile lambda, decoding an EmojiInfo into bytes.
     */
    class EmojiDecodeFile : Functional<ByteArray, EmojiInfo> {
        override fun call(emojiInfo: EmojiInfo?): ByteArray {
            return ( MMKernel.plugin(IPluginEmoji::class.java) as IPluginEmoji).emojiMgr.decodeEmojiData(emojiInfo)
        }

    }
}
