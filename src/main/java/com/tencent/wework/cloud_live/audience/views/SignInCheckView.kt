/*
 * Draws a check mark that strokes itself in over 300 ms. The two-segment path is built once from a
 * dimension resource. Each animator tick stores a progress from 0 to 1 and invalidates the view.
 * onDraw then copies that fraction of the path's length into a scratch path and strokes it, so
 * nothing shows until startAnimation runs.
 */
package com.tencent.wework.cloud_live.audience.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import cn.crec.wxwork.R
import unnamed.ResUtil

class SignInCheckView : View {
    private var progress = 0f
    private var ANIMATION_DURATION = 300L
    private var checkWidth = 0
    private lateinit var pathMeasure: PathMeasure
    private var pathLength = 0f
    private lateinit var paint: Paint
    private lateinit var dstPath: Path
    private var animator: ValueAnimator? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        checkWidth = ResUtil.getDimensionPixelSize(R.dimen.sign_in_check_view_width)
        initPaint()
        setupPath()
    }

    private fun initPaint() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = ResUtil.getColor(R.color.common_color_1)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = unnamed.ResUtil.dp2px(4f).toFloat()
        paint.strokeJoin = Paint.Join.ROUND
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Reset each frame because getSegment appends to dstPath, which would otherwise keep the
        // segments from earlier frames.
        dstPath.reset()
        dstPath.lineTo(0f, 0f)
        // Example: with checkWidth 100 the points are (20,50), (40,70) and (75,40). The segments
        // are about 28.3 and 46.1, so pathLength is about 74.4. A progress of 0.5 gives a stop of
        // 37.2: the whole first stroke plus about 8.9 of the second.
        val stop: Float = pathLength * progress
        pathMeasure.getSegment(0f, stop, dstPath, true)
        canvas?.drawPath(dstPath, paint)
    }

    fun startAnimation() {
        // Each call builds a new animator from 0 to 1, so the mark is drawn again from nothing.
        setupAnimator()
        animator?.start()
    }

    private fun setupAnimator() {
        animator = ValueAnimator.ofFloat(0f, 1f)
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                progress = animation.animatedValue as Float
                invalidate()
            }

        })
        animator?.duration = ANIMATION_DURATION
        animator?.interpolator = AccelerateDecelerateInterpolator()
    }

    private fun setupPath() {
        val path = Path()
        // Coordinates are fractions of checkWidth, not of the view's measured size.
        path.moveTo((checkWidth * 0.2).toFloat(), (checkWidth * 0.5).toFloat())
        path.lineTo((checkWidth * 0.4).toFloat(), (checkWidth * 0.7).toFloat())
        path.lineTo((checkWidth * 0.75).toFloat(), (checkWidth * 0.4).toFloat())
        pathMeasure = PathMeasure()
        pathMeasure.setPath(path, false)
        pathLength = pathMeasure.length
        dstPath = Path()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops update callbacks from invalidating a view that is no longer attached.
        if (animator?.isRunning == true)
            animator?.cancel()
    }
}
