package com.tencent.wework.contact.choose

import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.contact.model.ContactItem
import com.tencent.wework.login.api.LoginApi
import com.tencent.weworklocal.foundation.model.User
import com.tencent.weworklocal.foundation.utils.VidConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import unnamed.ApplyAndDenyManager
import unnamed.ApplyListCallback
import unnamed.BaseChooseDataProvider
import unnamed.ChooseCallback
import unnamed.ChooseItem
import unnamed.ContactItemListener
import unnamed.CorpInfoManager
import unnamed.CorpManager
import unnamed.DepartmentManager
import unnamed.IConversationItem
import unnamed.JobHolder
import unnamed.Logger2
import unnamed.StringResIds
import unnamed.ToastUtil

/**
 * Abstract provider of contact items for a chooser screen. It also listens for contact item
 * changes and login contact changes.
 */
abstract class ContactItemChooseDataProvider2 : BaseChooseDataProvider(),
    ContactItemListener<ContactItem>, LoginApi.ContactListener {
    var chooseParams: ContactItemChooseDataProvider_Params? = null
    var isSearching = false
    var lastItem: ContactItem? = null
    var loadType = 0x0
    var searchKey: String? = null
    var currentFolder: ChooseItem? = null
    var pageCallback: ChooseCallback<ChooseItem>? = null
    val logTag: String = "ContactItemChooseDataProvider2"
    val cachedItems = mutableListOf<ContactItem>()

    override fun convertSelectedList(selectedList: List<ChooseItem>?, callBack: ApplyListCallback?) {
        if (callBack == null) {
            return
        }
        // When conversion is on, only items of data type 1 have their users converted. The result
        // reaches the callback only from the converter's callback, and the early return keeps the
        // base conversion from also running.
        if (getParams().convertVidToSaas) {
            val users = (selectedList?.filter { t -> t.getDataType() == 1 }
                ?.map { t -> t.getContactItem().getUser() } ?: emptyList()).toTypedArray()
            VidConverter.convertVidToSaasForUsers(users) { convertedUsers ->
                notifyResult(callBack, selectedList, convertedUsers)
            }
            return
        }
        super.convertSelectedList(selectedList, callBack)
    }

    override fun isItemChecked(commonChooseItemData: ChooseItem?): Boolean {
        // In the recent-contact index mode a null item never counts as checked.
        if (getParams() != null
            && getParams().indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.RecentContact.ordinal
            && commonChooseItemData == null
        ) {
            return false
        }

        if (getParams() != null) {
            val item = commonChooseItemData?.getContactItem()
            // 固定 id 为 -200002 的项不参与选中
            if (item != null && item.getItemId() == -200002L) {
                return false
            }
        }

        return super.isItemChecked(commonChooseItemData)
    }

    fun filterIndexTitlesBySize(indexTitles: List<String>?, currDataListSize: Int): List<String>? {
        // Index titles are dropped when the list is shorter than the minimum. With a minimum of 10
        // and 7 items this returns null. A minimum of 0 or below always keeps the titles.
        return if (getParams().indexTitleMinCount > 0 && currDataListSize < getParams().indexTitleMinCount) null else indexTitles
    }

    fun filterIndexTitlesByList(indexTitles: List<String>?, currDataList: List<ChooseItem>?): List<String>? {
        return if (getParams().indexTitleMinCount > 0 && (currDataList?.size ?: 0) < getParams().indexTitleMinCount) null else indexTitles
    }

    /**
     * Returns true when filtered and null, never false, when no rule applies, so the caller keeps
     * its own decision.
     */
    fun isContactItemFiltered(item: IContactItem?): Boolean? {
        if (!getParams().canSelectAIRobot) {
            if (item != null && item.getType() == 1) {
                if (item.getUser()?.isAIRobot() == true) {
                    return true
                }
            }
        }
        if (getParams().filterType > 0 && !isContactItemValid(item, getParams())) {
            return true
        }
        return null
    }

    override fun getSelectState(
        selectedItem: ChooseItem?,
        currPageDataList: List<ChooseItem>?,
        selectedList: List<ChooseItem>?
    ): Int {
        // Returns 1 for fully selected and 0 otherwise, matching by id against the selected list.
        if (selectedItem != null && WwUtil.getListSize(selectedList) > 0) {
            val set = HashSet<Long>()
            for (item in selectedList!!) {
                set.add(item.getId())
            }
            if (selectedItem.getDataType() == 2) {
                return LoginApi.getDepartmentSelectState(selectedItem.getDepartmentData(), set)
            }
            if (selectedItem.getDataType() == 100) {
                // A page counts as selected when every item with a positive id that is not
                // disabled is selected. With page ids {1,2,3}, 3 disabled and {1,2} selected, this
                // gives 1. An empty filtered set also gives 1.
                val pageIds = currPageDataList
                    ?.filter { t -> t.getId() > 0L && !WwUtil.contains(getParams().disabledIds, t.getId()) }
                    ?.map { t -> t.getId() }
                    ?.toSet()
                val selectedPageIds = pageIds?.intersect(set)
                return if (selectedPageIds != null && selectedPageIds.size == (pageIds?.size ?: 0) && set.size > 0) 1 else 0
            }
            if (selectedItem.getDataType() == 101) {
                val childIds = selectedItem.getChildren()
                    ?.filter { t -> t.getId() > 0L && !WwUtil.contains(getParams().disabledIds, t.getId()) }
                    ?.map { t -> t.getId() }
                    ?.toSet()
                val selectedChildIds = childIds?.intersect(set)
                return if (selectedChildIds != null && selectedChildIds.size == (childIds?.size ?: 0) && set.size > 0) 1 else 0
            }
            return if (WwUtil.contains(set, selectedItem.getId())) 1 else 0
        }
        return 0
    }

    fun canSelectAll(currentItem: ChooseItem?): Boolean {
        if (selectAllEnabled) {
            return true
        }
        // The global select-all flag wins. Otherwise only folders of type 6 consult their own
        // flag.
        if (currentItem != null && currentItem.getFolderType() == 6) {
            return getParams().folderSelectAllEnabled
        }
        return false
    }

    override fun checkChatPermission(selectedList: List<ChooseItem>?, callBack: ApplyListCallback?) {
        ApplyAndDenyManager.getInstance().askForChatPermission(
            buildChatPermissionItems(selectedList),
            { list1, list2 -> onApplyAndDenyListLoaded(this, selectedList, callBack, list1, list2) },
            getPageType()
        )
    }

    /**
     * With no filter type set, the generic canSelectItem check decides instead of
     * isContactItemValid.
     */
    fun isChooseItemFiltered(item: ChooseItem): Boolean? {
        if (!getParams().canSelectAIRobot) {
            val contactItem = item.getContactItem()
            if (contactItem != null && contactItem.getType() == 1) {
                if (item.getContactItem()?.getUser()?.isAIRobot() == true) {
                    return true
                }
            }
        }
        if (getParams().filterType > 0) {
            if (!isContactItemValid(item.getContactItem(), getParams())) {
                return true
            }
        } else if (!canSelectItem(item, true)) {
            return true
        }
        return null
    }

    fun buildConversationItem(conv: IContactItem): ChooseItem {
        val item = buildChooseItem(conv, null, null)
        item.setTitle(conv.getTitle(null))
        item.setViewType(3)
        return item
    }

    /**
     * Applies only to the Tencent corp. A limited user is still kept when the account type is 2 or
     * 4.
     */
    fun isTencentPartnerFiltered(item: ChooseItem): Boolean {
        if (!CorpManager.getInstance().isTencent()) {
            return false
        }
        if ((item.getContactItem()?.getType() ?: 0) == 1 && isPartnerUserLimited(item)) {
            if ((item.getContactItem()?.getAccountType() ?: 0) != 2) {
                if ((item.getContactItem()?.getAccountType() ?: 0) != 4) {
                    return true
                }
            }
        } else {
            if ((item.getContactItem()?.getType() ?: 0) == 2 && isPartnerDepartmentLimited(item)) {
                return true
            }
        }
        return false
    }

    /**
     * Suspends until fetchFullUserIds calls back, so that callback must fire exactly once. The
     * fetch itself is started on the main dispatcher.
     */
    suspend fun updateFullUserIdsByDepartmentId(scope: CoroutineScope, deptId: Long?): LongArray? =
        suspendCoroutine { continuation ->
            scope.launch(Dispatchers.Main) {
                DepartmentManager.getInstance().fetchFullUserIds(deptId) { userIds ->
                    continuation.resume(userIds)
                }
            }
        }

    fun isPartnerDepartmentLimited(item: ChooseItem): Boolean {
        if (!CorpManager.getInstance().isTencent()) {
            return false
        }
        if ((item.getContactItem()?.getType() ?: 0) != 2) {
            return false
        }
        // Only source type 3 is limited, and only for a partner login, a path of fewer than 4
        // entries, and a department not already cached.
        if (item.getSourceType() == 3) {
            if (!CorpInfoManager.getInstance().isCurrentLoginUserTencentPartner()) {
                return false
            }
            val list = item.getPathList()
            if ((list?.size ?: 0) >= 4) {
                return false
            }
            if (!isDepartmentCached(item.getContactItem()?.getDepartment())) {
                return true
            }
        }
        return false
    }

    fun isPartnerUserLimited(item: ChooseItem): Boolean {
        if (!CorpManager.getInstance().isTencent()) {
            return false
        }
        if ((item.getContactItem()?.getType() ?: 0) != 1) {
            return false
        }
        if (!CorpInfoManager.getInstance().isCurrentLoginUserTencentPartner()) {
            return false
        }
        // For source type 3 a path of fewer than 4 entries limits the user. A path of 3 entries is
        // limited, and 4 is not.
        if (item.getSourceType() == 3) {
            val list = item.getPathList()
            if ((list?.size ?: 0) < 4) {
                return true
            }
        }
        return false
    }

    // 选中人数达到 2000 时提示并返回 true
    fun isSelectCountExceedLimit(userIds: LongArray?): Boolean {
        // The limit is inclusive: 2000 ids are rejected and 1999 pass. Configured wording takes
        // priority over the default string.
        if (WwUtil.getArrayLength(userIds) >= 2000) {
            if (!StringUtil.isNullOrEmpty(getParams().uiConfig.selectCountExceedLimitWording)) {
                ToastUtil.show(getParams().uiConfig.selectCountExceedLimitWording)
            } else {
                ToastUtil.show(WwUtil.getString(StringResIds.SELECT_COUNT_EXCEED_LIMIT))
            }
            return true
        }
        return false
    }

    fun onSearchResult(userList: List<ContactItem>?, convList: List<ContactItem>?, chatHisList: List<ContactItem>?) {
        // The helper must hold the first results before more are requested and before they are
        // applied.
        searchHelper.setSearchResult(
            ContactItem.toItemList(userList),
            ContactItem.toItemList(convList),
            ContactItem.toItemList(chatHisList)
        )
        if (searchHelper.hasMore()) {
            searchHelper.searchMore(searchKey, 1000, createSearchParams())
        }
        applySearchResult(userList, convList, chatHisList)
    }

    open fun filterSearchResult(
        userList: List<ContactItem>?,
        convList: List<ContactItem>?,
        chatHisList: List<ContactItem>?,
        isNeedHeaderTitle: Boolean
    ) {
        // The ref is shared with the async filter callback, which fills it.
        val ref = Ref.ObjectRef<List<ChooseItem>>()
        ref.element = ArrayList()
        val searchKey = this.searchKey
        // A stale or null key hands an empty list to handleSearchResult. A matching key with no
        // page callback returns without handling anything.
        if (searchKey != null && searchKey == searchHelper.getSearchKey()) {
            if (pageCallback != null) {
                val list = filterUserItems(userList)
                val list1 = filterVisibleItems(userList)
                val list2 = filterConversationItems(convList)
                Logger2.info(
                    logTag, "\u540c\u6b65-\u8fc7\u6ee4\u7ed3\u679c sync filter search result ul:" + list.size + ", dl:"
                            + list1.size + ", cl:" + list2.size
                )
                splitContactTypes(list, list1, list2) { list3, list4, list5 ->
                    onAsyncFilterResult(this, ref, isNeedHeaderTitle, list3, list4, list5)
                }
            }
            return
        }
        handleSearchResult(ref.element)
    }

    override fun requestDepartment(item: ChooseItem?, callback: ChooseCallback<ChooseItem>?) {
        if (item != null && item.getDataType() == 2) {
            DepartmentManager.getInstance().fetchDepartment(item.getContactItem().getDepartment()) { i, department ->
                onInitDepartmentResult(callback, i, department)
            }
        }
    }

    open fun filterContactItems(list: List<ChooseItem>?): List<ChooseItem> {
        val result = ArrayList<ChooseItem>(20)
        if (list == null) {
            return result
        }
        Logger2.debug(logTag, "filterContactItems begin. , filterType:", WwUtil.getListSize(list), getParams().filterType)
        for (item in list) {
            // The partner check runs first, so a partner-limited item is dropped whatever the
            // filter type.
            if (isTencentPartnerFiltered(item)) {
                continue
            }
            if (getParams().filterType > 0) {
                // In both branches selectable corp members are excluded even when otherwise valid.
                if (isContactItemValid(item.getContactItem(), getParams()) && !isSelectableCorpMember(item.getContactItem())) {
                    result.add(item)
                }
                continue
            }
            if (canSelectItem(item, true) && !isSelectableCorpMember(item.getContactItem())) {
                result.add(item)
            }
        }
        Logger2.debug(logTag, "filterContactItems after. , filterType:", WwUtil.getListSize(result), getParams().filterType)
        return result
    }

    fun getRawUsersData(
        currentItem: ChooseItem?,
        currPageDataList: List<ChooseItem>?,
        currSelectedList: List<ChooseItem>?,
        needHeaderItems: Boolean,
        callback: ChooseCallback<ChooseItem>
    ) {
        // With no raw ids the empty result is delivered synchronously. Otherwise users are fetched
        // off the main thread and delivered on Main.
        if (WwUtil.getArrayLength(getParams().rawUserIds) > 0) {
            // Held by JobHolder so the launched job has an owner outside GlobalScope.
            JobHolder.hold(GlobalScope.launch {
                val userJob = async {
                    suspendCoroutine<Array<User>?> { continuation ->
                        DepartmentManager.getInstance().fetchUsersByIds(getParams().rawUserIds) { users ->
                            continuation.resume(users)
                        }
                    }
                }
                val users = userJob.await()
                val list = users?.toList()
                // Skips delivery if the job was cancelled while waiting for the users.
                if (isActive) {
                    launch(Dispatchers.Main) {
                        val items = list?.map { user -> buildChooseItem(ContactItem(user), currentItem, currSelectedList) }
                            ?: emptyList()
                        callback.onResult(
                            0, currentItem, ArrayList(items), getInitialItemsOnce(), false,
                            getParams().uiConfig.isShowAllSelectBtn, null
                        )
                    }
                }
            })
        } else {
            callback.onResult(0, currentItem, ArrayList(), getInitialItemsOnce(), false, getParams().uiConfig.isShowAllSelectBtn, null)
        }
    }

    open fun filterConversationItems(convList: Collection<IContactItem>?): List<IContactItem> {
        val list = ArrayList<IContactItem>()
        if (convList != null) {
            for (item in convList) {
                // Only conversation items are filtered. Items without an IConversationItem
                // conversation are always kept.
                if (item.getConversation() != null && item.getConversation() is IConversationItem) {
                    val conversation = item.getConversation() as IConversationItem
                    Logger2.debug(
                        logTag,
                        "\u7fa4\u804a\u4fe1\u606f",
                        conversation.getName(),
                        conversation.getRemoteId(),
                        conversation.getLocalId()
                    )
                    if (isChooseItemFiltered(buildConversationItem(item)) == true) {
                        continue
                    }
                    if (conversation.isDisbanded()) {
                        continue
                    }
                    if (conversation.isExited()) {
                        continue
                    }
                    val currentFolder = this.currentFolder
                    // In an internal-only folder, non-internal conversations are dropped.
                    if (currentFolder?.getContactItem()?.isInternalOnly() == true) {
                        if (!conversation.isInternalConversation()) {
                            continue
                        }
                    }
                }
                list.add(item)
            }
        }
        return list
    }
}
