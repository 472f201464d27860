package com.tencent.wework.msg.controller

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.foundation.callback.ISuccessCallback
import com.tencent.wework.foundation.logic.OpenApiService
import com.tencent.wework.foundation.model.pb.WwCustomer
import com.tencent.wework.foundation.model.pb.WwOpenapi
import com.tencent.wework.msg.R
import com.tencent.wework.msg.model.CustomerServiceToolsPanelHelper
import unnamed.BannerInfo

/**
 * Adds a tool to the company's tool list: lists the corp's apps that the list doesn't hold yet; a
 * tap adds that app (open) at the end, saves the list and closes with an OK result.
 */
open class HelpBarAdminAddActivity : SuperActivity() {
    private val apps = ArrayList<WwOpenapi.WSNewCorpAppDetail>()

    /** Whether the list added to is the company's (else the user's own). */
    open fun isCorpList(): Boolean = true

    open fun currentTools(): List<BannerInfo> = CustomerServiceToolsPanelHelper.getBannerManager().getBannerList(null)

    override fun initLayout(inflater: LayoutInflater?): View? {
        setContentView(R.layout.help_bar_add_activity)
        return super.initLayout(inflater)
    }

    override fun initView() {
        super.initView()
        val added = currentTools().map { it.item.itemId }.toSet()
        apps.addAll(OpenApiService.getService().GetCachedCorpAppDetailList().filter { !added.contains(it.appId) })
        val list = findViewById<ListView>(R.id.help_bar_add_list)
        list.emptyView = findViewById(R.id.help_bar_add_empty)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, apps.map { StringUtil.bytesToStringOrEmpty(it.name) })
        list.setOnItemClickListener { _, _, position, _ -> addTool(apps[position]) }
    }

    private fun addTool(app: WwOpenapi.WSNewCorpAppDetail) {
        val tools = currentTools().map { it.item }.toMutableList()
        tools.add(WwCustomer.BannerItem().apply {
            itemId = app.appId
            title = app.name
            openStat = 1
        })
        CustomerServiceToolsPanelHelper.saveBannerList(this, tools, isCorpList(), true, ISuccessCallback { errorCode ->
            if (errorCode == 0) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }
}
