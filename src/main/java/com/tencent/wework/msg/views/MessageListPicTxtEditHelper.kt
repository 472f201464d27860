/*
 * Manages a second, image-and-text compose view that slides over a conversation's normal message
 * edit bar. The view is built lazily, attached beside the fragment's root content, and paired with
 * a MessageEditBarHelper that holds the mixed text, image spans and emoji spans. Opening the view
 * restores the conversation's mixed draft, and hiding it saves one back; both use
 * MixedMsgDraft.content holding a serialized ForwardMessages. Sending registers for the
 * message-list event topic and stores a one-shot cleanup runnable. That runnable runs on whichever
 * comes first: a successful send callback or a matching update event.
 */
package com.tencent.wework.msg.views

import android.content.Intent
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.protobuf.nano.MessageNano
import com.tencent.pb.emoji.storage.EmojiInfo
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.model.DocForwardParams
import com.tencent.wework.common.utils.CommonDialogUtil
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.safeResume
import com.tencent.wework.common.utils.bytesToString
import com.tencent.wework.common.views.ConfigurableEditText
import com.tencent.wework.foundation.model.pb.ForwardMessageProto
import com.tencent.wework.foundation.model.pb.WwConversation
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.foundation.model.pb.WwRichmessageBase
import com.tencent.wework.msg.MediaSendData
import com.tencent.wework.msg.api.ConversationID
import com.tencent.wework.msg.controller.MessageListFragment
import com.tencent.wework.msg.controller.MessagePanelAdapter
import com.tencent.wework.msg.controller.PicTxtEditImageSelectActivity
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.ImageMessageItem
import com.tencent.wework.msg.model.MessageEditBarHelper
import com.tencent.wework.msg.model.MessageManager
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.MultipleMessageItem
import com.tencent.wework.msg.utils.DocPermissionApplyHelper
import com.tencent.wework.msg.utils.ForwardDialogUtil
import com.tencent.wework.wedoc.api.IOnDocForwardParamsReady
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback
import com.tencent.weworklocal.foundation.logic.ConversationService
import com.tencent.weworklocal.foundation.model.Conversation
import com.tencent.weworklocal.foundation.model.Message
import java.lang.ref.WeakReference
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlinx.coroutines.launch
import com.tencent.weworklocal.account.api.IAccount
import unnamed.AnimRes
import unnamed.ColorRes
import unnamed.UserManager
import unnamed.RichInputState
import unnamed.DocOpenManager
import unnamed.DrawableRes
import unnamed.MessageEditResult
import unnamed.FileFeatureService
import unnamed.Logger
import unnamed.ResUtil
import unnamed.MainHandler
import unnamed.DialogCallback
import unnamed.StringRes
import unnamed.ToastUtil
import unnamed.TPFEventListener
import unnamed.ViewIds
import unnamed.ViewUtils

/**
 * Acts as a TPFEventListener only while a send is pending; scheduleSend registers it and
 * unregistering happens on hide or on send failure.
 */
class MessageListPicTxtEditHelper(private val messageListFragment: MessageListFragment) : TPFEventListener {

    /**
     * Created once by getPicTxtEditView(true) and reused afterwards; null until then, so every
     * getPicTxtEditView(false) caller must handle a missing view.
     */
    private var picTxtEditView: PicTxtEditView? = null
    /**
     * Assigned during view creation, so it stays null until the edit view exists and every use is
     * null-safe.
     */
    private var editBarHelper: MessageEditBarHelper? = null
    /**
     * Records whether the soft keyboard was shown when the image picker was launched, so
     * onActivityResultHandled can bring input back after the picker closes.
     */
    private var imageSelectPending: Boolean = false

    /**
     * Resizes the edit view so its bottom lines up with the bottom of the fragment's message edit
     * bar. For example, a bar top of 1500 in the window, a bar height of 120, an edge-1 margin of
     * 24 and a status bar of 60 give a height of 1500 + 120 - 24 - 60 = 1536.
     */
    private val layoutChangeRunnable = Runnable {
        val loc = intArrayOf(0, 0)
        // Without the fragment's edit bar there is nothing to align against, so the resize is
        // skipped.
        val messageEditBar: MessageEditBar = messageListFragment.getMessageEditBar() ?: return@Runnable
        messageEditBar.getLocationInWindow(loc)
        Logger.d(
            TAG, "onLayoutChangeRunnable loc", loc.toList()
        )
        val picTxtEditBar: PicTxtEditView? = getPicTxtEditView(false)
        val top: Int = loc[1]
        val measuredHeight: Int = messageEditBar.measuredHeight
        Logger.d(TAG, "onLayoutChangeRunnable messageEditBar measuredHeight", measuredHeight)
        ViewUtils.setHeight(
            picTxtEditBar,
            top + measuredHeight - ViewUtils.getMarginByEdge(getPicTxtEditView(false), 1) - WwUtil.getStatusBarHeight()
        )
    }

    /**
     * Emoji info keyed by emoUrl, filled when drafts or revoked messages are applied. applyDraft
     * reads it before building a fresh EmojiInfo. Insertion order is kept, and nothing in this
     * class removes entries.
     */
    private val emojiCache: MutableMap<String, EmojiInfo> = LinkedHashMap()

    /**
     * Each newly constructed helper replaces the shared weak reference, so the companion always
     * points at the most recently built instance, or at null once that one is collected.
     */
    init {
        helperRef = WeakReference(this)
    }

