/*
 * Shows the summary screen after a live session ends. Once its view is ready, it asks the group
 * live service to mark the current session as ended and to return its statistics. It then fills
 * the title, viewer count, duration, comment count, sales, promotion and sign-in sections from
 * that reply. Every value is read through the shared LiveVideoEngine singleton, which supplies
 * both the session id and the session config, so the engine must still hold the ended session when
 * this screen opens. A second, nested request fetches the comment count and overwrites the zero
 * placeholders written first.
 */
package com.tencent.wework.cloud_live.trtc

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.crec.wxwork.R

import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveCourseSignInRecordFragment
import com.tencent.wework.common.block.BaseBlockFragment
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.login.api.IAccount
import com.tencent.wework.setting.views.CommonItemView
import com.tencent.wework.statistics.SS
import com.tencent.wework.uitest.RoundedLinearLayout

import unnamed.DateFormatUtil
import unnamed.Logger
import unnamed.LiveCategoryHelper
import unnamed.CategoryTextHelper
import unnamed.LiveRoomUtil
import unnamed.LiveVideoEngine
import unnamed.LiveEndPresenter
import unnamed.PageConfig
import unnamed.MoneyFormatter
import unnamed.StringUtil
import unnamed.ResUtil

/**
 * Builds all of its content inside the asynchronous statistics callback that ktInitView starts. It
 * keeps no fields of its own, so every lookup goes back to the inflated view and to
 * LiveVideoEngine.
 */
class TRTCVideoRoomEndFragment : BaseBlockFragment() {

    /**
     * Inflates the end layout with no parent, stores it in the inherited mRootView and returns
     * that same view; if inflater is null, both stay null.
     */
    override fun initLayout(inflater: LayoutInflater?): View? {
        mRootView = inflater?.inflate(R.layout.fragment_trtc_video_room_end_layout, null)
        return mRootView
    }

    /**
     * Supplies the page presenter that the base block fragment asks for, built from
     * LiveEndPresenter's default parameters; nothing in this class reads it back.
     */
    override fun createPresenter(): PageConfig {
        return LiveEndPresenter(LiveEndPresenter.createDefaultParams())
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        // Only delegates to the base class; no arguments are read here, which matches
        // createInstance passing an empty Bundle.
        super.initData(context, attrs)
    }

    /**
     * Runs once the view exists, which the requireView calls below depend on. It wires the back
     * text first and then starts the end-of-session request.
     */
    override fun ktInitView() {
        super.ktInitView()

        requireView().findViewById<TextView>(R.id.endBackGroupTxt).setOnClickListener {
            // Closes the hosting activity rather than popping this fragment; if the fragment is
            // already detached, activity is null and the tap does nothing.
            activity?.finish()
        }
        showEndMode2()
    }

