/*
 * Handles a tap on any item of the concurrency-limit menu that showConcurrentMenu builds, and
 * always reports the tap as consumed. Enterprise admins get the corp certification page opened in
 * a web view. Others get the admin selection list, but only when the top activity is a
 * SuperActivity; otherwise nothing happens.
 */
package com.tencent.wework.meeting.tencent_meeting.viewmodel

import android.view.View
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.web.JsWebLauncher
import unnamed.FriendManager as AdminSelector
import unnamed.CorpManager
import unnamed.CommonFloatMenuItem as FloatMenuItem
import unnamed.FloatMenuItemClickListener as OnFloatMenuItemClickListener
import unnamed.WebLauncher

class FloatMenuItemListener(private val mAnchorView: View) : OnFloatMenuItemClickListener {
    override fun onItemClick(p0: Int, item: FloatMenuItem?): Boolean {
        if (CorpManager.get().isCurrentEnterpriseAdmin()) {
            // 打开认证页
            val web = JsWebLauncher.Param()
            // The parameter is joined with "&", so the certification URL is expected to already
            // carry a query string.
            web.url = CorpManager.get().getCorpAuthH5Url() + "&from=dwsk"
            WebLauncher.open(mAnchorView.context ?: WwUtil.getTopActivity(), web, -1, false)
        } else {
            (WwUtil.getTopActivity() as? SuperActivity)?.let {
                AdminSelector.get().openSelectAdminList(it, 31, "")
            }
        }
        return true
    }
}
