package com.tencent.wework.setting.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.tencent.wework.common.build.BuildConfig;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.CustomConfigManager;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dialog.CustomDialog;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.launch.api.CloudUpgradeRedPointType;
import com.tencent.wework.setting.controller.authorization.AuthorizationFragment;
import com.tencent.weworklocal.foundation.callback.IConversationListCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.pb.GraySwtichKeys;

import java.util.ArrayList;

import kotlin.Pair;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import unnamed.AuthorizationItem;
import unnamed.CalendarConfigHelper;
import unnamed.ColorResIds;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.DialogUtil2;
import unnamed.DrawableResIds;
import unnamed.FeatureFlags2;
import unnamed.LayoutResIds;
import unnamed.LogUploadHelper;
import unnamed.Logger2;
import unnamed.SettingPrefs;
import unnamed.StringResIds;
import unnamed.TopBarTapUpCallback;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ToastUtil;
import unnamed.UpgradeCheckCallback;
import unnamed.UserManager;
import unnamed.ViewIds;
import unnamed.ViewUtil;
import unnamed.WebAppManager;
import unnamed.WebUrls;
import unnamed.WebViewLauncher;
import unnamed.AppBrandConfig;

public class AboutRTXActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, View.OnClickListener {
    /**
     * Intent extra read in initData; when true, initItemView posts an upgrade check so it starts
     * as soon as the screen is set up.
     */
    public static final String EXTRA_KEY_AUTO_UPGRADE = "extra_key_auto_upgrade";
    private static final String LOG_TAG_KROSS = "AboutRTXActivity:kross";
    /**
     * Record numbers substituted by initRecordNumber for non-custom packages: this one when
     * IS_GOV_PACKAGE is set, the next one otherwise; custom packages keep the configured value.
     */
    private static final String RECORD_NUMBER_GOV_PACKAGE = "粤B2-20090059-1805A";
    private static final String RECORD_NUMBER_PRIVATE_PACKAGE = "粤B2-20090059-1804A";
    private static final String TAG = "AboutRTXActivity";
    /**
     * Event topics subscribed in initView and unsubscribed in onDestroy; filled once at class load
     * from AppBrandConfig, and onTPFEvent compares incoming keys against the same topic.
     */
    private static final String[] TOPICS = {AppBrandConfig.getInstance().topicCloudCheckSvrNotCompatible()};
    private static final String URL_PUBLIC_RECORD_NUMBER = "https://beian.miit.gov.cn/";
    /**
     * Set in onCreate and cleared in onDestroy; passed to log generation and to the authorization
     * screen launch, so those see null after destroy.
     */
    private Activity mActivity;
    /**
     * Stays null unless initAuthorizationView finds value-added items in the current corp config;
     * the authorization item is gone whenever this list is null or empty, so onClick only launches
     * with a filled list.
     */
    private ArrayList<AuthorizationItem> authorizationDataList;
    private boolean autoUpgrade;
    private ViewHolder mViewHolder;
    /**
     * Built by initVersionText and shown by initVersionView; null until then, so the build has to
     * happen first.
     */
    private String mVersionText;

    public AboutRTXActivity() {
        autoUpgrade = false;
        mViewHolder = new ViewHolder();
        mVersionText = null;
        authorizationDataList = null;
        mActivity = null;
    }

