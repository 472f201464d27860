package com.tencent.wework.contact.choose

import android.app.Activity
import com.tencent.wecomponent.MK
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.complete
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.contact.model.ContactItem
import com.tencent.wework.login.api.IAccount
import com.tencent.wework.login.api.LoginApi
import com.tencent.weworklocal.foundation.model.User
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.ApplyListCallback
import unnamed.AsyncLauncher
import unnamed.BaseChooseDataProvider
import unnamed.ChooseCallback
import unnamed.ChooseItem
import unnamed.CommonSelectHelper
import unnamed.ContactItemListener
import unnamed.JobHolder
import unnamed.Logger2
import unnamed.UserManager

// Provider class that lists contacts for choosing.
// This part loads recent, starred and AI robot contacts, filters item lists, and handles
// folder selection.
abstract class ContactItemChooseDataProvider2 : ContactItemListener<ContactItem>, LoginApi.ContactListener, BaseChooseDataProvider() {
    /**
     * Maps params.pageType to another code, for example 5 gives 18, 3 gives 19 and 10001 gives 22.
     * Any other value gives 1.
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
        // Folder selection runs only when isSelectDepartmentChildren is exactly 1. Otherwise false
        // is returned so the caller falls back to its own handling.
        if (params.config.isSelectDepartmentChildren != 1) {
            return false
        }

        // 选择全部时，合并当前页面所有item的成员
        if (currentFolder == null) {
            // Inside run, return@run only leaves the block and reaches the final false, while
            // return true leaves the whole function. An empty page, or a page with no ids
            // collected, therefore ends in false.
            run {
                if (WwUtil.sizeOf(currPageList) <= 0) {
                    return@run
                }
                // A HashSet keeps each id once when several items on the page share members.
                val userIds = HashSet<Long>()
                val excludeList = mutableListOf<ChooseItem>()
                currPageList!!.forEach {
                    // Only selectable items of dataType 2 contribute ids. Items of dataType 1 are
                    // gathered instead and passed to the batch callback as the exclude list.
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
                if (checkUserCountLimit(userIds.toLongArray())) {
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
        // For these kinds, or sortWeight 15, 10 or 3, the members come from the enabled,
        // selectable items on the current page, not from the folder itself. A null contactItem
        // counts as sortWeight 0, so it never matches on weight.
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
                if (checkUserCountLimit(userIds.toLongArray())) {
                    return true
                }
                selectUsersByIds(callback, currentFolder, WwUtil.toLongArray(userIds), currSelectedList)
            }
            // True is returned even when the page gave no ids, so the caller treats the folder as
            // handled.
            return true
        }

        // A dataType 2 folder is expanded from its own userIdsText instead of the page contents.
        if (currentFolder.dataType == 2) {
            val userIds = LoginApi.toUserIds(currentFolder.userIdsText)
            // 判断是否超过最大数量
            if (checkUserCountLimit(userIds)) {
                return true
            }
            selectUsersByIds(callback, currentFolder, userIds, currSelectedList)
            return true
        }

        return false
    }

    fun getAIRobotContactData(currentItem: ChooseItem?,
                              currPageDataList: List<ChooseItem>?,
                              currSelectedList: List<ChooseItem>?,
                              callback: ChooseCallback<ChooseItem>) {
        Logger2.debug(logTag, "getAIRobotContactData()")
        JobHolder.add(AsyncLauncher.launch(GlobalScope) {
            val robotJob = async { getAiBotList() }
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
                    params.config.isShowAllSelectBtn, null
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
            // If the job was cancelled while awaiting, no callback is sent. Otherwise items are
            // built and delivered on the main thread.
            if (isActive) {
                launch(Dispatchers.Main) {
                    val chooseItemList: List<ChooseItem>? = serverDataList?.map {
                        buildChooseItem(it, currentItem, currSelectedList)
                    }
                    callback.onChooseResult(0,
                            currentItem, chooseItemList,
                            getInitialItemsOnce(), false,
                            params.config.isShowAllSelectBtn, null
                    )
                }
            }
        })
    }

    private suspend fun getRecentContactData(scope: CoroutineScope): List<IContactItem> {
        // Bridges the callback API to a suspend call. Only the list overload of onResult resumes
        // the coroutine, and it does so once.
        return suspendCoroutine { job ->
            scope.launch(Dispatchers.Main) {
                val selectParams = CommonSelectFragment_CommonSelectParams()
                selectParams.selectedItems = params.selectedList

                // 是否只显示最近会话
                selectParams.showRecentOnly = (params.flags and 4) > 0
                selectParams.maxCount = 9999
                CommonSelectHelper.launch(selectParams, object : ApplyListCallback {
                    override fun onResult(appList: MutableList<ChooseItem>?, appUsers: Array<out User>?, openChat: Boolean, hintText: String?, setFilterIds: Boolean) {
                    }

                    override fun onResult(items: List<ChooseItem>?) {
                        // A null result counts as an empty list, and items without a contactItem
                        // are dropped before filtering.
                        val userList = filterVisibleItems(items?.mapNotNull { it.contactItem } ?: listOf())
                        job.complete(userList)
                    }
                })
            }
        }
    }

    open fun filterVisibleItems(inputList: Collection<IContactItem>?): List<IContactItem> {
        // 过滤特殊标识位
        val outCollection = mutableListOf<IContactItem>()
        if (WwUtil.sizeOf(inputList) > 0) {
            for (item in inputList!!) {
                // Only items of type 2 can reach the output. All other types are skipped.
                if (item.type == 2) {
                    if (CommonSelectHelper.hasFlag(params.flags, 512)) {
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

    open fun filterUserItems(inputList: Collection<IContactItem>?): List<IContactItem> {
        // 过滤特殊标识位
        val outCollection = mutableListOf<IContactItem>()
        if (WwUtil.sizeOf(inputList) > 0) {
            for (item in inputList!!) {
                // Only type 1 items are considered, and any item that checkItemFilter marks true
                // is dropped.
                if (item.type != 1) {
                    continue
                }
                if (checkItemFilter(item) == true) {
                    continue
                }
                val user = item.user
                // Users from the same corp are kept whatever the group flags say. Others must pass
                // both the already-in-group rule and the invalid-group rule.
                if (UserManager.getInstance().isSameCorp(user)
                        || (((params.allowAlreadyInGroup || !isItemAlreadyInGroup(item))
                                && (params.allowInvalidGroupItem || !isValidGroupItem(item))))) {
                    outCollection.add(item)
                }
            }
        }
        return outCollection
    }

    /**
     * Always resumes on the main thread with an empty list, so the starred page shows no items.
     */
    private suspend fun getStaredContactData(scope: CoroutineScope): List<ContactItem> = suspendCoroutine { cr ->
        scope.launch(Dispatchers.Main) {
            Logger2.warn(logTag, "getStaredContactData() not implment")
            val staredItems = ArrayList<ContactItem>()
            cr.complete(staredItems)
        }
    }
}
