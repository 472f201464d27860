package com.tencent.wework.contact.model;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.DataSearchParams;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.setting.api.AppItemData;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import unnamed.ContactItemListener;
import unnamed.EnterpriseAppMainHelper;
import unnamed.SearchItem;

/**
 * Searches the contacts' data for a keyword; the results go to the listener it was made with, in
 * the listener's lists (users, conversations, chat history, apps). What it searches here: the
 * conversations the conversation engine holds, by name, the corp's colleagues and departments
 * through the core's department service (in the contact scenes), and a list a caller hands in
 * (searchInList), and the apps the user can use (in the enterprise app scene); hits are ContactItems
 * marked as search results.
 */
public class DataSearchHelper {
    public final ContactItemListener<ContactItem> listener;
    /** Set by the mail search page: whether it searches all mail. */
    public boolean searchAllMail = true;
    private String searchKey = "";
    private int searchScene;
    private int searchFlags;
    private int errorCode;
    private String errorMessage = "";
    private final List<ContactItem> userResults = new ArrayList<>();
    private final List<ContactItem> conversationResults = new ArrayList<>();
    private final List<ContactItem> chatHistoryResults = new ArrayList<>();
    private final List<ContactItem> mailResults = new ArrayList<>();
    private final List<ContactItem> appResults = new ArrayList<>();

    /** One answer of a search, as a search page takes it: the hits by kind, where they came from and whether the search is done. */
    public static class SearchResult {
        public final List<ContactItem> userList;
        public final List<ContactItem> conversationList;
        public final List<ContactItem> chatHistoryList;
        public final List<ContactItem> appList;
        public final int resultFrom;
        public final boolean finished;

        public SearchResult(List<ContactItem> userList, List<ContactItem> conversationList,
                List<ContactItem> chatHistoryList, List<ContactItem> appList, int resultFrom, boolean finished) {
            this.userList = userList;
            this.conversationList = conversationList;
            this.chatHistoryList = chatHistoryList;
            this.appList = appList;
            this.resultFrom = resultFrom;
            this.finished = finished;
        }
    }

    /** Keeps a hit in the results (true) or leaves it out. */
    public interface ItemFilter {
        boolean accept(SearchItem item);
    }

    private ItemFilter itemFilter;

    public DataSearchHelper() {
        this(null);
    }

    /** The filter every later search's hits go through (null: all hits). */
    public void setSearchFilter(ItemFilter filter) {
        this.itemFilter = filter;
    }

    public DataSearchHelper(ContactItemListener<ContactItem> listener) {
        this.listener = listener;
    }

