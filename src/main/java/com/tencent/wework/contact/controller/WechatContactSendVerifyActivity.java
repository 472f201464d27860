/*
 * Lets the user review a friend-request message and send a contact invitation for a cached User,
 * with an animated business-card view as the visible screen. getStartIntent packs Params into the
 * intent and puts the User in a static cache. initData reads both back. initView fills the edit
 * box with a generated description, mirrors every edit onto the card and shows the animation. The
 * card's Callback then calls onApplicationSend, which runs sendInvite; handleSendResult maps the
 * returned error code to a toast, dialog, result code and finish. bindView must run before
 * initView, because verifyEdit and animationView are used there.
 */
package com.tencent.wework.contact.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import cn.crec.wxwork.R;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ClearableEditText;
import com.tencent.wework.enterprisemgr.api.IEnterpriseMgr;
import com.tencent.wework.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.wework.friends.model.FriendsAddManager;
import com.tencent.wework.friends.views.FriendsAddSendApplicationAnimationView;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.ILoginCallback;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.wework.foundation.model.pb.Common;

import unnamed.AccountManager;
import unnamed.DebugLog;
import unnamed.DebugLog2;
import unnamed.DialogUtil;
import unnamed.LoginUserInfo;
import unnamed.ResUtil;
import unnamed.StringUtils;
import unnamed.ToastUtil;
import unnamed.ViewUtils;

/**
 * Implements the animation view's Callback, so that view decides when sending starts, when the
 * page is dismissed and when it is refreshed.
 */
public class WechatContactSendVerifyActivity extends SuperActivity implements FriendsAddSendApplicationAnimationView.Callback {
    private static final String TAG = "WechatContactSendVerifyActivity";

    /**
     * Only Params travel in the intent; the User travels through User.setCacheUser and
     * User.getCacheUser.
     */
    private static final String EXTRA_KEY_INTENT_DATA_PARAMS = "extra_key_intent_data_params";
    protected FriendsAddSendApplicationAnimationView animationView;
    private ClearableEditText verifyEdit = null;

    protected LoginUserInfo mUserInfo = null;

    /**
     * Ensures show() runs once, even though refreshAnimationView runs from initView,
     * onRequestRefresh and every onResume fetch.
     */
    private boolean animationShown = false;

    private Integer pendingCode = null;
    private String pendingMessage = null;
    private Common.UserInfo pendingUserInfo = null;

    /**
     * Starts as a default instance, and initData replaces it, so the field is never null after
     * initData.
     */
    protected Params params = new Params();

    protected User user;

    /**
     * The User goes into the process-wide cache rather than the intent, so the cache must still
     * hold it when initData runs; a second call before then replaces it.
     */
    public static Intent getStartIntent(Context context,
                                        Params params,
                                        User user) {
        Intent intent = new Intent(context, WechatContactSendVerifyActivity.class);
        intent.putExtra(EXTRA_KEY_INTENT_DATA_PARAMS, params);
        User.setCacheUser(user);
        return intent;
    }

    /** As getStartIntent, with the friends API's params: whether the contact came from a network search, and the add source. */
    public static Intent createIntent(Context context, com.tencent.wework.friends.api.WechatContactSendVerifyActivity_Params apiParams, User user) {
        Params params = new Params();
        params.fromSearch = apiParams.isNetWorkSearch;
        params.sourceType = apiParams.sourceType;
        return getStartIntent(context, params, user);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resources mean no system transition when the screen closes; onCreate does the same
        // for opening.
        overridePendingTransition(0, 0);

        // The RuntimeException is only logged, never thrown, so its stack trace records which
        // caller finished the activity.
        DebugLog2.log(Log.INFO, TAG, "finish", new RuntimeException());
    }

    @Override
    public void onCreate(Bundle extras) {
        overridePendingTransition(0, 0);
        super.onCreate(extras);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // The layout is installed directly here, so null is returned instead of a view.
        setContentView(R.layout.activity_wechat_contact_send_verify_layout);
        return null;
    }