    companion object {
        private const val TAG = "MessageListPicTxtEditHelper"
        /**
         * Topics registered while a send is pending; onTPFEvent reacts only to
         * "topic_message_list_update".
         */
        val TOPICS = arrayOf("topic_message_list_update")
        /**
         * Written only by the constructor; the weak reference keeps the fragment-owned helper from
         * being held alive through the companion.
         */
        var helperRef: WeakReference<MessageListPicTxtEditHelper>? = null
            private set

        /**
         * Both accessors return the same shared reference.
         */
        fun getCurrentRef() = helperRef

        fun getHelperReference() = helperRef

        /**
         * 多条消息时以当前时间加序号偏移各消息 id，避免重复
         */
        @JvmStatic
        fun assignMessageIds(finalMessageList: List<Message>) {
            // One timestamp is read for the whole list, so offsets differ only by index. With ids
            // 5 and 7 and time T, the results are 5 + T and 7 + 1 + T. A list of zero or one
            // message is left untouched.
            val currentTimeMillis: Long = System.currentTimeMillis()

            finalMessageList
                .takeIf { it.size > 1 }
                ?.forEachIndexed { index, message ->
                    message.info.id += index + currentTimeMillis
                }
        }

        /**
         * Reads a config flag on each call, so the result can change at run time.
         */
        fun isEnabled(): Boolean {
            return WwUtil.config.isPicTxtEnabled()
        }
    }

    /**
     * Runs once after a successful send. The hide animation's start callback saves the draft, and
     * clearing the text here means the sent content is not stored back as a draft. If hideEditView
     * cannot animate, no save happens.
     */
    private fun onBeforeSendRun() {
        Logger.d(TAG, "onBeforeSend doOnSend run")
        hideEditView()
        editBarHelper?.setText("")
        messageListFragment.onPicTxtMessageSent()
    }

    /**
     * Does nothing when the edit view has not been created yet.
     */
    fun setEmojiButtonState(isSelected: Boolean) {
        getPicTxtEditView(false)?.setEmojiButtonState(isSelected)
    }

    /**
     * 图文编辑中时刷新底部面板，并翻到含有类型为 14 的条目的页面.
     */
    fun switchToImagePage(): Boolean {
        // Acts only when the conversation holds a mixed draft. Otherwise it returns false and
        // leaves the panel alone.
        val convItem: ConversationItem? =
            ConversationEngine.getInstance().getConversationItem(this.messageListFragment.getConversationId())
        if (convItem?.hasMixedDraft() == true) {
            this.messageListFragment.updateBottomPanel(
                false, false, true
            )
            // The bottom panel is rebuilt first, so the page count read from pagerAdapter below
            // reflects the updated panel.
            messageListFragment.refreshBottomPanel()
            val currPagerAdapter: MessagePanelAdapter? = messageListFragment.pagerAdapter
            if (currPagerAdapter != null) {
                var pageSwitched: Boolean = false
                // Scanning is attempted only when both the panel adapter and the view pager's own
                // adapter report more than one page.
                if (currPagerAdapter.getPageCount() > 1
                    && (messageListFragment.viewPager?.adapter?.count ?: 0) > 1
                ) {
                    pageSwitched = true
                }
                val targetPagerAdapter: MessagePanelAdapter? = if (pageSwitched) currPagerAdapter else null
                targetPagerAdapter?.let {
                    // Page 0 is never checked; the loop moves to the first later page holding an
                    // item of type 14 and stops there.
                    for (i in 1..<it.getPageCount()) {
                        val list = it.getItemInPage(i) ?: continue
                        val isInEdit: Boolean =
                            list.any { item -> item.getType() == 14 }
                        if (isInEdit) {
                            messageListFragment.viewPager?.setCurrentItem(i)
                            break
                        }
                    }
                }
            }
            // True whenever a mixed draft exists, even if no page matched and the pager stayed
            // where it was.
            return true
        }
        return false
    }

    /**
     * Restores the conversation's saved mixed draft into the edit view. It returns false when
     * there is no draft, and otherwise returns whether the editor ended up with non-blank content.
     */
    fun restoreDraft(): Boolean {
        val convItem: ConversationItem? =
            ConversationEngine.getInstance().getConversationItem(this.messageListFragment.getConversationId())
        val isImageTxt: Boolean = convItem?.hasMixedDraft() == true
        if (!isImageTxt) {
            return false
        }
        // Clears the editor before applying, because applyDraft appends and would otherwise stack
        // the draft on leftover text.
        editBarHelper?.setText("")
        val draftMsg: WwConversation.MixedMsgDraft? =
            convItem?.getConversation()?.getInfo()?.extras?.mixedmsgDraft
        val handled: Boolean = this.applyDraft(
            draftMsg
        )
        return handled
    }

