package unnamed;

import com.tencent.wework.choosecontact.api.ChatPermissionItemData;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.weworklocal.foundation.callback.ICheckChatPermissionCallback;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.User;
import java.util.ArrayList;
import java.util.List;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import cn.crec.wxwork.R;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The room rule notices: members who must apply before they may chat, and members who are denied,
 * as the system message carries them.
 */
public final class ApplyAndDenyManager {
    /** No rule stands between the user and the room. */
    public static final int RULE_NONE = 0;
    /** The user must apply before speaking in the room. */
    public static final int RULE_APPLY = 1;
    /** The user may not speak in the room. */
    public static final int RULE_DENY = 2;

    private static final ApplyAndDenyManager INSTANCE = new ApplyAndDenyManager();

    private ApplyAndDenyManager() {
    }

    public static ApplyAndDenyManager getInstance() {
        return INSTANCE;
    }

    public static ApplyAndDenyManager get() {
        return INSTANCE;
    }

    /** The notice in the message content; an empty notice when the content holds none. */
    public WwRichmessage.CreateRoomNoChatRightNotify analysisMsgContent(byte[] content) {
        try {
            if (content != null) {
                return WwRichmessage.CreateRoomNoChatRightNotify.parseFrom(content);
            }
        } catch (Exception e) {
            Logger2.warn("ApplyAndDenyManager", "analysisMsgContent", e);
        }
        return new WwRichmessage.CreateRoomNoChatRightNotify();
    }

    /** The vids of both lists in order, each once. */
    public long[] conactVids(long[] applyVids, long[] denyVids) {
        Set<Long> vids = new LinkedHashSet<>();
        for (long[] list : new long[][]{applyVids, denyVids}) {
            if (list != null) {
                for (long vid : list) {
                    vids.add(vid);
                }
            }
        }
        long[] result = new long[vids.size()];
        int i = 0;
        for (long vid : vids) {
            result[i++] = vid;
        }
        return result;
    }

