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
    /** A root with one department opens that department at once. */
    public boolean loadDepartmentAutoSkipRoot;
    /** The most departments, users and rows that may be picked (0: no limit), and the message shown past each. */
    public int mMaxDepartmentLimit;
    public int mMaxUserLimit;
    public int mMaxLimit;
    public String selectDeptCountExceedLimitWording;
    public String selectUserCountExceedLimitWording;
    public String selectCountExceedLimitWording;
    /** The watermark text drawn behind the rows (empty: none). */
    public String waterMask;
    public boolean isConvertToContactChooseItemData;
}
