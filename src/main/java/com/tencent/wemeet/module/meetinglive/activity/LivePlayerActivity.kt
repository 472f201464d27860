/*
 * Runs the live-stream watching screen, switching its layout between a portrait view (pager, tabs,
 * title bar) and a full-screen landscape view with a scrolling chat overlay and its own input box.
 * Physical rotation arrives through OrientationWatchDog.onOrientationListener, and manual toggles
 * go through toggleOrientation, which sets requestedOrientation. The system then calls
 * onConfigurationChanged, which drives applyScreenMode and tells LivePlayerController and
 * LivePlayerView about the new mode. LivePlayerController is shared state: it owns the chat list,
 * the chat input view and keyboard notifications, and this activity registers as its chat listener
 * in onCreateSafely and unregisters in onDestroy. Every view access goes through binding, which is
 * read from mLivePlayerView, so setLivePlayerView must run before any binding use.
 */
package com.tencent.wemeet.module.meetinglive.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.wemeet.ktextensions.OnSoftInputChangedListener
import com.tencent.wemeet.ktextensions.addSoftInputKeyboardListener
import com.tencent.wemeet.ktextensions.getContentViewInvisibleHeight
import com.tencent.wemeet.ktextensions.removeSoftInputKeyboardListener
import com.tencent.wemeet.ktextensions.setStatusBarColor
import com.tencent.wemeet.module.meetinglive.R
import com.tencent.wemeet.module.meetinglive.view.LivePlayerView
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.live.LivePlayerController
import com.tencent.wemeet.sdk.meeting.premeeting.liveplayer.OrientationWatchDog
import com.tencent.wemeet.sdk.util.BarUtil
import com.tencent.wemeet.sdk.util.DeviceUtil
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.KeyboardUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.BaseInputFilter
import com.tencent.wemeet.sdk.view.MaxCharLengthInputFilter

import java.lang.ref.WeakReference

import kotlin.text.toIntOrNull
import kotlin.text.trim

import unnamed.PlayerUiHelper
import unnamed.VideoRenderHelper
import unnamed.LandChatAdapter
import unnamed.LivePlayerActivityBinding

/**
 * Implements three callback interfaces: orientation reports from the watchdog, chat updates from
 * LivePlayerController, and soft-keyboard height changes; layoutId is handed to BaseActivity
 * through getLayoutId.
 */
