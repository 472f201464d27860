package com.tencent.wework.contact.controller;

import com.tencent.wework.msg.controller.MessageListActivity;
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
import unnamed.UnitGroupService;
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
import unnamed.CommonSelectAdapter;
import unnamed.ContactFragmentFactory;
import unnamed.InitSelectionCallback;
import unnamed.UserWrapper;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import unnamed.ContactSelectCallback;
import unnamed.SpecialItemUtil;
import unnamed.SelectCheckAdapter;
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
import rx.subscriptions.CompositeSubscription;
import unnamed.ThreadUtil;
import unnamed.ViewUtil;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.wework.loginsaas.api.LoginSaasParm;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.Callback2;
import com.tencent.weworklocal.foundation.logic.CorpGroupService;
import com.tencent.weworklocal.wxapi.WXEntryActivity;
import java.util.Iterator;
import unnamed.SettingsManager;
import unnamed.CalendarConfigHelper;
import com.tencent.wework.msg.model.ConversationItem;
import unnamed.CommonSelectHelper;
import unnamed.ContactItemCache;
import unnamed.CorpInfoManager;
import unnamed.EmptyStateResIds;
import unnamed.FeatureFlags2;
import unnamed.DataCacheManager;
import unnamed.Logger;
import unnamed.PermissionGuard;
import unnamed.SaasLoginListener;
import unnamed.SaasLoginCallbackHelper;
import unnamed.SaasManager;
import unnamed.UserManager;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.weworklocal.foundation.callback.IGetPartyAllVidCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.model.Conversation;
import java.util.Collections;
import java.util.Map;
import unnamed.CurrentUserHelper;
import unnamed.AiRobotManager;
import unnamed.ContactListHelper;
import unnamed.DepartmentLoadCallback;
import unnamed.ContactLoadCallback;
import unnamed.ContactQueryParams;
import unnamed.UserListCallback;
import unnamed.WaterMaskTextProvider;
import unnamed.ConversationComparator;
import unnamed.DepartmentAsyncLoader;
import com.tencent.wework.contact.api.IContactManager;
import com.tencent.wework.contact.api.SelectFactoryConstant.IndexDataType;
import com.tencent.weworklocal.foundation.callback.IFetchSessionListCallback;
import com.tencent.weworklocal.foundation.logic.ProfileSettings;
import unnamed.ArrayUtil;
import unnamed.ContactItemListUtil;
import unnamed.ContactItemPartitioner;
import unnamed.FeatureConfig;
import unnamed.SelectIntentHelper;
import unnamed.SelectTypeHelper;
import unnamed.ToastUtil;
import unnamed.UserAbstract;
import unnamed.UserManagerProvider;
import android.widget.AdapterView.OnItemClickListener;
import com.tencent.wecomponent.MK;
import com.tencent.wework.contact.api.SelectFactoryConstant;
import com.tencent.wework.login.api.IAccount;
import unnamed.AccountManager;
import unnamed.ConversationManager;
import com.tencent.wework.msg.model.MessageManager;
import unnamed.PstnPermissionManager;
import unnamed.SaasLoginManager;
import unnamed.TempContact;
import unnamed.ValueCallback;
import unnamed.ViewIdRes;
import unnamed.VoipCallManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import com.tencent.wework.contact.api.DataSearchParams;
import unnamed.ClearSearchListener;
import unnamed.ColorRes;
import unnamed.TPFEventListener;
import unnamed.LayoutRes;
import android.text.TextUtils;
import android.widget.FrameLayout;
import com.tencent.weworklocal.foundation.callback.IEmergencyIsUserInSendRangeCallBack;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.logic.EmergencyService;
import java.util.Arrays;
import unnamed.AppAvailabilityManager;
import unnamed.ContactItemFilter;
import unnamed.ConversationMember;
import unnamed.DepartmentManager;
import unnamed.PackageUtil;
import unnamed.TextResUtil;
import java.util.Collection;
import unnamed.SelectDelegate;
import com.tencent.wework.contact.model.CommonSelectDataSourceHelperKt;
import unnamed.ContactItemListenerHelper;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/**
 * Subclasses narrow the picker through the overridable hooks (handleContactItemPreSelected,
 * onInterruptItemClick, postFilterMembers, allowOutFriendSelect, allowOtherCorpMembers,
 * isDepartmentSelectable, createAdapter, createFragment). Most fields are public, so the anonymous
 * callbacks and the static forward and get helpers near the end read and write them directly. A
 * change to a field's meaning therefore has to be checked against those helpers as well as the
 * named methods.
 */