    /**
     * All UI work happens in the callback and goes through requireView, which throws
     * IllegalStateException when the fragment has no view. The reply is therefore expected to
     * arrive while the view still exists.
     */
    private fun showEndMode2() {
        // The same call both marks the current session as ended and returns its statistics, so
        // opening this screen has that side effect each time ktInitView runs.
        GroupLiveService.getGroupLiveService().MarkEndAndGetLiveStat(
            LiveVideoEngine.getInstance().getCurrentLivingId(),
            object : GroupLiveService.IGetNativeLivingInfoRspCallback {
                override fun onResult(p0: Int, p1: String?, livingInfoRsp: GroupliveCgi.GetNativeLivingInfoRsp?) {
                    Logger.log("TRTCVideoRoomEndFragment", "showEndMode()->MarkEndAndGetLiveStat->onResult:", p0, p1, livingInfoRsp)
                    if (view == null) return
                    // A result code of 0 is the only success case. Any other code, or a null
                    // reply, leaves the statistic fields as the layout defines them, but the
                    // group-chat hint at the end of the callback still runs.
                    if (p0 == 0) {
                        // The title and the ended state come from the engine's cached config, not
                        // from the reply, so they show even when livingInfoRsp is null; theme is
                        // held as bytes and turned into text by StringUtil.
                        if (LiveVideoEngine.getInstance().getLivingConfig() != null) {
                            requireView().findViewById<TextView>(R.id.endTitleTxt).text = StringUtil.bytesToString(LiveVideoEngine.getInstance().getLivingConfig().theme)
                            requireView().findViewById<TextView>(R.id.endStateTxt).text = ResUtil.getString(R.string.cloud_live_end)
                            requireView().findViewById<TextView>(R.id.endStateTxt).visibility = View.VISIBLE
                        }
                        if (livingInfoRsp != null) {
                            //数字(观看人数/累计人数)
                            if (LiveVideoEngine.getInstance().isShowAccumulativeCount()) {
                                // The same text view shows either the accumulated viewer count or
                                // the peak online count, chosen by the engine flag; the peak value
                                // is converted to a string before formatting, while the
                                // accumulated one is passed as is.
                                requireView().findViewById<TextView>(R.id.salesEndViewNumTxt).apply {
                                    text = ResUtil.getString(R.string.cloud_live_viewer_accumulative_count_label, livingInfoRsp.statinfo.accumulativeCount)
                                }
                            } else {
                                requireView().findViewById<TextView>(R.id.salesEndViewNumTxt).apply {
                                    text = ResUtil.getString(R.string.cloud_live_watch_number, livingInfoRsp.statinfo.maxOnlinenums.toString())
                                }
                            }
                            //直播时长
                            Logger.log(
                                "TRTCVideoRoomEndFragment",
                                "onResult: livingInfoRsp.statinfo.liveEnd:", livingInfoRsp.statinfo.liveEnd,
                                "livingInfoRsp.statinfo.liveStart:", livingInfoRsp.statinfo.liveStart
                            )
                            // Elapsed time is the difference of the reply's end and start stamps,
                            // in their own unit. Example: start 1000 and end 5000 give 4000, which
                            // is at least 3600 and takes the long format; start 1000 and end 2800
                            // give 1800 and take the short one. The plain and sales duration views
                            // always get the same text.
                            val duration = livingInfoRsp.statinfo.liveEnd - livingInfoRsp.statinfo.liveStart
                            if (duration >= 3600) {
                                requireView().findViewById<TextView>(R.id.endViewCostTxt).text = DateFormatUtil.formatLongDuration(duration.toInt())
                                requireView().findViewById<TextView>(R.id.salesEndViewCostTxt).text = DateFormatUtil.formatLongDuration(duration.toInt())
                            } else {
                                requireView().findViewById<TextView>(R.id.endViewCostTxt).text = DateFormatUtil.formatShortDuration(duration.toInt())
                                requireView().findViewById<TextView>(R.id.salesEndViewCostTxt).text = DateFormatUtil.formatShortDuration(duration.toInt())
                            }
                            //默认填充0
                            requireView().findViewById<TextView>(R.id.endViewCommentTxt).text = 0.toString()
                            // The zero label written here replaces the plain 0 written just above.
                            // It stays visible unless the detail request below succeeds, so a
                            // failed request still shows a count of 0.
                            requireView().findViewById<TextView>(R.id.endViewCommentTxt).text = ResUtil.getString(R.string.cloud_live_comment_count_label, 0)
                            requireView().findViewById<TextView>(R.id.salesEndViewCommentTxt).text = 0.toString()
                            requireView().findViewById<TextView>(R.id.salesEndViewCommentTxt).text = ResUtil.getString(R.string.cloud_live_comment_count_label, 0)
                            //评论
                            val getLivingDetailReq = GroupliveCgi.GetLivingDetailReq().apply {
                                // The detail request is keyed by the same current session id as
                                // the statistics call, together with the account's vid.
                                livingid = LiveVideoEngine.getInstance().getCurrentLivingId()
                                id = IAccount.get().getVid()
                            }
                            // This nested request is sent only after the statistics reply has
                            // succeeded and is non-null. Its reply updates the two comment views
                            // only when its own code is 0 and detailRsp is present.
                            GroupLiveService.getGroupLiveService().GetGroupLiveDetail(getLivingDetailReq, object : GroupLiveService.IGetGroupLiveDetailCallback {
                                override fun onResult(
                                    p0: Int,
                                    p2: Int,
                                    p1: String?,
                                    detailRsp: GroupliveCgi.GetLivingDetailRsp?
                                ) {
                                    Logger.log("TRTCVideoRoomEndFragment", "showEndMode GetGroupLiveDetail", p0, p2)
                                    if (p0 == 0 && detailRsp != null && view != null) {
                                        requireView().findViewById<TextView>(R.id.endViewCommentTxt).apply {
                                            text = ResUtil.getString(R.string.cloud_live_comment_count_label, detailRsp.commentCount)
                                        }
                                        requireView().findViewById<TextView>(R.id.salesEndViewCommentTxt).apply {
                                            text = ResUtil.getString(R.string.cloud_live_comment_count_label, detailRsp.commentCount)
                                        }
                                    }
                                }
                            })
                            //主播本人可点击查看统计
                            if (LiveVideoEngine.getInstance().getLivingConfig() != null && LiveVideoEngine.getInstance().getLivingConfig().vid == IAccount.get().getCurrentVid()) {
                                // Only the host, whose vid in the session config equals the
                                // current account's vid, gets a click handler on the statistics
                                // layout here; for every other viewer no handler is set.
                                requireView().findViewById<RoundedLinearLayout>(R.id.endStatisticLayout).setOnClickListener {
                                    activity?.apply {
                                        LiveRoomUtil.openLive(this, LiveVideoEngine.getInstance().getCurrentLivingId())
                                    }
                                }
                            }

                            //销售指标
                            val info = LiveVideoEngine.getInstance().getLivingConfig()
                            // The sales section appears only for a sales session whose reply also
                            // carries sales statistics; otherwise it is hidden. info is the same
                            // engine config used above, fetched again here.
                            if (LiveRoomUtil.isSalesEnabled(info) && livingInfoRsp.statinfo.salesStatisticsInfo != null) {
                                //销售商品部分名称
                                if (info.salesMetaInfo.infoType == 1) {
                                    requireView().findViewById<TextView>(R.id.endSales_info_label_line20).apply { setText(R.string.cloud_live_sales_money_count) }
                                    requireView().findViewById<TextView>(R.id.endSales_info_value_line20).apply {
                                        // payAmount is divided by 100.0f before formatting, so a
                                        // value of 12345 reaches MoneyFormatter as 123.45.
                                        text = ResUtil.getString(R.string.cloud_live_sales_money_count_desc, MoneyFormatter.format(livingInfoRsp.statinfo.salesStatisticsInfo.payAmount / 100.0f))
                                    }
                                    requireView().findViewById<TextView>(R.id.endSales_info_label_line21).apply { setText(R.string.cloud_live_sales_pay_count) }
                                    requireView().findViewById<TextView>(R.id.endSales_info_value_line21).apply {
                                        text = ResUtil.getString(R.string.cloud_live_sales_pay_count_desc, livingInfoRsp.statinfo.salesStatisticsInfo.payCnt)
                                    }
                                    requireView().findViewById<TextView>(R.id.endSales_info_label_line22).apply { setText(R.string.cloud_live_sales_pay_mem_count) }
                                    requireView().findViewById<TextView>(R.id.endSales_info_value_line22).apply {
                                        text = ResUtil.getString(R.string.cloud_live_sales_member_count_desc, livingInfoRsp.statinfo.salesStatisticsInfo.payMemCnt)
                                    }
                                } else {
                                    requireView().findViewById<TextView>(R.id.endSales_info_label_line20)
                                        .setText(R.string.cloud_live_sales_app_list_show)
                                    requireView().findViewById<TextView>(R.id.endSales_info_value_line20).text =
                                        ResUtil.getString(
                                            R.string.cloud_live_sales_click_count_desc,
                                            livingInfoRsp.statinfo.salesStatisticsInfo.appClickCnt
                                        )
                                    requireView().findViewById<TextView>(R.id.endSales_info_label_line21)
                                        .setText(R.string.cloud_live_sales_app_item_clicked)
                                    requireView().findViewById<TextView>(R.id.endSales_info_value_line21).text =
                                        ResUtil.getString(
                                            R.string.cloud_live_sales_member_count_desc,
                                            livingInfoRsp.statinfo.salesStatisticsInfo.appClickMemCnt
                                        )
                                    requireView().findViewById<TextView>(R.id.endSales_info_label_line22).text =
                                        ""
                                    requireView().findViewById<TextView>(R.id.endSales_info_value_line22).text =
                                        ""
                                }
                                requireView().findViewById<RoundedLinearLayout>(R.id.endSalesInfoLayout).visibility =
                                    View.VISIBLE
                                requireView().findViewById<RoundedLinearLayout>(R.id.endSalesInfoLayout)
                                    .setOnClickListener {
                                        // Reports the tap with the config's livingId before
                                        // opening the sales detail page for the engine's current
                                        // session id; the page opens only if an activity is still
                                        // attached.
                                        SS.report(
                                            79505701,
                                            "glive_goods_detail_click",
                                            info.livingId,
                                            "1"
                                        )
                                        activity?.apply {
                                            LiveRoomUtil.openSalesDetail(
                                                this,
                                                LiveVideoEngine.getInstance().getCurrentLivingId()
                                            )
                                        }
                                    }
                            } else {
                                requireView().findViewById<RoundedLinearLayout>(R.id.endSalesInfoLayout)
                                    .visibility = View.GONE
                            }

                            //直播推广
                            if (LiveRoomUtil.isSalesEnabled(info) && livingInfoRsp.statinfo.salesStatisticsInfo != null) {
                                requireView().findViewById<TextView>(R.id.endSales_share_info_value_line10)
                                    .apply {
                                        text = ResUtil.getString(
                                            R.string.cloud_live_sales_member_count_desc,
                                            livingInfoRsp.statinfo.salesStatisticsInfo.inviteShareMemCnt
                                        )
                                    }

                                requireView().findViewById<TextView>(R.id.endSales_share_info_value_line11)
                                    .apply {
                                        text = ResUtil.getString(
                                            R.string.cloud_live_sales_member_count_desc,
                                            livingInfoRsp.statinfo.salesStatisticsInfo.sharedMemCnt
                                        )
                                    }

                                requireView().findViewById<TextView>(R.id.endSales_share_info_value_line12)
                                    .apply {
                                        text = ResUtil.getString(
                                            R.string.cloud_live_sales_click_count_desc,
                                            livingInfoRsp.statinfo.salesStatisticsInfo.watchCntFromInvite
                                        )
                                    }

                                requireView().findViewById<RoundedLinearLayout>(R.id.endSalesShareInfoLayout).visibility =
                                    View.VISIBLE
                                requireView().findViewById<RoundedLinearLayout>(R.id.endSalesShareInfoLayout)
                                    .setOnClickListener {
                                        // The tap is reported with the current session id, and
                                        // then the share statistics page opens if the fragment
                                        // still has an activity.
                                        SS.report(
                                            79505836,
                                            "streamer_click_data_finish",
                                            LiveVideoEngine.getInstance().getCurrentLivingId(),
                                            "1"
                                        )
                                        activity?.apply {
                                            LiveRoomUtil.openShareStatistics(
                                                this,
                                                LiveVideoEngine.getInstance().getCurrentLivingId()
                                            )
                                        }
                                    }
                            } else {
                                requireView().findViewById<RoundedLinearLayout>(R.id.endSalesShareInfoLayout).visibility =
                                    View.GONE
                            }

                            //课程/培训
                            if (LiveCategoryHelper.isCourseOrTrain(true)) {
                                // isCorpTrain picks the training strings for both the state text
                                // and the statistics title; otherwise the course strings are used.
                                requireView().findViewById<TextView>(R.id.endStateTxt).text =
                                    ResUtil.getString(
                                        if (LiveCategoryHelper.isCorpTrain(true)) R.string.cloud_live_corp_train_over else R.string.cloud_live_course_class_over
                                    )
                                requireView().findViewById<TextView>(R.id.end_statistics_title).text =
                                    if (LiveCategoryHelper.isCorpTrain(true)) {
                                        ResUtil.getString(R.string.cloud_live_train_statistics_title)
                                    } else {
                                        ResUtil.getString(R.string.cloud_live_course_statistics_title)
                                    }
                                // Labels for the first two rows come from CategoryTextHelper,
                                // which formats the duration and student string resources. Each
                                // call passes the same true argument used by every category check
                                // in this callback.
                                requireView().findViewById<TextView>(R.id.endSales_info_label_line10)
                                    .setText(
                                        CategoryTextHelper.formatDurationLabel(
                                            true,
                                            R.string.cloud_live_course_duration_time
                                        )
                                    )
                                requireView().findViewById<TextView>(R.id.endSales_info_label_line11)
                                    .setText(
                                        CategoryTextHelper.formatStudentLabel(
                                            true,
                                            R.string.cloud_live_course_student_number
                                        )
                                    )

                                // With more than one sign-in round, the title includes the count.
                                // With 0 or 1, the title is formatted with an empty count and cut
                                // to its first 6 characters. For example, a count of 3 shows the
                                // full title, while a count of 1 shows only that 6-character
                                // prefix.
                                if (livingInfoRsp.statinfo.publishSigninCnt > 1) {
                                    requireView().findViewById<CommonItemView>(R.id.course_sign_in_record)
                                        .setTitle(
                                            ResUtil.getString(
                                                R.string.cloud_live_course_sign_in_record_title,
                                                CategoryTextHelper.categoryName(true),
                                                livingInfoRsp.statinfo.publishSigninCnt
                                            )
                                        )
                                } else {
                                    val placeStr =
                                        ResUtil.getString(
                                            R.string.cloud_live_course_sign_in_record_title,
                                            CategoryTextHelper.categoryName(true),
                                            ""
                                        )
                                            .subSequence(0, 6)
                                    requireView().findViewById<CommonItemView>(R.id.course_sign_in_record)
                                        .setTitle(placeStr)
                                }
                                // These styling calls run in both branches: a white title, a small
                                // arrow icon and the dark list background colour.
                                requireView().findViewById<CommonItemView>(R.id.course_sign_in_record)
                                    .setTitleColor(Color.WHITE)
                                requireView().findViewById<CommonItemView>(R.id.course_sign_in_record)
                                    .setRightIconDrawable(
                                        ResUtil.getDrawable(R.drawable.arrow_text_small)
                                    )
                                requireView().findViewById<CommonItemView>(R.id.course_sign_in_record)
                                    .setBackgroundColor(
                                        ResUtil.getColor(R.color.cloud_live_sales_list_item_dark_mode_bg)
                                    )
                            }
                            // Visibility and the click handler of the sign-in section depend only
                            // on publishSigninCnt being nonzero, outside the course check. A
                            // non-course session with sign-ins still shows the section, without
                            // the title and styling set above.
                            if (livingInfoRsp.statinfo.publishSigninCnt != 0) {
                                requireView().findViewById<CommonItemView>(R.id.course_sign_in_record)
                                    .setOnClickListener {
                                        activity?.apply {
                                            CloudLiveCourseSignInRecordFragment.start(
                                                this,
                                                LiveVideoEngine.getInstance().livingId
                                            )
                                        }
                                    }
                                requireView().findViewById<RoundedLinearLayout>(R.id.endCourseSignInRecordLayout).visibility =
                                    View.VISIBLE
                            } else {
                                requireView().findViewById<RoundedLinearLayout>(R.id.endCourseSignInRecordLayout).visibility =
                                    View.GONE
                            }
                        }
                    }
                    // Runs for every result, including failures and a null reply, because it sits
                    // outside the success check; info here is the engine itself, not the session
                    // config.
                    val info = LiveVideoEngine.getInstance()
                    if (info.isFromGroupChat()) {
                        requireView().findViewById<TextView>(R.id.endBackGroupHintTxt)
                            .apply {
                                visibility = View.VISIBLE
                                // The course-class check comes before isCorpTrain, so the first
                                // matching category picks the hint, and any other session gets the
                                // generic hint. When the session was not opened from a group chat,
                                // the hint keeps its layout visibility.
                                if (LiveCategoryHelper.isCourseClass(true)) {
                                    text =
                                        ResUtil.getString(R.string.cloud_live_class_goback_hint)
                                } else if (LiveCategoryHelper.isCorpTrain(true)) {
                                    text = ResUtil.getString(R.string.cloud_live_train_goback_hint)
                                } else {
                                    text = ResUtil.getString(R.string.cloud_live_goback_hint)
                                }
                            }
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle, so the screen reads its session entirely from
         * LiveVideoEngine and not from arguments.
         */
        fun createInstance(): TRTCVideoRoomEndFragment {
            return TRTCVideoRoomEndFragment().apply {
                val args = Bundle()
                arguments = args
            }
        }
    }
}
