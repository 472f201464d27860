/*
 * Collects an email address to add or change, checks its format, and asks the department service
 * whether the address is already taken. Then it routes the user to the next step. The func
 * argument picks the add (1) or change (2) texts, and a missing or non-positive value closes the
 * fragment at once. Once the server accepts the address, the code classifies it and decides
 * whether the user must first confirm replacing the current login email. It then runs one shared
 * runnable, which opens a Gmail web login, pushes a MailPasswordInputFragment, or shows an alert.
 * The host must be a MailVerifyActivity, because the progress and verification calls cast
 * getActivity() to it.
 */
package com.tencent.wework.enterprise.mail.controller;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.GoogleMailHelper;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.enterprise.mail.model.MailAuthHelper;
import com.tencent.wework.foundation.model.pb.MailConfig;
import com.tencent.weworklocal.foundation.callback.CheckEmailExistCallback;
import com.tencent.weworklocal.foundation.logic.Application;

import unnamed.ActivityRequestCodes;
import unnamed.AccountManager;
import unnamed.AppChannelUtil;
import unnamed.AppLogger;
import unnamed.BriefInfoCallbacks;
import unnamed.CalendarChecker;
import unnamed.DialogUtil;
import unnamed.EmailParser;
import unnamed.NullSafeStrings;
import unnamed.TpfEvent;
import unnamed.TPFEventDefaults;
import unnamed.ToastUtil;

