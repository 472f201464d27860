/*
 * Base for live preview fragments, forwarding living-config changes to the hosting video room
 * activity.
 */
package com.tencent.wework.cloud_live.trtc.fragment

import com.tencent.wework.cloud_live.trtc.TRTCVideoRoomActivity
import com.tencent.wework.common.controller.SuperFragment
import com.tencent.wework.foundation.model.pb.GroupliveCgi

open class BaseLivePreviewFragment : SuperFragment() {

    /**
     * The cast throws unless the fragment is attached to a TRTCVideoRoomActivity.
     */
    protected fun applyLivingConfig(livingId: Long, livingConfig: GroupliveCgi.LivingConfig?) {
        (activity as TRTCVideoRoomActivity).doEnterRoom(livingId, livingConfig)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
