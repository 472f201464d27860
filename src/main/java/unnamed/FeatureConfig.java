package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.logic.ProfileSettings;
import com.tencent.weworklocal.foundation.model.DomainInfo;

/**
 * The configuration options the server sends the current profile, read by key (as text, a
 * number or a switch), the profile's settings, and the red dots of setting entries, which show
 * until the entry has been opened.
 */
public class FeatureConfig {
    private static final FeatureConfig INSTANCE = new FeatureConfig();
    private static final String RED_POINTS = "red_points";
    private static final String SETTING_TIME_ZONE = "setting_time_zone";

    protected FeatureConfig() {
    }

    public static FeatureConfig getInstance() {
        return INSTANCE;
    }

    public static FeatureConfig get() {
        return INSTANCE;
    }

    /** The option's text; "" when the profile has none or there is no profile. */
    /** A profile item the corp hasn't locked: its key is not among the corp's non-editable ids. */
    public boolean isItemEditable(int itemKey) {
        int[] locked = CorpManager.getInstance().getCurrentCorpInfo().nonEditableId;
        if (locked != null) {
            for (int id : locked) {
                if (id == itemKey) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The login user is in its rest time. */
    public boolean isInRestMode() {
        return RestModeManager.getInstance().isInRest();
    }

    /** The font item of web pages, as FontSizeConfig keeps it. */
    public int getFontEngineFontSize() {
        return FontSizeConfig.getInstance().getFontItem();
    }

    public String getConfigOption(String key) {
        Profile profile = Profile.getInstance();
        String value = profile == null || key == null ? null : profile.GetSystemInfoStringValueByKey(key);
        return value == null ? "" : value;
    }

    public String getCorpConfigOption(String key) {
        return getConfigOption(key);
    }

    public String getSaasConfigOption(String key) {
        return getConfigOption(key);
    }

    /** An option that is on when its text is "1" or "true". */
    public boolean getConfigOptionBooleanValue(String key) {
        String value = getConfigOption(key).trim();
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public boolean getSaasConfigOptionBooleanValue(String key) {
        return getConfigOptionBooleanValue(key);
    }

    /** The option as a number; 0 when it is missing or no number. */
    public int getConfigOptionIntValue(String key) {
        try {
            return Integer.parseInt(getConfigOption(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getSaasConfigOptionIntValue(String key) {
        return getConfigOptionIntValue(key);
    }

    /** The current profile's settings; null while no profile exists. */
    public ProfileSettings getProfileSetting() {
        Profile profile = Profile.getInstance();
        return profile == null ? null : profile.getSettings();
    }

    /** The app's language type (LocaleUtil.getLanguageType) kept in the profile's settings, for the server. */
    public void setAppLanguage(int language) {
        ProfileSettings settings = getProfileSetting();
        if (settings != null) {
            settings.setValueGlobalLangType(Common.languageType, language);
        }
    }

    /** The device's time-zone offset (seconds) last recorded in the profile's settings; 0 before any. */
    public int getSettingTimeZone() {
        ProfileSettings settings = getProfileSetting();
        return settings == null ? 0 : settings.getInt(SETTING_TIME_ZONE);
    }

    public void setSettingTimeZone(int offsetSeconds) {
        ProfileSettings settings = getProfileSetting();
        if (settings != null) {
            settings.setInt(SETTING_TIME_ZONE, offsetSeconds);
        }
    }

    /** The same, in the SaaS side's profile settings. */
    public void setSaasAppLanguage(int language) {
        com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .setValueGlobalLangType(Common.languageType, language);
    }

    private static SharedPreferences redPoints() {
        Context context = ResUtil.appContext;
        return context == null ? null : context.getSharedPreferences(RED_POINTS, Context.MODE_PRIVATE);
    }

    /** Whether the entry's red dot shows: until the entry has been opened once. */
    public boolean isShowItemRed(String key) {
        SharedPreferences prefs = redPoints();
        return prefs != null && key != null && !prefs.getBoolean(key, false);
    }

    public void setItemRedClicked(String key) {
        SharedPreferences prefs = redPoints();
        if (prefs != null && key != null) {
            prefs.edit().putBoolean(key, true).apply();
        }
    }

    /** Marks a group's red dot read once none of the entries under it still shows one. */
    public void markRedRead(String groupKey, String[] children) {
        if (children != null) {
            for (String child : children) {
                if (isShowItemRed(child)) {
                    return;
                }
            }
        }
        setItemRedClicked(groupKey);
    }

    private boolean settingBool(int key, boolean defaultValue) {
        ProfileSettings settings = getProfileSetting();
        return settings == null ? defaultValue : settings.getValueBool(key, defaultValue);
    }

    private void setSettingBool(int key, boolean value) {
        ProfileSettings settings = getProfileSetting();
        if (settings != null) {
            settings.setValueBool(key, value);
        }
    }

    /** Whether new messages ring (the profile's voice setting); on until turned off. */
    /** Whether taken pictures are saved to the phone's album as well (the corp's setting). */
    public boolean isAutoSaveImage() {
        return EnterpriseManagerEngine.isImageAutoSaveToDCIM();
    }

    public boolean getSoundEnable() {
        return settingBool(Common.cMDBOOLUSEVOICE, true);
    }

    public void setSoundEnable(boolean enable) {
        setSettingBool(Common.cMDBOOLUSEVOICE, enable);
    }

    /** Whether new messages vibrate (the profile's shake setting); on until turned off. */
    public boolean getVibrationEnable() {
        return settingBool(Common.cMDBOOLUSESHAKE, true);
    }

    public void setVibrationEnable(boolean enable) {
        setSettingBool(Common.cMDBOOLUSESHAKE, enable);
    }

    /** Whether voice messages play through the earpiece (the profile's setting SettingEngine keeps); off before login. */
    public boolean isVoicePlayReceiverMode() {
        ProfileSettings settings = getProfileSetting();
        return settings != null && settings.getBool("KEY_BOOL_VOICE_PLAY_RECEIVER_MODE");
    }

    public void setVoicePlayReceiverMode(boolean receiverMode) {
        ProfileSettings settings = getProfileSetting();
        if (settings != null) {
            settings.setBool("KEY_BOOL_VOICE_PLAY_RECEIVER_MODE", receiverMode);
        }
    }

    /** Whether notices are held back at night. */
    public boolean isNightNoDisturb() {
        return settingBool(Common.cMDBOOLNOPUSHNIGHT, false);
    }

    public void setNightNoDisturb(boolean enable) {
        setSettingBool(Common.cMDBOOLNOPUSHNIGHT, enable);
    }

    /** Whether the calendar is on in this build (FeatureFlags2 says). */
    public boolean calendarEnabled() {
        return FeatureFlags2.getInstance().calendarEnabled();
    }

    public boolean meetingEnabled() {
        return FeatureFlags2.getInstance().meetingEnabled();
    }

    /** Whether the customer service entry may be opened: the server's option says. */
    public boolean canStartCustomerService() {
        return getConfigOptionBooleanValue("customer_service_enable");
    }

    /** How the maker's own corp shows head photos in conversations (0 the default). */
    public int getTencentHeadMode() {
        return getConfigOptionIntValue("tencent_head_mode");
    }

    /** Names show in their English form. */
    public boolean isEngNameMode() {
        return getConfigOptionBooleanValue("eng_name_mode");
    }

    /** The small meeting (mini meeting) is on where meetings are. */
    public boolean miniMeetingEnable() {
        return meetingEnabled();
    }

    /** An announcement marked secret by its issecret flag. */
    public boolean isSecret_AnnouncementDataManager(int issecret) {
        return issecret != 0;
    }

    /** Groups with outside members word their member changes their own way. */
    public boolean isExternalRoomEnabled() {
        return getConfigOptionBooleanValue("external_room_enable");
    }

    /** Outside contacts of a group show their address-book avatar. */
    public boolean isContactAvatarEnabled() {
        return getConfigOptionBooleanValue("contact_avatar_enable");
    }

    /** Summaries show the raw text of messages the app can't word. */
    public boolean isRawSummaryEnabled() {
        return getConfigOptionBooleanValue("raw_summary_enable");
    }

    /** Groups with outside members carry the external tag. */
    public boolean isExternalTagEnabled() {
        return getConfigOptionBooleanValue("external_tag_enable");
    }

    /** Message lists can be filtered by kind. */
    public boolean isMessageFilterEnabled() {
        return getConfigOptionBooleanValue("message_filter_enable");
    }

    /** Members of a chat are grouped under their government units. */
    public boolean isUnitGroupEnabled() {
        return getConfigOptionBooleanValue("unit_group_enable");
    }

    /** A new group whose members must apply to chat gets the local apply tip. */
    public boolean isLocalRoomApplyEnabled() {
        return getConfigOptionBooleanValue("local_room_apply_enable");
    }

    /** A time of day (hour, minute) as seconds since midnight. */
    public int toSeconds(int hour, int minute) {
        return hour * 3600 + minute * 60;
    }

    /** A time of day as {hour, minute}; 0 for none. */
    public int toSeconds(int[] hourMinute) {
        return hourMinute == null || hourMinute.length < 2 ? 0 : toSeconds(hourMinute[0], hourMinute[1]);
    }

    /** When work starts, {hour, minute}, as the user set it (minutes of the day); 9:00 until set. */
    public int[] getWorkTimeHourMinArray(Object unused) {
        ProfileSettings settings = getProfileSetting();
        int minutes = settings == null ? 0 : settings.getInt("KEY_WORK_START_MINUTES");
        if (minutes <= 0) {
            minutes = 9 * 60;
        }
        return new int[]{minutes / 60, minutes % 60};
    }

    /** Hours of a short rest started from a notification: the server's option, 7 when it gives none. */
    public int getShortTimeHour_SettingResetConfig() {
        int hours = getConfigOptionIntValue("short_rest_hours");
        return hours > 0 ? hours : 7;
    }

    /** Notifications rest for the given seconds: the duration and its end (epoch seconds; 0 clears it). */
    public void setRestTime(int restSeconds) {
        ProfileSettings settings = getProfileSetting();
        if (settings == null) {
            return;
        }
        settings.setInt("KEY_REST_TIME", restSeconds);
        settings.setInt("KEY_REST_TIME_OUT", restSeconds != 0 ? (int) (System.currentTimeMillis() / 1000L + restSeconds) : 0);
    }

    // The switches and texts that screens ask through WwUtil.config: a switch with no known server
    // key reads as off, a text with none as empty.
    private static boolean corpFlag(String key) {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault(key, false);
    }

    public boolean isSwitchOn(String key) {
        return WwUtil.isSwitchOn(key);
    }

    public boolean isEnabled(String key) {
        return corpFlag(key);
    }

    public boolean isEnabled() {
        return false;
    }

    public String getConfigValue(String key) {
        return getConfigOption(key);
    }

    public String getConfig(String key) {
        return getConfigOption(key);
    }

    /**
     * The web page's orientation setting: 0 turns with the device when the user allows landscape,
     * 2 keeps portrait.
     */
    public int getOrientation() {
        return SettingsManager.getInstance().getPreferences().getBoolean("landscape", DefaultOrientation.isLandscapeDefault()) ? 0 : 2;
    }

    /** The same setting on a tablet. */
    public int getPadOrientation() {
        return getOrientation();
    }

    /** The most offline web apps kept; 10 when the corp sets none. */
    public long getMaxOfflineAppNum() {
        return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("ww2911_offlineapp_num", 10L);
    }

    /** Minutes a sent message can be revoked; 1440 when the domain sets none or a non-positive one. */
    public int getMaxRevokeMinutes() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info == null || info.ww254RevokeTimeSetting <= 0 ? 1440 : info.ww254RevokeTimeSetting;
    }

    public boolean isManagerRevokeEnabled() {
        return corpFlag("ww300_admin_revoke_msg");
    }

    public boolean isDeleteCorruptedFilesEnabled() {
        return corpFlag("ww310_delete_corrupted_files");
    }

    public boolean isQyDiskFileTracingEnabled() {
        return corpFlag("ww306_support_file_tracing");
    }

    /** The corp traces the files its members upload (an upload reports its result to the disk). */
    public boolean isFileTracingSupported() {
        return isQyDiskFileTracingEnabled();
    }

    /** Files and pictures put into a group's rich notice are uploaded as files of the notice (with their tickets). */
    public boolean isNoticeFileUploadEnabled() {
        return corpFlag("ww320_notice_file_upload");
    }

    public boolean isDlpCheckEnabled() {
        return corpFlag("ww320_dlp_txt");
    }

    /** Adding members to a group may share its history with them (the add-member notice's links). */
    public boolean isSupportAddMemberShareMessage() {
        return corpFlag("ww300_add_conversation_members_and_share");
    }

    public boolean isCloudServiceOn() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info != null && info.ww248CloudService;
    }

    /** The corp opens external contacts through the cloud service. */
    public boolean isCloudServiceOpenOutContact() {
        return com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.isCloudServiceOpenOutContact();
    }

    /** Signed in to the cloud (SaaS) service. */
    public boolean isSaasLogin() {
        return com.tencent.weworklocal.foundation.utils.CloudServiceUtil.isSaasLogin();
    }

    /** The signed-in user's vid. */
    public long getCurrentVid() {
        return CurrentUserHelper.getCurrentVid();
    }

    public boolean isX5Disabled() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info != null && info.ww210DisableMiniqb;
    }

    public boolean isSaasVersion() {
        return WwUtil.isSaasMode();
    }

    public boolean isNightMode() {
        return WwUtil.isNightMode();
    }

    public boolean getStatusBarHeight() {
        return WwUtil.getStatusBarHeight() > 0;
    }

    public boolean useOldX5Preview() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info != null && info.ww244TbsUseOldMode;
    }

    public boolean isFileDownloadSignEnabled() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info != null && info.ww140DownloadReinforcement;
    }

    public boolean isDownloadAuthEnabled() {
        return false;
    }

    public void checkImageSettings() {
    }

    public boolean isLargeArchEnabled() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info != null && info.ww240100WOrganization;
    }

    public boolean isLargeArch() {
        return isLargeArchEnabled();
    }

    public boolean isRootItemSplitEnabled() {
        return false;
    }

    public boolean isFavoriteCollectEnabled() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info != null && info.favContact;
    }

    public boolean isOutFriendEntryEnabled() {
        return false;
    }

    public boolean isArchListRightTextEnabled() {
        return false;
    }

    public String getArchListRightText() {
        return "";
    }

    /** The quote's revoked check is on (no domain setting turns it off here). */
    public static boolean isQuoteCheckEnabled() {
        return true;
    }

    public boolean isAddToBarEnabled() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info != null && info.ww270RoomTopMsg;
    }

