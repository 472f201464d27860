package com.tencent.wework.contact.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CollectionFileListLoadMoreView;
import com.tencent.wework.common.views.CommonSelectListHeaderView;
import com.tencent.wework.common.views.ContactIndexTitleView;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.DataSearchParams;
import com.tencent.wework.contact.api.SelectFactoryConstant;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.model.DataSearchHelper;
import com.tencent.wework.contact.model.UnitGroupService;
import com.tencent.wework.contact.model.UserDataHelper;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.observer.IDepartmentServiceObserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import unnamed.CleanChatItem;
import unnamed.ClearSearchListener;
import unnamed.ColorRes;
import unnamed.CommonSelectHelper;
import unnamed.ContactItemCallBack;
import unnamed.DepartmentAsyncLoader;
import unnamed.EmptyStateResIds;
import unnamed.EventObserver;
import unnamed.ItemCache;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.SelectionNotifier;
import unnamed.StringResIds;
import unnamed.ToastUtil;
import unnamed.UserManager;

/**
 * Contact picker fragment. It handles item taps, the top bar buttons and search, bulk selection,
 * paged loading and event-center updates for one department or list.
 */
@SuppressLint("ValidFragment")
public class CommonSelectFragment extends SuperFragment implements AdapterView.OnItemClickListener, TopBarView.OnButtonClickListener, ContactItemCallBack<ContactItem>, TopBarView.OnSearchListener, EventObserver, SelectionNotifier.Listener, View.OnClickListener, PictureGridAdapter.SelectionListener {


    /**
     * Returns the largest headID among items with mType 1. It starts at 0, so an empty list or
     * only negative IDs gives 0. For example, heads 5, 12 and 7 give 12.
     */
    public final long getMaxHeadId() {
        long l = 0L;
        ArrayList contactItems = new ArrayList();

        contactItems.addAll(this.adapter.getDataList());

        if (null == adapter) {
            return l;
        }

        Iterator iterator = contactItems.iterator();
        ContactItem contactItem = null;
        while (iterator.hasNext()) {
            contactItem = (ContactItem) iterator.next();
            // Only items of type 1 are read for a department headID. Other types are skipped.
            if (contactItem.mType == 1) {
                long headID = contactItem.getDepartmentInfo().headID;
                if (headID > l) {
                    l = headID;
                }
            }
        }

        return l;
    }


