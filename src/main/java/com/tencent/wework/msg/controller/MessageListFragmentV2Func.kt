/*
 * Carries out message-list actions for a chat fragment: pinning and unpinning top messages behind
 * permission checks, tracking whether a quoted message was revoked, gathering selected messages to
 * add to a document, and AI-bot reply handling and reports. Most actions look up the current
 * ConversationItem through ConversationEngine by the fragment's conversation id and then call
 * ConversationService, whose callbacks show toasts or post the banner-refresh event. Confirmation
 * dialogs pass their button index to small handlers, where -1 (DialogInterface.BUTTON_POSITIVE)
 * proceeds and any other value only dismisses. Adding to a document runs collectSelectedMessages,
 * then forwardToDoc, then onAddToDocChoice, then SetChatRecordMsg, and finally opens the document
 * built from the returned record.
 */
package com.tencent.wework.msg.controller

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tencent.wecomponent.MK
import com.tencent.wework.common.model.CommonFloatMenuHelper
import com.tencent.wework.common.selectable.SelectableTextNewHelper
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.resString
import com.tencent.wework.common.utils.resStringFormat
import com.tencent.wework.common.views.SuperListView
import com.tencent.wework.foundation.model.pb.ForwardMessageProto
import com.tencent.wework.foundation.model.pb.LinkMessageProto
import com.tencent.wework.foundation.model.pb.WwConversation
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.login.api.IAccount
import com.tencent.wework.msg.api.ConversationID
import com.tencent.wework.msg.api.MessageID
import com.tencent.wework.msg.model.AIBotReplyHelper
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.GroupSettingEngine
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.MessageManager
import com.tencent.wework.msg.model.QuotableMessageItem
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.wework.statistics.SS
import com.tencent.wework.wedoc.api.IOnWeDocSelectResult
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback
import com.tencent.weworklocal.foundation.logic.ConversationService
import com.tencent.weworklocal.foundation.logic.DepartmentService
import com.tencent.weworklocal.foundation.model.Message
import com.tencent.weworklocal.foundation.model.User
import unnamed.AiRobotManager
import unnamed.Base64Helper
import unnamed.BytesUtil
import unnamed.CheckTypeNames
import unnamed.CloudDiskService
import unnamed.ContactInfo
import unnamed.CorpInfoManager
import unnamed.CorpManager
import com.tencent.wework.msg.controller.CreateDocCallback
import unnamed.DialogUtil2
import unnamed.DocOpenManager
import unnamed.DrawableRes
import unnamed.FeatureConfig
import unnamed.ListDialogItem
import unnamed.Logger2
import unnamed.MessageAdapter
import unnamed.MessageListFragmentHelper
import unnamed.MessageListItemViewUtils
import unnamed.StringIds
import unnamed.ToastUtil

/**
 * Holds no conversation state of its own; every conversation lookup goes back to the wrapped
 * fragment, so results follow whatever conversation that fragment currently shows.
 */
class MessageListFragmentV2Func(private val messageListFragment: MessageListFragment) {

    companion object {
        private const val TAG = "MessageListFragmentV2Func"
        private const val EVENT_MESSAGE_UPDATE = "EVENT_MESSAGE_UPDATE"
    }

    val listFragment: MessageListFragment = messageListFragment

    /**
     * Set when the user picks an existing document, replacing any earlier callback; it is read
     * nowhere else in this class.
     */
    private var docSelectResult: IOnWeDocSelectResult? = null

    /**
     * Created once with the fragment and released only through releaseHelper, which the owner must
     * call when it tears down.
     */
    val selectionHelper = MessageListFragmentHelper(messageListFragment)

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so
     * dialog-showing paths must run only while the fragment is attached.
     */
    private val hostActivity: FragmentActivity
        get() {
            return messageListFragment.requireActivity()
        }

    /**
     * Read from the fragment on every access rather than cached, so a conversation switch is
     * picked up by the next call.
     */
    val conversationId: Long
        get() {
            return messageListFragment.mConversationId
        }

    /**
     * Synchronous, cache-only check. It returns true only when the conversation and quote are
     * found, the quote carries non-empty appinfo, and the cache reports it revoked. A missing
     * item, a null quote or empty appinfo all give false, since isRevoked stays null and null ==
     * true is false.
     */
    fun isQuoteRevoked(
        time: Long,
        senderId: Long,
        message: WwMessage.ExtraQuoteMessage?
    ): Boolean {
        val item: ConversationItem? = ConversationEngine.getInstance().findItem(listFragment.getConversationId())
        var isRevoked: Boolean? = null
        if (item != null && item.conversation != null && message != null) {
            val appinfo = message.appinfo
            val hasAppInfo = appinfo != null && appinfo.isNotEmpty()
            isRevoked = if (hasAppInfo) {
                // The appinfo bytes are passed as a Base64 string along with the conversation key
                // of the current item.
                ConversationService.getService().IsQuotedMessageRevokedFromCache(
                    item.conversation, time, senderId, appinfo?.let { Base64Helper.encodeToString(it) } ?: "", 1,
                    item.conversationID?.toConversationKey()
                )
            } else null
        }
        return isRevoked == true
    }

