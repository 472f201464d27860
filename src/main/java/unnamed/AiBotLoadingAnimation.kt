/*
 * Pulses three dot views in turn. Each dot's background color runs from an end color to a fixed
 * middle color and back, and its scale runs 1 → 1.7 → 1, over 400 ms. The second and third dots
 * start 200 ms and 400 ms later. All six animators play in one AnimatorSet that the constructor
 * starts at once. When the set ends, it gets a 900 ms start delay and restarts only while running
 * is true, so setRunning(false) stops the loop after the current cycle instead of cancelling it.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.resolveColor

/**
 * 加载动画
 *
 */
class AiBotLoadingAnimation(
    val firstDian: View,
    val secondDian: View,
    val thirdDian: View
) {

    // 是否在运行中
    private var running: Boolean = true

    /**
     * One cycle lasts 800 ms, which is the third dot's 400 ms delay plus its 400 ms pulse. With
     * the later 900 ms pause, a new cycle begins every 1700 ms.
     */
    init {
        val animatorSet = AnimatorSet()

        // Both branches replace the empty array with three stops (end, middle, end), so each dot
        // reaches the middle color half-way through and returns. Only the end color differs by
        // mode, and night mode reads it from a resource.
        var colorsList = IntArray(0)
        if (WwUtil.isNightMode()) {
            colorsList = IntArray(3)
            val colorText = resolveColor(ColorIds.loading_dot_night)
            val colorBar = -0xd98110
            colorsList[0] = colorText
            colorsList[1] = colorBar
            colorsList[2] = colorText
        } else {
            colorsList = IntArray(3)
            val colorText = -0x3a3125
            val colorBar = -0xd98110
            colorsList[0] = colorText
            colorsList[1] = colorBar
            colorsList[2] = colorText
        }

        var colorAnimator1: Animator? = null
        var scaleAnimator1: Animator? = null
        var colorAnimator2: Animator? = null
        var scaleAnimator2: Animator? = null
        var colorAnimator3: Animator? = null
        var scaleAnimator3: Animator? = null

        // With three values and a linear interpolator, a dot is at 1.7 times its size 200 ms into
        // its pulse and back at 1 at 400 ms.
        val scaleMax = 1.7f
        run {
            val colorAnimator = ValueAnimator.ofArgb(*colorsList)
            colorAnimator1 = colorAnimator
            if (colorAnimator != null) {
                colorAnimator.duration = 400
                colorAnimator.startDelay = 0
                colorAnimator.interpolator = LinearInterpolator()
                // A value that is not an Int returns early from the listener and leaves the color
                // unchanged.
                colorAnimator.addUpdateListener { animation: ValueAnimator ->
                    val value =
                        animation.animatedValue as? Int ?: return@addUpdateListener
                    val color = value.toInt()
                    firstDian.setBackgroundColor(color)
                }
            }

            val scaleAnimator = ValueAnimator.ofFloat(1f, scaleMax, 1f)
            scaleAnimator1 = scaleAnimator
            if (scaleAnimator != null) {
                scaleAnimator.duration = 400
                scaleAnimator.startDelay = 0
                scaleAnimator.interpolator = LinearInterpolator()
                scaleAnimator.addUpdateListener { animation: ValueAnimator ->
                    val value =
                        animation.animatedValue as? Float ?: return@addUpdateListener
                    val scale = value.toFloat()
                    firstDian.setScaleX(scale)
                    firstDian.setScaleY(scale)
                }
            }
        }

        run {
            // A 200 ms delay places the second pulse at 200–600 ms of the cycle, half overlapping
            // the first dot's 0–400 ms.
            val d = 200L
            val colorAnimator = ValueAnimator.ofArgb(*colorsList)
            colorAnimator2 = colorAnimator
            if (colorAnimator != null) {
                colorAnimator.duration = 400
                colorAnimator.startDelay = d
                colorAnimator.interpolator = LinearInterpolator()
                colorAnimator.addUpdateListener { animation: ValueAnimator ->
                    val value = (animation.animatedValue as? Int ?: return@addUpdateListener).toInt()
                    secondDian.setBackgroundColor(value)
                }
            }

            val scaleAnimator = ValueAnimator.ofFloat(1f, scaleMax, 1f)
            scaleAnimator2 = scaleAnimator
            if (scaleAnimator != null) {
                scaleAnimator.duration = 400
                scaleAnimator.startDelay = d
                scaleAnimator.interpolator = LinearInterpolator()
                scaleAnimator.addUpdateListener { animation: ValueAnimator ->
                    val value = (animation.animatedValue as? Float ?: return@addUpdateListener).toFloat()
                    secondDian.setScaleX(value)
                    secondDian.setScaleY(value)
                }
            }
        }
        run {
            // The step is doubled to 400 ms, so the third pulse runs 400–800 ms and starts as the
            // first one ends.
            val d = 200L * 2
            val colorAnimator = ValueAnimator.ofArgb(*colorsList)
            colorAnimator3 = colorAnimator
            if (colorAnimator != null) {
                colorAnimator.duration = 400
                colorAnimator.startDelay = d
                colorAnimator.interpolator = LinearInterpolator()
                colorAnimator.addUpdateListener { animation: ValueAnimator ->
                    val value = (animation.animatedValue as? Int ?: return@addUpdateListener).toInt()
                    thirdDian.setBackgroundColor(value)
                }
            }

            val scaleAnimator = ValueAnimator.ofFloat(1f, scaleMax, 1f)
            scaleAnimator3 = scaleAnimator
            if (scaleAnimator != null) {
                scaleAnimator.duration = 400
                scaleAnimator.startDelay = d
                scaleAnimator.interpolator = LinearInterpolator()
                scaleAnimator.addUpdateListener { animation: ValueAnimator ->
                    val value = (animation.animatedValue as? Float ?: return@addUpdateListener).toFloat()
                    thirdDian.setScaleX(value)
                    thirdDian.setScaleY(value)
                }
            }
        }

        // All six start together. The stagger comes only from each child's own startDelay.
        animatorSet.playTogether(
            colorAnimator1, scaleAnimator1,
            colorAnimator2, scaleAnimator2,
            colorAnimator3, scaleAnimator3)
        animatorSet.start()

        animatorSet.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // This delay belongs to the whole set and affects only starts from here on, so
                    // the constructor's first start has none. coerceAtLeast leaves 900 unchanged.
                    var delay: Long = 900L
                    delay = delay.coerceAtLeast(0L)
                    animatorSet.startDelay = delay
                    // The flag is read only at cycle end. Clearing it mid-cycle lets the pulses
                    // finish, and setting it true after the loop has ended restarts nothing.
                    if (running) {
                        animatorSet.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
    }

    /**
     * 停止
     *
     */
    fun setRunning(running: Boolean) {
        this.running = running
        Logger2.info("AiBotLoadingAnimation", "running stop")
    }

    /**
     * This reports the flag, not whether the set is playing. After setRunning(false) it returns
     * false while the last cycle may still animate.
     */
    fun isRunning(): Boolean {
        return running
    }
}
