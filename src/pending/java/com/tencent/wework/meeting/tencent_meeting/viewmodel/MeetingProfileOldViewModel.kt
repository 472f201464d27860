/*
 * Builds the data list for the meeting plugin profile page: a fixed header with the logo, title
 * and an edition description, then cells produced from two independent data sources. The settings
 * source turns a meeting settings response into version, attendee limit, concurrency and cloud
 * recording cells, and along the way sets the shared fields professionalEdition, knowProfessional,
 * professionalIntroduceUrl and settingsRsp that later cell builders and click handlers read. The
 * app detail source adds an enable or disable switch, but only for an enterprise admin arriving
 * with fromPage 1. The edition flag therefore has to be set before buildVersionItem,
 * getVersionItemRightTextData and openProfessionalIntro run, which convertToCells ensures by
 * assigning it first.
 */
package com.tencent.wework.meeting.tencent_meeting.viewmodel

import android.app.Activity
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.tencent.wework.common.list.datalist.MultiListViewModel
import com.tencent.wework.common.list.datalist.celldata.MultiTextCellData
import com.tencent.wework.common.list.datalist.celldata.MultiTextPackedCellData
import com.tencent.wework.common.list.datalist.celldata.PhotoTextCellData
import com.tencent.wework.common.list.datalist.celldata.TextCellData
import com.tencent.wework.common.list.datalist.cgi.DataSrc
import com.tencent.wework.common.list.datalist.data.BaseCellData
import com.tencent.wework.common.list.datalist.data.DataListExtKt
import com.tencent.wework.common.list.datalist.style.ListFragmentStyle
import com.tencent.wework.common.list.datalist.style.ListTopBarData
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.web.JsWebLauncher
import com.tencent.wework.foundation.logic.MeetingPluginService
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.GetTmMeetingSettingsReq
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.GetTmMeetingSettingsRsp
import com.tencent.wework.meeting.R
import com.tencent.wework.meeting.api.TencentMeetingProfileParam
import com.tencent.wework.meeting.tencent_meeting.controller.ReportType
import java.util.LinkedList
import unnamed.AccountManager
import unnamed.AppDetailReq
import unnamed.AppDetailRepo
import unnamed.AppDetailRsp
import unnamed.AppSwitchHelper
import unnamed.AvatarParams
import unnamed.BitmapDecoder
import unnamed.CellData
import unnamed.CellHelper
import unnamed.DataSource
import unnamed.DividerFactory
import unnamed.ImageParams
import unnamed.Logger2
import unnamed.MeetingReporter
import unnamed.SettingsRepo
import unnamed.TextParams
import unnamed.TextStyler
import unnamed.TextViewHelper
import unnamed.WebLauncher
import unnamed.toPx

class MeetingProfileOldViewModel : MultiListViewModel() {
  /**
   * Seeded from the launch argument in onInit and overwritten by every settings conversion, so
   * reporting in openProfessionalIntro uses the newest response available.
   */
  var settingsRsp: TencentMeetingProtocol.GetTmMeetingSettingsRsp? = null
  private val settingsSource = SettingsRepo()
  /**
   * Read once in onInit, so it reflects the account state when the page opened; the app detail
   * source checks admin status again itself when it builds its switch.
   */
  var enterpriseAdmin : Boolean
  var profileParam: TencentMeetingProfileParam? = null
  private val appDetailRepo = AppDetailRepo()

  /**
   * False until a settings response is converted; both the header description and the version cell
   * styling branch on it at the time they are built.
   */
  var professionalEdition: Boolean

  var knowProfessional: String = "" // "了解专业版"按钮
  /**
   * Empty until settings are converted; while it stays empty, openProfessionalIntro only logs and
   * opens nothing.
   */
  var professionalIntroduceUrl: String = "" // 专业版说明页地址
  var professionalIntroduceRemind: String = ""

