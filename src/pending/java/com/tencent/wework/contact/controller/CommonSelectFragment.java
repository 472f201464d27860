package com.tencent.wework.contact.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CollectionFileListLoadMoreView;
import com.tencent.wework.common.views.CommonListLoadingView;
import com.tencent.wework.common.views.CommonSelectListHeaderView;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.ContactIndexTitleView;
import com.tencent.wework.common.views.EmptyView;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.model.DataSearchHelper;
import com.tencent.wework.contact.model.UnitGroupService;
import com.tencent.wework.contact.model.UserDataHelper;
import com.tencent.weworklocal.foundation.callback.ICheckPartyInUnitCallback;
import com.tencent.weworklocal.foundation.logic.LargeArchService;
import com.tencent.weworklocal.foundation.logic.SyncDepartmentState;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IContactServiceObserver;
import com.tencent.weworklocal.foundation.observer.IDepartmentServiceObserver;
import com.tencent.weworklocal.foundation.utils.VidConverter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import unnamed.ColorResIds;
import unnamed.ContactItemListener;
import unnamed.ContactPresenter;
import unnamed.CorpConfig;
import unnamed.DepartmentUserCounter;
import unnamed.DialogUtil;
import unnamed.DimenResIds;
import unnamed.DrawableResIds;
import unnamed.Logger2;
import unnamed.SearchItem;
import unnamed.SelectPanel;
import unnamed.SelectResultListener;
import unnamed.StringResIds;
import unnamed.SubscriptionHolder;
import unnamed.ThreadUtil;
import unnamed.ViewUtil;

