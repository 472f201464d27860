/*
 * Presents a full-screen third-party authorization step during login and drives a captcha request
 * through MessageFeatureChecker. onCreate binds views, registers for two event-center topics and
 * reads an optional serialized Security.VerifyInfo and a need-auth flag from the Intent. It then
 * draws either an authorization view or a plain confirmation view. In auth mode the button runs
 * doVerify, which either sends the captcha at once or first fetches verify info from the SDK
 * through mGetSdkVerifyInfoCallback, which then chains into mSendCaptchaCallback. On success the
 * verify type and value go to LoginThirdPartAuthStep2Activity; otherwise a hint says why
 * verification cannot go on.
 */
package com.tencent.wework.login.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.foundation.model.pb.Security;
import com.tencent.wework.login.R;
import com.tencent.weworklocal.foundation.callback.GetSdkVerifyInfoCallback;
import com.tencent.weworklocal.foundation.callback.SendCaptchaCallback;

import unnamed.AppLogger;
import unnamed.CorpModeHelper;
import unnamed.DialogUtil;
import unnamed.ExitHelper;
import unnamed.Logger;
import unnamed.MessageFeatureChecker;
import unnamed.StringUtils;
import unnamed.ToastUtil;

public class LoginThirdPartAuthActivity extends SuperActivity {
    private static final String TAG = "LoginThirdPartAuthActivity";
    private static final String INTENT_EXTRA_VERIFY_INFO = "verify_info";
    private static final String INTENT_EXTRA_NEED_AUTH = "need_auth";

    private ImageView mIcon;
    private ConfigurableTextView mWording;
    private ConfigurableTextView mSubWording;
    private LinearLayout mButtonBlock;
    private TextView mButton;
    private TextView mTip;
    private ImageView mMore;

    /**
     * Verify target from the Intent or the SDK; null until one parses, and mVerifyType and
     * mVerifyValue are copied out of it by showAuthView or the captcha callback rather than kept
     * in step with it.
     */
    private Security.VerifyInfo mVerifyInfo;
    private int mVerifyType = 0;
    private String mVerifyValue = "";

    /**
     * Chooses the auth layout over the confirm layout; false when the Intent lacks the extra.
     */
    private boolean isNeedAuth = false;
    /**
     * Starts true and is recomputed only by showAuthView, so in confirm mode it stays true and
     * onCreate skips the no-data count.
     */
    private boolean hasAuthInfo = true;

    /**
     * Handles the captcha reply: SDK verify info sent with it may replace the current target, and
     * errorCode 0 moves on to the second step with the resulting type and value.
     */
    private SendCaptchaCallback mSendCaptchaCallback = new SendCaptchaCallback() {
        @Override
        public void onResult(int errorCode, boolean needVerifyThirdPartSdkInfo, byte[] rawSdkVerifyInfoBuffer) {
            dismissProgress();

            Security.VerifyInfo sdkVerifyInfo;
            try {
                // If parsing throws, sdkVerifyInfo becomes null and is treated below as having no
                // info.
                sdkVerifyInfo = Security.VerifyInfo.parseFrom(rawSdkVerifyInfoBuffer);
            } catch (Throwable e) {
                sdkVerifyInfo = null;
                Logger.error(TAG, "mSendCaptchaCallback ", e);
            }

            Logger.log(TAG, "mSendCaptchaCallback", "SendCaptcha errorCode: ", errorCode,
                    " srctype: ", (getVerifyInfo() != null ? getVerifyInfo().type : 0),
                    (getVerifyInfo() == null ? "" : StringUtils.fromUtf8Bytes(getVerifyInfo().info)),
                    " check_verify_info: ", needVerifyThirdPartSdkInfo,
                    (sdkVerifyInfo == null ? "" : sdkVerifyInfo.type),
                    (sdkVerifyInfo == null ? "" : StringUtils.fromUtf8Bytes(sdkVerifyInfo.info)));

            // errorCode 3 shows a toast with the code appended to the message and finishes the
            // activity.
            if (3 == errorCode) {
                ToastUtil.show(WwUtil.getString(R.string.do_not_need_check_permission) + errorCode);
                finish();
            }

            // When the reply asks for the SDK info to be checked, unparsable info or types 0 and 1
            // end with the hint; any other type becomes the new target, e.g. type 2 with info
            // bytes X sets mVerifyType to 2 and mVerifyValue to the UTF-8 decoding of X.
            if (needVerifyThirdPartSdkInfo) {
                if (sdkVerifyInfo == null) {
                    refreshNoVerifyHint();
                    return;
                }

                switch (sdkVerifyInfo.type) {
                    case 0:
                    case 1: {
                        refreshNoVerifyHint();
                        return;
                    }

                    default: {
                        break;
                    }
                }

                setVerifyInfo(sdkVerifyInfo);
                setVerifyType(getVerifyInfo().type);
                setVerifyValue(StringUtils.fromUtf8Bytes(getVerifyInfo().info));
            }

            // Without that flag, the type and value used here are whatever showAuthView or an
            // earlier reply stored.
            switch (errorCode) {
                case 0: {
                    StatisticsUtil.reportCount(StatisticsUtil.EmCountReportItem.EncryptAuthInput,1);
                    // The second step gets only the type and value, not the VerifyInfo object.
                    Intent i = LoginThirdPartAuthStep2Activity.createIntent(LoginThirdPartAuthActivity.this, getVerifyType(), getVerifyValue());
                    WwUtil.startActivity(LoginThirdPartAuthActivity.this, i);
                    break;
                }

                default: {
                    refreshNoVerifyHint();
                    break;
                }
            }
        }
    };

