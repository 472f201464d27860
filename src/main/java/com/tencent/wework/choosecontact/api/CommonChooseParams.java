package com.tencent.wework.choosecontact.api;

import java.io.Serializable;

/**
 * How the common contact picker looks and behaves: its title, single or multiple choice, search,
 * the confirm button's texts (string resource ids, the second with the count) and the
 * conversation it picks for.
 */
public class CommonChooseParams implements Serializable {
    public String title = "";
    public boolean isMultiSelectMode;
    public boolean mIsSupportSearch;
    public int confirmBtnTextNormal;
    public int confirmBtnTextWithCount;
    public long mConversationId;
    public boolean isShowAllSelectBtn;
    public boolean isConfirmBtnAlwaysEnabled;
    public int multiSelectViewState;
    /** 1: choosing a department chooses its members; 0: it does not. */
    public int isSelectDepartmentChildren;
    public boolean isConvertToContactChooseItemData;
}
