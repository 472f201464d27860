package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.tencent.wecomponent.MK;
import com.tencent.wework.choosecontact.api.ChatPermissionItemData;
import com.tencent.wework.choosecontact.api.CommonChooseParams;
import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.intent.PendingMethod;
import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.common.model.ResourceBaseKey;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.api.SelectFactoryConstant;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.msg.api.ICrossDeployUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The contact picker's forward rules under the name the preview and favourites code use ({@link ICrossDeployUtil}),
 * and the picker's openers: each builds the picker's intent (CommonSelectActivity) with its caller's options.
 */
public final class SelectIntentHelper {
    private SelectIntentHelper() {
    }

    public static ICrossDeployUtil getInstance() {
        return MK.service(ICrossDeployUtil.class);
    }

    public static ICrossDeployUtil getService() {
        return getInstance();
    }

    public static ICrossDeployUtil get() {
        return getInstance();
    }

    /** Where a picker is opened from (its intent's "extra_key_select_from"): the chat list. */
    public static final int SELECT_FROM_CHAT_LIST = 1;

    /** The picker was opened from the chat list. */
    public static boolean isFromChatList(Intent intent) {
        return intent != null && intent.getIntExtra("extra_key_select_from", 0) == SELECT_FROM_CHAT_LIST;
    }

    // ---- the picker's openers (ISelectFactory's implementation hands its calls here)

    private static final String PICKER_ACTIVITY = "com.tencent.wework.contact.controller.CommonSelectActivity";

    /** The picker's scenes: a new conversation's members, chats (forwarding), a phone call and one with several people, departments, members to move, one pick, outside contacts to mark, and the caller's own list. */
    private static final int SENSE_NEW_CONVERSATION = 100;
    private static final int SENSE_CONVERSATION = 102;
    private static final int SENSE_PSTN_CALL = 104;
    private static final int SENSE_MULTI_CALL = 107;
    private static final int SENSE_BATCH_MOVE_MEMBER = 114;
    private static final int SENSE_DEPARTMENT = 116;
    private static final int SENSE_SINGLE = 126;
    private static final int SENSE_MARK_OUT_CONTACT = 129;
    private static final int SENSE_CUSTOM = 9999;

    /** The confirm steps: a message forward to one chat, a third-party share, a forward to several chats. */
    private static final int CONFIRM_FORWARD = 1;
    private static final int CONFIRM_THIRD_SHARE = 3;
    private static final int CONFIRM_FORWARD_MULTI = 4;

    private static final String EXTRA_ON_SELECT_RESULT = "select_extra_key_on_select_result";

    /** The picker's result lists of the last pick that the chat permission check took out. */
    private static ChatPermissionItemData[] sApplyItems;
    private static ChatPermissionItemData[] sDenyItems;

    private static Intent picker(Context context, int sense, boolean multiSelect) {
        Intent intent = new Intent().setClassName(context, PICKER_ACTIVITY);
        intent.putExtra("extra_key_select_sense", sense);
        intent.putExtra("extra_key_multi_select", multiSelect);
        return intent;
    }

    private static Intent picker(Context context, CommonSelectFragment_CommonSelectParams params) {
        Intent intent = CommonSelectFragment_CommonSelectParams.putParamsToIntent(new Intent().setClassName(context, PICKER_ACTIVITY),
                params != null ? params : new CommonSelectFragment_CommonSelectParams());
        if (params != null) {
            intent.putExtra("extra_key_select_sense", params.selectSense);
            intent.putExtra("extra_key_multi_select", params.multiSelect);
            if (params.title != null) {
                intent.putExtra("extra_key_select_title", params.title);
            }
        }
        return intent;
    }

    /** The forward picker on the caller's extras: the source conversation, the title and tips shown. */
    private static Intent forward(Context context, Intent intent, int msgType, long fromId, CharSequence tag, CharSequence title, boolean multiSelect) {
        Intent target = intent != null ? intent : new Intent();
        target.setClassName(context, PICKER_ACTIVITY);
        target.putExtra("extra_key_select_sense", SENSE_CONVERSATION);
        target.putExtra("extra_key_multi_select", multiSelect);
        target.putExtra("extra_key_select_confirm_type", multiSelect ? CONFIRM_FORWARD_MULTI : CONFIRM_FORWARD);
        target.putExtra("select_extra_key_msg_conversation_id", fromId);
        target.putExtra("select_extra_key_forward_msg_type", msgType);
        if (!TextUtils.isEmpty(title)) {
            target.putExtra("extra_key_select_title", title.toString());
        }
        if (!TextUtils.isEmpty(tag)) {
            target.putExtra("extra_key_select_tips", tag);
        }
        return target;
    }

    private static String title(int titleRes, CharSequence fallback) {
        return titleRes != 0 ? WwUtil.getStringRes(titleRes) : fallback == null ? null : fallback.toString();
    }

