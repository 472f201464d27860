/*
 * Models one conversation as a list row: ids and flags copied from a Conversation, a partial
 * member cache, photo urls, a generated default name, a formatted summary and a time label.
 * updateConversation refreshes an item in a fixed order. updateContactAndMember rebuilds member
 * ids, corp ids and the ordered preview ids in memberOrder. updateConversationProperty stores the
 * conversation and copies scalar fields, extras, the draft and the latest message.
 * updateMemberCache turns memberOrder into photo urls and defaultName. The three-state
 * allMembersPrepared decides whether members and photos come from the full conversation, from a
 * preview of at most nine members, or from the CustomInfo cached in ConversationEngine. Static
 * helpers classify conversations by type number and remote id, the nested comparators order items
 * by latest activity, and MemberWrapper adapts a UserWrapper to ConversationMember.
 */
package com.tencent.wework.msg.model;

import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.SparseArray;

import com.google.common.primitives.Ints;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.DebugHelperProxy;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.logic.CustomerServiceToolService;
import com.tencent.wework.foundation.logic.OpenApiService;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.setting.api.AppItemData;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.BaseUser;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.DomainInfo;
import com.tencent.weworklocal.foundation.model.ModelConverterUtil;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.utils.CloudServiceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import unnamed.AccountManager;
import unnamed.ActivityRequestCodes;
import unnamed.ActivityRouter;
import unnamed.ActivityTracker;
import unnamed.CloudDiskService;
import unnamed.AppChannelUtil;
import unnamed.AppDetailService;
import unnamed.AppLogger;
import unnamed.AppState;
import unnamed.AttendanceServiceProvider;
import unnamed.BusinessNameProvider;
import unnamed.ContactManager;
import unnamed.ConversationItem2;
import unnamed.ConversationManager;
import unnamed.ConversationMember;
import unnamed.FeatureConfig;
import unnamed.FeatureSwitches;
import unnamed.GovUnitSource;
import unnamed.HelpFeedbackConfig;
import unnamed.ItemConverter;
import unnamed.Logger2;
import unnamed.MessageFilter;
import unnamed.MessageIdHelper;
import unnamed.NullSafeStrings;
import unnamed.NumberFormatter;
import unnamed.Pair2;
import unnamed.SaasLoginManager;
import unnamed.FontSizeManager;
import unnamed.SparseCache;
import unnamed.SpecialUserChecker;
import unnamed.TextResUtil;
import unnamed.StringUtil;
import unnamed.StringUtils;
import unnamed.MessageTextUtil;
import unnamed.TimeFormatter;
import unnamed.TopNoticeHelper;
import unnamed.UserServiceLocator;
import unnamed.UserWrapper;

/**
 * Mutable row model whose public fields are overwritten in place by the update methods, so one
 * item can be refreshed many times. No locking is done anywhere here, and collections and caches
 * are replaced or cleared directly.
 */
public class ConversationItem extends ConversationItem2 implements GovUnitSource, unnamed.IConversationItem {
    /**
     * Corp ids of the members visited by updateContactAndMember, kept sorted by the TreeSet.
     * hasExternalMember reads its size: one entry that is not the login user's corp, or several
     * entries, marks the conversation external.
     */
    public Set<Long> corpIdSet;
    /**
     * Remote ids of the members visited in the last member pass. When members are not all prepared
     * that pass stops early, so the set can hold only the earliest members by join time.
     */
    public Set<Long> memberIdSet;
    /**
     * Members whose corp id is positive and not the own corp, filled in the same pass as
     * corpIdSet.
     */
    public Set<Long> externalMemberIdSet;
    /**
     * Not assigned in this class; getPendingMemberIds copies it through WwUtil.newArrayList and
     * hasPendingMembers tests that copy.
     */
    public Set<Long> pendingMemberIds;
    public int nameColorRes;
    /**
     * Counts members whose remote id passes BaseUser.isWeixinXidUser; any positive value makes
     * hasWeixinMember, and therefore hasExternalMember, true.
     */
    public int botMemberCount;
    /**
     * first holds up to nine member ids in display order for photos and the generated name, with
     * the creator at the front and, in groups, the current user at the end. second collects ids
     * whose user entry is missing or incomplete. A non-empty second keeps an unknown preparation
     * state unknown after a member pass.
     */
    public Pair2<List<Long>, Collection<Long>> memberOrder;
    // three states: TRUE, FALSE and null (not known yet)
    public Boolean allMembersPrepared;
    /**
     * Photo and name data shared through ConversationEngine.getCustomInfo and setCustomInfo. It is
     * read while allMembersPrepared is null and rewritten by refreshCustomInfo.
     */
    public WwConversation.CustomInfo customInfo;
    /**
     * Summary of a mixed-message draft. Every updateDraft resets it to empty first, and
     * applyDraftSpan shows it only when there is no plain draft or quote.
     */
    public CharSequence draftSummary;
    public long localId = 0L;
    public long remoteId = 0L;
    public int conversationType = 0;
    public ConversationID conversationId = null;
    public String name = null;
    public String defaultName = null;
    public CharSequence personalCorpName = "";
    public CharSequence personalCorpFullName = "";
    public long creatorId = 0L;
    public long modifyTime = 0L;
    public long createTime = 0L;
    public boolean stickied = false;
    public boolean ownerManagerOnly = false;
    public boolean allForbidSpeak = false;
    public boolean inactive = false;
    public WwMessage.Message latestMessage = null;
    public CharSequence summary = null;
    public String timeText = "";
    public boolean exited = false;
    /**
     * Copied from extras by updateExtras; isNormalExit treats 1 as the normal case, which is also
     * the default.
     */
    public int exitType = 1;
    public boolean hidden = false;
    public WwConversation.Extras extras = null;
    public WwConversation.KeyExtras keyExtras = null;
    public long shieldEndTime = 0L;
    /**
     * Draft text generated without a paint. An empty value forces draftUpdateTime back to 0, so
     * the draft stops affecting getMaxTime.
     */
    public CharSequence draftText = null;
    public WwMessage.ExtraQuoteMessage draftQuoteMessage = null;
    /**
     * Compared directly with getLatestTime in getMaxTime, so it uses the same unit as message send
     * times; 0 means there is no draft.
     */
    public long draftUpdateTime = 0L;
    /**
     * Avatar photo urls. updateMemberCache rebuilds them and updateAvatarIconRes may then replace
     * them; refreshCustomInfo stores at most the first nine.
     */
    public ArrayList<String> photoUrls = null;
    public int iconRes = 0;
    /**
     * Wrappers keyed by user remote id for the members visited in the last member pass.
     * updateContactAndMember replaces the cache as a whole instead of merging into it.
     */
    public SparseCache<MemberWrapper> memberCache = null;
    public Conversation conversation = null;
    /**
     * Sum of the local and server unread counts from KeyExtras. getUnreadCount(false) clamps
     * negative values to 0.
     */
    public int unreadCount = 0;
    public int atMeCount = 0;
    public int atAllCount = 0;
    public int receiptCount = 0;
    public int incentiveHongbaoCount = 0;
    public int starContactsUnreadCount = 0;
    /**
     * Deduplicated ids of unread important contacts, in reverse order of the extras array; see
     * updateUnreadStarContactRemoteIdList.
     */
    public ArrayList<Long> unreadStarContactRemoteIds = null;
    public boolean visible = false;
    /**
     * Copy of extras.unreadReachedAlertMessageId. getUnreadReachedRemoteIds hands out an
     * unmodifiable copy of it.
     */
    public List<Long> unreadReachedRemoteIds = null;
    /**
     * Flag bits copied from extras by updateExtras; the isFlag helpers and isAllStaff test bits of
     * this value.
     */
    public int flag = 0;
    public int statusIconRes = 0;
    public int footerIconRes = 0;
    public byte[] sessionId = null;
    public boolean groupNameModForbidden = false;
    /**
     * Resource uri strings keyed by drawable id. getIconUri fills it lazily, so each id is
     * resolved through Resources only once.
     */
    public SparseArray<String> photoUrlCache = new SparseArray<>();
    // longer urls first, urls that are both longer than 5 keep their order
    public Comparator<String> photoUrlComparator = new Comparator<String>() {
        @Override
        public int compare(String first, String second) {
            int firstLength = StringUtil.length(first);
            int secondLength = StringUtil.length(second);
            // Example: "abc" compared with "abcdefgh" gives 8 - 3 = 5, so the longer url sorts
            // first. Two urls both longer than five characters compare equal and keep their order,
            // because Collections.sort is stable.
            return firstLength > 5 && secondLength > 5 ? 0 : secondLength - firstLength;
        }
    };
    /**
     * Holds the same wrappers as memberCache, minus users whose isFilterUser is true.
     * getMemberWrapperSet and the personal-mode room check in updateMemberCache read it.
     */
    public SparseCache<MemberWrapper> memberCacheByUser = null;

    /**
     * Every constructor goes through init or resetFields, so the sets, caches and memberOrder are
     * never null right after construction.
     */
    public ConversationItem(long localId, long remoteId, int conversationType) {
        init(localId, remoteId, conversationType);
    }

    /**
     * Returns the avatar url held in the protobuf extras, or an empty string when the conversation
     * or its extras are null.
     */
    public static String avatarUrlOf(WwConversation.Conversation conversation) {
        return conversation != null ? avatarUrlOfExtras(conversation.extras) : "";
    }

    public static boolean isExternalCustomerServiceConv(Conversation conversation) {
        return conversation != null ? conversation.isExternalCustomerService() : false;
    }

    /**
     * Returns false when the conversation or its extras are missing; otherwise it tests the extras
     * flag with isAllStaffFlag(int).
     */
    public static boolean isAllStaffFlag(WwConversation.Conversation conversation) {
        if (conversation != null) {
            WwConversation.Extras extras = conversation.extras;
            if (extras != null) {
                return isAllStaffFlag(extras.flag);
            }
        }
        return false;
    }

    public static String avatarUrlOfExtras(WwConversation.Extras extras) {
        return extras != null ? StringUtil.bytesToStringOrEmpty(extras.avatarUrl) : "";
    }

    /**
     * Asks ConversationEngine whether the conversation's local id is folded; a null conversation
     * gives false.
     */
    public static boolean isConvFolded(WwConversation.Conversation conversation) {
        return conversation != null ? ConversationEngine.getInstance().isFolded(conversation.id) : false;
    }

    public static boolean isFlag4Set(int flag) {
        return WwUtil.hasFlag(flag, 4);
    }

    public static boolean isFlag1024Set(int flag) {
        return WwUtil.hasFlag(flag, 1024);
    }

    /**
     * SaaS conversations answer from IsExternalGroup alone. Other conversations count as external
     * when IsWechatIntercommunicationConv or getIsOutContact is true. A null conversation gives
     * false.
     */
    public static boolean isExternalGroupConv(Conversation conversation) {
        boolean external = false;
        if (conversation != null) {
            if (conversation.isSaasConversation()) {
                return conversation.IsExternalGroup();
            }
            if (conversation.IsWechatIntercommunicationConv() || conversation.getIsOutContact()) {
                external = true;
            }
        }
        return external;
    }

    public static boolean isFlag16Clear(int flag) {
        return !WwUtil.hasFlag(flag, 16);
    }

    /**
     * Requires a group conversation whose extras flag lacks the 8 bit. Nickname syncing in
     * updateContactAndMember and isInternalGroup depend on this test.
     */
    public static boolean isNonHiddenGroup(Conversation conversation) {
        return conversation != null && isGroupConv(conversation) && !isFlag8Set(conversation);
    }

    public static String getAvatarUrlOf(Conversation conversation) {
        return conversation != null ? avatarUrlOf(conversation.getInfo()) : "";
    }

    public static boolean isFlag8Set(int flag) {
        return WwUtil.hasFlag(flag, 8);
    }

    /**
     * Internal builds always get false. Otherwise the helper matches system type 3 with remote id
     * 10086. The other guarded helpers (group management, customer service tool, customer succeed
     * and broadcast) follow the same pattern with their own ids.
     */
    public static boolean isMomentsAssist(int type, long remoteId) {
        boolean internalBuild = ActivityRequestCodes.isInternalBuild();
        boolean result = false;
        if (internalBuild) {
            return false;
        }
        return 3 == type && 10086L == remoteId ? true : result;
    }

    /**
     * A null conversation maps to a ConversationID built from 0 instead of null, so callers can
     * use the result without a null check.
     */
    public static ConversationID toConversationId(Conversation conversation) {
        return conversation == null ? new ConversationID(0L) : new ConversationID(conversation.getInfo());
    }

    public static boolean isFlag8Set(WwConversation.Conversation conversation) {
        if (conversation != null) {
            WwConversation.Extras extras = conversation.extras;
            if (extras != null) {
                return isFlag8Set(extras.flag);
            }
        }
        return false;
    }

    public static boolean isFolder10028(int type, long remoteId) {
        return isFolderType(type) && 10028L == remoteId;
    }

    public static long getLocalIdOf(WwConversation.Conversation conversation) {
        if (conversation == null) {
            return 0L;
        }
        return conversation.id;
    }

    public static boolean isNickNameOpenConv(Conversation conversation) {
        return conversation != null ? conversation.isOpenNickName() : false;
    }

    /**
     * Creates a system item of type 3. The id is taken as an int, so only ids within int range can
     * be built this way.
     */
    public static ConversationItem createSystemItem(int remoteId) {
        ConversationItem item = new ConversationItem();
        item.conversationType = 3;
        item.remoteId = remoteId;
        return item;
    }

    public static boolean isFlag8Set(Conversation conversation) {
        if (conversation != null) {
            return isFlag8Set(conversation.getInfo());
        }
        return false;
    }

    /**
     * Each listed remote id (10034, 10088, 10081, 10082, 10084, 10085) produces a type 3 item
     * carrying that id. Any other id returns the default item with type 0 and remote id 0.
     * Example: 10084 gives type 3 with remote id 10084, while 10000 gives a blank item.
     */
    public static ConversationItem createSpecialItem(int remoteId) {
        ConversationItem item = new ConversationItem();
        if (remoteId != 10034) {
            if (remoteId != 10088) {
                if (remoteId != 10081) {
                    if (remoteId == 10082) {
                        item.conversationType = 3;
                        item.remoteId = 10082L;
                        return item;
                    }
                    if (remoteId != 10084) {
                        if (remoteId != 10085) {
                            return item;
                        }
                        item.conversationType = 3;
                        item.remoteId = 10085L;
                        return item;
                    }
                    item.conversationType = 3;
                    item.remoteId = 10084L;
                    return item;
                }
                item.conversationType = 3;
                item.remoteId = 10081L;
            } else {
                item.conversationType = 3;
                item.remoteId = 10088L;
            }
        } else {
            item.conversationType = 3;
            item.remoteId = 10034L;
        }
        return item;
    }

    public static int getTypeOf(WwConversation.Conversation conversation) {
        if (conversation == null) {
            return 0;
        }
        return conversation.type;
    }

