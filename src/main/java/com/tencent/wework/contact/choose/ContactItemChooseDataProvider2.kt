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
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams
import com.tencent.wework.foundation.model.pb.WwDepartment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.AZIndexSorter
import unnamed.AccountManager
import unnamed.ApplyAndDenyManager
import unnamed.ApplyListCallback
import unnamed.ChooseItemDetail
import unnamed.DepartmentManager
import unnamed.JobHolder
import unnamed.SingleItemCallback
import unnamed.ToastUtil
import unnamed.UserManagerProvider
import com.tencent.wecomponent.MK
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.login.api.IAccount
import com.tencent.weworklocal.foundation.logic.Application
import com.tencent.weworklocal.foundation.logic.ContactService
import com.tencent.weworklocal.foundation.logic.CorpGroupService
import com.tencent.weworklocal.foundation.logic.CorpService
import unnamed.ArrayUtil
import com.tencent.wework.msg.model.ConversationItem
import unnamed.FlagUtil
import unnamed.FriendManager
import unnamed.ResultCallback
import unnamed.ThreadUtil
import kotlinx.coroutines.async
import com.tencent.wework.common.controller.DialogActivityUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.ContactItemListUtil
import unnamed.ContactItemPartitioner
import unnamed.ContactItemPreloader
import unnamed.CorpManager
import unnamed.DepartmentAsyncLoader
import unnamed.EmptyStateResIds
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService
import java.util.ArrayList
import unnamed.EnterpriseEntryConfig
import unnamed.ListConverter
import unnamed.WxEntryGuard
import android.text.TextUtils
import kotlin.Lazy
import com.tencent.weworklocal.foundation.utils.VidConverter
import unnamed.IConversationItem
import com.tencent.wework.common.utils.complete
import unnamed.AsyncLauncher
import com.tencent.wework.contact.api.DataSearchParams
import com.tencent.wework.contact.model.SearchResultHandler
import com.tencent.weworklocal.foundation.callback.Callback3
import com.tencent.weworklocal.foundation.callback.invoke
import unnamed.NetworkSearchService
import unnamed.launchJob

/**
 * Abstract base for contact pickers. Besides the BaseChooseDataProvider hooks it is a
 * ContactItemListener and a department member cache listener; init registers it for the cache only
 * when isSelectDepartmentChildren is 1.
 */
