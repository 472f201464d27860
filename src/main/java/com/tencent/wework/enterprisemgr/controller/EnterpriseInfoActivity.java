/*
 * Shows a corp's information, either as a web page or as this native card activity. The static
 * entry points check the network and read an enterprise-info URL from EnterpriseManagerEngine. If
 * the URL is empty, they ask the engine to refresh the corp brief info and read it again in the
 * callback; if it is still empty they fall back to the native activity, and otherwise the user's
 * kind picks the saas or wwlocal web path. The web paths get login keys, encrypt the user id with
 * the sk2 key, and append it and the tokens to the URL before opening it. The native activity
 * reads the User from its intent in initData, fills the card in initView, and refills it on a
 * corp-name-update event.
 */
package com.tencent.wework.enterprisemgr.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.web.JsWebLauncher;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.login.api.IUser;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.weworklocal.foundation.callback.IExchangeStCallback;
import com.tencent.weworklocal.foundation.callback.IExchangeStCallback2;
import com.tencent.weworklocal.foundation.callback.IGetCorpInfoListCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.User;

import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.CurrentUserHelper;
import unnamed.Logger2;
import unnamed.NetworkSearchService;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.UriBuilder;
import unnamed.UrlAuthCallback;

public class EnterpriseInfoActivity extends SuperActivity {
    private static final String TAG = "EnterpriseInfoActivity";
    // extra key
    public static final String EXTRA_KEY_USER_INFO = "extra_key_user_info";
    /**
     * Request identifier passed to ExchangeSt in displayByWebForWwlocal.
     */
    private static final String DISPLAY_EXTERNAL_INFO_ID = "get_display_external_info";

    private LinearLayout mRootView = null;
    private LinearLayout mInfoCardView = null;
    private TopBarView mTopBarView = null;
    private ConfigurableTextView mShortNameView = null;
    private ConfigurableTextView mFullNameView = null;
    private ConfigurableTextView mInfoComeView = null;

    /**
     * Topics registered in initData and removed in onDestroy; onTPFEvent acts on the
     * corp-name-update topic only.
     */
    private String[] topics = {
            "event_topic_corp_name_update"
    };

    /**
     * Set in initData from the intent extra; it stays null when the extra is missing or is not a
     * User, and then the card is left unfilled.
     */
    private User mUser = null;
    /**
     * Cached brief info for mUser's corp; while it is null, initInfoItemView returns without
     * touching the views.
     */
    private GrandLogin.CorpBriefInfo mCorpBriefInfo = null;

    /**
     * Takes the corp id from LoginApi for the URL lookup. Without a network it only logs and shows
     * nothing, not even the native card.
     */
    public static void start(final Context context, final User user) {
        final long corpId = LoginApi.getCorpId(user);
        String url = EnterpriseManagerEngine.getEnterpriseInfoUrl(corpId);
        Logger2.info(TAG, "start", "corpId", corpId, "url", url);
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger2.warn(TAG, "network don't work!");
            return;
        }

