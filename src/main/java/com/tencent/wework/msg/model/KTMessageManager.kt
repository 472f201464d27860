/*
 * Keeps chat messages and their conversations in step with calendar cards, DLP checks and
 * at-mention text. Calendar share cards are refreshed through ConversationService, either directly
 * or by fetching the schedule and then its share card, whose content is written back into the
 * message. For SaaS conversations, member vids are first turned into open IDs, then OuterIMCheck
 * runs and its verdict reaches a Boolean callback, shown as a dialog or a local notice when the
 * check fails. A per-account set of remote IDs, loaded lazily from KeyValueStore2, records which
 * succeed-control messages were clicked.
 */
package com.tencent.wework.msg.model

import android.content.Context
import android.text.SpannableStringBuilder
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.toLogString
import com.tencent.wework.common.views.DLPNoPermissionDialog
import com.tencent.wework.foundation.model.pb.CalendarCgi
import com.tencent.wework.foundation.model.pb.CheckDlp
import com.tencent.wework.foundation.model.pb.Crtxcgi
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.foundation.model.pb.WwOpenapi
import com.tencent.wework.msg.api.ConversationID
import com.tencent.wework.msg.api.MessageID
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback
import com.tencent.weworklocal.foundation.logic.Application
import com.tencent.weworklocal.foundation.logic.CalendarService
import com.tencent.weworklocal.foundation.logic.CheckDlpService
import com.tencent.weworklocal.foundation.logic.ConversationService
import com.tencent.weworklocal.foundation.model.Conversation
import com.tencent.weworklocal.foundation.model.Message
import com.tencent.weworklocal.foundation.utils.DlpResultCallback
import unnamed.AppAvailabilityManager
import unnamed.Base64Helper
import unnamed.CorpIdUtil
import unnamed.CorpManager
import unnamed.CurrentUserHelper
import unnamed.KeyValueStore2
import unnamed.Logger2
import unnamed.MessageManagerBase
import unnamed.SendOptions
import unnamed.StringRes2
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

abstract class KTMessageManager : MessageManagerBase() {


    /**
     * Remote IDs of clicked succeed-control messages; null means not yet loaded, so every reader
     * calls loadClickedRecord first.
     */
    private var clickedMsgIds: MutableSet<Long>? = null

    abstract fun getMessageItemById(messageID: MessageID): MessageItem<out MessageNano>?

    fun refreshCalendarMessageDetail(messageID: MessageID, event: CalendarCgi.ScheduleDetail?, isLocalMessage: Boolean) {
        Logger2.info("KTMessageManager", "refreshCalendarMessageDetail messageID", messageID)

        // Unknown message IDs end the refresh silently, and so does a missing conversation item
        // below.
        val messageItem: MessageItem<out MessageNano> = getMessageItemById(messageID) ?: return
        val conversationItem = ConversationEngine.getInstance().getConversationItem(messageItem.conversationId)

        if (conversationItem != null) {
            Logger2.info("KTMessageManager", "begin updateCalEventCardMessage, is saasConversation : ", conversationItem.isSaas())
            // Local messages in SaaS conversations are not refreshed; otherwise a supplied event
            // is passed along, and a null event falls to the overload without one.
            if (isLocalMessage) {
                if (conversationItem.isSaas()) {
                    return
                }
                event?.run {
                    updateCalEventCardMessage(messageItem.message, event)
                } ?: updateCalEventCardMessage(messageItem.message)
            } else {
                if (conversationItem.isSaas()) {
                    updateCalEventCardMessage(messageItem.message)
                } else {
                    updateCalEventCardMessageForSaas(messageItem.message, object : ICommonResultDataCallback {
                        // Only errCode 0 with non-empty bytes goes on: the bytes are parsed as a
                        // ScheduleDetail, and only its scheduleId is used to request the share
                        // card, whose reply goes to onScheduleShareCardRsp.
                        override fun onResult(errCode: Int, pbResultData: ByteArray?) {
                            Logger2.info("KTMessageManager", "updateCalEventCardMessage errorCode : ", errCode, !WwUtil.isEmptyBytes(pbResultData))
                            if (errCode == 0 && !WwUtil.isEmptyBytes(pbResultData)) {
                                val detail = CalendarCgi.ScheduleDetail.parseFrom(pbResultData)
                                val req = CalendarCgi.GetScheduleShareCardReq()
                                req.scheduleId = detail.scheduleId
                                CalendarService.getService().getScheduleShareCard(
                                    req,
                                    { i: Int, s: String?, getScheduleShareCardRsp: CalendarCgi.GetScheduleShareCardRsp? ->
                                    onScheduleShareCardRsp(messageItem, i, s, getScheduleShareCardRsp)
                                }, true)
                            }
                        }
                    })
                }
            }
        }
    }


