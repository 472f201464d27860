/*
 * Builds a list page that shows the meeting service's edition, meeting and concurrency limits,
 * recording storage, management and purchase entries, and, for enterprise admins coming from the
 * collaboration entry, an app enable/disable switch. onInit reads the profile parameter from the
 * fragment arguments and sets up the top bar, getHeaderCells supplies the fixed logo and
 * description, and initDataSrcList registers two data sources whose transferData turn server
 * responses into cells. MeetingSetInfo.transferData also writes the shared fields (professional,
 * settingsRsp and the URL strings) that buildVersionItem, the click handlers and
 * openProfessionalIntro read afterwards, so those values reflect the most recent settings
 * response. loggedKeys keeps exposure reports from repeating across refreshes for the life of the
 * view model.
 */
package com.tencent.wework.meeting.tencent_meeting.viewmodel

import android.app.Activity
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wework.common.list.datalist.MultiListViewModel
import com.tencent.wework.common.list.datalist.celldata.ImgPhotoTextImgCellData
import com.tencent.wework.common.list.datalist.celldata.MultiTextPackedCellData
import com.tencent.wework.common.list.datalist.celldata.PhotoTextCellData
import com.tencent.wework.common.list.datalist.celldata.TextCellData
import com.tencent.wework.common.list.datalist.celldata.ViewCellData
import com.tencent.wework.common.list.datalist.cgi.DataSrc
import com.tencent.wework.common.list.datalist.data.BaseCellData
import com.tencent.wework.common.list.datalist.data.setContentDescriptionRes
import com.tencent.wework.common.list.datalist.data.setDivider
import com.tencent.wework.common.list.datalist.data.setMinHeight
import com.tencent.wework.common.list.datalist.style.ListFragmentStyle
import com.tencent.wework.common.list.datalist.style.ListTopBarData
import com.tencent.wework.common.model.CommonFloatMenuHelper
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.web.JsWebLauncher
import com.tencent.wework.foundation.logic.MeetingPluginService
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol
import com.tencent.wework.foundation.model.pb.WwOpenapi
import com.tencent.wework.meeting.R
import com.tencent.wework.meeting.api.TencentMeetingProfileParam
import com.tencent.wework.meeting.tencent_meeting.cell.advance_func.MeetingAdvanceFuncCell
import com.tencent.wework.meeting.tencent_meeting.cell.advance_func.MeetingAdvanceFuncCellData
import com.tencent.wework.meeting.tencent_meeting.cell.advance_func.MeetingPlayAdvanceFuncCell
import com.tencent.wework.meeting.tencent_meeting.cell.advance_func.MeetingPlayAdvanceFuncCellData
import com.tencent.wework.meeting.tencent_meeting.controller.ReportType
import com.tencent.wework.meeting.tencent_meeting.util.MeetingAdvancedFuncCheckManager
import com.tencent.wework.statistics.SS
import unnamed.AccountManager
import unnamed.AppDetailRepo
import unnamed.AppDetailReq
import unnamed.AppDetailRsp
import unnamed.AppSwitchCallback
import unnamed.AppSwitchHelper
import unnamed.BundleUtil
import unnamed.CellData
import unnamed.CellDataHelper
import unnamed.CellDivider
import unnamed.CellLayoutParams
import unnamed.ConfigManager
import unnamed.CorpManager
import unnamed.DataSource
import unnamed.ImageParams
import unnamed.ImageUtil
import unnamed.Logger3
import unnamed.MeetingProfileRepo
import unnamed.MeetingReporter
import unnamed.PhotoParams
import unnamed.ResourceUtil2
import unnamed.StringUtil
import unnamed.StringUtil2
import unnamed.StringUtils
import unnamed.TextCellDataParams
import unnamed.ViewBinder
import unnamed.WebLauncher
import java.util.HashSet

/**
 * Refresh and load-more are switched off in init, so cells are produced by the initial load and by
 * explicit refresh() calls, such as the one made after a successful app switch.
 */
class MeetingProfileViewModel : MultiListViewModel() {
    /**
     * 是否是专业版，还是基础版
     */
    var professional = false

    /**
     * 当前用户是否是企业管理员
     */
    private var enterpriseAdmin = false

    /**
     * 当前所在企业下是否是管理员
     */
    var corpAdmin = false
        /**
         * Set once in onInit from CorpManager. The purchase entry reads it to choose between the
         * admin and member report keys.
         */
        private set

    /**
     * Parsed from the "meeting_profile_param" argument in onInit. It stays null if the arguments
     * or the parcelable are missing. Every fromPage check then fails, so a null parameter behaves
     * like neither page 0 nor page 1.
     */
    var profileParam: TencentMeetingProfileParam? = null
        private set

    /**
     * Seeded from profileParam in onInit so a value exists before the network answers.
     * MeetingSetInfo.transferData replaces it with each fresh response, and showConcurrentMenu and
     * openProfessionalIntro read whatever value is current when they are clicked.
     */
    var settingsRsp: TencentMeetingProtocol.GetTmMeetingSettingsRsp? = null

    /**
     * 获取基本信息仓库
     */
    private val profileRepo = MeetingProfileRepo()

