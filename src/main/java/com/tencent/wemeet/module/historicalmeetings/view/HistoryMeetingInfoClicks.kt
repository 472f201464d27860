/*
 * The click helpers that HistoryMeetingInfoView gives its cells' parts: each tells the detail view
 * model which part was tapped, as a numbered action (the app list's slots with their index); the
 * providers build a holder's slot arrays and the cloud record cover's matrix once.
 * The tree gives no numbers for these actions: they are numbered here, one per part.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.graphics.Matrix
import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetInterface
import com.tencent.wemeet.sdk.meeting.AvatarBorderView
import unnamed.AppListItemBinding

/** Sends one action, with its argument, to the owner's view model. */
open class HistoryMeetingInfoClick(private val owner: HistoryMeetingInfoView, private val action: Int,
                                   private val param: Variant = Variant.NULLPTR) : (View) -> Unit {
    override fun invoke(v: View) {
        owner.viewModel.handle(action, param)
    }

    companion object {
        const val MEETING_TITLE = 1
        const val MEETING_CODE = 2
        const val COPY_MEETING_CODE = 3
        const val JOIN_MEMBER = 4
        const val MEETING_HOST = 5
        const val SUBSCRIBE = 6
        const val FEE_DESC = 7
        const val PASSWORD = 8
        const val DOC = 9
        const val IDEA = 10
        const val CHAT_RECORD = 11
        const val APP_LIST_HEADER = 12
        const val APP_ITEM = 13
        const val CLOUD_RECORD_HEADER = 14
        const val REPLAY_SETTING = 15
        const val LIVE_HEADER = 16
        const val RECOMMEND_DESC = 17
        const val RECOMMEND_CLOSE = 18
    }
}

class MeetingTitleClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, MEETING_TITLE)
class MeetingCodeClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, MEETING_CODE)
class CopyIconClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, COPY_MEETING_CODE)
class JoinMemberClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, JOIN_MEMBER)
class MeetingHostClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, MEETING_HOST)
class SubscribeClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, SUBSCRIBE)
class FeeDescClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, FEE_DESC)
class PasswordItemClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, PASSWORD)
class DocClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, DOC)
class IdeaClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, IDEA)
class ChatRecordClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, CHAT_RECORD)
class AppListHeaderClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, APP_LIST_HEADER)
class AppItemClick(owner: HistoryMeetingInfoView, index: Int) :
    HistoryMeetingInfoClick(owner, APP_ITEM, Variant.ofMap("index" to index))
class CloudRecordHeaderClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, CLOUD_RECORD_HEADER)
class ReplaySettingClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, REPLAY_SETTING)
class LiveHeaderClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, LIVE_HEADER)
class RecommendDescClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, RECOMMEND_DESC)
class RecommendCloseClick(owner: HistoryMeetingInfoView) : HistoryMeetingInfoClick(owner, RECOMMEND_CLOSE)

/** Closes the more-actions sheet once one of its buttons has been tapped. */
class ActionSheetButtonClick(private val sheet: ActionSheetInterface) : (View, Int) -> Unit {
    override fun invoke(v: View, index: Int) {
        sheet.dismissAnimated()
    }
}

/** The app list cell's slots, indexed as the cell's app_list. */
class AppListHolderProvider(private val holder: HistoryMeetingInfoView.ViewHolderAppList) : () -> Array<AppListItemBinding> {
    override fun invoke() = holder.binding.run { arrayOf(appItem1, appItem2, appItem3, appItem4) }
}

/** The title cell's attendee avatars, indexed as the attendee list. */
class AttendeeAvatarProvider(private val holder: HistoryMeetingInfoView.ViewHolderMeetingTitle) : () -> Array<AvatarBorderView> {
    override fun invoke() = holder.binding.run {
        arrayOf(attendeeAvatar1, attendeeAvatar2, attendeeAvatar3, attendeeAvatar4, attendeeAvatar5, attendeeAvatar6)
    }
}

/** The cloud record cover's matrix: the cover, already cut to the cell by Glide, drawn at its own size. */
object ScaleMatrixProvider : () -> Matrix {
    override fun invoke() = Matrix()
}
