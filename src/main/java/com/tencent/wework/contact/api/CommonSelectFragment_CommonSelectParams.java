/*
 * Holds the options for a contact-selection screen as public mutable fields with defaults, and
 * packs them into an Intent's extras. A caller creates an instance, sets the fields it needs, then
 * calls putParamsToIntent on the intent that will open the screen. That method writes most fields
 * under fixed string keys and skips some when they are null, empty or zero. The department is
 * routed through Department's cache rather than the intent. CommonMediaParam and UserFilter are
 * Parcelable carriers placed in the extras, and CommonMediaParam's parcel constructor reads its
 * fields back in the exact order writeToParcel writes them.
 */
package com.tencent.wework.contact.api;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import cn.crec.wxwork.R;

import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.contact.api.SelectFactoryConstant;
import com.tencent.weworklocal.foundation.model.Department;

import unnamed.IntentCallback;
import unnamed.CallbackParcelHelper;
import unnamed.ContactSelectCallback;
import unnamed.StringUtil;
import unnamed.ResUtil;

/**
 * Every field is public and mutable, so one instance is configured in place. The defaults below
 * are what the receiving screen gets for any field the caller leaves alone, because
 * putParamsToIntent writes most of them unconditionally.
 */
public class CommonSelectFragment_CommonSelectParams implements Cloneable {
    public int selectFlagState = 0;
    public boolean isCheckActivatedAndRealname = false;
    public int selectSense = 100;
    public int reportSense = 0;
    /**
     * The default title is resolved through ResUtil when the object is constructed, so each new
     * instance looks the string up once, and the intent carries the text rather than a resource
     * id.
     */
    public String title = ResUtil.getString(R.string.contact_select);
    public String tipsTitle = "";
    public String tip = "";
    public int confirmType = -1;
    /**
     * Unlike title, these two hold resource ids and are written as ints, so the receiving side has
     * to resolve them to text itself.
     */
    public int confirmBtnTextNormal = R.string.common_ok;
    public int confirmBtnTextWithCount = R.string.common_ok_count;
    public boolean popupAnimation = true;
    public boolean showMultiSelectBanner = true;
    public boolean multiSelect = true;
    public String selectSubtitle = null;
    /**
     * Defaults to -1 when no conversation is given. It is always written under
     * extra_key_select_conver_id, so the receiver sees -1 rather than a missing key.
     */
    public long convId = -1;
    public boolean isAtPerson = false;
    /**
     * Only written when non-zero. With the default 0 the intent has no extra_key_item_filter_type
     * key, and the reader's own default applies.
     */
    public int itemFilterType = 0;
    public boolean showFixedFlag = false;
    public boolean fixedItemByInviteId = false;
    public Department department = null;
    /**
     * Written unconditionally, so the default -1 reaches the receiver as a real value;
     * minSelectedCount defaults to 1 and is likewise always written.
     */
    public int maxSelectCount = -1;
    public int minSelectedCount = 1;
    public String mMaxSelectExceedLimitText = "";
    public String warningRemoveFixedItem = "";
    public boolean maxContainsFixedId = true;
    public boolean needResortByAz = false;
    public int azIndexVisibleLimit = 0;
    public boolean isOnlyMultiConv = false;
    public boolean isOutCanSortByCrop = true;
    /**
     * Never put into the intent as is. When non-null it is stored as the object returned by
     * CallbackParcelHelper.wrap, so the reading side gets that wrapper, not the callback instance.
     */
    public IntentCallback onSelectResult = null;
    /**
     * Stored as an enum ordinal, as are multiSelectViewState, bottomActionBarState and
     * bottomMultiSelectTitleState. Reordering constants in SelectFactoryConstant therefore changes
     * what an already-written int means to the reader.
     */
    public int indexDataSourceType = SelectFactoryConstant.IndexDataType.Normal.ordinal();
    public boolean isShowFrameworkFolder = false;
    public boolean isShowWorkmateFolder = false;
    public boolean isShowImportantContactFolder = false;
    public boolean isShowStarContactFolder = true;
    public boolean isShowExternalFolder = false;
    public boolean isNeedOutFriendFolder = false;
    public boolean isShowCloudDiskFolder = false;
    public boolean isShowMailFolder = false;
    public boolean isShowVipFolder = false;
    public boolean isShowCircleCorpFolder = false;
    public boolean isFilterCircleCorpGroup = false;
    public boolean isShowWechatFriendFolder = false;
    public boolean isShowGroupConvFolder = false;
    public boolean isShowUpgradeWxRoomFolder = false;
    public boolean isAddStarContact = false;
    /** The pick adds members to an existing conversation. */
    public boolean isAddMember = false;
    public boolean isFilterRedList = true;
    public boolean isDepartmentCanBeSelected = false;
    public boolean isSupportContactSearch = false;
    public boolean isForAttendance = false;
    public boolean isMultiSelectViewShowBottom = false;
    public boolean isMultiSelectViewIconChecked = false;
    public boolean isMultiSelectViewShowBottomNotifyTips = true;
    /**
     * Still written to the intent under select_extra_key_is_self_fixed_select despite the
     * deprecation, so any reader of that key keeps receiving it.
     */
    @Deprecated
    public boolean isSelfFixedSelect = false;
    public int multiSelectViewState = SelectFactoryConstant.MultiSelectViewState.Invisible.ordinal();
    public int bottomActionBarState = SelectFactoryConstant.MultiSelectViewState.AlwaysGone.ordinal();
    public int bottomMultiSelectTitleState = SelectFactoryConstant.MultiSelectViewState.AlwaysGone.ordinal();
    /**
     * Written through the float overload of putExtra, so the reader must use the float getter;
     * reading the key with any other type's getter yields that getter's default.
     */
    public float redEnvelopSingleValue = 0.0f;
    public boolean spareOption = false;
    public boolean loadDepartmentAutoSkipRoot = true;
    public boolean isNeedLoadFrameworkAuto = true;
    public boolean isShowAllSelectBtn = false;
    public boolean isShowAllSelectBtnForce = false;
    public boolean spareSwitch = false;
    public int forwardType = 0;
    public int forwardOpType = 0;
    public boolean isForwardOpHidden = false;
    public boolean isForwardOpCanChange = false;
    public boolean isSupportChooseGroupMember = false;
    public boolean isFilterExternalGroup = true;
    /**
     * Only added when non-null, so a null here leaves the key absent instead of present with a
     * null value.
     */
    public Bundle savedData = null;
    /**
     * Written even when null, unlike selectInitDeptIds and selectInitConvIds, which are skipped
     * when null. A reader can therefore find this key present but holding null.
     */
    public long[] selectInitIds = null;
    public long[] selectInitDeptIds = null;
    public long[] selectInitConvIds = null;
    public boolean isShowInviteWechat = false;
    public int searchDataModel = 104;
    public boolean isShowConvFolder = false;
    public String indexTitle = "";
    public boolean isShowTodoAdd = false;
    public boolean isShowShareToBbs = false;
    public boolean isShowCreateNewConversationItem = false;
    public boolean isShowCreateConversationFromSystemItem = false;
    public boolean isShowCreateConversationFromMailMemberItem = false;
    public boolean isShowSaveToCloudDiskItem = false;
    public boolean isSupportSearch = true;
    public boolean isFilterWechatUser = true;
    public int filterTypeForOutFriends = 0;
    public boolean isFilterInternalCustomer = false;
    public int outFriendType = 0;
    public boolean isShowGroupSendPersonal = false;
    public boolean isShowInnerService = false;
    public boolean isGroupMemberIndexPageShownMultiSelectView = true;
    public boolean isShowStrangerUserInMultiSelectView = false;
    /**
     * Added only when non-null, independently of needUserFilter, which is always written. A true
     * needUserFilter paired with a null filter reaches the receiver as a flag with no filter key.
     */
    public UserFilter userFilter = null;
    public boolean needUserFilter = false;
    public String extraDataStr = "";
    public long extraDataLong1 = 0;
    public long extraDataLong2 = 0;
    /**
     * 0 means no icon, because the show_fixed_icon_res_id key is only written for a non-zero id.
     */
    public int fixedIconResId = 0;
    public int emptyDrawableRes = 0;
    public String emptyDescText = "";
    public boolean isOutGroupConvItemEnabled = true;
    public boolean isMultiSelectWhenCreateNewConversation = true;
    public int minSelectedCountWhenCreateNewConv = 1;
    public boolean fixMeWhenCreateNewConv = false;
    public boolean isAllowAtAll = false;
    public boolean spareFlag = false;
    public boolean isDisableGroupConvSelectWechatUser = false;
    public boolean isDisableGroupConvSelectNotAddedUser = false;
    public String forwardWxaTitle;
    public String forwardWxaThumbUrl;
    public String forwardWxaThumbFileId;
    public int forwardWxaThumbSize;
    public String forwardWxaThumbAesKey;
    public boolean forwardIsWxa;
    public boolean forwardIsDocDiscuss;
    public String forwardDocDiscussContent;
    public String forwardDocDiscussTitle;
    /**
     * fixedItemIds is written even when null, while fixedDeptIds and disabledItemIds are only
     * written when non-null.
     */
    public long[] fixedItemIds;
    /** The members and departments picked already as the picker opens; a department picked as a whole (selectPartyAsWhole) stands for all its members; allowEmptySelection lets it end with none. */
    public long[] selectedUserIds;
    public long[] selectedPartyIds;
    public boolean selectPartyAsWhole = false;
    public boolean allowEmptySelection = false;
    public long[] fixedDeptIds;
    public long[] disabledItemIds;
    /** The customer-service rule member picker's: the role picked for (1: group owners, 2: service people), the members taken out of it since it was stored, and a confirm button enabled with nothing picked. */
    public int selectType;
    /** The customer-service member pickers': most members in all, whether the rows are the page's own, whether a department row opens, display flags. */
    public int maxTotalCount = Integer.MAX_VALUE;
    public boolean useCustomizeData = false;
    public boolean enableDepartmentEntry = true;
    public int flags = 0;
    /** A rule's owners (not to be picked again on the owner page) and the warning a disabled row shows when tapped. */
    public long[] ownerVid;
    public String warningMessage;
    public long[] removedVids;
    public boolean isConfirmBtnAlwaysEnabled = false;
    /**
     * Written unconditionally, so a null value still creates the select_extra_key_media_param key.
     */
    public CommonMediaParam mediaParam;
    private String[] fixedTexts = null;
    public boolean isMergeForward;
    public boolean isWechatFriendsV30;
    private SelectFactoryConstant.ForwardParam forwardParam = null;
    /**
     * What the picker screen itself reads from its intent beyond putParamsToIntent's keys, and the
     * state it keeps beside them (CommonSelectActivity.initData fills these).
     */
    public int mSelectFrom = 0;
    public int mScene = 100;
    public int mFolderNotShow = 0;
    public int mSelectedGroupShownType = 0;
    public long mSourceConversationId = -1;
    public long mMsgConversationId = 0;
    public boolean mLocalInterior = false;
    public boolean mConfirmBarAlwaysVisible = false;
    public boolean mEnableWeixinUser = false;
    public boolean mFetchAiBotList = false;
    public boolean mForceHideGroupConversationFolder = false;
    public boolean mForceHideGroupConversationFolderOnly = false;
    public boolean mInterruptMultiPstn = false;
    public boolean mIsForwardDocPermission = false;
    public boolean mIsFromMeeting = false;
    public boolean mIsQydiskFileForwardToExternalFolder = false;
    public boolean mMsgCanSearch = true;
    public boolean mNeedCheckEmergencyRange = false;
    public boolean mNeedConvertToCloud = false;
    public boolean mOutFriendFolderNeedConfirmDialog = false;
    public String mOutFriendFolderWarningText = null;
    public boolean mSelectDepartmentChildren = true;
    public boolean mShowTipsExternalForwardToInnerFolder = false;
    public boolean mShowTipsForwardToExternalFolder = false;
    public boolean mShowWechatFolder = false;
    public boolean mShowWechatGroupFolder = false;
    public boolean mSupportChooseGroupMember = false;
    public boolean mDisableUnaddedOutFriend = false;
    public boolean mNeedAtLeastTwo = false;
    public boolean mNeedCheckChatPermission = false;
    public boolean mUseAltLimitText = false;
    public boolean mWrapResultItems = false;
    public DocForwardParams mDocForwardParams = null;
    public List<IContactItem> mFixedItems = null;
    /** The users the picker lists and searches when its index data is RawUsers. */
    public com.tencent.weworklocal.foundation.model.User[] rawUsers = null;
    /** The ids of those users, as the picker's intent hands them on (looked up when the page loads). */
    public long[] rawUserIds = null;
    /*
     * The list page's own switches (CommonSelectFragment reads them; a page that opens a sub-page
     * sets them on the copy it hands on). None has an intent key, so each new screen starts from
     * these defaults.
     */
    public boolean externalRestricted = false;
    public String externalRestrictedTip = null;
    public String externalDisallowedTip = null;
    public boolean disallowInternal = false;
    public boolean disallowExternal = false;
    public boolean allowOutFriend = true;
    public boolean allowCorpFriend = true;
    public boolean allowOtherCorp = true;
    public boolean hideOtherCorp = false;
    public boolean hideCrossDeploy = false;
    public boolean filterCrossDeploy = false;
    public boolean isInternalOnly = false;
    public boolean isExternalScene = false;
    public int optionFlags = 0;
    public boolean enableBack = true;
    public boolean showBackArrow = true;
    public int entryLevel = 0;
    public boolean isSearchEntry = false;
    public boolean fromEntryItem = false;
    public boolean isGroupMemberIndex = false;
    public boolean showHeader = true;
    public boolean showExtraButton = false;
    public boolean hideRightButton = false;
    public int rightButtonMode = 0;
    public boolean rightButtonHandled = false;
    public boolean selectable = true;
    public int selectMode = 0;
    public int multiSelectMode = 0;
    public int multiSelectState = 0;
    public boolean tempMultiSelect = false;
    public boolean autoExitMultiSelect = true;
    public boolean isSelecting = false;
    public boolean isQuickSendMessage = false;
    public int chatType = 0;
    public boolean useCurrentConversation = false;
    public boolean searchConversation = false;
    public int searchType = 0;
    public boolean searchRecent = false;
    public boolean recentOnly = false;
    public boolean refreshListOnSearch = false;
    public boolean includeSystemConversation = true;
    public boolean hideVirtualItems = false;
    public boolean hideEntries = false;
    public boolean showTips = false;
    public boolean useItemCache = false;
    public int sourceType = 0;
    public int loadMode = 0;
    public int displayOption = 0;
    public boolean isSaasSelect = false;
    public boolean checkSaasLogin = false;
    public boolean convertVidToSaas = false;
    public boolean refreshSaasUser = false;
    public long saasConversationId = 0;
    /** How a file preview's forward is sent (protocol 4), that it forwards, and that it comes from the file preview page. */
    public int protocol = 0;
    public boolean forwardMode = false;
    public boolean fromFilePreview = false;