    /**
     * Applies only to one-to-one chats whose remoteId is positive and is not a group robot. It also
     * applies only when the contact belongs to the login user's own corp.
     */
    fun logSingleConversationUserChange() {
        val item = ConversationEngine.getInstance().findItem(conversationId)
        // A group robot id or a non-positive remoteId is ruled out before the contact lookup.
        if (item != null && !item.isGroup() && !User.isGroupRobot(item.remoteId) && item.remoteId > 0) {
            ConversationEngine.getInstance().getContact(item.remoteId)?.let { contactInfo ->
                contactInfo.user?.takeIf { CorpInfoManager.getInstance().isSelfCorp(it.corpId) }?.let { user ->
                    user.setInfoChanged()
                    user.info?.let {
                        // attr is logged in base 16, so a value of 255 appears as "ff".
                        Logger2.warn(TAG, "markSingleConversationUserChange attr 0x", it.attr.toString(16), "isDeleted", ContactInfo.isDeleted(user))
                    }
                }
            }
        }
    }

    /**
     * Clears the selection helper and refreshes it before the contact of a one-to-one chat is
     * marked changed.
     */
    fun resetSelection() {
        selectionHelper.apply {
            reset()
            refresh(true)
        }
        logSingleConversationUserChange()
    }

    /**
     * Reacts to a message-update event. The payload is used only when it is a Message whose
     * conversation matches conversationItem, so updates for other chats are ignored.
     */
    fun onMessageUpdate(obj: Any?, conversationItem: ConversationItem?, quoteMessage: WwMessage.ExtraQuoteMessage?) {
        (obj as? Message)?.let {
            it.info?.let { messageInfo ->
                val conversationId = ConversationID.fromMessage(messageInfo)
                if (conversationId != null && conversationId == conversationItem?.conversationID) {
                    Logger2.debug(TAG, EVENT_MESSAGE_UPDATE, messageInfo.remoteId)
                    // The quote bar is rebuilt only when the cache says the quoted message was
                    // revoked; a quote that is still valid leaves the bar as it is.
                    quoteMessage?.takeIf {
                        isQuoteRevoked(messageInfo.sendTime.toLong(), messageInfo.sender, it)
                    }?.let { document ->
                        val itemList = QuotableMessageItem.buildMessageItem(document.message, null, true)
                        itemList?.firstOrNull()?.let { messageItem ->
                            Logger2.info(TAG, "$EVENT_MESSAGE_UPDATE updateReferenceBarState", messageItem)
                            // Only the first item built from the quoted message is passed on; an
                            // empty or null build result skips the update.
                            listFragment.updateQuoteBar(messageItem, document)
                        }
                    }
                    // close the floating menu if it belongs to a message that is no longer usable
                    CommonFloatMenuHelper.getInstanceRef().get()?.let {
                        val menuMessageId = it.getMessageId()
                        // The open menu is dismissed only when it belongs to this same message and
                        // that message is now revoked or not available; text selection is hidden
                        // with it.
                        if (menuMessageId != null && menuMessageId == MessageItem.getMessageID(messageInfo)
                            && (MessageItem.isRevoked(messageInfo) || !MessageItem.isAvailable(messageInfo))) {
                            it
                        } else null
                    }?.apply {
                        dismiss()
                        SelectableTextNewHelper.getInstance()?.hideSelection()
                    }
                }
            }
        }
    }

    /**
     * Runs the asynchronous check only when the quote check feature is on and the cache does not
     * already report the quote revoked.
     */
    fun refreshReferenceBar(messageItem: MessageItem<*>) {
        if (FeatureConfig.isQuoteCheckEnabled()
            && !isQuoteRevoked(messageItem.sendTime, messageItem.senderId, listFragment.mExtraQuoteMessage)) {
            // The callback ignores its boolean result and reads mExtraQuoteMessage when it runs,
            // not when the check started, so it uses whatever quote is current by then.
            checkQuotedRevoked(messageItem.sendTime, messageItem.senderId, listFragment.mExtraQuoteMessage) { _ ->
                listFragment.updateQuoteBar(messageItem, listFragment.mExtraQuoteMessage)
            }
        }
    }

