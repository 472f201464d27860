/*
 * Shows a pull-to-refresh list of live-stream records, one LivingRecordCell for each SubscribeItem
 * in a GetSubscribeListRsp. createRequest builds the query, and the view model loads it on every
 * resume and on an appointment-update event. createCells turns each response into cells, and the
 * adapter diffs them through areItemsTheSame and areContentsTheSame. The event listener is added
 * in onAttach and removed in onDetach, so it only changes cells while the fragment is attached. A
 * replay-deleted event clears the matching item's replay fields in place and asks the adapter to
 * rebind that row, and bindPayloads then hides the play icon.
 */
package com.tencent.wework.cloud_live.cloudlive.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.format.Time
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.ViewModelProviders

import cn.crec.wxwork.R

import com.tencent.wework.cloudlive.views.LivingRecordItemView
import com.tencent.wework.common.list.BaseContentActivity
import com.tencent.wework.common.list.LoadMoreDirection
import com.tencent.wework.common.list.easy.EasyListFragment
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.login.api.IAccount

import unnamed.CellListAdapter
import unnamed.CellUtils
import unnamed.CellViewHolder
import unnamed.CloudLivingRecordViewModel
import unnamed.DebugLog
import unnamed.DateFormatUtil
import unnamed.BuildFlags
import unnamed.ListCell
import unnamed.ListViewModel
import unnamed.LiveRoomUtil
import unnamed.ResUtil
import unnamed.StringUtils
import unnamed.TimeFormatUtils
import unnamed.TpfEventListener

class CloudLivingRecordListFragment : EasyListFragment<GroupliveCgi.GetSubscribeListReq, GroupliveCgi.GetSubscribeListRsp>(), TopBarView.OnButtonClickedListener {
    /**
     * These names must match the ones compared inside onTPFEvent, and both are registered and
     * unregistered together with eventListener.
     */
    private val eventNames = arrayOf("EVENT_TOPIC_REPLY_DELETED", "event_topic_update_appointment")
    private val eventListener = object : TpfEventListener {
        override fun onTPFEvent(eventName: String?, code: Int, extra1: Int, extra2: Int, data: Any?) {
            DebugLog.d(TAG, "onTPFEvent", eventName, data)
            if (eventName == "EVENT_TOPIC_REPLY_DELETED") {
                // Every cell is scanned and the loop never stops early, so all cells with the same
                // livingId are cleared.
                getCellAdapter().getCells().forEachIndexed { index, cell ->
                    if (cell is LivingRecordCell) {
                        val cloudLivingId = cell.data.liveConfig.livingId
                        // The payload counts as a living id only when it is a Long, so other
                        // payload types match no cell.
                        if (data is Long && cloudLivingId == data) {
                            // Clearing both the address and saveReplay makes the hide condition in
                            // bindPayloads true for this row.
                            cell.data.summaryInfo.replyAddr = ByteArray(0)
                            cell.data.liveConfig.saveReplay = 0
                            getCellAdapter().notifyItemChanged(index)
                        }
                    }
                }
            }
            if (eventName == "event_topic_update_appointment") {
                // Reloads the whole list from the request instead of changing single cells.
                model.load(createRequest())
            }
        }
    }

    override fun createRequest(): GroupliveCgi.GetSubscribeListReq {
        val query = GroupliveCgi.GetSubscribeListReq()
        // The only field set on the query; the value is sent as it stands.
        query.listType = 2
        return query
    }

    override fun createViewModel(): ListViewModel<GroupliveCgi.GetSubscribeListReq, GroupliveCgi.GetSubscribeListRsp> {
        return ViewModelProviders.of(this).get(CloudLivingRecordViewModel::class.java)
    }

    override fun onInitView(view: View) {
        super.onInitView(view)

        setupEmptyView()
    }

