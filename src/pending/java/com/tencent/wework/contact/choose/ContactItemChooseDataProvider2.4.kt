package com.tencent.wework.contact.choose

import com.tencent.wecomponent.MK
import com.tencent.wework.choosecontact.api.ChatPermissionItemData
import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params
import com.tencent.wework.common.controller.DialogActivityUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.contact.model.ContactItem
import com.tencent.wework.foundation.model.pb.WwDepartment
import com.tencent.wework.login.api.IAccount
import com.tencent.wework.login.api.LoginApi
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback
import com.tencent.weworklocal.foundation.logic.Application
import com.tencent.weworklocal.foundation.logic.LargeArchService
import com.tencent.weworklocal.foundation.model.Department
import com.tencent.weworklocal.foundation.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.ArrayUtil
import unnamed.BaseChooseDataProvider
import unnamed.ChooseCallback
import unnamed.ChooseItem
import unnamed.ChooseItemDetail
import unnamed.CleanChatItem
import unnamed.ContactItemListUtil
import unnamed.ContactItemListener
import unnamed.ContactItemPartitioner
import unnamed.ContactItemPreloader
import unnamed.CorpInfoManager
import unnamed.CorpManager
import unnamed.DepartmentAsyncLoader
import unnamed.DepartmentManager
import unnamed.EmptyStateResIds
import unnamed.GroupMemberLoader
import unnamed.Logger2
import unnamed.StringResIds
import unnamed.ThreadUtil
import unnamed.UserManagerProvider

abstract class ContactItemChooseDataProvider2 : BaseChooseDataProvider(), ContactItemListener<ContactItem>, LoginApi.ContactListener {
  /**
   * 启动参数
   */
  @JvmField
  var params: ContactItemChooseDataProvider_Params? = null

  @JvmField
  var isSearching = false

  @JvmField
  var contactItem: ContactItem? = null

  @JvmField
  var chooseCallback: ChooseCallback<ChooseItem>? = null

  @JvmField
  val logTag: String

  @JvmField
  var text: String? = null

  @JvmField
  val lazyHelper: Lazy<*>

  @JvmField
  val cachedItems: MutableList<ContactItem>

  @JvmField
  var allowedItems: List<ChatPermissionItemData>? = null

