package com.tencent.wemeet.module.meetinglive.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.wemeet.module.meetinglive.activity.LivePlayerActivity
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.live.LivePlayerController
import unnamed.LivePlayerActivityBinding
import unnamed.PlayerUiHelper

/**
 * The live watching screen's content: it holds the player's views (LivePlayerActivityBinding) and
 * hands itself to the LivePlayerActivity it is shown in, which reaches every view through it.
 * Playing, pausing, switching streams, the screen mode and sharing go to the live player.
 */
class LivePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: LivePlayerActivityBinding =
        LivePlayerActivityBinding.inflate(LayoutInflater.from(context), this, true)

    private val host: LivePlayerActivity? = findHost(context)

    init {
        host?.setLivePlayerView(this)
    }

    /** A meeting's live is asked for: the loading spinner shows until the stream comes. */
    fun setMeetingInfo(meetingId: String, liveType: Int) {
        host?.showLoading()
    }

    /** Stops playing and leaves the screen. */
    fun stop() {
        LivePlayerController.stop()
        host?.finish()
    }

    fun togglePlay() {
        LivePlayerController.togglePlay()
    }

    fun switchStream() {
        LivePlayerController.switchStream()
    }

    /** 1 portrait, 2 landscape. */
    fun setScreenMode(mode: Int) {
        LivePlayerController.setScreenMode(mode)
    }

    fun share(args: Variant.Map) {
        LivePlayerController.share(args)
    }

    /** Hides the title and bottom bars of both layouts. */
    fun hideControls() {
        PlayerUiHelper.toggleTitleBar(binding.livePlayerTitle, binding.bgPortVideoBottom, true)
        PlayerUiHelper.toggleLandTitle(
            binding.landLayout.landTitleLayout,
            binding.landLayout.landBottomLayout,
            binding.landLayout.landBottomBgImg,
            true
        )
    }

    private fun findHost(context: Context): LivePlayerActivity? {
        var c: Context? = context
        while (c is ContextWrapper && c !is LivePlayerActivity) c = c.baseContext
        return c as? LivePlayerActivity
    }
}
