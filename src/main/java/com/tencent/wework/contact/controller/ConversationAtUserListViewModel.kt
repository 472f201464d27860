package com.tencent.wework.contact.controller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.wework.common.list.datalist.BaseDataCell
import com.tencent.wework.common.list.datalist.SingleListViewModel
import com.tencent.wework.common.list.datalist.data.BaseCellData
import com.tencent.wework.common.list.datalist.data.enableClickEffect
import com.tencent.wework.common.list.datalist.data.setOnCellClickListener
import com.tencent.wework.common.utils.dp
import com.tencent.weworklocal.foundation.model.User
import unnamed.ConversationManager
import unnamed.ItemViewHolder
import unnamed.ListCellData
import unnamed.ListRepository
import unnamed.UserManager

/**
 * The list of ConversationAtUserListFloatActivity: the members of the conversation the screen is
 * opened for (its extra_key_conversation_local_id), one row with each member's name; the member
 * tapped goes back to the opener as the screen's result (EXTRA_AT_USER_IDS) and the list closes.
 */
class ConversationAtUserListViewModel : SingleListViewModel<Long, List<User>>() {

    class MemberCellData(val user: User) : BaseCellData(user.remoteId.toString())

    class MemberCell(data: MemberCellData) : BaseDataCell<MemberCellData>(data) {
        override fun createContentView(parent: ViewGroup): View = TextView(parent.context).apply {
            setPadding(16.dp, 12.dp, 16.dp, 12.dp)
            textSize = 16f
        }

        override fun onBindViewHolder(viewHolder: ItemViewHolder) {
            ((viewHolder.itemView as ViewGroup).getChildAt(0) as TextView).text = data.user.displayName
        }
    }

    override fun onInit() {
        cellCreatorMap()[MemberCellData::class.java] = { MemberCell(this as MemberCellData) }
    }

    /** The keyboard shown stops the list's pull to refresh, hidden lets it again. */
    fun L1(enabled: Boolean) {
        setRefreshEnabled(enabled)
    }

    override fun refreshParam(arguments: Bundle?): Long = arguments?.getLong("extra_key_conversation_local_id", 0L) ?: 0L

    override fun createRepository(): ListRepository<Long, List<User>> = object : ListRepository<Long, List<User>> {
        override fun requestData(req: Long, callback: (List<User>) -> Unit, errorCallback: (Int, Any?) -> Unit) {
            val conversation = ConversationManager.getInstance().getConversationItem(req)?.conversation
            if (conversation == null) {
                errorCallback(-1, "no conversation $req")
                return
            }
            callback(conversation.membersFilterAppAndGroupRobot.orEmpty()
                .mapNotNull { UserManager.getInstance().getUser(it.userRemoteId)?.user })
        }
    }

    override fun transferData(data: List<User>): List<ListCellData> = data.map { user ->
        MemberCellData(user).apply {
            enableClickEffect()
            setOnCellClickListener { pick(user) }
        }
    }

    private fun pick(user: User) {
        val activity = context as? Activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_AT_USER_IDS, longArrayOf(user.remoteId)))
        activity.finish()
    }

    companion object {
        const val EXTRA_AT_USER_IDS = "extra_key_at_user_ids"
    }
}
