/*
 * Shows a chat-list card for a missed meeting call and, when the float menu is dismissed, tries to
 * join that meeting. bind stores the inviter id and calls setNotifyCardView. That method fills the
 * notice line and then refreshes the theme, creator, members, remark and attachment views in that
 * order. Several of these read user names from a local cache and also start asynchronous lookups
 * whose callbacks rewrite the same views later. Every view is reached through findViewCached,
 * which remembers findViewById results per id.
 */
package com.tencent.wework.msg.model

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.model.UserSceneType
import com.tencent.wework.common.utils.NetworkUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.api.API
import com.tencent.wework.msg.views.MessageListBaseItemView
import com.tencent.weworklocal.voip.api.IMeetingHelper
import com.tencent.weworklocal.foundation.logic.PvMergeService
import unnamed.TextEllipsizeUtil
import unnamed.AudioDeviceConfig
import unnamed.ByteStringUtil
import unnamed.CalendarConfigHelper
import unnamed.DialogUtil
import unnamed.DrawableRes
import unnamed.FeatureFlags2
import unnamed.IconSpanUtil
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.MessageTextUtil
import unnamed.SaasLoginManager
import unnamed.StringRes2
import unnamed.ToastUtil
import unnamed.UserManager
import unnamed.UserManagerProvider
import unnamed.ViewIds
import unnamed.ViewUtil

class MessageListMeetingMissCallItemView(context: Context) : MessageListBaseItemView<MeetingCardMissCallMessageItem>(context) {
    companion object {
        private const val TAG = "MessageListMeetingMissCallItemView"
    }
    /**
     * Maps view id to found view; filled lazily by findViewCached and never cleared here, so
     * entries persist across rebinds of this item view.
     */
    private val viewCache = mutableMapOf<Int, View>()
    private val sceneType = UserSceneType(4, 0)

    override fun getType(): Int {
        return 188
    }
    override fun getLayoutResId(): Int {
        return MessageListBaseItemView.ItemLayout.checkBoxLayoutId
    }
    override fun getInnerLayoutResId(): Int {
        return LayoutIds.meetingMissCallItem
    }

    override fun bind(conversationItem: ConversationItem, messageItem: MessageItem<*>) {
        super.bind(conversationItem, messageItem)
        // The field must be set before setNotifyCardView runs, because that method reads invitorId
        // rather than taking it as an argument; a missing message item or inviter leaves 0, which
        // takes the warning branch.
        invitorId = getMessageItem()?.mInvitor ?: 0L
        getMessageItem()?.let {
            setNotifyCardView(it.mNotifyType)
        }
    }

    /**
     * Inviter user id of the bound message; values of 0 or below are treated as unknown.
     */
    private var invitorId: Long = 0L
    private fun setNotifyCardView(notifyType: Int) {
        Logger2.info(TAG, "setNotifyCardView ----- ", notifyType, invitorId, "meetingId", meetingId)
        (findViewCached(ViewIds.themeView) as ConfigurableTextView).setPadding(0, WwUtil.dp2px(12f), 0, 0)
        // The inviter name comes from one of three sources: the cached user, an asynchronous
        // lookup with scene 4,0, or an empty string when the id is not positive.
        if (invitorId > 0) {
            val user = UserManager.get().getUser(invitorId)
            if (user == null) {
                Logger2.info(TAG, "setNotifyCardView user cache is null, to request", "mInvitor", invitorId)
                val userIds = mutableListOf<Long>()
                if (invitorId > 0) {
                    userIds.add(invitorId)
                }
                if (userIds.isNotEmpty()) {
                    UserManagerProvider.get().getUserByIdWithScene(WwUtil.toLongArray(userIds), 4, 0) { errcode, persons ->
                        Logger2.info(TAG, "setNotifyCardView getUserByIdWithScene callback", invitorId, "errcode", errcode, "size", WwUtil.arrayLength(persons))
                        // An empty name is passed when the lookup returns no list, an empty list
                        // or a null first entry.
                        if (persons == null || persons.isEmpty() || persons[0] == null) {
                            updateNotifyText(notifyType, "")
                        } else {
                            updateNotifyText(notifyType, persons[0]?.displayName)
                        }
                    }
                } else {
                    updateNotifyText(notifyType, "")
                }
            } else {
                Logger2.info(TAG, "setNotifyCardView user cache ok", user.displayName)
                updateNotifyText(notifyType, user.displayName)
            }
        } else {
            Logger2.warn(TAG, "setNotifyCardView", "damn! mInvitor is 0!!",
                    "remoteId", getMessageItem().remoteId, "meetingId", MessageTextUtil.toText(getMessageItem().mData?.appointmentid))
            updateNotifyText(notifyType, "")
        }
        // These run right away, before any asynchronous inviter lookup has answered; only the
        // notice line depends on that lookup.
        updateThemeView()
        updateCreatorView()
        updateMembersView()
        updateRemarkView()
        updateAttachView()
    }
    private val meetingTypeData: String
        get() {
            // Only bOpenVideo == 1 selects the video label; any other value, or a missing message
            // or data, selects audio.
            return if (getMessageItem()?.mData?.bOpenVideo == 1) WwUtil.getStringRes(StringRes2.voipMeetingVideo) else WwUtil.getStringRes(StringRes2.voipMeetingAudio)
        }

