/*
 * Searches the current conversation for messages of a fixed set of content types while the keyword
 * changes, and lists each hit as a SearchFileItem. Typing reaches onSearchTextChanged, which
 * stores the keyword, clears the shared messages list, redraws an empty list and reschedules
 * searchRunnable, so only input left unchanged for 500 ms reaches ConversationService. The service
 * answers through onResult, which refills messages, rebuilds the items and switches the empty
 * view. checkWorkLogMessage is a helper that SearchFileItem calls while binding a row.
 */
package com.tencent.wework.msg.search

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wework.foundation.model.pb.LinkMessageProto
import com.tencent.wework.foundation.model.pb.WwJournal
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.msg.R
import com.tencent.wework.msg.model.MessageItem
import com.tencent.weworklocal.foundation.callback.IGetHistoryMessageCallback
import com.tencent.weworklocal.foundation.logic.ConversationService
import com.tencent.weworklocal.foundation.model.Message
import unnamed.AiRobotManager
import unnamed.BindableItem
import unnamed.Logger2
import unnamed.MainHandler

class SearchFileFragment : SearchFragment(), IGetHistoryMessageCallback {
    companion object {
        val TAG = "SearchFragment"

        /**
         * Builds a fragment and hands it the search parameters through setParam before returning
         * it.
         */
        fun create(params: ClassifiedSearchActivity.Param): SearchFileFragment {
            val fragment: SearchFileFragment = SearchFileFragment()
            fragment.setParam(params)
            return fragment
        }
    }

    /**
     * Computed once per instance and returned unchanged by getSearchType.
     */
    private val searchType = SearchFragment.newSearchType()
    /**
     * Shared by onSearchTextChanged (cleared), onResult (refilled) and rebuildItems (read), so the
     * list always mirrors the latest search.
     */
    private val messages: MutableList<Message> = ArrayList<Message>()
    /**
     * Keyword and conversation id are read when the runnable runs, not when it is posted, so a
     * delayed run searches the latest keyword; passing this fragment makes results arrive in
     * onResult.
     */
    private val searchRunnable: Runnable = Runnable {
        ConversationService.getService().SearchTypedMessagesInConversation(
            this@SearchFileFragment.getKeyword(),
            this@SearchFileFragment.getConversationItem()?.conversation,
            longArrayOf(8, 15, 20, 221, 49, 102, -1001, 570),
            this@SearchFileFragment
        )
    }

    override fun onSearchTextChanged(searchText: String?) {
        if (!this@SearchFileFragment.isReady()) {
            return
        }
        // Skips a repeat of the current non-empty keyword: stored "abc" and new text "abc" return
        // without clearing results, while an empty stored keyword never short-circuits.
        if ((!getKeyword().isEmpty()) && TextUtils.equals(getKeyword(), searchText)) {
            return
        }
        // Past the checks a null searchText makes the !! throw.
        this@SearchFileFragment.setKeyword(searchText!!)
        // Old hits are dropped at once, so the list stays empty during the 500 ms wait and the
        // search.
        messages.clear()
        rebuildItems()

        // Restart the delayed search so that only the last input is searched
        MainHandler.removeCallbacks(searchRunnable)
        MainHandler.postDelayed(searchRunnable, 500)
    }

    /**
     * Turns every message, in order, into one item; an empty list yields an empty item list.
     */
    override fun rebuildItems() {
        val items = ArrayList<BindableItem<Any>>()
        for (message in messages) {
            addMessageItem(items, message)
        }
        this@SearchFileFragment.setItems(items)
    }

    fun addMessageItem(items: MutableList<BindableItem<Any>>, message: Message) {
        items.add(SearchFileItem(this, message, message))
    }

    // Never filters a message out; only builds a temporary item for file messages
    fun handleFileMessage(message: Message): Boolean {
        val fileContent: WwRichmessage.FileMessage? = MessageItem.parseAsFileMessage(message.info)
        if (fileContent != null) {
            AiRobotManager.getInstance().buildTemp(221, fileContent)
        }
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.msg_search_layout2
    }

    /**
     * Results are replaced only for a non-null array; with null the previous list stays, and the
     * empty-view check below still runs on it.
     */
    override fun onResult(err: Int, messages: Array<Message>?) {
        if (messages != null) {
            this@SearchFileFragment.messages.clear()
            this@SearchFileFragment.messages
                .addAll(
                    messages.filter { message: Message -> !handleFileMessage(message) })
            rebuildItems()
        }
        // A non-null but empty array clears the list, so the no-result text and icon show;
        // showEmptyView(0, 0) is used when there are hits.
        if (this@SearchFileFragment.messages.size <= 0) {
            this@SearchFileFragment.showEmptyView(R.string.msg_search_file_empty, R.drawable.common_search_no_result)
        } else {
            this@SearchFileFragment.showEmptyView(0, 0)
        }
    }

    override fun getSearchType(): Int {
        return searchType
    }

    /**
     * Sets adapter, a vertical LinearLayoutManager built from the list view's context, then the
     * file decoration; each call is skipped when getListView returns null.
     */
    override fun setupRecyclerView() {
        getListView()?.setAdapter(getListAdapter())
        getListView()?.setLayoutManager(LinearLayoutManager(getListView()?.context))
        getListView()?.addItemDecoration(SearchFileDecoration())
    }

    /**
     * Returns true at once for a v1 work-log extension that has a journal item; otherwise needs a
     * v2 extension with a journal item that also passes the version gate. Example: no v1, v2 with
     * journalitem and supportMinVersion 1 gives true; supportMinVersion 2 gives false.
     */
    fun checkWorkLogMessage(message: LinkMessageProto.LinkMessage?): Boolean {
        if (message == null) {
            return false
        }
        var v1Support: Boolean
        v1Support = if (message.hasExtension(WwJournal.wORKLOGSHAREDMESSAGE)
        ) {
            val ext: WwJournal.WorkLogRecordShareMessage? =
                message.getExtension(WwJournal.wORKLOGSHAREDMESSAGE)
            ext != null && ext.journalitem != null
        } else {
            false
        }
        Logger2.info("linkMsgIsWorkLog", "v1Support:$v1Support")
        if (v1Support) {
            return true
        }
        val v2Support: Boolean =
            if (message.hasExtension(WwJournal.wORKLOGSHAREDMESSAGEV2)) {
                val extensionV2: WwJournal.WorkLogRecordShareMessage? =
                    message.getExtension(WwJournal.wORKLOGSHAREDMESSAGEV2)
                extensionV2 != null && extensionV2.journalitem != null
            } else {
                false
            }
        // Read again for the gate; a missing v2 extension counts as version 0 and passes it, but
        // v2Support is then false.
        val workLogRecordShareMessageV2: WwJournal.WorkLogRecordShareMessage? =
            message.getExtension(WwJournal.wORKLOGSHAREDMESSAGEV2)
        // The v2 message is only shown when its minimum supported version is at most 1
        val versionSwitch: Boolean =
            ((if (workLogRecordShareMessageV2 == null) 0 else workLogRecordShareMessageV2.supportMinVersion) <=
                1)
        Logger2.info("linkMsgIsWorkLog", "v2Support:" + v2Support + " versionSwitch:" + versionSwitch)
        return v2Support && versionSwitch
    }
}
