/*
 * Shows the unbind screen from its layout; it sets up no header or listeners.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity

class ProfileUnbindWeChatActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.wm_activity_unbind_wechat
    }

}
