/*
 * Shows the selected enterprise's info card after login and lets the user enter that enterprise or
 * log out from it. initData copies the selected entity and its staff fields into member fields.
 * bindView and initView then find the views, and updateCorpCardView fills every card line from
 * those fields. Pressing enter first tries to launch the gesture-lock setup screen; if one is
 * launched, a successful result in onActivityResult resumes through handleEnterBtnClick and
 * onLoginSucceeded. The static methods form a separate login entry path that either finishes login
 * at once or queries the cert and picks a fingerprint screen. That path shares state through the
 * "keyCert" preferences, LoginFlagHolder and LoginSessionManager.
 */
package com.tencent.wework.login.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonInfoCardView;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import com.tencent.wework.launch.UpgradeManager;
import com.tencent.wework.login.R;
import com.tencent.wework.login.api.LoginSuperFingerPrintActivity_Param;
import com.tencent.wework.login.model.CertResultCodeConstant;
import com.tencent.wework.login.util.LoginModeUtil;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.ILogoutCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.model.User;

import moai.oss.local.OssDefine;

import org.jetbrains.annotations.Nullable;

import unnamed.AppBrandConfig;
import unnamed.AppChannelUtil;
import unnamed.AppLogger;
import unnamed.AccountManager;
import unnamed.ActivityTracker;
import unnamed.CertHelper;
import unnamed.CertManager;
import unnamed.CertResultWrapper;
import unnamed.ConfigStore;
import unnamed.CorpManager;
import unnamed.CorpModeHelper;
import unnamed.EnterpriseEntity;
import unnamed.FeatureConfig;
import unnamed.GestureLockHelper;
import unnamed.LocaleUtil;
import unnamed.LoginFlagHolder;
import unnamed.LoginSessionManager;
import unnamed.NullSafeStrings;
import unnamed.PatternLockUtil;
import unnamed.PreferenceProvider;
import unnamed.StringUtil;
import unnamed.TpfEvent;
import unnamed.TPFEventDefaults;
import unnamed.ThreadUtil;
import unnamed.ViewUtils;
import unnamed.XiaomiPushUtil;

public class LocalNormalEnterpriseInfoActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {
    /**
     * Only onLoginSucceeded logs with this constant; the other methods pass the same text as a
     * literal.
     */
    private static final String TAG = "LocalNormalEnterpriseInfoActivity";
    /**
     * Set once in initData from the selected apply entity. While it is null, every config method
     * finishes the screen instead of filling the card.
     */
    private EnterpriseEntity mEnterpriseEntity;
    private ConfigurableTextView mEnterButtonView;

    /**
     * These staff fields are copied in initData only when the entity has brief info with
     * staffInfo. Otherwise they stay null, and the card lines that use them get null.
     */
    private String mMemberMobile = null;
    private String mMemberMail = null;
    private String mMemberPosition = null;
    /**
     * Avatar URL for the card photo; initData may replace an empty staff value with a locally
     * stored avatar URL.
     */
    private String mMemberHeadUrl = null;
    private TopBarView mTopBarView;
    private CommonInfoCardView mCorpCardView;

    /**
     * Returns true when a gesture setup screen was launched. The caller must then stop, because
     * onActivityResult continues the enter flow when that screen returns.
     */
    public static boolean startGestureSetupIfNeeded(Activity activity) {
        return launchGestureSetupIfNeeded(activity);
    }

    /**
     * Static bridge to the private-style enter handler, used from the click listener in bindView.
     */
    public static void triggerEnterButton(LocalNormalEnterpriseInfoActivity localNormalEnterpriseInfoActivity) {
        localNormalEnterpriseInfoActivity.handleEnterBtnClick();
    }

    /**
     * Lets the asynchronous department callback in configBriefInfoSubTitle3 reach the card view.
     */
    public static CommonInfoCardView getCorpCardView(LocalNormalEnterpriseInfoActivity localNormalEnterpriseInfoActivity) {
        return localNormalEnterpriseInfoActivity.mCorpCardView;
    }

