/*
 * Drives a full-screen editor that mixes pictures and text inside a message list fragment: it
 * creates the edit view lazily, slides it in and out, fills it from a saved mixed-message draft or
 * a revoked message, and sends its content as one mixed message. getOrCreateEditView(true) must
 * run first, since it builds the view, the MessageEditBarHelper that every insert goes through,
 * and the layout listener that resizes the view; later calls pass false and only read what already
 * exists. Sending arms a pending action and subscribes to list updates, and that action runs
 * either from the send result or from a matching update event, then hides the view. Hiding drops
 * the subscription and saves the input back to the conversation as a draft. Emoji infos are cached
 * by url so drafts can rebuild dynamic emoji without building them again.
 */
package unnamed

import android.content.Intent
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import com.google.protobuf.nano.MessageNano
import com.tencent.pb.emoji.storage.EmojiInfo
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableEditText
import com.tencent.wework.foundation.model.pb.ForwardMessageProto
import com.tencent.wework.foundation.model.pb.WwConversation
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.msg.MediaSendData
import com.tencent.wework.msg.R
import com.tencent.wework.msg.api.ConversationID
import com.tencent.wework.msg.controller.MessageListFragment
import com.tencent.wework.msg.controller.PicTxtEditImageSelectActivity
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.ImageMessageItem
import com.tencent.wework.msg.model.MessageEditBarHelper
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.MultipleMessageItem
import com.tencent.wework.msg.views.MessageEditBar
import com.tencent.wework.msg.views.PicTxtEditView
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback
import com.tencent.weworklocal.foundation.logic.ConversationService
import com.tencent.weworklocal.foundation.model.Conversation
import com.tencent.weworklocal.foundation.model.Message
import java.lang.ref.WeakReference

/**
 * Receives event-center updates through onTPFEvent; the constructor records the newest instance in
 * currentInstance as a weak reference, so it can be found without keeping the fragment alive.
 */
class MessageListPicTxtEditHelper(private val messageListFragment: MessageListFragment) : TPFEventListener {
    /**
     * Null until getOrCreateEditView(true) runs; once set it is never cleared, so the same view is
     * reused for every show and hide.
     */
    private var picTxtEditView: PicTxtEditView? = null

    /**
     * Built together with the edit view and wraps its input field; while it is null, every insert,
     * setText and soft-input call in this class does nothing.
     */
    private var editBarHelper: MessageEditBarHelper? = null

    /**
     * Set when the album opens to whether the keyboard was up at that moment, then read and
     * cleared in handleActivityResult to decide whether to bring the keyboard back.
     */
    private var sendPending = false

    /**
     * Non-null only between armPendingSend and runPendingSend; running it hides the view, clears
     * the text and tells the fragment the message went out.
     */
    private var pendingSendAction: Runnable? = null

    // Lets the edit view end at the bottom of the message edit bar.
    private val layoutChangeRunnable = Runnable {
        // Filled by getLocationInWindow with the bar's x and y in the window; only the y at index
        // 1 is used.
        val loc = intArrayOf(0, 0)
        val messageEditBar = messageListFragment.findMessageEditBar() ?: return@Runnable

        messageEditBar.getLocationInWindow(loc)

        Logger2.debug("MessageListPicTxtEditHelper", "onLayoutChangeRunnable loc", loc.toList())

        val editView = getOrCreateEditView(false) ?: return@Runnable
        val measuredHeight = messageEditBar.measuredHeight
        Logger2.debug("MessageListPicTxtEditHelper", "onLayoutChangeRunnable messageEditBar measuredHeight", measuredHeight)
        // The height is the bar's bottom edge in window coordinates minus the view's top offset
        // and the status bar height; for example a bar at y 1500 that is 120 tall, a top offset of
        // 100 and a status bar of 60 give 1500 + 120 - 100 - 60 = 1460.
        editView.updateLayoutHeight(loc[1] + measuredHeight - editView.topOffset(1) - WwUtil.getStatusBarHeight())
    }

    /**
     * Keyed by emoji url; entries are only added or replaced, never removed, so they live as long
     * as this helper.
     */
    private val emojiInfoCache = mutableMapOf<String, EmojiInfo>()

    init {
        // Each new helper replaces the previous one here.
        currentInstance = WeakReference(this)
    }