  private val zeroRect = Rect(0, 0, 0, 0)
  private val emptyRect = Rect(0, 0, 0, 0)
  private val spacing2 = 2.toPx()
  private val spacing4 = 4.toPx()
  private val spacing5 = 5.toPx()
  private val spacing6 = 6.toPx()
  private val spacing8 = 8.toPx()
  private val spacing10 = 10.toPx()
  private val spacing12 = 12.toPx()
  private val spacing14 =  14.toPx()
  private val spacing13 = 13.toPx()
  private val spacing16 = 16.toPx()
  private val spacing19 = 19.toPx()
  private val spacing20 = 20.toPx()
  private val spacing22 = 22.toPx()
  private val spacing50 = 50.toPx()

  init {
    setPullRefreshEnabled(false)
    setLoadMoreEnabled(false)
    professionalEdition = false
    enterpriseAdmin = false
  }

  /**
   * A missing or unreadable launch argument is caught and leaves profileParam null, which later
   * hides the app switch cell rather than failing the page.
   */
  override fun onInit() {
    super.onInit()
    profileParam = try {
      getArguments().getParcelable<TencentMeetingProfileParam>("meeting_profile_param")
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }

    // Gives settingsRsp a value before any network response arrives, so a report sent early still
    // has settings context.
    settingsRsp = profileParam?.settingsRsp

    setStyle(ListFragmentStyle.createDefault())
    val style = getStyle()
    val topBarData = ListTopBarData.create("", 2)
    topBarData.setOnLeftClick { }
    style.setTopBarData(topBarData)
    getStyle().setBackgroundColor(WwUtil.getColor(R.color.day_night_color_bg_white_mobile_0))
    enterpriseAdmin = AccountManager.get().isCurrentUserEnterpriseAdmin()
  }

  /**
   * The description text is chosen from professionalEdition as it stands when this runs, so it
   * shows the basic-edition text while the flag is still false.
   */
  override fun initHeaderCellList(): MutableList<CellData> {
    // 功能介绍数据
    val introductionBuilder =  {
      AvatarParams(
        avatarResId = R.drawable.meeting_ic_logo,
        isCircle = true,
        avatarWidth = 64.toPx(),
        avatarHeight = 64.toPx(),
        margin = emptyRect
      )
    }

    val cellData1 = PhotoTextCellData(
      tag = "meeting-profile-icon",
      image = introductionBuilder(),
      rightTextData = TextParams(
        text = WwUtil.getString(R.string.meeting_profile_title),
        textSize = 18,
        textColor = WwUtil.getColor(R.color.day_night_color_base_black),
        textStyle = R.style.text_18_medium,
        padding = zeroRect,
        margin = Rect(spacing16, 0, 0, 0)
      )
    ).apply {
      CellHelper.setup(this)
      layout().setBackground(WwUtil.getColor(R.color.day_night_color_bg_white_mobile_1))
      layout().setPadding(Rect(spacing16, spacing14, spacing16, spacing14))
    }

    val isProfession = professionalEdition
    val introText = if (isProfession) {
      WwUtil.getString(R.string.meeting_profile_function_introduction_profession_edition_desc)
    } else {
      WwUtil.getString(R.string.meeting_profile_function_introduction_desc)
    }
    val cellData2: BaseCellData = TextCellData(TextParams(
      text = introText,
      textSize = 15,
      textColor = WwUtil.getColor(R.color.day_night_color_base_gray_060),
      padding = Rect(spacing16, 0, spacing16, spacing20),
      margin = emptyRect
    ))
    cellData2.layout().setBackground(WwUtil.getColor(R.color.day_night_color_bg_white_mobile_1))

    return mutableListOf(cellData1, cellData2)
  }

