package unnamed;

import android.app.Activity;
import android.content.Context;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.web.JsWebLauncher;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.controller.GroupRobotDetailActivity;
import com.tencent.wework.msg.utils.DlpUtils;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.wework.setting.controller.SettingFontSizeFragment;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.msg.api.AddMemberShareMessageHelperDefine$SelectType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import io.noties.markwon.LinkResolver;

/**
 * One entry the screens reach for settings pages, forward state and message questions through
 * getInstance(), get(), getService() and getMsgApi(), which all give the same object.
 */
public final class AiRobotManager {
    private static final AiRobotManager INSTANCE = new AiRobotManager();
    /** A WeChat account id: a letter first, then 6 to 20 letters, digits, '_' or '-' in all. */
    private static final Pattern WECHAT_ID = Pattern.compile("[A-Za-z][A-Za-z0-9_-]{5,19}");

    /** The auth type picked for a file forward; the picker copies it and clears it. */
    private int mSelectedAuthType;
    /** The history messages picked to go along to members added to a group (picked on the message list). */
    private final List<IMsgItem> mShareMessages = new ArrayList<>();
    private AddMemberShareMessageHelperDefine$SelectType mShareSelectType = AddMemberShareMessageHelperDefine$SelectType.NONE;
    private boolean mShareChanged;

    private AiRobotManager() {
    }

    public static AiRobotManager getInstance() {
        return INSTANCE;
    }

    public static AiRobotManager get() {
        return INSTANCE;
    }

    public static AiRobotManager getService() {
        return INSTANCE;
    }

    public static AiRobotManager getMsgApi() {
        return INSTANCE;
    }

    /** The screen that picks a picture for an avatar (a member's, a bot's, a corp's logo). */
    public Class<?> getAvatarSelectAlbumActivityClass() {
        return com.tencent.wework.common.controller.AvatarSelectAlbumActivity.class;
    }

    /** Opens a link tapped in a bot's markdown reply in the app's web page, from the activity given (else the tapped view's). */
    public LinkResolver initSimpleOnMessageLinkClickListener(Activity activity) {
        return (view, link) -> JsWebLauncher.launch(activity != null ? activity : view.getContext(), "", link);
    }

    /** The page the font size setting screen shows. */
    public SuperFragment initSettingFontSizeFragment() {
        return new SettingFontSizeFragment();
    }

    public int getSelctedAuthType() {
        return mSelectedAuthType;
    }

    public void clearSelctedAuthType() {
        mSelectedAuthType = 0;
    }

    /** Clears the forward state (the picked auth type). */
    public void forwardHelperReset() {
        clearSelctedAuthType();
    }

    /** Whether the corp has file tracing on (a forwarded file then carries its auth type). */
    /** Whether the conversation list screen shows the new list (ConversationListFragmentV2); no switch turns it on. */
    public boolean isSupportNewConversationListFragment() {
        return false;
    }

