/*
 * Shows a bottom sheet for sending a live-session invite: the user sees a rendered share card, can
 * type a description, and then sends the request. initData decodes the LivingConfig from the
 * intent bytes. initView then slides the panel in, renders the card through buildShareBitmap and
 * wires the buttons. submitInvite builds a SalesInviteShareReq from liveConfig, the edit text and
 * selectedContactList, and on success finishes with RESULT_OK. The cancel, blank-area and drag
 * paths all move content_container's translationY and end in animateOut, whose end listener calls
 * finish.
 */
package com.tencent.wework.cloud_live.trtc

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.crec.wxwork.R

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.views.AlphaImageView
import com.tencent.wework.common.views.ConfigurableEditText
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.contact.model.ContactItem
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.setting.views.CommonItemView
import com.tencent.wework.statistics.SS

import kotlin.jvm.JvmStatic

import unnamed.Logger
import unnamed.StringUtils
import unnamed.TimeFormatter
import unnamed.ToastUtil
import unnamed.ViewUtils
import unnamed.ResUtil

/**
 * 云直播邀请分享页面
 * */
class CloudLiveInviteActivity : SuperActivity() {
    /**
     * Null when the intent or its byte extra is absent, so every reader falls back, for example
     * livingId ?: 0L.
     */
    private var liveConfig: GroupliveCgi.LivingConfig? = null
    /**
     * Both durations are in milliseconds: showDuration drives slide-in and drag snap-back, and
     * hideDuration drives slide-out.
     */
    private val showDuration = 200
    private val hideDuration = 200
    /**
     * Its size enables the confirm button and its order picks the name shown, while its department
     * entries become the request's party ids.
     */
    private val selectedContactList: ArrayList<ContactItem> = ArrayList()
    /**
     * When the ResUtil flag is off, every call here is a no-op.
     */
    private fun hideSoftInput() {
        if (ResUtil.isHideSoftInputEnabled) {
            ResUtil.hideSoftInput(this)
        }
    }

    /**
     * Every exit path reaches this, including the end of animateOut and a successful submit, so
     * the keyboard is hidden first.
     */
    override fun finish() {
        hideSoftInput()
        super.finish()
    }

    /**
     * parseFrom throws on malformed bytes and nothing here catches it; a missing extra or null
     * intent leaves liveConfig null.
     */
    override fun initData(bundle: Context?, bundle1: AttributeSet?) {
        super.initData(bundle, bundle1)
        liveConfig = if (intent != null) intent.getByteArrayExtra(EXTRA_INTENT_PB_DATA)?.run {
            GroupliveCgi.LivingConfig.parseFrom(this)
        } else null
    }

