/*
 * Admin variant of the tool list settings page, filling HelpBarSettingFragment's hooks with
 * admin-specific loading, saving, titles and statistics. Items load from the shared banner
 * manager. The add button opens HelpBarAdminAddActivity, and an OK result from it marks the page
 * modified and reloads it. For education corps, saving first reports whether the online class tool
 * was opened or stopped. It then sends the list through CustomerServiceToolsPanelHelper and
 * broadcasts "toolbar_change_done" on success. Most branches check whether the current corp is in
 * the education industry to pick reports and strings.
 */
package com.tencent.wework.msg.controller

import android.app.Activity
import android.content.Intent
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.callback.ISuccessCallback
import com.tencent.wework.foundation.model.pb.WwCustomer
import com.tencent.wework.msg.R
import com.tencent.wework.msg.model.CustomerServiceToolsPanelHelper
import com.tencent.wework.statistics.SS
import unnamed.AppChannelUtil
import unnamed.BannerInfo
import unnamed.BannerListCallback
import unnamed.BundleUtil
import unnamed.ErrorLog
import unnamed.IGetListCallback
import unnamed.TPFEvent
import unnamed.ToolListItem

class HelpBarSettingAdminFragment : HelpBarSettingFragment() {

    private val TAG = "HelpBarSettingAdminFrag"

    companion object {
        fun getTag(fragment: HelpBarSettingAdminFragment): String {
            return fragment.TAG
        }

        /**
         * Request code that links startActivityForResult in onAddClick to the check in
         * onActivityResult.
         */
        private const val REQUEST_ADD_MEMBER = 8584
    }

    override fun hasOpenItem(item: WwCustomer.BannerItem?): Boolean {
        // An item also counts as open when its openStat is above zero. A null item or null
        // openStat is treated as 0, which leaves the result to the base check alone.
        return super.hasOpenItem(item) || item?.openStat?:0 > 0
    }

    override fun onAddClick() {
        val isEdu = AppChannelUtil.get().isCurrentCorpEducationIndustry()
        if (isEdu) {
            // The member-add page report is sent only when the base class's top info type is 1.
            if (getTopInfoType() == 1) {
                SS.reportItem(SS.EmCountReportItem.CLICK_SET_MEMBER_ADD_PAGE, 1)
            }
        } else {
            val reportItem = SS.EmCountReportItem.COME_IN_TOOL_COMPANY_LIST_ADD
            SS.reportCount(reportItem.id(), reportItem.key(), 1)
        }

        startActivityForResult(Intent(context, HelpBarAdminAddActivity::class.java), REQUEST_ADD_MEMBER)
    }

    override fun onEditClick() {
        val isEdu = AppChannelUtil.get().isCurrentCorpEducationIndustry()
        if (!isEdu) {
            val reportItem = SS.EmCountReportItem.COME_IN_TOOL_COMPANY_LIST_EDIT
            SS.reportCount(reportItem.id(), reportItem.key(), 1)
        }
    }

    override fun onSaveData(data: List<WwCustomer.BannerItem>) {
        val isEdu = AppChannelUtil.get().isCurrentCorpEducationIndustry()
        if (isEdu) {
            // item type 8 with open state 2 means the online class tool is switched off
            if (data.any { it?.itemType?:0 == 8
                        && it?.openStat?:0 == 2
                }
            ) {
                SS.reportItem(SS.EmCountReportItem.STOP_ONLINECLASS_MASTER,1)
            } else {
                SS.reportItem(SS.EmCountReportItem.OPEN_ONLINECLASS_MASTER,1)
            }
        }

        // Runs the save runnable held by the base class, if any, before the remote save starts.
        getSaveRunnable()?.run()
        CustomerServiceToolsPanelHelper.Companion.saveBannerList(context, data, true, true, object :
            ISuccessCallback {
            override fun onResult(errorCode: Int) {
                // Marks the banner list for re-request whatever the error code, before branching
                // on it.
                BundleUtil.get().markRequestForeignerWorkBannerList()
                if (0 != errorCode) {
                    ErrorLog.log(getTag(this@HelpBarSettingAdminFragment), "onSaveData: ",
                        "refresh data from remote after edit set op get wrong")
                } else {
                    // Only a zero error code broadcasts "toolbar_change_done" with message code
                    // 100.
                    WwUtil.getEventCenter().sendEvent("toolbar_change_done", 100, 0, 0, null)
                }
            }
        })
    }

    override fun initView() {
        super.initView()
        val isEdu = AppChannelUtil.get().isCurrentCorpEducationIndustry()
        if (!isEdu) {
            val reportItem = SS.EmCountReportItem.COME_IN_TOOL_COMPANY_LIST
            SS.reportCount(reportItem.id(), reportItem.key(), 1)
        }
    }

    override fun loadItems(callback: IGetListCallback?): List<ToolListItem> {
        // Returns, converted to ToolListItem, the banner list the manager can give right away. The
        // callback, if given, later receives the fetched result converted the same way, with a
        // null list passed on as null.
        return CustomerServiceToolsPanelHelper.Companion.getBannerManager().getBannerList(object :
            BannerListCallback {
            override fun onResult(errorCode: Int, items: List<BannerInfo>?) {
                callback?.let {
                    it.onResult(errorCode, items?.map { it2 -> convertItem(it2) })
                }
            }
        }).map { banner -> convertItem(banner) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or unrelated results are ignored. Only an OK from the add screen marks the
        // page modified, reloads it and flags the banner list for re-request.
        if (requestCode == REQUEST_ADD_MEMBER && resultCode == Activity.RESULT_OK) {
            setModified(true)
            refreshData()

            BundleUtil.get().markRequestForeignerWorkBannerList()
            if (getTopInfoType() == 1) {
                SS.reportItem(SS.EmCountReportItem.SET_MEMBER_TOOL_SUC, 1)
            }
        }
    }

    override fun getDescRes(): Int {
        val isEdu = AppChannelUtil.get().isCurrentCorpEducationIndustry()
        return if (isEdu) {
            R.string.desc_help_bar_setting_admin_homeschool
        } else {
            R.string.desc_help_bar_setting_admin
        }
    }

    override fun getTitleRes(): Int {
        val isEdu = AppChannelUtil.get().isCurrentCorpEducationIndustry()
        return if (isEdu) {
            R.string.title_help_bar_setting_admin_home_school
        } else {
            R.string.title_help_bar_setting_admin
        }
    }

    /**
     * Both mode flags are false here, the opposite of the user fragment.
     */
    override fun isUserMode(): Boolean {
        return false
    }

    override fun isEditable(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTPFEvent(tpfEvent: TPFEvent) {
        super.onTPFEvent(tpfEvent)
    }

}
