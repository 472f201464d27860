/*
 * A row of a live's sign-in task list: which sign-in it is, whether it is still running, and how
 * many have and haven't signed in.
 */
package com.tencent.wework.cloud_live.cloudlive.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import cn.crec.wxwork.R

import unnamed.ResUtil
import unnamed.SignInStatData

class SignInTaskItemView(context: Context) : LinearLayout(context) {
    private val titleTxt: TextView
    private val countTxt: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.sign_in_task_item_view, this, true)
        titleTxt = findViewById(R.id.signInTaskTitleTxt)
        countTxt = findViewById(R.id.signInTaskCountTxt)
    }

    fun bindData(data: SignInStatData) {
        val stat = data.getStat()
        val running = stat?.signinInfo != null && stat.signinInfo.svrStatus != 1
        titleTxt.text = ResUtil.getString(if (running) R.string.cloud_live_sign_in_task_seq_running else R.string.cloud_live_sign_in_task_seq, data.getSeq())
        countTxt.text = ResUtil.getString(R.string.cloud_live_sign_in_task_count, stat?.readCnt ?: 0, stat?.unreadCnt ?: 0L)
    }
}