    /**
     * Runs in two asynchronous steps: prepareCert's callback ignores its result and issues
     * queryCert, whose result goes to onCertVerified. The arguments are passed as str, str3, str2.
     * checkCertAndStart supplies container, account name and corp id as str, str2, str3, so
     * queryCert gets container, corp id and account name, the same order as checkCertAndStart's
     * own query.
     */
    public static void verifyCertThenEnter(Activity activity, LoginSuperFingerPrintActivity_Param loginSuperFingerPrintActivity_Param, String str, String str2, String str3) {
        CertHelper.prepareCert(initResult -> CertManager.getInstance().queryCert(
                str,
                str3,
                str2,
                WwUtil.appContext,
                0,
                certResultWrapper -> onCertVerified(
                        activity,
                        loginSuperFingerPrintActivity_Param,
                        certResultWrapper
                )));
    }

    /**
     * Clears the cert-pending flag before handling the result. A later checkCertAndStart then
     * reads false and goes straight to handleCertResult instead of running prepareCert again.
     * commit() writes synchronously, so the flag is already stored when handleCertResult runs.
     */
    public static void onCertVerified(Activity activity, LoginSuperFingerPrintActivity_Param loginSuperFingerPrintActivity_Param, CertResultWrapper certResultWrapper) {
        PreferenceProvider
                .getPreferences(
                        "keyCert"
                )
                .edit()
                .putBoolean(
                        CertHelper.getCertPendingKey(),
                        false
                )
                .commit();
        handleCertResult(
                activity,
                loginSuperFingerPrintActivity_Param,
                certResultWrapper
        );
    }

    /**
     * Resolves the user's avatar URL through a chain of fallbacks and can still return an empty
     * string if every source is empty.
     */
    @Nullable
    public static String getUserHeadUrl() {
        AppChannelUtil.getInstance().getMyEnterpriseList();
        EnterpriseEntity currentEnterpriseEntity = AppChannelUtil
                .getInstance()
                .getCurrentEnterpriseEntity();
        // Starts empty so that a null current entity or null brief info falls through to the next
        // source.
        String headImage = "";
        if (
                !(
                        currentEnterpriseEntity == null || currentEnterpriseEntity.getCorpBriefInfo() == null || currentEnterpriseEntity.getCorpBriefInfo().staffInfo == null
                )
        ) {
            headImage = currentEnterpriseEntity.getCorpBriefInfo().staffInfo.headImage;
            AppLogger.log(
                    4,
                    "LocalNormalEnterpriseInfoActivity",
                    "getUserHeadUrl enterpriseEntity.getCorpBriefInfo().staffInfo.headImage: " + headImage + " ,AccountHelper.getLoginUserHeadUrl(): " + AccountManager.getInstance().getLoginUserHeadUrl()
            );
        }
        // Second source: the logged-in account's head URL.
        if (NullSafeStrings.isEmpty(headImage)) {
            headImage = AccountManager.getInstance().getLoginUserHeadUrl();
            AppLogger.log(
                    4,
                    "LocalNormalEnterpriseInfoActivity",
                    "getUserHeadUrl AccountHelper.getLoginUserHeadUrl():" + headImage
            );
        }
        // Third source applies only to the TYPE_WEIXIN login type and uses vid 0. The last source
        // uses the current vid. For example, an empty staff head image, an empty account URL and a
        // different login type skip straight to the vid lookup.
        if (
                NullSafeStrings.isEmpty(headImage)
                && LoginModeUtil.getLoginType() == LoginModeUtil.LoginType.TYPE_WEIXIN.ordinal()
        ) {
            headImage = ConfigStore.getWxLocalInfoAvatarUrl(0L);
            AppLogger.log(
                    4,
                    "LocalNormalEnterpriseInfoActivity",
                    "getUserHeadUrl TYPE_WEIXIN:" + headImage
            );
        }
        if (NullSafeStrings.isEmpty(headImage)) {
            headImage = ConfigStore.getWxLocalInfoAvatarUrl(CorpModeHelper.getVid());
            AppLogger.log(
                    4,
                    "LocalNormalEnterpriseInfoActivity",
                    "getUserHeadUrl ConfigFactory.getWxLocalInfoAvatarUrlByVid(AccountHelper.getVid():" + headImage
            );
        }
        return headImage;
    }