  override fun initDataSrcList(): List<DataSource<Any, Any>> {
    // Cache is turned off, so each load fetches fresh settings rather than rendering stale edition
    // data.
    val settingsSource = object : DataSrc<GetTmMeetingSettingsReq, GetTmMeetingSettingsRsp>(this.settingsSource::requestData) {
      init {
        setCacheEnabled(false)
      }

      override fun createRequest(bundle: Bundle?): GetTmMeetingSettingsReq {
        return GetTmMeetingSettingsReq()
      }

      override fun convertToCells(data: GetTmMeetingSettingsRsp): List<CellData> {
        settingsRsp = data
        // The raw version number is used as an index into the enum's declaration order; a value
        // past the end, such as 7 when there are three constants, gives null from getOrNull and
        // falls back to Basic, and missing version info uses index 0.
        val versionType : BusinessVersionType = BusinessVersionType.values()
          .getOrNull(data.businessVersionInfo?.versionType ?: 0) ?: BusinessVersionType.Basic

        // When the plugin service is unavailable the elvis gives true ("free"), so the page is
        // treated as non-professional rather than guessing professional.
        professionalEdition = !(MeetingPluginService.getService()?.isFreeMeetingVersion(data) ?: true)
        val inMeetingLimit = data.businessVersionInfo?.inmeetingLimit ?: 0
        val cloudRecordCapacity = data.businessVersionInfo?.cloudRecordCapacity ?: 0
        val cloudRecordUsed = data.businessVersionInfo?.cloudRecordUsed ?: 0

        // These three fields are stored on the view model so that cell builders and click handlers
        // invoked later can read them without the response.
        val introduceRemind = data.businessVersionInfo?.professionalIntroduceRemind ?: ""
        professionalIntroduceRemind = introduceRemind
        knowProfessional = data.businessVersionInfo?.knowProfessional ?: ""
        professionalIntroduceUrl = data.businessVersionInfo?.professionalIntroduceUrl ?: ""

        // FreeTrial shares the professional title; only the subtitle below tells the trial apart,
        // and it stays empty for every other type.
        val versionTitle = when (versionType) {
          BusinessVersionType.Basic -> WwUtil.getString(R.string.meeting_profile_basic_edition)
          BusinessVersionType.Professional -> WwUtil.getString(R.string.meeting_profile_professional_edition)
          BusinessVersionType.FreeTrial -> WwUtil.getString(R.string.meeting_profile_professional_edition)
        }

        val versionSubtitle = if (versionType == BusinessVersionType.FreeTrial) {
          WwUtil.getString(R.string.meeting_profile_professional_edition_trial)
        } else { "" }

        val maxLimitContent = WwUtil.getString(R.string.meeting_profile_in_meeting_num_max_limit_content, inMeetingLimit.toString())

        var cloudRecordCapacityContent: String
        // Capacity 0 on a professional edition means unlimited; e.g. an admin with 12 used sees
        // the unlimited-admin text filled with "12", while 0 used falls back to the plain
        // unlimited text. On a free edition, capacity 0 still goes to the numeric branch and shows
        // "0".
        if (professionalEdition && cloudRecordCapacity == 0) {
          // 腾讯会议专业版+不限容量，文案一样；管理员则需要显示已使用量
          if (enterpriseAdmin) {
            cloudRecordCapacityContent = if (cloudRecordUsed > 0) {
              WwUtil.getString(R.string.meeting_profile_cloud_record_capacity_no_limit_admin, cloudRecordUsed.toString())
            } else {
              WwUtil.getString(R.string.meeting_profile_cloud_record_capacity_no_limit_normal)
            }
          } else {
            cloudRecordCapacityContent = WwUtil.getString(R.string.meeting_profile_cloud_record_capacity_no_limit_normal)
          }
        } else {
          // 数字文案
          if (enterpriseAdmin) {
            cloudRecordCapacityContent = if (cloudRecordUsed > 0) {
              WwUtil.getString(R.string.meeting_profile_cloud_record_capacity_content_admin, cloudRecordCapacity.toString(), cloudRecordUsed.toString())
            } else {
              WwUtil.getString(R.string.meeting_profile_cloud_record_capacity_content_normal, cloudRecordCapacity.toString())
            }
          } else {
            cloudRecordCapacityContent = WwUtil.getString(R.string.meeting_profile_cloud_record_capacity_content_normal, cloudRecordCapacity.toString())
          }
        }


        // Cell order is fixed: version, attendee limit, then either concurrency (if any) and
        // corporate recording capacity for the free edition, or recording capacity and the intro
        // link for the professional edition.
        val cells = LinkedList<CellData>()

        // 添加：版本信息
        cells.add(buildVersionItem(versionTitle, versionSubtitle))
        // 添加：会议人数上限
        cells.add(createTwoLineCell(
          WwUtil.getString(R.string.meeting_profile_in_meeting_num_max_limit_title), maxLimitContent,"meeting-profile-max-limit").apply {
          CellHelper.setup(this)
          DataListExtKt.setDivider(this, DividerFactory.create(spacing16, spacing16, WwUtil.getColor(R.color.day_night_color_base_gray_010)))
        })

        if (!professionalEdition) {
          // Missing concurrency info becomes 0, and a limit of 0 or less omits the concurrency
          // cell entirely.
          val limit = data.txmeetingConcurrencyInfo?.meetingConcurrentLimit ?: 0
          Logger2.log("MeetingProfileOldViewModel", "limit", limit)
          if (limit > 0) {
            // 添加：最大同时在线会议数
            cells.add(createTwoLineCell(
              WwUtil.getString(R.string.meeting_profile_max_concurrent_limit_title),
              WwUtil.getString(R.string.meeting_profile_max_concurrent_limit, limit),
              "meeting-profile-max-concurrent-limit"))
          }

          // 添加：企业录制空间上限
          cells.add(createTwoLineCell(
            WwUtil.getString(R.string.meeting_profile_cloud_record_corp_capacity_title), cloudRecordCapacityContent,"meeting-profile-record-capacity").apply {
            CellHelper.setup(this)
          })
        } else {
          // 添加：云录制存储空间
          cells.add(createTwoLineCell(
            WwUtil.getString(R.string.meeting_profile_cloud_record_capacity_title),cloudRecordCapacityContent,"meeting-profile-record-capacity").apply {
            CellHelper.setup(this)
          })
        }

        if (professionalEdition) {
          // 添加：H5版本介绍
          cells.add(createIntroPackedCell(WwUtil.getString(R.string.meeting_profile_view_detail_h5_title)).apply {
            // This is the last cell of the section on the professional path, hence the closing
            // divider style.
            DataListExtKt.setDivider(this, DividerFactory.createLast(spacing16, spacing16, WwUtil.getColor(R.color.day_night_color_base_gray_010)))
            CellHelper.setOnClick(this) { openProfessionalIntro() }
          })
        }

        return cells.toList()
      }

    }

    // A second source with its own request; its cells follow the settings cells in the order
    // returned by initDataSrcList.
    val appDetailSource = object : DataSrc<AppDetailReq, AppDetailRsp>(appDetailRepo::requestData) {
      init {
        setCacheEnabled(false) }

      override fun createRequest(bundle: Bundle?): AppDetailReq {
        return AppDetailReq(10085)
      }

      override fun convertToCells(data: AppDetailRsp): List<CellData> {
        val cells = ArrayList<CellData>()

        // Returns an empty list, so no switch appears, unless the page was opened with fromPage 1
        // and the current user is an enterprise admin at conversion time.
        if (profileParam == null || profileParam?.fromPage != 1 || !AccountManager.get().isCurrentUserEnterpriseAdmin()) {
          return cells.toList()
        }

        // The label and colour invert the current state: an open app shows "disable" in the
        // warning colour, a closed or unknown one shows "enable" in blue.
        val switchItem = TextCellData(TextParams(
          text = WwUtil.getString(if (data.detail?.appOpen == true) R.string.common_disable else R.string.common_enable),
          textSize = 16,
          textColor = WwUtil.getColor(if (data.detail?.appOpen == true) R.color.day_night_color_46 else R.color.common_blue_text_color),
          gravity = Gravity.CENTER,
          backgroundColor = WwUtil.getColor(R.color.day_night_color_bg_white_mobile_1),
          margin = Rect(0, 8.toPx(), 0, 0),
          padding = Rect(16.toPx(), 16.toPx(), 16.toPx(), 16.toPx())
        ))
        DataListExtKt.setDescriptionRes(switchItem, if (data.detail?.appOpen == true) R.string.common_disable else R.string.common_enable)
        CellHelper.setup(switchItem)
        // The toggle needs an Activity; any other context makes the click a no-op. It is given the
        // state at build time, and only a zero error code triggers a refresh of the view model, so
        // a failed toggle leaves the list as it was.
        CellHelper.setOnClick(switchItem) { view ->
          AppSwitchHelper.toggle(view?.context as? Activity ?: return@setOnClick, data.detail?.appOpen ?: false, data.detail)
          { errorCode, detail ->
            Logger2.log("MeetingProfileOldViewModel", "handleSwitchClicked()", errorCode, detail != null)

            if (errorCode == 0) {
              this@MeetingProfileOldViewModel.refresh()
            }
          }
        }
        cells.add(switchItem)

        return cells.toList()
      }

    }

    // Order here fixes the order of the two cell groups under the header.
    return listOf(settingsSource, appDetailSource)
  }

