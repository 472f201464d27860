/*
 * Builds a smaller action sheet. It has a single row of share items, and
 * addScheduleActionSheetItems can append a QR item to that row. The cloud-record and QR-code menus
 * get empty lists. createShareActionSheetItems returns a one-row array, and
 * addScheduleActionSheetItems extends that row in place. The actionId values 3, 4, 22, 23 and 27
 * are reused with different labels and icons.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.webview.ShareActionSheetItem

class ActionSheetFactoryWework : IActionSheetFactory {
    override fun createCloudRecordShareActionSheetItems(
        showWeWork: Boolean,
        showWeChat: Boolean,
        showQQ: Boolean,
        showWeChatMoments: Boolean
    ): ArrayList<ShareActionSheetItem> {
        // wework no cloudrecord share action
        return ArrayList<ShareActionSheetItem>()
    }

    override fun createShareActionSheetItems(
        context: Context,
        isHostOrCoHost: Boolean,
        isLive: Boolean,
        isSharePoster: Boolean,
        isSharePosterNew: Boolean,
        isShareWechatMoment: Boolean
    ): Array<MutableList<ShareActionSheetItem>> {
        // The base order by actionId is [4, 3, 22].
        val secondRow: MutableList<ShareActionSheetItem> = mutableListOf(
            CommonUtil.createShareActionSheetItem(
                label = context.getString(R.string.wm_invite_member_first_row_chat),
                res = R.drawable.wm_ic_share_chat,
                isEnable = true,
                actionId = 4
            ),
            CommonUtil.createShareActionSheetItem(
                label = context.getString(R.string.wm_invite_member_first_row_wx),
                res = R.drawable.wm_ic_share_wx,
                isEnable = true,
                actionId = 3
            ),
            CommonUtil.createShareActionSheetItem(
                label = context.getString(R.string.wm_invite_member_first_row_copy_link),
                res = R.drawable.wm_ic_share_link,
                isEnable = true,
                actionId = 22
            )
        )

        // Inserting at index 2 puts phone invite before the copy-link item, giving [4, 3, 23, 22].
        if (isHostOrCoHost) {
            secondRow.add(
                2,
                CommonUtil.createShareActionSheetItem(
                    label = context.getString(R.string.wm_invite_member_second_row_phone_invite),
                    res = R.drawable.wm_ic_share_call,
                    isEnable = true,
                    actionId = 23
                )
            )
        }

        // The array has only one row, so addScheduleActionSheetItems below works on index 0 alone.
        return arrayOf(secondRow)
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
        // A null or empty array is returned unchanged. Otherwise row 0 is changed in place and the
        // same array is returned. Only qrVisible is read, and the other flags are ignored.
        val result: Array<MutableList<ShareActionSheetItem>>? = origin
        if (result.isNullOrEmpty()) {
            return result
        }
        val secondRow: MutableList<ShareActionSheetItem> = result[0]
        // The QR item (27) is appended at the end, after copy link, giving [4, 3, 22, 27] for a
        // non-host.
        if (qrVisible) {
            secondRow.add(
                CommonUtil.createShareActionSheetItem(
                    label = context.getString(R.string.wm_invite_member_first_row_qr),
                    res = R.drawable.wm_ic_share_qr,
                    isEnable = true,
                    actionId = 27
                )
            )
        }
        return result
    }

    override fun createQRCodeShareActionSheetItems(): List<ShareActionSheetItem> {
        // Returns a new empty list on every call.
        return ArrayList<ShareActionSheetItem>()
    }
}
