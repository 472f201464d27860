package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.wework.common.intent.PendingMethod;
import com.tencent.wework.common.model.ResourceBaseKey;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;

import java.util.ArrayList;
import java.util.List;

/** Opens the contact and conversation picker, and reads what it hands back in its result Intent. */
public final class ContactSelectRouter {
    /** The extra under which the picker hands back the items picked. */
    public static final String EXTRA_SELECT_RESULT = "select_extra_key_select_result";

    /** The picker screen (contact.controller.CommonSelectActivity). */
    private static final String PICKER_ACTIVITY = "com.tencent.wework.contact.controller.CommonSelectActivity";

    /** The picker's scene for picking chats (the recent conversations first), as forwarding does. */
    private static final int SENSE_CONVERSATION = 102;
    /** The forward's confirm step: a message forward to one chat, or to several. */
    private static final int CONFIRM_FORWARD = 1;
    private static final int CONFIRM_FORWARD_MULTI = 4;

    private static final ContactSelectRouter INSTANCE = new ContactSelectRouter();

    private ContactSelectRouter() {
    }

    public static ContactSelectRouter getInstance() {
        return INSTANCE;
    }

    public static ContactSelectRouter get() {
        return INSTANCE;
    }

    public static ContactSelectRouter getService() {
        return INSTANCE;
    }

    /** The picker on the params; its answer goes to the params' selectCallback. */
    public Intent obtainIntent(Context context, CommonSelectFragment_CommonSelectParams params) {
        return SelectIntentHelper.obtainIntent(context, params, params.selectCallback);
    }

    /** How the picked messages are to be forwarded (one by one, or merged), as the picker says. */
    public int getForwardOpTypeFromIntent(Intent intent) {
        return intent == null ? 0 : intent.getIntExtra("select_extra_key_forward_op_type", 0);
    }