    /**
     * Reads a list of MediaSendData from the album result and inserts each item of type 3 as an
     * image; all other types are skipped.
     */
    fun handleAlbumResult(selectData: Intent?): Boolean {
        val extraData = selectData?.getSerializableExtra("album_extra_key_extra_data")
        val selectMediaDataList = (extraData as? List<MediaSendData>)
        var imageHandled = false
        // A missing extra, or one that is not a List, returns false without inserting anything.
        if (selectMediaDataList != null) {
            for (selectMediaData in selectMediaDataList) {
                if (selectMediaData.type != 3) {
                    continue
                }
                imageHandled = addImage(selectMediaData.contentPath, selectMediaData.hd) || imageHandled
            }
        }
        return imageHandled
    }

    fun isAnimating(): Boolean {
        val editView: View? = getOrCreateEditView(false)
        // True only while an animation has started and not yet ended; with no view or no animation
        // attached it is false.
        return editView?.animation?.hasStarted() == true && editView.animation?.hasEnded() == false
    }

    /**
     * When the view is showing and idle, starts the slide-out and returns false, leaving the rest
     * of the hide to HideAnimationListener; otherwise returns whether the view is already hidden.
     */
    fun hideEditView(): Boolean {
        val editView: PicTxtEditView? = getOrCreateEditView(false)
        if (editView != null && editView.isDisplayed() && !isAnimating()) {
            val hideAnimation = AnimationUtils.loadAnimation(messageListFragment.context, R.anim.common_slide_bottom_out)
            hideAnimation.setAnimationListener(HideAnimationListener(editView, this))
            editView.startAnimation(hideAnimation)
            return false
        }

        return getOrCreateEditView(false)?.isDisplayed() != true
    }

    fun isEditViewShown(): Boolean {
        return getOrCreateEditView(false)?.isDisplayed() == true
    }

    /**
     * The action is copied to a local and the field is cleared afterwards, so whichever of the
     * update event or the send result calls first runs it, and the second call finds null and does
     * nothing.
     */
    fun runPendingSend() {
        val pendingSendAction = this.pendingSendAction
        if (pendingSendAction != null) {
            pendingSendAction.run()
        }
        this.pendingSendAction = null
    }

    /**
     * Subscribes before arming, so onTPFEvent can fire the action as soon as the sent message
     * shows up in this conversation's list.
     */
    fun armPendingSend() {
        WwUtil.getEventCenter().subscribe(this, SUBSCRIBED_TOPICS)
        pendingSendAction = Runnable {
            Logger2.debug("MessageListPicTxtEditHelper", "onBeforeSend doOnSend run")
            hideEditView()
            editBarHelper?.setText("")
            messageListFragment.onPicTxtMessageSent()
        }
    }

    fun saveDraft() {
        // Without a conversation item nothing is saved and nobody is notified.
        val ce = ConversationEngine.getInstance().getConversationItem(ConversationID(messageListFragment.getConversationId()))
        if (ce == null) {
            return
        }

        Logger2.info("MessageListPicTxtEditHelper", "saveDraft convItem", ce)

        // Blank or missing input gives no message, which takes the branch that stores an empty
        // draft.
        val messageEntity = editBarHelper?.inputText()?.takeIf { !it.isBlank() }?.let { input ->
            MessageFactory.buildMixedMessage(ce.getLocalId(), input, true)
        }

        if (messageEntity == null) {
            // An empty byte array is stored as the draft; the item then refreshes its properties
            // and summary and listeners are told the conversation changed, the same three steps
            // the normal path ends with.
            ConversationService.getService().SaveMixedMessageDraft(ce.getConversation(), ByteArray(0))
            Logger2.info("MessageListPicTxtEditHelper", "saveDraft null")
            ce.updateConversationProperty(ce.getConversation())
            ce.updateSummaryInfo()
            ConversationEngine.getInstance().notifyConversationChanged()
            return
        }

        val messages = try {
            // The built message's content is read as ForwardMessages; a parse failure is swallowed
            // and saved as an empty draft, just like blank input.
            ForwardMessageProto.ForwardMessages.parseFrom(messageEntity.info.content)
        } catch (e: Exception) {
            null
        }

        if (messages != null) {
            Logger2.info("MessageListPicTxtEditHelper", "saveDraft messages.size", WwUtil.sizeOf(messages.messages))
            // The parsed messages are serialized again and wrapped in a MixedMsgDraft, which is
            // serialized once more before saving.
            ConversationService.getService().SaveMixedMessageDraft(ce.getConversation(), MessageNano.toByteArray(WwConversation.MixedMsgDraft().apply {
                content = MessageNano.toByteArray(messages)
            }))
        } else {
            ConversationService.getService().SaveMixedMessageDraft(ce.getConversation(), ByteArray(0))
            Logger2.info("MessageListPicTxtEditHelper", "saveDraft null")
        }

        ce.updateConversationProperty(ce.getConversation())
        ce.updateSummaryInfo()
        ConversationEngine.getInstance().notifyConversationChanged()
    }

