/*
 * Answers per-corporation questions from one shared engine. Most static methods read the current
 * profile's CorpConfig through getCurrentCorpInfo and map a missing profile or config to a fixed
 * default; many also OR in a forced flag from ActivityRequestCodes. Corp identity checks compare a
 * given corp id with the account's local corp id and, where relevant, the server or SaaS corp id,
 * and treat ids of zero or less as external. Brief information about other corps goes through
 * getBriefCorpInfo. It serves from an instance map during half-login, then from the contact
 * service cache, and otherwise starts an async fetch and returns an empty placeholder while an
 * event announces the update. The singleton also holds selection state that screens hand to each
 * other, and an administrator cache filled by callbacks.
 */
package com.tencent.wework.enterprisemgr.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.google.common.primitives.Longs;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.DebugHelperProxy;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.enterprisemgr.api.ApplyMemberEntity;
import com.tencent.wework.enterprisemgr.api.IGetCorpCreatorAndAdminListCallback;
import com.tencent.wework.enterprisemgr.controller.CurrentEnterpriseInfoActivity;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.wework.wxapi.WXSDKEngine;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IGetCorpBriefInfoCallback;
import com.tencent.weworklocal.foundation.callback.IGetCorpInfoListCallback;
import com.tencent.weworklocal.foundation.callback.ISuccessCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.logic.CorpGroupService;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.logic.ReadConfirmService;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.DomainInfo;
import com.tencent.weworklocal.foundation.model.ModelConverterUtil;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.utils.CloudServiceUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.ActivityRequestCodes;
import unnamed.BriefInfoCallbacks;
import unnamed.StringUtil;
import unnamed.NullSafeStrings;
import unnamed.LocaleUtil;
import unnamed.ActivityTracker;
import unnamed.Logger2;
import unnamed.MessageFeatureChecker;
import unnamed.FeatureConfig;
import unnamed.SaasLoginManager;
import unnamed.MainHandler;
import unnamed.EventBus;
import unnamed.ToastUtil;
import unnamed.CorpModeHelper;
import unnamed.CorpAppManager;
import unnamed.AppChannelUtil;
import unnamed.AppLogger;
import unnamed.ResultCallback2;
import unnamed.ConversationManager;
import unnamed.UserManager;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import unnamed.EnterpriseEntity;
import unnamed.FeatureSwitches;
import unnamed.ErrorLog;
import unnamed.UserWrapper;
import unnamed.AccountManager;

public class EnterpriseManagerEngine {
    private static final String TAG = "EnterpriseManagerEngine";
    /**
     * Volatile so that the double-checked locking in getSingleInstance hands other threads a fully
     * constructed engine and never a half-initialised reference.
     */
    private static volatile EnterpriseManagerEngine mInstance = null;

    /**
     * Compared with AccountManager's corp id by isTencent and isCurrentCorpTencent, and with an
     * entity's corp id by isTencent(EnterpriseEntity).
     */
    public static final long TENCENT_CORPID = 1970325010981265L;
    /**
     * Matched only by isWechatCorp, using exact equality.
     */
    public static final long WECHAT_CORPID = 1970325134026788L;

    /**
     * Department lists keyed by id. getLogicUserDeptMapCache returns this live map after calling
     * preloadTencentPartnerUserDualDept whenever the map is null or empty, or a refetch is forced.
     */
    private Map<Long, List<Department>> mTencentPartnerLogicUserDeptMapCache = new HashMap<>();
    private Map<Long, Department> mTencentPartnerLogicUserParentDeptMapCache = new HashMap<>();

    private EnterpriseManagerEngine() {
    }

    /**
     * The first null check skips the lock once the engine exists. The second check inside the lock
     * stops two threads that both saw null from each creating an engine, so every caller shares
     * the same instance and its cached state.
     */
    public static EnterpriseManagerEngine getSingleInstance() {
        if (mInstance == null) {
            synchronized (EnterpriseManagerEngine.class) {
                if (mInstance == null) {
                    mInstance = new EnterpriseManagerEngine();
                }
            }
        }
        return mInstance;
    }

    /**
     * Reads the profile setting stored under Common.cMDINTCLICKFINANCAILAGREETMENT. Any exception,
     * such as a missing profile setting, is swallowed and the method returns 0.
     */
    public static int isClickFinanalAgreement() {
        int ret = 0;
        try {
            ret = FeatureConfig.getInstance().getProfileSetting().getValueInt(Common.cMDINTCLICKFINANCAILAGREETMENT, 0);
        } catch (Exception e) {
        }
        return ret;
    }
    
    public static void setClickFinanalAgreement(int value) {
        try {
            Common.GlobalInt globalInt = new Common.GlobalInt();
            globalInt.ivalue = value;
        } catch (Exception e) {
        }
    }

    /**
     * Any exception while reading the setting makes this return true, so the feature is on by
     * default. isSupportMixContinuousReceipt returns exactly this answer.
     */
    public static boolean isNewPersonalMessageStateEnabled() {

        try {
            return FeatureConfig.getInstance().getProfileSetting().getValueBool(Common.cMDBOOLISOPENNEWRECEIPT, true);
        } catch (Exception e) {
        }
        return true;
    }

