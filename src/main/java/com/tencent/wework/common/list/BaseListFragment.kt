package com.tencent.wework.common.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.views.SuperRecyclerView

/**
 * A page that is one list of cells: its rows are loaded once the view is made (onDataRefresh), and
 * more when the list is scrolled to its end (onLoadMore).
 */
abstract class BaseListFragment : Fragment() {

    lateinit var recyclerView: RecyclerView

    val adapter = LmAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        recyclerView = SuperRecyclerView(inflater.context)
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        onDataRefresh()
    }

    open fun initView(view: View) {
        initRecyclerView()
    }

    open fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1)) {
                    onLoadMore(LoadMoreDirection.BOTTOM)
                }
            }
        })
    }

    open fun onDataRefresh() {
    }

    open fun onLoadMore(scrollDirection: LoadMoreDirection) {
    }
}
