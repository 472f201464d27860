/*
 * The view model of a list page whose rows come from several data sources: its fixed header rows
 * (getHeaderCells), then each source's rows in the order initDataSrcList gives them. A (re)load asks
 * every source with the page's arguments and shows the rows once all have answered. The data list's
 * own cell data (texts, packed texts, photo rows, icon rows, plain views, grids) have their cells here;
 * a page adds creators for its own cell data (getCellCreators). CommonDataListFragment shows it.
 */
package com.tencent.wework.common.list.datalist

import android.os.Bundle
import com.tencent.wework.common.list.datalist.celldata.GridCell
import com.tencent.wework.common.list.datalist.celldata.GridCellData
import com.tencent.wework.common.list.datalist.celldata.ImgPhotoTextImgCell
import com.tencent.wework.common.list.datalist.celldata.ImgPhotoTextImgCellData
import com.tencent.wework.common.list.datalist.celldata.MultiTextPackedCell
import com.tencent.wework.common.list.datalist.celldata.MultiTextPackedCellData
import com.tencent.wework.common.list.datalist.celldata.PhotoTextCell
import com.tencent.wework.common.list.datalist.celldata.PhotoTextCellData
import com.tencent.wework.common.list.datalist.celldata.TextCell
import com.tencent.wework.common.list.datalist.celldata.TextCellData
import com.tencent.wework.common.list.datalist.celldata.ViewCell
import com.tencent.wework.common.list.datalist.celldata.ViewCellData
import com.tencent.wework.common.list.datalist.style.ListFragmentStyle
import unnamed.CellData
import unnamed.DataSource
import unnamed.ListCell
import unnamed.ListCellData
import unnamed.ListRepository

abstract class MultiListViewModel : SingleListViewModel<Bundle?, List<CellData>>() {
    private var dataSrcList: List<DataSource<Any, Any>>? = null

    init {
        val creators = cellCreatorMap()
        creators[TextCellData::class.java] = { TextCell(this as TextCellData) }
        creators[MultiTextPackedCellData::class.java] = { MultiTextPackedCell(this as MultiTextPackedCellData) }
        creators[PhotoTextCellData::class.java] = { PhotoTextCell(this as PhotoTextCellData) }
        creators[ImgPhotoTextImgCellData::class.java] = { ImgPhotoTextImgCell(this as ImgPhotoTextImgCellData) }
        creators[ViewCellData::class.java] = { ViewCell(this as ViewCellData) }
        creators[GridCellData::class.java] = { GridCell(this as GridCellData) }
    }

    fun setEnableRefresh(enabled: Boolean) = setRefreshEnabled(enabled)

    fun setEnableLoadMore(enabled: Boolean) = setLoadMoreEnabled(enabled)

    fun getArguments(): Bundle? = argumentBundle()

    /** Which cell shows a cell data class; the block gets the data. */
    @Suppress("UNCHECKED_CAST")
    fun getCellCreators(): MutableMap<Class<*>, (ListCellData) -> ListCell<*>> =
        cellCreatorMap() as MutableMap<Class<*>, (ListCellData) -> ListCell<*>>

    fun setFragmentStyle(style: ListFragmentStyle) = setListStyle(style)

    fun getFragmentStyle(): ListFragmentStyle = listStyle()

    /** The rows above the sources' rows. */
    open fun getHeaderCells(): List<CellData> = emptyList()

    /** The page's data sources, in the order their rows are shown; asked for once. */
    abstract fun initDataSrcList(): List<DataSource<Any, Any>>

    override fun refreshParam(arguments: Bundle?): Bundle? = arguments

    override fun createRepository(): ListRepository<Bundle?, List<CellData>> = object : ListRepository<Bundle?, List<CellData>> {
        override fun requestData(req: Bundle?, callback: (List<CellData>) -> Unit, errorCallback: (Int, Any?) -> Unit) {
            val sources = dataSrcList ?: initDataSrcList().also { dataSrcList = it }
            val answers = arrayOfNulls<List<CellData>>(sources.size)
            var waiting = sources.size
            if (waiting == 0) callback(emptyList())
            sources.forEachIndexed { index, source ->
                source.load(req) { cells ->
                    answers[index] = cells
                    if (--waiting == 0) callback(answers.flatMap { it.orEmpty() })
                }
            }
        }
    }

    override fun transferData(data: List<CellData>): List<ListCellData> =
        (getHeaderCells() + data).filterIsInstance<ListCellData>()
}