    /**
     * Shows the edit view, optionally filled from a revoked multi-part message; nothing happens if
     * the view is already shown or animating.
     */
    fun showForRevokedMessage(fromRevokeRobotMessage: MultipleMessageItem?) {
        val loc = intArrayOf(0, 0)
        // view!! throws if the fragment has no view yet; the location is only logged and stays 0,
        // 0 when the edit bar is missing.
        messageListFragment.view!!.findViewById<MessageEditBar>(R.id.message_edit_bar)?.getLocationInWindow(loc)

        Logger2.debug("MessageListPicTxtEditHelper", "show location", loc[0], loc[1])
        Logger2.info("MessageListPicTxtEditHelper", "fromRevokMessage", fromRevokeRobotMessage)

        // Passing true builds the view, its helper and its layout listener on first use.
        val editView = getOrCreateEditView(true)
        if (editView == null || editView.isDisplayed() || isAnimating()) {
            return
        }

        messageListFragment.prepareForPicTxtEdit()

        // With a revoked message all panels are hidden; otherwise only the edit bar's input panel.
        if (fromRevokeRobotMessage != null) {
            messageListFragment.hidePanels()
        } else {
            messageListFragment.findMessageEditBar().hideInputPanel()
        }

        // The slide-in starts 300 ms later through ShowAnimationRunnable, which also loads the
        // draft into the input.
        MainHandler.postDelayed(ShowAnimationRunnable(editView, this, fromRevokeRobotMessage), 300L)
    }

    /**
     * Null infos and blank urls are ignored; a second info with the same url replaces the first.
     */
    fun cacheEmojiInfo(info: EmojiInfo?) {
        if (info == null) {
            return
        }
        val url = info.emoUrl
        if (url == null || url.isBlank()) {
            return
        }
        emojiInfoCache[url] = info
    }

    /**
     * Builds a temporary message item of type 29 from the emotion message and takes its emoji
     * info; a null message or a null info gives null, and nothing is cached here.
     */
    fun buildEmojiInfo(message: WwRichmessage.EmotionMessage?): EmojiInfo? {
        val temp = message?.let { MessageItem.buildTemp(29, it) }
        return temp?.emojiInfo?.also {
            Logger2.debug("MessageListPicTxtEditHelper", "buildEmojiInfoCache")
        }
    }

    /**
     * Returns true only when the path is non-null and its file size is positive; a null path or a
     * size of zero or less returns false before anything is inserted.
     */
    fun addImage(srcPath: String?, isOrigin: Boolean): Boolean {
        Logger2.info("MessageListPicTxtEditHelper", "doAddImage", isOrigin, "srcPath", srcPath)

        val fileSize = srcPath?.let { FileUtil.getFileSize(it) } ?: return false
        Logger2.info("MessageListPicTxtEditHelper", "doAddImage image size", fileSize)

        val validPath = srcPath.takeIf { fileSize > 0 } ?: return false

        editBarHelper?.insert(MessageEditBarHelper.buildImageSpanFromPath(validPath, isOrigin))

        return true
    }

    /**
     * Matches the url exactly; a null url gives null.
     */
    fun getCachedEmojiInfo(emoUrl: String?): EmojiInfo? {
        return emoUrl?.let { emojiInfoCache[it] }
    }

