package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/** The current corp's settings that the conversation list's header asks (CorpInfoManager and the feature config hold them). */
public final class CorpSettingService {
    private static final CorpSettingService INSTANCE = new CorpSettingService();

    private CorpSettingService() {
    }

    public static CorpSettingService get() {
        return INSTANCE;
    }

    /**
     * Whether the corp tags chats with the group labels (the label strips over the list): the
     * server's option, off when it gives none.
     */
    public boolean isSupportChattingTags() {
        return WwUtil.cloudService.getConfigOptionBooleanValue("support_chatting_tags");
    }

    /** The corp's name for group label 1; empty when it gives none (the list then shows the default). */
    public String getGroupLabel1Name() {
        return WwUtil.cloudService.getCorpConfigOption("group_label_1_name");
    }

    public String getGroupLabel2Name() {
        return WwUtil.cloudService.getCorpConfigOption("group_label_2_name");
    }

    public boolean isCloudServiceOpenOutContact() {
        return CorpInfoManager.get().isCloudServiceOpenOutContact();
    }

    public boolean isCurrentPersonalModeCorp() {
        return CorpInfoManager.get().isCurrentPersonalModeCorp();
    }
}
