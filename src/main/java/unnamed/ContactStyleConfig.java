package unnamed;

/** What a contact row's text shows: corp name, remark, real name, nickname, bot label, for which conversation. */
public class ContactStyleConfig {
    public Object conversationId;
    public boolean showCorpName;
    public boolean showRemark;
    public boolean showRealName;
    public boolean showNickName;
    public boolean showBotLabel;
}
