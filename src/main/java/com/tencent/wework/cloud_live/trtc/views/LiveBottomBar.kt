/*
 * Holds two bottom bars inflated from one layout, a normal one and an education one, and shows
 * only one of them at a time. The visibility of normalBar is the state that decides which bar
 * getBottomBar returns. Calls such as share, mic unread and sign-in go only to the visible bar.
 * Calls for guide, invite, link-mic and comments go to both bars, so their listeners and counts
 * survive a scene switch. Some setters reach only the normal bar. setScene picks the bar from a
 * scene constant, and updateSceneByLiveConfig picks it from the live engine's current config.
 */
package com.tencent.wework.cloud_live.trtc.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import cn.crec.wxwork.R
import com.tencent.wework.cloud_live.trtc.views.bottombar.EduBottomBar
import com.tencent.wework.cloud_live.trtc.views.bottombar.NormalBottomBar
import com.tencent.wework.cloud_live.trtc.views.widget.GuideShareView
import unnamed.BottomBar
import unnamed.LiveVideoEngine

class LiveBottomBar : FrameLayout, BottomBar {
    private val TAG = "LiveBottomBar"
    private val normalBar: NormalBottomBar get() = findViewById(R.id.normalBar)
    private val eduBar: EduBottomBar get() = findViewById(R.id.eduBar)

