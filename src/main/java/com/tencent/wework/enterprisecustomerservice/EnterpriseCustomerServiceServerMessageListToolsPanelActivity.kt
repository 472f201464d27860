/*
 * Shows a tools-panel fragment inside a container layout: initData creates the fragment,
 * initLayout sets the container, and initView switches to the fragment, so these hooks must run in
 * that order.
 */
package com.tencent.wework.enterprisecustomerservice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.web.R
import unnamed.TpfEvent

class EnterpriseCustomerServiceServerMessageListToolsPanelActivity : SuperActivity() {
    /**
     * Assigned in initData and read in initView; reading it before initData runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFragment: EnterpriseCustomerServiceServerMessageListToolsPanelFragment

    override fun initData(context: Context?, attributeSet: AttributeSet?) {
        super.initData(context, attributeSet)
        mFragment = EnterpriseCustomerServiceServerMessageListToolsPanelFragment()
    }

    override fun initLayout(layoutInflater: LayoutInflater?): View? {
        setContentView(R.layout.fragment_container)
        return super.initLayout(layoutInflater)
    }

    override fun initView() {
        // Hands the fragment this activity's launching intent.
        changeToFragment(mFragment, intent)
        super.initView()
    }

    override fun onTPFEvent(tpfEvent: TpfEvent) {
        super.onTPFEvent(tpfEvent)
    }

    companion object {
        const val TAG = "EnterpriseCustomerServiceServerMessageListToolsPanelActivity"
    }
}