    /**
     * Rebuilds editor content from a MixedMsgDraft whose content is a serialized ForwardMessages.
     * Each inner message is appended in order: images become image spans, text becomes parsed rich
     * text, and dynamic expressions go through the emoji cache. Other content types are skipped. A
     * null draft or unparsable content returns false without touching the editor.
     */
    fun applyDraft(draftMsg: WwConversation.MixedMsgDraft?): Boolean {
        if (draftMsg == null) {
            return false
        }
        val forwardMessages: ForwardMessageProto.ForwardMessages? = try {
            ForwardMessageProto.ForwardMessages.parseFrom(draftMsg.content)
        } catch (_: Exception) {
            null
        }
        if (forwardMessages == null) {
            return false
        }
        // An inner message whose expected extension is missing is skipped by the continue, so one
        // bad entry does not stop the rest.
        for (innerMessage in forwardMessages.messages) {
            val innerMsgContentType: Int = innerMessage.contenttype
            if (MessageItem.isImageMessage(innerMsgContentType)) {
                val fileMessage: WwRichmessage.FileMessage =
                    innerMessage.getExtension(ForwardMessageProto.fILEMESSAGE) ?: continue
                // A non-http url combined with an empty, non-null fileId is treated as a file on
                // this device. A null fileId or an http url takes the remote-item path below.
                val isLocalUrl: Boolean = !WwUtil.isHttpUrl(fileMessage.url?.bytesToString())
                if (isLocalUrl && fileMessage.fileId?.isEmpty() == true) {
                    val pathDecoded: String? = fileMessage.url?.let { it.bytesToString() }
                    Logger.i(
                        TAG, "handleDraft path", pathDecoded
                    )
                    // Local images get auth type 0 through addImageToEdit's default, and files
                    // that are missing or empty are dropped there.
                    addImageToEdit(pathDecoded, fileMessage.isHd)
                } else {
                    // Remote images are wrapped in a temporary ImageMessageItem built from the
                    // file message bytes, so the normal image-input pipeline can derive source and
                    // thumbnail paths.
                    val item: MessageItem<*>? =
                        MessageItem.buildTemp(
                            messageListFragment.getConversationId(),
                            innerMsgContentType,
                            MessageNano.toByteArray(fileMessage)
                        )
                    val imgMsg: ImageMessageItem = item as? ImageMessageItem ?: continue
                    val baseData = MessageEditBarHelper.instance.buildImageInputData(imgMsg, fileMessage.isHd) ?: continue
                    val imageData: MessageEditResult = MessageEditBarHelper.buildImageData(
                        baseData.srcPath, baseData.hasSourceImage, baseData.thumbPath
                    )
                    imageData.imageData = baseData
                    this.editBarHelper?.let { editBar ->
                        MessageManager.getInstance().cacheItemByHash(imgMsg)
                        editBar.insert(
                            MessageEditBarHelper.toImageSpan(
                                imageData
                            )
                        )
                    }
                }
            }
            else if (MessageItem.isTextMessage(
                    innerMsgContentType
                )
            ) {
                val richMsg: WwRichmessageBase.RichMessage =
                    innerMessage.getExtension(ForwardMessageProto.rICHMESSAGE) ?: continue
                val richText: CharSequence =
                    MessageItem.parseRichMessage(
                        messageListFragment.getConversationId(),
                        richMsg,
                        this.getPicTxtEditView(false)?.getInputEditText()?.paint,
                    ) ?: continue
                this.editBarHelper?.let {
                    Logger.i(
                        TAG, "handleDraft text", richText.length
                    )
                    it.insert(richText)
                }
            }
            else if (MessageItem.isDynamicExpression(
                    innerMsgContentType
                )
            ) {
                val dynEmoticm: WwRichmessage.EmotionMessage =
                    innerMessage.getExtension(ForwardMessageProto.eMOTIONMESSAGE) ?: continue
                val emojiInfo: EmojiInfo?
                val dynEmoUrl: String? = dynEmoticm.url?.bytesToString()
                // Looks up the cache by url first; only on a miss is a new EmojiInfo built and
                // stored, so repeated drafts reuse one instance.
                emojiInfo = this.getCachedEmojiInfo(
                    dynEmoUrl
                )
                    ?: this.buildEmojiInfo(dynEmoticm)?.also {
                        this.cacheEmojiInfo(it)
                    }
                if (emojiInfo != null) {
                    // applyEmojiInfo inserts nothing while the edit view is not visible, so emoji
                    // in a draft applied to a hidden view are dropped.
                    this.applyEmojiInfo(emojiInfo)
                }
            }
        }
        // The result reflects the whole editor, not only what this call inserted. applyEmojiInfo
        // inserts later through a callback, so emoji-only drafts can still report false here.
        val checkEmptyEdit: Editable? = this.editBarHelper?.getText()
        val hasMessage: Boolean =
            checkEmptyEdit?.isBlank() == false
        return hasMessage
    }

    /**
     * A null url always misses.
     */
    fun getCachedEmojiInfo(url: String?): EmojiInfo? {
        return url?.let { emojiCache[it] }
    }

    /**
     * Same lookup as getCachedEmojiInfo.
     */
    fun findEmojiInfo(url: String?) = getCachedEmojiInfo(url)

    fun cacheEmojiInfo(emojiInfo: EmojiInfo?) {
        if (emojiInfo == null) {
            return
        }
        // Entries without a usable emoUrl are ignored, since the url is the only key later lookups
        // can use.
        val emoUrl: String = emojiInfo.emoUrl?.takeIf { it.isNotBlank() } ?: return
        emojiCache[emoUrl] = emojiInfo
    }

    /**
     * Builds a temporary message item of type 29 from the emotion message and takes its EmojiInfo;
     * it returns null when the input is null or no info results.
     */
    fun buildEmojiInfo(dynEmoticm: WwRichmessage.EmotionMessage?): EmojiInfo? {
        val emojiItem: MessageItem<*>? =
            dynEmoticm?.let { MessageItem.buildTemp(29, it) }
        val emojiInfo: EmojiInfo? = emojiItem?.getEmojiInfo()
        return emojiInfo?.also {
            Logger.d(
                TAG, "buildEmojiInfoCache"
            )
        }
    }

    /**
     * Starts an asynchronous emoji load and inserts the resulting image span when the callback
     * fires. True means the load was requested, not that the span is already in the editor. It
     * refuses when the view is hidden or the url is blank.
     */
    fun applyEmojiInfo(emojiInfo: EmojiInfo?): Boolean {
        if (emojiInfo == null || !getIsEditViewReady()) {
            return false
        }
        val emoUrl: String? = emojiInfo.emoUrl
        if (emoUrl == null || emoUrl.isBlank()) {
            return false
        }
        Logger.i(
            TAG, "handleDynamicEmoji emoUrl", emojiInfo.emoUrl
        )
        this.cacheEmojiInfo(emojiInfo)
        MessageEditBarHelper.instance.loadEmojiData(
            this.messageListFragment.context,
            emojiInfo,
            object : MessageEditBarHelper.Companion.MessageEditCallback {
                // Inserts into whichever edit bar helper exists when the load finishes, at its
                // current cursor position.
                override fun onEditResult(imageData: MessageEditResult?) {
                    this@MessageListPicTxtEditHelper.editBarHelper?.insert(
                        MessageEditBarHelper.toImageSpan(
                            imageData
                        )
                    )
                }
            }
        )
        return true
    }

