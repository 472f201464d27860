package com.tencent.wework.contact.controller;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.EmptyView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactManager;
import com.tencent.wework.contact.api.SelectFactoryConstant$IndexDataType;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.model.ContactManager;
import com.tencent.wework.contact.model.DataSearchHelper;
import com.tencent.wework.contact.model.UnitGroupService;
import com.tencent.wework.contact.model.UserDataHelper;
import com.tencent.wework.loginsaas.api.LoginSaasParm;
import com.tencent.wework.msg.api.IConversation;
import com.tencent.weworklocal.foundation.callback.IFetchSessionListCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ProfileSettings;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AiRobotManager;
import unnamed.ArrayUtil;
import unnamed.CleanChatItem;
import unnamed.CollectionUtil;
import unnamed.CommonSelectHelper;
import unnamed.ContactItemListUtil;
import unnamed.ContactItemListener;
import unnamed.ContactItemPartitioner;
import unnamed.ContactListHelper;
import unnamed.ContactSelector;
import unnamed.CorpInfoManager;
import unnamed.CurrentUserHelper;
import unnamed.DialogUtil;
import unnamed.ExtendedSelectAdapter;
import unnamed.FeatureConfig;
import unnamed.ItemCache;
import unnamed.ItemLongClickListener;
import unnamed.Logger2;
import unnamed.PstnSelectAdapter;
import unnamed.SaasLoginCallback;
import unnamed.SaasLoginCallbackHelper;
import unnamed.SaasManager;
import unnamed.SelectTypeHelper;
import unnamed.StringResIds;
import unnamed.ToastUtil;
import unnamed.UserAbstract;
import unnamed.UserManager;
import unnamed.UserManagerProvider;

@SuppressLint({ "ValidFragment" })
public class CommonSelectFragment extends SuperFragment implements AdapterView.OnItemClickListener, TopBarView.ButtonClickListener, ContactItemListener<ContactItem>, TopBarView.TitleClickListener, ItemLongClickListener, ContactSelector.Callback, View.OnClickListener, PictureGridAdapter.AdapterCallback
{
    public static String searchKey;
    public ArrayList<String> departmentPath;
    public ItemLongClickListener delegate;
    public boolean isLoading = false;
    public ItemCache itemCache = new ItemCache();
    public PictureGridAdapter adapter = null;
    public String title = null;
    public int containerId = 0;
    public ItemChangeListener selectCallback = null;
    public CommonSelectFragment_CommonSelectParams params = null;
    public List<ContactItem> cachedItems = null;
    public List<ContactItem> selectedItems = new ArrayList<>(10);
    public boolean isSearchMode = false;
    public DataSearchHelper searchHelper = null;
    public SelectListController listController = null;
    public UserDataHelper userDataHelper = null;
    public EmptyView emptyView = null;
    public long[] selectedIds = null;
    public String[] excludedNames = null;
    public SuperActivity activity;
    public boolean selectAllMode;
    public int sourceType;
    public boolean emptyPending;
    public ImageView headerImageView;
    public List<ContactItem> deptItems;
    public UnitGroupService unitGroupService;
    public boolean advancedScene;
    public boolean dataReady;
    public boolean isSearching;
    public List<ContactItem> allItems;
    public List<ContactItem> contactItems;
    public int loadCount;
    public boolean hasInitialized;
    public List<ContactItem> allItems2;
    public List<ContactItem> convItems;
    public Handler uiHandler;

    // Posted to run later; when it runs it only hides the hint and does not reload any data.
    public final class RefreshRunnable implements Runnable {
        public RefreshRunnable(){}

        @Override
        public void run(){
            CommonSelectFragment.this.hideHint();
        }
    }

    public interface ItemChangeListener {

        /**
         * Called after a single item is toggled; isSelected is the item's new state, not its
         * previous one.
         */
        void onItemToggled(CommonSelectFragment commonSelectFragment, ContactItem contactItem, boolean isSelected);

        void onDataLoaded(List<ContactItem> contactItemList, boolean isLoaded);

    }

