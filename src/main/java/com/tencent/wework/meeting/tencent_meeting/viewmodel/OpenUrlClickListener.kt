/*
 * Click handler that opens a fixed jump URL in the common web activity. It uses the clicked view's
 * context and falls back to the top activity.
 */
package com.tencent.wework.meeting.tencent_meeting.viewmodel

import android.view.View
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.web.JsWebLauncher
import com.tencent.wework.common.web.api.IWeb
import unnamed.WebAppManager

class OpenUrlClickListener(versionType: Int, private val jumpUrl: String) : View.OnClickListener {

    override fun onClick(v: View) {
        val web = JsWebLauncher.Param()
        web.url = jumpUrl
        val webService: IWeb = WebAppManager.get()
        webService.startWebActivityForCommon_JsWebActivity(v.context ?: WwUtil.getTopActivity(), "", web.url)
    }
}