    /**
     * Returns the existing view whatever the flag is; with no view yet and false it returns null,
     * so callers passing false must handle null.
     */
    fun getOrCreateEditView(createIfNeeded: Boolean): PicTxtEditView? {
        val existingView = picTxtEditView
        if (existingView != null) {
            return existingView
        }
        if (!createIfNeeded) return null

        // The view starts hidden and only the show animation makes it visible.
        val editView = PicTxtEditView(messageListFragment.context, null).apply {
            hideView()
        }
        picTxtEditView = editView

        val parent = getEditViewParent()
        if (parent != null) {
            // -1 is MATCH_PARENT for both sides; if the content view has no ViewGroup parent, the
            // view is created but never attached.
            parent.addView(editView, ViewGroup.MarginLayoutParams(-1, -1))
        }

        // Registered once, together with the view, so each height change of the input container
        // re-posts the resize runnable.
        messageListFragment.getInputContainer()?.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            run {
                // Only height changes count; moves that keep bottom minus top the same are
                // ignored.
                if (bottom - top != oldBottom - oldTop) {
                    Logger2.debug("MessageListPicTxtEditHelper", "addOnLayoutChangeListener top", top, "bottom", bottom)
                    // Removing before posting keeps at most one resize queued, so a burst of
                    // layout passes gives a single resize after the last one.
                    MainHandler.removeCallbacks(layoutChangeRunnable)
                    MainHandler.postDelayed(layoutChangeRunnable, 1L)
                }
            }
        }

        // The conversation id is read once here; if the view has no input field, a new
        // ConfigurableEditText that is not in any layout is used instead.
        editBarHelper = MessageEditBarHelper(
            ConversationID(messageListFragment.getConversationId()),
            editView.inputEditText ?: ConfigurableEditText(editView.context),
            isPicTxtMode = true
        ).apply {
            // Of the edit bar events only onAtInput does anything, passing @ input to the
            // fragment; the others are empty and interceptSend returns false.
            setCallback(object : MessageEditBar.Callback {
                override fun onKeyInput(keycode: Int, deleteBlock: Boolean, cursorStart: Int, cursorEnd: Int, textSize: Int) {}

                override fun onEmojiClick() {}

                override fun onSendClick() {}

                override fun interceptSend(): Boolean {
                    return false
                }

                override fun onMoreClick() {}

                override fun onDeleteStateChanged(deleteBlock: Boolean) {}

                override fun onAtInput() {
                    messageListFragment.onAtInput()
                }

                override fun onVoiceClick() {}

                override fun onPanelToggled(singular: Boolean) {}

                override fun onEditTextBound(editText: EditText?) {}
            })
        }

        // The callback holds a strong reference to this helper.
        editView.setCallback(EditViewCallback(this))

