/*
 * Builds the message notification settings screen, where each row mirrors a value stored in
 * CalendarConfigHelper. Tapping a toggle writes the inverse of the cached field, then re-reads the
 * store through the matching sync method, so the field and the check mark stay in step. The
 * lifecycle runs bindView to find the rows, initData to load the cached values and the Google Play
 * result code, then initView to wire the listeners and apply visibility. The master receive switch
 * drives updateItemsVisibility, which hides the dependent rows. Two rows carry red points that are
 * cleared on tap, and the parent red point is marked read in onPause.
 */
package com.tencent.wework.setting.controller;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.tencent.pb.adaptation.phone.IssueSettings;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.common.views.SingleSelectItem;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.pb.GraySwtichKeys;

import unnamed.CalendarConfigHelper;
import unnamed.AiRobotManager;
import unnamed.ProcessUtil;
import unnamed.TpfEvent;
import unnamed.NotificationHelper;
import unnamed.TpfEventDispatcher;
import unnamed.PreferenceStore;
import unnamed.GooglePlayManager;
import unnamed.RingtoneDialog;
import unnamed.RingtoneManager;
import unnamed.Logger2;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.IconIds;
import unnamed.ContactFragmentFactory;
import unnamed.AppBrandConfig;
import unnamed.StringResIds;
import unnamed.ViewUtil;

/**
 * Top bar clicks arrive through onTopBarViewButtonClicked. The View.OnClickListener side is
 * registered only on the enterprise message receive type row.
 */
public class NewNoticeActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, View.OnClickListener {
    private static final String TAG = "NewNoticeActivity";

    private TopBarView mTopBarView = null;
    private CommonItemView mNewNoticeView = null;

    // Google推送设置项
    private CommonItemView mGooglePushView = null;

    // 系统通知设置
    private CommonItemView mSystemNotificationSetting = null;

    // 消息提醒中是否显示消息详情
    private CommonItemView mShowMsgDetailView = null;
    private TextView mShowMsgDetailText = null;
    // google推送描述文本
    private TextView mGoogleDetailText = null;

    private CommonItemView mSoundSwitchView = null;
    private CommonItemView mVibrationSwitchView = null;
    private TextView mSoundVibrationTips = null;

    /**
     * Availability code from GooglePlayManager, read once in initData. The value 0 is the case
     * that makes the Google push row count as checked while isGooglePush is still 0.
     */
    private int googlePlayResultCode;
    /**
     * Google push setting held as an int: 1 and -1 are explicit on and off, and 0 is the unset
     * state, whose check mark depends on googlePlayResultCode. It is re-read from
     * CalendarConfigHelper in refreshGooglePushView.
     */
    private int isGooglePush;
    /**
     * Cached copies of the stored switches. Each click handler writes the inverse of one of these,
     * so it must match the store before the next tap, which the sync methods ensure by re-reading
     * after every write.
     */
    private boolean isRcvNewNotice;
    private boolean isShowMsgDetail;
    private boolean isSoundEnable;
    private boolean isVibrationEnable;
    private boolean isNigthNoDistrub;
    private boolean isOnlyImportantContactNotify;

    private CommonItemView mPcOLMobileNoticeView = null;

    private TextView mPcOLMobileNoticeTv = null;

    // 夜间免打扰的设置按钮
    private CommonItemView mNightNoDisturbView = null;
    private TextView mNightNoDisturbText = null;

    // 只接收星标联系人消息
    private CommonItemView mOnlyImportantContactView = null;
    // 星标联系人消息提醒
    private CommonItemView mImportantVoiceView = null;
    private CommonItemView mImportantFolder = null;
    // 消息类型设置
    private CommonItemView mEnterpriseMessageReceiveType = null;
    // 对外聊天消息
    private CommonItemView mOtherCorpMsgItemView = null;

    /**
     * Re-reads the stored value after a write, so the field used by the next click and the check
     * mark show what the store holds rather than an assumed inverted value.
     */
    public final void syncRcvNewNoticeView() {
        isRcvNewNotice = CalendarConfigHelper.getInstance().getRcvNewNotice();
        mNewNoticeView.setChecked(isRcvNewNotice);
    }

