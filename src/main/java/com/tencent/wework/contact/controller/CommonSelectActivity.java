/*
 * Hosts the contact picker. It reads a large set of intent extras into shared select parameters,
 * stacks CommonSelectFragment pages in one container, and keeps the picked items in an ordered
 * list mirrored by an id set, a fixed-id set and the MultiSelectView bar. Fragment clicks go
 * through handleItemClick and updateSelectedItem. Confirming runs limit checks, optional dialogs
 * and chat-permission filtering, then dispatchSelectResult. setSelectResult and setCanceledResult
 * share a lock and a once-only flag: after either has run, later calls do nothing until some path
 * resets mSetResult, and finish calls the cancel path every time.
 */
package com.tencent.wework.contact.controller;

import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.wecomponent.MK;
import com.tencent.wework.choosecontact.api.ChatPermissionItemData;
import com.tencent.wework.common.controller.DialogActivityUtil;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.intent.PendingMethod;
import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.KeyboardListenerRelativeLayout;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.api.SelectFactoryConstant.IndexDataType;
import com.tencent.wework.contact.api.SelectFactoryConstant.MultiSelectViewState;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.model.ContactManager;
import com.tencent.wework.foundation.api.model.IDepartment;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.ICheckChatPermissionCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IDepartmentManagerCallback;
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsCallback;
import com.tencent.weworklocal.foundation.callback.IGetParentDepartmentsChainCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActivityCreateHelper;
import unnamed.ActivityFlags;
import unnamed.AiRobotManager;
import unnamed.AppBrandConfig;
import unnamed.ApplyAndDenyManager;
import unnamed.ChatPermissionCallback;
import unnamed.CheckableSelectCallback;
import unnamed.ChooseItem;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.utils.ForwardDialogUtil;
import unnamed.CollectionManager;
import unnamed.CommonSelectHelper;
import unnamed.CorpInfoManager;
import unnamed.CurrentUserHelper;
import unnamed.DepartmentAsyncLoader;
import unnamed.DepartmentManager;
import unnamed.DialogCallback;
import unnamed.RichInputState;
import unnamed.DialogUtil;
import unnamed.DialogUtil2;
import unnamed.ExternalGroupSelectCallback;
import unnamed.FeatureConfig;
import unnamed.FeatureFlags2;
import unnamed.ForwardCallback;
import unnamed.InitSelectionCallback;
import unnamed.DataCacheManager;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.MessageListener;
import unnamed.TpfEventDispatcher;
import unnamed.MultiSelectCallback;
import unnamed.MultiSelectView;
import unnamed.NetworkThreadUtils;
import unnamed.Pair2;
import unnamed.OnSelectResultCallback;
import unnamed.OpTypeSelectCallback;
import unnamed.PackageUtil;
import unnamed.PstnManager;
import unnamed.ResIds;
import unnamed.SceneIds;
import unnamed.IntentCallback;
import unnamed.SelectResultCallback;
import unnamed.StringResIds;
import unnamed.ThirdShareSelectCallback;
import unnamed.SelectIntentUtil;
import unnamed.ThreadUtil;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.ContactSelectRouter;
import unnamed.ConversationManager;
import unnamed.UserManager;
import unnamed.UserManagerProvider;
import unnamed.UserUtil;
import unnamed.ViewIdRes;

/**
 * Selection state lives in places that must be kept in step. mSelectedList is ordered and drives
 * the bar and the result. mSelectedSet holds the picked item ids for department and preset checks.
 * mFixSelectedSet holds ids that are preset. mSelectedItemsSet is a lazily rebuilt set copy of the
 * list. The activity implements the fragment, bar and department-cache callbacks, so every page
 * and the bar report back to this one object.
 */