  /**
   * Single-row link cell with a grey chevron; the caller attaches the divider and click action.
   */
  private fun createIntroPackedCell(title: CharSequence) = MultiTextPackedCellData(
    tag = "meeting-profile-view-h5",
    leftTextData = TextParams(
      text = title,
      textSize = 17,
      padding = zeroRect,
      margin = emptyRect
    ),
    rightImageData = ImageParams(
      image = BitmapDecoder.tintDrawable(WwUtil.getDrawable(R.drawable.ic_meeting_chevron_right_no_alpha), WwUtil.getColor(R.color.day_night_color_base_gray_020)),
      padding = zeroRect,
      margin = emptyRect
    )
  ).apply {
    layout().setBackground(WwUtil.getColor(R.color.day_night_color_bg_white_mobile_1))
    layout().setPadding(Rect(spacing16, spacing13, spacing16, spacing13))
  }

  /**
   * Title over grey value text, sharing padding and background with the other rows; callers add
   * setup, dividers or clicks as needed.
   */
  private fun createTwoLineCell(title: CharSequence,subtitle: CharSequence, tag: String) = MultiTextCellData(
    tag = tag,
    topTextData = TextParams(
      text = title,
      textSize = 17,
      padding = zeroRect,
      margin = emptyRect
    ),
    bottomTextData = TextParams(
      text = subtitle,
      textSize = 17,
      textColor = WwUtil.getColor(R.color.day_night_color_base_gray_060),
      padding = zeroRect,
      margin = emptyRect
    )
  ).apply {
    layout().setBackground(WwUtil.getColor(R.color.day_night_color_bg_white_mobile_1))
    layout().setPadding(Rect(spacing16, spacing13, spacing16, spacing13))
  }