public class MailInfoInputFragment extends SuperFragment implements TopBarView.OnButtonClickedListener {
    /**
     * Stays -1 if getArguments() throws. A Bundle with no "func" key yields 0. Either way the
     * value is not positive, so onCreateView closes the fragment.
     */
    public int func = -1;
    public TopBarView topBarView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            // If the activity or its window is unavailable, the error is ignored and the window
            // keeps its current input mode.
            getActivity().getWindow().setSoftInputMode(32);
        } catch (Throwable e) {
        }
        this.mRootView = layoutInflater.inflate(R.layout.mail_verify_layout, null);
        try {
            this.func = getArguments().getInt("func");
        } catch (Throwable e) {
        }
        // The root view is still returned after finish() so the framework gets a view. initViews
        // is skipped, so the top bar and input listeners are never wired.
        if (this.func <= 0) {
            finish();
            return this.mRootView;
        }
        initViews();
        return this.mRootView;
    }

    public final void initViews() {
        this.topBarView = (TopBarView) this.mRootView.findViewById(R.id.top_bar_view);
        this.topBarView.setButton(1, R.drawable.svg_topbar_icon_back, 0);
        this.topBarView.setButton(2, 0, MailVerifyActivity.getTitleText());
        this.topBarView.setOnButtonClickedListener(this);
        // Only func 1 replaces textView3's text. For func 2, textView3 keeps its layout text, and
        // any other positive value keeps both layout texts.
        if (this.func == 1) {
            ((TextView) this.mRootView.findViewById(R.id.textView1)).setText(R.string.mail_info_add_title);
            ((TextView) this.mRootView.findViewById(R.id.textView3)).setText(R.string.mail_info_tip_22);
        } else if (this.func == 2) {
            ((TextView) this.mRootView.findViewById(R.id.textView1)).setText(R.string.mail_info_change_title);
        }
        ((TextView) this.mRootView.findViewById(R.id.textView3)).setTextColor(getResources().getColor(R.color.mail_passinput_addr));
        // The Next button is enabled only while the field holds at least one character.
        final TextView textView = (TextView) this.mRootView.findViewById(R.id.button1);
        textView.setText(R.string.login_verify_next_action);
        final EditText editText = (EditText) this.mRootView.findViewById(R.id.editText1);
        editText.setHint(R.string.mail_info_input_hint);
        editText.setInputType(33);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                boolean enabled = false;
                if (editText.getText() != null && editText.getText().length() > 0) {
                    enabled = true;
                }
                textView.setEnabled(enabled);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The watcher fires only on later edits, so the starting state is set here by hand.
        textView.setEnabled(editText.getText() != null && editText.getText().length() > 0);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String address = editText.getText().toString();
                if (address != null) {
                    address = address.toLowerCase();
                }
                AppLogger.d("mail_info", "onClick", MailInfoInputFragment.this.func, address);
                // A channel interrupt returns silently, with no toast and no progress shown.
                if (AppChannelUtil.get().shouldInterruptMailModify(MailInfoInputFragment.this.getActivity())) {
                    return;
                }
                // The format check runs before any network call. Invalid input only shows a toast.
                if (!EmailParser.get().validEmailAddress(address)) {
                    ToastUtil.show(R.string.setting_email_address_incorrect, 1);
                    return;
                }
                // Progress is shown here and hidden first thing in the callback, whatever the
                // result code.
                MailInfoInputFragment.this.showVerifyProgressOnActivity();
                final String mailAddress = address;
                Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService().CheckEmailExist(address, new CheckEmailExistCallback() {
                    @Override
                    public void onResult(int errorCode, String detail) {
                        AppLogger.d("mail_info", "onResult", MailInfoInputFragment.this.func, errorCode);
                        if (MailInfoInputFragment.this.getActivity() != null) {
                            MailInfoInputFragment.this.hideVerifyProgressOnActivity();
                        }
                        // The fragment may have been detached while the request was pending; in
                        // that case the result is dropped.
                        if (!MailInfoInputFragment.this.isDetached() && MailInfoInputFragment.this.getActivity() != null) {
                            // Error code 157 shows the "occupied" alert, with the server's detail
                            // string filled into the tip text.
                            if (errorCode == 157) {
                                DialogUtil.showAlert(MailInfoInputFragment.this.getActivity(), WwUtil.getString(R.string.mail_info_occupide), WwUtil.getFormattedString(R.string.mail_info_occupide_tip, detail), WwUtil.getString(R.string.common_ok), null);
                            } else if (errorCode != 0) {
                                // Every other non-zero code gets the same generic network-error
                                // toast.
                                ToastUtil.show(R.string.mail_net_error_tip, 1);
                            } else {
                                // 1: corporate address, 3: other address, 4: Gmail address
                                int type = (ActivityRequestCodes.skipCorpMailCheck || !CalendarChecker.isCorpMail(mailAddress)) ? 3 : 1;
                                // The Gmail suffix overrides the corporate check, so a Gmail
                                // address gets type 4 even when isCorpMail accepted it.
                                if (mailAddress.endsWith("@gmail.com")) {
                                    type = 4;
                                }
                                final int mailType = type;
                                // The routing lives in one runnable. It may run at once, run after
                                // a confirm dialog, or not run at all when address verification is
                                // chosen instead.
                                final Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // Without multi-protocol support, corporate (1)
                                        // addresses go to the password step, and Gmail (4) and
                                        // other addresses fall through to the not-corporate alert
                                        // in the last branch.
                                        if (mailType == 4 && MailAuthHelper.SUPPORT_MULTTY_PROTOCOL) {
                                            GoogleMailHelper.INSTANCE.startWebViewForGmailLogin(MailInfoInputFragment.this.getActivity(), mailAddress, 1);
                                        } else if (mailType == 1 || (MailAuthHelper.SUPPORT_MULTTY_PROTOCOL && mailType == 2)) {
                                            MailPasswordInputFragment mailPasswordInputFragment = new MailPasswordInputFragment();
                                            // Copies the original arguments, including func, into
                                            // a new bundle and adds mail_addr, leaving this
                                            // fragment's own arguments unchanged.
                                            Bundle bundle = new Bundle(MailInfoInputFragment.this.getArguments());
                                            bundle.putString("mail_addr", mailAddress);
                                            mailPasswordInputFragment.setFragmentContainer(R.layout.fragment_container);
                                            mailPasswordInputFragment.setArguments(bundle);
                                            MailInfoInputFragment.this.addFragment(mailPasswordInputFragment, R.id.fragment_container);
                                        } else if (MailAuthHelper.SUPPORT_MULTTY_PROTOCOL) {
                                            MailPasswordInputFragment configFragment = new MailPasswordInputFragment();
                                            // Under multi-protocol support, type 3 addresses also
                                            // pass the default protocol config, serialized under
                                            // "mail_config". If serialization throws, the fragment
                                            // is still added without that key.
                                            MailConfig.MailConfigInfo configInfo = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService().GetDefaultProtocolInfo(mailAddress);
                                            Bundle configArgs = new Bundle(MailInfoInputFragment.this.getArguments());
                                            configArgs.putString("mail_addr", mailAddress);
                                            try {
                                                configArgs.putByteArray("mail_config", MessageNano.toByteArray(configInfo));
                                            } catch (Throwable e) {
                                                e.printStackTrace();
                                            }
                                            configFragment.setFragmentContainer(R.layout.fragment_container);
                                            configFragment.setArguments(configArgs);
                                            MailInfoInputFragment.this.addFragment(configFragment, R.id.fragment_container);
                                        } else {
                                            DialogUtil.showAlert(MailInfoInputFragment.this.getActivity(), null, WwUtil.getString(R.string.mail_info_input_notcorp_tip), WwUtil.getString(R.string.common_ok), null);
                                        }
                                    }
                                };
                                // The synchronous comparison is used unless async checking is on
                                // and the address is corporate. Only that one combination takes
                                // the callback path below.
                                if (!CalendarChecker.isAsyncEmailCheckEnabled() || mailType != 1) {
                                    // The address differs from the current one: if the login user
                                    // has no email yet there is nothing to replace, so the routing
                                    // runs at once; otherwise the user must confirm first. When
                                    // the address is the same, the next branch asks the host
                                    // activity to verify it or routes directly.
                                    if (EmailParser.get().isDifferntEmail(mailAddress, null)) {
                                        if (NullSafeStrings.isEmpty(AccountManager.get().getLoginUserInfo(null).email)) {
                                            runnable.run();
                                        } else {
                                            DialogUtil.showConfirm(MailInfoInputFragment.this.getActivity(), WwUtil.getString(R.string.mail_info_changed_reset_title), WwUtil.getFormattedString(R.string.mail_info_changed_reset_tip, AccountManager.get().getLoginUserInfo(null).email), WwUtil.getString(R.string.common_ok), WwUtil.getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int which) {
                                                    // Only the button reported as -1 continues. Any
                                                    // other button just dismisses the dialog.
                                                    if (which == -1) {
                                                        runnable.run();
                                                    }
                                                }
                                            });
                                        }
                                    } else if (CalendarChecker.shouldVerifyMailAddress()) {
                                        ((MailVerifyActivity) MailInfoInputFragment.this.getActivity()).verifyMailAddress(mailAddress, 1, false);
                                    } else {
                                        runnable.run();
                                    }
                                } else {
                                    // On this asynchronous path, result 1 always shows the
                                    // replace-confirmation. Unlike the synchronous path, it does
                                    // not skip the dialog when the login email is empty.
                                    EmailParser.get().isDifferntEmail(mailAddress, new BriefInfoCallbacks.CommonCallback() {
                                        @Override
                                        public void commonCallback(int result, int arg1, int arg2, String message, Object data) {
                                            if (result == 1) {
                                                DialogUtil.showConfirm(MailInfoInputFragment.this.getActivity(), WwUtil.getString(R.string.mail_info_changed_reset_title), WwUtil.getFormattedString(R.string.mail_info_changed_reset_tip, AccountManager.get().getLoginUserInfo(null).email), WwUtil.getString(R.string.common_ok), WwUtil.getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int which) {
                                                        if (which == -1) {
                                                            runnable.run();
                                                        }
                                                    }
                                                });
                                            } else if (CalendarChecker.shouldVerifyMailAddress()) {
                                                ((MailVerifyActivity) MailInfoInputFragment.this.getActivity()).verifyMailAddress(mailAddress, 1, false);
                                            } else {
                                                runnable.run();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
            }
        });
        // The keyboard is opened only after all views and listeners are wired.
        WwUtil.showSoftInput(editText);
        AppLogger.d("mail_info", "init func", this.func);
    }

    /**
     * The cast throws ClassCastException if the host is not a MailVerifyActivity.
     */
    public final void showVerifyProgressOnActivity() {
        ((MailVerifyActivity) getActivity()).showVerifyProgress();
    }

    public final void hideVerifyProgressOnActivity() {
        ((MailVerifyActivity) getActivity()).hideVerifyProgress();
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int button) {
        // Only button 1, the back button set in initViews, is handled, and it goes through
        // onBackClick.
        if (button == 1) {
            onBackClick();
        }
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Delegates to the shared default handler.
        TPFEventDefaults.$default$onTPFEvent(this, event);
    }
}
