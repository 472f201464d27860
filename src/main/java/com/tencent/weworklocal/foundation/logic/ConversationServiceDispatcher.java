/*
 * Routes each conversation and message operation either to a SaaS-side ConversationService or to
 * the local superclass implementation. The choice is made by isSaasConversation, isSaasMessage, a
 * flag argument, or the cloud-service switches in WwUtil.cloudService. Local models are converted
 * to SaaS models with ModelConverterUtil before each SaaS call, and SaaS results are converted
 * back before the caller's callback runs, so callers almost always see local model types. Where
 * user or message ids must change domain, VidConverter runs first and the SaaS call is made from
 * inside its callback, so those paths become asynchronous chains. Adding members and creating
 * conversations with external users also pass through a private pipeline: it checks local users
 * with the superclass's chat-permission check, merges in users that skip that check, and attaches
 * fetched SaaS users before the vids are converted.
 */
package com.tencent.weworklocal.foundation.logic;

import com.google.common.primitives.Longs;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.callback.ICommonResultDataISBsCallback;
import com.tencent.wework.foundation.callback.ICommonStringCallback;
import com.tencent.wework.foundation.callback.ICommonStringLongCallback;
import com.tencent.wework.foundation.callback.IGetUserByIdCallback;
import com.tencent.wework.foundation.callback.ISearchUserAndConversationCallback;
import com.tencent.wework.foundation.logic.search.SearchConversationResult;
import com.tencent.wework.foundation.logic.search.SearchMessageResult;
import com.tencent.wework.foundation.logic.search.SearchUserResult;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.foundation.observer.IConversationListObserver;
import com.tencent.weworklocal.foundation.callback.DecryptConvMessageCallback;
import com.tencent.weworklocal.foundation.callback.GetConversationQRCodeCallback;
import com.tencent.weworklocal.foundation.callback.GetWxRoomInviteInfoCallback;
import com.tencent.weworklocal.foundation.callback.IAddMessageAlertCallback;
import com.tencent.weworklocal.foundation.callback.ICancelMessageAlertCallback;
import com.tencent.weworklocal.foundation.callback.ICheckChatPermissionCallback;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonPbParsedDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.callback.IConversationAddMemberCallback;
import com.tencent.weworklocal.foundation.callback.IConversationListCallback;
import com.tencent.weworklocal.foundation.callback.IConversationOperateCallback2;
import com.tencent.weworklocal.foundation.callback.ICoversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.ICreateMemberCallback;
import com.tencent.weworklocal.foundation.callback.IDismissConversationCallback;
import com.tencent.weworklocal.foundation.callback.IExitConversationCallback;
import com.tencent.weworklocal.foundation.callback.IGetHistoryMessageCallback;
import com.tencent.weworklocal.foundation.callback.IGetNewerMessageCallback;
import com.tencent.weworklocal.foundation.callback.IHideConversationCallback;
import com.tencent.weworklocal.foundation.callback.ILocalSendMessageCallback;
import com.tencent.weworklocal.foundation.callback.IModifyConversationNameCallback;
import com.tencent.weworklocal.foundation.callback.IPickMessageCallback;
import com.tencent.weworklocal.foundation.callback.IRemoveMembersCallback;
import com.tencent.weworklocal.foundation.callback.IRevokeMessageCallback;
import com.tencent.weworklocal.foundation.callback.ISearchConversationCallback;
import com.tencent.weworklocal.foundation.callback.ISearchMessageCallback;
import com.tencent.weworklocal.foundation.callback.ISearchUserCallback;
import com.tencent.weworklocal.foundation.callback.ISearchUserCallback2;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.callback.ISetConversationTopCallback;
import com.tencent.weworklocal.foundation.callback.ISetShieldCallback;
import com.tencent.weworklocal.foundation.callback.ISuccessCallback;
import com.tencent.weworklocal.foundation.callback.SetConversationOpenCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.ModelConverterUtil;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.utils.CloudServiceUtil;
import com.tencent.weworklocal.foundation.utils.VidConverter;

import conv_proto.ConvProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AppLogger;

/**
 * Declares no instance fields of its own. The only constructor argument goes to the superclass,
 * and every SaaS call looks the service up afresh through getSaasService(), so nothing here has to
 * be reset when the current profile changes.
 */
public class ConversationServiceDispatcher extends ConversationService {

    /**
     * Log tag passed to every AppLogger call in this class; log filters must use this exact string
     * to see the dispatcher's traces.
     */
    private static final String TAG = "ConversationServiceDispacher";

    /**
     * Hands remoteVid to the superclass unchanged; this class adds no setup, so construction order
     * has no extra rules beyond the superclass's own.
     */
    public ConversationServiceDispatcher(long remoteVid) {
        super(remoteVid);
    }

    /**
     * Result code that the SaaS AddMembers paths report to the common callback as 0. For example,
     * a SaaS result of 47 reaches iCommonConversationOperateCallback as 0, while 5 passes through
     * as 5. AddMembersNeedTips applies this mapping only on its common-callback branch; its tips
     * callback receives the raw code.
     */
    private static final int RESULT_ADMIN_BE_EXCEED_MAX_ADMIN_NUM = 47;

