package com.tencent.wework.contact.choose

import android.text.TextUtils
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.contact.model.ContactItem
import com.tencent.wework.login.api.LoginApi
import kotlin.collections.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.Lazy
import unnamed.CleanChatItem
import unnamed.ChooseCallback
import unnamed.ChooseItem
import unnamed.BaseChooseDataProvider
import unnamed.ContactItemListener
import unnamed.CorpManager
import unnamed.EmptyStateResIds
import unnamed.JobHolder
import unnamed.Logger2
import unnamed.ToastUtil

/**
 * Builds choose items from contacts, runs searches and enforces the selection limits for the
 * choose page. loadMode is passed on to updateSearchFlag.
 */
abstract class ContactItemChooseDataProvider2(
        val loadMode: Int
) : BaseChooseDataProvider(), ContactItemListener<ContactItem>,
        LoginApi.ContactListener {
    val TAG = ChooseTeamDataProvider::class.java.simpleName
    var lastItem: ContactItem? = null
    var isSearching: Boolean = false
    var searchKey: String? = null
    var currentFolder: ChooseItem? = null
    var pageCallback: ChooseCallback<ChooseItem>? = null
    val contactListLazy: Lazy<MutableList<ContactItem>> = lazy { mutableListOf<ContactItem>() }
    val contactItems: MutableList<ContactItem> = ArrayList()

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
                    // Without stars only recentJob runs. With stars both jobs run concurrently,
                    // and either result may be null, which is passed on as null rather than as an
                    // empty list.
                    if (!params.showStarItems) {
                        recentItems = async { recentJob(this@ContactItemChooseDataProvider2) }.await()?.run {
                            ArrayList(this)
                        }
                    } else {
                        val starItemsAsync = async { starJob(this@ContactItemChooseDataProvider2) }
                        val recentItemsAsync = async { recentJob1(this@ContactItemChooseDataProvider2) }
                        starItems = starItemsAsync.await()?.run {
                            ArrayList(this)
                        }
                        recentItems = recentItemsAsync.await()?.run {
                            ArrayList(this)
                        }
                    }
                    // Skips posting to the main thread once this job is cancelled. The inner
                    // launch is a child of this coroutine.
                    if (isActive) {
                        launch(Dispatchers.Main) {
                            applyIndexRecent(
                                    starItems, recentItems, currentItem,
                                    this@ContactItemChooseDataProvider2, callback, currSelectedList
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
        super.onSearch(item, searchKey, currSelectedList, currDisplayedList, callback)
        // The key is stored before the empty check, so clearing the search also clears it.
        // currentFolder and pageCallback keep their previous values on an empty key.
        this.searchKey = searchKey
        if (StringUtil.isEmptyOrNull(searchKey)) {
            return
        }
        // Reset for every non-empty search. Only the external group folder branch sets it again.
        currentFolder = null
        pageCallback = callback
        if (null != item && item.uiType == 8) {
            sizeLimitFlags?.search(
                    searchKey,
                    123
            )
        } else if (null != item && item.getDataType() == 3) {
            if (item.data.isGroup) {
                Logger2.i(TAG, "外部聊天folder搜索")
                currentFolder = item
                sizeLimitFlags?.search(
                        searchKey,
                        122
                )
            } else {
                (item.data.payload as CleanChatItem?)?.conversation?.let {
                    sizeLimitFlags?.searchInConversation(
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

    override fun buildChooseItem(
            contactItem: IContactItem?,
            parent: ChooseItem?,
            currSelectedList: List<ChooseItem>?
    ): ChooseItem {
        val chooseItem = ChooseItem(contactItem)
        // A null contactItem throws here, after the ChooseItem was already created.
        contactItem!!
        chooseItem.apply {
            this@apply.setItemId(contactItem.itemId)
            if (null != parent) {
                this@apply.setRootId(parent.rootId)
            }
            this@apply.setParent(parent)

            if (params.options.isMultiSelectMode) {
                this@apply.setCheckVisibility(0)
            } else {
                this@apply.setCheckVisibility(8)
            }

            if (this@apply.dataType == 2) {
                this@apply.setSelectable(!params.disableDepartmentSelect)
                if (params.disableDepartmentSelect) {
                    this@apply.setCheckState(-1)
                }
                if (params.options.isSelectDepartmentChildren == 2
                        && params.options.isMultiSelectMode
                ) {
                    this@apply.setCheckVisibility(4)
                    this@apply.setCheckEnabled(false)
                }
            } else if (this@apply.dataType == 3) {
                this@apply.setSelectable(!params.groupSelectable)
                if (!params.groupSelectable) {
                    this@apply.setCheckVisibility(8)
                }
                this@apply.setItemType(contactItem.itemType)
            }
            // Preset user ids mark the item both checked and origin-checked. Departments not in
            // that list may still be pre-checked by isDeptItemSelectable.
            if (WwUtil.containsSafe(params.selectedUserIds, this@apply.dataId)) {
                this@apply.setChecked(true)
                this@apply.setOriginChecked(true)
            } else if (this@apply.dataType == 2) {
                if (isDeptItemSelectable(this@apply)) {
                    this@apply.setChecked(true)
                    this@apply.setOriginChecked(true)
                }
            }

            if (WwUtil.containsLong(params.disabledIds, this@apply.dataId)) {
                this@apply.setDisabled(true)
            }
            if (this@apply.dataType == 1) {
                if (contactItem.isStar) {
                    if (this@apply.data != null && this@apply.data.user != null && this@apply.data.user.personalWorkType != 0) {
                        this@apply.setTagIcon(EmptyStateResIds.personalStarIcon)
                    } else {
                        this@apply.setTagIcon(EmptyStateResIds.starIcon)
                    }
                    // Starred users are always disabled, whatever disabledIds holds.
                    this@apply.setDisabled(true)
                }
            } else if (this@apply.dataType == 2) {
                if (isValidGroupItem(this@apply.data)) {
                    if (params.disableOwnCorpDepartment) {
                        // The corp id falls back to 0 when any link in
                        // parentDepartment.info.extras is missing.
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
                            // Leaves only the apply block: the allowNoCorpDepartment check is
                            // skipped, while the hint, watermark and dept name below still run.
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
                        // A department without corp info resolves to 0 and is disabled here.
                        if (bCorpId == 0L) {
                            this@apply.setDisabled(true)
                        }
                    }
                }
            }
        }

        // At most one hint update: for groups, SaaS-only users or restricted chats.
        if (contactItem.isGroup) {
            chooseItem.setShowHint(true)
            updateItemHint(chooseItem)
        } else if (contactItem.user?.isOnlySaasUser == true) {
            chooseItem.setShowHint(true)
            updateItemHint(chooseItem)
        } else if ((contactItem.payload as? CleanChatItem)?.isRestricted == true) {
            chooseItem.setShowHint(true)
            updateItemHint(chooseItem)
        }

        // Items with viewType 1, as used for section headers in buildItemList, never get the
        // watermark background.
        if (chooseItem.viewType != 1 && params.options != null) {
            if (!TextUtils.isEmpty(params.options.waterMask)) {
                chooseItem.setBackgroundRes(EmptyStateResIds.watermarkBackground)
            }
        }
        chooseItem.setDeptName(contactItem.deptName)
        return chooseItem
    }

    fun isSelectOverLimit(
            currSelectedList: List<ChooseItem>?,
            prepareSelectList: List<ChooseItem>?,
            isToSelect: Boolean
    ): Boolean {
        //选择结果是否超过部门最大数量
        if (isToSelect && params.options.mMaxDepartmentLimit > 0
                && WwUtil.sizeOf(prepareSelectList) > 0
        ) {
            // Current and pending department keys plus params.selectedDeptIds go into one set, so
            // a key present in several places counts once. Example: limit 5, current {A,B,C},
            // pending {C,D,E,F} gives {A..F}, size 6 > 5, so the selection is refused. A null
            // currSelectedList makes the set null and the count 0.
            val contactTeamsOrigin =
                    currSelectedList?.filter { it.dataType == 2 }?.map { it.selectKey }
                            ?.toMutableSet()?.apply {
                                this@apply.addAll(
                                        prepareSelectList?.filter { it.dataType == 2 }
                                                ?.map { it.selectKey } ?: mutableListOf()
                                )

                                this@apply.addAll(params.selectedDeptIds ?: mutableListOf())
                            }

            // Strictly greater, so reaching exactly the limit is allowed. The toast is shown only
            // when wording is configured, but the selection is refused either way.
            if ((contactTeamsOrigin?.size ?: 0) > params.options.mMaxDepartmentLimit) {
                if (!StringUtil.isEmptyOrNull(params.options.selectDeptCountExceedLimitWording)) {
                    ToastUtil.show(
                            params.options.selectDeptCountExceedLimitWording,
                            3
                    )
                }
                return true
            }
        }
        //选择结果是否超过人数最大数量
        if (isToSelect && params.options.mMaxUserLimit > 0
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

            if ((contactUsersOrigin?.size ?: 0) > params.options.mMaxUserLimit) {
                if (!StringUtil.isEmptyOrNull(params.options.selectUserCountExceedLimitWording)) {
                    ToastUtil.show(
                            params.options.selectUserCountExceedLimitWording,
                            3
                    )
                }
                return true
            }
        }
        if (isToSelect && params.options.mMaxLimit > 0
                && WwUtil.sizeOf(prepareSelectList) > 0
        ) {
            // Unlike the two checks above, this set holds whole ChooseItem objects, so duplicates
            // collapse only by ChooseItem equality, not by selectKey.
            val totalSelect = currSelectedList?.toMutableSet()?.apply {
                this@apply.addAll(prepareSelectList ?: mutableListOf())
            }
            if ((totalSelect?.size ?: 0) > params.options.mMaxLimit) {
                if (!StringUtil.isEmptyOrNull(params.options.selectCountExceedLimitWording)) {
                    ToastUtil.show(
                            params.options.selectCountExceedLimitWording,
                            3
                    )
                }
                return true
            }
        }
        return false
    }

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
        // Section headers appear only when both own-org and other results exist. A single section
        // is listed without any header.
        val has = hasOrg && hasOther
        if (has) {
            // The two headers use distinct negative ids so their item ids differ from each other.
            val dataHeader = ContactItem(-1996, 0)
            val contactItemChooseItemHeader = ChooseItem(dataHeader)
            contactItemChooseItemHeader.setItemId(dataHeader.itemId)
            contactItemChooseItemHeader.setViewType(1)
            searchResults.add(contactItemChooseItemHeader)
        }
        // Users come before departments within each section.
        val orgListWithKeyword = currentUsers + currentDepts
        for (data in orgListWithKeyword) {
            val chooseItem = buildChooseItem(data, null, null)
            chooseItem.setSourceType(3)
            // Only own-org results get highlighted search text built from searchKey.
            chooseItem.setSearchResultText(data.buildSearchResultText(null, searchKey))
            searchResults.add(chooseItem)
        }
        if (has) {
            // Safe here: has implies hasOrg, so at least one org item was added after the header.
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

}