    /**
     * 获取应用仓库
     */
    private val appDetailRepo = AppDetailRepo()
    /**
     * An empty value hides the detail row, and openProfessionalIntro then only logs.
     */
    var professionalUrl: String = ""
    /**
     * The purchase entry appears only when both this and adminAdvancedLanguage are non-empty. On
     * the collaboration page a from parameter is appended before the URL is opened.
     */
    var adminAdvancedUrl: String = ""
    /**
     * Written only by addAdvanceFuncItems. It is opened when a response is not valid, so it can
     * still hold the value from an earlier response if the current one did not reach that
     * assignment.
     */
    var advancedJumpUrl: String = ""
        private set
    /**
     * Decoded from the settings response and defaulted to an empty string. It only gates the
     * purchase entry together with adminAdvancedUrl.
     */
    var adminAdvancedLanguage: String = ""
    /**
     * A non-empty value adds the management row, which opens this URL.
     */
    var meetingBusinessUrl: String = ""

    // 已提交上报的 key 缓存，避免重复上报
    private val loggedKeys = HashSet<String>()

    init {
        // Pull-to-refresh and paging are disabled because both data sources load the whole page in
        // one request.
        setEnableRefresh(false)
        setEnableLoadMore(false)
    }

    // region - 页面框架

    override fun onInit() {
        super.onInit()

        // Registers creators for the two custom cell data types that MeetingSetInfo emits. Without
        // these entries the list has nothing to build those cells from, so registration must
        // happen before any data arrives.
        this.getCellCreators()[MeetingAdvanceFuncCellData::class.java] = { MeetingAdvanceFuncCell(it as MeetingAdvanceFuncCellData) }
        this.getCellCreators()[MeetingPlayAdvanceFuncCellData::class.java] = { MeetingPlayAdvanceFuncCell(it as MeetingPlayAdvanceFuncCellData) }

        // getArguments()!! throws when there are no arguments. That exception is caught here too,
        // so both a missing bundle and a bad parcel end as null.
        profileParam = try {
            getArguments()!!.getParcelable<TencentMeetingProfileParam>("meeting_profile_param") as TencentMeetingProfileParam?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Uses the settings passed in by the caller until MeetingSetInfo delivers its own.
        settingsRsp = profileParam?.settingsRsp

        // 计算当前所在主体是否是管理员
        corpAdmin = CorpManager.get().isCurrentEnterpriseAdmin()

        setFragmentStyle(ListFragmentStyle.defaultStyle())
        val style = getFragmentStyle()
        val topBar = ListTopBarData.create("", 2)
        // Back closes the hosting activity only when the clicked view's context is an Activity;
        // otherwise the tap does nothing.
        topBar.setOnBackClick { view -> (view.context as? Activity)?.finish() }
        style.setTopBarData(topBar)
        getFragmentStyle().setBgColor(WwUtil.getColor(R.color.day_night_color_bg_white_mobile_0))

        // Enterprise-admin status is read from the account, unlike corpAdmin, which comes from the
        // current corp. It feeds the flag in the professional-intro report.
        enterpriseAdmin = AccountManager.get().isCurrentUserEnterpriseAdmin()

        // Fires on every onInit and is not deduplicated through reportOnce.
        if (profileParam?.fromPage == 1) {//01 合作伙伴 部分
            SS.reportKeyNew(79506359, "nmall_admin_collaboration_txmeeting_show", 1)
        }
    }

    // endregion

    // region - 页面数据

    override fun getHeaderCells(): List<CellData> {

        // The same description text is shown whatever edition the server later reports.
        val freeVersionDescription =
            WwUtil.getString(R.string.meeting_profile_function_introduction_profession_edition_desc)

        // Two static header cells: the logo with title, then the description. Both use the
        // mobile_1 background and hide their dividers so they read as one block.
        return mutableListOf<BaseCellData>(
            // 腾讯会议 icon & 标题
            PhotoTextCellData(
                "meeting-profile-icon",
                PhotoParams(
                    icon = R.drawable.meeting_ic_logo,
                    autoSize = true,
                    width = ResourceUtil2.dp(64),
                    height = ResourceUtil2.dp(64),
                    padding = zeroRectPad
                ),
                TextCellDataParams(
                    WwUtil.getString(R.string.meeting_profile_title),
                    textSize = 18,
                    textColor = WwUtil.getColor(R.color.day_night_color_base_black),
                    textStyle = R.style.text_18_medium,
                    margin = zeroRect,
                    padding = Rect(size16Dp, 0, 0, 0)
                )
            ).apply {
                CellDataHelper.hideDivider(this)
                getCellParams().setBgColor(WwUtil.getColor(R.color.day_night_color_bg_white_mobile_1))
                // The bottom padding (16dp) is larger than the top (14dp).
                getCellParams().setPadding(Rect(size16Dp, size14Dp, size16Dp, size16Dp))
            },
            // 版本描述明细的 cell data
            TextCellData(
                TextCellDataParams(
                    freeVersionDescription,
                    textSize = 15,
                    textColor = WwUtil.getColor(R.color.day_night_color_base_gray_060),
                    margin = Rect(size16Dp, 0, size16Dp, size20Dp),
                    padding = zeroRectPad
                )
            ).apply {
                getCellParams().setBgColor(WwUtil.getColor(R.color.day_night_color_bg_white_mobile_1))
                CellDataHelper.hideDivider(this)
            }
        )
    }

    // endregion

    // region - 基础

    fun setKnowProfessionalText(text: String) {
    }

    fun setProfessionalRemindText(text: String) {
    }

    // region - 获取应用信息
    private inner class appDetailSrc :
        DataSrc<AppDetailReq, AppDetailRsp>(appDetailRepo::requestData) {
        init {
            setShowLoading(false)
            setShowError(false)
        }

        override fun createReq(bundle: Bundle?): AppDetailReq {
            // The request ignores the bundle and always asks for the same fixed app id.
            return AppDetailReq(10085)
        }

        /**
         * The switch is added only on the collaboration page (fromPage 1) and only when the
         * current user is an enterprise admin.
         */
        override fun transferData(rsp: AppDetailRsp): List<CellData> {
            return mutableListOf<BaseCellData>().apply {
                // 应用启用/停用入口
                if (profileParam?.fromPage == 1 && AccountManager.get().isCurrentUserEnterpriseAdmin()) {
                    // The label names the action rather than the state. When the app is open, the
                    // label is the disable text in gray; when it is closed or the detail is null,
                    // the label is the enable text in blue.
                    val switchStatusValue = if (rsp.appDetail()?.appOpen == true) {
                        R.string.common_disable
                    } else {
                        R.string.common_enable
                    }
                    val desc = WwUtil.getString(switchStatusValue)
                    val descColor = WwUtil.getColor(
                        if (rsp.appDetail()?.appOpen == true) R.color.day_night_color_46 else R.color.common_blue_text_color
                    )
                    val data = TextCellData(
                        TextCellDataParams(
                            desc,
                            textSize = 16,
                            textColor = descColor,
                            gravity = Gravity.CENTER,
                            margin = Rect(
                                ResourceUtil2.dp(16),
                                ResourceUtil2.dp(16),
                                ResourceUtil2.dp(16),
                                ResourceUtil2.dp(16)
                            ),
                            padding = Rect(0, ResourceUtil2.dp(8), 0, 0),
                            bgColor = WwUtil.getColor(R.color.day_night_color_bg_white_mobile_1)
                        )
                    ).apply {
                        setContentDescriptionRes(switchStatusValue)
                        CellDataHelper.hideDivider(this)
                        // The click passes the current open state and detail to AppSwitchHelper.
                        // Nothing happens if the view's context is not an Activity.
                        CellDataHelper.setOnClick(this, View.OnClickListener { view ->
                            val activity = view?.context as? Activity
                            if (activity != null) {
                                AppSwitchHelper.switchApp(
                                    activity,
                                    rsp.appDetail()?.appOpen ?: false,
                                    rsp.appDetail(),
                                    object : AppSwitchCallback {
                                        override fun onResult(errorCode: Int, detail: WwOpenapi.WSNewCorpAppDetail?) {
                                            Logger3.info(
                                                "MeetingProfileViewModel",
                                                "handleSwitchClicked()",
                                                errorCode, detail != null
                                            )
                                            // Only errorCode 0 triggers refresh(). Refresh reloads
                                            // both data sources, so the label flips to the new
                                            // state; other codes are only logged.
                                            if (errorCode == 0) {
                                                this@MeetingProfileViewModel.refresh()
                                            }
                                        }
                                    }
                                )
                            }
                        })
                    }
                    add(data)
                }
            }.toList()
        }
    }

    // region - 获取云会议版本信息
    private inner class MeetingSetInfo :
        DataSrc<MeetingProfileRepo.Req, MeetingProfileRepo.Rsp>(profileRepo::requestData) {
        init {
            setShowLoading(false)
            setShowError(false)
        }

        override fun createReq(bundle: Bundle?): MeetingProfileRepo.Req {
            val req = TencentMeetingProtocol.GetTmMeetingSettingsReq().apply {
                scence = 1
            }

            val req2 = com.tencent.wework.foundation.model.pb.AdvanceFuncApi.GetAdvancedFuncApplicationReq().apply {
                businessType = 4
                // The collaboration page (fromPage 1) sends interface type 1. Every other case,
                // including a null profileParam, sends 2.
                interfaceType = if (profileParam?.fromPage == 1) 1 else 2
            }
            return MeetingProfileRepo.Req(req, req2)
        }

        /**
         * Cells are added in a fixed order: spacer, version, in-meeting limit, concurrency, corp
         * storage, user storage, exclusive room, intro link, management, purchase, order-sync tip,
         * advanced-function application. Each section is skipped when its data is missing.
         */
        override fun transferData(rsp: MeetingProfileRepo.Rsp): List<CellData> {
            val settings = rsp.settingsRsp()
            // Stored before any cell is built so that click handlers created below read this
            // response rather than the one passed in through the arguments.
            settingsRsp = settings
            val versionInfo = settings.businessVersionInfo
            // Missing version info gives versionType 0, which never matches the trial case (2).
            val versionType = versionInfo?.versionType ?: 0
            val licenseState = versionInfo?.licenseState ?: 0
            Logger3.info(
                "MeetingProfileViewModel",
                "businessVersionInfo", versionInfo,
                "txmeetingConcurrencyInfo", settings.txmeetingConcurrencyInfo
            )

            /**
             * 是否是专业版
             */
            professional = !(MeetingPluginService.getService()?.isFreeMeetingVersion(settings) ?: true)

            // 入会人数上限
            val inMeetingLimit = versionInfo?.inmeetingLimit ?: 0
            val cloudRecordCapacity = versionInfo?.cloudRecordCapacity ?: 0
            val cloudRecordUsed = versionInfo?.cloudRecordUsed ?: 0

            setProfessionalRemindText(versionInfo?.professionalIntroduceRemind ?: "")

            setKnowProfessionalText(versionInfo?.knowProfessional ?: "")

            /**
             * 专业版介绍h5
             */
            professionalUrl = versionInfo?.professionalIntroduceUrl ?: ""

            // decode returning null becomes an empty string, which hides the purchase entry.
            adminAdvancedUrl = StringUtil.decode(settings.advancedFunction?.adminAdvancedUrl) ?: ""
            adminAdvancedLanguage = StringUtil.decode(settings.advancedFunction?.adminAdvancedLanuage) ?: ""
            meetingBusinessUrl = StringUtil.decode(settings.advancedFunction?.meetingBusinessUrl)

            // Kept for the order-sync tip near the end of this method.
            val txHySyncTips = settings.meetingProfile?.syncTxhyOrderTips

            return mutableListOf<BaseCellData>().apply {
                // 添加一个分割区域
                ViewCellData(CellLayoutParams<View>(-1, size8Dp)).let(::add)

                // 版本信息
                if (ConfigManager.get().getConfigOptionBooleanValue("is_show_mark_profile") && !CorpManager.get().isCurrentPersonalModeCorp()) {
                    val left = if (professional) WwUtil.getString(R.string.meeting_profile_professional_edition2)
                    else WwUtil.getString(R.string.meeting_profile_free_edition)

                    // versionType 2 adds the trial text. buildVersionItem then picks its trial
                    // layout, and that layout takes precedence over the tip icon.
                    val right = if (versionType == 2) WwUtil.getString(R.string.meeting_profile_professional_edition_trial) else ""
                    add(
                        buildVersionItem(
                            text1 = left, text2 = right,
                            needShowFloatMenu = MeetingAdvancedFuncCheckManager.needShowTip(),
                            onFloatMenuClick = AdvancedFuncClickListener(),
                        )
                    )
                } else {
                    if (professional) {
                        val left = if (professional) WwUtil.getString(R.string.meeting_profile_professional_edition2)
                        else WwUtil.getString(R.string.meeting_profile_basic_edition)

                        val right = if (versionType == 2) WwUtil.getString(R.string.meeting_profile_professional_edition_trial) else ""
                        val allAuthPaid = buildVersionItem(
                            text1 = left, text2 = right,
                        )
                        add(allAuthPaid)
                    }
                }
                // An empty result hides the exclusive-room row further down.
                val advancedFuncDesc = formatFunctionConf(settings.advancedFunction)
                Logger3.info(
                    "MeetingProfileViewModel",
                    "transferData()", corpAdmin, adminAdvancedUrl.isNotEmpty(),
                    adminAdvancedLanguage.isNotEmpty(), meetingBusinessUrl.isNotEmpty(), advancedFuncDesc.isNotEmpty()
                )

                /**
                 * 入会人数上限
                 */
                if (versionInfo?.bShowInmeetingLimit == true) {
                    val content = WwUtil.formatString(R.string.meeting_profile_in_meeting_num_max_limit_content, inMeetingLimit.toString())
                    val itemData = buildSettingItem(
                        WwUtil.getString(R.string.meeting_profile_in_meeting_num_max_limit_title) + content,
                        "meeting-profile-max-limit"
                    ).also {
                        CellDataHelper.hideDivider(it)
                        it.setDivider(
                            CellDivider.create(size16Dp, size16Dp, WwUtil.getColor(R.color.day_night_color_base_gray_010))
                        )
                    }
                    add(itemData)
                }

                /**
                 * 并发上限
                 */
                val concurrencyInfo = settings.txmeetingConcurrencyInfo
                val concurrencyLimit = concurrencyInfo?.meetingConcurrentLimit ?: 0
                val concurLimitMsg = concurrencyInfo?.concurLimitMsg
                Logger3.info(
                    "MeetingProfileViewModel",
                    "limit", concurrencyLimit,
                    "concurLimitMsg", concurLimitMsg?.let { ResourceUtil2.bytesToString(it) },
                )
                // A server-supplied message takes precedence over the numeric limit. The numeric
                // row appears only when the limit is above 0, so a limit of 0 with no message
                // shows nothing.
                if (!WwUtil.isEmpty(concurLimitMsg)) {
                    val text = concurLimitMsg?.let { ResourceUtil2.bytesToString(it) } ?: ""
                    // The info icon and its concurrency menu appear only when showCorpCertifyIntro
                    // is true; null or false leaves the row without an icon.
                    val item = buildSettingItem(
                        text,
                        "meeting-profile-max-concurrent-limit",
                        settingsRsp?.txmeetingConcurrencyInfo?.showCorpCertifyIntro,
                        View.OnClickListener { showConcurrentMenu(it) },
                    )
                    add(item)
                } else if (concurrencyLimit > 0) {
                    //并发数量上限
                    val text = WwUtil.getString(R.string.meeting_profile_max_concurrent_limit_title) +
                        WwUtil.formatString(R.string.meeting_profile_max_concurrent_limit, concurrencyLimit)
                    val item = buildSettingItem(
                        text,
                        "meeting-profile-max-concurrent-limit",
                        settingsRsp?.txmeetingConcurrencyInfo?.showCorpCertifyIntro,
                        View.OnClickListener { showConcurrentMenu(it) },
                    )
                    add(item)
                }

                // 存储容量
                val capacityInfo = settings.businessVersionInfo?.capacityInfo
                // Corp storage is shown only when its capacity message is non-empty. The usage
                // message, defaulting to an empty string, is passed as the gray second part to
                // buildLightText.
                if (!WwUtil.isEmpty(capacityInfo?.corpCapacityMsg)) {
                    val builder = SpannableStringBuilder()
                    val part1 = capacityInfo?.corpCapacityMsg?.let { ResourceUtil2.bytesToString(it) } ?: ""
                    val part2 = capacityInfo?.corpUsageMsg?.let { ResourceUtil2.bytesToString(it) } ?: ""
                    builder.append(
                        StringUtils.buildLightText(
                            part1, part2, WwUtil.getColor(R.color.day_night_color_base_gray_060), 1f
                        )
                    )
                    buildSettingItem(builder, "meeting-profile-record-corp-capacity").apply {
                        CellDataHelper.hideDivider(this)
                    }.let(::add)
                }
                // Same layout as the corp row, driven by the user capacity and usage messages.
                if (!WwUtil.isEmpty(capacityInfo?.userCapacityMsg)) {
                    val builder = SpannableStringBuilder()
                    val part1 = capacityInfo?.userCapacityMsg?.let { ResourceUtil2.bytesToString(it) } ?: ""
                    val part2 = capacityInfo?.userUsageMsg?.let { ResourceUtil2.bytesToString(it) } ?: ""
                    builder.append(
                        StringUtils.buildLightText(
                            part1, part2, WwUtil.getColor(R.color.day_night_color_base_gray_060), 1f
                        )
                    )
                    buildSettingItem(builder, "meeting-profile-record-user-capacity").apply {
                        CellDataHelper.hideDivider(this)
                    }.let(::add)
                }

                // 专属会议室
                if (professional) {
                    if (advancedFuncDesc.isNotEmpty()) {
                        buildSettingItem(
                            WwUtil.getString(R.string.meeting_profile_professional_edition_exclusive_meeting_room) + advancedFuncDesc,
                            "meeting-profile-exclusive-meeting-room"
                        ).apply {
                            setDivider(
                                CellDivider.createInset(size16Dp, size16Dp, WwUtil.getColor(R.color.day_night_color_base_gray_010))
                            )
                            disableClick()
                        }.let(::add)
                    }
                }

                // 专业版介绍链接
                if (professionalUrl.isNotEmpty()) {
                    buildViewDetailItem(
                        WwUtil.getString(R.string.meeting_profile_view_detail_h5_title)
                    ).apply {
                        setDivider(
                            CellDivider.createInset(size16Dp, size16Dp, WwUtil.getColor(R.color.day_night_color_base_gray_010))
                        )
                        CellDataHelper.setOnClick(this, View.OnClickListener {
                            openProfessionalIntro()
                        })
                    }.let(::add)
                }

                // 专业版管理
                if (meetingBusinessUrl.isNotEmpty()) {
                    // Exposure is reported once per view model, but the click report inside the
                    // listener fires on every tap.
                    if (profileParam?.fromPage == 1) {//01 合作伙伴 部分
                        reportOnce(79506359, "nmall_admin_collaboration_txmeeting_manage_show")
                    }
                    buildViewDetailItem(
                        WwUtil.getString(R.string.meeting_profile_professional_manager_title)
                    ).apply {
                        CellDataHelper.hideDivider(this)
                        getCellParams().setMargin(Rect(0, ResourceUtil2.dp(8), 0, 0))
                        CellDataHelper.setOnClick(this, View.OnClickListener {
                            if (profileParam?.fromPage == 1) {//01 合作伙伴 部分
                                SS.reportKeyNew(79506359, "nmall_admin_collaboration_txmeeting_manage_click", 1)
                            }
                            openWebUrl(meetingBusinessUrl)
                        })
                    }.let(::add)
                }

                // 购买入口
                if (adminAdvancedLanguage.isNotEmpty() && adminAdvancedUrl.isNotEmpty()) {
                    // isNormal is true only for fromPage 0, so both a null parameter and the
                    // collaboration page count as not normal.
                    val isNormal = profileParam?.fromPage == 0
                    if (profileParam?.fromPage == 1) {//01 合作伙伴 部分
                        reportOnce(79506359, "nmall_admin_collaboration_txmeeting_buy_show", "collaboration")
                    }
                    // The apply reports need a normal page and a non-empty applicant user list in
                    // the advanced-function response.
                    val canPlayAdvanceFunc = isNormal && !(rsp.advancedFuncRsp()?.applyUseInfo?.users.isNullOrEmpty())
                    if (canPlayAdvanceFunc) {
                        if (corpAdmin) {
                            reportOnce(79506359, "nmall_admin_profile_txmeeting_buyapply_show")
                        } else {
                            reportOnce(79506359, "nmall_member_profile_txmeeting_buyapply_show")
                        }
                    }
                    MeetingPlayAdvanceFuncCellData(rsp, isNormal).apply {
                        CellDataHelper.hideDivider(this)
                        getCellParams().setMargin(Rect(0, ResourceUtil2.dp(8), 0, 0))
                        CellDataHelper.setOnClick(this, View.OnClickListener {
                            if (profileParam?.fromPage == 1) {//01 合作伙伴 部分
                                SS.reportKeyNew(79506359, "nmall_admin_collaboration_txmeeting_buy_click", 1)
                            }
                            if (canPlayAdvanceFunc) {
                                if (corpAdmin) {
                                    SS.reportKeyNew(79506359, "nmall_admin_profile_txmeeting_buyapply_click", 1)
                                } else {
                                    SS.reportKeyNew(79506359, "nmall_member_profile_txmeeting_buyapply_click", 1)
                                }
                            }
                            // The collaboration page gets from=collaboration appended; other pages
                            // open the URL unchanged.
                            openWebUrl(appendCollaborationParam(adminAdvancedUrl))
                        })
                    }.let(::add)
                }

                // 同步订单提示
                val visible = txHySyncTips != null && !txHySyncTips.tips.isNullOrEmpty() && !txHySyncTips.jumpUrl.isNullOrEmpty()
                val jumpUrl = txHySyncTips?.jumpUrl ?: ""
                if (visible) {
                    val left = ImageParams(
                        icon = R.drawable.ic_meeting_profile_sync_order,
                        iconTint = ResourceUtil2.getColor(R.color.day_night_color_base_gray_100),
                        width = size20Dp, height = size20Dp,
                        padding = Rect(size16Dp, 0, 0, 0)
                    )

                    val mid = TextCellDataParams(
                        txHySyncTips?.tips ?: "",
                        textSize = 17, textColor = ResourceUtil2.getColor(R.color.day_night_color_base_black),
                        padding = Rect(size4Dp, 0, 0, 0),
                    )

                    val right = ImageParams(
                        icon = R.drawable.ic_meeting_chevron_right_no_alpha,
                        iconTint = ResourceUtil2.getColor(R.color.day_night_color_base_gray_020),
                        padding = Rect(0, 0, size16Dp, 0)
                    )

                    ImgPhotoTextImgCellData(
                        "meeting_profile_sync_order",
                        left,
                        midTextData = mid,
                        img2Data = right,
                    ).apply {
                        setDivider(
                            CellDivider.createInset(size16Dp, size16Dp, WwUtil.getColor(R.color.day_night_color_base_gray_010))
                        )
                        // On a trial account (versionType 2) the tip row gets an 8dp gap above it.
                        if (versionType == 2) {
                            getCellParams().setMargin(Rect(0, ResourceUtil2.dp(8), 0, 0))
                        }
                        CellDataHelper.setBgColor(this, ResourceUtil2.getColor(R.color.day_night_color_bg_white_mobile_1))
                        getCellParams().setHeight(ResourceUtil2.dp(50))
                        // The listener captures jumpUrl now, so a later response does not change
                        // where an existing row leads.
                        CellDataHelper.setOnClick(this, OpenUrlClickListener(versionType, jumpUrl))
                    }.let(::add)
                }

                // 高级功能
                if (professional) {
                    addAdvanceFuncItems(this, rsp, 16f)
                } else {
                    addAdvanceFuncItems(this, rsp, 20f)
                }

                // This runs during data conversion, not on a click, so every invalid response
                // opens a web page over the current top activity. It runs after
                // addAdvanceFuncItems so that advancedJumpUrl has been updated from this response
                // whenever that method reached its assignment.
                if ((!rsp.isValid())) {
                    WwUtil.getTopActivity()?.let {
                        BundleUtil.get().startWebActivityForCommon_JsWebActivity(it, "", advancedJumpUrl)
                    }
                }
            }.toList()
        }
    }

    // endregion

    override fun initDataSrcList(): List<DataSource<Any, Any>> {
        // Both sources turn off their own loading and error display in their init blocks.
        return listOf(
            // 获取基本信息
            MeetingSetInfo(),
            appDetailSrc(),
        )
    }

    /**
     * Joins each personal-meeting product as name, count and unit, separated by full-width commas.
     * For example, products A with 2 and B with 1 give "A2<unit>，B1<unit>". A null conf or list
     * yields an empty string.
     */
    private fun formatFunctionConf(funcConf: TencentMeetingProtocol.MeetingAdvancedFunctionConf?): String {
        val conf = funcConf
        val sb = StringBuilder()
        conf?.personalMeetingConf?.let {
            var idx = 0
            it.forEach { itConf ->
                if (idx++ > 0) sb.append("，")
                sb.append(itConf.productName?.let { b -> ResourceUtil2.bytesToString(b) })
                    .append(itConf.productCnt).append(WwUtil.getString(R.string.homework_attendance_method_count))
            }
        }
        return sb.toString()
    }

    /**
     * 打开专业版介绍 h5 页面
     */
    private fun openProfessionalIntro() {
        // An empty URL is turned into null so the elvis branch only logs and opens nothing.
        professionalUrl.ifEmpty { null }?.let { url ->
            MeetingReporter.report(settingsRsp, ReportType.OpenDescH5, if (enterpriseAdmin) 1 else 0)
            val web = JsWebLauncher.Param()
            web.title = WwUtil.getString(R.string.meeting_profession_edition)
            web.url = url
            WebLauncher.open(WwUtil.getTopActivity(), web)
        } ?: Logger3.info(
            "MeetingProfileViewModel",
            "professional_introduce_url is empty",
        )
    }

    /**
     * 显示并发上限说明浮层
     */
    private fun showConcurrentMenu(anchorView: View?) {
        // A null anchor means there is nothing to position the menu against, so nothing is shown.
        anchorView ?: return
        try {
            // The menu root is assumed to be four parents above the info icon. A shorter hierarchy
            // or a parent that is not a ViewGroup throws, and the catch below only logs it.
            val root = anchorView.parent.parent.parent.parent as ViewGroup
            val helper = CommonFloatMenuHelper(
                root, -WwUtil.dip2px(1f)
            )
            // The item listener decides what a tap does using the same admin check as the link
            // text below.
            helper.setOnMenuItemClickListener(FloatMenuItemListener(anchorView))
            // The certified limit comes from the latest settingsRsp and defaults to 0 when
            // missing.
            val limit = settingsRsp?.txmeetingConcurrencyInfo?.corpCertifiedMaxMeetingConcurrent ?: 0
            val menuText = WwUtil.formatString(R.string.meeting_profile_up_to_concurrent_limit_desc, limit)
            val spannableString = SpannableStringBuilder(menuText)
            spannableString.append(" ")
            // Admins see the go-to-certify link and others the request-permission link. Both use
            // the same accent color, appended after a space.
            if (CorpManager.get().isCurrentEnterpriseAdmin()) {
                spannableString.append(
                    StringUtil2.colorText(
                        ResourceUtil2.getString(R.string.enterprsie_app_go_to_auth),
                        ResourceUtil2.getColor(R.color.day_night_color_accent_blue_lighten_1)
                    )
                )
            } else {
                spannableString.append(
                    StringUtil2.colorText(
                        ResourceUtil2.getString(R.string.enterprise_app_no_authority_apply),
                        ResourceUtil2.getColor(R.color.day_night_color_accent_blue_lighten_1)
                    )
                )
            }
            helper.show(anchorView, spannableString)
        } catch (e: Exception) {
            Logger3.error("MeetingProfileViewModel", "onClickFloatMenu error", e)
        }
    }

    /**
     * 按 key 去重上报（同一个 key 只上报一次）
     * 若 str1 非空，调用 reportKeyForStringNewOnce，否则调用 reportKeyNew
     */
    private fun reportOnce(key: Int, key2: String, str1: String? = null) {
        // Deduplicates by key2 alone. Once a name has been seen it is never reported again by this
        // instance, even after refresh().
        if (loggedKeys.contains(key2)) return
        loggedKeys.add(key2)
        // Without str1 a plain count report is sent; with str1 the string-valued variant is used.
        if (str1.isNullOrEmpty()) {
            SS.reportKeyNew(key, key2, 1)
        } else {
            SS.reportKeyForStringNewOnce(79506359, key2, 1L, str1)
        }
    }

    /**
     * Opens the URL in the common web activity over the current top activity. A null or empty URL,
     * or no top activity, only logs.
     */
    private fun openWebUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            val activity = WwUtil.getTopActivity()
            if (activity != null) {
                val web = JsWebLauncher.Param()
                web.url = url
                // Only the URL from the Param is used; no title is passed.
                BundleUtil.get().startWebActivityForCommon_JsWebActivity(activity, "", web.url)
                return
            }
        }
        Logger3.info(
            "MeetingProfileViewModel",
            "url is empty",
        )
    }


    // 常用间距
    private val zeroRect = Rect(0, 0, 0, 0)
    /**
     * A separate Rect from zeroRect, so the margin and padding arguments never share an instance.
     */
    private val zeroRectPad = Rect(0, 0, 0, 0)
    private val size2Dp = ResourceUtil2.dp(2)
    private val size4Dp = ResourceUtil2.dp(4)
    private val size5Dp = ResourceUtil2.dp(5)
    private val size6Dp = ResourceUtil2.dp(6)
    private val size8Dp = ResourceUtil2.dp(8)
    private val size10Dp = ResourceUtil2.dp(10)
    private val size12Dp = ResourceUtil2.dp(12)
    private val size13Dp = ResourceUtil2.dp(13)
    private val size14Dp = ResourceUtil2.dp(14)
    /**
     * Each dp value is converted once per view model and then reused by every builder.
     */
    private val size16Dp = ResourceUtil2.dp(16)
    private val size18Dp = ResourceUtil2.dp(18)
    private val size19Dp = ResourceUtil2.dp(19)
    private val size20Dp = ResourceUtil2.dp(20)
    private val size22Dp = ResourceUtil2.dp(22)
    private val size24Dp = ResourceUtil2.dp(24)
    private val size50Dp = ResourceUtil2.dp(50)


    // endregion

    /**
     * 构建设置项 cell
     *
     * @param text 设置项的文案
     * @param id cell分类的id
     * @param needShowFloatMenu 是否显示提示图标
     * @param onFloatMenuClick 提示图标的点击事件
     * @return
     */
    private fun buildSettingItem(
        text: CharSequence,
        id: String = "",
        needShowFloatMenu: Boolean? = false,
        onFloatMenuClick: View.OnClickListener? = null,
    ): MultiTextPackedCellData {
        // Builds a wrapping text row with 17sp black text, with no line limit and singleLine off,
        // plus an optional info icon. All callers get the same background and 14/13dp vertical
        // padding.
        val leftTxt = TextCellDataParams(
            text,
            textSize = 17,
            textColor = WwUtil.getColor(R.color.day_night_color_base_black),
            maxLines = Int.MAX_VALUE,
            margin = zeroRect,
            padding = zeroRectPad
        )
        val data = MultiTextPackedCellData(
            id, leftTxt, singleLine = false,
        )
        // Only an explicit true adds the icon; null and false both leave it off.
        if (needShowFloatMenu == true) {
            val rightParams = ImageParams(
                icon = R.drawable.meeting_profile_info_attention_outline_16,
                padding = Rect(size4Dp, 0, 0, 0),
            )
            // Clearing rightToRight (-1, ConstraintLayout's unset value) and constraining
            // leftToRight to right1Txt places the icon just after the text instead of pinning it
            // to the right edge.
            ViewBinder.bind(rightParams) {
                setOnClickListener(onFloatMenuClick)
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.rightToRight = -1
                params.leftToRight = R.id.right1Txt
                layoutParams = params
            }
            data.setRight1ImageData(rightParams)
        }
        data.getCellParams().setBgColor(WwUtil.getColor(R.color.day_night_color_bg_white_mobile_1))
        data.getCellParams().setPadding(Rect(size16Dp, size14Dp, size16Dp, size13Dp))
        return data

    }

    /**
     * 腾讯会议版本
     *
     * @param text1 版本文案
     * @param text2 试用版文案
     * @return cellDataBase
     */
    private fun buildVersionItem(
        text1: CharSequence,
        text2: String,
        needShowFloatMenu: Boolean? = false,
        onFloatMenuClick: View.OnClickListener? = null,
    ): BaseCellData {
        // The title is single-line. The layout is chosen by priority: a non-empty text2 gives the
        // trial layout, a professional account gives the plain layout, and otherwise the free
        // layout is used, which may carry a tip icon.
        val midText1Data = ViewBinder.bind(
            TextCellDataParams(
                text1,
                textColor = WwUtil.getColor(R.color.day_night_color_base_black),
                textStyle = R.style.text_17_medium,
                margin = zeroRect,
                padding = zeroRectPad
            )
        ) {
            setSingleLine()
        }
        // Professional accounts get a bold title with a badge drawable on its right. This reads
        // the professional field, so transferData must set it first.
        if (professional) {
            ViewBinder.bind(midText1Data) {
                WwUtil.getDrawable(R.drawable.ic_meeting_profile_professional)?.let {
                    // Explicit 18x24dp bounds are required because setCompoundDrawables uses the
                    // drawable's own bounds, unlike the WithIntrinsicBounds variant.
                    it.setBounds(0, 0, size18Dp, size24Dp)
                    setCompoundDrawables(null, null, it, null)
                    compoundDrawablePadding = size4Dp
                }
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }
        val rightTxt = TextCellDataParams(
            text2,
            textSize = 17,
            textColor = WwUtil.getColor(R.color.day_night_color_base_gray_060),
            margin = zeroRect,
            padding = Rect(size6Dp, 0, 0, 0)
        )
        val versionDesc: BaseCellData = if (text2.isNotEmpty()) {
            // 试用版本
            MultiTextPackedCellData(
                "meeting-profile-version-trial", midText1Data, midText2Data = rightTxt
            )
        } else if (professional) {
            // 专业版
            MultiTextPackedCellData(
                "meeting-profile-version", midText1Data, midText2Data = null
            )
        } else {
            // 非专业版
            MultiTextPackedCellData(
                "meeting-profile-version", midText1Data, midText2Data = null
            ).apply {
                // Only the free layout can show the tip icon, so a trial or professional row
                // ignores needShowFloatMenu.
                if (needShowFloatMenu == true) {
                    val rightIcon = ImageParams(
                        icon = R.drawable.meeting_profile_info_attention_gray_fill_16,
                        padding = Rect(size4Dp, 0, 0, 0),
                    )
                    ViewBinder.bind(rightIcon) {
                        // With a null listener the icon is still shown but has no click handler.
                        onFloatMenuClick?.let { setOnClickListener(it) }
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.rightToRight = -1
                        params.leftToRight = R.id.right1Txt
                        layoutParams = params
                    }
                    setRight1ImageData(rightIcon)
                }
            }
        }
        // All three variants share the background, a 50dp minimum height and a divider inset 16dp
        // on both sides.
        versionDesc.run {
            getCellParams().setBgColor(WwUtil.getColor(R.color.day_night_color_bg_white_mobile_1))
            getCellParams().setPadding(Rect(size16Dp, 0, size16Dp, 0))
            setMinHeight(size50Dp)
            setDivider(CellDivider.create(size16Dp, size16Dp, WwUtil.getColor(R.color.day_night_color_base_gray_010)))
        }
        return versionDesc
    }

    /**
     * 添加高级功能申请 item
     *
     * @param list list
     * @param rsp rsp
     * @param topMargin topMargin
     */
    private fun addAdvanceFuncItems(list: MutableList<BaseCellData>, rsp: MeetingProfileRepo.Rsp, topMargin: Float) {
        // Runs only on the collaboration page and returns early when there is no advanced-function
        // response. A cell is added only when totalApplyCount is above 0.
        if (profileParam?.fromPage == 1) {//01 合作伙伴 部分
            val advancedFuncRsp = rsp.advancedFuncRsp() ?: return
            if ((advancedFuncRsp.applyUseInfo?.totalApplyCount ?: 0L) > 0L) {
                // The string value carries the count; for example, 3 applications report "apply3".
                // Because of reportOnce this happens at most once per view model.
                reportOnce(
                    79506359,
                    "nmall_admin_collaboration_txmeeting_apply_show",
                    "apply" + (advancedFuncRsp.applyUseInfo?.totalApplyCount ?: 0L)
                )

                // Side effect that the invalid-response check in transferData relies on. A failed
                // decode leaves an empty string.
                advancedJumpUrl = StringUtil.decodeOrEmpty(advancedFuncRsp.jumpUrl)
                list.add(MeetingAdvanceFuncCellData(advancedFuncRsp, topMargin))
            }
        }
    }

    /**
     * 追加 from=collaboration 参数
     *
     * @param url url
     * @return
     */
    private fun appendCollaborationParam(url: String): String {
        // 01 合作伙伴 部分
        if (profileParam?.fromPage == 1) {
            try {
                val builder = Uri.parse(url).buildUpon()
                builder.appendQueryParameter("from", "collaboration")
                return builder.build().toString()
            } catch (e: Throwable) {
                Logger3.exception("MeetingProfileViewModel", e)
                return url
            }
        }
        return url
    }

    /**
     * Builds a 17sp text row with a gray-tinted chevron. Every row built here shares the same cell
     * id, and callers attach their own click and divider.
     */
    private fun buildViewDetailItem(text: CharSequence): MultiTextPackedCellData
    {
        val leftTxt = TextCellDataParams(
            text,
            textSize = 17,
            margin = zeroRect, padding = zeroRectPad
        )
        val drawable = ImageUtil.tint(
            WwUtil.getDrawable(R.drawable.ic_meeting_chevron_right_no_alpha),
            WwUtil.getColor(R.color.day_night_color_base_gray_020)
        )
        val rightParams = ImageParams(
            drawable = drawable,
            margin = zeroRect, padding = zeroRectPad
        )
        return MultiTextPackedCellData(
            "meeting-profile-view-h5", leftTxt, right1ImageData = rightParams
        ).apply {
            getCellParams().setBgColor(WwUtil.getColor(R.color.day_night_color_bg_white_mobile_1))
            getCellParams().setPadding(Rect(size16Dp, size13Dp, size16Dp, size14Dp))
        }
    }

}
