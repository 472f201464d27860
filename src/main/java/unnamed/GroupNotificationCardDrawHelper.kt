package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.bytesToString
import com.tencent.wework.common.views.BaseLinearLayout
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.web.api.EncryptedFilePreviewActivity_Param
import com.tencent.wework.foundation.model.pb.ForwardMessageProto
import com.tencent.wework.foundation.model.pb.RoomDocNoticeProto
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.msg.controller.FileDownloadPreviewActivity
import com.tencent.wework.msg.controller.ShowImageController
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.GroupNotificationCardMessageItem
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.MessageManager
import com.tencent.wework.msg.model.MultipleMessageItem
import com.tencent.wework.msg.views.MessageItemTextView
import com.tencent.wework.msg.views.MessageListImageBaseItemView
import com.tencent.wework.msg.views.MessageListMultipleMessageContentItemView
import com.tencent.wework.office.api.ITencentOffice
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.logic.FileService
import com.tencent.weworklocal.foundation.model.Message
import com.tencent.weworklocal.foundation.model.User

/**
 * 群公告卡片的视图绘制与消息拆分工具
 */
object GroupNotificationCardDrawHelper {
    // 记录列表中当前处理的项目类型
    var currentItemType: Int = 0
    @JvmField
    var lastConversationId: Long = 0L

    /** The conversation whose notice cards are being handled (the notice editor's group). */
    fun setLastConversationId(conversationId: Long) {
        lastConversationId = conversationId
    }

    /**
     * 处理 AI 机器人详情打开逻辑
     */
    fun openAiRobotDetailOnRefresh(
        senderId: Long,
        context: Context,
        refreshType: Int,
        userList: Array<User>?
    ) {
        Logger2.log(
            "GroupNotificationCardDrawHelper",
            "getStyledTextViewItem() refreshUserByIdWithScene",
            refreshType,
            senderId
        )
        if (userList != null) {
            val user2 = userList.firstOrNull()
            if (user2 != null && refreshType == 0) {
                AiRobotManager.getInstance().goAiRobotDetail(context, user2, 0)
            }
        }
    }

    /**
     * 处理图片点击查看逻辑
     */
    fun onPicClick(
        isSecurity: Boolean,
        context: Context,
        item: RoomDocNoticeProto.RoomDocNoticeItem,
        imagePaths: MutableList<String>,
        view: View?
    ) {
        if (isSecurity && !FileService.getService().isVidInConfidentialWhiteList()) {
            if (context is Activity) {
                EncryptedFilePreviewActivity_Param().apply {
                    mImageUrl = WwUtil.resolveUrlCached(item.url)
                    mFileName = WwUtil.getStringRes(StringRes2.untitledName)
                    mFromPage = 3
                }
                // 仅构建参数，未启动预览页面
            }
        } else {
            WwUtil.startActivitySafelyNewTask(
                context,
                ShowImageController.obtainIntentByImagePathsDefault(
                    imagePaths.toTypedArray(),
                    imagePaths.indexOf(WwUtil.resolveUrlCached(item.url)),
                    0
                )
            )
            SS.report(79506102, "qnotice_msg_pic_view", 1)
        }
    }

    /**
     * 处理 Doc 点击跳转逻辑 (Doc 点击)
     */
    fun onDocItemClick(
        item: RoomDocNoticeProto.RoomDocNoticeItem,
        isSecurity: Boolean,
        context: Context,
        mentions: Intent?,
        text: String?
    ): Boolean {
        if (item.url.contains("excel")) {
            SS.report(79506102, "qnotice_msg_doc_view", 2)
        } else if (item.url.contains("word")) {
            SS.report(79506102, "qnotice_msg_doc_view", 1)
        } else {
            SS.report(79506102, "qnotice_msg_doc_view", 3)
        }
        SS.reporter.report("dk_doc_im", 1, ITencentOffice.getInstance().getDocIdByUrl(item.url))

        val docOpenManager = DocOpenManager.getInstance()
        val url = if (isSecurity && !FileService.getService().isVidInConfidentialWhiteList()) {
            item.url?.let { "$it&exp=0" }
        } else {
            item.url
        }
        docOpenManager.openDoc(url, 0L, context as Activity)
        return true
    }

