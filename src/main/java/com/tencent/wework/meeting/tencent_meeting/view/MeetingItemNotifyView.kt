/*
 * Renders the notification header of a meeting list item and lets the user answer recording
 * requests from it. bindCellNotify stores a MeetingNotifyCell, subscribes to its notify data and
 * calls load(). Each update shows one of two layouts: the message box row when the list holds a
 * recording apply, otherwise the plain notification row. Both rows fill in names through an
 * asynchronous user lookup, and fall back to the title's own name when there is no vid or no user.
 * The button either opens the message box list or sends an approval, after which the result is
 * fetched again and per-message observers swap the button for the agreed label.
 */
package com.tencent.wework.meeting.tencent_meeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.lifecycle.Observer

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.BaseLinearLayout
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.EllipsizeHLinearLayout
import com.tencent.wework.foundation.callback.CgiError
import com.tencent.wework.foundation.logic.MeetingPluginService
import com.tencent.wework.foundation.model.Message
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.GetMeetingRecordApprovalResultReq
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.MeetingTabNotify
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.MeetingTabNotifyRecordingApply
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.MeetingTabNotifyTitle
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.SetMeetingRecordApplyResultReq
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.SetMeetingRecordApplyResultRsp
import com.tencent.wework.foundation.observer.IMessageObserver
import com.tencent.wework.meeting.R
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.callback.IGetUserCallback
import com.tencent.weworklocal.foundation.model.User

import unnamed.AccountManager
import unnamed.AppChannelUtil
import unnamed.AppContextProvider
import unnamed.BitmapDecoder
import unnamed.ByteArrayUtil
import unnamed.Logger2
import unnamed.MeetingNotifyCell
import unnamed.MeetingRecordUtil
import unnamed.MeetingRouter
import unnamed.MessageStatusObserver
import unnamed.StringUtil
import unnamed.TimeFormatter
import unnamed.UserServiceLocator

/**
 * Registers itself as the click listener for its own children, so onClick dispatches on the view
 * id. All child lookups go through findViewCached, which requires the layout inflated in initView.
 */
class MeetingItemNotifyView : LinearLayout, View.OnClickListener {
    private val logTag = "MeetingItemNotifyView"
    /**
     * Holds the observer that handleMeetingRecordApply attached to each message, so it can be
     * removed before a new one is added. Each message therefore carries at most one such observer
     * from this view.
     */
    private val boxObservers: MutableMap<Message, IMessageObserver> = linkedMapOf()
    /**
     * Plays the same role as boxObservers, but for the observers attached by refreshAgreeState.
     * Keeping the two maps separate means neither path removes the other's observer.
     */
    private val notifyObservers: MutableMap<Message, IMessageObserver> = linkedMapOf()
    /**
     * The cell currently shown. bindCellNotify sets it, and each data change replaces it; the
     * click handlers and updateNormalNotify read it.
     */
    private var cellNotify: MeetingNotifyCell? = null
    /**
     * True only while showRecordingBox is on screen, that is, when more than one item is unread.
     * onClick uses it to choose between opening the box list and sending an approval.
     */
    private var hasRecordingApply = false
    /**
     * Set by any click and reset only when unreadCount grows. showRecordingBox uses it to draw the
     * button gray after a click and blue otherwise.
     */
    private var clicked = false
    /**
     * The latest notify list size. For example, sizes 2 then 3 raise it to 3 and clear clicked,
     * while a later size of 1 lowers it to 1 without touching clicked.
     */
    private var unreadCount = 0
    /**
     * Created on first use by findViewCached, mapping view id to view.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Incremented on each showTitleUserInfo call; a user lookup applies its result only while it
     * is still the latest one.
     */
    private var userLookupSeq = 0

    /**
     * Every constructor ends in initView, so the layout and click listeners exist however the view
     * is created.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Sub content types 1, 2 and 3 each have their own parser, and each parsed content carries a
     * title. A null notify, or any other type, yields null.
     */
    private fun getNotifyTitle(notify: MeetingTabNotify?): MeetingTabNotifyTitle? =
            when (notify?.subContentType) {
                1 -> MeetingRecordUtil.parseSubType1Content(notify.content).title
                2 -> MeetingRecordUtil.parseSubType2Content(notify.content).title
                3 -> MeetingRecordUtil.parseSubType3Content(notify.content).title
                else -> null
            }