    /**
     * Sets the upgrade item's title, trailing version text, icon and red dot from the upgrade
     * manager state; called during setup, after a check that finds an upgrade, and on each resume
     * through refreshRedPoint.
     */
    public final void updateVersionCheckItem() {
        boolean needUpgrade = AppBrandConfig.getInstance().needUpgrade_UpgradeManager();
        String versionName = AppBrandConfig.getInstance().newVersionName_UpgradeManager();
        Logger2.log(TAG, "updateVersionCheckItem, needUpgrade: " + needUpgrade + ", newVersionName: " + versionName);
        // The new version name is shown only when an upgrade is pending; otherwise the trailing
        // text is cleared, so a name from an earlier call does not linger.
        if (needUpgrade) {
            mViewHolder.upgradeItem.setBlackTitle(WwUtil.getStringRes(StringResIds.ve));
            mViewHolder.upgradeItem.setButtonTwo(versionName);
        } else {
            mViewHolder.upgradeItem.setBlackTitle(WwUtil.getStringRes(StringResIds.U9));
            mViewHolder.upgradeItem.setButtonTwo("");
        }
        setItemIcon(mViewHolder.upgradeItem, DrawableResIds.k);
        // The dot shows if either the cloud flag for this entry or the local preference is set;
        // checkUpgrade2 clears both, so after a tap it stays off until one of them is set again.
        boolean showCloudUpgradeRedPoint = AppBrandConfig.getInstance().needShowCloudUpgradeRedPoint(CloudUpgradeRedPointType.ME_SETTING_ABOUT_UPGRADE) || SettingPrefs.upgradeRedPoint.get().booleanValue();
        mViewHolder.upgradeItem.setRedDotVisible(showCloudUpgradeRedPoint);
    }

    @Override
    public void bindView() {
        // Each view is looked up once here; the init and update methods below read these fields,
        // so binding has to happen before them.
        mViewHolder.topBarView = (TopBarView) findViewById(ViewIds.c8);
        mViewHolder.debugToggleView = (ImageView) findViewById(ViewIds.x5);
        mViewHolder.versionTextView = (ConfigurableTextView) findViewById(ViewIds.A5);
        mViewHolder.authorizationItem = (CommonItemView) findViewById(ViewIds.M);
        mViewHolder.introItem = (CommonItemView) findViewById(ViewIds.I2);
        mViewHolder.serviceItem = (CommonItemView) findViewById(ViewIds.v7);
        mViewHolder.upgradeItem = (CommonItemView) findViewById(ViewIds.E0);
        mViewHolder.privacyItem = (CommonItemView) findViewById(ViewIds.B8);
        mViewHolder.feedbackItem = (CommonItemView) findViewById(ViewIds.A2);
        mViewHolder.brandContainer = findViewById(ViewIds.v5);
        mViewHolder.brandText = (ConfigurableTextView) findViewById(ViewIds.w5);
        mViewHolder.privatizationText = (ConfigurableTextView) findViewById(ViewIds.y5);
        mViewHolder.cloudCompatibilityText = (ConfigurableTextView) findViewById(ViewIds.z5);
        mViewHolder.recordNumberText = (ConfigurableTextView) findViewById(ViewIds.e5);
        mViewHolder.copyrightLinkView = (ConfigurableTextView) findViewById(ViewIds.F0);
        mViewHolder.copyrightText = (ConfigurableTextView) findViewById(ViewIds.e2);
    }