    /**
     * Removes a message from the top list. After the null, lookup and permission guards, an exited
     * conversation always asks for confirmation first; otherwise only the creator of the top entry
     * is asked, and others unset it at once.
     */
    fun unTopMessage(messageItem: MessageItem<*>?) {
        Logger2.info(TAG, "generateUnTopMessage() messageItem==null ${messageItem == null}")
        if (messageItem == null) {
            return
        }

        val item: ConversationItem = ConversationEngine.getInstance().findItem(conversationId) ?: return
        val conv = item.conversation ?: return

        // canOperateTopMessage2 shows its own alert when it refuses, so this path returns without
        // any further message.
        if (!canOperateTopMessage2(set = false)) return

        if (item.isExited()) {
            DialogUtil2.showConfirm(hostActivity, null, WwUtil.getString(StringIds.untop_message_confirm), WwUtil.getString(StringIds.untop_message), WwUtil.getString(StringIds.cancel)) { dialog, which ->
                onUnTopConfirmed(item, messageItem, dialog, which)
            }
            return
        }

        val topMessage = ConversationService.getService().GetTopMessageByModelMessage(conv, messageItem.message)
        // With no extras on the top entry the creator id is 0, which routes to the branch without
        // a dialog unless the login id is also 0.
        val creatorId = if (topMessage?.info?.extras != null) {
            topMessage.info.extras.topMsgCreatorId
        } else 0L

        // the creator of the top message is asked before it is removed
        if (unnamed.AccountManager.getLoginUserId() == creatorId) {
            DialogUtil2.showConfirm(hostActivity, null, WwUtil.getString(StringIds.untop_message_confirm), WwUtil.getString(StringIds.untop_message), WwUtil.getString(StringIds.cancel)) { dialog, which ->
                onUnTopConfirmedByOwner(item, messageItem, dialog, which)
            }
        } else {
            unsetTopMessage(item, messageItem)
        }
    }