    /**
     * Only sub content type 1 carries a type; every other case returns -1. updateNormalNotify
     * shows the recorder icon only for type 1.
     */
    private fun getNotifyType(notify: MeetingTabNotify?): Int =
            when (notify?.subContentType) {
                1 -> MeetingRecordUtil.parseSubType1Content(notify.content).type
                else -> -1
            }

    /**
     * Sends the user's decision (op) on a recording request and keeps the button in step with the
     * message. When message is null, no observer is attached, but the request is still sent.
     */
    private fun handleMeetingRecordApply(notify: MeetingTabNotify?, message: Message?, op: Int) {
        if (message != null) {
            if (boxObservers.containsKey(message)) {
                message.RemoveObserver(boxObservers[message])
            }

            // Status 1 hides the button and shows the agreed label; any other status does the
            // reverse. The new observer replaces the previous one for this message in
            // boxObservers.
            MessageStatusObserver(object : MessageStatusObserver.StatusCallback {
                override fun onChange(status: Int) {
                    (findViewCached(R.id.btn_box) as ConfigurableTextView)
                        .visibility = if (status == 1) GONE else VISIBLE

                    (findViewCached(R.id.tv_agree) as ConfigurableTextView)
                        .visibility = if (status == 1) VISIBLE else GONE
                }
            }).also { message.AddObserver(it) }.also { boxObservers[message] = it }
        }

        // Nothing is sent when the service is unavailable. A missing meeting id becomes 0 and a
        // missing sub-meeting id becomes an empty string.
        MeetingPluginService.getService()?.run {
            val req = SetMeetingRecordApplyResultReq().apply {
                this.op = op
                data = MeetingTabNotifyRecordingApply.parseFrom(notify?.content).data
                meetingid = notify?.meetingId ?: 0L
                subMeetingId = notify?.subMeetingId ?: ""
            }

            // Both callbacks cast their argument to the expected response or error type.
            OperateMeetingRecordApply(req, message)?.done {
                it as SetMeetingRecordApplyResultRsp
                Logger2.info(logTag, "handleMeetingRecordApply, done=${it}")

                // After a successful operation the approval result is requested again, so the
                // agreed state can be refreshed.
                refreshAgreeState(notify, message)
            }?.fail {
                it as CgiError
                Logger2.error(logTag, "handleMeetingRecordApply, fail=${it}")
            }
        }
    }

    /**
     * Fills the parent's width and wraps its content, laying the children out side by side.
     */
    private fun initView() {
        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL

        // Attaches the inflated children to this view. This must come before the findViewCached
        // calls below, which would otherwise find nothing.
        View.inflate(context, R.layout.meeting_item_notify_view_layout, this)

        (findViewCached(R.id.btn_box) as ConfigurableTextView).setOnClickListener(this)
        (findViewCached(R.id.ll_notification_time_count) as BaseLinearLayout).setOnClickListener(this)
        (findViewCached(R.id.tv_notification_content_layout) as EllipsizeHLinearLayout).setOnClickListener(this)
    }

    /**
     * A null or blank text counts as having no placeholder. Otherwise the "{NAME}" match is
     * case-sensitive, while removeNamePlaceholder ignores case.
     */
    private fun hasNamePlaceholder(text: String?): Boolean = if (text.isNullOrBlank()) {
        false
    } else {
        text.contains("{NAME}")
    }

    /**
     * Re-registers the status observer for this message, then asks the service for the current
     * approval result of the request described by notify's content.
     */
    private fun refreshAgreeState(notify: MeetingTabNotify?, message: Message?) {
        if (message != null) {
            if (notifyObservers.containsKey(message)) {
                message.RemoveObserver(notifyObservers[message])
            }

            // Applies the same visibility rule as in handleMeetingRecordApply, but this observer
            // is tracked in notifyObservers.
            MessageStatusObserver(object : MessageStatusObserver.StatusCallback {
                override fun onChange(status: Int) {
                    (findViewCached(R.id.btn_box) as ConfigurableTextView)
                        .visibility = if (status == 1) GONE else VISIBLE

                    (findViewCached(R.id.tv_agree) as ConfigurableTextView)
                        .visibility = if (status == 1) VISIBLE else GONE
                }
            }).also { message.AddObserver(it) }.also { notifyObservers[message] = it }
        }

        // Built from the same fields, with the same defaults, as the set request in
        // handleMeetingRecordApply, so both refer to the same request.
        val resultReq = GetMeetingRecordApprovalResultReq().apply {
            data = MeetingTabNotifyRecordingApply.parseFrom(notify?.content).data
            meetingid = notify?.meetingId ?: 0L
            subMeetingId = notify?.subMeetingId ?: ""
        }

        Logger2.info(logTag, "refreshAgreeState, resultReq=${resultReq}, message=${message}")

        // No callback is attached. The only reaction to a status change shown here is the observer
        // registered above.
        MeetingPluginService.getService()?.FetchMeetingRecordApplyResult(resultReq, message)
    }