    private inner class LivingRecordCell(data: GroupliveCgi.SubscribeItem) : ListCell<GroupliveCgi.SubscribeItem>(data) {
        override fun createViewHolder(parent: ViewGroup): CellViewHolder {
            return CellViewHolder(LivingRecordItemView(parent.context))
        }

        override fun bindView(holder: CellViewHolder) {
            val itemView = holder.itemView
            if (itemView is LivingRecordItemView) {
                // getStartTime is multiplied by 1000, so the formatters and isSameDay receive
                // milliseconds.
                val startTime = LiveRoomUtil.getStartTime(data) * 1000
                val text = if (isSameYear(startTime))
                    DateFormatUtil.format(ResUtil.getString(R.string.same_year_time_format), startTime)
                else
                    DateFormatUtil.format(ResUtil.getString(R.string.diff_year_time_format), startTime)

                // An empty string stands for no previous record, so the first row gets a date
                // label whenever its formatted text is non-empty.
                var lastTime = ""
                // The previous row's start time goes through the same year rule and format, so
                // both labels are equal exactly when the two rows fall on the same formatted date.
                val lastCell = CellUtils.getPreviousCell(this)
                if (lastCell?.data != null) {
                    val lastData = CellUtils.getPreviousCell(this)?.data as GroupliveCgi.SubscribeItem
                    val time = LiveRoomUtil.getStartTime(lastData) * 1000
                    lastTime = if (isSameYear(time)) DateFormatUtil.format(ResUtil.getString(R.string.same_year_time_format), time)
                    else DateFormatUtil.format(ResUtil.getString(R.string.diff_year_time_format), time)
                }

                // The date label is only shown on the first record of each date
                if (lastTime == text) {
                    // Example: when two rows share a date, the second gets a blank label. If both
                    // are today, only the first of today's rows reaches the today branch.
                    itemView.setData(data, "")
                } else if (DateFormatUtil.isSameDay(System.currentTimeMillis(), startTime)) {
                    itemView.setData(data, ResUtil.getString(R.string.today))
                } else {
                    itemView.setData(data, text)
                }
            }

            holder.itemView.setOnClickListener {
                LiveRoomUtil.recordClick(data)
                // Nothing happens if the fragment no longer has an activity; that activity is used
                // as the context for navigation.
                activity?.let {
                    val req = GroupliveCgi.GetLivingDetailReq()
                    req.livingid = data.liveConfig.livingId
                    req.id = IAccount.get().vid
                    // The detail is requested with the record's living id and the current
                    // account's vid. On an error or a null response the click does nothing.
                    GroupLiveService.getGroupLiveService().GetGroupLiveDetail(req) { errType, errCode, errMsg, rsp ->
                        if (errType == 0 && rsp != null) {
                            val signinStatList = rsp.summaryInfo.signinStatList
                            // Records without sign-in statistics open the plain live detail page.
                            // Otherwise the sign-in record page for this living id opens.
                            if (signinStatList.isEmpty()) {
                                LiveRoomUtil.openLiveDetail(it, data)
                            } else {
                                CloudLiveCourseSignInRecordFragment.start(it, data.liveConfig.livingId)
                            }
                        }
                    }
                }
            }
            // The long press is always consumed; only debug builds log the full item.
            holder.itemView.setOnLongClickListener {
                if (BuildFlags.IS_DEBUG) {
                    ResUtil.logDebug("LiveDebugInfo", data.toString())
                }
                true
            }
        }

        /**
         * Two record cells are the same item when their livingIds match; any other pair falls back
         * to the base comparison.
         */
        override fun areItemsTheSame(other: ListCell<*>?): Boolean {
            val cls = other?.data?.javaClass
            if (cls == data.javaClass && other is LivingRecordCell) {
                val lastData = other.data
                val curData = data
                return lastData.liveConfig.livingId == curData.liveConfig.livingId
            }
            return super.areItemsTheSame(other)
        }

        /**
         * Content equality checks only saveReplay and the replay address read as text, so changes
         * to other fields do not cause a rebind through diffing.
         */
        override fun areContentsTheSame(other: ListCell<*>?): Boolean {
            val cls = other?.data?.javaClass
            if (cls == data.javaClass && other is LivingRecordCell) {
                val lastData = other.data
                val curData = data
                return lastData.liveConfig.saveReplay == curData.liveConfig.saveReplay
                        && StringUtils.fromUtf8Bytes(lastData.summaryInfo.replyAddr) == StringUtils.fromUtf8Bytes(curData.summaryInfo.replyAddr)
            }
            return super.areContentsTheSame(other)
        }

        override fun getChangePayload(other: ListCell<*>): Any? {
            // A new object is returned each time, so a changed item is rebound through
            // bindPayloads and not through a full bindView.
            return Object()
        }

        override fun bindPayloads(holder: CellViewHolder, payloads: List<Any>) {
            super.bindPayloads(holder, payloads)
            val itemView = holder.itemView
            // The play icon is hidden only when the replay address is empty and saveReplay is 0.
            // Either one alone keeps it visible.
            if (TextUtils.isEmpty(StringUtils.fromUtf8Bytes(data.summaryInfo.replyAddr)) && data.liveConfig.saveReplay == 0) {
                val playImg = itemView.findViewById<ImageView>(R.id.playImg)
                playImg.visibility = View.GONE
            } else {
                val playImg = itemView.findViewById<ImageView>(R.id.playImg)
                playImg.visibility = View.VISIBLE
            }
        }

        /**
         * Compares the calendar year with the current time at bind time; the result picks between
         * the two date formats.
         */
        private fun isSameYear(time: Long): Boolean {
            val nowTime = Time()
            nowTime.setToNow()
            val finalTime = Time()
            finalTime.set(time)
            return TimeFormatUtils.isSameYear(nowTime, finalTime)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Paired with the removal in onDetach so the listener never outlives the attachment.
        ResUtil.getEventCenter().addListener(eventListener, eventNames)
    }

    override fun onDetach() {
        super.onDetach()

        ResUtil.getEventCenter().removeListener(eventListener, eventNames)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cloud_live_audience_list_layout, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so the list is refreshed when the user comes back from the
        // detail or sign-in pages.
        model.load(createRequest())
    }

    override fun setupTopBar(topBar: TopBarView) {
        super.setupTopBar(topBar)

        topBar.setDefaultStyle(ResUtil.getString(R.string.cloud_live_living_record_title))
        topBar.setOnButtonClickedListener(this)
        // Button 1 is the back button, and onTopBarViewButtonClicked finishes the activity for
        // that id.
        topBar.setButton(1, R.drawable.top_bar_back_normal, 0)
    }

    override fun onTopBarViewButtonClicked(view: View?, buttonID: Int) {
        when (buttonID) {
            1 -> {
                activity?.finish()
            }
        }
    }

    override fun setupAdapter(adapter: CellListAdapter) {
        super.setupAdapter(adapter)

        // The footer stays hidden because load more is disabled in init.
        adapter.hideFooter()
        if (adapter.isEmpty()) {
            adapter.showEmptyView()
        }
    }

    private fun setupEmptyView() {
        getEmptyViewController().configure {
            it.setDescText(ResUtil.getString(R.string.cloud_live_living_record_empty))
        }
    }

    override fun checkNoMore(response: GroupliveCgi.GetSubscribeListRsp, partialChange: Boolean, scrollDirection: LoadMoreDirection): Boolean {
        DebugLog.d(TAG, "checkNoMore", response.hasMore)
        // Reports no more pages exactly when the response's hasMore flag is false.
        return !response.hasMore
    }

    override fun countItems(response: GroupliveCgi.GetSubscribeListRsp, partialChange: Boolean): Any? {
        // Counts what the adapter already holds and not the response's list.
        return getCellAdapter().itemCount
    }

    protected override fun createCells(response: GroupliveCgi.GetSubscribeListRsp, partialChange: Boolean, callback: (List<ListCell<*>>) -> Unit) {

        val cells = ArrayList<ListCell<*>>()
        val subscribeList = response.subscribeList
        // A null list gives an empty cell list, which is still passed to the callback.
        if (subscribeList != null) {
            DebugLog.d(TAG, "createCells", subscribeList.size)
            subscribeList.forEach {
                cells.add(LivingRecordCell(it))
            }
        }
        callback.invoke(cells)
    }

    companion object {
        const val TAG = "CloudLivingRecordListFragment"

        @JvmStatic
        fun obtainIntent(context: Context?): Intent {
            // Opens the generic BaseContentActivity and names this fragment class in the
            // fragment_class extra.
            val intent = Intent(context, BaseContentActivity::class.java)
            intent.putExtra("fragment_class", CloudLivingRecordListFragment::class.java.name)
            return intent
        }
    }

    init {
        // Paging is turned off, so the list changes only through pull-to-refresh or a full reload,
        // never by scrolling for more.
        setPullToRefreshEnabled(true)
        setLoadMoreEnabled(false)
    }
}
