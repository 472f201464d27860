/*
 * Hosts the SaaS login prompt. It reads a LoginSaasParm from the launching Intent, shows its title
 * and content, and offers either one button or a top and bottom pair, depending on the parm type
 * and a config switch. Clicks route to cloud auth, phone login or PC auth. Results come back
 * through the inner mCallback, which passes them to the holder's callback at most once via
 * realCallback and then usually closes the page. mParm is read by initView, the click handlers,
 * onDestroy and reportOssLog, so it has to be set by initData before any of them run.
 */
package com.tencent.wework.loginsaas.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.tencent.moai.platform.osslog.OSSLOG_CloudServiceLogin;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.login.saas.LoginSaasByPhoneActivity;
import com.tencent.wework.loginsaas.api.LoginSaasParm;

import unnamed.AnimIds;
import unnamed.CloudAuthManager;
import unnamed.LayoutIds;
import unnamed.LoginSaasCallback;
import unnamed.LoginSaasCallbackHolder;
import unnamed.LoginSaasConfig;
import unnamed.LoginSaasFlow;
import unnamed.Logger2;
import unnamed.SaasLoginCallbackHelper;
import unnamed.StringIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;

public class LoginSaasProxyActvity extends SuperActivity implements View.OnClickListener {
    public static final String TAG = "LoginSaasProxyActvity";
    private LoginSaasParm mParm;
    public LoginSaasCallback mCallback;
    /**
     * Static, so it is shared by every instance. sendLoginBroadcast sets it to true when control
     * leaves for another login page, and only a finish that really closes the page clears it.
     */
    public static boolean mIsJump2OhterLoginPage;
    /**
     * Becomes true once realCallback has handled a result, whether or not a holder callback
     * existed; initData resets it for each new instance.
     */
    private boolean mHasCallback = false;

    /**
     * Exceptions are swallowed, so a caller can get back null, or whatever parm.putIntent
     * returned.
     */
    public static Intent createIntent(Context context, LoginSaasParm parm) {
        Intent localIntent = null;
        try {
            localIntent = new Intent();
            localIntent.setClass(context, LoginSaasProxyActvity.class);
            localIntent = parm.putIntent(localIntent);
        }catch (Exception e){}
        return localIntent;
    }

    public TextView mTitleTextView;
    public TextView mContentTextView;
    public TextView mHeaderTextView;
    public PhotoImageView mHeaderIconView;
    public LinearLayout mMultiBtnLayout;
    public Button mMultiBtnTopBtn, mMultiBtnBottomBtn;
    public Button mSingleBtn;

    public final void sendLoginBroadcast(Context context, LoginSaasCallback callback, int type) {
        // The flag is raised before the broadcast is sent, so it is already true when the receiver
        // side runs.
        mIsJump2OhterLoginPage = true;
        LoginSaasBroadcastReceiver.send(context, callback, type);
    }

    // 取消流程
    public void cancelLogin() {
        // Type 3 cancels through LoginSaasFlow. Other types report result 3 with their own type as
        // tipsType: for type 1 that is onResult(3, 1, "close", …), which is not the result 3 /
        // tipsType 0 case, so the result is forwarded and the page closes.
        switch (mParm.type) {
            case 3:
                LoginSaasFlow.cancel(mParm, mCallback);
                break;
            default:
                if (mCallback != null) {
                    mCallback.onResult(3, mParm.type, "close", mParm);
                }
                break;
        }
    }

