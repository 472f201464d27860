package com.tencent.wework.common.list.datalist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.wework.common.list.datalist.data.AdapterUpdateMode
import unnamed.ListCellData

/**
 * The view model of a data-list page (BaseDataListFragment): it loads the page's data on refresh and
 * load-more and posts the rows as cell data, which the page turns into cells.
 */
abstract class DataListViewModel : ViewModel() {
    protected val cellData = MutableLiveData<List<ListCellData>>()

    fun cellDataList(): LiveData<List<ListCellData>> = cellData

    /** Whether the page builds the cells of a new list off the main thread. */
    open fun useBackgroundThread(): Boolean = false

    open fun adapterUpdateMode(): AdapterUpdateMode = AdapterUpdateMode.DIFF

    abstract fun refresh()

    abstract fun loadMore()
}