    // Selects or deselects users by id. Lookup is asynchronous, so the adapter changes only after
    // the UI handler gets message 100. An empty or null id array only shows the no-member toast.
    public void selectByIds(long[] checkedIds, boolean isSelected) {
        long[] validIds = checkedIds;

        // Only when selecting with select type 124 are the ids narrowed by the adapter first.
        // Deselecting always passes the ids through unchanged.
        if (isSelected && 124 == params.selectType) {
            validIds = adapter.filterSelectableIds(checkedIds);
        }

        // A null result from the filter is checked as an empty array. Deselecting never hits the
        // limit, so removing items is never refused.
        if (isSelected && adapter.isOverLimit(params.selectType, validIds == null ? new long[0] : validIds)) {
            int selectType = params.selectType;
            // Over the limit nothing is selected. Only these select types also report the
            // overlimit statistic; the toast shows for every type.
            if (104 == selectType || 107 == selectType || 110 == selectType || 100 == selectType || 1000 == selectType) {
                StatisticsUtil.report(StatisticsUtil.EmCountReportItem.PSTN_MULTI_OTHER_OVERLIMIT,1);
            }
            ToastUtil.show(getSubtitleText(1),3);
        }
        else if (validIds != null && validIds.length > 0) {
            // Scene 4 is passed as-is to the lookup. The callback may arrive off the UI thread, so
            // results are handed over through the handler below.
            UserManagerProvider.get().getUserByIdWithScene(validIds, 4, 0L, new IGetUserByIdCallback() {

                @Override
                public void onResult(int errorCode, User[] users) {
                    // On a failed lookup the request is dropped after logging, with no toast or
                    // selection change.
                    if (errorCode != 0) {
                        Logger2.warn("CommonSelectFragment", "doDepartmentItemSelected() -> GetUserById -> onResult()", errorCode);
                        return;
                    }

                    List<ContactItem> validContactItems = new ArrayList<>();
                    StringBuilder failedUserNames = new StringBuilder();

                    for(User user : users){
                        ContactItem contactItem = new ContactItem(1, user, false);

                        // Selectability alone decides whether a user is added; the direct-chat
                        // check result is only written to the log.
                        boolean bItem = CommonSelectFragment.this.isItemSelectable(contactItem,false);
                        boolean bItem2 = ContactManager.checkChatPermission(user,!CommonSelectFragment.this.params.isSaasSelect)
                                == IContactManager.ChatPermissionCheckResult.DirectChat;

                        if(bItem){
                            validContactItems.add(contactItem);
                        }else{
                            Logger2.warn("CommonSelectFragment", "doDepartmentItemSelectedById 无法全选选中", user.toStringVidName(), "isContactItemValid", bItem, "canDirectChat", bItem2);
                        }
                    }

                    if(validContactItems.size() == 0 && failedUserNames.length() > 0){
                        StringBuilder stringBuilder = new StringBuilder(failedUserNames.substring(0, failedUserNames.length() - 1));
                        String stringMsg = String.format(WwUtil.getString(CommonSelectFragment.this.params.isSaasSelect ? StringResIds.selectAllFailedSaasTip : StringResIds.selectAllFailedTip),stringBuilder.toString());
                        DialogUtil.showDialog(CommonSelectFragment.this.getActivity(), null, stringMsg, WwUtil.getString(StringResIds.confirm), null);
                        return;
                    }

                    // A true result from confirmSelection stops here, so nothing is posted to the
                    // handler in that case.
                    if(confirmSelection(validContactItems,2)){
                        return;
                    }

                    if (isDataChanged(CommonSelectFragment.this)) {
                        setSelectingAll(CommonSelectFragment.this,!isSelectingAll(CommonSelectFragment.this));
                    }

                    setPendingSelect(CommonSelectFragment.this,false);

                    // arg1 carries the direction: 1 selects the list, 0 deselects it. The handler
                    // reads what = 100 to pick this case.
                    Message message = new Message();
                    message.what = 100;
                    message.obj = validContactItems;
                    message.arg1 = isSelected ? 1 : 0;
                    getUiHandler(CommonSelectFragment.this).sendMessage(message);

                }
            });
        }
        else{
            ToastUtil.show(WwUtil.getString(StringResIds.noMemberTip), 2000);
        }
    }

