/*
 * Decides whether a floating tool panel may appear for an activity and records whether floating is
 * enabled. That flag gates the top-bar tips and the task switching. All state lives in the single
 * shared INSTANT. floatingEnabled is set only by enableFloating, which updateFloatingView calls
 * when no hiding rule applies; until then the tip methods and moveBindTaskToFront return without
 * acting.
 */
package com.tencent.wework.msg.model

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.drawer.controller.DrawerBottom
import unnamed.ColorRes
import unnamed.DrawableRes
import unnamed.WebAppManager
import unnamed.Logger2
import unnamed.TaskBindHelper
import unnamed.ViewIds
import unnamed.ViewUtil

class ToolPanelFloatingHelper private constructor() {
    /**
     * Task that moveBindTaskToFront brings forward; values of 0 or less skip the move.
     */
    private var bindTaskId: Int = 0
    private var floatingEnabled = false

    /**
     * Rules are checked in order, and the first match dismisses and returns, so the bound-task
     * check runs only after the other two pass. Only the login case passes true to
     * dismissFloatingView.
     */
    fun updateFloatingView(activity: Activity, force: Boolean) {
        // 1. 当前activity不允许浮层出现时隐藏
        if (activity is SuperActivity && activity.shouldDisallowFloatingView()) {
            dismissFloatingView(false)
            return
        }
        // 2. 登录页且不是JsWeb页面时隐藏
        if (activity is SuperActivity && activity.isLoginActivity && !WebAppManager.get().isJsWebActivity(activity)) {
            dismissFloatingView(true)
            return
        }

        // 3. 不是绑定过的task则隐藏
        if (!TaskBindHelper.isBindTask(activity.taskId)) {
            dismissFloatingView(false)
            return
        }

        enableFloating(force)
    }

    fun showTopBarTipForActivity(activity: Activity) {
        if (!floatingEnabled || !TaskBindHelper.isBindTask(activity.taskId)) {
            return
        }

        // Returns unless the bound task holds at least two activities; a count of 1 shows nothing.
        val excessCount = TaskBindHelper.getTaskActivityCount(activity, activity.taskId)
        if (excessCount < 2) {
            return
        }
        // 依次查找各页面的topbar
        var topBarView: View? = activity.findViewById<View>(ViewIds.defaultTopBar)
        if (topBarView == null) {
            topBarView = activity.findViewById<View>(ViewIds.messageListTopBar)
        }
        if (topBarView == null) {
            topBarView = activity.findViewById<View>(ViewIds.realtimeMessageListTopBar)
        }
        if (topBarView == null) {
            topBarView = activity.findViewById<View>(ViewIds.mediaPreviewTopBar)
        }
        if (topBarView == null) {
            topBarView = activity.findViewById<View>(android.R.id.content)?.findViewWithTag<View>("meeting_create_topbar")
        }
        var topBar = topBarView as TopBarView?
        if (topBar == null) {
            topBar = ViewUtil.findChildByType(activity.window?.decorView, TopBarView::class.java) as? TopBarView
        }

        if (topBar != null) {
            if (topBar.isSearchMode) {
                return
            }
            // A ColorDrawable equal to the default top-bar color selects the default-background
            // tip drawable; any other background selects the custom one.
            if (topBar.background is ColorDrawable && (topBar.background as ColorDrawable).color == WwUtil.getColor(ColorRes.topBarDefaultBg)) {
                WwUtil.getDrawable(DrawableRes.topBarTipForDefaultBg)
            } else {
                WwUtil.getDrawable(DrawableRes.topBarTipForCustomBg)
            }
        }
    }

    /**
     * Same gating and drawable choice as showTopBarTipForActivity, but the caller supplies the top
     * bar; null does nothing.
     */
    fun showTopBarTipForView(activity: Activity, topBarView: TopBarView?) {
        if (!floatingEnabled || !TaskBindHelper.isBindTask(activity.taskId)) {
            return
        }

        val excessCount = TaskBindHelper.getTaskActivityCount(activity, activity.taskId)
        if (excessCount < 2) {
            return
        }

        if (topBarView != null) {
            if (topBarView.isSearchMode) {
                return
            }
            if (topBarView.background is ColorDrawable && (topBarView.background as ColorDrawable).color == WwUtil.getColor(ColorRes.topBarDefaultBg)) {
                WwUtil.getDrawable(DrawableRes.topBarTipForDefaultBg)
            } else {
                WwUtil.getDrawable(DrawableRes.topBarTipForCustomBg)
            }
        }
    }

    fun moveBindTaskToFront(context: Context?) {
        if (context == null) {
            return
        }
        if (context is DrawerBottom) {
            Logger2.debug("ToolPanelFloatingHelper", "moveBindTaskToFront", "context is DrawerBottom")
            return
        }
        Logger2.debug("ToolPanelFloatingHelper", "moveBindTaskToFront", floatingEnabled, bindTaskId)
        if (floatingEnabled && bindTaskId > 0) {
            TaskBindHelper.moveTaskToFront(context, bindTaskId)
        }
    }

    fun dismissFloatingView(dismiss: Boolean) {
    }

    /**
     * With force false the flag is left as it was, so an earlier enabled state persists.
     */
    fun enableFloating(force: Boolean) {
        if (force) {
            floatingEnabled = true
        }
    }

    companion object {
        /**
         * Created on first access under a lock, so every caller shares one instance.
         */
        val INSTANT: ToolPanelFloatingHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ToolPanelFloatingHelper() }
    }
}
