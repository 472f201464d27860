/*
 * Shows a top bar that flips through one or more message summaries, with one inflated child per
 * item inside a ViewFlipper and a column of indicator bars marking the shown child. setBanners
 * stores the list and rebuilds every child. For each child, initBarView first points the shared
 * view fields at that child's views, and the setters then fill them, so afterwards those fields
 * refer to the last child. Messages with what 2 or 3 on the main-looper handler flip the children,
 * update currentDisplay and recolor the indicators. Taps go to onViewClickListener, and the video
 * play overlay may depend on an asynchronous DLP visit check.
 */
package com.tencent.wework.msg.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.AlphaImageView
import com.tencent.wework.common.views.BaseRelativeLayout
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.msg.model.MessageItem
import com.tencent.weworklocal.foundation.logic.CheckDlpService
import com.tencent.weworklocal.foundation.utils.DlpHandleUtils

import unnamed.AnimRes
import unnamed.ColorRes
import unnamed.DrawableRes
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.MessageListItemViewUtils
import unnamed.MessageTextUtil
import unnamed.TextFormatter
import unnamed.ViewIds
import unnamed.ViewUtil

/**
 * 顶部消息引用栏显示类
 */
class TopMultiMessageSummaryBar : BaseRelativeLayout {

    companion object {

    }

    /**
     * 顶部消息引用栏事件回调
     */
    interface OnViewClickListener {
        /**
         * isExpand is true when the list holds more than one item, not when the bar is visually
         * expanded.
         */
        fun onItemClicked(item: MultiMessageBarItemData, isExpand: Boolean)
        /**
         * view is the expand area that was tapped; isExpand again means the list has more than one
         * item.
         */
        fun onExpandClicked(view: View, isExpand: Boolean)
    }

    /**
     * 每个消息item的数据
     *
     * @param title 显示的标题
     * @param content 显示的内容
     * @param type 消息类型
     * @param icon 显示的文件Icon
     * @param contentIcon 显示的内容Icon
     * @param item 消息item
     */
    data class MultiMessageBarItemData(
            var title: String,
            var content: CharSequence,
            val type: Int = 0,
            val icon: String? = null,
            val iconTintColor: Int? = null,
            val contentIcon: Int? = null,
            val contentIconTintColor: Int? = null,
            var item: MessageItem<*>? = null
    ) {
    }

    /**
     * Taps are dropped without error while this is null.
     */
    var onViewClickListener: OnViewClickListener? = null // 消息item点击行为回调
    /**
     * Reassigned for every child in initBarView, so after a rebuild it and the other view fields
     * below point at the last child's views.
     */
    var fileIconView: PhotoImageView? = null   // 消息文件icon
        private set
    private var authorView: TextView? = null   //消息标题
    private var contentIconView: PhotoImageView? = null    //内容icon
    private var contentTextView: MessageItemTextView? = null   //内容
    private var overlapIconView: ImageView? = null // 视频消息的播放Icon
    /**
     * Index of the shown flipper child; it also picks which item a tap reports and which indicator
     * is highlighted.
     */
    private var currentDisplay = 0  // 当前展示第x条
    var itemDataList: List<MultiMessageBarItemData>? = null // 数据源
    private val defaultHeight = 50
    /**
     * Fallback for the DLP check when no child is being bound.
     */
    private var currentMessageItem: MessageItem<*>? = null    // 首条消息item
    /**
     * Set only while bindChildView runs setOverlapIcon, so checkDlpVisit checks the child being
     * bound rather than the first item.
     */
    private var dlpMessageItem: MessageItem<*>? = null    // 正在绑定的消息item
    /**
     * Routes messages to handleMessage on the UI thread, so flipping and view changes never run on
     * a background thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { message: Message ->
        return@Callback handleMessage(message)
    })


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflates with this as the attached root, so the bar's own ids (flipper, expand area,
     * indicators) are found by findViewById on this view.
     */
    override fun inflateLayout(inflate: LayoutInflater?): View {
        return View.inflate(context, LayoutIds.barSummaryLayout, this)
    }


    /**
     * 点击每个消息item发送事件
     */
    private fun onItemClicked(view: View?) {
        // The bounds check guards against currentDisplay pointing past a list that was replaced
        // with a shorter one.
        itemDataList?.let { list ->
            if (currentDisplay < list.size) {
                val data = list[currentDisplay]
                onViewClickListener?.let {
                    it.onItemClicked(data, list.size > 1)
                }
            }
        }
    }