  @JvmField
  var chatPermissionItemsExtra: List<ChatPermissionItemData>? = null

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
      // The !! relies on sizeOf reporting a positive count only for a non-null list.
      for (contactItem in convList!!) {
        val item = ChooseItem(contactItem)
        item.setDataId(contactItem.itemId)
        item.setViewType(0)
        item.setSourceType(8)
        item.setTitle(contactItem.getDisplayName(null))
        // Checkable conversations can be selected but cannot be opened.
        if (getParams().isConversationCheckable) {
          item.setCheckable(true)
          item.setEnterable(false)
        }
        item.setDisplayStyle(3)
        // Restricted conversations always show the hint. Unrestricted ones show it only when
        // extraData is a CleanChatItem that needs one.
        if (!contactItem.isRestricted()) {
          val cleanChatItem = contactItem.extraData as? CleanChatItem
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
    // Users come first and departments follow. The partitioner then splits them into current and
    // other users and departments, and buildItemList receives them in that order.
    val contactSearchResult: List<ContactItem> = if (departmentList == null) {
      ContactItem.safeCastCollection(userList) as List<ContactItem>
    } else {
      ContactItem.safeCastCollection(userList) + ContactItem.safeCastCollection(departmentList)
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

  open fun afterLoadDataList(item: ChooseItem?,
                             currPageDataList: List<ChooseItem>?, callback: ICommonBooleanCallback?) {
    // The full path runs only with large architecture on and a department item. Every other case
    // reports true at once.
    if (WwUtil.config.isLargeArchEnabled() && item != null && item.contactItem?.department != null) {
      // The ids are captured before the asynchronous check, so the result handler compares against
      // the contact list as it was when the call was made.
      val currIdSet = getContactList().map { it.itemId }.toSet()
      val department = item.contactItem.department
      if (currPageDataList != null) {
        // 预先同步当前页各部门的成员
        val deptItems = ArrayList<ContactItem>()
        // Every department on the current page gets its full user ids refreshed and is preloaded,
        // not only the clicked one.
        for (data in currPageDataList) {
          if (data.contactItem.department != null) {
            val deptItem = ContactItem.safeCast(data.contactItem)
            deptItems.add(deptItem)
            LoginApi.updateDeptFullUserIds(data.contactItem.department.remoteId, null)
          }
        }
        ContactItemPreloader.preload(deptItems, null)
      }
      LoginApi.updateDeptFullUserIds(department.remoteId, null)
      DepartmentManager.getInstance().checkPartyInUnit(department.remoteId) { code, result ->
        onCheckPartyInUnitResult(this, department, item, currPageDataList, callback, currIdSet, code, result)
      }
      // The result reaches the callback through onCheckPartyInUnitResult, so this return keeps it
      // from being reported twice.
      return
    }
    Logger2.info(logTag, "afterLoadDataList fast return. item:" + (item == null))
    callback?.onResult(true)
  }

  /**
   * 获取隐藏页面内容时的图标展示
   */
  override fun getEmptyResId(currentFolder: ChooseItem?, isSearchMode: Boolean, searchKey: String?): Int {
    // Precedence: a non-empty search key wins; a group-forbidden folder applies even in search
    // mode with an empty key; then category 8; then categories 4 and 5. getEmptyTips follows the
    // same order, so keep both in step.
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
      // WechatFriendV30 replaces whatever icon the base class returned.
      if (!isSearchMode && getParams() != null && getParams().indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.WechatFriendV30.ordinal) {
        emptyViewResId = EmptyStateResIds.iconWechatFriendEmpty
      }
      // The configured default is used only when no positive resource id was found.
      if (!isSearchMode && emptyViewResId <= 0 && getParams().emptyConfig.defaultEmptyIconResId > 0) {
        //使用默认值
        emptyViewResId = getParams().emptyConfig.defaultEmptyIconResId
      }
      return emptyViewResId
    }
  }

  open fun isTencentPartnerItem(currentItem: ChooseItem?): Boolean {
    val isTencent = CorpInfoManager.get().isTencent()
    if (!isTencent) {
      return false
    }
    // A null item counts as category 0. Partner users match every category except 7; other users
    // match only category 7. Outside the Tencent corp the result is always false.
    val categoryType = currentItem?.categoryType ?: 0
    return if (MK.service(IAccount::class.java).isCurrentLoginUserTencentPartner()) {
      categoryType != 7
    } else {
      categoryType == 7
    }
  }

  open fun hasParentOutsideRoot(item: ChooseItem?): Boolean {
    if (item == null) {
      return false
    }
    // Only dataType 2 items carry a department here; all others return false.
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
    // A parent id of 0 or below, or being the effective root itself, gives false. For Tencent
    // partners the partner root counts as the root.
    return parentId > 0L && item.contactItem.department.remoteId != rootDeptId
  }

  // 有需要拉取的权限数据时，延迟 300ms 显示弹窗
  override fun showLoadingDialogDelayed() {
    // The dialog is scheduled only when at least one permission list has entries. It then appears
    // 300 ms later.
    if (WwUtil.isNullOrEmpty(allowedItems) && WwUtil.isNullOrEmpty(chatPermissionItemsExtra)) {
      return
    }
    ThreadUtil.postDelayed(Runnable {
      DialogActivityUtil.showDialog(
              DialogShowListener(this@ContactItemChooseDataProvider2))
    }, 300L)
  }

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
      if (!isSearchMode && getParams() != null && getParams().indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.WechatFriendV30.ordinal) {
        emptyTips = WwUtil.getString(StringResIds.wechatFriendEmptyTips)
      }
      // The configured default is used only when no tips text was found, mirroring the icon rule.
      if (!isSearchMode && StringUtil.isEmpty(emptyTips) && !StringUtil.isEmpty(
                      getParams().emptyConfig.defaultEmptyTips)) {
        //使用默认值
        emptyTips = getParams().emptyConfig.defaultEmptyTips
      }
      return emptyTips
    }
  }

