package unnamed;

import android.content.Context;

import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact picker's shared rules: which fixed entries of a list lead to another list, and
 * whether a row may be picked under a picker's params. (CommonSelectActivity's members are added
 * here by its owner.)
 */
public final class CommonSelectHelper {
    /** The fixed entries that CommonSelectFragment opens as another list (its navigation branch). */
    private static final long[] NAVIGATION_ENTRY_IDS = {-200002, -200007, -200009, -1998, -200015, -200039, -200037,
            -200058, -200031};

    private CommonSelectHelper() {
    }

    public static boolean isNavigationEntry(ContactItem item) {
        if (item == null) {
            return false;
        }
        for (long id : NAVIGATION_ENTRY_IDS) {
            if (SpecialItemUtil.isSpecialItem(item, id)) {
                return true;
            }
        }
        return false;
    }

    /** A row may be picked unless the params disable its id. */
    public static boolean isSelectable(ContactItem item, CommonSelectFragment_CommonSelectParams params, long sceneId) {
        if (item == null) {
            return false;
        }
        if (params != null && params.disabledItemIds != null) {
            for (long id : params.disabledItemIds) {
                if (id == item.getItemId()) {
                    return false;
                }
            }
        }
        return true;
    }

    // ---- CommonSelectActivity's

    /** What a picker may take when its params set no max: 50 for senses 100 and 1000, else 2000. */
    public static int getMaxSelectCount(int selectSense, boolean forTip) {
        return isSpecialLimitSense(selectSense) ? 50 : 2000;
    }

    /** The senses whose max is their own (a new conversation's members, 100 and 1000). */
    public static boolean isSpecialLimitSense(int selectSense) {
        return selectSense == 100 || selectSense == 1000;
    }

