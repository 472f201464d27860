package com.tencent.wework.msg.controller

import android.os.Parcel
import android.os.Parcelable
import android.widget.GridView
import cn.crec.wxwork.R
import com.tencent.wecomponent.MK
import com.tencent.wework.common.controller.CommonActivity
import com.tencent.wework.common.model.UserSceneType
import com.tencent.wework.contact.api.IContact
import com.tencent.wework.msg.api.ConversationID
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.ConversationItem
import unnamed.MemberGridAdapter

/**
 * The group's deputy owners: the group the param names (GroupSettingEngine.openSubAdminPage puts
 * it), its deputy owners in a member grid over the page's description. A tap on one opens their
 * profile; a subclass adds tiles to the grid (getMemberItems) and answers them.
 */
open class GroupSubAdminActivity : CommonActivity() {
    lateinit var memberGridAdapter: MemberGridAdapter

    /** The group the page is open on. */
    class Param(val conversationId: ConversationID?) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readParcelable<ConversationID>(ConversationID::class.java.classLoader))

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(conversationId, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Param> {
            override fun createFromParcel(parcel: Parcel): Param = Param(parcel)
            override fun newArray(size: Int): Array<Param?> = arrayOfNulls(size)
        }
    }

    override fun getParam(): Param? = super.getParam() as? Param

    fun getConversationItem(): ConversationItem? =
        ConversationEngine.getInstance().findItem(param?.conversationId?.id ?: 0L)

    override fun getLayoutResId(): Int = R.layout.group_sub_admin_layout

    override fun initView() {
        super.initView()
        topBar?.setDefaultStyle(R.string.group_sub_admin_title)
        memberGridAdapter = MemberGridAdapter(this)
        findViewById<GridView>(R.id.sub_admin_grid)?.adapter = memberGridAdapter
        refreshMembers()
    }

    /** The deputy owners, one grid item each: the member's vid, name and avatar. */
    open fun getMemberItems(): MutableList<MemberGridAdapter.Item> {
        return getConversationItem()?.adminList.orEmpty()
            .map { MemberGridAdapter.Item(it.remoteId, it.name, it.photoUrl) }
            .toMutableList()
    }

    /** Shows the group's deputy owners as they stand now. */
    fun refreshMembers() {
        memberGridAdapter.setItems(getMemberItems())
    }

    /** Opens the tapped deputy owner's profile, as a tap on their avatar in the chat does. */
    fun onMemberClicked(memberID: Long) {
        val user = ConversationEngine.getInstance().getUserCached(memberID, null, false) ?: return
        MK.service(IContact::class.java).startByFriendType_ContactDetailActivity(this, user, 6, 127, false,
            UserSceneType(getConversationItem()?.localId ?: 0L))
    }
}
