package com.tencent.wework.contact.choose

import com.tencent.wecomponent.MK
import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.contact.model.ContactItem
import com.tencent.wework.foundation.model.pb.WwDepartment
import com.tencent.wework.login.api.IAccount
import com.tencent.wework.login.api.LoginApi
import com.tencent.weworklocal.foundation.logic.Application
import com.tencent.weworklocal.foundation.logic.ContactService
import com.tencent.weworklocal.foundation.logic.CorpGroupService
import com.tencent.weworklocal.foundation.logic.CorpService
import com.tencent.weworklocal.foundation.logic.DepartmentService
import com.tencent.weworklocal.foundation.model.Department
import unnamed.AccountManager
import unnamed.ArrayUtil
import unnamed.BaseChooseDataProvider
import unnamed.ChooseCallback
import unnamed.ChooseItem
import unnamed.CleanChatItem
import unnamed.ContactItemListener
import unnamed.CorpInfoManager
import unnamed.DepartmentManager
import unnamed.FlagUtil
import unnamed.FriendManager
import unnamed.JobHolder
import unnamed.Logger2
import unnamed.ResultCallback
import unnamed.StringResIds
import unnamed.ThreadUtil
import unnamed.UserManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class ContactItemChooseDataProvider2 : BaseChooseDataProvider(), ContactItemListener<ContactItem>, LoginApi.ContactListener {
    var mParams: ContactItemChooseDataProvider_Params? = null
    val logTag: String

    companion object {
        private const val SEARCH_DELAY: Long = 3 * 1000L
    }

    var isSearching: Boolean = false
    var contactItem: ContactItem? = null
    var loadType: Int = 0
    var searchKey: String? = null
    var extraText: String? = null

    val delayedSearchRunnable: Runnable
    val favoriteDepartmentItems: List<ContactItem>

    open fun handleSearchResult(resultList: List<ChooseItem>?) {
        // Any earlier delayed retry is dropped first, so at most one delayed callback is ever
        // queued.
        ThreadUtil.removeCallbacks(delayedSearchRunnable)

        // While a search is still pending, an empty result is not delivered. The same path is
        // retried after SEARCH_DELAY (3 * 1000 = 3000 ms).
        if (WwUtil.isListEmpty(resultList) && pendingSearch.isPending()) {
            Logger2.info(logTag, "handleSearchResult post delay callback")
            ThreadUtil.postDelayed(delayedSearchRunnable, SEARCH_DELAY)
            return
        }
        Logger2.info(logTag, "handleSearchResult real callback")
        getSearchResultHandler().handle(searchKey, resultList) { _ ->
            if (getSearchKeyword()?.isEmpty() == true) {
                Logger2.info(logTag, "搜索关键词置空，丢弃搜索结果", getSearchKeyword(), searchState.getSearchKey())
                ThreadUtil.post(getRefreshRunnable())
                return@handle
            }

            getDataCallback()?.onResult(0, null, resultList, null, false, false, null)
        }
    }

    /**
     * Only items with data type 1 are considered. A missing headID counts as 0, so a null or empty
     * list returns 0.
     */
    fun getMaxHeadId(currPageDataList: List<ChooseItem>?): Long {
        var maxHeadId = 0L
        currPageDataList?.forEach { chooseItem ->
            if (chooseItem.getDataType() == 1 && (chooseItem.getContactItem()?.getUserExtras()?.headID ?: 0L) > maxHeadId) {
                maxHeadId = chooseItem.getContactItem()?.getUserExtras()?.headID ?: 0L
            }
        }
        return maxHeadId
    }

    fun initSelectedData2(idArray: LongArray?, departmentKeys: Array<WwDepartment.DepartmentKey>?, dataType: Int, callback: ResultCallback<Int>) {
        Logger2.debug(logTag, "initSelectedData()", WwUtil.longArrayLength(idArray), WwUtil.arrayLength(departmentKeys))
        // With no user ids and no department keys, the callback gets -1 synchronously and no
        // coroutine starts.
        if (WwUtil.longArrayLength(idArray) <= 0 && WwUtil.arrayLength(departmentKeys) <= 0) {
            callback.call(-1)
            return
        }
        // The job is registered with JobHolder so it can be cancelled. Users and departments are
        // fetched concurrently.
        JobHolder.add(GlobalScope.launch {
            val userTask = async { fetchUsersOf(idArray) }
            val departmentTask = async { fetchDepartmentsOf(departmentKeys) }

            val users = userTask.await()?.map { it }
            val departments = departmentTask.await()?.map { it }
            // The result reaches onDepartmentsByIdsResult on the main thread only if the job was
            // not cancelled while fetching.
            if (isActive) {
                launch(Dispatchers.Main) {
                    onDepartmentsByIdsResult(users, departments, callback)
                }
            }
        })
    }

    open fun getItemTitle(item: ChooseItem?, selectCount: Int): String? {
        // Action types 1, 2 and 9 take precedence over the item's own title. The parameter title
        // is used only when the item has none, and the default title when that parameter title is
        // blank.
        if (item?.getActionType() == 1) {
            return WwUtil.getString(StringResIds.titleForType1)
        } else if (item?.getActionType() == 2) {
            return WwUtil.getString(StringResIds.titleForType2)
        } else if (item?.getActionType() == 9) {
            return WwUtil.getString(StringResIds.titleForType9)
        } else if (item != null && !StringUtil.isEmptyText(item.getTitle())) {
            return item.getTitle().toString()
        } else if (getParams().commonChooseParams?.title.isNullOrBlank()) {
            return WwUtil.getString(StringResIds.defaultTitle)
        } else {
            return getParams().commonChooseParams?.title
        }
    }

    fun isValidGroupItem(item: IContactItem?): Boolean {
        if (null == item) {
            return false
        }

        val groupId = item.getParentDepartment()?.getInfo()?.extras?.groupId
        // This accepts type-2 items whose positive groupId is a group conversation id.
        // isItemAlreadyInGroup treats a positive groupId that is not a group conversation id as
        // already in a group.
        return item.getType() == 2 && groupId != null && groupId > 0L && isGroupConversationId(groupId)
    }

    open fun getDepartmentData2(item: ChooseItem?, currPageDataList: List<ChooseItem>?, currSelectedList: List<ChooseItem>?, needHeaderItems: Boolean, callback: ChooseCallback<ChooseItem>) {
        Logger2.debug(logTag, "getDepartmentData()", needHeaderItems)
        loadDepartmentData(item, true, currPageDataList, currSelectedList) { deptKey, dataList, groupedDataList, iFilter, dataCtrl, moreItemsIdSet, canSelectCurrentDept ->
            loadDepartmentDataNoSearch(item, needHeaderItems, callback, deptKey, dataList, groupedDataList, iFilter, dataCtrl, moreItemsIdSet, canSelectCurrentDept)
        }
    }

    /**
     * 按 dataFilterType 的各个标志位依次检查联系人是否可选
     */
    open fun isContactItemValid(item: IContactItem?, mParams: ContactItemChooseDataProvider_Params): Boolean {
        // A non-positive dataFilterType rejects every item before any flag is checked. The flags
        // then run in a fixed order and each may overwrite ret, so a later flag wins over an
        // earlier one. Reordering these blocks changes the result.
        if (mParams.dataFilterType <= 0)
            return false

        // Flag 2 only sets the starting value. With no other flag set, the result is true exactly
        // when bit 2 is set.
        var ret = FlagUtil.hasFlag(mParams.dataFilterType, 2)

        if (FlagUtil.hasFlag(mParams.dataFilterType, 32)) {
            val corpId = MK.service(IAccount::class.java).getCorpId()
            if (item != null && item.getType() == 1) {
                ret = CorpInfoManager.getInstance().isSelfCorp(corpId)
            } else if (item != null && item.getType() == 2) {
                val groupId = item.getParentDepartment()?.getInfo()?.extras?.groupId ?: 0L
                if (groupId <= 0L) {
                    ret = true
                }
            } else {
                ret = true
            }
        }

        if (FlagUtil.hasFlag(mParams.dataFilterType, 128)) {
            // This replaces everything decided above. Only type-2 items pass, even if flag 32 had
            // accepted a type-1 item.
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

        if (item != null && item.getType() == 3 && FlagUtil.hasFlag(mParams.dataFilterType, 16) && item.getExtraData() is CleanChatItem) {
            with(item.getExtraData() as? CleanChatItem) {
                if (this?.isExternalGroup() == true || this?.hasExternalMember() == true) {
                    Logger2.warn(logTag, "isContactItemValidByDataFilterType isExternalGroup or hasExternalMember.")
                    ret = false
                }
            }
        }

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
            // An out-friend who is neither a friend nor another contact is rejected even when the
            // alias or biz mail is visible. Otherwise the item passes only if a shown alias or
            // shown biz mail is non-empty.
            ret = if (temp.getUser().isOutFriend() && !FriendManager.getInstance().isFriendOrOtherContact(temp.getUser())) false else visible
        }

        if (FlagUtil.hasFlag(mParams.dataFilterType, 512)) {
            val corpId = MK.service(IAccount::class.java).getCorpId()
            if (item != null && item.getType() == 1) {
                // A user whose corp id is null is treated as corp 0. Such a user passes unless the
                // current corp id is also 0.
                ret = corpId != (item.getUser()?.getCorpId() ?: 0L)
            } else {
                item?.getType()
            }
        }

        if (FlagUtil.hasFlag(mParams.dataFilterType, 1024) && item != null && item.getType() == 1
            && item.getItemId() == AccountManager.getInstance().getVid()) {
            ret = false
        }

        if (FlagUtil.hasFlag(mParams.dataFilterType, 262144)) {
            if (item != null && item.getType() == 3) {
                if ((item.getExtraData() as? CleanChatItem)?.isChatExcluded() == true) {
                    ret = false
                }
            }
            if ((item?.getExtraData() as? CleanChatItem)?.isExcluded() == true) {
                ret = false
            }
        }

        if (FlagUtil.hasFlag(mParams.dataFilterType, 1073741824)) {
            if (item != null && item.isRestricted()) {
                ret = false
            }
            if (item != null && item.getType() == 3) {
                if ((item.getExtraData() as? CleanChatItem)?.isSelectForbidden() == true) {
                    // This returns immediately, so no later check can re-enable a select-forbidden
                    // chat.
                    return false
                }
            }
        }

        return ret
    }

    fun loadFavoriteDepartmentItems(currentItem: ChooseItem?, callback: (List<ContactItem>) -> Unit) {
        // Every path calls callback exactly once. The -1998 item under limited organization
        // display, a disabled feature, and an empty favorites list all fall back to
        // favoriteDepartmentItems.
        if (currentItem?.getId() == -1998L && DepartmentService.getDepartmentService().IsLimitDisplayOrganization()) {
            callback(favoriteDepartmentItems)
            return
        }
        if (!WwUtil.features.isFavoriteDepartmentEnabled()) {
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

    fun isDepartmentIncluded(itemData: ChooseItem): Boolean {
        // Only data type 2, department items, can be included.
        if (itemData.getDataType() != 2) {
            return false
        }
        if (WwUtil.containsId(getParams().includedDepartmentIds, itemData.getId())) {
            return true
        }
        if (getParams().commonChooseParams?.isSelectDepartmentChildren == 1) {
            var departmentId = itemData.getDepartmentId()
            // For a linked department, the descendant check uses the linked id, or 0 if that is
            // null.
            if (itemData.getContactItem().isLinkedDepartment()) {
                departmentId = itemData.getContactItem()?.getLinkedDepartmentId() ?: 0L
            }
            if (WwUtil.containsId(getParams().includedDepartmentIds, itemData.getId())) {
                return true
            }
            // checkDescendant returning 1 means the department lies under one of
            // rootDepartmentIds.
            if (LoginApi.checkDescendant(departmentId, getParams().rootDepartmentIds) == 1) {
                return true
            }
        }
        return false
    }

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

    open fun updateSearchFlag(searchKey: String?, flag: Int) {
        // The flag bit is set only when the key matches the current searchKey, and cleared
        // otherwise. Example: loadType 0b0101 with flag 0b0100 and a non-matching key gives
        // 0b0001.
        if (searchKey != null && searchKey == this.searchKey) {
            loadType = loadType or flag
        } else {
            loadType = loadType and flag.inv()
        }
    }

    fun isLargeArchDeptAllowSelect(dept: Department, moreItemsIdSet: Set<Long>, parentDeptAllow: Boolean): Boolean {
        var allowSelected = true
        // Selection is restricted only when the feature is on and isSelectDepartmentChildren is
        // not 0. Otherwise every department is selectable.
        if (WwUtil.features.isLargeArchDeptEnabled() && getParams().commonChooseParams.isSelectDepartmentChildren != 0) {
            val isLargeArchDept = dept.getPartyType() == 1 || dept.getPartyType() == 2

            val deptAsWeakDept = moreItemsIdSet.contains(dept.getRemoteId())
            Logger2.debug(logTag, "isLargeArchDeptAllowSelect id:", dept.getRemoteId(), ", name:", dept.getName(), parentDeptAllow, isLargeArchDept, deptAsWeakDept)

            // A department is blocked if its parent is blocked, if its party type is 1 or 2, or if
            // its id appears in moreItemsIdSet.
            if (!parentDeptAllow || isLargeArchDept || deptAsWeakDept) {
                allowSelected = false
            }
        }

        return allowSelected
    }

}
