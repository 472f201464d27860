/*
 * Builds the rows of share actions for an invite sheet, adds schedule actions to them, and builds
 * flat item lists for QR-code and cloud-record sharing. Each item comes from
 * CommonUtil.createShareActionSheetItem or CommonUtil.transformToItem and carries an integer
 * actionId. The order of the lists and the insert positions set the order shown on screen.
 * createShareActionSheetItems returns a two-row array. addScheduleActionSheetItems works on an
 * array of that shape, appending in place to row 0 and, when it exists, row 1. Lookups through
 * CommonUtil.getAppDrawable, EmailUtil, MsgUtil and CalendarUtil decide which optional items
 * appear.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import android.content.pm.ResolveInfo
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.webview.ShareActionSheetItem

/**
 * Holds no state. Every item is rebuilt on each call, so each returned list is a new one that
 * callers can change.
 */
class ActionSheetFactoryDefault : IActionSheetFactory {
    override fun createShareActionSheetItems(
        context: Context,
        isHostOrCoHost: Boolean,
        isLive: Boolean,
        isSharePoster: Boolean,
        isSharePosterNew: Boolean,
        isShareWechatMoment: Boolean
    ): Array<MutableList<ShareActionSheetItem>> {
        // Row 0 holds the app share targets and row 1 the copy, phone and poster actions.
        // addScheduleActionSheetItems depends on this index order.
        return arrayOf(
            createShareActionFirstRow(context, isShareWechatMoment),
            createShareActionSecondRow(context, isLive, isSharePoster, isSharePosterNew, isHostOrCoHost)
        )
    }

    override fun addScheduleActionSheetItems(
        context: Context,
        qrVisible: Boolean,
        mraVisible: Boolean,
        contactsVisible: Boolean,
        calendarVisible: Boolean,
        meetingInfoStateVisible: Boolean,
        origin: Array<MutableList<ShareActionSheetItem>>?
    ): Array<MutableList<ShareActionSheetItem>>? {
        // The array is not copied. The lists inside origin are changed directly and the same array
        // is returned.
        val result: Array<MutableList<ShareActionSheetItem>>? = origin
        // A null or empty array is returned unchanged, with no lookups done and no items added.
        if (result.isNullOrEmpty()) {
            return result
        }
        // The email apps are looked up once and shared by both rows. The first app becomes the
        // second-row email item and the rest go into the first row. For example, with three apps,
        // index 0 goes to row 1 and indices 1 and 2 are appended to row 0.
        val emailArray = EmailUtil.getAllEmails(context)
        appendScheduleActionFirstRow(
            contactsVisible,
            result[0],
            context,
            emailArray,
            mraVisible
        )
        // A one-row array only gets the first-row additions, so second-row items such as the QR
        // entry are skipped.
        if (result.size > 1) {
            appendScheduleActionSecondRow(
                context,
                meetingInfoStateVisible,
                result[1],
                emailArray,
                calendarVisible,
                qrVisible
            )
        }
        return result
    }

    override fun createQRCodeShareActionSheetItems(): List<ShareActionSheetItem> {
        val context = AppGlobals.application
        // The base order by actionId is [3, 1].
        val result = mutableListOf(getWeChatSheetItem(), getQQSheetItem())
        // When getAppDrawable returns a drawable for the package, actionId 4 is inserted at index
        // 1, giving [3, 4, 1].
        if (CommonUtil.getAppDrawable(context, "com.tencent.wework") != null)
            result.add(1, getWeWorkSheetItem())
        return result
    }

    override fun createCloudRecordShareActionSheetItems(
        showWeWork: Boolean,
        showWeChat: Boolean,
        showQQ: Boolean,
        showWeChatMoments: Boolean
    ): ArrayList<ShareActionSheetItem> {
        // Each flag adds at most one item, appended in the fixed order of the checks below. If
        // every flag is false, the list is empty.
        val list = ArrayList<ShareActionSheetItem>()
        if (showWeWork) list.add(getWeChatSheetItem())
        if (showWeChat) list.add(getWeWorkSheetItem())
        if (showQQ) list.add(getQQSheetItem())
        if (showWeChatMoments) list.add(getWeChatMomentsSheetItem())
        return list
    }

    /**
     * These getters take no Context and read their labels from AppGlobals.application, so they can
     * be called without one.
     */
    fun getWeWorkSheetItem(): ShareActionSheetItem {
        val context = AppGlobals.application
        return CommonUtil.createShareActionSheetItem(
            label = context.getString(R.string.wm_invite_member_first_row_wework),
            res = R.drawable.wm_action_icon_wechatwork_default,
            isEnable = true,
            actionId = 4
        )
    }

