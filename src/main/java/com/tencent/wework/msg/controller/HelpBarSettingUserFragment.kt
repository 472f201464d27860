/*
 * User variant of the tool list settings page, filling HelpBarSettingFragment's hooks with
 * per-conversation loading, saving and statistics. Items come from BundleUtil for a new
 * ConversationKey. The add button opens HelpBarUserAddActivity, and an OK result reloads the page.
 * A listener registered in initView reloads the list after app store events. For education corps,
 * saving reports per-app open and stop events by comparing the saved list with the original items,
 * then sends the list through CustomerServiceToolsPanelHelper. The host activity's
 * "customer_service_define_tool_panel_config_from_type" extra selects which entry-point statistics
 * are sent.
 */
package com.tencent.wework.msg.controller

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.callback.ISuccessCallback
import com.tencent.wework.foundation.logic.OpenApiService
import com.tencent.wework.foundation.model.pb.LocalJNI
import com.tencent.wework.foundation.model.pb.WwCustomer
import com.tencent.wework.msg.R
import com.tencent.wework.msg.model.CustomerServiceToolsPanelHelper
import com.tencent.wework.statistics.SS
import unnamed.AppChannelUtil
import unnamed.BannerInfo
import unnamed.BannerListCallback
import unnamed.BundleUtil
import unnamed.ConfigStore
import unnamed.ErrorLog
import unnamed.FeatureConfig
import unnamed.IGetListCallback
import unnamed.StatisticsUtil
import unnamed.TPFEvent
import unnamed.TPFEventListener
import unnamed.ToolListItem

class HelpBarSettingUserFragment : HelpBarSettingFragment() {

    private val TAG = "HelpBarSettingUserFragment"

    companion object {
        fun getTag(fragment: HelpBarSettingUserFragment): String {
            return fragment.TAG
        }
    }

    /**
     * Reacts only to message code 200 on "topic_appstore". It refetches all corp app details and
     * reloads the page when that call returns, ignoring the values it passes back.
     */
    private var topicListener: TPFEventListener = object : TPFEventListener {
        override fun onTPFEvent(topic: String?, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
            if ("topic_appstore" == topic && msgCode == 200) {
                OpenApiService.getService().GetAllCorpAppDetailList { _, _ ->
                    this@HelpBarSettingUserFragment.refreshData()
                }
            }
        }
    }

    override fun onAddClick() {
        // Null when there is no activity or intent, and 0 when the extra is missing; both fall to
        // the empty else branch.
        val type = activity?.intent?.getIntExtra("customer_service_define_tool_panel_config_from_type", 0)
        when (type) {
            1 -> {
                val reportItem = SS.EmCountReportItem.CLICK_ADD_PAGE_IN_CLASS_GROUP_APP
                SS.reportCount(reportItem.id(), reportItem.key(), 1)
            }
            2 -> if (AppChannelUtil.get().isCurrentCorpEducationIndustry()) {
                SS.reportItem(SS.EmCountReportItem.CLICK_ADD_PAGE_IN_CLASS_GROUP,1)
            }
            else -> {}
        }

        val isEdu = AppChannelUtil.get().isCurrentCorpEducationIndustry()
        if (!isEdu) {
            val reportItem = SS.EmCountReportItem.COME_IN_TOOL_LIST_ADD
            SS.reportCount(reportItem.id(), reportItem.key(), 1)
        }

        // 8586 is the request code checked again in onActivityResult.
        startActivityForResult(Intent(context, HelpBarUserAddActivity::class.java), 8586)

        // After the first add tap, the tip flag is stored as false, so shouldShowRecommend returns
        // false from then on. The tip view is updated right away.
        if (shouldShowRecommend()) {
            ConfigStore.getInstance().createConfig("HELP_BAR_SETTING", false).putBoolean("show_app_recommend_tip", false)
            updateRecommendTip()
        }
    }

    override fun onEditClick() {
        val isEdu = AppChannelUtil.get().isCurrentCorpEducationIndustry()
        if (isEdu) {
            val type = activity?.intent?.getIntExtra("customer_service_define_tool_panel_config_from_type", 0)
            if (type == 2 && AppChannelUtil.get().isCurrentCorpEducationIndustry()) {
                SS.reportItem(SS.EmCountReportItem.EDIT_TOOL_IN_CLASS_GROUP,1)
            }
        } else {
            val reportItem = SS.EmCountReportItem.COME_IN_TOOL_LIST_EDIT
            SS.reportCount(reportItem.id(), reportItem.key(), 1)
        }
    }

