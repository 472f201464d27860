/*
 * Models a chat message that carries a meeting card. It parses the raw bytes into a
 * TxhyMeetingNativeCard and derives the subject, tips, state label and join button that the card
 * shows. doRefreshContentFromData stores new bytes and asks for a refresh. doRefreshContent then
 * fills mMeetingId, the content, the tips and button, and the state label, all from
 * getMessageEntity(). The tips and button are either set directly or filled later by
 * MeetingStatusCallback, which writes back onto this item once the meeting manager reports a
 * status. Every getter falls back to empty strings, zero or false when there is no parsed entity.
 */
package com.tencent.wework.msg.model

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.TxhyMeetingNativeCard
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.msg.R
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.TxhyCardMeetingInfo
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.TxhyCardMeetingMember
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.TxhyCardMeetingMemberInfo

import unnamed.AccountManager
import org.jdeferred.DoneCallback
import unnamed.Logger2
import unnamed.MeetingButtonData
import unnamed.MeetingManager
import unnamed.RefreshResult

/**
 * 会议card类型消息
 */
class TencentMeetingCardMessageItem : MessageItem<TxhyMeetingNativeCard>() {
    ///  会议Id
    var mMeetingId: Long = 0L
        private set

    ///  会议状态
    var mMeetingTips: String = ""
        private set
    /**
     * Label and color for the meeting state, with no drawable. It stays blank until
     * updateMeetingState runs during a refresh.
     */
    var mMeetingState: MeetingButtonData =
            MeetingButtonData("", 0, null)
        private set
    /**
     * Starts as the default enter-meeting button. updateMeetingTips and MeetingStatusCallback
     * replace it, and the callback also attaches a MeetingJoinBtnStatus for the device in the
     * meeting.
     */
    var mMeetingBtnData: MeetingButtonData =
            MeetingButtonData(
                    WwUtil.getString(R.string.message_list_tencent_meeting_card_enter_meet),
                    WwUtil.getColor(R.color.day_night_color_base_white_100),
                    WwUtil.getDrawable(R.drawable.tencent_meeting_card_enter_btn_bg)
            )
        private set
    var mLocalMeetingCode = ""

