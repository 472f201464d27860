/*
 * Shows the live audience list as a bottom panel that slides up over a transparent background,
 * hosting CloudLiveAudienceListFragment, which reports its member count back through
 * setMemberCount to set the title. initData reads the serialized online response and conversation
 * id from the intent before initView runs the entrance animation, wires the touch and click
 * handlers and adds the fragment. The cancel button, a tap above the panel, back, and dragging the
 * top bar down all lead to animateOut. Its isExiting flag drops repeated close requests while the
 * exit runs, and its end callback calls finish.
 */
package com.tencent.wework.cloud_live.cloudlive.controller

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

import cn.crec.wxwork.R

import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.controller.swipeback.widget.SwipeBackAttribute
import com.tencent.wework.foundation.model.pb.GroupliveCgi

import kotlin.jvm.JvmStatic

import unnamed.LiveCategoryHelper
import unnamed.Logger
import unnamed.ResUtil

@SwipeBackAttribute(1)
class CloudLiveAudienceListActivity : SuperActivity(), CloudLiveAudienceListFragment.AudienceCountListener {
    companion object {
        @JvmStatic
        fun obtainIntent(context: Context?): Intent {
            val intent = Intent(context, CloudLiveAudienceListActivity::class.java)
            return intent
        }

        private const val EXTRA_ONLINE_RSP_KEY = "extra_key_group_live_online_rsp"

        private const val EXTRA_CONVERSATION_ID_KEY = "extra_key_group_conversation_id"
    }

    /**
     * The category checks run in order: train first, then class or teaching, else the generic
     * watching text. For example, a count of 12 in a train live formats cloud_live_on_train with
     * 12.
     */
    override fun setMemberCount(count: Int) {
        Logger.info("CloudLiveAudienceListActivity", "onDataNumUpdate()", count)
        if (LiveCategoryHelper.isTrainLive(true)) {
            top_bar_text.text = ResUtil.getString(R.string.cloud_live_on_train, count)
        } else if (LiveCategoryHelper.isClassLive(true) || LiveCategoryHelper.isTeachingLive(
                true
            )
        ) {
            top_bar_text.text = ResUtil.getString(R.string.cloud_live_on_class, count)
        } else {
            top_bar_text.text = ResUtil.getString(R.string.cloud_live_watching, count)
        }
    }

    private val root: View get() = findViewById(R.id.root)
    private val container: View get() = findViewById(R.id.container)
    private val top_bar: View get() = findViewById(R.id.top_bar)
    private val top_bar_text: TextView get() = findViewById(R.id.top_bar_text)
    private val cancel_button: View get() = findViewById(R.id.cancel_button)
    private val top_blank_wrap: View get() = findViewById(R.id.top_blank_wrap)

    private var onlineRsp: GroupliveCgi.GetLivingOnlineRsp? = null

    /**
     * True from the start of the exit animation until its end, so animateOut runs only once per
     * close.
     */
    private var isExiting: Boolean = false

    /**
     * Durations in milliseconds, shared by the entrance slide, the snap-back and the exit.
     */
    private val enterDuration: Int = 200

    private val exitDuration: Int = 200

    /**
     * Stays -1 when the intent carries no id.
     */
    private var conversationId: Long = -1L


