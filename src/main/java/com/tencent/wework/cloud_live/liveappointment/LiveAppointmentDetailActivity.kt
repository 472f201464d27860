package com.tencent.wework.cloud_live.liveappointment

import android.content.Context
import android.content.Intent
import android.view.View
import cn.crec.wxwork.R
import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveDetailActivity
import com.tencent.wework.cloud_live.trtc.TRTCShareActivity
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.login.api.IAccount
import unnamed.ActionSheetItem
import unnamed.DialogUtil
import unnamed.ListDialog
import unnamed.LiveManager
import unnamed.LiveRoomUtil
import unnamed.ResUtil
import unnamed.StringUtils

/**
 * The details of a scheduled live: the live details screen, over the detail a create or fetch answered. Its host edits
 * or shares the live from the top bar's more button, and watches or deletes its replay from the replay entry.
 */
class LiveAppointmentDetailActivity : CloudLiveDetailActivity() {
    private var detail: GroupliveCgi.GetLivingDetailRsp? = null

    override fun initView() {
        super.initView()
        val rsp = intent.getByteArrayExtra(EXTRA_DETAIL)?.let { GroupliveCgi.GetLivingDetailRsp.parseFrom(it) } ?: return
        if (rsp.liveConfig == null || IAccount.get().currentVid != rsp.liveConfig.vid) return
        detail = rsp
        findViewById<TopBarView>(R.id.top_bar).setButton(8, R.drawable.top_bar_more, 0)
        val replay = StringUtils.utf8String(rsp.summaryInfo?.replyAddr)
        if (replay.isNotEmpty()) {
            findViewById<View>(R.id.live_relpy).setOnClickListener(ReplayOptionsClickListener(rsp.liveConfig.vid, replay, rsp, this, rsp))
        }
    }

    override fun onTopBarViewButtonClicked(topBarView: View?, buttonId: Int) {
        val rsp = detail
        if (buttonId != 8 || rsp == null) return super.onTopBarViewButtonClicked(topBarView, buttonId)
        val items = arrayListOf(ActionSheetItem(ResUtil.getString(R.string.edit), 0), ActionSheetItem(ResUtil.getString(R.string.cloud_live_share_live), 1))
        DialogUtil.showListDialog(this, null, items, object : ListDialog.OnListItemClickListener {
            override fun onListItemClick(item: ActionSheetItem?) {
                when (item?.id) {
                    0 -> startActivity(LiveAppointmentEditActivity.createIntent(this@LiveAppointmentDetailActivity, rsp, null))
                    1 -> startActivity(LiveAppointmentShareActivity.createIntent(this@LiveAppointmentDetailActivity, shareParams(rsp)))
                }
            }
        })
    }

    /** The live's card: its host, title, scheduled times and brief. */
    private fun shareParams(rsp: GroupliveCgi.GetLivingDetailRsp): TRTCShareActivity.Params {
        val time = LiveManager.get().getLiveFormatTime(LiveRoomUtil.getStartTime(rsp), LiveRoomUtil.getEndTime(rsp))
        return TRTCShareActivity.Params(IAccount.get().loginUser.displayName, "", StringUtils.utf8String(rsp.liveConfig.theme), time,
                rsp.liveConfig.livingId, StringUtils.utf8String(rsp.subscribeInfo?.liveDesc), "", rsp.liveConfig.vid)
    }

    companion object {
        private const val EXTRA_DETAIL = "extra_key_detail"

        @JvmStatic
        fun createIntent(context: Context, detail: GroupliveCgi.GetLivingDetailRsp, scene: Int): Intent {
            val item = LiveRoomUtil.detailItem(detail.liveConfig, detail.subscribeInfo, detail.summaryInfo)
            return Intent(context, LiveAppointmentDetailActivity::class.java)
                .putExtra("data", CloudLiveDetailActivity.Param(item))
                .putExtra("extra_key_scene", scene)
                .putExtra(EXTRA_DETAIL, GroupliveCgi.GetLivingDetailRsp.toByteArray(detail))
        }
    }
}
