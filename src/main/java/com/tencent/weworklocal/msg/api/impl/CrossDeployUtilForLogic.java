/*
 * Fills a caller-supplied contact-picker Intent with extras that control filtering of cross-deploy
 * data, external groups and the outside-friend folder. The values come from the conversation
 * looked up by id and from the message types being forwarded. Each conversation-based method first
 * checks shouldFilterCrossDeployData; when it is set, cross-deploy filtering is forced on and
 * external-group filtering off. Otherwise the extras come from isExternalScene and
 * isMessageTypeSupportForward. The shorter overloads delegate to the longer ones, passing null or
 * false.
 */
package com.tencent.weworklocal.msg.api.impl;

import android.content.Intent;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.msg.api.ICrossDeployUtil;

import java.util.List;

import unnamed.AiRobotManager;
import unnamed.ConversationManager;
import com.tencent.wework.msg.model.ConversationItem;
import unnamed.Logger2;
import unnamed.UserAbstract;
import unnamed.UserManager;

public class CrossDeployUtilForLogic implements ICrossDeployUtil {
    /**
     * Applies only to AI-robot conversations and overwrites extras already written: cross-deploy
     * filtering on, external-group filtering and the outside-friend folder off, and item filter
     * type 64. It is called last so these values win.
     */
    private void modifySelectIntentParamsForAiRobot(ConversationItem conversationItem, Intent resultIntent) {
        if (conversationItem.isAiRobot()) {
            resultIntent.putExtra("select_extra_key_filter_cross_deploy_data", true);
            resultIntent.putExtra("select_extra_key_is_filter_external_group", false);
            resultIntent.putExtra("select_extra_key_is_need_out_friend_folder", false);
            resultIntent.putExtra("extra_key_item_filter_type", 64);
        }
    }

    /**
     * Returns true only when the array holds at least one cross-deploy user and at least one
     * SaaS-only user. Because of the else-if, a user that matches both counts as cross-deploy
     * only. Null or empty input gives false. Example: [cross, saas] gives true, while [cross,
     * cross] gives false.
     */
    @Override
    public boolean bothHasCrossUserAndExternalUser(User[] crossUsers) {
        boolean hasCrossDeployUser = false;
        boolean hasSimpleUser = false;

        if (crossUsers == null || crossUsers.length < 1) {
            return false;
        }

        for (User user : crossUsers) {
            if (user.isCrossDeployUser()) {
                hasCrossDeployUser = true;
            } else if (user.isOnlySaasUser()) {
                hasSimpleUser = true;
            }

            if (hasCrossDeployUser && hasSimpleUser) {
                break;
            }
        }

        return hasCrossDeployUser && hasSimpleUser;
    }

    /**
     * No conversation is involved here. Cross-deploy data is filtered exactly when msgType is not
     * forwardable, the outside-friend folder is always requested, and external groups are never
     * filtered.
     */
    @Override
    public void modifySelectIntentForCollectionMessageForward(int msgType, Intent resultIntent) {
        Logger2.log("CrossDeployUtilForLogic", "CrossDeployUtil 修改选人参数3 msgType: ", msgType);
        resultIntent.putExtra("select_extra_key_filter_cross_deploy_data", !isMessageTypeSupportForward(msgType));
        resultIntent.putExtra("select_extra_key_is_need_out_friend_folder", true);
        resultIntent.putExtra("select_extra_key_is_filter_external_group", false);
    }

    /**
     * Passes a null message item, so the personal-card and collection checks of the four-argument
     * version are skipped.
     */
    @Override
    public void modifySelectIntentForMessageForward(long conversationId, int msgType, Intent resultIntent) {
        modifySelectIntentForMessageForward(conversationId, null, msgType, resultIntent);
    }

    /**
     * Writes nothing if the conversation or Intent is missing. Otherwise it filters cross-deploy
     * data as soon as one non-null item has an unsupported content type or a link message judged a
     * doc message. Null items are skipped, and an empty pack leaves filtering off.
     */
    @Override
    public void modifySelectIntentForMultiMessageForward(long conversationId, List<IMsgItem> pack, Intent resultIntent) {
        Logger2.log("CrossDeployUtilForLogic", "CrossDeployUtil 修改选人参数 modifySelectIntentForMultiMessageForward ", conversationId, WwUtil.sizeOf(pack));
        final ConversationItem conversationItem = ConversationManager.getInstance().getConversationItem(conversationId);
        if (conversationItem != null && resultIntent != null) {
            if (conversationItem.shouldFilterCrossDeployData()) {
                resultIntent.putExtra("select_extra_key_filter_cross_deploy_data", true);
                resultIntent.putExtra("select_extra_key_is_filter_external_group", false);
            } else {
                boolean isExternalScene = conversationItem.isExternalScene();
                // An external scene hides the outside-friend folder and filters external groups;
                // an internal scene does the reverse.
                resultIntent.putExtra("select_extra_key_is_need_out_friend_folder", !isExternalScene);
                resultIntent.putExtra("select_extra_key_is_filter_external_group", isExternalScene);
                boolean filterCrossDeployData = false;
                for (IMsgItem msgItem : pack) {
                    if (msgItem != null) {
                        if (!isMessageTypeSupportForward(msgItem.getContentType()) || AiRobotManager.getInstance().isDocMsg(msgItem.getLinkMessage())) {
                            filterCrossDeployData = true;
                            break;
                        }
                    }
                }
                resultIntent.putExtra("select_extra_key_filter_cross_deploy_data", filterCrossDeployData);
            }
        } else {
            Logger2.log("CrossDeployUtilForLogic", "跨部署修改intent传参有误");
        }
    }

