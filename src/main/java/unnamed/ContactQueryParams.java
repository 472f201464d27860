package unnamed;

import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;

/**
 * Which contacts a picker's load asks for: the members of a conversation (by its local id, else by
 * its id), whether hidden members are included, whether the members are read from the local cache
 * or fetched again, and the file the picked contacts will be sent (its name and icon).
 */
public class ContactQueryParams {
    private long conversationLocalId;
    private long conversationId;
    private boolean needMembers;
    private boolean includeHidden = true;
    private boolean local = true;
    private boolean remote;
    private boolean fullLoad;
    private String fileName;
    private int fileIconRes;
    private CommonSelectFragment_CommonSelectParams.UserFilter memberFilter;

    public long getConversationLocalId() {
        return conversationLocalId;
    }

    public void setConversationLocalId(long conversationLocalId) {
        this.conversationLocalId = conversationLocalId;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public boolean isNeedMembers() {
        return needMembers;
    }

    public void setNeedMembers(boolean needMembers) {
        this.needMembers = needMembers;
    }

    public boolean isIncludeHidden() {
        return includeHidden;
    }

    public void setIncludeHidden(boolean includeHidden) {
        this.includeHidden = includeHidden;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public boolean isRemote() {
        return remote;
    }

    public void setRemote(boolean remote) {
        this.remote = remote;
    }

    public boolean isFullLoad() {
        return fullLoad;
    }

    public void setFullLoad(boolean fullLoad) {
        this.fullLoad = fullLoad;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileIconRes() {
        return fileIconRes;
    }

    public void setFileIconRes(int fileIconRes) {
        this.fileIconRes = fileIconRes;
    }

    /** The picker's user filter, kept with the query (null: none). */
    public CommonSelectFragment_CommonSelectParams.UserFilter getMemberFilter() {
        return memberFilter;
    }

    public void setMemberFilter(CommonSelectFragment_CommonSelectParams.UserFilter memberFilter) {
        this.memberFilter = memberFilter;
    }
}