    /**
     * Used when doVerify has no usable info: stores whatever the SDK returned, possibly null,
     * redraws, and sends the captcha only if the redraw judged the new info usable.
     */
    private GetSdkVerifyInfoCallback mGetSdkVerifyInfoCallback = new GetSdkVerifyInfoCallback() {
        @Override
        public void onResult(int errorCode, byte[] rawSdkVerifyInfoBuffer) {
            dismissProgress();

            Security.VerifyInfo sdkVerifyInfo;
            try {
                sdkVerifyInfo = Security.VerifyInfo.parseFrom(rawSdkVerifyInfoBuffer);
            } catch (Throwable e) {
                sdkVerifyInfo = null;
                Logger.error(TAG, "mGetSdkVerifyInfoCallback ", e);
            }

            Logger.log(TAG, "mGetSdkVerifyInfoCallback", errorCode,
                    "has sdkVerifyInfo", (null == sdkVerifyInfo) ? false : true);

            setVerifyInfo(sdkVerifyInfo);

            // In auth mode this reruns showAuthView, which recomputes hasAuthInfo from the info
            // just stored; the check below relies on that order.
            refreshViews();

            if (getHasAuthInfo()) {
                MessageFeatureChecker.getInstance().SendCaptcha(mSendCaptchaCallback);
            }
        }
    };

    public Security.VerifyInfo getVerifyInfo() {
        return mVerifyInfo;
    }

    public Security.VerifyInfo setVerifyInfo(Security.VerifyInfo verifyInfo) {
        this.mVerifyInfo = verifyInfo;
        return verifyInfo;
    }

    /**
     * Used by the captcha callback whenever verification cannot go on.
     */
    public void refreshNoVerifyHint() {
        showNoVerifyHint();
    }

    public int getVerifyType() {
        return mVerifyType;
    }

    public int setVerifyType(int verifyType) {
        this.mVerifyType = verifyType;
        return verifyType;
    }

    public String getVerifyValue() {
        return mVerifyValue;
    }

    public String setVerifyValue(String verifyValue) {
        this.mVerifyValue = verifyValue;
        return verifyValue;
    }

    /**
     * Called by mGetSdkVerifyInfoCallback after it stores new info.
     */
    public void refreshViews() {
        updateViewsByMode();
    }

    public boolean getHasAuthInfo() {
        return hasAuthInfo;
    }

    /**
     * Returns the same instance that doVerify and mGetSdkVerifyInfoCallback pass to SendCaptcha.
     */
    public SendCaptchaCallback getSendCaptchaCallback() {
        return mSendCaptchaCallback;
    }

    public boolean getNeedAuth() {
        return isNeedAuth;
    }

    public void startVerify() {
        doVerify();
    }

    /**
     * Builds the launch Intent; a null info leaves the extra out, so parseIntent keeps mVerifyInfo
     * null and, in auth mode, the type-0 hint is shown with hasAuthInfo false.
     */
    public static Intent createIntent(Context context, final Security.VerifyInfo info, boolean needAuth) {
        Intent intent = new Intent(context, LoginThirdPartAuthActivity.class);
        if (info != null) {
            intent.putExtra(INTENT_EXTRA_VERIFY_INFO, MessageNano.toByteArray(info));
        }
        intent.putExtra(INTENT_EXTRA_NEED_AUTH, needAuth);
        intent.putExtra("popupAnimation", true);
        return intent;
    }

