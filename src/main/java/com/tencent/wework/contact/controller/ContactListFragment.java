/*
 * Shows one level of an organization contact tree, or a star list, favorites list or
 * matched-contact list picked by listMode, and lets the user open people, enter sub-departments
 * and manage departments. initData builds the adapter, registers observers and calls
 * loadContactData, whose results come back through onGetContactAndDepartments or one of the
 * list-mode loaders into handleContactAndDepartmentGot. That method builds contactItems by adding
 * section indexes, fixed entries at the head and group-corp folders, then runs refreshView.
 * refreshView pushes the list into the adapter and sets the footers, empty state, index bar and
 * top bar. Contact, department, sync-state and group-corp observers, local notifications,
 * event-bus topics and a local broadcast all lead back to the same load-and-rebuild path. Opening
 * a sub-department adds a new instance of this fragment, handing on the path, fromType, listMode
 * and batch mode.
 */
package com.tencent.wework.contact.controller;

import java.text.NumberFormat;
import com.tencent.weworklocal.foundation.logic.LargeArchService;
import com.tencent.weworklocal.foundation.callback.ICheckPartyInUnitCallback;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tencent.moai.platform.osslog.OSSLOG_UnitOrganization;
import com.tencent.wework.common.controller.CommonGuideActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.launch.ConnectReceiver;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import com.tencent.wework.common.list.CommonDataListFragment;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CollectionFileListLoadMoreView;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.ContactIndexTitleView;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dialog.CustomDialog;
import com.tencent.wework.common.views.dialog.CustomInputDialog;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.wework.contact.api.ContactDetailActivity_Params;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.controller.contactDetail.viewModel.ContactDetailBaseViewModel;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.model.ContactManager;
import com.tencent.wework.foundation.api.notification.NotificationInfo;
import com.tencent.wework.foundation.api.observer.INotificationObserver;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.friends.api.FriendsAddActivity_Params;
import com.tencent.wework.friends.api.OutFriendListActivityKey$Params;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.wework.loginsaas.api.LoginSaasParm;
import com.tencent.wework.setting.api.AppItemData;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.ICheckPartyRelationCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.IDepartmentManagerCallback;
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.logic.CorpGroupService;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.logic.ProfileSettings;
import com.tencent.weworklocal.foundation.logic.SyncDepartmentState;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.DomainInfo;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.notification.WeworkNotificationListener;
import com.tencent.weworklocal.foundation.observer.IContactServiceObserver;
import com.tencent.weworklocal.foundation.observer.IDepartmentObserver;
import com.tencent.weworklocal.foundation.observer.IDepartmentServiceObserver;
import com.tencent.weworklocal.foundation.observer.IGroupCorpServiceObserverObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import moai.oss.local.KvDefine;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

import unnamed.AiRobotEntryChecker;
import unnamed.AiRobotManager;
import unnamed.AppAvailabilityManager;
import unnamed.AppBrandConfig;
import unnamed.ArrayUtil;
import unnamed.BigArchCountHelper;
import unnamed.BigArchReporter;
import unnamed.CalendarConfigHelper;
import unnamed.ColorRes;
import unnamed.ContactFragmentFactory;
import unnamed.ContactPreferences;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.CurrentUserHelper;
import unnamed.DepartmentAsyncLoader;
import unnamed.DepartmentLoadReporter;
import unnamed.DepartmentManager;
import unnamed.DepartmentSearchState;
import unnamed.DialogUtil;
import unnamed.DialogUtil2;
import unnamed.DimenRes;
import unnamed.EmptyStateResIds;
import unnamed.EnterpriseEntity;
import unnamed.FavoriteHelper;
import unnamed.FeatureFlags;
import unnamed.FeatureFlags2;
import unnamed.IBatchSelectHost;
import unnamed.IContactDataCallback;
import unnamed.ICustomerServiceObserver;
import unnamed.IMatchedContactListCallback;
import unnamed.ISaasLoginCallback;
import unnamed.InnerCustomerServiceManager;
import unnamed.LayoutRes;
import unnamed.LocalBroadcastHelper;
import unnamed.Logger2;
import unnamed.NameCardHelper;
import unnamed.NetworkSearchService;
import unnamed.PackageUtil;
import unnamed.SaasManager;
import unnamed.StringResIds;
import unnamed.TextResUtil;
import unnamed.ThreadUtil;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.UserManager;
import unnamed.SaasLoginManager;
import unnamed.SaasLoginCallbackHelper;
import unnamed.WaterMaskTextProvider;
import unnamed.WebAppManager;
import unnamed.ContactSelectHelper;
import unnamed.UserManagerProvider;
import unnamed.ViewIdRes;
import unnamed.ViewUtil;

