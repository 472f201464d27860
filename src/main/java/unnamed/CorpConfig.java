package unnamed;

/** The corp's chat rules and limits the pickers enforce. */
public final class CorpConfig {
    /** Admins a group may have besides its owner. */
    public static final int GROUP_ADMIN_COUNT_LIMIT = 3;

    private static final CorpConfig INSTANCE = new CorpConfig();

    private CorpConfig() {
    }

    public static CorpConfig get() {
        return INSTANCE;
    }

    public int getGroupAdminCountLimit() {
        return GROUP_ADMIN_COUNT_LIMIT;
    }

    /** Members may chat with anyone without applying first, unless the corp turns on chat permission. */
    public boolean isFreeChatAllowed() {
        return !FeatureConfig.get().getConfigOptionBooleanValue("chat_permission_enable");
    }

    // The corp's switches as the diagnostics (WeworkUtil.buildDebugInfo) list them: the domain's, the
    // corp info's and the corp's options.

    private static com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo domains() {
        com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo info = com.tencent.weworklocal.foundation.model.DomainInfo.get();
        return info != null ? info : new com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo();
    }

    private static boolean corpFlag(String key) {
        return com.tencent.weworklocal.foundation.logic.Application.getInstance().GetProfileManager()
                .getCorpInfoBooleanValueByKeyDefault(key, false);
    }

    /** Above 0 the corp has its members sign in locally. */
    public int getLocalLoginFlag() {
        return FeatureConfig.get().getConfigOptionIntValue("local_login_flag");
    }

    public boolean getOrganizationRole() {
        return domains().ww244OrganizationRole;
    }

    public String getOrganizationRoleLabel() {
        return new String(domains().ww244OrganizationRoleLabel, java.nio.charset.StandardCharsets.UTF_8);
    }

    public boolean isEditUserInfoEnabled() {
        return domains().ww245EditUserinfo;
    }

    public boolean isAddressBookManageEnabled() {
        return domains().ww245AddressBookManage;
    }

    public boolean isGovernmentEnabled() {
        return domains().ww247Government != 0;
    }

    public boolean isServerCrossDeployEnabled() {
        return corpFlag("ww246_enable_server_crossdeploy");
    }

    public boolean isCloudServiceEnabled() {
        return FeatureConfig.get().isCloudServiceOn();
    }

    public boolean isTbsOldMode() {
        return FeatureConfig.get().useOldX5Preview();
    }

    /** Sharing to the chat app's moments (servers from 2.2 on). */
    public boolean isShareToMomentsSupported() {
        return domains().ww220ExternalWechatCircle;
    }

    public boolean isOutContactEnabled() {
        return AppChannelUtil.get().getCurrentCorpInfo().isOpenExternalContact;
    }

    public boolean isContactCustomersEnabled() {
        return corpFlag("ww2921_contact_customers");
    }

    public boolean isCustomerServiceEnabled() {
        return FeatureConfig.get().canStartCustomerService();
    }
}
