/*
 * Builds the bottom toolbar of a general live room from the bottom_bar_normal layout and switches
 * which controls show depending on whether class is in progress. In class, setAttendClassState
 * shows the GuideShareView guide and hides sharing, invite, link-mic, sales and comments; after
 * class starts it restores sharing and, after checking LiveVideoEngine and LiveCategoryHelper,
 * link-mic, the sales entry and sign-in. The guide's visibility gates setLinkMicVisible and
 * setSignInVisible, so it is always set before those calls. Sales button visibility and the order
 * count are also driven from outside through setSalesBtnVisible and setSalesCount. Every child is
 * reached through getCachedView, which remembers each lookup in a map.
 */
package com.tencent.wework.cloud_live.trtc.views.bottombar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.crec.wxwork.R

import com.tencent.wework.cloud_live.trtc.views.LiveCommentsView
import com.tencent.wework.cloud_live.trtc.views.widget.GuideShareView
import com.tencent.wework.common.views.RedPoint

import java.util.HashMap

import unnamed.IBottomBar
import unnamed.LiveCategoryHelper
import unnamed.LiveVideoEngine
import unnamed.ViewUtils

/**
 * The layout must contain every id used below with the exact view type in each cast, because a
 * missing or differently typed child makes that cast throw.
 */
class NormalBottomBar : RelativeLayout, IBottomBar {
    private val TAG = "NormalBottomBar"
   /**
    * Filled on demand by getCachedView; it is initialized when the instance is created, before any
    * constructor body calls init.
    */
   private  val viewCache = HashMap<Int,View?>()
    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * 初始化
     */
    private fun init() {
        // -1 is MATCH_PARENT, so the bar takes the full width and height of its parent.
        layoutParams = RelativeLayout.LayoutParams(-1, -1)
        // The layout is attached to this view, so findViewById inside getCachedView can see its
        // children from here on.
        View.inflate(context, R.layout.bottom_bar_normal, this)
        (getCachedView(R.id.redPointTxt) as RedPoint).setmUnreadMaxCount(99)
    }

    /**
     * 上课状态设置
     *
     * @param isAttendClass 是否是在上课中
     */
    override fun setAttendClassState(isAttendClass: Boolean) {
        // In class the guide is made visible before setSignInVisible runs, so sign-in ends up GONE
        // no matter what is passed.
        if (isAttendClass) {
                //引导分享
                (getCachedView(R.id.guideShareLayout) as GuideShareView).visibility = View.VISIBLE
                //分享按钮
                (getCachedView(R.id.shareLayout) as LinearLayout).visibility = View.GONE
                //邀请按钮
                (getCachedView(R.id.inviteLayout) as LinearLayout).visibility = View.GONE
                //连麦
                (getCachedView(R.id.linkMicLayout) as FrameLayout).visibility = View.GONE
                //营销按钮
                (getCachedView(R.id.salesBtnLayout) as RelativeLayout).visibility = View.GONE
                //公聊区
                (getCachedView(R.id.liveCommentsView) as LiveCommentsView).visibility = View.GONE
                // Runs after the guide is shown, so the chat-share button is hidden inside the
                // visible guide when the category requires it.
                refreshGuideShare()
                setSignInVisible(false)
                setCommentsViewVisible(false)
        } else {
                //引导分享
                (getCachedView(R.id.guideShareLayout) as GuideShareView).visibility = View.GONE
                //分享按钮
                (getCachedView(R.id.shareLayout) as LinearLayout).visibility = View.VISIBLE
                //邀请按钮
                hideInviteLayout()
                // 是否需要显示连麦入口
                val isNeedControl = LiveVideoEngine.getInstance().isLinkMicSupported() && !LiveCategoryHelper.isLinkMicHidden(true)
                // The guide is GONE at this point, so only engine support and the category flag
                // decide whether link-mic appears.
                setLinkMicVisible(isNeedControl)
                setLinkMicDrawableByLiveCategory()
                //营销~  控制显示
                if (isSalesEntryEnabled) {
                    (getCachedView(R.id.salesBtnLayout) as RelativeLayout).visibility = View.VISIBLE
                }
                //公聊控制
                setCommentsViewVisible(LiveCategoryHelper.isCommentsEnabled(true))
                // Called last, after the guide was set GONE, so the category's sign-in flag alone
                // decides the result.
                setSignInVisible(LiveCategoryHelper.isSignInEnabled())
        }
    }

