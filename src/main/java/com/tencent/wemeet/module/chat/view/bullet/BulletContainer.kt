/*
 * Hosts two bullet lists, a normal one and a webinar one, and sends all message and scroll calls
 * to whichever the webinar flag selects. It also caps its own measured height at a maximum kept in
 * `BulletListInterface.sizes`, or fixes it at its current height in full-height mode.
 */
package com.tencent.wemeet.module.chat.view.bullet

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.view.setVisible
import kotlin.math.min
import unnamed.BulletContainerBinding

@WemeetModule(name = "chat")
class BulletContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var fullHeight = false

    private var webinarMode = false

    private val binding = BulletContainerBinding.inflate(LayoutInflater.from(context), this)

    private val mBulletList: BulletListInterface
        get() = if (webinarMode) binding.webinarBulletView else binding.normalBulletView

    fun requestBulletLayout() {
        (mBulletList as View).requestLayout()
    }

    fun setScrollEnabled(enable: Boolean) {
        mBulletList.setScrollEnabled(enable)
    }

    fun setFullHeight(isFullHeight: Boolean) {
        // Returning on no change avoids resetting the list speed and asking for a layout again.
        if (fullHeight == isFullHeight) {
            return
        }
        fullHeight = isFullHeight
        mBulletList.setSpeedFixed(isFullHeight)
        requestLayout()
    }

    fun addBulletMessage(newValue: Variant.Map) {
        mBulletList.showBullet(newValue)
    }

    fun updateBulletMessage(data: Variant.Map) {
        mBulletList.updateBullet(data)
    }

    fun getMsgList(): Variant.List {
        return mBulletList.getMsgList()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The maximum is shared through `BulletListInterface.sizes`, so it is read again from the
        // dimension resource, which can differ by configuration.
        BulletListInterface.sizes.setMaxHeight(resources.getDimensionPixelSize(R.dimen.wm_inmeeting_bullet_height))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val newHeightSpec = if (fullHeight) {
            // Full height uses the view's current height as an exact size, so the container stays
            // at whatever height it last had.
            MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY)
        } else if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            // Keeps the parent's mode but caps the size, so a maximum of 300 with AT_MOST 800
            // becomes AT_MOST 300.
            MeasureSpec.makeMeasureSpec(min(BulletListInterface.sizes.getMaxHeight(), height), mode)
        } else {
            // With no limit from the parent, the maximum becomes an upper bound.
            MeasureSpec.makeMeasureSpec(BulletListInterface.sizes.getMaxHeight(), MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }

    fun setIsWebinar(isWebinar: Boolean) {
        webinarMode = isWebinar
        binding.normalBulletView.setVisible(!isWebinar)
        binding.webinarBulletView.setVisible(isWebinar)
    }

    fun setListener(listener: BulletListInterface.BulletCallback) {
        // Both lists get the listener, so switching webinar mode later needs no new call.
        binding.normalBulletView.setListener(listener)
        binding.webinarBulletView.setListener(listener)
    }
}
