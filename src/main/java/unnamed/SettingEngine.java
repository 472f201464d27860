/*
 * Reads and writes per-account preferences, server-pushed system and corporate config options, tab
 * and colour settings, and ringtone choices, almost always through the current login profile.
 * Nearly every accessor first checks that a profile exists and otherwise returns a fixed default,
 * so callers get a value instead of a failed lookup before login. Config lookups go through static
 * caches: the refresh methods replace systemConfig, saasSystemConfig or saasCorpConfig from the
 * profile, and the string, int and flag readers scan the cached options and fall back to a direct
 * system-info lookup. Rest-time settings are stored as seconds of the day in GMT+8 and converted
 * to and from the device zone on every write and read.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import com.tencent.pb.adaptation.phone.IssueSettings;
import com.tencent.wecomponent.MK;
import com.tencent.wework.basemodel.R;
import com.tencent.wework.common.build.BuildConfig;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.SingleSelectItem;
import com.tencent.wework.foundation.logic.Profile;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwAllconfig;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.setting.api.STATUS_TEXT_COLOR;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ProfileSettings;
import com.tencent.weworklocal.foundation.model.DomainInfo;
import com.tencent.weworklocal.foundation.utils.CloudServiceUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Lazily created singleton. Static members serve config queries that need no instance state, while
 * instance members hold the English-name flag, the per-id colour maps and the non-editable item
 * cache, which therefore live as long as the single instance does.
 */
public class SettingEngine {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile SettingEngine instance;
    /**
     * Shared system config cache: refreshSystemConfig overwrites it, loadSystemConfig and
     * hasSystemConfig fill it only when it is null, and a failed load leaves the previous value in
     * place.
     */
    public static WwAllconfig.systemconfig systemConfig;
    /**
     * Incremented by loadSystemConfig on every call, whether the load succeeded, failed or was
     * skipped because the cache was already filled.
     */
    public static int systemConfigLoadCount;
    /**
     * Separate cache filled by refreshSaasSystemConfig and scanned by the Saas string and int
     * lookups; getSaasSystemConfig reads it but never writes it.
     */
    public static WwAllconfig.systemconfig saasSystemConfig;
    /**
     * Corp config cache that refreshSaasCorpConfig replaces before each Saas corp lookup.
     */
    public static Corpinfo.CorpConfig saasCorpConfig;
    public static int reservedCount;
    public static int reservedFlag;
    /**
     * Starts true and is recomputed from the corp language by updateEngNameMode, which the
     * constructor runs; it stays true until updateEngNameMode runs while a profile exists.
     */
    public boolean englishNameMode = true;
    /**
     * Maps a view id to a stored int that is compared against STATUS_TEXT_COLOR ordinals; id 0 is
     * never stored, see putStatusTextColor.
     */
    public final Map<Integer, Integer> statusTextColorMap = new HashMap<>();
    /**
     * Maps a view id to a colour that getTopBarColor returns ahead of any tab or resource colour;
     * id 0 is never stored.
     */
    public final Map<Integer, Integer> colorOverrideMap = new HashMap<>();
    /**
     * Cached server list of non-editable item ids. Null means not loaded, so isFieldEditable loads
     * it on demand and retries on every call for as long as it stays null.
     */
    public int[] nonEditableIds;
    /**
     * Custom field names that must not be edited, cached together with nonEditableIds by
     * loadNonEditableConfig.
     */
    public String[] nonEditableFields;

    /**
     * Builds the instance and immediately syncs the name mode with the current corp; because
     * updateEngNameMode does nothing without a profile, an instance created before login keeps
     * englishNameMode true until it is called again.
     */
    public SettingEngine() {
        new HashMap<>();
        nonEditableIds = null;
        nonEditableFields = null;
        initialize();
    }

    /**
     * True only when the cloud service switch is on and the online meeting path passes all of its
     * build and feature checks.
     */
    public static boolean isCloudServiceMeetingEnabled() {
        return CloudServiceUtil.isCouldServiceOpen() && isOnlineMeetingAvailable();
    }

    /**
     * Unset or non-numeric values become -1 in getSystemConfigIntValue, so only a positive number
     * disables external contacts; "0" and a missing key both give false.
     */
    public static boolean isExternalContactsDisabled() {
        return getSystemConfigIntValue("conference_disable_externalcontacts") > 0;
    }

    /**
     * Does nothing while the profile manager has no current profile; unlike
     * clearRedPointsAndReport it files no click report.
     */
    public static void clearRedPoints(String key) {
        if (Application.getInstance().GetProfileManager().GetCurrentProfile() == null) {
            return;
        }
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetTeamService()
                .ClearRedPoints(key);
    }

    /**
     * False before login; the flag is written by setOpenWorkOffNoDisturbMode.
     */
    public static boolean isOpenWorkOffNoDisturbMode() {
        return AccountManager.getInstance().isProfileExist() && Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getSettings().getBool("KEY_OPEN_WORK_OFF_NO_DISTURB_MODE");
    }

    /**
     * Reads the same key that setOnlyKeymanTips writes, so both names refer to one stored flag.
     */
    public static boolean isOnlyStarContactAlert() {
        return AccountManager.getInstance().isProfileExist() && Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getSettings().getBool("KEY_ONLY_STAR_CONTACT_ALERT");
    }

    /**
     * Returns null before login, so callers such as isAdminThirdDeviceLocked and
     * isNewCloudServiceClient check isProfileExist first.
     */
    public static ProfileSettings getProfileSettings() {
        return AccountManager.getInstance().isProfileExist()
                ? Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings() : null;
    }

    public static boolean isRelaxTime() {
        return AccountManager.getInstance().isProfileExist()
                && Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().isRelaxTime();
    }

    /**
     * Stores the rest duration plus an absolute expiry in epoch seconds. For restTime 3600 at a
     * current time of S seconds the expiry is S + 3600; restTime 0 writes 0, clearing the expiry.
     * Both values are narrowed to int before storing.
     */
    public static void setRestTime(long restTime) {
        if (AccountManager.getInstance().isProfileExist()) {
            AppLogger.info("SettingEngine", "setRestTime: ", restTime);
            Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                    .setInt("KEY_REST_TIME", (int) restTime);
            Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                    .setInt("KEY_REST_TIME_OUT",
                            (int) (0L != restTime ? new Date().getTime() / 1000L + restTime : 0L));
        }
    }

    public static int getRelaxEndTime() {
        if (AccountManager.getInstance().isProfileExist()) {
            return Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().getRelaxEndTime();
        }
        return 0;
    }

    /**
     * Scans the corp's default apps and lets the first one with business id 10085 decide: appState
     * 1 means enabled, any other state disabled and logged. No matching app, a missing profile or
     * any thrown exception all give false.
     */
    public static boolean isMeetingAppEnabled() {
        try {
            for (Corpinfo.DefaultApplication application : Application.getInstance().GetProfileManager()
                    .GetCurrentProfile().getCorpInfo().defaultApp) {
                if (10085 == application.businessId) {
                    int appState = application.appState;
                    if (1 == appState) {
                        return true;
                    }
                    AppLogger.debug("SettingEngine", "isMeetingAppEnabled: ", appState);
                    return false;
                }
            }
            AppLogger.debug("SettingEngine", "isMeetingAppEnabled: false");
            return false;
        } catch (Exception e) {
            AppLogger.debug("SettingEngine", "isMeetingAppEnabled err: ", e);
            return false;
        }
    }

    /**
     * Writes the language only when a profile exists and the global language feature is on, going
     * through the fully qualified Application rather than the imported one. Any Throwable is
     * reported and swallowed, so callers cannot tell whether the write happened.
     */
    public static void setGlobalAppLanguage(int language) {
        try {
            if (MK.service(IAccount.class).isProfileExist() && WwUtil.featureConfig.isGlobalLanguageEnabled()) {
                com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile()
                        .getSettings().setValueGlobalLangType(Common.languageType, language);
            }
        } catch (Throwable th) {
            ErrorLog.report("SettingEngine", "setAppLanguage ", th);
        }
    }