    override fun onSaveData(data: List<WwCustomer.BannerItem>) {
        val isEdu = AppChannelUtil.get().isCurrentCorpEducationIndustry()
        if (isEdu) {
            // item type 8 with open state 2 means the online class tool is switched off
            if (data.any { it?.itemType ?: 0 == 8
                    && it?.openStat?:0 == 2
                }
            ) {
                SS.reportItem(SS.EmCountReportItem.STOP_ONLINECLASS,1)
            } else {
                SS.reportItem(SS.EmCountReportItem.OPEN_ONLINECLASS,1)
            }

            // Ids of the items being saved; a null item adds a null id.
            val requestIds = data.map { it?.itemId }.toSet()
            // Originals missing from the saved list count as stopped. For example, originals A
            // (openStat 1) and B (openStat 2), saved as B (openStat 1) plus a new C, report
            // STOP_APP for A, OPEN_APP for B and OPEN_APP for C. Each report carries the item id
            // as its extra string.
            getOriginalItems().forEach { orgBanner ->
                if (!requestIds.contains(orgBanner.itemId())) {
                    val reportItem = SS.EmCountReportItem.STOP_APP
                    StatisticsUtil.reportWithExtra(reportItem.id(), reportItem.key(), 1L, orgBanner.itemId().toString())
                    // Skips the open-state comparison for an original that is no longer present.
                    return@forEach
                }

                data.forEach {
                    if (it != null && it.itemId == orgBanner.itemId() && it.openStat != orgBanner.openStat()) {
                        // Only a change in openStat is reported. Moving away from 2 counts as
                        // opening, and any other change counts as stopping.
                        val reportItem = if (orgBanner.openStat() == 2) {
                            SS.EmCountReportItem.OPEN_APP
                        } else {
                            SS.EmCountReportItem.STOP_APP
                        }
                        StatisticsUtil.reportWithExtra(reportItem.id(), reportItem.key(), 1L, orgBanner.itemId().toString())
                    }
                }
            }
            // Saved items whose id was not among the originals count as newly opened.
            val orgSet = getOriginalItems().map { it.itemId() }.toSet()
            data.forEach {
                if (!orgSet.contains(it?.itemId)) {
                    val reportItem = SS.EmCountReportItem.OPEN_APP
                    StatisticsUtil.reportWithExtra(reportItem.id(), reportItem.key(), 1L, it?.itemId.toString())
                }
            }
        }

        // Unlike the admin save, no save runnable runs first and the banner list is not flagged
        // for re-request. The third argument passed is false.
        CustomerServiceToolsPanelHelper.Companion.saveBannerList(context, data, false, true, object :
            ISuccessCallback {
            override fun onResult(errorCode: Int) {
                if (0 != errorCode) {
                    ErrorLog.log(getTag(this@HelpBarSettingUserFragment), "onSaveData: ",
                        "refresh data from remote after edit set op get wrong")
                } else {
                    WwUtil.getEventCenter().sendEvent("toolbar_change_done", 100, 0, 0, null)
                }
            }
        })
    }

    override fun shouldShowRecommend(): Boolean {
        // The stored flag defaults to true until onAddClick clears it.
        val show = ConfigStore.getInstance().createConfig("HELP_BAR_SETTING", false)
            .getBoolean("show_app_recommend_tip", true)

        val position = FeatureConfig.get().getConfigOption(
            "class_group_tools_edit_page_show_recommend_position")
        ErrorLog.log(TAG, "showTjView", show, position)

        // The tip needs both the stored flag and the remote option "1". Any other or missing
        // option hides it.
        if (show && TextUtils.equals(position, "1")) {
            return true
        }

        return false
    }

    override fun initView() {
        super.initView()
        val isEdu = AppChannelUtil.get().isCurrentCorpEducationIndustry()
        if (!isEdu) {
            val reportItem = SS.EmCountReportItem.COME_IN_TOOL_LIST
            SS.reportCount(reportItem.id(), reportItem.key(), 1)
        }

        // Listens on the same topic that topicListener filters on.
        WwUtil.getEventCenter().registerListener(topicListener, "topic_appstore")
    }

    override fun loadItems(callback: IGetListCallback?): List<ToolListItem> {
        // Returns the list available now, converted to ToolListItem, or an empty list when the
        // call gives null. The callback later gets the fetched result converted the same way.
        return BundleUtil.get().getRequestForeignerWorkBannerList(
            LocalJNI.ConversationKey(), false,
            object : BannerListCallback {
            override fun onResult(errorCode: Int, items: List<BannerInfo>?) {
                callback?.let {
                    it.onResult(errorCode, items?.map { onResult -> convertItem(onResult) })
                }
            }
        })?.map {
            convertItem(it)
        }?:emptyList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These success reports mirror the entry-point reports in onAddClick. refreshData runs
        // after them whatever the entry type.
        if (requestCode == 8586 && resultCode == Activity.RESULT_OK) {
            setModified(true)
            val type = activity?.intent?.getIntExtra("customer_service_define_tool_panel_config_from_type", 0)
            when (type) {
                1 -> {
                    val reportItem = SS.EmCountReportItem.ADD_PAGE_SUC_IN_CLASS_GROUP_APP
                    SS.reportCount(reportItem.id(), reportItem.key(), 1)
                }
                2 -> if (AppChannelUtil.get().isCurrentCorpEducationIndustry()) {
                    SS.reportItem(SS.EmCountReportItem.ADD_PAGE_SUC_IN_CLASS_GROUP,1)
                }
            }

            refreshData()

        }
    }

    override fun getDescRes(): Int {
        val isEdu = AppChannelUtil.get().isCurrentCorpEducationIndustry()
        return if (isEdu) {
            R.string.desc_help_bar_setting_user_homeschool
        } else {
            R.string.desc_help_bar_setting_user
        }
    }

    override fun getTitleRes(): Int {
        val isEdu = AppChannelUtil.get().isCurrentCorpEducationIndustry()
        return if (isEdu) {
            R.string.title_help_bar_setting_user_homeschool
        } else {
            R.string.title_help_bar_setting_user
        }
    }

    /**
     * Both mode flags are true here, the opposite of the admin fragment.
     */
    override fun isUserMode(): Boolean {
        return true
    }

    override fun isEditable(): Boolean {
        return true
    }

    override fun onDestroyView() {
        WwUtil.getEventCenter().unregister(topicListener, arrayOf("topic_appstore"))
        super.onDestroyView()

    }

    override fun onTPFEvent(tpfEvent: TPFEvent) {
        super.onTPFEvent(tpfEvent)
    }

}