    /**
     * Removes every occurrence regardless of case; for example, "{name} joined" becomes " joined".
     * Null stays null.
     */
    private fun removeNamePlaceholder(text: String?): String? {
        return text?.replace("{NAME}", "", true)
    }

    /**
     * Clicks on the button follow one path; clicks on the time/count area or the content area both
     * open the message box list.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_box -> {
                // Marks this round as handled, so showRecordingBox draws the button gray until
                // unreadCount grows again.
                clicked = true
                // With several pending requests the button opens the box list, restyling it
                // immediately rather than waiting for a redraw. With a single request it agrees to
                // that request directly.
                if (hasRecordingApply) {
                    (findViewCached(R.id.btn_box) as ConfigurableTextView)
                            .setTextColor(WwUtil.getColor(R.color.button_black_text_state_color))
                    (findViewCached(R.id.btn_box) as ConfigurableTextView)
                            .background = WwUtil.getDrawable(R.drawable.button_s_gray_black_background)
                    cellNotify?.let { cell ->
                        MeetingPluginService.getService()?.run {
                            MarkMeetingConversationRead(cell.markReadId(), cell.meetingInfo().meetingConvid)
                        }
                        MeetingRouter.get().startCalendarMeetingMsgBoxListView(
                                AppContextProvider.getContext(),
                                cell.meetingInfo().meetingConvid,
                                MeetingRecordUtil.formatSubject(cell.meetingInfo().subject),
                                cell.msgBoxParam()
                        )
                    }
                } else {
                    // Takes the first notify of msgBoxNotifyList, as updateMsgBoxNotify does.
                    val notify = cellNotify?.msgBoxNotifyList()?.let { MeetingRecordUtil.firstNotify(it) }
                    handleMeetingRecordApply(notify, cellNotify?.message(), 1)
                }

                // Reported for both branches of the button click.
                SS.report(79506198, "nmeeting_timeline_bar_approve_click", 1)
            }

            R.id.ll_notification_time_count, R.id.tv_notification_content_layout -> {
                clicked = true
                // Nothing happens without a bound cell. The bubble event is reported only when the
                // service is available.
                cellNotify?.let { cell ->
                    if (MeetingPluginService.getService() != null) {
                        SS.report(79506198, "nmeeting_timeline_bar_bubble_click", 1)
                    }

                    val meetingRecordNotifyCellList = cell.notifyList()
                    // The conversation is marked read and the list opened only when there is at
                    // least one notify; an empty or null list leaves the click with no effect
                    // beyond clicked.
                    if ((meetingRecordNotifyCellList?.size ?: 0) > 0) {
                        MeetingPluginService.getService()?.run {
                            MarkMeetingConversationRead(cell.markReadId(), cell.meetingInfo().meetingConvid)
                        }

                        MeetingRouter.get().startCalendarMeetingMsgBoxListView(
                                AppContextProvider.getContext(),
                                cell.meetingInfo().meetingConvid,
                                MeetingRecordUtil.formatSubject(cell.meetingInfo().subject),
                                cell.msgBoxParam()
                        )
                    }
                }
            }
        }
    }

    /**
     * Fallback used when there is no vid or no user was found: shows the title's own name and its
     * text with the placeholder removed. isNotify selects the notification row views; otherwise
     * the box row views are used. With showName false, the name is blanked.
     */
    private fun showTitleText(
            isNotify: Boolean, showName: Boolean, contentTitle: MeetingTabNotifyTitle?
    ) {
        when (isNotify) {
            true -> {
                if (showName) {
                    (findViewCached(R.id.tv_notification_user_name) as ConfigurableTextView)
                            .text = contentTitle?.name

                    (findViewCached(R.id.tv_notification_content) as ConfigurableTextView)
                            .text = removeNamePlaceholder(contentTitle?.text)
                } else {
                    (findViewCached(R.id.tv_notification_user_name) as ConfigurableTextView)
                            .text = ""

                    (findViewCached(R.id.tv_notification_content) as ConfigurableTextView)
                            .text = removeNamePlaceholder(contentTitle?.text)
                }
            }
            false -> {
                if (showName) {
                    (findViewCached(R.id.tv_box_name) as ConfigurableTextView).text = contentTitle?.name
                } else {
                    (findViewCached(R.id.tv_box_name) as ConfigurableTextView).text = ""
                }

                (findViewCached(R.id.tv_box_text) as ConfigurableTextView)
                    .text = removeNamePlaceholder(contentTitle?.text)
            }
        }
    }

