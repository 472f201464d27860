/*
 * Outgoing cloud-disk image preview row that reports type 308 and uses the root-layout bubble
 * style. It shows its sending area only while the outgoing status is 1 and writes the upload
 * percentage into it.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.widget.LinearLayout
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import unnamed.StringIds
import unnamed.ViewIds
import unnamed.ViewUtil

class MessageListQyDiskImageFilePreviewOutgoingItemView(context: Context) : MessageListQyDiskFilePreviewItemView(context) {

    /**
     * Does nothing while the sending area is hidden. The fraction is scaled to a whole percent by
     * truncation, so 0.456 becomes 45.
     */
    override fun onUploadProgress(progress: Float) {
        if (ViewUtil.isVisible(findCachedView(ViewIds.msg_item_panel_3_layout_layout_id_sending_area) as LinearLayout?)) {
            val textView = findCachedView(ViewIds.msg_item_panel_3_layout_layout_id_sending_text) as ConfigurableTextView?
            textView?.run {
                WwUtil.formatRes(StringIds.MsgItemImageSendProgress, (progress * 100).toInt()).apply {
                    setText(this)
                }
            }
        }
    }

    /**
     * The superclass runs first, so the progress subscription is in place before the sending area
     * is shown.
     */
    override fun setOutgoingStatus(status: Int) {
        super.setOutgoingStatus(status)
        if (status == 1) {
            ViewUtil.setVisible(findCachedView(ViewIds.msg_item_panel_3_layout_layout_id_sending_area) as LinearLayout?)
        } else {
            ViewUtil.setGone(findCachedView(ViewIds.msg_item_panel_3_layout_layout_id_sending_area) as LinearLayout?)
        }
    }

    override fun getBubbleStyle(): Int {
        return MessageListBaseItemView.bubbleStyles.LAYOUT_ROOT
    }

    override fun getType(): Int {
        return 308
    }
}