abstract class ContactItemChooseDataProvider2(
    activity: Activity?,
    params: ContactItemChooseDataProvider_Params
) : BaseChooseDataProvider(), ContactItemListener<ContactItem>, LoginApi.DeptMemberCacheListener {

    /**
     * Assigned from the constructor argument at the start of init, before anything else reads it.
     * The filters, flags, scene, limits and index type below are all taken from it.
     */
    lateinit var params: ContactItemChooseDataProvider_Params

    private var isSearching = false

    /**
     * Set by getInitialItemsOnce on its first call, so the initial selection in params.dataList
     * rides along with only one page delivery.
     */
    private var dataLoaded = false

    /**
     * First entry of the root listing when the root split is on; its department name becomes the
     * header title of the first row.
     */
    private var rootDepartmentItem: ContactItem? = null

    /**
     * Bit set kept by updateSearchFlag: a flag bit is set when the given key equals searchKey and
     * cleared otherwise.
     */
    private var loadType = 0

    /**
     * Current search text, written by onSearch and setSearchKeyword. filterSearchResult compares
     * it with dataSearchHelper's key to tell a live result from a stale one, and
     * handleSearchResult drops results once it is empty.
     */
    private var searchKey: String? = null

    /**
     * Reset to null by each non-empty onSearch and set to the folder only for a search inside a
     * group conversation folder; filterConversationItems reads it to keep only internal
     * conversations when that folder is internal-only.
     */
    private var currentFolder: ChooseItem? = null

    /**
     * Callback of the latest non-empty onSearch; search results and the empty-result runnable
     * deliver through it.
     */
    var pageCallback: ChooseCallback<ChooseItem>? = null

    private val logTag = "ContactItemChooseDataProvider2"

    /**
     * Compared with moreItemsPageKey so that moreItems are appended only on the page they were
     * split from.
     */
    private var currentPageKey = ""

    // 记录根部门拆分时对应的页面key
    private var moreItemsPageKey = ""

    /**
     * Items after the first of a split root listing. onGetContactAndDepartments clears and refills
     * it, and on a later build of the same page appends filtered rows made from it to the end of
     * the list.
     */
    val moreItems: MutableList<ContactItem> by lazy {
        mutableListOf<ContactItem>()
    }

    /**
     * Main-looper handler that searchResultHandlerLazy hands to SearchResultHandler.
     */
    val searchResultHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Posts an empty page with code 0 and no current item to pageCallback. It runs when the search
     * key was cleared before a result arrived and, under the name delayedSearchRunnable, when a
     * search found nothing yet but has more pages.
     */
    private val emptyPageDataSearchCallbackRunnable = Runnable {
        Logger2.info(logTag, "emptyPageDataSearchCallbackRunnable is running")
        pageCallback?.onResult(0, null, emptyList(), null, false, false, null)
    }

    /**
     * Favourite users: cleared by getFavoriteContactData before each load and appended to by
     * onGetUserByIdResult.
     */
    private val userContactItems: MutableList<ContactItem> = ArrayList()

    /**
     * Flag bit that onSearch passes to updateSearchFlag for an ordinary contact search.
     */
    private val loadMode = 1

    var mAllowedItems: List<ChatPermissionItemData> = emptyList()

    /**
     * Together with allowedItems decides whether showLoadingDialogDelayed posts the dialog;
     * getDeniedItemsOf exposes it.
     */
    private var chatPermissionItemsExtra: List<ChatPermissionItemData> = listOf()

    var hostActivity: Activity? = activity

    init {
        this.params = params

        // dataSearchHelper is built around this provider; searchContacts, onSearch, onSearchResult
        // and filterSearchResult all go through this one instance.
        dataSearchHelper = DataSearchHelper(this)

        // Only in this mode does handleItemSelected expand a department into its member ids, so
        // only then is the member cache listened to.
        if (this.params.chooseParams.isSelectDepartmentChildren == 1) {
            LoginApi.addDeptMemberCacheListener(null, this)
        }

        // The fetch result is only logged: the callback passes the error code and list to
        // logAiBotFetchResult, which records the count.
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

    /**
     * Static handlers that take the provider explicitly; the callback lambdas in the instance
     * methods forward to them, and a few accessors expose private members to other classes of the
     * package.
     */
    companion object {

        /**
         * Handles the CommonSelectHelper result for a category 8 folder. Each returned item
         * becomes a fixed row with select state 2, the rows pass filterContactItems and are
         * delivered under the folder with code 0; errorCode and extraList are not used.
         */
        @JvmStatic
        fun onFixedItemsLoaded(
            provider: ContactItemChooseDataProvider2,
            currentItem: ChooseItem?,
            currSelectedList: List<ChooseItem>?,
            callback: ChooseCallback<ChooseItem>,
            errorCode: Int,
            itemList: List<IContactItem>?,
            extraList: List<*>?
        ) {
            val newDatas = ArrayList<ChooseItem>()
            // sizeOf tolerates null, so the !! below only runs on a non-empty list.
            if (WwUtil.sizeOf(itemList) > 0) {
                for (item in itemList!!) {
                    val chooseItem = provider.buildChooseItem(item, currentItem, currSelectedList)
                    chooseItem.setFixed(true)
                    chooseItem.setSelectState(2)
                    newDatas.add(chooseItem)
                }
            }
            callback.onResult(0, currentItem, provider.filterContactItems(newDatas), null, false,
                provider.params.chooseParams.isShowAllSelectBtn, null)
        }

        /**
         * Result of selectAllItems. Keeps only user and conversation items, drops those
         * isChooseItemFiltered marks true, and on the root page (no current item) puts the special
         * entries first. The error code is forwarded as given.
         */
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
                    if (!item.isUser() && !item.isConversation()) {
                        continue
                    }
                    val chooseItem = provider.buildChooseItem(ContactItem.wrapAsContactItem(item), currentItem, currSelectedList)
                    // isChooseItemFiltered answers true or null, never false, so comparing with
                    // true treats null as keep.
                    if (provider.isChooseItemFiltered(chooseItem) == true) {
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
            resultList.addAll(newDatas)
            callback.onResult(errorCode, currentItem, resultList, provider.getInitialItemsOnce(), false, false, null)
        }

        /**
         * Result of selectGroupItems. Like onUserOrConversationItemsLoaded but keeps every item
         * type unless onlyUsers is set, and puts headerTitle on the first data row.
         */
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
                    val chooseItem = provider.buildChooseItem(ContactItem.wrapAsContactItem(item), currentItem, currSelectedList)
                    // && binds tighter than ||, so non-users are dropped only when onlyUsers is
                    // set while filtered items are always dropped. The row is built before the
                    // check, even for items that are then skipped.
                    if (provider.isChooseItemFiltered(chooseItem) == true || !item.isUser() && onlyUsers) {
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
            // The title goes on the first data row, after any special entries; a null title is
            // written as an empty string.
            newDatas.firstOrNull()?.setHeaderTitle(headerTitle ?: "")
            resultList.addAll(newDatas)
            callback.onResult(errorCode, currentItem, resultList, provider.getInitialItemsOnce(), false, false, null)
        }

        /**
         * Turns users fetched for a department or folder selection into rows, followed by
         * extraItems. A row is skipped when its id is excluded or hidden, it is invalid, or it
         * belongs to the own corp while excludeOwnCorpUsers is set and the corp id is known;
         * fetched users must also pass isChooseItemFiltered. On a nonzero errorCode it logs and
         * returns without calling the callback.
         */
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
            if (errorCode != 0) {
                Logger2.error(provider.logTag, "handleItemsSelectedByUserIds() -> GetUserById -> onResult()", errorCode)
                return
            }
            val dataList = ArrayList<ChooseItem>()
            if (users != null) {
                for (user in users) {
                    val item = ContactItem(1, user, false)
                    val chooseItem = provider.buildChooseItem(item, currentItem, currSelectedList)
                    if (!WwUtil.containsLong(provider.params.excludedIds, chooseItem.getId())
                        && !chooseItem.isInvalid()
                        && !WwUtil.contains(provider.params.hiddenIds, chooseItem.getId())) {
                        // 排除与当前企业相同的成员
                        if (provider.params.excludeOwnCorpUsers && CorpInfoManager.getInstance().getCorpId() > 0L) {
                            val itemUser = item.getUser()
                            // A user without a corp id counts as 0, which never equals the
                            // positive corp id checked above, so such users stay.
                            if ((itemUser?.getCorpId() ?: 0L) == CorpInfoManager.getInstance().getCorpId()) {
                                continue
                            }
                        }
                        if (provider.isChooseItemFiltered(chooseItem) != true) {
                            dataList.add(chooseItem)
                        }
                    }
                }
            }
            // extraItems get the id, invalid and own-corp checks but not isChooseItemFiltered, so
            // they are kept even when the filter would reject them.
            if (extraItems != null) {
                for (chooseItem in extraItems) {
                    if (!WwUtil.containsLong(provider.params.excludedIds, chooseItem.getId())
                        && !chooseItem.isInvalid()
                        && !WwUtil.contains(provider.params.hiddenIds, chooseItem.getId())) {
                        if (provider.params.excludeOwnCorpUsers && CorpInfoManager.getInstance().getCorpId() > 0L) {
                            val corpId = chooseItem.getContactItem()?.getUser()?.getCorpId() ?: 0L
                            if (corpId == CorpInfoManager.getInstance().getCorpId()) {
                                continue
                            }
                        }
                        dataList.add(chooseItem)
                    }
                }
            }
            Logger2.error(provider.logTag, "handleItemsSelectedByUserIds() -> dataList.size=",
                users?.size ?: "null", dataList.size)
            // Delivered with no current item and code 0, whatever was filtered out.
            callback?.onResult(0, null, dataList, null, false, false, null)
        }

        /**
         * Last step of getDepartmentData2. Puts special entries first when at the root and asked
         * for, titles the first data row when entries were added, then resolves the member count
         * of the loaded department before calling back. Select-all shows only when the params
         * allow it, the count is positive and the data list is non-empty.
         */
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
            extra: List<String>?
        ) {
            Logger2.info(provider.logTag, "getDepartmentData loadDataNoneSerachModeSub errorCode:" + errorCode)
            val resultList = ArrayList<ChooseItem>()
            if (currentItem == null && needHeaderItems) {
                val specialEntries = provider.buildSpecialEntries(itemList)
                if (WwUtil.sizeOf(specialEntries) > 0) {
                    resultList.addAll(specialEntries)
                }
            }
            // Example: at the root with two entries and five contacts the first contact row gets
            // the list title; without entries no title is set.
            if (WwUtil.sizeOf(itemList) > 0 && WwUtil.sizeOf(resultList) > 0) {
                itemList[0].setHeaderTitle(WwUtil.getString(StringResIds.contactListTitle))
            }
            resultList.addAll(itemList)
            // Every path through emitDepartmentMemberCount emits exactly one value, so onResult
            // runs once; with large arch that value arrives later from GetPartyMemberCount, so the
            // callback is asynchronous there.
            val observable = Observable.create(Observable.OnSubscribe<Int> { subscriber ->
                emitDepartmentMemberCount(provider, loadedItem, subscriber)
            })
            val onMemberCount: (Int) -> Unit = { memberCount ->
                callback.onResult(errorCode, loadedItem, resultList, headerItems, hasMore,
                    provider.params.chooseParams.isShowAllSelectBtn && memberCount > 0 && itemList.isNotEmpty(),
                    extra)
            }
            observable.doOnNext(onMemberCount).subscribe()
        }

        /**
         * Emits the member count of the item's department: 0 when filterFlags has bit 256 or there
         * is no department, the server count under large arch, and the cached info.userCount
         * otherwise.
         */
        @JvmStatic
        fun emitDepartmentMemberCount(
            provider: ContactItemChooseDataProvider2,
            item: ChooseItem?,
            subscriber: Subscriber<in Int>
        ) {
            if (WwUtil.hasFlag(provider.params.filterFlags, 256)) {
                subscriber.onNext(0)
                return
            }
            val department = item?.getContactItem()?.getDepartment()
            if (department != null) {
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

        /**
         * A failed count is reported as 0, which hides the select-all button in
         * onDepartmentDataLoaded.
         */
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
            if (errorCode == 0) {
                subscriber.onNext(memberCount)
            } else {
                subscriber.onNext(0)
            }
        }

        /**
         * Reports whether the opened department may proceed: the server's allow flag on success,
         * false on any error. When the answer is false the item's id is added to moreItemsIdSet
         * before the callback runs.
         */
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
            if (errorCode == 0) {
                runCallback(allow)
                return
            }
            runCallback(false)
        }

        /**
         * The select click always proceeds: the error code is only logged and the fetched user ids
         * are not used.
         */
        @JvmStatic
        fun onFullUserIdsUpdatedBeforeSelect(
            provider: ContactItemChooseDataProvider2,
            callback: ICommonBooleanCallback?,
            errorCode: Int,
            userIds: LongArray?
        ) {
            Logger2.info(provider.logTag, "beforeHandleSelectClick updateFullUserIdsByDepartmentId errorCode:" + errorCode)
            callback?.onResult(true)
        }

        /**
         * Result of selectDeptItems. Keeps only users; with any filterFlags set, a user stays only
         * when isContactItemValid accepts it, and on the root page the special entries come first.
         */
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
                    // isContactItemValid rejects everything while dataFilterType is 0 or less, so
                    // with filterFlags set and no dataFilterType no user is kept.
                    if (provider.params.filterFlags > 0) {
                        if (provider.isContactItemValid(item, provider.params)) {
                            newDatas.add(provider.buildChooseItem(ContactItem.wrapAsContactItem(item), currentItem, currSelectedList))
                        }
                        continue
                    }
                    newDatas.add(provider.buildChooseItem(ContactItem.wrapAsContactItem(item), currentItem, currSelectedList))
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
            callback.onResult(errorCode, currentItem, resultList, provider.getInitialItemsOnce(), false, false, null)
        }

        /**
         * Favourites step of getFavoriteContactData. Builds user items, drops outside friends
         * unless they may be shown, sorts by name, appends to userContactItems and then loads
         * favourite departments, whose callback finishes the page.
         */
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
                    // The conversation whose internal flag decides about outside friends is
                    // params.conversationId when positive, else chooseParams.mConversationId.
                    val conversationItem = ConversationManager.getInstance().getConversationItem(
                        if (provider.params.conversationId > 0L) provider.params.conversationId
                        else provider.params.chooseParams.mConversationId)
                    val isInternal = conversationItem != null && conversationItem.isInternalConversation()
                    val showOutFriend = provider.params.allowOutFriends
                            && !FlagUtil.hasFlag(provider.params.filterFlags, 64) && !isInternal
                    for (user in users) {
                        // Reads as (showOutFriend && isShowOutFriend) || not an outside friend.
                        // Example: with allowOutFriends false, an outside friend is dropped and
                        // every other user kept.
                        if (showOutFriend && UserManager.getInstance().isShowOutFriend() || !user.isOutFriend()) {
                            list.add(ContactItem(1, user, false, true))
                        }
                    }
                }
                ContactManager.sortByAZComparator(list)
                // Appended, not replaced; getFavoriteContactData clears userContactItems before each load.
                provider.userContactItems.addAll(list)
                provider.loadFavoriteDepartmentItems(currentItem, wrapCallback)
            } catch (e: Throwable) {
                Logger2.error(provider.logTag, "GetUserById: ", e)
            }
        }

        /**
         * First-page handler of loadDataNoneSearchMode. It may open a lone root department
         * directly, may split the root listing into rootDepartmentItem and moreItems, and
         * otherwise builds, regroups and filters the rows before delivering them.
         */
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
            // Identity comparison: a result for another department than the one requested is
            // dropped without a callback; at the root both are null and match.
            if (resultDepartment === department) {
                var handled = false
                // 根部门下只有一个部门时，自动进入该部门
                if (provider.params.chooseParams.loadDepartmentAutoSkipRoot && department == null && resultList != null
                    && resultList.size == 1) {
                    // The list has exactly one element here, so a lone user falls through to the
                    // normal page and a lone department is opened through a recursive first-page
                    // load.
                    for (item in resultList) {
                        if (item == null || item.getDepartment() == null) {
                            continue
                        }
                        provider.loadDataNoneSearchMode(
                            provider.buildChooseItem(ContactItem.wrapAsContactItem(item), currentItem, currSelectedList),
                            true, currPageDataList, currSelectedList, callback)
                        handled = true
                        break
                    }
                }
                var title: String? = null
                // 第一项作为根部门，其余项保存到moreItems
                if (!handled && WwUtil.config.isRootItemSplitEnabled() && department == null && !WwUtil.isEmpty(resultList)) {
                    provider.rootDepartmentItem = ContactItem.wrapAsContactItem(resultList!![0])
                    provider.moreItems.clear()
                    val size = resultList.size
                    for (i in 1 until size) {
                        val items = provider.moreItems
                        val item = ContactItem.wrapAsContactItem(resultList[i])
                        items.add(item)
                    }
                    provider.moreItemsPageKey = provider.currentPageKey
                    if (provider.params.chooseParams.loadDepartmentAutoSkipRoot) {
                        val rootItem = provider.rootDepartmentItem
                        if (rootItem?.getDepartment() != null) {
                            provider.loadDataNoneSearchMode(
                                provider.buildChooseItem(ContactItem.wrapAsContactItem(provider.rootDepartmentItem), currentItem, currSelectedList),
                                true, currPageDataList, currSelectedList, callback)
                            handled = true
                        }
                    }
                }
                if (!handled) {
                    // 3000 is the page size passed to the loader, so a full page means more may
                    // follow.
                    val hasMore = resultList != null && resultList.size >= 3000
                    val newDatas = ArrayList<ChooseItem>()
                    if (resultList != null) {
                        for (item in resultList) {
                            newDatas.add(provider.buildChooseItem(ContactItem.wrapAsContactItem(item), currentItem, currSelectedList))
                        }
                    }
                    val regrouped = ItemGrouper.reGroupUserAndDepartment(newDatas, true)
                    val dataList = provider.filterContactItems(regrouped).toMutableList()
                    // moreItems are added back only on the page they came from. Example: rows [A,
                    // B, C] with filtered moreItems [B, C] first lose B and C, then get them
                    // appended, so the split items end up after the rest.
                    if (WwUtil.config.isRootItemSplitEnabled() && provider.moreItems.isNotEmpty()
                        && provider.moreItemsPageKey == provider.currentPageKey) {
                        val moreChooseItems = ArrayList<ChooseItem>()
                        for (item in provider.moreItems) {
                            moreChooseItems.add(provider.buildChooseItem(ContactItem.wrapAsContactItem(item), currentItem, currSelectedList))
                        }
                        val filteredMoreItems = provider.filterContactItems(moreChooseItems)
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
                        // Without auto-skip the first row carries the root department's name as
                        // header title, or a null title when there is no root department.
                        if (!provider.params.chooseParams.loadDepartmentAutoSkipRoot) {
                            val firstItem = dataList[0]
                            val rootItem = provider.rootDepartmentItem
                            if (rootItem != null) {
                                val rootDepartment = rootItem.getDepartment()
                                if (rootDepartment != null) {
                                    title = rootDepartment.getName()
                                }
                            }
                            firstItem.setHeaderTitle(title)
                        }
                    }
                    // Only 10509 is passed through; every other error code is reported as 0 so the
                    // page still shows.
                    callback.onResult(if (errorCode == 10509) errorCode else 0, currentItem, dataList,
                        provider.getInitialItemsOnce(), hasMore, provider.params.chooseParams.isShowAllSelectBtn, null)
                }
            }
        }

        /**
         * After the party path is saved (its error code only logged) the department id is
         * recorded, and onDepartmentUserIdsUpdated then lets the open proceed.
         */
        @JvmStatic
        fun onSavePartyPathFromSearch(
            provider: ContactItemChooseDataProvider2,
            item: ChooseItem,
            callback: ICommonBooleanCallback?,
            errorCode: Int
        ) {
            Logger2.info(provider.logTag, "beforeOpenDepartment SavePartyPathFromSearch errorCode:" + errorCode)
            LoginApi.recordDepartmentId(item.getContactItem().getDepartment().getRemoteId()) { i, ls ->
                onDepartmentUserIdsUpdated(provider, callback, i, ls)
            }
        }


        /**
         * Next-page handler of loadDataNoneSearchMode. The stale-result check and lone-department
         * open mirror onGetContactAndDepartments, though here the open does not depend on
         * loadDepartmentAutoSkipRoot and there is no root split.
         */
        @JvmStatic
        fun onSubDepartmentUsersLoaded(
            provider: ContactItemChooseDataProvider2,
            department: Department?,
            currentFolder: ChooseItem?,
            currSelectedList: List<ChooseItem>?,
            currPageDataList: List<ChooseItem>?,
            callback: ChooseCallback<ChooseItem>,
            errorCode: Int,
            resultDepartment: Department?,
            contactList: List<IContactItem?>?,
            userIds: LongArray?
        ) {
            Logger2.important(
                provider.tag,
                "loadDataNoneSerachModeSub() -> getSubDepartmentUsers --> onGetContactAndDepartments()",
                WwUtil.getSize(contactList), ", errorCode:$errorCode"
            )
            if (resultDepartment === department) {
                var handled = false
                // A single department at the root is opened directly
                if (department == null && contactList != null && contactList.size == 1) {
                    for (item in contactList) {
                        if (item == null || item.getDepartment() == null) {
                            continue
                        }
                        provider.loadDataNoneSearchMode(
                            provider.buildChooseItem(ContactItem.wrapAsContactItem(item), currentFolder, currSelectedList),
                            true, currPageDataList, currSelectedList, callback
                        )
                        handled = true
                        break
                    }
                }
                if (!handled) {
                    val isOverLimit = contactList != null && contactList.size >= 3000
                    val newDatas = ArrayList<ChooseItem>()
                    // The new rows are merged with the page already shown and the whole list is
                    // regrouped and filtered again, so the callback gets the complete page, not
                    // just the increment.
                    newDatas.addAll(currPageDataList ?: ArrayList())
                    if (WwUtil.getSize(contactList) > 0) {
                        for (item in contactList!!) {
                            newDatas.add(provider.buildChooseItem(ContactItem.wrapAsContactItem(item), currentFolder, currSelectedList))
                        }
                    }
                    val regrouped = ItemGrouper.reGroupUserAndDepartment(newDatas, true)
                    callback.onResult(
                        if (errorCode == 10509) errorCode else 0, currentFolder, provider.filterContactItems(regrouped),
                        provider.getInitialItemsOnce(), isOverLimit, provider.params.chooseParams.isShowAllSelectBtn,
                        null
                    )
                }
            }
        }

        /**
         * Always lets the caller proceed; the error code is only logged and the user ids are not
         * used.
         */
        @JvmStatic
        fun onDepartmentUserIdsUpdated(
            provider: ContactItemChooseDataProvider2,
            callback: ICommonBooleanCallback?,
            errorCode: Int,
            userIds: LongArray?
        ) {
            Logger2.important(provider.tag, "beforeOpenDepartment updateFullUserIdsByDepartmentId errorCode:$errorCode")
            callback?.onResult(true)
        }

        /**
         * Result of selectConversationItems. Every loaded item becomes a row of item type 1, rows
         * pass filterContactItems, and the code is reported as 0 whatever responseCode was.
         */
        @JvmStatic
        fun onCurrentItemChildrenLoaded(
            provider: ContactItemChooseDataProvider2,
            currentItem: ChooseItem?,
            currSelectedList: List<ChooseItem>?,
            callback: ChooseCallback<ChooseItem>,
            responseCode: Int,
            contactList: List<IContactItem>?,
            departmentList: List<*>?
        ) {
            val newPageList = ArrayList<ChooseItem>()

            if (WwUtil.getSize(contactList) > 0) {
                for (tmpItem in contactList!!) {
                    val currentChooseItem = provider.buildChooseItem(tmpItem, currentItem, currSelectedList)

                    currentChooseItem.setItemType(1)
                    newPageList.add(currentChooseItem)
                }
            }

            callback.onResult(
                0,
                currentItem,
                provider.filterContactItems(newPageList),
                null,
                false,
                provider.params.chooseParams.isShowAllSelectBtn, null
            )
        }

        /**
         * Second pass of fetchSelectCount: loads the initial department keys as data type 2, then
         * resolves the initial folder. With no keys initSelectedData2 reports -1 at once and
         * getInitFolder still runs; the result argument is not used.
         */
        @JvmStatic
        fun getInitFolderWithDeptKeys(provider: ContactItemChooseDataProvider2, callback: SingleItemCallback, result: Int?): Boolean {
            val keys: Array<WwDepartment.DepartmentKey>? =
                if (WwUtil.getSize(provider.params.initSelectedDeptIdKeySet) > 0) {
                    provider.params.initSelectedDeptIdKeySet.toTypedArray()
                } else {
                    null
                }
            provider.initSelectedData2(null, keys, 2) { updateResult ->
                getInitFolder(provider, callback, updateResult)
            }
            return false
        }

        /**
         * Resolves the folder the picker opens in: the given mInitDepartment object, else the
         * department with mInitDepartmentId, else no folder. The answer is always given through
         * the callback; the return value is always false.
         */
        @JvmStatic
        fun getInitFolder(provider: ContactItemChooseDataProvider2, callback: SingleItemCallback, result: Int?): Boolean {
            if (provider.params.mInitDepartment != null && provider.params.mInitDepartment is Department) {
                val department = provider.params.mInitDepartment as Department
                Logger2.info(
                    provider.tag,
                    "getInitFolder mParams.mInitDepartment: " + department.remoteId + ", " + department.name
                )
                callback.onResult(0, provider.buildChooseItem(ContactItem(2, provider.params.mInitDepartment, false), null, null))
            } else if (provider.params.mInitDepartmentId > 0L) {
                Logger2.info(provider.tag, "getInitFolder mParams.mInitDepartmentId: " + provider.params.mInitDepartmentId)
                DepartmentManager.getInstance().getDepartmentsByIds(
                    longArrayOf(provider.params.mInitDepartmentId)
                ) { errorCode, departments ->
                    onDepartmentsByIdsResult(provider, callback, errorCode, departments)
                }
            } else {
                Logger2.info(provider.tag, "getInitFolder null init data")
                callback.onResult(0, null)
            }
            return false
        }

        /**
         * The callback runs only on success with exactly one department; otherwise the picker gets
         * no initial folder from this path.
         */
        @JvmStatic
        fun onDepartmentsByIdsResult(
            provider: ContactItemChooseDataProvider2,
            callback: SingleItemCallback,
            errorCode: Int,
            departments: Array<Department>?
        ) {
            Logger2.info(
                provider.tag,
                "getInitFolder()->getDepartmentsByIds()->onResult:", errorCode,
                WwUtil.arrayLength(departments), provider.params.mInitDepartmentId
            )

            if (errorCode == 0 && WwUtil.arrayLength(departments) == 1) {
                callback.onResult(0, provider.buildChooseItem(ContactItem(2, departments!![0], false), null, null))
            }
        }

        /**
         * Result of fetchMatchedContacts. With externalFilterType set only contacts
         * isContactItemValid accepts stay; on the root page the special entries come first, the
         * first match gets searchContent as highlight text, and an A–Z index is built over the
         * combined list.
         */
        @JvmStatic
        fun onMatchedContactListResult(
            provider: ContactItemChooseDataProvider2,
            currentFolder: ChooseItem?,
            currSelectedList: List<ChooseItem>?,
            searchContent: CharSequence?,
            callback: ChooseCallback<ChooseItem>,
            errorCode: Int,
            requestKey: String?,
            contactList: List<IContactItem>?,
            resultCode: Int,
            resultInfo: String?,
            isFinished: Boolean
        ) {
            Logger2.info("getOutFriendData()->onGetMatchedContactList:", errorCode, contactList?.size ?: 0)
            ArrayList<ChooseItem>()
            ArrayList<ChooseItem>()

            val mulUserList: MutableList<ChooseItem> = ArrayList()
            if (contactList != null) {
                for (user in contactList) {
                    if (provider.params.externalFilterType > 0) {
                        if (provider.isContactItemValid(user, provider.params)) {
                            mulUserList.add(provider.buildChooseItem(ContactItem.wrapAsContactItem(user), currentFolder, currSelectedList))
                        }
                        continue
                    }
                    mulUserList.add(provider.buildChooseItem(ContactItem.wrapAsContactItem(user), currentFolder, currSelectedList))
                }
            }

            val newCurrList: MutableList<ChooseItem> = ArrayList()
            if (currentFolder == null) {
                val headerItems = provider.buildSpecialEntries(mulUserList)

                if (WwUtil.getSize(headerItems) > 0) {
                    newCurrList.addAll(headerItems)
                }
            }

            val firstMatchedItem: ChooseItemDetail? = mulUserList.firstOrNull()
            firstMatchedItem?.setHighlightText(searchContent ?: "")

            newCurrList.addAll(mulUserList)
            val indexTitles = AZIndexSorter.getInstance().sortByNameAndBuildAZIndex(newCurrList)

            callback.onResult(
                errorCode, currentFolder, newCurrList, provider.getInitialItemsOnce(), false,
                provider.params.chooseParams.isShowAllSelectBtn, provider.filterIndexTitlesByList(indexTitles, mulUserList)
            )
        }

        /**
         * Last step of filterSearchResult: groups the filtered users, departments and
         * conversations into rows, stores them in resultList and hands them to handleSearchResult.
         */
        @JvmStatic
        fun onAsyncFilterResult(
            provider: ContactItemChooseDataProvider2,
            resultList: Ref.ObjectRef<List<ChooseItem>>,
            isNeedHeaderTitle: Boolean,
            asyncFilterUl: List<IContactItem>,
            asyncFilterDl: List<IContactItem>,
            asyncFilterCl: List<IContactItem>
        ) {
            Logger2.important(
                provider.tag,
                "\u5f02\u6b65-\u8fc7\u6ee4\u7ed3\u679c async filter search result ul:" + asyncFilterUl.size + ", dl:" +
                    asyncFilterDl.size + ", cl:" + asyncFilterCl.size
            )

            resultList.element = provider.buildSearchSelectResult(asyncFilterUl, asyncFilterDl, asyncFilterCl, isNeedHeaderTitle)
            provider.handleSearchResult(resultList.element)
        }

        /**
         * On success delivers only the fetched department, marked opened, as the current item with
         * no rows; on failure nothing is delivered. The callback is dereferenced with !! on that
         * path, so it must not be null there.
         */
        @JvmStatic
        fun onInitDepartmentResult(callback: ChooseCallback<ChooseItem>?, errorCode: Int, initDept: Department?) {
            if (errorCode == 0 && initDept != null) {
                val curr = ContactItem(2, initDept, false)

                val item = ChooseItem(curr)
                item.markOpened()
                callback!!.onResult(0, item, null, null, false, false, null)
            }
        }

        /**
         * Keeps the approving and reviewed lists on the provider, removes those items from
         * currentData, which is a copy of the selection, and returns the rest.
         */
        @JvmStatic
        fun onApplyAndDenyListLoaded(
            provider: ContactItemChooseDataProvider2,
            currentData: MutableList<ChooseItem>?,
            callback: ApplyListCallback?,
            approvingContacts: List<ChatPermissionItemData>?,
            reviewedContacts: List<ChatPermissionItemData>?
        ) {
            provider.mApprovingContacts = approvingContacts
            provider.mReviewedContacts = reviewedContacts

            ApplyAndDenyManager.getInstance().removeApplyAndDenyItemsFromList2(
                currentData, approvingContacts,
                reviewedContacts
            )

            callback?.onResult(currentData)
        }


        /**
         * How long handleSearchResult waits before reporting an empty page while the search still
         * has more pages; a real result within that time cancels it.
         */
        private const val SEARCH_DELAY: Long = 3 * 1000L

        @JvmStatic
        fun logAiBotFetchResult(provider: ContactItemChooseDataProvider2, errorCode: Int, users: Array<User>?) {
            Logger2.info(provider.logTag, "FetchAiBotList errorCode:", errorCode, users?.size ?: 0)
        }

        // What this package's listeners and jobs (DialogShowListener, IndexListBuilder, GroupMemberListCallback,
        // RunCallbackLambda) reach of the provider's own members.
        @JvmStatic
        fun getAllowedItemsOf(provider: ContactItemChooseDataProvider2) = provider.allowedItems

        @JvmStatic
        fun getDeniedItemsOf(provider: ContactItemChooseDataProvider2) = provider.chatPermissionItemsExtra

        @JvmStatic
        fun getPageTypeOf(provider: ContactItemChooseDataProvider2) = provider.getPageType()

        @JvmStatic
        fun getSectionItemOf(provider: ContactItemChooseDataProvider2, sectionIndex: CharSequence?, dataList: List<ChooseItem>?) =
            provider.createSectionHeader(sectionIndex, dataList)

        @JvmStatic
        fun isFilteredOut(provider: ContactItemChooseDataProvider2, item: ChooseItem) = provider.isChooseItemFiltered(item)

        @JvmStatic
        fun checkDepartmentAllowed(provider: ContactItemChooseDataProvider2, dept: Department, moreItemsIdSet: Set<Long>,
            parentDeptAllow: Boolean) = provider.isLargeArchDeptAllowSelect(dept, moreItemsIdSet, parentDeptAllow)
    }


    /**
     * Names that other classes of the package read; mPendingTask, mContactItems and mMode hold the
     * same objects or values as the private fields they are initialised from.
     */
    var mParams: ContactItemChooseDataProvider_Params? = null
    var mIsEnableMobileContact = false
    var mIsInitialized = false
    var mCurrentContact: ContactItem? = null
    var mCurrentFolder: ChooseItem? = null
    var mCallback: ChooseCallback<ChooseItem>? = null
    val tag: String = logTag
    val mPrimaryLazy: Lazy<*> = lazy { ArrayList<ContactItem>() }
    val mSecondaryLazy: Lazy<*> = lazy { ArrayList<ContactItem>() }
    val mPendingTask: Runnable = emptyPageDataSearchCallbackRunnable
    /**
     * Same list object as userContactItems, so it sees the favourites that getFavoriteContactData
     * clears and onGetUserByIdResult appends.
     */
    val mContactItems: MutableList<ContactItem> = userContactItems
    val mMode: Int = loadMode
    /**
     * Filled by onApplyAndDenyListLoaded from the chat permission check.
     */
    var mApprovingContacts: List<ChatPermissionItemData>? = null
    var mReviewedContacts: List<ChatPermissionItemData>? = null

    /**
     * An item of data type 101 is selected by its children: each child goes in unless its id is
     * disabled or excluded or the child itself is disabled, and true tells the caller it was
     * handled. Any other item goes to the base implementation.
     */
    override fun selectFolderItems(
        activity: Activity?, currentFolder: ChooseItem?,
        selectedItem: ChooseItem?, currPageList: List<ChooseItem>?,
        currSelectedList: List<ChooseItem>?,
        callback: ChooseCallback<ChooseItem>?
    ): Boolean {
        if (selectedItem != null && selectedItem.getDataType() == 101) {
            val result = ArrayList<ChooseItem>()
            val children = selectedItem.getChildren()
            if (children != null) {
                for (chooseItem in children) {
                    if (!WwUtil.containsLong(params.disabledIds, chooseItem.getItemId()) &&
                        !chooseItem.isDisabled() &&
                        !WwUtil.containsLong(params.excludedIds, chooseItem.getItemId())
                    ) {
                        result.add(chooseItem)
                    }
                }
            }

            callback?.onResult(0, null, result, null, false, false, null)

            return true
        }

        return super.selectFolderItems(activity, currentFolder, selectedItem, currPageList, currSelectedList, callback)
    }

    /**
     * Sets the hint shown on a row by chooseScene: scenes 10001 and 3 always enable it, with the
     * single-chat text for single chats and a scene text otherwise; scenes 4 and 5 enable it only
     * for single chats; other scenes leave the row untouched.
     */
    fun updateItemHint(itemData: ChooseItem) {
        val isSingleChatConv = itemData.getContactItem()?.isSingleChat() == true

        when {
            params.chooseScene == 10001 -> {
                itemData.setHintEnabled(true)
                if (isSingleChatConv) {
                    itemData.setHint(WwUtil.getString(StringResIds.hintSingleChat))
                } else {
                    itemData.setHint(WwUtil.getString(StringResIds.hintDefaultScene))
                }
            }
            params.chooseScene == 3 -> {
                itemData.setHintEnabled(true)
                if (isSingleChatConv) {
                    itemData.setHint(WwUtil.getString(StringResIds.hintSingleChat))
                } else {
                    itemData.setHint(WwUtil.getString(StringResIds.hintAlternateScene))
                }
            }
            params.chooseScene == 4 -> {
                if (isSingleChatConv) {
                    itemData.setHintEnabled(true)
                    itemData.setHint(WwUtil.getString(StringResIds.hintSingleChat))
                }
            }
            params.chooseScene == 5 -> {
                if (isSingleChatConv) {
                    itemData.setHintEnabled(true)
                    itemData.setHint(WwUtil.getString(StringResIds.hintSingleChat))
                }
            }
        }
    }

    /**
     * Opens the category 8 folder: the local params object shadows the provider's params and only
     * carries the multi-select setting, the inverse of isSingleSelect.
     */
    fun openCommonSelectPage(
        currentItem: ChooseItem?,
        currPageDataList: List<ChooseItem>?,
        currSelectedList: List<ChooseItem>?,
        callback: ChooseCallback<ChooseItem>
    ) {
        val params = CommonSelectFragment_CommonSelectParams()
        params.isMultiSelect = !this.params.isSingleSelect
        CommonSelectHelper.loadByParams(params) { errorCode, resultList, extraList ->
            onFixedItemsLoaded(this, currentItem, currSelectedList, callback, errorCode, resultList, extraList)
        }
    }

    /**
     * In department-children mode a tapped department is expanded into all its member ids off the
     * main thread, and those users are selected on the main thread. It returns true at once; the
     * rows reach the callback later, and only if the job is still active.
     */
    override fun handleItemSelected(
        activity: Activity?, selectedItem: ChooseItem?,
        currPageDataList: List<ChooseItem>?,
        currSelectedList: List<ChooseItem>?, callback: ChooseCallback<ChooseItem>?
    ): Boolean {
        if (params.chooseParams.isSelectDepartmentChildren == 1 && selectedItem != null && selectedItem.getDataType() == 2) {
            var targetDeptId = selectedItem.getRemoteId()

            JobHolder.add(GlobalScope.launch {
                val userIds = updateFullUserIdsByDepartmentId(this, targetDeptId)
                // The job is kept in JobHolder, so a cancelled load does not deliver a selection
                // afterwards.
                if (isActive) {
                    launch(Dispatchers.Main) {
                        handleItemsSelectedByUserIds(callback, selectedItem, userIds, currSelectedList, null)
                    }
                }
            })

            return true
        }
        return super.handleItemSelected(activity, selectedItem, currPageDataList, currSelectedList, callback)
    }

    /**
     * True only for scenes 5 and 10001 and only while the config switch is on.
     */
    override fun isSingleChatScene(): Boolean {
        val isChatScene = params.chooseScene == 5 || params.chooseScene == 10001
        return WwUtil.config.isEnabled() && isChatScene
    }

    /**
     * Selects users by id. With ids the users are fetched and finished in onUsersFetchedById, with
     * appendList passed along as extra rows; with no ids only appendList is filtered here; with
     * neither a toast is shown, worded for a root folder or not.
     */
    open fun handleItemsSelectedByUserIds(
        callback: ChooseCallback<ChooseItem>?, currentFolder: ChooseItem?,
        userIds: LongArray?,
        currSelectedList: List<ChooseItem>?,
        appendList: List<ChooseItem>?
    ) {
        Logger2.info(
            tag, "handleItemsSelectedByUserIds()", currentFolder?.getTitle()
                ?: "", WwUtil.longArrayLength(userIds), WwUtil.getSize(appendList)
        )
        if (WwUtil.longArrayLength(userIds) > 0) {
            UserManagerProvider.getInstance().getUserByIdWithScene(userIds, 4, 0L) { errorCode, users ->
                onUsersFetchedById(this, currentFolder, currSelectedList, appendList, callback, errorCode, users)
            }
        } else if (WwUtil.getSize(appendList) > 0) {
            val result = ArrayList<ChooseItem>()
            if (appendList != null) {
                // This path checks disabledIds, isDisabled and excludedIds, which differ from the
                // checks onUsersFetchedById applies to the same rows.
                for (item in appendList) {
                    if (!WwUtil.containsLong(params.disabledIds, item.getItemId()) &&
                        !item.isDisabled() &&
                        !WwUtil.containsLong(params.excludedIds, item.getItemId())
                    ) {
                        // Members of the current user's own corp are left out
                        if (params.excludeOwnCorp) {
                            // A corp id of 0 skips the own-corp exclusion; a row without a user
                            // counts as corp 0 and stays.
                            val corpId = AccountManager.getInstance().corpId
                            if (corpId > 0L) {
                                val itemCorpId = item.getContactItem()?.getUser()?.corpId ?: 0L
                                if (itemCorpId == AccountManager.getInstance().corpId) {
                                    continue
                                }
                            }
                        }
                        result.add(item)
                    }
                }
            }
            callback?.onResult(0, null, result, null, false, false, null)
        } else if (currentFolder != null && currentFolder.isRootFolder()) {
            ToastUtil.show(WwUtil.getString(StringResIds.toastNoMemberInFolder))
        } else {
            ToastUtil.show(WwUtil.getString(StringResIds.toastNoMember))
        }
    }
    var contactItem: ContactItem? = null
    var extraText: String? = null

    /**
     * Same runnable object as emptyPageDataSearchCallbackRunnable, so removing one cancels the
     * other.
     */
    val delayedSearchRunnable: Runnable = emptyPageDataSearchCallbackRunnable
    /**
     * Passed as the list to fill when favourite departments are loaded, and given to the callback
     * as it is on the early returns of loadFavoriteDepartmentItems.
     */
    val favoriteDepartmentItems: List<ContactItem> = ArrayList()

    /**
     * Delivers a search result to pageCallback. An empty result while more pages are pending is
     * held back SEARCH_DELAY before an empty page is shown; otherwise the result goes through
     * SearchResultHandler with the current key.
     */
    open fun handleSearchResult(resultList: List<ChooseItem>?) {
        // Removing first keeps at most one delayed empty callback pending and lets any real result
        // cancel it.
        ThreadUtil.removeCallbacks(delayedSearchRunnable)

        if (WwUtil.isEmpty(resultList) && dataSearchHelper.hasMore()) {
            Logger2.info(logTag, "handleSearchResult post delay callback")
            ThreadUtil.postDelayed(delayedSearchRunnable, SEARCH_DELAY)
            return
        }
        Logger2.info(logTag, "handleSearchResult real callback")
        searchResultHandlerLazy.value.handle(searchKey, resultList) { _ ->
            if (searchKey?.isEmpty() == true) {
                Logger2.info(logTag, "搜索关键词置空，丢弃搜索结果", searchKey, dataSearchHelper.getSearchKey())
                ThreadUtil.post(emptyPageDataSearchCallbackRunnable)
                return@handle
            }

            pageCallback?.onResult(0, null, resultList, null, false, false, null)
        }
    }

    /**
     * Largest remote id among user rows of the page, 0 when there are none; passed as headId to
     * the department loaders. Example: users 12, 40 and 7 give 40.
     */
    fun getMaxHeadId(currPageDataList: List<ChooseItem>?): Long {
        var maxHeadId = 0L
        currPageDataList?.forEach { chooseItem ->
            if (chooseItem.getDataType() == 1 && (chooseItem.getContactItem()?.getUser()?.remoteId ?: 0L) > maxHeadId) {
                maxHeadId = chooseItem.getContactItem()?.getUser()?.remoteId ?: 0L
            }
        }
        return maxHeadId
    }

    /**
     * Loads the initial selection. With neither ids nor keys it calls back -1 at once and leaves
     * params.dataList alone; otherwise users and departments load in parallel, and the count is
     * reported on the main thread if the job is still active. dataType is not used.
     */
    fun initSelectedData2(idArray: LongArray?, departmentKeys: Array<WwDepartment.DepartmentKey>?, dataType: Int, callback: (Int) -> Unit) {
        Logger2.debug(logTag, "initSelectedData()", WwUtil.longArrayLength(idArray), WwUtil.arrayLength(departmentKeys))
        if (WwUtil.longArrayLength(idArray) <= 0 && WwUtil.arrayLength(departmentKeys) <= 0) {
            callback(-1)
            return
        }
        JobHolder.add(GlobalScope.launch {
            val userTask = async { loadUserByIds(this, idArray) }
            val departmentTask = async { loadDepartmentByIds(this, departmentKeys) }

            val users = userTask.await()?.map { it }
            val departments = departmentTask.await()?.map { it }
            if (isActive) {
                launch(Dispatchers.Main) {
                    onDepartmentsByIdsResult(users, departments, callback)
                }
            }
        })
    }

    /** Keeps the users and departments loaded as the picker's initial selection; tells the callback how many. */
    fun onDepartmentsByIdsResult(users: List<User>?, departments: List<Department>?, callback: (Int) -> Unit) {
        // When no users came back, the user rows already in params.dataList are kept; earlier
        // department rows are dropped either way. This lets the department pass of
        // fetchSelectCount keep the users from its first pass when it loads none. Example: two
        // earlier users plus three departments gives 5.
        val items = ArrayList<ChooseItem>()
        if (users.isNullOrEmpty()) {
            ListConverter.convertList(params.dataList, ChooseItem::class.java)?.filter { it.getDataType() == 1 }?.let { items.addAll(it) }
        }
        users?.forEach { items.add(buildChooseItem(ContactItem(1, it, false), null, null)) }
        departments?.forEach { items.add(buildChooseItem(ContactItem(2, it, false), null, null)) }
        params.dataList = items
        callback(items.size)
    }

    /**
     * Picks the page title: action types 1, 2 and 9 have fixed texts, then the item's own
     * non-empty title, then the params title, and a default when that is blank.
     */
    open fun getItemTitle(item: ChooseItem?, selectCount: Int): String? {
        if (item?.getActionType() == 1) {
            return WwUtil.getString(StringResIds.titleForType1)
        } else if (item?.getActionType() == 2) {
            return WwUtil.getString(StringResIds.titleForType2)
        } else if (item?.getActionType() == 9) {
            return WwUtil.getString(StringResIds.titleForType9)
        } else if (item != null && !StringUtil.isEmptyText(item.getTitle())) {
            return item.getTitle().toString()
        } else if (params.chooseParams?.title.isNullOrBlank()) {
            return WwUtil.getString(StringResIds.defaultTitle)
        } else {
            return params.chooseParams?.title
        }
    }

    /**
     * True for a department item whose parent department carries a positive group id that
     * isGroupConversationId accepts.
     */
    fun isValidGroupItem(item: IContactItem?): Boolean {
        if (null == item) {
            return false
        }

        val groupId = item.getParentDepartment()?.getInfo()?.extras?.groupId
        return item.getType() == 2 && groupId != null && groupId > 0L && isGroupConversationId(groupId)
    }

    /**
     * Loads a department page as a first load; onDepartmentDataLoaded then adds the special
     * entries when needHeaderItems is set and decides on select-all. A null row list is passed on
     * as empty.
     */
    open fun getDepartmentData2(item: ChooseItem?, currPageDataList: List<ChooseItem>?, currSelectedList: List<ChooseItem>?, needHeaderItems: Boolean, callback: ChooseCallback<ChooseItem>) {
        Logger2.debug(logTag, "getDepartmentData()", needHeaderItems)
        loadDataNoneSearchMode(item, true, currPageDataList, currSelectedList) { errorCode, loadedItem, dataList, headerItems, hasMore, showAllSelectBtn, extra ->
            onDepartmentDataLoaded(this, item, needHeaderItems, callback, errorCode, loadedItem, dataList ?: emptyList(), headerItems, hasMore, showAllSelectBtn, extra)
        }
    }

    /**
     * 按 dataFilterType 的各个标志位依次检查联系人是否可选
     */
    open fun isContactItemValid(item: IContactItem?, mParams: ContactItemChooseDataProvider_Params): Boolean {
        // With no dataFilterType every item is invalid. Later checks overwrite ret, so the last
        // matching flag wins, except the select-forbidden conversation check, which returns at
        // once.
        if (mParams.dataFilterType <= 0)
            return false

        // Starting value comes from bit 2. Example: with bits 2 and 4 a user flagged by
        // isWeixinXidUser starts valid and ends invalid.
        var ret = FlagUtil.hasFlag(mParams.dataFilterType, 2)

        // Bit 32: users are valid only from the own corp, department items without a parent group
        // id are valid, group departments keep the value so far, and any other type is valid.
        if (FlagUtil.hasFlag(mParams.dataFilterType, 32)) {
            val corpId = MK.service(IAccount::class.java).getCorpId()
            if (item != null && item.getType() == 1) {
                ret = CorpInfoManager.getInstance().isSelfCorp(item.getUser()?.getCorpId() ?: 0L)
            } else if (item != null && item.getType() == 2) {
                val groupId = item.getParentDepartment()?.getInfo()?.extras?.groupId ?: 0L
                if (groupId <= 0L) {
                    ret = true
                }
            } else {
                ret = true
            }
        }

        // Bit 128 overwrites every earlier result: only department items are valid.
        if (FlagUtil.hasFlag(mParams.dataFilterType, 128)) {
            ret = item?.getType() == 2
        }

        if (FlagUtil.hasFlag(mParams.dataFilterType, 4)) {
            if (item != null && item.getType() == 1) {
                item.getUser()?.let {
                    if (it.isWeixinXidUser()) {
                        ret = false
                    }
                }
            }
        }

        // Bit 64: a user whose item id is already added as a contact is invalid.
        if (FlagUtil.hasFlag(mParams.dataFilterType, 64)) {
            if (item != null && item.getType() == 1) {
                item.getUser()?.let { user ->
                    if (ContactService.getService().IsContactAdded(item.getItemId())) {
                        ret = false
                    }
                }
            }
        }

        if (FlagUtil.hasFlag(mParams.dataFilterType, 8)) {
            Logger2.verbose(logTag, "isContactItemValidByDataFilterType isWechatFriendInvited no implment")
        }

        // Bit 16: a conversation that is an external group or has external members is invalid.
        if (item != null && item.getType() == 3 && FlagUtil.hasFlag(mParams.dataFilterType, 16) && item.getExtraData() is ConversationItem) {
            with(item.getExtraData() as? ConversationItem) {
                if (this?.isExternalGroup() == true || this?.hasExternalMember() == true) {
                    Logger2.warn(logTag, "isContactItemValidByDataFilterType isExternalGroup or hasExternalMember.")
                    ret = false
                }
            }
        }

        // Bit 256: a user is valid only when a shown alias is non-empty or a shown business mail
        // is non-empty, and an outside friend who is neither a friend nor another contact is
        // invalid regardless.
        if (FlagUtil.hasFlag(mParams.dataFilterType, 256) && item != null && item.getType() == 1) {
            val temp = UserManager.getInstance().getTemp(item.getUser())
            var visible = false
            if (!temp.isAliasHidden()) {
                visible = item.getUser()?.getInfo()?.alias?.isNotEmpty() == true
            }
            if (!temp.isBizMailHidden()) {
                if (!item.getUser()?.selfShownBizMail().isNullOrEmpty()) {
                    visible = true
                }
            }
            // Example: alias hidden, business mail shown and set, not an outside friend: visible
            // is true, so the user is valid.
            ret = if (temp.getUser().isOutFriend() && !FriendManager.getInstance().isFriendOrOtherContact(temp.getUser())) false else visible
        }

        // Bit 512: a user is valid only when their corp id differs from the account's corp id;
        // other types keep the value so far.
        if (FlagUtil.hasFlag(mParams.dataFilterType, 512)) {
            val corpId = MK.service(IAccount::class.java).getCorpId()
            if (item != null && item.getType() == 1) {
                ret = corpId != (item.getUser()?.getCorpId() ?: 0L)
            } else {
                item?.getType()
            }
        }

        // Bit 1024: the signed-in account's own vid is invalid.
        if (FlagUtil.hasFlag(mParams.dataFilterType, 1024) && item != null && item.getType() == 1
            && item.getItemId() == AccountManager.getInstance().getVid()) {
            ret = false
        }

        // Bit 262144: chat-excluded conversations and any item whose extra data is an excluded
        // ConversationItem are invalid.
        if (FlagUtil.hasFlag(mParams.dataFilterType, 262144)) {
            if (item != null && item.getType() == 3) {
                if ((item.getExtraData() as? ConversationItem)?.isChatExcluded() == true) {
                    ret = false
                }
            }
            if ((item?.getExtraData() as? ConversationItem)?.isExcluded() == true) {
                ret = false
            }
        }

        // Bit 1073741824: restricted items are invalid, and a conversation that forbids selection
        // returns false without reaching the end.
        if (FlagUtil.hasFlag(mParams.dataFilterType, 1073741824)) {
            if (item != null && item.isRestricted()) {
                ret = false
            }
            if (item != null && item.getType() == 3) {
                if ((item.getExtraData() as? ConversationItem)?.isSelectForbidden() == true) {
                    return false
                }
            }
        }

        return ret
    }

    /**
     * Loads the favourite departments and passes them to callback. The favourites folder under
     * limited organisation display, the feature switched off, or no saved favourites all answer at
     * once with favoriteDepartmentItems.
     */
    fun loadFavoriteDepartmentItems(currentItem: ChooseItem?, callback: (List<ContactItem>) -> Unit) {
        if (currentItem?.getId() == -1998L && DepartmentService.getDepartmentService().IsLimitDisplayOrganization()) {
            callback(favoriteDepartmentItems)
            return
        }
        if (!WwUtil.config.isFavoriteDepartmentEnabled()) {
            callback(favoriteDepartmentItems)
            return
        }
        val favoriteDepartments = Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
            .getFavoriteDepartments()
        if (ArrayUtil.isEmpty(favoriteDepartments)) {
            callback(favoriteDepartmentItems)
            return
        }
        DepartmentManager.getInstance().loadFavoriteDepartments(favoriteDepartmentItems, favoriteDepartments) { list -> callback(list) }
    }

    /**
     * True for a department whose id is in includedDepartmentIds; in department-children mode also
     * when LoginApi.checkDescendant returns 1 for it against rootDepartmentIds, a linked
     * department being checked by its linked id. Non-departments are never included.
     */
    fun isDepartmentIncluded(itemData: ChooseItem): Boolean {
        if (itemData.getDataType() != 2) {
            return false
        }
        if (WwUtil.containsLong(params.includedDepartmentIds, itemData.getId())) {
            return true
        }
        if (params.chooseParams?.isSelectDepartmentChildren == 1) {
            var departmentId = itemData.getDepartmentId()
            if (itemData.getContactItem().isLinkedDepartment()) {
                departmentId = itemData.getContactItem()?.getLinkedDepartmentId() ?: 0L
            }
            if (WwUtil.containsLong(params.includedDepartmentIds, itemData.getId())) {
                return true
            }
            if (LoginApi.checkDescendant(departmentId, params.rootDepartmentIds) == 1) {
                return true
            }
        }
        return false
    }

    /**
     * A user is already in a group when the corp group or circle service says so; a department is
     * when its group id is positive and not a group conversation id.
     */
    fun isItemAlreadyInGroup(item: IContactItem?): Boolean {
        item ?: return false

        if (item.getType() == 1) {
            if (CorpGroupService.getService().IsExistInGroup(item.getUser()) || CorpService.getService().IsExistInCircle(item.getUser())) {
                return true
            }
        } else if (item.getType() == 2) {
            with(item.getParentDepartment()?.getInfo()?.extras?.groupId) {
                if (this != null && this > 0L && !isGroupConversationId(this)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Example: loadType 0 and flag 1 give 1 when searchKey equals the stored key and 0 otherwise.
     * onSearch stores the key right before calling this, so there the bit is set.
     */
    open fun updateSearchFlag(searchKey: String?, flag: Int) {
        if (searchKey != null && searchKey == this.searchKey) {
            loadType = loadType or flag
        } else {
            loadType = loadType and flag.inv()
        }
    }

    /**
     * Only under large arch with department-children mode on can a department be refused: when the
     * parent is refused, the party type is 1 or 2, or its remote id is in moreItemsIdSet.
     */
    fun isLargeArchDeptAllowSelect(dept: Department, moreItemsIdSet: Set<Long>, parentDeptAllow: Boolean): Boolean {
        var allowSelected = true
        if (WwUtil.config.isLargeArchEnabled() && params.chooseParams.isSelectDepartmentChildren != 0) {
            val isLargeArchDept = dept.getPartyType() == 1 || dept.getPartyType() == 2

            val deptAsWeakDept = moreItemsIdSet.contains(dept.getRemoteId())
            Logger2.debug(logTag, "isLargeArchDeptAllowSelect id:", dept.getRemoteId(), ", name:", dept.getName(), parentDeptAllow, isLargeArchDept, deptAsWeakDept)

            if (!parentDeptAllow || isLargeArchDept || deptAsWeakDept) {
                allowSelected = false
            }
        }

        return allowSelected
    }

  @JvmField
  var chooseCallback: ChooseCallback<ChooseItem>? = null

  @JvmField
  var text: String? = null

  @JvmField
  val lazyHelper: Lazy<*> = lazy { ArrayList<ContactItem>() }

  @JvmField
  val cachedItems: MutableList<ContactItem> = ArrayList()

  /**
   * With chatPermissionItemsExtra decides whether showLoadingDialogDelayed posts its dialog.
   */
  @JvmField
  var allowedItems: List<ChatPermissionItemData>? = null

  /**
   * Builds the search rows: conversations first, under a header row when isNeedHeaderTitle is set,
   * then users and departments split by ContactItemPartitioner into current-corp and other groups
   * by buildItemList. Conversation rows are built here directly, not through buildChooseItem.
   */
  open fun buildSearchSelectResult(userList: Collection<IContactItem>,
                                   departmentList: Collection<IContactItem>?, convList: Collection<IContactItem>?,
                                   isNeedHeaderTitle: Boolean): List<ChooseItem> {
    Logger2.info(logTag, "doSearchSelectResult userList:" + userList.size + ", departmentList:" + departmentList?.size + ", convList:" + convList?.size)
    val list = ArrayList<ChooseItem>()

    // 添加会话
    if (WwUtil.sizeOf(convList) > 0) {
      if (isNeedHeaderTitle) {
        val conversationHeaderTitle = ContactItem(-1002, 0)
        val chooseItemFolder = ChooseItem(conversationHeaderTitle)
        chooseItemFolder.setDataId(conversationHeaderTitle.itemId)
        chooseItemFolder.setViewType(1)
        list.add(chooseItemFolder)
      }
      for (contactItem in convList!!) {
        val item = ChooseItem(contactItem)
        item.setDataId(contactItem.itemId)
        item.setViewType(0)
        item.setSourceType(8)
        item.setTitle(contactItem.getDisplayName(false))
        // Checkable conversations are made not enterable, so a tap selects instead of opening.
        if (params.isConversationCheckable) {
          item.setCheckable(true)
          item.setEnterable(false)
        }
        item.setDisplayStyle(3)
        // Restricted conversations always show the hint. Unrestricted ones show it only when
        // extraData is a ConversationItem that needs one.
        if (!contactItem.isRestricted()) {
          val cleanChatItem = contactItem.extraData as? ConversationItem
          if (cleanChatItem != null && cleanChatItem.needsHint()) {
            item.setHintVisible(true)
            updateItemHint(item)
          }
        } else {
          item.setHintVisible(true)
          updateItemHint(item)
        }
        list.add(item)
      }
    }
    // Departments are appended after users before partitioning; without a department list only
    // users are used.
    val contactSearchResult: List<ContactItem> = if (departmentList == null) {
      ListConverter.castList(userList, ContactItem::class.java) as List<ContactItem>
    } else {
      ListConverter.castList(userList, ContactItem::class.java) + ListConverter.castList(departmentList, ContactItem::class.java)
    }
    val partitionedContactList: ContactItemPartitioner.PartitionedContactList = ContactItemPartitioner.partition(contactSearchResult)

    list.addAll(buildItemList(partitionedContactList.currentUsers, partitionedContactList.currentDepts,
            partitionedContactList.otherUsers, partitionedContactList.otherDepts))
    return list
  }

  /**
   * 判断部门是否是缓存的
   */
  fun isDepartmentCached(department: Department?): Boolean {
    // Scans every user's department list in the cache; false when the cache or department is null
    // or no list contains it.
    val logicUserDeptMapCache = CorpInfoManager.get().getLogicUserDeptMapCache(false)
    if (logicUserDeptMapCache != null && department != null) {
      for (userId in logicUserDeptMapCache.keys) {
        val departmentList = logicUserDeptMapCache[userId]
        if (departmentList!!.contains(department)) {
          return true
        }
      }
    }
    return false
  }

  /**
   * Under large arch, opening a department first records and preloads every department on the
   * current page, records the opened one, and asks checkPartyInUnit whether it may open; the set
   * passed along starts from the ids in contactList. Otherwise the callback gets true at once.
   */
  open fun afterLoadDataList(item: ChooseItem?,
                             currPageDataList: List<ChooseItem>?, callback: ICommonBooleanCallback?) {
    if (WwUtil.config.isLargeArchEnabled() && item != null && item.contactItem?.department != null) {
      val currIdSet = contactList.map { it.itemId }.toMutableSet()
      val department = item.contactItem.department
      if (currPageDataList != null) {
        // 预先同步当前页各部门的成员
        val deptItems = ArrayList<ContactItem>()
        for (data in currPageDataList) {
          if (data.contactItem.department != null) {
            val deptItem = ContactItem.wrapAsContactItem(data.contactItem)
            deptItems.add(deptItem)
            LoginApi.recordDepartmentId(data.contactItem.department.remoteId, null)
          }
        }
        ContactItemPreloader.preload(deptItems, null)
      }
      LoginApi.recordDepartmentId(department.remoteId, null)
      DepartmentManager.getInstance().checkPartyInUnit(department.remoteId) { code, result ->
        onCheckPartyInUnitResult(this, department, item, currPageDataList, callback, currIdSet, code, result)
      }
      return
    }
    Logger2.info(logTag, "afterLoadDataList fast return. item:" + (item == null))
    callback?.onResult(true)
  }

  /**
   * 获取隐藏页面内容时的图标展示
   */
  override fun getEmptyResId(currentFolder: ChooseItem?, isSearchMode: Boolean, searchKey: String?): Int {
    // Checks run in order: a non-empty search key, a forbidden group folder, category 8,
    // categories 4 and 5, then the base icon with its overrides.
    if (isSearchMode && !StringUtil.isEmpty(searchKey)) {
      return EmptyStateResIds.iconSearchEmpty
    } else if (currentFolder != null && currentFolder.itemType == 1 && currentFolder.contactItem != null
            && currentFolder.contactItem.department != null && currentFolder.contactItem.department.info.isGroupForbidAccess) {
      // 禁止群聊
      return EmptyStateResIds.iconGroupForbidAccess
    } else if (!isSearchMode && currentFolder != null && currentFolder.categoryType == 8) {
      return EmptyStateResIds.iconFolderEmpty
    } else if (!isSearchMode && (currentFolder != null && currentFolder.categoryType == 4
            || currentFolder != null && currentFolder.categoryType == 5)) {
      return EmptyStateResIds.iconFriendEmpty
    } else {
      var emptyViewResId = super.getEmptyResId(currentFolder, isSearchMode, searchKey)
      if (!isSearchMode && params != null && params.indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.WechatFriendV30.ordinal) {
        emptyViewResId = EmptyStateResIds.iconWechatFriendEmpty
      }
      // The configured default icon is used only when neither the base nor the V30 friend index
      // gave one.
      if (!isSearchMode && emptyViewResId <= 0 && params.emptyConfig.defaultEmptyIconResId > 0) {
        //使用默认值
        emptyViewResId = params.emptyConfig.defaultEmptyIconResId
      }
      return emptyViewResId
    }
  }

  /**
   * False unless the corp check at the top passes. Then partner users get true for any category
   * other than 7, and everyone else true only for category 7.
   */
  open fun isTencentPartnerItem(currentItem: ChooseItem?): Boolean {
    val isTencent = CorpInfoManager.get().isTencent()
    if (!isTencent) {
      return false
    }
    val categoryType = currentItem?.categoryType ?: 0
    return if (MK.service(IAccount::class.java).isCurrentLoginUserTencentPartner()) {
      categoryType != 7
    } else {
      categoryType == 7
    }
  }

  /**
   * True for a department with a positive parent id that is not the root; in partner mode the
   * partner root is used instead of the corp root.
   */
  open fun hasParentOutsideRoot(item: ChooseItem?): Boolean {
    if (item == null) {
      return false
    }
    if (item.dataType != 2) {
      return false
    }
    val parentId = item.contactItem.department.info.parentDepartmentRemoteId
    val rootDepartmentId = CorpManager.get().getRootDepartmentId()
    val rootDeptId = if (CorpInfoManager.get().isTencent() && CorpManager.get().isCurrentLoginUserTencentPartner()) {
      CorpManager.get().getTencentPartnerRootDepartmentId()
    } else {
      rootDepartmentId
    }
    return parentId > 0L && item.contactItem.department.remoteId != rootDeptId
  }

  // 有需要拉取的权限数据时，延迟 300ms 显示弹窗
  override fun showLoadingDialogDelayed() {
    // With nothing to fetch there is no dialog; otherwise it appears after 300 ms.
    if (WwUtil.isEmpty(allowedItems) && WwUtil.isEmpty(chatPermissionItemsExtra)) {
      return
    }
    ThreadUtil.postDelayed(Runnable {
      DialogActivityUtil.showDialog(
              DialogShowListener(this@ContactItemChooseDataProvider2))
    }, 300L)
  }

  /**
   * Chooses the empty-page text with the same order of checks as getEmptyResId, falling back to
   * the configured default text when the rest give none.
   */
  override fun getEmptyTips(currentFolder: ChooseItem?, isSearchMode: Boolean, searchKey: String?): String? {
    if (isSearchMode && !StringUtil.isEmpty(searchKey)) {
      return WwUtil.getString(StringResIds.searchEmptyTips)
    } else if (currentFolder != null && currentFolder.itemType == 1 && currentFolder.contactItem != null
            && currentFolder.contactItem.department != null && currentFolder.contactItem.department.info.isGroupForbidAccess) {
      // 禁止群聊
      return WwUtil.getString(StringResIds.groupForbidAccessTips)
    } else if (!isSearchMode && currentFolder != null && currentFolder.categoryType == 8) {
      return WwUtil.getString(StringResIds.folderEmptyTips)
    } else if (!isSearchMode && (currentFolder != null && currentFolder.categoryType == 4
            || currentFolder != null && currentFolder.categoryType == 5)) {
      return WwUtil.getString(StringResIds.friendEmptyTips)
    } else {
      var emptyTips = super.getEmptyTips(currentFolder, isSearchMode, searchKey)
      if (!isSearchMode && params != null && params.indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.WechatFriendV30.ordinal) {
        emptyTips = WwUtil.getString(StringResIds.wechatFriendEmptyTips)
      }
      if (!isSearchMode && StringUtil.isEmpty(emptyTips) && !StringUtil.isEmpty(
                      params.emptyConfig.defaultEmptyTips)) {
        //使用默认值
        emptyTips = params.emptyConfig.defaultEmptyTips
      }
      return emptyTips
    }
  }

  /**
   * Own-corp group robots are never selectable corp members; other own-corp users who have not
   * quit are. filterContactItems drops such members when excludeOwnCorpUsers is set.
   */
  open fun isSelectableCorpMember(item: IContactItem?): Boolean {
    if (item != null && item.corpId == CorpManager.get().getCorpId() && item.user != null && item.user.isGroupRobot()) {
      return false
    }
    return item != null && item.user != null && item.corpId == CorpManager.get().getCorpId() // 非当前企业人员
            && !item.isQuit()
  }

  /**
   * The V30 friend index type only logs; a positive customSearchType uses the custom search;
   * otherwise the default search of type 103 runs with createSearchParams.
   */
  override fun searchContacts(searchKey: String?) {
    if (params.indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.WechatFriendV30.ordinal) {
      Logger2.warn(logTag, "search CONTACT_TYPE_RCT_WEIXIN_FRIENDS_V30 no implment")
    } else if (params.customSearchType > 0) {
      //自定义搜索
      dataSearchHelper.searchCustom(searchKey, params.customSearchType)
    } else {
      //默认搜索
      dataSearchHelper.search(searchKey, 103, createSearchParams())
    }
  }

  /**
   * A non-department click proceeds at once; for a department the id is recorded first, and
   * onFullUserIdsUpdatedBeforeSelect then lets it proceed whatever the error code.
   */
  open fun beforeHandleSelectClick(item: ChooseItem?, callback: ICommonBooleanCallback?) {
    val dept = item?.contactItem?.department
    if (dept == null) {
      Logger2.info(logTag, "beforeHandleSelectClick dept is null")
      callback?.onResult(true)
      return
    }
    LoginApi.recordDepartmentId(item!!.contactItem.department.remoteId) { code, userIds ->
      onFullUserIdsUpdatedBeforeSelect(this, callback, code, userIds)
    }
  }

  /**
   * Order of checks matters: categories 1, 2, 4, 5 and 8 come first, a restricted contact is
   * checked before categories 6 and 7, then the data ids of entries built in buildSpecialEntries,
   * group conversations, any other item as a department, and no item as the index page. The
   * loadType argument is not used.
   */
  @JvmSuppressWildcards
  override fun loadDataList(item: ChooseItem?,
                            currPageDataList: List<ChooseItem>?, currSelectedList: List<ChooseItem>?,
                            loadType: Int, callback: ChooseCallback<ChooseItem>) {
    Logger2.debug(logTag, "loadDataList()", item?.title ?: "null", item?.dataId ?: 0L)
    if (item != null && item.categoryType == 1) {
      this.selectAllItems(item, currSelectedList, callback)
    } else if (item != null && item.categoryType == 2) {
      this.selectConversationItems(item, currSelectedList, callback)
    } else if (item != null && item.categoryType == 4) {
      this.fetchMatchedContacts(4, item, currPageDataList, currSelectedList, "", callback)
    } else if (item != null && item.categoryType == 5) {
      this.fetchMatchedContacts(18, item, currPageDataList, currSelectedList, "", callback)
    } else if (item != null && item.categoryType == 8) {
      this.openCommonSelectPage(item, currPageDataList, currSelectedList, callback)
    } else if (item != null && item.contactItem != null && item.contactItem.isRestricted()) {
      this.selectDeptItems(item, currPageDataList, currSelectedList, callback)
    } else if (item != null && item.categoryType == 6) {
      this.getDepartmentData2(item, currPageDataList, currSelectedList, false, callback)
    } else if (item != null && item.categoryType == 7) {
      this.getDepartmentData2(item, currPageDataList, currSelectedList, false, callback)
    } else if (item != null && item.dataId == -200027L) {
      this.getStaredContactData(item, currPageDataList, currSelectedList, false, callback)
    } else if (item != null && item.dataId == -200058L) {
      this.getAIRobotContactData(item, currPageDataList, currSelectedList, callback)
    } else if (item != null && item.dataType == 3) {
      this.loadGroupMembers(item, currPageDataList, currSelectedList, callback)
    } else if (item != null && item.dataId == -1998L) {
      this.getFavoriteContactData(item, currPageDataList, currSelectedList, false, callback)
    } else if (item != null) {
      this.getDepartmentData2(item, currPageDataList, currSelectedList, false, callback)
    } else {
      this.loadIndexPageData(item, currPageDataList, currSelectedList, callback)
    }
  }

  /**
   * An empty current page starts a first load handled by onGetContactAndDepartments; a non-empty
   * one loads more from headId, the largest user id shown, handled by onSubDepartmentUsersLoaded.
   * Both use a page size of 3000; isFirst is not used.
   */
  open fun loadDataNoneSearchMode(currentItem: ChooseItem?, isFirst: Boolean,
                                  currPageDataList: List<ChooseItem>?, currSelectedList: List<ChooseItem>?,
                                  callback: ChooseCallback<ChooseItem>) {
    val headId = this.getMaxHeadId(currPageDataList)
    val currDept = if (currentItem != null && currentItem.contactItem != null) currentItem.contactItem.department else null
    Logger2.trace(logTag, "loadDataNoneSerachModeSub()", WwUtil.sizeOf(currPageDataList), this.isTencentPartnerItem(currentItem), headId, 3000)
    if (WwUtil.sizeOf(currPageDataList) <= 0) {
      DepartmentAsyncLoader.loadContactAndDepartments(currDept, { code, loadedDepartment, loadedList, userIds ->
        onGetContactAndDepartments(this, currDept, currentItem, currSelectedList, currPageDataList, callback,
                code, loadedDepartment, loadedList, userIds)
      }, headId, 3000, this.canSelectCurrent(currentItem))
    } else {
      DepartmentAsyncLoader.loadMoreContactAndDepartments(currDept, { code, loadedDepartment, loadedList, userIds ->
        onSubDepartmentUsersLoaded(this, currDept, currentItem, currSelectedList, currPageDataList, callback,
                code, loadedDepartment, loadedList, userIds)
      }, headId, 3000)
    }
  }

  /**
   * Fills the favourites folder: saved favourite users are fetched, sorted and appended by
   * onGetUserByIdResult, which then loads favourite departments; without the feature or saved
   * users only departments load. The final list reaches callback through
   * FavoriteContactWrapCallback.
   */
  fun getFavoriteContactData(currentItem: ChooseItem?,
                             currPageDataList: List<ChooseItem>?, currSelectedList: List<ChooseItem>?,
                             needHeaderItems: Boolean, callback: ChooseCallback<ChooseItem>?) {
    Logger2.trace(logTag, "getFavoriteContactData()", needHeaderItems)
    val wrapCallback: (List<ContactItem>) -> Unit = { favoriteList ->
      callback?.let { FavoriteContactWrapCallback(it, currentItem, this, currSelectedList?.toMutableList()).invoke(favoriteList) }
    }
    // Both lists are cleared first because onGetUserByIdResult appends rather than replaces.
    cachedItems.clear()
    userContactItems.clear()

    if (!WwUtil.config.isFavoriteCollectEnabled()) {
      loadFavoriteDepartmentItems(currentItem, wrapCallback)
      return
    }

    //从本地缓存中读取数据
    val favoriteContactList = Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().getFavoriteCollectList()
    if (ArrayUtil.isEmpty(favoriteContactList)) {
      loadFavoriteDepartmentItems(currentItem, wrapCallback)
      return
    }

    //按照本地缓存的数据列表拉取用户信息
    UserManagerProvider.get().getUserByIdWithScene(favoriteContactList, 12, 0L) { code, users ->
      onGetUserByIdResult(this, currentItem, wrapCallback, code, users)
    }
  }

  /**
   * Opening a department saves its party path, records its id and then proceeds; a non-department
   * opens at once.
   */
  open fun openDepartment(item: ChooseItem?, callback: ICommonBooleanCallback?) {
    val dept = item?.contactItem?.department
    if (dept == null) {
      Logger2.debug(logTag, "beforeOpenDepartment dept is null")
      callback?.onResult(true)
      return
    }
    LargeArchService.getLargeArchService().SavePartyPathFromSearch(item!!.contactItem.department) { code ->
      onSavePartyPathFromSearch(this, item, callback, code)
    }
  }

  /**
   * Wraps the department lookup as a suspend call; the lookup runs on the main dispatcher and its
   * callback must fire exactly once, since the continuation is resumed there. The error code is
   * ignored, so failures return whatever array came back.
   */
  suspend fun loadDepartmentByIds(scope: CoroutineScope,
                                  departmentKeys: Array<WwDepartment.DepartmentKey>?): Array<Department>? =
          suspendCoroutine { continuation ->
            scope.launch(Dispatchers.Main) {
              DepartmentService.getDepartmentService().getDepartmentsByKeys(departmentKeys) { _, departments ->
                continuation.resume(departments)
              }
            }
          }

  /**
   * A null row gives an empty permission item; otherwise it is built from the row's user, which
   * may be null.
   */
  fun buildChatPermissionItem(itemData: ChooseItem?): ChatPermissionItemData {
    if (itemData == null) {
      return ChatPermissionItemData()
    }

    // 构建权限映射
    return ChatPermissionItemData(itemData.contactItem?.user)
  }

  /**
   * Same bridge as loadDepartmentByIds for users, with scene 12; the error code is ignored.
   */
  suspend fun loadUserByIds(scope: CoroutineScope, idArray: LongArray?): Array<User>? =
          suspendCoroutine { continuation ->
            scope.launch(Dispatchers.Main) {
              UserManagerProvider.get().getUserByIdWithScene(idArray, 12, 0L) { _, users ->
                continuation.resume(users)
              }
            }
          }

  /**
   * One permission item per row, in order; a null list gives an empty one.
   */
  fun buildChatPermissionItems(itemList: List<ChooseItem>?): List<ChatPermissionItemData> {
    if (itemList == null) {
      return emptyList()
    }
    val resultList = ArrayList<ChatPermissionItemData>(itemList.size)
    for (item in itemList) {
      resultList.add(buildChatPermissionItem(item))
    }
    return resultList
  }

  /**
   * Resumes through loadGroupMemberList, which receives the continuation and the selection as a
   * copy.
   */
  suspend fun getGroupMemberListDataJob(conversationLocalId: Long, scope: CoroutineScope,
                                        currentItem: ChooseItem?, currSelectedList: List<ChooseItem>?): List<ChooseItem> =
          suspendCoroutine { continuation ->
            scope.launch(Dispatchers.Main) {
              loadGroupMemberList(conversationLocalId, this@ContactItemChooseDataProvider2, continuation, currentItem,
                currSelectedList?.toMutableList())
            }
          }

  /**
   * Merges this page of search results into the stash of three lists (users, conversations, chat
   * history) and rewrites the caller's lists from the stash, so each list shows everything found
   * so far. Example: stashed users [a] and a new page [b] leave [a, b] in both. Any other stash
   * size only logs.
   */
  fun applySearchResult(userList: MutableList<ContactItem>?,
                        convList: MutableList<ContactItem>?, chatHisList: MutableList<ContactItem>?) {
    val stashSearchResult = dataSearchHelper.getStashSearchResult()
    if (stashSearchResult.size == 3) {
      val stashUserList: MutableList<IContactItem> = stashSearchResult[0]
      val stashConvList: MutableList<IContactItem> = stashSearchResult[1]
      val stashChatHisList: MutableList<IContactItem> = stashSearchResult[2]
      if (userList != null) {
        stashUserList.addAll(userList)
      }
      if (convList != null) {
        stashConvList.addAll(convList)
      }
      if (chatHisList != null) {
        stashChatHisList.addAll(chatHisList)
      }

      // 清空后按暂存结果重新生成
      userList?.clear()
      convList?.clear()
      chatHisList?.clear()
      ContactItemListUtil.fill(ContactItem.asContactItemList(userList), stashUserList)
      ContactItemListUtil.fill(ContactItem.asContactItemList(convList), stashConvList)
      ContactItemListUtil.fill(ContactItem.asContactItemList(chatHisList), stashChatHisList)
    } else {
      Logger2.debug(logTag, "applySearchResult getStashSearchResult err", stashSearchResult.size)
    }
  }

    @JvmField
    var lastItem: ContactItem? = null

    /**
     * Handles each page of search results: onSearchResult first stashes them and asks for more,
     * then filterSearchResult filters and delivers. Commonly used and app results, the source, the
     * finished flag and the type are not used.
     */
    @JvmSuppressWildcards
    override fun onDataSearchResultCallback(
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
        onSearchResult(userList, convList, chatHisList)
        filterSearchResult(userList, convList, chatHisList, true)
    }

    /**
     * 是否显示“全选”按钮
     */
    open fun isSelectAllVisible(currentItem: ChooseItem?, currSelectedList: List<ChooseItem>?): Boolean {
        // The menu-guide index page hides select-all at its root; elsewhere the params decide.
        if (currentItem == null &&
            params.indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.MenuGuideAutoSkip.ordinal
        ) {
            return false
        } else {
            return params.chooseParams.isShowAllSelectBtn
        }
    }

    /**
     * 带分组名的人数Header
     */
    fun createSectionHeader(sectionIndex: CharSequence?, dataList: List<ChooseItem>?): ChooseItem {
        val item = ChooseItem(null)
        item.setLayoutType(EmptyStateResIds.headerLayout)
        item.setItemId(-2L)
        item.setViewType(101)
        item.setPosition(0)
        item.setFlag(8)
        item.setTitle(StringBuilder(WwUtil.getStringRes(StringResIds.countHeaderTitle)).append("(").append(dataList?.size ?: 0).append(")"))
        item.setChildren(dataList)
        if (!sectionIndex.isNullOrBlank()) {
            item.setSectionIndex(sectionIndex!!)
            item.setSubTitle(WwUtil.getStringRes(StringResIds.sectionHeaderSubTitle))
        }
        return item
    }

    /**
     * Loads group members, starred and recent contacts in parallel, copies each result, and builds
     * the index page on the main thread unless the job was cancelled.
     */
    fun loadGroupMemberAndStarAndRecentData(
        currentItem: ChooseItem?,
        currPageDataList: List<ChooseItem>?,
        currSelectedList: List<ChooseItem>?,
        indexDataSubTitle: CharSequence?,
        callback: ChooseCallback<ChooseItem>
    ) {
        JobHolder.add(GlobalScope.launch {
            val jobContact = async { loadGroupMembers(this, currentItem, currSelectedList ?: emptyList()) }
            val jobBranch = async { loadStarContacts(this) }
            val jobMoreSelectors = async { loadRecentContacts(this) }
            val result0 = jobContact.await()?.let { ArrayList<ChooseItem>(it) }
            val result1 = jobBranch.await()?.let { ArrayList<ContactItem>(it) }
            val result2 = jobMoreSelectors.await()?.let { ArrayList<IContactItem>(it) }
            if (!isActive) {
                return@launch
            }
            launch(Dispatchers.Main) {
                buildIndexListData(
                    groupMemberList = result0,
                    staredContactList = result1,
                    recentContactList = result2,
                    indexDataSubTitle = indexDataSubTitle,
                    provider = this@ContactItemChooseDataProvider2,
                    currentItem = currentItem,
                    callback = callback,
                    currSelectedList = currSelectedList?.toMutableList()
                )
            }
        })
    }

    /**
     * Departments and sort weight 10, or type 9 and sort weight 15, return true when the corp is
     * not authorised to enter departments; the -200058 entry returns true when WxEntryGuard
     * intercepts. Every other case goes to the base implementation.
     */
    override fun canEnterItem(
        activity: Activity?,
        selectItem: ChooseItem?
    ): Boolean {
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
     * First call returns params.dataList as rows and every later call null, so only the first page
     * delivered carries the initial selection; the flag is set even when dataList is empty.
     */
    fun getInitialItemsOnce(): MutableList<ChooseItem>? {
        if (dataLoaded) {
            return null
        }
        dataLoaded = true
        return ListConverter.convertList(params.dataList, ChooseItem::class.java)
    }

    /**
     * 组装一些“特殊”的人选项
     */
    open fun buildSpecialEntries(newDatas: List<ChooseItem>?): MutableList<ChooseItem> {
        // Entries are added in a fixed order: -200037, external contacts, starred, -1998, the open
        // folder, -200058, group corp and circle corp. Each is a non-selectable visible row with
        // flag 8; newDatas is not used.
        val feedback = ArrayList<ChooseItem>()
        if (params.showSpecialEntry) {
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
        if (params.showOutFriend) {
            // A customer stat of 2 switches the external entry to id -200031 with sub type 5
            // instead of -200007 with sub type 4.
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
        if (params.showStarItems) {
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
        if (params.showOpenFolder && CorpInfoManager.get().isShowOpenDepartmentFolder()) {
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

        if (params.showWxEntry) {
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
        if (params.showGroupCorp) {
            if (CorpInfoManager.get().isShowGroupCorpFolder()) {
                val groupCorpList = CorpGroupService.getService().GetCachedGroupRootList()
                // Exactly one group root is shown as that department itself with sub type 10; none
                // or several are shown as the -200035 folder entry.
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
                // Exactly one circle root is shown as that department with folder type 2; none or
                // several as the -200022 folder entry.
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

    /**
     * Chooses the index page by params.indexDataType; any type without its own branch, and a doc
     * member type without a doc id, load the root department page with header items.
     */
    open fun loadIndexPageData(
        item: ChooseItem?,
        currPageDataList: List<ChooseItem>?,
        currSelectedList: List<ChooseItem>?,
        callback: ChooseCallback<ChooseItem>
    ) {
        Logger2.logInfo(
            logTag,
            "getIndexPageData mParams.indexPageDataSourceType: ",
            params.indexDataType
        )
        if (params != null && params.indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.RecentContact.ordinal) {
            getIndexRecentData(item, currPageDataList, currSelectedList, callback)
        } else if (params != null && params.indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.MenuGuideAutoSkip.ordinal) {
            val specialItemList = buildSpecialEntries(ArrayList())
            // The open-folder entry is added under exactly this condition, so one entry means it
            // is the only one, and its department page is opened directly instead of showing a
            // menu of one.
            if (WwUtil.sizeOf(specialItemList) == 1 && params.showOpenFolder && CorpInfoManager.get().isShowOpenDepartmentFolder()) {
                getDepartmentData2(item, currPageDataList, currSelectedList, false, callback)
            } else {
                callback.onResult(
                    0,
                    item,
                    specialItemList,
                    getInitialItemsOnce(),
                    false,
                    isSelectAllVisible(item, currSelectedList),
                    null
                )
            }
        } else if (params != null && params.indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.OutContact.ordinal) {
            fetchMatchedContacts(4, item, currPageDataList, currSelectedList, params.indexDataSubTitle, callback)
        } else if (params != null && params.indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.WechatFriendV30.ordinal) {
            selectWechatFriends(13, item, currPageDataList, currSelectedList, callback)
        } else if (params != null && params.indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.RawUsers.ordinal) {
            getRawUsersData(item, currPageDataList, currSelectedList, true, callback)
        } else if (params != null && params.indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.GroupMember.ordinal) {
            fetchGroupMemberList(params.groupId, item, currPageDataList, currSelectedList, params.indexDataSubTitle, callback)
        } else if (params != null && params.indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.DocMember.ordinal && params.docId != null && params.docId.toString().length > 0) {
            loadDocMemberListData(
                true,
                params.docId.toString(),
                item,
                currPageDataList,
                currSelectedList,
                params.indexDataSubTitle,
                callback
            )
        } else if (params != null && params.indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.GroupMemberAndStarAndRencent.ordinal) {
            loadGroupMemberAndStarAndRecentData(item, currPageDataList, currSelectedList, params.indexDataSubTitle, callback)
        } else if (params != null && params.indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.Conversation.ordinal) {
            selectFolderItems(item, currPageDataList, currSelectedList, callback)
        } else {
            getDepartmentData2(item, currPageDataList, currSelectedList, true, callback)
        }
    }

    /**
     * 人数Header
     */
    fun createCountHeader(newDatas: List<ChooseItem>?): ChooseItem {
        // Count header row with id -1 and view type 100; unlike createSectionHeader it holds no
        // children.
        val item = ChooseItem(null)
        item.setLayoutType(EmptyStateResIds.headerLayout)
        item.setItemId(-1L)
        item.setViewType(100)
        item.setPosition(0)
        item.setFlag(8)
        item.setTitle(StringBuilder(WwUtil.getStringRes(StringResIds.countHeaderTitle)).append("(").append(newDatas?.size ?: 0).append(")"))
        return item
    }

    val TAG = ContactItemChooseDataProvider2::class.java.simpleName
    /**
     * Backs contactList, whose item ids afterLoadDataList uses to seed its id set.
     */
    val contactListLazy: Lazy<MutableList<ContactItem>> = lazy { mutableListOf<ContactItem>() }
    val contactItems: MutableList<ContactItem> = ArrayList()

    /**
     * Without starred items only recent contacts load; with them starred and recent load in
     * parallel. fillRecentSection builds the page on the main thread if the job is still active.
     */
    fun getIndexRecentData(
            currentItem: ChooseItem?,
            currPageDataList: List<ChooseItem>?,
            currSelectedList: List<ChooseItem>?,
            callback: ChooseCallback<ChooseItem>?
    ) {
        JobHolder.add(
                GlobalScope.launch {
                    var starItems: ArrayList<ContactItem>? = null
                    var recentItems: ArrayList<IContactItem>? = null
                    if (!params.showStarItems) {
                        recentItems = async { loadRecentContactsForRecent(this) }.await()?.run {
                            ArrayList(this)
                        }
                    } else {
                        val starItemsAsync = async { loadStarContactsForRecent(this) }
                        val recentItemsAsync = async { loadRecentContactsForRecentSecond(this) }
                        starItems = starItemsAsync.await()?.run {
                            ArrayList(this)
                        }
                        recentItems = recentItemsAsync.await()?.run {
                            ArrayList(this)
                        }
                    }
                    if (isActive) {
                        launch(Dispatchers.Main) {
                            fillRecentSection(
                                    this, starItems, recentItems, currentItem,
                                    currSelectedList ?: emptyList(), callback ?: return@launch
                            )
                        }
                    }
                }
        )
    }

    override fun onSearch(
            item: ChooseItem?,
            searchKey: String?,
            currSelectedList: List<ChooseItem>?,
            currDisplayedList: List<ChooseItem>?,
            callback: ChooseCallback<ChooseItem>?
    ) {
        // The key is stored even when empty, so an empty key makes handleSearchResult discard late
        // results; an empty key returns before pageCallback and currentFolder change.
        super.onSearch(item, searchKey, currSelectedList, currDisplayedList, callback)
        this.searchKey = searchKey
        if (StringUtil.isEmptyOrNull(searchKey)) {
            return
        }
        currentFolder = null
        pageCallback = callback
        // Routing: ui type 8 uses search type 123, a group conversation folder 122 with
        // currentFolder set, a single conversation searches inside that conversation when it has
        // one, and everything else runs the contact search.
        if (null != item && item.uiType == 8) {
            dataSearchHelper?.search(
                    searchKey,
                    123
            )
        } else if (null != item && item.getDataType() == 3) {
            if (item.data.isGroup) {
                Logger2.i(TAG, "外部聊天folder搜索")
                currentFolder = item
                dataSearchHelper?.search(
                        searchKey,
                        122
                )
            } else {
                (item.data.conversation as ConversationItem?)?.conversation?.let {
                    dataSearchHelper?.searchInConversation(
                            searchKey,
                            it,
                            100
                    )
                }
            }
        } else {
            updateSearchFlag(searchKey, loadMode)
            searchContacts(searchKey)
        }
    }

    /**
     * Builds a row and applies the params: check visibility by select mode, department and group
     * selectability, checked state from selectedUserIds or included departments, disabled ids,
     * starred users, corp rules for group departments, then hints, watermark and department name.
     * contactItem must be non-null; it is dereferenced with !!.
     */
    override fun buildChooseItem(
            contactItem: IContactItem?,
            parent: ChooseItem?,
            currSelectedList: List<ChooseItem>?
    ): ChooseItem {
        val chooseItem = ChooseItem(contactItem)
        contactItem!!
        chooseItem.apply {
            this@apply.setItemId(contactItem.itemId)
            if (null != parent) {
                this@apply.setRootId(parent.rootId)
            }
            this@apply.setParent(parent)

            if (params.chooseParams.isMultiSelectMode) {
                this@apply.setCheckVisibility(0)
            } else {
                this@apply.setCheckVisibility(8)
            }

            if (this@apply.dataType == 2) {
                this@apply.setSelectable(!params.disableDepartmentSelect)
                if (params.disableDepartmentSelect) {
                    this@apply.setCheckState(-1)
                }
                // In department-children mode 2 with multi-select, a department's check box is
                // hidden and disabled.
                if (params.chooseParams.isSelectDepartmentChildren == 2
                        && params.chooseParams.isMultiSelectMode
                ) {
                    this@apply.setCheckVisibility(4)
                    this@apply.setCheckEnabled(false)
                }
            } else if (this@apply.dataType == 3) {
                this@apply.setSelectable(params.groupSelectable)
                if (!params.groupSelectable) {
                    this@apply.setCheckVisibility(8)
                }
                this@apply.setItemType(contactItem.itemType)
            }
            if (WwUtil.contains(params.selectedUserIds, this@apply.dataId)) {
                this@apply.setChecked(true)
                this@apply.setOriginChecked(true)
            } else if (this@apply.dataType == 2) {
                if (isDepartmentIncluded(this@apply)) {
                    this@apply.setChecked(true)
                    this@apply.setOriginChecked(true)
                }
            }

            if (WwUtil.containsLong(params.disabledIds, this@apply.dataId)) {
                this@apply.setDisabled(true)
            }
            if (this@apply.dataType == 1) {
                // Starred users get a tag icon, personal or plain by personalWorkType, and are
                // disabled.
                if (contactItem.isStarred) {
                    if (this@apply.data != null && this@apply.data.user != null && this@apply.data.user.personalWorkType != 0) {
                        this@apply.setTagIcon(EmptyStateResIds.personalStarIcon)
                    } else {
                        this@apply.setTagIcon(EmptyStateResIds.starIcon)
                    }
                    this@apply.setDisabled(true)
                }
            } else if (this@apply.dataType == 2) {
                if (isValidGroupItem(this@apply.data)) {
                    if (params.disableOwnCorpDepartment) {
                        val bCorpId = this@apply.data?.let { item ->
                            if (item.parentDepartment != null && item.parentDepartment.info != null &&
                                    item.parentDepartment.info.extras != null
                            ) {
                                item.parentDepartment.info.extras.corpId
                            } else {
                                0L
                            }
                        } ?: 0L
                        if (bCorpId == CorpManager.getInstance().corpId) {
                            this@apply.setDisabled(true)
                            // return@apply leaves only the apply block: the allowNoCorpDepartment
                            // check is skipped, but the hint, watermark and department name steps
                            // below still run.
                            return@apply
                        }
                    }
                    if (!params.allowNoCorpDepartment) {
                        val bCorpId = this@apply.data?.let { item ->
                            if (item.parentDepartment != null && item.parentDepartment.info != null &&
                                    item.parentDepartment.info.extras != null
                            ) {
                                item.parentDepartment.info.extras.corpId
                            } else {
                                0L
                            }
                        } ?: 0L
                        if (bCorpId == 0L) {
                            this@apply.setDisabled(true)
                        }
                    }
                }
            }
        }

        if (contactItem.isGroup) {
            chooseItem.setShowHint(true)
            updateItemHint(chooseItem)
        } else if (contactItem.user?.isOnlySaasUser == true) {
            chooseItem.setShowHint(true)
            updateItemHint(chooseItem)
        } else if ((contactItem.conversation as? ConversationItem)?.isRestricted == true) {
            chooseItem.setShowHint(true)
            updateItemHint(chooseItem)
        }

        // Header rows of view type 1 never get the watermark background.
        if (chooseItem.viewType != 1 && params.chooseParams != null) {
            if (!TextUtils.isEmpty(params.chooseParams.waterMask)) {
                chooseItem.setBackgroundRes(EmptyStateResIds.watermarkBackground)
            }
        }
        chooseItem.setDeptName(contactItem.deptName)
        return chooseItem
    }

    /**
     * Checks department, user and total limits in turn, only when selecting and something is being
     * added. Each count is the union of selected and prepared keys plus the already selected ids
     * from params. Example: max users 3, selected {a, b}, preparing {b, c}, selectedUserIds {d}
     * gives {a, b, c, d}, 4 above 3, so a toast and true.
     */
    fun isSelectOverLimit(
            currSelectedList: List<ChooseItem>?,
            prepareSelectList: List<ChooseItem>?,
            isToSelect: Boolean
    ): Boolean {
        //选择结果是否超过部门最大数量
        if (isToSelect && params.chooseParams.mMaxDepartmentLimit > 0
                && WwUtil.sizeOf(prepareSelectList) > 0
        ) {
            // A null currSelectedList makes the whole set null, which counts as 0, so that limit
            // is not hit.
            val contactTeamsOrigin =
                    currSelectedList?.filter { it.dataType == 2 }?.map { it.selectKey }
                            ?.toMutableSet()?.apply {
                                this@apply.addAll(
                                        prepareSelectList?.filter { it.dataType == 2 }
                                                ?.map { it.selectKey } ?: mutableListOf()
                                )

                                this@apply.addAll(params.selectedDeptIds ?: mutableListOf())
                            }

            if ((contactTeamsOrigin?.size ?: 0) > params.chooseParams.mMaxDepartmentLimit) {
                if (!StringUtil.isEmptyOrNull(params.chooseParams.selectDeptCountExceedLimitWording)) {
                    ToastUtil.show(
                            params.chooseParams.selectDeptCountExceedLimitWording,
                            3
                    )
                }
                return true
            }
        }
        //选择结果是否超过人数最大数量
        if (isToSelect && params.chooseParams.mMaxUserLimit > 0
                && WwUtil.sizeOf(prepareSelectList) > 0
        ) {
            val contactUsersOrigin =
                    currSelectedList?.filter { it.dataType == 1 }?.map { it.selectKey }
                            ?.toMutableSet()?.apply {
                                this@apply.addAll(
                                        prepareSelectList?.filter { it.dataType == 1 }
                                                ?.map { it.selectKey } ?: mutableListOf()
                                )

                                this@apply.addAll(params.selectedUserIds ?: mutableListOf())
                            }

            if ((contactUsersOrigin?.size ?: 0) > params.chooseParams.mMaxUserLimit) {
                if (!StringUtil.isEmptyOrNull(params.chooseParams.selectUserCountExceedLimitWording)) {
                    ToastUtil.show(
                            params.chooseParams.selectUserCountExceedLimitWording,
                            3
                    )
                }
                return true
            }
        }
        if (isToSelect && params.chooseParams.mMaxLimit > 0
                && WwUtil.sizeOf(prepareSelectList) > 0
        ) {
            // Total count is a set of rows, so a row in both lists counts once only as far as
            // ChooseItem equality merges them.
            val totalSelect = currSelectedList?.toMutableSet()?.apply {
                this@apply.addAll(prepareSelectList ?: mutableListOf())
            }
            if ((totalSelect?.size ?: 0) > params.chooseParams.mMaxLimit) {
                if (!StringUtil.isEmptyOrNull(params.chooseParams.selectCountExceedLimitWording)) {
                    ToastUtil.show(
                            params.chooseParams.selectCountExceedLimitWording,
                            3
                    )
                }
                return true
            }
        }
        return false
    }

    /**
     * Current-corp rows come first, then other rows; the -1996 and -1997 header rows are added
     * only when both groups are non-empty. All rows get source type 3, and only current-corp rows
     * get search result text for searchKey.
     */
    fun buildItemList(
            currentUsers: List<ContactItem>,
            currentDepts: List<ContactItem>,
            otherUsers: List<ContactItem>,
            otherDepts: List<ContactItem>
    ): MutableList<ChooseItem> {
        val searchResults = mutableListOf<ChooseItem>()
        val hasOrg =
                !(currentUsers.isEmpty() && currentDepts.isEmpty())
        val hasOther = !(otherUsers.isEmpty() && otherDepts.isEmpty())
        val has = hasOrg && hasOther
        if (has) {
            val dataHeader = ContactItem(-1996, 0)
            val contactItemChooseItemHeader = ChooseItem(dataHeader)
            contactItemChooseItemHeader.setItemId(dataHeader.itemId)
            contactItemChooseItemHeader.setViewType(1)
            searchResults.add(contactItemChooseItemHeader)
        }
        val orgListWithKeyword = currentUsers + currentDepts
        for (data in orgListWithKeyword) {
            val chooseItem = buildChooseItem(data, null, null)
            chooseItem.setSourceType(3)
            chooseItem.setSearchResultText(data.buildSearchResultText(null, searchKey))
            searchResults.add(chooseItem)
        }
        if (has) {
            // has implies the current-corp group is non-empty, so last() has a row to mark.
            searchResults.last().setLastInSection(true)
            val dataHeader2 = ContactItem(-1997, 0)
            val contactItemChooseItemHeader2 = ChooseItem(dataHeader2)
            contactItemChooseItemHeader2.setItemId(dataHeader2.itemId)
            contactItemChooseItemHeader2.setViewType(1)
            searchResults.add(contactItemChooseItemHeader2)
        }
        val otherListWithKeyword = otherUsers + otherDepts
        for (data in otherListWithKeyword) {
            val chooseItem = buildChooseItem(data, null, null)
            chooseItem.setSourceType(3)
            searchResults.add(chooseItem)
        }
        return searchResults
    }

    var chooseParams: ContactItemChooseDataProvider_Params? = null

    /**
     * With convertVidToSaas the users of selected user rows are converted before notifyResult;
     * otherwise the base handles it. A null callback does nothing.
     */
    override fun convertSelectedList(selectedList: List<ChooseItem>?, callBack: ApplyListCallback?) {
        if (callBack == null) {
            return
        }
        if (params.convertVidToSaas) {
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
        // On the recent-contact index a null row is never checked, and the -200002 entry is never
        // checked anywhere.
        if (params != null
            && params.indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.RecentContact.ordinal
            && commonChooseItemData == null
        ) {
            return false
        }

        if (params != null) {
            val item = commonChooseItemData?.getContactItem()
            // 固定 id 为 -200002 的项不参与选中
            if (item != null && item.getItemId() == -200002L) {
                return false
            }
        }

        return super.isItemChecked(commonChooseItemData)
    }

    fun filterIndexTitlesBySize(indexTitles: List<String>?, currDataListSize: Int): List<String>? {
        // Hides the A–Z index when there are fewer rows than indexTitleMinCount. Example: minimum
        // 10 and 9 rows give null; a minimum of 0 always keeps it.
        return if (params.indexTitleMinCount > 0 && currDataListSize < params.indexTitleMinCount) null else indexTitles
    }

    fun filterIndexTitlesByList(indexTitles: List<String>?, currDataList: List<ChooseItem>?): List<String>? {
        return if (params.indexTitleMinCount > 0 && (currDataList?.size ?: 0) < params.indexTitleMinCount) null else indexTitles
    }

    /**
     * Answers true or null, never false: true for AI robots when they may not be chosen, and for
     * invalid items while filterType is set.
     */
    fun isContactItemFiltered(item: IContactItem?): Boolean? {
        if (!params.canSelectAIRobot) {
            if (item != null && item.getType() == 1) {
                if (item.getUser()?.isAIRobot() == true) {
                    return true
                }
            }
        }
        if (params.filterType > 0 && !isContactItemValid(item, params)) {
            return true
        }
        return null
    }

    override fun getSelectState(
        selectedItem: ChooseItem?,
        currPageDataList: List<ChooseItem>?,
        selectedList: List<ChooseItem>?
    ): Int {
        // Builds the set of selected ids. Departments ask LoginApi; data types 100 and 101 give 1
        // when every positive, non-disabled id of the page or children is selected; other rows
        // give 1 when their id is selected. With nothing selected the answer is 0.
        if (selectedItem != null && WwUtil.getListSize(selectedList) > 0) {
            val set = HashSet<Long>()
            for (item in selectedList!!) {
                set.add(item.getId())
            }
            if (selectedItem.getDataType() == 2) {
                return LoginApi.getDepartmentSelectState(selectedItem.getDepartmentId(), set)
            }
            if (selectedItem.getDataType() == 100) {
                val pageIds = currPageDataList
                    ?.filter { t -> t.getId() > 0L && !WwUtil.containsLong(params.disabledIds, t.getId()) }
                    ?.map { t -> t.getId() }
                    ?.toSet()
                val selectedPageIds = pageIds?.intersect(set)
                // Example: page ids {1, 2} and selected {1, 2, 5} give 1; an empty page gives 1 as
                // soon as anything is selected, since both sets are then empty.
                return if (selectedPageIds != null && selectedPageIds.size == (pageIds?.size ?: 0) && set.size > 0) 1 else 0
            }
            if (selectedItem.getDataType() == 101) {
                val childIds = selectedItem.getChildren()
                    ?.filter { t -> t.getId() > 0L && !WwUtil.containsLong(params.disabledIds, t.getId()) }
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
        // The config switch allows select-all everywhere; otherwise only folders of type 6, and
        // only when folderSelectAllEnabled.
        if (WwUtil.config.isAllowSelectAllEnabled()) {
            return true
        }
        if (currentItem != null && currentItem.getFolderType() == 6) {
            return params.folderSelectAllEnabled
        }
        return false
    }

    /**
     * Builds permission items from the selection and asks ApplyAndDenyManager with the page type;
     * onApplyAndDenyListLoaded gets a copy of the selection to prune.
     */
    override fun checkChatPermission(selectedList: List<ChooseItem>?, callBack: ApplyListCallback?) {
        ApplyAndDenyManager.getInstance().askForChatPermission(
            buildChatPermissionItems(selectedList),
            { list1, list2 -> onApplyAndDenyListLoaded(this, selectedList?.toMutableList(), callBack, list1, list2) },
            getPageType()
        )
    }

    /**
     * Answers true or null: AI robots when not allowed; with filterType set the validity check
     * decides, otherwise canSelectItem, which is true in this class.
     */
    fun isChooseItemFiltered(item: ChooseItem): Boolean? {
        if (!params.canSelectAIRobot) {
            val contactItem = item.getContactItem()
            if (contactItem != null && contactItem.getType() == 1) {
                if (item.getContactItem()?.getUser()?.isAIRobot() == true) {
                    return true
                }
            }
        }
        if (params.filterType > 0) {
            if (!isContactItemValid(item.getContactItem(), params)) {
                return true
            }
        } else if (!canSelectItem(item, true)) {
            return true
        }
        return null
    }

    /**
     * Conversation row for filterConversationItems to test: view type 3 with the conversation's
     * own title.
     */
    fun buildConversationItem(conv: IContactItem): ChooseItem {
        val item = buildChooseItem(conv, null, null)
        item.setTitle(conv.getTitle())
        item.setViewType(3)
        return item
    }

    /**
     * Only in the special corp mode: a user limited by isPartnerUserLimited is filtered unless its
     * account type is 2 or 4, and a department limited by isPartnerDepartmentLimited is always
     * filtered.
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
     * All member vids of a department as a suspend call, run on the main dispatcher; a null
     * department id asks for 0.
     */
    suspend fun updateFullUserIdsByDepartmentId(scope: CoroutineScope, deptId: Long?): LongArray? =
        suspendCoroutine { continuation ->
            scope.launch(Dispatchers.Main) {
                LoginApi.getPartyAllVids(deptId ?: 0L) { _, userIds ->
                    continuation.resume(userIds)
                }
            }
        }

    /**
     * Only search rows (source type 3, as buildItemList sets) of departments, seen by a partner
     * user, with a path shorter than 4 and not in the cache are limited.
     */
    fun isPartnerDepartmentLimited(item: ChooseItem): Boolean {
        if (!CorpManager.getInstance().isTencent()) {
            return false
        }
        if ((item.getContactItem()?.getType() ?: 0) != 2) {
            return false
        }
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

    /**
     * Search rows of users seen by a partner user are limited when their path has fewer than 4
     * entries.
     */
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
        // Shows the custom wording when set, otherwise the default text.
        if (WwUtil.arrayLength(userIds) >= 2000) {
            if (!StringUtil.isNullOrEmpty(params.chooseParams.selectCountExceedLimitWording)) {
                ToastUtil.show(params.chooseParams.selectCountExceedLimitWording)
            } else {
                ToastUtil.show(WwUtil.getString(StringResIds.SELECT_COUNT_EXCEED_LIMIT))
            }
            return true
        }
        return false
    }

    /**
     * Stores the page in dataSearchHelper, asks for the next 1000 with the same key while it has
     * more, then merges into the stash; the lists are cast to mutable because applySearchResult
     * rewrites them.
     */
    fun onSearchResult(userList: List<ContactItem>?, convList: List<ContactItem>?, chatHisList: List<ContactItem>?) {
        dataSearchHelper.setSearchResult(
            ContactItem.toInterfaceListB(userList),
            ContactItem.toInterfaceListB(convList),
            ContactItem.toInterfaceListB(chatHisList)
        )
        if (dataSearchHelper.hasMore()) {
            dataSearchHelper.searchMore(searchKey, 1000, createSearchParams())
        }
        applySearchResult(userList as MutableList<ContactItem>?, convList as MutableList<ContactItem>?, chatHisList as MutableList<ContactItem>?)
    }

    /**
     * With a live key and a page callback, users, departments taken from userList and
     * conversations are filtered and passed through splitContactTypes to onAsyncFilterResult. A
     * stale key hands handleSearchResult an empty list; a live key without a callback does
     * nothing.
     */
    open fun filterSearchResult(
        userList: List<ContactItem>?,
        convList: List<ContactItem>?,
        chatHisList: List<ContactItem>?,
        isNeedHeaderTitle: Boolean
    ) {
        // The ref lets the asynchronous filter callback set the result list; it starts empty for
        // the stale-key path.
        val ref = Ref.ObjectRef<List<ChooseItem>>()
        ref.element = ArrayList()
        val searchKey = this.searchKey
        if (searchKey != null && searchKey == dataSearchHelper.getSearchKey()) {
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

    /**
     * Only departments are fetched; onInitDepartmentResult delivers the fresh department as the
     * opened item. Other rows get no callback.
     */
    override fun requestDepartment(item: ChooseItem?, callback: ChooseCallback<ChooseItem>?) {
        if (item != null && item.getDataType() == 2) {
            DepartmentManager.getInstance().fetchDepartment(item.getContactItem().getDepartment()) { i, department ->
                onInitDepartmentResult(callback, i, department)
            }
        }
    }

    /**
     * Drops rows the partner check filters, then keeps those the validity check (filterType set)
     * or canSelectItem accepts. A null list gives an empty one.
     */
    open fun filterContactItems(list: List<ChooseItem>?): List<ChooseItem> {
        val result = ArrayList<ChooseItem>(20)
        if (list == null) {
            return result
        }
        Logger2.debug(logTag, "filterContactItems begin. , filterType:", WwUtil.getListSize(list), params.filterType)
        for (item in list) {
            if (isTencentPartnerFiltered(item)) {
                continue
            }
            if (params.filterType > 0) {
                // In both branches selectable corp members are excluded only when excludeOwnCorpUsers is set.
                if (isContactItemValid(item.getContactItem(), params) && !(params.excludeOwnCorpUsers && isSelectableCorpMember(item.getContactItem()))) {
                    result.add(item)
                }
                continue
            }
            if (canSelectItem(item, true) && !(params.excludeOwnCorpUsers && isSelectableCorpMember(item.getContactItem()))) {
                result.add(item)
            }
        }
        Logger2.debug(logTag, "filterContactItems after. , filterType:", WwUtil.getListSize(result), params.filterType)
        return result
    }

    /**
     * Without rawUserIds an empty page is delivered at once; otherwise the users are fetched with
     * scene 12 and built on the main thread if the job is still active.
     */
    fun getRawUsersData(
        currentItem: ChooseItem?,
        currPageDataList: List<ChooseItem>?,
        currSelectedList: List<ChooseItem>?,
        needHeaderItems: Boolean,
        callback: ChooseCallback<ChooseItem>
    ) {
        if (WwUtil.arrayLength(params.rawUserIds) > 0) {
            JobHolder.add(GlobalScope.launch {
                val userJob = async {
                    suspendCoroutine<Array<User>?> { continuation ->
                        UserManagerProvider.get().getUserByIdWithScene(params.rawUserIds, 12, 0L) { _, users ->
                            continuation.resume(users)
                        }
                    }
                }
                val users = userJob.await()
                val list = users?.toList()
                if (isActive) {
                    launch(Dispatchers.Main) {
                        val items = list?.map { user -> buildChooseItem(ContactItem.fromUser(user), currentItem, currSelectedList) }
                            ?: emptyList()
                        callback.onResult(
                            0, currentItem, ArrayList(items), getInitialItemsOnce(), false,
                            params.chooseParams.isShowAllSelectBtn, null
                        )
                    }
                }
            })
        } else {
            callback.onResult(0, currentItem, ArrayList(), getInitialItemsOnce(), false, params.chooseParams.isShowAllSelectBtn, null)
        }
    }

    /**
     * Items without an IConversationItem are kept as they are. Conversations are dropped when
     * filtered, disbanded or exited, and non-internal ones also when the current folder is
     * internal-only.
     */
    open fun filterConversationItems(convList: Collection<IContactItem>?): List<IContactItem> {
        val list = ArrayList<IContactItem>()
        if (convList != null) {
            for (item in convList) {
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

    /**
     * Maps params.pageType to the page type sent with the chat permission check: 5 to 18, 3 to 19,
     * 10001 to 22, anything else to 1.
     */
    private fun getPageType(): Int {
        return when (params.pageType) {
            5 -> 18
            3 -> 19
            10001 -> 22
            else -> 1
        }
    }

    /**
     *  选择文件夹下的成员, currentFolder为空表示选择全部
     */
    open fun handleFolderSelect(activity: Activity?,
                                currentFolder: ChooseItem?,
                                currPageList: MutableList<ChooseItem>?,
                                currSelectedList: MutableList<ChooseItem>?,
                                callback: ChooseCallback<ChooseItem>): Boolean {
        // Only in department-children mode; false hands the click back to the caller.
        if (params.chooseParams.isSelectDepartmentChildren != 1) {
            return false
        }

        // 选择全部时，合并当前页面所有item的成员
        if (currentFolder == null) {
            // With no folder, user ids come from selectable department rows and user rows become
            // appendList. Without any department member ids it returns false even when user rows
            // exist, so the caller handles them.
            run {
                if (WwUtil.sizeOf(currPageList) <= 0) {
                    return@run
                }
                val userIds = HashSet<Long>()
                val excludeList = mutableListOf<ChooseItem>()
                currPageList!!.forEach {
                    if (it.dataType == 2 && it.isSelectable) {
                        val ids = LoginApi.toUserIds(it.userIdsText)
                        if (WwUtil.longArrayLength(ids) > 0) {
                            ids.forEach { userIds.add(it) }
                        }
                    } else if (it.dataType == 1) {
                        excludeList.add(it)
                    }
                }
                // 判断是否超过最大数量
                if (isSelectCountExceedLimit(userIds.toLongArray())) {
                    return true
                }
                if (WwUtil.sizeOf(userIds) > 0) {
                    // 调用批量选人回调
                    handleItemsSelectedByUserIds(callback, currentFolder, WwUtil.toLongArray(userIds), currSelectedList, excludeList)
                    return true
                }
            }
            return false
        }
        // Folders of kinds 9, 2 and 1, or sort weights 15, 10 and 3, select the union of member
        // ids of enabled selectable rows on the page; with none it still returns true and selects
        // nothing.
        if (currentFolder.kind == 9
                || (currentFolder.contactItem?.sortWeight ?: 0) == 15
                || currentFolder.kind == 2
                || (currentFolder.contactItem?.sortWeight ?: 0) == 10
                || currentFolder.kind == 1
                || (currentFolder.contactItem?.sortWeight ?: 0) == 3
        ) {
            val userIds = HashSet<Long>()
            currPageList?.let {
                val exclude = it.filter {
                    !it.isDisabled && it.isSelectable
                }

                exclude.forEach {
                    val ids = LoginApi.toUserIds(it.userIdsText)
                    if (ids != null) {
                        userIds.addAll(ids.toHashSet())
                    }
                }
            }
            if (userIds.isNotEmpty()) {
                // 判断是否超过最大数量
                if (isSelectCountExceedLimit(userIds.toLongArray())) {
                    return true
                }
                selectUsersByIds(callback, currentFolder, WwUtil.toLongArray(userIds), currSelectedList)
            }
            return true
        }

        // A department folder selects its own member ids; a count of 2000 or more shows a toast
        // instead.
        if (currentFolder.dataType == 2) {
            val userIds = LoginApi.toUserIds(currentFolder.userIdsText)
            // 判断是否超过最大数量
            if (isSelectCountExceedLimit(userIds)) {
                return true
            }
            selectUsersByIds(callback, currentFolder, userIds, currSelectedList)
            return true
        }

        return false
    }

    /**
     * Builds a user row for each AI robot returned and delivers them with the initial selection; a
     * null list is delivered as null.
     */
    fun getAIRobotContactData(currentItem: ChooseItem?,
                              currPageDataList: List<ChooseItem>?,
                              currSelectedList: List<ChooseItem>?,
                              callback: ChooseCallback<ChooseItem>) {
        Logger2.debug(logTag, "getAIRobotContactData()")
        JobHolder.add(AsyncLauncher.start(GlobalScope) {
            val robotJob = async { robotJob(this) }
            val serverDataList: Array<User>? = robotJob.await()
            val chooseItemList: List<ChooseItem>? = serverDataList?.let {
                it.map {
                    val item = ContactItem(1, it, false, true)
                    buildChooseItem(item, currentItem, currSelectedList)
                }
            }
            Logger2.debug(logTag, "getAIRobotContactData() AIRobotListSize=${WwUtil.sizeOf(chooseItemList)}")

            callback.onChooseResult(0,
                    currentItem, chooseItemList,
                    getInitialItemsOnce(), false,
                    params.chooseParams.isShowAllSelectBtn, null
            )
        })
    }

    fun getStaredContactData(currentItem: ChooseItem?,
                             currPageDataList: List<ChooseItem>?,
                             currSelectedList: List<ChooseItem>?,
                             needHeaderItems: Boolean,
                             callback: ChooseCallback<ChooseItem>) {
        Logger2.debug(logTag, "getStaredContactData()", needHeaderItems)
        JobHolder.add(GlobalScope.launch {
            val starJob = async<List<ContactItem>?> {
                getStaredContactData(this)
            }
            val serverDataList = starJob.await()?.map { it }
            if (isActive) {
                launch(Dispatchers.Main) {
                    val chooseItemList: List<ChooseItem>? = serverDataList?.map {
                        buildChooseItem(it, currentItem, currSelectedList)
                    }
                    callback.onChooseResult(0,
                            currentItem, chooseItemList,
                            getInitialItemsOnce(), false,
                            params.chooseParams.isShowAllSelectBtn, null
                    )
                }
            }
        })
    }

    /**
     * Opens the common selector with the current selection, recent-only when flags has bit 4 and a
     * cap of 9999; its result rows go through filterVisibleItems before resuming.
     */
    private suspend fun getRecentContactData(scope: CoroutineScope): List<IContactItem> {
        return suspendCoroutine { job ->
            scope.launch(Dispatchers.Main) {
                val selectParams = CommonSelectFragment_CommonSelectParams()
                selectParams.selectInitIds = WwUtil.toLongArray(params.selectedIds)

                // 是否只显示最近会话
                selectParams.recentOnly = (params.flags and 4) > 0
                selectParams.maxSelectCount = 9999
                CommonSelectHelper.launch(selectParams, object : ApplyListCallback {
                    override fun onResult(appList: MutableList<ChooseItem>?, appUsers: Array<out User>?, openChat: Boolean, hintText: String?, setFilterIds: Boolean) {
                    }

                    override fun onResult(items: List<ChooseItem>?) {
                        val userList = filterVisibleItems(items?.mapNotNull { it.contactItem } ?: listOf())
                        job.complete(userList)
                    }
                })
            }
        }
    }

    /**
     * Keeps only department-type items, dropping those already in a group unless
     * allowAlreadyInGroup and group items isValidGroupItem accepts unless allowInvalidGroupItem.
     */
    open fun filterVisibleItems(inputList: Collection<IContactItem>?): List<IContactItem> {
        // 过滤特殊标识位
        val outCollection = mutableListOf<IContactItem>()
        if (WwUtil.sizeOf(inputList) > 0) {
            for (item in inputList!!) {
                if (item.type == 2) {
                    if (FlagUtil.hasFlag(params.flags, 512)) {
                        MK.service(IAccount::class.java).corpId
                    }

                    if ((!params.allowAlreadyInGroup && isItemAlreadyInGroup(item))
                            || (!params.allowInvalidGroupItem && isValidGroupItem(item))) {
                        continue
                    }
                    outCollection.add(item)
                }
            }
        }
        return outCollection
    }

    /**
     * Keeps users not marked by isContactItemFiltered; same-corp users stay regardless of the
     * group checks, others only when both group checks pass.
     */
    open fun filterUserItems(inputList: Collection<IContactItem>?): List<IContactItem> {
        // 过滤特殊标识位
        val outCollection = mutableListOf<IContactItem>()
        if (WwUtil.sizeOf(inputList) > 0) {
            for (item in inputList!!) {
                if (item.type != 1) {
                    continue
                }
                if (isContactItemFiltered(item) == true) {
                    continue
                }
                val user = item.user
                if (UserManager.getInstance().isSameCorp(user)
                        || (((params.allowAlreadyInGroup || !isItemAlreadyInGroup(item))
                                && (params.allowInvalidGroupItem || !isValidGroupItem(item))))) {
                    outCollection.add(item)
                }
            }
        }
        return outCollection
    }

    private suspend fun getStaredContactData(scope: CoroutineScope): List<ContactItem> = suspendCoroutine { cr ->
        scope.launch(Dispatchers.Main) {
            Logger2.warn(logTag, "getStaredContactData() not implment")
            val staredItems = ArrayList<ContactItem>()
            cr.complete(staredItems)
        }
    }
   /**
    * Created on first use; it reads searchKey through the lambda, so it sees the key at handling
    * time.
    */
   private val searchResultHandlerLazy: Lazy<SearchResultHandler> = lazy { SearchResultHandler(searchResultHandler) { searchKey } }

   // What the package's load steps (LoadRecentContacts, LoadStarContacts, GroupMemberJob) reach of the private jobs.
   // The search key as the range picker (SpecifiedRangeChooseDataProvider) sets and reads it.
   fun getSearchKeyword(): String? = searchKey

   fun setSearchKeyword(keyword: String?) {
      searchKey = keyword
   }

   internal suspend fun getRecentContactsOf(scope: CoroutineScope) = getRecentContactData(scope)

   internal suspend fun getStaredContactsOf(scope: CoroutineScope) = getStaredContactData(scope)

   internal suspend fun loadConversationItemsOf(conversationLocalId: Long, scope: CoroutineScope, currentItem: ChooseItem?,
      currSelectedList: List<ChooseItem>?) = getGroupMemberListDataJob(conversationLocalId, scope, currentItem, currSelectedList)

   private var cachedTitle: String? = null
   private var lastSearchKey: String? = null

   val contactList: kotlin.collections.List<ContactItem>
      get() = contactListLazy.value

   /**
    * Forwards the three callback values in order as error code, item list and extra list; without
    * a callback nothing is delivered.
    */
   fun selectAllItems(
      currentItem: ChooseItem?,
      currSelectedList: kotlin.collections.List<ChooseItem>?,
      callback: ChooseCallback<ChooseItem>?
   ) {
      CommonSelectHelper.loadByParams(null) { hasMore, pageDataList, total ->
         onUserOrConversationItemsLoaded(
            this,
            currentItem,
            currSelectedList,
            callback ?: return@loadByParams,
            hasMore,
            pageDataList,
            total
         )
      }
   }

   /**
    * groupConvOnly is passed as onlyUsers, and the title goes on the first row.
    */
   fun selectGroupItems(
      currentItem: ChooseItem?,
      groupConvOnly: Boolean,
      indexDataCustomSectionTitle: CharSequence?,
      currPageDataList: kotlin.collections.List<ChooseItem>?,
      currSelectedList: kotlin.collections.List<ChooseItem>?,
      callback: ChooseCallback<ChooseItem>?
   ) {
      CommonSelectHelper.fetchGroups(false, false, false) { hasMore, pageDataList, total ->
         onSearchItemsLoaded(
            this,
            currentItem,
            currSelectedList,
            groupConvOnly,
            indexDataCustomSectionTitle,
            callback ?: return@fetchGroups,
            hasMore,
            pageDataList,
            total
         )
      }
   }

   open fun selectUsersByIds(
      callback: ChooseCallback<ChooseItem>?,
      currentFolder: ChooseItem?,
      userIds: LongArray?,
      currSelectedList: kotlin.collections.List<ChooseItem>?
   ) {
      handleItemsSelectedByUserIds(callback, currentFolder, userIds, currSelectedList, null)
   }

   /**
    * With no item the conversation local id is 0.
    */
   fun loadGroupMembers(
      currentItem: ChooseItem?,
      currPageDataList: kotlin.collections.List<ChooseItem>?,
      currSelectedList: kotlin.collections.List<ChooseItem>?,
      callback: ChooseCallback<ChooseItem>?
   ) {
      fetchGroupMemberList(
         if (currentItem != null) currentItem.getConversationLocalId() else 0L,
         currentItem,
         currPageDataList,
         currSelectedList,
         "",
         callback
      )
   }

   // Group conversation ids carry the marker 0x60 in their top 16 bits.
   fun isGroupConversationId(groupId: Long): Boolean {
      // Example: 0x0060000000000001 shifted right by 48 is 0x60, so true; negative ids shift with
      // sign and never match.
      return groupId shr 48 == 0x60L
   }

   fun createSearchParams(): DataSearchParams {
      // Only the file type is set for the default search.
      return DataSearchParams(fileType = fileType)
   }

   open fun canSelectItem(item: ChooseItem?, filterPartner: Boolean): Boolean {
      // Always true here; isChooseItemFiltered and filterContactItems call it when filterType is
      // 0.
      return true
   }

   override fun onDestroy() {
      // Forces the handler into existence if needed and releases it.
      searchResultHandlerLazy.value.release()
   }

   fun loadDocMemberListData(
      indexData: Boolean,
      docId: String?,
      currentFolder: ChooseItem?,
      currPageDataList: kotlin.collections.List<ChooseItem>?,
      currSelectedList: kotlin.collections.List<ChooseItem>?,
      indexDataSubTitle: CharSequence?,
      callback: ChooseCallback<ChooseItem>?
   ) {
      Logger2.log(logTag, "getDocMemberListData() not implement")
   }

   /**
    * Only keeps the tag as cachedTitle.
    */
   override fun updateTag(tag: String?) {
      cachedTitle = tag
   }

   /**
    * Passes the lists straight to block; an override may split them or filter asynchronously, as
    * long as it calls block.
    */
   open fun splitContactTypes(
      userList: kotlin.collections.List<IContactItem>,
      deptList: kotlin.collections.List<IContactItem>,
      convList: kotlin.collections.List<IContactItem>,
      block: Callback3<
         kotlin.collections.List<IContactItem>,
         kotlin.collections.List<IContactItem>,
         kotlin.collections.List<IContactItem>>
   ) {
      block.invoke(userList, deptList, convList)
   }

   fun selectDeptItems(
      currentItem: ChooseItem?,
      currPageDataList: kotlin.collections.List<ChooseItem>?,
      currSelectedList: kotlin.collections.List<ChooseItem>?,
      callback: ChooseCallback<ChooseItem>?
   ) {
      // Same forwarding as selectAllItems, ending in onUserItemsLoaded.
      CommonSelectHelper.fetchDepartments { hasMore, pageDataList, total ->
         onUserItemsLoaded(
            this,
            currentItem,
            currSelectedList,
            callback ?: return@fetchDepartments,
            hasMore,
            pageDataList,
            total
         )
      }
   }

   override fun onError(errorCode: Int) {
   }

   fun selectConversationItems(
      currentItem: ChooseItem?,
      currSelectedList: kotlin.collections.List<ChooseItem>?,
      callback: ChooseCallback<ChooseItem>?
   ) {
      // Same forwarding, ending in onCurrentItemChildrenLoaded.
      CommonSelectHelper.fetchConversations { hasMore, pageDataList, total ->
         onCurrentItemChildrenLoaded(
            this,
            currentItem,
            currSelectedList,
            callback ?: return@fetchConversations,
            hasMore,
            pageDataList,
            total
         )
      }
   }

   /**
    * Loads the members of a group conversation. On the root page the special entries come first,
    * the first member gets the section title, an A–Z index is built over the members, and the
    * index is hidden when the whole page, entries included, has fewer rows than the minimum.
    */
   fun fetchGroupMemberList(
      conversationLocalId: Long,
      currentItem: ChooseItem?,
      currPageDataList: kotlin.collections.List<ChooseItem>?,
      currSelectedList: kotlin.collections.List<ChooseItem>?,
      indexDataCustomSectionTitle: CharSequence?,
      callback: ChooseCallback<ChooseItem>?
   ) {
      GlobalScope.launchJob {
         val groupMembers =
            loadConversationItemsOf(
               conversationLocalId,
               this,
               currentItem,
               currSelectedList
            )
            as kotlin.collections.List<ChooseItem>?
         Logger2.logWithArgs(
            logTag,
            "getGroupMemberListData()->getGroupMemberListDataJob()->onResult. ",
            WwUtil.sizeOf(groupMembers)
         )
         val pageDataList = ArrayList<ChooseItem>()
         if (currentItem == null) {
            val specialEntries = buildSpecialEntries(groupMembers)
            if (WwUtil.sizeOf(specialEntries) > 0) {
               pageDataList.addAll(specialEntries)
            }
         }
         val firstDetail = if (groupMembers != null) groupMembers.firstOrNull() else null
         firstDetail?.setHeaderTitle(indexDataCustomSectionTitle ?: "")
         val indexTitleList = AZIndexSorter.getInstance().sortByNameAndBuildAZIndex(groupMembers)
         if (groupMembers != null) {
            pageDataList.addAll(groupMembers)
         }
         callback?.onResult(
            0,
            currentItem,
            pageDataList,
            getInitialItemsOnce(),
            false,
            params.chooseParams?.isShowAllSelectBtn ?: false,
            filterIndexTitlesByList(
               indexTitleList,
               pageDataList
            )
         )
      }
   }

   fun selectFolderItems(
      currentItem: ChooseItem?,
      currPageDataList: kotlin.collections.List<ChooseItem>?,
      currSelectedList: kotlin.collections.List<ChooseItem>?,
      callback: ChooseCallback<ChooseItem>?
   ) {
      // Conversation index page: group items with the custom section title and all item types
      // kept.
      selectGroupItems(
         currentItem,
         false,
         params.indexDataCustomSectionTitle,
         currPageDataList,
         currSelectedList,
         callback
      )
   }

   override fun checkSelectionLimit(
      activity: Activity?, selectedItem: ChooseItem?, selected: Boolean,
      currSelectedList: MutableList<ChooseItem>?, prepareSelectList: MutableList<ChooseItem>?
   ): Boolean {
      // Deselecting is never over the limit, since isToSelect is false then.
      return isSelectOverLimit(
         currSelectedList,
         prepareSelectList,
         selected
      )
   }

   override fun fetchSelectCount(callback: SingleItemCallback) {
      // First pass loads the selected users as data type 1; its count goes to
      // getInitFolderWithDeptKeys, which loads departments and then the initial folder. Without
      // ids the first pass reports -1 and the chain still continues.
      val selectedIds = WwUtil.toLongArray(params.selectedIds)
      initSelectedData2(selectedIds, null, 1) { value ->
         ContactItemChooseDataProvider2.getInitFolderWithDeptKeys(this, callback, value)
      }
   }

   fun fetchMatchedContacts(
      friendType: Int, currentItem: ChooseItem?,
      currPageDataList: kotlin.collections.List<ChooseItem>?, currSelectedList: kotlin.collections.List<ChooseItem>?,
      indexDataCustomSectionTitle: CharSequence?, callback: ChooseCallback<ChooseItem>?
   ) {
      // The section title reaches onMatchedContactListResult as the highlight text of the first
      // match; without a callback nothing is delivered.
      NetworkSearchService.getInstance().getMatchedContactList(friendType) { result, matchKey, startPos, endPos, newSearchText, hasMore ->
         ContactItemChooseDataProvider2.onMatchedContactListResult(
            this,
            currentItem,
            currSelectedList,
            indexDataCustomSectionTitle,
            callback ?: return@getMatchedContactList,
            result,
            matchKey,
            startPos,
            endPos,
            newSearchText,
            hasMore
         )
      }
   }

   fun selectWechatFriends(
      friendType: Int,
      currentItem: ChooseItem?,
      currPageDataList: kotlin.collections.List<ChooseItem>?,
      currSelectedList: kotlin.collections.List<ChooseItem>?,
      callback: ChooseCallback<ChooseItem>?
   ) {
      Logger2.logMessage("getWechatFriendV30Data not implment")
   }

   override fun getSourceId(): Long {
      return params.sourceId
   }
}
