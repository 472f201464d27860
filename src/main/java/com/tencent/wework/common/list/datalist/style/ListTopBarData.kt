package com.tencent.wework.common.list.datalist.style

import android.text.TextWatcher
import android.view.View
import com.tencent.wework.common.views.TopBarView

/**
 * The top bar of a list screen as data: its title and bar style, or a search field with its
 * watcher and button listener, a back-button action, and further set-up blocks run on the bar
 * itself. applyTo puts it all on a TopBarView, in that order.
 */
class ListTopBarData @JvmOverloads constructor(
    var title: CharSequence,
    var barStyle: Int = 1,
    init: (TopBarView.() -> Unit)? = null
) {
    private val configs = ArrayList<TopBarView.() -> Unit>()
    var searchType = 0
        private set
    private var textWatcher: TextWatcher? = null
    private var buttonListener: TopBarView.OnButtonClickedListener? = null
    private var onLeftClick: ((View) -> Unit)? = null

    init {
        init?.let { configs.add(it) }
    }

    /** Adds a set-up block that runs on the bar when the data is applied. */
    fun config(block: TopBarView.() -> Unit): ListTopBarData {
        configs.add(block)
        return this
    }

    fun setOnLeftClick(listener: (View) -> Unit) {
        onLeftClick = listener
    }

    fun setOnBackClick(listener: (View) -> Unit) = setOnLeftClick(listener)

    fun applyTo(view: TopBarView) {
        view.setBarStyle(barStyle)
        if (searchType != 0) {
            view.setSearchMode(textWatcher, null, 0)
        } else {
            view.setDefaultStyle(title)
        }
        val back = onLeftClick
        val listener = buttonListener
        if (back != null || listener != null) {
            view.setOnButtonClickedListener { v, id ->
                if (id == BUTTON_LEFT && back != null) back(v) else listener?.onTopBarViewButtonClicked(v, id)
            }
        }
        configs.forEach { view.it() }
    }

    companion object {
        private const val BUTTON_LEFT = 1

        /** A bar with a back button and the title, drawn in the given bar style (1 default, 2 white, 3 transparent). */
        @JvmStatic
        @JvmOverloads
        fun create(title: CharSequence, barStyle: Int = 1): ListTopBarData = ListTopBarData(title, barStyle)

        /** A bar whose title gives way to a search field of the given type (above 0). */
        @JvmStatic
        @JvmOverloads
        fun createSearchBar(
            title: CharSequence,
            searchType: Int = 1,
            textWatcher: TextWatcher? = null,
            buttonListener: TopBarView.OnButtonClickedListener? = null
        ): ListTopBarData = ListTopBarData(title).also {
            it.searchType = searchType
            it.textWatcher = textWatcher
            it.buttonListener = buttonListener
        }
    }
}