    override fun initView() {
        adjustSystemStatusBar(true, findViewById(R.id.root),
                ResUtil.getColor(R.color.cloud_live_sales_congif_entrance_light_mode_shadow), null)
        // Starts the slide-in before the card is built; the offset comes from the container's
        // measured height inside animateIn.
        animateIn(findViewById(R.id.content_container),ResUtil.getScreenHeight().toFloat())
        findViewById<LinearLayout>(R.id.content_container).setOnTouchListener(ContentTouchListener())
        findViewById<CommonItemView>(R.id.invite_choose_colleague).setBlackTitle(ResUtil.getString(R.string.cloud_live_tobe_invited_title))
        // On first entry the list is empty, so this disables confirm and shows the default chooser
        // title.
        updateColleagueInfo()
        findViewById<CommonItemView>(R.id.invite_choose_colleague).setBackgroundResource(R.drawable.bg_cloud_live_invite_card_cover)
        findViewById<CommonItemView>(R.id.invite_choose_colleague).setRightIconType(1)
        findViewById<CommonItemView>(R.id.invite_choose_colleague).setOnClickListener {
            SS.a(79505836, "streamer_click_button", liveConfig?.livingId ?: 0L, "1")
            chooseColleague()
        }
        // livingStatus 1 or 2 uses the over layout without a cover at 90x130 dp; any other value,
        // including a null config, uses the begin layout at 90x155 dp.
        val shareImg: BitmapDrawable?
        when {
            liveConfig?.livingStatus == 1 -> {
                shareImg = buildShareBitmap(false, R.layout.layout_live_invite_over)
                ViewUtils.setViewSize(findViewById<PhotoImageView>(R.id.invite_share_img),
                        ResUtil.dp2px(90f).toFloat(), ResUtil.dp2px(130f).toFloat())
                findViewById<PhotoImageView>(R.id.invite_share_img).setImageDrawable(shareImg)
            }
            liveConfig?.livingStatus == 2 -> {
                shareImg = buildShareBitmap(false, R.layout.layout_live_invite_over)
                ViewUtils.setViewSize(findViewById<PhotoImageView>(R.id.invite_share_img),
                        ResUtil.dp2px(90f).toFloat(), ResUtil.dp2px(130f).toFloat())
                findViewById<PhotoImageView>(R.id.invite_share_img).setImageDrawable(shareImg)
            }
            else -> {//直播开始
                shareImg = buildShareBitmap(true, R.layout.layout_live_invite_begin)
                ViewUtils.setViewSize(findViewById<PhotoImageView>(R.id.invite_share_img),
                        ResUtil.dp2px(90f).toFloat(), ResUtil.dp2px(155f).toFloat())
                findViewById<PhotoImageView>(R.id.invite_share_img).setImageDrawable(shareImg)
            }
        }

        // These taps only dismiss the keyboard; the container's drag listener returns false, so
        // its click still fires.
        findViewById<LinearLayout>(R.id.content_container).setOnClickListener { hideSoftInput() }
        findViewById<PhotoImageView>(R.id.invite_share_img).setOnClickListener { hideSoftInput() }
        findViewById<ConfigurableTextView>(R.id.selected_tips).setOnClickListener{hideSoftInput()}
        findViewById<AlphaImageView>(R.id.cancel_button).setOnClickListener {
            hideSoftInput()
            animateOut()
        }
        // Tapping the dimmed area above the panel dismisses the sheet the same way as cancel.
        findViewById<View>(R.id.top_blank_wrap).setOnClickListener {
            hideSoftInput()
            animateOut()
        }
        // The description only decides whether the SS.a call fires, and whitespace-only text
        // counts as empty through isBlank; submitInvite reads the field again itself.
        findViewById<ConfigurableTextView>(R.id.invite_confirm).setOnClickListener {
            hideSoftInput()
            val descEdit = findViewById<ConfigurableEditText>(R.id.desc_edit)
            val inputStr = if (descEdit != null && descEdit.text != null) descEdit.text.toString() else ""
            if (!inputStr.isBlank()) {
                SS.a(79505836, "streamer_enter_description", liveConfig?.livingId ?: 0L, "1")
            }
            submitInvite()
        }
    }

    /**
     * Sets the content view directly and hands back null instead of an inflated view.
     */
    override fun initLayout(layoutInflater: LayoutInflater?): View? {
        setContentView(R.layout.activity_cloud_live_invite_layout)
        return null
    }

    /**
     * Example: an empty list gives the default title and a disabled button; one contact named A
     * shows "A"; three contacts format the tips string with "A" and "3".
     */
    private fun updateColleagueInfo() {
        findViewById<ConfigurableTextView>(R.id.invite_confirm).isEnabled = selectedContactList.size > 0
        var rightText = ResUtil.getString(R.string.cloud_live_choose_colleague_title)
        if (selectedContactList.size > 0) {
            rightText = selectedContactList[0].realName
            if (selectedContactList.size != 1) {
                rightText = ResUtil.getString(R.string.cloud_live_colleague_choosed_tips, rightText, selectedContactList.size.toString())
            }
        }
        findViewById<CommonItemView>(R.id.invite_choose_colleague).setRightText(rightText)
    }

    private fun chooseColleague() {
    }

