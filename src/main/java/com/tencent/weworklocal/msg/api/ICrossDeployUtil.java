package com.tencent.weworklocal.msg.api;

import android.content.Intent;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.model.User;

import java.util.List;

/**
 * Cross-deployment rules of forwarding: what the contact picker may offer when messages go to
 * users of another deployment or outside the corp.
 */
@ImplApi(name = "com.tencent.weworklocal.msg.api.impl.CrossDeployUtilForLogic")
public interface ICrossDeployUtil extends IApi {
    boolean bothHasCrossUserAndExternalUser(User[] crossUsers);

    void modifySelectIntentForCollectionMessageForward(int msgType, Intent resultIntent);

    void modifySelectIntentForMessageForward(long conversationId, int msgType, Intent resultIntent);

    void modifySelectIntentForMultiMessageForward(long conversationId, List<IMsgItem> pack, Intent resultIntent);

    void modifySelectIntentParamsForCrossDeployAndExternalSceneByConversationItemWithParam(long convId, Intent resultIntent, boolean withoutOutFriend);

    void modifySelectIntentForMessageForward(long conversationId, IMsgItem msgItem, int msgType, Intent resultIntent);

    void modifySelectIntentParamsForCrossDeployAndExternalSceneByConversationItem(long convId, Intent resultIntent);
}
