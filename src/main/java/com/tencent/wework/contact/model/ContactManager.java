package com.tencent.wework.contact.model;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.api.IContactManager;
import com.tencent.wework.foundation.callback.IMarkClientCallback;
import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback2;
import com.tencent.weworklocal.foundation.callback.IGetUserCallback;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.User;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.CorpConfig;

/**
 * The contact rows' shared texts and tags (a user's job line, the outside-contact tag, the names and avatars of a pick),
 * and the contact service's rules (IContactManager): how a user stands to the login, chat permission, A-Z order.
 */
public final class ContactManager {
    /** The tag a conversation with an outside contact is shown with. */
    public static int sOutContactTagRes = cn.crec.wxwork.R.drawable.icon_out_contact_tag;

    private ContactManager() {
    }

    /** The user's job, after the path of the department it is shown in when that path is known. */
    public static CharSequence getJobDescription(User user, long deptId) {
        String job = LoginApi.forUser(user).getJobInDept(deptId);
        String deptPath = LoginApi.getDeptPath(deptId);
        if (TextUtils.isEmpty(deptPath)) {
            return job;
        }
        return TextUtils.isEmpty(job) ? deptPath : deptPath + " " + job;
    }

    /** The items' names, joined by commas, into names, and their avatar links into avatars. */
    public static void buildNamesAndAvatars(IContactItem[] items, StringBuilder names, List<String> avatars) {
        if (items == null) {
            return;
        }
        for (IContactItem item : items) {
            if (item == null) {
                continue;
            }
            if (names != null) {
                if (names.length() > 0) {
                    names.append(",");
                }
                names.append(item.getDisplayName(false));
            }
            if (avatars != null && !TextUtils.isEmpty(item.getAvatarUrl())) {
                avatars.add(item.getAvatarUrl());
            }
        }
    }

    /** Outside contacts a user may have at most. */
    public static final int EXTERNAL_CONTACT_LIMIT = 10000;

    /** Finds users by keyword (a phone number or mail address), as the core looks them up. */
    public static void searchContact(String keyword, boolean localSearch, int searchFrom, final IGetUserByIdCallback2 callback) {
        ContactService.getService().GetContactByCode(0, keyword, (errorCode, users) -> {
            if (callback != null) {
                callback.onResult(errorCode, "", users);
            }
        });
    }

    /** The user a WeChat QR code stands for; the code's info names no user here, so none comes back. */
    public static void buildUser(Contact.WeixinInfoByQrcode info, IGetUserCallback callback) {
        if (callback != null) {
            callback.onResult(-1, null);
        }
    }

    /**
     * Whether the login may chat with the user at once: oneself, friends, anyone the login already
     * has a chat with messages with (as the search opens such a chat at once), and anyone while the
     * corp lets members chat freely may; others, colleagues too, must apply first.
     */
    public static IContactManager.ChatPermissionCheckResult checkChatPermissionSync(User user) {
        return checkChatPermissionSync(user, false, false, false);
    }

    public static IContactManager.ChatPermissionCheckResult checkChatPermissionSync(User user, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        if (user == null || CorpConfig.get().isFreeChatAllowed() || user.isOutFriend()
                || unnamed.AccountManager.getInstance().isSelf(user.getRemoteId()) || hasChatWith(user)) {
            return IContactManager.ChatPermissionCheckResult.DirectChat;
        }
        return IContactManager.ChatPermissionCheckResult.RequestChatApply;
    }

    /** Whether the login's single chat with the user (its remote id is the user's vid) holds a message. */
    private static boolean hasChatWith(User user) {
        ConversationItem chat = ConversationEngine.getInstance().findItemByRemoteId(user.getRemoteId());
        return chat != null && chat.isSingle() && chat.getConversation() != null && chat.getConversation().getLastMessage() != null;
    }

    /** True while the user may add another outside contact (else a tip says the limit is reached). */
    public static boolean checkExternalContactCount(Context context) {
        User[] contacts = ContactService.getService().GetCachedContactList();
        if (contacts == null || contacts.length < EXTERNAL_CONTACT_LIMIT) {
            return true;
        }
        unnamed.ToastUtil.show(context == null ? "" : context.getString(cn.crec.wxwork.R.string.external_group_member_limit_exceeded, EXTERNAL_CONTACT_LIMIT));
        return false;
    }

