/*
 * Hosts the join screen and keeps its JoinView told whether the soft keyboard is showing. Keyboard
 * height callbacks reach JoinView through onKeyboardHeightChanged, but only while the activity is
 * resumed. onPause drops the listener and sets isPause, so onResume can resend a visibility that
 * may have changed while paused. Router pushes for one scheme also open a bottom sheet.
 */
package com.tencent.wemeet.module.joinmeeting.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.tencent.wemeet.module.joinmeeting.R
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentParams
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentTarget
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment
import com.tencent.wemeet.sdk.util.DimenUtil
import com.tencent.wemeet.sdk.util.KeyboardUtil
import com.tencent.wemeet.sdk.util.OnKeyboardHeightObserver
import com.tencent.wemeet.sdk.util.removeSoftInputKeyboardHeightListener
import com.tencent.wemeet.sdk.util.startOnInputKeyboardHeightListener
import com.tencent.wemeet.sdk.util.addSoftInputKeyboardHeightListener

/**
 * The default layout can be replaced through the constructor, because getLayoutId returns whatever
 * layoutId holds.
 */
class JoinActivity(@LayoutRes private val layoutId: Int = R.layout.wm_activity_join) : BaseActivity(),
    BaseBottomSheetFragment.Host, OnKeyboardHeightObserver {

    companion object {
        private const val TAG = "JoinActivity"
    }

    lateinit var joinView: JoinView

    /**
     * Set in onPause and cleared at the end of onResume, so onResume can tell a return from a
     * pause apart from the first start.
     */
    private var isPause = false

    override fun castActivity(): BaseActivity = this

    override fun getLayoutId(): Int = layoutId

    /**
     * The base handling always runs first. Only the card-list scheme adds the bottom sheet; other
     * schemes get no extra handling.
     */
    override fun pushFragment(params: RouterFragmentParams) {
        super.pushFragment(params)
        // 名片列表面板
        if (params.scheme == "wemeet://page/premeeting/join/business_card_choose") {
            showBusinessCardList(params.target)
        }
    }

    override fun initView() {
        super.initView()
        joinView = findViewById(R.id.clJoinLayoutContainer)
        // Deferred through the view's queue so the height listener starts after initView has
        // returned and the view is attached.
        joinView.post {
            startOnInputKeyboardHeightListener(this)
        }
    }

    fun showBusinessCardList(target: RouterFragmentTarget) {
        // The target class is instantiated here and later cast to BaseBottomSheetFragment, so it
        // must extend that type. The 400 dp height becomes pixels, for example 1200 px at 3x
        // density.
        val dialog = target.fragment.newInstance() as Fragment
        dialog.arguments = Bundle().apply {
            putBoolean("window_dark", true)
            putInt("custom_height", DimenUtil.dp2px(400F))
            putBoolean("show_back_icon", false)
            putBoolean("show_close_icon", true)
        }
        (dialog as BaseBottomSheetFragment).show(supportFragmentManager, "dialog_business_card_list")
    }

    override fun onBottomSheetFragmentDetach() {
        // no op
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        // Any positive height counts as shown and 0 as hidden; orientation is ignored.
        joinView.updateKeyboardVisible(height > 0)
    }

    override fun onPause() {
        super.onPause()
        // The listener lives only between onResume and onPause, so no callbacks reach joinView
        // while paused.
        removeSoftInputKeyboardHeightListener(this)
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        addSoftInputKeyboardHeightListener(this, this)
        // 进入下一个页面重新返回时 需要手动通知键盘高度
        if (isPause) {
            joinView.updateKeyboardVisible(KeyboardUtil.isSoftInputVisible(this))
        }
        isPause = false
    }
}