    /** The text typed on the picker to send along with a forward, or null when none was. */
    public WwRichmessageBase.RichMessage getForwardInputTextFromIntent(Intent intent) {
        byte[] data = intent == null ? null : intent.getByteArrayExtra("select_extra_key_forward_input_text");
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return WwRichmessageBase.RichMessage.parseFrom(data);
        } catch (InvalidProtocolBufferNanoException e) {
            return null;
        }
    }

    /** The picker's result: the items picked, never null (an empty array when none came back). */
    public IContactItem[] getSelectedResultFromIntent(Intent intent) {
        Parcelable[] items = intent == null ? null : intent.getParcelableArrayExtra(EXTRA_SELECT_RESULT);
        if (items == null) {
            // The picker keeps its result in DataCacheManager (CommonSelectActivity.setSelectResult).
            Object kept = DataCacheManager.getInstance().take("extra_key_select_result");
            if (!(kept instanceof IContactItem[])) {
                return new IContactItem[0];
            }
            // The answer keeps them: its callers may read it again (the web page's forward checks the picks, then forwards).
            if (intent != null) {
                intent.putExtra(EXTRA_SELECT_RESULT, (IContactItem[]) kept);
            }
            return (IContactItem[]) kept;
        }
        List<IContactItem> result = new ArrayList<>();
        for (Parcelable item : items) {
            if (item instanceof IContactItem) {
                result.add((IContactItem) item);
            }
        }
        return result.toArray(new IContactItem[0]);
    }

    /** The intent that opens the picker to forward messages, carrying the picker's options. */
    public Intent obtainSelectForMsgForward(Activity activity, CommonSelectFragment_CommonSelectParams params, Intent intent) {
        Intent target = intent != null ? intent : new Intent();
        return CommonSelectFragment_CommonSelectParams.putParamsToIntent(target, params);
    }

    /**
     * The forward picker's intent on the caller's extras: the source conversation, the title and
     * tips shown, and whether several chats may be picked.
     */
    private Intent obtainForwardIntent(Activity activity, long fromId, CharSequence tag, CharSequence title, Intent intent, boolean multiSelect) {
        Intent target = intent != null ? intent : new Intent();
        target.setClassName(activity, PICKER_ACTIVITY);
        target.putExtra("extra_key_select_sense", SENSE_CONVERSATION);
        target.putExtra("extra_key_multi_select", multiSelect);
        target.putExtra("extra_key_select_confirm_type", multiSelect ? CONFIRM_FORWARD_MULTI : CONFIRM_FORWARD);
        target.putExtra("select_extra_key_msg_conversation_id", fromId);
        if (!TextUtils.isEmpty(title)) {
            target.putExtra("extra_key_select_title", title.toString());
        }
        if (!TextUtils.isEmpty(tag)) {
            target.putExtra("extra_key_select_tips", tag);
        }
        return target;
    }

    /** Opens the forward picker where several chats may be picked; the answer comes to requestCode. */
    public void openSelectForMsgForwardSurpportMulti(Activity activity, int requestCode, int msgType, long fromId, long toId, String toName,
                                                     CharSequence tag, CharSequence title, Intent intent) {
        activity.startActivityForResult(obtainForwardIntent(activity, fromId, tag, title, intent, true), requestCode);
    }

    /** Opens the forward picker for one chat under the title given. */
    public void openSelectForMsgForward(Activity activity, int requestCode, int msgType, long fromId, long toId, String toName,
                                       CharSequence tag, CharSequence title, Intent intent) {
        openSelectForMsgForward(activity, requestCode, msgType, fromId, toId, toName, tag, title, intent, 0, 0);
    }

    /** Opens the forward picker for one chat; titleRes, when not 0, is the title's string. */
    public void openSelectForMsgForward(Activity activity, int requestCode, int msgType, long fromId, long toId, String toName,
                                       CharSequence tag, CharSequence title, Intent intent, int titleRes, int needMarkSync) {
        CharSequence shownTitle = titleRes != 0 ? WwUtil.getStringRes(titleRes) : title;
        activity.startActivityForResult(obtainForwardIntent(activity, fromId, tag, shownTitle, intent, false), requestCode);
    }

    /** The forward picker's intent for sharing a robot's card: its title, and the card's text as tips. */
    public Intent obtainSelectForRobotCardShare(Activity activity, String title, String id, CharSequence tag, CharSequence content) {
        return obtainForwardIntent(activity, 0L, content, title, null, false);
    }

    /** Puts the forwarded document's resource key on the forward picker's intent. */
    public Intent fillForwardIntent(Intent intent, ResourceBaseKey docBaseKey) {
        Intent target = intent != null ? intent : new Intent();
        if (docBaseKey != null) {
            target.putExtra("select_extra_key_forward_resource_key", docBaseKey);
        }
        return target;
    }

    /**
     * Opens the picker on conversations only (groups only when onlyContainGroup), at most
     * maxSelectNum of them; the callback hears the pick or the cancel.
     */
    public void openOnlyConversationSelectForActivity(Activity activity, boolean hasExternalContact, String filterConversationIds,
                                                      boolean onlyContainGroup, int maxSelectNum, int minSelectNum,
                                                      final SelectResultCallback callback) {
        Intent intent = new Intent().setClassName(activity, PICKER_ACTIVITY);
        intent.putExtra("extra_key_select_sense", SENSE_CONVERSATION);
        intent.putExtra("extra_key_multi_select", maxSelectNum != 1);
        intent.putExtra("select_extra_key_max_select_count", maxSelectNum);
        intent.putExtra("select_extra_key_is_only_multi_conv", onlyContainGroup);
        intent.putExtra("select_extra_key_is_out_group_conv_item_enabled", hasExternalContact);
        if (callback != null) {
            OnSelectResultCallback answer = new OnSelectResultCallback() {
                @Override
                public void onSelectResult(Activity picker, boolean isCancel, IContactItem[] items) {
                    callback.onCallback(picker, isCancel ? null : items);
                }

                @Override
                public void onCallback(Activity picker, Object... results) {
                }
            };
            intent.putExtra("select_extra_key_on_select_result", PendingMethod.of(answer));
        }
        activity.startActivity(intent);
    }

    /** The picker of members to add to the group the params name; its result comes back under requestCode. */
    public void openGroupSettingSelect(Activity activity, int requestCode, GroupSettingParams params) {
        SelectIntentHelper.openGroupSettingSelect(activity, requestCode, params.conversationId, !params.hideSort, false);
    }

    /** The picker of the group's members to remove; its result comes back under requestCode. */
    public void openGroupSettingRemove(Activity activity, int requestCode, long conversationId) {
        SelectIntentHelper.openGroupSettingRemove(activity, requestCode, conversationId);
    }
}
