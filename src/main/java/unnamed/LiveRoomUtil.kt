package unnamed

import com.tencent.wework.foundation.model.pb.GroupliveCgi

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

    private fun config(rsp: GroupliveCgi.GetLivingDetailRsp?): GroupliveCgi.LivingConfig? = rsp?.livingConfig ?: rsp?.liveConfig
}
