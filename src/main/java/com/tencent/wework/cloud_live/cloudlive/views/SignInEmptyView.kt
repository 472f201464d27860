/*
 * An empty-state placeholder for the sign-in lists. Every constructor inflates the layout and
 * keeps its description text view. updateView then picks the message for either the signed-in tab
 * or the not-signed-in tab.
 */
package com.tencent.wework.cloud_live.cloudlive.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import cn.crec.wxwork.R

import unnamed.CategoryTextHelper

class SignInEmptyView : RelativeLayout {

    /**
     * Every constructor assigns this, so it is always set before updateView can run.
     */
    private lateinit var emptyDescTextView: TextView

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        val layout = LayoutInflater.from(context).inflate(R.layout.sign_in_detail_empty_view, this, true)
        emptyDescTextView = layout.findViewById(R.id.emptyDescTxt)

    }

    fun updateView(isSignInPage: Boolean) {
        // true selects the signed-in tab's empty text and false selects the not-signed-in text;
        // both are fetched through CategoryTextHelper with true as its first argument.
        emptyDescTextView.text = if (isSignInPage) CategoryTextHelper.getText(true, R.string.cloud_live_sign_in_tab_empty) else CategoryTextHelper.getText(true, R.string.cloud_live_unsign_in_tab_empty)
    }
}
