/*
 * An attachment view that inflates a calendar layout and, for attachments whose disk-forward bytes
 * parse to store info or whose type is 1001, shows the file name followed by a space and a suffix
 * string drawn in its own color. Other attachments fall back to the base class display name. Child
 * views found by id are kept in a map, so repeated lookups skip findViewById.
 */
package com.tencent.wework.enterprise.todo.attachment

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.WwOpenapi
import com.tencent.wework.qydisk.proto.QyDiskProto
import unnamed.ColorRes
import unnamed.LayoutRes
import unnamed.StringRes

class CalendarAttachmentView : AttachmentView {

    /**
     * Maps a view id to its found child; only non-null results are stored, so an id with no view
     * is searched again on every call.
     */
    private val viewCache2: MutableMap<Int, View> = mutableMapOf()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)



    override fun initView() {
        layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        inflate(context, LayoutRes.calendar_attachment_view, this)
    }

    override fun getDisplayName(fileName: String?, data: WwOpenapi.RichTextMsgAttach): CharSequence? {
        // When disk-forward bytes are present, this branch wins: the type 1001 check is never
        // reached, even if parsing fails.
        if (data.diskForwardInfo?.isNotEmpty() == true) {
            var forwardInfo: QyDiskProto.QyFileStoreInfo? = null
            // Parse errors are swallowed, which leaves forwardInfo null so the method falls
            // through to the base display name.
            try {
                forwardInfo = QyDiskProto.QyFileForwardInfo.parseFrom(data.diskForwardInfo)?.storeInfo
            } catch (t: Throwable) {

            }

            if (forwardInfo != null) {
                // 文件名+尾部追加文案
                val extendStr = WwUtil.getStringRes(StringRes.attachment_name_suffix)
                // A null file name becomes empty, so the text is just a space plus the suffix.
                return SpannableStringBuilder(fileName ?: "")
                        .append(" ").append(extendStr)
                        .apply {
                            // The span starts at length minus suffix length. For example, with
                            // "a.pdf" and a 4-character suffix the total is 10 and the span covers
                            // 6 to 10, so the space stays untinted.
                            this.setSpan(ForegroundColorSpan(WwUtil.getColorRes(ColorRes.attachment_name_suffix)),
                                    this.length - extendStr.length, this.length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
            }
        } else if(data.type == 1001){
            // 文件名+尾部追加文案
            val extendStr = WwUtil.getStringRes(StringRes.attachment_name_suffix)
            return SpannableStringBuilder(fileName ?: "")
                    .append(" ").append(extendStr)
                    .apply {
                        this.setSpan(ForegroundColorSpan(WwUtil.getColorRes(ColorRes.attachment_name_suffix)),
                                this.length - extendStr.length, this.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
        }

        return super.getDisplayName(fileName, data)
    }

    override fun getCachedView(viewId: Int): View? {
        var view: View? = viewCache2[viewId]
        if (view == null) {
            // Only a miss in the cache reaches findViewById.
            view = findViewById(viewId)
            if (view != null) {
                viewCache2[viewId] = view
            }
        }
        return view
    }
}
