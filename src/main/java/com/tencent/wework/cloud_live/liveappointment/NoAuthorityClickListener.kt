/*
 * Shows a confirm dialog with the given no-authority message when tapped. Both buttons are wired
 * to NoOpDialogListener.
 */
package com.tencent.wework.cloud_live.liveappointment

import android.view.View
import cn.crec.wxwork.R
import com.tencent.wework.foundation.model.pb.GroupliveCgi.GetLivingDetailRsp
import unnamed.DialogUtil
import unnamed.NoOpDialogListener
import unnamed.ResUtil

internal class NoAuthorityClickListener(private val message: String, private val activity: LiveAppointmentDetailActivity, private val detailRsp: GetLivingDetailRsp) : View.OnClickListener {

    override fun onClick(v: View?) {
        DialogUtil.showConfirmDialog(activity,
                null,
                message,
                ResUtil.getString(R.string.enterprise_app_no_authority_apply),
                ResUtil.getString(R.string.common_I_know),
                NoOpDialogListener)
    }

}
