/*
 * Shows the mail entry screen with compose, message-list and account items, and closes itself
 * whenever mail is turned off. One shared click listener handles all three items. It matches the
 * two cached views by reference and the account item by its id. updateMailAccountView runs on
 * create, start and resume, so every return to the screen does three things. It checks again that
 * mail is on and refreshes the account email. When multi-protocol support is off, it also asks the
 * department service for the email type, which may swap this screen for the not-supported screen.
 */
package com.tencent.wework.enterprise.mail.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.enterprise.mail.model.MailAuthHelper;
import com.tencent.weworklocal.foundation.callback.GetEmailTypeCallback;
import com.tencent.weworklocal.foundation.logic.Application;

import unnamed.AccountManager;
import unnamed.CalendarChecker;
import unnamed.EmailParser;
import unnamed.MessageFeatureChecker;
import unnamed.TPFEvent;
import unnamed.TPFEventDefaults;

public class MailEntranceActivity extends SuperActivity {
    private View mComposeMailView = null;
    private View mViewMailMessageView = null;
    /**
     * The reference checks only work once onCreate has stored both views. The account item is
     * matched by id because it is looked up fresh in updateMailAccountView and never stored in a
     * field.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == MailEntranceActivity.this.mComposeMailView) {
                ComposeMailActivity.launch(MailEntranceActivity.this, null);
            } else if (view == MailEntranceActivity.this.mViewMailMessageView) {
                MessageFeatureChecker.get().startMailMessageListActivity();
            } else if (view.getId() == R.id.mail_account) {
                MailAccountActivity.start(MailEntranceActivity.this);
            }
        }
    };
    private TopBarView mTopBarView = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MailEntranceActivity.class);
        // clear top and single top
        intent.addFlags(67108864);
        intent.addFlags(536870912);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mail_entrance);
        // Both item views are cached before their listeners are attached, so a click can never
        // arrive while the fields are still null.
        this.mComposeMailView = findViewById(R.id.compose_mail);
        this.mViewMailMessageView = findViewById(R.id.view_mail_message);
        this.mComposeMailView.setOnClickListener(this.mOnClickListener);
        this.mViewMailMessageView.setOnClickListener(this.mOnClickListener);
        initTopBar();
        // A fresh launch passes through onCreate, onStart and onResume, so this refresh and its
        // email-type request can run three times in a row.
        updateMailAccountView();
    }

    @Override
    public void onStart() {
        super.onStart();
        updateMailAccountView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking again on resume means a screen the user returns to after mail was turned off
        // closes at once.
        updateMailAccountView();
    }

    public final void initTopBar() {
        this.mTopBarView = (TopBarView) findViewById(R.id.top_bar_view);
        this.mTopBarView.setOnButtonClickedListener(new TopBarView.OnButtonClickedListener() {
            @Override
            public void onTopBarViewButtonClicked(View view, int button) {
                if (button == 1) {
                    MailEntranceActivity.this.finish();
                }
            }
        });
        this.mTopBarView.setButton(1, R.drawable.svg_topbar_icon_back, (String) null);
        this.mTopBarView.setButton(2, 0, WwUtil.getString(R.string.mail_entrance_title));
    }

    // Closes the screen when mail is unavailable; otherwise shows the account item and checks the email type.
    public final void updateMailAccountView() {
        try {
            // When mail is off, the method finishes and returns before touching any view.
            if (!CalendarChecker.isMailEnabled()) {
                finish();
                return;
            }
            CommonItemView commonItemView = (CommonItemView) findViewById(R.id.mail_account);
            // The title uses whatever login email is cached right now, since no update listener is
            // passed. Any exception in this block is swallowed by the empty catch, which can leave
            // the item only partly set up.
            commonItemView.setBlackTitle(AccountManager.get().getLoginUserInfo(null).email);
            commonItemView.setAccessoryVisible(true);
            commonItemView.setVisibility(0);
            commonItemView.setOnClickListener(this.mOnClickListener);
            // The remote type check runs only without multi-protocol support. With that support
            // on, the screen stays open for any address type.
            if (!MailAuthHelper.SUPPORT_MULTTY_PROTOCOL) {
                Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService().GetEmailType(AccountManager.get().getLoginUserInfo(null).email, new GetEmailTypeCallback() {
                    @Override
                    public void onResult(int errorCode, int emailType, String message) {
                        // Only a successful reply (errorCode 0) whose type is not 1 opens the
                        // not-supported screen and closes this one. Any error leaves the screen as
                        // it is.
                        if (errorCode == 0 && emailType != 1) {
                            EmailParser.get().startMailNotSupportActivity(MailEntranceActivity.this);
                            MailEntranceActivity.this.finish();
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onTPFEvent(TPFEvent event) {
        // Delegates to the shared default handler; this screen adds no event handling of its own.
        TPFEventDefaults.$default$onTPFEvent(this, event);
    }
}
