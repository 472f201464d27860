/*
 * Builds the chat-list card for a scheduled meeting message, and opens the meeting's detail screen
 * when the float menu is dismissed. updateDataItem picks one of two paths from the item's notify
 * type. Type 1 shows the creator block with avatar, title and theme through bindCreatorCard. Every
 * other type hides that block and writes a notice sentence into the theme text through
 * setNotifyCardView. Both paths then fill the invitees, notice description, remark and attachment
 * from the same message item, and the user lookups write their results into views found by id
 * inside their callbacks.
 */
package com.tencent.wework.msg.model

import android.content.Context
import android.text.SpannableStringBuilder
import com.tencent.wework.common.model.UserSceneType
import com.tencent.wework.common.utils.NetworkUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.api.API
import com.tencent.wework.msg.views.MessageListBaseItemView
import com.tencent.weworklocal.voip.api.IMeetingHelper
import com.tencent.weworklocal.foundation.model.User
import unnamed.FeatureFlags2
import unnamed.CalendarConfigHelper
import unnamed.Base64Helper
import unnamed.CurrentUserHelper
import unnamed.DateFormatUtil
import unnamed.DialogUtil
import unnamed.DrawableRes
import unnamed.IconSpanUtil
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.StringRes2
import unnamed.TextEllipsizeUtil
import unnamed.ToastUtil
import unnamed.UserManager
import unnamed.UserManagerProvider
import unnamed.ViewIds
import unnamed.ViewUtil
import kotlin.math.absoluteValue

class MessageListMeetingApppintItemView(context: Context) : MessageListBaseItemView<MeetingAppointCardMessageItem>(context) {
    companion object {
        val TAG = "MessageListMeetingApppintItemView"
    }

    /**
     * Set from the item's invitor in updateDataItem. It is the id sent with every creator lookup,
     * and a value of 0 or below stops any binding.
     */
    private var invitorId: Long = 0

    override fun getType(): Int {
        return 186
    }

    /**
     * Scene passed with the creator lookups in bindCreatorCard and setNotifyCardView. The invitee
     * lookup passes 4 and 0L instead.
     */
    private val sceneType = UserSceneType(11, 0L)