        // When the URL is already cached, the web page opens at once: saas-only users go to the
        // saas page and others to startWeb's corp auth page. After a refresh, non-saas users go to
        // the wwlocal page instead.
        if (TextUtils.isEmpty(url)) {
            EnterpriseManagerEngine.refreshCorpBriefInfoList(new long[]{corpId}, new IGetCorpInfoListCallback() {
                @Override
                public void onResult(int errorCode, byte[] responsData) {
                    // The URL is read again once the refresh completes; errorCode is only logged,
                    // so an empty URL alone decides the native fallback.
                    String url = EnterpriseManagerEngine.getEnterpriseInfoUrl(corpId);
                    Logger2.debug(TAG, "start", "refreshCorpBriefInfoList", "onResult", "errorCode", errorCode, "url", url);

                    if (TextUtils.isEmpty(url)) {
                        Logger2.error(TAG, "refreshCorpBriefInfoList url is empty");

                        startNativeActivity(context, user);
                    } else {
                        if (user.isOnlySaasUser()) {
                            startWebForSaas(context, user);
                        } else {
                            startWebForWwlocal(context, user);
                        }
                    }
                }
            });
        } else {
            if (user.isOnlySaasUser()) {
                displayByWebForSaas(context, user);
            } else {
                startWeb(context, user);
            }
        }
    }

    public static void startNativeActivity(Context context, User user) {
        displayByNativeActivity(context, user);
    }

    /**
     * Follows the same two-step lookup as start, but keyed on the saas corp id and the external
     * info URL. Users who are not saas-only reach the wwlocal page on both branches.
     */
    public static void startForDisplayExternalInfo(final Context context, final User user) {
        final long corpId = user.getSaasCorpId();
        String url = EnterpriseManagerEngine.getExternalEnterpriseInfoUrl(corpId);
        Logger2.info(TAG, "startForDisplayExternalInfo", "corpId", corpId, "url", url);
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger2.warn(TAG, "network don't work!");
            return;
        }

        if (TextUtils.isEmpty(url)) {
            EnterpriseManagerEngine.refreshExternalCorpBriefInfoList(new long[]{corpId}, new IGetCorpInfoListCallback() {
                @Override
                public void onResult(int errorCode, byte[] responsData) {
                    String url = EnterpriseManagerEngine.getExternalEnterpriseInfoUrl(corpId);
                    Logger2.debug(TAG, "start", "refreshCorpBriefInfoList", "onResult", "errorCode", errorCode, "url", url);

                    if (TextUtils.isEmpty(url)) {
                        Logger2.error(TAG, "refreshCorpBriefInfoList url is empty");
                        startNativeActivity(context, user);
                    } else {
                        if (user.isOnlySaasUser()) {
                            startWebForSaas(context, user);
                        } else {
                            Logger2.error(TAG, "displayExternalInfo but saas user is null!");
                            startWebForWwlocal(context, user);
                        }
                    }
                }
            });
        } else {
            if (user.isOnlySaasUser()) {
                displayByWebForSaas(context, user);
            } else {
                Logger2.error(TAG, "displayExternalInfo but saas user is null!");
                displayByWebForWwlocal(context, user);
            }
        }
    }

    public static void startWebForSaas(Context context, User user) {
        displayByWebForSaas(context, user);
    }

    public static void startWebForWwlocal(Context context, User user) {
        displayByWebForWwlocal(context, user);
    }

    /**
     * A null user opens nothing. A null context is replaced by the application context, which
     * FLAG_ACTIVITY_NEW_TASK allows to start an activity outside any task.
     */
    private static void displayByNativeActivity(Context context, User user) {
        if (user == null) {
            return;
        }

        if (context == null) {
            context = WwUtil.appContext;
        }

        Intent intent = new Intent(context, EnterpriseInfoActivity.class);
        // Passed as a Parcelable extra and read back with getParcelableExtra in initData.
        intent.putExtra(EnterpriseInfoActivity.EXTRA_KEY_USER_INFO, user);
        intent.putExtra("popupAnimation", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //For saas
    private static void displayByWebForSaas(final Context context, final User user) {
        Logger2.info(TAG, "displayByWebForSaas");

        // The URL is looked up again here from the saas corp id, so the callers pass only the
        // user.
        final String url = EnterpriseManagerEngine.getExternalEnterpriseInfoUrl(user.getSaasCorpId());
        final String userId = String.valueOf(user.getSaasVid());
        // A vid of 0 counts as no user, so nothing opens and no fallback is tried.
        if (TextUtils.isEmpty(userId) || userId.equals("0")) {
            Logger2.warn(TAG, "displayByWebForSaas but user is 0!");
            return;
        }

        // An empty URL opens nothing and does not fall back to the native card.
        if (!TextUtils.isEmpty(url)) {
            // The sk2 key from the auth callback encrypts the vid, and the bytes go into vid_code.
            // Any exception in this callback is caught and logged, so a failure opens nothing.
            CorpManager.getInstance().processSTAuthAndVid(url, CorpManager.getInstance().getLoginUserId(), new UrlAuthCallback() {
                @Override
                public void onUrlAuthed(String url, WwLoginKeys.LoginKeys loginKeys) {
                    try {
                        //将用户userId进行aes加密之后的字节数据
                        byte[] encryptUserId = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLoginService().AuthAesEncryptForSaas(userId.getBytes(), loginKeys.sk2);
                        UriBuilder uriBuilder = UriBuilder.of(url);
                        uriBuilder.appendParam("vid_code", StringUtil.bytesToString(encryptUserId));
                        final String formatedUrl = uriBuilder.toString();
                        Logger2.debug(TAG, "startWeb formatedUrl", formatedUrl);
                        JsWebLauncher.launchWeb(context, "", formatedUrl, 4, true);
                    } catch (Throwable throwable) {
                        Logger2.error(TAG, "displayByWebForSaas onUrlAuthed failed", throwable);
                    }
                }
            });
        }
    }

    // For wwlocal
    private static void displayByWebForWwlocal(final Context context, final User user) {
        Logger2.info(TAG, "displayByWebForWwlocal");
        // The corp id is used only in the log line inside the callback.
        final long corpId = MK.service(IUser.class).getCorpId(user);
        // The id comes from CurrentUserHelper, not from the user argument, and is captured before
        // ExchangeSt so the callback encrypts that same id.
        final long userId = CurrentUserHelper.getUserId();
        if (userId == 0) {
            Logger2.warn(TAG, "displayByWebForWwlocal but user is 0!");
            return;
        }
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLoginService().ExchangeSt(DISPLAY_EXTERNAL_INFO_ID, new IExchangeStCallback() {
            @Override
            public void onResult(int retCode, WwLoginKeys.LoginKeys loginKey, Common.UserInfo userInfo) {
                // This path uses a fixed page URL rather than one from the engine; a null loginKey
                // or an invalid URL ends the callback with nothing shown.
                String url = "https://portal.example/apph5/user/h5/corp?";
                UriBuilder uriBuilder = UriBuilder.of(url);
                if (loginKey == null || !uriBuilder.isValid()) {
                    return;
                }

                // The decimal text of the user id is encrypted with sk2; an empty result stops
                // here.
                byte[] encryptUserId = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLoginService().AuthAesEncrypt(String.valueOf(userId).getBytes(), loginKey.sk2);
                if (WwUtil.isEmptyBytes(encryptUserId)) {
                    Logger2.warn(TAG, "LoginService.ExchangeSt encryptUserId is empty!");
                    return;
                }

                // The vid parameter is the current user id with "d" appended, so an id of 123
                // gives "123d". The st token goes into both the wwapp_st and st parameters, and
                // notreplace is "true".
                String encryptUrl = formatterUrl(url, StringUtil.bytesToString(encryptUserId), CurrentUserHelper.getUserId() + "d", StringUtil.bytesToString(loginKey.st), "true");
                if (TextUtils.isEmpty(encryptUrl)) {
                    Logger2.warn(TAG, "LoginService.ExchangeSt encryptUrl is empty!");
                    return;
                }
                Logger2.info(TAG, "startWeb", "corpId", corpId);

                CorpManager.getInstance().startWebActivityForCommon(context, "", encryptUrl);
            }
        });
    }


    /**
     * Appends the five parameters in the order vid_code, vid, wwapp_st, st, notreplace and returns
     * the built string; both token parameters get the same value.
     */
    private static String formatterUrl(String url, String encrypt, String guid, String exchangelocaltoken, String notreplace) {
        UriBuilder uriBuilder = UriBuilder.of(url);
        uriBuilder.appendParam("vid_code", encrypt); // 加密后的字节数据
        uriBuilder.appendParam("vid", guid); // 用户本地的id
        uriBuilder.appendParam("wwapp_st", exchangelocaltoken); //key
        uriBuilder.appendParam("st", exchangelocaltoken); //key
        uriBuilder.appendParam("notreplace", notreplace);
        return uriBuilder.toString();
    }

    /**
     * Uses the corp auth H5 URL, and an empty URL opens nothing. Unlike formatterUrl, it appends
     * only vid_code, vid (with the "d" suffix) and st. Exceptions in the callback are logged.
     */
    private static void startWeb(Context context, User user) {
        // The corp id is used only in the debug log.
        final long corpId = MK.service(IUser.class).getCorpId(user);
        final String url = CorpInfoManager.getInstance().getCorpAuthH5Url();

        // Captured as text before the async request; the vid parameter in the callback reads
        // CurrentUserHelper again.
        final String userId = String.valueOf(CurrentUserHelper.getUserId());
        Logger2.debug(TAG, "startWeb", "corpId", corpId, "userId", userId, "url", url);
        if (!TextUtils.isEmpty(url)) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLoginService().RequestLoginKeysForSaas(true,
                    new IExchangeStCallback2() {
                @Override
                public void onResult(int time, String nonce, LocalJNI.LoginAuthError error, WwLoginKeys.LoginKeys loginKeys, Common.UserInfo userInfo) {
                    try {
                        //将用户userId进行aes加密之后的字节数据
                        byte[] encryptUserId = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLoginService().AuthAesEncrypt(userId.getBytes(), loginKeys.sk2);
                        UriBuilder uriBuilder = UriBuilder.of(url);
                        uriBuilder.appendParam("vid_code", StringUtil.bytesToString(encryptUserId));
                        uriBuilder.appendParam("vid", CurrentUserHelper.getUserId() + "d");
                        uriBuilder.appendParam("st", StringUtil.bytesToString(loginKeys.st));
                        final String formatedUrl = uriBuilder.toString();

                        Logger2.info(TAG, "startWeb formatedUrl", url);
                        CorpManager.getInstance().startWebActivityForCommon(context, "", formatedUrl);
                    } catch (Throwable throwable) {
                        Logger2.error(TAG, "startWeb onResult failed", "error", error, throwable);
                    }
                }
            });
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // The content view is set here directly, and null is returned instead of an inflated view.
        setContentView(R.layout.activity_enterprise_info_layout);
        return null;
    }

    @Override
    public void bindView() {
        mRootView = (LinearLayout) findViewById(R.id.root_view);
        mInfoCardView = (LinearLayout) findViewById(R.id.info_card_view);
        mShortNameView = (ConfigurableTextView) findViewById(R.id.enterprise_short_name);
        mFullNameView = (ConfigurableTextView) findViewById(R.id.enterprise_full_name);
        mInfoComeView = (ConfigurableTextView) findViewById(R.id.enterprise_info_come);
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        if (getIntent() != null) {
            Parcelable userObj = getIntent().getParcelableExtra(EXTRA_KEY_USER_INFO);
            // The instanceof test also covers a missing extra, since null is never an instance.
            if (userObj instanceof User) {
                // The listener is registered only when a User is present, while onDestroy removes
                // it in every case.
                WwUtil.getSharedInstance().addListener(this, topics);

                mUser = (User) userObj;

                // A refresh is requested and the cached info is read at once, so the card may show
                // the older cached values. A later corp-name-update event with code 100 reads the
                // cache again.
                if (CorpManager.getInstance().isProfileExist()) {
                    if (mUser != null && mUser.getInfo() != null) {
                        EnterpriseManagerEngine.getSingleInstance();
                        EnterpriseManagerEngine.refreshCorpBriefInfoList(new long[]{mUser.getInfo().corpid});
                        mCorpBriefInfo = EnterpriseManagerEngine.getSingleInstance().getBriefCorpInfo(mUser.getInfo().corpid);
                    }
                }

            }
        }

    }

    @Override
    public void initView() {
        // A tap on the root outside the card closes the activity. The card's empty listener makes
        // the card clickable, so taps on it are consumed and do not reach the root.
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mInfoCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        initInfoItemView();

        // Colors the status bar to match the page background.
        adjustSystemStatusBar(null, Integer.valueOf(WwUtil.getColorRes(R.color.enterprise_info_background_color)));
    }

    /**
     * Fills the card from the masked corp names of mUser and from mCorpBriefInfo. Any exception is
     * caught and logged, which can leave the card partly filled.
     */
    private void initInfoItemView() {
        try {
            if (mCorpBriefInfo == null) {
                return;
            }
            // Placeholder text shown for a missing short name or information source.
            final String EMPTY_VALUE = WwUtil.getStringRes(R.string.contact_detail_profile_value_none);
            String shortName = EnterpriseManagerEngine.getMaskedCorpShortName(mUser);
            mShortNameView.setText(StringUtil.isEmpty(shortName) ? EMPTY_VALUE : shortName);

            String fullName = EnterpriseManagerEngine.getMaskedCorpFullName(mUser);
            // An empty full name hides the whole full-name row instead of showing the placeholder.
            if (StringUtil.isEmpty(fullName)) {
                findViewById(R.id.fullname_warp).setVisibility(View.GONE);
            } else {
                mFullNameView.setText(StringUtil.isEmpty(fullName) ? EMPTY_VALUE : fullName);
                findViewById(R.id.fullname_warp).setVisibility(View.VISIBLE);
            }

            // corpStat 2: verified corp
            if (mCorpBriefInfo.corpStat == 2) {
                mFullNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.enterprise_verifyed_icon, 0);
            }

            // The source text is compared with the personal-register string. On a match it is
            // replaced by the unauthenticated text in red, and a question icon is added when
            // bAuthedLicence is false.
            String infoCome = NetworkSearchService.getInstance().getFriendCorpInformationSource(mCorpBriefInfo, mUser);
            mInfoComeView.setText(!StringUtil.isEmpty(infoCome) ? infoCome : EMPTY_VALUE);

            if (StringUtil.isEqual(infoCome,
                    WwUtil.getStringRes(R.string.friends_add_enterprise_info_come_personal_register))) {
                mInfoComeView.setTextColor(WwUtil.getColorRes(R.color.common_red_text_color));
                mInfoComeView.setText(R.string.friends_add_enterprise_resister_unauth);
                if (!mCorpBriefInfo.bAuthedLicence) {
                    mInfoComeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.enterprise_qus_icon, 0, 0, 0);
                }
            }
        } catch (Throwable exception) {
            Logger2.error(TAG, "initInfoItemView ", exception);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs whether or not initData registered the listener.
        WwUtil.getSharedInstance().removeListener(topics, this);
    }

    @Override
    public void onTPFEvent(String topic, int msgCode, int param1, int param2, Object obj) {
        try {
            super.onTPFEvent(topic, msgCode, param1, param2, obj);
            Logger2.error(TAG, "EnterpriseInfoActivity onTPFEvent topic", topic, "  msgCode: ", msgCode);

            if ("event_topic_corp_name_update".equals(topic)) {
                // A reload happens only for msgCode 100 on this topic, and only while a profile
                // exists and mUser has info; initInfoItemView then rewrites the card from the
                // fresh cache.
                if (msgCode == 100) {
                    if (CorpManager.getInstance().isProfileExist() &&
                            mUser != null && mUser.getInfo() != null) {
                        mCorpBriefInfo = EnterpriseManagerEngine.getSingleInstance().getBriefCorpInfo(mUser.getInfo().corpid);
                        initInfoItemView();
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.error(TAG, "EnterpriseInfoActivity onTPFEvent: ", e);
        }


    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Events in object form are handed to TpfEventDispatcher with this activity as the target.
        TpfEventDispatcher.dispatchEvent(this, event);
    }

    @Override public boolean useNewMode() {
        return TpfEventDispatcher.isNewMode(this);
    }

}
