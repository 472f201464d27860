/*
 * Hosts the rooms-meeting cast guide dialog for a view bound to a view model. The view model
 * pushes the dialog's text and image data through the 278162 property, and showMailInputDialog
 * stores a copy in pendingState. Later, a sticky CastGuideDialogEvent on the main thread builds
 * the dialog from that copy, shows it at a fixed size and consumes the event. The dialog's span
 * and play clicks are forwarded to the view model as handle calls, and dismissal clears
 * settingDialog. Event-bus registration follows the view model's attach and detach.
 */
package com.tencent.wemeet.module.roomsmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.event.CastGuideDialogEvent
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.getDp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus as EventBus2

@WemeetModule(name = "rooms_meeting")
class RoomsGuideDialogView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), MVVMStatefulView {

    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata(655057045)

    /**
     * Holds a copy of the latest map from showMailInputDialog. It must be non-null before a
     * CastGuideDialogEvent is handled, because the dialog is built from it with a non-null
     * assertion.
     */
    private var pendingState: Variant.Map? = null
    private var settingDialog: RoomsMeetingSettingGuideDialog? = null

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCastDialogEvent(event: CastGuideDialogEvent) {
        settingDialog = RoomsMeetingSettingGuideDialog(
            activity,
            object : RoomsMeetingSettingGuideDialog.Callback3 {
                override fun onSpanClicked() {
                    viewModel.handle(1080091)
                }

                override fun onDismissRequested(dialog: RoomsMeetingSettingGuideDialog) {
                    dialog.dismiss()
                    settingDialog = null
                }

                override fun onPlayClicked() {
                    viewModel.handle(381964)
                }
            },
            data = pendingState!!.copy()
        )
        settingDialog?.show()
        settingDialog?.window?.setLayout(288.getDp(), 400.getDp())
        // Removing the sticky event means each post opens the dialog once; otherwise a later
        // register would replay it and build another dialog.
        EventBus2.getDefault().removeStickyEvent(event)

    }


    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Registered after the properties are bound, as registering delivers a pending sticky
        // event at once and its dialog is built from pendingState.
        EventBus2.getDefault().register(this)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        // Unregistering after super stops any further cast events from reaching this view once its
        // model is gone.
        EventBus2.getDefault().unregister(this)
    }

    @VMProperty(name = 278162)
    fun showMailInputDialog(data: Variant.Map) {
        val tag = LogTag.DEFAULT
        LoggerHolder.log(6, tag.name, data.toString(), null, "unknown_file", "unknown_method", 0)
        pendingState = data.copy()
    }
}
