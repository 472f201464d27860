/*
 * Holds a process-wide singleton that hands out PreferenceStore instances, plus many static
 * getters and setters for single settings keys. When the class is first loaded, its static block
 * initializes MMKV and records the result in mmkvInitState. createConfig and
 * getMultiProcCommonConfig read that state: state 1 gives a GlobalPreferenceStore, and any other
 * state gives a ContextPreferenceStore on the application context. Most static helpers go through
 * getInstance() to the single-process common store. A few use named preference files through
 * PreferenceProvider instead, so those values live apart from the common store.
 */
package unnamed;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.tencent.wework.common.utils.WwUtil;

public final class ConfigStore {

    /**
     * Written once, under the class lock in getInstance. It is volatile so that a thread which
     * sees it non-null outside the lock also sees the writes made by the finished constructor.
     */
    public static volatile ConfigStore instance = null;
    /**
     * Taken from WwUtil.APPLICATION_CONTEXT at construction and used only by getCommonConfig.
     * createConfig and getMultiProcCommonConfig read WwUtil.APPLICATION_CONTEXT again each time
     * they are called.
     */
    public Context context;
    /**
     * Stays 0 until initMmkv runs in the static block. It then becomes 1 when MMKV.initialize
     * returned normally, or 2 when it threw an Exception. Only the value 1 selects
     * GlobalPreferenceStore.
     */
    public static int mmkvInitState;

    /**
     * Created by the first getPushConfig call and reused after that, so the backend chosen at that
     * moment is kept.
     */
    public PreferenceStore pushConfig;
    /**
     * Created by the first getCommonConfig call and never replaced; its backend does not depend on
     * mmkvInitState.
     */
    public PreferenceStore commonConfig;
    /**
     * The backend is chosen from mmkvInitState on the first call and kept for the life of the
     * singleton, even if setMmkvInitState changes the state later.
     */
    public PreferenceStore multiProcCommonConfig;

    public static int getMmkvInitState() {
        return mmkvInitState;
    }

    /**
     * Only stores created after this call see the new state; the cached push, common and
     * multi-process stores keep the backend they were built with.
     */
    public static void setMmkvInitState(int mmkvInitState) {
        ConfigStore.mmkvInitState = mmkvInitState;
    }

    /**
     * Runs inside getInstance's lock on first use. By then the static block has already run
     * initMmkv, so the MMKV state is settled before any store is built.
     */
    public ConfigStore() {
        Context appContext = WwUtil.APPLICATION_CONTEXT;
        this.context = appContext;
        this.context = appContext;
        AppLogger.logParts("init",
                "ConfigFactory onCreate  mContext: ", appContext, "   WwUtil.APPLICATION_CONTEXT: ",
                appContext);
    }