@SuppressLint("ValidFragment")
public class CommonSelectFragment extends SuperFragment implements AdapterView.OnItemClickListener,
        TopBarView.OnButtonClickedListener, ContactItemListener<ContactItem>, TopBarView.OnTopBarListener,
        SelectResultListener, SelectPanel.Callback, SelectDelegate, ContactItemFilter, TPFEventListener {

    /**
     * indexTouchListener posts this 200 ms after a finger leaves the index bar to hide the letter
     * hint. onTouchDown removes a pending run, so the hint stays up while the finger is still on
     * the bar.
     */
    public final class RefreshRunnable implements Runnable {
        public RefreshRunnable() {
        }

        @Override
        public void run() {
            hideHint();
        }
    }

    /**
     * The select-all permission that a page passes to the department pages it opens.
     * openDepartment hands each child a clone, so a child's answer does not leak back, while
     * navigateToDepartment hands over the same instance. isEnabled starts true except on the large
     * architecture, and setStateAndNotify rewrites it after each updateAllowSelectAll check.
     */
    public static class SelectionState implements Cloneable {
        public boolean isEnabled = !WwUtil.config.isLargeArch();

        @Override
        public SelectionState clone() {
            // The class implements Cloneable, so Object.clone does not throw here; the catch still
            // returns a fresh state with the default isEnabled rather than null.
            try {
                return (SelectionState) super.clone();
            } catch (CloneNotSupportedException e) {
                Logger2.log("CommonSelectFragment", "clone", e);
                return new SelectionState();
            }
        }
    }

    /**
     * Set only on pages that take it (setSelectCallback, and openDepartment for sources 998 and
     * 999). onItemsSelected carries the result of the system-contact picker launched from
     * handleSpecialItemClick3, and onParamsChanged is called after clearTempSelectMode or
     * toggleMultiSelect change the shared params in place.
     */
    public interface SelectCallback {
        void onItemsSelected(boolean select, ContactItem[] items);

        void onParamsChanged(CommonSelectFragment_CommonSelectParams params);
    }

    /**
     * onItemToggled reports one row's new state from a click or an entry. onDataLoaded reports a
     * batch with the state the whole batch now has: the members found by selectByIds (delivered
     * through uiHandler) or every row of toggleSelectAll.
     */
    public interface ItemChangeListener {
        void onItemToggled(CommonSelectFragment fragment, ContactItem item, boolean selected);

        void onDataLoaded(List<ContactItem> contactItems, boolean select);
    }

    public DepartmentLoadCallback contactPresenter;
    public DepartmentLoadCallback extraContactPresenter;
    public ArrayList<String> departmentPath;
    public SelectResultListener resultListener;
    public String tipText;
    /**
     * Fallback start position for getNextPosition when no row is picked: a positive value v gives
     * v + 1, and 0 or less gives 0.
     */
    public int lastPosition;
    public ContactItem rootItem;
    public long loadStartTime;
    public boolean isInitialized = false;
    public CompositeSubscription subscriptionHolder = new CompositeSubscription();
    public SuperListView listView = null;
    public ContactIndexTitleView indexTitleView = null;
    public CommonSelectAdapter adapter = null;
    /**
     * Read only by onFirstContactsLoaded: on a root page of a multi-unit corp the unit rows are
     * moved to the end of the list. Nothing in this class sets it, so it stays false unless a
     * subclass or caller does.
     */
    public boolean isRoot = false;
    public TopBarView topBar = null;
    public String pageTitle = null;
    public int containerId = 0;
    /**
     * Passed to every child page by openDepartment and navigateToDepartment, so all levels of one
     * picker report to the same listener.
     */
    public ItemChangeListener selectCallback = null;
    /**
     * Child pages opened with this.params hold the same object. clearTempSelectMode and
     * toggleMultiSelect change it in place, so every page sharing it sees the change;
     * openCustomerSelect, launchNewSelect, openSelectPage and checkLoginAndSelect pass a clone
     * instead.
     */
    public CommonSelectFragment_CommonSelectParams params = null;
    /**
     * Created by setUpParams when no state was handed in; the adapter holds the same instance
     * (adapter.selectState), so setStateAndNotify changes what the adapter reads.
     */
    public SelectionState selectState = null;
    public int searchOffset = 0;
    public boolean isNewSearch = false;
    /**
     * The browse rows after filterContactItems, exactly as last given to the adapter. endSearch
     * feeds it back through filterAndUpdateAdapter, and hasNonGuidanceItem and the department
     * select-all walk it, so it must be non-null before those run.
     */
    public List<ContactItem> allItems = null;
    /**
     * Cleared when the search text becomes empty; no other method in this class reads it.
     */
    public List<ContactItem> searchResults = new ArrayList<>(10);
    /**
     * True from startSearch until endSearch. While set, updateData shows selectedItems through
     * refreshDataList instead of reloading, loaders drop department pages, and updateTopBar leaves
     * the bar alone.
     */
    public boolean isSearchMode = false;
    public DataSearchHelper searchHelper = null;
    public SelectDataLoader dataLoader = null;
    public UserDataHelper userDataHelper = null;
    public EmptyView emptyView = null;
    public List<ContactItem> presetItems = null;
    public long[] presetUserIds = null;
    public long[] presetDepartmentIds = null;
    public String[] presetKeys = null;
    /**
     * Registered with the event center in initView; an event on either topic reaches onTPFEvent,
     * which reloads through updateData while the page is attached. resetLoadMoreState publishes
     * the second topic itself.
     */
    public String[] eventTopics = {"event_topic_department_updata", "event_topic_conversation_list_updata"};
    public TextView hintTextView = null;
    public boolean isHintShown = false;
    public final int pageSize;
    /**
     * Index letters for indexTitleView, set through setTagNames; updateIndexView shows the bar
     * only when there are letters and no search runs.
     */
    public String[] extraKeys;
    public TextView footerTextView;
    public CommonSelectListHeaderView headerView;
    public CollectionFileListLoadMoreView loadMoreView;
    public LinearLayout bottomLayout;
    public TextView bottomTextView;
    public SuperActivity activity;
    public boolean isLargeList;
    public boolean isLoading;
    /**
     * contactServiceObserver reloads only when a finished sync carries this id; this class never
     * assigns it, so it stays 0 unless set from outside.
     */
    public int syncRequestId;
    public long lastClickTime;
    public boolean isFirstLoad;
    public ImageView arrowImageView;
    /**
     * The units after the first one at a multi-unit top level, rebuilt by onFirstContactsLoaded
     * and onContactsRefreshed and handed to the adapter with setRootItems.
     */
    public List<ContactItem> rootItems;
    public UnitGroupService unitGroupService;
    public boolean isUnitMode;
    /**
     * Called back from the system-contact picker and after the shared params change; null on pages
     * that were not given one.
     */
    public SelectCallback callback;
    /**
     * Set by setSelectAll when the page is opened. It turns on department sorting in onDataLoaded,
     * is passed to the adapter, and is what hasNonGuidanceItem and isSelectAllOrFlag read.
     */
    public boolean isMultiSelect;
    /**
     * Reported to listController through StatusCallback.getSelectedCount; this class does not
     * change it from 0.
     */
    public int selectedCount;
    public CommonListLoadingView loadingView;
    /**
     * Added to the department service in initView when the config enables it. Only sync-state
     * changes are handled, and only on the large architecture with a department shown.
     */
    public IDepartmentServiceObserver departmentServiceObserver;
    public boolean isSearching;
    /**
     * The rows onDeselectResult marks as unselected when its callback reports a change.
     */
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
    /**
     * Created in the constructor, so it runs its messages on the looper of the thread that built
     * the fragment. Message what 100 carries a batch from selectByIds, whose user lookup answers
     * in a callback, and applies it to the listener and the list there.
     */
    public Handler uiHandler;
    public ContactIndexTitleView.OnIndexTouchListener indexTouchListener;
    public RefreshRunnable refreshRunnable;

    /**
     * Sets the final fields (pageSize 200, layoutMode 0, fragmentType 0) and builds the observers,
     * the search filter, the handler and the index listener. The other two constructors call this
     * one first and then store the activity and params.
     */
    public CommonSelectFragment() {
        pageSize = 200;
        layoutMode = 0;
        fragmentType = 0;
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
                // Runs only on the large architecture with a department shown. The second state
                // given to this method is the one checked (its unit_id and state); the first is
                // passed along unused.
                if (WwUtil.config.isLargeArch() && CommonSelectFragment.this.department != null) {
                    ThreadUtil.post(() -> checkPartyInUnit(state1, state));
                }
            }

            // Asks whether the shown department belongs to the synced unit. When it does not
            // (allow false), nothing happens. When it does and the sync state is 3, the first page
            // of the department is loaded again.
            private void checkPartyInUnit(SyncDepartmentState syncState, SyncDepartmentState previousState) {
                LargeArchService.getLargeArchService()
                        .CheckPartyidInUnitid(CommonSelectFragment.this.department.getRemoteId(),
                        syncState.unit_id,
                        new ICheckPartyInUnitCallback() {
                    @Override
                    public void onResult(int errorCode, boolean allow) {
                        Logger2.log("CommonSelectFragment",
                                "OnSyncStateChanged, remoteId: "
                                + CommonSelectFragment.this.department.getRemoteId()
                                + ", errorCode: " + errorCode + ", allow: " + allow);
                        if (!allow) {
                            return;
                        }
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
                    // A successful sync for any other request id is ignored, so only the sync this
                    // page asked for reloads it.
                    if (fragment.syncRequestId == requestId) {
                        fragment.updateData();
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
        // A null item passes. Any other item passes only when it is not removed, not external and
        // not a group chat, and is a user (isUser(true)), a department or a folder. It is given to
        // searchHelper for scene 102, for source 21 and for the conversation and recent-contact
        // index types.
        searchFilter = new DataSearchHelper.ItemFilter() {
            @Override
            public boolean accept(SearchItem item) {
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
                    // arg1 carries selectByIds' select flag: 1 selects the batch, any other value
                    // deselects it; the variable name does not mean a page.
                    boolean firstPage = true;
                    if (arg1 != 1) {
                        firstPage = false;
                    }
                    // A message without a list is dropped before the listener or the list is
                    // touched.
                    if (data == null) {
                        return;
                    }
                    ItemChangeListener listener = CommonSelectFragment.this.selectCallback;
                    if (listener != null) {
                        listener.onDataLoaded(data, firstPage);
                    }
                    CommonSelectAdapter listAdapter = CommonSelectFragment.this.adapter;
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                    // Redraws first and then leaves search, so a batch picked from search hits
                    // ends on the browse list.
                    CommonSelectFragment.this.refreshView();
                    CommonSelectFragment fragment = CommonSelectFragment.this;
                    if (fragment.isSearchMode) {
                        fragment.endSearch();
                    }
                }
            }
        };
        indexTouchListener = new ContactIndexTitleView.OnIndexTouchListener() {
            @Override
            public void onTouchDown() {
                // A finger on the bar cancels a pending hide and marks the hint as shown.
                uiHandler
                        .removeCallbacks(refreshRunnable);
                CommonSelectFragment.this.isHintShown = true;
            }

            @Override
            public void onTouchUp() {
                CommonSelectFragment.this.isHintShown = false;
                uiHandler
                        .removeCallbacks(refreshRunnable);
                uiHandler
                        .postDelayed(refreshRunnable, 200L);
            }

            @Override
            public void onIndexSelected(int position, String letter) {
                // The '%' entry scrolls to its rows without showing the hint; onSearch also leaves
                // the hint text unchanged for it.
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

    /**
     * Has the Callback2<Boolean, Boolean> shape; only changed is read, and allow is ignored.
     */
    private void onDeselectResult(Boolean changed, Boolean allow) {
        if (changed) {
            adapter.updateSelectState(deselectedItems, false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Picks which adapter check decides "everything is selected". With itemFilterType flag 128,
     * only the selectable rows of types 1 and 2 count. When picking a department picks its
     * children and departments cannot be picked themselves, only users count. Otherwise every row
     * of types 1 (users) and 2 (departments) counts.
     */
    private boolean isAllSelected() {
        boolean flagSet = hasFlag(params.itemFilterType, 128);
        Integer typeOne = 1;
        Integer typeTwo = 2;
        if (flagSet) {
            Set<Integer> types = new HashSet<>();
            types.add(typeTwo);
            types.add(typeOne);
            return adapter.isAllSelectableSelected(types);
        }
        if (params.mSelectDepartmentChildren && !params.isDepartmentCanBeSelected) {
            return adapter.isAllUsersSelected();
        }
        Set<Integer> types = new HashSet<>();
        types.add(typeTwo);
        types.add(typeOne);
        return adapter.isAllSelected(types);
    }

    /**
     * Handles the first page of a department load (loadDepartmentData(true) through
     * onContactsLoaded). Error 10509 only refreshes the list state. A result with no department,
     * list or ids shows the empty view and leaves isLoading and isDataLoaded as they were. Any
     * other result clears both flags, which lets the next over-scroll ask for a page, and is then
     * shown unless a search runs or the page has moved to another department.
     */
    private void onFirstContactsLoaded(long startTime, int errorCode, Department department, List list,
            long[] ids) {
        Object[] logArgs = new Object[8];
        logArgs[0] = "loadDataNoneSerachModeSub";
        // Starts at 1 and is lowered to enteredDepartment, unless the multi-unit branch enters the
        // first unit; the rows are shown only when it ends at 0, since an entered department loads
        // its own rows later.
        int handled = 1;
        logArgs[1] = "onGetContactAndDepartments";
        logArgs[2] = "isFirst cost";
        logArgs[3] = System.currentTimeMillis() - startTime;
        logArgs[4] = errorCode;
        logArgs[5] = department;
        logArgs[6] = list == null ? "null" : Integer.valueOf(list.size());
        logArgs[7] = ids != null ? Integer.valueOf(ids.length) : "null";
        Logger2.log("CommonSelectFragment", logArgs);
        // This code stops the handling after updateListState and leaves isFirstLoad, isLoading and
        // isDataLoaded unchanged.
        if (errorCode == 10509) {
            updateListState();
            return;
        }
        isFirstLoad = false;
        if (department == null && list == null && ids == null) {
            showEmptyView(params.emptyDrawableRes, params.emptyDescText);
            return;
        }
        // Clearing isDataLoaded here is what lets the over-scroll listener in initView ask for the
        // next page.
        isLoading = false;
        isDataLoaded = false;
        if (isSearchMode) {
            return;
        }
        // Compared by reference: a page that moved to another department through
        // setCurrentDepartment drops the late answer for the old one.
        if (department == this.department) {
            if (department != null) {
                department.forceRefreshInfo();
            }
            IContactItem item;
            int enteredDepartment;
            // A single department at the top level is entered directly
            if (params.loadDepartmentAutoSkipRoot && this.department == null && list != null && list.size() == 1
                    && (item = (IContactItem) list.get(0)).getDepartment() != null) {
                // setCurrentDepartment then updateData restarts the load for the only department;
                // its rows come back in a later callback, so this call adds nothing to the list.
                setCurrentDepartment(item.getDepartment());
                updateData();
                enteredDepartment = 1;
            } else {
                enteredDepartment = 0;
            }
            // At the top level of a multi-unit corp (or one with a unit id) the first row is the
            // user's own unit and the rest are other units. The first becomes rootItem; the
            // others, minus cross-deploy nodes when filterCrossDeploy is set, become rootItems.
            if (enteredDepartment == 0 && (WwUtil.config.isMultiUnit() || WwUtil.config.getUnitId() != 0L)
                    && this.department == null && list != null && !list.isEmpty()) {
                IContactItem firstItem = (IContactItem) list.get(0);
                if (!params.loadDepartmentAutoSkipRoot) {
                    // Without auto-skip the first unit row is shown under its department's name.
                    firstItem.setDisplayName(((IContactItem) list.get(0)).getDepartment().getName());
                }
                rootItem = ContactItem.wrapAsContactItem((IContactItem) list.get(0));
                rootItems.clear();
                for (int index = 1; index < list.size(); index++) {
                    ContactItem contactItem = ContactItem.wrapAsContactItem((IContactItem) list.get(index));
                    if (params.filterCrossDeploy && (contactItem.mDepartment.isCrossDeployNode()
                            || contactItem.mDepartment.isCrossDeployRootNode())) {
                        Logger2.log("CommonSelectFragment", "\u8fc7\u6ee4\u8de8\u90e8\u7f72\u8282\u70b9",
                                contactItem.mDepartment.toString());
                    } else {
                        rootItems.add(ContactItem.wrapAsContactItem((IContactItem) list.get(index)));
                    }
                }
                if (params.loadDepartmentAutoSkipRoot && firstItem.getDepartment() != null) {
                    setCurrentDepartment(firstItem.getDepartment());
                    updateData();
                } else {
                    handled = enteredDepartment;
                }
            } else {
                handled = enteredDepartment;
            }
            // The adapter gets the root rows even when a unit was entered, so the next list of
            // this page can show them.
            adapter.setRootItems(rootItems);
            if (handled == 0) {
                List<ContactItem> items = new ArrayList<>();
                items.addAll(ContactItem.fromInterfaceList(list));
                // On a root page the unit rows move to the bottom: removeAll drops every equal row
                // (by ContactItem.equals) and addAll appends one copy each. Example: rows [A, U1,
                // B, U2] with rootItems [U1, U2] become [A, B, U1, U2].
                if ((WwUtil.config.isMultiUnit() || WwUtil.config.getUnitId() != 0L) && isRoot) {
                    List<ContactItem> roots = rootItems;
                    if (roots != null) {
                        items.removeAll(roots);
                        items.addAll(rootItems);
                    }
                }
                onDataLoaded(items);
            }
        }
    }

    /**
     * Runs before the first page is handled. With convertVidToSaas, the users of type-1 rows are
     * converted first and the subscriber is signalled from the converter's callback; otherwise it
     * is signalled at once. The signal is always onNext(null), which carries no data.
     */
    private void convertUsers(List list, Subscriber subscriber) {
        if (params.convertVidToSaas) {
            List users = new ArrayList<>();
            for (IContactItem item : (List<IContactItem>) list) {
                if (item.getType() == 1 && item.getUser() != null) {
                    users.add(item.getUser());
                }
            }
            VidConverter.convertVidsToSaas(UserManager.getRemoteIdArray(User.convertList2Array(users)),
                    converted -> subscriber.onNext(null));
        } else {
            subscriber.onNext(null);
        }
    }

    /**
     * Returns true when the text equals the current key ignoring case, which makes the text
     * watcher skip the search. Otherwise it stores the key in the static field shared by every
     * page, tells the adapter and resets paging. An empty key also leaves searching and rebuilds
     * the list. Example: key "ab", text "AB" returns true and changes nothing; text "" stores "",
     * clears the hits, reloads and returns false.
     */
    private boolean updateSearchKey(String keyword) {
        if (keyword != null && keyword.equalsIgnoreCase(searchKey)) {
            return true;
        }
        searchKey = keyword;
        CommonSelectAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.setSearchKey(keyword);
        }
        isNewSearch = true;
        searchOffset = 0;
        if (StringUtil.isEmpty(searchKey)) {
            isSearching = false;
            Logger2.warn("CommonSelectFragment", "invalid params", params);
            searchResults.clear();
            updateData();
            refreshView();
        }
        return false;
    }

    /**
     * convertUsers runs first and the page is handled in doOnNext once it signals. The
     * subscription is not kept, and the cost logged there is measured from the loadStartTime
     * field.
     */
    private void onContactsLoaded(int errorCode, Department department, List list, long[] ids) {
        CommonSelectFragment fragment = this;
        Observable.<Void>create(subscriber -> fragment.convertUsers(list, subscriber))
                .doOnNext(result -> fragment.onFirstContactsLoaded(fragment.loadStartTime, errorCode, department, list, ids))
                .subscribe();
    }

    /**
     * Handles the later pages of loadDepartmentData(false). Unlike the first page, search mode
     * still updates the select button, and an empty answer is not treated apart. When no
     * department is entered, the adapter's fixed rows are put ahead of the returned rows and the
     * whole is filtered and set as the adapter's data.
     */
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
        isDataLoaded = false;
        if (isSearchMode) {
            updateSelectButton();
            return;
        }
        if (department == this.department) {
            if (department != null) {
                department.forceRefreshInfo();
            }
            IContactItem item;
            int entered;
            if (this.department == null && list != null && list.size() == 1
                    && (item = (IContactItem) list.get(0)).getDepartment() != null) {
                setCurrentDepartment(item.getDepartment());
                updateData();
                entered = 1;
            } else {
                entered = 0;
            }
            // Here the multi-unit branch needs isMultiUnit alone, and it always enters the first
            // unit when that row has a department.
            if (entered == 0 && WwUtil.config.isMultiUnit() && this.department == null && list != null
                    && !list.isEmpty()) {
                IContactItem firstItem = (IContactItem) list.get(0);
                rootItem = ContactItem.wrapAsContactItem((IContactItem) list.get(0));
                rootItems.clear();
                for (int index = 1; index < list.size(); index++) {
                    rootItems.add(ContactItem.wrapAsContactItem((IContactItem) list.get(index)));
                    // The second row, the first of the other units, is shown under the "other
                    // organizations" name.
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
                // The flag is set for 3000 rows or more and cleared below that.
                isLargeList = list != null && list.size() >= 3000 ? true : largeList;
                ArrayList<ContactItem> items = new ArrayList<>();
                items.addAll(adapter.getFixedItems());
                items.addAll(ContactItem.fromInterfaceList(list));
                filterAndUpdateAdapter(items);
                refreshSelectedKeys();
                adapter.notifyDataSetChanged();
                refreshView();
            }
        }
    }

    /**
     * Emits the department's member count. On the large architecture DepartmentUserCounter emits
     * it, given the cached count; otherwise the cached userCount is emitted at once. The item must
     * hold a department.
     */
    public static void countDepartmentUsers(ContactItem item, Subscriber subscriber) {
        int userCount = item.getDepartment().getInfo().userCount;
        if (WwUtil.config.isLargeArch()) {
            DepartmentUserCounter.countUsers(subscriber, item.getDepartment(), userCount);
        } else {
            subscriber.onNext(userCount);
        }
    }

    /**
     * The limit is getSelectConfirmLimit, or 50 when that is 0. Picking a department above the
     * limit asks first; deselecting never asks. Example: limit 0, 80 members, not yet picked →
     * confirmSelectItem; 30 members → picked at once; already picked →
     * onDepartmentItemSelected(item, false).
     */
    private void onDepartmentUserCount(boolean selected, ContactItem item, Integer count) {
        int limit = WwUtil.config.getSelectConfirmLimit();
        int threshold = limit == 0 ? 50 : limit;
        if (count.intValue() > threshold && !selected) {
            confirmSelectItem(item);
        } else {
            onDepartmentItemSelected(item, !selected);
        }
    }

    private void clearSearchIfNeeded() {
        if (isSearchMode) {
            topBar.clearSearchKey();
        }
    }

    /**
     * Has the Callback2 shape; marks every row of list as selected when changed is true.
     */
    private void onSelectResult(List list, Boolean changed, Boolean allow) {
        if (changed) {
            adapter.updateSelectState(list, true);
        }
    }

    /**
     * Adds a closable hint header above the list. onClose removes it, which also changes the
     * header count that onItemClick subtracts.
     */
    private void initHeaderView() {
        CommonSelectListHeaderView view = headerView = new CommonSelectListHeaderView(getActivity());
        ViewUtil.addHeaderView(listView, view, -1, WwUtil.getDimension(DimenResIds.header_height));
        headerView.setMainText(WwUtil.getString(StringResIds.select_header_hint));
        headerView.setCallback(new CommonSelectListHeaderView.Callback() {
            @Override
            public void onClose() {
                CommonSelectFragment fragment = CommonSelectFragment.this;
                fragment.listView.removeHeaderView(fragment.headerView);
            }
        });
    }

    /**
     * Same as countDepartmentUsers, for the shown department.
     */
    private void countCurrentDepartmentUsers(Subscriber subscriber) {
        // The department must be non-null here.
        int userCount = this.department.getInfo().userCount;
        if (WwUtil.config.isLargeArch()) {
            DepartmentUserCounter.countUsers(subscriber, this.department, userCount);
        } else {
            subscriber.onNext(userCount);
        }
    }

    /**
     * Builds the count footer once, added as not selectable and hidden, then shows it, hides any
     * load-more footer and appends a new loading footer. Each call adds another loading footer,
     * and loadingView keeps only the newest.
     */
    private void initFooterView() {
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
            // 8 and 0 are View.GONE and View.VISIBLE.
            footerTextView.setVisibility(8);
        }
        if (listView != null) {
            footerTextView.setBackgroundResource(DrawableResIds.list_item_bg);
            footerTextView.setVisibility(0);
        }
        View view = loadMoreView;
        if (view != null) {
            view.setVisibility(8);
        }
        (loadingView = new CommonListLoadingView(getActivity())).setThickDivVisible(false);
        // updateSearchLoading shows and hides this footer while a search runs.
        loadingView.setLoadingTips(WwUtil.getString(StringResIds.loading));
        loadingView.setLoadingTipsVisible(true);
        listView.addFooterView(loadingView);
    }

    /**
     * A count of 0 hides the footer; any other count shows the formatted member count.
     */
    private void updateFooterCount(Integer count) {
        if (count.intValue() == 0) {
            footerTextView.setVisibility(8);
        } else {
            footerTextView.setVisibility(0);
            footerTextView.setText(WwUtil.formatString(StringResIds.member_count_format, count));
        }
    }

    /**
     * The answer of updateAllowSelectAll: when not allowed, button 64 (select-all) is removed;
     * otherwise updateSelectAllButton draws it checked or unchecked from hasInitialized.
     */
    private void onSelectAllChecked(Boolean changed, Boolean allow) {
        Logger2.log("CommonSelectFragment", "updateTopBarForSelectAll updateTopBar isChanged:", changed,
                ", allow:", allow,
                this.department == null ? "curDept is null"
                        : "getRemoteId:" + this.department.getRemoteId() + "name:"
                        + this.department.getInfo().name);
        if (!allow) {
            topBar.setButton(64, 0, null);
        } else {
            updateSelectAllButton();
        }
    }

    /**
     * Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the page tagged as the root is popped
     * too. Without that tag it pops up to and including the second entry, leaving only the first
     * page.
     */
    private void popToRoot() {
        if (getFragmentManager().findFragmentByTag("contact_department_root_tag") != null) {
            getFragmentManager().popBackStackImmediate("contact_department_root_tag", 1);
        } else if (getFragmentManager().getBackStackEntryCount() > 1) {
            FragmentManager.BackStackEntry backStackEntryAt = getFragmentManager().getBackStackEntryAt(1);
            getFragmentManager().popBackStackImmediate(backStackEntryAt.getId(), 1);
        }
    }

    /**
     * The limit shown is the corp's group admin count limit from CorpConfig.
     */
    public static void showGroupAdminLimitDialog(Context context) {
        DialogUtil.showAlert(context, null,
                WwUtil.formatString(StringResIds.group_admin_limit_tip,
                        CorpConfig.get().getGroupAdminCountLimit()),
                WwUtil.getString(StringResIds.ok), null);
    }

    /**
     * Hides the member-count footer and shows a spinning load-more footer, built and added once;
     * resetLoadMoreState hides it again.
     */
    private void showLoadMore() {
        TextView view = footerTextView;
        if (view != null) {
            view.setVisibility(8);
        }
        // Built on the first call only; later calls reuse the footer already in the list.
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

    /** A hook: a page takes the rows picked before this page looks at them (true: taken). */
    public boolean handleContactItemPreSelected(List<ContactItem> items, int type) {
        return false;
    }

    /** A hook: a page takes a row's click before this page handles it (true: taken). */
    public boolean onInterruptItemClick(ContactItem item, int position, long id) {
        return false;
    }

    /** The phone call being picked for is one with several people. */
    public boolean isPstnGroupCall() {
        return params.selectSense == 104 && params.multiSelect;
    }

    /** The page lists one department's tree (its searches stay in it). */
    public static boolean isDeptTreeLocked(CommonSelectFragment fragment) {
        return fragment.isPartyLimited();
    }

    /** The page lists conversations, which come in pages as the list is scrolled. */
    public static boolean isUnitRestricted(CommonSelectFragment fragment) {
        return fragment.isDepartmentRestricted();
    }

    /** No more rows are loaded while the page shows a search's hits. */
    public boolean isLoadMoreBlocked() {
        return isSearchMode;
    }

    /** The tip shown when outside contacts may not be picked here. */
    public int getLimitTipResId() {
        return cn.crec.wxwork.R.string.select_external_restricted_tip;
    }

    /** The tip shown when this page does not take chats with outside contacts. */
    public int getFragmentTitleRes() {
        return cn.crec.wxwork.R.string.select_external_disallowed_tip;
    }

    /** The row's pick is applied once its check has answered. */
    public static void updateItemCount(CommonSelectFragment fragment, Integer position, boolean isSelected, ContactItem item) {
        fragment.onItemSelectionChanged(position, isSelected, item);
    }

    /** A department of the directory is listed, whose select-all the large-architecture check decides. */
    public boolean shouldCheckLargeArch() {
        return this.department != null && !this.isSearchMode;
    }

    /** The position of the last picked row of the list, or -1 when none is picked. */
    public int findLastPosition() {
        List<ContactItem> rows = this.adapter == null ? null : this.adapter.getDataList();
        if (rows == null) {
            return -1;
        }
        // Scans from the end, so the first hit is the last picked row; getNextPosition adds one to
        // it.
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (this.adapter.isItemSelected(rows.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /** A search's hits stay under their headers: the list shows them from the top. */
    public void fixSearchHeaderPosition() {
        if (this.isSearchMode && this.listView != null) {
            this.listView.setSelection(0);
        }
    }

    /** Invites WeChat users into the page's conversation (the invite entries -200005/-200010). */
    public void handleSpecialItemClick2(long itemId) {
        UserManager.get().inviteMemberFromWx((SuperActivity) getActivity(), this.params.convId);
    }

    /**
     * With more than one page on the back stack only this level is popped, and a temporary
     * multi-select is switched off. On the last page the activity closes, and a cancel is reported
     * when the picker was opened from the chat list.
     */
    private void handleBack() {
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
            clearTempSelectMode();
        } else {
            if (SelectIntentHelper.isFromChatList(getActivity().getIntent())) {
                StatisticsUtil.report(78502618, "cancel_from_chatlist", 1);
            }
            getActivity().finish();
        }
    }

    /**
     * Static, so one key is shared by every instance of this class and its subclasses.
     * updateSearchKey and startSearch write it, and the search callbacks compare the helper's key
     * with it to drop answers for older text.
     */
    public static String searchKey;

    /**
     * Set through setResultCode; openDepartmentItem passes the conversation's member count, which
     * updateTopBar shows as a subtitle on member pages of scene 9999.
     */
    public int displayMode;

    public ContactItem currentItem;

    /**
     * Told the source type and whether a search runs, bound to the list in initView, and given to
     * the adapter when params.useItemCache is set.
     */
    public ContactItemCache itemCache = new ContactItemCache();

    /**
     * The department whose rows are shown; null at the top level. Set it only through
     * setCurrentDepartment, so isDepartmentSelected, the adapter and lastLoadTime follow it.
     */
    public Department department = null;

    /**
     * True at the root: no department, or one whose parent id is 0. A child page with this flag
     * gets the "contact_department_root_tag" back-stack tag that popToRoot looks for.
     */
    public boolean isDepartmentSelected = false;

    public String title = null;

    /**
     * When set, refreshIfNeeded scrolls to the top once and clears it.
     */
    public boolean needsRefresh = false;

    /**
     * Rows fixed by filterDisplayItems. fixDataSource shows them instead of loading when there is
     * at least one, and retainVisibleItems keeps only the search hits that are among them.
     */
    public List<ContactItem> cachedItems = null;

    /**
     * Holds the rows shown in search mode, not the picks: onDataSearchResultCallback and
     * appendSearchResults build it, and refreshDataList gives it to the adapter.
     */
    public List<ContactItem> selectedItems = new ArrayList<>(10);

    /**
     * Preset rows and ids from setPresetItems, handed to the adapter and to every child page;
     * isAllPresetSelected compares the picks with deptIds.
     */
    public List<ContactItem> departmentItems = null;

    public long[] deptIds = null;

    public long[] selectedIds = null;

    /**
     * Mail addresses set through setFilterNames. While set, loadDataByMode looks users up by mail
     * (unless loadMode is 1), canLoadMore is false and isSelectAllAvailable is true.
     */
    public String[] excludedNames = null;

    public TextView hintView = null;

    public boolean hasSearched = false;

    public final int layoutMode;

    /**
     * The paging guard: set before a department page load starts and cleared when a page arrives,
     * so several over-scroll events start only one load.
     */
    public boolean isDataLoaded;

    /**
     * The page's data source, set through setCurrentMode. loadDataByMode, canLoadMore,
     * checkSelectedState, confirmSelection and the top bar switch on it.
     */
    public int sourceType;

    /**
     * Set by setDepartmentId with the id handed to a child page. It is the conversation id when
     * params.useCurrentConversation is set, and it is given to the adapter and to
     * CommonSelectHelper.isSelectable.
     */
    public long lastRequestTime;

    public List<ContactItem> pendingItems;

    public IDepartmentServiceObserver departmentObserver;

    /**
     * Whether the host already holds every row of this page (checkSelectedState). It decides the
     * select-all icon and which way confirmSelection toggles a department.
     */
    public boolean hasInitialized;

    /**
     * Returns the shown department's id when it sits below the root, the page is not marked as
     * root, and it is not currentItem's department; otherwise 0. setCurrentDepartment stores it in
     * lastLoadTime, which is the search's department scope. Example: department 42 with parent 7
     * and no currentItem → 42; a top department with parent 0 → 0.
     */
    private long getReturnDepartmentId() {
        long parentDepartmentId = this.department == null ? -1 : this.department.getInfo().parentDepartmentRemoteId;
        if (!this.isDepartmentSelected && this.department != null && parentDepartmentId > 0 && (this.currentItem != null ? this.currentItem.mDepartment : null) != this.department) {
            return this.department.getRemoteId();
        }
        return 0;
    }

    /**
     * The browse loader behind updateData. Cached rows are shown at once. With no cached rows,
     * data is fetched unless the scene is one of the member scenes 102, 103, 105, 110, 116, 118,
     * 119, 120, 2001 or 2002 on a source other than 997, 998 or 999. Scene 109 with an empty cache
     * re-filters it; otherwise, when a department is shown or params asks for it, a department
     * page is loaded where paging applies, or loadDataByMode runs.
     */
    private void fixDataSource() {
        if (this.adapter == null) {
            return;
        }
        // The adapter's old data is reset first, so a load that answers later starts from an empty
        // list.
        this.adapter.resetData();
        List<ContactItem> list = this.cachedItems;
        if (list != null && list.size() > 0) {
            Logger.info("CommonSelectFragment", "fix dataSource Model", list.size());
            List<ContactItem> filteredList = filterContactItems(list);
            // The select-all check answers in a callback; the button follows when it does.
            if (WwUtil.config.isAllowSelectAllEnabled()) {
                updateAllowSelectAll((allSelected, showAlert) -> onSelectAllChecked(allSelected, showAlert));
            }
            this.adapter.setDataList(filteredList, false);
            this.adapter.setDepartment(this.department);
            this.adapter.setStartPosition(getNextPosition());
            refreshSelectedKeys();
            this.adapter.notifyDataSetChanged();
        } else if (this.params.selectSense != 102 && this.params.selectSense != 103 && this.params.selectSense != 105 &&
                this.params.selectSense != 110 && this.params.selectSense != 116 && this.params.selectSense != 118 &&
                this.params.selectSense != 119 && this.params.selectSense != 120 && this.params.selectSense != 2001 &&
                this.params.selectSense != 2002 ||
                (this.sourceType == 997 || this.sourceType == 998 || this.sourceType == 999)) {
            // Reached only with cachedItems empty or null, so here it re-filters an empty cache
            // for scene 109.
            if (this.cachedItems != null && this.params.selectSense == 109) {
                Logger.debug("CommonSelectFragment", "fix red env dataSource Model", this.cachedItems.size());
                filterAndUpdateAdapter(this.cachedItems);
                this.adapter.setStartPosition(getNextPosition());
                refreshSelectedKeys();
                this.adapter.notifyDataSetChanged();
            } else if (this.params.isNeedLoadFrameworkAuto || hasDepartmentSelection()) {
                // isDataLoaded is set before the load, as the over-scroll listener does, so no
                // second first-page load starts while this one runs.
                if (canLoadMore()) {
                    this.isDataLoaded = true;
                    loadDepartmentData(true);
                } else {
                    loadDataByMode();
                }
            }
        }
    }

    /**
     * Search-mode counterpart of fixDataSource: shows selectedItems and hides the adapter's
     * loading row.
     */
    private void refreshDataList() {
        this.adapter.updateDataList(this.selectedItems);
        this.adapter.setShowLoading(false);
    }

    /**
     * Only multiSelectMode 1 limits picks. A null item, or a conversation whose messages cannot be
     * sent, is refused. Checking a row when nine are already picked shows the limit dialog and
     * returns false. Example: 8 picked → a ninth is allowed; 9 picked → the tenth is refused;
     * unchecking passes once the send check does.
     */
    public boolean canSelectItem(ContactItem item, List<ContactItem> allSelectedItems, boolean isChecked) {
        if (this.params.multiSelectMode != 1) {
            return true;
        }
        if (this.isMessageSendBlocked(item)) {
            return false;
        }
        if (allSelectedItems == null || allSelectedItems.size() < 9 || !isChecked) {
            return true;
        }
        DialogUtil.showMessageDialog(getActivity(), null, WwUtil.getStringRes(StringResIds.selectLimitMessage), WwUtil.getStringRes(StringResIds.selectLimitConfirm), null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        return false;
    }

    /**
     * Remembers that the guide was shown, then asks before the department is picked.
     */
    public final void onDepartmentGuideShown(ContactItem item) {
        SettingsManager.getInstance().getPreferences().putBoolean("key_depratment_conversation_guide_shown", true);
        confirmSelectItem(item);
    }

    /**
     * Pushes a new page for dept. It takes the delegate, mode, container, listener, presets and
     * the given params (the same object, not a copy), a clone of selectState, destName as title,
     * destRemoteId in lastRequestTime and resultCode in displayMode. Multi-select carries on, and
     * it is also on for the department matched by isSpecialDepartment.
     */
    public final void openDepartment(Department dept, SelectDelegate callback, int flags, CommonSelectFragment_CommonSelectParams params, long destRemoteId, String destName, int resultCode) {
        if (dept != null) {
            LoginApi.recordDepartmentId(dept.getRemoteId(), null);
            LoginApi.recordDepartment(dept);
        }
        CommonSelectFragment childFragment = createFragment();
        childFragment.setDelegate(callback);
        childFragment.setCurrentDepartment(dept);
        childFragment.setCurrentMode(flags);
        childFragment.setContainerId(this.containerId);
        childFragment.setItemChangeListener(this.selectCallback);
        childFragment.setPresetItems(this.departmentItems, this.deptIds, this.selectedIds);
        childFragment.setParams(params);
        childFragment.setSelectionState(this.cloneState(this.selectState));
        childFragment.setTitle(destName);
        childFragment.setDepartmentId(destRemoteId);
        childFragment.setResultCode(resultCode);
        childFragment.setSelectAll(this.isMultiSelect || this.isSpecialDepartment(dept));
        // Sources 998 and 999 also get this page's SelectCallback.
        if (this.isSpecialType998(flags)) {
            childFragment.setSelectCallback(this.callback);
        }
        String backStackTag = null;
        // setCurrentDepartment has already set the child's flag, so a child with no department, or
        // a top one, gets the root tag.
        if (childFragment.isDepartmentSelected) {
            backStackTag = "contact_department_root_tag";
        }
        getActivity();
        if (getFragmentManager() != null) {
            ((SuperActivity) getActivity()).addFragment(childFragment, this.containerId, backStackTag);
        } else {
            Logger.warn("CommonSelectFragment", "openDepartment getFragmentManager() == null");
        }
    }

    /**
     * Button 64 shows checked when the host already holds every row (hasInitialized), unchecked
     * otherwise.
     */
    public final void updateSelectAllButton() {
        if (this.hasInitialized) {
            this.topBar.setButton(64, EmptyStateResIds.selectAllChecked, null);
        } else {
            this.topBar.setButton(64, EmptyStateResIds.selectAllUnchecked, null);
        }
    }

    /**
     * Ends a temporary multi-select when a level is left: only when tempMultiSelect,
     * multiSelectMode 1 and autoExitMultiSelect are all set, and the source is not 998 or 999.
     */
    public final void clearTempSelectMode() {
        if (this.params.tempMultiSelect && this.params.multiSelectMode == 1 && this.params.autoExitMultiSelect && !isSpecialType998(this.sourceType)) {
            // newParams is the same object as this.params, so the change is seen by every page
            // that shares the params, and callback is told of it.
            CommonSelectFragment_CommonSelectParams newParams = this.params;
            this.params.tempMultiSelect = false;
            newParams.multiSelectMode = 0;
            if (this.callback != null) {
                this.callback.onParamsChanged(newParams);
            }
        }
    }

    /**
     * Opens source 999 with a copy of the params as scene 100. The title is the customer-service
     * one when restrictions are off and that service can start, otherwise the external-contact
     * one.
     */
    public final void openCustomerSelect() {
        CommonSelectFragment_CommonSelectParams newParams = this.params.clone();
        newParams.selectSense = 100;
        if (!FeatureFlags2.isRestricted() && CalendarConfigHelper.get().canStartCustomerService()) {
            newParams.title = WwUtil.getStringRes(StringResIds.customerServiceTitle);
        } else {
            newParams.title = WwUtil.getStringRes(StringResIds.externalContactTitle);
        }
        selectDepartmentWithParams(null, 999, newParams);
    }

    /**
     * Asks the host whether it already holds every row of this page. It collects ids by source and
     * passes them to containsAllSelectedIds; other sources ask about the shown department. An
     * empty list, or a host that is not a CommonSelectActivity, gives false.
     */
    public final boolean checkSelectedState() {
        int i = 0;
        if (!(getActivity() instanceof CommonSelectActivity)) {
            return false;
        }
        int sourceType = this.sourceType;
        // Sources 4 and 19 take every row's id, in the else branch below.
        if (!(sourceType == 4 || sourceType == 19)) {
            // Source 18 leaves out disabled rows and entry -200047, and replaces the -200032
            // subtype-9 entry with every id listed under type 19.
            if (sourceType == 18) {
                List<ContactItem> allSelectedItems = this.adapter.getDataList();
                HashSet<Long> itemIdSet = new HashSet<>();
                if (allSelectedItems != null && allSelectedItems.size() > 0) {
                    while (i < allSelectedItems.size()) {
                        ContactItem item = allSelectedItems.get(i);
                        if (!this.adapter.isItemDisabled(item) && item.getItemId() != -200047) {
                            if (item.getItemId() == -200032 && item.getSubType() == 9) {
                                Set<Long> ids = CommonSelectHelper.getSelectedIdsByType(19);
                                if (WwUtil.sizeOf(ids) > 0) {
                                    itemIdSet.addAll(ids);
                                }
                            } else {
                                itemIdSet.add(item.getItemId());
                            }
                        }
                        i++;
                    }
                    return checkSetSelected(itemIdSet);
                }
            } else if (sourceType == 7) {
                // Source 7 takes every row's id.
                List<ContactItem> allSelectedItems2 = this.adapter.getDataList();
                HashSet<Long> itemIdSet2 = new HashSet<>();
                if (allSelectedItems2 != null && allSelectedItems2.size() > 0) {
                    while (i < allSelectedItems2.size()) {
                        itemIdSet2.add(allSelectedItems2.get(i).getItemId());
                        i++;
                    }
                    return isSelectedInHost(itemIdSet2);
                }
            } else if (sourceType != -11) {
                // Any source other than 4, 7, 18, 19 and -11 asks the host about the shown
                // department itself.
                CommonSelectActivity activity = (CommonSelectActivity) getActivity();
                if (activity != null) {
                    return activity.isDepartmentSelected(department);
                }
                Logger.info("CommonSelectFragment", "checkDepartmentSelectedState , selectActivity is null  ");
                return false;
            } else {
                // Source -11 takes every row that has an id other than 0.
                List<ContactItem> allSelectedItems3 = this.adapter.getDataList();
                HashSet<Long> itemIdSet3 = new HashSet<>();
                if (allSelectedItems3 != null && allSelectedItems3.size() > 0) {
                    for (int i2 = 0; i2 < allSelectedItems3.size(); i2++) {
                        if (!isNullOrEmptyItem(allSelectedItems3.get(i2))) {
                            itemIdSet3.add(allSelectedItems3.get(i2).getItemId());
                        }
                    }
                    if (getActivity() instanceof CommonSelectActivity) {
                        return ((CommonSelectActivity) getActivity()).containsAllSelectedIds(itemIdSet3);
                    }
                    return false;
                }
            }
        } else {
            // Every id of the page's rows, for sources 4 and 19.
            List<ContactItem> allSelectedItems4 = this.adapter.getDataList();
            HashSet<Long> itemIdSet4 = new HashSet<>();
            if (allSelectedItems4 != null && allSelectedItems4.size() > 0) {
                while (i < allSelectedItems4.size()) {
                    itemIdSet4.add(allSelectedItems4.get(i).getItemId());
                    i++;
                }
                return checkSetSelected(itemIdSet4);
            }
        }
        return false;
    }

    /**
     * Redraws, and scrolls to the top once when needsRefresh was set.
     */
    public final void refreshIfNeeded() {
        refreshView();
        if (this.needsRefresh) {
            this.needsRefresh = false;
            this.scrollToPosition(0);
        }
    }

    /**
     * Without a CommonSelectActivity host nothing can be held selected, so the answer is false.
     */
    public final boolean checkSetSelected(HashSet<Long> ids) {
        if (getActivity() instanceof CommonSelectActivity) {
            return ((CommonSelectActivity) getActivity()).containsAllSelectedIds(ids);
        }
        return false;
    }

    /**
     * Scrolls to the adapter's first row for the index letter; the hint shows the letter except
     * for '%'. Does nothing before bindView has found the list.
     */
    public void onSearch(String keyword) {
        if (this.listView == null) {
            return;
        }
        if (!(this.hintView == null || "%".equals(keyword))) {
            this.hintView.setText(keyword);
        }
        this.scrollToPosition(this.adapter.getPositionForKey(keyword));
    }

    /**
     * Drops null rows and department rows (type 2); used on the user hits of scene 102. A null or
     * empty list gives a new empty list.
     */
    public final List<ContactItem> removeRestrictedItems(List<ContactItem> list) {
        List<ContactItem> result = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return result;
        }
        for (ContactItem item : list) {
            if (item != null && item.mType != 2) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * When outside contacts are blocked and a tip is set, only the tip is shown. Otherwise, with
     * the cloud service enabled, a login check runs first. When neither holds, nothing happens.
     */
    public final void checkLoginAndSelect(ContactItem item) {
        if (this.params.externalRestricted && this.params.externalRestrictedTip != null) {
            DialogUtil.showMessageDialog(getContext(), null, this.params.externalRestrictedTip, WwUtil.getStringRes(StringResIds.restrictedTipConfirm), null, null);
        } else if (WwUtil.config.isSaasEnabled()) {
            // The login scene comes from getItemSelectType for the clicked row.
            SaasLoginManager.get().checkSaasLoginWithSence(getActivity(), getItemSelectType(item), new SaasLoginListener() {
                @Override
                public void onLoginResult(int type, int subType, String errorCode, LoginSaasParm data) {
                    // Any result other than 0 stops here.
                    if (type != 0) {
                        return;
                    }
                    CommonSelectFragment_CommonSelectParams newParams = CommonSelectFragment.this.params.clone();
                    if (!FeatureFlags2.isRestricted() && CalendarConfigHelper.get().canStartCustomerService()) {
                        newParams.title = WwUtil.getStringRes(StringResIds.customerServiceTitle);
                    } else {
                        newParams.title = WwUtil.getStringRes(StringResIds.externalContactTitle);
                    }
                    CommonSelectFragment fragment = CommonSelectFragment.this;
                    // Source 21 opens source 998 and every other source opens 999, both with a
                    // copy of the params under the title chosen above.
                    if (fragment.sourceType == 21) {
                        fragment.selectDepartmentWithParams(null, 998, newParams);
                    } else {
                        fragment.selectDepartmentWithParams(null, 999, newParams);
                    }
                }

                public void onRetry(LoginSaasParm data, SaasLoginListener callback) {
                    SaasLoginCallbackHelper.onRetry(this, data, callback);
                }
            });
        }
    }

    /**
     * Stores the value in the shared selectState, then reports it as both arguments.
     * onSelectAllChecked treats the second as "allowed", so both always agree.
     */
    public final void setStateAndNotify(boolean isEnabled, Callback2<Boolean, Boolean> callback2) {
        this.selectState.isEnabled = isEnabled;
        if (callback2 != null) {
            callback2.onResult(isEnabled, this.selectState.isEnabled);
        }
    }

    /**
     * In single-select mode always true. In multi-select it is true when some row of allItems is
     * not a department, or is a department whose parent is neither a guidance unit nor a guidance
     * path. Only when every row is a department under such parents, or there are no rows, is it
     * false, and updateTopBar(int) then skips the select-all button.
     */
    public final boolean hasNonGuidanceItem() {
        if (!isMultiSelect) {
            return true;
        }
        for (ContactItem item : this.allItems) {
            if (item.getType() != 2) {
                return true;
            }
            // Every department row needs a parent department here.
            if (!(item.getParentDepartment().getNodeType() == Department.NodeType.GuidanceUnit || item.getParentDepartment().getNodeType() == Department.NodeType.GuidancePath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches the key among the members of the conversation: lastRequestTime when
     * useCurrentConversation is set and it is not 0, else convId. An unknown conversation starts
     * no search; forwardReset calls this for several scenes.
     */
    public final void searchCurrentConversation() {
        ConversationManager conversation2 = ConversationManager.get();
        long conversationId = this.params.useCurrentConversation && this.lastRequestTime != 0 ? this.lastRequestTime : this.params.convId;
        ConversationItem conversationItem = conversation2.getConversationItem(conversationId);
        if (conversationItem != null) {
            this.searchHelper.search(searchKey, conversationItem.getMemberIds(), 100);
        }
    }

    /**
     * Handles entry rows that open pages or act instead of being picked; true means the click was
     * used. The checks overlap, so their order decides: new chat, system contacts, navigation
     * entries by id, -200032, the invite entries, department entries, callback entries, groups,
     * picked conversations. The last case uses only the -200014 entry.
     */
    public final boolean handleSpecialItemClick3(ContactItem item) {
        int i = 0;
        if (item == null) {
            return false;
        }
        Logger.debug("CommonSelectFragment", "handleSpecialItemClick() type", item.mType, "itemId", item.getItemId());
        // A new-chat click is reported when the picker was opened to forward.
        if (CommonSelectHelper.isNewChatEntry(item)) {
            if (SelectNavigator.isForwardIntent(getActivity().getIntent())) {
                StatisticsUtil.reportEvent(78502618, "forward_to_newchat", 1);
            }
            // A negative convId falls back to the conversation the picker was opened from; a
            // chatType with bit 4 is sent as 6.
            long conversationId = this.params.convId;
            if (conversationId < 0) {
                conversationId = this.params.mSourceConversationId;
            }
            SelectNavigator.startNewConversation(getActivity(), 2008, (this.params.chatType & 4) != 0 ? 6 : this.params.chatType, conversationId, this.params);
            return true;
        } else if (CommonSelectHelper.isSysContactEntry(item)) {
            new Intent(getActivity(), CommonSelectActivity.class);
            if (getActivity().getIntent() != null) {
                // Builds a temporary multi-select picker for system contacts, limited to 10 picks
                // with entries hidden, carrying the tip title, tip and confirm type from the
                // host's intent and the current picks as initial ids.
                CommonSelectFragment_CommonSelectParams sysContactParams = new CommonSelectFragment_CommonSelectParams();
                Intent sysIntent = getActivity().getIntent();
                String title = sysIntent.getStringExtra("extra_key_select_tips_title");
                String tips = sysIntent.getStringExtra("extra_key_select_tips");
                int confirmType = sysIntent.getIntExtra("extra_key_select_confirm_type", -1);
                if (title != null) {
                    sysContactParams.tipsTitle = title;
                }
                if (tips != null) {
                    sysContactParams.tip = tips;
                }
                sysContactParams.confirmType = confirmType;
                sysContactParams.showTips = true;
                sysContactParams.tempMultiSelect = true;
                sysContactParams.selectSense = 100;
                sysContactParams.title = WwUtil.getStringRes(StringResIds.systemContactTitle);
                sysContactParams.multiSelectMode = this.params.multiSelectMode;
                sysContactParams.autoExitMultiSelect = false;
                sysContactParams.maxSelectCount = 10;
                sysContactParams.hideEntries = true;
                List<ContactItem> selectedItems = this.adapter.getSelectedItems();
                ArrayList<Long> itemIds = new ArrayList<>();
                if (selectedItems != null && selectedItems.size() > 0) {
                    // Users and row types 8, 5 and 9 go by item id; conversations (type 3) by the
                    // remote id of the cached conversation; an id already listed is skipped, and
                    // other types are left out.
                    for (ContactItem itm : selectedItems) {
                        if (!itemIds.contains(itm.getItemId())) {
                            if (itm.mType == 1 || itm.mType == 8 || itm.mType == 5 || itm.mType == 9) {
                                itemIds.add(itm.getItemId());
                            } else if (itm.mType == 3) {
                                long conversationRemoteId = itm.getItemId();
                                ConversationItem item2 = ConversationManager.get().getConversationItemByRemoteId(conversationRemoteId);
                                if (item2 != null) {
                                    itemIds.add(item2.getRemoteId());
                                }
                            }
                        }
                    }
                    long[] selectedIds2 = new long[itemIds.size()];
                    Iterator<Long> it = itemIds.iterator();
                    while (it.hasNext()) {
                        long id = it.next();
                        selectedIds2[i] = id;
                        i++;
                    }
                    sysContactParams.selectInitIds = selectedIds2;
                    // The picks are also put in the data cache under this key for the new picker.
                    DataCacheManager.getInstance().put("select_extra_key_select_init_data_intent_cache", selectedItems);
                }
                // The picker's result comes back through onSelectReulst and goes to
                // callback.onItemsSelected; request code 2010.
                getActivity().startActivityForResult(ContactFragmentFactory.getInstance().obtainIntent(getActivity(), sysContactParams, new ContactSelectCallback() {

                    @Override
                    public void onSelectReulst(Activity activity, boolean isCreate, IContactItem[] items) {
                        ContactItem[] contactItemArr = ContactItem.toContactItemArray(items);
                        int count = 0;
                        if (contactItemArr != null) {
                            count = contactItemArr.length;
                        }
                        Logger.verbose("CommonSelectFragment", "handleSpecialItemClick() isCreateSelectFromSysContact ", count);
                        if (CommonSelectFragment.this.callback != null) {
                            CommonSelectFragment.this.callback.onItemsSelected(isCreate, contactItemArr);
                        }
                    }
                }), 2010);
            }
            return true;
        } else if (CommonSelectHelper.isNavigationEntry(item)) {
            // -200002 reopens the directory from the top as source 0.
            if (item.getItemId() == -200002) {
                this.params.fromEntryItem = false;
                this.selectDepartment(null, 0);
            } else if (item.getItemId() == -200007) {
                // With outside contacts blocked, the given tip, or the page's own tip from
                // getLimitTipResId, is shown and the entry stays closed.
                if (this.params.externalRestricted) {
                    if (this.params.externalRestrictedTip != null) {
                        DialogUtil.showMessageDialog(getContext(), null, this.params.externalRestrictedTip, WwUtil.getStringRes(StringResIds.restrictedTipConfirm), null, null);
                        return true;
                    }
                    DialogUtil.showMessageDialog(getContext(), null, WwUtil.getStringRes(getLimitTipResId()), WwUtil.getStringRes(StringResIds.restrictedTipConfirm), null, null);
                    return true;
                }
                // After a successful login the friend list is synced and source 4 opens; an
                // exception there is dropped and no page opens.
                SaasLoginManager.get().checkSaasLoginWithSence(getContext(), getItemSelectType(item), new SaasLoginListener() {
                    @Override
                    public void onLoginResult(int type, int subType, String errorCode, LoginSaasParm data) {
                        if (type != 0) {
                            return;
                        }
                        // Runs only for result type 0.
                        try {
                            CorpInfoManager.get().syncFriendContactList();
                            CommonSelectFragment.this.selectDepartment(null, 4);
                        } catch (Exception e) {
                        }
                    }

                    public void onRetry(LoginSaasParm data, SaasLoginListener callback) {
                        SaasLoginCallbackHelper.onRetry(this, data, callback);
                    }
                });
            } else if (item.getItemId() == -200009) {
                // -200009 opens source 7.
                this.selectDepartment(null, 7);
            } else if (item.getItemId() == -1998) {
                // -1998 opens source 100, behind a login check when the cloud service is enabled.
                if (WwUtil.config.isSaasEnabled()) {
                    SaasLoginManager.get().checkSaasLoginWithSence(getActivity(), getItemSelectType(item), new SaasLoginListener() {
                        @Override
                        public void onLoginResult(int type, int subType, String errorCode, LoginSaasParm data) {
                            if (type != 0) {
                                return;
                            }
                            CommonSelectFragment.this.selectDepartment(null, 100);
                        }

                        public void onRetry(LoginSaasParm data, SaasLoginListener callback) {
                            SaasLoginCallbackHelper.onRetry(this, data, callback);
                        }
                    });
                } else {
                    this.selectDepartment(null, 100);
                }
            } else if (item.getItemId() == -200015) {
                // -200015 opens the collected-conversation page, or a login first
                // (checkSaasLoginThenSelect).
                checkSaasLoginThenSelect();
            } else if (item.getItemId() == -200039) {
                // Without corp verification this entry stays closed, though the click still counts
                // as used.
                if (EnterpriseManagerEngine.isForbiddenToEnterDepartmentForNotCorpAuthed(getActivity())) {
                    return true;
                }
                Department[] rootDepartments = CorpGroupService.getService().GetCachedGroupRootList();
                // A single cached root is opened directly.
                if (WwUtil.arrayLength(rootDepartments) == 1) {
                    Department rootDepartment = rootDepartments[0];
                    setCurrentDepartment(rootDepartments[0]);
                    this.selectDepartmentAtTime(rootDepartment, 0, item.getItemId());
                } else {
                    // With no cached root, or several, the root list opens as source -8.
                    this.selectDepartmentAtTime(null, -8, item.getItemId());
                }
            } else if (item.getItemId() == -200037) {
                // -200037 opens source 21 and marks the params as opened from an entry.
                this.params.fromEntryItem = true;
                this.selectDepartmentAtTime(null, 21, item.getItemId());
            } else if (item.getItemId() == -200058) {
                // -200058 opens source -11 unless PermissionGuard intercepts the entry.
                if (!PermissionGuard.Companion.interceptEntry(requireContext())) {
                    this.selectDepartmentAtTime(null, -11, item.getItemId());
                }
            } else if (item.getItemId() == -200031) {
                // -200031 opens source 18 after a login check; a blocked tip stops it first.
                if (this.params.externalRestricted && this.params.externalRestrictedTip != null) {
                    DialogUtil.showMessageDialog(getContext(), null, this.params.externalRestrictedTip, WwUtil.getStringRes(StringResIds.restrictedTipConfirm), null, null);
                    return true;
                } else if (this.params.mScene == 100) {
                    ((SS.Tracker) null).track("oldstartchat_click_showmyclient");
                }
                SaasLoginManager.get().checkSaasLoginWithSence(getContext(), getItemSelectType(item), new SaasLoginListener() {
                    @Override
                    public void onLoginResult(int type, int subType, String errorCode, LoginSaasParm data) {
                        if (type != 0) {
                            return;
                        }
                        try {
                            CommonSelectFragment.this.selectDepartmentAtTime(null, 18, item.getItemId());
                        } catch (Exception e) {
                        }
                    }

                    public void onRetry(LoginSaasParm data, SaasLoginListener callback) {
                        SaasLoginCallbackHelper.onRetry(this, data, callback);
                    }
                });
            }
            return true;
        } else if (item.getItemId() == -200032) {
            // Only subtype 9 opens source 19, but the click is used for every subtype.
            if (item.getSubType() == 9) {
                selectDepartmentAtTime(null, 19, item.getItemId());
            }
            return true;
        } else if (SpecialItemUtil.isSpecialItem(item, -200005)) {
            Logger.verbose("CommonSelectFragment", "onItemClick WXEntryActivity.isSuccessFlag=", WXEntryActivity.isSuccessFlag, ", set wait");
            // Sets the shared flag to -2 before inviting; handleWxShareResult later reads it and
            // resets it to -1.
            WXEntryActivity.isSuccessFlag = -2;
            handleSpecialItemClick2(item.getItemId());
            return true;
        } else if (CommonSelectHelper.isDepartmentEntry(item)) {
            // Department entries are picked or dropped, asking first when they have many members.
            toggleDepartmentSelection(item);
            return true;
        } else if (CommonSelectHelper.isCallbackEntry(item)) {
            // Callback entries are only reported to the listener, as picked.
            if (this.selectCallback != null) {
                this.selectCallback.onItemToggled(this, item, true);
            }
            return true;
        } else if (SpecialItemUtil.isSpecialItem(item, -200010)) {
            // Invites without a conversation (id 0), with the same shared flag as -200005.
            WXEntryActivity.isSuccessFlag = -2;
            UserManager.get().inviteMemberFromWx((SuperActivity) getActivity(), 0L);
            return true;
        } else if (item.isGroup()) {
            openCustomerSelect();
            return true;
        } else if (item.isConversationSelected()) {
            launchNewSelect();
            return true;
        } else {
            // Any other row is used only when it is the -200014 entry; everything else goes on to
            // be picked.
            return SpecialItemUtil.isSpecialItem(item, -200014);
        }
    }
	/**
	 * Built once by loadDataByMode and reused for every department load of this page.
	 */
	public DepartmentLoadCallback deptRefreshCallback;
	public int extraMode;
	/**
	 * Holds the department id from getReturnDepartmentId, refreshed by each setCurrentDepartment;
	 * getFragmentId returns it as the search's department scope and to listController.
	 */
	public long lastLoadTime;
	public TopBarView topBarView = null;
	public String titleText = null;
	public SelectResultListener selectResultListener = null;
	/**
	 * Bit set of searches started for the current key; bit 1 is set by onSearchStart. isTabVisible
	 * reads it for scene 104, and startSearch resets it to 0.
	 */
	public int refreshMask = 0;
	public boolean dataLoaded = false;
	public String[] searchKeywords;
	public LinearLayout bottomBar;
	public ImageView actionIcon;
	public IContactServiceObserver contactObserver;
	public Runnable searchRunnable;

	/**
	 * Reports the key against the conversation chosen as in searchCurrentConversation, with code
	 * 117; scene 103 calls it through forwardRefresh. An unknown conversation reports nothing.
	 */
	public final void reportConversationView() {
		ConversationManager conversationInterface = ConversationManager.getInstance();
		CommonSelectFragment_CommonSelectParams params2 = params;
		long conversationId = (params2.useCurrentConversation && lastRequestTime != 0)
				? lastRequestTime
				: params2.convId;

		ConversationItem convItem = conversationInterface
				.getConversationItem(conversationId);

		if (convItem != null) {
			searchHelper.reportClick(searchKey,
					ConversationItem.getConversationKey(convItem.getConversation()),
					117);
		}
	}

	/**
	 * Same test as checkSetSelected: false without a CommonSelectActivity host.
	 */
	public final boolean isSelectedInHost(HashSet<Long> set) {
		if (getActivity() instanceof CommonSelectActivity) {
			return ((CommonSelectActivity) getActivity()).containsAllSelectedIds(set);
		}
		return false;
	}

	/**
	 * Reports against params.convId with 108 when isAdd is set and 109 otherwise; scenes 119 and
	 * 120 call it through forwardSetLoading. The conversation must be cached, since its item is
	 * used without a null test.
	 */
	public final void reportConversationFlag(boolean isAdd) {
		ConversationItem convItem = ConversationManager.getInstance()
				.getConversationItem(params.convId);

		searchHelper.reportClick(searchKey,
				ConversationItem.getConversationKey(convItem.getConversation()),
				isAdd ? 108 : 109);
	}

	/**
	 * Handles the result of an invite that left the app.
	 */
	public final void handleWxShareResult() {
		try {
			// -1 means no invite result is pending.
			int flag = WXEntryActivity.isSuccessFlag;
			if (flag == -1)
				return;

			Logger2.warn("CommonSelectFragment",
					"checkWxShareResult WXEntryActivity.isSuccessFlag=",
					flag);

			Conversation inviteConv = UserManager
					.getInstance()
					.sInviteConv();

			if (inviteConv != null) {
				long convId = inviteConv.getLocalId();

				MessageListActivity.openConversation(convId, true);
				finish();
			}

			// A flag of 0 also closes the page.
			if (WXEntryActivity.isSuccessFlag == 0) {
				finish();
			}
		} finally {
			// The finally block resets the flag on every path, the early return included, so each
			// result is handled only once.
			WXEntryActivity.isSuccessFlag = -1;
		}
	}

	/**
	 * Keeps the adapter and gives it the conversation mode, the unit service, the department and
	 * the presets; setUpParams fills in params and the select mode afterwards.
	 */
	public final void setupAdapter(CommonSelectAdapter adapter) {
		this.adapter = adapter;

		adapter.setConversationMode(isConversationDisabled());
		adapter.setUnitGroupService(unitGroupService);
		adapter.setDepartment(department);
		adapter.setPresetItems(departmentItems,
				deptIds,
				selectedIds);

		CommonSelectFragment_CommonSelectParams params2 = params;
		if (params2 != null) {
			// The display option is set only when params exists.
			adapter.setDisplayOption(params2.displayOption);
		}
	}

	/**
	 * Hides the bottom bar and its icon; showActionViews and showRetryView bring them back.
	 */
	public void hideLoadingViews() {
		bottomBar.setVisibility(View.GONE);
		actionIcon.setVisibility(View.GONE);
	}

	// A search for the key has started: its flag stays set in refreshMask until clearRefreshFlag
	// takes a result of the same key.
	public void onSearchStart(String search, int flag) {
		refreshMask |= flag;
	}

	/**
	 * A result for an older key, or null, is ignored, so a late answer cannot clear the bit of the
	 * search that now runs. Example: mask 1 for key "ab"; a result for "ab" with flag 1 makes it
	 * 0, a result for "a" leaves it 1.
	 */
	public void clearRefreshFlag(String search, int flag) {
		if (search == null || !search.equals(searchKey)) {
			return;
		}

		refreshMask = (refreshMask & ~flag);
	}

	public void setCurrentDepartment(Department dept) {
		department = dept;
		// A missing department or one without parent counts as the root
		isDepartmentSelected = department == null
				|| 0L == department.getInfo().parentDepartmentRemoteId;

		CommonSelectAdapter adapter = this.adapter;
		if (adapter != null) {
			adapter.setDepartment(dept);
		}
		// Derived after the department and the root flag are set, since getReturnDepartmentId
		// reads both.
		lastLoadTime = getReturnDepartmentId();
	}

	/**
	 * Fixes the rows fixDataSource will show without loading.
	 */
	public void filterDisplayItems(List<ContactItem> source) {
		if (source == null) {
			cachedItems = new ArrayList<ContactItem>();
			return;
		}

		// Only an external conversation (isConversationDisabled) narrows the rows; otherwise the
		// source list is kept as it is.
		if (!isConversationDisabled()) {
			cachedItems = source;
			return;
		}

		// An unknown conversation keeps the source list unchanged.
		List<IContactItem> members = conversationMemberRows(params.convId);
		if (members == null) {
			cachedItems = source;
			return;
		}

		cachedItems = new ArrayList<ContactItem>();

		// Keeps the user, the corp's own row and the conversation's members; membership uses
		// List.contains, so ContactItem.equals decides. Example: 10 rows of which 3 are members
		// gives those 3.
		for (ContactItem item : source) {
			if (AccountManager.get().isSelf(item.getItemId())
					|| item.getItemId() == CorpInfoManager.get().getCorpId()
					|| members.contains(item)) {
				cachedItems.add(item);
			}
		}

		// Nothing matched the members: fall back to the full list
		if (cachedItems.size() == 0 && source.size() > 0) {
			cachedItems = source;
		}
	}

	/**
	 * Opens a conversation's member page (source -3) with its id, its name or the default name as
	 * title, and its member count as result code, which updateTopBar shows as a count.
	 */
	public final void openDepartmentItem(ContactItem item) {
		UserManager.refreshConversationUsers(item.getItemId());

		int count = 0;
		StringBuffer title = new StringBuffer();

		ConversationItem chat = item.mConvsationItem;
		if (chat != null) {
			count = chat.getMemberCount();

			if (item.mConvsationItem.isNameUnset()) {
				title.append(WwUtil.getString(StringResIds.defaultConversationName));
			} else {
				title.append(item.mConvsationItem.getName());
			}
		}

		// With no conversation on the row, the title is empty and the count 0.
		selectDepartmentWithPrefix(null,
				-3,
				item.getItemId(),
				title.toString(),
				count);

		Logger2.info("CommonSelectFragment", "openDepartment");
	}

	/**
	 * Builds and configures a new adapter, then stores it through setupAdapter.
	 */
	public void applyAdapterSettings() {
		CommonSelectAdapter adapter = createAdapter();
		adapter.setMultiSelect(isMultiSelect);

		// A watermark is drawn on contact pages that show a department or the root, unless the
		// source is 4, 18 or 19.
		if (CorpInfoManager.getInstance().isContactWatermarkEnabled()
				&& hasDepartmentSelection()
				&& !isSelectionLocked()) {
			adapter.setWatermarkEnabled(true);
			listView.setWaterMask(WaterMaskTextProvider.getWaterMaskTexts());
		}

		CommonSelectFragment_CommonSelectParams params2 = params;
		if (params2 != null) {
			int src = params2.selectSense;
			// Scenes 100 and 102 also get a watermark when the chat watermark is on.
			if ((src == 102
					|| src == 100)
					&& CorpInfoManager.getInstance().isChatWatermarkEnabled()) {

				adapter.setWatermarkEnabled(true);
				listView.setWaterMask(WaterMaskTextProvider.getWaterMaskTexts());
			}
		}

		// Row actions and state changes reach this page only when the feature is on and the scene
		// allows picking (not 104 or 107).
		if (FeatureFlags2.itemActionsEnabled && canSelectItems()) {
			adapter.setActionListener(this);
			adapter.setStateListener(this);
		}

		adapter.setSourceType(sourceType);

		CommonSelectFragment_CommonSelectParams p = params;
		if (p != null && !p.showHeader) {
			adapter.headerEnabled = false;
		}

		adapter.setGuideEnabled(params.mSelectDepartmentChildren);

		// this.adapter points to the new adapter only after this call, which the item-cache step
		// below relies on.
		setupAdapter(adapter);

		if (params != null && params.useItemCache) {
			this.adapter.itemCache = itemCache;
		}
	}

	/**
	 * Stored here and handed to the adapter by setupAdapter and to every child page.
	 */
	public void setPresetItems(List<ContactItem> items,
									long[] ids,
									long[] checked) {
		departmentItems = items;
		deptIds = ids;
		selectedIds = checked;
	}

	/**
	 * Shows a warning before an outside contact is picked.
	 */
	public final void showOutFriendWarning(ContactItem item,
									  DialogInterface.OnClickListener continueListener) {
		if (StringUtil.isEmpty(params.mOutFriendFolderWarningText)
				|| !isItemDisabled(item)) {

			Logger2.info("CommonSelectFragment",
					"not external contact or no addOutFriendWarning");
			return;
		}

		// A text is needed to get here; it is then replaced with the external-contact text or the
		// cross-corp text when the row is one of those.
		String warning = params.mOutFriendFolderWarningText;
		if (item.isExternalContact()) {
			warning = WwUtil.getString(StringResIds.externalContactWarning);

		} else if (item.isOutFriend()) {
			warning = WwUtil.getString(StringResIds.crossCorpContactWarning);
		}

		// Without a confirm dialog only an alert is shown, and continueListener is not called.
		if (!params.mOutFriendFolderNeedConfirmDialog) {
			DialogUtil.showAlert(getContext(),
					null,
					warning,
					WwUtil.getString(StringResIds.ok),
					null);
			return;
		}

		// External users skip the confirmation when creating a conversation
		if (this instanceof CreateConversationSelectFragment
				&& ConversationManager.getInstance().isExternal(item.getUser())) {
			if (continueListener != null) {
				continueListener.onClick(null, -1);
			}
			return;
		}

		// continueListener is handed to the dialog and runs on the button the dialog gives it.
		DialogUtil.showConfirm(getContext(),
				null,
				warning,
				WwUtil.getString(StringResIds.ok),
				WwUtil.getString(StringResIds.cancel),
				continueListener);
	}

	/**
	 * Loads rows by sourceType when no department paging applies. Mail lookup comes first when
	 * excludedNames is set and loadMode is not 1. Sources 4, 18, 19 and 7 load the matched-contact
	 * list; 100 favourites; 101 collected conversations; 21 friends; -3 a conversation's members;
	 * 999, 997 and 998 conversation lists by kind; -11 loadAiRobotData; any other source the shown
	 * department's rows.
	 */
	public void loadDataByMode() {
		// The mail lookup returns early, so no other source is loaded while addresses are set.
		if (excludedNames != null
				&& params.loadMode != 1) {
			loadUsersByMailAddress();
			return;
		}

		// Sources 4, 18 and 19 skip this block and go to loadMatchedContacts below.
		if (!isSelectionLocked()) {
			int mode = sourceType;

			// Mode 7 falls through to the matched-contact loading below
			if (mode != 7) {
				if (mode == 100) {
					loadFavoriteList();
					return;
				}

				// Source 101 shows the collected conversations, sorted with
				// ConversationComparator.
				if (mode == 101) {
					List items = collectedConversationRows();

					// With this flag, items whose data is not a ConversationItem are dropped along
					// with excluded ones.
					if (hasFlag(params.selectFlagState, 2)) {
						List filtered = new ArrayList<>();
						for (IContactItem item : (List<IContactItem>) items) {
							ConversationItem chat = null;
							if (ContactItem.wrapAsContactItem(item).mConvsationItem instanceof ConversationItem) {
								chat = (ConversationItem) ContactItem.wrapAsContactItem(item).mConvsationItem;
							}
							if (chat != null && !chat.isExcluded()) {
								filtered.add(item);
							}
						}
						items = filtered;
					}

					// The comparator is told the row count before the sort.
					ConversationComparator comparator = new ConversationComparator();
					comparator.setCount(items.size());
					Collections.sort(items, comparator);

					onDataLoaded(ContactItem.fromInterfaceList(items));
					return;
				}

				// Source 21 keeps friends and external friends from
				// CommonSelectHelper.loadByParams.
				if (mode == 21) {
					CommonSelectHelper.loadByParams(params, new ContactLoadCallback() {
						@Override
						public void onContactsLoaded(int i,
													 List<IContactItem> items,
													 List<String> keywords) {
							// Bit 2 of selectFlagState (value 4) drops limited conversations, and
							// conversation 11002 is dropped unless system conversations are
							// included.
							List filteredItems = new ArrayList<>();

							for (IContactItem item : items) {
								boolean isFriend = item.isFriend();
								boolean isExternalFriend = item.isExternalFriend();

								if (!(isFriend || isExternalFriend)) {
									continue;
								}

								ConversationItem chat = null;
								if (ContactItem.wrapAsContactItem(item).mConvsationItem instanceof ConversationItem) {
									chat = (ConversationItem) ContactItem.wrapAsContactItem(item).mConvsationItem;
								}

								if (((params.selectFlagState >> 2) & 1) == 1 && chat != null && chat.isLimitedConversation()) {
									continue;
								}

								if (!params.includeSystemConversation && chat != null && chat.getRemoteId() == 11002L) {
									continue;
								}

								filteredItems.add(ContactItem.wrapAsContactItem(item));
							}

							CommonSelectFragment.this.filterAndUpdateAdapter(filteredItems);
							refreshSelectedKeys();

							adapter.notifyDataSetChanged();
							refreshView();
						}
					});
					return;
				}

				// Source -3 shows a conversation's members, with users refreshed by a second
				// lookup.
				if (mode == -3) {
					CommonSelectFragment_CommonSelectParams params2 = params;
					// lastRequestTime, the id given when the page was opened, is used with
					// useCurrentConversation, else convId; local data is asked for convId and
					// remote data for the current conversation.
					long targetId = params2.useCurrentConversation ? lastRequestTime : params2.convId;

					UserManager.refreshConversationUsers(targetId);

					ContactQueryParams queryParams = new ContactQueryParams();

					queryParams.setConversationId(targetId);
					queryParams.setLocal(!params.useCurrentConversation);
					queryParams.setRemote(params.useCurrentConversation);

					queryParams.setFullLoad(true);
					queryParams.setMemberFilter(params.userFilter);

					CommonSelectHelper.loadMembers(queryParams,
							new ContactLoadCallback() {
								@Override
								public void onContactsLoaded(int i,
															 List<IContactItem> items,
															 List<String> keywords) {
									// Each item must carry a user, since its id is read without a
									// test.
									long[] ids = new long[items.size()];

									int index = 0;
									for (IContactItem item : items) {
										ids[index] = item
												.getUser()
												.getRemoteId();

										index++;
									}

									// Fresh User objects replace the cached ones where the lookup
									// returns them; items without an answer keep their old user,
									// and the list is shown either way.
									UserManager.getUsersByIds(ids,
											new UserListCallback() {
												@Override
												public void onResult(int code,
																	 Map<Long, User> userMap) {
													if (userMap != null) {
														for (IContactItem item :
																items) {
															User user = userMap.get(item.getUser().getRemoteId());

															if (user != null) {
																item.setUser(user);
															}
														}
													}

													CommonSelectFragment.this.filterAndUpdateAdapter(ContactItem.fromInterfaceList(items));
													refreshSelectedKeys();

													adapter.notifyDataSetChanged();
													refreshView();
												}
											});
								}
							});
					return;
				}

				if (mode == 999) {
					onDataLoaded(ContactItem.fromInterfaceList(conversationRows(ConversationItem::isExternal)));
					return;
				}

				if (mode == 997) {
					onDataLoaded(ContactItem.fromInterfaceList(conversationRows(ConversationItem::isCrossConversation)));
					return;
				}

				if (mode == 998) {
					onDataLoaded(ContactItem.fromInterfaceList(conversationRows(ConversationItem::isExternalGroup)));
					return;
				}

				if (mode == -11) {
					loadAiRobotData();
					return;
				}

				// Any other source lists the shown department's rows; the callback is built once
				// and reused.
				if (deptRefreshCallback == null) {
					deptRefreshCallback = new DepartmentLoadCallback() {
						@Override
						public void onDepartmentResult(int errCode, Department dept,
													   List<IContactItem> items, long[] ids) {
							CommonSelectFragment fragment = CommonSelectFragment.this;
							// Drops the answer for a department the page has already left.
							if (dept != fragment.department) {
								return;
							}

							if (dept != null) {
								dept.forceRefreshInfo();
							}

							boolean handled = false;

							// A single sub-department at the root is entered directly
							CommonSelectFragment_CommonSelectParams params2 = fragment.params;
							if (params2.loadDepartmentAutoSkipRoot
									&& fragment.department == null
									&& items != null
									&& items.size() == 1) {
								IContactItem only = items.get(0);

								Department dept2 = only.getDepartment();
								if (dept2 != null) {
									fragment.setCurrentDepartment(dept2);
									fragment.updateData();
									handled = true;
								}
							}

							// The department count given to the adapter is the size of deptItems.
							if (!handled) {
								fragment.filterAndUpdateAdapter(ContactItem.fromInterfaceList(items));
								fragment.refreshSelectedKeys();

								// WwUtil.sizeOf is used here since deptItems may be null.
								int deptCount = WwUtil.sizeOf(fragment.deptItems);
								fragment.adapter.setDepartmentCount(deptCount);

								fragment.adapter.notifyDataSetChanged();
								fragment.refreshView();
							}
						}
					};
				}

				DepartmentAsyncLoader.load(department,
						deptRefreshCallback);
				return;
			}
		}

		// Sources 4, 7, 18 and 19 end here.
		loadMatchedContacts();
		if (CurrentUserHelper.isLoggedIn()) {
			// Removing before adding keeps one registration however often this runs; the observer
			// reloads when the page's sync finishes.
			ContactService
					.getService()
					.removeContactServiceObserver(contactServiceObserver);

			ContactService
					.getService()
					.addContactServiceObserver(contactServiceObserver);
		}
	}

	/**
	 * fromStart true asks for the first page of up to 3000 rows, starting from 0; false asks for
	 * the page after the largest headID among the shown user rows (getMaxHeadId).
	 */
	public void loadDepartmentData(boolean fromStart) {
		// getMaxHeadId reads the adapter's rows, so next pages continue from what is shown.
		long lastTime = fromStart ? 0 : getMaxHeadId();
		long loadId = System.currentTimeMillis();

		Logger2.info("CommonSelectFragment",
				"loadDataNoneSerachModeSub",
				"isFirst",
				fromStart,
				"mCurrentDept",
				department);

		// The first page goes through onContactsLoaded (with the optional id conversion) to
		// onFirstContactsLoaded.
		if (fromStart) {
			isSearching = true;

			if (contactPresenter == null) {
				this.contactPresenter = new DepartmentLoadCallback() {
					@Override
					public void onDepartmentResult(int errCode, Department dept,
												   List<IContactItem> items, long[] ids) {
						onFirstContactsLoaded(loadId,
								errCode,
								dept,
								items,
								ids);
					}
				};
			}
			DepartmentAsyncLoader.loadFirstPage(department,
					new DepartmentLoadCallback() {
						@Override
						public void onDepartmentResult(int errCode, Department dept,
													   List<IContactItem> items, long[] ids) {
							onContactsLoaded(errCode,
									dept,
									items,
									ids);
						}
					},
					lastTime,
					3000,
					isSelectAllOrFlag());
			// Later pages go to onContactsRefreshed with loadId as the start time for the cost
			// log.
			return;
		}

		DepartmentAsyncLoader.loadNextPage(department,
				new DepartmentLoadCallback() {
					@Override
					public void onDepartmentResult(int errCode, Department dept,
												   List<IContactItem> items, long[] ids) {
						onContactsRefreshed(loadId,
								errCode,
								dept,
								items,
								ids);
					}
				},
				lastTime,
				3000);
	}

	/**
	 * A null item is logged and ignored; otherwise the department's members are picked or dropped
	 * by id.
	 */
	public final void onDepartmentItemSelected(ContactItem item,
										  boolean select) {
		boolean empty = (item == null);
		Logger2.debug("CommonSelectFragment", "doDepartmentItemSelected()",
				empty,
				select);

		if (empty) {
			return;
		}

		long id = item.getItemId();
		onDepartmentSelectedById(id, select);
	}

	/**
	 * True when every picked row's id is in deptIds; updateTopBar(int) then removes the select-all
	 * button. No picks gives true; a null pick list or null deptIds gives false.
	 */
	public final boolean isAllPresetSelected() {
		List<ContactItem> selected = adapter.getSelectedItems();
		if (selected == null || deptIds == null) {
			return false;
		}

		Set<Long> set = new HashSet<>();

		for (long id : deptIds) {
			set.add(id);
		}

		// Ids are compared by value, after boxing into the set.
		for (ContactItem item : selected) {
			if (!set.contains(item.getItemId())) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Looks users up by the addresses in excludedNames, with a progress dialog; an empty or null
	 * array returns before the dialog shows.
	 */
	public final void loadUsersByMailAddress() {
		if (excludedNames == null || excludedNames.length <= 0) {
			return;
		}

		((SuperActivity) getActivity()).showProgress("");

		Application
				.getInstance()
				.GetProfileManager()
				.GetCurrentProfile()
				.getServiceManager()
				.GetDepartmentService()
				.GetUserByMailAddress(excludedNames,
						new IGetUserByIdCallback() {
							@Override
							public void onResult(int code, User[] result) {
								// Found users are filtered into the adapter; then the adapter's
								// picked rows, headed by a count row (id 200003, type 2), replace
								// the shown items.
								if (result != null && result.length > 0) {
									List<ContactItem> items = new ArrayList<>();
									for (User user : result) {
										items.add(new ContactItem(1,
												user,
												false));
									}
									CommonSelectFragment.this.filterAndUpdateAdapter(items);
									refreshSelectedKeys();

									// The same list is reused: it is cleared and filled with the
									// picks, so the count counts picks, not found users.
									items.clear();
									items.addAll(adapter.getSelectedItems());
									if (items.size() > 0) {
										// Section header showing the number of found users
										items.add(0,
												new ContactItem(200003,
														2,
														WwUtil.formatString(StringResIds.selectedCountTitle,
																Integer.valueOf(items.size()))));
										// Example: three picked rows give a header with count 3
										// and four items in all, kept in pendingItems.
										pendingItems = items;
										adapter.updateItems(items, false);
									}

									adapter.notifyDataSetChanged();
									refreshView();

								} else {
									// No users gives the no-match empty view.
									emptyView.setDescText(WwUtil.getString(StringResIds.noMatchedUser));

									emptyView.setEmptyImage(WwUtil.getDrawable(EmptyStateResIds.emptyImage));
									emptyView.setVisibility(View.VISIBLE);
								}

								((SuperActivity) getActivity()).dismissProgress();
							}
						});
	}

	/**
	 * Ids of 0 or less are ignored; otherwise the party is refreshed, all its member ids are
	 * fetched, and they are picked or dropped through selectByIds.
	 */
	public final void onDepartmentSelectedById(long id,
										  boolean select) {
		Logger2.debug("CommonSelectFragment", "doDepartmentItemSelectedById()",
				id,
				select);

		if (id <= 0) {
			return;
		}

		LoginApi.refreshParty(id);
		LoginApi.getPartyAllVids(id,
				new IGetPartyAllVidCallback() {
					@Override
					public void onResult(int i, long[] ids) {
						selectByIds(ids, select);
					}
				});
	}

	/**
	 * Ends a conversation load-more: clears isLoading and hides the footer, then publishes a
	 * conversation-list event, which this page is registered for in initView.
	 */
	public final void resetLoadMoreState() {
		isLoading = false;

		ViewUtil.hide(loadMoreView);

		WwUtil.getEventCenter()
				.publish("event_topic_conversation_list_updata", 129, 0, 0, null);
	}
    /**
     * Gets long clicks and is handed to child pages; when it is null, the selectDepartment helpers
     * hand this page instead.
     */
    public SelectDelegate delegate;
    /**
     * Built in initView; isAddMemberAllowed, isMoreOptionAllowed, updateSearchLoading and the
     * search callbacks use it.
     */
    public SelectListController listController = null;
    /**
     * Flipped by selectByIds whenever inProgress is set.
     */
    public boolean selectAllMode;
    /**
     * While set, the back arrow is hidden, and updateListState shows the action views for an empty
     * list.
     */
    public boolean emptyPending;
    public ImageView headerImageView;
    /**
     * Department rows that filterAndUpdateAdapter moves to the end when department order is on.
     * The department loader passes its size to the adapter, and startSearch clears it
     * (getSelectedList).
     */
    public List<ContactItem> deptItems = new ArrayList<>();
    /**
     * Set by initData from the config and the scene; it turns on unit grouping in
     * filterAndUpdateAdapter and in search results.
     */
    public boolean advancedScene;
    public boolean dataReady;
    /**
     * The favourite users of source 100, and the list searched in place for that source.
     */
    public List<ContactItem> contactItems = new ArrayList<>();
    public int loadCount;
    /**
     * User hits merged across the callbacks of one search.
     */
    public List<ContactItem> allItems2;
    /**
     * Conversation hits merged across the callbacks of one search; startSearch clears it
     * (getPendingList).
     */
    public List<ContactItem> convItems = new ArrayList<>();

    /**
     * Picks or drops users by id. When selecting in scene 124 only the selectable ids are kept,
     * and selecting over the adapter's limit shows the limit toast instead. An empty or null id
     * list shows the no-member toast. Otherwise the users are fetched, those that fail
     * isItemSelectable are left out, and the rest are applied through uiHandler.
     */
    public void selectByIds(long[] checkedIds, boolean isSelected) {
        long[] validIds = checkedIds;

        // The scene-124 filter runs only when selecting, not when dropping.
        if (isSelected && 124 == params.selectSense) {
            validIds = adapter.filterSelectableIds(checkedIds);
        }

        // Phone-call and contact scenes 104, 107, 110, 100 and 1000 also report the over-limit
        // count.
        if (isSelected && adapter.isOverLimit(params.selectSense, validIds == null ? new long[0] : validIds)) {
            int selectType = params.selectSense;
            if (104 == selectType || 107 == selectType || 110 == selectType || 100 == selectType || 1000 == selectType) {
                StatisticsUtil.report(StatisticsUtil.EmCountReportItem.PSTN_MULTI_OTHER_OVERLIMIT,1);
            }
            ToastUtil.show(buildSelectLimitHint((CommonSelectActivity) getActivity(), 1),3);
        }
        else if (validIds != null && validIds.length > 0) {
            // Lookup scene 4; an error code other than 0 is logged and nothing changes.
            UserManagerProvider.get().getUserByIdWithScene(validIds, 4, 0L, new IGetUserByIdCallback() {

                @Override
                public void onResult(int errorCode, User[] users) {
                    if (errorCode != 0) {
                        Logger2.warn("CommonSelectFragment", "doDepartmentItemSelected() -> GetUserById -> onResult()", errorCode);
                        return;
                    }

                    List<ContactItem> validContactItems = new ArrayList<>();
                    StringBuilder failedUserNames = new StringBuilder();

                    for(User user : users){
                        ContactItem contactItem = new ContactItem(1, user, false);

                        // Only the selectable test decides; the chat-permission answer is logged
                        // with the name but does not exclude anyone.
                        boolean bItem = CommonSelectFragment.this.isItemSelectable(contactItem,false);
                        boolean bItem2 = MK.service(IContactManager.class).checkChatPermissionSync(user)
                                == IContactManager.ChatPermissionCheckResult.DirectChat;

                        if(bItem){
                            validContactItems.add(contactItem);
                        }else{
                            failedUserNames.append(user.getName()).append("、");
                            Logger2.warn("CommonSelectFragment", "doDepartmentItemSelectedById 无法全选选中", user.toStringVidName(), "isContactItemValid", bItem, "canDirectChat", bItem2);
                        }
                    }

                    // Example: users A and B both refused give "A、B、"; the trailing separator is
                    // cut, and the dialog names "A、B".
                    if(validContactItems.size() == 0 && failedUserNames.length() > 0){
                        StringBuilder stringBuilder = new StringBuilder(failedUserNames.substring(0, failedUserNames.length() - 1));
                        String stringMsg = String.format(WwUtil.getString(CommonSelectFragment.this.params.isSaasSelect ? StringResIds.selectAllFailedSaasTip : StringResIds.selectAllFailedTip),stringBuilder.toString());
                        DialogUtil.showDialog(CommonSelectFragment.this.getActivity(), null, stringMsg, WwUtil.getString(StringResIds.confirm), null);
                        return;
                    }

                    // A true answer from confirmSelection stops the batch before anything changes.
                    if(confirmSelection(validContactItems,2)){
                        return;
                    }

                    // While confirmSelection's department toggle runs (inProgress), each batch
                    // flips selectAllMode.
                    if (isDataChanged(CommonSelectFragment.this)) {
                        CommonSelectFragment.this.selectAllMode = (!CommonSelectFragment.this.selectAllMode);
                    }

                    CommonSelectFragment.this.pendingSelectAll = false;

                    // The lookup answers in a callback; the handler applies the batch on the
                    // thread that built it.
                    Message message = new Message();
                    message.what = 100;
                    message.obj = validContactItems;
                    message.arg1 = isSelected ? 1 : 0;
                    uiHandler.sendMessage(message);

                }
            });
        }
        else{
            ToastUtil.show(WwUtil.getString(StringResIds.noMemberTip), 2000);
        }
    }

    /**
     * Source 999 asks for more of the other conversation list (getMoreSaasConversaiton), any other
     * source for more of the normal one with -1; both re-run the select-all check when done.
     * isLoading is not cleared here.
     */
    public final void loadMoreConversations(){
        if(isPartyLimited()){
            UserManager.get().getMoreSaasConversaiton(
                    new IFetchSessionListCallback() {
                        @Override
                        public void onResult(){
                            CommonSelectFragment.this.updateAllowSelectAll(CommonSelectFragment.this::onSelectAllChecked);
                        }
                    }
            );
        }else{
            UserManager.get().getMoreConversaiton(-1,new IFetchSessionListCallback() {
                @Override
                public void onResult(){
                    CommonSelectFragment.this.updateAllowSelectAll(CommonSelectFragment.this::onSelectAllChecked);
                }
            });
        }
    }

    /**
     * Picks or drops the users listed under type 19; returns false, touching nothing, when there
     * are none.
     */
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

    /**
     * Clears contactItems, then fills it with favourite users and ends through
     * loadFavoriteDepartments, which shows them.
     */
    public final void loadFavoriteList()
    {
        contactItems.clear();

        // With favourite collection off, or no ids, the favourite departments are loaded straight
        // away.
        if(!WwUtil.config.isFavoriteCollectEnabled()){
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
                            ConversationManager conversation = ConversationManager.get();
                            long conversationId = CommonSelectFragment.this.params.convId;

                            // A convId of 0 or less falls back to the cloud conversation id.
                            if(conversationId <= 0)
                                conversationId = CommonSelectFragment.this.params.saasConversationId;

                            ConversationItem conversationItem = conversation.getConversationItem(conversationId);

                            boolean isExternalGroup = conversationItem != null && conversationItem.isExternalGroup();
                            // Out-friends are allowed only when optionFlags bit 2 is clear,
                            // allowOutFriend is set, the conversation is not an external group,
                            // and the scene is external or not internal-only.
                            boolean bSelectOutFriend = (CommonSelectFragment.this.params.optionFlags & 2) == 0
                                    && CommonSelectFragment.this.params.allowOutFriend && !isExternalGroup && (CommonSelectFragment.this.params.isExternalScene || !CommonSelectFragment.this.params.isInternalOnly);

                            for(User user : users){
                                // An out-friend stays only when both the page and the corp setting
                                // allow out-friends.
                                if ((!bSelectOutFriend || !EnterpriseManagerEngine.isShowOutFriend()) && user.isOutFriend()) {
                                    continue;
                                }

                                list.add(new ContactItem(1, user, false, true));
                            }
                        }

                        // Sorted A to Z before being appended; the favourite departments are later
                        // put in front of them.
                        MK.service(IContactManager.class).sortByAZComparator(list);

                        CommonSelectFragment.this.contactItems.addAll(list);
                        CommonSelectFragment.this.loadFavoriteDepartments();
                        CommonSelectFragment.this.updateAllowSelectAll(CommonSelectFragment.this::onSelectAllChecked);
                    }catch (Throwable throwable){
                        Logger2.warn("CommonSelectFragment", "GetUserById: ",throwable);
                    }
                }
            });
        }
    }

    /**
     * Picks or drops every checked row of the adapter by id; nothing happens when none is checked.
     */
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

    /**
     * True when the scene's select-all covers the whole list: confirmSelection then toggles users
     * and departments through the adapter, and updateTopBar(int) draws button 64 from the
     * selection. enableBack must be set, and unlisted scenes give false.
     */
    public final boolean shouldShowBackButton(){
        if(!params.enableBack)
            return false;

        // Scene 9999 on the old UI returns showBackArrow for the raw-user index, a group-member
        // index, entry level 2, or a -3 search entry, and goes on to the checks below otherwise.
        if(params.selectSense == 9999 && !WwUtil.config.isNewSelectUiEnabled()){
            if(params.indexDataSourceType == IndexDataType.RawUsers.ordinal()){
                return params.showBackArrow;
            }

            if(params.indexDataSourceType == IndexDataType.GroupMember.ordinal()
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

        // Scenes 110 to 112 and -3 search entries follow showBackArrow.
        if(params.selectSense == 110
                || params.selectSense == 111
                || params.selectSense == 112
                || (sourceType == -3
                    && params.isSearchEntry)){
            return params.showBackArrow;
        }

        // Scene 105 needs no flag 32 and a source other than 4 and 100.
        if(params.selectSense == 105){
            return !hasFlag(params.itemFilterType,32) && !isLoadingState();
        }

        // Scene 117 needs at least two pages on the back stack and a source other than 4 and 100.
        if(params.selectSense == 117){
            if(isLoadingState()){
                return false;
            }

            if(getFragmentManager() == null){
                return false;
            }

            return getFragmentManager().getBackStackEntryCount() >= 2;

        }

        // Scene 126 is always on for source -3, otherwise only without flag 16.
        if(params.selectSense == 126){
            if(sourceType == -3){
                return true;
            }
            return !hasFlag(params.itemFilterType,16);
        }

        return false;
    }

    /**
     * Opens the collected conversations (source 101) with a copy of the params.
     */
    public final void openSelectPage(){
        selectDepartmentWithParams(null, 101, params.clone());
    }

    /**
     * Flips one row: the adapter stores the new state (!wasSelected), the listener is told, and
     * any running search ends, so the list returns to browse rows after a pick from search.
     */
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
            clearSearchIfNeeded();
        }
    }

    /**
     * When the cloud out-contact service applies with collected conversations but its login has
     * not happened, the login runs (scene 1001) and a success only redraws. The
     * collected-conversation page opens only when no login is needed.
     */
    public final void checkSaasLoginThenSelect(){
        if(WwUtil.config.isSaasSupported()
                && CorpInfoManager.get().isCloudServiceOpenOutContact()
                && ProfileSettings.getService().hasSaasCollectConversation()
                && !SaasManager.get().isSaasRealLogin()){
            SaasLoginManager.get().checkSaasLoginWithSence(activity, 1001, new SaasLoginListener() {
                @Override
                public void onLoginResult(int resultCode, int sesstionCount, String sessionId, LoginSaasParm parm) {
                    if(resultCode != 0){
                        return;
                    }

                    CommonSelectFragment.this.refreshView();

                }

                public void onLoginParm(LoginSaasParm parm, SaasLoginListener callback) {
                    SaasLoginCallbackHelper.onLoginParm(this,parm,callback);
                }
            });
        }else{
            openSelectPage();
        }
    }

    /**
     * Shows the empty view only when the adapter has no rows. A non-empty list leaves the view as
     * it was; hideEmptyView hides it.
     */
    public void showEmptyView(int descId, String descText) {
        if (adapter.getCount() <= 0) {
            Logger2.info("CommonSelectFragment", "doUpdateEmptyView");
            emptyView.setDescText(descText);
            emptyView.setEmptyImage(WwUtil.getDrawable(descId));
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True for group rows, external users, virtual and app rows, and the listed entry ids. The
     * -1998 entry counts only when FeatureConfig is enabled, since && binds tighter than ||.
     */
    public final boolean isItemDisabled(ContactItem item) {
        return
                item.isGroupItem()
                        || ConversationManager.get().isExternal(item.getUser())
                        || item.isVirtualItem()
                        || item.isAppItem()
                        || item.getItemId() == -200049
                        || item.getItemId() == -200030
                        || item.getItemId() == -200031
                        || item.getItemId() == -200007
                        || item.getItemId() == -1998 && FeatureConfig.get().isEnabled();
    }

    /**
     * False for an external conversation. True for scenes 103, 107, 110 and 116, for 118, 119, 120
     * and 2001 once at least 20 rows are checked, and whenever addresses are looked up. Example:
     * scene 118 with 19 checked rows falls through and gives false unless excludedNames is set.
     */
    public boolean isSelectAllAvailable() {
        if(isConversationDisabled()){
            return false;
        }

        if(params.selectSense == 110
                || params.selectSense == 107
                || params.selectSense == 116
                || params.selectSense == 103){
            return true;
        }

        // Scenes 118, 119, 120 and 2001 below 20 checked rows, and every unlisted scene, end here.
        if(params.selectSense == 118
                || params.selectSense == 119
                || params.selectSense == 2001
                || params.selectSense ==120){
            if(WwUtil.sizeOf(adapter.getCheckedItems()) >= 20){
                return true;
            }
        }

        if(excludedNames != null){
            return true;
        }

        return false;
    }

    /**
     * Same as selectCheckedItems: every checked row's id goes to selectByIds.
     */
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

    /**
     * Off for sources 100, -3 and 21 and for scenes 118 and 110; otherwise listController decides,
     * so initView must have run.
     */
    public boolean isAddMemberAllowed()
    {
        if(sourceType == 100 || sourceType == -3 || sourceType == 21)
        {
            return false;
        }

        if(params.selectSense == 118){
            return false;
        }

        if(params.selectSense == 110){
            return false;
        }
        return listController.canAddMember();
    }

    /**
     * Keeps the hits that are also in cachedItems, in the hits' order; the set lookup uses
     * ContactItem's hashCode and equals. Without a cache the hits come back unchanged.
     */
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

    /**
     * Same source and scene gates as isAddMemberAllowed; listController then decides.
     */
    public boolean isMoreOptionAllowed()
    {
        if(sourceType == 100 || sourceType == -3 || sourceType == 21)
        {
            return false;
        }

        if(params.selectSense == 118){
            return false;
        }

        if(params.selectSense == 110){
            return false;
        }
        return listController.canShowMore();
    }

    /**
     * The common last step of loaders: filters the rows into allItems and gives them to the
     * adapter. The list passed in may be changed by removeAll and addAll when departments are
     * reordered, so it must be mutable.
     */
    public final void filterAndUpdateAdapter(List<ContactItem> contactItems) {
        Logger2.debug("CommonSelectFragment", "filterAndUpdateAdapter, forceHideGroupConversationFolder: " + params.mForceHideGroupConversationFolder);

        // A forced hide drops the -200037 entry from the rows before anything else.
        if (params.mForceHideGroupConversationFolder) {
            List<ContactItem> list = new ArrayList<>();
            for (ContactItem item : contactItems) {
                if (item.getItemId() != -200037L) {
                    list.add(item);
                }
            }
            contactItems = list;
        }

        // department items are moved to the end of the list
        if(WwUtil.config.isDeptOrderEnabled() && deptItems != null && !deptItems.isEmpty()){
            // Example: rows [D1, U1, U2] with deptItems [D1] become [U1, U2, D1].
            contactItems.removeAll(deptItems);
            contactItems.addAll(deptItems);
        }

        // allItems always holds the filtered rows, which endSearch and the select-all logic read
        // later.
        allItems = filterContactItems(contactItems);

        // Unit grouping is shown only when advancedScene is set and the rows contain a unit group.
        if(advancedScene){
            boolean bool = unitGroupService.hasUnitGroup(allItems);
            adapter.setShowUnitGroup(bool);
        }

        // The new UI re-runs the select-all check on every list change.
        if(WwUtil.config.isNewSelectUiEnabled()){
            updateAllowSelectAll((b1, b2) -> CommonSelectFragment.this.onSelectAllChecked(b1, b2));
        }

        adapter.setData(allItems, false);

        // Asked only until it first turns true; updateTopBar(int) also recomputes it when drawing
        // select-all.
        if(!hasInitialized){
            hasInitialized = checkSelectedState();
        }

    }

    /**
     * Scene 116 needs at least 20 checked rows. Example: 19 gives false even though
     * isSelectAllAvailable gave true.
     */
    public boolean isSubmitEnabled() {
        boolean bool = isSelectAllAvailable();

        if(bool && params.selectSense == 116
                && WwUtil.sizeOf(adapter.getCheckedItems()) < 20){
            return false;
        }
        return bool;
    }

    /**
     * Keeps sourceType, params.sourceType and the item cache in step; params is updated only when
     * it is already set.
     */
    public void setCurrentMode(int srcType) {
        sourceType = srcType;
        if (params != null) {
            params.sourceType = srcType;
        }
        itemCache.setSourceType(srcType);
    }

    /**
     * Null input gives an empty list.
     */
    public List<ContactItem> filterContactItems(List<ContactItem> contactItems) {

        List<ContactItem> items = new ArrayList<>(20);

        if(contactItems == null){
            return items;
        }

        // hideVirtualItems drops virtual rows first; a list with only virtual rows returns the
        // empty list at once.
        if(params.hideVirtualItems){
            List<ContactItem> list = new ArrayList<>(contactItems.size());

            for(ContactItem item : contactItems){
                if(!item.isVirtualItem()){
                    list.add(item);
                }
            }

            // Returning here skips the group-manager and selectable checks below.
            if(list.isEmpty()){
                return list;
            }

            contactItems = list;
        }

        // Scenes 116, 118 and 120 keep only the rows that isGroupManagerItemValid accepts.
        if(isOtherGroupType()){
            for(ContactItem item : contactItems){
                if(isGroupManagerItemValid(item)){
                    items.add(item);
                }
            }

            return items;
        }

        // With the switch on and filter type 0, the list comes back as it is, the same object, so
        // later changes to it reach the caller.
        if(WwUtil.config.isSwitchOn("enable_contact_select_filter_none") && params.itemFilterType == 0){
            return contactItems;
        }

        Logger2.info("CommonSelectFragment", "filterContactItems, filterType:", params.itemFilterType);

        for (ContactItem contactItem : contactItems) {
            if (isItemSelectable(contactItem,true)) {
                items.add(contactItem);
            }
        }

        return items;
    }

    /**
     * Stores the path of department names handed down by navigateToDepartment; a null list leaves
     * the old path.
     */
    public void setSearchKeywords(List<String> list){
        if (list != null) {
            if (departmentPath == null) {
                departmentPath = new ArrayList<>();
            }
            departmentPath.clear();
            departmentPath.addAll(list);
        }
    }

    /**
     * Long clicks go to the delegate; without one they are not handled.
     */
    @Override
    public boolean onItemLongClick(View view, int position) {
        if (delegate != null) {
            return delegate.onItemLongClick(view, position);
        }
        return false;
    }

    /**
     * The back arrow is hidden while loading or searching, in the special scenes and 115, and on
     * sources 4, 18 and 19.
     */
    public final boolean isBackArrowVisible(){
        if(emptyPending || isSearchMode || isSearching){
            return false;
        }

        if(SelectTypeHelper.isSpecialType(params.selectSense)){
            return false;
        }

        if(params.selectSense == 115){
            return false;
        }

        return !isSelectionLocked();
    }

    /**
     * Search results arrive in several calls (resultFrom, finishSearch). User and conversation
     * hits are merged into allItems2 and convItems across calls, and selectedItems is rebuilt from
     * scratch on each call. Only a result for the current key, ignoring case, is shown; any other
     * result just reloads and redraws.
     */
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

        // Only the old-UI path below can turn the list refresh off, following refreshListOnSearch.
        boolean needRefreshList = true;

        this.isSearching = false;

        // Scene 102 drops department rows from the user hits.
        List<ContactItem> users = params.selectSense == 102 ? removeRestrictedItems(userList) : userList;

        // userDataHelper merges this call's user hits by source and type; isMoreOptionAllowed is
        // passed to it.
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

        // Conversation hits are sorted as on the global search page before being stored.
        GlobalSearchFragment.sortConvList(list7);
        this.allItems2 = ContactListHelper.normalize(list6);
        this.convItems = ContactListHelper.normalize(list7);
        // Cleared before the current-key check, so an old result also empties the shown hits.
        this.selectedItems.clear();

        // Clears the local-search bit for the key the helper searched, if it is still the current
        // one.
        clearRefreshFlag(searchHelper.getSearchKey(), 1);

        // The helper's key must match the current one ignoring case; otherwise the result is not
        // shown.
        if (searchKey != null && searchKey.equalsIgnoreCase(searchHelper.getSearchKey())) {
            List<ContactItem> list9 = filterCrossDeployDepartments(filterMembers(list6));
            List<ContactItem> list10 = filterConversationItems(list7);

            boolean refreshOnSearch = params.refreshListOnSearch;
            int selectType = params.selectSense;

            // Scenes 102 and 126 show users, then conversations, each under its own headers.
            if(selectType == 102){
                appendSearchResults(list9, -1001);
                appendSearchResults(list10, -1002);
            }else if(selectType == 126){
                appendSearchResults(list9, -1001);
                appendSearchResults(list10, -1002);
            }else{
                // On the old UI whether the list refreshes follows refreshListOnSearch; the new UI
                // always refreshes.
                if(!WwUtil.config.isNewSelectUiEnabled()){
                    needRefreshList = refreshOnSearch;
                }

                // Source 21 search entries and source 101 show conversations first.
                if((sourceType == 21 && params.isSearchEntry)
                        || sourceType == 101){
                    appendSearchResults(list10, -1002);
                }

                // Scene 118 shows only hits that are among the rows cachedItems holds.
                List<ContactItem> list11 = params.selectSense == 118 ? retainVisibleItems(list9) : list9;
                this.selectedItems.addAll(ContactItemPartitioner.partition(list11));
                refreshOnSearch = needRefreshList;
            }

            // Advanced scenes merge unit groups into the hits, using allItems.
            if(advancedScene){
                this.selectedItems = ContactItem.fromInterfaceList(unitGroupService.mergeUnitGroup(this.selectedItems, allItems));
            }

            // The hits are shown from the top before the data is set.
            this.fixSearchHeaderPosition();
            updateData();

            refreshIfNeeded();

            // The refresh waits 200 ms when no hits are shown and 500 ms otherwise.
            listController.scheduleRefresh("onDataSearchResultCallback",WwUtil.sizeOf(selectedItems) == 0 ? 200L : 500L,false,refreshOnSearch);
            return;
        }

        // Reached only for an older key: the list is rebuilt from what is left.
        updateData();
        refreshView();
    }

    /**
     * Rows without a user are dropped. Scene 120 keeps users who are not sub-admins. Scene 116
     * keeps users who are not the user themself, unless the conversation lets only owners and
     * managers act and they are an admin or the creator. Other scenes keep everyone.
     */
    public final boolean isGroupManagerItemValid(ContactItem contactItem)
    {
        User user = contactItem.getUser();

        if(user == null){
            Logger2.warn("CommonSelectFragment", "isFilterGroupManagerItemValid user is null, filter it");
            return false;
        }

        // The conversation must be cached for scenes 116 and 120, since it is used without a null
        // test.
        if(params.selectSense == 120){
            if(!ConversationManager.get().getConversationItem(params.convId).isGroupSubAdmin(user.getRemoteId()))
                return true;
        }else if(params.selectSense == 116){
            ConversationItem conversationItem = ConversationManager.get().getConversationItem(params.convId);

            Set set = new HashSet<>();

            for(UserAbstract item : conversationItem.getAdminList()){
                set.add(item.getRemoteId());
            }

            set.add(conversationItem.getCreatorId());

            boolean res = conversationItem.isOwnerManagerOnly() && set.contains(user.getRemoteId());

            // The user themself is matched by remote id or by cloud id.
            if(!res && !(user.getRemoteId() == CurrentUserHelper.getRemoteId()
                    || user.getSaasVid() == CurrentUserHelper.getSaasVid()))
                return true;
        }else{
            return true;
        }
        return false;
    }

    /**
     * Every branch returns a plain CommonSelectAdapter; a subclass returns its own to change the
     * rows.
     */
    public CommonSelectAdapter createAdapter() {
        if (params == null) {
            return new CommonSelectAdapter(getActivity());
        }

        if(params.selectSense == 100){
            return new CommonSelectAdapter(getActivity());
        }else if(params.selectSense == 2100){
            return new CommonSelectAdapter(getActivity());
        }else{
            return new CommonSelectAdapter(getActivity());
        }
    }

  public int extraFlag;
  public final int fragmentType;
  public TextView actionText;

  /**
   * Needs the adapter from applyAdapterSettings, since it is used without a null test.
   */
  public void setUpParams() {
    CommonSelectFragment_CommonSelectParams current = params;
    if (current != null) {
      this.adapter.setSelectMode(current.multiSelect, current.selectSense, current.itemFilterType);
      title = params.title;
      Logger2.info("CommonSelectFragment", "setUpParams, mTitle: " + title + ", " + params.title);
    } else {
      // Without params, defaults are built: multi-select on and the default contact title.
      CommonSelectFragment_CommonSelectParams created = params = new CommonSelectFragment_CommonSelectParams();
      int defaultTitle = StringResIds.select_contact_title;
      created.title = WwUtil.getStringRes(defaultTitle);
      params.multiSelect = true;
      title = WwUtil.getStringRes(defaultTitle);
      Logger2.info("CommonSelectFragment", "setUpParams, mTitle: " + title);
      this.adapter.setSelectMode(true, params.selectSense, params.itemFilterType);
    }
    // The adapter shares this state object, so later changes to isEnabled reach it.
    if (selectState == null) {
      selectState = new SelectionState();
    }
    // The adapter also gets lastRequestTime, the conversation id and the params object itself.
    this.adapter.setLastRequestTime(lastRequestTime);
    this.adapter.setConversationId(params.convId);
    this.adapter.params = params;
    this.adapter.selectState = selectState;
  }

  /**
   * Finds the views in mRootView from initLayout; the top bar sends both button clicks and double
   * clicks to this page.
   */
  @Override
  public void bindView() {
    super.bindView();

    this.topBar =
        (TopBarView)
            this.mRootView.findViewById(
                ViewIdRes.top_bar_view
                );
    this.topBar.setOnButtonClickedListener(this);
    this.topBar.setOnDoubleClickedListener(this);

    this.listView =
        (SuperListView)
            this.mRootView.findViewById(
                ViewIdRes.list_view
                );

    this.emptyView =
        (EmptyView)
            this.mRootView.findViewById(
                ViewIdRes.empty_view
                );

    this.indexTitleView =
        (ContactIndexTitleView)
            this.mRootView.findViewById(
                ViewIdRes.index_title_view
                );
    this.hintView =
        (TextView) this.mRootView.findViewById(
            ViewIdRes.hint_view
            );
    this.bottomBar =
        (LinearLayout)
            this.mRootView.findViewById(
                ViewIdRes.bottom_bar
                );
    this.actionIcon =
        (ImageView)
            this.mRootView.findViewById(
                ViewIdRes.action_icon
                );
    this.actionText =
        (TextView)
            this.mRootView.findViewById(
                ViewIdRes.action_text
                );
  }

  // Returns null when the input is null or empty.
  public final List<ContactItem> filterConversationItems(List<ContactItem> list) {
    // Drops disbanded conversations, cross or cross-deploy ones when hideCrossDeploy is set,
    // other-corp ones when they are hidden and not allowed, and any that fail isItemSelectable.
    // Rows without a ConversationItem pass untouched.
    if (list != null && list.size() > 0) {
      List<ContactItem> result = new ArrayList<>();
      for (ContactItem item : list) {
        // The instanceof test already excludes null.
        if (item.mConvsationItem != null && item.mConvsationItem instanceof ConversationItem) {
          ConversationItem conversation = (ConversationItem) item.mConvsationItem;
          if (conversation.isDisbanded()
              || (conversation.isCrossConversation() || conversation.isCrossDeployConversation()) && params.hideCrossDeploy) {
            continue;
          }
          // allowOtherCorp wins over hideOtherCorp.
          if (conversation.isOtherCorp()) {
            CommonSelectFragment_CommonSelectParams current = params;
            if (!current.allowOtherCorp && current.hideOtherCorp) {
              continue;
            }
          }
          if (!isItemSelectable(item, true)) {
            continue;
          }
        }
        result.add(item);
      }
      return result;
    }
    return null;
  }

  /**
   * In search mode only redraws; otherwise reloads through updateData.
   */
  public void refreshData() {
    if (isSearchMode) {
      refreshView();
    } else {
      updateData();
    }
  }

  /**
   * Only department rows (type 2) are tested; with hideCrossDeploy set, cross-deploy nodes are
   * dropped and every other row is kept.
   */
  public final List<ContactItem> filterCrossDeployDepartments(List<ContactItem> list) {
    List<ContactItem> result = new ArrayList<>();
    if (list != null && list.size() > 0) {
      for (ContactItem item : list) {
        if (item != null && item.mType == 2 && params.hideCrossDeploy) {
          Department itemDepartment = item.mDepartment;
          if (itemDepartment != null && itemDepartment.isCrossDeployNode()) {
            continue;
          }
        }
        result.add(item);
      }
    }
    return result;
  }

  /**
   * Flips the shared params between single (0) and multi (1) select; -1 locks the mode. Any other
   * value counts as on and turns multi-select off. Example: 2 becomes 0.
   */
  public final void toggleMultiSelect() {
    CommonSelectFragment_CommonSelectParams current = params;
    int state = current.multiSelectState;
    // -1 means switching is not allowed
    if (state == -1) {
      return;
    }
    // 0 becomes 1 and turns multi-select on.
    if (state == 0) {
      current.multiSelectState = 1;
      current.multiSelect = true;
    } else {
      current.multiSelectState = 0;
      current.multiSelect = false;
    }
    // The host is told so it can rebuild with the new mode.
    SelectCallback listener = this.callback;
    if (listener != null) {
      listener.onParamsChanged(current);
    }
    updateTopBar();
  }

  /**
   * Only the positive button picks the department; cancel leaves it unpicked.
   */
  public final void confirmSelectItem(ContactItem item) {
    DialogUtil.showConfirmDialog(getActivity(), null, WwUtil.getStringRes(StringResIds.confirm_select_message),
        WwUtil.getStringRes(StringResIds.confirm), WwUtil.getStringRes(StringResIds.cancel),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
              CommonSelectFragment.this.onDepartmentItemSelected(item, true);
            }
          }
        });
  }

  /**
   * Filters member hits from a search. The user themself is removed first in the listed scenes,
   * and in 9999 with flag 128, from the list passed in, which changes the caller's list. The
   * remaining rows then go through the per-row rules below, and postFilterMembers gets what
   * passes.
   */
  public List<ContactItem> filterMembers(List<ContactItem> list) {
    ContactItem excluded = null;
    if (list != null) {
      // These scenes never offer the user themself; only the first match is removed.
      int fromType = params.selectSense;
      if (fromType == 103 || fromType == 105 || fromType == 107 || fromType == 116 || fromType == 118
          || fromType == 119 || fromType == 120 || fromType == 109 || fromType == 2001 || fromType == 2002) {
        // the logged-in user is not offered in these scenes
        for (ContactItem contact : list) {
          if (AccountManager.get().isSelf(contact.getItemId())) {
            excluded = contact;
            break;
          }
        }
      } else if (params.selectSense == 9999 && hasFlag(params.itemFilterType, 128)) {
        for (ContactItem contact : list) {
          if (AccountManager.get().isSelf(contact.getItemId())) {
            excluded = contact;
            break;
          }
        }
      }
    }
    // Removed from the caller's own list.
    if (excluded != null) {
      list.remove(excluded);
    }
    // May be null; the conversation rules below are skipped then.
    ConversationItem conversationItem = ConversationManager.get().getConversationItem(params.convId);
    List<ContactItem> result = new ArrayList<>();
    if (list != null) {
      for (ContactItem contact : list) {
        // Users of other corps are dropped unless allowOtherCorp is set; the scene 100 and 102
        // test is reached only when a subclass's allowOtherCorpMembers allows them.
        if (!params.allowOtherCorp && contact.mUser != null
            && !AccountManager.get().isCurrentEnterpriseUser(contact.mUser)) {
          if (!allowOtherCorpMembers()) {
            continue;
          }
          int fromType = params.selectSense;
          if (fromType == 102 || fromType == 100) {
            continue;
          }
        }
        CommonSelectFragment_CommonSelectParams current = params;
        // In scene 9999, except on the group-member index, other-corp users stay only when corp
        // friends are allowed and they are group or circle corp friends.
        if (current.selectSense != 9999
            || current.indexDataSourceType != SelectFactoryConstant.IndexDataType.GroupMember.ordinal()) {
          CommonSelectFragment_CommonSelectParams checked = params;
          if (checked.selectSense == 9999 && !checked.allowOtherCorp && contact.getUser() != null
              && !MK.service(IAccount.class).isCurrentEnterpriseUser(contact.getUser()) && (!params.allowCorpFriend
              || contact.getUser() == null
              || !contact.getUser().isGroupCorpFriend() && !contact.getUser().isCircleCorpFriend())) {
            continue;
          }
        }
        // With the group-admin filter on, scenes 2001 and 2002 drop out-friends and robots.
        if (WwUtil.settings.isGroupAdminFilterEnabled()) {
          int fromType = params.selectSense;
          if ((fromType == 2001 || fromType == 2002)
              && (contact.getUser().isOutFriend() || contact.getUser().isGroupRobot())) {
            continue;
          }
        }
        // Scenes 2001, 2002, 116, 118 and 120 keep only members of the conversation and apply
        // their own rule: 2001 drops sub-admins and robots, 2002 keeps only sub-admins, 118 drops
        // the creator and sub-admins, 116 drops the creator, 120 drops sub-admins.
        if (conversationItem != null) {
          int fromType = params.selectSense;
          if ((fromType == 2001 || fromType == 2002 || fromType == 118 || fromType == 120 || fromType == 116)
              && (fromType == 2001 && conversationItem.isGroupSubAdmin(contact.getUser().getRemoteId())
              || params.selectSense == 2001 && contact.getUser().isGroupRobot()
              || params.selectSense == 2002 && !conversationItem.isGroupSubAdmin(contact.getUser().getRemoteId())
              || params.selectSense == 118 && (conversationItem.getCreatorId() == contact.getUser().getRemoteId()
              || conversationItem.isGroupSubAdmin(contact.getUser().getRemoteId()))
              || params.selectSense == 116 && conversationItem.getCreatorId() == contact.getUser().getRemoteId()
              || params.selectSense == 120 && conversationItem.isGroupSubAdmin(contact.getUser().getRemoteId())
              || !conversationItem.containsMember(contact.getUser().getRemoteId()))) {
            continue;
          }
        }
        // A cross-deploy conversation drops every row when hideCrossDeploy is set.
        if (conversationItem != null && conversationItem.isCrossDeployConversation() && params.hideCrossDeploy) {
          continue;
        }
        // Cross-deploy users are dropped when hideCrossDeploy is set.
        User contactUser = contact.mUser;
        if (contactUser != null && contactUser.isCrossDeployUser() && params.hideCrossDeploy) {
          continue;
        }
        result.add(contact);
      }
    }
    // postFilterMembers, which passes the list through here, gives subclasses the last say.
    return postFilterMembers(result);
  }

  /** The search's member hits after filterMembers' rules; a picker that narrows them further overrides this. */
  public List<ContactItem> postFilterMembers(List<ContactItem> list) {
    return list;
  }

  /**
   * When every row is selected, clears them all; otherwise selects them all. Every row is set, but
   * header rows are left out of the listener's batch.
   */
  public final void toggleSelectAll(ContactItem item) {
    boolean allSelected = adapter.isAllSelected(item);
    List<ContactItem> items = adapter.getAllItems();
    List<ContactItem> changed = new ArrayList<>();
    // Each row is set one by one; the adapter redraws once at the end.
    for (ContactItem each : items) {
      adapter.setItemSelected(each, !allSelected);
      // type 4 is a list header
      if (each.mType != 4) {
        changed.add(each);
      }
    }
    // The listener gets the batch with its new state.
    ItemChangeListener listener = selectCallback;
    if (listener != null) {
      listener.onDataLoaded(changed, !allSelected);
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * The letter hint shows only while the index bar is visible.
   */
  public void showHintView() {
    if (this.indexTitleView.getVisibility() != View.VISIBLE) {
      return;
    }
    if (this.hintView != null) {
      this.hintView.setVisibility(View.VISIBLE);
    }
  }

  // Moves a header that ended up at the bottom of the search results back to the top.
  public final void fixSearchResultListHeaderInBottom() {
    List<ContactItem> results = selectedItems;
    // Only a list whose first row is not a header and whose last row is one gets fixed; that last
    // row is moved to index 0. Example: [A, B, H] becomes [H, A, B].
    if (results != null && results.size() > 0 && selectedItems.get(0).mType != 4) {
      Logger2.warn("CommonSelectFragment",
          "fixSearchResultListHeaderInBottom \u5217\u8868\u7b2c\u4e00\u4e2a\u5143\u7d20\u7adf\u7136\u4e0d\u662f HEADER");
      List<ContactItem> current = selectedItems;
      if (current.get(current.size() - 1).mType == 4) {
        List<ContactItem> source = selectedItems;
        ContactItem header = source.remove(source.size() - 1);
        selectedItems.add(0, header);
        Logger2.warn("CommonSelectFragment",
            "fixSearchResultListHeaderInBottom \u51fa\u73b0\u4e86header\u5728\u5217\u8868\u5e95\u90e8\u7684\u95ee\u9898\uff0cfix");
      }
    }
  }

  /**
   * A null item is blocked. Only conversations (type 3) are checked, by whether a message can be
   * sent to them; other types pass.
   */
  public final boolean isMessageSendBlocked(ContactItem item) {
    if (item == null) {
      return true;
    }
    if (item.mType == 3) {
      long itemId = item.getItemId();
      return !MessageManager.checkMessageSendValidity(getActivity(), itemId);
    }
    return false;
  }

  // A row's click: the list's header rows come before the adapter's rows.
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Example: with one header view, a click at position 3 is adapter row 2.
    int index = position - listView.getHeaderViewsCount();
    ContactItem item = adapter == null ? null : adapter.getItem(index);
    if (item != null) {
      onItemClickInternal(item, index, id);
    }
  }

  /**
   * A chain of checks, any of which ends the click: header rows, the pre-selection hook,
   * out-friends, fixed picks, the interrupt hook, special entries, the cloud-login conversation
   * path, departments (entered), special rows, the pick limit and the phone-call checks, and a
   * login for out-friends. What passes goes to handleItemClick.
   */
  public final void onItemClickInternal(ContactItem item, int position, long id) {
    Logger2.debug("CommonSelectFragment", "onItemClick2 start");
    // Header rows and view type 0 do nothing.
    if (item == null || item.isViewTypeZero()) {
      Logger2.debug("CommonSelectFragment", "isListHeaderContact");
      return;
    }
    // A subclass can take the click here before any check.
    if (handleContactItemPreSelected(Collections.singletonList(item), item.mType)) {
      Logger2.debug("CommonSelectFragment", "handleContactItemPreSelected");
      return;
    }
    // Out-friends need the cloud out-contact service, a group corp friend, or
    // allowOutFriendSelect.
    if (item.getUser() != null && item.getUser().isOutFriend()
        && !CorpInfoManager.get().isCloudServiceOpenOutContact()
        && !item.getUser().isGroupCorpFriend() && !allowOutFriendSelect()) {
      Logger2.debug("CommonSelectFragment", "isOutFriend");
      return;
    }
    // A fixed pick cannot be changed; department rows and special entries still go on.
    // Single-select scenes 108 and 124 also show a toast.
    if (adapter.isItemSelectedFixed(position) && item.mType != 2 && !item.isSpecialEntry()) {
      CommonSelectFragment_CommonSelectParams current = params;
      if (!current.multiSelect) {
        int fromType = current.selectSense;
        if (fromType == 108 || fromType == 124) {
          ToastUtil.show(StringResIds.selection_fixed_tip, 0);
        }
      }
      Logger2.debug("CommonSelectFragment", "isItemSelectedFixed & CONTACT_TYPE_DEPARTMENT");
      return;
    }
    // The second hook runs after the fixed-pick test and before entries.
    if (onInterruptItemClick(item, position, id)) {
      Logger2.debug("CommonSelectFragment", "onInterruptItemClick");
      return;
    }
    Logger2.debug("CommonSelectFragment", "type", item.mType, "itemId", item.getItemId());
    // Special entries are handled by handleSpecialItemClick3, and the click ends there whatever it
    // returns.
    if (item.isSpecialEntry()) {
      handleSpecialItemClick3(item);
      return;
    }
    // With checkSaasLogin, conversations are picked directly, or after a login for cloud
    // conversations; the click ends there either way.
    if (params.checkSaasLogin && item.mType == 3) {
      if (item.mConvsationItem != null && item.mConvsationItem instanceof ConversationItem
          && ((ConversationItem) item.mConvsationItem).isSaas()) {
        SaasLoginManager.get().checkSaasLoginWithSence(getActivity(), getItemSelectType(item),
            new SaasLoginListener() {
              @Override
              public void onLoginResult(int resultCode, int extra, String message, LoginSaasParm parm) {
                if (resultCode != 0) {
                  return;
                }
                CommonSelectFragment.this.selectConversationItem(item);
              }
            });
      } else {
        selectConversationItem(item);
      }
      return;
    }
    // Department rows are entered rather than picked; the keyboard is hidden during a search.
    if (item.mType == 2) {
      if (isSearchMode) {
        WwUtil.hideSoftInput(getActivity());
      }
      adapter.enterDepartment(item, new DepartmentClickCallback(this, item, position));
    } else if (!item.isGroupItem() && handleSpecialItemClick3(item)) { // a group chat's row is picked like any chat
      Logger2.debug("CommonSelectFragment", "handleSpecialItemClick");
    } else {
      // The row's current state; the checks below ask whether it may be checked.
      boolean selected = adapter.isItemSelected(position);
      if (!canSelectItem(item, adapter.getSelectedItems(), !selected)) {
        Logger2.debug("CommonSelectFragment", "checkAddMultiForwardValid");
        return;
      }
      // The limit applies only when adding. Phone-call and contact scenes 104, 107, 110, 100 and
      // 1000 report the overflow; scene 2001 shows the admin-limit dialog and others a toast.
      if (adapter.isExceedMaxSelect(params.selectSense) && !selected) {
        int fromType = params.selectSense;
        if (104 == fromType || 107 == fromType || 110 == fromType || 100 == fromType || 1000 == fromType) {
          StatisticsUtil.reportCount(StatisticsUtil.EmCountReportItem.PSTN_MULTI_OTHER_OVERLIMIT, 1);
        }
        if (2001 == params.selectSense) {
          showGroupAdminLimitDialog(getContext());
        } else {
          ToastUtil.showText(buildSelectLimitHint((CommonSelectActivity) getActivity(), item.mType), 3);
        }
        Logger2.debug("CommonSelectFragment", "isExceedMaxSelect");
        return;
      }
      // Single calls (104 that is not a group call) check hidden numbers and missing mobiles when
      // adding. Scene 107 and group calls check each user in the else branch, or the multi-call
      // permission when there is no user.
      int fromType = params.selectSense;
      // Every other scene passes this block with nothing checked.
      if (107 != fromType && (104 != fromType || !isPstnGroupCall())) {
        if (104 == params.selectSense && !selected) {
          TempContact temp = ConversationManager.get().getTemp(item.getUser());
          if (temp.isNumberHidden()) {
            VoipCallManager.get().pstnToVoipCallHideNumberForUser(getActivity(), temp.getUserId(),
                new ValueCallback<Boolean>() {
                  @Override
                  public void call(Boolean done) {
                    if (done) {
                      CommonSelectFragment.this.finish();
                    }
                  }
                });
            return;
          }
          if (!temp.canCallWithoutMobile() && TextUtils.isEmpty(item.getMobile())) {
            ToastUtil.show(StringResIds.no_mobile_tip, 0);
            return;
          }
        }
      } else if (!selected) {
        // Without a user, only the multi-call permission toast can stop the pick.
        User user = item.getUser();
        if (user == null) {
          if (PstnPermissionManager.get().toastPstnPermLimitForMulti(getActivity())) {
            return;
          }
        } else {
          // Hidden or restricted numbers stop a multi-call pick with a dialog that says which.
          TempContact temp = ConversationManager.get().getTemp(user);
          if (temp.isNumberHidden() || temp.isNumberRestricted()) {
            DialogUtil.showAlertDialog(getActivity(), null,
                WwUtil.getStringRes(temp.isNumberRestricted()
                    ? StringResIds.number_restricted_tip : StringResIds.number_hidden_tip),
                WwUtil.getStringRes(StringResIds.got_it), null, null);
            return;
          }
          // Users who need a mobile must have one and must be supported by PstnCallChecker.
          if (!temp.canCallWithoutMobile()) {
            if (TextUtils.isEmpty(item.getMobile())) {
              ToastUtil.show(StringResIds.multi_call_no_mobile_tip, 0);
              return;
            }
            if (PstnCallChecker.INSTANCE.isUnsupported(item)) {
              ToastUtil.show(StringResIds.multi_call_unsupported_tip, 0);
              return;
            }
          }
        }
      }
      CommonSelectFragment_CommonSelectParams current = params;
      // True only for a cached conversation with a positive id that is an external group.
      boolean outerGroup = current != null && current.convId > 0L
          && ConversationManager.get().getConversationItem(params.convId) != null
          && ConversationManager.get().getConversationItem(params.convId).isExternalGroup();
      // Out-friends outside an external group need a login first; the pick continues in the
      // callback on success.
      if (item.isOutFriend() && !outerGroup) {
        SaasLoginManager.get().checkSaasLoginWithSence(getActivity(), getItemSelectType(item),
            new SaasLoginListener() {
              @Override
              public void onLoginResult(int resultCode, int extra, String message, LoginSaasParm parm) {
                if (resultCode != 0) {
                  return;
                }
                CommonSelectFragment.this.handleItemClick(position, selected, item);
              }
            });
      } else {
        handleItemClick(position, selected, item);
      }
    }
    Logger2.debug("CommonSelectFragment", "onItemClick end");
  }

  /**
   * Does nothing before bindView has found the list.
   */
  public void scrollToPosition(int position) {
    if (this.listView == null) {
      return;
    }
    this.listView.setSelection(position);
  }

  /**
   * Shows the bottom bar and icon and hides the action text; the bar's click reloads the first
   * department page.
   */
  public void showActionViews() {
    bottomBar.setVisibility(View.VISIBLE);
    actionIcon.setVisibility(View.VISIBLE);
    actionText.setVisibility(View.GONE);
  }



    /**
     * The largest headID among user rows (type 1) of the adapter's data, or 0 when there are none;
     * loadDepartmentData(false) continues from it.
     */
    public final long getMaxHeadId() {
        long l = 0L;
        ArrayList contactItems = new ArrayList();

        // The rows are copied first, so the scan does not see later changes to the adapter.
        contactItems.addAll(this.adapter.getDataList());

        if (null == adapter) {
            return l;
        }

        // Only user rows count; each must have department info.
        Iterator iterator = contactItems.iterator();
        ContactItem contactItem = null;
        while (iterator.hasNext()) {
            contactItem = (ContactItem) iterator.next();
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
     * Button 64's action. The scene-wide select-all clears everything when all is picked, else
     * picks users and departments. Sources 4, 19, 18 and 7 toggle their rows through the host by
     * id. With no department nothing happens; in a department, rows are toggled as described
     * below.
     */
    public void confirmSelection() {
        List<ContactItem> selectedItemsFromAdapter;
        HashSet<Long> hashSet;
        int i;
        ContactItem contactItem;
        // When the adapter refuses to select, the limit toast shows.
        if (shouldShowBackButton()) {
            boolean isAllSelectable = isAllSelected();
            Set<Integer> set = new HashSet<Integer>();
            set.add(2);
            set.add(1);
            if (isAllSelectable) {
                this.adapter.selectAll(set, false, this.selectCallback);
                return;
            } else if (!this.adapter.selectAll(set, true, this.selectCallback)) {
                ToastUtil.show(buildSelectLimitHint((CommonSelectActivity) getActivity(), 1), 0);
                return;
            } else {
                return;
            }

        } else if (this.sourceType == 4 || this.sourceType == 19) {
            // Sources 4 and 19 select the checked rows when the host does not yet hold every row,
            // and drop them otherwise.
            selectedItemsFromAdapter = this.adapter.getDataList();
            HashSet<Long> hashSet2 = new HashSet<Long>();
            if (selectedItemsFromAdapter == null || selectedItemsFromAdapter.size() <= 0) {
                return;
            }
            for (int i3 = 0; i3 < selectedItemsFromAdapter.size(); i3++) {
                hashSet2.add(selectedItemsFromAdapter.get(i3).getItemId());
            }
            selectCheckedItems(!checkSetSelected(hashSet2));
        } else if (this.sourceType == 18) {
            // Source 18 collects ids as checkSelectedState does, replacing the -200032 subtype-9
            // entry with the type-19 ids.
            selectedItemsFromAdapter = this.adapter.getDataList();
            hashSet = new HashSet<Long>();
            if (selectedItemsFromAdapter != null && selectedItemsFromAdapter.size() > 0) {
                for (i = 0; i < selectedItemsFromAdapter.size(); i++) {
                    contactItem = selectedItemsFromAdapter.get(i);
                    if (!this.adapter.isItemDisabled(contactItem) && contactItem.getItemId() != -200047L) {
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
                // Example: ids {5, 9} not all held by the host → selectByIds picks both; all held
                // → drops both.
                if (WwUtil.size(hashSet) > 0) {
                    boolean selected = checkSetSelected(hashSet);
                    long[] ids = new long[hashSet.size()];
                    int index = 0;
                    Iterator<Long> iterator = hashSet.iterator();
                    while (iterator.hasNext()) {
                        ids[index] = iterator.next();
                        index++;
                    }
                    // The ids are handed over in the set's order.
                    selectByIds(ids, !selected);
                    return;
                }
                return;
            }
            return;

        } else if (this.sourceType == 7) {
            // Source 7 toggles every checked row by the host's answer.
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
                // Picks when the host does not yet hold every row; otherwise drops.
                selectAllItems(!isSelectedInHost(hashSet));
                return;

            }
            return;

        } else if (this.department == null) {
            // Without a department no other select-all applies.
            return;

        } else {
            // The direction comes from hasInitialized, read before anything changes.
            boolean z = this.hasInitialized;
            this.inProgress = true;
            boolean allSelectable = isAllSelected();

            // When picking a department picks its children and departments can be picked, each
            // department row is reported to LoginApi and the department's members are toggled by
            // id.
            if (params.mSelectDepartmentChildren && this.params.isDepartmentCanBeSelected) {
                for (ContactItem contactItem2 : this.allItems) {
                    if (contactItem2.mDepartment != null) {
                        LoginApi.onDepartmentSelected(contactItem2.getItemId(), null);
                    }
                }
                onDepartmentSelectedById(this.department.getInfo().remoteId, !z);
                return;
            }
            // Otherwise the adapter clears all rows when all are picked, or picks all, with the
            // limit toast when it refuses.
            if (allSelectable) {
                this.adapter.selectAll(null, false, this.selectCallback);
                return;
            } else if (!this.adapter.selectAll(null, true, this.selectCallback)) {
                ToastUtil.show(buildSelectLimitHint((CommonSelectActivity) getActivity(), 1), 0);
                return;
            } else {
                return;
            }

        }
    }

    /**
     * True only for the -200032 subtype-9 entry when the host reports its select state as 1.
     */
    public final boolean isSpecialMember(ContactItem contactItem, int i) {
        if (contactItem == null) {
            return false;
        }
        return contactItem.getItemId() == -200032L && contactItem.getSubType() == 9 && (getActivity() instanceof CommonSelectActivity) && ((CommonSelectActivity) getActivity()).getItemSelectState(contactItem) == 1;
    }
    public TPFEventListener eventDelegate;
    public boolean isReady = false;
    public LinearLayout loadingLayout;
    /**
     * Set by onDataLoaded for lists of 3000 rows or more; isAdapterSizeWithinLimit reads it.
     */
    public boolean canUseLargeAdapter;
    public ImageView loadingIcon;
    /**
     * Set by confirmSelection's department branch; while it is set, selectByIds flips
     * selectAllMode.
     */
    public boolean inProgress;
    public ContactIndexTitleView.OnIndexTouchListener indexListener;


    /**
     * Enters search mode: the static key and the search bits are reset and the top bar becomes a
     * search box whose watcher searches on each change. The list is emptied and redrawn, and the
     * item cache is told a search runs.
     */
    public void startSearch() {
        // The cache is told before the bar changes, and again at the end.
        itemCache.setSearching(true);
        if (isSpecialTypeGroup110To112()) {
            StatisticsUtil.report(StatisticsUtil.EmCountReportItem.ADD_CONTACT_SEARCH_CLICK, 1);
        }
        // Set before the text watcher can fire, so updateData shows the empty hits.
        isSearchMode = true;
        adapter.setSearchMode(true);
        searchKey = null;
        refreshMask = 0;
        int i = EmptyStateResIds.searchIcon;
        if (params.selectSense == 109) {
            i = EmptyStateResIds.searchIconLight;
        }

        // Each text change goes through updateSearchKey before anything else.
        topBar.setSearchMode(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
                String obj = editable.toString();
                CommonSelectFragment fragment = CommonSelectFragment.this;
                // True means the key did not change (ignoring case), so the watcher stops after
                // onSearchText.
                boolean isKeywordMatch = fragment.updateSearchKey(obj);
                onSearchText(obj);

                // onSearchText still sees every change, even an unchanged key.
                if (isKeywordMatch) {
                    return;
                }
                // The controller and the merged hits of the last search (deptItems and convItems)
                // are cleared before the new one.
                listController.reset();
                isSearching = true;
                getSelectedList(fragment).clear();
                getPendingList(fragment).clear();
                userDataHelper.clear();
                refreshView();
                // The department scope and the refresh flag go to the generic searches below.
                DataSearchParams dataSearchParams = new DataSearchParams();
                if (params.refreshSaasUser) {
                    dataSearchParams.setRefreshSaasUser(true);
                }
                // The scope is lastLoadTime, the shown department below the root, or 0.
                dataSearchParams.setDeptId(getFragmentId(fragment));
                // Scenes handled here leave the block; 126 without a matching flag and 9999 use the generic search below.
                search:
                {
                    // Cases that finish leave the labelled block and run the extra searches after
                    // it; 110 returns, and the generic chain after the switch handles the cases
                    // that break only the switch.
                    switch (params.selectSense) {
                        case 102:
                            searchHelper.setSearchFilter(fragment.searchFilter);
                            searchHelper.search(obj, 102);
                            break search;
                        // Scene 103 starts no search; it only reports a conversation view.
                        case 103:
                            forwardRefresh(fragment);
                            break search;
                        // These scenes search within the current conversation's members.
                        case 105:
                        case 107:
                        case 116:
                        case 109:
                        case 118:
                        case 2001:
                        case 2002:
                            forwardReset(fragment);
                            break search;
                        // Scene 110 searches the conversation and returns, skipping the extra
                        // searches.
                        case 110:
                            forwardReset(fragment);
                            isSearching = true;
                            getSelectedList(fragment).clear();
                            getPendingList(fragment).clear();
                            refreshView();
                            return;
                        // Scenes 119 and 120 only report the add (true) or remove (false) flag.
                        case 119:
                            forwardSetLoading(fragment, true);
                            break search;
                        case 120:
                            forwardSetLoading(fragment, false);
                            break search;
                        // Scene 126 uses type 103 with no filter, 104 with flag 16 and 112 with
                        // flag 8; other filters fall to the generic chain.
                        case 126:
                            if (params.itemFilterType == 0) {
                                onSearchStart(obj, 1);
                                searchHelper.search(obj, 103);
                                break search;
                            }
                            if (hasFlag(params.itemFilterType, 16)) {
                                onSearchStart(obj, 1);
                                searchHelper.search(obj, 104);
                                break search;
                            }
                            if (hasFlag(params.itemFilterType, 8)) {
                                onSearchStart(obj, 1);
                                searchHelper.search(obj, 112);
                                break search;
                            }
                            break;
                        // Scene 129 uses search type 111.
                        case 129:
                            searchHelper.search(obj, 111);
                            break search;
                        // Scene 9999 always goes through the generic chain below.
                        case 9999:
                            break;
                        default:
                            // Other scenes: source 100 searches its favourites in place; sources
                            // -3, 21 and 101 wait for the extra searches; the rest search remotely
                            // (searchType 1) or force a local search in the page's scope.
                            if (sourceType == 100) {
                                searchHelper.searchInList(obj, fragment.contactItems);
                            } else if (sourceType != -3 && sourceType != 21 && sourceType != 101) {
                                // Sets bit 1 so clearRefreshFlag can tell when this search
                                // answered.
                                onSearchStart(obj, 1);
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
                    // The generic chain, reached from scenes 126 and 9999, by source, index type
                    // and filter.
                    if (sourceType == 100) {
                        searchHelper.searchInList(obj, fragment.contactItems);
                    } else if (sourceType == 21 && params.searchConversation) {
                        searchHelper.setSearchFilter(fragment.searchFilter);
                        searchHelper.search(obj, 121);
                    } else if (sourceType == -3 && params.searchConversation) {
                        forwardReset(fragment);
                    } else if (sourceType == -9) {
                        forwardReset(fragment);
                    } else if (isDeptTreeLocked(fragment)) {
                        searchHelper.search(obj, 111);
                    } else if (params.indexDataSourceType == SelectFactoryConstant.IndexDataType.WechatFriend.ordinal()) {
                        searchHelper.search(obj, 113);
                    } else if (params.indexDataSourceType == SelectFactoryConstant.IndexDataType.GroupMember.ordinal()) {
                        if (params.isSupportChooseGroupMember) {
                            onSearchStart(obj, 1);
                            searchHelper.search(obj, 104);
                        } else {
                            forwardReset(fragment);
                        }
                    } else if (params.indexDataSourceType == SelectFactoryConstant.IndexDataType.RawUsers.ordinal()) {
                        // Raw users search with params.searchDataModel unless it is 100 or 104,
                        // which search the raw user list in place.
                        if (params.searchDataModel != 100 && params.searchDataModel != 104) {
                            onSearchStart(obj, 1);
                            searchHelper.search(obj, params.searchDataModel);
                        } else {
                            searchHelper.searchRawUsers(searchKey, ContactItem.fromRawUsers(params.rawUsers));
                        }
                    } else if (params.indexDataSourceType == SelectFactoryConstant.IndexDataType.Conversation.ordinal()) {
                        searchHelper.setSearchFilter(fragment.searchFilter);
                        searchHelper.search(obj, 121);
                    } else {
                        // The recent-contact index searches with the page filter when recent
                        // search is on and not recent-only.
                        if (params.indexDataSourceType == SelectFactoryConstant.IndexDataType.RecentContact.ordinal()
                                && params.searchRecent && !params.recentOnly) {
                            searchHelper.setSearchFilter(fragment.searchFilter);
                            searchHelper.search(obj, params.searchDataModel);
                            break search;
                        }
                        // Flag 64 uses type 103 unless searchDataModel is 118.
                        if (hasFlag(params.itemFilterType, 64)) {
                            onSearchStart(obj, 1);
                            if (params.searchDataModel == 118) {
                                searchHelper.searchWithParams(obj, params.searchDataModel, dataSearchParams);
                            } else {
                                boolean searchConversation = params.searchConversation;
                                searchHelper.searchWithParams(obj, 103, dataSearchParams);
                            }
                        } else {
                            onSearchStart(obj, 1);
                            searchHelper.searchWithParams(obj, params.searchDataModel, dataSearchParams);
                        }
                    }
                }
                // After any block exit (not 110), source 21 also searches type 122, -3 the
                // conversation members and 101 the remote list.
                if (sourceType == 21 && params.searchConversation) {
                    searchHelper.setSearchFilter(fragment.searchFilter);
                    searchHelper.search(obj, 122);
                } else if (sourceType == -3 && params.searchConversation) {
                    forwardReset(fragment);
                } else if (sourceType == 101) {
                    searchHelper.searchRemote(searchKey, 110, false, true);
                }
            }
        }, "", StringResIds.searchHint);
        // The search view's clear button uses the shared ClearSearchListener.
        if (topBar.getSearchView() != null)
            topBar.getSearchView().setOnClearClickListener(ClearSearchListener.INSTANCE);
        // Clearing the bar's text may run the watcher with an empty key, which rebuilds the list.
        topBar.clearSearchKey();
        selectedItems.clear();
        updateTopBar();
        updateData();
        refreshView();
        // The item cache gets the final mode, true here.
        itemCache.setSearching(isSearchMode);
    }


    /**
     * Hides the loading row and icon and shows the bottom bar, whose click reloads.
     */
    public void showRetryView() {
        this.loadingLayout.setVisibility(View.GONE);
        this.loadingIcon.setVisibility(View.GONE);
        this.bottomBar.setVisibility(View.VISIBLE);
    }


    /**
     * The order matters. Adapter settings and the search helpers must exist before updateData, and
     * setUpParams must run before params.selectSense is read.
     */
    public void initData(Context context, AttributeSet attributeSet) {
        boolean z = false;
        super.initData(context, attributeSet);
        this.applyAdapterSettings();
        this.searchHelper = new DataSearchHelper(this);
        this.userDataHelper = new UserDataHelper(getActivity(), UserDataHelper.SearchType.SELECT);

        // setUpParams needs the adapter from applyAdapterSettings and must come before
        // params.selectSense is read.
        this.setUpParams();
        // advancedScene is on only with the config flag and one of the listed scenes; the adapter
        // is told.
        if (WwUtil.config.isAdvancedSelectEnabled()) {
            switch (this.params.selectSense) {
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
        Logger2.log("CommonSelectFragment", "initData", "selectScene", this.params.selectSense, "outFriendType", sourceType);
        // Loads the first rows once params and the helpers are ready.
        updateData();
    }


    /**
     * The inflated root is kept in mRootView, which bindView searches.
     */
    public View initLayout(LayoutInflater layoutInflater) {
        super.initLayout(layoutInflater);
        View inflate = layoutInflater.inflate(LayoutRes.commonSelectLayout, null);
        this.mRootView = inflate;
        return inflate;
    }

    /**
     * Header and footer views are added before the adapter is set.
     */
    public void initView() {
        super.initView();
        // The header's close button removes it again.
        this.initHeaderView();
        this.initFooterView();
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(this);
        this.listView.setHideInuputOntouch(true);
        this.indexTitleView.setOnIndexTouchLisener(this.indexTouchListener);
        this.indexTitleView.setIndexKeys(this.extraKeys);
        // A touch anywhere hides the keyboard; returning false lets the touch go on.
        this.mRootView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View view, MotionEvent motionEvent) {
                WwUtil.hideSoftInput(view);
                return false;
            }
        });
        // Pages on over-scroll, by department rows or by conversations.
        this.listView.setOnOverScrolledListener(new SuperListView.OverScrollListener() {
            public void onOverScrolled(int i, int i2, boolean z, boolean z2) {
                // isDataLoaded is set before loading starts and cleared when the page arrives, so
                // repeated over-scroll events trigger only one department load at a time.
                if (!CommonSelectFragment.this.isPartyLimited() && canLoadMore() && !isDataLoaded) {
                    isDataLoaded = true;
                    CommonSelectFragment.forwardLoadSelection(CommonSelectFragment.this);
                    CommonSelectFragment.this.loadDepartmentData(false);
                } else if (CommonSelectFragment.isUnitRestricted(CommonSelectFragment.this) && !CommonSelectFragment.this.isLoading && listView.getScrollDirection() == 2) {
                    if (UserManager.getInstance().hasMoreConversation(CommonSelectFragment.this.isDepartmentRestricted())) {
                        // isLoading is set before the load; resetLoadMoreState clears it.
                        CommonSelectFragment.this.isLoading = true;
                        CommonSelectFragment.forwardLoadSelection(CommonSelectFragment.this);
                        CommonSelectFragment.this.loadMoreConversations();
                    }
                }
            }
        });
        // The retry bar shows the action views and reloads the first department page.
        this.bottomBar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CommonSelectFragment.this.showActionViews();
                CommonSelectFragment.this.loadDepartmentData(true);
            }
        });

        // Scene 109 restyles the bar, status bar and check boxes.
        if (this.params.selectSense == 109) {
            this.topBar.setBackgroundColor(WwUtil.getColor(ColorRes.topBarBackground));
            ((SuperActivity) getActivity()).adjustSystemStatusBar(null, WwUtil.getColor(ColorRes.topBarBackground), null);
            this.topBar.setLeftButtonBackground(EmptyStateResIds.topBarBackButton);
            this.topBar.setTitleColor(WwUtil.getResources().getColor(ColorRes.topBarTitle));
            this.adapter.setCheckBoxResource(EmptyStateResIds.checkBoxStyle);
        }
        // Events on eventTopics reach onTPFEvent from here on.
        WwUtil.getEventCenter().register(this, this.eventTopics);
        refreshView();
        // The item cache follows the list from here.
        itemCache.bindListView(listView);
        // The callbacks read this page's live fields on each call, not copies taken now.
        this.listController = new SelectListController(searchHelper, this.listView, new SelectListController.StatusCallback() {
            @Override
            public boolean isMoreOptionAllowed() {
                return CommonSelectFragment.this.isMoreOptionAllowed();
            }

            @Override
            public int getSelectedCount() {
                return CommonSelectFragment.this.selectedCount;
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
        // The department observer is added only when the config enables it.
        if (WwUtil.config.isDepartmentObserverEnabled()) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService().AddObserver(this.departmentServiceObserver);
        }
    }

    /**
     * Department paging applies unless addresses are looked up, a search runs, or the source has
     * its own loader (-11, 7, 100, -3, 21, 101, 997, 998, 999).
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
     * True for an external conversation; in scene 103 the config decides instead. No params, or an
     * unknown conversation, gives false.
     */
    public boolean isConversationDisabled() {
        ConversationItem cleanChatItem = null;
        if (params != null) {
            cleanChatItem = ConversationManager.get().getConversationItem(params.convId);
        }
        if (cleanChatItem == null) {
            return false;
        }
        if (cleanChatItem.isExternal() && params.selectSense == 103) {
            return WwUtil.config.canSelectExternalConversation();
        }
        return cleanChatItem.isExternal();
    }


    /**
     * Leaves search: cancels the search, restores the bar, filters allItems into the adapter
     * again, reloads and scrolls to the top.
     */
    public void endSearch() {
        // The cache is told first, even when no search runs.
        itemCache.setSearching(false);
        if (!isSearchMode) {
            return;
        }
        // Cancelled before the mode flag changes, so no late result is shown over the browse list.
        searchHelper.cancelSearch();
        isSearchMode = false;
        this.adapter.setSearchMode(false);
        WwUtil.hideSoftInput(getActivity());
        this.topBar.setNoneSearchMode();
        updateTopBar();
        // allItems already passed filterContactItems once; it is filtered again here.
        this.filterAndUpdateAdapter(this.allItems);
        updateData();
        this.refreshView();
        scrollToPosition(0);
        this.itemCache.setSearching(isSearchMode);
    }
    /**
     * A null list cannot be handled, since it is copied without a test.
     */
    public final void onDataLoaded(List<ContactItem> list) {
        this.canUseLargeAdapter = list != null && list.size() >= 3000;
        final ArrayList<ContactItem> arrayList = new ArrayList<>();
        arrayList.addAll(list);
        // Multi-select pages sort by department against the shown one.
        if (isMultiSelect) {
            DepartmentAsyncLoader.sortByDepartment(list, department);
        }

        // Then the usual last steps: filter and set, mark the host's picks, redraw.
        this.filterAndUpdateAdapter(arrayList);

        this.refreshSelectedKeys();
        this.adapter.notifyDataSetChanged();
        this.refreshView();
    }
    public ContactItemFilter itemFilter;
    public List<ContactItem> itemList;

    /**
     * Shows the index bar only with letters and outside search.
     */
    public void updateIndexView() {
        View indexView = this.indexTitleView;
        if (indexView == null) {
            return;
        }
        String[] titles = this.extraKeys;
        if (titles != null && titles.length > 0 && !this.isSearchMode) {
            Logger2.info("CommonSelectFragment", "updateIndexView mIndexTitles=" + Arrays.toString(this.extraKeys));
            this.indexTitleView.setTitles(this.extraKeys);
            this.indexTitleView.setVisibility(View.VISIBLE);
        } else {
            indexView.setVisibility(View.GONE);
        }
    }

    /**
     * Stops after the base refresh when the fragment is not attached. Otherwise it refreshes, in
     * this order: bar, empty view, list state, search spinner, hook, index and select button.
     */
    @Override
    public void refreshView() {
        super.refreshView();
        if (!this.isAdded()) {
            return;
        }
        // updateTopBar itself returns at once during a search.
        updateTopBar();
        showEmptyView(params.emptyDrawableRes, params.emptyDescText);
        updateListState();
        updateSearchLoading();
        onResumeHook();
        updateIndexView();
        updateSelectButton();
    }

    /**
     * Builds the limit message from what the host holds: "dept" marks users (type 1) and "group"
     * marks departments (type 2). The limit is the host's maxSelectCount, or 2000 when that is 0
     * or less. Example: mode 1 with a department among the picks gives the combined message with
     * 2000.
     */
    public final String buildSelectLimitHint(CommonSelectActivity mActivity, int mode) {
        List<ContactItem> selectedList = mActivity.getSelectedContactList();
        boolean isDeptSelectMode = false;
        boolean isGroupSelected = false;
        // Mode 1 counts the users as involved; mode 2 counts users with flag 32 and departments
        // without it.
        if (mode == 1) {
            isDeptSelectMode = true;
        } else if (mode == 2) {
            isDeptSelectMode = hasFlag(this.params.itemFilterType, 32);
            isGroupSelected = !isDeptSelectMode;
        }
        // Stops once both kinds are found.
        for (ContactItem item : selectedList) {
            if (isDeptSelectMode && isGroupSelected) {
                break;
            }
            switch (item.getType()) {
                case 1 -> isDeptSelectMode = true;
                case 2 -> isGroupSelected = true;
            }
        }
        int limitCount = mActivity.mSelectParams.maxSelectCount;
        if (limitCount <= 0) {
            limitCount = 2000;
        }
        String hint;
        if (isDeptSelectMode && isGroupSelected) {
            hint = getString(StringResIds.select_limit_dept_and_group, limitCount);
        } else if (isDeptSelectMode) {
            hint = getString(StringResIds.select_limit_dept, limitCount);
        } else if (isGroupSelected) {
            hint = getString(StringResIds.select_limit_group, limitCount);
        } else {
            hint = getString(StringResIds.select_limit_default, limitCount);
        }
        return hint;
    }

    /**
     * 是否可选中
     */
    public final boolean isSelectableMode() {
        // params.selectable decides, except in scenes 102 and 130, where select mode 0 or -1 does;
        // no params gives false.
        boolean selectable = false;
        if (this.params != null) {
            selectable = this.params.selectable;
            if ((this.params.selectSense == 102 || this.params.selectSense == 130)) {
                selectable = (this.params.selectMode == 0 || this.params.selectMode == -1);
            }
        }
        return selectable;
    }

    /**
     * The last checks before a user or conversation is picked, each ending with a dialog: users of
     * isWeixinXidUser when picking several or forwarding, quick-send users not added, scene 102's
     * external and internal bans, other-corp users, chat permission, quick-send group
     * conversations, single-chat permission in 102, and the emergency send range.
     */
    public final void handleItemClick(Integer position, boolean isSelected, ContactItem contactItem) {
        if (contactItem == null) {
            Logger2.error("CommonSelectFragment", "onUserOrConversationItemClick item is null position " + position);
            return;
        }
        // True when a conversation is set or the picker merge-forwards, or when other rows are
        // picked. Example: nothing picked → false; one picked and clicking it → false; one picked
        // and clicking another → true.
        boolean isTranferedOrFormardMsg = this.params.convId != -1 || this.params.isMergeForward;
        isTranferedOrFormardMsg = isTranferedOrFormardMsg || (!(this.adapter.getSelectedItems().size() == 1 && isSelected) && this.adapter.getSelectedItems().size() != 0);

        // On when forwarding to those users is off, outside scenes 125 and 110 to 112.
        boolean isForwardRechatMsg = !WwUtil.settings.isWeixinForwardAllowed() &&
                this.params.selectSense != 125 &&
                this.params.selectSense != 110 &&
                this.params.selectSense != 111 &&
                this.params.selectSense != 112;

        // Scenes 110 to 112 and the forward case stop when such users are involved and not
        // allowed.
        if ((this.params.selectSense == 110 ||
                this.params.selectSense == 111 ||
                this.params.selectSense == 112 || isForwardRechatMsg)
                && isTranferedOrFormardMsg) {

            boolean isSelectedContactWXItem = this.adapter.getSelectedItems().stream().anyMatch(item -> item.getUser() != null && item.getUser().isWeixinXidUser());

            if ((isSelectedContactWXItem || contactItem.getUser() != null && contactItem.getUser().isWeixinXidUser())
                    && !this.params.mEnableWeixinUser) {
                if (isForwardRechatMsg) {
                    DialogUtil.showMessageDialog(this.getContext(), null, WwUtil.getStringRes(StringResIds.forward_weixin_user_unsupported), WwUtil.getStringRes(StringResIds.confirm), null);
                } else {
                    DialogUtil.showMessageDialog(this.getContext(), null, WwUtil.getStringRes(StringResIds.select_weixin_user_unsupported), WwUtil.getStringRes(StringResIds.got_it), null);
                }
                return;
            }
        }

        // Quick send needs users of isWeixinXidUser to be added contacts.
        if (this.params.isQuickSendMessage && contactItem.getUser() != null && contactItem.getUser().isWeixinXidUser() && !ContactService.getService().IsContactAdded(contactItem.getUser().getRemoteId())) {
            DialogUtil.showMessageDialog(this.getContext(), null, WwUtil.getStringRes(StringResIds.weixin_contact_not_added), WwUtil.getStringRes(StringResIds.confirm), null);
            return;
        }
        // Scene 102 applies the external and internal bans of the params.
        if (this.params.selectSense == 102) {
            // A conversation with an external payload or an out-friend row is refused when
            // external targets are disallowed; archived ones show the archive tip instead.
            if (this.params.disallowExternal && (contactItem.getPayload() instanceof ConversationItem && ((ConversationItem) contactItem.getPayload()).isExternal() || contactItem.isOutFriend())) {
                String title = WwUtil.getStringRes(getFragmentTitleRes());
                String msg = contactItem.isConversationArchived() ? (!StringUtil.isNullOrEmpty(this.params.externalDisallowedTip) ? this.params.externalDisallowedTip : WwUtil.getStringRes(StringResIds.conversation_archived_tip)) : title;
                DialogUtil.showDialog(this.getContext(), null, msg, WwUtil.getStringRes(StringResIds.acknowledge), null, null);
                return;
            }
            // Internal means a user item that is not an outside friend, or a conversation item
            // whose ConversationItem is not external.
            if (this.params.disallowInternal && (contactItem.mType == 1 && !contactItem.isOutFriend() ||
                    contactItem.mType == 3 && contactItem.getPayload() != null && contactItem.getPayload() instanceof ConversationItem && !((ConversationItem) contactItem.getPayload()).isExternal())) {
                DialogUtil.showDialog(this.getContext(), null, WwUtil.getStringRes(StringResIds.internal_target_unsupported), WwUtil.getStringRes(StringResIds.acknowledge), null, null);
                return;
            }
        }

        // When the corp forbids out-friends, a user of another corp is allowed only when already a
        // member of the current conversation.
        if (!EnterpriseManagerEngine.isCorpAllowOutFriend() && contactItem.getUser() != null && !contactItem.getUser().isLoginSameCorp()) {
            // 目标用户已在当前群里时仍可选中
            boolean isInCurrentGroupChat = false;
            ConversationItem gci = ConversationManager.getInstance().getConversationItem(this.params.convId);
            if (gci != null) {
                // A member matches by cloud id against the user's remote id, or cloud id against
                // cloud id.
                for (ConversationMember model : gci.getMemberSet()) {
                    if (model.getUser().getSaasVid() == contactItem.getUser().getRemoteId() ||
                            contactItem.getUser().getSaasVid() == model.getUser().getSaasVid()) {
                        isInCurrentGroupChat = true;
                        break;
                    }
                }
            }
            if (!isInCurrentGroupChat) {
                DialogUtil.showDialog(getContext(), WwUtil.getStringRes(StringResIds.outer_contact_not_allowed), null, WwUtil.getStringRes(StringResIds.confirm), null, null);
                return;
            }
        }

        // Users are checked for chat permission, except in scene 1129.
        if (contactItem.mType == 1 && this.params.selectSense != 1129) {
            // isFilterDisabled is always false here, so the else branch runs.
            if (isFilterDisabled()) {
                if (MK.service(IContactManager.class).checkChatPermissionSync(contactItem.getUser()) == IContactManager.ChatPermissionCheckResult.RequestChatApply && !hasFlag(this.params.itemFilterType, 1)) {
                    ContactFragmentFactory.getInstance().showChatApplyDialog_ContactDetailActivity(getActivity(), false, contactItem.getItemId());
                    Logger2.info("CommonSelectFragment", "showChatApplyDialog isApplychatForAlll");
                    return;
                }
            } else {
                // Denied users stop the pick unless flag 1 is set; users who need a chat request
                // get the request dialog.
                if (!WwUtil.settings.isChatPermissionCheckSkipped()) {
                    IContactManager.ChatPermissionCheckResult chatPermissionResult = MK.service(IContactManager.class).checkChatPermissionSync(contactItem.getUser());
                    if (chatPermissionResult == IContactManager.ChatPermissionCheckResult.Deny && !hasFlag(this.params.itemFilterType, 1)) {
                        String name = contactItem.getUser().getName();
                        String message = String.format(getString(StringResIds.chat_denied_format), name);
                        DialogUtil.showMessageDialog(this.getActivity(), null, message, WwUtil.getStringRes(StringResIds.confirm), null);
                        return;
                    }
                    // The request dialog shows whatever flag 1 says.
                    if (chatPermissionResult == IContactManager.ChatPermissionCheckResult.RequestChatApply) {
                        ContactFragmentFactory.getInstance().showChatApplyDialog_ContactDetailActivity(this.getActivity(), false, contactItem.getUser().getRemoteId());
                        Logger2.info("CommonSelectFragment", "showChatApplyDialog");
                        return;
                    }
                }
            }
        }
        // Quick send does not take internal group conversations.
        if (contactItem.mType == 3 && this.params.isQuickSendMessage && contactItem.getPayload() != null
                && contactItem.getPayload() instanceof ConversationItem && !((ConversationItem) contactItem.getPayload()).isExternal() && !((ConversationItem) contactItem.getPayload()).isSingleChat()) {
            DialogUtil.showDialog(this.getContext(), WwUtil.getStringRes(StringResIds.conversation_unsupported), null, WwUtil.getStringRes(StringResIds.confirm), null, null);
            return;
        }
        // 校验单聊联系人的聊天权限
        if (contactItem.mType == 3 && this.params.isQuickSendMessage
                && this.params.selectSense == 102 && contactItem.mConvsationItem != null
                && contactItem.mConvsationItem.isSingleChat()) {
            // The other user of the single chat; the permission check here uses the quick-send
            // flags.
            User mSingleUser = peerUser(contactItem.mConvsationItem);
            if (!WwUtil.settings.isChatPermissionCheckSkipped()
                    && MK.service(IContactManager.class).checkChatPermissionSync(mSingleUser, false, true, false) == IContactManager.ChatPermissionCheckResult.RequestChatApply) {
                ContactFragmentFactory.getInstance().showChatApplyDialog_ContactDetailActivity(this.getActivity(), false, mSingleUser.getRemoteId());
                return;
            }
        }
        // 校验单聊联系人的聊天权限
        if (contactItem.mType == 3 &&
                this.params.selectSense == 102 && contactItem.mConvsationItem != null &&
                contactItem.mConvsationItem.isSingleChat()) {
            // The same check for scene 102 without quick send, with different flags.
            User mSingleUser = peerUser(contactItem.mConvsationItem);
            if (!WwUtil.settings.isChatPermissionCheckSkipped()
                    && MK.service(IContactManager.class).checkChatPermissionSync(mSingleUser, true, false, false) == IContactManager.ChatPermissionCheckResult.RequestChatApply) {
                ContactFragmentFactory.getInstance().showChatApplyDialog_ContactDetailActivity(this.getActivity(), false, mSingleUser.getRemoteId());
                return;
            }
        }
        // When the app with id 10077 is installed and the range check is on, adding a user checks
        // the send range.
        if (AppAvailabilityManager.getInstance().getAppInfo(10077L) != null && contactItem.mType == 1 && this.params.mNeedCheckEmergencyRange) {
            // Removing a pick skips the range check.
            if (!this.adapter.isItemSelected(contactItem)) {
                // Users only on the cloud are refused at once.
                if (contactItem.getUser().isOnlySaasUser()) {
                    String name = contactItem.getUser().getName();
                    String message = String.format(this.getString(StringResIds.user_out_of_send_range_format), name);
                    DialogUtil.showMessageDialog(this.getActivity(), null, message, WwUtil.getStringRes(StringResIds.confirm), null);
                    return;
                }
                // The pick happens later, through updateItemCount, when the service says the user
                // is in range.
                EmergencyService.getService().IsUserInSendRange(contactItem.getUser(), new IEmergencyIsUserInSendRangeCallBack() {
                    @Override
                    public void onResult(int errorCode, boolean isInSendRange) {
                        if (isInSendRange) {
                            updateItemCount(CommonSelectFragment.this, position, isSelected, contactItem);
                        } else {
                            String name = contactItem.getUser().getName();
                            String message = String.format(getString(StringResIds.user_out_of_send_range_format), name);
                            DialogUtil.showMessageDialog(CommonSelectFragment.this.getActivity(), null, message, WwUtil.getStringRes(StringResIds.confirm), null);
                        }
                    }
                });
                // Returns so the pick does not also happen synchronously.
                return;
            }
        }

        // Every check passed: the row's state flips.
        onItemSelectionChanged(position, isSelected, contactItem);
    }

    /**
     * On the large architecture with a browsed department, asks whether the department is inside
     * the configured unit; an error, or no department, disables. Elsewhere enabling is immediate.
     * The answer goes through setStateAndNotify to callback.
     */
    public final void updateAllowSelectAll(Callback2<Boolean, Boolean> callback) {
        // shouldCheckLargeArch holds only for a browsed department outside search.
        if (WwUtil.settings.isLargeArchEnabled() && shouldCheckLargeArch()) {
            Department dept = this.department;
            if (dept == null) {
                Logger2.warn("CommonSelectFragment", "updateLargeArchAllowSelectAll mCurrentDept is null");
                setStateAndNotify(false, callback);
                return;
            }
            Logger2.info("CommonSelectFragment", "updateLargeArchAllowSelectAll mCurrentDept ", dept);
            LargeArchService.getLargeArchService().CheckPartyidInUnitid(dept.getRemoteId(), WwUtil.config.getUnitId(), new ICheckPartyInUnitCallback() {
                @Override
                public void onResult(int errCode, boolean allow) {
                    Logger2.info("CommonSelectFragment", "updateLargeArchAllowSelectAll checkPartyInUnit, departmentRemoteId: " + dept.getRemoteId()
                            + ", name: " + dept.getName() + ", " + "allow: " + allow + ", errorCode: " + errCode
                            + ", mSelectParams: " + params
                            + ", this: " + this);
                    // Any error code other than 0 disables select-all.
                    if (errCode == 0) {
                        CommonSelectFragment.this.setStateAndNotify(allow, callback);
                    } else {
                        CommonSelectFragment.this.setStateAndNotify(false, callback);
                    }
                }
            });
        } else {
            // No check applies: select-all is allowed at once.
            setStateAndNotify(true, callback);
        }
    }

    /**
     * Opens source 997 with a copy of the params as scene 100 under the department title.
     */
    public final void launchNewSelect() {
        CommonSelectFragment_CommonSelectParams sParams = this.params.clone();

        sParams.selectSense = 100;
        sParams.title = WwUtil.getStringRes(StringResIds.select_department_title);
        selectDepartmentWithParams(null, 997, sParams);
    }

    /**
     * 刷新部分list界面状态
     */
    public void updateListState() {
        // Only scenes 100 and 125 manage the loading and action views.
        int type = this.params.selectSense;
        if (type == 100 || type == 125) {
            // Applies in browse mode, or in search with a key, no hits and the tab shown.
            if (!this.isSearchMode || !StringUtil.isNullOrEmpty(searchKey) && isListEmpty() && isTabVisible()) {
                // With emptyPending and no rows, browse shows the action views and search hides
                // the loading views.
                if (emptyPending && allItems.size() <= 0) {
                    if (this.isSearchMode) {
                        hideLoadingViews();
                    } else {
                        showActionViews();
                    }
                } else {
                    hideLoadingViews();
                }
            }
        }
    }

    /**
     * Ends the favourite load with onDataLoaded of contactItems.
     */
    public final void loadFavoriteDepartments() {
        int decide = this.sourceType;
        // Source 100 with limited organization display, favourite departments off, or none set,
        // shows the contacts directly.
        if (decide == 100 && DepartmentService.getDepartmentService().IsLimitDisplayOrganization()) {
            onDataLoaded(this.contactItems);
        } else if (!WwUtil.settings.isFavoriteDepartmentEnabled()) {
            onDataLoaded(this.contactItems);
        } else {
            // Otherwise the departments are loaded and put before the contacts.
            long[] favorites = Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().getFavoriteDepartments();
            if (ArrayUtil.isEmpty(favorites)) {
                onDataLoaded(this.contactItems);
            } else {
                // The favourite departments come first, then the rows already loaded.
                DepartmentAsyncLoader.loadSelection(null, favorites, new InitSelectionCallback() {
                    @Override
                    public void onSelectionLoaded(int errorCode, Department srcDep, List<IContactItem> items, long[] invalidIds) {
                        List<ContactItem> list = new ArrayList<>(ContactItem.fromInterfaceList(items));
                        list.addAll(CommonSelectFragment.this.contactItems);
                        forwardSetList(CommonSelectFragment.this, list);
                    }
                });
            }
        }
    }

    /**
     * Picks the login scene code for a row. -1998 gives 1000. Scenes 110 to 112 give 105 or 106
     * (1105 or 1106 with multi-select) for outside rows and others; quick send gives 203 or 202
     * (1203 or 1202). Everything else is 1000. Example: scene 111, single select, out-friend →
     * 105.
     */
    public final int getItemSelectType(ContactItem contactItem) {
        long contactId = contactItem.getItemId();
        // -1998 returns before the other tests.
        if (contactId == -1998L) {
            return 1000;
        }
        boolean isGroup = false;
        // Outside rows: out-friends, groups, entries -200007 and -200031, and external
        // conversations.
        if (contactItem.isOutFriend() || contactItem.isGroup() || contactId == -200007L
                || contactId == -200031L || (contactItem.mType == 3
                && contactItem.getPayload() instanceof ConversationItem
                && ((ConversationItem) contactItem.getPayload()).isExternal())) {
            isGroup = true;
        }
        int itemSelectType = 1000;
        if (this.params.selectSense == 112
                || this.params.selectSense == 111
                || this.params.selectSense == 110) {
            if (!this.params.multiSelect) {
                itemSelectType = isGroup ? 105 : 106;
            } else {
                itemSelectType = isGroup ? 1105 : 1106;
            }
        } else if (this.params.isQuickSendMessage) {
            itemSelectType = !this.params.multiSelect ? (isGroup ? 203 : 202) :
                    (isGroup ? 1203 : 1202);
        }
        return itemSelectType;
    }

    /**
     * Hides the spinner first, then shows it only in search mode with a key, while a local or
     * server search runs or when listController says a server search is due.
     */
    public final void updateSearchLoading() {
        FrameLayout searchLoading = this.loadingView;
        if (searchLoading == null) {
            Logger2.warn("CommonSelectFragment", "updateSearchLoading mSearchLoading is null!");
            return;
        }
        // Hidden by default, so every path that returns early leaves it hidden.
        searchLoading.setVisibility(View.GONE);
        if (!this.isSearchMode) {
            return;
        }
        if (TextUtils.isEmpty(searchKey)) {
            return;
        }
        // A running local search, or a server search, shows the spinner.
        if (this.isSearching || this.listController.isServerSearching()) {
            this.loadingView.setVisibility(View.VISIBLE);
            Logger2.info("CommonSelectFragment", "updateSearchLoading mIsSearching", this.isSearching, "serverSearching", this.listController.isServerSearching());
            return;
        }
        // A due server search also shows it: the first flag is for users and the second for
        // departments.
        Boolean[] it = this.listController.checkNeedServerSearch("CommonSelectFragment.updateSearchLoading", 100L, false, false);
        if (it[0] || it[1]) {
            Logger2.info("CommonSelectFragment", "updateSearchLoading need post server search, need_search_user",
                    it[0], "need_search_dept", it[1]);
            this.loadingView.setVisibility(View.VISIBLE);
        } else if (this.adapter.isEmpty() && !this.adapter.isLoading()) {
            Logger2.info("CommonSelectFragment", "updateSearchLoading search result empty");
        }
    }

    /**
     * Search mode shows the hits; browse mode goes through fixDataSource.
     */
    @Override
    public void updateData() {
        if (this.isSearchMode) {
            refreshDataList();
        } else {
            this.fixDataSource();
        }
    }

    /**
     * 按关键词是否为当前搜索词设置或清除标志位
     */
    public void updateStateFlags(String key, int mask) {
        // Example: mask 0 and the current key with mask 1 gives 1; any other key clears bit 1.
        if (key != null && key.equals(searchKey)) {
            refreshMask |= mask;
        } else {
            refreshMask &= ~mask;
        }
    }

    /**
     * Applies changed params and reloads.
     */
    public void reloadData() {
        this.setUpParams();
        this.updateData();
    }

    /**
     * Without itemFilter no row is filtered out.
     */
    @Override
    public boolean shouldFilter(ContactItem item, int position, long itemId) {
        return this.itemFilter != null ? this.itemFilter.shouldFilter(item, position, itemId) : false;
    }

    /**
     * Draws the top bar: back and search buttons, title, select-all, department button and select
     * button.
     */
    public void updateTopBar() {
        // During a search the bar is a search box and is left alone.
        if (this.isSearchMode)
            return;
        TopBarView bar = this.topBar;
        bar.setButton(1, DrawableResIds.topbar_icon_left, null);
        // Sources 997 to 999 get no search button.
        if (!isSpecialType998(sourceType)) {
            if (!isSpecialRequest(sourceType)) {
                bar.setButton(16, DrawableResIds.topbar_icon_right, null);
            }
        }

        // Scene 117 keeps its given title on the root page; scene 9999 on source 21 uses the
        // department title.
        boolean force = false;
        if (this.params.selectSense == 117) {
            if (isDepartmentSelected && !PackageUtil.isEmpty(title)) {
                force = true;
            }
        } else if (this.params.selectSense == 9999 && sourceType == 21) {
            this.title = WwUtil.getStringRes(this.params.isSelecting ? StringResIds.department_title_selecting : StringResIds.department_title);
        }

        // Otherwise a department name replaces the title.
        if (!force && this.department != null && !TextUtils.isEmpty(this.department.getInfo().name)) {
            this.title = this.department.getInfo().name;
        }

        int rid = -1;
        if (this.department != null) {
            rid = DrawableResIds.topbar_icon_department;
        }
        // Pages without a title get one by source: 4, 8, 18 or 19.
        if (this.title == null) {
            if (4 == this.sourceType) {
                this.title = WwUtil.getStringRes(StringResIds.select_title_type4);
            } else if (8 == this.sourceType) {
                this.title = WwUtil.getStringRes(StringResIds.select_title_type8);
            } else if (18 == this.sourceType) {
                this.title = TextResUtil.getString(StringResIds.select_title_type18);
            } else if (19 == this.sourceType) {
                this.title = WwUtil.getStringRes(StringResIds.select_title_type19);
            }
        }

        String subTitle = "";
        // Scene 9999 member pages that are picking show a count subtitle.
        boolean useSubTitle = this.params.selectSense == 9999 && sourceType == -3 && this.params.isSelecting;
        if (useSubTitle) {
            this.title = this.pageTitle;
            bar.setButton(2, -1, this.title, this.adapter.getCount() > 0 ? WwUtil.formatRes(StringResIds.selected_count_format, Integer.valueOf(this.adapter.getCount())) : "");
        } else {
            bar.setButton(2, -1, this.title);
        }
        bar.setButton(2, -1, this.title);

        // Scene 109 uses its own icons and right background.
        if (109 == this.params.selectSense) {
            bar.setButton(1, DrawableResIds.topbar_icon_left_alt, null);
            bar.setButton(16, DrawableResIds.topbar_icon_right_alt, null);
            bar.setRightButtonBackground(DrawableResIds.topbar_right_background);
        } else {
            // Otherwise select-all is drawn by updateTopBar(int).
            updateTopBar(rid);
            if ((104 != this.params.selectSense || !this.isDepartmentSelected) && !this.isDepartmentSelected) {
                bar.setButton(8, rid, -1);
            }
        }

        // Source 21 uses the department title and may hide the extra button.
        if (this.sourceType == 21) {
            int id = this.params.isSelecting ? StringResIds.department_title_selecting : StringResIds.department_title;
            this.title = WwUtil.getStringRes(id);
            if (this.params.showExtraButton) {
                bar.setButton(64, 0, null);
            }
        }
        // The title is drawn again here with the subtitle from displayMode.
        TopBarView bar2 = this.topBar;
        if (this.params.selectSense == 9999 && sourceType == -3 && this.params.isSelecting) {
            this.title = this.pageTitle;
            bar2.setButton(2, -1, this.title, this.displayMode > 0 ? WwUtil.formatRes(StringResIds.selected_count_format, Integer.valueOf(this.displayMode)) : subTitle);
        } else {
            bar2.setButton(2, -1, this.title);
        }

        // The department button shows only inside a department.
        if (this.department != null) {
            bar2.setButton(8, DrawableResIds.topbar_icon_department, -1);
        } else {
            bar2.setButton(8, 0, -1);
        }
        // The back arrow and the select button are refreshed last.
        updateTopBarNavButton();
        updateSelectButton();
    }

    /**
     * Example: last pick at row 4 → 5; no pick and lastPosition 3 → 4; no pick and lastPosition 0
     * → 0.
     */
    public final int getNextPosition() {
        int position = findLastPosition();
        if (position < 0) {
            int last = this.lastPosition;
            if (last > 0) {
                last++;
                return last;
            }
            return 0;
        }
        position++;
        return position;
    }

    /**
     * Source -5 never searches; others follow params.isSupportSearch.
     */
    public boolean isSearchEnabled() {
        if (this.sourceType == -5) {
            return false;
        }
        return this.params.isSupportSearch;
    }

    /**
     * Only pages where isDepartmentSelectable returns true show a count on the confirm button;
     * here it always returns false.
     */
    public void updateSelectButton() {
        if (this.isDepartmentSelectable()) {
            int size = this.adapter.getSelectedItems().size();
            if (size > 0) {
                this.topBar.setButtonEnabled(8, true);
                this.topBar.setButton(8, 0, getString(StringResIds.confirm_with_count_format, size));
            } else {
                this.topBar.setButtonEnabled(8, false);
                this.topBar.setButton(8, 0, StringResIds.confirm);
            }
        }
    }


    public DepartmentAsyncLoader departmentLoader;
    /**
     * Cleared by selectByIds after a batch is accepted.
     */
    public boolean pendingSelectAll = false;
    /**
     * The shared data cache instance.
     */
    public DataCacheManager selectCache = DataCacheManager.getInstance();
    public TextView countView = null;
    public int maxSelect = 0;
    /**
     * Set by navigateToDepartment through setItemCount with getNextPosition.
     */
    public int maxSelectCount = 0;

    /**
     * Runs the default constructor, then keeps the activity for child pages made by
     * createFragment.
     */
    public CommonSelectFragment(SuperActivity activity) {
        this();
        this.activity = activity;
    }

    /**
     * Runs the default constructor, then keeps the activity and the given params.
     */
    public CommonSelectFragment(SuperActivity activity, CommonSelectFragment_CommonSelectParams params) {
        this();
        this.activity = activity;
        this.params = params;
    }

    // The top bar's buttons: 1 goes back, 8 confirms the host's selection, 64 flips select-all.
    @Override
    public void onTopBarViewButtonClicked(View view, int id) {
        // Button 1 goes back; button 8 hands the picks to the host's confirm.
        if (id == 1) {
            handleBack();
        } else if (id == 8) {
            if (getActivity() instanceof CommonSelectActivity) {
                ((CommonSelectActivity) getActivity()).onConfirmClick();
            }
        } else if (id == 64) {
            confirmSelection();
        } else if (id == 16) {
            // the bar's search button, as on the contact pages
            startSearch();
        }
    }

    /**
     * Appends a section to selectedItems. A section other than -1001 gets one header of that type
     * and then the filtered rows, or nothing when none pass. For -1001, a header goes before the
     * first user (type 1) and one before the first department (type 2). Example: [user, dept,
     * user] → [header -1001, user, header -1005, dept, user].
     */
    public void appendSearchResults(List<ContactItem> list, int type) {
        List<ContactItem> filtered = filterContactItems(list);
        List<ContactItem> newlist = new ArrayList<>();

        // Conversation sections return here after one header.
        if (type != -1001) {
            if (filtered != null && filtered.size() > 0) {
                ContactItem header = new ContactItem(type, 0);
                selectedItems.add(header);
                Logger2.info("CommonSelectFragment", "addSearchResultList 添加了 header: " + type);
                selectedItems.addAll(filtered);
            }
            return;
        }

        // The headers follow the order the kinds first appear.
        if (filtered != null && filtered.size() > 0) {
            boolean addDepHeader = true;
            boolean addRecHeader = true;
            for (ContactItem info : filtered) {
                if (info.mType == 1 && addDepHeader) {
                    newlist.add(new ContactItem(-1001, 5));
                    addDepHeader = false;
                }

                if (info.mType == 2 && addRecHeader) {
                    newlist.add(new ContactItem(-1005, 0));
                    addRecHeader = false;
                }

                newlist.add(info);
            }
        }

        selectedItems.addAll(newlist);
    }

    /**
     * Draws select-all (button 64) or, in single-select, the department button.
     */
    public final void updateTopBar(int rId) {
        if (shouldShowBackButton()) {
            if (isAllPresetSelected()) {
                topBar.setButton(64, 0, null);
            } else if (isAllSelected()) {
                topBar.setButton(64, EmptyStateResIds.selectAll, null);
            } else {
                topBar.setButton(64, EmptyStateResIds.cancelSelectAll, null);
            }
            return;
        }

        // Source 21 is single-select and shows only the department button.
        if (isSingleSelect()) {
            topBar.setButton(8, rId, -1);
            return;
        }

        // Select-all appears only in these group-forming scenes.
        int scene = params.mScene;
        boolean isGroupConv = scene == 100
                || scene == 1000
                || scene == 124
                || scene == 110
                || scene == 112
                || scene == 111
                || scene == 126
                || scene == 9999;

        // An unknown conversation counts as not all-staff.
        boolean isWholeStaffConv = ConversationManager.get().getConversationItem(params.convId) != null
                && ConversationManager.get().getConversationItem(params.convId).isAllStaff();

        // 全员群不显示全选
        if (params.isShowAllSelectBtn && hasDepartmentSelection() && FeatureFlags2.selectAllEnabled && isGroupConv
                && (!isWholeStaffConv || sourceType != 4) && !isLoadingState() && sourceType != 998) {
            // A list made only of guidance departments leaves the bar unchanged.
            if (!hasNonGuidanceItem()) {
                return;
            }

            // Recomputed on each draw, so the icon follows the host's picks.
            hasInitialized = checkSelectedState();

            // The large architecture asks first; the button follows in onSelectAllChecked.
            if (WwUtil.config.isLargeArchEnabled()) {
                updateAllowSelectAll(this::onSelectAllChecked);
            } else {
                Logger2.info("CommonSelectFragment", "updateTopBarForSelectAll selectDeparmentChildren", params.mSelectDepartmentChildren, "mCurrentDept", department == null);
                updateSelectAllButton();
            }
            return;
        }

        // Source 21 hides the button when the params ask.
        if (sourceType == 21 && params.hideRightButton) {
            topBar.setButton(64, 0, null);
        }
    }

    /**
     * Returns true to stop a pick: a checking adapter stops it through checkSelection; otherwise
     * the host's canSelectMoreItems answer is returned as is. Without a host nothing is stopped.
     */
    public boolean confirmSelection(Collection<ContactItem> collection, int resId) {
        CommonSelectAdapter adapter = this.adapter;
        if (adapter instanceof SelectCheckAdapter) {
            return !((SelectCheckAdapter) adapter).checkSelection(getActivity(), collection);
        }
        if (getActivity() instanceof CommonSelectActivity) {
            return ((CommonSelectActivity) getActivity()).canSelectMoreItems(collection, resId, false);
        }
        return false;
    }

    /**
     * Like openDepartment, but the child shares this page's params and selectState (no clone),
     * gets the department-name path, and takes companyId as its lastRequestTime.
     */
    public final void navigateToDepartment(Department department, SelectDelegate delegate, int type, long companyId) {
        final CommonSelectFragment cf = createFragment();
        cf.setDelegate(delegate);
        cf.setCurrentDepartment(department);
        cf.setContainerId(containerId);
        cf.setItemChangeListener(selectCallback);
        cf.setPresetItems(departmentItems, deptIds, selectedIds);
        cf.setParams(params);
        // The same state object, so the child's select-all answer is this page's too.
        cf.setSelectionState(selectState);
        cf.setCurrentMode(type);
        cf.setDepartmentId(companyId);

        // The path is this page's path plus this department's display name.
        List<String> departInfo = new ArrayList<>();
        ArrayList<String> path = departmentPath;
        if (path != null) {
            departInfo.addAll(path);
        }
        Department current = this.department;
        if (current != null && current.getInfo() != null) {
            departInfo.add(ContactFragmentFactory.getInstance().getDepartmentDisplayName(this.department));
        }
        Logger2.debug("CommonSelectFragment", "navDepartment departmentPath", departInfo);
        cf.setSearchKeywords(departInfo);
        // The child starts its positions after this page's last pick.
        cf.setItemCount(getNextPosition());
        // Top-level children get the root tag that popToRoot looks for.
        String tag = cf.isDepartmentSelected ? "contact_department_root_tag" : null;
        ((SuperActivity) getActivity()).addFragment(cf, containerId, tag);
    }

    /**
     * Only scene 102 draws the right button, and only when it was not handled elsewhere: mode 0
     * the text, -1 none, others the other text.
     */
    public final void updateRightButton() {
        CommonSelectFragment_CommonSelectParams params = this.params;
        if (params.mScene == 102 && !params.rightButtonHandled) {
            int mode = params.rightButtonMode;
            if (mode == 0) {
                topBar.setButton(8, EmptyStateResIds.rightButtonText, null);
            } else if (mode == -1) {
                topBar.setButton(8, -1, null);
            } else {
                topBar.setButton(8, EmptyStateResIds.rightButtonAltText, null);
            }
        }
    }

    // A row without an id (or no row) counts as empty.
    public final boolean isNullOrEmptyItem(ContactItem item) {
        return item == null || item.getItemId() == 0;
    }

    // Out-friends are selectable on this page only when a subclass allows them.
    public boolean allowOutFriendSelect() {
        return false;
    }

    // Members of other corps are kept as the params allow.
    public boolean allowOtherCorpMembers() {
        return params != null && params.allowOtherCorp;
    }

    // Picks (or drops) a conversation row as a click on it does.
    public final void selectConversationItem(ContactItem item) {
        // The row's position is looked up in the adapter's data, -1 when it is not there.
        onItemSelectionChanged(adapter.getDataList().indexOf(item), adapter.isItemSelected(item), item);
    }

    // Selects a department row, or clears it when it is selected; a department with many members
    // asks before it is selected (onDepartmentUserCount).
    public final void toggleDepartmentSelection(ContactItem item) {
        // The row's current state decides between asking, picking and dropping.
        boolean selected = adapter.isItemSelected(item);
        Observable.<Integer>create(subscriber -> countDepartmentUsers(item, subscriber))
                .subscribe(count -> onDepartmentUserCount(selected, item, count));
    }

    // The other user of a single chat; null when it is not cached.
    public static User peerUser(ConversationItem conversation) {
        // Looked up by the conversation's remote id in ConversationEngine.
        UserWrapper user = conversation == null ? null
                : ConversationEngine.getInstance().getSingleChatUser(conversation.getRemoteId());
        return user == null ? null : user.getUser();
    }

    // Rows of a conversation's members; null when the conversation is not known.
    public static List<IContactItem> conversationMemberRows(long conversationId) {
        // Only members with a user become rows.
        ConversationItem conversation = ConversationManager.get().getConversationItem(conversationId);
        if (conversation == null) {
            return null;
        }
        List<IContactItem> rows = new ArrayList<>();
        for (ConversationMember member : conversation.getMemberSet()) {
            if (member.getUser() != null) {
                rows.add(new ContactItem(1, member.getUser(), false));
            }
        }
        return rows;
    }

    // Rows (type 3) of the conversation list's conversations that pass the test.
    public static List<IContactItem> conversationRows(java.util.function.Predicate<ConversationItem> test) {
        List<IContactItem> rows = new ArrayList<>();
        // Every conversation in the engine's list is tested; null entries are skipped.
        for (ConversationItem conversation : ConversationEngine.getInstance().getConversationList()) {
            if (conversation != null && test.test(conversation)) {
                rows.add(new ContactItem(3, conversation, false));
            }
        }
        return rows;
    }

    // Rows of the conversations the user saved to the contacts (the core's collected list).
    public static List<IContactItem> collectedConversationRows() {
        List<IContactItem> rows = new ArrayList<>();
        // Each conversation is added to the engine first, which also gives its row item.
        Conversation[] conversations = ConversationService.getService().GetCollectionConvList();
        if (conversations != null) {
            for (Conversation conversation : conversations) {
                ConversationItem item = conversation == null ? null : ConversationEngine.getInstance().addConversation(conversation);
                if (item != null) {
                    rows.add(new ContactItem(3, item, false));
                }
            }
        }
        return rows;
    }

    // The bar's back arrow (button 1) shows as isBackArrowVisible says.
    public final void updateTopBarNavButton() {
        // 0 removes the arrow's icon.
        topBar.setButton(1, isBackArrowVisible() ? android.R.drawable.ic_menu_revert : 0, null);
    }

    // Marks the rows that the host screen holds selected, once the rows have changed.
    public final void refreshSelectedKeys() {
        // Only a CommonSelectActivity host holds picks to mark.
        if (adapter != null && getActivity() instanceof CommonSelectActivity) {
            adapter.updateSelectState(((CommonSelectActivity) getActivity()).getSelectedContactList(), true);
        }
    }

    /**
     * Every bit of flag must be set: hasFlag(10, 2) is true, hasFlag(10, 6) false, and a flag of 0
     * is always true.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    /**
     * Static pass-throughs: each calls one instance method on the given fragment.
     */
    public static void forwardItemUpdate(CommonSelectFragment fragment, Integer index, ContactItem item) {
        fragment.onItemSelectionChanged(index, fragment.adapter.isItemSelected(item), item);
    }

    public static void forwardItemSelection(CommonSelectFragment fragment, Integer index, boolean selected, ContactItem item) {
        fragment.handleItemClick(index, selected, item);
    }

    public static void forwardSelectionChange(CommonSelectFragment fragment, boolean state, Callback2 callback) {
        fragment.setStateAndNotify(state, callback);
    }

    /**
     * Despite its name, searches the current conversation's members.
     */
    public static void forwardReset(CommonSelectFragment fragment) {
        fragment.searchCurrentConversation();
    }

    public static void forwardRefresh(CommonSelectFragment fragment) {
        fragment.reportConversationView();
    }

    public static void forwardSetLoading(CommonSelectFragment fragment, boolean flag) {
        fragment.reportConversationFlag(flag);
    }

    /**
     * Shows the load-more footer.
     */
    public static void forwardLoadSelection(CommonSelectFragment fragment) {
        fragment.showLoadMore();
    }

    public static void forwardSetList(CommonSelectFragment fragment, List list) {
        fragment.onDataLoaded(list);
    }

    /**
     * Stores the start position for picks (maxSelectCount).
     */
    public void setItemCount(int count) {
        this.maxSelectCount = count;
    }

    /**
     * True inside a department or at the root.
     */
    public boolean hasDepartmentSelection() {
        return department != null || isDepartmentSelected;
    }

    /**
     * Request code 45321.
     */
    public void startSelection() {
        this.itemCache.openForResult(this, 45321);
    }

    public boolean isDepartmentSelectable() {
        return false;
    }

    /**
     * At the top level the params' select-all flag decides; inside a department the page's
     * multi-select flag.
     */
    public final boolean isSelectAllOrFlag() {
        return this.department == null ? this.params.isShowAllSelectBtn : this.isMultiSelect;
    }

    /**
     * More than one page on the parent back stack.
     */
    private boolean hasBackStack() {
        return this.getParentFragmentManager().getBackStackEntryCount() > 1;
    }

    // True when the adapter's data list exists and holds at most 5000 entries.
    private boolean isAdapterSizeWithinLimit() {
        // Also needs canUseLargeAdapter, set only for lists of 3000 rows or more.
        if (this.canUseLargeAdapter) {
            CommonSelectAdapter selectAdapter = this.adapter;
            if (selectAdapter != null && selectAdapter.getDataList() != null && this.adapter.getDataList().size() <= 5000) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the rows from getAIRobotContactData.
     */
    public final void loadAiRobotData() {
        CommonSelectDataSourceHelperKt.INSTANCE.getAIRobotContactData(new IGetUserByIdCallback() {
            @Override
            public void onResult(int errorCode, User[] users) {
                List<ContactItem> list = new ArrayList<>();
                if (WwUtil.arraySize(users) > 0) {
                    for (User user : users) {
                        list.add(new ContactItem(1, user, false, true));
                    }
                }
                Logger2.info("CommonSelectFragment", "getAIRobotUserData->onResult:", errorCode, WwUtil.sizeOf(list));

                // The rows go straight to adapter.setData, so filterContactItems does not run and
                // allItems is not updated.
                CommonSelectFragment.this.adapter.setSourceType(CommonSelectFragment.this.sourceType);
                CommonSelectFragment.this.adapter.setData(list, false);
                CommonSelectFragment.this.refreshSelectedKeys();
                CommonSelectFragment.this.adapter.notifyDataSetChanged();
                CommonSelectFragment.this.refreshView();
            }
        });
    }

    @Override
    public void onTopBarDoubleClicked() {
        this.scrollToPosition(0);
    }

    /**
     * True when no search hits are shown.
     */
    public boolean isListEmpty() {
        List<ContactItem> items = this.selectedItems;
        return items == null || items.size() == 0;
    }

    /**
     * Scene 102 or source 21.
     */
    public final boolean isDepartmentRestricted() {
        return this.params.selectSense == 102 || this.sourceType == 21;
    }

    public void setResultCode(int code) {
        this.displayMode = code;
    }

    public void onSearchText(String text) {
    }

    /**
     * Source 21 counts as single-select.
     */
    public final boolean isSingleSelect() {
        return this.sourceType == 21;
    }

    /**
     * Sources 4, 18 and 19 load the matched-contact list.
     */
    public final boolean isSelectionLocked() {
        int type = this.sourceType;
        return type == 4 || type == 18 || type == 19;
    }

    /**
     * An exception from the fragment manager gives false.
     */
    public final boolean isRootLevel() {
        boolean rootLevel = false;
        try {
            if (this.getFragmentManager().getBackStackEntryCount() <= 1) {
                rootLevel = true;
            }
        } catch (Exception e) {
            return false;
        }

        return rootLevel;
    }

    /**
     * null stays null.
     */
    public SelectionState cloneState(SelectionState state) {
        return state == null ? null : state.clone();
    }

    public boolean supportsSearch() {
        return true;
    }

    public final boolean isGroupChatType() {
        int type = this.params.selectSense;
        return type == 116 || type == 118 || type == 119 || type == 2001;
    }

    public final boolean isOtherGroupType() {
        int type = this.params.selectSense;
        return type == 120 || type == 118 || type == 116;
    }

    public final boolean isSpecialTypeGroup110To112() {
        int type = this.params.selectSense;
        return 110 == type || 111 == type || 112 == type;
    }

    /**
     * Compares with one fixed remote id.
     */
    public final boolean isSpecialDepartment(Department department) {
        return department != null && department.getRemoteId() == 9223372036854775706L;
    }

    public final boolean isPartyLimited() {
        return this.sourceType == 999;
    }

    /**
     * 8 is View.GONE.
     */
    public void hideHint() {
        this.hintView.setVisibility(8);
    }

    public void setDepartmentId(long id) {
        this.lastRequestTime = id;
    }

    public void hideEmptyView() {
        this.emptyView.setVisibility(8);
    }

    /**
     * Opens a child page with this page's params and no title; the child's delegate is this page's
     * delegate, or this page when there is none.
     */
    public void selectDepartment(Department department, int type) {
        SelectDelegate target = this.delegate;
        this.openDepartment(department, target == null ? this : target, type, this.params, 0L, "", 0);
    }

    /**
     * Loads the matched contacts for the source; an error code other than 0 ends quietly.
     */
    public final void loadMatchedContacts() {
        ContactService.getService().GetMatchedContactList(this.sourceType, new IGetUserByIdCallback() {
            @Override
            public void onResult(int errorCode, User[] users) {
                if (errorCode != 0) {
                    return;
                }

                // A null list ends here, except for source 18, which still shows its entry.
                if (users == null && CommonSelectFragment.this.sourceType != 18) {
                    return;
                }

                ArrayList list = new ArrayList<>();
                // The user themself is left out.
                long currentUserId = CurrentUserHelper.getUserId();
                if (users != null) {
                    for (User user : users) {
                        if (user.getRemoteId() != currentUserId) {
                            list.add(new ContactItem(1, user, false));
                        }
                    }
                }

                // Source 18 adds the -200032 subtype-9 entry when list 19 exists;
                // checkSelectedState and confirmSelection expand it to list 19's ids.
                if (CommonSelectFragment.this.sourceType == 18 && ContactService.getService().HasContactList(19)) {
                    ContactItem item = new ContactItem(-200032, 2, WwUtil.getStringRes(StringResIds.AI_ROBOT_NAME_RES));
                    item.setSubType(9);
                    item.mSectionIndex = WwUtil.getStringRes(StringResIds.SECTION_TITLE_RES);
                    item.setViewType(EmptyStateResIds.ROBOT_VIEW_TYPE);
                    list.add(item);
                }

                CommonSelectFragment.this.filterAndUpdateAdapter(list);
                CommonSelectFragment.this.refreshSelectedKeys();
                CommonSelectFragment.this.adapter.notifyDataSetChanged();
                CommonSelectFragment.this.refreshView();
            }
        });
    }

    /**
     * Opens through navigateToDepartment, which shares params and passes the path.
     */
    public void selectDepartmentAtTime(Department department, int type, long time) {
        SelectDelegate target = this.delegate;
        this.navigateToDepartment(department, target == null ? this : target, type, time);
    }

    /**
     * Opens with a title and a result code.
     */
    public void selectDepartmentWithPrefix(Department department, int type, long time, String prefix, int flags) {
        SelectDelegate target = this.delegate;
        this.openDepartment(department, target == null ? this : target, type, this.params, time, prefix, flags);
    }

    /**
     * Opens with the given params, which may be a copy.
     */
    public void selectDepartmentWithParams(Department department, int type, CommonSelectFragment_CommonSelectParams params) {
        SelectDelegate target = this.delegate;
        this.openDepartment(department, target == null ? this : target, type, params, 0L, "", 0);
    }

    /**
     * The requester parameter is not passed on; the delegate is chosen as in the other helpers.
     */
    public void selectDepartmentWithRequester(Department department, SelectDelegate requester, int type) {
        SelectDelegate target = this.delegate;
        this.openDepartment(department, target == null ? this : target, type, this.params, 0L, "", 0);
    }

    /**
     * Phone-call scenes 104 and 107.
     */
    public final boolean isExcludedType() {
        CommonSelectFragment_CommonSelectParams currentParams = this.params;
        if (currentParams != null) {
            int type = currentParams.selectSense;
            if (104 == type || 107 == type) {
                return true;
            }
        }

        return false;
    }

    /**
     * Sources 998 and 999.
     */
    public final boolean isSpecialType998(int type) {
        return 998 == type || 999 == type;
    }

    public final boolean isFilterDisabled() {
        return false;
    }

    /**
     * Sources 4 and 100.
     */
    public final boolean isLoadingState() {
        int type = this.sourceType;
        return type == 4 || type == 100;
    }

    public final boolean isSpecialRequest(int type) {
        return type == 997;
    }

    /**
     * True while emptyPending or a page load is running.
     */
    public final boolean isSelectionEnabled() {
        return this.emptyPending || this.isDataLoaded;
    }

    public boolean canSelectItems() {
        return !this.isExcludedType();
    }

    public boolean shouldShowHeader() {
        return this.params.showHeader;
    }

    public void setContainerId(int id) {
        this.containerId = id;
    }

    /**
     * CommonSelectHelper decides; null is refused.
     */
    public boolean isItemSelectable(ContactItem item, boolean checked) {
        boolean selectable = CommonSelectHelper.isSelectable(item, this.params, this.lastRequestTime);
        if (item == null) {
            return false;
        }
        return selectable;
    }

    /**
     * A subclass returns its own type so children keep its behaviour.
     */
    public CommonSelectFragment createFragment() {
        return new CommonSelectFragment(this.activity);
    }

    /**
     * Stores the multi-select flag.
     */
    public void setSelectAll(boolean selectAll) {
        this.isMultiSelect = selectAll;
    }

    @Override
    public boolean handleBackKeyClicked() {
        // The back key is always consumed: this level is left (or the picker closed), so the
        // default back handling never runs here.
        this.handleBack();
        // Returning true keeps the host's own back handling from also running.
        return true;
    }

    /**
     * Department rows plus conversation hits.
     */
    private int countAllItems() {
        return WwUtil.sizeOf(this.deptItems) + WwUtil.sizeOf(this.convItems);
    }

    /**
     * Set only on pages that should hear of batches and param changes.
     */
    public void setSelectCallback(SelectCallback callback) {
        this.callback = callback;
    }

    public void setItemChangeListener(ItemChangeListener listener) {
        this.selectCallback = listener;
    }

    @Override
    public void onItemsChanged(List added, List removed, List addedDepartments, List removedDepartments) {
        ContactItemListenerHelper.onItemsChanged(this, added, removed, addedDepartments, removedDepartments);
    }

    /**
     * Scene 104 hides the tab while any search bit is set.
     */
    public boolean isTabVisible() {
        return 104 != this.params.selectSense || this.refreshMask == 0;
    }

    public final void onResumeHook() {
    }

    public void setDelegate(SelectDelegate delegate) {
        this.delegate = delegate;
    }

    public void setTitle(String title) {
        this.pageTitle = title;
    }

    public void setTagNames(String[] names) {
        this.extraKeys = names;
    }

    public void setFilterNames(String[] names) {
        this.excludedNames = names;
    }

    public void setSelectionState(SelectionState state) {
        this.selectState = state;
    }

    // The department list or the conversation list changed (eventTopics): the page's rows are
    // loaded again.
    @Override
    public void onTPFEvent(String topic, int arg1, int arg2, int arg3, Object data) {
        // Only an attached page with an adapter reloads.
        if (isAdded() && adapter != null) {
            updateData();
        }
    }

    /**
     * Event objects go through TpfEventDispatcher.
     */
    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatchEvent(this, tpfEvent);
    }

    /**
     * A refresh request only redraws the bar.
     */
    @Override
    public void onRefreshRequested() {
        this.updateTopBar();
    }

    public void setParams(CommonSelectFragment_CommonSelectParams params) {
        this.params = params;
    }

    /**
     * Both the cloud service and its out-contact option must be on.
     */
    public final boolean isCloudOutContactEnabled() {
        return WwUtil.env.isCloudServiceEnabled() && CorpInfoManager.getInstance().isCloudServiceOpenOutContact();
    }

    /**
     * Returns lastLoadTime, the department scope.
     */
    public static long getFragmentId(CommonSelectFragment fragment) {
        return fragment.lastLoadTime;
    }

    /**
     * Returns inProgress.
     */
    public static boolean isDataChanged(CommonSelectFragment fragment) {
        return fragment.inProgress;
    }

    /**
     * getPendingList returns convItems and getSelectedList returns deptItems; startSearch clears
     * both.
     */
    public static List getPendingList(CommonSelectFragment fragment) {
        return fragment.convItems;
    }

    public static List getSelectedList(CommonSelectFragment fragment) {
        return fragment.deptItems;
    }
}