    public static String getResourceUri(int id) {
        Resources resources = WwUtil.appContext.getResources();
        return Uri.parse("android.resource://" + resources.getResourcePackageName(id) + "/"
                + resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id)).toString();
    }

    public static long getConvLocalId(WwConversation.Conversation conversation) {
        if (conversation == null) {
            return 0L;
        }
        return conversation.id;
    }

    /**
     * A null item never matches. Otherwise the type must be 3 and the remote id must equal the
     * given int, widened to long.
     */
    public static boolean isSystemConv(ConversationItem item, int remoteId) {
        return item != null && item.getConversationType() == 3 && item.getRemoteId() == remoteId;
    }

    /**
     * A folder (type 7) counts as regular unless its remote id is 100 or 10028. For example, a
     * folder with remote id 10047 is regular and one with remote id 100 is not.
     */
    public static boolean isRegularFolder(WwConversation.Conversation conversation) {
        boolean regular = false;
        if (conversation != null) {
            long remoteId = getRemoteIdOf(conversation);
            if (isFolderType(conversation.type) && remoteId != 100L && 10028L != remoteId) {
                regular = true;
            }
        }
        return regular;
    }

    public static int getConvType(Conversation conversation) {
        if (conversation != null && conversation.getInfo() != null) {
            return conversation.getInfo().type;
        }
        return 0;
    }

    /**
     * True for single and group types and for the listed special system ids. The fixed id
     * 1688852792312821, the one isRtxTeam matches, is always excluded, even though it is a single
     * chat.
     */
    public static boolean isSpecialConversation(int type, long remoteId) {
        return (isGroupType(type) || isSingleType(type) || isCloudMeeting(type, remoteId)
                || isCustomerServiceTool(type, remoteId) || isGroupManagement(type, remoteId)
                || isCustomerSucceed(type, remoteId) || isBroadcastMsg(type, remoteId)
                || isMomentsAssist(type, remoteId) || isWeworkTeam(type, remoteId))
                && remoteId != 1688852792312821L;
    }

    public static long getLocalIdOfConv(Conversation conversation) {
        if (conversation == null) {
            return 0L;
        }
        return getLocalIdOf(conversation.getInfo());
    }

    public static ConversationItem fromItem(ConversationItem2 item) {
        return ItemConverter.convert(item, ConversationItem.class);
    }

    public static long getRemoteIdOf(WwConversation.Conversation conversation) {
        if (conversation == null) {
            return 0L;
        }
        return conversation.remoteId;
    }

    public static List<ConversationItem> fromItemList(List<ConversationItem2> items) {
        return ItemConverter.convertList(items, ConversationItem.class);
    }

    public static long getRemoteIdOfConv(Conversation conversation) {
        if (conversation == null) {
            return 0L;
        }
        return getRemoteIdOf(conversation.getInfo());
    }

    public static int getMemberCountOf(Conversation conversation) {
        return conversation != null ? conversation.getMemberCount() : 0;
    }

    public static boolean isGroupManagement(int type, long remoteId) {
        boolean internalBuild = ActivityRequestCodes.isInternalBuild();
        boolean result = false;
        if (internalBuild) {
            return false;
        }
        return type == 3 && remoteId == 10088L ? true : result;
    }

    /**
     * Receipt mode is on only while ConversationEngine.getServerTime() is strictly before
     * receiptModeEndTime. Null extras, or an end time at or before server time, mean off.
     */
    public static boolean isReceiptModeOn(WwConversation.Extras extras) {
        return extras != null && ConversationEngine.getServerTime() < extras.receiptModeEndTime;
    }

    /**
     * Collects the distinct non-null users of the members into a HashSet. Null members and members
     * without a user are skipped, and a null collection gives an empty set.
     */
    public static Collection<User> collectUsers(Collection<ConversationMember> members) {
        Set<User> users = new HashSet<>();
        if (members != null) {
            Iterator<ConversationMember> iterator = members.iterator();
            while (iterator.hasNext()) {
                ConversationMember member = iterator.next();
                if (member != null && member.getUser() != null) {
                    users.add(member.getUser());
                }
            }
        }
        return users;
    }

    public static boolean isAddMemberNeedConfirmConv(Conversation conversation) {
        return conversation != null ? conversation.IsAddMemberNeedConfirm() : false;
    }

    public static int getOrderType(Conversation conversation) {
        return conversation != null && conversation.getInfo() != null ? conversation.getInfo().orderType : 0;
    }

    public static boolean isFolder10059(int type, long remoteId) {
        return isFolderType(type) && remoteId == 10059L;
    }

    public static boolean isCrossDeployFolder(int type, long remoteId) {
        return isFolderType(type) && 11003L == remoteId;
    }

    public static boolean isFolder10059(WwConversation.Conversation conversation) {
        return conversation != null && isFolder10059(conversation.type, getRemoteIdOf(conversation));
    }

    public static boolean isCrossDeployFolder(ConversationID id) {
        if (id == null) {
            return false;
        }
        return isCrossDeployFolder(id.getType(), id.getRemoteId());
    }

    public static boolean isForbidQuitRoomConv(Conversation conversation) {
        return conversation != null ? conversation.isForbidQuitRoom() : false;
    }

    public static boolean isFolder10059(Conversation conversation) {
        return conversation != null && isFolder10059(conversation.getInfo());
    }

    public static boolean isSingleConv(Conversation conversation) {
        return conversation != null && conversation.getInfo() != null ? isSingleType(conversation.getInfo().type) : false;
    }

    public static boolean isAppFolder(int type, long remoteId) {
        return isFolderType(type) && 10047L == remoteId;
    }

    /**
     * Returns 0 when the conversation or its extras are null.
     */
    public static long getReceiptModeEndTime(WwConversation.Conversation conversation) {
        if (conversation != null) {
            WwConversation.Extras extras = conversation.extras;
            if (extras != null) {
                return extras.receiptModeEndTime;
            }
        }
        return 0L;
    }

    public static boolean isAppFolder(ConversationID id) {
        if (id == null) {
            return false;
        }
        return isAppFolder(id.getType(), id.getRemoteId());
    }

    /**
     * Copies only the local id, remote id and type from the protobuf info; a null conversation or
     * info yields a blank item with all ids 0. createAndUpdate runs the full refresh on top of
     * this.
     */
    public static ConversationItem create(Conversation conversation) {
        return conversation != null && conversation.getInfo() != null
                ? new ConversationItem(conversation.getInfo().id, conversation.getInfo().remoteId,
                conversation.getInfo().type) : new ConversationItem();
    }

    public static boolean isCustomerServiceTool(int type, long remoteId) {
        boolean internalBuild = ActivityRequestCodes.isInternalBuild();
        boolean result = false;
        if (internalBuild) {
            return false;
        }
        return 3 == type && 10067L == remoteId ? true : result;
    }

    public static boolean isGroupConv(Conversation conversation) {
        return conversation != null && conversation.getInfo() != null ? isGroupType(conversation.getInfo().type) : false;
    }

    public static boolean isReceiverInternalCustomerConv(Conversation conversation) {
        return conversation != null ? conversation.isReceiverInternalCustomer() : false;
    }

    public static boolean isCustomerSucceed(int type, long remoteId) {
        boolean internalBuild = ActivityRequestCodes.isInternalBuild();
        boolean result = false;
        if (internalBuild) {
            return false;
        }
        return 3 == type && 10134L == remoteId ? true : result;
    }

    public static long getReceiptModeEndTimeFor(Conversation conversation) {
        return conversation != null ? getReceiptModeEndTime(conversation.getInfo()) : 0L;
    }

    public static boolean isFlag33554432Clear(Conversation conversation) {
        return !WwUtil.hasFlag(getFlagOfConv(conversation), 33554432);
    }

    /**
     * Reads fwId only when extras are present. Any exception while reading leaves the result at 0.
     */
    public static long getFwIdOf(Conversation conversation) {
        long fwId = 0L;
        if (conversation == null) {
            return 0L;
        }
        if (conversation.getInfo() != null && conversation.getInfo().extras != null) {
            try {
                fwId = conversation.getInfo().fwId;
            } catch (Exception e) {}
        }
        return fwId;
    }

    public static ConversationItem createAndUpdate(Conversation conversation) {
        ConversationItem item = create(conversation);
        item.updateConversation(conversation);
        return item;
    }

    /**
     * Prefers the extended system tag list from localExtras and falls back to the single
     * systemTagid only when that list is empty. Example: extendSystemTagids {3, 5} gives [3, 5];
     * an empty array with systemTagid 7 gives [7]; a null conversation gives [].
     */
    public static List<Integer> getSystemTagIds(Conversation conversation) {
        List<Integer> tagIds = new ArrayList<>();
        if (conversation != null && conversation.getInfo() != null) {
            if (conversation.getInfo().localExtras != null) {
                tagIds.addAll(Ints.asList(conversation.getInfo().localExtras.extendSystemTagids));
            }
            if (tagIds.size() == 0) {
                tagIds.add(Integer.valueOf(conversation.getInfo().systemTagid));
            }
        }
        return tagIds;
    }

    public static boolean isBroadcastMsg(int type, long remoteId) {
        boolean internalBuild = ActivityRequestCodes.isInternalBuild();
        boolean result = false;
        if (internalBuild) {
            return false;
        }
        return 3 == type && 10167L == remoteId ? true : result;
    }

    public static int getFlagOf(WwConversation.Conversation conversation) {
        if (conversation != null) {
            WwConversation.Extras extras = conversation.extras;
            if (extras != null) {
                return extras.flag;
            }
        }
        return 0;
    }

    /**
     * True for an empty list or for a list whose entries are all empty strings. getPhotoUrlList
     * uses it to decide when to fall back to photoUrls.
     */
    public static boolean isAllBlankList(List<String> list) {
        if (WwUtil.isEmpty(list)) {
            return true;
        }
        for (String url : list) {
            if (!StringUtil.isEmpty(url)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Looks up the cached app detail bytes for appId and parses them. Empty bytes or a parse
     * failure make the result false; only an appOpenId equal to the HelpFeedbackConfig id makes it
     * true.
     */
    public static boolean isHelpAndFeedbackApp(long appId) {
        byte[] bytes = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .getOpenApiService().GetCachedNewOneCorpAppDetail(appId);
        boolean result = false;
        if (bytes != null && bytes.length > 0) {
            WwOpenapi.WSNewCorpAppDetail detail = null;
            try {
                detail = WwOpenapi.WSNewCorpAppDetail.parseFrom(bytes);
            } catch (Exception e) {}
            if (detail != null && detail.appOpenId == HelpFeedbackConfig.get().getHelpAndFeedbackId()) {
                result = true;
            }
        }
        return result;
    }

    public static int getFlagOfConv(Conversation conversation) {
        return conversation != null ? getFlagOf(conversation.getInfo()) : 0;
    }

    /** Filter category 0 is the whole conversation list. */
    public static boolean isAllFilter(int category) {
        return category == 0;
    }

    /** Filter category 1 is the conversations that show in the list. */
    public static boolean isVisibleFilter(int category) {
        return category == 1;
    }

    public static int getSystemTagId(Conversation conversation) {
        return conversation != null && conversation.getInfo() != null ? conversation.getInfo().systemTagid : 0;
    }

    public static boolean isExternalFolder(int type, long remoteId) {
        return isFolderType(type) && 11002L == remoteId;
    }

    /**
     * Requires a single chat whose peer remote id passes BaseUser.isWeixinXidUser.
     */
    public static boolean isWeixinXidConv(Conversation conversation) {
        return conversation != null && isSingleConv(conversation) && BaseUser.isWeixinXidUser(getRemoteIdOfConv(conversation));
    }

    public static boolean isExternalFolder(ConversationID id) {
        if (id == null) {
            return false;
        }
        return isExternalFolder(id.getType(), id.getRemoteId());
    }

    public static boolean isInnerCustomerServiceConv(com.tencent.wework.foundation.model.Conversation conversation) {
        return conversation != null ? conversation.isInnerCustomerService() : false;
    }

    /**
     * All of these must hold at once: the external tag feature is on, masked is true,
     * isExternalGroupConv is true and the conversation is not SaaS.
     */
    public static boolean isSaasExternalVisible(Conversation conversation, boolean masked) {
        return WwUtil.appConfig.isExternalTagEnabled() && masked && isExternalGroupConv(conversation)
                && conversation != null && !conversation.isSaasConversation();
    }

    public static boolean isAllStaffFlag(int flag) {
        return WwUtil.hasFlag(flag, 2);
    }

    public WwConversation.KeyExtras getKeyExtras() {
        return keyExtras;
    }

    /**
     * Counts the entries of unconfirmAddMemberMsgs, or returns 0 when there are no extras.
     */
    public int getUnconfirmAddMemberCount() {
        return getExtra() != null ? WwUtil.byteLength(getExtra().unconfirmAddMemberMsgs) : 0;
    }

    /**
     * The 4 bit of financialInfo.entranceCloseFlag closes the entrance; for example, a flag of 6
     * has that bit set and gives false. Any throwable, such as missing extras or financialInfo,
     * leaves the default of true.
     */
    public boolean isEntranceOpen() {
        boolean open = true;
        try {
            if ((getExtra().financialInfo.entranceCloseFlag & 4) != 0) {
                open = false;
            }
        } catch (Throwable e) {}
        return open;
    }

    @Override
    public boolean isAllStaff() {
        return isAllStaffFlag(flag);
    }

    public int getUnreadReachedCount() {
        return WwUtil.size(unreadReachedRemoteIds);
    }

    public boolean hasExtraNewFlag8() {
        return WwUtil.hasFlag(getExtraNewFlag(), 8L);
    }

    public boolean isFlag4Set() {
        return isFlag4Set(flag);
    }

    /**
     * For the mail conversation, the item is also inactive when a profile exists and the
     * KEY_RECV_MAIL_TIPS setting is false. Other conversations just report the stored flag.
     */
    @Override
    public boolean isInactive() {
        if (isMail()) {
            return inactive || AccountManager.get().isProfileExist() && !Application.getInstance().GetProfileManager()
                    .GetCurrentProfile().getSettings().getBool("KEY_RECV_MAIL_TIPS");
        }
        return inactive;
    }

    /**
     * Returns a snapshot: an empty list when no ids were set, otherwise a copy. Both are wrapped
     * as unmodifiable, so callers cannot change the stored list.
     */
    public List<Long> getUnreadReachedRemoteIds() {
        return Collections.unmodifiableList(unreadReachedRemoteIds == null ? new ArrayList<>()
                : new ArrayList<>(unreadReachedRemoteIds));
    }

    /**
     * Applies only to personal chats. It takes the first cached member other than self and asks
     * ContactManager whether that user is a circle corp friend.
     */
    public boolean isCircleCorpFriendContact() {
        boolean personalChat = isPersonalChat();
        boolean result = false;
        if (personalChat) {
            MemberWrapper wrapper = getFirstMember(false);
            if (wrapper != null && wrapper.getUser() != null && ContactManager.get().isCircleCorpFriend(wrapper.getUser())) {
                result = true;
            }
        }
        return result;
    }

    public boolean isFlag1024Set() {
        return isFlag1024Set(flag);
    }

    public long getLatestMessageRemoteId() {
        WwMessage.Message message = this.latestMessage;
        if (message == null) {
            return 0L;
        }
        return message.remoteId;
    }

    public int getReceiptCount() {
        return receiptCount;
    }

    public boolean isCloudDiskHelper() {
        return isCloudDiskHelper(conversationType, remoteId);
    }

    public boolean isFlag16Clear() {
        return isFlag16Clear(flag);
    }

    public int getLatestMessageState() {
        WwMessage.Message message = this.latestMessage;
        if (message == null) {
            return 0;
        }
        return message.state;
    }

    /**
     * Checks the admin list against both the normal vid and the SaaS vid of the current user.
     */
    @Override
    public boolean isSelfGroupSubAdmin() {
        return isGroupSubAdmin(AppState.getCurrentVid()) || isGroupSubAdmin(AppState.getCurrentSaasVid());
    }

    public boolean isNonHiddenGroup() {
        return isNonHiddenGroup(conversation);
    }

    /** An ordinary group chat: a group that is not hidden. */
    public boolean isNormalGroup() {
        return isNonHiddenGroup();
    }

    @Override
    public boolean isAppType() {
        return isAppType(conversationType);
    }

    public int getIncentiveHongbaoCount() {
        return incentiveHongbaoCount;
    }

    /**
     * For conversations that are not external customer service, reports whether the id is a xid
     * user. getPersonalCorpName uses this to label such peers.
     */
    public final boolean isWeixinXidUserNotW3(long userRemoteId) {
        return !isExternalCustomerService() && BaseUser.isWeixinXidUser(userRemoteId);
    }

    public boolean isHistoryWrap() {
        return isHistoryWrap(conversationType, remoteId);
    }

    @Override
    public boolean isManualSort() {
        Conversation conv = conversation;
        return conv != null ? conv.isManualSort() : false;
    }

    public WwMessage.Message getLatestMessage() {
        return latestMessage;
    }

    public int getStarContactsUnreadCount() {
        return starContactsUnreadCount;
    }

    @Override
    public boolean isPstn() {
        return isPstn(getConversationType(), getRemoteId());
    }

    public boolean isFlag8Set() {
        return isFlag8Set(flag);
    }

    /**
     * Returns -1 when the unread counter is 0 or less, or when the id list is empty. Otherwise it
     * returns the first stored id, which updateUnreadStarContactRemoteIdList took from the end of
     * the extras array.
     */
    public long getImportantContactFirst() {
        if (starContactsUnreadCount <= 0) {
            return -1L;
        }
        ArrayList<Long> ids = unreadStarContactRemoteIds;
        if (ids != null && ids.size() > 0) {
            return unreadStarContactRemoteIds.get(0).longValue();
        }
        return -1L;
    }

    @Override
    public CharSequence getNameWithCorp(boolean fullCorpName) {
        CharSequence displayName = getName();
        CharSequence corpName = getPersonalCorpName(fullCorpName);
        return !TextUtils.isEmpty(corpName)
                ? TextUtils.concat(displayName, " ", StringUtil.styled("@" + corpName, R.style.message_list_main_text_extra_style)) : displayName;
    }

    public boolean isFolder10028() {
        return isFolder10028(getConversationType(), getRemoteId());
    }

    public boolean hasUnread() {
        return unreadCount > 0;
    }

    public boolean isSpecialUser() {
        return SpecialUserChecker.isSpecialUser(getRemoteId());
    }

    @Override
    public boolean hasFlag1024Or4() {
        return isFlag1024Set() || isFlag4Set();
    }

    /**
     * The draft time wins only when it is positive and later than getLatestTime. For example,
     * latest 100 and draft 150 give 150, while a draft at 90 gives 100.
     */
    public long getMaxTime() {
        long latestTime = getLatestTime();
        long draftTime = draftUpdateTime;
        return draftTime > 0L && draftTime > latestTime ? draftTime : latestTime;
    }

    @Override
    public boolean isSystemConv(int remoteId) {
        return isSystemConv(this, remoteId);
    }

    public boolean isNickNameOpen() {
        return isNickNameOpenConv(conversation);
    }

    public String getTimeTextOrEmpty() {
        return TextUtils.isEmpty(timeText) ? "" : timeText;
    }

    /**
     * Returns true at the first member with a valid alias or a valid bizMail. bizMail is read only
     * when the user, its info and its extras all exist.
     */
    public boolean hasMemberWithAliasOrBizMail() {
        Set<ConversationMember> members = getMemberSet();
        if (members != null && members.size() > 0) {
            for (ConversationMember member : members) {
                String alias = member.getUser() != null && member.getUser().getInfo() != null
                        ? member.getUser().getInfo().alias : "";
                String bizMail = member.getUser() != null && member.getUser().getInfo() != null
                        && member.getUser().getInfo().extras != null
                        ? StringUtil.bytesToString(member.getUser().getInfo().extras.bizMail) : "";
                if (!WwUtil.isValidText(alias) && !WwUtil.isValidText(bizMail)) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSpecialConversation() {
        return isSpecialConversation(conversationType, remoteId);
    }

    @Override
    public boolean isInnerCustomerService() {
        return isInnerCustomerServiceConv(ModelConverterUtil.convertToSaasModelConversation(conversation));
    }

    /**
     * Applies the same rule as the static isCustomerServiceTool to this item's type and remote id.
     */
    @Override
    public boolean isCustomerServiceTool() {
        boolean internalBuild = ActivityRequestCodes.isInternalBuild();
        boolean result = false;
        if (internalBuild) {
            return false;
        }
        return 3 == getConversationType() && 10067L == getRemoteId() ? true : result;
    }

    /**
     * Requires the mixedMsgDraft feature switch, a conversation with info and extras, and
     * non-empty mixed draft content. It reads the stored conversation's extras, not this item's
     * extras field.
     */
    public boolean hasMixedDraft() {
        Conversation conv;
        WwConversation.Extras convExtras;
        if (FeatureSwitches.mixedMsgDraft.isEnabled() && (conv = conversation) != null && conv.getInfo() != null) {
            convExtras = conversation.getInfo().extras;
        } else {
            convExtras = null;
        }
        if (convExtras != null) {
            WwConversation.MixedMsgDraft mixedMsgDraft = convExtras.mixedmsgDraft;
            if (mixedMsgDraft != null) {
                return !WwUtil.isEmptyBytes(mixedMsgDraft.content);
            }
        }
        return false;
    }

    /**
     * Chooses a display name from the type and remote id. The given name is only the starting
     * value and survives only where no branch replaces it. Type 2 and the listed system ids under
     * type 3 map to string resources, type 4 maps to the file assistant string, type 6 keeps the
     * name except for 10077, and type 7 folders map to folder names.
     */
    public final String resolveTypeName(int type, long remoteId, String name) {
        String typeName = StringUtil.nullToEmpty(name);
        if (type == 2) {
            typeName = WwUtil.getString(R.string.announcement);
        } else if (type == 3) {
            if (remoteId == 10010L) {
                typeName = WwUtil.getString(R.string.conversation_name_admin);
            } else if (remoteId == 10007L) {
                typeName = WwUtil.getString(R.string.conversation_name_pstn);
            } else if (remoteId == 10004L) {
                typeName = WwUtil.getString(R.string.common_mail);
            } else if (remoteId == 11008L) {
                typeName = WwUtil.getString(R.string.corp_mail);
            } else if (remoteId == 10001L) {
                typeName = WwUtil.getString(R.string.announcement);
            } else if (remoteId == 10017L) {
                typeName = WwUtil.getString(R.string.workflow_apply_type);
            } else if (remoteId == 10011L) {
                typeName = WwUtil.getString(R.string.attendance_assistant);
            } else if (remoteId == 10025L) {
                typeName = WwUtil.getString(R.string.conversation_list_title_service_notification);
            } else if (remoteId == 10031L) {
                typeName = WwUtil.getString(R.string.cloud_disk_helper_title);
            } else if (remoteId == 10023L) {
                typeName = WwUtil.getString(R.string.conversiton_lishi_wrap_summary);
            } else if (remoteId == 10084L) {
                typeName = WwUtil.getString(R.string.calendar_schedule_title);
            } else if (remoteId == 10085L) {
                typeName = WwUtil.getString(R.string.cloud_meeting_title);
            } else if (remoteId == 10034L) {
                typeName = WwUtil.getString(R.string.colleague_bbs_title);
            } else if (remoteId == 10041L) {
                typeName = WwUtil.getString(R.string.work_log_app_title);
            } else if (remoteId == 10049L) {
                typeName = WwUtil.getString(R.string.calendar_schedule_assistant);
            } else if (remoteId == 10050L) {
                typeName = WwUtil.getString(R.string.chat_apply);
            } else if (remoteId == 10090L) {
                typeName = WwUtil.getString(R.string.other_corp_title);
            } else if (remoteId == 10061L) {
                typeName = WwUtil.getString(R.string.we_app_notification);
            } else if (remoteId == 10082L) {
                typeName = CloudDiskService.get().ReplaceNameWithAdministrator(WwUtil.getString(R.string.tcnt_doc_assistant));
            } else if (remoteId == 10081L || remoteId == 11006L) {
                typeName = CloudDiskService.get().ReplaceNameWithAdministrator(WwUtil.getString(R.string.enterprise_disk));
            } else if (remoteId == 10088L) {
                typeName = WwUtil.getString(R.string.group_management_customer_management);
            } else if (remoteId == 10086L) {
                // The title for 10086 depends on the current corp: the education industry is
                // checked first, then personal mode, otherwise the default title comes through
                // StringResolver.
                if (AppChannelUtil.get().isCurrentCorpEducationIndustry()) {
                    typeName = WwUtil.getString(R.string.moments_assist_list_title_homeschool);
                } else if (AppChannelUtil.get().isCurrentPersonalModeCorp()) {
                    typeName = WwUtil.getString(R.string.moments_assist_list_title2);
                } else {
                    typeName = TextResUtil.getString(R.string.moments_assist_list_title);
                }
            } else if (remoteId == 10051L) {
                // Asks BusinessNameProvider for a business name, using the incoming name as the
                // fallback, and uses the gov_wecom_group string when the result is still empty.
                typeName = BusinessNameProvider.get().getNameByBusinessId(remoteId, typeName);
                if (TextUtils.isEmpty(typeName)) {
                    typeName = WwUtil.getString(R.string.gov_wecom_group);
                }
            } else if (remoteId == 10230L) {
                typeName = WwUtil.getString(R.string.common_wework_team);
            } else if (TextUtils.isEmpty(typeName)) {
                typeName = WwUtil.getString(R.string.unknown);
            }
        } else if (type == 4) {
            typeName = WwUtil.getString(R.string.common_file_assistant);
        } else if (type == 6) {
            TextUtils.isEmpty(typeName);
            // For 10077 the name comes from the cached app detail. If it is not cached yet, a
            // detail request is started and the incoming name is kept for now.
            if (remoteId == 10077L) {
                WwOpenapi.WSNewCorpAppDetail detail = AppDetailService.getCachedCorpAppDetail(remoteId);
                if (detail != null) {
                    typeName = StringUtil.bytesToStringOrEmpty(detail.name);
                } else {
                    AppDetailService.requestCorpAppDetail(10077L, null);
                }
            }
        } else if (type == 7) {
            // Folder names are chosen by remote id. An unrecognized folder keeps its own name or
            // falls back to merge_conversation_name.
            if (isAppFolder()) {
                typeName = WwUtil.getString(R.string.conversation_name_app);
            } else if (isExternalFolder()) {
                // The external folder shows external_services only outside internal builds and
                // only when customer service can be started.
                if (!ActivityRequestCodes.isInternalBuild() && FeatureConfig.get().canStartCustomerService()) {
                    typeName = WwUtil.getString(R.string.external_services);
                } else {
                    typeName = WwUtil.getString(R.string.exteranl_folder);
                }
            } else if (isDocFolder()) {
                typeName = CloudDiskService.get().ReplaceNameWithAdministrator(WwUtil.getString(R.string.doc_title));
            } else if (isCrossDeployFolder()) {
                typeName = WwUtil.getString(R.string.cross_deploy_chats);
            } else if (TextUtils.isEmpty(typeName)) {
                typeName = WwUtil.getString(R.string.merge_conversation_name);
            }
        } else {
            // Any type not handled above, including single chats (0) and groups (1), resolves to
            // an empty string, leaving the choice to updateName.
            typeName = "";
        }
        return typeName;
    }

    public boolean isAllForbidSpeak() {
        return allForbidSpeak;
    }

    @Override
    public boolean isSingle() {
        return isSingleType(conversationType);
    }

    /**
     * True only in a personal-mode corp when extras report a non-zero personRoomType.
     */
    public boolean isPersonalModeRoom() {
        return AppChannelUtil.get().isCurrentPersonalModeCorp() && 0L != getPersonRoomType();
    }

    /**
     * Logs every cached member at level 4, printing "null" for empty slots.
     */
    public void printMemberCache() {
        if (memberCache == null) {
            AppLogger.log(4, "ConversationItem", "mMemberCache is null");
            return;
        }
        for (int i = 0; i < memberCache.size(); i++) {
            Object member = memberCache.valueAt(i);
            StringBuilder builder = new StringBuilder().append("memberCache: ");
            if (member == null) {
                member = "null";
            }
            AppLogger.log(4, "ConversationItem", builder.append(member).toString());
        }
    }

    @Override
    public boolean isCustomerSucceed() {
        boolean internalBuild = ActivityRequestCodes.isInternalBuild();
        boolean result = false;
        if (internalBuild) {
            return false;
        }
        return 3 == getConversationType() && 10134L == getRemoteId() ? true : result;
    }

    /**
     * Re-runs init with zero ids and type 0, replacing every set and cache with a fresh empty one.
     */
    public final void resetFields() {
        init(0L, 0L, 0);
    }

    public boolean isRobotConv() {
        Conversation conv = conversation;
        return conv != null && conv.IsRobotConv();
    }

    @Override
    public boolean isNameEmpty() {
        return TextUtils.isEmpty(name);
    }

    public boolean isWeworkTeam() {
        return getConversationType() == 3 && getRemoteId() == 10230L;
    }

    public final void printMemberIdSet() {
        if (memberIdSet == null) {
            AppLogger.info("ConversationItem", "printMemberIdSet mMemberIdSet is null");
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (Long memberId : memberIdSet) {
            builder.append(memberId);
            builder.append(", ");
        }
        AppLogger.info("ConversationItem", "printMemberIdSet id: ", localId, remoteId, " mMemberIdSet: ",
                memberIdSet.size(), builder.toString());
    }

    /**
     * Looks up memberCache by user remote id only, so it finds only members visited in the last
     * member pass. Unlike isMember, it does not try the SaaS vid.
     */
    @Override
    public MemberWrapper getMemberByRemoteId(long userRemoteId) {
        return memberCache.get(userRemoteId);
    }

    /**
     * Resolves each admin vid through the engine's cached user entries. Admins without a cached
     * entry are skipped and duplicates are dropped, so the list can be shorter than extras.admins.
     */
    @Override
    public List<UserWrapper> getAdminList() {
        List<UserWrapper> admins = new ArrayList<>();
        Conversation conv = conversation;
        if (conv != null && conv.getInfo() != null && conversation.getInfo().extras != null
                && conversation.getInfo().extras.admins != null) {
            for (WwConversation.Extras.ConvRoomAdmin admin : conversation.getInfo().extras.admins) {
                if (admin != null) {
                    UserWrapper entry = ConversationEngine.getInstance().getCachedUserEntry(admin.vid);
                    if (entry != null && !admins.contains(entry)) {
                        admins.add(entry);
                    }
                }
            }
        }
        return admins;
    }

    // keeps only the given users that are members of this conversation
    @Override
    public boolean updateMembers(Collection<User> members) {
        boolean rtxTeam = isRtxTeam();
        boolean updated = false;
        Integer placeholder = 0;
        // The fixed team conversation never has its members updated.
        if (rtxTeam) {
            return false;
        }
        if (conversation != null && !WwUtil.isEmpty(members)) {
            SparseCache<Integer> validIds = new SparseCache<>();
            // A single chat treats only its peer, the conversation remote id, as a valid member.
            // Other types accept every remote id in conversation.getMembers().
            if (isSingle()) {
                validIds.put(getRemoteId(), placeholder);
            } else {
                WwConversation.ConvMember[] convMembers = conversation.getMembers();
                if (convMembers != null) {
                    for (WwConversation.ConvMember member : convMembers) {
                        if (member != null) {
                            validIds.put(member.userRemoteId, placeholder);
                        }
                    }
                }
            }
            // Filters a copy, so the caller's collection is left untouched.
            Collection<User> finalMembers = WwUtil.copyList(members);
            Iterator<User> iterator = finalMembers.iterator();
            while (iterator.hasNext()) {
                User user = iterator.next();
                if (!validIds.containsKey(user.getRemoteId())) {
                    iterator.remove();
                    continue;
                }
                // Outside SaaS, users whose native handle is 0 are dropped as well.
                if (!isSaas() && user.getNativeHandle() == 0L) {
                    iterator.remove();
                }
            }
            AppLogger.verbose("ConversationItem", "updateMembers finalMembers size", WwUtil.size(finalMembers));
            updated = doUpdateMembers(finalMembers);
        }
        return updated;
    }

    @Override
    public boolean isRtxTeam() {
        return isSingle() && getRemoteId() == 1688852792312821L;
    }

    /**
     * Resets state for the given ids: allocates fresh empty sets and caches and a memberOrder pair
     * with room for nine ids. Other fields, such as name, extras, latestMessage or summary, keep
     * their values.
     */
    public final void init(long localId, long remoteId, int conversationType) {
        // In SaaS mode without conversation load optimization, members count as fully prepared
        // from the start. Otherwise allMembersPrepared keeps its current value.
        if (AppState.isSaasMode() && !ConversationManager.get().isConvLoadOptiEnabled()) {
            allMembersPrepared = Boolean.TRUE;
        }
        photoUrls = new ArrayList<>(4);
        corpIdSet = new TreeSet<>();
        externalMemberIdSet = new HashSet<>();
        memberCache = new SparseCache<>();
        this.localId = localId;
        this.remoteId = remoteId;
        this.conversationType = conversationType;
        memberIdSet = new HashSet<>();
        memberCacheByUser = new SparseCache<>();
        memberOrder = new Pair2<>(new ArrayList<>(9), new HashSet<>());
    }

    /**
     * Internal builds get false. Otherwise true when any of the five guarded system items matches:
     * customer service tool, group management, customer succeed, broadcast or moments assist.
     */
    public boolean isSpecialTypeAny() {
        boolean internalBuild = ActivityRequestCodes.isInternalBuild();
        boolean result = false;
        if (internalBuild) {
            return false;
        }
        return isCustomerServiceTool() || isGroupManagement() || isCustomerSucceed() || isBroadcastMsg()
                || isMomentsAssist() ? true : result;
    }

    @Override
    public boolean hasPendingMembers() {
        return !WwUtil.isEmpty(getPendingMemberIds());
    }

    public boolean isTcntDocAssistant() {
        return isTcntDocAssistant(conversationType, remoteId);
    }

    @Override
    public boolean isBroadcastMsg() {
        boolean internalBuild = ActivityRequestCodes.isInternalBuild();
        boolean result = false;
        if (internalBuild) {
            return false;
        }
        return getConversationType() == 3 && getRemoteId() == 10167L ? true : result;
    }

    @Override
    public String getNameOrEmpty() {
        return StringUtil.nullToEmpty(name);
    }

    @Override
    public boolean isCorpMail() {
        return isCorpMail(conversationType, remoteId);
    }

    public boolean isReceiptModeOn() {
        return isReceiptModeOn(extras);
    }

    public long setShieldEndTime(long shieldEndTime) {
        this.shieldEndTime = shieldEndTime;
        return shieldEndTime;
    }

    /**
     * Only groups (type 1) report a count, and it is the size of the partial memberCache, not the
     * conversation's member count.
     */
    @Override
    public int getGroupMemberCount() {
        if (1 != conversationType) {
            return 0;
        }
        return memberCache.size();
    }

    /**
     * Starts from memberCacheByUser. If the conversation reports more members after filtering apps
     * and robots than are cached, it builds a temporary cache from that filtered list instead,
     * without storing it. Example: with 9 cached and 40 reported, 40 wrappers are built for this
     * call alone.
     */
    public Set<MemberWrapper> getMemberWrapperSet() {
        SparseCache<MemberWrapper> cache = this.memberCacheByUser;
        int index = 0;
        int cachedCount = cache == null ? 0 : cache.size();
        Conversation conv = conversation;
        if (conv != null && conv.getMembersFilterAppAndRobotCount() > cachedCount) {
            cache = buildMemberCache(conversation.getMembersFilterAppAndGroupRobot());
        }
        HashSet<MemberWrapper> wrappers = new HashSet<>();
        int size = cache == null ? 0 : cache.size();
        for (; index < size; index++) {
            wrappers.add(cache.valueAt(index));
        }
        return Collections.unmodifiableSet(wrappers);
    }

    /**
     * Changes the passed message in place: for conversation remote id 10034 its state is forced to
     * 2. A null message is returned unchanged.
     */
    public final WwMessage.Message applyMessageState(long conversationRemoteId, WwMessage.Message message) {
        if (message == null) {
            return message;
        }
        if (conversationRemoteId == 10034L) {
            message.state = 2;
        }
        return message;
    }

    @Override
    public boolean isCloudMeeting() {
        return isCloudMeeting(conversationType, remoteId);
    }

    /**
     * Cloud meeting, calendar schedule, the guarded special items and the team item never count as
     * SaaS, whatever the conversation says. For other items the conversation decides, and a
     * missing conversation gives false.
     */
    @Override
    public boolean isSaasItem() {
        if (!isCloudMeeting() && !isCalendarSchedule() && !isSpecialTypeAny() && !isWeworkTeam()) {
            Conversation conv = conversation;
            if (conv == null) {
                return false;
            }
            return conv.isSaasConversation();
        }
        return false;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getCorpIdCount() {
        return WwUtil.size(corpIdSet);
    }

    @Override
    public ConversationID createConversationId() {
        return ConversationID.of(getConversationType(), getLocalId(), getRemoteId());
    }

    public boolean isAddMemberNeedConfirm() {
        return isAddMemberNeedConfirmConv(conversation);
    }

    @Override
    public boolean isCalendarSchedule() {
        return isCalendarSchedule(conversationType, remoteId);
    }

    @Override
    public boolean isAppFolder() {
        return isAppFolder(getConversationType(), getRemoteId());
    }

    public boolean isServiceNotification() {
        return isServiceNotification(conversationType, remoteId);
    }

    /**
     * Returns the live memberIdSet, not a copy, or a new empty set when it is null.
     */
    @Override
    public final Collection<Long> getMemberIds() {
        Set<Long> ids = memberIdSet;
        return ids == null ? new HashSet<>() : ids;
    }

    /**
     * Asks the conversation for this single id and returns the first user, or null when there is
     * no conversation.
     */
    public User getUserById(long userRemoteId) {
        Conversation conv = conversation;
        return conv != null ? WwUtil.firstOf(conv.GetUserList(new long[]{userRemoteId})) : null;
    }

    /**
     * Runs the three refresh steps in this order because updateMemberCache reads the memberOrder
     * built by the member pass and the conversation stored by the property pass. The member pass
     * runs before conv is stored, so calls inside it such as isSaas see the previously stored
     * conversation. The log shows cumulative elapsed milliseconds after each step.
     */
    public ConversationItem updateConversation(Conversation conv) {
        if (conv == null) {
            AppLogger.warn("ConversationItem", "update newConv: ", conv);
            return this;
        }
        long currentTimeMillis = System.currentTimeMillis();
        updateContactAndMember(conv);
        long step1 = System.currentTimeMillis() - currentTimeMillis;
        updateConversationProperty(conv);
        long step2 = System.currentTimeMillis() - currentTimeMillis;
        updateMemberCache();
        long step3 = System.currentTimeMillis() - currentTimeMillis;
        AppLogger.debug("ConversationItem", "ConversationItem update method time ", step1, step2, step3);
        return this;
    }

    @Override
    public boolean isFileAssistant() {
        return 4 == getConversationType();
    }

    /**
     * Only an explicit TRUE counts; both FALSE and null mean members are not all prepared.
     */
    public final boolean isAllMembersPrepared() {
        return allMembersPrepared == Boolean.TRUE;
    }

    public boolean isGovWecomGroup() {
        return getConversationType() == 3 && getRemoteId() == 10051L;
    }

    /**
     * Only groups report a count, taken from the conversation after filtering apps and robots;
     * other types, or a missing conversation, give 0.
     */
    @Override
    public int getFilteredMemberCount() {
        if (1 != conversationType) {
            return 0;
        }
        Conversation conv = conversation;
        if (conv != null) {
            return conv.getMembersFilterAppAndRobotCount();
        }
        return 0;
    }

    public boolean isFolder10059() {
        return isFolder10059(getConversation());
    }

    public final void refreshCustomInfo() {
        refreshCustomInfo(false);
    }

    @Override
    public boolean hasExternal() {
        return isExternalGroup() || hasExternalMember();
    }

    public long getPersonRoomType() {
        WwConversation.Extras convExtras = extras;
        return convExtras != null ? convExtras.personRoomType : 0L;
    }

    public boolean isAnnouncement() {
        return isAnnouncement(getConversationType(), getRemoteId());
    }

    public boolean isCrossDeployConversation() {
        return conversation.isCrossDeployConversation();
    }

    /** A group of several corps that is no external group (corps joined as friends). */
    public boolean isInterCorpGroup() {
        return isGroup() && !isExternalGroup() && getCorpIdCount() > 1;
    }

    /** Whether the group itself may turn external: no AI robot, which an external group can't hold, is in it. */
    public boolean canCreateExternalGroup() {
        for (User user : getUsers()) {
            if (user != null && user.isAIRobot()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isDepartmentConv() {
        return WwUtil.hasFlag(getFlagValue(), 32);
    }

    /** A department-managed group: the department flag (32) that isDepartmentConv reads. */
    public boolean isDeptManagementEnabled() {
        return isDepartmentConv();
    }

    public static boolean isDeptManagementEnabledFor(Conversation conversation) {
        return WwUtil.hasFlag(getFlagOfConv(conversation), 32);
    }

    // writes the member photos and default name into the cached custom info of the conversation
    public final void refreshCustomInfo(boolean force) {
        // Nothing is written while the state is null, because in that state the cached custom info
        // is the source that getNameOrDefault and getPhotoUrlList read.
        if (allMembersPrepared != null) {
            Conversation conv = conversation;
            if (conv != null) {
                // Uses the engine's cached custom info when there is one, otherwise starts an
                // empty one.
                if (customInfo == null && (customInfo = ConversationEngine.getCustomInfo(conv)) == null) {
                    customInfo = new WwConversation.CustomInfo();
                }
                // Writes when all members are prepared, when the photo count differs from the
                // cached url count after both are capped at nine, or when forced. Example: 12
                // photos against 9 cached urls compare as 9 and 9, so an item that is not prepared
                // skips the write, while 5 photos against 3 urls write.
                if (isAllMembersPrepared() || Math.min(9, WwUtil.size(photoUrls)) != Math.min(9, WwUtil.arrayLength(customInfo.urls)) || force) {
                    customInfo.hasExternalMember = hasExternalMember();
                    // Stores at most the first nine urls, together with defaultName, the readiness
                    // flag and the current head photo mode. getPhotoUrlList later compares that
                    // mode before it trusts the cached urls.
                    Collection<String> urls = WwUtil.getSubList(photoUrls, 9);
                    customInfo.urls = urls.toArray(new String[WwUtil.size(urls)]);
                    customInfo.defaultName = StringUtil.nullToEmpty(defaultName);
                    customInfo.isAllMemberReady = isAllMembersPrepared();
                    customInfo.headPhotoMode = FeatureConfig.get().getTencentHeadMode();
                    AppLogger.info("ConversationItem", "updateCachedCustomInfo", getConversationId(), "isAllMemberReady",
                            customInfo.isAllMemberReady, "headPhotoMode", customInfo.headPhotoMode,
                            customInfo.defaultName, WwUtil.size(urls));
                    ConversationEngine.setCustomInfo(conversation, customInfo);
                }
            }
        }
    }

    public final Pair2<List<Long>, Collection<Long>> getMemberOrder() {
        return memberOrder;
    }

    public boolean isForbidQuitRoom() {
        return isForbidQuitRoomConv(conversation);
    }

    /**
     * Rebuilds member ids, corp ids, the bot count, external ids and memberOrder from the
     * conversation's cached members sorted by join time, then swaps in fresh member caches. Unless
     * all members are prepared, only the first nine ordinary members are fetched, and the loop
     * stops once they are handled.
     */
    public final ConversationItem updateContactAndMember(Conversation conv) {
        if (conv == null) {
            AppLogger.warn("ConversationItem", "updateContactAndMember", "newConv is null");
            return this;
        }
        WwConversation.Conversation info = conv.getInfo();
        if (info == null) {
            AppLogger.warn("ConversationItem", "updateContactAndMember", "newConv.getInfo() is null");
            return this;
        }
        WwConversation.ConvMember[] cacheMembers = conv.getCacheMembers();
        AppLogger.info("ConversationItem", "updateContactAndMember getCacheMembers size",
                cacheMembers == null ? "null" : Integer.valueOf(cacheMembers.length), info.remoteId);
        // Returns before anything is cleared, so an empty member list keeps all previous data;
        // groups and personal chats also log a warning.
        if (WwUtil.isEmptyArray(cacheMembers)) {
            if (isGroup() || isPersonalChat()) {
                AppLogger.warn("ConversationItem", "updateContactAndMember member is empty", info.remoteId);
            }
            return this;
        }
        // Sorting by join time decides which members fill the nine preview slots and where the
        // loop stops.
        Arrays.sort(cacheMembers, (member1, member2) -> Long.compare(member1.joinTime, member2.joinTime));
        // Clears the sets and the order pair in place before the loop refills them.
        memberIdSet.clear();
        botMemberCount = 0;
        corpIdSet.clear();
        externalMemberIdSet.clear();
        memberOrder.first.clear();
        memberOrder.second.clear();
        // Read once before the loop; it decides how many members are fetched up front and whether
        // the loop may stop early.
        boolean prepared = isAllMembersPrepared();
        // only one page of members fills memberOrder
        int remaining = 9;
        // Fetches missing users for every member when prepared, otherwise only for the first nine
        // (fewer if the array is shorter), so entries read below are as current as possible.
        fetchMissingMembers(conv, prepared ? cacheMembers : Arrays.copyOf(cacheMembers, Math.min(cacheMembers.length, 9)));
        // The new caches are filled locally and swapped in at the end, so memberCache keeps the
        // old content until the pass completes.
        SparseCache<MemberWrapper> newMemberCache = new SparseCache<>(cacheMembers.length);
        SparseCache<MemberWrapper> newMemberCacheByUser = new SparseCache<>(cacheMembers.length);
        for (WwConversation.ConvMember member : cacheMembers) {
            if (member == null) {
                AppLogger.info("ConversationItem", "updateContactAndMember in for loop, member is null, continue");
            } else {
                // The id goes into memberIdSet even if the loop breaks on this member or its user
                // entry is missing.
                long userRemoteId = member.userRemoteId;
                memberIdSet.add(userRemoteId);
                UserWrapper entry = ConversationEngine.getInstance().getUserEntry(userRemoteId, isSaas());
                // Counted before the slot check, so only members visited before an early break are
                // counted.
                if (BaseUser.isWeixinXidUser(userRemoteId)) {
                    botMemberCount++;
                }
                int next;
                // Only positive remote ids use up one of the nine slots; other ids pass the count
                // on unchanged.
                if (userRemoteId > 0L) {
                    next = remaining - 1;
                    // While a slot is left, the ids of the operator, the last message sender and
                    // the member itself are queued in memberOrder.second when their entries are
                    // missing or incomplete.
                    if (remaining > 0) {
                        UserWrapper operator = ConversationEngine.getInstance().getUserEntry(member.operatorRemoteId, isSaas());
                        if (operator == null || operator.isIncomplete()) {
                            memberOrder.second.add(member.operatorRemoteId);
                        }
                        if (info.lastMessage != null) {
                            UserWrapper sender = ConversationEngine.getInstance().getUserEntry(info.lastMessage.sender, isSaas());
                            if (sender == null || sender.isIncomplete()) {
                                memberOrder.second.add(info.lastMessage.sender);
                            }
                        }
                        if (entry == null || entry.isIncomplete()) {
                            memberOrder.second.add(userRemoteId);
                        }
                        // App users, and group robots outside single chats, give their slot back,
                        // so they stay out of the preview without using one of the nine. The
                        // creator goes to the front and everyone else is appended in join order.
                        if (BaseUser.isAppUser(userRemoteId) || User.isGroupRobot(userRemoteId) && !isSingleType(info.type)) {
                            next++;
                        } else if (info.creatorId == userRemoteId) {
                            memberOrder.first.add(0, Long.valueOf(userRemoteId));
                        } else {
                            memberOrder.first.add(Long.valueOf(userRemoteId));
                        }
                    }
                } else {
                    next = remaining;
                }
                // A member without a user entry is logged and gets no wrapper, no corp entry and
                // no break check, so it never ends the loop.
                if (entry == null) {
                    AppLogger.error("ConversationItem", "updateContactAndMember fetch ua fail", member.userRemoteId);
                } else {
                    if (BaseUser.isAppUser(userRemoteId)) {
                        AppDetailService.requestAppUserDetail(userRemoteId, null);
                    }
                    buildMemberWrapper(entry, member, info, newMemberCache, newMemberCacheByUser);
                    // Falls back to the user's own corp id when the member record has none;
                    // non-positive corp ids are ignored.
                    long userCorpId = member.userCorpId;
                    if (userCorpId <= 0L) {
                        userCorpId = entry.getUser().getCorpId();
                    }
                    if (userCorpId > 0L) {
                        corpIdSet.add(userCorpId);
                        if (!UserWrapper.isOwnCorp(userCorpId)) {
                            externalMemberIdSet.add(userRemoteId);
                        }
                    }
                    // Nicknames are pushed to the engine only for groups without the 8 bit.
                    // External groups use the SaaS vid of users that have one.
                    if (isNonHiddenGroup(conv)) {
                        long vid = entry.getUser().getRemoteId();
                        if (isExternalGroup() && entry.getUser().hasSaasUser()) {
                            vid = entry.getUser().getSaasVid();
                        }
                        ConversationEngine.getInstance().updateNickName(vid, getConversationId(), member.nickName,
                                member.isClassroomNickname ? 1 : 0);
                    }
                    // Trace when not fully prepared: the first ordinary member leaves 8 slots and
                    // the ninth leaves 0, so the loop breaks right after the ninth is wrapped, and
                    // later members are neither cached nor added to the id sets.
                    if (!isAllMembersPrepared() && next < 1) {
                        break;
                    }
                }
                // The slot counter is carried over only here, after the member has been fully
                // handled.
                remaining = next;
            }
        }
        printMemberIdSet();
        // In groups the creator is forced into the preview even after a late join, at the cost of
        // the last slot, and the current user is then moved to the end.
        if (isGroup()) {
            // Inserting at the front and dropping the last element keeps the list length
            // unchanged; for example, [a, b, c] with creator z becomes [z, a, b].
            if (!memberOrder.first.contains(info.creatorId)) {
                memberOrder.first.add(0, Long.valueOf(info.creatorId));
                memberOrder.first.remove(memberOrder.first.size() - 1);
            }
            // the current user is always shown last
            if (memberOrder.first.remove(Long.valueOf(AppState.getCurrentVid()))) {
                memberOrder.first.add(Long.valueOf(AppState.getCurrentVid()));
            }
        }
        WwConversation.Extras convExtras = info.extras;
        if (convExtras != null) {
            // The counter is decremented after each id, and the loop breaks once it drops below
            // zero, so at most six important contacts are checked.
            int remainingChecks = 5;
            for (Long starContactId : WwUtil.toLongList(convExtras.unreadStarContactsRemoteId)) {
                long id = starContactId.longValue();
                UserWrapper entry = ConversationEngine.getInstance().getUserEntry(id, isSaas());
                if (entry == null || entry.isIncomplete()) {
                    memberOrder.second.add(id);
                }
                if (--remainingChecks < 0) {
                    break;
                }
            }
        }
        // Moves the state from unknown to FALSE only when nothing needs fetching. A state already
        // set to TRUE or FALSE is never changed here.
        if (memberOrder.second.isEmpty() && allMembersPrepared == null) {
            allMembersPrepared = Boolean.FALSE;
        }
        // Swaps in the caches built above; members skipped by an early break are absent from them.
        memberCache = newMemberCache;
        memberCacheByUser = newMemberCacheByUser;
        return this;
    }

    @Override
    public boolean isExited() {
        return exited;
    }

    /** The conversation can still be used: the user is still in it and it is not dissolved. */
    public boolean isValid() {
        return !isExited() && !isInactive();
    }

    public ConversationID getConversationID() {
        return createConversationId();
    }

    /** Anti-spam rules are not offered once the group has been marked unavailable for them. */
    private boolean antiSpamAvailable = true;

    public boolean isAntiSpamAvailable() {
        return antiSpamAvailable;
    }

    public void markUnavailable() {
        antiSpamAvailable = false;
    }

    /** The conversation's chat is in view (setVisible). */
    public boolean isVisible() {
        return visible;
    }

    @Override
    public int getNameColorRes() {
        return nameColorRes;
    }

    /**
     * Same as buildMemberWrapper without the by-user cache; buildMemberCache uses it for temporary
     * caches.
     */
    public final MemberWrapper createMemberWrapper(UserWrapper entry, WwConversation.ConvMember member,
            WwConversation.Conversation info, SparseCache<MemberWrapper> cache) {
        return buildMemberWrapper(entry, member, info, cache, null);
    }

    /**
     * Uses memberCache unless the conversation reports more members than it holds. In that case it
     * builds a temporary full cache from conversation.getMembers(), which also fetches missing
     * users. Either way it returns an unmodifiable snapshot.
     */
    @Override
    public Set<ConversationMember> getMemberSet() {
        SparseCache<MemberWrapper> cache = memberCache;
        Conversation conv = conversation;
        if (conv != null && conv.getMemberCount() > memberCache.size()) {
            cache = buildMemberCache(conversation.getMembers());
        }
        HashSet<ConversationMember> members = new HashSet<>();
        for (int i = 0; i < cache.size(); i++) {
            members.add(cache.valueAt(i));
        }
        return Collections.unmodifiableSet(members);
    }

    /**
     * In SaaS conversations whose user is cached in DepartmentService, the user is a member when
     * memberCache holds either the given id or the user's saasVid. Otherwise only the given id is
     * looked up.
     */
    @Override
    public boolean isMember(long userRemoteId) {
        if (isSaas()) {
            DepartmentService departmentService = DepartmentService.getDepartmentService();
            boolean result = true;
            User[] users = departmentService.GetCachedUserById(new long[]{userRemoteId});
            if (users != null && users.length != 0) {
                User user = users[0];
                if (user != null && user.getInfo() != null) {
                    return !memberCache.containsKey(userRemoteId) && !memberCache.containsKey(user.getInfo().saasVid) ? false : result;
                }
            }
        }
        return memberCache.containsKey(userRemoteId);
    }

    public boolean isAdminConv() {
        return isAdminConv(getConversationType(), getRemoteId());
    }

    /**
     * A group with an empty cache first marks its members as changed and reruns the member pass.
     * After that, single chats and type 4 count as containing self, as does any conversation whose
     * cache holds the normal or SaaS login id, or whose conversation reports the login user.
     */
    @Override
    public boolean isSelfInConversation() {
        if (isGroup() && memberCache.isEmpty()) {
            conversation.setMemberChanged();
            updateContactAndMember(conversation);
        }
        boolean fileAssistant = getConversation() != null && getConversation().getInfo() != null
                && getConversation().getInfo().type == 4;
        long loginUserId = isSaas() ? AppState.getSaasLoginUserId() : AccountManager.get().getLoginUserId();
        return isSingle() || memberCache.get(AccountManager.get().getLoginUserId()) != null
                || memberCache.get(AppState.getSaasLoginUserId()) != null || conversation.hasMember(loginUserId)
                || fileAssistant;
    }

    /**
     * Wraps the entry with join time, owner status (the member is the creator), ban type, kf vid,
     * operator and the conversation id, and stores it under the member's remote id. The by-user
     * cache skips filter users, so it can be smaller than the main cache.
     */
    public final MemberWrapper buildMemberWrapper(UserWrapper entry, WwConversation.ConvMember member,
            WwConversation.Conversation info, SparseCache<MemberWrapper> cache, SparseCache<MemberWrapper> cacheByUser) {
        MemberWrapper wrapper = new MemberWrapper(entry);
        wrapper.setJoinTime(member.joinTime);
        wrapper.setOwner(member.userRemoteId == info.creatorId);
        wrapper.setBanType(member.banType);
        wrapper.setKfVid(member.kfVid);
        wrapper.setOperatorRemoteId(member.operatorRemoteId);
        wrapper.setConversationId(ConversationID.from(info));
        if (cache != null) {
            cache.put(member.userRemoteId, wrapper);
        }
        if (cacheByUser != null && entry.getUser() != null && !entry.getUser().isFilterUser()) {
            cacheByUser.put(member.userRemoteId, wrapper);
        }
        return wrapper;
    }

    @Override
    public int getUnreadCount() {
        return getUnreadCount(false);
    }

    /** The count a label tab adds up: the conversation's unread messages. */
    public int getCount() {
        return getUnreadCount();
    }

    /**
     * Setting TRUE or FALSE ends the unknown state. After that, names no longer come from custom
     * info, and refreshCustomInfo rewrites it.
     */
    @Override
    public final void setAllMembersPrepared(boolean prepared) {
        AppLogger.debug("ConversationItem", "setAllMembersPrepared b", prepared, getConversationId());
        allMembersPrepared = prepared;
    }

    /**
     * Defaults to 2147483647, the largest int, when no extras are available.
     */
    public long getReceiptModeStartTime() {
        Conversation conv = conversation;
        return conv != null && conv.getInfo() != null && conversation.getInfo().extras != null
                ? conversation.getInfo().extras.receiptModeStartTime : 2147483647L;
    }

    /**
     * Stores conv and copies ids, type, times and state flags from its info, then derives the rest
     * in order. The name comes first, then extras (which refresh the draft and flag), then key
     * extras (unread count), then the status icon and name color from the new flag. The latest
     * message comes last, because its summary needs the counters and draft set before it.
     */
    public void updateConversationProperty(Conversation conv) {
        if (conv == null) {
            AppLogger.warn("ConversationItem", "updateConversationProperty conv is null");
            return;
        }
        WwConversation.Conversation info = conv.requestInfo();
        if (info == null) {
            AppLogger.warn("ConversationItem", "updateConversationProperty conv.getInfo() is null");
            return;
        }
        conversation = conv;
        localId = info.id;
        remoteId = info.remoteId;
        conversationType = info.type;
        creatorId = info.creatorId;
        modifyTime = info.modifyTime;
        createTime = info.createTime;
        stickied = info.isStickied;
        ownerManagerOnly = conv.getIsOwnerManagerOnly();
        allForbidSpeak = conv.getIsAllForbidSpeak();
        inactive = conv.getIsInactive();
        exited = info.exited;
        hidden = info.hidden;
        // Only SaaS conversations update groupNameModForbidden; other conversations keep the
        // previous value.
        if (conv.isSaasConversation()) {
            groupNameModForbidden = conv.getIsGroupNameModificationForbidden();
        }
        updateName();
        updateExtras(info.extras);
        updateKeyExtras(info.keyExtras);
        updateExitStatus();
        updateNameColor();
        // Forced, so the summary and time text are rebuilt even when the latest message id is
        // unchanged.
        updateLatestMessage(info.lastMessage, true);
    }

    /**
     * Creates the id once and then overwrites its type and ids from the current fields on every
     * call. All callers therefore share one mutable ConversationID that follows later changes to
     * this item.
     */
    @Override
    public ConversationID getConversationId() {
        if (conversationId == null) {
            conversationId = new ConversationID(getConversationType(), getLocalId(), getRemoteId());
        }
        conversationId.setLocalId(getLocalId());
        conversationId.setRemoteId(getRemoteId());
        conversationId.setType(getConversationType());
        return conversationId;
    }

    /**
     * Resolves the current icon through getIconRes, which reruns updateAvatarIconRes and may
     * rewrite photoUrls, then caches the uri per resource id. Any failure yields an empty string.
     */
    @Override
    public String getIconUri() {
        try {
            int resId = getIconRes();
            String cached = photoUrlCache.get(resId);
            if (cached != null) {
                return cached;
            }
            String uri = getResourceUri(resId);
            photoUrlCache.put(resId, uri);
            return uri;
        } catch (Exception e) {
            return "";
        }
    }

    public long getReceiptModeEndTime() {
        return getReceiptModeEndTimeFor(conversation);
    }

    public boolean isTypeTen() {
        return isTypeTen(conversationType);
    }

    public boolean isOrdinarySingle() {
        return isSingle() && !isRtxTeam();
    }

    /**
     * Recomputes the draft state from extras: the mixed draft summary first, then the plain draft
     * and its quote message. With a paint, the generated draft is returned directly and neither
     * draftText nor draftUpdateTime changes; without one, both are stored. A generation failure is
     * logged and leaves the previous draft text in place.
     */
    public final CharSequence updateDraft(Paint paint) {
        draftSummary = "";
        if (extras == null) {
            draftText = "";
            draftQuoteMessage = null;
        } else {
            // Builds a temporary MessageItem of content type 123 from the mixed draft bytes only
            // to read its summary. An empty summary leaves draftSummary empty.
            if (hasMixedDraft()) {
                WwConversation.MixedMsgDraft mixedMsgDraft = extras.mixedmsgDraft;
                if (mixedMsgDraft != null && !WwUtil.isEmptyBytes(mixedMsgDraft.content)) {
                    MessageItem item = MessageItem.buildTemp(Long.valueOf(getConversationId().getLocalId()), 123,
                            extras.mixedmsgDraft.content);
                    if (item != null) {
                        CharSequence mixedSummary = item.getSummary();
                        if (!TextUtils.isEmpty(mixedSummary)) {
                            draftSummary = mixedSummary;
                        }
                    }
                }
            }
            WwConversation.Draft draft = extras.draft;
            if (draft == null) {
                draftText = "";
                draftQuoteMessage = null;
            } else {
                // The quote message is refreshed even when a paint is passed.
                updateQuoteMsgFromDraft();
                try {
                    if (paint != null) {
                        return MessageItem.generateConversationDraft(draft.message, paint);
                    }
                    draftText = MessageItem.generateConversationDraft(draft.message, null);
                    draftUpdateTime = draft.updateTime;
                } catch (Exception e) {
                    AppLogger.warn("ConversationItem", "generate", e);
                }
            }
        }
        // An empty draft, including the cases where extras or the draft are missing, zeroes the
        // time so getMaxTime ignores it.
        if (TextUtils.isEmpty(draftText)) {
            draftUpdateTime = 0L;
        }
        AppLogger.trace("ConversationItem", "updateDraft", draftUpdateTime, draftText);
        return draftText;
    }

    @Override
    public boolean hasWeixinMember() {
        return botMemberCount > 0;
    }

    @Override
    public int getConvergeMappingUnreadCount() {
        return getExtra() != null ? getExtra().convergeMappingUnreadCount : 0;
    }

    public boolean isReceiverInternalCustomer() {
        return isReceiverInternalCustomerConv(conversation);
    }

    /**
     * Stores extras before calling updateDraft, because the draft is read from this field. With
     * null extras the draft is cleared and the counters keep their old values.
     */
    public void updateExtras(WwConversation.Extras extras) {
        this.extras = extras;
        updateDraft(null);
        WwConversation.Extras current = this.extras;
        if (current != null) {
            exitType = current.exitType;
            atMeCount = current.atMeCount;
            atAllCount = current.atAllCount;
            receiptCount = current.receiptCount;
            flag = current.flag;
            incentiveHongbaoCount = current.incentiveHongbaoCount;
            starContactsUnreadCount = current.starContactsUnreadCount;
            sessionId = current.sessionId;
            long[] contactLimitVidlist = current.contactLimitVidlist;
            updateUnreadStarContactRemoteIdList(current.unreadStarContactsRemoteId);
            updateUnreadReachedClockRemoteIdList(WwUtil.toLongList(extras.unreadReachedAlertMessageId));
        }
    }

    @Override
    public int getMemberCount() {
        return getMemberCountOf(conversation);
    }

    public boolean isAppConversation() {
        Conversation conv = conversation;
        return conv != null && conv.IsAppConv();
    }

    /**
     * Null key extras leave shieldEndTime and unreadCount unchanged. Example: localUnreadCount 2
     * and unreadCount 3 give an unreadCount of 5.
     */
    public void updateKeyExtras(WwConversation.KeyExtras keyExtras) {
        this.keyExtras = keyExtras;
        if (keyExtras != null) {
            setShieldEndTime(keyExtras.shieldEndTime);
            WwConversation.KeyExtras current = this.keyExtras;
            unreadCount = current.localUnreadCount + current.unreadCount;
        }
    }

    @Override
    public boolean isExternalFolder() {
        return isExternalFolder(getConversationType(), getRemoteId());
    }

    @Override
    public boolean isNameUnset() {
        return TextUtils.isEmpty(name);
    }

    /**
     * An explicit name wins. Without one, the custom info default name is used while the state is
     * unknown, and defaultName from updateMemberCache is the last fallback; the result is never
     * null.
     */
    @Override
    public final String getNameOrDefault() {
        String result;
        if (TextUtils.isEmpty(name)) {
            if (isDefaultNameFromCustomInfo()) {
                result = customInfo.defaultName;
            } else {
                result = "";
            }
            if (TextUtils.isEmpty(result)) {
                result = StringUtil.nullToEmpty(defaultName);
            }
        } else {
            result = name;
        }
        return result;
    }

    public boolean isStickied() {
        return stickied;
    }

    /**
     * Unlike updateLatestMessage, there is no duplicate check and no filter: the message is always
     * stored, and the summary and time text are rebuilt.
     */
    public void setLatestMessage(WwMessage.Message message) {
        applyMessageState(remoteId, message);
        this.latestMessage = message;
        updateSummaryInfo();
        updateTimeText();
    }

    @Override
    public boolean fromSaas() {
        return isSaas();
    }

    /**
     * The app with id 10088 must be shown, otherwise the result is false. Beyond that, the entry
     * appears in debug builds, or in SaaS mode for customer service staff inside an external CRM
     * room.
     */
    public boolean shouldShowCrmMarkEntry() {
        boolean shouldShowApp = OpenApiService.getService().isShouldShowApp(10088L);
        boolean result = true;
        if (!shouldShowApp) {
            AppLogger.warn("ConversationItem", "isShowGroupWelcomeMsgSetEntrance enableGroupManagement isShouldShowApp crmroom");
            return false;
        }
        boolean hasEntranceForCrmRoom;
        if (AppState.isSaasMode() && conversation != null) {
            if (CustomerServiceToolService.getService().isCustomerServiceStaff() && conversation.IsExternalCRMRoomWWB()) {
                hasEntranceForCrmRoom = true;
            } else {
                hasEntranceForCrmRoom = false;
            }
            AppLogger.info("ConversationItem", "canShowCrmMarkEntry IsExternalCRMRoomWWB", conversation.IsExternalCRMRoomWWB());
        } else {
            hasEntranceForCrmRoom = false;
        }
        AppLogger.info("ConversationItem", "canShowCrmMarkEntry result", hasEntranceForCrmRoom);
        return !DebugHelperProxy.DebugFlag.enabled && !hasEntranceForCrmRoom ? false : result;
    }

    public Set<Long> getCorpIdSet() {
        return corpIdSet;
    }

    /**
     * Applies only to type 3 items, the fixed team single chat and app items. Remote ids 10017 and
     * 10082 are mapped to 10040 and 10079 before comparing them with the supported app ids.
     */
    public boolean isSpecialRemoteMatch() {
        boolean groupOrSpecial = isGroupOrSpecial();
        boolean result = false;
        if (groupOrSpecial || isAppType()) {
            Conversation conv = conversation;
            if (conv == null) {
                return false;
            }
            WwConversation.Conversation info = conv.getInfo();
            if (info == null) {
                return false;
            }
            long convRemoteId = info.remoteId;
            if (convRemoteId == 10017L) {
                convRemoteId = 10040L;
            }
            if (convRemoteId == 10082L) {
                convRemoteId = 10079L;
            }
            // With no supported app list, only app-type items pass, and only when the channel
            // check in AppChannelUtil succeeds.
            if (!AppDetailService.hasSupportedApps()) {
                return !AppDetailService.hasSupportedApps() && AppChannelUtil.get().isTencent() && isAppType() ? true : result;
            }
            for (Long appId : AppDetailService.getSupportedAppIds()) {
                if (convRemoteId == appId.longValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isFlag33554432Clear() {
        return isFlag33554432Clear(conversation);
    }

    @Override
    public boolean isMomentsAssist() {
        boolean internalBuild = ActivityRequestCodes.isInternalBuild();
        boolean result = false;
        if (internalBuild) {
            return false;
        }
        return 3 == getConversationType() && 10086L == getRemoteId() ? true : result;
    }

    public boolean isPlainConversation() {
        return !isExternalGroup() && !hasWeixinMember();
    }

    /**
     * Without force, a message with the same remote id as the stored one is skipped and false is
     * returned. MessageFilter can reject any message. Otherwise the message is stored after
     * applyMessageState, and the summary and time text are rebuilt, returning true.
     */
    public boolean updateLatestMessage(WwMessage.Message message, boolean force) {
        if (!force) {
            WwMessage.Message current = this.latestMessage;
            if (current != null && current.remoteId == message.remoteId) {
                return false;
            }
        }
        if (MessageFilter.INSTANCE.isHiddenMessage(message)) {
            return false;
        }
        applyMessageState(remoteId, message);
        this.latestMessage = message;
        updateSummaryInfo();
        updateTimeText();
        return true;
    }

    @Override
    public String getAvatarUrl() {
        return getAvatarUrlOf(conversation);
    }

    @Override
    public int getConversationType() {
        return conversationType;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public WwConversation.Extras getExtra() {
        return extras;
    }

    @Override
    public long getId() {
        return getLocalId();
    }

    @Override
    public long getLocalId() {
        return localId;
    }

    /** The config of the live that the host runs in this conversation; null when none runs here. */
    public com.tencent.wework.foundation.model.pb.GroupliveCgi.LivingConfig getLiveConfig() {
        unnamed.LiveVideoEngine engine = unnamed.LiveVideoEngine.getInstance();
        return engine.getConversationId() == localId ? engine.getLivingConfig() : null;
    }

    /**
     * Only for one-to-one chats without external parties, excluding the team chat: the first
     * conversation member's cached user supplies the unit info. Otherwise the result is null.
     */
    @Override
    public Common.GovUnitInfo getMainUnitInfo() {
        if (!hasExternal() && isSingle() && !isRtxTeam()) {
            WwConversation.ConvMember[] members = getConversation().getMembers();
            if (members != null && members.length > 0) {
                UserWrapper userAbstractFromCache = ConversationManager.get().getUserAbstractFromCache(members[0].userRemoteId);
                if (userAbstractFromCache == null) {
                    return null;
                }
                return userAbstractFromCache.getUser().getMainUnitInfo();
            }
        }
        return null;
    }

    @Override
    public String getName() {
        return getNameOrDefault();
    }

    @Override
    public long getRemoteId() {
        return remoteId;
    }

    /**
     * Built lazily. The first call without a summary loads the conversation's last message through
     * setLatestMessage; when there is no such message, the draft prefix is applied with the
     * reminder style.
     */
    @Override
    public CharSequence getSummary() {
        if (summary == null) {
            Conversation conv = conversation;
            if (conv != null) {
                WwMessage.Message lastMessage = conv.getLastMessage();
                setLatestMessage(lastMessage);
                if (lastMessage == null) {
                    applyDraftSpan(new TextAppearanceSpan(WwUtil.appContext, R.style.conversation_list_item_reminder_text_style));
                }
            }
        }
        return summary;
    }

    @Override
    public Collection<User> getUsers() {
        return collectUsers(getMemberSet());
    }

    public long getFwId() {
        return getFwIdOf(conversation);
    }

    public long getShieldEndTime() {
        return shieldEndTime;
    }

    public boolean isPinnedInEngine() {
        return ConversationEngine.isPinned(conversation);
    }

    /**
     * Chooses the status icon in priority order: the all-staff flag first, then groups with
     * outside contacts that are not one of the special system items, then department
     * conversations, then the mini app sub type; otherwise no icon. Apart from the all-staff case,
     * it needs a stored conversation.
     */
    public final void updateExitStatus() {
        if (isAllStaffFlag(flag)) {
            statusIconRes = R.drawable.conversation_list_whole_staff;
        } else if (getConversation().getIsOutContact() && !isSingle() && !isCloudMeeting() && !isCalendarSchedule()
                && !isSpecialTypeAny() && !isWeworkTeam()) {
            statusIconRes = R.drawable.external_group_icon;
        } else if (isDepartmentConv()) {
            statusIconRes = R.drawable.conversation_list_department_conversation;
        } else if (isMiniAppSubType()) {
            statusIconRes = R.drawable.mini_app_icon_gray;
        } else {
            statusIconRes = 0;
        }
    }

    /**
     * True exactly while allMembersPrepared is null and a custom info is held; names and photos
     * then come from that cache.
     */
    public final boolean isDefaultNameFromCustomInfo() {
        return allMembersPrepared == null && customInfo != null;
    }

    @Override
    public boolean isGroupManagement() {
        boolean internalBuild = ActivityRequestCodes.isInternalBuild();
        boolean result = false;
        if (internalBuild) {
            return false;
        }
        return getConversationType() == 3 && getRemoteId() == 10088L ? true : result;
    }

    /**
     * Only personal chats get a corp name, and personal-mode corps hide it for peers that are
     * Wechat or personal-mode users. The names are computed once from the first cached member and
     * then reused from the two fields while either is non-empty.
     */
    @Override
    public CharSequence getPersonalCorpName(boolean fullName) {
        if (!isPersonalChat()) {
            return "";
        }
        UserWrapper entry = ConversationEngine.getInstance().getSingleChatUser(getRemoteId());
        if (entry != null && AppChannelUtil.get().isCurrentPersonalModeCorp() && (entry.isWechat() || entry.isPersonalModeUser())) {
            return "";
        }
        if (TextUtils.isEmpty(personalCorpFullName) && TextUtils.isEmpty(personalCorpName)) {
            MemberWrapper wrapper = null;
            SparseCache<MemberWrapper> cache = memberCache;
            if (cache != null && cache.size() > 0) {
                wrapper = memberCache.valueAt(0);
            }
            if (wrapper == null) {
                return "";
            }
            // Only external peers that are not special users get a name. xid users show the
            // common_wechat string, circle-corp strangers show a replacement string, and others
            // show their masked corp names.
            if (wrapper.getUser() != null && wrapper.isExternal() && !SpecialUserChecker.isSpecialUser(wrapper.getUser().getRemoteId())) {
                if (isWeixinXidUserNotW3(wrapper.getVid())) {
                    personalCorpName = personalCorpFullName = WwUtil.getString(R.string.common_wechat);
                } else if (ContactManager.get().isWechatStranger(wrapper.getUser()) && ContactManager.get().isCircleCorpFriend(wrapper.getUser())) {
                    personalCorpFullName = personalCorpName = WwUtil.getString(R.string.friend_add_wechat_stranger_corp_name_replacement);
                } else {
                    personalCorpFullName = AppChannelUtil.get().getMaskedCorpFullName(wrapper.getUser());
                    personalCorpName = AppChannelUtil.get().getMaskedCorpName(wrapper.getUser(), false, "");
                }
                if (TextUtils.isEmpty(personalCorpFullName) && TextUtils.isEmpty(personalCorpName)) {
                    Logger2.error("ConversationItem", "updatePersoanlChatCorpName", "corpId", wrapper.getCorpId());
                }
            }
        }
        // Example: with fullName true and a non-empty full name, the full name is returned.
        // Otherwise the short name is returned, or an empty string when it is null.
        return StringUtil.emptyIfNull(fullName && !TextUtils.isEmpty(personalCorpFullName) ? personalCorpFullName : personalCorpName);
    }

    public boolean isApproval() {
        return isApproval(getConversationType(), getRemoteId());
    }

    /**
     * Requires a top notice message that TopNoticeHelper resolves, that is still unread, and whose
     * notice time is positive.
     */
    public boolean hasTopNotice() {
        WwConversation.Extras current = extras;
        boolean result = false;
        if (current != null && current.topNoticeMsg != null) {
            TopNoticeHelper helper = TopNoticeHelper.INSTANCE;
            if (helper.getTopNotice(current) != null) {
                WwConversation.Extras latest = extras;
                if (!latest.topNoticeMsg.readed && helper.getTopNoticeTime(latest) > 0) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Requires the ww255ShowMarkUnread domain switch, a non-SaaS item, a type other than folder 7
     * and a remote id outside the excluded system ids.
     */
    public boolean shouldMarkUnread() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        if (info != null && info.ww255ShowMarkUnread) {
            if (isSaasItem()) {
                return false;
            }
            long convRemoteId = getRemoteId();
            if (convRemoteId != 10085L && convRemoteId != 10081L && convRemoteId != 10082L && convRemoteId != 11006L
                    && convRemoteId != 10051L && getConversationType() != 7) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds photoUrls and defaultName from the state left by updateContactAndMember. Photos
     * come from the conversation's avatar list when all members are prepared, otherwise from the
     * preview members. Names come from the first member for non-groups, otherwise from the
     * conversation or from the joined preview names.
     */
    public void updateMemberCache() {
        // Picks up the engine's cached custom info when none is held yet.
        if (customInfo == null) {
            customInfo = ConversationEngine.getCustomInfo(conversation);
        }
        photoUrls.clear();
        if (conversation != null) {
            if (isAllMembersPrepared()) {
                long loginUserId = conversation.isSaasConversation() ? AppState.getSaasLoginUserId()
                        : MK.service(IAccount.class).getLoginUserId();
                String[] avatarList = conversation.getAvatorList(loginUserId);
                if (avatarList != null && avatarList.length > 0) {
                    for (String avatar : avatarList) {
                        photoUrls.add(StringUtil.nullToEmpty(avatar));
                    }
                }
            } else {
                // A preview member without an entry contributes an empty url, so the photo count
                // still matches the preview count.
                for (Long memberId : memberOrder.first) {
                    UserWrapper entry = ConversationEngine.getInstance().getUserEntry(memberId, conversation.isSaasConversation());
                    String photoUrl = entry == null ? "" : entry.getPhotoUrl();
                    photoUrls.add(StringUtil.nullToEmpty(photoUrl));
                }
                // Longer urls move ahead of short or empty ones, so real photos come first.
                Collections.sort(photoUrls, photoUrlComparator);
            }
        }
        // A single chat whose first url is shorter than five characters, such as an empty one,
        // takes the peer's cached photo instead when that entry exists.
        if (isSingle() && StringUtil.nullToEmpty(WwUtil.getFirst(photoUrls)).length() < 5) {
            UserWrapper entry = ConversationEngine.getInstance().getCachedUserEntry(getRemoteId());
            if (entry != null) {
                photoUrls.clear();
                photoUrls.add(entry.getPhotoUrl());
            }
        }
        StringBuilder nameBuilder = new StringBuilder();
        // For non-groups, the first preview member's show name is used, falling back to getName().
        if (!isGroup() && memberOrder.first.size() > 0) {
            long firstMemberId = WwUtil.getFirst(memberOrder.first).longValue();
            UserWrapper entry = ConversationEngine.getInstance().getCachedUserEntry(firstMemberId);
            if (entry != null) {
                String showName = entry.getShowName(true);
                nameBuilder.append(TextUtils.isEmpty(showName) ? (CharSequence) getName() : (CharSequence) showName);
            } else {
                AppLogger.error("ConversationItem", "updateMemberCache ua is null and remote Id is ", remoteId);
            }
        }
        if (nameBuilder.length() < 1) {
            // A personal-mode group room with exactly one user in memberCacheByUser is called
            // untitled; every other case builds a name from the members.
            if (!isPersonalModeRoom() || !isGroup() || memberCacheByUser.size() != 1) {
                Conversation conv;
                // With all members prepared, the conversation's own default name is used, or the
                // raw info name if that is empty.
                if (isAllMembersPrepared() && (conv = conversation) != null) {
                    String convDefaultName = conv.getDefaultName(FeatureConfig.get().isEngNameMode());
                    if (!TextUtils.isEmpty(convDefaultName)) {
                        nameBuilder.append(convDefaultName);
                    }
                    if (TextUtils.isEmpty(nameBuilder)) {
                        Conversation current = conversation;
                        if (current != null && current.getInfo() != null) {
                            nameBuilder.append(conversation.getInfo().name);
                        }
                    }
                } else {
                    // Otherwise, preview member names are joined with the default separator;
                    // members without a name are skipped.
                    for (Long memberId : memberOrder.first) {
                        UserWrapper entry = ConversationEngine.getInstance().getUserEntry(memberId, conversation.isSaasConversation());
                        if (entry != null) {
                            String memberName = entry.getNameInConversation(getConversationId(), false);
                            if (!TextUtils.isEmpty(memberName)) {
                                if (nameBuilder.length() > 0) {
                                    nameBuilder.append(ActivityRouter.get().get_DEFAULT_NAME_SEPARATOR());
                                }
                                nameBuilder.append(memberName);
                                // Stops once the text is longer than 50 characters, so the last
                                // name added can carry it past that length.
                                if (nameBuilder.length() > 50) {
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                nameBuilder.append(WwUtil.getString(R.string.common_untitled));
            }
        }
        // Runs after the photo steps, because special conversations replace photoUrls with their
        // own icon data.
        updateAvatarIconRes();
        if (isGroup() && StringUtil.isEmptyText(nameBuilder)) {
            nameBuilder.append(WwUtil.getString(R.string.common_group_chat));
        }
        // An empty result keeps the previous defaultName instead of clearing it.
        if (!StringUtil.isEmptyText(nameBuilder)) {
            defaultName = nameBuilder.toString();
        }
    }

    @Override
    public boolean isEmergencyNotify() {
        return 6 == conversationType && 10077L == remoteId;
    }

    @Override
    public boolean isExternal() {
        return getConversation() != null ? getConversation().getIsOutContact() : false;
    }

    @Override
    public boolean isFolder() {
        return isFolderType(getConversationType());
    }

    /**
     * Builds the admin list and looks for an entry equal to UserWrapper.of(userRemoteId).
     */
    @Override
    public boolean isGroupSubAdmin(long userRemoteId) {
        return getAdminList().contains(UserWrapper.of(userRemoteId));
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public boolean isWeixinXid() {
        return isWeixinXidConv(conversation);
    }

    @Override
    public boolean isGroupOrSpecial() {
        return isGroupOrSpecial(false);
    }

    @Override
    public int getIconRes() {
        return getIconResId();
    }

    public boolean isNotGovWecomGroup() {
        return getRemoteId() != 10051L;
    }

    /**
     * Reads type, remote id and name from the stored conversation's info; a missing conversation
     * or info leaves name unchanged.
     */
    public void updateName() {
        Conversation conv = conversation;
        if (conv == null) {
            return;
        }
        WwConversation.Conversation info = conv.getInfo();
        if (info == null) {
            return;
        }
        int type = info.type;
        long convRemoteId = info.remoteId;
        String convName = info.name;
        AppLogger.debug("ConversationItem", "[UpdateName]", type, info.remoteId);
        String typeName = resolveTypeName(type, convRemoteId, convName);
        // An empty resolved name sets the raw name for every type except single chats (0), unless
        // the remote id is the fixed team id. Other single chats keep their current name and rely
        // on defaultName.
        if (StringUtil.isEmpty(typeName)) {
            if (type != 0 || isRtxTeam(convRemoteId)) {
                name = convName;
            }
        } else {
            name = typeName;
        }
        updateNameColorSuffix();
    }

    // drops oversized draft and custom info data from the cached conversation
    public boolean clearDirtyData() {
        // Returns true only when the stored info was modified and written back to the
        // conversation. The size checks on admins and important contacts only log.
        Conversation conv = conversation;
        if (conv == null) {
            return false;
        }
        WwConversation.Conversation info = conv.getInfo();
        if (info == null) {
            return false;
        }
        WwConversation.Extras convExtras = info.extras;
        // More than ten admins, or more than ten important contacts, are logged for diagnosis and
        // left unchanged.
        if (convExtras != null && WwUtil.arrayLength(convExtras.admins) > 10) {
            AppLogger.info("ConversationItem", "clearDirtyData admins size", info.extras.admins.length, "mRemoteId",
                    info.remoteId, "mConversationType", info.type, "name", StringUtil.truncate(info.name, 5));
        }
        WwConversation.Extras starExtras = info.extras;
        if (starExtras != null && WwUtil.longLength(starExtras.unreadStarContactsRemoteId) > 10) {
            AppLogger.info("ConversationItem", "clearDirtyData StarContacts size", info.extras.unreadStarContactsRemoteId.length,
                    "mRemoteId", info.remoteId, "mConversationType", info.type, "name", StringUtil.truncate(info.name, 5));
        }
        String data = "";
        boolean needSetConv;
        // Nothing is trimmed unless the cached protobuf size exceeds 2097152 bytes, which is 2
        // MiB.
        if (info.getCachedSize() > 2097152) {
            AppLogger.debug("ConversationItem", "clearDirtyData getCachedSize", info.getCachedSize(), "mRemoteId", info.remoteId,
                    "mConversationType", info.type, "name", StringUtil.truncate(info.name, 5));
            if (info.extras != null) {
                AppLogger.debug("ConversationItem", "clearDirtyData extras size", info.extras.getCachedSize());
                AppLogger.debug("ConversationItem", "clearDirtyData msgSects", ConversationUtil.describeMsgSects(info.msgSects));
                WwConversation.Draft draft = info.extras.draft;
                // A draft larger than 1048576 bytes is dropped, and the info is written back.
                if (draft != null && draft.getCachedSize() > 1048576) {
                    WwMessage.Message message = info.extras.draft.message;
                    if (message != null) {
                        AppLogger.info("ConversationItem", "clearDirtyData draft type", message.contentType);
                    }
                    info.extras.draft = null;
                    conversation.setInfo(info);
                    needSetConv = true;
                } else {
                    needSetConv = false;
                }
                WwConversation.CustomInfo cachedCustomInfo = info.extras.customInfo;
                // Custom info above 10240 bytes is logged. Its urls are cut to the first nine when
                // there are more; for example, 15 urls become 9.
                if (cachedCustomInfo != null && cachedCustomInfo.getCachedSize() > 10240) {
                    int urlCount = WwUtil.arrayLength(info.extras.customInfo.urls);
                    data = "" + StringUtil.join("ConversationItem", "clearDirtyData customInfo",
                            info.extras.customInfo.getCachedSize(), "customInfo.urls", urlCount, StringUtil.lineSeparator());
                    if (urlCount > 9) {
                        WwConversation.CustomInfo target = info.extras.customInfo;
                        target.urls = Arrays.copyOf(target.urls, Math.min(urlCount, 9));
                        data = data + StringUtil.join("clearDirtyData new customInfo.urls", WwUtil.arrayLength(info.extras.customInfo.urls),
                                StringUtil.lineSeparator());
                        conversation.setInfo(info);
                        needSetConv = true;
                    }
                }
            } else {
                needSetConv = false;
            }
        } else {
            needSetConv = false;
        }
        if (!data.isEmpty()) {
            AppLogger.warn("ConversationItem", "clearDirtyData", data);
        }
        return needSetConv;
    }

    @Override
    public ConversationMember getFirstMember() {
        return getFirstMember(true);
    }

    public byte[] getSessionId() {
        return sessionId;
    }

    @Override
    public boolean isCrossDeploy() {
        Conversation conv = conversation;
        if (conv == null) {
            return false;
        }
        return conv.isCrossDeployConversation();
    }

    public boolean isDocAssistantConv() {
        return remoteId == 10079L;
    }

    @Override
    public boolean isGroup() {
        return isGroupType(conversationType);
    }

    public boolean isTcsDoc() {
        return 11005L == getRemoteId();
    }

    /**
     * Clears the quote first, so a missing draft or a generation failure leaves none. A quote
     * whose rich text holds more than 20 messages keeps the quote but loses its text.
     */
    public final void updateQuoteMsgFromDraft() {
        draftQuoteMessage = null;
        WwConversation.Extras current = extras;
        if (current != null) {
            WwConversation.Draft draft = current.draft;
            if (draft != null) {
                try {
                    WwMessage.ExtraQuoteMessage message = MessageItem.generateConversationDraftQuoteMsg(draft.message);
                    draftQuoteMessage = message;
                    if (message != null) {
                        WwRichmessageBase.RichMessage quoteText = message.quoteText;
                        if (quoteText != null && WwUtil.arrayLength(quoteText.messages) > 20) {
                            AppLogger.warn("ConversationItem", "updateQuoteMsgFromDraft() ClearDirtyData.",
                                    WwUtil.arrayLength(draftQuoteMessage.quoteText.messages));
                            draftQuoteMessage.quoteText = null;
                        }
                    }
                } catch (Exception e) {
                    AppLogger.warn("ConversationItem", "generate", e);
                }
            }
        }
    }

    /**
     * Leaves a single empty url, so consumers see one blank photo instead of none.
     */
    public final void setEmptyPhotoUrl() {
        photoUrls.clear();
        photoUrls.add("");
    }

    public boolean isOwnerManagerOnly() {
        return ownerManagerOnly;
    }

    public boolean isEnterpriseDisk11006() {
        return remoteId == 11006L;
    }

    public final void updateNameColorSuffix() {
        Conversation conv = conversation;
        if (conv != null && conv.getInfo() != null) {
            String displayName = TextUtils.isEmpty(name) ? defaultName : name;
            if (isAllStaffFlag(conversation.getInfo())) {
                TextUtils.isEmpty(displayName);
            }
        }
    }

    @Override
    public long getCreatorId() {
        return creatorId;
    }

    /**
     * Passes a paint, so the draft is generated for that paint without being stored; null becomes
     * an empty string.
     */
    public CharSequence getDraftSummary(Paint paint) {
        return StringUtil.emptyIfNull(updateDraft(paint));
    }

    @Override
    public String getRawName() {
        return name;
    }

    public boolean isBigExternalCrmRoom() {
        Conversation conv = conversation;
        return conv != null && conv.hasSaasConversation() ? conversation.IsBigExternalCRMRoom() : false;
    }

    public boolean isExternalAdminEnabled() {
        Conversation conv = conversation;
        return conv != null ? conv.enableExteralAdmin() : false;
    }

    /**
     * Picks the icon resource and adjusts photoUrls in one priority chain where the first match
     * wins. Most fixed system items leave one blank url, app items use the avatar url from extras,
     * folders clear the list, and some items keep the collected photos. Returns the chosen icon.
     */
    public final int updateAvatarIconRes() {
        if (isAdminConv()) {
            setEmptyPhotoUrl();
            iconRes = R.drawable.mytip;
        } else if (isAnnouncement()) {
            setEmptyPhotoUrl();
            iconRes = R.drawable.announce_avatar;
        } else if (isFileAssistant()) {
            setEmptyPhotoUrl();
            iconRes = R.drawable.file_trans_icon;
        } else if (isPstn()) {
            setEmptyPhotoUrl();
            iconRes = R.drawable.pstn_freecall_icon;
        } else if (isMail() || isCorpMail()) {
            setEmptyPhotoUrl();
            iconRes = R.drawable.svg_app_avatar_mail;
        } else if (isRtxTeam()) {
            setEmptyPhotoUrl();
            iconRes = R.drawable.icon_rtx_team;
        } else if (AttendanceServiceProvider.getAttendanceService().isAttendanceMessage(remoteId)) {
            setEmptyPhotoUrl();
            iconRes = R.drawable.icon_sign_in;
        } else if (isApproval()) {
            setEmptyPhotoUrl();
            iconRes = R.drawable.icon_approval;
        } else if (isServiceNotification()) {
            setEmptyPhotoUrl();
            iconRes = R.drawable.service_notificaton_avatar;
        } else if (isEmergencyNotify()) {
            // Emergency and app-type items show the avatar url from extras, or an empty string
            // when extras are null.
            photoUrls.clear();
            photoUrls.add(avatarUrlOfExtras(extras));
            iconRes = R.drawable.svg_item_icon_emergency;
        } else if (isAppType()) {
            photoUrls.clear();
            photoUrls.add(avatarUrlOfExtras(extras));
            iconRes = R.drawable.app_conv_avatar;
        } else if (isAppFolder()) {
            // Folders clear photoUrls entirely, so only the icon resource is shown.
            photoUrls.clear();
            iconRes = R.drawable.app_conv_avatar;
        } else if (isCrossDeployFolder()) {
            photoUrls.clear();
            iconRes = R.drawable.cross_converge_avatar;
        } else if (isCloudDiskHelper()) {
            setEmptyPhotoUrl();
            iconRes = R.drawable.cloud_disk_icon;
        } else if (isHistoryWrap()) {
            photoUrls.clear();
            iconRes = R.drawable.cloud_disk_icon;
        } else if (isColleagueBbs()) {
            setEmptyPhotoUrl();
            iconRes = R.drawable.svg_app_card_bbs;
        } else if (isOtherCorp()) {
            setEmptyPhotoUrl();
            iconRes = R.drawable.conversation_item_other_corp_msg_icon;
        } else if (isSystemConv(10041)) {
            iconRes = R.drawable.work_log_logo;
        } else if (isCalendarAssistant()) {
            iconRes = R.drawable.svg_icon_calendar;
        } else if (isChatApply()) {
            iconRes = R.drawable.icon_chat_apply;
        } else if (isWeAppNotification()) {
            setEmptyPhotoUrl();
            iconRes = R.drawable.we_app_noti;
        } else if (isCloudMeeting()) {
            if (FeatureConfig.get().miniMeetingEnable()) {
                iconRes = R.drawable.item_icon_mini_meeting_appoint;
            } else {
                iconRes = R.drawable.item_icon_meeting_appoint;
            }
        } else if (isGroupManagement()) {
            iconRes = R.drawable.item_icon_group_manage;
        } else if (isCalendarSchedule()) {
            iconRes = R.drawable.icon_calendar;
        } else if (isBroadcastMsg()) {
            iconRes = R.drawable.online_customer_service_conversation_notfication;
        } else if (isCustomerServiceTool()) {
            iconRes = R.drawable.item_icon_customer_service;
        } else if (isMomentsAssist()) {
            iconRes = R.drawable.item_icon_wx_timeline;
        } else if (isCustomerSucceed()) {
            iconRes = R.drawable.icon_app_resign_succeed;
        } else if (isExternalFolder()) {
            iconRes = R.drawable.exteranl_icon;
        } else if (isEnterpriseDisk() || isEnterpriseDisk11006()) {
            iconRes = R.drawable.svg_item_icon_enterprise_disk;
        } else if (isWeDoc()) {
            iconRes = R.drawable.svg_item_icon_we_doc;
        } else if (isDocFolder() || isTcsDoc()) {
            // Doc folders use the icon url of app 11005 when its app data carries a non-empty url;
            // otherwise they show no photo.
            photoUrls.clear();
            iconRes = R.drawable.svg_item_icon_tcs_doc;
            AppItemData data = AppDetailService.getAppItemData(11005L);
            if (data != null && !StringUtil.isEmpty(data.iconUrl)) {
                photoUrls.add(data.iconUrl);
            }
        } else if (isDocAssistantConv()) {
            iconRes = R.drawable.doc_assistant_conv;
        } else if (isWeworkTeam()) {
            setEmptyPhotoUrl();
            iconRes = WwUtil.isGovEdition ? R.drawable.icon_qytd_for_local_in_gov : R.drawable.icon_qytd_for_local;
        } else {
            iconRes = R.drawable.contact_avatar_default;
        }
        // Applied after the chain, so type 3 items and the emergency item that are business apps
        // show the business image, whatever photo was chosen above.
        if ((conversationType == 3 || isEmergencyNotify()) && AppItemData.isBusinessApp(AppDetailService.getCorpAppDetail(remoteId))) {
            photoUrls.clear();
            photoUrls.add(BusinessNameProvider.get().getImageUrlByBusinessId(remoteId));
        }
        return iconRes;
    }

    public WwMessage.ExtraQuoteMessage getDraftQuoteMessage() {
        return draftQuoteMessage;
    }

    @Override
    public boolean isInternalGroup() {
        return isNonHiddenGroup() && !isExternalGroup() && !hasExternalMember();
    }

    public boolean isNormalExit() {
        return exitType == 1;
    }

    @Override
    public boolean isColleagueBbs() {
        return isColleagueBbs(conversationType, remoteId);
    }

    /**
     * False only for file assistants while ActivityTracker reports their conversation invisible,
     * and that case is logged.
     */
    public boolean isValidFileAssistant() {
        boolean fileAssistant = isFileAssistant();
        boolean valid = false;
        if (fileAssistant && !ActivityTracker.get().isFileAssistConversationVisible()) {
            Logger2.info("ConversationItem", "ConversationItem.isValid", "\u6587\u4ef6\u4f20\u8f93\u52a9\u624b isValid false");
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Starts from the default suffix color on every call, then applies the xid color or, failing
     * that, the cross deploy color.
     */
    public final void updateNameColor() {
        nameColorRes = R.color.outer_name_suffix;
        if (isWeixinXid()) {
            nameColorRes = R.color.wechat_green_text_color;
        } else if (isCrossDeploy()) {
            nameColorRes = R.color.cross_deploy_blue_text_color;
        }
    }

    /**
     * Logs whenever self was not found among the members, which is always the case outside
     * personal chats and groups, or when any member is reported as potentially invalid. The text
     * is capped just over 500 characters with a "too much" marker.
     */
    public void debugInvalidMember() {
        Set<ConversationMember> members = getMemberSet();
        StringBuilder builder = new StringBuilder();
        boolean personalOrGroup = isPersonalOrGroup();
        boolean hasSelf;
        boolean hasCreator;
        if (!WwUtil.isEmpty(members)) {
            Iterator<ConversationMember> iterator = members.iterator();
            hasSelf = false;
            hasCreator = false;
            while (iterator.hasNext()) {
                ConversationMember member = iterator.next();
                if (member == null) {
                    builder.append("|member is null");
                    continue;
                }
                builder.append(UserServiceLocator.get().potentialInvalidUser(member.getUser()));
                if (!hasSelf && personalOrGroup && member.isSelf()) {
                    hasSelf = true;
                }
                if (!hasCreator && member.getVid() == creatorId) {
                    hasCreator = true;
                }
                if (builder.length() > 500) {
                    builder.insert(0, "too much|");
                    break;
                }
            }
        } else {
            hasSelf = false;
            hasCreator = false;
        }
        if (!hasSelf || !TextUtils.isEmpty(builder)) {
            AppLogger.debug("ConversationItem", "debugInvalidMember", "hasSelf", hasSelf, "mCreatorId", creatorId,
                    "hasCreator", hasCreator, builder);
        }
    }

    /**
     * Recomputes on every call through updateAvatarIconRes, so reading the icon also rewrites
     * photoUrls.
     */
    public final int getIconResId() {
        return updateAvatarIconRes();
    }

    @Override
    public boolean isMail() {
        return isMail(getConversationType(), getRemoteId());
    }

    @Override
    public boolean isCrossDeployFolder() {
        return isCrossDeployFolder(getConversationType(), getRemoteId());
    }

    @Override
    public boolean isDocFolder() {
        return 20003L == getRemoteId();
    }

    /**
     * Builds summary in layers: markers for important contacts, add-member requests, top notice,
     * at-me, at-all, receipts and directed red envelopes, then either the draft or the latest
     * message summary with a prefix, then an optional unread count. Each marker reapplies the span
     * over all text so far. External folders and special items show a not-logged-in text instead
     * when cloud service is open without a real SaaS login.
     */
    public void updateSummaryInfo() {
        if (!isExternalFolder() && !isSpecialTypeAny() || !CloudServiceUtil.isCouldServiceOpen()
                || SaasLoginManager.get().isSaasRealLogin()) {
            // The span carries the list sub text size scaled to the user's font level, overriding
            // the style's size when text is measured.
            float textSize = FontSizeManager.getScaledTextSize(FontSizeManager.getInstance().getFontLevel(),
                    WwUtil.getDimension(R.dimen.list_item_sub_text_size), 0, 0);
            TextAppearanceSpan span = new TextAppearanceSpan(WwUtil.appContext,
                    R.style.conversation_list_item_reminder_text_style) {
                @Override
                public void updateMeasureState(TextPaint paint) {
                    super.updateMeasureState(paint);
                    paint.setTextSize(textSize);
                }
            };
            // Sets summary to the draft text when there is a draft; later steps reuse that value.
            boolean hasDraft = applyDraftSpan(span);
            WwMessage.Message message = this.latestMessage;
            String prefix = "";
            // Without a latest message, summary is replaced only when there is no draft, and the
            // method returns before any markers are added.
            if (message == null) {
                if (!hasDraft) {
                    summary = ActivityRequestCodes.debugMode ? WwUtil.getString(R.string.unknown) : prefix;
                }
                AppLogger.warn("ConversationItem", "updateSummaryInfo exception mSummary is null. " + this.name);
                return;
            }
            if (isReceiptModeOn() && !isExited()) {
                footerIconRes = R.drawable.message_list_item_footer_metting_mode_blue;
            } else {
                footerIconRes = 0;
            }
            int unread = getUnreadCount();
            long messageId = MessageIdHelper.resolveMessageId(localId, this.latestMessage);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Inactive conversations show an unread count prefix when there is more than one
            // unread message, unless a marker below turns it off.
            boolean showUnreadCount = isInactive() && unread > 1;
            String receiptSuffix;
            if (extras != null) {
                // Important contact markers for non-single chats: a null id list gives a generic
                // marker, otherwise one line is added per contact whose sender name resolves.
                if (getStarContactsUnreadCount() > 0 && !isSingle()) {
                    ArrayList<Long> importantContactIds = getImportantContactIds();
                    if (importantContactIds == null) {
                        builder.append(WwUtil.formatString(R.string.conversation_summary_identification,
                                WwUtil.getString(R.string.conversation_contains_contact_important)));
                        builder.setSpan(span, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        for (Long contactId : importantContactIds) {
                            String userName = ConversationEngine.getInstance().getSenderName(contactId, messageId, true);
                            String text = WwUtil.formatString(R.string.conversation_notification_pre_content,
                                    WwUtil.formatString(R.string.important_msg_someone, userName));
                            if (!StringUtil.isEmpty(userName)) {
                                builder.append(text);
                            }
                        }
                    }
                    builder.setSpan(span, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    showUnreadCount = false;
                }
                // Pending add-member requests show a count capped by buildLimitedText at 99 with a
                // plus sign; folder 10059, the external folder and the cross-deploy folder show
                // the text without a count.
                if (getUnconfirmAddMemberCount() > 0) {
                    if (!isFolder10059() && !isExternalFolder() && !isCrossDeployFolder()) {
                        builder.append(WwUtil.formatString(R.string.conversation_summary_identification,
                                WwUtil.formatString(R.string.add_member_application,
                                        StringUtils.buildLimitedText(getUnconfirmAddMemberCount(), 99, null, "+"))));
                    } else {
                        builder.append(WwUtil.getString(R.string.add_member_application_without_count));
                    }
                    builder.setSpan(span, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    showUnreadCount = false;
                }
                // External folders without a real SaaS login hide the group notice marker.
                if (hasTopNotice()) {
                    if (isExternalFolder() && !SaasLoginManager.get().isSaasRealLogin()) {
                        AppLogger.debug("ConversationItem", "external folder is unauthorized, Group notice not display.");
                    } else {
                        builder.append(WwUtil.formatString(R.string.conversation_summary_identification,
                                WwUtil.getString(R.string.group_notification)));
                        builder.setSpan(span, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                // At-me and at-all markers appear only when there are no add-member requests, or
                // in folder 10059, which shows them alongside.
                if (getUnconfirmAddMemberCount() <= 0 || isFolder10059()) {
                    if (getAtMeCount() > 0) {
                        builder.append(WwUtil.formatString(R.string.conversation_summary_identification,
                                WwUtil.getString(R.string.someone_at_me_tip)));
                        builder.setSpan(span, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        showUnreadCount = false;
                    }
                    if (getAtAllCount() > 0) {
                        builder.append(WwUtil.formatString(R.string.conversation_summary_identification,
                                WwUtil.getString(R.string.someone_at_all_tip)));
                        builder.setSpan(span, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        showUnreadCount = false;
                    }
                }
                // A receipt marker is added when receipts are counted and continuous receipts are
                // not forced. Otherwise an outgoing message that expects a receipt, outside
                // receipt mode, gets an emphasized suffix.
                boolean supportForceContinuousReceipt = AppChannelUtil.get().isSupportForceContinuousReceipt();
                if (!supportForceContinuousReceipt && getReceiptCount() > 0) {
                    builder.append(WwUtil.formatString(R.string.conversation_summary_identification,
                            WwUtil.getString(R.string.receipt_message)));
                    builder.setSpan(span, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    receiptSuffix = "";
                    showUnreadCount = false;
                } else {
                    receiptSuffix = !supportForceContinuousReceipt && MessageItem.isOutgoing(this.latestMessage)
                            && MessageItem.hasReceiption(this.latestMessage) && !isReceiptModeOn()
                            ? String.valueOf(WwUtil.emphasize(WwUtil.formatString(R.string.conversation_summary_identification,
                            WwUtil.getString(R.string.receipt_message)))) : "";
                }
                // Directed red envelopes add a marker. When the latest message is one aimed at me,
                // the span switches to the sub text style, which the draft span below also uses.
                if (getIncentiveHongbaoCount() > 0) {
                    builder.append(WwUtil.formatString(R.string.conversation_summary_identification,
                            WwUtil.getString(R.string.red_envelop_directional)));
                    builder.setSpan(span, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    showUnreadCount = false;
                } else if (MessageItem.isAtMeIncentiveRedEnvelopeMsg(this.latestMessage)) {
                    span = new TextAppearanceSpan(WwUtil.appContext, R.style.conversation_list_item_sub_text_style);
                    builder.append(WwUtil.formatString(R.string.conversation_summary_identification,
                            WwUtil.getString(R.string.red_envelop_directional)));
                    builder.setSpan(span, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    showUnreadCount = false;
                }
                // The draft (label plus text from applyDraftSpan) follows the markers, and the
                // span is stretched from the start of the text to the end of the draft label.
                if (hasDraft) {
                    int length = builder.length();
                    builder.append(summary);
                    builder.setSpan(span, 0, length + WwUtil.getString(R.string.conversation_summary_draft).length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } else {
                receiptSuffix = "";
            }
            // A prefix is looked up only for messages whose own conversation type is not 2, 3 or
            // 4. Folders show the source conversation's prefix, except for content type 1011;
            // anonymous messages show a fixed title; incoming ordinary group messages show the
            // sender name, or the app name for app senders.
            int messageConversationType = MessageItem.getConversationType(this.latestMessage);
            if (messageConversationType != 2 && messageConversationType != 3 && messageConversationType != 4) {
                if (isFolder()) {
                    AppLogger.debug("ConversationItem", "prefix remoteId", MessageItem.getConversationRemoteId(this.latestMessage));
                    if (this.latestMessage.contentType != 1011) {
                        prefix = ConversationEngine.getInstance().getFolderPrefix(MessageItem.getConversationRemoteId(this.latestMessage));
                    }
                } else if (MessageItem.isAnonymousMessage(this.latestMessage)) {
                    prefix = WwUtil.getString(R.string.message_list_anonymous_message_title);
                } else if (!isAppType() && !isSingle() && !MessageItem.isOutgoing(this.latestMessage)
                        && !MessageItem.isRevoked(this.latestMessage) && !MessageItem.isRedEnvelopeMsg(this.latestMessage)
                        && !MessageItem.isRoomChangeTips(this.latestMessage)
                        && !MessageItem.isSystemItem(this.latestMessage.contentType)) {
                    long senderId = MessageItem.getSenderId(this.latestMessage);
                    prefix = ConversationEngine.getInstance().getSenderDisplayName(senderId, getLocalId());
                    if (BaseUser.isAppUser(senderId)) {
                        WwOpenapi.WSNewCorpAppDetail detail = AppDetailService.getCorpAppDetail(senderId);
                        if (detail != null) {
                            prefix = StringUtil.bytesToString(detail.name);
                        }
                    }
                    if (UserServiceLocator.get().potentialInvalidUserId(senderId)) {
                        AppLogger.warn("ConversationItem", "updateSummaryInfo", "potentialInvalidUserId", "mConversationType",
                                conversationType, "mRemoteId", remoteId, "mLatestMessage",
                                MessageItem.getMessageRemoteId(this.latestMessage), StringUtil.truncate(getName(), 5));
                    }
                }
            }
            // Receipt hints are requested from generateMessageSummary only when receipt mode is
            // off and no receipts are counted.
            CharSequence messageSummary = MessageItem.generateMessageSummary(getId(), this.latestMessage,
                    !isReceiptModeOn() && getReceiptCount() < 1, prefix);
            // The unread count prefix, capped at 99 by NumberFormatter, is skipped for the
            // colleague board when its summary is empty.
            if (isColleagueBbs() && NullSafeStrings.isEmpty(messageSummary) ? false : showUnreadCount) {
                messageSummary = TextUtils.concat(WwUtil.formatString(R.string.conversation_inacitve_unread_count,
                        NumberFormatter.formatCount(unread, 99)), messageSummary);
            }
            // A draft replaces the message summary; otherwise the message summary follows the
            // markers and the receipt suffix.
            SpannableStringBuilder result = builder.append(receiptSuffix);
            if (hasDraft) {
                summary = result;
            } else {
                summary = result.append(messageSummary);
            }
            AppLogger.debug("ConversationItem", "updateSummaryInfo mSummary", StringUtil.truncate(summary, 3), toString());
            return;
        }
        // cloud service is open but the saas account is not logged in
        if (isSpecialTypeAny()) {
            if (isCustomerServiceTool()) {
                summary = WwUtil.getString(R.string.conversation_extreanl_folder_customer_service_tool_summary_when_not_logined);
            } else if (isGroupManagement()) {
                summary = WwUtil.getString(R.string.conversation_extreanl_folder_crm_room_conv_summary_when_not_logined);
            } else if (isCustomerSucceed()) {
                summary = WwUtil.getString(R.string.conversation_extreanl_folder_customer_succeed_summary_when_not_logined);
            } else if (isBroadcastMsg()) {
                summary = WwUtil.getString(R.string.conversation_extreanl_folder_broadcast_msg_summary_when_not_logined);
            } else if (isMomentsAssist()) {
                summary = WwUtil.getString(R.string.conversation_extreanl_folder_wx_timeline_summary_when_not_logined);
            }
        } else if (!ActivityRequestCodes.isInternalBuild() && FeatureConfig.get().canStartCustomerService()) {
            summary = WwUtil.getString(R.string.conversation_extreanl_service_folder_summary_when_not_logined);
        } else {
            summary = WwUtil.getString(R.string.conversation_extreanl_folder_summary_when_not_logined);
        }
    }

    /**
     * Passes the users as added members with an empty removal list. A successful update moves an
     * unknown preparation state to FALSE.
     */
    public final boolean doUpdateMembers(Collection<User> finalMembers) {
        Conversation conv = conversation;
        boolean updated = false;
        if (conv != null && !WwUtil.isEmpty(finalMembers)) {
            updated = conversation.UpdateMembers(finalMembers.toArray(new User[finalMembers.size()]), new User[0]);
            AppLogger.verbose("ConversationItem", "doUpdateMembers size", WwUtil.size(finalMembers), "ret", updated);
            if (updated && allMembersPrepared == null) {
                allMembersPrepared = Boolean.FALSE;
            }
        }
        return updated;
    }

    public Set<Long> getExternalMemberIdSet() {
        return externalMemberIdSet;
    }

    @Override
    public boolean isSaas() {
        Conversation conv = conversation;
        return conv != null && conv.isSaasConversation();
    }

    public boolean isGroupNameModForbidden() {
        return groupNameModForbidden;
    }

    /**
     * File assistants are hidden while ActivityTracker reports them invisible; every other item
     * follows the visible flag set by setVisible.
     */
    public boolean shouldShowOnList() {
        if (isFileAssistant() && !ActivityTracker.get().isFileAssistConversationVisible()) {
            return false;
        }
        return visible;
    }

    /**
     * getLatestTime is multiplied by 1000, so it is in seconds; for example, 60 becomes 60000
     * milliseconds. A result of 0 gives an empty label.
     */
    public void updateTimeText() {
        long sendTimeMillis = getLatestTime() * 1000L;
        timeText = sendTimeMillis < 1L ? "" : TimeFormatter.formatTime(sendTimeMillis, false, true);
    }

    /**
     * Fetches missing users first, then wraps every member that has a user entry; members without
     * one are logged and left out. The cache is returned, not stored.
     */
    public SparseCache<MemberWrapper> buildMemberCache(WwConversation.ConvMember[] members) {
        fetchMissingMembers(conversation, members);
        SparseCache<MemberWrapper> cache = new SparseCache<>(members.length);
        for (WwConversation.ConvMember member : members) {
            if (member != null) {
                long userRemoteId = member.userRemoteId;
                UserWrapper entry = ConversationEngine.getInstance().getUserEntry(userRemoteId, conversation.isSaasConversation());
                if (entry == null) {
                    AppLogger.error("ConversationItem", "fetch ua fail", member.userRemoteId);
                } else {
                    createMemberWrapper(entry, member, conversation.getInfo(), cache);
                }
            }
        }
        return cache;
    }

    public int getFlagValue() {
        return getFlagOfConv(conversation);
    }

    public int getFooterIconRes() {
        return footerIconRes;
    }

    /**
     * Any xid member counted in botMemberCount makes the conversation external. Otherwise group
     * and personal chats are external with several corps, or with one corp other than the login
     * user's; for example, {own} is internal and {own, other} is external. When nothing is found
     * and members are not all prepared, custom info decides, but only if it was written with all
     * members ready.
     */
    @Override
    public boolean hasExternalMember() {
        boolean weixinMember = hasWeixinMember();
        boolean result = false;
        boolean external;
        if (!weixinMember) {
            if (isGroup() || isPersonalChat()) {
                if (1 == getCorpIdCount()) {
                    external = !WwUtil.contains(corpIdSet, MK.service(IAccount.class).getCorpId());
                } else if (getCorpIdCount() > 1) {
                    external = true;
                } else {
                    external = false;
                }
            } else {
                external = false;
            }
        } else {
            external = true;
        }
        if (!external) {
            if (isAllMembersPrepared()) {
                return result;
            }
            WwConversation.CustomInfo info = this.customInfo;
            if (info == null || !info.isAllMemberReady || !info.hasExternalMember) {
                return result;
            }
        }
        return true;
    }

    @Override
    public boolean isOtherCorp() {
        return isOtherCorp(conversationType, remoteId);
    }

    @Override
    public int getAvatarIconRes() {
        return iconRes;
    }

    public boolean isWeAppNotification() {
        return isWeAppNotification(getConversationType(), getRemoteId());
    }

    /**
     * Takes milliseconds directly, unlike updateTimeText; values below 1 clear the label.
     */
    public void setTimeText(long sendTime) {
        timeText = sendTime < 1L ? "" : TimeFormatter.formatTime(sendTime, false, true);
    }

    /**
     * Sets summary to the draft label followed by the draft text when there is text or a quote, or
     * by the mixed draft summary otherwise; the span covers only the label. Returns whether a
     * draft was shown, and leaves summary unchanged when there is none.
     */
    public final boolean applyDraftSpan(TextAppearanceSpan span) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean emptyDraft = TextUtils.isEmpty(draftText);
        boolean result = true;
        boolean hasDraft;
        if (emptyDraft && draftQuoteMessage == null) {
            hasDraft = false;
        } else {
            builder.append(WwUtil.getString(R.string.conversation_summary_draft));
            builder.setSpan(span, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            summary = builder.append(draftText);
            hasDraft = true;
        }
        if (!hasDraft && !TextUtils.isEmpty(draftSummary)) {
            builder.append(WwUtil.getString(R.string.conversation_summary_draft));
            builder.setSpan(span, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            summary = builder.append(draftSummary);
        } else {
            result = hasDraft;
        }
        return result;
    }

    /**
     * Reuses the existing list when there is one, so code holding the field's old reference sees
     * the new ids.
     */
    public final void updateUnreadReachedClockRemoteIdList(List<Long> remoteIds) {
        List<Long> current = unreadReachedRemoteIds;
        if (current == null) {
            unreadReachedRemoteIds = new ArrayList<>();
        } else {
            current.clear();
        }
        unreadReachedRemoteIds.addAll(remoteIds);
        AppLogger.debug("ConversationItem", "updateUnreadReachedClockRemoteIdList", unreadReachedRemoteIds.size());
    }

    /**
     * Scans the cache in index order and returns the first member user marked as conversation API,
     * or null.
     */
    public User getConversationApiUser() {
        SparseCache<MemberWrapper> cache = memberCache;
        if (cache != null && cache.size() >= 1) {
            for (int i = 0; i < memberCache.size(); i++) {
                MemberWrapper wrapper = memberCache.valueAt(i);
                if (wrapper.getUser() != null && wrapper.getUser().isConversationApi()) {
                    return wrapper.getUser();
                }
            }
        }
        return null;
    }

    @Override
    public boolean isSaasExternalVisible(boolean masked) {
        return isSaasExternalVisible(getConversation(), masked);
    }

    public boolean isExternalCrmRoomWx() {
        Conversation conv = conversation;
        return conv != null && conv.hasSaasConversation() ? conversation.IsExternalCRMRoomWX() : false;
    }

    /**
     * Recomputes the status icon before returning it, so the icon reflects the current flag and
     * conversation.
     */
    @Override
    public int getStatusIconRes() {
        updateExitStatus();
        return statusIconRes;
    }

    public boolean isWeDoc() {
        return remoteId == 10082L;
    }

    /**
     * Rebuilds the list from the array in reverse order, skipping ids already added. Example: [5,
     * 7, 5] gives [5, 7], and [1, 2, 3] gives [3, 2, 1].
     */
    public final void updateUnreadStarContactRemoteIdList(long[] remoteIds) {
        ArrayList<Long> current = unreadStarContactRemoteIds;
        if (current == null) {
            unreadStarContactRemoteIds = new ArrayList<>();
        } else {
            current.clear();
        }
        if (remoteIds.length > 0) {
            AppLogger.debug("ConversationItem", "updateUnreadStarContactRemoteIdList", unreadStarContactRemoteIds);
            for (int i = remoteIds.length - 1; i >= 0; i--) {
                long contactId = remoteIds[i];
                if (!unreadStarContactRemoteIds.contains(contactId)) {
                    unreadStarContactRemoteIds.add(Long.valueOf(contactId));
                }
            }
        }
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces the photos with one url, storing blank input as an empty string. App-type items
     * without extras also get a fresh Extras that holds the url, so avatarUrlOfExtras can return
     * it.
     */
    @Override
    public void setPhotoUrl(String avatarUrl) {
        photoUrls.clear();
        if (StringUtil.isBlank(avatarUrl)) {
            avatarUrl = "";
        }
        photoUrls.add(avatarUrl);
        if (conversationType == 6 && extras == null) {
            (extras = new WwConversation.Extras()).avatarUrl = MessageTextUtil.toBytes(avatarUrl);
        }
    }

    @Override
    public boolean isExternalGroup() {
        return isExternalGroupConv(conversation);
    }

    public long getExtraNewFlag() {
        Conversation conv = conversation;
        return conv != null ? conv.currentExtraNewFlag() : 0L;
    }

    public boolean hasExtraNewFlag2() {
        return WwUtil.hasFlag(getExtraNewFlag(), 2L);
    }

    /**
     * Diagnostic text: the name is cut by StringUtil.truncate, and lists appear only as sizes.
     */
    @Override
    public String toString() {
        return StringUtil.join(
                "mConversationType", conversationType,
                "mLocalId", localId,
                "mRemoteId", remoteId,
                "mName", StringUtil.truncate(WwUtil.safeString(getName()), 5),
                "getGroupMemberCount", getGroupMemberCount(),
                "memberCacheSize", memberCache == null ? "null" : Integer.valueOf(memberCache.size()),
                "mCorpIdList", corpIdSet.toString(),
                "mExitType", exitType,
                "mCreatorId", creatorId,
                "mIsVisible", visible,
                "mUnreadMsgCount", unreadCount,
                "mModifyTime", modifyTime,
                "mCreateTime", createTime,
                "mIsStickied", stickied,
                "mIsInActivity", inactive,
                "PhotoUrlListSize", WwUtil.size(photoUrls),
                "LatestMessageLocalId", MessageItem.getMessageId(latestMessage),
                "LatestMessageRemoteId", MessageItem.getMessageRemoteId(latestMessage),
                "mLatestSendTime", MessageItem.getSendTime(latestMessage),
                "mIsExit", exited,
                "mIsHidden", hidden,
                "mUnreadMsgCount", unreadCount,
                "mUnreadReceiptionCount", receiptCount,
                "mUnreadReachedClockRemoteIdList size", WwUtil.size(unreadReachedRemoteIds),
                "mImportantContactIdList", WwUtil.size(unreadStarContactRemoteIds),
                "has Draft", !TextUtils.isEmpty(draftText));
    }

    @Override
    public boolean isPersonalChat() {
        return isSingle() && !isRtxTeam();
    }

    /**
     * Returns the first non-null wrapper in cache index order, skipping the current user when
     * includeSelf is false; returns null when none qualifies.
     */
    public MemberWrapper getFirstMember(boolean includeSelf) {
        SparseCache<MemberWrapper> cache = memberCache;
        MemberWrapper result = null;
        if (cache != null && cache.size() >= 1) {
            for (int i = 0; i < memberCache.size(); i++) {
                MemberWrapper wrapper = memberCache.valueAt(i);
                if (wrapper != null && (includeSelf || !wrapper.isSelf())) {
                    return wrapper;
                }
            }
            return result;
        }
        return result;
    }

    public int getAtAllCount() {
        return atAllCount;
    }

    public boolean isCalendarAssistant() {
        return isCalendarAssistant(getConversationType(), getRemoteId());
    }

    /**
     * Requires a folder id that matches the app folder, and that this item matches a supported app
     * through isSpecialRemoteMatch.
     */
    public boolean isAppFolderMatch(ConversationID id) {
        return id != null && isFolderType(id.getType()) && isAppFolder(id.getType(), id.getRemoteId()) && isSpecialRemoteMatch();
    }

    public boolean isMiniAppSubType() {
        WwConversation.Extras current = extras;
        return current != null && 1 == current.convSubType;
    }

    @Override
    public CharSequence getCorpNameSuffix() {
        return isPersonalChat() ? getPersonalCorpName(false) : "";
    }

    public String getFirstPhotoUrl() {
        ArrayList<String> urls = photoUrls;
        if (urls != null && urls.size() >= 1) {
            return photoUrls.get(0);
        }
        return "";
    }

    public int getAtMeCount() {
        return atMeCount;
    }

    /**
     * False whenever enabled is false. Otherwise true for supported app items, type 10, SaaS items
     * or cross-deploy conversations.
     */
    public boolean isSpecialOrSaas(boolean enabled) {
        return enabled && (isSpecialRemoteMatch() || isTypeTen() || isSaasItem() || isCrossDeployConversation());
    }

    public boolean isFirstWxRoom() {
        Conversation conv = conversation;
        return conv != null && conv.hasSaasConversation() ? conversation.IsFirstWxRoom() : false;
    }

    public int getMembersCountFiltered() {
        if (1 != conversationType) {
            return 0;
        }
        Conversation conv = conversation;
        if (conv != null) {
            return conv.getMembersFilterAppAndRobotCount();
        }
        return 0;
    }

    /**
     * Example: a stored -1 is returned as -1 when includeNegative is true, and as 0 when it is
     * false.
     */
    public int getUnreadCount(boolean includeNegative) {
        if (includeNegative) {
            return unreadCount;
        }
        return Math.max(unreadCount, 0);
    }

    /**
     * Type 3 always qualifies; the fixed team single chat qualifies only when
     * includeSomeSpecialItem is false.
     */
    @Override
    public boolean isGroupOrSpecial(boolean includeSomeSpecialItem) {
        return getConversationType() == 3 || !includeSomeSpecialItem && isRtxTeam();
    }

    public boolean isExternalCustomerService() {
        return isExternalCustomerServiceConv(conversation);
    }

    public boolean isEnterpriseDisk() {
        return remoteId == 10081L;
    }

    @Override
    public void setLocalId(long localId) {
        this.localId = localId;
    }

    /**
     * True when the group has exactly one member after filtering apps and robots, and that member,
     * found in the cache, is the current user.
     */
    @Override
    public boolean isOnlySelfInGroup() {
        if (isGroup() && getConversation() != null && 1 == getConversation().getMembersFilterAppAndRobotCount()) {
            for (int i = 0; i < memberCache.size(); i++) {
                MemberWrapper wrapper = memberCache.valueAt(i);
                if (wrapper != null && wrapper.isSelf()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isChatApply() {
        return isChatApply(getConversationType(), getRemoteId());
    }

    /**
     * True for a personal chat whose first member other than self belongs to the login account's
     * corp.
     */
    @Override
    public boolean isSameCorpSingle() {
        boolean result = false;
        MemberWrapper wrapper = getFirstMember(false);
        if (isPersonalChat() && wrapper != null) {
            User user = wrapper.getUser();
            if (user != null && AccountManager.get().getCorpId() == user.getCorpId()) {
                result = true;
            }
        }
        return result;
    }

    public boolean isWechatContactNotFriend() {
        boolean personalChat = isPersonalChat();
        boolean result = false;
        if (personalChat) {
            MemberWrapper wrapper = getFirstMember(false);
            if (wrapper != null && wrapper.getUser() != null && ContactManager.get().isWechatContact(wrapper.getUser())
                    && !ContactManager.get().isWechatFriend(wrapper.getUser())) {
                result = true;
            }
        }
        return result;
    }

    /**
     * A creator id of 0 or less never counts; either the normal or the SaaS login id can match.
     */
    @Override
    public boolean isCreatorSelf() {
        long creator = getCreatorId();
        return creator > 0L && (creator == AccountManager.get().getLoginUserId() || creator == AppState.getSaasLoginUserId());
    }

    public ArrayList<Long> getImportantContactIds() {
        return unreadStarContactRemoteIds;
    }

    /**
     * Personal chats already exclude the team chat, so this is true for any personal chat or any
     * group.
     */
    @Override
    public boolean isPersonalOrGroup() {
        return isPersonalChat() && !isRtxTeam() || isGroup();
    }

    @Override
    public Conversation getConversation() {
        return conversation;
    }

    public boolean isReservedSingle() {
        return isSingle() && getRemoteId() == 1688850522843493L;
    }

    // loads users whose cached data is missing or does not match the member's corp
    @Override
    public void fetchMissingMembers(Conversation conv, WwConversation.ConvMember[] members) {
        // A member is fetched again when it has no cached entry, when its cached corp differs from
        // the member record or is below 1, or when it is a SaaS-only user of the login corp. All
        // such ids go into one GetUserList call, and every returned user is cached under its
        // remote id.
        if (conv != null && !WwUtil.isEmptyArray(members)) {
            List<Long> missingIds = new ArrayList<>();
            SparseCache<WwConversation.ConvMember> missingMembers = new SparseCache<>(members.length);
            int index = 0;
            for (WwConversation.ConvMember member : members) {
                if (member != null) {
                    UserWrapper entry = ConversationEngine.getInstance().getUserEntry(member.userRemoteId, conv.isSaasConversation());
                    if (entry == null || entry.getCorpId() != member.userCorpId || entry.getCorpId() < 1L
                            || entry.getUser().isOnlySaasUser() && entry.getUser().isLoginSameCorp()) {
                        missingIds.add(Long.valueOf(member.userRemoteId));
                        missingMembers.put(member.userRemoteId, member);
                    }
                }
            }
            if (missingIds.size() > 0) {
                User[] users = conv.GetUserList(WwUtil.toLongArray(missingIds));
                if (users != null && users.length >= 1) {
                    for (; index < users.length; index++) {
                        User user = users[index];
                        if (user != null) {
                            ConversationEngine.getInstance().cacheUser(user, user.getRemoteId());
                        }
                    }
                }
            }
        }
    }

    public Collection<Long> getPendingMemberIds() {
        return WwUtil.copyList(pendingMemberIds);
    }

    /**
     * Picks the photo urls in order of preference. First come the custom info urls while the state
     * is unknown and the head mode matches, aligned to the current photo count. Next comes custom
     * info written with all members ready, when its capped count matches. Otherwise photoUrls is
     * used. Non-group items return only the first url.
     */
    @Override
    public List<String> getPhotoUrlList() {
        ArrayList<String> urls = photoUrls;
        photoUrls = urls == null ? new ArrayList<>() : urls;
        List<String> result = null;
        collect: {
            // Custom info is trusted here only when its headPhotoMode equals the current mode;
            // otherwise the next check runs.
            if (isDefaultNameFromCustomInfo()) {
                int tencentHeadMode = FeatureConfig.get().getTencentHeadMode();
                WwConversation.CustomInfo info = this.customInfo;
                if (tencentHeadMode == info.headPhotoMode) {
                    result = WwUtil.toList(info.urls);
                    if (result.size() > 9) {
                        result = result.subList(0, 9);
                        AppLogger.verbose("ConversationItem", "getPhotoUrlList", result.size());
                    }
                    // Aligns the cached list to photoUrls. For example, 4 cached urls with 6
                    // photos get 2 empty entries, while 9 cached urls with 3 photos are cut to the
                    // first 3.
                    if (!photoUrls.isEmpty()) {
                        int missing = photoUrls.size() - result.size();
                        if (missing > 0) {
                            // pad with blanks up to the current photo count
                            while (missing-- > 0) {
                                result.add("");
                            }
                            break collect;
                        }
                        result = WwUtil.copyList(result.subList(0, photoUrls.size()));
                    }
                    break collect;
                }
            }
            // Uses urls written with all members ready when their count, capped at nine, equals
            // the current photo count.
            if (!isAllMembersPrepared()) {
                WwConversation.CustomInfo info = this.customInfo;
                if (info != null && info.isAllMemberReady) {
                    int tencentHeadMode = FeatureConfig.get().getTencentHeadMode();
                    WwConversation.CustomInfo current = this.customInfo;
                    if (tencentHeadMode == current.headPhotoMode
                            && Math.min(9, WwUtil.sizeOf(current.urls)) == Math.min(9, WwUtil.size(photoUrls))) {
                        result = WwUtil.toList(this.customInfo.urls);
                    }
                }
            }
        }
        // Falls back to a copy of photoUrls when no list was chosen or every chosen url is empty.
        if (isAllBlankList(result)) {
            result = WwUtil.copyList(photoUrls);
        }
        // Non-group items show a single avatar, so only the first url is kept.
        return !isGroup() && result.size() > 1 ? WwUtil.listOf(result.get(0)) : result;
    }

    /**
     * Any throwable, such as missing extras or financialInfo, reads as closed.
     */
    public boolean isChatArchiveOpen() {
        boolean open = false;
        try {
            open = getExtra().financialInfo.bOpenChatArchive;
        } catch (Throwable e) {}
        return open;
    }

    /**
     * Returns the largest of the latest message's send time, modifyTime and createTime; for
     * example, send 50, modify 80 and create 20 give 80. A missing message counts as 0.
     */
    @Override
    public long getLatestTime() {
        WwMessage.Message message = this.latestMessage;
        long time = message == null ? 0 : message.sendTime;
        long modify = this.modifyTime;
        if (time <= modify) {
            time = modify;
        }
        long create = this.createTime;
        return time <= create ? create : time;
    }

    public boolean isSelfConversation() {
        return getRemoteId() == MK.service(IAccount.class).getLoginUserId();
    }

    /**
     * Copies the ids and type from the conversation's info; without info the item is reset to
     * zeros. No other field is filled until updateConversation runs.
     */
    public ConversationItem(Conversation conversation) {
        if (conversation != null && conversation.getInfo() != null) {
            init(conversation.getInfo().id, conversation.getInfo().remoteId, conversation.getInfo().type);
        } else {
            resetFields();
        }
    }

    public ConversationItem() {
        resetFields();
    }

    /**
     * The static (type, remoteId) helpers below match fixed system items by type 3 and one remote
     * id; the instance methods apply them to this item's own fields.
     */
    public static boolean isMail(int type, long remoteId) {
        return type == 3 && remoteId == 10004L;
    }

    public static boolean isCloudMeeting(int type, long remoteId) {
        return 3 == type && 10085L == remoteId;
    }

    public static boolean isCloudDiskHelper(int type, long remoteId) {
        return 3 == type && 10031L == remoteId;
    }

    public static boolean isAppType(int type) {
        return type == 6;
    }

    public static boolean isHistoryWrap(int type, long remoteId) {
        return type == 3 && remoteId == 10023L;
    }

    public static boolean isColleagueBbs(int type, long remoteId) {
        return 3 == type && 10034L == remoteId;
    }

    public static boolean isSystemConv(int type, long remoteId, long targetRemoteId) {
        return type == 3 && remoteId == targetRemoteId;
    }

    public static boolean isOtherCorp(int type, long remoteId) {
        return 3 == type && 10090L == remoteId;
    }

    /**
     * In these helpers, type 7 marks folders, 0 single chats, 1 groups, 3 system items, 6 apps and
     * 10 is tested by isTypeTen.
     */
    public static boolean isFolderType(int type) {
        return 7 == type;
    }

    public static boolean isPstn(int type, long remoteId) {
        return type == 3 && remoteId == 10007L;
    }

    public static boolean isWeworkTeam(int type, long remoteId) {
        return 3 == type && 10230L == remoteId;
    }

    public static boolean isTcntDocAssistant(int type, long remoteId) {
        return 3 == type && 10082L == remoteId;
    }

    public static boolean isServiceNotification(int type, long remoteId) {
        return 3 == type && 10025L == remoteId;
    }

    public static boolean isAnnouncement(int type, long remoteId) {
        return type == 3 && remoteId == 10001L;
    }

    public static boolean isSystemType(int type) {
        return 3 == type;
    }

    public static boolean isSingleType(int type) {
        return type == 0;
    }

    public static boolean isAdminConv(int type, long remoteId) {
        return type == 3 && remoteId == 10010L;
    }

    public static boolean isGroupType(int type) {
        return 1 == type;
    }

    public static boolean isTypeTen(int type) {
        return type == 10;
    }

    public static boolean isApproval(int type, long remoteId) {
        return type == 3 && remoteId == 10017L;
    }

    public static boolean hasNoDraft(WwConversation.Draft draft) {
        return draft == null;
    }

    public static boolean isEnterpriseDisk11006(int type, long remoteId) {
        return 3 == type && 11006L == remoteId;
    }

    public static boolean isCorpMail(int type, long remoteId) {
        return 3 == type && 11008L == remoteId;
    }

    // true when the lower 31 bits are all zero
    public static boolean hasNoLowBits(long value) {
        // Example: 0x80000000 gives true and 0x80000001 gives false. Bit 31 and all higher bits
        // are forced to 1 by the mask, so they never affect the result.
        return (value | 0xffffffff80000000L) == -2147483648L;
    }

    public static boolean isWeAppNotification(int type, long remoteId) {
        return type == 3 && remoteId == 10061L;
    }

    public static boolean isCalendarSchedule(int type, long remoteId) {
        return 3 == type && 10084L == remoteId;
    }

    public static boolean isCalendarAssistant(int type, long remoteId) {
        return type == 3 && remoteId == 10049L;
    }

    /**
     * The fixed id of the team single chat, which isSpecialConversation always excludes.
     */
    public static boolean isRtxTeam(long remoteId) {
        return 1688852792312821L == remoteId;
    }

    public static boolean isChatApply(int type, long remoteId) {
        return type == 3 && remoteId == 10050L;
    }

    /**
     * Always null for conversation items.
     */
    @Override
    public String getPinYin() {
        return null;
    }

    public void onRecycle() {}

    @Override
    public void setNameColor(String nameColor) {}

    public boolean isSpecialDisplay() {
        return false;
    }

    public boolean isLocalInfoHidden() {
        return false;
    }

    @Override
    public boolean isDisabledEntry() {
        return false;
    }

    /**
     * Sorts by getMaxTime in descending order, so the most recent activity, including newer
     * drafts, comes first.
     */
    public static class LatestTimeComparator implements Comparator<ConversationItem> {
        @Override
        public int compare(ConversationItem lhs, ConversationItem rhs) {
            return WwUtil.compareLong(rhs.getMaxTime(), lhs.getMaxTime());
        }
    }

    /**
     * Stickied items come before all others; within each group, items are ordered by getMaxTime in
     * descending order. Example: a stickied item at time 10 sorts before an unstickied one at time
     * 99.
     */
    public static class PinnedFirstComparator implements Comparator<ConversationItem> {
        @Override
        public int compare(ConversationItem lhs, ConversationItem rhs) {
            if (lhs.isStickied() == rhs.isStickied()) {
                return WwUtil.compareLong(rhs.getMaxTime(), lhs.getMaxTime());
            }
            return lhs.isStickied() ? -1 : 1;
        }
    }

    /**
     * Adapts a UserWrapper to ConversationMember and adds per-conversation data set by
     * buildMemberWrapper: join time, owner status, ban type, kf vid, operator id and its own
     * conversation id instance. Most getters forward to the wrapped user.
     */
    public static class MemberWrapper implements ConversationMember {
        public ConversationID conversationIdCache;
        public long kfVid;
        public long operatorRemoteId;
        public UserWrapper userWrapper = null;
        public boolean owner = false;
        public long joinTime = 0L;
        public int banType = 0;
        public int rank = 0;

        public MemberWrapper(UserWrapper userWrapper) {
            this.userWrapper = userWrapper;
        }

        @Override
        public boolean isBlocked() {
            UserWrapper wrapped = this.userWrapper;
            return wrapped != null && wrapped.isBlocked();
        }

        @Override
        public boolean isOwner() {
            return owner;
        }

        @Override
        public String getAccount() {
            return userWrapper.getAccount();
        }

        @Override
        public long getJoinTime() {
            return joinTime;
        }

        @Override
        public String getShowName(boolean withArea) {
            return userWrapper.getShowName(withArea);
        }

        @Override
        public boolean isRobot() {
            return userWrapper.isRobot();
        }

        @Override
        public boolean isAdmin() {
            return userWrapper.isAdmin();
        }

        @Override
        public boolean isSelf() {
            return userWrapper.isSelf();
        }

        @Override
        public boolean isDeparted() {
            return userWrapper.isDeparted();
        }

        @Override
        public boolean isAppUser() {
            return userWrapper.isAppUser();
        }

        @Override
        public int getGender() {
            UserWrapper wrapped = this.userWrapper;
            return wrapped == null ? 0 : wrapped.getGender();
        }

        @Override
        public CharSequence getDescription() {
            UserWrapper wrapped = this.userWrapper;
            return wrapped == null ? "" : wrapped.getDescription();
        }

        /**
         * Ordering: null sorts last; the owner sorts first unless the owner is the current user,
         * who then sorts after; everyone else is ordered by ascending join time. Example: an owner
         * who is not self gives -1 against anyone, and an owner who is self gives 1.
         */
        @Override
        public int compareTo(ConversationMember another) {
            if (another == null) {
                return 1;
            }
            if (isOwner()) {
                if (isSelf()) {
                    return 1;
                }
                return -1;
            }
            if (another.isOwner()) {
                if (another.isSelf()) {
                    return -1;
                }
                return 1;
            }
            return WwUtil.compareLong(getJoinTime(), another.getJoinTime());
        }

        public String getNameInConversation() {
            return userWrapper.getNameInConversation(ensureConversationId(), false);
        }

        /**
         * A UserWrapper compares equal when the vids match; anything else falls back to Object
         * equality.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof UserWrapper) {
                return getVid() == ((UserWrapper) o).getVid();
            }
            return super.equals(o);
        }

        @Override
        public boolean isVerified() {
            return userWrapper.isVerified();
        }

        @Override
        public long getVid() {
            return userWrapper.getVid();
        }

        @Override
        public boolean fromSaas() {
            return userWrapper.fromSaas();
        }

        /**
         * Lazily creates an id from 0, so setConversationId always has an instance to copy into.
         */
        public ConversationID ensureConversationId() {
            if (conversationIdCache == null) {
                conversationIdCache = new ConversationID(0L);
            }
            return conversationIdCache;
        }

        @Override
        public long getCorpId() {
            return userWrapper.getCorpId();
        }

        @Override
        public String getDisplayName() {
            return userWrapper.getDisplayName();
        }

        @Override
        public Common.GovUnitInfo getMainUnitInfo() {
            return userWrapper.getMainUnitInfo();
        }

        @Override
        public String getName() {
            return userWrapper.getName();
        }

        @Override
        public String getPhotoUrl() {
            return userWrapper.getPhotoUrl();
        }

        @Override
        public User getUser() {
            return userWrapper.getUser();
        }

        @Override
        public boolean isWeWorkUser() {
            return userWrapper.isWeWorkUser();
        }

        @Override
        public boolean isExternalContact() {
            return userWrapper.isExternalContact();
        }

        /**
         * Truncates the vid to int, which keeps equal vids on equal hash codes.
         */
        @Override
        public int hashCode() {
            return (int) getVid();
        }

        public long getKfVid() {
            return kfVid;
        }

        @Override
        public boolean isIncomplete() {
            return userWrapper.isIncomplete();
        }

        @Override
        public boolean isExternal() {
            return userWrapper.isExternal();
        }

        @Override
        public boolean isWechat() {
            UserWrapper wrapped = this.userWrapper;
            return wrapped != null && wrapped.isWechat();
        }

        @Override
        public int getBanType() {
            return banType;
        }

        @Override
        public long getOperatorRemoteId() {
            return operatorRemoteId;
        }

        /**
         * getKind returns 1 here, so this is false unless a subclass overrides getKind.
         */
        public boolean isOtherKind() {
            return getKind() != 0 && getKind() != 1;
        }

        @Override
        public boolean isRemoved() {
            return userWrapper.isRemoved();
        }

        @Override
        public int getRank() {
            return rank;
        }

        @Override
        public String getFullName(boolean containDept, boolean containUnit) {
            UserWrapper wrapped = this.userWrapper;
            return wrapped == null ? "" : wrapped.getFullName(containDept, containUnit);
        }

        public void setBanType(int banType) {
            this.banType = banType;
        }

        /**
         * Calls copyFrom on the wrapper's own id instance, created on first use, instead of
         * keeping the caller's object.
         */
        public void setConversationId(ConversationID id) {
            ensureConversationId().copyFrom(id);
        }

        public void setOperatorRemoteId(long operatorRemoteId) {
            this.operatorRemoteId = operatorRemoteId;
        }

        public void setOwner(boolean owner) {
            this.owner = owner;
        }

        public void setJoinTime(long joinTime) {
            this.joinTime = joinTime;
        }

        @Override
        public boolean isResigned() {
            return userWrapper.isResigned();
        }

        public void setKfVid(long kfVid) {
            this.kfVid = kfVid;
        }

        @Override
        public void setUser(User user) {
            userWrapper.setUser(user);
        }

        @Override
        public String toString() {
            return StringUtil.join(owner, joinTime, userWrapper);
        }

        @Override
        public String getNameInConversation(ConversationID id, boolean countSpecial) {
            UserWrapper wrapped = this.userWrapper;
            return wrapped == null ? "" : wrapped.getNameInConversation(id, countSpecial);
        }

        @Override
        public boolean isFriend() {
            return userWrapper.isFriend();
        }

        @Override
        public boolean isTemporary() {
            return false;
        }

        @Override
        public String getJob() {
            return null;
        }

        public int getKind() {
            return 1;
        }
    }

    // ---- the forms the conversation list's rows call these by

    public int getDefaultPhotoResId() {
        return getDefaultAvatarResId();
    }

    /** The row's info text: the time of the latest activity. */
    public String getInfoText() {
        return getTimeTextOrEmpty();
    }

    public boolean isNoDisturb() {
        return isMuted();
    }

    public boolean isPersonalRoom() {
        return isPersonalModeRoom();
    }

    public boolean isSingleChat() {
        return isSingle();
    }

    public boolean isSystemConversation() {
        return isSystemType(getConversationType());
    }

    public boolean isMailConversation() {
        return isMail();
    }

    public boolean isCalendarConversation() {
        return isCalendarAssistant();
    }

    public boolean isOtherCorpEntry() {
        return isOtherCorp();
    }

    public String resolveDisplayName() {
        return getName();
    }

    public CharSequence getCorpName() {
        return getCorpNameSuffix();
    }

    /** Which count the row's badge shows: the conversation's unread messages (the only kind kept here, 0). */
    public int getUnreadCountType() {
        return 0;
    }

    public int getUnreadCountOf(int type) {
        return type == 0 ? getUnreadCount() : 0;
    }

    /** The colleague board's entry: its news show as a red point without a count. */
    public boolean isRedPointEntry() {
        return isColleagueBbs();
    }

    /** The name takes another deployment's tag: a conversation with another deployment. */
    public boolean isCrossDeployEnabled() {
        return isCrossDeployConversation();
    }

    /** A single chat with a user of another deployment, whose corp names the chat. */
    public boolean hasCrossDeployCorp() {
        return isSingle() && isCrossDeployConversation();
    }

    /** A single chat's other member; null for other conversations. */
    public ConversationMember getContact() {
        return isSingle() ? getFirstMember(false) : null;
    }

    /** The name's own text appearance over the row's: none (0), every name shows alike. */
    public int getMainTextStyle() {
        return 0;
    }

    /** The kind of the name's corp tag, as updateNameColor colours it: the chat app's (2), another deployment's (3), another corp's (1). */
    public int getCorpTagType() {
        return isWeixinXid() ? 2 : isCrossDeploy() ? 3 : 1;
    }

    // ---- the forms the message model calls these checks by

    /** Muted while its shield lasts (shieldEndTime beyond the server's now). */
    public boolean isMuted() {
        return getShieldEndTime() > ConversationEngine.getServerTime();
    }

    /** Folded into a folder of the list. */
    public boolean isConverge() {
        return conversation != null && isConvFolded(conversation.getInfo());
    }

    public boolean containsMember(long vid) {
        return isMember(vid);
    }

    public boolean isCustomerService() {
        return isCustomerServiceTool() || isExternalCustomerService();
    }

    public boolean isExternalChat() {
        return isExternal();
    }

    /** A single chat with someone outside the corp. */
    public boolean isExternalSingleChat() {
        return isSingleChat() && isExternal();
    }

    /** A pinned conversation goes first. */
    public boolean isPriorityChannel() {
        return isPinnedInEngine();
    }

    public void refreshInfo() {
        refreshCustomInfo();
    }

    public String getPhotoUrl() {
        return getAvatarUrl();
    }

    public int getDefaultAvatarResId() {
        return getAvatarIconRes();
    }

    /** Whether the member's remark for the group stays unshown: no conversation sets that here, so a remark shows. */
    public boolean ignoresRemark() {
        return false;
    }

    /** The item stands for a conversation the core had cached (it holds one). */
    public boolean isLoadedFromCache() {
        return conversation != null;
    }

    /** An app's demo conversation: an app conversation whose corp app is not yet installed. */
    public boolean isCorpAppDemo() {
        return isAppType() && conversation == null;
    }

    public static boolean isGroupAssistant(int type, long remoteId) {
        return isGroupManagement(type, remoteId);
    }

    public static boolean isScheduleConversation(int type, long remoteId) {
        return isCalendarSchedule(type, remoteId);
    }

    public static boolean isThemedConversation(int type, long remoteId) {
        return isColleagueBbs(type, remoteId);
    }

    public static boolean isMeetingConversation(int type, long remoteId) {
        return isCloudMeeting(type, remoteId);
    }

    public static boolean isNoticeConversation(int type, long remoteId) {
        return isAnnouncement(type, remoteId);
    }

    public static boolean isSpecialConversation(int type, long remoteId, long targetRemoteId) {
        return isSystemConv(type, remoteId, targetRemoteId);
    }

    /** SaaS conversations carry conversation type 100 and above. */
    public static boolean isSaasConvType(int type) {
        return type >= 100;
    }

    /** The kinds of conversation this version shows: single, group, system, app and folder. */
    public static boolean isConversationTypeSupported(int type) {
        return isSingleType(type) || isGroupType(type) || isSystemType(type) || isAppType(type) || isFolderType(type);
    }

    /** Summaries of single chats and system conversations show no sender prefix. */
    public static boolean isPrefixlessConvType(int type) {
        return isSingleType(type) || isSystemType(type);
    }

    /** The key of a conversation's items: its local id. */
    public static long getKey(WwConversation.Conversation conversation) {
        return conversation == null ? 0 : conversation.id;
    }

    /** The conversation's type, as its items are built by. */
    public static int getStatus(WwConversation.Conversation conversation) {
        return conversation == null ? 0 : conversation.type;
    }

    public boolean isCrossConversation() {
        return isCrossDeployConversation();
    }

    /** A chat with an AI robot: the conversation's remote id is the robot's vid. */
    public boolean isAiRobot() {
        return User.isAIRobot(getRemoteId());
    }

    /** A SaaS conversation's messages don't go to another deployment's contacts. */
    public boolean shouldFilterCrossDeployData() {
        return isSaas();
    }

    /** A conversation with outside parties: an external group or external members. */
    public boolean isExternalScene() {
        return hasExternal();
    }

    /** The help and feedback app's conversation. */
    public boolean isFeedbackConversation() {
        return isHelpAndFeedbackApp(getRemoteId());
    }

    /** A conversation the user keeps on top. */
    public boolean isVipConversation() {
        return isPinnedInEngine();
    }

    /** The conversation's local id; 0 for none. */
    public static long getConversationId(com.tencent.weworklocal.foundation.model.Conversation conversation) {
        return conversation == null || conversation.getInfo() == null ? 0L : conversation.getInfo().id;
    }

    public static long getConversationLocalId(com.tencent.weworklocal.foundation.model.Conversation conversation) {
        return getConversationId(conversation);
    }

    /** The key of the conversation's items (its local id), for logs and caches. */
    public static long getConversationKey(com.tencent.weworklocal.foundation.model.Conversation conversation) {
        return conversation == null ? 0L : getKey(conversation.getInfo());
    }

    public static int getMemberCount(com.tencent.weworklocal.foundation.model.Conversation conversation) {
        return conversation == null ? 0 : conversation.getMemberCount();
    }

    /** A conversation within the corp: neither outside contacts nor another corp take part. */
    public boolean isCorpConversation() {
        return !isExternal() && !isExternalGroup() && !isOtherCorp();
    }

    /** A conversation with people outside the corp, whose sends go by the outside limits. */
    public boolean isLimitedConversation() {
        return isExternal() || isExternalGroup();
    }

    /** Whether members are still being added, and the ids of those pending. */
    public android.util.Pair<Boolean, Set<Long>> getPendingMembers() {
        if (pendingMemberIds == null) {
            pendingMemberIds = new java.util.HashSet<>();
        }
        return android.util.Pair.create(hasPendingMembers(), pendingMemberIds);
    }

    /** The colleague board records how far it was read when its unread digest is on. */
    public boolean shouldRecordBbsSeq(boolean digestEnabled) {
        return digestEnabled && isColleagueBbs() && hasUnread();
    }

    /** Conversations of this deployment take forwards that mix message kinds; SaaS ones take them one by one. */
    public boolean supportsMixedForward() {
        return !isSaas();
    }

    public String getIdText() {
        return getLocalId() + "/" + getRemoteId();
    }

    /** Link messages sent here stay editable when the conversation is of this deployment. */
    public boolean getLinkContext() {
        return unnamed.MessageManagerBase.isEditableConversation(getRemoteId());
    }

    /** A single chat: the other user's abstract (name, avatar) is kept by the user manager. */
    public boolean hasUserAbstract() {
        return isSingleChat();
    }

    /** Messages of SaaS conversations are picked from the cloud (the core asks there). */
    public boolean getPickScene() {
        return isSaas();
    }

    /** A chat that joins the corp with the chat app's users. */
    public boolean isInterconnectChat() {
        return getConversation() != null && getConversation().IsWechatIntercommunicationConv();
    }

    private WwConversation.Extras.FinancialInfo getFinancialInfo() {
        WwConversation.Extras extras = getConversation() == null ? null : getConversation().getConvExtra();
        return extras == null ? null : extras.financialInfo;
    }

    /** The corp's chat archive (financial compliance) applies to this conversation. */
    public boolean isFinancialEnabled() {
        return getFinancialInfo() != null;
    }

    /** The conversation's messages are archived. */
    public boolean isFinancialConversation() {
        WwConversation.Extras.FinancialInfo info = getFinancialInfo();
        return info != null && info.bOpenChatArchive;
    }

    /** No member has refused the archive. */
    public boolean isFinancialAgreed() {
        return getConversation() == null || getConversation().GetFinancialDisagreeVids().length == 0;
    }

    /** The conversation's members as the core's users. */
    public List<User> getUserList() {
        Conversation conversation = getConversation();
        WwConversation.ConvMember[] members = conversation == null ? null : conversation.getMembers();
        if (members == null || members.length == 0) {
            return new ArrayList<>();
        }
        long[] ids = new long[members.length];
        for (int i = 0; i < members.length; i++) {
            ids[i] = members[i].userRemoteId;
        }
        User[] users = conversation.GetUserList(ids);
        return users == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(users));
    }

    /** The id is one of the special system conversations the engine knows by id. */
    public static boolean isSpecialConversationId(long conversationId) {
        return ConversationEngine.isSpecialSystemConversation(conversationId);
    }

    /** The user is out of the group without having left it (exit type other than a normal exit). */
    public boolean isRemovedFromRoom() {
        return isExited() && !isNormalExit();
    }

    /** A group the core has marked inactive: it was disbanded. */
    public boolean isDisbanded() {
        return isGroup() && inactive;
    }

    /** The conversation's messages are encrypted: it has an encryption session. */
    public boolean isEncrypted() {
        return sessionId != null && sessionId.length > 0;
    }

    public boolean isFlagged() {
        return false;
    }

    public boolean isTlaConversation() {
        return false;
    }

    /** The user takes part in the conversation. */
    public boolean isTlaMember() {
        return isSelfInConversation();
    }

    public boolean isFavoriteDisabled() {
        return false;
    }

    public boolean isCloudDiskSaveForbidden() {
        return false;
    }

    public boolean isCloudDiskSaveRestricted() {
        return false;
    }

    public boolean isVoiceToTextRestricted() {
        return false;
    }

    /** The conversation cuts the messages' long-press menu down (the model holds no such restriction). */
    public boolean isMenuRestricted() {
        return false;
    }

    /** Web links of the conversation's messages open in the device's browser, not the app's web page (the model holds no such flag). */
    public boolean shouldOpenInBrowser() {
        return false;
    }

    /** Whether the app conversation's app is of the given type: the model holds no app type of a conversation. */
    public static boolean hasAppType(ConversationItem item, int appType) {
        return false;
    }

    /** The conversation is in clean mode (nothing of it is kept, so nothing is added to favourites): the model holds no such flag. */
    public boolean isCleanMode() {
        return false;
    }

    /** The group's notice may be edited by those who manage it (the model holds no per-group switch). */
    public boolean allowsNoticeEdit() {
        return true;
    }

    public boolean isEmojiCollectDisabled() {
        return false;
    }

    /** A group whose members only its owner manages (adds or removes). */
    public boolean isManagedGroup() {
        return isGroup() && isOwnerManagerOnly();
    }

    /** An official account's chat: a service notification's. */
    public boolean isOfficial() {
        return isServiceNotification();
    }

    /** Whether the chat is a picker's pick; the model marks no chat so. */
    public boolean isSelected() {
        return false;
    }

    /** The folder that holds chats, among folders; the model names no such folder. */
    public boolean isChatFolder() {
        return false;
    }

    /** The folder that holds groups, among folders; the model names no such folder. */
    public boolean isGroupFolder() {
        return false;
    }

    /** Only colleagues of the corp are in the chat (no outside contact, not an external chat). */
    public boolean isInternalConversation() {
        return !isExternal() && !hasExternalMember();
    }

    /** A chat with outside members: the contact picker marks it with a hint and its filters may leave it out. */
    public boolean isRestricted() {
        return !isInternalConversation();
    }

    public boolean needsHint() {
        return isRestricted();
    }

    /** No message can be sent to it any more: it was disbanded or the user left it. */
    public boolean isSelectForbidden() {
        return isDisbanded() || isExited();
    }

    public boolean isChatExcluded() {
        return isExcluded();
    }

    /** A chat the pickers leave out: a disbanded group's. */
    public boolean isExcluded() {
        return isDisbanded();
    }
}
