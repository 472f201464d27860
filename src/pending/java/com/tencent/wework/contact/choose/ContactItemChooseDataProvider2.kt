package com.tencent.wework.contact.choose

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.tencent.wework.choosecontact.api.ChatPermissionItemData
import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.contact.model.ContactItem
import com.tencent.wework.contact.model.ContactManager
import com.tencent.wework.contact.model.DataSearchHelper
import com.tencent.wework.login.api.LoginApi
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback
import com.tencent.weworklocal.foundation.logic.DepartmentService
import com.tencent.weworklocal.foundation.logic.LargeArchService
import com.tencent.weworklocal.foundation.model.Department
import com.tencent.weworklocal.foundation.model.User
import rx.Observable
import rx.Subscriber
import unnamed.BaseChooseDataProvider
import unnamed.ChooseCallback
import unnamed.ChooseItem
import unnamed.CommonSelectHelper
import unnamed.ContactItemListener
import unnamed.ConversationManager
import unnamed.CorpInfoManager
import unnamed.FeatureFlags
import unnamed.ItemGrouper
import unnamed.Logger2
import unnamed.StringResIds
import unnamed.UserManager

abstract class ContactItemChooseDataProvider2(
    activity: Activity?,
    params: ContactItemChooseDataProvider_Params
) : BaseChooseDataProvider(), ContactItemListener<ContactItem>, LoginApi.ContactListener {

    lateinit var params: ContactItemChooseDataProvider_Params

    private var isSearching = false

    private var dataLoaded = false

    private var rootDepartmentItem: ContactItem? = null

    private var loadType = 0

    private var searchKey: String? = null

    private var currentFolder: ChooseItem? = null

    var pageCallback: ChooseCallback<ChooseItem>? = null

    private val logTag = "ContactItemChooseDataProvider2"

    private var currentPageKey = ""

    // 记录根部门拆分时对应的页面key
    private var moreItemsPageKey = ""

    val moreItems: MutableList<ContactItem> by lazy {
        mutableListOf<ContactItem>()
    }

    /**
     * Results are posted to the main looper. The handler is created on first use, not at
     * construction.
     */
    val searchResultHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Posting this delivers an empty page with error 0 and no current item, so a pending search
     * can be answered with no results.
     */
    private val emptyPageDataSearchCallbackRunnable = Runnable {
        Logger2.info(logTag, "emptyPageDataSearchCallbackRunnable is running")
        pageCallback?.onDataLoaded(0, null, emptyList(), null, false, false, null)
    }

    private val userContactItems: MutableList<ContactItem> = ArrayList()

    private val loadMode = 1

    var mAllowedItems: List<ChatPermissionItemData> = emptyList()

    private var chatPermissionItemsExtra: List<ChatPermissionItemData> = listOf()

    var hostActivity: Activity? = activity

    init {
        // params is lateinit and is assigned first, because the steps below read it.
        this.params = params

        dataSearchHelper = DataSearchHelper(this)

        // The contact listener is registered only when isSelectDepartmentChildren is exactly 1.
        if (this.params.selectParams.isSelectDepartmentChildren == 1) {
            LoginApi.registerContactListener(null, this)
        }

        // The AI bot fetch starts during construction, before subclass fields are initialised. Its
        // result is only logged here.
        if (this.params.fetchAiBots) { //请求小助手联系人列表
            val provider = this
            DepartmentService.getDepartmentService().FetchAiBotList { i, users ->
                logAiBotFetchResult(
                    provider,
                    i,
                    users
                )
            }
        }
    }

    companion object {

        @JvmStatic
        fun onFixedItemsLoaded(
            provider: ContactItemChooseDataProvider2,
            currentItem: ChooseItem,
            currSelectedList: List<ChooseItem>?,
            callback: ChooseCallback<ChooseItem>,
            errorCode: Int,
            itemList: List<IContactItem>?,
            extraList: List<*>?
        ) {
            val newDatas = ArrayList<ChooseItem>()
            if (WwUtil.sizeOf(itemList) > 0) {
                for (item in itemList!!) {
                    val chooseItem = provider.buildChooseItem(item, currentItem, currSelectedList)
                    // Fixed items are forced into select state 2 regardless of the current
                    // selection.
                    chooseItem.setFixed(true)
                    chooseItem.setSelectState(2)
                    newDatas.add(chooseItem)
                }
            }
            // errorCode is not passed on; fixed items are always reported with 0.
            callback.onDataLoaded(0, currentItem, provider.filterContactItems(newDatas), null, false,
                provider.params.selectParams.isShowAllSelectBtn, null)
        }

        @JvmStatic
        fun onUserOrConversationItemsLoaded(
            provider: ContactItemChooseDataProvider2,
            currentItem: ChooseItem?,
            currSelectedList: List<ChooseItem>?,
            callback: ChooseCallback<ChooseItem>,
            errorCode: Int,
            itemList: List<IContactItem>?,
            extraList: List<*>?
        ) {
            val newDatas = ArrayList<ChooseItem>()
            if (itemList != null) {
                for (item in itemList) {
                    // Only users and conversations are listed; departments and other kinds are
                    // skipped.
                    if (!item.isUser() && !item.isConversation()) {
                        continue
                    }
                    val chooseItem = provider.buildChooseItem(ContactItem.safeCast(item), currentItem, currSelectedList)
                    if (provider.checkChatItemFilter(chooseItem) == true) {
                        continue
                    }
                    newDatas.add(chooseItem)
                }
            }
            val resultList = ArrayList<ChooseItem>()
            // Special entries are added only at the top level, where currentItem is null, and
            // always precede the loaded items.
            if (currentItem == null) {
                val specialEntries = provider.buildSpecialEntries(newDatas)
                if (WwUtil.sizeOf(specialEntries) > 0) {
                    resultList.addAll(specialEntries)
                }
            }
            resultList.addAll(newDatas)
            callback.onDataLoaded(errorCode, currentItem, resultList, provider.getInitialItemsOnce(), false, false, null)
        }

        @JvmStatic
        fun onSearchItemsLoaded(
            provider: ContactItemChooseDataProvider2,
            currentItem: ChooseItem?,
            currSelectedList: List<ChooseItem>?,
            onlyUsers: Boolean,
            headerTitle: CharSequence?,
            callback: ChooseCallback<ChooseItem>,
            errorCode: Int,
            itemList: List<IContactItem>?,
            extraList: List<*>?
        ) {
            val newDatas = ArrayList<ChooseItem>()
            if (itemList != null) {
                for (item in itemList) {
                    val chooseItem = provider.buildChooseItem(ContactItem.safeCast(item), currentItem, currSelectedList)
                    // && binds tighter than ||. An item is dropped when the chat filter matches
                    // it, or when onlyUsers is set and it is not a user.
                    if (provider.checkChatItemFilter(chooseItem) == true || !item.isUser() && onlyUsers) {
                        continue
                    }
                    newDatas.add(chooseItem)
                }
            }
            val resultList = ArrayList<ChooseItem>()
            if (currentItem == null) {
                val specialEntries = provider.buildSpecialEntries(newDatas)
                if (WwUtil.sizeOf(specialEntries) > 0) {
                    resultList.addAll(specialEntries)
                }
            }
            // The header goes on the first search result, not on the special entries placed before
            // it. A null title becomes an empty string.
            newDatas.firstOrNull()?.setHeaderTitle(headerTitle ?: "")
            resultList.addAll(newDatas)
            callback.onDataLoaded(errorCode, currentItem, resultList, provider.getInitialItemsOnce(), false, false, null)
        }

        @JvmStatic
        fun onUsersFetchedById(
            provider: ContactItemChooseDataProvider2,
            currentItem: ChooseItem?,
            currSelectedList: List<ChooseItem>?,
            extraItems: List<ChooseItem>?,
            callback: ChooseCallback<ChooseItem>?,
            errorCode: Int,
            users: Array<User>?
        ) {
            if (FeatureFlags.enableTimingLog) {
                Logger2.timing(provider.logTag, "handleItemsSelectedByUserIds()",
                    "[GYCircle_ChatSelAll] end", System.currentTimeMillis())
            }
            // On error, this returns without calling the callback.
            if (errorCode != 0) {
                Logger2.error(provider.logTag, "handleItemsSelectedByUserIds() -> GetUserById -> onResult()", errorCode)
                return
            }
            val dataList = ArrayList<ChooseItem>()
            if (users != null) {
                for (user in users) {
                    val item = ContactItem(1, user, false)
                    val chooseItem = provider.buildChooseItem(item, currentItem, currSelectedList)
                    // Excluded, invalid and hidden ids are all left out.
                    if (!WwUtil.containsId(provider.params.excludedIds, chooseItem.getId())
                        && !chooseItem.isInvalid()
                        && !WwUtil.containsIdInList(provider.params.hiddenIds, chooseItem.getId())) {
                        // 排除与当前企业相同的成员
                        if (provider.params.excludeOwnCorpUsers && CorpInfoManager.getInstance().getCorpId() > 0L) {
                            val itemUser = item.getUser()
                            if ((itemUser?.getCorpId() ?: 0L) == CorpInfoManager.getInstance().getCorpId()) {
                                continue
                            }
                        }
                        if (provider.checkChatItemFilter(chooseItem) != true) {
                            dataList.add(chooseItem)
                        }
                    }
                }
            }
            if (extraItems != null) {
                for (chooseItem in extraItems) {
                    if (!WwUtil.containsId(provider.params.excludedIds, chooseItem.getId())
                        && !chooseItem.isInvalid()
                        && !WwUtil.containsIdInList(provider.params.hiddenIds, chooseItem.getId())) {
                        if (provider.params.excludeOwnCorpUsers && CorpInfoManager.getInstance().getCorpId() > 0L) {
                            val corpId = chooseItem.getContactItem()?.getUser()?.getCorpId() ?: 0L
                            if (corpId == CorpInfoManager.getInstance().getCorpId()) {
                                continue
                            }
                        }
                        // Unlike the users above, extra items do not go through
                        // checkChatItemFilter.
                        dataList.add(chooseItem)
                    }
                }
            }
            Logger2.error(provider.logTag, "handleItemsSelectedByUserIds() -> dataList.size=",
                users?.size ?: "null", dataList.size)
            // Always reports success with a null current item, so an empty dataList still reaches
            // the callback.
            callback?.onDataLoaded(0, null, dataList, null, false, false, null)
        }

        @JvmStatic
        fun onDepartmentDataLoaded(
            provider: ContactItemChooseDataProvider2,
            currentItem: ChooseItem?,
            needHeaderItems: Boolean,
            callback: ChooseCallback<ChooseItem>,
            errorCode: Int,
            loadedItem: ChooseItem?,
            itemList: List<ChooseItem>,
            headerItems: List<ChooseItem>?,
            hasMore: Boolean,
            showAllSelectBtn: Boolean,
            extra: List<ChooseItem>?
        ) {
            Logger2.info(provider.logTag, "getDepartmentData loadDataNoneSerachModeSub errorCode:" + errorCode)
            val resultList = ArrayList<ChooseItem>()
            if (currentItem == null && needHeaderItems) {
                val specialEntries = provider.buildSpecialEntries(itemList)
                if (WwUtil.sizeOf(specialEntries) > 0) {
                    resultList.addAll(specialEntries)
                }
            }
            // The contact-list title marks the first item only when special entries were placed
            // ahead of it.
            if (WwUtil.sizeOf(itemList) > 0 && WwUtil.sizeOf(resultList) > 0) {
                itemList[0].setHeaderTitle(WwUtil.getString(StringResIds.contactListTitle))
            }
            resultList.addAll(itemList)
            // The page is delivered only when the member count is emitted. On the large-arch path
            // that happens in a later service callback, not during this call.
            val observable = Observable.create(Observable.OnSubscribe<Int> { subscriber ->
                emitDepartmentMemberCount(provider, loadedItem, subscriber)
            })
            val onMemberCount: (Int) -> Unit = { memberCount ->
                callback.onDataLoaded(errorCode, loadedItem, resultList, headerItems, hasMore,
                    provider.params.selectParams.isShowAllSelectBtn && memberCount > 0 && itemList.isNotEmpty(),
                    extra)
            }
            observable.doOnNext(onMemberCount).subscribe()
        }

        @JvmStatic
        fun emitDepartmentMemberCount(
            provider: ContactItemChooseDataProvider2,
            item: ChooseItem?,
            subscriber: Subscriber<in Int>
        ) {
            // With flag 256 set in filterFlags, no count is fetched and 0 is emitted, which hides
            // select-all.
            if (WwUtil.isFlagSet(provider.params.filterFlags, 256)) {
                subscriber.onNext(0)
                return
            }
            val department = item?.getContactItem()?.getDepartment()
            if (department != null) {
                // Large-arch mode asks the service for the count. Otherwise the locally stored
                // userCount is used.
                if (WwUtil.config.isLargeArchEnabled()) {
                    LargeArchService.getService()
                        .GetPartyMemberCount(department.getRemoteId()) { errorCode, memberCount ->
                            onPartyMemberCountResult(provider, department, subscriber, errorCode, memberCount)
                        }
                } else {
                    subscriber.onNext(department.getInfo().userCount)
                }
            } else {
                subscriber.onNext(0)
            }
        }

        @JvmStatic
        fun onPartyMemberCountResult(
            provider: ContactItemChooseDataProvider2,
            department: Department,
            subscriber: Subscriber<in Int>,
            errorCode: Int,
            memberCount: Int
        ) {
            Logger2.info(provider.logTag,
                "getDepartmentData GetPartyMemberCount errorCode:" + errorCode + ", deptId:" + department.getRemoteId()
                        + ", deptName:" + department.getName() + ", memberCount:" + memberCount)
            // A failed lookup emits 0 rather than nothing, so the page still loads, just without
            // select-all.
            if (errorCode == 0) {
                subscriber.onNext(memberCount)
            } else {
                subscriber.onNext(0)
            }
        }

        @JvmStatic
        fun onCheckPartyInUnitResult(
            provider: ContactItemChooseDataProvider2,
            department: Department,
            item: ChooseItem?,
            currSelectedList: List<ChooseItem>?,
            callback: ICommonBooleanCallback?,
            moreItemsIdSet: MutableSet<Long>,
            errorCode: Int,
            allow: Boolean
        ) {
            Logger2.info(provider.logTag,
                "afterLoadDataList checkPartyInUnit errorCode:" + errorCode + ", departmentRemoteId:" + department.getRemoteId()
                        + ", name:" + department.getName() + ", allow:" + allow)
            val runCallback: (Boolean) -> Unit = { allowed ->
                if (!allowed) {
                    item?.getContactItem()?.getItemId()?.let { moreItemsIdSet.add(it) }
                }
                callback?.onResult(allowed)
            }
            // Any non-zero errorCode is treated as not allowed. The item id is then recorded in
            // moreItemsIdSet, just as for an explicit refusal.
            if (errorCode == 0) {
                runCallback(allow)
                return
            }
            runCallback(false)
        }

        @JvmStatic
        fun onFullUserIdsUpdatedBeforeSelect(
            provider: ContactItemChooseDataProvider2,
            callback: ICommonBooleanCallback?,
            errorCode: Int,
            userIds: LongArray?
        ) {
            Logger2.info(provider.logTag, "beforeHandleSelectClick updateFullUserIdsByDepartmentId errorCode:" + errorCode)
            // Always reports true, whatever errorCode says, so the select flow continues even if
            // the update failed.
            callback?.onResult(true)
        }

        @JvmStatic
        fun onUserItemsLoaded(
            provider: ContactItemChooseDataProvider2,
            currentItem: ChooseItem?,
            currSelectedList: List<ChooseItem>?,
            callback: ChooseCallback<ChooseItem>,
            errorCode: Int,
            itemList: List<IContactItem>?,
            extraList: List<*>?
        ) {
            val newDatas = ArrayList<ChooseItem>()
            if (itemList != null) {
                for (item in itemList) {
                    if (!item.isUser()) {
                        continue
                    }
                    // A positive filterFlags keeps only users that pass isContactItemValid. With
                    // no flags, every user is kept.
                    if (provider.params.filterFlags > 0) {
                        if (provider.isContactItemValid(item, provider.params)) {
                            newDatas.add(provider.buildChooseItem(ContactItem.safeCast(item), currentItem, currSelectedList))
                        }
                        continue
                    }
                    newDatas.add(provider.buildChooseItem(ContactItem.safeCast(item), currentItem, currSelectedList))
                }
            }
            val resultList = ArrayList<ChooseItem>()
            if (currentItem == null) {
                val specialEntries = provider.buildSpecialEntries(newDatas)
                if (WwUtil.sizeOf(specialEntries) > 0) {
                    resultList.addAll(specialEntries)
                }
            }
            resultList.addAll(newDatas)
            callback.onDataLoaded(errorCode, currentItem, resultList, provider.getInitialItemsOnce(), false, false, null)
        }

        @JvmStatic
        fun onGetUserByIdResult(
            provider: ContactItemChooseDataProvider2,
            currentItem: ChooseItem?,
            wrapCallback: (List<ContactItem>) -> Unit,
            errorCode: Int,
            users: Array<User>?
        ) {
            try {
                val list = ArrayList<ContactItem>()
                if (users != null) {
                    // The conversation id from params wins when positive. Otherwise the one in
                    // selectParams is used.
                    val conversationItem = ConversationManager.getInstance().getConversationItem(
                        if (provider.params.conversationId > 0L) provider.params.conversationId
                        else provider.params.selectParams.mConversationId)
                    val isInternal = conversationItem != null && conversationItem.isInternalConversation()
                    val showOutFriend = provider.params.allowOutFriends
                            && !CommonSelectHelper.hasFlag(provider.params.filterFlags, 64) && !isInternal
                    for (user in users) {
                        // && binds first. Out-of-org friends are listed only when both
                        // showOutFriend and the UserManager setting allow it, and everyone else is
                        // always listed.
                        if (showOutFriend && UserManager.getInstance().isShowOutFriend() || !user.isOutFriend()) {
                            list.add(ContactItem(1, user, false, true))
                        }
                    }
                }
                ContactManager.processContactItems(list)
                // Appended, not replaced, so userContactItems accumulates across calls.
                provider.userContactItems.addAll(list)
                // Loading continues with favorite departments. If anything above throws, the catch
                // only logs and wrapCallback is never reached.
                provider.loadFavoriteDepartments(currentItem, wrapCallback)
            } catch (e: Throwable) {
                Logger2.error(provider.logTag, "GetUserById: ", e)
            }
        }

        @JvmStatic
        fun onGetContactAndDepartments(
            provider: ContactItemChooseDataProvider2,
            department: Department?,
            currentItem: ChooseItem?,
            currSelectedList: List<ChooseItem>?,
            currPageDataList: List<ChooseItem>?,
            callback: ChooseCallback<ChooseItem>,
            errorCode: Int,
            resultDepartment: Department?,
            resultList: List<IContactItem?>?,
            userIds: LongArray?
        ) {
            Logger2.info(provider.logTag, "loadDataNoneSerachModeSub() -> onGetContactAndDepartments()",
                resultList?.size ?: "null", ", errorCode:" + errorCode)
            // Results are used only if they belong to the department that was requested, compared
            // by reference. A reply for any other department is dropped and the callback is never
            // called for it.
            if (resultDepartment === department) {
                var handled = false
                // 根部门下只有一个部门时，自动进入该部门
                if (provider.params.selectParams.loadDepartmentAutoSkipRoot && department == null && resultList != null
                    && resultList.size == 1) {
                    // The list has exactly one entry here. A null entry or a non-department entry
                    // is skipped, so in that case the page falls through to the normal listing
                    // below.
                    for (item in resultList) {
                        if (item == null || item.getDepartment() == null) {
                            continue
                        }
                        provider.loadDepartmentPage(
                            provider.buildChooseItem(ContactItem.safeCast(item), currentItem, currSelectedList),
                            true, currPageDataList, currSelectedList, callback)
                        handled = true
                        break
                    }
                }
                var title: String? = null
                // 第一项作为根部门，其余项保存到moreItems
                if (!handled && WwUtil.config.isRootItemSplitEnabled() && department == null && !WwUtil.isEmpty(resultList)) {
                    // The first entry becomes the root. Entries 1..size-1 go to moreItems, so a
                    // result of 4 entries leaves 3 in moreItems. The recorded page key later
                    // limits the re-append to this same page.
                    provider.rootDepartmentItem = ContactItem.safeCast(resultList!![0])
                    provider.moreItems.clear()
                    val size = resultList.size
                    for (i in 1 until size) {
                        val items = provider.moreItems
                        val item = ContactItem.safeCast(resultList[i])
                        items.add(item)
                    }
                    provider.moreItemsPageKey = provider.currentPageKey
                    if (provider.params.selectParams.loadDepartmentAutoSkipRoot) {
                        val rootItem = provider.rootDepartmentItem
                        if (rootItem?.getDepartment() != null) {
                            provider.loadDepartmentPage(
                                provider.buildChooseItem(ContactItem.wrap(provider.rootDepartmentItem), currentItem, currSelectedList),
                                true, currPageDataList, currSelectedList, callback)
                            handled = true
                        }
                    }
                }
                if (!handled) {
                    // 3000 or more entries is treated as a truncated page. For example, a result
                    // of exactly 3000 sets hasMore.
                    val hasMore = resultList != null && resultList.size >= 3000
                    val newDatas = ArrayList<ChooseItem>()
                    if (resultList != null) {
                        for (item in resultList) {
                            newDatas.add(provider.buildChooseItem(ContactItem.safeCast(item), currentItem, currSelectedList))
                        }
                    }
                    val regrouped = ItemGrouper.reGroupUserAndDepartment(newDatas, true)
                    val dataList = provider.filterContactItems(regrouped)
                    // moreItems are re-appended only on the page where the split happened. Another
                    // page can see a non-empty moreItems list and still skips this step.
                    if (WwUtil.config.isRootItemSplitEnabled() && provider.moreItems.isNotEmpty()
                        && provider.moreItemsPageKey == provider.currentPageKey) {
                        val moreChooseItems = ArrayList<ChooseItem>()
                        for (item in provider.moreItems) {
                            moreChooseItems.add(provider.buildChooseItem(ContactItem.wrap(item), currentItem, currSelectedList))
                        }
                        val filteredMoreItems = provider.filterContactItems(moreChooseItems)
                        // Entries without an item id become null in this set. The null check below
                        // keeps null ids from removing anything.
                        val moreItemIds = filteredMoreItems.map { it.getContactItem()?.getItemId() }.toSet()
                        // 去掉与moreItems重复的项，再把moreItems追加到末尾
                        val iterator = dataList.iterator()
                        while (iterator.hasNext()) {
                            val itemId = iterator.next().getContactItem()?.getItemId()
                            if (itemId != null && moreItemIds.contains(itemId)) {
                                iterator.remove()
                            }
                        }
                        val size = filteredMoreItems.size
                        for (i in 0 until size) {
                            dataList.add(filteredMoreItems[i])
                        }
                        if (!provider.params.selectParams.loadDepartmentAutoSkipRoot) {
                            val firstItem = dataList[0]
                            val rootItem = provider.rootDepartmentItem
                            if (rootItem != null) {
                                val rootDepartment = rootItem.getDepartment()
                                if (rootDepartment != null) {
                                    title = rootDepartment.getName()
                                }
                            }
                            // title stays null when there is no root item or the root has no
                            // department.
                            firstItem.setHeaderTitle(title)
                        }
                    }
                    // Only errorCode 10509 is passed through. Every other error is reported as 0
                    // along with whatever list was built.
                    callback.onDataLoaded(if (errorCode == 10509) errorCode else 0, currentItem, dataList,
                        provider.getInitialItemsOnce(), hasMore, provider.params.selectParams.isShowAllSelectBtn, null)
                }
            }
        }

        @JvmStatic
        fun onSavePartyPathFromSearch(
            provider: ContactItemChooseDataProvider2,
            item: ChooseItem,
            callback: ICommonBooleanCallback?,
            errorCode: Int
        ) {
            Logger2.info(provider.logTag, "beforeOpenDepartment SavePartyPathFromSearch errorCode:" + errorCode)
            // This continues whatever errorCode SavePartyPathFromSearch returned.
            LoginApi.updateFullUserIdsByDepartmentId(item.getContactItem().getDepartment().getRemoteId()) { i, ls ->
                onUpdateFullUserIdsBeforeOpen(provider, callback, i, ls)
            }
        }
    }
}