    /**
     * Toggles bulk selection in a way that depends on the screen. The back-button mode and the
     * default branch use adapter.selectAll. Source types 4/19, 18 and 7 build an ID set from the
     * adapter list and flip it as a whole. An empty or null list does nothing.
     */
    public void confirmSelection() {
        List<ContactItem> selectedItemsFromAdapter;
        HashSet<Long> hashSet;
        int i;
        ContactItem contactItem;
        if (shouldShowBackButton()) {
            boolean isAllSelectable = isAllSelectable();
            // Item types 2 and 1 limit which rows selectAll touches in this mode.
            Set<Integer> set = new HashSet<Integer>();
            set.add(2);
            set.add(1);
            if (isAllSelectable) {
                this.adapter.selectAll(set, false, this.selectCallback);
                return;
            } else if (!this.adapter.selectAll(set, true, this.selectCallback)) {
                // A false result from selectAll shows subtitle text 1 as a short toast.
                ToastUtil.show(getSubtitleText(1), 0);
                return;
            } else {
                return;
            }

        } else if (this.sourceType == 4 || this.sourceType == 19) {
            selectedItemsFromAdapter = this.adapter.getDataList();
            HashSet<Long> hashSet2 = new HashSet<Long>();
            if (selectedItemsFromAdapter == null || selectedItemsFromAdapter.size() <= 0) {
                return;
            }
            for (int i3 = 0; i3 < selectedItemsFromAdapter.size(); i3++) {
                hashSet2.add(selectedItemsFromAdapter.get(i3).getItemId());
            }
            // If every listed ID is already selected the set is cleared, otherwise it is selected.
            selectCheckedItems(!checkSetSelected(hashSet2));
        } else if (this.sourceType == 18) {
            selectedItemsFromAdapter = this.adapter.getDataList();
            hashSet = new HashSet<Long>();
            if (selectedItemsFromAdapter != null && selectedItemsFromAdapter.size() > 0) {
                for (i = 0; i < selectedItemsFromAdapter.size(); i++) {
                    contactItem = selectedItemsFromAdapter.get(i);
                    // Disabled rows and the -200047 entry are left out of the toggle.
                    if (!this.adapter.isItemDisabled(contactItem) && contactItem.getItemId() != -200047L) {
                        // The -200032 entry with subType 9 stands for the group that
                        // getItemIds(19) returns. Its member IDs are toggled in place of the entry
                        // itself.
                        if (contactItem.getItemId() == -200032L && contactItem.getSubType() == 9) {
                            Set<Long> nSet = CommonSelectHelper.getItemIds(19);
                            if (WwUtil.size(nSet) > 0) {
                                hashSet.addAll(nSet);
                            }
                        } else {
                            hashSet.add(contactItem.getItemId());
                        }
                    }
                }
                if (WwUtil.size(hashSet) > 0) {
                    // Checked before the toggle so one call either selects all of the set or
                    // clears all of it.
                    boolean selected = checkSetSelected(hashSet);
                    long[] ids = new long[hashSet.size()];
                    int index = 0;
                    Iterator<Long> iterator = hashSet.iterator();
                    while (iterator.hasNext()) {
                        ids[index] = iterator.next();
                        index++;
                    }
                    selectByIds(ids, !selected);
                    return;
                }
                return;
            }
            return;

        } else if (this.sourceType == 7) {
            selectedItemsFromAdapter = this.adapter.getDataList();
            hashSet = new HashSet<Long>();
            if (selectedItemsFromAdapter != null && selectedItemsFromAdapter.size() > 0) {
                i = 0;
                while (true) {
                    int i4 = i;
                    if (i4 >= selectedItemsFromAdapter.size()) {
                        break;
                    }
                    hashSet.add(selectedItemsFromAdapter.get(i4).getItemId());
                    i = i4 + 1;
                }
                // Here the check is against the host's selection, not the adapter's.
                selectAllItems(!isSelectedInHost(hashSet));
                return;

            }
            return;

        } else if (this.department == null) {
            return;

        } else {
            // hasInitialized is read before inProgress is set, so the flag passed below reflects
            // the state before this call.
            boolean z = this.hasInitialized;
            this.inProgress = true;
            boolean allSelectable = isAllSelectable();

            if (canShowConversationGuide() && this.params.departmentSelectable) {
                // Each department row is reported to LoginApi before the current department itself
                // is selected by remote ID.
                for (ContactItem contactItem2 : this.allItems) {
                    if (contactItem2.mDepartment != null) {
                        LoginApi.onDepartmentSelected(contactItem2.getItemId(), null);
                    }
                }
                onDepartmentSelectedById(this.department.getInfo().remoteId, !z);
                return;
            }
            if (allSelectable) {
                this.adapter.selectAll(null, false, this.selectCallback);
                return;
            } else if (!this.adapter.selectAll(null, true, this.selectCallback)) {
                ToastUtil.show(getSubtitleText(1), 0);
                return;
            } else {
                return;
            }

        }
    }

    /**
     * True only for the -200032 entry with subType 9, when the host is a CommonSelectActivity that
     * reports select state 1 for it. A null item gives false.
     */
    public final boolean isSpecialMember(ContactItem contactItem, int i) {
        if (contactItem == null) {
            return false;
        }
        return contactItem.getItemId() == -200032L && contactItem.getSubType() == 9 && (getActivity() instanceof CommonSelectActivity) && ((CommonSelectActivity) getActivity()).getSelectState(contactItem) == 1;
    }




