/*
 * Shows a bottom sheet that lists live-stream sales items. The activity is started through
 * newIntent with a Param; initData unpacks that Param, and initView uses it to set the title and
 * to build a CloudLiveSalesListFragment. On open, the container slides up and fades in. Every way
 * out (cancel button, a tap on the blank area above, back press, a released downward drag) goes
 * through hideWithAnimation, which slides the container out, fades the root and then finishes. The
 * isHiding flag is the shared state that stops a second hide from starting, and Param crosses the
 * intent as a Parcelable whose read and write orders must match.
 */
package com.tencent.wework.cloud_live.trtc

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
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

import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveSalesListFragment
import com.tencent.wework.common.controller.AbsIntentParam
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.foundation.model.pb.GroupliveCgi

import android.widget.TextView

import unnamed.Logger
import unnamed.ParcelUtils
import unnamed.ResUtil
import unnamed.ViewUtils

class CloudLiveSalesListActivity : SuperActivity() {
    
    private val root: View get() = findViewById(R.id.root)
    private val container: View get() = findViewById(R.id.container)
    private val content_container: View get() = findViewById(R.id.content_container)
    private val top_bar_text: TextView get() = findViewById(R.id.top_bar_text)
    private val cancel_button: View get() = findViewById(R.id.cancel_button)
    private val top_blank_wrap: View get() = findViewById(R.id.top_blank_wrap)

    /**
     * Durations are in milliseconds; showDuration also times the spring-back after an upward drag.
     */
    private val showDuration = 200
    private val hideDuration = 200
    /**
     * Set when the hide animation starts and cleared when it ends; while it is set,
     * hideWithAnimation returns at once, so repeated taps do not stack hide animations.
     */
    private var isHiding = false

    companion object {

        /**
         * The extra key here must match the key initData reads, or mParam will not be found.
         */
        @JvmStatic
        fun newIntent(context: Context?, param: Param): Intent {
            val intent = Intent(context, CloudLiveSalesListActivity::class.java)
            intent.putExtra("extra_key_data", param)
            return intent
        }
    }

    /**
     * Sets the layout directly and returns null instead of an inflated view; the synthetic view
     * references used below come from this layout.
     */
    override fun initLayout(inflater: LayoutInflater?): View? {
        setContentView(R.layout.activity_cloud_live_sales_list)
        return null
    }