    /**
     * Detaches every observer recorded in boxObservers and notifyObservers, and empties both maps.
     */
    private fun clearMessageObservers() {
        boxObservers.forEach { (message, observer) -> message.RemoveObserver(observer) }
        boxObservers.clear()
        notifyObservers.forEach { (message, observer) -> message.RemoveObserver(observer) }
        notifyObservers.clear()
    }

    /**
     * A null cell is ignored and the previous binding stays in place.
     */
    fun bindCellNotify(cell: MeetingNotifyCell?) {
        cell ?: return
        if (cell !== cellNotify) {
            clearMessageObservers()
        }
        cellNotify = cell

        // When the header is not needed, it is hidden and no subscription or load takes place.
        if (cell.needShowHeader()) {
            (findViewCached(R.id.ll_header) as LinearLayout).visibility = VISIBLE

            // The observer is registered before load() is called, so any update that load()
            // publishes through notifyData() reaches it.
            cell.notifyData().also { cellNotifyData ->
                cellNotifyData.subscribe(object : Observer<MeetingNotifyCell> {
                    override fun onChanged(data: MeetingNotifyCell?) {
                        // The field takes the new data, which updateNormalNotify reads, but the
                        // list below is still read from the cell passed to bindCellNotify.
                        cellNotify = data
                        // The list size is logged, and the presence of a recording apply chooses
                        // the layout.
                        cell.notifyList()!!.also { cellNotifyList ->
                            Logger2.info(logTag, "show，cellNotifyList size =${cellNotifyList.size}")
                            // sub content type 3 marks a recording apply
                            cellNotifyList.any { it.subContentType == 3 }.also {
                                Logger2.debug(logTag, "show, hasRecordingApply", it)

                                // Exactly one of the two rows is visible after each update.
                                when (it) {
                                    true -> {
                                        (findViewCached(R.id.ll_msg_notification) as EllipsizeHLinearLayout)
                                                .visibility = GONE

                                        (findViewCached(R.id.rl_msg_box) as RelativeLayout)
                                                .visibility = VISIBLE

                                        // Receives the changed data explicitly, which shadows the
                                        // field inside that method.
                                        updateMsgBoxNotify(data)
                                    }
                                    false -> {
                                        (findViewCached(R.id.ll_msg_notification) as EllipsizeHLinearLayout)
                                                .visibility = VISIBLE

                                        (findViewCached(R.id.rl_msg_box) as RelativeLayout)
                                                .visibility = GONE

                                        // Reads the cellNotify field set just above.
                                        updateNormalNotify()
                                    }
                                }
                            }
                        }
                    }
                })

                // Loading starts only after the subscription is in place.
                cell.load()
            }
        } else {
            (findViewCached(R.id.ll_header) as LinearLayout).visibility = GONE
        }
    }

