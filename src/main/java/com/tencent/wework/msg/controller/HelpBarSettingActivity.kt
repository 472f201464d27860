/*
 * Shows one settings fragment, chosen by the integer extra "userType". initData reads the extra,
 * initView builds the admin or user fragment and switches to it, and later back presses are
 * forwarded to that fragment.
 */
package com.tencent.wework.msg.controller

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.controller.SuperFragment
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.msg.R
import unnamed.TPFEvent

class HelpBarSettingActivity : SuperActivity() {

    /**
     * Assigned only in initView, so onBackClick relies on initView having already run.
     */
    lateinit var fragment: SuperFragment
    private var mUserType = 0

    companion object {
        @JvmStatic
        fun createIntent(userType: Int): Intent {
            // Built from the application context, so a caller can create it without holding an
            // Activity.
            return Intent(WwUtil.appContext, HelpBarSettingActivity::class.java).apply {
                putExtra("userType", userType)
            }
        }

        const val USER = 0
        const val ADMIN = 1
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)

        intent.let {
            // A missing extra falls back to USER. Any value other than ADMIN, for example 5, also
            // ends up on the user fragment.
            mUserType = it.getIntExtra("userType", USER)
        }
    }

    override fun initLayout(inflater: LayoutInflater?): View? {
        setContentView(R.layout.fragment_container)
        return super.initLayout(inflater)
    }

    override fun initView() {
        super.initView()
        fragment = if (mUserType == ADMIN) {
            HelpBarSettingAdminFragment()
        } else {
            HelpBarSettingUserFragment()
        }

        changeToFragment(fragment, intent)
    }

    override fun onBackClick() {
        fragment.onBackClick()
    }

    override fun onTPFEvent(tpfEvent: TPFEvent) {
        super.onTPFEvent(tpfEvent)
    }

}
