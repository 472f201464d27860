/*
 * Shows a group's members as a grid of avatar cells inside a bordered box, followed by optional
 * add and remove buttons and an entry that opens the full member list. updateMemberList is the
 * central path: it stores the members, puts the creator first unless GroupSettingEngine reports
 * manual sorting, caps the cells at line times column minus the buttons, and turns each member
 * into a MemberItemModel through its User from GroupSettingEngine's userMap. Assigning creatorId,
 * conversationId, canAddMem or canSubMem, or calling setLineAndColumn, re-runs it with the stored
 * list. Member taps reach callers only as User objects, and button taps as plain callbacks.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.foundation.model.pb.WwConversation
import com.tencent.wework.login.api.LoginApi
import com.tencent.wework.msg.api.ConversationID
import com.tencent.wework.msg.controller.GroupMemberAdapter2
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.GroupSettingEngine
import com.tencent.weworklocal.foundation.model.User

import unnamed.ContactFragmentFactory
import unnamed.ContactInfo
import unnamed.CorpInfoManager
import unnamed.DrawableRes
import unnamed.LayoutIds
import unnamed.MemberGridAdapter
import unnamed.MemberItemModel
import unnamed.MemberTextInfo
import unnamed.SpaceItemDecoration
import unnamed.ViewIds

/**
 * <p>
 * 群详情成员列表
 * 内容为边框内的群成员展示：目前有两种样式，GridView 和 RecyclerView
 * 对外抛出去的总是 User 类型的数据，不暴露 GridView 和 RecyclerView 等
 */
