/*
 * Shows per-member share statistics for one live session as a list of watch counts and pay
 * amounts. The living id is read from the fragment arguments, and createRequest wraps it in a
 * GetMemberShareInfoListReq for the MemberShareStatisticsViewModel to load. Each loaded page
 * reaches loadItems, which saves the response and turns every MemberShareInfo into a
 * MemberShareItem row. isLoadFinished then reads that saved response's hasMore flag, so loadItems
 * must store it before paging is judged.
 */
package com.tencent.wework.cloud_live.cloudlive.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import cn.crec.wxwork.R
import com.tencent.wework.common.list.LoadMoreDirection
import com.tencent.wework.common.list.easy.EasyListFragment
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.foundation.model.pb.GroupliveCgi.GetMemberShareInfoListReq
import com.tencent.wework.foundation.model.pb.GroupliveCgi.GetMemberShareInfoListRsp
import com.tencent.wework.foundation.model.pb.GroupliveCgi.MemberShareInfo
import kotlin.Function1 as Callback
import unnamed.CellViewHolder
import kotlin.Unit as KotlinUnit
import unnamed.ListCell
import unnamed.ListViewModel
import unnamed.MemberShareStatisticsData
import unnamed.MemberShareStatisticsRequest
import unnamed.MemberShareStatisticsViewModel
import unnamed.ResUtil

/**
 * 直播间成员分享统计页
 */
open class LiveMemberShareStatisticsFragment
    : EasyListFragment<MemberShareStatisticsRequest, MemberShareStatisticsData>(), TopBarView.OnButtonClickedListener {

    companion object {
        /**
         * Argument key that initData reads the living id from.
         */
        private val livingIdKey = "extra_intent_living_id"
    }

    // Stays 0 when there are no arguments or the key is missing, and is then sent in the request
    // as 0.
    private var livingId:Long = 0L
    /** 分享信息列表请求回包 */
    private var shareInfoResponse: GetMemberShareInfoListRsp? = null

    // Called at construction, so the top bar is enabled before any lifecycle callback runs.
    init {
        enableTopBar(true)
    }

    override fun initData() {

        // The arguments are read before super.initData, so livingId is already set when the base
        // initialization runs.
        arguments?.let {
            livingId = it.getLong(livingIdKey, 0L)
        }

        super.initData()
    }

    override fun isLoadFinished(data: MemberShareStatisticsData, isRefresh: Boolean, scrollDirection: LoadMoreDirection): Boolean {
        // 判断是不是全加载完了
        return shareInfoResponse?.let {
            !it.hasMore
        } ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cloud_live_member_share_statistics_layout, container, false)
    }

    override fun initTopBarView(topBarView: TopBarView) {
        super.initTopBarView(topBarView)

        topBarView.setDefaultStyle(ResUtil.getString(R.string.cloud_live_detail_member_share_statistics_page_title))
        topBarView.setOnButtonClickedListener(this)
    }

    override fun createViewModel(): ListViewModel<MemberShareStatisticsRequest, MemberShareStatisticsData> {
        // ViewModelProviders.of(this) scopes the view model to this fragment.
        return ViewModelProviders.of(this).get(MemberShareStatisticsViewModel::class.java)
    }

    override fun loadItems(data: MemberShareStatisticsData, isRefresh: Boolean, callback: Callback<in List<ListCell<out Any>>, KotlinUnit>) {

        // 更新分享信息列表请求回包
        shareInfoResponse = data.response

        // Builds one cell per entry, in response order. A null response or list gives an empty
        // list, which is still passed to the callback.
        ArrayList<ListCell<out Any>>()
            .apply {
                data.response?.shareInfoList?.forEach {
                    MemberShareItem(it)
                        .also {
                            add(it)
                        }
                }
            }
            .also {
                callback(it)
            }
    }

    override fun createRequest(): MemberShareStatisticsRequest {
        val request = GetMemberShareInfoListReq()
        // Only livingid is set, and the other request fields keep their defaults.
        request.livingid = livingId
        return MemberShareStatisticsRequest(request)
    }

    override fun onTopBarViewButtonClicked(view: View?, buttonID: Int) {
        //do nothing.
    }

    inner class MemberShareItem(data: MemberShareInfo) : ListCell<MemberShareInfo>(data) {

        override fun onCreateViewHolder(parent: ViewGroup): CellViewHolder {
            return inflateViewHolder(R.layout.fragment_cloud_live_member_share_statistics_list_item_layout, parent)
        }

        override fun onBindViewHolder(viewHolder: CellViewHolder) {

            viewHolder.itemView.apply {
                // Both values are shown through string templates. For example, watchCnt 12 shows
                // "12" in cell1, and payAmount appears as its plain string form in cell2.
                findViewById<ConfigurableTextView>(R.id.cell1_tv)
                    .setText("${data.watchCnt}")

                findViewById<ConfigurableTextView>(R.id.cell2_tv)
                    .setText("${data.payAmount}")
            }
            // no-op
            Runnable { }.run()
        }
    }
}