    /**
     * Loads the set at most once per instance; a stored value that is not a HashSet, or none at
     * all, leaves an empty LinkedHashSet in its place.
     */
    fun loadClickedRecord() {
        if (clickedMsgIds == null) {
            clickedMsgIds = KeyValueStore2.get(SUCCEED_CONTROL_CLICK_RECORD_KEY) as? HashSet<Long> ?: LinkedHashSet<Long>()
            Logger2.debug("KTMessageManager", "loadSucceedControlMessageClickedRecordOnce", clickedMsgIds)
        }
    }

    /**
     * Each call writes the whole set back to the store, so the record grows with every distinct
     * ID; adding an ID already present changes nothing but still saves.
     */
    fun markSucceedControlMessageClicked(msgRemoteId: Long) {
        loadClickedRecord()
        Logger2.debug("KTMessageManager", "setSucceedControlMessageClicked msgRemoteId", msgRemoteId)
        clickedMsgIds?.let {
            it.add(msgRemoteId)
            KeyValueStore2.put(SUCCEED_CONTROL_CLICK_RECORD_KEY, it)
        }
    }

    fun isSucceedControlMessageClicked(msgRemoteId: Long): Boolean {
        loadClickedRecord()
        return clickedMsgIds?.contains(msgRemoteId) ?: false
    }


    /**
     * On success (i == 0 with a non-null reply) the message's content, contentType and
     * extraContent are all replaced by the share card's, and then saved with UpdateMessage; on any
     * other result the message is left as it was.
     */
    private fun onScheduleShareCardRsp(messageItem: MessageItem<out MessageNano?>, i: Int, s: String?, getScheduleShareCardRsp: CalendarCgi.GetScheduleShareCardRsp?) {
        Logger2.info("KTMessageManager", "updateCalEventCardMessage getScheduleShareCard errCode : ", i, s, getScheduleShareCardRsp != null)
        if (i == 0 && getScheduleShareCardRsp != null) {
            messageItem.message.info.content = getScheduleShareCardRsp.content
            messageItem.message.info.contentType = getScheduleShareCardRsp.contentType
            messageItem.message.info.extraContent = WwMessage.ExtraContent.parseFrom(getScheduleShareCardRsp.extraContent)
            ConversationService.getService().UpdateMessage(messageItem.message, messageItem.message.info)
        }
    }


