/*
 * Renders a view model's observed cell data as list cells. initView creates the view model,
 * observes its cell data and then runs the base setup. Each emission cancels the previous update
 * job and maps the data to cells, on a background or the main dispatcher as the view model
 * chooses. On the main thread it then applies either a computed diff or a full reset, and calls
 * onCellListsChanged with the old and new cell lists. Refresh and load-more requests are passed to
 * the view model.
 */
package com.tencent.wework.common.list.datalist

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tencent.wework.common.list.BaseListFragment
import com.tencent.wework.common.list.LoadMoreDirection
import com.tencent.wework.common.list.datalist.data.AdapterUpdateMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.ListCell
import unnamed.ListCellData
import unnamed.ListDividerDecoration
import unnamed.Logger2

abstract class BaseDataListFragment<T : DataListViewModel> : BaseListFragment() {

    lateinit var viewModel: T


    override fun initRecyclerView() {
        super.initRecyclerView()
        recyclerView.itemAnimator?.apply {
            // With zero duration, change animations finish at once when cells are rebound after an
            // update.
            changeDuration = 0L
        }

        initDivider()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View) {
        // This must run before the observe call and before super.initView, because reading the
        // lateinit field earlier would throw.
        viewModel = createViewModel()

        viewModel.cellDataList().observe(viewLifecycleOwner, this::onCellDataChanged)

        super.initView(view)
    }
    private var cellDataJob: Job? = null

    @SuppressLint("NotifyDataSetChanged")
    open fun onCellDataChanged(dataList: List<ListCellData>) {
        // Only the newest emission is applied, and a job still mapping an older list is dropped.
        cellDataJob?.cancel()
        cellDataJob = lifecycleScope.launch (
            if (viewModel.useBackgroundThread()) Dispatchers.Default else Dispatchers.Main,
        ) {

            // The current cells are copied first, so the old list used for the diff and the
            // callback stays fixed while the adapter changes.
            val fromAdapter = ArrayList(adapter.cellList())
            // Cells that createDataCell returns as null are removed; for example, three data items
            // with one null give two cells.
            val toAdapter = dataList
                .map { createDataCell(it) }
                .filterIsInstance<ListCell<*>>()
                .toMutableList()


            // Mapping does not suspend, so cancellation by a newer emission is only noticed here.
            if (!isActive) {
                Logger2.log("dataList", "canceled")
                return@launch
            }

            val isDiffMode = viewModel.adapterUpdateMode() == AdapterUpdateMode.DIFF
            val diffResult = if (isDiffMode) {
                Logger2.log("dataList", "calculateDiffResult oldListSize:${fromAdapter.size} newListSize:${toAdapter.size} isActive:$isActive")
                adapter.calculateDiffResult(fromAdapter, toAdapter)
            } else null

            // This child job of cellDataJob updates the adapter on the main thread and is skipped
            // if the parent is cancelled first.
            launch(Dispatchers.Main) {
                Logger2.log("dataList", "set toAdapter")
                if (isDiffMode) {
                    // diffResult is set whenever isDiffMode is true, because both come from the
                    // same check.
                    adapter.applyDiffResult(toAdapter, diffResult!!)
                } else {
                    adapter.setCellList(toAdapter, false)
                    adapter.notifyDataSetChanged()
                }

                onCellListsChanged(fromAdapter, toAdapter)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending update from touching the adapter after the view is destroyed.
        cellDataJob?.cancel()
    }

    open fun onCellListsChanged(oldList: List<ListCell<*>>, newList: List<ListCell<*>>){}

    abstract fun createViewModel(): T

    open fun initDivider() {
        recyclerView.addItemDecoration(ListDividerDecoration())
    }


    abstract fun createDataCell(data: ListCellData): BaseDataCell<*>?

    override fun onDataRefresh() {
        viewModel.refresh()
    }

    override fun onLoadMore(scrollDirection: LoadMoreDirection) {
        // The scroll direction is not passed on.
        viewModel.loadMore()
    }


}
