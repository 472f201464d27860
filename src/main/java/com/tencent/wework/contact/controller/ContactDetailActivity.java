package com.tencent.wework.contact.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.FriendAddType;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.ContactDetailActivity_Params;
import com.tencent.wework.contact.model.BusinessCardItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.msg.controller.MessageListActivity;
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsCallback;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

import cn.crec.wxwork.R;
import unnamed.DepartmentManager;

/**
 * A contact's detail page: the user of "extra_key_user_info" with photo, name, position, the department
 * of "extra_key_dept_id" (else the user's main department path, asked of the core when not yet known),
 * mobile and mail, and a button that opens the chat with the user.
 */
public class ContactDetailActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, View.OnClickListener {
    public static final String EXTRA_KEY_USER_INFO = "extra_key_user_info";
    public static final String EXTRA_KEY_DEPT_ID = "extra_key_dept_id";
    public static final String EXTRA_KEY_HIDE_CHAT_ENTRY = "extra_key_hide_chat_entry";

    private User mUser;

    /** The page's options: the detail options, and whether the chat entry is hidden. */
    public static class Params extends ContactDetailActivity_Params {
        public boolean hideChatEntry;
        public boolean isExternalContact;
        public transient BusinessCardItem businessCard;
    }

    public static Intent obtainIntent(Context context, User user, long deptId) {
        return obtainIntent(context, ContactDetailActivity.class, user, deptId);
    }

    /** The intent of this page or of a detail page built on it (cls). */
    public static Intent obtainIntent(Context context, Class<?> cls, User user, long deptId) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_KEY_USER_INFO, user);
        intent.putExtra(EXTRA_KEY_DEPT_ID, deptId);
        return intent;
    }

    /**
     * Opens the detail page cls for the user, for a result when requestCode is 0 or more; the
     * params may hide the chat entry.
     */
    public static void openContactDetail(Activity activity, User user, FriendAddType addType, int requestCode, Class<?> cls,
            UserSceneType sceneType, Params params, String searchKey) {
        Intent intent = obtainIntent(activity, cls, user, params == null ? -1L : params.deptId);
        intent.putExtra(EXTRA_KEY_HIDE_CHAT_ENTRY, params != null && params.hideChatEntry);
        if (requestCode >= 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void start(Context context, User user, long deptId) {
        WwUtil.startActivity(context, obtainIntent(context, user, deptId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUser = getIntent().getParcelableExtra(EXTRA_KEY_USER_INFO);
        if (mUser == null) {
            finish();
            return;
        }
        setContentView(R.layout.contact_detail_activity);
        TopBarView topBar = (TopBarView) findViewById(R.id.top_bar_view);
        topBar.setDefaultStyle(R.string.contact_detail_title);
        topBar.setOnButtonClickedListener(this);
        WwUser.User info = mUser.getInfo();
        ((PhotoImageView) findViewById(R.id.contact_detail_photo)).setContact(mUser.getHeadUrl());
        ((TextView) findViewById(R.id.contact_detail_name)).setText(mUser.getDisplayName());
        setRow(R.id.contact_detail_job, info == null ? null : info.job);
        setRow(R.id.contact_detail_mobile, mUser.getMobilePhone());
        setRow(R.id.contact_detail_email, info == null ? null : info.emailAddr);
        setRow(R.id.contact_detail_department, mUser.getMainDeptPath());
        long deptId = getIntent().getLongExtra(EXTRA_KEY_DEPT_ID, -1L);
        if (deptId > 0) {
            DepartmentManager.getInstance().getDepartmentsByIds(new long[]{deptId}, new IGetChildDepartmentsCallback() {
                @Override
                public void onResult(int errorCode, Department[] departments) {
                    if (errorCode == 0 && departments != null && departments.length > 0 && departments[0] != null && !isFinishing()) {
                        setRow(R.id.contact_detail_department, departments[0].getName());
                    }
                }
            });
        } else if (TextUtils.isEmpty(mUser.getMainDeptPath())) {
            // No department given (a member opened from a search): the core finds the member's main department path.
            new ContactItem(mUser, false).loadMainDeptPath((errorCode, path) -> {
                if (!isFinishing()) {
                    setRow(R.id.contact_detail_department, mUser.getMainDeptPath());
                }
            });
        }
        View sendMessage = findViewById(R.id.contact_detail_send_message);
        sendMessage.setOnClickListener(this);
        sendMessage.setVisibility(getIntent().getBooleanExtra(EXTRA_KEY_HIDE_CHAT_ENTRY, false) ? View.GONE : View.VISIBLE);
    }

    private void setRow(int viewId, String text) {
        TextView view = (TextView) findViewById(viewId);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.contact_detail_send_message) {
            MessageListActivity.startActivityForUser(mUser, null, false, 0);
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int buttonId) {
        // 1: the back button.
        if (buttonId == 1) {
            finish();
        }
    }
}