    /** The vids joined by ';', as system messages list their members. */
    public String longToString(long[] vids) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; vids != null && i < vids.length; i++) {
            if (i > 0) {
                builder.append(';');
            }
            builder.append(vids[i]);
        }
        return builder.toString();
    }

    /** The notice tells of denied members (rather than of members who must apply). */
    public boolean checkShowDenyText(WwRichmessage.CreateRoomNoChatRightNotify notify) {
        return notify != null && notify.forbidVids != null && notify.forbidVids.length > 0;
    }

    /**
     * The rule the room sets for the user before a send (scene 2) or a call (scene 3): a room whose
     * members are all forbidden to speak denies everyone but its creator and deputy admins.
     */
    public int checkLocalMessageRule(Conversation conversation, int scene) {
        if (conversation == null || !conversation.getIsAllForbidSpeak()) {
            return RULE_NONE;
        }
        ConversationItem item = ConversationEngine.getInstance().findItem(ConversationItem.getConversationId(conversation));
        if (item != null && (item.isCreatorSelf() || item.isSelfGroupSubAdmin())) {
            return RULE_NONE;
        }
        return RULE_DENY;
    }

    /** Asks for the words of a chat application and sends it in the conversation. */
    public void showMessageApplyDialog(Context context, final long conversationId) {
        final EditText input = new EditText(context);
        new AlertDialog.Builder(context)
                .setTitle(R.string.chat_apply)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        MessageManager.getInstance().sendChatApplyMessage(conversationId, input.getText()))
                .setNegativeButton(StringRes.cancel, null)
                .show();
    }

    /** Tells the user the room does not let them send or call here (only its owner and admins speak). */
    public void showMessageDenyDialog(Context context, long conversationId) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.conversation_all_forbid_speak_tip)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Puts the room's notice of its members who must apply before chatting and of those denied into the room, as a
     * message kept on this device (the room apply tip, content type 1096).
     */
    /** As above, for the members just picked (the picker's result, data) to join the conversation: they must apply. */
    public void sendLocalRoomApplyMessage(android.content.Intent data, com.tencent.wework.msg.api.ConversationID conversationId) {
        com.tencent.wework.contact.api.IContactItem[] picked = data == null ? null : ContactSelectRouter.getInstance().getSelectedResultFromIntent(data);
        if (picked == null || !com.tencent.wework.common.utils.WwUtil.featureSwitch.isLocalRoomApplyEnabled()) {
            return;
        }
        long[] ids = new long[picked.length];
        for (int i = 0; i < picked.length; i++) {
            ids[i] = picked[i] == null || picked[i].getUser() == null ? 0 : picked[i].getUser().getRemoteId();
        }
        sendLocalRoomApplyMessage(ids, new long[0], com.tencent.wework.msg.model.ConversationEngine.getInstance().getConversation(conversationId.getLocalId()));
    }

    public void sendLocalRoomApplyMessage(long[] applyUserIds, long[] blockUserIds, Conversation conversation) {
        if (conversation == null || (isEmpty(applyUserIds) && isEmpty(blockUserIds))) {
            return;
        }
        WwRichmessage.CreateRoomNoChatRightNotify notify = new WwRichmessage.CreateRoomNoChatRightNotify();
        notify.needApplyVids = applyUserIds == null ? new long[0] : applyUserIds;
        notify.forbidVids = blockUserIds == null ? new long[0] : blockUserIds;
        WwMessage.Message info = new WwMessage.Message();
        info.contentType = 1096;
        info.content = MessageNano.toByteArray(notify);
        MessageManager.getConversationService().addLocalMessage(conversation, Message.newMessage(info));
    }

    private static boolean isEmpty(long[] vids) {
        return vids == null || vids.length == 0;
    }

    /** The picked contacts that are users, as the chat permission check takes them. */
    public List<ChatPermissionItemData> buildChatPermissionItemDataList(List<? extends IContactItem> items) {
        List<ChatPermissionItemData> result = new ArrayList<>();
        if (items != null) {
            for (IContactItem item : items) {
                if (item != null && item.getUser() != null) {
                    result.add(new ChatPermissionItemData(item.getUser()));
                }
            }
        }
        return result;
    }

    /**
     * Asks the core whether the picked users may be chatted with, in the picker's scene (pageType):
     * those it turns down come back as denied (none must apply first); on an error neither list
     * holds anyone.
     */
    public void askForChatPermission(final List<ChatPermissionItemData> items, final ChatPermissionCallback callback, int pageType) {
        final List<ChatPermissionItemData> applyItems = new ArrayList<>();
        final List<ChatPermissionItemData> denyItems = new ArrayList<>();
        List<User> users = new ArrayList<>();
        if (items != null) {
            for (ChatPermissionItemData item : items) {
                if (item != null && item.user != null) {
                    users.add(item.user);
                }
            }
        }
        if (users.isEmpty()) {
            callback.onResult(applyItems, denyItems);
            return;
        }
        ConversationService.getService().checkChatPermission(users, pageType, new ICheckChatPermissionCallback() {
            @Override
            public void onResult(int errorCode, String dialogMsg, User[] denied) {
                if (errorCode == 0 && denied != null) {
                    for (User user : denied) {
                        if (user != null) {
                            denyItems.add(new ChatPermissionItemData(user));
                        }
                    }
                }
                callback.onResult(applyItems, denyItems);
            }
        });
    }

    /** The list without the contacts of either list (matched by vid). */
    public <T extends IContactItem> List<T> removeApplyAndDenyItemsFromList(List<T> list, List<ChatPermissionItemData> applyItems,
                                                                          List<ChatPermissionItemData> denyItems) {
        Set<Long> removed = new LinkedHashSet<>();
        for (List<ChatPermissionItemData> items : java.util.Arrays.asList(applyItems, denyItems)) {
            if (items != null) {
                for (ChatPermissionItemData item : items) {
                    removed.add(item.getVid());
                }
            }
        }
        List<T> result = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                if (item == null || item.getUser() == null || !removed.contains(item.getUser().getRemoteId())) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /** Takes the picked rows whose contacts are in either list (matched by vid) out of the list itself. */
    public void removeApplyAndDenyItemsFromList2(List<ChooseItem> list, List<ChatPermissionItemData> applyItems,
                                                 List<ChatPermissionItemData> denyItems) {
        if (list == null) {
            return;
        }
        List<IContactItem> kept = new ArrayList<>();
        for (ChooseItem item : list) {
            kept.add(item == null ? null : item.getContactItem());
        }
        kept = removeApplyAndDenyItemsFromList(kept, applyItems, denyItems);
        java.util.Iterator<ChooseItem> it = list.iterator();
        while (it.hasNext()) {
            ChooseItem item = it.next();
            if (item != null && item.getContactItem() != null && !kept.contains(item.getContactItem())) {
                it.remove();
            }
        }
    }

    /** Tells the user which picked contacts were taken out of the pick, as they need chat permission. */
    public static void showRemovedItemsDialog(Context context, List<ChatPermissionItemData> applyItems, List<ChatPermissionItemData> denyItems, int rule) {
        StringBuilder names = new StringBuilder();
        for (List<ChatPermissionItemData> items : java.util.Arrays.asList(applyItems, denyItems)) {
            if (items != null) {
                for (ChatPermissionItemData item : items) {
                    if (item.user != null) {
                        if (names.length() > 0) {
                            names.append(", ");
                        }
                        names.append(item.user.getDisplayName());
                    }
                }
            }
        }
        if (context == null || names.length() == 0) {
            return;
        }
        String message = context.getString(R.string.room_rule_deny_prefix) + names + context.getString(R.string.room_rule_deny_suffix);
        DialogUtil.showTipsDialog(context, null, message, context.getString(android.R.string.ok), null);
    }
}
