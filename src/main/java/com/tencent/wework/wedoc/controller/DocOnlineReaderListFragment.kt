/*
 * Lists the readers of a document in the popup, with current visitors first and the rest as
 * history. In onAttach it copies the parameters from DocOnlineReaderActivity and fetches the
 * current visitors from DocReaderManager by reader info. buildQuery turns the same parameters into
 * the query the view model loads, and buildListItems merges the loaded readers with the visitors.
 * Auto-load is on, and the fragment's own top bar is hidden because the activity supplies one.
 */
package com.tencent.wework.wedoc.controller

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import cn.crec.wxwork.R

import com.tencent.wework.common.list.LoadMoreDirection
import com.tencent.wework.common.list.easy.EasyListFragment
import com.tencent.wework.common.views.TopBarView

import unnamed.DocReader
import unnamed.DocReaderItem
import unnamed.DocReaderManager
import unnamed.DocReaderSection
import unnamed.DocReaderViewModel
import unnamed.ListCell
import unnamed.ListViewModel
import unnamed.ResUtil

/**
 * 浏览历史列表
 */
class DocOnlineReaderListFragment : EasyListFragment<DocReaderManager.Query, MutableList<DocReader>>() {
    private var readerInfo: String? = null
    private var docId: String? = null
    private var scode: String? = null
    private var showHistory = false
    /**
     * Current visitors, fetched once on attach; this stays null under any other host.
     */
    private var visitingList: List<DocReader>? = null

    init {
        setAutoLoad(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.wedoc_online_reader_list_fragment, container, false);
    }

    override fun createViewModel(): ListViewModel<DocReaderManager.Query, MutableList<DocReader>> {
        return ViewModelProviders.of(this).get(DocReaderViewModel::class.java)
    }

    /**
     * When isAllData is false, the result is a header with the visitor count, the visitors, a
     * history header, and then the loaded readers that are not visitors. When it is true, only the
     * filtered readers are added, with no headers. For example, visitors A and B with data A, C
     * and D give: visiting(2), A, B, history, C, D.
     */
    override fun buildListItems(data: MutableList<DocReader>, isAllData: Boolean, callback: (List<ListCell<out Any>>) -> Unit) {
        val out = ArrayList<ListCell<out Any>>()
        if (!isAllData) {
            visitingList?.takeIf { it.isNotEmpty() }?.let {
                val visitingTip = ResUtil.getString(R.string.we_doc_current_visiting, it.size)
                out.add(DocReaderSection(visitingTip))
                for (item in it) {
                    out.add(DocReaderItem(item))
                }
            }

        }
        val historyList = ArrayList<ListCell<out Any>>()
        for (item in data) {
            // contains relies on DocReader's equals, so that decides which readers count as
            // already shown.
            val cell = if (visitingList?.contains(item) == true) null else DocReaderItem(item)
            cell?.let {
                historyList.add(it)
            }
        }
        // The history header is skipped when every loaded reader is a current visitor, so no empty
        // section appears.
        if (historyList.isNotEmpty() && !isAllData) {
            val historyTip = ResUtil.getString(R.string.history_view)
            out.add(DocReaderSection(historyTip))
        }
        out.addAll(historyList)
        // The cells are delivered synchronously, before this method returns.
        callback.invoke(out)

    }

    override fun buildQuery(): DocReaderManager.Query {
        // A missing id or scode is sent as an empty string rather than null.
        return DocReaderManager.Query(docId ?: "", scode ?: "", showHistory)
    }

    override fun initTopBar(topBarView: TopBarView) {
        super.initTopBar(topBarView)
        // Hidden because the popup's own top bar already shows the title.
        topBarView.visibility = View.GONE
    }

    override fun initListView() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Parameters come only from DocOnlineReaderActivity; under any other host they keep their
        // null or false defaults, and the query uses empty strings.
        if (context is DocOnlineReaderActivity) {
            readerInfo = context.readerInfo
            docId = context.docId
            scode = context.scode
            showHistory = context.showHistory
            val readerManager = DocReaderManager
            // A null readerInfo is looked up as an empty string.
            visitingList = readerManager.getReaders(readerInfo ?: "")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loadMore(direction: LoadMoreDirection) {
        throw AbstractMethodError()
    }
}
