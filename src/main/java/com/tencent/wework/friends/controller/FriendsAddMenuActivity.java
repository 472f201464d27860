/*
 * Builds the menu of ways to add contacts and routes each tap to the matching flow. bindView()
 * finds the views and initData() loads the logged-in user's info. initView() then sets up the top
 * bar, the search box and the click listeners, and ends with updateView(), which shows or hides
 * entries. mUserInfo is shared state refreshed in initData(), onResume(), onUserInfoUpdate() and
 * onActivityResult(). It decides whether the mobile entry opens phone contacts or phone binding,
 * and whether the mail entry is shown. Two flows come back through onActivityResult(): request
 * code 1 (phone binding) and request code 3 (mail check).
 */
package com.tencent.wework.friends.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.tencent.moai.platform.osslog.OSSLOG_CloudServiceOutContact;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.friends.R;
import com.tencent.wework.friends.views.FriendsAddItem;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.utils.CloudServiceUtil;

import unnamed.ActivityRequestCodes;
import unnamed.ViewMarginUtil;
import unnamed.StringUtil;
import unnamed.ConfigStore;
import unnamed.FeatureConfig;
import unnamed.VoipServices;
import unnamed.AppChannelUtil;
import unnamed.EmailParser;
import unnamed.DialogUtil;
import unnamed.AppLogger;
import unnamed.FriendOperationHelper;
import unnamed.FriendNavigator;
import unnamed.EnterpriseEntity;
import unnamed.AccountManager;

public class FriendsAddMenuActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, View.OnClickListener, UserInfo.OnUserInfoUpdateListener {
    /**
     * Intent extra key whose non-empty value replaces the default top-bar title in initTopView().
     */
    public static final String ACTIVITY_TITLE = "activity_title";
    private static final String TAG = "FriendsAddMenuActivity";
    private FriendsAddItem mAddHistoryFriendItem;
    private FriendsAddItem mAddInviteFriendItem;
    private View mAddItemTopDivider;
    private FriendsAddItem mAddMailFriendItem;
    private FriendsAddItem mAddMobileFriendItem;
    private FriendsAddItem mAddNameCardFriendItem;
    private FriendsAddItem mAddScanFriendItem;
    private FriendsAddItem mAddWxFriendItem;
    private ImageView mQRCodeCard;
    private ConfigurableTextView mQRCodeCardEntry;
    private EditText mSearchEditView;
    private TopBarView mTopBarView;
    /**
     * Null until getLoginUserInfo() returns. updateView() and isUserInfoReady() treat null as "not
     * known yet".
     */
    private UserInfo mUserInfo = null;

    /**
     * Static helpers that let the anonymous listener in onActivityResult() reach this instance's
     * private state. setUserInfo returns the value it stores.
     */
    public static UserInfo setUserInfo(FriendsAddMenuActivity friendsAddMenuActivity, UserInfo userInfo) {
        friendsAddMenuActivity.mUserInfo = userInfo;
        return userInfo;
    }

    public static boolean checkUserInfoReady(FriendsAddMenuActivity friendsAddMenuActivity) {
        return friendsAddMenuActivity.isUserInfoReady();
    }

    public static void requestPhoneContactFriends(FriendsAddMenuActivity friendsAddMenuActivity) {
        friendsAddMenuActivity.openPhoneContactFriends();
    }

    /**
     * Only ACTION_DOWN (0) opens the search screen and reports the click. Returning true for every
     * event consumes it, so the EditText's own touch handling never runs.
     */
    private boolean onSearchViewTouch(View view, MotionEvent motionEvent) {
        AppLogger.d("initSearchView", "initSearchView onTouch: ", motionEvent.getAction());
        if (motionEvent.getAction() == 0) {
            FriendNavigator.openSearch(this, "", -2);
            OSSLOG_CloudServiceOutContact.instance.searchClick().report();
        }
        return true;
    }

    /**
     * Ready means user info is loaded and has a non-empty mobile. onClick() uses this to choose
     * between opening phone contacts and starting phone binding.
     */
    public final boolean isUserInfoReady() {
        UserInfo userInfo = this.mUserInfo;
        return userInfo != null && !StringUtil.isEmpty(userInfo.mobile);
    }

