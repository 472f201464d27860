/*
 * Shows a list of friend candidates whose loading, title and row actions all depend on the integer
 * mFriendType taken from the launching Intent. initData reads the extras, builds mListAdapter and
 * calls updateData, which asks RecommendListLoader for the list and ContactService to sync it.
 * Results arrive in mMatchedContactListCallback, which fills the adapter and mContactList and
 * updates the search bar, progress dialog and empty view. A row button stores mOperUser and
 * mOptType, and doContinueUserOperation then either opens FriendAddVerifyActivity or passes an
 * application through the accept animation view, whose callbacks finish the flow. A single Handler
 * debounces phone-contact sync, continued operations and login-event reloads by message code.
 */
package com.tencent.wework.friends.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.moai.platform.osslog.OSSLOG_CloudServiceOutContact;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.EmptyView;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.friends.R;
import com.tencent.wework.friends.api.FriendsAddActivity_Params;
import com.tencent.wework.friends.views.FriendsAddAcceptApplicationAnimationView;
import com.tencent.wework.friends.views.FriendsAddListHeaderView;
import com.tencent.wework.friends.views.FriendsAddSearchBar;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.callback.ICommonLoginCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IContactServiceObserver;
import com.tencent.weworklocal.foundation.utils.CloudServiceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityRequestCodes;
import unnamed.FriendAddCallback;
import unnamed.EventDispatcher;
import unnamed.ViewMarginUtil;
import unnamed.FriendOperationCallback;
import unnamed.StringUtil;
import unnamed.FriendsAddListAdapter;
import unnamed.ListDialogHelper;
import unnamed.TPFEventListener;
import unnamed.ContactItem2;
import unnamed.IMatchedContactListCallback;
import unnamed.ToastUtil;
import unnamed.CorpModeHelper;
import unnamed.ActivityRouter;
import unnamed.AppChannelUtil;
import unnamed.DialogUtil;
import unnamed.PhoneContactSyncManager;
import unnamed.AppLogger;
import unnamed.FriendOperationHelper;
import unnamed.ConversationManager;
import unnamed.FriendNavigator;
import unnamed.ThreadUtil;
import unnamed.RecommendListLoader;
import unnamed.AccountManager;
import unnamed.CorpManager;
import unnamed.ListUtil;

/**
 * Besides the list and top-bar listeners, the activity is its own FriendAddCallback for the accept
 * view (onConfirmAccept, onRefreshAcceptView, onAcceptViewClosed). It is also the TPFEventObserver
 * for login events, and it receives onLoadContactFinished after updateData registers it with
 * PhoneContactSyncManager.
 */
public class FriendsAddActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, AdapterView.OnItemClickListener, FriendAddCallback, UserInfo.UserInfoUpdateCallback, TPFEventListener {
    public static final String TAG = "FriendsAddActivity";

    public TopBarView mTopBarView;
    public SuperListView mFriendList;
    public EmptyView mEmptyView;
    private FriendsAddAcceptApplicationAnimationView mAcceptApplicationView;

    /**
     * Registered in onStart and removed in onStop; onTPFEvent compares against the same two
     * literal strings, so a name added here also needs a matching check there.
     */
    private String[] mEventMsg = {
            "weworklocal.login.event",
            "wework.login.event",
    };


    public FriendsAddListAdapter mListAdapter = null;
    public FriendsAddActivity_Params mParams = new FriendsAddActivity_Params();
    /**
     * Chooses the title, loader, sync calls and most branches in this class; initData sets it from
     * the int extra, which defaults to 0. The values tested in the code are 1, 2, 3, 5, 7 and
     * 1000.
     */
    public int mFriendType = 0;
    public String mTitle = "";

    /**
     * When true, results whose searchkey differs from mSearchKey are dropped, and index titles are
     * not assigned, both in the list callback and in refreshPhoneContactList.
     */
    public boolean mIsSearchMode = false;
    public String mSearchKey = "";
    private Context mContext = null;
    private boolean mAllowUploadPhone = true;
    /**
     * Holds a pass-apply error that came back while the accept animation view was still visible.
     * It is boxed so that null means nothing is pending; onAcceptViewClosed reports it and clears
     * both fields.
     */
    private Integer mOnPassFriendApplyErrorCode = null;
    private String mOnPassFriendApplyErrorMsg = null;
    /**
     * Passed to the adapter and compared with 2 in startContactDetail; as an Integer it is unboxed
     * there.
     */
    private Integer mEnterType = 0;
    public FriendsAddListHeaderView mFriendsAddListWechatHeaderView;
    /**
     * Size of the last non-empty list delivered to mWechatFriendListCallback; an empty delivery
     * returns before this field is touched, so an earlier count survives.
     */
    private int mWechatFriendCount = 0;
    /**
     * Last list delivered by mMatchedContactListCallback, which turns a null list into an empty
     * one first; checkNetwork and refreshPhoneContactList reuse it to redraw without reloading.
     */
    private List<IContactItem> mContactList = null;
    private String[] mIndexTitles = null;
    public FriendsAddSearchBar mSearchEditView;
    private UserInfo mUserInfo = null;
    private EventDispatcher mEventCenter = null;

