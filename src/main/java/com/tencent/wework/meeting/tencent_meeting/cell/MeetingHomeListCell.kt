/*
 * Binds one meeting record to a home-list card and handles taps, long presses, joining and cancel
 * or delete requests for it. onBindViewHolder runs the bind steps in a fixed order: date column,
 * card background, status label, join button, title and time, text colours, icons and notify
 * strip. The card's state is derived on every read from meetingRecord through meetingStatus, so
 * each bind step reflects the record as it is now. The only mutable state is the last bound holder
 * and the highlight flag; the long-press menu sets the flag and re-runs the style binds on that
 * holder. Cancel and delete first remove the item through the list view model and broadcast a
 * removal event, then send the request; a failure puts the item back through the returned
 * RemovalHandle.
 */
package com.tencent.wework.meeting.tencent_meeting.cell

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.wework.common.utils.PopWindowDialogUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.views.SingleSelectItem
import com.tencent.wework.foundation.callback.CgiError
import com.tencent.wework.foundation.logic.MeetingPluginService
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol
import com.tencent.wework.meeting.R
import com.tencent.wework.meeting.api.MeetingInfoDetailActivity_Param
import com.tencent.wework.meeting.tencent_meeting.model.MeetingHomeCellDateType
import com.tencent.wework.meeting.tencent_meeting.util.MeetingDetailUtil
import com.tencent.wework.meeting.tencent_meeting.util.TencentMeetingHelper
import com.tencent.wework.meeting.tencent_meeting.util.TencentMeetingPluginApi
import com.tencent.wework.meeting.tencent_meeting.view.MeetingItemLocationView
import com.tencent.wework.meeting.tencent_meeting.view.MeetingItemNotifyView
import com.tencent.wework.meeting.tencent_meeting.viewmodel.MeetingHomeListViewModel
import com.tencent.wework.statistics.SS
import unnamed.AppContextProvider
import unnamed.AppLogger
import unnamed.BaseCell
import unnamed.CellUtils
import unnamed.CellViewHolder
import unnamed.ColorUtils
import unnamed.IdUtil
import unnamed.ListCell
import unnamed.ListDialogHelper
import unnamed.Logger
import unnamed.MeetingCellType
import unnamed.MeetingEvents
import unnamed.MeetingHomeCellData
import unnamed.MeetingKey
import unnamed.MeetingManager
import unnamed.MeetingRecordUtil
import unnamed.MeetingRouter
import unnamed.PromiseDoneCallback
import unnamed.PromiseFailCallback
import unnamed.RemovalHandle
import unnamed.ResourceUtil
import unnamed.RoundBackgroundSpan
import unnamed.StringUtil
import unnamed.TextEllipsizeUtil
import unnamed.TimeFormatter
import unnamed.ToastUtil
import unnamed.WebinarHelper
import unnamed.WwConfig
import unnamed.findHomeListViewModel
import unnamed.setEndMargin
import unnamed.setSingleClickListener
import unnamed.setThrottleClickListener
import java.util.ArrayList

/**
 * 会议列表CELL
 */
class MeetingHomeListCell(cellData: MeetingHomeCellData) : BaseCell<MeetingHomeCellData>(cellData), View.OnClickListener {
    /**
     * Holder from the latest onBindViewHolder; updateHighlight repaints this one. It stays null
     * until the first bind, and then nothing is repainted.
     */
    private var currentHolder: CellViewHolder? = null
    /**
     * True while the long-press menu is open. bindCardStyle reads it to pick the darker background
     * drawable for the card's current status.
     */
    private var highlighted: Boolean = false
    /**
     * Webinars open through MeetingDetailUtil.enterWebinar with the view's context, or the app
     * context when view is null. Other meetings go through the plugin join call with the view's
     * context, or the top activity, and enterScene 3. The two paths report different statistics
     * keys.
     */
    private fun joinMeeting(view: View?) {
        if (WebinarHelper.isWebinar(meetingRecord)) {
            MeetingDetailUtil.enterWebinar(view?.context ?: WwUtil.appContext, meetingRecord)
            SS.reportCount(79506198, "nmeeting_webinar_timeline_join_click", 1)
        } else {
            TencentMeetingPluginApi.joinMeeting(
                view?.context
                    ?: WwUtil.getTopActivity(), meetingRecord.meetingCode, meetingRecord.meetingId,
                enterScene = 3L
            )
            SS.instance.report("nmeeting_timeline_enter")
        }
    }

    /**
     * Follows the same two paths as joinMeeting, but for non-webinars it reports deviceType with
     * the meeting id. bindJoinButton passes 2, 1 or 3 depending on whether the device already in
     * the meeting is PC, phone or tablet.
     */
    private fun joinWithDevice(view: View?, deviceType: Long) {
        if (WebinarHelper.isWebinar(meetingRecord)) {
            MeetingDetailUtil.enterWebinar(view?.context ?: WwUtil.appContext, meetingRecord)
            SS.reportCount(79506198, "nmeeting_webinar_timeline_join_click", 1)
        } else {
            TencentMeetingPluginApi.joinMeeting(
                view?.context
                    ?: WwUtil.getTopActivity(), meetingRecord.meetingCode, meetingRecord.meetingId,
                enterScene = 3L
            )
            SS.reportValue(79506198, "nmeeting_list_switch_device", deviceType, IdUtil.toIdString(meetingRecord.meetingId))
        }
    }

    /**
     * Posted to the status icon, so it runs after the view is attached and laid out. It looks the
     * icon up again at that point and does nothing unless its drawable is an AnimationDrawable.
     */
    class StartAnimationRunnable(private val itemView: View) : Runnable {
        override fun run() {
            val icon = itemView.findViewById<ImageView?>(R.id.iv_stared)?.drawable
            if (icon is AnimationDrawable) {
                // Rebinding the same cell posts this runnable again. The isRunning check keeps a
                // running animation from being restarted each time.
                if (!icon.isRunning) {
                    icon.start()
                }
            }
        }
    }

    /**
     * Label for the second long-press item and the dialog title. It reads "delete" when
     * isDeleteAction is true and "cancel" otherwise.
     */
    private val actionTitle: String
        get() {
            return if (isDeleteAction()) {
                WwUtil.getString(R.string.tencent_meeting_delete_meet_title)
            } else {
                WwUtil.getString(R.string.tencent_meeting_cancel_meet_title_creator)
            }
        }
    /**
     * Read through data on every access rather than cached, so a cell whose data is replaced picks
     * up the new record. Public because TitleEllipsizeRunnable reads it from outside the cell.
     */
    val meetingRecord: TencentMeetingProtocol.TmMeetingRecordItem
        get() {
            return data.itemData.record
        }
    /**
     * Returns the search keyword, or an empty string when there is none. The location view
     * receives it, and the title highlight uses it to colour matches.
     */
    private val location: String
        get() {
            return data.searchKeyword ?: ""
        }

