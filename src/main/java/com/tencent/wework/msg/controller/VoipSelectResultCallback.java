/*
 * Receives the apply state that decides whether a call may start from this conversation. State 1
 * shows the apply dialog and state 2 shows the deny dialog. Any other state creates the list click
 * listener for call types. When the cloud service switch is on, it first checks the SaaS login for
 * a scene chosen from isExternal and needConfirm, and SaasLoginCallback shows the list on success.
 * When the switch is off, it logs a warning and shows the list at once. The fields stay readable
 * by the listener and callbacks created from this object.
 */
package com.tencent.wework.msg.controller;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.ApplyActionCallback;
import unnamed.ApplyAndDenyManager;
import unnamed.Logger2;
import unnamed.SaasLoginManager;
import unnamed.SaasManager;

public class VoipSelectResultCallback implements ApplyActionCallback {

    public final boolean needConfirm;
    public final boolean isExternal; // 是否是外部群
    public final boolean isCrossGroup; // 是否是跨企业群
    public final MessageListFragment fragment;

    public VoipSelectResultCallback(MessageListFragment fragment, boolean needConfirm, boolean isExternal, boolean isCrossGroup) {
        this.fragment = fragment;
        this.needConfirm = needConfirm;
        this.isExternal = isExternal;
        this.isCrossGroup = isCrossGroup;
    }

    @Override
    public void onResult(int state) {
        if (state == 1) {
            ApplyAndDenyManager.getInstance()
                    .showMessageApplyDialog(fragment.getActivity(), fragment.conversationId);
        } else if (state == 2) {
            ApplyAndDenyManager.getInstance()
                    .showMessageDenyDialog(fragment.getActivity(), fragment.conversationId);
        } else {
            // One listener is built here and shared by both paths, so the list behaves the same
            // whether or not the login check runs.
            VoipListItemClickListener itemClickListener = new VoipListItemClickListener(this);

            if (WwUtil.featureSwitch.isCloudServiceOn()) {
                SaasLoginManager.get().checkSaasLoginWithSence(fragment.getContext(),
                        SaasManager.getInstance().getSenceForCreateVoip(isExternal, needConfirm),
                        new SaasLoginCallback(this, itemClickListener));
            } else {
                Logger2.warn("MessageListFragment", "onSelectVoip ", "没有打开云服务开关");
                MessageListFragment.showVoipSelect(fragment, needConfirm, itemClickListener);
            }
        }
    }
}
