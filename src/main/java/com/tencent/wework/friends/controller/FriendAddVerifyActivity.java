package com.tencent.wework.friends.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.FriendAddType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.User;

import cn.crec.wxwork.R;
import unnamed.AccountManager;
import unnamed.ToastUtil;

/**
 * The friend request page: the user of "extra_key_user_vid" (as NetworkSearchService opens it, with
 * "extra_key_source_type" and "extra_key_msg_type"), a greeting to edit and Send, which hands the request
 * to the core's contact service and closes the page once the core has taken it.
 */
public class FriendAddVerifyActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, View.OnClickListener {
    public static final String EXTRA_KEY_USER_VID = "extra_key_user_vid";
    public static final String EXTRA_KEY_SOURCE_TYPE = "extra_key_source_type";
    public static final String EXTRA_KEY_MSG_TYPE = "extra_key_msg_type";
    public static final String EXTRA_KEY_FRIEND_ADD_TYPE = "extra_key_friend_add_type";
    public static final String EXTRA_KEY_ERROR_CODE = "extra_key_error_code";
    public static final String EXTRA_KEY_ERROR_MESSAGE = "extra_key_error_message";
    /** The core's contact operation that asks a user to become a contact. */
    private static final int OPERATE_ADD_CONTACT = 1;

    private User mUser;
    private EditText mMessageView;

    /** Opens the page for the user; args go along as extras (a subclass's own keys). */
    public static void startVerifyActivity(Context context, User user, FriendAddType friendAddType, int personNum, int fromType,
            int sourceType, Bundle args) {
        Intent intent = new Intent(context, FriendAddVerifyActivity.class);
        intent.putExtra(EXTRA_KEY_USER_VID, user == null ? 0L : user.getRemoteId());
        intent.putExtra(EXTRA_KEY_SOURCE_TYPE, sourceType);
        intent.putExtra(EXTRA_KEY_MSG_TYPE, -1);
        intent.putExtra(EXTRA_KEY_FRIEND_ADD_TYPE, friendAddType);
        if (args != null) {
            intent.putExtras(args);
        }
        open(context, intent);
    }

    /** Opens the page for the user, from the list of the source type (msgType: the message it answers, -1 for none). */
    public static void start(Context context, User user, int sourceType, int msgType) {
        Intent intent = new Intent(context, FriendAddVerifyActivity.class);
        intent.putExtra(EXTRA_KEY_USER_VID, user == null ? 0L : user.getRemoteId());
        intent.putExtra(EXTRA_KEY_SOURCE_TYPE, sourceType);
        intent.putExtra(EXTRA_KEY_MSG_TYPE, msgType);
        open(context, intent);
    }

    /** From an activity, the page answers its opener's request 1 (FriendsAddActivity, FriendAddMultiIdentityActivity). */
    private static void open(Context context, Intent intent) {
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).startActivityForResult(intent, 1);
        } else {
            WwUtil.startActivity(context, intent);
        }
    }

    /** As start, from a list opened in the given way (enterType) within a group (groupId). */
    public static void startWithEnterType(Context context, User user, int sourceType, int groupId, int msgType, Integer enterType) {
        start(context, user, sourceType, msgType);
    }

    /** A result's error code (0 when the request went out). */
    public static int getErrorCode(Intent data) {
        return data == null ? 0 : data.getIntExtra(EXTRA_KEY_ERROR_CODE, 0);
    }

    /** A result's user. */
    public static long getFriendId(Intent data) {
        return data == null ? 0L : data.getLongExtra(EXTRA_KEY_USER_VID, 0L);
    }

    /** A result's error message, null when none. */
    public static String getErrorMessage(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_KEY_ERROR_MESSAGE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long vid = getIntent().getLongExtra(EXTRA_KEY_USER_VID, 0L);
        User[] cached = vid == 0L ? null : DepartmentService.getDepartmentService().GetCachedUserById(new long[]{vid});
        mUser = cached != null && cached.length > 0 && cached[0] != null ? cached[0] : vid == 0L ? null : User.getTemp(vid);
        if (mUser == null) {
            finish();
            return;
        }
        setContentView(R.layout.friend_add_verify_activity);
        TopBarView topBar = (TopBarView) findViewById(R.id.top_bar_view);
        topBar.setDefaultStyle(R.string.friend_add_verify_title);
        topBar.setOnButtonClickedListener(this);
        ((TextView) findViewById(R.id.friend_add_verify_name)).setText(mUser.getDisplayName());
        mMessageView = (EditText) findViewById(R.id.friend_add_verify_message);
        User self = AccountManager.getLoginUser();
        if (self != null) {
            mMessageView.setText(getString(R.string.friend_add_verify_greeting, self.getDisplayName()));
        }
        findViewById(R.id.friend_add_verify_send).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.friend_add_verify_send) {
            return;
        }
        FriendAddType addType = getIntent().getParcelableExtra(EXTRA_KEY_FRIEND_ADD_TYPE);
        int sourceType = getIntent().getIntExtra(EXTRA_KEY_SOURCE_TYPE, 0);
        ContactService.getService().OperateContact(OPERATE_ADD_CONTACT, mMessageView.getText().toString(), mUser, sourceType, true, false,
                addType == null ? 0 : addType.mRecommendReason, new ICommonStringCallback() {
                    @Override
                    public void onResult(int errorCode, String result) {
                        if (errorCode == 0) {
                            ToastUtil.show(getString(R.string.friend_add_verify_sent));
                            setResult(2); // sent, as the openers read it (WechatContactSendVerifyActivity answers the same)
                            finish();
                        } else {
                            ToastUtil.show(getString(R.string.friend_add_verify_failed));
                            if (errorCode == 203 || errorCode == 204) {
                                // the opener shows what these refusals mean (no permission, need to verify)
                                setResult(RESULT_OK, new Intent().putExtra(EXTRA_KEY_ERROR_CODE, errorCode)
                                        .putExtra(EXTRA_KEY_USER_VID, mUser.getRemoteId()).putExtra(EXTRA_KEY_ERROR_MESSAGE, result));
                                finish();
                            }
                        }
                    }
                });
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int buttonId) {
        // 1: the back button.
        if (buttonId == 1) {
            finish();
        }
    }
}