    /**
     * Checks visibility only and never creates the view, so it is false both before creation and
     * while the view is gone.
     */
    fun getIsEditViewReady(): Boolean {
        return ViewUtils.isVisible(getPicTxtEditView(false))
    }

    /**
     * Each of the following edit-bar actions is gated on the view being visible. A false return
     * tells the caller that nothing was done here.
     */
    fun showEditBar(): Boolean {
        if (!getIsEditViewReady()) {
            return false
        }
        editBarHelper?.requestInput()
        return true
    }

    fun hideEditBar(): Boolean {
        if (!getIsEditViewReady()) {
            return false
        }
        editBarHelper?.hidePanels()
        return true
    }

    fun collapseEditBar(): Boolean {
        if (!getIsEditViewReady()) {
            return false
        }
        editBarHelper?.hidePanels()
        return true
    }

    fun showInputText(text: CharSequence?): Boolean {
        if (!getIsEditViewReady()) {
            return false
        }
        editBarHelper?.insert(text)
        return true
    }

    fun insertText(text: CharSequence?): Boolean {
        if (!getIsEditViewReady()) {
            return false
        }
        editBarHelper?.insert(text)
        return true
    }

    /**
     * Reads the picker result list from the intent and adds each image to the editor once disk
     * permission is settled. A missing or non-list extra, or a detached fragment, ends the call
     * silently.
     */
    fun handleImageSelectResult(data: Intent?) {
        @Suppress("UNCHECKED_CAST")
        val selectedImages: List<MediaSendData> =
            data?.getSerializableExtra(
                "album_extra_key_extra_data"
            ) as? List<MediaSendData> ?: return
        val activity: FragmentActivity = messageListFragment.activity ?: return
        // Runs in the activity's lifecycleScope because the permission step suspends until the
        // user answers a dialog, and that work is cancelled with the activity.
        activity.lifecycleScope.launch {
            val permResult: Pair<Boolean, Int> = getQyDiskPermission(
                selectedImages
            )

            val cancelled: Boolean = !permResult.first
            val qyAuthType: Int = permResult.second
            // A dismissed permission dialog discards the whole selection; no image is added.
            if (cancelled) {
                Logger.w(
                    TAG, "handleImageSelect user cancel permission dialog"
                )
                return@launch
            }
            for (mediaData: MediaSendData in selectedImages) {
                // Only media of type 3 is added; other selected types are skipped.
                val isImage: Boolean =
                    mediaData.getType() == 3
                if (!isImage) {
                    continue
                }
                addImageToEdit(
                    mediaData.getContentPath(), mediaData.hd, qyAuthType
                )
            }
        }
    }

    /**
     * Registration and the stored runnable are set before the send starts, so both the send
     * callback and the update event can find the pending action.
     */
    private fun scheduleSend() {
        WwUtil.getEventCenter().register(
            this, TOPICS
        )
        this.sendRunnable = Runnable { this.onBeforeSendRun() }
    }

    /**
     * One-shot action for the current send; runPendingAction and the failure path both clear it.
     */
    private var sendRunnable: Runnable? = null

    /**
     * Runs the action at most once: whichever of the success callback or the matching event
     * arrives first runs it, and the second finds null.
     */
    private fun runPendingAction() {
        sendRunnable?.run()
        sendRunnable = null
    }

    /**
     * Starts the slide-out animation when the view is visible and not mid-animation. It returns
     * true only when no animation was started and the view is absent or not visible. When an
     * animation does start, the let yields Unit, so the result is false even though hiding is
     * under way.
     */
    fun hideEditView(): Boolean {
        val picTxtEditBar: PicTxtEditView? = getPicTxtEditView(false)
        val canAnimate: PicTxtEditView? =
            picTxtEditBar?.takeIf { view -> ViewUtils.isVisible(view) && !isAnimating }
        return canAnimate?.let { view ->
            val animHide: Animation =
                AnimationUtils.loadAnimation(
                    messageListFragment.context, AnimRes.pic_txt_edit_out
                )
            animHide.setAnimationListener(object : Animation.AnimationListener {
                // At animation start the normal bottom view reappears, pending-send events stop
                // being received, and the current editor content is saved as the draft.
                override fun onAnimationStart(anim: Animation?) {
                    ViewUtils.setVisible(messageListFragment.getBottomView())
                    WwUtil.getEventCenter().unregister(
                        this@MessageListPicTxtEditHelper, TOPICS
                    )
                    saveDraft()
                }

                // Work that must wait until the view has fully left: hiding it, resetting the
                // regular edit bar, restoring the status bar color and telling the fragment.
                override fun onAnimationEnd(anim: Animation?) {
                    ViewUtils.setGone(view)
                    val editBar: MessageEditBar? = messageListFragment.getMessageEditBar()
                    editBar?.resetState()
                    val activity: SuperActivity? =
                        messageListFragment.activity as? SuperActivity
                    activity?.adjustSystemStatusBar(
                        null, WwUtil.getColor(ColorRes.status_bar_background)
                    )
                    messageListFragment.onPicTxtEditHidden()
                    // The bottom panel is refreshed only if the keyboard is up or the fragment
                    // asks for it.
                    val needRefresh: Boolean =
                        ResUtil.isKeyboardShown || messageListFragment.needRefreshBottomPanel()
                    if (needRefresh) {
                        messageListFragment.refreshBottomPanel()
                    }
                }

                override fun onAnimationRepeat(anim: Animation?) {}
            })
            view.startAnimation(animHide)
        } == null && !ViewUtils.isVisible(getPicTxtEditView(false))
    }