    /**
     * 处理 QyDisk 文件点击
     */
    fun onQyDiskFileClick(
        isSecurity: Boolean,
        msgId: Long,
        item: RoomDocNoticeProto.RoomDocNoticeItem,
        msgItem: MessageItem<*>?,
        context: Context,
        mentions: Intent?,
        text: String?
    ): Boolean {
        SS.report(79506102, "qnotice_msg_file_view", 1)
        if (isSecurity && !FileService.getService().isVidInConfidentialWhiteList()) {
            EncryptedFilePreviewActivity_Param().apply {
                mMsgId = msgId
                mFileId = item.fileInfo.id
                mStoneId = item.fileInfo.storeid
                mFileName = item.fileInfo.name
                mFileSize = item.fileInfo.size.toLong()
                msgItem?.getConversationId()
                mFromPage = 1
            }
            // 仅构建参数，未执行跳转
        } else {
            try {
                // 解析 ForwardInfo
                val forwardInfo = QyDiskProto.QyFileForwardInfo.parseFrom(
                    ByteEncoder.toBytes(item.fileInfo.forwardInfo)
                )
                val fileId = forwardInfo?.storeInfo?.fileId
                if (!WwUtil.isEmptyBytes(fileId)) {
                    CloudDiskService.getInstance().checkPermissionAndOpenQyFileForwardInfo(
                        context as Activity,
                        forwardInfo,
                        264,
                        false,
                        false
                    )
                    return true
                }
            } catch (e: Throwable) {
                Logger2.log("GroupNotificationCardDrawHelper", "checkPermissionAndOpenQyFileForwardInfo", e)
            }

            val fileItem = QyDiskProto.FileItem().apply {
                fileId = item.fileInfo.id.toByteArray()
                storeId = item.fileInfo.storeid.toByteArray()
                name = item.fileInfo.name.toByteArray()
                size = item.fileInfo.size.toLong()
                encryKey = item.fileInfo.aesKey.toByteArray()
            }
            CloudDiskService.getInstance().checkPermissionAndOpenQyDiskFile(
                context as Activity,
                fileItem,
                264,
                false,
                false
            )
        }
        return true
    }

    /**
     * 处理普通文件消息预览
     */
    fun onFileMessageClick(
        isSecurity: Boolean,
        msgId: Long,
        item: RoomDocNoticeProto.RoomDocNoticeItem,
        msgItem: MessageItem<*>?,
        context: Context,
        mentions: Intent?,
        text: String?
    ): Boolean {
        SS.report(79506102, "qnotice_msg_file_view", 1)
        if (isSecurity && !FileService.getService().isVidInConfidentialWhiteList()) {
            EncryptedFilePreviewActivity_Param().apply {
                mMsgId = msgId
                mFileId = item.fileInfo.id
                mFileName = item.fileInfo.name
                mFileSize = item.fileInfo.size.toLong()
                mFromPage = 2
            }
        } else {
            val fileMsg = WwRichmessage.FileMessage().apply {
                fileId = item.fileInfo.id.toByteArray()
                fileName = item.fileInfo.name.toByteArray()
                size = item.fileInfo.size.toLong()
                aesKey = item.fileInfo.aesKey.toByteArray()
            }

            MessageItem.buildTemp(MessageManager.buildMessageWithContent(20, fileMsg)).apply {
                setSenderId(msgItem?.getSenderId() ?: 0L)
                setSenderName(msgItem?.getSenderName() ?: "")
                CollectionManager.getInstance().setSelectedImageItem(this)
                val initEntity = CollectionManager.getInstance().initCollectionEntity(this, 0)
                CollectionManager.getInstance().setSelectedMessageEntity(initEntity)
            }

            FileDownloadPreviewActivity.openPreviewSimple(
                context as Activity,
                item.fileInfo.name,
                item.fileInfo.id,
                item.fileInfo.size.toLong(),
                0L,
                "",
                "",
                item.fileInfo.aesKey,
                7,
                20
            )
        }
        return true
    }

    /**
     * 处理安全文件图片点击
     */
    fun onSafeFileImageClick(
        context: Context,
        item: RoomDocNoticeProto.RoomDocNoticeItem,
        view: View?
    ) {
        if (context is Activity) {
            WwUtil.startActivitySafelyNewTask(
                context,
                ShowImageController.obtainIntentByEncryptedImageDefault(
                    Base64Helper.decode(item.safeFileInfo.wwFiledid),
                    Base64Helper.decode(item.safeFileInfo.wwFiledid),
                    Base64Helper.decode(item.safeFileInfo.wwFiledid),
                    item.safeFileInfo.size,
                    item.safeFileInfo.size,
                    "",
                    false,
                    0L,
                    0L,
                    0,
                    28,
                    ByteArray(0),
                    ByteArray(0),
                    ByteArray(0),
                    ByteArray(0),
                    667,
                    false
                )
            )
        }
    }