    /**
     * Assigned in initData; initView, getTitleText and addFragment all read it, so initData must
     * run before them or the lateinit access throws.
     */
    lateinit var mParam: Param

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)

        mParam = intent.getParcelableExtra<Param>("extra_key_data")
    }

    override fun initView() {
        adjustSystemStatusBar(true, root, ResUtil.getColor(com.tencent.R.color.transparent), null)

        // Starts the slide a full screen height below, so the panel enters from off screen.
        slideIn(container, ResUtil.getScreenHeight().toFloat())

        content_container.setOnTouchListener(SlideTouchListener())

        top_bar_text.text = getTitleText()
        // The title is shown only when sales info is present; getTitleText alone would fall back
        // to the wxapp string for null.
        ViewUtils.setVisible(top_bar_text, mParam.livingSalesInfo != null)
        cancel_button.setOnClickListener {
            hideWithAnimation()
        }
        top_blank_wrap.setOnClickListener {
            hideWithAnimation()
        }

        addFragment()
    }

    /**
     * infoType 1 picks the pay title; any other type, or null info, picks the wxapp title.
     */
    private fun getTitleText(): String {
        val info = mParam.livingSalesInfo
        return if(info != null && info.infoType == 1){
            ResUtil.getString(R.string.cloud_live_sales_list_title_pay)
        }else{
            ResUtil.getString(R.string.cloud_live_sales_list_title_wxapp)
        }
    }

    private fun addFragment(){
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is built from the same Param object and targets fragment_container.
        transaction.replace(
            R.id.fragment_container, CloudLiveSalesListFragment(mParam)
        )
        transaction.commit()
    }

    override fun onBackPressed() {
        hideWithAnimation()
    }

    // Slides the panel up from the given distance while fading it in
    private fun slideIn(view: View?, distance: Float) {
        if (view == null) {
            return
        }
        // The translation ends dip2px(20f) below the layout position rather than at zero, while
        // alpha rises from 0 to 1; both run together over showDuration with deceleration.
        val animSet =
            AnimationSet(true).apply {
                addAnimation(
                    TranslateAnimation(
                        Animation.ABSOLUTE,
                        0f,
                        Animation.ABSOLUTE,
                        0f,
                        Animation.ABSOLUTE,
                        distance,
                        Animation.ABSOLUTE,
                        ResUtil.dip2px(20f).toFloat()
                    )
                )
                addAnimation(
                    AlphaAnimation(0f, 1f)
                )
                interpolator =
                    DecelerateInterpolator()

                duration = showDuration.toLong()
                isFillEnabled =
                    true

                setAnimationListener(EmptyAnimationListener())
            }
        view.startAnimation(animSet)
    }

    private fun hideWithAnimation() {
        if (isHiding) {
            return
        }
        // Slides the container down by its own height from wherever a drag left it, so
        // translationY 150 with height 800 animates from 150 to 950, while the whole root fades to
        // transparent.
        val animatorSet = AnimatorSet().apply {
            duration = hideDuration.toLong()
            playTogether(
                ObjectAnimator.ofFloat(
                    container, "translationY", container.translationY,
                    container.translationY + container.height
                ),
                ObjectAnimator.ofFloat(
                    root, "alpha", 1f, 0f
                )
            )
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isHiding = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    isHiding = false
                    // finish runs only once the animation ends, so the exit is seen before the
                    // activity closes.
                    finish()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        animatorSet.start()
    }

    /**
     * Arguments for the list. livingSalesInfo defaults to an empty message but may be null, which
     * hides the title.
     */
    class Param(
        var livingSalesInfo: GroupliveCgi.LivingSalesInfoInfo? = GroupliveCgi.LivingSalesInfoInfo(),
        var userType: Int = 0,
        var pushingCommodityId: Long = 0,
        var livingId: Long = 0,
        var isEnabled: Boolean = false,
    ) : AbsIntentParam() {

        companion object CREATOR : Parcelable.Creator<Param> {
            override fun createFromParcel(parcel: Parcel): Param {
                return Param(parcel)
            }

            override fun newArray(size: Int): Array<Param?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; isEnabled travels as an
         * int where 1 means true and any other value false.
         */
        constructor(parcel: Parcel) : this(
            ParcelUtils.readProto(parcel, GroupliveCgi.LivingSalesInfoInfo::class.java),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() == 1
        )

        /**
         * Any field added or reordered here must be mirrored in the Parcel constructor, or every
         * later field is read from the wrong position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            ParcelUtils.writeProto(dest, livingSalesInfo)
            dest.writeInt(userType)
            dest.writeLong(pushingCommodityId)
            dest.writeLong(livingId)
            dest.writeInt(if (isEnabled) 1 else 0)
        }
    }

    // Dragging the panel down dismisses it; dragging up springs it back
    inner class SlideTouchListener : View.OnTouchListener{

        private var startY = 0
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when(event.action){
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Only downward offsets move the panel, so dragging back above the start
                    // leaves it at its last downward offset.
                    val dy = event.rawY.toInt() - startY
                    if(dy > 0){
                        container.translationY = dy.toFloat()
                    }
                }
                // Trace: press at rawY 500 and drag to 620 (translationY 120); releasing at 620
                // gives dy 120 and dismisses. Drifting back to 480 before release gives dy -20,
                // which animates translationY back to 0. A release exactly at the start also
                // animates it back to 0.
                MotionEvent.ACTION_UP -> {
                    val dy = event.rawY.toInt() - startY
                    Logger.log("CloudLiveAudienceListActivity", "up dy:$dy")
                    if(dy > 0){
                        hideWithAnimation()
                    }else{
                        val animator = ObjectAnimator.ofFloat(container, "translationY", container.translationY, 0F)
                        animator.interpolator = AccelerateInterpolator()
                        animator.duration = showDuration.toLong()
                        animator.start()
                    }
                }
            }
            // Consuming every event, including ACTION_DOWN, keeps the MOVE and UP events of the
            // gesture coming to this listener.
            return true
        }
    }
}
