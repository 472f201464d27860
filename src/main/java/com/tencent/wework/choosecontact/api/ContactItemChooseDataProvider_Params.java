package com.tencent.wework.choosecontact.api;

import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.weworklocal.foundation.model.Department;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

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

    /** Ids the picker shows but that can't be picked, leaves out, hides, and the departments counted as picked. */
    public long[] disabledIds;
    public long[] excludedIds;
    public List<Long> hiddenIds;
    public long[] includedDepartmentIds;
    /** The departments whose sub-departments count as picked with them. */
    public long[] rootDepartmentIds;
    /** What is picked when the picker opens: users, departments (by id and by key), and other ids. */
    public List<Long> selectedUserIds;
    public List<Long> selectedDeptIds;
    public List<Long> selectedIds;
    public Set<WwDepartment.DepartmentKey> initSelectedDeptIdKeySet;
    /** The users the RawUsers index lists. */
    public long[] rawUserIds;
    /** The rows the picker starts with (ChooseItems), handed back once as the initial selection. */
    public List<?> dataList;
    /** The department the picker opens in. */
    public transient Department mInitDepartment;
    /** The document whose members the DocMember index lists. */
    public String docId;
    /** The file the group member page is picking for (its name and icon). */
    public String fileName;
    public int fileIconRes;
    /** What the picker was opened from (the caller's id). */
    public long sourceId;
    /** What is picked so far (rows) and their ids, as the range picker keeps them. */
    public transient List<unnamed.SelectedItem> checkedItems;
    public Set<Long> checkedIds;
    /** Ids (users and departments) shown but not to be picked. */
    public Set<Long> disableIds;
    /** Ids (users) the chooser leaves out. */
    public Set<Long> filterVids;
    /** Departments are listed as leaves (not opened). */
    public boolean departmentAsLeaf;
    /** The empty page's icon and text when the picker's own rules give none. */
    public EmptyConfig emptyConfig = new EmptyConfig();

    public static class EmptyConfig implements Serializable {
        public int defaultEmptyIconResId;
        public String defaultEmptyTips;
    }

    public CommonChooseParams getCommonChooseParams() {
        return chooseParams;
    }

    public void setCommonChooseParams(CommonChooseParams params) {
        chooseParams = params;
    }
}