    /** Whether a result list holds a real row (a hit), not only section headers and entries. */
    public static boolean hasItems(List<ContactItem> items) {
        if (items == null) {
            return false;
        }
        for (ContactItem item : items) {
            if (item != null && item.mType != 4) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the user's main department path (top first, the department last, as
     * Department.buildPath joins it) from the department's parent chain, which the core gives
     * nearest first; the callback gets the lookup's error code.
     */
    public static void fetchMainDeptPath(Department department, User user, ICommonResultCallback callback) {
        if (department == null || user == null) {
            if (callback != null) {
                callback.onResult(-1);
            }
            return;
        }
        DepartmentService.getDepartmentService().GetParentDepartmentsChain(department, (errCode, chain) -> {
            if (errCode == 0) {
                int size = chain == null ? 0 : chain.length;
                Department[] path = new Department[size + 1];
                for (int i = 0; i < size; i++) {
                    path[i] = chain[size - 1 - i];
                }
                path[size] = department;
                user.setMainDeptPath(Department.buildPath(path));
            }
            if (callback != null) {
                callback.onResult(errCode);
            }
        });
    }

    public void search(String key, int scene) {
        search(key, scene, false, true);
    }

    /** Searches for key in the given scene; force and searchOnline ask for a fresh and a server search. */
    public void search(String key, int scene, boolean force, boolean searchOnline) {
        searchInDepartment(key, scene, 0L);
    }

    /** As search; a department in the params (deptId) keeps the colleagues and departments found to those under it. */
    private void searchInDepartment(String key, int scene, long deptId) {
        clearResults(key, scene);
        if (!searchKey.isEmpty()) {
            searchConversations(null);
        }
        if (!searchKey.isEmpty() && scene == 121) {
            searchApps();
        }
        deliver();
        if (!searchKey.isEmpty() && (scene == 102 || scene == 103 || scene == 111 || scene == 120)) {
            searchColleagues(deptId);
        }
    }

    /** The global (102), organisation (103, 111) and remote (120) scenes also find colleagues and departments. */
    private void searchColleagues(final long deptId) {
        final String key = searchKey;
        DepartmentService.getDepartmentService().SearchUserAndDepartment(key, (errorCode, keyword, result) -> {
            if (!key.equals(searchKey) || errorCode != 0 || result == null) {
                return;
            }
            for (User user : result.getUsers()) {
                long[] departmentIds = new long[user.getInfo() == null || user.getInfo().userDeptInfoList == null ? 0 : user.getInfo().userDeptInfoList.length];
                for (int i = 0; i < departmentIds.length; i++) {
                    departmentIds[i] = user.getInfo().userDeptInfoList[i].partyid;
                }
                addIfUnder(key, deptId, departmentIds, new ContactItem(user, true));
            }
        }, (errorCode, departments) -> {
            if (!key.equals(searchKey) || errorCode != 0 || departments == null) {
                return;
            }
            for (Department department : departments) {
                addIfUnder(key, deptId, new long[]{department.getInfo().parentDepartmentRemoteId}, new ContactItem(2, department, true));
            }
        });
    }

    /** Adds a hit whose departments (remote ids) are deptId or lie under it (any hit when deptId is 0), walking up the tree. */
    private void addIfUnder(final String key, final long deptId, long[] departmentIds, final ContactItem hit) {
        List<Long> ids = new ArrayList<>();
        for (long id : deptId <= 0 ? new long[]{deptId} : departmentIds) {
            if (deptId <= 0 || id == deptId) {
                if (key.equals(searchKey)) {
                    userResults.add(hit);
                    deliver();
                }
                return;
            }
            if (id > 0) {
                ids.add(id);
            }
        }
        if (ids.isEmpty()) {
            return;
        }
        DepartmentService.getDepartmentService().getDepartmentsByIds(WwUtil.toLongArray(ids), (errorCode, departments) -> {
            List<Long> parents = new ArrayList<>();
            for (Department department : departments == null ? new Department[0] : departments) {
                long parent = department == null || department.getInfo() == null ? 0 : department.getInfo().parentDepartmentRemoteId;
                if (parent > 0 && parent != department.getRemoteId()) {
                    parents.add(parent);
                }
            }
            addIfUnder(key, deptId, WwUtil.toLongArray(parents), hit);
        });
    }

    /** Searches among the conversations whose members include one of memberIds. */
    public void search(String key, Collection<Long> memberIds, int scene) {
        clearResults(key, scene);
        if (!searchKey.isEmpty()) {
            searchConversations(memberIds);
        }
        deliver();
    }

    public void search(String key, int scene, DataSearchParams params) {
        searchInDepartment(key, scene, params == null ? 0L : params.getDeptId());
    }

    public void searchWithParams(String key, int scene, DataSearchParams params) {
        search(key, scene, params);
    }

    public void searchRemote(String key, int scene, boolean force, boolean searchOnline) {
        search(key, scene, force, searchOnline);
    }

    /** The users a conversation's member search looks among (refreshSearchData), by the conversation's local id. */
    private final List<User> localUsers = new ArrayList<>();

    /** The users that a later search in a conversation (search(key, ConversationID, scene)) looks among; then the callback (0). */
    public void refreshSearchData(List<User> users, boolean flag, ICommonResultCallback callback) {
        localUsers.clear();
        if (users != null) {
            localUsers.addAll(users);
        }
        if (callback != null) {
            callback.onResult(0);
        }
    }

    /** Searches the users handed in (refreshSearchData) for key, by their names as the conversation shows them. */
    public void search(String key, com.tencent.wework.msg.api.ConversationID conversationId, int scene) {
        clearResults(key, scene);
        if (!searchKey.isEmpty()) {
            for (User user : localUsers) {
                ContactItem item = new ContactItem(user, true);
                CharSequence name = item.buildFullText(conversationId, false, true, true);
                if (name != null && name.toString().toLowerCase(Locale.ROOT).contains(searchKey.toLowerCase(Locale.ROOT))) {
                    userResults.add(item);
                }
            }
        }
        deliver();
    }

    /** Searches the items a caller already holds. */
    public void searchInList(String key, List<ContactItem> items) {
        clearResults(key, searchScene);
        if (!searchKey.isEmpty() && items != null) {
            for (ContactItem item : items) {
                if (item != null && matches(item)) {
                    if (item.mType == 3) {
                        conversationResults.add(item);
                    } else {
                        userResults.add(item);
                    }
                }
            }
        }
        deliver();
    }

    /** Counts a hit picked from a search (the conversation's key and what was done with it: 108/109 added/removed, 117 opened). */
    public void reportClick(String key, long conversationKey, int action) {
        com.tencent.wework.common.utils.StatisticsUtil.reportEvent(78502618, "search_click_" + action, 1);
    }

    public void searchRawUsers(String key, List<ContactItem> users) {
        searchInList(key, users);
    }

    // ---- the contact picker's searches (ContactItemChooseDataProvider2)

    /** Hits kept from an earlier part of the search (users, conversations, chat history), added to by a later part. */
    private final List<IContactItem> stashedUsers = new ArrayList<>();
    private final List<IContactItem> stashedConversations = new ArrayList<>();
    private final List<IContactItem> stashedChatHistory = new ArrayList<>();

    /** A search of the caller's own kind (type: its scene). */
    public void searchCustom(String key, int type) {
        search(key, type);
    }

    /** Searches the members of the conversation for key. */
    public void searchInConversation(String key, com.tencent.weworklocal.foundation.model.Conversation conversation, int scene) {
        List<ContactItem> members = new ArrayList<>();
        ConversationItem item = conversation == null ? null : ConversationEngine.getInstance().getConversationItem(conversation.getLocalId());
        if (item != null) {
            for (unnamed.ConversationMember member : item.getMemberSet()) {
                if (member.getUser() != null) {
                    members.add(new ContactItem(member.getUser(), true));
                }
            }
        }
        searchScene = scene;
        searchInList(key, members);
    }

    /** Keeps the hits of a part of the search, as the stash. */
    public void setSearchResult(List<IContactItem> users, List<IContactItem> conversations, List<IContactItem> chatHistory) {
        stashedUsers.clear();
        stashedConversations.clear();
        stashedChatHistory.clear();
        if (users != null) {
            stashedUsers.addAll(users);
        }
        if (conversations != null) {
            stashedConversations.addAll(conversations);
        }
        if (chatHistory != null) {
            stashedChatHistory.addAll(chatHistory);
        }
    }

    /** The stash: users, conversations and chat history, in that order. */
    public List<List<IContactItem>> getStashSearchResult() {
        List<List<IContactItem>> stash = new ArrayList<>();
        stash.add(stashedUsers);
        stash.add(stashedConversations);
        stash.add(stashedChatHistory);
        return stash;
    }

    /** Whether more hits of the search are to come: a mobile number search still awaited (flag 2). */
    public boolean hasMore() {
        return (searchFlags & 2) != 0;
    }

    /** Searches again for key (count: how many hits the caller takes at most). */
    public void searchMore(String key, int count, DataSearchParams params) {
        search(key, searchScene, params);
    }

    /** Forgets the current search: results that come later are not handed on. */
    public void cancelSearch() {
        clearResults("", searchScene);
    }

    public String getSearchKey() {
        return searchKey;
    }

    public int getSearchFlags() {
        return searchFlags;
    }

    /** A mobile number search was started: its result is awaited (flag 2). */
    public void onMobileSearch() {
        searchFlags |= 2;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<ContactItem> getUserResults() {
        return new ArrayList<>(userResults);
    }

    public List<ContactItem> getConversationResults() {
        return new ArrayList<>(conversationResults);
    }

    public List<ContactItem> getChatHistoryResults() {
        return new ArrayList<>(chatHistoryResults);
    }

    public List<ContactItem> getMailResults() {
        return new ArrayList<>(mailResults);
    }

    /** Has the users' job names read again; the callback answers once, with 0. */
    public void updateUserJobInfos(List<User> users, boolean force, ICommonResultCallback callback) {
        if (users != null) {
            for (User user : users) {
                new ContactItem(user, true).loadUserMainDepartment(!force);
            }
        }
        if (callback != null) {
            callback.onResult(0);
        }
    }

    private void clearResults(String key, int scene) {
        searchKey = key == null ? "" : key.trim();
        searchScene = scene;
        searchFlags = 0;
        errorCode = 0;
        errorMessage = "";
        userResults.clear();
        conversationResults.clear();
        chatHistoryResults.clear();
        mailResults.clear();
        appResults.clear();
    }

    private void searchConversations(Collection<Long> memberIds) {
        List<ConversationItem> conversations = ConversationEngine.getInstance().getConversationList();
        if (conversations == null) {
            return;
        }
        String key = searchKey.toLowerCase(Locale.ROOT);
        for (ConversationItem conversation : conversations) {
            String name = conversation == null ? null : conversation.getName();
            if (name == null || !name.toLowerCase(Locale.ROOT).contains(key)) {
                continue;
            }
            if (memberIds != null && !containsAny(conversation.getMemberIds(), memberIds)) {
                continue;
            }
            conversationResults.add(new ContactItem(3, conversation, true));
        }
    }

    /** The enterprise app scene (121) finds the apps the user can use (open ones the core holds) by name. */
    private void searchApps() {
        EnterpriseAppMainHelper apps = new EnterpriseAppMainHelper(null);
        apps.start(false);
        String key = searchKey.toLowerCase(Locale.ROOT);
        for (AppItemData app : apps.getAllAvailableAppList()) {
            if (app.appName.toLowerCase(Locale.ROOT).contains(key)) {
                appResults.add(new ContactItem(12, app, true));
            }
        }
    }

    private static boolean containsAny(Collection<Long> ids, Collection<Long> wanted) {
        if (ids == null) {
            return false;
        }
        for (Long id : wanted) {
            if (ids.contains(id)) {
                return true;
            }
        }
        return false;
    }

    private boolean matches(ContactItem item) {
        CharSequence title = item.getTitleText(false);
        return title != null && title.toString().toLowerCase(Locale.ROOT).contains(searchKey.toLowerCase(Locale.ROOT));
    }

    private void deliver() {
        if (listener == null) {
            return;
        }
        if (itemFilter != null) {
            userResults.removeIf(hit -> !itemFilter.accept(new SearchItem(hit)));
            conversationResults.removeIf(hit -> !itemFilter.accept(new SearchItem(hit)));
        }
        List<ContactItem> all = new ArrayList<>(userResults);
        all.addAll(conversationResults);
        all.addAll(chatHistoryResults);
        listener.onDataSearchResultCallback(all, getUserResults(), getConversationResults(), getChatHistoryResults(),
                new ArrayList<>(appResults), 0, true, searchScene);
    }
}