    @Override
    public void finish() {
        Logger2.info("LoginSaasProxyActvity", "finish mBackToFinish:", mBackToFinish);
        // While mBackToFinish is true, finish does nothing: the page stays open and the static
        // flag keeps its value.
        if (mBackToFinish) {
            return;
        }
        super.finish();
        mIsJump2OhterLoginPage = false;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // The layout is set directly on the activity, and null is returned instead of an inflated
        // view.
        setContentView(LayoutIds.loginSaasProxy);
        return null;
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        mParm = LoginSaasParm.fromIntent(getIntent());
        mHasCallback = false;
        Logger2.info("LoginSaasProxyActvity", "onCreate", mParm);
        mCallback = new LoginSaasCallback() {
            @Override
            public void onResult(int result, int tipsType, String content, LoginSaasParm parm) {
                Logger2.info("LoginSaasProxyActvity", "onResult", result, tipsType, content, parm);
                // Switches on the activity's mParm.type, not on the parm argument; for any type
                // other than 1, 2 or 3 a result is neither forwarded nor closes the page.
                switch (mParm.type) {
                    case 1:
                    case 2:
                        // Result 3 with tipsType 0 is dropped without touching mHasCallback, so
                        // the page stays open and a later result can still be delivered.
                        if (result == 3 && tipsType == 0) {
                            Logger2.debug(TAG,"[CloudServiceOpenTips] 从补充手机号界面不按返回键返回不关闭页面", result, tipsType, content);
                        } else {
                            realCallback(result, tipsType, content, parm);
                            if (!mBackToFinish) {
                                finish();
                            }
                        }
                        break;
                    case 3:
                        Logger2.info("LoginSaasProxyActvity", "[CloudServiceOpenTips] showAuthPCDialog onResult", result, tipsType, content);
                        realCallback(result, tipsType, content, parm);
                        if (!mBackToFinish) {
                            finish();
                        }
                        break;
                }
            }

            @Override
            public void onAuth(LoginSaasParm parm, LoginSaasCallback callback) {
                // Passes the anonymous callback itself, not the activity, as the first argument.
                SaasLoginCallbackHelper.onLoginParm(this, parm, callback);
            }
        };

    }

    @Override
    public void initView() {
        super.initView();

        adjustSystemStatusBar(null, 0, true);

        mTitleTextView = (TextView)findViewById(ViewIds.titleText);
        mContentTextView = (TextView)findViewById(ViewIds.contentText);
        mHeaderTextView = (TextView)findViewById(ViewIds.headerText);
        mHeaderIconView = (PhotoImageView)findViewById(ViewIds.headerIcon);

        mMultiBtnLayout = (LinearLayout)findViewById(ViewIds.multiBtnLayout);
        mMultiBtnTopBtn = (Button)findViewById(ViewIds.multiBtnTop);
        mMultiBtnBottomBtn = (Button)findViewById(ViewIds.multiBtnBottom);

        mSingleBtn = (Button)findViewById(ViewIds.singleBtn);

        // Both calls use the views looked up above, so they must stay after the findViewById
        // lines.
        setupButtons();
        setTitleAndContent(mParm.title, mParm.content);
    }

    /**
     * Type 3 always gets the single button labelled for PC auth. Other types get the button pair
     * when LoginSaasConfig enables it, and otherwise the single button labelled for phone login.
     * The pair keeps the text from the layout.
     */
    public final void setupButtons() {
        if (mParm.type == 3) {
            mMultiBtnLayout.setVisibility(View.GONE);
            mSingleBtn.setVisibility(View.VISIBLE);
            mSingleBtn.setOnClickListener(this);
            mSingleBtn.setText(StringIds.pcAuthButton);
        } else {
            if (LoginSaasConfig.isMultiButtonEnabled()) {
                mMultiBtnLayout.setVisibility(View.VISIBLE);
                mSingleBtn.setVisibility(View.GONE);
                mMultiBtnTopBtn.setOnClickListener(this);
                mMultiBtnBottomBtn.setOnClickListener(this);
            } else {
                mMultiBtnLayout.setVisibility(View.GONE);
                mSingleBtn.setVisibility(View.VISIBLE);
                mSingleBtn.setOnClickListener(this);
                mSingleBtn.setText(StringIds.phoneLoginButton);
            }
        }
    }

    /**
     * The broadcast goes out before auth starts, so the static flag is set while the cloud auth
     * page runs.
     */
    public final void startCloudAuth() {
        sendLoginBroadcast(this, mCallback, mParm.type);
        CloudAuthManager.getInstance().startAuth(this, mParm);
    }

