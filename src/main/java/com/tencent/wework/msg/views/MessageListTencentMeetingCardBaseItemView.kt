/*
 * Renders a chat message card for an online meeting, showing a title, a state label, an action
 * button or end notice, and a row of participant avatars, and it handles taps that open the
 * meeting or its detail page. bindItem drives everything: it calls doBindViewData, which reads the
 * bound TencentMeetingCardMessageItem, the inherited send status (1 sending, 2 sent, 3 failed) and
 * the meeting state (3 ended) to pick backgrounds, text and the avatar layout. doBindViewData then
 * hands the lower area to updateCardContent on the main handler. For sent cards,
 * refreshCardFromCache reloads card bytes from MeetingPluginService into the item and rebinds,
 * while refreshMeetingCard asks the service for fresh data first. Views are looked up through a
 * per-instance cache, and memberSpacing is shared state that the fit methods must set before
 * avatar views are built.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.safeResume
import com.tencent.wework.common.views.BaseLinearLayout
import com.tencent.wework.common.views.BaseRelativeLayout
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.views.WaitingDotView
import com.tencent.wework.foundation.logic.MeetingPluginService
import com.tencent.wework.meeting.api.MeetingInfoDetailActivity_Param
import com.tencent.wework.msg.R
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.MeetingJoinBtnStatus
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.TencentMeetingCardMessageItem
import com.tencent.wework.statistics.SS
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol
import com.tencent.weworklocal.foundation.logic.ConversationService
import com.tencent.weworklocal.foundation.model.User

import java.util.HashMap

import kotlin.coroutines.suspendCoroutine

import org.jdeferred.Promise

import unnamed.ColorUtils
import unnamed.MeetingManager
import unnamed.SubjectStyler
import unnamed.ListDialogHelper
import unnamed.Logger2
import unnamed.MessageFeatureChecker
import unnamed.MainHandler
import unnamed.MessageStatusMonitor
import unnamed.BitmapDecoder
import unnamed.AppLogger
import unnamed.MeetingButtonData
import unnamed.EnterMeetingParams
import unnamed.ThreadUtil
import unnamed.ByteArrayUtil
import unnamed.AccountManager
import unnamed.MessageReferencer

/*
 * 本模块是腾讯会议卡片相关组件代码
 * */
abstract class MessageListTencentMeetingCardBaseItemView : MessageListCommonItemView<TencentMeetingCardMessageItem> {
  /**
   * Set while a getTMInfoAsync request is outstanding, so repeated binds don't start another one;
   * it is cleared in the promise's always callback or when the call throws.
   */
  private var isSyncing = false

  /**
   * Becomes true once the card has shown its loading row for the sending state; updateCardContent
   * reads it to decide whether a later sent-state update may replace that row.
   */
  private var isLoading = false

  /**
   * Lazily created map from a view id to the result of findViewById, filled by findCachedView so
   * that repeated binds skip the hierarchy search.
   */
  private var viewCache : HashMap<Int, View?> ?= null

  /**
   * Gap in dp placed before avatars and the extra views. The fit methods reset it to 5 and may
   * shrink it, and view builders read it as a left margin, so a fit must run before the views it
   * should affect are created.
   */
  private var memberSpacing = 5f
  // 本地会议号
  private var localMeetingCode = ""

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


  /**
   * Shows the fallback drawable first, when one is given, then asks the PhotoImageView to load the
   * head image from url. It runs directly inside the callback's main-thread post, or
   * createMemberAvatar posts it itself.
   */
  private class MemberAvatarLoader(
      private val url: String,
      private val contextView: MessageListTencentMeetingCardBaseItemView,
      private val avatarImageView: PhotoImageView,
      private val defaultIcon: Drawable?
  ) : Runnable {
    override fun run() {
      defaultIcon?.let { avatarImageView.setImageDrawable(it) }
      avatarImageView.setYellowPage(url, null)
    }
  }

  /**
   * Receives the asynchronous user lookup started in createMemberAvatar. On the main thread it
   * either loads the user's non-blank head url or sets the fallback drawable, using the default
   * contact avatar when no fallback was passed.
   */
  private class MemberAvatarCallback(
      private val contextView: MessageListTencentMeetingCardBaseItemView,
      private val avatarImageView: PhotoImageView,
      private val defaultIcon: Drawable?
  ) : ConversationEngine.IUserCallback {
    override fun onResult(user: User?) {
      MainHandler.post {
        // takeIf turns a blank url into null, so a user with an empty headUrl gets the same
        // fallback image as a null user.
        val url = user?.headUrl?.takeIf { it.isNotBlank() }
        if (null != url) {
          MemberAvatarLoader(url, contextView, avatarImageView, defaultIcon).run()
        } else {
          val drawable = if (null != defaultIcon) defaultIcon else WwUtil.getDrawable(
              R.drawable.contact_avatar_default)
          avatarImageView.setImageDrawable(drawable)
        }
      }
    }
  }

  /**
   * Click handler attached only to invitee views built with the recall overlay; it logs the
   * member's vid.
   */
  private class InviteeClickListener(private val member: TencentMeetingProtocol.TxhyCardMeetingMember) : View.OnClickListener {
    override fun onClick(v: View) {
      Logger2.info("MessageListTencentMeetingCardBaseItemView", "onClick", member.vid)
    }
  }

  /**
   * Tapping the add button opens the meeting detail page for the bound meeting id.
   */
  private class AddViewClickListener(private val contextView: MessageListTencentMeetingCardBaseItemView): View.OnClickListener {
    override fun onClick(v: View?) {
      contextView.jumpMeetingDetail(contextView.getMeetingId(), "")
    }
  }

  /**
   * Delayed refresh posted by bindItem; it reloads the card from the service cache when run.
   */
  private class RefreshRunnable(private val contextView: MessageListTencentMeetingCardBaseItemView) : Runnable {
    override fun run() {
      contextView.refreshCardFromCache()
    }
  }

  /**
   * Created once in init, so every bindItem posts the same Runnable instance.
   */
  private val refreshRunnable : Runnable

  init {

    refreshRunnable = RefreshRunnable(this)
  }