    /**
     * Logs and returns true when no entity was selected. Every caller responds by finishing the
     * activity.
     */
    public final boolean isEnterpriseEntityInvalid() {
        if (mEnterpriseEntity == null) {
            AppLogger.error(
                    "LocalNormalEnterpriseInfoActivity",
                    "checkInValidate mEnterpriseEntity not valid"
            );
            return true;
        }
        return false;
    }

    @Override
    public void bindView() {
        super.bindView();
        // Views are looked up here, so updateCorpCardView and initTopBarView must run after
        // bindView.
        mTopBarView = findViewById(R.id.top_bar_view);
        mCorpCardView = findViewById(R.id.enterprise_info_card);
        mCorpCardView.setBackGroundColor(R.color.white);
        mEnterButtonView = findViewById(R.id.enter_button);
        // If a gesture setup screen is launched, entering waits for onActivityResult. Otherwise
        // the enter flow runs immediately.
        mEnterButtonView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!startGestureSetupIfNeeded(
                        LocalNormalEnterpriseInfoActivity.this
                )) {
                    triggerEnterButton(
                            LocalNormalEnterpriseInfoActivity.this
                    );
                }
            }
        });
    }

    public final void configBriefInfoSubTitle1() {
        // finish() only schedules closing; updateCorpCardView keeps calling the other config
        // methods, which each check again and finish as well.
        if (isEnterpriseEntityInvalid()) {
            finish();
        } else if (
                !mEnterpriseEntity.isEnglishMode()
                || StringUtil.isEmptyString(
                        mEnterpriseEntity.getEnglishName()
                )
        ) {
            mCorpCardView.setSubTitle1(
                    mEnterpriseEntity.getEnglishName()
            );
        } else {
            mCorpCardView.setSubTitle1(
                    mEnterpriseEntity.getName()
            );
        }
    }

    public final void configBriefInfoSubTitle2() {
        if (isEnterpriseEntityInvalid()) {
            finish();
        } else if (!mEnterpriseEntity.hasFlag(
                2097152
        )) {
            mCorpCardView.setSubTitle2(
                    mMemberPosition
            );
        } else {
            mCorpCardView.setSubTitle2("");
        }
    }

    /**
     * Fills the third line with a department name or staff name, then picks the icon shown beside
     * it.
     */
    public final void configBriefInfoSubTitle3() {
        if (isEnterpriseEntityInvalid()) {
            finish();
            return;
        }
        // Holds a drawable resource id for the third line; 0 means no icon.
        int i = 0;
        String staffName = this.mEnterpriseEntity.getLocation();
        // A blank staff name falls back to getNameFallback. The result is used only when
        // department display is off.
        if (NullSafeStrings.isBlank(staffName)) {
            staffName = this.mEnterpriseEntity.getDefaultLocation();
        }
        // With department display on, the staff name is ignored. If there is no login user, the
        // third line is left as it was.
        if (WwUtil.settings.isShowDepartmentName()) {
            User loginUser = AccountManager.getInstance().getLoginUser();
            if (loginUser != null) {
                byte[] bArr;
                String str = "";
                if (!(
                        loginUser.getMainUnitInfo() == null || (bArr = loginUser.getMainUnitInfo().partyName) == null
                )) {
                    str = StringUtil.toStringFromBytes(bArr);
                }
                if (!TextUtils.isEmpty(str)) {
                    this.mCorpCardView.setSubTitle3(str);
                } else {
                    AppLogger.log(
                            4,
                            "LocalNormalEnterpriseInfoActivity",
                            "loginUser.getRemoteId(): " + loginUser.getRemoteId() + ", EnterpriseVid: " + this.mEnterpriseEntity.getMemberId()
                    );
                    // When the login user has no local party name, the user is looked up by the
                    // entity's vid with scene 7. The callback sets the third line later, possibly
                    // after updateCorpCardView has already called refresh().
                    DepartmentService
                            .getDepartmentService()
                            .GetUserByIdWithScene(
                                    new long[] {
                                            this.mEnterpriseEntity.getMemberId()
                                    },
                                    7,
                                    0L,
                                    "",
                                    new IGetUserByIdCallback() {

                                        @Override
                                        public void onResult(int i, User[] userArr) {
                                            AppLogger.warn(
                                                    "LocalNormalEnterpriseInfoActivity",
                                                    "nativeRefreshUserByIdWithScene errorCode: " + i + " users is null: " + (
                                                            userArr == null
                                                    ) + " users size: " + (
                                                            userArr == null ? 0 : userArr.length
                                                    )
                                            );
                                            // Only a zero error code is accepted, and only the
                                            // first returned user is used.
                                            if (i == 0 && userArr.length > 0) {
                                                User user = userArr[0];
                                                if (user.getMainUnitInfo() != null && user.getMainUnitInfo().partyName != null) {
                                                    LocalNormalEnterpriseInfoActivity.getCorpCardView(
                                                            LocalNormalEnterpriseInfoActivity.this
                                                    ).setSubTitle3(
                                                            StringUtil.toStringFromBytes(
                                                                    user.getMainUnitInfo().partyName
                                                            )
                                                    );
                                                }
                                            }
                                        }
                                    },
                                    false
                            );
                }
            }
        } else {
            this.mCorpCardView.setSubTitle3(staffName);
        }
        // The arrow is hidden in every branch, including when the department lookup is still
        // pending.
        this.mCorpCardView.setSubTitle3ArrowVisible(false);
        // A verified corp gets the verified icon. Missing brief info or a licence with
        // bAuthedLicence true gets no icon. Any other case gets the question icon.
        if (EnterpriseManagerEngine.isCorpVerified(this.mEnterpriseEntity)) {
            i = R.drawable.enterprise_verifyed_icon;
        } else if (this.mEnterpriseEntity.getCorpBriefInfo() == null || this.mEnterpriseEntity.getCorpBriefInfo().bAuthedLicence) {
            i = 0;
        } else {
            i = R.drawable.enterprise_qus_icon;
        }
        this.mCorpCardView.setmSubtitle3TextViewDrawable(i);
    }

    public final void configBriefInfoSubTitle4() {
        if (isEnterpriseEntityInvalid()) {
            finish();
        } else if (!mEnterpriseEntity.hasFlag(
                1048576
        )) {
            mCorpCardView.setSubTitle4(
                    mMemberMail
            );
        } else {
            mCorpCardView.setSubTitle4("");
        }
    }

    public final void configBriefInfoSubTitle5() {
        if (isEnterpriseEntityInvalid()) {
            finish();
        } else if (!mEnterpriseEntity.hasFlag(
                262144
        )) {
            mCorpCardView.setSubTitle5(
                    mMemberMobile
            );
        } else {
            mCorpCardView.setSubTitle5("");
        }
    }

    public final void configBriefInfoTitle() {
        if (isEnterpriseEntityInvalid()) {
            finish();
            return;
        }
        mCorpCardView.setTitleRightArrowVisible(false);
        String name;
        // The title prefers a non-empty alias and otherwise uses the name. The question icon
        // appears when the short name is empty.
        if (mEnterpriseEntity.isEnglishMode() && !StringUtil.isEmptyString(mEnterpriseEntity.getEnglishName())) {
            name = mEnterpriseEntity.getEnglishName();
        } else {
            name = mEnterpriseEntity.getName();
        }
        mCorpCardView.setTitle(name);
        mCorpCardView.setQusIconVisible(StringUtil.isEmptyString(this.mEnterpriseEntity.getShortName()));
    }

    @Override
    public void finish() {
        super.finish();
    }

    public final void handleEnterBtnClick() {
        // playEffect true makes onLoginSucceeded navigate onward. The button is then disabled,
        // both directly and through ViewAnimUtil, so a second tap cannot run the login-success
        // steps again.
        onLoginSucceeded(this, true);
        mEnterButtonView.setEnabled(false);
        ViewUtils.setViewEnabled(mEnterButtonView, false);
    }

    /**
     * Back logs the user out. Only after the logout callback are the account message sent, all
     * tracked activities cleared and the login screen started, so this screen closes through
     * clearAllActivities.
     */
    public final void handleTopLeftBackClick() {
        EnterpriseService
                .doLogout(
                        new ILogoutCallback() {

                            @Override
                            public void onLogout() {
                                AccountManager
                                        .getInstance()
                                        .notifyAccountMsg(2, -1);
                                ActivityTracker.getInstance().clearAllActivities();
                                ActivityTracker
                                        .getInstance()
                                        .startLoginActivity_WeworkUtil(
                                                LocalNormalEnterpriseInfoActivity.this,
                                                false,
                                                WwUtil.isPad()
                                        );
                            }
                        }
                );
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        // Reads the selected apply entity, not the current enterprise entity that getUserHeadUrl
        // uses.
        mEnterpriseEntity = AppChannelUtil.getInstance().getSelectedApplyEnterpriseEntity();
        if (isEnterpriseEntityInvalid()) {
            finish();
            return;
        }
        if (!(
                mEnterpriseEntity.getCorpBriefInfo() == null || mEnterpriseEntity.getCorpBriefInfo().staffInfo == null
        )) {
            mMemberMobile = mEnterpriseEntity
                    .getCorpBriefInfo()
                    .staffInfo
                    .phone;
            mMemberMail = mEnterpriseEntity
                    .getCorpBriefInfo()
                    .staffInfo
                    .corpMail;
            mMemberPosition = mEnterpriseEntity
                    .getCorpBriefInfo()
                    .staffInfo
                    .corpPosition;
            mMemberHeadUrl = mEnterpriseEntity
                    .getCorpBriefInfo()
                    .staffInfo
                    .headImage;
            // The fallback order here is the current vid first, then vid 0 for TYPE_WEIXIN. That
            // is the reverse of the order in getUserHeadUrl.
            if (NullSafeStrings.isEmpty(mMemberHeadUrl)) {
                mMemberHeadUrl = ConfigStore.getWxLocalInfoAvatarUrl(CorpModeHelper.getVid());
            }
            if (
                    NullSafeStrings.isEmpty(mMemberHeadUrl)
                    && LoginModeUtil.getLoginType() == LoginModeUtil.LoginType.TYPE_WEIXIN.ordinal()
            ) {
                mMemberHeadUrl = ConfigStore.getWxLocalInfoAvatarUrl(0L);
            }
            // The resolved URL is handed over even when every fallback left it empty. This happens
            // only when staffInfo exists.
            CorpManager
                    .getInstance()
                    .downLoadAvatarUrlAndUploadAvatar(
                            mMemberHeadUrl
                    );
        }
        // Marks the session active even when there is no staff info. onLoginSucceeded and
        // checkCertAndStart set the same flag.
        LoginSessionManager
                .getInstance()
                .setActive(true);
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        super.initLayout(layoutInflater);
        // The layout is set directly on the activity, so this method returns null instead of an
        // inflated view.
        setContentView(R.layout.sdk_local_normal_enterprise_info_layout);
        return null;
    }

    public final void initTopBarView() {
        // Button index 1 is the left back button; onTopBarViewButtonClicked maps index 1 to
        // logout.
        mTopBarView.setButton(
                1,
                R.drawable.top_bar_back_black,
                null
        );
        mTopBarView.getButton(
                1
        ).setBackgroundResource(0);
        mTopBarView.setBackgroundColor(
                getResources().getColor(
                        R.color.white
                )
        );
        mTopBarView.setOnButtonClickedListener(this);
        // Gives the status bar the same white as the top bar.
        adjustSystemStatusBar(
                null,
                Integer.valueOf(
                        WwUtil.getColor(
                                R.color.white
                        )
                ),
                Boolean.TRUE
        );
    }

    @Override
    public void initView() {
        super.initView();
        // The top bar is set up before the card so both use the views found in bindView. The card
        // relies on fields filled in initData.
        initTopBarView();
        updateCorpCardView();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        AppLogger.log(
                4,
                "LocalNormalEnterpriseInfoActivity",
                "requestCode: " + i + ", resultCode: " + i2
        );
        // -1 is Activity.RESULT_OK; cancelled or failed results leave the screen as it is.
        if (i2 != -1) {
            return;
        }
        // 113 is the request code of the gesture setup screen
        if (i != 113) {
            return;
        }
        // Gesture lock is enabled in the current profile before entering, so the enter flow runs
        // with the newly set gesture in place.
        Application
                .getInstance()
                .GetProfileManager()
                .GetCurrentProfile()
                .getSettings()
                .SetGestureEnable(true);
        handleEnterBtnClick();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int i) {
        // Only the back button (index 1) is handled; other indexes are ignored.
        if (i == 1) {
            handleTopLeftBackClick();
        }
    }

    public final void updateCorpCardView() {
        // The photo uses mMemberHeadUrl, with the default contact avatar as placeholder.
        mCorpCardView.setShareIconVisibility(false);
        mCorpCardView.setPhotoImage(
                mMemberHeadUrl,
                R.drawable.contact_avatar_default,
                false
        );
        // The third line is configured first because it may start an asynchronous department
        // lookup. refresh() comes last so it sees every value set synchronously.
        configBriefInfoSubTitle3();
        configBriefInfoTitle();
        configBriefInfoSubTitle1();
        configBriefInfoSubTitle2();
        configBriefInfoSubTitle4();
        configBriefInfoSubTitle5();
        mCorpCardView.refreshView();
    }

    @Override
    public void onTPFEvent(TpfEvent tPFEvent) {
        // Delegates to the interface's default handling; this screen adds no event behaviour of
        // its own.
        TPFEventDefaults.$default$onTPFEvent(
                this,
                tPFEvent
        );
    }

    /**
     * Launches gesture setup only when the third-device lock is off, a gesture lock is required
     * and the gesture step was not skipped. With a pattern already set, SettingGestureActivity is
     * opened with 0; otherwise SettingGesturePwdActivity is opened with 512. Both use request code
     * 113 and arg_from_page 2, which onActivityResult matches.
     */
    public static boolean launchGestureSetupIfNeeded(Activity activity) {
        if (
                !FeatureConfig.getInstance().getThirdDeviceLockEnable()
                && WwUtil.settings.isGestureLockRequired()
                && !CertHelper.isGestureSkipped()
        ) {
            if (PatternLockUtil.isPatternSet()) {
                Intent sIntent = SettingGestureActivity.createIntent(0);
                sIntent.putExtra("arg_from_page", 2);
                WwUtil.startActivityForResultSafely(activity, 113, sIntent);
            } else {
                Intent sIntent2 = SettingGesturePwdActivity.createIntent(512);
                sIntent2.putExtra("arg_from_page", 2);
                WwUtil.startActivityForResultSafely(activity, 113, sIntent2);
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the shared login-success steps: session callbacks, reports, language settings, a
     * delayed upgrade check and push init. If playEffect is true, it then either launches gesture
     * setup or opens the main activity.
     */
    public static void onLoginSucceeded(Activity activity, boolean playEffect) {
        AppLogger.log(
                4,
                LocalNormalEnterpriseInfoActivity.TAG,
                "handleLoginSuccess"
        );
        EnterpriseService
                .handleLoginSuccess(
                        0,
                        0,
                        null,
                        null
                );
        LoginModeUtil.onLoginSuccess();
        OssDefine.LOGIN.report();
        OssDefine.WAKEUP.report();
        DepartmentService
                .getDepartmentService()
                .ReportWakeUp();
        WwUtil.handleLoginSuccess(activity);
        // The same language value from ActivityTracker is written to both the app and SaaS
        // language settings.
        FeatureConfig
                .getInstance()
                .setAppLanguage(
                        LocaleUtil
                                .getLanguageType()
                );
        FeatureConfig
                .getInstance()
                .setSaasAppLanguage(
                        LocaleUtil
                                .getLanguageType()
                );
        // Runs 1000 ms later. isCheckingUpgrade is set before the server check and cleared only in
        // checkUpgrade's callback, so a login inside that window skips a second check.
        ThreadUtil
                .postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (!WwUtil.isCheckingUpgrade) {
                                    WwUtil.isCheckingUpgrade = true;
                                    UpgradeManager
                                            .checkUpdateServer(
                                                    new ICommonResultCallback() {
                                                        @Override
                                                        public void onResult(int i) {
                                                            // checkUpgrade is posted whatever result code the
                                                            // server check returns.
                                                            ThreadUtil.post(
                                                                    new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            AppBrandConfig
                                                                                    .getInstance()
                                                                                    .checkUpgrade(
                                                                                            false,
                                                                                            result -> WwUtil.isCheckingUpgrade = false
                                                                                    );
                                                                        }
                                                                    });
                                                        }
                                                    });
                                }
                            }
                        },
                        1000
                );
        ThreadUtil.post(
                new Runnable() {
                    @Override
                    public void run() {
                        XiaomiPushUtil.init();
                    }
                });

        EnterpriseService.getInstance().handleLoginEnterRealCorpReport();
        LoginSessionManager
                .getInstance()
                .setActive(true);
        // If gesture setup was launched, the main activity is not started here; onActivityResult
        // re-enters later. With playEffect false, nothing is launched.
        if (playEffect && !launchGestureSetupIfNeeded(activity)) {
            WwUtil.startActivity(
                    ActivityTracker.getInstance().getMainActivityIntent(false, true)
            );
        }
    }

    /**
     * When fingerprint is available, returns an intent for the config fingerprint screen for the
     * caller to start. Otherwise it starts the fingerprint screen itself with needVerify false and
     * returns null, so null means the screen is already started.
     */
    @Nullable
    public static Intent createFingerPrintIntent(Activity activity, LoginSuperFingerPrintActivity_Param loginSuperFingerPrintActivity_Param) {
        if (GestureLockHelper.getInstance().isFingerPrintAvailable()) {
            return LoginSuperFingerPrintActivity.Companion.newIntent(activity, loginSuperFingerPrintActivity_Param, LoginConfigFingerPrintActivity.class);
        }
        loginSuperFingerPrintActivity_Param.setNeedVerify(false);
        LoginSuperFingerPrintActivity.Companion.start(activity, loginSuperFingerPrintActivity_Param);
        return null;
    }

    /**
     * Returns early when this screen is already on top, to avoid stacking a duplicate.
     */
    public static void startLoginFlow(Activity activity, int from) {
        if (ActivityTracker.getInstance().getTopActivity() instanceof LocalNormalEnterpriseInfoActivity) {
            AppLogger.warn("LocalNormalEnterpriseInfoActivity", "duplicate activity");
            return;
        }
        // When cert login is disabled or the cert check is already done, login completes directly
        // with navigation.
        if (!(
                WwUtil.settings.isCertLoginEnabled()
                && !CertHelper.isCertCheckDone()
        )) {
            onLoginSucceeded(activity, true);
            return;
        }
        LoginSuperFingerPrintActivity_Param loginSuperFingerPrintActivity_Param = new LoginSuperFingerPrintActivity_Param();
        loginSuperFingerPrintActivity_Param.setFrom(from);
        checkCertAndStart(
                activity,
                loginSuperFingerPrintActivity_Param
        );
    }

    /**
     * Queries the cert for the current container, corp and account. The stored pending flag then
     * decides between the prepare-and-retry path and direct handling.
     */
    public static void checkCertAndStart(Activity activity, LoginSuperFingerPrintActivity_Param loginSuperFingerPrintActivity_Param) {
        LoginSessionManager
                .getInstance()
                .setActive(true);
        String certContainer = WwUtil.settings.getCertContainerName();
        Profile profile = Application.getInstance().GetProfileManager().GetCurrentProfile();
        String accountName = StringUtil.toStringFromBytes(Application
                .getInstance()
                .GetLoginConfigManager()
                .getLocalLoginInfo().accountName);
        // The profile's corp id is formatted before the query, and the same formatted value is
        // passed on to verifyCertThenEnter.
        String corpId = StringUtil.formatCorpId(profile.GetCorpBriefInfo().strCorpid);
        CertManager.getInstance().queryCert(
                certContainer,
                corpId,
                accountName,
                WwUtil.appContext,
                0,
                certResult -> {
                    // A pending flag means the cert still needs preparing. The param is marked
                    // verified and verifyCertThenEnter runs prepareCert and a fresh query, whose
                    // callback clears the flag.
                    if (
                            PreferenceProvider
                                    .getPreferences(
                                            "keyCert"
                                    )
                                    .getBoolean(
                                            CertHelper.getCertPendingKey(),
                                            false
                                    )
                    ) {
                        loginSuperFingerPrintActivity_Param.setCertVerified(true);
                        verifyCertThenEnter(
                                activity,
                                loginSuperFingerPrintActivity_Param,
                                certContainer,
                                accountName,
                                corpId
                        );
                    } else {
                        handleCertResult(
                                activity,
                                loginSuperFingerPrintActivity_Param,
                                certResult
                        );
                    }
                });
    }

    /**
     * Picks a fingerprint screen from the cert result and marks the cert check done first.
     */
    public static void handleCertResult(Activity activity, LoginSuperFingerPrintActivity_Param loginSuperFingerPrintActivity_Param, CertResultWrapper certResultWrapper) {
        Intent sIntent;
        LoginFlagHolder.certChecked = true;
        // Cert not found: use createFingerPrintIntent; a null return means a screen was already
        // started, so nothing more is done.
        if (
                certResultWrapper.getResultCode() == CertResultCodeConstant.SAR_CERT_NOT_FOUNT.getResultCode()
        ) {
            Intent createFingerPrintIntent = createFingerPrintIntent(
                    activity,
                    loginSuperFingerPrintActivity_Param
            );
            if (createFingerPrintIntent == null) {
                return;
            }
            sIntent = createFingerPrintIntent;
        } else if (
                certResultWrapper.getResultCode() == CertResultCodeConstant.SAR_OK.getResultCode()
        ) {
            // On SAR_OK, the stored cert mode decides the screen; a missing key counts as 2. For
            // example, mode 1 opens the verify fingerprint screen, while mode 2 starts the
            // fingerprint screen directly with needVerify true.
            if (
                    1
                    != PreferenceProvider
                    .getPreferences(
                            "keyCert"
                    )
                    .getInt(
                            CertHelper.getCertModeKey(),
                            2
                    )
            ) {
                loginSuperFingerPrintActivity_Param.setNeedVerify(true);
                LoginSuperFingerPrintActivity.Companion.start(activity, loginSuperFingerPrintActivity_Param);
                return;
            }
            sIntent = LoginSuperFingerPrintActivity.Companion.newIntent(activity, loginSuperFingerPrintActivity_Param, LoginVerifyFingerPrintActivity.class);
        } else {
            // Any other result code opens the config fingerprint screen.
            sIntent = LoginSuperFingerPrintActivity.Companion.newIntent(activity, loginSuperFingerPrintActivity_Param, LoginConfigFingerPrintActivity.class);
        }
        if (sIntent != null) {
            activity.startActivity(
                    sIntent
            );
        }
    }
}