    /**
     * The checks run in order. The local meeting flag shows its tip dialog and returns. Otherwise
     * the meeting flag shows a different tip and returns. Only when both flags are off is the
     * detail jump reached, and that jump also needs non-null data and an available network, else a
     * toast is shown.
     */
    override fun onFloatMenuDismissed() {
        if (CalendarConfigHelper.getInstance().localTencentMeetingEnable()) {
            DialogUtil.showDialog(context, null, WwUtil.getStringRes(StringRes2.local_tencent_meeting_tip), WwUtil.getStringRes(StringRes2.tip_confirm), null)
            return
        }
        if (FeatureFlags2.getInstance().tencentMeetingEnable()) {
            UserManager.getInstance().isSelf(getMessageItem()?.mData?.creator ?: 0L)
            val hint = WwUtil.getStringRes(StringRes2.tencent_meeting_tip)
            DialogUtil.showDialog(context, null, hint, WwUtil.getStringRes(StringRes2.tencent_meeting_tip_confirm), null)
            return
        }

        val data: VoipConference.MeetingAppoint? = getMessageItem().mData
        val notifyType: Int = getMessageItem().mNotifyType
        if (data != null) {
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtil.show(StringRes2.network_unavailable_toast)
                return
            }

            // The safe call means nothing happens when the service lookup returns null.
            API.getService(IMeetingHelper::class.java)?.jumpToDetailActivity(context, data.meetingId, data.providerType)
        }
    }

    override fun isLongClickEnabled(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        //气泡布局
        return MessageListBaseItemView.ItemLayout.checkBoxLayoutId
    }

    override fun getInnerLayoutResId(): Int {
        //气泡里的layout
        return LayoutIds.meeting_appoint_card
    }

    override fun isWideLayout(): Boolean {
        return true
    }

    /**
     * The base binding runs before any field of the item is read here. When invitorId is 0 or
     * negative, or the meeting data is null, no view is touched, so the card keeps what it showed
     * before.
     */
    override fun updateDataItem(conversationItem: ConversationItem, messageItem: MessageItem<*>) {
        super.updateDataItem(conversationItem, messageItem)
        invitorId = getMessageItem()?.mInvitor ?: 0
        if (invitorId > 0 && getMessageItem().mData != null) {
            Logger2.info(TAG, "updateDataItem() notify_type=", getMessageItem().mNotifyType)
            if (getMessageItem().mNotifyType == 1) {
                bindCreatorCard()
            } else {
                setNotifyCardView(getMessageItem().mNotifyType)
            }
        }
    }

    /**
     * The avatar and title are set only inside the lookup callback. Theme, invitees, notice,
     * remark and attachment are bound right after the request is made.
     */
    fun bindCreatorCard() {
        UserManagerProvider.getInstance().getUserByIdWithScene(longArrayOf(invitorId), sceneType) { result: Int, users: Array<User?>? ->
            updateCreatorView(result, users)
        }
        setCardVisible(visible = true)
        bindThemeText()
        loadInvitees()
        bindNoticeDesc()
        bindRemark()
        bindAttach()
    }

    /**
     * Same pattern as bindRemark and bindNoticeDesc: empty or whitespace-only text hides the view,
     * and any other text is shown as is.
     */
    fun bindAttach() {
        val attach = getMessageItem().mAttach
        if (attach.isNotBlank()) {
            ViewUtil.setVisibleIf(findViewById(ViewIds.attach_text), true)
            val tvHeadNotice = findViewById(ViewIds.attach_text) as ConfigurableTextView
            tvHeadNotice.text = attach
        } else {
            ViewUtil.setVisibleIf(findViewById(ViewIds.attach_text), false)
        }
    }

    /**
     * The result code is not checked and only the first user is used. A null or empty array leaves
     * the avatar and title unchanged. The title combines the display name with the audio or video
     * label from getMeetingTypeData.
     */
    private fun updateCreatorView(result: Int, users: Array<User?>?) {
        if (!users.isNullOrEmpty()) {
            val photoImageView = findViewById(ViewIds.creator_avatar) as PhotoImageView?
            photoImageView?.setContact(users[0]?.headUrl)
            val tvTitle = findViewById(ViewIds.creator_title) as ConfigurableTextView?
            tvTitle?.text = WwUtil.formatRes(StringRes2.meeting_appoint_creator_title, users[0]?.displayName, getMeetingTypeData())
        }
    }

    private fun loadInvitees() {
        val nameString = StringBuilder()
        // at most the first 10 members, without the creator
        val queryMembers: Collection<Long>? = getMessageItem()?.mData?.members?.take(10)?.map { it.memberVid }?.filter { it != getMessageItem()?.mData?.creator }
        // take(10) runs before the creator filter. For example, with 12 members and the creator
        // third, 9 ids are queried and the last two members are never named. A fresh builder is
        // created on each call and handed to the callback.
        UserManagerProvider.getInstance().getUserByIdWithScene(WwUtil.toLongArray(queryMembers), 4, 0L) { result: Int, users: Array<User?> ->
            updateInviteeNames(nameString, result, users)
        }
    }

    /**
     * Reads the invitor from UserManager directly, with no callback. A null user passes a null
     * name into setNotifyText.
     */
    private fun updateCreatorName(notifyType: Int) {
        val user = UserManager.getInstance().getUser(invitorId)
        val name = user?.displayName
        setNotifyText(notifyType, name)
    }

    /**
     * Only bOpenVideo equal to 1 selects the video label. Null data, a null flag or any other
     * value falls back to audio.
     */
    private fun getMeetingTypeData(): String {
        val data: VoipConference.MeetingAppoint? = getMessageItem()?.mData
        if (data != null) {
            val bOpenVideo = data.bOpenVideo
            if (bOpenVideo != null && bOpenVideo == 1) {
                return WwUtil.getStringRes(StringRes2.voip_meeting_video)
            }
            return WwUtil.getStringRes(StringRes2.voip_meeting_audio)
        }
        return WwUtil.getStringRes(StringRes2.voip_meeting_audio)
    }

    /**
     * Uses the same rule as getMeetingTypeData, so the icon and the label in the creator title
     * pick the same meeting type.
     */
    private fun getMeetingTypeDrawable(): Int {
        val data: VoipConference.MeetingAppoint? = getMessageItem()?.mData
        if (data != null) {
            val bOpenVideo = data.bOpenVideo
            if (bOpenVideo != null && data.bOpenVideo == 1) {
                return DrawableRes.meeting_video_icon
            }
            return DrawableRes.meeting_audio_icon
        }
        return DrawableRes.meeting_audio_icon
    }

    /**
     * Only the first user's name is used. A null or empty array leaves the text that
     * updateCreatorName wrote earlier.
     */
    private fun onCreatorUsersLoaded(notifyType: Int, result: Int, users: Array<User?>?) {
        Logger2.info(TAG, "setNotifyCardView", "update users", invitorId, result, WwUtil.arrayLength(users))
        if (!users.isNullOrEmpty()) {
            val name = users[0]?.displayName
            setNotifyText(notifyType, name)
        }
    }

    /**
     * Null users and blank names are skipped. The separator goes in only once a name is already
     * present, so the names A, B and C become A, separator, B, separator, C.
     */
    private fun updateInviteeNames(nameString: StringBuilder, result: Int, users: Array<User?>) {
        users.forEach {
            it?.getDisplayName("", true, StringRes2.contact_concate_name)?.takeIf { it.isNotBlank() }?.let { disp ->
                if (nameString.isNotBlank()) {
                    nameString.append(WwUtil.getStringRes(StringRes2.name_separator))
                }
                nameString.append(disp)
            }
        }
        val tvInvitees = SpannableStringBuilder(WwUtil.getStringRes(StringRes2.meeting_invitees_label))
        // When no name survives, the view is hidden, but the bare label is still assigned below.
        if (nameString.isEmpty()) {
            ViewUtil.setVisibleIf(findViewById(ViewIds.invitees_text), false)
        } else {
            ViewUtil.setVisibleIf(findViewById(ViewIds.invitees_text), true)
            tvInvitees.append(nameString)
        }
        findViewById<ConfigurableTextView>(ViewIds.invitees_text).text = tvInvitees
        // Counts every member except the creator, not just the ten queried. For example, 15
        // members including the creator give a count of 14, while at most 10 names are listed.
        // mapNotNull over pairs never yields null, so it drops nothing.
        val queryMembers2: MutableList<VoipConference.MeetingMember>? = getMessageItem()?.mData?.members?.mapNotNull { it to it.memberVid }?.filter {
            (getMessageItem() == null || getMessageItem().mData == null || it.second != getMessageItem().mData?.creator)
        }?.map { it.first }?.toMutableList()
        var invateCount: Int? = null
        if (queryMembers2 != null) {
            invateCount = queryMembers2.size
        }
        // The count string is the suffix kept when the names are shortened to fit the view.
        // invateCount is null when the members list is null. The callback writes the shortened
        // text back, and a null result leaves the full text in place.
        TextEllipsizeUtil.ellipsizeWithSuffix(tvInvitees, findViewById(ViewIds.invitees_text), WwUtil.formatRes(StringRes2.meeting_invitees_count, invateCount), ResultCallback(this))
    }

    /**
     * Hides the creator block first. When the creator is the current user, the self template is
     * filled with the theme and reminder duration. Otherwise updateCreatorName writes text at
     * once, and the lookup callback may rewrite it with the fetched name.
     */
    private fun setNotifyCardView(notifyType: Int) {
        setCardVisible(false)
        if (getMessageItem().mData?.creator == CurrentUserHelper.getCurrentVid()) {
            getMessageItem().mData?.let {
                val noticeText = WwUtil.formatRes(
                        StringRes2.list_meeting_notify_self,
                        getMessageItem().mData?.theme?.let { theme -> Base64Helper.toUtf8String(theme) },
                        DateFormatUtil.formatDuration(it.reminderTime.absoluteValue))
                val spanNotifyText = SpannableStringBuilder(noticeText)
                // The placeholder text goes in first, then an image span for the audio or video
                // icon from getMeetingTypeDrawable.
                spanNotifyText.append(WwUtil.getStringRes(StringRes2.meeting_type_icon_placeholder))
                spanNotifyText.append(IconSpanUtil.createImageSpan(getMeetingTypeDrawable(), WwUtil.getStringRes(StringRes2.meeting_type_icon_placeholder)))
                findViewById<ConfigurableTextView>(ViewIds.theme_text).text = spanNotifyText
            }
        } else {
            updateCreatorName(notifyType)
            UserManagerProvider.getInstance().getUserByIdWithScene(longArrayOf(invitorId), sceneType) { result: Int, users: Array<User?>? ->
                onCreatorUsersLoaded(notifyType, result, users)
            }
        }
        loadInvitees()
        bindNoticeDesc()
        bindRemark()
        bindAttach()
    }

    fun bindRemark() {
        val remark = getMessageItem().mRemark
        if (remark.isNotBlank()) {
            ViewUtil.setVisibleIf(findViewById(ViewIds.remark_text), true)
            val tvRemark = findViewById(ViewIds.remark_text) as ConfigurableTextView
            tvRemark.text = remark
        } else {
            ViewUtil.setVisibleIf(findViewById(ViewIds.remark_text), false)
        }
    }

    fun bindNoticeDesc() {
        val desc = getMessageItem().mNoticeDesc
        if (desc.isNotBlank()) {
            ViewUtil.setVisibleIf(findViewById(ViewIds.notice_desc_text), true)
            val tvHeadNotice = findViewById(ViewIds.notice_desc_text) as ConfigurableTextView
            tvHeadNotice.text = desc
        } else {
            ViewUtil.setVisibleIf(findViewById(ViewIds.notice_desc_text), false)
        }
    }

    /**
     * Types 2 and 3, and any type not listed, use the reminder template, which adds the duration
     * and uses an empty string when the reminder time is missing. Types 4, 5, 6, 9 and 10 each
     * have their own template that takes only the creator name and the decoded theme.
     */
    fun setNotifyText(notifyType: Int, creatorName: String?) {
        var noticeText: String
        noticeText = when (notifyType) {
            2, 3 -> WwUtil.formatRes(StringRes2.list_meeting_notify_reminder, creatorName, getMessageItem().mData?.theme?.let { Base64Helper.toUtf8String(it) }, getMessageItem().mData?.reminderTime?.absoluteValue?.let { DateFormatUtil.formatDuration(it) } ?: "")
            10 -> WwUtil.formatRes(StringRes2.list_meeting_notify_type_10, creatorName, getMessageItem().mData?.theme?.let { Base64Helper.toUtf8String(it) })
            4 -> WwUtil.formatRes(StringRes2.list_meeting_notify_type_4, creatorName, getMessageItem().mData?.theme?.let { Base64Helper.toUtf8String(it) })
            5 -> WwUtil.formatRes(StringRes2.list_meeting_notify_type_5, creatorName, getMessageItem().mData?.theme?.let { Base64Helper.toUtf8String(it) })
            6 -> WwUtil.formatRes(StringRes2.list_meeting_notify_type_6, creatorName, getMessageItem().mData?.theme?.let { Base64Helper.toUtf8String(it) })
            9 -> WwUtil.formatRes(StringRes2.list_meeting_notify_type_9, creatorName, getMessageItem().mData?.theme?.let { Base64Helper.toUtf8String(it) })
            else -> WwUtil.formatRes(StringRes2.list_meeting_notify_reminder, creatorName, getMessageItem().mData?.theme?.let { Base64Helper.toUtf8String(it) }, getMessageItem().mData?.reminderTime?.absoluteValue?.let { DateFormatUtil.formatDuration(it) } ?: "")
        }
        val spanNotifyText = SpannableStringBuilder(noticeText)
        spanNotifyText.append(WwUtil.getStringRes(StringRes2.meeting_type_icon_placeholder))
        spanNotifyText.append(IconSpanUtil.createImageSpan(getMeetingTypeDrawable(), WwUtil.getStringRes(StringRes2.meeting_type_icon_placeholder)))
        findViewById<ConfigurableTextView>(ViewIds.theme_text).text = spanNotifyText
    }

    /**
     * Shows or hides only the creator layout. bindCreatorCard passes true, and setNotifyCardView
     * passes false.
     */
    fun setCardVisible(visible: Boolean) {
        if (visible) {
            ViewUtil.setVisibleIf(findViewById(ViewIds.creator_layout), true)
        } else {
            ViewUtil.setVisibleIf(findViewById(ViewIds.creator_layout), false)
        }
    }

    private fun bindThemeText() {
        val data: VoipConference.MeetingAppoint? = getMessageItem().mData

        // Decodes the theme the same way as the notice texts, then appends the placeholder and the
        // meeting type icon after it.
        val spanThemeText = SpannableStringBuilder(data?.theme?.let { Base64Helper.toUtf8String(it) })
        spanThemeText.append(WwUtil.getStringRes(StringRes2.meeting_type_icon_placeholder))
        spanThemeText.append(IconSpanUtil.createImageSpan(getMeetingTypeDrawable(), WwUtil.getStringRes(StringRes2.meeting_type_icon_placeholder)))
        findViewById<ConfigurableTextView>(ViewIds.theme_text).text = spanThemeText
    }

    /**
     * Holds the item view so the ellipsized invitee text is written back to the invitees view of
     * that same item.
     */
    private class ResultCallback(private val view: MessageListMeetingApppintItemView): TextEllipsizeUtil.Callback {

        override fun onResult(result: CharSequence?) {
            if (result != null) {
                view.findViewById<ConfigurableTextView>(ViewIds.invitees_text).text = result
            }
        }
    }
}
