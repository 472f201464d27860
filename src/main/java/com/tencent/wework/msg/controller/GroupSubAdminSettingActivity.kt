/*
 * Shows the group's sub-admin member grid and lets the user add or remove sub-admins.
 * getMemberItems adds action cells to the base list when the conversation is joinable, and
 * initView attaches MemberOpListener so grid taps reach it. Add and delete taps build selection
 * params, open the contact selection screen and register a callback. On confirm, the callback
 * passes the chosen users to GroupSettingEngine.setSubAdmin with op type 0 for add or 1 for
 * remove. The description text is hidden only for outside-contact chat groups.
 */
package com.tencent.wework.msg.controller

import android.app.Activity
import android.view.View
import com.tencent.wework.choosecontact.api.CommonChooseParams
import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params
import com.tencent.wework.common.controller.CommonActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.GroupSettingEngine
import unnamed.ContactSelectCallback
import unnamed.ContactSelectRouter
import unnamed.Logger2
import unnamed.MemberGridAdapter
import unnamed.SelectIntentHelper
import unnamed.StringRes2
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.ViewIds

/**
 * 设置副群主
 */
class GroupSubAdminSettingActivity : GroupSubAdminActivity() {

    /**
     * Adds action cells to the base list only when the engine reports the conversation as
     * joinable: type 1 for the cell named add and type 2 for the one named delete. The delete cell
     * is added only when the list holds more than the add cell, meaning at least one existing
     * member. With 0 members the result is [add]; with 2 members it is the 2 members, then add,
     * then delete.
     */
    override fun getMemberItems(): MutableList<MemberGridAdapter.Item> {
        val result = super.getMemberItems()
        if (GroupSettingEngine.getInstance().isJoinableConv()) {
            val add = MemberGridAdapter.Item(0, "", "")
            add.type = 1
            result.add(add)
            if (result.size > 1) {
                val delete = MemberGridAdapter.Item(0, "", "")
                delete.type = 2
                result.add(delete)
            }
        }
        return result
    }

    override fun isOrientationUser(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        updateViewVisibility()
        // Runs after the base view setup and the visibility update. The listener holds this
        // activity so it can start screens and report member clicks back here.
        memberGridAdapter.setListener(MemberOpListener(this))
    }

