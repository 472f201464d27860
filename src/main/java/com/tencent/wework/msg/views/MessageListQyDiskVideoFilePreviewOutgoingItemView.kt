/*
 * Shows an outgoing cloud-disk video file preview on top of the shared file-preview item and adds
 * upload feedback. bindViews makes the play button and overlay visible, and bindMessage fills in
 * the play duration. setOutgoingStatus shows or hides the upload bar, while onUploadProgress
 * updates it. All view lookups share the lazily created cache in findCachedView.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.view.View
import com.tencent.wework.common.views.AlphaImageView
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.DownloadProgressBar
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.MessageItem
import java.util.LinkedHashMap
import unnamed.CheckBoxUtil
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.ViewIds

class MessageListQyDiskVideoFilePreviewOutgoingItemView(context: Context?) : MessageListQyDiskFilePreviewItemView(context) {
    // Made on first use: the base looks views up (bindViews) before this class's fields are set.
    lateinit var mViewCache: MutableMap<Int, View>
    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }

    override fun getType(): Int {
        return 310
    }

    override fun getLayoutResId(): Int {
        return MessageListBaseItemView.LayoutTypes.layoutRootId
    }

    /**
     * Creates the cache on first call, because the base may look views up before this class's
     * fields exist; it stores only non-null findViewById results.
     */
    override fun findCachedView(resId: Int): View? {
        if (!this::mViewCache.isInitialized) {
            mViewCache = LinkedHashMap()
        }
        var view: View? = mViewCache[resId]
        if (view == null && findViewById<View>(resId).also { view = it } != null) {
            mViewCache[resId] = view!!
        }
        return view
    }

    override fun bindViews() {
        super.bindViews()
        CheckBoxUtil.setVisible(findCachedView(ViewIds.videoPlayButton) as AlphaImageView)
        CheckBoxUtil.setVisible(findCachedView(ViewIds.videoOverlayView))
    }

    override fun bindMessage(conversationItem: ConversationItem?, messageItem: MessageItem<*>?) {
        super.bindMessage(conversationItem, messageItem)
        val weDiskFileMessageItem = getMessageItem()
        if (weDiskFileMessageItem != null) {
            // A null duration leaves the view alone. A blank one is rejected through setVisibleIf,
            // and only a non-blank one is written as text.
            var playDuration: String? = weDiskFileMessageItem.playDuration
            if (playDuration != null) {
                playDuration = if (CheckBoxUtil.setVisibleIf(findCachedView(ViewIds.videoDurationTextView) as ConfigurableTextView, !playDuration.isBlank())) playDuration else null
                if (playDuration != null) {
                    (findCachedView(ViewIds.videoDurationTextView) as ConfigurableTextView).text = playDuration
                }
            }
        }
    }

    override fun setOutgoingStatus(status: Int) {
        super.setOutgoingStatus(status)
        // Status 1 shows the upload progress bar; every other status hides it with setGone, which
        // also removes it from layout.
        if (status == 1) {
            CheckBoxUtil.setVisible(findCachedView(ViewIds.uploadProgressBar) as DownloadProgressBar)
        } else {
            CheckBoxUtil.setGone(findCachedView(ViewIds.uploadProgressBar) as DownloadProgressBar)
        }
    }

    /**
     * Scales a fraction to percent and truncates, so 0.427 becomes 42; if the bar is absent, the
     * safe call does nothing.
     */
    override fun onUploadProgress(progress: Float) {
        (findCachedView(ViewIds.uploadProgressBar) as DownloadProgressBar?)?.setProgress((progress * 100).toInt())
    }
}