    /**
     * 基于营销 是否开启营销流程
     */
    private val isSalesEntryEnabled: Boolean
        /**
         * Read from LiveVideoEngine on every access, nothing is cached; when it is false the sales
         * layout keeps its current visibility rather than being hidden.
         */
        private get() {
            return LiveVideoEngine.getInstance().isSalesEnabled()
        }

    /**
     * 连麦功能设置
     *
     * @param bShow 是否显示
     */
    override fun setLinkMicVisible(bShow: Boolean) {
        // Same gating as sign-in: for example bShow = true while the guide is VISIBLE gives true
        // && !true = false, so link-mic stays GONE.
        val toNext = bShow && !ViewUtils.isVisible(getCachedView(R.id.guideShareLayout) as GuideShareView)
        if (toNext) {
            (getCachedView(R.id.linkMicLayout) as FrameLayout).setVisibility(View.VISIBLE)
        } else {
            (getCachedView(R.id.linkMicLayout) as FrameLayout).setVisibility(View.GONE)
        }
    }

    /**
     * 根据直播类型设置连麦图标
     */
    override fun setLinkMicDrawableByLiveCategory() {
        // Only edu categories swap in the edu link-mic icon; other categories leave linkMicIcon
        // unchanged.
        if (LiveCategoryHelper.isEduCategory(true)) {
            (getCachedView(R.id.linkMicIcon) as ImageView).setImageResource(R.drawable.cloud_live_link_mic_edu)

        }
    }

    /**
     * 课前引导分享点击
     *
     * @param onClickListener 回调
     */
    override fun setGuideShareClick(onClickListener: View.OnClickListener) {
        (getCachedView(R.id.guideShareLayout) as GuideShareView).setChatShareClicked(onClickListener)
    }

    /**
     * 课前引导分享点击微信分享
     *
     * @param onClickListener 回调
     */
    fun setGuideWechatShareClick(onClickListener: View.OnClickListener) {
        (getCachedView(R.id.guideShareLayout) as GuideShareView).setWechatShareClicked(onClickListener)
    }

    /**
     * 分享点击
     *
     * @param onClickListener 回调
     */
    fun setShareClick(onClickListener: View.OnClickListener) {
        (getCachedView(R.id.shareLayout) as LinearLayout).setOnClickListener(onClickListener)
    }

    /**
     * Only ever hides the chat-share button of the guide; nothing here shows it again.
     */
    private fun refreshGuideShare() {
        if (LiveCategoryHelper.isChatShareHidden(true)) {
            (getCachedView(R.id.guideShareLayout) as GuideShareView).hideChatShareButton()
        }
    }

    /**
     * 隐藏底部 邀请模块
     */
    private fun hideInviteLayout() {
        // Both branches set inviteLayout to GONE, so after class starts the invite entry is hidden
        // whatever isChatShareHidden returns.
        if (LiveCategoryHelper.isChatShareHidden(true)) {
            (getCachedView(R.id.inviteLayout) as LinearLayout).visibility = View.GONE
        } else {
            (getCachedView(R.id.inviteLayout) as LinearLayout).visibility = View.GONE
        }
    }

    /**
     * 邀请点击
     *
     * @param onClickListener 回调
     */
    override fun setInviteClick(onClickListener: View.OnClickListener) {
        (getCachedView(R.id.inviteLayout) as LinearLayout).setOnClickListener(onClickListener)
    }

    /**
     * Picks the invite icon: the sales share icon when isSales is true, otherwise the member
     * invite icon.
     */
    fun setInviteImage(isSales:Boolean) {
        if (isSales) {
            (getCachedView(R.id.inviteImg) as ImageView).setImageResource(R.drawable.cloud_live_invite_share_sales_white_icon)
        } else {
            (getCachedView(R.id.inviteImg) as ImageView).setImageResource(R.drawable.cloud_live_invite_member)
        }
    }