    /**
     * Each message code is sent as removeMessages followed by sendEmptyMessageDelayed, so a burst
     * collapses into one run. Code 100 syncs phone contacts, 101 reloads and redraws phone
     * contacts, 102 continues the pending row operation, and 103 reloads after a login event.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    syncPhoneContact();
                    break;
                case 101:
                    updateData();
                    refreshPhoneContactList(mFriendType == 2);
                    break;
                case 102:
                    doContinueUserOperation();
                    break;
                case 103:
                    updateData();
                    break;
            }
        }
    };

    // 加载微信好友数据回调
    private IMatchedContactListCallback mWechatFriendListCallback = new IMatchedContactListCallback() {

        @Override
        public void onGetMatchedContactList(int errorCode, String errorMsg, List<IContactItem> contactList, int contactType, String searchkey, boolean isHavePhoneContact) {

            AppLogger.d(TAG, "mWechatFriendListCallback", "onGetMatchedContactList",
                    "errorCode", errorCode, "mFriendType", mFriendType, "contactList sizes", WwUtil.getSize(contactList));
            if (errorCode == 0) {
                updateFriendsAddListWechatHeaderView(contactList);
            }
        }

    };

    // 加载数据回调
    public IMatchedContactListCallback mMatchedContactListCallback = new IMatchedContactListCallback() {

        @Override
        public void onGetMatchedContactList(int errorCode, String errorMsg, List<IContactItem> contactList, int contactType, String searchkey, boolean isHavePhoneContact) {

            AppLogger.d(TAG, "mMatchedContactListCallback -> onGetMatchedContactList:", errorCode,
                    contactList == null ? 0 : contactList.size(), " contact_type: ",
                    contactType, mFriendType, " searchKey: "
                    , searchkey, " isSearchMode: ",
                    mIsSearchMode, " isHavePhoneContact: ", isHavePhoneContact);
            // After this, the size checks and the mContactList assignment below never see null.
            if (null == contactList) {
                contactList = new ArrayList<IContactItem>();
            }

            /*
             * 云服务开通时，
             * 搜索结果为空则展示搜索提示项
             */
            if (CloudServiceUtil.isCouldServiceOpen() && ListUtil.isEmpty(contactList) && StringUtil.length(searchkey) > 0) {
                final IContactItem item = ActivityRouter.getInstance().initContactItem(-200008, 2,
                        WwUtil.getFormattedString(R.string.friends_search_prefix_phone_or_mail, mSearchKey));
                item.setStatus(R.drawable.icon_contact_item_friend_search);
                contactList.add(item);
            }
            // The dialog is dismissed outright whenever there are rows; with none, it goes only
            // once ContactService stops reporting recommend calculation for this type.
            hideLoadingProgress(contactList.size() > 0);