    private val meetingTypeDrawable: Int
        get() {
            return if (getMessageItem()?.mData?.bOpenVideo == 1) DrawableRes.iconVideoMeeting else DrawableRes.iconAudioMeeting
        }

    private val meetingId: Long
        get() {
            // Yields 0 when the message or its data is absent.
            return getMessageItem()?.mData?.meetingId ?: 0
        }
    /**
     * Picks the icon from the meeting age: expired once server time exceeds the end time by more
     * than the window, otherwise the recent icon for any notifyType but 2, else the plain
     * missed-call icon. Example: non-debug window 86400 s, end time 1000, server time 90000 gives
     * 89000 > 86400, so expired.
     */
    fun updateNotifyText(notifyType: Int, invitorName: String?) {
        var notifyIconId = DrawableRes.iconMissCall
        getMessageItem()?.mData?.let { data ->
            val endTime = if (data.endTime == 0L) data.beginTime else data.endTime
            // A meeting counts as expired 15 minutes (debug) or a day after it ended
            val duration = if (FeatureFlags2.isDebugMode) 15 * 60L else 24 * 3600L
            if (ConversationEngine.getCurrentServerTime() - endTime > duration) {
                notifyIconId = DrawableRes.iconMissCallExpired
            } else if (notifyType != 2) {
                notifyIconId = DrawableRes.iconMissCallRecent
            }
        }
        // Type 2 shows the inviter name, possibly empty, with the meeting type label; every other
        // type shows the item's summary text.
        if (notifyType == 2) {
            (findViewCached(ViewIds.notifyView) as ConfigurableTextView).text =
                    WwUtil.formatRes(StringRes2.invitorNotifyFormat, invitorName, meetingTypeData)
        } else {
            (findViewCached(ViewIds.notifyView) as ConfigurableTextView).text = getMessageItem()?.summary
        }
        (findViewCached(ViewIds.notifyIcon) as ImageView).setImageResource(notifyIconId)
    }

    fun updateAttachView() {
        // A blank attachment hides the view instead of showing empty text.
        if (getMessageItem().mAttach.isNotBlank()) {
            ViewUtil.setVisibleIf(findViewCached(ViewIds.attachView), true)
            (findViewCached(ViewIds.attachView) as ConfigurableTextView).text = getMessageItem().mAttach
        } else {
            ViewUtil.setVisibleIf(findViewCached(ViewIds.attachView), false)
        }
    }

    fun updateCreatorView() {
        getMessageItem().mData?.let { data ->
            val creatorId = data.creator
            // The creator line is first filled from the cache, with a null name when the creator
            // is not cached, then overwritten if the scene 11,0 lookup returns a non-empty list.
            if (creatorId > 0) {
                val creator = UserManager.get().getUser(creatorId)
                (findViewCached(ViewIds.creatorView) as ConfigurableTextView).text = WwUtil.formatRes(StringRes2.creatorNameFormat, creator?.displayName)
                val sceneType = UserSceneType(11, 0)
                UserManagerProvider.get().getUserByIdWithScene(longArrayOf(creatorId), sceneType) { _, persons ->
                    if (!persons.isNullOrEmpty()) {
                        (findViewCached(ViewIds.creatorView) as ConfigurableTextView).text = WwUtil.formatRes(StringRes2.creatorNameFormat, persons[0].displayName)
                    }
                }
            }
        }
    }

    fun updateThemeView() {
        val theme = getMessageItem().mData?.theme?.let {
            ByteStringUtil.toText(it)
        }
        val sb = SpannableStringBuilder(theme)
        val themeSuffix = StringRes2.themeSuffix
        // The suffix string is appended as text and then again inside an icon span built from the
        // video or audio drawable, so the icon follows the theme and suffix.
        sb.append(WwUtil.getStringRes(themeSuffix))
        sb.append(IconSpanUtil.createImageSpan(this.meetingTypeDrawable, WwUtil.getStringRes(themeSuffix)))
        (findViewCached(ViewIds.themeView) as ConfigurableTextView?)?.text = sb
    }

