/*
 * Displays up to three text entries in fixed slots and reports which slot was tapped. setData
 * stores the list and resets every slot, then fills and shows as many slots as the list has
 * entries. The tap handlers set in initView read that stored list. Child views are looked up once
 * by id and kept in viewCache.
 */
package com.tencent.wework.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import cn.crec.wxwork.R
import unnamed.ResUtil

class EnterpriseAppFeatureListItem : BaseLinearLayout {
    private var itemClickListener: ItemClickListener? = null
    private var mData: List<String>? = null

    fun setButtoClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Example: two strings fill titles 1 and 2 and show row 2, while row 3 stays hidden from
     * reset. A null list, an empty list or one longer than three leaves every title blank, with
     * rows 2 and 3 hidden.
     */
    fun setData(data: List<String>?) {
        mData = data
        reset()
        if (data.isNullOrEmpty()) {
            return
        }

        when(data.size) {
            1 -> {
                (findCachedView(R.id.list_title_1) as ConfigurableTextView).text = data[0]
            }
            2 -> {
                (findCachedView(R.id.list_title_1) as ConfigurableTextView).text = data[0]
                (findCachedView(R.id.list_title_2) as ConfigurableTextView).text = data[1]
                (findCachedView(R.id.list_item_2) as LinearLayout).visibility = View.VISIBLE
            }
            3 -> {
                (findCachedView(R.id.list_title_1) as ConfigurableTextView).text = data[0]
                (findCachedView(R.id.list_title_2) as ConfigurableTextView).text = data[1]
                (findCachedView(R.id.list_title_3) as ConfigurableTextView).text = data[2]
                (findCachedView(R.id.list_item_2) as LinearLayout).visibility = View.VISIBLE
                (findCachedView(R.id.list_item_3) as LinearLayout).visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Clears the three titles without touching row visibility; the base view calls it before any
     * custom list has arrived.
     */
    fun init() {
        (findCachedView(R.id.list_title_1) as ConfigurableTextView).text = ""
        (findCachedView(R.id.list_title_2) as ConfigurableTextView).text = ""
        (findCachedView(R.id.list_title_3) as ConfigurableTextView).text = ""
    }

    /**
     * Called by setData before filling, so a shorter list never leaves rows from an earlier,
     * longer one showing.
     */
    fun reset() {
        init()
        (findCachedView(R.id.list_item_2) as LinearLayout).visibility = View.GONE
        (findCachedView(R.id.list_item_3) as LinearLayout).visibility = View.GONE
    }

    fun setIsGrid(isGrid: Boolean) {
        findCachedView(R.id.divider_2).setBackgroundColor(ResUtil.getColor(if (isGrid) R.color.color_fff0f0f0 else R.color.color_ffe5e5e5))
        findCachedView(R.id.divider_3).setBackgroundColor(ResUtil.getColor(if (isGrid) R.color.color_fff0f0f0 else R.color.color_ffe5e5e5))
    }

    interface ItemClickListener {
        fun onItemClick(filePath: String?, position: Int)
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun initLayout(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.enterprise_app_feature_list_item, this)
    }

    /**
     * Title 1 always calls the listener, passing null text when no list was set. Titles 2 and 3
     * first check that the stored list has more than 1 or more than 2 entries.
     */
    override fun initView() {
        super.initView()
        (findCachedView(R.id.list_title_1) as ConfigurableTextView).setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(mData?.getOrNull(0), 0)
            }
        }
        (findCachedView(R.id.list_title_2) as ConfigurableTextView).setOnClickListener {
            if (mData?.size ?: 0 > 1 && itemClickListener != null) {
                itemClickListener!!.onItemClick(mData?.get(1), 1)
            }
        }
        (findCachedView(R.id.list_title_3) as ConfigurableTextView).setOnClickListener {
            if (mData?.size ?: 0 > 2 && itemClickListener != null) {
                itemClickListener!!.onItemClick(mData?.get(2), 2)
            }
        }
    }


    private var viewCache: HashMap<Int, View>? = null

    /**
     * Creates the map lazily, then returns the stored view for the id. On the first request for an
     * id it stores and returns the findViewById result; entries are never removed.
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
