/*
 * One entry of the multi-message bar at the top of a chat. setItemData paints a ripple outer
 * background and a rounded inner background, fills the author, content text, file icon and content
 * icon from the item data, and finally decides whether to show the overlap icon on top of the file
 * icon. For video messages with DLP checking enabled, that decision is asynchronous:
 * checkFileVisit queries CheckDlpService and posts the result to the main thread. Child views come
 * from findCachedView, and most setters use !!, so a missing view throws.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.getColor
import com.tencent.wework.common.views.BaseLinearLayout
import com.tencent.wework.common.views.BaseRelativeLayout
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.weworklocal.foundation.logic.CheckDlpService
import com.tencent.weworklocal.foundation.utils.DlpHandleUtils
import com.tencent.weworklocal.foundation.utils.DlpVisitResult
import unnamed.CheckBoxUtil
import unnamed.ColorIds
import unnamed.ColorRes
import unnamed.DimenIds2
import unnamed.FeatureConfig
import unnamed.LayoutIds
import unnamed.MessageListItemViewUtils
import unnamed.MessageTextUtil
import unnamed.TextFormatter
import unnamed.ViewIds

/**
 * 聊天界面顶部，多选消息条目View
 */
class TopMultiMessageBarItemView(context:Context) : BaseLinearLayout(context) {
    
    /**
     * Stores only non-null lookups, so an id that is missing is searched again on every call.
     */
    private var viewCache = mutableMapOf<Int, View>()
    
    /**
     * Returns null, and inflates nothing, when no inflater is passed.
     */
    override fun initLayout(inflater: LayoutInflater?): View? =
            inflater?.inflate(LayoutIds.top_multi_message_bar_item_layout, this)
    
    /**
     * Only non-null fields are applied; a null field leaves its view as it was.
     */
    fun setItemData(multiMessageBarItemData: TopMultiMessageSummaryBar.MultiMessageBarItemData) {
        //第一层的背景
        (findCachedView<BaseRelativeLayout>(ViewIds.top_multi_msg_item_container))!!.background =
                RippleDrawable(
                        ColorStateList.valueOf(getColor(ColorIds.item_ripple_color)),
                        ColorDrawable(WwUtil.getStyledColor(context, DimenIds2.item_background_attr)),
                        null)
        
        //第二层的背景
        val  stroke =  GradientDrawable()
        // cornerRadius is set in pixels.
        stroke. setColor (WwUtil.getColorRes(ColorRes.top_multi_msg_item_bg_color))
        stroke.cornerRadius = 3f
        findCachedView<View>(ViewIds.top_multi_msg_item_bg_view)!!.background =  stroke
        val title = multiMessageBarItemData.title
        val content = multiMessageBarItemData.content
        val icon = multiMessageBarItemData.icon
        val contentIcon = multiMessageBarItemData.contentIcon
        if (title != null) {
            setMultiTopMessageAuthor(title)
        }
        if (content != null) {
            setMultiContentTextMsg(content)
        }
        if (icon != null) {
            // The icon is passed as a URL with no fallback resource id, so an empty URL hides the
            // file icon.
            setMultiTopMessageFileIcon(icon, 0)
        }
        if (contentIcon != null) {
            setMultiTopMessageContentIcon(contentIcon, multiMessageBarItemData.contentIconTintColor)
        }
        // Runs after the field-based setters, so its binding of the file, content and overlap
        // icons is applied last.
        multiMessageBarItemData.item?.let {
            MessageListItemViewUtils.bindFileIcon(it, context,
                    fileIconView, (findCachedView<PhotoImageView>(ViewIds.top_multi_msg_item_content_icon))!!,
                    (findCachedView<ImageView>(ViewIds.top_multi_msg_item_overlap_icon))!!)
        }
        // Must come after bindFileIcon, because the overlap decision reads the file icon's
        // visibility.
        multiMessageBarItemData.item?.let {
            setOverlapIcon(it)
        }
    }
    
    /**
     * The formatted text is set even when the view is about to be hidden, and
     * setNeedForceEventToParent(true) is applied on every call.
     */
    fun setMultiContentTextMsg(text: CharSequence) {
        (findCachedView<MessageItemTextView>(ViewIds.top_multi_msg_item_content))!!.setText(TextFormatter.format(text))
        (findCachedView<MessageItemTextView>(ViewIds.top_multi_msg_item_content))!!.setNeedForceEventToParent(true)
        if (MessageTextUtil.isEmptyText(text)) {
            (findCachedView<MessageItemTextView>(ViewIds.top_multi_msg_item_content))!!.visibility = View.GONE
        } else {
            (findCachedView<MessageItemTextView>(ViewIds.top_multi_msg_item_content))!!.visibility = View.VISIBLE
        }
    }
    
    fun setMultiTopMessageAuthor(text: CharSequence?) {
        (findCachedView<ConfigurableTextView>(ViewIds.top_multi_msg_item_author))!!.text = text
        if (MessageTextUtil.isEmptyText(text)) {
            (findCachedView<ConfigurableTextView>(ViewIds.top_multi_msg_item_author))!!.visibility = View.GONE
        } else {
            (findCachedView<ConfigurableTextView>(ViewIds.top_multi_msg_item_author))!!.visibility = View.VISIBLE
        }
    }
    