@ActivityFlags(32)
public class CommonSelectActivity extends SuperActivity implements CommonSelectFragment.ItemChangeListener, MultiSelectCallback,
        KeyboardListenerRelativeLayout.OnKeyboardStateChangedListener, LoginApi.DeptMemberCacheListener, CommonSelectFragment.SelectCallback {
    /**
     * Request codes for the child pickers this activity starts and dispatches on in
     * onActivityResult. Code 2008 also switches isForwardConfirmMode on, and it holds the select
     * callback in setSelectResult back until a child result has arrived.
     */
    public static final int REQUEST_SELECT_CONTACT_FOR_CONVERSATION_FARWARD = 2008;
    public static final int REQUEST_SELECT_DIAL_PAD_PHONENUM = 2009;
    public static final int REQUEST_SELECT_CONTACT_FARWARD_MULTI_SEL = 2010;
    private static final String TAG = "CommonSelectActivity";

    /**
     * The result callback of a picker opened to send something: onSelected gets the picked items
     * and the forward op (how they are to be sent); a close without a pick reaches onCallback with
     * no items.
     */
    public static abstract class SelectCallback extends ForwardCallback implements OpTypeSelectCallback {
        /** Returns whether the items were taken. */
        public abstract boolean onSelected(Activity activity, ContactItem[] items, int selectFlag);

        /**
         * Converts the interface items before delegating, so subclasses only ever see ContactItem
         * arrays; the select type is passed on as selectFlag.
         */
        @Override
        public boolean onContactsSelected(Activity activity, IContactItem[] items, int selectType) {
            return onSelected(activity, ContactItem.toContactItemArray(items), selectType);
        }

        /**
         * The forward op type takes the place of the select flag here, and the boolean that
         * onSelected returns is dropped.
         */
        @Override
        public void onCallback(Activity activity, IContactItem[] items, int forwardOpType) {
            onSelected(activity, ContactItem.toContactItemArray(items), forwardOpType);
        }

        /**
         * The untyped varargs form does nothing, so a caller that reaches this callback through
         * the generic path delivers nothing to onSelected.
         */
        @Override
        public void onCallback(Activity activity, Object... results) {
        }
    }
    /**
     * Set by openSelectedList and used when the drop-list page answers under request code 9999; it
     * stays null until openSelectedList has been called.
     */
    public MultiSelectCallback.DropListListener mListener;
    /**
     * Every fragment gets this same object through setParams, so changes made by initData or
     * onParamsChanged are seen by all pages at once.
     */
    public CommonSelectFragment_CommonSelectParams mSelectParams = new CommonSelectFragment_CommonSelectParams();
    /**
     * Once true, later calls to setSelectResult and setCanceledResult return early. It goes back
     * to false only in a few places: an async checkable callback, the 2010 result, and the forward
     * confirm dialog's OK.
     */
    public boolean mSetResult = false;
    /**
     * Read from the intent in initData, default -1. When no conversation is found for it,
     * checkExternalGroupMembers lets the selection through at once.
     */
    public long mConversationId = -1;
    public MultiSelectView mMultiSelectView = null;
    private LinearLayout mLoadingView = null;
    public List<ContactItem> mSelectedList = new ArrayList<>();
    private List<ChatPermissionItemData> mRemoveApplyList = new ArrayList<>();
    private List<ChatPermissionItemData> mRemoveDenyList = new ArrayList<>();
    /**
     * Ids of the picked items, kept next to mSelectedList for department and preset state lookups.
     * Several of those lookups merge mFixSelectedSet into it, so it can also hold fixed ids.
     */
    private Set<Long> mSelectedSet = new HashSet<>();
    /**
     * Preset ids from the helper's fixed items, fixedItemIds and fixedDeptIds. loadFixedItems adds
     * to it on every call and nothing here removes from it.
     */
    private Set<Long> mFixSelectedSet = new HashSet<>();
    /**
     * Mail addresses from the intent. When it is non-empty, the fixed-item and data loads run with
     * their mail flag set, and pages for senses 100 and 1000 filter by these names.
     */
    private String[] mMailMembers = null;
    public KeyboardListenerRelativeLayout mRootVew = null;
    private CommonSelectFragment mCurFragment = null;
    private int mForwardOpType = 0;
    /**
     * Re-entrancy guard shared by setSelectResult and setCanceledResult. It is set for the length
     * of one call and cleared again in their finally blocks.
     */
    private boolean mSetResultLocked = false;
    /**
     * When false, the fixed departments fetched in loadFixedDepartmentsAndUsers are not passed on
     * as picks.
     */
    private boolean mSelectFixedDeparts = true;
    /**
     * Set once a child forward picker has answered. This lets setSelectResult run the select
     * callback even when the request code is 2008.
     */
    private boolean isOnActivityResult = false;
    private boolean mIsOritationToUser = true;
    /**
     * Wedrive mode turns isItemFixed into a plain check against fixedDeptIds and hides both wechat
     * folders.
     */
    private boolean isWedrive = false;
    /**
     * Set view of mSelectedList for contains checks; getSelectedItemsCollection decides when to
     * rebuild it.
     */
    private Set<ContactItem> mSelectedItemsSet = new HashSet<>();

    /**
     * Shows the dialog listing the items the chat-permission step removed, using the message rule
     * from the intent.
     */
    private void dispatchRemovedItems(SuperActivity activity) {
        ApplyAndDenyManager.showRemovedItemsDialog(activity, mRemoveApplyList, mRemoveDenyList, getMessageRule());
    }

    /**
     * Returns null when the extra is absent or cannot be read; the read exception is swallowed.
     * Otherwise only IContactItem entries are kept, so an array of three with one foreign
     * parcelable gives a list of two.
     */
    public static List<IContactItem> getContactItemsExtra(Intent intent, String key) {
        Parcelable[] arr = null;
        try {
            arr = intent.getParcelableArrayExtra(key);
        } catch (Exception ignored) {
        }

        if (arr == null) {
            return null;
        }

        List<IContactItem> itemList = new ArrayList<>();
        for (Parcelable object : arr) {
            if (object instanceof IContactItem) itemList.add((IContactItem) object);
        }

        return itemList;
    }

    /**
     * Runs only for sense 102 while conversations are still initializing and a fragment exists. It
     * shows progress and waits for a conversation-list event that finds initialization over, then
     * reloads the fragment. A 10 second timer hides the progress and unregisters the listener
     * without reloading. The event path calls removeCallbacks for the timer runnable before it
     * reloads.
     */
    public final void waitForConversationInit(CommonSelectFragment fragment) {
        if (mSelectParams.selectSense == 102 && UserManager.getInstance().isConversationInitializing() && fragment != null) {
            Logger2.w(TAG, "jump isConversationInitializing");
            showProgress(null);

            // One-element array, so the timer runnable, which is built before the listener, can
            // still reach it.
            MessageListener[] listeners = new MessageListener[1];
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    Logger2.w(TAG, "jump isConversationInitializing time out");
                    dismissProgress();

                    WwUtil.getEventCenter().unregister(listeners[0], new String[]{"event_topic_conversation_list_updata"});
                }
            };

            listeners[0] = new MessageListener() {
                @Override
                public void onTPFEvent(String topic, int subId, int errCode, int flag, Object obj) {
                    // Every conversation-list event is checked. The listener stays registered
                    // until an event arrives after initialization has finished.
                    if (!UserManager.getInstance().isConversationInitializing()) {
                        Logger2.w(TAG, "jump isConversationInitializing done");

                        NetworkThreadUtils.removeCallbacks(runnable);

                        dismissProgress();

                        WwUtil.getEventCenter().unregister(listeners[0], new String[]{"event_topic_conversation_list_updata"});
                        fragment.loadDataByMode();
                    }
                }

                @Override
                public void onTPFEvent(TpfEvent event) {
                    TpfEventDispatcher.dispatch(this, event);
                }

                @Override
                public boolean useNewMode() {
                    return MessageListener.super.useNewMode();
                }
            };
            WwUtil.getEventCenter().register(listeners[0], new String[]{"event_topic_conversation_list_updata"});

            // 10 seconds. If no qualifying event arrives by then, the page stays as it is and the
            // deferred reload never happens.
            ThreadUtil.postDelayed(runnable, 10000L);

        }
    }

    /**
     * True when the caller passed a positive confirm type, or when the page was opened with
     * request code 2008.
     */
    public final boolean isForwardConfirmMode() {
        return getIntent().getIntExtra("extra_key_select_confirm_type", -1) > 0 || mActivityRequestCode == REQUEST_SELECT_CONTACT_FOR_CONVERSATION_FARWARD;
    }

    /**
     * Rejects, in this order: null; starred user or conversation items (types 1 and 3); for those
     * types, users with extra attribute 2 when the account check below holds; ids in
     * disabledItemIds; external group conversations unless they are enabled. When the top page has
     * source type -3, it also rejects wechat users and outside friends that have not been added.
     * Anything else can be picked.
     */
    public boolean canSelectItem(ContactItem item) {
        if (item == null) return false;
        if (item.mType == 1 || item.mType == 3) {
            if (item.isStar()) return false;
            if (MK.service(IAccount.class)
                    .isCurrentLoginUserTencentPartner()) {
                if (item.getUser() != null && item.getUser().hasExtraAttr2(2)) {
                    return false;
                }
            }
        }

        if (WwUtil.containsLong(mSelectParams.disabledItemIds, item.getItemId())) {
            return false;
        }

        if (item.mConvsationItem != null && item.mConvsationItem.isExternalGroup() && !mSelectParams.isOutGroupConvItemEnabled) {
            return false;
        }

        if (mSelectParams.isDisableGroupConvSelectWechatUser && isTopFragmentSpecialMode()) {
            if (item.mType == 1 && item.mUser != null && item.mUser.isWeixinXidUser()) {
                if (!ContactService.getService().IsContactAddedForSaas(item.mUser.getRemoteId())) {
                    return false;
                }
            }
        }
        // The answer here is the SaaS-added check itself. An outside friend who is neither a
        // circle nor a group corp friend becomes selectable only once added.
        if (mSelectParams.mDisableUnaddedOutFriend && isTopFragmentSpecialMode()) {
            if (item.mType == 1 && item.mUser != null && !item.mUser.isCircleCorpFriend() && !item.mUser.isGroupCorpFriend() && item.mUser.isOutFriend()) {
                return ContactService.getService().IsContactAddedForSaas(item.mUser.getRemoteId());
            }
        }
        return true;
    }

    /**
     * Only the OK button is offered. When canComfirm is false the dialog is informational only and
     * the page stays open.
     */
    public final void showMemberConfirmDialog(String dialogMsg, final User[] users, final boolean canComfirm) {
        DialogUtil.showConfirmDialog(
                this,
                null,
                dialogMsg,
                WwUtil.getStringRes(StringResIds.ok),
                null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            if (canComfirm) {
                                // The result is set before finish, so the cancel step inside
                                // finish finds mSetResult true and is skipped.
                                selectResultFromUsers(users);
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * Returns true when confirming may go on, and false when it showed a tip or started a dialog
     * or async flow that continues later. With no conversation for mConversationId it passes at
     * once. Only type 1 items that carry a user count as members. The room branch (feature on,
     * scene 2100, and a managed group that is external or gains wechat users) invites directly.
     * The other branch checks limits only when a new external conversation is needed.
     */
    public boolean checkExternalGroupMembers() {
        final ConversationItem conversation = ConversationManager.getInstance().getConversationItem(mConversationId);
        if (conversation != null) {
            Collection<ContactItem> selected = getSelectedContactList();
            selected = WwUtil.copyCollection(selected);
            final Collection<User> members = new HashSet<>();
            for (ContactItem item : selected) {
                if (1 == item.mType) {
                    if (item.mUser != null) {
                        members.add(item.mUser);
                    }
                }
            }

            // The negated condition selects the non-room branch; the room branch is the else
            // below.
            if ((!FeatureConfig.get().isExternalRoomEnabled())
                    || mSelectParams.mScene != 2100
                    || !(conversation.isManagedGroup()
                    && (conversation.isExternalGroup() || UserManagerProvider.get().hasWechat(new ArrayList<>(members))))) {
                if (AiRobotManager.get().needCreateExternalConversation(mConversationId, members)) {
                    // Checks run in order: the group already at its member limit, too many added
                    // at once, then single chat versus group. Example: with an add-once limit of
                    // 40, picking 41 users shows the second tip and returns false.
                    if (conversation.getMemberCount() >= UserManager.getInstance().getExternalGroupMemberLimit()) {
                        DialogUtil.showTipsDialog(this,
                                WwUtil.getStringRes(StringResIds.external_group_member_limit_title),
                                WwUtil.formatRes(StringResIds.external_group_member_limit_format, UserManager.getInstance().getExternalGroupMemberLimit()),
                                WwUtil.getStringRes(StringResIds.ok), null);
                        return false;
                    } else if (members.size() > UserManager.getInstance().getExternalGroupAddMemberOnceLimit()) {
                        DialogUtil.showTipsDialog(this,
                                null,
                                WwUtil.formatRes(StringResIds.external_group_add_once_limit_tips, UserManager.getInstance().getExternalGroupAddMemberOnceLimit()),
                                WwUtil.getStringRes(StringResIds.ok), null);
                        return false;
                    } else if (conversation.isSingleChat()) {
                        Collection<Long> oldMembers = new ArrayList<>(conversation.getMemberIds());
                        for (User user : members) {
                            oldMembers.add(user.getRemoteId());
                        }
                        oldMembers.add(CurrentUserHelper.getCurrentUserId());
                        if (oldMembers.size() > UserManager.getInstance().getCreateExternalGroupMemberLimit()) {
                            DialogUtil.showTipsDialog(this,
                                    WwUtil.getStringRes(StringResIds.external_group_member_limit_title),
                                    WwUtil.formatRes(StringResIds.external_group_member_limit_format, UserManager.getInstance().getCreateExternalGroupMemberLimit()),
                                    WwUtil.getStringRes(StringResIds.ok), null);
                            return false;
                        }
                    } else {
                        // For a group chat the user must confirm creating an external group. The
                        // method returns false now, and the positive button restarts
                        // confirmAndTransferContact, after an extra check when wechat users are
                        // among the members.
                        DialogUtil.showConfirmDialog(
                                this,
                                null,
                                WwUtil.getStringRes(StringResIds.create_external_group_confirm),
                                WwUtil.getStringRes(StringResIds.confirm_create),
                                WwUtil.getStringRes(StringResIds.cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            if (FeatureConfig.get().isExternalRoomEnabled()
                                                    && UserManagerProvider.get().hasWechat(new ArrayList<>(members))) {
                                                AiRobotManager
                                                        .get()
                                                        .checkUserForCreateExternalGroupOnClick(
                                                                CommonSelectActivity.this,
                                                                mConversationId,
                                                                members,
                                                                new ICommonResultCallback() {
                                                                    @Override
                                                                    public void onResult(int resultCode) {
                                                                        // The confirm continues whatever result code the
                                                                        // check reports.
                                                                        confirmAndTransferContact();
                                                                    }
                                                                });
                                            } else {
                                                confirmAndTransferContact();
                                            }
                                        }
                                    }
                                });
                        return false;
                    }
                }
            } else {
                // Room branch. At a member limit it shows a tip and returns false. Otherwise it
                // returns AiRobotManager's answer, and a successful invitation closes the picker.
                if (conversation.getMemberCount() >= UserManager.getInstance().getExternalGroupMemberLimit()) {
                    DialogUtil2.showTipsDialog(this,
                            null,
                            WwUtil.formatRes(StringResIds.external_group_member_limit_tips,
                                    UserManager.getInstance().getExternalGroupMemberLimit()),
                            WwUtil.getStringRes(StringResIds.ok), null);
                } else if (members.size() > UserManager.getInstance().getExternalGroupAddMemberOnceLimit()) {
                    DialogUtil2.showTipsDialog(this,
                            null,
                            WwUtil.formatRes(StringResIds.external_group_add_once_limit_tips,
                                    UserManager.getInstance().getExternalGroupAddMemberOnceLimit()),
                            WwUtil.getStringRes(StringResIds.ok), null);
                } else {

                    return AiRobotManager
                            .get()
                            .checkInviteMemberForExternalConversation(
                                    this,
                                    mConversationId,
                                    members,
                                    new ICommonResultCallback() {
                                        private void onInvitationSent(
                                                int resultCode,
                                                final Conversation conv,
                                                byte[] data) {
                                            // Only a zero result closes the picker; on failure the
                                            // page stays open for another try.
                                            if (resultCode == 0) {
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onResult(int resultCode) {
                                            if (resultCode == 0) {
                                                UserManager
                                                        .get()
                                                        .sendInvitation(
                                                                CommonSelectActivity.this,
                                                                conversation.getConversation(),
                                                                members.toArray(new User[0]),
                                                                (code, conv, bytes) -> onInvitationSent(code, conv, bytes));
                                            }
                                        }
                                    });
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Needs bindView to have run first, because mLoadingView and mRootVew are looked up there.
     */
    public final void showLoadingView() {
        Logger2.d(TAG, "showLoadingView");

        mLoadingView.setVisibility(View.VISIBLE);
        // Brought to the front so it covers the fragment pages in the container; the root is
        // invalidated so the new drawing order is redrawn.
        mLoadingView.bringToFront();
        mRootVew.invalidate();
    }

    /**
     * Undoes a single pending pick after the forward confirm is cancelled. It acts only when the
     * bar exists, the forward op type is 0 and exactly one item is selected.
     */
    public void clearSingleSelection() {
        if (mMultiSelectView == null) {
            return;
        }

        if (mSelectParams.forwardOpType != 0) {
            return;
        }

        if (mSelectedList == null) {
            return;
        }

        if (mSelectedList.size() == 1) {
            mSelectedList.clear();

            updateMultiSelectViewVisibility();

            if (mMultiSelectView != null) {
                mMultiSelectView.clearAll();
            }
        }
    }

    /**
     * Skipped when nothing was removed. Otherwise the dialog is posted after 500 ms, so it appears
     * after this activity has finished, on whatever activity is then on top.
     */
    public final void scheduleRemoveListRefresh() {
        if (WwUtil.isEmpty(mRemoveApplyList) && WwUtil.isEmpty(mRemoveDenyList)) {
            return;
        }

        ThreadUtil.postDelayed(
                () -> showExitDialog(),
                500L);
    }

    private void showExitDialog() {
        DialogActivityUtil.runOnTopActivity(activity -> dispatchRemovedItems(activity));
    }

    /**
     * Moves the users in the first array into the departments in the second, behind a loading
     * dialog; a null array does nothing. On result 0 it reports the event and finishes; on any
     * other result a failure toast keeps the page open.
     */
    public final void batchMoveDepartmentMembers(long[] sourceDepartmentIds, long[] targetDepartmentIds) {
        if (sourceDepartmentIds != null && targetDepartmentIds != null) {
            Logger2.d(TAG, "doBatchMoveMember():", sourceDepartmentIds.length, targetDepartmentIds.length);

            DialogUtil.showLoading(this, WwUtil.getStringRes(StringResIds.moving_member));

            DepartmentService.getDepartmentService()
                    .batchMoveMember(
                            sourceDepartmentIds,
                            targetDepartmentIds,
                            new IDepartmentManagerCallback() {
                                @Override
                                public void onResult(int resultCode) {
                                    Logger2.d(TAG, "doBatchMoveMember() --> onResult()", resultCode);

                                    DialogUtil.dismissLoading(CommonSelectActivity.this);

                                    if (resultCode == 0) {
                                        StatisticsUtil.report(78502577,
                                                "contact_moveMember_save", 1);
                                        CommonSelectActivity.this.finish();
                                    } else {
                                        ToastUtil.show(StringResIds.operation_failed);
                                    }
                                }

                            });
        }
    }

    /**
     * Last step of a confirm. Sense 104 without network stops with a dialog. For an external
     * conversation, fixed plus picked items above the member limit stop with a tip (with a limit
     * of 200, 150 fixed and 51 picked make 201). Otherwise the permission step removes the apply
     * and deny items from the selection and keeps them for the result and the exit dialog. If
     * asked, it converts the remaining users to cloud, then dispatches them.
     */
    public final void checkPermissionAndConfirm() {
        if (mSelectParams.selectSense == 104 && !NetworkUtil.isNetworkConnected()) {
            DialogUtil.showConfirmDialog(
                    this,
                    null,
                    WwUtil.getStringRes(StringResIds.network_unavailable),
                    WwUtil.getStringRes(StringResIds.ok),
                    null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

            return;
        }

        int groupMemberLimit = UserManager.getInstance().getExternalGroupMemberLimit();
        // loadFixedItems runs twice in this condition, and each call adds to mFixSelectedSet
        // again.
        if (UserManager.getInstance().isExternal(mConversationId)
                && loadFixedItems() != null
                && (loadFixedItems().size() + getSelectedContactList().size()) > groupMemberLimit) {

            DialogUtil.showTipsDialog(this, null, getString(StringResIds.external_group_member_exceed, groupMemberLimit), WwUtil.getStringRes(StringResIds.ok), null);
            return;
        }
        Logger2.i(TAG, "removeRequestChatContact start");
        ApplyAndDenyManager.getInstance().askForChatPermission(ApplyAndDenyManager.getInstance().buildChatPermissionItemDataList(mSelectedList), new ChatPermissionCallback() {
            @Override
            public void onResult(List<ChatPermissionItemData> applyItems, List<ChatPermissionItemData> denyItems) {
                Logger2.i(TAG, "removeRequestChatContact end, applyItems: ", WwUtil.sizeOf(applyItems),
                        ", denyItems: ", WwUtil.sizeOf(denyItems),
                        ", mSelectParams.mNeedConvertToCloud: ", mSelectParams.mNeedConvertToCloud);
                CommonSelectActivity.this.mRemoveApplyList = applyItems;
                CommonSelectActivity.this.mRemoveDenyList = denyItems;
                // The filtered list replaces mSelectedList before dispatch, so the dispatched
                // items and any later result code see only what survived the permission step.
                CommonSelectActivity.this.mSelectedList = ApplyAndDenyManager.getInstance().removeApplyAndDenyItemsFromList(CommonSelectActivity.this.mSelectedList, applyItems, denyItems);
                if (mSelectParams.mNeedConvertToCloud) {
                    // Each remaining item's user goes into the array; items that are not users put
                    // mUser as it is.
                    User[] users2 = new User[CommonSelectActivity.this.mSelectedList.size()];
                    for (int i = 0; i < CommonSelectActivity.this.mSelectedList.size(); i++) {
                        users2[i] = CommonSelectActivity.this.mSelectedList.get(i).mUser;
                    }
                    UserUtil.convertToCloud(users2, new UserUtil.ConvertCallback() {
                        @Override
                        public void onResult(int errType) {
                            // Dispatch happens whatever errType the conversion reports.
                            CommonSelectActivity.this.dispatchSelectResult(CommonSelectActivity.this.mSelectedList.toArray(new ContactItem[CommonSelectActivity.this.mSelectedList.size()]));
                        }
                    });
                } else {
                    CommonSelectActivity.this.dispatchSelectResult(CommonSelectActivity.this.mSelectedList.toArray(new ContactItem[CommonSelectActivity.this.mSelectedList.size()]));
                }
            }
        }, getMessageRule());
    }

    /**
     * Bulk form of the multi-select pick used by updateSelectedItem; picks need mMultiSelectView.
     * For a pick, the bar's insert position decides: -2 stops the whole loop at that item, a
     * position inside the list replaces the entry there, and anything else appends the item if it
     * is not already present. A removal drops the matching entry and its id.
     */
    public void updateSelectionList(List<ContactItem> items, boolean isSelected) {
        if (items == null || items.size() <= 0) {
            return;
        }

        if (mSelectedList == null) {
            return;
        }

        for (ContactItem item : items) {
            if (isSelected) {
                int pos = mMultiSelectView.getInsertPosition(mSelectParams.selectSense, mSelectedList, item);
                if (pos == -2) {
                    return;
                } else if (pos >= 0 && pos < mSelectedList.size()) {
                    // Insert, then remove the shifted old entry. [A,B,C] with pos 1 becomes
                    // [A,X,B,C], then [A,X,C], so X takes B's slot and the list size stays the
                    // same.
                    mSelectedList.add(pos, item);
                    mSelectedList.remove(pos + 1);
                } else if (!mSelectedList.contains(item)) {
                    mSelectedList.add(item);

                    updateSelectedIdSet(item, true);
                }
            } else {
                ContactItem.removeMatchingItem(mSelectedList, item, isForwardMultiSelect());

                updateSelectedIdSet(item, false);
            }
        }
    }

    /**
     * Senses 110 to 112 need a network first. The limit is maxSelectCount, or the helper's default
     * when that is zero or less. Fixed items count only when maxContainsFixedId is set. Example:
     * limit 50, 3 counted fixed items and 48 picks give 51, which shows the limit toast and
     * returns.
     */
    @Override
    public void onConfirmClick() {
        int sense = mSelectParams.selectSense;
        if ((sense == 111 || sense == 110 || sense == 112) && !NetworkUtil.isNetworkConnected()) {
            Logger2.w(TAG, "shouldExceptionInterruptOutCall true: no conn");
            DialogUtil.showMessageDialog(this, null, WwUtil.getStringRes(StringResIds.network_unavailable),
                    WwUtil.getStringRes(StringResIds.ok), null, null);
            return;
        }

        int maxCount = mSelectParams.maxSelectCount;
        if (maxCount <= 0) {
            maxCount = CommonSelectHelper.getMaxSelectCount(mSelectParams.selectSense, false);
        }
        int fixedCount = CommonSelectHelper.getFixedSelectCount(this, loadFixedItems());
        if (!mSelectParams.maxContainsFixedId) {
            fixedCount = 0;
        }
        // Starts from all picks plus the counted fixed items; sense 100 recounts below.
        int selectCount = getSelectedContactList().size() + fixedCount;
        if (mSelectParams.selectSense == 100) {
            selectCount = fixedCount;
            boolean hasOutFriend = false;
            boolean hasCrossDeployUser = false;
            for (ContactItem item : getSelectedContactList()) {
                // For sense 100, departments (type 2) do not count toward the limit. Outside
                // friends and cross-deploy users cannot be mixed in one new conversation.
                if (item.getType() != 2) {
                    selectCount++;
                }
                if (item.getUser() != null && item.getUser().isOutFriend()) {
                    hasOutFriend = true;
                }
                if (item.getUser() != null && item.getUser().isCrossDeployUser()) {
                    hasCrossDeployUser = true;
                }
            }
            if (hasOutFriend && hasCrossDeployUser) {
                Logger2.w(TAG,
                        "SELECT_SENCE_FOR_NEW_CONVERSATION, can not include external user and cross deployment user");
                DialogUtil.showMessageDialog(this, null, WwUtil.getStringRes(StringResIds.cannot_mix_external_and_cross_deploy),
                        WwUtil.getStringRes(StringResIds.ok), null, null);
                return;
            }
        }
        if (selectCount > maxCount) {
            Logger2.i(TAG, "selectCount more than max");
            ToastUtil.showWithType(getSelectLimitMessage(), 3);
            return;
        }
        // Sense 9999 may require at least two, fixed items included. It also runs the
        // external-group check here, and the check then runs again below.
        if (mSelectParams.selectSense == 9999) {
            if (mSelectParams.mNeedAtLeastTwo && getSelectedContactList().size() + fixedCount < 2) {
                ToastUtil.showWithType(WwUtil.getStringRes(StringResIds.select_at_least_two), 2);
                return;
            }
            if (!checkExternalGroupMembers()) {
                return;
            }
        }
        // With the external room feature on, senses 110 to 112 skip the external-group check and
        // go straight to confirming.
        if (FeatureConfig.get().isExternalRoomEnabled()) {
            int currentSense = mSelectParams.selectSense;
            if (currentSense == 111 || currentSense == 110 || currentSense == 112) {
                confirmAndTransferContact();
                return;
            }
        }
        if (!checkExternalGroupMembers()) {
            Logger2.i(TAG, "checkUserForConversation return");
            return;
        }
        confirmAndTransferContact();
    }

    /**
     * The current list goes through DataCacheManager rather than the intent, and the result comes
     * back under request code 9999.
     */
    @Override
    public void openSelectedList(MultiSelectCallback.DropListListener lister) {
        // Kept until the drop-list page answers; the 9999 branch of onActivityResult calls it with
        // the entries returned.
        mListener = lister;
        Intent intent = new Intent(CommonSelectActivity.this, DropSelectedContractActivity.class);
        DataCacheManager.getInstance().put("drop_list_data", mSelectedList);
        startActivityForResult(intent, 9999);
    }

    /**
     * Returns the candidates that are not already in mSelectedList. Conversations are compared by
     * the conversation's remote id, other items by item id. Conversation candidates are rebuilt as
     * fresh type 3 items, and dropped when the conversation is unknown. A user that is not an
     * added contact, and whose user is missing or from another corp, is kept only for sense 9999
     * on a group-member index. Null or empty input gives an empty list.
     */
    public final ArrayList<ContactItem> filterSelectableItems(List<ContactItem> results) {
        ArrayList<ContactItem> newSelectItems = new ArrayList<>();
        if (WwUtil.sizeOf(results) > 0) {
            // A set of Object because it holds both remote ids and item ids, all as boxed longs.
            Set<Object> alreadySelectedSet = new HashSet<>();
            for (ContactItem alreadySelectItem : mSelectedList) {
                if (alreadySelectItem.mType == 3) {
                    ConversationItem cci = ConversationManager.getInstance().getConversationItem(alreadySelectItem.getItemId());
                    if (cci != null) {
                        alreadySelectedSet.add(cci.getRemoteId());
                    }
                } else {
                    alreadySelectedSet.add(alreadySelectItem.getItemId());
                }
            }

            for (ContactItem item : results) {
                if (item.mType == 3) {
                    ConversationItem cci = ConversationManager.getInstance().getConversationItem(item.getItemId());
                    if (cci != null) {
                        if (!alreadySelectedSet.contains(cci.getRemoteId())) {
                            newSelectItems.add(new ContactItem(3, cci, false, false));
                        }
                    }
                } else {
                    if (!alreadySelectedSet.contains(item.getItemId())) {
                        if (item.mType == 1) {
                            if (!ContactService.getService().IsContactAdded(item.getItemId())) {
                                if (item.mUser == null || !CorpInfoManager.get().isSelfCorp(item.mUser.getCorpId())) {
                                    if (mSelectParams.selectSense == 9999
                                            && (mSelectParams.indexDataSourceType == IndexDataType.GroupMember.ordinal())) {
                                        newSelectItems.add(item);
                                    }
                                    continue;
                                }
                            }
                        }
                        newSelectItems.add(item);
                    }
                }
            }
        }
        return newSelectItems;
    }

    /**
     * Redraws every CommonSelectFragment on the back stack, not just the top one, so check marks
     * on lower pages match the selection after a change.
     */
    public final void refreshBackStackFragments() {
        int backstackNum = getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < backstackNum; ++i) {
            FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(i);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(backStackEntry.getName());
            if (fragment instanceof CommonSelectFragment) {
                CommonSelectFragment scf = (CommonSelectFragment) fragment;
                scf.adapter.notifyDataSetChanged();
                scf.refreshView();
            }
        }
    }

    /**
     * Pairs the file id and key that AiRobotManager derives from the picture url with the size and
     * encryption extras of the intent. Missing byte extras stay null, and a missing size is 0.
     */
    public CommonSelectFragment_CommonSelectParams.CommonMediaParam buildForwardPicMediaParam() {
        String picUrl = getIntent().getStringExtra("select_extra_key_forward_single_pic_msg_url");
        Pair2<String, byte[]> fileIdAndAesKey = AiRobotManager.get().getFileIdAndAesKey(picUrl);
        CommonSelectFragment_CommonSelectParams.CommonMediaParam param = new CommonSelectFragment_CommonSelectParams.CommonMediaParam(
                (String) fileIdAndAesKey.first, (byte[]) fileIdAndAesKey.second);
        param.setFileSize(getIntent().getLongExtra("select_extra_key_forward_single_pic_msg_size", 0L));
        param.setEncryptEnKey(getIntent().getByteArrayExtra("select_extra_key_forward_single_pic_encrypt_enkey"));
        param.setEncryptRandomKey(getIntent().getByteArrayExtra("select_extra_key_forward_single_pic_encrypt_randomkey"));
        param.setEncryptSessionId(getIntent().getByteArrayExtra("select_extra_key_forward_single_pic_encrypt_sessionid"));
        return param;
    }

    /**
     * In single-select the list and ids are cleared, and a pick keeps only this item. In
     * multi-select a pick follows the bar's insert position as in updateSelectionList, where -2
     * leaves the list unchanged. A removal matches entries by the forward multi-select rules and
     * drops the id.
     */
    public void updateSelectedItem(ContactItem item, boolean isSelected) {
        if (item == null || mSelectedList == null) {
            return;
        }

        if (!mSelectParams.multiSelect) {
            mSelectedList.clear();
            mSelectedSet.clear();

            if (isSelected) {
                mSelectedList.add(item);
                mSelectedSet.add(item.getItemId());
            }
        } else {
            if (isSelected) {
                int pos = mMultiSelectView.getInsertPosition(mSelectParams.selectSense, mSelectedList, item);
                if (pos == -2) {
                    return;
                } else if (pos >= 0 && pos < mSelectedList.size()) {
                    mSelectedList.add(pos, item);
                    mSelectedList.remove(pos + 1);
                } else if (!mSelectedList.contains(item)) {

                    mSelectedList.add(item);

                    updateSelectedIdSet(item, true);
                }
            } else {
                ContactItem.removeMatchingItem(mSelectedList, item, isForwardMultiSelect());

                updateSelectedIdSet(item, false);
            }
        }
    }

    /**
     * Returns 1 for selected and 0 for not; departments get whatever LoginApi reports. The entry
     * with id -200032 and sort weight 9 is judged through checkItemSelectedWithType with state 19.
     * When the selected-list button shows, the sense is not 117 and the department flag is on,
     * departments are judged by picked and fixed ids together, and this merge leaves the fixed ids
     * in mSelectedSet. Other items count as selected when already picked or in the cached set.
     */
    public int getItemSelectState(ContactItem item) {
        if (item == null) {
            return 0;
        }

        if (item.getItemId() == -200032L && item.getSortWeight() == 9) {
            return checkItemSelectedWithType(item, 19) ? 1 : 0;
        }

        if (shouldShowSelectedList() && mSelectParams.selectSense != 117
                && FeatureFlags2.deptSelectStateEnabled && item.mType == 2) {
            mSelectedSet.addAll(mFixSelectedSet);
            return LoginApi.getDepartmentSelectState(item.getItemId(), mSelectedSet);
        }

        if (isItemAlreadySelected(item)) {
            return 1;
        }

        return ContactItem.containsContactItem(getSelectedItemsCollection(), item,
                isForwardMultiSelect()) ? 1 : 0;
    }

    /**
     * Used by onDataLoaded. Like updateSelectedItem, but it also works without a bar (position
     * -100 means append) and never stops on -2. When canAddByRel is false it appends even if an
     * equal item is already present. Picks with sort weight 2 or 4 send a statistics report,
     * including replacements.
     */
    public void updateSelectedItemWithStat(ContactItem item,
                                           boolean isNeedSelect, Boolean canAddByRel) {
        if (item == null || mSelectedList == null) {
            return;
        }

        if (!mSelectParams.multiSelect) {
            mSelectedList.clear();
            mSelectedSet.clear();

            if (isNeedSelect) {
                mSelectedList.add(item);
                mSelectedSet.add(item.getItemId());
            }
        } else {
            if (isNeedSelect) {
                int pos = -100;
                if (mMultiSelectView != null) {
                    pos = mMultiSelectView.getInsertPosition(mSelectParams.selectSense, mSelectedList, item);
                }
                if (pos >= 0 && pos < mSelectedList.size()) {
                    mSelectedList.add(pos, item);
                    mSelectedList.remove(pos + 1);
                } else if ((canAddByRel != null && !canAddByRel)
                        || !mSelectedList.contains(item)) {

                    mSelectedList.add(item);

                    updateSelectedIdSet(item, true);
                }

                if (item.getSortWeight() == 2) {
                    SS.report(78503108, "common_contact_member_choose", 1);
                } else if (item.getSortWeight() == 4) {
                    SS.report(78503108, "recent_contact_member_choose", 1);
                }

            } else {
                ContactItem.removeMatchingItem(mSelectedList, item, isForwardMultiSelect());

                updateSelectedIdSet(item, false);
            }
        }
    }

    /**
     * Returns the first message that applies: the caller's custom text, the special-sense text
     * with the helper's count, the forward-op text for op type 1, the caller's maximum, and
     * finally the helper's default count. Exceptions while reading the params are ignored and fall
     * through to the next case.
     */
    public String getSelectLimitMessage() {
        try {
            if (!PackageUtil.isEmpty(mSelectParams.mMaxSelectExceedLimitText)) {
                return mSelectParams.mMaxSelectExceedLimitText;
            }
        } catch (Exception ignored) {
        }

        if (CommonSelectHelper.isSpecialLimitSense(mSelectParams.selectSense)) {
            return getString(mSelectParams.mUseAltLimitText ? StringResIds.select_limit_alt : StringResIds.select_limit,
                    CommonSelectHelper.getMaxSelectCount(mSelectParams.selectSense, true));
        }

        if (mSelectParams.forwardOpType == 1) {
            return getString(StringResIds.forward_op_limit);
        }

        try {
            if (mSelectParams.maxSelectCount > 0) {
                return getString(StringResIds.max_select_count, mSelectParams.maxSelectCount);
            }
        } catch (Exception ignored) {
        }

        return getString(StringResIds.max_select_count,
                CommonSelectHelper.getMaxSelectCount(mSelectParams.selectSense, true));
    }

    /**
     * AlwaysGone wins over everything. AlwaysVisible or an always-visible confirm bar come next.
     * Otherwise the bar shows only when the banner is enabled and at least one item is picked.
     */
    public void updateMultiSelectViewVisibility() {
        if (mMultiSelectView == null) {
            return;
        }

        if (mSelectParams.multiSelectViewState == MultiSelectViewState.AlwaysGone.ordinal()) {
            mMultiSelectView.setVisibility(View.GONE);
            return;
        }

        if (mSelectParams.multiSelectViewState == MultiSelectViewState.AlwaysVisible.ordinal()
                || mSelectParams.mConfirmBarAlwaysVisible) {
            mMultiSelectView.setVisibility(View.VISIBLE);
            return;
        }

        if (mSelectParams.showMultiSelectBanner) {
            if (mSelectedList != null && mSelectedList.size() > 0) {
                mMultiSelectView.setVisibility(View.VISIBLE);
            } else {
                mMultiSelectView.setVisibility(View.GONE);
            }
        } else {
            mMultiSelectView.setVisibility(View.GONE);
        }
    }

    /**
     * Caller-supplied tips win. Otherwise it returns null with no picks, one short name for one
     * pick, and for several picks the first names joined by the separator resource, plus a fixed
     * suffix when names were left out. Example: six picks give four names and the suffix; exactly
     * four give four names with no suffix.
     */
    public final String buildSelectTips() {
        CharSequence selectTips = getIntent().getCharSequenceExtra("extra_key_select_tips");
        if (!TextUtils.isEmpty(selectTips)) {
            return selectTips.toString();
        }
        if (mSelectedList.size() <= 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder(20);
        if (mSelectedList.size() > 1) {
            String separator = "";
            int i;
            // at most the first four names are listed
            for (i = 0; i < 4 && i < mSelectedList.size(); i++) {
                ContactItem item = mSelectedList.get(i);
                builder.append(separator);
                separator = WwUtil.getStringRes(StringResIds.name_separator);
                builder.append(item.getShortName(false));
            }
            // After the loop i equals the smaller of 4 and the size, so the suffix is added only
            // when some names were not listed.
            if (mSelectedList.size() > i) {
                builder.append("\u7b49");
            }
        } else {
            builder.append(mSelectedList.get(0).getShortName(false));
        }
        return builder.toString();
    }

    /**
     * Keeps mSelectedSet in step with one add or remove; a null item is ignored.
     */
    public final void updateSelectedIdSet(ContactItem item, boolean isAddId) {
        if (item == null) {
            return;
        }

        if (isAddId) {
            mSelectedSet.add(item.getItemId());
        } else {
            mSelectedSet.remove(item.getItemId());
        }
    }

    /**
     * Compares the helper's preset ids for kSetSelectState with selectedSet. It returns 1 when all
     * are present, -1 when only some are, and 0 when none are or the preset set is empty. Example:
     * presets {1,2,3} with selected {2} give -1.
     */
    public final int checkSetSelectState(int kSetSelectState, Set<Long> selectedSet) {
        Set<Long> set = CommonSelectHelper.getPresetIds(kSetSelectState);
        if (WwUtil.sizeOf(set) <= 0) {
            return 0;
        }
        if (selectedSet.containsAll(set)) {
            return 1;
        } else {
            // 交
            for (Long remoteId : set) {
                if (selectedSet.contains(remoteId.longValue())) {
                    return -1;
                }
            }
        }

        return 0;
    }

    /**
     * Bulk form of updateSelectedIdSet; a null or empty list does nothing.
     */
    public final void updateSelectedIds(List<ContactItem> items, boolean isAddId) {
        if (items == null || items.size() <= 0) {
            return;
        }
        if (isAddId) {
            for (ContactItem item : items) {
                mSelectedSet.add(item.getItemId());
            }
        } else {
            for (ContactItem item : items) {
                mSelectedSet.remove(item.getItemId());
            }
        }
    }

    /**
     * Row toggle from a fragment. Sense 104 sends a statistic, the pick goes through
     * handleItemClick with isRun set, and a deliver callback is then told about the new selection.
     */
    @Override
    public void onItemToggled(CommonSelectFragment fragment, ContactItem item,
                              boolean isSelected) {
        if (mSelectParams.selectSense == 104) {
            StatisticsUtil.report(78502618,
                    "forward_to_oldchat", 1);
        }

        handleItemClick(item, isSelected, true);

        notifyForwardCallback(item, isSelected);
    }

    /**
     * Returns the helper's preset items and, as a side effect, adds their ids plus fixedItemIds
     * and fixedDeptIds to mFixSelectedSet. Many paths call it again and again; the set only ever
     * grows, so an id once fixed stays fixed for this activity.
     */
    public final List<ContactItem> loadFixedItems() {
        List<ContactItem> items = CommonSelectHelper.getFixedItems(mSelectParams, (mMailMembers != null && mMailMembers.length > 0));

        if (items != null && items.size() > 0) {
            for (final ContactItem item : items) {
                mFixSelectedSet.add(item.getItemId());
            }
        }

        long[] itemIds = mSelectParams.fixedItemIds;
        if (itemIds != null && itemIds.length > 0) {
            for (long idLong : itemIds) {
                mFixSelectedSet.add(idLong);
            }
        }

        long[] dept_ids = mSelectParams.fixedDeptIds;
        if (dept_ids != null && dept_ids.length > 0) {
            for (long item : dept_ids) {
                mFixSelectedSet.add(item);
            }
        }

        return items;
    }

    /**
     * Called when an item is removed from the bar: deselects it in the list and ids, updates the
     * bar's visibility and redraws every page on the back stack.
     */
    @Override
    public void onSelectedItemRemoved(IContactItem item) {
        updateSelectedItem(ContactItem.wrapAsContactItem(item), false);

        refreshSelectState();

        refreshBackStackFragments();
    }

    /**
     * Rebuilds the cached set when its size differs from the list, and always in single-select
     * mode. When the sizes match in multi-select, the previous set is returned as it is.
     */
    public final Collection<ContactItem> getSelectedItemsCollection() {
        if (mSelectedItemsSet.size() != mSelectedList.size()) {
            mSelectedItemsSet.clear();
            mSelectedItemsSet.addAll(mSelectedList);
        } else {
            if (isSingleSelectMode()) {
                mSelectedItemsSet.clear();
                mSelectedItemsSet.addAll(mSelectedList);
            }
        }
        return mSelectedItemsSet;
    }

    /**
     * Central pick path. A forward-picker entry opens that picker instead. Items that cannot be
     * picked, or picks a page refuses, stop here. Multi-select updates the bar, then the list.
     * Single-select mode (sense 126 without multi-select) clears the bar first. Any other single
     * pick replaces the selection and confirms at once. isRun is passed on to the bar's addItem.
     */
    public final void handleItemClick(ContactItem item, boolean isNeedSelect,
                                      boolean isRun) {
        if (CommonSelectHelper.isForwardPickerItem(item)) {
            launchForwardPicker();
            return;
        }

        if (!canSelectItem(item)) {
            return;
        }
        // Only picks are checked; removals always go through.
        if (isNeedSelect && checkSelectItems(Collections.singletonList(item), 1, false)) {
            return;
        }

        if (mSelectParams.multiSelect) {
            if (mMultiSelectView != null) {
                if (isNeedSelect) {
                    if (!mMultiSelectView.contains(item)) {
                        mMultiSelectView.addItem(item, isRun);
                    }
                } else {
                    mMultiSelectView.removeItem(item);
                }
            }
            updateSelectedItem(item, isNeedSelect);
            refreshSelectState();
        } else if (isSingleSelectMode()) {
            if (mMultiSelectView != null) {
                mMultiSelectView.clearAll();
                if (isNeedSelect) {
                    mMultiSelectView.addItem(item, isRun);
                }
            }
            updateSelectedItem(item, isNeedSelect);
            refreshSelectState();
        } else {
            // Plain single pick: the selection becomes this one item and confirming starts without
            // the confirm button being pressed.
            mSelectedList.clear();
            mSelectedSet.clear();
            updateSelectedItem(item, true);

            confirmAndTransferContact();
        }
    }

    /**
     * Sense 114 opens the department picker under request 113 instead; its answer moves the picked
     * members. A CheckableSelectCallback gets the items and the bar's check state and may handle
     * the ending itself. An async one leaves mSetResult false, so a later result can still be set.
     * Forward multi-select reads the bar's list and falls back to the given items if that throws.
     */
    public final void dispatchSelectResult(IContactItem[] items) {
        if (mSelectParams.selectSense == 114) {
            SelectIntentUtil.startSelectDepartment(CommonSelectActivity.this, 113, null, null);
            return;
        }
        IntentCallback selectCallback = mSelectParams.onSelectResult;
        boolean handleBySelfDispatch = false;
        if (selectCallback instanceof CheckableSelectCallback) {
            boolean checked = false;
            if (mMultiSelectView != null) {
                checked = mMultiSelectView.isChecked();
            }
            CheckableSelectCallback checkableCallback = (CheckableSelectCallback) selectCallback;
            handleBySelfDispatch = checkableCallback.onSelectResult(CommonSelectActivity.this, false, checked, items);
            mSetResult = !checkableCallback.isAsyncResult();
            Logger2.w("devtest", "checked", checked, "mSetResult", mSetResult);
        } else if (isForwardMultiSelect()) {
            try {
                List<IContactItem> selected = mMultiSelectView.getSelectedList();
                setSelectResult(selected.toArray(new IContactItem[selected.size()]), getIntent());
            } catch (Exception e) {
                setSelectResult(items, getIntent());
            }
        } else {
            setSelectResult(items, getIntent());
        }
        // Unless the checkable callback handled it, finishSelection runs, and finish then skips
        // its cancel step whenever mSetResult is already true.
        if (!handleBySelfDispatch) finishSelection(items);
    }

    /**
     * Fetches the fixed departments and users by id and passes each batch to onDataLoaded with the
     * refresh flag set. The two requests are independent and can answer in either order. An empty
     * department answer, or a null user answer, does nothing. Exceptions while starting the
     * requests are logged.
     */
    public final void loadFixedDepartmentsAndUsers() {
        try {
            if (!WwUtil.isEmptyArray(mSelectParams.fixedDeptIds)) {
                DepartmentManager.get()
                        .getDepartmentsByIds(mSelectParams.fixedDeptIds,
                                new IGetChildDepartmentsCallback() {
                                    @Override
                                    public void onResult(int errCode,
                                                         Department[] deps) {
                                        if (deps == null || deps.length <= 0) {
                                            return;
                                        }

                                        final List<ContactItem> items = new ArrayList<>();
                                        ContactItem item;
                                        for (Department dep : deps) {
                                            item = new ContactItem(
                                                    2, dep, false);

                                            // With the flag off the list stays empty, and
                                            // onDataLoaded is still called with that empty list.
                                            if (mSelectFixedDeparts) {
                                                items.add(item);
                                            }
                                        }

                                        onDataLoaded(items, true);
                                    }

                                });
            }

            if (!WwUtil.isEmptyArray(mSelectParams.fixedItemIds)) {
                UserManager.getUserByIdWithScene(mSelectParams.fixedItemIds, 4, 0L,
                        new IGetUserByIdCallback() {
                            @Override
                            public void onResult(int errCode, User[] users) {
                                if (users == null) {
                                    return;
                                }
                                final List<ContactItem> items = new ArrayList<>();
                                ContactItem item;
                                for (User user : users) {
                                    item = new ContactItem(
                                            1, user, false);
                                    items.add(item);
                                }
                                onDataLoaded(items, true);
                            }

                        });
            }

        } catch (Exception e) {
            Logger2.e(TAG, e);
        }

    }

    public final void hideLoadingView() {
        Logger2.d(TAG, "hideLoadingView");

        mLoadingView.setVisibility(View.GONE);
    }

    /**
     * Does nothing until initView has created the first fragment.
     */
    public void refreshFragmentData() {
        if (mCurFragment == null) {
            return;
        }
        CommonSelectHelper
                .loadData(mSelectParams,
                        mCurFragment,
                        (mMailMembers != null && mMailMembers.length > 0));
    }

    /**
     * For a conversation item the key becomes its remote id, and a group conversation can also
     * match a picked user with that id. Picked conversations match by remote id. The first picked
     * entry that is neither of these decides the answer alone through the cached set. Each match
     * refreshes the cached set first.
     */
    public boolean isItemAlreadySelected(ContactItem item) {
        long remoteId = item.getItemId();
        boolean bGroupConversation = false;
        if (item.mType == 3) {
            ConversationItem cci = ConversationManager.getInstance().getConversationItem(item.getItemId());
            if (cci != null) {
                remoteId = cci.getRemoteId();
                bGroupConversation = cci.isGroup();
            }
        }

        for (ContactItem itemSelected : mSelectedList) {
            if (itemSelected.mType == 3) {
                ConversationItem cci = ConversationManager.getInstance().getConversationItem(itemSelected.getItemId());
                if (cci != null) {
                    if (cci.getRemoteId() == remoteId) {
                        getSelectedItemsCollection();
                        return true;
                    }
                }
            } else if (itemSelected.mType == 1 && bGroupConversation) {
                if (itemSelected.getItemId() == remoteId) {
                    getSelectedItemsCollection();
                    return true;
                }
            } else {
                final Collection<ContactItem> selectedList = getSelectedItemsCollection();
                return selectedList.contains(item);
            }
        }
        return false;
    }

    /**
     * Answers true only when the department flag is on. Merging the fixed ids in leaves them in
     * mSelectedSet.
     */
    public boolean isDepartmentSelected(Department dept) {
        if (dept == null) {
            return false;
        }
        if (FeatureFlags2.deptSelectStateEnabled) {
            mSelectedSet.addAll(mFixSelectedSet);
            return LoginApi.getDepartmentSelectState(dept.getInfo().remoteId, mSelectedSet) == 1;
        }

        return false;
    }

    /**
     * In wedrive mode an item is fixed when it is a department listed in fixedDeptIds. Otherwise,
     * with the flag on, departments are checked through LoginApi against the fixed ids, and any
     * other item counts as fixed when it is in mSelectedList.
     */
    public boolean isItemFixed(ContactItem item) {
        if (isWedrive) {
            List<Long> deptIds = new ArrayList<>();
            int i = 0;
            if (mSelectParams.fixedDeptIds != null) {
                while (i != mSelectParams.fixedDeptIds.length) {
                    deptIds.add(mSelectParams.fixedDeptIds[i]);
                    i++;
                }
            }
            return item != null && item.mDepartment != null && deptIds.contains(item.mDepartment.getRemoteId());
        }
        if (item == null) {
            return false;
        }

        if (FeatureFlags2.deptSelectStateEnabled && item.mType == 2) {
            return LoginApi.getDepartmentSelectState(item.getItemId(), mFixSelectedSet) == 1;
        }

        return ContactItem.containsContactItem(mSelectedList, item, isForwardMultiSelect());
    }

    /**
     * Checks only the disabled ids and the two top-page rules that canSelectItem also applies.
     * Starred items, the attribute-2 users and external groups are not reported as disabled here,
     * though canSelectItem rejects them.
     */
    public boolean isItemDisabled(ContactItem item) {
        if (item == null) {
            return false;
        }

        if (WwUtil.containsLong(mSelectParams.disabledItemIds, item.getItemId())) {
            return true;
        }

        if (mSelectParams.isDisableGroupConvSelectWechatUser && isTopFragmentSpecialMode()) {
            if (item.mType == 1 && item.mUser != null && item.mUser.isWeixinXidUser()) {

                if (!ContactService.getService().IsContactAddedForSaas(item.mUser.getRemoteId())) {
                    return true;
                }
            }
        }
        if (mSelectParams.mDisableUnaddedOutFriend && isTopFragmentSpecialMode()) {

            if (item.mType == 1 && item.mUser != null && !item.mUser.isCircleCorpFriend() && !item.mUser.isGroupCorpFriend() && item.mUser.isOutFriend()) {
                return !ContactService.getService().IsContactAddedForSaas(item.mUser.getRemoteId());
            }
        }

        return false;
    }

    /**
     * Looks up the bar, the loading view and the root, and keeps loading visible until initView
     * adds the first page.
     */
    @Override
    public void bindView() {
        super.bindView();

        mMultiSelectView = (MultiSelectView) findViewById(ViewIdRes.multi_select_view);
        mLoadingView = (LinearLayout) findViewById(ViewIdRes.loading_view);
        mRootVew = (KeyboardListenerRelativeLayout) findViewById(ViewIdRes.root_view);
        showLoadingView();
    }

    /**
     * The union of picked and fixed ids must cover every given id. Example: picked {1}, fixed {2},
     * query {1,2} gives true here but false in hasAllSelectedOrFixedIds.
     */
    public boolean containsAllSelectedIds(HashSet<Long> selectedId) {
        HashSet<Long> set = new HashSet<>();
        set.addAll(mSelectedSet);
        set.addAll(mFixSelectedSet);
        return set.containsAll(selectedId);
    }

    /**
     * True only for the entry with id -200032 and sort weight 9, and only when all of its preset
     * ids are picked or fixed; partial coverage gives false. The merge leaves the fixed ids in
     * mSelectedSet.
     */
    public final boolean checkItemSelectedWithType(ContactItem item, int kSetSelectState) {
        if (item == null) {
            return false;
        }
        if (item.getItemId() == -200032L && item.getSortWeight() == 9) {
            mSelectedSet.addAll(mFixSelectedSet);
            int selectState = checkSetSelectState(kSetSelectState, mSelectedSet);
            if (selectState == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * An explicit shown type of 2 hides the selected-list button and 1 shows it. Otherwise sense
     * 117 hides it, sense 126 shows it for multi-select with filter flag 32 or 16, and every other
     * sense follows mSelectDepartmentChildren.
     */
    public boolean shouldShowSelectedList() {
        if (mSelectParams.mSelectedGroupShownType == 2) {
            return false;
        }
        if (mSelectParams.mSelectedGroupShownType == 1) {
            return true;
        }
        if (mSelectParams.selectSense == 117) {
            return false;
        }
        if (mSelectParams.selectSense == 126) {
            return mSelectParams.multiSelect &&
                    (CommonSelectFragment.hasFlag(mSelectParams.itemFilterType, 32)
                            || CommonSelectFragment.hasFlag(mSelectParams.itemFilterType, 16));
        }
        return mSelectParams.mSelectDepartmentChildren;
    }

    /**
     * True when the source conversation is known and the engine reports its local id as available.
     * checkAndShowForwardDialog then skips the permission check for senses 110 to 112.
     */
    public final boolean isConversationAvailable() {
        ConversationItem conversation = ConversationManager.getInstance().getConversationItem(mSelectParams.mSourceConversationId);
        if (conversation == null) {
            return false;
        }
        return ConversationEngine.getInstance().isItemAvailable(conversation.getLocalId());
    }

    /**
     * Sets the cancel result first, so the caller gets one unless a real result was already set.
     * For message rules 10 to 13 it then schedules the removed-items dialog to appear after the
     * page closes.
     */
    @Override
    public void finish() {
        setCanceledResult();

        super.finish();

        if (getMessageRule() == 10 || getMessageRule() == 11 || getMessageRule() == 13
                || getMessageRule() == 12) {
            scheduleRemoveListRefresh();
        }
    }

    /**
     * Applies a batch as picks (isRefreshCase true) or as removals (false). Fixed items are taken
     * out of the list first, then items that cannot be picked or carry fixed ids. Each remaining
     * item is updated with canAddByRel set to whether it was already picked before the batch. The
     * bar gets the same filtered batch. The list is changed in place, so the caller sees the
     * filtered result.
     */
    @Override
    public void onDataLoaded(List<ContactItem> items, boolean isRefreshCase) {
        if (items == null) {
            return;
        }

        List<ContactItem> fixedItems = loadFixedItems();

        if (!WwUtil.isEmpty(fixedItems)) {
            items.removeAll(fixedItems);
        }

        Map<ContactItem, Boolean> map = new HashMap<>();
        boolean isSelectedListEmpty = mSelectedList.isEmpty();
        Set<ContactItem> selectedSet = new HashSet<>(mSelectedList);
        for (ContactItem item : items) {
            // Computed before any update, so items picked earlier in this same loop do not change
            // the values.
            map.put(item, !isSelectedListEmpty && selectedSet.contains(item));
        }

        Iterator<ContactItem> it = items.iterator();
        while (it.hasNext()) {
            ContactItem item = it.next();
            if (!canSelectItem(item)) {
                it.remove();
            } else if (mFixSelectedSet.contains(item.getItemId())) {
                it.remove();
            } else {
                updateSelectedItemWithStat(item, isRefreshCase, map.get(item));
            }
        }

        refreshSelectState();

        if (isRefreshCase) {
            mMultiSelectView.addItems(items);
        } else {
            mMultiSelectView.removeItems(items);
        }
    }

    /**
     * Looks only at the last back-stack entry. With an empty back stack, or a top page that is not
     * a select page, the special top-page rules are off.
     */
    public final boolean isTopFragmentSpecialMode() {
        int backstackNum = getSupportFragmentManager()
                .getBackStackEntryCount();
        if (backstackNum > 0) {
            FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager()
                    .getBackStackEntryAt(backstackNum - 1);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(
                    backStackEntry.getName());
            if (fragment instanceof CommonSelectFragment) {
                return ((CommonSelectFragment) fragment).sourceType == -3;
            }
        }
        return false;
    }

    /**
     * Reads every option from the intent into mSelectParams; many keys fall back to the current
     * param value when absent. Initial picks come from the intent or, when that is empty, from the
     * DataCacheManager entry. Initial ids are resolved asynchronously. Afterwards, some senses
     * register for department-cache updates, the bot list may be fetched, and folder 19 may be
     * made visible.
     */
    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);

        Intent intent = getIntent();
        if (intent != null) {
            // The explicit reads below run after this, so they win for any field that both set.
            CommonSelectFragment_CommonSelectParams.readFromIntent(mSelectParams, intent);
            mSelectParams.selectSense = intent.getIntExtra("extra_key_select_sense", 100);
            mSelectParams.mSelectFrom = intent.getIntExtra("extra_key_select_from", 0);
            mSelectParams.mLocalInterior = intent.getBooleanExtra("select_extra_key_local_interior", false);
            mSelectParams.showMultiSelectBanner = intent.getBooleanExtra(
                    "extra_key_show_multi_select_banner", mSelectParams.showMultiSelectBanner);
            mSelectParams.multiSelect = intent.getBooleanExtra("extra_key_multi_select", true);
            mSelectParams.title = intent.getStringExtra("extra_key_select_title");
            mConversationId = intent.getLongExtra("extra_key_select_conver_id", -1L);

            mSelectParams.mSourceConversationId = mConversationId;
            mSelectParams.mMsgConversationId = mConversationId;

            // The message conversation id falls back through two extras: a non-positive
            // conversation id uses long1, and a value that is still non-positive uses the
            // message-conversation extra.
            if (mConversationId <= 0) {
                mSelectParams.mMsgConversationId = getIntent().getLongExtra("extra_key_extra_data_long1", 0L);
            }

            if (mSelectParams.mMsgConversationId <= 0) {
                mSelectParams.mMsgConversationId =
                        getIntent().getLongExtra("select_extra_key_msg_conversation_id", 0L);
            }

            mSelectParams.itemFilterType = intent.getIntExtra("extra_key_item_filter_type", 0);

            mSelectParams.mInterruptMultiPstn = intent.getBooleanExtra("select_extra_key_interrupt_multi_pstn", mSelectParams.mInterruptMultiPstn);
            mSelectParams.mFixedItems = getContactItemsExtra(intent, "select_extra_key_fixed_items");
            // Fixed ids are replaced only when the extra is present; otherwise the current param
            // value stays.
            if (intent.hasExtra("select_extra_key_fixed_item_ids")) {
                mSelectParams.fixedItemIds = intent.getLongArrayExtra("select_extra_key_fixed_item_ids");
            }
            if (intent.hasExtra("select_extra_key_fixed_dept_ids")) {
                mSelectParams.fixedDeptIds = intent.getLongArrayExtra("select_extra_key_fixed_dept_ids");
            }
            mSelectFixedDeparts = intent.getBooleanExtra("extra_key_select_departs", mSelectFixedDeparts);
            mSelectParams.maxSelectCount = intent.getIntExtra("select_extra_key_max_select_count", mSelectParams.maxSelectCount);
            mSelectParams.mMaxSelectExceedLimitText = intent.getStringExtra("select_extra_key_max_select_exceed_limit_text");
            mMailMembers = intent.getStringArrayExtra("select_extra_key_emails");
            mSelectParams.isShowInviteWechat = intent.getBooleanExtra("select_extra_key_show_invite_wechat", false);
            // Initial items go through filterSelectableItems, so duplicates and unaddable outside
            // users are dropped before they reach mSelectedList.
            List<ContactItem> initSelectItems = ContactItem.fromInterfaceList(getContactItemsExtra(intent, "extra_key_select_init_data"));
            if (initSelectItems != null && !initSelectItems.isEmpty()) {
                // The cache entry is taken even when the intent already has data, which discards
                // it so it cannot reach a later picker.
                DataCacheManager.getInstance().take("select_extra_key_select_init_data_intent_cache");
            } else {
                Logger2.w(TAG, "initSelectItems is null or empty, get from intent cache");
                initSelectItems = (List<ContactItem>) DataCacheManager.getInstance().take("select_extra_key_select_init_data_intent_cache");
            }
            initSelectedItems(initSelectItems);
            mSelectParams.isForAttendance = intent.getBooleanExtra("select_extra_key_is_for_attendance", mSelectParams.isForAttendance);
            mSelectParams.mConfirmBarAlwaysVisible = intent.getBooleanExtra("select_extra_key_is_confirm_bar_always_visible", mSelectParams.mConfirmBarAlwaysVisible);
            // -1 when absent. checkAndShowForwardDialog treats -1 like 0 for its permission check.
            mSelectParams.forwardOpType = intent.getIntExtra("select_extra_key_forward_op_type", -1);
            mSelectParams.isFilterWechatUser = intent.getBooleanExtra("select_extra_key_is_filter_wechat_user", true);
            mSelectParams.mFolderNotShow = intent.getIntExtra("extra_key_folder_not_show", 0);
            mSelectParams.mEnableWeixinUser = intent.getBooleanExtra("extra_key_enable_weixin_user", false);
            mSelectParams.emptyDrawableRes = intent.getIntExtra("select_extra_key_empty_drawable_res", mSelectParams.emptyDrawableRes);
            mSelectParams.emptyDescText = intent.getStringExtra("select_extra_key_empty_desc_text");
            mSelectParams.isNeedOutFriendFolder = intent.getBooleanExtra("select_extra_key_is_need_out_friend_folder", true);
            mSelectParams.mOutFriendFolderWarningText = intent.getStringExtra("select_extra_key_out_friend_folder_warning_text");
            mSelectParams.mOutFriendFolderNeedConfirmDialog = intent.getBooleanExtra("select_extra_key_out_friend_folder_need_confirm_dialog", false);
            mSelectParams.isForwardOpCanChange = intent.getBooleanExtra("select_extra_forward_op_can_change", true);
            mSelectParams.isForwardOpHidden = intent.getBooleanExtra("select_extra_key_forward_op_hidden", false);

            mSelectParams.selectInitIds = intent.getLongArrayExtra("select_extra_key_select_init_ids");
            mSelectParams.selectInitDeptIds = intent.getLongArrayExtra("select_extra_key_select_init_dept_ids");
            // Resolves the initial ids asynchronously. Its callback adds the picks and redraws the
            // top page and the bar later.
            loadInitialSelection(mSelectParams.selectInitIds, mSelectParams.selectInitDeptIds);
            mSelectParams.onSelectResult = PendingMethod.fromIntent(intent, "select_extra_key_on_select_result");
            mSelectParams.isShowCircleCorpFolder = intent.getBooleanExtra("select_extra_key_is_show_circle_corp_folder", mSelectParams.isShowCircleCorpFolder);
            mSelectParams.isOutGroupConvItemEnabled = intent.getBooleanExtra("select_extra_key_is_out_group_conv_item_enabled", mSelectParams.isOutGroupConvItemEnabled);
            mSelectParams.mForceHideGroupConversationFolder = intent.getBooleanExtra("SELECT_EXTRA_KEY_forceHideGroupConversationFolder", false);
            mSelectParams.mForceHideGroupConversationFolderOnly = intent.getBooleanExtra("SELECT_EXTRA_KEY_forceHideGroupConversationFolderOnly", false);
            mSelectParams.isShowGroupConvFolder = intent.getBooleanExtra("select_extra_key_is_show_group_conv_folder", false);
            mSelectParams.mSupportChooseGroupMember = intent.getBooleanExtra("select_extra_key_is_support_choosegroupmember", false);
            mSelectParams.isShowAllSelectBtn = intent.getBooleanExtra("select_extra_key_is_show_all_select_btn", false);
            mSelectParams.mScene = intent.getIntExtra("extra_key_scene", 100);
            mSelectParams.maxContainsFixedId = intent.getBooleanExtra("select_extra_key_max_contains_fixed_id", mSelectParams.maxContainsFixedId);
            mSelectParams.mIsFromMeeting = intent.getBooleanExtra("select_extra_key_id_from_meeting", mSelectParams.mIsFromMeeting);

            mSelectParams.mNeedConvertToCloud = intent.getBooleanExtra("select_extra_key_need_convert_to_cloud", mSelectParams.mNeedConvertToCloud);
            mSelectParams.isDisableGroupConvSelectWechatUser = intent.getBooleanExtra("select_extra_key_is_disable_group_conv_select_wechat_user", mSelectParams.isDisableGroupConvSelectWechatUser);
            mForwardOpType = mSelectParams.forwardOpType;

            mIsOritationToUser = intent.getBooleanExtra("SELECT_EXTRA_KEY_IS_ORITATION_TO_USER", true);
            mSelectParams.isDepartmentCanBeSelected = intent.getBooleanExtra("select_extra_key_is_department_can_be_selected", mSelectParams.isDepartmentCanBeSelected);
            mSelectParams.isAtPerson = intent.getBooleanExtra("select_extra_key_is_at_person", false);
            isWedrive = intent.getBooleanExtra("select_extra_key_is_wedrive", false);
            mSelectParams.mSelectDepartmentChildren = intent.getBooleanExtra("select_extra_key_is_select_department_children_wedrive", true);
            mSelectParams.isGroupMemberIndexPageShownMultiSelectView = intent.getBooleanExtra("select_extra_key_is_group_member_index_page_shown_multi_selectview", true);
            mSelectParams.mShowTipsForwardToExternalFolder = intent.getBooleanExtra("select_extra_key_show_tips_forward_to_external_folder", false);
            mSelectParams.mIsQydiskFileForwardToExternalFolder = intent.getBooleanExtra("select_extra_key_is_qydisk_file_forward_to_external_folder", false);
            mSelectParams.mShowTipsExternalForwardToInnerFolder = intent.getBooleanExtra("select_extra_key_show_tips_external_forward_to_inner_folder", false);

            // Wedrive pickers never show the wechat folders.
            mSelectParams.mShowWechatFolder = !isWedrive;
            mSelectParams.mShowWechatGroupFolder = !isWedrive;
            mSelectParams.isNeedLoadFrameworkAuto = intent.getBooleanExtra("select_extra_key_is_need_load_framework_auto", false);
            mSelectParams.mNeedCheckEmergencyRange = intent.getBooleanExtra("select_extra_key_need_check_emergency_range", false);
            mSelectParams.disabledItemIds = intent.getLongArrayExtra("select_extra_key_disabled_item_ids");
            mSelectParams.mMsgCanSearch = intent.getBooleanExtra("select_extra_key_msg_can_search", true);
            mSelectParams.mIsForwardDocPermission = intent.getBooleanExtra("select_extra_key_forward_is_doc_permission", mSelectParams.mIsForwardDocPermission);
            mSelectParams.mDocForwardParams = (DocForwardParams) intent.getParcelableExtra("select_extra_key_forward_doc_permission_msg");

            updateOrientation();
        }

        if (FeatureFlags2.deptSelectStateEnabled) {
            int sense = mSelectParams.selectSense;
            // Only these senses listen for department-member cache updates.
            if (sense == 100 || sense == 1000 || sense == 124 || sense == 126
                    || sense == 9999 || sense == 110 || sense == 112 || sense == 111) {
                LoginApi.addDeptMemberCacheListener(null, this);
            }
        }

        if (mSelectParams.mFetchAiBotList) {
            DepartmentService.getDepartmentService().FetchAiBotList(new IGetUserByIdCallback() {
                @Override
                public void onResult(int errCode, User[] users) {
                    Logger2.d(TAG, "initData->FetchAiBotList->onResult", errCode, WwUtil.arraySize(users));
                }
            });
        }
        logAsyncInitTime();
        if (EnterpriseManagerEngine.isShowOutFriend()) {
            CommonSelectHelper.setFolderVisible(19, true);
        }
    }

    /**
     * When the params carry a department, it loads that department's chain and pushes the pages
     * asynchronously. Otherwise it adds the first page now, hides loading and loads its data. It
     * then sets up the bar by sense, adds the initial picks, and starts the conversation wait and
     * the fixed loads.
     */
    @Override
    public void initView() {
        super.initView();

        IDepartment dep = mSelectParams.department;
        CommonSelectFragment fragment = null;

        if (dep != null) {
            loadDepartmentChain((Department) dep);
        } else {
            fragment = createSelectFragment(mSelectParams);

            fragment.setContainerId(ViewIdRes.fragment_container);

            fragment.setItemChangeListener(this);

            fragment.setParams(mSelectParams);
            if (null != mMailMembers
                    && (mSelectParams.selectSense == 100
                    || mSelectParams.selectSense == 1000)) {
                fragment.setFilterNames(mMailMembers);
            }
            List<ContactItem> items = loadFixedItems();

            fragment.setPresetItems(
                    items,
                    mSelectParams.fixedItemIds,
                    mSelectParams.fixedDeptIds);

            fragment.setSelectCallback(this);
            addFragment(fragment, ViewIdRes.fragment_container);

            hideLoadingView();
            mCurFragment = fragment;

            refreshFragmentData();
        }

        if (mSelectParams.selectSense == 114) {
            mMultiSelectView.setConfirmBtnText(StringResIds.move_department,
                    StringResIds.move_department_with_count);
        } else if (mSelectParams.selectSense == 116) {
            mMultiSelectView.setConfirmBtnText(StringResIds.confirm_done,
                    StringResIds.confirm_done_with_count);
        } else if (mSelectParams.selectSense == 9999) {
            mMultiSelectView.setConfirmBtnText(mSelectParams.confirmBtnTextNormal, mSelectParams.confirmBtnTextWithCount);
        }

        // A limit of 50 for senses 100 and 1000, and 0 for every other sense.
        mMultiSelectView.setMaxCountLimit((mSelectParams.selectSense == 100 || mSelectParams.selectSense == 1000) ? 50 : 0);
        mMultiSelectView.setMultiSelectCallback(this);
        mMultiSelectView.setSelectSence(mSelectParams.selectSense);

        // Initial picks gathered in initData reach the bar here, now that it exists.
        mMultiSelectView.addItems(mSelectedList);

        if (mSelectParams.selectSense == 126
                || mSelectParams.selectSense == 9999) {
            mMultiSelectView.setFixedSelectedList(mSelectParams.fixedItemIds, mSelectParams.fixedDeptIds);
        }

        if (mSelectParams.selectSense == 109) {
            mMultiSelectView.setConfirmBtnBg(ResIds.confirm_btn_bg);
        }

        if (mSelectParams.isForAttendance) {
            mMultiSelectView.setConfirmBtnAlwaysEnable(true);
        }

        mMultiSelectView.setSelectedListBtShow(shouldShowSelectedList());

        mRootVew.setOnKeyboardStateChangedListener(this);
        refreshView();

        // fragment is still null on the department-chain path, so the wait is skipped there.
        waitForConversationInit(fragment);

        loadFixedDepartmentsAndUsers();
    }

    /**
     * Every select page on the back stack updates its select button, not only the top one.
     */
    @Override
    public void onSelectCountChanged(int previous) {
        int backstackNum = getSupportFragmentManager()
                .getBackStackEntryCount();
        for (int i = 0; i < backstackNum; ++i) {
            FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager()
                    .getBackStackEntryAt(i);

            Fragment fragment = getSupportFragmentManager().findFragmentByTag(
                    backStackEntry.getName());
            if (fragment instanceof CommonSelectFragment) {
                ((CommonSelectFragment) fragment).updateSelectButton();
            }
        }
    }

    /**
     * Replaces the whole selection with res. It clears the list, ids and bar, filters the
     * candidates, and picks each one through handleItemClick with isRun false. In a plain
     * single-select mode the first pick also starts confirming.
     */
    @Override
    public void onItemsSelected(boolean isSingleSelectMode, ContactItem[] res) {
        mSelectedSet.clear();
        mSelectedList.clear();

        if (mMultiSelectView != null) {
            mMultiSelectView.clearAll();
        }
        ArrayList<ContactItem> selectableItems = new ArrayList<>();
        if (WwUtil.arraySize(res) > 0) {
            for (ContactItem contactItem : res) {
                selectableItems.add(contactItem);
            }
            ArrayList<ContactItem> newSelectItems = filterSelectableItems(selectableItems);
            for (ContactItem item : newSelectItems) {
                handleItemClick(item, true, false);
            }
        }
        // Every candidate id goes into mSelectedSet here, including ids that the filter left out.
        updateSelectedIds(selectableItems, true);
        refreshView();
    }

    /**
     * Keeps the non-null users from first, dropping AI robots only when excludeList has entries,
     * then appends all of excludeList. Example: first [A, robot R] with excludeList [S] gives [A,
     * S]; with an empty excludeList it gives [A, R].
     */
    public final User[] mergeExcludingRobots(User[] first, ArrayList<User> excludeList) {
        ArrayList<User> merged = new ArrayList<>();
        if (first != null) {
            for (User user : first) {
                if (user != null && (excludeList.isEmpty() || !user.isAIRobot())) {
                    merged.add(user);
                }
            }
        }
        merged.addAll(excludeList);
        return merged.toArray(new User[0]);
    }

    // 异步获取部门完整链
    public final void loadDepartmentChain(final Department dep) {
        // On an error, or a null chain, only the department's own page is pushed. Otherwise a root
        // page comes first, then the chain from its last entry to its first with nulls skipped,
        // and the department itself last. The finally block pushes that last page even if an
        // earlier push throws.
        DepartmentService.getDepartmentService()
                .GetParentDepartmentsChain(dep,

                        new IGetParentDepartmentsChainCallback() {
                            @Override
                            public void onResult(int errorCode, Department[] chainArray) {
                                if (errorCode != 0) {
                                    pushDepartmentFragment(dep);

                                    return;
                                }

                                if (chainArray != null) {
                                    try {
                                        pushSelectFragment();

                                        for (int pos = chainArray.length - 1; pos >= 0; --pos) {
                                            Department pChainDep = chainArray[pos];
                                            if (pChainDep == null) {
                                                continue;
                                            }

                                            pushDepartmentFragment(pChainDep);
                                        }

                                    } finally {
                                        pushDepartmentFragment(dep);
                                    }
                                } else {
                                    pushDepartmentFragment(dep);
                                }
                            }

                        });
    }

    /**
     * True only when users were held back from the check and the checked result contains an AI
     * robot.
     */
    public final boolean containsAIRobotUser(User[] confirmUsers,
                                             ArrayList<User> aiRobotUsers) {
        if (WwUtil.sizeOf(aiRobotUsers) <= 0) {
            return false;
        }
        if (WwUtil.arrayLength(confirmUsers) <= 0) {
            return false;
        }
        for (User user : confirmUsers) {
            if (user.isAIRobot()) {
                return true;
            }
        }
        return false;
    }

    /**
     * No tips when the message conversation is known and internal. In every other case, an unknown
     * conversation included, it asks whether a SaaS recipient is among the targets.
     */
    public final boolean needExternalShareTips(
            List<User> members,
            List<Conversation> conversations) {
        ConversationItem conv = ConversationManager.getInstance().getConversationItem(mSelectParams.mMsgConversationId);
        if (conv != null && !conv.isExternal()) {
            return false;
        }
        return ForwardDialogUtil.hasSaasRecipient(members, conversations);
    }

    /**
     * Request 2008 with OK copies the forward input text into this intent, sets the child's result
     * and finishes. Request 2010 clears the once flag so the child's result replaces any earlier
     * one, and finishes only on OK. Request 2009 goes to a PSTN top page, 113 moves members, and
     * 9999 deselects the returned entries.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_CONTACT_FOR_CONVERSATION_FARWARD && resultCode == RESULT_OK) {
            if (data.hasExtra("select_extra_key_forward_input_text")) {
                getIntent()
                        .putExtra(
                                "select_extra_key_forward_input_text",
                                data.getByteArrayExtra("select_extra_key_forward_input_text"));
            }

            isOnActivityResult = true;

            // Set before setSelectResult so that it runs the select callback for this request
            // code.
            setSelectResult(ContactItem.toContactItemArray(ContactSelectRouter.get().getSelectedResultFromIntent(data)), data);

            finish();
        } else if (requestCode == REQUEST_SELECT_CONTACT_FARWARD_MULTI_SEL) {
            ContactItem[] result = ContactItem.toContactItemArray(ContactSelectRouter.get().getSelectedResultFromIntent(data));
            mSetResult = false;
            setSelectResult(result, data);

            if (resultCode == RESULT_OK) {
                finish();
            }
        } else if (requestCode == REQUEST_SELECT_DIAL_PAD_PHONENUM) {
            SuperFragment fragment = getTopFragment();
            if (fragment instanceof PstnContactSelectFragment) {
                ((PstnContactSelectFragment) fragment).onActivityResult(
                        requestCode, resultCode, data);
            }
        } else if (requestCode == 113
                && resultCode == RESULT_OK) {
            onSelectDepartmentResult(data);
        } else if (requestCode == 9999 && resultCode == RESULT_OK) {
            // The drop list returns the entries removed there through DataCacheManager; they are
            // deselected here and mirrored to the listener.
            List<ContactItem> selectedList = (List<ContactItem>) DataCacheManager.getInstance().take("drop_list_back_data");
            if (selectedList != null && selectedList.size() > 0) {
                // The false flag makes onDataLoaded treat these entries as removals, which also
                // takes them out of the bar.
                onDataLoaded(selectedList, false);
                mListener.onDropListResult(selectedList);
                refreshBackStackFragments();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCreateHelper.onActivityCreated(this);
    }

    @Override
    public void onDestroy() {
        setCanceledResult();

        super.onDestroy();
    }

    /**
     * Ignored while the activity is being destroyed; otherwise an emptied back stack closes the
     * picker.
     */
    @Override
    public void onRequestBackStackClear() {
        if (mOnDestroy) {
            return;
        }

        finish();
    }

    /**
     * Copies the op type and multi-select flag from a page. A switch between op types 0 and 1, in
     * either direction, empties the selection and the bar and reloads the data; any other change
     * only refreshes. A change from -1 to 1 is not such a switch. mForwardOpType then holds the
     * new value for the next comparison.
     */
    @Override
    public void onParamsChanged(CommonSelectFragment_CommonSelectParams params) {
        CommonSelectFragment_CommonSelectParams currentParams = mSelectParams;

        currentParams.forwardOpType = params.forwardOpType;
        currentParams.multiSelect = params.multiSelect;

        if (currentParams.forwardOpType == 1 && mForwardOpType == 0
                || currentParams.forwardOpType == 0 && mForwardOpType == 1) {
            if (mMultiSelectView != null) {
                mMultiSelectView.clearAll();
            }
            mSelectedSet.clear();
            mSelectedList.clear();

            refreshData();
            refreshView();

            if (mCurFragment != null) {
                mCurFragment.updateTopBar();
            }
        } else {
            refreshView();
        }

        mForwardOpType = mSelectParams.forwardOpType;
    }

    /** Whether the items about to be picked (checkType 1) are refused; a refusing page tells the user why. */
    public boolean checkSelectItems(Collection<ContactItem> items, int checkType, boolean isSilent) {
        return onInterceptSelect(items, checkType, isSilent);
    }

    /** A page's own refusal of a pick; none here. */
    public boolean onInterceptSelect(Collection<ContactItem> items, int mode, boolean isCheckbox) {
        return false;
    }

    /** The select list is set up; nothing more here. */
    public void onInitSelectList() {
    }

    /** Whether the item is listed for the user; all are here. */
    public boolean isItemVisible(ContactItem item) {
        return true;
    }

    /**
     * Sense 104 gets a PSTN page, tied to the source conversation when there is one. Sense 129
     * gets the not-marked page with the params, and every other sense gets the plain page.
     */
    public CommonSelectFragment createSelectFragment(CommonSelectFragment_CommonSelectParams params) {
        if (mSelectParams.selectSense == 104) {
            UserSceneType usersceneType;
            if (mConversationId > 0) {
                usersceneType = new UserSceneType(mConversationId);
            } else {
                usersceneType = new UserSceneType(11, 0L);
            }
            return new PstnContactSelectFragment(CommonSelectActivity.this, usersceneType);
        } else if (mSelectParams.selectSense == 129) {
            return new NotMarkedOutContactSelectFragment(CommonSelectActivity.this, params);
        } else {
            return new CommonSelectFragment(CommonSelectActivity.this);
        }
    }

    /**
     * Only for forward op type 1 with a deliver callback. Each toggle pushes the current selection
     * to it, and an emptied selection sends nothing.
     */
    public final void notifyForwardCallback(ContactItem item, boolean isSelect) {
        IntentCallback selectCallback = mSelectParams.onSelectResult;

        if (selectCallback != null
                && mSelectParams.forwardOpType == 1) {
            if (selectCallback instanceof SelectIntentUtil.DeliverCallback) {
                if (mSelectedList != null && mSelectedList.size() > 0) {
                    selectCallback.onCallback(CommonSelectActivity.this, mSelectedList.toArray(new ContactItem[mSelectedList.size()]));
                }
            }
        }
    }

    /**
     * Reloads the current page's data by its mode; does nothing before initView.
     */
    public void refreshData() {
        if (mCurFragment != null) {
            mCurFragment.loadDataByMode();
        }
    }

    @Override
    public void refreshView() {
        super.refreshView();

        refreshSelectState();
    }

    /**
     * Called from initData before any view exists, so only the list and the ids are filled;
     * initView later adds them to the bar.
     */
    public final void initSelectedItems(List<ContactItem> initSelectItems) {
        ArrayList<ContactItem> newSelectItems = filterSelectableItems(initSelectItems);
        mSelectedList.addAll(newSelectItems);
        updateSelectedIds(newSelectItems, true);
    }

    /**
     * Uses the departments picked in the child picker as targets and every selected item's id as a
     * source, then moves them. Null or empty answers and exceptions are logged and ignored.
     */
    public final void onSelectDepartmentResult(Intent data) {
        if (data == null) {
            Logger2.w(TAG, "onSelectDepartmentResult null");
            return;
        }

        try {
            ContactItem[] items = ContactItem.toContactItemArray(ContactSelectRouter.get().getSelectedResultFromIntent(data));
            Logger2.w(TAG, "onSelectDepartmentResult size=",
                    items == null ? 0 : items.length);

            if (items == null || items.length == 0) {
                return;
            }

            long[] departIds = new long[items.length];
            for (int i = 0; i < items.length; i++) {
                departIds[i] = items[i].getItemId();
            }

            long[] deptUserId = new long[mSelectedList.size()];
            for (int i = 0; i < mSelectedList.size(); i++) {
                deptUserId[i] = mSelectedList.get(i).getItemId();
            }

            batchMoveDepartmentMembers(deptUserId, departIds);
        } catch (Exception e) {
            Logger2.w(TAG, "onSelectDepartmentResult err: ", e);
        }
    }

    /**
     * Interrupts when the caller is the multi-PSTN out-call activity or the intent asked for it;
     * otherwise the base class decides.
     */
    @Override
    public boolean shouldInterruptBringMultiPstnActivityToFront() {
        ComponentName componentName = getCallingActivity();
        if (componentName != null && PstnManager.get().getMultiPstnOutCallActivityClass().getName()
                .equals(componentName.getClassName())) {
            return true;
        }
        if (mSelectParams.mInterruptMultiPstn) {
            return true;
        }

        return super.shouldInterruptBringMultiPstnActivityToFront();
    }

    public final void logAsyncInitTime() {
        long s = SystemClock.uptimeMillis();

        long e = SystemClock.uptimeMillis();
        long delta = e - s;
        if (delta > 500) {
            Logger2.w(TAG, "asyncInitData bad, cost:", delta);
        }
    }

    /**
     * Pushes a page for dep on top of the back stack with slide animations. Unlike
     * pushSelectFragment, it does not call loadDataByMode here.
     */
    public final void pushDepartmentFragment(final Department dep) {

        CommonSelectFragment fragment = new CommonSelectFragment(CommonSelectActivity.this);

        fragment.setContainerId(ViewIdRes.fragment_container);

        fragment.setItemChangeListener(this);

        fragment.setParams(mSelectParams);
        List<ContactItem> items = loadFixedItems();

        fragment.setPresetItems(
                items,
                mSelectParams.fixedItemIds,
                mSelectParams.fixedDeptIds);
        fragment.setCurrentDepartment(dep);
        addFragment(fragment, ViewIdRes.fragment_container, true,
                SuperActivity.common_slide_out_anims);
        hideLoadingView();

    }

    /**
     * Collects users from the bar in forward multi-select (from the list if that throws),
     * otherwise from the list. Sense 110 with hidden chat type 3 sets the result at once.
     * Otherwise only-SaaS users skip the check and local users are checked; the callback merges
     * both lists and then either finishes or shows a confirm dialog. A nonzero result shows the
     * message with no confirm. It always returns true, which tells the caller this path has taken
     * over.
     */
    public final boolean checkChatPermissionAndSend(final int scene) {
        ArrayList<User> users = new ArrayList<>();
        if (this.isForwardMultiSelect()) {
            try {
                for (IContactItem item : mMultiSelectView.getSelectedList()) {
                    users.add(item.getUser());
                }
            } catch (Exception e) {
                for (ContactItem item : mSelectedList) {
                    users.add(item.mUser);
                }
            }
        } else {
            for (ContactItem item : mSelectedList) {
                users.add(item.mUser);
            }
        }

        if (mSelectParams.selectSense == 110
                && CorpInfoManager.get().getCurrentCorpInfo().hiddenChatType == 3) {
            User[] users2 = new User[users.size()];
            for (int i = 0; i < users.size(); ++i) {
                users2[i] = users.get(i);
            }
            selectResultFromUsers(users2);
            CommonSelectActivity.this.finish();
        } else {
            final ArrayList<User> aiRobotUsers = new ArrayList<>();
            final ArrayList<User> localUser = new ArrayList<>();
            for (User user : users) {
                if (user == null) continue;
                // Users that are neither only-SaaS nor local are only logged; they are in neither
                // list, so they are missing from the merged result.
                if (user.isOnlySaasUser()) {
                    aiRobotUsers.add(user);
                } else if (user.isLocalUser()) {
                    localUser.add(user);
                } else {
                    Logger2.d(TAG, "什么奇怪的user？ ", user.getRemoteId(), user.getCorpId());
                }
            }

            Logger2.d(TAG, "checkChatPermission saas and local size", aiRobotUsers.size(), " ", localUser.size());
            ConversationService.getService().checkChatPermission(localUser, scene, new ICheckChatPermissionCallback() {
                @Override
                public void onResult(int resultCode, String dialogMsg, User[] users2) {
                    Logger2.d(TAG, "checkChatPermission()", resultCode, dialogMsg, users2 == null ? "null" : users2.length);
                    // Merged before the result is looked at, so every branch below hands on the
                    // same list.
                    User[] mergedUsers = mergeExcludingRobots(users2, aiRobotUsers);
                    if (resultCode == 0) {
                        if (StringUtil.isEmpty(dialogMsg)) {
                            if (containsAIRobotUser(users2, aiRobotUsers)) {
                                String clearOwnDestroyInfo = WwUtil.getStringRes(StringResIds.ai_robot_confirm);
                                showMemberConfirmDialog(clearOwnDestroyInfo, mergedUsers, true);
                            } else {
                                selectResultFromUsers(mergedUsers);
                                CommonSelectActivity.this.finish();
                            }
                        } else {
                            showMemberConfirmDialog(dialogMsg, mergedUsers, true);
                        }
                    } else {
                        showMemberConfirmDialog(dialogMsg, mergedUsers, false);
                    }
                }

            });
        }
        return true;
    }

    /**
     * Opened under request 2008; its answer comes back through onActivityResult.
     */
    public final void launchForwardPicker() {
        SelectIntentUtil.startForwardPicker(this, mMailMembers, REQUEST_SELECT_CONTACT_FOR_CONVERSATION_FARWARD);
    }

    /**
     * Returns true when a dialog or check has taken over the confirm, and false when the caller
     * should go on to checkPermissionAndConfirm at once. In confirm mode the confirm type picks
     * the dialog: 1 and 4 show the forward confirm, 3 the third-party share, 5 the collection
     * send, and any other type gives false. Outside confirm mode, senses 110 to 112 check chat
     * permission unless the source conversation is available or the room feature is on. Senses
     * 9999 and 100 check when asked, and 107 always checks.
     */
    public boolean checkAndShowForwardDialog(final ICommonResultCallback callback) {
        if (isForwardConfirmMode()) {
            int btnType = getIntent().getIntExtra("extra_key_select_confirm_type", -1);

            // Op type 0 or -1 asks the forward confirm to run its permission check.
            boolean isPermissionCheck = (mSelectParams.forwardOpType == 0
                    || mSelectParams.forwardOpType == -1);
            if (btnType == 1) {
                return showMsgForwardConfirm(isPermissionCheck);
            } else if (btnType == 3) {
                return handleThirdShareConfirm();
            } else if (btnType == 4) {
                return showMsgForwardConfirm(isPermissionCheck);
            } else if (btnType == 5) {
                return showCollectionSendDialog();
            }
            return false;

        }

        int sense = mSelectParams.selectSense;
        if (sense == 110 || sense == 111 || sense == 112) {
            if (isConversationAvailable()) {
                return false;
            }
            if (FeatureConfig.get().isExternalRoomEnabled()) {
                return false;
            }
            return checkChatPermissionAndSend(2);
        }

        if (sense == 104) {
            return false;
        }
        if (sense == 9999 && mSelectParams.mNeedCheckChatPermission) {
            return checkChatPermissionAndSend(0);
        }
        if (sense == 100 && mSelectParams.mNeedCheckChatPermission) {
            return checkChatPermissionAndSend(0);
        }
        if (sense == 107) {
            return checkChatPermissionAndSend(1);
        }

        return false;
    }

    /**
     * On OK, the dialog's input text and, for traced files, the chosen auth type go into this
     * intent for setSelectResult to copy. The once flag is then reset and the permission step
     * runs. On cancel, a single pending pick is undone. The send-rule check is off for op type 1.
     */
    public final boolean showMsgForwardConfirm(boolean mIsPermissionCheck) {
        DialogCallback callback = new DialogCallback() {
            @Override
            public void onDialogButtonClick(
                    RichInputState result) {
                if (result.mResultButton == RESULT_OK) {
                    SS.reportNow(78502618, "forward_to_multi_chat_indeed", 1);
                    CommonSelectActivity.this.getIntent().putExtra("select_extra_key_forward_input_text", result.getInputMessageBytes());

                    DocForwardParams docForwardParams = (DocForwardParams) CommonSelectActivity.this.getIntent()
                            .getParcelableExtra("select_extra_key_forward_doc_permission_msg");
                    if (AiRobotManager.get().isSupportFileTracing() && docForwardParams != null && docForwardParams.isFile
                            && AiRobotManager.get().getSelctedAuthType() > 0) {
                        Logger2.e(TAG, "ww306_support_file_tracing onDialogButtonClick " +
                                " putExtra SELECT_EXTRA_KEY_FORWARD_SELCTED_AUTH", AiRobotManager.get().getSelctedAuthType());

                        // Stored, then cleared in the manager, so the chosen auth type applies to
                        // this forward only.
                        CommonSelectActivity.this.getIntent().putExtra("select_extra_key_forward_selcted_auth", AiRobotManager.get().getSelctedAuthType());
                        AiRobotManager.get().clearSelctedAuthType();
                    }

                    // Clearing the once flag lets the result set after permission filtering
                    // replace any earlier one.
                    CommonSelectActivity.this.mSetResult = false;
                    checkPermissionAndConfirm();
                } else {
                    clearSingleSelection();
                }
            }

        };

        String tips = buildSelectTips();
        tips = StringUtil.nullToEmpty(tips);
        final boolean isNeedSendRuleCheck = mSelectParams == null || 1 != mSelectParams.forwardOpType;
        final boolean isSmartMeetingForward = mSelectParams.mIsFromMeeting;
        return AiRobotManager
                .get()
                .checkAndShowMsgForwardMultiConfirm(
                        this,
                        getIntent(),
                        mIsPermissionCheck,
                        mSelectedList,
                        tips,
                        isNeedSendRuleCheck,
                        isSmartMeetingForward,
                        (users, convs) -> needExternalShareTips(users, convs),
                        callback);
    }

    /**
     * Pushes a root select page with the fixed items and loads its data at once;
     * loadDepartmentChain places it under the department pages.
     */
    public final void pushSelectFragment() {

        CommonSelectFragment fragment = new CommonSelectFragment(CommonSelectActivity.this);

        fragment.setContainerId(ViewIdRes.fragment_container);

        fragment.setItemChangeListener(this);

        fragment.setParams(mSelectParams);
        List<ContactItem> items = loadFixedItems();

        fragment.setPresetItems(
                items,
                mSelectParams.fixedItemIds,
                mSelectParams.fixedDeptIds);
        addFragment(fragment, ViewIdRes.fragment_container, true,
                SuperActivity.common_slide_out_anims);
        hideLoadingView();

        fragment.loadDataByMode();
    }

    /**
     * Gathers only user items, into an array sized to the whole list, so users[0] is the first
     * user and trailing slots may be null. With no user item it returns false. With a conversation
     * known from long1, its member ids and type are used; otherwise names and avatars are built
     * from the users, and the avatar list is passed as members. The scene follows the first user:
     * wechat, cross-deploy or personal. OK continues with checkPermissionAndConfirm.
     */
    public final boolean showCollectionSendDialog() {
        String content = WwUtil.getStringRes(StringResIds.collection_send_content);
        String title = WwUtil.getStringRes(StringResIds.collection_send_title);
        DialogInterface.OnClickListener checkListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    checkPermissionAndConfirm();
                }
            }

        };

        ContactItem[] users = null;
        int len = 0;
        for (ContactItem item : mSelectedList) {
            if (item.mType == 1) {
                if (users == null) {
                    users = new ContactItem[mSelectedList.size()];
                }

                users[len] = item;
                len++;
            }
        }

        if (users != null && users.length > 0) {
            // Extras read here: avatar text, the conversation id in long1, and a collection type
            // in long2 with a resource default; a known conversation overrides that type.
            String avatar = getIntent().getStringExtra("extra_key_extra_data_str");
            long convId = getIntent().getLongExtra("extra_key_extra_data_long1", 0L);
            int type = (int) getIntent().getLongExtra("extra_key_extra_data_long2",
                    ResIds.default_collection_type);

            ConversationItem conv = ConversationManager.getInstance().getConversationItem(convId);

            ArrayList<String> pics = new ArrayList<String>();
            List members;
            if (conv != null) {
                members = new ArrayList<>(conv.getMemberIds());
                type = conv.getConversationType();
            } else {
                ContactManager.buildNamesAndAvatars(users, new StringBuilder(), pics);
                members = pics;
            }

            CharSequence title2 = getItemTitle(users[0]);
            int sense = getIntent().getIntExtra("extra_key_select_sense", 0);
            int senseId = users[0] != null && users[0].getUser() != null && users[0].getUser().isWeixinXidUser()
                    ? SceneIds.COLLECTION_SCENE_WECHAT : SceneIds.COLLECTION_SCENE_PERSONAL;
            if (users[0] != null && users[0].getUser() != null && users[0].getUser().isCrossDeployUser()) {
                senseId = SceneIds.COLLECTION_SCENE_CROSS_DEPLOY;
            }
            return CollectionManager.get().showCollectionSendConfirmDialogUtilDialogForCommonSelect(
                    CommonSelectActivity.this,
                    content,
                    title,
                    checkListener,
                    title2,
                    sense,
                    0L,
                    users[0].getDisplayName(false),
                    senseId,
                    avatar,
                    members,
                    type);
        }
        return false;
    }

    /**
     * Skipped while the lock is held or after a result. When the intent carries saved data, that
     * data is returned with RESULT_CANCELED. A third-party share (confirm type 3) gets its cancel
     * callback. The select callback learns of the close: for request 2010 it gets the current
     * picks, or null when there are none, and otherwise null. The last assignment sets mSetResult
     * true on every path that gets this far.
     */
    public final void setCanceledResult() {
        try {
            if (mSetResultLocked) {
                return;
            }
            mSetResultLocked = true;

            if (mSetResult) {
                Logger2.w(TAG, "setResultCanceled ignored");
                return;
            }
            Logger2.w(TAG, "setResultCanceled");

            Intent iCurrent = getIntent();
            if (null != iCurrent) {
                if (iCurrent.hasExtra("select_extra_key_key_saved_data")) {
                    Intent iResult = new Intent();
                    iResult.putExtra("select_extra_key_key_saved_data",
                            iCurrent.getBundleExtra("select_extra_key_key_saved_data"));

                    setResult(RESULT_CANCELED, iResult);
                }
            }

            if (null != iCurrent
                    && getIntent().getIntExtra("extra_key_select_confirm_type", -1) == 3
                    && AppBrandConfig.get().getSharedItem() != null
                    && AppBrandConfig.get().getSharedItem().shareCallback != null) {
                // Cleared after the call, when the shared item is still there, so a second cancel
                // cannot fire it again.
                AppBrandConfig.get().getSharedItem().shareCallback.onCancel();
                if (AppBrandConfig.get().getSharedItem() != null) {
                    AppBrandConfig.get().getSharedItem().shareCallback = null;
                }
            }

            IntentCallback selectCallback = mSelectParams.onSelectResult;
            if (selectCallback != null) {
                if (mActivityRequestCode == REQUEST_SELECT_CONTACT_FARWARD_MULTI_SEL) {

                    if (mSelectedList != null && mSelectedList.size() > 0) {
                        selectCallback.onCallback(CommonSelectActivity.this, mSelectedList.toArray(new ContactItem[mSelectedList.size()]));
                        mSetResult = false;
                    } else {
                        selectCallback.onCallback(CommonSelectActivity.this, null);
                        mSetResult = false;
                    }
                } else {
                    selectCallback.onCallback(CommonSelectActivity.this, null);
                }
            }

            mSetResult = true;
        } finally {
            mSetResultLocked = false;
        }

    }

    /**
     * Hands the picks and the op type to the share handler, together with a callback bound to this
     * page and the same items.
     */
    public final boolean handleThirdShareConfirm() {
        final ContactItem[] items = mSelectedList.toArray(new ContactItem[mSelectedList.size()]);
        return AppBrandConfig.get().handleThirdShareSelectConfirmNew(CommonSelectActivity.this, mSelectParams.forwardOpType, items,
                new ThirdShareSelectCallback(this, items));
    }

    /**
     * Sets RESULT_OK for the caller and hands the items to the select callback, at most once per
     * activity. It returns null, doing nothing, when a result is already set or another result
     * call is running. Items go into DataCacheManager under "extra_key_select_result", not into the
     * intent. The removed apply and deny lists go there too, and only when they are non-empty. Any
     * exception makes it return null, and the finally block always releases the lock.
     */
    public Intent setSelectResult(IContactItem[] items, Intent intentFromActivityResult) {
        try {
            if (mSetResultLocked) {
                return null;
            }
            mSetResultLocked = true;

            if (mSetResult) {
                Logger2.w(TAG, "setSelectResult ignored");
                return null;
            }
            Logger2.w(TAG, "setSelectResult ", items == null ? 0 : items.length);

            // iCurrent is normally this activity's own intent, so the extras written below land in
            // it and it is returned as the result.
            Intent iCurrent = getIntent();
            if (null == iCurrent) {
                iCurrent = new Intent();
            }

            DataCacheManager.getInstance().put("extra_key_select_result", items);
            if (mRemoveApplyList != null && 0 != mRemoveApplyList.size()) {
                DataCacheManager.getInstance()
                        .put("extra_key_remove_apply_result",
                                mRemoveApplyList.toArray(new ChatPermissionItemData[0]));
            }
            if (mRemoveDenyList != null && 0 != mRemoveDenyList.size()) {
                DataCacheManager.getInstance()
                        .put("extra_key_remove_deny_result",
                                mRemoveDenyList.toArray(new ChatPermissionItemData[0]));
            }

            Intent activityIntent = getIntent();
            if (null != activityIntent) {
                if (activityIntent.hasExtra("select_extra_key_key_saved_data")) {
                    iCurrent.putExtra("select_extra_key_key_saved_data",
                            activityIntent.getBundleExtra("select_extra_key_key_saved_data"));
                }
            }

            if (null != intentFromActivityResult) {
                byte[] forwardInputTxt = intentFromActivityResult
                        .getByteArrayExtra("select_extra_key_forward_input_text");

                iCurrent
                        .putExtra("select_extra_key_forward_input_text", forwardInputTxt);

                if (activityIntent != null) {
                    activityIntent.putExtra("select_extra_key_forward_input_text", forwardInputTxt);
                }
            }

            // For request 2008 the select callback waits until the child forward picker has
            // answered; the result itself is still set. Callbacks are tried as
            // OnSelectResultCallback (the external-group form first), then as forward-result and
            // op-type callbacks, and last as the plain callback, with items wrapped in ChooseItem
            // when asked.
            if (mActivityRequestCode != REQUEST_SELECT_CONTACT_FOR_CONVERSATION_FARWARD
                    || isOnActivityResult) {

                IntentCallback selectCallback = mSelectParams.onSelectResult;
                if (selectCallback != null) {
                    if (selectCallback instanceof OnSelectResultCallback) {
                        if (items != null
                                && items.length != 0) {
                            Logger2.d(TAG, "createOneExternalGroup",
                                    "avatar: ", items[0].getAvatarUrl());
                        }

                        if (selectCallback instanceof ExternalGroupSelectCallback) {
                            ((ExternalGroupSelectCallback) (selectCallback)).onSelectResult(CommonSelectActivity.this, false, null, items);
                        } else {
                            ((OnSelectResultCallback) (selectCallback)).onSelectResult(CommonSelectActivity.this, false, items);
                        }

                    } else {
                        if (selectCallback instanceof OnSelectResultCallback) {
                            ((OnSelectResultCallback) (selectCallback)).onSelectResult(CommonSelectActivity.this, false, items);
                        } else if (selectCallback instanceof SelectIntentUtil.ForwardResultCallback) {
                            ((SelectIntentUtil.ForwardResultCallback) selectCallback).onForwardResult(CommonSelectActivity.this, false, mSelectParams.forwardOpType, items);
                        } else if (selectCallback instanceof OpTypeSelectCallback) {
                            ((OpTypeSelectCallback) selectCallback).onCallback(CommonSelectActivity.this, items, mSelectParams.forwardOpType);
                        } else {
                            if (mSelectParams.mWrapResultItems && items != null) {
                                ChooseItem[] itemsTemps = new ChooseItem[items.length];
                                for (int i = 0; i < items.length; ++i) {
                                    itemsTemps[i] = new ChooseItem(items[i]);
                                }
                                selectCallback.onCallback(CommonSelectActivity.this, itemsTemps);
                            } else {
                                selectCallback.onCallback(CommonSelectActivity.this, items);
                            }
                        }
                    }
                }
            }

            // Copied again from this intent, which showMsgForwardConfirm or onActivityResult may
            // have updated; the result intent also carries the final op type below.
            iCurrent.putExtra(
                    "select_extra_key_forward_input_text",
                    activityIntent
                            .getByteArrayExtra("select_extra_key_forward_input_text"));
            iCurrent.putExtra("extra_key_forward_message_on_current_page",
                    activityIntent
                            .getBooleanExtra("extra_key_forward_message_on_current_page",
                                    false));

            iCurrent.putExtra("select_extra_key_forward_op_type", mSelectParams.forwardOpType);
            setResult(RESULT_OK, iCurrent);

            mSetResult = true;

            return iCurrent;
        } catch (Exception e) {
            return null;
        } finally {
            mSetResultLocked = false;
        }

    }

    /**
     * When no dialog has taken over, it goes straight to checkPermissionAndConfirm; otherwise the
     * dialog's own OK path continues later. The callback here reaches the permission step on
     * result 0.
     */
    public void confirmAndTransferContact() {
        boolean checkAndShowDialogTips = checkAndShowForwardDialog(new ICommonResultCallback() {
            @Override
            public void onResult(int resultCode) {
                if (resultCode == 0) {
                    checkPermissionAndConfirm();
                }
            }
        });
        Logger2.i(TAG, "checkAndTransferContact, checkAndShowDialogTips: " + checkAndShowDialogTips);
        if (!checkAndShowDialogTips) {
            checkPermissionAndConfirm();
        }
    }

    /** Goes on with the confirmed selection once a dialog let it. */
    public void continueSelection() {
        confirmAndTransferContact();
    }

    /**
     * Wraps each user as a type 1 item and sets the result. A null or empty array sets nothing and
     * returns null.
     */
    public final Intent selectResultFromUsers(User[] users) {
        if (users == null || users.length <= 0) {
            return null;
        }

        ContactItem[] items = new ContactItem[users.length];
        for (int i = 0; i < users.length; ++i) {
            items[i] = new ContactItem(1, users[i], false);
        }

        return setSelectResult(items, null);
    }

    /**
     * Sense 104 with multi-select on. This changes how items match on removal and where results
     * are read from.
     */
    public final boolean isForwardMultiSelect() {
        return mSelectParams.selectSense == 104
                && mSelectParams.multiSelect;
    }

    /**
     * Empty text for null, else the long display name; the collection dialog uses it as its title.
     */
    public CharSequence getItemTitle(ContactItem item) {
        if (item == null) {
            return "";
        }
        return item.getDisplayName(false);
    }

    public final void refreshSelectState() {
        updateMultiSelectViewVisibility();
    }

    /**
     * Defaults to 1. Rules 10 to 13 make finish show the removed-items dialog.
     */
    public final int getMessageRule() {
        return getIntent().getIntExtra("select_extra_key_message_rule", 1);
    }

    /**
     * Resolves ids and department ids to items. The callback ignores the error code and the
     * invalid ids, keeps only new selectable items, redraws the top page and passes the whole list
     * to the bar. A null list does nothing.
     */
    public final void loadInitialSelection(long[] selectedIds,
                                           long[] selectDepIds) {
        DepartmentAsyncLoader.loadSelection(selectedIds, selectDepIds,
                new InitSelectionCallback() {
                    @Override
                    public void onSelectionLoaded(int errorCode, Department srcDep,
                                                  List<IContactItem> selectedList, long[] invalidIds) {
                        if (selectedList == null) {
                            return;
                        }

                        ArrayList<ContactItem> newSelectItems = filterSelectableItems(ContactItem.fromInterfaceList(selectedList));
                        mSelectedList.addAll(newSelectItems);
                        updateSelectedIds(newSelectItems, true);

                        SuperFragment fragment = getTopFragment();
                        if (fragment != null) {
                            fragment.notifyDataSetChanged();
                            fragment.refreshView();
                        }

                        if (mMultiSelectView != null) {
                            mMultiSelectView.addItems(mSelectedList);
                        }
                        refreshSelectState();
                    }

                });
    }

    /**
     * Returns a copy, so callers can iterate over it while the selection changes.
     */
    public List<ContactItem> getSelectedContactList() {
        return WwUtil.copyCollection(mSelectedList);
    }

    /**
     * Always false here.
     */
    public boolean canSelectMoreItems(Collection<ContactItem> items, int state,
                                      boolean isNeedSelect) {
        return false;
    }

    @Override
    public void onFullDeptMemberCacheUpdate(int state) {
        Logger2.d(TAG, "onFullDeptMemberCacheUpdate", state);
    }

    /**
     * True only when one set alone holds every id; a query split across both gives false (compare
     * containsAllSelectedIds).
     */
    public boolean hasAllSelectedOrFixedIds(HashSet<Long> selectedId) {
        return mSelectedSet.containsAll(selectedId)
                || mFixSelectedSet.containsAll(selectedId);
    }

    /**
     * Single-select mode here means sense 126 without multi-select; other single pickers confirm
     * on the first tap instead.
     */
    public boolean isSingleSelectMode() {
        return !mSelectParams.multiSelect
                && mSelectParams.selectSense == 126;
    }

    /**
     * Same test as hasAllSelectedOrFixedIds.
     */
    public boolean areAllSelectedOrFixed(HashSet<Long> selectedId) {
        return mSelectedSet.containsAll(selectedId)
                || mFixSelectedSet.containsAll(selectedId);
    }

    /**
     * Sets the layout itself and returns null; bindView then finds the views by id.
     */
    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(LayoutRes.activity_common_select);
        return null;
    }

    @Override
    public boolean isOrientationUser() {
        return mIsOritationToUser;
    }

    @Override
    public void onKeyboardStateChanged(int code) {
    }

    /**
     * Hands framework events to the dispatcher with this activity as the target.
     */
    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    /**
     * Default end of a dispatched selection: closes the page, and finish skips its cancel step
     * once a result is set.
     */
    public void finishSelection(IContactItem[] items) {
        finish();
    }

    @Override
    public void updateData() {
        super.updateData();
    }

}