    //会议卡片状态
    enum class MeetingStatus {
        Cancel,     //会议已取消,
        Started,    //会议已开始(进行中),
        Finish,     //会议已结束
        Ready,      //会议未开始
        None
    }

    /**
     * Checked in this order: state 1 is Cancel and state 2 is Started, whatever else holds.
     * weworkMeetingStatus 3 then gives Finish. Ready needs all of: weworkMeetingStatus not 3,
     * state 0, 4 or 6, no attendee entered since start, and beginTime (scaled by 1000) still in
     * the future. Example: state 0 with a begin time one hour ahead gives Ready. State 0 whose
     * begin time has passed with nobody entered falls through to None.
     */
    private val meetingStatus: MeetingStatus
        get() {
            val item = meetingRecord
            //已取消
            return if (item.meetingState == 1) {
                MeetingStatus.Cancel
            } else if (item.meetingState == 2) {
                //已开始
                MeetingStatus.Started
            } else if (item.weworkMeetingStatus == 3
                && item.meetingState != 1 &&
                item.meetingState != 2
            ) {
                //已结束
                MeetingStatus.Finish
            } else if (item.weworkMeetingStatus != 3 &&
                (item.meetingState == 0 ||
                        item.meetingState == 6 ||
                        item.meetingState == 4) &&
                !item.attendeeEnteredSinceStart && TimeFormatter.isAfterNow(item.beginTime * 1000)
            ) {
                //未开始
                MeetingStatus.Ready
            } else {
                // None hides the status label in bindStatusView and keeps the normal text colours
                // in bindStatus.
                MeetingStatus.None
            }
        }
    /**
     * Builds a fresh builder on each read. Webinars get the webinar label wrapped in a
     * RoundBackgroundSpan with an amber fill at 0.7 alpha and a darker amber stroke.
     * TitleEllipsizeRunnable passes this tag to the ellipsizer with the title.
     */
    val webinarTag: SpannableStringBuilder
        get() {
            var iconText = ""
            var bg: Int = 0
            var stroke: Int = 0
            if (WebinarHelper.isWebinar(meetingRecord)) {
                iconText = WwUtil.getString(R.string.tencent_meeting_home_webinar1)
                bg = ColorUtils.withAlpha(
                    WwUtil.getColor(R.color.day_night_color_chrome_amber_lighten_5),
                    0.7f
                )
                stroke = WwUtil.getColor(R.color.day_night_color_chrome_amber_darken_1)
            }
            val spannable = SpannableStringBuilder(iconText)
            // Non-webinars return an empty builder with no span, because a span cannot cover an
            // empty range.
            if (iconText.isEmpty()) {
                return spannable
            }
            spannable.setSpan(
                RoundBackgroundSpan(bg, stroke, 4, 12),
                0,
                iconText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return spannable
        }

    /**
     * Both times are scaled by 1000 before formatting, the same scaling meetingStatus applies to
     * beginTime.
     */
    private val timeText: String
        get() {
            return MeetingRouter.get().getFormatTimeNoStartMonthDay(
                meetingRecord.beginTime * 1000,
                meetingRecord.endTime * 1000
            )
        }

    /**
     * Meeting type 2. onClick shows a "cannot enter" dialog for these instead of opening the
     * detail page.
     */
    private fun isLiveMeeting(): Boolean {
        return meetingRecord.meetingType == 2
    }

    private fun isSearchResult(): Boolean {
        return data.isSearch
    }

    /**
     * True when the user cannot manage the meeting, the state is 6 or 1, editing is forbidden, or
     * weworkMeetingStatus is 3. Any one of these switches the menu and dialog labels from "cancel"
     * to "delete". Example: a manageable meeting in state 0 with weworkMeetingStatus 0 gives
     * false, so the labels say "cancel".
     */
    private fun isDeleteAction(): Boolean {
        return !MeetingDetailUtil.canManage(meetingRecord) ||
                meetingRecord.meetingState == 6 ||
                meetingRecord.meetingState == 1 ||
                meetingRecord.forbidEdit ||
                meetingRecord.weworkMeetingStatus == 3
    }

    /**
     * 是否能取消会议
     */
    private fun canCancelMeeting(): Boolean {
        // This single check decides whether the menu shows the action item at all, even when that
        // item would delete. A meeting with createType 1 has no action item until
        // weworkMeetingStatus reaches 3. A meeting in state 2 never has one.
        if (meetingRecord.createType == 1 && meetingRecord.weworkMeetingStatus != 3) {
            return false
        }
        if (meetingRecord.meetingState == 2) {
            //开始后不能取消会议
            return false
        }
        return true
    }

    private fun showPopupMenu(view: View) {
        // Returns before touching the highlight, so a forbidEdit card neither highlights nor shows
        // a menu on long press.
        if (meetingRecord.forbidEdit) {
            return
        }
        val activity: Activity? = CellUtils.getActivity(this)
        if (activity != null) {
            // The highlight is set before the popup opens. dismissListener clears it on any
            // dismissal, whether an item was chosen or the user tapped outside.
            updateHighlight(true)
            val popupMenuItems: MutableList<PopWindowDialogUtil.MenuItem> = ArrayList()
            popupMenuItems.add(
                PopWindowDialogUtil.MenuItem(
                    WwUtil.getString(R.string.tencent_meeting_cell_long_click_notify),
                    gotoNotifyRunnable
                )
            )
            // The notify item above is always present. The cancel or delete item is added only
            // when canCancelMeeting allows it.
            if (canCancelMeeting()) {
                popupMenuItems.add(PopWindowDialogUtil.MenuItem(actionTitle, deleteRunnable))
            }
            // Non-release builds get an extra item that calls data.showDebugInfo.
            if (!WwConfig.isReleaseBuild()) {
                popupMenuItems.add(PopWindowDialogUtil.MenuItem("debugInfo", Runnable { data.showDebugInfo() }))
            }
            PopWindowDialogUtil.show(
                activity, view,
                dismissListener, popupMenuItems
            )
        }
    }

    /**
     * Fields are initialised in declaration order at construction, and this listener,
     * gotoNotifyRunnable and deleteRunnable are created once per cell. The popup menu reuses them
     * on every long press.
     */
    private val dismissListener = PopupWindow.OnDismissListener { updateHighlight(false) }
    /**
     * Opens the meeting's message box using the same anchor rule as onClick. A notify item always
     * uses its readedAnchor. Otherwise a zero readedAnchor is replaced by the meeting's
     * conversation id.
     */
    private val gotoNotifyRunnable: Runnable = Runnable {
        Logger.info(
            TAG,
            "data.itemData.readedAnchor",
            data.itemData.readedAnchor
        )
        // Example: isNotify false and readedAnchor 0 gives meetingConvid. isNotify false and
        // readedAnchor 42 gives 42. isNotify true keeps readedAnchor even when it is 0.
        val lastReadAnchor =
            if (data.itemData.isNotify) data.itemData.readedAnchor else if (data.itemData.readedAnchor == 0L) meetingRecord.meetingConvid else data.itemData.readedAnchor
        Logger.info(TAG, "readedAnchor", lastReadAnchor)
        MeetingRouter.get()
            .startCalendarMeetingMsgBoxListView(
                AppContextProvider.getContext(),
                meetingRecord.meetingConvid,
                MeetingRecordUtil.toText(meetingRecord.subject), lastReadAnchor
            )
        // The dump runs after navigation has already started. Anything it throws is swallowed so
        // it cannot escape the menu action.
        try {
            Logger.detail(TAG, "gotoNotifyRunnable, dump:", data.itemData.dump())
        } catch (throwable: Throwable) {
        }
    }
    /**
     * Defers to showDeleteDialog, which reads the record again when the item is chosen rather than
     * when the menu was built.
     */
    private val deleteRunnable: Runnable = Runnable { this.showDeleteDialog() }

    /**
     * Stores the flag first, because bindCardStyle reads it. It then repaints the background and
     * re-runs the device query on the last bound holder, if any.
     */
    private fun updateHighlight(highlight: Boolean) {
        highlighted = highlight

        val holder = currentHolder
        if (holder != null) {
            bindCardStyle(holder)
            bindJoinButton(holder)
        }
    }

    /**
     * Asynchronous: the join area changes only when the device query resolves. Results 3, 2 and 4
     * hide the join button and show the switch-device row, with a matching title and icon. Result
     * 1 shows a grey "already in meeting" join button. Any other result hides the row and re-runs
     * bindCardStyle and bindStatusView. The callback captures the holder and applies only if no
     * later bind has queried on that holder since.
     */
    private fun bindJoinButton(holder: CellViewHolder) {
        val bindToken = Any()
        holder.itemView.setTag(R.id.btn_join, bindToken)
        TencentMeetingHelper.queryJoinedDevice(
            meetingRecord.instanceType,
            meetingRecord.meetingCode,
            meetingRecord.meetingId
        )
            .done(object : PromiseDoneCallback {
                override fun onDone(result: Any?) {
                    if (holder.itemView.getTag(R.id.btn_join) !== bindToken) {
                        return
                    }
                    // A null or non-matching result falls to the last branch, which restores the
                    // plain card.
                    val integer = result as Int?
                    if (integer == 3) {
                        //PC
                        holder.itemView.findViewById<ConfigurableTextView?>(R.id.btn_join)?.visibility =
                            View.GONE
                        holder.itemView.findViewById<RelativeLayout?>(R.id.rl_exchange_device)?.visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<ConfigurableTextView?>(R.id.tv_exchange_title)
                            ?.text = WwUtil.getString(R.string.tencent_meeting_already_in_meeting_pc)
                        holder.itemView.findViewById<ImageView?>(R.id.iv_exchange)
                            ?.setImageDrawable(WwUtil.getDrawable(R.drawable.ic_meeting_exchange_pc_gray))
                        holder.itemView.findViewById<ConfigurableTextView?>(R.id.btn_exchange_device)
                            ?.text = WwUtil.getString(R.string.tencent_meeting_exchange_phone)
                        holder.itemView.findViewById<ConfigurableTextView?>(R.id.btn_exchange_device)
                            ?.setSingleClickListener(
                                View.OnClickListener {
                                    joinWithDevice(
                                        it,
                                        2L
                                    )
                                }
                            )
                    } else if (integer == 2) {
                        //手机
                        holder.itemView.findViewById<ConfigurableTextView?>(R.id.btn_join)?.visibility =
                            View.GONE
                        holder.itemView.findViewById<RelativeLayout?>(R.id.rl_exchange_device)?.visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<ConfigurableTextView?>(R.id.tv_exchange_title)
                            ?.text = WwUtil.getString(R.string.tencent_meeting_already_in_meeting_phone)
                        holder.itemView.findViewById<ImageView?>(R.id.iv_exchange)
                            ?.setImageDrawable(WwUtil.getDrawable(R.drawable.ic_meeting_exchange_phone_gray))
                        holder.itemView.findViewById<ConfigurableTextView?>(R.id.btn_exchange_device)
                            ?.text = WwUtil.getString(R.string.tencent_meeting_exchange_phone)
                        holder.itemView.findViewById<ConfigurableTextView?>(R.id.btn_exchange_device)
                            ?.setSingleClickListener(
                                View.OnClickListener {
                                    joinWithDevice(
                                        it,
                                        1L
                                    )
                                }
                            )
                    } else if (integer == 4) {
                        //平板
                        holder.itemView.findViewById<ConfigurableTextView?>(R.id.btn_join)?.visibility =
                            View.GONE
                        holder.itemView.findViewById<RelativeLayout?>(R.id.rl_exchange_device)?.visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<ConfigurableTextView?>(R.id.tv_exchange_title)
                            ?.text = WwUtil.getString(R.string.tencent_meeting_already_in_meeting_ipad)
                        holder.itemView.findViewById<ImageView?>(R.id.iv_exchange)
                            ?.setImageDrawable(WwUtil.getDrawable(R.drawable.ic_meeting_exchange_ipad_gray))
                        holder.itemView.findViewById<ConfigurableTextView?>(R.id.btn_exchange_device)
                            ?.text = WwUtil.getString(R.string.tencent_meeting_exchange_phone)
                        holder.itemView.findViewById<ConfigurableTextView?>(R.id.btn_exchange_device)
                            ?.setSingleClickListener(
                                View.OnClickListener {
                                    joinWithDevice(
                                        it,
                                        3L
                                    )
                                }
                            )
                    } else if (integer == 1) {
                        // Only this branch keeps the join button visible, restyled in grey. The
                        // switch-device row is hidden in its place.
                        holder.itemView.findViewById<ConfigurableTextView?>(R.id.btn_join)?.let { joinButton ->
                            joinButton.visibility = View.VISIBLE

                            joinButton.text = WwUtil.getString(R.string.tencent_meeting_already_in_meeting)

                            joinButton.setTextColor(
                                WwUtil.getColor(R.color.day_night_color_base_gray_060)
                            )

                            joinButton.background =
                                WwUtil.getDrawable(R.drawable.button_s_gray_black_background)

                            holder.itemView.findViewById<RelativeLayout?>(R.id.rl_exchange_device)?.visibility =
                                View.GONE

                            joinButton.findViewById<ConfigurableTextView?>(R.id.btn_exchange_device)
                                ?.setSingleClickListener(View.OnClickListener { joinMeeting(it) })
                        }
                    } else {
                        // Re-running the two bind steps restores btn_join visibility from the
                        // status rules. This undoes any state left by a branch from an earlier
                        // bind of the same holder.
                        holder.itemView.findViewById<RelativeLayout?>(R.id.rl_exchange_device)?.visibility =
                            View.GONE
                        bindCardStyle(holder)
                        bindStatusView(holder)
                    }
                }
            })
    }

    /**
     * Sets join-button visibility, background, left bar and recurring badge from the record and
     * the highlight flag. Each branch sets every view it touches, so state from a recycled holder
     * does not carry over.
     */
    private fun bindCardStyle(holder: CellViewHolder) {
        Logger.info(TAG, "data.itemData.isNotify", data.itemData.isNotify)
        if (meetingRecord.meetingSource == 1) {
            holder.itemView.findViewById<ConfigurableTextView>(R.id.btn_join).visibility =
                View.GONE
        } else {
            holder.itemView.findViewById<ConfigurableTextView>(R.id.btn_join).visibility =
                View.VISIBLE
        }
        // Started cards use blue backgrounds and show the join button. All other statuses use grey
        // backgrounds and hide it. In both cases the highlight flag picks the darker drawable of
        // the pair.
        if (meetingStatus == MeetingStatus.Started) {
            //已经开始设置为高亮色
            if (highlighted) {
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_card).background =
                    WwUtil.getDrawable(R.drawable.shape_rect_solid_accent_blue_lighten_4_r6)
            } else {
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_card).background =
                    WwUtil.getDrawable(R.drawable.shape_rect_solid_accent_blue_lighten_5_r6)
            }
            holder.itemView.findViewById<View>(R.id.blue_bar).background = null
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_card_content).background = null
            //加入按钮
            holder.itemView.findViewById<ConfigurableTextView>(R.id.btn_join).visibility =
                View.VISIBLE
        } else {
            if (highlighted) {
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_card).background =
                    WwUtil.getDrawable(R.drawable.shape_rect_solid_base_gray_007_r6)
            } else {
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_card).background =
                    WwUtil.getDrawable(R.drawable.shape_rect_solid_base_gray_003_r6)
            }
            holder.itemView.findViewById<View>(R.id.blue_bar).background = null
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_card_content).background = null
            //加入按钮
            holder.itemView.findViewById<ConfigurableTextView>(R.id.btn_join).visibility =
                View.GONE
        }
        // The left bar gets its drawable only for notify items. This runs after the status
        // branches, which both null the bar's background.
        if (data.itemData.isNotify) {
            holder.itemView.findViewById<View>(R.id.blue_bar).background =
                WwUtil.getDrawable(R.drawable.shape_rect_solid_accent_blue_left_r6)
        } else {
            holder.itemView.findViewById<View>(R.id.blue_bar).background = null
        }

        // Meeting type 1 shows the iv_recycle badge. showDeleteDialog treats the same type as
        // recurring and offers the single-choice dialog.
        if (meetingRecord.meetingType == 1) {
            holder.itemView.findViewById<ConfigurableTextView>(R.id.iv_recycle).visibility =
                View.VISIBLE
        } else {
            holder.itemView.findViewById<ConfigurableTextView>(R.id.iv_recycle).visibility =
                View.GONE
        }
    }

    /**
     * DATE shows a single date text. MONTHDAY and OUTYEAR show separate month and day texts, with
     * the day padded to two characters. Any other type hides all three, leaving the date column
     * blank.
     */
    private fun bindDate(holder: CellViewHolder) {
        //判断cell type 设置数据
        if (data.dateType == MeetingHomeCellDateType.DATE) {
            //日期
            holder.itemView.findViewById<TextView>(R.id.tv_date).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_month).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_day).visibility = View.GONE
            //设置文案
            holder.itemView.findViewById<TextView>(R.id.tv_date).text = data.dateText
        } else if (data.dateType == MeetingHomeCellDateType.MONTHDAY || data.dateType == MeetingHomeCellDateType.OUTYEAR) {
            //日期
            holder.itemView.findViewById<TextView>(R.id.tv_date).visibility = View.GONE
            //月,日
            holder.itemView.findViewById<TextView>(R.id.tv_month).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_day).visibility = View.VISIBLE
            //设置文案
            holder.itemView.findViewById<TextView>(R.id.tv_month).text = data.monthText
            holder.itemView.findViewById<TextView>(R.id.tv_day).text = padTwoDigits(data.dayText)
        } else {
            //日期隐藏
            holder.itemView.findViewById<TextView>(R.id.tv_date).visibility = View.GONE
            //月,日
            holder.itemView.findViewById<TextView>(R.id.tv_month).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_day).visibility = View.GONE
        }
        // Runs for every date type, so hidden month and day views are also resized. OUTYEAR uses
        // 17 and 21. Everything else uses 15 and 28.
        if (data.dateType == MeetingHomeCellDateType.OUTYEAR) {
            //日期
            holder.itemView.findViewById<TextView>(R.id.tv_month).textSize = 17f
            holder.itemView.findViewById<TextView>(R.id.tv_day).textSize = 21f
        } else {
            //日期
            holder.itemView.findViewById<TextView>(R.id.tv_month).textSize = 15f
            holder.itemView.findViewById<TextView>(R.id.tv_day).textSize = 28f
        }
    }

    /**
     * Example: "5" becomes "05". "12" is returned unchanged, and so is any longer string.
     */
    private fun padTwoDigits(date: String?): String {
        if ((date?.length ?: 0) < 2) {
            return java.lang.String.format("0%s", date)
        }
        return date ?: ""
    }

    /**
     * The title is filled later by a posted runnable because ellipsizing needs the view's measured
     * width. Date text and the location view are set right away.
     */
    private fun bindCardContent(holder: CellViewHolder) {
        // Posting defers the work until after layout, when tv_card_title has a real width to
        // ellipsize against.
        holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_card_title)
            .post(TitleEllipsizeRunnable(holder.itemView, this))

        //会议日期
        holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_card_date).text = timeText
        holder.itemView.findViewById<MeetingItemLocationView>(R.id.member_location_view).visibility =
            View.VISIBLE
        holder.itemView.findViewById<MeetingItemLocationView>(R.id.member_location_view)
            .bind(meetingRecord, location, isSearchResult())
    }

    /**
     * Only Finish and Cancel change the palette: finished cards keep dark title and date with a
     * mid-grey location line, and cancelled cards grey out all three texts. Every other status
     * uses the default colours, so a recycled holder is always reset.
     */
    private fun bindStatus(holder: CellViewHolder) {
        Logger.info(TAG, "itemData.weworkMeetingStatus", meetingRecord.weworkMeetingStatus)
        if (meetingStatus == MeetingStatus.Finish) {
            holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_card_title)
                .setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_100))

            holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_card_date)
                .setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_100))

            holder.itemView.findViewById<MeetingItemLocationView>(R.id.member_location_view)
                .setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_070))
        } else if (meetingStatus == MeetingStatus.Cancel) {
            //已经取消
            holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_card_title)
                .setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_050))
            holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_card_date)
                .setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_050))
            holder.itemView.findViewById<MeetingItemLocationView>(R.id.member_location_view)
                .setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_050))
        } else {
            holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_card_title)
                .setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_100))
            holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_card_date)
                .setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_100))
            holder.itemView.findViewById<MeetingItemLocationView>(R.id.member_location_view)
                .setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_060))
        }
    }

    /**
     * Started cards hide the whole icon row. Otherwise the record icon follows mediaInfo alone.
     * The agenda and attachment icons are also hidden for finished meetings and webinars.
     */
    private fun bindIcons(holder: CellViewHolder) {
        if (meetingStatus == MeetingStatus.Started) {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_icon).visibility = View.GONE
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_icon).visibility = View.VISIBLE

            //录制
            if (!WwUtil.isEmpty(meetingRecord.mediaInfo)) {
                holder.itemView.findViewById<PhotoImageView>(R.id.iv_record).visibility =
                    View.VISIBLE
            } else {
                holder.itemView.findViewById<PhotoImageView>(R.id.iv_record).visibility =
                    View.GONE
            }

            //议程
            if (!meetingRecord.content.isNullOrBlank()
                && meetingStatus != MeetingStatus.Finish && !WebinarHelper.isWebinar(meetingRecord)
            ) {
                holder.itemView.findViewById<PhotoImageView>(R.id.iv_document).visibility =
                    View.VISIBLE
            } else {
                holder.itemView.findViewById<PhotoImageView>(R.id.iv_document).visibility =
                    View.GONE
            }

            //附件
            if (!WwUtil.isEmpty(meetingRecord.attach)
                && meetingStatus != MeetingStatus.Finish && !WebinarHelper.isWebinar(meetingRecord)
            ) {
                holder.itemView.findViewById<PhotoImageView>(R.id.iv_paperclip).visibility =
                    View.VISIBLE
            } else {
                holder.itemView.findViewById<PhotoImageView>(R.id.iv_paperclip).visibility =
                    View.GONE
            }
        }
    }

    /**
     * The strip shows only for notify items outside search results. Search results always hide it.
     */
    private fun bindNotifyView(holder: CellViewHolder) {
        val notifyView = holder.itemView.findViewById<MeetingItemNotifyView>(R.id.notifyView)
        if (data.itemData.isNotify && !isSearchResult()) {
            (notifyView.findCachedViewById(R.id.notifyView) as MeetingItemNotifyView)
                .visibility = View.VISIBLE
            (notifyView.findCachedViewById(R.id.notifyView) as MeetingItemNotifyView)
                .bind(data.itemData)
        } else {
            (notifyView.findCachedViewById(R.id.notifyView) as MeetingItemNotifyView)
                .visibility = View.GONE
        }
    }

    /**
     * Starts by showing the status row and clearing the title's end margin. Only the no-status
     * branch hides the row again and restores a 20 dp margin.
     */
    private fun bindStatusView(holder: CellViewHolder) {
        holder.itemView.findViewById<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE

        // Reset on every bind so a holder last used for a no-status card does not keep the 20 dp
        // margin.
        holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_card_title)
            .setEndMargin(0)
        if (meetingStatus == MeetingStatus.Ready) {
            /**  未开始 **/
            holder.itemView.findViewById<ImageView>(R.id.iv_stared).visibility = View.GONE
            holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_status)
                .text = WwUtil.getString(R.string.tencent_meeting_item_not_started)
            holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_status)
                .setTextColor(
                    WwUtil.getColor(
                        R.color.day_night_color_chrome_orange
                    )
                )
        } else if (meetingStatus == MeetingStatus.Started) {
            /**  已开始: 播放动画 + 进行中  **/
            holder.itemView.findViewById<ImageView>(R.id.iv_stared).visibility = View.VISIBLE
            // The icon is made visible before the animation runnable is posted. The runnable then
            // starts the drawable only if it is not already running.
            holder.itemView.findViewById<ImageView>(R.id.iv_stared)
                .post(StartAnimationRunnable(holder.itemView))
            holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_status)
                .text = WwUtil.getString(R.string.tencent_meeting_item_started)
            holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_status)
                .setTextColor(
                    WwUtil.getColor(
                        R.color.day_night_color_chrome_jade
                    )
                )
        } else if (meetingStatus == MeetingStatus.Cancel) {
            /**  已取消   **/
            holder.itemView.findViewById<ImageView>(R.id.iv_stared).visibility = View.GONE
            holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_status)
                .text = WwUtil.getString(R.string.tencent_meeting_item_canceled)
            holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_status)
                .setTextColor(
                    WwUtil.getColor(
                        R.color.day_night_color_base_gray_050
                    )
                )
        } else if (meetingStatus == MeetingStatus.Finish && data.itemData
                .isNotify
        ) {
            /**  已结束 **/
            holder.itemView.findViewById<ImageView>(R.id.iv_stared).visibility = View.GONE
            holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_status)
                .text = WwUtil.getString(R.string.tencent_meeting_item_finish)
            holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_status)
                .setTextColor(
                    WwUtil.getColor(
                        R.color.day_night_color_base_gray_050
                    )
                )
        } else {
            /**  没有状态.  **/
            holder.itemView.findViewById<ImageView>(R.id.iv_stared).visibility = View.GONE
            // Also reached by finished meetings that are not notify items, because the Finish
            // branch above requires isNotify.
            holder.itemView.findViewById<LinearLayout>(R.id.ll_status).visibility = View.GONE
            holder.itemView.findViewById<ConfigurableTextView>(R.id.tv_card_title)
                .setEndMargin(ResourceUtil.dp2px(20))
        }
    }

    /**
     * Two cells of this type compare by their data's isContentSame. Mixed types use the base
     * comparison.
     */
    override fun areContentsTheSame(that: BaseCell<*>?): Boolean {
        if (that is MeetingHomeListCell) {
            return data.isContentSame(that.data as? MeetingHomeCellData)
        }
        return super.areContentsTheSame(that)
    }

    /**
     * Every cell of this type inflates the same layout. getType returns the matching view type, so
     * holders can be reused between these cells.
     */
    override fun createViewHolder(parent: ViewGroup): CellViewHolder {
        return inflateLayout(R.layout.meeting_item_home_meeting_list, parent)
    }

    /**
     * Joins meeting id, sub-meeting id and the three date texts, with nulls as empty strings.
     * Example: id 7 and sub-meeting "a" with dateText "Today" gives "7aToday". The same occurrence
     * listed under two date headings therefore gets two different ids.
     */
    override fun getDiffId(): String {
        return StringBuilder()
            .append(IdUtil.toIdString(meetingRecord.meetingId))
            .append(meetingRecord.currentSubMeetingId ?: "")
            .append(data.dateText ?: "")
            .append(data.monthText ?: "")
            .append(data.dayText ?: "")
            .toString()
    }

    /**
     * Shared by all cells of this class, so the list reuses their holders among each other.
     */
    override fun getType(): Int {
        return MeetingCellType.homeListType
    }

    /**
     * Logs the key record fields, with the subject shortened to 5 characters, then binds the card
     * and installs its listeners.
     */
    override fun onBindViewHolder(holder: CellViewHolder) {
        AppLogger.log(
            TAG,
            "meetingCode",
            meetingRecord.meetingCode,
            "meetingId",
            IdUtil.toIdString(meetingRecord.meetingId),
            "currentSubMeetingId",
            meetingRecord.currentSubMeetingId,
            "subject",
            StringUtil.abbreviate(MeetingRecordUtil.toText(meetingRecord.subject), 5),
            "beginTime",
            meetingRecord.beginTime,
            "endTime",
            meetingRecord.endTime,
            "meetingType",
            meetingRecord.meetingType,
            "meetingState",
            meetingRecord.meetingState,
            "instanceType",
            meetingRecord.instanceType
        )
        // Stored first so updateHighlight and the async join callback have a holder. bindCardStyle
        // and bindStatusView run before bindJoinButton, because its callback may later override
        // btn_join visibility and the status view.
        this.currentHolder = holder
        //日期
        bindDate(holder)
        //背景
        bindCardStyle(holder)
        //会议状态
        bindStatusView(holder)
        //加入按钮
        bindJoinButton(holder)
        //会议内容
        bindCardContent(holder)
        //文字颜色
        bindStatus(holder)
        //录制，议程，附件图标
        bindIcons(holder)
        //通知
        bindNotifyView(holder)

        // Card taps are throttled with a 1000 window and the join button uses a single-click
        // listener. Both route to onClick, which tells them apart by view id.
        holder.itemView.findViewById<RelativeLayout>(R.id.rl_card_layout).setThrottleClickListener(this, 1000)
        holder.itemView.findViewById<ConfigurableTextView>(R.id.btn_join).setSingleClickListener(this)
        // Returning true consumes the long press, so releasing after the menu opens does not also
        // fire the card click.
        holder.itemView.findViewById<RelativeLayout>(R.id.rl_card_layout)
            .setOnLongClickListener { v ->
                showPopupMenu(v)
                true
            }
    }

    /**
     * Card taps open the detail page only for meetingSource 0. Live meetings show a dialog
     * instead. The join button always goes through joinMeeting.
     */
    override fun onClick(view: View?) {
        if (R.id.rl_card_layout == view?.id) {
            val itemData = meetingRecord
            // Cards with any other meetingSource ignore taps. bindCardStyle also hides their join
            // button before the status rules apply.
            if (itemData.meetingSource == 0) {
                if (isLiveMeeting()) {
                    showDisabledEnterDialog()
                } else {
                    MeetingManager.get().startMeetingDetailActivity(
                        MeetingInfoDetailActivity_Param().apply {
                            meetingId = itemData.meetingId
                            subMeetingId = itemData.currentSubMeetingId
                            // Same rule as gotoNotifyRunnable: notify items keep readedAnchor, and
                            // others fall back to meetingConvid when it is 0.
                            readedAnchor =
                                if (data.itemData.isNotify) {
                                    data.itemData.readedAnchor
                                } else if (data.itemData.readedAnchor == 0L) {
                                    this@MeetingHomeListCell.meetingRecord.meetingConvid
                                } else {
                                    data.itemData.readedAnchor
                                }
                            tmMeetingRecordItem = itemData
                            // Search results open with fromWhere 3 and queryScene 3 and no access
                            // URL. List taps pass fromWhere 0, queryScene 1 and the record's
                            // accessUrl.
                            fromWhere =
                                if (isSearchResult()) 3 else 0
                            scheduleId = ""
                            sourceType = 0
                            isShowNotificationPortal = 1
                            if (isSearchResult()) {
                                queryScene = 3
                            } else {
                                authMeetingUrl = itemData.accessUrl
                                queryScene = 1
                            }

                        }
                    )
                    // The detail-entry count is reported for every opened detail page. Search
                    // results also report the meeting id under a search key.
                    SS.reportCount(79506198, "meeting_enter_book_detail_app", 1)
                    if (isSearchResult()) {
                        SS.reportString(79506198, "nmeeting_search_info", IdUtil.toIdString(meetingRecord.meetingId), 1)
                    }
                }
            }
        } else if (R.id.btn_join == view?.id) {
            this.joinMeeting(view)
        }
    }

    /**
     * Does nothing when the cell cannot resolve an Activity.
     */
    private fun showDisabledEnterDialog() {
        val activity: Activity? = CellUtils.getActivity(this)
        if (activity != null) {
            ListDialogHelper.showMessageDialog(
                activity, null, WwUtil.getString(R.string.tencent_meeting_home_disable_enter),
                WwUtil.getString(R.string.common_sure), null
            )
        }
    }

    /*************************刪除和取消会议Start******************************/
    private fun showDeleteDialog() {
        // Cancellation is offered only when the user can manage the meeting and it is not
        // finished. Any other case goes to the delete confirmation. The title and positive label
        // still follow isDeleteAction, so a manageable meeting in state 6 reaches the cancel
        // dialogs with delete wording.
        val title = actionTitle
        val ok = if (isDeleteAction()) {
            WwUtil.getString(R.string.common_delete)
        } else {
            WwUtil.getString(R.string.tencent_meeting_cancel_meet_positive_creator)
        }
        if (MeetingDetailUtil.canManage(meetingRecord) && meetingStatus != MeetingStatus.Finish) {
            // Recurring meetings get a single-choice dialog with one item and return early. Only
            // non-recurring meetings reach the plain confirm dialog below.
            if (meetingRecord.meetingType == 1) {
                Logger.info(TAG, "MeetingRecurring")
                val items: MutableList<SingleSelectItem> = ArrayList()
                val item = SingleSelectItem()
                item.setmTitle(WwUtil.getString(R.string.tencent_meeting_delete_meet_choose))
                item.setmMaxLines(2)
                items.add(item)
                // -1 and -2 are the platform's positive and negative button ids. The chosen index
                // comes from the shared ListDialogHelper state, which
                // SingleChoiceItemClickListener updates on each item tap.
                ListDialogHelper.showSingleChoiceDialog(
                    CellUtils.getActivity(this),
                    title,
                    items,
                    1,
                    ok,
                    WwUtil.getString(R.string.tencent_meeting_cancel_meet_negative_creator),
                    DialogInterface.OnClickListener { dialog, which ->
                        if (which == -1) {
                            // Index 0 means the single item is checked. Any other value, including
                            // the index after an uncheck, cancels only the current sub-meeting.
                            val selected = ListDialogHelper.getSelectedIndex()
                            Logger.info(TAG, "selected", selected)
                            // The checked case sends an empty subMeetingId, both to the view model
                            // key and to the request, instead of the record's current sub-meeting
                            // id.
                            if (selected == 0) {
                                cancelMeeting(
                                    meetingRecord.meetingId,
                                    meetingRecord.meetingType,
                                    ""
                                )
                            } else {
                                cancelMeeting(
                                    meetingRecord.meetingId,
                                    meetingRecord.meetingType,
                                    meetingRecord.currentSubMeetingId
                                )
                            }
                        } else if (which == -2) {
                            dialog.dismiss()
                        }
                    },
                    SingleChoiceItemClickListener.instance, null, true
                )
                return
            }
            // API meetings get a different subtitle. The action is still cancelMeeting with the
            // current sub-meeting.
            val content = if (MeetingDetailUtil.isApiMeeting(meetingRecord)) {
                ResourceUtil.getString(R.string.tencent_meeting_cancel_meet_subtitle_originator_api)
            } else {
                ResourceUtil.getString(R.string.tencent_meeting_cancel_meet_subtitle_originator)
            }
            ListDialogHelper.showConfirmDialog(
                CellUtils.getActivity(this),
                title,
                content,
                ok,
                WwUtil.getString(R.string.tencent_meeting_cancel_meet_negative_creator),
                DialogInterface.OnClickListener { _, which ->
                    if (-1 == which) {
                        cancelMeeting(
                            meetingRecord.meetingId,
                            meetingRecord.meetingType,
                            meetingRecord.currentSubMeetingId
                        )
                    }
                }
            )
        } else {
            //删除
            ListDialogHelper.showConfirmDialog(
                CellUtils.getActivity(this),
                title,
                WwUtil.getString(R.string.tencent_meeting_delete_meet_subtitle),
                ok,
                WwUtil.getString(R.string.common_cancel),
                DialogInterface.OnClickListener { _, which ->
                    if (-1 == which) {
                        // Passes the record's scheduleId and forbidEdit through to the delete
                        // request.
                        deleteMeeting(
                            meetingRecord.meetingId,
                            meetingRecord.currentSubMeetingId,
                            meetingRecord.scheduleId,
                            meetingRecord.forbidEdit
                        )
                    }
                }
            )
        }
    }

    /**
     * Removes the item optimistically: the view model drops it and returns a handle, and a removal
     * event of cancelType is broadcast. Only then is the request sent. Success broadcasts a
     * refresh, and failure restores the item through the handle. If there is no holder or view
     * model, the handle is null and a failure only toasts and logs.
     */
    private fun cancelMeeting(meetingId: Long, meetingType: Int, subMeetingId: String) {
        val vm: MeetingHomeListViewModel? = viewHolder?.findHomeListViewModel()
        val disposable: RemovalHandle? =
            vm?.removeMeeting(MeetingKey(meetingId, subMeetingId), true)
        // Dispatched whether or not the view model was found, so other listeners see the removal
        // before the server answers.
        WwUtil.getEventDispatcher().dispatch(
            MeetingEvents.topic,
            MeetingEvents.removeEvent,
            MeetingEvents.cancelType,
            0,
            MeetingKey(meetingId, subMeetingId)
        )
        // Without a plugin service no request is sent, and nothing here reverses the local removal
        // or the event.
        MeetingPluginService.getService()?.let { service ->
            val req = TencentMeetingProtocol.CancleTmMeetingReq().apply {
                this.meetingId = meetingId
                this.meetingType = meetingType
                this.subMeetingId = subMeetingId
            }
            service.CancleTmMeeting(req)
                ?.done(CancelMeetingDoneCallback.instance)
                ?.fail(CancelMeetingFailCallback<Any>(disposable))
        }
    }

    /**
     * Same optimistic pattern as cancelMeeting, with deleteType in the event and a delete request
     * that also carries scheduleId and forbidEdit.
     */
    private fun deleteMeeting(
        meetingId: Long,
        subMeetingId: String,
        scheduleId: String,
        forbidEdit: Boolean
    ) {
        val vm: MeetingHomeListViewModel? = viewHolder?.findHomeListViewModel()
        val disposable: RemovalHandle? =
            vm?.removeMeeting(MeetingKey(meetingId, subMeetingId), true)
        WwUtil.getEventDispatcher().dispatch(
            MeetingEvents.topic,
            MeetingEvents.removeEvent,
            MeetingEvents.deleteType,
            0,
            MeetingKey(meetingId, subMeetingId)
        )
        MeetingPluginService.getService()?.let { service ->
            val req = TencentMeetingProtocol.DeleteTmMeetingReq().apply {
                this.meetingId = meetingId
                this.subMeetingId = subMeetingId
                this.scheduleId = scheduleId
                this.forbidEdit = forbidEdit
            }
            service.DeleteTmMeeting(req)
                ?.done(DeleteMeetingDoneCallback.instance)
                ?.fail(DeleteMeetingFailCallback<Any>(disposable))
        }
    }

    //单选列表的点击
    class SingleChoiceItemClickListener :
        AdapterView.OnItemClickListener {
        /**
         * Toggles the tapped row's radio button by hand and writes the selection into
         * ListDialogHelper for showDeleteDialog to read. A row without a RadioCheck view leaves
         * the selection unchanged.
         */
        override fun onItemClick(
            parent: AdapterView<*>?,
            view: View,
            position: Int,
            id: Long
        ) {
            Logger.info(TAG, "showSingleChoiceDialog position", position)

            val checkbox = view.findViewById<RadioButton?>(R.id.RadioCheck)
            checkbox?.let {
                Logger.info(TAG, "checkBox.isChecked", checkbox.isChecked())
                // Example with the single recurring item at position 0: checking stores 0, so the
                // cancel sends an empty subMeetingId. Unchecking stores 1, so the cancel uses the
                // current sub-meeting.
                checkbox.setChecked(!checkbox.isChecked())
                if (checkbox.isChecked()) {
                    ListDialogHelper.setSelectedIndex(position)
                } else {
                    ListDialogHelper.setSelectedIndex(position + 1)
                }
            }
        }

        companion object {
            val instance = SingleChoiceItemClickListener()
        }
    }

    /**
     * The response is cast but not read. Success only broadcasts a refresh event so listeners
     * reload the list. One shared instance serves every cancel.
     */
    class CancelMeetingDoneCallback<D> : PromiseDoneCallback {
        override fun onDone(p0: Any?) {
            onCancelSuccess(p0 as TencentMeetingProtocol.CancleTmMeetingResp)
        }

        fun onCancelSuccess(result: TencentMeetingProtocol.CancleTmMeetingResp) {
            WwUtil.getEventDispatcher().dispatch(
                MeetingEvents.topic,
                MeetingEvents.refreshEvent,
                0,
                0,
                null
            )
        }

        companion object {
            val instance = CancelMeetingDoneCallback<Any>()
        }
    }

    /**
     * Holds the RemovalHandle from this one request, so a new instance is created per call. On
     * failure it restores the removed item, toasts the server message when there is one, and logs
     * the code and message.
     */
    class CancelMeetingFailCallback<F>(private val disposable: RemovalHandle?) : PromiseFailCallback {
        override fun onFail(p0: Any?) {
            onCancelFail(p0 as CgiError)
        }

        fun onCancelFail(error: CgiError) {
            // A null handle, meaning no view model was found, skips the restore.
            disposable?.restore()
            if (!error.errmsg.isNullOrEmpty()) {
                ToastUtil.show(error.errmsg)
            }
            Logger.error(TAG, "CancleTmMeeting fail", error.errcode, error.errmsg)
        }

    }

    /**
     * Same as the cancel success path: the delete response is cast but unused, and a refresh event
     * is broadcast. One shared instance serves every delete.
     */
    class DeleteMeetingDoneCallback<D> : PromiseDoneCallback {
        override fun onDone(p0: Any?) {
            onDeleteSuccess(p0 as TencentMeetingProtocol.DeleteTmMeetingResp)
        }

        fun onDeleteSuccess(result: TencentMeetingProtocol.DeleteTmMeetingResp) {
            WwUtil.getEventDispatcher().dispatch(
                MeetingEvents.topic,
                MeetingEvents.refreshEvent,
                0,
                0,
                null
            )
        }

        companion object {
            val instance = DeleteMeetingDoneCallback<Any>()
        }
    }

    /**
     * Per-request failure handler for deletes. It restores the removed item through its handle,
     * toasts a non-empty errmsg and logs the error.
     */
    class DeleteMeetingFailCallback<F>(private val disposable: RemovalHandle?) : PromiseFailCallback {
        override fun onFail(p0: Any?) {
            onDeleteFail(p0 as CgiError)
        }

        fun onDeleteFail(error: CgiError) {
            disposable?.restore()
            if (!error.errmsg.isNullOrEmpty()) {
                ToastUtil.show(error.errmsg)
            }
            Logger.error(TAG, "DeleteTmMeeting fail", error.errcode, error.errmsg)
        }

    }

    /**
     * Re-reads the subject and tag from the cell when it runs. A rebind between posting and
     * running is therefore reflected in the title.
     */
    class TitleEllipsizeRunnable(private val itemView: View, private val cell: MeetingHomeListCell) : Runnable {
        override fun run() {
            val title =
                SpannableString(MeetingRecordUtil.toText(cell.meetingRecord.subject))

            // Fits the subject into two lines of the title view's current width with "…", together
            // with the webinar tag. This is why the runnable is posted after layout.
            val startEnd = TextEllipsizeUtil.ellipsize(
                title,
                itemView.findViewById<ConfigurableTextView>(R.id.tv_card_title).width,
                itemView.findViewById<ConfigurableTextView>(R.id.tv_card_title).paint,
                2,
                "…",
                cell.webinarTag,
                null
            )
            // Matches of the cell's search keyword are coloured in accent blue. With an empty
            // keyword the text is passed through with no keyword to match.
            itemView.findViewById<ConfigurableTextView>(R.id.tv_card_title).text =
                StringUtil.highlight(
                    WwUtil.getColor(
                        R.color.day_night_color_accent_blue
                    ),
                    startEnd,
                    cell.location
                )
        }
    }
    /*************************刪除和取消会议End******************************/

    companion object {
        /**
         * Used by the cell and its nested listeners and callbacks, so all their log lines share
         * one tag.
         */
        private const val TAG = "MeetingHomeListCell"
    }
}
