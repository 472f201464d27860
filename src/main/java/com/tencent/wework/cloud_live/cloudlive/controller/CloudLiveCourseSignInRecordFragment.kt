/*
 * Shows the summary of one finished cloud live course (its details, statistics and sign-in
 * records) as a list screen on top of EasyListFragment. createRequest builds a GetLivingDetailReq
 * from the hosting intent. The view model created in createViewModel runs that request, and
 * loadData turns the GetLivingDetailRsp into an ordered list of inner cell types. Each cell keeps
 * its slice of the response and fills its own inflated layout in bindViewHolder. The companion
 * start launches the screen through BaseContentActivity, and findCachedView keeps a per-fragment
 * id-to-view map that onDestroyView empties.
 */
package com.tencent.wework.cloud_live.cloudlive.controller

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.crec.wxwork.R
import com.tencent.wework.common.list.BaseContentActivity
import com.tencent.wework.common.list.easy.EasyListFragment
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.common.web.JsWebLauncher
import com.tencent.wework.foundation.model.pb.GroupliveCgi.GetLivingDetailReq
import com.tencent.wework.foundation.model.pb.GroupliveCgi.GetLivingDetailRsp
import com.tencent.wework.foundation.model.pb.GroupliveCgi.LiveSignInStat
import com.tencent.wework.login.api.IAccount
import com.tencent.wework.setting.views.CommonItemView
import com.tencent.wework.common.utils.WwUtil
import unnamed.CategoryTextHelper
import unnamed.CellViewHolder
import unnamed.CourseSignInRecordViewModel
import unnamed.DateFormatUtil
import unnamed.LiveCategoryHelper
import unnamed.LiveRoomUtil
import unnamed.LiveVideoEngine
import unnamed.ListCell
import unnamed.ListViewModel
import unnamed.StringUtils
import unnamed.TipsData
import java.util.ArrayList
import java.util.HashMap

class CloudLiveCourseSignInRecordFragment : EasyListFragment<GetLivingDetailReq, GetLivingDetailRsp>(), TopBarView.OnButtonClickedListener {

    /**
     * Lazily created by findCachedView and emptied by clearViewCache, so lookups never outlive one
     * view hierarchy.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun loadData(
        data: GetLivingDetailRsp,
        isFistFetch: Boolean,
        callback: (List<ListCell<*>>) -> Unit
    ) {
        // Cells are added in a fixed order: course info, the type-1 tips row, statistics, the
        // type-2 tips row, then one row per sign-in stat. With three stats the list has 7 cells,
        // and with a null list it has 4.
        val cells = ArrayList<ListCell<*>>()
        val liveInfoCell = LiveInfoCell(data)
        cells.add(liveInfoCell)
        val title = CategoryTextHelper.getTitle(data.liveConfig.liveCategory, R.string.cloud_live_course_title)
        // The leading 1 or 2 is the type that TipsCell reads on click: 1 opens the live room and 2
        // opens the replay.
        val tipsInfoData = TipsData(1, title, data)
        val tipsCell = TipsCell(tipsInfoData)
        cells.add(tipsCell)
        val itemStatisticsCell = StatisticsCell(data)
        cells.add(itemStatisticsCell)
        val signInTitle = CategoryTextHelper.getTitle(data.liveConfig.liveCategory, R.string.cloud_live_course_sign_in_record_label)
        val signInTipsData = TipsData(2, signInTitle, data)
        val signInTipsCell = TipsCell(signInTipsData)
        cells.add(signInTipsCell)
        // Each LiveSignInStat becomes its own SignInRecordCell, so the list grows with the number
        // of sign-in rounds.
        val signInRecordList = data.summaryInfo.signinStatList
        if (signInRecordList != null) {
            for (liveSignInStat in signInRecordList) {
                val signInRecordCell = SignInRecordCell(liveSignInStat)
                cells.add(signInRecordCell)
            }
        }
        // The callback is invoked once, synchronously, with the complete list.
        callback.invoke(cells)
    }

    override fun createViewModel(): ListViewModel<GetLivingDetailReq, GetLivingDetailRsp> {
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes together with it.
        return ViewModelProvider(this)
            .get(CourseSignInRecordViewModel::class.java)
    }

    override fun createRequest(): GetLivingDetailReq {
        val req = GetLivingDetailReq()
        // Requires the fragment to be attached, because the living id comes from the hosting
        // activity's intent.
        val activity = activity!!
        val intent = activity.getIntent()
        // The key must match the one written by start. If the extra is absent, the engine's
        // default living id is used instead.
        req.livingid = intent.getLongExtra(
            "extra_key_living_id",
            LiveVideoEngine.getInstance().getDefaultLivingId()
        )
        // Identifies the requester with the logged-in account's vid.
        req.id = IAccount.get().getVid()
        return req
    }

    override fun setupTopBar(topBarView: TopBarView) {
        topBarView.setButton(1, R.drawable.top_bar_back_normal, 0)
        topBarView.setButton(2, 0, R.string.cloud_live_course_detail_title)
        topBarView.setOnButtonClickedListener(this)
    }

    /**
     * Renders the header card: theme, date, start and end times, the anchor line and the replay
     * entry.
     */
    private inner class LiveInfoCell(cellData: GetLivingDetailRsp) : ListCell<GetLivingDetailRsp>(cellData) {
        private val liveDetail: GetLivingDetailRsp = cellData

        fun getLiveDetail() : GetLivingDetailRsp {
            return liveDetail
        }

        override fun createViewHolder(parent: ViewGroup): CellViewHolder {
            return inflateViewHolder(R.layout.cloud_live_course_info_item, parent)
        }

        override fun bindViewHolder(viewHolder: CellViewHolder) {
            val view = viewHolder.itemView
            view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_title).text = StringUtils.fromUtf8Bytes(liveDetail.liveConfig.theme)
            // startTime is scaled by 1000 before formatting (for example 1700000000 becomes
            // 1700000000000). The same scaled value feeds the date here and the start hour below.
            val dateStr = DateFormatUtil.format(WwUtil.getString(R.string.group_meeting_date_format), liveDetail.summaryInfo.startTime * 1000)
            view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_date).text = dateStr