    /** The picker answers the callback with the items picked (null when closed without a pick). */
    private static Intent answer(Intent intent, final SelectResultCallback callback) {
        if (callback != null) {
            intent.putExtra(EXTRA_ON_SELECT_RESULT, PendingMethod.of(new OnSelectResultCallback() {
                @Override
                public void onSelectResult(Activity activity, boolean isCancel, IContactItem[] items) {
                    callback.onCallback(activity, isCancel ? null : items);
                }

                @Override
                public void onCallback(Activity activity, Object... results) {
                    callback.onCallback(activity, results);
                }
            }));
        }
        return intent;
    }

    /** The forward picker answers the callback with the chats picked and how the messages go. */
    private static Intent answer(Intent intent, final ForwardCallback callback) {
        if (callback != null) {
            intent.putExtra(EXTRA_ON_SELECT_RESULT, PendingMethod.of(new OpTypeSelectCallback() {
                @Override
                public void onCallback(Activity activity, IContactItem[] items, int forwardOpType) {
                    callback.onContactsSelected(activity, items, forwardOpType);
                }

                @Override
                public void onCallback(Activity activity, Object... results) {
                    callback.onCallback(activity, results);
                }
            }));
        }
        return intent;
    }

    /** A chooser's answer: the items chosen as a list. */
    private static Intent answer(Intent intent, final ContactChooseCallback<IContactItem> callback) {
        if (callback != null) {
            intent.putExtra(EXTRA_ON_SELECT_RESULT, PendingMethod.of(new OnSelectResultCallback() {
                @Override
                public void onSelectResult(Activity activity, boolean isCancel, IContactItem[] items) {
                    callback.onChooseResult(activity, isCancel, false, items == null ? new ArrayList<>() : java.util.Arrays.asList(items));
                }

                @Override
                public void onCallback(Activity activity, Object... results) {
                }
            }));
        }
        return intent;
    }

    private static long[] ids(IContactItem[] items) {
        if (items == null) {
            return new long[0];
        }
        long[] ids = new long[items.length];
        for (int i = 0; i < items.length; i++) {
            ids[i] = items[i] == null ? 0 : items[i].getItemId();
        }
        return ids;
    }