    // Both branches end by committing select-all, so the select-all state is recomputed once the
    // extra conversations have arrived.
    public final void loadMoreConversations(){
        if(isPartyLimited()){
            UserManager.get().getMoreSaasConversaiton(
                    new IFetchSessionListCallback() {
                        @Override
                        public void onResult(){
                            CommonSelectFragment.commitSelectAll(CommonSelectFragment.this);
                        }
                    }
            );
        }else{
            UserManager.get().getMoreConversaiton(-1,new IFetchSessionListCallback() {
                @Override
                public void onResult(){
                    CommonSelectFragment.commitSelectAll(CommonSelectFragment.this);
                }
            });
        }
    }

    // Returns false only when there are no recent ids, so the caller can handle the empty case
    // itself. True means a lookup was started, not that anything was selected.
    public final boolean selectOutFriendHistory(boolean isSelected){
        Logger2.info("CommonSelectFragment","doOutFriendHistoryItemSelected()",isSelected);

        Set<Long> set = CommonSelectHelper.getRecentUserIds(19);

        if(WwUtil.sizeOf(set) <= 0){
            return false;
        }

        long[] idArr = WwUtil.toLongArray(set);
        selectByIds(idArr,isSelected);
        return true;
    }

    // The list is cleared before the async lookup, so it stays empty until the callback fills it.
    // When the feature is off or no favorites are stored, favorite departments are loaded instead.
    public final void loadFavoriteList()
    {
        contactItems.clear();

        if(!WwUtil.features.isFavoriteCollectEnabled()){
            loadFavoriteDepartments();
            return;
        }

        long[] idArr = Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .getFavoriteCollectList();

        if(ArrayUtil.isEmpty(idArr)){
            loadFavoriteDepartments();
        }else{
            UserManagerProvider.get().getUserByIdWithScene(idArr, 12, 0L, new IGetUserByIdCallback() {
                @Override
                public void onResult(int result, User[] users) {
                    try{
                        List<ContactItem> list = new ArrayList<>();

                        if(users != null){
                            IConversation conversation = UserManager.get();
                            long conversationId = CommonSelectFragment.this.params.conversationId;

                            // A conversation id of zero or less means none was given, so the SaaS
                            // conversation id is used instead.
                            if(conversationId <= 0)
                                conversationId = CommonSelectFragment.this.params.saasConversationId;

                            CleanChatItem conversationItem = conversation.getConversationItem(conversationId);

                            boolean isExternalGroup = conversationItem != null && conversationItem.isExternalGroup();
                            boolean bSelectOutFriend = (CommonSelectFragment.this.params.optionFlags & 2) == 0
                                    && CommonSelectFragment.this.params.allowOutFriend && !isExternalGroup && (CommonSelectFragment.this.params.isExternalScene || !CommonSelectFragment.this.params.isInternalOnly);

                            for(User user : users){
                                // Out-friends are dropped unless the params allow them and the
                                // corp also shows out-friends. Everyone else is kept.
                                if ((!bSelectOutFriend || !CorpInfoManager.get().isShowOutFriend()) && user.isOutFriend()) {
                                    continue;
                                }

                                list.add(new ContactItem(1, user, false, true));
                            }
                        }

                        // Items are sorted before they are appended, so their order does not
                        // depend on the order the lookup returns.
                        ContactManager.sortContactItems(list);

                        getFilteredItems(CommonSelectFragment.this).addAll(list);
                        CommonSelectFragment.refreshSelectAll(CommonSelectFragment.this);
                    }catch (Throwable throwable){
                        Logger2.warn("CommonSelectFragment", "GetUserById: ",throwable);
                    }
                }
            });
        }
    }

    public final void selectCheckedItems(boolean checked){
        List<ContactItem> checkItems = adapter.getCheckedItems();

        if(checkItems != null && checkItems.size() > 0){

            long[] idArr = new long[checkItems.size()];

            for(int i = 0; i < checkItems.size(); i++){
                idArr[i] = checkItems.get(i).getItemId();
            }

            selectByIds(idArr, checked);
        }
    }