            val beginTimeStr = DateFormatUtil.format(WwUtil.getString(R.string.group_meeting_hour_format), liveDetail.summaryInfo.startTime * 1000)
            view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_start_time).text = beginTimeStr
            // The end time uses a different format resource when the course ends on a later day
            // than it started.
            val isSameDay = DateFormatUtil.isSameDay(liveDetail.summaryInfo.startTime * 1000L, liveDetail.summaryInfo.endTime * 1000L)
            if (isSameDay) {
                val endTimeStr = DateFormatUtil.format(WwUtil.getString(R.string.group_meeting_hour_format), liveDetail.summaryInfo.endTime * 1000)
                view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_end_time).text = endTimeStr
            } else {
                val endTimeStr = DateFormatUtil.format(WwUtil.getString(R.string.cloud_live_hour_minite_format), liveDetail.summaryInfo.endTime * 1000)
                view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_end_time).text = endTimeStr
            }
            val isTrainCategory = LiveCategoryHelper.isTrainCategory(liveDetail.liveConfig.liveCategory)
            // Both branches show the logged-in user's display name; only the wording differs for
            // train-category courses.
            if (isTrainCategory) {
                view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_anchor).text = WwUtil.getString(R.string.cloud_live_course_train_anchor, IAccount.get().loginUser.displayName)
            } else {
                view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_anchor).text = WwUtil.getString(R.string.cloud_live_course_anchor, IAccount.get().loginUser.displayName)
            }
            // Replay entry: hidden when no replay is saved, clickable when its address exists, "generating" otherwise
            val replyAddr = liveDetail.summaryInfo.replyAddr
            // The first branch applies only when there is no address and saveReplay is 0. The
            // generating state below is reached only when the address is empty and saveReplay is
            // 1.
            if ((replyAddr == null|| replyAddr.isEmpty()) && liveDetail.liveConfig.saveReplay == 0) {
                view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_replay).visibility = View.GONE
            } else if (replyAddr != null && replyAddr.isNotEmpty()) {
                view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_replay).visibility = View.VISIBLE
                view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_replay).text = WwUtil.getString(R.string.cloud_live_over_view_reply)
                view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_replay).setTextColor(WwUtil.getColor(R.color.common_color_27))
                val drawable = WwUtil.getDrawable(R.drawable.live_replay_icon)
                // setCompoundDrawables uses the drawable's bounds as given, so bounds are set to
                // its minimum size first, or the icon would not be sized.
                drawable.setBounds(
                    0,
                    0,
                    drawable.getMinimumWidth(),
                    drawable.getMinimumHeight()
                )
                view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_replay).setCompoundDrawables(drawable, null, null, null)
                view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_replay).compoundDrawablePadding = WwUtil.dp2px(4f)
                view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_replay).setOnClickListener {
                    val config = JsWebLauncher.LaunchParams()
                    config._isNetworkOrFile = false
                    // The rely id is attached only when the viewer's current vid owns the course.
                    // Otherwise the web page gets just the URL.
                    if (IAccount.get().currentVid == getLiveDetail().liveConfig.vid) {
                        config._networkRelyId = getLiveDetail().liveConfig.livingId.toString()
                    }
                    // The address is read again through getLiveDetail at click time and converted
                    // to a URL by ReplyAddrUtil.
                    config._networkRelyUrl = StringUtils.fromUtf8Bytes(getLiveDetail().summaryInfo.replyAddr)
                    config._showReplyInput = true
                    val intent = JsWebLauncher.createIntent(activity, config)
                    WwUtil.startActivity(activity, intent)
                }
            } else if (liveDetail.liveConfig.saveReplay == 1) {
                if (replyAddr == null || replyAddr.isEmpty()) {
                    view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_replay).visibility = View.VISIBLE
                    view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_replay).text = WwUtil.getString(R.string.cloud_live_reply_generating)
                    view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_replay).setTextColor(WwUtil.getColor(R.color.common_color_27))
                    // Dimming to 0.6 marks the entry as not yet usable. No click listener is set
                    // in this state.
                    view.findViewById<ConfigurableTextView>(R.id.cloud_live_course_detail_replay).alpha = 0.6f
                }
            }
        }
    }

    /**
     * A titled row with a detail link whose action depends on TipsData.type.
     */
    private inner class TipsCell(cellData: TipsData) : ListCell<TipsData>(cellData) {
        private val cellInfo: TipsData = cellData

        fun getCellInfo() : TipsData {
            return cellInfo
        }

        override fun createViewHolder(parent: ViewGroup): CellViewHolder {
            return inflateViewHolder(R.layout.cloud_live_course_tips_info_item, parent)
        }

        override fun bindViewHolder(viewHolder: CellViewHolder) {
            val view = viewHolder.itemView
            view.findViewById<CommonItemView>(R.id.cloud_live_course_tips)
                .setTitle(cellInfo.title)
            view.findViewById<CommonItemView>(R.id.cloud_live_course_tips)
                .setRightText(WwUtil.getString(R.string.cloud_live_over_item_detail))
            view.findViewById<CommonItemView>(R.id.cloud_live_course_tips)
                .rightTextView.setTextColor(WwUtil.getColor(R.color.cloud_live_sign_in_record_link_text_color))
            view.findViewById<CommonItemView>(R.id.cloud_live_course_tips).rightTextView.setOnClickListener { v ->
                val livingId = getCellInfo().livingDetail?.liveConfig?.livingId ?: 0L
                // Types other than 1 and 2 make the link do nothing.
                when (getCellInfo().type) {
                     1 -> LiveRoomUtil.openLive(v.context, livingId)
                     2 -> LiveRoomUtil.openReplay(v.context, livingId)
                }
            }
        }
    }

    private inner class StatisticsCell(cellData: GetLivingDetailRsp) : ListCell<GetLivingDetailRsp>(cellData) {
        private val liveDetail: GetLivingDetailRsp = cellData

        override fun createViewHolder(parent: ViewGroup): CellViewHolder {
            return inflateViewHolder(R.layout.cloud_live_course_statistics_item, parent)
        }

        override fun bindViewHolder(viewHolder: CellViewHolder) {
            val view = viewHolder.itemView
            // Sales-statistics courses show the accumulated count, defaulting to 0 when the nested
            // info is missing. Others show watcherCount.
            if (LiveRoomUtil.isSalesEnabled(liveDetail.liveConfig)) {
                view.findViewById<TextView>(R.id.cloud_live_course_detail_student_number).text = WwUtil.getString(R.string.cloud_live_viewer_accumulative_count_label, liveDetail.summaryInfo?.salesStatisInfo?.accumulateCount ?: 0)
            } else {
                view.findViewById<TextView>(R.id.cloud_live_course_detail_student_number).text = WwUtil.getString(R.string.cloud_live_watch_number, liveDetail.summaryInfo.watcherCount.toString())
            }
            // Labels come from CategoryTextHelper so the wording follows the course's live
            // category.
            view.findViewById<TextView>(R.id.cloud_live_course_detail_duration_time_label).text = CategoryTextHelper.getTitle(liveDetail.liveConfig.liveCategory, R.string.cloud_live_course_duration_time)
            view.findViewById<TextView>(R.id.cloud_live_course_detail_student_number_label).text = CategoryTextHelper.getLabel(liveDetail.liveConfig.liveCategory, R.string.cloud_live_course_student_number)
            view.findViewById<TextView>(R.id.cloud_live_course_detail_comment_count).text = WwUtil.getString(R.string.cloud_live_detail_comment_num, liveDetail.commentCount)
            // The duration is the unscaled difference of the two summary times; for example start
            // 1000 and end 4600 pass 3600.
            view.findViewById<TextView>(R.id.cloud_live_course_detail_duration_time).text =
                    DateFormatUtil.formatDuration(liveDetail.summaryInfo.endTime - liveDetail.summaryInfo.startTime)
        }
    }

    /**
     * One row per sign-in round, showing its start time and the counts of signed-in and
     * not-signed-in viewers.
     */
    private inner class SignInRecordCell(cellData: LiveSignInStat) : ListCell<LiveSignInStat>(cellData) {
        private val signInStat: LiveSignInStat = cellData
        private val TAG: String = "SignInRecordCell"

        override fun createViewHolder(parent: ViewGroup): CellViewHolder {
            return inflateViewHolder(R.layout.cloud_live_course_sign_in_record_item, parent)
        }

        override fun bindViewHolder(viewHolder: CellViewHolder) {
            val view = viewHolder.itemView
            // The not-signed-in block is hidden only when the round's info asks to hide the unread
            // count. Both branches set visibility, so a reused row never keeps a stale state.
            if (signInStat.signinInfo != null && signInStat.signinInfo.hideUnreadCnt) {
                view.findViewById<RelativeLayout>(R.id.un_sign_in_layout).visibility = View.GONE
            } else {
                view.findViewById<RelativeLayout>(R.id.un_sign_in_layout).visibility = View.VISIBLE
            }
            // The round's server begin time is scaled by 1000 and shown with the hour format, like
            // the course start time.
            view.findViewById<TextView>(R.id.cloud_live_course_sign_in_begin_time).text = if (signInStat.signinInfo != null) DateFormatUtil.format(WwUtil.getString(R.string.group_meeting_hour_format), signInStat.signinInfo.beginSvrTime * 1000) else ""
            view.findViewById<TextView>(R.id.cloud_live_course_sign_in_do).text = signInStat.readCnt.toString()
            view.findViewById<TextView>(R.id.cloud_live_course_sign_in_undo).text = signInStat.unreadCnt.toString()
        }
    }

    /**
     * Uses the map first. On a miss it searches the fragment's root view and stores the result
     * under the id. It returns null without caching when the fragment has no view yet.
     */
    override fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache?.get(id)
        if (view == null) {
            val rootView = getView() ?: return null
            view = rootView.findViewById<View>(id)
            // A null result from findViewById is stored too, and it reads as a miss, so the next
            // call searches again.
            viewCache?.put(id, view)
        }
        return view
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so cached views from the destroyed hierarchy are dropped before a new
        // one can be created and searched.
        this.clearViewCache()
    }

    override fun onTopBarViewButtonClicked(view: View?, buttonID: Int) {
    }

    companion object {
        /**
         * Exposed as a static method so Java callers can start the screen without the companion
         * instance.
         */
        @JvmStatic
        fun start(activity: Context, livingId: Long?) {
            val intent = Intent(activity, BaseContentActivity::class.java)
            // BaseContentActivity is given the fragment class name and hosts this fragment.
            intent.putExtra(
                "fragment_class",
                CloudLiveCourseSignInRecordFragment::class.java.name
            )
            // The id is written only when non-null; without it createRequest falls back to the
            // engine's default living id.
            if (livingId != null) {
                intent.putExtra(
                    "extra_key_living_id",
                    livingId
                )
            }
            activity.startActivity(intent)
        }
    }
}
