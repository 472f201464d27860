package com.tencent.wework.enterprisemgr.model;

import android.app.Activity;
import android.content.Context;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.enterprisemgr.api.ApplyMemberEntity;
import com.tencent.wework.enterprisemgr.api.IGetCorpCreatorAndAdminListCallback;
import com.tencent.wework.enterprisemgr.api.IGetEnterpriseListCallback;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.login.util.LoginModeUtil;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.weworklocal.foundation.callback.ICommonLoginCallback;
import com.tencent.weworklocal.foundation.callback.ICommonLoginWithUserInfoCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ICreateCorpInfoCallback;
import com.tencent.weworklocal.foundation.callback.ICreateRealCorpCallback;
import com.tencent.weworklocal.foundation.callback.IInitVirtualCorpCallback;
import com.tencent.weworklocal.foundation.callback.IGetCorpInfoListCallback;
import com.tencent.weworklocal.foundation.callback.ILogoutCallback;
import com.tencent.weworklocal.foundation.callback.IUploadImageCallback;
import com.tencent.weworklocal.foundation.callback.SetConversationOpenCallback;
import com.tencent.weworklocal.foundation.logic.GrandProfileService;
import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountManager;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.EnterpriseEntity;
import unnamed.Logger2;

/**
 * The enterprise screens' service: the current corp as an {@link EnterpriseEntity} built from the
 * core's brief info and configuration of the login corp, its changes (join settings, description,
 * logo, names), its administrators, the applications to join it, and the corp list, logout, creation
 * and dismissal, which go to the core's profile service.
 */
public class EnterpriseService {
    private static final String TAG = "EnterpriseService";
    private static final EnterpriseService INSTANCE = new EnterpriseService();

    private EnterpriseEntity mCurrentEntity;
    private final ArrayList<ApplyMemberEntity> mApplyMembers = new ArrayList<>();

    public static EnterpriseService getInstance() {
        return INSTANCE;
    }

    private static GrandProfileService profileService() {
        try {
            return GrandProfileService.getService();
        } catch (RuntimeException e) {
            Logger2.error(TAG, "profileService", e);
            return null;
        }
    }

    /** The login corp, or null without a profile; the same entity while the corp stays the same. */
    public synchronized EnterpriseEntity getCurrentEnterpriseEntity() {
        Profile profile = Profile.getInstance();
        GrandLogin.CorpBriefInfo brief = profile == null ? null : profile.GetCorpBriefInfo();
        if (brief == null) {
            return mCurrentEntity;
        }
        if (mCurrentEntity == null || mCurrentEntity.getCorpId() != brief.corpid) {
            mCurrentEntity = new EnterpriseEntity(brief);
            readConfig(mCurrentEntity);
        }
        return mCurrentEntity;
    }

    public EnterpriseEntity getCurrentEnterpriseInfo() {
        return getCurrentEnterpriseEntity();
    }

    /** The join settings and region of the corp as the core's configuration gives them. */
    private void readConfig(EnterpriseEntity entity) {
        Corpinfo.CorpConfig config = CorpManager.getInstance().getCurrentCorpInfo();
        entity.setAllowNewMember(config.isAccepted);
        entity.setJoinNeedVerify(config.joinNeedVerify);
        entity.setOverseas(config.isOverseasCorp);
        entity.setApplyMemberCount(pendingApplyCount());
    }

    public boolean isBindWeixin() {
        GrandProfileService service = profileService();
        return service != null && service.isBindWx();
    }

    /** Has the core fetch the corp's configuration again, then answers the corp as it stands. */
    public void refreshCorpAdminInfo(EnterpriseEntity entity, IGetCurrentEnterpriseInfoCallback callback) {
        Profile profile = Profile.getInstance();
        if (profile != null) {
            profile.refreshCorpInfo();
        }
        EnterpriseEntity target = entity != null ? entity : getCurrentEnterpriseEntity();
        if (target != null) {
            readConfig(target);
        }
        if (callback != null) {
            callback.onResult(target == null ? -1 : 0, target);
        }
    }

    public void modifyMyEnterpriseAllowNewMem(EnterpriseEntity entity, boolean allow, IGetCurrentEnterpriseInfoCallback callback) {
        if (entity != null) {
            entity.setAllowNewMember(allow);
            CorpManager.getInstance().getCurrentCorpInfo().isAccepted = allow;
        }
        answer(entity, callback);
    }