    // Checks run in order and the first match wins. With enableBack off the arrow never shows,
    // whatever the select type.
    public final boolean shouldShowBackButton(){
        if(!params.enableBack)
            return false;

        if(params.selectType == 9999 && !WwUtil.features.isNewSelectUiEnabled()){
            if(params.indexDataType == SelectFactoryConstant$IndexDataType.RawUsers.ordinal()){
                return params.showBackArrow;
            }

            if(params.indexDataType == SelectFactoryConstant$IndexDataType.GroupMember.ordinal()
                    && params.isGroupMemberIndex){
                return params.showBackArrow;
            }

            if(params.entryLevel == 2){
                return params.showBackArrow;
            }

            if(sourceType == -3 && params.isSearchEntry){
                return params.showBackArrow;
            }
        }

        if(params.selectType == 110
                || params.selectType == 111
                || params.selectType == 112
                || (sourceType == -3
                    && params.isSearchEntry)){
            return params.showBackArrow;
        }

        if(params.selectType == 105){
            return !CommonSelectHelper.hasFlag(params.filterType,32) && !isLoadingState();
        }

        if(params.selectType == 117){
            if(isLoadingState()){
                return false;
            }

            if(getFragmentManager() == null){
                return false;
            }

            // For type 117 the arrow shows only when at least two entries are on the back stack,
            // which means another page sits below this one.
            return getFragmentManager().getBackStackEntryCount() >= 2;

        }

        if(params.selectType == 126){
            if(sourceType == -3){
                return true;
            }
            return !CommonSelectHelper.hasFlag(params.filterType,16);
        }

        return false;
    }

    public final void openSelectPage(){
        openDepartmentPage(null, 101,params.clone());
    }

    // wasSelected is the state before the click. Both the adapter and the callback receive the
    // inverted value, and an active search is ended after the toggle.
    public final void onItemSelectionChanged(Integer model, boolean wasSelected, ContactItem item)
    {
        adapter.setItemChecked(model, !wasSelected);

        if(selectCallback != null){
            selectCallback.onItemToggled(this, item, !wasSelected);
        }

        if(isSearchMode){
            endSearch();
        }

        if(supportsSearch()){
            clearSearchKeyIfNeeded();
        }
    }

    // The SaaS login is checked only when every condition holds. A successful login then only
    // refreshes the UI and does not open the select page; a failed login does nothing.
    public final void checkSaasLoginThenSelect(){
        if(WwUtil.features.isSaasSupported()
                && CorpInfoManager.get().isCloudServiceOpenOutContact()
                && ProfileSettings.getService().hasSaasCollectConversation()
                && !SaasManager.get().isSaasRealLogin()){
            SaasManager.get().checkSaasLoginWithSence(activity, 1001, new SaasLoginCallback() {
                @Override
                public void onLoginResult(int resultCode, int sesstionCount, String sessionId, LoginSaasParm parm) {
                    if(resultCode != 0){
                        return;
                    }

                    CommonSelectFragment.notifyUiRefresh(CommonSelectFragment.this);

                }

                @Override
                public void onLoginParm(LoginSaasParm parm, SaasLoginCallback callback) {
                    SaasLoginCallbackHelper.onLoginParm(this,parm,callback);
                }
            });
        }else{
            openSelectPage();
        }
    }