    /**
     * 点击展开按钮
     */
    private fun onExpandClicked(view: View) {
        itemDataList?.let { data ->
            onViewClickListener?.let {
                it.onExpandClicked(view, data.size > 1)
            }
        }
    }


    /**
     * 设置ViewFlipper转动
     * @param show = true 下一页, show = false上一页
     */
    private fun flipBanner(show: Boolean) {
        // With fewer than two items the flipper is left alone and currentDisplay stays 0.
        itemDataList?.let {
            if (it.size >= 2) {
                if (show) {
                    findViewById<ViewFlipper>(ViewIds.messageFlipper).setInAnimation(context, AnimRes.nextIn)
                    findViewById<ViewFlipper>(ViewIds.messageFlipper).setOutAnimation(context, AnimRes.nextOut)
                    // ViewFlipper wraps around: with 3 items shown at index 2, showNext goes to 0;
                    // with index 0, showPrevious goes to 2.
                    findViewById<ViewFlipper>(ViewIds.messageFlipper).showNext()
                } else {
                    findViewById<ViewFlipper>(ViewIds.messageFlipper).setInAnimation(context, AnimRes.previousIn)
                    findViewById<ViewFlipper>(ViewIds.messageFlipper).setOutAnimation(context, AnimRes.previousOut)
                    findViewById<ViewFlipper>(ViewIds.messageFlipper)?.showPrevious()
                }
                // The index is read back from the flipper instead of counted here, so wrap-around
                // is reflected exactly.
                currentDisplay = findViewById<ViewFlipper>(ViewIds.messageFlipper).displayedChild
                refreshScrollBar2()
                Logger2.logText("TopMultiMessageSummaryBar", "next = " + show + ",currentDisplay=" + currentDisplay)
            }
        }

    }