    /**
     * Stored as given with no conversion; getRestConfigTimeZone returns it unchanged, or 0 before
     * login.
     */
    public static void setRestConfigTimeZone(int timeZone) {
        if (AccountManager.getInstance().isProfileExist()) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                    .setInt("KEY_REST_CONFIG_TIME_ZONE", timeZone);
        }
    }

    /**
     * Parses the raw system-info string; null, empty and non-numeric values all become -1, so a
     * failure cannot be told apart from a stored -1.
     */
    public static int getSystemInfoIntValue(String key) {
        String value = com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager()
                .GetCurrentProfile().GetSystemInfoStringValueByKey(key);
        try {
            return Integer.parseInt(value);
        } catch (Throwable th) {
            return -1;
        }
    }

    /**
     * Only a stored value of exactly 1 counts as finished; an exception from the profile lookup is
     * swallowed and reported as not finished.
     */
    public static boolean isWxTimelineTestFinished() {
        boolean finished = false;
        try {
            if (Profile.getInstance().GetSystemInfoIntValueByKey("wxtimeline_test_finish") == 1) {
                finished = true;
            }
        } catch (Exception e) {}
        return finished;
    }

    /**
     * Stores hours as seconds, so 2 hours becomes 7200; getRestConfigShortTimeHours divides by
     * 3600 again.
     */
    public static void setRestConfigShortTimeHours(int hours) {
        if (AccountManager.getInstance().isProfileExist()) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                    .setInt("KEY_REST_CONFIG_SHORT_TIME_SEC", hours * 3600);
        }
    }

    /**
     * Same guard as getProfileSettings, but returns the fully qualified ProfileSettings type taken
     * through the other Application class; null before login.
     */
    public static com.tencent.wework.foundation.logic.ProfileSettings getCurrentProfileSettings() {
        return AccountManager.getInstance().isProfileExist()
                ? com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getSettings() : null;
    }

    /**
     * The stored flag is the inverse of the argument: passing true clears the stop-show flag.
     */
    public static void setShowUserEnterpriseCommonApps(boolean show) {
        ProfileSettings.getService().setStopShowUserEnterpriseCommonApps(!show);
    }

    /**
     * Returns the cache when filled; otherwise loads straight from the profile without storing the
     * result, so repeated calls keep reloading until refreshSaasSystemConfig fills the cache. A
     * failed load is reported and gives null.
     */
    public static WwAllconfig.systemconfig getSaasSystemConfig() {
        WwAllconfig.systemconfig config = saasSystemConfig;
        if (config != null) {
            return config;
        }
        WwAllconfig.systemconfig loadedConfig = null;
        try {
            loadedConfig = com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager()
                    .GetCurrentProfile().GetSystemInfo();
        } catch (Throwable th) {
            ErrorLog.report("SettingEngine", "getSaasSystemConfig", th);
        }
        return loadedConfig;
    }

    public static int getRestConfigTimeZone() {
        if (!AccountManager.getInstance().isProfileExist()) {
            return 0;
        }
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .getInt("KEY_REST_CONFIG_TIME_ZONE");
    }

    /**
     * A forced mode from WwUtil wins outright. Otherwise the system config is refreshed and the
     * first option with the matching key decides, with only the exact string "1" meaning on. There
     * is no system-info fallback here, so a missing option gives false.
     */
    public static boolean isOpenWxVoipMode() {
        if (WwUtil.isForceWxVoipMode()) {
            return true;
        }
        refreshSystemConfig();
        WwAllconfig.systemconfig config = systemConfig;
        if (config != null) {
            Corpinfo.config_option[] options = config.options;
            if (options != null && options.length > 0) {
                for (Corpinfo.config_option option : options) {
                    if (option != null && StringUtil.equals(option.key, "is_open_wx_single_voip_mode")) {
                        AppLogger.info("SettingEngine", "isOpenWxVoipMode ", option.value);
                        return StringUtil.equals(option.value, "1");
                    }
                }
            }
        }
        return false;
    }

    /**
     * Integer division truncates: a stored 5400 seconds reads back as 1 hour, while 7200 reads
     * back as 2.
     */
    public static int getRestConfigShortTimeHours() {
        if (!AccountManager.getInstance().isProfileExist()) {
            return 0;
        }
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .getInt("KEY_REST_CONFIG_SHORT_TIME_SEC") / 3600;
    }

    /**
     * Inverse of the stored stop-show flag, mirroring setShowUserEnterpriseCommonApps.
     */
    public static boolean shouldShowUserEnterpriseCommonApps() {
        return !ProfileSettings.getService().hasStopShowUserEnterpriseCommonApps();
    }

    /**
     * Refreshes corp info from the profile on every call and returns the first option whose key
     * matches; TextUtils.equals treats two nulls as equal. With no config, no options or no match
     * the result is the empty string, with no system-info fallback, unlike the Saas and system
     * variants.
     */
    public static String getCorpConfigStringValue(String key) {
        Corpinfo.CorpConfig config = Application.getInstance().GetProfileManager().GetCurrentProfile()
                .refreshCorpInfo();
        if (config != null) {
            Corpinfo.config_option[] options = config.options;
            if (options != null) {
                for (Corpinfo.config_option option : options) {
                    if (option != null && TextUtils.equals(option.key, key)) {
                        return option.value;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Refreshes saasCorpConfig, scans its options and logs key and value on a hit. A miss falls
     * back to the system-info lookup, not a corp-info one, so a key absent from corp config can
     * still be answered by system info.
     */
    public static String getSaasCorpConfigStringValue(String key) {
        refreshSaasCorpConfig();
        Corpinfo.CorpConfig config = saasCorpConfig;
        if (config != null) {
            Corpinfo.config_option[] options = config.options;
            if (options != null && options.length > 0) {
                for (Corpinfo.config_option option : options) {
                    if (option != null && StringUtil.equals(option.key, key)) {
                        AppLogger.info("SettingEngine", "getStringValueFromSaasCorpConfigOptions ", key, option.value);
                        return option.value;
                    }
                }
            }
        }
        return com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile()
                .GetSystemInfoStringValueByKey(key);
    }

    /**
     * Same lookup over the freshly refreshed Saas system config. The first matching option wins,
     * so later duplicates of a key are ignored, and a miss falls through to the profile's
     * system-info string.
     */
    public static String getSaasSystemConfigStringValue(String key) {
        refreshSaasSystemConfig();
        WwAllconfig.systemconfig config = saasSystemConfig;
        if (config != null) {
            Corpinfo.config_option[] options = config.options;
            if (options != null && options.length > 0) {
                for (Corpinfo.config_option option : options) {
                    if (option != null && StringUtil.equals(option.key, key)) {
                        AppLogger.info("SettingEngine", "getStringValueFromSaasSystemConfigOptions ", key,
                                option.value);
                        return option.value;
                    }
                }
            }
        }
        return com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile()
                .GetSystemInfoStringValueByKey(key);
    }

    /**
     * Builds local seconds of the day and stores them in GMT+8. For 18:30 on a device in UTC:
     * 18*3600 + 30*60 = 66600, and toServerSeconds gives (28800 + 86400 - 0 + 66600) % 86400 =
     * 9000, which is 02:30 in GMT+8.
     */
    public static void setRestConfigWorkOffTime(int hour, int minute) {
        if (AccountManager.getInstance().isProfileExist()) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                    .setInt("KEY_REST_CONFIG_WORK_OFF_TIME_SEC", toServerSeconds(hour * 3600 + minute * 60));
        }
    }

    /**
     * Refreshes systemConfig on every call, so options come from the profile's current system
     * info; if the refresh throws, the previous cache is scanned instead. Without a matching
     * option it asks the profile's system-info lookup directly.
     */
    public static String getSystemConfigStringValue(String key) {
        refreshSystemConfig();
        WwAllconfig.systemconfig config = systemConfig;
        if (config != null) {
            Corpinfo.config_option[] options = config.options;
            if (options != null && options.length > 0) {
                for (Corpinfo.config_option option : options) {
                    if (option != null && StringUtil.equals(option.key, key)) {
                        // Values may hold access tokens, so only the key is logged
                        AppLogger.info("SettingEngine", "getBoolValueFromSystemConfigOptions ", key);
                        return option.value;
                    }
                }
            }
        }
        return Application.getInstance().GetProfileManager().GetCurrentProfile().GetSystemInfoStringValueByKey(key);
    }

    public static boolean isShareRoomHistoryMsgSupported() {
        return WwUtil.featureConfig.isShareRoomHistoryMsgSupported();
    }

    /**
     * Same conversion as setRestConfigWorkOffTime; getRestConfigWorkSeconds reverses it with
     * toLocalSeconds.
     */
    public static void setRestConfigWorkTime(int hour, int minute) {
        if (AccountManager.getInstance().isProfileExist()) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                    .setInt("KEY_REST_CONFIG_WORK_TIME_SEC", toServerSeconds(hour * 3600 + minute * 60));
        }
    }

    /**
     * Like getSaasSystemConfig: a filled cache is returned as is, and a config loaded here is
     * returned without being cached.
     */
    public static WwAllconfig.systemconfig getSystemConfig() {
        WwAllconfig.systemconfig config = systemConfig;
        if (config != null) {
            return config;
        }
        WwAllconfig.systemconfig loadedConfig = null;
        try {
            loadedConfig = Application.getInstance().GetProfileManager().GetCurrentProfile().GetSystemInfo();
        } catch (Throwable th) {
            ErrorLog.report("SettingEngine", "getSystemConfig", th);
        }
        return loadedConfig;
    }

    /**
     * Shows a single-choice dialog listing a default entry followed by the device ringtones, with
     * the entry that matches selectedItem preselected. The items list is shared by the three
     * dialog callbacks below and cleared when the dialog closes; every index read is
     * bounds-checked, so a callback arriving after the list was cleared does nothing.
     */
    public static void showRingtoneSelector(SingleSelectItem selectedItem, Context context, Resources resources,
            RingtoneDialog.OnRingtoneSelectedListener listener) {
        if (context != null && resources != null) {
            ArrayList items = new ArrayList<>();
            ArrayList<SingleSelectItem> ringtones = RingtoneDialog.getRingtoneList(context);
            // The default entry is always first, so index 0 is both the fallback selection and the
            // default ringtone.
            SingleSelectItem defaultItem = new SingleSelectItem();
            defaultItem.setmTitle(context.getString(R.string.ringtone_default));
            defaultItem.setmUri(RingtoneDialog.DEFAULT_RINGTONE_URI.toString());
            items.add(defaultItem);
            if (ringtones != null) {
                items.addAll(ringtones);
            }
            if (items.size() <= 0) {
                AppLogger.warn("SettingEngine", "showRingtoneSelector failed: get allRingtonePaths empty");
                return;
            }
            int checkedIndex;
            // Labelled block: a match breaks out with checkedIndex at the matching position, while
            // falling off the end, with no selectedItem or no match, resets it to 0.
            findChecked: {
                if (selectedItem != null) {
                    int size = items.size();
                    for (checkedIndex = 0; checkedIndex < size; checkedIndex++) {
                        SingleSelectItem item = (SingleSelectItem) items.get(checkedIndex);
                        // An entry needs a non-empty URI to match at all; it then matches on an
                        // equal URI or on an equal title.
                        if (item != null && !StringUtil.isEmpty(item.getmUri())
                                && (item.getmUri().equals(selectedItem.getmUri())
                                || item.getmTitle().equals(selectedItem.getmTitle()))) {
                            break findChecked;
                        }
                    }
                }
                checkedIndex = 0;
            }
            DialogUtil.showSingleChoiceDialog(context, resources.getString(R.string.ringtone), items, checkedIndex,
                    resources.getString(R.string.common_ok), resources.getString(R.string.common_cancel),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // -1 is DialogInterface.BUTTON_POSITIVE, the OK button; every other button
                    // takes the else branch, which only stops the preview and drops the list.
                    if (which == -1) {
                        int size = items.size();
                        int selected = DialogUtil.getSelectedIndex();
                        if (selected >= 0 && selected < size) {
                            RingtonePlayer.getInstance().stop();
                            long id = ((SingleSelectItem) items.get(selected)).getmId();
                            String uri = ((SingleSelectItem) items.get(selected)).getmUri();
                            String data = ((SingleSelectItem) items.get(selected)).getmData();
                            boolean isRingTone = ((SingleSelectItem) items.get(selected)).getmIsRingTone();
                            String title = ((SingleSelectItem) items.get(selected)).getmTitle();
                            // The listener receives a fresh item rather than the list entry, so
                            // clearing items afterwards does not change what it holds.
                            SingleSelectItem result = new SingleSelectItem();
                            result.setmId(id);
                            result.setmIsRingTone(isRingTone);
                            result.setmData(data);
                            if (IssueSettings.skipRingtoneUri) {
                                if (TextUtils.isEmpty(uri)) {
                                    result.setmUri(null);
                                }
                            } else {
                                result.setmUri(uri);
                            }
                            result.setmTitle(title);
                            RingtoneDialog.OnRingtoneSelectedListener callback = listener;
                            if (callback != null) {
                                callback.onRingtoneSelected(result);
                            }
                        }
                        // Cleared after every OK press, whether or not a valid row was selected.
                        items.clear();
                    } else {
                        RingtonePlayer.getInstance().stop();
                        items.clear();
                    }
                }
            }, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Toggles the row's radio button and records the position as the dialog's
                    // selection before previewing; a row without that button is not recorded, so
                    // the preview plays whichever index was selected before.
                    RadioButton button = (RadioButton) view.findViewById(R.id.RadioCheck);
                    if (button != null) {
                        button.setChecked(!button.isChecked());
                        DialogUtil.setSelectedIndex(position);
                    }
                    int size = items.size();
                    int selected = DialogUtil.getSelectedIndex();
                    if (selected >= 0 && selected < size) {
                        String uri = ((SingleSelectItem) items.get(selected)).getmUri();
                        RingtonePlayer.getInstance().play(uri);
                    }
                }
            }, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Back or outside-touch cancel takes the same path as the Cancel button: stop
                    // the preview and drop the list.
                    RingtonePlayer.getInstance().stop();
                    items.clear();
                }
            }, true);
            return;
        }
        // Reached only when context or resources is null; no dialog is shown.
        AppLogger.warn("SettingEngine", "showRingtoneSelector failed: context or resources null");
    }

    /**
     * A corp int value above 0 enables the merge; the raw value is logged on every call.
     */
    public static boolean isWwQyMailMergeSupported() {
        long mergeValue = com.tencent.weworklocal.foundation.logic.Profile.getInstance()
                .GetCorpInfoIntValueByKey("wwqy_email_merge");
        AppLogger.info("SettingEngine", "supportWwQyMailMerge: ", mergeValue);
        return mergeValue > 0L;
    }

    public static boolean isWwUtilFlag() {
        return WwUtil.wwUtilFlag;
    }

    public static boolean isSupportWw160ShowRealName() {
        return WwUtil.featureConfig.isSupportWW160ShowRealName();
    }

    /**
     * Needs the remote meeting build, meeting mode 0, meeting support and a cleared WwUtil flag.
     * isCloudMeetingAvailable differs only in requiring meeting support to be off, so at most one
     * of the two is ever true.
     */
    public static boolean isOnlineMeetingAvailable() {
        return !BuildConfig.useLocalMeeting && WwUtil.featureConfig.getMeetingMode() == 0
                && WwUtil.featureConfig.isMeetingSupported() && !isWwUtilFlag();
    }

    public static boolean isBusinessAppAvailable() {
        return CorpAppManager.getInstance().isAppAvailable(10084L);
    }

    public static boolean isSupportWw170BottomTab() {
        return WwUtil.featureConfig.isSupportWw170BottomTabConfig();
    }

    /**
     * Stores the data unchanged under the cancel-auto-push key; before login nothing is written.
     */
    public static void cancelRestMode(int data) {
        if (AccountManager.getInstance().isProfileExist()) {
            AppLogger.info("SettingEngine", "cancelRestMode: ", data);
            Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                    .setInt("KEY_REST_CONFIG_CANCEL_AUTO_PUSH_DATA", data);
        }
    }

    /**
     * Loads only when the cache is empty, so an existing cache is reused without a refresh; false
     * means even a fresh load produced nothing.
     */
    public static boolean hasSystemConfig() {
        if (systemConfig == null) {
            refreshSystemConfig();
        }
        return systemConfig != null;
    }

    /**
     * Accepts "true" in any letter case or "1": "TRUE" gives true, while "yes", "0" or a missing
     * key give false.
     */
    public static boolean isSaasConfigFlagTrue(String key) {
        String value = getSaasSystemConfigStringValue(key);
        return StringUtil.equalsIgnoreCase(value, "true") || StringUtil.equalsIgnoreCase(value, "1");
    }

    /**
     * Only an exact 1 enables the cache; a thrown exception counts as disabled.
     */
    public static boolean isMailDocCacheEnabled() {
        boolean enabled = false;
        try {
            if (com.tencent.weworklocal.foundation.logic.Profile.getInstance()
                    .GetCorpInfoIntValueByKey("kMailDocCacheSwitch") == 1) {
                enabled = true;
            }
        } catch (Exception e) {}
        return enabled;
    }

    /**
     * Same parsing as isSaasConfigFlagTrue, over the non-Saas system config.
     */
    public static boolean isSystemConfigFlagTrue(String key) {
        String value = getSystemConfigStringValue(key);
        return StringUtil.equalsIgnoreCase(value, "true") || StringUtil.equalsIgnoreCase(value, "1");
    }

    /**
     * Needs the local meeting build and meeting mode 1, so it can be true only when both online
     * variants are false, since those require the build flag off.
     */
    public static boolean isLocalMeetingEnabled() {
        return BuildConfig.useLocalMeeting && WwUtil.featureConfig.getMeetingMode() == 1 && !isWwUtilFlag();
    }

    /**
     * The banner counts only when its icon, update-notice title and update-notice URL are all
     * non-empty; a missing corp, a missing banner or any empty field gives false.
     */
    public static boolean hasWeDocBanner() {
        Corpinfo.CorpConfig currentCorpInfo = CorpManager.getInstance().getCurrentCorpInfo();
        if (currentCorpInfo != null) {
            Corpinfo.WeDocBanner weDocBanner = currentCorpInfo.wedocBanner;
            if (weDocBanner != null && !WwUtil.isEmpty(weDocBanner.wedocBannerIcon)
                    && !WwUtil.isEmpty(currentCorpInfo.wedocBanner.wedocBannerTitleUpdateNotice)
                    && !WwUtil.isEmpty(currentCorpInfo.wedocBanner.wedocBannerUrlUpdateNotice)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isCloudMeetingAvailable() {
        return !BuildConfig.useLocalMeeting && WwUtil.featureConfig.getMeetingMode() == 0
                && !WwUtil.featureConfig.isMeetingSupported() && !isWwUtilFlag();
    }

    // Converts seconds of the day stored in GMT+8 into the local time zone
    public static int toLocalSeconds(int seconds) {
        // Raw offsets leave out daylight saving, so only standard-time offsets enter the
        // arithmetic.
        TimeZone zone = TimeZone.getDefault();
        TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
        int localOffset = zone.getRawOffset() / 1000;
        int serverOffset = timeZone.getRawOffset() / 1000;
        if (localOffset == serverOffset) {
            return seconds;
        }
        // Adding 86400 keeps the sum non-negative before the modulo for offsets between -12 and
        // +14 hours. On a UTC device, localOffset 0 and serverOffset 28800, a stored 61200 (17:00
        // GMT+8) gives (0 + 86400 + 61200 - 28800) % 86400 = 32400, which is 09:00 local.
        return (localOffset + 86400 + seconds - serverOffset) % 86400;
    }

    /**
     * Broadcasts the event with zero arguments and no payload.
     */
    public static void notifyLeftAvailableStore() {
        WwUtil.getNotifier().sendEvent("left_available_store_event", 0, 0, 0, null);
    }

    // Converts local seconds of the day into GMT+8 for storage
    public static int toServerSeconds(int seconds) {
        TimeZone zone = TimeZone.getDefault();
        TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
        int localOffset = zone.getRawOffset() / 1000;
        int serverOffset = timeZone.getRawOffset() / 1000;
        if (localOffset == serverOffset) {
            return seconds;
        }
        // Inverse of toLocalSeconds: local 09:00 (32400) on a UTC device becomes (28800 + 86400 -
        // 0 + 32400) % 86400 = 61200, 17:00 in GMT+8. Equal offsets short-circuit, so a device in
        // GMT+8 stores values unchanged.
        return (serverOffset + 86400 - localOffset + seconds) % 86400;
    }

    public static int getAttendanceAlertCount() {
        return CorpManager.getInstance().getSystemInfo("wm_attendence_show_alert_cnt");
    }

    public static void notifyMainTabChange() {
        AppLogger.info("SettingEngine", "notifyMainTabChange");
        WwUtil.getNotifier().sendEvent("tab_config_change_event", 0, 0, 0, null);
    }

    /**
     * Debug builds always enable it; otherwise only a system-info value of exactly 1 does, and any
     * exception means disabled.
     */
    public static boolean isStarRobotEnabled() {
        boolean debug = BuildFlags.isDebug;
        boolean enabled = true;
        if (debug) {
            return true;
        }
        try {
            return com.tencent.weworklocal.foundation.logic.Profile.getInstance()
                    .GetSystemInfoIntValueByKey("enable_star_robot") != 1 ? false : enabled;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reuses the caller's array when it has at least two slots, else allocates one, and fills hour
     * and minute from local seconds. 45000 seconds gives hour 12 and minute (45000 - 43200) / 60 =
     * 30; leftover seconds are dropped.
     */
    public static int[] getRestConfigWorkOffHourMinute(int[] hourMinute) {
        if (hourMinute == null || hourMinute.length < 2) {
            hourMinute = new int[2];
        }
        int seconds = getRestConfigWorkOffSeconds();
        hourMinute[0] = seconds / 3600;
        hourMinute[1] = (seconds - hourMinute[0] * 3600) / 60;
        return hourMinute;
    }

    public static boolean isCalendarTopInChat() {
        return CalendarConfigHelper.getInstance().CalendarConfig_topInChat();
    }

    /**
     * 0 before login, which the hour and minute helpers turn into 00:00.
     */
    public static int getRestConfigWorkOffSeconds() {
        if (!AccountManager.getInstance().isProfileExist()) {
            return 0;
        }
        return toLocalSeconds(Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .getInt("KEY_REST_CONFIG_WORK_OFF_TIME_SEC"));
    }

    /**
     * Fills the shared cache only if it is empty, and counts the call even when loading fails or
     * is skipped.
     */
    public static void loadSystemConfig() {
        try {
            if (systemConfig == null) {
                systemConfig = Application.getInstance().GetProfileManager().GetCurrentProfile().GetSystemInfo();
            }
        } catch (Throwable th) {
            ErrorLog.report("SettingEngine", "getSystemConfig", th);
        }
        SettingEngine.systemConfigLoadCount++;
    }

    /**
     * Same split as getRestConfigWorkOffHourMinute, applied to the work start time.
     */
    public static int[] getRestConfigWorkHourMinute(int[] hourMinute) {
        if (hourMinute == null || hourMinute.length < 2) {
            hourMinute = new int[2];
        }
        int seconds = getRestConfigWorkSeconds();
        hourMinute[0] = seconds / 3600;
        hourMinute[1] = (seconds - hourMinute[0] * 3600) / 60;
        return hourMinute;
    }

    /**
     * Assigns only on success, so a thrown lookup keeps the previous corp config; the cache is
     * returned either way and may be null.
     */
    public static Corpinfo.CorpConfig refreshSaasCorpConfig() {
        try {
            saasCorpConfig = com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager()
                    .GetCurrentProfile().getCorpInfo();
        } catch (Throwable th) {
            AppLogger.error("SettingEngine", "getSaasCorpConfig", th);
        }
        return saasCorpConfig;
    }

    /**
     * Returns the name of the first dynamic conversation with this id in the UI language: index 1
     * picks enUS, 2 picks zhHK, anything else zhCN. No system config, no entries or no match give
     * the empty string.
     */
    public static String getDynamicConvName(long convId) {
        if (!hasSystemConfig()) {
            return "";
        }
        WwAllconfig.DynamicConvInfo[] dynConvInfo = systemConfig.dynConvInfo;
        if (dynConvInfo != null) {
            int language = LocaleUtil.getLanguageType();
            for (int i = 0; i < dynConvInfo.length; i++) {
                if (dynConvInfo[i].convId == convId) {
                    if (language == 1) {
                        return StringUtil.safeString(dynConvInfo[i].convName.enUS);
                    }
                    if (language == 2) {
                        return StringUtil.safeString(dynConvInfo[i].convName.zhHK);
                    }
                    return StringUtil.safeString(dynConvInfo[i].convName.zhCN);
                }
            }
        }
        return "";
    }

    /**
     * Like the other hour and minute helpers, but a non-null workSeconds, given in GMT+8 seconds,
     * is converted instead of the stored work time.
     */
    public static int[] getRestConfigHourMinute(int[] hourMinute, Integer workSeconds) {
        if (hourMinute == null || hourMinute.length < 2) {
            hourMinute = new int[2];
        }
        int seconds = getRestConfigWorkSecondsOf(workSeconds);
        hourMinute[0] = seconds / 3600;
        hourMinute[1] = (seconds - hourMinute[0] * 3600) / 60;
        return hourMinute;
    }

    /**
     * Replaces saasSystemConfig on success and keeps the old value if the lookup throws.
     */
    public static WwAllconfig.systemconfig refreshSaasSystemConfig() {
        try {
            saasSystemConfig = com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager()
                    .GetCurrentProfile().GetSystemInfo();
        } catch (Throwable th) {
            ErrorLog.report("SettingEngine", "refreshSaasSystemConfig", th);
        }
        return saasSystemConfig;
    }

    public static int getRestConfigWorkSeconds() {
        if (!AccountManager.getInstance().isProfileExist()) {
            return 0;
        }
        return toLocalSeconds(Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .getInt("KEY_REST_CONFIG_WORK_TIME_SEC"));
    }

    /**
     * Called at the start of every getSystemConfigStringValue and isOpenWxVoipMode, so the cache
     * follows the current profile; errors are reported, not thrown.
     */
    public static WwAllconfig.systemconfig refreshSystemConfig() {
        try {
            systemConfig = Application.getInstance().GetProfileManager().GetCurrentProfile().GetSystemInfo();
        } catch (Throwable th) {
            ErrorLog.report("SettingEngine", "refreshSystemConfig", th);
        }
        return systemConfig;
    }

    /**
     * Same scan as getDynamicConvName but without any language choice; the first entry with a
     * matching id wins.
     */
    public static String getDynamicConvAvatarUrl(long convId) {
        if (!hasSystemConfig()) {
            return "";
        }
        WwAllconfig.DynamicConvInfo[] dynConvInfo = systemConfig.dynConvInfo;
        if (dynConvInfo != null) {
            for (int i = 0; i < dynConvInfo.length; i++) {
                if (dynConvInfo[i].convId == convId) {
                    return StringUtil.safeString(dynConvInfo[i].avatarUrl);
                }
            }
        }
        return "";
    }

    /**
     * workSeconds must be in GMT+8 seconds like the stored value, since both go through
     * toLocalSeconds. Before login the result is 0 even when workSeconds is given.
     */
    public static int getRestConfigWorkSecondsOf(Integer workSeconds) {
        if (!AccountManager.getInstance().isProfileExist()) {
            return 0;
        }
        return toLocalSeconds(workSeconds == null
                ? Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .getInt("KEY_REST_CONFIG_WORK_TIME_SEC") : workSeconds.intValue());
    }

    /**
     * -1 marks the pre-login state, apart from any type a caller stores.
     */
    public static int getDownloadAppType() {
        if (!MK.service(IAccount.class).isProfileExist()) {
            return -1;
        }
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .getInt("KEY_DOWNLOAD_APP_TYPE");
    }

    /**
     * Wraps the flag in a GlobalBool and writes it with the non-throwing setter; nothing is
     * written when the settings service is absent.
     */
    public static void setShareRoomHistoryMsg(boolean value) {
        if (ProfileSettings.getService() != null) {
            Common.GlobalBool globalBool = new Common.GlobalBool();
            globalBool.value = value;
            ProfileSettings.getService().setValueNoThrow(Common.cMDBOOLSHAREROOMHISTORYMSG, globalBool);
        }
    }

    /**
     * Falls back to 5000 only when the lookup throws; a missing key returns whatever the profile
     * reports.
     */
    public static int getUrgentSendMaxSize() {
        try {
            return com.tencent.weworklocal.foundation.logic.Profile.getInstance()
                    .GetCorpInfoIntValueByKey("urgentsendmaxsize");
        } catch (Exception e) {
            return 5000;
        }
    }

    /**
     * Written to the fully qualified profile settings; isVisitingCardOfficePhoneVisible reads it
     * back with a default of true.
     */
    public static void setVisitingCardOfficePhoneVisible(boolean visible) {
        if (MK.service(IAccount.class).isProfileExist()) {
            com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile()
                    .getSettings().setValueBool(Common.cMDBOOLVISITTINGCARDOFFICEPHONE, visible);
        }
    }

    public static int getFavoriteAppShowType() {
        if (!AccountManager.getInstance().isProfileExist()) {
            return 0;
        }
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .getInt("KEY_FAVORITE_APP_SHOW_TYPE");
    }

    public static void setAllowStarContactNotify(boolean z) {
        if (AccountManager.getInstance().isProfileExist()) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                    .setBool("KEY_ALLOW_STAR_CONTACT_NOTIFY", z);
        }
    }

    /**
     * Reads through getSystemConfigStringValue, so a missing option falls back to the system-info
     * lookup.
     */
    public static String getGdtAccessToken() {
        return getSystemConfigStringValue("android_gdt_accesstoken");
    }

    /**
     * Unlike setGlobalAppLanguage, writes whatever the global language feature says and goes
     * through the imported Application; failures are reported and swallowed.
     */
    public static void setAppLanguage(int language) {
        try {
            if (MK.service(IAccount.class).isProfileExist()) {
                Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                        .setValueGlobalLangType(Common.languageType, language);
            }
        } catch (Throwable th) {
            ErrorLog.report("SettingEngine", "setAppLanguage ", th);
        }
    }

    /**
     * Only the low seven bits are returned, giving 0 to 127; a stored 0xFF reads back as 127.
     * setRestConfigWorkDays stores its argument without masking.
     */
    public static int getRestConfigWorkDays() {
        if (!AccountManager.getInstance().isProfileExist()) {
            return 0;
        }
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .getInt("KEY_REST_CONFIG_WORK_DAY_DATA") & 0x7f;
    }

    /**
     * Gathers the other-corp messages of every logged-in profile into one array, in profile order
     * and then list order. Any exception, such as a profile whose stored list is null, discards
     * the partial result and returns null.
     */
    public static Common.GlobalOtherCorpMsgList getAllOtherCorpMsgList() {
        try {
            ArrayList msgs = new ArrayList<>();
            for (com.tencent.weworklocal.foundation.logic.Profile profile : Application.getInstance()
                    .GetProfileManager().GetLoginProfileList()) {
                Common.GlobalOtherCorpMsg[] profileMsgs = profile.getSettings().getValue(Common.cMDOTHERCORPMSG).list;
                for (Common.GlobalOtherCorpMsg msg : profileMsgs) {
                    msgs.add(msg);
                }
            }
            Common.GlobalOtherCorpMsgList msgList = new Common.GlobalOtherCorpMsgList();
            msgList.list = new Common.GlobalOtherCorpMsg[msgs.size()];
            for (int i = 0; i < msgs.size(); i++) {
                msgList.list[i] = (Common.GlobalOtherCorpMsg) msgs.get(i);
            }
            return msgList;
        } catch (Exception e) {
            ErrorLog.report("SettingEngine", "isGeneralNumberNoDisturb", e);
            return null;
        }
    }

    public static void setDownloadAppType(int type) {
        if (!MK.service(IAccount.class).isProfileExist()) {
            return;
        }
        Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .setInt("KEY_DOWNLOAD_APP_TYPE", type);
    }

    public static void setFavoriteAppShowType(int type) {
        if (AccountManager.getInstance().isProfileExist()) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                    .setInt("KEY_FAVORITE_APP_SHOW_TYPE", type);
        }
    }

    /**
     * True only when the feature is supported, the settings service exists and a stored value is
     * true; an unset value reads as false.
     */
    public static boolean isShareRoomHistoryMsgOn() {
        if (isShareRoomHistoryMsgSupported() && ProfileSettings.getService() != null) {
            Common.GlobalBool valueNoThrow = ProfileSettings.getService()
                    .getValueNoThrow(Common.cMDBOOLSHAREROOMHISTORYMSG, null);
            if (valueNoThrow != null) {
                return valueNoThrow.value;
            }
        }
        return false;
    }

    public static void setRestConfigWorkDays(int days) {
        if (!AccountManager.getInstance().isProfileExist()) {
            return;
        }
        Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .setInt("KEY_REST_CONFIG_WORK_DAY_DATA", days);
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the instance exists, and
     * the second check inside the lock stops two threads that both saw null from building two
     * instances.
     */
    public static SettingEngine getInstance() {
        if (instance == null) {
            synchronized (SettingEngine.class) {
                if (instance == null) {
                    instance = new SettingEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Defaults to visible both before login and when nothing is stored.
     */
    public static boolean isVisitingCardOfficePhoneVisible() {
        return MK.service(IAccount.class).isProfileExist()
                ? com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getSettings().getValueBool(Common.cMDBOOLVISITTINGCARDOFFICEPHONE, true) : true;
    }

    /**
     * Writes into the profile matching vid and corpId rather than the current one; a missing
     * profile or a failed write is reported and ignored.
     */
    public static void setOtherCorpMsgList(long vid, long corpId, Common.GlobalOtherCorpMsgList msgList) {
        try {
            Application.getInstance().GetProfileManager().GetProfileByVidAndCorpId(vid, corpId).getSettings()
                    .setValue(Common.cMDOTHERCORPMSG, msgList);
        } catch (Exception e) {
            ErrorLog.report("SettingEngine", "setGlobalOtherCorpMsg", e);
        }
    }

    /**
     * Parse failures, including a null or empty value, give -1.
     */
    public static int getSaasSystemConfigIntValue(String key) {
        String value = getSaasSystemConfigStringValue(key);
        try {
            return Integer.parseInt(value);
        } catch (Throwable th) {
            return -1;
        }
    }

    public static boolean isAllowStarContactNotify() {
        return AccountManager.getInstance().isProfileExist() && Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getSettings().getBool("KEY_ALLOW_STAR_CONTACT_NOTIFY");
    }

    public static void setOpenWorkOffNoDisturbMode(boolean z) {
        if (AccountManager.getInstance().isProfileExist()) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                    .setBool("KEY_OPEN_WORK_OFF_NO_DISTURB_MODE", z);
        }
    }

    /**
     * -1 means missing or non-numeric: "12" gives 12 and "abc" gives -1.
     */
    public static int getSystemConfigIntValue(String key) {
        String value = getSystemConfigStringValue(key);
        try {
            return Integer.parseInt(value);
        } catch (Throwable th) {
            return -1;
        }
    }

    /**
     * Reports closed before login, while the matching setter refuses to write then and returns
     * false.
     */
    public boolean isMeetingApnsPushClosed() {
        if (!MK.service(IAccount.class).isProfileExist()) {
            return true;
        }
        return com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getSettings().getValueBool(Common.cMDBOOLISCLOSEMEETINGAPNSPUSH, false);
    }

    /**
     * Returns the settings object's own result for the write.
     */
    public boolean setMeetingApnsPushClosed(boolean z) {
        if (!MK.service(IAccount.class).isProfileExist()) {
            return false;
        }
        return com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getSettings().setValueBool(Common.cMDBOOLISCLOSEMEETINGAPNSPUSH, z);
    }

    public boolean isMeetingNotifyPushClosed() {
        if (!MK.service(IAccount.class).isProfileExist()) {
            return true;
        }
        return com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getSettings().getValueBool(Common.cMDBOOLISCLOSEMEETINGNOTIFYPUSH, false);
    }

    public boolean setMeetingNotifyPushClosed(boolean z) {
        if (!MK.service(IAccount.class).isProfileExist()) {
            return false;
        }
        return com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getSettings().setValueBool(Common.cMDBOOLISCLOSEMEETINGNOTIFYPUSH, z);
    }

    /**
     * Replaces any limit outside 64..1000 with 64: 50 and 1500 both give 64, while 200 stays 200.
     */
    public int getMaxNameLength() {
        int maxNameLen = DomainInfo.get().maxNameLen;
        return maxNameLen < 64 || maxNameLen > 1000 ? 64 : maxNameLen;
    }

    /**
     * Forces a server settings update and a corp refresh on every call, unlike isFieldEditable,
     * which uses the cache. A null config means editable, while no profile means not editable.
     */
    public boolean isItemEditable(int itemId) {
        if (AccountManager.getInstance().isProfileExist()) {
            com.tencent.weworklocal.foundation.logic.Profile profile = Application.getInstance().GetProfileManager()
                    .GetCurrentProfile();
            profile.getSettings().UpdateFromServer();
            Corpinfo.CorpConfig config = profile.refreshCorpInfo();
            if (config == null) {
                return true;
            }
            int[] nonEditableId = config.nonEditableId;
            if (nonEditableId != null) {
                for (int id : nonEditableId) {
                    if (id == itemId) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the key and then files a click report through reportRedPoint.
     */
    public void clearRedPointsAndReport(String key) {
        if (Application.getInstance().GetProfileManager().GetCurrentProfile() == null) {
            return;
        }
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetTeamService()
                .ClearRedPoints(key);
        reportRedPoint(false, key);
    }

    /**
     * Server tab numbers are 1-based, so 3 becomes index 2. A missing corp keeps -1, a stored 0
     * also maps to -1, and exceptions are swallowed.
     */
    public int getMobileFocusTabIndex() {
        int index = -1;
        try {
            Corpinfo.CorpConfig currentCorpInfo = CorpManager.getInstance().getCurrentCorpInfo();
            if (currentCorpInfo != null) {
                index = currentCorpInfo.mobileFocusTab - 1;
            }
            AppLogger.info("SettingEngine", "mobileFocusTab : ", index);
        } catch (Exception e) {}
        return index;
    }

    /**
     * Loads lazily. When loading leaves the field list null, every field counts as editable and
     * the load is retried on the next call.
     */
    public boolean isCustomFieldEditable(String field) {
        if (nonEditableFields == null) {
            loadNonEditableConfig();
        }
        String[] fields = nonEditableFields;
        if (fields != null) {
            for (String nonEditable : fields) {
                if (nonEditable.equals(field)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * -2 is returned before login so callers can tell it apart from a stored value.
     */
    public int getAutoPush() {
        if (!AccountManager.getInstance().isProfileExist()) {
            return -2;
        }
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().getInt("KEY_AUTO_PUSH");
    }

    public boolean isExtendedFeatureEnabled() {
        return WwUtil.featureConfig.isExtendedFeatureEnabled();
    }

    public void setAutoPush(int autoPush) {
        if (!AccountManager.getInstance().isProfileExist()) {
            return;
        }
        Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().setInt("KEY_AUTO_PUSH", autoPush);
    }

    /**
     * Returns the open id only when the bottom-tab app has a cached corp app detail whose extra
     * info has a non-empty offline file id; otherwise 0.
     */
    public int getOfflineAppOpenId() {
        WwLoginKeys.TabAppDataInfo info = getTabAppInfo();
        if (info != null) {
            WwOpenapi.WSNewCorpAppDetail cachedOneCorpAppDetail = CorpAppManager.getInstance()
                    .getCachedOneCorpAppDetail(info.appId);
            if (cachedOneCorpAppDetail != null) {
                WwOpenapi.CorpAppExtraInfo appExtraInfo = cachedOneCorpAppDetail.appExtraInfo;
                if (appExtraInfo != null && appExtraInfo.offlineAppFileid.length() > 0) {
                    return cachedOneCorpAppDetail.appOpenId;
                }
            }
        }
        return 0;
    }

    public boolean isEnglishNameMode() {
        return englishNameMode;
    }

    public void setNoPushNight(boolean z) {
        if (!AccountManager.getInstance().isProfileExist()) {
            return;
        }
        Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .setValueBool(Common.cMDBOOLNOPUSHNIGHT, z);
    }

    /**
     * Same chain as getOfflineAppOpenId, starting from the workbench entry instead of the tab app.
     */
    public int getWorkbenchOpenId() {
        WwLoginKeys.TabAppDataInfo info = getWorkbenchInfo();
        if (info != null) {
            WwOpenapi.WSNewCorpAppDetail cachedOneCorpAppDetail = CorpAppManager.getInstance()
                    .getCachedOneCorpAppDetail(info.appId);
            if (cachedOneCorpAppDetail != null) {
                WwOpenapi.CorpAppExtraInfo appExtraInfo = cachedOneCorpAppDetail.appExtraInfo;
                if (appExtraInfo != null && appExtraInfo.offlineAppFileid.length() > 0) {
                    return cachedOneCorpAppDetail.appOpenId;
                }
            }
        }
        return 0;
    }

    /**
     * The statistic is reported before the profile check, so it is sent even when nothing gets
     * stored; the flag shares its key with isOnlyStarContactAlert.
     */
    public void setOnlyKeymanTips(boolean z) {
        if (z) {
            StatisticsUtil.report(78502137, "open_only_keyman_tips", 1);
        } else {
            StatisticsUtil.report(78502137, "close_only_keyman_tips", 1);
        }
        if (!AccountManager.getInstance().isProfileExist()) {
            return;
        }
        Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .setBool("KEY_ONLY_STAR_CONTACT_ALERT", z);
    }

    /**
     * False when no corp info is loaded; the result is logged on every call.
     */
    public boolean isLaunch3RdAppHideAlert() {
        Corpinfo.CorpConfig currentCorpInfo = CorpManager.getInstance().getCurrentCorpInfo();
        boolean hideAlert;
        if (currentCorpInfo != null && currentCorpInfo.launch3RdAppHideAlert) {
            hideAlert = true;
        } else {
            hideAlert = false;
        }
        AppLogger.info("SettingEngine", "launch3RdAppHideAlert : ", hideAlert);
        return hideAlert;
    }

    /**
     * Stored inverted under the stop-push key; isPushEnabled inverts it back and treats the
     * pre-login state as enabled.
     */
    public void setPushEnabled(boolean z) {
        if (!AccountManager.getInstance().isProfileExist()) {
            return;
        }
        Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .setValueBool(Common.cMDSTOPPUSH, !z);
    }

    public boolean isPushEnabled() {
        return !AccountManager.getInstance().isProfileExist() || !Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getSettings().getValueBool(Common.cMDSTOPPUSH, false);
    }

    /**
     * Checks the cached id list and loads it on first use; a list that is still null after loading
     * means every id is editable.
     */
    public boolean isFieldEditable(int fieldId) {
        if (nonEditableIds == null) {
            loadNonEditableConfig();
        }
        int[] ids = nonEditableIds;
        if (ids != null) {
            for (int id : ids) {
                if (id == fieldId) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the expiry that setRestTime wrote in epoch seconds, or 0 when cleared or before
     * login.
     */
    public int getRestTimeOut() {
        if (AccountManager.getInstance().isProfileExist()) {
            AppLogger.info("SettingEngine", "getRestTime");
            return Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                    .getInt("KEY_REST_TIME_OUT");
        }
        return 0;
    }

    /**
     * Off before login and when unset; isInRestTime builds on it.
     */
    public boolean isNoPushNight() {
        return AccountManager.getInstance().isProfileExist() && Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getSettings().getValueBool(Common.cMDBOOLNOPUSHNIGHT, false);
    }

    public boolean isOpenSms() {
        Corpinfo.CorpConfig currentCorpInfo = CorpManager.getInstance().getCurrentCorpInfo();
        boolean openSms;
        if (currentCorpInfo != null && currentCorpInfo.isOpenSms) {
            openSms = true;
        } else {
            openSms = false;
        }
        AppLogger.info("SettingEngine", "isOpenSms : ", openSms);
        return openSms;
    }

    public void setShowMessageDetail(boolean z) {
        if (!AccountManager.getInstance().isProfileExist()) {
            return;
        }
        Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .setBool("KEY_SHOW_MESSAGE_DETAIL", z);
    }

    public void setUseVoice(boolean z) {
        if (!AccountManager.getInstance().isProfileExist()) {
            return;
        }
        Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .setValueBool(Common.cMDBOOLUSEVOICE, z);
    }

    /**
     * Details are shown by default before login; after login the stored flag decides.
     */
    public boolean isShowMessageDetail() {
        return !AccountManager.getInstance().isProfileExist() || Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getSettings().getBool("KEY_SHOW_MESSAGE_DETAIL");
    }

    /**
     * Kept in the ConfigStore preferences rather than the profile settings; isUseSlidingMenu reads
     * it with a default of true.
     */
    public void setUseSlidingMenu(boolean z) {
        ConfigStore.getInstance().getPreferences().putBoolean("use_sliding_menu", z);
    }

    /**
     * On by default both before login and when nothing is stored; isUseShake follows the same
     * rule.
     */
    public boolean isUseVoice() {
        if (!AccountManager.getInstance().isProfileExist()) {
            return true;
        }
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .getValueBool(Common.cMDBOOLUSEVOICE, true);
    }

    /**
     * Logs the key, asks the team service whether the red point should show, and files an exposure
     * report only when it will show.
     */
    public boolean checkItemRedAndReport(String key) {
        AppLogger.info("SettingEngine", "isShowItemRed :", key);
        if (Application.getInstance().GetProfileManager().GetCurrentProfile() == null) {
            return false;
        }
        boolean shouldDisplay = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetTeamService().ShouldDisplyRedPoint(key);
        if (shouldDisplay) {
            reportRedPoint(true, key);
        }
        return shouldDisplay;
    }

    public void setUseShake(boolean z) {
        if (!AccountManager.getInstance().isProfileExist()) {
            return;
        }
        Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .setValueBool(Common.cMDBOOLUSESHAKE, z);
    }

    /**
     * A non-default per-id colour wins. Otherwise the tab colour applies only when z is true, the
     * bottom tab is supported and a navbar colour is configured; the domain's status colour value
     * then picks light or dark by ordinal, and any other value gives default.
     */
    public STATUS_TEXT_COLOR getStatusTextColor(boolean z, int id) {
        STATUS_TEXT_COLOR colorById = getStatusTextColorById(id);
        STATUS_TEXT_COLOR defaultColor = STATUS_TEXT_COLOR.COLOR_DEFAULT;
        if (colorById != defaultColor) {
            return colorById;
        }
        if (!z) {
            return defaultColor;
        }
        if (!isSupportWw170BottomTab()) {
            return defaultColor;
        }
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        byte[] navbarColor = domainInfo.ww170BottomTabInfo.ww230TabNavbarColor;
        if (navbarColor != null && navbarColor.length != 0) {
            STATUS_TEXT_COLOR lightColor = STATUS_TEXT_COLOR.COLOR_LIGHT;
            if (domainInfo.ww254H5StatusColor == lightColor.ordinal()) {
                return lightColor;
            }
            STATUS_TEXT_COLOR darkColor = STATUS_TEXT_COLOR.COLOR_DARK;
            if (domainInfo.ww254H5StatusColor == darkColor.ordinal()) {
                return darkColor;
            }
        }
        return defaultColor;
    }

    public boolean shouldDisplayRedPoint(String key) {
        if (Application.getInstance().GetProfileManager().GetCurrentProfile() == null) {
            return false;
        }
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetTeamService()
                .ShouldDisplyRedPoint(key);
    }

    public void setVoicePlayReceiverMode(boolean z) {
        if (!MK.service(IAccount.class).isProfileExist()) {
            return;
        }
        Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .setBool("KEY_BOOL_VOICE_PLAY_RECEIVER_MODE", z);
    }

    /**
     * Same check as shouldDisplayRedPoint plus a log line; neither files a report, unlike
     * checkItemRedAndReport.
     */
    public boolean shouldShowItemRed(String key) {
        AppLogger.info("SettingEngine", "isShowItemRed :", key);
        if (Application.getInstance().GetProfileManager().GetCurrentProfile() == null) {
            return false;
        }
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetTeamService()
                .ShouldDisplyRedPoint(key);
    }

    /**
     * Id 0 is ignored, so getColorOverride never finds it; a colour of 0 is stored but reads back
     * as no override.
     */
    public void putColorOverride(int id, int color) {
        if (id != 0) {
            colorOverrideMap.put(id, color);
        }
    }

    public boolean isShowTabApp() {
        Corpinfo.CorpConfig currentCorpInfo = CorpManager.getInstance().getCurrentCorpInfo();
        boolean showTabApp;
        if (currentCorpInfo != null && currentCorpInfo.isShowTabapp) {
            showTabApp = true;
        } else {
            showTabApp = false;
        }
        AppLogger.info("SettingEngine", "isShowTabApp : ", showTabApp);
        return showTabApp;
    }

    /**
     * Id 0 is ignored; the stored int is later compared with STATUS_TEXT_COLOR ordinals, so only
     * those ordinals change the result.
     */
    public void putStatusTextColor(int id, int color) {
        if (id != 0) {
            statusTextColorMap.put(id, color);
        }
    }

    /**
     * Any non-null workbench entry in the corp info counts as support.
     */
    public boolean isSupportH5Workbench() {
        Corpinfo.CorpConfig currentCorpInfo = CorpManager.getInstance().getCurrentCorpInfo();
        boolean supported;
        if (currentCorpInfo != null && currentCorpInfo.workbench != null) {
            supported = true;
        } else {
            supported = false;
        }
        AppLogger.info("SettingEngine", "isSupportH5Workbench : ", supported);
        return supported;
    }

    /**
     * Converts the 1-based server index to a 0-based one, or -1 when there is no corp info or the
     * lookup throws.
     */
    public int getTabH5AppIndex() {
        int index = -1;
        try {
            Corpinfo.CorpConfig currentCorpInfo = CorpManager.getInstance().getCurrentCorpInfo();
            if (currentCorpInfo != null) {
                index = currentCorpInfo.tabappIndex - 1;
            }
            AppLogger.info("SettingEngine", "tabH5AppIndex : ", index);
        } catch (Exception e) {}
        return index;
    }

    public boolean isSupportApplyNewDevice() {
        return WwUtil.featureConfig.isSupportWW160ApplyNewDevice();
    }

    /**
     * Checks isProfileExist before getProfileSettings, which would otherwise return null.
     */
    public boolean isAdminThirdDeviceLocked() {
        if (!AccountManager.getInstance().isProfileExist()) {
            return false;
        }
        return getProfileSettings().getValueBool(Common.cMDADMINTHIRDDEVICELOCK, false);
    }

    /**
     * Corp language 2 selects English names. The department and large-arch services get the
     * opposite Chinese-mode flag, and a config-change event carrying the name-mode key lets
     * listeners react. Before login nothing changes.
     */
    public void updateEngNameMode() {
        if (AccountManager.getInstance().isProfileExist()) {
            int language = Application.getInstance().GetProfileManager().GetCurrentProfile().getCorpInfo().language;
            englishNameMode = language == 2;
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService()
                    .SetChineseMode(!englishNameMode);
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLargeArchService()
                    .SetChineseMode(!englishNameMode);
            notifyConfigChange("key_setting_contact_name_model_eng");
            AppLogger.info("SettingEngine", "updateEngNameMode", language, englishNameMode);
        }
    }

    public boolean isUseSlidingMenu() {
        return ConfigStore.getInstance().getPreferences().getBoolean("use_sliding_menu", true);
    }

    /**
     * False unless the bottom-tab feature is on; then the domain's own show flag decides.
     */
    public boolean isBottomTabAppShown() {
        if (!isSupportWw170BottomTab()) {
            return false;
        }
        return DomainInfo.get().ww170BottomTabInfo.isShowTabapp;
    }

    /**
     * Pulls settings from the server, refreshes corp info and caches both lists as given. A null
     * config returns early and keeps any earlier lists, and outside release builds every entry is
     * logged.
     */
    public void loadNonEditableConfig() {
        if (AccountManager.getInstance().isProfileExist()) {
            com.tencent.weworklocal.foundation.logic.Profile profile = Application.getInstance().GetProfileManager()
                    .GetCurrentProfile();
            profile.getSettings().UpdateFromServer();
            Corpinfo.CorpConfig config = profile.refreshCorpInfo();
            if (config == null) {
                return;
            }
            int[] nonEditableId = config.nonEditableId;
            nonEditableIds = nonEditableId;
            nonEditableFields = config.nonEditableField;
            if (!BuildFlags.isRelease) {
                if (nonEditableId != null) {
                    int length = nonEditableId.length;
                    for (int i = 0; i < length; i++) {
                        AppLogger.info("SettingEngine", "configInfoItemEditable", "Item:", nonEditableId[i]);
                    }
                }
                String[] fields = nonEditableFields;
                if (fields != null) {
                    int length = fields.length;
                    for (int i = 0; i < length; i++) {
                        AppLogger.info("SettingEngine", "configInfoItemEditable", "CustomItem:", fields[i]);
                    }
                }
            }
        }
    }

    /**
     * False before login and when the profile has no settings object.
     */
    public boolean isVoicePlayReceiverMode() {
        boolean profileExist = MK.service(IAccount.class).isProfileExist();
        boolean receiverMode = false;
        if (!profileExist) {
            return false;
        }
        ProfileSettings settings = Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings();
        return settings != null ? settings.getBool("KEY_BOOL_VOICE_PLAY_RECEIVER_MODE") : receiverMode;
    }

    /**
     * Drops the id from both maps, so its top bar and status text fall back to the tab or default
     * values.
     */
    public void removeColorOverride(int id) {
        colorOverrideMap.remove(Integer.valueOf(id));
        statusTextColorMap.remove(Integer.valueOf(id));
    }

    public boolean isUseShake() {
        if (!AccountManager.getInstance().isProfileExist()) {
            return true;
        }
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .getValueBool(Common.cMDBOOLUSESHAKE, true);
    }

    /**
     * 0 stands for no override, which getTopBarColor relies on.
     */
    public int getColorOverride(int id) {
        if (!colorOverrideMap.isEmpty() && colorOverrideMap.containsKey(id)) {
            return colorOverrideMap.get(id).intValue();
        }
        return 0;
    }

    /**
     * Maps the stored int back to DARK or LIGHT by ordinal; an id of 0, an absent id or any other
     * number gives DEFAULT.
     */
    public STATUS_TEXT_COLOR getStatusTextColorById(int id) {
        if (id != 0 && !statusTextColorMap.isEmpty() && statusTextColorMap.containsKey(id)) {
            STATUS_TEXT_COLOR darkColor = STATUS_TEXT_COLOR.COLOR_DARK;
            if (statusTextColorMap.get(id).intValue() == darkColor.ordinal()) {
                return darkColor;
            }
            STATUS_TEXT_COLOR lightColor = STATUS_TEXT_COLOR.COLOR_LIGHT;
            if (statusTextColorMap.get(id).intValue() == lightColor.ordinal()) {
                return lightColor;
            }
            return STATUS_TEXT_COLOR.COLOR_DEFAULT;
        }
        return STATUS_TEXT_COLOR.COLOR_DEFAULT;
    }

    /**
     * Sends the config-change event with -1 in every numeric slot and the key as payload.
     */
    public void notifyConfigChange(String key) {
        WwUtil.getNotifier().sendEvent("com.wework.config", -1, -1, -1, key);
    }

    /**
     * Acts only while the first-time preference is still true: it schedules a background save of
     * the default ringtone as the important-contact sound, and if the user has no starred contacts
     * shows an info dialog, clears the preference and returns true. With starred contacts the
     * preference stays set, so the save is scheduled again on the next call.
     */
    public boolean checkImportantContactFirst(Context context) {
        if (!AccountManager.getInstance().isProfileExist()) {
            return false;
        }
        long[] contactStarList = Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .getContactStarList();
        boolean isImportantContactFirst = ConfigStore.getInstance().getPreferences()
                .getBoolean("key_set_important_contact_first", true);
        // Checked after the settings and preference reads, so a null context returns false without
        // scheduling anything.
        if (context == null) {
            return false;
        }
        if (isImportantContactFirst) {
            ThreadUtil.runInBackground(new Runnable() {
                @Override
                public void run() {
                    // getDefaultRingtoneItem loads the device ringtone list, which this keeps off
                    // the calling thread.
                    SingleSelectItem defaultRingtoneItem = SettingEngine.getInstance().getDefaultRingtoneItem();
                    SettingEngine.getInstance().saveOnlyImportantContactRingtone(defaultRingtoneItem);
                }
            });
            if (contactStarList == null || contactStarList.length <= 0) {
                DialogUtil.showMessageDialog(context, WwUtil.getString(R.string.contact_list_important_contact),
                        WwUtil.getString(R.string.contact_important_first_info), WwUtil.getString(R.string.common_ok),
                        null, null);
                ConfigStore.getInstance().getPreferences().putBoolean("key_set_important_contact_first", false);
                return true;
            }
        }
        return false;
    }

    public void postEmptyTask() {
        ThreadUtil.runInBackground(new Runnable() {
            @Override
            public void run() {}
        });
    }

    public boolean isNewCloudServiceClient() {
        if (!AccountManager.getInstance().isProfileExist()) {
            return false;
        }
        return getProfileSettings().getValueBool(Common.cMDBOOLNEWCLOUDSERVICECLIENT, false);
    }

    /**
     * Prefers the first device ringtone; only when the list is null or empty does it fall back to
     * the system default notification URI with the localized default title.
     */
    public SingleSelectItem getDefaultRingtoneItem() {
        SingleSelectItem defaultItem = new SingleSelectItem();
        defaultItem.setmTitle(WwUtil.getString(R.string.ringtone_default));
        defaultItem.setmUri(Settings.System.DEFAULT_NOTIFICATION_URI.toString());
        ArrayList<SingleSelectItem> ringtones = RingtoneDialog.getRingtoneList(WwUtil.appContext);
        return ringtones != null && ringtones.size() > 0 ? ringtones.get(0) : defaultItem;
    }

    /**
     * Uses only the first case id, and with no ids nothing is reported; exposed picks the expo
     * action, otherwise click.
     */
    public void reportRedPoint(boolean exposed, String key) {
        if (Application.getInstance().GetProfileManager().GetCurrentProfile() == null) {
            return;
        }
        long[] caseIds = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetTeamService().GetRedPointCaseId();
        if (caseIds != null && caseIds.length > 0) {
            RedPointReport report = new RedPointReport();
            report.setAction(exposed ? "expo" : "click");
            report.setCaseId(caseIds[0]);
            report.setItemId(key);
            report.report();
        }
    }

    /**
     * Converts the 1-based tab number to an index, so 1 becomes 0; -1 when the bottom-tab feature
     * is off.
     */
    public int getMobileFocusTab() {
        if (!isSupportWw170BottomTab()) {
            return -1;
        }
        return DomainInfo.get().ww170BottomTabInfo.ww170MobileFocusTab - 1;
    }

    public WwLoginKeys.TabAppDataInfo getTabAppInfo() {
        if (!isSupportWw170BottomTab()) {
            return null;
        }
        return DomainInfo.get().ww170BottomTabInfo.ww170TabApp;
    }

    public int getTabAppIndex() {
        if (!isSupportWw170BottomTab()) {
            return -1;
        }
        return DomainInfo.get().ww170BottomTabInfo.ww170TabAppIndex - 1;
    }

    public WwLoginKeys.TabAppDataInfo getWorkbenchInfo() {
        if (!isSupportWw170BottomTab()) {
            return null;
        }
        return DomainInfo.get().ww170BottomTabInfo.ww170Workbench;
    }

    /**
     * Override first; otherwise the main top-bar resource colour, unless z is true, the bottom tab
     * is supported and a navbar colour string is set. That string is parsed with the resource
     * colour as the fallback.
     */
    public int getTopBarColor(Context context, boolean z, int id) {
        if (getColorOverride(id) != 0) {
            return getColorOverride(id);
        }
        if (!z) {
            return context.getResources().getColor(R.color.custom_color_topbar_main);
        }
        if (!isSupportWw170BottomTab()) {
            return context.getResources().getColor(R.color.custom_color_topbar_main);
        }
        String navbarColor = StringUtil.bytesToString(DomainInfo.get().ww170BottomTabInfo.ww230TabNavbarColor);
        if (TextUtils.isEmpty(navbarColor)) {
            return context.getResources().getColor(R.color.custom_color_topbar_main);
        }
        return ColorUtil.parseColor(navbarColor, context.getResources().getColor(R.color.custom_color_topbar_main));
    }

    public void setNewCloudServiceClient(boolean z) {
        if (!AccountManager.getInstance().isProfileExist()) {
            return;
        }
        Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .setValueBool(Common.cMDBOOLNEWCLOUDSERVICECLIENT, z);
    }

    public WwLoginKeys.TabList getNewTabList() {
        return DomainInfo.get().ww300NewTabList;
    }

    /**
     * A saved URI that is empty or equal to the system default gives the default item; otherwise
     * the device ringtone with exactly that URI is returned, and a URI no longer on the device
     * also falls back to the default.
     */
    public SingleSelectItem getOnlyImportantContactRingtone() {
        String savedUri = ConfigStore.getInstance().getPreferences()
                .getString("key_setting_only_important_contact_voice_new_uri");
        SingleSelectItem defaultItem = new SingleSelectItem();
        defaultItem.setmTitle(WwUtil.getString(R.string.ringtone_default));
        defaultItem.setmUri(Settings.System.DEFAULT_NOTIFICATION_URI.toString());
        if (!savedUri.equals(defaultItem.getmUri()) && !StringUtil.isEmpty(savedUri)) {
            ArrayList<SingleSelectItem> ringtones = RingtoneDialog.getRingtoneList(WwUtil.appContext);
            int size = ringtones.size();
            for (int i = 0; i < size; i++) {
                SingleSelectItem item = ringtones.get(i);
                if (item != null && !StringUtil.isEmpty(item.getmUri()) && item.getmUri().equals(savedUri)) {
                    AppLogger.info("slim", "onSmsRingClick: selected ringtone title = ", item.getmTitle(), "Uri = ",
                            item.getmUri());
                    return item;
                }
            }
        }
        return defaultItem;
    }

    /**
     * Final, so the constructor's call cannot reach a subclass override before the subclass's
     * fields are set.
     */
    public final void initialize() {
        updateEngNameMode();
        postEmptyTask();
    }

    /**
     * Returns the stored URI, or the system default notification URI when nothing is saved; unlike
     * getOnlyImportantContactRingtone it does not check that the ringtone still exists.
     */
    public String getOnlyImportantContactRingtoneUri() {
        String savedUri = ConfigStore.getInstance().getPreferences()
                .getString("key_setting_only_important_contact_voice_new_uri");
        SingleSelectItem defaultItem = new SingleSelectItem();
        defaultItem.setmTitle(WwUtil.getString(R.string.ringtone_default));
        defaultItem.setmUri(Settings.System.DEFAULT_NOTIFICATION_URI.toString());
        return StringUtil.isEmpty(savedUri) ? defaultItem.getmUri() : savedUri;
    }

    /**
     * With no-push-night on, hours 22 through 7 of the device clock count as rest: 21:59 does not,
     * 22:00 and 07:59 do, and 08:00 does not.
     */
    public boolean isInRestTime() {
        boolean noPushNight = isNoPushNight();
        boolean inRestTime = false;
        if (noPushNight) {
            Time time = new Time();
            time.setToNow();
            int hour = time.hour;
            if (hour > 21 || hour < 8) {
                inRestTime = true;
            }
        }
        return inRestTime;
    }

    /**
     * A null item is ignored; otherwise only its URI is kept, which the two getters above read
     * back.
     */
    public void saveOnlyImportantContactRingtone(SingleSelectItem selectItem) {
        if (selectItem == null) {
            return;
        }
        ConfigStore.getInstance().getPreferences()
                .putString("key_setting_only_important_contact_voice_new_uri", selectItem.getmUri());
    }

    public static void setLegacyFlag(boolean z) {}

    public static void reset() {}

    public void setLegacyOption(boolean z) {}

    public boolean isNewUrgeOpened() {
        return false;
    }

    public boolean isFeatureAvailable() {
        return true;
    }

    public boolean isFeatureVisible() {
        return true;
    }

    public int getDefaultMode() {
        return 1;
    }
}