    /** The keyword may be searched on the network: it is a phone number or a mail address. */
    public static boolean checkNetSearchPhoneAndEmailEnable(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return false;
        }
        String key = keyword.trim();
        return key.replace(" ", "").replace("-", "").matches("\\+?[0-9]{5,}") || key.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** The language the user attributes are read in: 1 Chinese, 2 English, after the phone's locale. */
    public static int fetchAttrInfoLanguageTypeFromLocale() {
        return Locale.CHINESE.getLanguage().equals(Locale.getDefault().getLanguage()) ? 1 : 2;
    }

    /** The text a contact without a picture shows in its place: its first letter (type 1: up to two). */
    public static CharSequence getTextImage(String text, int type) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String trimmed = text.trim();
        int length = Math.min(type == 1 ? 2 : 1, trimmed.length());
        return trimmed.substring(0, length).toUpperCase(Locale.getDefault());
    }

    public static boolean isCircleCorpFriend(User user) {
        return unnamed.ContactManager.get().isCircleCorpFriend(user);
    }

    /** A corp's id rather than a user's: ids above the users' range. */
    public static boolean isCorpId(long id) {
        return id > 0 && (id >>> 52) != 0;
    }

    /** A customer of the corp: an outside contact added as such. */
    public static boolean isCustomer(User user) {
        return user != null && user.isOutFriend() && user.getInfo() != null && user.getInfo().extras != null
                && user.getInfo().extras.customerAddTime > 0;
    }

    public static boolean isWechatContact(User user) {
        return unnamed.ContactManager.get().isWechatContact(user);
    }

    public static boolean isWechatFriend(User user) {
        return unnamed.ContactManager.get().isWechatFriend(user);
    }

    public static boolean isWechatFriend(long vid) {
        return isWechatFriend(cachedUser(vid));
    }

    public static boolean isWechatStranger(User user) {
        return unnamed.ContactManager.get().isWechatStranger(user);
    }

    public static boolean isWechatStranger(long vid) {
        return isWechatStranger(cachedUser(vid));
    }

    /** Marks the user as a client of the login (adds it as a customer contact); the callback hears the core. */
    public static void markClient(long vid, final IMarkClientCallback callback) {
        User user = cachedUser(vid);
        if (user == null) {
            if (callback != null) {
                callback.onResult(-1);
            }
            return;
        }
        ContactService.getService().OperateContact(1, "", user, (errorCode, result) -> {
            if (callback != null) {
                callback.onResult(errorCode);
            }
        });
    }

    private static User cachedUser(long vid) {
        User[] users = DepartmentService.getDepartmentService().GetCachedUserById(new long[]{vid});
        return users == null || users.length == 0 ? null : users[0];
    }

    /** Sorts the items A to Z by their names. */
    public static void sortByAZComparator(List<? extends IContactItem> items) {
        sortByAZComparator(items, 0L, 0L, null, null, null);
    }

    public static void sortByAZComparator(List<? extends IContactItem> items, long firstId, long[] ids, ConversationID conversationId) {
        sortByAZComparator(items, firstId, 0L, ids, conversationId, null);
    }

    public static void sortByAZComparator(List<? extends IContactItem> items, long firstId, long[] ids, ConversationID conversationId, Map<Long, String> names) {
        sortByAZComparator(items, firstId, 0L, ids, conversationId, names);
    }

    public static void sortByAZComparator(List<? extends IContactItem> items, long firstId, long secondId, long[] ids, ConversationID conversationId) {
        sortByAZComparator(items, firstId, secondId, ids, conversationId, null);
    }

    /**
     * Sorts the items in place: firstId's and secondId's items first, then A to Z by name (the name
     * the map gives an id first, else the item's own).
     */
    public static void sortByAZComparator(List<? extends IContactItem> items, final long firstId, final long secondId, long[] ids,
                                          ConversationID conversationId, final Map<Long, String> names) {
        if (items == null || items.size() < 2) {
            return;
        }
        Collections.sort(items, new Comparator<IContactItem>() {
            @Override
            public int compare(IContactItem left, IContactItem right) {
                int rank = Integer.compare(rank(left), rank(right));
                return rank != 0 ? rank : name(left).compareToIgnoreCase(name(right));
            }

            private int rank(IContactItem item) {
                long id = item == null ? 0 : item.getItemId();
                return firstId != 0 && id == firstId ? 0 : secondId != 0 && id == secondId ? 1 : 2;
            }

            private String name(IContactItem item) {
                if (item == null) {
                    return "";
                }
                String name = names == null ? null : names.get(item.getItemId());
                if (name == null) {
                    CharSequence displayName = item.getDisplayName(false);
                    name = displayName == null ? "" : displayName.toString();
                }
                return name;
            }
        });
    }
}