    fun updateViewVisibility() {
        // Both engine flags must be true to hide the description. Any other combination makes it
        // visible again.
        if (GroupSettingEngine.getInstance().isOutContact &&
            GroupSettingEngine.getInstance().isChatGroupType) {
            findViewById<ConfigurableTextView>(ViewIds.sub_admin_desc)?.visibility =
                View.GONE
        } else {
            findViewById<ConfigurableTextView>(ViewIds.sub_admin_desc)?.visibility = View.VISIBLE
        }
    }

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }

    override fun logTag(): String {
        return "GroupSubAdminSettingActivity"
    }

    /**
     * Handles grid cell taps for one activity. The add and remove flows share one set of selection
     * settings, built in init.
     */
    class MemberOpListener(private val activity:GroupSubAdminSettingActivity) : MemberGridAdapter.Listener {
        val chooseParams = CommonChooseParams()
        val providerParams = ContactItemChooseDataProvider_Params()

        /**
         * Looked up by conversation id, falling back to id 0 when the activity's param or its
         * conversation id is null. The init block reads this value, so the lookup happens as soon
         * as the listener is constructed.
         */
        val conversationItem: ConversationItem? by lazy {
            ConversationEngine.getInstance()
                .findItem(activity.param?.conversationId?.id ?: 0L)
        }

        val selectedItems = ArrayList<IContactItem>()

        init {
            chooseParams.title = WwUtil.getStringRes(StringRes2.sub_admin_select_title)
            chooseParams.isMultiSelectMode = true //是否多选模式
            chooseParams.mIsSupportSearch = true // 是否支持搜索
            chooseParams.confirmBtnTextNormal = StringRes2.confirm
            chooseParams.confirmBtnTextWithCount = StringRes2.confirm_with_count

            //会话ID
            chooseParams.mConversationId = conversationItem?.localId ?: 0L
            chooseParams.isConvertToContactChooseItemData = true
            providerParams.chooseParams = chooseParams
        }

        override fun onAddMember(v: View?, viewType: Int, memberID: Long) {
            Logger2.info(CommonActivity.TAG, "onAddMember")
            val addParams = CommonSelectFragment_CommonSelectParams()
            addParams.title = WwUtil.getStringRes(StringRes2.add_sub_admin)
            // 添加副群主的选择类型
            addParams.selectType = 2001
            // The current admin count is passed only to the add flow, not to the removal flow.
            addParams.adminCount = GroupSettingEngine.getRoomAdminCount()
            addParams.conversationId = chooseParams.mConversationId
            addParams.isMultiSelect = chooseParams.isMultiSelectMode
            addParams.selectFlags = 0x40000000
            addParams.selectCallback = AddMemberCallback(this)
            val intent = ContactSelectRouter.getService().obtainIntent(v?.context, addParams)
            // The intent is adjusted for the conversation's scene only when the conversation item
            // was found; otherwise it is started unchanged.
            conversationItem?.let {
                SelectIntentHelper.getService().modifySelectIntentParamsForCrossDeployAndExternalSceneByConversationItem(
                    it.localId, intent
                )
            }

            activity.startActivity(intent)

        }

        override fun onItemLongClick(v: View?, memberID: Long) {

        }

        override fun onDeleteMember(v: View?, viewType: Int, memberID: Long) {
            Logger2.info(CommonActivity.TAG, "onDeleteMember")
            val deleteParams = CommonSelectFragment_CommonSelectParams()
            deleteParams.title = WwUtil.getStringRes(StringRes2.remove_sub_admin)
            // 移除副群主的选择类型
            deleteParams.selectType = 2002
            deleteParams.conversationId = chooseParams.mConversationId
            deleteParams.isMultiSelect = chooseParams.isMultiSelectMode
            deleteParams.selectFlags = 0x40000000
            deleteParams.selectCallback = DeleteMemberCallback(this)

            val intent = ContactSelectRouter.getService().obtainIntent(v?.context, deleteParams)
            conversationItem?.let {
                SelectIntentHelper.getService().modifySelectIntentParamsForCrossDeployAndExternalSceneByConversationItem(
                    it.localId, intent
                )
            }

            activity.startActivity(intent)

        }

        override fun onItemClick(v: View?, viewType: Int, memberID: Long) {
            activity.onMemberClicked(memberID)
        }

        /**
         * Shared by both selection callbacks. A cancelled selection returns without touching the
         * engine. Otherwise null entries and items whose user is null are dropped before
         * setSubAdmin is called, and a null items list passes null through. The result is false on
         * every path.
         */
        private fun handleSelectedMembers(opType: Int, isCancelSelect: Boolean, items: List<IContactItem?>?): Boolean {
            if (isCancelSelect) {
                return false
            }
            GroupSettingEngine.getInstance().setSubAdmin(opType,
                items?.mapNotNull { it?.user }, SubAdminResultCallback(activity)
            )
            return false
        }

        private class AddMemberCallback(val listener: MemberOpListener) :  ContactSelectCallback() {
            override fun onSelectResult(context: Activity?, isCancelSelect: Boolean, doneAfterConfirm: Boolean,
                           items: Array<out IContactItem>?): Boolean {
                if (isCancelSelect) {
                    return false
                }
                // Op type 0 marks an add request; the remove callback passes 1 to the same
                // handler.
                return listener.handleSelectedMembers(0, isCancelSelect, items?.toMutableList())
            }

        }

        private class DeleteMemberCallback(val listener: MemberOpListener) :  ContactSelectCallback() {
            override fun onSelectResult(context: Activity?, isCancelSelect: Boolean, doneAfterConfirm: Boolean,
                           items: Array<out IContactItem>?): Boolean {
                if (isCancelSelect) {
                    return false
                }
                return listener.handleSelectedMembers(1, isCancelSelect, items?.toMutableList())
            }
        }
    }
}
