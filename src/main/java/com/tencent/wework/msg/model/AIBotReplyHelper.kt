/*
 * Drives the in-place display of a streaming AI bot reply inside a message bubble. startLoopUpdate
 * binds a message item and posts a main-thread message that repeats every 75 ms: each tick calls
 * updateContent, which re-renders the text (plain, or markdown through MarkdownStreamParseHelper)
 * and re-evaluates updateLoadingMask. While no reply text exists, that mask is either a three-dot
 * loading view or a shimmering searching-title view added to the bubble's parent group. When the
 * message stops replying or the host Activity goes away, the loop stops, the masks are removed and
 * the conversation summary is refreshed. Static helpers read the flush and thinking extensions of
 * a message to answer questions such as whether it is still replying.
 */
package com.tencent.wework.msg.model

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.getStringById
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.msg.api.MessageID
import com.tencent.weworklocal.foundation.logic.ConversationService
import com.tencent.weworklocal.foundation.model.Message as FoundationMessage

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AiBotLoadingAnimation
import unnamed.AiFeedbackClient
import unnamed.AiFeedbackRequest
import unnamed.Base64Helper
import unnamed.ColorRes
import unnamed.ContentEllipsizer
import unnamed.CurrentUserHelper
import unnamed.DispatcherProvider
import unnamed.FontSizeStyles
import unnamed.LayoutIds
import unnamed.Logger
import unnamed.MarkdownStreamParseHelper
import unnamed.NetworkTransport
import unnamed.StringRes2
import unnamed.ToastUtil
import unnamed.ViewIds
import unnamed.ViewUtil
import unnamed.applyFontStyle

/**
 * Receives the bubble's views at construction and acts as the Handler.Callback for its own loop
 * messages, so one instance serves one bubble at a time.
 */
