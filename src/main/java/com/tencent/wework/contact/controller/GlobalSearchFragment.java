/*
 * Drives a keyword search page that runs in one of six modes held in showDataType. Mode 1 shows
 * every kind of result in capped sections; modes 2 to 6 each show one full list. A key change
 * reaches onSearchKeyChanged, which starts DataSearchHelper and, in mode 1, the collection search.
 * Results come back through updateSearchResultList and onFileSearchResultCallback, which rebuild
 * contentItems as header, item and more-entry rows. Tapping a more-entry builds the full list with
 * buildSectionItems and pushes a new instance of this fragment into the same container. With an
 * empty keyword the page lists recent searches, loaded asynchronously through
 * RecentSearchCallback.
 */
package com.tencent.wework.contact.controller;

import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.tencent.moai.platform.osslog.OSSLOG_CloudServiceOutContact;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.R;
import com.tencent.wecomponent.MK;
import com.tencent.wework.contact.api.IContact;
import com.tencent.wework.contact.api.IContactManager;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.model.DataSearchHelper;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.MessageListActivity_LocatePositionAction;
import com.tencent.wework.msg.controller.MessageListActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import unnamed.AppChannelUtil;
import unnamed.AppLogger;
import unnamed.ActivityRequestCodes;
import unnamed.AiRobotManager;
import unnamed.FeatureFlags2;
import unnamed.CollectionFileService;
import unnamed.CollectionEntity;
import unnamed.CollectionFileSearchCallback;
import unnamed.CollectionFileSearchHelper;
import unnamed.ConversationManager;
import unnamed.EmailParser;
import unnamed.ErrorLog;
import unnamed.FriendManager;
import unnamed.RecentSearchComparator;
import unnamed.RecentSearchItem;
import unnamed.SearchCacheManager;
import unnamed.StringUtil;
import unnamed.UserManager;
import unnamed.UserServiceLocator;

public class GlobalSearchFragment extends CommonSearchFragment implements CollectionFileSearchCallback {
    /**
     * Static copy of the last key passed to onSearchKeyChanged, shared by every instance so
     * getSearchKeyword can read it without a fragment reference.
     */
    public static String searchKeyword = "";
    /**
     * Gets "-<mode>" appended by setShowDataType, so log lines from stacked search pages can be
     * told apart.
     */
    public String logTag = "GlobalSearchFragment";
    /**
     * Assigned in initData with this fragment as its callback; doSearch uses it in mode 1, so
     * initData must have run before a global search.
     */
    public CollectionFileSearchHelper collectionSearchHelper = null;
    /**
     * Mode 1 is the mixed global view; 2 users, 3 ordinary conversations, 4 chat history, 5
     * app-like conversations and 6 mail each show one full list, matching the hints set in
     * openSearchFragment.
     */
    public int showDataType = 1;
    /**
     * When true, initView searches the inherited keyword right away; openSearchFragment sets it
     * for the pages it opens.
     */
    public boolean autoRefreshSearch = false;
    /**
     * Copied into DataSearchHelper before a mail search and used to pick which read-mail statistic
     * is reported.
     */
    public boolean searchAllMail = true;
    /**
     * Last collection results converted by onFileSearchResultCallback; kept across rebuilds so
     * updateSearchResultList can re-add them after clearSearchState empties the list.
     */
    public List<ContactItem> fileSearchResults;

    public GlobalSearchFragment() {
        new HashSet<>();
        fileSearchResults = null;
    }

    /**
     * Keeps only non-null items whose mType is 1, the type onItemClick treats as a user row. A
     * null list gives an empty list, never null, so addSection can read its size.
     */
    public static List<ContactItem> filterUserItems(List<ContactItem> items) {
        if (items == null) {
            return new ArrayList<>();
        }
        List<ContactItem> userItems = new ArrayList<>();
        for (ContactItem item : items) {
            if (item != null && item.mType == 1) {
                userItems.add(item);
            }
        }
        return userItems;
    }

    /** Orders conversation hits as the conversation list does: the latest first. */
    public static void sortConvList(List<ContactItem> items) {
        if (items != null) {
            Collections.sort(items, (a, b) -> Long.compare(latestTime(b), latestTime(a)));
        }
    }

    private static long latestTime(ContactItem item) {
        return item == null || item.mConvsationItem == null ? 0L : item.mConvsationItem.getMaxTime();
    }

    public static String getSearchKeyword() {
        return searchKeyword;
    }