  /**
   * Builds the 30x30 dp add button appended after the avatars, offset by the current
   * memberSpacing; its width matches the 30 dp trailing space that fitSpacingWithExtras reserves.
   */
  private fun getAddView(): ImageView {
    val view = ImageView(context)

    val params = RelativeLayout.LayoutParams(WwUtil.dip2px(30.0f), WwUtil.dip2px(30.0f))
    params.addRule(RelativeLayout.CENTER_IN_PARENT)
    params.setMargins(WwUtil.dip2px(memberSpacing), 0, 0, 0)
    view.layoutParams = params

    val background = WwUtil.getDrawable(R.drawable.ic_meeting_fast_add_normal)
    view.background = background

    view.setOnClickListener(AddViewClickListener(this))
    return view
  }

  /**
   * Counts all members of the bound item, returning 0 when any link in the chain is null.
   */
  private fun getCardTotalMemberCount(): Int {
    return messageItem?.messageEntity?.memberInfo?.allMemberList?.size ?: 0
  }

  private fun getMeetingCode(): String {
    return messageItem?.messageEntity?.meetingInfo?.meetingCode ?: ""
  }

  /**
   * Returns 0L when the item or meeting info is missing; refreshCardFromCache treats an id of 0 as
   * a reason to stop.
   */
  private fun getMeetingId(): Long {
    return messageItem?.messageEntity?.meetingInfo?.meetingId ?: 0L
  }