    /**
     * Routes to SaaS only when the conversation is non-null and SaaS; a null conversation falls
     * through to the superclass. On the SaaS path, admins is converted element by element into
     * SaaS users, so it must be non-null there. There is no vid conversion or permission check,
     * unlike AddMembers. The SaaS result conversation is converted back to the local model before
     * the caller's callback runs.
     */
    @Override
    public void SetGroupSubAdmin(
            int opType,
            final Conversation conversation,
            final User[] admins,
            final ICommonConversationOperateCallback iCommonConversationOperateCallback) {
        // Main-thread precondition, enforced before any routing so both branches share it.
        Check.ensureInMainThread();
        if ((conversation != null) && conversation.isSaasConversation()) {
            // Sized to admins.length so that index i of the SaaS array always corresponds to index
            // i of the input; no entries are filtered out, and a null element is handed to the
            // converter as is.
            com.tencent.wework.foundation.model.User[] saasUsers =
                    new com.tencent.wework.foundation.model.User[admins.length];
            for (int i = 0; i < admins.length; i++) {
                saasUsers[i] = ModelConverterUtil.convertToSaasModelUser(admins[i]);
            }
            getSaasService()
                    .SetGroupSubAdmin(
                            opType,
                            conversation.toSaasConversation(),
                            saasUsers,
                            new com.tencent.wework.foundation.callback.ICommonConversationOperateCallback() {
                                @Override
                                public void onResult(
                                        int conversation_operate_result,
                                        com.tencent.wework.foundation.model.Conversation conversation,
                                        String s) {
                                    // The conversation parameter here shadows the outer one: it is
                                    // the SaaS-side result, converted back to the local model, and
                                    // opType and admins are not echoed to the caller.
                                    iCommonConversationOperateCallback.onResult(
                                            conversation_operate_result,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    conversation),
                                            s);
                                }
                            });
        } else {
            super.SetGroupSubAdmin(opType, conversation, admins, iCommonConversationOperateCallback);
        }
    }

    /**
     * For SaaS conversations this runs a three-stage asynchronous chain. First
     * convertUsersAndCheckChatPermission checks the local users, then VidConverter converts the
     * approved users' vids, and only then is the SaaS AddMembers call made. The caller's bytes are
     * not forwarded on the SaaS path; an empty string and an empty byte array are sent instead.
     * Non-SaaS conversations go straight to the superclass with the original arguments.
     */
    @Override
    public void AddMembers(
            final Conversation conversation,
            final User[] vidArray,
            final byte[] bytes,
            final ICommonConversationOperateCallback iCommonConversationOperateCallback) {
        Check.ensureInMainThread();
        // Conversation is dereferenced without a null check here, unlike SetGroupSubAdmin, so
        // callers must pass a non-null conversation to every AddMembers variant.
        if (conversation.isSaasConversation()) {
            convertUsersAndCheckChatPermission(
                    vidArray,
                    (errorCode, s, saasChainUsers) -> {
                        // Only a zero permission result continues. saasChainUsers then holds the
                        // local users that passed the check, followed by the users that never
                        // needed it (SaaS users and the current user), each with SaaS user data
                        // attached where a fetch succeeded.
                        if (errorCode == 0) {
                            VidConverter.convertVidToSaasForUsers(
                                    saasChainUsers,
                                    (saasUsers) -> {
                                        getSaasService()
                                                .AddMembers(
                                                        ModelConverterUtil
                                                                .convertToSaasModelConversation(
                                                                        conversation),
                                                        ModelConverterUtil
                                                                .convertToSaasModelUserList(
                                                                        saasUsers),
                                                        "",
                                                        new byte[0],
                                                        (errorCode1, conversation1, s1, list, newlyAddedMembers) -> iCommonConversationOperateCallback
                                                                .onResult(
                                                                        errorCode1
                                                                                        == RESULT_ADMIN_BE_EXCEED_MAX_ADMIN_NUM
                                                                                ? 0
                                                                                : errorCode1,
                                                                        ModelConverterUtil
                                                                                .convertToLocalModelConversation(
                                                                                        conversation1),
                                                                        s1));
                                    });
                        } else {
                            // On a failed permission check, the untouched local conversation and
                            // the check's message are reported with the check's code, and neither
                            // vid conversion nor a SaaS call happens.
                            iCommonConversationOperateCallback.onResult(
                                    errorCode, conversation, s);
                        }
                    });
        } else {
            super.AddMembers(
                    conversation, vidArray, bytes, iCommonConversationOperateCallback);
        }
    }

    /**
     * Same permission-check and vid-conversion chain as AddMembers, but the SaaS result can go to
     * an IConversationAddMemberOperateCallback that also receives the SaaS member list.
     * AddMembersWithoutCheck calls it when a tips callback is supplied. The caller's bytes are
     * likewise replaced by an empty string and empty array on the SaaS path.
     */
    public void AddMembersNeedTips(
            final Conversation conversation,
            final User[] users,
            final byte[] bytes,
            final ICommonConversationOperateCallback iCommonConversationOperateCallback,
            final IConversationAddMemberOperateCallback iConversationAddMemberCallback) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            convertUsersAndCheckChatPermission(
                    users,
                    (errorCode, s, saasChainUsers) -> {
                        if (errorCode == 0) {
                            VidConverter.convertVidToSaasForUsers(
                                    saasChainUsers,
                                    (saasUsers) -> {
                                        getSaasService()
                                                .AddMembers(
                                                        ModelConverterUtil
                                                                .convertToSaasModelConversation(
                                                                        conversation),
                                                        ModelConverterUtil
                                                                .convertToSaasModelUserList(
                                                                        saasUsers),
                                                        "",
                                                        new byte[0],
                                                        (errorCode1,
                                                         conversation1,
                                                         s1,
                                                         list,
                                                         newlyAddedMembers) -> {
                                                            // When a tips callback exists, it receives the raw
                                                            // SaaS code (47 is not mapped), the converted
                                                            // conversation, the message, the list as returned,
                                                            // and null as its last argument. The common callback
                                                            // is then not called for this result.
                                                            if (iConversationAddMemberCallback
                                                                    != null) {
                                                                iConversationAddMemberCallback
                                                                        .onResult(
                                                                                errorCode1,
                                                                                ModelConverterUtil
                                                                                        .convertToLocalModelConversation(
                                                                                                conversation1),
                                                                                s1,
                                                                                list,
                                                                                null);
                                                            } else {
                                                                // Without a tips callback, the result falls back to
                                                                // the AddMembers behaviour, including the 47-to-0
                                                                // mapping on the common callback.
                                                                iCommonConversationOperateCallback
                                                                        .onResult(
                                                                                errorCode1
                                                                                                == RESULT_ADMIN_BE_EXCEED_MAX_ADMIN_NUM
                                                                                        ? 0
                                                                                        : errorCode1,
                                                                                ModelConverterUtil
                                                                                        .convertToLocalModelConversation(
                                                                                                conversation1),
                                                                                s1);
                                                            }
                                                        });
                                    });
                        } else {
                            // Permission-check failures always go to the common callback, even
                            // when a tips callback was given, so callers of this method must
                            // supply a non-null common callback.
                            iCommonConversationOperateCallback.onResult(
                                    errorCode, conversation, s);
                        }
                    });
        } else {
            // The non-SaaS path calls super.AddMembers rather than a superclass tips variant, so
            // iConversationAddMemberCallback is never used for local conversations.
            super.AddMembers(
                    conversation, users, bytes, iCommonConversationOperateCallback);
        }
    }

    /**
     * On SaaS conversations both branches delegate to methods that run
     * convertUsersAndCheckChatPermission first. Only the non-SaaS path reaches the superclass's
     * AddMembersWithoutCheck, which receives both callbacks unchanged.
     */
    @Override
    public void AddMembersWithoutCheck(
            final Conversation conversation,
            final User[] users,
            final byte[] bytes,
            final ICommonConversationOperateCallback iCommonConversationOperateCallback,
            final IConversationAddMemberOperateCallback iConversationAddMemberCallback) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            // A null tips callback selects plain AddMembers, so the 47-to-0 mapping applies. A
            // non-null one selects AddMembersNeedTips, which reports SaaS results through the tips
            // callback and only check failures through the common one.
            if (iConversationAddMemberCallback == null) {
                AddMembers(conversation, users, bytes, iCommonConversationOperateCallback);
            } else {
                AddMembersNeedTips(
                        conversation,
                        users,
                        bytes,
                        iCommonConversationOperateCallback,
                        iConversationAddMemberCallback);
            }
        } else {
            super.AddMembersWithoutCheck(
                    conversation,
                    users,
                    bytes,
                    iCommonConversationOperateCallback,
                    iConversationAddMemberCallback);
        }
    }

    /**
     * Null-safe on conversation, which falls through to the superclass when null. On the SaaS path
     * the users are converted with User.getSaasUsers, with no vid conversion, no permission check
     * and no main-thread check (unlike RemoveMembers). The SaaS result conversation is converted
     * back before removeMembersCallback runs, and serverControlInfo is passed through unchanged.
     */
    @Override
    public void RevokeMembers(
            final Conversation conversation,
            final User[] removedMembers,
            final IRemoveMembersCallback removeMembersCallback) {
        if ((conversation != null) && conversation.isSaasConversation()) {
            // Debug trace carrying the current method name from CloudServiceUtil; it has no effect
            // on routing.
            AppLogger.d(TAG, "conversation.isSaasConversation() todo", CloudServiceUtil.getCurrentMethodName());
            com.tencent.wework.foundation.model.User[] saasUsers =
                    User.getSaasUsers(removedMembers);
            getSaasService()
                    .RevokeMembers(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            saasUsers,
                            new com.tencent.wework.foundation.callback.IRemoveMembersCallback() {
                                @Override
                                public void onResult(
                                        int removeMembersResult,
                                        com.tencent.wework.foundation.model.Conversation conversation,
                                        final String serverControlInfo) {
                                    removeMembersCallback.onResult(
                                            removeMembersResult,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    conversation),
                                            serverControlInfo);
                                }
                            });
        } else {
            super.RevokeMembers(conversation, removedMembers, removeMembersCallback);
        }
    }

    /**
     * On the SaaS path, vids are converted asynchronously before the SaaS RemoveMembers call,
     * whereas RevokeMembers converts users directly. removeMembersCallback fires only after both
     * the vid conversion and the SaaS call have reported. It must be non-null, since it is invoked
     * without a check.
     */
    @Override
    public void RemoveMembers(
            final Conversation conversation,
            final User[] users,
            final IRemoveMembersCallback removeMembersCallback) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            VidConverter.convertVidToSaasForUsers(
                    users,
                    (saasUsers) ->
                            getSaasService()
                                    .RemoveMembers(
                                            ModelConverterUtil.convertToSaasModelConversation(
                                                    conversation),
                                            ModelConverterUtil.convertToSaasModelUserList(saasUsers),
                                            (errorCode, saasConv, s) ->
                                                    removeMembersCallback.onResult(
                                                            errorCode,
                                                            ModelConverterUtil
                                                                    .convertToLocalModelConversation(
                                                                            saasConv),
                                                            s)));
        } else {
            super.RemoveMembers(conversation, users, removeMembersCallback);
        }
    }

    /**
     * Always goes to the SaaS service, whatever the messages' origin. The arguments are already
     * SaaS-model types and pass through untouched, with no vid conversion. A null icallback is
     * allowed: the wrapper then drops the code, message and server time.
     */
    @Override
    public void SendMassMessage(
            byte[] vidArray,
            com.tencent.wework.foundation.model.Message[] messageArray,
            ICommonStringLongCallback icallback) {
        getSaasService().SendMassMessage(vidArray, messageArray, new ICommonStringLongCallback() {
            @Override
            public void onResult(int errCode, String s, long serverTime) {
                if (icallback == null) {
                    return;
                }
                icallback.onResult(errCode, s, serverTime);
            }
        });
    }

    /**
     * Uses the same permission-check and vid-conversion chain as AddMembers, but only vidArray
     * goes through it; vidArray2 is turned into SaaS users directly with User.getSaasUsers. Unlike
     * AddMembers, the caller's s and bytes are forwarded to SaaS, and code 47 is reported as is.
     * The cb callback must be non-null on every SaaS outcome.
     */
    @Override
    public void AddMemebersMergeWxFriend(
            final Conversation conversation,
            final User[] vidArray,
            final User[] vidArray2,
            final String s,
            final byte[] bytes,
            final IConversationAddMemberOperateCallback cb) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            convertUsersAndCheckChatPermission(
                    vidArray,
                    (errorCode, s2, saasChainUsers) -> {
                        if (errorCode == 0) {
                            VidConverter.convertVidToSaasForUsers(
                                    saasChainUsers,
                                    (saasUsers) -> {
                                        getSaasService()
                                                .AddMemebersMergeWxFriend(
                                                        ModelConverterUtil
                                                                .convertToSaasModelConversation(
                                                                        conversation),
                                                        ModelConverterUtil
                                                                .convertToSaasModelUserList(
                                                                        saasUsers),
                                                        User.getSaasUsers(vidArray2),
                                                        s,
                                                        bytes,
                                                        (errorCode1,
                                                         conversation1,
                                                         s1,
                                                         list,
                                                         mergeUserList) -> {
                                                            // Logs the SaaS code, message and merged-user count
                                                            // before the callback, so every SaaS result leaves a
                                                            // trace even if the callback throws.
                                                            AppLogger.log(
                                                                    TAG,
                                                                    "AddMemebersMergeWxFriend errorCode: "
                                                                            + errorCode1
                                                                            + " errMsg: "
                                                                            + s1
                                                                            + " mergedUsers length: "
                                                                            + WwUtil.lengthOf(
                                                                                    mergeUserList));
                                                            // Converts the merged users back to local users for
                                                            // the fifth argument, while list is passed exactly
                                                            // as the SaaS service returned it.
                                                            cb.onResult(
                                                                    errorCode1,
                                                                    ModelConverterUtil
                                                                            .convertToLocalModelConversation(
                                                                                    conversation1),
                                                                    s1,
                                                                    list,
                                                                    ModelConverterUtil
                                                                            .convertToLocalModelUserList(
                                                                                    mergeUserList));
                                                        });
                                    });
                        } else {
                            // A failed permission check reports the original conversation and the
                            // check's message, with null for both list arguments; the SaaS merge
                            // call is skipped.
                            cb.onResult(errorCode, conversation, s2, null, null);
                        }
                    });
        } else {
            super.AddMemebersMergeWxFriend(
                    conversation, vidArray, vidArray2, s, bytes, cb);
        }
    }

    /**
     * On the SaaS path, converts the single user, the user array and the message to SaaS models.
     * The array is converted element by element, so it must be non-null. There is no vid
     * conversion and no permission check, unlike AddMembers, and the SaaS result conversation is
     * converted back for cb.
     */
    @Override
    public void AllowAddMembers(
            final Conversation conversation,
            final User user,
            final User[] users,
            final Message message,
            final ICommonConversationOperateCallback cb) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            com.tencent.wework.foundation.model.User[] usersTemp =
                    new com.tencent.wework.foundation.model.User[users.length];
            for (int i = 0; i < users.length; i++) {
                usersTemp[i] = ModelConverterUtil.convertToSaasModelUser(users[i]);
            }
            getSaasService()
                    .AllowAddMembers(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            ModelConverterUtil.convertToSaasModelUser(user),
                            usersTemp,
                            ModelConverterUtil.convertToSaasModelMessage(message),
                            new com.tencent.wework.foundation.callback.ICommonConversationOperateCallback() {
                                @Override
                                public void onResult(
                                        int conversation_operate_result,
                                        com.tencent.wework.foundation.model.Conversation conversation,
                                        String s) {
                                    cb.onResult(
                                            conversation_operate_result,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    conversation),
                                            s);
                                }
                            });
        } else {
            super.AllowAddMembers(conversation, user, users, message, cb);
        }
    }

    /**
     * On the SaaS path, vids are converted first, then the request string s is forwarded
     * unchanged. No permission check runs before the request, so users the local check would
     * reject are still sent.
     */
    @Override
    public void RequestAddMemebers(
            final Conversation conversation,
            final User[] vidArray,
            final String s,
            final ICommonConversationOperateCallback cb) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            VidConverter.convertVidToSaasForUsers(
                    vidArray,
                    (saasUsers) -> {
                        getSaasService()
                                .RequestAddMemebers(
                                        ModelConverterUtil.convertToSaasModelConversation(
                                                conversation),
                                        ModelConverterUtil.convertToSaasModelUserList(saasUsers),
                                        s,
                                        (errorCode, conversation1, s1) ->
                                                cb.onResult(
                                                        errorCode,
                                                        ModelConverterUtil
                                                                .convertToLocalModelConversation(
                                                                        conversation1),
                                                        s1));
                    });
        } else {
            super.RequestAddMemebers(
                    conversation, vidArray, s, cb);
        }
    }

    /**
     * Routing is decided by the message rather than a conversation: isSaasMessage selects the SaaS
     * path. The message is dereferenced without a null check. The SaaS result message is converted
     * back to the local model before pickMessageCallback runs.
     */
    @Override
    public void CollapseVoiceText(
            final Message message, final IPickMessageCallback pickMessageCallback) {
        if (message.isSaasMessage()) {
            getSaasService()
                    .CollapseVoiceText(
                            ModelConverterUtil.convertToSaasModelMessage(message),
                            new com.tencent.wework.foundation.callback.IPickMessageCallback() {
                                @Override
                                public void onResult(
                                        int errorCode,
                                        com.tencent.wework.foundation.model.Message message) {
                                    pickMessageCallback.onResult(
                                            errorCode,
                                            ModelConverterUtil.convertToLocalModelMessage(message));
                                }
                            });
        } else {
            super.CollapseVoiceText(message, pickMessageCallback);
        }
    }

    /**
     * Same routing as CollapseVoiceText, passing needCollapse through on both paths. The other
     * TranslateVoiceText overload, which takes raw voice data, always uses the superclass.
     */
    @Override
    public void TranslateVoiceText(
            final Message message,
            final boolean needCollapse,
            final IPickMessageCallback pickMessageCallback) {
        if (message.isSaasMessage()) {
            getSaasService()
                    .TranslateVoiceText(
                            ModelConverterUtil.convertToSaasModelMessage(message),
                            needCollapse,
                            new com.tencent.wework.foundation.callback.IPickMessageCallback() {
                                @Override
                                public void onResult(
                                        int errorCode,
                                        com.tencent.wework.foundation.model.Message message) {
                                    pickMessageCallback.onResult(
                                            errorCode,
                                            ModelConverterUtil.convertToLocalModelMessage(message));
                                }
                            });
        } else {
            super.TranslateVoiceText(message, needCollapse, pickMessageCallback);
        }
    }

    /**
     * Needs both the global cloud-service switch and a SaaS message; if either is off, the
     * superclass handles it. The switch is checked first, so with the cloud service off the
     * message is not inspected here. A null cb is tolerated on the SaaS path, where the result is
     * then dropped.
     */
    @Override
    public void GetMessageWithAppInfo(
            final Message message, final IPickMessageCallback cb) {
        if (WwUtil.cloudService.isCloudServiceOn() && message.isSaasMessage()) {
            getSaasService()
                    .GetMessageWithAppInfo(
                            ModelConverterUtil.convertToSaasModelMessage(message),
                            (int errorCode, com.tencent.wework.foundation.model.Message msg) -> {
                                if (cb != null) {
                                    cb.onResult(
                                            errorCode,
                                            ModelConverterUtil.convertToLocalModelMessage(msg));
                                }
                            });
        } else {
            super.GetMessageWithAppInfo(message, cb);
        }
    }

    /**
     * Always forwards to SaaS, without checking whether the conversation is SaaS and with no
     * superclass fallback, so local conversations are converted and sent to the SaaS service as
     * well.
     */
    @Override
    public void SetMsgAduitPopupInfoStatus(final Conversation conversation, boolean hasPopup) {
        getSaasService()
                .SetMsgAduitPopupInfoStatus(
                        ModelConverterUtil.convertToSaasModelConversation(conversation), hasPopup);
    }

    /**
     * Here hasAsk, not a message origin, selects SaaS, and only while the cloud service is on.
     * With hasAsk false or the cloud service off, the superclass gets the call with hasAsk
     * included. A null cb is tolerated only on the SaaS path.
     */
    @Override
    public void GetMessageByAppInfo(
            String appId, long corpId, long msgId, boolean hasAsk, IPickMessageCallback cb) {
        if (WwUtil.cloudService.isCloudServiceOn() && hasAsk) {
            getSaasService()
                    .GetMessageByAppInfo(
                            appId,
                            corpId,
                            msgId,
                            (int errorCode, com.tencent.wework.foundation.model.Message msg) -> {
                                if (cb != null) {
                                    cb.onResult(
                                            errorCode,
                                            ModelConverterUtil.convertToLocalModelMessage(msg));
                                }
                            });
        } else {
            super.GetMessageByAppInfo(appId, corpId, msgId, hasAsk, cb);
        }
    }

    /**
     * Unconditionally SaaS, with no cloud-service check. The whole list is converted to SaaS
     * messages and the result array converted back. callback must be non-null because it is
     * invoked without a check.
     */
    @Override
    public void GetMessagesWithAppInfo(Message[] msgList, IGetHistoryMessageCallback callback) {
        getSaasService()
                .GetMessagesWithAppInfo(
                        ModelConverterUtil.convertToSaasModelMessageList(msgList),
                        new com.tencent.wework.foundation.callback.IGetHistoryMessageCallback() {
                            @Override
                            public void onResult(
                                    int errorCode,
                                    com.tencent.wework.foundation.model.Message[] messageArray) {
                                callback.onResult(
                                        errorCode,
                                        ModelConverterUtil.convertToLocalModelMessageList(
                                                messageArray));
                            }
                        });
    }

    /**
     * Needs the cloud service on and a SaaS message; otherwise the superclass handles it. The SaaS
     * result message, not msg, is what cb receives, converted to the local model, and a null cb is
     * tolerated on that path.
     */
    @Override
    public void ManagerRevokeMessage(Message msg, IRevokeMessageCallback cb) {
        if (WwUtil.cloudService.isCloudServiceOn() && msg.isSaasMessage()) {
            getSaasService()
                    .ManagerRevokeMessage(
                            ModelConverterUtil.convertToSaasModelMessage(msg),
                            new com.tencent.wework.foundation.callback.IRevokeMessageCallback() {
                                @Override
                                public void onResult(
                                        int errCode,
                                        com.tencent.wework.foundation.model.Message message) {
                                    if (cb != null) {
                                        cb.onResult(
                                                errCode,
                                                ModelConverterUtil.convertToLocalModelMessage(
                                                        message));
                                    }
                                }
                            });
        } else {
            super.ManagerRevokeMessage(msg, cb);
        }
    }

    /**
     * hasAsk alone selects SaaS, with no cloud-service check, unlike GetMessageByAppInfo. The
     * message id is passed with no conversion; only the returned message is converted. msgCb must
     * be non-null on the SaaS path.
     */
    @Override
    public void PickMessage(long msgId, IPickMessageCallback msgCb, boolean hasAsk) {
        if (hasAsk) {
            getSaasService()
                    .PickMessage(
                            msgId,
                            new com.tencent.wework.foundation.callback.IPickMessageCallback() {
                                @Override
                                public void onResult(
                                        int error,
                                        com.tencent.wework.foundation.model.Message message) {
                                    msgCb.onResult(
                                            error,
                                            ModelConverterUtil.convertToLocalModelMessage(message));
                                }
                            });
        } else {
            super.PickMessage(msgId, msgCb, hasAsk);
        }
    }

    /**
     * Fire-and-forget: no callback and no result on either path. The message alone decides the
     * routing, so no conversation is involved.
     */
    @Override
    public void UpdateCalEventCardMessage(Message msg) {
        if (msg.isSaasMessage()) {
            getSaasService()
                    .UpdateCalEventCardMessage(ModelConverterUtil.convertToSaasModelMessage(msg));
        } else {
            super.UpdateCalEventCardMessage(msg);
        }
    }

    /**
     * Null-safe on conversation: a null one goes to the superclass. customInfo is passed by
     * reference in both branches, without conversion.
     */
    @Override
    public void SetCustomInfo(Conversation conversation, byte[] customInfo) {
        if ((conversation != null) && conversation.isSaasConversation()) {
            getSaasService().SetCustomInfo(conversation.toSaasConversation(), customInfo);
        } else {
            super.SetCustomInfo(conversation, customInfo);
        }
    }

    /**
     * Synchronous: returns the SaaS service's bytes directly for SaaS conversations, otherwise the
     * superclass's result. This method does no conversion and no null substitution, so callers get
     * whatever the chosen side returns.
     */
    @Override
    public byte[] GetCustomInfo(Conversation conversation) {
        if ((conversation != null) && conversation.isSaasConversation()) {
            return getSaasService().GetCustomInfo(conversation.toSaasConversation());
        }
        return super.GetCustomInfo(conversation);
    }

    /**
     * The SaaS callback carries an error message that this overload drops; the caller's callback
     * only sees the code and the QR bytes. Use the three-argument overload when the message is
     * needed.
     */
    @Override
    public void GetConversationQRCode(Conversation conversation, GetConversationQRCodeCallback callback) {
        Check.ensureInMainThread();
        if ((conversation != null) && conversation.isSaasConversation()) {
            getSaasService()
                    .GetConversationQRCode(
                            conversation.toSaasConversation(),
                            new ICommonResultDataISBsCallback() {
                                @Override
                                public void onResult(int errorCode, String s, byte[] bytes) {
                                    callback.onResult(errorCode, bytes);
                                }
                            });
        } else {
            super.GetConversationQRCode(conversation, callback);
        }
    }

    /**
     * Differs from the two-argument overload by forwarding s to SaaS and passing the SaaS error
     * message through to the caller, together with the code and bytes.
     */
    @Override
    public void GetConversationQRCode(
            Conversation conversation,
            String s,
            com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback callback) {
        Check.ensureInMainThread();
        if ((conversation != null) && conversation.isSaasConversation()) {
            getSaasService()
                    .GetConversationQRCode(
                            conversation.toSaasConversation(),
                            s,
                            new ICommonResultDataISBsCallback() {
                                @Override
                                public void onResult(int errorCode, String errMsg, byte[] bytes) {
                                    callback.onResult(errorCode, errMsg, bytes);
                                }
                            });
        } else {
            super.GetConversationQRCode(conversation, s, callback);
        }
    }

    /**
     * The SaaS call is keyed by conversation.getInfo().remoteId rather than a converted
     * conversation object, with operateType and qrCode placed first. No vid conversion is applied
     * to that id. The SaaS message string is dropped, so callback only receives the code.
     */
    @Override
    public void OperateConversationQRCode(
            Conversation conversation, int operateType, byte[] qrCode, ISuccessCallback callback) {
        Check.ensureInMainThread();
        if ((conversation != null) && conversation.isSaasConversation()) {
            getSaasService()
                    .OperateConversationQRCode(
                            operateType,
                            qrCode,
                            conversation.getInfo().remoteId,
                            new ICommonStringCallback() {
                                @Override
                                public void onResult(int errorCode, String s2) {
                                    callback.onResult(errorCode);
                                }
                            });
        } else {
            super.OperateConversationQRCode(conversation, operateType, qrCode, callback);
        }
    }

    /**
     * There is no null check and no main-thread check here, unlike the neighbouring setters. user2
     * is converted directly, without vid conversion, and the resulting SaaS conversation is
     * converted back for cb.
     */
    @Override
    public void SetRoomOwner(
            Conversation conversation,
            User user2,
            ICommonConversationOperateCallback cb) {
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .SetRoomOwner(
                            conversation.toSaasConversation(),
                            ModelConverterUtil.convertToSaasModelUser(user2),
                            new com.tencent.wework.foundation.callback.ICommonConversationOperateCallback() {
                                @Override
                                public void onResult(
                                        int errorCode,
                                        com.tencent.wework.foundation.model.Conversation convToLaunch,
                                        String errMsg) {
                                    cb.onResult(
                                            errorCode,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    convToLaunch),
                                            errMsg);
                                }
                            });
        } else {
            super.SetRoomOwner(conversation, user2, cb);
        }
    }

    /**
     * Acts only when the cloud service is on and the conversation is SaaS. There is no superclass
     * branch, so in every other case nothing is called and cb never fires. With a null cb the SaaS
     * result is dropped.
     */
    @Override
    public void SetRoomImage(
            Conversation conversation, byte[] data, ICreateMemberCallback cb) {
        if (WwUtil.cloudService.isCloudServiceOn() && conversation.isSaasConversation()) {
            getSaasService()
                    .SetRoomImage(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            data,
                            new com.tencent.wework.foundation.callback.ICreateMemberCallback() {
                                @Override
                                public void onResult(int err, long remoteId, String errMsg) {
                                    if (cb != null) {
                                        cb.onResult(err, remoteId, errMsg);
                                    }
                                }
                            });
        }
    }

    /**
     * When the cloud service is on and the conversation is SaaS, the SaaS service receives the
     * change; otherwise the superclass does.
     */
    @Override
    public void SetOwnerManagerOnly(
            Conversation conversation,
            boolean managerOnly,
            IConversationOperateCallback2 cb) {
        // The SaaS lambda reorders arguments to fit IConversationOperateCallback2: the error
        // message moves ahead of the converted conversation.
        if (WwUtil.cloudService.isCloudServiceOn() && conversation.isSaasConversation()) {
            getSaasService()
                    .SetOwnerManagerOnly(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            managerOnly,
                            (err, saasConv, errMsg) ->
                                    cb.onResult(
                                            err,
                                            errMsg,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    saasConv)));
        } else {
            super.SetOwnerManagerOnly(conversation, managerOnly, cb);
        }
    }

    /**
     * Routes only on isSaasConversation, with no cloud-service check, unlike SetOwnerManagerOnly.
     * It reorders the SaaS result the same way: code, then message, then the converted
     * conversation.
     */
    @Override
    public void SetConfirmAddMember(
            Conversation conversation,
            boolean needConfirm,
            IConversationOperateCallback2 cb) {
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .SetConfirmAddMember(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            needConfirm,
                            (err, saasConv, errMsg) ->
                                    cb.onResult(
                                            err,
                                            errMsg,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    saasConv)));
        } else {
            super.SetConfirmAddMember(conversation, needConfirm, cb);
        }
    }

    /**
     * Fire-and-forget on both paths; no callback reports whether the clear succeeded.
     */
    @Override
    public void ClearConfirmAddMember(Conversation conversation) {
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .ClearConfirmAddMember(
                            ModelConverterUtil.convertToSaasModelConversation(conversation));
        } else {
            super.ClearConfirmAddMember(conversation);
        }
    }

    /**
     * Only the SaaS error code reaches cb; the SaaS side returns no conversation here, so none is
     * converted.
     */
    @Override
    public void DismissConversation(
            Conversation conversation, IDismissConversationCallback cb) {
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .DismissConversation(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            new com.tencent.wework.foundation.callback.IDismissConversationCallback() {
                                @Override
                                public void onResult(int errCode) {
                                    cb.onResult(errCode);
                                }
                            });
        } else {
            super.DismissConversation(conversation, cb);
        }
    }

    /**
     * flags is passed to SaaS as the same two-dimensional array, not copied or converted, so the
     * SaaS service sees any later change the caller makes to it.
     */
    @Override
    public void SetConversationFlags(
            Conversation conv,
            int[][] flags,
            ICommonConversationOperateCallback cb) {
        if (conv.isSaasConversation()) {
            getSaasService()
                    .SetConversationFlags(
                            ModelConverterUtil.convertToSaasModelConversation(conv),
                            flags,
                            (errCode, saasConv, msg) ->
                                    cb.onResult(
                                            errCode,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    saasConv),
                                            msg));
        } else {
            super.SetConversationFlags(conv, flags, cb);
        }
    }

    /**
     * SaaS only: there is no superclass branch, so for a local conversation nothing happens and cb
     * never fires. A null cb is tolerated on the SaaS path.
     */
    @Override
    public void SetConversationRoomAutoReplySwitch(
            Conversation conversation, int autoReplySwitch, ICoversationOperateCallback cb) {
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .SetConversationRoomAutoReplySwitch(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            autoReplySwitch,
                            new com.tencent.wework.foundation.callback.ICoversationOperateCallback() {
                                @Override
                                public void onResult(
                                        int errCode,
                                        com.tencent.wework.foundation.model.Conversation saasConv) {
                                    if (cb == null) {
                                        return;
                                    }
                                    cb.onResult(
                                            errCode,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    saasConv));
                                }
                            });
        }
    }

    /**
     * Null-safe on conversation, which falls through to the superclass when null. The boolean s is
     * passed unchanged. The SaaS result conversation is converted back for setShieldCallback,
     * which must be non-null on that path.
     */
    @Override
    public void SetShield(
            Conversation conversation, boolean s, ISetShieldCallback setShieldCallback) {
        Check.ensureInMainThread();
        if ((conversation != null) && conversation.isSaasConversation()) {
            getSaasService()
                    .SetShield(
                            conversation.toSaasConversation(),
                            s,
                            new com.tencent.wework.foundation.callback.ISetShieldCallback() {
                                @Override
                                public void onResult(
                                        int errorCode,
                                        com.tencent.wework.foundation.model.Conversation conversation) {
                                    setShieldCallback.onResult(
                                            errorCode,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    conversation));
                                }
                            });
        } else {
            super.SetShield(conversation, s, setShieldCallback);
        }
    }

    /**
     * Same routing and null handling as SetShield, passing remainTime through unchanged instead of
     * a boolean.
     */
    @Override
    public void SetShieldWithRemainTime(
            Conversation conversation, int remainTime, ISetShieldCallback setShieldCallback) {
        Check.ensureInMainThread();
        if ((conversation != null) && conversation.isSaasConversation()) {
            getSaasService()
                    .SetShieldWithRemainTime(
                            conversation.toSaasConversation(),
                            remainTime,
                            new com.tencent.wework.foundation.callback.ISetShieldCallback() {
                                @Override
                                public void onResult(
                                        int errorCode,
                                        com.tencent.wework.foundation.model.Conversation saasConv) {
                                    setShieldCallback.onResult(
                                            errorCode,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    saasConv));
                                }
                            });
        } else {
            super.SetShieldWithRemainTime(conversation, remainTime, setShieldCallback);
        }
    }

    /**
     * Requires a non-null conversation and the main thread. The SaaS result conversation and
     * reason string are handed to callback after the conversation is converted back.
     */
    @Override
    public void ModifyConversationName(
            Conversation conversation,
            String name,
            IModifyConversationNameCallback callback) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .ModifyConversationName(
                            conversation.toSaasConversation(),
                            name,
                            new com.tencent.wework.foundation.callback.IModifyConversationNameCallback() {
                                @Override
                                public void onResult(
                                        int err,
                                        com.tencent.wework.foundation.model.Conversation saasConv,
                                        String reason) {
                                    callback.onResult(
                                            err,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    saasConv),
                                            reason);
                                }
                            });
        } else {
            super.ModifyConversationName(conversation, name, callback);
        }
    }

    /**
     * Same pattern as ModifyConversationName: a main-thread check, then a SaaS call with the
     * converted conversation echoed back to a callback that must be non-null.
     */
    @Override
    public void SetTop(
            Conversation conversation,
            boolean top,
            ISetConversationTopCallback callback) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .SetTop(
                            conversation.toSaasConversation(),
                            top,
                            new com.tencent.wework.foundation.callback.ISetConversationTopCallback() {
                                @Override
                                public void onResult(
                                        int errCode,
                                        com.tencent.wework.foundation.model.Conversation saasConv) {
                                    callback.onResult(
                                            errCode,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    saasConv));
                                }
                            });
        } else {
            super.SetTop(conversation, top, callback);
        }
    }

    /**
     * Fire-and-forget delete of one message; the three-argument overload is the one that reports a
     * result code.
     */
    @Override
    public void DeleteMsg(Conversation conversation, Message message) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .DeleteMsg(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            ModelConverterUtil.convertToSaasModelMessage(message));
        } else {
            super.DeleteMsg(conversation, message);
        }
    }

    /**
     * The message array is converted in one call, and callback only receives the SaaS code, with
     * no conversation or messages returned.
     */
    @Override
    public void DeleteMsg(Conversation conversation, Message[] messages, ICommonResultCallback callback) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .DeleteMsg(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            ModelConverterUtil.convertToSaasModelMessageList(messages),
                            new com.tencent.wework.foundation.callback.ICommonResultCallback() {
                                @Override
                                public void onResult(int errCode) {
                                    callback.onResult(errCode);
                                }
                            });
        } else {
            super.DeleteMsg(conversation, messages, callback);
        }
    }

    /**
     * Only the SaaS result code is relayed; callback must be non-null because it is invoked
     * without a check.
     */
    @Override
    public void ClearConvMsgs(Conversation conversation, ICommonResultCallback callback) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .ClearConvMsgs(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            new com.tencent.wework.foundation.callback.ICommonResultCallback() {
                                @Override
                                public void onResult(int errCode) {
                                    callback.onResult(errCode);
                                }
                            });
        } else {
            super.ClearConvMsgs(conversation, callback);
        }
    }

    /**
     * date is passed to SaaS as the same java.util.Date object, and s is forwarded unchanged. cb
     * only receives the code. There is no main-thread check on this path.
     */
    @Override
    public void AddMessageAlert(
            Conversation conversation,
            Message message,
            Date date,
            String s,
            IAddMessageAlertCallback cb) {
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .AddMessageAlert(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            ModelConverterUtil.convertToSaasModelMessage(message),
                            date,
                            s,
                            new com.tencent.wework.foundation.callback.IAddMessageAlertCallback() {
                                @Override
                                public void onResult(int errCode) {
                                    cb.onResult(errCode);
                                }
                            });
        } else {
            super.AddMessageAlert(conversation, message, date, s, cb);
        }
    }

    /**
     * Routes on the message rather than a conversation. date here is a long, unlike the Date taken
     * by AddMessageAlert, and is forwarded as is.
     */
    @Override
    public void CancelMessageAlert(Message message, long date, ICancelMessageAlertCallback cb) {
        if (message.isSaasMessage()) {
            getSaasService()
                    .CancelMessageAlert(
                            ModelConverterUtil.convertToSaasModelMessage(message),
                            date,
                            new com.tencent.wework.foundation.callback.ICancelMessageAlertCallback() {
                                @Override
                                public void onResult(int errCode) {
                                    cb.onResult(errCode);
                                }
                            });
        } else {
            super.CancelMessageAlert(message, date, cb);
        }
    }

    /**
     * Fire-and-forget on both paths; nothing reports the outcome to the caller.
     */
    @Override
    public void CancelTopNotice(Conversation conversation) {
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .CancelTopNotice(ModelConverterUtil.convertToSaasModelConversation(conversation));
        } else {
            super.CancelTopNotice(conversation);
        }
    }

    /**
     * Always SaaS, with no routing check and no superclass fallback. The SaaS method takes the
     * callback before ticket, so the argument order differs from this method's own.
     */
    @Override
    public void ModifyConversationNameWithTicket(
            Conversation conversation,
            String s,
            IModifyConversationNameCallback callback,
            String ticket) {
        getSaasService()
                .ModifyConversationNameWithTicket(
                        ModelConverterUtil.convertToSaasModelConversation(conversation),
                        s,
                        new com.tencent.wework.foundation.callback.IModifyConversationNameCallback() {
                            @Override
                            public void onResult(
                                    int err,
                                    com.tencent.wework.foundation.model.Conversation saasConv,
                                    String reason) {
                                callback.onResult(
                                        err,
                                        ModelConverterUtil.convertToLocalModelConversation(
                                                saasConv),
                                        reason);
                            }
                        },
                        ticket);
    }

    /**
     * The SaaS ExitConversation takes two extra boolean arguments, both always false from here;
     * the local API has no way to set them. onFinishedCallbackInfoProto is passed through as
     * received.
     */
    @Override
    public void ExitConversation(
            final Conversation conversation, final IExitConversationCallback cb) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .ExitConversation(
                            conversation.toSaasConversation(),
                            new com.tencent.wework.foundation.callback.IExitConversationCallback() {
                                @Override
                                public void onResult(
                                        int errCode,
                                        com.tencent.wework.foundation.model.Conversation saasConv,
                                        String onFinishedCallbackInfoProto) {
                                    cb.onResult(
                                            errCode,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    saasConv),
                                            onFinishedCallbackInfoProto);
                                }
                            },
                            false,
                            false);
        } else {
            super.ExitConversation(conversation, cb);
        }
    }

    /**
     * Always SaaS, with no superclass call, so a local-only setup never sees this report.
     */
    @Override
    public void ReportLocalUserAdminType(int type) {
        getSaasService().ReportLocalUserAdminType(type);
    }

    /**
     * Null-safe on conversation, which falls through to the superclass when null. notice_flag is
     * forwarded unchanged, and the SaaS result conversation is converted back for cb.
     */
    @Override
    public void SetConversationRoomNewFlag(
            Conversation conversation, long notice_flag, ICoversationOperateCallback cb) {
        Check.ensureInMainThread();
        if ((conversation != null) && conversation.isSaasConversation()) {
            getSaasService()
                    .SetConversationRoomNewFlag(
                            conversation.toSaasConversation(),
                            notice_flag,
                            new com.tencent.wework.foundation.callback.ICoversationOperateCallback() {
                                @Override
                                public void onResult(
                                        int errCode,
                                        com.tencent.wework.foundation.model.Conversation saasConv) {
                                    cb.onResult(
                                            errCode,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    saasConv));
                                }
                            });
        } else {
            super.SetConversationRoomNewFlag(conversation, notice_flag, cb);
        }
    }

    /**
     * Fire-and-forget on both paths, guarded by the main-thread check.
     */
    @Override
    public void FirstEnterConversation(Conversation conversation) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .FirstEnterConversation(
                            ModelConverterUtil.convertToSaasModelConversation(conversation));
        } else {
            super.FirstEnterConversation(conversation);
        }
    }

    /**
     * On the SaaS path, the returned messages first go through
     * VidConverter.convertVidToLocalForMessages and are only then converted to local models. This
     * adds an asynchronous step between the SaaS result and cb, so callers see local vids. A null
     * cb is tolerated there.
     */
    @Override
    public void GetHistoryMessage(
            final Conversation conversation,
            Message message,
            int count,
            boolean asc_seq,
            final IGetHistoryMessageCallback cb) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .GetHistoryMessage(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            ModelConverterUtil.convertToSaasModelMessage(message),
                            count,
                            asc_seq,
                            (errCode, messageArrayByVid) ->
                                    VidConverter.convertVidToLocalForMessages(
                                            messageArrayByVid,
                                            (new_messageArray) -> {
                                                if (cb != null) {
                                                    cb.onResult(
                                                            errCode,
                                                            ModelConverterUtil
                                                                    .convertToLocalModelMessageList(
                                                                            new_messageArray));
                                                }
                                            }));
        } else {
            super.GetHistoryMessage(
                    conversation, message, count, asc_seq, cb);
        }
    }

    /**
     * Like GetHistoryMessage, the SaaS result passes through
     * VidConverter.convertVidToLocalForMessages before conversion, but cb is invoked without a
     * null check and there is no main-thread check.
     */
    @Override
    public void GetNewerMessageListByMsg(
            final Conversation conversation,
            long part_id,
            long part_id2,
            final IGetNewerMessageCallback cb) {
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .GetNewerMessageListByMsg(
                            conversation.toSaasConversation(),
                            part_id,
                            part_id2,
                            new com.tencent.wework.foundation.callback.IGetNewerMessageCallback() {
                                @Override
                                public void onResult(
                                        int err,
                                        final com.tencent.wework.foundation.model.Message[] msgList) {
                                    VidConverter.convertVidToLocalForMessages(
                                            msgList,
                                            (new_messageArray) ->
                                                    cb.onResult(
                                                            err,
                                                            ModelConverterUtil
                                                                    .convertToLocalModelMessageList(
                                                                            new_messageArray)));
                                }
                            });
        } else {
            super.GetNewerMessageListByMsg(conversation, part_id, part_id2, cb);
        }
    }

    /**
     * Acts only with the cloud service on and a SaaS conversation. There is no superclass branch,
     * so otherwise the callback never fires. The SaaS bytes are forwarded without parsing.
     */
    @Override
    public void AsyncGetBannerStatisticDataWithConv(
            Conversation conversation, ICommonPbDataCallback commonPbDataCallback) {
        if (WwUtil.cloudService.isCloudServiceOn() && conversation.isSaasConversation()) {
            getSaasService()
                    .AsyncGetBannerStatisticDataWithConv(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            new com.tencent.wework.foundation.callback.ICommonPbDataCallback() {
                                @Override
                                public void onResult(int errcode, String errmsg, byte[] msg) {
                                    if (commonPbDataCallback != null) {
                                        commonPbDataCallback.onResult(errcode, errmsg, msg);
                                    }
                                }
                            });
        }
    }

    /**
     * Returns null whenever the cloud service is off or the conversation is not SaaS. There is no
     * superclass fallback, so local conversations never get banner data here.
     */
    @Override
    public byte[] GetBannerStatisticDataWithConv(Conversation conversation) {
        byte[] result = null;
        if (WwUtil.cloudService.isCloudServiceOn() && conversation.isSaasConversation()) {
            result =
                    getSaasService()
                            .GetBannerStatisticDataWithConv(
                                    ModelConverterUtil.convertToSaasModelConversation(conversation));
        }
        return result;
    }

    /**
     * Needs the cloud service on and a SaaS conversation; otherwise the superclass answers. The
     * SaaS message array is converted without the vid conversion that GetHistoryMessage applies.
     */
    @Override
    public void GetMsgCalendarInConversation(
            Conversation conversation, IGetHistoryMessageCallback callback) {
        if (WwUtil.cloudService.isCloudServiceOn() && conversation.isSaasConversation()) {
            getSaasService()
                    .GetMsgCalendarInConversation(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            (errCode, message_array) ->
                                    callback.onResult(
                                            errCode,
                                            ModelConverterUtil.convertToLocalModelMessageList(
                                                    message_array)));
        } else {
            super.GetMsgCalendarInConversation(conversation, callback);
        }
    }

    /**
     * Fire-and-forget, main-thread only, routed on the conversation.
     */
    @Override
    public void IncrementMemberHotOfConversation(Conversation conversation) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .IncrementMemberHotOfConversation(
                            ModelConverterUtil.convertToSaasModelConversation(conversation));
        } else {
            super.IncrementMemberHotOfConversation(conversation);
        }
    }

    /**
     * Fire-and-forget with no main-thread check; the conversation must be non-null on both paths
     * because it is dereferenced for routing.
     */
    @Override
    public void ClearConversationUnreadReachedClockCount(Conversation conversation) {
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .ClearConversationUnreadReachedClockCount(
                            ModelConverterUtil.convertToSaasModelConversation(conversation));
        } else {
            super.ClearConversationUnreadReachedClockCount(conversation);
        }
    }

    /**
     * Only the SaaS code reaches setConversationOpenCallback; open is forwarded unchanged on both
     * paths.
     */
    @Override
    public void setConversationOpen(
            Conversation conversation,
            boolean open,
            SetConversationOpenCallback setConversationOpenCallback) {
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .setConversationOpen(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            open,
                            new com.tencent.wework.foundation.callback.SetConversationOpenCallback() {
                                @Override
                                public void onResult(int errorCode) {
                                    setConversationOpenCallback.onResult(errorCode);
                                }
                            });
        } else {
            super.setConversationOpen(conversation, open, setConversationOpenCallback);
        }
    }

    /**
     * Both the conversation and the message are converted to SaaS models. The callback receives
     * both SaaS results converted back, so its conversation and message may differ from the
     * arguments passed in.
     */
    @Override
    public void decryptMessage(
            Conversation conversation,
            Message message2,
            DecryptConvMessageCallback decryptConvMessageCallback) {
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .decryptMessage(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            ModelConverterUtil.convertToSaasModelMessage(message2),
                            new com.tencent.wework.foundation.callback
                                    .DecryptConvMessageCallback() {
                                @Override
                                public void onResult(
                                        int errorCode,
                                        com.tencent.wework.foundation.model.Conversation
                                                resultConversation,
                                        com.tencent.wework.foundation.model.Message resultMessage) {
                                    decryptConvMessageCallback.onResult(
                                            errorCode,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    resultConversation),
                                            ModelConverterUtil.convertToLocalModelMessage(
                                                    resultMessage));
                                }
                            });
        } else {
            super.decryptMessage(conversation, message2, decryptConvMessageCallback);
        }
    }

    /**
     * isExternalGroup selects SaaS, and roomVid is passed without vid conversion. The other path
     * passes false explicitly, which equals isExternalGroup there. Every string result is
     * forwarded unchanged; only the conversation is converted.
     */
    @Override
    public void GetWxRoomInviteInfo(
            boolean isExternalGroup, long roomVid, GetWxRoomInviteInfoCallback callback) {
        if (isExternalGroup) {
            getSaasService()
                    .GetWxRoomInviteInfo(
                            roomVid,
                            new com.tencent.wework.foundation.callback.GetWxRoomInviteInfoCallback() {
                                @Override
                                public void onResult(
                                        int errorCode,
                                        String qrcodeContent,
                                        String qrcodePicUrl,
                                        String roomAvatarUrl,
                                        String roomUrl,
                                        String languageDesc,
                                        com.tencent.wework.foundation.model.Conversation
                                                saasConversation) {
                                    callback.onResult(
                                            errorCode,
                                            qrcodeContent,
                                            qrcodePicUrl,
                                            roomAvatarUrl,
                                            roomUrl,
                                            languageDesc,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    saasConversation));
                                }
                            });
        } else {
            super.GetWxRoomInviteInfo(false, roomVid, callback);
        }
    }

    /**
     * Always SaaS: the single vid is converted first, and createExternalGroupWithVid makes the
     * SaaS call from inside the conversion callback.
     */
    @Override
    public void createOneExternalGroup(
            String extUserName, long vid, GetWxRoomInviteInfoCallback callback) {
        VidConverter.convertVidToSaas(
                vid, (saasVid) -> createExternalGroupWithVid(extUserName, callback, saasVid));
    }

    /**
     * Main-thread only. For SaaS conversations it uses toSaasConversation rather than
     * ModelConverterUtil, as the other save calls here do.
     */
    @Override
    public void SaveConversation(Conversation saveConversation) {
        Check.ensureInMainThread();

        if (saveConversation.isSaasConversation()) {
            getSaasService().SaveConversation(saveConversation.toSaasConversation());
        } else {
            super.SaveConversation(saveConversation);
        }
    }

    /**
     * A null draft is allowed and is passed to SaaS as null. A non-null draft is converted with
     * toSaasMessage.
     */
    @Override
    public void SaveDraft(Conversation conversation, Message draft) {
        Check.ensureInMainThread();

        if (conversation.isSaasConversation()) {
            getSaasService()
                    .SaveDraft(
                            conversation.toSaasConversation(),
                            draft == null ? null : draft.toSaasMessage());
        } else {
            super.SaveDraft(conversation, draft);
        }
    }

    /**
     * Needs the cloud service on and a SaaS conversation; otherwise the superclass saves. draft is
     * passed as the same byte array on both paths.
     */
    @Override
    public void SaveMixedMessageDraft(Conversation conversation, byte[] draft) {
        if (WwUtil.cloudService.isCloudServiceOn() && conversation.isSaasConversation()) {
            getSaasService()
                    .SaveMixedMessageDraft(
                            ModelConverterUtil.convertToSaasModelConversation(conversation), draft);
        } else {
            super.SaveMixedMessageDraft(conversation, draft);
        }
    }

    /**
     * Routes on the message; fire-and-forget on both paths, with no main-thread check.
     */
    @Override
    public void SendAck(Message message) {
        if (message.isSaasMessage()) {
            getSaasService().SendAck(ModelConverterUtil.convertToSaasModelMessage(message));
        } else {
            super.SendAck(message);
        }
    }

    /**
     * Delegates to the two-argument overload with isAppToBackground false, so the main-thread
     * check and the routing exist in one place.
     */
    @Override
    public void MarkReaded(Conversation conversation) {
        MarkReaded(conversation, false);
    }

    /**
     * On the non-SaaS path, isAppToBackground is dropped: super.MarkReaded(conversation) is the
     * superclass's one-argument method, not this class's overload, so the call does not recurse.
     */
    @Override
    public void MarkReaded(Conversation conversation, boolean isAppToBackground) {
        Check.ensureInMainThread();

        if (conversation.isSaasConversation()) {
            getSaasService().MarkReaded(conversation.toSaasConversation(), isAppToBackground);
        } else {
            super.MarkReaded(conversation);
        }
    }

    /**
     * The SaaS method is named MarkUnread, differing in case from this override; the routing is
     * the same as MarkReaded, minus the background flag.
     */
    @Override
    public void MarkUnRead(Conversation conversation) {
        Check.ensureInMainThread();

        if (conversation.isSaasConversation()) {
            getSaasService().MarkUnread(conversation.toSaasConversation());
        } else {
            super.MarkUnRead(conversation);
        }
    }

    /**
     * Main-thread only. s is forwarded unchanged, and the SaaS result conversation is converted
     * back for cb, which must be non-null on that path.
     */
    @Override
    public void ModifyConversationNickName(
            Conversation conversation, String s, ICoversationOperateCallback cb) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .ModifyConversationNickName(
                            conversation.toSaasConversation(),
                            s,
                            (errCode, conv) ->
                                    cb.onResult(
                                            errCode,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    conv)));
        } else {
            super.ModifyConversationNickName(conversation, s, cb);
        }
    }

    /**
     * Registers the observer directly with the SaaS service. It is a SaaS-side interface type, so
     * notifications reach it as SaaS models without conversion.
     */
    @Override
    public void AddObserverForSaas(final IConversationListObserver observer) {
        getSaasService().AddObserver(observer);
    }

    /**
     * Forwards straight to the SaaS service; the superclass's observers are not touched.
     */
    @Override
    public void resetObserverForSaas() {
        getSaasService().resetObserver();
    }

    /**
     * Looks up the local cache first; only on a miss is the SaaS cache asked, with the same type
     * and remoteId and no vid conversion. Returns null when both miss. For example, a key found
     * locally never reaches SaaS, even if SaaS also holds it.
     */
    @Override
    public Conversation GetCacheConversationByKey(
            int conversation_type, long remoteId) {
        Conversation convToFind =
                super.GetCacheConversationByKey(conversation_type, remoteId);
        if (convToFind == null) {
            com.tencent.wework.foundation.model.Conversation saasConv =
                    getSaasService().GetCacheConversationByKey(conversation_type, remoteId);
            if (saasConv != null) {
                return ModelConverterUtil.convertToLocalModelConversation(saasConv);
            }
        }
        return convToFind;
    }

    /**
     * Always SaaS. The anchor conversation is converted on the way in and the returned list
     * converted back, with count passed unchanged.
     */
    @Override
    public Conversation[] GetConversationListForSaas(Conversation conversation, int count) {
        return ModelConverterUtil.convertToLocalModelConversationList(
                getSaasService()
                        .GetConversationList(
                                ModelConverterUtil.convertToSaasModelConversation(conversation),
                                count));
    }

    /**
     * With the cloud service on, the two searches run one after the other: the local search first,
     * then the SaaS search inside its callback. Results are therefore ordered local first, then
     * SaaS, and conversationCallback fires once. With the cloud service off, only the local search
     * runs.
     */
    @Override
    public void SearchCollectedConversations(
            String key, final IConversationListCallback conversationCallback) {
        if (WwUtil.cloudService.isCloudServiceOn()) {
            super.SearchCollectedConversations(
                    key,
                    new IConversationListCallback() {
                        @Override
                        public void onResult(int errorCode, Conversation[] conversations) {
                            AppLogger.log(TAG,
                                    "SearchCollectedConversations CloudService local errorCode: "
                                            + errorCode + " conversations length: " + (conversations == null ? 0 : conversations.length));
                            // Created inside the local callback, so every search gets its own
                            // list, which the nested SaaS callback then appends to.
                            List<Conversation> result = new ArrayList<>();
                            // A failed or empty local result adds nothing but does not stop the
                            // SaaS search.
                            if (errorCode == 0 && conversations != null && conversations.length > 0) {
                                result.addAll(Arrays.asList(conversations));
                            }
                            getSaasService().SearchCollectedConversations(
                                    key, new com.tencent.wework.foundation.callback.IConversationListCallback() {
                                        @Override
                                        public void onResult(
                                                int errorCode,
                                                com.tencent.wework.foundation.model.Conversation[] conversations) {
                                            AppLogger.log(TAG,
                                                    "SearchCollectedConversations CloudService saas errorCode: "
                                                            + errorCode + " conversations length: " + (conversations == null ? 0 : conversations.length));
                                            // Only a zero SaaS code with a non-empty array adds
                                            // SaaS results; each SaaS conversation is converted
                                            // one by one, in SaaS order.
                                            if (errorCode == 0
                                                    && conversations != null
                                                    && conversations.length > 0) {
                                                for (com.tencent.wework.foundation.model.Conversation conversation : conversations) {
                                                    result.add(
                                                            ModelConverterUtil.convertToLocalModelConversation(
                                                                    conversation));
                                                }
                                            }
                                            // Reports the SaaS error code only; a local failure
                                            // shows only in the log. For example, if the local
                                            // search fails with 3 and SaaS returns 0 with two
                                            // results, the caller gets 0 and two conversations.
                                            conversationCallback.onResult(
                                                    errorCode, result.toArray(new Conversation[0]));
                                        }
                                    });
                        }
                    });
        } else {
            super.SearchCollectedConversations(key, conversationCallback);
        }
    }

    /**
     * With the cloud service on, only the SaaS search runs and the superclass is not asked. Each
     * of the three callbacks may be null and is then skipped. A null SaaS result stays null
     * instead of being converted.
     */
    @Override
    public void SearchConversationsAndUsers(
            String key,
            final ISearchUserCallback2 userCallback,
            final ISearchConversationCallback conversationCallback,
            final ISearchMessageCallback messageCallback) {
        if (WwUtil.cloudService.isCloudServiceOn()) {
            getSaasService()
                    .SearchConversationsAndUsers(
                            key,
                            new com.tencent.wework.foundation.callback.ISearchUserCallback2() {
                                @Override
                                public void onResult(
                                        int errorCode,
                                        String keyword,
                                        com.tencent.wework.foundation.logic.search.SearchUserResult searchUserResult) {
                                    if (userCallback != null) {
                                        userCallback.onResult(
                                                errorCode,
                                                keyword,
                                                searchUserResult != null
                                                        ? ModelConverterUtil
                                                        .convertToLocalSearchResult(
                                                                searchUserResult)
                                                        : null);
                                    }
                                }
                            },
                            new com.tencent.wework.foundation.callback.ISearchConversationCallback() {
                                @Override
                                public void onResult(
                                        int errorCode,
                                        com.tencent.wework.foundation.logic.search
                                                .SearchConversationResult
                                                searchConversationResult) {
                                    if (conversationCallback != null) {
                                        conversationCallback.onResult(
                                                errorCode,
                                                searchConversationResult != null
                                                        ? ModelConverterUtil
                                                        .convertToLocalModelSearchConversationResult(
                                                                searchConversationResult)
                                                        : null);
                                    }
                                }
                            },
                            new com.tencent.wework.foundation.callback.ISearchMessageCallback() {
                                @Override
                                public void onResult(
                                        int errorCode,
                                        com.tencent.wework.foundation.logic.search
                                                .SearchMessageResult
                                                searchMessageResult) {
                                    if (messageCallback != null) {
                                        messageCallback.onResult(
                                                errorCode,
                                                searchMessageResult != null
                                                        ? ModelConverterUtil
                                                        .convertToLocalModelSearchMessageResult(
                                                                searchMessageResult)
                                                        : null);
                                    }
                                }
                            });
        } else {
            super.SearchConversationsAndUsers(
                    key, userCallback, conversationCallback, messageCallback);
        }
    }

    /**
     * useSaas alone selects SaaS, with no cloud-service check. The superclass overload takes no
     * flag, so useSaas is dropped on that path. Each of the six caller callbacks may be null, and
     * any null SaaS result is passed on as null.
     */
    @Override
    public void SearchConversationsAndUsersSliced(
            String key,
            final ISearchUserCallback2 UserCallback,
            final ISearchUserCallback2 UserFullCallback,
            final ISearchConversationCallback ConversationCallback,
            final ISearchConversationCallback ConversationStrangerCallback,
            final ISearchMessageCallback MessageCallback,
            final ISearchMessageCallback MessageFullCallback,
            boolean useSaas) {
        if (useSaas) {
            getSaasService()
                    .SearchConversationsAndUsersSliced(
                            key,
                            new ISearchUserAndConversationCallback() {
                                // The combined user-and-conversation result from SaaS has an empty
                                // handler, so callers only receive the separate user, conversation
                                // and message results.
                                @Override
                                public void onResult(
                                        int i,
                                        String s,
                                        SearchUserResult searchUserResult,
                                        SearchConversationResult searchConversationResult) {
                                }
                            },
                            new com.tencent.wework.foundation.callback.ISearchUserCallback2() {
                                @Override
                                public void onResult(
                                        int errCode,
                                        String s,
                                        com.tencent.wework.foundation.logic.search.SearchUserResult searchUserResult) {
                                    if (UserCallback != null) {
                                        UserCallback.onResult(
                                                errCode,
                                                s,
                                                searchUserResult != null
                                                        ? ModelConverterUtil
                                                        .convertToLocalSearchResult(
                                                                searchUserResult)
                                                        : null);
                                    }
                                }
                            },
                            new com.tencent.wework.foundation.callback.ISearchUserCallback2() {
                                @Override
                                public void onResult(
                                        int errCode,
                                        String s,
                                        com.tencent.wework.foundation.logic.search.SearchUserResult searchUserResult) {
                                    if (UserFullCallback != null) {
                                        UserFullCallback.onResult(
                                                errCode,
                                                s,
                                                searchUserResult != null
                                                        ? ModelConverterUtil
                                                        .convertToLocalSearchResult(
                                                                searchUserResult)
                                                        : null);
                                    }
                                }
                            },
                            new com.tencent.wework.foundation.callback.ISearchConversationCallback() {
                                @Override
                                public void onResult(
                                        int err,
                                        com.tencent.wework.foundation.logic.search
                                                .SearchConversationResult
                                                searchConversationResult) {
                                    if (ConversationCallback != null) {
                                        ConversationCallback.onResult(
                                                err,
                                                searchConversationResult != null
                                                        ? ModelConverterUtil
                                                        .convertToLocalModelSearchConversationResult(
                                                                searchConversationResult)
                                                        : null);
                                    }
                                }
                            },
                            new com.tencent.wework.foundation.callback.ISearchConversationCallback() {
                                @Override
                                public void onResult(
                                        int err,
                                        com.tencent.wework.foundation.logic.search
                                                .SearchConversationResult
                                                searchConversationResult) {
                                    if (ConversationStrangerCallback != null) {
                                        ConversationStrangerCallback.onResult(
                                                err,
                                                searchConversationResult != null
                                                        ? ModelConverterUtil
                                                        .convertToLocalModelSearchConversationResult(
                                                                searchConversationResult)
                                                        : null);
                                    }
                                }
                            },
                            new com.tencent.wework.foundation.callback.ISearchMessageCallback() {
                                @Override
                                public void onResult(
                                        int errCode,
                                        com.tencent.wework.foundation.logic.search
                                                .SearchMessageResult
                                                searchMessageResult) {
                                    if (MessageCallback != null) {
                                        MessageCallback.onResult(
                                                errCode,
                                                searchMessageResult != null
                                                        ? ModelConverterUtil
                                                        .convertToLocalModelSearchMessageResult(
                                                                searchMessageResult)
                                                        : null);
                                    }
                                }
                            },
                            new com.tencent.wework.foundation.callback.ISearchMessageCallback() {
                                @Override
                                public void onResult(
                                        int errCode,
                                        com.tencent.wework.foundation.logic.search
                                                .SearchMessageResult
                                                searchMessageResult) {
                                    if (MessageFullCallback != null) {
                                        MessageFullCallback.onResult(
                                                errCode,
                                                searchMessageResult != null
                                                        ? ModelConverterUtil
                                                        .convertToLocalModelSearchMessageResult(
                                                                searchMessageResult)
                                                        : null);
                                    }
                                }
                            });
        } else {
            super.SearchConversationsAndUsersSliced(
                    key,
                    UserCallback,
                    UserFullCallback,
                    ConversationCallback,
                    ConversationStrangerCallback,
                    MessageCallback,
                    MessageFullCallback);
        }
    }

    /**
     * Always SaaS. The ids are converted as a batch into a map, then arranged by
     * VidConverter.getSortedArray. If that array is empty, the SaaS search is skipped and callback
     * never fires, so callers must not rely on a reply for ids that do not convert.
     */
    @Override
    public void SearchConversationsByUserIds(
            final long[] remoteIds, final ISearchConversationCallback callback) {
        VidConverter.convertVidsToSaas(
                remoteIds,
                (vidMap) -> {
                    final long[] saasVids = VidConverter.getSortedArray(remoteIds, vidMap);
                    // The source count is logged as the string "null" when remoteIds is null, so
                    // the log line itself cannot throw on that input.
                    AppLogger.log(TAG,
                            "SearchConversationsByUserIds ConvertCloudServiceIds srcs: ",
                            remoteIds == null ? "null" : remoteIds.length,
                            ", dsts: ",
                            saasVids.length);
                    if (saasVids.length != 0) {
                        getSaasService()
                                .SearchConversationsByUserIds(
                                        saasVids,
                                        (errCode, saasResult) -> {
                                            if (callback != null) {
                                                callback.onResult(
                                                        errCode,
                                                        ModelConverterUtil
                                                                .convertToLocalModelSearchConversationResult(
                                                                        saasResult));
                                            }
                                        });
                    }
                });
    }

    /**
     * Null-safe on conversation. The raw SaaS result is attached to the converted one with
     * setSaasSearchUserResult, so callers can still reach SaaS-only data. A null result is
     * reported as null with the code.
     */
    @Override
    public void SearchForbiddenMembersInConversation(
            String keyword,
            Conversation conversation,
            boolean include_fm_users,
            final ISearchUserCallback callback) {
        if ((conversation != null) && conversation.isSaasConversation()) {
            getSaasService()
                    .SearchForbiddenMembersInConversation(
                            keyword,
                            conversation.toSaasConversation(),
                            include_fm_users,
                            new com.tencent.wework.foundation.callback.ISearchUserCallback() {
                                @Override
                                public void onResult(
                                        int errCode,
                                        com.tencent.wework.foundation.logic.search.SearchUserResult
                                                result) {
                                    if (result != null) {
                                        com.tencent.weworklocal.foundation.logic.search
                                                .SearchUserResult ret =
                                                ModelConverterUtil.convertToLocalSearchResult(
                                                        result);
                                        ret.setSaasSearchUserResult(result);
                                        callback.onResult(errCode, ret);
                                    } else {
                                        callback.onResult(errCode, null);
                                    }
                                }
                            });
        } else {
            super.SearchForbiddenMembersInConversation(
                    keyword, conversation, include_fm_users, callback);
        }
    }

    /**
     * Same pattern as SearchForbiddenMembersInConversation: the converted message result keeps a
     * reference to the raw SaaS result, and null stays null.
     */
    @Override
    public void SearchMessagesInConversation(
            String keyword,
            final Conversation conversation,
            final ISearchMessageCallback callback) {
        if ((conversation != null) && conversation.isSaasConversation()) {
            getSaasService()
                    .SearchMessagesInConversation(
                            keyword,
                            conversation.toSaasConversation(),
                            new com.tencent.wework.foundation.callback.ISearchMessageCallback() {
                                @Override
                                public void onResult(
                                        int errCode,
                                        com.tencent.wework.foundation.logic.search.SearchMessageResult
                                                result) {
                                    if (result != null) {
                                        com.tencent.weworklocal.foundation.logic.search
                                                .SearchMessageResult
                                                ret =
                                                ModelConverterUtil
                                                        .convertToLocalModelSearchMessageResult(
                                                                result);
                                        ret.setSaasSearchMessageResult(result);
                                        callback.onResult(errCode, ret);
                                    } else {
                                        callback.onResult(errCode, null);
                                    }
                                }
                            });
        } else {
            super.SearchMessagesInConversation(keyword, conversation, callback);
        }
    }

    /**
     * Needs the cloud service on and a non-null SaaS conversation. msgType is forwarded as the
     * same array. The result is converted without vid conversion, so callback must be non-null.
     */
    @Override
    public void SearchTypedMessagesInConversation(
            String keyword,
            Conversation conversation,
            long[] msgType,
            final IGetHistoryMessageCallback callback) {
        if (WwUtil.cloudService.isCloudServiceOn() && (conversation != null) && conversation.isSaasConversation()) {
            getSaasService()
                    .SearchTypedMessagesInConversation(
                            keyword,
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            msgType,
                            (errCode, messageArray) ->
                                    callback.onResult(
                                            errCode,
                                            ModelConverterUtil.convertToLocalModelMessageList(
                                                    messageArray)));
        } else {
            super.SearchTypedMessagesInConversation(
                    keyword, conversation, msgType, callback);
        }
    }

    /**
     * Converts searchMemberVid to a SaaS vid first, so the SaaS search runs inside the conversion
     * callback. Messages come back converted to local models but with no vid conversion.
     */
    @Override
    public void SearchMemberMessagesInConversation(
            final Conversation conversation,
            long searchMemberVid,
            final IGetHistoryMessageCallback callback) {
        if (WwUtil.cloudService.isCloudServiceOn() && conversation.isSaasConversation()) {
            VidConverter.convertVidToSaas(
                    searchMemberVid,
                    (saasSearchMemberVid) -> {
                        getSaasService()
                                .SearchMemberMessagesInConversation(
                                        ModelConverterUtil.convertToSaasModelConversation(
                                                conversation),
                                        saasSearchMemberVid,
                                        (errCode,
                                         messageArray) -> callback.onResult(errCode,
                                                ModelConverterUtil
                                                        .convertToLocalModelMessageList(
                                                                messageArray)));
                    });
        } else {
            super.SearchMemberMessagesInConversation(
                    conversation, searchMemberVid, callback);
        }
    }

    /**
     * The SaaS search takes an extra trailing boolean, always false from here. A null SaaS result
     * is reported as null, and callback must be non-null.
     */
    @Override
    public void SearchMembersInConversation(
            String keyword,
            Conversation conversation,
            final ISearchUserCallback callback) {
        if (WwUtil.cloudService.isCloudServiceOn() && conversation.isSaasConversation()) {
            getSaasService()
                    .SearchMembersInConversation(
                            keyword,
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            new com.tencent.wework.foundation.callback.ISearchUserCallback() {
                                @Override
                                public void onResult(
                                        int errCode,
                                        com.tencent.wework.foundation.logic.search.SearchUserResult
                                                result) {
                                    callback.onResult(
                                            errCode,
                                            result != null
                                                    ? ModelConverterUtil.convertToLocalSearchResult(
                                                    result)
                                                    : null);
                                }
                            },
                            false);
        } else {
            super.SearchMembersInConversation(
                    keyword, conversation, callback);
        }
    }

    /**
     * For SaaS conversations this only logs, so no refresh happens; only local conversations reach
     * the superclass.
     */
    @Override
    public void RefreshConvUsersWithinTime(Conversation conversation) {
        Check.ensureInMainThread();

        if (conversation.isSaasConversation()) {
            AppLogger.v(
                    TAG, "RefreshConvUsersWithinTime isSaasConversation do nothing");
        } else {
            super.RefreshConvUsersWithinTime(conversation);
        }
    }

    /**
     * Routed on the conversation with no main-thread check; fire-and-forget on both paths.
     */
    @Override
    public void RecordRecentSearch(Conversation conversation) {
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .RecordRecentSearch(ModelConverterUtil.convertToSaasModelConversation(conversation));
        } else {
            super.RecordRecentSearch(conversation);
        }
    }

    /**
     * Merges collected conversations, local first, then SaaS. A null or empty array from either
     * side contributes nothing, so the result is never null but may be empty.
     */
    @Override
    public Conversation[] GetCollectionConvList() {
        List<Conversation> collectionList = new ArrayList<>();
        Conversation[] localConversation = super.GetCollectionConvList();
        if (localConversation != null && localConversation.length > 0) {
            collectionList.addAll(Arrays.asList(localConversation));
        }

        // 如果已升级云服务并开启了对外联人支持,从saas拉取收藏的群
        if (WwUtil.cloudService.isCloudServiceOn()
                && WwUtil.cloudService.isCloudServiceOpenOutContact()
                && WwUtil.cloudService.isSaasLogin()) {
            // SaaS is asked only when the cloud service is on, external contacts are enabled and
            // the SaaS login is active; if any one of these is false, only local conversations are
            // returned.
            com.tencent.wework.foundation.model.Conversation[] saasConversation =
                    getSaasService().GetCollectionConvList();
            if (saasConversation != null && saasConversation.length > 0) {
                for (com.tencent.wework.foundation.model.Conversation conversation : saasConversation) {
                    collectionList.add(
                            ModelConverterUtil.convertToLocalModelConversation(conversation));
                }
            }
        }
        return collectionList.toArray(new Conversation[0]);
    }

    /**
     * Only SaaS conversations are handled: vids are converted, then the SaaS invitation is sent.
     * For a local conversation nothing is called and callback never fires.
     */
    @Override
    public void SendInvitation(
            final Conversation conversation,
            User[] users,
            final IConversationAddMemberCallback callback) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            VidConverter.convertVidToSaasForUsers(
                    users,
                    (saasUsersVid) ->
                            getSaasService()
                                    .SendInvitation(
                                            ModelConverterUtil
                                                    .convertToSaasModelConversation(
                                                            conversation),
                                            ModelConverterUtil.convertToSaasModelUserList(
                                                    saasUsersVid),
                                            ((errCode, saasConv, errmsg) ->
                                                    callback.onResult(
                                                            errCode,
                                                            ModelConverterUtil
                                                                    .convertToLocalModelConversation(
                                                                            saasConv),
                                                            errmsg))));
        }
    }

    /**
     * After a successful SaaS call, it updates the SaaS collect flag in ProfileSettings. callback
     * is always told first, before the flag is changed or the collection list is read.
     */
    @Override
    public void SaveGroupConvToContactList(
            Conversation conversation,
            boolean isSave,
            final ICommonConversationOperateCallback callback) {
        Check.ensureInMainThread();
        if ((conversation != null) && conversation.isSaasConversation()) {
            getSaasService()
                    .SaveGroupConvToContactList(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            isSave,
                            new com.tencent.wework.foundation.callback.ICommonConversationOperateCallback() {
                                @Override
                                public void onResult(
                                        int errorCode,
                                        com.tencent.wework.foundation.model.Conversation saasConv,
                                        String s) {
                                    callback.onResult(
                                            errorCode,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    saasConv),
                                            s);
                                    // The flag is touched only on success. Saving sets it to true.
                                    // Removing sets it to false only if SaaS now lists no
                                    // collected conversations; for example, removing one of three
                                    // collected groups leaves two, so the flag stays as it was.
                                    if (errorCode == 0) {
                                        if (!isSave) {
                                            com.tencent.wework.foundation.model.Conversation[] collectionList =
                                                    getSaasService().GetCollectionConvList();
                                            if (collectionList != null && collectionList.length > 0) {
                                                return;
                                            }
                                        }
                                        ProfileSettings.getService()
                                                .setSaasCollectConversation(isSave);
                                    }
                                }
                            });
        } else {
            super.SaveGroupConvToContactList(conversation, isSave, callback);
        }
    }

    /**
     * Main-thread only. On the SaaS path, a message with null info or null content is dropped with
     * no log and no callback; only messages with content are converted and added.
     */
    @Override
    public void addLocalMessage(Conversation conversation, Message localMessage) {
        Check.ensureInMainThread();

        if (conversation.isSaasConversation()) {
            if (localMessage != null
                    && localMessage.getInfo() != null
                    && localMessage.getInfo().content != null) {
                // 当前仅添加文本消息
                AppLogger.log(TAG, "saas conversation, add local text message");
                getSaasService()
                        .AddLocalMessage(
                                ModelConverterUtil.convertToSaasModelConversation(conversation),
                                ModelConverterUtil.convertToSaasModelMessage(localMessage));
            }
        } else {
            super.addLocalMessage(conversation, localMessage);
        }
    }

    /**
     * Always SaaS. The users are converted to a SaaS array and wrapped as a list with
     * Arrays.asList, and scene is forwarded. Returned SaaS users are converted back to local users
     * for callback.
     */
    @Override
    public void checkChatPermissionForSaas(
            List<User> users, int scene, final ICheckChatPermissionCallback callback) {
        getSaasService()
                .checkChatPermission(
                        Arrays.asList(
                                ModelConverterUtil.convertToSaasModelUserList(
                                        users.toArray(new User[0]))),
                        scene,
                        (errCode, errMsg, saasUsers) ->
                                callback.onResult(
                                        errCode,
                                        errMsg,
                                        ModelConverterUtil.convertToLocalModelUserList(saasUsers)));
    }

    /**
     * For SaaS conversations, the message's vids are converted first and sendMessageToSaas is
     * called from the conversion callback, so the send starts only after conversion finishes.
     */
    @Override
    public void SendMessage(
            final Conversation conversation,
            final Message message,
            final ISendMessageCallback callback) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            VidConverter.convertVidToSaasForMessage(
                    message, (saasMessage) -> sendMessageToSaas(conversation, callback, saasMessage));

        } else {
            super.SendMessage(conversation, message, callback);
        }
    }

    /**
     * Same flow as the ISendMessageCallback overload, but it goes through localSendMessageToSaas,
     * whose callback also relays onBeforeNet.
     */
    @Override
    public void SendMessage(
            final Conversation conversation,
            final Message message,
            final ILocalSendMessageCallback callback) {
        Check.ensureInMainThread();

        if (conversation.isSaasConversation()) {
            VidConverter.convertVidToSaasForMessage(
                    message,
                    (saasMessage) -> localSendMessageToSaas(conversation, callback, saasMessage));

        } else {
            super.SendMessage(conversation, message, callback);
        }
    }

    /**
     * Converts the whole message array's vids in one step before sendMessagesSerialToSaas. Unlike
     * SendMessage, there is no main-thread check.
     */
    @Override
    public void SendMessagesSerial(
            final Conversation conversation,
            final Message[] messages,
            final ISendMessageCallback callback) {
        if (conversation.isSaasConversation()) {
            VidConverter.convertVidToSaasForMessages(
                    messages,
                    (saasMessage) -> sendMessagesSerialToSaas(conversation, callback, saasMessage));

        } else {
            super.SendMessagesSerial(conversation, messages, callback);
        }
    }

    /**
     * Local-callback counterpart of the previous overload, relaying progress, result and
     * onBeforeNet through localSendMessagesSerialToSaas.
     */
    @Override
    public void SendMessagesSerial(
            final Conversation conversation,
            final Message[] messages,
            final ILocalSendMessageCallback callback) {
        if (conversation.isSaasConversation()) {
            VidConverter.convertVidToSaasForMessages(
                    messages,
                    (saasMessage) ->
                            localSendMessagesSerialToSaas(conversation, callback, saasMessage));
        } else {
            super.SendMessagesSerial(conversation, messages, callback);
        }
    }

    /**
     * The rich message is converted with convertToSaasRichMessage, and the SaaS call takes an
     * extra boolean, always true from here. The result conversation is converted back for
     * callback.
     */
    @Override
    public void SetGroupNotification(
            final Conversation conversation,
            WwRichmessageBase.RichMessage richMessage,
            final ICoversationOperateCallback callback) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .SetGroupNotification(
                            conversation.toSaasConversation(),
                            ModelConverterUtil.convertToSaasRichMessage(richMessage),
                            true,
                            new com.tencent.wework.foundation.callback.ICoversationOperateCallback() {
                                @Override
                                public void onResult(
                                        int errCode,
                                        com.tencent.wework.foundation.model.Conversation conv) {
                                    callback.onResult(
                                            errCode,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    conv));
                                }
                            });
        } else {
            super.SetGroupNotification(conversation, richMessage, callback);
        }
    }

    /**
     * On the non-SaaS path, the message is forwarded only when opType is 0; any other opType
     * passes null. For example, opType 0 passes the message, and opType 1 passes null. The SaaS
     * path always converts and passes the message and drops the SaaS error message.
     */
    @Override
    public void SetTopMessage(
            final Conversation conversation,
            Message message,
            int opType,
            final ISuccessCallback callback) {
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .SetTopMessage(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            ModelConverterUtil.convertToSaasModelMessage(message),
                            opType,
                            (errCode, errMsg) -> callback.onResult(errCode));
        } else {
            super.SetTopMessage(conversation, opType != 0 ? null : message, opType, callback);
        }
    }

    /**
     * Synchronous: the SaaS answer is returned directly for SaaS conversations, otherwise the
     * superclass's answer.
     */
    @Override
    public boolean HasTopMessage(Conversation conversation) {
        if (conversation.isSaasConversation()) {
            return getSaasService()
                    .HasTopMessage(ModelConverterUtil.convertToSaasModelConversation(conversation));
        }
        return super.HasTopMessage(conversation);
    }

    /**
     * Always the superclass: raw voice data has no conversation or message to route on.
     */
    @Override
    public void TranslateVoiceText(
            final String srcLang,
            final byte[] voiceData,
            final long voiceData_len,
            final ICommonResultDataCallback callback) {
        super.TranslateVoiceText(srcLang, voiceData, voiceData_len, callback);
    }

    /**
     * Builds a single-conversation key list with CloudServiceUtil.conversationToKeyList. It
     * reports only element 0 of the converted result, or null when the SaaS list is empty. No
     * vid conversion is applied.
     */
    @Override
    public void UpdateConversationsFromSvr(
            final Conversation conversation, final ICoversationOperateCallback callback) {
        Check.ensureInMainThread();

        if (conversation.isSaasConversation()) {
            getSaasService()
                    .UpdateConversationsFromSvr(
                            CloudServiceUtil.conversationToKeyList(conversation),
                            new com.tencent.wework.foundation.callback.IConversationListCallback() {
                                @Override
                                public void onResult(
                                        int errorCode,
                                        com.tencent.wework.foundation.model.Conversation[]
                                                conversations) {
                                    if (callback != null) {
                                        Conversation[] localConvs =
                                                ModelConverterUtil
                                                        .convertToLocalModelConversationList(
                                                                conversations);
                                        callback.onResult(
                                                errorCode,
                                                (localConvs != null && localConvs.length > 0)
                                                        ? localConvs[0]
                                                        : null);
                                    }
                                }
                            });
        } else {
            super.UpdateConversationsFromSvr(conversation, callback);
        }
    }

    /**
     * Always SaaS. Unlike UpdateConversationsFromSvr, the returned conversations go through
     * VidConverter.convertVidToLocalForConversations before conversion, so callback sees local
     * vids and all results, not just the first.
     */
    @Override
    public void UpdateConversationsFromSvrForSaas(
            LocalJNI.ConversationKeyList keyList, final IConversationListCallback callback) {
        getSaasService()
                .UpdateConversationsFromSvr(
                        keyList,
                        (errCode, saasConvs) ->
                                VidConverter.convertVidToLocalForConversations(
                                        saasConvs,
                                        (new_conv_arr) ->
                                                callback.onResult(
                                                        errCode,
                                                        ModelConverterUtil
                                                                .convertToLocalModelConversationList(
                                                                        new_conv_arr))));
    }

    /**
     * The SaaS route is chosen by the member list, not the conversation: any external user in
     * vidArray sends it there. On that path only subject, bytes, the conversation and callback are
     * used. Avatar, blobData, needSync, push_change_immediate, open and flags are not forwarded.
     */
    @Override
    public void CreateConversation(
            final String subject,
            final String avatar,
            final User[] vidArray,
            final Conversation conversation,
            final byte[] bytes,
            final byte[] blobData,
            final boolean needSync,
            boolean push_change_immediate,
            final int open,
            final int[] flags,
            final ICommonConversationOperateCallback callback) {
        Check.ensureInMainThread();

        boolean hasExtUser = CloudServiceUtil.hasExtUser(vidArray);
        // Logs at priority 4, with a size computed by WwUtil.sizeOf, before deciding the route, so
        // both paths leave the same trace.
        AppLogger.logWithPriority(4, TAG, "CreateConversation name: "
                + subject + ", getSize: " + WwUtil.sizeOf(vidArray) +
                ", hasExtUser: " + hasExtUser);

        if (hasExtUser) {
            // Runs the same permission-check pipeline as AddMembers. The explicit lambda parameter
            // types let it be passed to createConversationAfterPermissionCheck, which does the vid
            // conversion and the SaaS create.
            convertUsersAndCheckChatPermission(
                    vidArray,
                    (int errCode, String err_msg, final User[] saasChainUsers) -> {
                        createConversationAfterPermissionCheck(
                                conversation, subject, bytes, callback,
                                errCode, err_msg, saasChainUsers);
                    });
        } else {
            super.CreateConversation(
                    subject,
                    avatar,
                    vidArray,
                    conversation,
                    bytes,
                    blobData,
                    needSync,
                    push_change_immediate,
                    open,
                    flags,
                    callback);
        }
    }

    /**
     * Also routes on external users, but skips the permission check: vids are converted and the
     * SaaS conversation is created directly, with null as the conversation and 0 for both numeric
     * arguments.
     */
    @Override
    public void OnCreateConversation(
            final String subject,
            final User[] vidArray,
            final byte[] bytes,
            final ICommonConversationOperateCallback callback) {
        Check.ensureInMainThread();

        boolean hasExtUser = CloudServiceUtil.hasExtUser(vidArray);
        AppLogger.logWithPriority(4, TAG, "OnCreateConversation name: "
                + subject + ", getSize: " + WwUtil.sizeOf(vidArray) +
                ", hasExtUser: " + hasExtUser);

        if (hasExtUser) {
            VidConverter.convertVidToSaasForUsers(
                    vidArray,
                    (saasUsersVid) -> {
                        getSaasService()
                                .CreateConversationWithoutCheckForLocal(
                                        subject,
                                        0,
                                        ModelConverterUtil.convertToSaasModelUserList(
                                                saasUsersVid),
                                        null,
                                        bytes,
                                        0,
                                        (errCode, conv, errMsg) ->
                                                callback.onResult(
                                                        errCode,
                                                        ModelConverterUtil
                                                                .convertToLocalModelConversation(
                                                                        conv),
                                                        errMsg));
                    });
        } else {
            super.OnCreateConversation(subject, vidArray, bytes, callback);
        }
    }

    /**
     * Converts the message's vids, then calls reSendMessageToSaas from inside the conversion
     * callback; local conversations use the superclass directly.
     */
    @Override
    public void ReSendMessage(
            final Conversation conversation,
            Message message,
            final ISendMessageCallback callback) {
        Check.ensureInMainThread();

        if (conversation.isSaasConversation()) {
            VidConverter.convertVidToSaasForMessage(
                    message, (saasMessage) -> reSendMessageToSaas(conversation, callback, saasMessage));

        } else {
            super.ReSendMessage(conversation, message, callback);
        }
    }

    /**
     * Always the superclass; no SaaS path exists for this resend.
     */
    @Override
    public void ResendOutFileMsg(
            long id, WwRichmessage.OutFileSendFailMsg failMsg, ISuccessCallback callback) {
        super.ResendOutFileMsg(id, failMsg, callback);
    }

    /**
     * Only the first top message is reported, and only when at least one came back; with none,
     * callback never fires, not even with the error code.
     */
    @Override
    public void GetTopMessage(
            final Conversation conversation, final IPickMessageCallback callback) {
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .GetTopMessage(
                            ModelConverterUtil.convertToSaasModelConversation(conversation),
                            (int errorCode, com.tencent.wework.foundation.model.Message[] topMessages) -> {
                                if (WwUtil.sizeOf(topMessages) > 0) {
                                    callback.onResult(
                                            errorCode,
                                            ModelConverterUtil
                                                    .convertToLocalModelMessage(topMessages[0]));
                                }
                            });
        } else {
            super.GetTopMessage(conversation, callback);
        }
    }

    /**
     * Synchronous, main-thread only; the boolean comes straight from whichever service owns the
     * conversation.
     */
    @Override
    public boolean ConvSupportOfflineMsgAndDoHavePendingMember(Conversation conversation) {
        Check.ensureInMainThread();

        if (conversation.isSaasConversation()) {
            return getSaasService()
                    .ConvSupportOfflineMsgAndDoHavePendingMember(
                            ModelConverterUtil.convertToSaasModelConversation(conversation));
        } else {
            return super.ConvSupportOfflineMsgAndDoHavePendingMember(conversation);
        }
    }

    /**
     * The superclass call runs for every conversation, SaaS or not; for SaaS conversations the
     * extra step is only a debug log.
     */
    @Override
    public void ManualSortMembers(Conversation conversation, User[] sort_users, ICoversationOperateCallback cb) {
        Check.ensureInMainThread();
        if (conversation.isSaasConversation()) {
            AppLogger.d(TAG, "conversation.isSaasConversation() todo", CloudServiceUtil.getCurrentMethodName());
        }
        super.ManualSortMembers(conversation, sort_users, cb);
    }

    /**
     * callback receives the original local message, not the SaaS result, so any change the SaaS
     * side made to the message is not visible here.
     */
    @Override
    public void RevokeMessageByAck(
            Message message, final IRevokeMessageCallback revokeMessageCallback) {
        if (message.isSaasMessage()) {
            getSaasService()
                    .RevokeMessageByAck(
                            ModelConverterUtil.convertToSaasModelMessage(message),
                            new com.tencent.wework.foundation.callback.IRevokeMessageCallback() {
                                @Override
                                public void onResult(
                                        int errorCode,
                                        com.tencent.wework.foundation.model.Message msg) {
                                    revokeMessageCallback.onResult(errorCode, message);
                                }
                            });
        } else {
            super.RevokeMessageByAck(message, revokeMessageCallback);
        }
    }

    /**
     * With the cloud service on and a SaaS conversation, no revoke is attempted: cb gets -1, the
     * original conversation and an empty message at once, on the calling thread.
     */
    @Override
    public void RevokeMemberAndMessages(Conversation conversation, User[] members, long msg_time, ICommonConversationOperateCallback cb) {
        if (WwUtil.cloudService.isCloudServiceOn() && (conversation != null) && conversation.isSaasConversation()) {
            AppLogger.v(TAG, "RevokeMemberAndMessages isSaasConversation do nothing");
            cb.onResult(-1, conversation, "");
        } else {
            super.RevokeMemberAndMessages(conversation, members, msg_time, cb);
        }
    }

    /**
     * Like RevokeMessageByAck, the SaaS result message is ignored and the original message is
     * handed back with the SaaS code.
     */
    @Override
    public void RevokeMessage(
            final Message message, final IRevokeMessageCallback revokeMessageCallback) {
        if (message.isSaasMessage()) {
            getSaasService()
                    .RevokeMessage(
                            ModelConverterUtil.convertToSaasModelMessage(message),
                            new com.tencent.wework.foundation.callback.IRevokeMessageCallback() {
                                @Override
                                public void onResult(
                                        int errorCode,
                                        com.tencent.wework.foundation.model.Message msg) {
                                    revokeMessageCallback.onResult(errorCode, message);
                                }
                            });
        } else {
            super.RevokeMessage(message, revokeMessageCallback);
        }
    }

    /**
     * With the cloud service on and a SaaS message, no revoke is attempted: cb gets -1 and the
     * original message immediately.
     */
    @Override
    public void RevokeHistoryMessage(Message message, IRevokeMessageCallback cb) {
        if (WwUtil.cloudService.isCloudServiceOn() && (message != null) && message.isSaasMessage()) {
            AppLogger.v(TAG, "RevokeHistoryMessage isSaasMessage do nothing");
            cb.onResult(-1, message);
        } else {
            super.RevokeHistoryMessage(message, cb);
        }
    }

    /**
     * Main-thread only. The message list is converted as one array; fire-and-forget on both paths.
     */
    @Override
    public void MarkMessageHandled(Conversation conversation, Message[] msgList) {
        Check.ensureInMainThread();

        if (conversation.isSaasConversation()) {
            getSaasService()
                    .MarkMessageHandled(
                            conversation.toSaasConversation(),
                            ModelConverterUtil.convertToSaasModelMessageList(msgList));
        } else {
            super.MarkMessageHandled(conversation, msgList);
        }
    }

    /**
     * For SaaS conversations this only logs, so showing is handled solely by the superclass for
     * local ones.
     */
    @Override
    public void ShowConversation(Conversation conv) {
        Check.ensureInMainThread();
        if (conv.isSaasConversation()) {
            AppLogger.v(TAG, "ShowConversation isSaasConversation do nothing");
        } else {
            super.ShowConversation(conv);
        }
    }

    /**
     * Returns false whenever the cloud service is off. The argument must already be a SaaS vid,
     * since no conversion is done before the cache lookup.
     */
    @Override
    public boolean CheckChainChatBySaasVidFromCache(long saasVid) {
        if (WwUtil.cloudService.isCloudServiceOn()) {
            return getSaasService().CheckChainChatByVidFromCache(saasVid);
        }
        return false;
    }

    /**
     * With the cloud service off, nothing happens and cb never fires. Otherwise remoteVid is
     * converted first and checkChainChatOnSaas runs from the conversion callback.
     */
    @Override
    public void CheckChainChatByVid(
            final boolean needRefresh,
            final long remoteVid,
            final ICommonPbParsedDataCallback<ConvProto.CheckVidChainIntersectionResp> cb) {
        if (WwUtil.cloudService.isCloudServiceOn()) {
            VidConverter.convertVidToSaas(
                    remoteVid, (saasVid) -> checkChainChatOnSaas(needRefresh, cb, saasVid));
        }
    }

    /**
     * hideCallback gets the SaaS result conversation converted back; it must be non-null because
     * it is invoked without a check.
     */
    @Override
    public void HideConversation(
            final Conversation conversation, final IHideConversationCallback hideCallback) {
        if (conversation.isSaasConversation()) {
            getSaasService()
                    .HideConversation(
                            conversation.toSaasConversation(),
                            new com.tencent.wework.foundation.callback.IHideConversationCallback() {
                                @Override
                                public void onResult(
                                        int errCode,
                                        com.tencent.wework.foundation.model.Conversation saasConv) {
                                    hideCallback.onResult(
                                            errCode,
                                            ModelConverterUtil.convertToLocalModelConversation(
                                                    saasConv));
                                }
                            });
        } else {
            super.HideConversation(conversation, hideCallback);
        }
    }

    /**
     * For SaaS messages, both the SaaS service and the superclass are called with the same datas
     * and the same callback. The callback is a SaaS-side type and is passed unwrapped on both
     * paths.
     */
    @Override
    public void reportFunViewData(
            Message message,
            int type,
            WwOpenapi.FunViewDataRequest datas,
            com.tencent.wework.foundation.callback.ICommonPbParsedDataCallback<WwOpenapi.FunViewDataResponse> callback) {
        if (message.isSaasMessage()) {
            getSaasService()
                    .reportFunViewData(
                            ModelConverterUtil.convertToSaasModelMessage(message),
                            type,
                            datas,
                            callback);
        }
        super.reportFunViewData(message, type, datas, callback);
    }

    // 置最高位, 标记该id来自本地
    private long handleIdFromLocal(long id) {
        // ORs in bit 63, which makes the value negative as a signed long. For example, 5 becomes
        // 0x8000000000000005. An id that already has the bit set comes back unchanged, so marking
        // twice has no further effect.
        return id | 0x8000000000000000L;
    }

    /* ========================以下为私有方法========================*/

    /**
     * 调用SaaS创建外部群, 拿到结果后回调接口.
     *
     * @param extUserName 名称
     * @param callback    回调
     * @param saasVid     转换后的saas vid
     */
    private void createExternalGroupWithVid(
            String extUserName, GetWxRoomInviteInfoCallback callback, Long saasVid) {
        // Every string from the SaaS result is relayed unchanged; only the conversation is
        // converted back to the local model before callback, which must be non-null.
        getSaasService()
                .createOneExternalGroup(
                        extUserName,
                        saasVid,
                        new com.tencent.wework.foundation.callback.GetWxRoomInviteInfoCallback() {
                            @Override
                            public void onResult(
                                    int errorCode,
                                    String qrcodeContent,
                                    String qrcodePicUrl,
                                    String roomAvatarUrl,
                                    String roomUrl,
                                    String languageDesc,
                                    com.tencent.wework.foundation.model.Conversation
                                            saasConversation) {
                                callback.onResult(
                                        errorCode,
                                        qrcodeContent,
                                        qrcodePicUrl,
                                        roomAvatarUrl,
                                        roomUrl,
                                        languageDesc,
                                        ModelConverterUtil.convertToLocalModelConversation(
                                                saasConversation));
                            }
                        });
    }

    /**
     * msg has already been through vid conversion by ReSendMessage. Progress and result both
     * convert the SaaS message and conversation back, and the caller's callback must be non-null
     * for either to be relayed.
     */
    private void reSendMessageToSaas( Conversation conversation,
                                      ISendMessageCallback sendMessageCallback,
                                      Message msg) {
        getSaasService()
                .ReSendMessage(
                        ModelConverterUtil.convertToSaasModelConversation(conversation),
                        ModelConverterUtil.convertToSaasModelMessage(msg),
                        new com.tencent.wework.foundation.callback.ISendMessageCallback() {
                            @Override
                            public void onProgress(
                                    com.tencent.wework.foundation.model.Message msg,
                                    long progress,
                                    long total) {
                                sendMessageCallback.onProgress(
                                        ModelConverterUtil.convertToLocalModelMessage(msg),
                                        progress,
                                        total);
                            }

                            @Override
                            public void onResult(
                                    int resultCode,
                                    com.tencent.wework.foundation.model.Conversation conv,
                                    com.tencent.wework.foundation.model.Message msg) {
                                sendMessageCallback.onResult(
                                        resultCode,
                                        ModelConverterUtil.convertToLocalModelConversation(
                                                conv),
                                        ModelConverterUtil.convertToLocalModelMessage(msg));
                            }
                        });
    }

    /**
     * Appends each user that shouldCheckByLocal rejects, that is, those who skipped the local
     * permission check, including the current user. For example, with originals [A local, B SaaS,
     * C local] and only A approved, the list becomes [A, B].
     */
    private void addSaasUserToList(ArrayList<User> saasChainUsers, User[] saasUsers) {
        for (User saasUser : saasUsers) {
            if (shouldCheckByLocal(saasUser)) {
                continue;
            }
            saasChainUsers.add(saasUser);
        }
    }

    /**
     * Splits users by shouldCheckByLocal. Only those users go to the superclass's
     * checkChatPermission, with scene 0. On success, the approved originals are merged with the
     * users that skipped the check, their SaaS users are fetched and attached, and the merged
     * array goes to callback. Every outcome reaches callback exactly once.
     */
    private void convertUsersAndCheckChatPermission(
            final User[] originalUsers, final ICheckChatPermissionCallback callback) {
        final ArrayList<User> hasChainUsers = filterLocalUsers(originalUsers);
        // With no user needing a local check, callback gets 0, an empty message and the original
        // array at once. The SaaS-user fill is skipped here, so callers must not expect attached
        // SaaS users on this path.
        if (hasChainUsers.size() == 0) {
            callback.onResult(0, "", originalUsers);
            return;
        }
        super.checkChatPermission(
                hasChainUsers,
                0,
                new ICheckChatPermissionCallback() {
                    @Override
                    public void onResult(int errorCode, String errMsg, User[] localUsers) {
                        AppLogger.log(TAG,
                                "convertUsersAndCheckChatPermission()",
                                errorCode,
                                errMsg,
                                localUsers == null ? "null" : localUsers.length);
                        if (errorCode == 0) {
                            // Maps the approved local users back to the caller's original objects
                            // by remote id, so the original objects, not the checker's copies, are
                            // passed on.
                            final ArrayList<User> checkedSaasUsers =
                                    findCheckedOriginalUsers(localUsers, originalUsers);
                            addSaasUserToList(checkedSaasUsers, originalUsers);
                            AppLogger.log(TAG, "checkedSaasUsers nums : ", checkedSaasUsers.size());
                            // Fills SaaS user data into the merged list in place, then reports.
                            // The code given to callback is the fill's, while the message is still
                            // the permission check's.
                            fillSaasUserToLocalUsers(
                                    checkedSaasUsers,
                                    new ICommonResultCallback() {
                                        @Override
                                        public void onResult(int errorCode) {
                                            callback.onResult(
                                                    errorCode,
                                                    errMsg,
                                                    User.convertList2Array(checkedSaasUsers));
                                        }
                                    });
                        } else {
                            // A failed check reports its code and message with an empty array,
                            // never null, so callers can iterate safely.
                            callback.onResult(errorCode, errMsg, new User[0]);
                        }
                    }
                });
    }

    /**
     * 调用cloud service协议,给某个群发普通消息(即非本地消息)
     *
     * @param conversation        需要发信息的会话
     * @param sendMessageCallback 回调
     * @param msg                 需要转换后的saas消息
     */
    private void sendMessageToSaas( Conversation conversation,
                                    ISendMessageCallback sendMessageCallback,
                                    Message msg) {
        // Relays progress and result with each SaaS message and conversation converted back to the
        // local model; sendMessageCallback must be non-null for both.
        getSaasService()
                .SendMessage(
                        ModelConverterUtil.convertToSaasModelConversation(conversation),
                        ModelConverterUtil.convertToSaasModelMessage(msg),
                        new com.tencent.wework.foundation.callback.ISendMessageCallback() {
                            @Override
                            public void onProgress(
                                    com.tencent.wework.foundation.model.Message msg,
                                    long progress,
                                    long total) {
                                sendMessageCallback.onProgress(
                                        ModelConverterUtil.convertToLocalModelMessage(msg),
                                        progress,
                                        total);
                            }

                            @Override
                            public void onResult(
                                    int resultCode,
                                    com.tencent.wework.foundation.model.Conversation conv,
                                    com.tencent.wework.foundation.model.Message msg) {
                                sendMessageCallback.onResult(
                                        resultCode,
                                        ModelConverterUtil.convertToLocalModelConversation(
                                                conv),
                                        ModelConverterUtil.convertToLocalModelMessage(msg));
                            }
                        });
    }

    /**
     * 调用cloud service协议, 发送本地的消息
     *
     * @param conversation        需要发送本地消息的群聊天
     * @param sendMessageCallback 回调
     * @param msg                 消息结构体
     */
    private void localSendMessageToSaas(
            Conversation conversation,
            ILocalSendMessageCallback sendMessageCallback,
            Message msg) {
        // Uses the SaaS LocalSendModelMessage call. Its callback adds onBeforeNet to progress and
        // result, and every message and conversation is converted back before reaching the caller.
        getSaasService()
                .LocalSendModelMessage(
                        ModelConverterUtil.convertToSaasModelConversation(conversation),
                        ModelConverterUtil.convertToSaasModelMessage(msg),
                        new com.tencent.wework.foundation.callback.ILocalSendMessageCallback() {
                            @Override
                            public void onProgress(
                                    com.tencent.wework.foundation.model.Message msg,
                                    long progress,
                                    long total) {
                                sendMessageCallback.onProgress(
                                        ModelConverterUtil.convertToLocalModelMessage(msg),
                                        progress,
                                        total);
                            }

                            @Override
                            public void onResult(
                                    int resultCode,
                                    com.tencent.wework.foundation.model.Conversation conv,
                                    com.tencent.wework.foundation.model.Message msg) {
                                sendMessageCallback.onResult(
                                        resultCode,
                                        ModelConverterUtil.convertToLocalModelConversation(
                                                conv),
                                        ModelConverterUtil.convertToLocalModelMessage(msg));
                            }

                            @Override
                            public void onBeforeNet(
                                    int result,
                                    com.tencent.wework.foundation.model.Conversation conv,
                                    com.tencent.wework.foundation.model.Message msg,
                                    com.tencent.wework.foundation.logic.CommonNativeCallback cb) {
                                // The native callback from SaaS is wrapped in this package's
                                // CommonNativeCallback so the caller can answer it through the
                                // local type.
                                sendMessageCallback.onBeforeNet(
                                        result,
                                        ModelConverterUtil.convertToLocalModelConversation(
                                                conv),
                                        ModelConverterUtil.convertToLocalModelMessage(msg),
                                        new CommonNativeCallback(cb));
                            }
                        });
    }

    /**
     * Collects the saasVid of each user without an attached SaaS user and fetches those users in
     * one call with scene 4. Each returned user is attached to the matching list entry, so the
     * list is changed in place. callback then receives the fetch's error code, and is called once
     * on every path.
     */
    private static void fillSaasUserToLocalUsers(
            final ArrayList<User> checkedSaasUsers, final ICommonResultCallback callback) {
        final ArrayList<Long> needRefreshSaasUsers = new ArrayList<>();
        for (User user : checkedSaasUsers) {
            if (!user.hasSaasUser()) {
                needRefreshSaasUsers.add(user.getInfo().saasVid);
            }
        }
        AppLogger.log(TAG,
                "fillSaasUserToLocalUsers needRefreshSaasUsers nums : ",
                needRefreshSaasUsers.size());
        // The fetch is made even when needRefreshSaasUsers is empty, so callback always waits for
        // DepartmentService to reply.
        DepartmentService.getDepartmentService()
                .GetUserByIdWithSceneForSaas(
                        Longs.toArray(needRefreshSaasUsers),
                        4,
                        0,
                        "",
                        new IGetUserByIdCallback() {
                            @Override
                            public void onResult(
                                    int errCode,
                                    com.tencent.wework.foundation.model.User[] saasUsers) {
                                AppLogger.log(TAG,
                                        "GetUserByIdWithScene errCode : ",
                                        errCode,
                                        " saasUsers : ",
                                        saasUsers == null ? "null" : saasUsers.length);
                                // A non-zero code attaches nothing but still reaches callback at
                                // the end. A zero code with a null array returns early after
                                // reporting.
                                if (errCode == 0) {
                                    if (saasUsers == null) {
                                        if (callback != null) {
                                            callback.onResult(errCode);
                                        }
                                        return;
                                    }
                                    for (com.tencent.wework.foundation.model.User saasUser :
                                            saasUsers) {
                                        // Matches a user's saasVid against the fetched user's
                                        // remoteId. The break attaches each fetched user only to
                                        // the first match, so of two entries with the same saasVid
                                        // only the first is filled.
                                        for (User user : checkedSaasUsers) {
                                            if (user.getInfo().saasVid
                                                    == saasUser.getInfo().remoteId) {
                                                user.setSaasUser(saasUser);
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (callback != null) {
                                    callback.onResult(errCode);
                                }
                            }
                        });
    }

    /**
     * Keeps, in their original order, the users that shouldCheckByLocal accepts; these are the
     * only ones sent to the local permission check.
     */
    @NotNull
    private ArrayList<User> filterLocalUsers(final User[] originalUsers) {
        final ArrayList<User> hasChainUsers = new ArrayList<>();
        for (User oriUser : originalUsers) {
            if (shouldCheckByLocal(oriUser)) {
                hasChainUsers.add(oriUser);
            }
        }
        return hasChainUsers;
    }

    /**
     * Returns the original objects whose remote id matches an approved user, ordered by
     * localUsers. A duplicate id among the originals adds each matching object. Returns an empty
     * list when localUsers is null.
     */
    @NotNull
    private ArrayList<User> findCheckedOriginalUsers(
            final User[] localUsers, final User[] originalUsers) {
        final ArrayList<User> checkedSaasUsers = new ArrayList<>();
        if (localUsers == null) {
            return checkedSaasUsers;
        }
        for (int i = 0; i < localUsers.length; i++) {
            for (int j = 0; j < originalUsers.length; j++) {
                if (localUsers[i].getInfo().remoteId == originalUsers[j].getRemoteId()) {
                    checkedSaasUsers.add(originalUsers[j]);
                }
            }
        }
        return checkedSaasUsers;
    }

    /**
     * Looks the SaaS service up through the application singleton on every call, so it always
     * follows the current profile. If any step in the chain throws, the Throwable is caught and
     * null is returned.
     */
    private static com.tencent.wework.foundation.logic.ConversationService getSaasService() {
        com.tencent.wework.foundation.logic.ConversationService conversationService = null;
        try {
            conversationService =
                    com.tencent.wework.foundation.logic.Application.getInstance()
                            .GetProfileManager()
                            .GetCurrentProfile()
                            .getServiceManager()
                            .GetSaasConversationService();
        } catch (Throwable t) {
            AppLogger.log(TAG, "getSaasService error: ", t);
        }
        return conversationService;
    }

    /**
     * 调用cloud service协议, 给某个群发多条普通消息(即非本地消息)
     *
     * @param conversation        需要发信息的会话
     * @param sendMessageCallback 回调
     * @param messages            需要转换后的saas消息
     */
    private void sendMessagesSerialToSaas(
            Conversation conversation,
            ISendMessageCallback sendMessageCallback,
            Message[] messages) {
        // Counterpart of sendMessageToSaas for an already converted message array: the messages go
        // in one serial SaaS call, and each progress or result event is converted back for the
        // caller.
        getSaasService()
                .SendMessagesSerial(
                        ModelConverterUtil.convertToSaasModelConversation(conversation),
                        ModelConverterUtil.convertToSaasModelMessageList(messages),
                        new com.tencent.wework.foundation.callback.ISendMessageCallback() {
                            @Override
                            public void onProgress(
                                    com.tencent.wework.foundation.model.Message msg,
                                    long progress,
                                    long total) {
                                sendMessageCallback.onProgress(
                                        ModelConverterUtil.convertToLocalModelMessage(msg),
                                        progress,
                                        total);
                            }

                            @Override
                            public void onResult(
                                    int resultCode,
                                    com.tencent.wework.foundation.model.Conversation conv,
                                    com.tencent.wework.foundation.model.Message msg) {
                                sendMessageCallback.onResult(
                                        resultCode,
                                        ModelConverterUtil.convertToLocalModelConversation(
                                                conv),
                                        ModelConverterUtil.convertToLocalModelMessage(msg));
                            }
                        });
    }

    /**
     * 调用cloud service协议, 发送多条本地的消息
     *
     * @param conversation        需要发送本地消息的群聊天
     * @param sendMessageCallback 回调
     * @param messages            消息结构体
     */
    private void localSendMessagesSerialToSaas(
            Conversation conversation,
            ILocalSendMessageCallback sendMessageCallback,
            Message[] messages) {
        // Counterpart of localSendMessageToSaas for several messages, relaying progress, result
        // and onBeforeNet with the same conversions and native-callback wrapping.
        getSaasService()
                .LocalSendMessagesSerial(
                        ModelConverterUtil.convertToSaasModelConversation(conversation),
                        ModelConverterUtil.convertToSaasModelMessageList(messages),
                        new com.tencent.wework.foundation.callback.ILocalSendMessageCallback() {
                            @Override
                            public void onProgress(
                                    com.tencent.wework.foundation.model.Message msg,
                                    long progress,
                                    long total) {
                                sendMessageCallback.onProgress(
                                        ModelConverterUtil.convertToLocalModelMessage(msg),
                                        progress,
                                        total);
                            }

                            @Override
                            public void onResult(
                                    int resultCode,
                                    com.tencent.wework.foundation.model.Conversation conv,
                                    com.tencent.wework.foundation.model.Message msg) {
                                sendMessageCallback.onResult(
                                        resultCode,
                                        ModelConverterUtil.convertToLocalModelConversation(
                                                conv),
                                        ModelConverterUtil.convertToLocalModelMessage(msg));
                            }

                            @Override
                            public void onBeforeNet(
                                    int result,
                                    com.tencent.wework.foundation.model.Conversation conv,
                                    com.tencent.wework.foundation.model.Message msg,
                                    com.tencent.wework.foundation.logic.CommonNativeCallback cb) {
                                sendMessageCallback.onBeforeNet(
                                        result,
                                        ModelConverterUtil.convertToLocalModelConversation(
                                                conv),
                                        ModelConverterUtil.convertToLocalModelMessage(msg),
                                        new CommonNativeCallback(cb));
                            }
                        });
    }

    private void checkChainChatOnSaas(
            boolean needRefresh,
            ICommonPbParsedDataCallback<ConvProto.CheckVidChainIntersectionResp> cb,
            Long saasVid) {
        // saasVid has already been converted. cb may be null, in which case the SaaS result is
        // dropped, and pbData is passed through without conversion.
        getSaasService()
                .CheckChainChatByVid(
                        needRefresh,
                        saasVid,
                        new com.tencent.wework.foundation.callback.ICommonPbParsedDataCallback<
                                ConvProto.CheckVidChainIntersectionResp>() {
                            @Override
                            public void onResult(
                                    int errCode,
                                    String msg,
                                    ConvProto.CheckVidChainIntersectionResp pbData) {
                                if (cb != null) {
                                    cb.onResult(errCode, msg, pbData);
                                }
                            }
                        });
    }

    private boolean shouldCheckByLocal(User user) {
        // True only for a non-null local user who is not the current user, compared by remote id
        // with the cloud service's current vid. For example, with current vid 100, local users 100
        // and 200 give false and true, so only 200 is checked locally.
        return user != null && user.isLocalUser() && user.getRemoteId() != WwUtil.cloudService.getCurrentVid();
    }

    private void createConversationOnSaas(
            Conversation conversation,
            String subject,
            byte[] bytes,
            ICommonConversationOperateCallback callback,
            User[] saasChainUsers) {
        // If a local conversation has no SaaS counterpart, a temporary SaaS conversation is built
        // from its info, with the remoteId marked by handleIdFromLocal. The result goes to the
        // SaaS create together with the converted users.
        com.tencent.wework.foundation.model.Conversation saasConv =
                ModelConverterUtil.convertToSaasModelConversation(conversation);
        // A non-null conversion result means the conversation already has a SaaS form and is
        // passed as is; a null conversation skips the temporary build.
        if (conversation != null && saasConv == null) {
            saasConv = com.tencent.wework.foundation.model.Conversation.getTemp();
            WwConversation.Conversation converInfo = conversation.getInfo();
            // Assigns the marked id to the info object returned by getInfo() before converting it.
            // For example, remoteId 7 becomes 0x8000000000000007 in the info handed to
            // covertToSaasPbConversation.
            converInfo.remoteId = handleIdFromLocal(converInfo.remoteId);
            saasConv.setInfo(ModelConverterUtil.covertToSaasPbConversation(converInfo));
        }
        getSaasService()
                .CreateConversationWithoutCheckForLocal(
                        subject,
                        0,
                        ModelConverterUtil.convertToSaasModelUserList(saasChainUsers),
                        saasConv,
                        bytes,
                        0,
                        (errCode, conv, errMsg) ->
                                callback.onResult(
                                        errCode,
                                        ModelConverterUtil.convertToLocalModelConversation(conv),
                                        errMsg));
    }

    private void createConversationAfterPermissionCheck(
            final Conversation conversation,
            final String subject,
            final byte[] bytes,
            final ICommonConversationOperateCallback callback,
            int errorCode,
            String errMsg,
            final User[] saasChainUsers) {
        // Only a zero permission code continues to vid conversion and the SaaS create; the
        // caller's callback is then answered from createConversationOnSaas.
        if (errorCode == 0) {
            VidConverter.convertVidToSaasForUsers(
                    saasChainUsers,
                    (saasUsers) -> {
                        createConversationOnSaas(
                                conversation, subject, bytes, callback, saasUsers);
                    });
        } else {
            // On failure, logs at priority 4 and reports the original conversation with the
            // check's code and message, so no SaaS conversation is created.
            AppLogger.logWithPriority(4,
                    TAG,
                    "convertUsersAndCheckChatPermission fail, errorCode: " + errorCode);
            callback.onResult(errorCode, conversation, errMsg);
        }
    }
}