public class ContactListFragment extends SuperFragment implements
        TopBarView.OnButtonClickedListener, TopBarView.OnDoubleClickedListener, View.OnClickListener,
        IContactDataCallback, ICustomerServiceObserver {
    private static final String TAG = "ContactListFragment";

    /**
     * Event-bus topics this instance listens to. initData registers them and onDestroy unregisters
     * them, and onTPFEvent handles each one by comparing strings, so a topic added here also needs
     * a branch there.
     */
    public static final String[] MESSAGES = {
            "event_topic_department_updata"
            , "topic_refresh_root_force"
            , "topic_refresh_select"
            , "topic_refresh_delete"
            , "event_topic_font_level_changed"
    };
    /**
     * Start of the current load, set at the end of initData and read by updateAdapterData to work
     * out the load cost. Because the field is static, the latest initData of any instance
     * overwrites it.
     */
    public static long loadStartTime = 0L;
    /**
     * The context passed to initData. It inflates the invite footer, builds the count footer and
     * hosts the long-press list dialog and the SaaS login check for the collection folder.
     */
    public Context hostContext = null;

    public EnterpriseEntity enterpriseEntity = null;

    /**
     * Chosen by the parent in navDepartment: 1 for an ordinary child of a top-level list (or the
     * parent's own nonzero value), 3 for item type 3, and 4 for virtual-group or item-type-10
     * entries. isRootDepartment, isLimitDisplayOrganization2, buildMoreMenuItems and the empty
     * state all branch on it.
     */
    public int fromType;

    public SuperListView contactListView = null;
    public ContactListAdapter contactAdapter = null;
    public Department currentDepartment = null;
    /**
     * Set by the parent from its computeSelectionIndex. computeSelectionIndex reads it back only
     * when the current department is not found in the user-department cache.
     */
    public int selectionOffset = 0;

    public View emptyView = null;
    public View emptyTopView = null;
    public View emptyBottomView = null;
    public ImageView emptyImage = null;
    public TextView emptyText = null;

    /**
     * The footer views are made once each in addFooterViews and nulled in clearViewReferences when
     * the view is destroyed, so the next initView builds them again for the new list view.
     */
    public TextView footerCountText = null;

    public RelativeLayout inviteLayout = null;
    public TextView inviteText = null;

    public CollectionFileListLoadMoreView loadMoreView = null;

    public ContactIndexTitleView indexTitleView = null;
    public TextView indexHintView = null;

    public ProgressBar loadingProgress = null;
    public TextView tipTextView;
    public TextView retryView;
    /**
     * Section letters produced by noSortBuildAZIndex or sortAndBuildAZIndex. setFirstSectionIndex
     * sets this to null when fewer than 20 person rows are present, which hides the index bar in
     * refreshIndexTitles.
     */
    public String[] indexTitles = null;

    public final int pageSize = 200;
    public boolean isIndexTouching = false;
    /**
     * The full list the screen shows, replaced as a whole by handleContactAndDepartmentGot and
     * handleContactAndDepartmentSubGot. refreshView copies it into the adapter; it is never
     * changed in place after it is assigned.
     */
    public List<ContactItem> contactItems = null;
    public List<ContactItem> cachedItems = null;
    /**
     * Group-corp root entries built by loadGroupCorpDataList. handleGroupCorpFolder2 appends them
     * at the tail of the root list in mode 0.
     */
    public List<ContactItem> groupCorpItems = null;
    public boolean pendingLoadFlag = false;

    /**
     * Holds the length of the user-id array from the last load, not a count of rows the user
     * selected. A value above zero is what adds the batch-move entry to the management menu.
     */
    public int selectedUserCount = 0;

    public DropdownMenu moreMenu = null;

    public IBatchSelectHost hostCallback = null;

    /**
     * Reset to 0 by loadContactData, set to the result size by handleContactAndDepartmentGot and
     * increased per page by the sub-load. It is the fallback for getUserCount and the limit of 20
     * for the invite footer; -1 is read as not yet counted.
     */
    public int departmentItemCount = 0;

    /**
     * 0 shows the department tree, 1 the matched-contact list, 2 the star list and 3 favorites.
     * Values 4 and 7 are only handed on to child fragments and change how root, long press and
     * navigation behave.
     */
    public int listMode = 0;
    /**
     * True when a page came back with 3000 or more rows and the big-arch feature is off. With it
     * set, isPartialLoadAllowed lets over-scroll and index jumps fetch further pages.
     */
    public boolean hasLargeList = false;
    /**
     * Names of the ancestor departments, root first. navDepartment copies this list and appends
     * the current name before giving it to the child.
     */
    public ArrayList<String> departmentPath;

    /**
     * Stops loadMoreIfNeeded from starting a second page request while one is pending. Both result
     * handlers clear it.
     */
    public boolean isLoadingMore = false;
    /**
     * Set once onGetContactAndDepartments judges a non-root result complete. updateNoRightsView
     * uses it to tell a list that is really empty from one that is still loading.
     */
    public boolean hasLoaded = false;

    /**
     * True when the loader callback gave no department, list or ids and the error code was not
     * 10509. updateNoRightsView then shows the failure text and the retry view.
     */
    public boolean mIs100wLoadFail = false;

    /**
     * Despite the name, it holds the sync percentage text written by SyncStateObserver. The empty
     * state formats it into its message while the sync state is 5.
     */
    public String searchKeyword = "";
    /**
     * First row of the root response. isRootDepartment compares the current department's id with
     * it when unit organization is on.
     */
    public ContactItem rootContactItem = null;
    /**
     * Rows after the first in a unit-organization root response. At the root they are moved to the
     * end of the list, they decide the root user count, and clicks on them are reported apart.
     */
    public List<ContactItem> unitLogicItems = new ArrayList<ContactItem>();

    public boolean isSelectMode = false;

    /**
     * Re-created in every initView after the old one drops its observers for types 15 and 10007,
     * so repeated initView calls do not stack callbacks.
     */
    public WeworkNotificationListener notificationListener = null;
    public INotificationObserver notificationObserver = null;

    /**
     * Static time stamp set when a department row is tapped. Debug builds log the open time once
     * the list is built and then reset it to 0, so only the first rebuild after a tap is timed.
     */
    public static long departmentOpenTime;
    public FavoriteDepartmentBroadcastReceiver favoriteReceiver = null;

    /**
     * Sync percentage from mapSyncProgress, 0 when idle. While above zero, updateTopBar shows it
     * in place of the department name.
     */
    public int syncProgress = 0;
    /**
     * Set when a sync starts from idle and cleared by showSyncToastIfNeeded, so the sync notice
     * dialog appears at most once per sync.
     */
    public boolean pendingSyncToast = false;

    /**
     * Registered in initData when logged in and not in mode 2, and again by forceReloadRootData
     * and refreshContactServiceObserver2; onDestroy removes it. Each callback either reloads or
     * rebuilds the current department's list.
     */
    public IContactServiceObserver contactServiceObserver = new IContactServiceObserver() {

        @Override
        public void OnContactListUnradCountChanged(int category, int newCount, int oldCount) {
            Logger2.debug(TAG, "mContactServiceObserver->OnContactListUnradCountChanged()", category, newCount, oldCount);
            // Reloads only on the drop to zero in category 7, for example old 3 and new 0. A
            // change from 3 to 2, or 0 to 0, is only logged.
            if (category == 7 && newCount == 0 && oldCount > 0) {
                loadContactData(currentDepartment, true, false);
            }
        }

        @Override
        public void OnSyncContactFinish(int change_flag, boolean result_success) {
            Logger2.debug(TAG, "mContactServiceObserver->OnSyncContactFinish()", change_flag, result_success);
            if (result_success) {
                loadContactData(currentDepartment, true, false);
            }
        }

        @Override
        public void OnExtraContactDeleted(long[] deleted) {
            // Rebuilds only when no extra contact is left after the delete; while others remain
            // the list stays as it is.
            if (!ContactService.getService().HasExtraContact()) {
                refreshFilteredList();
            }
        }

        @Override
        public void OnExtraContactChanged(User changedContact) {
        }

        @Override
        public void OnExtraContactListChanged() {
            // Rebuilds from the rows already held through refreshFilteredList, with no new load.
            refreshFilteredList();
        }

        @Override
        public void OnApplyUnReadCountChanged(int count) {
            // Redraws rows with no rebuild, so the adapter picks up the new unread count while
            // drawing.
            if (contactAdapter != null) {
                contactAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Registered in initView for the action that sendFavoriteBroadcast sends. Every instance on
     * the stack that receives it runs onResume again, which reloads the root or queues a redraw,
     * so favorites and pins show up across levels.
     */
    public class FavoriteDepartmentBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context paramContext, Intent paramIntent) {
            Logger2.error(TAG, "FavoriteDepartmentBroadcastReceiver onReceive start");
            onResume();
            Logger2.error(TAG, "FavoriteDepartmentBroadcastReceiver onReceive end");
        }
    }

    public ContactListAdapter.ItemClickListener adapterListener = new ContactListAdapter.ItemClickListener() {
        @Override
        public boolean onItemLongClick(View v, int position, ContactItem item) {
            // In modes 4 and 7 the press is not consumed. In every other mode it is consumed even
            // when no menu opens, since the menu needs a user row and showItemActionMenu only
            // builds entries in modes 1, 2 and 3.
            if (listMode != 4 && listMode != 7) {
                if (item != null && item.getUser() != null) {
                    showItemActionMenu(item);
                }
                return true;
            }
            return false;
        }

        @Override
        public void onItemClick(View v, int position, ContactItem item) {
            onContactItemClick(v, position, item);
        }

        @Override
        public void onItemIconClick(View v, int position, ContactItem item) {
            onContactItemClick(v, position, item);
        }
    };

    /**
     * Written by SyncStateTask and its callback on each sync change. isDepartmentLoadFinished
     * checks for a 5-to-3 change between them at the root and then sets prevSyncState equal to
     * currentSyncState.
     */
    public SyncDepartmentState prevSyncState = null;
    public SyncDepartmentState currentSyncState = null;
    /**
     * Added to the department service in initView and removed in onDestroyView, so sync changes
     * reach this instance only while its view exists.
     */
    public IDepartmentServiceObserver departmentServiceObserver = new SyncStateObserver(this);

    /**
     * Makes updateAdapterData report load time and page-open cost once per fragment instance, on
     * the first non-empty list that has a department.
     */
    public boolean hasReportedLoad = false;

    /**
     * Receives the mode-1 list from navigateToSearchOrDeptFolder. Only result 0 is used, with a
     * null department so that handleContactAndDepartmentGot takes it as a root-level response.
     */
    public IMatchedContactListCallback matchedContactCallback = new IMatchedContactListCallback() {
        @Override
        public void onGetMatchedContactList(int result, String deptKey, List<IContactItem> itemList,
                      int listIndex, String topic, boolean lastPage) {
            Logger2.debug(TAG, "mMatchedContactListCallback -> onGetMatchedContactList:", result,
                    listIndex, itemList.size());
            if (result == 0) {
                handleContactAndDepartmentGot(null, ContactItem.fromInterfaceList(itemList), null);
            }
        }
    };

    /**
     * Posted through replaceCallbackOnMainThreadAfterAnimation so the redraw waits for the page
     * animation, or run at once for the root list inside ContactListMainActivity.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshView();
        }
    };

    /**
     * Message 103 asks for online status and holiday info for the users now in the adapter. The
     * same handler also runs the delayed task that hides the index hint.
     */
    public Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 103:
                Collection<User> users = contactAdapter.getUserList();
                // 刷新在线状态
                UserManagerProvider.get().requestOnlineStatus(users);
                // 刷新假期数据
                CalendarConfigHelper.get().batchFetchHolidayInfo_RelaxModeManager(users);
            }
        }
    };

    public ContactIndexTitleView.OnIndexTouchListener indexTouchListener = new ContactIndexTitleView.OnIndexTouchListener() {

        @Override
        public void onIndexSelected(int index, String titleIndex) {
            // The "%" entry scrolls to its section without showing the large letter hint.
            if ("%".equals(titleIndex)) {
                applySearchText("%");
            } else {
                showIndexHint();
                applySearchText(titleIndex);
            }
        }

        @Override
        public void onTouchDown() {
            // Cancels a pending hide while the finger is down, so the hint stays up for the whole
            // drag.
            refreshHandler.removeCallbacks(hideIndexHintTask);
            isIndexTouching = true;
        }

        @Override
        public void onTouchUp() {
            isIndexTouching = false;
            refreshHandler.removeCallbacks(hideIndexHintTask);
            // The hint goes away 200 ms after release. A new touch in that time cancels the hide
            // through onTouchDown.
            refreshHandler.postDelayed(hideIndexHintTask, 200L);
        }
    };

    public HideIndexHintTask hideIndexHintTask = new HideIndexHintTask();

    /**
     * A named Runnable so that removeCallbacks can cancel the very instance that postDelayed
     * scheduled.
     */
    public final class HideIndexHintTask implements Runnable {
        @Override
        public void run() {
            hideIndexHint();
        }
    }

    /**
     * 1 means batch move mode is on. handleBatchMoveMember2 and exitBatchMoveMode switch it, and
     * navDepartment hands it to child fragments so selection goes on below.
     */
    public int batchMoveMode = 0;
    /**
     * Follows whichever department is current. setCurrentDepartment and observeCurrentDepartment
     * move it, and it sends member or child changes back into the list rebuild.
     */
    public IDepartmentObserver departmentObserver = new DepartmentChangeObserver(this);
    /**
     * Added in initData only for a logged-in root list in mode 0, and removed in onDestroy. Each
     * change reloads the cached group roots and rebuilds the list.
     */
    public IGroupCorpServiceObserverObserver groupCorpObserver = new IGroupCorpServiceObserverObserver() {
        @Override
        public void OnCorpGroupRootListChanged() {
            Logger2.debug(TAG, "mGroupCorpServiceObserver --> OnCorpGroupRootListChanged()");
            loadGroupCorpDataList();
        }
    };

    /**
     * Stores the batch-select host. The framework re-creates fragments through the no-argument
     * constructor, so an instance rebuilt that way starts with no host callback.
     */
    @SuppressLint("ValidFragment")
    public ContactListFragment(IBatchSelectHost callback) {
        setHostCallback(callback);
    }

    public ContactListFragment() {
    }

    public void setHostCallback(IBatchSelectHost callback) {
        hostCallback = callback;
    }

    /**
     * Copies rows from source to target by kind: flag bit 2 keeps mType 1 rows except item types 5
     * and 11 and records their ids, and bit 1 keeps mType 2 rows except item types 3 and 10. All
     * other rows are dropped, including the fixed head entries and the type-10 group-corp folders.
     * With flags 3, a rebuild can add those back with no duplicates. Either list being null only
     * logs an error.
     */
    public static void filterGeneralData(List<ContactItem> source, List<ContactItem> target, Set<Long> userIds,
            int flags) {
        if (source != null && target != null) {
            for (ContactItem item : source) {
                if (item.mType == 1 && item.getItemType() != 5 && item.getItemType() != 11 && (flags & 2) > 0) {
                    target.add(item);
                    if (userIds != null) {
                        userIds.add(item.getItemId());
                    }
                    continue;
                }
                if (item.mType == 2 && item.getItemType() != 3 && item.getItemType() != 10 && (flags & 1) > 0) {
                    target.add(item);
                }
            }
            return;
        }
        Logger2.error(TAG, "filterGeneralData args invalid");
    }

    /**
     * Undoes handleBatchMoveMember2: mode back to 0, adapter out of batch mode, host told
     * selection is off, and the top bar and list redrawn.
     */
    public void exitBatchMoveMode() {
        batchMoveMode = 0;
        contactAdapter.setBatchMode(0);
        setBatchSelectEnabled(true);
        refreshView();
    }

    public final void setBatchSelectEnabled(boolean enabled) {
        if (hostCallback != null) {
            // The host gets the inverse of the argument: passing false reports batch mode as on.
            hostCallback.onBatchModeChanged(!enabled);
        }
    }

    public void setListMode(int mode) {
        listMode = mode;
    }

    @Override
    public void bindView() {
        super.bindView();
        setTopBar((TopBarView) mRootView.findViewById(ViewIdRes.M3));
        getTopBar().setOnButtonClickedListener(this);
        contactListView = (SuperListView) mRootView.findViewById(ViewIdRes.q0);
        indexTitleView = (ContactIndexTitleView) mRootView.findViewById(ViewIdRes.t1);
        indexHintView = (TextView) mRootView.findViewById(ViewIdRes.s1);
        emptyView = mRootView.findViewById(ViewIdRes.i2);
        emptyTopView = mRootView.findViewById(ViewIdRes.k2);
        emptyBottomView = mRootView.findViewById(ViewIdRes.l2);
        emptyImage = (ImageView) mRootView.findViewById(ViewIdRes.j2);
        emptyText = (TextView) mRootView.findViewById(ViewIdRes.n2);
        loadingProgress = (ProgressBar) mRootView.findViewById(ViewIdRes.o2);
        tipTextView = (TextView) mRootView.findViewById(ViewIdRes.c4);
        retryView = (TextView) mRootView.findViewById(ViewIdRes.I2);
    }

    @Override
    public void initView() {
        super.initView();
        getTopBar().setOnButtonClickedListener(this);
        getTopBar().setOnButtonMultiClickedListener(new TopBarView.OnButtonMultiClickedListener() {
            @Override
            public void onButtonMultiClicked(View view) {
                // A multi-click on the top bar asks for confirmation. The positive button forces a
                // department sync progress on the service and a forced refresh in
                // DepartmentManager.
                DialogUtil.showMessageDialog(getActivity(), null, WwUtil.getString(StringResIds.O1),
                        WwUtil.getString(StringResIds.l0), WwUtil.getString(StringResIds.S), (dialog, which) -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                DepartmentService.getDepartmentService().ForceSyncDepartmentProgress();
                                DepartmentManager.getInstance().forceRefresh(true);
                            }
                        });
            }
        });
        addFooterViews();
        contactListView.setAdapter(contactAdapter);
        contactAdapter.setItemClickListener(adapterListener);
        getTopBar().setOnDoubleClickedListener(this);
        retryView.setOnClickListener(this);
        indexTitleView.setOnIndexTouchLisener(indexTouchListener);
        indexTitleView.setTitles(indexTitles);
        updateEnterpriseInfo();
        // Drops any receiver from an earlier initView before making a new one, so one broadcast
        // causes only one onResume.
        if (favoriteReceiver != null) {
            LocalBroadcastHelper.getInstance(getActivity()).unregisterReceiver(favoriteReceiver);
        }
        favoriteReceiver = new FavoriteDepartmentBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("receiver_add_favorite_department");
        LocalBroadcastHelper.getInstance(getActivity()).registerReceiver(favoriteReceiver, filter);
        // Removes the previous observer from both notification types before replacing it, for the
        // same reason as the receiver.
        if (notificationListener != null) {
            notificationListener.removeObserver(15, notificationObserver);
            notificationListener.removeObserver(10007, notificationObserver);
        }
        notificationListener = new WeworkNotificationListener();
        notificationObserver = new INotificationObserver() {
            @Override
            public void onObserve(int type, NotificationInfo info) {
                Logger2.info(TAG, "onObserve, type: " + type + ", info: " + info);
                // Type 15 redraws the list and type 10007 updates the sync progress. Any other
                // type is only logged.
                if (type != 15) {
                    if (type == 10007) {
                        handleArchSyncStatus(info);
                    }
                } else {
                    refreshView();
                }
            }
        };
        notificationListener.addObserver(15, notificationObserver);
        notificationListener.addObserver(10007, notificationObserver);
        // Reaching the end of the list starts the next page when partial loading is allowed.
        contactListView.setOnOverScrolledListener(new SuperListView.OnOverScrolledListener() {
            @Override
            public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
                loadMoreIfNeeded();
            }
        });
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService()
                .AddObserver(departmentServiceObserver);
        // Attaches the department observer if a current department was set before the view
        // existed.
        observeCurrentDepartment(true);
    }

    /**
     * Builds three footers in order, each at most once: invite row, count row and the load-more
     * spinner. The spinner is added as not selectable so taps on it do nothing. refreshFooterViews
     * then sets which ones show.
     */
    public final void addFooterViews() {
        if (inviteLayout == null) {
            inviteLayout = (RelativeLayout) LayoutInflater.from(hostContext)
                    .inflate(LayoutRes.C, null);
            if (inviteLayout != null) {
                inviteText = ((TextView) inviteLayout
                        .findViewById(ViewIdRes.P3));
            }
            LinearLayout inviteLayoutParent = new LinearLayout(
                    getActivity());
            inviteLayoutParent.addView(inviteLayout);
            inviteLayoutParent
                    .setBackgroundResource(EmptyStateResIds.B);

            contactListView.addFooterView(inviteLayoutParent);
        }

        if (footerCountText == null) {
            footerCountText = new ConfigurableTextView(hostContext);

            footerCountText.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            footerCountText.setGravity(Gravity.CENTER);
            footerCountText.setPadding(0, WwUtil.dip2px(15.0F),
                    0, WwUtil.dip2px(15.0F));
            footerCountText.setTextColor(WwUtil.getColor(ColorRes.m));
            footerCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    WwUtil.getDimensionPixelSize(DimenRes.o));
            LinearLayout footer_parent = new LinearLayout(
                    getActivity());
            footer_parent.setBackgroundResource(EmptyStateResIds.B);
            footer_parent.addView(footerCountText);

            contactListView.addFooterView(footer_parent);
        }

        if (loadMoreView == null) {
            loadMoreView = new CollectionFileListLoadMoreView(
                    getActivity());
            loadMoreView.setVisibility(View.VISIBLE);
            loadMoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    WwUtil.getDimensionPixelSize(DimenRes.G));
            loadMoreView.setProgress(true);
            loadMoreView.setTextContent(StringResIds.G);
            LinearLayout loadmore_parent = new LinearLayout(
                    getActivity());
            loadmore_parent.addView(loadMoreView);
            loadmore_parent
                    .setBackgroundResource(EmptyStateResIds.l);

            contactListView.addFooterView(loadmore_parent, null, false);
        }
        refreshFooterViews();
    }

    public void setBatchMoveMode(int mode) {
        batchMoveMode = mode;
    }

    /**
     * -1 is the only value read as not yet counted; 0 means a finished count of zero.
     */
    public boolean isCountUninitialized() {
        return departmentItemCount == -1;
    }

    public void setSelectionOffset(int offset) {
        selectionOffset = offset;
    }

    /**
     * Called from initData once the adapter exists. It shows whatever contactItems held, adds the
     * customer-service observer if that service is open, and starts a load with progress.
     */
    public final void updateDataForInit() {
        Logger2.info(TAG, "updateDataForInit start", getClass().getName());
        contactAdapter.setBatchMode(batchMoveMode);

        updateAdapterData(contactItems, currentDepartment);

        if (InnerCustomerServiceManager.get().isInnerCustomerServiceOpen()) {
            InnerCustomerServiceManager.get().addObserver(this);
        }

        loadContactData(currentDepartment, true, true);
        NetworkSearchService.get().refreshContactNodes();
    }

    /**
     * Debounces status requests. If a request is pending it is moved to 1200 ms from now, so
     * bursts end in one request. Otherwise, when online status is supported, one goes now and one
     * at 1200 ms. Example: refreshView at 0 ms queues a send at 1200; another at 500 ms moves it
     * to 1700.
     */
    public final void scheduleAvatarRefresh() {
        if (refreshHandler.hasMessages(103)) {
            refreshHandler.removeMessages(103);
            refreshHandler.sendEmptyMessageDelayed(103, 1200L);
        } else if (UserManagerProvider.get().isSupportOnlineStatus()) {
            refreshHandler.sendEmptyMessage(103);
            refreshHandler.sendEmptyMessageDelayed(103, 1200L);
        }
    }

    /**
     * Gives the list and department to the adapter, then reports timing once per instance when the
     * first non-empty result with a department arrives.
     */
    public final void updateAdapterData(List<ContactItem> resultList, Department department) {
        if (contactAdapter != null) {
            contactAdapter.updateDataList(resultList);
            contactAdapter.setDepartment(department);

            // Example: loadStartTime 10,000 and now 11,250 give a cost of 1250 ms.
            long loadCostTime = System.currentTimeMillis() - loadStartTime;
            if (resultList != null && resultList.size() > 0 && !hasReportedLoad && department != null) {
                reportDepartmentLoadTime(loadCostTime, resultList, department);
                reportPageOpenCost(loadCostTime);
                hasReportedLoad = true;
            }
        }
    }

    /**
     * With big arch on, asks the service how the department relates to the user and reports under
     * relation 1, 2 or 3; other values are not reported. Otherwise it reports with the remote id
     * and the use_wal value.
     */
    public final void reportDepartmentLoadTime(final long costTime, final List<ContactItem> resultList,
            final Department department) {
        if (WwUtil.Features.isBigArchEnabled()) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLargeArchService()
                    .CheckPartyRelation(department.getRemoteId(), new ICheckPartyRelationCallback() {
                @Override
                public void onResult(int result, int relation) {
                    Logger2.info(TAG,
                            "report_big_arch_load_party_time: " + costTime + ", remoteId: " + department.getRemoteId()
                            + ", contactSize: " + resultList.size() + ", partyRelation: " + relation);
                    String contactSize = "" + resultList.size();
                    if (relation == 1) {
                        BigArchReporter.reportSuperiorLoadTime(costTime, contactSize);
                    } else if (relation == 2) {
                        BigArchReporter.reportLateralLoadTime(costTime, contactSize);
                    } else if (relation == 3) {
                        BigArchReporter.reportOtherLoadTime(costTime, contactSize);
                    }
                }
            });
        } else {
            String useWal = Application.getInstance().GetProfileManager()
                    .getCorpInfoStringValueByKey("use_wal");
            Logger2.info(TAG,
                    "report_department_load_time: " + costTime + ", isRootDepartment: " + isRootDepartment()
                    + ", remoteId: " + department.getRemoteId() + ", use_wal: " + useWal + ", contactSize: "
                    + resultList.size());
            // The root load is reported at most once per preference store, since the flag is saved
            // before the report. Non-root loads report every time updateAdapterData allows.
            if (isRootDepartment()) {
                if (!ContactPreferences.getInstance().getStorage()
                        .getBoolean("key_report_root_department_load_time", false)) {
                    ContactPreferences.getInstance().getStorage().putBoolean("key_report_root_department_load_time", true);
                    DepartmentLoadReporter.reportRootLoadTime(costTime, department.getRemoteId() + ";" + useWal);
                }
            } else {
                DepartmentLoadReporter.reportLoadTime(costTime, department.getRemoteId() + ";" + useWal);
            }
        }
    }

    /**
     * Turns milliseconds to seconds, for example 1500.0 into 1.5, and reports it under the use_wal
     * or non-use_wal key. A null use_wal value makes toLowerCase throw, and the catch keeps that
     * from breaking the refresh.
     */
    public final void reportPageOpenCost(double costMillis) {
        double costSeconds = costMillis / 1000.0;
        try {
            if (Application.getInstance().GetProfileManager().getCorpInfoStringValueByKey("use_wal").toLowerCase()
                    .equals("true")) {
                KvDefine.USE_WAL_OPEN_PAGE_COST.report(new double[]{costSeconds});
            } else {
                KvDefine.NOT_USE_WAL_OPEN_PAGE_COST.report(new double[]{costSeconds});
            }
        } catch (Throwable throwable) {
            Logger2.info(TAG, "", throwable);
        }
    }

    @Override
    public void refreshView() {
        super.refreshView();

        Logger2.info(TAG, "refreshView");
        // Skips all view work once the fragment is detached, since resource strings and
        // getActivity are then unavailable.
        if (!isAdded()) {
            return;
        }
        updateTopBar();

        if (contactAdapter != null) {
            contactAdapter.setIndexTitles(indexTitles);

            updateAdapterData(contactItems, currentDepartment);

            contactAdapter.setListMode(listMode);
            contactAdapter.setWatermarkEnabled(isWatermarkVisible());
            updateWaterMask();

            int size = contactAdapter.items.size();
            Logger2.info(TAG, "refreshView, size: " + size + ", " + (size == 0 ? "" : contactAdapter.items.get(0)));
            scheduleAvatarRefresh();
        }

        updateNoRightsView();

        refreshFooterViews();

        refreshIndexTitles();

        if (mRootView != null) {
            // Resets the root background to full opacity on every redraw.
            mRootView.getBackground().setAlpha(255);
        }
    }

    /**
     * The watermark shows only when the corp enables it and the list is the department tree (mode
     * 0) or favorites (mode 3).
     */
    public final boolean isWatermarkVisible() {
        return CorpInfoManager.get().isContactWatermarkEnabled() && (listMode == 0 || 3 == listMode);
    }

    public final void updateWaterMask() {
        if (isWatermarkVisible()) {
            contactListView.setWaterMask(WaterMaskTextProvider.getWaterMaskTexts());
        } else {
            contactListView.setWaterMask(null);
        }
    }

    /**
     * The big letter hint shows only while the index bar itself is visible.
     */
    public void showIndexHint() {
        if (indexTitleView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (indexHintView != null) {
            indexHintView.setVisibility(View.VISIBLE);
        }
    }

    public void hideIndexHint() {
        indexHintView.setVisibility(View.GONE);
    }

    /**
     * Shows the index bar only when at least one section title exists; null or empty hides it.
     */
    public void refreshIndexTitles() {
        if (indexTitleView == null) {
            return;
        }
        if (indexTitles != null && indexTitles.length > 0) {
            indexTitleView.setTitles(indexTitles);
            indexTitleView.setVisibility(View.VISIBLE);
        } else {
            indexTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * Updates whichever footers exist and always hides the load-more spinner; only
     * showLoadingFooter makes it visible.
     */
    public final void refreshFooterViews() {
        if (footerCountText != null) {
            updateFooterCount();
        }
        if (inviteLayout != null) {
            updateInviteLayout();
        }
        if (loadMoreView != null) {
            loadMoreView.setVisibility(View.GONE);
        }
    }

    /**
     * Favorites show their own count text. The count is hidden when the corp hides counts, unless
     * the current department is a cross-deploy node, and also in select mode. Otherwise the number
     * comes through a one-shot Observable: the plain path emits at once on subscribe, and the
     * big-arch helper decides when its value arrives.
     */
    public final void updateFooterCount() {
        if (footerCountText == null) {
            return;
        }

        if (listMode == 3) {
            footerCountText.setText(FavoriteHelper.getCountText(contactItems));
            return;
        }
        if (CorpInfoManager.get().isHideContactCount()
                && currentDepartment != null && !currentDepartment.isCrossDeployNode()) {
            footerCountText.setVisibility(View.GONE);
            return;
        }
        if (isSelectMode) {
            footerCountText.setVisibility(View.GONE);
            return;
        }

        // Read once before subscribing, so a later emission uses the limit state of the moment it
        // was asked for.
        final boolean limitDisplay = isLimitDisplayOrganization2();
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                emitUserCount(subscriber);
            }
        })
        .doOnNext(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                // In the star list (mode 2) a count of 0 with rows present falls back to
                // getUserCount. With no current department that is departmentItemCount, for
                // example 5 for five starred users.
                Integer userCount = listMode == 2 && integer.intValue() == 0
                        && contactItems != null && contactItems.size() > 0
                        ? Integer.valueOf(getUserCount()) : integer;
                updateSearchCountText(limitDisplay, userCount);
            }
        })
        .subscribe();
    }

    private void emitUserCount(Subscriber subscriber) {
        if (WwUtil.Features.isBigArchEnabled()) {
            Department department = currentDepartment;
            BigArchCountHelper.emitUserCount(subscriber, department, department != null ? departmentItemCount : 0);
        } else {
            subscriber.onNext(getUserCount());
        }
    }

    /**
     * Starts from departmentItemCount; a current department's userCount replaces it. At the
     * unit-organization root, the last unit row that has a department sets the value. Example:
     * unit rows with 10 and then 25 users give 25.
     */
    public final int getUserCount() {
        int userCount = departmentItemCount;
        if (currentDepartment != null) {
            userCount = currentDepartment.getInfo().userCount;
        }
        if (WwUtil.Features.isUnitOrgEnabled() && isRootDepartment() && unitLogicItems != null) {
            for (ContactItem item : unitLogicItems) {
                if (item.getDepartment() != null) {
                    userCount = item.getDepartment().getInfo().userCount;
                }
            }
        }
        return userCount;
    }

    /**
     * Rows are hidden when a professional contact folder exists in mode 0, or when the
     * organization display is limited.
     */
    public final boolean shouldHideContacts() {
        return hasProfessionalContactFolder() || isLimitDisplayOrganization2();
    }

    /**
     * Hidden when every row is a fixed entry, or when contacts are hidden or the count is not
     * positive. The top-level root with group corps in mode 0 gets a prefix. Above 5000 loaded
     * users an extra line is added and two lines are allowed.
     */
    public final void updateSearchCountText(boolean limitDisplay, int itemCount) {
        if (isAllSpecialItems(contactItems)) {
            footerCountText.setVisibility(View.GONE);
        } else if (!shouldHideContacts() && itemCount > 0) {
            footerCountText.setVisibility(View.VISIBLE);
            SpannableStringBuilder sb = new SpannableStringBuilder();

            if (fromType == 0 && isRootDepartment() && hasGroupCorpRoots() && listMode == 0) {
                sb.append(WwUtil.getString(StringResIds.C3));
            }

            sb.append(WwUtil.formatString(StringResIds.j1, Integer.valueOf(itemCount)));

            if (contactItems != null && contactItems.size() != 0) {
                footerCountText.setText(sb);
                ViewUtil.setVisibilitySafe(tipTextView, View.GONE);
            }

            if (contactAdapter != null && contactAdapter.getUserList() != null &&
                    contactAdapter.getUserList().size() > 5000) {
                sb.append(WwUtil.getString(StringResIds.t7));
                footerCountText.setMaxLines(2);
                footerCountText.setText(sb);
            }
        } else {
            footerCountText.setVisibility(View.GONE);
        }
    }

    /**
     * The invite row shows only outside private and local deployments, in mode 0, with fewer than
     * 20 rows, when the corp allows new members, at the root. Example: 19 rows shows it, 20 hides
     * it.
     */
    public final void updateInviteLayout() {
        if (inviteLayout == null) {
            return;
        }
        if (FeatureFlags2.IS_PRIVATE_DEPLOY || FeatureFlags2.IS_LOCAL_DEPLOY
                || listMode != 0 || departmentItemCount >= 20
                || !isCurrentCorpAllowNewMember()
                || !isRootDepartment()) {
            inviteLayout.setVisibility(View.GONE);
        } else {
            inviteLayout.setVisibility(View.VISIBLE);
            if (inviteText != null) {
                inviteText.setText(StringResIds.hb);
            }
            inviteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsUtil.report(78502868,
                            "invite_addrlist_bottom_click", 1);
                    CorpInfoManager.get().showInviteDialog(
                            EnterpriseService.getInstance().getCurrentEnterpriseEntity(),
                            getActivity());
                }
            });
        }
    }

    public final boolean isBatchMoveMode() {
        return batchMoveMode == 1;
    }

    /**
     * Counts only in mode 0, and only for a parsed folder with a positive appOpenId.
     */
    public final boolean hasProfessionalContactFolder() {
        WwOpenapi.WSNewCorpAppDetail enterpriseDetail = getProfessionalContactFolder();
        return enterpriseDetail != null && enterpriseDetail.appOpenId > 0 && listMode == 0;
    }

    /**
     * Batch-move top bar: back, more and search are cleared, button 32 gets the cancel text, and
     * the title shows the batch subtitle. Button 32 then leaves batch mode through
     * onTopBarViewButtonClicked.
     */
    public final void setBatchMoveTopBarWithAction() {
        String subTitle = WwUtil.getString(StringResIds.m3);
        TopBarView topBar = getTopBar();
        topBar.setButton(1, 0, 0);
        topBar.setButton(32, 0, StringResIds.S);
        topBar.setButton(8, 0, 0);
        topBar.setButton(16, 0, 0);
        topBar.setButton(2, -1, subTitle);
    }

    /**
     * Chooses between the list and an empty state. In mode 0 the adapter's list gives the count,
     * falling back to contactItems when that is zero. The empty state is used when a counted list
     * is empty, when the department belongs to the login corp, or when every row is a fixed entry.
     * Each branch sets its own text, image and spinner.
     */
    public final void updateNoRightsView() {
        if (emptyView == null) {
            return;
        }
        int count = 0;
        if (contactAdapter != null && listMode == 0) {
            List<ContactItem> resultList = contactAdapter.getDataList();
            if (resultList != null) {
                count = resultList.size();
            }
        }
        if (count == 0 && contactItems != null) {
            count = contactItems.size();
        }

        boolean isAllSpecialContactItem = isAllSpecialItems(contactItems);

        int contactSize = contactItems == null ? 0 : contactItems.size();
        int deptState = getDepartmentSyncState();
        Logger2.info(TAG, "updateNoRightsView, IsLimitDisplayOrganization: "
                + DepartmentService.getDepartmentService().IsLimitDisplayOrganization()
                + ", type: " + listMode + ", contactSize: " + contactSize
                + " isAllSpecialContactItem:" + isAllSpecialContactItem + ",deptState:"
                + deptState + ",mHasLoaded:" + hasLoaded + ",count:" + count
                + ",ismListCountUninit:" + isCountUninitialized()
                + ",isLoginCorp:" + isLoginCorpDepartment() + ",mFromType:" + fromType
                + ",mIs100wLoadFail:" + mIs100wLoadFail);
        if ((count <= 0 && !isCountUninitialized()) || isLoginCorpDepartment() || isAllSpecialContactItem) {
            // A group department opened with fromType 4 that forbids access shows the no-access
            // message and image.
            if (fromType == 4 && currentDepartment != null && currentDepartment.getInfo().isGroupForbidAccess) {
                emptyTopView.setVisibility(View.GONE);
                emptyBottomView.setVisibility(View.GONE);
                emptyText.setText(StringResIds.V1);
                emptyImage.setImageResource(EmptyStateResIds.c1);
                emptyImage.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
            } else if (isLimitDisplayOrganization2()) {
                ViewGroup.LayoutParams params = contactListView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                contactListView.setLayoutParams(params);
                ViewUtil.setVisibilitySafe(loadingProgress, View.GONE);
                emptyTopView.setVisibility(View.VISIBLE);
                emptyBottomView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setText(StringResIds.U1);
                emptyView.setVisibility(View.VISIBLE);
            } else if (contactItems != null && contactItems.size() != 0) {
                if (isAllSpecialContactItem) {
                    // Only fixed rows and no finished load yet, outside modes 1, 2 and 3: show a
                    // loading state. When sync state is 5 and a percentage is present, it is
                    // formatted into the message, for example "45".
                    if (listMode != 2 && listMode != 1 && listMode != 3 && !hasLoaded) {
                        ViewGroup.LayoutParams params = contactListView.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        contactListView.setLayoutParams(params);
                        emptyTopView.setVisibility(View.GONE);
                        emptyBottomView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.VISIBLE);
                        loadingProgress.setVisibility(View.VISIBLE);
                        if (deptState == 5 && !StringUtil.isBlank(searchKeyword)) {
                            emptyText.setText(WwUtil.formatString(StringResIds.S1, searchKeyword));
                        } else {
                            emptyText.setText(StringResIds.S2);
                        }
                    } else if (hasLoaded && deptState == 3) {
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyTopView.setVisibility(View.GONE);
                        emptyBottomView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.VISIBLE);
                        loadingProgress.setVisibility(View.VISIBLE);
                        emptyText.setText(StringResIds.S2);
                    }
                } else if (isAllSpecialItems(contactItems)) {
                    if (listMode != 2 && listMode != 1 && listMode != 3 && !hasLoaded) {
                        ViewUtil.setVisibilitySafe(loadingProgress, View.VISIBLE);
                        emptyText.setText(StringResIds.S2);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        ViewUtil.setVisibilitySafe(loadingProgress, View.GONE);
                    }
                } else {
                    emptyView.setVisibility(View.GONE);
                    ViewUtil.setVisibilitySafe(loadingProgress, View.GONE);
                }
            } else {
                // Empty list: each mode has its own message. Mode 0 also tells apart a finished
                // empty load, a failed load with retry, and a load still in progress.
                if (listMode == 2) {
                    emptyImage.setImageResource(EmptyStateResIds.f1);
                    emptyText.setText(StringResIds.k7);
                    ViewUtil.setVisibilitySafe(loadingProgress, View.GONE);
                } else if (listMode == 1) {
                    emptyImage.setImageResource(EmptyStateResIds.a1);
                    emptyText.setText(StringResIds.j6);
                    ViewUtil.setVisibilitySafe(loadingProgress, View.GONE);
                } else if (listMode == 3) {
                    emptyImage.setImageResource(EmptyStateResIds.a1);
                    emptyText.setText(StringResIds.W1);
                    ViewUtil.setVisibilitySafe(loadingProgress, View.GONE);
                } else {
                    emptyImage.setImageResource(EmptyStateResIds.a1);
                    if (hasLoaded && deptState != 5) {
                        emptyText.setText(StringResIds.Y1);
                        ViewUtil.setVisibilitySafe(loadingProgress, View.GONE);
                    } else if (mIs100wLoadFail) {
                        emptyText.setText(StringResIds.a2);
                        ViewUtil.setVisibilitySafe(loadingProgress, View.GONE);
                        ViewUtil.setVisibilitySafe(retryView, View.VISIBLE);
                    } else {
                        loadingProgress.setVisibility(View.VISIBLE);
                        if (deptState == 5 && !StringUtil.isBlank(searchKeyword)) {
                            emptyText.setText(WwUtil.formatString(StringResIds.S1, searchKeyword));
                        } else {
                            emptyText.setText(StringResIds.S2);
                        }
                    }
                }
                emptyTopView.setVisibility(View.GONE);
                emptyBottomView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
            }
            // Outside limited display the list is hidden unless sync state is 3. Then it is hidden
            // only when the count is zero.
            if (!isLimitDisplayOrganization2() && deptState != 3) {
                contactListView.setVisibility(View.GONE);
            } else {
                contactListView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            }
        } else {
            emptyView.setVisibility(View.GONE);
            contactListView.setVisibility(View.VISIBLE);
        }
    }

    public final boolean isCurrentCorpAllowNewMember() {
        return EnterpriseManagerEngine.isCurrentCorpAllowNewMember();
    }

    /**
     * Sync state of the department service. This class compares it with 0, 1, 3 and 5.
     */
    public final int getDepartmentSyncState() {
        return Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getServiceManager()
                .GetDepartmentService().GetSyncState();
    }

    /**
     * True for a null or empty list, and when every row's id is one of the listed fixed ids. Ids
     * -201999 and -200013 are not in the set, so a list holding the professional folder entry
     * counts as having content.
     */
    public final boolean isAllSpecialItems(List<ContactItem> items) {
        if (items != null && items.size() != 0) {
            for (ContactItem item : items) {
                if (item.getItemId() != -200009L &&
                        item.getItemId() != -1998L &&
                        item.getItemId() != -200058L &&
                        item.getItemId() != -200015L &&
                        item.getItemId() != -200006L &&
                        item.getItemId() != -200007L &&
                        item.getItemId() != -200031L &&
                        item.getItemId() != -200049L) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Opens a generic list fragment whose content comes from the view-model class named in the
     * arguments, added over the same container as child departments.
     */
    public final void openAiRobotList() {
        Fragment fragment = new CommonDataListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_vm_name", "com.tencent.wework.contact.contactlist.vm.AiRobotContactListViewModel");
        fragment.setArguments(bundle);
        addFragment(fragment, ViewIdRes.c1);
    }

    /**
     * Entries only in mode 0, not for fromType 3 or 4, and not while sync state is 1. Ids 5, 7, 8
     * and 9 match the cases in the dropdown listener. An empty result also hides the more button
     * in updateTopBar.
     */
    public final List<DropdownMenu.ItemData> buildMoreMenuItems() {
        List<DropdownMenu.ItemData> dataList = new ArrayList<DropdownMenu.ItemData>();

        if (listMode == 0 && fromType != 3 && fromType != 4 && getDepartmentSyncState() != 1) {
            if (shouldInviteAllowed()) {
                dataList.add(new DropdownMenu.ItemData(EmptyStateResIds.d0,
                        WwUtil.getString(StringResIds.k5), 5));
            }

            // Import and manage needs an admin, a corp not created from the app or holding an auth
            // licence, server set 0 or 1, and the add-member feature on.
            if (CorpManager.get().isCurrentUserEnterpriseAdmin()
                    && (!CorpInfoManager.get().isCurrentCorpCreatedFromApp()
                    || CorpInfoManager.get().isCurrentCorpAuthLicence())
                    && (DomainInfo.get().serverSetid == 0 || DomainInfo.get().serverSetid == 1)
                    && WwUtil.Features.isAddMemberEnabled()) {
                dataList.add(new DropdownMenu.ItemData(EmptyStateResIds.i0,
                        WwUtil.getString(StringResIds.l5), 7));
            }

            // A non-root department outside select mode shows unpin (9) when pinned and pin (8)
            // when not.
            if (WwUtil.Features.isTopDepartmentEnabled() && !isRootDepartment() && !isSelectMode) {
                if (FavoriteHelper.isTopDepartment(currentDepartment)) {
                    dataList.add(new DropdownMenu.ItemData(EmptyStateResIds.l0,
                            WwUtil.getString(StringResIds.c3), 9));
                } else {
                    dataList.add(new DropdownMenu.ItemData(EmptyStateResIds.g0,
                            WwUtil.getString(StringResIds.c2), 8));
                }
            }
        }
        return dataList;
    }

    /**
     * A root only for fromType 0 or less, or 2, or modes 4 and 7, and not when a department is
     * present with fromType 4. With unit organization on and both values set, ids are compared.
     * Otherwise it is root when there is no department, a parent id of 0 or less, or unit
     * organization is on with no root row yet. Example: fromType 1 is never root; fromType 0 with
     * parent id 5 and unit organization off is not root.
     */
    public final boolean isRootDepartment() {
        boolean isRootDepartment;
        if ((fromType <= 0 || fromType == 2 || listMode == 4 || listMode == 7)
                && (currentDepartment == null || fromType != 4)) {
            if ((WwUtil.Features.isUnitOrgEnabled() || WwUtil.Features.getUnitCorpId() != 0L)
                    && currentDepartment != null && rootContactItem != null) {
                isRootDepartment = currentDepartment.getRemoteId() == rootContactItem.getItemId();
            } else {
                long parentId = currentDepartment == null ? -1L : currentDepartment.getInfo().parentDepartmentRemoteId;
                isRootDepartment = !(currentDepartment != null && parentId > 0L
                        && (!WwUtil.Features.isUnitOrgEnabled() || rootContactItem != null));
            }
        } else {
            isRootDepartment = false;
        }

        Logger2.info(TAG, "isRootDepartment", isRootDepartment);
        return isRootDepartment;
    }

    /**
     * True when the current department's extras carry the login user's corp id; any missing link
     * gives false.
     */
    public final boolean isLoginCorpDepartment() {
        return currentDepartment != null && currentDepartment.getInfo() != null
                && currentDepartment.getInfo().extras != null
                && currentDepartment.getInfo().extras.corpId == CorpManager.get().getLoginUser().getCorpId();
    }

    /**
     * Only the root reloads. Passing null makes the loader return the root row, which
     * handleContactAndDepartmentGot turns into the current department before a second load.
     */
    public final void reloadRootDepartment() {
        if (isRootDepartment()) {
            Logger2.info(TAG, "reloadRootDepartment isRootDepartment");
            loadContactData(null, true, true);
            enterpriseEntity = EnterpriseService.getInstance().getCurrentEnterpriseEntity();
            updateEnterpriseInfo();
        }
    }

    /**
     * Clearing the department makes isRootDepartment true for the allowed fromType values, so
     * reloadRootDepartment then refetches from the top. The observer is added again in case it was
     * removed.
     */
    public void forceReloadRootData() {
        Logger2.warn(TAG, "forceReLoadRootData()");
        if (CurrentUserHelper.isLoggedIn()) {
            ContactService.getService().addContactServiceObserver(contactServiceObserver);
        }
        currentDepartment = null;
        reloadRootDepartment();
    }

    public void refreshContactServiceObserver2() {
        Logger2.info(TAG, "refreshContactServiceObserver()");
        if (CurrentUserHelper.isLoggedIn()) {
            ContactService.getService().addContactServiceObserver(contactServiceObserver);
        }
    }

    /**
     * Keeps the adapter in step. initData also copies fromType into the new adapter, since this
     * setter often runs before it exists.
     */
    public void setFromType(int fromType) {
        this.fromType = fromType;
        if (contactAdapter != null) {
            contactAdapter.setFromType(fromType);
        }
    }

    public void setSelectMode(boolean isSelectMode) {
        this.isSelectMode = isSelectMode;
    }

    /**
     * Rebuilds the adapter from contactItems at once, then reloads the current department without
     * showing progress.
     */
    @Override
    public void updateData() {
        Logger2.debug(TAG, "updateDataContactList start", getClass().getName());
        contactAdapter.setBatchMode(batchMoveMode);

        updateAdapterData(contactItems, currentDepartment);

        loadContactData(currentDepartment, true, false);
    }

    /**
     * Profile setting that decides whether the invite entry goes into the more menu.
     */
    public final boolean shouldInviteAllowed() {
        return Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getSettings().getBool("KEY_BOOL_ALLOW_INVITE");
    }

    /**
     * Batch mode takes priority. Otherwise each list mode sets its own title and buttons; modes 4,
     * 7 and others leave the bar as it is.
     */
    public final void updateTopBar() {
        Logger2.info(TAG, "updateTopBar");
        TopBarView topBar = getTopBar();
        if (topBar == null) {
            return;
        }

        if (batchMoveMode == 1) {
            setBatchMoveTopBarWithAction();
            return;
        }
        switch (listMode) {
        case 0:
            Department current = this.currentDepartment;
            String deptName = (current != null ? current.getInfo().name : null);
            if (StringUtil.isBlank(deptName)) {
                deptName = WwUtil.getString(StringResIds.w7);
            }

            // While syncing, the title becomes the formatted percentage, for example 75 from
            // status 2.
            if (syncProgress > 0) {
                deptName = String.format(WwUtil.getString(StringResIds.A3), Integer.valueOf(syncProgress));
                Logger2.debug(TAG, "updateTopBar: " + deptName + ", mSyncProgress: " + syncProgress);
            }

            // The root outside ContactListMainActivity has no back icon and uses title slot 80;
            // every other case shows back plus title slot 2.
            if (isRootDepartment() && (!(getActivity() instanceof ContactListMainActivity))) {
                topBar.setButton(1, 0, null);
                topBar.setButton(80, -1, deptName);
            } else {
                topBar.setButton(1, EmptyStateResIds.S1, null);
                topBar.setButton(2, -1, deptName);
            }

            topBar.setButton(16, EmptyStateResIds.Q1, null);

            if (buildMoreMenuItems().size() > 0) {
                topBar.setButton(8, EmptyStateResIds.U1, null);
            } else {
                topBar.setButton(8, 0, null);
            }
            topBar.setButton(32, 0, null);
            break;
        case 1:
            String friendsStr = WwUtil.getString(StringResIds.W2);
            topBar.setButton(1, EmptyStateResIds.S1, null);
            topBar.setButton(2, -1, friendsStr);

            if (EnterpriseManagerEngine.isCorpAllowOutFriend()) {
                topBar.setButton(128, 0, WwUtil.getString(StringResIds.L));
            }
            topBar.setButton(16, EmptyStateResIds.Q1, null);
            topBar.setButton(32, 0, null);
            break;
        case 2:
            String text_important_friends = WwUtil.getString(StringResIds.K7);
            topBar.setButton(1, EmptyStateResIds.S1, null);
            topBar.setButton(2, -1, text_important_friends);
            topBar.setButton(8, 0, 0);
            topBar.setButton(32, 0, WwUtil.getString(StringResIds.g));
            break;
        case 3:
            String text_edit_important_contacts = WwUtil.getString(StringResIds.b2);
            topBar.setButton(1, EmptyStateResIds.S1, null);
            topBar.setButton(2, -1, text_edit_important_contacts);
            break;
        default:
            break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onConfigChanged() {
        if (contactAdapter != null) {
            contactAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void preLoadData() {
        // Keeps a list already shown; only an empty or null list starts a load with progress.
        if (contactItems != null && contactItems.size() > 0) {
            return;
        }

        loadContactData(currentDepartment, true, true);
    }

    /**
     * Highest headID among mType 1 rows, used as the start id of the next page. Example: 3, 9 and
     * 4 give 9; no rows gives 0.
     */
    public final long getMaxDepartmentHeadId() {
        long max = 0L;
        if (contactItems != null) {
            for (ContactItem item : contactItems) {
                if (item.mType == 1) {
                    long headId = item.getDepartmentInfo().headID;
                    if (headId > max) {
                        max = headId;
                    }
                }
            }
        }
        return max;
    }

    @Override
    public void onResume() {
        super.onResume();

        updateWaterMask();
        reloadRootDepartment();

        if (!isRootDepartment()) {
            replaceCallbackOnMainThreadAfterAnimation(refreshRunnable);
        }

        if (isVisible()) {
            getTopBar().setCustomColorAndStatusBar(getActivity(), WwUtil.getColor(ColorRes.v));
        }
    }

    @Override
    public void showFragment() {
        super.showFragment();
        reloadRootDepartment();
        showSyncToastIfNeeded();
        if (getActivity() != null) {
            getTopBar().setCustomColorAndStatusBar(getActivity(), WwUtil.getColor(ColorRes.v));
        }
    }

    @Override
    public void onDestroy() {
        if (CurrentUserHelper.isLoggedIn()) {
            ContactService.getService().removeContactServiceObserver(contactServiceObserver);
            CorpGroupService.getService().removeObserver(groupCorpObserver);
            clearViewReferences2();
        }
        InnerCustomerServiceManager.get().removeObserver(this);
        WwUtil.getEventBus().unregister(this, MESSAGES);
        LocalBroadcastHelper.getInstance(getActivity()).unregisterReceiver(favoriteReceiver);
        if (notificationListener != null) {
            notificationListener.removeObserver(15, notificationObserver);
            notificationListener.removeObserver(10007, notificationObserver);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        observeCurrentDepartment(false);
        clearViewReferences();
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService()
                .RemoveObserver(departmentServiceObserver);
    }

    /**
     * Moves the department observer from the old department to the new one and caches the new
     * department's full path for later lookups.
     */
    public void setCurrentDepartment(Department dept) {
        if (currentDepartment != null) {
            currentDepartment.RemoveObserver(departmentObserver);
        }
        currentDepartment = dept;
        if (dept != null && dept.getInfo() != null) {
            LoginApi.cacheDeptPath(dept, dept.getInfo().fullPath);
        }
        observeCurrentDepartment(true);
    }

    /**
     * Copies the names into an owned list; null leaves the old path as it was.
     */
    public void setDepartmentPath(List<String> list) {
        if (list != null) {
            if (departmentPath == null) {
                departmentPath = new ArrayList<String>();
            }
            departmentPath.clear();
            departmentPath.addAll(list);
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View v, int id) {
        switch (id) {
        case 1:
            goBackOrPop();
            break;
        case 8:
            // The more menu is ignored while sync state is 1, matching buildMoreMenuItems, which
            // offers nothing then.
            if (getDepartmentSyncState() != 1) {
                doMore(v);
            }
            break;
        case 16:
            openDepartmentSearch();
            break;
        case 32:
            if (listMode == 2) {
                openFavoriteContactPicker();
            } else if (isBatchMoveMode()) {
                exitBatchMoveMode();
            }
            break;
        case 128:
            if (listMode == 1) {
                openInviteEntry(true);
            }
            break;
        default:
            break;
        }
    }

    public final void openInviteEntry(boolean fromCorpbar) {
        int shareUtilsPathType = 2;
        if (!fromCorpbar) {
            shareUtilsPathType = 3;
        }
        // Mode 1 with out-friends allowed clears the red dot on button 8 and opens the add-friend
        // menu; every other case shows the invite dialog.
        if (listMode == 1 && EnterpriseManagerEngine.isCorpAllowOutFriend()) {
            getTopBar().showButtonRedPoint(8, false);
            openAddFriendMenu();
        } else {
            CorpInfoManager.get().showInviteDialog(EnterpriseService.getInstance().getCurrentEnterpriseEntity(),
                    getActivity());
        }
    }

    @Override
    public void onTopBarDoubleClicked() {
        if (contactListView.getCount() > contactListView.getHeaderViewsCount()) {
            contactListView.setSelection(contactListView.getHeaderViewsCount());
        }
    }

    /**
     * 展示通讯录长按菜单
     *
     * @param contactItem
     */
    public void showItemActionMenu(final ContactItem contactItem) {
        if (contactItem == null) {
            return;
        }
        final User user = contactItem.getUser();
        final Department department = contactItem.getDepartment();
        if (user == null && department == null) {
            return;
        }

        final ProfileSettings settings = Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getSettings();
        final DialogUtil2.MenuBuilder menuItemCollection = new DialogUtil2.MenuBuilder();
        // Each mode adds at most one entry: unstar in the star list, remove favorite in favorites,
        // delete friend in mode 1. Any other mode adds none and returns before a dialog.
        switch (listMode) {
        case 2:
            if (user != null) {
                menuItemCollection.addItem(WwUtil.getString(StringResIds.X8), new Runnable() {
                    @Override
                    public void run() {
                        settings.setContactUnStar(LoginApi.getRemoteId(user));
                        // If the star list is now empty, the page goes back; otherwise it reloads.
                        if (!handleEmptyImportantList()) {
                            updateData();
                        }
                    }
                });
            }
            break;
        case 3:
            menuItemCollection.addItem(WwUtil.getString(StringResIds.b3), new Runnable() {
                @Override
                public void run() {
                    if (user != null) {
                        long contactUnFavoriteId = LoginApi.getRemoteId(user);
                        settings.setContactUnFavorite(contactUnFavoriteId);
                    }
                    if (department != null) {
                        settings.setDepartmentUnFavorite(department.getRemoteId());
                    }
                    // The broadcast makes every listening instance refresh, and the toast confirms
                    // the removal.
                    sendFavoriteBroadcast();
                    Toast.makeText(getActivity(), StringResIds.p2, Toast.LENGTH_SHORT).show();
                    if (!handleEmptyFavoriteList()) {
                        updateData();
                    }
                }
            });
            break;
        case 1:
            if (user != null) {
                menuItemCollection.addItem(WwUtil.getString(StringResIds.Z8), new Runnable() {
                    @Override
                    public void run() {
                        confirmDeleteFriend(user);
                    }
                });
            }
            break;
        default:
            break;
        }
        if (menuItemCollection.getItems().size() == 0) {
            return;
        }

        DialogUtil.showListDialog(hostContext, null,
                menuItemCollection.getItems(),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        // The clicked position indexes the builder's items in the order they were
                        // added.
                        menuItemCollection.performClick(paramInt);
                    }
                });
    }

    /**
     * Asks for confirmation, then calls OperateContact with operation 4. On success it reports,
     * clears the important flag and reloads; on failure a long toast shows. The result code is
     * logged either way.
     */
    public final void confirmDeleteFriend(final User user) {
        DialogUtil.showConfirmDialog(getContext(),
                String.format(WwUtil.getString(StringResIds.e6), user.getDisplayName()), null,
                WwUtil.getString(StringResIds.f6), WwUtil.getString(StringResIds.S),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        if (paramInt == DialogInterface.BUTTON_POSITIVE && CurrentUserHelper.isLoggedIn()) {
                            ContactService.getService().OperateContact(4,
                                    "", user, new ICommonStringCallback() {

                                        @Override
                                        public void onResult(int errorCode, String username) {
                                            if (errorCode != 0) {
                                                ToastUtil.show(StringResIds.d6, Toast.LENGTH_LONG);
                                            } else {
                                                StatisticsUtil.report(78502730, "ExternalContact_delete", 1);
                                                NetworkSearchService.get().setImportantContact(user.getRemoteId(), false);
                                                updateData();
                                            }
                                            Logger2.warn(TAG, "do delete friend->onResult:", errorCode, username);
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Favorites only: with none left, posts update code 133, which makes other listening instances
     * refresh their department, then leaves. Returns true when it left.
     */
    public boolean handleEmptyFavoriteList() {
        if (listMode != 3) {
            return false;
        }
        if (!FavoriteHelper.hasFavorites()) {
            WwUtil.getEventBus().post("event_topic_department_updata", 133, 0, 0, null);
            goBackOrPop();
            return true;
        }
        return false;
    }

    /**
     * Same as handleEmptyFavoriteList for the star list, where an empty or null star array counts
     * as empty.
     */
    public boolean handleEmptyImportantList() {
        if (listMode != 2) {
            return false;
        }
        long[] favoriteIds = Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getSettings().getContactStarList();
        if (favoriteIds == null || favoriteIds.length <= 0) {
            WwUtil.getEventBus().post("event_topic_department_updata", 133, 0, 0, null);
            goBackOrPop();
            return true;
        }
        return false;
    }

    public final void doMore(View v) {
        initDropdownMenuOnce();
        moreMenu.show(v);
    }

    /**
     * The listener is made once; the entries are rebuilt on every open so they match the current
     * department, pin state and sync state.
     */
    public final void initDropdownMenuOnce() {
        if (moreMenu == null) {
            moreMenu = new DropdownMenu(getActivity(), WwUtil.getDimensionPixelSize(DimenRes.p));
            moreMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    Logger2.verbose(TAG, "onItemClick", position, id);
                    switch ((int) id) {
                    case 1:
                        handleAddDepartment2();
                        break;
                    case 2:
                        handleModifyDepartmentName2();
                        break;
                    case 3:
                        handleBatchMoveMember2();
                        break;
                    case 4:
                        deleteDepartment();
                        break;
                    case 5:
                    case 6:
                        openInviteEntry(true);
                        break;
                    case 7:
                        openDepartmentSearchOrImport();
                        break;
                    case 8:
                        FavoriteHelper.addTopDepartment(currentDepartment);
                        sendFavoriteBroadcast();
                        Toast.makeText(getActivity(), StringResIds.o2, Toast.LENGTH_SHORT).show();
                        break;
                    case 9:
                        FavoriteHelper.removeTopDepartment(currentDepartment);
                        sendFavoriteBroadcast();
                        Toast.makeText(getActivity(), StringResIds.p2, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                    }
                }
            });
        }
        List<DropdownMenu.ItemData> dataList = buildMoreMenuItems();
        moreMenu.setData(dataList);
    }

    /**
     * Clears the add-friend red dot before opening the add-friend menu and reporting the entry.
     */
    public final void openAddFriendMenu() {
        EnterpriseManagerEngine.clearShowAddFriendRedPoint();
        Intent intent = new Intent(getActivity(), NetworkSearchService.get().getFriendsAddMenuActivityClass());
        getActivity().startActivity(intent);
        StatisticsUtil.report(78502730, "ExternalContact_add_enter", 1);
    }

    public final void openDepartmentSearch() {
        // The cross-deploy flag goes into static search state before the search screen starts. The
        // extra holds the current id, or 0 at the root.
        DepartmentSearchState.isCrossDeployNode = currentDepartment != null && currentDepartment.isCrossDeployNode();
        Intent intent = new Intent(getActivity(), DepartmentSearchActivity.class);
        intent.putExtra("search_extra_key_current_dept_id", getCurrentDeptIdForSearch());
        intent.putExtra("popupAnimation", true);
        startActivity(intent);
    }

    public long getCurrentDepartmentId() {
        // 0 when there is no department or no info.
        if (currentDepartment == null || currentDepartment.getInfo() == null) {
            return 0L;
        }
        return currentDepartment.getInfo().remoteId;
    }

    public final boolean isSameDepartment(Department d1, Department d2) {
        // Compares by remote id, since the same department can arrive as different objects; a null
        // on either side gives false.
        return d1 != null && d2 != null && d1.getRemoteId() == d2.getRemoteId();
    }

    public final void observeCurrentDepartment(boolean refresh) {
        if (currentDepartment != null) {
            // Removing before adding keeps a single registration when this runs more than once for
            // the same department.
            if (refresh) {
                currentDepartment.RemoveObserver(departmentObserver);
                currentDepartment.AddObserver(departmentObserver);
            } else {
                currentDepartment.RemoveObserver(departmentObserver);
            }
        }
    }

    public void updateEnterpriseInfo() {
    }

    /**
     * Nulls the footers so addFooterViews makes new ones for the next list view;
     * refreshFooterViews skips null ones meanwhile.
     */
    public final void clearViewReferences() {
        if (footerCountText != null) {
            footerCountText = null;
        }
        if (loadMoreView != null) {
            loadMoreView = null;
        }
        if (inviteLayout != null) {
            inviteLayout = null;
        }
    }

    /**
     * Tries to label sections without reordering. Returns false as soon as the letters go
     * backwards, so the caller sorts instead. Departments (mType 2) get '#', and inner departments
     * are skipped. Once '#' or the full-width star has appeared, any later plain letter fails.
     * Example: A, A, C, B fails at B; A, #, B fails at B; A, C, # passes with titles A, C, #.
     */
    public final boolean noSortBuildAZIndex(List<ContactItem> resultList) {
        if (resultList == null || resultList.size() == 0) {
            Logger2.debug(TAG, "noSortBuildAZIndex resultList is null or empty");
            return true;
        }
        List<String> sectionList = new ArrayList<String>();
        List<ContactItem> resultListAfterSortAndZK = new ArrayList<ContactItem>();
        char lastChar = ' ';
        for (int i = 0; i < resultList.size(); i++) {
            ContactItem item = resultList.get(i);
            if (item == null) {
                continue;
            }
            char nextChar;
            if (item.mType == 2) {
                nextChar = '#';
            } else if (DepartmentAsyncLoader.getInnerDepartmentId(item, currentDepartment) > 0L) {
                continue;
            } else {
                nextChar = DepartmentAsyncLoader.getIndexChar(item);
            }
            String indexStr = null;
            boolean specialCharIndex = (nextChar == '\uff0a' || nextChar == '#');
            if (nextChar != lastChar) {
                // 已有序时索引字母只能递增，否则需要重新排序
                if (specialCharIndex || (lastChar != '\uff0a' && lastChar != '#' && (lastChar - nextChar) <= 0)) {
                    indexStr = String.valueOf(nextChar);
                    lastChar = nextChar;
                } else {
                    return false;
                }
            }

            // Only the first row of each run gets a label, since indexStr stays null for the rest.
            // A label the row already has is kept.
            if (item.mSectionIndex == null) {
                item.mSectionIndex = indexStr;
            }
            resultListAfterSortAndZK.add(item);
            if (indexStr != null) {
                sectionList.add(indexStr);
            }
        }
        setIndexTitles(sectionList.toArray(new String[sectionList.size()]));
        return true;
    }

    /**
     * Sorts by index character into 28 buckets: A–Z at 0–25 through szm − 65 ('C' is 67 − 65 = 2),
     * the full-width star at 26 and '#' at 27. Inner departments go first in their old order. Each
     * bucket's first row gets its label. The index character must be A–Z or one of the two marks;
     * any other value indexes outside the buckets and throws, which setFirstSectionIndex catches.
     */
    public final void sortAndBuildAZIndex(List<ContactItem> resultList) {
        if (resultList == null || resultList.size() == 0) {
            Logger2.debug(TAG, "sortAndBuildAZIndex resultList is null or empty");
            return;
        }

        List<String> sectionList = new ArrayList<String>();
        List<ContactItem> internalDepartmentList = new ArrayList<ContactItem>();
        // A-Z 共 26 个分组，另加全角星号与 # 两个分组
        List<ArrayList<ContactItem>> sectionedContactList = new ArrayList<ArrayList<ContactItem>>();
        for (int j = 0; j < 26 + 1 + 1; j++) {
            sectionedContactList.add(new ArrayList<ContactItem>());
        }

        for (int i = 0; i < resultList.size(); i++) {
            ContactItem item = resultList.get(i);

            if (DepartmentAsyncLoader.getInnerDepartmentId(item, currentDepartment) > 0L) {
                internalDepartmentList.add(item);
            } else {
                int szm = DepartmentAsyncLoader.getIndexChar(item);
                if (szm == '#') {
                    sectionedContactList.get(26 + 1).add(item);
                } else if (szm == '\uff0a') {
                    sectionedContactList.get(26).add(item);
                } else {
                    sectionedContactList.get(szm - 65).add(item);
                }
            }
        }

        resultList.clear();
        resultList.addAll(internalDepartmentList);
        for (int i = 0; i < 26 + 1 + 1; i++) {
            List<ContactItem> tempList = sectionedContactList
                    .get(i);
            if (!tempList.isEmpty()) {
                String sectionIndex;
                if (i < 26) {
                    sectionIndex = String.valueOf((char) (65 + i));
                    tempList.get(0).mSectionIndex = sectionIndex;
                } else if (i == 26) {
                    sectionIndex = String.valueOf('\uff0a');
                    tempList.get(0).mSectionIndex = sectionIndex;
                } else {
                    sectionIndex = String.valueOf('#');
                    // In favorites the '#' bucket gets its own sort. That bucket keeps a label its
                    // first row already had, rather than overwriting it.
                    if (listMode == 3) {
                        FavoriteHelper.sortFavorites(tempList);
                    }
                    if (PackageUtil.isEmpty(tempList.get(0).mSectionIndex)) {
                        tempList.get(0).mSectionIndex = sectionIndex;
                    }
                }
                sectionList.add(sectionIndex);
                resultList.addAll(tempList);
            }
        }
        setIndexTitles(sectionList.toArray(new String[sectionList.size()]));
    }

    public void setIndexTitles(String[] indexTitles) {
        this.indexTitles = indexTitles;
    }

    /**
     * Reaches every instance that registered the favorites receiver, including this one.
     */
    public final void sendFavoriteBroadcast() {
        LocalBroadcastHelper.getInstance(getActivity()).sendBroadcast(new Intent(
                "receiver_add_favorite_department"));
    }

    public final boolean isLimitDisplayOrganization2() {
        // Departments opened with fromType 3 or 4 outside the login corp are never limited.
        // Otherwise the service flag applies, and only in mode 0.
        if ((fromType == 3 || fromType == 4) && !isLoginCorpDepartment()) {
            return false;
        }
        boolean isLimitDisplayOrganization = DepartmentService
                .getDepartmentService().IsLimitDisplayOrganization()
                && listMode == 0;
        Logger2.error(TAG, "checkIsLimitDisplayOrganization()",
                isLimitDisplayOrganization);
        return isLimitDisplayOrganization;
    }

    public final boolean hasGroupCorpRoots() {
        // True when the cached group-root list has at least one entry for a logged-in user.
        if (!CurrentUserHelper.isLoggedIn()) {
            return false;
        }
        int groupCorpCount = WwUtil.getLength(CorpGroupService.getService()
                .GetCachedGroupRootList());
        return groupCorpCount > 0;
    }

    /**
     * Root only. It builds the fixed entries in a set order and inserts them at the head in that
     * order: -200009, -1998, -200015, the out-friend entry, -200049, then -201999. The out-friend
     * entry carries the group label, and -200049 takes it only when no out-friend entry was added,
     * so the label appears once.
     */
    public final void addSpecialItemsToHead(List<ContactItem> resultList) {
        if (!isRootDepartment()) {
            return;
        }
        ArrayList<ContactItem> specialItems = new ArrayList<ContactItem>();

        if (listMode == 0 && EnterpriseManagerEngine.isShowWorkmate()) {
            specialItems.add(new ContactItem(-200009, 0));
        }

        if (listMode == 0) {
            addCustomerFolderItem(specialItems);
        }

        if (listMode == 0) {
            addCollectionFolderItem(specialItems);
        }

        // Customer stat 2 with customer service not hidden makes the out-friend entry use -200031
        // and the customer label instead of -200007.
        boolean isMyCustomer = CustomerServiceToolService.getService().GetMyCustomerStat() == 2
                && !FeatureFlags2.isCustomerServiceHidden();
        Logger2.debug(TAG, "FetchMyCustomerStat", CustomerServiceToolService.getService().GetMyCustomerStat());

        //显示外部联系人按钮
        boolean isOutFriendShow = false;

        if (listMode == 0 && EnterpriseManagerEngine.isShowOutFriendInMainView()) {
            ContactItem item = new ContactItem(isMyCustomer ? -200031 : -200007, 0);
            if (isMyCustomer) {
                item.mSectionIndex = TextResUtil.getString(StringResIds.w2);
            } else {
                item.mSectionIndex = WwUtil.getString(StringResIds.W2);
            }
            specialItems.add(item);
            isOutFriendShow = true;
        }

        // 显示新的联系人
        if (listMode == 0 && EnterpriseManagerEngine.isShowNewContactInMain()) {
            ContactItem item = new ContactItem(-200049, 0);
            if (!isOutFriendShow) {
                if (isMyCustomer) {
                    item.mSectionIndex = TextResUtil.getString(StringResIds.w2);
                } else {
                    item.mSectionIndex = WwUtil.getString(StringResIds.W2);
                }
            }
            specialItems.add(item);
        }

        if (listMode == 0) {
            addProfessionalContactItem(specialItems);
        }

        resultList.addAll(0, specialItems);
    }

    /**
     * Adds the collection entry only when the profile has a SaaS collect conversation.
     */
    public final void addCollectionFolderItem(ArrayList<ContactItem> specialItems) {
        if (specialItems == null) {
            return;
        }

        if (!ProfileSettings.getService().hasSaasCollectConversation()) {
            return;
        }

        specialItems.add(new ContactItem(-200015, 0));
    }

    /**
     * Adds the professional folder when a parsed detail with a positive appOpenId exists. Its
     * label is the corp short name, or the full name when the short name is empty, and it carries
     * the app data that setCurrentCorpSetFlag opens.
     */
    public final void addProfessionalContactItem(ArrayList<ContactItem> specialItems) {
        if (specialItems == null) {
            return;
        }
        WwOpenapi.WSNewCorpAppDetail enterpriseDetail = getProfessionalContactFolder();
        if (enterpriseDetail != null && enterpriseDetail.appOpenId > 0) {
            ContactItem localItem = new ContactItem(-201999, 0);
            String corpNickName = CorpInfoManager.get().getCurrentCorpShortName();
            localItem.mSectionIndex = StringUtil.isEmpty(corpNickName)
                    ? CorpInfoManager.get().getCurrentCorpFullName() : corpNickName;
            AppItemData itemData = AppAvailabilityManager.get().getAppItemDataFromDetail(enterpriseDetail);
            if (itemData != null) {
                localItem.mAppItemData = itemData;
                localItem.setSearchKey(itemData.appName);
            }
            specialItems.add(localItem);
        }
    }

    /**
     * Adds the -200058 entry with a pinyin key. Clicking it opens the AI robot list unless the
     * entry checker stops it.
     */
    public final void addNamedFolderItem(List<ContactItem> specialItems) {
        if (specialItems == null) {
            return;
        }
        ContactItem item = new ContactItem(-200058, 0);
        item.setPinyin(WwUtil.getString(StringResIds.m7));
        specialItems.add(item);
    }

    /**
     * Adds the -1998 entry only when favorites exist; clicking it opens the favorites list.
     */
    public final void addCustomerFolderItem(List<ContactItem> specialItems) {
        if (specialItems == null) {
            return;
        }
        if (!FavoriteHelper.hasFavorites()) {
            return;
        }
        specialItems.add(new ContactItem(-1998, 0));
    }

    /**
     * Counts person rows (mType 1). Fewer than 20 clears the index bar; otherwise the no-sort
     * index is tried and the sort is used when it fails. In finally, at the root, when there are
     * few people or the first row is an inner department, the first row gets a group label.
     * Example: 12 people at the mode-0 root labels row 0 with the department name under unit
     * organization, else the default label.
     */
    public final void setFirstSectionIndex(List<ContactItem> resultList) {
        if (resultList == null || resultList.size() <= 0) {
            return;
        }
        int count = 0;
        int size = resultList.size();
        for (int i = 0; i < size; i++) {
            ContactItem item = resultList.get(i);
            if (item != null && item.mType == 1) {
                count++;
            }
        }
        final int minCountToSortByAz = 20;
        try {
            // 如果真人个数太少则不建立索引条
            if (count < minCountToSortByAz) {
                setIndexTitles(null);
            } else if (!noSortBuildAZIndex(resultList)) {
                sortAndBuildAZIndex(resultList);
            }
        } catch (Exception e) {
            Logger2.error(TAG, "rio", e);
        } finally {
            if ((resultList.size() > 0 && count < minCountToSortByAz
                    || DepartmentAsyncLoader.getInnerDepartmentId(resultList.get(0), currentDepartment) > 0L)
                    && isRootDepartment()) {
                String sectionIndex = "";
                if (listMode == 0) {
                    if (WwUtil.Features.isUnitOrgEnabled() && currentDepartment != null) {
                        sectionIndex = currentDepartment.getInfo().name;
                    } else {
                        sectionIndex = WwUtil.getString(StringResIds.g1);
                    }
                } else if (listMode == 1) {
                    sectionIndex = WwUtil.getString(StringResIds.W2);
                }
                resultList.get(0).mSectionIndex = sectionIndex;
            }
        }
    }

    /**
     * Shows the letter in the hint and scrolls to the adapter's position for that section.
     */
    public void applySearchText(String text) {
        if (contactListView == null) {
            return;
        }
        if (indexHintView != null) {
            indexHintView.setText(text);
        }
        scrollToIndex(contactAdapter.getSectionPosition(text));
    }

    /**
     * After the jump, asks for the next page if the last visible row is past the loaded users.
     */
    public void scrollToIndex(int position) {
        if (contactListView == null) {
            return;
        }
        contactListView.setSelection(position);
        if (contactAdapter != null && contactAdapter.getUserList() != null &&
                contactListView.getLastVisiblePosition() >= contactAdapter.getUserList().size()) {
            loadMoreIfNeeded();
        }
    }

    public final void loadMoreIfNeeded() {
        // Needs partial loading allowed and no page pending; the flag is set before the request so
        // a second scroll does nothing.
        if (isPartialLoadAllowed() && !isLoadingMore) {
            isLoadingMore = true;
            showLoadingFooter();
            loadSubContactData();
        }
    }

    /**
     * Hides the invite and count rows and shows the spinner until refreshFooterViews runs after
     * the page arrives.
     */
    public final void showLoadingFooter() {
        if (inviteLayout != null) {
            inviteLayout.setVisibility(View.GONE);
        }
        if (footerCountText != null) {
            footerCountText.setVisibility(View.GONE);
        }
        if (loadMoreView != null) {
            loadMoreView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For each user in the cache, finds the current department in the user's list and counts from
     * the end. Example: a list of 4 with the department at index 1 gives 3. When several users
     * match, the last one visited sets the value; no match gives -1.
     */
    public final int findCurrentDeptIndex() {
        Map<Long, List<Department>> users = EnterpriseManagerEngine.getSingleInstance().getLogicUserDeptMapCache(false);
        int index = -1;
        for (Long userId : users.keySet()) {
            List<Department> deptList = users.get(userId);
            int constIndex = deptList.indexOf(currentDepartment);
            if (constIndex >= 0) {
                index = deptList.size() - constIndex;
            }
        }
        return index;
    }

    public final long getCurrentDeptIdForSearch() {
        // The current id is used only for a non-root department with a positive parent id;
        // otherwise 0 searches from the root.
        long parentId = currentDepartment == null ? -1L : currentDepartment.getInfo().parentDepartmentRemoteId;
        if (!isRootDepartment() && currentDepartment != null && parentId > 0L) {
            return currentDepartment.getRemoteId();
        } else {
            return 0L;
        }
    }

    /**
     * Found: index plus 1. Not found: inherited offset plus 1 when positive, else 0. Example:
     * offset 2 from the parent gives 3 for the child, so each level down adds one.
     */
    public final int computeSelectionIndex() {
        int selectionIndex = findCurrentDeptIndex();
        if (selectionIndex < 0) {
            if (selectionOffset > 0) {
                return selectionOffset + 1;
            }
            return 0;
        }
        return selectionIndex + 1;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        super.initLayout(inflater);
        mRootView = inflater.inflate(LayoutRes.F, null);
        return mRootView;
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);

        hostContext = context;
        enterpriseEntity = EnterpriseService.getInstance().getCurrentEnterpriseEntity();
        contactAdapter = new ContactListAdapter(getActivity());
        contactAdapter.setFromType(fromType);

        WwUtil.getEventBus().register(this, MESSAGES);

        updateDataForInit();

        if (CurrentUserHelper.isLoggedIn() && listMode != 2) {
            ContactService.getService().addContactServiceObserver(contactServiceObserver);
            // Only the root starts a recommend-list sync in category 7.
            if (isRootDepartment()) {
                ContactService.getService().syncRecommendList(7);
            }
        }

        if (CurrentUserHelper.isLoggedIn() && listMode == 0 && isRootDepartment()) {
            CorpGroupService.getService().addObserver(groupCorpObserver);
        }

        refreshGroupAndCircleCorpList2();
        Logger2.info(TAG, "initData 开始加载根节点");

        loadStartTime = System.currentTimeMillis();
    }

    /**
     * At the mode-0 root it always rebuilds from the cached group roots. It then writes the
     * current time unless the last fetch time is positive and under one day old. Example: 10 h ago
     * returns early; 30 h ago writes now.
     */
    public final void refreshGroupAndCircleCorpList2() {
        long lastFetchTime = ContactPreferences.getGroupCorpFetchTime(CurrentUserHelper.getUserKey());
        Logger2.debug(TAG, "refreshGroupAndCircleCorpList()", isRootDepartment(), lastFetchTime);
        if (listMode == 0 && isRootDepartment()) {
            loadGroupCorpDataList();
            final long oneDayIntervalMill = 1000L * 60 * 60 * 24;
            long currentTime = System.currentTimeMillis();
            if (lastFetchTime > 0L && (currentTime - lastFetchTime) <= oneDayIntervalMill) {
                Logger2.debug(TAG, "refreshGroupAndCircleCorpList() out of time", currentTime);
                return;
            }
            ContactPreferences.setGroupCorpFetchTime(currentTime, CurrentUserHelper.getUserKey());
        }
    }

    /**
     * A non-Integer or missing detail counts as status 0. Going from idle to a nonzero status sets
     * the pending notice. Two seconds later checkSyncFinished shows the notice if visible and
     * clears 100.
     */
    public final void handleArchSyncStatus(NotificationInfo info) {
        int status;
        if (info != null && info.getDetail() instanceof Integer) {
            status = (Integer) info.getDetail();
        } else {
            status = 0;
        }
        if (syncProgress == 0 && status != 0) {
            pendingSyncToast = true;
        }
        syncProgress = mapSyncProgress(status);
        ThreadUtil.postDelayed(() -> checkSyncFinished(), 2000L);
        updateTopBar();
        Logger2.info(TAG,
                "NOTIFICATION_ARCH_SYNC_STATUS info: " + info + ", progress: " + syncProgress + ", status: " + status);
    }

    /**
     * The notice shows only when visible; a hidden page keeps it pending for showFragment. At 100
     * the percentage goes back to 0 so the title shows the department name again.
     */
    private void checkSyncFinished() {
        if (isVisible()) {
            showSyncToastIfNeeded();
        }
        if (syncProgress == 100) {
            syncProgress = 0;
            updateTopBar();
        }
    }

    /**
     * Clears the pending flag first, so the dialog shows at most once, and only if a sync is still
     * under way.
     */
    public final void showSyncToastIfNeeded() {
        if (pendingSyncToast) {
            pendingSyncToast = false;
            if (syncProgress != 0) {
                DialogUtil.showMessageDialog(getActivity(), null, WwUtil.getString(StringResIds.B3),
                        WwUtil.getString(StringResIds.l0), null, null);
            }
        }
    }

    /**
     * Status 1–6 map to 70, 75, 78, 80, 90 and 100; anything else gives 0, the idle value.
     * Example: status 4 gives 80.
     */
    public final int mapSyncProgress(int status) {
        int progress;
        switch (status) {
            case 1:
                progress = 70;
                break;
            case 2:
                progress = 75;
                break;
            case 3:
                progress = 78;
                break;
            case 4:
                progress = 80;
                break;
            case 5:
                progress = 90;
                break;
            case 6:
                progress = 100;
                break;
            default:
                progress = 0;
                break;
        }
        return progress;
    }

    /**
     * Checks the id is positive and the network is up, then calls managerDepartment with operation
     * 3. On success it goes back and posts topic_refresh_delete at about 500 ms and again at about
     * 1000 ms; each listening instance refetches its department on each post.
     */
    public final void doDeleteDepartment2(long departmentId) {
        Logger2.debug(TAG, "doDeleteDepartment()", departmentId);
        if (departmentId <= 0L) {
            Logger2.error(TAG,
                    "Exception handleDeleteDepartment(). departmentId <= 0!",
                    departmentId);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            Logger2.error(TAG, "doDeleteDepartment Exception: no network");
            DialogUtil.showMessageDialog(getActivity(), null,
                    WwUtil.getString(StringResIds.gb),
                    WwUtil.getString(StringResIds.l0),
                    null,
                    null);
            return;
        }

        DepartmentService
                .getDepartmentService()
                .managerDepartment(
                        3,
                        departmentId,
                        null,
                        0L,
                        new IDepartmentManagerCallback() {

                            @Override
                            public void onResult(int arg0) {
                                Logger2.debug(TAG,
                                        "doDeleteDepartment() --> onResult()",
                                        arg0);
                                if (arg0 != 0) {
                                    ToastUtil.show(StringResIds.K4);
                                } else {
                                    StatisticsUtil.report(78502577, "contact_deletParty_save", 1);
                                    ToastUtil.show(StringResIds.L4);
                                    goBackOrPop();
                                    ThreadUtil.postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            WwUtil.getEventBus().post(
                                                    "topic_refresh_delete", 0, 0,
                                                    0, null);

                                            ThreadUtil.postDelayed(
                                                    new Runnable() {

                                                        @Override
                                                        public void run() {
                                                            WwUtil.getEventBus()
                                                                    .post("topic_refresh_delete",
                                                                            0, 0, 0,
                                                                            null);
                                                        }
                                                    }, 500L);

                                        }
                                    }, 500L);
                                }
                            }

                        });
    }

    /**
     * Prompts for a name. The listener returns true on cancel or on valid input, which is then
     * created, and false when checkDepartmentNameInvalid rejects it, with a toast.
     */
    public final void handleAddDepartment2() {
        Logger2.debug(TAG, "handleAddDepartment()");
        StatisticsUtil.report(78502577, "contact_addParty_click", 1);
        DialogUtil.showInputDialog(getActivity(), WwUtil.getString(StringResIds.g5),
                null, WwUtil.getString(StringResIds.l0),
                WwUtil.getString(StringResIds.S), WwUtil.getString(StringResIds.f5),
                1, new CustomInputDialog.OnInputFinishListener() {

                    @Override
                    public boolean onInputFinish(boolean isCanceled, String inputText) {
                        if (isCanceled) {
                            return true;
                        }

                        if (checkDepartmentNameInvalid(inputText, true)) {
                            return false;
                        }
                        addDepartment(inputText);

                        return true;
                    }
                });

    }

    /**
     * Checks again with alert dialogs and the network, then asks for operation 1 under the current
     * department, or parent 0 with none. Success only reports and toasts; the list changes through
     * the department observers.
     */
    public final void addDepartment(String departmentName) {
        if (checkDepartmentNameInvalid(departmentName, false)) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            Logger2.error(TAG, "doAddDepartment Exception: no network");
            DialogUtil.showMessageDialog(getActivity(), null,
                    WwUtil.getString(StringResIds.gb),
                    WwUtil.getString(StringResIds.l0),
                    null,
                    null);
            return;
        }

        long parentId = currentDepartment == null ? 0L : currentDepartment.getInfo().remoteId;

        DepartmentService
                .getDepartmentService()
                .managerDepartment(
                        1,
                        0L,
                        departmentName,
                        parentId,
                        new IDepartmentManagerCallback() {

                            @Override
                            public void onResult(int arg0) {
                                Logger2.debug(TAG,
                                        "doAddDepartment() --> onResult()",
                                        arg0);
                                if (arg0 != 0) {
                                    ToastUtil.show(StringResIds.d);
                                } else {
                                    StatisticsUtil.report(78502577,
                                            "contact_addParty_save", 1);
                                    ToastUtil.show(StringResIds.e);
                                }
                            }

                        });
    }

    /**
     * Same flow as adding, with the dialog pre-filled with the current name. It reads
     * currentDepartment info at once, so a department must be set.
     */
    public final void handleModifyDepartmentName2() {
        Logger2.debug(TAG, "handleModifyDepartmentName()");
        StatisticsUtil.report(78502577, "contact_editParty_click", 1);
        DialogUtil.showEditDialog(getActivity(), WwUtil.getString(StringResIds.m5),
                null, WwUtil.getString(StringResIds.l0), WwUtil.getString(StringResIds.S),
                WwUtil.getString(StringResIds.f5), currentDepartment.getInfo().name,
                1, new CustomInputDialog.OnInputFinishListener() {

                    @Override
                    public boolean onInputFinish(boolean isCanceled,
                            String inputText) {
                        if (isCanceled) {
                            return true;
                        }

                        if (checkDepartmentNameInvalid(inputText, true)) {
                            return false;
                        }
                        doModifyDepartmentName2(inputText);

                        return true;
                    }
                });
    }

    /**
     * Same checks as adding, then operation 2 on the current department's id with the new name.
     */
    public final void doModifyDepartmentName2(String newName) {
        Logger2.debug(TAG, "doModifyDepartmentName():", newName,
                currentDepartment.getInfo().name,
                currentDepartment.getInfo().remoteId);
        if (checkDepartmentNameInvalid(newName, false)) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            Logger2.error(TAG,
                    "doModifyDepartmentName Exception: no network");
            DialogUtil.showMessageDialog(getActivity(), null,
                    WwUtil.getString(StringResIds.gb),
                    WwUtil.getString(StringResIds.l0),
                    null,
                    null);
            return;
        }

        DepartmentService
                .getDepartmentService()
                .managerDepartment(
                        2,
                        currentDepartment.getInfo().remoteId,
                        newName,
                        0L,
                        new IDepartmentManagerCallback() {

                            @Override
                            public void onResult(int arg0) {
                                Logger2.debug(
                                        TAG,
                                        "doModifyDepartmentName() --> onResult()",
                                        arg0);
                                if (arg0 != 0) {
                                    ToastUtil.show(StringResIds.Q7);
                                } else {
                                    StatisticsUtil.report(78502577,
                                            "contact_editParty_save", 1);
                                    ToastUtil.show(StringResIds.R7);
                                }
                            }

                        });
    }

    /**
     * True means invalid, with a toast or an alert. Checks in order: blank, longer than 128
     * characters (129 fails, 128 passes), and equal to a sub-department's title in the loaded
     * list.
     */
    public final boolean checkDepartmentNameInvalid(String name, boolean withToast) {
        if (StringUtil.isBlank(name)) {
            Logger2.error(TAG,
                    "checkDepartmentNameInvalid Warning: empty name!");
            if (withToast) {
                ToastUtil.show(StringResIds.Q4);
            } else {
                DialogUtil.showAlertDialog(getActivity(), null,
                        WwUtil.getString(StringResIds.Q4),
                        WwUtil.getString(StringResIds.l0), null);
            }
            return true;
        }

        final int DEPARTMENT_LENGTH = 128;
        // 名称范围长度为1-128
        if (name.length() > DEPARTMENT_LENGTH) {
            Logger2.error(TAG,
                    "checkDepartmentNameInvalid Warning: name out length!");
            if (withToast) {
                ToastUtil.show(StringResIds.R4);
            } else {
                DialogUtil.showAlertDialog(getActivity(), null,
                        WwUtil.getString(StringResIds.R4),
                        WwUtil.getString(StringResIds.l0), null);
            }
            return true;
        }

        if (checkDuplicateName2(name)) {
            Logger2.error(TAG,
                    "checkDepartmentNameInvalid Warning: name Duplicate!");
            if (withToast) {
                ToastUtil.show(StringResIds.P4);
            } else {
                DialogUtil.showAlertDialog(getActivity(), null,
                        WwUtil.getString(StringResIds.P4),
                        WwUtil.getString(StringResIds.l0), null);
            }
            return true;
        }
        return false;
    }

    /**
     * Exact match against the titles of mType 2 rows, which are the loaded sub-departments, not
     * the current department's own name.
     */
    public final boolean checkDuplicateName2(String deptName) {
        List<ContactItem> list = contactItems;
        if (list != null) {
            Logger2.debug(TAG, "checkDuplicateName() contactSize=", list.size());
            for (ContactItem item : contactItems) {
                if (item.mType == 2 && StringUtil.isEqual(deptName, item.getTitleText(false).toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The id and name are read before the dialog opens, so the delete goes to the department shown
     * when it was asked for.
     */
    public final void deleteDepartment() {
        if (currentDepartment == null || currentDepartment.getInfo() == null) {
            Logger2.error(TAG,
                    "Exception handleDeleteDepartment(). mCurrentDept == null!");
            return;
        }
        final long departmentId = currentDepartment.getInfo().remoteId;
        final String name = currentDepartment.getInfo().name;
        Logger2.debug(TAG, "handleDeleteDepartment()", departmentId, name);
        DialogUtil.showConfirmDialog(getActivity(),
                WwUtil.getString(StringResIds.O4),
                WwUtil.formatString(StringResIds.N4, name),
                WwUtil.getString(StringResIds.l0), WwUtil.getString(StringResIds.S),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface paramDialogInterface,
                            int paramInt) {
                        if (paramInt == DialogInterface.BUTTON_POSITIVE) {
                            doDeleteDepartment2(departmentId);
                        }
                    }
                });
    }

    /**
     * Turns batch move on for the fragment and adapter, tells the host selection is active, and
     * redraws with the batch top bar.
     */
    public final void handleBatchMoveMember2() {
        Logger2.debug(TAG, "handleBatchMoveMember()");
        StatisticsUtil.report(78502577, "contact_moveMember_click", 1);
        batchMoveMode = 1;
        contactAdapter.setBatchMode(1);
        setBatchSelectEnabled(false);
        refreshView();
    }

    /**
     * Pops this fragment's back stack when it has entries, the activity is the root or
     * contact-list activity, and this is not the home-level list; otherwise it runs the base back.
     * Errors are only logged.
     */
    public void goBackOrPop() {
        try {
            int backStackCount = 0;
            if (getFragmentManager() != null) {
                backStackCount = getFragmentManager().getBackStackEntryCount();
            }
            if (backStackCount > 0 && (isRootActivity() || isContactListActivity()) && !isHomeOnBackClicked()) {
                getFragmentManager().popBackStack();
            } else {
                super.onBackClick();
            }
        } catch (Throwable th) {
            Logger2.error(TAG, "onBackClicked ", th);
        }
    }

    @Override
    public boolean isHomeOnBackClicked() {
        return isRootDepartment() && listMode == 0;
    }

    /**
     * Used for the star list. Invalid users stop here, and group or AI robots open the robot
     * detail. Otherwise the new detail screen opens, or the legacy one with request code 2 so
     * onActivityResult can check for an empty star list.
     */
    public final void openUserDetail(User user) {
        if (user == null) {
            return;
        }

        long deptId = currentDepartment == null ? -1L : currentDepartment.getInfo().remoteId;

        if (!NetworkSearchService.get().checkUserValidity(getActivity(), user, null)) {
            return;
        }
        if (user.isGroupRobot() || user.isAIRobot()) {
            AiRobotManager.get().goGroupRobotDetail(getActivity(), -1L, user.getRobotProfile(), 3, 7);
        } else {
            if (FeatureFlags.NEW_CONTACT_DETAIL.get().booleanValue()) {
                ContactDetailActivity_Params params = new ContactDetailActivity_Params();
                params.deptId = deptId;
                ContactDetailBaseViewModel.openDetail(getActivity(), 2, user, params);
                return;
            }
            Intent intent = new Intent(getActivity(), ContactDetailActivity.class);
            intent.putExtra("extra_key_user_info", user);
            intent.putExtra("extra_key_dept_id", deptId);
            startActivityForResult(intent, 2);
        }
    }

    /**
     * Opens the detail with a scene type worked out from the user. The new screen starts only when
     * an intent can be made; the legacy path goes through ContactDetailActivity.start.
     */
    public final void openContactDetail(User user) {
        long deptId = currentDepartment == null ? -1L : currentDepartment.getInfo().remoteId;

        if (FeatureFlags.NEW_CONTACT_DETAIL.get().booleanValue()) {
            ContactDetailActivity_Params params = new ContactDetailActivity_Params();
            params.deptId = deptId;
            params.userSceneType = buildUserSceneType(user);
            Intent intent = ContactDetailBaseViewModel.createDetailIntent(getActivity(), user, params);
            if (intent != null) {
                WwUtil.startActivity(myActivity(), intent);
            }
            return;
        }

        ContactDetailActivity.start(getActivity(), user, deptId);
    }

    public final UserSceneType buildUserSceneType(User user) {
        // First match wins: self 7, same login corp 4, customer 3, group or B2B corp friend 26,
        // circle corp friend 21, and 11 otherwise or for a null user.
        UserSceneType type = new UserSceneType(11, 0L);
        if (user != null) {
            if (UserManager.get().isSelf(user.getRemoteId())) {
                type = new UserSceneType(7, 0L);
            } else if (user.isLoginSameCorp()) {
                type = new UserSceneType(4, 0L);
            } else if (ContactManager.isCustomer(user)) {
                type = new UserSceneType(3, 0L);
            } else if (user.isGroupCorpFriend() || user.isB2BCorpFriend()) {
                type = new UserSceneType(26, 0L);
            } else if (user.isCircleCorpFriend()) {
                type = new UserSceneType(21, 0L);
            }
        }
        return type;
    }

    public void onContactItemClick(View view, int position, ContactItem contactItem) {
        // Position minus the list headers gives the adapter index used for selection.
        final int index = position - contactListView.getHeaderViewsCount();
        if (contactItem == null) {
            Logger2.warn(TAG, "data null in pos:", index);
            return;
        }

        // In batch mode only person rows toggle, and the host hears the new state. Everything else
        // is ignored.
        if (batchMoveMode == 1) {
            if (contactItem.mType != 1) {
                return;
            }

            boolean isSelected = contactAdapter.isSelected(index);
            contactAdapter.setSelected(index, !isSelected);
            if (hostCallback != null) {
                hostCallback.onItemSelectChanged(this, contactItem, !isSelected);
            }
        } else {
            int type = contactItem.mType;
            // People open a detail, departments open a child fragment, and mType 4 rows go by
            // fixed id to their screens. Other combinations do nothing.
            if (type == 1) {
                if (listMode == 2) {
                    openUserDetail(contactItem.mUser);
                } else {
                    openContactDetail(contactItem.mUser);
                }
            } else if (type == 2) {
                departmentOpenTime = System.currentTimeMillis();
                navDepartment(contactItem, true);
            } else if (type == 4 && contactItem.getItemId() == -200004L) {
                openInviteEntry(false);
            } else if (contactItem.mType == 4 && contactItem.getItemId() == -1110L) {
                openImportantContactList();
            } else if (contactItem.mType == 4 && contactItem.getItemId() == -1998L) {
                checkSaasAndOpenFavorites();
            } else if (contactItem.mType == 4 && contactItem.getItemId() == -200058L) {
                if (!AiRobotEntryChecker.INSTANCE.intercept(requireContext())) {
                    openAiRobotList();
                }
            } else if (contactItem.mType == 4 && contactItem.getItemId() == -200006L) {
                checkSaasAndOpenFriendsAdd();
            } else if (contactItem.mType == 4 && contactItem.getItemId() == -200007L) {
                checkSaasAndOpenOutFriendList(false);
            } else if (contactItem.mType == 4 && contactItem.getItemId() == -200009L) {
                openQuickFriendsAdd();
            } else if (contactItem.mType == 4 && contactItem.getItemId() == -200013L) {
                Intent cardShareIntent = NameCardHelper.get().getNameCardListIntent();
                getActivity().startActivity(cardShareIntent);
            } else if (contactItem.mType == 4 && contactItem.getItemId() == -200015L) {
                checkSaasAndOpenCollection();
            } else if (contactItem.mType == 4 && contactItem.getItemId() == -201999L) {
                setCurrentCorpSetFlag(contactItem);
            } else if (contactItem.mType == 4 && contactItem.getItemId() == -200049L) {
                checkSaasAndOpenOutFriendContact();
            } else if (contactItem.mType == 4 && contactItem.getItemId() == -200031L) {
                checkSaasAndOpenOutFriendList(true);
            }
            clearViewReferences2();
        }

        // At the root, department clicks are reported apart from unit rows. The relation report
        // below runs for every click, batch mode included.
        if (contactItem.mDepartment != null && isRootDepartment()) {
            if (unitLogicItems != null && unitLogicItems.contains(contactItem)) {
                OSSLOG_UnitOrganization.Companion.unitDepartmentClick().report();
            } else {
                OSSLOG_UnitOrganization.Companion.departmentClick().report();
            }
        }
        reportDepartmentRelation(contactItem);
    }

    public final void openImportantContactList() {
        // Replaces the current fragment with a new star-list instance (mode 2) instead of stacking
        // it.
        ContactListFragment fragment = new ContactListFragment();
        fragment.setListMode(2);
        replaceFragment(fragment, ViewIdRes.c1, true);
    }

    /**
     * Reports the clicked department under the relation returned by the service, only with big
     * arch on; other relation values are not reported.
     */
    public final void reportDepartmentRelation(ContactItem contactItem) {
        if (WwUtil.Features.isBigArchEnabled()
                && contactItem != null && contactItem.mDepartment != null) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLargeArchService()
                    .CheckPartyRelation(contactItem.mDepartment.getRemoteId(), new ICheckPartyRelationCallback() {
                @Override
                public void onResult(int result, int relation) {
                    if (relation == 1) {
                        BigArchReporter.reportSuperiorClick();
                    } else if (relation == 2) {
                        BigArchReporter.reportLateralClick();
                    } else if (relation == 3) {
                        BigArchReporter.reportOtherClick();
                    }
                }
            });
        }
    }

    public final void clearViewReferences2() {
    }

    /**
     * Passes department changes into the list rebuild. Child changes refetch those departments and
     * keep current people; member changes keep current departments and take the new people.
     */
    public class DepartmentChangeObserver implements IDepartmentObserver {
        public SuperFragment hostFragment;

        public DepartmentChangeObserver(SuperFragment f) {
            hostFragment = f;
        }

        @Override
        public void onChildsDepartmentChanged(long[] reservedDepartmentIds) {
            // Only a successful lookup rebuilds; an error is only logged.
            DepartmentManager.getInstance().getDepartmentsByIds(reservedDepartmentIds, new IGetChildDepartmentsCallback() {
                @Override
                public void onResult(int err, Department[] departments) {
                    if (err == 0) {
                        rebuildWithDepartments(departments);
                    } else {
                        Logger2.error(TAG, "onChildsDepartmentChanged Error: ", err);
                    }
                }
            });
        }

        @Override
        public void onMembersChanged(User[] members) {
            Logger2.debug(TAG, "onMembersChanged()",
                    currentDepartment != null ? currentDepartment.getChildDepartmentsCount() : 0,
                    members != null ? members.length : 0);
            updateMembersList(members);
        }

        @Override
        public void onPropertyChanged(Department dept) {
        }
    }

    /**
     * The same department id does nothing, except on the virtual-group or item-type-10 path, which
     * instead stops when the corp is not authorized. The child gets fromType 3 for item type 3, 1
     * or the inherited value for an ordinary department, or 4. It also gets the extended path, the
     * selection offset, batch mode, and modes 4 and 7 kept or otherwise mode 0.
     */
    public final void navDepartment(ContactItem departmentItem, boolean launchById) {
        if (departmentItem == null || departmentItem.mType != 2) {
            return;
        }
        Department department = departmentItem.getDepartment();
        long departmentId = department == null ? -1L : department.getInfo().remoteId;

        long preDepartmentId = currentDepartment == null ? -1L : currentDepartment.getInfo().remoteId;

        boolean isVirtualGroup = listMode == 7
                && currentDepartment != null && currentDepartment.getInfo() != null
                && currentDepartment.getInfo().isVirtualGroupDepartment;

        if (!isVirtualGroup && departmentItem.getItemType() != 10) {
            if (departmentId == preDepartmentId) {
                return;
            }
        } else if (EnterpriseManagerEngine.isForbiddenToEnterDepartmentForNotCorpAuthed(getActivity())) {
            return;
        }

        ContactListFragment fragment = createChildFragment(
                getActivity() instanceof IBatchSelectHost ? (IBatchSelectHost) getActivity() : null, departmentId);
        if (departmentItem.getItemType() == 3) {
            fragment.setFromType(3);
        } else if (!isVirtualGroup && departmentItem.getItemType() != 10) {
            fragment.setFromType(fromType == 0 ? 1 : fromType);
        } else {
            fragment.setFromType(4);
        }
        fragment.setCurrentDepartment(department);

        List<String> paths = new ArrayList<String>();
        if (departmentPath != null) {
            paths.addAll(departmentPath);
        }

        if (currentDepartment != null && currentDepartment.getInfo() != null) {
            paths.add(currentDepartment.getInfo().name);
        }
        Logger2.error(TAG, "navDepartment departmentPath", paths);
        fragment.setDepartmentPath(paths);
        fragment.setSelectionOffset(computeSelectionIndex());
        fragment.setBatchMoveMode(batchMoveMode);
        fragment.setListMode(listMode == 4 || listMode == 7 ? listMode : 0);
        addFragment(fragment, ViewIdRes.c1);
    }

    /**
     * The child is in select mode when the parent is, or when the id equals the fixed value
     * checked here.
     */
    public ContactListFragment createChildFragment(IBatchSelectHost callback,
            long departmentId) {
        ContactListFragment fragment = new ContactListFragment(callback);
        fragment.setSelectMode(departmentId == 9223372036854775706L
                || isSelectMode);
        return fragment;
    }

    /**
     * Needs a large first page and no more than 5000 users loaded. Example: 4000 allows another
     * page and 6000 does not.
     */
    public final boolean isPartialLoadAllowed() {
        if (!hasLargeList) {
            return false;
        }
        return contactAdapter != null && contactAdapter.getUserList() != null
                && contactAdapter.getUserList().size() <= 5000;
    }

    /**
     * New people come first, then the current departments. The new user ids go along as the id
     * array; a null array leaves only departments and null ids.
     */
    public void updateMembersList(User[] members) {
        List<ContactItem> updatedList = new ArrayList<ContactItem>();
        long[] updateUserIds = null;
        if (members != null) {
            updateUserIds = new long[members.length];
            int index = 0;
            for (User user : members) {
                updatedList.add(new ContactItem(1, user, false));
                updateUserIds[index] = user.getInfo().remoteId;
                index++;
            }
        }
        if (contactItems != null) {
            for (ContactItem item : contactItems) {
                if (item.mType == 2) {
                    updatedList.add(item);
                }
            }
        }

        handleContactAndDepartmentGot(currentDepartment, updatedList, updateUserIds);
    }

    /**
     * Current people first, then the given departments. People are counted in a first pass so the
     * id array has the right size.
     */
    public final void rebuildWithDepartments(Department[] departments) {
        long[] oriUserIds = null;
        List<ContactItem> updatedList = new ArrayList<ContactItem>();
        if (contactItems != null) {
            int size = 0;
            for (ContactItem item : contactItems) {
                if (item.mType == 1) {
                    size += 1;
                }
            }
            oriUserIds = new long[size];
            int index = 0;
            for (ContactItem item : contactItems) {
                if (item.mType == 1) {
                    updatedList.add(item);
                    oriUserIds[index] = item.getItemId();
                    index++;
                }
            }
        }
        if (departments != null) {
            for (Department department : departments) {
                updatedList.add(new ContactItem(2, department, false));
            }
        }
        handleContactAndDepartmentGot(currentDepartment, updatedList, oriUserIds);
    }

    /**
     * Fetches up to 3000 more rows after the highest head id loaded.
     */
    public final void loadSubContactData() {
        long startId = getMaxDepartmentHeadId();
        DepartmentAsyncLoader.loadMoreContactAndDepartments(currentDepartment, new IContactDataCallback() {
            @Override
            public void onGetContactAndDepartments(int err, Department dept,
                    List<IContactItem> resultList, long[] userIds) {
                Logger2.info(TAG, "getContactDataSub onGetContactAndDepartments dept id:",
                        dept == null ? "null" : Long.valueOf(dept.getRemoteId()));
                handleContactAndDepartmentSubGot(dept, ContactItem.fromInterfaceList(resultList), userIds);
            }
        }, startId, 3000);
    }

    /**
     * Adds a page. The loading flag is cleared before the department check so a stale page cannot
     * block later pages. Counts add up across pages. A single root row with no current department
     * switches to it and reloads. Otherwise the held people and departments are merged with the
     * page and the labels, fixed rows and group-corp rows are rebuilt.
     */
    public final void handleContactAndDepartmentSubGot(Department dept, List<ContactItem> resultList, long[] userIds) {
        try {
            boolean hideContacts = shouldHideContacts();
            if (WwUtil.Features.isBigArchEnabled()) {
                hasLargeList = false;
            } else {
                hasLargeList = resultList != null && resultList.size() >= 3000;
            }

            isLoadingMore = false;
            // Identity check: a page for a department the user has left is dropped.
            if (dept != currentDepartment) {
                return;
            }
            departmentItemCount += (resultList != null && !hideContacts) ? resultList.size() : 0;
            if (userIds != null) {
                selectedUserCount += userIds.length;
            }

            boolean deptGenerateItem = false;
            if (currentDepartment == null && resultList != null && resultList.size() == 1) {
                Logger2.info(TAG, "handleContactAndDepartmentSubGot hit root");
                Department rootDepartment = resultList.get(0).mDepartment;
                if (rootDepartment != null) {
                    setCurrentDepartment(rootDepartment);
                    loadContactData(currentDepartment, true, true);
                    deptGenerateItem = true;
                }
            }

            if (!deptGenerateItem) {
                ArrayList<ContactItem> updatedList = new ArrayList<ContactItem>();
                // Starts from the adapter's rows with fixed and group-corp rows removed, so adding
                // them again after the merge makes no copies.
                filterGeneralData(contactAdapter.getDataList(), updatedList, null, 3);
                if (!hideContacts) {
                    updatedList.addAll(resultList);
                }
                setFirstSectionIndex(updatedList);
                addSpecialItemsToHead(updatedList);
                handleGroupCorpFolder2(updatedList);

                contactItems = updatedList;
                Logger2.info(TAG, "handleContactAndDepartmentSubGot set mContactList size=" + contactItems.size());

                refreshView();
                if (FeatureFlags2.IS_DEBUG && departmentOpenTime != 0L) {
                    String deptName = currentDepartment != null && currentDepartment.getInfo() != null
                            ? currentDepartment.getInfo().name : "";
                    Logger2.debug(TAG, "PERFORMANCE open department time: ",
                            System.currentTimeMillis() - departmentOpenTime, " deptName: ", deptName);
                    departmentOpenTime = 0L;
                }
            }
        } catch (Throwable throwable) {
            Logger2.error(TAG, "handleContactAndDepartmentGot: ", throwable);
        }
    }

    /**
     * Drops a unit-organization root response for id 0 before sync state 3, and any response while
     * big arch is syncing. All-null data with an error code other than 10509 shows the failure and
     * retry. Otherwise it marks the load finished when judged so and builds the list.
     */
    @Override
    public void onGetContactAndDepartments(int errorCode, Department department, List<IContactItem> list,
            long[] userIds) {
        Logger2.info(TAG, "onGetContactAndDepartments dept id:"
                + (department == null ? "null" : (Object) Long.valueOf(department.getRemoteId()))
                + ",resultList: " + (list == null ? 0 : list.size())
                + ",userIds: " + (userIds == null ? 0 : userIds.length)
                + ",getDeptState():" + getDepartmentSyncState()
                + ",errorCode: " + errorCode);
        if (WwUtil.Features.isUnitOrgEnabled() && isRootDepartment() && department != null
                && department.getRemoteId() == 0L && 3 != getDepartmentSyncState()) {
            Logger2.info(TAG, "onGetContactAndDepartments todo");
            return;
        }
        if (WwUtil.Features.isBigArchEnabled() && isBigArchSyncing(currentSyncState)) {
            Logger2.info(TAG, "onGetContactAndDepartments STATE_BIG_ARCH_SYNCING");
            return;
        }
        boolean loadFailed = department == null && list == null && userIds == null && errorCode != 10509;
        mIs100wLoadFail = loadFailed;
        if (loadFailed) {
            Logger2.error(TAG, "onGetContactAndDepartments mIs100wLoadFail");
            emptyText.setText(StringResIds.a2);
            ViewUtil.setVisibilitySafe(loadingProgress, View.GONE);
            ViewUtil.setVisibilitySafe(retryView, View.VISIBLE);
            return;
        }
        if (isDepartmentLoadFinished(ContactItem.fromInterfaceList(list))) {
            hasLoaded = true;
        }
        handleContactAndDepartmentGot(department, ContactItem.fromInterfaceList(list), userIds);
    }

    /**
     * Takes the response when the department matches the current one by object or id, or at the
     * root with a null department. A lone root row becomes the current department and a second
     * load follows. Under unit organization the first row is the root and the rest are unit rows.
     * Otherwise it builds the list, stores it, and redraws at once at the ContactListMainActivity
     * root or after the page animation elsewhere.
     */
    public final void handleContactAndDepartmentGot(Department dept, final List<ContactItem> resultList, long[] userIds) {
        Logger2.info(TAG, "handleContactAndDepartmentGot start");
        try {
            boolean hideContacts = shouldHideContacts();
            departmentItemCount = (resultList != null && !hideContacts) ? resultList.size() : 0;
            isLoadingMore = false;
            if (WwUtil.Features.isBigArchEnabled()) {
                hasLargeList = false;
            } else {
                hasLargeList = resultList != null && resultList.size() >= 3000;
            }

            if (dept == currentDepartment || isSameDepartment(dept, currentDepartment) ||
                    (isRootDepartment() && dept == null)) {
                if (dept != null) {
                    dept.forceRefreshInfo();
                }
                if (userIds != null) {
                    // Records how many user ids came with this response; none gives 0.
                    selectedUserCount = userIds.length;
                } else {
                    selectedUserCount = 0;
                }
                boolean deptGenerateItem = false;
                // Favorites also arrive with a null department, so mode 3 is kept out; a single
                // favorite must not be taken for the root.
                if (dept == null && resultList != null && resultList.size() == 1 && listMode != 3) {
                    Logger2.info(TAG, "handleContactAndDepartmentGot root dept ret");
                    ContactItem departmentItem = resultList.get(0);
                    rootContactItem = resultList.get(0);
                    unitLogicItems.clear();
                    if (departmentItem.mDepartment != null) {
                        setCurrentDepartment(departmentItem.mDepartment);
                        loadContactData(currentDepartment, true, true);
                        deptGenerateItem = true;
                    }
                }

                if (!deptGenerateItem && (WwUtil.Features.isUnitOrgEnabled() || WwUtil.Features.getUnitCorpId() != 0L)
                        && dept == null && resultList != null && resultList.size() > 0) {
                    // Star and favorites lists also arrive with a null department, so they skip
                    // the unit-organization root handling.
                    if (listMode != 3 && listMode != 2) {
                        Logger2.info(TAG, "handleContactAndDepartmentGot unit logic");
                        ContactItem departmentItem = resultList.get(0);
                        rootContactItem = resultList.get(0);
                        unitLogicItems.clear();
                        for (int i = 1; i < resultList.size(); i++) {
                            unitLogicItems.add(resultList.get(i));
                        }
                        if (departmentItem.mDepartment != null) {
                            setCurrentDepartment(departmentItem.mDepartment);
                            loadContactData(currentDepartment, true, true);
                            deptGenerateItem = true;
                        }
                    }
                }
                if (!deptGenerateItem) {
                    List<ContactItem> updatedList = new ArrayList<ContactItem>();
                    if (!hideContacts) {
                        updatedList.addAll(resultList);
                    }

                    setFirstSectionIndex(updatedList);

                    // The named folder is appended after the labels are set, so it follows the
                    // sorted rows.
                    if (listMode == 0 && isRootDepartment()) {
                        addNamedFolderItem(updatedList);
                    }

                    if (!hasProfessionalContactFolder()
                            && (WwUtil.Features.isUnitOrgEnabled() || WwUtil.Features.getUnitCorpId() != 0L)
                            && isRootDepartment() && unitLogicItems != null) {
                        // Taking the unit rows out and adding them back moves them to the tail
                        // with one copy each.
                        updatedList.removeAll(unitLogicItems);
                        updatedList.addAll(unitLogicItems);
                    }
                    addSpecialItemsToHead(updatedList);
                    handleGroupCorpFolder2(updatedList);
                    applySelectFilter(updatedList);

                    contactItems = updatedList;
                    Logger2.info(TAG, "handleContactAndDepartmentGot set mContactList size=" + contactItems.size());

                    if (getActivity() instanceof ContactListMainActivity && isRootDepartment()) {
                        refreshRunnable.run();
                    } else {
                        replaceCallbackOnMainThreadAfterAnimation(refreshRunnable);
                    }

                    if (FeatureFlags2.IS_DEBUG && departmentOpenTime != 0L) {
                        String deptName = (dept != null && dept.getInfo() != null ? dept.getInfo().name : "");
                        Logger2.debug(TAG, "PERFORMANCE open department time: ",
                                System.currentTimeMillis() - departmentOpenTime, " deptName: ", deptName);
                        departmentOpenTime = 0L;
                    }
                }
            }
        } catch (Throwable throwable) {
            Logger2.error(TAG, "handleContactAndDepartmentGot: ", throwable);
        }
    }

    /**
     * Filters out rows that cannot be selected, only in mode 0 select mode.
     */
    public final void applySelectFilter(List<ContactItem> resultList) {
        if (listMode != 0 || !isSelectMode) {
            return;
        }
        DepartmentAsyncLoader.filterSelectable(resultList, currentDepartment);
    }

    /**
     * At the big-arch root, a change from syncing (5) to done (3) returns false once and moves the
     * previous state forward, so the next response counts. Otherwise the load counts as finished
     * when not loaded yet, the list is not the root-resolving response, and sync state is neither
     * 0 nor 5.
     */
    public final boolean isDepartmentLoadFinished(List<ContactItem> dataList) {
        if (WwUtil.Features.isBigArchEnabled() && isRootDepartment()
                && isBigArchSyncing(prevSyncState) && isSyncCompleted(currentSyncState)) {
            prevSyncState = currentSyncState;
            Logger2.info(TAG, "return false bacause of big arch syncing");
            return false;
        }
        int deptState = getDepartmentSyncState();
        boolean isRootDepartment = isRootDepartmentList(dataList);
        boolean hasFinishLoadedDepartments = !hasLoaded && !isRootDepartment && deptState != 0
                && deptState != 5;
        Logger2.info(TAG, "hasFinishLoadedDepartments deptState: " + deptState + ", mHasLoaded: " + hasLoaded
                + ", isRootDepartment: " + isRootDepartment + ", hasFinishLoadedDepartments: " + hasFinishLoadedDepartments);
        return hasFinishLoadedDepartments;
    }

    public final boolean isBigArchSyncing(SyncDepartmentState state) {
        return state != null && state.state == 5;
    }

    public final boolean isSyncCompleted(SyncDepartmentState state) {
        return state != null && state.state == 3;
    }

    /**
     * True when the first row is a department with parent id 0, which is what a null-department
     * request returns.
     */
    public final boolean isRootDepartmentList(List<ContactItem> dataList) {
        if (dataList != null && dataList.size() > 0) {
            ContactItem departmentItem = dataList.get(0);
            if (departmentItem.mType == 2 &&
                    (departmentItem.getDepartment() != null
                            && departmentItem.getDepartment().getInfo() != null
                            && departmentItem.getDepartment().getInfo().parentDepartmentRemoteId == 0L)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTPFEvent(String paramString, int paramInt1, int paramInt2,
            int paramInt3, Object paramObject) {
        super.onTPFEvent(paramString, paramInt1, paramInt2, paramInt3,
                paramObject);
        Logger2.info(TAG, "fragment onTPFEvent topic " + paramString + " msgCode " + paramInt1);
        if (TextUtils.equals(paramString, "event_topic_department_updata")) {
            // Codes 110 and 133 refresh the department. An empty root given code 110 reloads from
            // the top instead, since there is no department to refetch.
            if (paramInt1 == 110 || paramInt1 == 133) {
                if (isRootDepartment()
                        && paramInt1 == 110
                        && (contactItems == null
                                || contactItems.size() == 0)) {
                    reloadRootDepartment();
                } else {
                    refreshCurrentDepartment();
                }
            }
        } else if (TextUtils.equals(paramString, "topic_refresh_root_force")) {
            // Only the root-level instance, which has no department, forces a root reload.
            if (currentDepartment == null) {
                forceReloadRootData();
            }
        } else if (TextUtils.equals(paramString, "topic_refresh_select")) {
            exitBatchMoveMode();
        } else if (TextUtils.equals(paramString, "topic_refresh_delete")) {
            refreshCurrentDepartment();
        } else if (TextUtils.equals(paramString, "event_topic_font_level_changed")) {
            // Font-level changes redraw rows without rebuilding data.
            contactListView.invalidateViews();
        } else if (TextUtils.equals(paramString, "event_topic_data_change")) {
            //do nothing
        }
    }

    /**
     * Fetches a fresh Department object for the current id and makes it current before reloading.
     * With no department it falls back to onResume, which reloads the root.
     */
    public final void refreshCurrentDepartment() {
        Logger2.debug(TAG, "updateCurrentDepartment()", currentDepartment != null);
        if (currentDepartment != null) {
            DepartmentManager.getInstance().getDepartmentsByIds(new long[]{currentDepartment.getInfo().remoteId},
                    new IGetChildDepartmentsCallback() {
                @Override
                public void onResult(int err, Department[] departments) {
                    Logger2.debug(TAG, "updateCurrentDepartment()->getDepartmentsByIds():", err,
                            departments != null ? departments.length : 0);
                    if (err == 0 && departments != null && departments.length > 0) {
                        setCurrentDepartment(departments[0]);
                        updateData();
                    }
                }
            });
        } else {
            onResume();
        }
    }

    /**
     * Clears the count, then loads by mode. Department lists ask for 3000 rows, or as many as the
     * adapter holds when that is more and no progress is shown. Example: 4500 loaded without
     * progress asks for 4500; with progress, 3000.
     */
    public final void loadContactData(Department department, boolean includeSubDept, boolean showProgress) {
        departmentItemCount = 0;
        if (listMode == 2) {
            loadImportantContacts();
        } else if (listMode == 3) {
            makeFavoriteData();
        } else if (listMode == 1) {
            navigateToSearchOrDeptFolder(4);
        } else {
            StatisticsUtil.reportEvent("Show_Organization");

            int userCount;
            if (showProgress || contactAdapter == null
                    || contactAdapter.getUserList() == null || contactAdapter.getUserList().size() <= 3000) {
                userCount = 3000;
            } else {
                userCount = contactAdapter.getUserList().size();
            }
            Logger2.info(TAG, "getContactData, currentDept: " + department);
            DepartmentAsyncLoader.loadContactAndDepartments(department, this, 0L, userCount,
                    true, shouldLoadFullList(department));
        }
    }

    /**
     * The root (null department) and select mode ask for the full list.
     */
    public final boolean shouldLoadFullList(Department department) {
        return department == null ? true : isSelectMode;
    }

    /**
     * With the feature off or no favorite ids, it goes straight to departments with an empty or
     * null id array. Otherwise people are fetched, sorted A–Z, then departments are added.
     */
    public final void makeFavoriteData() {
        final ArrayList<ContactItem> list = new ArrayList<ContactItem>();
        if (!WwUtil.Features.isFavoriteCollectEnabled()) {
            addFavoriteDepartmentData(list, new long[0]);
            return;
        }
        final long[] favoriteIds = Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getSettings().getFavoriteCollectList();
        if (ArrayUtil.isEmpty(favoriteIds)) {
            addFavoriteDepartmentData(list, favoriteIds);
            return;
        }

        Logger2.debug(TAG, "makeFavoriteData begin");

        UserManager.getUserByIdWithSceneAndFlag(favoriteIds, 12, 0L, new IGetUserByIdCallback() {
                    @Override
                    public void onResult(int err, User[] users) {
                        try {
                            ArrayList<ContactItem> tempList = new ArrayList<ContactItem>();
                            if (users != null) {
                                for (User member : users) {
                                    tempList.add(new ContactItem(1, member, false, false));
                                }
                            }
                            ContactManager.sortByAZComparator(tempList);
                            list.addAll(tempList);
                            addFavoriteDepartmentData(list, favoriteIds);
                        } catch (Throwable throwable) {
                            Logger2.error(TAG, "makeFavoriteData GetUserById: ",
                                    throwable);
                        }
                    }
                }, true);
    }

    /**
     * Passes people alone when organization display is limited in mode 3, the pin feature is off,
     * or there are no pinned departments. Otherwise the loaded favorite departments are merged
     * into the list before it is built.
     */
    public final void addFavoriteDepartmentData(
            final ArrayList<ContactItem> resultList, final long[] favoriteIds) {
        if (listMode == 3
                && DepartmentService.getDepartmentService()
                .IsLimitDisplayOrganization()) {
            handleContactAndDepartmentGot(null, resultList,
                    favoriteIds);
            return;
        }
        if (!WwUtil.Features.isTopDepartmentEnabled()) {
            handleContactAndDepartmentGot(null, resultList,
                    favoriteIds);
            return;
        }
        long[] departIds = Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getSettings().getFavoriteDepartments();
        if (ArrayUtil.isEmpty(departIds)) {
            handleContactAndDepartmentGot(null, resultList,
                    favoriteIds);
            return;
        }

        Logger2.debug(TAG, "addFavoriteDepartmentData getDepartmentsByIds departIds=" + Arrays.toString(departIds));
        DepartmentManager.getInstance().loadFavoriteDepartments(
                resultList, departIds,
                new DepartmentManager.OnFavoriteDepartmentsLoaded() {

                    @Override
                    public void onLoaded(List<ContactItem> list) {
                        handleContactAndDepartmentGot(null, list,
                                favoriteIds);
                    }

                });
    }

    /**
     * Drops starred users who are outside the own corp, not friends and not in a group; they are
     * only logged. The rest are sorted A–Z. The id array passed on is the whole star list, dropped
     * users included.
     */
    public final void loadImportantContacts() {
        final long[] ids = Application.getInstance()
                .GetProfileManager().GetCurrentProfile().getSettings()
                .getContactStarList();
        final ArrayList<ContactItem> list = new ArrayList<ContactItem>();
        UserManager.getUserByIdWithScene(ids, 12, 0L, new IGetUserByIdCallback() {

                    @Override
                    public void onResult(int arg0, User[] arg1) {
                        try {
                            if (arg1 != null) {
                                for (User user : arg1) {
                                    if (!CorpInfoManager.get().isSelfCorp(user.getInfo().corpid)
                                            && !EnterpriseManagerEngine.isFriend(user.getInfo().remoteId)
                                            && !CorpGroupService.getService().IsExistInGroup(user)) {
                                        Logger2.error(TAG,
                                                "makeImportantContactData has deleted friend ",
                                                user.getInfo().remoteId);
                                    } else {
                                        list.add(new ContactItem(1, user, false, false));
                                    }
                                }
                            }
                            ContactManager.sortByAZComparator(list);
                            handleContactAndDepartmentGot(null, list, ids);
                        } catch (Throwable throwable) {
                            Logger2.error(TAG, "GetUserById: ", throwable);
                        }
                    }
                });
    }

    /**
     * Mode 1 asks for the matched-contact list with projection 4; the result comes back in
     * matchedContactCallback.
     */
    public final void navigateToSearchOrDeptFolder(int projection) {
        NetworkSearchService.get().getMatchedContactList(projection, matchedContactCallback);
    }

    @Override
    public void onClick(View v) {
        // Retry shows progress, resets the text and hides the retry view before loading again.
        if (v.getId() == ViewIdRes.I2) {
            ViewUtil.setVisibilitySafe(loadingProgress, View.VISIBLE);
            emptyText.setText(StringResIds.S2);
            ViewUtil.setVisibilitySafe(retryView, View.GONE);
            loadContactData(currentDepartment, true, true);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (contactAdapter != null) {
            contactAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 (legacy detail) checks whether the star list emptied. Code 108 (star picker) with
        // RESULT_OK (-1) replaces the star list with the picked users' ids; any other result
        // changes nothing.
        if (requestCode == 2) {
            handleEmptyImportantList();
        } else if (requestCode == 108) {
            if (resultCode != -1) {
                return;
            }
            ContactItem[] pickedItems = ContactSelectHelper.getSelectedItems(data);
            if (pickedItems != null) {
                long[] ids = new long[pickedItems.length];
                int index = 0;
                for (ContactItem pickedItem : pickedItems) {
                    ids[index] = LoginApi.getRemoteId(pickedItem.getUser());
                    index++;
                }
                Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                        .setContactStars(ids);
            }
        }
    }

    @Override
    public void onBackKeyEvent() {
        goBackOrPop();
    }

    @Override
    public void onTPFEvent(TpfEvent paramTpfEvent) {
        TpfEventDispatcher.dispatch(this, paramTpfEvent);
    }

    public final void openGroupSavedList() {
        Intent intent = AiRobotManager.get().obtainIntent_GroupSavedListActivity(getActivity());
        getActivity().startActivity(intent);
    }

    /**
     * Asks for SaaS login with scene 1001 only when SaaS is on, the cloud out-contact service is
     * open, a collect conversation exists and SaaS is not really logged in. Otherwise, or after a
     * result of 0, it opens the saved-group list. onNeedLogin retries through the helper.
     */
    public final void checkSaasAndOpenCollection() {
        if (WwUtil.Features.isSaasEnabled() && CorpInfoManager.get().isCloudServiceOpenOutContact()
                && ProfileSettings.getService().hasSaasCollectConversation()
                && !SaasManager.get().isSaasRealLogin()) {
            SaasLoginManager.get().checkSaasLoginWithSence(hostContext, 1001, new ISaasLoginCallback() {
                @Override
                public void onResult(int result, int type, String msg, LoginSaasParm parm) {
                    if (result != 0) {
                        return;
                    }
                    openGroupSavedList();
                }

                @Override
                public void onNeedLogin(LoginSaasParm parm, ISaasLoginCallback callback) {
                    SaasLoginCallbackHelper.onRetry(this, parm, callback);
                }
            });
        } else {
            openGroupSavedList();
        }
    }

    /**
     * With SaaS needed, logs in with scene 1300, syncs the friend contact list and then opens
     * favorites; otherwise it opens favorites at once.
     */
    public final void checkSaasAndOpenFavorites() {
        if (WwUtil.Features.isSaasEnabled() && CorpInfoManager.get().isCloudServiceOpenOutContact()
                && FavoriteHelper.needSaasLogin()) {
            SaasLoginManager.get().checkSaasLoginWithSence(getActivity(), 1300,
              new ISaasLoginCallback() {
                    @Override
                    public void onResult(int result, int type, String msg, LoginSaasParm parm) {
                        if (result != 0) {
                            return;
                        }
                        CorpInfoManager.get().syncFriendContactList();

                        openFavoriteContactList();
                    }

                    @Override
                    public void onNeedLogin(LoginSaasParm parm, ISaasLoginCallback callback) {
                        SaasLoginCallbackHelper.onRetry(this, parm, callback);
                    }
                });
        } else {
            openFavoriteContactList();
        }
    }

    public final void openFavoriteContactList() {
        Intent intent = ContactFragmentFactory.get().createIntent_FavoriteContactListActivity(getActivity());
        WwUtil.startActivity(intent);
    }

    /**
     * Opens the picker with the current star list selected, using request code 108, which
     * onActivityResult turns into the new star list.
     */
    public final void openFavoriteContactPicker() {
        StatisticsUtil.reportCount(StatisticsUtil.EmCountReportItem.REST_FOR_ADDS, 1);
        ContactSelectHelper.startSelect(this, 108,
                Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().getContactStarList(),
                null);
    }

    /**
     * Turns the cached group roots into department rows of item type 10, the type that
     * filterGeneralData removes and navDepartment opens with fromType 4. The first row gets the
     * group label. An empty or null cache clears the rows without a rebuild.
     */
    public final void loadGroupCorpDataList() {
        if (!CurrentUserHelper.isLoggedIn()) {
            return;
        }
        final Department[] groupCorpArray = CorpGroupService
                .getService().GetCachedGroupRootList();

        Logger2.debug(TAG, "getGroupCorpDataList()",
                groupCorpArray == null ? "null" : Integer.valueOf(groupCorpArray.length));
        if (groupCorpArray != null && groupCorpArray.length > 0) {

            List<ContactItem> updatedList = new ArrayList<ContactItem>();
            for (Department department : groupCorpArray) {
                final ContactItem deptItem = new ContactItem(2, department, false);
                deptItem.setItemType(10);
                updatedList.add(deptItem);
            }

            if (updatedList.size() > 0) {
                updatedList.get(0).mSectionIndex = WwUtil.getString(StringResIds.l2);
            }
            groupCorpItems = updatedList;
            onGroupCorpListUpdated2();
        } else {
            groupCorpItems = null;
        }
    }

    /**
     * At the mode-0 root it rebuilds from the current people and departments, old group rows
     * removed, so the new group rows are added once.
     */
    public final void onGroupCorpListUpdated2() {
        Logger2.debug(TAG, "onGroupCorpListUpdated()", listMode, isRootDepartment(),
                WwUtil.getSize(groupCorpItems));
        if (listMode == 0 && isRootDepartment()) {
            HashSet<Long> ids = new HashSet<Long>();
            ArrayList<ContactItem> updatedList = new ArrayList<ContactItem>();
            filterGeneralData(contactItems, updatedList, ids, 3);

            handleContactAndDepartmentGot(currentDepartment, updatedList, WwUtil.toLongArray(ids));
        }
    }

    /**
     * Same rebuild without the mode check; the ids of the kept people become the id array.
     */
    public final void refreshFilteredList() {
        HashSet<Long> ids = new HashSet<Long>();
        ArrayList<ContactItem> updatedList = new ArrayList<ContactItem>();
        filterGeneralData(contactItems, updatedList, ids, 3);
        handleContactAndDepartmentGot(currentDepartment, updatedList, WwUtil.toLongArray(ids));
    }

    /**
     * Appends the group-corp rows at the end, only at the mode-0 root.
     */
    public final void handleGroupCorpFolder2(List<ContactItem> updatedList) {
        if (listMode != 0 || !isRootDepartment()) {
            return;
        }

        Logger2.debug(TAG, "handleGroupCorpFolder()",
                updatedList == null ? "null" : Integer.valueOf(updatedList.size()),
                cachedItems != null ? Integer.valueOf(cachedItems.size()) : "null");

        if (groupCorpItems != null && groupCorpItems.size() > 0 && updatedList != null) {
            updatedList.addAll(groupCorpItems);
        }
    }

    /**
     * Opens add-friend with friend type 5; openQuickFriendsAdd uses type 7.
     */
    public final void openFriendsAddPage() {
        FriendsAddActivity_Params params = new FriendsAddActivity_Params();
        params.mFriendType = 5;
        Intent intent = NetworkSearchService.get().obtainIntent_FriendsAddActivity(getActivity(), params);
        getActivity().startActivity(intent);
    }

    public final void openQuickFriendsAdd() {
        FriendsAddActivity_Params params = new FriendsAddActivity_Params();
        params.mFriendType = 7;
        Intent intent = NetworkSearchService.get().obtainIntent_FriendsAddActivity(getActivity(), params);
        getActivity().startActivity(intent);
    }

    /**
     * Stops if enterprise changes are blocked. Otherwise it shows add and rename, batch move only
     * when user ids were loaded, delete only when the adapter is empty, and the import guide.
     */
    public final void openDepartmentSearchOrImport() {
        if (CorpInfoManager.get().shouldInterruptEnterpriseModify(getActivity())) {
            return;
        }

        KvDefine.ADDRESS_BOOK_MANAGE_CLICK.report();

        final CustomDialog.MenuItems dataList = new CustomDialog.MenuItems();
        dataList.addItem(WwUtil.getString(StringResIds.g5), new Runnable() {
                    @Override
                    public void run() {
                        handleAddDepartment2();
                    }
        });
        dataList.addItem(WwUtil.getString(StringResIds.m5), new Runnable() {
                    @Override
                    public void run() {
                        handleModifyDepartmentName2();
                    }
                });
        if (isSelectedBatchMoveEnabled()) {
            dataList.addItem(WwUtil.getString(StringResIds.i5), new Runnable() {
                        @Override
                        public void run() {
                            handleBatchMoveMember2();
                        }
            });
        }
        if (canShowDeleteDepartment()) {
            dataList.addItem(WwUtil.getString(StringResIds.j5), new Runnable() {
                        @Override
                        public void run() {
                            deleteDepartment();
                        }
            });
        }
        dataList.addItem(WwUtil.getString(StringResIds.h5), new Runnable() {
                    @Override
                    public void run() {
                        StatisticsUtil.report(78502868, "contact_import_click", 1);
                        Intent intent = CommonGuideActivity.createIntent(getContext(), 1,
                                buildGuideInitData());
                        WwUtil.startActivity(getContext(), intent);
                    }
        });
        DialogUtil.showMenuDialog(getActivity(), null, dataList);
    }

    // 通用引导页
    public final CommonGuideActivity.InitDataHolder buildGuideInitData() {
        CommonGuideActivity.InitDataHolder data = new CommonGuideActivity.InitDataHolder();
        // title
        data.mTopbarTitle = WwUtil.getString(StringResIds.h5);
        // icon
        data.mIconResId = EmptyStateResIds.a;
        // desc
        data.mTipsWording = WwUtil.getString(StringResIds.a);

        data.mUrlStr = WwUtil.getString(StringResIds.r5);

        // details
        if (FeatureFlags2.IS_PRIVATE_DEPLOY || FeatureFlags2.IS_LOCAL_DEPLOY) {
            data.mItems = new CommonGuideActivity.DetailItem[] {
                    new CommonGuideActivity.DetailItem(EmptyStateResIds.r0,
                            WwUtil.getString(StringResIds.n5)),
                    new CommonGuideActivity.DetailItem(EmptyStateResIds.y1,
                            WwUtil.getString(StringResIds.p5)),
                    new CommonGuideActivity.DetailItem(EmptyStateResIds.r1,
                            WwUtil.getString(StringResIds.q5)) };
        } else {
            data.mItems = new CommonGuideActivity.DetailItem[] {
                    new CommonGuideActivity.DetailItem(EmptyStateResIds.r0,
                            WwUtil.getString(StringResIds.n5)),
                    new CommonGuideActivity.DetailItem(EmptyStateResIds.n0,
                            WwUtil.getString(StringResIds.o5)),
                    new CommonGuideActivity.DetailItem(EmptyStateResIds.y1,
                            WwUtil.getString(StringResIds.p5)),
                    new CommonGuideActivity.DetailItem(EmptyStateResIds.r1,
                            WwUtil.getString(StringResIds.q5)) };
        }
        return data;
    }

    /**
     * Delete is offered only for a department with no rows in the adapter; with no adapter it is
     * not offered.
     */
    public final boolean canShowDeleteDepartment() {
        if (contactAdapter == null) {
            return false;
        }
        Logger2.debug(TAG, "checkShowDeleteDepartmentItem()", contactAdapter.getCount());
        return contactAdapter.getCount() <= 0;
    }

    public final boolean isSelectedBatchMoveEnabled() {
        Logger2.debug(TAG, "checkNeedShowBatchMoveMemberItem():", selectedUserCount);
        return selectedUserCount > 0;
    }

    /**
     * SaaS login with scene 1000, then the add-friend tab on result 0; a failure is only logged.
     */
    public final void checkSaasAndOpenOutFriendContact() {
        SaasLoginManager.get().checkSaasLoginWithSence(getContext(), 1000,
                new ISaasLoginCallback() {
                    @Override
                    public void onResult(int result, int type, String msg, LoginSaasParm parm) {
                        if (result != 0) {
                            Logger2.info(TAG, "navContactOutFriendFolder, code: " + result + ", type: " + type + ", msg: " + msg);
                            return;
                        }
                        openFriendAddTab();
                    }

                    @Override
                    public void onNeedLogin(LoginSaasParm parm, ISaasLoginCallback callback) {
                        SaasLoginCallbackHelper.onRetry(this, parm, callback);
                    }
                });
    }

    /**
     * Same login as the add-friend tab, then the out-friend list, flagged when opened from the
     * customer folder entry.
     */
    public final void checkSaasAndOpenOutFriendList(final boolean openFromCustomerFolder) {
        SaasLoginManager.get().checkSaasLoginWithSence(getContext(), 1000,
                new ISaasLoginCallback() {
                    @Override
                    public void onResult(int result, int type, String msg, LoginSaasParm parm) {
                        if (result != 0) {
                            Logger2.info(TAG, "navContactOutFriendFolder, code: " + result + ", type: " + type + ", msg: " + msg);
                            return;
                        }

                        openOutFriendList(openFromCustomerFolder);
                    }

                    @Override
                    public void onNeedLogin(LoginSaasParm parm, ISaasLoginCallback callback) {
                        SaasLoginCallbackHelper.onRetry(this, parm, callback);
                    }
                });
    }

    public final void checkSaasAndOpenFriendsAdd() {
        SaasLoginManager.get().checkSaasLoginWithSence(getContext(), 1000, new ISaasLoginCallback() {
             @Override
             public void onResult(int result, int type, String msg, LoginSaasParm parm) {
                 if (result != 0) {
                     return;
                 }

                 openFriendsAddPage();
             }

             @Override
             public void onNeedLogin(LoginSaasParm parm, ISaasLoginCallback callback) {
                 SaasLoginCallbackHelper.onRetry(this, parm, callback);
             }
        });
    }

    /**
     * Reads the cached app detail for the profile's agent id and parses it. No profile, an agent
     * id of 0 or less, or a parse error gives null, and the error is logged.
     */
    public final WwOpenapi.WSNewCorpAppDetail getProfessionalContactFolder() {
        WwLoginKeys.DomainsInfo keys = DomainInfo.get();
        WwLoginKeys.LocalGlobalProfile profileInfo = keys == null ? null : keys.contactProfile;
        WwOpenapi.WSNewCorpAppDetail enterpriseDetail = null;
        if (profileInfo != null && profileInfo.agentId > 0L) {
            byte[] bytes = Application.getInstance().GetProfileManager()
                    .GetCurrentProfile().getServiceManager()
                    .getOpenApiService().GetCachedNewOneCorpAppDetailByAgentId(profileInfo.agentId);
            try {
                enterpriseDetail = WwOpenapi.WSNewCorpAppDetail.parseFrom(bytes);
            } catch (Exception e) {
                Logger2.info(TAG, "getProfessionalContactFolder failed ", e.getMessage());
            }
        }
        return enterpriseDetail;
    }

    public final void setCurrentCorpSetFlag(ContactItem contactItem) {
        if (contactItem != null) {
            AppItemData appItemData = contactItem.mAppItemData;
            if (appItemData != null) {
                // A non-empty offline file id other than "0" starts the widget after an update
                // check; otherwise the enterprise app opens.
                if (!appItemData.offlineAppFileid.isEmpty() && !appItemData.offlineAppFileid.equals("0")) {
                    WebAppManager.get().checkUpdateAndStartWidget(appItemData, getActivity());
                } else {
                    AppAvailabilityManager.get().openEnterpriseApp(getActivity(), appItemData);
                }
                return;
            }
        }
        Logger2.warn(TAG, "Professional contact, contactItem is null or appItemData is null");
    }

    public final void openOutFriendList(final boolean openFromCustomerFolder) {
        // Stops while offline. Otherwise it clears the red dot, syncs friends, reports, and opens
        // the list with page type 2 and the customer or education title from the customer folder,
        // or type 1 and the default title otherwise.
        if (ConnectReceiver.checkOffline(getActivity(), StringResIds.w8)) {
            return;
        }
        ContactPreferences.setOutFriendRedPoint(false, CorpManager.get().getVid());
        CorpInfoManager.get().syncFriendContactList();
        SS.report(79503252, "external_contact", 1);
        if (openFromCustomerFolder) {
            SS.report(79505336, "customer_folder", 1);
        }

        OutFriendListActivityKey$Params data = new OutFriendListActivityKey$Params();
        data.launchType = 1;
        data.pageType = openFromCustomerFolder ? 2 : 1;
        final String defaultTitle = WwUtil.getString(StringResIds.W2);
        data.pageTitle = openFromCustomerFolder ?
                (CorpInfoManager.get().isCurrentCorpEducationIndustry() ?
                        WwUtil.getString(StringResIds.W2) :
                        TextResUtil.getString(StringResIds.w2)) : defaultTitle;
        Intent intent = NetworkSearchService.get().obtainIntent_OutFriendListActivity(getActivity(), data);
        WwUtil.startActivity(getActivity(), intent);
    }

    /**
     * Adds the recommend count for category 5 to the unread notify count. A positive total opens
     * the tab with flag 1. The count and red dot are cleared after launch, and refreshView
     * redraws.
     */
    public final void openFriendAddTab() {
        SS.reportCount(SS.EmCountReportItem.CLICK_MAILLIST_ADDCUS, 1);
        int newRecommendCount = NetworkSearchService.get().getNewRecommendNum(5)
                + UserManager.get().getNewRecommendNotifyConversationDisplayUnreadCount();
        Intent intent = NetworkSearchService.get().obtainIntent_FriendAddTabActivity(getActivity(),
                newRecommendCount <= 0 ? 0 : 1, newRecommendCount);
        getActivity().startActivity(intent);
        ContactService.getService().clearNewRecommendNum(5);
        ContactPreferences.setFriendAddRedPoint(false, CorpManager.get().getGid());
        refreshView();
    }

    /**
     * Receives sync-state changes. When WwUtil.config.getStatusBarHeight() is true the change is
     * posted to SyncStateTask, which first checks whether it applies to this page; otherwise it is
     * handled at once with no such check.
     */
    public static class SyncStateObserver implements IDepartmentServiceObserver {
        public final ContactListFragment fragment;

        public SyncStateObserver(ContactListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void OnUserPropertyChanged(long property) {

        }

        @Override
        public void OnSyncStateChanged(SyncDepartmentState oldState,
                                       SyncDepartmentState newState) {
            Logger2.info("ContactListFragment", "deptSyncState", oldState.state, newState.state,
                    newState.now, newState.total, newState.unit_id);
            if (WwUtil.config.getStatusBarHeight()) {
                ThreadUtil.post(new SyncStateTask(this, newState, oldState));
            } else {
                handleSyncState(oldState, newState);
            }
        }


        @Override
        public void OnSyncStateTempChanged(SyncDepartmentState oldState,
                                           SyncDepartmentState newState) {
            Logger2.info("ContactListFragment", "deptSyncState, OnSyncStateTempChanged()",
                    oldState.now, newState.total);
        }

        /**
         * State 5 shows progress while only fixed rows exist and hides the empty view otherwise.
         * State 3 reloads the root or the current department. With the config flag true, limited
         * display skips both.
         */
        public final void handleSyncState(SyncDepartmentState oldState, SyncDepartmentState newState) {
            if (WwUtil.config.getStatusBarHeight()) {
                if (fragment.isLimitDisplayOrganization2()) {
                    return;
                }
            }
            switch (newState.state) {
                case 5:

                    if (fragment.isAllSpecialItems(fragment.contactItems)) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                        ViewUtil.setVisibilitySafe(fragment.retryView, View.GONE);
                        NumberFormat nf = NumberFormat.getInstance();
                        nf.setMaximumFractionDigits(0);
                        // Example: now 450 of total 1000 gives "45" with no decimals. A total of 0
                        // gives a non-finite float, which is formatted as is.
                        fragment.searchKeyword = nf.format((float) newState.now / newState.total * 100.0F);
                        Logger2.info("ContactListFragment", "handleSyncStateChanged, m100wLoadingProcess: " + fragment.searchKeyword + ", " + newState.unit_id);
                        // Unit 0 shows the percentage; any other unit shows a plain loading text
                        // and clears the percentage so the empty state does not use it.
                        if (newState.unit_id == 0) {
                            fragment.emptyText.setText(WwUtil.formatRes(StringResIds.loading_progress, fragment.searchKeyword));
                        } else {
                            fragment.searchKeyword = "";
                            fragment.emptyText.setText(StringResIds.loading);
                        }
                    } else {
                        fragment.emptyView.setVisibility(View.GONE);
                        ViewUtil.setVisibilitySafe(fragment.loadingProgress, View.GONE);
                    }
                    break;
                case 3:
                    if (WwUtil.config.getStatusBarHeight()) {
                        if (fragment.isRootDepartment()) {//通讯录加载根部门信息
                            fragment.reloadRootDepartment();
                        } else {
                            // A non-root page reloads its own department with progress once the
                            // sync is done.
                            fragment.loadContactData(fragment.currentDepartment, true, true);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * At the root only unit-0 changes are applied. Below the root, the service is asked
         * whether the current department lies in the changed unit, and PartyCheckCallback applies
         * the change only if so.
         */
        public static class SyncStateTask implements Runnable {
            public final SyncStateObserver observer;
            public final SyncDepartmentState newState;
            public final SyncDepartmentState oldState;

            public SyncStateTask(SyncStateObserver observer, SyncDepartmentState newState, SyncDepartmentState oldState) {
                this.observer = observer;
                this.newState = newState;
                this.oldState = oldState;
            }

            @Override
            public void run() {
                if (observer.fragment.isRootDepartment()) {
                    if (newState.unit_id == 0) {
                        observer.fragment.prevSyncState = oldState;
                        observer.fragment.currentSyncState = newState;
                        observer.handleSyncState(oldState, newState);
                    }

                } else {
                    LargeArchService.getLargeArchService().CheckPartyidInUnitid(observer.fragment.currentDepartment.getRemoteId(),
                            newState.unit_id, new PartyCheckCallback(this));
                }
            }

            /**
             * Applies the stored states only when allow is true; the error code is only logged.
             */
            public static class PartyCheckCallback implements ICheckPartyInUnitCallback {
                public final SyncStateTask task;

                public PartyCheckCallback(SyncStateTask task) {
                    this.task = task;
                }

                @Override
                public void onResult(int errorCode, boolean allow) {
                    Logger2.info("ContactListFragment", "OnSyncStateChanged, remoteId: " + (task.observer.fragment.currentDepartment == null ? "null" : task.observer.fragment.currentDepartment.getRemoteId()) + ", errorCode: " + errorCode + ", allow: " + allow);
                    if (!allow) {
                        return;
                    }

                    task.observer.fragment.prevSyncState = task.oldState;
                    task.observer.fragment.currentSyncState = task.newState;
                    task.observer.handleSyncState(task.oldState, task.newState);
                }
            }
        }
    }
}