class AIBotReplyHelper(
        refView: View?,
        refHScrollExtView: View?,
        titleView: ConfigurableTextView?,
        maskMinWidth: Int,
        maskMinHeight: Int,
        loadingMaskPadding: Rect?,
        loadingTitleViewPadding: Rect?,
        markDownDeepThinkView: LinearLayout?,
        isUseScrollOrPlat: Boolean,
        setText: (CharSequence?) -> Unit
) : Handler.Callback {

    /**
     * Contexts are held weakly so a pending loop message does not keep the Activity alive;
     * handleMessage stops the loop once this resolves to null or to a finishing or destroyed
     * Activity.
     */
    private val viewContext: WeakReference<Context?>
    private val hScrollContext: WeakReference<Context?>
    /**
     * Parent of refView, captured once at construction; loading and search masks are added to and
     * removed from this group, and every mask method returns early when it is null.
     */
    private val parentGroup: ViewGroup?
    private val hScrollParent: ViewGroup?
    private val loadingMaskPadding: Rect
    private val loadingTitlePadding: Rect
    private val titleView: ConfigurableTextView?
    private val maskMinWidth: Int
    private val maskMinHeight: Int
    private val deepThinkView: LinearLayout?
    private var onContentUpdated: (() -> Unit)? = null
    /**
     * Bound to the main looper with this object as callback, so every loop tick runs on the UI
     * thread.
     */
    private val handler: Handler
    /**
     * The item being streamed; replaced in startLoopUpdate and read by every mask and content
     * method.
     */
    private var currentItem: MessageItem<*>? = null
    /**
     * Non-null only while the dots mask is attached; createLoadingView uses this to avoid
     * inflating a second one.
     */
    var loadingView: View? = null
    var loadingAnimation: AiBotLoadingAnimation? = null
    /**
     * Non-null only while the searching-title mask is attached; createSearchMask uses this to
     * avoid adding a second one.
     */
    var searchLoadingTitleView: ConfigurableTextView? = null
    var mGradientAnimator: ValueAnimator? = null
    /**
     * Created lazily on the first markdown render and then reused for later ticks.
     */
    private var markdownStreamParseHelper: MarkdownStreamParseHelper? = null
    private val setTextCallback: (CharSequence?) -> Unit

    private val refViewRef: WeakReference<View>
    private val hScrollViewRef: WeakReference<View>
    private val useScrollLayout: Boolean

    init {
        this.viewContext = WeakReference(refView?.context)
        this.hScrollContext = WeakReference(refHScrollExtView?.context)
        this.parentGroup = refView?.parent as? ViewGroup
        this.hScrollParent = refHScrollExtView?.parent as? ViewGroup
        this.loadingMaskPadding = loadingMaskPadding ?: Rect()
        this.loadingTitlePadding = loadingTitleViewPadding ?: Rect()
        this.titleView = titleView
        this.maskMinWidth = maskMinWidth
        this.maskMinHeight = maskMinHeight
        this.deepThinkView = markDownDeepThinkView
        this.setTextCallback = setText
        // The callback is this object, so MSG_CODE_LOOP_UPDATE messages sent through this handler
        // arrive at handleMessage.
        this.handler = Handler(Looper.getMainLooper(), this)

        this.refViewRef = WeakReference<View>(refView)
        this.hScrollViewRef = WeakReference<View>(refHScrollExtView)
        this.useScrollLayout = isUseScrollOrPlat
    }

    fun setOnContentUpdated(L: (() -> Unit)) {
        this.onContentUpdated = L
    }

    fun hasReplyContent(): Boolean {
        return hasReplyContent(currentItem)
    }

    /**
     * A mask is shown only when not forced, the item has no reply content and its thinking text is
     * blank. The searching title wins when one is present; otherwise the dots are shown. Each
     * branch also tears down the other mask, and forceStop removes both.
     */
    fun updateLoadingMask(forceStop: Boolean = false) {
        if (forceStop) {
            Logger.d(TAG, "updateLoadingMask forceStop")
        }
        if (!forceStop && !hasReplyContent() && getPrintText(currentItem).isBlank()) {
            if (shouldShowSearchMask(currentItem)) {
                createSearchMask()
                removeLoadingView()
            } else {
                createLoadingView()
                updateSearchTitle()
            }
        } else {
            removeLoadingView()
            updateSearchTitle()
        }
    }

    @Suppress("DEPRECATION")
    fun createLoadingView(): View? {
        val parentGroup = this.parentGroup
        // Idempotent: when a loading view already exists, or there is no parent group, the current
        // view (possibly null) is returned unchanged.
        if (parentGroup != null && this.loadingView == null) {
            val inflateRet = View.inflate(parentGroup.context, LayoutIds.replyingLoading, null)
            inflateRet?.run {
                // Outgoing bubbles take their right padding from the parent group rather than from
                // the inflated view; incoming bubbles replace the left padding with the mask's
                // left inset alone instead of adding to it.
                if (currentItem?.isOutgoing == true) {
                    setPadding(
                            paddingLeft + loadingMaskPadding.left,
                            paddingTop + loadingMaskPadding.top,
                            parentGroup.paddingRight + loadingMaskPadding.right,
                            paddingBottom + loadingMaskPadding.bottom)
                } else {
                    setPadding(
                            loadingMaskPadding.left,
                            paddingTop + loadingMaskPadding.top,
                            paddingRight + loadingMaskPadding.right,
                            paddingBottom + loadingMaskPadding.bottom)
                }

                setMinimumWidth(maskMinWidth)
                setMinimumHeight(maskMinHeight)

                val leftBigDot = findViewById<View>(ViewIds.loadingView1)
                val middleSmallDot = findViewById<View>(ViewIds.loadingView2)
                val rightBigDot = findViewById<View>(ViewIds.loadingView3)

                // The animation is built from the layout's three dot views; removeLoadingView
                // stops it and drops the reference.
                this@AIBotReplyHelper.loadingAnimation = AiBotLoadingAnimation(leftBigDot, middleSmallDot, rightBigDot)

                parentGroup.addView(inflateRet, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            this.loadingView = inflateRet
        }
        return this.loadingView
    }

    /**
     * Adds a single-line title built from the message's decoded searching title and starts a
     * looping shimmer over it. Does nothing when a title view already exists or there is no parent
     * group.
     */
    fun createSearchMask() {
        val parentGroup = this.parentGroup ?: return
        if (searchLoadingTitleView == null) {
            val searchingTitle = getSearchingTitle(currentItem)
            val formatSearchingTitle = WwUtil.formatRes(StringRes2.searchingTitleFormat, searchingTitle)
            val title = ConfigurableTextView(parentGroup.context).apply {
                setPadding(loadingTitlePadding.left, loadingTitlePadding.top, loadingTitlePadding.right, loadingTitlePadding.bottom)
                maxLines = 1
                applyFontStyle(FontSizeStyles.searchingTitle)
                setTextColor(WwUtil.getColorRes(ColorRes.searchingTitleText))
                text = formatSearchingTitle
                minHeight = WwUtil.dp2px(20f)
                try {
                    // The formatted title is shown at once; the async ellipsizer later replaces it
                    // with a version shortened to fit, using an empty string if it returns null.
                    // Failures are only logged, and END truncation stays as a fallback.
                    ContentEllipsizer.ellipsizeAsync(searchingTitle, StringRes2.searchingTitleFormat, this, "...") { text = it ?: "" }
                } catch (e: Exception) {
                    Logger.w(TAG, "updateSearchLoadingMask ellipsizeContentAsyncWithFixedWrapper error:$e")
                }
                ellipsize = TextUtils.TruncateAt.END
            }
            searchLoadingTitleView = title

            // Set layout params for title
            val titleLayoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            parentGroup.addView(searchLoadingTitleView, titleLayoutParams)

            // Apply gradient animation to title text
            if (mGradientAnimator == null) {
                // One 1500 ms pass from 0 to 1, repeated forever with linear timing;
                // updateSearchTitle cancels it and clears the field.
                mGradientAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 1500
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()

                    addUpdateListener { animator ->
                        searchLoadingTitleView?.let { loadingTitleView ->
                            Logger.d(TAG, "animation value:${animator.animatedValue}")

                            val viewWidth = loadingTitleView.width
                            val fraction = animator.animatedValue as Float

                            // 动态调整gradient的位置，基于实际宽度
                            val gradientWidth = viewWidth.toFloat()
                            // The gradient is as wide as the view and slides from one width left
                            // of it to one width right. For a width of 200: fraction 0 gives -200
                            // (band from -200 to 0, off to the left), 0.5 gives 0 (band exactly
                            // over the text), and 1 gives 200 (off to the right).
                            val translateX = fraction * (viewWidth + viewWidth) - gradientWidth

                            // Edge, centre, edge colour stops make a bright band at the middle;
                            // CLAMP fills the area outside the band with the edge colour.
                            val shader = LinearGradient(
                                    translateX, 0f,
                                    translateX + gradientWidth, 0f,
                                    intArrayOf(
                                            WwUtil.getColorRes(ColorRes.shimmerEdge),
                                            WwUtil.getColorRes(ColorRes.shimmerCenter),
                                            WwUtil.getColorRes(ColorRes.shimmerEdge)
                                    ),
                                    floatArrayOf(0f, 0.5f, 1f),
                                    Shader.TileMode.CLAMP
                            )
                            loadingTitleView.paint.shader = shader
                            loadingTitleView.invalidate()
                        }
                    }
                }
            }
            mGradientAnimator?.let { animator ->
                if (!animator.isRunning) {
                    animator.start()
                }
            }
        }
    }

    /**
     * Handles only loop ticks and returns false for any other message. A tick reschedules itself
     * 75 ms later while the context is a live Activity and updateContent still reports replying;
     * otherwise it stops the dots animation, refreshes the conversation's summary and list, and
     * stops the loop.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MSG_CODE_LOOP_UPDATE) {
            Logger.d(TAG, "handleMessage MSG_CODE_LOOP_UPDATE")
            val context = viewContext.get() as? Activity
            if (context != null && !context.isFinishing && !context.isDestroyed &&
                    updateContent(currentItem)) {
                startLoopUpdate(currentItem, MSG_INTERNAL_TIME)
            } else {
                loadingAnimation?.setRunning(false)
                // The summary is refreshed once, when streaming ends, so the conversation list
                // shows the final reply.
                currentItem?.conversationID?.let { conversation ->
                    val item = ConversationEngine.getInstance().findItem(conversation)
                    item?.updateSummaryInfo()
                    ConversationEngine.getInstance().refreshConversationList(true)
                }
                stopLoopUpdate()
            }
            val quoteTitle = currentItem?.message?.info?.extraContent?.getExtension(WwMessage.aiFlushMsg)
            if (quoteTitle != null) {
                Logger.v(TAG, "handleMessage quoteTitle: ", Base64Helper.decode(quoteTitle.quotaTitle), "searchingTitle:", quoteTitle.searchingTitle)
            }
            return true
        }
        return false
    }

    /**
     * Detaches the dots mask, stops its animation and clears both references so createLoadingView
     * can build a fresh one later.
     */
    fun removeLoadingView() {
        val parentGroup = this.parentGroup ?: return
        parentGroup.removeView(this.loadingView)
        this.loadingView = null
        this.loadingAnimation?.setRunning(false)
        this.loadingAnimation = null
    }

    /**
     * Always cancels the shimmer and removes the searching-title mask. Then, only once reply
     * content exists, shows the decoded quota title in titleView, hiding titleView when that title
     * is empty.
     */
    fun updateSearchTitle() {
        val parentGroup = this.parentGroup ?: return
        // Clean up gradient animator
        mGradientAnimator?.cancel()
        mGradientAnimator = null

        // Clear search title mask
        searchLoadingTitleView?.run {
            ViewUtil.hide(this)
        }
        parentGroup.removeView(searchLoadingTitleView)
        searchLoadingTitleView = null

        if (hasReplyContent()) {
            currentItem?.run {
                val title = getQuotaTitle(this)
                titleView?.text = title
                if (title.isEmpty()) {
                    titleView?.let { ViewUtil.hide(it) }
                } else {
                    titleView?.let { ViewUtil.show(it) }
                }
                titleView?.invalidate()
            }
        }
    }

    /**
     * Switching to a different item first stops the old loop and force-clears its masks. Nothing
     * new is queued while a tick is already pending, so repeated calls do not multiply the loop.
     */
    fun startLoopUpdate(messageItem: MessageItem<*>?, delayMillis: Long) {
        if (currentItem?.equals(messageItem) != true) {
            stopLoopUpdate()
        }
        currentItem = messageItem

        val hasMessage = handler.hasMessages(MSG_CODE_LOOP_UPDATE)
        if (!hasMessage) {
            if (delayMillis > 0) {
                handler.sendEmptyMessageDelayed(MSG_CODE_LOOP_UPDATE, delayMillis)
            } else {
                // With no delay, a flush is requested only while the flush extension is not yet
                // marked ended, and the first tick is then sent at once.
                currentItem?.message?.apply {
                   if (isNotEnd(this)) {
                       KTConversationEngine.requestFlush(this)
                   }
                }
                handler.sendEmptyMessage(MSG_CODE_LOOP_UPDATE)
            }
        }
        // Refreshes the masks at once for the newly bound item instead of waiting for the first
        // tick.
        updateLoadingMask()
    }

    /**
     * Drops any pending tick and forces both masks off.
     */
    fun stopLoopUpdate() {
        handler.removeMessages(MSG_CODE_LOOP_UPDATE)
        updateLoadingMask(true)
    }

    /**
     * 刷新消息内容显示，返回该消息是否仍在回复中
     */
    fun updateContent(currentMessageItem: MessageItem<*>?): Boolean {
        // The replying branch renders intermediate content and returns the freshly computed
        // replying flag, which handleMessage uses to decide whether to schedule another tick.
        if (currentMessageItem != null && isReplying(currentMessageItem.message)) {
            val messageItem = currentMessageItem
            val messageContent = messageItem.content ?: ""
            val isReplying = isReplying(messageItem.message)
            val useMarkdown = isUseMarkdownStreamParse(messageItem.message)

            Logger.d(TAG, "updateContent", messageItem.messageID, "isReplying", isReplying, "mIsUseMarkdownStreamParse", useMarkdown, "content len", messageContent.length, messageContent)
            if (useMarkdown) {
                Logger.d(TAG, "updateContent", messageItem.messageID, "markdown bytes len", messageItem.message?.info?.extraContent?.getExtension(WwMessage.thinkingMsg)?.latestMarkdownResult?.size)
                if (markdownStreamParseHelper == null) {
                    markdownStreamParseHelper = MarkdownStreamParseHelper(refViewRef, hScrollViewRef, useScrollLayout, deepThinkView, setTextCallback)
                }
                // The print task runs before the thinking and result texts are read, so this
                // render uses what that task exposes.
                AIMarkDownPrintTaskHelper.startTask(messageItem.message)
                val thinkingContent = getPrintText(messageItem)
                val mdResultContent = getMarkdownText(messageItem.message)
                val thinkingNotice = getThinkingNotice(currentItem)
                markdownStreamParseHelper?.parse(isReplying, mdResultContent, isThinkingMsg(messageItem.message), thinkingContent, thinkingNotice)
                deepThinkView?.apply {
                    val rightImg = ViewUtil.findViewOrNull<View>(this, ViewIds.rightImg)
                    val progressBar = ViewUtil.findViewOrNull<View>(this, ViewIds.progressBar)
                    // In the deep-think header, the progress bar shows until reply content exists;
                    // after that it is swapped for the right image.
                    if (!hasReplyContent(currentItem)) {
                        rightImg?.let { ViewUtil.setGone(it) }
                        progressBar?.let { ViewUtil.setVisible(it) }
                    } else {
                        rightImg?.let { ViewUtil.setVisible(it) }
                        progressBar?.let { ViewUtil.setGone(it) }
                    }
                }
                onContentUpdated?.invoke()
                Logger.d(TAG, "updateContent thinkingContent", thinkingContent.length, thinkingContent)
                Logger.d(TAG, "updateContent thinkResult", mdResultContent.length, mdResultContent)
            } else {
                // Plain messages get the replying suffix appended while replying, except when the
                // content is blank, so an empty bubble shows no lone suffix.
                setTextCallback(
                        if (!isReplying || messageContent.isBlank()) messageContent
                        else messageContent.toString() + getStringById(StringRes2.replyingSuffix)
                )
            }
            // Notifies the message list; the third argument is 0 here, while content is still
            // replying, and 1 in the finished branch.
            WwUtil.getEventDispatcher().dispatch("topic_message_list_update", 135, 0, 0, null)
            updateLoadingMask()
            return isReplying
        } else {
            // Finished or null item: a markdown message gets one last parse with replying false
            // and its raw content, and a plain message gets its final content. A null item only
            // dispatches the event and refreshes the mask.
            currentMessageItem?.let { item ->
                val isUseMarkdownStreamParse = isUseMarkdownStreamParse(item.message)
                val messageContent = item.content ?: ""
                Logger.d(TAG, "updateContent messageContent", messageContent)
                Logger.i(TAG, "updateContent", item.messageID, "isReplying false isUseMarkdownStreamParse", isUseMarkdownStreamParse, "content len", messageContent.length)
                if (isUseMarkdownStreamParse) {
                    Logger.i(TAG, "updateContent markdown result len", item.messageExtraContent?.getExtension(WwMessage.thinkingMsg)?.latestMarkdownResult?.let { Base64Helper.decode(it) }?.length)
                    if (markdownStreamParseHelper == null) {
                        markdownStreamParseHelper = MarkdownStreamParseHelper(refViewRef, hScrollViewRef, useScrollLayout, deepThinkView, setTextCallback)
                    }
                    markdownStreamParseHelper?.parse(false, getMarkdownText(item.message), isThinkingMsg(item.message), getPrintText(item), getThinkingNotice(currentItem), messageContent)
                    onContentUpdated?.invoke()
                } else {
                    setTextCallback(item.content)
                }
            }
            WwUtil.getEventDispatcher().dispatch("topic_message_list_update", 135, 1, 0, null)
            updateLoadingMask()

            // False ends the loop when called from handleMessage.
            return false
        }
    }

    companion object {
        private const val TAG = "AIBotReplyHelper"
        private const val MSG_CODE_LOOP_UPDATE = 12312
        /**
         * Delay in milliseconds between loop ticks.
         */
        private const val MSG_INTERNAL_TIME = 75L
        /**
         * Sent as originalType in feedback requests.
         */
        private const val AIHELPER_FEEDBACK_TYPE_BUSI_TYPE_AIBOT = 2

        @JvmStatic
        fun getQuotaTitle(messageItem: MessageItem<*>?): String = Base64Helper.decode(messageItem?.message?.info?.extraContent?.getExtension(WwMessage.aiFlushMsg)?.quotaTitle)

        @JvmStatic
        fun hasFlushExtension(message: FoundationMessage?) = message?.info?.extraContent?.hasExtension(WwMessage.aiFlushMsg) == true

        /** An AI bot's reply: a message that carries the streamed (flush) reply extension. */
        @JvmStatic
        fun isAIBotReply(message: FoundationMessage?) = hasFlushExtension(message)

        @JvmStatic
        fun isUseMarkdownStreamParse(message: FoundationMessage?) = message?.let {
            hasFlushExtension(message) && message.info?.extraContent?.hasExtension(WwMessage.thinkingMsg) == true
        } == true

        @JvmStatic
        fun copyAsRichTextItem(origin: MessageItem<*>): MessageItem<*> {
            val content = origin.content
            val msg = FoundationMessage.NewMessage().apply {
                this.info = WwMessage.Message().apply {
                    this.sender = origin.senderId
                    this.sendTime = origin.sendTime.toInt()
                    contentType = 0
                    extraContent = WwMessage.ExtraContent()
                    this.content = MessageNano.toByteArray(MessageManager.buildPlainRichMessage(content))
                }
            }
            return MessageItem.createItem(RichTextMessageItem(), null, msg).apply {
                this.senderId = origin.senderId
                origin.conversationID?.let { this.conversationId = it.id }
                this.senderName = origin.senderName
                this.sendTime = origin.sendTime
            }
        }

        @JvmStatic
        fun isReplying(message: FoundationMessage?) = run isReplying@{
            message ?: return@isReplying false
            val helperMsg = message.info?.extraContent?.getExtension(WwMessage.aiFlushMsg)
                    ?: return@isReplying AIMarkDownPrintTaskHelper.isPrinting(message)

            Logger.i(TAG, "isReplying getExtension(WwMessage.aiFlushMsg) is not null")
            val isTyping = message.info?.extras?.aihelperIsTyping ?: false
            Logger.i(TAG, "isTyping: $isTyping")
            val ret = if (helperMsg.isEnd) {
                val isTyping2 = if (CurrentUserHelper.isLoggedIn()) {
                    ConversationService.getService().IsHelperFlushMessageTyping(message).also { isTyping2 ->
                        Logger.d(TAG, "isReplying", MessageItem.getMessageID(message), "IsHelperFlushMessageTyping", isTyping2, "isTyping", isTyping)
                    }
                } else false
                isTyping2 && !isTyping
            } else {
                Logger.d(TAG, "isReplying", MessageItem.getMessageID(message), "isTyping", isTyping)
                true
            }
            ret || AIMarkDownPrintTaskHelper.isPrinting(message)
        }.also { Logger.d(TAG, "isReplying: $it") }

        @JvmStatic
        fun hasReplyContent(messageItem: MessageItem<*>?): Boolean {
            messageItem?.takeIf { isUseMarkdownStreamParse(it.message) }?.let {
                return AIMarkDownPrintTaskHelper.getResultText(it.message, "").isNotEmpty()
            }
            return messageItem?.content?.isNotEmpty() == true
        }

        @JvmStatic
        fun getMarkdownText(message: FoundationMessage?, defaultText: CharSequence = ""): CharSequence = AIMarkDownPrintTaskHelper.getResultText(message, defaultText)

        @JvmStatic
        fun getPrintText(messageItem: MessageItem<*>?): CharSequence = AIMarkDownPrintTaskHelper.getThinkingText(messageItem?.message)

        @JvmStatic
        fun getSearchingTitle(messageItem: MessageItem<*>?): String = Base64Helper.decode(messageItem?.message?.info?.extraContent?.getExtension(WwMessage.aiFlushMsg)?.searchingTitle)

        @JvmStatic
        fun shouldShowSearchMask(messageItem: MessageItem<*>?): Boolean = !hasReplyContent(messageItem) && getSearchingTitle(messageItem).isNotEmpty()

        @JvmStatic
        fun getThinkingNotice(messageItem: MessageItem<*>?): String {
            var resultText = ""
            messageItem?.takeIf { hasFlushExtension(it.message) && isThinkingMsg(it.message) }?.run {
                val msg = messageExtraContent?.getExtension(WwMessage.aiFlushMsg) ?: return ""
                resultText = if (hasReplyContent(messageItem)) {
                    msg.thinkDoneNotice?.takeIf { it.isNotEmpty() }?.let { Base64Helper.decode(it) } ?: getStringById(StringRes2.thinkDoneNotice)
                } else {
                    msg.thinkingNotice?.takeIf { it.isNotEmpty() }?.let { Base64Helper.decode(it) } ?: getStringById(StringRes2.thinkingNotice)
                }
            }
            return resultText
        }

        @JvmStatic
        fun isFeedbackSupported(message: FoundationMessage?) = false

        @JvmStatic
        fun isThinkingMsg(message: FoundationMessage?) = run isThinkingMsg@{
            message ?: return@isThinkingMsg false
            if (!hasFlushExtension(message)) {
                return@isThinkingMsg false
            }
            val helperMsg = message.info?.extraContent?.getExtension(WwMessage.aiFlushMsg)
            helperMsg?.isThinkingMsg == true
        }

        @JvmStatic
        fun isNotEnd(message: FoundationMessage?) = message?.info?.extraContent?.getExtension(WwMessage.aiFlushMsg)?.isEnd?.let { !it } == true

        @JvmStatic
        fun feedback(context: Context?, message: FoundationMessage?) {
            message ?: return
            SuperActivity.showProgress(context, "", 500)
            CoroutineScope(Dispatchers.Main).launch(DispatcherProvider.ioContext()) {
                try {
                    val clientWithTransport = AiFeedbackClient(NetworkTransport())
                    val aiFeedbackRequest = AiFeedbackRequest().apply {
                        originalType = AIHELPER_FEEDBACK_TYPE_BUSI_TYPE_AIBOT
                        aiBotMsgId = message.info?.remoteId ?: 0L
                    }
                    Logger.i(TAG, "feedback", MessageItem.getMessageID(message), "originalType", aiFeedbackRequest.originalType, "aibotMsgid", aiFeedbackRequest.aiBotMsgId)
                    val rsp = clientWithTransport.send(aiFeedbackRequest)
                    SuperActivity.dismissProgress(context)
                    if (rsp.errorCode == 0) {
                        ToastUtil.showToastRes(StringRes2.feedbackSuccess)
                    } else {
                        // Shows the server's error text, or the generic failure string when that
                        // text is blank.
                        ToastUtil.showToast(rsp.errorMsg.ifBlank { null } ?: getStringById(StringRes2.requestFailed))
                    }
                    Logger.i(TAG, "feedback errorCode = ${rsp.errorCode} errorMsg=${rsp.errorMsg}")
                } catch (e: Exception) {
                    Logger.e(TAG, "feedback catch error ", e)
                    SuperActivity.dismissProgress(context)
                    ToastUtil.showToastRes(StringRes2.requestFailed)
                }
            }
        }

        @JvmStatic
        fun updateTextVisibility(textView: TextView, message: FoundationMessage?): Boolean =
            if (message != null && isThinkingMsg(message) && isReplying(message) && getMarkdownText(message).isEmpty())
                ViewUtil.setGone(textView)
            else {
                ViewUtil.setVisible(textView)
            }

    }
}