    /**
     * Static, so every instance shares one search key. startSearch resets it to null.
     */
    public static String searchKey;
    public EventObserver eventDelegate;
    public boolean isReady = false;
    public ItemCache itemCache = new ItemCache();
    public SuperListView listView = null;
    public ContactIndexTitleView indexTitleView = null;
    public PictureGridAdapter adapter = null;
    public Department department = null;
    public TopBarView topBar = null;
    public SelectCallback selectCallback = null;
    public CommonSelectFragment_CommonSelectParams params = null;
    public int refreshMask = 0;
    public List<ContactItem> contactItems = null;
    public List<ContactItem> selectedItems = new ArrayList<>(10);
    public boolean isSearchMode = false;
    public DataSearchHelper searchHelper = null;
    public transferStatusView listController = null;
    public UserDataHelper userDataHelper = null;
    public String[] excludedNames = null;
    /**
     * Topics this fragment registers for with the event center in initView.
     */
    public String[] eventTopics = {"event_topic_department_updata", "event_topic_conversation_list_updata"};
    public String[] extraKeys;
    public CommonSelectListHeaderView headerView;
    public CollectionFileListLoadMoreView loadMoreView;
    public LinearLayout loadingLayout;
    public TextView bottomBar;
    public boolean canUseLargeAdapter;
    public boolean isDataLoaded;
    public int sourceType;
    public ImageView loadingIcon;
    public UnitGroupService unitGroupService;
    public boolean advancedScene;
    public boolean isMultiSelect;
    public IDepartmentServiceObserver departmentObserver;
    public boolean isSearching;
    public List<ContactItem> allItems;
    public boolean hasInitialized;
    public boolean inProgress;
    public ContactIndexTitleView.OnIndexTouchListener indexListener;


