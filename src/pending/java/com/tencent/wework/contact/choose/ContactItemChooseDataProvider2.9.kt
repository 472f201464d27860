package com.tencent.wework.contact.choose

import android.app.Activity
import com.tencent.wework.choosecontact.api.ChatPermissionItemData
import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.api.DataSearchParams
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.contact.model.ContactItem
import com.tencent.wework.contact.model.SearchResultHandler
import com.tencent.wework.login.api.LoginApi
import com.tencent.weworklocal.foundation.callback.Callback3
import com.tencent.weworklocal.foundation.callback.invoke
import kotlinx.coroutines.GlobalScope
import unnamed.AZIndexSorter
import unnamed.BaseChooseDataProvider
import unnamed.ChooseCallback
import unnamed.ChooseItem
import unnamed.CommonSelectHelper
import unnamed.ContactItemListener
import unnamed.Logger2
import unnamed.NetworkSearchService
import unnamed.SingleItemCallback
import unnamed.launchJob

abstract class ContactItemChooseDataProvider2 : BaseChooseDataProvider<ChooseItem>(), ContactItemListener<ContactItem>, LoginApi.ContactListener {
   /**
    * This must be assigned before getSourceId, fetchSelectCount or a group member load runs.
    * Otherwise reading it throws UninitializedPropertyAccessException.
    */
   lateinit var mParams: ContactItemChooseDataProvider_Params

   private val cachedItems: kotlin.collections.List<ContactItem>
   private val contactListLazy: Lazy<kotlin.collections.List<ContactItem>>
   private val searchResultHandlerLazy: Lazy<SearchResultHandler>
   val delayedSearchRunnable: Runnable?
   private val loadMode: Int
   private val logTag: String

   private var cachedTitle: String? = null
   private var chatPermissionItemsExtra: kotlin.collections.List<ChatPermissionItemData>? = null
   private var currentFolder: ChooseItem? = null
   var dataLoaded = false
   var isSearching = false
   private var lastItem: ContactItem? = null
   private var lastSearchKey: String? = null

   private var loadType = 0
   var pageCallback: ChooseCallback<ChooseItem>? = null
      /**
       * Only this class can replace the page callback.
       */
      private set
   var searchKey: String? = null

   /**
    * The list is built on first read and reused after that.
    */
   val contactList: kotlin.collections.List<ContactItem>
      get() = contactListLazy.value

   val searchResultHandler: SearchResultHandler
      get() = searchResultHandlerLazy.value

   fun selectAllItems(
      currentItem: ChooseItem?,
      currSelectedList: kotlin.collections.List<ChooseItem>?,
      callback: ChooseCallback<ChooseItem>?
   ) {
      CommonSelectHelper.fetchAll { hasMore, pageDataList, total ->
         handleSelectedItemsLoaded(
            this,
            currentItem,
            currSelectedList,
            callback,
            hasMore,
            pageDataList,
            total
         )
      }
   }

