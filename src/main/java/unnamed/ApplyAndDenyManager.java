package unnamed;

import android.content.Context;
import cn.crec.wxwork.R;
import com.tencent.wework.choosecontact.api.ChatPermissionItemData;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.weworklocal.foundation.callback.ICheckChatPermissionCallback;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.User;
import java.util.ArrayList;
import java.util.List;

import com.tencent.wework.foundation.model.pb.WwRichmessage;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The room rule notices: members who must apply before they may chat, and members who are denied,
 * as the system message carries them.
 */
public final class ApplyAndDenyManager {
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
