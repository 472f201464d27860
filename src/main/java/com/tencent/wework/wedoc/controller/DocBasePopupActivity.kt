/*
 * Provides a bottom-sheet style popup screen that subclasses fill with a fragment. On start it
 * fades the activity in and tints the status bar with the mask color. It then slides the container
 * up from one screen height below to 20dp below its place, wires the top bar for drag-to-dismiss
 * and the cancel button for dismissal, and calls initFragment. Back, cancel and a downward drag
 * all reach dismissPopup, which animates the container off, fades the root and status bar, and
 * only then calls finish. The animating flag, shared by dismissPopup and its listener, keeps a
 * second dismissal from starting while one runs.
 */
package com.tencent.wework.wedoc.controller

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

import cn.crec.wxwork.R

import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.controller.swipeback.widget.SwipeBackAttribute

import unnamed.DebugLog
import unnamed.ResUtil

/**
 * 弹出层Activity基类，
 * 使用详见[DocOnlineReaderActivity]
 */
@SwipeBackAttribute(1)
open class DocBasePopupActivity : SuperActivity() {
    /**
     * Set while the dismiss animation runs; dismissPopup returns early while it is true, so
     * repeated taps or drags don't stack animator sets.
     */
    private var animating = false

    /**
     * Sets the content view directly and returns null, so no view is handed back through this
     * method.
     */
    override fun initLayout(inflater: LayoutInflater?): View? {
        setContentView(R.layout.doc_online_reader_activity)
        return null
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        // Fades this screen in while the screen below uses the persistent animation.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.persistent)
    }

    override fun initView() {
        adjustSystemStatusBar(null, ResUtil.getColor(R.color.common_qr_mask_bg))
        // Starting one full screen height below makes the container enter from off screen.
        animateSlideIn(findViewById(R.id.container), ResUtil.getScreenHeight().toFloat())
        // Drags are only tracked on the top bar, but the listener moves the whole container.
        findViewById<View>(R.id.top_bar).setOnTouchListener(DragDismissListener())
        findViewById<View>(R.id.cancel_button).setOnClickListener { dismissPopup() }
        initFragment()
    }

    /**
     * Hook for subclasses to add their content, called last in initView after the layout is set;
     * empty by default.
     */
    open fun initFragment() {

    }

    override fun onBackPressed() {
        dismissPopup()
    }

    /**
     * The container follows downward movement only. On release, a net downward movement dismisses
     * and a net upward one snaps back. Every event returns true, so the top bar consumes the whole
     * gesture.
     */
    inner class DragDismissListener : View.OnTouchListener {
        /**
         * Raw screen Y at ACTION_DOWN, truncated to int; all offsets are measured from it.
         */
        private var lastTouchY = 0

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> lastTouchY = event.rawY.toInt()
                MotionEvent.ACTION_MOVE -> {
                    val dy = event.rawY.toInt() - lastTouchY
                    // Upward movement is ignored, so the sheet is never pulled above its resting
                    // place; for example, down at 500 and move to 620 sets translationY to 120.
                    if (dy > 0) {
                        findViewById<View>(R.id.container).translationY = dy.toFloat()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    val dy = event.rawY.toInt() - lastTouchY
                    DebugLog.d("DocBaseReaderListActivity", "up dy:$dy")
                    // Any net downward release dismisses, however small; a dy of 0, as from a
                    // plain tap, leaves the container where it is.
                    if (dy > 0) {
                        dismissPopup()
                    } else if (dy < 0) {
                        // Animates from the current offset back to 0 over 200ms.
                        val animator = ObjectAnimator.ofFloat(findViewById(R.id.container), "translationY", findViewById<View>(R.id.container).translationY, 0f)
                        animator.interpolator = AccelerateInterpolator()
                        animator.duration = 200
                        animator.start()
                    }
                }
            }
            return true
        }
    }

    private fun animateSlideIn(view: View?, translateFrom: Float) {
        if (view == null) {
            return
        }
        // Moves only vertically, from translateFrom to 20dp below the layout position, with no
        // horizontal change.
        val translateAnim = TranslateAnimation(Animation.ABSOLUTE,
                0.0f, Animation.ABSOLUTE,
                0.0f, Animation.ABSOLUTE,
                translateFrom, Animation.ABSOLUTE,
                ResUtil.dpToPx(20f))
        val alphaAnim = AlphaAnimation(0.0f, 1.0f)
        // True makes both child animations share the set's decelerate interpolator.
        val animSet = AnimationSet(true)
        animSet.addAnimation(translateAnim)
        animSet.addAnimation(alphaAnim)
        animSet.interpolator = DecelerateInterpolator()
        animSet.duration = 200
        animSet.isFillEnabled = true
        animSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        view.startAnimation(animSet)
    }

    /**
     * Plays three 200ms accelerating animations together: the container slides down by its own
     * height, the root fades to transparent, and the status bar color goes from the mask color to
     * transparent.
     */
    protected fun dismissPopup() {
        if (animating) {
            return
        }
        val animatorSet = AnimatorSet()
        // Starting from the current translationY lets a drag-released container continue from
        // where the finger left it; for example, offset 120 and height 800 animates from 120 to
        // 920.
        val translateAnim = ObjectAnimator.ofFloat(findViewById(R.id.container), "translationY", findViewById<View>(R.id.container).translationY, findViewById<View>(R.id.container).translationY + findViewById<View>(R.id.container).height)
        val alphaAnim = ObjectAnimator.ofFloat(findViewById(R.id.root), "alpha", 1.0f, 0.0f)
        // ofArgb blends each color channel, so every update gives a valid color for the status
        // bar.
        val bgAnim = ValueAnimator.ofArgb(ResUtil.getColor(R.color.common_qr_mask_bg), Color.TRANSPARENT)
        bgAnim.addUpdateListener { value ->
            adjustSystemStatusBar(null, value.animatedValue as Int)
        }
        animatorSet.setDuration(200)
        animatorSet.playTogether(translateAnim, alphaAnim, bgAnim)
        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animating = true
            }

            // Finishing is deferred to here so the exit animation stays visible.
            override fun onAnimationEnd(animation: Animator) {
                animating = false
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animatorSet.start()
    }

    /**
     * Finishes through SuperActivity and, when immediate is true, applies the same fade-in and
     * persistent transition pair used on open.
     */
    fun finishWithAnimation(immediate: Boolean) {
        super.finish()
        if (immediate) {
            overridePendingTransition(R.anim.anim_alpha_in, R.anim.persistent)
        }
    }

    /**
     * Every finish, including the one from dismissPopup, goes through finishWithAnimation with
     * immediate set to true.
     */
    override fun finish() {
        finishWithAnimation(true)
    }
}