    /**
     * Has no members of its own. A concrete subclass must implement Parcelable's describeContents
     * and writeToParcel, and provide a CREATOR, before it can be read back out of the intent.
     */
    public static abstract class UserFilter implements Parcelable {
    }

    /**
     * Reports only selectSense, multiSelect and convId, so log lines built from it show nothing
     * about the other settings.
     */
    /** The sub-admin pickers' names for the sense, the chat, multi-select and the flag state. */
    public int getSelectType() {
        return selectSense;
    }

    public void setSelectType(int selectType) {
        selectSense = selectType;
    }

    public long getConversationId() {
        return convId;
    }

    public void setConversationId(long conversationId) {
        convId = conversationId;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public int getSelectFlags() {
        return selectFlagState;
    }

    public void setSelectFlags(int selectFlags) {
        selectFlagState = selectFlags;
    }

    /** How many sub-admins the group has when the sub-admin picker opens. */
    public int adminCount;
    /** The answer of the picker that ContactSelectRouter.obtainIntent(context, params) opens. */
    public ContactSelectCallback selectCallback;

    /** A copy for a sub-page (a department opened from the picker) to change without touching these. */
    @Override
    public CommonSelectFragment_CommonSelectParams clone() {
        try {
            return (CommonSelectFragment_CommonSelectParams) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public String toString() {
        return "parmas{sence = " + this.selectSense + " multiSelect= " + this.multiSelect + " mConvId = " + this.convId + "}";
    }

    // Copies the params into the intent extras; the department is handed over through Department's cache.
    public static Intent putParamsToIntent(Intent intent, CommonSelectFragment_CommonSelectParams params) {
        // Each putExtra overload is chosen from the field's declared type, so changing a field's
        // type changes which getter the reader must call. Keys must match the reading side
        // character for character, so every literal stays spelled exactly as it is. The same
        // intent object is returned, allowing the call to be chained.
        intent.putExtra("SELECT_EXTRA_KEY_IS_ALLOW_AT_ALL", params.isAllowAtAll);
        intent.putExtra("extra_key_show_multi_select_banner", params.showMultiSelectBanner);
        intent.putExtra("extra_key_select_title", params.title);
        intent.putExtra("extra_key_select_tips_title", params.tipsTitle);
        intent.putExtra("extra_key_select_tips", params.tip);
        intent.putExtra("extra_key_select_confirm_type", params.confirmType);
        intent.putExtra("select_extra_key_confirm_btn_text_normal", params.confirmBtnTextNormal);
        intent.putExtra("select_extra_key_confirm_btn_text_with_count", params.confirmBtnTextWithCount);
        intent.putExtra("popupAnimation", params.popupAnimation);
        intent.putExtra("extra_key_multi_select", params.multiSelect);
        intent.putExtra("extra_key_select_sense", params.selectSense);
        intent.putExtra("extra_key_report_sense", params.reportSense);
        intent.putExtra("extra_key_select_conver_id", params.convId);
        intent.putExtra("select_extra_key_is_at_person", params.isAtPerson);
        if (params.itemFilterType != 0) {
            intent.putExtra("extra_key_item_filter_type", params.itemFilterType);
        }
        intent.putExtra("select_extra_key_index_page_data_source_type", params.indexDataSourceType);
        intent.putExtra("select_extra_key_max_select_count", params.maxSelectCount);
        intent.putExtra("select_extra_key_select_type", params.selectType);
        intent.putExtra("select_extra_key_max_contains_fixed_id", params.maxContainsFixedId);
        // Empty limit text, warning text and index title are left out rather than written, so the
        // receiver falls back to its own wording for each. What counts as empty is decided by
        // StringUtil.isEmpty.
        if (!StringUtil.isEmpty(params.mMaxSelectExceedLimitText)) {
            intent.putExtra("select_extra_key_max_select_exceed_limit_text", params.mMaxSelectExceedLimitText);
        }
        intent.putExtra("select_extra_key_fixed_item_ids", params.fixedItemIds);
        intent.putExtra("select_extra_key_fixed_item_by_invite_id", params.fixedItemByInviteId);
        if (params.fixedDeptIds != null) {
            intent.putExtra("select_extra_key_fixed_dept_ids", params.fixedDeptIds);
        }
        if (!StringUtil.isEmpty(params.warningRemoveFixedItem)) {
            intent.putExtra("select_extra_key_warning_remove_fixed_item", params.warningRemoveFixedItem);
        }
        if (params.disabledItemIds != null) {
            intent.putExtra("select_extra_key_disabled_item_ids", params.disabledItemIds);
        }
        intent.putExtra("select_extra_key_need_resort_by_az", params.needResortByAz);
        intent.putExtra("select_extra_key_az_index_visible_limit", params.azIndexVisibleLimit);
        intent.putExtra("select_extra_key_bottom_action_bar_state", params.bottomActionBarState);
        intent.putExtra("select_extra_key_bottom_multi_select_title_state", params.bottomMultiSelectTitleState);
        intent.putExtra("select_extra_key_redenvlop_single_value", params.redEnvelopSingleValue);
        intent.putExtra("select_extra_key_multi_select_view_state", params.multiSelectViewState);
        intent.putExtra("select_extra_key_is_for_attendance", params.isForAttendance);
        intent.putExtra("select_extra_key_is_multi_select_view_show_bottom", params.isMultiSelectViewShowBottom);
        intent.putExtra("select_extra_key_is_multi_select_view_show_bottom_notify_tips", params.isMultiSelectViewShowBottomNotifyTips);
        intent.putExtra("select_extra_key_is_multi_select_view_icon_checked", params.isMultiSelectViewIconChecked);
        // Called on every invocation, even when department is null, so the cache is set each time
        // an intent is built, not only when a department was chosen.
        Department.setCacheDepartment(params.department);
        if (params.savedData != null) {
            intent.putExtra("select_extra_key_key_saved_data", params.savedData);
        }
        intent.putExtra("select_extra_key_forward_op_type", params.forwardOpType);
        if (params.onSelectResult != null) {
            intent.putExtra("select_extra_key_on_select_result", CallbackParcelHelper.wrap(params.onSelectResult));
        }
        intent.putExtra("select_extra_key_select_init_ids", params.selectInitIds);
        intent.putExtra("select_extra_forward_op_can_change", params.isForwardOpCanChange);
        intent.putExtra("select_extra_key_forward_op_hidden", params.isForwardOpHidden);
        if (params.selectInitDeptIds != null) {
            intent.putExtra("select_extra_key_select_init_dept_ids", params.selectInitDeptIds);
        }
        if (params.selectInitConvIds != null) {
            intent.putExtra("select_extra_key_select_init_conv_ids", params.selectInitConvIds);
        }
        intent.putExtra("select_extra_key_is_check_activited_and_realname", params.isCheckActivatedAndRealname);
        intent.putExtra("select_extra_key_is_need_out_friend_folder", params.isNeedOutFriendFolder);
        intent.putExtra("select_extra_key_show_invite_wechat", params.isShowInviteWechat);
        intent.putExtra("select_extra_key_is_show_framework_folder", params.isShowFrameworkFolder);
        intent.putExtra("select_extra_key_is_show_circle_corp_folder", params.isShowCircleCorpFolder);
        intent.putExtra("select_extra_key_is_show_workmate_folder", params.isShowWorkmateFolder);
        intent.putExtra("select_extra_key_is_show_important_contact_folder", params.isShowImportantContactFolder);
        intent.putExtra("select_extra_key_is_show_star_contact_folder", params.isShowStarContactFolder);
        intent.putExtra("select_extra_key_is_show_cloud_disk_folder", params.isShowCloudDiskFolder);
        intent.putExtra("select_extra_key_is_show_vip_folder", params.isShowVipFolder);
        intent.putExtra("select_extra_key_is_show_group_conv_folder", params.isShowGroupConvFolder);
        intent.putExtra("select_extra_key_is_show_upgrade_wx_room_folder", params.isShowUpgradeWxRoomFolder);
        intent.putExtra("select_extra_key_is_add_star_contact", params.isAddStarContact);
        intent.putExtra("select_extra_key_is_support_choosegroupmember", params.isSupportChooseGroupMember);
        intent.putExtra("select_extra_key_is_filter_external_group", params.isFilterExternalGroup);
        intent.putExtra("select_extra_key_is_out_group_conv_item_enabled", params.isOutGroupConvItemEnabled);
        intent.putExtra("select_extra_key_is_show_wechat_friend_folder", params.isShowWechatFriendFolder);
        intent.putExtra("select_extra_key_is_filter_circle_corp_group", params.isFilterCircleCorpGroup);
        intent.putExtra("select_extra_key_is_filter_red_list", params.isFilterRedList);
        intent.putExtra("select_extra_key_is_department_can_be_selected", params.isDepartmentCanBeSelected);
        intent.putExtra("select_extra_key_is_upport_contact_search", params.isSupportContactSearch);
        intent.putExtra("select_extra_key_is_self_fixed_select", params.isSelfFixedSelect);
        intent.putExtra("select_extra_key_is_need_load_framework_auto", params.isNeedLoadFrameworkAuto);
        intent.putExtra("select_extra_key_load_department_auto_skip_root", params.loadDepartmentAutoSkipRoot);
        intent.putExtra("select_extra_key_is_show_all_select_btn", params.isShowAllSelectBtn);
        intent.putExtra("select_extra_key_is_show_all_select_btn_force", params.isShowAllSelectBtnForce);
        intent.putExtra("select_extra_key_search_data_model", params.searchDataModel);
        intent.putExtra("select_extra_key_show_conv_folder", params.isShowConvFolder);
        if (!StringUtil.isEmpty(params.indexTitle)) {
            intent.putExtra("select_extra_key_index_title", params.indexTitle);
        }
        intent.putExtra("select_extra_key_is_show_todo_add", params.isShowTodoAdd);
        intent.putExtra("select_extra_key_is_show_share_to_bbs", params.isShowShareToBbs);
        intent.putExtra("select_extra_key_is_show_create_new_conversation_item", params.isShowCreateNewConversationItem);
        intent.putExtra("select_extra_key_is_show_create_conversation_from_system_item", params.isShowCreateConversationFromSystemItem);
        intent.putExtra("select_extra_key_is_show_create_conversation_from_mail_member_item", params.isShowCreateConversationFromMailMemberItem);
        intent.putExtra("select_extra_key_is_show_save_to_cloud_disk_item", params.isShowSaveToCloudDiskItem);
        intent.putExtra("select_extra_key_is_support_search", params.isSupportSearch);
        intent.putExtra("select_extra_key_is_filter_wechat_user", params.isFilterWechatUser);
        intent.putExtra("select_extra_key_filter_type_for_out_friends", params.filterTypeForOutFriends);
        intent.putExtra("select_extra_key_is_filter_internal_customer", params.isFilterInternalCustomer);
        intent.putExtra("select_extra_key_out_friend_type", params.outFriendType);
        intent.putExtra("select_extra_key_is_only_multi_conv", params.isOnlyMultiConv);
        intent.putExtra("select_extra_key_media_param", params.mediaParam);
        intent.putExtra("extra_key_extra_data_str", params.extraDataStr);
        intent.putExtra("extra_key_extra_data_long1", params.extraDataLong1);
        intent.putExtra("extra_key_extra_data_long2", params.extraDataLong2);
        intent.putExtra("select_extra_key_is_out_can_sort_by_crop", params.isOutCanSortByCrop);
        intent.putExtra("select_extra_key_need_user_filter", params.needUserFilter);
        if (params.userFilter != null) {
            intent.putExtra("select_extra_key_user_filter", params.userFilter);
        }
        if (params.fixedIconResId != 0) {
            intent.putExtra("show_fixed_icon_res_id", params.fixedIconResId);
        }
        intent.putExtra("select_extra_key_empty_drawable_res", params.emptyDrawableRes);
        intent.putExtra("select_extra_key_empty_desc_text", params.emptyDescText);
        intent.putExtra("select_extra_key_forward_wxa_title", params.forwardWxaTitle);
        intent.putExtra("select_extra_key_forward_wxa_thumb_url", params.forwardWxaThumbUrl);
        intent.putExtra("select_extra_key_forward_wxa_thumb_file_id", params.forwardWxaThumbFileId);
        intent.putExtra("select_extra_key_forward_wxa_thumb_size", params.forwardWxaThumbSize);
        intent.putExtra("select_extra_key_forward_wxa_thumb_aes_key", params.forwardWxaThumbAesKey);
        intent.putExtra("select_extra_key_forward_is_wxa", params.forwardIsWxa);
        intent.putExtra("SELECT_EXTRA_KEY_isMutliSelectWhenCreateNewConversation", params.isMultiSelectWhenCreateNewConversation);
        intent.putExtra("select_extra_key_is_merge_forward", params.isMergeForward);
        intent.putExtra("select_extra_key_is_show_inner_service", params.isShowInnerService);
        intent.putExtra("slect_extra_key_is_show_group_send_persenal", params.isShowGroupSendPersonal);
        intent.putExtra("select_extra_key_forward_is_doc_discuss", params.forwardIsDocDiscuss);
        intent.putExtra("select_extra_key_forward_doc_discuss_content", params.forwardDocDiscussContent);
        intent.putExtra("select_extra_key_forward_doc_discuss_title", params.forwardDocDiscussTitle);
        intent.putExtra("select_extra_key_min_selected_count", params.minSelectedCount);
        intent.putExtra("select_extra_key_min_selected_count_when_create_new_conv", params.minSelectedCountWhenCreateNewConv);
        intent.putExtra("select_extra_key_fix_me_when_create_new_conv", params.fixMeWhenCreateNewConv);
        intent.putExtra("select_extra_key_is_disable_group_conv_select_wechat_user", params.isDisableGroupConvSelectWechatUser);
        intent.putExtra("select_extra_key_is_wechat_friends_v30", params.isWechatFriendsV30);
        intent.putExtra("select_extra_key_is_disable_group_conv_select_not_added_user", params.isDisableGroupConvSelectNotAddedUser);
        intent.putExtra("select_extra_key_is_show_stranger_user_in_multi_selectview", params.isShowStrangerUserInMultiSelectView);
        intent.putExtra("select_extra_key_is_group_member_index_page_shown_multi_selectview", params.isGroupMemberIndexPageShownMultiSelectView);
        // forwardParam is private, so this is the only place the class exposes it, and it is
        // written even when null.
        intent.putExtra("select_extra_key_forward_param", params.forwardParam);
        return intent;
    }

    /**
     * Reads back what putParamsToIntent wrote, under the same keys: the picker screen's side. A key
     * that is absent leaves the field as it is; the department comes back from Department's cache.
     */
    public static CommonSelectFragment_CommonSelectParams readFromIntent(CommonSelectFragment_CommonSelectParams params, Intent intent) {
        params.isAllowAtAll = intent.getBooleanExtra("SELECT_EXTRA_KEY_IS_ALLOW_AT_ALL", params.isAllowAtAll);
        params.showMultiSelectBanner = intent.getBooleanExtra("extra_key_show_multi_select_banner", params.showMultiSelectBanner);
        if (intent.hasExtra("extra_key_select_title")) {
            params.title = intent.getStringExtra("extra_key_select_title");
        }
        if (intent.hasExtra("extra_key_select_tips_title")) {
            params.tipsTitle = intent.getStringExtra("extra_key_select_tips_title");
        }
        if (intent.hasExtra("extra_key_select_tips")) {
            params.tip = intent.getStringExtra("extra_key_select_tips");
        }
        params.confirmType = intent.getIntExtra("extra_key_select_confirm_type", params.confirmType);
        params.confirmBtnTextNormal = intent.getIntExtra("select_extra_key_confirm_btn_text_normal", params.confirmBtnTextNormal);
        params.confirmBtnTextWithCount = intent.getIntExtra("select_extra_key_confirm_btn_text_with_count", params.confirmBtnTextWithCount);
        params.popupAnimation = intent.getBooleanExtra("popupAnimation", params.popupAnimation);
        params.multiSelect = intent.getBooleanExtra("extra_key_multi_select", params.multiSelect);
        params.selectSense = intent.getIntExtra("extra_key_select_sense", params.selectSense);
        params.reportSense = intent.getIntExtra("extra_key_report_sense", params.reportSense);
        params.convId = intent.getLongExtra("extra_key_select_conver_id", params.convId);
        params.isAtPerson = intent.getBooleanExtra("select_extra_key_is_at_person", params.isAtPerson);
        params.itemFilterType = intent.getIntExtra("extra_key_item_filter_type", params.itemFilterType);
        params.indexDataSourceType = intent.getIntExtra("select_extra_key_index_page_data_source_type", params.indexDataSourceType);
        params.maxSelectCount = intent.getIntExtra("select_extra_key_max_select_count", params.maxSelectCount);
        params.selectType = intent.getIntExtra("select_extra_key_select_type", params.selectType);
        params.maxContainsFixedId = intent.getBooleanExtra("select_extra_key_max_contains_fixed_id", params.maxContainsFixedId);
        if (intent.hasExtra("select_extra_key_max_select_exceed_limit_text")) {
            params.mMaxSelectExceedLimitText = intent.getStringExtra("select_extra_key_max_select_exceed_limit_text");
        }
        if (intent.hasExtra("select_extra_key_fixed_item_ids")) {
            params.fixedItemIds = intent.getLongArrayExtra("select_extra_key_fixed_item_ids");
        }
        params.fixedItemByInviteId = intent.getBooleanExtra("select_extra_key_fixed_item_by_invite_id", params.fixedItemByInviteId);
        if (intent.hasExtra("select_extra_key_fixed_dept_ids")) {
            params.fixedDeptIds = intent.getLongArrayExtra("select_extra_key_fixed_dept_ids");
        }
        if (intent.hasExtra("select_extra_key_warning_remove_fixed_item")) {
            params.warningRemoveFixedItem = intent.getStringExtra("select_extra_key_warning_remove_fixed_item");
        }
        if (intent.hasExtra("select_extra_key_disabled_item_ids")) {
            params.disabledItemIds = intent.getLongArrayExtra("select_extra_key_disabled_item_ids");
        }
        if (intent.hasExtra("select_extra_key_raw_user_ids")) {
            params.rawUserIds = intent.getLongArrayExtra("select_extra_key_raw_user_ids");
        }
        params.needResortByAz = intent.getBooleanExtra("select_extra_key_need_resort_by_az", params.needResortByAz);
        params.azIndexVisibleLimit = intent.getIntExtra("select_extra_key_az_index_visible_limit", params.azIndexVisibleLimit);
        params.bottomActionBarState = intent.getIntExtra("select_extra_key_bottom_action_bar_state", params.bottomActionBarState);
        params.bottomMultiSelectTitleState = intent.getIntExtra("select_extra_key_bottom_multi_select_title_state", params.bottomMultiSelectTitleState);
        params.redEnvelopSingleValue = intent.getFloatExtra("select_extra_key_redenvlop_single_value", params.redEnvelopSingleValue);
        params.multiSelectViewState = intent.getIntExtra("select_extra_key_multi_select_view_state", params.multiSelectViewState);
        params.isForAttendance = intent.getBooleanExtra("select_extra_key_is_for_attendance", params.isForAttendance);
        params.isMultiSelectViewShowBottom = intent.getBooleanExtra("select_extra_key_is_multi_select_view_show_bottom", params.isMultiSelectViewShowBottom);
        params.isMultiSelectViewShowBottomNotifyTips = intent.getBooleanExtra("select_extra_key_is_multi_select_view_show_bottom_notify_tips", params.isMultiSelectViewShowBottomNotifyTips);
        params.isMultiSelectViewIconChecked = intent.getBooleanExtra("select_extra_key_is_multi_select_view_icon_checked", params.isMultiSelectViewIconChecked);
        if (intent.hasExtra("select_extra_key_key_saved_data")) {
            params.savedData = intent.getBundleExtra("select_extra_key_key_saved_data");
        }
        params.forwardOpType = intent.getIntExtra("select_extra_key_forward_op_type", params.forwardOpType);
        if (intent.hasExtra("select_extra_key_select_init_ids")) {
            params.selectInitIds = intent.getLongArrayExtra("select_extra_key_select_init_ids");
        }
        params.isForwardOpCanChange = intent.getBooleanExtra("select_extra_forward_op_can_change", params.isForwardOpCanChange);
        params.isForwardOpHidden = intent.getBooleanExtra("select_extra_key_forward_op_hidden", params.isForwardOpHidden);
        if (intent.hasExtra("select_extra_key_select_init_dept_ids")) {
            params.selectInitDeptIds = intent.getLongArrayExtra("select_extra_key_select_init_dept_ids");
        }
        if (intent.hasExtra("select_extra_key_select_init_conv_ids")) {
            params.selectInitConvIds = intent.getLongArrayExtra("select_extra_key_select_init_conv_ids");
        }
        params.isCheckActivatedAndRealname = intent.getBooleanExtra("select_extra_key_is_check_activited_and_realname", params.isCheckActivatedAndRealname);
        params.isNeedOutFriendFolder = intent.getBooleanExtra("select_extra_key_is_need_out_friend_folder", params.isNeedOutFriendFolder);
        params.isShowInviteWechat = intent.getBooleanExtra("select_extra_key_show_invite_wechat", params.isShowInviteWechat);
        params.isShowFrameworkFolder = intent.getBooleanExtra("select_extra_key_is_show_framework_folder", params.isShowFrameworkFolder);
        params.isShowCircleCorpFolder = intent.getBooleanExtra("select_extra_key_is_show_circle_corp_folder", params.isShowCircleCorpFolder);
        params.isShowWorkmateFolder = intent.getBooleanExtra("select_extra_key_is_show_workmate_folder", params.isShowWorkmateFolder);
        params.isShowImportantContactFolder = intent.getBooleanExtra("select_extra_key_is_show_important_contact_folder", params.isShowImportantContactFolder);
        params.isShowStarContactFolder = intent.getBooleanExtra("select_extra_key_is_show_star_contact_folder", params.isShowStarContactFolder);
        params.isShowCloudDiskFolder = intent.getBooleanExtra("select_extra_key_is_show_cloud_disk_folder", params.isShowCloudDiskFolder);
        params.isShowVipFolder = intent.getBooleanExtra("select_extra_key_is_show_vip_folder", params.isShowVipFolder);
        params.isShowGroupConvFolder = intent.getBooleanExtra("select_extra_key_is_show_group_conv_folder", params.isShowGroupConvFolder);
        params.isShowUpgradeWxRoomFolder = intent.getBooleanExtra("select_extra_key_is_show_upgrade_wx_room_folder", params.isShowUpgradeWxRoomFolder);
        params.isAddStarContact = intent.getBooleanExtra("select_extra_key_is_add_star_contact", params.isAddStarContact);
        params.isSupportChooseGroupMember = intent.getBooleanExtra("select_extra_key_is_support_choosegroupmember", params.isSupportChooseGroupMember);
        params.isFilterExternalGroup = intent.getBooleanExtra("select_extra_key_is_filter_external_group", params.isFilterExternalGroup);
        params.hideCrossDeploy = intent.getBooleanExtra("select_extra_key_filter_cross_deploy_data", params.hideCrossDeploy);
        params.isOutGroupConvItemEnabled = intent.getBooleanExtra("select_extra_key_is_out_group_conv_item_enabled", params.isOutGroupConvItemEnabled);
        params.isShowWechatFriendFolder = intent.getBooleanExtra("select_extra_key_is_show_wechat_friend_folder", params.isShowWechatFriendFolder);
        params.isFilterCircleCorpGroup = intent.getBooleanExtra("select_extra_key_is_filter_circle_corp_group", params.isFilterCircleCorpGroup);
        params.isFilterRedList = intent.getBooleanExtra("select_extra_key_is_filter_red_list", params.isFilterRedList);
        params.isDepartmentCanBeSelected = intent.getBooleanExtra("select_extra_key_is_department_can_be_selected", params.isDepartmentCanBeSelected);
        params.isSupportContactSearch = intent.getBooleanExtra("select_extra_key_is_upport_contact_search", params.isSupportContactSearch);
        params.isSelfFixedSelect = intent.getBooleanExtra("select_extra_key_is_self_fixed_select", params.isSelfFixedSelect);
        params.isNeedLoadFrameworkAuto = intent.getBooleanExtra("select_extra_key_is_need_load_framework_auto", params.isNeedLoadFrameworkAuto);
        params.loadDepartmentAutoSkipRoot = intent.getBooleanExtra("select_extra_key_load_department_auto_skip_root", params.loadDepartmentAutoSkipRoot);
        params.isShowAllSelectBtn = intent.getBooleanExtra("select_extra_key_is_show_all_select_btn", params.isShowAllSelectBtn);
        params.isShowAllSelectBtnForce = intent.getBooleanExtra("select_extra_key_is_show_all_select_btn_force", params.isShowAllSelectBtnForce);
        params.searchDataModel = intent.getIntExtra("select_extra_key_search_data_model", params.searchDataModel);
        params.isShowConvFolder = intent.getBooleanExtra("select_extra_key_show_conv_folder", params.isShowConvFolder);
        if (intent.hasExtra("select_extra_key_index_title")) {
            params.indexTitle = intent.getStringExtra("select_extra_key_index_title");
        }
        params.isShowTodoAdd = intent.getBooleanExtra("select_extra_key_is_show_todo_add", params.isShowTodoAdd);
        params.isShowShareToBbs = intent.getBooleanExtra("select_extra_key_is_show_share_to_bbs", params.isShowShareToBbs);
        params.isShowCreateNewConversationItem = intent.getBooleanExtra("select_extra_key_is_show_create_new_conversation_item", params.isShowCreateNewConversationItem);
        params.isShowCreateConversationFromSystemItem = intent.getBooleanExtra("select_extra_key_is_show_create_conversation_from_system_item", params.isShowCreateConversationFromSystemItem);
        params.isShowCreateConversationFromMailMemberItem = intent.getBooleanExtra("select_extra_key_is_show_create_conversation_from_mail_member_item", params.isShowCreateConversationFromMailMemberItem);
        params.isShowSaveToCloudDiskItem = intent.getBooleanExtra("select_extra_key_is_show_save_to_cloud_disk_item", params.isShowSaveToCloudDiskItem);
        params.isSupportSearch = intent.getBooleanExtra("select_extra_key_is_support_search", params.isSupportSearch);
        params.isFilterWechatUser = intent.getBooleanExtra("select_extra_key_is_filter_wechat_user", params.isFilterWechatUser);
        params.filterTypeForOutFriends = intent.getIntExtra("select_extra_key_filter_type_for_out_friends", params.filterTypeForOutFriends);
        params.isFilterInternalCustomer = intent.getBooleanExtra("select_extra_key_is_filter_internal_customer", params.isFilterInternalCustomer);
        params.outFriendType = intent.getIntExtra("select_extra_key_out_friend_type", params.outFriendType);
        params.isOnlyMultiConv = intent.getBooleanExtra("select_extra_key_is_only_multi_conv", params.isOnlyMultiConv);
        if (intent.hasExtra("select_extra_key_media_param")) {
            params.mediaParam = intent.getParcelableExtra("select_extra_key_media_param");
        }
        if (intent.hasExtra("extra_key_extra_data_str")) {
            params.extraDataStr = intent.getStringExtra("extra_key_extra_data_str");
        }
        params.extraDataLong1 = intent.getLongExtra("extra_key_extra_data_long1", params.extraDataLong1);
        params.extraDataLong2 = intent.getLongExtra("extra_key_extra_data_long2", params.extraDataLong2);
        params.isOutCanSortByCrop = intent.getBooleanExtra("select_extra_key_is_out_can_sort_by_crop", params.isOutCanSortByCrop);
        params.needUserFilter = intent.getBooleanExtra("select_extra_key_need_user_filter", params.needUserFilter);
        if (intent.hasExtra("select_extra_key_user_filter")) {
            params.userFilter = intent.getParcelableExtra("select_extra_key_user_filter");
        }
        params.fixedIconResId = intent.getIntExtra("show_fixed_icon_res_id", params.fixedIconResId);
        params.emptyDrawableRes = intent.getIntExtra("select_extra_key_empty_drawable_res", params.emptyDrawableRes);
        if (intent.hasExtra("select_extra_key_empty_desc_text")) {
            params.emptyDescText = intent.getStringExtra("select_extra_key_empty_desc_text");
        }
        if (intent.hasExtra("select_extra_key_forward_wxa_title")) {
            params.forwardWxaTitle = intent.getStringExtra("select_extra_key_forward_wxa_title");
        }
        if (intent.hasExtra("select_extra_key_forward_wxa_thumb_url")) {
            params.forwardWxaThumbUrl = intent.getStringExtra("select_extra_key_forward_wxa_thumb_url");
        }
        if (intent.hasExtra("select_extra_key_forward_wxa_thumb_file_id")) {
            params.forwardWxaThumbFileId = intent.getStringExtra("select_extra_key_forward_wxa_thumb_file_id");
        }
        params.forwardWxaThumbSize = intent.getIntExtra("select_extra_key_forward_wxa_thumb_size", params.forwardWxaThumbSize);
        if (intent.hasExtra("select_extra_key_forward_wxa_thumb_aes_key")) {
            params.forwardWxaThumbAesKey = intent.getStringExtra("select_extra_key_forward_wxa_thumb_aes_key");
        }
        params.forwardIsWxa = intent.getBooleanExtra("select_extra_key_forward_is_wxa", params.forwardIsWxa);
        params.isMultiSelectWhenCreateNewConversation = intent.getBooleanExtra("SELECT_EXTRA_KEY_isMutliSelectWhenCreateNewConversation", params.isMultiSelectWhenCreateNewConversation);
        params.isMergeForward = intent.getBooleanExtra("select_extra_key_is_merge_forward", params.isMergeForward);
        params.isShowInnerService = intent.getBooleanExtra("select_extra_key_is_show_inner_service", params.isShowInnerService);
        params.isShowGroupSendPersonal = intent.getBooleanExtra("slect_extra_key_is_show_group_send_persenal", params.isShowGroupSendPersonal);
        params.forwardIsDocDiscuss = intent.getBooleanExtra("select_extra_key_forward_is_doc_discuss", params.forwardIsDocDiscuss);
        if (intent.hasExtra("select_extra_key_forward_doc_discuss_content")) {
            params.forwardDocDiscussContent = intent.getStringExtra("select_extra_key_forward_doc_discuss_content");
        }
        if (intent.hasExtra("select_extra_key_forward_doc_discuss_title")) {
            params.forwardDocDiscussTitle = intent.getStringExtra("select_extra_key_forward_doc_discuss_title");
        }
        params.minSelectedCount = intent.getIntExtra("select_extra_key_min_selected_count", params.minSelectedCount);
        params.minSelectedCountWhenCreateNewConv = intent.getIntExtra("select_extra_key_min_selected_count_when_create_new_conv", params.minSelectedCountWhenCreateNewConv);
        params.fixMeWhenCreateNewConv = intent.getBooleanExtra("select_extra_key_fix_me_when_create_new_conv", params.fixMeWhenCreateNewConv);
        params.isDisableGroupConvSelectWechatUser = intent.getBooleanExtra("select_extra_key_is_disable_group_conv_select_wechat_user", params.isDisableGroupConvSelectWechatUser);
        params.isWechatFriendsV30 = intent.getBooleanExtra("select_extra_key_is_wechat_friends_v30", params.isWechatFriendsV30);
        params.isDisableGroupConvSelectNotAddedUser = intent.getBooleanExtra("select_extra_key_is_disable_group_conv_select_not_added_user", params.isDisableGroupConvSelectNotAddedUser);
        params.isShowStrangerUserInMultiSelectView = intent.getBooleanExtra("select_extra_key_is_show_stranger_user_in_multi_selectview", params.isShowStrangerUserInMultiSelectView);
        params.isGroupMemberIndexPageShownMultiSelectView = intent.getBooleanExtra("select_extra_key_is_group_member_index_page_shown_multi_selectview", params.isGroupMemberIndexPageShownMultiSelectView);
        params.forwardParam = (SelectFactoryConstant.ForwardParam) intent.getSerializableExtra("select_extra_key_forward_param");
        params.department = Department.getCacheDepartment();
        return params;
    }

    /**
     * Carries a media file's id, size, keys and digest across the intent as a Parcelable. All
     * fields are private, and a default-constructed instance keeps selectType at -1.
     */
    public static class CommonMediaParam implements Parcelable {
        /**
         * Android uses this to rebuild instances from a parcel; newArray returns an array of nulls
         * of the requested length.
         */
        public static final Creator<CommonMediaParam> CREATOR = new Creator<CommonMediaParam>() {
            public CommonMediaParam createFromParcel(Parcel parcel) {
                return new CommonMediaParam(parcel);
            }

            public CommonMediaParam[] newArray(int i) {
                return new CommonMediaParam[i];
            }
        };
        private String aesKey;
        private byte[] authKey;
        private byte[] encryptKey;
        private String fileId;
        private long fileSize;
        private byte[] md5;
        private int selectType = -1;
        private byte[] thumbAesKey;
        private byte[] thumbKey;

        public CommonMediaParam() {
        }

        /** A forwarded picture: its file id and AES key. */
        public CommonMediaParam(String fileId, byte[] aesKey) {
            this.fileId = fileId;
            this.aesKey = aesKey == null ? null : new String(aesKey, java.nio.charset.StandardCharsets.UTF_8);
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        /*
         * The file's encryption: its key, random key and session id, kept in the parcel's three key
         * fields in that order (encryptKey, thumbKey, thumbAesKey).
         */
        public void setEncryptEnKey(byte[] key) {
            this.encryptKey = key;
        }

        public void setEncryptRandomKey(byte[] key) {
            this.thumbKey = key;
        }

        public void setEncryptSessionId(byte[] sessionId) {
            this.thumbAesKey = sessionId;
        }

        /** The message type of the media (-1: none given). */
        public int getMessageType() {
            return selectType;
        }

        /** Where the media is: a url for a WeChat picture, else its file id or path. */
        public String getUrl() {
            return fileId;
        }

        public String getPath() {
            return fileId;
        }

        public byte[] getAesKey() {
            return aesKey == null ? null : aesKey.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }

        public byte[] getEncryptKey() {
            return encryptKey;
        }

        public byte[] getRandomKey() {
            return thumbKey;
        }

        public byte[] getSessionId() {
            return thumbAesKey;
        }

        public long getSize() {
            return fileSize;
        }

        public byte[] getAuthKey() {
            return authKey;
        }

        public byte[] getMd5() {
            return md5;
        }

        /**
         * Reads in exactly the order writeToParcel writes: fileSize, fileId, aesKey, encryptKey,
         * thumbKey, thumbAesKey, authKey, md5, selectType. Adding or moving a field in one method
         * without the other misaligns every later read.
         */
        protected CommonMediaParam(Parcel parcel) {
            this.fileSize = parcel.readLong();
            this.fileId = parcel.readString();
            this.aesKey = parcel.readString();
            // createByteArray yields null for an array that was written as null, so unset keys and
            // md5 come back as null rather than as empty arrays.
            this.encryptKey = parcel.createByteArray();
            this.thumbKey = parcel.createByteArray();
            this.thumbAesKey = parcel.createByteArray();
            this.authKey = parcel.createByteArray();
            this.md5 = parcel.createByteArray();
            this.selectType = parcel.readInt();
        }

        /**
         * 0 declares that the contents hold no file descriptors.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * The flags argument is ignored, so the bytes written are the same whatever the caller
         * passes.
         */
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.fileSize);
            parcel.writeString(this.fileId);
            parcel.writeString(this.aesKey);
            parcel.writeByteArray(this.encryptKey);
            parcel.writeByteArray(this.thumbKey);
            parcel.writeByteArray(this.thumbAesKey);
            parcel.writeByteArray(this.authKey);
            parcel.writeByteArray(this.md5);
            parcel.writeInt(this.selectType);
        }
    }
}
