package com.tencent.wework.common.list.datalist.style

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView

/** How a one-list page looks: its top bar, its background and its list view's set-up. */
class ListStyle {
    var topBar: ListTopBarData? = null
        private set
    var backgroundColor: Int = Color.WHITE
        private set
    private val listView = ListViewData()

    fun setTopBar(data: ListTopBarData) {
        topBar = data
    }

    fun setTopBarData(data: ListTopBarData) = setTopBar(data)

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun setBgColor(color: Int) = setBackgroundColor(color)

    fun listViewData(): ListViewData = listView

    fun getListViewStyle(): ListViewData = listView

    companion object {
        /** A page with no top bar on white, its list set up as the list itself is. */
        @JvmStatic
        fun defaultStyle(): ListStyle = ListStyle()
    }
}

/** The style of a data-list page, under the name the multi-list pages give it. */
typealias ListFragmentStyle = ListStyle

/** The set-up blocks of a page's list view: each runs on the view once it is there, at once if it already is. */
class ListViewData {
    private val configs = ArrayList<RecyclerView.() -> Unit>()
    var listView: RecyclerView? = null
        private set

    fun addConfig(block: RecyclerView.() -> Unit) {
        configs.add(block)
        listView?.block()
    }

    fun attach(view: RecyclerView) {
        listView = view
        configs.forEach { view.it() }
    }
}
