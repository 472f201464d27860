/*
 * A caption-module control that shows a text label and forwards taps to its view model. It binds
 * to its inflated children in onFinishInflate and sends taps as one action code through a
 * throttled listener. The view model pushes UI data back through the annotated property, which
 * rewrites the label.
 */
package com.tencent.wemeet.module.caption.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import unnamed.TranscriptionControlIconViewBinding

/**
 * 文件功能描述:转写字幕 实时转写按钮
 */
@WemeetModule(name = "caption")
class TranscriptionControlIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), MVVMView<StatefulViewModel> {

    private lateinit var binding: TranscriptionControlIconViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding must exist before onReceiveUiDate runs; the lateinit field throws if data
        // arrives before inflation has finished.
        binding = TranscriptionControlIconViewBinding.bind(this)
        setOnThrottleClickListener(1500) {
            viewModel.handle(239570)
        }
    }

    override val viewModelType: Int get() = 453051574

    @VMProperty(name = 853104)
    fun onReceiveUiDate(data: Variant.Map) {
        binding.label.text = data.getString("CaptionTranscriptionButtonUiDataFields_kStringText")
    }
}