class GroupMemberInfoView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors delegate here, so every construction path reaches the init block
     * that inflates and binds the views.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    /**
     * gridView 显示
     * 默认每行 5 个头像，共4行
     * 调整成员展示方式：统一用 recyclerView
     */
    lateinit var mGridView: GridView
    /**
     * Receives every member cell, because shouldUseRecyclerView returns true; its span count
     * tracks column.
     */
    lateinit var mGridView2: RecyclerView

    private val gridAdapter = MemberGridAdapter(context)
    private val recyclerAdapter = GroupMemberAdapter2()
    /**
     * Kept so setLineAndColumn can remove the old decoration before adding one for the new column
     * count, rather than stacking them.
     */
    private var spaceDecoration: SpaceItemDecoration? = null

    lateinit var mGoAllView: ViewGroup
    lateinit var mGoAllContent: ConfigurableTextView
    lateinit var mGoAllTips: ConfigurableTextView

    /**
     * first goes to the tips view and second to the content view; the isInitialized checks let
     * this be assigned before initViews, which copies the current value over.
     */
    var allMemberTips = Pair("", "")
        set(value) {
            field = value
            if (this::mGoAllTips.isInitialized) {
                mGoAllTips.text = field.first
            }
            if (this::mGoAllContent.isInitialized) {
                mGoAllContent.text = field.second
            }
        }

    /**
     * Reassigning rebuilds the list so the creator's cell moves to the front.
     */
    var creatorId: Long = 0L // 群主本人
        set(value) {
            field = value
            updateMemberList(memberList)
        }

    /**
     * Read by getMemberDisplayName; zero or negative means no ConversationID is passed to
     * buildFullText.
     */
    var conversationId: Long = 0L // 所在会话，用于显示成员名称
        set(value) {
            field = value
            updateMemberList(memberList)
        }

    /**
     * Set by updateMemberList from the first member in the stored order, not the display order;
     * null if that member is missing from userMap, and left as it was when the list is empty.
     */
    var singleUser: User? = null // 第一个群成员对应的 user
        private set

    var canAddMem: Boolean = true
        set(value) {
            field = value
            updateMemberList(memberList)
        }

    /**
     * Reads true only when the flag is set and at least two members exist, so a one-member group
     * gets no minus button and no cell reserved for it.
     */
    var canSubMem: Boolean = false
        get() = field && memberList.size > 1
        set(value) {
            field = value
            updateMemberList(memberList)
        }

    /**
     * Last list given to updateMemberList; every setter and setLineAndColumn rebuild from it.
     */
    private var memberList: List<WwConversation.ConvMember> = ArrayList()

    /**
     * 最多展示几行
     */
    private var line: Int = 4

    /**
     * 最大展示列数: 默认也是 5 列
     */
    private var column: Int = 5

    /**
     * 点击某个群成员的回调
     */
    var onMemClick: ((User) -> Unit)? = null

    /**
     * 点击 加号 的回调
     */
    var onAddClick: (() -> Unit)? = null

    /**
     * 点击 减号 的回调
     */
    var onSubClick: (() -> Unit)? = null

    var onAllMemberClick: (() -> Unit)? = null

    init {
        // Inflating must come before initViews, whose findViewById calls need the inflated
        // children.
        inflate(context, LayoutIds.group_member_info_view, this)
        background = WwUtil.getDrawable(DrawableRes.group_member_info_bg)
        orientation = VERTICAL

        initViews()
    }

    /**
     * Starts from the user info's head URL and replaces it with the entity's photoUrl when that is
     * non-empty; returns an empty string when no conversation entity loads for the member's id.
     */
    fun getMemberHeadUrl(member: WwConversation.ConvMember): String {
        var headImgUrl = ""

        val entity = ConversationEngine.getInstance().loadConversationOnDemand(member.userRemoteId)
        if (entity != null) {
            headImgUrl = LoginApi.getUserInfo(entity.user, null).mHeadUrl

            if (!TextUtils.isEmpty(entity.photoUrl)) {
                headImgUrl = entity.photoUrl
            }
        }

        return headImgUrl
    }

    /**
     * In the current personal-mode corp, a user whose personalWorkType is non-zero gets an empty
     * MemberTextInfo; others get the contact's main text suffix and group count.
     */
    fun buildMemberInfo(user: User): MemberTextInfo {
        val contact = if (user.hasWechatInfo()) {
            ContactFragmentFactory.getInstance().initWechatFriendItem(1, user, false)
        } else {
            ContactFragmentFactory.getInstance().initContactItem(1, user, false)
        }
        if (CorpInfoManager.getInstance().isCurrentPersonalModeCorp && user.personalWorkType != 0) {
            return MemberTextInfo()
        }
        return MemberTextInfo(contact.mainTextSuffix, contact.groupCount)
    }

    /**
     * Users with WeChat info go through the WeChat friend item, others through the contact item;
     * external, circle-corp and group-corp users get their full name.
     */
    fun getMemberDisplayName(user: User): CharSequence {
        val contact = if (user.hasWechatInfo()) {
            ContactFragmentFactory.getInstance().initWechatFriendItem(1, user, false)
        } else {
            ContactFragmentFactory.getInstance().initContactItem(1, user, false)
        }

        // 如果 user 是外部联系人 就需要显示完整名字
        val displayCircleExt =
            ContactInfo.isExternalContact(contact.user) || user.isCircleCorpFriend || user.isGroupCorpFriend
        return contact.buildFullText(
            if (conversationId > 0L) ConversationID(conversationId) else null,
            false,
            false,
            displayCircleExt
        )
    }

    /**
     * Returns null when the member has no User, so updateMemberList skips that member; the cell's
     * click handler passes the captured User to onMemClick.
     */
    fun buildMemberItem(member: WwConversation.ConvMember): MemberItemModel? {
        return findUserByMember(member)?.let { user ->
            MemberItemModel(
                icon = getMemberHeadUrl(member),
                name = getMemberDisplayName(user),
                info = buildMemberInfo(user),
                isAIRobot = user.isAIRobot
            ) {
                onMemClick?.invoke(user)
            }
        }
    }

    /**
     * Null when userMap is null or has no entry for the member's remote id.
     */
    fun findUserByMember(member: WwConversation.ConvMember): User? {
        return GroupSettingEngine.getInstance().userMap?.let { map ->
            map[member.userRemoteId]
        }
    }

    fun initViews() {
        mGridView = findViewById(ViewIds.grid_view)
        mGridView2 = findViewById(ViewIds.grid_view2)
        mGoAllView = findViewById(ViewIds.go_all_number)
        mGoAllContent = findViewById(ViewIds.go_all_content)
        mGoAllTips = findViewById(ViewIds.go_all_tips)

        mGridView.adapter = gridAdapter
        mGridView.numColumns = column
        mGoAllView.setOnClickListener { view ->
            onAllMemberClick?.invoke()
        }

        mGoAllTips.text = allMemberTips.first
        mGoAllContent.text = allMemberTips.second


        // column is still its default of five here; setLineAndColumn replaces both the span count
        // and the 16dp spacing decoration later.
        mGridView2.layoutManager = GridLayoutManager(context, column)
        spaceDecoration = SpaceItemDecoration(column, WwUtil.dp2px(16.0f), 0).also { mGridView2.addItemDecoration(it) }
        mGridView2.adapter = recyclerAdapter
    }

    fun getMemberAddBtn(): MemberItemModel {
        return MemberItemModel(iconRes = DrawableRes.icon_member_add) {
            onAddClick?.invoke()
        }
    }

    fun getMemberSubBtn(): MemberItemModel {
        return MemberItemModel(iconRes = DrawableRes.icon_member_sub) {
            onSubClick?.invoke()
        }
    }

    /**
     * Must not run before initViews, because it writes to the lateinit views.
     */
    fun updateMemberList(memberSets: List<WwConversation.ConvMember>) {
        memberList = memberSets

        // The all-members entry appears only when there are at least two members.
        mGoAllView.visibility = if (memberList.size > 1) VISIBLE else GONE

        val btnCount = canAddMem.toInt() + canSubMem.toInt()

        // With the default four rows, five columns and both buttons: 4 * 5 - 2 = 18 member cells
        // at most.
        val displayGridCount = line * column - btnCount

        val newMemberList = arrayListOf<MemberItemModel>()

        var hasShowCreator = false
        // Only the first member whose id equals creatorId is pulled forward, and only when manual
        // sorting is off.
        if (!GroupSettingEngine.getInstance().isManualSort2) {
            // 群主需要置顶
            for (i in memberList.indices) {
                if (memberList[i].userRemoteId == creatorId) {
                    buildMemberItem(memberList[i])?.also {
                        newMemberList.add(it)
                    }
                    // Set even if buildMemberItem returned null, so the second loop still skips
                    // the creator and the creator then has no cell.
                    hasShowCreator = true
                    break
                }
            }
        }

        for (i in memberList.indices) {
            // singleUser is taken before the cap check, so it is set even when no member cell
            // fits.
            if (i == 0) {
                //取第一个群成员
                singleUser = findUserByMember(memberList[i])
            }
            // The cap counts the creator cell already added, so the total of member cells never
            // exceeds displayGridCount.
            if (newMemberList.size >= displayGridCount) {
                break
            }

            if (hasShowCreator && memberList[i].userRemoteId == creatorId) {
                // 群主本人已经显示
            } else {
                buildMemberItem(memberList[i])?.also {
                    newMemberList.add(it)
                }
            }
        }


        // 再添加 + 和 - 按钮
        if (canAddMem) {
            // Buttons come after the capped members, which is why their count was subtracted from
            // displayGridCount.
            newMemberList.add(getMemberAddBtn())
        }

        if (canSubMem) {
            newMemberList.add(getMemberSubBtn())
        }


        //是否有成员带附加文字
        val hasText = newMemberList.any { model ->
            model.info.text.isNotEmpty()
        }

        newMemberList.forEach {
            it.hasInfoText = hasText
        }

        // shouldUseRecyclerView returns true, so the cells go to recyclerAdapter and the GridView
        // is hidden.
        if (shouldUseRecyclerView()) {
            mGridView.visibility = GONE
            mGridView2.visibility = VISIBLE

            recyclerAdapter.setMembers(newMemberList)
        } else {
            val listSize = newMemberList.size
            val paddingTop = WwUtil.dp2px(10.0f)
            val paddingBottom = WwUtil.dp2px(16.0f)
            val paddingFirstTop = WwUtil.dp2px(20.0f)

            val parentIndex = (listSize - btnCount - 1) / column
            val maxIndex = (listSize - 1) / column
            if (parentIndex < maxIndex) {
                //加减按钮单独占一行
                mGridView.setPadding(paddingTop, paddingFirstTop, paddingTop, 0)
            } else {
                mGridView.setPadding(paddingTop, paddingFirstTop, paddingTop, paddingBottom)
            }

            gridAdapter.updateData(newMemberList)
        }
    }

    /**
     * Updates both views' column counts and the spacing decoration, then rebuilds the cells under
     * the new line * column cap.
     */
    fun setLineAndColumn(line: Int, column: Int) {
        this.line = line
        this.column = column
        mGridView.numColumns = this.column
        (mGridView2.layoutManager as? GridLayoutManager)?.spanCount = this.column
        spaceDecoration?.let { mGridView2.removeItemDecoration(it) }
        spaceDecoration = SpaceItemDecoration(this.column, WwUtil.dp2px(16.0f), 0).also { mGridView2.addItemDecoration(it) }
        updateMemberList(memberList)
    }

    /**
     * Lets updateMemberList add the two button flags as 0 or 1 to get btnCount.
     */
    fun Boolean.toInt(): Int {
        return if (this) 1 else 0
    }

    fun shouldUseRecyclerView(): Boolean {
        return true
    }
}
