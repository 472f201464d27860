package unnamed;

import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wecomponent.MK;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.weworklocal.foundation.model.User;

/** The cached record of a user that the conversation model hands out; the record can be replaced as it refreshes. */
public class UserWrapper extends UserAbstract {
    private User user;

    public UserWrapper(User user) {
        this.user = user;
    }

    @Override
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public boolean isSelf() {
        return user != null && user.getRemoteId() == MK.service(IAccount.class).getCurrentVid();
    }

    /** No record yet, or one without a name: the full record is still to come. */
    public boolean isIncomplete() {
        return user == null || user.getInfo() == null || getName().isEmpty();
    }

    public boolean fromSaas() {
        return isSaas();
    }

    public String getName() {
        return user == null ? "" : user.getName();
    }

    public String getFullName(boolean containDept, boolean containUnit) {
        String name = getDisplayName();
        if (user == null) {
            return name;
        }
        if (containDept && user.getMainDeptPath() != null && !user.getMainDeptPath().isEmpty()) {
            name += " (" + user.getMainDeptPath() + ")";
        }
        if (containUnit && user.getMainUnitName() != null && !user.getMainUnitName().isEmpty()) {
            name += " " + user.getMainUnitName();
        }
        return name;
    }

    public String getShowName(boolean withArea) {
        return getFullName(false, withArea);
    }

    public String getNameInConversation(ConversationID conversationId, boolean withArea) {
        return getShowName(withArea);
    }

    public String getPhotoUrl() {
        return user == null ? "" : user.getHeadUrl();
    }

    public String getAccount() {
        return user == null || user.getInfo() == null ? "" : user.getInfo().alias;
    }

    public int getGender() {
        return user == null || user.getInfo() == null ? 0 : user.getInfo().gender;
    }

    public CharSequence getDescription() {
        return user == null || user.getInfo() == null ? "" : user.getInfo().job;
    }

    public Common.GovUnitInfo getMainUnitInfo() {
        return user == null ? null : user.getMainUnitInfo();
    }

    public boolean isWechat() {
        return user != null && user.isWeixinXidUser();
    }

    public boolean isWeChatUser() {
        return isWechat();
    }

    public boolean isWeWorkUser() {
        return user != null && !user.isWeixinXidUser();
    }

    public boolean isExternalContact() {
        return isExternal();
    }

    public boolean isFriend() {
        return user != null && user.isOutFriend();
    }

    public boolean isRobot() {
        return user != null && (user.isGroupRobot() || user.isAIRobot());
    }

    public boolean isAppUser() {
        return user != null && user.isConversationApi();
    }

    public boolean isVerified() {
        return user != null && user.isUserActivated();
    }

    public boolean isDeparted() {
        return false;
    }

    public boolean isResigned() {
        return isDeparted();
    }

    public boolean isRemoved() {
        return false;
    }

    public boolean isAdmin() {
        return false;
    }

    public boolean isBlocked() {
        return false;
    }

    /** An entry that stands for the user of that remote id, for looking it up in a list of entries. */
    public static UserWrapper of(long remoteId) {
        return new UserWrapper(User.getTemp(remoteId));
    }

    /** Whether a corp id is the current login's own corp. */
    public static boolean isOwnCorp(long corpId) {
        return corpId == AccountManager.get().getCorpId();
    }

    /** A user of no enterprise: the individual edition's own account. */
    public boolean isPersonalModeUser() {
        return user != null && !isWechat() && getCorpId() == 0;
    }

    /** Entries of one user are equal, whichever record each holds. */
    @Override
    public boolean equals(Object other) {
        return other instanceof UserWrapper && ((UserWrapper) other).getRemoteId() == getRemoteId();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getRemoteId());
    }
}
