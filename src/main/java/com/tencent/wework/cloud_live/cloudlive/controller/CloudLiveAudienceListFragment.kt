/*
 * Shows the online audience of a live session as a list with one row per watcher, and lets the
 * host act on a watcher: invite to link mic, forbid or allow comments, kick out, or open a
 * profile. Data comes from the view model into onDataLoaded, which wraps each watcher in an
 * AudienceCell. Binding a cell reads the watcher's profile and the per-user media and comment
 * state held by the LiveVideoEngine singleton. The row's right icon leads to openProfile or to
 * showOperationMenu, and the menu choices go through confirm dialogs to GroupLiveService requests.
 * The callbacks remove the cell or redraw the list, then push the new count to the host through
 * mContext.
 */
package com.tencent.wework.cloud_live.cloudlive.controller

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import cn.crec.wxwork.R

import com.google.protobuf.nano.MessageNano
import com.rockerhieu.emojicon.EmojiconTextView
import com.tencent.wework.cloud_live.cloudlive.AudienceModel
import com.tencent.wework.common.list.LoadMoreDirection
import com.tencent.wework.common.list.easy.EasyListFragment
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.enterprisemgr.api.IEnterpriseMgr
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.login.api.IAccount

import unnamed.AudienceProfileListener
import unnamed.AudienceProfileNavigator
import unnamed.AudienceWatcher
import unnamed.ByteArrayUtil
import unnamed.TextSpanHelper
import unnamed.LiveCategoryHelper
import unnamed.CategoryTextHelper
import unnamed.LiveVideoEngine
import unnamed.ActionSheetItem
import unnamed.ListCell
import unnamed.CellViewHolder
import unnamed.ListViewModel
import unnamed.LiveAudienceListData
import unnamed.LiveAudienceListParam
import unnamed.LiveAudienceListViewModel
import unnamed.DialogUtil
import unnamed.DebugLog
import unnamed.StringUtil
import unnamed.ToastUtil
import unnamed.ByteStringUtil
import com.tencent.wework.common.utils.WwUtil
import unnamed.ListDialog

/**
 * Builds on EasyListFragment typed with LiveAudienceListParam and LiveAudienceListData; mList, emptyCell
 * and the load pipeline used below are inherited from that base.
 */
class CloudLiveAudienceListFragment : EasyListFragment<LiveAudienceListParam, LiveAudienceListData>() {

    /**
     * Assigned in onAttach, but only when the host context implements AudienceCountListener;
     * otherwise it stays unset.
     */
    lateinit var mContext: AudienceCountListener

    /**
     * The initial state carries null, which stands for no audience data yet.
     */
    override fun defaultState(): LiveAudienceListParam {
        return LiveAudienceListParam(null);
    }

    override fun onLoadMore(direction: LoadMoreDirection) {
        throw AbstractMethodError()
    }

    override fun onRefresh() {

    }