    // descId is used as a drawable id. The view changes only while the adapter is empty, so a
    // non-empty list never shows it.
    public void showEmptyView(int descId, String descText) {
        if (adapter.getCount() <= 0) {
            Logger2.info("CommonSelectFragment", "doUpdateEmptyView");
            emptyView.setDescText(descText);
            emptyView.setEmptyImage(WwUtil.getDrawable(descId));
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public final boolean isItemDisabled(ContactItem item) {
        // && binds tighter than ||, so FeatureConfig only gates the -1998 id. The other ids are
        // always disabled.
        return
                item.isGroupItem()
                        || UserManager.get().isExternal(item.getUser())
                        || item.isVirtualItem()
                        || item.isAppItem()
                        || item.getItemId() == -200049
                        || item.getItemId() == -200030
                        || item.getItemId() == -200031
                        || item.getItemId() == -200007
                        || item.getItemId() == -1998 && FeatureConfig.isEnabled();
    }

    public boolean isSelectAllAvailable() {
        if(isConversationDisabled()){
            return false;
        }

        if(params.selectType == 110
                || params.selectType == 107
                || params.selectType == 116
                || params.selectType == 103){
            return true;
        }

        // These types need at least 20 checked items. With fewer they fall through to the
        // excludedNames check instead of returning false.
        if(params.selectType == 118
                || params.selectType == 119
                || params.selectType == 2001
                || params.selectType ==120){
            if(WwUtil.sizeOf(adapter.getCheckedItems()) >= 20){
                return true;
            }
        }

        if(excludedNames != null){
            return true;
        }

        return false;
    }

    public final void selectAllItems(boolean needSelect){
        List<ContactItem> items = adapter.getCheckedItems();

        if(items != null && items.size() > 0){

            long[] idArr = new long[items.size()];

            for(int i = 0; i < items.size(); i++){
                idArr[i] = items.get(i).getItemId();
            }

            selectByIds(idArr, needSelect);
        }
    }

    public boolean isAddMemberAllowed()
    {
        if(sourceType == 100 || sourceType == -3 || sourceType == 21)
        {
            return false;
        }

        if(params.selectType == 118){
            return false;
        }

        if(params.selectType == 110){
            return false;
        }
        return listController.canAddMember();
    }

    // Keeps the items that also appear in cachedItems, in the input order. The lookup uses
    // ContactItem equality and hashing. With no cache, the same list instance is returned.
    public final List<ContactItem> retainVisibleItems(List<ContactItem> items) {
        if(cachedItems != null){

            Set<ContactItem> set = new HashSet<ContactItem>(cachedItems);
            List<ContactItem> list = new ArrayList<>(items.size());

            for(ContactItem item : items){
                if(set.contains(item)){
                    list.add(item);
                }
            }
            return list;
        }

        return items;
    }

    public boolean isMoreOptionAllowed()
    {
        if(sourceType == 100 || sourceType == -3 || sourceType == 21)
        {
            return false;
        }

        if(params.selectType == 118){
            return false;
        }

        if(params.selectType == 110){
            return false;
        }
        return listController.canShowMore();
    }

    // Unless the folder item is filtered out, contactItems is the caller's list, and the
    // department reordering below changes it in place.
    public final void filterAndUpdateAdapter(List<ContactItem> contactItems) {
        Logger2.debug("CommonSelectFragment", "filterAndUpdateAdapter, forceHideGroupConversationFolder: " + params.forceHideGroupConversationFolder);

        if (params.forceHideGroupConversationFolder) {
            List<ContactItem> list = new ArrayList<>();
            for (ContactItem item : contactItems) {
                if (item.getItemId() != -200037L) {
                    list.add(item);
                }
            }
            contactItems = list;
        }

        // department items are moved to the end of the list
        if(WwUtil.features.isDeptOrderEnabled() && deptItems != null && !deptItems.isEmpty()){
            contactItems.removeAll(deptItems);
            contactItems.addAll(deptItems);
        }

        allItems = filterContactItems(contactItems);

        if(advancedScene){
            boolean bool = unitGroupService.hasUnitGroup(allItems);
            adapter.setShowUnitGroup(bool);
        }

        if(WwUtil.features.isNewSelectUiEnabled()){
            updateAllowSelectAll((b1, b2) -> CommonSelectFragment.this.refreshCheckedList(b1, b2));
        }

        adapter.setData(allItems, false);

        // Once checkSelectedState returns true, it is not called again. Until then it is retried
        // on every update.
        if(!hasInitialized){
            hasInitialized = checkSelectedState();
        }

    }

    public boolean isSubmitEnabled() {
        boolean bool = isSelectAllAvailable();

        // Type 116 can allow select-all and still keep submit disabled while fewer than 20 items
        // are checked.
        if(bool && params.selectType == 116
                && WwUtil.sizeOf(adapter.getCheckedItems()) < 20){
            return false;
        }
        return bool;
    }

    // Keeps the field, the params and the item cache on the same source type. The params copy is
    // skipped while params is still null.
    public void setCurrentMode(int srcType) {
        sourceType = srcType;
        if (params != null) {
            params.sourceType = srcType;
        }
        itemCache.setSourceType(srcType);
    }

    public List<ContactItem> filterContactItems(List<ContactItem> contactItems) {

        List<ContactItem> items = new ArrayList<>(20);

        // A null input gives a new empty list, never null.
        if(contactItems == null){
            return items;
        }

        if(params.hideVirtualItems){
            List<ContactItem> list = new ArrayList<>(contactItems.size());

            for(ContactItem item : contactItems){
                if(!item.isVirtualItem()){
                    list.add(item);
                }
            }

            // If hiding virtual items leaves nothing, the empty list is returned at once and no
            // other filter runs.
            if(list.isEmpty()){
                return list;
            }

            contactItems = list;
        }

        // For this group type only the group-manager check applies; isItemSelectable is not
        // consulted.
        if(isOtherGroupType()){
            for(ContactItem item : contactItems){
                if(isGroupManagerItemValid(item)){
                    items.add(item);
                }
            }

            return items;
        }

        // With the switch on and no filter type, the input list itself is returned unfiltered.
        if(WwUtil.features.isSwitchOn("enable_contact_select_filter_none") && params.filterType == 0){
            return contactItems;
        }

        Logger2.info("CommonSelectFragment", "filterContactItems, filterType:", params.filterType);

        for (ContactItem contactItem : contactItems) {
            if (isItemSelectable(contactItem,true)) {
                items.add(contactItem);
            }
        }

        return items;
    }

    // A null list keeps the previous path. Otherwise the old contents are replaced, not appended
    // to.
    public void setSearchKeywords(List<String> list){
        if (list != null) {
            if (departmentPath == null) {
                departmentPath = new ArrayList<>();
            }
            departmentPath.clear();
            departmentPath.addAll(list);
        }
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        if (delegate != null) {
            return delegate.onItemLongClick(view, position);
        }
        return false;
    }

    public final boolean isBackArrowVisible(){
        if(emptyPending || isSearchMode || isSearching){
            return false;
        }

        if(SelectTypeHelper.isSpecialType(params.selectType)){
            return false;
        }

        if(params.selectType == 115){
            return false;
        }

        return !isSelectionLocked();
    }

    @Override
    public void onDataSearchResultCallback(List<ContactItem> list, List<ContactItem> userList, List<ContactItem> convList, List<ContactItem> chatHistoryList, List<ContactItem> appList, int resultFrom, boolean finishSearch, int searchType){

        Logger2.debug("CommonSelectFragment",
                "onDataSearchResultCallback result: ",
                new StringBuffer()
                .append("userList: ").append(WwUtil.sizeOf(userList))
                .append(", convList: ").append(WwUtil.sizeOf(convList))
                .append(", chatHisList: ").append(WwUtil.sizeOf(chatHistoryList))
                .append(", appList: ").append(WwUtil.sizeOf(appList)).toString(),
                ", resultFrom: ",resultFrom,
                ", isFinished: ",finishSearch,
                ", type: ",searchType);

        // Only the old select UI, for types other than 102 and 126, can turn the list refresh off.
        // In that case params.refreshListOnSearch decides.
        boolean needRefreshList = true;

        this.isSearching = false;

        // Type 102 removes restricted items from the user results before they are merged.
        List<ContactItem> users = params.selectType == 102 ? removeRestrictedItems(userList) : userList;

        List<ContactItem> tmpList = userDataHelper.mergeSearchResult(users, resultFrom, finishSearch, searchType, isMoreOptionAllowed());

        // merge with the results already received for this search
        List<ContactItem> list6 = ContactItem.fromInterfaceList(ContactItemListUtil.merge(
                ContactItem.toInterfaceListB(allItems2),
                ContactItem.toInterfaceListB(tmpList)
        ));
        List<ContactItem> list7 = ContactItem.fromInterfaceList(ContactItemListUtil.merge(
                ContactItem.toInterfaceListB(convItems),
                ContactItem.toInterfaceListB(convList)
        ));

        UserManager.get().sortConvList(list7);
        this.allItems2 = ContactListHelper.normalize(list6);
        this.convItems = ContactListHelper.normalize(list7);
        // The results are rebuilt from scratch on every callback, while the merged user and
        // conversation lists keep growing across callbacks.
        this.selectedItems.clear();

        clearRefreshFlag(searchHelper.getSearchKey(), 1);

        // Results are shown only if the static key still matches the helper's current key,
        // ignoring case. Results for an older query are merged but not shown.
        if (searchKey != null && searchKey.equalsIgnoreCase(searchHelper.getSearchKey())) {
            List<ContactItem> list9 = filterCrossDeployNodes(filterValidItems(list6));
            List<ContactItem> list10 = filterSelectable(list7);

            boolean refreshOnSearch = params.refreshListOnSearch;
            int selectType = params.selectType;

            if(selectType == 102){
                appendSearchResults(list9, -1001);
                appendSearchResults(list10, -1002);
            }else if(selectType == 126){
                appendSearchResults(list9, -1001);
                appendSearchResults(list10, -1002);
            }else{
                if(!WwUtil.features.isNewSelectUiEnabled()){
                    needRefreshList = refreshOnSearch;
                }

                if((sourceType == 21 && params.isSearchEntry)
                        || sourceType == 101){
                    appendSearchResults(list10, -1002);
                }

                List<ContactItem> list11 = params.selectType == 118 ? retainVisibleItems(list9) : list9;
                this.selectedItems.addAll(ContactItemPartitioner.partition(list11));
                refreshOnSearch = needRefreshList;
            }

            if(advancedScene){
                this.selectedItems = ContactItem.fromInterfaceList(unitGroupService.mergeUnitGroup(this.selectedItems, allItems));
            }

            this.fixSearchHeaderPosition();
            updateData();

            refreshIfNeeded();

            // A refresh of an empty result waits 200 ms; any other result waits 500 ms.
            listController.scheduleRefresh("onDataSearchResultCallback",CollectionUtil.size(selectedItems) == 0 ? 200L : 500L,false,refreshOnSearch);
            return;
        }

        updateData();
        refreshView();
    }

    // A null user is never valid. Type 120 accepts only users who are not group sub-admins.
    public final boolean isGroupManagerItemValid(ContactItem contactItem)
    {
        User user = contactItem.getUser();

        if(user == null){
            Logger2.warn("CommonSelectFragment", "isFilterGroupManagerItemValid user is null, filter it");
            return false;
        }

        if(params.selectType == 120){
            if(!AiRobotManager.get().isGroupSubAdmin(user.getRemoteId()))
                return true;
        }else if(params.selectType == 116){
            CleanChatItem conversationItem = UserManager.get().getConversationItem(AiRobotManager.get().getConversationId());

            Set set = new HashSet<>();

            for(UserAbstract item : conversationItem.getAdminList()){
                set.add(item.getMemberId());
            }

            set.add(conversationItem.getOwnerId());

            // Admins and the owner are excluded only when the conversation restricts admins. The
            // current user is always excluded, matched by remote id or by SaaS vid.
            boolean res = conversationItem.hasAdminRestriction() && set.contains(user.getRemoteId());

            if(!res && !(user.getRemoteId() == CurrentUserHelper.getRemoteId()
                    || user.getSaasVid() == CurrentUserHelper.getSaasVid()))
                return true;
        }else{
            return true;
        }
        return false;
    }

    // Without params the default adapter is used. Only select types 100 and 2100 get a different
    // adapter class.
    public PictureGridAdapter createAdapter() {
        if (params == null) {
            return new PictureGridAdapter(getActivity());
        }

        if(params.selectType == 100){
            return new PstnSelectAdapter(getActivity());
        }else if(params.selectType == 2100){
            return new ExtendedSelectAdapter(getActivity());
        }else{
            return new PictureGridAdapter(getActivity());
        }
    }
}
