/*
 * The header of a sign-in task's member lists: two tabs, the signed and the not-signed, each with
 * its count; the tab of the list shown is selected.
 */
package com.tencent.wework.cloud_live.cloudlive.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.google.android.material.tabs.TabLayout

import cn.crec.wxwork.R

import com.tencent.wework.foundation.model.pb.GroupliveCgi

import unnamed.ResUtil

class SignInTaskHeaderInfoItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val tabs = TabLayout(context)
    private var listener: TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>? = null

    init {
        addView(tabs, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        tabs.addTab(tabs.newTab())
        tabs.addTab(tabs.newTab())
        bindData(null, true)
    }

    fun setTabListener(tabListener: TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>) {
        listener?.let { tabs.removeOnTabSelectedListener(it) }
        listener = tabListener
        tabs.addOnTabSelectedListener(tabListener)
    }

    /** The signed tab reads the read count and the other the unread count. */
    fun bindData(info: GroupliveCgi.GetLivingSignInTaskInfoRsp?, showReadList: Boolean) {
        tabs.getTabAt(0)?.text = ResUtil.getString(R.string.cloud_live_sign_in_tab_signed, info?.readCnt ?: 0)
        tabs.getTabAt(1)?.text = ResUtil.getString(R.string.cloud_live_sign_in_tab_unsigned, info?.unreadCnt ?: 0)
        val selected = if (showReadList) 0 else 1
        if (tabs.selectedTabPosition != selected) {
            // selecting the shown list's tab tells the listener nothing new
            listener?.let { tabs.removeOnTabSelectedListener(it) }
            tabs.selectTab(tabs.getTabAt(selected))
            listener?.let { tabs.addOnTabSelectedListener(it) }
        }
    }
}
