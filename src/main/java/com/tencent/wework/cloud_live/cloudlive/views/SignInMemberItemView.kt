/*
 * A member row of a sign-in task's signed or not-signed list: the watcher's name.
 */
package com.tencent.wework.cloud_live.cloudlive.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import cn.crec.wxwork.R

import com.tencent.wework.foundation.model.pb.GroupliveCgi

import unnamed.StringUtils

class SignInMemberItemView(context: Context) : LinearLayout(context) {
    private val nameTxt: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.sign_in_member_item_view, this, true)
        nameTxt = findViewById(R.id.signInMemberNameTxt)
    }

    fun bindData(watcher: GroupliveCgi.Watcher) {
        nameTxt.text = StringUtils.fromUtf8Bytes(watcher.profile?.name)
    }
}