    fun updateMembersView() {
        val sb = StringBuilder()
        val manager = UserManagerProvider.get()
        // At most the first 10 members, without the creator
        val userIds = getMessageItem()?.mData?.members?.filterIndexed { index, _ ->
            index < 10
        }?.map {
            it.memberVid
        }?.filter {
            it != getMessageItem()?.mData?.creator
        }
        // userIds is null when the message, data or member list is missing; it is passed on as is.
        manager.getUserByIdWithScene(WwUtil.toLongArray(userIds), 4, 0) { _, persons ->
            persons.forEach { item ->
                if (!item.displayName.isNullOrBlank()) {
                    // A separator goes before each non-blank name except the first; blank names
                    // add nothing.
                    if (sb.isNotBlank()) {
                        sb.append(WwUtil.getStringRes(StringRes2.nameSeparator))
                    }
                    sb.append(item.displayName)
                }
            }
            // The text always starts with the owner prefix; with no names the view is hidden but
            // still receives the bare prefix.
            val spb = SpannableStringBuilder(WwUtil.getStringRes(StringRes2.ownerPrefix))
            if (sb.isBlank()) {
                ViewUtil.setVisibleIf(findViewCached(ViewIds.membersView), false)
            } else {
                ViewUtil.setVisibleIf(findViewCached(ViewIds.membersView), true)
                spb.append(sb)
            }
            (findViewCached(ViewIds.membersView) as ConfigurableTextView).text = spb
            // The suffix counts every member except the creator, not only the ten looked up.
            // Example: 12 members including the creator gives 11 while at most 10 names are shown;
            // the callback replaces the text only for a non-null result.
            TextEllipsizeUtil.ellipsizeWithSuffix(spb, findViewCached(ViewIds.membersView) as ConfigurableTextView?, WwUtil.formatRes(StringRes2.membersCountFormat, getMessageItem()?.mData?.members?.filter {
                it.memberVid != getMessageItem()?.mData?.creator
            }?.size), TextEllipsizeUtil.Callback { result: CharSequence? ->
                if (result != null) {
                    (findViewCached(ViewIds.membersView) as ConfigurableTextView).text = result
                }
            })
        }
    }

    fun updateRemarkView() {
        if (getMessageItem().mRemark.isNotBlank()) {
            ViewUtil.setVisibleIf(findViewCached(ViewIds.remarkView), true)
            (findViewCached(ViewIds.remarkView) as ConfigurableTextView).text = getMessageItem().mRemark
        } else {
            ViewUtil.setVisibleIf(findViewCached(ViewIds.remarkView), false)
        }
    }

    fun findViewCached(viewId: Int): View? {
        // Hits return the stored view; misses call findViewById and store only non-null results,
        // so an absent id is searched again on each call.
        return viewCache[viewId] ?: let {
            findViewById<View>(viewId)?.also { view ->
                view?.let { viewCache[viewId] = it }
            }
        }
    }

    fun enterMeeting(ma: VoipConference.MeetingAppoint?) {
        ma?.let {
            // Nothing happens when the appointment is null or the meeting helper service is not
            // returned.
            API.getService(IMeetingHelper::class.java)?.enterVoipMeeting(it.meetingId, it.providerType)
        }
    }

    override fun isLongClickEnabled(): Boolean {
        return false
    }

    override fun isWideLayout(): Boolean {
        return true
    }

    /**
     * Joining starts here: it returns early for an expired meeting using the same window as
     * updateNotifyText, then requires a network connection before showing progress and requesting
     * the appointment info.
     */
    override fun onFloatMenuDismissed() {
        getMessageItem()?.mData?.let { data ->
            val endTime = if (data.endTime == 0L) data.beginTime else data.endTime
            val duration = if (FeatureFlags2.isDebugMode) 15 * 60L else 24 * 3600L
            if (ConversationEngine.getCurrentServerTime() - endTime > duration) {
                return
            }
        }
        getMessageItem()?.mData?.let { data ->
            var ma: VoipConference.MeetingAppoint? = null
            if (!NetworkUtil.isNetworkConnected()) {
                ToastUtil.show(StringRes2.networkErrorTip)
                return
            }
            SuperActivity.showProgress(context, "")
            PvMergeService.getInstance().getMeetingAppointInfo(data.meetingId, data.providerType) { _, _, rspBin ->
                SuperActivity.dismissProgress(context)
                // If parsing the response throws, the message's own appointment data is used
                // instead.
                ma = try {
                    VoipConference.StartMeetingAppointRsp.parseFrom(rspBin)?.appoint
                } catch (e: java.lang.Exception) {
                    Logger2.warn(TAG, "onItemClick", e)
                    getMessageItem()?.mData
                }
                // While this flag is on, an alert is shown and the meeting is not entered.
                if (FeatureFlags2.getInstance().tencentMeetingEnable()) {
                    val textRes = StringRes2.meetingDisabledTip
                    UserManager.get().isSelf(ma?.creator ?: 0L)
                    DialogUtil.showAlert(context,
                                null,
                                WwUtil.getStringRes(textRes),
                                WwUtil.getStringRes(StringRes2.confirmTip),
                                null)
                    return@getMeetingAppointInfo
                }
                // The login check uses scene 201 when localInterior is set and 1201 otherwise; the
                // meeting is entered only when errCode is 0.
                SaasLoginManager.get().checkSaasLoginWithSence(context, if (ma?.localInterior!!)
                    201 else 1201) { errCode, _, _, _ ->
                    if (errCode == 0) {
                        enterMeeting(ma)
                    }
                }
            }
        }
    }
}