    /**
     * Turns the server's online response into cells. watchers.total is the server's total, not the
     * list size, and goes to the listener; then each watcher is wrapped in an AudienceCell in
     * server order. When onlineRsp is null, no count is sent and the list is empty.
     */
    override fun onDataLoaded(data: LiveAudienceListData, isFirstLoad: Boolean, callback: (List<ListCell<out Any>>) -> Unit) {
        val watchers = data.onlineRsp
        watchers?.let {

            if (mContext != null) {
                mContext.setMemberCount(watchers.total)
            }
            // Presized to the number of watchers so the list does not have to grow while filling.
            val list = ArrayList<ListCell<out Any>>(watchers.watchers.size)
            for (v in watchers.watchers) {

                list.add(AudienceCell(AudienceWatcher(v)))
            }
            callback(list)
        } ?: callback(ArrayList<ListCell<out Any>>())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cloud_live_audience_list_layout, container, false)
    }

    /**
     * The base init runs first, then the empty-state wording is chosen by live category.
     */
    override fun initData() {
        super.initData()

        refreshEmptyCell()
    }

    /**
     * Scoped with ViewModelProviders.of(this), so the view model is tied to this fragment rather
     * than to the activity.
     */
    override fun createViewModel(): ListViewModel<LiveAudienceListParam, LiveAudienceListData> {
        return ViewModelProviders.of(this).get(LiveAudienceListViewModel::class.java)
    }

    /**
     * Binds one watcher row. It is an inner class so it can reach the fragment's mList, mContext
     * and helper methods. data is the wrapped AudienceWatcher, and data.watcher is the protobuf
     * Watcher.
     */
    inner class AudienceCell(audienceWatcher: AudienceWatcher) : ListCell<AudienceWatcher>(audienceWatcher) {
        override fun onCreateViewHolder(parent: ViewGroup): CellViewHolder {
            return inflateViewHolder(R.layout.cloud_live_audience_list_item, parent)
        }

        /**
         * Every view is set on each bind because holders are reused. tv_detail is hidden first,
         * and the compound drawable is set on both branches, so a recycled row does not keep
         * another watcher's state.
         */
        override fun onBindViewHolder(viewHolder: CellViewHolder) {
            val v = viewHolder.itemView
            val avator = v.findViewById<PhotoImageView>(R.id.avatar)
            // The avatar URL is stored as bytes in the profile and is converted to a string before
            // loading.
            avator.setContact(ByteStringUtil.bytesToString(data.watcher.profile.iconurl))
            val tvDetail = v.findViewById<EmojiconTextView>(R.id.tv_detail)
            tvDetail.visibility = View.GONE

            // A non-empty realName wins over name; for example, a nickname together with a
            // non-empty realName yields the realName, and that value is used everywhere below.
            var name: String = ByteStringUtil.bytesToString(data.watcher.profile.name)
            if (data.watcher.profile.realName.size > 0) {
                name = ByteStringUtil.bytesToString(data.watcher.profile.realName)
                // Set early here, but every branch below writes the name text again.
                v.findViewById<TextView>(R.id.name).text = ByteStringUtil.bytesToString(data.watcher.profile.realName)
            }
            DebugLog.d(TAG, "OnlineReaderCell()", data.watcher.type, name, data.watcher.profile.corpid)

            //加上微信标识
            if (data.watcher.type == 2) {
                // The suffix is the at-sign resource followed by the common_wechat string,
                // appended in the wechat green colour with factor 0.8f.
                val senn = TextUtils.concat(WwUtil.getString(R.string.common_sbc_at), WwUtil.getString(R.string.common_wechat))
                v.findViewById<TextView>(R.id.name).text = TextSpanHelper.appendSuffix(
                        name,
                        senn,
                        WwUtil.getColor(R.color.wechat_green_text_color),
                        0.8f
                )
            } else {
                // For other watchers, whether the current corp is in personal mode decides how the
                // name is shown.
                val enterpriseMgr = IEnterpriseMgr.get()
                val isPersonalModeCorp = enterpriseMgr.isCurrentPersonalModeCorp()
                if (isPersonalModeCorp) {
                   var personalWorkType: Int? =  data.watcher.profile.personalWorkType

                    // A personalWorkType of 0 is treated like null, so such watchers go through
                    // bindWatcherName; any other value shows the plain name with no suffix logic.
                    if (personalWorkType == 0) {
                        personalWorkType = null
                    }
                    if (personalWorkType != null) {
                        v.findViewById<TextView>(R.id.name).text = name
                    } else {
                        bindWatcherName(this@AudienceCell.data, name, v);
                    }
                } else {
                    bindWatcherName(this@AudienceCell.data, name, v);
                    //非个人模式下，本企业成员显示职务
                    if (!isExternalWatcher(this@AudienceCell.data)) {
                        data.watcher.profile.job?.let {
                            var tvDetailValue: String? = ByteArrayUtil.decodeString(it)
                            // An empty decoded job becomes null, so tv_detail stays hidden from
                            // the reset at the top of the bind; only a non-empty job makes it
                            // visible.
                            if (tvDetailValue?.isEmpty() == true) {
                                tvDetailValue = null
                            }
                            if (tvDetailValue != null) {
                                v.findViewById<EmojiconTextView>(R.id.tv_detail).visibility = View.VISIBLE
                                v.findViewById<EmojiconTextView>(R.id.tv_detail).text = tvDetailValue
                            }


                        }
                    }
                }
            }

            // region 处理音视频开关标志
            if (LiveCategoryHelper.isInteractiveLive(true)) {

                //视频操作
                if (LiveVideoEngine.getInstance().isMediaOpened(data.watcher.id.toString(), true)) {
                    // isMediaOpened takes the watcher id as a string; true asks about video here,
                    // and false asks about audio below.
                    v.findViewById<ImageView>(R.id.videoImg).visibility=View.VISIBLE
                } else {
                    v.findViewById<ImageView>(R.id.videoImg).visibility=View.GONE
                }
                //音频操作
                if (LiveVideoEngine.getInstance().isMediaOpened(data.watcher.id.toString(), false)) {
                    v.findViewById<ImageView>(R.id.audioImg).visibility=View.VISIBLE
                } else {
                    v.findViewById<ImageView>(R.id.audioImg).visibility=View.GONE
                }
            }
            // endregion

            // region 禁言标志
            if (LiveVideoEngine.getInstance().isCommentForbidden(data.watcher.id)) {
                // A watcher forbidden from commenting gets the icon as the right compound
                // drawable. The other branch clears all drawables so reused rows lose the icon.
                v.findViewById<TextView>(R.id.name).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live_member_forbidden_icon, 0);
            } else {
                v.findViewById<TextView>(R.id.name).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // endregion

            // region 显示更多按钮
            v.findViewById<ImageView>(R.id.right_icon).visibility = View.VISIBLE
            // In interactive live the icon opens the profile page; in every other category it
            // shows the action menu.
            v.findViewById<ImageView>(R.id.right_icon).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (LiveCategoryHelper.isInteractiveLive(true)) {
                        openProfile(this@AudienceCell.data.watcher, this@AudienceCell)
                    } else {
                        showOperationMenu(this@AudienceCell.data.watcher, this@AudienceCell);
                    }
                }
            })
            // endregion

        }
    }

    /**
     * 查看资料
     */
    private fun openProfile(
            memeber: GroupliveCgi.Watcher,
            cell: AudienceCell) {
        // Packs the watcher for the profile page: the profile is serialized with
        // MessageNano.toByteArray, and the id is passed both as a string and as a number, together
        // with the type.
        val model = AudienceModel(
                MessageNano.toByteArray(memeber.profile),
                memeber.id.toString(),
                memeber.id,
                memeber.type
        )

        // activity!! throws if the fragment is detached when the icon is tapped.
        AudienceProfileNavigator.showProfile(
                activity!!,
                model,
                object : AudienceProfileListener {
                    override fun onProfileEvent(activity: FragmentActivity, eventType: Int) {
                        // Event type 8 removes this row and reports the remaining item count. Any
                        // other event only redraws, so every row rebinds from the engine's current
                        // state.
                        if (eventType == 8) {
                            mList.removeCell(cell)
                            mContext?.setMemberCount(mList.itemCount)
                        } else {
                            mList.notifyDataSetChanged()
                        }
                    }
                }
        )
    }

    /**
     * 显示更多操作
     *
     * @param memeber
     * @param cell
     */
    private fun showOperationMenu(memeber: GroupliveCgi.Watcher, cell: AudienceCell) {
        // Builds the menu in a fixed order: link-mic invite, then a single comment toggle, then
        // kick out, which is always present. The invite needs three things: the living config's
        // abilityFlag above 0 (a null config counts as 0), the watcher's ability type equal to 0,
        // and the engine allowing invites.
        val actionList = ArrayList<ActionSheetItem>()
        val config = LiveVideoEngine.getInstance().getLivingConfig()
        if (((config?.abilityFlag) ?: 0) > 0 && LiveVideoEngine.getInstance().getAbilityType(memeber.id) == 0) {

            if (LiveVideoEngine.getInstance().canInviteLinkMic()) {
                if (LiveCategoryHelper.isStudentLive(true)) {
                    // Student live uses the category-specific string; other lives format the
                    // watcher's display name into the label.
                    actionList.add(ActionSheetItem(CategoryTextHelper.getCategoryString(true, R.string.cloud_live_invite_student_link_mic), INVITE_LINK_MIC))
                } else {
                    actionList.add(ActionSheetItem(WwUtil.getString(R.string.cloud_live_invite_link_mic, displayName(memeber)), INVITE_LINK_MIC))
                }
            }
        }
        // No toggle appears when comments are closed for the whole live. Otherwise the toggle
        // offers the opposite of the watcher's current forbidden state.
        if (!LiveVideoEngine.getInstance().isCommentClosed()) {
            if (LiveVideoEngine.getInstance().isCommentForbidden(memeber.id)) {
                actionList.add(ActionSheetItem(WwUtil.getString(R.string.cloud_live_authority_comment_allow_no_name), ALLlOW_COMMENT))
            } else {
                actionList.add(ActionSheetItem(WwUtil.getString(R.string.cloud_live_authority_comment_forbidden_no_name), FORBID_COMMENT))
            }
        }

        // Only the label wording changes by category; all three map to REMOVE_AUDITE.
        if (LiveCategoryHelper.isCourseLive(true)) {
            actionList.add(ActionSheetItem(WwUtil.getString(R.string.cloud_live_courese_kick_off_course), REMOVE_AUDITE))
        } else if (LiveCategoryHelper.isTrainingLive(true)) {
            actionList.add(ActionSheetItem(WwUtil.getString(R.string.cloud_live_courese_kick_off_train), REMOVE_AUDITE))
        } else {
            actionList.add(ActionSheetItem(WwUtil.getString(R.string.cloud_live_authority_kickout_no_name), REMOVE_AUDITE))
        }

        // The dialog dispatches on itemId, which is the constant given to each ActionSheetItem
        // above.
        DialogUtil.showListDialog(
                activity, null, actionList,
                ListDialog.OnListItemClickListener {
                    when (it.itemId) {
                        REMOVE_AUDITE //踢出房间
                        -> showKickoutDialog(memeber, cell)
                        ALLlOW_COMMENT //允许评论
                        -> allowComment(memeber, cell)
                        FORBID_COMMENT // 停止评论
                        -> forbidComment(memeber, cell)
                        INVITE_LINK_MIC // 邀请连麦
                        -> inviteLinkMic(memeber, cell)
                    }
                })
    }

    companion object {
        const val TAG = "CloudLiveAudienceListFragment"

        /**
         * Item ids for the action sheet; the when block needs them to be distinct.
         */
        private const val REMOVE_AUDITE = 3
        private const val ALLlOW_COMMENT = 2
        private const val FORBID_COMMENT = 1
        private const val INVITE_LINK_MIC = 4
    }

    /**
     * 邀请连麦
     *
     * @param memeber
     */
    private fun inviteLinkMic(memeber: GroupliveCgi.Watcher, cell: AudienceCell) {
        // Sends ControlMIC for this watcher in the current living with op 2. Only a failure is
        // surfaced, as a toast, and the list is not changed.
        val inviteMicReq = GroupliveCgi.ControlMICReq();
        inviteMicReq.id = memeber.id
        inviteMicReq.type = memeber.type
        inviteMicReq.livingId = LiveVideoEngine.getInstance().getLivingId();
        inviteMicReq.op = 2
        GroupLiveService.getGroupLiveService().ControlMIC(inviteMicReq, object : GroupLiveService.IControlMICRspCallback {
            override fun onResult(ret: Int, code: Int, errMsg: String?, rsp: GroupliveCgi.ControlMICRsp?) {
                DebugLog.d("onInviteLinkMic", "ControlMIC->onResult: ", ret, code, errMsg)
                // A nonzero ret or a nonzero code counts as failure; a null errMsg produces an
                // empty toast.
                if (ret != 0 || code != 0) {
                    ToastUtil.showToast(errMsg ?: "")
                }
            }
        })
    }

    /**
     * 从会议室、培训间、课程踢出观众的dialog
     */
    @Suppress("DEPRECATION")
    private fun showKickoutDialog(memeber: GroupliveCgi.Watcher, cell: AudienceCell) {
        // The title and content each branch in the same order: edu, then training, then default.
        // Each formats the display name in, and the positive button leads to kickOutAudience.
        DialogUtil.showConfirmDialog(activity, if (LiveCategoryHelper.isEduLive(true)) {
            WwUtil.getString(R.string.cloud_live_edu_kickout_dialog_title, displayName(memeber))
        } else if (LiveCategoryHelper.isTrainingLive(true)) {
            WwUtil.getString(R.string.cloud_live_edu_kickout_dialog_title_train, displayName(memeber))
        } else {
            WwUtil.getString(R.string.cloud_live_kickout_dialog_title, displayName(memeber))
        },
                if (LiveCategoryHelper.isEduLive(true)) {
                    WwUtil.getString(R.string.cloud_live_edu_kickout_dialog_content, displayName(memeber))
                } else if (LiveCategoryHelper.isTrainingLive(true)) {
                    WwUtil.getString(R.string.cloud_live_edu_kickout_dialog_content_train, displayName(memeber))
                } else {
                    WwUtil.getString(R.string.cloud_live_kickout_dialog_content, displayName(memeber))
                },
                WwUtil.getString(R.string.cloud_live_kickout_positive_btn_label),
                WwUtil.getString(R.string.common_cancel),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        // Only the positive button acts; cancel just closes the dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            kickOutAudience(memeber, cell);
                        }
                    }
                })
    }

    /**
     * 踢出房间
     *
     * @param watcher 被踢出人
     */
    private fun kickOutAudience(watcher: GroupliveCgi.Watcher, cell: AudienceCell) {
        // Sends KickOff with the current livingId and the watcher id. Only ret decides success: on
        // ret 0 it shows a toast, removes the row and reports mList.itemCount as the new count.
        val kickOutRequest = GroupliveCgi.KickOffReq();
        kickOutRequest.livingId = LiveVideoEngine.getInstance().getLivingId();
        kickOutRequest.userId = watcher.id
        DebugLog.d(TAG, "handleKickoutAudience()", kickOutRequest.livingId, kickOutRequest.userId)
        GroupLiveService.getGroupLiveService().KickOffAudience(kickOutRequest, object : GroupLiveService.IKickOffRspCallback {
            override fun onResult(ret: Int, code: Int, errMsg: String?, rsp: GroupliveCgi.KickOffRsp?) {
                DebugLog.d(TAG, "handleKickoutAudience()->KickOffAudience->onResult:", ret, code, errMsg)
                if (ret == 0) {
                    ToastUtil.showToast(WwUtil.getString(R.string.cloud_live_kickout_succ_tips))
                    mList.removeCell(cell)
                    if (mContext != null) {
                        mContext.setMemberCount(mList.itemCount)
                    }
                } else {
                    ToastUtil.showToast(WwUtil.getString(R.string.common_failed))
                }
            }
        });
    }

    /**
     * 允许评论
     *
     * @param memeber
     */
    private fun allowComment(memeber: GroupliveCgi.Watcher, cell: AudienceCell) {
        // Allowing comments needs no confirmation, unlike forbidComment, and goes straight to the
        // request.
        applyCommentPermission(memeber, true, cell)
    }


    /**
     * Same rule as the row name: realName when it is non-empty, otherwise name. Dialog titles and
     * menu labels use it.
     */
    private fun displayName(member: GroupliveCgi.Watcher): String {
        var displayName = ByteStringUtil.bytesToString(member.profile.name)
        if (!member.profile.realName.isEmpty()) {
            displayName = ByteStringUtil.bytesToString(member.profile.realName)
        }
        return displayName
    }

    /**
     * 禁言
     *
     * @param memeber
     */
    @Suppress("DEPRECATION")
    private fun forbidComment(memeber: GroupliveCgi.Watcher, cell: AudienceCell) {
        // Forbidding comments is confirmed first; the request is sent only from the positive
        // button.
        DialogUtil.showConfirmDialog(activity, WwUtil.getString(R.string.cloud_live_forbidden_comment_dialog_title, displayName(memeber)),
                WwUtil.getString(R.string.cloud_live_forbidden_comment_dialog_content),
                WwUtil.getString(R.string.cloud_live_forbidden_comment_positive_btn_label),
                WwUtil.getString(R.string.common_cancel), object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    applyCommentPermission(memeber, false, cell)
                }
            }

        })
    }

    /**
     * 管理评论权限
     *
     * @param memeber
     * @param allowComment
     */
    private fun applyCommentPermission(memeber: GroupliveCgi.Watcher, allowComment: Boolean, cell: AudienceCell) {
        // Status 3 means allow and 4 means forbid. The initial values match the allow case and are
        // overwritten in both branches anyway.
        var status: Int = 3;
        var tips = WwUtil.getString(R.string.cloud_live_allow_comment_succ_tips)
        if (allowComment) {
            status = 3
            tips = WwUtil.getString(R.string.cloud_live_allow_comment_succ_tips)
        } else {
            status = 4
            tips = WwUtil.getString(R.string.cloud_live_forbidden_comment_succ_tips)
        }
        val controlCommentReq = GroupliveCgi.ControlCommentReq()
        controlCommentReq.livingid = LiveVideoEngine.getInstance().getLivingId()
        controlCommentReq.status = status
        controlCommentReq.userId = memeber.id
        DebugLog.d(TAG, "handleOperateCommentAuth()", controlCommentReq.status, controlCommentReq.livingid, controlCommentReq.userId)
        GroupLiveService.getGroupLiveService().ControlComment(controlCommentReq, object :GroupLiveService.IControlCommentsRspCallback{
            override fun onResult(ret: Int, code: Int, errMsg: String?, rsp: GroupliveCgi.ControlCommentRsp?) {
                DebugLog.d(TAG, "handleOperateCommentAuth()->ControlComment->onResult:", ret, code, errMsg)

                //本地改变一下权限
                LiveVideoEngine.getInstance().setCommentForbidden(controlCommentReq.userId, !allowComment);
                // The engine flag is set before this check, so the next bind and the next menu
                // read the new forbidden state. Only ret 0 redraws the list and shows the success
                // tip.
                if (ret == 0) {
                    mList.notifyDataSetChanged()
                    ToastUtil.showToast(tips)
                } else {
                    ToastUtil.showToast(WwUtil.getString(R.string.common_failed))
                }
            }
        })
    }

    /**
     * A watcher is external only when corpid is positive and differs from the logged-in account's
     * corpId; a corpid of 0 or less, or one matching the account, counts as internal.
     */
    private fun isExternalWatcher(watcher: AudienceWatcher): Boolean {
        return (watcher.watcher.profile.corpid > 0
                && watcher.watcher.profile.corpid != IAccount.get().corpId)
    }

    /**
     * Writes the name into R.id.name for both external and internal watchers.
     */
    private fun bindWatcherName(watcher: AudienceWatcher, name: String, v: View) {
        if (isExternalWatcher(watcher)) {
            if (!StringUtil.isEmpty("")) {
                var sequence = TextUtils.concat(
                        WwUtil.getString(R.string.common_sbc_at),
                        ""
                )

                var text = TextSpanHelper.appendSuffix(name,
                        sequence,
                        WwUtil.getColor(R.color.outer_name_suffix),
                        0.8f)
                v.findViewById<TextView>(R.id.name).text = text
            } else {
                v.findViewById<TextView>(R.id.name).text = name
            }

        } else {
            v.findViewById<TextView>(R.id.name).text = name
        }
    }

    /**
     * The base setup runs first, then the bar is hidden, so this list shows no top bar of its own.
     */
    override fun setupTopBar(topBarView: TopBarView) {
        super.setupTopBar(topBarView)
        topBarView.visibility = View.GONE
    }

    /**
     * The host activity must implement AudienceCountListener to receive counts; any other host
     * leaves mContext unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AudienceCountListener) {
            this.mContext = context
        }
    }

    /**
     * The empty state has no image, and its text depends on whether this is a student live.
     */
    private fun refreshEmptyCell() {
        emptyCell.update {
            setEmptyImage(null)
            if (LiveCategoryHelper.isStudentLive(true)) {
                setDescText(CategoryTextHelper.getCategoryString(true, R.string.cloud_live_watching_student_empty))
            } else {
                setDescText(WwUtil.getString(R.string.cloud_live_watching_audience_empty))
            }
        }
    }

    /**
     * Implemented by the host. It receives the server total after a load and the remaining item
     * count after a row is removed.
     */
    interface AudienceCountListener {
        fun setMemberCount(count: Int)
    }
}