    /**
     * Pins a message in two asynchronous steps: first the message is reloaded with its app info,
     * then SetTopMessage is called with flag 0, where unsetTopMessage uses 1. Nothing happens
     * after the first step unless it returns 0 with non-null info; that case is only logged.
     */
    fun setTopMessage(messageItem: MessageItem<*>?) {
        if (messageItem == null) {
            return
        }

        val item = ConversationEngine.getInstance().findItem(conversationId)
        if (item == null || item.conversation == null) return
        val conv = item.conversation

        val service = ConversationService.getService()
        ConversationService.getService().GetMessageWithAppInfo(messageItem.message) { retValue, message ->
            Logger2.info(TAG, "generateExtraQuoteMessage()-->GetMessageWithAppInfo():", retValue,
                if (message?.info == null) "null" else StringUtil.toLogString(message.info.appinfo))

            if (retValue == 0) {
                if (message?.info != null) {
                    service.SetTopMessage(conv, message, 0) { resultCode, errorMsg ->
                        Logger2.info(TAG, "generateTopMessage() SetTopMessage-onResult: errorCode=$resultCode errorMsg=$errorMsg")
                        if (resultCode == 0) {
                            // A successful change posts the banner-refresh event so the
                            // top-message banner reloads; a failure shows the server text, or a
                            // default text when that is blank.
                            WwUtil.getEventCenter().post("event_topic_top_banner_refresh", 146, 0, 0, null)
                        } else {
                            ToastUtil.show(if (errorMsg.isNullOrBlank()) WwUtil.getString(StringIds.top_message_operate_failed) else errorMsg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses how to pin by the current number of top messages, after the permission check. For
     * counts 1 to 4 it pins at once with no dialog. For 0 it asks with the first-pin text. For 5
     * it asks whether to replace the oldest entry. Confirming a dialog goes through onTopConfirmed
     * to setTopMessage.
     */
    fun showTopMessageDialog(messageItem: MessageItem<*>?) {
        if (messageItem == null) {
            return
        }

        val item = ConversationEngine.getInstance().findItem(conversationId)
        if (item == null || item.conversation == null) return
        val conv = item.getConversation()
        if (!this.canOperateTopMessage2(set = true)) return
        val service = ConversationService.getService() ?: return

        var message = ""
        val count = service.GetConversationAllTopMessageCount(conv)
        if (count in 1..4) {
            setTopMessage(messageItem)
            return
        } else if (count == 0) {
            message = WwUtil.getString(StringIds.top_message_undefined_write)
        } else if (count == 5) {
            // the list is full: the oldest top message gets replaced
            val oldTopMessage = ConversationService.getService().GetConversationOldestTopMessage(item.conversation)
            // The oldest entry is rebuilt as a temporary MessageItem only to get a readable
            // summary for the prompt.
            val oldTopMsgItem: MessageItem<*>? = oldTopMessage?.let { MessageItem.buildTemp(conversationId, oldTopMessage.info) }
            val summary = oldTopMsgItem?.summary
            // Text fallback order: the summary when non-empty, then quoteSummary when non-empty,
            // then a default replace text; a null oldest entry falls through to the default.
            message = when {
                null != summary && summary.isNotEmpty() -> WwUtil.getString(StringIds.top_message_replace_oldest, oldTopMsgItem?.summary.toString())
                oldTopMsgItem?.quoteSummary?.isNotEmpty() == true -> WwUtil.getString(StringIds.top_message_replace_oldest, oldTopMsgItem?.quoteSummary.toString())
                else -> WwUtil.getString(StringIds.top_message_replace_oldest_default)
            }
        }

        DialogUtil2.showStyledConfirm(
            hostActivity, null, message, 2,
            WwUtil.getString(if (count == 0) StringIds.top_message_confirm else StringIds.top_message_replace_confirm),
            WwUtil.getString(StringIds.cancel)
        ) { dialog, which ->
            onTopConfirmed(messageItem, dialog, which)
        }
    }

    private fun onTopConfirmed(messageItem: MessageItem<*>, dialog: DialogInterface, which: Int) {
        // -1 is DialogInterface.BUTTON_POSITIVE; the dialog is dismissed on either button, after
        // pinning only on the positive one.
        if (which == -1) {
            setTopMessage(messageItem)
            dialog.dismiss()
        } else {
            dialog.dismiss()
        }
    }

    /**
     * Finds the stored top entry that matches this message and calls SetTopMessage with flag 1 on
     * it; a null item, a null message or no matching entry does nothing.
     */
    fun unsetTopMessage(item: ConversationItem?, messageItem: MessageItem<*>?) {
        if (item != null && messageItem != null) {
            val message = ConversationService.getService().GetTopMessageByModelMessage(item.conversation, messageItem.message)
            if (message != null) {
                ConversationService.getService().SetTopMessage(item.conversation, message, 1) { retValue, errorMsg ->
                    Logger2.info(TAG, "generateUnTopMessage() SetTopMessage-onResult: errorCode=$retValue errorMsg=$errorMsg")
                    if (retValue == 0) {
                        WwUtil.getEventCenter().post("event_topic_top_banner_refresh", 146, 0, 0, null)
                    } else {
                        ToastUtil.show(if (errorMsg.isNullOrBlank()) WwUtil.getString(StringIds.top_message_operate_failed) else errorMsg)
                    }
                }
            }
        }
    }

    /**
     * Used for exited conversations; the positive button unsets the top entry, any other button
     * only dismisses.
     */
    private fun onUnTopConfirmed(item: ConversationItem, messageItem: MessageItem<*>, dialog: DialogInterface, which: Int) {
        if (which == -1) {
            unsetTopMessage(item, messageItem)
            dialog.dismiss()
        } else {
            dialog.dismiss()
        }
    }

    /**
     * Used when the login user created the top entry; it behaves like onUnTopConfirmed.
     */
    private fun onUnTopConfirmedByOwner(item: ConversationItem, messageItem: MessageItem<*>, dialog: DialogInterface, which: Int) {
        if (which == -1) {
            unsetTopMessage(item, messageItem)
            dialog.dismiss()
        } else {
            dialog.dismiss()
        }
    }

    /**
     * Returns true and drops the draft quote when the cache reports it revoked. The revoked toast
     * is shown only when a draft quote exists and this fragment's activity is on top, so a
     * background chat clears its quote silently.
     */
    fun clearExtraQuote(messageItem: MessageItem<*>?, extraQuoteMessage: WwMessage.ExtraQuoteMessage?): Boolean {
        if (messageItem != null && isQuoteRevoked(messageItem.sendTime, messageItem.senderId, extraQuoteMessage)) {
            val draftQuoteMessage = listFragment.mExtraQuoteMessage
            if (draftQuoteMessage != null) {
                if (WwUtil.getTopActivity() == listFragment.activity) {
                    ToastUtil.showWithIcon(resString(StringIds.quoted_message_revoked), DrawableRes.toast_icon)
                }
            }
            listFragment.mExtraQuoteMessage = null
            return true
        }
        return false
    }

    /**
     * Gate for both pinning and unpinning; set picks the no-permission text for each. Checks run
     * in order and the first failing one shows an alert and returns false, so callers need not
     * show a message. A missing item, conversation or service returns false with no alert.
     */
    fun canOperateTopMessage2(set: Boolean): Boolean {
        val item = ConversationEngine.getInstance().findItem(conversationId)
        var isSpeakForbidden = false
        val ret = if (item != null && item.conversation != null && ConversationService.getService() != null) {
            // GroupSettingEngine is pointed at this conversation before any of its flags or member
            // lists are read below; without this the checks would use another chat's settings.
            GroupSettingEngine.getInstance().setConversation(conversationId)
            GroupSettingEngine.getInstance().forbidSpeakMembers?.let { members ->
                for (member in members) {
                    // Only an entry for the current account with banType 1 marks the user as
                    // personally banned; null entries and other users are skipped.
                    if (member == null || member.userRemoteId != MK.service(IAccount::class.java).currentVid
                        || member.banType != 1) continue
                    isSpeakForbidden = true
                    break
                }
            }
            when {
                !item.isValid -> {
                    DialogUtil2.showAlert(hostActivity, null,
                            WwUtil.getString(StringIds.top_message_conversation_invalid),
                            WwUtil.getString(StringIds.i_know), null)
                    false
                }

                // Refused when the chat is not stickied, the normal flag is set, the user is not a
                // manager, it is not a chat-group type and the chat is not fully muted.
                !item.isStickied && GroupSettingEngine.getInstance()
                    .isNormalFlagSet && !GroupSettingEngine.getInstance().isSelfManager
                        && !GroupSettingEngine.getInstance().isChatGroupType && !item.isAllForbidSpeak -> {
                    DialogUtil2.showAlert(hostActivity, null,
                            WwUtil.getString(if (set) StringIds.top_message_no_permission_set else StringIds.top_message_no_permission_unset),
                            WwUtil.getString(StringIds.i_know), null)
                    false
                }

                // A chat-wide speak ban blocks the action only when approval is also needed.
                GroupSettingEngine.getInstance().isSpeakForbidden && GroupSettingEngine.getInstance().needsApproval() -> {
                    DialogUtil2.showAlert(hostActivity, null,
                            WwUtil.getString(StringIds.top_message_banned),
                            WwUtil.getString(StringIds.i_know), null)
                    false
                }

                isSpeakForbidden -> {
                    DialogUtil2.showAlert(hostActivity, null,
                            WwUtil.getString(StringIds.top_message_self_banned),
                            WwUtil.getString(StringIds.i_know), null)
                    false
                }

                else -> true
            }
        } else {
            false
        }
        Logger2.info(TAG, "canOperateTopMessage() setOnTop=$set ret=$ret")
        return ret
    }

    /**
     * Leaves multi-select mode and redraws the bottom bar to match.
     */
    fun resetListState() {
        listFragment.messageAdapter?.setSelectMode(false)
        listFragment.refreshBottomBar()
    }

    /**
     * Entry point for adding the selected messages to a document; the list is reset after the
     * callback whether or not anything was forwarded.
     */
    fun addToDoc() {
        collectSelectedMessages(CheckMessageAddToType.DOC) { nonEmptyList ->
            if (nonEmptyList.isNotEmpty()) {
                forwardToDoc(nonEmptyList)
            }
            resetListState()
        }
    }

    fun collectSelectedMessages(checkType: CheckMessageAddToType, callback: (List<MessageItem<*>>) -> Unit) {
        val adapter = listFragment.messageAdapter ?: return
        val selectedItems = adapter.getSelectedItems() ?: return
        val errorResList = mutableListOf<String>()
        var filteredItems: List<MessageItem<*>> = MessageListItemViewUtils.filterOutRevokedMessages(selectedItems)
        var filteredByType: List<MessageItem<*>>? = null

        // only messages that can be forwarded are added to a todo or a calendar event
        when (checkType) {
            CheckMessageAddToType.TODO -> {
                val matched = mutableListOf<MessageItem<*>>()
                filteredItems.forEach { msgItem ->
                    val forwardMessages = MessageManager.buildMergeForwardMessages(msgItem, 0L, false, null)
                    if (!forwardMessages.isNullOrEmpty()) {
                        matched.add(msgItem)
                    }
                }
                filteredByType = matched
            }

            CheckMessageAddToType.CALENDAR -> {
                val matched = mutableListOf<MessageItem<*>>()
                filteredItems.forEach { msgItem ->
                    val forwardMessages = MessageManager.buildMergeForwardMessages(msgItem, 0L, false, null)
                    if (!forwardMessages.isNullOrEmpty()) {
                        matched.add(msgItem)
                    }
                }
                filteredByType = matched
            }

            else -> {}
        }

        filteredByType?.let {
            filteredItems = it
        }

        // Compared with the original selection, so messages removed by the revoked filter also
        // raise this note.
        if (selectedItems.size != filteredItems.size) {
            errorResList.add(resStringFormat(StringIds.add_to_unsupported_messages, getAddToTypeName(checkType)))
        }

        val listResult = filteredItems

        // The secret check only reports and adds a note; listResult still holds the secret-file
        // messages it passes on.
        if (checkType == CheckMessageAddToType.DOC) {
            if (MessageListItemViewUtils.filterNonSecretMessages(listResult).size != listResult.size) {
                SS.reportCount(79506103, "insert_secfile_to_doc_success", 1)
            }
            if (MessageListItemViewUtils.filterNonSecretMessages(listResult).size != listResult.size) {
                resStringFormat(StringIds.add_to_unsupported_type, resString(StringIds.secret_file))?.let {
                    errorResList.add(it)
                }
            }
        }

        val errorMessage = if (errorResList.size > 1) {
            resStringFormat(StringIds.add_to_unsupported_multiple, getAddToTypeName(checkType))
        } else {
            errorResList.firstOrNull()
        }

        val dialog = if (errorMessage != null && !errorMessage.isBlank()) {
            DialogUtil2.showConfirm(hostActivity, null, errorMessage,
                resString(StringIds.continue_add),
                resString(StringIds.cancel)) { dialog, which ->
                onSelectConfirmed(listResult, callback, dialog, which)
            }
        } else null

        if (dialog == null) {
            // With nothing to warn about, the positive button is simulated with -1 so the result
            // follows the same path as a confirmed dialog.
            onSelectConfirmed(listResult, callback, null, -1)
        }
    }

    /**
     * A non-positive button returns at once and keeps select mode on. A positive button with an
     * empty list only resets the list; with items the callback runs first and the list is reset
     * after it.
     */
    private fun onSelectConfirmed(result: List<MessageItem<*>>, callback: (List<MessageItem<*>>) -> Unit, dialog: DialogInterface?, which: Int) {
        var confirmedList: List<MessageItem<*>>? = null
        if (which == -1) {
            confirmedList = result.let { items ->
                if (items.isEmpty()) null else items
            }
        } else {
            return
        }

        if (confirmedList != null) {
            callback(confirmedList)
            resetListState()
        } else {
            resetListState()
        }
    }

    /**
     * Handles a document picked from the selector. It needs a document message and the
     * merged-document extension on the link, or it shows an unsupported toast. The chat record is
     * saved against that document's id; on success the document is opened from the record id and
     * link URL with an empty file id.
     */
    private fun onSelectResult(linkMessage: LinkMessageProto.LinkMessage?, forwardMessagesWrapper: ForwardMessageProto.DocForwardMessagesWrapper) {
        SS.reportWithExtra(79506360, "insertchat_exstdoc", "", 1)
        if (linkMessage == null) {
            Logger2.info(TAG, "linkMessage is null")
            return
        }
        val docMsg = AiRobotManager.getInstance().getDocMsg(linkMessage)
        if (docMsg == null || !linkMessage.hasExtension(LinkMessageProto.mERGEDOCUMENTMESSAGE)) {
            ToastUtil.show(WwUtil.getString(StringIds.doc_select_unsupported))
            return
        }

        val logPrefix = "#onAddToWDoc -> [Choose existed doc]"
        Logger2.info(TAG, "$logPrefix, doc_id: ${BytesUtil.asString(docMsg.docId)}")

        ConversationService.getService().SetChatRecordMsg(forwardMessagesWrapper, BytesUtil.asString(docMsg.docId), 1) { retValue, errorMsg, rsp ->
            Logger2.info(TAG, "$logPrefix -> SetChatRecordMsg, errorCode: $retValue, errorMsg: $errorMsg")
            // A non-zero code or a null response counts as failure, and the server text is
            // preferred for the toast when it is not empty.
            if (retValue != 0 || rsp == null) {
                if (!StringUtil.isEmpty(errorMsg)) {
                    ToastUtil.show(errorMsg)
                } else {
                    ToastUtil.show(WwUtil.getString(StringIds.operation_failed))
                }
            } else {
                // Opening is skipped when the fragment has no activity by the time the callback
                // arrives.
                messageListFragment.activity?.let {
                    Logger2.info(TAG, "$logPrefix -> SetChatRecordMsg, chat_message_id: ${BytesUtil.asString(rsp.recordId)}, doc_url: ${BytesUtil.asString(linkMessage.linkUrl)}, file_id: ")
                    CloudDiskService.getInstance().createDocForMsgList(it, forwardMessagesWrapper, BytesUtil.asString(rsp.recordId), BytesUtil.asString(linkMessage.linkUrl), "")
                }
            }
        }
    }

    /**
     * Acts on the list-dialog choice, whose ids 0 and 1 are set in forwardToDoc. Both branches
     * reset the list right away, without waiting for the asynchronous work they start.
     */
    private fun onAddToDocChoice(forwardMessagesWrapper: ForwardMessageProto.DocForwardMessagesWrapper, menu: ListDialogItem) {
        when (menu.id) {
            // create a new document
            0 -> {
                SS.reportWithExtra(79506360, "insertchat_newdoc", "", 1)
                // The new document is created first; only its returned doc id lets
                // SetChatRecordMsg save the record, and the URL and file id from the same response
                // are used to open it.
                CloudDiskService.getInstance().createTencentOfficeWord(object : CreateDocCallback {
                    override fun onResult(errorCode: Int, errorMsg: String, response: QyDiskProto.CreateDocRsp) {
                        val logPrefix = "#onAddToWDoc -> createTencentOfficeWord"
                        Logger2.info(TAG, "$logPrefix, errorCode: $errorCode, errorMsg: $errorMsg")
                        if (errorCode == 0) {
                            Logger2.info(TAG, "$logPrefix, doc_id: ${StringUtil.bytesToString(response.docid)}")
                            ConversationService.getService().SetChatRecordMsg(forwardMessagesWrapper, StringUtil.bytesToString(response.docid), 1) { _errorCode, _errorMsg, rsp ->
                                Logger2.info(TAG, "$logPrefix -> SetChatRecordMsg, errorCode: $_errorCode, errorMsg: $_errorMsg")
                                if (_errorCode != 0 || rsp == null) {
                                    if (!StringUtil.isEmpty(_errorMsg)) {
                                        ToastUtil.show(_errorMsg)
                                    } else {
                                        ToastUtil.show(WwUtil.getString(StringIds.operation_failed))
                                    }
                                } else {
                                    Logger2.info(TAG, "$logPrefix -> SetChatRecordMsg, chat_message_id: ${BytesUtil.asString(rsp.recordId)}, doc_url: ${BytesUtil.asString(response.url)}, file_id: ${BytesUtil.asString(response.fileId)}")
                                    messageListFragment.activity?.let {
                                        CloudDiskService.getInstance().createDocForMsgList(it, forwardMessagesWrapper, BytesUtil.asString(rsp.recordId), BytesUtil.asString(response.url), BytesUtil.asString(response.fileId))
                                    }
                                }
                            }
                        } else {
                            if (!StringUtil.isEmpty(errorMsg)) {
                                ToastUtil.show(errorMsg)
                            } else {
                                ToastUtil.show(WwUtil.getString(StringIds.operation_failed))
                            }
                        }
                    }
                })
                resetListState()
            }
            // pick an existing document
            1 -> {
                // The selector's result goes to onSelectResult with the wrapper captured here, so
                // the chosen document gets these messages.
                docSelectResult = object : IOnWeDocSelectResult() {
                    override fun onSelectResult(activity: Activity, linkMessage: LinkMessageProto.LinkMessage?) {
                        this@MessageListFragmentV2Func.onSelectResult(linkMessage, forwardMessagesWrapper)
                    }
                }
                WwUtil.startActivity(hostActivity, DocOpenManager.getInstance().selectForTocWord(hostActivity, docSelectResult))
                resetListState()
            }
        }
    }

    /**
     * Builds one forward message from the list and parses its content bytes as ForwardMessages for
     * the wrapper. Any exception, including a parse failure, shows a generic failure toast and is
     * logged instead of reaching the caller.
     */
    private fun forwardToDoc(list: List<MessageItem<*>>) {
        try {
            val parseFrom = ForwardMessageProto.ForwardMessages.parseFrom(MessageManager.buildForwardMessageFor(list, "", 0L).info.content)
            val forwardMessagesWrapper = ForwardMessageProto.DocForwardMessagesWrapper().apply { forwardMsgs = parseFrom }
            val ret = mutableListOf<ListDialogItem>()
            ret.add(ListDialogItem(WwUtil.getString(StringIds.add_to_new_doc), 0))
            ret.add(ListDialogItem(WwUtil.getString(StringIds.add_to_existing_doc), 1))
            DialogUtil2.showListDialog(hostActivity, ret, 1, false) { menu ->
                onAddToDocChoice(forwardMessagesWrapper, menu)
            }
        } catch (exception: Exception) {
            ToastUtil.show(WwUtil.getString(StringIds.operation_failed))
            Logger2.error(TAG, exception)
        }
    }

    /**
     * Asynchronous form of isQuoteRevoked. When the item is missing or the quote has no appinfo,
     * the callback is never called, so callers that update the UI there do nothing.
     */
    fun checkQuotedRevoked(time: Long, senderId: Long, message: WwMessage.ExtraQuoteMessage?, callback: ICommonBooleanCallback) {
        val item = ConversationEngine.getInstance().findItem(listFragment.getConversationId())
        if (item != null && message != null && message.appinfo != null && message.appinfo.isNotEmpty()) {
            val service = ConversationService.getService()
            val appinfo = message.appinfo
            service.IsQuotedMessageRevoked(time, senderId, appinfo?.let { Base64Helper.encodeToString(it) } ?: "", 1, item.conversationID?.toConversationKey(), item.isVisible, callback)
        }
    }

    fun getAddToTypeName(type: CheckMessageAddToType): String = CheckTypeNames.getName(type)

    /**
     * For an AI-robot conversation it reports the first AI-robot member's id, or 0 when none is
     * found. For other chats it collects every AI-robot member and sends the group report only
     * when at least one exists.
     */
    fun reportSmartBotJoin(convItem: ConversationItem) {
        if (convItem.isAiRobot) {
            var aiRobot: WwConversation.ConvMember? = null
            convItem.conversation?.members?.let {
                val length = it.size
                var i = 0
                while (i < length) {
                    val member = it[i]
                    if (User.isAIRobot(member?.userRemoteId ?: 0L)) {
                        aiRobot = member
                        break
                    }
                    i++
                }
            }
            SS.reportValue(78502478, "chatlist_join_smartbot", 1L, "${aiRobot?.userRemoteId ?: 0L}")
        } else {
            var aiRobots: MutableList<WwConversation.ConvMember?>? = null
            convItem.conversation?.members?.let {
                val robots = mutableListOf<WwConversation.ConvMember?>()
                for (member in it) {
                    if (User.isAIRobot(member?.userRemoteId ?: 0L)) {
                        robots.add(member)
                    }
                }
                aiRobots = robots
            }
            if (!WwUtil.isEmpty(aiRobots)) {
                SS.report(78502478, "chatlist_join_smartbotgroup", 1)
            }
        }
    }

    enum class CheckMessageAddToType {
        TODO,
        CALENDAR,
        DOC,
        MAIL,
        BLACKBOARD
    }

    fun releaseHelper() {
        selectionHelper.release()
    }

    /**
     * Keeps the view on an AI reply only while auto-scroll is wanted and the last adapter item is
     * the last visible row. Example: an adapter count of 20 and a last visible position of 19
     * continues; a position of 18 returns. With no visible items the last item must also still be
     * replying.
     */
    fun onAiBotReplying(
        needAutoScroll: Boolean,
        listView: SuperListView?,
        messageAdapter: MessageAdapter?,
        visibleItemCount: Int
    ) {
        if (!needAutoScroll) {
            return
        }
        // only follow the reply while the last item is shown
        val lastVisiblePosition = listView?.let { lv ->
            lv.adapter?.let { it.count - 1 == lv.lastVisiblePosition }
        } ?: false
        if (!lastVisiblePosition) {
            return
        }
        if (visibleItemCount <= 0) {
            val bot = messageAdapter?.let {
                it.getItem(it.count - 1)
            }
            if (!AIBotReplyHelper.isReplying(bot?.message)) {
                return
            }
        }

        Logger2.debug(TAG, "EVENT_CODE_AI_ROBOT_REPLYING")
        // Reads the last child above the footers only to log its measured height and its visible
        // height; it does not scroll by itself.
        listView?.takeIf { it.childCount - it.footerViewsCount > 0 }?.let { lv ->
            val childAt: View? = lv.getChildAt(lv.childCount - lv.footerViewsCount - 1)
            childAt?.apply {
                Logger2.debug(TAG, "last visible view measuredHeight", measuredHeight, "rect", Rect().let { localVisibleRect ->
                    getLocalVisibleRect(localVisibleRect)
                    height
                })
                measuredHeight
            }
        }
        // The fragment does the reply UI update once all the guards above have passed.
        listFragment.updateAiBotReplyingUi()
    }

    /**
     * Requests the AI bot list only for an AI-robot conversation whose remote user is an AI robot;
     * the callback only logs the result code and list size.
     */
    fun fetchAiBotListIfNeeded(item: ConversationItem?) {
        if (item != null && item.isAiRobot) {
            item.getUserById(item.remoteId)?.let {
                if (User.isAIRobot(it.remoteId)) {
                    DepartmentService.getDepartmentService().FetchAiBotList { retValue, users ->
                        Logger2.info(TAG, "fetchAiRobotList errorCode ", retValue, ", users.size is ", WwUtil.sizeOf(users))
                    }
                }
            }
        }
    }
}