    /**
     * Clears all six text fields of both rows first, so stale text from an earlier bind or from
     * the other row does not remain while the lookup runs. isNotify picks the row; showName
     * decides whether the name is shown.
     */
    private fun showTitleUserInfo(isNotify: Boolean, showName: Boolean, contentTitle: MeetingTabNotifyTitle?) {
        val lookupSeq = ++userLookupSeq
        (findViewCached(R.id.tv_notification_user_name) as ConfigurableTextView)
            .text = ""
        (findViewCached(R.id.tv_notification_user_corp) as ConfigurableTextView)
            .text = ""
        (findViewCached(R.id.tv_notification_content) as ConfigurableTextView)
            .text = ""
        (findViewCached(R.id.tv_box_name) as ConfigurableTextView)
            .text = ""
        (findViewCached(R.id.tv_box_text) as ConfigurableTextView)
            .text = ""
        (findViewCached(R.id.tv_box_corp) as ConfigurableTextView)
            .text = ""

        // Both branches check the vid the same way; they differ only in which views they fill and
        // how the corp suffix is laid out.
        when (isNotify) {
            true -> {
                // A vid of 0 skips the lookup. A null title fails this test and goes to the lookup
                // with vid 0.
                if (contentTitle?.vid == 0.toLong()) {
                    showTitleText(isNotify, showName, contentTitle)
                } else {
                    // When the lookup returns no user, the title's own name and text are used
                    // instead.
                    UserServiceLocator.get()
                        .getUserByIdWithScene(contentTitle?.vid ?: 0.toLong(), 999,0, object : IGetUserCallback {
                            override fun onResult(i: Int, user: User?) {
                                if (lookupSeq != userLookupSeq) return
                                if (user == null) {
                                    showTitleText(isNotify, showName, contentTitle)
                                } else {
                                    if (showName) {
                                        (findViewCached(R.id.tv_notification_user_name) as ConfigurableTextView)
                                            .text = user.displayName

                                        (findViewCached(R.id.tv_notification_user_corp) as ConfigurableTextView)
                                            .text = ""

                                        // WeChat users get the WeChat label in jade. Other users
                                        // get a masked corp name in the outer-name color.
                                        when (com.tencent.wework.foundation.model.User.isWeixinXidUser(user.remoteId)) {
                                            true -> {
                                                (findViewCached(R.id.tv_notification_user_corp) as ConfigurableTextView)
                                                    .text = "@${ByteArrayUtil.getString(R.string.common_wechat)}"
                                                (findViewCached(R.id.tv_notification_user_corp) as ConfigurableTextView)
                                                    .setTextColor(WwUtil.getColor(R.color.day_night_color_chrome_jade))
                                            }
                                            false -> {
                                                // Passes false and an empty string as the remaining
                                                // arguments.
                                                val maskedCorpName = AppChannelUtil.get().getMaskedCorpName(
                                                    user.corpId,
                                                    false,
                                                    ""
                                                )

                                                // The suffix appears only for a positive corpId that
                                                // differs from the signed-in account's corpId and
                                                // has a non-empty masked name. For example, a corpId
                                                // of 0, or the user's own corp, gives an empty
                                                // suffix.
                                                val corpName = if (user.corpId > 0.toLong() &&
                                                    user.corpId != AccountManager.get().corpId &&
                                                    !(StringUtil.isEmpty(maskedCorpName)) ) {
                                                    "@$maskedCorpName"
                                                } else {
                                                    ""
                                                }
                                                (findViewCached(R.id.tv_notification_user_corp) as ConfigurableTextView)
                                                    .text = corpName
                                                (findViewCached(R.id.tv_notification_user_corp) as ConfigurableTextView)
                                                    .setTextColor(WwUtil.getColor(R.color.outer_name_suffix))
                                            }
                                        }
                                    }
                                    (findViewCached(R.id.tv_notification_content) as ConfigurableTextView)
                                        .text = removeNamePlaceholder(contentTitle?.text)

                                    // Logs the final contents of the three notification fields.
                                    Logger2.debug(logTag, "showTitleText normal", "user name", (findViewCached(R.id.tv_notification_user_name) as ConfigurableTextView).text, "user corp", (findViewCached(R.id.tv_notification_user_corp) as ConfigurableTextView).text, "tv_notification_content.text", (findViewCached(R.id.tv_notification_content) as ConfigurableTextView).text)
                                }
                            }
                        })
                }
            }
            false -> {
                if (contentTitle?.vid == 0.toLong()) {
                    showTitleText(isNotify, showName, contentTitle)
                } else {
                    UserServiceLocator.get()
                        .getUserByIdWithScene(contentTitle?.vid ?: 0.toLong(), 999,0, object : IGetUserCallback {
                            override fun onResult(i: Int, user: User?) {
                                if (lookupSeq != userLookupSeq) return
                                if (user == null) {
                                    showTitleText(isNotify, showName, contentTitle)
                                } else {
                                    if (showName) {
                                        (findViewCached(R.id.tv_box_name) as ConfigurableTextView)
                                            .text = user.displayName

                                        (findViewCached(R.id.tv_box_corp) as ConfigurableTextView)
                                            .text = ""

                                        // Computed in both branches, then assigned once below and
                                        // again in the posted runnable.
                                        var corpName = ""
                                        when (com.tencent.wework.foundation.model.User.isWeixinXidUser(user.remoteId)) {
                                            true -> {
                                                corpName = "@${ByteArrayUtil.getString(R.string.common_wechat)}"
                                                (findViewCached(R.id.tv_box_corp) as ConfigurableTextView)
                                                    .setTextColor(WwUtil.getColor(R.color.day_night_color_chrome_jade))
                                            }
                                            false -> {
                                                val maskedCorpName = AppChannelUtil.get().getMaskedCorpName(
                                                    user.corpId,
                                                    false,
                                                    ""
                                                )

                                                // Same rule as in the notification row: a positive,
                                                // foreign corpId with a non-empty masked name gets
                                                // "@" plus that name.
                                                corpName = if (user.corpId > 0.toLong() &&
                                                    user.corpId != AccountManager.get().corpId &&
                                                    !(StringUtil.isEmpty(maskedCorpName))) {
                                                    "@$maskedCorpName"
                                                } else {
                                                    ""
                                                }
                                                (findViewCached(R.id.tv_box_corp) as ConfigurableTextView)
                                                    .setTextColor(WwUtil.getColor(R.color.outer_name_suffix))
                                            }
                                        }

                                        (findViewCached(R.id.tv_box_corp) as ConfigurableTextView)
                                            .text = corpName

                                        // hide the corp suffix once laid out if it has no room for "@..."
                                        (findViewCached(R.id.tv_box_corp) as ConfigurableTextView)
                                            .post(object : Runnable {
                                                // Sets the text again before measuring, so the width
                                                // check runs against the value chosen for this
                                                // lookup.
                                                override fun run() {
                                                    (findViewCached(R.id.tv_box_corp) as ConfigurableTextView)
                                                        .text = corpName

                                                    if ((findViewCached(R.id.tv_box_corp) as ConfigurableTextView)
                                                            .measuredWidth <
                                                        (findViewCached(R.id.tv_box_corp) as ConfigurableTextView)
                                                            .paint.measureText("@...")
                                                    ) {
                                                        (findViewCached(R.id.tv_box_corp) as ConfigurableTextView)
                                                            .text = ""
                                                    }
                                                }
                                            })
                                    } else {
                                        (findViewCached(R.id.tv_box_name) as ConfigurableTextView)
                                            .text = ""
                                    }
                                    (findViewCached(R.id.tv_box_text) as ConfigurableTextView)
                                        .text = removeNamePlaceholder(contentTitle?.text)

                                    // Also logs the suffix's measuredWidth, which the posted width
                                    // check later compares.
                                    Logger2.debug(logTag, "showTitleText box", "user name", (findViewCached(R.id.tv_box_name) as ConfigurableTextView).text, "user corp name", (findViewCached(R.id.tv_box_corp) as ConfigurableTextView).text, "tv_box_text.text", (findViewCached(R.id.tv_box_text) as ConfigurableTextView).text, "tv_box_corp.measuredWidth", (findViewCached(R.id.tv_box_corp) as ConfigurableTextView).measuredWidth)
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Shows the multi-request box: an avatar, a count button styled by clicked, and the title with
     * its name always shown. It is reached only from updateMsgBoxNotify with an unread count above
     * 1.
     */
    private fun showRecordingBox(
                vidList: List<Long>,
                recordingApply: MeetingTabNotifyRecordingApply,
                unreadMsgCount: Int
            ) {

            (recordingApply.title?.vid ?: 0.toLong()).let { tnsVid ->
                (findViewCached(R.id.iv_box_avatar) as RelativeLayout).visibility = VISIBLE

                // The first non-zero vid in the list wins; otherwise the title's vid is used. For
                // example, [0, 42] gives 42, while [0, 0] with title vid 7 gives 7.
                val vid = vidList.firstOrNull { it != 0.toLong() } ?: tnsVid

                if (vid == 0.toLong()) {
                    (findViewCached(R.id.iv_box_avatar) as RelativeLayout)
                        .visibility = GONE
                } else {
                    (findViewCached(R.id.iv_box_avatar) as RelativeLayout)
                        .visibility = VISIBLE
                    (findViewCached(R.id.iv_box_avatar) as MeetingItemNotifyImageView)
                        .loadUserAvatar(vid)
                }
            }

            (findViewCached(R.id.tv_agree) as ConfigurableTextView)
                .visibility = GONE
            (findViewCached(R.id.btn_box) as ConfigurableTextView)
                    .visibility = VISIBLE
            // A count above 1 uses the counted label with the number, for example 3. Otherwise the
            // plain label is shown.
            when (unreadMsgCount > 1) {
                true -> {
                    (findViewCached(R.id.btn_box) as ConfigurableTextView)
                            .text = WwUtil.formatString(R.string.meeting_box_to_solve_count, unreadMsgCount)
                }
                false -> {
                    (findViewCached(R.id.btn_box) as ConfigurableTextView)
                            .text = WwUtil.getString(R.string.meeting_box_to_solve)
                }
            }

            // Gray once clicked, blue while there is something new to handle.
            when (clicked) {
                true -> {
                    (findViewCached(R.id.btn_box) as ConfigurableTextView)
                            .setTextColor(WwUtil.getColor(R.color.button_black_text_state_color))
                    (findViewCached(R.id.btn_box) as ConfigurableTextView).background =
                            WwUtil.getDrawable(R.drawable.button_s_gray_black_background)
                }
                false -> {
                    (findViewCached(R.id.btn_box) as ConfigurableTextView).setTextColor(
                        WwUtil.getColor(R.color.button_white_text_state_color))
                    (findViewCached(R.id.btn_box) as ConfigurableTextView).background =
                            WwUtil.getDrawable(R.drawable.button_s_blue_background)
                }
            }

            // Fills the box row, always showing the name.
            showTitleUserInfo(false, true, recordingApply.title)
    }

    /**
     * Single-request layout: the avatar comes only from the title's vid. Status 1 shows the agreed
     * label in place of the button; otherwise an "agree" button is shown, always in blue.
     */
    private fun showAgreeButton(recordingApply: MeetingTabNotifyRecordingApply) {
        (recordingApply.title?.vid ?: 0.toLong()).let { vid ->
            if (vid == 0.toLong()) {
                (findViewCached(R.id.iv_box_avatar) as RelativeLayout).visibility = GONE
            } else {
                (findViewCached(R.id.iv_box_avatar) as RelativeLayout).visibility = VISIBLE
                (findViewCached(R.id.iv_box_avatar) as MeetingItemNotifyImageView).loadUserAvatar(vid)
            }
        }

        // Fills the box row, always showing the name.
        showTitleUserInfo(false, true, recordingApply.title)

        (findViewCached(R.id.tv_agree) as ConfigurableTextView).visibility =
                if (recordingApply.status == 1) VISIBLE else GONE
        (findViewCached(R.id.btn_box) as ConfigurableTextView).visibility =
                if (recordingApply.status == 1) GONE else VISIBLE
        (findViewCached(R.id.btn_box) as ConfigurableTextView).text =
                WwUtil.getString(R.string.common_agree)
        (findViewCached(R.id.btn_box) as ConfigurableTextView).setTextColor(
            WwUtil.getColor(R.color.button_white_text_state_color))
        (findViewCached(R.id.btn_box) as ConfigurableTextView).background =
                WwUtil.getDrawable(R.drawable.button_s_blue_background)
    }

    /**
     * The parameter shadows the field of the same name, so every read here uses the data passed in
     * from the subscription.
     */
    private fun updateMsgBoxNotify(cellNotify: MeetingNotifyCell?) {
        Logger2.debug(logTag, "updateMsgBoxNotify unread size",
                cellNotify?.notifyList()?.size)

        // Starts a result fetch for the first box notify, whose observer may later swap the button
        // for the agreed label.
        val notify = cellNotify?.msgBoxNotifyList()?.let { MeetingRecordUtil.firstNotify(it) }
        refreshAgreeState(notify, cellNotify?.message())

        (cellNotify?.latestTime() ?: 0.toLong()).also {
            // Any value of 0 or below hides the time. Otherwise the value is multiplied by 1000
            // before formatting; for example, 5 becomes 5000.
            when (it <= 0.toLong()) {
                true -> {
                    (findViewCached(R.id.tv_box_time) as ConfigurableTextView)
                            .visibility = GONE
                }
                false -> {
                    (findViewCached(R.id.tv_box_time) as ConfigurableTextView)
                            .visibility = VISIBLE
                    (findViewCached(R.id.tv_box_time) as ConfigurableTextView)
                        .text = TimeFormatter.formatTime(it * 1000, false)
                }
            }
        }

        // The content is null when there is no cell or box list; it is parsed anyway, and the null
        // check below guards the result.
        val notifyContent = cellNotify?.msgBoxNotifyList()?.let { MeetingRecordUtil.firstNotify(it) }?.content
        MeetingTabNotifyRecordingApply.parseFrom(notifyContent).let { recordingApply ->
            Logger2.info(logTag, "updateMsgBoxNotify, content=${recordingApply}")

            if (recordingApply != null) {
                // Without a vid list, the single-request layout is shown and button clicks agree
                // directly.
                when (val vidList = cellNotify?.vidList()) {
                    null -> {
                        showAgreeButton(recordingApply)
                        hasRecordingApply = false
                    }
                    else -> {
                        // Converts the vids to longs, then sets unreadCount to the list size.
                        // When the list has grown, clicked is cleared so the button turns blue again.
                        vidList.let { WwUtil.toLongList(it) }.also { vidList ->
                            val notifySize = cellNotify?.notifyList()?.size!!
                            if (unreadCount < notifySize) {
                                clicked = false
                            }
                            unreadCount = notifySize
                            unreadCount.let {
                                Logger2.debug(logTag, "vidList.size=", vidList.size,
                                        "unreadCount=", it)
                                // Above 1 the box with a count is shown and clicks open the list.
                                // At 1 or below, the agree button is shown instead.
                                when (it > 1) {
                                    true -> {
                                        showRecordingBox(vidList, recordingApply, it)
                                        hasRecordingApply = true
                                    }
                                    false -> {
                                        showAgreeButton(recordingApply)
                                        hasRecordingApply = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the plain notification row from the first notify of the bound cell: time, title, icon
     * or avatar, and count.
     */
    private fun updateNormalNotify() {
        cellNotify?.notifyList()?.let { MeetingRecordUtil.firstNotify(it) }.also { cellNotifyFirst ->
            Logger2.info(logTag, "updateNormalNotify,cellNotifyFirst=${cellNotifyFirst}",
                    cellNotify?.needShowHeader())

            (cellNotify?.latestTime() ?: 0.toLong()).also {
                // Unlike the box row, only exactly 0 hides the time here. Other values are
                // multiplied by 1000 before formatting.
                when (it == 0.toLong()) {
                    true -> {
                        (findViewCached(R.id.tv_notification_time) as ConfigurableTextView)
                                .visibility = GONE
                    }
                    false -> {
                        (findViewCached(R.id.tv_notification_time) as ConfigurableTextView)
                                .visibility = VISIBLE
                        (findViewCached(R.id.tv_notification_time) as ConfigurableTextView)
                            .text = TimeFormatter.formatTime(it * 1000, false)
                    }
                }
            }

            // The name is shown only when the title text contains "{NAME}". For example, "{NAME}
            // started" shows the name next to " started", while "Recording started" hides it.
            getNotifyTitle(cellNotifyFirst).also { title ->
                showTitleUserInfo(true,
                        hasNamePlaceholder(title?.text), title)

                // Type 1 shows a tinted recorder icon in place of an avatar.
                when (getNotifyType(cellNotifyFirst)) {
                    1 -> {
                        (findViewCached(R.id.iv_notification_avatar) as MeetingItemNotifyImageView).setIconBackground(
                            BitmapDecoder.tintDrawable(
                                WwUtil.getDrawable(R.drawable.meeting_list_notify_recoder_ic),
                                WwUtil.getColor(R.color.day_night_color_base_gray_080)
                            )
                        )
                    }
                    else -> {
                        // A vid of 0 hides the avatar; otherwise the avatar is loaded and shown.
                        if (title?.vid == 0.toLong()){
                            (findViewCached(R.id.iv_notification_avatar) as RelativeLayout)
                                .visibility = GONE
                        } else {
                            (findViewCached(R.id.iv_notification_avatar) as MeetingItemNotifyImageView)
                                .loadUserAvatar(title?.vid?:0.toLong())
                            (findViewCached(R.id.iv_notification_avatar) as RelativeLayout)
                                .visibility = VISIBLE
                        }
                    }
                }
            }
        }

        (cellNotify?.notifyList()?.size ?: 0).also {
            // The count badge appears only for two or more notifies, for example "3"; with 0 or 1
            // it is hidden.
            when (it > 1) {
                true -> {
                    (findViewCached(R.id.tv_count) as ConfigurableTextView)
                            .visibility = VISIBLE
                    (findViewCached(R.id.tv_count) as ConfigurableTextView)
                            .text = it.toString()
                }
                false -> {
                    (findViewCached(R.id.tv_count) as ConfigurableTextView)
                            .visibility = GONE
                }
            }
        }
    }

    /** Binds the meeting's notices (the form the meeting row calls). */
    fun bind(cell: MeetingNotifyCell?) = bindCellNotify(cell)

    /** The view with that id, this view itself included (the form the meeting row calls). */
    fun findCachedViewById(id: Int): View? = findViewCached(id)

    /**
     * Returns the view for id, looking it up once and then serving it from viewCache.
     */
    fun findViewCached(id: Int): View? {
        // The map is created on the first call.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A null result is cached but counts as a miss, so the next call searches again instead of
        // staying null.
        if (view == null) {
            view = findViewById<View>(id)
            cache[id] = view
        }
        return view
    }
}
