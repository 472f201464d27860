/*
 * Shows a comment entry that inflates live_comments_view into itself. setCommentsCount decides
 * whether the entry is shown and what its label says. setLeftDrawable puts an icon on the same
 * comments_text view.
 */
package com.tencent.wework.cloud_live.trtc.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.crec.wxwork.R
import unnamed.LiveCategoryHelper
import unnamed.ResUtil

/**
 * 代表评论数的评论入口，显示评论数
 */
class LiveCommentsView : LinearLayout {
    constructor(context: Context?) : super(context) { init() }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) { init() }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

    private fun init() {
        View.inflate(context, R.layout.live_comments_view, this)
    }

    /**
     * 更新评论数UI
     */
    fun setCommentsCount(totalCount: Int, unreadCount: Int) {
        // Visible only when there is at least one comment and isCommentsEnabled(true) agrees. For
        // example, a total of 0 hides the entry even with 5 unread. With comments present, unread
        // 0 shows the plain label and unread 3 shows the count label formatted with 3.
        if (totalCount > 0 && LiveCategoryHelper.isCommentsEnabled(true)) {
            visibility = View.VISIBLE
            if (unreadCount == 0) {
                findViewById<TextView>(R.id.comments_text).text = ResUtil.getString(R.string.cloud_live_comments_text)
            } else {
                findViewById<TextView>(R.id.comments_text).text = ResUtil.getString(R.string.cloud_live_comments_count, unreadCount)
            }
        } else {
            visibility = View.GONE
        }
    }

    /**
     * 更新左图标
     */
    fun setLeftDrawable(drawable: Drawable?) {
        // Passing null clears the left icon. The other three sides are always set to none.
        findViewById<TextView>(R.id.comments_text)
                .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