    public void modifyMyEnterpriseJoinNeedVerify(EnterpriseEntity entity, boolean needVerify, IGetCurrentEnterpriseInfoCallback callback) {
        if (entity != null) {
            entity.setJoinNeedVerify(needVerify);
            CorpManager.getInstance().getCurrentCorpInfo().joinNeedVerify = needVerify;
        }
        answer(entity, callback);
    }

    public void modifyMyEnterpriseDescription(EnterpriseEntity entity, String description, IGetCurrentEnterpriseInfoCallback callback) {
        if (entity != null) {
            entity.setDescription(description);
        }
        answer(entity, callback);
    }

    /** Uploads the picture at the path through the core; the corp's logo becomes the uploaded image. */
    public void modifyMyEnterpriseLogo(final EnterpriseEntity entity, String path, final IGetCurrentEnterpriseInfoCallback callback) {
        GrandProfileService service = profileService();
        if (entity == null || service == null) {
            answer(null, callback);
            return;
        }
        service.UploadImage(path, new IUploadImageCallback() {
            @Override
            public void onResult(int errorCode, String imageUrl) {
                Logger2.info(TAG, "modifyMyEnterpriseLogo", errorCode);
                if (errorCode == 0) {
                    entity.setLogoUrl(imageUrl);
                }
                if (callback != null) {
                    callback.onResult(errorCode, entity);
                }
            }
        });
    }

    private static void answer(EnterpriseEntity entity, IGetCurrentEnterpriseInfoCallback callback) {
        if (callback != null) {
            callback.onResult(entity == null ? -1 : 0, entity);
        }
    }

    /** Renames the login corp (short and full name) and hands the brief info to the core. */
    public void modifyVirtualCorpInfo(String shortName, String fullName, String workCardImageId, String extra, ICommonResultCallback callback) {
        EnterpriseEntity entity = getCurrentEnterpriseEntity();
        GrandProfileService service = profileService();
        if (entity == null || service == null) {
            result(callback, -1);
            return;
        }
        GrandLogin.CorpBriefInfo brief = entity.getCorpBriefInfo();
        brief.corpName = shortName == null ? brief.corpName : shortName;
        brief.corpFullName = fullName == null ? brief.corpFullName : fullName;
        service.updateCorpInfo(brief);
        result(callback, 0);
    }

    private static void result(ICommonResultCallback callback, int code) {
        if (callback != null) {
            callback.onResult(code);
        }
    }

    public void checkRealName(String realName, ICommonResultCallback callback) {
        GrandProfileService service = profileService();
        if (service == null) {
            result(callback, -1);
            return;
        }
        service.CheckRealName(realName, callback);
    }

    public void createRealCorp(GrandLogin.CreateRealCorp request, ICreateRealCorpCallback callback) {
        GrandProfileService service = profileService();
        if (service == null) {
            if (callback != null) {
                callback.onResult(-1, "", null, null);
            }
            return;
        }
        service.CreateRealCorp(request, callback);
    }

    /** Has the core refresh the user's corp list, then answers the corps it holds. */
    public void refreshMyEnterpriseList(final IGetEnterpriseListCallback callback) {
        final GrandProfileService service = profileService();
        if (service == null) {
            if (callback != null) {
                callback.onResult(-1, "", new ArrayList<EnterpriseEntity>());
            }
            return;
        }
        service.RefreshCorpInfoList(new IGetCorpInfoListCallback() {
            @Override
            public void onResult(int code, byte[] corpInfoList) {
                ArrayList<EnterpriseEntity> list = new ArrayList<>();
                GrandLogin.CorpInfoList corps = service.GetCorpInfoList();
                if (corps != null && corps.corps != null) {
                    for (GrandLogin.CorpBriefInfo brief : corps.corps) {
                        list.add(new EnterpriseEntity(brief));
                    }
                }
                if (callback != null) {
                    callback.onResult(code, "", list);
                }
            }
        });
    }

    /** The corp's group of all its members, when the conversation list holds one. */
    private static ConversationItem wholeStaffConversation() {
        for (ConversationItem item : ConversationEngine.getInstance().getAllConversationItems()) {
            if (item != null && item.isAllStaff()) {
                return item;
            }
        }
        return null;
    }

