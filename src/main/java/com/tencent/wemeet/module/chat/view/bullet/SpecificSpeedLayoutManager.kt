/*
 * Adds a smooth scroll whose speed is given in milliseconds per inch. smoothScrollWithSpeed builds
 * a PerInchSpeedScroller for the target position and starts it, except while the RecyclerView
 * suppresses layout. An exception recorded through setLastException is logged only from the catch
 * in scrollVerticallyBy.
 */
package com.tencent.wemeet.module.chat.view.bullet

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class SpecificSpeedLayoutManager(context: Context?) :
    LinearLayoutManager(context) {
    fun smoothScrollWithSpeed(recyclerView: RecyclerView, position: Int, msPerInch: Float) {
        if(recyclerView.isLayoutSuppressed){
            return
        }
        val linearSmoothScroller: LinearSmoothScroller =
            PerInchSpeedScroller(recyclerView.context, msPerInch)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    // 按每英寸耗时（毫秒）控制滚动速度
    inner class PerInchSpeedScroller(
        context: Context?,
        val msPerInch: Float
    ) :
        LinearSmoothScroller(context) {
        /**
         * LinearSmoothScroller expects milliseconds per pixel, so the per-inch figure is divided
         * by the screen density: 100 ms per inch at 400 dpi gives 0.25 ms per pixel, so an
         * 800-pixel scroll takes about 200 ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return msPerInch / displayMetrics.densityDpi
        }
    }

    private var lastException: Exception? = null
    fun setLastException(lastException: Exception?){
        this.lastException = lastException
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        try {
            return super.scrollVerticallyBy(dy, recycler, state)
        }catch (e : Exception){
            // 打印之前记录的异常后重新抛出
            lastException?.let {
                LoggerHolder.log(3, LogTag.DEFAULT.name, null, it, "unknown_file", "unknown_method", 0)
            }
            throw e
        }
    }
}