  /**
   * Builds the 13x30 dp more-members indicator: a gray-tinted icon pinned to the bottom centre
   * with 5 dp below it, left-margined by memberSpacing. The 13 dp width matches the leading space
   * that fitSpacingWithExtras reserves.
   */
  private fun getMoreView(): RelativeLayout {
    val moreLayout = RelativeLayout(context)
    val layoutParams = RelativeLayout.LayoutParams(WwUtil.dip2px(13f), WwUtil.dip2px(30f))
    layoutParams.setMargins(WwUtil.dip2px(memberSpacing), 0, 0, 0)
    moreLayout.layoutParams = layoutParams

    val moreImageView = ImageView(context)
    val moreImageViewParam = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)
    moreImageViewParam.addRule(RelativeLayout.CENTER_HORIZONTAL)
    moreImageViewParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
    moreImageViewParam.setMargins(0, 0, 0, WwUtil.dip2px(5.0F))
    moreImageView.layoutParams = moreImageViewParam
    moreImageView.background = BitmapDecoder.tint(
        WwUtil.getDrawable(R.drawable.tencent_meeting_card_more_member_ic),
        WwUtil.getColor(R.color.day_night_color_base_gray_030)
    )
    moreLayout.addView(moreImageView)
    return moreLayout
  }

  /**
   * Builds the report key from the conversation's remoteId, an underscore and the meeting id
   * written as an unsigned 64-bit string, using 0 for missing parts; for example, remoteId 12 and
   * meeting id 345 give "12_345".
   */
  private fun getReportMeetingStr() : String {
    return  StringBuilder()
        .append(conversationItem?.remoteId ?: 0L)
        .append('_')
        .append(MeetingManager.get().toUint64String(messageItem?.messageEntity?.meetingInfo?.meetingId ?: 0L))
        .toString()
  }

  /**
   * Ignores taps while the message is sending. Otherwise an ended meeting opens the detail page,
   * and an open one reports the share code, then either asks to confirm a device switch or enters
   * the meeting directly, and finally records an enter event.
   */
  override fun onItemClick() {
    // 发送中
    if (status == 1) {

      return
    }

    // Without a message entity there is no meeting to open, so the tap is logged and dropped.
    val messageEntity = messageItem?.messageEntity ?: run {
      Logger2.error("MessageListTencentMeetingCardBaseItemView",
          "onItemClick",
          "meeting info is null!")
      return
    }

    //显示切换确认框，是指状态为向端侧，向pc端，向phone端，向iPad端时
    val meetingJoinBtnStatus = messageItem?.mMeetingBtnData?.joinBtnStatus
    // Only the three joined-on-another-device button states need the switch confirmation; any
    // other state, null included, enters the meeting directly.
    val isNeedExchangeShowDialog = (meetingJoinBtnStatus == MeetingJoinBtnStatus.Ipad || meetingJoinBtnStatus == MeetingJoinBtnStatus.PcOrMac ||
        meetingJoinBtnStatus == MeetingJoinBtnStatus.OtherMobile)
    Logger2.debug("MessageListTencentMeetingCardBaseItemView",
        "isNeedExchangeShowDialog",
        isNeedExchangeShowDialog,
        meetingJoinBtnStatus,
        messageEntity.meetingState)

    // 快速会议埋点数据
    if (isNeedExchangeShowDialog) {
      // This click is reported before the ended-meeting check, so it is recorded even when the tap
      // only opens the detail page.
      SS.reportWithExtra(79506198, "nmeeting_quick_meeting_click", 1L, ByteArrayUtil.toIdString(getMeetingId()))
    }

    // 3: 会议已结束
    if (messageEntity.meetingState == 3) {
      jumpMeetingDetail(messageEntity.meetingInfo?.meetingId
          ?: 0L,
          messageEntity.meetingInfo?.meetingUrl
              ?: "")
    } else {
      // A non-empty share code is reported to the plugin service on every tap of an open meeting,
      // before entering.
      messageEntity.meetingShareCode?.let {
        if (it.isNotEmpty()) {
          //上报shareCode
          MeetingPluginService.getService()?.ReportTxhyShareInfo(
              com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.ReportTxhyShareInfoReq().apply {
                code = it
              })
        }
      }
      //进入会议
      if (isNeedExchangeShowDialog) {
        // The second argument to showSwitchDeviceDialog is the code reported if the user confirms:
        // 3 for iPad, 2 for PC or Mac, 1 for another phone.
        when (meetingJoinBtnStatus) {
          MeetingJoinBtnStatus.Ipad -> {
            // 当前在Ipad端，展示选择切换弹框
            showSwitchDeviceDialog(ByteArrayUtil.getString(R.string.message_list_tencent_meeting_card_has_enter_meet_ipad_exchange), 3L)
          }
          MeetingJoinBtnStatus.PcOrMac -> {
            showSwitchDeviceDialog(ByteArrayUtil.getString(R.string.message_list_tencent_meeting_card_has_enter_meet_pc_exchange), 2L)
          }
          MeetingJoinBtnStatus.OtherMobile -> {
            showSwitchDeviceDialog(ByteArrayUtil.getString(R.string.message_list_tencent_meeting_card_has_enter_meet_phone_exchange), 1L)
          }
          else -> {
            Logger2.error("MessageListTencentMeetingCardBaseItemView", "onItemClick meetingJoinBtnStatus error", meetingJoinBtnStatus)
            // 直接进会
            MeetingManager.get().enterMeeting(context, EnterMeetingParams().also {
              it.meetingCode = messageEntity.meetingInfo?.meetingCode ?: ""
              it.meetingId = messageEntity.meetingInfo?.meetingId ?: 0L
              it.source = enterMeetingSource
              it.scene = 6L
            })
          }
        }
      } else {
        // 直接进会
        MeetingManager.get().enterMeeting(context, EnterMeetingParams().also {
          it.meetingCode = messageEntity.meetingInfo?.meetingCode ?: ""
          it.meetingId = messageEntity.meetingInfo?.meetingId ?: 0L
          it.source = enterMeetingSource
          it.scene = 6L
        })
      }
      // Recorded after either path for an open meeting, including when only the switch dialog was
      // shown.
      SS.reportStr(79506198, "nmeeting_txcard_enter", getReportMeetingStr(), 1)
    }
  }


  /**
   * Marks the card as referenced through the helper; any exception, a missing item included, is
   * logged and swallowed.
   */
  override fun onReference() {
    super.onReference()
    try {
      MessageReferencer.record(true, getMeetingId(), conversationItem?.remoteId ?: 0L, messageItem!!.messageEntity)
    } catch (e: Exception) {
      Logger2.error("MessageListTencentMeetingCardBaseItemView", "onReference", e)
    }
  }

  /**
   * The card is disabled only while sending (status 1).
   */
  override fun isCardEnabled(): Boolean {
    return status != 1
  }

  /**
   * Clears the reference flag for this meeting and conversation, passing the same arguments as
   * onReference with false.
   */
  override fun onCancelReference() {
    super.onCancelReference()
    MessageReferencer.record(false, getMeetingId(), conversationItem?.remoteId ?: 0L, messageItem!!.messageEntity)
  }

  abstract override fun getType(): Int

  override fun canSelect(): Boolean {
    return true
  }

  override fun isReferenceable(): Boolean {
    return true
  }

  /**
   * Returns the view for viewId, searching the hierarchy once and remembering the result. A null
   * result is stored too, and because a stored null reads back as null, a later call searches
   * again.
   */
  fun findCachedView(viewId: Int): View? {
    if (viewCache == null) {
      viewCache = HashMap()
    }
    var view: View? = viewCache!![viewId]
    if (view == null) {
      view = findViewById(viewId)
      viewCache!![viewId] = view
    }
    return view
  }

  /**
   * Posts to the main handler, after delayMillis, the update of the card's lower area. It shows
   * exactly one of three things: a loading row while sending, a failure notice when sending
   * failed, or otherwise the tips plus the join button. status is read when the Runnable runs, not
   * when it is posted.
   */
  fun updateCardContent(tips: String?, btnData: MeetingButtonData?, delayMillis: Long = 0) {
    MainHandler.postDelayed(Runnable {
      if (status == 1) {
        // 发送中
        isLoading = true
        (findCachedView(R.id.tencent_meeting_card_meeting_tips) as ConfigurableTextView?)?.let {
          it.visibility = View.GONE
        }
        (findCachedView(R.id.tencent_meeting_card_meeting_end) as ConfigurableTextView?)?.let {
          it.visibility = View.GONE
        }
        (findCachedView(R.id.tencent_meeting_card_meeting_btn) as ConfigurableTextView?)?.let {
          it.visibility = View.GONE
        }
        (findCachedView(R.id.tencent_meeting_card_meeting_loading) as LinearLayout?)?.let {
          it.visibility = View.VISIBLE
        }
      } else if (status == 3) {
        isLoading = false
        //发送失败
        (findCachedView(R.id.tencent_meeting_card_meeting_tips) as ConfigurableTextView?)?.let {
          it.visibility = View.GONE
        }
        (findCachedView(R.id.tencent_meeting_card_meeting_btn) as ConfigurableTextView?)?.let {
          it.visibility = View.GONE
        }
        (findCachedView(R.id.tencent_meeting_card_meeting_end) as ConfigurableTextView?)?.let {
          it.visibility = View.VISIBLE
          it.text = WwUtil.getString(R.string.message_list_tencent_meeting_card_send_fail)
        }
        (findCachedView(R.id.tencent_meeting_card_meeting_loading) as LinearLayout?)?.let {
          it.visibility = View.GONE
        }
      } else {
        // After a sending phase, a sent card keeps its loading row until the user is in a meeting;
        // this return leaves every view unchanged and also leaves isLoading true.
        if (isLoading && !MeetingManager.get().isInMeeting) {
          return@Runnable
        }

        isLoading = false
        (findCachedView(R.id.tencent_meeting_card_meeting_tips) as ConfigurableTextView?)?.let {
          // Null tips become an empty string, and a null btnData falls back to the default enter
          // text, white text colour and enter-button background.
          it.text = tips ?: ""
          it.visibility = View.VISIBLE
        }
        (findCachedView(R.id.tencent_meeting_card_meeting_btn) as ConfigurableTextView?)?.let {
          it.text = btnData?.text
            ?: WwUtil.getString(R.string.message_list_tencent_meeting_card_enter_meet)
          it.setTextColor(btnData?.textColor ?: WwUtil.getColor(
              R.color.day_night_color_base_white_100
          ))
          it.background = btnData?.background ?: WwUtil.getDrawable(R.drawable.tencent_meeting_card_enter_btn_bg)
          it.visibility = View.VISIBLE
        }
        (findCachedView(R.id.tencent_meeting_card_meeting_end) as ConfigurableTextView?)?.let {
          it.visibility = View.GONE
        }
        (findCachedView(R.id.tencent_meeting_card_meeting_loading) as LinearLayout?)?.let {
          it.visibility = View.GONE
        }
      }
    }, delayMillis)
  }

  /**
   * totalCount: 总数
   * allCount: 当前数量
   * */
  fun fitMemberSpacing(totalCount: Int, allCount: Int): Boolean {
    // Decides whether totalCount 30 dp avatars fit the row with 5 dp gaps; if not, it shrinks
    // memberSpacing and returns true. It returns false, leaving the spacing at 5, when the row is
    // unmeasured or has fewer than totalCount members. Example with dip2px(30f)=60, dip2px(5f)=10,
    // dip2px(1f)=2, density 2, width 380 and totalCount 6: the row needs 360+50-2=408, which
    // exceeds 380, so spacing becomes (380-300)/4/2-0.5 = 9.5 dp. Callers then show 5 avatars
    // instead of 6.
    memberSpacing = 5.0f
    var userAvatarLayoutWith = 0
    findCachedView(R.id.tencent_meeting_card_user_photo_layout)?.let {
      userAvatarLayoutWith = it.width
    }
    // A width of zero means the row has not been measured yet, so the spacing cannot be fitted.
    if (userAvatarLayoutWith == 0) {
      return false
    }
    if (allCount < totalCount) {
      return false
    }
    if (WwUtil.dip2px(30f) * totalCount + WwUtil.dip2px(memberSpacing) * (totalCount - 1) - WwUtil.dip2px(
            1f) > userAvatarLayoutWith) {
      memberSpacing =
          (userAvatarLayoutWith - WwUtil.dip2px(30f) * (totalCount - 1)).toFloat() / (totalCount - 2) / WwUtil.getDensity() - 0.5f
      return true
    }
    return false
  }

  /**
   * Works like fitMemberSpacing but also reserves a leading 13 dp for the more indicator and a
   * trailing 30 dp for the add button, each adding one more gap. Example with dip2px values 60,
   * 10, 26 and 2 for 30, 5, 13 and 1 dp, density 2, width 400, totalCount 5 and both extras: count
   * is 2 and the row needs 300+60+26+60-2=444, which exceeds 400. Spacing becomes
   * (400-240-26-60)/5/2-0.5 = 6.9 dp, and the caller drops to 4 avatars.
   */
  fun fitSpacingWithExtras(totalCount: Int, allCount: Int, extraLeading: Boolean, extraTrailing: Boolean): Boolean {
    memberSpacing = 5.0f
    val userAvatarLayoutWidth = findCachedView(R.id.tencent_meeting_card_user_photo_layout)?.width ?: return false
    if (userAvatarLayoutWidth == 0) {
      return false
    }

    val spaceLeading = if (extraLeading) WwUtil.dip2px(13f) else 0
    var count = if (extraLeading) 1 else 0
    val spaceTrailing = if (extraTrailing) WwUtil.dip2px(30f) else 0
    count += if (extraTrailing) 1 else 0

    // The trailing extra counts as one slot, so with the add button shown, one member fewer than
    // totalCount is enough to attempt a fit.
    if (allCount + (if (extraTrailing) 1 else 0) < totalCount) {
      return false
    }

    if (WwUtil.dip2px(30f) * totalCount + WwUtil.dip2px(memberSpacing) * (totalCount - 1 + count) + spaceLeading + spaceTrailing - WwUtil.dip2px(1f) > userAvatarLayoutWidth) {
      memberSpacing = ((userAvatarLayoutWidth - WwUtil.dip2px(30f) * (totalCount - 1) - spaceLeading - spaceTrailing).toFloat() / (totalCount - 2 + count) / WwUtil.getDensity() - 0.5f)
      return true
    }
    return false
  }

  /**
   * Rebinds the whole card from messageItem and status: click state, title, state label, icon,
   * header background, the lower area through updateCardContent, and finally the avatar row,
   * rebuilt from scratch. When a sent card of an unended meeting is bound while the user is in a
   * meeting, it also fetches the local meeting code asynchronously and redraws the tips once the
   * code arrives.
   */
  fun doBindViewData() {
    // Tapping the card body is disabled while the message is sending.
    findCachedView(R.id.tencent_meeting_card_main_layout)?.isClickable = status != 1

    // With mark info, the title is formatted by SubjectStyler from the item's content;
    // without it, the raw content is shown.
    messageItem?.messageEntity?.markInfo?.let {
      (findCachedView(R.id.tencent_meeting_card_title) as ConfigurableTextView?)?.let {
        it.text = SubjectStyler.styleTitle(it,
            messageItem?.content ?: "",
            messageItem?.messageEntity?.markInfo,
            2)
      }
    } ?: run {
      (findCachedView(R.id.tencent_meeting_card_title) as ConfigurableTextView?)?.let {
        it.text = messageItem?.content
      }
    }
    // While sending or after a failure, the state label shows the initial text in blue instead of
    // the item's meeting state.
    if (status == 1
        || status == 3) {
      (findCachedView(R.id.tencent_meeting_card_state) as ConfigurableTextView?)?.let {
        it.text = WwUtil.getString(R.string.message_list_tencent_meeting_card_meeting_init)
        it.setTextColor(WwUtil.getColor(R.color.day_night_color_sp_popover_icon_blue))
      }
    } else {
      messageItem?.mMeetingState?.let {
        (findCachedView(R.id.tencent_meeting_card_state) as ConfigurableTextView?)?.let { st ->
          st.text = it.text
          st.setTextColor(it.textColor)
        }
      }
    }
    // 3: 会议已结束
    val meetingState = messageItem?.messageEntity?.meetingState ?: 3

    // An item without an entity is treated as an ended meeting, so this branch also covers missing
    // data: a gray icon, the ended background and only the over notice.
    if (meetingState == 3) {
      (findCachedView(R.id.tencent_meeting_card_img) as ImageView?)?.background = (BitmapDecoder.tint(
          WwUtil.getDrawable(R.drawable.message_list_meeting_detail_head_end_ic),
          WwUtil.getColor(R.color.day_night_color_base_gray_050))
          )
      (findCachedView(R.id.tencent_meeting_card_top_layout) as BaseLinearLayout?)?.background = (
          WwUtil.getDrawable(R.drawable.tencent_meeting_card_main_meeting_end_bg)
          )
      (findCachedView(R.id.tencent_meeting_card_meeting_tips) as ConfigurableTextView?)?.let {
        it.visibility = View.GONE
      }
      (findCachedView(R.id.tencent_meeting_card_meeting_btn) as ConfigurableTextView?)?.let {
        it.visibility = View.GONE
      }
      (findCachedView(R.id.tencent_meeting_card_meeting_loading) as LinearLayout?)?.let {
        it.visibility = View.GONE
      }
      (findCachedView(R.id.tencent_meeting_card_meeting_end) as ConfigurableTextView?)?.let {
        it.visibility = View.VISIBLE
        it.text = WwUtil.getString(R.string.message_list_tencent_meeting_card_has_over)
      }
    } else {
      // For an open meeting, the icon is blue while sending or failed and jade once sent. The
      // header uses the ended background only for failed sends and otherwise follows dark mode.
      if (status == 1
          || status == 3) {
        (findCachedView(R.id.tencent_meeting_card_img) as ImageView?)?.background = BitmapDecoder.tint(
            WwUtil.getDrawable(R.drawable.message_list_meeting_detail_head_end_ic),
            WwUtil.getColor(R.color.day_night_color_sp_popover_icon_blue)
        )
      } else {
        (findCachedView(R.id.tencent_meeting_card_img) as ImageView?)?.background = BitmapDecoder.tint(
            WwUtil.getDrawable(R.drawable.message_list_meeting_detail_head_end_ic),
            WwUtil.getColor(R.color.day_night_color_chrome_jade)
        )
      }
      if (status == 3) {
        (findCachedView(R.id.tencent_meeting_card_top_layout) as BaseLinearLayout?)?.background = (
            WwUtil.getDrawable(R.drawable.tencent_meeting_card_main_meeting_end_bg)
            )
      } else if (WwUtil.isDarkMode()) {
        (findCachedView(R.id.tencent_meeting_card_top_layout) as BaseLinearLayout?)?.background = (
            WwUtil.getDrawable(R.drawable.meeting_detail_item_top_head_dark_bg)
            )
      } else {
        (findCachedView(R.id.tencent_meeting_card_top_layout) as BaseLinearLayout?)?.background = (
            WwUtil.getDrawable(R.drawable.tencent_meeting_card_main_bg)
            )
      }

      // Both branches refresh the lower area; only a meeting that is not holding may also trigger
      // the local meeting code sync below.
      if (messageItem!!.isMeetingHolding()) {
        updateCardContent(messageItem?.mMeetingTips,
            messageItem?.mMeetingBtnData, 0)
      } else {
        updateCardContent(messageItem?.mMeetingTips, /* 更新card卡片信息  */
            messageItem?.mMeetingBtnData, 0)
        // The sync runs at most once at a time, only for a sent card of an unended meeting, and
        // only when the user is currently in a meeting.
        if (!isSyncing && status == 2 &&
            meetingState != 3 /*非结束会议状态*/
        ) {
          //如果当前正在会议，则同步本地会议号
          if (MeetingManager.get().isInMeeting) {
            try {
              isSyncing = true
              (MeetingManager.get().getTMInfoAsync() as Promise<Bundle, Exception, Void>).always { state, bundle, _ ->
                if (state == Promise.State.RESOLVED) {
                  var str = ""
                  bundle?.let {
                    str = it.getString("meeting_code", "") ?: ""
                  }
                  localMeetingCode = str
                  messageItem?.mLocalMeetingCode = localMeetingCode
                  MainHandler.post {
                    messageItem?.updateMeetingTips()
                    updateCardContent(messageItem?.mMeetingTips, messageItem?.mMeetingBtnData, 0)
                  }
                  Logger2.info("MessageListTencentMeetingCardBaseItemView",
                      "sync meeting code success",
                      localMeetingCode,
                      getMeetingCode())
                } else {
                  Logger2.info("MessageListTencentMeetingCardBaseItemView",
                      "onAlways ",
                      "tencent meeting info promise error")
                }
                // Cleared on both outcomes, so a later bind can sync again.
                isSyncing = false
              }
            } catch (e: Exception) {
              Logger2.error("MessageListTencentMeetingCardBaseItemView", "onAlways", e)
              isSyncing = false
            }
          }
        }
      }
    }
    try {
      val memberEntity = messageItem?.messageEntity?.memberInfo
      Logger2.info("MessageListTencentMeetingCardBaseItemView",
          "doBindViewData",
          "meetingId",
          getMeetingId(),
          "memberSize",
          memberEntity?.memberList?.size ?: 0,
          "onlineSize",
          memberEntity?.onlineMemberCnt ?: 0,
          "allMemberSize",
          memberEntity?.allMemberList?.size ?: 0)
    }catch (e: Exception){
      // 仅用于日志，忽略异常
    }
    (findCachedView(R.id.tencent_meeting_card_user_photo_layout) as LinearLayout?)?.removeAllViews()

    // The row was cleared just above, so each branch below builds it from nothing. A card whose
    // only member is a placeholder shows one themed placeholder head with no margin.
    if (isMeetingHold()/*代表未入会，展示占位头像*/) {
      (findCachedView(R.id.tencent_meeting_card_user_photo_layout) as LinearLayout?)?.addView(
          createMemberAvatar(0, TencentMeetingProtocol.TxhyCardMeetingMember(), false, false,
              WwUtil.getDrawable(
                  if (WwUtil.isDarkMode()) R.drawable.tencent_meeting_head_dark_icon
                  else R.drawable.tencent_meeting_head_icon
              )))
    } else {
      // The creator sees members or invitees followed by a more indicator and, when allowed, an
      // add button; other users see only avatars and more indicators.
      if (isCurrentUserCreator()) {
        // 成员数达到6个时展示5个头像并追加“更多”
        var totalNumber = 5
        val needMoreMember: Boolean
        // In a meeting, up to totalNumber entries of the full member list are shown. Entries for
        // which createMemberView returns null, such as waiting members of an ended meeting, add no
        // view but still consume an index.
        if (isInMeetingWithMembers()) {
          val allMemberNumber = messageItem?.messageEntity?.memberInfo?.allMemberList?.size ?: 0
          // Example: 7 members set needMoreMember and keep totalNumber at 5, and a successful fit
          // lowers it to 4; 4 members raise totalNumber to 6, so all of them are shown.
          needMoreMember = allMemberNumber >= 6
          if (!needMoreMember) {
            totalNumber = 6
          }
          val showMore = needMoreMember && meetingState != 3
          // 发送成功、会议未结束且当前在会中时展示添加按钮
          val canAddOrExitVisible = status == 2 && meetingState != 3 && MeetingManager.get().isInMeeting
          if (fitSpacingWithExtras(totalNumber, messageItem?.messageEntity?.memberInfo?.allMemberList?.size ?: 0, showMore, canAddOrExitVisible)) {
            totalNumber -= 1
          }
          messageItem?.messageEntity?.memberInfo?.allMemberList?.withIndex()?.let { allMembers ->
            allMembers.forEach {
              if (it.index < totalNumber) {
                val memberView = it.value?.let { it1 -> createMemberView(it.index, it1, meetingState) }
                memberView?.let { it1 ->
                  (findCachedView(R.id.tencent_meeting_card_user_photo_layout) as LinearLayout?)?.addView(it1)
                }
              }
            }
          }
        } else {
          // 参会成员信息拆分为已入会和等待中两部分
          val inviteeList = mutableListOf<TencentMeetingProtocol.TxhyCardMeetingMember>()
          // apply sets status on the list's own member objects, marking up to 6 joined members as
          // 1 and up to 6 waiting members as 2. createMemberView then uses that status to choose a
          // plain avatar or an invitee view with waiting dots.
          inviteeList.addAll(messageItem?.messageEntity?.memberInfo?.memberList?.take(6)?.map { it.apply { status = 1 } } ?: emptyList())
          inviteeList.addAll(messageItem?.messageEntity?.memberInfo?.waitingList?.take(6)?.map { it.apply { status = 2 } } ?: emptyList())
          // needMoreMember counts the combined list, so 4 joined plus 3 waiting gives 7 entries
          // and sets it, while the fit is still measured against allMemberList's size.
          needMoreMember = inviteeList.size >= 6
          if (!needMoreMember) {
            totalNumber = 6
          }
          val fitCount = needMoreMember && meetingState != 3
          val autoAdd = status == 2 && meetingState != 3 && MeetingManager.get().isInMeeting
          if (fitSpacingWithExtras(totalNumber, messageItem?.messageEntity?.memberInfo?.allMemberList?.size ?: 0, fitCount, autoAdd)) {
            totalNumber -= 1
          }
          inviteeList.withIndex().forEach {
            if (it.index < totalNumber) {
              createMemberView(it.index, it.value, meetingState)?.let {
                (findCachedView(R.id.tencent_meeting_card_user_photo_layout) as LinearLayout?)?.addView(it)
              }
            }
          }
        }
        // The more indicator and the add button are appended after the avatars under the same
        // conditions that were passed to fitSpacingWithExtras as extras.
        if (needMoreMember && meetingState != 3) {
          (findCachedView(R.id.tencent_meeting_card_user_photo_layout) as LinearLayout?)?.addView(getMoreView())
        }
        if (status == 2
            /*发送中不能添加*/ && meetingState != 3
            /*会议已结束不能添加*/ && MeetingManager.get().isInMeeting) {
          (findCachedView(R.id.tencent_meeting_card_user_photo_layout) as LinearLayout?)?.addView(getAddView())
        }
      } else if (isInMeetingWithMembers()) {
        // For non-creators in a meeting, a failed fit keeps 6 avatar slots and a successful one
        // leaves 5; the index at totalNumber appends a single getMoreView.
        var totalNumber = 5
        if (!fitMemberSpacing(6, messageItem?.messageEntity?.memberInfo?.allMemberList?.size ?: 0)) {
          totalNumber = 6
        }
        messageItem?.messageEntity?.memberInfo?.allMemberList?.withIndex()?.forEach {
          if (it.index < totalNumber) {
            if (it.value != null) {
              val memberAvatar = it.value?.let { it1 -> createMemberView(it.index, it1, meetingState) }
              memberAvatar?.let { v ->
                (findCachedView(R.id.tencent_meeting_card_user_photo_layout) as LinearLayout?)?.addView(v)
              }
            }
          } else if (it.index == totalNumber) {
            (findCachedView(R.id.tencent_meeting_card_user_photo_layout) as LinearLayout?)?.addView(getMoreView())
          }
        }
      } else {
        // Outside a meeting, the same rule applies to the joined member list, and members are
        // drawn with createMemberAvatar directly, so no invitee overlays appear.
        var totalNumber = 5
        if (!fitMemberSpacing(6, messageItem?.messageEntity?.memberInfo?.memberList?.size ?: 0)) {
          totalNumber = 6
        }
        messageItem?.messageEntity?.memberInfo?.memberList?.withIndex()?.forEach {
          if (it.index < totalNumber) {
            (findCachedView(R.id.tencent_meeting_card_user_photo_layout) as LinearLayout?)?.addView(createMemberAvatar(it.index, it.value))
          } else if (it.index == totalNumber) {
            (findCachedView(R.id.tencent_meeting_card_user_photo_layout) as LinearLayout?)?.addView(getMoreView())
          }
        }
      }
    }
  }

  /**
   * Builds a 30 dp avatar for member. A nonzero vid is resolved through ConversationEngine, with
   * MemberAvatarCallback handling the asynchronous answer; when queryUser also returns a user
   * right away, that user's head url is used at once. A zero vid uses the member's own headUrl.
   * Blank urls fall back to defaultDrawable or the default contact avatar. Only an index above 0
   * with extraSpacing gets the memberSpacing margin, and invisible dims the view to 0.6 alpha.
   */
  fun createMemberAvatar(index: Int, member: TencentMeetingProtocol.TxhyCardMeetingMember, extraSpacing: Boolean = true, invisible: Boolean = false, defaultDrawable: Drawable? = null): PhotoImageView {
    val avatarImageView = PhotoImageView(context).apply {
      if (member.vid != 0L) {
        ConversationEngine.getInstance().queryUser(member.vid, 0L,
            this@MessageListTencentMeetingCardBaseItemView.message.isSaasMessage,
            MemberAvatarCallback(this@MessageListTencentMeetingCardBaseItemView, this, defaultDrawable))?.user?.let { user ->
          val url = user.headUrl?.let {
            if (it.isNotBlank()) {
              it
            } else {
              null
            }
          }
          if (null != url) {
            MainHandler.post(MemberAvatarLoader(url, this@MessageListTencentMeetingCardBaseItemView, this, defaultDrawable))
          } else {
            setImageDrawable(defaultDrawable ?: WwUtil.getDrawable(R.drawable.contact_avatar_default))
          }
        }
      } else {
        val url = member.headUrl?.let {
          if (it.isNotBlank()) {
            it
          } else {
            null
          }
        }
        if (null != url) {
          setYellowPage(member.headUrl, null)
        } else {
          setImageDrawable(defaultDrawable ?: WwUtil.getDrawable(R.drawable.contact_avatar_default))
        }
      }
    }
    val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)
    layoutParams.height = WwUtil.dip2px(30f)
    layoutParams.width = WwUtil.dip2px(30f)
    if (index > 0 && extraSpacing) {
      layoutParams.setMargins(WwUtil.dip2px(memberSpacing), 0, 0, 0)
    }
    avatarImageView.layoutParams = layoutParams

    if (invisible) {
      avatarImageView.setCustomAlpha(0.6f)
    }
    return avatarImageView
  }

  /**
   * Wraps a masked avatar, centred in a 30x30 dp RelativeLayout, with an overlay. isRejectBtnView
   * selects the recall icon plus InviteeClickListener; otherwise the overlay is an animated
   * three-dot waiting indicator with no click handler. The avatar itself gets no margin;
   * showSpacing puts memberSpacing on the wrapper instead.
   */
  fun createInviteeView(index: Int, member: TencentMeetingProtocol.TxhyCardMeetingMember, indexOffset: Int, showSpacing: Boolean, isRejectBtnView: Boolean): RelativeLayout {
    val avatarImageView = createMemberAvatar(index + indexOffset, member, false, false, null).also {
      (it.layoutParams as? RelativeLayout.LayoutParams)?.addRule(RelativeLayout.CENTER_IN_PARENT)
      it.setMask(R.drawable.header_img_mask)
    }
    val overlayView = if (isRejectBtnView) {
      ImageView(context, null).also {
        it.background = WwUtil.getDrawable(R.drawable.tencent_meeting_recall_ic)
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        it.layoutParams = layoutParams
      }
    } else {
      WaitingDotView(context, null).apply {
        setPeriod(650)
        setAlphaAnim(200, 80)
        setDotColor(ColorUtils.withAlpha(WwUtil.getColor(R.color.final_color_base_white_100), 0.9f))
        setDotCount(3)
        setDotPadding(ByteArrayUtil.dp2px(3.2f).toInt())
        setDotSize(ByteArrayUtil.dp2px(3.2f).toInt())
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        this.layoutParams = layoutParams
      }
    }
    return RelativeLayout(context).also {
      val layoutParams = RelativeLayout.LayoutParams(WwUtil.dip2px(30f), WwUtil.dip2px(30f))
      if (showSpacing) {
        layoutParams.setMargins(WwUtil.dip2px(memberSpacing), 0, 0, 0)
      }
      it.layoutParams = layoutParams
      it.addView(avatarImageView)
      it.addView(overlayView)
      if (isRejectBtnView) {
        it.setOnClickListener(InviteeClickListener(member))
      } else {
        it.setOnClickListener(null)
      }
    }
  }

  /**
   * True when the meeting's creator vid equals either the current account's vid or its saas vid; a
   * missing creator compares as 0.
   */
  fun isCurrentUserCreator(): Boolean {
    val creatorVid = messageItem?.messageEntity?.meetingInfo?.creatorVid ?: 0L
    return if (creatorVid == AccountManager.get().vid
        || messageItem?.messageEntity?.meetingInfo?.creatorVid ?: 0L == AccountManager.get().saasVid/* 当前账号是拥有者 */
    ) {
      true
    } else {
      false
    }
  }

  /**
   * Treats the meeting as not yet joined when memberList holds exactly one entry with vid 0 and a
   * null or blank headUrl; an absent list returns false without logging.
   */
  fun isMeetingHold(): Boolean {
    var isMeetingHold: Boolean = false
    val memberList = messageItem?.messageEntity?.memberInfo?.memberList
    memberList?.let {
      if (memberList.size == 1 && memberList[0].vid == 0L/*用户头像为兜底，则认为是未入会状态*/) {
        val headUrl = memberList[0]?.headUrl
        isMeetingHold = headUrl.isNullOrBlank()
      }
      Logger2.info("MessageListTencentMeetingCardBaseItemView", "isMeetingHold", isMeetingHold)
      return isMeetingHold
    }
    return false
  }

  /**
   * Wraps the synchronous isMeetingLocked result in a suspend call; the continuation resumes at
   * once with that value.
   */
  suspend fun isMeetingLocked(): Boolean {
    return suspendCoroutine { continuation ->
      continuation.safeResume(MeetingManager.get().isMeetingLocked())
    }
  }

  /**
   * Requests fresh card data for the bound meeting info from the plugin service. On errCode 0 the
   * card is redrawn from the service cache; for a local message, the response card info is also
   * serialized into the message's saas copy and written back through ConversationService. Nonzero
   * codes are only logged.
   */
  fun refreshMeetingCard() {
    val saasMessage = MessageFeatureChecker.get().getSaasMessageFromePool(message)
    MeetingPluginService.getService()?.GetMeetingCardInfo(com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.GetMeetingCardMemberReq().apply {
      meetingInfo = messageItem?.messageEntity?.meetingInfo
    },
        saasMessage,
        object : MeetingPluginService.IGetMeetingCardInfoCallback {
          override fun onResult(errCode: Int,
              errMsg: String?,
              rsp: com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.GetMeetingCardMemberRsp?) {
            Logger2.error("MessageListTencentMeetingCardBaseItemView",
                "doMeetingCardRefresh",
                errCode,
                errMsg ?: "")
            if (errCode == 0) {
              // 从缓存中刷新卡片
              refreshCardFromCache()
              if (this@MessageListTencentMeetingCardBaseItemView.message.isLocalMessage) {
                saasMessage.requestInfo()
                saasMessage.info.content = MessageNano.toByteArray(rsp?.cardInfo)
                Logger2.error("MessageListTencentMeetingCardBaseItemView",
                    "GetMeetingCardInfo instance",
                    rsp?.cardInfo?.instance)
                ConversationService.getService().UpdateMessage(
                    this@MessageListTencentMeetingCardBaseItemView.message, saasMessage.info)
              }
            }
          }
        },
        false)
  }

  /**
   * 从缓存刷新卡片
   */
  fun refreshCardFromCache() {
    // Reads the service's cached card bytes for the meeting id, parsing an empty array when the
    // service is absent. Only data whose meeting info has a nonzero id is applied to the item, and
    // the rebind is posted to the main thread. Any lookup or parse exception is logged and the
    // card is left as it was.
    try {
      val meetingId = messageItem?.messageEntity?.meetingInfo?.meetingId ?: 0L
      // bindItem and the delayed runnable both call this method, so a card with no meeting id
      // stops here every time.
      if (meetingId == 0L) {
        Logger2.error("MessageListTencentMeetingCardBaseItemView",
            "doRefreshCardFromCache",
            "meetingId is 0 or null!")
        return
      }
      val cardData = MeetingPluginService.getService()?.GetCachedMeetingCardInfo(meetingId,
          com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.TxhyMeetingNativeCard()) ?: byteArrayOf()
      val meetingCardInfo = com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.TxhyMeetingNativeCard.parseFrom(cardData)
      AppLogger.log(Log.INFO, "MessageListTencentMeetingCardBaseItemView", "doRefreshCardFromCache instance: " + meetingCardInfo?.instance?.instance)
      val meeting = meetingCardInfo.meetingInfo
      if (meeting != null && meeting.meetingId != 0L) {
        Logger2.info("MessageListTencentMeetingCardBaseItemView",
            "doRefreshCardFromCache",
            "get data from cache")
        messageItem!!.doRefreshContentFromData(cardData)
        MainHandler.post {
          doBindViewData()
        }
      } else {
        Logger2.info("MessageListTencentMeetingCardBaseItemView",
            "doRefreshCardFromCache",
            "cardData is null!")
      }
    } catch (e: Exception) {
      Logger2.error("MessageListTencentMeetingCardBaseItemView",
          "doRefreshCardFromCache",
          e)
    }
  }

  /**
   * True when the user or another device is in a meeting and the full member list is non-empty;
   * messageItem must be set.
   */
  fun isInMeetingWithMembers(): Boolean {
    return (MeetingManager.get().isInMeeting || messageItem!!.isOtherDeviceInMeeting())&& !(messageItem?.messageEntity?.memberInfo?.allMemberList.isNullOrEmpty())
  }

  /**
   * Chooses a member's view by its status. Status 2 gives a waiting invitee view and status 3 one
   * with the recall icon and click handler; both become null once the meeting has ended. Any other
   * status gives a plain avatar, dimmed while the message is sending.
   */
  fun createMemberView(index: Int, member: TencentMeetingProtocol.TxhyCardMeetingMember, meetingState: Int): View? {
    return when(member.status) {
      2 -> {
        if (3 != meetingState) {
          createInviteeView(index, member, 0, index > 0, false)
        } else {
          null
        }
      }
      3 -> {
        if (3 != meetingState) {
          createInviteeView(index, member, 0, index > 0, true)
        } else {
          null
        }
      }
      else -> {
        createMemberAvatar(index, member, true, status == 1)
      }
    }
  }

  /**
   * Opens the meeting detail page for meetingId with the bound meeting code, unless
   * checkMeetingEnableAndNotice returns false.
   */
  fun jumpMeetingDetail(meetingId: Long, string: String) {
    Logger2.info("MessageListTencentMeetingCardBaseItemView", "jumpMeetingDetail")
    if (!MeetingManager.get().checkMeetingEnableAndNotice()) {
      return
    }
    val params = MeetingInfoDetailActivity_Param()
    params.meetingId = meetingId
    params.fromWhere = 2
    params.sourceType = 0
    params.authMeetingCode = getMeetingCode()
    params.queryScene = 2
    MeetingManager.get().startMeetingDetailActivity(params)
  }

  /**
   * Highlights the top and bottom layouts; both ids must exist in the inflated layout, because the
   * casts are non-nullable.
   */
  override fun getHighlightViews(): MutableList<View> {
    return mutableListOf(
        findCachedView(R.id.tencent_meeting_card_top_layout) as BaseLinearLayout,
        findCachedView(R.id.tencent_meeting_card_bottom_layout) as BaseRelativeLayout)
  }

  /**
   * Returns the same fixed operation type codes for every card of this type.
   */
  override fun getMoreOperationTypes(): IntArray {
    return intArrayOf(101,
        108,
        105,
        127,
        999)
  }

  /**
   * After the base class binds, the card is drawn from the item. A sent card is then reloaded from
   * the service cache at once and again 300 ms later through refreshRunnable.
   */
  override fun bindItem(conversationItem: ConversationItem?, messageItem: MessageItem<*>?) {
    super.bindItem(conversationItem, messageItem)
    doBindViewData()
    if (status == 2) {
      refreshCardFromCache()
      // 延时刷新一下数据
      ThreadUtil.postDelayed(refreshRunnable, 300)
    }
  }

  /**
   * Asks the user to confirm switching to this device. Only the positive button enters the
   * meeting, with the same parameters as a direct join, and reports the switch along with the from
   * code.
   */
  fun showSwitchDeviceDialog(msg: String, from:Long) {
    ListDialogHelper.showConfirmDialog(
        context, null, msg, WwUtil.getString(R.string.common_switch),
        WwUtil.getString(R.string.common_cancel),
        object : DialogInterface.OnClickListener {
          override fun onClick(dialog: DialogInterface, which: Int) {
            if (DialogInterface.BUTTON_POSITIVE == which) {
              MeetingManager.get().enterMeeting(context, EnterMeetingParams().also {
                it.meetingCode = getMeetingCode()
                it.meetingId = getMeetingId()
                it.source = enterMeetingSource
                it.scene = 6L
              })
              SS.reportWithExtra(79506198, "nmeeting_quick_meeting_switch_device", from, ByteArrayUtil.toIdString(getMeetingId()))
            }
          }
        })
  }

  /**
   * The monitor is notified of the new status before the base class applies it.
   */
  override fun setStatus(status: Int) {
    MessageStatusMonitor.onStatusChanged(status)
    super.setStatus(status)
  }

  /**
   * Reports the resend with the same remoteId_meetingId key that enter events use.
   */
  override fun onResend() {
    super.onResend()
    SS.reportStr(79506198, "nmeeting_txcard_resend", getReportMeetingStr(), 1)
  }

}