    fun getWeChatSheetItem(): ShareActionSheetItem {
        val context = AppGlobals.application
        return CommonUtil.createShareActionSheetItem(
            label = context.getString(R.string.wm_invite_member_first_row_wechat),
            res = R.drawable.wm_action_icon_wechat_default,
            isEnable = true,
            actionId = 3
        )
    }

    fun getWeChatMomentsSheetItem(): ShareActionSheetItem {
        val context = AppGlobals.application
        return CommonUtil.createShareActionSheetItem(
            label = context.getString(R.string.wm_invite_member_first_row_moment),
            res = R.drawable.wm_action_icon_wechat_moment,
            isEnable = true,
            actionId = 7
        )
    }

    private fun getQQSheetItem(): ShareActionSheetItem {
        val context = AppGlobals.application
        return CommonUtil.createShareActionSheetItem(
            label = context.getString(R.string.wm_invite_member_first_row_qq),
            res = R.drawable.wm_action_icon_qq_default,
            isEnable = true,
            actionId = 1
        )
    }

    private fun createShareActionFirstRow(
        context: Context,
        isShareWechatMoment: Boolean
    ): MutableList<ShareActionSheetItem> {
        // Both optional inserts below use index 1, so the later insert lands in front of the
        // earlier one. [3, 1] becomes [3, 7, 1] with the moment flag, then [3, 4, 7, 1] when the
        // package has a drawable.
        val firstRow = mutableListOf(
            CommonUtil.createShareActionSheetItem(
                label = context.getString(R.string.wm_invite_member_first_row_wechat),
                res = R.drawable.wm_action_icon_wechat_default,
                isEnable = true,
                actionId = 3
            ),
            CommonUtil.createShareActionSheetItem(
                label = context.getString(R.string.wm_invite_member_first_row_qq),
                res = R.drawable.wm_action_icon_qq_default,
                isEnable = true,
                actionId = 1
            )
        )
        if (isShareWechatMoment) {
            firstRow.add(
                1,
                CommonUtil.createShareActionSheetItem(
                    label = context.getString(R.string.wm_invite_member_first_row_moment),
                    res = R.drawable.wm_action_icon_wechat_moment,
                    isEnable = true,
                    actionId = 7
                )
            )
        }
        val appDrawable = CommonUtil.getAppDrawable(context, "com.tencent.wework")
        if (appDrawable != null) {
            firstRow.add(
                1,
                CommonUtil.createShareActionSheetItem(
                    label = context.getString(R.string.wm_invite_member_first_row_wework),
                    res = R.drawable.wm_action_icon_wechatwork_default,
                    isEnable = true,
                    actionId = 4
                )
            )
        }
        return firstRow
    }

    private fun createShareActionSecondRow(
        context: Context,
        isLive: Boolean,
        isSharePoster: Boolean,
        isSharePosterNew: Boolean,
        isHostOrCoHost: Boolean
    ): MutableList<ShareActionSheetItem> {
        // Both branches give one copy item with actionId 22. Only its label differs between live
        // and non-live meetings.
        val secondRow: MutableList<ShareActionSheetItem> = if (isLive) {
            mutableListOf(
                CommonUtil.createShareActionSheetItem(
                    label = context.getString(R.string.wm_invite_member_second_row_copy_live_info),
                    res = R.drawable.wm_action_icon_copyinvitation_default,
                    isEnable = true,
                    actionId = 22
                )
            )
        } else {
            mutableListOf(
                CommonUtil.createShareActionSheetItem(
                    label = context.getString(R.string.wm_share_copy_invite),
                    res = R.drawable.wm_action_icon_copyinvitation_default,
                    isEnable = true,
                    actionId = 22
                )
            )
        }
        // The poster item (29) is appended after the copy item, and isSharePosterNew is passed on
        // as the item's isNew.
        if (isSharePoster) {
            secondRow.add(
                    CommonUtil.createShareActionSheetItem(
                        label = context.getString(R.string.wm_invite_member_second_row_poster_title),
                        res = R.drawable.wm_action_icon_poster,
                        isEnable = true,
                        isNew = isSharePosterNew,
                        actionId = 29
                    )
                )
        }
        // Phone invite is inserted at index 0 after the poster check. With every flag set, the row
        // is [23, 22, 29].
        if (isHostOrCoHost) {
            secondRow.add(
                0,
                CommonUtil.createShareActionSheetItem(
                    label = context.getString(R.string.wm_invite_member_second_row_phone_invite),
                    res = R.drawable.wm_action_icon_phoneinvitation_default,
                    isEnable = true,
                    actionId = 23
                )
            )
        }
        return secondRow
    }

