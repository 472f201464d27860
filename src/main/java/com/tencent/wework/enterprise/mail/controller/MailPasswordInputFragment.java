package com.tencent.wework.enterprise.mail.controller;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.foundation.model.pb.MailConfig;
import com.tencent.weworklocal.foundation.callback.MailAuthCallback;
import com.tencent.weworklocal.foundation.logic.MailService;

import unnamed.AppLogger;
import unnamed.DialogUtil;
import unnamed.EmailParser;

/**
 * The password step of binding a mailbox: the address the address step accepted ("mail_addr")
 * signs in to its mail server through the core's mail service, over the protocol config handed in
 * ("mail_config") or the one the service gives for the address. Signed in, the host's steps close
 * with the mailbox bound; a refusal is told per protocol, as the Gmail sign-in tells it.
 */
public class MailPasswordInputFragment extends SuperFragment implements TopBarView.OnButtonClickedListener {
    private int mFragmentContainerId;

    public void setFragmentContainer(int containerId) {
        mFragmentContainerId = containerId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.mail_verify_layout, null);
        final String address = getArguments() == null ? null : getArguments().getString("mail_addr");
        TopBarView topBar = (TopBarView) mRootView.findViewById(R.id.top_bar_view);
        topBar.setButton(1, R.drawable.svg_topbar_icon_back, 0);
        topBar.setButton(2, 0, MailVerifyActivity.getTitleText());
        topBar.setOnButtonClickedListener(this);
        ((TextView) mRootView.findViewById(R.id.textView1)).setText(R.string.mail_password_input_title);
        ((TextView) mRootView.findViewById(R.id.textView3)).setText(address);
        final EditText password = (EditText) mRootView.findViewById(R.id.editText1);
        password.setHint(R.string.mail_password_input_hint);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        final TextView next = (TextView) mRootView.findViewById(R.id.button1);
        next.setText(R.string.login_verify_next_action);
        next.setEnabled(false);
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                next.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn(address, password.getText().toString());
            }
        });
        WwUtil.showSoftInput(password);
        return mRootView;
    }

    private MailConfig.MailConfigInfo protocolConfig(String address) {
        byte[] data = getArguments() == null ? null : getArguments().getByteArray("mail_config");
        MailConfig.MailConfigInfo info = null;
        try {
            info = data == null ? MailService.getService().GetDefaultProtocolInfo(address) : MailConfig.MailConfigInfo.parseFrom(data);
        } catch (Throwable e) {
            AppLogger.warn("MailPasswordInputFragment", "protocolConfig", e);
        }
        return info == null ? new MailConfig.MailConfigInfo() : info;
    }

    public final void signIn(final String address, String password) {
        final MailConfig.MailConfigInfo info = protocolConfig(address);
        if (info.user == null || info.user.isEmpty()) {
            info.user = address;
        }
        info.emailAddress = address;
        info.pwd = password;
        final MailVerifyActivity host = (MailVerifyActivity) getActivity();
        host.showVerifyProgress();
        // another address than the user's replaces the mail profile, as the Gmail sign-in does
        boolean clear = EmailParser.get().isDifferntEmail(address, null);
        MailService.getService().Auth(MessageNano.toByteArray(info), clear, new MailAuthCallback() {
            @Override
            public void onResult(int result) {
                host.hideVerifyProgress();
                if (result == 0) {
                    EmailParser.get().fetchMailStatus();
                    host.onMailBound(address);
                    return;
                }
                int tip = R.string.mail_error_dialog_tip_other;
                if (result == 2) {
                    if (info.type == 1) {
                        tip = R.string.mail_error_dialog_tip_imap;
                    } else if (info.type == 3) {
                        tip = R.string.mail_error_dialog_tip_pop;
                    } else if (info.type == 4) {
                        tip = R.string.mail_error_dialog_tip_as;
                    }
                }
                DialogUtil.showAlert(host, host.getString(R.string.mail_error_dialog_title), host.getString(tip),
                        host.getString(R.string.common_ok), null);
            }
        });
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int button) {
        if (button == 1) {
            onBackClick();
        }
    }
}