  /**
   * The subtitle is non-empty only for a free trial, which selects the trial layout; otherwise the
   * right side is the "know professional" button, which exists only on the free edition with a
   * non-empty label.
   */
  private fun buildVersionItem(title: CharSequence, subtitle: String): BaseCellData {
    val midText1Data = TextStyler.apply(TextParams(
      text = title,
      textSize = 17,
      padding = zeroRect,
      margin = emptyRect
    )) { }
    // The professional edition gets a bold title with a 16 by 16 px tag icon placed to the right
    // of the text.
    if (professionalEdition) {
      TextStyler.apply(midText1Data) {
        val drawable = WwUtil.getDrawable(R.drawable.ic_meeting_profile_professional_edition_tag)
        drawable?.setBounds(0,0,spacing16,spacing16)
        if (drawable != null) {
          setCompoundDrawables(null,null,drawable,null)
          compoundDrawablePadding = spacing8
        }
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
      }
    }

    val trialTextData = TextParams(
      text = subtitle,
      textSize = 13,
      textColor = WwUtil.getColor(R.color.day_night_color_base_gray_040),
      padding = zeroRect,
      margin = Rect(spacing6, 0, 0, 0)
    )

    // A trial shows the grey trial note and never the upgrade button.
    val finalCellData: BaseCellData = if (subtitle.isNotEmpty()) {
      MultiTextPackedCellData(
        tag = "meeting-profile-version-trial",
        leftTextData = midText1Data,
        rightTextData = trialTextData
      )
    } else {
      val rightTextData = getVersionItemRightTextData()
      // Here getVersionItemRightTextData always returns null because professionalEdition is true,
      // so this cell has a title only.
      if (professionalEdition) {
        MultiTextPackedCellData(
          tag = "meeting-profile-version",
          leftTextData = midText1Data,
          rightTextData = rightTextData
        )
      } else {
        // The right button may be null when knowProfessional is empty; the let keeps the null and
        // applies styling only to an existing button.
        MultiTextPackedCellData(
          tag = "meeting-profile-version",
          leftTextData = midText1Data,
          rightTextData = rightTextData?.let {
            TextStyler.apply(it) { TextViewHelper.configure(this) { } }
          }
        )
      }
    }

    finalCellData.layout().setBackground(WwUtil.getColor(R.color.day_night_color_bg_white_mobile_1))
    finalCellData.layout().setPadding(Rect(spacing16, 0, spacing16, 0))
    finalCellData.layout().setMargin(Rect(0, spacing8, 0, 0))
    // A fixed 50 px height with zero vertical padding keeps the row the same size whichever layout
    // variant was chosen.
    DataListExtKt.setCellHeight(finalCellData, spacing50)
    DataListExtKt.setDivider(finalCellData, DividerFactory.create(spacing16, spacing16, WwUtil.getColor(R.color.day_night_color_base_gray_010)))
    return finalCellData
  }


