/*
 * Runs a friend search screen: text typed in the top bar is debounced through a main-looper
 * Handler, and handleMessage then calls the matched-contact callback, which builds the list shown
 * in the adapter. The callback drops results whose search input no longer matches the current key.
 * It may put a search-by-mobile entry at the top, then copies the list into the adapter and
 * refreshes the empty view and the tips banner. Item clicks and the keyboard search action open
 * either a contact detail screen or the add-member page. initData must create mParams and
 * mHandler, and bindView must find the views, before initView wires them; onDestroy drops any
 * pending search.
 */
package com.tencent.wework.friends.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.EmptyViewStub;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.statistics.SS;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddFriendTipsHelper;
import unnamed.AiRobotManager;
import unnamed.FriendsSearchDataHelper;
import unnamed.Logger2;
import unnamed.IMatchedContactListCallback;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewUtil;
import unnamed.WebAppManager;
import unnamed.ContactFragmentFactory;
import unnamed.FriendManager;
import unnamed.WechatStrangerHelper;
import unnamed.UserManagerProvider;
import unnamed.ResString;
import unnamed.ResDrawable;
import unnamed.ResColor;
import unnamed.ResId;
import unnamed.ResLayout;

public class WechatFriendAddSearchActivity extends SuperActivity implements TopBarView.ButtonClickListener, TextView.OnEditorActionListener, Handler.Callback, com.tencent.wework.friends.controller.FriendSearchListAdapter.ItemEventListener {
    /**
     * createIntent stores Params under this key and initData reads them back from it.
     */
    public static final String EXTRA_KEY_INTENT_DATA_PARAMS = "extra_key_intent_data_params";
    /**
     * Message code for a debounced search; scheduleSearch and handleMessage use the literal 1,
     * which must stay equal to this.
     */
    private static final int HANDLE_MSG_SEARCH = 1;
    private static final String TAG = "WechatFriendAddSearchActivity";
    private static final String ADD_FRIEND_TIPS_URL = "https://campaign.example/nl/act/p/9bd47336aadf45da?from=app_search";

    private TopBarView mTopBarView;
    private RecyclerView mRecyclerView;
    private EmptyViewStub mEmptyView;
    private FriendsSearchDataHelper mFriendsSearchDataHelper;
    private Params mParams = new Params();
    private com.tencent.wework.friends.controller.FriendSearchListAdapter mListAdapter;
    /**
     * Latest list built by the callback; it is null until the first callback runs.
     */
    private List<IContactItem> mContactList = null;
    /**
     * Copy of mContactList given to the adapter and checked by updateEmptyView; it stays null
     * until the first refresh.
     */
    private List<IContactItem> mTotalContactList = null;
    private Handler mHandler;
    private View mAddFriendTips;
    /**
     * Read once in initData and used by updateAddFriendTipsVisibility to keep the tips hidden
     * after they have been clicked.
     */
    private boolean mIsAddFriendTipsClicked;

    public IMatchedContactListCallback mMatchedContactListCallback = new IMatchedContactListCallback() {
        @Override
        public void onGetMatchedContactList(int result, String searchKey, List<IContactItem> contactList, int contactType, String searchInput, boolean isHavePhoneContact) {
            Logger2.i(TAG, "mMatchedContactListCallback -> onGetMatchedContactList:", result, contactList == null ? 0 : contactList.size(), " contact_type: ", contactType, " searchKey: ", searchInput, " isHavePhoneContact: ", isHavePhoneContact);

            try {
                // Guards against stale results: if "ab" was searched and then "abc", a late result
                // for "ab" is ignored.
                if (!StringUtil.isEqual(searchInput, mParams.searchKey)) {
                    Logger2.w(TAG, "onGetMatchedContactList searchKey is not same searchKey", searchInput, " mSearchKey: ", mParams.searchKey);
                    return;
                }

                // A non-zero result, a null list and an empty list all give a new empty ArrayList,
                // so the add at index 0 below always has a list to work on.
                if (result == 0 && contactList != null && contactList.size() > 0) {
                    // The caller's list is kept by reference, so the insertion below also changes
                    // that list.
                    mContactList = contactList;
                } else {
                    mContactList = new ArrayList<>();
                }

                String searchByMobilePlaceHolder = WwUtil.formatRes(ResString.search_by_mobile_item, searchInput);
                // The synthetic entry with id -200008 goes at index 0; onContactItemClick and
                // onEditorAction look for it there.
                if (WechatStrangerHelper.getInstance().checkNetSearchPhoneAndEmailEnable(searchInput)) {
                    IContactItem searchItemByMobile = ContactFragmentFactory.getInstance().initContactItem(-200008, 2, searchByMobilePlaceHolder);
                    searchItemByMobile.setViewType(ResDrawable.search_item_icon);
                    mContactList.add(0, searchItemByMobile);
                }

                refreshTotalContactList(isHavePhoneContact);
            } catch (Exception e) {
                Logger2.w(TAG, "onGetMatchedContactList: ", e);
            }
        }
    };

