/*
 * Renders a channel feed card in the chat message list and sends stat reports around its actions.
 * updateDataItem fills the avatar, nickname, description and preview image from the message
 * extension, then calls updateLiveCover. For feed type 9, updateLiveCover switches between a play
 * overlay and a blurred-cover layout, loading the blurred bitmap from disk or from an async task.
 * Every view lookup goes through findCachedViewById, which keeps found views in a map keyed by id.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.ImageUtil
import com.tencent.wework.common.views.BaseRelativeLayout
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.ConversationUtil
import com.tencent.wework.msg.model.MessageManager
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.WechatSphFeedMessageItem
import com.tencent.wework.statistics.SS
import unnamed.DrawableRes
import unnamed.FileCacheManager
import unnamed.BitmapPathCallback
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.MsgViewIds
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import java.util.LinkedHashMap

/**
 * 视频号动态消息的 Base View
 */
abstract class MessageListWechatSphFeedMessageBaseItemView(context: Context?) :
    MessageListCommonItemView<WechatSphFeedMessageItem>(context) {

    /**
     * Holds views already found by id. Only successful lookups are stored, so a missing view is
     * searched for again on the next call.
     */
    @JvmField
    var baseViewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * The forwarding flag is set before the parent's forward handling runs. A live forward is
     * counted only for feed type 9; a null extension gives null, which never equals 9, so nothing
     * is reported.
     */
    override fun onForwardAction() {
        ConversationUtil.setForwarding(true)
        super.onForwardAction()
        messageItem?.messageExtension?.feedType.let {
            if (it == 9) {
                SS.reportKv(79505857, "channels_live_forward", 1)
            }
        }
    }

    /**
     * Always counts one feed-card open. For feed type 9 it then reports an external single-chat
     * view and, independently, an external group view, so a conversation passing both checks
     * reports both. With no conversation item, both flags are false and only the first count is
     * sent.
     */
    override fun onFloatMenuDismissed() {
        SS.reportEmCount(SS.EmCountReportItem.OPEN_FEEDCARD, 1)
        val singleChat = conversationItem?.isExternalSingleChat() ?: false
        val singleImportant = conversationItem?.isGroup() ?: false
        val importantChat = singleImportant && (conversationItem?.isExternalChat() ?: false)
        messageItem?.messageExtension?.feedType.let {
            if (it == 9) {
                if (singleChat) {
                    // 外部单聊
                    val conversation = conversationItem?.remoteId?.toString() ?: ""
                    SS.reportKvWithExt(79505857, "external_single_ww_view_live", 1, conversation)
                }
                if (importantChat) {
                    // 外部群聊
                    val conversation = conversationItem?.remoteId?.toString() ?: ""
                    SS.reportKvWithExt(79505857, "external_group_ww_view_live", 1, conversation)
                }
            }
        }
    }

    override fun bindClickListeners() {
        super.bindClickListeners()

        (findCachedViewById(MsgViewIds.messageImageView) as PhotoImageView?)?.setDefaultClickedMask(
            false,
            true
        )
    }

    override fun getInnerLayoutResId() = LayoutIds.feedMessageItemInnerLayoutId

    override fun updateDataItem(
        conversationItem: ConversationItem?,
        messageItem: MessageItem<*>?
    ) {
        super.updateDataItem(conversationItem, messageItem)
        onBindHook()

        // Reads the property, not the parameter. If it is null, this method updates none of the
        // views.
        val messageItem = this.messageItem ?: return
        val isSpecialAccount =
            MessageManager.isSpecialAccount(messageItem.messageExtension.objectId)
        val cachedPath = MessageManager.getBlurBitmapPath(messageItem.messageExtension.objectId)
        // The preview is skipped only when the account is special and a blurred cover already
        // exists on disk, because updateLiveCover then puts that bitmap into the same image view.
        // For example, special with the file present skips the preview; not special always loads
        // it.
        if (!isSpecialAccount || !FileUtil.isFileExist(cachedPath)) {
            Logger2.info("MessageListBaseItemView", "updateDataItem feed msg", messageItem.previewImage)
            val previewView =
                findCachedViewById(MsgViewIds.messageImageView) as PhotoImageView?
            previewView?.setImageResized(
                messageItem.previewImage,
                PhotoImageView.DEFAULT_CONTACT_SIZE,
                true,
                null
            )
        }
        val extension = messageItem.messageExtension

        val authView =
            findCachedViewById(MsgViewIds.authorImageView) as PhotoImageView?
        authView?.setImageResized(extension.avatar, DrawableRes.defaultImage, true, null)
        val nickName = findCachedViewById(MsgViewIds.authorNameTextView) as ConfigurableTextView?
        nickName?.setText(extension.nickname)

        val desc = findCachedViewById(
            MsgViewIds.feedDescTextView
        ) as ConfigurableTextView?
        desc?.setText(
            extension.desc
        )
        val liveStyle =
            findCachedViewById(MsgViewIds.lookshipJumpImageView) as ImageView?
        liveStyle?.visibility = if (extension.feedType == 4) View.VISIBLE else View.GONE

        // Both live-cover views are hidden here and shown again by updateLiveCover only for feed
        // type 9, so a reused view never keeps the live layout of an earlier message.
        val coverView =
            findCachedViewById(MsgViewIds.hotItemCoverPlay) as ImageView?
        coverView?.visibility = View.GONE

        val cover =
            findCachedViewById(MsgViewIds.video_cover_layout) as BaseRelativeLayout?
        cover?.visibility = View.GONE

        updateLiveCover()
    }

    override fun doFavorite() {
        SS.reportEmCount(SS.EmCountReportItem.FAVORIT_FEED, 1)
        super.doFavorite()
    }

    /**
     * Does nothing unless the feed type is 9. A special account gets the blurred-cover layout with
     * the play overlay hidden; any other account gets the overlay and returns early. The blurred
     * bitmap is decoded synchronously when its file exists; otherwise it is built asynchronously
     * from the preview's file-cache path.
     */
    fun updateLiveCover() {
        val feedType = messageItem?.messageExtension?.feedType ?: return
        if (feedType != 9) {
            return
        }
        val extension = messageItem?.messageExtension ?: return
        val isSpecialAccount = MessageManager.isSpecialAccount(extension.objectId)

        val coverView =
            findCachedViewById(MsgViewIds.hotItemCoverPlay) as ImageView?
        coverView?.visibility = if (isSpecialAccount) View.GONE else View.VISIBLE

        val cover =
            findCachedViewById(MsgViewIds.video_cover_layout) as BaseRelativeLayout?
        cover?.visibility = if (isSpecialAccount) View.VISIBLE else View.GONE

        if (!isSpecialAccount) {
            return
        }
        val cacheKey = FileCacheManager.getInstance().getImageCache()
            .getCacheFilePath(messageItem?.previewImage)
        val cachedPath = MessageManager.getBlurBitmapPath(extension.objectId)
        if (null != cachedPath && FileUtil.isFileExist(cachedPath)) {
            val cachedBitmap = ImageUtil.decodeBitmap(cachedPath, 1024.0f, null)
            val video_cover_iv =
                findCachedViewById(MsgViewIds.messageImageView) as PhotoImageView?
            video_cover_iv?.setImageDrawable(BitmapDrawable(cachedBitmap))
            return
        }
        // 本地没有模糊封面时异步生成
        MessageManager.runAsyncTask(
            cacheKey,
            cachedPath,
            object : BitmapPathCallback {
                override fun onResult(bitmap: Bitmap?, pathBlured: String?) {
                    // The view may have been bound to another message while the task ran, so the
                    // bitmap is applied only if the current item has the same object id. A null
                    // bitmap leaves the image unchanged.
                    if (null != bitmap && messageItem?.messageExtension?.objectId == extension.objectId) {
                        val video_cover_iv =
                            findCachedViewById(MsgViewIds.messageImageView) as PhotoImageView?
                        video_cover_iv?.setImageDrawable(BitmapDrawable(bitmap))
                    }
                }
            })
    }

    override fun supportsFloatMenu() = true

    /**
     * Appends these five operation codes after the parent's list, in this order.
     */
    override fun getMoreOperationTypes(): IntArray {
        return super.getMoreOperationTypes() + intArrayOf(
            101,
            102,
            105,
            127,
            108
        )
    }

    fun onBindHook() {}

    abstract override fun getType(): Int

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }

    /**
     * Returns the cached view for the id, or looks it up with findViewById and caches it if found.
     * Returns null when the layout has no such view.
     */
    open fun findCachedViewById(id: Int): View? {
        val map = baseViewCache
        var view = map[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                map[id] = view
            } else {
                view = null
            }
        }
        return view
    }

}