    @Override
    public void bindView() {
        verifyEdit = (ClearableEditText)findViewById(R.id.f_edit);
        animationView = findViewById(R.id.friends_add_animation_view);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);

        if (getIntent() != null) {
            params = getIntent().getParcelableExtra(EXTRA_KEY_INTENT_DATA_PARAMS);
        }
        // Covers both a missing intent and an intent without the extra, so later reads of params
        // fields need no null check.
        if (params == null) {
            params = new Params();
        }

        user = User.getCacheUser();
        // Without a cached User there is no one to invite, so the screen closes.
        if (user == null) {
            finish();
        }
    }

    @Override
    public void initView() {
        // Login info is read synchronously here; onResume later replaces it with a fresh fetch.
        mUserInfo = AccountManager.getLoginUserInfo(null);
        // Order matters: setupVerifyEdit pushes the description onto the card before
        // refreshAnimationView first shows it.
        setupVerifyEdit();
        setupSendButton();
        initPlaceholder();
        refreshAnimationView();
        animationView.setCallback(this);
    }


    /**
     * Three-state flag, where null counts as false in onApplicationSend; buildRequestDesc resets
     * it to false each time it generates text.
     */
    private Boolean shouldAddFriend;

    @Override
    public boolean isSendEnabled() {
        // Always true, so this screen never disables the card's send button.
        return true;
    }

    @Override
    public void onApplicationSend() {
        DebugLog2.d(TAG,"onApplicationSend" );
        pendingCode = null;
        pendingMessage = null;

        applicationSent = true;

        if (shouldAddFriend != null && shouldAddFriend) {
            FriendsAddManager.setCustomRequestDesc(getBusinessCardDesc());
            shouldAddFriend = false;
        }

        sendInvite();
    }

    @Override
    public void onDismiss() {
        // Dismissing before sending closes the screen; after a send, handleSendResult decides when
        // to finish.
        if (!applicationSent) {
            finish();
        }
    }

    @Override
    public void onRequestRefresh() {
        refreshAnimationView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (animationView != null) {
            AccountManager.fetchLoginUserInfo(new LoginUserInfo.LoginUserInfoOption() {
                @Override
                public void onUserInfoUpdate(User user, LoginUserInfo userInfo) {
                    mUserInfo = userInfo;
                    // The fetch callback may arrive off the UI thread, so the view refresh is
                    // posted to the main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            refreshAnimationView();
                        }
                    });
                }
            }, true);

        }
    }

    protected void bindUserInfo() {
        // Passes the current mUserInfo, which may still be null, to the card before updateViews
        // redraws it.
        animationView.setUserInfo(mUserInfo);
    }

    private void refreshAnimationView() {
        bindUserInfo();
        animationView.updateViews();
        if (!animationShown) {
            animationShown = true;
            animationView.show();
        }
    }

    private boolean applicationSent = false;

    private void sendInvite() {
        DebugLog2.d(TAG, "handleSendInvite()", params.sourceType, params.fromBusinessCard, params.isFirstInvite, params.fromSearch);
        // A first invite sends the user's unionid as a single UTF-8 entry with inviteType 2. The
        // result goes to handleSendResult with an empty message, so an unmatched non-zero code
        // shows the generic "send failed" toast.
        if (params.isFirstInvite) {
            Contact.PersonalCorpFirstInviteMemberReq req = new Contact.PersonalCorpFirstInviteMemberReq();
            req.unionIds = new byte[][] {StringUtils.toUtf8Bytes(String.valueOf(user.getInfo().unionid))};
            req.inviteType = 2;
            ContactService.getService().PersonModeCorpFirstInviteMembers(req, new ICommonResultDataCallback() {
                @Override
                public void onResult(int error, byte[] data) {
                    boolean hasAddedToNativeView = ViewUtils.isViewValid(animationView);
                    boolean activityIsActive = !WechatContactSendVerifyActivity.this.isFinishing();
                    // Used only for logging; handleSendResult runs whatever this value is.
                    boolean b = hasAddedToNativeView && activityIsActive;
                    DebugLog2.d(TAG,
                            "handleSendInvite()",
                            "ContactService.PersonModeCorpFirstInviteMembers->onResult:",
                            error,
                            "b",
                            b
                    );
                    handleSendResult(error, "");
                    // Broadcast after every first-invite result, failure included.
                    WwUtil.getNotificationCenter().sendEvent("out_friend_changed", 0,0,0,null);
                }
            });
        } else {

            // Statistics are recorded only for friendType 15 when fromPage is 0 or 1; other pages
            // report nothing.
            if (params.friendType == 15) {
                if (params.fromPage == 0) {
                    SS.d(79503252,"new_contacts_add_invite",1);
                } else if (params.fromPage == 1) {
                    SS.d(79503252,"new_contacts_addtocontacts_invite",1);
                }
            }

            // The returned data string is also the error message for handleSendResult, so server
            // text can appear in a dialog or toast.
            ContactService.getService().OperateContact(14, getInviteMessage(), user, params.sourceType, true, !params.fromBusinessCard, params.recommendReason, new ICommonStringCallback(){
                @Override
                public void onResult(int error, String data) {
                    boolean hasAddedToNativeView = ViewUtils.isViewValid(animationView);
                    boolean activityIsActive = !WechatContactSendVerifyActivity.this.isFinishing();
                    boolean b = hasAddedToNativeView && activityIsActive;
                    DebugLog2.d(TAG,
                            "handleSendInvite()",
                            "ContactService.OPERATE_TYPE_SEND_MSG->onResult:",
                            error,
                            "b",
                            b,
                            data
                    );
                    handleSendResult(error, data);
                }
            });
        }
    }

    /**
     * Prefers the logged-in user's corp name and falls back to the current corp's short name, with
     * null turned into "". For example, an empty user corp name with short name S gives S.
     */
    private String getDefaultCorpName() {
        String corpName = "";
        if (mUserInfo != null && mUserInfo.mUser != null) {
            corpName = mUserInfo.mUser.getCorpName();
        }
        String defaultCorpName = StringUtils.nullToEmpty(TextUtils.isEmpty(corpName) ?
                IEnterpriseMgr.get().getCurrentCorpShortName() : corpName);
        return defaultCorpName;
    }

    private String getBusinessCardDesc() {
        // Never returns null: a missing view, a missing card or an empty description all give "".
        return StringUtils.nullToEmpty((animationView != null
                && animationView.getBusinessCardView() != null
                && !StringUtils.isEmpty(animationView.getBusinessCardView().getDesc()))
                ? animationView.getBusinessCardView().getDesc() : "");
    }

    /**
     * The card text, which mirrors the edit box cut to 49 characters, takes priority. If the user
     * clears the box, the card text is "" and a generated description is sent instead.
     */
    protected String getInviteMessage() {
        String businessCardDesc = getBusinessCardDesc();
        if (!TextUtils.isEmpty(businessCardDesc)) {
            return businessCardDesc;
        }

        String defaultCorpName = getDefaultCorpName();
        String inviteMessage = buildRequestDesc(defaultCorpName);

        return inviteMessage;
    }

    /**
     * Code 0 shows a success toast, sets result 2 and finishes. Codes 6101 and 219 show dialogs,
     * 207 is delegated, and 5105 finishes silently without setting a result. Any other code sets
     * result 4 and toasts the server message, or a generic failure when the message is empty.
     */
    protected void handleSendResult(int errorCode, String errorMessage) {
        if (errorCode == 0) {
            ToastUtil.showIconToast(ResUtil.getString(R.string.has_sent),
                    com.tencent.R.drawable.icon_success);
            setResult(2);
            finish();
        } else if (errorCode == 6101) {
            // WeChat is not bound yet: offer to authorize binding before leaving
            DialogUtil.showDialog(
                    this,
                    ResUtil.getString(R.string.bing_wx_dialog_title),
                    ResUtil.getString(R.string.bing_wx_dialog_content),
                    ResUtil.getString(R.string.common_auth),
                    ResUtil.getString(R.string.common_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                // Binding starts, and the activity finishes immediately without
                                // waiting. The callback only toasts and refreshes account WeChat
                                // info when loginResult is 0.
                                IEnterpriseMgr.get().doBindWeixin(WechatContactSendVerifyActivity.this, false, new ILoginCallback() {
                                    @Override
                                    public void onLogin(int loginResult, int i2, int i3) {
                                        DebugLog.d(TAG, new Object[] { "doBindWeixin()...", Integer.valueOf(loginResult), Integer.valueOf(i3) });
                                        if (loginResult == 0) {
                                            ToastUtil.showToast(ResUtil.getString(R.string.login_tips_wx_auth_succ));

                                            IAccount account = (IAccount) MK.service(IAccount.class);
                                            account.updateWxInfo();
                                        }
                                    }
                                });
                                finish();
                            } else {
                                finish();
                            }
                        }
                    }
            );
            // Runs as soon as the dialog appears, before the user picks a button.
            setResult(4);
        } else if (errorCode == 219) {
            // Shows the server message with one confirm button; only that button closes the
            // screen.
            DialogUtil.showDialog(
                    WechatContactSendVerifyActivity.this,
                    null,
                    errorMessage,
                    ResUtil.getString(R.string.common_I_know), null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                finish();
                            }
                        }
                    });
        } else if (207 == errorCode) {
            // FriendsAddManager handles the refusal UI, and the screen closes once its callback
            // fires.
            FriendsAddManager.handleRefusedError(this, errorMessage, new ICommonResultCallback() {
                @Override
                public void onResult(int errorCode) {
                    finish();
                }
            });
        } else if (5105 == errorCode) {
            finish();
        } else if (!StringUtils.isEmpty(errorMessage)) {
            ToastUtil.showIconToast(errorMessage,
                    com.tencent.R.drawable.icon_fail);
            setResult(4);
            finish();
        } else {
            ToastUtil.showIconToast(ResUtil.getString(R.string.send_failed),
                    com.tencent.R.drawable.icon_fail);
            setResult(4);
            finish();
        }
    }

    /**
     * The business-card case always uses fixed text. Otherwise a non-empty custom description
     * wins. With a corp name C, a non-personal-mode corp and no nickname, the result is desc(C,
     * real name). With no corp name, or in a personal-mode corp, desc2 with just the name is used.
     */
    protected String buildRequestDesc(String defaultCorpName) {
        String requestDesc = params.fromBusinessCard ? ResUtil.getString(R.string.wechat_friend_add_request_desc3) : null;
        if (requestDesc == null) {
            boolean availablePersonal = mUserInfo != null && mUserInfo.mUser != null;
            boolean availableEnglish = availablePersonal && mUserInfo.mUser.isNickAvailable();
            String spec = FriendsAddManager.getCustomRequestDesc();
            shouldAddFriend = false;

            // When the login user is unavailable, spec is returned even if empty; this guard keeps
            // the later branches from dereferencing mUserInfo.mUser.
            if (!TextUtils.isEmpty(spec) || !availablePersonal) {
                requestDesc = spec;
            } else if (StringUtils.isEmpty(defaultCorpName)) {
                // The English name is used only when the user's nickname is available; otherwise
                // the real name is used.
                String personalName = availableEnglish ? mUserInfo.mUser.getEnglishName() : mUserInfo.mUser.getRealName();
                requestDesc = ResUtil.getString(R.string.wechat_friend_add_request_desc2, personalName);
            } else if (IEnterpriseMgr.get().isCurrentPersonalModeCorp()) {
                String personalModeName = availableEnglish ? mUserInfo.mUser.getEnglishName() : mUserInfo.mUser.getRealName();
                requestDesc = ResUtil.getString(R.string.wechat_friend_add_request_desc2, personalModeName);
            } else {
                String personalName = availableEnglish ? mUserInfo.mUser.getEnglishName() : mUserInfo.mUser.getRealName();
                requestDesc = ResUtil.getString(R.string.wechat_friend_add_request_desc, defaultCorpName, personalName);
            }
        }
        return requestDesc;
    }

    private void setupVerifyEdit() {
        String defaultCorpName = getDefaultCorpName();
        verifyEdit.setText(buildRequestDesc(defaultCorpName));
        // The listener is added after setText, so the initial text does not reach it.
        verifyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                applyDescText(text);
            }
        });
        // Pushes the initial text to the card explicitly, since the listener missed it.
        applyDescText(verifyEdit.getText().toString());
    }

    // The description shown on the business card is capped at 49 characters
    private void applyDescText(String text) {
        if (text != null) {
            // With 60 characters in the box, the card gets the first 49 and the cursor moves to
            // position 49. The edit box itself keeps all 60.
            if (text.length() > 49) {
                text = text.substring(0, 49);
            }
            verifyEdit.setSelection(text.length());
        }
        // A null text reaches the card unchanged.
        animationView.getBusinessCardView().setDescText(text);
    }

    protected void setupSendButton() {
        // Only the label is set here; the card's Callback handles the send click.
        animationView.getSendButton().setText(R.string.friend_add_send_add_invite);
    }

    private void initPlaceholder() {

    }

    /**
     * Launch options for the screen. writeToParcel and the Parcel constructor must keep the same
     * field order, because fields are read back by position.
     */
    public static class Params implements Parcelable {
        public boolean needVerify = false;
        public boolean fromBusinessCard = false;
        public boolean isFirstInvite = false;
        public boolean fromSearch = false;
        public int friendType = 0;
        public int sourceType = 0;
        public int recommendReason = 0;
        public int fromPage = 0;
        /**
         * Resolved from resources when a Params is built; a parcelled instance gets the value that
         * was written.
         */
        public String invitePrompt = ResUtil.getString(R.string.friend_add_send_add_invite_description);

        public Params() {

        }

        protected Params(Parcel in) {
            // Each boolean is stored as one byte written as 1 or 0; any non-zero byte reads as
            // true.
            needVerify = in.readByte() != 0x00;
            fromBusinessCard = in.readByte() != 0x00;
            isFirstInvite = in.readByte() != 0x00;
            fromSearch = in.readByte() != 0x00;
            friendType = in.readInt();
            sourceType = in.readInt();
            recommendReason = in.readInt();
            fromPage = in.readInt();
            invitePrompt = in.readString();
        }

        @Override
        public int describeContents() {
            // Zero because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (needVerify ? 0x01 : 0x00));
            dest.writeByte((byte) (fromBusinessCard ? 0x01 : 0x00));
            dest.writeByte((byte) (isFirstInvite ? 0x01 : 0x00));
            dest.writeByte((byte) (fromSearch ? 0x01 : 0x00));
            dest.writeInt(friendType);
            dest.writeInt(sourceType);
            dest.writeInt(recommendReason);
            dest.writeInt(fromPage);
            dest.writeString(invitePrompt);
        }

        /**
         * Parcelable requires CREATOR, and getParcelableExtra in initData uses it to rebuild
         * Params.
         */
        public static final Creator<Params> CREATOR = new Creator<Params>() {

            public Params createFromParcel(Parcel in) {
                return new Params(in);
            }

            public Params[] newArray(int size) {
                return new Params[size];
            }
        };

    }
}