    private static void start(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            WwUtil.startActivitySafelyNewTask(context != null ? context : WwUtil.appContext, intent);
        }
    }

    private static void start(Fragment fragment, Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    // -- intents

    public static Intent obtainIntent(Context context, CommonSelectFragment_CommonSelectParams params) {
        return picker(context, params);
    }

    public static Intent obtainIntent(Context context, CommonSelectFragment_CommonSelectParams params, ContactSelectCallback callback) {
        return answer(picker(context, params), callback);
    }

    public static Intent obtainIntent(Context context, CommonSelectFragment_CommonSelectParams params, SelectLaunchListener listener) {
        return picker(context, params);
    }

    public static Intent obtainIntent(Context context, SelectOptionsParams params) {
        return picker(context, SENSE_CUSTOM, true);
    }

    public static Intent obtainIntentContact(Context context, CommonChooseParams options, ContactChooseCallback<IContactItem> callback) {
        return answer(picker(context, SENSE_CUSTOM, true), callback);
    }

    /**
     * A chooser over the common picker, with the options' title and single or multiple choice; departments are picked
     * as a whole unless picking one picks its members. The data provider's disabled and left-out ids can't be picked; its range of
     * users (raw user ids), when it has one, is all the picker lists and searches; it hears the answer.
     */
    public static Intent obtainIntentChoose(Context context, CommonChooseParams options, ContactChooseCallback<IContactItem> provider) {
        Intent intent = picker(context, SENSE_CUSTOM, options == null || options.isMultiSelectMode);
        if (options != null && !TextUtils.isEmpty(options.title)) {
            intent.putExtra("extra_key_select_title", options.title);
        }
        intent.putExtra("select_extra_key_is_department_can_be_selected", options == null || options.isSelectDepartmentChildren != 1);
        ContactItemChooseDataProvider_Params providerParams = provider == null ? null : provider.getProviderParams();
        if (providerParams != null && (providerParams.disableIds != null || providerParams.filterVids != null)) {
            java.util.Set<Long> disabled = new java.util.HashSet<>();
            if (providerParams.disableIds != null) {
                disabled.addAll(providerParams.disableIds);
            }
            if (providerParams.filterVids != null) {
                disabled.addAll(providerParams.filterVids);
            }
            intent.putExtra("select_extra_key_disabled_item_ids", WwUtil.toLongArray(disabled));
        }
        if (providerParams != null && !WwUtil.isEmptyArray(providerParams.rawUserIds)) {
            intent.putExtra("select_extra_key_index_page_data_source_type", SelectFactoryConstant.IndexDataType.RawUsers.ordinal());
            intent.putExtra("select_extra_key_raw_user_ids", providerParams.rawUserIds);
        }
        return answer(intent, provider);
    }

    public static Intent obtainIntentForDiskSetting(Context context, CommonChooseParams options, ContactItemChooseDataProvider_Params providerParams,
                                                    ContactSelectCallback callback) {
        return answer(picker(context, SENSE_CUSTOM, true), callback);
    }

    /** The group's members to remove, at most maxSelectNum of them. */
    public static Intent obtainIntentGroupSettingRemove(Activity activity, long conversationId, int maxSelectNum) {
        Intent intent = picker(activity, SENSE_CUSTOM, true);
        intent.putExtra("extra_key_select_conver_id", conversationId);
        intent.putExtra("select_extra_key_max_select_count", maxSelectNum);
        return intent;
    }

    /** The params of a picker of chats. */
    public static CommonSelectFragment_CommonSelectParams obtainSelectConversationParam() {
        CommonSelectFragment_CommonSelectParams params = new CommonSelectFragment_CommonSelectParams();
        params.selectSense = SENSE_CONVERSATION;
        params.multiSelect = true;
        return params;
    }

    public static Intent obtainSelectForMsgForward(Activity activity, int curRoleVid, int msgType, String key, long fromId, long toId, String toName,
                                                   CharSequence tag, CharSequence content, Intent intent, int titleRes, int needMarkSync) {
        return summary(forward(activity, intent, msgType, fromId, tag, title(titleRes, content), false), content);
    }

    public static Intent obtainSelectForMsgForward(Activity activity, int curRoleVid, long fromId, long toId, String toName,
                                                   CharSequence tag, CharSequence content, Intent intent, int titleRes, int needMarkSync) {
        return summary(forward(activity, intent, 0, fromId, tag, title(titleRes, content), false), content);
    }

    public static Intent obtainSelectForMsgForward(Activity activity, CharSequence tag, CharSequence content, Intent intent) {
        return summary(forward(activity, intent, 0, 0L, tag, content, false), content);
    }

    /** The message's summary, which the forward confirm shows, unless the caller gave one (the favourites do). */
    private static Intent summary(Intent target, CharSequence content) {
        if (!target.hasExtra("select_extra_key_forward_summary") && !TextUtils.isEmpty(content)) {
            target.putExtra("select_extra_key_forward_summary", content);
        }
        return target;
    }

    public static Intent obtainSelectForDocDiscussForward(Activity activity, int curRoleVid, int msgType, String key, long fromId, long toId, String toName,
                                                          CharSequence tag, CharSequence content, String desc, String forwardUrl, Intent intent,
                                                          int titleRes, ForwardCallback callback) {
        Intent target = forward(activity, intent, msgType, fromId, tag, title(titleRes, content), false);
        target.putExtra("select_extra_key_forward_is_doc_discuss", true);
        target.putExtra("select_extra_key_forward_doc_discuss_title", desc);
        target.putExtra("select_extra_key_forward_doc_discuss_content", forwardUrl);
        return answer(target, callback);
    }

    public static Intent obtainSelectForDocPermissionMsgForward(Activity activity, int curRoleVid, int msgType, String key, long fromId, long toId,
                                                                String toName, CharSequence tag, CharSequence content, Intent intent, int titleRes,
                                                                DocForwardParams params) {
        Intent target = forward(activity, intent, msgType, fromId, tag, title(titleRes, content), false);
        target.putExtra("select_extra_key_forward_is_doc_permission", true);
        target.putExtra("select_extra_key_forward_doc_permission_msg", params);
        return target;
    }

    public static Intent obtainSelectForWxaMsgForward(Activity activity, int curRoleVid, int msgType, String key, long fromId, long toId, String toName,
                                                      CharSequence tag, CharSequence content, String desc, String thumbUrl, Intent intent,
                                                      int entranceId, ForwardCallback callback) {
        Intent target = forward(activity, intent, msgType, fromId, tag, content, false);
        target.putExtra("select_extra_key_forward_is_wxa", true);
        target.putExtra("select_extra_key_forward_wxa_title", desc);
        target.putExtra("select_extra_key_forward_wxa_thumb_url", thumbUrl);
        return answer(target, callback);
    }

    public static Intent obtainSelectForRobotCardShare(Activity activity, String title, String id, CharSequence tag, CharSequence content) {
        return ContactSelectRouter.get().obtainSelectForRobotCardShare(activity, title, id, tag, content);
    }

    /** A call with several people: the members picked (at most limit), the ones given left out. */
    public static Intent obtainVoipCallSelectForMulti(Activity activity, long[] blackList, long limit, ContactSelectCallback callback,
                                                      VoipSelectCallback selectCallback) {
        Intent intent = picker(activity, SENSE_MULTI_CALL, true);
        intent.putExtra("select_extra_key_max_select_count", (int) limit);
        intent.putExtra("select_extra_key_disabled_item_ids", blackList);
        return answer(intent, callback);
    }

    public static Intent fillForwardIntent(Intent intent, ResourceBaseKey docBaseKey) {
        return ContactSelectRouter.get().fillForwardIntent(intent, docBaseKey);
    }

    // -- forwards

    public static void openSelectForMsgForward(Activity activity, int requestCode, int msgType, long fromId, long toId, String toName,
                                               CharSequence tag, CharSequence content) {
        start(activity, forward(activity, null, msgType, fromId, tag, content, false), requestCode);
    }

    public static void openSelectForMsgForward(Activity activity, int requestCode, int msgType, long fromId, long toId, String toName,
                                               CharSequence tag, CharSequence content, Intent intent) {
        start(activity, forward(activity, intent, msgType, fromId, tag, content, false), requestCode);
    }

    public static void openSelectForMsgForward(Activity activity, int requestCode, int msgType, long fromId, long toId, String toName,
                                               CharSequence tag, CharSequence content, Intent intent, int titleRes) {
        start(activity, forward(activity, intent, msgType, fromId, tag, title(titleRes, content), false), requestCode);
    }

    public static void openSelectForMsgForward(Activity activity, int requestCode, int msgType, long fromId, long toId, String toName,
                                               CharSequence tag, CharSequence content, Intent intent, int titleRes, int needMarkSync) {
        ContactSelectRouter.get().openSelectForMsgForward(activity, requestCode, msgType, fromId, toId, toName, tag, content, intent, titleRes, needMarkSync);
    }

    public static void openSelectForMsgForward(Activity activity, int requestCode, long fromId, long toId, String toName) {
        start(activity, forward(activity, null, 0, fromId, null, null, false), requestCode);
    }

    public static void openSelectForMsgForward(Activity activity, int requestCode, CommonSelectFragment_CommonSelectParams params, Intent intent) {
        Intent target = picker(activity, params);
        if (intent != null && intent.getExtras() != null) {
            target.putExtras(intent.getExtras());
        }
        target.putExtra("extra_key_select_confirm_type", params != null && params.multiSelect ? CONFIRM_FORWARD_MULTI : CONFIRM_FORWARD);
        start(activity, target, requestCode);
    }

    public static void openSelectForMsgForward(Context context, CommonSelectFragment_CommonSelectParams params, ForwardSelectListener listener) {
        Intent target = picker(context, params);
        target.putExtra("extra_key_select_confirm_type", params != null && params.multiSelect ? CONFIRM_FORWARD_MULTI : CONFIRM_FORWARD);
        start(context, target, 0);
    }

    /** The forward picker for several chats at most (forwardToNumLimit, 0: no limit); the callback hears the chats picked. */
    public static boolean openSelectForMsgForward(Context context, Object unused, int curRoleVid, long fromId, long toId, String toName,
                                                  CharSequence tag, CharSequence content, SelectResultCallback callback, int forwardToNumLimit,
                                                  SelectFactoryConstant.ForwardParam options) {
        Intent intent = forward(context, null, 0, fromId, tag, content, true);
        if (forwardToNumLimit > 0) {
            intent.putExtra("select_extra_key_max_select_count", forwardToNumLimit);
        }
        start(context, answer(intent, callback), 0);
        return true;
    }

    public static boolean openSelectForMsgForward(Context context, Object unused, int curRoleVid, long fromId, long toId, String toName,
                                                  CharSequence tag, CharSequence content, ForwardCallback callback, int forwardToNumLimit,
                                                  SelectFactoryConstant.ForwardParam options) {
        Intent intent = forward(context, null, 0, fromId, tag, content, true);
        if (forwardToNumLimit > 0) {
            intent.putExtra("select_extra_key_max_select_count", forwardToNumLimit);
        }
        start(context, answer(intent, callback), 0);
        return true;
    }

    /** As the forward picker; outside contacts are listed only when allowedContactType lets groups with them in. */
    public static boolean openSelectForMsgForwardFilterOutContactWithGroup(Context context, Object unused, int curRoleVid, long fromId, long toId,
                                                                           String toName, CharSequence tag, CharSequence content,
                                                                           ForwardCallback callback, int forwardToNumLimit, int allowedContactType,
                                                                           SelectFactoryConstant.ForwardParam options) {
        Intent intent = forward(context, null, 0, fromId, tag, content, true);
        intent.putExtra("extra_key_item_filter_type", allowedContactType);
        if (forwardToNumLimit > 0) {
            intent.putExtra("select_extra_key_max_select_count", forwardToNumLimit);
        }
        start(context, answer(intent, callback), 0);
        return true;
    }

    /** As the forward picker, with WeChat users kept in the list. */
    public static boolean openSelectForMsgForwardWithNotFilterWxOutContact(Context context, Object unused, int curRoleVid, long fromId, long toId,
                                                                           String toName, CharSequence tag, CharSequence content,
                                                                           ForwardCallback callback, int forwardToNumLimit,
                                                                           SelectFactoryConstant.ForwardParam options) {
        Intent intent = forward(context, null, 0, fromId, tag, content, true);
        intent.putExtra("select_extra_key_is_filter_wechat_user", false);
        if (forwardToNumLimit > 0) {
            intent.putExtra("select_extra_key_max_select_count", forwardToNumLimit);
        }
        start(context, answer(intent, callback), 0);
        return true;
    }

    /** A meeting's forward: the chats picked (at most maxForwardNum) hear the content. */
    public static void openSelectForMsgForwardForMeeting(Context context, int msgType, CharSequence content, ForwardCallback callback, int maxForwardNum) {
        Intent intent = forward(context, null, msgType, 0L, null, content, true);
        intent.putExtra("select_extra_key_id_from_meeting", true);
        if (maxForwardNum > 0) {
            intent.putExtra("select_extra_key_max_select_count", maxForwardNum);
        }
        start(context, answer(intent, callback), 0);
    }

    public static void openSelectForMsgForwardSurpportMulti(Activity activity, int requestCode, int msgType, long fromId, long toId, String toName,
                                                            CharSequence tag, CharSequence content, Intent intent) {
        ContactSelectRouter.get().openSelectForMsgForwardSurpportMulti(activity, requestCode, msgType, fromId, toId, toName, tag, content, intent);
    }

    public static void openSelectForMsgForwardSurpportMulti(Activity activity, int requestCode, int msgType, long fromId, long toId, String toName,
                                                            CharSequence tag, CharSequence content, Intent intent, int title) {
        // The int is no string resource (the favourites' file preview passes 4): the content is the title, as in the form above.
        start(activity, forward(activity, intent, msgType, fromId, tag, content, true), requestCode);
    }

    public static void openSelectForMsgForwardSurpportMulti(Fragment fragment, int requestCode, int msgType, long fromId, long toId, String toName,
                                                            CharSequence tag, CharSequence content, Intent intent) {
        start(fragment, forward(fragment.requireContext(), intent, msgType, fromId, tag, content, true), requestCode);
    }

    public static void openSelectForWxaMsgForward(Activity activity, int requestCode, int msgType, long fromId, long toId, String toName,
                                                  CharSequence tag, CharSequence content, String desc, String textMessages, Intent intent, int titleRes) {
        Intent target = forward(activity, intent, msgType, fromId, tag, title(titleRes, content), false);
        target.putExtra("select_extra_key_forward_is_wxa", true);
        target.putExtra("select_extra_key_forward_wxa_title", desc);
        start(activity, target, requestCode);
    }

    public static void openSelectForDocDiscussForward(Activity activity, int requestCode, int msgType, long patientId, String patientName,
                                                      String diagnosisStartTime, int diagnosisType) {
        Intent target = forward(activity, null, msgType, 0L, null, patientName, false);
        target.putExtra("select_extra_key_forward_is_doc_discuss", true);
        target.putExtra("select_extra_key_forward_doc_discuss_title", patientName);
        target.putExtra("select_extra_key_forward_doc_discuss_content", diagnosisStartTime);
        start(activity, target, requestCode);
    }

    /** A share into the app: the chats to share to, confirmed in the third-party share step. */
    public static void openSelectForShare(Activity activity, int requestCode, CharSequence tag, CharSequence content, Intent intent) {
        Intent target = forward(activity, intent, 0, 0L, tag, content, false);
        target.putExtra("extra_key_select_confirm_type", CONFIRM_THIRD_SHARE);
        start(activity, target, requestCode);
    }

    /**
     * A share into the app: the picker of the scene given (the scheme screen's 100, a new conversation's
     * members), which lists the users of the mail addresses shared, when there are any.
     */
    public static void openShareSelect(Activity activity, String[] emails, int sense) {
        openShareSelect(activity, emails, sense, 0);
    }

    public static void openShareSelect(Activity activity, String[] emails, int sense, int requestCode) {
        Intent target = picker(activity, sense, true);
        if (emails != null) {
            target.putExtra("select_extra_key_emails", emails);
        }
        start(activity, target, requestCode);
    }

    /** The share picker of the scene given, from the screen on top. */
    public static void openShareSelect(int sense) {
        Activity top = ActivityStack.top();
        if (top != null) {
            openShareSelect(top, null, sense, 0);
        }
    }

    /** The members to remind of the message. */
    public static void openSelectForMsgRemainder(Fragment fragment, int requestCode, long msgId, boolean isStranger) {
        Intent intent = picker(fragment.requireContext(), SENSE_CUSTOM, true);
        intent.putExtra("select_extra_key_remind_msg_id", msgId);
        start(fragment, intent, requestCode);
    }

    // -- conversations and their members

    public static void openNewConversationSelect(Activity activity, int maxSelectCount) {
        Intent intent = picker(activity, SENSE_NEW_CONVERSATION, true);
        intent.putExtra("select_extra_key_max_select_count", maxSelectCount);
        start(activity, intent, 0);
    }

    public static void openNewConversationSelect(Fragment fragment, int requestCode, boolean isDeleteChat) {
        start(fragment, picker(fragment.requireContext(), SENSE_NEW_CONVERSATION, true), requestCode);
    }

    public static void openNewConversationSelectForActivity(Activity activity, int requestCode, boolean isDeleteChat) {
        start(activity, picker(activity, SENSE_NEW_CONVERSATION, true), requestCode);
    }

    public static void openNewConversationSelectFixedVids(Activity activity, long[] fixedVids, ContactSelectCallback callback) {
        Intent intent = picker(activity, SENSE_NEW_CONVERSATION, true);
        intent.putExtra("select_extra_key_fixed_item_ids", fixedVids);
        start(activity, answer(intent, callback), 0);
    }

    public static void openNewConversationSelectWithCallback(Activity activity, int requestCode, boolean isMulti, ContactSelectCallback callback) {
        start(activity, answer(picker(activity, SENSE_NEW_CONVERSATION, isMulti), callback), requestCode);
    }

    public static void openSpaceAddMemberConversation(Fragment fragment, int requestCode, boolean isMulti) {
        start(fragment, picker(fragment.requireContext(), SENSE_CONVERSATION, isMulti), requestCode);
    }

    public static void openOnlyConversationSelectForActivity(Activity activity, boolean hasExternalContact, String filterConversationIds,
                                                             boolean onlyContainGroup, int maxSelectNum, int minSelectNum, SelectResultCallback callback) {
        ContactSelectRouter.get().openOnlyConversationSelectForActivity(activity, hasExternalContact, filterConversationIds, onlyContainGroup,
                maxSelectNum, minSelectNum, callback);
    }

    /** The members to add to the group (its local id). */
    public static void openGroupSettingSelect(Activity activity, int requestCode, long conversationId, boolean canSwitch, boolean checkChatPermission) {
        Intent intent = picker(activity, SENSE_CUSTOM, true);
        intent.setClassName(activity, "com.tencent.wework.contact.controller.AddMemberSelectActivity");
        intent.putExtra("extra_key_select_conver_id", conversationId);
        start(activity, intent, requestCode);
    }

    public static void openGroupSettingRemove(Activity activity, int requestCode, long conversationId) {
        start(activity, obtainIntentGroupSettingRemove(activity, conversationId, 0), requestCode);
    }

    /** The group's members to mute (those given may not be picked). */
    public static void openGroupMgrForbidSpeakMemberSelect(Activity activity, int requestCode, long[] disabledIds, long conversationId,
                                                           int maxSelectNum, int roomRole) {
        Intent intent = obtainIntentGroupSettingRemove(activity, conversationId, maxSelectNum);
        intent.putExtra("select_extra_key_disabled_item_ids", disabledIds);
        start(activity, intent, requestCode);
    }

    public static void openSelectForGroupMail(Activity activity, int requestCode, long conversationId) {
        Intent intent = picker(activity, SENSE_CUSTOM, true);
        intent.putExtra("extra_key_select_conver_id", conversationId);
        start(activity, intent, requestCode);
    }

    public static void openSelectForGroupMail(Fragment fragment, int requestCode, long conversationId) {
        Intent intent = picker(fragment.requireContext(), SENSE_CUSTOM, true);
        intent.putExtra("extra_key_select_conver_id", conversationId);
        start(fragment, intent, requestCode);
    }

    public static void openSelectForGroupEmergency(Activity activity, CommonSelectFragment_CommonSelectParams params, int requestCode, long conversationId) {
        Intent intent = picker(activity, params);
        intent.putExtra("extra_key_select_conver_id", conversationId);
        start(activity, intent, requestCode);
    }

    /** The group's members for a call with several people. */
    public static void openSelectForGroupVoip(Activity activity, int requestCode, long conversationId, boolean accessLimits, boolean isChatUpgrade,
                                              boolean isMeetingAlert) {
        openSelectForGroupVoip(activity, requestCode, conversationId, accessLimits, isChatUpgrade, isMeetingAlert, 0);
    }

    public static void openSelectForGroupVoip(Activity activity, int requestCode, long conversationId, boolean accessLimits, boolean isChatUpgrade,
                                              boolean isGroupModeChange, int minRequired) {
        Intent intent = picker(activity, SENSE_MULTI_CALL, true);
        intent.putExtra("extra_key_select_conver_id", conversationId);
        start(activity, intent, requestCode);
    }

    // -- contacts and departments

    public static void openDepartmentSelect(Activity activity, CommonChooseParams options, ContactItemChooseDataProvider_Params providerParams,
                                            ContactSelectCallback callback) {
        Intent intent = picker(activity, SENSE_DEPARTMENT, true);
        intent.putExtra("select_extra_key_is_department_can_be_selected", true);
        start(activity, answer(intent, callback), 0);
    }

    public static void openDepartmentSelect(Activity activity, int requestCode, long[] preSelectedIds, List<? extends IContactItem> data) {
        Intent intent = picker(activity, SENSE_DEPARTMENT, true);
        intent.putExtra("select_extra_key_is_department_can_be_selected", true);
        intent.putExtra("select_extra_key_select_init_dept_ids", preSelectedIds);
        start(activity, intent, requestCode);
    }

    /** The members (data) to move to a department: picked first, the department next (sense 114). */
    public static void openDepartmentSelectForBatchMoveMember(Activity activity, int requestCode, long[] preSelectedIds, List<? extends IContactItem> data) {
        Intent intent = picker(activity, SENSE_BATCH_MOVE_MEMBER, true);
        intent.putExtra("select_extra_key_select_init_ids", preSelectedIds);
        start(activity, intent, requestCode);
    }

    public static void openImportantContactMultiSel(Activity activity, int requestCode, long[] selectedVids, SelectResultCallback callback) {
        Intent intent = picker(activity, SENSE_CUSTOM, true);
        intent.putExtra("select_extra_key_select_init_ids", selectedVids);
        start(activity, answer(intent, callback), requestCode);
    }

    /** The outside contacts to mark (the given ones picked already). */
    public static void openOutFriendContactMultiSelForMark(Activity activity, int requestCode, long[] selectedVids, boolean isWxDepartment,
                                                           int maxSelectNum, SelectResultCallback callback) {
        Intent intent = picker(activity, SENSE_MARK_OUT_CONTACT, true);
        intent.putExtra("select_extra_key_select_init_ids", selectedVids);
        intent.putExtra("select_extra_key_max_select_count", maxSelectNum);
        start(activity, answer(intent, callback), requestCode);
    }

    /** One user, picked on the screen given (the picker when none). */
    public static void openOneUserPicker(Activity activity, Class<? extends SuperActivity> targetActivityClass, String hint,
                                         IContactItem[] preSelected, ContactSelectCallback callback) {
        Intent intent = targetActivityClass != null ? new Intent(activity, targetActivityClass) : picker(activity, SENSE_SINGLE, false);
        intent.putExtra("extra_key_select_sense", SENSE_SINGLE);
        intent.putExtra("extra_key_multi_select", false);
        intent.putExtra("extra_key_select_tips", hint);
        intent.putExtra("select_extra_key_select_init_ids", ids(preSelected));
        start(activity, answer(intent, callback), 0);
    }

    /** A phone call to one contact. */
    public static void openPstnCallSelect(Activity activity, int requestCode) {
        start(activity, picker(activity, SENSE_PSTN_CALL, false), requestCode);
    }

    /** A phone call with several people, at most maxSelectCount. */
    public static void openPstnCallSelectForMulti(Activity activity, int maxSelectCount) {
        Intent intent = picker(activity, SENSE_MULTI_CALL, true);
        intent.putExtra("select_extra_key_max_select_count", maxSelectCount);
        start(activity, intent, 0);
    }

    public static void openPstnCallSelectForMulti(Activity activity, int maxSelectCount, boolean takeMobile, IContactItem[] selected) {
        Intent intent = picker(activity, SENSE_MULTI_CALL, true);
        intent.putExtra("select_extra_key_max_select_count", maxSelectCount);
        intent.putExtra("select_extra_key_select_init_ids", ids(selected));
        start(activity, intent, 0);
    }

    /** The recipients of a mail (the mail's own, or those given, picked already). */
    public static void openSelectForMail(Activity activity, int requestCode, long mailId) {
        start(activity, picker(activity, SENSE_CUSTOM, true), requestCode);
    }

    public static void openSelectForMail(Activity activity, int requestCode, IContactItem[] preSelected) {
        Intent intent = picker(activity, SENSE_CUSTOM, true);
        intent.putExtra("select_extra_key_select_init_ids", ids(preSelected));
        start(activity, intent, requestCode);
    }

    /** The receivers of an incentive red envelope, at least minSelectCount. */
    public static void openSelectForIncentiveRedEnvelope(Activity activity, int minSelectCount, long selectType, IContactItem[] preSelected) {
        Intent intent = picker(activity, SENSE_CUSTOM, true);
        intent.putExtra("select_extra_key_select_init_ids", ids(preSelected));
        start(activity, intent, 0);
    }

    /** The customer-service members (the given ones picked already), at most maxSelectNum; WeChat users left out when asked. */
    public static void openCustomerServicePluginSelectPage(Activity activity, IContactItem[] preSelected, boolean isFilterWechatPeople,
                                                           int maxSelectNum, String selectTip, SelectResultCallback callback) {
        Intent intent = picker(activity, SENSE_CUSTOM, true);
        intent.putExtra("select_extra_key_select_init_ids", ids(preSelected));
        intent.putExtra("select_extra_key_is_filter_wechat_user", isFilterWechatPeople);
        intent.putExtra("select_extra_key_max_select_count", maxSelectNum);
        intent.putExtra("extra_key_select_tips", selectTip);
        start(activity, answer(intent, callback), 0);
    }

    /** The corp's customer servers to add, members and departments: the given members picked already, disableUserIds not pickable. */
    public static Intent obtainIntentCustomerServerSelect(Context context, Collection<Long> selectUserIds, Collection<Long> disableUserIds,
                                                          SelectResultCallback callback) {
        Intent intent = picker(context, SENSE_CUSTOM, true);
        intent.putExtra("select_extra_key_select_init_ids", WwUtil.toLongArray(selectUserIds));
        intent.putExtra("select_extra_key_disabled_item_ids", WwUtil.toLongArray(disableUserIds));
        intent.putExtra("select_extra_key_is_department_can_be_selected", true);
        return answer(intent, callback);
    }

    public static void openCustomerServicePluginSelectPageForWxfinder(Activity activity, long[] selectedVids, long[] selectedDepartmentIds,
                                                                      int maxSelectNum, String selectTip, SelectResultCallback callback) {
        Intent intent = picker(activity, SENSE_CUSTOM, true);
        intent.putExtra("select_extra_key_select_init_ids", selectedVids);
        intent.putExtra("select_extra_key_select_init_dept_ids", selectedDepartmentIds);
        intent.putExtra("select_extra_key_max_select_count", maxSelectNum);
        intent.putExtra("extra_key_select_tips", selectTip);
        start(activity, answer(intent, callback), 0);
    }

    /** The members of a disk space (blackList left out, preselect picked, lockIds fixed). */
    public static void openWedriveMemeberSelect(Activity activity, long[] blackList, long[] preselect, long[] lockIds, ContactSelectCallback callback,
                                                boolean isMovePath, int needMembers) {
        Intent intent = picker(activity, SENSE_CUSTOM, true);
        intent.putExtra("select_extra_key_disabled_item_ids", blackList);
        intent.putExtra("select_extra_key_select_init_ids", preselect);
        intent.putExtra("select_extra_key_fixed_item_ids", lockIds);
        start(activity, answer(intent, callback), 0);
    }

    public static void openWedriveSpaceSelectWithParam(Activity activity, int count, List<Long> reportParam, List<Long> copyParam,
                                                       CommonChooseParams options, ContactItemChooseDataProvider_Params providerParams) {
        Intent intent = picker(activity, SENSE_CUSTOM, true);
        intent.putExtra("select_extra_key_max_select_count", count);
        start(activity, intent, 0);
    }

    /** The members to mention in a document (filterList left out; the chats and users given picked already). */
    public static void openDocAtMemberSelect(Activity activity, long[] filterList, long[] selectedCids, long[] selectedUids, ContactSelectCallback callback,
                                             boolean selectFromOrg) {
        Intent intent = picker(activity, SENSE_CUSTOM, true);
        intent.putExtra("select_extra_key_disabled_item_ids", filterList);
        intent.putExtra("select_extra_key_select_init_ids", selectedUids);
        intent.putExtra("select_extra_key_select_init_conv_ids", selectedCids);
        start(activity, answer(intent, callback), 0);
    }

    /** The members of a new disk folder (the folders and users given picked already). */
    public static void openNewCloudDiskFolderSelect(Activity activity, long[] preSelectedFolderIds, long[] preSelectedUserIds,
                                                    ContactSelectCallback callback, String folderName) {
        Intent intent = picker(activity, SENSE_CUSTOM, true);
        intent.putExtra("select_extra_key_select_init_ids", preSelectedUserIds);
        intent.putExtra("extra_key_select_title", folderName);
        start(activity, answer(intent, callback), 0);
    }

    /** A web page's contact pick: users and chats within their limits, from the department given. */
    public static void openJsApiContactSelect(Activity activity, Department defaultDepartment, boolean showAllDepartment, int totalCount,
                                              long[] preSelectedVids, long[] preSelectedCids, int maxSelectUserCount, int maxSelectConversationCount,
                                              boolean canSelectGroup, boolean canSelectUser, ContactSelectCallback callback) {
        Intent intent = picker(activity, SENSE_CUSTOM, true);
        intent.putExtra("select_extra_key_select_init_ids", preSelectedVids);
        intent.putExtra("select_extra_key_select_init_conv_ids", preSelectedCids);
        intent.putExtra("select_extra_key_max_select_count", totalCount);
        start(activity, answer(intent, callback), 0);
    }

    // -- results

    /** The users' and the chats' ids of the items picked, into the two collections given. */
    public static void toSelectItemIds(IContactItem[] items, Collection<Long> vids, Collection<Long> cids) {
        if (items == null) {
            return;
        }
        for (IContactItem item : items) {
            if (item == null) {
                continue;
            }
            if (item.getUser() != null) {
                vids.add(item.getUser().getRemoteId());
            } else if (item.getDepartment() == null) {
                cids.add(item.getItemId());
            }
        }
    }

    /** As above, by id into the two maps; the departments picked go to departmentIds[0]. */
    public static void toSelectItemIds(IContactItem[] items, Map<Long, IContactItem> vids, Map<Long, IContactItem> cids, long[][] departmentIds) {
        List<Long> departments = new ArrayList<>();
        if (items != null) {
            for (IContactItem item : items) {
                if (item == null) {
                    continue;
                }
                if (item.getUser() != null) {
                    vids.put(item.getUser().getRemoteId(), item);
                } else if (item.getDepartment() != null) {
                    departments.add(item.getItemId());
                } else {
                    cids.put(item.getItemId(), item);
                }
            }
        }
        if (departmentIds != null && departmentIds.length > 0) {
            long[] ids = new long[departments.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = departments.get(i);
            }
            departmentIds[0] = ids;
        }
    }

    /** Whether the picker's result holds a chat. */
    public static Boolean isConversationSelected(Intent data) {
        for (IContactItem item : ContactSelectRouter.get().getSelectedResultFromIntent(data)) {
            if (item != null && item.getUser() == null && item.getDepartment() == null) {
                return true;
            }
        }
        return false;
    }

    /** Keeps the contacts of the last pick that the chat permission check took out. */
    public static void setRemovedItems(ChatPermissionItemData[] applyItems, ChatPermissionItemData[] denyItems) {
        sApplyItems = applyItems;
        sDenyItems = denyItems;
    }

    public static boolean isHasChatPermissionMember() {
        return sApplyItems != null && sApplyItems.length > 0 || sDenyItems != null && sDenyItems.length > 0;
    }

    public static ChatPermissionItemData[] getAndRemoveApplyItems() {
        ChatPermissionItemData[] items = sApplyItems;
        sApplyItems = null;
        return items == null ? new ChatPermissionItemData[0] : items;
    }

    public static ChatPermissionItemData[] getAndRemoveDenyItems() {
        ChatPermissionItemData[] items = sDenyItems;
        sDenyItems = null;
        return items == null ? new ChatPermissionItemData[0] : items;
    }
}