    /**
     * A null Intent returns after logging. A missing conversation still gets cross-deploy data and
     * unfiltered external groups, with the folder extra left unset and no AI-robot overrides.
     */
    @Override
    public void modifySelectIntentParamsForCrossDeployAndExternalSceneByConversationItemWithParam(long mConvId, Intent resultIntent, boolean withoutOutFriend) {
        Logger2.log("CrossDeployUtilForLogic", "CrossDeployUtil 修改选人参数1, mConvId: ", mConvId);
        if (null == resultIntent) {
            Logger2.log("CrossDeployUtilForLogic", "跨部署修改intent传参有误");
            return;
        }

        ConversationItem conversationItem = ConversationManager.getInstance().getConversationItem(mConvId);
        if (conversationItem == null) {
            Logger2.log("CrossDeployUtilForLogic", "使用此方法的场景没有conversationItem，既然需要调用这方法，代表需要跨部署数据，又没传conversationItem，猜测是未知路径走入，默认填入跨部署");
            resultIntent.putExtra("select_extra_key_filter_cross_deploy_data", false);
            resultIntent.putExtra("select_extra_key_is_filter_external_group", false);
            return;
        }

        if (conversationItem.shouldFilterCrossDeployData()) {
            resultIntent.putExtra("select_extra_key_filter_cross_deploy_data", true);
            resultIntent.putExtra("select_extra_key_is_filter_external_group", false);
        } else {
            boolean isExternalScene = conversationItem.isExternalScene();
            resultIntent.putExtra("select_extra_key_filter_cross_deploy_data", false);
            resultIntent.putExtra("select_extra_key_is_need_out_friend_folder", !isExternalScene);
            // Overwrites the folder extra written just above, so withoutOutFriend true hides the
            // folder in every scene.
            if (withoutOutFriend) {
                resultIntent.putExtra("select_extra_key_is_need_out_friend_folder", false);
            }
            resultIntent.putExtra("select_extra_key_is_filter_external_group", isExternalScene);
        }
        modifySelectIntentParamsForAiRobot(conversationItem, resultIntent);
    }

    /**
     * Refines the conversation state using the message itself. Type 41 with a personal card whose
     * user is cross-deploy hides the folder and filters external groups. Type 13 whose link
     * message is a collection message filters external groups too. Example: internal scene plus a
     * cross-deploy card gives folder false and external-group filter true.
     */
    @Override
    public void modifySelectIntentForMessageForward(long conversationId, IMsgItem msgItem, int msgType, Intent resultIntent) {
        Logger2.log("CrossDeployUtilForLogic", "CrossDeployUtil 修改选人参数2 mConvId: ", conversationId, " msgType: ", msgType);
        ConversationItem conversationItem = ConversationManager.getInstance().getConversationItem(conversationId);
        if (conversationItem == null || resultIntent == null) {
            Logger2.log("CrossDeployUtilForLogic", "跨部署修改intent传参有误");
        } else if (conversationItem.shouldFilterCrossDeployData()) {
            resultIntent.putExtra("select_extra_key_filter_cross_deploy_data", true);
            resultIntent.putExtra("select_extra_key_is_filter_external_group", false);
        } else {
            boolean isExternalScene = conversationItem.isExternalScene();
            //名片转发，如果是跨部署联系人，那么不选人过滤对外群
            boolean cardbookMessageCrossDeployUserFlag = false;
            if (msgItem != null && msgType == 41 && msgItem.getPersonalCard() != null) {
                long vid = msgItem.getPersonalCard().vid;
                UserAbstract user = UserManager.getInstance().getUser(vid);
                // An unknown vid leaves the flag false.
                if (user != null) {
                    cardbookMessageCrossDeployUserFlag = user.isCrossDeployUser();
                }
                Logger2.log("CrossDeployUtilForLogic", "CrossDeployUtil 名片转发获取判断是否跨部署user: ", cardbookMessageCrossDeployUserFlag);
            }

            //收集表消息转发，不选对外群
            boolean isCollectionMsg = false;
            if (msgItem != null && msgType == 13 && msgItem.getLinkMessage() != null) {
                isCollectionMsg = AiRobotManager.getInstance().isCollectionMsg(msgItem.getLinkMessage());
                Logger2.log("CrossDeployUtilForLogic", "CrossDeployUtil 收集表消息转发判断isCollectionMsg: ", isCollectionMsg);
            }

            // Uses the msgType argument, not msgItem's content type.
            resultIntent.putExtra("select_extra_key_filter_cross_deploy_data", !isMessageTypeSupportForward(msgType));
            resultIntent.putExtra("select_extra_key_is_need_out_friend_folder", !isExternalScene && !cardbookMessageCrossDeployUserFlag);
            resultIntent.putExtra("select_extra_key_is_filter_external_group", isExternalScene || cardbookMessageCrossDeployUserFlag || isCollectionMsg);
        }
    }

    /**
     * Returns true only for the listed codes. Every caller negates the result into the
     * cross-deploy filter extra, so any other code, e.g. 3, turns filtering on.
     */
    private static boolean isMessageTypeSupportForward(int msgType) {
        switch (msgType) {
            case 0:
            case 1:
            case 2:
            case 29:
            case 35:
            case 41: // 会话转发支持名片卡
            case 80:

            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:

            case 13:
            case 14:
            case 15:
            case 16:
            case 17:

            case 19:
            case 20:
            case 21:
            case 22:
            case 23:

            case 48:
            case 49:
            case 50:
            case 51:
                return true;
        }

        return false;
    }

    /**
     * Passes withoutOutFriend false, so the folder decision is left to the conversation's scene.
     */
    @Override
    public void modifySelectIntentParamsForCrossDeployAndExternalSceneByConversationItem(long mConvId, Intent resultIntent) {
        modifySelectIntentParamsForCrossDeployAndExternalSceneByConversationItemWithParam(mConvId, resultIntent, false);
    }

}
