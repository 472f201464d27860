/*
 * A clickable text span that, when tapped, opens url from the current activity in the web launcher
 * with navigation hidden, then reports one click. The normal and pressed colors are handed to
 * StyledClickableSpan.
 */
package com.tencent.wework.msg.views

import android.view.View

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.web.JsWebLauncher
import com.tencent.wework.statistics.SS

import unnamed.WebLauncher
import unnamed.StyledClickableSpan

class LinkClickSpan(val url: String?, normalColor: Int, pressedColor: Int) : StyledClickableSpan(normalColor, pressedColor, 0, 0) {
    override fun onSpanClick(widget: View?) {
        WebLauncher.instance.open(WwUtil.getCurrentActivity(), JsWebLauncher.Params().apply {
            // The qualified this is needed because inside apply a bare url would resolve to the
            // Params field and assign it to itself.
            url = this@LinkClickSpan.url
            showNav = false
        }, 0, false)
        SS.report(79506360, "wwlocal_click_operation_bar_button", 1)
    }
}