    companion object {
        /**
         * Evaluated once, when the companion object is first initialized, so the key carries the
         * account key current at that moment.
         */
        private val SUCCEED_CONTROL_CLICK_RECORD_KEY =
            "customer_succeed_control_message_click_record_" + CurrentUserHelper.getAccountKey()


        /**
         * Copies only dlpImTicket; the edited info is then assigned back to dstMsg.
         */
        private fun copyDlpImTicket(dstMsg: Message, srcMsg: Message) {
            val msgInfo = dstMsg.info
            msgInfo.dlpImTicket = srcMsg.info.dlpImTicket
            dstMsg.info = msgInfo
        }

        /**
         * The checks before a send (MessageManagerBase.checkBeforeSend), told to the callback as
         * passed (true) or not.
         */
        @JvmStatic
        fun checkBeforeSend(conversation: Conversation?, message: Message?, options: SendOptions?, context: Context?,
                            callback: (Boolean) -> Unit) {
            // Only a result code of 0 maps to true; the second callback value is dropped.
            MessageManagerBase.checkBeforeSend(context, conversation, message, options) { result, _ -> callback(result == 0) }
        }

        @JvmStatic
        @JvmOverloads
        fun dlpCheckSaasMessage(
            conversation: Conversation?,
            convertedMessage: Message?,
            updateSassMsg: WwMessage.Message? = null,
            dialogContext: Context? = null,
            callback: (Boolean) -> Unit) {
            Logger2.info("KTMessageManager", "dlpCheckSaasMessage", " dlpImTicket ",
                convertedMessage?.info?.dlpImTicket.toLogString(), " remoteId ", convertedMessage?.info?.id,
                convertedMessage?.nativeHandle, conversation?.nativeHandle
            )
            // A null or non-SaaS conversation passes at once, with no DLP request.
            if (conversation == null || !conversation.isSaasConversation) {
                callback(true)
                return
            }


            val tempConversation = Conversation.getTemp().apply {
                info = conversation.info
            }

            // The checked message is built from updateSassMsg when given, else from
            // convertedMessage's own info; without convertedMessage it stays null and the else
            // branch fails the check.
            val tempMessage = convertedMessage?.let { Message.newMessage(updateSassMsg ?: it.info) }

            if (convertedMessage != null && tempMessage != null) {
                val dstMessage = tempMessage

                // The vids of the conversation's members are looked up by the temp conversation's
                // ID and sent with the SaaS corp ID, so OuterIMCheck receives a vid-to-open-ID
                // map.
                val memberVids = ConversationEngine.getInstance().getConversationItem(tempConversation.info.id).userList.map { e -> e.saasVid }

                requestOpenIds(memberVids.toLongArray(), CorpManager.getInstance().saasCorpId) { vidOpenIdMap ->
                    CheckDlpService.getService().OuterIMCheck(
                        tempConversation, dstMessage, vidOpenIdMap,
                        object : DlpResultCallback {
                            override fun onResult(errorCode: Int, errorMsg: String?, dlpRsp: CheckDlp.BatchCheckDLPTransRsp?, polResultRsp: CheckDlp.PollContentDLPTransResultRsp?) {
                                // The ticket produced on the temp message is copied back to
                                // convertedMessage before the result is judged, so the caller's
                                // message carries it whatever the outcome.
                                copyDlpImTicket(convertedMessage, dstMessage)
                                Logger2.info("KTMessageManager", "dlpCheckSaasMessage", "errorCode", errorCode, "errorMsg", errorMsg, " dlpImTicket ", convertedMessage.info?.dlpImTicket.toLogString())
                                var isPassed = false

                                // Exactly one callback call per result: 110002 shows the reasons
                                // and fails, 0 passes only if every poll result is clean, and any
                                // other code fails.
                                when (errorCode) {
                                    110002 -> {
                                        // Failure reasons are shown in a dialog when a context was
                                        // given; without one they are added to the conversation as
                                        // a local message.
                                        val failReasons = dlpRsp?.imResult?.checkFailMsgs?.map { bytes -> StringUtil.bytesToString(bytes) }
                                        if (failReasons != null) {
                                            if (dialogContext != null) {
                                                DLPNoPermissionDialog.show(dialogContext, WwUtil.getString(StringRes2.dlp_no_permission_title), failReasons)
                                            } else {
                                                addDlpFailedLocalMessage(conversation, failReasons)
                                            }
                                        }
                                    }
                                    0 -> {
                                        val pollResults = polResultRsp?.checkResult
                                        if (pollResults != null) {
                                            // Both checkVirusResult and dlpResult must be 1 for
                                            // every entry; an empty list passes because all() is
                                            // true on no items, while a null list fails.
                                            isPassed = pollResults.all { checkFileResult: Crtxcgi.CheckFileResult -> checkFileResult.checkVirusResult == 1 && checkFileResult.dlpResult == 1 }
                                        }

                                        if (isPassed) {
                                            callback(true)
                                            return
                                        }
                                    }
                                }
                                callback(false)
                            }
                        })
                }
            } else {
                Logger2.error("KTMessageManager", "dlpCheckSaasMessage", "finalMessage or finalConversation is null")
                callback(false)
            }
        }


        @JvmStatic
        fun addDlpFailedLocalMessage(conversation: Conversation, failMsg: List<String>) {
            // The local notice uses the message_cannot_send text as its content and carries the
            // reasons as byte-array tips in the reqForLocal extension of its extra content.
            val netMsg = WwMessage.Message()
            netMsg.contentType = 1011
            val failedText = WwUtil.getString(StringRes2.message_cannot_send)
            netMsg.content = failedText.toByteArray()

            val extraContent = WwMessage.ExtraContent()

            val localExtra = WwMessage.ExtraContantForLocal()
            val fobitReason = WwMessage.DLPFobitReasonTips()
            fobitReason.tips = failMsg.map { it.toByteArray() }.toTypedArray()
            localExtra.localDlpForbid = fobitReason
            extraContent.setExtension(WwMessage.reqForLocal, localExtra)
            netMsg.extraContent = extraContent

            val localMessage = Message.NewMessage()
            localMessage.info = netMsg

            // The message is added through the current profile's conversation service.
            Application.getInstance().GetProfileManager().GetCurrentProfile().serviceManager.GetConversationService().addLocalMessage(conversation, localMessage)
        }


        @JvmStatic
        fun formatAtMessagesForEdit(usrIdArr: LongArray?, convID: ConversationID?): CharSequence {
            // Null or empty input gives an empty string.
            if (usrIdArr == null) {
                return ""
            }
            if (usrIdArr.isEmpty()) {
                return ""
            }

            val spannableString = SpannableStringBuilder()
            val midPart = SpannableStringBuilder()

            val endPart = SpannableStringBuilder()

            val userIdsMapL = LinkedHashMap<String, MutableList<Long>>()


            // Writes a user ID between the two marker characters, leaving the name to be resolved
            // later.
            val appendMapStr = { res: SpannableStringBuilder, userId: Long ->
                Logger2.debug("KTMessageManager", "formatAtMessagesForEdit commonAppend userId", userId)
                res.append("\ufff3").append("$userId").append("\ufff0")
            }

            // Writes "@name" followed by a separator and records the name and ID with
            // MessageEditBarHelper.
            val formatUserAt = { middleSpan: SpannableStringBuilder, displayName: String, userId: Long ->
                MessageEditBarHelper.recordAtUser(displayName, userId)
                middleSpan.append("@").append(displayName).append("\u2009")
                Logger2.debug("KTMessageManager", "formatAtMessagesForEdit newAppend userId", userId, "name", displayName)
            }

            // The first ten and last ten IDs always stay as ID markers; only the middle ones are
            // resolved to names. With 25 IDs, 0–9 go to the front, 15–24 to the end, and 10–14 are
            // named; with 20 or fewer, none are named. A middle ID whose name is null or empty is
            // dropped from the output.
            for (i in usrIdArr.indices) {
                when {
                    i < 10 -> appendMapStr(spannableString, usrIdArr[i])
                    i >= usrIdArr.size - 10 -> appendMapStr(endPart, usrIdArr[i])
                    else -> {
                        val displayName = MessageManager.getDisplayName3(usrIdArr[i], convID)
                        if (!displayName.isNullOrEmpty()) {
                            if (!userIdsMapL.containsKey(displayName)) {
                                userIdsMapL[displayName] = mutableListOf()
                            }
                            userIdsMapL[displayName]?.add(usrIdArr[i])
                        }
                    }
                }
            }


            // Middle IDs come out grouped by name in order of first appearance, not in input
            // order: for a shared name the first ID stays a marker and the rest become "@name",
            // which keeps same-named users apart; a lone name is always written as "@name".
            userIdsMapL.forEach { (displayName, userIds) ->
                if (userIds.size > 1) { // 名称一样时首个保留vid格式,其余用userName格式
                    userIds.forEachIndexed { index, userId ->
                        Logger2.debug("KTMessageManager", "formatAtMessagesForEdit duplicated name", displayName, "id", userId)
                        when {
                            index == 0 -> appendMapStr(midPart, userId)
                            else -> formatUserAt(midPart, displayName, userId)
                        }
                    }
                } else {
                    userIds.firstOrNull()?.let { userId -> // 单个的时候需要用userName格式
                        formatUserAt(midPart, displayName, userId)
                    }
                }
            }
            // Output order: front IDs, then the middle group, then end IDs.
            return spannableString.append(midPart).append(endPart)
        }


        fun requestOpenIds(saasVids: LongArray?, corpId: Long, callback: (Map<Long, String>) -> Unit) {
            val vidOpenIdMap = HashMap<Long, String>()
            // Only a non-null empty array short-circuits with an empty map; a null array still
            // goes on to the transfer request.
            if (saasVids?.isEmpty() ?: false) {
                callback(vidOpenIdMap)
                return
            }
            // The callback runs once in every outcome: with an empty map on a non-zero errCode or
            // a parse error, else with each vid mapped to its Base64-decoded open ID (for a
            // repeated vid, the last entry wins).
            AppAvailabilityManager.getInstance().TransferAppArchNodes2QYHArchNodes(0, null, null, saasVids, CorpIdUtil.toArchCorpId(corpId), true, true) { errCode, _, _, obj: ByteArray? ->
                if (errCode != 0) {
                    callback(vidOpenIdMap)
                    return@TransferAppArchNodes2QYHArchNodes
                }

                try {
                    val rsp = WwOpenapi.Vid2UserIdRsp.parseFrom(obj)

                    val openIdMap = rsp.openidList.associate { it.vid to Base64Helper.decode(it.openid) }.toMutableMap()

                    Logger2.debug("KTMessageManager", "dlpCheckSaasMessage", "vidOpenIdMap", openIdMap)
                    callback(openIdMap)
                } catch (e: Throwable) {
                    Logger2.error("KTMessageManager", "requestOpenId", "parseFrom error", e)
                    callback(vidOpenIdMap)
                }
            }
        }

        /**
         * Nothing happens if the message is null or calendar is disabled for the current user; the
         * two overloads below behave the same way.
         */
        fun updateCalEventCardMessage(message: Message?) {
            message?.takeIf { CurrentUserHelper.isCalendarEnabled() }?.let {
                ConversationService.getService().UpdateCalEventCardMessage(it)
            }
        }

        fun updateCalEventCardMessage(message: Message?, event: CalendarCgi.ScheduleDetail) {
            message?.takeIf { CurrentUserHelper.isCalendarEnabled() }?.let {
                ConversationService.getService().UpdateCalEventCardMessage(it, event)
            }
        }

        /**
         * When the message is null or calendar is disabled, the callback is never called, so a
         * caller waiting on it gets no result.
         */
        fun updateCalEventCardMessageForSaas(message: Message?, callback: ICommonResultDataCallback) {
            message?.takeIf { CurrentUserHelper.isCalendarEnabled() }?.let {
                ConversationService.getService().UpdateCalEventCardMessageForSaas(it, callback)
            }
        }
    }
}