    /**
     * Enters search mode: it installs the text watcher, clears the search key and selectedItems,
     * and refreshes. The item cache is told twice so that it is already in search mode while the
     * views rebuild.
     */
    public void startSearch() {
        itemCache.setSearching(true);
        if (isSpecialTypeGroup110To112()) {
            StatisticsUtil.report(StatisticsUtil.EmCountReportItem.ADD_CONTACT_SEARCH_CLICK, 1);
        }
        isSearchMode = true;
        adapter.setSearchMode(true);
        searchKey = null;
        refreshMask = 0;
        int i = EmptyStateResIds.searchIcon;
        // Scene 109 uses the light empty-state icon, which matches its custom top bar colors set
        // in initView.
        if (params.selectScene == 109) {
            i = EmptyStateResIds.searchIconLight;
        }

        topBar.setSearchMode(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
                String obj = editable.toString();
                CommonSelectFragment fragment = CommonSelectFragment.this;
                // Evaluated before onSearchText so the check sees the state from before this text.
                boolean isKeywordMatch = isKeywordMatch(fragment, obj);
                onSearchText(obj);

                // onSearchText still runs for matching text, but no new search or reset is
                // started.
                if (isKeywordMatch) {
                    return;
                }
                // Old results and both item lists are cleared before the new query is sent, so
                // stale rows do not mix with new ones.
                listController.reset();
                isSearching = true;
                getSelectedList(fragment).clear();
                getPendingList(fragment).clear();
                userDataHelper.clear();
                refreshView();
                DataSearchParams dataSearchParams = new DataSearchParams();
                // The same params carry the current department ID and, if requested, the SaaS user
                // refresh. They are used only by the generic path below.
                if (params.refreshSaasUser) {
                    dataSearchParams.setRefreshSaasUser(true);
                }
                dataSearchParams.setDeptId(getFragmentId(fragment));
                // Scenes handled here leave the block; 126 without a matching flag and 9999 use the generic search below.
                search:
                {
                    switch (params.selectScene) {
                        case 102:
                            searchHelper.setSearchFilter(getSearchFilter(fragment));
                            searchHelper.search(obj, 102);
                            break search;
                        case 103:
                            forwardRefresh(fragment);
                            break search;
                        case 105:
                        case 107:
                        case 116:
                        case 109:
                        case 118:
                        case 2001:
                        case 2002:
                            forwardReset(fragment);
                            break search;
                        // Scene 110 returns here, so the source-type searches after the block
                        // never run for it.
                        case 110:
                            forwardReset(fragment);
                            isSearching = true;
                            getSelectedList(fragment).clear();
                            getPendingList(fragment).clear();
                            refreshView();
                            return;
                        case 119:
                            forwardSetLoading(fragment, true);
                            break search;
                        case 120:
                            forwardSetLoading(fragment, false);
                            break search;
                        case 126:
                            // Flags are checked in order: none set, then 16, then 8. The first
                            // match picks the search scene.
                            if (params.flags == 0) {
                                onSearchStart(obj, 1);
                                searchHelper.search(obj, 103);
                                break search;
                            }
                            if (CommonSelectHelper.hasFlag(params.flags, 16)) {
                                onSearchStart(obj, 1);
                                searchHelper.search(obj, 104);
                                break search;
                            }
                            if (CommonSelectHelper.hasFlag(params.flags, 8)) {
                                onSearchStart(obj, 1);
                                searchHelper.search(obj, 112);
                                break search;
                            }
                            break;
                        case 129:
                            searchHelper.search(obj, 111);
                            break search;
                        case 9999:
                            break;
                        default:
                            // Source types -3, 21 and 101 start no search here. Their search comes
                            // from the checks after the block.
                            if (sourceType == 100) {
                                searchHelper.searchInList(obj, getFilteredItems(fragment));
                            } else if (sourceType != -3 && sourceType != 21 && sourceType != 101) {
                                onSearchStart(obj, 1);
                                // searchType 1 searches remotely. Any other value forces a search
                                // limited to the current department.
                                if (params.searchType == 1) {
                                    searchHelper.searchRemote(obj, 120, false, true);
                                } else {
                                    DataSearchParams forceParams = new DataSearchParams();
                                    forceParams.setForceSearch(true);
                                    forceParams.setDeptId(getFragmentId(fragment));
                                    searchHelper.searchWithParams(obj, 103, forceParams);
                                }
                            }
                            break search;
                    }
                    // Generic path, reached by scene 9999 and by scene 126 without flag 16 or 8.
                    if (sourceType == 100) {
                        searchHelper.searchInList(obj, getFilteredItems(fragment));
                    } else if (sourceType == 21 && params.searchConversation) {
                        searchHelper.setSearchFilter(getSearchFilter(fragment));
                        searchHelper.search(obj, 121);
                    } else if (sourceType == -3 && params.searchConversation) {
                        forwardReset(fragment);
                    } else if (sourceType == -9) {
                        forwardReset(fragment);
                    } else if (isDeptTreeLocked(fragment)) {
                        searchHelper.search(obj, 111);
                    } else if (params.indexDataType == SelectFactoryConstant.IndexDataType.WechatFriend.ordinal()) {
                        searchHelper.search(obj, 113);
                    } else if (params.indexDataType == SelectFactoryConstant.IndexDataType.GroupMember.ordinal()) {
                        if (params.searchGroupMember) {
                            onSearchStart(obj, 1);
                            searchHelper.search(obj, 104);
                        } else {
                            forwardReset(fragment);
                        }
                    } else if (params.indexDataType == SelectFactoryConstant.IndexDataType.RawUsers.ordinal()) {
                        // Scenes 100 and 104 filter the rawUsers passed in with the params
                        // locally. Any other scene runs a normal search on it.
                        if (params.searchScene != 100 && params.searchScene != 104) {
                            onSearchStart(obj, 1);
                            searchHelper.search(obj, params.searchScene);
                        } else {
                            searchHelper.searchRawUsers(searchKey, ContactItem.fromRawUsers(params.rawUsers));
                        }
                    } else if (params.indexDataType == SelectFactoryConstant.IndexDataType.Conversation.ordinal()) {
                        searchHelper.setSearchFilter(getSearchFilter(fragment));
                        searchHelper.search(obj, 121);
                    } else {
                        // Recent contacts are searched with their own scene only when recent
                        // search is on and the list is not limited to recents.
                        if (params.indexDataType == SelectFactoryConstant.IndexDataType.RecentContact.ordinal()
                                && params.searchRecent && !params.recentOnly) {
                            searchHelper.setSearchFilter(getSearchFilter(fragment));
                            searchHelper.search(obj, params.searchScene);
                            break search;
                        }
                        // Flag 64 keeps scene 118 as it is and sends every other scene as 103,
                        // both with the department params.
                        if (CommonSelectHelper.hasFlag(params.flags, 64)) {
                            onSearchStart(obj, 1);
                            if (params.searchScene == 118) {
                                searchHelper.searchWithParams(obj, params.searchScene, dataSearchParams);
                            } else {
                                boolean searchConversation = params.searchConversation;
                                searchHelper.searchWithParams(obj, 103, dataSearchParams);
                            }
                        } else {
                            onSearchStart(obj, 1);
                            searchHelper.searchWithParams(obj, params.searchScene, dataSearchParams);
                        }
                    }
                }
                // Runs after every path that leaves the block by break, including the generic one.
                // So for source type 21 with searchConversation, the 122 search follows any 121
                // search made above.
                if (sourceType == 21 && params.searchConversation) {
                    searchHelper.setSearchFilter(getSearchFilter(fragment));
                    searchHelper.search(obj, 122);
                } else if (sourceType == -3 && params.searchConversation) {
                    forwardReset(fragment);
                } else if (sourceType == 101) {
                    searchHelper.searchRemote(searchKey, 110, false, true);
                }
            }
        }, "", StringResIds.searchHint, i);
        // The search view can be null, so the clear listener is attached only when it exists.
        if (topBar.getSearchView() != null)
            topBar.getSearchView().setOnClearClickListener(ClearSearchListener.INSTANCE);
        topBar.clearSearchKey();
        selectedItems.clear();
        updateTopBar();
        updateData();
        refreshView();
        // Set again at the end, since the steps above ran while the cache was already in search
        // mode.
        itemCache.setSearching(isSearchMode);
    }


    public void showRetryView() {
        this.loadingLayout.setVisibility(View.GONE);
        this.loadingIcon.setVisibility(View.GONE);
        this.bottomBar.setVisibility(View.VISIBLE);
    }


    /**
     * The order matters. Adapter settings and the search helpers must exist before updateData, and
     * setUpParams must run before params.selectScene is read.
     */
    public void initData(Context context, AttributeSet attributeSet) {
        boolean z = false;
        super.initData(context, attributeSet);
        this.applyAdapterSettings();
        this.searchHelper = new DataSearchHelper(this);
        this.userDataHelper = new UserDataHelper(getActivity(), UserDataHelper.SearchType.SELECT);

        this.setUpParams();
        // advancedScene is true only when the feature is on and the scene is one of those listed.
        // Otherwise it stays false.
        if (WwUtil.features.isAdvancedSelectEnabled()) {
            switch (this.params.selectScene) {
                case 2001:
                case 2002:
                case 116:
                case 110:
                case 105:
                case 118:
                case 119:
                case 120:
                case 9999:
                    z = true;
                    break;
            }
        }
        this.advancedScene = z;
        this.adapter.setAdvancedScene(z);
        Logger2.log("CommonSelectFragment", "initData", "selectScene", this.params.selectScene, "outFriendType", sourceType);
        updateData();
    }


    public View initLayout(LayoutInflater layoutInflater) {
        super.initLayout(layoutInflater);
        View inflate = layoutInflater.inflate(LayoutRes.commonSelectLayout, null);
        this.mRootView = inflate;
        return inflate;
    }

    public void initView() {
        super.initView();
        this.addHeaderView();
        this.showLoadingFooter();
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(this);
        this.listView.setHideInuputOntouch(true);
        this.indexTitleView.setOnIndexTouchLisener(this.indexListener);
        this.indexTitleView.setIndexKeys(this.extraKeys);
        // Returns false, so touches still reach the views after the keyboard is hidden.
        this.mRootView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View view, MotionEvent motionEvent) {
                WwUtil.hideKeyboard(view);
                return false;
            }
        });
        this.listView.setOnOverScrolledListener(new SuperListView.OverScrollListener() {
            public void onOverScrolled(int i, int i2, boolean z, boolean z2) {
                // isDataLoaded is set before loading starts, so repeated over-scroll events
                // trigger only one department load.
                if (CommonSelectFragment.isPartyLimited(CommonSelectFragment.this) && canLoadMore() && !isDataLoaded) {
                    isDataLoaded = true;
                    CommonSelectFragment.forwardLoadSelection(CommonSelectFragment.this);
                    CommonSelectFragment.this.loadDepartmentData(false);
                } else if (CommonSelectFragment.isUnitRestricted(CommonSelectFragment.this) && !CommonSelectFragment.isRefreshing(CommonSelectFragment.this) && listView.getScrollDirection() == 2) {
                    if (UserManager.getInstance().hasMoreConversation(CommonSelectFragment.isDepartmentRestricted(CommonSelectFragment.this))) {
                        CommonSelectFragment.setRefreshing(CommonSelectFragment.this, true);
                        CommonSelectFragment.forwardLoadSelection(CommonSelectFragment.this);
                        CommonSelectFragment.clearSelection(CommonSelectFragment.this);
                    }
                }
            }
        });
        // The retry bar shows the action views again and reloads with true.
        this.bottomBar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CommonSelectFragment.this.showActionViews();
                CommonSelectFragment.this.loadDepartmentData(true);
            }
        });

        // Scene 109 gets its own top bar, status bar, back button, title and checkbox styling.
        if (this.params.selectScene == 109) {
            this.topBar.setBackgroundColor(WwUtil.getColor(ColorRes.topBarBackground));
            this.adjustSystemStatusBar(null, WwUtil.getColor(ColorRes.topBarBackground), null);
            this.topBar.setLeftButtonBackground(EmptyStateResIds.topBarBackButton);
            this.topBar.setTitleColor(WwUtil.getResources().getColor(ColorRes.topBarTitle));
            this.adapter.setCheckBoxResource(EmptyStateResIds.checkBoxStyle);
        }
        WwUtil.getEventCenter().register(this, this.eventTopics);
        refreshView();
        itemCache.bindListView(listView);
        // Created here because it needs both the list view and the searchHelper that initData
        // built. The callbacks read fragment state live rather than copying it.
        this.listController = new transferStatusView(searchHelper, this.listView, new transferStatusView.StatusCallback() {
            @Override
            public boolean isMoreOptionAllowed() {
                return CommonSelectFragment.this.isMoreOptionAllowed();
            }

            @Override
            public int getSelectedCount() {
                return CommonSelectFragment.getSelectedCount(CommonSelectFragment.this);
            }

            @Override
            public boolean isAddMemberAllowed() {
                return CommonSelectFragment.this.isAddMemberAllowed();
            }

            @Override
            public long getDepartmentId() {
                return CommonSelectFragment.getFragmentId(CommonSelectFragment.this);
            }

            @Override
            public String getSearchKey() {
                return CommonSelectFragment.searchKey;
            }
        }, false);
        // The department observer is added only when the feature is enabled.
        if (WwUtil.features.isDepartmentObserverEnabled()) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService().AddObserver(this.departmentObserver);
        }
    }

    /**
     * Paging is off when excludedNames is set, when loading more is blocked, or for the listed
     * source types.
     */
    public boolean canLoadMore() {
        if (excludedNames == null && !isLoadMoreBlocked()) {
            int type = sourceType;
            if (type != -11 && type != 7 && type != 100 && type != -3 && type != 21 && type != 101 && type != 997 && type != 999
                    && type != 998) {
                return true;
            }
        }
        return false;
    }

    /**
     * External conversations count as disabled. In scene 103 the feature flag decides instead. A
     * null params or an unknown conversation gives false.
     */
    public boolean isConversationDisabled() {
        CleanChatItem cleanChatItem = null;
        if (params != null) {
            cleanChatItem = UserManager.getInstance().getConversationItem(params.conversationId);
        }
        if (cleanChatItem == null) {
            return false;
        }
        if (cleanChatItem.isExternal() && params.selectScene == 103) {
            return WwUtil.features.canSelectExternalConversation();
        }
        return cleanChatItem.isExternal();
    }


    public void endSearch() {
        // Reset even when not in search mode, so the cache never stays in search mode.
        itemCache.setSearching(false);
        if (!isSearchMode) {
            return;
        }
        // The pending search is cancelled before the full list comes back, so late results do not
        // replace it.
        searchHelper.cancelSearch();
        isSearchMode = false;
        this.adapter.setSearchMode(false);
        WwUtil.hideActivityKeyboard(getActivity());
        this.topBar.setNoneSearchMode();
        updateTopBar();
        // The adapter goes back to the full list, and the view scrolls to the top after leaving
        // search.
        this.filterAndUpdateAdapter(this.allItems);
        updateData();
        this.refreshView();
        scrollToPosition(0);
        this.itemCache.setSearching(isSearchMode);
    }
    public final void onDataLoaded(List<ContactItem> list) {
        // Lists of 3000 items or more allow the large adapter. For example, 2999 items give false
        // and 3000 give true.
        this.canUseLargeAdapter = list != null && list.size() >= 3000;
        // The adapter receives this copy, taken before the sort below.
        final ArrayList<ContactItem> arrayList = new ArrayList<>();
        arrayList.addAll(list);
        if (isMultiSelect) {
            DepartmentAsyncLoader.sortByDepartment(list, department);
        }

        this.filterAndUpdateAdapter(arrayList);

        // Selected keys are refreshed after the adapter data changes so the check marks match the
        // new rows.
        this.refreshSelectedKeys();
        this.adapter.notifyDataSetChanged();
        this.refreshView();
    }


}
