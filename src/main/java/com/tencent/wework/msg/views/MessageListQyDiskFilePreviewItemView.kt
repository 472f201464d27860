/*
 * Base row for cloud-disk file messages that show a preview image or animated emoji in the message
 * list. Binding sizes the picture and GIF views, then lets DlpUtils set the GIF and load the
 * preview image through a callback. A click checks permission, opens the full-screen image viewer,
 * and redoes the preview setup 1200 ms later. While the outgoing status is 1 the row subscribes to
 * a mock progress topic and forwards progress to onUploadProgress. Subclasses supply the type and
 * bubble style.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.view.View
import com.google.common.primitives.Ints
import com.tencent.pb.emoji.ui.EmojiGifView
import com.tencent.wework.common.model.ViewGroupLayoutHelper
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.WwUtil.dp2px
import com.tencent.wework.common.utils.getColor
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.msg.controller.ShowImageController
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.MessageProgressTracker
import com.tencent.wework.msg.model.WeDiskFileMessageItem
import com.tencent.wework.msg.utils.DlpUtils
import kotlin.jvm.JvmStatic
import unnamed.CloudDiskService
import unnamed.ColorIds
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.PreviewResourceManager
import unnamed.ThreadUtil
import unnamed.ToastUtil
import unnamed.ViewIds
import unnamed.ViewUtil

abstract class MessageListQyDiskFilePreviewItemView(context: Context?) : MessageListCommonItemView<WeDiskFileMessageItem>(context) {
    // Created on first use, as the super constructor may already look views up
    private var viewCache: MutableMap<Int, View>? = null

    override fun getInnerLayoutResId(): Int {
        return LayoutIds.MESSAGELIST_ITEM_QYDISK_FILE_PREVIEW_LAYOUT
    }

    /**
     * Gives the picture a 1px border and, when the content view can clip, rounds it with a 5dp
     * radius, a 1dp border and clip type 4. Clicks and long clicks on the GIF view go to the same
     * handlers as the row.
     */
    override fun bindViews() {
        super.bindViews()
        val pic = findCachedView(ViewIds.msg_item_picture_layout_layout_id_content_image_id) as PhotoImageView?
        pic?.setBorderWidth(1)
        pic?.setBorderColor(getColor(ColorIds.msgitem_image_border_color))
        val contentView = getContentView()
        if (contentView is ViewGroupLayoutHelper.RoundClipView) {
            val roundClipView = contentView
            roundClipView.setRoundCornerRadius(dp2px(5F).toInt())
            roundClipView.setRoundCornerBorder(dp2px(1F).toInt())
            roundClipView.setBorderColor(getColor(ColorIds.msgitem_image_border_color))
            roundClipView.setClipType(4, false)
        }
        val emojiGifView = findCachedView(ViewIds.msg_item_picture_layout_layout_id_custom_emoji_gif_view) as EmojiGifView?
        emojiGifView?.setOnClickListener { onItemClicked() }
        emojiGifView?.setOnLongClickListener { onItemLongClickAction() }
    }

    /**
     * Builds on the file menu entries. For content type 667 every id 100 is removed, and when the
     * cloud-disk app is enabled 111 and 998 are put in front. For example, [100, 5] with type 667
     * and the app enabled becomes [111, 998, 5].
     */
    override fun getMoreOperationTypes(): IntArray {
        val messageTypes = MessageListFileBaseItemView.appendFileMenuIds(messageItem, isSent(), super.getMoreOperationTypes())
        val newType: IntArray
        if (contentType == 667) {
            val formatTypes = ArrayList<Int>()
            for (type in messageTypes) {
                if (type != 100) {
                    formatTypes.add(type)
                }
            }
            newType = formatTypes.toIntArray()
        } else {
            newType = messageTypes
        }

        if (CloudDiskService.getInstance().isCloudDiskAppEnabled) {
            return Ints.concat(intArrayOf(111, 998), newType)
        } else {
            return newType
        }
    }

    override fun isMultiSelectable(): Boolean {
        return true
    }

    /**
     * Outgoing messages from this user that are not yet sent ignore clicks. The delayed preview is
     * posted whatever the permission check decides.
     */
    override fun onItemClicked() {
        if (isSelfSender() && !isSent()) {
            return
        }
        checkPermissionAndOpen()
        ThreadUtil.postDelayed(Runnable { onDelayedPreview() }, 1200L)
    }

    /**
     * Works from getMessageItem(), so nothing is bound when that is null. The scaled size is
     * computed from the item's picture dimensions with the list's maximum picture size and two
     * 100dp bounds. Both the picture and the GIF view get that size, so whichever one is shown
     * takes the same space.
     */
    override fun bindMessage(conversationItem: ConversationItem?, messageItem: MessageItem<*>?) {
        getMessageItem()?.apply {
            val maxSize = MessageListImageBaseItemView.computeScaledSize(picWidth, picHeight,
                    MessageListImageBaseItemView.MAX_PIC_WIDTH,
                    MessageListImageBaseItemView.MAX_PIC_HEIGHT,
                    dp2px(100F).toInt(), dp2px(100F).toInt())
            val imageView = findCachedView(ViewIds.msg_item_picture_layout_layout_id_content_image_id) as PhotoImageView?
            imageView?.apply {
                val layoutParams = (findCachedView(ViewIds.msg_item_picture_layout_layout_id_content_image_id) as PhotoImageView?)?.layoutParams
                layoutParams?.width = maxSize.x
                layoutParams?.height = maxSize.y
                setLayoutParams(layoutParams)
            }
            ViewUtil.setSize(findCachedView(ViewIds.msg_item_picture_layout_layout_id_custom_emoji_gif_view) as EmojiGifView?, maxSize.x, maxSize.y)
            DlpUtils.setGifEmoji(context, messageItem, (findCachedView(ViewIds.msg_item_picture_layout_layout_id_custom_emoji_gif_view) as EmojiGifView?),
                    findCachedView(ViewIds.msg_item_picture_layout_layout_id_content_image_id) as PhotoImageView?, null) { previewItemAfterDlp(messageItem) }
        }
    }

    private fun previewItemAfterDlp(item: MessageItem<*>?) {
        setImage(findCachedView(ViewIds.msg_item_picture_layout_layout_id_content_image_id) as PhotoImageView?, item)
    }

    /**
     * Handles only message 100 on the mock progress topic, and skips negative progress. Every
     * other event goes to the superclass.
     */
    override fun onTPFEvent(topicId: String?, messageId: Int, arg1: Int, arg2: Int, context: Any?) {
        if (topicId == "event_topic_mock_progress") {
            if (messageId == 100) {
                val progress = MessageProgressTracker.getInstance().getProgress(localId)
                if (progress >= 0F) {
                    onUploadProgress(progress)
                }
            } else {
                super.onTPFEvent(topicId, messageId, arg1, arg2, context)
            }
        } else {
            super.onTPFEvent(topicId, messageId, arg1, arg2, context)
        }
    }

    /**
     * Empty hook for the outgoing row to show the upload progress fraction.
     */
    open fun onUploadProgress(progress: Float) {

    }

    /**
     * Status 1 subscribes to the mock topic, sets the progress maximum to a quarter of the file
     * size and applies the out-send mask. For example, 2,000,000 gives 500,000, and no item gives
     * 25,000. Any other status clears the progress, unsubscribes and restores the selectable mask,
     * so register and unregister stay paired.
     */
    override fun setOutgoingStatus(status: Int) {
        super.setOutgoingStatus(status)
        if (status == 1) {
            WwUtil.getSharedInstance().register(this, mockProgressTopics)
            val progressTracker = MessageProgressTracker.getInstance()
            progressTracker.setProgressMax(localId, (messageItem?.fileSize ?: 100000L) / 4)
            (findCachedView(ViewIds.msg_item_picture_layout_layout_id_content_image_id) as PhotoImageView?)?.apply {
                setMask(WwUtil.getDrawable(ColorIds.qydisk_outsend_image_mask))
            }
        } else {
            MessageProgressTracker.getInstance().clearProgress(localId)
            WwUtil.getSharedInstance().unregister(this, mockProgressTopics)
            (findCachedView(ViewIds.msg_item_picture_layout_layout_id_content_image_id) as PhotoImageView?)?.apply {
                setMask(WwUtil.getDrawable(DrawableIds.bg_common_selectable))
            }
        }
    }

    /**
     * Releases preview resources instead of calling the superclass's onRecycle.
     */
    override fun onRecycle() {
        releaseResources()
    }

    companion object {
        /**
         * The same array is used to register and to unregister, so both calls name the same topic.
         */
        private val mockProgressTopics = arrayOf("event_topic_mock_progress")

        @JvmStatic
        fun setImage(photoImageView: PhotoImageView?, messageItem: MessageItem<*>?) {
            setImage(photoImageView, messageItem, false)
        }

        @JvmStatic
        fun setImage(photoImageView: PhotoImageView?, messageItem: MessageItem<*>?, force: Boolean) {
            val item = messageItem as? WeDiskFileMessageItem
            if (item != null && photoImageView != null) {
                photoImageView.setDefaultClickedMask(true)
                photoImageView.setImageByFileId(item.getPreviewFileId(), item.getPreviewAesKey(), 1, item.messageInfo)
            }
        }
    }

    /**
     * Runs the superclass release first, then frees this message's preview resources.
     */
    override fun releaseResources() {
        super.releaseResources()
        PreviewResourceManager.getInstance().release(false, messageItem)
    }

    private fun previewAfterDlp() {
        setImage(findCachedView(ViewIds.msg_item_picture_layout_layout_id_content_image_id) as PhotoImageView?, messageItem)
    }

    /**
     * Runs the same DLP GIF setup as binding, with the preview image loaded in the callback.
     */
    private fun onDelayedPreview() {
        DlpUtils.setGifEmoji(context, messageItem, (findCachedView(ViewIds.msg_item_picture_layout_layout_id_custom_emoji_gif_view) as EmojiGifView?),
                findCachedView(ViewIds.msg_item_picture_layout_layout_id_content_image_id) as PhotoImageView?, null) { previewAfterDlp() }
    }

    /**
     * Opens the image viewer for this message's conversation, local id and sub id, passing the
     * content type and turning off the popup animation. Launched as a new task.
     */
    private fun openPreviewActivity() {
        val intent = ShowImageController.obtainIntentByImageMsgId(conversationLocalId, localId, 0L, subId.toLong(), 1)
        intent.putExtra("file_contenttype", contentType)
        intent.putExtra("popupAnimation", false)
        intent.putExtra("animate_type", 1)
        WwUtil.startActivitySafelyNewTask(context, intent)
    }

    override fun supportsFloatMenu(): Boolean {
        return true
    }

    /**
     * The non-null cast throws if the picture view is missing from the layout.
     */
    override fun getPictureView(): View {
        return findCachedView(ViewIds.msg_item_picture_layout_layout_id_content_image_id) as PhotoImageView
    }

    override fun getHighlightView(): View {
        return findCachedView(ViewIds.msg_item_picture_layout_layout_id_content_image_id) as PhotoImageView
    }

    /**
     * Only content type 667 needs the asynchronous permission check. There, an error code of 0
     * with view type 0 or 4 opens the preview, any other view type shows the no-access page, and a
     * non-zero error shows its message as a toast.
     */
    private fun checkPermissionAndOpen() {
        if (contentType == 667) {
            CloudDiskService.getInstance().checkQyFilePermissonInfoByMessageItem(messageItem) { errType, viewType, noAuthReason, errMsg ->
                if (errType == 0) {
                    if (viewType == 0 || viewType == 4) {
                        openPreviewActivity()
                    } else {
                        CloudDiskService.getInstance().goQyDiskFileNoAuth(activity, getMessageItem()?.mFileMessage, false)
                    }
                } else {
                    ToastUtil.showToast(errMsg)
                }
            }
        } else {
            openPreviewActivity()
        }
    }

    abstract override fun getType(): Int

    /**
     * Only views that were found are cached, so a missing id is searched again on every call.
     */
    open fun findCachedView(viewId: Int): View? {
        val cache = viewCache ?: LinkedHashMap<Int, View>().also { viewCache = it }
        var view = cache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                cache[viewId] = view
            }
        }
        return view
    }
}
