package unnamed;

/** What the group's member picker is opened with: the group, and the options it hides. */
public class GroupSettingParams {
    public long conversationId;
    public boolean hideSort;
    public boolean hideTransfer;
    public boolean isInternal;
}