  open fun isSelectableCorpMember(item: IContactItem?): Boolean {
    // Group robots of the current corp are rejected first. Otherwise the item must be a user of
    // the current corp who has not quit, and null gives false.
    if (item != null && item.corpId == CorpManager.get().getCorpId() && item.user != null && item.user.isGroupRobot()) {
      return false
    }
    return item != null && item.user != null && item.corpId == CorpManager.get().getCorpId() // 非当前企业人员
            && !item.isQuit()
  }

  override fun searchContacts(searchKey: String?) {
    // WechatFriendV30 has no search; the call only logs and returns no results.
    if (getParams().indexDataType == ContactItemChooseDataProvider_Params.IndexDataType.WechatFriendV30.ordinal) {
      Logger2.warn(logTag, "search CONTACT_TYPE_RCT_WEIXIN_FRIENDS_V30 no implment")
    } else if (getParams().customSearchType > 0) {
      //自定义搜索
      sizeLimitFlags.searchCustom(searchKey, getParams().customSearchType)
    } else {
      //默认搜索
      sizeLimitFlags.search(searchKey, 103, createSearchParams())
    }
  }

  open fun beforeHandleSelectClick(item: ChooseItem?, callback: ICommonBooleanCallback?) {
    // Items without a department proceed immediately with true. Departments first refresh their
    // full user ids, and the result arrives through onFullUserIdsUpdated.
    val dept = item?.contactItem?.department
    if (dept == null) {
      Logger2.info(logTag, "beforeHandleSelectClick dept is null")
      callback?.onResult(true)
      return
    }
    LoginApi.updateDeptFullUserIds(item!!.contactItem.department.remoteId) { code, userIds ->
      onFullUserIdsUpdated(this, callback, code, userIds)
    }
  }