    public boolean hasWholeStaffConversation() {
        return wholeStaffConversation() != null;
    }

    public boolean isWholeStaffConversationEnabled() {
        ConversationItem item = wholeStaffConversation();
        return item != null && !item.getConversation().getIsInactive();
    }

    /** Opens or closes the corp's all-member group through the core. */
    public void setWholeStaffConversationEnabled(boolean enable, SetConversationOpenCallback callback) {
        ConversationItem item = wholeStaffConversation();
        if (item == null) {
            if (callback != null) {
                callback.onResult(-1);
            }
            return;
        }
        ConversationEngine.getConversationService().setConversationOpen(item.getConversation(), enable, callback);
    }

    /** The user's corps as the core last listed them. */
    public List<EnterpriseEntity> getMyEnterpriseList() {
        GrandProfileService service = profileService();
        GrandLogin.CorpInfoList corps = service == null ? null : service.GetCorpInfoList();
        List<EnterpriseEntity> list = new ArrayList<>();
        if (corps != null && corps.corps != null) {
            for (GrandLogin.CorpBriefInfo brief : corps.corps) {
                list.add(new EnterpriseEntity(brief));
            }
        }
        return list;
    }

    /** Leaves the current corp's profile: the core has no current profile afterwards. */
    public synchronized void logoutCurrentProfile() {
        GrandProfileService service = profileService();
        if (service != null) {
            service.ChangeCurrentProfile(0L);
        }
        mCurrentEntity = null;
    }

    /** With no current corp, the corps are chosen again from the start (the login). */
    public void jumpToEnterpriseView(Activity activity, boolean showAnimation) {
        CorpManager.getInstance().startLoginActivity(activity, showAnimation);
    }

    public static void doLogout(ILogoutCallback callback) {
        GrandProfileService service = profileService();
        if (service != null) {
            service.Logout(callback);
        } else if (callback != null) {
            callback.onLogout();
        }
    }

    public void dismissMyEnterprise(long corpId, long vid, ICommonResultCallback callback) {
        GrandProfileService service = profileService();
        if (service == null) {
            result(callback, -1);
            return;
        }
        service.DismissCorp(corpId, vid, corpResult(callback));
    }

    /** Leaves a corp: a virtual corp is cancelled, a real one is left with the core's delete parameter. */
    public void deleteOrCancelEnterprise(long corpId, long vid, int reason, boolean isVirtual, String deleteParam, ICommonResultCallback callback) {
        GrandProfileService service = profileService();
        if (service == null) {
            result(callback, -1);
            return;
        }
        if (isVirtual) {
            service.CancelCorp(corpId, reason, corpResult(callback));
        } else {
            service.DeleteCorp(corpId, vid, deleteParam, corpResult(callback));
        }
    }

    private static ICreateCorpInfoCallback corpResult(final ICommonResultCallback callback) {
        return new ICreateCorpInfoCallback() {
            @Override
            public void onResult(int errorCode, byte[] corpInfo) {
                result(callback, errorCode);
            }
        };
    }

    /** The corp's creator and its administrator, as far as the contacts the core holds know them. */
    public void GetCorpCreatorAndAdminList(IGetCorpCreatorAndAdminListCallback callback) {
        EnterpriseEntity entity = getCurrentEnterpriseEntity();
        IContactItem creator = null;
        List<IContactItem> admins = new ArrayList<>();
        if (entity != null) {
            User creatorUser = CorpInfoManager.cachedContact(entity.getCreatorVid());
            creator = creatorUser == null ? null : new ContactItem(creatorUser, false);
            User admin = CorpInfoManager.cachedContact(entity.getAdminVid());
            if (admin != null) {
                admins.add(new ContactItem(admin, false));
            }
        }
        if (callback != null) {
            callback.onGetCorpCreatorAndAdminList(creator, admins);
        }
    }

    private synchronized int pendingApplyCount() {
        int count = 0;
        for (ApplyMemberEntity member : mApplyMembers) {
            if (member.getApplyMemState() == ApplyMemberEntity.STATE_PENDING) {
                count++;
            }
        }
        return count;
    }

