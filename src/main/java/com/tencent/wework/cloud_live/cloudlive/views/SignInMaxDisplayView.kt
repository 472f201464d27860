/*
 * Shows a member-count line in the sign-in detail. Every constructor inflates the layout and keeps
 * its text view, and showMemberCount fills that view with a formatted string.
 */
package com.tencent.wework.cloud_live.cloudlive.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import cn.crec.wxwork.R

import unnamed.ResUtil

class SignInMaxDisplayView: LinearLayout {

    private lateinit var maxDisplayTextView: TextView
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        val layout =
            LayoutInflater.from(context).inflate(R.layout.sign_in_detail_max_display_view, this, true)
        maxDisplayTextView = layout.findViewById(R.id.maxDisplayTxt)
    }

    fun showMemberCount(count: Int) {
        // The count is passed as the format argument of the string resource; for example, a count
        // of 12 fills the placeholder with 12.
        val text = ResUtil.getString(R.string.cloud_live_sign_in_display_member, count)
        maxDisplayTextView.text = text
    }
}
