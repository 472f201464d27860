package com.tencent.wework.cloud_live.liveappointment

import android.content.Context
import android.content.Intent
import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveDetailActivity
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import unnamed.LiveRoomUtil

/** The details of a scheduled live: the live details screen, over the detail a create or fetch answered. */
class LiveAppointmentDetailActivity : CloudLiveDetailActivity() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context, detail: GroupliveCgi.GetLivingDetailRsp, scene: Int): Intent {
            val item = LiveRoomUtil.detailItem(detail.liveConfig, detail.subscribeInfo, detail.summaryInfo)
            return Intent(context, LiveAppointmentDetailActivity::class.java)
                .putExtra("data", CloudLiveDetailActivity.Param(item))
                .putExtra("extra_key_scene", scene)
        }
    }
}