    public final void openMailFriendsAdd() {
        // The 3 passed here matches the request code that onActivityResult() handles by calling
        // this method again on RESULT_OK.
        if (!AccountManager.getInstance().isCorpMailAvailabel()) {
            EmailParser.getInstance().checkMailSatusAndJump(this, false, 3);
            return;
        }
        Intent intent = new Intent(this, FriendsAddActivity.class);
        // FriendsAddActivity gets its mode from extra_key_friend_type. This screen sends 3 here, 2
        // for phone contacts and 1000 for history.
        intent.putExtra("extra_key_friend_type", 3);
        startActivity(intent);
    }

    public final void startPhoneNumberBinding() {
        StatisticsUtil.g(78502730, "ExternalContact_mobile_enter_bind", 1);
        // Request code 1 is the one onActivityResult() matches to re-fetch user info after
        // binding.
        startActivityForResult(FeatureConfig.getInstance().obtainIntent_PhoneNumberModifyConfirmActivity(this, 1), 1);
    }

    /**
     * Permission to upload contact phones is stored per account vid. Once it is granted, the
     * screen opens directly. Otherwise a confirm dialog decides, and closing it without a button
     * leaves everything unchanged. The launch code appears in both paths, so edit them together.
     */
    public final void openPhoneContactFriends() {
        ConfigStore.getInstance();
        if (!ConfigStore.isAllowUploadContactPhone(AccountManager.getInstance().getVid(), ActivityRequestCodes.externalContactEnabled)) {
            DialogUtil.showConfirmDialog(this,
                    WwUtil.getString(R.string.match_phone_contact),
                    WwUtil.getString(R.string.match_phone_contact_dialog_content),
                    WwUtil.getString(R.string.common_ok),
                    WwUtil.getString(R.string.common_cancel),
                    (DialogInterface.OnClickListener) (dialog, which) -> {
                        // -2 and -1 are DialogInterface's negative and positive buttons. Cancel
                        // only logs. Confirm stores the permission first, so the next call skips
                        // the dialog.
                        if (which == -2) {
                            StatisticsUtil.g(78502730, "ExternalContact_mobile_enter_upload_cancel", 1);
                            return;
                        }
                        if (which == -1) {
                            StatisticsUtil.g(78502730, "ExternalContact_mobile_enter_upload_confirm", 1);
                            ConfigStore.getInstance();
                            ConfigStore.setAllowUploadContactPhone(true, AccountManager.getInstance().getVid());
                            StatisticsUtil.g(78502730, "ExternalContact_mobile_enter", 1);
                            Intent intent = new Intent(FriendsAddMenuActivity.this, FriendsAddActivity.class);
                            intent.putExtra("extra_key_friend_type", 2);
                            startActivity(intent);
                        }
                    });
            // Stops the direct launch below from running before the user answers the dialog.
            return;
        }

        StatisticsUtil.g(78502730, "ExternalContact_mobile_enter", 1);
        Intent intent = new Intent(this, FriendsAddActivity.class);
        intent.putExtra("extra_key_friend_type", 2);
        startActivity(intent);
    }

    public final void showInviteDialog() {
        EnterpriseEntity currentEnterpriseEntity = AccountManager.getInstance().getCurrentEnterpriseEntity();
        // Without a current enterprise the invite entry does nothing.
        if (currentEnterpriseEntity == null) {
            return;
        }
        AppChannelUtil.getInstance().showInviteDialog_ThirdSharedUtils(currentEnterpriseEntity, this, 5, 5);
    }