  override fun loadDataList(item: ChooseItem?,
                            currPageDataList: List<ChooseItem>?, currSelectedList: List<ChooseItem>?,
                            loadType: Int, callback: ChooseCallback<ChooseItem>) {
    Logger2.debug(logTag, "loadDataList()", item?.title ?: "null", item?.dataId ?: 0L)
    // Branch order matters. A restricted contact reaches selectDeptItems before the categoryType
    // 6/7 and dataId checks run. Any non-null item that matches nothing falls back to
    // getDepartmentData2. Only a null item loads the index page.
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
      this.loadStaredContacts(item, currPageDataList, currSelectedList, false, callback)
    } else if (item != null && item.dataId == -200058L) {
      this.loadAIRobotContacts(item, currPageDataList, currSelectedList, callback)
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

  open fun loadDataNoneSearchMode(currentItem: ChooseItem?, isFirst: Boolean,
                                  currPageDataList: List<ChooseItem>?, currSelectedList: List<ChooseItem>?,
                                  callback: ChooseCallback<ChooseItem>) {
    val headId = this.getMaxHeadId(currPageDataList)
    val currDept = if (currentItem != null && currentItem.contactItem != null) currentItem.contactItem.department else null
    Logger2.trace(logTag, "loadDataNoneSerachModeSub()", WwUtil.sizeOf(currPageDataList), this.isTencentPartnerItem(currentItem), headId, 3000)
    // An empty page triggers the first load of contacts and departments, which also passes
    // canSelectCurrent. A non-empty page loads sub-department users using the page's maximum head
    // id. Both use 3000.
    if (WwUtil.sizeOf(currPageDataList) <= 0) {
      DepartmentAsyncLoader.loadContactAndDepartments(currDept, { code, loadedDepartment, loadedList, userIds ->
        onContactAndDepartmentsLoaded(this, currDept, currentItem, currSelectedList, currPageDataList, callback,
                code, loadedDepartment, loadedList, userIds)
      }, headId, 3000, this.canSelectCurrent(currentItem))
    } else {
      DepartmentAsyncLoader.loadSubDepartmentUsers(currDept, { code, loadedDepartment, loadedList, userIds ->
        onSubDepartmentUsersLoaded(this, currDept, currentItem, currSelectedList, currPageDataList, callback,
                code, loadedDepartment, loadedList, userIds)
      }, headId, 3000)
    }
  }

  fun getFavoriteContactData(currentItem: ChooseItem?,
                             currPageDataList: List<ChooseItem>?, currSelectedList: List<ChooseItem>?,
                             needHeaderItems: Boolean, callback: ChooseCallback<ChooseItem>?) {
    Logger2.trace(logTag, "getFavoriteContactData()", needHeaderItems)
    // Favorites are delivered as one user list with no department or other groups.
    val wrapCallback: (List<ContactItem>) -> Unit = { favoriteList ->
      callback?.onResult(buildItemList(favoriteList, null, null, null), 0, false)
    }
    // Cleared before any branch, so the cache is empty even when favorites come from departments.
    cachedItems.clear()

    // Falls back to favorite departments when collecting is disabled or the local list is empty.
    if (!WwUtil.config.isFavoriteCollectEnabled()) {
      loadFavoriteDepartments(currentItem, wrapCallback)
      return
    }

    //从本地缓存中读取数据
    val favoriteContactList = Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().getFavoriteCollectList()
    if (ArrayUtil.isEmpty(favoriteContactList)) {
      loadFavoriteDepartments(currentItem, wrapCallback)
      return
    }

    //按照本地缓存的数据列表拉取用户信息
    UserManagerProvider.get().getUserByIdWithScene(favoriteContactList, 12, 0L) { code, users ->
      onUsersFetchedById(this, currentItem, wrapCallback, code, users)
    }
  }

  open fun openDepartment(item: ChooseItem?, callback: ICommonBooleanCallback?) {
    // Items without a department continue at once. Departments have their path saved before
    // beforeOpenDepartment runs.
    val dept = item?.contactItem?.department
    if (dept == null) {
      Logger2.debug(logTag, "beforeOpenDepartment dept is null")
      callback?.onResult(true)
      return
    }
    LargeArchService.getLargeArchService().SavePartyPathFromSearch(item!!.contactItem.department) { code ->
      beforeOpenDepartment(this, item, callback, code)
    }
  }

  /**
   * The callback must fire exactly once. If it never fires, the caller stays suspended; a second
   * resume throws IllegalStateException. The result code is ignored and the array is passed on as
   * given, possibly null.
   */
  suspend fun loadDepartmentByIds(scope: CoroutineScope,
                                  departmentKeys: Array<WwDepartment.DepartmentKey>?): Array<Department>? =
          suspendCoroutine { continuation ->
            scope.launch(Dispatchers.Main) {
              DepartmentManager.getInstance().getDepartmentsByKeys(departmentKeys) { _, departments ->
                continuation.resume(departments)
              }
            }
          }

  fun buildChatPermissionItem(itemData: ChooseItem?): ChatPermissionItemData {
    // A null item still yields a default entry, so buildChatPermissionItems keeps one entry per
    // input.
    if (itemData == null) {
      return ChatPermissionItemData()
    }

    // 构建权限映射
    return ChooseItemDetail.get().buildChatPermissionItemData(itemData.contactItem)
  }

  suspend fun loadUserByIds(scope: CoroutineScope, idArray: LongArray?): Array<User>? =
          suspendCoroutine { continuation ->
            scope.launch(Dispatchers.Main) {
              UserManagerProvider.get().getUserByIdWithScene(idArray, 12, 0L) { _, users ->
                continuation.resume(users)
              }
            }
          }

  fun buildChatPermissionItems(itemList: List<ChooseItem>?): List<ChatPermissionItemData> {
    // A null list gives an empty result. Otherwise the output matches the input in size and order.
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
   * The same rule applies here: GroupMemberLoader must call back exactly once for the caller to
   * resume.
   */
  suspend fun getGroupMemberListDataJob(conversationLocalId: Long, scope: CoroutineScope,
                                        currentItem: ChooseItem?, currSelectedList: List<ChooseItem>?): List<ChooseItem> =
          suspendCoroutine { continuation ->
            scope.launch(Dispatchers.Main) {
              GroupMemberLoader.load(conversationLocalId, currentItem, currSelectedList) { memberItems ->
                continuation.resume(memberItems)
              }
            }
          }

  fun applySearchResult(userList: MutableList<ContactItem>?,
                        convList: MutableList<ContactItem>?, chatHisList: MutableList<ContactItem>?) {
    val stashSearchResult = sizeLimitFlags.getStashSearchResult()
    // The stash is expected to hold exactly three lists, by index: users, conversations, chat
    // history. Any other size leaves all three inputs untouched and only logs.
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

}