    /**
     * Double-checked locking. The unlocked check skips the class lock once the instance exists.
     * The second check, inside the lock, stops two threads that both saw null from each building
     * an instance.
     */
    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }

    public static String getAppChannelName() {
        return WwUtil.getAppChannelName();
    }

    /**
     * Returns a new store on every call instead of a cached one, with the backend picked from the
     * current mmkvInitState. getStatisticsEmergencyConfig, getAudioAdapterConfig and
     * getMultiProcConfig work the same way.
     */
    public PreferenceStore getStatisticsCommonConfig() {
        return createConfig("com.tencent.pb.statistics.common", true);
    }

    public PreferenceStore getStatisticsEmergencyConfig() {
        return createConfig("com.tencent.pb.statistics.emergency", true);
    }

    /**
     * An alias for getCommonConfig, so it returns the same cached single-process store.
     */
    public PreferenceStore getDefaultConfig() {
        return getCommonConfig();
    }

    /** The common single-process store, as getDefaultConfig. */
    public PreferenceStore getPreferences() {
        return getCommonConfig();
    }

    public PreferenceStore getAudioAdapterConfig() {
        return createConfig("com.tencent.pb.audioadapter", true);
    }

    public PreferenceStore getMultiProcCommonConfig() {
        if (this.multiProcCommonConfig == null) {
            if (getMmkvInitState() == 1) {
                this.multiProcCommonConfig = new GlobalPreferenceStore("com.tencent.pb.multiproc.common", true);
            } else {
                this.multiProcCommonConfig = new ContextPreferenceStore(WwUtil.APPLICATION_CONTEXT, "com.tencent.pb.multiproc.common", true);
            }
        }
        return this.multiProcCommonConfig;
    }

    /**
     * Unlike createConfig, this ignores mmkvInitState. It always builds a ContextPreferenceStore
     * on this.context with multiProcess set to false.
     */
    public PreferenceStore getCommonConfig() {
        if (this.commonConfig == null) {
            // 常规的用sp存
            this.commonConfig = new ContextPreferenceStore(this.context, "com.tencent.pb.common", false);
        }
        // The debug log runs on every call, not only when the store is first created.
        if (WwUtil.DEBUG) {
            AppLogger.debug("IConfigManager", "getCommonConfig_SingleProcess");
        }
        return this.commonConfig;
    }

    /**
     * Example: after a successful initMmkv (state 1), createConfig("x", true) returns a
     * GlobalPreferenceStore. After a failed one (state 2), it returns a ContextPreferenceStore on
     * the application context with the same name and flag.
     */
    public PreferenceStore createConfig(String configName, boolean multiProcess) {
        if (getMmkvInitState() == 1) {
            return new GlobalPreferenceStore(configName, multiProcess);
        } else {
            return new ContextPreferenceStore(WwUtil.APPLICATION_CONTEXT, configName, multiProcess);
        }
    }

    public PreferenceStore getMultiProcConfig() {
        return createConfig("com.tencent.pb.multiproc", true);
    }

    /**
     * Unlike the other createConfig-based getters, this caches its store, and it passes
     * multiProcess as false.
     */
    public PreferenceStore getPushConfig() {
        if (this.pushConfig == null) {
            this.pushConfig = createConfig("com.tencent.pb.push.single", false);
        }
        return this.pushConfig;
    }

    /**
     * Catches only Exception, so an Error thrown by MMKV.initialize propagates out of the static
     * block. A caught Exception sets the state to 2, and the stores fall back to
     * ContextPreferenceStore.
     */
    public static void initMmkv() {
        try {
            MMKV.initialize(WwUtil.APPLICATION_CONTEXT);
            setMmkvInitState(1);
        } catch (Exception ingore) {
            setMmkvInitState(2);
        }
    }

    static {
        // Runs once, when the class is initialized, so every getter and every getInstance call
        // already sees state 1 or 2. MMKV.initialize receives whatever WwUtil.APPLICATION_CONTEXT
        // holds at that moment.
        initMmkv();
    }

    /**
     * Builds the key by plain concatenation with no separator: key "flag_" and id 42 give
     * "flag_42". defValue is returned when that key is absent.
     */
    public static boolean getBooleanWithId(String key, boolean defValue, long id) {
        return getInstance().getCommonConfig().getBoolean(key + id, defValue);
    }

    public static void setBigImageElectronicCardClicked() {
        getInstance().getCommonConfig().putBoolean("key_big_image_electronic_card_clicked", true);
    }

    public static boolean isBigImageElectronicCardClicked() {
        return getInstance().getCommonConfig().getBoolean("key_big_image_electronic_card_clicked", false);
    }

    public static void setAddMeElectronicCardClicked() {
        getInstance().getCommonConfig().putBoolean("key_add_me_wework_electronic_card_clicked", true);
    }

    /**
     * Reads a separate preference file, sp_feature_setting, through PreferenceProvider rather than
     * the common store, so values written here are not visible through getCommonConfig.
     */
    public static boolean isReadBurnMsgTipConfirmed() {
        return PreferenceProvider.getPreferences("sp_feature_setting")
                .getBoolean("key_open_read_burn_msg_tip_confirm", false);
    }

    public static void setReadBurnMsgTipConfirm(boolean confirmed) {
        // The write goes through an editor from PreferenceProvider.edit and takes effect through
        // apply(). isReadBurnMsgTipConfirmed reads the same file and key.
        PreferenceProvider.edit("sp_feature_setting")
                .putBoolean("key_open_read_burn_msg_tip_confirm", confirmed).apply();
    }

    public static boolean isSwitchAccountTipsConfirmed() {
        return PreferenceProvider.getPreferences("sp_feature_setting")
                .getBoolean("key_switch_account_tips_confirm", false);
    }

    public static void setSwitchAccountTipsConfirm(boolean confirmed) {
        PreferenceProvider.edit("sp_feature_setting")
                .putBoolean("key_switch_account_tips_confirm", confirmed).apply();
    }

    public static boolean isFromLoginForgetPwd() {
        return getInstance().getCommonConfig()
                .getBoolean("key_is_from_login_forget_pwd", false);
    }

    public static void setFromLoginForgetPwd(boolean flag) {
        getInstance().getCommonConfig().putBoolean("key_is_from_login_forget_pwd", flag);
    }

    /**
     * Uses the one-argument getString, so a missing key yields PreferenceStore's own default,
     * unlike the getters in this class that pass "".
     */
    public static String getLoginForgetPwdAccount() {
        return getInstance().getCommonConfig().getString("key_login_forget_pwd_account");
    }

    public static void setLoginForgetPwdAccount(String val) {
        getInstance().getCommonConfig().putString("key_login_forget_pwd_account", val);
    }

    /**
     * Stored in the sp_root_setting file. This key and the one read by
     * isNeedMigrateExternalStorageFlag are separate, and both read false when unset.
     */
    public static boolean isMigrateExternalStorage() {
        return PreferenceProvider.getPreferences("sp_root_setting").getBoolean("key_migrate_external_storage", false);
    }

    public static void setMigrateExternalStorage(boolean migrate) {
        PreferenceProvider.edit("sp_root_setting")
                .putBoolean("key_migrate_external_storage", migrate).apply();
    }

    public static boolean isNeedMigrateExternalStorageFlag() {
        return PreferenceProvider.getPreferences("sp_root_setting")
                .getBoolean("key_need_migrate_external_storage", false);
    }

    public static void setNeedMigrateExternalStorage(boolean migrate) {
        PreferenceProvider.edit("sp_root_setting")
                .putBoolean("key_need_migrate_external_storage", migrate).apply();
    }

    public static boolean isDataReportVerified() {
        return getInstance().getCommonConfig()
                .getBoolean("key_data_report_verify", false);
    }

    /**
     * Short-circuits: when isSupportReport is false, the result is false without creating the
     * singleton or reading the store. Otherwise the key gets the decimal key appended after the
     * trailing underscore, so key 7 reads key_setting_allow_upload_contact_phone_7.
     */
    public static boolean isAllowUploadContactPhone(long key, boolean isSupportReport) {
        return isSupportReport && getInstance().getCommonConfig()
                .getBoolean("key_setting_allow_upload_contact_phone_" + key, false);
    }

    public static void setAllowUploadContactPhone(boolean allow, long key) {
        getInstance().getCommonConfig()
                .putBoolean("key_setting_allow_upload_contact_phone_" + key, allow);
    }

    /**
     * This prefix has no trailing underscore, so key 7 gives
     * key_setting_show_upload_contact_phone_from_tab_click7. The setter and the getter build the
     * key the same way, so they must stay in step.
     */
    public static void setShowUploadContactPhoneFromTabClick(boolean flag, long key) {
        getInstance().getCommonConfig()
                .putBoolean("key_setting_show_upload_contact_phone_from_tab_click" + key, flag);
    }

    public static boolean isShowUploadContactPhoneFromTabClick(long key) {
        return getInstance().getCommonConfig()
                .getBoolean("key_setting_show_upload_contact_phone_from_tab_click" + key, false);
    }

    /**
     * Kept in the sp_login_setting file; getPadLoginType returns 0 until a type is stored.
     */
    public static void setPadLoginType(int type) {
        PreferenceProvider.edit("sp_login_setting").putInt("key_pad_login_type", type).apply();
    }

    public static int getPadLoginType() {
        return PreferenceProvider.getPreferences("sp_login_setting").getInt("key_pad_login_type", 0);
    }

    /**
     * Stores 1 as the shown marker. isQuickReplyGuideNotShown is true when the key is absent or
     * holds 0, and false for any other stored value.
     */
    public static void setQuickReplyGuidePage(long key) {
        getInstance().getCommonConfig().putInt("ke_quick_reply_guide_page" + key, 1);
    }

    public static boolean isQuickReplyGuideNotShown(long key) {
        return getInstance().getCommonConfig().getInt("ke_quick_reply_guide_page" + key, 0) == 0;
    }

    public static void setLoginFindCorpType(int val) {
        getInstance().getCommonConfig().putInt("key_login_find_corp_type", val);
    }

    public static int getLoginFindCorpType() {
        return getInstance().getCommonConfig().getInt("key_login_find_corp_type", 0);
    }

    @Deprecated
    public static int getLoginType() {
        return getInstance().getCommonConfig().getInt("key_login_type", 0);
    }

    /**
     * Writes false rather than removing the key, so getFlagWithId reads false here, just as it
     * does for an id that was never set.
     */
    public static void clearFlagWithId(String key, long id) {
        getInstance().getCommonConfig().putBoolean(key + id, false);
    }

    public static void setFlagWithId(String key, long id) {
        getInstance().getCommonConfig().putBoolean(key + id, true);
    }

    public static boolean getFlagWithId(String key, long id) {
        return getBooleanWithId(key, false, id);
    }

    /**
     * Has the same effect as setFlagWithId.
     */
    public static void markFlagWithId(String key, long id) {
        setFlagWithId(key, id);
    }

    /**
     * openId is a String appended as it is, so a null openId becomes the text "null" inside the
     * key.
     */
    public static void setAttributeBoardModifyChannelEntranceType(String openId, int entranceType) {
        getInstance().getCommonConfig().putInt("ATTRIBUTEBOARD_MODIFY_CHANNEL_ENTRANCE_TYPE" + openId, entranceType);
    }

    public static int getAttributeBoardModifyChannelEntranceType(String openId, int defValue) {
        return getInstance().getCommonConfig().getInt("ATTRIBUTEBOARD_MODIFY_CHANNEL_ENTRANCE_TYPE" + openId, defValue);
    }

    public static void setAttributeBoardBindBusinessReported(String openId) {
        getInstance().getCommonConfig().putBoolean("IS_ATTRIBUTE_BOARD_BINDBUSSINESS_ACCOUNT_REPORTED" + openId, true);
    }

    public static boolean isAttributeBoardBindBusinessReported(String openId) {
        return getInstance().getCommonConfig().getBoolean("IS_ATTRIBUTE_BOARD_BINDBUSSINESS_ACCOUNT_REPORTED" + openId, false);
    }

    public static String getWxFinderFeedLiveStopedObjectIdList() {
        return getInstance().getCommonConfig().getString("KEY_WXFINDER_FEEDLIVE_STOPEDOBJECTID_LIST", "");
    }

    /**
     * Returns "" when nothing is stored for this vid.
     */
    public static String getWxFinderFeedListSelf(long vid) {
        return getInstance().getCommonConfig().getString("KEY_WXFINDER_FEEDLIST_SELF" + vid, "");
    }

    public static void setSettingLanguage(String language) {
        getInstance().getCommonConfig().putString("key_setting_language", language);
    }

    public static String getSettingLanguage() {
        // Returns an empty string until a language has been set.
        return getInstance().getCommonConfig().getString("key_setting_language", "");
    }

    /** Loads the store (its single instance) before the first read or write. */
    public static ConfigStore load() {
        return getInstance();
    }

    /** The app's own language as WeworkUtil.setAppLanguage names it: the setting language. */
    public static void setAppLanguage(String language) {
        setSettingLanguage(language);
    }

    public static void setWorkOffDisturbModeOpenManual(boolean workOffDisturbModeOpenManual, long vid) {
        // String.format produces the prefix, an underscore and the decimal vid: vid 42 gives
        // key_work_off_disturb_mode_open_manual_42.
        String key = String.format("%1$s_%2$d", "key_work_off_disturb_mode_open_manual", vid);
        getInstance().getCommonConfig().putBoolean(key, workOffDisturbModeOpenManual);
    }

    /**
     * The boolean argument is only the default returned when no value is stored for this vid.
     */
    public static boolean isWorkOffDisturbModeOpenManual(boolean workOffDisturbModeOpenManual, long vid) {
        String key = String.format("%1$s_%2$d", "key_work_off_disturb_mode_open_manual", vid);
        return getInstance().getCommonConfig().getBoolean(key, workOffDisturbModeOpenManual);
    }

    public static void setWorkOffStateInAttendance(boolean workOffStateInAttendance, long vid) {
        String key = String.format("%1$s_%2$d", "key_work_off_state_in_attendance", vid);
        getInstance().getCommonConfig().putBoolean(key, workOffStateInAttendance);
    }

    /**
     * As with the manual flag, the boolean argument is the fallback for a missing key, not a value
     * to compare against.
     */
    public static boolean isWorkOffStateInAttendance(boolean workOffStateInAttendance, long vid) {
        String key = String.format("%1$s_%2$d", "key_work_off_state_in_attendance", vid);
        return getInstance().getCommonConfig().getBoolean(key, workOffStateInAttendance);
    }

    public static int getElectronicCardSelectedId(int defaultId, long vid) {
        return getInstance().getCommonConfig().getInt("KEY_ELECTRONIC_CARD_SELECTED_ID" + vid, defaultId);
    }

    public static void setElectronicCardSelectedId(int id, long vid) {
        getInstance().getCommonConfig().putInt("KEY_ELECTRONIC_CARD_SELECTED_ID" + vid, id);
    }

    public static boolean hasAssignableCustomerList(long vid) {
        return getInstance().getCommonConfig().getBoolean("key_has_assignable_customer_list" + vid, false);
    }

    public static void setHasAssignableCustomerList(long vid) {
        getInstance().getCommonConfig().putBoolean("key_has_assignable_customer_list" + vid, true);
    }

    public static boolean isAddMeElectronicCardHasSet(long vid) {
        return getInstance().getCommonConfig().getBoolean("key_add_me_wework_electronic_card_has_set" + vid, false);
    }

    public static boolean isSupportSecretGender(long vid) {
        return getInstance().getCommonConfig().getBoolean("key_is_support_secret_gender" + vid, false);
    }

    /**
     * Stores the given time as a long; getCircleCorpLastRefreshTime returns 0L for a vid that was
     * never stored.
     */
    public static void setCircleCorpLastRefreshTime(long timeMills, long vid) {
        getInstance().getCommonConfig().putLong("key_circle_corp_last_refresh_time" + vid, timeMills);
    }

    public static long getCircleCorpLastRefreshTime(long vid) {
        return getInstance().getCommonConfig().getLong("key_circle_corp_last_refresh_time" + vid, 0L);
    }

    public static void setShowMomentsAuthConfigTips(boolean value, long vid) {
        getInstance().getCommonConfig().putBoolean("key_is_show_moments_auth_config_tips" + vid, value);
    }

    public static boolean isShowMomentsAuthConfigTips(long vid) {
        return getInstance().getCommonConfig().getBoolean("key_is_show_moments_auth_config_tips" + vid, false);
    }

    public static void setShowToolPanelHelpBar(boolean flag, long vid) {
        getInstance().getCommonConfig().putBoolean("key_has_show_tool_panel_help_bar" + vid, flag);
    }

    public static boolean hasShowToolPanelHelpBarFlag(long vid) {
        return getInstance().getCommonConfig().getBoolean("key_has_show_tool_panel_help_bar" + vid, false);
    }

    /**
     * Uses contains, so this becomes true as soon as setShowToolPanelHelpBar has stored any value,
     * even false. hasShowToolPanelHelpBarFlag reads the stored value instead.
     */
    public static boolean hasShownToolPanelHelpBar(long vid) {
        return getInstance().getCommonConfig().contains("key_has_show_tool_panel_help_bar" + vid);
    }

    /**
     * Defaults to true: the red point shows until clearShowElectronicCardEditRedpoint writes false
     * for this vid.
     */
    public static boolean isShowElectronicCardEditRedpoint(long vid) {
        return getInstance().getCommonConfig().getBoolean("key_show_electronic_card_edit_redpoint" + vid, true);
    }

    public static void clearShowElectronicCardEditRedpoint(long vid) {
        getInstance().getCommonConfig().putBoolean("key_show_electronic_card_edit_redpoint" + vid, false);
    }

    /**
     * Uses its own key with the same default of true, so clearing the first red point does not
     * change this one.
     */
    public static boolean isShowElectronicCardEditRedpoint2(long vid) {
        return getInstance().getCommonConfig().getBoolean("key_show_electronic_card_edit_redpoint2" + vid, true);
    }

    public static void setElectronicCardStyleId(int id, long vid) {
        getInstance().getCommonConfig().putInt("key_electronic_card_style_id" + vid, id);
    }

    public static int getElectronicCardStyleId(long vid) {
        return getInstance().getCommonConfig().getInt("key_electronic_card_style_id" + vid, 0);
    }

    public static void setGroupManageNeedShowUpgradeWxRoom(long vid, boolean isEnable) {
        getInstance().getCommonConfig().putBoolean("key_is_group_manage_need_show_upgrade_wx_Room" + vid, isEnable);
    }

    public static boolean isGroupManageNeedShowUpgradeWxRoom(long vid) {
        return getInstance().getCommonConfig().getBoolean("key_is_group_manage_need_show_upgrade_wx_Room" + vid, false);
    }

    public static boolean isCustomerAnalysisGuideHidden(long vid) {
        return getInstance().getCommonConfig().getBoolean("customer_analysis_guide_hide" + vid, false);
    }

    public static void setCustomerAnalysisGuideHidden(long vid, boolean isHidden) {
        getInstance().getCommonConfig().putBoolean("customer_analysis_guide_hide" + vid, isHidden);
    }

    public static void setGroupCalendarRecord(String value, long openId, long groupId) {
        // openId and groupId are appended back to back with no separator: openId 12 and groupId
        // 345 give KEY_GROUP_CALENDAR_RECORD12345. The getter builds the same text.
        String key = "KEY_GROUP_CALENDAR_RECORD" + openId + groupId;
        getInstance().getCommonConfig().putString(key, value);
    }

    public static String getGroupCalendarRecord(long openId, long groupId) {
        String key = "KEY_GROUP_CALENDAR_RECORD" + openId + groupId;
        return getInstance().getCommonConfig().getString(key, "");
    }

    public static void setGroupCalendarTopTagRecord(String value, long openId, long groupId) {
        String key = "KEY_GROUP_CALENDAR_TOP_TAG_RECORD" + openId + groupId;
        getInstance().getCommonConfig().putString(key, value);
    }

    public static String getGroupCalendarTopTagRecord(long openId, long groupId) {
        String key = "KEY_GROUP_CALENDAR_TOP_TAG_RECORD" + openId + groupId;
        return getInstance().getCommonConfig().getString(key, "");
    }

    public static void setDrawerRecentActivityRecord(String record, long vid) {
        String key = "key_drawer_recent_activity_record" + vid;
        getInstance().getCommonConfig().putString(key, record);
    }

    public static String getDrawerRecentActivityRecord(long vid) {
        String key = "key_drawer_recent_activity_record" + vid;
        return getInstance().getCommonConfig().getString(key, "");
    }

    public static void setShowSupportAddWechat(boolean flag, long vid) {
        getInstance().getCommonConfig().putBoolean("show_support_add_wechat_key" + vid, flag);
    }

    public static void setTargetSdk31Reported(long vid, boolean flag) {
        getInstance().getCommonConfig().putBoolean("key_is_target_sdk_31_reported" + vid, flag);
    }

    /**
     * Defaults to true when nothing is stored, so a vid that was never set reads as already
     * reported.
     */
    public static boolean isTargetSdk31Reported(long vid) {
        return getInstance().getCommonConfig().getBoolean("key_is_target_sdk_31_reported" + vid, true);
    }


    public static void setMeetingRemindConfig(long vid, int value) {
        getInstance().getCommonConfig().putInt("KEY_MEETING_REMIND_CONFIG" + vid, value);
    }

    public static void setGroupTencentMeetingOverlayPermission() {
        getInstance().getCommonConfig().putBoolean("key_group_tencent_meeting_overlay_permission", true);
    }

    public static boolean isGroupTencentMeetingOverlayPermission() {
        return getInstance().getCommonConfig().getBoolean("key_group_tencent_meeting_overlay_permission", false);
    }

    public static boolean isFirstGrpWelcomeMsgPageClicked(long vid) {
        return getInstance().getCommonConfig().getBoolean("key_is_first_grp_welcome_msg_page_clicked" + vid, false);
    }

    public static void setFirstGrpWelcomeMsgPageClicked(long vid) {
        getInstance().getCommonConfig().putBoolean("key_is_first_grp_welcome_msg_page_clicked" + vid, true);
    }

    public static void setInstallStateReportInterval(long value) {
        getInstance().getCommonConfig().putLong("tm_application_install_state_report_interval", value);
    }

    public static void setInstallStateReportTime(long value) {
        getInstance().getCommonConfig().putLong("tm_application_install_state_report_time", value);
    }

    /**
     * Uses the one-argument getInt, so an absent key yields PreferenceStore's own default.
     */
    public static int getReportState() {
        return getInstance().getCommonConfig().getInt("key_report_state_key");
    }

    public static void setToShowAddSelfWechatText(long vid) {
        // String.valueOf(vid) gives the same text as direct concatenation, so the key is the
        // prefix plus the decimal vid; the stored value is always 1.
        String vidStr = String.valueOf(vid);
        getInstance().getCommonConfig().putInt("key_to_show_add_self_wechat_text" + vidStr, 1);
    }

    public static void setWxLocalInfoAvatarUrl(long vid, String wxAvatarUrl) {
        // Logs the vid and the URL on every write; the matching getter logs the vid on every read.
        AppLogger.log("ConfigFactory", "setWxLocalInfoAvatarUrlByVid vid:" + vid + ",wxAvatarUrl:" + wxAvatarUrl);
        getInstance().getCommonConfig().putString("key_wx_avatar_url" + vid, wxAvatarUrl);
    }

    public static String getWxLocalInfoAvatarUrl(long vid) {
        AppLogger.log("ConfigFactory", "getWxLocalInfoAvatarUrlByVid vid:" + vid);
        return getInstance().getCommonConfig().getString("key_wx_avatar_url" + vid);
    }

    public static void setOutFriendSupportWechatTipsShow(boolean value, long vid) {
        String key = "key_out_friend_item_support_wechat_tips_show" + vid;
        getInstance().getCommonConfig().putBoolean(key, value);
    }

}