    @Override
    public void bindView() {
        this.mTopBarView = (TopBarView) findViewById(R.id.top_bar_view);
        this.mQRCodeCardEntry = (ConfigurableTextView) findViewById(R.id.my_qrcode_card_entry);
        this.mQRCodeCard = (ImageView) findViewById(R.id.my_card);
        this.mAddWxFriendItem = (FriendsAddItem) findViewById(R.id.f_wx);
        this.mAddMobileFriendItem = (FriendsAddItem) findViewById(R.id.f_mobile);
        this.mAddNameCardFriendItem = (FriendsAddItem) findViewById(R.id.f_name_card);
        this.mAddMailFriendItem = (FriendsAddItem) findViewById(R.id.f_mail);
        this.mAddHistoryFriendItem = (FriendsAddItem) findViewById(R.id.f_history);
        this.mAddScanFriendItem = (FriendsAddItem) findViewById(R.id.f_scan);
        this.mAddInviteFriendItem = (FriendsAddItem) findViewById(R.id.f_invite);
        this.mSearchEditView = (EditText) findViewById(R.id.search_edit_view);
        this.mAddItemTopDivider = findViewById(R.id.friend_add_item_top_divider);
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        FriendNavigator.init();
        // Passing the activity as listener routes later updates into onUserInfoUpdate().
        this.mUserInfo = AccountManager.getInstance().getLoginUserInfo(this);
        OSSLOG_CloudServiceOutContact.instance.pageExposure().report();
    }