    /**
     * The final row order is: contacts (9) at the front, then the items already present, the extra
     * email apps (25), item 8, and the more item (6). The more item is always added, and always
     * last.
     */
    private fun appendScheduleActionFirstRow(
        contactsVisible: Boolean,
        firstRow: MutableList<ShareActionSheetItem>,
        context: Context,
        emails: List<ResolveInfo>,
        mraVisible: Boolean,
    ) {
        // contacts action
        if (contactsVisible) {
            firstRow.add(
                0,
                CommonUtil.createShareActionSheetItem(
                    label = context.getString(R.string.wm_invite_member_first_row_contacts),
                    res = R.drawable.wm_action_icon_contacts_default,
                    isEnable = true,
                    actionId = 9
                )
            )
        }
        // emails action
        if (emails.size > 1) {
            // Index 0 is kept for the second row's email item, so only the remaining apps are
            // added here. With zero or one email app, nothing is added.
            firstRow.addAll(
                CommonUtil.transformToItems(
                    context, emails.subList(1, emails.size),
                    25
                )
            )
        }

        // MRA action
        if (mraVisible) {
            firstRow.add(
                CommonUtil.createShareActionSheetItem(
                    label = context.getString(R.string.wm_invite_member_first_row_mra),
                    res = R.drawable.wm_action_icon_mra_default,
                    isEnable = true,
                    actionId = 8
                )
            )
        }

        // more action
        firstRow.add(
            CommonUtil.createShareActionSheetItem(
                label = context.getString(R.string.wm_invite_member_first_row_more),
                res = R.drawable.wm_share_icon_more,
                isEnable = true,
                actionId = 6
            )
        )
    }

    /**
     * Appends up to four items in a fixed order: msg (26), email (25), calendar (24), QR (27). All
     * except QR also need meetingInfoStateVisible.
     */
    private fun appendScheduleActionSecondRow(
        context: Context,
        meetingInfoStateVisible: Boolean,
        secondRow: MutableList<ShareActionSheetItem>,
        emails: List<ResolveInfo>,
        calendarVisible: Boolean,
        qrVisible: Boolean
    ) {
        // msg action
        val msgApps = MsgUtil.getAllMsgApp(context)
        if (msgApps.isNotEmpty() && meetingInfoStateVisible) {
            // Only the first messaging app is used. The label from transformToItem is then
            // replaced with a fixed invite string.
            val msgShareActionSheetItem = CommonUtil.transformToItem(
                context, msgApps[0],
                R.drawable.wm_action_icon_sendmessages_default, true,
                26
            )
            msgShareActionSheetItem.label =
                context.getString(R.string.wm_invite_member_to_meeting_by_msg)
            secondRow.add(msgShareActionSheetItem)
        }

        // email action
        if (emails.isNotEmpty() && meetingInfoStateVisible) {
            // When meetingInfoStateVisible is false, emails[0] appears in neither row, because the
            // first row only takes the entries after it.
            val emailShareActionSheetItem = CommonUtil.transformToItem(
                context, emails[0],
                R.drawable.wm_action_icon_sendemail_defualt, true,
                25
            )
            emailShareActionSheetItem.label =
                context.getString(R.string.wm_invite_member_to_meeting_by_email)
            secondRow.add(emailShareActionSheetItem)
        }

        // calender action
        if (calendarVisible && meetingInfoStateVisible) {
            // The calendar lookup runs only when both flags are set. If no calendars are found, no
            // item is added even though calendarVisible is true.
            val calendars = CalendarUtil.getAllCalendars(context)
            if (calendars.isNotEmpty()) {
                val addCalendarShareActionSheetItem = CommonUtil.transformToItem(
                    context, calendars[0],
                    R.drawable.wm_action_icon_addtocalendar_default, true,
                    24
                )
                addCalendarShareActionSheetItem.label =
                    context.getString(R.string.wm_add_meeting_to_calendar)
                secondRow.add(addCalendarShareActionSheetItem)
            }
        }

        // qr action
        if (qrVisible) {
            // The QR item ignores meetingInfoStateVisible and is always the last item appended to
            // this row.
            secondRow.add(
                CommonUtil.createShareActionSheetItem(
                    label = context.getString(R.string.wm_invite_member_to_meeting_by_qr),
                    res = R.drawable.wm_action_icon_meeting_qr,
                    isEnable = true,
                    actionId = 27
                )
            )
        }
    }
}
