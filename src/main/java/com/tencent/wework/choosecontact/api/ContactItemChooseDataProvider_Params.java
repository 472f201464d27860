package com.tencent.wework.choosecontact.api;

import java.io.Serializable;

/**
 * What a contact picker's data provider lists and how: the index page's kind, the filters, what
 * may be picked, and the picker's own settings (chooseParams, which Kotlin callers also reach as
 * commonChooseParams).
 */
public class ContactItemChooseDataProvider_Params implements Serializable {
    /** What the index page of the picker lists; fields hold the ordinal. */
    public enum IndexDataType {
        Normal, RecentContact, MenuGuideAutoSkip, OutContact, WechatFriendV30, RawUsers, GroupMember,
        DocMember, GroupMemberAndStarAndRencent, Conversation
    }

    public CommonChooseParams chooseParams;

    public int indexDataType = IndexDataType.Normal.ordinal();
    public int indexPageDataSourceType;
    public String indexDataSubTitle;
    public String indexDataCustomSectionTitle;
    public int indexTitleMinCount;
    public int scene;
    public int chooseScene;
    public int pageType;
    public int maxSelectCount;
    public int customSearchType;
    public int dataFilterType;
    public int externalFilterType;
    public int filterFlags;
    public int filterType;
    public int flags;
    public long conversationId;
    public long groupId;
    public long mInitDepartmentId;

    public boolean isSingleSelect;
    public boolean isConversationCheckable;
    public boolean allowAlreadyInGroup;
    public boolean allowInvalidGroupItem;
    public boolean allowNoCorpDepartment;
    public boolean allowOutFriends;
    public boolean canSelectAIRobot;
    public boolean convertVidToSaas;
    public boolean disableDepartmentSelect;
    public boolean disableOwnCorpDepartment;
    public boolean excludeOwnCorp;
    public boolean excludeOwnCorpUsers;
    public boolean fetchAiBots;
    public boolean folderSelectAllEnabled;
    public boolean groupSelectable;
    public boolean includeCorpGroupItems;
    public boolean showGroupCorp;
    public boolean showOpenFolder;
    public boolean showOutFriend;
    public boolean showSpecialEntry;
    public boolean showStarItems;
    public boolean showWxEntry;

    public CommonChooseParams getCommonChooseParams() {
        return chooseParams;
    }

    public void setCommonChooseParams(CommonChooseParams params) {
        chooseParams = params;
    }
}