    public final void syncNightNoDisturbView() {
        isNigthNoDistrub = CalendarConfigHelper.getInstance().isNightNoDisturb();
        mNightNoDisturbView.setChecked(isNigthNoDistrub);
    }

    public final void syncOnlyImportantContactView() {
        isOnlyImportantContactNotify = CalendarConfigHelper.getInstance().getOnlyImportantContactNotify();
        mOnlyImportantContactView.setChecked(isOnlyImportantContactNotify);
    }

    public final void syncShowMsgDetailView() {
        isShowMsgDetail = CalendarConfigHelper.getInstance().getShowMsgDetail();
        mShowMsgDetailView.setChecked(isShowMsgDetail);
    }

    /**
     * Same write-then-read pattern. It is only reached when sound is an in-page toggle, not the
     * arrow row used when isOs8Notification is true.
     */
    public final void syncSoundSwitchView() {
        isSoundEnable = CalendarConfigHelper.getInstance().getSoundEnable();
        mSoundSwitchView.setChecked(isSoundEnable);
    }

    public final void syncVibrationSwitchView() {
        isVibrationEnable = CalendarConfigHelper.getInstance().getVibrationEnable();
        mVibrationSwitchView.setChecked(isVibrationEnable);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // Sets the content view itself and returns null instead of handing an inflated view back
        // to the caller.
        setContentView(LayoutIds.activity_new_notice);
        return null;
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Forwards every TPF event to the shared dispatcher, with this activity as the target.
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public void bindView() {
        // Must run before initView: initItemView and the update methods use these views without
        // null checks, apart from updateRingtoneItem.
        mTopBarView = (TopBarView) findViewById(ViewIds.top_bar_view);
        mNewNoticeView = (CommonItemView) findViewById(ViewIds.new_notice_item);
        mGooglePushView = (CommonItemView) findViewById(ViewIds.google_push_item);
        mSystemNotificationSetting = (CommonItemView) findViewById(ViewIds.system_notification_setting_item);
        mShowMsgDetailView = (CommonItemView) findViewById(ViewIds.show_msg_detail_item);
        mShowMsgDetailText = (TextView) findViewById(ViewIds.show_msg_detail_text);
        mGoogleDetailText = (TextView) findViewById(ViewIds.google_detail_text);
        mSoundSwitchView = (CommonItemView) findViewById(ViewIds.sound_switch_item);
        mVibrationSwitchView = (CommonItemView) findViewById(ViewIds.vibration_switch_item);
        mSoundVibrationTips = (TextView) findViewById(ViewIds.sound_vibration_tips);
        mPcOLMobileNoticeView = (CommonItemView) findViewById(ViewIds.pc_online_notice_item);
        mPcOLMobileNoticeTv = (TextView) findViewById(ViewIds.pc_online_notice_text);
        mNightNoDisturbView = (CommonItemView) findViewById(ViewIds.night_no_disturb_item);
        mNightNoDisturbText = (TextView) findViewById(ViewIds.night_no_disturb_text);
        mOnlyImportantContactView = (CommonItemView) findViewById(ViewIds.only_important_contact_item);
        mImportantVoiceView = (CommonItemView) findViewById(ViewIds.important_voice_item);
        mImportantFolder = (CommonItemView) findViewById(ViewIds.important_folder_item);
        mEnterpriseMessageReceiveType = (CommonItemView) findViewById(ViewIds.enterprise_message_receive_type_item);
        mOtherCorpMsgItemView = (CommonItemView) findViewById(ViewIds.other_corp_msg_item);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);

        // Loads the cached switch values that initItemView uses for the initial check marks, so
        // initData has to run before initView.
        isRcvNewNotice = CalendarConfigHelper.getInstance().getRcvNewNotice();
        isGooglePush = CalendarConfigHelper.getInstance().isGooglePush();
        isShowMsgDetail = CalendarConfigHelper.getInstance().getShowMsgDetail();
        isSoundEnable = CalendarConfigHelper.getInstance().getSoundEnable();
        isVibrationEnable = CalendarConfigHelper.getInstance().getVibrationEnable();
        isNigthNoDistrub = CalendarConfigHelper.getInstance().isNightNoDisturb();
        isOnlyImportantContactNotify = CalendarConfigHelper.getInstance().getOnlyImportantContactNotify();
        // Hands the two child red point keys to the superclass field, which onPause passes when
        // marking the parent key read. mSettingCanShowRedItem has a field initializer, so it is
        // already filled when this runs.
        mSuperSettingCanShowRedItem = mSettingCanShowRedItem;
        // process googleplayresultcode code
        googlePlayResultCode = GooglePlayManager.getInstance().getAvailabilityCode(WwUtil.appContext);
    }