        return editView
    }

    fun getEditViewParent(): ViewGroup? {
        // The edit view is added beside the fragment's content view, in that view's parent.
        return messageListFragment.getContentView()?.parent as? ViewGroup
    }

    /**
     * Runs the pending send only for the update topic with method id 113, a ConversationID object,
     * a positive intArg1 and a remote id equal to this fragment's conversation; every other event
     * is dropped.
     */
    override fun onTPFEvent(topic: String?, methodId: Int, intArg1: Int, intArg2: Int, obj: Any?) {
        if (topic?.contentEquals("topic_message_list_update") == true && methodId == 113) {
            val conversationId = obj as? ConversationID
            if (conversationId != null && intArg1 > 0 && conversationId.getRemoteId() == messageListFragment.getConversationId()) {
                runPendingSend()
            }
        }
    }

    /**
     * Handles only request code 137, the one onAlbumClick opens the album with; other codes return
     * false and change nothing.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == 137) {
            // -1 is Activity.RESULT_OK, so a cancelled album inserts nothing.
            val imageHandled = if (resultCode == -1) handleAlbumResult(data) else false
            // Input state is restored on both outcomes, and the keyboard comes back if it was up
            // when the album opened or if an image was added.
            editBarHelper?.restoreInputState()
            if (sendPending || imageHandled) {
                editBarHelper?.showSoftInput()
            }
            // Cleared so the flag from one album trip does not carry into the next.
            sendPending = false
            return imageHandled
        }
        return false
    }

    /**
     * Reports whether the edit view is shown, and when it is, also brings up the soft input
     * through the helper.
     */
    fun dismissIfShown(): Boolean {
        return if (isEditViewShown()) {
            editBarHelper?.showSoftInput()
            true
        } else {
            false
        }
    }

    /**
     * Inserts only while the view is shown; otherwise false tells the caller the text was not
     * taken.
     */
    fun appendTextIfShown(text: CharSequence?): Boolean {
        return if (isEditViewShown()) {
            editBarHelper?.insert(text)
            true
        } else {
            false
        }
    }

    /**
     * Needs a conversation item that has a mixed draft; otherwise it returns false and the input
     * mode stays unchanged.
     */
    fun selectRichPage(): Boolean {
        val convItem = ConversationEngine.getInstance().findConversationItem(messageListFragment.getConversationId()) ?: return false
        if (!convItem.hasMixedDraft()) return false

        // The fragment's input mode is switched and the keyboard shown before the panel pages are
        // searched.
        messageListFragment.switchInputMode(false, false, true)
        messageListFragment.showSoftInput()

        val richpageList = messageListFragment.panelPageAdapter
        // The search runs only when both the panel adapter and the view pager's adapter have more
        // than one page; a missing pager adapter counts as 0.
        if (richpageList != null && richpageList.getPageCount() > 1 && (messageListFragment.viewPager?.adapter?.count ?: 0) > 1) {
            val richpageListView = richpageList
            // Opens the first page after the first one that holds an item of type 15.
            val index = (1 until richpageListView.getPageCount()).firstOrNull { i ->
                val pageElements = richpageListView.getPageItems(i) ?: return@firstOrNull false
                pageElements.any { it.getItemType() == 15 }
            }
            // If no later page holds such an item, the pager stays where it was and true is still
            // returned.
            if (index != null) {
                messageListFragment.viewPager?.setCurrentItem(index)
            }
        }

        return true
    }

    /**
     * Hides the soft input when the view is shown and reports whether it was shown.
     */
    fun clearInputIfShown(): Boolean {
        return if (isEditViewShown()) {
            editBarHelper?.hideSoftInput()
            true
        } else {
            false
        }
    }

    /**
     * Same check and effect as clearInputIfShown.
     */
    fun clearInput(): Boolean {
        return if (isEditViewShown()) {
            editBarHelper?.hideSoftInput()
            true
        } else {
            false
        }
    }

    /**
     * Clears the input and refills it from the conversation's stored mixed draft; with no item or
     * no draft it returns false without clearing anything.
     */
    fun loadDraftIntoEditBar(): Boolean {
        val convItem = ConversationEngine.getInstance().findConversationItem(messageListFragment.getConversationId()) ?: return false
        if (!convItem.hasMixedDraft()) return false

        editBarHelper?.setText("")

        // A null anywhere along the conversation, info, extras chain reaches restoreDraft as null,
        // which returns false.
        return restoreDraft(convItem.getConversation()?.info?.extras?.mixedmsgDraft)
    }

    /**
     * Rebuilds input from a serialized ForwardMessages draft in message order: images become image
     * spans, text becomes parsed rich text and dynamic expressions become emoji spans, while other
     * content types are skipped. The result is whether the input is non-blank afterwards, not
     * whether this call added anything.
     */
    fun restoreDraft(draft: WwConversation.MixedMsgDraft?): Boolean {
        if (draft == null) return false
        val messages = try {
            ForwardMessageProto.ForwardMessages.parseFrom(draft.content)
        } catch (e: Exception) {
            // Content that cannot be parsed returns false before the input is touched.
            null
        } ?: return false
        messages.messages.forEach { message ->
            if (MessageItem.isImageMessage(message.contenttype)) {
                val fileMessage = message.getExtension(ForwardMessageProto.fILEMESSAGE)
                // A message missing its extension is skipped and the loop goes on with the next
                // one.
                if (fileMessage == null) return@forEach

                // An image with a url but no file id is still a local file.
                val fileId = fileMessage.fileId
                // A null fileId fails the check, so such an image goes through the image-item
                // branch.
                val useLocalPath = !WwUtil.isEmpty(fileMessage.url?.toUtf8String()) && fileId != null && fileId.isEmpty()

                if (useLocalPath) {
                    val filePath = fileMessage.url?.toFilePath()
                    Logger2.info("MessageListPicTxtEditHelper", "handleDraft path", filePath)
                    // addImage drops an image whose file is missing or empty, and the loop goes
                    // on.
                    addImage(filePath, fileMessage.isHd)
                } else {
                    // The file extension is serialized again so buildTemp can make an item; any
                    // result that is not an ImageMessageItem is ignored.
                    val imageItem = MessageItem.buildTemp(
                        messageListFragment.getConversationId(), message.contenttype, MessageNano.toByteArray(fileMessage)
                    ) as? ImageMessageItem

                    imageItem?.let {
                        val imageInfo = MessageEditBarHelper.toImageBaseData(it)
                        if (imageInfo != null) {
                            val imageData = MessageEditBarHelper.createImageSendData(
                                imageInfo.srcPath, imageInfo.hasSourceImage, imageInfo.thumbPath
                            )
                            imageData.baseData = imageInfo
                            editBarHelper?.let { helper ->
                                MessageFactory.getImageManager().addImageItem(it)
                                helper.insert(MessageEditBarHelper.buildImageSpan(imageData))
                            }
                        }
                    }
                }
            } else if (MessageItem.isTextMessage(message.contenttype)) {
                val richMessage = message.getExtension(ForwardMessageProto.rICHMESSAGE)
                if (richMessage == null) return@forEach

                // Text is parsed with the input field's paint, which is null if the view was never
                // created.
                MessageItem.parseRichMessage(
                    messageListFragment.getConversationId(), richMessage, picTxtEditView?.inputEditText?.paint
                )?.let { text ->
                    editBarHelper?.let { helper ->
                        Logger2.info("MessageListPicTxtEditHelper", "handleDraft text", text.length)
                        helper.insert(text)
                    }
                }
            } else if (MessageItem.isDynamicExpression(message.contenttype)) {
                val emotionMessage = message.getExtension(ForwardMessageProto.eMOTIONMESSAGE)
                if (emotionMessage == null) return@forEach

                // The cache is tried first by url; on a miss the info is built from the message
                // and cached for later drafts.
                val emojiInfo = getCachedEmojiInfo(emotionMessage.url?.toUtf8String()) ?: buildEmojiInfo(emotionMessage)?.also { cacheEmojiInfo(it) }
                // handleDynamicEmoji inserts nothing unless the edit view is already shown.
                emojiInfo?.let { handleDynamicEmoji(it) }
            }
        }

        val editable = editBarHelper?.inputText()
        return editable != null && !editable.isBlank()
    }

    /**
     * Caches the info and starts loading its image, and the span is inserted later from the
     * callback, so true means the load started, not that the emoji is already in the text.
     */
    fun handleDynamicEmoji(emojiInfo: EmojiInfo?): Boolean {
        if (emojiInfo == null) return false
        val emoUrl = emojiInfo.emoUrl
        if (!isEditViewShown() || emoUrl == null || emoUrl.isBlank()) return false

        Logger2.info("MessageListPicTxtEditHelper", "handleDynamicEmoji emoUrl", emoUrl)

        cacheEmojiInfo(emojiInfo)

        MessageEditBarHelper.loadEmojiImage(messageListFragment.context, emojiInfo, object : MessageEditBarHelper.Companion.ImageDataCallback {
            override fun onImageData(imageData: ImageSendData?) {
                editBarHelper?.insert(MessageEditBarHelper.buildImageSpan(imageData))
            }
        })

        return true
    }

    /**
     * Does nothing before the view exists.
     */
    fun updateEmojiButton(enabled: Boolean) {
        getOrCreateEditView(false)?.setEmojiButtonState(enabled)
    }

    /**
     * Same check and effect as appendTextIfShown.
     */
    fun insertText(text: CharSequence?): Boolean {
        return if (isEditViewShown()) {
            editBarHelper?.insert(text)
            true
        } else {
            false
        }
    }

    companion object {
        /**
         * Passed to subscribe in armPendingSend and to unsubscribe when hiding starts.
         */
        val SUBSCRIBED_TOPICS = arrayOf("topic_message_list_update")

        /**
         * Only the init block writes it; readers get null once the helper is garbage collected.
         */
        var currentInstance: WeakReference<MessageListPicTxtEditHelper>? = null
            private set

        fun isPicTxtEditEnabled(): Boolean {
            return WwUtil.settings.isPicTxtEditSupported()
        }
    }

    /**
     * A nested class rather than an inner one, so it reaches the helper's private members only
     * through owner.
     */
    class EditViewCallback(private val owner: MessageListPicTxtEditHelper) : PicTxtEditView.Callback {
        override fun onInputClick() {
            // Moves focus into the input and closes the fragment's panels.
            owner.editBarHelper?.requestInputFocus()
            owner.messageListFragment.hidePanels()
        }

        override fun onCloseClick() {
            owner.hideEditView()
        }

        /**
         * Opens the album with room for 9 images minus those already in the input; with no intent
         * or no room left it shows the limit toast instead.
         */
        override fun onAlbumClick() {
            val intent = owner.messageListFragment.createAlbumIntent()
            if (intent != null) {
                // For example, 3 images already inserted give a maximum of 6, while 9 or more give
                // 0 or less and fall through to the toast.
                val selectMax = 9 - (owner.editBarHelper?.imageCount() ?: 0)
                if (selectMax > 0) {
                    // Remembered so handleActivityResult can bring the keyboard back after the
                    // album closes.
                    owner.sendPending = WwUtil.isKeyboardShown
                    intent.setClass(owner.messageListFragment.requireContext(), PicTxtEditImageSelectActivity::class.java)
                        .putExtra("extra_key_has_camera", true)
                        .putExtra("extra_key_has_filescan", false)
                        .putExtra("extra_key_has_video", false)
                        .putExtra("extra_key_set_select_max", selectMax.coerceAtLeast(0))
                        .putExtra("extra_key_select_text", WwUtil.getString(R.string.common_ok))
                    // 137 must match the request code that handleActivityResult checks.
                    owner.messageListFragment.startActivityForResult(intent, 137)
                    return
                }
            }
            ToastUtil.showText(WwUtil.formatString(R.string.album_send_limit_text, 9))
        }

        /**
         * The checks run in order: length, image count, permission to send, non-blank text, and a
         * conversation with data; the first failure returns without sending.
         */
        override fun onSendClick() {
            // Stops when the text is longer than allowed.
            if (owner.editBarHelper?.isWithinLength(4000) == false) return
            // More than 9 images shows the limit toast; exactly 9 still sends.
            if ((owner.editBarHelper?.imageCount() ?: 0) > 9) {
                ToastUtil.showText(WwUtil.formatString(R.string.album_send_limit_text, 9.toString()))
                return
            }
            if (!MessageFactory.checkCanSend(owner.messageListFragment.context, owner.messageListFragment.getConversationId())) return

            // Text that is blank after trimming stops here, and the trimmed text is what the
            // message is built from.
            val text = owner.editBarHelper?.inputText()?.takeIf { !it.trim().isBlank() } ?: return
            val conversationItem = ConversationEngine.getInstance().findConversationItem(owner.messageListFragment.getConversationId())?.takeIf { it.getConversation() != null } ?: return
            val message = MessageFactory.buildMixedMessage(conversationItem.getLocalId(), text.trim(), false) ?: return

            // The send button is disabled and the pending action armed before sending, so an early
            // list update or result already finds the action.
            owner.getOrCreateEditView(false)?.setSendButtonEnabled(false)
            owner.armPendingSend()

            // SendMessageCallback enables the button again and, on success, runs the pending
            // action.
            MessageFactory.sendMessage(owner.messageListFragment.context, conversationItem.getConversation(), message, null, SendMessageCallback(conversationItem, text, this))
        }

        override fun onEmojiClick() {
            owner.messageListFragment.onEmojiClick()
        }

        /**
         * Result code 0 counts as success and runs the pending action, which hides the view and
         * clears the text; any other code shows the failure toast and keeps the text for another
         * try.
         */
        class SendMessageCallback(private val conversationItem: ConversationItem, private val text: Editable, private val callback: EditViewCallback) : ISendMessageCallback {
            override fun onProgress(unused: Message?, now: Long, total: Long) {}

            override fun onResult(code: Int, unused: Conversation?, message: Message?) {
                if (code != 0) {
                    callback.owner.getOrCreateEditView(false)?.setSendButtonEnabled(true)
                    callback.owner.pendingSendAction = null
                    WwUtil.getEventCenter().unsubscribe(callback.owner, SUBSCRIBED_TOPICS)
                    ToastUtil.showResource(R.string.send_failed)
                } else {
                    callback.owner.runPendingSend()
                }
                // The button is enabled again on both outcomes.
                callback.owner.getOrCreateEditView(false)?.setSendButtonEnabled(true)
            }
        }
    }

    /**
     * Started by showForRevokedMessage after its delay; the view becomes visible when the
     * animation starts, so the draft is loaded while the view slides in.
     */
    class ShowAnimationRunnable(private val view: PicTxtEditView, private val editHelper: MessageListPicTxtEditHelper, private val item: MultipleMessageItem?) : Runnable {
        override fun run() {
            view.startAnimation(AnimationUtils.loadAnimation(editHelper.messageListFragment.context, R.anim.pic_txt_edit_slide_bottom_in).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        (editHelper.messageListFragment.activity as? SuperActivity)?.adjustSystemStatusBar(true, 0)
                        view.showView()
                        // Loading the draft always clears the input first; the flag starts true
                        // only when a draft was loaded and a revoked item was given.
                        var shouldInsertPlaceholder = editHelper.loadDraftIntoEditBar() && item != null
                        // The flag stays true only when the input is non-null and does not already
                        // end with a line separator; then one separator is inserted so the revoked
                        // content starts on a new line.
                        editHelper.editBarHelper?.inputText()?.takeIf { shouldInsertPlaceholder && !it.endsWith(StringUtil.getLineSeparator()) }?.let {
                            shouldInsertPlaceholder = true
                        } ?: run { shouldInsertPlaceholder = false }

                        if (shouldInsertPlaceholder) {
                            editHelper.editBarHelper?.insert(StringUtil.getLineSeparator())
                        }

                        // The revoked item is rebuilt from its original data, and its parts' emoji
                        // infos are cached before restoreDraft so that dynamic emoji are found by
                        // url.
                        item?.let {
                            MessageItem.buildTemp(editHelper.messageListFragment.getConversationId(), it.contentType, it.originalData).let { multipleMessageItem ->
                                if (multipleMessageItem is MultipleMessageItem) {
                                    multipleMessageItem.resumeContent()
                                    multipleMessageItem.messageItemList?.forEach { item ->
                                        item.emojiInfo?.let { editHelper.cacheEmojiInfo(it) }
                                    }

                                    // The entity, when present, is serialized into a fresh draft,
                                    // so its parts are inserted after any saved draft already in
                                    // the input.
                                    editHelper.restoreDraft(WwConversation.MixedMsgDraft().apply {
                                        multipleMessageItem.messageEntity?.let { content = MessageNano.toByteArray(it) }
                                    })
                                }
                            }
                        }
                    }

                    // Once the view has slid in, the normal input container is hidden and focus
                    // moves to the edit view's field.
                    override fun onAnimationEnd(animation: Animation?) {
                        editHelper.messageListFragment.getInputContainer().makeInvisible()
                        editHelper.getOrCreateEditView(false)?.inputEditText?.requestFocus()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            })
        }
    }

    /**
     * Hiding starts by showing the normal input container again, dropping the list-update
     * subscription and saving the draft, so a pending send that has not run yet can then only run
     * from the send result.
     */
    class HideAnimationListener(private val view: PicTxtEditView, private val editHelper: MessageListPicTxtEditHelper) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            editHelper.messageListFragment.getInputContainer().showView()
            WwUtil.getEventCenter().unsubscribe(editHelper, SUBSCRIBED_TOPICS)
            editHelper.saveDraft()
        }

        /**
         * After the slide-out the view is hidden, the edit bar and the fragment are told, the
         * status bar takes the top bar color again, and the keyboard returns if it was up or the
         * fragment's input is active.
         */
        override fun onAnimationEnd(animation: Animation?) {
            view.hideView()
            editHelper.messageListFragment.findMessageEditBar()?.let { messageEditBar ->
                messageEditBar.onPicTxtEditClosed()
            }
            (editHelper.messageListFragment.activity as? SuperActivity)?.adjustSystemStatusBar(null, WwUtil.getColor(R.color.top_bar_bacground_color))
            editHelper.messageListFragment.onPicTxtEditHidden()
            if (WwUtil.isKeyboardShown || editHelper.messageListFragment.isInputActive()) {
                editHelper.messageListFragment.showSoftInput()
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }
}
