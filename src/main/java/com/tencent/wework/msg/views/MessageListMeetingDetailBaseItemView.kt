/*
 * Renders a message-list card for a scheduled meeting and drives its buttons, reading everything
 * from the bound message item's schedule detail and card entity. updateData first binds the card
 * from local data, then asks the meeting plugin service for fresh card state, then reports an
 * exposure event. When that fetch returns, handleMeetingCardRsp stores the new content and state,
 * and bindCardData paints the card again. The meeting state (1, 2 or 3) picks the header style and
 * the main button's label, color and click action, which lead to joining, entering, opening the
 * detail screen, viewing recordings or other ways to join. Views are found once through
 * getCachedView, and a short window after a successful join keeps the button's new label from
 * being replaced by a rebind; subclasses supply getType and may override isTollCard, the card
 * content and the join view background.
 */
package com.tencent.wework.msg.views

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tencent.wecomponent.MK
import com.tencent.wework.common.utils.WwUtil
import com.tencent.qmui.alpha.QMUIAlphaTextView as AlphaTextView
import com.tencent.wework.common.views.BaseLinearLayout
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.dialog.CustomInputDialog
import com.tencent.wework.common.web.JsWebLauncher
import com.tencent.wework.enterprisemgr.api.IEnterpriseMgr
import com.tencent.wework.foundation.logic.MeetingPluginService
import com.tencent.wework.foundation.model.pb.CalendarCgi
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol
import com.tencent.wework.foundation.model.pb.WwCalendar
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.login.api.IAccount
import com.tencent.wework.meeting.api.IMeeting
import com.tencent.wework.meeting.api.MeetingInfoDetailActivity_Param
import com.tencent.wework.msg.R
import com.tencent.wework.msg.controller.ShowBigTextActivity
import com.tencent.wework.msg.model.CalEventShareBaseMessageItem
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.logic.ConversationService
import com.tencent.weworklocal.foundation.model.BaseUser
import com.tencent.weworklocal.foundation.model.Message
import com.tencent.weworklocal.foundation.model.User
import com.tencent.weworklocal.foundation.utils.VidConverter

import unnamed.AttendeeTextHelper
import unnamed.ByteArrayCodec
import unnamed.ByteArrayUtil
import unnamed.CreatorNameCallback
import unnamed.CreatorResolver
import unnamed.DialogItem
import com.tencent.wework.common.utils.ImageUtil
import unnamed.ListDialogHelper
import unnamed.Logger3
import unnamed.LocationFormatter
import unnamed.MainHandler
import unnamed.MeetingManager
import com.tencent.wework.msg.model.MessageManager
import unnamed.MessageFetcher
import unnamed.MessageReferencer
import unnamed.PhoneCallHelper
import unnamed.StringUtil2
import unnamed.SubjectStyler
import unnamed.ToastUtil
import unnamed.WebLauncher

/**
 * Generic over the card item type. Subclasses must supply getType. Much of the behavior here
 * switches on isTollCard, which this base class always answers with false.
 */
abstract class MessageListMeetingDetailBaseItemView<T : CalEventShareBaseMessageItem<*>> : MessageListCommonItemView<T> {

    /**
     * Set to true by refreshJoinButton when the status lookup returns 2, 3 or 4, and reset to
     * false at the start of every refreshJoinButton. onCardClick reads it only to decide whether
     * to send an extra report.
     */
    var isOnOtherDevice: Boolean = false
    /**
     * Read by shouldShowJoinHint; when true, the other-join-way hint is hidden.
     */
    var isMeetingEntered: Boolean = false
    /**
     * Passed to openMeetingDetail. Combined with a creator source of 1, a value of 1 makes
     * isJoinHidden true.
     */
    var buttonType: Int = 0
    /**
     * When true, isJoinHidden returns true, so a state-1 card shows the review label instead of
     * the join label.
     */
    var isOverdue: Boolean = false

    /**
     * Wall-clock milliseconds of the last markUiFakeKeep call. It stays 0 until a join succeeds,
     * and 0 makes canUpdateFakeData return true.
     */
    var uiKeepTime: Long = 0L

    /**
     * Created lazily by getCachedView. It maps a view id to the view found for it, per item-view
     * instance.
     */
    var viewCache: HashMap<Int, View>? = null

    /**
     * True until the first refreshCard call. That call skips the network fetch and only clears
     * this flag.
     */
    var isFirstRefresh: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Conversation id of the card's message, used inside report strings. It is 0 when there is no
     * card message or the message has no info.
     */
    private val conversationId: Long
        get() {
            val cardMessage = this.cardMessage
            cardMessage?.info?.let {
                return it.conversationId
            }

            return 0
        }

    abstract override fun getType(): Int

    /**
     * The order matters. The item is stored (setMessageItem, by bind or by the embedding row) before
     * this hook runs, and every getter here reads it. bindCardData paints
     * from data already held. refreshCard may request fresher data whose callback binds again.
     * reportExposure reads the state as just bound.
     */
    override fun updateDataItem(conversationItem: ConversationItem?, messageItem: MessageItem<*>?) {
        super.updateDataItem(conversationItem, messageItem)
        this.bindCardData()
        this.refreshCard()
        this.reportExposure()
    }

    /**
     * Returns false only inside KEEP_TIME after markUiFakeKeep. Example: marked at 100000 and
     * checked at 103000 gives a delta of 3000, so the result is false; checked at 106000 the delta
     * is 6000, so true. A delta of zero or less, as when the clock moved back, also gives true.
     * With uiKeepTime at 0 the delta is the whole current time, so the result is true.
     */
    fun canUpdateFakeData(): Boolean {
        val tDelta = System.currentTimeMillis() - uiKeepTime
        Logger3.info(TAG, "canUpdateFakeData cur: ${System.currentTimeMillis()}, uiKeep: $uiKeepTime, delta: $tDelta")
        return tDelta > KEEP_TIME || tDelta <= 0
    }