    /**
     * Rebuilds contentItems from one batch of results. In mode 1 each kind gets its own section in
     * a fixed order: users, conversations, chat history, app conversations, mail, collections.
     * Other modes add only their own section. The add-friend entry may be appended last, and
     * non-global modes schedule a list refresh at the end.
     */
    @Override
    public void updateSearchResultList(
            List<ContactItem> userList,
            List<ContactItem> convList,
            List<ContactItem> chatHisList,
            int resultFrom, boolean isFinished) {
        AppLogger.info(logTag, "updateSearchResultList",
                "mShowDataType", showDataType,
                "userList", (userList == null ? "null" : Integer.valueOf(userList.size())),
                "convList", (convList == null ? "null" : Integer.valueOf(convList.size())),
                "chatHisList", (chatHisList == null ? "null" : Integer.valueOf(chatHisList.size())),
                "resultFrom", resultFrom,
                "isFinished", isFinished);

        // Clears the previous rows first; everything below appends, so without this, batches would
        // stack up.
        clearSearchState();

        boolean hasConvList = (convList != null && convList.size() > 0);
        boolean hasChatHistory = (chatHisList != null && chatHisList.size() > 0);
        // Only the mobile-number user section reads these flags, to decide whether to offer the
        // -1108 row.
        boolean hasMailList = (dataSearchHelper.getMailResults() != null && dataSearchHelper.getMailResults().size() > 0);

        List<ContactItem> normalConvs = new ArrayList<>();
        List<ContactItem> appConvs = new ArrayList<>();

        // Sorted before splitting, so the normal and app lists both keep this order.
        sortConvList(convList);

        // 拆分session和app
        splitConversations(convList, normalConvs, appConvs);

        if (showDataType == 1) {
            List<ContactItem> _userList = userList == null ? new ArrayList<>() : userList;
            boolean isSearchTimeOut = resultFrom == 1 && hintResId == -1;
            boolean isSearchUpdateLocalContact = resultFrom == 2 && !isFinished;
            // With no users and either resultFrom 1 while hintResId is -1, or resultFrom 2 before
            // isFinished, the method only posts a refresh after 800 ms and returns, leaving
            // contentItems empty for this batch.
            if (_userList.size() == 0 && (isSearchTimeOut || isSearchUpdateLocalContact)) {
                searchController.refresh("updateList-empty-result", 800L);
                return;
            }
            List<ContactItem> _userList_onlyStaffType = filterUserItems(_userList);

            // Exactly 11 characters that pass the mobile-number check in security mode send users
            // through addUserSection, which can show a no-result row and the -1108 row instead of
            // an empty section.
            if (EnterpriseManagerEngine.isMobileSecurityMode() && keyword.length() == 11 && StringUtil.isMobileNumber(keyword)) {
                addUserSection(_userList_onlyStaffType, hasConvList || hasChatHistory || hasMailList, -1001, -10000);
            } else {
                addSection(_userList_onlyStaffType, -1001, -10000);
            }

            addSection(normalConvs, -1002, -10003);

            addSection(chatHisList, -1003, -10001);

            addSection(appConvs, -1008, -10004);

            addSection(dataSearchHelper.getMailResults(), -1111, -10006);

            // fileSearchResults stays null until the first collection callback, and
            // mergeCollectionResults then adds nothing.
            mergeCollectionResults(fileSearchResults);
        } else if (showDataType == 4) {
            addSection(chatHisList, -1003, -10001);
        } else if (showDataType == 2) {
            // filterUserItems turns a null userList into an empty list, which addSection skips.
            addSection(filterUserItems(userList), -1001, -10000);
        } else if (showDataType == 3) {
            addSection(normalConvs, -1002, -10003);
        } else if (showDataType == 6) {
            addSection(dataSearchHelper.getMailResults(), -1111, -10006);
        } else if (showDataType == 5) {
            addSection(appConvs, -1008, -10004);
        }

        //搜索微信号特殊处理
        if (isAddFriendCandidate(keyword) && AppChannelUtil.get().isCloudServiceOpenOutContact() && showDataType == 1) {
            ContactItem itemSearchInMoreOut = new ContactItem(-1108, 7);
            this.contentItems.add(itemSearchInMoreOut);

            ContactItem contactItem = new ContactItem(-200008, 2,
                    WwUtil.getFormattedString(R.string.friends_search_prefix_phone_or_mail, keyword)
            );
            contactItem.setSpecialItemDefaultResId(R.drawable.icon_contact_item_avatar_new_friend);
            if (EnterpriseManagerEngine.isMobileSecurityMode()) {
                this.contentItems.add(contactItem);
            } else {
                // contentItems already holds the -1108 row here. Scanning from the tail, the entry
                // is appended at the end as soon as a row is found whose view type is not 3, or
                // which is the -10005 collection more-entry. If every row has view type 3 and none
                // is -10005, nothing is added.
                if (this.contentItems.size() != 0) {
                    for (int index = this.contentItems.size() - 1; index >= 0; --index) {
                        ContactItem curItem = this.contentItems.get(index);
                        if (curItem.getViewType() != 3 || curItem.getItemId() == -10005L) {
                            this.contentItems.add(this.contentItems.size(), contactItem);
                            break;
                        }
                    }
                } else {
                    this.contentItems.add(contactItem);
                }
            }
        }

        // Mode 1 gets no refresh from this method; the other modes refresh after 800 ms.
        if (showDataType != 1) {
            searchController.refresh("updateList", 800L);
        }
    }