  /**
   * Returns null unless the page is on the free edition and the server sent a non-empty button
   * label; the button opens the professional intro page.
   */
  private fun getVersionItemRightTextData(): TextParams?{
    if (!professionalEdition && knowProfessional.isNotEmpty()) {
      return TextStyler.apply(TextParams(
        text = knowProfessional,
        textSize = 13,
        textColor = WwUtil.getColor(R.color.day_night_color_accent_blue),
        padding = Rect(spacing10, spacing4, spacing8, spacing4),
        margin = Rect(spacing8, 0, 0, 0),
        maxLines = 1,
        ellipsize = TextUtils.TruncateAt.END,
        background = WwUtil.getDrawable(R.drawable.ic_meeting_profile_upgrade_click_btn_bg),
        clickListener = View.OnClickListener { openProfessionalIntro() }
      )) {
        // A blue chevron, 6 by 10 px, follows the label so the button looks tappable.
        val drawable = BitmapDecoder.tintDrawable(WwUtil.getDrawable(R.drawable.ic_meeting_chevron_right_no_alpha), WwUtil.getColor(R.color.day_night_color_accent_blue))
        drawable?.setBounds(0, 0, spacing6, spacing10)
        if (drawable != null) {
          setCompoundDrawables(null, null, drawable, null)
          compoundDrawablePadding = spacing4
        }
      }
    }
    return null
  }

  /**
   * Shared by the header button and the intro cell; both read professionalIntroduceUrl at click
   * time, so the URL from the most recent settings conversion is used.
   */
  private fun openProfessionalIntro() {
    // An empty URL logs and returns before reporting, so no open event is recorded when nothing is
    // shown.
    val url = professionalIntroduceUrl.let { if (it.isNotEmpty()) it else null } ?: run {
      Logger2.log("MeetingProfileOldViewModel", "professional_introduce_url is empty")
      return
    }

    // The last argument is 1 for an enterprise admin and 0 otherwise, using the value captured in
    // onInit.
    MeetingReporter.report(settingsRsp, ReportType.OpenDescH5, if (enterpriseAdmin) { 1 } else { 0 })

    // The page title is a fixed resource string, not derived from the response, and the URL is
    // applied inside the parameter block.
    WebLauncher.open(
      WwUtil.getContext(),
      JsWebLauncher.Params().apply {
        title = WwUtil.getString(R.string.meeting_profession_edition)
        this.url = url
      }
    )
  }
}