    /**
     * Inflates the layout off-screen at display size, fills title and time, then draws only
     * share_img_container into a bitmap. Start and end extras are multiplied by 1000 before
     * formatting. An endTime of 0 or less shows only the start time.
     */
    private fun buildShareBitmap(isNeedCover: Boolean, layoutId: Int): BitmapDrawable? {
        val dm = DisplayMetrics()
        (ResUtil.appContext.getSystemService(Context.WINDOW_SERVICE) as (WindowManager)).defaultDisplay.getMetrics(dm)
        val screenWidth = dm.widthPixels
        val screenHeight = dm.heightPixels
        val inflater = LayoutInflater.from(ResUtil.appContext)
        val v = inflater.inflate(layoutId, null, false)
        val intent = intent

        (v.findViewById(R.id.title_info) as TextView).text = StringUtils.fromUtf8Bytes(liveConfig?.theme)
        v.findViewById<TextView>(R.id.name_info)
        val timeDesc = v.findViewById<TextView>(R.id.time_info)
        if (intent != null) {
            val startTime = intent.getLongExtra(EXTRA_INTENT_START_TIME, 0L)
            val endTime = intent.getLongExtra(EXTRA_INTENT_END_TIME, 0L)
            if (endTime > 0) {
                timeDesc.text = TimeFormatter.formatTimeRange(startTime * 1000, endTime * 1000)
            } else {
                timeDesc.text = TimeFormatter.formatTime(startTime * 1000)
            }
        }
        if (isNeedCover) {
            val cover = v.findViewById<PhotoImageView>(com.tencent.R.id.cover)
        }
        val shareContainer = v.findViewById<RelativeLayout>(R.id.share_img_container)
        v.layout(0, 0, screenWidth, screenHeight)

        // Width is forced to the screen and height may grow up to it. The layout call that follows
        // is what gives share_img_container a real width and height.
        v.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        val widthShare = shareContainer.width
        val heightShare = shareContainer.height
        // createBitmap throws if either container dimension is zero. ARGB_8888 costs 4 bytes per
        // pixel, so a 900x1300 container takes about 4.7 MB.
        val bitmap = Bitmap.createBitmap(widthShare, heightShare, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Re-lays the container at its own origin so it draws at the bitmap's top-left instead of
        // at its offset in the parent.
        shareContainer.layout(0, 0, widthShare, heightShare)
        shareContainer.draw(canvas)
        return BitmapDrawable(bitmap)
    }


    private fun submitInvite() {
        val inviteShareReq = GroupliveCgi.SalesInviteShareReq()
        inviteShareReq.livingid = liveConfig?.livingId ?: 0L
        // The description is sent as UTF-8 bytes, and an empty field gives an empty array.
        inviteShareReq.desc = StringUtils.toUtf8Bytes(findViewById<ConfigurableEditText>(R.id.desc_edit).text.toString())

        // Only contacts with a non-null department contribute remote ids; with an empty list
        // partyidList keeps its default.
        if (selectedContactList.isNotEmpty()) {
            val userFilter = selectedContactList.filter { it.user != null }
            val deptFilter = selectedContactList.filter { it.department != null }
            val deptApply = deptFilter.map { it.department.remoteId }
            inviteShareReq.partyidList = deptApply.toLongArray()
        }

        // A nonzero resultCode shows the failure toast and leaves the sheet open for another try.
        // Success sets RESULT_OK and calls finish directly, with no slide-out.
        GroupLiveService.getGroupLiveService().InviteShareGroupLiveSales(inviteShareReq, object : GroupLiveService.IInviteShareRspCallback {
            override fun onResult(resultCode: Int, nResultType: Int, strFailInfo: String?, inviteShareRsp: GroupliveCgi.SalesInviteShareRsp?) {
                if (resultCode != 0) {
                    ToastUtil.show(R.string.cloud_live_invite_failed_tips, 0)
                   return
                }
                SS.a(79505836, "streamer_succ", liveConfig?.livingId ?: 0L, "1")
                ToastUtil.show(R.string.cloud_live_invite_success_tips, 0)
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

    }

    override fun onBackPressed() {
        animateOut()
    }

    /**
     * Places the panel one natural height below its resting translationY and animates back while
     * the top area fades from 0 to 1. measure(0, 0) passes UNSPECIFIED for both axes. Example:
     * height 600 at rest 0 moves from 600 to 0.
     */
    private fun animateIn(mainView: View?, screenHeight: Float) {
        if (mainView == null) {
            return
        }
        findViewById<LinearLayout>(R.id.content_container).measure(0, 0)
        val animator = ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.content_container), "translationY", findViewById<LinearLayout>(R.id.content_container).translationY + findViewById<LinearLayout>(R.id.content_container).measuredHeight,
                findViewById<LinearLayout>(R.id.content_container).translationY)
        val alphaAnimator = ObjectAnimator.ofFloat(findViewById<View>(R.id.top_blank_wrap), "alpha", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator, alphaAnimator)
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.duration = showDuration.toLong()
        animatorSet.start()
    }

    /**
     * Blocks repeated slide-outs; set when the animation starts and cleared just before finish.
     */
    private var isExiting = false
    private fun animateOut() {
        if (isExiting) {
            return;
        }
        val animatorSet = AnimatorSet()
        // Starts from the current translationY, which may come from a drag. Example: dragged to
        // 150 with height 600, it animates from 150 to 750.
        val animator = ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.content_container), "translationY", findViewById<LinearLayout>(R.id.content_container).translationY,
                findViewById<LinearLayout>(R.id.content_container).translationY + findViewById<LinearLayout>(R.id.content_container).height)
        val alphaAnimator = ObjectAnimator.ofFloat(findViewById<View>(R.id.top_blank_wrap), "alpha", 1f, 0f)
        animatorSet.duration = hideDuration.toLong()
        animatorSet.playTogether(animator, alphaAnimator)
        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isExiting = false
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                isExiting = true
            }
        })
        animatorSet.start()
    }

    /**
     * Drag-to-dismiss on the panel. Down records rawY, move follows only downward motion, and up
     * decides between dismissing and snapping back. Example: down at 400, move to 520 gives
     * translationY 120, and lifting there gives dis 120, so animateOut runs. It returns false, so
     * the touch is not consumed.
     */
    inner class ContentTouchListener : View.OnTouchListener {
        private var startY = 0
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY.toInt()
                }
                MotionEvent.ACTION_UP -> {
                    val dis = event.rawY.toInt() - startY
                    Logger.log("CloudLiveAudienceListActivity", "up dy:" + dis)
                    // Any downward net movement dismisses; zero leaves the panel where it is.
                    if (dis > 0) {
                        animateOut()
                    } else if (dis < 0) {
                        // An upward net release returns the panel to 0 over showDuration.
                        val animator = ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.content_container), "translationY",
                                findViewById<LinearLayout>(R.id.content_container).translationY, 0f)
                        animator.interpolator = AccelerateInterpolator()
                        animator.duration = showDuration.toLong()
                        animator.start()
                    }
                }
                // Upward motion is ignored here, so the panel never rises above its resting spot
                // while dragging.
                MotionEvent.ACTION_MOVE -> {
                    val dis = event.rawY.toInt() - startY
                    if (dis > 0) {
                        findViewById<LinearLayout>(R.id.content_container).translationY = dis.toFloat()
                    }
                }
            }
            return false
        }
    }


    /**
     * Extra keys shared by newIntent and the readers in initData and buildShareBitmap.
     */
    companion object {
        private const val EXTRA_INTENT_PB_DATA = "extra_intent_pb_data"
        private const val EXTRA_INTENT_START_TIME = "extra_intent_start_time"
        private const val EXTRA_INTENT_END_TIME = "extra_intent_end_time"
        private const val EXTRA_INTENT_LIVE_COVER_URL = "extra_intent_live_cover_url"

        @JvmStatic
        fun newIntent(context: Context?, livingConfig: GroupliveCgi.LivingConfig?, startTime: Long, endTime: Long, liveCoverUrl: String): Intent {
            val intent = Intent(context, CloudLiveInviteActivity::class.java)
            intent.putExtra(EXTRA_INTENT_PB_DATA, MessageNano.toByteArray(livingConfig))
            intent.putExtra(EXTRA_INTENT_START_TIME, startTime)
            intent.putExtra(EXTRA_INTENT_END_TIME, endTime)
            intent.putExtra(EXTRA_INTENT_LIVE_COVER_URL, liveCoverUrl)
            return intent
        }
    }
}