    /**
     * Converts every collection result to a ContactItem and appends the collection section at once
     * if the list exists. A null result keeps the previous fileSearchResults. Later rebuilds clear
     * the list and merge these again, so the section appears once.
     */
    @Override
    public void onFileSearchResultCallback(List<CollectionEntity> result) {
        AppLogger.info(logTag, "onFileSearchResultCallback");
        if (result != null) {
            fileSearchResults = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                ContactItem item = ContactItem.fromCollectionItem(result.get(i));
                fileSearchResults.add(item);
            }
            if (contentItems != null) {
                mergeCollectionResults(fileSearchResults);
            }
        }
    }

    /**
     * Appends a ContactItem(moreType, 3) after a section, in mode 1 only. For a verified corp the
     * user section always gets one; otherwise it is added only when the list is longer than limit.
     * Example: 4 items with limit 3 add it, 3 items do not.
     */
    public final void addMoreEntry(List<ContactItem> listForSet, int limit, int moreType) {
        if (showDataType == 1) {
            if (moreType == -10000) {
                if (AppChannelUtil.get().getCurrentCorpInfo().isCorpVerify) {
                    ContactItem moreOutItem = new ContactItem(moreType, 3);
                    contentItems.add(moreOutItem);
                } else if (listForSet.size() > limit) {
                    ContactItem moreItem = new ContactItem(moreType, 3);
                    contentItems.add(moreItem);
                }
            } else if (listForSet.size() > limit) {
                ContactItem moreItem = new ContactItem(moreType, 3);
                contentItems.add(moreItem);
            }
        }
    }

    public final boolean isAddFriendCandidate(String searchKeyword) {
        boolean isMobileNumber = StringUtil.isMobileNumber(searchKeyword) || WwUtil.isPhoneNumber(searchKeyword);
        boolean isMailAddress = WwUtil.isEmail(searchKeyword);
        boolean isMinSearchTextLength = StringUtil.length(searchKeyword) >= 7;
        return (AiRobotManager.get().isWechatID(searchKeyword) || isMobileNumber || isMailAddress) && isMinSearchTextLength;
    }

    /**
     * resultCode and userIds are ignored; the chat opens whatever the refresh returned.
     */
    private void onContactPermissionResult(ContactItem item, int resultCode, long[] userIds) {
        startChatFromSearch(item);
    }

    /**
     * Creates or fetches a one-user conversation, then opens the message list. A failed call (code
     * other than 0 or 6), or a conversation with no sent message, first checks chat permission:
     * when free chat is off and the check asks for a chat request, the contact detail page opens
     * instead. A conversation that already has messages opens directly, without the check or the
     * statistics event.
     */
    public final void startChatFromSearch(ContactItem item) {
        User[] users = new User[1];
        users[0] = item.getUser();
        ConversationEngine.getInstance().createConversationWithCallback(users, new ICommonConversationOperateCallback() {
            @Override
            public void onResult(int errorCode, Conversation conversation, String s) {
                if (errorCode != 0 && errorCode != 6) {
                    if (!WwUtil.corpConfig.isFreeChatAllowed() && MK.service(IContactManager.class).checkChatPermissionSync(item.getUser()) == IContactManager.ChatPermissionCheckResult.RequestChatApply) {
                        MK.service(IContact.class).startContactDetailActivity(getActivity(), item.getUser(), -1L, UserManager.getUserSceneType(item.getUser()));
                    } else {
                        if (StringUtil.isEmpty(keyword)) {
                            StatisticsUtil.reportEvent(78502164, "rencent_search");
                        } else {
                            StatisticsUtil.reportEvent(78502164, "contact_search");
                        }
                        MessageListActivity.startActivityByUserFromSearch(item.mUser, null, false, 1);
                        // The searched user is written to the local store after the chat opens.
                        DepartmentService.getDepartmentService().InsertOrUpdateUserToDB(item.mUser);
                    }
                } else if (conversation.getLastMessage() == null || conversation.getLastMessage().sendTime <= 0) {
                    if (!WwUtil.corpConfig.isFreeChatAllowed() && MK.service(IContactManager.class).checkChatPermissionSync(item.getUser()) == IContactManager.ChatPermissionCheckResult.RequestChatApply) {
                        MK.service(IContact.class).startContactDetailActivity(getActivity(), item.getUser(), -1L, UserManager.getUserSceneType(item.getUser()));
                    } else {
                        if (StringUtil.isEmpty(keyword)) {
                            StatisticsUtil.reportEvent(78502164, "rencent_search");
                        } else {
                            StatisticsUtil.reportEvent(78502164, "contact_search");
                        }
                        MessageListActivity.startActivityByUserFromSearch(item.mUser, null, false, 1);
                        DepartmentService.getDepartmentService().InsertOrUpdateUserToDB(item.mUser);
                    }
                } else {
                    MessageListActivity.startActivityByUserFromSearch(item.mUser, null, false, 1);
                    DepartmentService.getDepartmentService().InsertOrUpdateUserToDB(item.mUser);
                }
            }

        });
    }

    /**
     * 区分session和app，判断app，放到对应的数组
     */
    public final void splitConversations(List<ContactItem> convs, List<ContactItem> arrForSet, List<ContactItem> arrForMap) {
        // Returns without touching either list when any argument is null or convs is empty.
        if (convs == null || convs.size() == 0 || arrForSet == null || arrForMap == null) {
            return;
        }

        // Special conversations go to arrForMap. Other entries go to arrForSet when they are not
        // folders, or are chat, group or app folders. Items without a conversation that are not
        // special, and other folders, are dropped. Because the special check comes first, app
        // folders always end in arrForMap.
        for (ContactItem ci : convs) {
            if (isSpecialConversation(ci)) {
                arrForMap.add(ci);
            } else if (ci.mConvsationItem != null && (!ci.mConvsationItem.isFolder() || ci.mConvsationItem.isChatFolder()
                    || ci.mConvsationItem.isGroupFolder() || ci.mConvsationItem.isAppFolder())) {
                arrForSet.add(ci);
            }
        }
    }

    /**
     * ci must be non-null. Without a conversation entry, only the single fixed item id counts as
     * special; with one, app, bot, service and app-folder conversations do.
     */
    public static boolean isSpecialConversation(ContactItem ci) {
        ConversationItem convItem = ci.mConvsationItem;
        boolean isSpecial = false;
        if (convItem == null) {
            if (ci.getItemId() == 1688852792312821L) {
                isSpecial = true;
            }
        } else {
            isSpecial = convItem.isAppConversation()
                    || ci.mConvsationItem.isRobotConv()
                    || ci.mConvsationItem.isServiceNotification()
                    || ci.mConvsationItem.isAppFolder();
        }
        return isSpecial;
    }

    /**
     * Same as buildSectionItems with no clicked item, so the chat-history-group branch never
     * applies.
     */
    public final List<ContactItem> getMoreItems(long moreItemId) {
        return buildSectionItems(moreItemId, null);
    }

    /**
     * Builds the list shown on a more page: a header row followed by every item of the section,
     * not just the three shown in mode 1. An unrecognised id with no chat-history group gives an
     * empty list.
     */
    public final List<ContactItem> buildSectionItems(long itemId, ContactItem item) {
        List<ContactItem> res = new ArrayList<>();
        List<ContactItem> items = new ArrayList<>();

        ContactItem sectionItem = null;
        if (itemId == -10000L) {
            // Takes every matched user from allItems, so the users page is not limited by the
            // trimming in addSection.
            for (ContactItem candidate : allItems) {
                if (candidate.isUserItem()) {
                    items.add(candidate);
                }
            }
            sectionItem = new ContactItem(-1001, 0);
        } else if (itemId == -10003L) {
            List<ContactItem> allConvs = dataSearchHelper.getConversationResults();
            items = new ArrayList<>();
            // Re-splits the full conversation results, keeps the normal ones and sorts them the
            // same way as the section.
            splitConversations(allConvs, items, new ArrayList<>());
            sortConvList(items);
            sectionItem = new ContactItem(-1002, 0);
        } else if (itemId == -10004L) {
            List<ContactItem> allConvs = dataSearchHelper.getConversationResults();
            List<ContactItem> arrForMap = new ArrayList<>();
            items = new ArrayList<>();

            // The list arguments sit in the opposite slots to the -10003 case. items therefore
            // receives the special conversations, and the normal ones left in arrForMap are
            // discarded; this list is not re-sorted.
            splitConversations(allConvs, arrForMap, items);
            sectionItem = new ContactItem(-1008, 0);
        } else if (itemId == -10001L) {
            items = dataSearchHelper.getChatHistoryResults();
            sectionItem = new ContactItem(-1003, 0);
        } else if (itemId == -10006L) {
            items = dataSearchHelper.getMailResults();
            sectionItem = new ContactItem(-1111, 0);
        } else if (item != null && item.isChatHistoryGroup()) {
            items = item.splitIntoMessageItems();
            sectionItem = new ContactItem(-1006, 0,
                    WwUtil.getFormattedString(R.string.contact_list_item_chat_record, Integer.valueOf(items.size())));
        }
        // The header is added even when the section has no items.
        if (sectionItem != null) {
            res.add(sectionItem);
        }
        if (items != null && items.size() > 0) {
            res.addAll(items);
        }
        return res;
    }

    public final List<ContactItem> getSectionItems(ContactItem item) {
        return buildSectionItems(item.getItemId(), item);
    }

    /**
     * Returns null for null input. Sorts a copy with RecentSearchComparator, so the caller's list
     * keeps its order, and returns the wrapped ContactItems in the sorted order.
     */
    public final List<ContactItem> toContactItemsSortedByDate(ArrayList<RecentSearchItem> sortableItems) {
        ArrayList<ContactItem> ret = new ArrayList<>();
        if (sortableItems == null) {
            return null;
        }
        ArrayList<RecentSearchItem> _sortableItems = new ArrayList<>();
        _sortableItems.addAll(sortableItems);
        Collections.sort(_sortableItems, new RecentSearchComparator());

        for (RecentSearchItem recentItem : _sortableItems) {
            ret.add(recentItem.item);
        }
        return ret;
    }

    /**
     * forceRebind goes to setAdapterMode. The result container stays hidden until results or
     * recent searches make it visible again.
     */
    public final void showEmptyView(boolean forceRebind) {
        setAdapterMode(forceRebind);
        resultContainer.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * If the converted items have mType 6, as the collection rows handled in onItemClick do,
     * addSection shows only the first one in mode 1. It adds a more-entry when there are two or
     * more.
     */
    public final void mergeCollectionResults(List<ContactItem> collectionSearchResults) {
        if (collectionSearchResults == null)
            return;
        AppLogger.info(logTag, "mergeCollectionSearchResult: " + collectionSearchResults.size());
        addSection(collectionSearchResults, -1009, -10005);
    }

    /**
     * Opens a one-list page that does not search by itself and only receives the passed items.
     */
    public final void openSearchPage(List<ContactItem> items, int searchType, boolean showHistory, String sourceTag) {
        openSearchFragment(items, searchType, showHistory, sourceTag, false);
    }

    /**
     * Pushes a new instance into the same container and carries the keyword over. The same items
     * are passed as both user items and conversation items. Modes without a case below keep the
     * default hintResId.
     */
    public final void openSearchFragment(List<ContactItem> items, int searchType, boolean showHistory, String sourceTag, boolean autoRefreshSearch) {
        GlobalSearchFragment searchFragment = new GlobalSearchFragment();

        searchFragment.setUserItems(items);
        searchFragment.setConversationItems(items);
        searchFragment.setKeyword(keyword);
        searchFragment.setShowDataType(searchType);
        searchFragment.setShowHistory(showHistory);
        // sourceTag is the chat-history group title when the page is opened from such a group,
        // otherwise null.
        searchFragment.sourceTag = sourceTag;
        searchFragment.autoRefreshSearch = autoRefreshSearch;
        if (searchType == 2) {
            searchFragment.hintResId = R.string.search_contact_hint;
        } else if (searchType == 3) {
            searchFragment.hintResId = R.string.search_conversation_hint;
        } else if (searchType == 4) {
            searchFragment.hintResId = R.string.search_conv_history_hint;
        } else if (searchType == 5) {
            searchFragment.hintResId = R.string.search_application_hint;
        } else if (searchType == 6) {
            searchFragment.hintResId = R.string.top_bar_search;
        }
        searchFragment.setFragmentContainer(mFragmentContainerId);

        addFragment(searchFragment, mFragmentContainerId);
    }

    /**
     * Runs only when this fragment is the top one in its container. It clears the full job name of
     * every user in the result adapter and asks a new DataSearchHelper to reload them. It redraws
     * the list when the callback arrives, whatever the error code.
     */
    public final void refreshUserJobInfo() {
        Fragment topFragment = getFragmentManager().findFragmentById(mFragmentContainerId);
        if (topFragment != this) {
            AppLogger.info(logTag, "refreshAllUserFullJobInfo current fragment not top");
            return;
        }
        if (resultAdapter != null) {
            List<User> userList = new ArrayList<>();
            for (int i = 0; i < resultAdapter.getCount(); i++) {
                if (resultAdapter.getItem(i) != null && resultAdapter.getItem(i) instanceof ContactItem) {
                    User user = ((ContactItem) resultAdapter.getItem(i)).getUser();
                    if (user != null) {
                        user.setFullJobName("", "refreshAllUserFullJobInfo");
                        userList.add(user);
                    }
                }
            }
            if (userList.size() > 0) {
                new DataSearchHelper().updateUserJobInfos(userList, true, new ICommonResultCallback() {
                    @Override
                    public void onResult(int errorCode) {
                        resultAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    public final void searchWithKeyword(String searchKeyword) {
        doSearch(searchKeyword, true);
    }

    /**
     * Shows the empty view first, then starts the data search: scene 107 with the searchAllMail
     * flag on mail pages, 102 otherwise. Only mode 1 also runs the collection search, whose
     * results arrive in onFileSearchResultCallback. Any exception is logged and swallowed, leaving the
     * empty view shown.
     */
    public final void doSearch(String searchKeyword, boolean autoSearchOnline) {
        try {
            showEmptyView(false);
            if (showDataType == 6) {
                dataSearchHelper.searchAllMail = searchAllMail;
                dataSearchHelper.search(searchKeyword, 107, false, autoSearchOnline);
            } else {
                dataSearchHelper.search(searchKeyword, 102, false, autoSearchOnline);
            }
            if (showDataType == 1) {
                fileSearchResults = null;
                collectionSearchHelper.search(0L, searchKeyword, 107, autoSearchOnline);
            }
        } catch (Exception e) {
            ErrorLog.error(logTag, "GlobalSearchFragment searchData e: ", e);
        }
    }

    /**
     * Example: a logTag of GlobalSearchFragment becomes GlobalSearchFragment-2 for mode 2. A
     * second call with 2 leaves it as is, because the tag already ends with that number.
     */
    public void setShowDataType(int typeToShow) {
        showDataType = typeToShow;
        AppLogger.info(logTag, "setShowDataType", typeToShow);
        if (!logTag.endsWith("" + showDataType))
            logTag += "-" + showDataType;
    }

    /**
     * Mail pages never show recent searches. The two new lists are shared by RecentSearchCallback
     * and RecentUserCallback, which fill them and render asynchronously.
     */
    public final void loadRecentSearches() {
        if (showDataType == 6)
            return;
        List contactItems = new ArrayList<>();
        ArrayList sortableItems = new ArrayList<>();
        ConversationService.getService().GetRecentSearchDatas(new RecentSearchCallback(this, contactItems, sortableItems));
    }

    /**
     * With search flag 2 set and users found, self-corp users get the current errorMessage and a
     * normal section follows. With no users, a no-result row is added only for errorCode 50 (extra
     * 259, whose click re-runs the search) or once the search finished (extra 258). Without the
     * flag the row gets extra 257. In the no-user cases the -1108 row follows when other sections
     * have results.
     */
    public final void addUserSection(List<ContactItem> users, boolean hasOtherResults, int sectionType, int moreType) {
        if (WwUtil.hasFlag(searchFlags, 2)) {
            if (users != null && users.size() != 0) {
                for (ContactItem item : users) {
                    if (item.mUser != null && AppChannelUtil.get().isSelfCorp(item.mUser.getCorpId())) {
                        item.mSearchResultErrorMsg = errorMessage;
                    }
                }
                addSection(users, sectionType, moreType);
            } else {
                ContactItem noResultItem = new ContactItem(-200029, 8);
                if (errorCode == 50) {
                    noResultItem.mExtraIntValue = 259;
                    contentItems.add(noResultItem);
                } else if (searchController.isSearchFinished()) {
                    noResultItem.mExtraIntValue = 258;
                    contentItems.add(noResultItem);
                }
                if (hasOtherResults) {
                    ContactItem moreOutItem = new ContactItem(-1108, 7);
                    contentItems.add(moreOutItem);
                }
            }
        } else {
            ContactItem noResultItem = new ContactItem(-200029, 8);
            noResultItem.mExtraIntValue = 257;
            contentItems.add(noResultItem);
            if (hasOtherResults) {
                ContactItem moreOutItem = new ContactItem(-1108, 7);
                contentItems.add(moreOutItem);
            }
        }
    }

    /**
     * Appends a header row, the visible items and possibly a more-entry. Outside mode 1 every item
     * is shown. In mode 1 the cap is 3, and it drops to 1 when the first item has mType 6. Example
     * in mode 1: 5 conversations give a header, 3 rows and a more-entry.
     */
    public final void addSection(List<ContactItem> items, int sectionType, int moreType) {
        int limit = WwUtil.sizeOf(items);
        int displayLimit = 1;
        if (showDataType == 1) {
            limit = 3;
            // In mode 1 the user list must be non-null because its size is read directly. A longer
            // list is cut to 3 with a null appended, so addMoreEntry sees size 4 against limit 3
            // and adds the more row.
            if (sectionType == -1001) {
                int size = items.size();
                boolean hasMore = size > 3;
                if (hasMore) {
                    size = 3;
                }
                if (size <= 0) {
                    items = new ArrayList<>();
                } else {
                    items = new ArrayList<>(items.subList(0, size));
                }
                // 末尾的 null 只用来标记还有更多，不会被展示
                if (hasMore) {
                    items.add(null);
                }
            }
        }
        if (items != null && items.size() > 0) {
            if (items.get(0).mType != 6) {
                displayLimit = limit;
            }
            ContactItem sectionItem = new ContactItem(sectionType, 0);
            contentItems.add(sectionItem);
            int size = items.size();
            // Example: 2 items with displayLimit 3 show both; 3 users plus the null show 3 rows
            // and leave the null out.
            int shownCount = size > displayLimit ? displayLimit : size;
            contentItems.addAll(new ArrayList<>(items.subList(0, shownCount)));
            addMoreEntry(items, displayLimit, moreType);
        }
    }

    /**
     * Creates the collection search helper with this fragment as its callback, so
     * onFileSearchResultCallback receives its results. Also makes this fragment the list's click handler
     * before any search runs.
     */
    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        emptyIconResId = R.drawable.search_tips_chat_icon;
        collectionSearchHelper = CollectionFileService.getCollectionFileService().initCollectionFileSearchHelper(this);
        DepartmentService.getDepartmentService().ClearSearchTempKey();
        this.listView.setOnItemClickListener(this);
        hideSearchHistory = showDataType == 6 || showDataType == 2;
    }

    /**
     * An empty keyword shows recent searches, otherwise the empty view until results arrive. A
     * page opened with autoRefreshSearch then searches the inherited keyword at once.
     */
    @Override
    public void initView() {
        super.initView();
        if (StringUtil.isEmpty(keyword)) {
            loadRecentSearches();
        } else {
            showEmptyView(false);
        }
        if (autoRefreshSearch) {
            searchWithKeyword(keyword);
        }
    }

    /**
     * Chat-history (4) and user (2) pages always report history as not hidden; other modes defer
     * to the parent.
     */
    @Override
    public boolean isSearchHistoryHidden() {
        if (showDataType == 4) {
            return false;
        }
        boolean superHidden = super.isSearchHistoryHidden();
        //联系人列表不隐藏搜索历史
        if (showDataType == 2) {
            return false;
        }
        return superHidden;
    }

    /**
     * Dispatches on the clicked row; header rows do nothing here. A more-entry opens a one-list
     * page for its section, while collections open a separate favourite search screen. Other rows
     * open the chat, conversation, collection or mail they stand for, run the network friend
     * search, or retry a failed search.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        ContactItem item = (ContactItem) parent.getAdapter().getItem(position);
        if (!item.isViewTypeZero()) {
            if (item.isViewType3()) {
                if (item.getItemId() == -10000L) {
                    StatisticsUtil.reportEvent(78502164, "contact_search_more");
                    openSearchFragment(getSectionItems(item), 2, true, null, true);
                } else if (item.getItemId() == -10003L) {
                    StatisticsUtil.reportEvent(78502164, "room_search_more");
                    openSearchPage(getSectionItems(item), 3, true, null);
                } else if (item.getItemId() == -10001L) {
                    openSearchPage(getSectionItems(item), 4, true, null);
                } else if (item.getItemId() == -10004L) {
                    openSearchPage(getSectionItems(item), 5, true, null);
                } else if (item.getItemId() == -10005L) {
                    // Collections have no mode in this fragment, so their more-entry starts the
                    // collection search screen with the current keyword.
                    getActivity().startActivity(CollectionFileService.getCollectionFileService().obtainIntent_FavoriteSearch(
                            getActivity(), keyword, CollectionFileService.getCollectionFileService().get_FROM_GLOBAL_SEARCH()));
                } else if (item.getItemId() == -10006L) {
                    openSearchPage(getSectionItems(item), 6, true, null);
                    StatisticsUtil.reportCount(78502205, "mailsearch_all_clickmore", 1);
                } else if (item.actionFlag == 2) {
                    openSearchFragment(getMoreItems(-10000L), 2, true, null, true);
                }

            } else {
                if (item.isChatHistoryGroup()) {
                    // The group title becomes sourceTag, and history is not shown on that page.
                    openSearchPage(getSectionItems(item), 4, false, item.getTitle().toString());
                } else {
                    if (item.mType == 4 && item.getItemId() == -200008L) {
                        // The network search runs only when the channel interceptor returns true;
                        // FriendManager may trim the keyword first.
                        if (AppChannelUtil.get().networkSearchFriendInterceptor(getActivity())) {
                            String searchKey = FriendManager.get().trimSearchKeyIfNeed(keyword);
                            FriendManager.get().searchNetWorkContact((SuperActivity) getActivity(), searchKey);
                            OSSLOG_CloudServiceOutContact.instance.networkSearchEvent().report();
                        }
                    } else if (item.mType == 4 && item.getItemId() == -200029L) {
                        // Only the errorCode 50 no-result row (extra 259) reacts, by running the
                        // search again for the current keyword.
                        if (item.mExtraIntValue == 259) {
                            onSearchKeyChanged(keyword);
                        }
                    } else {
                        if (item.mType == 4 && item.actionFlag == 3) {
                            openSearchFragment(getMoreItems(-10000L), 2, true, null, true);
                        } else if (item.mType == 1) {
                            // When online, the user is refreshed first and the chat opens in its
                            // callback; when offline, the chat opens at once.
                            if (NetworkUtil.isNetworkConnected()) {
                                long[] userIds = new long[]{item.getUser().getRemoteId()};
                                UserServiceLocator.get().refreshUserByIdWithScene(userIds, 11, 0L,
                                        (resultCode, users) -> onContactPermissionResult(item, resultCode, userIds));
                            } else {
                                startChatFromSearch(item);
                            }
                        } else if (item.mType == 3) {
                            // Reported as a recent-search click when the keyword is empty, as a
                            // room search otherwise.
                            if (StringUtil.isEmpty(keyword)) {
                                StatisticsUtil.reportEvent(78502164, "rencent_search");
                            } else {
                                StatisticsUtil.reportEvent(78502164, "room_search");
                            }
                            // A row with a matched message opens the chat at that message; a row
                            // without one opens the conversation normally.
                            if (item.getLastMessage() != null && item.getLastMessage().getInfo() != null) {
                                MessageListActivity_LocatePositionAction action = new MessageListActivity_LocatePositionAction();
                                action.setAction(2);
                                int contentType = item.getLastMessage().getInfo().contentType;
                                boolean isCodeMessage = false;
                                if (MessageItem.isTextMessage(contentType)) {
                                    // A text message counts as code only when its rich content has
                                    // exactly one part that isCodeMessage accepts. A parse failure
                                    // leaves it as not code.
                                    try {
                                        WwRichmessageBase.RichMessage richMsg = WwRichmessageBase.RichMessage.parseFrom(item.getLastMessage().getInfo().content);
                                        if (richMsg.messages.length == 1) {
                                            isCodeMessage = MessageItem.isCodeMessage(richMsg.messages[0]);
                                        }
                                    } catch (Exception e) {

                                    }
                                }

                                // Non-code text and picture-text messages open with extra action 4
                                // and the keyword highlighted; everything else uses extra action
                                // 1.
                                if (!isCodeMessage && (MessageItem.isTextMessage(contentType) || MessageItem.isPicTxtMessage(contentType))) {
                                    action.setExtraAction(4);
                                    action.setHighLightKey(keyword);
                                } else {
                                    action.setExtraAction(1);
                                }

                                MessageListActivity.openConversationWithLocateAction(item.mConvsationItem.getId(), 0L, item.getLastMessage().getInfo().remoteId, false, action);
                            } else {
                                MessageListActivity.openConversationInContextWithMessage(getActivity(), item.mConvsationItem.getId(), MessageItem.getMessageId(item.getLastMessage()), item.getLastMessage(), true);
                            }
                        } else if (item.mType == 6) {
                            CollectionFileService.getCollectionFileService().previewCollectionByMyFavoriteListFragment(getActivity(), item.mCollectionItem);
                        } else if (item.mType == 7) {
                            EmailParser.get().startReadMailActivity(item.mMail.getMail(), item.mMail.getId(), null);
                            // The statistic key depends on whether the page searched all mail.
                            StatisticsUtil.reportCount(78502205, searchAllMail ? "mailsearch_all_readmail" : "mailsearch_mail_readmail", 1);
                        }
                    }
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserJobInfo();
    }

    @Override
    public boolean hasSearchResult() {
        // Chat-history pages never count as having results. The global page checks contentItems
        // with DataSearchHelper.hasItems; the other modes defer to the parent.
        if (showDataType == 4) {
            return false;
        }
        if (showDataType == 1) {
            return DataSearchHelper.hasItems(contentItems);
        }
        return super.hasSearchResult();
    }

    @Override
    public boolean isWatermarkEnabled() {
        return AppChannelUtil.get().isContactWatermarkEnabled();
    }

    /**
     * Stores the key in the static field before the parent handles it. An empty keyword clears the
     * list. Otherwise every key starts a search, and a mobile number in security mode first
     * renders the current conversation and chat-history results.
     */
    @Override
    public void onSearchKeyChanged(String key) {
        searchKeyword = key;
        super.onSearchKeyChanged(key);
        if (StringUtil.isEmpty(keyword)) {
            resultAdapter.updateDataList(null);
            refreshView();
        } else {
            if (FeatureFlags2.searchTraceEnabled) {
                AppLogger.debug(logTag, "onSearchKeyChanged()",
                        "[GYCircle_MainSearch] start:", key, System.currentTimeMillis());
            }

            if (EnterpriseManagerEngine.isMobileSecurityMode()
                    && keyword.length() == 11
                    && StringUtil.isMobileNumber(keyword)) {
                // & 5 keeps only the bits of value 1 and 4, clearing the bit of value 2 before
                // addUserSection tests flag 2.
                searchFlags = searchFlags & 5;
                errorCode = dataSearchHelper.getErrorCode();
                errorMessage = dataSearchHelper.getErrorMessage();
                final int caller = 2;
                // Trace: userList null with caller 2 and isFinished true skips the early refresh
                // in updateSearchResultList. The user section therefore goes through
                // addUserSection with an empty list and may show a no-result row beside the other
                // sections.
                updateSearchResultList(null, dataSearchHelper.getConversationResults(), dataSearchHelper.getChatHistoryResults(), caller, true);
                resultAdapter.updateDataList(contentItems);
                refreshView();
                notifyListChanged();
            }
            // Runs for every non-empty key, including right after the immediate render above.
            searchWithKeyword(key);
        }

        // In non-release builds the keyword cleardata, in any letter case, also clears local
        // search data.
        if (!ActivityRequestCodes.isReleaseBuild() && key.equalsIgnoreCase("cleardata")) {
            SearchCacheManager.clearLocalData();
        }
    }

}
