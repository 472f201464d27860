package com.tencent.wework.contact.controller;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CollectionFileListLoadMoreView;
import com.tencent.wework.common.views.CommonListLoadingView;
import com.tencent.wework.common.views.CommonSelectListHeaderView;
import com.tencent.wework.common.views.ContactIndexTitleView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.model.DataSearchHelper;
import com.tencent.wework.contact.model.UnitGroupService;
import com.tencent.weworklocal.foundation.callback.ICheckPartyInUnitCallback;
import com.tencent.weworklocal.foundation.logic.LargeArchService;
import com.tencent.weworklocal.foundation.logic.SyncDepartmentState;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IContactServiceObserver;
import com.tencent.weworklocal.foundation.observer.IDepartmentServiceObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import unnamed.UserManager;
import unnamed.SelectDataSource;
import unnamed.SelectCheckAdapter;
import unnamed.CleanChatItem;
import unnamed.ThreadUtil;
import unnamed.Logger2;
import unnamed.DepartmentLoader;
import unnamed.SelectDelegate;
import unnamed.DepartmentUtil;
import unnamed.SelectDataCache;
import unnamed.FeatureFlags2;
import unnamed.ContactItemListener;
import unnamed.EmptyStateResIds;

@SuppressLint({"ValidFragment"})
public class CommonSelectFragment extends SuperFragment implements AdapterView.OnItemClickListener, TopBarView.Callback,
        ContactItemListener<ContactItem>, TopBarView.SecondaryCallback, SelectDelegate, SelectDataSource.Listener,
        View.OnClickListener, PictureGridAdapter.ItemListener {

    public DepartmentLoader departmentLoader;
    public boolean pendingSelectAll = false;
    public SelectDataCache selectCache = new SelectDataCache();
    public final int fragmentType = 200;
    public String[] extraKeys = null;
    public TextView countView = null;
    public CommonSelectListHeaderView headerView = null;
    public CollectionFileListLoadMoreView loadMoreView = null;
    public LinearLayout bottomBar = null;
    public TextView actionText = null;

    public SuperActivity activity = null;

    public boolean canUseLargeAdapter = false;
    public boolean isDataLoaded = false;
    public int sourceType = 0;
    public long lastRequestTime = 0L;
    public boolean emptyPending = false;
    public ImageView actionIcon = null;
    public List<ContactItem> allItems2 = new ArrayList<>();
    public UnitGroupService unitGroupService = new UnitGroupService();
    public boolean advancedScene = false;
    public SelectCallback callback = null;
    public boolean isMultiSelect = false;
    public int maxSelect = 0;
    public CommonListLoadingView loadingView = null;
    public IDepartmentServiceObserver departmentObserver = new IDepartmentServiceObserver() {
        @Override
        public void OnSyncStateChanged(SyncDepartmentState syncStateOld, SyncDepartmentState syncStateNow) {
            Logger2.info("CommonSelectFragment", "deptSyncState", syncStateOld.state, syncStateNow.state, syncStateNow.now, syncStateNow.total);
            // Sync changes matter only with the large-arch config on and a department shown; the
            // unit check runs via ThreadUtil.post rather than inside this observer callback.
            if (WwUtil.config.isLargeArchEnabled() && department != null) {
                ThreadUtil.post(() -> checkPartyAllowed(syncStateNow, syncStateOld));
            }
        }

        private void checkPartyAllowed(SyncDepartmentState syncStateNow, SyncDepartmentState syncStateOld) {
            LargeArchService.getLargeArchService().CheckPartyidInUnitid(department.getRemoteId(), syncStateNow.unit_id,
                    new ICheckPartyInUnitCallback() {
                @Override
                public void onResult(int errorCode, boolean allow) {
                    Logger2.info("CommonSelectFragment", "OnSyncStateChanged, remoteId: " + department.getRemoteId() +
                            ", errorCode: " + errorCode + ", allow: " + allow);
                    // When the department is not in the synced unit, or the check fails with allow
                    // false, nothing is reloaded.
                    if (!allow) {
                        return;
                    }
                    // Only sync state 3 reloads the department list.
                    if (syncStateNow.state == 3) {
                        loadDepartmentData(true);
                    } else {
                        int oldState = syncStateOld.state;
                    }
                }
            });
        }

        @Override
        public void OnSyncStateTempChanged(SyncDepartmentState syncStateOld, SyncDepartmentState syncStateNow) {
        }

        @Override
        public void OnUserPropertyChanged(long id) {
        }
    };
    public boolean isSearching = false;
    public List<ContactItem> allItems = new ArrayList<>();
    public IContactServiceObserver contactObserver = new IContactServiceObserver() {
        @Override
        public void OnSyncContactFinish(int source, boolean result) {
            Logger2.debug("CommonSelectFragment", "mContactServiceObserver->OnSyncContactFinish()", source, result);
            // Reacts only to a successful sync whose source matches this fragment's sourceType.
            if (result) {
                if (sourceType == source) {
                    onContactSyncFinished();
                }
            }
        }

        @Override
        public void OnApplyUnReadCountChanged(int nUnreadCount) {
        }

        @Override
        public void OnContactListUnradCountChanged(int nValue, int nContactList, int nFlag) {
        }

        @Override
        public void OnExtraContactChanged(User hContact) {
        }

        @Override
        public void OnExtraContactDeleted(long[] hIds) {
        }

        @Override
        public void OnExtraContactListChanged() {
        }
    };
    public List<ContactItem> contactItems = new ArrayList<>();
    public Runnable searchRunnable = null;
    public int maxSelectCount = 0;
    public boolean hasInitialized = false;
    public boolean inProgress = false;
    public DataSearchHelper.SearchFilter searchFilter = new DataSearchHelper.SearchFilter() {
        @Override
        public boolean accept(CleanChatItem searchInfo) {
            // Null entries pass the filter. Dismissed, disabled and hidden entries are always
            // rejected, even groups and folders.
            if (null == searchInfo) return true;
            if (searchInfo.isDismissed()) return false;
            if (searchInfo.isDisabled()) return false;
            if (searchInfo.isHidden()) return false;

            // Groups and folders are kept even when they are not selectable themselves.
            return (searchInfo.isSelectable(true)) || searchInfo.isGroup() || searchInfo.isFolder();
        }
    };
    public List<ContactItem> deptItems = new ArrayList<>();
    public List<ContactItem> convItems = new ArrayList<>();

    public TopBarView topBar = null;
    public Department department = null;
    public boolean isDepartmentSelected = false;
    public String title = null;
    public int containerId = 0;
    public ArrayList<String> departmentPath;
    public ItemChangeListener selectCallback = null;
    public PictureGridAdapter adapter = null;
    public CommonSelectFragment_CommonSelectParams params = null;
    public SelectionState selectState = null;
    // Also receives search results together with their inserted header items.
    public List<ContactItem> selectedItems = new ArrayList<>(10);
    public boolean isSearchMode = false;
    public DataSearchHelper searchHelper = null;
    public List<ContactItem> departmentItems = null;
    public long[] deptIds = null;
    public long[] selectedIds = null;
    public String[] eventTopics = new String[]{
            "event_topic_department_updata",
            "event_topic_conversation_list_updata"
    };
    public boolean hasSearched = false;
    // Only message 100 is handled. Its obj is the loaded list and arg1 == 1 means more data
    // follows; a null list is dropped without refreshing.
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 100) {
                return;
            }
            List<ContactItem> list = (List<ContactItem>) msg.obj;
            boolean more = msg.arg1 == 1;
            if (list == null) {
                return;
            }
            // The listener sees the new data before the adapter redraws, and search mode ends only
            // after the view is refreshed.
            if (selectCallback != null) {
                selectCallback.onDataLoaded(list, more);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            refreshView();
            if (isSearchMode) {
                endSearch();
            }
        }
    };
    public ContactIndexTitleView.IndexListener indexListener = new ContactIndexTitleView.IndexListener() {

        @Override
        public void onIndexTouchDown() {
            // Cancels any pending hint hide so the hint stays up while the index is held.
            uiHandler.removeCallbacks(refreshRunnable);
            hasSearched = true;
        }

        @Override
        public void onIndexTouchUp() {
            hasSearched = false;
            // The old callback is removed first so only one delayed hide is ever pending; the hint
            // hides 200 ms after release.
            uiHandler.removeCallbacks(refreshRunnable);
            uiHandler.postDelayed(refreshRunnable, 200L);
        }

        @Override
        public void onIndexSelected(int i, String s) {
            // "%" searches without showing the hint view; every other index letter shows it first.
            if ("%".equals(s)) {
                onSearch("%");
            } else {
                showHintView();
                onSearch(s);
            }
        }
    };
    public RefreshRunnable refreshRunnable = new RefreshRunnable();

    public final class RefreshRunnable implements Runnable {
        public RefreshRunnable() {
        }

        @Override
        public void run() {
            hideHint();
        }
    }

    public interface SelectCallback {
        void onItemsSelected(boolean isDone, ContactItem[] items);

        void onParamsChanged(CommonSelectFragment_CommonSelectParams params);
    }

    public interface ItemChangeListener {
        void onItemChanged(CommonSelectFragment fragment, ContactItem item, boolean selected);

        void onDataLoaded(List<ContactItem> list, boolean more);
    }

    // This constructor leaves params null. setParams must be called before updateTopBar or
    // updateRightButton, because both read params fields.
    public CommonSelectFragment(SuperActivity activity) {
        this.activity = activity;
    }

    public CommonSelectFragment(SuperActivity activity, CommonSelectFragment_CommonSelectParams params) {
        this.activity = activity;
        this.params = params;
    }

    public void appendSearchResults(List<ContactItem> list, int type) {
        List<ContactItem> filtered = filterContactItems(list);
        List<ContactItem> newlist = new ArrayList<>();

        // Any type other than -1001 gets one header of that type followed by all filtered items;
        // nothing is added when the filtered list is null or empty.
        if (type != -1001) {
            if (filtered != null && filtered.size() > 0) {
                ContactItem header = new ContactItem(type, 0);
                selectedItems.add(header);
                Logger2.info("CommonSelectFragment", "addSearchResultList 添加了 header: " + type);
                selectedItems.addAll(filtered);
            }
            return;
        }

        // For -1001, a header is inserted once before the first item of mType 1 and once before
        // the first of mType 2, so items [1, 1, 2] become [h-1001, 1, 1, h-1005, 2]. The other
        // items keep their order.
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

        // Results are appended, so earlier results stay in selectedItems until the caller clears
        // them.
        selectedItems.addAll(newlist);
    }

    // The branches are checked in priority order. The back-button case handles slot 64 first,
    // single select sets slot 8, and the select-all rules run only when neither applies.
    public final void updateTopBar(int rId) {
        if (shouldShowBackButton()) {
            if (isAllPresetSelected()) {
                topBar.setButton(64, 0, null);
            } else if (isAllSelectable()) {
                topBar.setButton(64, EmptyStateResIds.selectAll, null);
            } else {
                topBar.setButton(64, EmptyStateResIds.cancelSelectAll, null);
            }
            return;
        }

        if (isSingleSelect()) {
            topBar.setButton(8, rId, -1);
            return;
        }

        // Select-all is offered only for these scene values.
        int scene = params.scene;
        boolean isGroupConv = scene == 100
                || scene == 1000
                || scene == 124
                || scene == 110
                || scene == 112
                || scene == 111
                || scene == 126
                || scene == 9999;

        boolean isWholeStaffConv = UserManager.getInstance().isWholeStaffConversation(params.conversationId);

        // 全员群不显示全选
        if (params.allowSelectAll && hasDepartmentSelection() && FeatureFlags2.selectAllEnabled && isGroupConv
                && (!isWholeStaffConv || sourceType != 4) && !isLoadingState() && sourceType != 998) {
            // Without a non-guidance item the top bar is left unchanged.
            if (!hasNonGuidanceItem()) {
                return;
            }

            // The selected state is recomputed before either select-all path reads it.
            hasInitialized = checkSelectedState();

            // With large-arch on, the button is updated in a callback passed to
            // updateAllowSelectAll, not in this call.
            if (WwUtil.config.isLargeArchEnabled()) {
                updateAllowSelectAll(this::updateTopBarForSelectAll);
            } else {
                Logger2.info("CommonSelectFragment", "updateTopBarForSelectAll selectDeparmentChildren", canShowConversationGuide(), "mCurrentDept", department == null);
                updateSelectAllButton();
            }
            return;
        }

        // Source 21 clears slot 64 only when the params ask to hide the right button.
        if (sourceType == 21 && params.hideRightButton) {
            topBar.setButton(64, 0, null);
        }
    }

    // The adapter's check takes precedence over the activity. The result is the negation of
    // checkSelection, and false when neither check applies.
    public boolean confirmSelection(Collection<ContactItem> collection, int resId) {
        PictureGridAdapter adapter = this.adapter;
        if (adapter instanceof SelectCheckAdapter) {
            return !((SelectCheckAdapter) adapter).checkSelection(getActivity(), collection);
        }
        if (getActivity() instanceof CommonSelectActivity) {
            return ((CommonSelectActivity) getActivity()).interceptSelection(collection, resId, false);
        }
        return false;
    }

    // The child shares this fragment's delegate, container, listener, presets, params and
    // selection state, so selections made there are seen here.
    public final void navigateToDepartment(Department department, SelectDelegate delegate, int type, long companyId) {
        final CommonSelectFragment cf = createFragment();
        cf.setDelegate(delegate);
        cf.setCurrentDepartment(department);
        cf.setContainerId(containerId);
        cf.setItemChangeListener(selectCallback);
        cf.setPresetItems(departmentItems, deptIds, selectedIds);
        cf.setParams(params);
        cf.setSelectionState(selectState);
        cf.setCurrentMode(type);
        cf.setDepartmentId(companyId);

        // The path is copied, then the current department's name is added. Path [A, B] under
        // department C passes [A, B, C] to the child, and this fragment's own list is unchanged.
        List<String> departInfo = new ArrayList<>();
        ArrayList<String> path = departmentPath;
        if (path != null) {
            departInfo.addAll(path);
        }
        Department current = this.department;
        if (current != null && current.getInfo() != null) {
            departInfo.add(DepartmentUtil.getDisplayName(this.department));
        }
        Logger2.debug("CommonSelectFragment", "navDepartment departmentPath", departInfo);
        cf.setSearchKeywords(departInfo);
        cf.setItemCount(getNextPosition());
        // The root tag depends on the child's flag after all setters above have run.
        String tag = cf.isDepartmentSelected ? "contact_department_root_tag" : null;
        addFragment(cf, tag, containerId);
    }

    // Only scene 102 changes the button, and only until rightButtonHandled is set. Modes 0 and -1
    // each have their own setting, and any other mode uses the alternate text.
    public final void updateRightButton() {
        CommonSelectFragment_CommonSelectParams params = this.params;
        if (params.scene == 102 && !params.rightButtonHandled) {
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

    // A flag counts as set only when all of its bits are present, e.g. flags 6 (binary 110) with
    // flag 2 gives true, with flag 3 gives false; a flag of 0 always gives true.
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
