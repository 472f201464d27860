/*
 * Shows the rebind screen layout with a default header action and acts as a
 * BaseBottomSheetFragment.Host. castActivity returns this activity through self(), and the detach
 * callback only runs the interface's default implementation.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ProfileRebindWeChatActivity : BaseActivity(), BaseBottomSheetFragment.Host {
    override fun getLayoutId(): Int {
        return R.layout.wm_activity_profile_rebind_wechat
    }

    override fun initView() {
        super.initView()
        findViewById<HeaderView>(R.id.headerView).setDefaultAction(this)
    }

    override fun castActivity(): BaseActivity {
        return self()
    }

    override fun onBottomSheetFragmentDetach() {
        super<BaseBottomSheetFragment.Host>.onBottomSheetFragmentDetach()
    }

    /**
     * Returns this activity with its concrete type; castActivity uses it.
     */
    fun self(): ProfileRebindWeChatActivity {
        return this
    }

}
