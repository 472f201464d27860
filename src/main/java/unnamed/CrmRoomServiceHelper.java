/*
 * Wraps the native room service for customer-service chat rooms. It turns filter conditions and
 * paging arguments into protobuf requests, calls the service, parses the byte replies and hands
 * them to RoomPageCallback or RoomRecordCallback. One static filter condition, sFilterCondition,
 * is shared by all callers. It is seeded at class load from the service's default and later
 * changed by updateFilter, setSortOrder and setFilterCondition. Other members mark conversations
 * as rooms, refresh the customer-server list, search conversations, and pick titles and owner ids
 * from the current user's admin role. A reply that fails to parse in any of the three fetch
 * methods is logged and ends without a callback.
 */
package unnamed;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.customerservice.model.CustomerDataManager;
import com.tencent.wework.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.search.SearchConversationResult;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwCrmRoom;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.weworklocal.foundation.callback.ICommonCallback2;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringWithReturnCallback;
import com.tencent.weworklocal.foundation.callback.ICommonTwoPbDataCallback;
import com.tencent.weworklocal.foundation.callback.ICreateConversationCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.ISearchConversationCallback;
import com.tencent.weworklocal.foundation.callback.ITwoLongArrCallback;
import com.tencent.weworklocal.foundation.logic.CrmRoomService;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.ModelConverterUtil;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CrmRoomServiceHelper {
    /**
     * Held volatile so that the double-checked locking in getInstance hands other threads a fully
     * built instance.
     */
    public static volatile CrmRoomServiceHelper sInstance = null;

    //从底层数据拉回来的条件
    public static WwCrmRoom.CRMRoomFilterCondition sFilterCondition = loadDefaultFilterCondition();

    /**
     * Receives a page of rooms. fetchRoomPage passes a null rsp whenever errCode is non-zero,
     * while fetchCrmRoomList can pass a non-zero code together with a parsed response.
     */
    public interface RoomPageCallback {
        void onPageResult(int errCode, WwCrmRoom.GetServiceRoomByPageRsp rsp);
    }

    /**
     * Receives one page of room records; when errCode is non-zero, rsp is null.
     */
    public interface RoomRecordCallback {
        void onRecordResult(int errCode, WwCrmRoom.GetServiceRoomRecordRsp rsp);
    }

    public CrmRoomServiceHelper() {
    }

    /**
     * Returns str unchanged unless StringUtil.isEmpty reports it empty, in which case the default
     * room name string resource is returned instead.
     */
    public static String nonEmptyOrDefault(String str) {
        if (StringUtil.isEmpty(str)) {
            str = WwUtil.getStringRes(StringRes.default_room_name);
        }
        return str;
    }

    /**
     * The unlocked null test skips the monitor once the instance exists. The second test inside
     * the lock stops two threads that both saw null from each creating an instance.
     */
    public static CrmRoomServiceHelper getInstance() {
        if (null == sInstance) {
            synchronized (CrmRoomServiceHelper.class) {
                if (null == sInstance) {
                    sInstance = new CrmRoomServiceHelper();
                }
            }
        }

        return sInstance;
    }

    /**
     * Maps a filter type to a title, starting from the default title so that any type other than
     * 1, 2 or 3 keeps it. For type 2 an enterprise admin gets the enterprise-wide title, a member
     * of the owner admin group gets the group-format title filled with the default group's name,
     * and anyone else gets the normal title.
     */
    public static String getTitleForType(int type) {
        String title = WwUtil.getStringRes(StringRes.filter_title_default);
        switch (type) {
            case 1:
                title = TextResUtil.getString(StringRes.filter_title_normal);
                break;
            case 2:
                if (CorpInfoManager.getInstance().isCurrentEnterpriseAdmin()) {
                    title = TextResUtil.getString(StringRes.filter_title_enterprise_all);
                } else if (CustomerDataManager.isOwnerAdminGroupMember()) {
                    // show the name of the default owner admin group
                    WwCustomer.ServiceGroupData data
                            = CustomerServiceToolService.getService().DefaultOwnerAdminGroup();
                    // If the default group is missing or has no name, the default title set before
                    // the switch is kept, not the normal one.
                    if (null != data && !StringUtil.isEmpty(data.groupName)) {
                        title = TextResUtil.getString(StringRes.filter_title_group_format, data.groupName);
                    }
                } else {
                    title = TextResUtil.getString(StringRes.filter_title_normal);
                }
                break;
            case 3:
                title = TextResUtil.getString(StringRes.filter_title_search);
                break;
        }

        return title;
    }

    /**
     * Runs from the static initializer of sFilterCondition, so it is called when the class is
     * first loaded. If parsing the native bytes throws, the freshly created empty condition is
     * returned, so the result is never null.
     */
    public static WwCrmRoom.CRMRoomFilterCondition loadDefaultFilterCondition() {
        byte[] rawData = CrmRoomService.getService().makeDefaultCRMRoomFilterCondition();
        WwCrmRoom.CRMRoomFilterCondition condition = new WwCrmRoom.CRMRoomFilterCondition();
        try {
            condition = WwCrmRoom.CRMRoomFilterCondition.parseFrom(rawData);
        } catch (Throwable throwable) {
            Logger2.error("CRMRoomServiceManagerHelper",
                    "makeDefaultCRMRoomFilterCondition",
                    throwable.getMessage());
        }
        return condition;
    }


    /**
     * Asks the native service to mark the given conversations as rooms. For a null or empty
     * collection nothing happens and callback is not called. While the current user is not ready,
     * the service is not called; callback alone receives code 1 and an empty string, posted with a
     * delay argument of 5.
     */
    public static void markRooms(
            Collection<Conversation> conversations,
            final ICommonStringWithReturnCallback callback) {
        if (null == conversations || conversations.size() <= 0) {
            return;
        }

        if (!CurrentUserHelper.isReady()) {
            if (null != callback) {
                ThreadUtil.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.handleResult(1, "");
                    }
                }, 5);
            }
            return;
        }

        Logger2.info("CRMRoomServiceManagerHelper",
                "markCRMRoom roomIds count",
                WwUtil.sizeOf(conversations),
                "first one",
                WwUtil.getFirst(conversations));
        LocalJNI.ConversationKeyList list = new LocalJNI.ConversationKeyList();
        int leftArraySize = conversations.size();
        if (conversations.size() > 0) {
            list.converationKeyList = new LocalJNI.ConversationKey[conversations.size()];
            for (Conversation conversation : conversations) {
                ConversationID id = new ConversationID(conversation);
                // A conversation whose id is invalid gets no key.
                if (id.isInvalid()) {
                    continue;
                }

                LocalJNI.ConversationKey key = new LocalJNI.ConversationKey();
                key.type = id.getType();
                key.remoteId = id.getRemoteId();
                // Keys are written from the last slot toward the first. With three valid
                // conversations, the first goes to index 2, the second to index 1 and the third to
                // index 0.
                list.converationKeyList[--leftArraySize] = key;
            }
        }

        byte[] buffList = MessageNano.toByteArray(list);
        // The reply string is used as a message to show on failure. Code 0 shows nothing, a
        // failure with an empty string shows the generic mark-failed text, and any other failure
        // shows the string itself.
        CrmRoomService.getService().MarkCRMRoom(buffList, new ICommonStringCallback() {
            @Override
            public void onResult(final int errCode, String roomId) {
                Logger2.error("CRMRoomServiceManagerHelper", "markCRMRoom errorCode", errCode, "data", roomId);
                final Runnable showMarkFailToast = new Runnable() {
                    @Override
                    public void run() {
                        if (errCode == 0) {
                            return;
                        }

                        if (StringUtil.isNullOrEmpty(roomId)) {
                            ToastUtil.show(WwUtil.getStringRes(StringRes.mark_room_failed));
                            return;
                        }

                        ToastUtil.show(roomId);
                    }
                };

                // If handleResult returns false, the failure toast is left to this method; if it
                // returns true, the toast is suppressed. Without a callback, the toast logic runs
                // directly.
                if (null == callback) {
                    showMarkFailToast.run();
                } else {
                    if (!callback.handleResult(errCode, StringUtil.nullToEmpty(roomId))) {
                        showMarkFailToast.run();
                    }
                }
            }
        });
    }


    /**
     * Lets the native service translate a filter condition into a paging request. If the returned
     * bytes fail to parse, an empty request is returned instead of null.
     */
    public WwCrmRoom.GetServiceRoomByPageReq convertConditionToPageReq(WwCrmRoom.CRMRoomFilterCondition condition) {
        byte[] byteCondition = MessageNano.toByteArray(condition);
        byte[] buff = CrmRoomService.getService().ConvertConditionToFetchCRMRoomListReq(byteCondition);
        WwCrmRoom.GetServiceRoomByPageReq pageReq = new WwCrmRoom.GetServiceRoomByPageReq();
        try {
            pageReq = WwCrmRoom.GetServiceRoomByPageReq.parseFrom(buff);
        } catch (Throwable throwable) {
            Logger2.error("CRMRoomServiceManagerHelper",
                    "ConvertConditionToFetchCRMRoomListReq",
                    throwable.getMessage());
        }
        return pageReq;
    }


    /**
     * Builds a page request from the arguments and fetches it; fetchMode goes to the service call
     * rather than into the request. keywords is converted with String.getBytes(), which uses the
     * platform default charset and needs a non-null string.
     */
    public void fetchRoomPage(int type, long groupId,
                              WwCustomer.KFMemInfo range,
                              int batchlimit, int startIndex,
                              int orderby,
                              boolean asc,
                              String keywords,
                              int fetchMode,
                              long lastPageMaxId,
                              byte[] nextPageBuff,
                              final RoomPageCallback callback) {
        WwCrmRoom.GetServiceRoomByPageReq req = new WwCrmRoom.GetServiceRoomByPageReq();
        req.type = type;
        req.groupId = groupId;
        req.range = range;
        req.batchlimit = batchlimit;
        req.startIndex = startIndex;
        req.orderby = orderby;
        req.asc = asc;
        req.keywords = keywords.getBytes();
        req.lastPageMaxId = lastPageMaxId;
        req.nextPageBuff = nextPageBuff;

        Logger2.info("CRMRoomServiceManagerHelper", "FetchCRMRoomList req",
                req.type,
                req.groupId,
                req.range,
                req.batchlimit,
                req.startIndex,
                req.orderby,
                req.asc,
                req.keywords,
                req.lastPageMaxId);
        CrmRoomService.getService().FetchCRMRoomList(req, new ICommonResultDataCallback() {
            @Override
            public void onResult(int errCode, byte[] data) {
                WwCrmRoom.GetServiceRoomByPageRsp rsp = null;
                // On a service error, callback gets the code and a null response, and the data is
                // not parsed.
                if (errCode != 0) {
                    Logger2.error("CRMRoomServiceManagerHelper", "FetchCRMRoomList err", errCode);
                    callback.onPageResult(errCode, null);
                    return;
                }

                try {
                    rsp = WwCrmRoom.GetServiceRoomByPageRsp.parseFrom(data);
                    // The owner vid of every room on the page is collected so that updateUsers
                    // runs for them before the page is delivered.
                    List<Long> vids = new ArrayList<>();
                    if (null != rsp.roomdata && null != rsp.roomdata.datas) {
                        for (WwCrmRoom.ServiceRoomData item : rsp.roomdata.datas) {
                            vids.add(item.ownerVid);
                        }
                    }
                    final WwCrmRoom.GetServiceRoomByPageRsp pageRsp = rsp;
                    // The page reaches callback only from inside the updateUsers reply. Whatever
                    // code updateUsers reports, the caller sees errCode, which is 0 on this path.
                    // If parsing throws, the exception is logged and callback is never called.
                    UserManager.getInstance().updateUsers(vids, new UserSceneType(4, 0L), new IGetUserByIdCallback() {
                        @Override
                        public void onResult(int i, User[] users) {
                            if (null != callback) {
                                callback.onPageResult(errCode, pageRsp);
                            }
                        }
                    });
                } catch (Throwable throwable) {
                    Logger2.error("CRMRoomServiceManagerHelper", "FetchCRMRoomList parse err", throwable.getMessage());
                }
                // Logging only; any exception thrown here is swallowed, so it cannot change what
                // was delivered.
                try {
                    if (null != rsp) {
                        Logger2.info("CRMRoomServiceManagerHelper", "FetchCRMRoomList resp",
                                rsp.totalCount,
                                rsp.nextStart,
                                rsp.lastPageMaxId);
                    }
                    if (null != rsp && null != rsp.roomdata && null != rsp.roomdata.datas) {

                        Logger2.info("CRMRoomServiceManagerHelper", "FetchCRMRoomList resp data size",
                                rsp.roomdata.datas.length);
                    }
                } catch (Throwable throwable) {
                }
            }
        }, fetchMode);
    }

    /**
     * Fetches one page of room records for a group and member range. Unlike fetchRoomPage, it
     * delivers the parsed reply directly without updating users, and a parse failure is logged
     * with no callback.
     */
    public void fetchRoomRecords(long groupId, WwCustomer.KFMemInfo range,
                                 int batchlimit,
                                 int startIndex,
                                 final RoomRecordCallback callback) {
        WwCrmRoom.GetServiceRoomRecordReq req = new WwCrmRoom.GetServiceRoomRecordReq();
        req.groupId = groupId;
        req.range = range;
        req.batchlimit = batchlimit;
        req.startIndex = startIndex;

        Logger2.info("CRMRoomServiceManagerHelper", "FetchCRMRoomRecordList req",
                groupId,
                req.range,
                req.batchlimit,
                req.startIndex);
        CrmRoomService.getService().FetchCRMRoomRecordList(req, new ICommonResultDataCallback() {
            @Override
            public void onResult(int errCode, byte[] data) {
                WwCrmRoom.GetServiceRoomRecordRsp rsp = null;
                if (errCode != 0) {
                    Logger2.error("CRMRoomServiceManagerHelper", "FetchCRMRoomRecordList err", errCode);
                    callback.onRecordResult(errCode, null);
                    return;
                }

                try {
                    rsp = WwCrmRoom.GetServiceRoomRecordRsp.parseFrom(data);
                    if (null != callback) {
                        callback.onRecordResult(errCode, rsp);
                    }
                } catch (Throwable throwable) {
                    Logger2.error("CRMRoomServiceManagerHelper", "FetchCRMRoomRecordList parse err", throwable.getMessage());
                }
                try {
                    if (null != rsp) {
                        Logger2.info("CRMRoomServiceManagerHelper", "FetchCRMRoomRecordList resp",
                                rsp.nextStart);
                    }
                    if (null != rsp && null != rsp.roomdata && null != rsp.roomdata.datas) {

                        Logger2.info("CRMRoomServiceManagerHelper", "FetchCRMRoomRecordList resp data size",
                                rsp.roomdata.datas.length);
                    }
                } catch (Throwable throwable) {
                }

            }
        });
    }

    /**
     * Returns the corp id for an enterprise admin or creator. For anyone else it returns the id of
     * the default owner admin group, or 0 when there is none.
     */
    public long getOwnerId() {
        boolean useCorpId = CorpManager.getInstance().isCurrentUserEnterpriseAdmin() || CorpManager.getInstance().isCurrentUserEnterpriseCreator();

        if (useCorpId) {
            return CorpManager.getInstance().getCorpId();
        } else {
            WwCustomer.ServiceGroupData adminGroup = CustomerServiceToolService.getService().DefaultOwnerAdminGroup();
            if (null != adminGroup) {
                return adminGroup.groupId;
            }
        }

        return 0;
    }

    /**
     * Copies the member range of a condition into a KFMemInfo. The fields are assigned directly
     * rather than copied, so the info and the condition share them. A null condition gives an
     * empty info, and keywords are taken only when the condition has a keyword list.
     */
    public WwCustomer.KFMemInfo buildMemInfo(WwCrmRoom.CRMRoomFilterCondition filterCondition) {
        WwCustomer.KFMemInfo info = new WwCustomer.KFMemInfo();
        if (null == filterCondition) {
            return info;
        }

        info.partyids = filterCondition.partyids;
        info.vids = filterCondition.vids;
        if (null != filterCondition.keywords) {
            info.keywords = filterCondition.keywords.keywordList;
        }
        return info;
    }

    /**
     * first becomes orderby and second becomes asc on the shared condition; a null pair leaves the
     * order unchanged.
     */
    public void setSortOrder(ConversationCache<Integer, Boolean> sortOrder) {
        if (null != sortOrder) {
            sFilterCondition.orderby = sortOrder.first;
            sFilterCondition.asc = sortOrder.second;
        }
    }

    /**
     * Rewrites the shared condition, and owner takes precedence over admin. owner sets type 2,
     * otherwise admin sets type 1, otherwise type 3 is set. Type 3 is the only case that copies
     * the range's vids and partyids. These are the type numbers getTitleForType switches on.
     */
    public void updateFilter(boolean admin,
                             boolean owner,
                             WwCustomer.KFMemInfo range,
                             ConversationCache<Integer, Boolean> sortOrder) {
        if (null == sFilterCondition) {
            sFilterCondition = new WwCrmRoom.CRMRoomFilterCondition();
        }

        if (owner) {
            sFilterCondition.type = 2;
        } else if (admin) {
            sFilterCondition.type = 1;
        } else {
            sFilterCondition.type = 3;
            if (null != range) {
                sFilterCondition.vids = range.vids;
                sFilterCondition.partyids = range.partyids;
            }
        }

        // Keywords are replaced only when a range is given; with a null range the earlier keywords
        // stay.
        if (null != range) {
            //更新查询
            WwCrmRoom.CRMRoomFilterKeywordList keywordList = new WwCrmRoom.CRMRoomFilterKeywordList();
            keywordList.keywordList = range.keywords;
            sFilterCondition.keywords = keywordList;
        }

        // sortOrder is read here without a null check, so callers must pass one.
        sFilterCondition.orderby = sortOrder.first;
        sFilterCondition.asc = sortOrder.second;
    }

    /**
     * Searches through the current profile's conversation service and forwards the result through
     * deliverSearchResult.
     */
    public void searchConversations(String queryWords, ISearchConversationCallback callback) {
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetConversationService().SearchConversationsAndUsers(queryWords, null,
                (errCode, searchConversationResult) -> deliverSearchResult(callback, errCode, searchConversationResult), null);
    }

    /**
     * Reloads the customer-server member list, writes it back with the current user included, then
     * checks the user's own stat. resultCallback gets 0 only when the update succeeds and the user
     * then counts as a customer server. It gets -1 when that stat check fails, and the update's
     * own code when the update fails. A toast reports success or failure in every case.
     */
    public void refreshCustomerServerList(final ICommonResultCallback resultCallback) {
        final ArrayList<Long> vids = new ArrayList<>();
        final ArrayList<Long> parties = new ArrayList<>();

        CustomerServiceToolService.getService().RequestCustomerServerList(new ITwoLongArrCallback() {
            @Override
            public void onResult(long[] vid, long[] party) {
                if (null != vid && vid.length > 0) {
                    for (long val : vid) {
                        vids.add(val);
                    }
                }
                if (null != party && party.length > 0) {
                    for (long val : party) {
                        parties.add(val);
                    }
                }

                // include the current user in the first list
                vids.add(CurrentUserHelper.getCurrentVid());

                // The boxed lists are copied into primitive arrays for the service call. The
                // current vid was appended even if the service already returned it, so it can
                // appear twice.
                long[] arrVids = new long[vids.size()];
                for (int i = 0; i < arrVids.length; i++) {
                    arrVids[i] = vids.get(i);
                }

                long[] arrPartyIds = new long[parties.size()];
                for (int i = 0; i < arrPartyIds.length; i++) {
                    arrPartyIds[i] = parties.get(i);
                }

                CustomerServiceToolService.getService().UpdateCustomerServerList(arrVids, arrPartyIds, 1, new ICommonResultCallback() {
                    @Override
                    public void onResult(final int errCode) {
                        if (errCode == 0) {
                            CustomerServiceToolService.getService().FetchMyCustomerStat(new ICommonCallback2() {
                                @Override
                                public void onResult(int errCode, int accountType) {
                                    if (errCode == 0 && CustomerDataManager.isCustomerServer()) {
                                        ToastUtil.showToast(WwUtil.getStringRes(StringRes.customer_server_update_success), 0);
                                        if (null != resultCallback) {
                                            resultCallback.onResult(0);
                                        }
                                    } else {
                                        ToastUtil.showToast(WwUtil.getStringRes(StringRes.customer_server_update_failed), 0);
                                        if (null != resultCallback) {
                                            resultCallback.onResult(-1);
                                        }
                                    }
                                }
                            });
                        } else {
                            ToastUtil.showToast(WwUtil.getStringRes(StringRes.customer_server_update_failed), 0);
                            if (null != resultCallback) {
                                resultCallback.onResult(errCode);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * A null callback discards the result.
     */
    public static void deliverSearchResult(ISearchConversationCallback callback,
                                           int errorCode,
                                           SearchConversationResult conversationResult) {
        if (null == callback) {
            return;
        }

        callback.onResult(errorCode, conversationResult);
    }

    /**
     * Replaces the condition shared by every caller. A null is accepted here; updateFilter later
     * replaces a null condition with an empty one.
     */
    public static void setFilterCondition(WwCrmRoom.CRMRoomFilterCondition condition) {
        sFilterCondition = condition;
    }

    /**
     * The room data is serialized and sent to fetchRoomInfo with callback unchanged, so any result
     * comes back through that callback.
     */
    public void createRoomConversation(WwCrmRoom.ServiceRoomData roomData, final ICreateConversationCallback callback) {
        byte[] rawData = MessageNano.toByteArray(roomData);
        CrmRoomService.getService().fetchRoomInfo(rawData, callback);
    }

    /**
     * Gets the room list without paging arguments. The reply is wrapped as a page response with
     * nextStart set to 0, and only pageRspData is parsed. A non-zero errorCode is logged, but
     * parsing still runs and callback receives that code with the response.
     */
    public void fetchCrmRoomList(final RoomPageCallback callback) {
        CrmRoomService.getService().GetCRMRoomList(new ICommonTwoPbDataCallback() {
            @Override
            public void onResult(int errorCode, String upMsg, byte[] roomRawData, byte[] pageRspData) {
                WwCrmRoom.GetServiceRoomByPageRsp rsp = new WwCrmRoom.GetServiceRoomByPageRsp();

                if (errorCode != 0) {
                    Logger2.error("CRMRoomServiceManagerHelper", "GetCRMRoomList err", errorCode);
                }

                try {
                    WwCrmRoom.ServiceRoomDataList dataList = WwCrmRoom.ServiceRoomDataList.parseFrom(pageRspData);
                    if (null != dataList) {
                        rsp.roomdata = dataList;
                        rsp.nextStart = 0;
                    }
                    if (null != callback) {
                        callback.onPageResult(errorCode, rsp);
                    }
                } catch (Throwable t) {
                    Logger2.error("CRMRoomServiceManagerHelper", "GetCRMRoomList", t.getMessage());
                }
            }
        });
    }

    /**
     * Instance accessor for the static condition, so every instance returns the same object.
     */
    public WwCrmRoom.CRMRoomFilterCondition getFilterCondition() {
        return sFilterCondition;
    }
}