            try {
                // A late answer for an older key is discarded here, after the progress dialog was
                // already handled, so the adapter keeps the newest results.
                if (mIsSearchMode && !StringUtil.isEqual(searchkey, mSearchKey)) {
                    AppLogger.v(TAG, "onGetMatchedContactList searchKey is not same searchKey", searchkey, " mSearchKey: ", mSearchKey);
                    return;
                }

                // On a non-empty success the search bar is shown unless in search mode, and index
                // titles are assigned except on type 5 or in search mode. An error or an empty
                // list hides the bar and clears the adapter, but contactList is still stored
                // below.
                if (errorCode == 0 && contactList != null && contactList.size() > 0) {

                    for (IContactItem item : contactList) {
                        AppLogger.v(TAG, "item getExtraContactAttribute ", item.getPriority());
                    }
                    updateSearchBar(!mIsSearchMode);
                    if (mFriendType != 5 && !mIsSearchMode) {
                        // 分配indexTitle
                        FriendOperationHelper.assignIndexTitles(contactList, mFriendType, null, mIndexTitles);
                    }
                    mListAdapter.updateData(contactList);
                } else {
                    updateSearchBar(false);
                    mListAdapter.updateData(new ArrayList<IContactItem>());
                }
                // mContactList is stored first because refreshPhoneContactList and
                // refreshEmptyView both read it.
                mContactList = contactList;
                refreshPhoneContactList(isHavePhoneContact);
                refreshView();
                updateEmptyView(false);
            } catch (Exception e) {
                AppLogger.v(TAG, "onGetMatchedContactList: ", e);
            }
        }
    };

    /**
     * Registered in initData and removed in onDestroy, both only when
     * CorpModeHelper.isCorpModeOpened() is true.
     */
    public IContactServiceObserver mContactServiceObserver = new IContactServiceObserver() {

        @Override
        public void OnApplyUnReadCountChanged(int unreadCount) {
            AppLogger.d(TAG, "mContactServiceObserver -> OnApplyUnReadCountChanged:", unreadCount);
        }

        @Override
        public void OnSyncContactFinish(int contactType, boolean successed) {
            // Syncs for other types are ignored, except that a type 1 sync is accepted on a type 5
            // screen; this matches updateData, which syncs list 1 for both types.
            if (mFriendType != contactType &&
                    !(contactType == 1 && mFriendType == 5)) {
                return;
            }

            AppLogger.d(TAG, "mContactServiceObserver -> OnSyncContactFinish:", contactType, successed);
            // On a type 1 screen, a getWxSyncState() of 2 shows the tips and returns, so the list
            // is not reloaded in that case.
            if (mFriendType == 1 && 2 == FriendOperationHelper.getWxSyncState()) {
                FriendOperationHelper.showWxSyncTips(FriendsAddActivity.this);
                return;
            }

            // On success both loads run, and loadWechatFriendList does nothing unless mFriendType
            // is 5. On failure the progress is hidden without force, so it stays up while
            // calculation is still running.
            if (successed) {
                refreshContactList();
                loadWechatFriendList();
            } else {
                hideLoadingProgress(false);
            }

        }

        @Override
        public void OnExtraContactListChanged() {
        }

        @Override
        public void OnExtraContactChanged(User pUser) {
        }

        @Override
        public void OnExtraContactDeleted(long[] userIndexAry) {
        }

        @Override
        public void OnContactListUnradCountChanged(int type, int totalCount, int today) {
        }

    };

    /**
     * Set by the last row-button press together with mOptType. doContinueUserOperation reads both,
     * and the accept view and pass-apply result use this user. Codes 1 and 3 start verification
     * and 100 passes an application.
     */
    private User mOperUser = null;
    private int mOptType = 0;
    private UserInfo.UserInfoUpdateCallback mUserInfoUpdateCallback = new UserInfo.UserInfoUpdateCallback() {
        @Override
        public void onUserInfoUpdate(User user, UserInfo uInfo) {
        }
    };

    /**
     * Stores params under the key that initData reads with getParcelableExtra. initData also reads
     * the int extras extra_key_friend_type and extra_key_enter_type, which this method does not
     * add.
     */
    public static Intent createIntent(Context context, FriendsAddActivity_Params params) {
        Intent intent = new Intent(context, FriendsAddActivity.class);
        intent.putExtra("extra_key_intent_data_params", params);
        return intent;
    }

    @Override
    public void bindView() {
        mTopBarView = (TopBarView) findViewById(R.id.top_bar_view);
        mFriendList = (SuperListView) findViewById(R.id.friends_list);
        mEmptyView = (EmptyView) findViewById(R.id.empty_view);
    }

    /**
     * super.finish() runs first. The new-recommend count for mFriendType is cleared only in corp
     * mode, and onDestroy repeats the same clear.
     */
    @Override
    public void finish() {
        super.finish();
        AppLogger.d(TAG, "finish");
        if (CorpModeHelper.isCorpModeOpened()) {
            ContactService.getService().clearNewRecommendNum(mFriendType);
        }
    }

    /**
     * When offline, the screen is redrawn from the cached mContactList, the search bar is hidden
     * and the empty view is refreshed in progress mode. It then returns false, so initData skips
     * the loading dialog.
     */
    public final boolean checkNetwork() {
        if (!NetworkUtil.isNetworkConnected()) {
            updateSearchBar(false);
            mListAdapter.updateData(mContactList);
            refreshPhoneContactList(mAllowUploadPhone && (mFriendType == 2));
            updateEmptyView(true);
            return false;
        }
        return true;
    }


    /**
     * Message 102 is delayed by 100 ms and de-duplicated by removeMessages, so several quick
     * requests cause one doContinueUserOperation.
     */
    public final void continueUserOperation() {
        AppLogger.d(TAG, "continueUserOperation");
        mHandler.removeMessages(102);
        mHandler.sendEmptyMessageDelayed(102, 100);
    }

    /**
     * The permission check runs before the null check, so the no-permission dialog appears even
     * when no user is selected. mOptType values other than 1, 3 and 100 do nothing.
     */
    public final void doContinueUserOperation() {
        AppLogger.d(TAG, "doContinueUserOperation()", mOptType, (mOperUser == null));
        if (!AppChannelUtil.getInstance().isCorpAllowOutFriend()) {
            DialogUtil.showDialog(FriendsAddActivity.this, null,
                    WwUtil.getString(R.string.self_add_friend_no_permission_tips),
                    WwUtil.getString(R.string.common_ok), null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                dialog.dismiss();
                            }
                        }
                    });
            return;
        }

        if (mOperUser == null) {
            return;
        }

        if (mOptType == 1
                || mOptType == 3) {
            startFriendVerify(mOperUser);
        } else if (mOptType == 100) {
            FriendOperationHelper.passFriendApply(this, mOperUser, new FriendOperationCallback() {
                @Override
                public void onResult(int errorCode) {
                    // Both 0 and 202 count as success and open the accept view for mOperUser, and
                    // 10006 opens token verification; other codes get no handling here.
                    if (errorCode == 0 || errorCode == 202) {
                        updateAcceptApplicationView(true, mOperUser);
                    } else if (errorCode == 10006) {
                        CorpManager.getInstance().showTokenVerifyDialog_TokenVerifyJumper(FriendsAddActivity.this);
                    }

                }
            });
        }
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        this.mContext = context;

        // mParams is null when the extra is missing. The int extra, when given, replaces the friend
        // type it carries.
        mParams = (FriendsAddActivity_Params) this.getIntent().getParcelableExtra(
                "extra_key_intent_data_params");
        if (null != mParams) {
            mFriendType = mParams.mFriendType;
        }

        this.mFriendType = getIntent().getIntExtra("extra_key_friend_type",
                mFriendType);
        this.mEnterType = getIntent().getIntExtra("extra_key_enter_type",
                0);

        // Stored for later use; initTitle reads its user to build the type 7 title.
        mUserInfo = AccountManager.getInstance().getLoginUserInfo(this, true);

        mListAdapter = new FriendsAddListAdapter(context);

        mListAdapter.setEnterType(mEnterType);
        mListAdapter.setOperationButtonClickListener(mOperationBtnClickListener);

        mAllowUploadPhone = true;

        resetListAdapterSelectable();

        mFriendList.setOnItemClickListener(this);

        // Removing before adding leaves a single registration even if initData runs again.
        if (CorpModeHelper.isCorpModeOpened()) {
            ContactService.getService().removeContactServiceObserver(
                    mContactServiceObserver);
            ContactService.getService().addContactServiceObserver(
                    mContactServiceObserver);
        }

        updateData();

        // needPerformProgressBar equals mAllowUploadPhone for type 2 and is true otherwise. The
        // dialog is also shown only when checkNetwork passes, and showLoadingProgress itself acts
        // only for types 1, 2 and 3 while calculation runs.
        boolean needPerformProgressBar = true;
        if (mFriendType == 2) {
            needPerformProgressBar = mAllowUploadPhone && (mFriendType == 2);
        }
        if (needPerformProgressBar && checkNetwork()) {
            showLoadingProgress();
        }
    }

    /**
     * The dialog is cancelable, so the user can dismiss it while hideLoadingProgress is still
     * waiting for calculation to end.
     */
    public void showLoadingProgress() {
        AppLogger.d(TAG, "showLoadingProgress isRecommendCalculating",
                ContactService.getService().isRecommendCalculating(this.mFriendType));
        if ((mFriendType == 2
                || mFriendType == 3
                || mFriendType == 1)
                && ContactService.getService().isRecommendCalculating(this.mFriendType)) {
            showProgress(WwUtil.getString(R.string.login_waiting)).setCancelable(true);
        }
    }

    /**
     * With force true the dialog is dismissed whatever the calculation state; with false, only
     * once calculation has stopped. Types other than 1, 2 and 3 never dismiss here, matching
     * showLoadingProgress, which never shows the dialog for them.
     */
    public void hideLoadingProgress(boolean force) {
        AppLogger.d(TAG, "hideLoadingProgress isRecommendCalculating",
                ContactService.getService().isRecommendCalculating(this.mFriendType), force);
        if (mFriendType == 2
                || mFriendType == 3
                || mFriendType == 1) {
            if (force || !ContactService.getService().isRecommendCalculating(this.mFriendType)) {
                AppLogger.d(TAG, "hideLoadingProgress");
                dismissProgress();
            }
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // The layout is set directly and null is returned; bindView then looks up the top bar,
        // list and empty view by id in this layout.
        setContentView(R.layout.friends_add_layout);
        return null;
    }

    /**
     * Type 5 gets a header row carrying an item with id -200012, which onItemClick matches to call
     * startAddWechatFriend. Other types get a search bar, so mSearchEditView stays null on type 5
     * and updateSearchBar returns early there.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initSearchView() {
        if (mFriendType == 5) {
            // With this flag off, mFriendsAddListWechatHeaderView stays null and
            // updateWechatHeaderView becomes a no-op.
            if (ActivityRequestCodes.WECHAT_FRIEND_HEADER_ENABLED) {
                mFriendsAddListWechatHeaderView = new FriendsAddListHeaderView(FriendsAddActivity.this);
                mFriendsAddListWechatHeaderView.setBackgroundColor(getResources().getColor(R.color.common_background_color));
                mFriendsAddListWechatHeaderView.setLeftIcon("", R.drawable.icon_new_friend_list_wechat);
                mFriendsAddListWechatHeaderView.setTitle(WwUtil.getString(R.string.friends_add_wechat_friend));
                mFriendsAddListWechatHeaderView.setRightIcon("", R.drawable.setting_next_normal);
                final IContactItem item = ActivityRouter.getInstance().initContactItem(-200012, 4
                );
                mFriendList.addHeaderView(mFriendsAddListWechatHeaderView, item, true);
            }
        } else {
            mSearchEditView = new FriendsAddSearchBar(FriendsAddActivity.this);
            // Search opens on touch-down, not on click. Returning true consumes every event, so
            // the bar's own touch handling never runs.
            mSearchEditView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    AppLogger.d(TAG, "initSearchView onTouch: ", event.getAction());
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Type 7 opens the department search through startDepartmentSearch; the
                        // last branch passes mFriendType to openSearch with an empty query.
                        if (mFriendType == 7){
                            startDepartmentSearch();
                        }else if (mFriendType == 5){
                            FriendNavigator.openSearch(FriendsAddActivity.this, "", -2);
                        }else {
                            FriendNavigator.openSearch(FriendsAddActivity.this, "", mFriendType);
                        }
                    }
                    return true;
                }
            });
            mFriendList.addHeaderView(mSearchEditView);
        }
    }

    /**
     * Button 1 is back and button 2 shows mTitle, so initTitle must run first, as initView does.
     * Button 128 appears only on type 5 when the corp allows outside friends, and
     * onTopBarViewButtonClicked handles ids 1 and 128.
     */
    public void initTopView() {
        this.mTopBarView.setButton(1, R.drawable.svg_topbar_icon_back, null);
        if (mFriendType == 5 && AppChannelUtil.getInstance().isCorpAllowOutFriend()) {
            //企业未开通无法加外部联系人
            mTopBarView.setButton(128, 0, WwUtil.getString(R.string.friends_topbar));
        }
        mTopBarView.setButton(2, 0, mTitle);
        mTopBarView.setOnButtonClickedListener(this);
    }

    @Override
    public void initView() {
        // initTitle runs before initTopView because the top bar reads mTitle; refreshView runs
        // last, after the header or search bar and the adapter are in place.
        initTitle();
        initTopView();
        initSearchView();
        initListView();
        refreshView();
    }

    /**
     * The three checks stop at the first failure and return false, which makes onConfirmAccept
     * hide the accept view. The method returns true even when corp mode is off and no request is
     * sent.
     */
    public final boolean doPassFriendApply(final User user) {

        if (!FriendOperationHelper.checkCanPassApply(this, user, null)) {
            return false;
        }

        if (!FriendOperationHelper.checkPassApplyLimit(this, user, null)) {
            return false;
        }

        if (!AppChannelUtil.getInstance().isCorpAllowOutFriend()) {
            DialogUtil.showDialog(FriendsAddActivity.this, null,
                    WwUtil.getString(R.string.self_add_friend_no_permission_tips),
                    WwUtil.getString(R.string.common_ok), null,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                dialog.dismiss();
                            }
                        }
                    });
            return false;
        }

        AppLogger.d(TAG, "doPassFriendApply", "user id:", ConversationManager.getInstance().getUserId(user));

        if (CorpModeHelper.isCorpModeOpened()) {
            ContactService.getService().OperateContact(2, "",
                    user, new ICommonStringCallback() {

                        // 回调发回来的处理（错误码，错误信息）
                        @Override
                        public void onResult(final int errCode, final String errString) {
                            AppLogger.d(TAG, "doPassFriendApply()->onResult:", errCode, errString);
                            dismissProgress();
                            // While the accept animation is showing, the result is stored for
                            // onAcceptViewClosed to report; otherwise it is reported now and the
                            // view is hidden.
                            if (ViewMarginUtil.isVisible(getAcceptApplicationView(false))) {
                                // 界面还在显示时先保存结果，关闭后再提示
                                mOnPassFriendApplyErrorCode = errCode;
                                mOnPassFriendApplyErrorMsg = errString;
                            } else {
                                //弹出错误提示
                                handlePassFriendResult(errCode, errString, user);
                                updateAcceptApplicationView(false, null);
                            }

                            // On success the rows are only redrawn from the current adapter data;
                            // no reload is requested.
                            if (errCode == 0) {
                                // 刷新列表状态
                                mListAdapter.notifyDataSetChanged();
                            }

                        }
                    });
        }

        return true;
    }

    /**
     * Only type 5 loads, always with list type 1, into mWechatFriendListCallback; it is called
     * from onResume and after a successful sync.
     */
    public final void loadWechatFriendList() {
        if (mFriendType == 5) {
            RecommendListLoader.load(1, mWechatFriendListCallback);
        }

    }

    /**
     * Reloads with the current mSearchKey and passes false for fromUser.
     */
    public final void refreshContactList() {
        final boolean fromUser = false;
        loadContactList(mSearchKey, fromUser);
    }

    @Override
    public void refreshView() {
        super.refreshView();
    }

    /**
     * The load is keyed by mFriendType, and results arrive in mMatchedContactListCallback.
     */
    public void loadContactList(String searchKey, boolean fromUser) {

        RecommendListLoader.load(mFriendType, mMatchedContactListCallback);
    }

    /**
     * The empty state applies only off type 5, with no header count and no cached rows; the list
     * is then hidden and the empty view starts INVISIBLE. Types 1, 2 and 3 show it once
     * calculation stops, or during it when isInProgress is true; other types show it only with a
     * non-empty mSearchKey. Example: type 2, empty list, calculation running, isInProgress false
     * leaves the empty view INVISIBLE and the list GONE.
     */
    public void refreshEmptyView(boolean isInProgress, boolean hasSearchResult) {
        if (mFriendType != 5 &&
                mWechatFriendCount == 0 &&
                WwUtil.isEmpty(mContactList)) {
            mEmptyView.setVisibility(View.INVISIBLE);
            if (mFriendType == 2
                    || mFriendType == 3
                    || mFriendType == 1) {
                if (mFriendType == 1) {
                    mEmptyView.setDescText(WwUtil.getString(R.string.friends_add_no_wechat_friend));
                }
                if (!ContactService.getService().isRecommendCalculating(this.mFriendType)) {
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    if (isInProgress) {
                        mEmptyView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (TextUtils.isEmpty(mSearchKey)) {
                    mEmptyView.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            }
            mFriendList.setVisibility(View.GONE);
        } else {
            mFriendList.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
        // A true hasSearchResult swaps in the no-result text; updateEmptyView always passes false,
        // so only direct callers reach this change.
        if (ViewMarginUtil.isVisible(mEmptyView) && hasSearchResult) {
            mEmptyView.setDescText(WwUtil.getString(R.string.common_search_no_result));
        }
    }

    /**
     * The header is null when it was never created (screens other than type 5, or the flag off),
     * so this returns without effect there.
     */
    public final void updateWechatHeaderView(int unreadCount, List<String> photoUrl) {
        if (this.mFriendsAddListWechatHeaderView == null) {
            return;
        }
        this.mFriendsAddListWechatHeaderView.setUnreadCount(unreadCount);
        mFriendsAddListWechatHeaderView.setPhotoImage(photoUrl);
    }

    /**
     * An empty list returns before mWechatFriendCount changes. Photos come from at most
     * min(unreadCount, 3) non-null, unselected items, taken in order. Example: unreadCount 5 with
     * items A (selected), B, C, D, E gives photoCount 3 and values from B, C and D.
     */
    public final void updateFriendsAddListWechatHeaderView(List<IContactItem> contactList) {

        AppLogger.d(TAG, "updateFriendsAddListWechatHeaderView", WwUtil.getSize(contactList));
        if (WwUtil.isEmpty(contactList)) return;
        mWechatFriendCount = WwUtil.getSize(contactList);
        updateEmptyView(false);
        int unreadCount = ContactService.getService().
                getNewRecommendNum(1);
        AppLogger.d(TAG, "updateFriendsAddListWechatHeaderView", "unreadCount", unreadCount);
        // 头像最多展示3个
        int photoCount = unreadCount > 3 ? 3 : unreadCount;
        List<String> photoGroup = new ArrayList<String>();
        FriendOperationHelper.assignIndexTitles(contactList, 1, null, mIndexTitles);
        for (IContactItem item : contactList) {
            if (item == null || item.isSelected()) {
                continue;
            }

            // The post-decrement compares the old value, so exactly photoCount items are taken;
            // with unreadCount 0 nothing is added and the header gets an empty list.
            if (photoCount-- <= 0) {
                break;
            }

            photoGroup.add(item.getGroupName());

        }
        updateWechatHeaderView(unreadCount, photoGroup);
    }

    /**
     * The change runs through ThreadUtil.runOnUiThread, so callers on any thread can use this.
     * Type 5 always hides the bar, even when toDisplay is true.
     */
    public void updateSearchBar(final boolean toDisplay) {
        if (mSearchEditView == null) {
            return;
        }
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AppLogger.d(TAG, "onGetMatchedContactList updateSearchBar ", toDisplay);
                    if (toDisplay) {
                        if (mFriendType != 5) {
                            mSearchEditView.setVisibility(View.VISIBLE);
                        } else {
                            mSearchEditView.setVisibility(View.GONE);
                        }
                    } else {
                        mSearchEditView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    AppLogger.error(TAG, "updateSearchBar error");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLogger.d(TAG, "onActivityResult", "requestCode", requestCode, "resultCode", resultCode);

        // For request 1, the result comes from FriendAddVerifyActivity: 204 shows a need-verify
        // dialog for friendId, and 203 shows a no-permission dialog that prefers the returned
        // message over the default string. Other codes and non-OK results do nothing. Request
        // 10001 reloads mUserInfo only when data is present.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    int errCode = FriendAddVerifyActivity.getErrorCode(data);
                    long friendId = FriendAddVerifyActivity.getFriendId(data);
                    switch (errCode) {
                        case 204: {
                            FriendOperationHelper.showNeedVerifyDialog(this, friendId);
                            break;
                        }
                        case 203: {
                            String errString = WwUtil.getString(R.string.other_side_add_friend_no_permission_tips);
                            if (!StringUtil.isEmpty(FriendAddVerifyActivity.getErrorMessage(data))) {
                                errString = FriendAddVerifyActivity.getErrorMessage(data);
                            }
                            FriendOperationHelper.showNoPermissionDialog(mContext, errString);

                            break;
                        }
                    }
                }
                break;
            case 10001:
                if (data != null) {
                    mUserInfo = AccountManager.getInstance().getLoginUserInfo(this, true);
                }
                break;
        }
    }

    @Override
    public void onBackClick() {
        // Back first closes a visible accept view; the activity handles back only when that view
        // is missing or hidden.
        if (ViewMarginUtil.isVisible(getAcceptApplicationView(false))) {
            getAcceptApplicationView(false).close();
        } else {
            super.onBackClick();
        }
    }

    @Override
    public void onDestroy() {
        // Mirrors the conditional registration in initData; the recommend-count clear also happens
        // in finish.
        if (CorpModeHelper.isCorpModeOpened()) {
            ContactService.getService().removeContactServiceObserver(mContactServiceObserver);
            ContactService.getService().clearNewRecommendNum(mFriendType);
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> a, View v, int position,
                            final long id) {
        // a.getAdapter() returns the list's own adapter, so a header position yields the item
        // passed to addHeaderView. That is how the -200012 header reaches the branch below, and
        // why no header offset is subtracted here, unlike in the long-click handler.
        IContactItem item = (IContactItem) a.getAdapter().getItem(position);
        if (item == null) {
            return;
        }

        // Type 1 rows open contact details, mapping friendAddType to (add type, scene): 1 to (2,
        // 6), 2 to (3, 5), 5 to (1, 2), 7 to (5, 4), and anything else to (0, no scene).
        if (item.getType() == 1) {
            int friendAddType = item.getFriendAddType();
            switch (friendAddType) {
                case 1:
                    startContactDetail(item.getUser(), 2, new UserSceneType(
                            6, 0L));
                    break;
                case 2:
                    startContactDetail(item.getUser(), 3, new UserSceneType(
                            5, 0L));
                    break;
                case 5:
                    startContactDetail(item.getUser(), 1, new UserSceneType(
                            2, 0L));
                    break;
                case 7:
                    startContactDetail(item.getUser(), 5, new UserSceneType(
                            4, 0L));
                    break;
                default:
                    startContactDetail(item.getUser(), 0, null);
                    break;
            }

        } else if (item.getType() == 4
                && (item.getItemId() == -200008L || item.isEnabled() || item.isExpanded())) {
            FriendNavigator.startCloudSearch(this, mSearchKey, item.getSignature());
            OSSLOG_CloudServiceOutContact.Companion.getInstance().report();
        } else if (item.getType() == 4
                && item.getItemId() == -200011L) {
            showBindWechatDialog(this);
        } else if (item.getType() == 4
                && item.getItemId() == -200012L) {
            AppLogger.d(TAG, "onItemClick",
                    "CONTACT_SPECIAL_USER_ACTION_ITEM_ID_ADD_WX_FRIEND");
            startAddWechatFriend();
        }
    }

    @Override
    public void onResume() {
        // Each resume hides the keyboard, redraws phone contacts, refreshes user info without a
        // callback and, for type 5, reloads the header list. If the accept view already exists,
        // its login info is refreshed, and the update is posted to the main looper before touching
        // the view.
        super.onResume();

        WwUtil.hideSoftInput(this);
        refreshPhoneContactList(mAllowUploadPhone && (mFriendType == 2));
        forceRefreshUserInfo(null);
        if (mAcceptApplicationView != null) {
            AccountManager.getInstance().getLoginUserInfo(new UserInfo.UserInfoUpdateCallback() {
                @Override
                public void onUserInfoUpdate(User mUser, UserInfo userInfo) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mAcceptApplicationView.setLoginUserInfo(userInfo);
                        }
                    });
                }
            }, true);
        }
        loadWechatFriendList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The event center is fetched once and reused. Registration here, paired with removal in
        // onStop, limits event delivery to the time between start and stop.
        if (mEventCenter == null) {
            mEventCenter = WwUtil.getEventDispatcher();
        }

        mEventCenter.register(this, mEventMsg);

    }

    @Override
    public void onStop() {
        super.onStop();
        if (mEventCenter != null) {
            mEventCenter.removeListener(mEventMsg, this);
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int id) {
        // Id 1 hides the keyboard before finishing; id 128 opens FriendsAddMenuActivity and
        // reports a statistic.
        switch (id) {
            case 1:
                WwUtil.hideSoftInput(this);
                finish();
                break;
            case 128:
                startActivity(new Intent(this, FriendsAddMenuActivity.class));
                StatisticsUtil.report(78502730, "ExternalContact_add_enter", 1);
                break;
        }

    }

    @Override
    public void onUserInfoUpdate(User user, UserInfo userInfo) {
        if (userInfo != null) {
            AppLogger.v(TAG, "onUserInfoUpdate", userInfo);
        }
        mUserInfo = userInfo;
    }

    public final void initListView() {
        // Long-click positions include header rows, so the header count is subtracted to get the
        // adapter index, and a negative result is a header press that is consumed. Example: one
        // header and position 3 give adapter item 2. showDeleteFriendMenu then acts only on type
        // 5.
        mFriendList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                i -= mFriendList.getHeaderViewsCount();
                if (i < 0) {
                    return true;
                }
                IContactItem item = mListAdapter.getItem(i);
                if (item != null && item.getUser() != null) {
                    showDeleteFriendMenu(item.getUser());
                }
                return true;
            }
        });
        // The adapter is set only once, so a second call keeps the existing one.
        if (mFriendList.getAdapter() == null) {
            mFriendList.setAdapter(mListAdapter);
        }
    }

    /**
     * Runs from message 100 after the debounce; starting the sync is followed by a redraw that
     * attaches the phone contact map only on type 2.
     */
    public final void syncPhoneContact() {
        AppLogger.d(TAG, "syncPhoneContact()");
        PhoneContactSyncManager.getInstance().startSync();
        boolean isAllowsTransEmpty = mFriendType == 2;
        refreshPhoneContactList(isAllowsTransEmpty);
    }

    /**
     * Does nothing, cb included, when mUserInfo or its user is null. mUserInfo is replaced twice:
     * first by the return value of refreshUserInfo, then by uInfo in the callback, which then runs
     * cb.
     */
    public final void forceRefreshUserInfo(final Runnable cb) {
        if (mUserInfo != null && mUserInfo.user != null) {
            mUserInfo = UserInfo.refreshUserInfo(mUserInfo.user, new UserInfo.UserInfoUpdateCallback() {
                @Override
                public void onUserInfoUpdate(User user, UserInfo uInfo) {
                    mUserInfo = uInfo;
                    if (uInfo != null) {
                        AppLogger.v(TAG, "forceRefreshUserInfo()", uInfo);
                    }

                    if (cb != null) {
                        cb.run();
                    }
                }
            }, new UserSceneType(7, 0L));
        }
    }

    public void initTitle() {
        // Types without a case, such as 0, leave mTitle as "". Type 7 uses the masked corp short
        // name and falls back to the workmate header string when that name is empty or mUserInfo
        // is null.
        switch (mFriendType) {
            case 1000:
                mTitle = WwUtil.getString(R.string.friends_history_add);
                break;
            case 2:
                mTitle = WwUtil.getString(R.string.friends_mobile_add);
                break;
            case 3:
                mTitle = WwUtil.getString(R.string.friends_mail_add);
                break;
            case 1:
                mTitle = WwUtil.getString(R.string.friends_wx_add);
                break;
            case 5:
                mTitle = WwUtil.getString(R.string.friends_add_new);
                break;
            case 7:
                if (mUserInfo != null) {
                    mTitle = AppChannelUtil.getInstance().getMaskedCorpShortName(mUserInfo.user);
                }
                if (StringUtil.isEmpty(mTitle)) {
                    mTitle = WwUtil.getString(R.string.contact_list_header_workmate);
                }
                break;
            default:
                break;
        }

    }

    public final void startFriendVerify(User user) {
        if (user == null) {
            return;
        }
        // Each type maps to a source argument for FriendAddVerifyActivity: 1 to 2 (with
        // mEnterType), 2 to 3, 7 to 5, 5 to 1, and anything else to 0. Two seconds later the
        // adapter is redrawn on the main looper.
        switch (mFriendType) {
            case 1:
                FriendAddVerifyActivity.startWithEnterType(mContext, user, 2,
                        0,
                        1, mEnterType);
                break;
            case 2:
                FriendAddVerifyActivity.start(mContext, user, 3,
                        1);
                break;
            case 7:
                FriendAddVerifyActivity.start(mContext, user, 5,
                        1);
                break;
            case 5:
                FriendAddVerifyActivity.start(mContext, user, 1,
                        1);
                break;
            default:
                FriendAddVerifyActivity.start(mContext, user, 0,
                        1);
                break;
        }

        (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
            @Override
            public void run() {
                mListAdapter.notifyDataSetChanged();
            }
        }, 2000);

    }

    /**
     * The boolean passed along is true only when mEnterType is 2, and -1 is a fixed argument.
     */
    public final void startContactDetail(final User entryUser, int addType, final UserSceneType sceneType) {
        ActivityRouter.getInstance().startByFriendType_ContactDetailActivity(
                this, entryUser, addType, -1, 2 == mEnterType.intValue(), sceneType);
    }

    public final void startAddWechatFriend() {
        StatisticsUtil.report(78502730, "ExternalContact_new_weixin_enter", 1);
        FriendOperationHelper.startAddWxFriend(this, false, 2);
    }

    /**
     * Type 2 with mAllowUploadPhone false returns before any load. Otherwise the list loads and a
     * sync follows by type: 2 also preloads phone contacts, registers this listener and schedules
     * a sync in 500 ms; 1 and 5 sync list 1; 7 syncs its own list; other types only load.
     */
    @Override
    public void updateData() {
        super.updateData();
        final boolean mSyncPhoneContact = mAllowUploadPhone;
        if (!mSyncPhoneContact && mFriendType == 2) {
            return;
        }
        refreshContactList();

        if (mFriendType == 2) {
            ContactService.getService().syncRecommendList(mFriendType);
            preLoadContactsList();
            PhoneContactSyncManager.getInstance().addLoadListener(this);
            scheduleSyncPhoneContact();
        } else if (mFriendType == 1
                || mFriendType == 5) {
            ContactService.getService().syncRecommendList(1);
        } else if (mFriendType == 7) {
            ContactService.getService().syncRecommendList(mFriendType);
        }
    }

    public void updateEmptyView(boolean isInProgress) {
        refreshEmptyView(isInProgress, false);
    }

    /**
     * Code 0 shows nothing. Any other code shows the outside-friend permission dialog when the
     * corp disallows it, and the helper's error display otherwise.
     */
    public final void handlePassFriendResult(int retCode, String errString, User userPass) {
        if (retCode != 0) {
            if (!AppChannelUtil.getInstance().isCorpAllowOutFriend()) {
                DialogUtil.showDialog(FriendsAddActivity.this, null,
                        WwUtil.getString(R.string.self_add_friend_no_permission_tips),
                        WwUtil.getString(R.string.common_ok), null,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    dialog.dismiss();
                                }
                            }
                        });
            } else {
                FriendOperationHelper.showPassFriendError(this, retCode, errString, userPass);
            }

        }
    }

    /**
     * The department search class comes from ActivityRouter, and the popupAnimation extra is set
     * to true.
     */
    public final void startDepartmentSearch() {
        Intent intent = new Intent(this,
                ActivityRouter.getInstance().getDepartmentSearchActivityClass());
        intent.putExtra("popupAnimation", true);
        startActivity(intent);
    }

    // --------------------------------------------------
    // 手机联系人
    // --------------------------------------------------

    public final void scheduleSyncPhoneContact() {
        // Calls within 500 ms collapse into one syncPhoneContact through message 100.
        mHandler.removeMessages(100);
        mHandler.sendEmptyMessageDelayed(100, 500);
    }

    public final void preLoadContactsList() {
        AppLogger.d(TAG, "preLoadContactsList()");
        PhoneContactSyncManager.getInstance().loadContacts(PhoneContactSyncManager.STEP_PRELOAD, null);
    }

    /**
     * A finished empty load force-hides the progress and goes on, while an unfinished empty load
     * returns. After that, a sync is scheduled only for the preload or update step. Example:
     * STEP_PRELOAD with 0 items and bFinished true hides the progress, then schedules a sync.
     */
    @Override
    public void onLoadContactFinished(int curStep, List<ContactItem2> syncContactList, boolean bFinished) {
        AppLogger.d(TAG, "onLoadContacFinished: ", curStep, bFinished,
                null == syncContactList ? "null" : syncContactList.size());
        final boolean isAllowsTransEmpty = syncContactList == null || syncContactList.size() <= 0;
        if (bFinished && isAllowsTransEmpty) {
            hideLoadingProgress(true);
        }

        if (!bFinished && isAllowsTransEmpty) {
            return;
        }

        if (curStep == PhoneContactSyncManager.STEP_UPDATE ||
                curStep == PhoneContactSyncManager.STEP_PRELOAD) {
            scheduleSyncPhoneContact();
        }
    }

    /**
     * Type 2 returns early unless mAllowUploadPhone is true; it then assigns index titles using
     * the phone contact map (skipped in search mode), attaches the map and rebinds. Other types
     * attach the map only when transContact is true, but always rebind mContactList.
     */
    public final void refreshPhoneContactList(boolean transContact) {
        if (mFriendType == 2) {
            if (!mAllowUploadPhone) {
                return;
            }

            List<IContactItem> contactList = mContactList;
            final HashMap<String, ContactItem2> contactItemMap = PhoneContactSyncManager.getInstance().getContactMap();
            if (!mIsSearchMode) {
                FriendOperationHelper.assignIndexTitles(contactList, mFriendType, contactItemMap, mIndexTitles);
            }
            mListAdapter.setPhoneContactMap(contactItemMap);
            mListAdapter.updateData(contactList);
        } else {
            if (transContact) {
                final HashMap<String, ContactItem2> contactItemMap = PhoneContactSyncManager.getInstance().getContactMap();
                mListAdapter.setPhoneContactMap(contactItemMap);
            }
            mListAdapter.updateData(mContactList);
        }
    }

    public void resetListAdapterSelectable() {
        if (mListAdapter != null) {
            mListAdapter.setSelectable(false);
        }
    }

    /**
     * Only the positive button acts. On success it shows a toast and calls updateWxInfo; on
     * failure it shows errMsg, or a default text when errMsg is empty.
     */
    public void showBindWechatDialog(Context context) {
        DialogUtil.showDialog(context,
                WwUtil.getString(R.string.bing_wx_dialog_title),
                WwUtil.getString(R.string.bing_wx_dialog_content),
                WwUtil.getString(R.string.common_auth),
                WwUtil.getString(R.string.common_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE: {
                                AppChannelUtil.getInstance().localDoBindWeixin(context, new ICommonLoginCallback() {
                                    @Override
                                    public void onLogin(int errType, int errCode, int errReason, String errMsg) {
                                        if (errType == 0) {
                                            ToastUtil.showText(WwUtil.getString(R.string.login_tips_wx_auth_succ));
                                            // 刷新用户信息
                                            AccountManager.getInstance().updateWxInfo();
                                        } else {
                                            if (StringUtil.isEmpty(errMsg)) {
                                                ToastUtil.showTextRes(R.string.login_tips_wx_auth_fail);
                                            } else {
                                                ToastUtil.showText(errMsg);
                                            }
                                        }
                                    }
                                });
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Only type 5 offers deletion. Confirming does nothing when corp mode is off; a success
     * reloads through refreshContactList, and a failure is only logged.
     */
    public void showDeleteFriendMenu(final User user) {
        if (mFriendType != 5) {
            return;
        }
        ListDialogHelper.ActionSheetItemBuilder mActionSheetItemBuilder = new ListDialogHelper.ActionSheetItemBuilder();
        mActionSheetItemBuilder.addItem(WwUtil.getString(R.string.delete), new Runnable() {
            @Override
            public void run() {
                if (CorpModeHelper.isCorpModeOpened()) {
                    ContactService.getService().OperateContact(5, "",
                            user, new ICommonStringCallback() {
                                @Override
                                public void onResult(int eRetCode, String strMsg) {
                                    if (eRetCode == 0) {
                                        refreshContactList();
                                    } else {
                                        AppLogger.d(TAG, "do delete friend->onResult:", eRetCode, strMsg);
                                    }
                                }
                            });
                }
            }
        });
        DialogUtil.showActionSheet(this, null, mActionSheetItemBuilder.getItems(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mActionSheetItemBuilder.performItem(which);
            }
        });
    }

    /**
     * The view is inflated from the stub only when create is true and it does not exist yet; with
     * create false the current value is returned, which may be null, so callers passing false must
     * allow for that.
     */
    public final FriendsAddAcceptApplicationAnimationView getAcceptApplicationView(boolean create) {
        if (mAcceptApplicationView == null && create) {
            mAcceptApplicationView = (FriendsAddAcceptApplicationAnimationView) ViewMarginUtil.inflateStub(
                    this.getWindow().getDecorView(), R.id.vs_friends_add_accept_application_animation_view,
                    R.id.friends_add_accept_application_animation_view);
        }
        return mAcceptApplicationView;
    }

    public final void updateAcceptApplicationView(boolean toDisplay, User user) {
        // Offline, this only shows a toast and returns, leaving the view as it was, even when
        // asked to hide it.
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtil.showToast(R.string.wording_no_network_text, 0);
            return;
        }

        // With toDisplay false the view is not created. When setVisible returns true, the view
        // gets this activity as callback, the login info and friend info taken from mOperUser
        // before show().
        if (ViewMarginUtil.setVisible(getAcceptApplicationView(toDisplay), toDisplay)) {
            FriendsAddAcceptApplicationAnimationView mAcceptApplicationView = getAcceptApplicationView(toDisplay);
            mAcceptApplicationView.setCallback(this);
            mAcceptApplicationView.setLoginUserInfo(AccountManager.getInstance().getLoginUserInfo(null));
            mAcceptApplicationView.setFriendUserInfo(UserInfo.getUserInfo(mOperUser, null));
            mAcceptApplicationView.show();
        } else {
            if (this.getAcceptApplicationView(false) != null) {
                this.getAcceptApplicationView(false).hide();
            }
        }
    }

    //确定添加（接受通过申请）按钮
    @Override
    public void onConfirmAccept() {
        // Clearing the pending code first means onAcceptViewClosed reports only this attempt. A
        // false return means no request was sent, so the view is hidden at once.
        mOnPassFriendApplyErrorCode = null;
        if (!doPassFriendApply(mOperUser)) {
            updateAcceptApplicationView(false, null);
        }
    }

    //刷新接受申请界面的用户信息
    @Override
    public void onRefreshAcceptView() {
        // Only a visible view is refreshed, using the current login info and mOperUser.
        if (ViewMarginUtil.isVisible(getAcceptApplicationView(false))) {
            FriendsAddAcceptApplicationAnimationView mAcceptApplicationView = getAcceptApplicationView(false);
            mAcceptApplicationView.setLoginUserInfo(AccountManager.getInstance().getLoginUserInfo(null));
            mAcceptApplicationView.setFriendUserInfo(UserInfo.getUserInfo(mOperUser, null));
        }
    }

    //接受申请界面关闭后，提示之前保存的错误
    @Override
    public void onAcceptViewClosed() {
        // A code is pending only if the result arrived while the view was visible; both fields are
        // reset either way.
        if (null != mOnPassFriendApplyErrorCode) {
            handlePassFriendResult(mOnPassFriendApplyErrorCode, mOnPassFriendApplyErrorMsg, mOperUser);
        }
        mOnPassFriendApplyErrorCode = null;
        mOnPassFriendApplyErrorMsg = null;
    }

    private View.OnClickListener mHeaderInviteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showBindWechatDialog(FriendsAddActivity.this);
        }
    };

    /**
     * Type 5 first refreshes the user behind a progress dialog, replaces mOperUser with the
     * refreshed user and continues through the debounced message 102. Other types continue at once
     * with the row's user. Statistics are reported for types 5, 1 and 2.
     */
    public FriendsAddListAdapter.OperationButtonClickListener mOperationBtnClickListener = new FriendsAddListAdapter.OperationButtonClickListener() {

        @Override
        public void onOperationButtonClick(int position, int optType, IContactItem item) {

            mOptType = optType;
            mOperUser = item.getUser();

            if (mFriendType == 5
                    || mFriendType == 1
                    || mFriendType == 2) {
                StatisticsUtil.report(78502730, "ExternalContact_new_list_add", 1);
            }
            if (mFriendType == 5) {
                showProgress(WwUtil.getString(R.string.common_waiting), 800);
                UserInfo.refreshUserInfo(item.getUser(),
                        new UserInfo.UserInfoUpdateCallback() {
                            @Override
                            public void onUserInfoUpdate(User paramUser, UserInfo userInfo) {
                                dismissProgress();
                                mOperUser = paramUser;
                                continueUserOperation();
                            }
                        }, new UserSceneType(
                                2, 0L));
            } else {
                doContinueUserOperation();
            }
        }
    };

    @Override
    public void onTPFEvent(String paramString, int paramInt1, int paramInt2, int paramInt3, Object paramObject) {
        // Only login events with paramInt1 equal to 15 trigger a reload, through message 103 after
        // 500 ms, so several such events in a row cause one updateData.
        super.onTPFEvent(paramString, paramInt1, paramInt2, paramInt3, paramObject);
        if ((TextUtils.equals("weworklocal.login.event", paramString) ||
                TextUtils.equals("wework.login.event", paramString)) &&
                paramInt1 == 15) {
            mHandler.removeMessages(103);
            mHandler.sendEmptyMessageDelayed(103, 500);
        }
    }
}