    /**
     * 处理安全文件 Doc 点击
     */
    fun onSafeFileDocClick(
        context: Context,
        item: RoomDocNoticeProto.RoomDocNoticeItem,
        msgItem: MessageItem<*>?,
        mentions: Intent?,
        text: String?
    ): Boolean {
        if (context is Activity) {
            val fileMsg = WwRichmessage.FileMessage().apply {
                fileId = item.safeFileInfo.wwFiledid
                wwFileid = item.safeFileInfo.wwFiledid
                fileName = item.safeFileInfo.name
                size = item.fileInfo.size.toLong()
                aesKey = item.fileInfo.aesKey.toByteArray()
            }

            MessageItem.buildTemp(MessageManager.buildMessageWithContent(666, fileMsg)).apply {
                setSenderId(msgItem?.getSenderId() ?: 0L)
                setSenderName(msgItem?.getSenderName() ?: "")
                CollectionManager.getInstance().setSelectedImageItem(this)
                val initEntity = CollectionManager.getInstance().initCollectionEntity(this, 0)
                CollectionManager.getInstance().setSelectedMessageEntity(initEntity)
            }

            FileDownloadPreviewActivity.openPreviewSimple(
                context as Activity,
                item.safeFileInfo?.name?.bytesToString() ?: "",
                item.safeFileInfo?.wwFiledid?.let { Base64Helper.decode(it) } ?: "",
                item.safeFileInfo?.size ?: 0L,
                0L,
                "",
                "",
                "",
                7,
                20
            )
            Logger2.log("GroupNotificationCardDrawHelper", "buildDocOrDiskItem")
        }
        return true
    }

    /**
     * At 提及点击逻辑
     */
    fun onMentionSpanClick(
        mentionedMap: HashMap<String, Long>,
        context: Context,
        mentions: Intent?,
        text: String?
    ): Boolean {
        val vid = mentionedMap[text] ?: 0L
        if (User.isAIRobot(vid)) {
            UserManagerProvider.getInstance().refreshUserByIdWithScene(
                longArrayOf(vid),
                4,
                0L
            ) { type, list -> openAiRobotDetailOnRefresh(vid, context, type, list) }
        } else {
            ContactFragmentFactory.getInstance().startContactDetailActivity(context, 4, 0, vid)
        }
        return true
    }

    /**
     * Bitmap 缩放工具
     */
    fun scaleBitmap(source: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val w = source.width
        val h = source.height

        val matrix = Matrix().apply {
            postScale(targetWidth.toFloat() / w, targetHeight.toFloat() / h)
        }

        return Bitmap.createBitmap(source, 0, 0, w, h, matrix, true)
    }

    /**
     * 添加待处理的文本 TextView 到容器
     */
    fun addPendingTextView(
        textBuilder: StringBuilder,
        container: BaseLinearLayout?,
        context: Context,
        mentionedMap: HashMap<String, Long>,
        needClickable: Boolean,
        messageItem: MessageItem<*>?
    ) {
        val textViewLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        if (textBuilder.isNotEmpty()) {
            val content = textBuilder.toString()
            val textView = createTextItemView(context, content, mentionedMap, needClickable, messageItem)
            container?.addView(textView, textViewLayoutParams)
        }
    }

    /**
     * 将文本构建器中的内容写入消息列表作为一条独立消息 (通用方法)
     */
    fun flushTextToMessageList(
        textBuilder: StringBuilder,
        messages: MutableList<Message>
    ) {
        if (textBuilder.isNotEmpty()) {
            MessageManager.buildMessageWithContent(
                0,
                MessageManager.buildPlainRichMessage(textBuilder.toString())
            ).apply {
                this.info.sendTime = (System.currentTimeMillis() / 1000).toInt()
                messages.add(this)
            }
            textBuilder.clear()
        }
    }

    /**
     * 创建 Doc 类型（普通/安全/QyDisk）的点击 View
     */
    fun createDocSpanView(
        container: BaseLinearLayout?,
        text: String,
        iconRes: Int,
        prefix: String,
        context: Context,
        clickListener: MessageOperationCallback
    ): View {
        val itemTextView: MessageItemTextView =
            LayoutInflater.from(context).inflate(LayoutIds.messageTextItem, null) as MessageItemTextView
        itemTextView.apply {
            setMaxLength(256)
            this.setTypeface(null, Typeface.NORMAL)
            val content = IntentUtil.formatTextIntent(text)
            setOnMessageIntentSpanLisener(clickListener)

            val mode = if (WwUtil.getSdkInt() > 29) 2 else 1
            this.text = SpannableStringBuilder.valueOf(
                StringUtil.buildIconSpanText(
                    scaleBitmap(loadBitmap(iconRes), WwUtil.dp2px(54.0f), WwUtil.dp2px(54.0f)),
                    iconRes.toString(),
                    mode
                )
            ).apply {
                append(' ')
                append(content)
            }
        }

        if ("" == prefix) {
            return itemTextView
        }

        val roomDocNoticeLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val roomDocNoticeRootView = BaseLinearLayout(context).apply {
            setLayoutParams(roomDocNoticeLayoutParams)
            setOrientation(LinearLayout.HORIZONTAL)
        }

        val textView: MessageItemTextView =
            LayoutInflater.from(context).inflate(LayoutIds.messageTextItem, null) as MessageItemTextView
        textView.text = prefix

        roomDocNoticeRootView.addView(textView)
        roomDocNoticeRootView.addView(itemTextView)
        return roomDocNoticeRootView
    }

