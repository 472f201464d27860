/*
 * Renders an app's icon and name plus a right-hand control that doubles as the edit action.
 * setIsGrid must be called before setEditMode and setEditClickListener, because both branch on the
 * stored isGrid flag. In grid mode the next icon is the edit control and right_text stays hidden.
 * Otherwise right_text is the edit control, and the next icon shows only outside edit mode. Child
 * views are fetched once by id and kept in viewCache.
 */
package com.tencent.wework.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import cn.crec.wxwork.R
import unnamed.ResUtil

class EnterpriseAppFeatureTitleItem : BaseRelativeLayout {
    private var mIconUrl: String = ""
    private var mTitle: String = ""

    /**
     * isSupportSmallImage chooses PhotoImageView.setContact over setImage for the icon url; both
     * get R.drawable.app_default as their drawable argument.
     */
    fun setData(iconUrl: String, title: String, isSupportSmallImage: Boolean) {
        mIconUrl = iconUrl
        mTitle = title
        if (isSupportSmallImage) {
            (findCachedView(R.id.icon) as PhotoImageView).setContact(mIconUrl, R.drawable.app_default)
        } else {
            (findCachedView(R.id.icon) as PhotoImageView).setImage(mIconUrl, R.drawable.app_default)
        }
        (findCachedView(R.id.titleTv) as ConfigurableTextView).text = title
    }

    private var isGrid = false
    fun setIsGrid(isGrid: Boolean) {
        this.isGrid = isGrid
        findCachedView(R.id.divider).setBackgroundColor(ResUtil.getColor(if (this.isGrid) R.color.color_fff0f0f0 else R.color.color_ffe5e5e5))
    }

    /**
     * Example: in grid mode, with isEdit and isHide both true, next shows enterprise_app_add. In
     * list mode, the same flags show right_text reading enterprise_app_show_at_home_page and hide
     * next. The grid branch never changes the visibility of next, so an earlier
     * setNextIconVisible(false) stays in effect.
     */
    fun setEditMode(isEdit: Boolean, isHide: Boolean) {
        if (isGrid) {
            (findCachedView(R.id.right_text) as ConfigurableTextView).visibility = View.GONE
            if (isEdit) {
                (findCachedView(R.id.next) as ImageView).setImageResource(if (isHide) R.drawable.enterprise_app_add else R.drawable.enterprise_app_hide)
            } else {
                (findCachedView(R.id.next) as ImageView).setImageResource(R.drawable.setting_next_normal)
            }
        } else {
            if (isEdit) {
                (findCachedView(R.id.right_text) as ConfigurableTextView).visibility = View.VISIBLE
                (findCachedView(R.id.next) as ImageView).visibility = View.GONE
                (findCachedView(R.id.right_text) as ConfigurableTextView).text = ResUtil.getString(if (isHide) R.string.enterprise_app_show_at_home_page else R.string.common_hide)
            } else {
                (findCachedView(R.id.right_text) as ConfigurableTextView).visibility = View.GONE
                (findCachedView(R.id.next) as ImageView).visibility = View.VISIBLE
            }
        }
    }

    /**
     * The position is stored as the tag of the view that receives the listener, so one listener
     * shared across cards can read it from the clicked view.
     */
    fun setEditClickListener(listener: OnClickListener?, position: Int) {
        if (isGrid) {
            (findCachedView(R.id.next) as ImageView).setOnClickListener(listener)
            (findCachedView(R.id.next) as ImageView).setTag(position)
        } else {
            (findCachedView(R.id.right_text) as ConfigurableTextView).setOnClickListener(listener)
            (findCachedView(R.id.right_text) as ConfigurableTextView).setTag(position)
        }
    }

    fun setNextIconVisible(visible: Boolean) {
        (findCachedView(R.id.next) as ImageView).visibility = if (visible) View.VISIBLE else View.GONE
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initLayout(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.enterprise_app_feature_title_item, this)
    }

    override fun initView() {
        // Icon corners are rounded with a 2dp radius converted to pixels.
        super.initView()
        (findCachedView(R.id.icon) as PhotoImageView).setRoundedCornerMode(true, ResUtil.dip2px(2F))
    }

    fun setMiniAppIconVisible(visible: Boolean) {
        (findCachedView(R.id.mini_app) as ImageView).visibility = if (visible) VISIBLE else GONE
    }


    private var viewCache: HashMap<Int, View>? = null

    /**
     * This is the same lazy id-to-view cache as in the list item: the first lookup stores the
     * findViewById result, and later lookups reuse it.
     */
    protected fun findCachedView(id: Int): View {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        return viewCache!![id] ?: let {
            val view = findViewById<View>(id)
            viewCache!![id] = view
            view
        }
    }
}
