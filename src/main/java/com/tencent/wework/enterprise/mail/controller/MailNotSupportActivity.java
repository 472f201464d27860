/*
 * Tells the user their mail address cannot be used and offers to change it. With multi-protocol
 * support, it also offers to use the corporate default mail or to open the mail entry. The
 * corporate default mail decides the label texts, the button texts and the bind button's target.
 * The request code from the intent is forwarded to MailVerifyActivity and the mail entry.
 * onActivityResult maps each child's result back onto this screen's result and closes the screen.
 */
package com.tencent.wework.enterprise.mail.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.enterprise.mail.model.MailAuthHelper;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.User;

import unnamed.AccountManager;
import unnamed.AppChannelUtil;
import unnamed.AppLogger;
import unnamed.BusinessNameProvider;
import unnamed.EmailParser;
import unnamed.MailAppUtil;
import unnamed.TpfEvent;
import unnamed.TPFEventDefaults;

public class MailNotSupportActivity extends SuperActivity {
    public static final String TAG = MailNotSupportActivity.class.getSimpleName();
    /**
     * Set to 1 when the intent has no request_code extra, for example when started through
     * start().
     */
    private int mRequestCode = 1;
    private TopBarView mTopBarView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result -1 opens the received-message list and closes this
        // screen.
        if (requestCode == 1 && resultCode == -1) {
            EmailParser.get().startMailRecvMsgListActivity();
            finish();
        }
        // Request code 2 comes from the change button. Its result is passed on unchanged and the
        // screen closes on any outcome, including cancel.
        if (requestCode == 2) {
            setResult(resultCode);
            finish();
        }
        // For request codes 3 and 4, only -1 is passed on. Any other result closes the screen
        // without setting a result. Code 4 is used by the bind button.
        if (requestCode == 3 || requestCode == 4) {
            if (resultCode == -1) {
                setResult(-1);
            }
            finish();
        }
    }

    @Override
    public boolean shouldShowWaterMask() {
        return AppChannelUtil.get().isMailboxWatermarkEnabled();
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TPFEventDefaults.$default$onTPFEvent(this, event);
    }

    @Override
    public int getTopBarBackgroundColor() {
        return WwUtil.getColor(R.color.custom_color_topbar_main);
    }

    public static class Extras {
        public static String requestCodeKey = "request_code";
    }

    /**
     * The same value is used as the Android request code and stored in the extra, so it comes back
     * to the caller and is also forwarded to the child screens. A null activity is silently
     * ignored.
     */
    public static void startForResult(Activity activity, int requestCode) {
        if (activity != null) {
            Intent intent = new Intent(activity, MailNotSupportActivity.class);
            intent.putExtra(Extras.requestCodeKey, requestCode);
            intent.addFlags(67108864);
            intent.addFlags(536870912);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void start(Context context) {
        if (context != null) {
            // No request_code extra is added here, so mRequestCode keeps its default of 1.
            Intent intent = new Intent(context, MailNotSupportActivity.class);
            intent.addFlags(67108864);
            intent.addFlags(536870912);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mail_notsupport);
        final TextView mailTextView = (TextView) findViewById(R.id.textView2);
        // An empty value means no corporate default mail; the login email is shown and the buttons
        // keep their layout texts.
        final String corpDefaultMail = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService().GetCorpDefaultMail();
        if (!TextUtils.isEmpty(corpDefaultMail)) {
            mailTextView.setText(corpDefaultMail);
        } else {
            // The label first shows the cached login email. The listener replaces it if the user
            // info updates later.
            mailTextView.setText(AccountManager.get().getLoginUserInfo(new UserInfo.OnUserInfoUpdateListener() {
                @Override
                public void onUserInfoUpdate(User user, UserInfo userInfo) {
                    mailTextView.setText(userInfo.email);
                }
            }).email);
        }
        if (getIntent() != null) {
            this.mRequestCode = getIntent().getIntExtra(Extras.requestCodeKey, 1);
        }
        TextView changeButton = (TextView) findViewById(R.id.bt);
        if (!TextUtils.isEmpty(corpDefaultMail)) {
            changeButton.setText(R.string.mail_info_change_bt3);
        }
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppChannelUtil.get().shouldInterruptMailModify(MailNotSupportActivity.this)) {
                    AppLogger.log(MailNotSupportActivity.TAG, "bt onClick shouldInterruptMailModify true");
                } else {
                    // Uses request code 2, which onActivityResult handles, and forwards
                    // mRequestCode so the verify screen knows the original caller's code.
                    MailVerifyActivity.startForResult(MailNotSupportActivity.this, 2, MailNotSupportActivity.this.mRequestCode);
                }
            }
        });
        if (MailAuthHelper.SUPPORT_MULTTY_PROTOCOL) {
            ((TextView) findViewById(R.id.textView1)).setText(!TextUtils.isEmpty(corpDefaultMail) ? R.string.mail_info_not_support4_tip1 : R.string.mail_info_not_support2_tip1);
            // When a corporate default mail exists, the tip stays empty and textView3 shows
            // nothing.
            String tipText = "";
            if (TextUtils.isEmpty(corpDefaultMail)) {
                tipText = WwUtil.getString(R.string.mail_info_not_support2_tip2);
            }
            ((TextView) findViewById(R.id.textView3)).setText(tipText);
            TextView bindButton = (TextView) findViewById(R.id.bond);
            if (!TextUtils.isEmpty(corpDefaultMail)) {
                bindButton.setText(R.string.mail_info_use_bt);
            }
            // The bind button is made visible only under multi-protocol support. Otherwise it
            // keeps whatever visibility the layout gives it.
            bindButton.setVisibility(0);
            bindButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(corpDefaultMail)) {
                        // Uses request code 4, which onActivityResult handles like code 3.
                        MailVerifyActivity.startForResult(MailNotSupportActivity.this, 4, MailNotSupportActivity.this.mRequestCode);
                    } else {
                        MailAppUtil.openMailEntry(MailNotSupportActivity.this, true, MailNotSupportActivity.this.mRequestCode);
                    }
                }
            });
        }
        initTopBar();
        updateWaterMask();
    }

    public final void initTopBar() {
        this.mTopBarView = (TopBarView) findViewById(R.id.top_bar_view);
        this.mTopBarView.setOnButtonClickedListener(new TopBarView.OnButtonClickedListener() {
            @Override
            public void onTopBarViewButtonClicked(View view, int button) {
                if (button == 1) {
                    MailNotSupportActivity.this.finish();
                }
            }
        });
        this.mTopBarView.setButton(1, R.drawable.svg_topbar_icon_back, (String) null);
        this.mTopBarView.setButton(2, 0, BusinessNameProvider.get().getNameByBusinessId(10004L, WwUtil.getString(R.string.mail_title)));
        // Uses the same colour resource as getTopBarBackgroundColor, so the bar and the status bar
        // match.
        this.mTopBarView.setCustomColorAndStatusBar(this, WwUtil.getColor(R.color.custom_color_topbar_main));
    }
}