    /**
     * Returns null because the layout is installed directly with setContentView, and the synthetic
     * view references resolve against it.
     */
    override fun initLayout(layoutInflater: LayoutInflater?): View? {
        setContentView(R.layout.activity_cloud_live_audience_list_layout)
        return null
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        val byteArray = intent?.getByteArrayExtra(EXTRA_ONLINE_RSP_KEY)
        // The elvis fallback also covers a null intent, not just a missing extra.
        conversationId = intent?.getLongExtra(EXTRA_CONVERSATION_ID_KEY, -1L) ?: -1L
        if (byteArray != null) {
            // Protobuf parseFrom throws on malformed bytes, which would abort initData.
            onlineRsp = GroupliveCgi.GetLivingOnlineRsp.parseFrom(byteArray)
        }
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.persistent)
    }

    override fun initView() {
        adjustSystemStatusBar(true, root, ResUtil.getColor(com.tencent.R.color.transparent), null)
        // Starting one full screen height down places the panel off screen before it slides up.
        slideIn(container, ResUtil.getScreenHeight().toFloat())
        top_bar.setOnTouchListener(TopBarTouchListener())
        cancel_button.setOnClickListener {
            animateOut()
        }
        top_blank_wrap.setOnClickListener { animateOut() }
        addAudienceFragment()
    }

    override fun onBackPressed() {
        animateOut()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.persistent)
    }

    private fun addAudienceFragment() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = CloudLiveAudienceListFragment()
        transaction.add(R.id.fragment_container, fragment)
        transaction.commit()
    }

    /**
     * This is a view animation, so it never changes the panel's translationY property, and the
     * drag and exit code measure from the layout position.
     */
    private fun slideIn(targetView: View?, height: Float) {
        targetView ?: return
        // Moves from height down to a 20dp offset while fading in. With a 2000px screen and 3x
        // density, that is from 2000px to 60px.
        val translateAnimation = TranslateAnimation(
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            height,
            Animation.ABSOLUTE,
            (ResUtil.dip2px(20.0f).toFloat())
        )
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)
        animationSet.interpolator = DecelerateInterpolator()
        animationSet.duration = enterDuration.toLong()
        animationSet.isFillEnabled = true
        animationSet.setAnimationListener(NoOpAnimationListener())
        targetView.startAnimation(animationSet)
    }

    // Lets the panel be dragged down by the top bar and closes it when released below the start point.
    inner class TopBarTouchListener : View.OnTouchListener {
        /**
         * Raw screen Y from ACTION_DOWN, so moving the panel does not shift the reference point.
         */
        private var touchStartY: Int = 0

        override fun onTouch(v: View, motionEvent: MotionEvent)
                : Boolean {
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> touchStartY = motionEvent.rawY.toInt()
                MotionEvent.ACTION_UP -> {
                    // A positive dy closes, and a negative one animates the panel back to 0, but
                    // exactly 0 leaves it where it is. For example, down at 500 and up at 620
                    // gives 120, which closes the panel.
                    val dy: Int = motionEvent.rawY.toInt() - touchStartY
                    Logger.info("CloudLiveAudienceListActivity", "up dy:$dy")
                    if (dy > 0) {
                        animateOut()
                    }
                    if (dy < 0) {
                        val upAnimator = ObjectAnimator.ofFloat(
                            container,
                            "translationY",
                            container.translationY,
                            0f
                        )
                        upAnimator.interpolator = AccelerateInterpolator()
                        upAnimator.duration = enterDuration.toLong()
                        upAnimator.start()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    val y = motionEvent.rawY.toInt()
                    val dy = y - touchStartY.toInt()
                    // Only downward drags move the panel, and an upward move keeps the last offset
                    // until release.
                    if (dy > 0) {
                        container.translationY = dy.toFloat()
                    }
                }
            }
            // Consuming every event is what keeps MOVE and UP coming to this listener after DOWN.
            return true
        }
    }

    class NoOpAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
        }

        override fun onAnimationRepeat(animation: Animation) {
        }

    }

    private fun animateOut() {
        if (isExiting) {
            return
        }
        val animatorSet = AnimatorSet()
        // Starts from the current translationY, which includes any drag offset, and adds the full
        // panel height. A 120px drag on a 900px panel animates from 120 to 1020.
        val exitOut = ObjectAnimator.ofFloat(
            container,
            "translationY",
            container.translationY,
            (container.translationY + container.height)
        )
        // Fades the whole root, the panel included, in step with the slide.
        val fadeOutAndHideBackground = ObjectAnimator.ofFloat(
            root,
            "alpha",
            1f,
            0f
        )
        animatorSet.duration = exitDuration.toLong()
        animatorSet.playTogether(exitOut, fadeOutAndHideBackground)
        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isExiting = false
                // This goes through the overridden finish, so the closing transition is applied
                // too.
                this@CloudLiveAudienceListActivity.finish()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                isExiting = true
            }
        })
        animatorSet.start()
    }
}