    public synchronized void getApplyMemberList(IGetEnterpriseApplyMemListCallback callback) {
        if (callback != null) {
            callback.onResult(0, new ArrayList<>(mApplyMembers));
        }
    }

    public void agreeApply(Context context, ApplyMemberEntity member, ICommonResultCallback callback) {
        decide(member, ApplyMemberEntity.STATE_PASSED, callback);
    }

    public void refuseApply(Context context, ApplyMemberEntity member, ICommonResultCallback callback) {
        decide(member, ApplyMemberEntity.STATE_REFUSED, callback);
    }

    /** Only a pending application is decided; the deciding administrator is the login user. */
    private void decide(ApplyMemberEntity member, int state, ICommonResultCallback callback) {
        if (member == null || member.getApplyMemState() != ApplyMemberEntity.STATE_PENDING) {
            result(callback, -1);
            return;
        }
        member.decide(state, AccountManager.getInstance().getLoginUserName(), System.currentTimeMillis() / 1000L);
        synchronized (this) {
            if (mCurrentEntity != null) {
                mCurrentEntity.setApplyMemberCount(pendingApplyCount());
            }
        }
        result(callback, 0);
    }

    public synchronized void markApplicationRecordsRead(List<Long> applyKeys, ICommonResultCallback callback) {
        for (ApplyMemberEntity member : mApplyMembers) {
            if (applyKeys != null && applyKeys.contains(member.getApplyKey())) {
                member.setRead(true);
            }
        }
        result(callback, 0);
    }

    /** The app's sign-in with the chat app isn't here: binding it answers a failure. */
    public void localDoBindWeixin(Context context, ICommonLoginCallback callback) {
        if (callback != null) {
            callback.onLogin(-1, -1, 0, "");
        }
    }

    /** As {@link #jumpToEnterpriseView(Activity, boolean)}; the mail and page the corps are chosen for don't change the start. */
    public static void jumpToEnterpriseView(Activity activity, boolean showAnimation, String mail, int pageType) {
        getInstance().jumpToEnterpriseView(activity, showAnimation);
    }

    /**
     * Enters a corp of the user's: the core makes the user's profile in it the current one, and the
     * login user in it is answered.
     */
    public void selectMyEnterprise(Activity activity, EnterpriseEntity entity, boolean fromLogin, boolean showProgress,
            ICommonLoginWithUserInfoCallback callback) {
        GrandProfileService service = profileService();
        if (service == null || entity == null) {
            if (callback != null) {
                callback.onLogin(-1, 0, 0, "", null, "");
            }
            return;
        }
        service.ChangeCurrentProfile(entity.getMemberId());
        synchronized (this) {
            mCurrentEntity = null;
        }
        if (callback != null) {
            Profile profile = Profile.getInstance();
            callback.onLogin(0, 0, 0, "", profile == null ? null : profile.getUserInfo(), "");
        }
    }

    /** The user entered a corp for real from its card. */
    public void handleLoginEnterRealCorpReport() {
        Logger2.info(TAG, "handleLoginEnterRealCorpReport");
    }

    public void selectMyEnterprise(Activity activity, EnterpriseEntity entity, boolean fromLogin, ICommonLoginWithUserInfoCallback callback) {
        selectMyEnterprise(activity, entity, fromLogin, false, callback);
    }

    /** Joins a corp the user was invited to (or recommended), under the name given; the core answers the corp. */
    public void initInviteCorp(GrandLogin.InitInviteCorp request, IInitVirtualCorpCallback callback) {
        GrandProfileService service = profileService();
        if (service == null) {
            if (callback != null) {
                callback.onResult(-1, null, null);
            }
            return;
        }
        service.InitInviteCorp(request, callback);
    }

    /** Sends the user's application to join a corp again, with the applicant's name and phone. */
    public void reApply(long corpId, GrandLogin.AppliInfo appliInfo, ICommonResultCallback callback) {
        GrandProfileService service = profileService();
        if (service == null) {
            result(callback, -1);
            return;
        }
        service.ReSendApplication(corpId, appliInfo, corpResult(callback));
    }

    /** A corp was entered after the user's login: the login has chosen its enterprise. */
    public static void handleLoginSuccess(int errorCode, int subErrorCode, String errorMsg, byte[] userInfo) {
        LoginModeUtil.onLoginSuccess();
    }
}