    /**
     * Returning false lets the Handler's own handleMessage run as well; other what values are
     * ignored.
     */
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            2 -> flipBanner(true)
            3 -> flipBanner(false)
        }
        return false
    }

    /**
     * 设置消息列表
     * @param listMessage 消息列表
     */
    fun setBanners(listMessage: List<MultiMessageBarItemData>) {
        Logger2.log("TopMultiMessageSummaryBar", "setBanners() listMessage size=" + listMessage.size)
        // An empty list is ignored, so the previous children, listener data and indicators stay in
        // place.
        if (listMessage.size == 0) return
        // Kept as the DLP fallback for later setOverlapIcon calls made from outside the binding
        // loop.
        currentMessageItem = (listMessage.firstOrNull())?.item
        itemDataList = listMessage
        initBarView()
    }

    /**
     * 绑定每条cell的点击事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindClickListener() {
        // Reset before buildIndicators so the first indicator is drawn as selected after every
        // rebuild.
        currentDisplay = 0
        findViewById<RelativeLayout>(ViewIds.contentArea)
            .setOnClickListener { view: View? -> onItemClicked(view) }
    }

    fun setMultiTopMessageFileIcon(iconHash: String?, defaultResId: Int) {
        val fileIconView = this.fileIconView
        if (fileIconView != null) {
            // bindChildView passes 0 as the default, so there the icon shows only when the hash is
            // not empty.
            if (!MessageTextUtil.isEmptyUrl(iconHash) || defaultResId > 0) {
                fileIconView.setContact(iconHash, defaultResId)
                fileIconView.visibility = VISIBLE
            } else {
                fileIconView.visibility = GONE
            }
        }
    }

    fun setMultiTopMessageAuthor(author: CharSequence?) {
        val authorView = this.authorView
        if (authorView != null) {
            authorView.text = author
            if (MessageTextUtil.isEmptyText(author)) {
                authorView.visibility = GONE
            } else {
                authorView.visibility = VISIBLE
            }
        }
    }

    fun setMultiTopMessageContentIcon(iconResId: Int, iconTintColor: Int?) {
        val contentIconView = this.contentIconView
        if (contentIconView != null) {
            // A non-positive resource id hides the icon.
            if (iconResId > 0) {
                ViewUtil.setVisible(contentIconView)
                // Clearing the tint when none is given stops a tint from an earlier call staying
                // on this view.
                if (iconTintColor == null) {
                    contentIconView.imageTintList = null
                } else {
                    contentIconView.imageTintList = ColorStateList.valueOf(iconTintColor)
                }
                contentIconView.setImageResource(iconResId)
            } else {
                contentIconView.visibility = GONE
            }
        }
    }

    fun setOverlapIcon(icon: Boolean) {
        // The play overlay is only considered when the file icon is visible; otherwise it is
        // hidden.
        if (icon && ViewUtil.isVisible(fileIconView)) {
            // With DLP checks on, the overlay is not shown here; checkDlpVisit sets it later from
            // its callback.
            if (WwUtil.config.isDlpCheckEnabled()) {
                checkDlpVisit()
            } else {
                overlapIconView?.visibility = VISIBLE
            }
        } else {
            overlapIconView?.visibility = GONE
        }
    }

    /**
     * 初始化Banner
     */
    private fun initBarView() {
        Logger2.log("TopMultiMessageSummaryBar", "initBarView itemDataList size=" + itemDataList?.size)
        itemDataList?.let {
            // The expand click is re-set on each rebuild; its isExpand flag is read from the
            // current list at tap time.
            findViewById<RelativeLayout>(ViewIds.expandArea).setOnClickListener { view -> onExpandClicked(view) }
            // Old children are removed first, so repeated setBanners calls never add duplicates.
            findViewById<ViewFlipper>(ViewIds.messageFlipper).removeAllViews()

            for (i in it.indices) {
                it[i]?.let { itemData ->
                    val inflatedView = LayoutInflater.from(context).inflate(LayoutIds.barSummaryItem, null)
                    val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.gravity = Gravity.CENTER
                    // This sets the bar's own gravity, not the child's; it is repeated on each
                    // pass with the same value.
                    gravity = Gravity.CENTER
                    inflatedView.layoutParams = layoutParams

                    // These fields must be set before bindChildView, because the setters it calls
                    // write to whatever these fields hold.
                    fileIconView = inflatedView.findViewById(ViewIds.fileIcon)
                    authorView = inflatedView.findViewById(ViewIds.author)
                    contentIconView = inflatedView.findViewById(ViewIds.contentIcon)
                    contentTextView = inflatedView.findViewById(ViewIds.contentText)
                    overlapIconView = inflatedView.findViewById(ViewIds.overlapIcon)

                    val contentView = bindChildView(inflatedView, itemData)
                    findViewById<ViewFlipper>(ViewIds.messageFlipper).addView(contentView)
                }
            }

            // 展开按钮
            if (it.size == 1) {
                val drawable = WwUtil.getDrawable2(DrawableRes.expandIconSingle)
                findViewById<AlphaImageView>(ViewIds.expandIcon).setImageDrawable(drawable)
            } else {
                val rightDrawable = WwUtil.getDrawable2(DrawableRes.expandIconMultiple)
                findViewById<AlphaImageView>(ViewIds.expandIcon).setImageDrawable(rightDrawable)
            }

            bindClickListener()
            buildIndicators()
        }

    }

    /**
     * Text is run through TextFormatter first; empty input hides the view but still sets the
     * formatted text.
     */
    fun setMultiContentTextMsg(text: CharSequence) {
        val contentTextView = this.contentTextView
        if (contentTextView != null) {
            // Forces touch events on the text up to the parent, so taps on the text still reach
            // the content area's click listener.
            contentTextView.setNeedForceEventToParent(true)
            contentTextView.text = TextFormatter.formatContent(text)
            if (MessageTextUtil.isEmptyText(text)) {
                contentTextView.visibility = GONE
            } else {
                contentTextView.visibility = VISIBLE
            }
        }
    }

    private fun bindChildView(inflatedView: View, itemData: MultiMessageBarItemData?): View {
        Logger2.log("TopMultiMessageSummaryBar", "setContentForChildView(),author=" + itemData?.title + " content=" + itemData?.content)
        // Order matters: the title, text and icons from the data come first, then bindFileIcon may
        // change the icon views from the message item, and only then is the overlay decided from
        // the file icon's visibility.
        itemData?.let {
            setMultiTopMessageAuthor(it.title)
            setMultiContentTextMsg(it.content)

            it.icon?.let { it1 -> setMultiTopMessageFileIcon(it1, 0) }

            it.contentIcon?.let { it1 ->
                setMultiTopMessageContentIcon(it1, it.contentIconTintColor)
            }

            it.item?.let { item ->
                MessageListItemViewUtils.bindFileIcon(item, context, fileIconView, contentIconView, overlapIconView)
            }

            // dlpMessageItem is cleared straight after, so a later setOverlapIcon call falls back
            // to the first item.
            it.item?.let { item ->
                dlpMessageItem = item
                setOverlapIcon(item.isVideoMessage)
                dlpMessageItem = null
            }

        }

        return inflatedView
    }

    /**
     * 消息选中时，刷新背景
     */
    private fun refreshScrollBar2() {
        Logger2.log("TopMultiMessageSummaryBar", "refreshScrollBar() currentDisplay = " + currentDisplay)
        // Needs itemDataList non-null; its only caller, flipBanner, has already checked that.
        itemDataList!!.let {
            if (it.isEmpty()) {
                return
            }

            // Only recolors existing indicators; a missing child at a position is skipped, so the
            // list and the indicators can differ in size without a crash.
            for (position in it.indices) {
                findViewById<LinearLayout>(ViewIds.indicatorContainer)?.let { linearIndicator ->
                    val child = linearIndicator.getChildAt(position)
                    child?.let { indicator ->
                        val gradientDrawable = GradientDrawable()
                        if (currentDisplay == position) {
                            gradientDrawable.setColor(WwUtil.getColorRes(ColorRes.indicatorSelected))
                        } else {
                            gradientDrawable.setColor(WwUtil.getColorRes(ColorRes.indicatorNormal))
                        }
                        // GradientDrawable takes the radius in pixels, not dp.
                        gradientDrawable.cornerRadius = 3f
                        indicator.background = gradientDrawable
                    }
                }
            }
        }

    }

    /**
     * 构建指示器
     */
    private fun buildIndicators() {
        itemDataList?.let {
            if (it.isEmpty()) {
                return
            }
        }

        findViewById<LinearLayout>(ViewIds.indicatorContainer).removeAllViews()

        itemDataList!!.let {
            for (position in it.indices) {
                val view = View(context)
                // Full width, zero height and weight 1 stack the indicators vertically and share
                // the container's height equally, so 3 items each get about a third, less the 3dp
                // gaps.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0, 1f
                )
                // Only indicators after the first get a top margin, so the gaps sit between bars
                // and not above the first.
                if (position != 0) {
                    layoutParams.setMargins(0, WwUtil.dp2px(3f), 0, 0)
                }
                view.layoutParams = layoutParams

                val gradientDrawable = GradientDrawable()
                if (currentDisplay == position) {
                    gradientDrawable.setColor(WwUtil.getColorRes(ColorRes.indicatorSelected))
                } else {
                    gradientDrawable.setColor(WwUtil.getColorRes(ColorRes.indicatorNormal))
                }
                gradientDrawable.cornerRadius = 3f
                view.background = gradientDrawable
                findViewById<LinearLayout>(ViewIds.indicatorContainer).addView(view)
            }
        }
    }

    /**
     * 消息dlp校验
     */
    private fun checkDlpVisit() {
        // Item and overlap view are captured now, so the asynchronous callback updates this
        // child's overlay even after the fields point at a later child.
        val dlpItem = dlpMessageItem ?: currentMessageItem
        val overlapView = overlapIconView
        val message = dlpItem?.messageInfo
        val fileId = dlpItem?.fileId
        val ids = LongArray(1)
        ids[0] = 1L

        // The check is made for the item being bound, or for the first item of the list when no
        // child is being bound.
        CheckDlpService.getService()
            .CheckFileMessageVisitPb(
                false,
                fileId, message, ids
            ) { status, response ->
                val visit: Boolean = if (status != 0) {
                    // Any non-zero status hides the overlay.
                    false
                } else {
                    val visitResult = DlpHandleUtils.parseCheckFileMessageVisitResult(response)
                    // Visible only when the apply state is 0 and operation is allowed; a missing
                    // qyFileApply gives null, which is not 0, so the overlay is hidden.
                    visitResult.qyFileApply?.applyState == 0 && visitResult.canOperate
                }
                // Posted to the main looper because the callback thread is not guaranteed to be
                // the UI thread.
                Handler(Looper.getMainLooper()).post {
                    overlapView?.visibility = if (visit) VISIBLE else GONE
                }
            }

    }
}