    /**
     * Must run after setContentView, since every lookup targets the inflated layout; it also wires
     * the main button to onClickButton.
     */
    public final void bindViews() {
        mIcon = (ImageView) findViewById(R.id.icon);
        mWording = (ConfigurableTextView) findViewById(R.id.wording);
        mSubWording = (ConfigurableTextView) findViewById(R.id.sub_wording);
        mButtonBlock = (LinearLayout) findViewById(R.id.button_block);
        mButton = (TextView) findViewById(R.id.button);
        mButton.setOnClickListener(onClickButton);
        mTip = (TextView) findViewById(R.id.tip);
        mMore = (ImageView) findViewById(R.id.more);
    }

    /**
     * A missing or unparsable byte extra leaves mVerifyInfo as it was, while isNeedAuth is
     * overwritten whenever an Intent is given.
     */
    public final void parseIntent(Intent intent) {
        if (intent != null) {
            byte[] mVerifyData = intent.getByteArrayExtra(INTENT_EXTRA_VERIFY_INFO);
            if (mVerifyData != null) {
                try {
                    mVerifyInfo = Security.VerifyInfo.parseFrom(mVerifyData);
                } catch (Exception e) {
                    Logger.warn(TAG, "Security.VerifyInfo parse error");
                }
            }

            isNeedAuth = intent.getBooleanExtra(INTENT_EXTRA_NEED_AUTH, false);
        }
    }

    /**
     * Decides whether the stored info can be verified; it reads mVerifyValue, so the caller must
     * set it first, as showAuthView does. Example: type 2 with a decoded value gives true, type 2
     * with no value bytes gives false, null info gives false.
     */
    public final boolean checkAuthInfo() {
        if (mVerifyInfo == null) {
            return false;
        }

        mVerifyType = mVerifyInfo.type;
        // Types 0 and 1 carry no usable verify target; any other type needs a value
        if (mVerifyType != 0 && mVerifyType != 1) {
            return !StringUtils.isNullOrEmpty(mVerifyValue);
        }

        return false;
    }

    /**
     * With null info, type and value keep their earlier contents.
     */
    public final void showAuthView() {
        if (mVerifyInfo != null) {
            mVerifyValue = StringUtils.fromUtf8Bytes(mVerifyInfo.info);
            mVerifyType = mVerifyInfo.type;
        }

        hasAuthInfo = checkAuthInfo();

        mWording.setText(WwUtil.getString(R.string.login_third_part_auth_wording));
        // Types 2 and 3 pick the mail and mobile strings for the hint; any other type sets no text
        // and the sub wording keeps what it had.
        if (mVerifyType == 2) {
            mSubWording.setText(WwUtil.formatString(R.string.login_third_part_auth_no_verify_wording, WwUtil.getString(R.string.setting_mail)));
        } else if (mVerifyType == 3) {
            mSubWording.setText(WwUtil.formatString(R.string.login_third_part_auth_no_verify_wording, WwUtil.getString(R.string.setting_mobile)));
        } else if (mVerifyType == 0) {
            mSubWording.setText(WwUtil.formatString(R.string.login_third_part_auth_no_verify_wording, WwUtil.getString(R.string.login_third_part_no_verify_type)));
        } else if (mVerifyType == 1) {
            mSubWording.setText(WwUtil.getString(R.string.login_third_part_user_no_match));
        }
        // The hint shows only when verification is impossible and the tip only when it is
        // possible.
        mSubWording.setVisibility(hasAuthInfo ? View.GONE : View.VISIBLE);

        mButton.setText(R.string.login_third_part_auth_begin);

        mTip.setText(WwUtil.getString(R.string.login_third_part_auth_tip));
        mTip.setVisibility(hasAuthInfo ? View.VISIBLE : View.GONE);
    }

    /**
     * Used when need-auth is false: hides the hint and tip and makes the button a plain
     * confirmation that finishes the activity through onClickButton.
     */
    public final void showConfirmView() {
        mWording.setText(WwUtil.getString(R.string.login_third_part_auth_wording));
        mSubWording.setVisibility(View.GONE);

        mTip.setVisibility(View.GONE);

        mButton.setText(R.string.common_sure);
    }

    public final void updateViewsByMode() {
        if (false == isNeedAuth) {
            showConfirmView();
        } else {
            showAuthView();
        }
    }