    /**
     * Callers start this screen through this intent, which carries the initial search key.
     */
    public static Intent createIntent(Context context, Params params) {
        Intent intent = new Intent(context, WechatFriendAddSearchActivity.class);
        intent.putExtra(EXTRA_KEY_INTENT_DATA_PARAMS, params);
        return intent;
    }

    /**
     * Carries the search key in the intent, and while the screen runs it also holds the key of the
     * current search.
     */
    public static class Params implements Parcelable {
        public String searchKey = "";

        public Params() {
        }

        /**
         * Reads the one string written by writeToParcel; the read order must match the write
         * order.
         */
        public Params(Parcel in) {
            searchKey = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(searchKey);
        }

        public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel in) {
                return new Params(in);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        if (getIntent() != null) {
            mParams = (Params) getIntent().getParcelableExtra(EXTRA_KEY_INTENT_DATA_PARAMS);
        }
        // A missing intent or extra leaves mParams null, so it falls back to an empty key.
        if (mParams == null) {
            mParams = new Params();
        }
        mFriendsSearchDataHelper = new FriendsSearchDataHelper();
        // Uses the main looper so handleMessage runs on the UI thread and can update views
        // directly.
        mHandler = new Handler(Looper.getMainLooper(), this);
        mIsAddFriendTipsClicked = AddFriendTipsHelper.isTipsClicked();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(ResLayout.wechat_friend_add_search_activity);
        return null;
    }

    @Override
    public void onTopBarViewButtonClicked(View topBarView, int which) {
        // Button 1 is the back button set up in initTopBarView.
        if (which == 1) {
            WwUtil.hideSoftInput(this);
            onBackClick();
        }
    }