    public static boolean isAnonymousMessageEnabled() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        boolean retValue = false;
        if (info != null) {
            retValue = info.anonymousmsgOpen;
        }
        AppLogger.debug(TAG, "isAnonymousMessageEnabled", retValue);
        return retValue;
    }

    /**
     * In cloud mode the cloud out-contact permission is always required. A real SaaS login (not a
     * half login) also needs a non-empty list 4; without one the permission alone is enough.
     * Outside cloud mode, either the corp switch from isCorpAllowOutFriend or a non-empty list 4
     * is enough.
     */
    public static boolean isShowOutFriend() {
        if (CloudServiceUtil.isCouldServiceOpen()) {
            // true: 腾讯云服务版本且权限已授予，则展示。
            return (isCloudServiceOpenOutContact()) && (!isSaasRealLogin() || hasOutFriendList());
        } else {
            // true：客户版本 && (权限已开启 || 申请列表有人)
            return (isCorpAllowOutFriend() || hasOutFriendList());
        }
    }

    public static boolean isShowNewContact() {
        if (CloudServiceUtil.isCouldServiceOpen()) {
            // true: 腾讯云服务版本 && 云服务权限已授予 && 有新的联系人.
            return (isCloudServiceOpenOutContact()) && hasApplyList();
        } else {
            // true: 客户版本 && 客户版本整体权限具备了 && 有新的联系人.
            return hasApplyList() && isCorpAllowOutFriend();
        }
    }

    /**
     * 主界面上判断是否显示 "新的联系人"item.
     */
    public static boolean isShowNewContactInMain() {
        // Three independent routes, any of which shows the item. The self-cloud route reads
        // contact list 5 directly, the same list hasApplyList reads, but skips the permission
        // check that the cloud route needs.
        boolean isCannetYun = (CloudServiceUtil.isCouldServiceOpen()) && (isCloudServiceOpenOutContact()) && hasApplyList();
        boolean isCannetSelfCloud = (!CloudServiceUtil.isCouldServiceOpen()) && ContactService.getService().HasContactList(5);
        // The corp switch alone is enough in either mode, so a corp that allows out friends always
        // shows the item.
        boolean isAllowOutFriend = isCorpAllowOutFriend();
        return isCannetYun || isCannetSelfCloud || isAllowOutFriend;
    }

    /**
     * The dock-doc disable flag is consulted only while the gray switch is on. Otherwise the
     * method falls through to the cached app detail, and if that is absent, to the static flag.
     */
    public static boolean canShowTcnt2Doc() {
        boolean tencentCloudSwitch = FeatureConfig.getInstance().getConfigOptionBooleanValue("tencent_doc_gray_open");
        if (tencentCloudSwitch) {
            boolean showDockDoc = FeatureConfig.getInstance().getConfigOptionBooleanValue("disable_dock_doc");
            if (showDockDoc) {
                return false;
            }
        }
        WwOpenapi.WSNewCorpAppDetail detail = CorpAppManager.getInstance().getCachedOneCorpAppDetail(10079L);
        if (detail != null) {
            Logger2.info(TAG, "SyncGetCachedAppDetailByOpenAppID-canShowTcnt2Doc", detail.appOpen);
            // A cached detail that reports the app closed can still be shown when
            // ActivityRequestCodes.tencentDocOpen is set, so the static flag can only widen the
            // result.
            return detail.appOpen || ActivityRequestCodes.tencentDocOpen;
        }
        return ActivityRequestCodes.tencentDocOpen;
    }

    /**
     * Ids of zero or less count as outer. Any other id must differ from both the account's local
     * corp id and the SaaS corp id; matching either one makes it internal.
     * Example: local 100, server 200, fromCorpId 200 gives false, and fromCorpId 300 gives true.
     */
    public static boolean isOuterFriend(long fromCorpId) {
        if (fromCorpId <= 0) {
            return true;
        }
        long localCorpId = AccountManager.getInstance().getCorpId();
        long serverCorpId = CorpModeHelper.getSaasCorpId();
        return localCorpId != fromCorpId && serverCorpId != fromCorpId;
    }

    /**
     * Same rule as isOuterFriend(long), except the second id comes from
     * CorpModeHelper.getSaasCorpId. Example: local 100, SaaS 200, fromCorpId 200 gives false.
     */
    public static boolean isOuterFriendWithSaasCorpId(long fromCorpId) {
        if (fromCorpId <= 0) {
            return true;
        }
        long localCorpId = AccountManager.getInstance().getCorpId();
        long saascorpid = CorpModeHelper.getSaasCorpId();
        return localCorpId != fromCorpId && saascorpid != fromCorpId;
    }

    /**
     * Exact match against one fixed corp id. Both getMaskedCorpName overloads that take an id or a
     * user check this first and return a localized replacement name instead of any looked-up corp
     * name.
     */
    public static boolean isFromOthersWechatContact(long fromCorpId) {
        return 1970325098024145L == fromCorpId;
    }

    public static boolean isShowOutFriendInMainView() {
        return WwUtil.config.isOutFriendEntryEnabled() && ((!CloudServiceUtil.isCouldServiceOpen() &&
                (isCorpAllowOutFriend() || hasOutFriendList())) ||
                (isCorpAllowOutFriend() || hasOutFriendList()));
    }

    /**
     * Pending applications or the corp switch are each enough. The cloud-service mode is not
     * consulted here, unlike isShowNewContact.
     */
    public static boolean isShowOutAddFriendInMainView() {
        return hasApplyList() || isCorpAllowOutFriend();
    }

    /**
     * Needs both the cloud out-contact permission and at least one external conversation item from
     * the conversation list.
     */
    public static boolean isShowOutFriendFolder() {
        return isCloudServiceOpenOutContact() && hasExternalConversationItems();
    }

    private static boolean hasExternalConversationItems() {
        for (ConversationItem item : ConversationEngine.getInstance().getAllConversationItems()) {
            if (item != null && item.isExternal()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isShowCircleCorpFolder() {
        return false;
    }

    public static boolean isShowWorkmate() {
        return false;
    }

    /**
     * The group service is not queried without a local profile. Otherwise the folder shows when
     * the cached group root list has at least one entry; sizeOf is used so that a null list counts
     * as zero.
     */
    public static boolean isShowGroupCorpFolder() {
        if (!CorpModeHelper.isLocalProfileExist()) {
            return false;
        }

        return WwUtil.sizeOf(CorpGroupService.getService().GetCachedGroupRootList()) > 0;
    }


    public static boolean isShowOpenDepartmentFolder() {
        // 是否显示企业通讯录文件夹，true: 显示，false: 不显示。
        return !com.tencent.weworklocal.foundation.logic.DepartmentService.getDepartmentService().IsLimitDisplayOrganization();
    }

    public static boolean hasBizmail() {
        if (getCurrentCorpInfo() != null) {
            return getCurrentCorpInfo().hasBizmail;
        }
        return false;
    }

    public static boolean hasBbs() {
        return getCurrentCorpInfo() != null ? getCurrentCorpInfo().hasBbs : false;
    }

    /**
     * Build types are compared case-insensitively. Only these three skip the share availability
     * check in hasHongBao.
     */
    private static boolean isSupportHongbaoType() {
        return "GOV".equalsIgnoreCase(WwUtil.BUILD_TYPE) || "ENT".equalsIgnoreCase(WwUtil.BUILD_TYPE)
                || "ENTERPRISE".equalsIgnoreCase(WwUtil.BUILD_TYPE);
    }

    /**
     * Other build types also need isWechatAvailable, so the feature can be enabled and still
     * hidden there.
     */
    public static boolean hasHongBao() {
        if (isSupportHongbaoType()) {
            return WwUtil.isHongBaoEnabled();
        }
        return WwUtil.isHongBaoEnabled() && WXSDKEngine.getInstance().isWechatInstalled();
    }

    /**
     * The answer comes from the current corp's hiddenChatType. It falls back to 1 when there is no
     * profile or config.
     */
    public static int getUserHiddenType(User wwUser) {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        if (info == null) {
            return 1;
        }
        AppLogger.info(TAG, "getUserHiddenType use default chat type:", info.hiddenChatType);
        return info.hiddenChatType;

    }

    /**
     * Reads contact list 5, the same list that syncApplyContactList asks the contact service to
     * sync.
     */
    public static boolean hasApplyList() {
        return ContactService.getService().HasContactList(5);
    }

    /**
     * Reads contact list 4, the same list that syncFriendContactList asks the contact service to
     * sync.
     */
    public static boolean hasOutFriendList() {
        return ContactService.getService().HasContactList(4);
    }

    /**
     * Returns false when no profile exists, so the contact service is never queried before a
     * profile is loaded.
     */
    public static boolean isFriend(long vid) {
        if (!AccountManager.getInstance().isProfileExist()) {
            return false;
        }

        return ContactService.getService().IsContactAdded(vid);
    }

    /**
     * A null user or null info is reported as not a friend; otherwise the info's remoteId is used
     * as the vid.
     */
    public static boolean isFriend(User user) {
        if (user != null && user.getInfo() != null) {
            return isFriend(user.getInfo().remoteId);
        }
        return false;
    }

    @Deprecated
    public static boolean isRealSameCorp(long corpid) {
        return false;
    }

    /**
     * Matches the local corp id, or the SaaS login corp id only when that id is positive. Example:
     * local 10, SaaS 20, argument 20 gives true; with SaaS 0, argument 0 can match only through
     * the local id.
     */
    @Deprecated
    public static boolean isSelfCorp(long corpIdToBeJudged) {
        long localCorpId = AccountManager.getInstance().getCorpId();
        long saasCorpId = CorpModeHelper.getLoginSaasCorpId();

        AppLogger.debug(TAG, "isSelfCorp corpIdToBeJudged",
                corpIdToBeJudged, "localCorpId", localCorpId, "saasCorpId", saasCorpId);

        {
            return (corpIdToBeJudged == localCorpId ||
                    (saasCorpId > 0 && (corpIdToBeJudged == saasCorpId)));
        }
    }

    public static boolean isOuterFriend(IContactItem item) {
        // A null item is reported as outer, the same default the long overload uses for
        // non-positive ids.
        if (item == null) {
            return true;
        }

        return isOuterFriend(item.getCorpId());
    }

    /**
     * A null user is routed through corp id 0, which the long overload reports as external.
     */
    public static boolean isExternalContact(User wwUser) {
        return wwUser != null ? isExternalContact(wwUser.getCorpId()) : isExternalContact(0L);
    }

    /**
     * Unlike isOuterFriend, only the local corp id is compared. A sender whose id matches only the
     * server or SaaS corp id still counts as external here.
     */
    public static boolean isExternalContact(long senderCorpId) {

        if (senderCorpId <= 0) {
            return true;
        }
        long localCorpId = AccountManager.getInstance().getCorpId();
        return localCorpId != senderCorpId;
    }

    /**
     * The licence flag from ActivityRequestCodes is ORed in, so it can report true even when no
     * config exists.
     */
    public static boolean isCurrentCorpAuthLicence() {
        Corpinfo.CorpConfig corpConfig = getCurrentCorpInfo();
        boolean isCorpAuth = false;
        if (corpConfig != null) {
            isCorpAuth = corpConfig.bAuthedLicence;
        }
        isCorpAuth = ActivityRequestCodes.licenceAuthed || isCorpAuth;
        return isCorpAuth;
    }

    public static boolean isOutUserCorpAuthLicence(UserInfo userInfo) {
        if (userInfo == null) {
            return false;
        }
        return isOutUserCorpAuthLicence(userInfo.getCorpId());
    }

    /**
     * Ids of zero or less are never verified. Other ids go through isOutUserCorpInfoVerifyed, so
     * the answer is the corp's verification status (2 or 5).
     */
    public static boolean isOutUserCorpAuthLicence(long corpId) {
        if (corpId <= 0) {
            return false;
        }
        return isOutUserCorpInfoVerifyed(corpId);
    }

    /**
     * Callers must pass a user with non-null info; isCorpVerified(User) checks that first. Only
     * corpStat 2 counts here, while the public overload and isOutUserCorpInfoVerifyed also accept
     * 5.
     */
    private static boolean isCorpAuth(User wwUser) {
        GrandLogin.CorpBriefInfo corpInfo = getSingleInstance().getBriefCorpInfo(wwUser.getInfo().corpid, null);
        return corpInfo.corpStat == 2;
    }

    public static boolean isCorpAuth(GrandLogin.CorpBriefInfo corpInfo) {
        if (corpInfo != null) {
            return corpInfo.corpStat == 2 || corpInfo.corpStat == 5;
        }
        return false;
    }

    /**
     * 只能判断自己企业
     */
    public static boolean isCorpVerified() {
        EnterpriseEntity enterpriseEntity = EnterpriseService.getInstance().getCurrentEnterpriseEntity();
        return enterpriseEntity != null ? enterpriseEntity.isVerified() : false;
    }

    public static boolean isCorpVerified(EnterpriseEntity enterpriseEntity) {
        if (enterpriseEntity != null && enterpriseEntity.isVerified()) {
            return true;
        }
        return false;
    }

    /**
     * Null user, null info or corp id 0 return false before any lookup. The user's own corp uses
     * the stricter private isCorpAuth (status 2 only). Any other corp goes through
     * isOutUserCorpInfoVerifyed, which accepts 2 or 5.
     */
    public static boolean isCorpVerified(User wwUser) {
        if (wwUser == null || wwUser.getInfo() == null) {
            return false;
        }

        long corpid = wwUser.getCorpId();
        if (corpid == 0) {
            return false;
        }

        //只能判断自己企业
        if (corpid == AccountManager.getInstance().getCorpId()) {
            return isCorpAuth(wwUser);
        } else {
            return isOutUserCorpInfoVerifyed(corpid);
        }
    }

    /**
     * For the account's own corp (local, or a positive SaaS id, see isSelfCorp) the current
     * enterprise entity's auth status decides when the entity exists. A null entity falls through
     * to the brief-info lookup used for other corps, which may start an async fetch on a cache
     * miss.
     */
    public static boolean isOutUserCorpInfoVerifyed(long corpId) {
        if (corpId <= 0) {
            return false;
        }
        if (isSelfCorp(corpId)) {
            EnterpriseEntity ec = EnterpriseManagerEngine.getSingleInstance().getCurrentEnterpriseEntity();
            if (ec != null) {
                return ec.getAuthStatus() == 2
                        || ec.getAuthStatus() == 5;
            }
        }

        //否则会判断是否加载正常
        GrandLogin.CorpBriefInfo cropBriefInfo = getSingleInstance().getBriefCorpInfo(corpId, null);
        if (cropBriefInfo != null) {
            return (cropBriefInfo.corpStat == 2
                    || cropBriefInfo.corpStat == 5);
        }
        return false;
    }

    public static boolean isOutUserCorpInfoVerifyed(User user) {
        if (user != null && user.getInfo() != null) {
            return isOutUserCorpInfoVerifyed(user.getInfo().corpid);
        }
        return false;
    }

    /**
     * 是否是腾讯企业用户
     */
    public static boolean isTencent() {
        // Returns false without a local profile, even if AccountManager still holds the matching
        // corp id.
        return CorpModeHelper.isLocalProfileExist() ? (TENCENT_CORPID == AccountManager.getInstance().getCorpId()) : false;
    }

    public static boolean isTencent(EnterpriseEntity enterpriseEntity) {
        return enterpriseEntity != null && TENCENT_CORPID == enterpriseEntity.getCorpId();
    }

    /**
     * The full name wins. An empty full name, including the empty string returned when there is no
     * current entity, falls back to the short name.
     */
    public static String getCurrentCorpDisplayName() {
        String name = getCurrentCorpFullName();
        if (StringUtil.isEmpty(name)) {
            name = getCurrentCorpShortName();
        }

        return name;
    }

    /**
     * Returns an empty string rather than null when there is no current enterprise entity; the
     * short-name and logo getters below follow the same rule.
     */
    public static String getCurrentCorpFullName() {
        EnterpriseEntity entity = getSingleInstance().getCurrentEnterpriseEntity();
        if (entity != null) {
            return entity.getFullName();
        } else {
            return "";
        }
    }

    public static long getCurrentCorpId() {
        return AccountManager.getInstance().getCorpId();
    }

    public static String getCurrentCorpShortName() {
        EnterpriseEntity entity = getSingleInstance().getCurrentEnterpriseEntity();
        if (entity != null) {
            return entity.getShortName();
        } else {
            return "";
        }
    }

    public static String getCurrentCorpLogoUrl() {
        EnterpriseEntity entity = getSingleInstance().getCurrentEnterpriseEntity();
        if (entity != null) {
            return entity.getLogoUrl();
        } else {
            return "";
        }
    }

    /**
     * Returns an empty string when either the config or its openOtherAppInfo is absent; the
     * package-name getter below has the same shape.
     */
    public static String getOpenOtherAppClsName() {
        Corpinfo.CorpConfig config = getCurrentCorpInfo();
        if (null != config) {
            if (null != config.openOtherAppInfo) {
                return NullSafeStrings.nonNull(config.openOtherAppInfo.clsName);
            }
        }
        return "";
    }

    public static String getOpenOtherAppPkgName() {
        Corpinfo.CorpConfig config = getCurrentCorpInfo();
        if (null != config) {
            if (null != config.openOtherAppInfo) {
                return NullSafeStrings.nonNull(config.openOtherAppInfo.pkgName);
            }
        }
        return "";
    }

    /**
     * 将企业全名或者简称转换为可显示组合名称。
     */
    public static String getMaskedCorpShortName(User wwUser) {
        if (wwUser != null && wwUser.getInfo() != null) {
            return getMaskedCorpName(wwUser, false, "");
        }
        return null;
    }

    /**
     * 将企业全名或者简称转换为可显示组合名称。
     */
    public static String getMaskedCorpFullName(User wwUser) {
        if (wwUser != null && wwUser.getInfo() != null) {
            return getMaskedCorpName(wwUser, true, "");
        }
        return null;
    }

    /**
     * 将企业全名或者简称转换为可显示组合名称。
     */
    public static String getMaskedCorpName(long corpId, boolean isFullName, String defaultName) {
        if (corpId <= 0) {
            return "";
        }
        if (isFromOthersWechatContact(corpId)) {
            return WwUtil.getString(R.string.friend_add_wechat_stranger_corp_name_replacement);
        }
        EnterpriseEntity corpBriefInfo = null;
        GrandLogin.CorpBriefInfo corpInfo = getSingleInstance().getBriefCorpInfo(corpId, null);
        if (corpInfo != null) {
            corpBriefInfo = new EnterpriseEntity(corpInfo);
        }

        String result = "";
        if (null != corpBriefInfo) {
            if (isFullName) {
                result = corpBriefInfo.getFullName();
            } else {
                Logger2.debug(TAG, "getMaskedCorpName", "defaultShortName", defaultName);
                // result is still empty at this point, so the short name is always taken; a
                // non-empty defaultName then replaces it. Example: short name "A" with defaultName
                // "B" returns "B", and with defaultName "" returns "A".
                if (TextUtils.isEmpty(result)) {
                    result = corpBriefInfo.getShortName();
                }
                result = TextUtils.isEmpty(defaultName) ? result : defaultName;
            }
        } else {
            Logger2.error(TAG, "getMaskedCorpName", "null == corpBriefInfo");
        }

        return result;
    }

    /**
     * 将企业全名或者简称转换为可显示组合名称。
     */
    public static String getMaskedCorpName(User wwUser, boolean isFullName, String defaultName) {
        if (wwUser != null && wwUser.getInfo() != null) {
            String result = "";
            if (isFromOthersWechatContact(wwUser.getInfo().corpid)) {
                return WwUtil.getString(R.string.friend_add_wechat_stranger_corp_name_replacement);
            }

            EnterpriseEntity corpBriefInfo = null;
            // For the signed-in user's own vid, the current enterprise entity is used instead of a
            // brief-info lookup, so no fetch is started for one's own corp.
            if (AccountManager.getInstance().getVid() == wwUser.getRemoteId()) {
                corpBriefInfo = getSingleInstance().getCurrentEnterpriseEntity();
            } else {
                GrandLogin.CorpBriefInfo corpInfo = getSingleInstance().getBriefCorpInfo(wwUser.getInfo().corpid, null);
                if (corpInfo != null) {
                    corpBriefInfo = new EnterpriseEntity(corpInfo);
                }
            }

            if (null != corpBriefInfo) {
                if (isFullName) {
                    result = corpBriefInfo.getFullName();
                } else {
                    AppLogger.debug(TAG, "getMaskedCorpName", "defaultShortName", defaultName);
                    // 非同企业的，直接设置为userInfo里面的
                    if (!ConversationManager.getInstance().isSameCorp(wwUser)) {
                        result = wwUser.getCorpName();
                        AppLogger.debug(TAG, "getMaskedCorpName", "1", result);
                    }
                    if (TextUtils.isEmpty(result)) {
                        result = corpBriefInfo.getShortName();
                        AppLogger.debug(TAG, "getMaskedCorpName", "2", result);
                    }
                    result = TextUtils.isEmpty(defaultName) ? result : defaultName;
                }
            } else {
                AppLogger.error(TAG, "getMaskedCorpName", "null == corpBriefInfo");
            }

            return result;
        } else {
            return null;
        }
    }

    /**
     * 获取企业信息后返回可显示组合名称，结果通过回调通知。
     */
    public static String getMaskedCorpName(User wwUser, boolean isFullName, String defaultName, BriefInfoCallbacks.Callback cb) {
        if (wwUser != null && wwUser.getInfo() != null) {
            String result = "";
            GrandLogin.CorpBriefInfo corpInfo = getSingleInstance().getBriefCorpInfo(wwUser.getInfo().corpid, cb);
            if (corpInfo != null) {
                EnterpriseEntity corpBriefInfo = new EnterpriseEntity(corpInfo);
                if (isFullName) {
                    result = corpBriefInfo.getFullName();
                } else {
                    result = TextUtils.isEmpty(defaultName) ? corpBriefInfo.getShortName() : defaultName;
                }
                AppLogger.debug(TAG, "getMaskedCorpName", result);
            } else {
                AppLogger.error(TAG, "getMaskedCorpName", "null == corpBriefInfo");
            }

            return result;
        } else {
            return null;
        }
    }

    /**
     * 获取外部联系人可显示组合名称。
     */
    public static String getExternalCorpShortName(long fromCorpId, CharSequence srcName) {
        UserWrapper userWrapper = UserManager.getInstance().getUser(fromCorpId, new UserSceneType
                (8, 0L), null, false);
        if (userWrapper != null) {
            return getExternalCorpShortName(userWrapper.getUser(), srcName, isExternalContact(userWrapper.getUser()));
        } else {
            return StringUtil.nullToEmpty(srcName);
        }
    }

    /**
     * 传入补充逻辑的srcName兜底字段，公共方法逻辑会做进一步的处理.
     */
    public static String getExternalCorpShortName(User wwUser, CharSequence srcName) {
        return getExternalCorpShortName(wwUser, srcName, isExternalContact(wwUser));
    }

    /**
     * 获取外部联系人可显示组合名称。
     */
    public static String getExternalCorpShortName(User wwUser, long fromCorpId) {
        // The fallback name is the brief-info corp name for fromCorpId. It comes from a
        // placeholder, and so may be empty, while that corp is still being fetched.
        return getExternalCorpShortName(wwUser, getCorpName(fromCorpId),
                isExternalContact(wwUser));
    }

    /**
     * Only an external user with info gets a corp name. Users for whom isWeixinXidUser is true get
     * the localized common_wechat string; others get their own corp name, falling back to srcName
     * when that is empty. Internal or null users always get srcName, with null turned into an
     * empty string.
     */
    public static String getExternalCorpShortName(User wwUser, CharSequence srcName, boolean isExternal) {

        // 外部联系人显示corpname
        if (wwUser != null && wwUser.getInfo() != null && isExternal) {
            if (wwUser.isWeixinXidUser()) {
                return WwUtil.getString(R.string.common_wechat);
            } else {
                // 兼容对方userInfo里面没有corpName的情况
                String corpName = wwUser.getCorpName();
                if (StringUtil.isEmpty(corpName)) {
                    corpName = StringUtil.nullToEmpty(srcName);
                }
                return corpName;
            }
        } else {
            // 内部联系, 企微显示 传入的srcName, 进一步也可以传入空字符串.
            return StringUtil.nullToEmpty(srcName);
        }
    }

    /**
     * Reads only the contact service cache and never starts a fetch, so a corp that is not cached
     * yields an empty string.
     */
    public static String getAuthDomain(long corpId) {
        String disemail = "";
        GrandLogin.CorpBriefInfo corpInfo = ContactService.getService().getCachedCorpBreifInfo(corpId);
        if (corpInfo != null) {
            disemail = StringUtil.nullToEmpty(corpInfo.authedDomain);
        }
        return disemail;
    }

    /**
     * Returns the raw corpName field. On a cache miss this is read from the placeholder object; cb
     * reports when the fetch completes, so callers can ask again.
     */
    public static String getCorpName(long corpId, BriefInfoCallbacks.Callback cb) {
        String corpName = "";
        GrandLogin.CorpBriefInfo corpInfo = getSingleInstance().getBriefCorpInfo(corpId, cb);
        if (corpInfo != null) {
            corpName = corpInfo.corpName;
        }
        return corpName;
    }

    /** The corp's name from the brief info the service has cached; null when none is. */
    public String getCachedCorpName(long corpId) {
        GrandLogin.CorpBriefInfo corpInfo = ContactService.getService().getCachedCorpBreifInfo(corpId);
        return corpInfo == null ? null : corpInfo.corpName;
    }

    public static String getCorpName(long corpId) {

        return getCorpName(corpId, null);
    }

    /**
     * True only for a domain user whose domain equals the authed domain cached for their corp. A
     * corp that is not cached is compared against an empty string.
     */
    public static boolean isAuthedDomain(UserInfo userInfo, String domain) {
        if (userInfo != null &&
                userInfo.isDomainUser() &&
                StringUtil.isEqual(domain, EnterpriseManagerEngine.getAuthDomain(userInfo.getCorpId()))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares the config's id field with 3; no profile or config gives false.
     */
    public static boolean isCurrentEnterpriseAdmin() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        if (info == null) {
            return false;
        }

        return info.id == 3;
    }

    /**
     * 是否企业管理员
     */

    public static boolean isAdministrator() {
        // Either the main or the sub administrator flag from AccountManager is enough.
        boolean isAdmin = AccountManager.getInstance().isCurrentUserEnterpriseAdmin() || AccountManager.getInstance().isCurrentUserEnterpriseSubAdmin();
        return isAdmin;
    }

    /**
     * 是否企业管理者
     */


    public static boolean isEnterpriseAdmin(EnterpriseEntity ec) {
        // True only when the entity's creator vid equals its admin vid; a null entity gives false.
        if (ec == null) {
            return false;
        }

        if (ec.getCreatorVid() == ec.getAdminVid()) {
            return true;
        } else {
            AppLogger.debug(TAG, "isEnterpriseAdmin():", false);
            return false;
        }
    }

    /**
     * Every CorpConfig-based check in the engine goes through here. It returns null when no
     * profile exists, and each caller maps that to its own default.
     */
    public static Corpinfo.CorpConfig getCurrentCorpInfo() {
        return AccountManager.getInstance().isProfileExist() ? Application.getInstance()
                .GetProfileManager().GetCurrentProfile().getCorpInfo() : null;
    }

    /**
     * Reads the foundation Application's current profile. With cloudService true it asks for
     * refreshCorpInfo; otherwise it takes the cached getCorpInfo.
     */
    public static Corpinfo.CorpConfig getCurrentSaasCorpInfo(boolean cloudService) {
        // This client keeps the local profile only; it stands for the SaaS one.
        if (cloudService) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().refreshCorpInfo();
        }
        return Application.getInstance().GetProfileManager().
                GetCurrentProfile().getCorpInfo();
    }

    /**
     * This method and the next two default to true when there is no config, while most other
     * config checks default to false.
     */
    public static boolean isCurrentCorpCreatedFromApp() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        if (info == null) {
            return true;
        }

        return info.bCreateFromApp;
    }

    public static boolean isCurrentCorpAllowNewMember() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        if (info == null) {
            return true;
        }

        return info.isAccepted;
    }

    public static boolean isCurrentCorpJoinNeedVerify() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        if (info == null) {
            return true;
        }

        return info.joinNeedVerify;
    }

    public static boolean isCurrentCorpEducationIndustry() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        if (info == null) {
            return false;
        } else {
            return info.bEducationIndustry;
        }
    }

    public static boolean isBindCorpMail() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        // Both binding checks need hasBind. This one matches bindType 1 and isBindCorpQYH matches
        // 2, so at most one of them is true for a given config.
        return info != null && info.hasBind && info.bindType == 1;
    }

    public static boolean isBindCorpQYH() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        return info != null && info.hasBind && info.bindType == 2;
    }

    public static boolean isHideContactCount() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        return info != null ? info.bHideContactCnt : false;
    }

    /**
     * Scans the config's third-party app list and returns the first entry whose thirdappid is 1.
     * It returns null when there is no local profile, no config, an empty list, or no match.
     */
    public static Corpinfo.ThirdApplication getTencentRTXSyncApp() {
        if (CorpModeHelper.isLocalProfileExist()) {
            Corpinfo.CorpConfig info = Application.getInstance().GetProfileManager().GetCurrentProfile()
                    .getCorpInfo();
            if (info != null && !WwUtil.isEmptyArray(info.thirdApp)) {
                for (Corpinfo.ThirdApplication application : info.thirdApp) {
                    if (1 == application.thirdappid) {
                        return application;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reports through the callback rather than a return value, and does nothing when the callback
     * is null. Text is offered only when the config enables it with non-empty text and the user
     * has a department entry for departmentId whose attr has bit 8 set. Every other path calls
     * back with FALSE and an empty string. Example: attr 9 has bit 8 set and matches; attr 4 does
     * not.
     */
    public static void checkAndSetArchListRightText(User user, long departmentId, ResultCallback2<Boolean, String> callback) {
        if (callback == null) {
            return;
        }
        if (user == null) {
            callback.call(Boolean.FALSE, "");
            return;
        }
        boolean enabled = WwUtil.config.isArchListRightTextEnabled();
        String rightText = WwUtil.config.getArchListRightText();
        if (enabled && !TextUtils.isEmpty(rightText)) {
            WwUser.UserDepartmentInfo[] deptInfoList = user.getInfo().userDeptInfoList;
            if (deptInfoList != null && deptInfoList.length != 0) {
                for (WwUser.UserDepartmentInfo deptInfo : deptInfoList) {
                    if (deptInfo != null && WwUtil.hasFlag(deptInfo.attr, 8L) && deptInfo.partyid == departmentId) {
                        callback.call(Boolean.TRUE, rightText);
                        return;
                    }
                }
            }
        }
        callback.call(Boolean.FALSE, "");
    }

    /**
     * 当前corp数据是否开启右键禁止复制.
     *
     * @return true: 反向处理：当bdisablecopy=0的时候，右键还能用.
     */
    public static boolean isSecureAllowCopy() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        // A missing profile, config or secure info means copying is allowed. Only a non-zero
        // bdisablecopy blocks it.
        if (info == null ||
                info.secureinfo == null ||
                info.secureinfo.bdisablecopy == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否允许在实时对话框或在沟通消息上将消息/文件转发到另一个应用.
     *
     * @return true -- 可以发送
     */
    public static boolean isSecureAllowToOtherAgent() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        // Unlike the copy check, the flag must be exactly 1 to allow sending. Any other value
        // blocks it, while missing secure info still allows it.
        if (info == null ||
                info.secureinfo == null ||
                info.secureinfo.btootheragent == 1) {
            return true;
        }
        return false;
    }

    /**
     * 是否允许分享到微信.
     *
     * @return true -- 可以发送
     */
    public static boolean isSecureAllowShareToWx() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        // When secure info is present, sharing needs both bsharetowx equal to 1 and an available
        // share target. A missing config or secure info allows it without checking availability.
        if (info == null ||
                info.secureinfo == null ||
                (info.secureinfo.bsharetowx == 1
                        && WXSDKEngine.getInstance().isWechatInstalled())) {
            return true;
        }
        return false;
    }

    /**
     * 是否允许发送邮件
     */
    public static boolean isSecureAllowToSendMail() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        // When secure info is present, only bmail equal to 1 allows sending mail; missing info
        // allows it.
        if (info == null || info.secureinfo == null ||
                (info.secureinfo.bmail == 1)) {
            return true;
        }
        return false;
    }


    /**
     * 是否允许保存到本地.
     */

    public static boolean isSecureAllowSave() {
        // When secure info is present, any bsave other than 1 disables saving. Both auto-save
        // readers and both setters consult this first.
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        boolean enable = true;
        if (info != null && info.secureinfo != null &&
                (1 != info.secureinfo.bsave)) {
            enable = false;
        }
        AppLogger.info(TAG, "isSecureAllowSave", enable);
        return enable;
    }

    /**
     * 是否允许截屏.
     */

    public static boolean isSecureAllowScreenshots() {
        // Reads the login domains info rather than the corp config. Absent info allows
        // screenshots.
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        if (info != null) {
            if (info.disableAndroidScreenShot) {
                AppLogger.warn(TAG, "isSecureAllowScreenshots disableAndroidScreenShot=true");
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * 是否允许应用跳转到微信或浏览器.
     */

    public static boolean isSecureAllowApplicationToWxOrBrowser() {
        // Same rule as isSecureAllowSave applied to bagenttowx: only the value 1, or missing
        // secure info, allows it.
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        boolean enable = true;
        if (info != null && info.secureinfo != null &&
                (1 != info.secureinfo.bagenttowx)) {
            enable = false;
        }
        return enable;
    }

    /**
     * 判断当前企业是否为可与微信互通的已验证企业.
     */
    public static boolean isVerifiedCorpForWechatInterflow() {
        // 个人模式企业直接返回
        if (AppChannelUtil.getInstance().isCurrentPersonalModeCorp()) {
            return true;
        }
        // The SaaS config flag, read from the cached foundation profile, can verify the corp even
        // when the local entity is not verified.
        boolean saasCorpConfig = getCurrentSaasCorpInfo(false) != null && getCurrentSaasCorpInfo(false).isCorpVerify;
        boolean verified = saasCorpConfig || isCorpVerified() || ((!ActivityRequestCodes.isReleaseBuild()) && isCurrentCorpAuthLicence() && isCorpVerified());

        // Outside release builds, a non-null debug flag replaces the computed value entirely and
        // nothing is logged. Release builds always log and return the computed value.
        if (!ActivityRequestCodes.isReleaseBuild()) {
            Boolean aBoolean = DebugHelperProxy.DebugFlag.verifiedCorpForWechatInterflow;
            if (aBoolean != null) {
                return aBoolean;
            }
            return verified;
        }
        Logger2.log(TAG, "isVerifiedCorpForWechatInterflow", verified);
        return verified;
    }

    /**
     * 判断当期那corp是否支持读后销毁.
     *
     * @return true: 支持读后销毁.
     */
    public static boolean isOpenReadBurn() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();

        return info != null ? info.isOpenReadburn : false;
    }

    public static boolean isOpenSaasChatArchive() {
        // A non-null IS_OPEN_SAAS_CHAT_ARCHIVE replaces the config answer. Leaving it null defers
        // to bOpenSaasChatArchive, with false when there is no config.
        Boolean overrideValue = IS_OPEN_SAAS_CHAT_ARCHIVE;
        if (overrideValue == null) {
            Corpinfo.CorpConfig info = getCurrentCorpInfo();
            return (info != null) ? info.bOpenSaasChatArchive : false;
        }
        return overrideValue;
    }

    public static boolean isOpenWxRoomInvite() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        boolean isOpenWxRoomInvite = false;
        if (info != null) {
            isOpenWxRoomInvite = info.isOpenWxRoomInvite;
        }
        AppLogger.debug(TAG, "isOpenWxRoomInvite", isOpenWxRoomInvite);
        return isOpenWxRoomInvite;
    }

    /**
     * 是否关闭voip入口.
     */
    public static boolean isVoipEntranceClose() {

        // Bit value 1 of entranceCloseFlag closes the entrance. When the current profile is not
        // logged in, the method returns false. Any Throwable while reading, for example from a
        // missing config, returns the value computed so far, which is false.
        boolean close = false;
        try {
            if (!MK.service(IAccount.class).isCurrentProfileLogin()) {
                return close;
            }

            close = (getCurrentCorpInfo().entranceCloseFlag & 1) == 1;

        } catch (Throwable e) {
            return close;
        }
        try {
            Logger2.info(TAG, "isVoipEntranceClose entranceCloseFlag", getCurrentCorpInfo().entranceCloseFlag, " close ", close);
            // LogFlag_isVoipEntranceClose remembers the last answer, so the second log line is
            // written only on the first call, while the field is null, and whenever the answer
            // changes.
            if (LogFlag_isVoipEntranceClose == null || LogFlag_isVoipEntranceClose.booleanValue() != close) {
                LogFlag_isVoipEntranceClose = close;
                Logger2.info(TAG, "isVoipEntranceClose close", close);
            }
        } catch (Throwable e) {

        }

        return close;
    }

    /**
     * A static Boolean with no synchronization, used only to suppress repeated logging.
     */
    private static Boolean LogFlag_isVoipEntranceClose;

    /**
     * 是否关闭文件上传/下载.
     */
    public static boolean isFileTransferEntranceClose() {
        // Tests bit value 2 of the same entranceCloseFlag; any failure leaves the result false.
        // Example: flag 3 closes both voip and file transfer, while flag 1 closes only voip.
        boolean close = false;
        try {
            if (MK.service(IAccount.class).isCurrentProfileLogin() && (getCurrentCorpInfo().entranceCloseFlag & 2) == 2) {
                close = true;
            }

            Logger2.log(TAG, "EnterpriseManagerEngine.isFileTransferEntranceClose", close);
        } catch (Throwable e) {

        }
        return close;
    }

    /**
     * 当前后端企业是否为海外企业.
     */
    public boolean isCurrentOverseasCorp() {
        // A config that is missing or says false falls back to the current enterprise entity's
        // overseas flag, so either source reporting true wins.
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        boolean s_isOverseasCorp = false;
        if (info != null) {
            s_isOverseasCorp = info.isOverseasCorp;
        }
        if (s_isOverseasCorp == false) {// 获取不到，或者不开启。则去获取
            EnterpriseEntity ecTemp = EnterpriseManagerEngine.getSingleInstance().getCurrentEnterpriseEntity();
            if (ecTemp != null) {
                s_isOverseasCorp = ecTemp.isOverseas();
            }
        }
        return s_isOverseasCorp;
    }


    /**
     * The selection fields below are plain state on the singleton. One screen sets them and a
     * later one reads them; the setters store the given references and nothing here clears them.
     */
    private EnterpriseEntity mSelectedApplyEnterpriseEntity = null;

    public EnterpriseEntity getSelectedApplyEnterpriseEntity() {
        return mSelectedApplyEnterpriseEntity;
    }

    public void setSelectedApplyEnterpriseEntity(EnterpriseEntity selectedApplyEnterpriseEntity) {
        this.mSelectedApplyEnterpriseEntity = selectedApplyEnterpriseEntity;
    }

    private List<EnterpriseEntity> mSelectedEnterpriseEntityList = null;

    public List<EnterpriseEntity> getSelectedEnterpriseEntityList() {
        return mSelectedEnterpriseEntityList;
    }

    public void setSelectedEnterpriseEntityList(List<EnterpriseEntity> selectedEnterpriseEntityList) {
        this.mSelectedEnterpriseEntityList = selectedEnterpriseEntityList;
    }

    private ApplyMemberEntity mSelectedApplyMemberEntity = null;

    public ApplyMemberEntity getSelectedApplyMemberEntity() {
        return mSelectedApplyMemberEntity;
    }

    public void setSelectedApplyMemberEntity(ApplyMemberEntity selectedApplyMemberEntity) {
        this.mSelectedApplyMemberEntity = selectedApplyMemberEntity;
    }

    /**
     * Holds the list reference exactly as passed to the setter until it is replaced.
     */
    private List<GrandLogin.RecommCorpVidInfo> mRecommendCorpInfoList = null;

    public List<GrandLogin.RecommCorpVidInfo> getRecommendCorpInfoList() {
        return mRecommendCorpInfoList;
    }

    public void setRecommendCorpInfoList(List<GrandLogin.RecommCorpVidInfo> list) {
        this.mRecommendCorpInfoList = list;
    }

    private GrandLogin.VirtualRecommCorpVidInfo mVirtualRecommCorpInfo = null;

    public GrandLogin.VirtualRecommCorpVidInfo getVirtualRecommCorpInfo() {
        return mVirtualRecommCorpInfo;
    }

    public void setVirtualRecommCorpInfo(GrandLogin.VirtualRecommCorpVidInfo recommCorpInfo) {
        this.mVirtualRecommCorpInfo = recommCorpInfo;
    }

    private Common.IDCardInfo mCachedIdCardInfo = null;

    public Common.IDCardInfo getCachededIdCardInfo() {
        return mCachedIdCardInfo;
    }

    public void setCachededIdCardInfo(Common.IDCardInfo idcardInfo) {
        this.mCachedIdCardInfo = idcardInfo;
    }

    public EnterpriseEntity getCurrentEnterpriseEntity() {
        return EnterpriseService.getInstance().getCurrentEnterpriseEntity();
    }

    /**
     * Returns 0 when there is no current enterprise entity.
     */
    public long getCurrentRealCorpCreatorVid() {
        EnterpriseEntity enterpriseEntity = getCurrentEnterpriseEntity();
        if (enterpriseEntity == null) {
            return 0;
        }
        return enterpriseEntity.getCreatorVid();
    }

    /**
     * Keyed by contact item id. Only the callback in getAdministrators fills it, and nothing here
     * removes entries, so ids from earlier fetches stay.
     */
    private LongSparseArray<IContactItem> mCorpAdministorsCache = new LongSparseArray<IContactItem>();

    /**
     * Starts an async fetch and returns the cache's current values straight away, so the first
     * call may return an empty list. The callback adds the creator and each non-null admin, then
     * signals the caller with 0. isAdministrator(long) reads the same cache, so it only knows ids
     * from fetches that have completed.
     */
    public List<IContactItem> getAdministrators(final ISuccessCallback callback) {
        AppLogger.debug(TAG, "getAdministrators");
        EnterpriseService.getInstance().GetCorpCreatorAndAdminList(new IGetCorpCreatorAndAdminListCallback() {
            @Override
            public void onGetCorpCreatorAndAdminList(IContactItem creator, List<IContactItem> adminList) {
                if (creator != null) {
                    AppLogger.debug(TAG, "getAdministrators onGetCorpCreatorAndAdminList", creator.getItemId());
                    mCorpAdministorsCache.put(creator.getItemId(), creator);
                }

                List<IContactItem> adminList1 = WwUtil.nonNullList(adminList);
                for (IContactItem admin : adminList1) {
                    if (admin != null) {
                        mCorpAdministorsCache.put(admin.getItemId(), admin);
                    }
                }
                AppLogger.debug(TAG, "getAdministrators onGetCorpCreatorAndAdminList adminList size", WwUtil.sizeOf(adminList));
                if (callback != null) {
                    callback.onResult(0);
                }
            }
        });
        return WwUtil.valuesOf(mCorpAdministorsCache);
    }

    public boolean isAdministrator(long vid) {
        // Membership test on the administrator cache; indexOfKey returns a negative value for
        // absent keys.
        return mCorpAdministorsCache.indexOfKey(vid) > -1;
    }

    public boolean syncApplyContactList() {
        // Sync is requested only with a local profile; the service's boolean result is returned,
        // and false without a profile.
        if (CorpModeHelper.isLocalProfileExist()) {
            return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().
                    GetContactService().SyncContactList(5);
        }
        return false;
    }

    public boolean syncFriendContactList() {
        if (CorpModeHelper.isLocalProfileExist()) {
            return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().
                    GetContactService().SyncContactList(4);

        }
        return false;
    }

    /**
     * Finds the cached group root whose extras carry groupId and returns its localized display
     * name. Returns an empty string without a profile or when nothing matches.
     */
    public String getGroupCorpNameByGroupId(long groupId) {
        if (!MK.service(IAccount.class).isProfileExist()) {
            return "";
        }
        Department[] departments = CorpGroupService.getService().GetCachedGroupRootList();
        if (WwUtil.sizeOf(departments) > 0) {
            for (Department department : departments) {
                if (department.getInfo().extras != null && department.getInfo().extras.groupId == groupId) {
                    return getDepartmentDisplayName(department);
                }
            }
        }
        return "";
    }

    /**
     * Picks the party name whose languageType matches the type from
     * fetchAttrInfoLanguageTypeFromLocale. Falls back to the base name when there is no language
     * list or no match. Example: an English app locale gives type 1, so an entry with languageType
     * 1 is used; type 0 can also match an entry of type 0.
     */
    public static String getDepartmentDisplayName(Department department) {
        if (department == null) {
            return "";
        }
        String name = department.getInfo().name;
        int languageType = fetchAttrInfoLanguageTypeFromLocale();
        if (department.getInfo().extras != null && department.getInfo().extras.languageList != null) {
            for (WwDepartment.PartyLanguages.LanguageInfo languageInfo : department.getInfo().extras.languageList.info) {
                if (languageType == languageInfo.languageType) {
                    return StringUtil.stringValue(languageInfo.partyName);
                }
            }
        }
        return name;
    }

    /**
     * 根据当前语言返回部门多语言类型：0 默认，1 英文，2 繁体中文。
     */
    public static int fetchAttrInfoLanguageTypeFromLocale() {
        // A null app locale gives 0, and an empty language falls back to the system locale.
        // Matching uses Locale.equals, so the whole locale must match. Locale.ENGLISH has no
        // country, so en_US maps to 0, while zh_TW equals Locale.TRADITIONAL_CHINESE and maps to
        // 2.
        Locale locale = LocaleUtil.getAppLocale();
        if (locale == null) {
            return 0;
        }
        if (TextUtils.isEmpty(locale.getLanguage())) {
            locale = LocaleUtil.getSystemLocale();
        }
        int languageType = 0;
        if (locale.equals(Locale.ENGLISH)) {
            languageType = 1;
        } else if (locale.equals(Locale.TRADITIONAL_CHINESE)) {
            languageType = 2;
        }
        return languageType;
    }

    public static boolean isExternalFieldClosed(int field) {
        return isExternalFieldClosed(field, false);
    }

    /**
     * A field counts as closed unless it appears in externalDisplayFields, and a null array closes
     * every field. saas selects the foundation profile's config instead of the local one. Example:
     * fields {1, 3} with field 3 returns false, and with field 2 returns true.
     */
    public static boolean isExternalFieldClosed(int field, boolean saas) {
        int[] externalDisplayFields;
        if (saas) {
            externalDisplayFields = getCurrentSaasCorpInfo(false).externalDisplayFields;
        } else {
            Corpinfo.CorpConfig info = getCurrentCorpInfo();
            externalDisplayFields = info != null ? info.externalDisplayFields : null;
        }
        if (externalDisplayFields != null) {
            int len = externalDisplayFields.length;
            for (int item = 0; item < len; item++) {
                if (externalDisplayFields[item] == field) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Each watermark check ORs the forced flag from ActivityRequestCodes with one config value, so
     * that flag turns every watermark on even when no config exists.
     */
    public static boolean isColleaguePostWatermarkEnabled() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        boolean serverEnableWatermark = false;
        if (info != null) {
            serverEnableWatermark = info.isBbsWatermarking;
        }
        serverEnableWatermark = ActivityRequestCodes.watermarkForced || serverEnableWatermark;
        return serverEnableWatermark;
    }

    public static boolean isChatWatermarkEnabled() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        boolean serverEnableWatermark = false;
        if (info != null) {
            serverEnableWatermark = info.isOpenRoomWatermaking;
        }
        serverEnableWatermark = ActivityRequestCodes.watermarkForced || serverEnableWatermark;
        return serverEnableWatermark;
    }

    public static boolean isContactWatermarkEnabled() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        boolean serverEnableWatermark = false;
        if (info != null) {
            serverEnableWatermark = info.isContactWatermaking;
        }
        serverEnableWatermark = ActivityRequestCodes.watermarkForced || serverEnableWatermark;
        return serverEnableWatermark;
    }

    public static boolean isCalendarMgrWatermarkEnabled() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        boolean serverEnableWatermark = false;
        if (info != null) {
            serverEnableWatermark = info.isCalendarWatermarking;
        }
        serverEnableWatermark = ActivityRequestCodes.watermarkForced || serverEnableWatermark;
        return serverEnableWatermark;
    }

    public static boolean isUserAvatarWatermarkEnabled() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        // Avatar watermarks come from bit 0x100 of openWatermarkingScenceFlag rather than a
        // dedicated field. Example: flag 0x180 enables both this and the web view watermark.
        boolean serverEnableWatermark = info != null && (0x100 == (info.openWatermarkingScenceFlag & 0x100));
        serverEnableWatermark = ActivityRequestCodes.watermarkForced || serverEnableWatermark;
        return serverEnableWatermark;
    }

    public static boolean isFileWatermarkEnabled() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        boolean serverEnableWatermark = false;
        if (info != null) {
            serverEnableWatermark = info.isFileWatermarking;
        }
        serverEnableWatermark = ActivityRequestCodes.watermarkForced || serverEnableWatermark;
        return serverEnableWatermark;
    }

    public static boolean isWebViewWatermarkEnabled() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        // Web view watermarks use bit 0x80 of the same scene flag. Example: flag 0x100 alone
        // leaves this false unless the forced flag is set.
        boolean serverEnableWatermark = info != null && (0x80 == (info.openWatermarkingScenceFlag & 0x80));
        serverEnableWatermark = ActivityRequestCodes.watermarkForced || serverEnableWatermark;
        return serverEnableWatermark;
    }

    public static boolean isMailboxWatermarkEnabled() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        boolean serverEnableWatermark = false;
        if (info != null) {
            serverEnableWatermark = info.isMailWatermarking;
        }
        serverEnableWatermark = ActivityRequestCodes.watermarkForced || serverEnableWatermark;
        return serverEnableWatermark;
    }

    public static boolean isChatRecordSaveEnable() {
        // A non-null IS_CHAT_RECORD_SAVE_ENABLE replaces bOpenChatArchive, the same override
        // pattern as isOpenSaasChatArchive.
        Boolean overrideValue = IS_CHAT_RECORD_SAVE_ENABLE;
        if (overrideValue == null) {
            Corpinfo.CorpConfig info = getCurrentCorpInfo();
            return info != null && !WwUtil.isBytesEmpty(info.bOpenChatArchive);
        }
        return overrideValue;
    }

    public static boolean isFileDownloadLimitEnable() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        boolean limit = false;
        if (info != null) {
            limit = info.mobileFileDlLimit;
        }
        // The download limit follows the watermark forced flag too, not a separate switch.
        limit = ActivityRequestCodes.watermarkForced || limit;
        return limit;
    }

    /**
     * Returns false whenever security disallows saving. Otherwise the profile's image and video
     * setting decides, and if reading it throws, the default true is returned after logging.
     */
    public static boolean isImageAutoSaveToDCIM() {

        if (!isSecureAllowSave()) {
            return false;
        }
        boolean enable = true;
        try {
            Common.GlobalImageAndVedioSetting gs = Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().getImageAndVideoSetting();
            enable = gs.autoSaveImage;
        } catch (Throwable t) {
            ErrorLog.error(TAG, "isImageAutoSaveToDCIM", t);
        }
        ErrorLog.debug(TAG, "isImageAutoSaveToDCIM", enable);
        return enable;
    }

    /**
     * Same gate and fallback as the image variant, but reads autoSaveVedio.
     */
    public static boolean isVideoAutoSaveToDCIM() {
        if (!isSecureAllowSave()) {
            return false;
        }
        boolean enable = true;
        try {
            Common.GlobalImageAndVedioSetting gs = Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().getImageAndVideoSetting();
            enable = gs.autoSaveVedio;
        } catch (Throwable t) {
            ErrorLog.error(TAG, "isVideoAutoSaveToDCIM", t);
        }
        ErrorLog.debug(TAG, "isVideoAutoSaveToDCIM", enable);
        return enable;
    }

    /**
     * Turning the option off is always allowed, while turning it on is ignored when security
     * disallows saving. The whole setting object is read, changed and written back under
     * Common.cMDIMAGEANDVIDEO, so the video flag in the same object is kept.
     */
    public static void setImageAutoSave(boolean value) {
        if (!CorpModeHelper.isLocalProfileExist()) {
            return;
        }
        if (!isSecureAllowSave() && value) {
            return;
        }
        try {
            Common.GlobalImageAndVedioSetting gs = Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().getImageAndVideoSetting();
            gs.autoSaveImage = value;
            Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().setValue(Common.cMDIMAGEANDVIDEO, gs);
        } catch (Throwable t) {
            ErrorLog.error(TAG, "setImageAutoSave", t);
        }
    }

    /**
     * Mirror of setImageAutoSave for autoSaveVedio; the image flag in the shared setting object is
     * written back unchanged.
     */
    public static void setVideoAutoSave(boolean value) {
        if (!CorpModeHelper.isLocalProfileExist()) {
            return;
        }
        if (!isSecureAllowSave() && value) {
            return;
        }
        try {
            Common.GlobalImageAndVedioSetting gs = Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().getImageAndVideoSetting();
            gs.autoSaveVedio = value;
            Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().setValue(Common.cMDIMAGEANDVIDEO, gs);
        } catch (Throwable t) {
            ErrorLog.error(TAG, "setVideoAutoSave", t);
        }
    }

    public static void setAllowAddFriend() {
        Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings()
                .setBool("KEY_BOOL_OUT_CONTACT", true);
    }

    public static boolean isMobileSecurityMode() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        // Reads isCorpFiltermode from the config, with false when there is no profile or config,
        // and logs the answer.
        boolean isOpen = false;
        if (info != null) {
            isOpen = info.isCorpFiltermode;
        }

        AppLogger.debug(TAG, "isMobileSecurityMode: ", isOpen);

        return isOpen;

    }

    public static void clearShowAddFriendRedPoint() {

    }

    public static boolean isShowAddFriendRedPoint() {

        return false;
    }

    public static boolean isSupportDocConfirm(int docType) {

        // A non-null IS_SUPPORT_DOC_CONFIRM replaces the service answer; otherwise a missing
        // ReadConfirmService means no permission. The result also requires canShowMailDoc, which
        // returns true.
        Boolean hasEntryPermission = IS_SUPPORT_DOC_CONFIRM != null
                ? IS_SUPPORT_DOC_CONFIRM
                : ReadConfirmService.getService() != null && ReadConfirmService.getService().IsReadConfirmOpen(docType);
        return hasEntryPermission && canShowMailDoc();
    }

    public static boolean canShowMailDoc() {
        boolean canShow = true;

        return canShow;
    }

    public static boolean needToHideVoip() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        return info != null && info.connType == 1;
    }

    /**
     * Reads an int corp info value by key from the local Profile. Returns 0 without a profile; a
     * null key is sent as an empty string.
     */
    public static int getCorpInfo(String field) {
        return MK.service(IAccount.class).isProfileExist()
                ? Profile.getInstance().GetCorpInfoIntValueByKey(StringUtil.nullToEmpty(field)) : 0;
    }

    /**
     * Same lookup on the foundation Profile, but only when a SaaS profile exists.
     */
    public static int getSaasCorpInfo(String field) {
        return CorpModeHelper.isSaasProfileExist()
                ? Profile.getInstance().GetCorpInfoIntValueByKey(StringUtil.nullToEmpty(field)) : 0;
    }

    public static boolean isSaasRealLogin() {
        // True for a SaaS login that is not a half login; isShowOutFriend uses it to decide
        // whether the out-friend list must be non-empty.
        return CorpModeHelper.isSaasLogin() && !CorpModeHelper.isHalfLogin();
    }

    /**
     * Like getCorpInfo but for system info, gated on a local profile, with 0 as the default.
     */
    public static int getSystemInfo(String field) {
        return CorpModeHelper.isLocalProfileExist()
                ? Profile.getInstance().GetSystemInfoIntValueByKey(StringUtil.nullToEmpty(field)) : 0;
    }

    public static int getSaasSystemInfo(String field) {
        if (!CloudServiceUtil.isCouldServiceOpen()) {
            return getSystemInfo(field);
        }
        return CorpModeHelper.isSaasProfileExist()
                ? Profile.getInstance().GetSystemInfoIntValueByKey(field) : 0;
    }

    public static boolean isCorpConfigOptionTrue(String configKey) {
        return isCorpConfigOptionTrue(configKey, false);
    }

    /**
     * A value counts as true when it parses to a non-zero long or equals "true" by
     * StringUtil.isEqualText. Any other non-empty value gives false, and an empty value, including
     * a missing option, keeps defaultValue. Example: "5" or "true" gives true, "0" gives false,
     * and "" keeps defaultValue.
     */
    public static boolean isCorpConfigOptionTrue(String configKey, boolean defaultValue) {
        String optionValue = getCorpConfigOptionValue(configKey);

        if (0L == WwUtil.parseLong(optionValue) && !StringUtil.isEqualText(optionValue, "true")) {
            // 非空且不为真值时返回false，空值时保留默认值
            if (!TextUtils.isEmpty(optionValue)) {
                defaultValue = false;
            }
        } else {
            defaultValue = true;
        }

        return defaultValue;
    }

    /**
     * Same parsing rules as isCorpConfigOptionTrue, applied to the value from
     * getSaasCorpConfigOptionValue.
     */
    public static boolean isSaasCorpConfigOptionTrue(String configKey, boolean defaultValue) {
        String optionValue = getSaasCorpConfigOptionValue(configKey);

        if (0L == WwUtil.parseLong(optionValue) && !StringUtil.isEqualText(optionValue, "true")) {
            if (!TextUtils.isEmpty(optionValue)) {
                defaultValue = false;
            }
        } else {
            defaultValue = true;
        }

        return defaultValue;

    }

    /**
     * Null keys and null option values both become empty strings, so callers never receive null.
     */
    public static String getCorpConfigOptionValue(String configKey) {
        String watchOption = StringUtil.nullToEmpty(configKey);
        return StringUtil.nullToEmpty(FeatureConfig.getInstance().getCorpConfigOption(watchOption));
    }

    public static String getSaasCorpConfigOptionValue(String configKey) {
        String watchOption = StringUtil.nullToEmpty(configKey);
        return StringUtil.nullToEmpty(FeatureConfig.getInstance().getCorpConfigOption(watchOption));
    }

    public static boolean isTencentOnlyPstnAsContactEnable() {
        // Uses the single-argument overload, so a missing option means false.
        return isCorpConfigOptionTrue("OnlyPstnAsContactEnable");

    }

    public static boolean isCurrentCorpHasHardware() {
        Corpinfo.CorpConfig info = EnterpriseManagerEngine.getCurrentCorpInfo();
        if (info == null) {
            return false;
        }
        // Any non-zero deviceOpenFlag counts as having hardware.
        return EnterpriseManagerEngine.getCurrentCorpInfo().deviceOpenFlag != 0;
    }


    public static boolean isCorpDepartmentRoomOpened() {
        Corpinfo.CorpConfig info = EnterpriseManagerEngine.getCurrentCorpInfo();
        boolean isAdminOpen = false;
        // Needs both a config and its adminConfig; if either is missing the room is reported as
        // closed.
        if (info != null && info.adminConfig != null) {
            isAdminOpen = info.adminConfig.bRoomOpen;
        }

        return isAdminOpen;
    }

    public static boolean isCurrentCorpTencent() {
        return getCurrentCorpId() == TENCENT_CORPID;
    }

    public static boolean isCurrentCorpGovIndustry() {
        // Checks industry type 5. checkCurrentCorpIndustryType uses exact equality and returns
        // false without a config.
        return checkCurrentCorpIndustryType(5);
    }

    public static boolean checkCurrentCorpIndustryType(int corpIndustryType) {
        Corpinfo.CorpConfig info = EnterpriseManagerEngine.getCurrentCorpInfo();
        if (null != info) {
            return (info.industryType == corpIndustryType);
        }
        return false;
    }


    public static boolean isGroupRobotOpen() {
        // Reads the SaaS corp config from AppChannelUtil rather than getCurrentCorpInfo. The
        // forced flag is checked before the null check, so it applies even when there is no
        // config.
        Corpinfo.CorpConfig info = AppChannelUtil.getInstance().getCurrentSaasCorpInfo();
        if (ActivityRequestCodes.groupRobotForced) {
            return true;
        }
        if (null == info) {
            return false;
        }

        return info.bOpenGroupRobot;
    }


    public static void updateRootDepartmentId(long rootDepId) {
        sRootDepartmentId = rootDepId;

    }

    public static boolean isSupportAttachmentContinuousReceipt() {
        Corpinfo.CorpConfig corpCfg = EnterpriseManagerEngine.getCurrentCorpInfo();

        boolean defaultVal = false;
        if (corpCfg != null && corpCfg != null) {
            defaultVal = corpCfg.continousReceipt;
        }

        // The config value is only a starting point. The native debug hook returns 0 to keep it, 1
        // to force true, and any other value to force false. Example: config true with a debug
        // value of 2 gives false.
        int debugVal = Application.getInstance().nativeIsDebugContinusReceipt();
        if (debugVal == 0) {

        } else if (1 == debugVal) {
            defaultVal = true;
        } else {
            defaultVal = false;
        }
        return defaultVal;
    }

    public static boolean isSupportMessageEditBarReceipt() {
        return false;
    }

    public static boolean isSupportMixContinuousReceipt() {
        return isNewPersonalMessageStateEnabled();
    }

    public static boolean isSupportForceContinuousReceipt() {
        return isSupportForceContinuousReceipt(false);
    }

    /**
     * Same native debug override as the attachment receipt check, read from
     * nativeIsDebugForceReceipt. fromSecurity then forces true regardless of both.
     */
    public static boolean isSupportForceContinuousReceipt(boolean fromSecurity) {
        Corpinfo.CorpConfig corpCfg = EnterpriseManagerEngine.getCurrentCorpInfo();
        boolean defaultVal = false;

        if (corpCfg != null && corpCfg != null) {
            defaultVal = corpCfg.forceReceipt;
        }

        int debugVal = Application.getInstance().nativeIsDebugForceReceipt();
        if (debugVal == 0) {

        } else if (1 == debugVal) {
            defaultVal = true;
        } else {
            defaultVal = false;
        }
        return fromSecurity || defaultVal;
    }


    public static boolean checkWechatBind(Context context, String tip) {
        return checkWechatBind(context, tip, null);
    }

    /**
     * True only when a SaaS profile exists and the SaaS account is logged in and bound. A SaaS
     * profile without a binding starts the bind guide and returns false; without a SaaS profile it
     * returns false and shows nothing.
     */
    public static boolean checkWechatBind(Context context, String tip, ICommonResultCallback callback) {
        if (CorpModeHelper.isSaasProfileExist()) {
            if (CorpModeHelper.isSaasAccountLogin() && EnterpriseService.getInstance().isBindWeixin()) {
                return true;
            }
            guideWechatBind(context, tip, callback);
        }

        return false;
    }

    public static void guideWorkVerification(Context context) {
        Intent intent = CurrentEnterpriseInfoActivity.obtainIntent(context);
        WwUtil.startActivity(context, intent);
    }

    public static void guideWechatBind(Context context, String tip) {
        guideWechatBind(context, tip, null);
    }

    /**
     * An empty tip is replaced with the localized bind_wx string. With a context, the SaaS login
     * check runs for scene 1000 before the toast; the toast is shown either way.
     */
    public static void guideWechatBind(Context context, String tip, ICommonResultCallback callback) {

        if (TextUtils.isEmpty(tip)) {
            tip = WwUtil.getString(R.string.bind_wx);
        }

        if (context != null) {
            SaasLoginManager.getInstance().checkSaasLoginWithSence(context, 1000, null);
            ToastUtil.show(tip);
        } else {
            ToastUtil.show(tip);
        }
    }

    /**
     * Decodes the label name from the domains info; the result is empty when the info is absent.
     * getGroupLabel2Name does the same for the second label.
     */
    public static String getGroupLabel1Name() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        String ww244Tag1Name = "";
        if (info != null) {
            ww244Tag1Name = StringUtil.decodeString(info.ww244Tag1Name);
        }
        return ww244Tag1Name;
    }

    public static String getGroupLabel2Name() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        String ww244Tag2Name = "";
        if (info != null) {
            ww244Tag2Name = StringUtil.decodeString(info.ww244Tag2Name);
        }
        return ww244Tag2Name;
    }

    public static boolean isSupportChattingTags() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        boolean ww244Chattingtags = false;
        if (info != null) {
            ww244Chattingtags = info.ww244Chattingtags;
            AppLogger.info(TAG, "isSupportConversationGroupLabel" + ww244Chattingtags);
        }
        return ww244Chattingtags;
    }

    /**
     * Absent domains info gives an empty list. Otherwise the decoded string is split on commas
     * into a fixed-size list backed by the array. Example: "a,b" gives [a, b], and an empty string
     * gives one empty element.
     */
    public static List<String> getHideEmoticonList() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        if (info == null) {
            return Collections.<String>emptyList();
        }
        String hideEmoticonList = StringUtil.decodeString(info.ww244HideEmoticonsList);
        AppLogger.info(TAG, "hideWorkGroupEmoticon" + hideEmoticonList);
        return Arrays.asList(hideEmoticonList.split(","));
    }

    public static boolean isSupportPCOnline() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        boolean pcOnline = false;
        if (info != null) {
            pcOnline = info.ww170PcOnline;
        }
        return pcOnline;
    }

    /**
     * Reads ww244ForbiddenQuitroom from the domains info, with false when the info is absent, and
     * logs the value.
     */
    public static boolean isSupportForbidQuit() {
        WwLoginKeys.DomainsInfo info = DomainInfo.get();
        boolean forbidQuit = false;
        if (info != null) {
            forbidQuit = info.ww244ForbiddenQuitroom;
            AppLogger.info(TAG, "isSupportForbidQuit" + forbidQuit);
        }
        return forbidQuit;
    }

    /**
     * Builds a readable dump that appends, for each leader, its vid, white vids, id type and white
     * department ids. Only the prefix is returned when there is no config or no leaders.
     */
    public static String leaderItemDebugInfo() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        String debugInfo = "leaderItemDebugInfo:";
        if (info != null) {
            Corpinfo.LeaderItem[] leaderlist = info.leaderlist;
            if (!WwUtil.isEmptyArray(leaderlist)) {
                for (Corpinfo.LeaderItem item : leaderlist) {
                    debugInfo = debugInfo + StringUtil.concat("leader vid:", item.id, "white vids:", WwUtil.arrayToString(item.whitevid),
                            "idtype", item.idtype, "whitedepartid", WwUtil.arrayToString(item.whitedepartid));
                }
            }
        }
        return debugInfo;
    }

    /**
     * Unlike leaderItemDebugInfo, this replaces the prefix with one entry built from the control
     * list's vids and department ids.
     */
    public static String messageControlDebugInfo() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        String debugInfo = "messageControlDebugInfo:";
        if (info != null) {
            Corpinfo.MsgControlList msgcontrollist = info.msgcontrollist;
            if (msgcontrollist != null) {
                debugInfo = "messageControlDebugInfo:" + StringUtil.concat("vid", WwUtil.arrayToString(msgcontrollist.vid),
                        "departid", WwUtil.arrayToString(msgcontrollist.departid));
            }
        }
        return debugInfo;
    }

    /**
     * Instance cache of brief info keyed by corp id. getBriefCorpInfo adds every contact service
     * cache hit, and getBriefCorpInfoInScene adds successful scene responses, but entries are
     * served back only during a SaaS half login. It is a plain HashMap that
     * clearBriefCorpInfoCache empties.
     */
    private HashMap<Long, GrandLogin.CorpBriefInfo> corpInfoCacheInHalfLogin = new HashMap<>();

    public GrandLogin.CorpBriefInfo getBriefCorpInfo(long corpid) {
        return getBriefCorpInfo(corpid, false, null);
    }

    public GrandLogin.CorpBriefInfo getBriefCorpInfo(long corpid, BriefInfoCallbacks.Callback callback) {
        return getBriefCorpInfo(corpid, false, callback);
    }

    /**
     * Lookup order: first this instance's map, only during a SaaS half login; then the contact
     * service cache, whose hit is also copied into the map; otherwise an async
     * GetCorpBriefInfoList request is sent and a new empty CorpBriefInfo is returned at once. The
     * callback runs synchronously on the first two paths and after the request on the third. Every
     * returned object gets bAuthedLicence from ActivityRequestCodes.
     */
    public GrandLogin.CorpBriefInfo getBriefCorpInfo(long corpid, boolean debug, BriefInfoCallbacks.Callback callback) {
        if (corpInfoCacheInHalfLogin.get(corpid) != null && SaasLoginManager.getInstance().isSaasHalfLogin()) {
            if (callback != null) {
                callback.commonCallback(0, 0, 0, "", null);
            }
            GrandLogin.CorpBriefInfo info = corpInfoCacheInHalfLogin.get(corpid);
            info.bAuthedLicence = ActivityRequestCodes.licenceAuthed;
            return info;
        }
        GrandLogin.CorpBriefInfo corpInfo = ContactService.getService().getCachedCorpBreifInfo(corpid);
        if (corpInfo != null) {
            corpInfo.bAuthedLicence = ActivityRequestCodes.licenceAuthed;
            corpInfoCacheInHalfLogin.put(corpid, corpInfo);
            if (callback != null) {
                callback.commonCallback(0, 0, 0, "", null);
            }
            return corpInfo;
        } else {
            ContactService.getService().GetCorpBriefInfoList(new long[]{corpid}, new IGetCorpInfoListCallback() {
                @Override
                public void onResult(int errorCode, byte[] rawInfoList) {
                    // The fetched bytes are not parsed here. Success is only announced on the
                    // event bus so listeners can query again, and the callback runs whether or not
                    // the fetch succeeded.
                    if (errorCode == 0 && rawInfoList != null) {
                        try {
                            EventBus.getInstance().publish(EventTopic.EVENT_TOPIC_CORP_NAME_UPDATE,
                                    EventCode.EVENT_CODE_CORP_NAME_UPDATE, 0, 0, null);
                        } catch (Throwable tr) {
                            AppLogger.warn(TAG, "GetCorpBriefInfoList ", tr);
                        }
                    }
                    if (callback != null) {
                        callback.commonCallback(0, 0, 0, "", null);
                    }
                }
            });
            // Placeholder so callers never receive null; apart from bAuthedLicence its fields keep
            // whatever defaults a new CorpBriefInfo has.
            GrandLogin.CorpBriefInfo corpBriefInfo = new GrandLogin.CorpBriefInfo();
            corpBriefInfo.bAuthedLicence = ActivityRequestCodes.licenceAuthed;
            return corpBriefInfo;
        }
    }

    /**
     * Sends the scene request first, then answers from the instance map only during a half login.
     * A successful response stores its first corp in the map for later calls, so on a miss this
     * call returns an empty object. The wrapper always forwards the original result to callback.
     */
    public GrandLogin.CorpBriefInfo getBriefCorpInfoInScene(long corpId, long sceneid, int scenetype,
                                                            ContactService.GetCorpBriefInfoListInSceneCallback callback) {

        ContactService.GetCorpBriefInfoListInSceneCallback wrapperCallback = new ContactService.GetCorpBriefInfoListInSceneCallback() {
            @Override
            public void onResult(int errCode, String errMsg, Contact.GetCorpBriefInfoInSceneRsp response) {
                if (errCode == 0 && response != null) {
                    if (response.corpinfo != null && response.corpinfo.length > 0 && response.corpinfo[0] != null) {
                        corpInfoCacheInHalfLogin.put(corpId, response.corpinfo[0]);
                    }
                }

                callback.onResult(errCode, errMsg, response);
            }
        };

        ContactService.getService().GetCorpBriefInfoListInScene(new long[]{corpId}, sceneid, scenetype, wrapperCallback);

        if (corpInfoCacheInHalfLogin.get(corpId) != null && SaasLoginManager.getInstance().isSaasHalfLogin()) {
            GrandLogin.CorpBriefInfo info = corpInfoCacheInHalfLogin.get(corpId);
            info.bAuthedLicence = ActivityRequestCodes.licenceAuthed;
            return info;
        } else {
            return new GrandLogin.CorpBriefInfo();
        }
    }

    /**
     * Sends two requests, a list fetch and a refresh, and both report through the same callback,
     * so the callback may run twice. Each time it receives the first corp parsed from the bytes,
     * or null on an error code, null bytes, an empty list or a parse failure.
     */
    public static void forceGetCorpBriefInfo(long corpId, IGetCorpBriefInfoCallback callback) {
        ContactService.getService().GetCorpBriefInfoList(new long[]{corpId}, (errorCode, rawInfoList) -> {
            if (errorCode == 0 && rawInfoList != null) {
                try {
                    GrandLogin.CorpInfoList infoList = GrandLogin.CorpInfoList.parseFrom(rawInfoList);
                    if (!WwUtil.isEmptyArray(infoList.corps)) {
                        callback.onResult(errorCode, infoList.corps[0]);
                        return;
                    }
                } catch (Throwable tr) {
                    AppLogger.warn(TAG, "forceGetCorpBriefInfo ", tr);
                }
            }
            callback.onResult(errorCode, null);
        });
        ContactService.getService().RefreshCorpBriefInfoList(new long[]{corpId}, new IGetCorpInfoListCallback() {
            @Override
            public void onResult(int errorCode, byte[] rawInfoList) {
                if (errorCode == 0 && rawInfoList != null) {
                    try {
                        GrandLogin.CorpInfoList infoList = GrandLogin.CorpInfoList.parseFrom(rawInfoList);
                        if (!WwUtil.isEmptyArray(infoList.corps)) {
                            callback.onResult(errorCode, infoList.corps[0]);
                            return;
                        }
                    } catch (Throwable tr) {
                        AppLogger.warn(TAG, "forceGetCorpBriefInfo ", tr);
                    }
                }
                callback.onResult(errorCode, null);
            }
        });
    }

    public void clearBriefCorpInfoCache() {
        corpInfoCacheInHalfLogin.clear();
    }

    /**
     * Empty input calls back at once. Ids are deduplicated through a set, each is looked up in the
     * contact service cache, and ids that are already cached are dropped before any batch request.
     */
    public void updateBriefCorpInfo(long[] corpIds, final BriefInfoCallbacks.Callback callback) {
        if (WwUtil.isEmptyLongArray(corpIds)) {
            if (callback != null) {
                callback.commonCallback(0,
                        0, 0, "", null);
            }
            return;
        }

        Set<Long> idSet = new HashSet<>(Longs.asList(corpIds));

        for (Iterator<Long> it = idSet.iterator(); it.hasNext(); ) {
            long tempId = it.next();
            if (ContactService.getService().getCachedCorpBreifInfo(tempId) != null) {
                it.remove();
            }
        }

        AppLogger.debug(TAG, "updateBriefCorpInfo", idSet);

        // The batch request, and with it the callback, is skipped when every id was dropped;
        // otherwise the callback runs after the request whatever its outcome.
        if (!idSet.isEmpty()) {
            ContactService.getService().GetCorpBriefInfoList(Longs.toArray(idSet), new IGetCorpInfoListCallback() {
                @Override
                public void onResult(int errorCode, byte[] rawInfoList) {
                    if (errorCode == 0 && rawInfoList != null) {
                        try {
                            EventBus.getInstance().publish(EventTopic.EVENT_TOPIC_CORP_NAME_UPDATE,
                                    EventCode.EVENT_CODE_CORP_NAME_UPDATE, 0, 0, null);
                        } catch (Throwable tr) {
                            AppLogger.warn(TAG, "updateBriefCorpInfo ", tr);
                        }
                    }

                    if (callback != null) {
                        callback.commonCallback(0,
                                0, 0, "", null);
                    }
                }
            });
        }
    }

    /**
     * Refreshes with a callback that only logs and, on success, publishes the corp-name event. The
     * caller gets no completion signal.
     */
    public static void refreshCorpBriefInfoList(long[] vids) {
        refreshCorpBriefInfoList(vids, new IGetCorpInfoListCallback() {
            @Override
            public void onResult(int errorCode, byte[] rawInfoList) {
                AppLogger.debug(TAG, "RefreshCorpBriefInfoList errorCode: ", errorCode,
                        " infoList size: ", rawInfoList == null ? 0 : rawInfoList.length);

                if (errorCode == 0 && rawInfoList != null) {
                    try {
                        EventBus.getInstance().publish(EventTopic.EVENT_TOPIC_CORP_NAME_UPDATE,
                                EventCode.EVENT_CODE_CORP_NAME_UPDATE, 0, 0, null);
                    } catch (Throwable tr) {
                        AppLogger.warn(TAG, "RefreshCorpBriefInfoList ", tr);
                    }
                }
            }
        });
    }

    public static void refreshCorpBriefInfoList(long[] corpIds, IGetCorpInfoListCallback callback) {
        ContactService.getService().RefreshCorpBriefInfoList(corpIds, callback);
    }

    /**
     * Cloud-service mode uses the SaaS refresh and forwards its result unchanged to callback;
     * otherwise the plain refresh receives callback directly.
     */
    public static void refreshExternalCorpBriefInfoList(long[] corpIds, final IGetCorpInfoListCallback callback) {

        if (CloudServiceUtil.isCouldServiceOpen()) {
            ContactService.getService().RefreshCorpBriefInfoListForSaas(corpIds, new IGetCorpInfoListCallback() {

                @Override
                public void onResult(int errorCode, byte[] rawInfoList) {
                    callback.onResult(errorCode, rawInfoList);
                }
            });
        } else {
            ContactService.getService().RefreshCorpBriefInfoList(corpIds, callback);
        }
    }

    /**
     * Topic and code published together after successful brief-info fetches and refreshes, so
     * listeners can match on both.
     */
    public interface EventTopic {
        public static final String EVENT_TOPIC_CORP_NAME_UPDATE = "event_topic_corp_name_update";
    }

    public interface EventCode {
        public static final int EVENT_CODE_CORP_NAME_UPDATE = 100;
    }

    /**
     * Null means no override. A non-null value replaces the config answer in
     * isOpenSaasChatArchive, isChatRecordSaveEnable and isSupportDocConfirm respectively.
     */
    public static Boolean IS_OPEN_SAAS_CHAT_ARCHIVE;
    public static Boolean IS_CHAT_RECORD_SAVE_ENABLE;
    public static Boolean IS_SUPPORT_DOC_CONFIRM;
    public static boolean sDebugIsAddOutFriendNeedIdentify = true;
    public static boolean sDebugIsOutFriendGrouped = true;
    private static long sRootDepartmentId;

    public void preloadTencentPartnerUserDualDept() {

    }

    /**
     * Returns the live map, not a copy, after running the preload hook when the map is null or
     * empty, or when forceReFetch is true.
     */
    public Map<Long, List<Department>> getLogicUserDeptMapCache(
            boolean forceReFetch) {
        if (this.mTencentPartnerLogicUserDeptMapCache == null || this.mTencentPartnerLogicUserDeptMapCache.isEmpty() || forceReFetch) {
            preloadTencentPartnerUserDualDept();
        }
        return this.mTencentPartnerLogicUserDeptMapCache;
    }

    public int getCurrentCorpPersonalWorkType() {

        return 0;
    }

    /**
     * 获取企业standName
     */
    public String getCurrentCorpPersonalWorkInfo() {

        // Returns null when there is no config; otherwise StringUtil.textOf of personalWorkInfo,
        // which is also logged.
        Corpinfo.CorpConfig info = getCurrentCorpInfo();

        String standName = info != null ? StringUtil.textOf(info.personalWorkInfo) : null;

        Logger2.info(TAG, "getCurrentCorpPersonalWorkInfo()", standName);

        return standName;
    }

    public static boolean canScanSaasQrCode() {
        // Scanning is allowed exactly when the cloud out-contact permission is on.
        return isCloudServiceOpenOutContact();
    }

    public static boolean isCloudServiceOpenOutContact() {
        // Reads isCloudserviceOpenOutContact from the config, with false when there is none.
        // isShowOutFriend, isShowNewContact, isShowOutFriendFolder and canScanSaasQrCode depend on
        // it.
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        boolean serverEnableWatermark = false;
        if (info != null) {
            serverEnableWatermark = info.isCloudserviceOpenOutContact;
        }
        return serverEnableWatermark;
    }

    public static boolean isCorpAllowOutFriend() {
        // When the override switch is on, FeatureSwitches.outFriendAllowed replaces the corp
        // config entirely, in either direction.
        if (!FeatureSwitches.outFriendOverrideEnabled.get()) {
            return isOpenExternalContact();
        }

        return FeatureSwitches.outFriendAllowed.get();
    }

    private static boolean isOpenExternalContact() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        return info != null ? info.isOpenExternalContact : false;
    }

    public static boolean canShowWechatContact() {
        return true;
    }

    public static boolean isForbiddenToEnterDepartmentForNotCorpAuthed(Activity element) {
        return false;
    }

    public static String getEnterpriseInfoUrl(long corpId) {
        String infoUrl = "";
        // Cache-only lookup like getAuthDomain; an empty string when the corp is not cached.
        GrandLogin.CorpBriefInfo corpInfo = ContactService.getService().getCachedCorpBreifInfo(corpId);
        if (corpInfo != null) {
            infoUrl = StringUtil.nullToEmpty(corpInfo.corpCardUrl);
        }
        return infoUrl;
    }

    public static String getExternalEnterpriseInfoUrl(long corpId) {
        String infoUrl = "";
        // Outside cloud mode this is getEnterpriseInfoUrl. In cloud mode the cached entry is first
        // passed through ModelConverterUtil before its card URL is read.
        if (!CloudServiceUtil.isCouldServiceOpen()) {
            return getEnterpriseInfoUrl(corpId);
        }
        GrandLogin.CorpBriefInfo corpInfo = ModelConverterUtil.convertToLocalModelBriefInfo(ContactService.getService().
                getCachedCorpBreifInfo(corpId));
        if (corpInfo != null) {
            infoUrl = StringUtil.nullToEmpty(corpInfo.corpCardUrl);
        }
        return infoUrl;
    }

    public static void fetchCorpExternalNameFromServer(
            final com.tencent.wework.foundation.callback.ICommonResultCallback callback) {

        Logger2.info(TAG, "fetchCorpExternalNameFromServer");
        // 未登录状态延迟回调错误码
        if (MK.service(IAccount.class).isProfileExist()) {
            DepartmentService.getDepartmentService().FetchCorpExternalNameFromServer(new com.tencent.wework.foundation.callback.ICommonResultCallback() {
                @Override
                public void onResult(int errorCode) {
                    Logger2.info(TAG, "fetchCorpExternalNameFromServer errorCode", errorCode);
                    if (callback != null) {
                        callback.onResult(errorCode);
                    }
                }
            });
        } else {
            if (callback != null) {
                MainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResult(1);
                        }
                    }
                }, 5L);
            }
        }
    }

    /**
     * A null user, or no local profile, gives false. Otherwise the group service decides
     * membership and the result is logged with the user's remote id.
     */
    public static boolean isCircleCorpFriend(User user) {
        if (user == null) {
            return false;
        }

        if (CorpModeHelper.isLocalProfileExist()) {
            // 判断是否存在于圈子中
            boolean isExist = CorpGroupService.getService().IsExistInGroup(user);
            Logger2.info(TAG, "isCircleCorpFriend()", user.getRemoteId(), isExist);
            return isExist;
        }

        return false;
    }

    public static boolean isOtherCrossDeploy(long fromCorpId, long remoteId) {
        // True only when a user is found for the corp and remote id and that user is a
        // cross-deploy user.
        UserWrapper userWrapper = UserManager.getInstance().getUser(remoteId);
        return userWrapper != null && userWrapper.getUser().isCrossDeployUser();
    }

    public static boolean isImageWatermarkEnabled() {
        Corpinfo.CorpConfig info = getCurrentCorpInfo();
        boolean serverEnableWatermark = false;
        if (info != null) {
            serverEnableWatermark = info.isImageWatermarking;
        }
        // Same forced-flag OR as the other watermark checks, applied to isImageWatermarking.
        serverEnableWatermark = ActivityRequestCodes.watermarkForced || serverEnableWatermark;
        return serverEnableWatermark;
    }

    public static boolean isWechatCorp(long corpId) {
        return WECHAT_CORPID == corpId;
    }
}