    @Override
    public void initView() {
        initTopBarView();
        initItemView();
    }

    public final void initTopBarView() {
        // Button 1 is the back icon, handled in onTopBarViewButtonClicked; button 2 carries only
        // the page title text.
        mTopBarView.setButton(1, IconIds.top_bar_back, 0);
        mTopBarView.setButton(2, 0, StringResIds.new_notice_page_title);
        mTopBarView.setOnButtonClickedListener(this);
    }

    public final void initItemView() {
        mNewNoticeView.setContentInfo(WwUtil.getStringRes(StringResIds.new_notice_title));
        mNewNoticeView.setTopDividerVisible(true);
        // The master switch writes the inverse, re-syncs, and then applies visibility with the
        // fresh value, so the dependent rows follow the new state rather than the old one.
        mNewNoticeView.setAccessoryChecked(isRcvNewNotice, new OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarConfigHelper.getInstance().setRcvNewNotice(!isRcvNewNotice);
                syncRcvNewNoticeView();
                updateItemsVisibility(isRcvNewNotice);
            }
        });

        // 初始化google推送的设置项
        mGooglePushView.setContentInfo(WwUtil.getStringRes(StringResIds.google_push_title));
        mGooglePushView.setTopDividerVisible(true);
        // Initial check mark is on for an explicit on (1), or for unset (0) with result code 0.
        // Example: isGooglePush 0 and code 2 gives unchecked, and -1 gives unchecked whatever the
        // code.
        boolean isChecked = false;
        if (isGooglePush == 1) {
            isChecked = true;
        }
        if (isGooglePush == 0 && googlePlayResultCode == 0) {
            isChecked = true;
        }
        mGoogleDetailText.setText(WwUtil.getStringRes(StringResIds.google_push_desc));
        Logger2.info(TAG, "googlePlayResultCode: ", googlePlayResultCode);
        mGooglePushView.setAccessoryChecked(isChecked, new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 用户主动点击设置时，如果异常标志位为-1，说明Google服务已恢复，重置异常计数
                if (isGooglePush == -1) {
                    PreferenceStore.getInstance().put("google_service_exception_count_key", 0);
                    PreferenceStore.getInstance().put("google_service_exception_key", Boolean.FALSE);
                    Logger2.info(TAG, "Google Service recovered, reset exception count");
                }

                // Transition on tap: 0 with code 0 was shown checked, so it becomes -1. 0 with any
                // other code was shown unchecked, so it becomes 1. Any other value has its sign
                // flipped, 1 to -1 and -1 to 1. Each new value goes to CalendarConfigHelper and to
                // ProcessUtil.syncGooglePushSetting.
                if (isGooglePush == 0) {
                    if (googlePlayResultCode == 0) {
                        CalendarConfigHelper.getInstance().setGooglePush(-1);
                        ProcessUtil.syncGooglePushSetting(-1);
                    } else {
                        CalendarConfigHelper.getInstance().setGooglePush(1);
                        ProcessUtil.syncGooglePushSetting(1);
                    }
                } else {
                    CalendarConfigHelper.getInstance().setGooglePush(isGooglePush * -1);
                    ProcessUtil.syncGooglePushSetting(isGooglePush * -1);
                }

                // Re-reads isGooglePush and reapplies check state and visibility. This handler
                // never assigns the field, so without this call the next tap would compute from
                // the old value.
                refreshGooglePushView();
            }
        });
        // Applies the Google push visibility rules once during setup, which may hide the row and
        // its text entirely.
        refreshGooglePushView();

        // Corporate flag that gates the message detail switch, both in its initial check mark and
        // in its click handler.
        boolean showAppmsgDetail = Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getCorpInfo().isShowAppmsgDetail;

        mShowMsgDetailView.setContentInfo(WwUtil.getStringRes(StringResIds.show_msg_detail_title));
        mShowMsgDetailView.setTopDividerVisible(true);
        // Shown checked only when both the user setting and the corp flag are true. Example: user
        // true and corp false gives unchecked, and taps return early without changing the stored
        // user value.
        mShowMsgDetailView.setAccessoryChecked(isShowMsgDetail && showAppmsgDetail, new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!showAppmsgDetail) {
                    return;
                }
                CalendarConfigHelper.getInstance().setShowMsgDetail(!isShowMsgDetail);
                syncShowMsgDetailView();
            }
        });
        // Description switches to the disabled variant when the corp flag is off.
        mShowMsgDetailText.setText(showAppmsgDetail ? StringResIds.show_msg_detail_desc
                : StringResIds.show_msg_detail_disabled_desc);

        mSoundSwitchView.setContentInfo(WwUtil.getStringRes(StringResIds.sound_title));
        mSoundSwitchView.setBottomDividerVisible(false);
        mSoundSwitchView.setTopDividerVisible(true);
        // When isOs8Notification is true, the row becomes an arrow that opens the app notification
        // settings for the named channel instead of an in-page toggle. The vibration row below
        // uses the same split.
        if (NotificationHelper.getInstance().isOs8Notification()) {
            mSoundSwitchView.setShowArrow(true);
            mSoundSwitchView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotificationHelper.getInstance().jumpAppNotificationSettings(NewNoticeActivity.this,
                            WwUtil.getStringRes(StringResIds.notification_channel_name));
                }
            });
        } else {
            mSoundSwitchView.setAccessoryChecked(isSoundEnable, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The statistic is reported only on the on-to-off change, because it is
                    // checked before the write flips the value.
                    if (isSoundEnable) {
                        StatisticsUtil.reportCount(78502137, "close_music", 1);
                    }

                    CalendarConfigHelper.getInstance().setSoundEnable(!isSoundEnable);
                    syncSoundSwitchView();
                }
            });
        }

        mVibrationSwitchView.setContentInfo(WwUtil.getStringRes(StringResIds.vibration_title));

        if (NotificationHelper.getInstance().isOs8Notification()) {
            mVibrationSwitchView.setShowArrow(true);
            mVibrationSwitchView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotificationHelper.getInstance().jumpAppNotificationSettings(NewNoticeActivity.this,
                            WwUtil.getStringRes(StringResIds.notification_channel_name));
                }
            });
        } else {
            mVibrationSwitchView.setAccessoryChecked(isVibrationEnable, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    CalendarConfigHelper.getInstance().setVibrationEnable(!isVibrationEnable);
                    syncVibrationSwitchView();
                }
            });
        }
        // Tip text is set in both branches, whichever form the sound and vibration rows take.
        mSoundVibrationTips.setText(StringResIds.sound_vibration_tips);

        boolean isPadIndependOn = GraySwtichKeys.isPadIndependDevice();
        // Device name inserted into the title format string: the pad name when GraySwtichKeys
        // reports a pad-independent device, otherwise the mobile name.
        String pcOLDt = WwUtil.getStringRes(isPadIndependOn ? StringResIds.pad_device_name
                : StringResIds.mobile_device_name);

        mPcOLMobileNoticeView.setContentInfo(String.format(WwUtil.getStringRes(StringResIds.pc_online_notice_title), pcOLDt));
        mPcOLMobileNoticeView.setTopDividerVisible(true);
        mPcOLMobileNoticeView.setShowArrow(true);
        mPcOLMobileNoticeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks this row's red point read before opening the next screen, then
                // refreshRedPoint redraws both red points from RingtoneManager.
                RingtoneManager.getInstance().markRedPointRead("rp.setting.notify.pconline");

                Intent intent = new Intent(NewNoticeActivity.this, SettingPcOLMobileNoticeActivity.class);
                WwUtil.startActivityFromApp(intent);

                refreshRedPoint();

            }
        });
        // Text is set here, but updateItemsVisibility always sets this view to GONE.
        mPcOLMobileNoticeTv.setText(StringResIds.pc_online_notice_desc);

        mNightNoDisturbView.setContentInfo(WwUtil.getStringRes(StringResIds.night_no_disturb_title));
        mNightNoDisturbView.setTopDividerVisible(true);
        // Plain toggle with the same write-then-sync pattern as the master switch, with no effect
        // on other rows.
        mNightNoDisturbView.setAccessoryChecked(isNigthNoDistrub, new OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarConfigHelper.getInstance().setNightNoDisturb(!isNigthNoDistrub);
                syncNightNoDisturbView();
            }
        });
        mNightNoDisturbText.setText(StringResIds.night_no_disturb_desc);

        mOnlyImportantContactView.setRightIconType(2);
        mOnlyImportantContactView.setContentInfoWithLimit(WwUtil.getStringRes(StringResIds.only_important_contact_title));
        mOnlyImportantContactView.setTopDividerVisible(true);
        mOnlyImportantContactView.setAccessoryChecked(isOnlyImportantContactNotify, new OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the filter is written and re-synced, asks the current profile's
                // conversation service to report the unread count again.
                CalendarConfigHelper.getInstance().setOnlyImportantContactNotify(!isOnlyImportantContactNotify);
                syncOnlyImportantContactView();
                Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                        .GetConversationService().ReportUnreadCount();
            }
        });

        mImportantVoiceView.setContentInfo(WwUtil.getStringRes(StringResIds.important_contact_voice_title));
        mImportantVoiceView.setTopDividerVisible(true);
        mImportantVoiceView.setShowArrow(true);
        mImportantVoiceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same red point handling as the PC online row, for the sound key, before the
                // ringtone dialog opens.
                RingtoneManager.getInstance().markRedPointRead("rp.setting.notify.sound");

                showStarContactNoticeDialog();
                refreshRedPoint();
            }
        });
        mImportantFolder.setContentInfo(WwUtil.getStringRes(StringResIds.important_folder_title));
        mImportantFolder.setShowArrow(true);
        // Opens the important folder page through ContactFragmentFactory. This row has no red
        // point or toggle.
        mImportantFolder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openImportantFolderPage();
            }
        });

        // The row is shown only when AiRobotManager allows it. Only then does it get the activity
        // as click listener, and onClick matches it by view id.
        ViewUtil.setVisible(mEnterpriseMessageReceiveType, AiRobotManager.getInstance().canSetEnterpriseMessageReceiveType());
        if (ViewUtil.isVisible(mEnterpriseMessageReceiveType)) {
            mEnterpriseMessageReceiveType.setShowArrow(true);
            mEnterpriseMessageReceiveType.setOnClickListener(this);
        }

        // audio
        long t = System.currentTimeMillis();
        // Timing covers loading the stored important contact voice and showing its title, and is
        // logged at debug level.
        updateRingtoneItem(RingtoneManager.getInstance().getImportantContactVoice());
        Logger2.debug(TAG, "init sys ringtone time length", System.currentTimeMillis() - t);

        // 一键修正提示文案
        updateSystemNotificationItem();

        // Runs after updateSystemNotificationItem. When the auth guide applies, the system
        // notification row can then be switched to INVISIBLE if receiving is off.
        updateItemsVisibility(isRcvNewNotice);

        refreshRedPoint();
    }

    /**
     * Shows the system notification row with an arrow only when AppBrandConfig asks for the auth
     * guide, and also hides the master row's bottom divider. Otherwise the row is GONE. A tap
     * calls jumpKeepAliveAuth on a freshly fetched instance.
     */
    public final void updateSystemNotificationItem() {
        AppBrandConfig ibc = AppBrandConfig.getInstance();

        boolean needToAuth = ibc.isNeedGuideAuth();

        if (needToAuth) {
            mNewNoticeView.setBottomDividerVisible(false);
            mSystemNotificationSetting.setVisibility(View.VISIBLE);
            mSystemNotificationSetting.setContentInfo(WwUtil.getStringRes(StringResIds.system_notification_setting_title));
            mSystemNotificationSetting.setShowArrow(true);
            mSystemNotificationSetting.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppBrandConfig ibc = AppBrandConfig.getInstance();
                    ibc.jumpKeepAliveAuth();
                }
            });
        } else {
            mSystemNotificationSetting.setVisibility(View.GONE);
        }
    }

    /**
     * The guard covers a missing ringtone item and a view not yet bound. Otherwise the item's
     * title becomes the row's second-button text.
     */
    public final void updateRingtoneItem(final SingleSelectItem item){
        if (item == null || mImportantVoiceView == null) {
            return;
        }

        final StringBuilder prefix = new StringBuilder(item.getmTitle());

        mImportantVoiceView.setButtonTwo(prefix);
    }

    /**
     * Dependent rows use INVISIBLE, not GONE, when receiving is off, so they keep their space. The
     * system notification row is touched only when the auth guide applies, and the PC online text
     * is always GONE. The Google push, night no disturb and enterprise type rows are left
     * unchanged.
     */
    public final void updateItemsVisibility(boolean rcvNewNotice) {
        if (AppBrandConfig.getInstance().isNeedGuideAuth()) {
            mSystemNotificationSetting.setVisibility(rcvNewNotice ? View.VISIBLE : View.INVISIBLE);
        }

        int settingDescVisibility = rcvNewNotice ? View.VISIBLE : View.INVISIBLE;
        mShowMsgDetailView.setVisibility(settingDescVisibility);
        mShowMsgDetailText.setVisibility(settingDescVisibility);

        mSoundSwitchView.setVisibility(settingDescVisibility);
        mVibrationSwitchView.setVisibility(settingDescVisibility);
        mPcOLMobileNoticeView.setVisibility(settingDescVisibility);
        mPcOLMobileNoticeTv.setVisibility(View.GONE);

        mOnlyImportantContactView.setVisibility(settingDescVisibility);
        mImportantVoiceView.setVisibility(settingDescVisibility);
        mImportantFolder.setVisibility(settingDescVisibility);
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int nID) {
        // Only button 1, the back icon, has an action; any other id is ignored.
        switch (nID) {
            case 1: {
                doBackClicked();
                break;
            }
            default:
                break;
        }
    }

    public final void showStarContactNoticeDialog() {
        // The dialog starts on the currently stored voice. The listener saves a non-null choice
        // and refreshes the row's label; a null choice is logged and dropped.
        final SingleSelectItem item = RingtoneManager.getInstance().getImportantContactVoice();
        Logger2.debug(TAG, "showStarContactNoticeDialog", item);
        RingtoneManager.showRingtoneSelectDialog(item, NewNoticeActivity.this, NewNoticeActivity.this.getResources(),
                new RingtoneDialog.OnRingtoneSelectedListener() {
                    @Override
                    public void onRingtoneSelected(SingleSelectItem selectedItem) {
                        if (selectedItem == null) {
                            Logger2.warn(TAG, "onSelectedRingtoneItem selectedItem null");
                            return;
                        }
                        StatisticsUtil.reportCount(78502137, "keyman_music", 1);
                        Logger2.debug(TAG, "showStarContactNoticeDialog", "setImportantContactVoice before", selectedItem);
                        RingtoneManager.getInstance().setImportantContactVoice(selectedItem);

                        // The preference keeps the URI only when the choice equals
                        // RingtoneDialog.DEFAULT_RINGTONE_URI, and any other choice stores an
                        // empty string. Example: picking the default stores its URI string, while
                        // picking another tone stores empty.
                        if (RingtoneDialog.DEFAULT_RINGTONE_URI.toString().equals(selectedItem.getmUri())) {
                            PreferenceStore.getInstance().putString("important_contact_ringtone_uri", selectedItem.getmUri());
                        } else {
                            PreferenceStore.getInstance().putString("important_contact_ringtone_uri", "");
                        }

                        Logger2.debug(TAG, "showStarContactNoticeDialog", "setImportantContactVoice after",
                                selectedItem);

                        updateRingtoneItem(selectedItem);
                    }
                });
    }

    public final void openImportantFolderPage() {
        ContactFragmentFactory.getInstance().startImportantFolder_EnterpriseContactActivity(this);
    }

    /**
     * Reached from onClick when the enterprise message receive type row is tapped.
     */
    public final void openEnterpriseMessageReceiveType() {
        EnterpriseMessageReceiveTypeActivity.start(this);
    }

    public final void refreshGooglePushView() {
        // Re-reads the setting first, because the Google push click handler writes the store
        // without updating this field.
        isGooglePush = CalendarConfigHelper.getInstance().isGooglePush();

        final boolean restrictedEnv = IssueSettings.isRestrictedEnv;
        final boolean isolatedEnv = IssueSettings.isIsolatedEnv;

        // Both the push environment and the global flag must allow Google push, or the row and its
        // detail text are hidden.
        if (!WwUtil.pushEnv.supportGooglePush() || !WwUtil.googlePushEnabled) {
            mGooglePushView.setVisibility(View.GONE);
            mGoogleDetailText.setVisibility(View.GONE);
        } else {
            mGooglePushView.setVisibility(View.VISIBLE);
            // Checked states, 0 with code 0 or 1, are hidden in restricted or isolated
            // environments and return early. Unchecked states, 0 with another code or -1, stay
            // visible there. This method only ever hides the detail text and never makes it
            // visible again.
            if (isGooglePush == 0) {
                if (googlePlayResultCode == 0) {
                    mGooglePushView.setChecked(true);
                    if (restrictedEnv || isolatedEnv) {
                        // 这两个环境不能获取到用户的推通道，暂时隐藏
                        mGooglePushView.setVisibility(View.GONE);
                        mGoogleDetailText.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    mGooglePushView.setChecked(false);
                }
            }

            if (isGooglePush == 1) {
                mGooglePushView.setChecked(true);
                if (restrictedEnv || isolatedEnv) {
                    mGooglePushView.setVisibility(View.GONE);
                    mGoogleDetailText.setVisibility(View.GONE);
                    return;
                }
            }

            if (isGooglePush == -1) {
                mGooglePushView.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the enterprise message receive type row is registered with this listener, so other
        // ids do nothing.
        if (v.getId() == ViewIds.enterprise_message_receive_type_item) {
            openEnterpriseMessageReceiveType();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the parent notify red point read on every pause, passing the child keys held in
        // mSuperSettingCanShowRedItem.
        CalendarConfigHelper.getInstance().markRedRead("rp.setting.notify", mSuperSettingCanShowRedItem);
    }

    @Override
    public void refreshRedPoint() {
        // Each row's red point follows RingtoneManager's current state for its own key, so calling
        // this after markRedPointRead clears that dot.
        mPcOLMobileNoticeView.setShowRedPoint(RingtoneManager.getInstance().isRedPointShow("rp.setting.notify.pconline"));
        mImportantVoiceView.setShowRedPoint(RingtoneManager.getInstance().isRedPointShow("rp.setting.notify.sound"));
    }

    /**
     * The back button just finishes the activity; settings are already written on each tap.
     */
    public final void doBackClicked() {
        finish();
    }

    /**
     * Child red point keys for this page, the same keys cleared by the PC online and sound row
     * handlers.
     */
    public String[] mSettingCanShowRedItem = new String[] {
            "rp.setting.notify.pconline",
            "rp.setting.notify.sound"
    };

}