    /** The items the params fix as picked (mFixedItems), as list items; never null. */
    public static List<ContactItem> getFixedItems(CommonSelectFragment_CommonSelectParams params, boolean hasMailMembers) {
        if (params == null || params.mFixedItems == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(ContactItem.fromInterfaceList(params.mFixedItems));
    }

    /** How many picks the fixed items take. */
    public static int getFixedSelectCount(Context context, List<ContactItem> fixedItems) {
        return fixedItems == null ? 0 : fixedItems.size();
    }

    /**
     * Loads the members of the conversation the query names (its local id, else its id) as list
     * items, hidden members only when the query includes them; code 1 when the conversation is not
     * known. The index titles are the members' section letters, each once.
     */
    public static void loadContacts(ContactQueryParams params, ContactLoadCallback callback) {
        if (params == null || callback == null) {
            return;
        }
        long localId = params.getConversationLocalId() != 0 ? params.getConversationLocalId() : params.getConversationId();
        ConversationItem conversation = ConversationManager.get().getConversationItem(localId);
        if (conversation == null) {
            callback.onContactsLoaded(1, new ArrayList<>(), new ArrayList<>());
            return;
        }
        List<IContactItem> items = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (ConversationMember member : conversation.getMemberSet()) {
            User user = member.getUser();
            if (user == null || !params.isIncludeHidden() && UserManager.isHiddenUser(user)) {
                continue;
            }
            ContactItem item = new ContactItem(1, user, false);
            items.add(item);
            if (item.mSectionIndex != null && !titles.contains(item.mSectionIndex)) {
                titles.add(item.mSectionIndex);
            }
        }
        callback.onContactsLoaded(0, items, titles);
    }

    /** A conversation's members for the picker's member page: the same load. */
    public static void loadMembers(ContactQueryParams params, ContactLoadCallback callback) {
        loadContacts(params, callback);
    }

    // ---- the picker's fixed entries and id groups (select3)

    /** The fixed entries: start a new chat, the phone's contacts, pick a whole department, and an entry the caller handles itself. */
    private static final long NEW_CHAT_ENTRY_ID = -200001;
    private static final long SYS_CONTACT_ENTRY_ID = -200004;
    private static final long DEPARTMENT_ENTRY_ID = -1110;
    private static final long CALLBACK_ENTRY_ID = -1117;

    /** The id groups an entry stands for (type 19: the recent outside contacts), as their loaders keep them. */
    private static final java.util.Map<Integer, java.util.Set<Long>> sGroupIds = new java.util.concurrent.ConcurrentHashMap<>();
    /** The folders (by type) the picker shows beside its lists. */
    private static final java.util.Map<Integer, Boolean> sFolderVisible = new java.util.concurrent.ConcurrentHashMap<>();

    public static boolean isNewChatEntry(ContactItem item) {
        return SpecialItemUtil.isSpecialItem(item, NEW_CHAT_ENTRY_ID);
    }

    public static boolean isSysContactEntry(ContactItem item) {
        return SpecialItemUtil.isSpecialItem(item, SYS_CONTACT_ENTRY_ID);
    }

    public static boolean isDepartmentEntry(ContactItem item) {
        return SpecialItemUtil.isSpecialItem(item, DEPARTMENT_ENTRY_ID);
    }

    public static boolean isCallbackEntry(ContactItem item) {
        return SpecialItemUtil.isSpecialItem(item, CALLBACK_ENTRY_ID);
    }

    /** The entry that opens the forward picker for the chats picked so far (the -200009 folder of the forward list). */
    public static boolean isForwardPickerItem(ContactItem item) {
        return SpecialItemUtil.isSpecialItem(item, -200009);
    }

    /** Keeps the ids of a group (its loader hands them over). */
    public static void setItemIds(int type, java.util.Collection<Long> ids) {
        sGroupIds.put(type, ids == null ? new java.util.HashSet<>() : new java.util.HashSet<>(ids));
    }

    /** The ids of a group; empty when none were handed over. */
    public static java.util.Set<Long> getItemIds(int type) {
        java.util.Set<Long> ids = sGroupIds.get(type);
        return ids == null ? new java.util.HashSet<>() : new java.util.HashSet<>(ids);
    }

    public static java.util.Set<Long> getPresetIds(int type) {
        return getItemIds(type);
    }

    public static java.util.Set<Long> getSelectedIdsByType(int type) {
        return getItemIds(type);
    }

    public static java.util.Set<Long> getRecentUserIds(int type) {
        return getItemIds(type);
    }

    public static void setFolderVisible(int type, boolean visible) {
        sFolderVisible.put(type, visible);
    }

    public static boolean isFolderVisible(int type) {
        return Boolean.TRUE.equals(sFolderVisible.get(type));
    }

    /**
     * Loads the page's data by its mode (CommonSelectFragment.loadDataByMode: the users of the mail addresses
     * given first, else the page's own list); a page not created yet (its add still pending) loads once it is.
     */
    public static void loadData(CommonSelectFragment_CommonSelectParams params, com.tencent.wework.contact.controller.CommonSelectFragment fragment,
                                boolean hasMailMembers) {
        if (fragment == null) {
            return;
        }
        if (!fragment.isAdded()) {
            MainHandler.post(() -> {
                if (fragment.isAdded()) {
                    load(params, fragment);
                }
            });
            return;
        }
        load(params, fragment);
    }

    /**
     * The forward picker (sense 102, whose page loads none itself: CommonSelectFragment.fixDataSource) shows the
     * rows it is handed, the user's chats, the latest first; a page whose index is RawUsers shows (and searches) the users of
     * its ids; every other page loads by its mode.
     */
    private static void load(CommonSelectFragment_CommonSelectParams params, com.tencent.wework.contact.controller.CommonSelectFragment fragment) {
        if (params != null && params.indexDataSourceType == com.tencent.wework.contact.api.SelectFactoryConstant.IndexDataType.RawUsers.ordinal()) {
            UserManager.getUserByIdWithScene(params.rawUserIds, 4, 0L, (errorCode, users) -> {
                params.rawUsers = users;
                fragment.filterDisplayItems(ContactItem.fromRawUsers(users));
                fragment.updateData();
            });
            return;
        }
        if (params == null || params.selectSense != 102) {
            fragment.loadDataByMode();
            return;
        }
        List<IContactItem> chats = com.tencent.wework.contact.controller.CommonSelectFragment.conversationRows(chat -> true);
        chats.sort(new ConversationComparator());
        fragment.filterDisplayItems(ContactItem.fromInterfaceList(chats));
        fragment.updateData();
    }

    /** The user's contacts, as the core keeps them, as list items (with their section letters). */
    public static void loadByParams(CommonSelectFragment_CommonSelectParams params, ContactLoadCallback callback) {
        if (callback == null) {
            return;
        }
        List<IContactItem> items = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        User[] users = com.tencent.weworklocal.foundation.logic.ContactService.getService().GetCachedContactList();
        if (users != null) {
            for (User user : users) {
                if (user == null) {
                    continue;
                }
                ContactItem item = new ContactItem(1, user, false);
                items.add(item);
                if (item.mSectionIndex != null && !titles.contains(item.mSectionIndex)) {
                    titles.add(item.mSectionIndex);
                }
            }
        }
        callback.onContactsLoaded(0, items, titles);
    }

    // ---- the contact picker's lists (ContactItemChooseDataProvider2)

    /** The user's group conversations as list items (the flags are the caller's and don't narrow this list). */
    public static void fetchGroups(boolean external, boolean internal, boolean withFolders, ContactLoadCallback callback) {
        callback.onContactsLoaded(0, com.tencent.wework.contact.controller.CommonSelectFragment.conversationRows(
                ConversationItem::isGroup), new ArrayList<>());
    }

    /** The user's conversations as list items. */
    public static void fetchConversations(ContactLoadCallback callback) {
        callback.onContactsLoaded(0, com.tencent.wework.contact.controller.CommonSelectFragment.conversationRows(chat -> true),
                new ArrayList<>());
    }

    /** The corp's top departments and members as list items. */
    public static void fetchDepartments(ContactLoadCallback callback) {
        DepartmentAsyncLoader.load(null, (errCode, department, items, userIds) ->
                callback.onContactsLoaded(errCode, items == null ? new ArrayList<>() : items, new ArrayList<>()));
    }

    /** The recent conversations, as the conversation engine lists them, at most maxSelectCount (below 0: all), as rows. */
    public static void launch(CommonSelectFragment_CommonSelectParams params, ApplyListCallback callback) {
        List<IContactItem> rows = com.tencent.wework.contact.controller.CommonSelectFragment.conversationRows(chat -> true);
        List<ChooseItem> items = new ArrayList<>();
        for (IContactItem row : rows) {
            if (params.maxSelectCount >= 0 && items.size() >= params.maxSelectCount) {
                break;
            }
            items.add(new ChooseItem(row));
        }
        callback.onResult(items);
    }

    /** The index letters of the rows (AZIndexSorter's), in order, each once. */
    public static List<String> getIndexTitles(List<ChooseItem> items) {
        List<String> titles = new ArrayList<>();
        if (items != null) {
            for (ChooseItem item : items) {
                String letter = AZIndexSorter.indexOf(item);
                if (!titles.contains(letter)) {
                    titles.add(letter);
                }
            }
        }
        return titles;
    }
}
