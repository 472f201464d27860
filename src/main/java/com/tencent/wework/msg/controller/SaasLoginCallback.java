/*
 * Receives the result of the SaaS login check made before a voice or video call. On result code 0
 * it shows the call selection list through the fragment, with the needConfirm flag from
 * VoipSelectResultCallback and the item click listener it was built with. Any other code is only
 * logged with its message. loginWithListener passes this object, the login parameters and another
 * listener to SaasLoginCallbackHelper.
 */
package com.tencent.wework.msg.controller;

import com.tencent.wework.loginsaas.api.LoginSaasParm;

import unnamed.Logger2;
import unnamed.SaasLoginCallbackHelper;
import unnamed.SaasLoginListener;

public class SaasLoginCallback implements SaasLoginListener {

    public final VoipSelectResultCallback selectResult;
    public final VoipListItemClickListener listener;

    public SaasLoginCallback(VoipSelectResultCallback selectResult, VoipListItemClickListener listener) {
        this.selectResult = selectResult;
        this.listener = listener;
    }

    public void loginWithListener(LoginSaasParm loginSaasParm, SaasLoginListener result) {
        SaasLoginCallbackHelper.onLoginParm(this, loginSaasParm, result);
    }

    @Override
    public void onLoginResult(int resultCode, int deviceManageResult, String msg, LoginSaasParm loginSaasParm) {

        // Only code 0 continues to the call selection; deviceManageResult and loginSaasParm are
        // not read here.
        if (resultCode == 0) {
            MessageListFragment.showVoipSelect(selectResult.fragment, selectResult.needConfirm, listener);
        } else {
            Logger2.warn("MessageListFragment", "onSelectVoip ", "checkSaasLoginWithSence code: " , resultCode, " msg: " , msg);
         }
    }
}
