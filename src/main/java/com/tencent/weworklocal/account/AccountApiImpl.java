/*
 * Implements the account API by forwarding each call unchanged to the matching method of
 * AccountManager. It keeps no state and adds no checks, caching or conversion, so results, nulls
 * and failures are exactly those of the manager. As the watermark's login service, it also hands out the
 * login user's custom attribute values. The account interface names this class through
 * its ImplApi annotation, which lets callers reach account data without depending on the manager
 * directly.
 */
package com.tencent.weworklocal.account;

import com.tencent.wework.login.api.IAccount;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.wework.foundation.model.pb.GrandLogin;

import unnamed.AccountManager;
import unnamed.CorpManager;
import unnamed.LoginUserInfo;
import unnamed.UserSessionManager;

import java.util.HashMap;
import java.util.Map;

public class AccountApiImpl implements IAccount, com.tencent.wework.login.api.IUser, UserSessionManager {
    @Override
    public boolean isCurrentProfileLogin() {
        return AccountManager.isCurrentProfileLogin();
    }

    @Override
    public long getCorpId() {
        return AccountManager.getInstance().getCorpId();
    }

    @Override
    public long getVid() {
        return AccountManager.getInstance().getVid();
    }

    @Override
    public long getGid() {
        return AccountManager.getGid();
    }

    @Override
    public boolean isProfileExist() {
        return AccountManager.isProfileExist();
    }

    @Override
    public User getLoginUser() {
        return AccountManager.getLoginUser();
    }

    @Override
    public String getWxNickName() {
        return AccountManager.getWxNickName();
    }

    @Override
    public void notifyWxInfoChange(GrandLogin.WxInfo wxInfo) {
        AccountManager.notifyWxInfoChange(wxInfo);
    }

    @Override
    public long getLoginUserId() {
        return AccountManager.getLoginUserId();
    }

    @Override
    public long getCurrentVid() {
        return AccountManager.getCurrentVid();
    }

    @Override
    public boolean isCurrentUserEnterpriseAdmin() {
        return AccountManager.getInstance().isCurrentUserEnterpriseAdmin();
    }

    /**
     * Each getLoginUserInfo variant maps to the manager overload with the same arguments.
     */
    @Override
    public LoginUserInfo getLoginUserInfo(LoginUserInfo.LoginUserInfoOption loginUserInfoOption) {
        return AccountManager.getLoginUserInfo(loginUserInfoOption);
    }

    @Override
    public LoginUserInfo getLoginUserInfo() {
        return AccountManager.getLoginUserInfo();
    }

    @Override
    public long getSaasVid() {
        return AccountManager.getInstance().getSaasVid();
    }

    @Override
    public String getLoginUserName() {
        return AccountManager.getInstance().getLoginUserName();
    }

    @Override
    public boolean isSelf(long vid) {
        return AccountManager.getInstance().isSelf(vid);
    }

    @Override
    public boolean isCurrentEnterpriseUser(User user) {
        return AccountManager.getInstance().isCurrentEnterpriseUser(user);
    }

    @Override
    public void notifyAccountMsg(int msg, int tipResId) {
        AccountManager.notifyAccountMsg(msg, tipResId);
    }

    @Override
    public void updateWxInfo() {
        AccountManager.fetchLoginUserInfo(null);
    }

    @Override
    public boolean isEnterpriseOpenApiModeForbiddenEdit() {
        return CorpManager.getInstance().isEnterpriseOpenApiModeAndDisableEdit();
    }

    @Override
    public boolean isEnterpriseOpenRtxMode() {
        return CorpManager.getInstance().isEnterpriseOpenRtxMode();
    }

    @Override
    public boolean isEnterpriseOpen3rdApiModeForbiddenEdit() {
        return CorpManager.getInstance().isEnterpriseOpen3rdApiModeAndDisableEdit();
    }

    @Override
    public void startScanner(android.app.Activity activity) {
        com.tencent.wework.login.controller.LoginScannerActivity.start(activity);
    }

    @Override
    public Class<? extends android.app.Activity> getLoginScannerActivityClass() {
        return com.tencent.wework.login.controller.LoginScannerActivity.class;
    }

    @Override
    public android.content.Intent obtainIntent_LoginMultiTerminalActivity(android.content.Context context, String code, int loginDeviceCount,
            int loginType, int loginDeviceType, java.util.ArrayList<com.tencent.wework.login.api.LoginMultiTerminalActivity_ItemData> loginItemList) {
        return com.tencent.wework.login.controller.LoginMultiTerminalActivity.createIntent(context, code, loginDeviceCount, loginType,
                loginDeviceType, loginItemList);
    }

    @Override
    public long getCorpId(User user) {
        return com.tencent.wework.login.api.LoginApi.getCorpId(user);
    }

    @Override
    public User fillUserInfo(User user, User fetched) {
        // The fetched record's info goes into the user held, which keeps its other identity.
        if (user == null) {
            return fetched;
        }
        if (fetched != null && fetched.getInfo() != null) {
            user.setInfo(fetched.getInfo());
        }
        return user;
    }

    @Override
    public Map<String, String> getUserFieldMap() {
        Map<String, String> fields = new HashMap<>();
        User user = getLoginUser();
        com.tencent.wework.foundation.model.pb.WwUser.User info = user == null ? null : user.getInfo();
        if (info != null && info.extras != null && info.extras.customInfo != null && info.extras.customInfo.attrs != null) {
            for (com.tencent.wework.foundation.model.pb.AppletAttrProto.AttrInfo attr : info.extras.customInfo.attrs) {
                fields.put(new String(attr.fieldId), new String(attr.fieldValue));
            }
        }
        return fields;
    }
}
