package com.tencent.wework.contact.choose

import android.app.Activity
import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.contact.model.ContactItem
import com.tencent.wework.login.api.LoginApi
import com.tencent.weworklocal.foundation.logic.CorpGroupService
import com.tencent.weworklocal.foundation.logic.CorpService
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.BaseChooseDataProvider
import unnamed.ChooseCallback
import unnamed.ChooseItem
import unnamed.ChooseItemDetail
import unnamed.CommonSelectHelper
import unnamed.ContactItemListener
import unnamed.CorpInfoManager
import unnamed.EmptyStateResIds
import unnamed.EnterpriseEntryConfig
import unnamed.JobHolder
import unnamed.ListConverter
import unnamed.Logger2
import unnamed.StringResIds
import unnamed.WxEntryGuard

/**
 * 选人组件（基类）
 */
abstract class ContactItemChooseDataProvider2 :
    BaseChooseDataProvider(),
    ContactItemListener<ContactItem>,
    LoginApi.ContactListener {

    @JvmField
    val logTag: String

    @JvmField
    val cachedItems: MutableList<ContactItem>

    @JvmField
    var params: ContactItemChooseDataProvider_Params? = null

    @JvmField
    var searchKey: String? = null

    @JvmField
    var lastItem: ContactItem? = null

    @JvmField
    var dataLoaded = false

    @JvmField
    var isSearching = false

    override fun onSearchResult(
        commonlyUsedList: List<ContactItem>,
        userList: List<ContactItem>,
        convList: List<ContactItem>,
        chatHisList: List<ContactItem>,
        appList: List<ContactItem>,
        resultFrom: Int,
        isFinished: Boolean,
        type: Int
    ) {
        Logger2.logDebug(
            logTag,
            "onDataSearchResultCallback()",
            searchKey,
            WwUtil.sizeOf(userList),
            WwUtil.sizeOf(convList),
            WwUtil.sizeOf(chatHisList)
        )
        // The user filter runs first, so filterAndLoadItems only sees the filtered lists. The
        // final true marks the load as search results.
        applyUserFilter(userList, convList, chatHisList)
        filterAndLoadItems(userList, convList, chatHisList, true)
    }

    /**
     * 是否显示“全选”按钮
     */
    open fun isSelectAllVisible(currentItem: ChooseItem?, currSelectedList: List<ChooseItem>?): Boolean {
        // At the top level of the MenuGuideAutoSkip index (no current item) select-all is always
        // hidden. Everywhere else the select bar config decides.
        if (currentItem == null &&
            getParams().indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.MenuGuideAutoSkip.ordinal
        ) {
            return false
        } else {
            return getParams().selectBarConfig.isShowAllSelectBtn
        }
    }

    /**
     * 带分组名的人数Header
     */
    fun createSectionHeader(sectionIndex: CharSequence?, dataList: List<ChooseItem>?): ChooseItem {
        val item = ChooseItem(null)
        item.setLayoutType(EmptyStateResIds.headerLayout)
        // Id -2 and view type 101 keep this header apart from the count header, which uses -1 and
        // 100.
        item.setItemId(-2L)
        item.setViewType(101)
        item.setPosition(0)
        item.setFlag(8)
        // The title is the count string followed by the child count in parentheses, e.g. 3
        // children give "title(3)". A null list gives "(0)".
        item.setTitle(StringBuilder(WwUtil.getStringRes(StringResIds.countHeaderTitle)).append("(").append(dataList?.size ?: 0).append(")"))
        item.setChildren(dataList)
        // The section index and subtitle are set only for a non-blank index. A non-blank check
        // implies non-null, so the !! cannot throw.
        if (!sectionIndex.isNullOrBlank()) {
            item.setSectionIndex(sectionIndex!!)
            item.setSubTitle(WwUtil.getStringRes(StringResIds.sectionHeaderSubTitle))
        }
        return item
    }

    fun loadGroupMemberAndStarAndRecentData(
        currentItem: ChooseItem?,
        currPageDataList: List<ChooseItem>?,
        currSelectedList: List<ChooseItem>?,
        indexDataSubTitle: CharSequence?,
        callback: ChooseCallback<ChooseItem>
    ) {
        // The three loads run concurrently in GlobalScope, and JobHolder keeps the launched job.
        // If any load throws, its await rethrows, the sibling loads are cancelled and nothing is
        // delivered to the callback.
        JobHolder.hold(GlobalScope.launch {
            val jobContact = async { loadGroupMemberJob(currentItem, currSelectedList) }
            val jobBranch = async { loadStarJob() }
            val jobMoreSelectors = async { loadRecentJob() }
            // Each result is copied into a new ArrayList before it crosses to the main thread. A
            // null result stays null instead of becoming an empty list.
            val result0 = jobContact.await()?.let { ArrayList<ChooseItem>(it) }
            val result1 = jobBranch.await()?.let { ArrayList<ContactItem>(it) }
            val result2 = jobMoreSelectors.await()?.let { ArrayList<IContactItem>(it) }
            // Skips the main-thread step when the job was cancelled while the loads were running,
            // so a cancelled request never reaches the callback.
            if (!isActive) {
                return@launch
            }
            launch(Dispatchers.Main) {
                loadGroupMemberAndStarAndRecentDataOnMain(
                    contacts = result0,
                    branches = result1,
                    moreSelectors = result2,
                    indexLabel = indexDataSubTitle,
                    dataProvider = this@ContactItemChooseDataProvider2,
                    forceItem = currentItem,
                    callback = callback,
                    selectedList = currSelectedList
                )
            }
        })
    }

    override fun canEnterItem(
        activity: Activity?,
        selectItem: ChooseItem?
    ): Boolean {
        // Type 2 or sort weight 10, and type 9 or sort weight 15, return true early when the
        // corp-auth check holds. Otherwise every branch falls through to the base class decision.
        if (selectItem != null && (selectItem.getType() == 2 || selectItem.getContactItem() != null && selectItem.getContactItem().getSortWeight() == 10)) {
            if (CorpInfoManager.get().isForbiddenToEnterDepartmentForNotCorpAuthed(activity)) {
                return true
            }
        } else if (selectItem != null && (selectItem.getType() == 9 || selectItem.getContactItem() != null && selectItem.getContactItem().getSortWeight() == 15)) {
            if (CorpInfoManager.get().isForbiddenToEnterDepartmentForNotCorpAuthed(activity)) {
                return true
            }
        } else if (selectItem != null && selectItem.getItemId() == -200058L) {
            if (activity != null && WxEntryGuard.instance.interceptEnter(activity)) {
                return true
            }
        } else if (selectItem != null) {
            selectItem.getItemId()
        }
        return super.canEnterItem(activity, selectItem)
    }

    /**
     * Returns the configured data list only on the first call and null on every later one, so the
     * initial items reach the list once per provider instance. dataLoaded is never cleared here,
     * so a reload sees null.
     */
    fun getInitialItemsOnce(): MutableList<ChooseItem>? {
        if (dataLoaded) {
            return null
        }
        dataLoaded = true
        return ListConverter.convertList(getParams().dataList, ChooseItem::class.java)
    }

    /**
     * 组装一些“特殊”的人选项
     */
    open fun buildSpecialEntries(newDatas: List<ChooseItem>?): MutableList<ChooseItem> {
        // Entries are appended in a fixed order, and that order is the display order. Every entry
        // uses flag 8 and is not selectable, so it can only be entered, never chosen.
        val feedback = ArrayList<ChooseItem>()
        if (getParams().showSpecialEntry) {
            val myselfItem = ContactItem(-200037, 2)
            myselfItem.setSupportChooseGroupMember(true)
            val myselfChooseItem = ChooseItem(myselfItem)
            myselfChooseItem.setItemId(myselfItem.getItemId())
            myselfChooseItem.setSubType(8)
            myselfChooseItem.setTitle(WwUtil.getStringRes(StringResIds.specialEntryTitle))
            myselfChooseItem.setIconResId(myselfItem.getIconResId())
            myselfChooseItem.setFlag(8)
            myselfChooseItem.setEmptyStateRes(EmptyStateResIds.entryEmptyState)
            myselfChooseItem.setSelectable(false)
            myselfChooseItem.setVisible(true)
            feedback.add(myselfChooseItem)
        }
        if (getParams().showOutFriend) {
            // The customer stat is read even when the out-friend entry is then hidden. A stat of 2
            // switches the entry to id -200031 with subType 5. Any other value gives -200007 with
            // subType 4.
            val isExternalOnly = CustomerServiceToolService.getService().GetMyCustomerStat() == 2
            if (CorpInfoManager.get().isShowOutFriend()) {
                val externalContact = ContactItem(
                    if (isExternalOnly) -200031 else -200007,
                    2
                )
                val externalContactChooseItem = ChooseItem(externalContact)
                externalContactChooseItem.setItemId(externalContact.getItemId())
                externalContactChooseItem.setSubType(if (isExternalOnly) 5 else 4)
                externalContactChooseItem.setIconResId(externalContact.getIconResId())
                externalContactChooseItem.setFlag(8)
                externalContactChooseItem.setEmptyStateRes(EmptyStateResIds.entryEmptyState)
                externalContactChooseItem.setSelectable(false)
                externalContactChooseItem.setVisible(true)
                externalContactChooseItem.setClickable(true)
                updateItemHint(externalContactChooseItem)
                feedback.add(externalContactChooseItem)
            }
        }
        if (CommonSelectHelper.isEnabled(getParams().commonSelectConfig)) {
            val item = ContactItem(-200027, 2)
            val groupItem: ChooseItemDetail = ChooseItem(item)
            groupItem.setItemId(item.getItemId())
            groupItem.setIconResId(item.getIconResId())
            groupItem.setFlag(8)
            groupItem.setEmptyStateRes(EmptyStateResIds.entryEmptyState)
            groupItem.setSelectable(false)
            groupItem.setVisible(true)
            feedback.add(groupItem as ChooseItem)
        }
        if (EnterpriseEntryConfig.isShowEntry()) {
            val item = ContactItem(-1998, 2)
            val enterpriseContactItem: ChooseItemDetail = ChooseItem(item)
            enterpriseContactItem.setItemId(item.getItemId())
            enterpriseContactItem.setIconResId(item.getIconResId())
            enterpriseContactItem.setFlag(8)
            enterpriseContactItem.setEmptyStateRes(EmptyStateResIds.entryEmptyState)
            enterpriseContactItem.setSelectable(false)
            enterpriseContactItem.setVisible(true)
            enterpriseContactItem.setClickable(EnterpriseEntryConfig.isEntryClickable())
            feedback.add(enterpriseContactItem as ChooseItem)
        }
        if (getParams().showOpenFolder && CorpInfoManager.get().isShowOpenDepartmentFolder()) {
            val outDepartment = ContactItem(-200002, 2)
            val dapartment = ChooseItem(outDepartment)
            dapartment.setItemId(outDepartment.getItemId())
            dapartment.setSubType(6)
            dapartment.setIconResId(outDepartment.getIconResId())
            dapartment.setFlag(8)
            dapartment.setEmptyStateRes(EmptyStateResIds.entryEmptyState)
            dapartment.setSelectable(false)
            dapartment.setVisible(true)
            feedback.add(dapartment)
        }

        if (getParams().showWxEntry) {
            val entry = ContactItem(-200058, 2)
            val wxJoinListItem: ChooseItemDetail = ChooseItem(entry)
            wxJoinListItem.setItemId(entry.getItemId())
            wxJoinListItem.setIconResId(entry.getIconResId())
            wxJoinListItem.setFlag(8)
            wxJoinListItem.setEmptyStateRes(EmptyStateResIds.entryEmptyState)
            wxJoinListItem.setSelectable(false)
            wxJoinListItem.setVisible(true)
            feedback.add(wxJoinListItem as ChooseItem)
        }
        if (getParams().showGroupCorp) {
            if (CorpInfoManager.get().isShowGroupCorpFolder()) {
                val groupCorpList = CorpGroupService.getService().GetCachedGroupRootList()
                // Exactly one group root is shown directly as that folder, with subType 10. Any
                // other count shows the generic -200035 folder entry.
                if (WwUtil.arrayLength(groupCorpList) == 1) {
                    val groupCorpContactItem = ContactItem(2, groupCorpList[0], false)
                    groupCorpContactItem.setSubType(10)
                    val groupCorpItem: ChooseItemDetail = ChooseItem(groupCorpContactItem)
                    groupCorpItem.setItemId(groupCorpContactItem.getItemId())
                    groupCorpItem.setIconResId(EmptyStateResIds.folderIcon)
                    groupCorpItem.setFlag(8)
                    groupCorpItem.setEmptyStateRes(EmptyStateResIds.entryEmptyState)
                    groupCorpItem.setSelectable(false)
                    groupCorpItem.setVisible(true)
                    feedback.add(groupCorpItem as ChooseItem)
                } else {
                    val groupCorpItem = ContactItem(-200035, 2)
                    val specialItem = ChooseItem(groupCorpItem)
                    specialItem.setItemId(groupCorpItem.getItemId())
                    specialItem.setViewType(2)
                    specialItem.setSubType(2)
                    specialItem.setIconResId(EmptyStateResIds.folderIcon)
                    specialItem.setFlag(8)
                    specialItem.setEmptyStateRes(EmptyStateResIds.entryEmptyState)
                    specialItem.setSelectable(false)
                    specialItem.setVisible(true)
                    feedback.add(specialItem)
                }
            }
            if (CorpInfoManager.get().isShowCircleCorpFolder()) {
                val circleCorpList = CorpService.getService().GetCircleRootDepartmentList()
                // Same rule for circle corps: one root is shown directly, with subType 3 and
                // folderType 2. Any other count shows the generic -200022 entry.
                if (WwUtil.arrayLength(circleCorpList) == 1) {
                    val circeCorpContactItem = ContactItem(2, circleCorpList[0], false)
                    circeCorpContactItem.setSubType(3)
                    val circleCorpItem = ChooseItem(circeCorpContactItem)
                    circleCorpItem.setItemId(circeCorpContactItem.getItemId())
                    circleCorpItem.setFolderType(2)
                    circleCorpItem.setIconResId(EmptyStateResIds.folderIcon)
                    circleCorpItem.setFlag(8)
                    circleCorpItem.setEmptyStateRes(EmptyStateResIds.entryEmptyState)
                    circleCorpItem.setSelectable(false)
                    circleCorpItem.setVisible(true)
                    feedback.add(circleCorpItem)
                } else {
                    val circleCorpItem = ContactItem(-200022, 2)
                    val specialItem = ChooseItem(circleCorpItem)
                    specialItem.setItemId(circleCorpItem.getItemId())
                    specialItem.setViewType(2)
                    specialItem.setSubType(1)
                    specialItem.setIconResId(EmptyStateResIds.folderIcon)
                    specialItem.setFlag(8)
                    specialItem.setEmptyStateRes(EmptyStateResIds.entryEmptyState)
                    specialItem.setSelectable(false)
                    specialItem.setVisible(true)
                    feedback.add(specialItem)
                }
            }
        }

        return feedback
    }

    open fun loadIndexPageData(
        item: ChooseItem?,
        currPageDataList: List<ChooseItem>?,
        currSelectedList: List<ChooseItem>?,
        callback: ChooseCallback<ChooseItem>
    ) {
        Logger2.logInfo(
            logTag,
            "getIndexPageData mParams.indexPageDataSourceType: ",
            getParams().indexDataType
        )
        // The first matching index type wins. Any type not listed here, including DocMember
        // without a usable docId, falls through to the department load.
        if (getParams() != null && getParams().indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.RecentContact.ordinal) {
            getIndexRecentData(item, currPageDataList, currSelectedList, callback)
        } else if (getParams() != null && getParams().indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.MenuGuideAutoSkip.ordinal) {
            val specialItemList = buildSpecialEntries(ArrayList())
            // The open-folder entry is added only under these same two conditions, so a single
            // entry here means it is the only entry. The menu is then skipped and department data
            // loads directly, with false in place of the default true.
            if (WwUtil.sizeOf(specialItemList) == 1 && getParams().showOpenFolder && CorpInfoManager.get().isShowOpenDepartmentFolder()) {
                getDepartmentData2(item, currPageDataList, currSelectedList, false, callback)
            } else {
                callback.onLoaded(
                    0,
                    item,
                    specialItemList,
                    getInitialItemsOnce(),
                    false,
                    isSelectAllVisible(item, currSelectedList),
                    null
                )
            }
        } else if (getParams() != null && getParams().indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.OutContact.ordinal) {
            fetchMatchedContacts(4, item, currPageDataList, currSelectedList, getParams().indexDataSubTitle, callback)
        } else if (getParams() != null && getParams().indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.WechatFriendV30.ordinal) {
            selectWechatFriends(13, item, currPageDataList, currSelectedList, callback)
        } else if (getParams() != null && getParams().indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.RawUsers.ordinal) {
            loadRawUsersData(item, currPageDataList, currSelectedList, true, callback)
        } else if (getParams() != null && getParams().indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.GroupMember.ordinal) {
            fetchGroupMemberList(getParams().groupId, item, currPageDataList, currSelectedList, getParams().indexDataSubTitle, callback)
        } else if (getParams() != null && getParams().indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.DocMember.ordinal && getParams().docId != null && getParams().docId.toString().length > 0) {
            loadDocMemberData(
                true,
                getParams().docId.toString(),
                item,
                currPageDataList,
                currSelectedList,
                getParams().indexDataSubTitle,
                callback
            )
        } else if (getParams() != null && getParams().indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.GroupMemberAndStarAndRencent.ordinal) {
            loadGroupMemberAndStarAndRecentData(item, currPageDataList, currSelectedList, getParams().indexDataSubTitle, callback)
        } else if (getParams() != null && getParams().indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.Conversation.ordinal) {
            selectFolderItems(item, currPageDataList, currSelectedList, callback)
        } else {
            getDepartmentData2(item, currPageDataList, currSelectedList, true, callback)
        }
    }

    /**
     * 人数Header
     */
    fun createCountHeader(newDatas: List<ChooseItem>?): ChooseItem {
        val item = ChooseItem(null)
        item.setLayoutType(EmptyStateResIds.headerLayout)
        item.setItemId(-1L)
        item.setViewType(100)
        item.setPosition(0)
        item.setFlag(8)
        // Same title format as the section header, e.g. 5 items give "title(5)" and null gives
        // "(0)". Unlike the section header, this one attaches no children.
        item.setTitle(StringBuilder(WwUtil.getStringRes(StringResIds.countHeaderTitle)).append("(").append(newDatas?.size ?: 0).append(")"))
        return item
    }
}
