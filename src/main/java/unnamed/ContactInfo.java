package unnamed;

import com.tencent.weworklocal.foundation.model.User;

/**
 * A contact as the conversation engine hands it out: the user it stands for, plus the checks callers
 * make on users (self, same corp, external, anonymous).
 */
public class ContactInfo {
    private final User user;

    public ContactInfo(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    /** The contact's photo: the user's head image url; "" for none. */
    public String getPhotoUrl() {
        return user == null || user.getHeadUrl() == null ? "" : user.getHeadUrl();
    }

    public long getCorpId() {
        return user == null ? 0 : user.getCorpId();
    }

    public boolean isCrossDeploy() {
        return user != null && user.isCrossDeployUser();
    }

    public boolean isWechatUser() {
        return user != null && user.isWeixinXidUser();
    }

    /** The key the WeChat stranger check goes by: the user's vid. */
    public long getWechatUserKey() {
        return user == null ? 0 : user.getRemoteId();
    }

    public boolean isExternal() {
        return isExternalContact(user);
    }

    /** Vids below zero stand for the anonymous senders of a group. */
    public static boolean isAnonymousVid(long vid) {
        return vid < 0;
    }

    public static long getUserCorpId(User user) {
        return user == null ? 0 : user.getCorpId();
    }

    public static boolean isSelf(long vid) {
        return vid != 0 && vid == AccountManager.getLoginUserId();
    }

    public static boolean isSelfCorp(long corpId) {
        return corpId != 0 && corpId == CurrentUserHelper.getCorpId();
    }

    public static boolean isSameCorp(User user) {
        return user != null && isSelfCorp(user.getCorpId());
    }

    public static boolean isInternalUser(User user) {
        return isSameCorp(user);
    }

    public static boolean isExternalContact(User user) {
        return user != null && user.getCorpId() != 0 && !isSelfCorp(user.getCorpId());
    }

    public static boolean isInvalidUser(User user) {
        return user == null || user.getRemoteId() == 0;
    }

    public static boolean isDeleted(User user) {
        return user == null || user.getInfo() == null;
    }

    public static boolean isAiPartner(User user) {
        return user != null && user.isAIRobot();
    }

    public long getUserId() {
        return user == null ? 0 : user.getRemoteId();
    }

    public String getDisplayName() {
        return user == null ? "" : user.getDisplayName();
    }

    /** The contact's shown name, with its corp after "@" when asked (an external contact's). */
    public String getDisplayName(boolean withCorp) {
        return getShowName(withCorp, false);
    }

    /** No user, or one without an id: the core does not know the contact. */
    public boolean isInvalid() {
        return isInvalidUser(user);
    }

    /** The name shown for the contact: an external contact's name carries its corp after "@" when asked. */
    public String getShowName(boolean withCorp, boolean withRemark) {
        if (user == null) {
            return "";
        }
        String remark = user.getRealRemark();
        String name = withRemark && remark != null && !remark.isEmpty() ? remark : user.getDisplayName();
        String corp = user.getCorpName();
        return withCorp && isExternal() && corp != null && !corp.isEmpty() ? name + "@" + corp : name;
    }

    /** The contact's name in a conversation. */
    public String getDisplayName(com.tencent.wework.msg.api.ConversationID conversationId, boolean withCorp) {
        return getShowName(withCorp, false);
    }

    public String getNameForConversation(com.tencent.wework.msg.api.ConversationID conversationId, boolean withCorp) {
        return getDisplayName(conversationId, withCorp);
    }

    /** The user has set a remark of their own for the contact. */
    public boolean hasCustomInfo() {
        String remark = user == null ? null : user.getRealRemark();
        return remark != null && !remark.isEmpty();
    }

    /** An AI robot whose user the core no longer has. */
    public boolean isAiRobotDeleted() {
        return isDeleted(user);
    }

    /**
     * The contact's name with the name it goes by in the conversation, joined by formatRes
     * ("%1$s(%2$s)") when the two differ; the plain name when it has none there.
     */
    public String getNameWithFormat(String nameInConversation, boolean withCorp, int formatRes, boolean withRemark) {
        String name = getShowName(withCorp, withRemark);
        if (nameInConversation == null || nameInConversation.isEmpty() || nameInConversation.equals(name)) {
            return name;
        }
        return com.tencent.wework.common.utils.WwUtil.formatString(formatRes, name, nameInConversation);
    }
}
