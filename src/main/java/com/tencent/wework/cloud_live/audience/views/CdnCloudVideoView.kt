/*
 * Hosts a Tencent cloud video player inflated from a fixed layout into a frame. Child views are
 * handed out through a lookup that remembers each one by id after the first findViewById, so
 * repeated calls skip walking the view tree.
 */
package com.tencent.wework.cloud_live.audience.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import cn.crec.wxwork.R
import com.tencent.rtmp.ui.TXCloudVideoView
import java.util.HashMap

class CdnCloudVideoView : FrameLayout {
    private var viewCache: HashMap<Int, View?>? = null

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
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        inflate(context, R.layout.cdn_cloud_video_view, this)
    }

    fun getCloudVideoView(): TXCloudVideoView {
        return findCachedView(R.id.videoView) as TXCloudVideoView
    }

    /**
     * A null lookup result is stored too, but the next call reads it as a miss and searches again,
     * so only found views are reused.
     */
    fun findCachedView(id: kotlin.Int): android.view.View? {
        if (null == this.viewCache) {
            this.viewCache = java.util.HashMap()
        }
        var view: android.view.View? = this.viewCache!!.get(id)
        if (null == view) {
            view = this.findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }
}