    public final void goToPhoneLogin() {
        sendLoginBroadcast(this, mCallback, mParm.type);
        // The Intent is built on the app context but started from this activity; mParm travels
        // under the "login_parm" extra.
        Intent intent = new Intent(WwUtil.appContext, LoginSaasByPhoneActivity.class);
        intent.putExtra("login_parm", mParm);
        startActivity(intent);
    }

    /**
     * Unlike the cloud and phone paths, this sends no broadcast and leaves the static flag
     * unchanged.
     */
    public void startPcLogin() {
        LoginSaasFlow.startPcAuth(mParm, mCallback);
    }

    public final void setTitleAndContent(String title, String content) {
        mTitleTextView.setText(title);
        mContentTextView.setText(content);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Logger2.info("LoginSaasProxyActvity", "onBackPressed :");
        // The cancel result can reach mCallback, which may call finish again after
        // super.onBackPressed.
        cancelLogin();
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        if (vid == ViewIds.multiBtnTop) {
            startCloudAuth();
        } else if (vid == ViewIds.multiBtnBottom) {
            goToPhoneLogin();
        } else if (vid == ViewIds.singleBtn) { // 单登录方式
            // Matches setupButtons: the single button reads PC auth for type 3 and phone login for
            // all other types.
            if (mParm.type == 3) {
                startPcLogin();
            } else {
                goToPhoneLogin();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(AnimIds.proxyEnter, AnimIds.proxyExit);
        reportOssLog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fallback so the caller always hears back: if the page is destroyed without a result,
        // result 2 is sent with the parm type as tipsType.
        if (!mHasCallback) {
            Logger2.warn(TAG,"onDestroy 销毁时还没有回调，需要补回调");
            realCallback(2, mParm.type, "LoginSaasProxyActvity 异常销毁", mParm);
        }
    }

    /**
     * Tells the first onResume, right after creation, apart from later returns to this page.
     */
    private boolean firstResume = true;
    private MutableLiveData<Boolean> mBack2ProxyActivity = new MutableLiveData<>(false);

    @Override
    public void onResume() {
        super.onResume();
        Logger2.info("LoginSaasProxyActvity", "onResume",firstResume);
        if (firstResume) {
            firstResume = false;
        }else {
            // setValue is only valid on the main thread, which is where onResume runs; observers
            // see true once the user comes back from another page.
            mBack2ActivityFlagLiveData.setValue(true);
        }

    }

    /**
     * 真回调
     */
    public final void realCallback(int result, int tipsType, String content, LoginSaasParm parm) {
        // Drops duplicates: the first result marks mHasCallback even when the holder has no
        // callback, so later results are only logged.
        if (mHasCallback) {
            Logger2.warn(TAG,"realCallback，但是已经回调过，不重复回调", result, tipsType, content);
        }else {
            Logger2.info(TAG,"realCallback 回调", result, tipsType, content);
            LoginSaasCallback callback = LoginSaasCallbackHolder.getInstance().getCallback();
            if (callback != null) {
                callback.onResult(result, tipsType, content, parm);
            }
            mHasCallback = true;
        }
    }

    public final void reportOssLog(){
        // Type 2 reports the PC login event, type 3 reports nothing, and every other type reports
        // the login event.
        switch (mParm.type){
            case 2:
                OSSLOG_CloudServiceLogin.Companion.pcLoginEvent().report();
                break;
            case 3:
                break;
            default:
                OSSLOG_CloudServiceLogin.Companion.loginEvent().report();
                break;
        }
    }

    public MutableLiveData<Boolean> getBack2ActivityFlagLiveData() {
        return mBack2ActivityFlagLiveData;
    }

    /**
     * Declared below its uses, but instance fields are initialised at construction, so onResume
     * and the getter never see it unset.
     */
    private MutableLiveData<Boolean> mBack2ActivityFlagLiveData = new MutableLiveData<>(false);

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        // TPF events are handed on unchanged to TpfEventDispatcher, with this activity as the
        // target.
        TpfEventDispatcher.dispatch(this,tpfEvent);
    }
}