    /**
     * Paints the whole card. It sets the header style, the main button with its extra rows through
     * refreshJoinButton, the card click, the title, the description, the organizer label and the
     * organizer name. Only the organizer lookups can finish later and update the row again;
     * everything else uses data already held.
     */
    fun bindCardData() {
        val cardInfoMeetingState: Int = this.meetingState
        this.refreshCardStyle(cardInfoMeetingState)
        this.refreshJoinButton(cardInfoMeetingState)
        getCachedView(R.id.message_list_schedule_item_view)?.setOnClickListener { this.onCardClick() }
        setDetailJoinViewBg(cardInfoMeetingState)

        // The schedule subject is used first. A blank subject falls back to the card message's
        // title bytes, and a title that is still blank hides the subject view.
        var title: String? = this.title.takeUnless { it.isBlank() }
        if (title == null) {
            title = calEventNoticeCardMessage?.title?.let { ByteArrayUtil.bytesToString(it) }
        }

        title?.takeUnless { it.isBlank() }?.let {
            // With mark info present, the title goes through SubjectStyler and is shown as styled
            // text; otherwise it is set as plain text.
            if (null != calEventNoticeCardMessage?.markInfo) {
                (getCachedView(R.id.message_list_cal_share_subject_view) as? ConfigurableTextView)?.text =
                        SubjectStyler.styleTitle(getCachedView(R.id.message_list_cal_share_subject_view) as ConfigurableTextView,
                                it,
                                calEventNoticeCardMessage?.markInfo,
                                2)
            } else {
                (getCachedView(R.id.message_list_cal_share_subject_view) as? ConfigurableTextView)?.text = it
            }
            (getCachedView(R.id.message_list_cal_share_subject_view) as? ConfigurableTextView)?.visibility = View.VISIBLE
        } ?: run {
            (getCachedView(R.id.message_list_cal_share_subject_view) as? ConfigurableTextView)?.visibility = View.GONE
        }

        // Line separators are removed so the description shows as one run of text. An empty or
        // whitespace-only result hides the content row.
        val desc = messageItem?.description?.toString()?.replace(StringUtil2.getLineSeparator(), "")?.takeUnless { it.isBlank() }
        desc?.let {
            (getCachedView(R.id.message_list_cal_share_content_view) as? TextView)?.text = it
            (getCachedView(R.id.message_list_cal_share_content_view) as? TextView)?.visibility = View.VISIBLE
        } ?: run {
            (getCachedView(R.id.message_list_cal_share_content_view) as? TextView)?.visibility = View.GONE
        }
        (getCachedView(R.id.message_list_cal_share_name_desc_txt) as? ConfigurableTextView)?.text =
                if (this.isCreatedByAppUser) {
                    ByteArrayUtil.getString(R.string.calendar_schedule_organizer_api)
                } else {
                    ByteArrayUtil.getString(R.string.calendar_schedule_organizer)
                }
        // Calendar-type items (content type 211) hide the organizer row first and let
        // CreatorResolver fill it in asynchronously. A blank name keeps the row hidden, and so
        // does a failure, because onFailed does nothing.
        if (isCalendarTypeMessage) {
            (this.getCachedView(R.id.message_list_cal_share_organizer_view) as? LinearLayout)?.let { it.visibility = View.GONE }
            val boundItem = messageItem
            CreatorResolver.get().getCreatorNameByOccur(0, calDetail, object : CreatorNameCallback {
                override fun onFailed(errorMsg: String?) {}
                override fun onCreatorName(creatorName: String?, user: User?) {
                    if (this@MessageListMeetingDetailBaseItemView.messageItem !== boundItem) return
                    if (creatorName == null || creatorName.isBlank()) {
                        (this@MessageListMeetingDetailBaseItemView.getCachedView(R.id.message_list_cal_share_organizer_view) as? LinearLayout)?.let { it.visibility = View.GONE }
                    } else {
                        (this@MessageListMeetingDetailBaseItemView.getCachedView(R.id.message_list_cal_share_name_txt) as? ConfigurableTextView)?.text = creatorName
                        (this@MessageListMeetingDetailBaseItemView.getCachedView(R.id.message_list_cal_share_organizer_view) as? LinearLayout)?.let { it.visibility = View.VISIBLE }
                    }
                }
            })
        } else {
            // When extraValue is -1 and extraValueStr is non-empty, that string is shown as the
            // organizer name. The method then returns before any user lookup.
            if (!StringUtil2.isEmpty((messageItem as? CalEventShareBaseMessageItem<*>)?.extraValueStr) && (messageItem as? CalEventShareBaseMessageItem<*>)?.extraValue == -1L) {
                (getCachedView(R.id.message_list_cal_share_name_txt) as? ConfigurableTextView)
                        ?.text = (messageItem as CalEventShareBaseMessageItem<*>).extraValueStr
                (getCachedView(R.id.message_list_cal_share_organizer_view) as? LinearLayout)?.let { it.visibility = View.VISIBLE }
                return
            }
            (this.messageItem as? CalEventShareBaseMessageItem<*>)?.let { item ->
                val tmpCreatorVid = item.extraValue

                // Otherwise extraValue is read as the creator's vid. A value of 0 falls back to
                // the schedule's stored creator name; setOrganizerName hides the row when that
                // name is empty.
                if (tmpCreatorVid == 0L) {
                    val creatorName = this.calDetail?.creatorName?.let { ByteArrayUtil.bytesToString(it) }.orEmpty()
                    setOrganizerName(SpannableStringBuilder(creatorName))
                } else {
                    // The code handles both a returned conversation info and a later callback, so
                    // bindOrganizer can run twice for one bind. The second run simply paints the
                    // organizer row again with the same user.
                    val conversationInfo = ConversationEngine.getInstance().getUser(tmpCreatorVid,
                            item.conversationId,
                            item.isSaas) { info ->
                        info?.user?.takeIf { this.messageItem === item }?.let { user ->
                            this.bindOrganizer(user, tmpCreatorVid)
                        }
                    }
                    conversationInfo?.user?.let {
                        this.bindOrganizer(it, tmpCreatorVid)
                    }
                }
            }
        }
    }

    /**
     * Styles the header for each state. State 1 gets a white bubble and an accent-blue label.
     * State 3 gets a gray-tinted icon and a gray label. State 2 gets a drawable background and a
     * jade-tinted icon and label. Any other state leaves whatever style the view already had.
     */
    fun refreshCardStyle(meetingState: Int) {
        when (meetingState) {
            1 -> {
                (this.getCachedView(R.id.message_list_cal_share_main_content_img_view) as? BaseLinearLayout)?.setBackgroundResource(R.color.day_night_color_sp_bg_bubble_white)
                (this.getCachedView(R.id.message_list_cal_share_type_view_head) as? ImageView)?.let { (it as ImageView).background = WwUtil.getDrawable(R.drawable.message_list_meeting_detail_head_wait_ic) }
                (this.getCachedView(R.id.message_list_cal_share_type_view) as? ConfigurableTextView)?.text = WwUtil.getString(R.string.voip_meeting)
                (this.getCachedView(R.id.message_list_cal_share_type_view) as? ConfigurableTextView)?.setTextColor(WwUtil.getColor(R.color.final_color_accent_blue))
            }

            3 -> {
                (this.getCachedView(R.id.message_list_cal_share_main_content_img_view) as? BaseLinearLayout)?.setBackgroundResource(R.color.day_night_color_sp_bg_bubble_white)
                (this.getCachedView(R.id.message_list_cal_share_type_view_head) as? ImageView)?.let { (it as ImageView).background = ImageUtil.tint(WwUtil.getDrawable(R.drawable.message_list_meeting_detail_head_end_ic), WwUtil.getColor(R.color.day_night_color_base_gray_050)) }
                (this.getCachedView(R.id.message_list_cal_share_type_view) as? ConfigurableTextView)?.text = WwUtil.getString(R.string.message_list_meeting_detail_state_finish)
                (this.getCachedView(R.id.message_list_cal_share_type_view) as? ConfigurableTextView)?.setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_050))
            }

