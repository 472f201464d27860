/*
 * Shows or hides a dot background for one path string, driven by a bound view model. The path
 * comes from XML attributes or setRedDotPath. Once the view model is attached, the path is
 * registered with action 0, cleared with action 1, and each accepted click sends action 2.
 * shownPaths makes each path register at most once per attachment, and detaching removes the
 * current entry so the next attach registers it again. Display updates arrive through
 * updateRedDotUiData.
 */
package com.tencent.wemeet.components.reddot

import android.content.Context
import android.graphics.Color
import com.tencent.wemeet.module.base.R
import android.util.AttributeSet
import android.view.View
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class RedDotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {
    private var currentPath = ""

    private var lastClickTime: Long = 0
    /**
     * Maps a path to whether action 0 has been sent for it; false marks a path stored before
     * attachment.
     */
    private var shownPaths = mutableMapOf<String, Boolean>()

    var redDotBackgroundResource: Int = R.drawable.wm_home_avatar_red_dot
    var darkDotBackgroundRes: Int = R.drawable.wm_dark_mode_red_dot
    private var redDotShow = false
    /**
     * 1 selects the dark drawable; 0 and any other value select the normal one.
     */
    private var redDotMode: Int = 0

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.WMCommonRedDotView)
            ta.getString(R.styleable.WMCommonRedDotView_redDotPath)?.let {
                currentPath = it
            }
            redDotShow = ta.getBoolean(R.styleable.WMCommonRedDotView_redDotShow, false)
            redDotMode = ta.getInt(R.styleable.WMCommonRedDotView_redDotMode, 0)
            ta.recycle()
        }
        // Without attributes, redDotShow stays false, so the view starts transparent.
        if (redDotShow) {
            updateBackground()
        } else {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    fun setRedDotPath(path: String) {
        // Before attachment the path is only stored; onViewModelAttached sends it later.
        if (!viewModel.attached) {
            currentPath = path
            shownPaths[path] = false
            return
        }
        // A blank path clears the current one: its entry is removed before action 1, so setting
        // the same path again registers it anew.
        if (path.isBlank() && currentPath.isNotBlank()) {
            val tmp = currentPath
            shownPaths.remove(tmp)
            viewModel.handle(
                1,
                Variant.ofMap("path" to tmp)
            )
            currentPath = ""
            return
        }
        // A path already marked true sends nothing, e.g. setRedDotPath("a") twice sends action 0
        // once.
        if (path != currentPath) {
            shownPaths.remove(currentPath)
        }
        if (shownPaths[path] != true) {
            currentPath = path
            shownPaths[path] = true
            viewModel.handle(
                0,
                Variant.ofMap("path" to path)
            )
        }
    }

    private fun updateBackground() {
        when (redDotMode) {
            0 -> setBackgroundResource(redDotBackgroundResource)
            1 -> setBackgroundResource(darkDotBackgroundRes)
            else -> setBackgroundResource(redDotBackgroundResource)
        }
    }

    override val viewModelType: Int get() = 157

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        if (currentPath.isBlank()) {
            return
        }
        // Only this attach-time call adds the lifecycle and exposure flags.
        if (shownPaths[currentPath] != true) {
            shownPaths[currentPath] = true
            viewModel.handle(
                0,
                Variant.ofMap(
                    "path" to currentPath,
                    "is_bind_lifecycle" to true,
                    "need_bind_exposure" to true
                )
            )
        }
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        if (!currentPath.isBlank()) {
            // Removing the entry lets the next attachment send action 0 for this path again.
            shownPaths.remove(currentPath)
        }
    }

    override fun performClick(): Boolean {
        // Ignore clicks within 500 ms of the previous one.
        if (currentPath.isNotBlank() && System.currentTimeMillis() - lastClickTime > 500) {
            viewModel.handle(
                2,
                Variant.ofMap("path" to currentPath)
            )
            // The timestamp is only updated on accepted clicks, so ignored taps do not extend the
            // 500 ms window.
            lastClickTime = System.currentTimeMillis()
        }
        return super.performClick()
    }

    @VMProperty(name = 90000)
    fun updateRedDotUiData(data: Variant.Map) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "red dot view update data:$data", null, "unknown_file", "unknown_method", 0)
        val path = data["path"].asString()
        // Drops data meant for any other path, such as one replaced by setRedDotPath.
        if (path != currentPath) {
            LoggerHolder.log(4, LogTag.DEFAULT.name, " view path($currentPath) and vm path ($path) is mismatch ", null, "unknown_file", "unknown_method", 0)
            return
        }
        redDotShow = data["is_show"].asBoolean()
        if (redDotShow) {
            updateBackground()
        } else {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