    public final void initTopBarView() {
        mTopBarView.setButton(1, ResDrawable.top_bar_back, null);
        mTopBarView.setOnButtonClickedListener(this);
        // The search box starts with mParams.searchKey, and every edit goes through
        // afterTextChanged to scheduleSearch.
        mTopBarView.setSearchMode(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                scheduleSearch(s.toString());
            }
        }, mParams.searchKey, ResString.search_hint, ResDrawable.top_bar_back, -1, 2);
        mTopBarView.changeSearchTextColor(WwUtil.getColorRes(ResColor.search_text));
        mTopBarView.setOnEditorActionListener(this);
    }

    // Debounces search input; the search itself runs in handleMessage.
    public final void scheduleSearch(String key) {
        Logger2.i(TAG, "updateContactData searchKey: ", key);
        if (key == null) {
            key = "";
        }
        // If the text returns to the current key, for example by typing a letter and deleting it
        // within 200 ms, the pending search is cancelled and nothing new is queued.
        if (StringUtil.isEqual(mParams.searchKey, key)) {
            Logger2.w(TAG, "updateContactData searchKey is same: ", mParams.searchKey);
            mHandler.removeMessages(1);
            return;
        }
        mHandler.removeMessages(1);
        Message msg = mHandler.obtainMessage();
        msg.what = 1;
        msg.obj = key;
        // Each keystroke removes the previous message first, so only text left unchanged for 200
        // ms is searched.
        mHandler.sendMessageDelayed(msg, 200L);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        Logger2.i(TAG, "onEditorAction ", actionId, "getAction");
        // 3 is EditorInfo.IME_ACTION_SEARCH; other actions return false so the default handling
        // still runs.
        if (actionId != 3) {
            return false;
        }
        // Opens the add-member page only when the only row is a search item. The search action is
        // consumed even when nothing opens.
        if (1 == mListAdapter.getItemCount() && ContactFragmentFactory.getInstance().isSearchItem(mListAdapter.getItem(0))) {
            openAddMemberPage(mParams.searchKey);
        }
        return true;
    }

    public final void initRecyclerView() {
        mListAdapter = new com.tencent.wework.friends.controller.FriendSearchListAdapter(this);
        mListAdapter.setItemEventListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mListAdapter);
    }

    public final void initEmptyView() {
        mEmptyView.setStubType(EmptyViewStub.TYPE_DEFAULT);
        mEmptyView.getHelper()
                .setText(EmptyViewStub.ID_TEXT, ResString.empty_search_result)
                .setImage(EmptyViewStub.ID_IMAGE, ResDrawable.empty_search_icon);
        // Runs before any search, so the empty view starts hidden because the key is empty or the
        // list is null.
        updateEmptyView();
    }

    @Override
    public void bindView() {
        // initTopBarView, initRecyclerView and initEmptyView use these fields, so they must be
        // bound before initView runs.
        mTopBarView = (TopBarView) findViewById(ResId.top_bar_view);
        mRecyclerView = (RecyclerView) findViewById(ResId.recycler_view);
        mEmptyView = (EmptyViewStub) findViewById(ResId.empty_view);
        mAddFriendTips = findViewById(ResId.add_friend_tips);
    }


    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        // Checked again on delivery, since the key may have changed after the message was queued.
        if (StringUtil.isEqual(mParams.searchKey, (String) message.obj)) {
            Logger2.w(TAG, "handleMessage searchKey is same: ", mParams.searchKey);
            return false;
        }

        // The key is set before the callback runs, so the callback's stale-result check passes for
        // this search.
        mParams.searchKey = (String) message.obj;
        Logger2.i(TAG, "handleMessage searchKey: ", mParams.searchKey);
        // Passing a null list means the callback builds an empty list, plus the search-by-mobile
        // entry when it is allowed.
        mMatchedContactListCallback.onGetMatchedContactList(0, "", null, -1, mParams.searchKey, true);
        return true;
    }

    @Override
    public void initView() {
        initTopBarView();
        initRecyclerView();
        initEmptyView();
        bindAddFriendTipsClick();
    }

    public final void refreshTotalContactList(boolean isHavePhoneContact) {
        // A new list on each refresh, so the adapter never holds mContactList itself.
        mTotalContactList = new ArrayList<>();
        mTotalContactList.addAll(mContactList);
        mListAdapter.updateList(mTotalContactList, true);
        updateEmptyView();
    }

    public final void updateEmptyView() {
        // An empty key always hides the empty view. Otherwise it shows (0 is View.VISIBLE) only
        // when there are no results and hides (8 is View.GONE) when there are.
        if (!StringUtil.isEmpty(mParams.searchKey)) {
            List<IContactItem> list = mTotalContactList;
            if (list == null || list.size() == 0) {
                mEmptyView.setVisibility(0);
            } else {
                mEmptyView.setVisibility(8);
            }
        } else {
            mEmptyView.setVisibility(8);
        }
        updateAddFriendTipsVisibility();
    }

    public final void updateAddFriendTipsVisibility() {
        // The tips show only when the empty view is hidden, the adapter has no rows, the tips were
        // not clicked before and AddFriendTipsHelper allows them.
        if (!ViewUtil.isVisible(mEmptyView)) {
            if ((mListAdapter == null || mListAdapter.getItemCount() == 0) && !mIsAddFriendTipsClicked && AddFriendTipsHelper.shouldShowTips()) {
                // The appear count is reported only when the tips change from hidden to shown.
                // recordTipsShown runs on every refresh that keeps them visible.
                if (!ViewUtil.isVisible(mAddFriendTips)) {
                    SS.reportCount(SS.EmCountReportItem.ADD_WECHAT_FRIEND_TIPS_APPEAR, 1);
                }
                ViewUtil.setVisibleIf(mAddFriendTips, true);
                AddFriendTipsHelper.recordTipsShown(7);
            } else {
                ViewUtil.setVisibleIf(mAddFriendTips, false);
            }
        } else {
            ViewUtil.setVisibleIf(mAddFriendTips, false);
        }
    }

    @Override
    public boolean onContactItemLongClick(int itemType, int position, View view, View viewNeedTransfram, IContactItem itemData) {
        return false;
    }

    @Override
    public void onContactItemClick(int itemType, int position, View view, View viewNeedTransfram, IContactItem itemData) {
        Logger2.i(TAG, "onItemClick", itemType, position, itemData != null);
        // A row with no data is ignored.
        if (itemData == null) {
            return;
        }
        // Type 1 opens the contact detail screen, and the launch is skipped if no intent comes
        // back.
        if (itemData.getType() == 1) {
            Intent intent = ContactFragmentFactory.getInstance().obtainIntent_ContactDetailActivity(this, itemData.getUser(), -1L, UserManagerProvider.getInstance().getUserSceneType(itemData.getUser()));
            if (intent != null) {
                startActivity(intent);
            }
        } else if (itemData.getType() == 4 && itemData.getItemId() == -200008L) {
            openAddMemberPage(FriendManager.get().trimSearchKeyIfNeed(mParams.searchKey));
        } else if (itemData.getType() == 5) {
            // Type 5 rows pass their subtitle as the search key instead of the typed text.
            openAddMemberPage(itemData.getSubtitle(false));
        }
    }

    public final void openAddMemberPage(String searchKey) {
        FriendsSearchDataHelper.startAddMemberPage(this, searchKey, AiRobotManager.getInstance().isWechatAddMemberV3Enable(), 3);
    }

    public final void bindAddFriendTipsClick() {
        // The click is throttled, so rapid taps do not open the web page several times.
        ViewUtil.setViewDefaultThrottledClick(mAddFriendTips, view -> onAddFriendTipsClick(view));
    }

    private void onAddFriendTipsClick(View view) {
        // Opens the tips page, then records the click and reports the click count.
        WebAppManager.getInstance().startWebActivityForCommon(this, "", ADD_FRIEND_TIPS_URL, 0);
        AddFriendTipsHelper.recordTipsClick();
        SS.reportCount(SS.EmCountReportItem.ADD_WECHAT_FRIEND_TIPS_CLICK, 1);
    }

    @Override
    public void onDestroy() {
        // Removes the pending search so handleMessage does not run after the screen is destroyed.
        mHandler.removeMessages(HANDLE_MSG_SEARCH);
        super.onDestroy();
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