    /**
     * 构建卡片视图
     */
    fun buildContentViews(
        containerView: BaseLinearLayout?,
        contentMessages: List<RoomDocNoticeProto.RoomDocNoticeItem>?,
        context: Context,
        imagePaths: MutableList<String>,
        mentionedMap: HashMap<String, Long>,
        needClickableSpan: Boolean,
        messageItem: MessageItem<*>?
    ) {
        imagePaths.clear()
        containerView?.removeAllViews()
        val imageViews = ArrayList<ImageView>()
        val speakerViewId = messageItem?.getMessageID()?.getRemoteId() ?: 0L
        val textBuilder = StringBuilder()

        val conversationId = messageItem?.getConversationId() ?: 0L

        if (ConversationEngine.getInstance().isExternalConversation(conversationId)) {
            textBuilder.append(WwUtil.getStringRes(StringRes2.externalNotice))
            val msgTextBuilder = StringBuilder(WwUtil.getStringRes(StringRes2.externalNotice))
            addPendingTextView(msgTextBuilder, containerView, context, mentionedMap, needClickableSpan, messageItem)
            return
        }

        if (contentMessages != null) {
            val roomDocNoticeLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            var pendingText: String? = ""

            try {
                // 添加标题
                val textView = MessageItemTextView(context).apply {
                    val isForwardNotice: Boolean = messageItem?.getMessageExtraContent()?.getExtension(WwMessage.isForwardNotice) == true
                    text = if (isForwardNotice) {
                        WwUtil.getStringRes(StringRes2.forwardedNotice)
                    } else {
                        WwUtil.getStringRes(StringRes2.groupNotice)
                    }
                    this.setTypeface(null, Typeface.BOLD)
                    setTextColor(WwUtil.getColorRes(ColorRes.textPrimary))
                    setHeight(WwUtil.dp2px(25.0f))
                }
                val titleLayoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                containerView?.addView(textView, titleLayoutParams)

                // 添加分割线
                val view = View(context)
                val dividerLayoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    WwUtil.dp2px(0.5f)
                ).apply {
                    topMargin = WwUtil.dp2px(5.0f)
                    bottomMargin = WwUtil.dp2px(5.0f)
                }
                view.layoutParams = dividerLayoutParams
                view.setBackgroundColor(WwUtil.getColorRes(ColorRes.divider))
                containerView?.addView(view)

                for (item in contentMessages) {
                    currentItemType = item.type
                    when (item.type) {
                        0 -> {
                            if (item.text != "\n") {
                                if (pendingText != "\n" && (currentItemType == 4 || currentItemType == 0)) {
                                    // 未遇到换行分隔，继续拼接到当前文本
                                    textBuilder.append(item.text)
                                } else {
                                    // 上一个元素是换行分隔，先输出已有文本再开始新的一段
                                    addPendingTextView(textBuilder, containerView, context, mentionedMap, needClickableSpan, messageItem)
                                    textBuilder.setLength(0)
                                    textBuilder.append(item.text)
                                    pendingText = ""
                                }
                            } else {
                                pendingText = "\n"
                            }
                        }

                        1 -> {
                            addPendingTextView(textBuilder, containerView, context, mentionedMap, needClickableSpan, messageItem)
                            textBuilder.setLength(0)

                            val docType = ITencentOffice.getInstance().getDocTypeByUrl(item.url)
                            val iconRes =
                                if (docType == 2) DocIconResolver.getIconResId(item.url) else DocOpenManager.getInstance()
                                    .getDocTypeIcon(docType)
                            var prefix = ""
                            var mainText = item.text
                            if (item.text != item.fileInfo?.name) {
                                val index = item.text.indexOf(item.fileInfo.name)
                                prefix = item.text.substring(0, index)
                                mainText = item.fileInfo.name
                            }

                            val roomDocNoticeRootView = createDocSpanView(
                                containerView, mainText, iconRes, prefix, context
                            ) { mentions, text -> onDocItemClick(item, false, context, mentions, text) }
                            containerView?.addView(roomDocNoticeRootView, roomDocNoticeLayoutParams)
                        }

                        2 -> {
                            addPendingTextView(textBuilder, containerView, context, mentionedMap, needClickableSpan, messageItem)
                            textBuilder.setLength(0)

                            var prefix = ""
                            var mainText = item.text
                            if (item.text != item.fileInfo?.name) {
                                val index = item.text.indexOf(item.fileInfo.name)
                                prefix = item.text.substring(0, index)
                                mainText = item.fileInfo.name
                            }

                            val roomDocNoticeRootView = createDocSpanView(
                                containerView, mainText, AppBrandConfig.getInstance().getFileTypeImageResource(item.fileInfo.name), prefix, context
                            ) { mentions, text ->
                                onQyDiskFileClick(false, speakerViewId, item, messageItem, context, mentions, text)
                            }
                            containerView?.addView(roomDocNoticeRootView, roomDocNoticeLayoutParams)
                        }

                        3 -> { // IMAGE
                            addPendingTextView(textBuilder, containerView, context, mentionedMap, needClickableSpan, messageItem)
                            textBuilder.setLength(0)

                            val photoImageView =
                                if (containerView is MessageListMultipleMessageContentItemView) {
                                    containerView.obtainView(PhotoImageView::class.java) as PhotoImageView
                                } else {
                                    PhotoImageView(context)
                                }

                            photoImageView.setImage(WwUtil.resolveUrlCached(item.url))

                            if (item.imageInfo != null) {
                                val height = item.imageInfo.height.removeSuffix("")
                                    .split(*charArrayOf()).toTypedArray()[0].toInt()
                                val width = item.imageInfo.width.removeSuffix("")
                                    .split(*charArrayOf()).toTypedArray()[0].toInt()
                                val sizePoint = MessageListImageBaseItemView.getDefaultScaledSize(width, height)
                                ViewUtil.setSize(photoImageView, sizePoint.x, sizePoint.y)
                            }

                            photoImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            WwUtil.resolveUrlCached(item.url)?.let { imagePaths.add(it) }

                            // 添加点击事件
                            photoImageView.setOnClickListener { v: View? -> onPicClick(false, context, item, imagePaths, v) }
                            containerView?.addView(photoImageView)
                        }

                        4 -> {
                            mentionedMap[item.text] = item.mentionToVid
                            if (pendingText != "\n") {
                                if (currentItemType == 4 || currentItemType == 0) {
                                    textBuilder.append(IntentUtil.formatTextIntent(item.text))
                                }
                            } else {
                                addPendingTextView(textBuilder, containerView, context, mentionedMap, needClickableSpan, messageItem)
                                textBuilder.setLength(0)
                                textBuilder.append(IntentUtil.formatTextIntent(item.text))
                                pendingText = ""
                            }
                        }

                        5 -> {
                            if (textBuilder.isNotEmpty()) {
                                val content = textBuilder.toString()
                                val textView2 = createTextItemView(context, content, mentionedMap, needClickableSpan, messageItem)
                                textBuilder.setLength(0)
                                containerView?.addView(textView2, roomDocNoticeLayoutParams)
                            }

                            var prefix = ""
                            var mainText = item.text
                            if (item.text != item.fileInfo?.name) {
                                val index = item.text.indexOf(item.fileInfo.name)
                                prefix = item.text.substring(0, index)
                                mainText = item.fileInfo.name
                            }

                            val roomDocNoticeRootView = createDocSpanView(
                                containerView,
                                mainText,
                                AppBrandConfig.getInstance().getFileTypeImageResource(item.fileInfo.name),
                                prefix,
                                context
                            ) { mentions, text ->
                                onFileMessageClick(false, speakerViewId, item, messageItem, context, mentions, text)
                            }
                            containerView?.addView(roomDocNoticeRootView, roomDocNoticeLayoutParams)
                        }

                        6 -> { // SAFE_FILE
                            if (item.safeFileInfo.fileType == 0) {
                                // 安全图片
                                addPendingTextView(textBuilder, containerView, context, mentionedMap, needClickableSpan, messageItem)
                                textBuilder.setLength(0)

                                val safeFilePhotoView = if (containerView is MessageListMultipleMessageContentItemView) {
                                    containerView.obtainView(PhotoImageView::class.java) as PhotoImageView
                                } else {
                                    PhotoImageView(context)
                                }

                                item.safeFileInfo?.let { sfi ->
                                    val height = sfi.height.toInt()
                                    val width = sfi.width.toInt()
                                    val sizePoint = MessageListImageBaseItemView.getDefaultScaledSize(width, height)
                                    ViewUtil.setSize(safeFilePhotoView, sizePoint.x, sizePoint.y)
                                }

                                safeFilePhotoView.scaleType = ImageView.ScaleType.CENTER_CROP
                                safeFilePhotoView.setImageByFileId(
                                    PhotoImageView.DEFAULT_IMAGE_RES,
                                    Base64Helper.decode(item.safeFileInfo.wwFiledid),
                                    item.safeFileInfo.size,
                                    ByteArray(0),
                                    3,
                                    ByteArray(0),
                                    ByteArray(0),
                                    ByteArray(0),
                                    ByteArray(0),
                                    false,
                                    messageItem?.getMessageInfo())
                                safeFilePhotoView.setOnClickListener { v: View? -> onSafeFileImageClick(context, item, v) }
                                containerView?.addView(safeFilePhotoView)
                            } else if (item.safeFileInfo.fileType == 1) {
                                // 安全文件
                                if (textBuilder.isNotEmpty()) {
                                    val content = textBuilder.toString()
                                    val textView2 = createTextItemView(context, content, mentionedMap, needClickableSpan, messageItem)
                                    textBuilder.setLength(0)
                                    containerView?.addView(textView2, roomDocNoticeLayoutParams)
                                }

                                var prefix = ""
                                var mainText = item.text
                                if (item.text != item.safeFileInfo?.name?.bytesToString()) {
                                    val index = item.text.indexOf(item.safeFileInfo?.name?.bytesToString() ?: "")
                                    prefix = item.text.substring(0, index)
                                    mainText = item.safeFileInfo?.name?.bytesToString()!!
                                }

                                val roomDocNoticeRootView = createDocSpanView(
                                    containerView, mainText, AppBrandConfig.getInstance().getFileTypeImageResource(item.safeFileInfo?.name?.bytesToString()), prefix, context
                                ) { mentions, text -> onSafeFileDocClick(context, item, messageItem, mentions, text) }
                                containerView?.addView(roomDocNoticeRootView, roomDocNoticeLayoutParams)
                            } else {
                                // 不支持的安全文件类型
                                addPendingTextView(textBuilder, containerView, context, mentionedMap, needClickableSpan, messageItem)
                                textBuilder.setLength(0)
                                textBuilder.append(WwUtil.getStringRes(StringRes2.unsupportedMessage))
                            }
                        }

                        else -> {
                            addPendingTextView(textBuilder, containerView, context, mentionedMap, needClickableSpan, messageItem)
                            textBuilder.setLength(0)
                            textBuilder.append(WwUtil.getStringRes(StringRes2.unknownType))
                            pendingText = ""
                        }
                    }
                }
                // 添加最后一个 Pending View
                addPendingTextView(textBuilder, containerView, context, mentionedMap, needClickableSpan, messageItem)
            } catch (e: Exception) {
                Logger2.logError("GroupNotificationCardDrawHelper", e)
            }
        }
    }

    /**
     * 拼接消息摘要文本
     */
    fun buildSummaryText(contentMessages: Array<RoomDocNoticeProto.RoomDocNoticeItem>?): String {
        val text = StringBuilder()
        if (contentMessages != null) {
            for (item in contentMessages) {
                when (item.type) {
                    0 -> text.append(item.text)
                    1 -> text.append(WwUtil.getStringRes(StringRes2.docLabel)).append(item.text)
                    2 -> text.append(WwUtil.getStringRes(StringRes2.fileLabel)).append(item.text)
                    3 -> text.append(WwUtil.getStringRes(StringRes2.safeFileLabel))
                    4 -> text.append(item.text)
                    5 -> text.append(WwUtil.getStringRes(StringRes2.fileLabel))
                        .append(item.fileInfo?.name ?: "")

                    6 -> if (item.safeFileInfo?.fileType == 1) {
                        text.append(WwUtil.getStringRes(StringRes2.fileLabel))
                            .append(item.fileInfo?.name ?: "")
                    } else if (item.safeFileInfo?.fileType == 0) {
                        text.append(WwUtil.getStringRes(StringRes2.safeFileLabel))
                    }
                }
            }
        }
        return text.toString()
    }

    /**
     * 将群公告拆分为转发消息列表
     */
    @Throws(InvalidProtocolBufferNanoException::class)
    fun buildForwardMessages(fm: ForwardMessageProto.ForwardMessage): MutableList<ForwardMessageProto.ForwardMessage> {
        val bytesMessage = fm.getExtension(ForwardMessageProto.bYTEMESSAGES)
        val parseFrom = RoomDocNoticeProto.RoomDocNotice.parseFrom(bytesMessage.content)
        val forwardMessages = ArrayList<ForwardMessageProto.ForwardMessage>()

        parseFrom?.items?.forEach { item ->
            when (item.type) {
                0 -> {
                    if (item.text.isNotEmpty() && item.text != "\n") {
                        forwardMessages.add(
                            ForwardMessageProto.ForwardMessage().apply {
                                MultipleMessageItem.fillForwardMessage(fm, this)
                                setExtension(
                                    ForwardMessageProto.rICHMESSAGE,
                                    MessageManager.buildPlainRichMessage(item.text)
                                )
                            }
                        )
                    }
                }

                1 -> {
                    if (item.text.isNotEmpty() && item.text != "\n") {
                        forwardMessages.add(
                            ForwardMessageProto.ForwardMessage().apply {
                                MultipleMessageItem.fillForwardMessage(fm, this)
                                setExtension(
                                    ForwardMessageProto.rICHMESSAGE,
                                    MessageManager.buildPlainRichMessage(WwUtil.formatRes(StringRes2.linkFormat, item.text) + item.url)
                                )
                            }
                        )
                    }
                }

                2 -> {
                    if (item.text.isNotEmpty() && item.text != "\n") {
                        forwardMessages.add(
                            ForwardMessageProto.ForwardMessage().apply {
                                MultipleMessageItem.fillForwardMessage(fm, this)
                                setExtension(
                                    ForwardMessageProto.rICHMESSAGE,
                                    MessageManager.buildPlainRichMessage(WwUtil.formatRes(StringRes2.linkFormat, item.text) + item.url)
                                )
                            }
                        )
                    }
                }

                5 -> {
                    if (item.text.isNotEmpty() && item.text != "\n") {
                        forwardMessages.add(
                            ForwardMessageProto.ForwardMessage().apply {
                                MultipleMessageItem.fillForwardMessage(fm, this)
                                setExtension(
                                    ForwardMessageProto.fILEMESSAGE,
                                    WwRichmessage.FileMessage().apply {
                                        fileId = item.fileInfo.id.toByteArray()
                                        fileName = item.fileInfo.name.toByteArray()
                                        size = item.fileInfo.size.toLong()
                                        aesKey = item.fileInfo.aesKey.toByteArray()
                                    }
                                )
                            }
                        )
                    }
                }

                4 -> {
                    if (item.text.isNotEmpty() && item.text != "\n") {
                        forwardMessages.add(
                            ForwardMessageProto.ForwardMessage().apply {
                                MultipleMessageItem.fillForwardMessage(fm, this)
                                setExtension(
                                    ForwardMessageProto.rICHMESSAGE,
                                    MessageManager.buildPlainRichMessage(item.text)
                                )
                            }
                        )
                    }
                }

                3 -> {
                    if (item.url.isNotEmpty()) {
                        forwardMessages.add(
                            ForwardMessageProto.ForwardMessage().apply {
                                MultipleMessageItem.fillForwardMessage(fm, this)
                                setExtension(
                                    ForwardMessageProto.fILEMESSAGE,
                                    WwRichmessage.FileMessage().apply {
                                        url = item.url.toByteArray()
                                        item.imageInfo?.let { imageInfo ->
                                            height = imageInfo.height.removeSuffix("")
                                                .split(*charArrayOf()).toTypedArray()[0].toInt()
                                            width = imageInfo.width.removeSuffix("")
                                                .split(*charArrayOf()).toTypedArray()[0].toInt()
                                        }
                                    }
                                )
                            }
                        )
                    }
                }
            }
        }
        return forwardMessages
    }

    /**
     * 将群公告内容拆解为 MessageItem 列表
     */
    fun buildMessageItems(
        messageItem: GroupNotificationCardMessageItem?,
        convId: Long
    ): MutableList<MessageItem<*>> {
        val groupNoticeContent = messageItem?.getMessageRaw()
        val messages = ArrayList<MessageItem<*>>()
        groupNoticeContent?.items?.forEach { item ->
            when (item.type) {
                0 -> {
                    if (item.text.isNotEmpty() && item.text != "\n") {
                        MessageManager.buildMessageWithContent(
                            0,
                            MessageManager.buildPlainRichMessage(item.text)
                        ).apply {
                            info.sender = messageItem!!.getSenderId()
                            info.sendTime = messageItem.getMessage().info.sendTime
                            messages.add(MessageItem.buildTemp(convId, info))
                        }
                    }
                }

                1 -> {
                    if (item.text.isNotEmpty() && item.text != "\n") {
                        MessageManager.buildMessageWithContent(
                            0,
                            MessageManager.buildPlainRichMessage(WwUtil.formatRes(StringRes2.linkFormat, item.text) + item.url)
                        ).apply {
                            info.sender = messageItem!!.getSenderId()
                            info.sendTime = messageItem.getMessage().info.sendTime
                            messages.add(MessageItem.buildTemp(convId, info))
                        }
                    }
                }

                2 -> {
                    if (item.text.isNotEmpty() && item.text != "\n") {
                        MessageManager.buildMessageWithContent(
                            0,
                            MessageManager.buildPlainRichMessage(WwUtil.formatRes(StringRes2.linkFormat, item.text) + item.url)
                        ).apply {
                            info.sender = messageItem!!.getSenderId()
                            info.sendTime = messageItem.getMessage().info.sendTime
                            messages.add(MessageItem.buildTemp(convId, info))
                        }
                    }
                }

                5 -> {
                    if (item.text.isNotEmpty() && item.text != "\n") {
                        MessageManager.buildMessageWithContent(
                            20,
                            WwRichmessage.FileMessage().apply {
                                fileId = item.fileInfo.id.toByteArray()
                                fileName = item.fileInfo.name.toByteArray()
                                size = item.fileInfo.size.toLong()
                                aesKey = item.fileInfo.aesKey.toByteArray()
                            }
                        ).apply {
                            info.sender = messageItem!!.getSenderId()
                            info.sendTime = messageItem.getMessage().info.sendTime
                            messages.add(MessageItem.buildTemp(convId, info))
                        }
                    }
                }

                4 -> {
                    if (item.text.isNotEmpty() && item.text != "\n") {
                        MessageManager.buildMessageWithContent(
                            0,
                            MessageManager.buildPlainRichMessage(item.text)
                        ).apply {
                            info.sender = messageItem!!.getSenderId()
                            info.sendTime = messageItem.getMessage().info.sendTime
                            messages.add(MessageItem.buildTemp(convId, info))
                        }
                    }
                }

                3 -> {
                    if (item.url.isNotEmpty()) {
                        MessageManager.buildMessageWithContent(
                            7,
                            WwRichmessage.FileMessage().apply {
                                url = item.url.toByteArray()
                                item.imageInfo?.let { imageInfo ->
                                    height = imageInfo.height.removeSuffix("")
                                        .split(*charArrayOf()).toTypedArray()[0].toInt()
                                    width = imageInfo.width.removeSuffix("")
                                        .split(*charArrayOf()).toTypedArray()[0].toInt()
                                }
                            }
                        ).apply {
                            info.sender = messageItem!!.getSenderId()
                            info.sendTime = messageItem.getMessage().info.sendTime
                            messages.add(MessageItem.buildTemp(convId, info))
                        }
                    }
                }
            }
        }
        return messages
    }

    /**
     * 将群公告内容中的文本合并、文件与图片拆分为 Message 列表
     */
    fun buildMessageList(
        messageItem: GroupNotificationCardMessageItem?
    ): MutableList<Message> {
        val groupNoticeContent = messageItem?.getMessageRaw()
        val messages = ArrayList<Message>()
        val pendingText = StringBuilder()

        groupNoticeContent?.items?.forEach { item ->
            when (item.type) {
                0 -> {
                    if (item.text.isNotEmpty() && item.text != "\n") {
                        pendingText.append(item.text)
                    }
                }
                1 -> {
                    pendingText.append("\n" + WwUtil.formatRes(StringRes2.linkFormat, item.text) + item.url + "\n")
                }
                2 -> {
                    pendingText.append("\n" + WwUtil.formatRes(StringRes2.linkFormat, item.fileInfo.name.removeSuffix("." + item.fileInfo.ext)) + item.url + "\n")
                }
                5 -> {
                    flushTextToMessageList(pendingText, messages)
                    MessageManager.buildMessageWithContent(
                        20,
                        WwRichmessage.FileMessage().apply {
                            fileId = item.fileInfo.id.toByteArray()
                            fileName = item.fileInfo.name.toByteArray()
                            size = item.fileInfo.size.toLong()
                            aesKey = item.fileInfo.aesKey.toByteArray()
                        }
                    ).apply {
                        messages.add(this)
                    }
                }
                4 -> {
                    if (item.text.isNotEmpty() && item.text != "\n") {
                        pendingText.append(item.text)
                    }
                }
                3 -> {
                    flushTextToMessageList(pendingText, messages)
                    if (item.url.isNotEmpty()) {
                        MessageManager.buildMessageWithContent(
                            7,
                            WwRichmessage.FileMessage().apply {
                                url = item.url.toByteArray()
                                item.imageInfo?.let { imageInfo ->
                                    height = imageInfo.height.removeSuffix("")
                                        .split(*charArrayOf()).toTypedArray()[0].toInt()
                                    width = item.imageInfo.width.removeSuffix("")
                                        .split(*charArrayOf()).toTypedArray()[0].toInt()
                                }
                            }
                        ).apply {
                            messages.add(this)
                        }
                    }
                }
            }
        }

        flushTextToMessageList(pendingText, messages)
        return messages
    }

    /**
     * 创建普通文本 Item View
     */
    fun createTextItemView(
        context: Context,
        pendingText: String,
        mentionedMap: HashMap<String, Long>,
        needClickableSpan: Boolean,
        mItem: MessageItem<*>?
    ): MessageItemTextView {
        val textView: MessageItemTextView =
            LayoutInflater.from(context).inflate(LayoutIds.messageTextItem, null) as MessageItemTextView
        textView.apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            this.setTypeface(null, Typeface.NORMAL)
            setMaxLength(256)
            if (needClickableSpan) {
                setOnMessageIntentSpanLisener { mentions, text: String? ->
                    onMentionSpanClick(mentionedMap, context, mentions, text)
                }
            }
            if (mItem != null && HighLightState.highlightRemoteId == mItem.getRemoteId()) {
                this.setHighLightKey(HighLightState.highlightKey)
            } else {
                this.setHighLightKey("")
            }
            this.text = pendingText
        }
        return textView
    }

    /**
     * Bitmap 资源加载辅助
     */
    fun loadBitmap(iconRes: Int): Bitmap {
        return BitmapConverter.drawableToBitmap(WwUtil.getDrawable2(iconRes))
    }
}