@SuppressLint("ValidFragment")
public class CommonSelectFragment extends SuperFragment implements AdapterView.OnItemClickListener,
        TopBarView.OnButtonClickedListener, ContactItemListener<ContactItem>, TopBarView.OnTopBarListener,
        SelectResultListener, SelectPanel.Callback, View.OnClickListener, PictureGridAdapter.OnItemSelectListener {

    /**
     * Hides the hint; posted 200 ms after the index bar is released.
     */
    public final class RefreshRunnable implements Runnable {
        public RefreshRunnable() {
        }

        @Override
        public void run() {
            hideHint();
        }
    }

    public static class SelectionState implements Cloneable {
        /**
         * Evaluated each time a state is created, so it is enabled by default unless large-arch
         * mode is on.
         */
        public boolean isEnabled = !WwUtil.wwConfig.isLargeArch();

        @Override
        public SelectionState clone() {
            try {
                // A shallow copy; if cloning fails, a fresh default state is returned instead of a
                // copy.
                return (SelectionState) super.clone();
            } catch (CloneNotSupportedException e) {
                Logger2.log("CommonSelectFragment", "clone", e);
                return new SelectionState();
            }
        }
    }

    public interface SelectCallback {
        void onItemsSelected(boolean select, ContactItem[] items);

        void onParamsChanged(CommonSelectFragment_CommonSelectParams params);
    }

    public interface ItemChangeListener {
        void onItemToggled(CommonSelectFragment fragment, ContactItem item, boolean selected);

        void onDataLoaded(List<ContactItem> contactItems, boolean select);
    }

    /**
     * Static, so it is shared by every instance; a key left by an earlier fragment makes the same
     * key count as unchanged here.
     */
    public static String lastSearchKey;
    public ContactPresenter contactPresenter;
    public ContactPresenter extraContactPresenter;
    public ArrayList<String> departmentPath;
    public SelectResultListener resultListener;
    public String tipText;
    public int lastPosition;
    public ContactItem rootItem;
    public long loadStartTime;
    public boolean isInitialized = false;
    public SubscriptionHolder subscriptionHolder = new SubscriptionHolder();
    public SuperListView listView = null;
    public ContactIndexTitleView indexTitleView = null;
    public PictureGridAdapter adapter = null;
    public Department currentDepartment = null;
    public boolean isRoot = false;
    public TopBarView topBar = null;
    public String pageTitle = null;
    public int containerId = 0;
    public ItemChangeListener selectCallback = null;
    public CommonSelectFragment_CommonSelectParams params = null;
    public SelectionState selectState = null;
    public int searchOffset = 0;
    public boolean isNewSearch = false;
    public List<ContactItem> allItems = null;
    public List<ContactItem> searchResults = new ArrayList<>(10);
    public boolean isSearchMode = false;
    public DataSearchHelper searchHelper = null;
    public SelectDataLoader dataLoader = null;
    public UserDataHelper userDataHelper = null;
    public EmptyView emptyView = null;
    public List<ContactItem> presetItems = null;
    public long[] presetUserIds = null;
    public long[] presetDepartmentIds = null;
    public String[] presetKeys = null;
    public String[] eventTopics = {"event_topic_department_updata", "event_topic_conversation_list_updata"};
    public TextView hintTextView = null;
    public boolean isHintShown = false;
    public final int pageSize;
    public String[] extraKeys;
    public TextView footerTextView;
    public CommonSelectListHeaderView headerView;
    public CollectionFileListLoadMoreView loadMoreView;
    public LinearLayout bottomLayout;
    public TextView bottomTextView;
    public SuperActivity activity;
    public boolean isLargeList;
    public boolean isLoading;
    public int syncRequestId;
    public long lastClickTime;
    public boolean isFirstLoad;
    public ImageView arrowImageView;
    public List<ContactItem> rootItems;
    public UnitGroupService unitGroupService;
    public boolean isUnitMode;
    public SelectCallback callback;
    public boolean isMultiSelect;
    public int selectedCount;
    public CommonListLoadingView loadingView;
    public IDepartmentServiceObserver departmentServiceObserver;
    public boolean isSearching;
    public List<ContactItem> deselectedItems;
    public IContactServiceObserver contactServiceObserver;
    public List<ContactItem> extraItems;
    public Runnable pendingTask;
    public int retryCount;
    public boolean isPaused;
    public boolean needRefresh;
    public DataSearchHelper.ItemFilter searchFilter;
    public List<ContactItem> recentItems;
    public List<ContactItem> groupItems;
    public Handler uiHandler;
    public ContactIndexTitleView.OnIndexTouchListener indexTouchListener;
    public RefreshRunnable refreshRunnable;

    public CommonSelectFragment() {
        // Fixed at 200 for every instance.
        pageSize = 200;
        extraKeys = null;
        footerTextView = null;
        headerView = null;
        loadMoreView = null;
        bottomLayout = null;
        bottomTextView = null;
        activity = null;
        isLargeList = false;
        isLoading = false;
        syncRequestId = 0;
        lastClickTime = 0L;
        isFirstLoad = false;
        arrowImageView = null;
        rootItems = new ArrayList<>();
        unitGroupService = new UnitGroupService();
        isUnitMode = false;
        callback = null;
        isMultiSelect = false;
        selectedCount = 0;
        loadingView = null;
        departmentServiceObserver = new IDepartmentServiceObserver() {
            @Override
            public void OnSyncStateChanged(SyncDepartmentState state, SyncDepartmentState state1) {
                Logger2.log("CommonSelectFragment", "deptSyncState", state.state, state1.state, state1.now,
                        state1.total);
                // Runs only in large-arch mode while a department is open; the unit check is
                // posted through ThreadUtil rather than run inside the observer call.
                if (WwUtil.wwConfig.isLargeArch() && CommonSelectFragment.this.currentDepartment != null) {
                    ThreadUtil.post(() -> checkPartyInUnit(state1, state));
                }
            }

            private void checkPartyInUnit(SyncDepartmentState syncState, SyncDepartmentState previousState) {
                LargeArchService.getLargeArchService()
                        .CheckPartyidInUnitid(CommonSelectFragment.this.currentDepartment.getRemoteId(),
                        syncState.unit_id,
                        new ICheckPartyInUnitCallback() {
                    @Override
                    public void onResult(int errorCode, boolean allow) {
                        Logger2.log("CommonSelectFragment",
                                "OnSyncStateChanged, remoteId: "
                                + CommonSelectFragment.this.currentDepartment.getRemoteId()
                                + ", errorCode: " + errorCode + ", allow: " + allow);
                        // Nothing is reloaded unless the open department is allowed in the
                        // reported unit.
                        if (!allow) {
                            return;
                        }
                        // A forced reload happens only when the new state value is 3.
                        if (syncState.state == 3) {
                            CommonSelectFragment.this.loadDepartmentData(true);
                        } else {
                            int state = previousState.state;
                        }
                    }
                });
            }

            @Override
            public void OnSyncStateTempChanged(SyncDepartmentState state, SyncDepartmentState state1) {}

            @Override
            public void OnUserPropertyChanged(long property) {}
        };
        isSearching = false;
        deselectedItems = new ArrayList<>();
        contactServiceObserver = new IContactServiceObserver() {
            @Override
            public void OnSyncContactFinish(int requestId, boolean success) {
                Logger2.warn("CommonSelectFragment", "mContactServiceObserver->OnSyncContactFinish()", requestId,
                        success);
                if (success) {
                    CommonSelectFragment fragment = CommonSelectFragment.this;
                    // Only the request this fragment started triggers the reload; results for
                    // other request ids are ignored.
                    if (fragment.syncRequestId == requestId) {
                        CommonSelectFragment.onContactSyncFinished(fragment);
                    }
                }
            }

            @Override
            public void OnApplyUnReadCountChanged(int count) {}

            @Override
            public void OnContactListUnradCountChanged(int count, int count1, int count2) {}

            @Override
            public void OnExtraContactChanged(User user) {}

            @Override
            public void OnExtraContactDeleted(long[] ids) {}

            @Override
            public void OnExtraContactListChanged() {}
        };
        extraItems = new ArrayList<>();
        pendingTask = null;
        retryCount = 0;
        isPaused = false;
        needRefresh = false;
        searchFilter = new DataSearchHelper.ItemFilter() {
            @Override
            public boolean accept(SearchItem item) {
                // A null item is accepted. Otherwise removed, external and group-chat items are
                // excluded, and only users, departments and folders remain.
                return item == null
                        || !item.isRemoved() && !item.isExternal() && !item.isGroupChat()
                        && (item.isUser(true) || item.isDepartment() || item.isFolder());
            }
        };
        recentItems = new ArrayList<>();
        groupItems = new ArrayList<>();
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 100) {
                    List data = (List) message.obj;
                    int arg1 = message.arg1;
                    boolean firstPage = true;
                    // arg1 equal to 1 marks the first page; any other value counts as a later
                    // page.
                    if (arg1 != 1) {
                        firstPage = false;
                    }
                    // A null payload returns before listeners, the adapter or the view are
                    // updated.
                    if (data == null) {
                        return;
                    }
                    ItemChangeListener listener = CommonSelectFragment.this.selectCallback;
                    if (listener != null) {
                        listener.onDataLoaded(data, firstPage);
                    }
                    BaseSelectAdapter listAdapter = CommonSelectFragment.this.adapter;
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                    CommonSelectFragment.this.refreshView();
                    CommonSelectFragment fragment = CommonSelectFragment.this;
                    // The search is ended only after the view has been refreshed with the new
                    // data.
                    if (fragment.isSearchMode) {
                        fragment.endSearch();
                    }
                }
            }
        };
        indexTouchListener = new ContactIndexTitleView.OnIndexTouchListener() {
            @Override
            public void onTouchDown() {
                // Cancels a pending hide, so the hint stays up while the index is touched.
                CommonSelectFragment.getUiHandler(CommonSelectFragment.this)
                        .removeCallbacks(CommonSelectFragment.getRefreshRunnable(CommonSelectFragment.this));
                CommonSelectFragment.setTopBarHidden(CommonSelectFragment.this, true);
            }

            @Override
            public void onTouchUp() {
                CommonSelectFragment.setTopBarHidden(CommonSelectFragment.this, false);
                // Cancelling before posting keeps at most one hide pending; the hint hides 200 ms
                // after the last release.
                CommonSelectFragment.getUiHandler(CommonSelectFragment.this)
                        .removeCallbacks(CommonSelectFragment.getRefreshRunnable(CommonSelectFragment.this));
                CommonSelectFragment.getUiHandler(CommonSelectFragment.this)
                        .postDelayed(CommonSelectFragment.getRefreshRunnable(CommonSelectFragment.this), 200L);
            }

            @Override
            public void onIndexSelected(int position, String letter) {
                // The "%" entry searches without showing the hint view.
                if ("%".equals(letter)) {
                    CommonSelectFragment.this.onSearch("%");
                } else {
                    CommonSelectFragment.this.showHintView();
                    CommonSelectFragment.this.onSearch(letter);
                }
            }
        };
        refreshRunnable = new RefreshRunnable();
    }

    private void onDeselectResult(Boolean changed, Boolean allow) {
        // Only the changed flag is checked; allow is ignored.
        if (changed) {
            adapter.updateSelectState(deselectedItems, false);
            adapter.notifyDataSetChanged();
        }
    }

    private boolean isAllSelected() {
        // With flag 128 set, all selectable items of types 1 and 2 must be selected.
        boolean flagSet = hasFlag(params.flags, 128);
        Integer typeOne = 1;
        Integer typeTwo = 2;
        if (flagSet) {
            Set<Integer> types = new HashSet<>();
            types.add(typeTwo);
            types.add(typeOne);
            return adapter.isAllSelectableSelected(types);
        }
        // When the conversation guide can show and departments are excluded, only users decide the
        // result.
        if (canShowConversationGuide() && !params.includeDepartments) {
            return adapter.isAllUsersSelected();
        }
        Set<Integer> types = new HashSet<>();
        types.add(typeTwo);
        types.add(typeOne);
        return adapter.isAllSelected(types);
    }

    private void onFirstContactsLoaded(long startTime, int errorCode, Department department, List list,
            long[] ids) {
        Object[] logArgs = new Object[8];
        logArgs[0] = "loadDataNoneSerachModeSub";
        int handled = 1;
        logArgs[1] = "onGetContactAndDepartments";
        logArgs[2] = "isFirst cost";
        logArgs[3] = System.currentTimeMillis() - startTime;
        logArgs[4] = errorCode;
        logArgs[5] = department;
        logArgs[6] = list == null ? "null" : Integer.valueOf(list.size());
        logArgs[7] = ids != null ? Integer.valueOf(ids.length) : "null";
        Logger2.log("CommonSelectFragment", logArgs);
        // For error code 10509 only the list state is updated; isFirstLoad and isLoading keep
        // their values.
        if (errorCode == 10509) {
            updateListState();
            return;
        }
        isFirstLoad = false;
        // All three null shows the empty view; isFirstLoad is already cleared but isLoading is
        // left as it was.
        if (department == null && list == null && ids == null) {
            showEmptyView();
            return;
        }
        isLoading = false;
        // isLoading is cleared before this return, so it does not stay set while a search is
        // shown.
        if (isSearchMode) {
            return;
        }
        // Reference comparison: a result is applied only if it belongs to the department shown
        // now, so a late callback for a department already left is dropped.
        if (department == currentDepartment) {
            if (department != null) {
                department.forceRefreshInfo();
            }
            IContactItem item;
            int enteredDepartment;
            // A single department at the top level is entered directly
            if (params.autoEnterDepartment && currentDepartment == null && list != null && list.size() == 1
                    && (item = (IContactItem) list.get(0)).getDepartment() != null) {
                setCurrentDepartment(item.getDepartment());
                updateData();
                enteredDepartment = 1;
            } else {
                enteredDepartment = 0;
            }
            if (enteredDepartment == 0 && (WwUtil.wwConfig.isMultiUnit() || WwUtil.wwConfig.getUnitId() != 0L)
                    && currentDepartment == null && list != null && !list.isEmpty()) {
                IContactItem firstItem = (IContactItem) list.get(0);
                // The first entry is renamed to its department's name only when it will not be
                // entered automatically.
                if (!params.autoEnterDepartment) {
                    firstItem.setDisplayName(((IContactItem) list.get(0)).getDepartment().getName());
                }
                // Built after the rename above, so when autoEnterDepartment is false rootItem
                // carries the department's name.
                rootItem = ContactItem.from((IContactItem) list.get(0));
                rootItems.clear();
                // Starts at 1 because the entry at index 0 becomes rootItem, so a list of 4 gives
                // at most 3 root items.
                for (int index = 1; index < list.size(); index++) {
                    ContactItem contactItem = ContactItem.from((IContactItem) list.get(index));
                    // With filterCrossDeploy set, every entry after the first must carry a
                    // department; cross-deploy nodes and root nodes are only logged and left out.
                    if (params.filterCrossDeploy && (contactItem.mDepartment.isCrossDeployNode()
                            || contactItem.mDepartment.isCrossDeployRootNode())) {
                        Logger2.log("CommonSelectFragment", "\u8fc7\u6ee4\u8de8\u90e8\u7f72\u8282\u70b9",
                                contactItem.mDepartment.toString());
                    } else {
                        rootItems.add(ContactItem.from((IContactItem) list.get(index)));
                    }
                }
                if (params.autoEnterDepartment && firstItem.getDepartment() != null) {
                    setCurrentDepartment(firstItem.getDepartment());
                    updateData();
                } else {
                    // handled follows enteredDepartment, so the flat list is shown only when no
                    // department was entered.
                    handled = enteredDepartment;
                }
            } else {
                handled = enteredDepartment;
            }
            adapter.setRootItems(rootItems);
            // Reached only when no department was entered; an entered department loads its own
            // data through updateData.
            if (handled == 0) {
                List<ContactItem> items = new ArrayList<>();
                items.addAll(ContactItem.fromList(list));
                if ((WwUtil.wwConfig.isMultiUnit() || WwUtil.wwConfig.getUnitId() != 0L) && isRoot) {
                    List<ContactItem> roots = rootItems;
                    if (roots != null) {
                        // Removing and then re-adding moves the root items to the end without
                        // duplicates, relying on ContactItem equality; for example [R, X, Y, Z]
                        // with rootItems [X, Z] becomes [R, Y, X, Z].
                        items.removeAll(roots);
                        items.addAll(rootItems);
                    }
                }
                onDataLoaded(items);
            }
        }
    }

    private void convertUsers(List list, Subscriber subscriber) {
        // Only items of type 1 that carry a user are converted; without convertVidToSaas
        // onNext(null) is sent at once, so loading still continues.
        if (params.convertVidToSaas) {
            List users = new ArrayList<>();
            for (IContactItem item : (List<IContactItem>) list) {
                if (item.getType() == 1 && item.getUser() != null) {
                    users.add(item.getUser());
                }
            }
            VidConverter.convertVidToSaasForUsers(User.convertList2Array(users),
                    converted -> notifyEmptyUsers(subscriber, converted));
        } else {
            subscriber.onNext(null);
        }
    }

    private boolean updateSearchKey(String keyword) {
        // The same key in any letter case returns true with nothing reset; a null keyword never
        // matches, so it always resets the search state.
        if (keyword != null && keyword.equalsIgnoreCase(lastSearchKey)) {
            return true;
        }
        lastSearchKey = keyword;
        BaseSelectAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.setSearchKey(keyword);
        }
        isNewSearch = true;
        searchOffset = 0;
        // An empty key ends the search: the results are cleared and the normal data is loaded and
        // redrawn.
        if (StringUtil.isEmpty(lastSearchKey)) {
            isSearching = false;
            Logger2.warn("CommonSelectFragment", "invalid params", params);
            searchResults.clear();
            updateData();
            refreshView();
        }
        return false;
    }

    private void onContactsLoaded(int errorCode, Department department, List list, long[] ids) {
        CommonSelectFragment fragment = this;
        // The chain runs once subscribe is called; onContactsConverted runs only if convertUsers
        // delivers onNext.
        Observable.<Void>create(subscriber -> fragment.convertUsers(list, subscriber))
                .doOnNext(result -> fragment.onContactsConverted(errorCode, department, list, ids, result))
                .subscribe();
    }

    private void onContactsRefreshed(long startTime, int errorCode, Department department, List list,
            long[] ids) {
        Object[] logArgs = new Object[5];
        boolean largeList = false;
        logArgs[0] = "loadDataNoneSerachModeSub";
        logArgs[1] = "onGetContactAndDepartments";
        logArgs[2] = "cost";
        logArgs[3] = System.currentTimeMillis() - startTime;
        logArgs[4] = errorCode;
        Logger2.log("CommonSelectFragment", logArgs);
        if (errorCode == 10509) {
            updateListState();
            return;
        }
        isLoading = false;
        if (isSearchMode) {
            // In search mode only the count view is updated; the loaded list is not applied.
            updateCountView();
            return;
        }
        if (department == currentDepartment) {
            if (department != null) {
                department.forceRefreshInfo();
            }
            IContactItem item;
            int entered;
            // Unlike the first load, a single top-level department is entered here without
            // checking autoEnterDepartment.
            if (currentDepartment == null && list != null && list.size() == 1
                    && (item = (IContactItem) list.get(0)).getDepartment() != null) {
                setCurrentDepartment(item.getDepartment());
                updateData();
                entered = 1;
            } else {
                entered = 0;
            }
            // Only isMultiUnit is checked here, not the unit id, and the first department is
            // entered whenever it has one.
            if (entered == 0 && WwUtil.wwConfig.isMultiUnit() && currentDepartment == null && list != null
                    && !list.isEmpty()) {
                IContactItem firstItem = (IContactItem) list.get(0);
                rootItem = ContactItem.from((IContactItem) list.get(0));
                rootItems.clear();
                for (int index = 1; index < list.size(); index++) {
                    rootItems.add(ContactItem.from((IContactItem) list.get(index)));
                    if (index == 1) {
                        ((IContactItem) list.get(index)).setDisplayName(
                                WwUtil.getString(StringResIds.other_organizations));
                    }
                }
                if (firstItem.getDepartment() != null) {
                    setCurrentDepartment(firstItem.getDepartment());
                    updateData();
                    entered = 1;
                }
            }
            if (entered == 0) {
                // 3000 items or more marks the list as large, so 2999 gives false and 3000 gives
                // true.
                isLargeList = list != null && list.size() >= 3000 ? true : largeList;
                ArrayList<ContactItem> items = new ArrayList<>();
                // The adapter's fixed items always come before the loaded entries.
                items.addAll(adapter.getFixedItems());
                items.addAll(ContactItem.fromList(list));
                filterAndUpdateAdapter(items);
                refreshSelectedKeys();
                adapter.notifyDataSetChanged();
                refreshView();
            }
        }
    }

    public static void countDepartmentUsers(ContactItem item, Subscriber subscriber) {
        // The item must carry a department. Large-arch mode counts through DepartmentUserCounter,
        // starting from the stored count; otherwise that count is sent as is.
        int userCount = item.getDepartment().getInfo().userCount;
        if (WwUtil.wwConfig.isLargeArch()) {
            DepartmentUserCounter.countUsers(subscriber, item.getDepartment(), userCount);
        } else {
            subscriber.onNext(userCount);
        }
    }

    private void onDepartmentUserCount(boolean selected, ContactItem item, Integer count) {
        int limit = WwUtil.wwConfig.getSelectConfirmLimit();
        int threshold = limit == 0 ? 50 : limit;
        // A zero limit falls back to 50. With that default, 51 users and selected false asks for
        // confirmation, while 50 users goes straight to onDepartmentItemSelected with !selected.
        if (count.intValue() > threshold && !selected) {
            confirmRemoveItem(item);
        } else {
            onDepartmentItemSelected(item, !selected);
        }
    }

    private void clearSearchIfNeeded() {
        if (isSearchMode) {
            topBar.clearSearchKey();
        }
    }

    private void onSelectResult(List list, Boolean changed, Boolean allow) {
        // Only the changed flag is checked; allow is ignored.
        if (changed) {
            adapter.updateSelectState(list, true);
        }
    }

    private void initHeaderView() {
        CommonSelectListHeaderView view = headerView = new CommonSelectListHeaderView(getActivity());
        ViewUtil.addHeaderView(listView, view, -1, WwUtil.getDimension(DimenResIds.header_height));
        headerView.setMainText(WwUtil.getString(StringResIds.select_header_hint));
        headerView.setCallback(new CommonSelectListHeaderView.Callback() {
            @Override
            public void onClose() {
                CommonSelectFragment fragment = CommonSelectFragment.this;
                // Closing the header removes it from the list.
                fragment.listView.removeHeaderView(CommonSelectFragment.getHeaderView(fragment));
            }
        });
    }

    private void countCurrentDepartmentUsers(Subscriber subscriber) {
        // currentDepartment must be non-null here.
        int userCount = currentDepartment.getInfo().userCount;
        if (WwUtil.wwConfig.isLargeArch()) {
            DepartmentUserCounter.countUsers(subscriber, currentDepartment, userCount);
        } else {
            subscriber.onNext(userCount);
        }
    }

    private void initFooterView() {
        // The footer is created once, wrapped in a LinearLayout, added as non-selectable and
        // starts GONE.
        if (footerTextView == null) {
            (footerTextView = new ConfigurableTextView(getActivity()))
                    .setLayoutParams(new AbsListView.LayoutParams(-1, -2));
            footerTextView.setGravity(17);
            footerTextView.setPadding(0, WwUtil.dpToPx(15.0F), 0, WwUtil.dpToPx(15.0F));
            footerTextView.setTextColor(WwUtil.getColor(ColorResIds.footer_text_color));
            footerTextView.setTextSize(0, WwUtil.getDimension(DimenResIds.footer_text_size));
            LinearLayout layout = new LinearLayout(getActivity());
            layout.addView(footerTextView);
            listView.addFooterView(layout, null, false);
            footerTextView.setVisibility(8);
        }
        if (listView != null) {
            footerTextView.setBackgroundResource(DrawableResIds.list_item_bg);
            footerTextView.setVisibility(0);
        }
        // The load-more view is hidden whenever the count footer is set up.
        View view = loadMoreView;
        if (view != null) {
            view.setVisibility(8);
        }
        (loadingView = new CommonListLoadingView(getActivity())).setThickDivVisible(false);
        loadingView.setLoadingTips(WwUtil.getString(StringResIds.loading));
        loadingView.setLoadingTipsVisible(true);
        listView.addFooterView(loadingView);
    }

    private void updateFooterCount(Integer count) {
        // A zero count hides the footer instead of showing a zero member count.
        if (count.intValue() == 0) {
            footerTextView.setVisibility(8);
        } else {
            footerTextView.setVisibility(0);
            footerTextView.setText(WwUtil.formatString(StringResIds.member_count_format, count));
        }
    }

    private void onSelectAllChecked(Boolean changed, Boolean allow) {
        Logger2.log("CommonSelectFragment", "updateTopBarForSelectAll updateTopBar isChanged:", changed,
                ", allow:", allow,
                currentDepartment == null ? "curDept is null"
                        : "getRemoteId:" + currentDepartment.getRemoteId() + "name:"
                        + currentDepartment.getInfo().name);
        // When not allowed, button 64 is cleared instead of refreshed.
        if (!allow) {
            topBar.setButton(64, 0, null);
        } else {
            updateSelectAllButton();
        }
    }

    private void popToRoot() {
        if (getFragmentManager().findFragmentByTag("contact_department_root_tag") != null) {
            // Flag 1 pops inclusively, so the tagged root entry is removed along with everything
            // above it.
            getFragmentManager().popBackStackImmediate("contact_department_root_tag", 1);
        } else if (getFragmentManager().getBackStackEntryCount() > 1) {
            // Without the tag, popping inclusively from index 1 leaves only the first back-stack
            // entry.
            FragmentManager.BackStackEntry backStackEntryAt = getFragmentManager().getBackStackEntryAt(1);
            getFragmentManager().popBackStackImmediate(backStackEntryAt.getId(), 1);
        }
    }

    public static void showGroupAdminLimitDialog(Context context) {
        DialogUtil.showAlert(context, null,
                WwUtil.formatString(StringResIds.group_admin_limit_tip,
                        CorpConfig.get().getGroupAdminCountLimit()),
                WwUtil.getString(StringResIds.ok), null);
    }

    private void showLoadMore() {
        // The count footer is hidden while load-more is shown; the load-more view is created only
        // once.
        TextView view = footerTextView;
        if (view != null) {
            view.setVisibility(8);
        }
        if (loadMoreView == null) {
            (loadMoreView = new CollectionFileListLoadMoreView(getActivity()))
                    .setTextSize(0, WwUtil.getDimension(DimenResIds.load_more_text_size));
            loadMoreView.setTextContent(StringResIds.load_more);
            loadMoreView.setBackgroundResource(DrawableResIds.load_more_bg);
            LinearLayout layout = new LinearLayout(getActivity());
            layout.addView(loadMoreView);
            listView.addFooterView(layout, null, false);
        }
        loadMoreView.setProgress(true);
        loadMoreView.setVisibility(0);
    }

    private void handleBack() {
        // With more than one entry, only this level is popped and the temporary select mode is
        // cleared; otherwise the activity finishes.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
            clearTempSelectMode();
        } else {
            // The cancel is reported only when the page was opened from the chat list.
            if (SelectIntentHelper.isFromChatList(getActivity().getIntent())) {
                StatisticsUtil.report(78502618, "cancel_from_chatlist", 1);
            }
            getActivity().finish();
        }
    }
}