class LivePlayerActivity constructor(
    private val layoutId: Int = R.layout.wm_meeting_live_activity
) : BaseActivity(), OrientationWatchDog.OnOrientationListener, LivePlayerController.ChatListener,
    OnSoftInputChangedListener {
    /*** 播放器View */
    private lateinit var mLivePlayerView: LivePlayerView

    /**
     * True while the soft keyboard is up for chat input; updateTitleVisibility leaves title bars
     * alone while it is set, so they do not toggle under the keyboard.
     */
    private var mIsFocus: Boolean = false
    /**
     * Set only by applyScreenMode (1 is landscape, 0 is portrait); it tells which layout is
     * showing now, whereas orientation holds the last physical orientation the watchdog reported.
     */
    private var isLandScreen = false
    private var landChatAdapter: LandChatAdapter? = null
    private var mMeetingId: String? = null
    /**
     * Last value passed to onOrientationChange; toggleOrientation and isOrientationMatched compare
     * it against requestedOrientation.
     */
    private var orientation = OrientationWatchDog.PORT
    private var discussionTxt = ""
    private var screenOrientationLand: Boolean = false
    /**
     * Checked by the delayed task in screenChange so a callback that fires after onDestroy does
     * not change orientation; onStart sets it back to false.
     */
    private var isActivityDestroy = false
    /**
     * Portrait video height for a 16:9 frame at full screen width, using integer division, e.g.
     * width 1080 gives 1080*9/16 = 607; mode 0 of applyScreenMode restores this height.
     */
    private val videoHeight: Int = DeviceUtil.getScreenWidthPixel() * 9 / 16
    private val editTextHeight = DisplayUtil.dip2px(60f)
    /**
     * Lazy, so it is first read from mLivePlayerView on first use; if mLivePlayerView is not
     * assigned yet, that read throws instead of caching anything.
     */
    private val binding: LivePlayerActivityBinding by lazy {
        mLivePlayerView.binding
    }

    /**
     * The chat list uses a reversed LinearLayoutManager (see setupLandChat), so position 0 sits at
     * the bottom edge and scrolling there keeps the newest entry in view.
     */
    override fun onChatListUpdate() {
        landChatAdapter?.notifyData()
        binding.landLayout.landChatList.scrollToPosition(0)
    }

    override fun onEditTextInput(string: String) {
        binding.landLayout.landChatEdt.setText(string)
    }

    /**
     * When input is disabled, the hint moves to a read-only text view instead of the edit field;
     * setupLandChat gives that view LinkMovementMethod so spans in the hint can be tapped.
     */
    override fun onEditTextUpdate(enable: Boolean, hint: SpannableStringBuilder) {
        binding.landLayout.landChatEdt.isEnabled = enable
        binding.landLayout.landSendBtn.isEnabled = enable
        if (enable) {
            binding.landLayout.landChatEdt.visibility = View.VISIBLE
            binding.landLayout.landChatTxt.visibility = View.GONE
            binding.landLayout.landChatEdt.hint = hint
        } else {
            binding.landLayout.landChatTxt.visibility = View.VISIBLE
            binding.landLayout.landChatEdt.visibility = View.GONE
            binding.landLayout.landChatTxt.text = hint
        }

    }

    /**
     * Waits 500 ms and then hands rotation back to the sensor, but only if auto-rotate is on and
     * needsOrientationChange allowed it; the isActivityDestroy check skips the work if the
     * activity was destroyed during the delay.
     */
    override fun screenChange(isLand: Boolean) {
        screenOrientationLand = isLand
        if (needsOrientationChange()) {
            AppGlobals.postDelay(500) {
                if (isActivityDestroy) {
                    return@postDelay
                }
                if (isAutoRotateOn()) {
                    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                }
            }
        }
    }

    /**
     * 停止播放
     */
    fun stopPlayback() {
        mLivePlayerView.stop()
    }

    /**
     * 处理Intent中传递的参数
     */
    fun handleIntent(intent: Intent) {
        // A missing id or the id "0" stops handling at once, so neither controller nor view gets
        // meeting info.
        mMeetingId = intent.getStringExtra("meeting_id")
        if (mMeetingId == null || mMeetingId == "0") {
            return
        }
        val bundle = intent.extras
        // A missing "type" extra becomes the string "null", which toIntOrNull turns into null, so
        // the from_type branch is used; e.g. type "3" gives liveType 3, while type absent and
        // from_type 5 gives 5.
        val liveType = bundle?.get("type").toString().toIntOrNull()
        val fromType = intent.getLongExtra("from_type", 0).toInt()
        // The "type" extra wins over from_type; if neither is usable (no type and from_type 0),
        // meeting info is left unchanged.
        if (liveType != null) {
            LivePlayerController.setMeetingInfo(mMeetingId!!, liveType)
            mLivePlayerView.setMeetingInfo(mMeetingId!!, liveType)
        } else if (fromType != 0) {
            LivePlayerController.setMeetingInfo(mMeetingId!!, fromType)
            mLivePlayerView.setMeetingInfo(mMeetingId!!, fromType)
        }
    }

    /**
     * 重新加载一个会议直播
     */
    fun reloadMeeting(meetingId: String, cspaceId: Int) {
        mMeetingId = meetingId
        // Clears the old meeting's chat before reload so its messages do not show in the new
        // meeting's list.
        LivePlayerController.clearChatList()
        LivePlayerController.reload(meetingId, cspaceId)
    }

    fun updateKeyboardLayout(orientation: Int) {
        // A positive invisible height means the keyboard is covering part of the content;
        // landscape pads the bottom bar up by that height and hides the title, while portrait
        // passes the height to the controller.
        val height = getContentViewInvisibleHeight(this)
        if (height > 0) {
            mIsFocus = true
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.landLayout.landBottomLayout.setPadding(0, 0, 0, height)
                binding.landLayout.landTitleLayout.visibility = View.GONE
            } else {
                LivePlayerController.notifySoftKeyboard(true, height)
            }

        } else {
            binding.landLayout.landTitleLayout.visibility = View.VISIBLE
            LivePlayerController.actionEndEditTextField()
            mIsFocus = false
            binding.landLayout.landBottomLayout.setPadding(0, 0, 0, 0)
            LivePlayerController.notifySoftKeyboard(false, 0)
        }
    }

    /**
     * 分享会议直播
     */
    fun shareLive() {
        // Share runs only for a real meeting id: null, empty or "0" do nothing.
        if (!this.mMeetingId.isNullOrEmpty() && this.mMeetingId != "0") {
            val params = Variant.newMap()
            val args = Variant.newMap()
            args.set("is_live_share", true)
            params.set("meeting_id", this.mMeetingId!!)
            args.set("meeting_item", params)
            args.set("is_land_screen", isLandScreen)
            mLivePlayerView.share(args)
        }
    }

    /**
     * 显示观看人数
     */
    fun showLiveContent() {
        binding.livePeopleTxt.visibility = View.VISIBLE
        binding.landLayout.landPeopleTxt.visibility = View.VISIBLE
    }

    /**
     * 显示loading
     */
    fun showLoading() {
        binding.readyLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.liveLoadingBtn.visibility = View.VISIBLE
        // Starts the spinner with a linear interpolator so it turns at a steady speed; hideLoading
        // must clear the animation, because hiding the view alone leaves it attached.
        val rotateAnim =
            AnimationUtils.loadAnimation(this, R.anim.wm_live_player_progressbar)
        val lin = LinearInterpolator()
        rotateAnim.interpolator = lin
        binding.liveLoadingBtn.startAnimation(rotateAnim)
    }

    /**
     * 移除loading
     */
    fun hideLoading() {
        binding.liveLoadingBtn.clearAnimation()
        binding.liveLoadingBtn.visibility = View.GONE
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun toggleOrientation() {
        mLivePlayerView.hideControls()
        // With auto-rotate on, the watchdog lock flag is set and its history cleared before a
        // manual switch, so the sensor does not instantly undo the user's choice.
        if (getAutoRotateSetting() != 0) {
            OrientationWatchDog.mIsStartLock = true
            OrientationWatchDog.clear()
        }
        // Each branch records the orientation being left via addChangeList and requests the other
        // layout based on isLandScreen; only REVERTLAND with a portrait layout asks for reverse
        // landscape, matching how the device is held.
        when (orientation) {
            OrientationWatchDog.PORT -> {
                if (!isLandScreen) {
                    OrientationWatchDog.addChangeList(OrientationWatchDog.PORT)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    OrientationWatchDog.addChangeList(OrientationWatchDog.LAND)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
            OrientationWatchDog.LAND -> {
                if (isLandScreen) {
                    OrientationWatchDog.addChangeList(OrientationWatchDog.PORT)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    OrientationWatchDog.addChangeList(OrientationWatchDog.LAND)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
            OrientationWatchDog.REVERTLAND -> {
                if (isLandScreen) {
                    OrientationWatchDog.addChangeList(OrientationWatchDog.PORT)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    OrientationWatchDog.addChangeList(OrientationWatchDog.LAND)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                }
            }
            else -> {
                if (isLandScreen) {
                    OrientationWatchDog.addChangeList(OrientationWatchDog.PORT)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    OrientationWatchDog.addChangeList(OrientationWatchDog.LAND)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
        }
        // If the requested orientation does not match the watchdog's last reading and auto-rotate
        // is on, the screen is locked in its current orientation; screenChange later returns
        // control to the sensor.
        if (!isOrientationMatched() && isAutoRotateOn()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }
    }

    fun getViewBinding(): LivePlayerActivityBinding {
        return binding
    }

    fun setAudienceText(audience: String) {
        binding.livePeopleTxt.text = audience
        binding.landLayout.landPeopleTxt.text = audience
    }

    /**
     * Reads the system auto-rotate flag; any exception is logged and leaves result at 0, so a
     * failed read counts as auto-rotate off.
     */
    fun getAutoRotateSetting(): Int {
        var result = 0
        try {
            result = Settings.System.getInt(
                contentResolver,
                Settings.System.ACCELEROMETER_ROTATION
            )
        } catch (e: Exception) {
            LoggerHolder.log(3, LogTag.DEFAULT.name, e.message, null, "unknown_file", "unknown_method", 0)
        }
        return result
    }


    fun updateTitleVisibility(isAutoReverse: Boolean) {
        // The title bars are left alone while the keyboard is focused.
        if (mIsFocus) {
            return
        }
        // The helper is called only when the bar's state and isAutoReverse differ: a hidden bar
        // proceeds only with false, a visible bar only with true; other calls return early.
        if (isLandScreen) {
            if (binding.landLayout.landTitleLayout.visibility == View.GONE) {
                if (isAutoReverse) {
                    return
                }
            } else {
                if (!isAutoReverse) {
                    return
                }
            }
            updateLandTitle(isAutoReverse)
        } else {
            if (binding.livePlayerTitle.visibility == View.GONE) {
                if (isAutoReverse) {
                    return
                }
            } else {
                if (!isAutoReverse) {
                    return
                }
            }
            PlayerUiHelper.toggleTitleBar(
                binding.livePlayerTitle,
                binding.bgPortVideoBottom,
                isAutoReverse
            )
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun disableDanmaku() {
        binding.landLayout.landChatList.visibility = View.GONE
        binding.landLayout.landDanmakuBtn.setImageDrawable(resources.getDrawable(R.drawable.wm_icon_danmaku_disable))
        binding.landLayout.landSendBtn.visibility = View.GONE
        binding.landLayout.landInputLayout.visibility = View.GONE
    }

    fun updateLandTitle(isAutoReverse: Boolean) {
        PlayerUiHelper.toggleLandTitle(
            binding.landLayout.landTitleLayout,
            binding.landLayout.landBottomLayout,
            binding.landLayout.landBottomBgImg,
            isAutoReverse
        )
    }

    fun setLivePlayerView(livePlayerView: LivePlayerView) {
        mLivePlayerView = livePlayerView
    }

    fun setStateText(state: String) {
        binding.livePlayingTxt.text = state
        binding.livePlayerStateTxt.text = state
        binding.livePlayingLayout.visibility = View.VISIBLE
    }

    /**
     * Must run before OrientationWatchDog.startWatch so reports reach this activity; a
     * WeakReference is used so the watchdog holds no strong reference to the activity.
     */
    fun setupOrientationWatchDog() {
        OrientationWatchDog.context = WeakReference(this)
        OrientationWatchDog.onOrientationListener = this
    }

    /**
     * Called from onPause; in portrait it closes the keyboard and resets the controller's edit
     * state at once, because the keyboard-height listener is not removed until onStop.
     */
    fun hideKeyboardIfPortrait() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            KeyboardUtil.hideSoftInput(this)
            LivePlayerController.actionEndEditTextField()
            mIsFocus = false
            LivePlayerController.notifySoftKeyboard(false, 0)
        }
    }

    fun isAutoRotateOn(): Boolean {
        return getAutoRotateSetting() != 0
    }

    fun setPlaceholderVisibility(visibility: Int) {
        binding.readyLayout.visibility = visibility
    }

    /**
     * True only when the watchdog's last orientation equals the requested one; an unknown
     * orientation value always counts as no match.
     */
    fun isOrientationMatched(): Boolean {
        if (orientation == OrientationWatchDog.PORT) {
            return requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        if (orientation == OrientationWatchDog.LAND) {
            return requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        return if (orientation == OrientationWatchDog.REVERTLAND) {
            requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        } else false
    }

    fun setSubtitleText(subtitle: String) {
        binding.subjectTitle.text = subtitle
        binding.allSubTitle.text = subtitle
        binding.landLayout.landSubTitle.text = subtitle
    }

    /**
     * Auto-rotate off means never; a locked screen defers to the watchdog's
     * ifNeedChangeOrientation, and any other requested orientation means yes.
     */
    fun needsOrientationChange(): Boolean {
        if (!isAutoRotateOn()) {
            return false
        }
        return if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LOCKED) {
            OrientationWatchDog.ifNeedChangeOrientation()
        } else true
    }

    fun setTitleTexts(str: String?, str1: String?) {
        binding.errorText.text = str
        binding.errorRetry.text = str1
    }

    /**
     * 触摸点是否在view的纵向范围之外，view为空时返回false
     */
    fun isTouchOutside(view: View?, event: MotionEvent): Boolean {
        // Only the vertical span is checked: a touch anywhere across the width but between the
        // view's top and bottom counts as inside; e.g. top 1500 and height 200 means rawY 1600 is
        // inside, while 1500 and 1700 are outside because the bounds are exclusive.
        if (view != null) {
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            val y = location[1]
            val bottom = y + view.height
            if (event.rawY > y && event.rawY < bottom) {
                return false
            }
            return true
        }
        return false
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun applyScreenMode(mode: Int) {
        val switchScreen = findViewById<View>(R.id.switchScreen)
        val landLayout = findViewById<View>(R.id.landLayout)
        when (mode) {
            4 -> {
                binding.errorLayout.visibility = View.VISIBLE
            }
            3 -> {
                binding.readyLayout.visibility = View.VISIBLE
                binding.livePeopleTxt.visibility = View.GONE
                binding.landLayout.landPeopleTxt.visibility = View.GONE
                binding.livePlayingLayout.visibility = View.GONE
                binding.livePlayerStateImg.setImageDrawable(resources.getDrawable(R.drawable.wm_icon_live_end))
                disableDanmaku()
            }
            2 -> {
                binding.readyLayout.visibility = View.VISIBLE
                binding.livePeopleTxt.visibility = View.GONE
                binding.landLayout.landPeopleTxt.visibility = View.GONE
                binding.livePlayingLayout.visibility = View.GONE
                binding.livePlayerStateImg.setImageDrawable(resources.getDrawable(R.drawable.wm_icon_live_ready))
                disableDanmaku()
            }
            1 -> {
                BarUtil.setStatusBarVisibility(this, false)
                isLandScreen = true
                binding.viewPager.visibility = View.GONE
                binding.tableLayout.visibility = View.GONE
                binding.livePlayStateLayout.visibility = View.GONE
                binding.switchScreen.visibility = View.GONE
                landLayout.visibility = View.VISIBLE
                binding.landLayout.landTitleLayout.visibility = View.VISIBLE
                binding.landLayout.landSendBtn.visibility = View.VISIBLE
                binding.landLayout.landChatEdt.visibility = View.VISIBLE
                binding.landLayout.landPlayingLayout.visibility = View.VISIBLE
                binding.landLayout.landInputLayout.visibility = View.VISIBLE
                binding.landLayout.landDanmakuBtn.visibility = View.VISIBLE
                binding.livePlayerTitle.visibility = View.GONE
                binding.leavePlayerBtn.visibility = View.GONE
                binding.bgPortVideoBottom.visibility = View.GONE
                binding.statusBar.visibility = View.GONE
                // The shared chat view's draft moves into the landscape edit box here, and mode 0
                // writes it back, so typed text survives a rotation in either direction.
                LivePlayerController.liveChatInterfaceView?.let {
                    binding.landLayout.landChatEdt.setText(it.editInputText)
                }
                // The click handler is replaced on every mode change, so the video view only ever
                // has the current mode's handler.
                binding.videoView.setOnClickListener {
                    onLandSwitchClick(it)
                }
                // In landscape both the container and the video fill the screen; mode 0 restores
                // the 16:9 height, so these two assignments must stay paired.
                binding.videoViewLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.videoView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            0 -> {
                BarUtil.setStatusBarVisibility(this, true)
                isLandScreen = false
                binding.viewPager.visibility = View.VISIBLE
                binding.statusBar.visibility = View.VISIBLE
                binding.tableLayout.visibility = View.VISIBLE
                binding.livePlayStateLayout.visibility = View.VISIBLE
                switchScreen.visibility = View.VISIBLE
                binding.livePlayerTitle.visibility = View.VISIBLE
                binding.leavePlayerBtn.visibility = View.VISIBLE
                landLayout.visibility = View.GONE
                binding.bgPortVideoBottom.visibility = View.VISIBLE

                LivePlayerController.liveChatInterfaceView?.let {
                    it.editInputText = binding.landLayout.landChatEdt.text.toString()
                }

                binding.videoView.setOnClickListener {
                    onPortSwitchClick(it)
                }
                binding.videoViewLayout.layoutParams.height = videoHeight
                binding.videoView.layoutParams.height = videoHeight

            }
        }

    }

    /**
     * Closes the keyboard when a touch lands vertically outside the active input area (landscape
     * box or portrait chat edit layout), then always passes the event to super so taps still reach
     * views.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (isLandScreen) {
            if (isTouchOutside(binding.landLayout.landInputLayout, event)) {
                if (KeyboardUtil.isSoftInputVisible(this)) {
                    KeyboardUtil.hideSoftInput(this)
                }
            }
        } else {
            if (isTouchOutside(LivePlayerController.liveChatInterfaceView?.editLayout, event)) {
                if (KeyboardUtil.isSoftInputVisible(this)) {
                    KeyboardUtil.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    fun setCurrentPage(index: Int) {
        binding.viewPager.currentItem = index
    }

    override fun isShowSoftKeyboard(isShow: Boolean, height: Int) {
        // Orientation value 2 skips the adjustment entirely.
        if (orientation != 2) {
            val layoutParams = binding.viewPager.layoutParams as RelativeLayout.LayoutParams
            // 软键盘遮挡过多时，改变ViewPager的相对位置
            val isCovered = height > binding.viewPager.height - editTextHeight
            if (isShow && isCovered) {
                layoutParams.addRule(RelativeLayout.BELOW, R.id.livePlayStateLayout)
            } else {
                layoutParams.addRule(RelativeLayout.BELOW, R.id.tableLayout)
            }
            binding.viewPager.layoutParams = layoutParams
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupLandChat() {
        // The adapter wraps the controller's chat list directly, so onChatListUpdate only needs
        // notifyData rather than a new list.
        landChatAdapter = LandChatAdapter(LivePlayerController.getChatList(), this)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        binding.landLayout.landChatList.layoutManager = layoutManager
        binding.landLayout.landChatList.adapter = landChatAdapter
        binding.landLayout.landChatList.isClickable = false
        // Every touch event on the chat overlay may switch the stream, gated by isClickAllowed;
        // returning the list's own onTouchEvent result keeps scrolling working.
        binding.landLayout.landChatList.setOnTouchListener { _, event ->
            if (PlayerUiHelper.isClickAllowed()) {
                mLivePlayerView.switchStream()
            }
            return@setOnTouchListener binding.landLayout.landChatList.onTouchEvent(event)
        }
        // The trimmed text is sent through the shared chat view, then the box is cleared; if no
        // chat view exists, the message is dropped but the box is still emptied.
        binding.landLayout.landSendBtn.setOnClickListener {
            LivePlayerController.hideEditText(this)
            LivePlayerController.liveChatInterfaceView?.sendMessageWithLogin(
                binding.landLayout.landChatEdt.text.toString().trim()
            )
            binding.landLayout.landChatEdt.setText("")
        }
        binding.landLayout.landChatTxt.movementMethod = LinkMovementMethod.getInstance()
        binding.landLayout.landDanmakuBtn.setOnClickListener {
            // Chat visibility is the on/off state: the click flips it and tells the chat view
            // before updating the icon and views.
            val enableDanmaku = binding.landLayout.landChatList.visibility !=
                    View.VISIBLE
            LivePlayerController.liveChatInterfaceView?.enableWatchLiveChat(enableDanmaku)
            setDanmakuEnabled(enableDanmaku)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setDanmakuEnabled(enabled: Boolean) {
        if (enabled) {
            binding.landLayout.landDanmakuBtn.setImageDrawable(resources.getDrawable(R.drawable.wm_icon_danmaku_enable))
            binding.landLayout.landChatList.visibility = View.VISIBLE
            binding.landLayout.landSendBtn.visibility = View.VISIBLE
            binding.landLayout.landInputLayout.visibility = View.VISIBLE
        } else {
            binding.landLayout.landDanmakuBtn.setImageDrawable(resources.getDrawable(R.drawable.wm_icon_danmaku_disable))
            binding.landLayout.landChatList.visibility = View.GONE
            binding.landLayout.landSendBtn.visibility = View.GONE
            binding.landLayout.landInputLayout.visibility = View.GONE
        }
        // Runs on both enable and disable, so the controller is told about every toggle, including
        // ones from the danmaku button.
        LivePlayerController.actionBulletButton()
    }


    private fun onPlayerClick(view: View) {
        mLivePlayerView.togglePlay()
    }

    private fun onFullscreenClick(view: View) {
        toggleOrientation()
    }

    private fun onSwitchClick(view: View) {
        if (PlayerUiHelper.isClickAllowed()) {
            mLivePlayerView.switchStream()
        }
    }

    private fun onRefreshClick(view: View) {
        getViewBinding().videoViewLayout.refresh()
    }

    private fun onLandFullscreenClick(view: View) {
        this.toggleOrientation()
    }

    private fun onLandPlayerClick(view: View) {
        this.toggleOrientation()
    }

    private fun onBackClick(view: View) {
        stopPlayback()
    }

    private fun onLandBackClick(view: View) {
        stopPlayback()
    }

    private fun onShareClick(view: View) {
        shareLive()
    }

    private fun onLandShareClick(view: View) {
        shareLive()
    }

    private fun onShowBottomClick(view: View) {
        binding.allSubTitle.visibility = View.VISIBLE
    }

    private fun onHideBottomClick(view: View) {
        binding.allSubTitle.visibility = View.GONE
    }

    private fun onLandSwitchClick(view: View) {
        if (PlayerUiHelper.isClickAllowed()) {
            mLivePlayerView.switchStream()
        }
    }

    private fun onPortSwitchClick(view: View) {
        if (PlayerUiHelper.isClickAllowed()) {
            mLivePlayerView.switchStream()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Does nothing until app common state is loaded; onCreateSafely returns early in that
        // case, so views and listeners are not ready.
        if (!isAppCommonLoaded) {
            return
        }
        PlayerUiHelper.reset()
        KeyboardUtil.hideSoftInput(this)
        // The layout is switched first, then the chat view and player are told the new mode;
        // landscape sends 2 and portrait sends 1 to both.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyScreenMode(1)
            LivePlayerController.liveChatInterfaceView?.watchLiveRoomOrientationChanged(2)
            mLivePlayerView.setScreenMode(2)
        } else {
            applyScreenMode(0)
            LivePlayerController.liveChatInterfaceView?.watchLiveRoomOrientationChanged(1)
            mLivePlayerView.setScreenMode(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (!isAppCommonLoaded) {
            return
        }
        // Marks the activity dead before cleanup so a delayed task from screenChange stops; the
        // watchdog is stopped and this listener removed from the controller.
        isActivityDestroy = true
        OrientationWatchDog.stopWatch()
        PlayerUiHelper.reset()
        LivePlayerController.clearChatList()
        LivePlayerController.removeChatListListener(this)
        LivePlayerController.removeView()
    }

    override fun onPause() {
        super.onPause()
        if (!isAppCommonLoaded) {
            return
        }
        hideKeyboardIfPortrait()
    }

    override fun onStop() {
        super.onStop()
        if (!isAppCommonLoaded) {
            return
        }
        // Pairs with the listener added in onStart.
        removeSoftInputKeyboardListener(this, this)
    }

    override fun onStart() {
        super.onStart()
        // Cleared again because onStart can follow onStop, not just a fresh create.
        isActivityDestroy = false
        addSoftInputKeyboardListener(this, this)
    }

    override fun onOrientationChange(orientation: Int) {
        this.orientation = orientation
    }

    override fun onSoftKeyboardHeightChanged(height: Int) {
        // Reads the current orientation, not a stored value, so padding follows the layout on
        // screen.
        updateKeyboardLayout(resources.configuration.orientation)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onBackPressed() {
        // In landscape, Back returns to portrait; in portrait it acts as a click on
        // leavePlayerBtn.
        if (isLandScreen) {
            this.toggleOrientation()
        } else {
            binding.leavePlayerBtn.performClick()
        }
    }

    override fun getLayoutId() = layoutId

    override fun onCreateSafely(savedInstanceState: Bundle?) {
        super.onCreateSafely(savedInstanceState)

        if (!isAppCommonLoaded) {
            return
        }

        // When auto-rotate is on, the screen starts locked, so rotation only changes once
        // screenChange or toggleOrientation allows it.
        if (getAutoRotateSetting() != 0) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }
        setStatusBarColor(this@LivePlayerActivity, android.R.color.transparent)

        // The watchdog is wired before startWatch, and applyScreenMode(0) sets the portrait layout
        // before the player and chat are attached.
        setupOrientationWatchDog()
        BarUtil.setStatusBarLightStatus(this, true)
        OrientationWatchDog.startWatch()
        applyScreenMode(0)
        // Setup order: render helper, player registration, then this activity as chat listener,
        // before setupLandChat builds the adapter over the controller's list.
        VideoRenderHelper.attach(this, binding.videoView)
        LivePlayerController.initLivePlayerView(mLivePlayerView)
        LivePlayerController.setChatListListener(this)

        setupLandChat()
        getViewBinding().leavePlayerBtn.setOnClickListener {
            onBackClick(it)
        }
        getViewBinding().landLayout.landFullscreenBtn.setOnClickListener {
            onFullscreenClick(it)
        }
        getViewBinding().switchScreen.setOnClickListener {
            onLandFullscreenClick(it)
        }
        getViewBinding().landLayout.landPlayingLayout.setOnClickListener {
            onLandPlayerClick(it)
        }
        getViewBinding().moreBtn.setOnClickListener {
            onBackClick(it)
        }
        getViewBinding().landLayout.landBackBtn.setOnClickListener {
            onLandBackClick(it)
        }
        getViewBinding().shareBtn.setOnClickListener {
            onShareClick(it)
        }
        getViewBinding().landLayout.landShareBtn.setOnClickListener {
            onLandShareClick(it)
        }
        // Intent extras are read only after the controller holds the player view, since
        // handleIntent passes meeting info to both.
        handleIntent(intent)
        binding.subjectTitle.setOnClickListener {
            onShowBottomClick(it)
        }
        binding.allSubTitle.setOnClickListener {
            onHideBottomClick(it)
        }

        binding.liveFrameLayout.setOnClickListener {
            onSwitchClick(it)
        }
        // The player starts in mode 1, matching the portrait layout set above;
        // onConfigurationChanged changes it later.
        mLivePlayerView.setScreenMode(1)
        getViewBinding().errorRetry.setOnClickListener {
            onRefreshClick(it)
        }
        // Caps landscape chat input at the length in the wm_live_player_max_length integer
        // resource.
        val maxCharLengthInputFilter: BaseInputFilter =
            MaxCharLengthInputFilter(resources.getInteger(R.integer.wm_live_player_max_length))
        maxCharLengthInputFilter.addTo(binding.landLayout.landChatEdt)
    }
}
