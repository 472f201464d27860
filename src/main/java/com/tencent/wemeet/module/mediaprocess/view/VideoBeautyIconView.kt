/*
 * Shows the beauty tool icon. A view-model pushes the title, enabled state and red-dot path into
 * the bound layout, and throttled clicks are sent back to the view-model as one action. A click
 * checks camera permission first. Without it, the hosting activity asks for it, and the same
 * view-model action runs only once the permission is granted.
 */
package com.tencent.wemeet.module.mediaprocess.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.isPermissionGranted
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.mediaprocess.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.mvvm.baseActivity
import com.tencent.wemeet.sdk.util.PackageUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import unnamed.ColorResolver
import unnamed.VideoBeautyIconViewBinding

@WemeetModule(name = "media_process")
class VideoBeautyIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyle
), MVVMStatefulView {

    /**
     * The layout is inflated at construction with this view as parent, so the binding is usable
     * before any view-model callback arrives.
     */
    val binding = VideoBeautyIconViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Interval passed to the throttled click listener; repeated clicks inside it are dropped.
     */
    val throttleInterval = 1000

    override val viewModelMetadata get() = ViewModelMetadata(829383260)

    /** 监听美颜美型图标tip变更 */
    @VMProperty(name = 596664801)
    fun onBeautyAbilityInfoUpdate(data: Variant.Map) {
        LogTag.DEFAULT

        binding.beautyTitle.text = data.getString("title")
        // The disabled state only changes the title color; the click listener stays active either
        // way.
        if (data.getBoolean("enable")) {
            binding.beautyTitle.setTextColor(
                ColorResolver.getColor(context, R.color.dark_final_color_base_white_080)
            )
        } else {
            binding.beautyTitle.setTextColor("#40ffffff".toColorOrDefault())
        }
    }

    /** 监听美颜红点信息更新 */
    @VMProperty(name = 374127646)
    fun onBindRedDotInfo(data: Variant.Map) {
        LogTag.DEFAULT
        // When the key is absent, the red dot keeps its previous path rather than being
        // overwritten.
        if (data.has("red_dot_path")) {
            binding.beautyRedDot.setRedDotPath(data.getString("red_dot_path"))
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnThrottleClickListener(throttleInterval) {
            // The cast requires the view's context to be an Activity itself; any other context
            // type throws ClassCastException here.
            if (!(context as Activity).isPermissionGranted(Manifest.permission.CAMERA)) {
                requestCameraPermission()
            } else {
                getViewModel().handle(616163438)
            }
        }
    }

    private fun requestCameraPermission() {
        val appName = PackageUtil.getAppName(baseActivity)
        val rationale = baseActivity.getString(R.string.wm_permission_camera_rationale, appName)
        val settings = baseActivity.getString(R.string.wm_permission_camera_settings)
        // Denial only logs and the view-model is not told, so nothing changes until the user
        // clicks again.
        baseActivity.requestPermission(
            Manifest.permission.CAMERA,
            rationale,
            settings,
            object : BaseActivity.PermissionCallback {
                override fun onGranted(permission: String) {
                    LogTag.DEFAULT
                    getViewModel().handle(616163438)
                }

                override fun onDenied(permission: String, ifAskAgain: Boolean) {
                    LogTag.DEFAULT
                }
            }
        )
    }
}