   fun selectGroupItems(
      currentItem: ChooseItem?,
      groupConvOnly: Boolean,
      indexDataCustomSectionTitle: CharSequence?,
      currPageDataList: kotlin.collections.List<ChooseItem>?,
      currSelectedList: kotlin.collections.List<ChooseItem>?,
      callback: ChooseCallback<ChooseItem>?
   ) {
      CommonSelectHelper.fetchGroups(false, false, false) { hasMore, pageDataList, total ->
         handleSearchItemsLoaded(
            this,
            currentItem,
            currSelectedList,
            groupConvOnly,
            indexDataCustomSectionTitle,
            callback,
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
      // The shift is arithmetic, so a negative id yields a negative result and never matches. For
      // example, 0x0060_0000_0000_0001 shr 48 is 0x60, so that id counts as a group conversation.
      return groupId shr 48 == 0x60L
   }

   fun createSearchParams(): DataSearchParams {
      return DataSearchParams(fileType = fileType)
   }

   /**
    * By default every item is selectable and filterPartner is ignored. Subclasses narrow this.
    */
   open fun canSelectItem(item: ChooseItem?, filterPartner: Boolean): Boolean {
      return true
   }

   override fun onDestroy() {
      // The handler is lazy, so if search was never used, this call creates it just to release it.
      searchResultHandler.release()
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

   override fun updateTag(tag: String?) {
      cachedTitle = tag
   }

   open fun splitContactTypes(
      userList: kotlin.collections.List<IContactItem>,
      deptList: kotlin.collections.List<IContactItem>,
      convList: kotlin.collections.List<IContactItem>,
      block: Callback3<
         kotlin.collections.List<IContactItem>,
         kotlin.collections.List<IContactItem>,
         kotlin.collections.List<IContactItem>>
   ) {
      // By default the three lists are passed through unchanged and in the same order.
      block.invoke(userList, deptList, convList)
   }

   fun selectDeptItems(
      currentItem: ChooseItem?,
      currPageDataList: kotlin.collections.List<ChooseItem>?,
      currSelectedList: kotlin.collections.List<ChooseItem>?,
      callback: ChooseCallback<ChooseItem>?
   ) {
      CommonSelectHelper.fetchDepartments { hasMore, pageDataList, total ->
         handleFilteredItemsLoaded(
            this,
            currentItem,
            currSelectedList,
            callback,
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
      CommonSelectHelper.fetchConversations { hasMore, pageDataList, total ->
         onCurrentItemChildrenLoaded(
            this,
            currentItem,
            currSelectedList,
            callback,
            hasMore,
            pageDataList,
            total
         )
      }
   }

   fun fetchGroupMemberList(
      conversationLocalId: Long,
      currentItem: ChooseItem?,
      currPageDataList: kotlin.collections.List<ChooseItem>?,
      currSelectedList: kotlin.collections.List<ChooseItem>?,
      indexDataCustomSectionTitle: CharSequence?,
      callback: ChooseCallback<ChooseItem>?
   ) {
      // GlobalScope is not cancelled by onDestroy, so this callback can still run after the
      // provider is destroyed.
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
         // Special entries are added only at the top level, where no item is open. They go ahead
         // of the members in the page.
         if (currentItem == null) {
            val specialEntries = buildSpecialEntries(groupMembers)
            if (WwUtil.sizeOf(specialEntries) > 0) {
               pageDataList.addAll(specialEntries)
            }
         }
         // A null or empty member list gets no section title.
         val firstDetail = if (groupMembers != null) groupMembers.firstOrNull() else null
         // The title goes on the first member as loaded, before the A-Z sort call. A null title is
         // stored as an empty string.
         firstDetail?.setSectionTitle(indexDataCustomSectionTitle ?: "")
         val indexTitleList = AZIndexSorter.getInstance().sortByNameAndBuildAZIndex(groupMembers)
         if (groupMembers != null) {
            pageDataList.addAll(groupMembers)
         }
         // The whole list is delivered as one page, at position 0 with the has-more flag false.
         // With a null callback the loaded result is dropped.
         callback?.onDataLoaded(
            0,
            currentItem,
            pageDataList,
            getInitialItemsOnce(),
            false,
            mParams.chooseParams?.isShowAllSelectBtn ?: false,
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
      // Folder selection reuses group selection with groupConvOnly false. The section title comes
      // from mParams.
      selectGroupItems(
         currentItem,
         false,
         mParams.indexDataCustomSectionTitle,
         currPageDataList,
         currSelectedList,
         callback
      )
   }

   override fun checkSelectionLimit(
      activity: Activity?, selectedItem: ChooseItem?, selected: Boolean,
      currSelectedList: MutableList<ChooseItem>?, prepareSelectList: MutableList<ChooseItem>?
   ): Boolean {
      // Only the two lists and the selected flag decide the limit. The activity and the item are
      // not consulted.
      return isSelectOverLimit(
         currSelectedList,
         prepareSelectList,
         selected
      )
   }

   override fun fetchSelectCount(callback: SingleItemCallback) {
      val selectedIds = WwUtil.toLongArray(mParams.selectedIds)
      initSelectedData2(selectedIds, null, 1) { value ->
         ContactItemChooseDataProvider2.getInitFolderWithDeptKeys(this, callback, value)
      }
   }

   fun fetchMatchedContacts(
      friendType: Int, currentItem: ChooseItem?,
      currPageDataList: kotlin.collections.List<ChooseItem>?, currSelectedList: kotlin.collections.List<ChooseItem>?,
      indexDataCustomSectionTitle: CharSequence?, callback: ChooseCallback<ChooseItem>?
   ) {
      NetworkSearchService.getInstance().getMatchedContactList(friendType) { result, matchKey, startPos, endPos, newSearchText, hasMore ->
         ContactItemChooseDataProvider2.onMatchedContactListResult(
            this,
            currentItem,
            currSelectedList,
            indexDataCustomSectionTitle,
            callback,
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
      return mParams.sourceId
   }
}
