package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/** The server's configuration options and setting red dots, under the name the calendar and setting screens use. */
public class CalendarConfigHelper extends FeatureConfig {
    private static final CalendarConfigHelper INSTANCE = new CalendarConfigHelper();

    protected CalendarConfigHelper() {
    }

    public static CalendarConfigHelper getInstance() {
        return INSTANCE;
    }

    public static CalendarConfigHelper get() {
        return INSTANCE;
    }

    public static CalendarConfigHelper getConfig() {
        return INSTANCE;
    }

    /** The SaaS profile's settings: the corp info refresh below. */
    public CalendarConfigHelper getSaasProfileSetting() {
        return this;
    }

    /** Reads the corp configuration from the server again; the callback gets 0 and its bytes. */
    public void refreshCorpInfo(com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback callback) {
        com.tencent.wework.foundation.model.pb.Corpinfo.CorpConfig config = com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile().refreshCorpInfo();
        if (callback != null) {
            callback.onResult(0, config == null ? null : com.google.protobuf.nano.MessageNano.toByteArray(config));
        }
    }

    /** The agent id of the offline workbench app the corp sets; 0 when none. */
    public int getOfflineWorkBenchAgentId() {
        return getConfigOptionIntValue("offline_workbench_agent_id");
    }

    /** The agent id of the offline app shown as a tab; 0 when none. */
    public int getOfflineTabAppAgentId() {
        return getConfigOptionIntValue("offline_tab_app_agent_id");
    }

    /** Brings the chat-history transfer screen back over the app's screens, where the app has it. */
    public void checkAndJumpConvTransfer() {
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(WwUtil.appContext, com.tencent.wework.common.task.DataMigrationUtil.recordTransferActivity);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(WwUtil.appContext.getPackageManager()) != null) {
            WwUtil.appContext.startActivity(intent);
        }
    }

    /** Opens the SM4 (national-crypto) database migration screen over the app's screens. */
    public void startSM4MigrationActivity() {
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(WwUtil.appContext, "com.tencent.wework.setting.controller.SM4MigrationActivity");
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        WwUtil.appContext.startActivity(intent);
    }

    /** The server's mobile notice day setting; -2 marks a special day, whose icons the PC screens show. */
    public int getMobileNotice() {
        return getConfigOptionIntValue("mobile_notice");
    }

    /** Whether meetings go through the local deployment's own meeting server (the server's option). */
    public boolean localTencentMeetingEnable() {
        return getConfigOptionBooleanValue("local_tencent_meeting_enable");
    }

    /** Whether an edited picture is saved into the album when the paint pad is done (the server's option). */
    public boolean isAutoSaveImage() {
        return getConfigOptionBooleanValue("auto_save_image");
    }

    /** Whether the calendar's entry stays on top in chats (the server's option). */
    public boolean CalendarConfig_topInChat() {
        return getConfigOptionBooleanValue("calendar_top_in_chat");
    }

    /** Whether robots can be starred (the server's option). */
    public boolean enableStarRobot() {
        return getConfigOptionBooleanValue("enable_star_robot");
    }

    /** Feedback goes to the service team: their feedback conversation with the user opens. */
    public void sendFeedback() {
        com.tencent.wework.msg.controller.MessageListActivity.openFeedbackConversation();
    }

    /** The users' holiday (relax mode) states for their avatars: no calendar server in this build, so none is fetched. */
    public void batchFetchHolidayInfo_RelaxModeManager(java.util.Collection<com.tencent.weworklocal.foundation.model.User> users) {
        Logger2.info("CalendarConfigHelper", "batchFetchHolidayInfo: no calendar server", users == null ? 0 : users.size());
    }

    /** Whether this client is the cloud-service (SaaS) edition. */
    public boolean getCloundServiceClient() {
        return isSaasVersion();
    }

    /** Whether the main screen shows the workbench tab (the server's option). */
    public boolean isShowWorkbencgTab() {
        return getConfigOptionBooleanValue("show_workbench_tab");
    }

    /** The night no-disturb setting is on and it is night now (22:00 to 8:00). */
    public boolean isAtNightAndNoDisturb() {
        int hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
        return isNightNoDisturb() && (hour >= 22 || hour < 8);
    }

    /** Whether the add-member picker's share-history box starts checked (the server's option). */
    public boolean isAddMemberShareHistoryMessageDefaultSelected() {
        return getConfigOptionBooleanValue("add_member_share_history_message_default_selected");
    }

    /** The corp announcements kept for the account go with it (this build keeps none: no announcement manager). */
    public void clearCache_AnnouncementDataManager() {
    }

    /** The system settings as the core holds them (read each time, see below). */
    public com.tencent.wework.foundation.model.pb.WwAllconfig.systemconfig getSystemConfig() {
        return refreshSystemConfig();
    }

    /** The system config read for the account goes with it (read from the core each time here, none kept). */
    public void clearSystemConfig() {
    }
}