    /**
     * True only when exactly one member is online and that member is the creator. The current
     * account must be the creator, and the creator must also be the first entry of memberList.
     * Example: onlineMemberCnt 1, creatorVid 42, first member vid 42 and own vid 42 gives true.
     * With 2 online members it returns false without comparing any ids.
     */
    private fun checkIsOnlyCreatorInMeeting(): Boolean {
        getMessageEntity()?.let { entity ->
            val onlineMemberCnt = entity.memberInfo?.onlineMemberCnt ?: 0
            //当前房间只有发起人，认为对方等待中
            if (onlineMemberCnt == 1) {
                val vid = AccountManager.instance().vid
                val saasVid = AccountManager.instance().saasVid
                if (vid == entity.meetingInfo.creatorVid && vid == (
                                entity.memberInfo?.memberList?.firstOrNull()?.vid ?: 0L
                        )
                ) {
                    return true
                }
                // The same check is repeated with saasVid, so the creator matches under either
                // account identity.
                if (saasVid == entity.meetingInfo.creatorVid && saasVid == (
                                entity.memberInfo?.memberList?.firstOrNull()?.vid ?: 0L
                        )
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reads the entity directly rather than mMeetingId, so it is correct even before
     * updateMeetingId has run.
     */
    private fun getMeetingId() =
            getMessageEntity()?.meetingInfo?.meetingId ?: 0L

    private fun updateContent() {
        // The meeting subject becomes the message content, or an empty string if it is missing.
        // doRefreshContent later puts this content into the summary.
        setContent(getMessageEntity()?.meetingInfo?.subject ?: "")
    }

    private fun updateMeetingId() {
        mMeetingId = getMessageEntity()?.meetingInfo?.meetingId ?: 0L
    }

    private fun updateMeetingState() {
        // A meetingState of 3 picks the over label in gray. Any other value, or a missing entity,
        // picks the in-meeting label in jade.
        mMeetingState = getMessageEntity()?.let {
            if (it.meetingState == 3) {
                MeetingButtonData(
                    WwUtil.getString(R.string.message_list_tencent_meeting_card_over),
                    WwUtil.getColor(R.color.day_night_color_base_gray_050),
                    null
                )
            } else {
                MeetingButtonData(
                        WwUtil.getString(R.string.message_list_tencent_meeting_card_in_meeting),
                        WwUtil.getColor(R.color.day_night_color_chrome_jade),
                        null
                )
            }
        } ?:
        MeetingButtonData(
                WwUtil.getString(R.string.message_list_tencent_meeting_card_in_meeting),
                WwUtil.getColor(R.color.day_night_color_chrome_jade),
                null
        )
    }

    /**
     * Null data is logged and ignored, so the previously parsed data and all derived fields stay
     * unchanged.
     */
    fun doRefreshContentFromData(data: ByteArray?) {
        if (data == null) {
            Logger2.error(
                    TAG,
                    "doRefreshContentFromData",
                    "data is null!"
            )
            return
        }
        // The bytes are stored before refreshContent is called, so the refresh works on the new
        // data.
        setOriginalData(data)
        refreshContent()
    }

    /**
     * Logs subMeetingStatus on every call and returns true only when it equals 1.
     */
    fun isMeetingHolding(): Boolean {
        getMessageEntity()?.let {
            Logger2.info(TAG, "isMeetingHolding", "subMeetingStatus", it.subMeetingStatus)
            if (it.subMeetingStatus == 1) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the entity's userInMeeting flag, or false when nothing has been parsed.
     */
    fun isOtherDeviceInMeeting(): Boolean {
        getMessageEntity()?.let{
            val userInMeeting = it.userInMeeting
            Logger2.info(TAG, "isOtherDeviceInMeeting", userInMeeting)
            return userInMeeting
        }
        return false
    }

    /**
     * If the meeting is holding, this sets the no-member tip and the default enter button right
     * away. Otherwise it asks MeetingManager for this user's meeting status and lets
     * MeetingStatusCallback fill the tips and button.
     */
    fun updateMeetingTips() {
        getMessageEntity()?.let {
            if (isMeetingHolding()) {
                mMeetingTips = WwUtil.getString(R.string.message_list_tencent_meeting_card_no_member)
                mMeetingBtnData = MeetingButtonData(
                        WwUtil.getString(R.string.message_list_tencent_meeting_card_enter_meet),
                        WwUtil.getColor(R.color.day_night_color_base_white_100),
                        WwUtil.getDrawable(R.drawable.tencent_meeting_card_enter_btn_bg)
                )
            } else {
                // The callback captures the current entity and this item. Whenever it fires, it
                // overwrites both mMeetingTips and mMeetingBtnData.
                MeetingManager.instance().getOnMeetingStatus(
                        it.instance,
                        getMeetingCode(),
                        getMeetingId()
                )
                        .done(MeetingStatusCallback(it, this))
                // The wait-member tip is set after the request is issued. Once the callback
                // delivers its result, its member-count tip replaces this one.
                if (checkIsOnlyCreatorInMeeting()) {
                    mMeetingTips = WwUtil.getString(R.string.message_list_tencent_meeting_card_wait_member)
                }
            }
        } ?: run {
            // Without an entity the tip is cleared, but mMeetingBtnData keeps its previous value.
            mMeetingTips = ""
        }
    }

    override fun getMeetingCode(): String =
            getMessageEntity()?.meetingInfo?.meetingCode ?: ""

    /**
     * Builds a fresh ExtraContent that carries only the two imunion extensions. It falls back to
     * the base implementation when the message has no extra content.
     */
    override fun getMessageExtraContent(): WwMessage.ExtraContent {
        message?.info?.extraContent?.run {
            val extraContent = WwMessage.ExtraContent()
            extraContent.setExtension(
                    WwMessage.imunionContenttype,
                    this.getExtension(WwMessage.imunionContenttype)
            )
            extraContent.setExtension(
                    WwMessage.imunionContentbuff,
                    this.getExtension(WwMessage.imunionContentbuff)
            )
            return extraContent
        }
        return super.getMessageExtraContent()
    }

    /**
     * Malformed bytes make parseFrom throw InvalidProtocolBufferNanoException, which is declared
     * to callers.
     */
    @Throws(InvalidProtocolBufferNanoException::class)
    override fun parseMessage(originalData: ByteArray?): MessageNano =
            TxhyMeetingNativeCard.parseFrom(originalData)

    // view types of the outgoing and incoming meeting card
    override fun getViewType(isOutgoing: Boolean): Int =
            if (isOutgoing) {
                274
            } else {
                273
            }

    /**
     * Multi-select is offered for every message whose info state is not 1.
     */
    override fun isSupportMultiSelect(): Boolean =
            getMessage().info.state != 1

    /**
     * updateContent must run before setSummary, because the summary formats the content (the
     * subject) into the card title string. The tips and state are derived from the entity, not
     * from mMeetingId, so their order does not depend on updateMeetingId.
     */
    override fun doRefreshContent(): RefreshResult {
        val result = RefreshResult()
        updateMeetingId()
        updateContent()
        updateMeetingTips()
        updateMeetingState()
        result.setSummary(WwUtil.getString(R.string.message_list_tencent_meeting_card_title, content))
        return result
    }

    /**
     * Mock card in the ended state (meetingState 3), with a subject, a creator, 7 members and 3
     * waiting members that have avatar URLs only. It has no meetingId or meetingCode, so those
     * getters return 0 and an empty string.
     */
    override fun buildMockData(): TxhyMeetingNativeCard {
        return TxhyMeetingNativeCard().apply {
            meetingState = 3
            meetingInfo = TxhyCardMeetingInfo().apply {
                subject = "张三的快速会议"
                creatorVid = 1688851775491553L
            }
            memberInfo = TxhyCardMeetingMemberInfo().apply {
                memberList = Array(7) {
                    TxhyCardMeetingMember().apply {
                        headUrl = "https://avatar.example/wwhead/sample-avatar/0"
                    }
                }
                waitingList = Array(3) {
                    TxhyCardMeetingMember().apply {
                        headUrl = "https://meeting-avatar.example/sample-avatar/small"
                    }
                }
            }
        }
    }

    /**
     * Holds the card that was current when the status request was made. It therefore reports
     * member counts from that snapshot, even if the item has been refreshed since.
     */
    private class MeetingStatusCallback<D>(
            private val card: TencentMeetingProtocol.TxhyMeetingNativeCard,
            private val item: TencentMeetingCardMessageItem
    ) : DoneCallback<D> {
        override fun onDone(result: D) {
            // The result is cast to Int?, so a non-Int result would throw ClassCastException here.
            handleMeetingStatus(result as Int?)
        }

        fun handleMeetingStatus(onMeetingStatus: Int?) {
            // Statuses 1 to 4 each mean the meeting is already joined on a specific kind of
            // device. They get an entered-meeting tip, a gray button and the matching
            // MeetingJoinBtnStatus. Every branch shows onlineMemberCnt, or 0 when memberInfo is
            // missing.
            when (onMeetingStatus) {
                //当前设备在会议中 进入
                1 -> {
                    item.mMeetingTips = WwUtil.getString(
                            R.string.message_list_tencent_meeting_card_enter_member_number,
                            card.memberInfo?.onlineMemberCnt ?: 0
                    )
                    item.mMeetingBtnData = MeetingButtonData(
                            WwUtil.getString(R.string.message_list_tencent_meeting_card_has_enter_meet),
                            WwUtil.getColor(R.color.day_night_color_base_gray_050),
                            WwUtil.getDrawable(R.drawable.tencent_meeting_card_btn_bg),
                            MeetingJoinBtnStatus.ThisMobile
                    )
                }
                //其他移动端在会议中
                2 -> {
                    item.mMeetingTips = WwUtil.getString(
                            R.string.message_list_tencent_meeting_card_enter_member_number,
                            card.memberInfo?.onlineMemberCnt ?: 0
                    )
                    item.mMeetingBtnData = MeetingButtonData(
                            WwUtil.getString(R.string.message_list_tencent_meeting_card_has_enter_meet_phone),
                            WwUtil.getColor(R.color.day_night_color_base_gray_050),
                            WwUtil.getDrawable(R.drawable.tencent_meeting_card_btn_bg),
                            MeetingJoinBtnStatus.OtherMobile
                    )
                }
                //专用Mac／PC在会议中
                3 -> {
                    item.mMeetingTips = WwUtil.getString(
                            R.string.message_list_tencent_meeting_card_enter_member_number,
                            card.memberInfo?.onlineMemberCnt ?: 0
                    )
                    item.mMeetingBtnData = MeetingButtonData(
                            WwUtil.getString(R.string.message_list_tencent_meeting_card_has_enter_meet_pc),
                            WwUtil.getColor(R.color.day_night_color_base_gray_050),
                            WwUtil.getDrawable(R.drawable.tencent_meeting_card_btn_bg),
                            MeetingJoinBtnStatus.PcOrMac
                    )
                }
                //MeetingJoinBtnStatus.Ipad在会议中
                4 -> {
                    item.mMeetingTips = WwUtil.getString(
                            R.string.message_list_tencent_meeting_card_enter_member_number,
                            card.memberInfo?.onlineMemberCnt ?: 0
                    )
                    item.mMeetingBtnData = MeetingButtonData(
                            WwUtil.getString(R.string.message_list_tencent_meeting_card_has_enter_meet_ipad),
                            WwUtil.getColor(R.color.day_night_color_base_gray_050),
                            WwUtil.getDrawable(R.drawable.tencent_meeting_card_btn_bg),
                            MeetingJoinBtnStatus.Ipad
                    )
                }
                else -> {
                    // Covers null and any unlisted status. It shows the in-meeting member count
                    // and restores the default white enter button with no join status.
                    item.mMeetingTips = WwUtil.getString(
                            R.string.message_list_tencent_meeting_card_in_member_number,
                            card.memberInfo?.onlineMemberCnt ?: 0
                    )
                    item.mMeetingBtnData = MeetingButtonData(
                            WwUtil.getString(R.string.message_list_tencent_meeting_card_enter_meet),
                            WwUtil.getColor(R.color.day_night_color_base_white_100),
                            WwUtil.getDrawable(R.drawable.tencent_meeting_card_enter_btn_bg)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Tag passed to Logger2 for every log line in this class.
         */
        private const val TAG = "TencentMeetingCardMessageItem"
    }
}
