package com.tencent.wework.contact.choose

import android.app.Activity
import com.tencent.wework.choosecontact.api.ChatPermissionItemData
import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.contact.model.ContactItem
import com.tencent.wework.foundation.model.pb.WwDepartment
import com.tencent.wework.login.api.LoginApi
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback
import com.tencent.weworklocal.foundation.model.Department
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.AZIndexSorter
import unnamed.AccountManager
import unnamed.ApplyAndDenyManager
import unnamed.ApplyListCallback
import unnamed.BaseChooseDataProvider
import unnamed.ChooseCallback
import unnamed.ChooseItem
import unnamed.ChooseItemDetail
import unnamed.CommonSelectHelper
import unnamed.ContactItemListener
import unnamed.DepartmentManager
import unnamed.ItemGrouper
import unnamed.JobHolder
import unnamed.Logger2
import unnamed.SingleItemCallback
import unnamed.StringResIds
import unnamed.ToastUtil
import unnamed.UserManagerProvider

abstract class ContactItemChooseDataProvider2 : BaseChooseDataProvider(), ContactItemListener<ContactItem>,
    LoginApi.ContactListener {

    var mParams: ContactItemChooseDataProvider_Params? = null
    var mIsEnableMobileContact = false
    var mIsInitialized = false
    var mCurrentContact: ContactItem? = null
    var mCurrentFolder: ChooseItem? = null
    var mCallback: ChooseCallback<ChooseItem>? = null
    val tag: String
    val mPrimaryLazy: Lazy<*>
    val mSecondaryLazy: Lazy<*>
    val mPendingTask: Runnable
    val mContactItems: MutableList<ContactItem>
    val mMode: Int
    var mApprovingContacts: List<ChatPermissionItemData>? = null
    var mReviewedContacts: List<ChatPermissionItemData>? = null

    override fun selectFolderItems(
        activity: Activity?, currentFolder: ChooseItem?,
        selectedItem: ChooseItem?, currPageList: List<ChooseItem>?,
        currSelectedList: List<ChooseItem>?,
        callback: ChooseCallback<ChooseItem>?
    ): Boolean {
        // A type 101 item hands back its own children, minus disabled or excluded IDs. Returning
        // true skips the base handling. Null or empty children yield an empty result.
        if (selectedItem != null && selectedItem.getDataType() == 101) {
            val result = ArrayList<ChooseItem>()
            val children = selectedItem.getChildren()
            if (children != null) {
                for (chooseItem in children) {
                    if (!WwUtil.containsValue(requireParams().disabledIds, chooseItem.getItemId()) &&
                        !chooseItem.isDisabled() &&
                        !WwUtil.containsElement(requireParams().excludedIds, chooseItem.getItemId())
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

    fun updateItemHint(itemData: ChooseItem) {
        val isSingleChatConv = itemData.getContactItem()?.isSingleChat() == true

        when {
            // Scenes 10001 and 3 always show a hint, with the single-chat text for single chats.
            // Scenes 4 and 5 show one only for single chats. Any other scene leaves the hint as it
            // was.
            requireParams().chooseScene == 10001 -> {
                itemData.setHintEnabled(true)
                if (isSingleChatConv) {
                    itemData.setHint(WwUtil.getString(StringResIds.hintSingleChat))
                } else {
                    itemData.setHint(WwUtil.getString(StringResIds.hintDefaultScene))
                }
            }
            requireParams().chooseScene == 3 -> {
                itemData.setHintEnabled(true)
                if (isSingleChatConv) {
                    itemData.setHint(WwUtil.getString(StringResIds.hintSingleChat))
                } else {
                    itemData.setHint(WwUtil.getString(StringResIds.hintAlternateScene))
                }
            }
            requireParams().chooseScene == 4 -> {
                if (isSingleChatConv) {
                    itemData.setHintEnabled(true)
                    itemData.setHint(WwUtil.getString(StringResIds.hintSingleChat))
                }
            }
            requireParams().chooseScene == 5 -> {
                if (isSingleChatConv) {
                    itemData.setHintEnabled(true)
                    itemData.setHint(WwUtil.getString(StringResIds.hintSingleChat))
                }
            }
        }
    }

    fun openCommonSelectPage(
        currentItem: ChooseItem?,
        currPageDataList: List<ChooseItem>?,
        currSelectedList: List<ChooseItem>?,
        callback: ChooseCallback<ChooseItem>
    ) {
        val params = CommonSelectFragment_CommonSelectParams()
        params.isMultiSelect = !requireParams().isSingleSelect
        // Multi-select is simply the inverse of the single-select parameter.
        CommonSelectHelper.openCommonSelect(params) { errorCode, resultList, extraList ->
            onCommonSelectResult(this, currentItem, currSelectedList, callback, errorCode, resultList, extraList)
        }
    }

    override fun handleItemSelected(
        activity: Activity?, selectedItem: ChooseItem?,
        currPageDataList: List<ChooseItem>?,
        currSelectedList: List<ChooseItem>?, callback: ChooseCallback<ChooseItem>?
    ): Boolean {
        // With isSelectDepartmentChildren set, picking a department (type 2) selects its members.
        // Their IDs load off the main thread, so this returns true before any result exists.
        if (requireParams().selectParams.isSelectDepartmentChildren == 1 && selectedItem != null && selectedItem.getDataType() == 2) {
            var targetDeptId = selectedItem.getRemoteId()

            JobHolder.track(GlobalScope.launch {
                val userIds = fetchDepartmentUserIds(this, targetDeptId)
                // A cancelled job delivers nothing. Results go back on the main dispatcher.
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

    override fun isSingleChatScene(): Boolean {
        // Scenes 5 and 10001 count as single-chat only while the feature flag is on.
        val isChatScene = requireParams().chooseScene == 5 || requireParams().chooseScene == 10001
        return WwUtil.env.isFeatureEnabled() && isChatScene
    }

    open fun handleItemsSelectedByUserIds(
        callback: ChooseCallback<ChooseItem>?, currentFolder: ChooseItem?,
        userIds: LongArray?,
        currSelectedList: List<ChooseItem>?,
        appendList: List<ChooseItem>?
    ) {
        Logger2.info(
            tag, "handleItemsSelectedByUserIds()", currentFolder?.getTitle()
                ?: "", WwUtil.getLongArrayLength(userIds), WwUtil.getSize(appendList)
        )
        // User IDs win. appendList is filtered here only when no IDs were given. With neither, a
        // toast is shown and callback is not called.
        if (WwUtil.getLongArrayLength(userIds) > 0) {
            UserManagerProvider.getInstance().getUserByIdWithScene(userIds, 4, 0L) { errorCode, users ->
                onSelectedUsersLoaded(this, currentFolder, currSelectedList, appendList, callback, errorCode, users)
            }
        } else if (WwUtil.getSize(appendList) > 0) {
            val result = ArrayList<ChooseItem>()
            if (appendList != null) {
                for (item in appendList) {
                    if (!WwUtil.containsValue(requireParams().disabledIds, item.getItemId()) &&
                        !item.isDisabled() &&
                        !WwUtil.containsElement(requireParams().excludedIds, item.getItemId())
                    ) {
                        // Members of the current user's own corp are left out
                        if (requireParams().excludeOwnCorp) {
                            val corpId = AccountManager.getInstance().corpId
                            // A non-positive own corp ID turns the exclusion off. Items with no
                            // user or corp ID count as 0 and are kept, since 0 never equals a
                            // positive corp ID.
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

    companion object {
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
            // Reference equality: a reply is applied only when it carries the very Department
            // object that was requested, so any other reply is dropped and callback is not called.
            if (resultDepartment === department) {
                var handled = false
                // A single department at the root is opened directly
                if (department == null && contactList != null && contactList.size == 1) {
                    for (item in contactList) {
                        if (item == null || item.getDepartmentInfo() == null) {
                            continue
                        }
                        provider.loadFolderData(
                            provider.createChooseItem(ContactItem.fromContactItem(item), currentFolder, currSelectedList),
                            true, currPageDataList, currSelectedList, callback
                        )
                        handled = true
                        break
                    }
                }
                if (!handled) {
                    // A list of 3000 or more contacts is flagged to the caller as over the limit;
                    // all entries are still added.
                    val isOverLimit = contactList != null && contactList.size >= 3000
                    val newDatas = ArrayList<ChooseItem>()
                    // Existing page items come first, then the loaded contacts; regrouping then
                    // orders users and departments together.
                    newDatas.addAll(currPageDataList ?: ArrayList())
                    if (WwUtil.getSize(contactList) > 0) {
                        for (item in contactList!!) {
                            newDatas.add(provider.createChooseItem(ContactItem.fromContactItem(item), currentFolder, currSelectedList))
                        }
                    }
                    val regrouped = ItemGrouper.reGroupUserAndDepartment(newDatas, true)
                    callback.onResult(
                        if (errorCode == 10509) errorCode else 0, currentFolder, provider.processPageList(regrouped),
                        provider.getSelectedItems(), isOverLimit, provider.requireParams().selectParams.isShowAllSelectBtn,
                        null
                    )
                }
            }
        }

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

        @JvmStatic
        fun onCurrentItemChildrenLoaded(
            provider: ContactItemChooseDataProvider2,
            currentItem: ChooseItem,
            currSelectedList: List<ChooseItem>?,
            callback: ChooseCallback<ChooseItem>,
            responseCode: Int,
            contactList: List<IContactItem>?,
            departmentList: List<*>?
        ) {
            val newPageList = ArrayList<ChooseItem>()

            // Every loaded child is marked item type 1 before page processing.
            if (WwUtil.getSize(contactList) > 0) {
                for (tmpItem in contactList!!) {
                    val currentChooseItem = provider.createChooseItem(tmpItem, currentItem, currSelectedList)

                    // Type is set after createChooseItem, so it overrides whatever that call
                    // assigned.
                    currentChooseItem.setItemType(1)
                    newPageList.add(currentChooseItem)
                }
            }

            callback.onResult(
                0,
                currentItem,
                provider.processPageList(newPageList),
                null,
                false,
                provider.requireParams().selectParams.isShowAllSelectBtn, null
            )
        }

        @JvmStatic
        fun getInitFolderWithDeptKeys(provider: ContactItemChooseDataProvider2, callback: SingleItemCallback, result: Int?): Boolean {
            // An empty key set is sent as null rather than as an empty array.
            val keys: Array<WwDepartment.DepartmentKey>? =
                if (WwUtil.getSize(provider.requireParams().initSelectedDeptIdKeySet) > 0) {
                    provider.requireParams().initSelectedDeptIdKeySet.toTypedArray()
                } else {
                    null
                }
            // The init folder is resolved only after the department user IDs have been updated,
            // using that update's result.
            provider.updateDepartmentUserIds(null, keys, 2) { updateResult ->
                getInitFolder(provider, callback, updateResult)
            }
            // The folder always arrives through the callback, so this returns false.
            return false
        }

        @JvmStatic
        fun getInitFolder(provider: ContactItemChooseDataProvider2, callback: SingleItemCallback, result: Int?): Boolean {
            // Priority: a Department object, then a positive department ID, then no init folder
            // (null item with code 0).
            if (provider.requireParams().mInitDepartment != null && provider.requireParams().mInitDepartment is Department) {
                val department = provider.requireParams().mInitDepartment as Department
                Logger2.info(
                    provider.tag,
                    "getInitFolder mParams.mInitDepartment: " + department.remoteId + ", " + department.name
                )
                callback.onResult(0, provider.createChooseItem(ContactItem(2, provider.requireParams().mInitDepartment, false), null, null))
            } else if (provider.requireParams().mInitDepartmentId > 0L) {
                Logger2.info(provider.tag, "getInitFolder mParams.mInitDepartmentId: " + provider.requireParams().mInitDepartmentId)
                DepartmentManager.getInstance().getDepartmentsByIds(
                    longArrayOf(provider.requireParams().mInitDepartmentId)
                ) { errorCode, departments ->
                    onDepartmentsByIdsResult(provider, callback, errorCode, departments)
                }
            } else {
                Logger2.info(provider.tag, "getInitFolder null init data")
                callback.onResult(0, null)
            }
            return false
        }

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
                WwUtil.getArrayLength(departments), provider.requireParams().mInitDepartmentId
            )

            // Only a successful lookup returning exactly one department delivers a folder.
            // Otherwise callback is never invoked.
            if (errorCode == 0 && WwUtil.getArrayLength(departments) == 1) {
                callback.onResult(0, provider.createChooseItem(ContactItem(2, departments!![0], false), null, null))
            }
        }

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
                    // A positive externalFilterType keeps only contacts that pass the external
                    // filter. The continue keeps them from being added a second time.
                    if (provider.requireParams().externalFilterType > 0) {
                        if (provider.isMatchExternalFilter(user, provider.requireParams())) {
                            mulUserList.add(provider.createChooseItem(ContactItem.fromContactItem(user), currentFolder, currSelectedList))
                        }
                        continue
                    }
                    mulUserList.add(provider.createChooseItem(ContactItem.fromContactItem(user), currentFolder, currSelectedList))
                }
            }

            val newCurrList: MutableList<ChooseItem> = ArrayList()
            // Extra header items appear only at the top level and always come before the matched
            // contacts.
            if (currentFolder == null) {
                val headerItems = provider.getExtraHeaderItems(mulUserList)

                if (WwUtil.getSize(headerItems) > 0) {
                    newCurrList.addAll(headerItems)
                }
            }

            // Only the first match gets the search text as its highlight. A null search becomes an
            // empty string.
            val firstMatchedItem: ChooseItemDetail? = mulUserList.firstOrNull()
            firstMatchedItem?.setHighlightText(searchContent ?: "")

            newCurrList.addAll(mulUserList)
            // Sorting covers the headers as well. Index titles are then built from the sorter
            // output together with the matched users.
            val indexTitles = AZIndexSorter.getInstance().sortByNameAndBuildAZIndex(newCurrList)

            callback.onResult(
                errorCode, currentFolder, newCurrList, provider.getSelectedItems(), false,
                provider.requireParams().selectParams.isShowAllSelectBtn, provider.buildIndexTitles(indexTitles, mulUserList)
            )
        }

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

            // The shared reference is replaced so the caller sees the same list that is shown.
            resultList.element = provider.buildSearchResult(asyncFilterUl, asyncFilterDl, asyncFilterCl, isNeedHeaderTitle)
            provider.showSearchResult(resultList.element)
        }

        @JvmStatic
        fun onInitDepartmentResult(callback: ChooseCallback<ChooseItem>?, errorCode: Int, initDept: Department?) {
            // On error or a null department, nothing is delivered. Callback must be non-null when
            // a department arrives.
            if (errorCode == 0 && initDept != null) {
                val curr = ContactItem(2, initDept, false)

                val item = ChooseItem(curr)
                // The department item is marked opened before it is handed back as the current
                // folder.
                item.markOpened()
                callback!!.onResult(0, item, null, null, false, false, null)
            }
        }

        @JvmStatic
        fun onApplyAndDenyListLoaded(
            provider: ContactItemChooseDataProvider2,
            currentData: MutableList<ChooseItem>?,
            callback: ApplyListCallback?,
            approvingContacts: List<ChatPermissionItemData>?,
            reviewedContacts: List<ChatPermissionItemData>?
        ) {
            // Both lists are kept on the provider before matching entries are removed from
            // currentData in place. That same list is then passed back.
            provider.mApprovingContacts = approvingContacts
            provider.mReviewedContacts = reviewedContacts

            ApplyAndDenyManager.getInstance().removeApplyAndDenyItemsFromList2(
                currentData, approvingContacts,
                reviewedContacts
            )

            callback?.onResult(currentData)
        }
    }
}