    fun setMultiTopMessageContentIcon(resId: Int, tintColor: Int?) {
        // A resId of 0 or below hides the icon. A null tintColor clears any tint left from an
        // earlier call, for example one item drawn with a tint followed by one without.
        if (resId > 0) {
            CheckBoxUtil.setVisible((findCachedView<PhotoImageView>(ViewIds.top_multi_msg_item_content_icon))!!)
            if (tintColor == null) {
                (findCachedView<PhotoImageView>(ViewIds.top_multi_msg_item_content_icon))!!.imageTintList = null
            } else {
                (findCachedView<PhotoImageView>(ViewIds.top_multi_msg_item_content_icon))!!.imageTintList = ColorStateList.valueOf(tintColor)
            }
            (findCachedView<PhotoImageView>(ViewIds.top_multi_msg_item_content_icon))!!.setImageResource(resId)
        } else {
            (findCachedView<PhotoImageView>(ViewIds.top_multi_msg_item_content_icon))!!.visibility = View.GONE
        }
    }
    
    fun setMultiTopMessageFileIcon(url: String?, resId: Int) {
        // The icon is hidden only when both the URL and the resource id are missing; otherwise
        // setContact receives both.
        if (MessageTextUtil.isEmptyUrl(url) && resId <= 0) {
            (findCachedView<PhotoImageView>(ViewIds.top_multi_msg_item_file_icon))!!.visibility = View.GONE
        } else {
            (findCachedView<PhotoImageView>(ViewIds.top_multi_msg_item_file_icon))!!.setContact(url, resId)
            (findCachedView<PhotoImageView>(ViewIds.top_multi_msg_item_file_icon))!!.visibility = View.VISIBLE
        }
    }
    
    /**
     * Synchronous public variant: it shows the overlap icon only when isVideoMessage is true and
     * the file icon is visible, and it skips any DLP check.
     */
    fun setOverlapIcon(isVideoMessage: Boolean) {
        if (isVideoMessage && CheckBoxUtil.isVisible((findCachedView<PhotoImageView>(ViewIds.top_multi_msg_item_file_icon))!!)) {
            (findCachedView<ImageView>(ViewIds.top_multi_msg_item_overlap_icon))!!.visibility = View.VISIBLE
        } else {
            (findCachedView<ImageView>(ViewIds.top_multi_msg_item_overlap_icon))!!.visibility = View.GONE
        }
    }
    
    /**
     * Requires a video message and a visible file icon. With DLP checking off, the icon shows at
     * once. With it on, the icon keeps its current visibility until checkFileVisit's result
     * arrives.
     */
    private fun setOverlapIcon(messageItemCurrent: MessageItem<*>?) {
        if (messageItemCurrent != null && messageItemCurrent.isVideoMessage
                && CheckBoxUtil.isVisible((findCachedView<PhotoImageView>(ViewIds.top_multi_msg_item_file_icon))!!)) {
            if (!FeatureConfig.getInstance().isDlpCheckEnabled()) {
                findCachedView<ImageView>(ViewIds.top_multi_msg_item_overlap_icon)?.visibility = View.VISIBLE
            } else {
                checkFileVisit(messageItemCurrent)
            }
        } else {
            findCachedView<ImageView>(ViewIds.top_multi_msg_item_overlap_icon)?.visibility = View.GONE
        }
    }
    
    fun checkFileVisit(item: MessageItem<*>?) {
        val message: WwMessage.Message? = if (item==null)  null else item.getMessageInfo()
        // Any nonzero retCode leaves showOverlapIcon false, which hides the icon once the result
        // is posted.
        CheckDlpService.getService().CheckFileMessageVisitPb(
                false, item?.fileId, message, longArrayOf(1)) { retCode, data ->
            var showOverlapIcon = false
            if (retCode == 0) {
                val visit: DlpVisitResult = DlpHandleUtils.parseCheckFileMessageVisitResult(data)
                val qyFileApply: QyDiskProto.QyFileApplyPermissionInfo? = visit.getQyFileApply()
                // Shows the icon only when a permission-apply record exists with applyState 0 and
                // the result allows operating on the file; with no record, the icon is hidden.
                val didApply = (qyFileApply != null
                        && qyFileApply.applyState == 0)

                if (didApply && visit.getCanOperate()) {
                    showOverlapIcon = true
                }
            }
            // 回调可能不在主线程，切回主线程更新
            Handler(Looper.getMainLooper()).post {
                updateOverlapIconVisibility(showOverlapIcon)
            }
        }
    }
    
    private fun updateOverlapIconVisibility(show: Boolean) {
        findCachedView<ImageView>(ViewIds.top_multi_msg_item_overlap_icon)?.visibility = if (show) View.VISIBLE else View.GONE
    }
    
    /**
     * Throws if the layout has no file icon view.
     */
    private val fileIconView: PhotoImageView
        get() = (findCachedView<PhotoImageView>(ViewIds.top_multi_msg_item_file_icon))!!
    
    
    //***************************************************************************************
    fun <T : View?> findCachedView(viewId: Int): T? {
        // Public, so callers can reach child views directly. The cast to T is unchecked, so asking
        // for the wrong type fails only where the result is used.
        var cacheView: View? = viewCache[viewId]
        if (cacheView == null) {
            cacheView = findViewById(viewId)
            if (cacheView != null) {
                viewCache[viewId] = cacheView
            }
        }
        return cacheView as T?
    }
  
}