            2 -> {
                // The state-2 background is a drawable rather than a color, and it has separate
                // dark-mode and light-mode variants.
                if (WwUtil.isDarkMode()) {
                    (this.getCachedView(R.id.message_list_cal_share_main_content_img_view) as? BaseLinearLayout)?.let { (it as BaseLinearLayout).background = WwUtil.getDrawable(R.drawable.meeting_detail_item_top_head_dark_normal_bg) }
                } else {
                    (this.getCachedView(R.id.message_list_cal_share_main_content_img_view) as? BaseLinearLayout)?.let { (it as BaseLinearLayout).background = WwUtil.getDrawable(R.drawable.meeting_detail_item_top_head_normal_bg) }
                }
                (this.getCachedView(R.id.message_list_cal_share_type_view_head) as? ImageView)?.let { (it as ImageView).background = ImageUtil.tint(WwUtil.getDrawable(R.drawable.message_list_meeting_detail_head_wait_ic), WwUtil.getColor(R.color.final_color_chrome_jade)) }
                (this.getCachedView(R.id.message_list_cal_share_type_view) as? ConfigurableTextView)?.text = WwUtil.getString(R.string.message_list_meeting_detail_state_holding)
                (this.getCachedView(R.id.message_list_cal_share_type_view) as? ConfigurableTextView)?.setTextColor(WwUtil.getColor(R.color.final_color_chrome_jade))
            }
        }
    }

    /**
     * Sets the main join button for the given state, then binds the other-join-way hint, both
     * location rows and the attendee row. The enabled flag and isOnOtherDevice are reset first, so
     * values from an earlier binding of this view do not carry over.
     */
    fun refreshJoinButton(meetingState: Int) {
        this.isOnOtherDevice = false
        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.isEnabled = true
        when (meetingState) {
            2 -> {
                (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.visibility = View.VISIBLE
                val instance = calEventNoticeCardMessage?.instance

                Logger3.info(TAG, "instance", instance)
                // Toll cards skip the status lookup and show the enter button at once. Other cards
                // wait for the asynchronous status result before the button gets its final label
                // and click action.
                if (!this.isTollCard()) {
                    val boundItem = messageItem
                    MeetingManager.get().getOnMeetingStatus(instance, meetingCode, meetingId)
                            .done { result ->
                                if (this@MessageListMeetingDetailBaseItemView.messageItem !== boundItem) return@done
                                when (result) {
                                    // Result 1 gets a gray button with the has-entered label, and
                                    // its click still enters through onEnterClicked.
                                    1 -> {
                                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.text = WwUtil.getString(R.string.message_list_tencent_meeting_card_has_enter_meet)
                                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_050))
                                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.background = WwUtil.getDrawable(R.drawable.button_m_gray_black_background)
                                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.setOnClickListener {
                                            this@MessageListMeetingDetailBaseItemView.onEnterClicked()
                                        }
                                    }

                                    // Results 2, 3 and 4 differ only in their label. Each makes
                                    // the click open the detail screen and marks isOnOtherDevice.
                                    2 -> {
                                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.text = WwUtil.getString(R.string.message_list_tencent_meeting_card_has_enter_meet_phone)
                                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_050))
                                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.background = WwUtil.getDrawable(R.drawable.button_m_gray_black_background)
                                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.setOnClickListener {
                                            this@MessageListMeetingDetailBaseItemView.jumpMeetingDetail()
                                        }
                                        this@MessageListMeetingDetailBaseItemView.isOnOtherDevice = true
                                    }

                                    3 -> {
                                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.text = WwUtil.getString(R.string.message_list_tencent_meeting_card_has_enter_meet_pc)
                                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_050))
                                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.background = WwUtil.getDrawable(R.drawable.button_m_gray_black_background)
                                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.setOnClickListener {
                                            this@MessageListMeetingDetailBaseItemView.jumpMeetingDetail()
                                        }
                                        this@MessageListMeetingDetailBaseItemView.isOnOtherDevice = true
                                    }

                                    4 -> {
                                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.text = WwUtil.getString(R.string.message_list_tencent_meeting_card_has_enter_meet_ipad)
                                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_050))
                                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.background = WwUtil.getDrawable(R.drawable.button_m_gray_black_background)
                                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.setOnClickListener {
                                            this@MessageListMeetingDetailBaseItemView.jumpMeetingDetail()
                                        }
                                        this@MessageListMeetingDetailBaseItemView.isOnOtherDevice = true
                                    }

                                    else -> {
                                        // Any other result, such as 0 or an unknown value, shows
                                        // the normal enter button.
                                        showEnterMeetingButton()
                                    }
                                }
                            }
                } else {
                    showEnterMeetingButton()
                }
            }

            // State 1. With no card entity, only visibility is set, so any earlier label stays. A
            // creator that is an app user hides the button when joining is allowed; when joining
            // is hidden, the review label is shown instead.
            1 -> {
                (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.visibility = View.VISIBLE
                if (this.calEventNoticeCardMessage != null) {
                    if (this.isCreatedByAppUser && !isJoinHidden) {
                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.visibility = View.GONE
                    } else {
                        // The join label appears only while joining is allowed and no join has
                        // succeeded within the last KEEP_TIME. Right after a join, the review
                        // label set by joinMeeting stays in place.
                        if (!this.isJoinHidden && this.canUpdateFakeData()) {
                            (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                                    ?.text = WwUtil.getString(R.string.message_list_meeting_detail_add_meeting)
                            (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                                    ?.setTextColor(WwUtil.getColor(R.color.final_color_accent_blue))
                            (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                                    ?.background = WwUtil.getDrawable(R.drawable.meeting_detail_item_button_join_gray_background)
                            (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                                    ?.setOnClickListener {
                                        // Cards flagged needPassword first collect a password. The
                                        // dialog closes only when the join request succeeds; a
                                        // failed join passes no onFail, so the dialog stays open
                                        // for another try.
                                        if (needsPassword()) {
                                            createPasswordDialog(context, { password, dialog ->
                                                joinMeeting(password, { dialog.dismiss() }, null)
                                            }, true)
                                        } else {
                                            joinMeeting()
                                        }
                                    }
                        } else {
                            (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                                    ?.text = WwUtil.getString(R.string.message_list_meeting_detail_review_meeting)
                            (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                                    ?.setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_100))
                            (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                                    ?.background = WwUtil.getDrawable(R.drawable.meeting_detail_item_button_join_gray_background)
                            (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                                    ?.setOnClickListener {
                                        this@MessageListMeetingDetailBaseItemView.jumpMeetingDetail()
                                        // The value 2 sent here marks a review click, while
                                        // onEnterClicked sends 3 under the same event name.
                                        SS.reportWithValue(79506198, "nmeeting_card_button_click", MeetingManager.get().toUint64String(this@MessageListMeetingDetailBaseItemView.meetingId), 2)
                                    }
                        }
                    }
                }
            }

            // State 3. A cancellable schedule shows a cancel label whose click only shows a toast.
            // Otherwise the button offers recordings when needShowMediaRecord finds an item with
            // status 2, or else shows the over label, whose click opens the detail screen.
            3 -> {
                if (this.isCancellable) {
                    (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.visibility = View.VISIBLE
                    (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                            ?.text = WwUtil.getString(R.string.message_list_meeting_detail_cancel)
                    (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                            ?.setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_100))
                    (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                            ?.background = WwUtil.getDrawable(R.drawable.meeting_detail_item_button_join_gray_background)
                    (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                            ?.setOnClickListener {
                                if (this.isCreatedByAppUser) {
                                    ToastUtil.showInfo(WwUtil.getString(R.string.message_list_meeting_detail_cancel_tips_api))
                                } else {
                                    ToastUtil.showInfo(WwUtil.getString(R.string.message_list_meeting_detail_cancel_tips))
                                }
                            }
                } else {
                    (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.visibility = View.VISIBLE
                    (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                            ?.setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_100))
                    (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                            ?.background = WwUtil.getDrawable(R.drawable.meeting_detail_item_button_join_gray_background)
                    // mediaRecord is read once, so the click handler acts on the same object the
                    // label was chosen from.
                    val m = mediaRecord
                    if (m != null && this.needShowMediaRecord(m)) {
                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                                ?.text = WwUtil.getString(R.string.message_list_meeting_detail_view_media)
                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                                ?.setOnClickListener {
                                    // The list has at least one item here, since
                                    // needShowMediaRecord found one. More than one item opens a
                                    // chooser dialog. A single item opens its URL in the web
                                    // launcher, and a blank URL shows an error toast instead.
                                    m.mediaItems.let {
                                        if (it.size > 1) {
                                            MeetingManager.get().startMultiMediaDialog(this.activity, m.mediaItems, 1)
                                        } else {
                                            it[0].mediaUrl?.takeUnless { url -> url.isBlank() }?.let { url ->
                                                Logger3.info(TAG, "jump media record url", url)
                                                val params = JsWebLauncher.Params()
                                                params.url = url
                                                WebLauncher.open(context, params)
                                                SS.reportCount(79506198, "nmeeting_record_detail_click", 4)
                                            } ?: run {
                                                ToastUtil.showError(WwUtil.getString(R.string.message_list_meeting_detail_view_media_fail))
                                            }
                                        }
                                    }
                                    if (this.isAlwaysRecognized) {
                                        SS.reportWithExtra(79506198, "nmeeting_wwlink_card_lz_click", 1, "" + this.conversationId + "_" + ByteArrayUtil.toUnsignedString(meetingId))
                                    }
                                }
                    } else {
                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                                ?.text = WwUtil.getString(R.string.message_list_tencent_meeting_card_has_over)
                        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                                ?.setOnClickListener {
                                    this@MessageListMeetingDetailBaseItemView.jumpMeetingDetail()
                                    if (this@MessageListMeetingDetailBaseItemView.isAlwaysRecognized) {
                                        SS.reportWithExtra(79506198, "nmeeting_wwlink_card_jl_click", 1, "" + this@MessageListMeetingDetailBaseItemView.conversationId + "_" + ByteArrayUtil.toUnsignedString(this@MessageListMeetingDetailBaseItemView.meetingId))
                                    }
                                }
                    }
                }
            }
            else -> {
                // Unknown states only log. The button keeps its earlier look, but the rows below
                // are still bound.
                Logger3.error(TAG, "doBindData", "not support meeting state ${this.meetingState}!")
            }
        }

        bindOtherJoinWay()

        // subDesc drives the first location row; an empty value hides it.
        val showLocation: CharSequence? = (messageItem as? CalEventShareBaseMessageItem<*>)?.subDesc?.let {
            if (it.isEmpty()) null
            else it
        }
        if (showLocation != null) {
            (getCachedView(R.id.message_list_cal_location_txt) as? ConfigurableTextView)?.text = showLocation
            (getCachedView(R.id.message_list_cal_share_location_view) as? LinearLayout)?.let { it.visibility = View.VISIBLE }
        } else {
            (getCachedView(R.id.message_list_cal_share_location_view) as? LinearLayout)?.let { it.visibility = View.GONE }
        }

        // LocationFormatter receives the start and end times converted to Int, and a missing time
        // becomes 0.
        var locationText: String? = LocationFormatter.format(calDetail, (calDetail?.idxinfo?.starttime
                ?: 0L).toInt(), (calDetail?.idxinfo?.endtime ?: 0L).toInt())

        // Both null and blank take this branch, because the safe call yields null and null is not
        // false.
        if (locationText?.isBlank() != false) {
            locationText = null
        }
        locationText?.let {
            (getCachedView(R.id.message_list_cal_meeting_location_txt) as? ConfigurableTextView)?.text = locationText
            (getCachedView(R.id.message_list_cal_share_meeting_location_view) as? LinearLayout)?.let { it.visibility = View.VISIBLE }
        } ?: run {
            (Runnable {
                (getCachedView(R.id.message_list_cal_share_meeting_location_view) as? LinearLayout)?.let { it.visibility = View.GONE }
            }).run()
        }

        // This is a hard cast, so the layout must hold a ConfigurableTextView with this id.
        val meetingAttendeeText: TextView = getCachedView(R.id.message_list_cal_share_member_view_tv) as ConfigurableTextView
        // The attendee text is built asynchronously. The callback checks that the schedule id it
        // was built for still matches the schedule bound now. If the view was rebound meanwhile,
        // the late result hides the row instead of showing another schedule's attendees.
        this.bindAttendeeText(meetingAttendeeText, object : AttendeeTextHelper.Callback {
            override fun onResult(vScheduleId: String?, suffix: CharSequence?) {
                val scheduleId: String? = this@MessageListMeetingDetailBaseItemView.calDetail?.let {
                    it.scheduleId?.let { it1 ->
                        ByteArrayUtil.bytesToString(it1)
                    }
                }

                if (vScheduleId == scheduleId) {
                    val sTemp = suffix.takeUnless { it.isNullOrBlank() }
                    if (sTemp != null) {
                        (getCachedView(R.id.message_list_cal_share_member_view_tv) as? ConfigurableTextView)?.text = sTemp
                        (getCachedView(R.id.message_list_cal_share_member_view) as? LinearLayout)?.let { it.visibility = View.VISIBLE }
                    } else {
                        (getCachedView(R.id.message_list_cal_share_member_view) as? LinearLayout)?.let { it.visibility = View.GONE }
                    }
                } else {
                    (getCachedView(R.id.message_list_cal_share_member_view) as? LinearLayout)?.let { it.visibility = View.GONE }
                }
            }
        })
    }

    /**
     * Toll cards get the immediate-enter label and other cards the plain enter label. Both get
     * white text and the enter background, and their click goes to onEnterClicked.
     */
    fun showEnterMeetingButton() {
        if (this.isTollCard()) {
            (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
        } else {
            (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
        }?.text =
                if (this.isTollCard()) WwUtil.getString(R.string.message_list_meeting_detail_enter_meeting_immediately)
                else WwUtil.getString(R.string.message_list_meeting_detail_enter_meeting)
        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                ?.setTextColor(WwUtil.getColor(R.color.final_color_base_white_100))
        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                ?.background = WwUtil.getDrawable(R.drawable.meeting_detail_item_button_enter_background)
        (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                ?.setOnClickListener { this@MessageListMeetingDetailBaseItemView.onEnterClicked() }
    }

    /**
     * Sends one exposure event per bind, named after state 1, 2 or 3; any other state sends
     * nothing. When isAlwaysRecognized holds, a second event is sent whose value equals the state,
     * and states outside 1 to 3 skip it because their value is 0.
     */
    fun reportExposure() {
        val cardInfoMeetingState = meetingState
        var str = ""
        when (cardInfoMeetingState) {
            1 -> str = "nmeeting_tmjx_exposure_todo"
            2 -> str = "nmeeting_tmjx_exposure_ing"
            3 -> str = "nmeeting_tmjx_exposure_end"
        }
        if (str.isNotBlank()) {
            SS.reportWithExtra(79506198, str, 0, "" + this.conversationId + "_" + ByteArrayUtil.toUnsignedString(meetingId))
        }

        if (isAlwaysRecognized) {
            val rate = when (meetingState) {
                1 -> {
                    1L
                }
                2 -> {
                    2L
                }
                3 -> {
                    3L
                }
                else -> {
                    0L
                }
            }

            if (rate > 0) SS.reportWithExtra(79506198, "nmeeting_wwlink_see_im", rate, "" + this.conversationId + "_" + ByteArrayUtil.toUnsignedString(meetingId))
        }

    }

    /**
     * Starts the KEEP_TIME window that canUpdateFakeData checks.
     */
    fun markUiFakeKeep() {
        uiKeepTime = System.currentTimeMillis()
        Logger3.info(TAG, "setUiFakeKeep cur: ${System.currentTimeMillis()}, uiKeep: $uiKeepTime")
    }

    /**
     * Null or empty text hides the organizer row rather than showing a blank name.
     */
    fun setOrganizerName(organizer: SpannableStringBuilder?) {
        if (organizer != null && organizer.isNotEmpty()) {
            (this.getCachedView(R.id.message_list_cal_share_name_txt) as? ConfigurableTextView)?.let { it.text = organizer }
            (this.getCachedView(R.id.message_list_cal_share_organizer_view) as? LinearLayout)?.let { it.visibility = View.VISIBLE }
        } else {
            (this.getCachedView(R.id.message_list_cal_share_organizer_view) as? LinearLayout)?.let { it.visibility = View.GONE }
        }
    }

    /**
     * Without a display name, the schedule's stored creator name and corp name are used, and a
     * creator that is an app user gets an empty corp part. With a display name, the suffix
     * returned by getSuffixOfUser is used at once; if its callback later gives a non-empty suffix,
     * the row is painted again with it. A creator that is an app user gets no suffix at all.
     */
    fun bindOrganizer(user: User, creatorVid: Long) {
        if (TextUtils.isEmpty(user.displayName)) {
            var nickname: String? = calDetail?.extrainfo?.createName?.let { bArray -> ByteArrayCodec.decode(bArray) }
            val corpName: String? = if (!isCreatedByAppUser) calDetail?.extrainfo?.createCorpName?.let { bArray -> ByteArrayCodec.decode(bArray) } else ""
            setOrganizerName(buildNameSpan(nickname, corpName, creatorVid))
        } else {
            val nameDisplay = user.getDisplayName("", true, R.string.contact_concate_name)
            val suffix: String? = if (!isCreatedByAppUser) {
                MeetingManager.get().getSuffixOfUser(user) { creatorSuffix ->
                    if (creatorSuffix != null && creatorSuffix.isNotEmpty()) {
                        setOrganizerName(buildNameSpan(nameDisplay, creatorSuffix, creatorVid))
                    }
                }
            } else {
                ""
            }

            setOrganizerName(buildNameSpan(nameDisplay, suffix.orEmpty(), creatorVid))
        }
    }


    /**
     * Applies a fetched card response. The stored message content is replaced and saved only when
     * all of these hold: the item's isSaas is false, the parsed event points at this card's
     * meeting id, and the response carries card content. After that, the extension-based update
     * runs, and the schedule's meeting state takes the response's state or keeps the old one.
     */
    fun handleMeetingCardRsp(msg: com.tencent.wework.foundation.model.Message, rsp: TencentMeetingProtocol.GetMeetingCardMemberRsp?) {
        val message = this.messageItem
        if (message is CalEventShareBaseMessageItem<*>) {
            msg.requestInfo()

            val event = WwCalendar.CalEventNoticeCardMessage.parseFrom(msg.info.content)
            if (!(message.isSaas) && event != null && event.event != null && event.event.sourceInfo != null && event.event.sourceInfo.txmeeting != null && event.event.sourceInfo.txmeeting.meetingid == this.meetingId) {
                rsp?.takeIf { it.meetingCardContent != null }?.let {
                    msg.info.content = rsp.meetingCardContent
                    ConversationService.getService().UpdateMessage(message.message, msg.info)

                }
            }
        }

        this.updateMessageMeetingState(msg)

        // oldState is read before the write below, so a response without card info leaves the
        // state unchanged.
        val oldState: Int = this.meetingState

        calDetail?.takeUnless { it.sourceInfo?.txmeeting == null }?.let {
            it.sourceInfo.txmeeting.meetingState = rsp?.takeIf { it.cardInfo != null }?.cardInfo?.meetingState ?: oldState
        }

        Logger3.debug(TAG, "meetingState old ", oldState, " new ", rsp?.takeIf { it.cardInfo != null }?.cardInfo?.meetingState)
    }


    /**
     * Converts vids asynchronously. Then, if the message carries the meeting-card extension, it
     * copies that extension into the stored message item with the same conversation and id,
     * provided that item's isSaas is false, and saves it. Messages without info or without the
     * extension are left alone.
     */
    fun updateMessageMeetingState(msg: com.tencent.wework.foundation.model.Message) {
        msg.requestInfo()

        val boundItem = this.messageItem
        VidConverter.convertVidToLocalForMessageAsPromise(msg).done { convertMsg ->
            (convertMsg as com.tencent.wework.foundation.model.Message?)?.takeUnless { it.info == null }?.let { message ->
                message.info.extraContent?.takeIf { it.hasExtension(WwMessage.meetingCardMsg) }?.let { extraContent ->
                    (extraContent.getExtension(WwMessage.meetingCardMsg) as WwMessage.ExtraMeetingMsg?)?.let { exmsg ->
                        MessageManager.getInstance().getMessageItem((boundItem as CalEventShareBaseMessageItem<*>).conversationId,
                                (boundItem as CalEventShareBaseMessageItem<*>).id)?.takeUnless { it.isSaas }?.let {
                            val m: Message = it.message
                            m.info.extraContent = MessageManager.buildExtraContent(m.info, exmsg)
                            val event = WwCalendar.CalEventNoticeCardMessage.parseFrom(exmsg.content)
                            Logger3.debug(TAG, "CalEventNoticeCardMessage meetingState new ", event?.event?.sourceInfo?.txmeeting?.meetingState)
                            ConversationService.getService().UpdateMessage(m, m.info)
                        }
                    }
                }
            }
        }
    }

    /**
     * A cancellable schedule only shows a toast, chosen by whether the creator is an app user.
     * Otherwise each of states 1 to 3 opens the detail screen and reports a click with the state
     * as its value. Unknown states send only the optional reports above.
     */
    override fun onCardClick() {
        if (this.isCancellable) {
            if (this.isCreatedByAppUser) {
                ToastUtil.showInfo(WwUtil.getString(R.string.message_list_meeting_detail_cancel_tips_api))
            } else {
                ToastUtil.showInfo(WwUtil.getString(R.string.message_list_meeting_detail_cancel_tips))
            }
        } else {
            if (this.isOnOtherDevice) SS.reportWithExtra(79506198, "nmeeting_on_other_device_card_click", 1, ByteArrayUtil.toUnsignedString(meetingId))

            if (this.isAlwaysRecognized) {
                SS.reportWithExtra(79506198, "nmeeting_wwlink_card_detail_click", 1, "" + this.conversationId + "_" + ByteArrayUtil.toUnsignedString(meetingId))
            }

            when (meetingState) {
                1 -> {
                    this.jumpMeetingDetail()
                    SS.reportWithValue(79506198, "nmeeting_card_click", MeetingManager.get().toUint64String(meetingId), 1)
                }

                2 -> {
                    jumpMeetingDetail()
                    SS.reportWithValue(79506198, "nmeeting_card_click", MeetingManager.get().toUint64String(meetingId), 2)
                }
                3 -> {
                    jumpMeetingDetail()
                    SS.reportWithValue(79506198, "nmeeting_card_click", MeetingManager.get().toUint64String(meetingId), 3)
                }
                else -> {}
            }
        }
    }

    /**
     * Sends a modify request with command 4 for this meeting, and includes the password only when
     * it is non-empty. On success, onSuccess runs, a toast shows, and the button switches to the
     * review label on the main thread with the keep window started; then refreshCard fetches fresh
     * state. A failure only calls onFail. The toll-card report is sent when the request starts,
     * whatever its outcome.
     */
    fun joinMeeting(password: String = "", onSuccess: (() -> Unit)? = null, onFail: (() -> Unit)? = null) {
        val req = TencentMeetingProtocol.ModifyTxhyMeetingReq()
        req.cmd = 4
        req.meetingid = this.meetingId
        req.meetingUrl = this.meetingUrl
        req.creatorSource = this.calEventNoticeCardMessage?.creatorSource ?: 0
        if (password.isNotEmpty()) {
            req.password = password
        }

        MeetingPluginService.getService()?.ModifyMeetingWithCmd(req)?.done {
            Logger3.info(TAG, "doStartGroupChatByUsers update success!")
            onSuccess?.invoke()
            ToastUtil.showSuccess(WwUtil.getString(R.string.message_list_meeting_detail_join_success))
            MainHandler.post(Runnable {
                // Starting the keep window here means a state-1 rebind within KEEP_TIME shows the
                // review label rather than the join label.
                markUiFakeKeep()
                (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.text = WwUtil.getString(R.string.message_list_meeting_detail_review_meeting)
                (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)
                        ?.setTextColor(WwUtil.getColor(R.color.day_night_color_base_black))
                (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.background = WwUtil.getDrawable(R.drawable.meeting_detail_item_button_join_gray_background)
                (getCachedView(R.id.message_list_meeting_detail_join_view) as? AlphaTextView)?.setOnClickListener {
                    this@MessageListMeetingDetailBaseItemView.jumpMeetingDetail()
                }
            })
            refreshCard()
        }?.fail { onFail?.invoke() }

        if (isTollCard()) {
            SS.meetingReporter.report("nmeeting_tollcard_button_click", if (isCreatorSourceMeeting()) 4L else 1L, MeetingManager.get().toUint64String(meetingId))
        }
    }

    /**
     * If a recording list has items but none with status 2, a forced refresh is requested first so
     * the card can pick up newer media info. The detail screen then opens only when
     * checkMeetingEnableAndNotice allows it, and the toll report is sent only in that case.
     */
    fun jumpMeetingDetail() {
        Logger3.info(TAG, "jumpMeetingDetail")
        mediaRecord?.takeUnless { it.mediaItems == null || it.mediaItems.isEmpty() || this.needShowMediaRecord(it) }?.let {
            Logger3.info(TAG, "found processing record, do refresh!")
            this.refreshCard(true)
        }

        if (MeetingManager.get().checkMeetingEnableAndNotice()) {
            openMeetingDetail(buttonType)
            if (isTollCard()) {
                SS.meetingReporter.report("nmeeting_tollcard_button_click", if (isCreatorSourceMeeting()) 5L else 2L, MeetingManager.get().toUint64String(meetingId))
            }
        }
    }

    /**
     * Opens the external meeting app only when its package is installed and the card has a schema.
     * A missing app shows an alert dialog, while a missing schema only logs a warning.
     */
    fun jumpToWeMeetApp() {
        if (WwUtil.isAppInstalled("com.tencent.wemeet.app")) {
            val txhySchema = this.txhySchema
            Logger3.info(TAG, "schema", txhySchema)
            if (txhySchema.isNotEmpty()) {
                MeetingManager.get().jumpWeMeetAppBySchema(context, txhySchema, conversationId, meetingId)
                SS.reportWithExtra(79506198, "nmeeting_tmjx_tmenter_click", 1, "" + this.conversationId + "_" + ByteArrayUtil.toUnsignedString(meetingId))
                SS.meetingReporter.reportEvent("nmeeting_tollcard_sheet_tencent_enter")
            } else {
                Logger3.warn(TAG, "txhy schema is blank")
            }
        } else {
            Logger3.warn(TAG, "the wemeet app is not exist")
            ListDialogHelper.showAlertDialog(context,
                    WwUtil.getString(R.string.message_list_meeting_detail_join_tm_no_app),
                    null,
                    WwUtil.getString(R.string.common_I_know),
                    "",
                    null)
        }
    }

    /**
     * Builds a card request from this card's meeting id, URL, creator source and stored content,
     * with scene 3 for toll cards and 1 otherwise. The first call on a view only clears
     * isFirstRefresh, so the first bind relies on data already held. Later calls fetch, and on
     * success they apply the response and bind again. Without a card message the method only logs.
     */
    fun refreshCard(isForceRefresh: Boolean = false) {
        cardMessage?.let { msg ->
            val cardMeetingInfo = TencentMeetingProtocol.TxhyCardMeetingInfo()
            cardMeetingInfo.meetingId = meetingId
            cardMeetingInfo.meetingUrl = meetingUrl
            cardMeetingInfo.creatorSource = calEventNoticeCardMessage?.creatorSource ?: 0

            val askCardMeetingReq = TencentMeetingProtocol.GetMeetingCardMemberReq()
            askCardMeetingReq.meetingInfo = cardMeetingInfo
            askCardMeetingReq.scence = if (isTollCard()) 3 else 1
            askCardMeetingReq.refreshByContent = true
            askCardMeetingReq.meetingCardContent = getMeetingCardContent()
            askCardMeetingReq.meetingCardContentType = getMeetingCardContentType()

            if (!this.isFirstRefresh) {
                val boundItem = messageItem
                val saasMessage = MessageFetcher.getSaasMessage(msg.info.id) { msg }
                MeetingPluginService.getService()?.FetchMsgMeetingInfo(askCardMeetingReq, saasMessage, isForceRefresh)
                        ?.done { rsp ->
                            // A row rebound to another message meanwhile ignores this answer.
                            if (this@MessageListMeetingDetailBaseItemView.messageItem !== boundItem) return@done
                            handleMeetingCardRsp(saasMessage, rsp as TencentMeetingProtocol.GetMeetingCardMemberRsp?)
                            // bindCardData never calls refreshCard, so this rebind does not start
                            // another fetch.
                            bindCardData()
                        }
                        ?.fail { }
            }
            isFirstRefresh = false
        } ?: Logger3.error(TAG, "refreshCard", "message is null!")
    }


    /**
     * Recording the reference is best effort. Any exception, including from the hard cast of the
     * item, is logged, and the base class's reference still stands.
     */
    override fun referenceMessage() {
        super.referenceMessage()
        try {
            MessageReferencer.record(true,
                    meetingId,
                    conversationItem?.let { it.remoteId ?: 0L } ?: 0L,
                    (messageItem as CalEventShareBaseMessageItem<*>).messageEntity)
        } catch (e: Exception) {
            Logger3.error(TAG, "onReference", e)
        }

    }

    fun buildNameSpan(nickName: String?, corpName: String?, vid: Long): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        if (nickName == null || nickName.isEmpty()) {
            return spannableStringBuilder
        }
        spannableStringBuilder.append(nickName)
        if (isCreatedByAppUser) {
            return spannableStringBuilder
        }
        if (corpName == null || corpName.isEmpty()) {
            return spannableStringBuilder
        }
        // from records where the corp part starts, so only that part is colored.
        val from = spannableStringBuilder.length
        spannableStringBuilder.append(corpName)

        if (BaseUser.isWeixinXidUser(vid)) {
            spannableStringBuilder.setSpan(ForegroundColorSpan(WwUtil.getColor(R.color.wechat_green_text_color)), from, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            spannableStringBuilder.setSpan(ForegroundColorSpan(WwUtil.getColor(R.color.config_orange_color)), from, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableStringBuilder
    }

    /**
     * These decoded fields return an empty string when the source bytes are absent, so callers
     * test for emptiness rather than null.
     */
    private val title: String
        get() = calDetail?.subject?.let { ByteArrayCodec.decode(it) }.orEmpty()

    private val meetingUrl: String
        get() = calEventNoticeCardMessage?.meetUrl?.let { ByteArrayCodec.decode(it) }.orEmpty()

    private val txhySchema: String
        get() = calEventNoticeCardMessage?.txhySchema?.let { ByteArrayCodec.decode(it) }.orEmpty()

    /**
     * This is 0 when the schedule has no meeting source, and requests and reports then carry 0.
     */
    val meetingId: Long
        get() = calDetail?.sourceInfo?.txmeeting?.meetingid ?: 0


    private val meetingCode: String
        get() = calDetail?.sourceInfo?.txmeeting?.code ?: ""

    /**
     * True only when the item's content type is 211.
     */
    val isCalendarTypeMessage: Boolean
        get() = this.messageItem?.let { it as? CalEventShareBaseMessageItem<*> }?.contentType == 211

    val calEventNoticeCardMessage: WwCalendar.CalEventNoticeCardMessage?
        get() = messageItem?.let { it as? CalEventShareBaseMessageItem<*> }?.messageEntity?.let {
            it as? WwCalendar.CalEventNoticeCardMessage
        }

    /**
     * A parse error is printed and the result is null.
     */
    private val noticeCardMessageEntity: WwCalendar.CalEventNoticeCardMessage?
        get() {
            var message: WwCalendar.CalEventNoticeCardMessage? = null
            messageItem?.originalData?.let {
                try {
                    message = WwCalendar.CalEventNoticeCardMessage.parseFrom(it)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            return message
        }

    private val phoneInfo: CalendarCgi.ScheduleSourceInfo.TxMeetingPhoneInfo?
        get() = calDetail?.sourceInfo?.txmeeting?.phoneInfo

    // A missing or zero state counts as "not started" (1).
    private val meetingState: Int
        get() {
            val state = calDetail?.sourceInfo?.txmeeting?.meetingState ?: 1
            return if (state != 0) state else 1
        }

    /**
     * Schedule-share items supply their own calendar detail. Other items fall back to the event
     * inside a notice-card entity, and anything else gives null, which makes most getters here
     * return their defaults.
     */
    val calDetail: CalendarCgi.ScheduleDetail?
        get() {
            var calDetail: CalendarCgi.ScheduleDetail? = null
            val messageItem = this.messageItem
            if (messageItem is CalEventShareBaseMessageItem<*>) {
                calDetail = messageItem.calendarDetail
            } else {
                val obj = messageItem?.messageEntity
                if (obj is WwCalendar.CalEventNoticeCardMessage) {
                    calDetail = obj.event
                }
            }
            return calDetail
        }


    /**
     * open so subclasses can supply a different message. refreshCard and conversationId both read
     * it.
     */
    open val cardMessage: Message?
        get() = this.message

    /**
     * All three casts are hard casts, so each id must exist in the layout as a BaseLinearLayout.
     */
    override fun getHighlightViews(): List<View> {
        return mutableListOf<View>(
                this.getCachedView(R.id.message_list_cal_share_main_content_bg_view) as BaseLinearLayout,
                this.getCachedView(R.id.message_list_cal_share_bottom_view) as BaseLinearLayout,
                this.getCachedView(R.id.message_list_meeting_detail_join_view_layout) as BaseLinearLayout
        )
    }


    override fun getMoreOperationTypes(): IntArray {
        return intArrayOf(101, 108, 105, 127, 999)
    }

    /**
     * Gathers ids, account vids and card fields into one text and opens it in a full-screen text
     * screen. It then records a reference with false as the first argument, and this happens even
     * when no message item is bound.
     */
    override fun showDebugInfo() {
        messageItem?.let {
            it.refreshContent()
            var devInfo = WwUtil.formatString(R.string.message_list_item_debug_info, it.localId, it.remoteId, it.contentType, it.senderId, it.javaClass.simpleName, this.javaClass.simpleName) + StringUtil2.getLineSeparator() + StringUtil2.nullToEmpty(
                    debugInfo) + StringUtil2.getLineSeparator()

            val senderUser = ConversationEngine.getInstance().getUserCached(it.senderId, null, false)
            if (null != senderUser) {
                devInfo += StringUtil2.getLineSeparator() + "Sender CorpId:" + senderUser.corpId + StringUtil2.getLineSeparator()
            }

            devInfo += StringUtil2.getLineSeparator() + "-----------------------" + StringUtil2.getLineSeparator()

            calEventNoticeCardMessage?.let {
                devInfo += "myVid:" + IAccount.get().currentVid + StringUtil2.getLineSeparator()
                devInfo += "mySaasVid:" + IAccount.get().saasVid + StringUtil2.getLineSeparator()
                devInfo += "发起人:" + (it.event?.createVid ?: 0L) + StringUtil2.getLineSeparator()

                devInfo += "meetingid:" + MeetingManager.get().toUint64String(this.meetingId) + StringUtil2.getLineSeparator()
                devInfo += "meetingCode:" + meetingCode + StringUtil2.getLineSeparator()


                devInfo += "卡片类型(cardSource):" + it.cardSource + StringUtil2.getLineSeparator()
                devInfo += "按钮状态(buttonType):" + it.buttonType + StringUtil2.getLineSeparator()
                devInfo += "need_password(老会议卡片预约密码):" + needsPassword() + StringUtil2.getLineSeparator()

                devInfo += "title:" + it.title?.let { ByteArrayCodec.decode(it) } + StringUtil2.getLineSeparator()
                devInfo += "event.sourceInfo.txmeeting.meetingState=" + it.event?.sourceInfo?.txmeeting?.meetingState + StringUtil2.getLineSeparator()
                devInfo += "event.sourceInfo.txmeeting.meetingType=" + it.event?.sourceInfo?.txmeeting?.meetingType + StringUtil2.getLineSeparator()

                devInfo += "sourceInfo=" + it.sourceInfo?.let { ByteArrayCodec.decode(it) } + StringUtil2.getLineSeparator()
            }

            ShowBigTextActivity.start(context, devInfo, -1, it.messageID, false)
        }

        MessageReferencer.record(false,
                meetingId,
                conversationItem?.let { it.remoteId ?: 0L } ?: 0L,
                messageItem?.let { (it as? CalEventShareBaseMessageItem<*>)?.messageEntity })
    }

    /**
     * The constant fields fix the entry source, page and query scene. Only the meeting id,
     * schedule id, URL, creator source, button type and meeting code vary from card to card.
     */
    fun openMeetingDetail(buttonType: Int) {
        val meeting: IMeeting = MeetingManager.get()
        val param = MeetingInfoDetailActivity_Param()
        param.meetingId = meetingId
        param.fromWhere = 2
        param.scheduleId = calDetail?.scheduleId?.let { ByteArrayUtil.bytesToString(it) }
        param.sourceType = 0
        param.pageType = 1
        param.meetingUrl = meetingUrl
        param.creatorSource = calEventNoticeCardMessage?.creatorSource ?: 0
        param.buttonType = buttonType
        param.authMeetingCode = meetingCode
        param.queryScene = 2
        meeting.startMeetingDetailActivity(param)
    }

    /**
     * Enters the meeting by code and id, then reports the card's share code when it has one.
     * orEmpty makes shareCode non-null, so only emptiness is checked. The toll report sends 6 for
     * a creator-source meeting and 3 otherwise.
     */
    fun enterMeeting2() {
        val meetingId: Long = this.meetingId
        val meetingCode: String = this.meetingCode
        Logger3.info(TAG, "enterMeeting", "meetingId:" + MeetingManager.get().toUint64String(meetingId), "meetingCode:" + meetingCode)
        MeetingManager.get().enterMeeting(context, meetingCode, meetingId, 5L)
        val shareCode: String? = calEventNoticeCardMessage?.meetingShareCode?.let { ByteArrayUtil.bytesToString(it) }.orEmpty()
        shareCode?.takeUnless { it.isEmpty() }?.let {
            MeetingPluginService.getService()?.let {
                val req = TencentMeetingProtocol.ReportTxhyShareInfoReq()
                req.code = shareCode
                it.ReportTxhyShareInfo(req)
            }
        }

        if (isTollCard()) {
            SS.meetingReporter.report("nmeeting_tollcard_button_click", if (isCreatorSourceMeeting()) 6L else 3L, MeetingManager.get().toUint64String(this.meetingId))
        }
    }

    /**
     * The attendee text is measured with the view's paint against a width of 144 dp, and the
     * result arrives through the callback.
     */
    fun bindAttendeeText(tv: TextView, callback: AttendeeTextHelper.Callback) {
        AttendeeTextHelper.buildAttendeeText(tv.paint,
                WwUtil.dip2px(144f),
                AttendeeTextHelper.getDefaultConfig(),
                this.calDetail, callback, false)
    }


    /**
     * The hint view is shown only when shouldShowJoinHint holds. Its label and click depend on
     * canJoinByPhone: with phone items and a schema, the click opens a choice list; otherwise it
     * goes straight to the external app.
     */
    fun bindOtherJoinWay() {
        (getCachedView(R.id.message_list_meeting_detail_other_join_way) as? AlphaTextView)
                ?.visibility = if (shouldShowJoinHint()) View.VISIBLE else View.GONE

        val canJoinByPhone = this.phoneInfo?.items?.isNotEmpty() == true && txhySchema.isNotEmpty()
        (getCachedView(R.id.message_list_meeting_detail_other_join_way) as? AlphaTextView)
                ?.textSize = 15f

        if (isTollCard()) {
            (getCachedView(R.id.message_list_meeting_detail_other_join_way) as? AlphaTextView)
                    ?.background = WwUtil.getDrawable(R.drawable.button_m_white_background)
        }

        (getCachedView(R.id.message_list_meeting_detail_other_join_way) as? AlphaTextView)
                ?.text = WwUtil.getString(if (canJoinByPhone) R.string.message_list_meeting_detail_other_join_way else R.string.message_list_meeting_detail_join_tm)
        (getCachedView(R.id.message_list_meeting_detail_other_join_way) as? ConfigurableTextView)
                ?.setOnClickListener {
                    if (canJoinByPhone) {
                        showJoinOptions()
                    } else {
                        jumpToWeMeetApp()
                    }
                }
    }

    /**
     * Offers entry 1 for the app when a schema exists, and entry 2 for phone when phone items
     * exist. With neither, nothing is shown and nothing is reported. The event is reported once
     * each time the list is shown.
     */
    fun showJoinOptions() {
        val items = ArrayList<DialogItem>()
        if (txhySchema.orEmpty().isNotBlank()) {
            items.add(DialogItem(WwUtil.getString(R.string.message_list_meeting_detail_join_tm), 1))
        }
        if (null != phoneInfo && phoneInfo?.items.orEmpty().isNotEmpty()) {
            items.add(DialogItem(WwUtil.getString(R.string.message_list_meeting_detail_join_phone), 2))
        }

        if (items.isEmpty()) {
            return
        }
        ListDialogHelper.showListDialog(context,
                items,
                1,
                false) { dialogItem ->
            when (dialogItem?.id) {
                1 -> jumpToWeMeetApp()
                2 -> showPhoneNumberList()
            }
        }
        SS.meetingReporter.reportEvent("nmeeting_tollcard_moreway_click")
    }

    /**
     * Each entry's id is its index in the original list, counting skipped nulls. Example: [A,
     * null, B] shows two entries with ids 0 and 2, and picking B reads items[2]. An empty number
     * or the literal "0000" is not dialed.
     */
    fun showPhoneNumberList() {
        this.phoneInfo?.items?.takeUnless { it.isEmpty() }?.let { items ->
            items.mapIndexedNotNull { index, phoneItem ->
                if (phoneItem != null) {
                    DialogItem("${phoneItem.shortTel} (${phoneItem.location})", index, 0, WwUtil.getColor(R.color.day_night_color_accent_blue))
                } else {
                    null
                }
            }.takeUnless { it.isEmpty() }?.let {
                ListDialogHelper.showTitledListDialog(context,
                        it,
                        1,
                        false,
                        WwUtil.getString(R.string.message_list_meeting_detail_join_phone_title),
                        1) { dialogItem ->
                    val tel = items[dialogItem!!.id]?.tel ?: ""
                    if (!TextUtils.isEmpty(tel) && "0000" != tel) {
                        PhoneCallHelper.dial(tel, IEnterpriseMgr.get().isCurrentCorpTencent)
                        SS.reportWithExtra(79506198, "nmeeting_tmjx_tmenter_pstn_bd", 1, "${this@MessageListMeetingDetailBaseItemView.conversationId}_${ByteArrayUtil.toUnsignedString(meetingId)}")
                    }
                }
            }
        }
    }


    /**
     * dialog is assigned before any input can arrive, so the callback sees it. Empty input does
     * nothing and leaves the dialog open. Input is masked by the password transformation, and the
     * cast requires showInputDialog to return a CustomInputDialog.
     */
    fun createPasswordDialog(context: Context, function: (String, Dialog) -> Unit, isMain: Boolean): Dialog {
        var dialog: Dialog? = null
        dialog = ListDialogHelper.showInputDialog(context,
                WwUtil.getString(R.string.message_list_meeting_detail_join_meeting_password_dialog_title),
                null,
                WwUtil.getString(R.string.common_ok),
                WwUtil.getString(R.string.common_cancel),
                WwUtil.getString(R.string.message_list_meeting_detail_join_meeting_password_dialog_hint),
                "",
                18) { canceled, passwordString ->
            if (!canceled && !passwordString.isNullOrEmpty()) {
                function(passwordString, dialog!!)
            }
            false
        }
        (dialog as CustomInputDialog).editText?.transformationMethod = PasswordTransformationMethod.getInstance()
        return dialog
    }

    /**
     * For toll cards that still need the first-time guide, a tips dialog is shown first.
     * Confirming marks the guide as shown and then enters, so entering waits on the dialog. The
     * reports below are sent at click time, even if the dialog is later dismissed.
     */
    fun onEnterClicked() {
        if (isTollCard() && MeetingManager.get().isShowEnterMeetingGuideWithExtraMeetingMsg(message)) {
            val loginUser = IAccount.get().loginUser
            MeetingFirstJoinTipsDialog.show(this.activity, buildNameSpan(loginUser.displayName, "@" + IEnterpriseMgr.get().getCorpName(loginUser.corpId), IAccount.get().vid), object : MeetingFirstJoinTipsDialog.OnConfirmListener {
                override fun onConfirm() {
                    MeetingManager.get().markEnterMeetingGuideShow()
                    enterMeeting2()
                }
            })
        } else {
            enterMeeting2()
        }

        if (this.isTollCard()) {
            SS.reportWithExtra(79506198, "nmeeting_tmjx_enter", 1, "" + this.conversationId + "_" + ByteArrayUtil.toUnsignedString(meetingId))
        }
        if (this.isAlwaysRecognized) {
            SS.reportWithExtra(79506198, "nmeeting_wwlink_card_enter_click", 1, "" + this.conversationId + "_" + ByteArrayUtil.toUnsignedString(meetingId))
        }
        SS.reportWithValue(79506198, "nmeeting_card_button_click", MeetingManager.get().toUint64String(meetingId), 3)
    }


    /**
     * Evaluated again on every read, against the current message.
     */
    val isAlwaysRecognized: Boolean
        get() = MeetingManager.get().isAlwaysRecognizeMeetingMessage(message)

    /**
     * When the title is empty and the content is empty, the result is false. Otherwise the result
     * is whether the description is non-empty.
     */
    fun hasDescriptionContent(): Boolean {
        if (this.title.isEmpty()) {
            val content = this.messageItem?.content
            if (content == null || content.isEmpty()) {
                return false
            }
        }
        return this.messageItem?.description?.isNotEmpty() == true
    }


    val mediaRecord: TencentMeetingProtocol.MeetingMedia?
        get() = calEventNoticeCardMessage?.mediaInfo


    fun needsPassword(): Boolean {
        return calEventNoticeCardMessage?.needPassword ?: false
    }


    /**
     * Returns true as soon as any item has status 2. A null record, a null list or an empty list
     * gives false.
     */
    fun needShowMediaRecord(media: TencentMeetingProtocol.MeetingMedia?): Boolean {

        if (media == null || media.mediaItems == null) {
            Logger3.info(TAG, "mediaItems is null")
            return false
        }

        val mediaItems: Array<TencentMeetingProtocol.MeetingMediaItem> = media.mediaItems

        for (mediaItem in mediaItems) {
            if (mediaItem.status == 2) {
                return true
            }
        }

        Logger3.info(TAG, "needShowMediaRecord all media is processing", mediaItems.size)
        return false
    }



    /**
     * A creator source of 1 changes the values sent in toll reports, and together with a
     * buttonType of 1 it hides joining.
     */
    fun isCreatorSourceMeeting(): Boolean {
        return calEventNoticeCardMessage?.creatorSource == 1
    }

    /**
     * Always false here. A subclass that returns true changes the request scene, the enter label,
     * the hint styling and visibility, the status lookup and several reports.
     */
    open fun isTollCard(): Boolean {
        return false
    }


    /**
     * Sent as the request's card content. When the message has no info, these give an empty array
     * and type 0.
     */
    open fun getMeetingCardContent(): ByteArray = this.message?.info?.content ?: ByteArray(0)
    open fun getMeetingCardContentType(): Int = this.message?.info?.contentType ?: 0

    /**
     * True when any of these holds, checked in order: isShowScheduleJoinBtn is false, the card is
     * overdue, or the creator source is 1 with a buttonType of 1.
     */
    val isJoinHidden: Boolean
        get() {
            if (!isShowScheduleJoinBtn()) {
                return true
            }
            if (this.isOverdue) {
                return true
            }
            return this.isCreatorSourceMeeting() && this.buttonType == 1
        }

    /**
     * True when the event flags have bit 4096 set. No entity or no event gives false.
     */
    val isCancellable: Boolean
        get() = this.calEventNoticeCardMessage?.takeUnless { it.event == null }?.let { WwUtil.hasFlag(it.event.flag, 4096) }
                ?: false

    /**
     * Checks the event's new creator vid, falling back to the creator vid and then to 0, and asks
     * BaseUser whether it belongs to an app user.
     */
    val isCreatedByAppUser: Boolean
        get() {
            val uid = this.calEventNoticeCardMessage?.takeUnless { it.event == null }?.event?.newCreateVid
                    ?: (this.calEventNoticeCardMessage?.event?.createVid ?: 0L)
            return BaseUser.isAppUser(uid)
        }

    /**
     * True only when all four hold: state 2, not yet entered, a non-empty schema, and a toll card.
     */
    fun shouldShowJoinHint(): Boolean {
        if (this.meetingState != 2) {
            return false
        } else if (this.isMeetingEntered) {
            return false
        }

        if (this.txhySchema.isEmpty()) return false

        return this.isTollCard()
    }

    /**
     * An empty hook, called by bindCardData with the current state.
     */
    open fun setDetailJoinViewBg(meetingState: Int) {
    }

    companion object {
        private const val TAG = "MessageListMeetingDetailBaseItemView"
        /**
         * Milliseconds, used by canUpdateFakeData.
         */
        private const val KEEP_TIME = 5_000L
    }

    /**
     * True only when the current user, by either vid, is neither the creator nor an attendee. A
     * missing schedule detail or an exception gives false.
     */
    fun isShowScheduleJoinBtn(): Boolean {
        try {
            this.calDetail?.let {
                val myVid = MK.service(IAccount::class.java).currentVid
                val mySaasVid = MK.service(IAccount::class.java).saasVid

                return if (myVid == CreatorResolver.get().getCreateVid(it) || mySaasVid == CreatorResolver.get().getCreateVid(it)) {
                    false
                } else !(it.attendees?.any { attendee -> (attendee.vid == myVid || attendee.vid == mySaasVid) } ?: false)
            }

        } catch (e: Exception) {
            Logger3.error(TAG, "isShowScheduleJoinBtn", e)
        }
        return false
    }

    /**
     * The first call creates the map. Later calls return the view found earlier for the same id
     * instead of searching the hierarchy again. It is open so subclasses can supply views another
     * way.
     */
    open fun getCachedView(resId: Int): View? {
        if (null == viewCache) {
            viewCache = HashMap()
        }
        return viewCache?.getOrPut(resId) { findViewById(resId) }
    }

    override fun isCardStyle() = true
}