    /**
     * Saves the editor as the conversation's mixed draft, or saves an empty byte array to clear
     * it. It does nothing when the conversation cannot be found. The message is built with its
     * flag set to true, its content is parsed as ForwardMessages to check the format, and it is
     * then wrapped in MixedMsgDraft.
     */
    fun saveDraft() {
        val convItem: ConversationItem = ConversationEngine.getInstance()
            .getConversationItemById(messageListFragment.getConversationId()) ?: return
        Logger.i(TAG, "saveDraft convItem", convItem)
        var saved: Boolean = false
        // Blank text is treated as no draft, so whitespace-only content clears the stored draft.
        val text: Editable? = editBarHelper?.getText()?.takeIf { !it.isBlank() }
        if (text != null) {
            val message: Message? = MessageManager.buildPicTxtMessage(convItem.getConversationId(), text, true)
            if (message != null) {
                val messages: ForwardMessageProto.ForwardMessages? = try {
                    ForwardMessageProto.ForwardMessages.parseFrom(message.info.content)
                } catch (_: Exception) {
                    null
                }
                if (messages != null) {
                    Logger.i(TAG, "saveDraft messages.size", messages.messages?.size)
                    val service: ConversationService = ConversationService.getService()
                    val conversation: Conversation? = convItem.getConversation()
                    val draft = WwConversation.MixedMsgDraft()
                    draft.content = MessageNano.toByteArray(messages)
                    saved = true
                    service.SaveMixedMessageDraft(conversation, MessageNano.toByteArray(draft))
                }
            }
        }
        // Reached for blank text, a failed message build or unparsable content; all of these clear
        // the draft.
        if (!saved) {
            ConversationService.getService().SaveMixedMessageDraft(convItem.getConversation(), ByteArray(0))
            Logger.i(TAG, "saveDraft null")
        }
        // Refreshes the in-memory conversation item and notifies listeners, so lists showing draft
        // state update.
        convItem.updateConversation(convItem.getConversation())
        convItem.refreshInfo()
        ConversationEngine.getInstance().notifyConversationChanged()
    }