    /**
     * Filled at the end of init, which every constructor runs. The methods that use it with !!
     * therefore see both bars once construction finishes.
     */
    private var bottomBars: Array<BottomBar>? = null
    /**
     * Only setScene writes this field. updateSceneByLiveConfig changes visibility without touching
     * it, so the bar shown is the one to trust, not this value.
     */
    private var scene = SCENE_NORMAL

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
        // Inflation must come before setScene and the array below, because normalBar and eduBar
        // are synthetic lookups of children from this layout.
        View.inflate(context, R.layout.bottom_bar_live, this)
        setScene(scene)
        bottomBars = arrayOf(
                normalBar, eduBar
        )
    }

    fun getBottomBar(): BottomBar {
        // Any state of normalBar other than VISIBLE, such as GONE or INVISIBLE, falls through to
        // eduBar.
        return if (normalBar.visibility == View.VISIBLE) normalBar
        else eduBar
    }

    fun setScene(scene: Int) {
        this.scene = scene
        // Only SCENE_NORMAL shows the normal bar. Every other value, including unknown ones, shows
        // the education bar.
        if (scene == SCENE_NORMAL) {
            normalBar.visibility = View.VISIBLE
            eduBar.visibility = View.GONE
        } else {
            normalBar.visibility = View.GONE
            eduBar.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the education bar only when all three conditions hold: the category is neither 0 nor
     * 3, the conversation id is 0 and liveType is not 1. For example, category 1, conversation 0
     * and type 2 gives edu, while the same with conversation 5 gives normal. A null config returns
     * early and leaves the current bar as it is.
     */
    fun updateSceneByLiveConfig() {
        val config = LiveVideoEngine.getInstance().getLivingConfig()
        if (config == null) return
        val groupId = config.groupId
        if (config.liveCategory != 0 && config.liveCategory != 3) {
            val conversationId: Long = LiveVideoEngine.getInstance().getConversationId()
            if (conversationId == 0L && config.liveType != 1) {
                normalBar.visibility = View.GONE
                eduBar.visibility = View.VISIBLE
                return
            }
        }
        normalBar.visibility = View.VISIBLE
        eduBar.visibility = View.GONE

    }

    override fun setShareVisible(visible: Boolean) {
        getBottomBar().setShareVisible(visible)
    }

    override fun setGuideVisible(visible: Boolean) {
        // Sent to both bars, not just the visible one, so switching bars later keeps the guide
        // state in step.
        bottomBars!!.forEach {
            it.setGuideVisible(visible)
        }
    }

    override fun setGuideShareClick(clickListener: View.OnClickListener) {
        bottomBars!!.forEach {
            it.setGuideShareClick(clickListener)
        }
    }

    /**
     * Reaches only the normal bar, so it has no effect while the education bar is shown.
     */
    fun setWechatGuideShareClick(clickListener: View.OnClickListener) {
        normalBar.setGuideWechatShareClick(clickListener)
    }

    /**
     * Shows or hides the guide's WeChat share button; like its click, it reaches only the normal
     * bar.
     */
    fun setWechatGuideVisible(visible: Boolean) {
        normalBar.findViewById<View>(R.id.rightGuideBtnWrap).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The mark that the live is being recorded (kept as a replay). */
    fun setRecordVisible(visible: Boolean) {
        findViewById<View>(R.id.recordMark).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setInviteClick(onClickListener: OnClickListener) {
        bottomBars!!.forEach {
            it.setInviteClick(onClickListener)
        }
    }

    fun setShareClick(onClickListener: OnClickListener) {
        normalBar.setShareClick(onClickListener)
    }

    fun setNormalBarFlag(isOrganizer: Boolean) {
        normalBar.setInviteImage(isOrganizer)
    }

    fun setNormalBarGuideFlag(isEnableGuide: Boolean) {
        normalBar.setSalesBtnVisible(isEnableGuide)
    }

    fun setNormalBarConversationId(conversationId: Long) {
        normalBar.setSalesCount(conversationId)
    }

    fun setSaleClick(onClickListener: OnClickListener) {
        // Reaches into the normal bar's own children by id, so the normal bar's layout must
        // contain salesBtnLayout.
        normalBar.findViewById<RelativeLayout>(R.id.salesBtnLayout).setOnClickListener(onClickListener)
    }

    fun setGuideShareVisible(isChangeToMenu: Boolean) {
        normalBar.findViewById<GuideShareView>(R.id.guideShareLayout).setShareMenuMode(isChangeToMenu)
    }

    override fun setLinkMicClick(onClickListener: OnClickListener) {
        bottomBars!!.forEach {
            it.setLinkMicClick(onClickListener)
        }
    }

    override fun setMicUnread(unread: Int) {
        getBottomBar().setMicUnread(unread)
    }

    override fun setSignInVisible(visible: Boolean) {
        getBottomBar().setSignInVisible(visible)
    }

    override fun getSignInLayout(): View {
        return getBottomBar().getSignInLayout()
    }

    /**
     * 设置评论入口的可见性
     */
    fun setCommentsViewVisible(visible: Boolean) {
        // Applied to both bars so that the comment entry stays the same whichever scene is active.
        normalBar.setCommentsViewVisible(visible)
        eduBar.setCommentsViewVisible(visible)
    }

    /**
     * 设置评论入口的点击事件监听器
     */
    fun setCommentsViewClickListener(listener: OnClickListener) {
        normalBar.setCommentsViewClickListener(listener)
        eduBar.setCommentsViewClickListener(listener)
    }

    /**
     * 设置评论入口的评论数
     */
    fun setCommentsViewCommentsCount(totalCount: Int, unreadCount: Int) {
        normalBar.setCommentsViewCommentsCount(totalCount, unreadCount)
        eduBar.setCommentsViewCommentsCount(totalCount, unreadCount)
    }

    /**
     * 获取到普通场景签到按钮视图
     */
    fun getNormalSignInView(): View = normalBar.getSignInLayout()

    /**
     * 获取到教育场景签到按钮视图
     */
    fun getEduSignInView(): View = eduBar.getSignInLayout()

    fun setInviteLayoutVisible(visible: Boolean) {
        if (visible) {
            // Only the normal bar's invite row is toggled. The education bar's invite, if any, is
            // left unchanged.
            normalBar.findViewById<LinearLayout>(R.id.inviteLayout).visibility = View.VISIBLE
        } else {
            normalBar.findViewById<LinearLayout>(R.id.inviteLayout).visibility = View.GONE
        }
    }

    /**
     * 设置评论入口的左图标
     */
    fun setCommentsViewDrawable(drawable: Drawable?) {
        normalBar?.setCommentsViewDrawable(drawable)
        eduBar?.setCommentsViewDrawable(drawable)
    }

    override fun setLinkMicDrawableByLiveCategory() {
        bottomBars!!.forEach {
            it.setLinkMicDrawableByLiveCategory()
        }
    }

    companion object {
        /**
         * setScene checks only SCENE_NORMAL, which is 0. Any other value selects the education
         * bar.
         */
        private const val SCENE_NORMAL = 0
        private const val SCENE_EDU = 1
    }
}