    /**
     * Observes a log-generation result on the main thread; both the value path and the error path
     * dismiss the progress, so every caller shows progress first. Errors are toasted only when
     * WwUtil.isDebug is set, with a constant message used when the exception has no message.
     */
    public final void observeLogResult(Observable<String> o) {
        o.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String str) {
                AboutRTXActivity.this.dismissProgress();
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable th) {
                Logger2.log(AboutRTXActivity.TAG, "dismissProgress exception ", th);
                AboutRTXActivity.this.dismissProgress();
                if (WwUtil.isDebug) {
                    String message = th.getMessage();
                    ToastUtil.showWithDuration(TextUtils.isEmpty(message) ? "生成日志失败！" : message, 0);
                }
            }

        });
    }

    /**
     * Returns false without showing anything when there is no logged-in user or that user may not
     * upload logs; otherwise it shows progress, starts generation and returns true. The third
     * feedback button toasts on false, and onActivityResult calls this again.
     */
    public final boolean tryGenerateLog() {
        if (CorpManager.getInstance().getLoginUserInfo() == null || !CorpManager.getInstance().getLoginUserInfo().isLogUploadAllowed()) {
            return false;
        }
        showLoginProgress();
        observeLogResult(LogUploadHelper.generateLog(this.mActivity));
        return true;
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        // Built here because initVersionView later only reads mVersionText.
        initVersionText();
        if (getIntent() != null) {
            // A missing extra defaults to false, so a plain launch does not start a check.
            autoUpgrade = getIntent().getBooleanExtra(EXTRA_KEY_AUTO_UPGRADE, false);
        }
    }

    @Override
    public int getTopBarBackgroundColor() {
        return WwUtil.getColorRes(ColorResIds.v);
    }


    public final void initItemView() {
        // One drawable instance is shared as the trailing icon of the intro, service, privacy and
        // upgrade items.
        Drawable arrow = getResources().getDrawable(DrawableResIds.u1);
        mViewHolder.introItem.setContentInfo(WwUtil.getStringRes(StringResIds.gb));
        mViewHolder.introItem.setEnabledContentInfo(true);
        mViewHolder.introItem.setButtonOne(arrow);
        mViewHolder.introItem.setRightArrowVisible(false);
        mViewHolder.introItem.setOnClickListener(this);
        mViewHolder.serviceItem.setContentInfo(WwUtil.getStringRes(StringResIds.pc));
        mViewHolder.serviceItem.setButtonOne(arrow);
        mViewHolder.serviceItem.setRightArrowVisible(false);
        mViewHolder.serviceItem.setOnClickListener(this);
        mViewHolder.privacyItem.setContentInfo(WwUtil.getStringRes(StringResIds.uc));
        mViewHolder.privacyItem.setButtonOne(arrow);
        mViewHolder.privacyItem.setOnClickListener(this);
        mViewHolder.upgradeItem.setButtonOne(arrow);
        mViewHolder.upgradeItem.setOnClickListener(this);
        mViewHolder.upgradeItem.setBottomDividerType(1);
        mViewHolder.upgradeItem.setBottomDividerVisible(false);
        // post puts the check on the view's message queue, so it runs after this setup finishes,
        // and updateVersionCheckItem below still sets the initial item state first.
        if (autoUpgrade) {
            mViewHolder.upgradeItem.post(this::onAutoUpgrade);
        }
        updateVersionCheckItem();
        mViewHolder.feedbackItem.setBlackTitle(WwUtil.getStringRes(StringResIds.ab));
        setItemIcon(mViewHolder.feedbackItem, DrawableResIds.j);
        mViewHolder.feedbackItem.setRightIconDrawable(arrow);
        mViewHolder.feedbackItem.setBottomDividerVisible(false);
        // The entry stays clickable when the compat flag is set or the hide flag is off; only with
        // the compat flag off and the hide flag on is it removed from the layout.
        if (FeatureFlags2.feedbackCompat || !FeatureFlags2.hideFeedbackEntry) {
            mViewHolder.feedbackItem.setOnClickListener(this);
        } else {
            ViewUtil.setGone(mViewHolder.feedbackItem);
        }
        // onClick maps these three ids to the privacy policy, the user agreement and the
        // record-number site; e5 is also the record number text bound in bindView.
        findViewById(ViewIds.A).setOnClickListener(this);
        findViewById(ViewIds.J4).setOnClickListener(this);
        findViewById(ViewIds.e5).setOnClickListener(this);
    }

    public final void initTopBarView() {
        // Button type 1 is the back icon handled in onTopBarViewButtonClicked; type 2 carries the
        // title with the app name formatted into it.
        mViewHolder.topBarView.setButton(1, DrawableResIds.Q1, 0);
        mViewHolder.topBarView.setButton(2, 0, String.format(WwUtil.getStringRes(StringResIds.d), new Object[]{WwUtil.appName}));
        mViewHolder.topBarView.setOnButtonClickedListener(this);
    }

    @Override
    public void initView() {
        // Order matters: initItemView runs updateVersionCheckItem and may post the auto check, and
        // the brand section is filled only when the local-corp flag is on. The topic subscription
        // comes after the views are filled, so an event finds the compatibility text already
        // bound.
        initTopBarView();
        initVersionView();
        initItemView();
        if (FeatureFlags2.showLocalCorpSection) {
            initBrandView();
        }
        initRecordNumber();
        initCopyrightView();
        refreshCloudCompatibility();
        initPrivatizationView();
        initAuthorizationView();
        WwUtil.getSharedInstance().subscribe(this, TOPICS);
        initTopBarCallback();
    }

    /**
     * Runs a forced upgrade check after clearing the upgrade red dot everywhere it is derived
     * from: the view, the local preference and the cloud flag.
     */
    public final void checkUpgrade2() {
        mViewHolder.upgradeItem.setRedDotVisible(false);
        SettingPrefs.upgradeRedPoint.set(Boolean.FALSE);
        AppBrandConfig.getInstance().setCloudUpgradeRedPoint(CloudUpgradeRedPointType.ME_SETTING_ABOUT_UPGRADE, false);
        AppBrandConfig.getInstance().checkUpgrade(true, new UpgradeCheckCallback() {
            @Override
            public void onCheckResult(boolean isNeedUpgrade) {
                // A pending upgrade refreshes the item to show the new version name; otherwise a
                // toast from a string resource is shown.
                if (isNeedUpgrade) {
                    AboutRTXActivity.refreshUpgradeItem(AboutRTXActivity.this);
                    return;
                }
                ToastUtil.showRes(StringResIds.V9, 2);
            }

        });
    }

    /**
     * Builds the authorization list from the current corp config's value-added items and shows the
     * entry only when at least one item yields display data.
     */
    public final void initAuthorizationView() {
        mViewHolder.authorizationItem.setBlackTitle(WwUtil.getStringRes(StringResIds.L));
        mViewHolder.authorizationItem.setButtonOne(getResources().getDrawable(DrawableResIds.u1));
        mViewHolder.authorizationItem.setOnClickListener(this);
        setItemIcon(mViewHolder.authorizationItem, DrawableResIds.d);
        Corpinfo.CorpConfig corpInfo = CorpInfoManager.getInstance().getCurrentCorpInfo();
        // No corp config, a null array or an empty array all skip list building and leave the
        // entry gone.
        boolean hasAuthorization = corpInfo != null && corpInfo.valueItem != null && corpInfo.valueItem.length > 0;
        Logger2.log(TAG, "authorizationDataList hasAuthorization ", Boolean.valueOf(hasAuthorization));
        if (hasAuthorization) {
            this.authorizationDataList = new ArrayList<>();
            for (Corpinfo.ValueAddedItem va : corpInfo.valueItem) {
                Pair<String, Integer> tagInfo = AuthorizationFragment.getPairInfo(va);
                SpannableString contentData = AuthorizationFragment.getSpannableInfo(va);
                // Items whose tag pair or content text cannot be derived are skipped, so the list
                // can end up empty even with items present; with three items of which one yields a
                // null pair, two entries are added and the entry is shown.
                if (tagInfo != null && contentData != null) {
                    // The date line joins a prefix string with one of two suffix strings, chosen
                    // by whether subAttr is zero.
                    String dateData = WwUtil.getStringRes(StringResIds.P) + WwUtil.getStringRes(va.subAttr == 0 ? StringResIds.R : StringResIds.Q);
                    this.authorizationDataList.add(new AuthorizationItem(new AuthorizationFragment.AuthorizationInfo((String) tagInfo.getFirst(), ((Integer) tagInfo.getSecond()).intValue(), dateData, contentData)));
                }
            }
            Logger2.log(TAG, "authorizationDataList size ", Integer.valueOf(this.authorizationDataList.size()));
            // 8 is View.GONE and 0 is View.VISIBLE.
            mViewHolder.authorizationItem.setVisibility(this.authorizationDataList.isEmpty() ? 8 : 0);
            return;
        }
        mViewHolder.authorizationItem.setVisibility(8);
    }

    public final void initBrandView() {
        ViewUtil.setVisible(mViewHolder.brandContainer);
        ViewUtil.setVisible(mViewHolder.brandText);
        mViewHolder.brandText.setText(WwUtil.getStringRes(StringResIds.T));
    }

    public final void initCopyrightView() {
        boolean hideCopyright = GraySwtichKeys.getHideCopyright();
        Logger2.log(TAG, "[关于界面版权说明隐藏] initCopyrightView ", Boolean.valueOf(hideCopyright));
        mViewHolder.copyrightLinkView.setVisibility(hideCopyright ? 4 : 0);
        Time currentTime = new Time();
        currentTime.setToNow();
        int year = currentTime.year;
        String copyright = WwUtil.formatRes(StringResIds.A3, Integer.valueOf(year));
        mViewHolder.copyrightText.setText(copyright);
        mViewHolder.copyrightText.setVisibility(hideCopyright ? 4 : 0);
    }


    public final void initPrivatizationView() {
        int id = StringResIds.c;
        String chineseText = WwUtil.getStringChinese(this, id);
        Logger2.log(TAG, "[关于界面隐藏文案] initPrivatizationView ",
                WwUtil.IS_CUSTOM_PACKAGE, WwUtil.getResourcesOrSystem().getString(id), chineseText);
        // 自定义包文案
        if (WwUtil.IS_CUSTOM_PACKAGE) {
            // The marker is compared against the string from getStringChinese, while the text
            // shown when it does not match is set by resource id and follows the current
            // resources.
            if ("hide".equals(chineseText)) {
                ViewUtil.setInvisible(mViewHolder.privatizationText);
            } else {
                mViewHolder.privatizationText.setText(id);
            }
        } else {
            mViewHolder.privatizationText.setText(StringResIds.n7);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request code of 2 returning RESULT_OK (-1) runs log generation again, which shows
        // progress only if the user may upload logs.
        if (requestCode == 2 && resultCode == -1) {
            tryGenerateLog();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Routes by view id: the upgrade item runs checkUpgrade2, three link views open web pages,
        // the intro item opens an intro page, the feedback item opens the log dialog and the
        // authorization item opens the authorization screen.
        if (id != ViewIds.F2) {
            if (id != ViewIds.E0) {
                if (id == ViewIds.A) {
                    openPrivacyPolicy();
                } else if (id == ViewIds.J4) {
                    openUserAgreement();
                } else if (id == ViewIds.e5) {
                    openBeianWebsite();
                } else if (id == ViewIds.I2) {
                    // The intro URL carries the app version name and a source marker as query
                    // parameters and is passed through WwUtil.localize before opening.
                    String url = WwUtil.localize("http://wwlocal.example/wework_admin/new_intro?plat=android&version=" + WwUtil.getAppName2() + "&from=about");
                    Logger2.log(LOG_TAG_KROSS, "onClick [DA] 功能介绍url: " + url);
                    WebAppManager.getInstance().startWebActivityForAuth(getString(StringResIds.cb), url);
                } else if (id != ViewIds.B8) {
                    if (id != ViewIds.A2) {
                        if (id == ViewIds.M) {
                            AuthorizationFragment.Companion.launch(mActivity, authorizationDataList);
                            return;
                        }
                        return;
                    }
                    showFeedbackDialog();
                    // 点击反馈与建议后红点消失
                    CalendarConfigHelper.getInstance().setItemRedClicked("rp.setting.feedback");
                    return;
                }
            } else {
                //检查更新
                checkUpgrade2();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the reference is already set if anything reached from
        // the superclass's onCreate uses it.
        mActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        mActivity = null;
        // Removes the subscription made in initView, so no further topic events reach this
        // destroyed activity.
        WwUtil.getSharedInstance().unsubscribe(TOPICS, this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The inherited field is set to the feedback key before the about red point is marked
        // read, and the same array is passed to markRedRead.
        this.mSuperSettingCanShowRedItem = new String[]{"rp.setting.feedback"};
        CalendarConfigHelper.getInstance().markRedRead("rp.setting.about", this.mSuperSettingCanShowRedItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the upgrade and feedback red dots on every resume rather than only once at
        // setup.
        refreshRedPoint();
    }

    @Override
    public void onTPFEvent(String key, int reason, int errCode, int flag, Object data) {
        super.onTPFEvent(key, reason, errCode, flag, data);
        // Only the cloud-compatibility topic is handled; other keys are left to the superclass
        // call above.
        if (TextUtils.equals(key, AppBrandConfig.getInstance().topicCloudCheckSvrNotCompatible())) {
            refreshCloudCompatibility();
            return;
        }
    }

    /**
     * Picks the record number: the configured value survives only for custom packages; a
     * non-custom gov package gets the gov constant and any other non-custom package the private
     * constant. An empty result hides the text and skips setting it.
     */
    public final void initRecordNumber() {
        String formalPackageRecordNumber = CustomConfigManager.INSTANCE.getCustomConfig().getWw2912_record_number();
        if (WwUtil.IS_GOV_PACKAGE && !WwUtil.IS_CUSTOM_PACKAGE) {
            formalPackageRecordNumber = RECORD_NUMBER_GOV_PACKAGE;
        }
        if (!WwUtil.IS_GOV_PACKAGE && !WwUtil.IS_CUSTOM_PACKAGE) {
            formalPackageRecordNumber = RECORD_NUMBER_PRIVATE_PACKAGE;
        }
        Logger2.log(TAG, "[关于备案号] initRecordNumber ", formalPackageRecordNumber, "IS_GOV_PACKAGE", WwUtil.IS_GOV_PACKAGE, "IS_CUSTOM_PACKAGE", WwUtil.IS_CUSTOM_PACKAGE);
        // Visibility is set before the text, so an empty value leaves the view gone and its text
        // untouched.
        mViewHolder.recordNumberText.setVisibility(TextUtils.isEmpty(formalPackageRecordNumber) ? 8 : 0);
        if (!TextUtils.isEmpty(formalPackageRecordNumber)) {
            String text = WwUtil.formatRes(StringResIds.O7, formalPackageRecordNumber);
            mViewHolder.recordNumberText.setText(text);
        }
    }

    public final void refreshCloudCompatibility() {
        Logger2.log(TAG, "svr compatible:", Boolean.valueOf(AppBrandConfig.getInstance().isCloudCheckSvrCompatible_UpgradeManager()));
        // The warning text is visible only while the server is reported incompatible; the flag is
        // read again here rather than reusing the logged value.
        ViewUtil.setVisibleIf(mViewHolder.cloudCompatibilityText, !AppBrandConfig.getInstance().isCloudCheckSvrCompatible_UpgradeManager());
    }

    /**
     * Formats the app name and version into a resource pattern, then appends an ABI-specific
     * suffix and a beta marker. With version name v and buildNumber 25 the version part is v(25);
     * with buildNumber 0 or less it is just v.
     */
    public final void initVersionText() {
        String versionName = WwUtil.getAppName2();
        String suffix = WwUtil.buildNumber > 0 ? versionName + "(" + WwUtil.buildNumber + ")" : versionName;
        mVersionText = String.format(WwUtil.getStringRes(StringResIds.E), WwUtil.appName, suffix);
        // Only arm64-v8a gets the first suffix; every other ABI string gets the second.
        if (WwUtil.cpuAbi.equals("arm64-v8a")) {
            mVersionText += WwUtil.getStringRes(StringResIds.b);
        } else {
            mVersionText += WwUtil.getStringRes(StringResIds.a);
        }
        if (BuildConfig.IS_BETA) {
            mVersionText += "(beta)";
        }

        Logger2.log(TAG, "[关于界面版本信息] initVersionText ", mVersionText, WwUtil.appName, WwUtil.getAppName2(), WwUtil.buildNumber);
    }

    @Override
    public void refreshRedPoint() {
        updateVersionCheckItem();
        mViewHolder.feedbackItem.setRedDotVisible(CalendarConfigHelper.getInstance().isShowItemRed("rp.setting.feedback"));
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // The layout is set directly here, and null is returned instead of an inflated view.
        setContentView(LayoutResIds.b);
        return null;
    }

    public final void initVersionView() {
        mViewHolder.versionTextView.setText(mVersionText);
        // A long press flips the process-wide debug flag and toasts the new state; returning true
        // consumes the press, so it is not also handled as a click.
        mViewHolder.debugToggleView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Logger2.log(AboutRTXActivity.TAG, "change debug mode to " + !FeatureFlags2.debugMode);
                FeatureFlags2.debugMode = !FeatureFlags2.debugMode;
                ToastUtil.show(FeatureFlags2.debugMode ? "已开启调试开关" : "已关闭调试开关");
                return true;
            }
        });
    }

    public final void openUserAgreement() {
        // Both page openers pass the same constant trailing arguments to the launcher and differ
        // only in title and URL.
        WebViewLauncher.launch(WwUtil.getStringRes(StringResIds.O9), WebUrls.serviceAgreementUrl, 0L, 0L, 0, 0L, -1, 0, false);
    }

    public final void openPrivacyPolicy() {
        WebViewLauncher.launch(WwUtil.getStringRes(StringResIds.h6), WebUrls.privacyPolicyUrl, 0L, 0L, 0, 0L, -1, 0, false);
    }

    /**
     * Builds a one-element key list with a constant type and remote id; the feedback dialog's
     * second button looks up its conversation with this key.
     */
    public final LocalJNI.ConversationKeyList buildConversationKeyList() {
        LocalJNI.ConversationKeyList keyList = new LocalJNI.ConversationKeyList();
        LocalJNI.ConversationKey[] conversationKeyArr = new LocalJNI.ConversationKey[1];
        conversationKeyArr[0] = new LocalJNI.ConversationKey();
        conversationKeyArr[0].type = 4;
        conversationKeyArr[0].remoteId = 10006L;
        keyList.converationKeyList = conversationKeyArr;
        return keyList;
    }

    /**
     * Builds the feedback dialog with up to three buttons in order: log generation for this
     * activity, log generation into a conversation (added only when a profile exists), and the
     * upload-allowed path through tryGenerateLog.
     */
    public final void showFeedbackDialog() {
        CustomDialog.Builder items = new CustomDialog.Builder();
        items.addButton(WwUtil.getStringRes(StringResIds.q9), new Runnable() {
            @Override
            public void run() {
                // Progress is shown before generation starts, so observeLogResult has a dialog to
                // dismiss.
                AboutRTXActivity.showProgressFor(AboutRTXActivity.this);
                AboutRTXActivity.observeLogResultStatic(AboutRTXActivity.this, LogUploadHelper.generateLogForActivity(AboutRTXActivity.this));
            }
        });
        if (CorpManager.getInstance().isProfileExist()) {
            items.addButton(WwUtil.getStringRes(StringResIds.r9), new Runnable() {
                @Override
                public void run() {
                    AboutRTXActivity.showProgressFor(AboutRTXActivity.this);
                    // The lookup reports back through a callback; progress stays up until that
                    // callback either fails or hands off to observeLogResult.
                    Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().GetConversationListByKey(AboutRTXActivity.buildConversationKeyStatic(AboutRTXActivity.this), new IConversationListCallback() {
                        @Override
                        public void onResult(int result, final Conversation[] list) {
                            // A non-zero result or an empty list ends the flow with a toast;
                            // otherwise only the first returned conversation is used.
                            if (result != 0 || list.length <= 0) {
                                AboutRTXActivity.this.dismissProgress();
                                ToastUtil.showRes(StringResIds.o9, 2);
                                return;
                            }
                            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().ShowConversation(list[0]);
                            // The log is generated for the id of the conversation just opened, and
                            // observeLogResult dismisses the progress when it finishes.
                            AboutRTXActivity.observeLogResultStatic(AboutRTXActivity.this, LogUploadHelper.generateLogForConversation(UserManager.getInstance().getConvsationId(list[0])));
                        }

                    });
                }

            });
        }
        items.addButton(WwUtil.getStringRes(StringResIds.s9), new Runnable() {
            @Override
            public void run() {
                // When tryGenerateLog returns false no progress was shown, so only the toast
                // appears.
                if (AboutRTXActivity.tryGenerateLogStatic(AboutRTXActivity.this)) {
                    return;
                }
                ToastUtil.showRes(StringResIds.R6, 0);
            }

        });
        DialogUtil2.show((Context) this, (String) null, items);
    }

    public final void setItemIcon(CommonItemView itemView, int resId) {
        // In night mode the icon is tinted with a color resource; in day mode 0 is passed as the
        // tint.
        if (WwUtil.isNightMode()) {
            itemView.setContentTitleIconWithDrawable(WwUtil.getDrawable2(resId), WwUtil.getColorRes(ColorResIds.R));
        } else {
            itemView.setContentTitleIconWithDrawable(WwUtil.getDrawable2(resId), 0);
        }
    }

    /**
     * Static forwarders let the anonymous callbacks above reach instance methods; each one just
     * calls the matching method on the given activity.
     */
    public static void observeLogResultStatic(AboutRTXActivity o, Observable<String> o2) {
        o.observeLogResult(o2);
    }

    public static boolean tryGenerateLogStatic(AboutRTXActivity o) {
        return o.tryGenerateLog();
    }

    public static LocalJNI.ConversationKeyList buildConversationKeyStatic(AboutRTXActivity o) {
        return o.buildConversationKeyList();
    }

    public static void showProgressFor(AboutRTXActivity o) {
        o.showLoginProgress();
    }

    public static void refreshUpgradeItem(AboutRTXActivity o) {
        o.updateVersionCheckItem();
    }

    /**
     * Target of the post in initItemView; it runs the same check as tapping the upgrade item.
     */
    private void onAutoUpgrade() {
        checkUpgrade2();
    }

    /**
     * Holds the views found by bindView, so the init and update methods reuse them instead of
     * calling findViewById again.
     */
    public static final class ViewHolder {
        public View brandContainer;
        public ConfigurableTextView brandText;
        public ConfigurableTextView privatizationText;
        public ConfigurableTextView cloudCompatibilityText;
        public ConfigurableTextView recordNumberText;
        public ConfigurableTextView copyrightLinkView;
        public ConfigurableTextView copyrightText;
        public CommonItemView authorizationItem;
        public CommonItemView extraItem;
        public CommonItemView feedbackItem;
        public ConfigurableTextView extraTextView;
        public CommonItemView introItem;
        public CommonItemView privacyItem;
        public CommonItemView serviceItem;
        public TopBarView topBarView;
        public ImageView debugToggleView;
        public ConfigurableTextView versionTextView;
        public CommonItemView upgradeItem;

        public ViewHolder() {
            versionTextView = null;
            topBarView = null;
            authorizationItem = null;
            introItem = null;
            extraItem = null;
            serviceItem = null;
            upgradeItem = null;
            feedbackItem = null;
            privacyItem = null;
            debugToggleView = null;
            extraTextView = null;
        }
    }

    public final void doBackClicked() {
        finish();
    }

    public final void initTopBarCallback() {
        mViewHolder.topBarView.setSimpleTapUpCallback(new TopBarTapUpCallback());
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // This overload hands event objects to TpfEventDispatcher, apart from the key-based
        // overload that handles the compatibility topic.
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int buttonType) {
        // Only type 1, the back icon set in initTopBarView, reacts, and it finishes the activity.
        if (buttonType == 1) {
            doBackClicked();
        }
    }

    public final void openBeianWebsite() {
        // Opens the public record-number site with an empty title; reached from a click on the
        // record number text.
        WebAppManager.getInstance().startWebActivityForAuth_JsWebActivity("", URL_PUBLIC_RECORD_NUMBER);
    }

    /**
     * Shared by every log-generation path to show the progress dialog with a constant string
     * resource before the work starts.
     */
    public final void showLoginProgress() {
        showProgress(getString(StringResIds.p9));
    }
}