    /**
     * 营销流程按钮显示控制
     *
     * @param bVisible 是否显示
     */
    fun setSalesBtnVisible(bVisible: Boolean) {
        // Unlike the check in setAttendClassState, this sets the sales button directly without
        // consulting isSalesEntryEnabled or the guide state.
        if (bVisible) {
           (getCachedView(R.id.salesBtnLayout) as RelativeLayout).visibility = View.VISIBLE
        } else {
            (getCachedView(R.id.salesBtnLayout) as RelativeLayout).visibility = View.GONE
        }
    }

    /**
     * 设置营销 订单数量
     *
     * @param count 订单数量
     */
    fun setSalesCount(count: Long) {
        // Only positive counts are shown; for example 3 sets the text "3" and makes it visible,
        // while 0 or a negative count hides the badge and leaves the old text in place.
        if (count > 0) {
            (getCachedView(R.id.sales_count_tv) as TextView).setText(count.toString())
            (getCachedView(R.id.sales_count_tv) as TextView).setVisibility(View.VISIBLE)
        } else {
            (getCachedView(R.id.sales_count_tv) as TextView).setVisibility(View.GONE)
        }
    }

    /**
     * 连麦名单点击
     *
     * @param onClickListener 回调
     */
    override fun setLinkMicClick(onClickListener: View.OnClickListener) {
        (getCachedView(R.id.linkMicLayout) as FrameLayout).setOnClickListener(onClickListener)
    }

    /**
     * 设置连麦未读数
     *
     * @param count 未读数
     */
    override fun setMicUnread(count: Int) {
        (getCachedView(R.id.redPointTxt) as RedPoint).setUnreadNumber(count)
    }

    /**
     * 签到功能设置
     *
     * @param bShow 是否显示
     */
    override fun setSignInVisible(bShow: Boolean) {
        // Sign-in is shown only when requested and the guide is not visible, which keeps it hidden
        // throughout the in-class state.
        val toNext = bShow && !ViewUtils.isVisible(getCachedView(R.id.guideShareLayout)as GuideShareView)
        if (toNext) {
            (getCachedView(R.id.signInLayout) as FrameLayout).setVisibility(View.VISIBLE)
        } else {
            (getCachedView(R.id.signInLayout) as FrameLayout).setVisibility(View.GONE)
        }
    }

    /**
     * 签到布局
     */
    override fun getSignInLayout(): View {
        // Returns the same FrameLayout that setSignInVisible shows or hides.
        return (getCachedView(R.id.signInLayout) as FrameLayout)
    }

    /**
     * 设置评论View点击事件
     *
     * @param onClickListener 回调
     */
    fun setCommentsViewClickListener(onClickListener: View.OnClickListener) {
        (getCachedView(R.id.liveCommentsView) as LiveCommentsView?)?.setOnClickListener(onClickListener)
    }

    /**
     * 设置评论数量
     *
     * @param totalCount 评论总数
     * @param unReadCount 未读数
     */
    fun setCommentsViewCommentsCount(totalCount: Int, unReadCount: Int) {
        (getCachedView(R.id.liveCommentsView) as LiveCommentsView?)?.setCommentsCount(totalCount, unReadCount)
    }

    /**
     * Forwards the drawable, null included, to the comments view's left drawable, and does nothing
     * if that view is absent.
     */
    fun setCommentsViewDrawable(drawable: Drawable?) {
        (getCachedView(R.id.liveCommentsView) as LiveCommentsView?)?.setLeftDrawable(drawable)
    }

    /**
     * 设置CommentsView是否显示
     *
     * @param visible
     */
    fun setCommentsViewVisible(visible: Boolean) {
    }
    /**
     * getOrPut treats a stored null as absent, so an id missing from the layout is looked up again
     * on every call while found views are fetched only once.
     */
    fun getCachedView(id:Int) = viewCache.getOrPut(id){findViewById<View>(id)}
}
