/*
 * Renders one live-stream appointment row from a SubscribeItem. Every constructor runs init, which
 * sizes the row, inflates its layout into itself and paints it white. setData then fills the
 * title, category icon, live-state label and description. Every child view is reached through
 * findCachedView, which keeps findViewById results by id in viewCache.
 */
package com.tencent.wework.cloud_live.liveappointment.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import cn.crec.wxwork.R

import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.foundation.model.pb.GroupliveCgi

import java.util.HashMap

import unnamed.ByteStringUtil
import unnamed.ColorStateCompat
import unnamed.LiveRoomUtil
import unnamed.ResUtil

class LivingAppointmentItemView : LinearLayout {

    /**
     * Maps view id to the child found for it; created on the first lookup rather than at
     * construction.
     */
    private var viewCache: HashMap<Int, View?>? = null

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
     * Each part is either shown or explicitly hidden, so reusing the row for another item does not
     * keep the previous item's icon, label or description.
     */
    fun setData(item: GroupliveCgi.SubscribeItem?) {
        // A null item, or one missing either block, returns before any view is touched, so the row
        // keeps whatever it showed before.
        if (item?.subscribeInfo == null || item?.liveConfig == null)
            return

        // 初始化标题
        val subjectTextView = findCachedView(R.id.subjectTxt) as ConfigurableTextView
        // A missing theme clears the title to null instead of keeping old text.
        subjectTextView.text = when (item?.liveConfig?.theme != null) {
            true -> ByteStringUtil.bytesToString(item.liveConfig.theme)
            else -> null
        }

        // 初始化分类图标
        var liveCategoryIconDrawable: Drawable? = null
        // Only categories 1, 2 and 3 have an icon; any other value, for example 4, leaves the
        // drawable null.
        when (item.liveConfig.liveCategory) {
            1 -> liveCategoryIconDrawable = ColorStateCompat.getDrawable(context, R.drawable.cloud_live_small_course_title_icon)
            2 -> liveCategoryIconDrawable = ColorStateCompat.getDrawable(context, R.drawable.cloud_live_normal_course_title_icon)
            3 -> liveCategoryIconDrawable = ColorStateCompat.getDrawable(context, R.drawable.cloud_live_class_title_icon)
        }

        // 如果没有获取到直播分类图标，则隐藏图标
        (findCachedView(R.id.liveCategoryIcon) as ImageView).visibility = View.GONE
        // The icon is hidden first and shown again only when a drawable was chosen, so category 4
        // ends up GONE.
        if (liveCategoryIconDrawable != null) {
            (findCachedView(R.id.liveCategoryIcon) as ImageView).visibility = View.VISIBLE
            (findCachedView(R.id.liveCategoryIcon) as ImageView).setImageDrawable(liveCategoryIconDrawable)
        }

        // 初始化直播状态
        LiveRoomUtil.resolveLiveInfo(item)
        LiveRoomUtil.resolveLiveStatus(item)
        (findCachedView(R.id.liveStateTxt) as ConfigurableTextView).visibility = View.VISIBLE
        // The living check wins over subscribe status 5; when neither matches, the label is
        // hidden.
        if (LiveRoomUtil.isLiving(item)) {
            (findCachedView(R.id.liveStateTxt) as ConfigurableTextView).text = ResUtil.getString(R.string.cloud_live_appointment_living_is_progress)
            (findCachedView(R.id.liveStateTxt) as ConfigurableTextView).setTextColor(Color.parseColor("#56C158"))
            (findCachedView(R.id.liveStateTxt) as ConfigurableTextView).visibility = View.VISIBLE
        } else if (item.subscribeInfo != null && item.subscribeInfo.subscribeStatus == 5) {
            (findCachedView(R.id.liveStateTxt) as ConfigurableTextView).text = ResUtil.getString(R.string.cloud_live_appointment_living_is_ready_to_progress)
            (findCachedView(R.id.liveStateTxt) as ConfigurableTextView).setTextColor(Color.parseColor("#FB8118"))
            (findCachedView(R.id.liveStateTxt) as ConfigurableTextView).visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.liveStateTxt) as ConfigurableTextView).visibility = View.GONE
        }

        // 初始化直播简介
        if (ResUtil.isEmpty(item.subscribeInfo.liveDesc)) {
            (findCachedView(R.id.subscribeCntTxt) as ConfigurableTextView).visibility = View.GONE
        } else {
            (findCachedView(R.id.subscribeCntTxt) as ConfigurableTextView).visibility = View.VISIBLE
            (findCachedView(R.id.subscribeCntTxt) as ConfigurableTextView).text = ResUtil.getString(R.string.cloud_live_appointment_brief, ByteStringUtil.bytesToString(item.subscribeInfo.liveDesc))
        }
    }

    /**
     * Runs from every constructor. It inflates the layout with this view as parent, so the ids
     * used in setData resolve among this row's children.
     */
    private fun init() {
        // 全屏宽
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // 顶部8dp
        setPadding(0, ResUtil.dip2px(8f), 0, 0)
        // 整体内容居中
        gravity = Gravity.CENTER

        // 根布局
        inflate(context, R.layout.item_view_live_appointment, this)
        // 白色背景
        setBackgroundColor(ResUtil.getColor(com.tencent.R.color.white))
    }

    fun findCachedView(i: Int): View? {
        if (viewCache == null)
            viewCache = HashMap()

        // A cached null and an id never looked up both read as null here, so an id with no
        // matching child is searched again on every call.
        var view: View? = viewCache?.get(i)

        if (view == null) {
            view = findViewById(i)
            viewCache?.put(i, view)
        }

        return view
    }
}