    public boolean isSupportFileTracing() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww306_support_file_tracing", false);
    }

    public boolean isWechatID(String key) {
        return key != null && WECHAT_ID.matcher(key).matches();
    }

    /** An online document link (the document extension of the link). */
    public boolean isDocMsg(LinkMessageProto.LinkMessage link) {
        return DocIconResolver.isTcntDoc(link);
    }

    public boolean isTcnt2DocumentMessage(LinkMessageProto.LinkMessage link) {
        return DocIconResolver.isSmartDoc(link);
    }

    public boolean isCollectionMsg(LinkMessageProto.LinkMessage link) {
        return DocIconResolver.isCollectDoc(link);
    }

    public boolean isMergedDocumentMessage(LinkMessageProto.LinkMessage link) {
        return DocIconResolver.isDriveDoc(link);
    }

    public boolean isMailDocumentMessage(LinkMessageProto.LinkMessage link) {
        return DocIconResolver.isMailDoc(link);
    }

    /** The document the link carries, whichever kind it is; null for a plain link. */
    public WwRichmessage.TcntDocumentMessage getDocMsg(LinkMessageProto.LinkMessage link) {
        WwRichmessage.TcntDocumentMessage doc = DocIconResolver.getTcntDoc(link);
        if (doc == null) {
            doc = DocIconResolver.getSmartDoc(link);
        }
        if (doc == null) {
            doc = DocIconResolver.getCollectDoc(link);
        }
        if (doc == null) {
            doc = DocIconResolver.getDriveDoc(link);
        }
        return doc != null ? doc : DocIconResolver.getMailDoc(link);
    }

    /**
     * A forwarded message from an outside open API conversation (an app's chat with a user of
     * another corp): its conversation is an app chat and its corp is not the current one.
     */
    public boolean isExternalOpenApiConv(com.tencent.wework.foundation.model.pb.ForwardMessageProto.ForwardMessage msg) {
        return msg != null && ConversationTypeUtil.isAppChatType(msg.convType) && msg.corpId != 0
                && !CorpInfoManager.getInstance().isSelfCorp(msg.corpId);
    }

    /** Starts picking history messages to share with members added to the conversation's group. */
    public void init_AddMemberShareMessageHelper(ConversationID conversationId) {
        clear_AddMemberShareMessageHelper();
    }

    public void clear_AddMemberShareMessageHelper() {
        clearList_AddMemberShareMessageHelper();
        mShareChanged = false;
    }

    /** Drops the picked messages; the pick stays for the same conversation. */
    public void clearList_AddMemberShareMessageHelper() {
        mShareMessages.clear();
        mShareSelectType = AddMemberShareMessageHelperDefine$SelectType.NONE;
    }

    public int getCount_AddMemberShareMessageHelper() {
        return mShareMessages.size();
    }

    public AddMemberShareMessageHelperDefine$SelectType getSelectType_AddMemberShareMessageHelper() {
        return mShareSelectType;
    }

    /** Whether the pick was changed by hand since it started. */
    public boolean hasChanged_AddMemberShareMessageHelper() {
        return mShareChanged;
    }

    /** The picked messages, oldest first. */
    public List<IMsgItem> getSortedList_AddMemberShareMessageHelper() {
        List<IMsgItem> list = new ArrayList<>(mShareMessages);
        list.sort(Comparator.comparingLong(IMsgItem::getSendTime));
        return list;
    }

    /** Sets the user's common apps (type 1: the user's own list, in order) in the core's open API service. */
    public void setUserCommonApp(int type, long[] appIds, com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback callback) {
        com.tencent.wework.foundation.logic.OpenApiService.getService().SetUserCommonApp(type, appIds, callback);
    }

    /** Forwarding a cloud disk file (content types 221 and 666 to 668) lets the sender set who may open it. */
    public boolean isForwardShowDocPermission(int contentType) {
        return contentType == 221 || (contentType >= 666 && contentType <= 668);
    }

    /** Saves the message's file into the cloud disk once the DLP check lets the file out. */
    public void forwardToCloudDiskWithDlpCheck(Activity activity, IMsgItem item) {
        if (item == null) {
            return;
        }
        DlpUtils.checkDlpMessagePermission(activity, item.getMessage(), allow -> {
            if (allow) {
                MK.service(IQyDisk.class).forwardToCloudDisk(activity, item);
            }
        });
    }

    /** Opens a robot's detail page; fromAiRobotList is 1 when the AI robot list opened it. */
    public void goAiRobotDetail(Context context, User robot, int fromAiRobotList) {
        GroupRobotDetailActivity.Param param = new GroupRobotDetailActivity.Param();
        param.vid = robot.getRemoteId();
        param.robotProfile = robot.getRobotProfile();
        param.fromAiRobotList = fromAiRobotList;
        GroupRobotDetailActivity.start(context, param);
    }

    /** Opens a group robot's detail page (from the conversation given, -1: none) in the scene given. */
    public void goGroupRobotDetail(Context context, long conversationId, com.tencent.wework.foundation.model.pb.RobotProfileProtocol.RobotProfile robotProfile,
                                   int sceneType, int fromAiRobotList) {
        GroupRobotDetailActivity.Param param = new GroupRobotDetailActivity.Param();
        param.conversationId = conversationId;
        param.robotProfile = robotProfile;
        param.sceneType = sceneType;
        param.fromAiRobotList = fromAiRobotList;
        GroupRobotDetailActivity.start(context, param);
    }

    /** Whether adding the members turns the conversation into an external group: it is none yet and one of them is an outside contact. */
    public boolean needCreateExternalConversation(long conversationId, java.util.Collection<User> members) {
        if (members == null || com.tencent.wework.msg.model.ConversationEngine.getInstance().isExternalConversation(conversationId)) {
            return false;
        }
        for (User member : members) {
            if (member != null && ConversationManager.getInstance().isExternal(member)) {
                return true;
            }
        }
        return false;
    }

    /** The WeChat users may join the external group to be created: the callback is told so (0). */
    public void checkUserForCreateExternalGroupOnClick(Activity activity, long conversationId, java.util.Collection<User> users,
                                                       com.tencent.weworklocal.foundation.callback.ICommonResultCallback callback) {
        if (callback != null) {
            callback.onResult(0);
        }
    }

    /** The users may be invited into the external conversation: the callback is told so (0), which sends the invitation; true: the flow goes on there. */
    public boolean checkInviteMemberForExternalConversation(Activity activity, long conversationId, java.util.Collection<User> users,
                                                            com.tencent.weworklocal.foundation.callback.ICommonResultCallback callback) {
        if (callback != null) {
            callback.onResult(0);
        }
        return true;
    }

    /** A forwarded picture's file id and key as the picker's intent gives its link: the link is the id; no key comes with it. */
    public Pair2<String, byte[]> getFileIdAndAesKey(String picUrl) {
        return new Pair2<>(picUrl, null);
    }

    /**
     * Shows the forward confirm dialog for the picked chats: the picked users, the tips under them,
     * and the external-share tips when the predicate asks for them. True: the dialog goes on with
     * the callback.
     */
    public boolean checkAndShowMsgForwardMultiConfirm(Activity activity, android.content.Intent intent, boolean isPermissionCheck,
                                                      List<com.tencent.wework.contact.model.ContactItem> selected, String tips,
                                                      boolean isNeedSendRuleCheck, boolean isSmartMeetingForward,
                                                      java.util.function.BiPredicate<List<User>, List<com.tencent.weworklocal.foundation.model.Conversation>> externalShareTips,
                                                      DialogCallback callback) {
        List<User> users = new ArrayList<>();
        List<com.tencent.weworklocal.foundation.model.Conversation> conversations = new ArrayList<>();
        if (selected != null) {
            for (com.tencent.wework.contact.model.ContactItem item : selected) {
                if (item == null) {
                    continue;
                }
                if (item.mUser != null) {
                    users.add(item.mUser);
                } else if (item.mConvsationItem != null && item.mConvsationItem.getConversation() != null) {
                    conversations.add(item.mConvsationItem.getConversation());
                }
            }
        }
        com.tencent.wework.common.utils.CommonDialogUtil.Param param = new com.tencent.wework.common.utils.CommonDialogUtil.Param();
        param.setTitle(com.tencent.wework.common.utils.WwUtil.getStringRes(StringIds.forward_title));
        param.users = users.toArray(new User[0]);
        param.userTips = tips;
        param.setShowExternalShareTips(externalShareTips != null && externalShareTips.test(users, conversations));
        com.tencent.wework.msg.utils.ForwardDialogUtil.showForwardDialog(activity, param, callback);
        return true;
    }

    /** Tells why a file is held back by the corp's message limit: the limit's own wording. */
    public void showMessageLimitFileDialog(com.tencent.wework.foundation.model.pb.WwMessageLimit.MessageLimitResp limitResp) {
        Activity activity = messageLimitDialogActivity != null ? messageLimitDialogActivity : ActivityTracker.getInstance().getFirstActivity();
        if (activity == null || limitResp == null) {
            return;
        }
        DialogUtil.showAlert(activity, null, com.tencent.wework.common.utils.StringUtil.bytesToString(limitResp.resultSubtitle),
                com.tencent.wework.common.utils.WwUtil.getString(android.R.string.ok), null);
    }

    /** The screen that message-limit dialogs show over; null: the first screen open. */
    private Activity messageLimitDialogActivity;

    public void setShowMessageLimitDialogActivity_MessageLimitManager(Activity activity) {
        messageLimitDialogActivity = activity;
    }

    /** The message the multi-message detail screen shows in temp-message mode, handed over before the launch. */
    public com.tencent.wework.msg.api.IMsgItem tempMessageItem;

    public void setTempMessageItem(com.tencent.wework.msg.api.IMsgItem item) {
        tempMessageItem = item;
    }

    /** The saved group chats' list: not in this build (logged; no intent). */
    public android.content.Intent obtainIntent_GroupSavedListActivity(android.app.Activity activity) {
        Logger2.error("AiRobotManager", "obtainIntent_GroupSavedListActivity: not in this build");
        return null;
    }

    /** The core names no types of corp messages to choose from: the choice isn't offered. */
    public boolean canSetEnterpriseMessageReceiveType() {
        return false;
    }

    /** The chat-app add-member page's third version: not in this build. */
    public boolean isWechatAddMemberV3Enable() {
        return false;
    }
}