    public final void initItemView() {
        this.mQRCodeCardEntry.setOnClickListener(this);
        this.mQRCodeCard.setOnClickListener(this);
        this.mAddWxFriendItem.setOnClickListener(this);
        this.mAddMobileFriendItem.setOnClickListener(this);
        this.mAddMailFriendItem.setOnClickListener(this);
        this.mAddHistoryFriendItem.setOnClickListener(this);
        this.mAddScanFriendItem.setOnClickListener(this);
        this.mAddNameCardFriendItem.setOnClickListener(this);
        this.mAddInviteFriendItem.setOnClickListener(this);
        // Runs after the listeners are set so visibility reflects the current user info and flags.
        updateView();
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        setContentView(R.layout.friends_add_menu);
        // The layout is installed through setContentView(), so null is returned instead of a view.
        return null;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final void initSearchView() {
        // The account-type check wins over the cloud-service check, which in turn wins over the
        // plain hint.
        if (AccountManager.getInstance().isGongAn()) {
            this.mSearchEditView.setHint(R.string.friends_search_name_hint);
        } else if (CloudServiceUtil.isCouldServiceOpen()) {
            this.mSearchEditView.setHint(R.string.friends_search_name_hint_with_wecaht);
        } else {
            this.mSearchEditView.setHint(R.string.friends_search_hint);
        }
        this.mSearchEditView.setOnTouchListener((view, motionEvent) -> onSearchViewTouch(view, motionEvent));
    }

    public final void initTopView() {
        String title = WwUtil.getString(R.string.friends_topbar);
        if (getIntent() != null) {
            String str = getIntent().getStringExtra(ACTIVITY_TITLE);
            if (!StringUtil.isEmpty(str)) {
                title = str;
            }
        }
        // Button 1 is the back icon handled in onTopBarViewButtonClicked(). Button 2 shows the
        // title text.
        this.mTopBarView.setButton(1, R.drawable.svg_topbar_icon_back, null);
        this.mTopBarView.setButton(2, 0, title);
        this.mTopBarView.setOnButtonClickedListener(this);
    }

    @Override
    public void initView() {
        // Runs after bindView(), since each step uses the views found there.
        initTopView();
        initSearchView();
        initItemView();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        AppLogger.d(TAG, "onActivityResult()", i, i2);
        // Only RESULT_OK (-1) is acted on. Code 3 retries the mail entry. Code 1 fetches fresh
        // user info with its own listener, and phone contacts open only once that info has a
        // mobile. Any other result is ignored.
        if (i == 3) {
            if (i2 == -1) {
                openMailFriendsAdd();
            }
        } else if (i == 1 && i2 == -1) {
            // The return value is stored at once and replaced again when the callback delivers
            // updated info.
            this.mUserInfo = AccountManager.getInstance().getLoginUserInfo(new UserInfo.OnUserInfoUpdateListener() {

                @Override
                public void onUserInfoUpdate(User user, UserInfo userInfo) {
                    AppLogger.v(FriendsAddMenuActivity.TAG, "onActivityResult()->onUserInfoUpdate", userInfo);
                    FriendsAddMenuActivity.setUserInfo(FriendsAddMenuActivity.this, userInfo);
                    if (FriendsAddMenuActivity.checkUserInfoReady(FriendsAddMenuActivity.this)) {
                        FriendsAddMenuActivity.requestPhoneContactFriends(FriendsAddMenuActivity.this);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both QR views open the same card screen, and f_wx and f_name_card start the same add
        // flow.
        if (id == R.id.my_qrcode_card_entry || id == R.id.my_card) {
            QRCodeVisitingCardActivity.start(this);
        } else if (id == R.id.f_wx) {
            FriendOperationHelper.startAddWechatFriend(this);
        } else if (id == R.id.f_mobile) {
            if (isUserInfoReady()) {
                openPhoneContactFriends();
            } else {
                startPhoneNumberBinding();
            }
        } else if (id == R.id.f_mail) {
            openMailFriendsAdd();
        } else if (id == R.id.f_history) {
            Intent intent = new Intent(this, FriendsAddActivity.class);
            intent.putExtra("extra_key_friend_type", 1000);
            startActivity(intent);
        } else if (id == R.id.f_scan) {
            // When checkVoip(true) returns true, the scan entry stops here and no scan click is
            // reported.
            if (VoipServices.getInstance().checkVoip(true)) {
                return;
            }
            AccountManager.getInstance().isLoginThirdPartAuthStep2Activity(this);
            OSSLOG_CloudServiceOutContact.instance.scanClick().report();
        } else if (id == R.id.f_invite) {
            showInviteDialog();
        } else if (id == R.id.f_name_card) {
            FriendOperationHelper.startAddWechatFriend(this);
        }
    }

    @Override
    public void onResume() {
        WwUtil.hideSoftInput(this);
        // Re-fetched on each resume with this activity as listener, so a mobile or email changed
        // elsewhere reaches isUserInfoReady() and updateView().
        this.mUserInfo = AccountManager.getInstance().getLoginUserInfo(this);
        super.onResume();
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int i) {
        // Only button 1 (back) is handled. It hides the keyboard before closing.
        if (i == 1) {
            WwUtil.hideSoftInput(this);
            finish();
        }
    }

    @Override
    public void onUserInfoUpdate(User user, UserInfo userInfo) {
        AppLogger.v(TAG, "onUserInfoUpdate", userInfo);
        this.mUserInfo = userInfo;
        // Re-runs the visibility rules with the new info, so the mail entry can be hidden as soon
        // as the email turns out to be empty.
        updateView();
    }

    public final void updateView() {
        // 0 and 8 are View.VISIBLE and View.GONE. The external-contact flag shows or hides four
        // views together.
        if (ActivityRequestCodes.externalContactEnabled) {
            ViewMarginUtil.setVisibility(this.mAddWxFriendItem, 0);
            ViewMarginUtil.setVisibility(this.mAddMobileFriendItem, 0);
            ViewMarginUtil.setVisibility(this.mAddInviteFriendItem, 0);
            ViewMarginUtil.setVisibility(this.mAddItemTopDivider, 0);
        } else {
            ViewMarginUtil.setVisibility(this.mAddWxFriendItem, 8);
            ViewMarginUtil.setVisibility(this.mAddMobileFriendItem, 8);
            ViewMarginUtil.setVisibility(this.mAddInviteFriendItem, 8);
            ViewMarginUtil.setVisibility(this.mAddItemTopDivider, 8);
        }
        // The QR entries are only ever hidden here, never shown, so when enabled they keep the
        // visibility set in the layout.
        if (!ActivityRequestCodes.isQRCodeCardEnabled()) {
            ViewMarginUtil.setVisibility(this.mQRCodeCardEntry, 8);
            ViewMarginUtil.setVisibility(this.mQRCodeCard, 8);
        }
        // A null user info returns before the mail and name-card rules, which keep whatever state
        // they had.
        if (this.mUserInfo == null) {
            AppLogger.v(TAG, "updateView: userinfo is null");
            return;
        }
        // With no email the mail entry is hidden and the mobile item's divider is dropped. Nothing
        // here shows them again if an email appears later.
        if (StringUtil.isEmpty(this.mUserInfo.email)) {
            this.mAddMailFriendItem.setVisibility(8);
            this.mAddMobileFriendItem.setDividerVisible(false);
        }
        if (ActivityRequestCodes.nameCardEnabled) {
            this.mAddNameCardFriendItem.setVisibility(0);
        } else {
            this.mAddNameCardFriendItem.setVisibility(8);
        }
    }
}