    /** The voice-to-text entry of voice messages, as the login's domain switches say. */
    public boolean isVoiceToTextEnabled() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info != null && info.ww160VoiceToText;
    }

    public boolean isUserRefreshEnabled() {
        return false;
    }

    public boolean isNameRefreshEnabled() {
        return false;
    }

    public boolean isPicTxtEnabled() {
        return false;
    }

    public String getOutSafeTipsText() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info != null && info.ww254ExternalConversationTips != null ? info.ww254ExternalConversationTips : "";
    }

    public String getOutSafeTipsUrl() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info != null && info.ww254ExternalConversationTipsUrl != null ? info.ww254ExternalConversationTipsUrl : "";
    }

    // The contact picker's switches (CommonSelectFragment asks them through WwUtil.config).
    /** The organisation is split into units (the domain's unit-arch flag). */
    public boolean isMultiUnit() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info != null && info.ww254UnitArch;
    }

    /** The unit the user's view is limited to; 0 = none (no unit is kept on this side). */
    public long getUnitId() {
        return 0L;
    }

    /** Members of a department over which a removal asks first; 0 = the picker's own default (no server key). */
    public int getSelectConfirmLimit() {
        return 0;
    }

    public boolean isSaasEnabled() {
        return WwUtil.isSaasMode();
    }

    public boolean isSaasSupported() {
        return WwUtil.isSaasMode();
    }

    /** Chat permissions are checked only when the domain turns them on. */
    public boolean isChatPermissionCheckSkipped() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info == null || !info.ww27ChatPermission;
    }

    public boolean isFavoriteDepartmentEnabled() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info != null && info.favParty;
    }

    public boolean isAllowSelectAllEnabled() {
        return false;
    }

    public boolean canSelectExternalConversation() {
        return false;
    }

    public boolean isAdvancedSelectEnabled() {
        return false;
    }

    public boolean isDepartmentObserverEnabled() {
        return false;
    }

    public boolean isDeptOrderEnabled() {
        return false;
    }

    public boolean isNewSelectUiEnabled() {
        return false;
    }

    public boolean isGroupAdminFilterEnabled() {
        return false;
    }

    public boolean isWeixinForwardAllowed() {
        return false;
    }

    /** Whether new messages are notified at all: the profile's stop-push setting is off. */
    public boolean getRcvNewNotice() {
        return !settingBool(Common.cMDSTOPPUSH, false);
    }

    public void setRcvNewNotice(boolean receive) {
        setSettingBool(Common.cMDSTOPPUSH, !receive);
    }

    /** Whether a notice shows the message itself; shown before login, after it the profile's setting decides. */
    public boolean getShowMsgDetail() {
        ProfileSettings settings = getProfileSetting();
        return settings == null || settings.getBool("KEY_SHOW_MESSAGE_DETAIL");
    }

    public void setShowMsgDetail(boolean show) {
        ProfileSettings settings = getProfileSetting();
        if (settings != null) {
            settings.setBool("KEY_SHOW_MESSAGE_DETAIL", show);
        }
    }

    /** Whether only starred contacts' messages are notified. */
    public boolean getOnlyImportantContactNotify() {
        ProfileSettings settings = getProfileSetting();
        return settings != null && settings.getBool("KEY_ONLY_STAR_CONTACT_ALERT");
    }

    public void setOnlyImportantContactNotify(boolean only) {
        ProfileSettings settings = getProfileSetting();
        if (settings != null) {
            settings.setBool("KEY_ONLY_STAR_CONTACT_ALERT", only);
        }
    }

    /** Google push: 1 on, -1 off, 0 not chosen (on where Play services are available). */
    public int isGooglePush() {
        ProfileSettings settings = getProfileSetting();
        return settings == null ? 0 : settings.getInt("KEY_AUTO_PUSH");
    }

    public void setGooglePush(int value) {
        ProfileSettings settings = getProfileSetting();
        if (settings != null) {
            settings.setInt("KEY_AUTO_PUSH", value);
        }
    }

    /** The system settings the core holds now (the upgrade offer among them), or null without a profile. */
    public com.tencent.wework.foundation.model.pb.WwAllconfig.systemconfig refreshSystemConfig() {
        Profile profile = Profile.getInstance();
        return profile == null ? null : profile.GetSystemInfo();
    }

    /**
     * The screen that binds a phone number to the account, opened from a screen of the given kind
     * (1: adding contacts by phone). That screen is not in this app's tree: the intent names it.
     */
    public android.content.Intent obtainIntent_PhoneNumberModifyConfirmActivity(Context context, int from) {
        return new android.content.Intent().setClassName(context, "com.tencent.wework.setting.controller.PhoneNumberModifyConfirmActivity")
                .putExtra("extra_key_from", from);
    }

    /** The current corp's SaaS-side configuration (EnterpriseManagerEngine.getCurrentSaasCorpInfo); null without one. */
    public com.tencent.wework.foundation.model.pb.Corpinfo.CorpConfig getSaasCropInfo(boolean cloudService) {
        return com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.getCurrentSaasCorpInfo(cloudService);
    }

    // The switches SettingEngine asks through WwUtil.featureConfig.

    /** The app's language may be chosen apart from the system's (the domain's multi-language switch). */
    public boolean isGlobalLanguageEnabled() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info != null && info.ww255MultiLanguage;
    }

    /** Sharing a group's history with members who join it is offered (the server's option). */
    public boolean isShareRoomHistoryMsgSupported() {
        return getConfigOptionBooleanValue("share_room_history_msg");
    }

    /** Real names show beside the names members set (the domain's switch). */
    public boolean isSupportWW160ShowRealName() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info != null && info.ww160Showrealname;
    }

    /** Signing in on a new device goes through an application to the admin (the domain's switch). */
    public boolean isSupportWW160ApplyNewDevice() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info != null && info.ww160ApplyNewDevice;
    }

    /** The corp sets its own bottom tabs: only the presence of the domain's bottom tab block counts. */
    public boolean isSupportWw170BottomTabConfig() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        return info != null && info.ww170BottomTabInfo != null;
    }

    /** Where meetings are held: 1 on the local deployment's own server (BuildConfig.useLocalMeeting), 0 online. */
    public int getMeetingMode() {
        return com.tencent.wework.common.build.BuildConfig.useLocalMeeting ? 1 : 0;
    }

    public boolean isMeetingSupported() {
        return meetingEnabled();
    }

    /** The corp card shows the user's department (the server's option). */
    public boolean isShowDepartmentName() {
        return getConfigOptionBooleanValue("show_department_name");
    }

    /** A login goes through the certificate check (the server's option). */
    public boolean isCertLoginEnabled() {
        return getConfigOptionBooleanValue("cert_login_enable");
    }

    /** The certificate container the login's certificate check looks in (the server's option). */
    public String getCertContainerName() {
        return getConfigOption("cert_container_name");
    }

    /** The admin locks the app with the device's own lock (the server's option), so no gesture lock is set up. */
    public boolean getThirdDeviceLockEnable() {
        return getConfigOptionBooleanValue("third_device_lock_enable");
    }

    /** The corp requires a gesture lock of its members (the server's option). */
    public boolean isGestureLockRequired() {
        return getConfigOptionBooleanValue("gesture_lock_required");
    }

    /** The extended features of the corp are on (the server's option). */
    public boolean isExtendedFeatureEnabled() {
        return getConfigOptionBooleanValue("extended_feature_enable");
    }

    /** The fragment of the main settings page (MeActivity shows it): the settings list. */
    public com.tencent.wework.common.controller.SuperFragment initMainSettingFragment() {
        return new com.tencent.wework.setting.controller.GeneralSettingFragment();
    }

    /** The meeting app's meetings may be used (FeatureFlags2). */
    public boolean tencentMeetingEnable() {
        return FeatureFlags2.getInstance().tencentMeetingEnable();
    }
}
