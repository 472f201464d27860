/*
 * Shows the virtual background icon. Its title, enabled color and red dot come from view-model
 * properties, and throttled clicks go to the view-model. While a view-model is attached, the view
 * is subscribed to an event bus. A camera permission grant posted there with action 1 triggers the
 * same view-model action as a click. No permission check happens on click here.
 */
package com.tencent.wemeet.module.mediaprocess.view

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.mediaprocess.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.event.ToolbarPermissionGrantedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ColorResolver
import org.greenrobot.eventbus.EventBus as EventBus2
import unnamed.VideoVirtualBackgroundIconViewBinding

@WemeetModule(name = "media_process")
class VideoVirtualBackgroundIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyle
), MVVMStatefulView {

    val throttleInterval = 1000
    override val viewModelMetadata: ViewModelMetadata get() {
        return ViewModelMetadata(495358816)
    }

    lateinit var binding: VideoVirtualBackgroundIconViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding is only created here, so view-model property callbacks must not arrive
        // before inflation finishes, or the lateinit access throws.
        binding = VideoVirtualBackgroundIconViewBinding.bind(this)
        setOnThrottleClickListener(throttleInterval) {
            getViewModel().handle(552764345)
        }
    }

    @VMProperty(name = 658887365)
    fun onUpdateInfo(data: Variant.Map) {
        binding.virtualBackgroundTitle.text = data.getString("title")
        if (data.getBoolean("enable")) {
            binding.virtualBackgroundTitle.setTextColor(
                ColorResolver.getColor(context, R.color.dark_final_color_base_white_080)
            )
        } else {
            binding.virtualBackgroundTitle.setTextColor("#40ffffff".toColorOrDefault())
        }
    }

    @VMProperty(name = 87995389)
    fun onVirtualBackgroundIconNewVisible(data: Variant.Map) {
        // The dot's path is always overwritten, with an empty string when the key is absent,
        // unlike the beauty icon, which skips the update.
        val redDotPath =
            if (data.has("red_dot_path")) data.getString("red_dot_path") else ""
        binding.virtualBackgroundRedDot.setRedDotPath(redDotPath)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Registration is paired with unregistration on detach, so the bus stops delivering events
        // once no view-model is attached.
        EventBus2.getDefault().register(this)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus2.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so the view-model call runs on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToolbarPermissionGranted(event: ToolbarPermissionGrantedEvent) {
        // The attached check drops events that arrive after detach; only camera grants with action
        // 1 are handled.
        if (isViewModelAttached() &&
            event.permission == Manifest.permission.CAMERA &&
            event.action == 1
        ) {
            getViewModel().handle(552764345)
        }
    }
}
