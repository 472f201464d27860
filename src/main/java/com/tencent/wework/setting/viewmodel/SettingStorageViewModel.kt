package com.tencent.wework.setting.viewmodel

import android.app.Activity
import android.os.Bundle
import com.tencent.wework.common.list.CommonDataListFragment
import com.tencent.wework.common.list.datalist.SingleListViewModel
import com.tencent.wework.common.list.datalist.style.ListTopBarData
import com.tencent.wework.common.utils.WwUtil
import unnamed.ListCellData
import unnamed.ListRepository
import unnamed.StringResIds

/**
 * The storage page (the general settings' storage row) (a list page of CommonDataListFragment). The tree gives the page no
 * rows of its own: it shows its title over an empty list.
 */
class SettingStorageViewModel : SingleListViewModel<Unit, List<ListCellData>>() {
    override fun onInit() {
        listStyle().setTopBar(ListTopBarData(WwUtil.getStringRes(StringResIds.storage_setting)))
    }

    override fun createRepository(): ListRepository<Unit, List<ListCellData>> = object : ListRepository<Unit, List<ListCellData>> {
        override fun requestData(req: Unit, callback: (List<ListCellData>) -> Unit, errorCallback: (Int, Any?) -> Unit) = callback(emptyList())
    }

    override fun createRequest(bundle: Bundle?) = Unit

    override fun transferData(data: List<ListCellData>): List<ListCellData> = data

    companion object {
        @JvmStatic
        fun openStoragePage(activity: Activity?) = CommonDataListFragment.start(activity, SettingStorageViewModel::class.java)
    }
}
