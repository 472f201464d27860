/*
 * Shows the document view log in the popup. The static start method packs reader info, document
 * id, scode and the history flag into the intent. initData reads them back into read-only
 * properties, which the list fragment copies in onAttach. initFragment adds that fragment to the
 * base class's container, and onDestroy calls DocReaderManager.destroy.
 */
package com.tencent.wework.wedoc.controller

import android.content.Context
import android.content.Intent
import android.util.AttributeSet

import cn.crec.wxwork.R

import com.tencent.wework.common.views.ConfigurableTextView

import unnamed.DocReaderManager
import unnamed.ResUtil

/**
 * 文档浏览记录
 */
class DocOnlineReaderActivity : DocBasePopupActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context?, readerInfo: String, docId: String?, scode: String?, showHistory: Boolean) {
            val intent = Intent(context, DocOnlineReaderActivity::class.java)
            intent.putExtra("readerInfo", readerInfo)
            intent.putExtra("docId", docId)
            intent.putExtra("scode", scode)
            intent.putExtra("show_history", showHistory)
            ResUtil.startActivity(context, intent)
        }
    }

    /**
     * Private setters keep these values fixed once initData has read them from the intent.
     */
    var readerInfo: String? = null
        private set
    var docId: String? = null
        private set
    var scode: String? = null
        private set
    var showHistory = false
        private set

    override fun initView() {
        super.initView()
        findViewById<ConfigurableTextView>(R.id.top_bar_text).text = ResUtil.getString(R.string.doc_view_log)
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        readerInfo = intent.getStringExtra("readerInfo")
        docId = intent.getStringExtra("docId")
        scode = intent.getStringExtra("scode")
        // A missing show_history extra yields false.
        showHistory = intent.getBooleanExtra("show_history", false)
    }


    override fun initFragment() {
        val fragmentManager = supportFragmentManager.beginTransaction()
        // The fragment takes its parameters from this activity in onAttach rather than from an
        // arguments Bundle.
        fragmentManager.add(R.id.fragment_container, DocOnlineReaderListFragment())
        fragmentManager.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The destroy call comes after super.onDestroy, so the manager is torn down last.
        DocReaderManager.destroy()
    }

}
