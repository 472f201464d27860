/*
 * Shows a hand-raise toolbar button whose icon and label are pushed from a view model, and reports
 * taps back to that view model. Annotated private methods receive view model properties: one swaps
 * the icon by state, one sets the label text, and one builds or removes a guide bubble anchored to
 * the button. The bubble is held in bubbleManager. That field is shared by the popover builder,
 * the dismiss path and a global layout listener, which hides or re-shows the bubble as the button
 * leaves or returns to the screen. The listener is registered only between attach and detach.
 */
package com.tencent.wemeet.module.handsup.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.handsup.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.uikit.tips.SimpleBubbleFloatingManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import unnamed.ColorResolver
import unnamed.HandsupIconViewBinding

@WemeetModule(name = "handsup")
class HandsupIconView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet, defStyle: Int = 0) : ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {
    /**
     * Set in onFinishInflate, so the icon and label updates must not run before inflation
     * finishes.
     */
    private lateinit var binding: HandsupIconViewBinding
    private val throttleMs = 1000

    private var bubbleManager: SimpleBubbleFloatingManager? = null

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(1205504168)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = HandsupIconViewBinding.bind(this)

        // Taps go through the throttled click helper with a 1000 ms window before the view model
        // is told.
        setOnThrottleClickListener(throttleMs) {
            viewModel.handle(1045805000)
        }
    }


    @VMProperty(name = 441579658)
    @SuppressLint("InflateParams")
    private fun onShowGuidePopover(data: Variant.Map) {
        val tag = LogTag.DEFAULT
        LoggerHolder.log(6, tag.name, "data:$data", null, "unknown_file", "unknown_method", 0)
        // A missing popover_show key is treated as show. Only an explicit false just removes the
        // current bubble.
        if (data.has("popover_show")) {
            if (!data.getBoolean("popover_show")) {
                dismissWebinarTrailTips()
                return
            }
        }
        // Any bubble already shown is removed first, so bubbleManager never holds more than one
        // bubble.
        dismissWebinarTrailTips()
        val bubbles =
                LayoutInflater.from(activity)
                        .inflate(R.layout.wm_layout_webinar_trail_handsup_tips, null)
        bubbles.findViewById<AppCompatTextView>(R.id.tvNext).text =
                data.getString("popover_button_text")
        bubbles.findViewById<AppCompatTextView>(R.id.tvContent).text =
                data.getString("popover_tips")
        bubbles.findViewById<AppCompatTextView>(R.id.tvPercentage).text =
                data.getString("popover_page")
        val root: LinearLayoutCompat = bubbles.findViewById(R.id.llContent)
        // Built on the hosting activity and placed above this view. Auto dismiss is off, so it
        // stays until it is dismissed by code or by the user.
        bubbleManager = SimpleBubbleFloatingManager(activity)
        bubbleManager?.addContentView(bubbles)
                ?.setMainContentView(root)
                ?.setClickedView(this)
                ?.setPosition(SimpleBubbleFloatingManager.Position.TOP)
                ?.setOnDismissListener(object : SimpleBubbleFloatingManager.OnDismissListener {
                    override fun dismiss() {
                        // Clears the reference so the layout listener stops touching a closed
                        // bubble. The view model is told only while it is still attached.
                        bubbleManager = null
                        if (isViewModelAttached) {
                            val d = Variant.newMap()
                            d["has_dismiss"] = true
                            viewModel.handle(685414297, d)
                        }
                    }

                })
                ?.setAutoDismiss(false)
                ?.showCenterView()

    }


    // Keeps the bubble in step with whether this view is visible on screen.
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Acts only while a bubble exists. getGlobalVisibleRect returns false when no part of this
        // view is visible on screen, which hides the bubble.
        if (bubbleManager != null) {
            setBubbleVisible(getGlobalVisibleRect(Rect()))
        }
    }

    private fun setBubbleVisible(visible: Boolean) {
        if (!visible) {
            bubbleManager?.hiddenBubble()
        } else {
            // The position is updated before showing, so a bubble hidden while the button moved
            // reappears at the button's new place.
            bubbleManager?.updateCenterViewPosition()
            bubbleManager?.showBubble()
        }
    }

    fun dismissWebinarTrailTips() {
        bubbleManager?.dismiss(false)
        // Clears the field even if the dismiss listener did not, so a second call does nothing.
        bubbleManager = null
    }

    @VMProperty(name = 951667977)
    private fun updateHandsupIconState(state: Int) {
        val tag = LogTag.DEFAULT
        LoggerHolder.log(6, tag.name, "updateHandsupIconState state = $state", null, "unknown_file", "unknown_method", 0)
        // State 1 shows the hands-down icon; any other value, such as 0 or 2, shows the hands-up
        // icon.
        val drawableId = if (state == 1) {
            R.drawable.wm_handsdown_toolbar_icon
        } else {
            R.drawable.wm_handsup_toolbar_icon
        }
        binding.icon.setImageDrawable(ColorResolver.getDrawable(context, drawableId))
    }

    @VMProperty(name = 430250945)
    private fun updateHandsupIconState(txt: String) {
        val tag = LogTag.DEFAULT
        LoggerHolder.log(6, tag.name, "updateHandsupIconState state = $txt", null, "unknown_file", "unknown_method", 0)
        binding.label.text = txt
    }
}
