package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveDetailActivity
import com.tencent.wework.cloud_live.cloudlive.controller.LiveMemberShareStatisticsFragment
import com.tencent.wework.cloud_live.trtc.CloudLiveSalesListActivity
import com.tencent.wework.common.list.BaseContentActivity
import com.tencent.wework.common.web.JsWebLauncher
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.login.api.IAccount

/**
 * Reads the state of a living from what the server sent: its config's living status is 0 before
 * it starts, 1 while it runs and 2 once it ended.
 */
object LiveRoomUtil {
    const val STATUS_NOT_STARTED = 0
    const val STATUS_LIVING = 1
    const val STATUS_ENDED = 2

    /** The living an appointment row stands for. */
    @JvmStatic
    fun resolveLiveInfo(item: GroupliveCgi.SubscribeItem?): GroupliveCgi.LivingConfig? = item?.liveConfig

    /** The living status of an appointment row; not started without a config. */
    @JvmStatic
    fun resolveLiveStatus(item: GroupliveCgi.SubscribeItem?): Int = resolveLiveInfo(item)?.livingStatus ?: STATUS_NOT_STARTED

    @JvmStatic
    fun isLiving(item: GroupliveCgi.SubscribeItem?): Boolean = resolveLiveStatus(item) == STATUS_LIVING

    @JvmStatic
    fun isLiving(rsp: GroupliveCgi.GetLivingDetailRsp?): Boolean = config(rsp)?.livingStatus == STATUS_LIVING

    @JvmStatic
    fun isLiveEnded(rsp: GroupliveCgi.GetLivingDetailRsp?): Boolean = config(rsp)?.livingStatus == STATUS_ENDED

    @JvmStatic
    fun isLiveEnded(item: GroupliveCgi.SubscribeItem?): Boolean = resolveLiveStatus(item) == STATUS_ENDED

    /** A living sells goods when its config carries the sales setup. */
    @JvmStatic
    fun isSalesEnabled(config: GroupliveCgi.LivingConfig?): Boolean = config?.salesMetaInfo != null

    private fun config(rsp: GroupliveCgi.GetLivingDetailRsp?): GroupliveCgi.LivingConfig? = rsp?.livingConfig ?: rsp?.liveConfig

    /** When a record's living began, in seconds; an appointment not yet started gives its scheduled start. */
    @JvmStatic
    fun getStartTime(item: GroupliveCgi.SubscribeItem): Long {
        val started = item.summaryInfo?.startTime ?: 0L
        return if (started > 0) started else item.subscribeInfo?.startTime ?: 0L
    }

    /** When a living began (or, not yet started, is to begin), in seconds. */
    @JvmStatic
    fun getStartTime(rsp: GroupliveCgi.GetLivingDetailRsp): Long {
        val started = rsp.summaryInfo?.startTime ?: 0L
        return if (started > 0) started else rsp.subscribeInfo?.startTime ?: 0L
    }

    /** When a living ended, in seconds; 0 while it has not (an appointment's planned length counts from its start). */
    @JvmStatic
    fun getEndTime(rsp: GroupliveCgi.GetLivingDetailRsp): Long {
        val ended = rsp.summaryInfo?.endTime ?: 0L
        if (ended > 0) return ended
        val planned = rsp.subscribeInfo?.liveTime ?: 0
        return if (planned > 0) getStartTime(rsp) + planned else 0L
    }

    /** A tapped live record, for the usage log. */
    @JvmStatic
    fun recordClick(item: GroupliveCgi.SubscribeItem) {
        Logger.info("LiveRoomUtil", "recordClick", item.liveConfig?.livingId)
    }

    /** Opens the details screen of a live record (or of a scheduled live). */
    @JvmStatic
    fun openLiveDetail(activity: Activity, item: GroupliveCgi.SubscribeItem) {
        val detail = detailItem(item.liveConfig, item.subscribeInfo, item.summaryInfo)
        activity.startActivity(Intent(activity, CloudLiveDetailActivity::class.java).putExtra("data", CloudLiveDetailActivity.Param(detail)))
    }

    /**
     * The item the details screen shows; a live not yet held has no summary, so its scheduled times stand in, and a
     * live started at once has no schedule (an empty one).
     */
    @JvmStatic
    fun detailItem(config: GroupliveCgi.LivingConfig?, subscribe: GroupliveCgi.SubscribeInfo?, summary: GroupliveCgi.SummaryInfo?): GroupliveCgi.SubscribeItem {
        val item = GroupliveCgi.SubscribeItem()
        item.liveConfig = config
        item.subscribeInfo = subscribe ?: GroupliveCgi.SubscribeInfo()
        item.summaryInfo = summary ?: GroupliveCgi.SummaryInfo().also {
            it.startTime = subscribe?.startTime ?: 0L
            val planned = subscribe?.liveTime ?: 0
            it.endTime = if (planned > 0) it.startTime + planned else 0L
        }
        return item
    }

    /** Opens the details screen of a living, once its detail is fetched. */
    @JvmStatic
    fun openLive(context: Context, livingId: Long) {
        fetchDetail(livingId) { rsp ->
            val item = detailItem(rsp.liveConfig, rsp.subscribeInfo, rsp.summaryInfo)
            context.startActivity(Intent(context, CloudLiveDetailActivity::class.java).putExtra("data", CloudLiveDetailActivity.Param(item)))
        }
    }

    /** Opens the sales of the host's running living: its items with what each sold or how often it was opened. */
    @JvmStatic
    fun openSalesDetail(activity: Activity, livingId: Long) {
        val param = CloudLiveSalesListActivity.Param(LiveVideoEngine.getInstance().getSalesInfo(), 0, 0, livingId, false)
        activity.startActivity(CloudLiveSalesListActivity.newIntent(activity, param))
    }

    /** Opens a living's per-member share statistics. */
    @JvmStatic
    fun openShareStatistics(activity: Activity, livingId: Long) {
        activity.startActivity(BaseContentActivity.createIntent(activity, LiveMemberShareStatisticsFragment::class.java.name)
            .putExtra("extra_intent_living_id", livingId))
    }

    /** Opens a living's replay as a web page, once its detail gives the replay address. */
    @JvmStatic
    fun openReplay(context: Context, livingId: Long) {
        fetchDetail(livingId) { rsp ->
            val url = StringUtils.fromUtf8Bytes(rsp.summaryInfo?.replyAddr)
            if (!url.isNullOrEmpty()) {
                context.startActivity(JsWebLauncher.createIntent(context, null, url))
            }
        }
    }

    /** Fetches a living's detail; onDetail gets it when the service answers one. */
    @JvmStatic
    fun fetchDetail(livingId: Long, onDetail: (GroupliveCgi.GetLivingDetailRsp) -> Unit) {
        val req = GroupliveCgi.GetLivingDetailReq()
        req.livingid = livingId
        req.id = IAccount.get().vid
        GroupLiveService.getGroupLiveService().GetGroupLiveDetail(req) { errorCode, _, _, rsp ->
            if (errorCode == 0 && rsp != null) onDetail(rsp)
        }
    }
}