    /**
     * Same type-to-text mapping as showAuthView, but it always makes the hint visible, whatever
     * hasAuthInfo says.
     */
    public final void showNoVerifyHint() {
        if (mVerifyType == 2) {
            mSubWording.setText(WwUtil.formatString(R.string.login_third_part_auth_no_verify_wording, WwUtil.getString(R.string.setting_mail)));
        } else if (mVerifyType == 3) {
            mSubWording.setText(WwUtil.formatString(R.string.login_third_part_auth_no_verify_wording, WwUtil.getString(R.string.setting_mobile)));
        } else if (mVerifyType == 0) {
            mSubWording.setText(WwUtil.formatString(R.string.login_third_part_auth_no_verify_wording, WwUtil.getString(R.string.login_third_part_no_verify_type)));
        } else if (mVerifyType == 1) {
            mSubWording.setText(WwUtil.getString(R.string.login_third_part_user_no_match));
        }
        mSubWording.setVisibility(View.VISIBLE);
    }

    public final void doVerify() {
        Logger.log(TAG, "doVerify");

        // Both callbacks dismiss this progress dialog as their first step.
        showProgress(WwUtil.getString(R.string.common_waiting));
        // hasAuthInfo comes from the last showAuthView; only types 2 and 3 add a statistics count.
        if (hasAuthInfo) {
            if (mVerifyType == 2) {
                StatisticsUtil.reportCount(StatisticsUtil.EmCountReportItem.EncryptAuthMail,1);
            } else if (mVerifyType == 3) {
                StatisticsUtil.reportCount(StatisticsUtil.EmCountReportItem.EncryptAuthMobile,1);
            }

            MessageFeatureChecker.getInstance().SendCaptcha(mSendCaptchaCallback);
        } else {
            // No local verify info yet: fetch it from the SDK first
            MessageFeatureChecker.getInstance().getSdkVerifyInfo(mGetSdkVerifyInfoCallback);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_thrid_part_auth_layout);
        this.bindViews();

        // Registers for the two topics handled in onTPFEvent; onDestroy removes the same array, so
        // a topic added here must be added there too.
        WwUtil.getEventCenter().addObserver(this, new String[]{
                "wework.msg.captcha.event",
                "topic_activity_state"
        });

        // The Intent must be parsed before updateViewsByMode, which reads isNeedAuth and the
        // verify info.
        this.parseIntent(getIntent());
        this.adjustSystemStatusBar(null, WwUtil.getColor(R.color.transparent));

        this.updateViewsByMode();

        // After an auth-mode draw, false here means the Intent carried no usable info.
        if (!hasAuthInfo) {
            StatisticsUtil.reportCount(StatisticsUtil.EmCountReportItem.EncryptAuthNoData,1);
        }

        // Only auth mode shows the more button, whose confirmed dialog exits through ExitHelper,
        // as the back key is blocked.
        if (isNeedAuth) {
            mMore.setVisibility(View.VISIBLE);
            mMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    DialogUtil.showConfirmDialog(LoginThirdPartAuthActivity.this,
                            WwUtil.getString(R.string.exit),
                            null,
                            WwUtil.getString(R.string.common_ok), WwUtil.getString(R.string.common_cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int button) {
                                    if (button == DialogInterface.BUTTON_POSITIVE) {
                                        ExitHelper.exit(LoginThirdPartAuthActivity.this);
                                    }
                                }
                            });

                }
            });
        } else {
            mMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must pass the same topic array registered in onCreate, so the event center stops calling
        // a destroyed activity.
        WwUtil.getEventCenter().removeObserver(new String[]{
                "wework.msg.captcha.event",
                "topic_activity_state"
        }, this);
        AppLogger.debug(TAG, "NOTIFICATION_THIRD_ENCRYPT_SDK_VERIFY onDestroy: ", CorpModeHelper.getMode());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so the auth screen cannot be dismissed with it
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                return true;
            }

            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only state is refreshed; the views change on the next updateViewsByMode call, such as
        // the one from mGetSdkVerifyInfoCallback.
        parseIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.debug(TAG, "NOTIFICATION_THIRD_ENCRYPT_SDK_VERIFY onPause: ", CorpModeHelper
                .getMode());
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.debug(TAG, "NOTIFICATION_THIRD_ENCRYPT_SDK_VERIFY onResume: ", CorpModeHelper.getMode());
    }

    @Override
    public void onTPFEvent(String topic, int errorCode, int flag, int type, Object data) {
        super.onTPFEvent(topic, errorCode, flag, type, data);

        if ("wework.msg.captcha.event".equals(topic)) {
            if (2 == errorCode) {
                finish();
            }
        } else if ("topic_activity_state".equals(topic)) {
            if (100 == errorCode) {
                finish();
            }
        }
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Public so bindViews can attach it; the choice depends on isNeedAuth at click time, which
     * onNewIntent may have changed.
     */
    public View.OnClickListener onClickButton = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (getNeedAuth()) {
                startVerify();
            } else {
                finish();
            }
        }
    };
}