    /**
     * Opens the edit view, restoring any saved draft. When a revoked multi-part message is given,
     * its content is appended after the draft. The view is created on first use, and the call is
     * ignored while the view is already visible or animating.
     */
    fun showEditViewForRevoke(fromRevokMessage: MultipleMessageItem?) {
        // The window location is read only for logging.
        val loc: IntArray = intArrayOf(0, 0)
        val bottom: MessageEditBar? = messageListFragment.view?.findViewById<MessageEditBar>(
            ViewIds.message_edit_bar
        )
        bottom?.getLocationInWindow(loc)
        Logger.d(
            TAG, "show location", loc[0], loc[1]
        )
        Logger.i(
            TAG, "fromRevokMessage", fromRevokMessage
        )
        val editView: PicTxtEditView? = getPicTxtEditView(true)
        val canShow: PicTxtEditView? =
            editView?.takeIf { view -> !ViewUtils.isVisible(view) && !isAnimating }
        canShow?.let { view ->
            messageListFragment.hideOtherPanels()
            // Revoking collapses the fragment's input panel; a plain open hides the soft input
            // instead.
            if (fromRevokMessage != null) {
                messageListFragment.collapseInputPanel()
            } else {
                messageListFragment.hideSoftInput()
            }
            // The slide-in animation starts 300 ms after the request to show the keyboard for this
            // view's input.
            val offset: Int = 300
            WwUtil.showSoftInput(view.getInputEditText())
            MainHandler.postDelayed(
                {
                    val animShow: Animation =
                        AnimationUtils.loadAnimation(
                            messageListFragment.context,
                            AnimRes.pic_txt_edit_in
                        )
                    animShow.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(anim: Animation?) {
                            ViewUtils.setVisible(view)

                            // The draft is restored at animation start, so it is in place before
                            // any revoked content is appended.
                            val restored: Boolean = restoreDraft()
                            // Adds a line separator between a restored draft and revoked content
                            // when the draft does not already end with one.
                            if (fromRevokMessage != null && restored && isDraftSpaced()) {
                                editBarHelper?.insert(
                                    StringUtil.getLineSeparator()
                                )
                            }

                            // The revoked message is rebuilt as a temporary MultipleMessageItem
                            // from its content type and raw data, and resumeContent is called
                            // before its parts are read.
                            fromRevokMessage
                                ?.let { item ->
                                    MessageItem.buildTemp(
                                        messageListFragment.getConversationId(),
                                        item.contentType, item.originalData
                                    ) as? MultipleMessageItem
                                }
                                ?.apply { resumeContent() }
                                ?.let { actualMsg ->
                                    //缓存表情
                                    actualMsg.messageItemList?.forEach { item ->
                                        val emojiInfo: EmojiInfo? = item.emojiInfo
                                        // Caching each part's emoji first lets applyDraft find
                                        // them by url instead of rebuilding them.
                                        emojiInfo?.let { info -> cacheEmojiInfo(info) }
                                    }
                                    //布局文本图片
                                    val draft: WwConversation.MixedMsgDraft =
                                        WwConversation.MixedMsgDraft().apply {
                                            actualMsg.messageEntity?.let { entity ->
                                                this.content = MessageNano.toByteArray(entity)
                                            }
                                        }
                                    // applyDraft appends, so the revoked content lands after the
                                    // restored draft.
                                    applyDraft(draft)
                                }
                        }

                        override fun onAnimationEnd(anim: Animation?) {
                            // The normal bottom view is hidden only after the edit view has fully
                            // covered it.
                            ViewUtils.setInvisible(
                                messageListFragment.getBottomView()
                            )
                            val currentEditView: PicTxtEditView? = getPicTxtEditView(false)
                            currentEditView
                                ?.getInputEditText()
                                ?.requestFocus()
                        }

                        override fun onAnimationRepeat(anim: Animation?) {}
                    })
                    view.startAnimation(animShow)
                },
                offset.toLong()
            )
        }
    }

    /**
     * True when the editor has text that does not already end with a line separator; false for a
     * null editable.
     */
    private fun isDraftSpaced(): Boolean {
        val text: Editable? = editBarHelper?.getText()
        return text != null && !text.endsWith(StringUtil.getLineSeparator())
    }

    /**
     * Inserts an image span for a file on this device. It returns false for a null path or a file
     * whose reported size is zero or less. It still returns true when no edit bar helper exists to
     * receive the span.
     */
    private fun addImageToEdit(contentPath: String?, isHdImage: Boolean, qyAuthType: Int = 0): Boolean {
        Logger.i(
            TAG, "doAddImage", isHdImage, "srcPath", contentPath
        )
        if (contentPath == null) {
            return false
        }

        val fileSize: Long = FileUtil.getFileSize(contentPath)
        Logger.i(
            TAG, "doAddImage image size", fileSize
        )
        val realPath: String = contentPath.takeIf { fileSize > 0L } ?: return false

        editBarHelper?.insert(
            MessageEditBarHelper.buildImageSpan(realPath, isHdImage, qyAuthType)
        )
        return true
    }

    /**
     * Asks the user whether the selected files may be handled under a disk policy, and returns a
     * pair of consent and auth type. When neither file tracing nor online files with fast auth for
     * this conversation applies, it returns (true, 0) without showing a dialog.
     */
    private suspend fun getQyDiskPermission(fileList: List<MediaSendData>): Pair<Boolean, Int> {
        val needAtuh: Boolean = FileFeatureService.getInstance().isSupportFileTracing()
                || (FileFeatureService.getInstance().isSupportFileOnline()
                && UserManager.getInstance().isConvCanFastAuth(messageListFragment.getConversationId()))

        if (!needAtuh) {
            return Pair(true, 0)
        }
        val msgContent: String = WwUtil.getString(StringRes.pic_txt_disk_auth_message)
        val tipsContent: String = WwUtil.getString(StringRes.pic_txt_disk_auth_tips)
        val title: String = WwUtil.getString(StringRes.pic_txt_disk_auth_title)
        val fileElementParam: CommonDialogUtil.Param = CommonDialogUtil.Param().apply {
            setCanCancelOutside(false)
            setTitle(title)
        }
        val filePath: ArrayList<String> = ArrayList()
        // Every selected path is listed in the dialog content, including items that
        // handleImageSelectResult later skips as non-images.
        fileList.forEach { filePath.add(it.getContentPath()) }
        fileElementParam.setContent(
            MessageListFragment.buildFileTitle(filePath)
        )

        fileElementParam.setOkText(msgContent)
        fileElementParam.setCancelText(tipsContent)
        val convItem: ConversationItem = ConversationEngine.getInstance()
            .getConversationItem(this.messageListFragment.getConversationId())
        CommonDialogUtil.Param.PhotoImageKeys(convItem.getPhotoUrlList(), convItem.isGroup(), convItem.getDefaultAvatarResId())
            .apply { this.setDesc(convItem.name) }
            .let { fileElementParam.addPhotoImage(it) }
        // The forward parameters carry only the current user's vid, the dialog's content title and
        // the file flag; docId and thumbUrl stay empty.
        val forwardParams: DocForwardParams = DocForwardParams()
            .let { param ->
                param.docCreatorVid = IAccount.get().currentVid
                param.docId = ""
                param.docTitle = fileElementParam.getContentTitle()
                param.thumbUrl = ""
                param.isFile = true
                param
            }

        // Suspends until the user presses a dialog button; the dialog is shown only after the
        // forward parameters arrive in onReady.
        return suspendCoroutine<Pair<Boolean, Int>> { c ->
            DocOpenManager.getInstance().getDocForwardParams(
                forwardParams,
                object : IOnDocForwardParamsReady {
                    override fun onReady(docForwardParams: DocForwardParams) {
                        fileElementParam.setDocForwardParams(docForwardParams)
                        fileElementParam.setIsFile(true)
                        fileElementParam.setFileId(StringUtil.nullToEmpty(docForwardParams.fileId))

                        ForwardDialogUtil.showForwardDialog(
                            messageListFragment.activity,
                            fileElementParam,
                            object : DialogCallback {
                                override fun onDialogButtonClick(event: RichInputState?) {
                                    // Only a result button of -1 counts as consent; any other
                                    // button or a null event resumes with (false, 0).
                                    val isUploadSpace: Boolean =
                                        event != null && -1 == event.mResultButton
                                    if (!isUploadSpace) {
                                        val result = false to 0
                                        c.safeResume(result)
                                        return
                                    }
                                    // On consent the auth type comes from DocPermissionApplyHelper
                                    // and is passed on to every added image span.
                                    val fromQyPicAlbum: Int =
                                        DocPermissionApplyHelper.getAuthType()
                                    val result = true to fromQyPicAlbum
                                    c.safeResume(result)
                                }
                            })
                    }
                })
        }
    }

    /**
     * Handles only request code 137, the code the add button uses to start the image picker. A
     * resultCode of -1 matches Activity.RESULT_OK. The method returns true only on success, so a
     * cancelled picker returns false even though it was handled here.
     */
    fun onActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != 137) {
            return false
        }
        val resultSuccess: Boolean = resultCode == -1
        if (resultSuccess) {
            this.handleImageSelectResult(data)
        }
        // Input state is restored whatever the result; input is requested again only if the
        // keyboard was up at launch or images came back.
        this.editBarHelper?.restoreInput()
        if (this.imageSelectPending || resultSuccess) {
            this.editBarHelper?.requestInput()
        }
        this.imageSelectPending = false
        return resultSuccess
    }

    /**
     * True only while the edit view exists and holds an animation that has started and not yet
     * ended; show and hide both check it to avoid overlapping transitions.
     */
    val isAnimating: Boolean
        get() {
            val editView: PicTxtEditView = getPicTxtEditView(false) ?: return false
            val animation: Animation? = editView.animation
            if (animation != null && animation.hasStarted()) {
                val currentAnimation: Animation? = editView.animation
                return currentAnimation != null && !currentAnimation.hasEnded()
            }
            return false
        }

    /**
     * Returns the cached view, or builds it once when asked. Building attaches it gone under the
     * parent of the fragment's root content view, hooks bottom-view layout changes to the resize
     * runnable, creates the edit bar helper and wires the view's buttons.
     */
    private fun getPicTxtEditView(shouldCreateIfNeed: Boolean): PicTxtEditView? {
        this.picTxtEditView?.let { return it }
        if (!shouldCreateIfNeed) {
            return null
        }
        return PicTxtEditView(messageListFragment.requireContext(), null).apply {
            ViewUtils.setGone(this)

            // Stored before setup continues, so lookups made during the remaining setup already
            // see this view.
            picTxtEditView = this

            val params: ViewGroup.MarginLayoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            params.topMargin = WwUtil.dp2px(8.0f)
            this.setBackground(WwUtil.getDrawable(DrawableRes.pic_txt_edit_background))

            // If the root content view has no ViewGroup parent, the view is created and kept but
            // never attached.
            this@MessageListPicTxtEditHelper.getParentViewGroup()
                ?.let { container -> container.addView(this, params) }
            messageListFragment.getBottomView()
                ?.let { bottomView ->
                    bottomView.addOnLayoutChangeListener(
                        View.OnLayoutChangeListener { v: View?,
                                                      left: Int,
                                                      top: Int,
                                                      right: Int,
                                                      bottom: Int,
                                                      oleft: Int,
                                                      otop: Int,
                                                      oright: Int,
                                                      obottom: Int ->
                            if ((bottom - top) == (obottom - otop)) {
                                return@OnLayoutChangeListener
                            }
                            Logger.d(
                                TAG,
                                "addOnLayoutChangeListener top", top, "bottom", bottom
                            )
                            // Removing before posting coalesces bursts of layout changes into a
                            // single resize on the next main-thread turn.
                            MainHandler.removeCallbacks(this@MessageListPicTxtEditHelper.layoutChangeRunnable)
                            MainHandler.postDelayed(
                                this@MessageListPicTxtEditHelper.layoutChangeRunnable,
                                1L
                            )
                        })
                }

            // Falls back to a new ConfigurableEditText that is not part of any layout when the
            // view exposes no input field.
            val helper = MessageEditBarHelper(
                id = ConversationID(messageListFragment.getConversationId()),
                editText = this.getInputEditText() ?: ConfigurableEditText(this.context),
                isAddDiskEnabled = true
            )
            helper.setCallback(object : MessageEditBar.Listener {
                override fun interceptInput(): Boolean {
                    return false
                }

                override fun onKeyboardRiseChanged(isRisen: Boolean) {}

                override fun onInputClick()
                {
                    this@MessageListPicTxtEditHelper.messageListFragment.onInputClick()
                }

                override fun onTabSelected(
                    index: Int,
                    changed: Boolean,
                    x: Int,
                    y: Int,
                    width: Int
                ) {
                }

                override fun onEmojiPanelShow() {
                }

                override fun onEditTextReady(editText: EditText?) {
                }

                override fun onFunctionPanelHide() {
                }

                override fun onVoiceInputClick() {
                }

                override fun onPanelReset(handleKeyboard: Boolean) {
                }

                override fun onFunctionPanelShow() {
                }
            })
            editBarHelper = helper

            setCallback(object : PicTxtEditView.Callback {
                override fun onLeftButtonClick() {
                    this@MessageListPicTxtEditHelper.hideEditView()
                }

                override fun onAddButtonClick() {
                    val outMsg: Intent? = this@MessageListPicTxtEditHelper.messageListFragment
                        .buildImageSelectIntent()?.let { intent ->
                            (9 - (editBarHelper?.getImageCount() ?: 0))
                                .takeIf { editSelectImagesCount -> editSelectImagesCount > 0 }
                                ?.let { maxSelectImages ->
                                    intent.apply {
                                        // Captured just before launch so onActivityResultHandled
                                        // can tell whether the keyboard should come back.
                                        this@MessageListPicTxtEditHelper.imageSelectPending = ResUtil.isKeyboardShown
                                        setClass(
                                            this@MessageListPicTxtEditHelper.messageListFragment.requireContext(),
                                            PicTxtEditImageSelectActivity::class.java
                                        )
                                        putExtra("extra_key_has_camera", true)
                                        putExtra("extra_key_has_filescan", false)
                                        putExtra("extra_key_has_video", false)
                                        putExtra(
                                            "extra_key_set_select_max",
                                            max(maxSelectImages, 0)
                                        )
                                        putExtra(
                                            "extra_key_select_text",
                                            WwUtil.getString(StringRes.pic_txt_select_done)
                                        )
                                    }
                                }
                        }
                    // A null intent from buildImageSelectIntent also ends in the limit toast.
                    outMsg?.let { intent ->
                        this@MessageListPicTxtEditHelper.messageListFragment.startActivityForResult(
                            intent, 137
                        )
                    } ?: run {
                        ToastUtil.showText(
                            WwUtil.formatString(StringRes.pic_txt_image_limit, 9)
                        )
                    }
                }

                override fun onSendButtonClick() {
                    // Sending stops when checkLength(4000) reports false.
                    val beforePopBack: Boolean =
                        this@MessageListPicTxtEditHelper.editBarHelper?.checkLength(4000) == false

                    if (beforePopBack) {
                        return
                    }
                    val maxSelectImages: Int = this@MessageListPicTxtEditHelper.editBarHelper?.getImageCount() ?: 0
                    // More than 9 images blocks the send with a toast.
                    val maxImages: Boolean = maxSelectImages > 9
                    if (maxImages) {
                        ToastUtil.showText(
                            WwUtil.formatString(StringRes.pic_txt_image_limit, "9")
                        )
                        return
                    }
                    val valid: Boolean = ConversationEngine.checkWholeStaffConversationValidity(
                        this@MessageListPicTxtEditHelper.messageListFragment.context,
                        this@MessageListPicTxtEditHelper.messageListFragment
                            .getConversationId()
                    )
                    val editBar: MessageEditBarHelper? = this@MessageListPicTxtEditHelper.editBarHelper
                    // An invalid conversation, a missing editor or text that is blank after
                    // trimming ends the send without feedback here.
                    val text: Editable? = if (valid) editBar?.getText() else null
                    val editable: Editable = text?.takeIf { it.trim().isNotBlank() } ?: return
                    val item: ConversationItem = ConversationEngine.getInstance()
                        .getConversationItem(this@MessageListPicTxtEditHelper.messageListFragment.getConversationId())
                        ?.takeIf { row -> row.getConversation() != null } ?: return
                    // The message is built from the trimmed text with its flag false, unlike
                    // saveDraft which passes true.
                    val singleMessageItem: Message = MessageManager.buildPicTxtMessage(
                        item.getConversationId(),
                        editable.trim(),
                        false
                    ) ?: return
                    // The send button stays disabled until the callback reports a result, which
                    // prevents double sends.
                    this@MessageListPicTxtEditHelper.getPicTxtEditView(false)
                        ?.also { picTxtEditView -> picTxtEditView.setSendButtonEnabled(false) }
                    scheduleSend()
                    MessageManager.sendMessage(
                        this@MessageListPicTxtEditHelper.messageListFragment
                            .context,
                        item.getConversation(),
                        singleMessageItem,
                        null,
                        object : ISendMessageCallback {
                            override fun onResult(errorCode: Int, conversation: Conversation?, message: Message?) {
                                if (errorCode == 0) {
                                    // Success runs the cleanup now; if the update event already
                                    // ran it, this finds nothing pending.
                                    runPendingAction()
                                } else {
                                    this@MessageListPicTxtEditHelper.getPicTxtEditView(false)
                                        ?.also { picTxtEditView -> picTxtEditView.setSendButtonEnabled(true) }
                                    // A failed send drops the pending cleanup and stops listening,
                                    // so the editor content stays in place for another try.
                                    this@MessageListPicTxtEditHelper.sendRunnable = null
                                    WwUtil.getEventCenter().unregister(
                                        this@MessageListPicTxtEditHelper, TOPICS
                                    )
                                    ToastUtil.showResource(StringRes.send_failed)
                                }
                                // Re-enables the send button after every result, success or
                                // failure.
                                this@MessageListPicTxtEditHelper.getPicTxtEditView(false)
                                    ?.also { picTxtEditView -> picTxtEditView.setSendButtonEnabled(true) }
                            }

                            override fun onProgress(message: Message?, now: Long, total: Long) {}
                        }
                    )
                }

                override fun onEmojiButtonClick() {
                    // Toggles this view's emoji panel and collapses the fragment's own input
                    // panel, so only one panel shows.
                    this@MessageListPicTxtEditHelper.editBarHelper?.toggleEmojiPanel()
                    this@MessageListPicTxtEditHelper.messageListFragment.collapseInputPanel()
                }

                override fun onScrollDownStart() {
                    this@MessageListPicTxtEditHelper.messageListFragment.onPicTxtEditExpand()
                }
            })
        }
    }

    /**
     * Completes a pending send when a message-list update with msg 113 arrives for this
     * conversation carrying a positive arg0. Events for other conversations, topics or message
     * codes are ignored.
     */
    override fun onTPFEvent(topic: String?, msg: Int, arg0: Int, arg1: Int, obj: Any?) {
        val isMessageUpdate: Boolean =
            topic?.contentEquals("topic_message_list_update") == true
        if (!isMessageUpdate || msg != 113) {
            return
        }
        val convId: ConversationID? = obj as? ConversationID
        val isSameConv: Boolean = convId != null && arg0 > 0 &&
                convId.getId() == this.messageListFragment.getConversationId()
        if (!isSameConv) {
            return
        }
        this.runPendingAction()
    }

    /**
     * The edit view's container is the parent of the fragment's root content view, so it can
     * overlay that content; null when the root view is missing or its parent is not a ViewGroup.
     */
    fun getParentViewGroup(): ViewGroup? {
        return messageListFragment.getRootContentView()?.parent as? ViewGroup
    }
}
