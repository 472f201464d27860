/*
 * Builds the bottom toolbar of an education live room from the bottom_bar_edu layout and switches
 * its controls according to whether class is in progress. setAttendClassState is the main entry:
 * in class it shows the noticeAttendClassLayout notice and hides sharing, link-mic and comments;
 * otherwise it shows the share button and asks LiveVideoEngine and LiveCategoryHelper whether
 * link-mic and sign-in should appear. setLinkMicVisible and setSignInVisible both read the
 * notice's current visibility, so the notice must be set before they are called. Child views are
 * looked up through getCachedView and kept in a per-instance map, and the caller's listeners and
 * counters are forwarded to them.
 */
package com.tencent.wework.cloud_live.trtc.views.bottombar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.crec.wxwork.R

import com.tencent.wework.cloud_live.trtc.views.LiveCommentsView
import com.tencent.wework.common.views.RedPoint

import java.util.HashMap

import unnamed.IBottomBar
import unnamed.LiveCategoryHelper
import unnamed.LiveVideoEngine
import unnamed.ViewUtils

class EduBottomBar : RelativeLayout, IBottomBar {

    private val TAG = "EduBottomBar"

    /**
     * Map from view id to the child found for it, created lazily on the first getCachedView call,
     * so it needs no setup before init runs.
     */
    private  var viewCache:HashMap<Int,View?>? = null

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
        // -1 is MATCH_PARENT for both width and height, so the bar fills whatever parent it is
        // placed in.
        layoutParams = RelativeLayout.LayoutParams(-1, -1)
        // Inflating with this as root attaches the layout's children to the bar, which every later
        // getCachedView lookup depends on; the cast on the next line throws if redPointTxt is
        // missing or is not a RedPoint.
        View.inflate(context, R.layout.bottom_bar_edu, this)
        (getCachedView(R.id.redPointTxt) as RedPoint).setmUnreadMaxCount(99)
    }

    /**
     * 上课状态设置
     *
     * @param isAttendClass 是否是在上课中
     */
    override fun setAttendClassState(isAttendClass: Boolean) {
        // Order matters: the notice layout's visibility is changed first because setLinkMicVisible
        // and setSignInVisible below decide from it.
        if (isAttendClass) {  // 为true显示正在上课，false上课状态未开始
            (getCachedView(R.id.noticeAttendClassLayout) as RelativeLayout).setVisibility(View.VISIBLE)
            (getCachedView(R.id.shareWecahtEdu) as TextView).setVisibility(View.GONE)
            (getCachedView(R.id.linkMicLayout) as FrameLayout).setVisibility(View.GONE)
            (getCachedView(R.id.liveCommentsView) as LiveCommentsView).setVisibility(View.GONE)
            setSignInVisible(false)
            setCommentsViewVisible(false)
        } else {
            (getCachedView(R.id.noticeAttendClassLayout) as RelativeLayout).setVisibility(View.GONE)
            (getCachedView(R.id.shareWecahtEdu) as TextView).setVisibility(View.VISIBLE)
            // 是否需要显示连麦入口
            val isNeedControl = LiveVideoEngine.getInstance().isLinkMicSupported() && !LiveCategoryHelper.isLinkMicHidden(true)
            // The notice was set to GONE just above, so here only isNeedControl decides whether
            // link-mic shows.
            setLinkMicVisible(isNeedControl)
            setLinkMicDrawableByLiveCategory()
            setSignInVisible(LiveCategoryHelper.isSignInEnabled())
            setCommentsViewVisible(LiveCategoryHelper.isCommentsEnabled(true))
        }
    }

    /**
     * 连麦功能设置
     *
     * @param bShow 是否显示
     */
    override fun setLinkMicVisible(bShow: Boolean) {
        // Link-mic is shown only when requested and the notice is not visible; for example bShow =
        // true while the class notice is VISIBLE gives true && !true = false, so the layout goes
        // GONE.
        val toNext = bShow && !ViewUtils.isVisible(getCachedView(R.id.noticeAttendClassLayout) as RelativeLayout)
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
        // Only edu categories change the icon; for any other category linkMicIcon keeps the image
        // it already has.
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
        (getCachedView(R.id.noticeAttendClassLayout) as RelativeLayout).setOnClickListener(onClickListener)
    }

    /**
     * 分享点击
     *
     * @param onClickListener 回调
     */
    override fun setInviteClick(onClickListener: View.OnClickListener) {
        (getCachedView(R.id.shareWecahtEdu) as TextView).setOnClickListener(onClickListener)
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
        val toNext = bShow && !ViewUtils.isVisible(getCachedView(R.id.noticeAttendClassLayout) as RelativeLayout)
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
        // Returns the same FrameLayout whose visibility setSignInVisible controls, so the caller
        // can anchor or inspect it.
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
     * Passes the drawable to the comments view's left drawable; null is forwarded as given, and
     * nothing happens if the comments view cannot be found.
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
     * Returns the child with this id, looking it up only while no non-null entry is cached.
     */
    fun getCachedView(id:Int):View?{
        if(viewCache==null){
            viewCache = hashMapOf()
        }
        // A cached null counts as a miss for the elvis operator, so an id that is absent from the
        // layout is searched again on every call and its null result stored again.
        return viewCache?.get(id)?:findViewById<View>(id).also{
            viewCache?.put(id,it)
        }
    }
}
