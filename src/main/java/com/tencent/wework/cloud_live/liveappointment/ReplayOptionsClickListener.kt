/*
 * Handles a tap on the replay entry by offering a two-item sheet: watch the replay now, or delete
 * it. Watching builds JsWebLauncher params for shareUrl and starts the resulting intent from the
 * activity. Deleting first asks for confirmation, then calls DeleteLivePlayback with the living id
 * from replayRsp. On success it hides the live_relpy view in the activity; on failure it shows the
 * server message. detailRsp is used only to compare the viewer against the live's vid.
 */
package com.tencent.wework.cloud_live.liveappointment

import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import cn.crec.wxwork.R
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.web.JsWebLauncher
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.foundation.model.pb.GroupliveCgi.GetLivingDetailRsp
import com.tencent.wework.login.api.IAccount
import unnamed.ActionSheetItem
import unnamed.DialogUtil
import unnamed.ListDialog
import unnamed.ResUtil
import unnamed.ToastUtil

/**
 *  回放操作：立即观看或删除回放
 *
 */
internal class ReplayOptionsClickListener(private val userId: Long, private val shareUrl: String, private val replayRsp: GetLivingDetailRsp, private val activity: LiveAppointmentDetailActivity, private val detailRsp: GetLivingDetailRsp) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The item ids given here are the values matched in onListItemClick, so the two places
        // must change together.
        val items = ArrayList<ActionSheetItem>()
        // 选项 id：0 立即观看，1 删除
        items.add(ActionSheetItem(ResUtil.getString(R.string.cloud_live_watch_now), 0))
        items.add(ActionSheetItem(ResUtil.getString(R.string.common_delete), 1))
        DialogUtil.showListDialog(activity, ResUtil.getString(R.string.cloud_live_replay_dialog_title), items, object : ListDialog.OnListItemClickListener {
            override fun onListItemClick(item: ActionSheetItem?) {
                // A null item or an unknown id matches no branch, so nothing happens.
                when (item?.id) {
                    0 -> WatchReplay()
                    1 -> deleteClick()
                }
            }

            private fun WatchReplay() {
                run {
                    val requestData = JsWebLauncher.LaunchParams()
                    requestData.autoHideBackButton = false
                    val currentUser = IAccount.get()
                    // playbackUid is set only when the current account's vid equals the live's
                    // vid; other viewers open the page without it.
                    if (currentUser.currentVid == detailRsp.liveConfig.vid) {
                        requestData.playbackUid = userId.toString()
                    }
                    requestData.target = shareUrl
                    // needAuth is always true, so the web page is opened as an authenticated
                    // request for every viewer.
                    requestData.needAuth = true
                    val intent = JsWebLauncher.buildIntent(activity, requestData)
                    ResUtil.startActivity(activity, intent)
                    return
                }
            }

            private fun deleteClick() {
                // Deletion needs a second tap on the confirm dialog; only BUTTON_POSITIVE sends
                // the request.
                DialogUtil.showConfirmDialog(activity,
                        null,
                        ResUtil.getString(R.string.cloud_live_delete_live_reply_confirm),
                        ResUtil.getString(R.string.common_delete),
                        ResUtil.getString(com.tencent.R.string.app_cancel),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                when (which) {
                                    DialogInterface.BUTTON_POSITIVE -> {
                                        var req = GroupliveCgi.DeleteReplayReq()
                                        // The id comes from replayRsp, not detailRsp, so the
                                        // deleted playback is the one this listener was built
                                        // with.
                                        req.livingid = replayRsp.liveConfig.livingId
                                        GroupLiveService.getGroupLiveService().DeleteLivePlayback(req, object : GroupLiveService.DeleteLivePlaybackCallback {
                                            override fun onResult(errorCode: Int, errorMsg: String, response: GroupliveCgi.DeleteReplayRsp) {
                                                // An errorCode of 0 means success. The replay entry
                                                // is then hidden in place instead of reloading the
                                                // page.
                                                if (errorCode == 0) {
                                                    var liveReplyTv: ConfigurableTextView = activity.findViewById(R.id.live_relpy)
                                                    liveReplyTv.visibility = View.GONE
                                                } else {
                                                    ToastUtil.show(errorMsg, Toast.LENGTH_SHORT)
                                                }
                                            }

                                        })
                                    }
                                    // Cancel closes the dialog explicitly; any other button value
                                    // falls through both branches and does nothing.
                                    DialogInterface.BUTTON_NEGATIVE -> {
                                        dialog.dismiss()
                                    }
                                }
                            }
                        })

            }
        })
    }

}
