/*
 * An attachment view for meeting dialogs that inflates its own layout with a background color and
 * keeps found child views in a map by id. It shows the file-size text only when the size is
 * positive.
 */
package com.tencent.wework.enterprise.todo.attachment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.wework.common.utils.WwUtil
import unnamed.ColorRes
import unnamed.LayoutRes
import unnamed.ViewIds
import unnamed.ViewUtil

class MeetingDialogAttachmentView : AttachmentView {

    /**
     * Only non-null lookups are cached, so a missing id is searched again each time.
     */
    private val viewCache3: MutableMap<Int, View> = mutableMapOf()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView() {
        layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        inflate(context, LayoutRes.meeting_dialog_attachment_view, this)

        setBackgroundColor(WwUtil.getColorRes(ColorRes.meeting_dialog_attachment_background))
    }


    override fun getCachedView(viewId: Int): View? {
        var view: View? = viewCache3[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache3[viewId] = view
            }
        }
        return view
    }

    override fun setFileSizeTextVisibility(fileSize: Long) {
        // A size of 0 or less hides the text, and 2048 shows it. The nullable cast passes null on
        // when the layout has no such view.
        ViewUtil.setVisibleIf(getCachedView(ViewIds.file_size) as TextView?, fileSize > 0L)
    }
}
