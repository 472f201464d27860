/*
 * The host of a live's sign-in screens: it opens on the live's task list, and the sign-in
 * fragments swap one another in its single frame (task list, one task's members, a new sign-in).
 */
package com.tencent.wework.cloud_live.trtc

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import cn.crec.wxwork.R

import com.tencent.wework.cloud_live.trtc.fragment.LiveSignInListFragment
import com.tencent.wework.common.controller.SuperActivity

class LiveSignInActivity : SuperActivity() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, LiveSignInActivity::class.java)
    }

    override fun initLayout(inflater: LayoutInflater?): View? {
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        return null
    }

    override fun initView() {
        super.initView()
        replaceContent(LiveSignInListFragment.newInstance())
    }

    fun replaceContent(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss()
    }

    fun replaceFragment(fragment: Fragment) {
        replaceContent(fragment)
    }
}
