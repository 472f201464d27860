/*
 * Rewrites messages so they can be forwarded into a conversation whose deploy type (0, 1 or 2, as
 * read by getConversationType) may differ from the source, downloading and re-uploading files,
 * images, videos and emotions, resolving links and filling personal-card corp names.
 * convertForwardMessageWithType returns an RxJava Observable that dispatches on the target
 * conversation type, while convertForwardMessage reports through ResultCallback and dispatches on
 * content type. Nested bundles recurse through forwardNestedMessages, ForwardFlatMapper,
 * ForwardSubscriber and forwardMessage, which write each converted item back into its
 * ForwardMessage before the bundle is packed into a copy of the parent info. Most helpers change
 * the protobuf objects they receive in place.
 */
package unnamed;

import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WeAppMessageProto;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.KTMessageManager;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.QuotableMessageItem;
import com.tencent.wework.msg.utils.DlpUtils;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.IUploadImageCallback;
import com.tencent.weworklocal.foundation.common.ServiceException;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.FileCheckService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.io.File;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Every member is static and the class keeps no fields; all state travels through arguments,
 * captured callbacks and subscribers, so the protobuf objects passed in are where later steps see
 * the changes.
 */
public class MessageConvertUtil {

    /**
     * Prefers encryptSize and falls back to size only when encryptSize is 0: encryptSize 0 with
     * size 1200 gives 1200, while encryptSize 1216 gives 1216 whatever size holds. The result is
     * the size handed to the download engines.
     */
    public static long getFileSize(WwRichmessage.FileMessage fileMessage) {
        if (fileMessage.encryptSize == 0) {
            return fileMessage.size;
        } else {
            return fileMessage.encryptSize;
        }
    }

    /**
     * Same choice as getFileSize for a VideoMessage: a non-zero encryptSize wins over size;
     * downloadVideoBeforeForward passes the result to both of its download calls.
     */
    public static long getVideoSize(WwRichmessage.VideoMessage videoMessage) {
        if (videoMessage.encryptSize == 0) {
            return videoMessage.size;
        } else {
            return videoMessage.encryptSize;
        }
    }

    /**
     * Delegates to setMessageForwardFromType; convertForwardMessageWithType calls this name before
     * dispatching.
     */
    public static void setForwardFromTypeOf(WwMessage.Message info, SendOptions options) {
        setMessageForwardFromType(info, options);
    }

    /**
     * Stamps the source deploy type onto the info so later conversions can read it back through
     * getForwardFromType. A null info is ignored; null options store -1, which
     * convertForwardMessage treats as an unknown source and, unless the content needs conversion
     * anyway, answers with -1 so the original is kept.
     */
    public static void setMessageForwardFromType(final WwMessage.Message info, final SendOptions options) {
        if (info == null) {
            return;
        }
        Logger2.info("MessageConvertUtil", "setMessageForwardFromType: ",
                options == null ? -1 : options.forwardFromType);
        if (options == null) {
            info.forwardFromType = -1;
        } else {
            info.forwardFromType = options.forwardFromType;
        }
    }

    /**
     * Reads back what setMessageForwardFromType stored; a null info yields -1, the same value
     * stored for missing options, so both cases reach the same no-conversion check in
     * convertForwardMessage.
     */
    public static int getForwardFromType(final WwMessage.Message info) {
        if (info == null) {
            return -1;
        }
        Logger2.info("MessageConvertUtil", "getMessageForwardFromType: ", info.forwardFromType);
        return info.forwardFromType;
    }

    /**
     * Deploy types are plain ints shared with getConversationType: 2 for isSaas, 0 for
     * isNormalDeploy, 1 for isCrossDeploy. A value outside these, such as -1, fails all three
     * checks, and the download helpers then answer -1.
     */
    public static boolean isSaas(int type) {
        return type == 2;
    }

    public static boolean isNormalDeploy(int type) {
        return type == 0;
    }

    public static boolean isCrossDeploy(int type) {
        return type == 1;
    }

    /**
     * True when no options are given or the stored forward-from type equals the target
     * conversation's type; syncLocalPaths uses it to skip copying paths. Example: forwardFromType
     * 2 into a cross-deploy conversation (type 1) gives false.
     */
    public static boolean isSameConversationType(final Conversation conversation, final SendOptions sendOptions) {
        return sendOptions == null || sendOptions.forwardFromType == getConversationType(conversation);
    }

    /**
     * Delegates to getConversationType; the Observable in convertForwardMessageWithType calls this
     * name.
     */
    public static int getConversationTypeAlias(Conversation conversation) {
        return getConversationType(conversation);
    }

    /**
     * Starts from 2 for a SaaS conversation or 0 otherwise, then lets the cross-deploy flag
     * override with 1, so a conversation reporting both flags yields 1 and one reporting neither
     * yields 0.
     */
    public static int getConversationType(Conversation conversation) {
        int type = conversation.isSaasConversation() ? 2 : 0;
        type = conversation.isCrossDeployConversation() ? 1 : type;
        return type;
    }

    /**
     * Passes null options, so the forward-from type stamped on the info becomes -1 before
     * dispatch.
     */
    public static Observable<Message> convertForwardMessageSimple(Message message,
                                                                  final Conversation conversation) {
        return convertForwardMessageWithType(message, conversation, null);
    }

    /**
     * Returns a cold Observable: nothing runs until subscription, and the work then runs on the
     * subscribing thread unless the caller applies a scheduler. The branches finish by emitting a
     * Message and completing rather than by signalling an error, so a failed download still lets
     * the unchanged message through.
     */
    public static Observable<Message> convertForwardMessageWithType(final Message message,
                                                                    final Conversation conversation, final SendOptions options) {
        return Observable.create(new Observable.OnSubscribe<Message>() {

            @Override
            public void call(Subscriber<? super Message> subscriber) {
                // A null message or info is passed straight through, so a null message reaches the
                // subscriber as a null item.
                if (message == null || message.getInfo() == null) {
                    subscriber.onNext(message);
                    subscriber.onCompleted();
                    return;
                }

                int conversationType = getConversationTypeAlias(conversation);
                // The forward-from type is stored on the info in every non-null case, the default
                // branch included, so the forwarded info carries the source type.
                setForwardFromTypeOf(message.getInfo(), options);
                // Dispatch is by target conversation type: 1 converts only emotions (content type
                // 29), 2 runs the broader SaaS preparation, and anything else reports AI-robot use
                // and forwards the message with only source-net info added and quotes unwrapped.
                switch (conversationType) {
                    case 1:
                        prepareEmotionAlias(message, options, subscriber);
                        break;
                    case 2:
                        prepareMessageAlias(message, options, subscriber);
                        break;
                    default:
                        reportAiRobotAlias(conversation);
                        forwardPlainMessageAlias(message, subscriber);
                        break;
                }
            }
        });
    }

    /**
     * Records the network origin in a sOURCENET extension on the info. An extension already on the
     * message wins; otherwise the current state from NetworkStateManager is used, but only when
     * its status is non-zero. With no extension and a status of 0 the info is left untouched. The
     * current state is read in every case, even when it goes unused.
     */
    public static void fillSourceNetInfo(final Message message) {
        WwMessage.Message info = message.getInfo();
        WwMessage.ExtraSourceNet extraSourceNet = MessageItem.getMessageSourceNet(message);
        Integer netStatus = null;
        byte[] gwNodeId = new byte[0];

        final int curNetStatus = NetworkStateManager.getInstance().getNetStatus();
        final byte[] curGwNodeId = NetworkStateManager.getInstance().getGatewayNodeId();
        if (extraSourceNet != null) {
            netStatus = extraSourceNet.netStatus;
            gwNodeId = extraSourceNet.gwNodeId;
        } else if (curNetStatus != 0) {
            netStatus = curNetStatus;
            gwNodeId = curGwNodeId;
        }

        // A new ExtraSourceNet is built rather than editing the one found, extraContent is created
        // on demand, and setInfo pushes the edited info back onto the message.
        if (netStatus != null) {
            if (info.extraContent == null) {
                info.extraContent = new WwMessage.ExtraContent();
            }
            WwMessage.ExtraSourceNet sourceNet = new WwMessage.ExtraSourceNet();
            sourceNet.netStatus = netStatus;
            sourceNet.gwNodeId = gwNodeId;
            info.extraContent.setExtension(WwMessage.sOURCENET, sourceNet);
            message.setInfo(info);
        }
    }

    /**
     * fillSourceNetInfo runs first so the info that unwrapQuoteMessage may wrap into a new Message
     * already carries the source-net extension; one item is emitted, then completion.
     */
    public static void forwardPlainMessage(Message message, Subscriber<? super Message> subscriber) {
        fillSourceNetInfo(message);
        Message realMessage = unwrapQuoteMessage(message);
        subscriber.onNext(realMessage);
        subscriber.onCompleted();
    }

    /**
     * Raw-typed delegate used by the default branch of convertForwardMessageWithType.
     */
    public static void forwardPlainMessageAlias(Message message, Subscriber subscriber) {
        forwardPlainMessage(message, subscriber);
    }

    /**
     * For a quote message a fresh Message is built on the same info with Message.newMessage; any
     * other message is returned as given.
     */
    public static Message unwrapQuoteMessage(Message message) {
        WwMessage.Message info = message.getInfo();
        if (QuotableMessageItem.isQuoteMessage(info)) {
            return Message.newMessage(info);
        }
        return message;
    }

    /**
     * Used for cross-deploy targets (conversation type 1). Only content type 29 is converted:
     * other types go on after quote unwrapping, and an unparsable emotion goes on as the original
     * message without unwrapping. options is not read here.
     */
    public static void prepareEmotion(final Message message, final SendOptions options,
                                      final Subscriber<? super Message> subscriber) {
        final WwMessage.Message info = message.getInfo();
        if (info.contentType != 29) {
            Message realMessage = unwrapQuoteMessage(message);
            subscriber.onNext(realMessage);
            subscriber.onCompleted();
            return;
        }

        WwRichmessage.EmotionMessage emotionMessage = null;
        try {
            emotionMessage = WwRichmessage.EmotionMessage.parseFrom(info.content);
        } catch (InvalidProtocolBufferNanoException e) {
            subscriber.onNext(message);
            subscriber.onCompleted();
            return;
        }
        // Deploy type 1 and forward-from type 0 are fixed here, so downloadEmotionBeforeForward
        // takes its fileId branch (isNormalDeploy(0)) and uploads for deploy type 1, whatever
        // options holds.
        downloadEmotionBeforeForward(1, 0, message,
                emotionMessage, new ResultCallback() {

                    @Override
                    public void onResult(int errCode, WwMessage.Message messageInfo) {
                        // The info is replaced only on success with a non-null result; on failure
                        // the unchanged message is still emitted, so this callback never signals
                        // an error.
                        if (errCode == 0 && messageInfo != null) {
                            message.setInfo(messageInfo);
                        }
                        subscriber.onNext(message);
                        subscriber.onCompleted();
                    }

                });
    }

    public static void prepareEmotionAlias(Message message, SendOptions options, Subscriber subscriber) {
        prepareEmotion(message, options, subscriber);
    }

    /**
     * Used for SaaS targets (conversation type 2). Forward messages first go through
     * DlpUtils.convertForwardMessage, and contentType is read only after that call. Content type
     * 29 gets a SaaS URL for its emotion, 41 gets a corp name on its personal card, and anything
     * else goes on after quote unwrapping.
     */
    public static void prepareMessage(final Message message, final SendOptions options,
                                      final Subscriber<? super Message> subscriber) {

        final WwMessage.Message info = message.getInfo();
        if (MessageItem.isForwardMessage(info.contentType)) {
            DlpUtils.convertForwardMessage(message);
        }

        final int contentType = info.contentType;
        switch (contentType) {
            case 29:
                try {
                    final WwRichmessage.EmotionMessage emotionMessage =
                            WwRichmessage.EmotionMessage.parseFrom(info.content);
                    // An emotion without a fileId has nothing to download, so the message goes on
                    // unchanged.
                    if (emotionMessage.fileId == null || emotionMessage.fileId.length == 0) {
                        subscriber.onNext(message);
                        subscriber.onCompleted();
                        return;
                    }
                    // doOnCompleted runs after the doOnNext inside convertEmotionFileIdToSaasUrl
                    // has written the uploaded URL into emotionMessage, so emitEmotionForward
                    // serializes the updated fields; an empty URL leaves the old ones.
                    convertEmotionFileIdToSaasUrl(emotionMessage, options)
                            .doOnCompleted(new Action0() {
                                @Override
                                public void call() {
                                    emitEmotionForward(info, emotionMessage, message, subscriber);
                                }
                            }).subscribe();
                } catch (InvalidProtocolBufferNanoException e) {
                    // Unparsable content is forwarded unchanged instead of failing the stream.
                    subscriber.onNext(message);
                    subscriber.onCompleted();
                }
                break;
            case 41:
                try {
                    final WwRichmessage.PersonalCard personalCard = WwRichmessage.PersonalCard.parseFrom(info.content);
                    // Only cards whose corpid equals the current corp id get a corp-name lookup by
                    // vid; other cards go on unchanged.
                    if (personalCard.corpid == Application.getInstance().getCorpId()) {
                        // Completion, not the looked-up value, triggers the emit, and the error
                        // handler given to subscribe emits the card as well, so a failed lookup
                        // still forwards the card with whatever corpName it already had.
                        getCorpNameById(personalCard.vid)
                                .doOnNext(new Action1<String>() {
                                    @Override
                                    public void call(String corpName) {
                                        setCorpName(personalCard, corpName);
                                    }
                                }).doOnCompleted(new Action0() {
                            @Override
                            public void call() {
                                emitPersonalCard(subscriber, info, personalCard, message);
                            }
                        }).subscribe(corpName -> { }, e -> emitPersonalCard(subscriber, info, personalCard, message));

                    } else {
                        subscriber.onNext(message);
                        subscriber.onCompleted();
                    }
                } catch (InvalidProtocolBufferNanoException e) {
                    subscriber.onNext(message);
                    subscriber.onCompleted();
                }
                break;
            default:
                // Other content types only get quote unwrapping.
                Message realMessage = unwrapQuoteMessage(message);
                subscriber.onNext(realMessage);
                subscriber.onCompleted();
        }
    }

    public static void prepareMessageAlias(Message message, SendOptions options, Subscriber subscriber) {
        prepareMessage(message, options, subscriber);
    }

    /**
     * Serializes the updated emotion back into info.content and sets the info on the message
     * before emitting; the info object taken from the message is edited, not a copy.
     */
    public static void emitEmotionForward(WwMessage.Message info, WwRichmessage.EmotionMessage emotionMessage,
                                          Message message, Subscriber subscriber) {
        info.content = MessageNano.toByteArray(emotionMessage);
        message.setInfo(info);
        subscriber.onNext(message);
        subscriber.onCompleted();
    }

    /**
     * An empty or null name leaves the card as is; a name is stored with String.getBytes, which
     * uses the platform default charset (UTF-8 on Android).
     */
    public static void setCorpName(WwRichmessage.PersonalCard pCard, String corpName) {
        if (!TextUtils.isEmpty(corpName)) {
            pCard.corpName = corpName.getBytes();
        }
    }

    /**
     * Looks up the user by vid through UserManager. The lookup callback emits the corp name when
     * result is 0 and the first user is present, errors otherwise, and then calls onCompleted;
     * when getUser also returns a non-null holder, its user's corp name is emitted, or an error
     * raised, right away.
     */
    public static Observable<String> getCorpNameById(final long vid) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                UserAbstract ua = UserManager.getInstance().getUser(vid,
                        new UserSceneType(15, 0L), (result, users) -> {
                            Logger2.debug("MessageConvertUtil", "convertCorpName errorCode", result);
                            if (result == 0) {
                                if (users != null && users[0] != null) {
                                    subscriber.onNext(users[0].getCorpName());
                                } else {
                                    subscriber.onError(new Exception("convertCorpName callback user null"));
                                }
                            } else {
                                subscriber.onError(new Exception("convertCorpName callback ua.getUser() == null"));
                            }
                            subscriber.onCompleted();
                        }, false);
                if (ua != null) {
                    if (ua.getUser() == null) {
                        subscriber.onError(new Exception("convertCorpName ua.getUser() == nul"));
                    } else {
                        subscriber.onNext(ua.getUser().getCorpName());
                    }
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * Re-serializes the card through attachPersonalCard and finishes the subscriber with the
     * message it returns.
     */
    public static void emitPersonalCard(Subscriber subscriber,
                                        WwMessage.Message info, WwRichmessage.PersonalCard personalCard, Message message) {
        message = attachPersonalCard(info, personalCard, message);
        subscriber.onNext(message);
        subscriber.onCompleted();
    }

    /**
     * Writes the card into info.content, sets the info back and returns the same message object it
     * was given.
     */
    public static Message attachPersonalCard(WwMessage.Message info,
                                             WwRichmessage.PersonalCard pCard, Message message) {
        info.content = MessageNano.toByteArray(pCard);
        message.setInfo(info);
        return message;
    }

    /**
     * Converts each message with convertForwardMessageSimple, so none of them carries SendOptions,
     * and gathers the results with buffer(messages.size()). Because flatMap merges inner
     * Observables, the list follows the order in which conversions finish, which can differ from
     * the input order when downloads complete asynchronously.
     */
    public static Observable<List<Message>> forwardMessagesBatch(final List<Message> messages,
                                                                 final Conversation conversation) {
        return Observable.from(messages)
                .flatMap(new Func1<Message, Observable<Message>>() {
                    @Override
                    public Observable<Message> call(Message message) {
                        return convertForwardMessageSimple(message, conversation);
                    }
                }).buffer(messages.size());
    }

    /**
     * True only for a SaaS deploy type and a pic-text message whose content parses as
     * ForwardMessages with at least one top-level item carrying an eMOTIONMESSAGE extension;
     * nested bundles are not searched. convertForwardMessage uses it to force conversion even when
     * source and target types match. A parse failure is logged and counts as false.
     */
    public static boolean hasEmotionMessage(Message message, int type) {
        boolean isSaas = isSaas(type);
        if (!isSaas) {
            return false;
        }

        if (!MessageItem.isPicTxtMessage(message.getInfo().contentType)) {
            return false;
        }

        try {
            ForwardMessageProto.ForwardMessages multiMessages =
                    ForwardMessageProto.ForwardMessages.parseFrom(message.getInfo().content);
            ForwardMessageProto.ForwardMessage[] list = multiMessages.messages;
            for (ForwardMessageProto.ForwardMessage fm : list) {
                if (fm != null) {
                    WwRichmessage.EmotionMessage emotionMessage = fm.getExtension(ForwardMessageProto.eMOTIONMESSAGE);
                    if (emotionMessage != null) {
                        return true;
                    }
                }
            }
        } catch (InvalidProtocolBufferNanoException e) {
            Logger2.warn("MessageConvertUtil", e);
        }

        return false;
    }

    /**
     * For pic-text messages, copies each top-level emotion's url into an empty fileId, so later
     * steps that key on fileId have a value. Unparsable content or a missing list leaves the
     * message alone; otherwise the bundle is re-serialized into info.content even when no item
     * changed.
     */
    public static void fillEmotionFileIdFromUrl(Message message) {
        if (message == null || message.getInfo() == null
                || !MessageItem.isPicTxtMessage(message.getInfo().contentType)) {
            return;
        }
        WwMessage.Message info = message.getInfo();
        ForwardMessageProto.ForwardMessage[] list = null;
        ForwardMessageProto.ForwardMessages multiMessages = null;
        try {
            multiMessages = ForwardMessageProto.ForwardMessages.parseFrom(info.content);
        } catch (InvalidProtocolBufferNanoException e) {
            // unparsable content is left unchanged
        }
        if (multiMessages != null) {
            list = multiMessages.messages;
        }
        if (list == null) {
            return;
        }
        for (ForwardMessageProto.ForwardMessage fm : list) {
            if (fm != null) {
                WwRichmessage.EmotionMessage emotionMessage = fm.getExtension(ForwardMessageProto.eMOTIONMESSAGE);
                if (emotionMessage != null && emotionMessage.fileId.length == 0) {
                    emotionMessage.fileId = emotionMessage.url;
                }
            }
        }
        info.content = MessageNano.toByteArray(multiMessages);
        message.setInfo(info);
    }

    /**
     * Converts one item of a nested bundle in place and emits the parent message, or null, on the
     * subscriber; ForwardSubscriber calls it. isWechatAppMessage types are rebuilt from their
     * remote source and written back by onFileForwardBuilt or onVideoForwardBuilt. Other items are
     * checked for extensions in a fixed order (video, file, link, emotion, nested bundle) and the
     * first found decides the conversion; its result lands on fm because the helpers receive a
     * null message.
     */
    public static void forwardMessage(int deployType,
                                      Subscriber<? super Object> subscriber,
                                      ForwardMessageProto.ForwardMessage fm,
                                      Message message,
                                      Conversation conversation,
                                      SendOptions options) {

        int contentType = fm.contenttype;
        if (MessageItem.isWechatAppMessage(contentType)) {
            if (MessageItem.isWechatFile(contentType) || MessageItem.isWechatImage(contentType)) {
                // The built info is parsed back into a FileMessage by onFileForwardBuilt and
                // stored on fm; a failure becomes onError on the subscriber.
                WwRichmessage.FileMessage fileMessage = fm.getExtension(ForwardMessageProto.fILEMESSAGE);
                buildWeChatForwardFile(null, fileMessage, contentType, (errCode, msg) -> onFileForwardBuilt(fm, contentType, deployType, subscriber, message, errCode, msg));
                return;
            }


            if (MessageItem.isWechatVideo(contentType)) {
                WwRichmessage.VideoMessage vm = fm.getExtension(ForwardMessageProto.vIDEOMESSAGE);
                buildWeChatForwardVideo(null, vm, (errCode, msg) -> onVideoForwardBuilt(fm, subscriber, message, errCode, msg));
                return;
            }
        } else {
            final WwRichmessage.VideoMessage videoMsg = fm.getExtension(ForwardMessageProto.vIDEOMESSAGE);
            WwRichmessage.FileMessage fileMsg = fm.getExtension(ForwardMessageProto.fILEMESSAGE);
            LinkMessageProto.LinkMessage linkMessage = fm.getExtension(ForwardMessageProto.lINKMESSAGE);
            WwRichmessage.EmotionMessage contModelMsg = null;
            // Emotion extensions are read only when options.contentType is a pic-text type;
            // convertForwardMessage and the nested-bundle branch below set options.contentType
            // through mapEmotionContentType before recursing.
            if (message.getInfo() != null && MessageItem.isPicTxtMessage(options.contentType)) {
                contModelMsg = fm.getExtension(ForwardMessageProto.eMOTIONMESSAGE);
            }

            // With file checking on, a SaaS-deploy file item keeps its fileId, or its url when
            // fileId is empty, in the oRIGINALFILEID extension before downloadFileBeforeForward
            // clears the ids.
            if (FileCheckService.getService().isOpenFileCheck()) {
                if (MessageItem.isFileMessage(fm.contenttype)
                        && fileMsg != null && isSaas(deployType)) {
                    if (!ArrayUtil.isEmpty(fileMsg.fileId)) {
                        fm.setExtension(ForwardMessageProto.oRIGINALFILEID, fileMsg.fileId);
                    } else if (!ArrayUtil.isEmpty(fileMsg.url)) {
                        fm.setExtension(ForwardMessageProto.oRIGINALFILEID, fileMsg.url);
                    }
                }
            }

            ForwardMessageProto.ForwardMessages multiMessages = fm.getExtension(ForwardMessageProto.fORWARDMESSAGES);
            final WwRichmessage.EmotionMessage emotionMessage = contModelMsg;
            final ForwardMessageProto.ForwardMessages curMultiMessages = multiMessages;
            // Shared completion for the branches below. For a plain item the converted info
            // replaces the parent message's info only when an emotion was found and the conversion
            // succeeded; for a non-empty nested bundle the bundle is set back on fm. The parent
            // message is emitted whatever errCode says, so one failed item does not fail the whole
            // bundle.
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onResult(int errCode, WwMessage.Message msg) {
                    if (curMultiMessages == null || curMultiMessages.messages.length == 0) {
                        if (emotionMessage != null && errCode == 0 && msg != null) {
                            message.setInfo(msg);
                        }
                    } else {
                        fm.setExtension(ForwardMessageProto.fORWARDMESSAGES, curMultiMessages);
                    }
                    subscriber.onNext(message);
                    subscriber.onCompleted();
                }
            };
            // Video and file helpers get a null message, so emitVideoMessage and emitFileMessage
            // store the converted payload on fm and report a null info.
            if (videoMsg != null) {
                downloadVideoBeforeForward(null, fm, conversation, options, callback, videoMsg);
                return;
            }
            if (fileMsg != null) {
                downloadFileBeforeForward(deployType, null, fm, conversation, options, callback,
                        fileMsg);
                return;
            }

            // The link is resolved in place and set back on fm by finishLinkForward.
            if (linkMessage != null) {
                buildLinkForward(null, linkMessage, callback, fm);
                return;
            }

            if (contModelMsg != null) {
                // For a SaaS deploy the emotion is uploaded as an image and serialized by
                // buildEmotionForward; an emotion without fileId reports -1, which the shared
                // callback still answers with the parent message.
                if (isSaas(deployType)) {
                    if (emotionMessage.fileId == null || emotionMessage.fileId.length == 0) {
                        callback.onResult(-1, null);
                        return;
                    }
                    convertEmotionFileIdToSaasUrl(emotionMessage, options)
                            .doOnCompleted(new Action0() {
                                @Override
                                public void call() {
                                    buildEmotionForward(message, emotionMessage, callback);
                                }
                            }).subscribe();
                } else {
                    // Other deploy types download the emotion according to options.forwardFromType
                    // and re-upload it for deployType.
                    downloadEmotionBeforeForward(deployType, options.forwardFromType, message, emotionMessage,
                            callback);
                }
                return;
            }
            if (multiMessages != null) {
                // The item's content type is mapped on fm (for a SaaS deploy 671 becomes 4 and 669
                // becomes 123) and stored in options before recursing; options is the same object
                // for every item of the outer bundle, so items converted later see this value too.
                options.contentType = mapEmotionContentType(deployType, contentType, null, fm);
                forwardNestedMessages(deployType, message, conversation, options, callback,
                        multiMessages);
            } else {
                // An item with none of the handled extensions emits null; the buffer in
                // forwardNestedMessages counts it like any other, and the item stays as it was in
                // the bundle.
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        }
    }

    /**
     * Raw-typed delegate called by ForwardSubscriber.
     */
    public static void forwardMessageAlias(int deployType, Subscriber subscriber,
                                           ForwardMessageProto.ForwardMessage fm, Message message,
                                           Conversation conversation, SendOptions options) {
        forwardMessage(deployType, subscriber, fm, message, conversation, options);
    }

    /**
     * Completes a rebuilt file or image item. On success the built info is parsed as a FileMessage
     * and stored on fm (a parse failure stores null), then the type is fixed: files through
     * fixContentTypeForDeploy (102 becomes 8 for a normal deploy), images through
     * fixEmotionContentType (101 becomes 7 for normal or cross). Failure becomes a
     * ServiceException carrying errCode, which onForwardError keeps when it is -1000.
     */
    public static void onFileForwardBuilt(ForwardMessageProto.ForwardMessage fm, int contentType, int deployType,
                                          Subscriber subscriber, Message message, int errCode,
                                          WwMessage.Message messageInfo) {
        if (errCode == 0 && messageInfo != null) {
            WwRichmessage.FileMessage fileMessage;
            try {
                fileMessage = WwRichmessage.FileMessage.parseFrom(messageInfo.content);
            } catch (InvalidProtocolBufferNanoException e) {
                Logger2.error("MessageConvertUtil", e);
                fileMessage = null;
            }
            fm.setExtension(ForwardMessageProto.fILEMESSAGE, fileMessage);
            if (MessageItem.isWechatFile(contentType)) {
                fixContentTypeForDeploy(deployType, null, fm);
            } else {
                fixEmotionContentType(deployType, null, fm);
            }
            subscriber.onNext(message);
            subscriber.onCompleted();
        } else {
            subscriber.onError(new ServiceException(errCode, "buildWeChatForwardFileMessage fail " + errCode));
        }
    }

    /**
     * Completes a rebuilt video item: the built video is stored on fm (null if it does not parse)
     * and the type set to 5, the content type buildWeChatForwardVideo gives its info; failure
     * becomes a ServiceException with errCode.
     */
    public static void onVideoForwardBuilt(ForwardMessageProto.ForwardMessage fm, Subscriber subscriber,
                                           Message message, int errCode, WwMessage.Message messageInfo) {
        if (errCode == 0 && messageInfo != null) {
            WwRichmessage.VideoMessage videoMessage = null;
            try {
                videoMessage = WwRichmessage.VideoMessage.parseFrom(messageInfo.content);
            } catch (InvalidProtocolBufferNanoException e) {
                Logger2.error("MessageConvertUtil", e);
            }
            fm.setExtension(ForwardMessageProto.vIDEOMESSAGE, videoMessage);
            fm.contenttype = 5;
            subscriber.onNext(message);
            subscriber.onCompleted();
        } else {
            subscriber.onError(new ServiceException(errCode, "buildWeChatForwardVideoMessage fail " + errCode));
        }
    }

    /**
     * Builds the result on a copy of the message's info, so the message keeps its old content; the
     * reported code is always 0.
     */
    public static void buildEmotionForward(Message message,
                                           WwRichmessage.EmotionMessage emotionMessage, ResultCallback callback) {
        WwMessage.Message mi = copyMessage(message);
        mi.content = MessageNano.toByteArray(emotionMessage);
        callback.onResult(0, mi);
    }

    /**
     * Deep-copies the info by serializing and parsing it again, so callers can replace the copy's
     * content without touching the message. If parsing fails, the original info object is returned
     * and later edits land on it.
     */
    public static WwMessage.Message copyMessage(Message message) {
        WwMessage.Message mi = null;
        try {
            mi = WwMessage.Message.parseFrom(MessageNano.toByteArray(message.getInfo()));
        } catch (InvalidProtocolBufferNanoException e) {
            Logger2.info("MessageConvertUtil", message.toString(), e);
            mi = message.getInfo();
        }
        return mi;
    }

    /**
     * Converts every item of a bundle and reports one packed result. A null or empty item array
     * reports 0 at once with the bundle repacked unchanged. Otherwise each item goes through
     * ForwardFlatMapper, which edits it in place; buffer(length) waits for all of them, and on
     * completion the edited bundle is serialized into a copy of the message's info. The emitted
     * list itself is ignored.
     */
    public static void forwardNestedMessages(final int deployType, final Message message,
            final Conversation conversation,
            final SendOptions options,
            final ResultCallback callback,
            final ForwardMessageProto.ForwardMessages multiMessages) {

        ForwardMessageProto.ForwardMessage[] fmArray = multiMessages.messages;
        if (fmArray == null || fmArray.length == 0) {
            if (callback != null) {
                WwMessage.Message mi = buildForwardMessages(message, multiMessages);
                callback.onResult(0, mi);
            }
            return;
        }

        // Errors are handled in doOnError by onForwardError; the empty error handler given to
        // subscribe keeps RxJava from throwing OnErrorNotImplementedException.
        Observable.from(fmArray)
                .flatMap(new ForwardFlatMapper(deployType, message, conversation, options))
                .buffer(multiMessages.messages.length).doOnCompleted(new Action0() {

            @Override
            public void call() {
                if (callback != null) {
                    WwMessage.Message mi = packForwardMessages(message, multiMessages);
                    callback.onResult(0, mi);
                }
            }
        }).doOnError(e -> onForwardError(callback, e)).subscribe(list -> { }, e -> { });
    }

    /**
     * Maps a failed bundle to a code with no info: a ServiceException with code -1000, as raised
     * from the rebuild failures in onFileForwardBuilt and onVideoForwardBuilt, keeps -1000, and
     * anything else becomes -1.
     */
    public static void onForwardError(ResultCallback callback, Throwable e) {
        Logger2.warn("MessageConvertUtil", "downloadForwardMessages", e);

        if (e instanceof ServiceException && ((ServiceException) e).code == -1000) {
            callback.onResult(-1000, null);
        } else {
            callback.onResult(-1, null);
        }
    }

    /**
     * Delegates to buildForwardMessages for the completion step of forwardNestedMessages.
     */
    public static WwMessage.Message packForwardMessages(Message message,
                                                        ForwardMessageProto.ForwardMessages multiMessages) {
        WwMessage.Message mi = buildForwardMessages(message, multiMessages);
        return mi;
    }

    /**
     * Returns null for a null message; otherwise a copy of its info whose content is the
     * serialized bundle, leaving the message itself unchanged.
     */
    public static WwMessage.Message buildForwardMessages(Message message,
                                                         ForwardMessageProto.ForwardMessages multiMessages) {
        if (message == null) {
            return null;
        }

        WwMessage.Message mi = copyMessage(message);
        mi.content = MessageNano.toByteArray(multiMessages);
        return mi;
    }

    /**
     * Maps two content types for SaaS deploys only: 671 becomes 4 and 669 becomes 123, written to
     * the message's info and to fm when they are given, and the mapped value is returned. Example:
     * deploy 2 with 671 returns 4; deploy 0 with 671 returns 671 and changes nothing; any other
     * type comes back as is.
     */
    public static int mapEmotionContentType(int deployType, int contentType, Message message,
                                            ForwardMessageProto.ForwardMessage fm) {
        if (!MessageConvertUtil.isSaas(deployType)) {
            return contentType;
        }

        final int NEW_EMOTION_CONTENT_TYPE_7_8 = 671;
        if (contentType == NEW_EMOTION_CONTENT_TYPE_7_8) {
            contentType = 4;
            if (message != null) {
                message.getInfo().contentType = 4;
            }

            if (fm != null) {
                fm.contenttype = 4;
            }

        }

        final int kContentTypeMUUDExternal = 669;
        if (contentType == kContentTypeMUUDExternal) {
            contentType = 123;
            if (message != null) {
                message.getInfo().contentType = 123;
            }

            if (fm != null) {
                fm.contenttype = 123;
            }

        }

        return contentType;
    }

    /**
     * Callback-based conversion of one message for the target conversation. File, image and video
     * messages that already carry an originFileId are answered with their own info and code 0,
     * unless isNeedIgnoreOriginFileId says otherwise. A message needing no conversion then gets
     * -1, and the rest are dispatched by content type. Parse failures inside the switch are thrown
     * as InvalidProtocolBufferNanoException instead of reaching the callback.
     */
    public static void convertForwardMessage(final Message message, final Conversation conversation,
                                             SendOptions options, final ResultCallback callback) throws InvalidProtocolBufferNanoException {

        int contentType = message.getInfo().contentType;
        int deployType = getConversationType(conversation);
        if (MessageItem.isFileMessage(contentType) || MessageItem.isImageMessage(contentType)) {
            WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(message.getInfo());
            if (fileMessage != null && !StringUtil.isEmptyBytes(fileMessage.originFileId)
                    && !isNeedIgnoreOriginFileId(contentType, deployType)) {
                Logger2.info("MessageConvertUtil", "convertForwardMessage file ", fileMessage.originFileId);
                callback.onResult(0, message.getInfo());
                return;
            }
        } else if (MessageItem.isVideoMessage(contentType)) {
            WwRichmessage.VideoMessage videoMessage = MessageItem.parseAsVideoMessage(message.getInfo());
            if (videoMessage != null && !StringUtil.isEmptyBytes(videoMessage.originFileId)
                    && !isNeedIgnoreOriginFileId(contentType, deployType)
            ) {
                Logger2.info("MessageConvertUtil", "convertForwardMessage video ", videoMessage.originFileId);
                callback.onResult(0, message.getInfo());
                return;
            }
        }

        // Missing options are rebuilt from the type stamped on the info; only the local variable
        // changes, and this new object is what later steps write into.
        if (options == null) {
            options = new SendOptions();
            options.forwardFromType = getForwardFromType(message.getInfo());
        }
        int curConversationType = options.forwardFromType;
        // Conversion is skipped when the source type is unknown (-1) or equals the target, unless
        // the content is an isWechatAppMessage type or a SaaS bundle with emotions. Example:
        // forwardFromType 0 into deploy type 0 with content type 7 gets -1; forwardFromType 2 into
        // deploy type 0 with content type 7 goes on to the file branch.
        if ((curConversationType == -1 || curConversationType == deployType) && !MessageItem
                .isWechatAppMessage(contentType) && !hasEmotionMessage(message, deployType)) {
            // 不需要转化
            Logger2.info("MessageConvertUtil", "convertForwardMessage 不需要转换");
            callback.onResult(-1, null);
            return;
        }

        // File and image content types. Each goes through a DLP download check, judged as SaaS
        // when the source type is 2; on permission downloadFileBeforeForward runs with a null fm,
        // so the result is a copy of the message's info, and a denial reports -1000. Types in this
        // group that are neither file nor image report -1.
        switch (contentType) {
            case 7:
            case 8:
            case 14:
            case 15:
            case 19:
            case 20:
            case 48:
            case 49:
            case 666:
            case 667:
                WwRichmessage.FileMessage fileMessage = WwRichmessage.FileMessage
                        .parseFrom(message.getInfo().content);
                if (fileMessage == null) {
                    callback.onResult(-1, null);
                    return;
                }

                // The DLP check gets a new Message built on the same info.
                Message curMessage = Message.newMessage(message.getInfo());
                if (MessageItem.isFileMessage(contentType)) {
                    boolean isSaas = isSaas(options.forwardFromType) ? true : false;
                    final SendOptions fOpt = options;
                    DlpUtils.checkDlpDownloadPermissionForForward(isSaas, curMessage, conversation,
                            canDownload -> onFileDlpChecked(deployType, message, conversation, fOpt, callback, fileMessage,
                                    canDownload));
                } else if (MessageItem.isImageMessage(contentType)) {
                    boolean isSaas = isSaas(options.forwardFromType) ? true : false;
                    final SendOptions fOpt = options;
                    DlpUtils.checkDlpDownloadPermissionForForward(isSaas, curMessage, conversation,
                            canDownload -> onImageDlpChecked(deployType, message, conversation, fOpt, callback, fileMessage,
                                    canDownload));
                } else {
                    callback.onResult(-1, null);
                }
                return;
            // Video content types: the same DLP check, then downloadVideoBeforeForward with a null
            // fm; a denial reports -1000.
            case 5:
            case 17:
            case 22:
            case 23:
            case 51:
            case 668:
                final WwRichmessage.VideoMessage videoMessage = WwRichmessage.VideoMessage
                        .parseFrom(message.getInfo().content);
                if (videoMessage == null) {
                    callback.onResult(-1, null);
                    return;
                }
                final SendOptions curOpt = options;
                boolean saas = isSaas(options.forwardFromType) ? true : false;
                DlpUtils.checkDlpDownloadPermissionForForward(saas,
                        Message.newMessage(message.getInfo()), conversation,
                        canDownload -> onVideoDlpChecked(message, conversation, curOpt, callback, videoMessage, canDownload));
                return;
            case 13:
                // Links are converted only when they come from a normal deploy (type 0); from any
                // other source the callback gets -1.
                if (isNormalDeploy(options.forwardFromType)) {
                    LinkMessageProto.LinkMessage linkMessage = LinkMessageProto.LinkMessage
                            .parseFrom(message.
                                    getInfo().content);
                    if (linkMessage == null) {
                        callback.onResult(-1, null);
                        return;
                    }
                    buildLinkForward(message, linkMessage, callback, null);
                } else {
                    if (callback != null) {
                        callback.onResult(-1, null);
                    }
                }
                return;
            // The emotion is downloaded according to the source type and re-uploaded for the
            // target deploy type.
            case 29:
                WwRichmessage.EmotionMessage emotionMessage = WwRichmessage.EmotionMessage.
                        parseFrom(message.getInfo().content);
                if (emotionMessage == null) {
                    callback.onResult(-1, null);
                    return;
                }
                downloadEmotionBeforeForward(deployType, options.forwardFromType, message, emotionMessage, callback);
                return;
            // 101 to 103 are rebuilt from their remote source by buildWeChatForward.
            case 101:
            case 102:
            case 103:
                buildWeChatForward(message, callback);
                return;
            // Nested bundle: mapEmotionContentType rewrites the message's own content type for a
            // SaaS target and stores the result in options.contentType, which forwardMessage
            // checks before reading emotion extensions from the items.
            case 4:
                ForwardMessageProto.ForwardMessages multiMessages = ForwardMessageProto.
                        ForwardMessages.parseFrom(message.getInfo().content);
                options.contentType = mapEmotionContentType(deployType, contentType, message, null);
                forwardNestedMessages(deployType, message, conversation, options, callback,
                        multiMessages);
                return;
            // Same bundle handling for 123, 669 and 671; for a SaaS target 671 is rewritten to 4
            // and 669 to 123 before the items are converted.
            case 123:
            case 669:
            case 671:
                ForwardMessageProto.ForwardMessages multiMessages2 = ForwardMessageProto.
                        ForwardMessages.parseFrom(message.getInfo().content);
                options.contentType = mapEmotionContentType(deployType, contentType, message, null);
                forwardNestedMessages(deployType, message, conversation, options, callback,
                        multiMessages2);
                return;
            default:
                break;
        }

        // Any other content type is reported as not converted.
        if (callback != null) {
            callback.onResult(-1, null);
        }
    }

    /**
     * Downloads an emotion from where the source deploy keeps it and re-uploads it for deployType.
     * From a normal or cross source the file is fetched by fileId into a local path derived from
     * the fileId, reused if it already exists; from a SaaS source it is fetched by url through
     * EmotionDownloadManager. An empty fileId or url, or any other source type, reports -1.
     */
    public static void downloadEmotionBeforeForward(final int deployType, int forwardFromType,
                                                    final Message message,
                                                    final WwRichmessage.EmotionMessage emotionMessage,
                                                    final ResultCallback callback) {
        Logger2.debug("MessageConvertUtil", "downloadEmotionfileBeforeForward start", deployType, forwardFromType);
        if (isCrossDeploy(forwardFromType) || isNormalDeploy(forwardFromType)) {
            byte[] fileIdBytes = emotionMessage.fileId;
            if (fileIdBytes != null && fileIdBytes.length != 0) {
                final String fileId = new String(fileIdBytes);
                // The local path depends only on the fileId and a fixed tag, so a second forward
                // of the same emotion finds and reuses the earlier download.
                final String crossPath = FileDownloadEngine.getFilePath(fileId, "convertLocalFileId2CrossFileId");
                if (FileUtil.isFileExist(crossPath)) {
                    Logger2.debug("MessageConvertUtil", "downloadEmotionfileBeforeForward cross file exit",
                            fileId, crossPath);
                    uploadFileAndModifyEmotionMessage(deployType, crossPath, message, emotionMessage, callback);
                } else {
                    // The download is given the emotion's aesKey; the other optional arguments are
                    // left null or empty.
                    FileTransferManager.getInstance().startFileDownloadSkipDlp(fileId, 0, 0L, crossPath,
                            emotionMessage.aesKey, null, null, null, "", "",
                            new FileTransferManager.FileTransferCallback() {

                                @Override
                                public void onFileResult(String resultFileId, int errorCode,
                                                         WwFile.WWDLPDownloadFileResult resultTips) {
                                    Logger2.debug("MessageConvertUtil",
                                            "downloadEmotionfileBeforeForward cross loadFile onCallBack",
                                            resultFileId, crossPath);
                                    // A failed download reports -1 and skips the upload.
                                    if (errorCode != 0) {
                                        if (callback != null) {
                                            callback.onResult(-1, null);
                                        }
                                        return;
                                    }
                                    uploadEmotionFileAlias(deployType, crossPath, message, emotionMessage, callback);
                                }

                                @Override
                                public void onFileProgress(String resultFileId, long current, long total) {
                                }
                            });
                }
                return;
            }
        } else if (isSaas(forwardFromType)) {
            byte[] url = emotionMessage.url;
            if (url != null && url.length > 0) {
                // Only onDownloaded is handled here; the final result comes back through
                // uploadFileAndModifyEmotionMessage.
                EmotionDownloadManager.getInstance().downloadByUrl(new String(emotionMessage.url), null, null,
                        new EmotionDownloadCallback() {
                            @Override
                            public void onDownloaded(String key, String path) {
                                uploadEmotionFileAlias(deployType, path, message, emotionMessage, callback);
                            }
                        });
                return;
            }
        }

        if (callback != null) {
            callback.onResult(-1, null);
        }
    }

    /**
     * Uploads the local emotion file for deployType under a fresh random UUID string and the
     * current user's vid. On status 0 with a non-empty fileId, the returned fileId becomes the
     * emotion's fileId, url and staticUrl together, aesKey and md5 are replaced, and a copy of the
     * message's info carries the new emotion; otherwise -1. emotionMessage itself is changed in
     * place even though the reported info is a copy.
     */
    public static void uploadFileAndModifyEmotionMessage(int deployType, String filePath, final Message message,
                                                         final WwRichmessage.EmotionMessage emotionMessage,
                                                         final ResultCallback callback) {
        Logger2.debug("MessageConvertUtil", "uploadFileAndModifyEmotionMessage start", deployType);
        // The file type is derived from content type 29, the type this class parses as
        // EmotionMessage.
        int fileType = FileTransferManager.getFileTypeForContent(29);
        FileTransferManager.getInstance().uploadFileWithOptions(UUID.randomUUID().toString(), fileType, filePath,
                String.valueOf(CurrentUserHelper.getCurrentVid()), true, deployType,
                new FileTransferManager.UploadCallback() {
                    @Override
                    public void onUploadCompleted(int status, String fileId, byte[] aesKey, String md5) {
                        Logger2.debug("MessageConvertUtil", "uploadFileAndModifyEmotionMessage onUploadCompleted",
                                status, fileId, md5);
                        if (status == 0 && !TextUtils.isEmpty(fileId)) {
                            emotionMessage.fileId = fileId.getBytes();
                            emotionMessage.url = fileId.getBytes();
                            emotionMessage.staticUrl = fileId.getBytes();
                            emotionMessage.aesKey = aesKey;
                            emotionMessage.md5 = md5.getBytes();
                            if (callback != null) {
                                WwMessage.Message mi = copyMessageInfo(message);
                                mi.content = MessageNano.toByteArray(emotionMessage);
                                callback.onResult(0, mi);
                            }
                            return;
                        }
                        if (callback != null) {
                            callback.onResult(-1, null);
                        }
                    }

                    @Override
                    public void onProgressChanged(int current, int total) {
                    }
                });
    }

    public static void uploadEmotionFileAlias(int deployType, String filePath, Message message,
                                              WwRichmessage.EmotionMessage emotionMessage, ResultCallback callback) {
        uploadFileAndModifyEmotionMessage(deployType, filePath, message, emotionMessage, callback);
    }

    /**
     * Copies the message's info and replaces its content with the serialized FileMessage; the
     * message itself is not changed.
     */
    public static WwMessage.Message buildFileMessage(Message message,
                                                     WwRichmessage.FileMessage fileMessage) {
        WwMessage.Message mi = copyMessage(message);
        mi.content = MessageNano.toByteArray(fileMessage);
        return mi;
    }

    /**
     * Makes a file or image reachable for the target deploy and reports through emitFileMessage.
     * In order: a url that is already a local file, and not a thumbnail copy, is reused; an http
     * url is refused from SaaS and otherwise downloaded and re-uploaded through
     * FileUploadForwarder; from a SaaS source the file comes from the image cache or is downloaded
     * by fileId; from a normal or cross source it is downloaded with downloadVoiceFile. Any other
     * source type reports -1.
     */
    public static void downloadFileBeforeForward(int deployType, final Message message,
                                                 final ForwardMessageProto.ForwardMessage fm, final Conversation conversation, SendOptions options,
                                                 final ResultCallback callback, final WwRichmessage.FileMessage fileMessage) {
        String fileId = StringUtil.toUtf8String(fileMessage.fileId);
        String url = StringUtil.toUtf8String(fileMessage.url);
        // The thumbnail ids are turned into their encrypted local paths so that a url pointing at
        // a thumbnail copy is not mistaken for the full file.
        String midThumbUrl = encryptFileIdBytes(fileMessage.midThumbnailFileId);
        String thumbUrl = encryptFileIdBytes(fileMessage.thumbnailFileId);

        if (FileUtil.isFileExist(url) && !url.equals(thumbUrl) && !url.equals(midThumbUrl)) {
            if (callback != null) {
                // Reusing the local file: from SaaS only ids, thumbnails and fileState are
                // cleared; from other sources sizes are cleared too and the content type is fixed
                // for deployType. Nothing is changed or reported when callback is null.
                if (isSaas(options.forwardFromType)) {
                    clearFileMessageState(fileMessage);
                } else {
                    clearFileMessageIds(fileMessage);
                    fixContentTypeForDeploy(deployType, message, fm);
                }
                emitFileMessage(message, fm, callback, fileMessage, 0);
            }
            return;
        }

        WwMessage.Message mi = null;
        if (message != null) {
            mi = message.getInfo();
        }

        // Nested items have a null message, so their content type comes from fm.
        final int contentType = (mi == null) ? fm.contenttype : mi.contentType;
        if (url.startsWith("http")) {
            if (isSaas(options.forwardFromType)) {
                Logger2.info("MessageConvertUtil", "downloadFileBeforeForward isDeploySaas");
                callback.onResult(-1, null);
            } else if (isNormalDeploy(options.forwardFromType) || isCrossDeploy(options.forwardFromType)) {
                // FileUploadForwarder carries everything the upload step needs, since the download
                // callback only hands back a key and a path.
                EmotionDownloadManager.getInstance().downloadFile(url, null, null,
                        new FileUploadForwarder(deployType, fileMessage, message, fm, contentType, callback));
            } else {
                callback.onResult(-1, null);
            }

            return;
        }


        final long size = getFileSize(fileMessage);
        final byte[] aesKey = fileMessage.aesKey;
        final byte[] encryptKey = fileMessage.encryptKey;
        final byte[] randomKey = fileMessage.randomKey;
        final byte[] sessionId = fileMessage.sessionId;
        // From a SaaS source the download is keyed by fileId and file name; a missing file name
        // falls back to the fileId, which also fixes the local path used after success.
        if (isSaas(options.forwardFromType)) {
            final String finalFileId = StringUtil.toUtf8String(fileMessage.fileId);
            String fileName = StringUtil.toUtf8String(fileMessage.fileName);
            if (TextUtils.isEmpty(fileName)) {
                fileName = finalFileId;
            }
            // A locally available image avoids the download; when tryForwardLocalImage returns
            // true it has already reported.
            if (tryForwardLocalImage(deployType, message, fm, conversation, options, callback,
                    fileMessage, contentType, finalFileId, fileName)) {
                return;
            }

            final String finalFileName = fileName;
            int fileType = FileTransferManager.getFileTypeByContentType(contentType);

            FileDownloadEngine.getInstance().downloadFileToPath(finalFileId, finalFileName,
                    fileType, size, aesKey, encryptKey, randomKey, sessionId, "",
                    StringUtil.toUtf8String(fileMessage.md5), null,
                    new FileTransferManager.FileTransferCallback() {
                        @Override
                        public void onFileResult(String fileId, int errorCode,
                                                 WwFile.WWDLPDownloadFileResult resultTips) {
                            // Ids and keys are cleared only when the download succeeded.
                            // errorCode is passed on, so the caller decides what a failure means.
                            if (errorCode == 0) {
                                resetFileMessageState(fileMessage);
                                // The local path is derived again from the fileId and file name,
                                // not from the fileId the callback receives.
                                String path = FileTransferManager.getDownloadFilePath(finalFileId, finalFileName, false, true);
                                if (MessageItem.isImageMessage(contentType)) {
                                    // 图片需要清空size字段
                                    fileMessage.size = 0;
                                }
                                // applyLocalFilePath points url at the downloaded file and runs
                                // the three content-type fixes for deployType.
                                applyLocalFilePath(deployType, fileMessage, path, message, fm, contentType);
                                Logger2.info("MessageConvertUtil", "downloadFile success fileId: " + fileId
                                        + ", path: " + path);
                            } else {
                                Logger2.error("MessageConvertUtil", "downloadFile error", fileId);
                            }
                            emitFileMessageAlias(message, fm, callback, fileMessage, errorCode);

                        }

                        @Override
                        public void onFileProgress(String fileId, long current,
                                                   long total) {

                        }
                    });

            return;
        }

        // Normal or cross source: downloaded by fileId with downloadVoiceFile, passing the
        // message's info, which is null for nested items.
        if (isNormalDeploy(options.forwardFromType) || isCrossDeploy(options.forwardFromType)) {
            FileTransferManager.FileTransferCallback listener = new FileTransferManager.FileTransferCallback() {

                @Override
                public void onFileResult(String fileId, int errorCode,
                                         WwFile.WWDLPDownloadFileResult resultTips) {
                    // Ids, keys and sizes are cleared before errorCode is checked, so the emitted
                    // FileMessage has them empty whether or not the download worked.
                    clearFileMessage(fileMessage);

                    if (errorCode == 0) {
                        final String path = FileDownloadEngine.resolveFilePath(fileId,
                                StringUtil.toUtf8String(fileMessage.fileName), true);
                        applyLocalFilePath(deployType, fileMessage, path, message, fm, contentType);
                        Logger2.info("MessageConvertUtil", "forwardLocalMessageToSaas, path: " + path
                                + ", isFileExist: " + FileUtil.isFileExist(path));
                    } else if (errorCode == 110002 && message != null) {
                        // Error 110002 adds a local message through
                        // KTMessageManager.addDlpFailedLocalMessage with the reasons from
                        // resultTips, but only for a top-level message; nested items, whose
                        // message is null, skip it.
                        KTMessageManager.addDlpFailedLocalMessage(conversation,
                                DlpUtils.getForbidReasonList(resultTips));
                    }
                    emitFileMessageAlias(message, fm, callback, fileMessage, errorCode);
                }

                @Override
                public void onFileProgress(String fileId, long current,
                                           long total) {

                }
            };

            FileDownloadEngine.getInstance().downloadVoiceFile(fileId,
                    StringUtil.toUtf8String(fileMessage.fileName), 0, size, aesKey, encryptKey,
                    randomKey, sessionId, "", "", false, mi, listener);
        } else {
            // A source type that is neither SaaS, normal nor cross reports -1.
            callback.onResult(-1, null);
        }
    }

    /**
     * Two reporting modes: for a nested item (null message) the FileMessage is stored on fm and
     * the callback gets a null info; for a top-level message the callback gets a copy of its info
     * with the file content. errCode passes through unchanged, so the copy is built even for a
     * failed download.
     */
    public static void emitFileMessage(Message message, ForwardMessageProto.ForwardMessage fm,
                                       ResultCallback callback, WwRichmessage.FileMessage fileMessage, int errCode) {
        if (message == null) {
            fm.setExtension(ForwardMessageProto.fILEMESSAGE, fileMessage);
            if (callback != null) {
                callback.onResult(errCode, null);
            }
            return;
        }

        if (callback != null) {
            callback.onResult(errCode, buildFileMessage(message, fileMessage));
        }
    }

    /**
     * Video counterpart of downloadFileBeforeForward. From a normal or cross source an existing
     * local url is reused after a storage check, otherwise the video is downloaded by videoId;
     * from a SaaS source an existing local url is reused at once, otherwise it is downloaded to a
     * path; other sources report -1. Results go out through emitVideoMessage.
     */
    public static void downloadVideoBeforeForward(final Message message, final ForwardMessageProto.ForwardMessage fm,
                                                  final Conversation conversation,
                                                  SendOptions options, final ResultCallback callback,
                                                  final WwRichmessage.VideoMessage videoMessage) {
        final String videoId = StringUtil.toUtf8String(videoMessage.videoId);
        WwMessage.Message mi = null;
        if (message != null) {
            mi = message.getInfo();
        }

        final int contentType = (mi == null) ? fm.contenttype : mi.contentType;
        final long size = getVideoSize(videoMessage);
        // url is treated as a local path; only an existing file takes the reuse branches.
        String path = StringUtil.toUtf8String(videoMessage.url);
        if (isNormalDeploy(options.forwardFromType) || isCrossDeploy(options.forwardFromType)) {
            if (FileUtil.isFileExist(path)) {
                // The storage check can wait on a permission prompt, so it is wrapped in an
                // Observable whose single Boolean drives onVideoPathChecked.
                Observable
                        .create(new Observable.OnSubscribe<Boolean>() {
                            @Override
                            public void call(Subscriber<? super Boolean> subscriber) {
                                checkPathAndConfirm(path, subscriber);
                            }
                        }).doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean enable) {
                        onVideoPathChecked(path, videoMessage, message, fm, callback, enable);
                    }
                }).subscribe();
                return;
            }

            int fileType = FileTransferManager.getFileTypeForContent(contentType);
            FileTransferManager.FileTransferCallback listener = new FileTransferManager.FileTransferCallback() {

                @Override
                public void onFileResult(String fileId, int errorCode,
                                         WwFile.WWDLPDownloadFileResult resultTips) {

                    // On success url and preview point at the local copy and videoId and aesKey
                    // are cleared; on failure the ids stay.
                    if (errorCode == 0) {
                        String path = FileDownloadEngine.resolveFilePath(videoId,
                                MessageItem.getVideoName(videoId), true);
                        videoMessage.url = path.getBytes();
                        fillVideoPreviewUrlAlias(path, videoMessage);
                        clearVideoMessage(videoMessage);
                    } else if (errorCode == 110002
                            && message != null) {
                        // As for files, error 110002 adds a local message through
                        // addDlpFailedLocalMessage only for a top-level message.
                        KTMessageManager.addDlpFailedLocalMessage(conversation,
                                DlpUtils.getForbidReasonList(resultTips));
                    }
                    emitVideoAlias(message, fm, callback, videoMessage, errorCode);
                }

                @Override
                public void onFileProgress(String fileId, long current,
                                           long total) {

                }
            };

            FileDownloadEngine.getInstance().downloadVoiceFile(videoId,
                    MessageItem.getVideoName(videoId),
                    fileType, size, videoMessage.aesKey, videoMessage.encryptKey,
                    videoMessage.randomKey, videoMessage.sessionId, "", "", false, mi,
                    listener);
        } else if (isSaas(options.forwardFromType)) {
            if (FileUtil.isFileExist(path)) {
                // SaaS source with a local file: videoId, size, aesKey and fileState are cleared,
                // and content type 668 becomes 17 because the forward-from type passed in is 2.
                clearVideoState(videoMessage);
                fixMessageTypeAfterForward(options.forwardFromType, message, fm);
                emitVideoMessage(message, fm, callback, videoMessage, 0);
            } else {
                FileDownloadEngine.getInstance().downloadFileToPath(videoId,
                        MessageItem.getVideoName(videoId),
                        FileTransferManager.getFileTypeByContentType(contentType), size,
                        videoMessage.aesKey, videoMessage.encryptKey, videoMessage.randomKey,
                        videoMessage.sessionId,
                        "", StringUtil.bytesToString(videoMessage.md5), null,
                        new FileTransferManager.FileTransferCallback() {
                            @Override
                            public void onFileResult(String fileId, int errorCode,
                                                     WwFile.WWDLPDownloadFileResult resultTips) {
                                // The local path is derived from videoId and
                                // getVideoName(videoId), the same pair given to
                                // downloadFileToPath.
                                String path = FileTransferManager.getDownloadFilePath(videoId,
                                        MessageItem.getVideoName(videoId), false, true);
                                fillVideoPreviewUrlAlias(path, videoMessage);
                                Logger2.info("MessageConvertUtil",
                                        "downloadVideoFileBeforeForward, fileId: ", fileId,
                                        ", videoPath: ", path);
                                videoMessage.url = path.getBytes();
                                resetVideoState(videoMessage);
                                fixMessageType(options.forwardFromType, message, fm);
                                emitVideoAlias(message, fm, callback, videoMessage, errorCode);
                            }

                            @Override
                            public void onFileProgress(String fileId, long current,
                                                       long total) {

                            }
                        });
            }
        } else {
            callback.onResult(-1, null);
        }
    }

    /**
     * Paths under FileUtil.getRootDir() need a storage permission request from the top activity,
     * whose grant result is emitted; any other path emits true at once. One value is emitted, then
     * completion.
     */
    public static void checkPathAndConfirm(String path, final Subscriber subscriber) {
        if (path.contains(FileUtil.getRootDir())) {
            StoragePermissionHelper.requestPermission(ActivityTracker.getInstance().getTopActivity(),
                    new StoragePermissionHelper.Callback() {
                        @Override
                        public void call(boolean granted) {
                            subscriber.onNext(granted);
                            subscriber.onCompleted();
                        }
                    });
        } else {
            subscriber.onNext(Boolean.TRUE);
            subscriber.onCompleted();
        }
    }

    /**
     * A denied check reports -1. Otherwise the preview is filled, videoId and aesKey are cleared
     * while url keeps the local path, and code 0 is reported.
     */
    public static void onVideoPathChecked(String path, WwRichmessage.VideoMessage videoMessage,
                                          Message message,
                                          ForwardMessageProto.ForwardMessage fm,
                                          ResultCallback callback,
                                          Boolean result) {
        if (!result) {
            if (callback != null) {
                callback.onResult(-1, null);
            }
            return;
        }
        fillVideoPreviewUrl(path, videoMessage);
        clearVideoMessageIds(videoMessage);
        emitVideoMessage(message, fm, callback, videoMessage, 0);
    }

    /**
     * An existing preview file is encrypted into the encrypt directory and that path stored;
     * otherwise the preview becomes the thumbnail path derived from the ImageCache key of the
     * video path, which is the only use of path.
     */
    public static void fillVideoPreviewUrl(String path, WwRichmessage.VideoMessage videoMessage) {
        String str = StringUtil.toUtf8String(videoMessage.previewImgUrl);
        if (FileUtil.isFileExist(str)) {
            videoMessage.previewImgUrl = FileEncryptor.encryptFileToDir(FileUtilLocal.getEncryptDir(),
                    FileUtil.getFileName(str), str).getBytes();
        } else {
            videoMessage.previewImgUrl = ThumbnailPathResolver.getThumbnailPath(ImageCache.getThumbnailKey(path),
                    path, CorpManager.getInstance().getVid()).getBytes();
        }
    }

    /**
     * Rebuilds content types 101 and 102 as files and 103 as a video; convertForwardMessage calls
     * it only for 101 to 103, the only types the switch handles.
     */
    public static void buildWeChatForward(Message message, ResultCallback callback) {
        Logger2.info("MessageConvertUtil", "buildWeChatForwardMessage");

        int contentType = message.getInfo().contentType;
        switch (contentType) {
            case 101:
            case 102: {
                WwRichmessage.FileMessage fileMessage = MessageItem
                        .parseAsFileMessage(message.getInfo());
                buildWeChatForwardFile(message.getInfo(), fileMessage, contentType, callback);
                break;
            }
            case 103: {
                WwRichmessage.VideoMessage videoMessage = MessageItem
                        .parseAsVideoMessage(message.getInfo());
                buildWeChatForwardVideo(message.getInfo(), videoMessage, callback);
                break;
            }
        }
    }

    /**
     * Resolves linkUrl and imageUrl in place through WwUtil.resolveUrlCached, then finishes
     * through finishLinkForward. When the link wraps a WeApp message whose thumbUrl is not a local
     * file, the thumbnail is loaded first and the loaded WeApp message attached before finishing;
     * otherwise it finishes at once.
     */
    public static void buildLinkForward(final Message message,
                                        LinkMessageProto.LinkMessage linkMessage, final ResultCallback callback,
                                        final ForwardMessageProto.ForwardMessage fm) {
        linkMessage.linkUrl = WwUtil.resolveUrlCached(StringUtil
                .bytesToString(linkMessage.linkUrl)).getBytes();
        linkMessage.imageUrl = WwUtil.resolveUrlCached(StringUtil
                .bytesToString(linkMessage.imageUrl)).getBytes();

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                finishLinkForward(message, fm, linkMessage, callback);
            }
        };

        WeAppMessageProto.WeAppMessage appMessage = DocIconResolver.getWeAppMessage(linkMessage);
        if (appMessage != null && !FileUtil.isFileExist(appMessage.thumbUrl)) {
            WeAppLoader.loadThumb(appMessage, weAppMessage -> onWeAppLoaded(linkMessage, runnable, weAppMessage));
        } else {
            runnable.run();
        }
    }

    /**
     * Sets the loaded WeApp message on the link, then finishes the forward; null is returned where
     * kotlin Unit is declared.
     */
    public static Unit onWeAppLoaded(LinkMessageProto.LinkMessage linkMessage, Runnable runnable,
                                     WeAppMessageProto.WeAppMessage weAppMessage) {
        linkMessage.setExtension(LinkMessageProto.wEAPPMESSAGE, weAppMessage);
        runnable.run();
        return null;
    }

    /**
     * For a nested item (null message) the link goes back on fm and the callback gets a null info;
     * otherwise a copy of the message's info carries it. Both report 0.
     */
    public static void finishLinkForward(Message message, ForwardMessageProto.ForwardMessage fm,
                                         LinkMessageProto.LinkMessage linkMessage, ResultCallback callback) {
        if (message == null) {
            fm.setExtension(ForwardMessageProto.lINKMESSAGE, linkMessage);
            callback.onResult(0, null);
        } else {
            WwMessage.Message mi = copyMessage(message);
            mi.content = MessageNano.toByteArray(linkMessage);
            callback.onResult(0, mi);
        }
    }

    /**
     * Downloads a remotely held video and builds a new video info. A null video is logged and
     * nothing more happens. The target path is keyed by md5, and any task registered under the url
     * is removed before startDownload. On success a thumbnail path is derived and
     * MessageManager.buildVideoMessage makes the payload; a failed download or a null payload
     * reports -1000.
     */
    public static void buildWeChatForwardVideo(final WwMessage.Message message,
                                               WwRichmessage.VideoMessage videoMessage, final ResultCallback callback) {
        if (videoMessage == null) {
            Logger2.log(Log.ERROR, "MessageConvertUtil",
                    "buildWeChatForwardVideoMessage videoMessage is null");
            return;
        }
        final String videoPath = FileDownloadEngine.resolveFilePath(
                StringUtil.toUtf8String(videoMessage.md5),
                MessageItem.getVideoName(StringUtil.toUtf8String(videoMessage.md5)), true);
        DownloadTaskManager.getInstance().removeTask(
                new DownloadTaskIds.DownloadTaskId(
                        StringUtil.toUtf8String(videoMessage.url)));
        DownloadLauncher.startDownload(103,
                StringUtil.toUtf8String(videoMessage.url), StringUtil.toUtf8String(videoMessage.aesKey),
                StringUtil.toUtf8String(videoMessage.wechatAuthKey), videoMessage.size,
                videoPath, StringUtil.toUtf8String(videoMessage.md5),
                false, message, new FileTransferManager.DownloadProgressCallback() {
                    @Override
                    public void onDownloadResult(int errCode, String fileId, String filePath, WwFile.WWDLPDownloadFileResult resultTips) {
                        Logger2.warn("MessageConvertUtil",
                                "buildWeChatForwardVideoMessage kWechatVideo onResult errorCode " + errCode);
                        if (errCode == 0) {
                            String path = ThumbnailPathResolver.getThumbnailPath(ImageCache.getThumbnailKey(videoPath),
                                    videoPath, CorpManager.getInstance().getVid());
                            WwRichmessage.VideoMessage vm = MessageManager.buildVideoMessage(videoPath,
                                    path);
                            Logger2.log(Log.INFO, "MessageConvertUtil",
                                    "buildWeChatForwardVideoMessage kWechatVideo onResult  vm isNull "
                                            + (vm == null) + ", thumbnailPath :" + path + ", downloadFilePath:" + videoPath);
                            if (vm == null) {
                                callback.onResult(-1000, null);
                            } else {
                                // The result is a fresh info, not a copy of the source, so only
                                // contentType and content are set.
                                WwMessage.Message mi = new WwMessage.Message();
                                mi.contentType = 5;
                                mi.content = MessageNano.toByteArray(vm);
                                callback.onResult(0, mi);
                            }
                        } else {
                            callback.onResult(-1000, null);
                        }
                    }

                    @Override
                    public void onProgress(long current, long total) {
                    }
                });
    }

    /**
     * Downloads a remotely held file (102) or image (101) and reports a new info built from the
     * local file; failed downloads report -1000, and a null fileMessage is only logged.
     */
    public static void buildWeChatForwardFile(final WwMessage.Message message,
                                              final WwRichmessage.FileMessage fileMessage, int contentType, final ResultCallback callback) {
        if (fileMessage == null) {
            Logger2.log(Log.ERROR, "MessageConvertUtil",
                    "buildWeChatForwardFileMessage fileMessage is null");
            return;
        }
        if (contentType == 102) {

            // The local file is keyed by fileId, then md5, then the url's hashCode as a decimal
            // string when both are empty. Example: empty fileId and md5 with url "x" give "120",
            // since "x".hashCode() is 120.
            String fileId = StringUtil.toUtf8String(fileMessage.fileId);
            if (TextUtils.isEmpty(fileId)) {
                fileId = StringUtil.toUtf8String(fileMessage.md5);
            }

            if (TextUtils.isEmpty(fileId)) {
                fileId = String.valueOf(StringUtil.toUtf8String(fileMessage.url).hashCode());
            }
            final String filePath = FileDownloadEngine.getFilePath(
                    fileId, StringUtil.toUtf8String(fileMessage.fileName));
            DownloadTaskManager.getInstance().removeTask(
                    new DownloadTaskIds.DownloadTaskId(StringUtil
                            .toUtf8String(fileMessage.url)));
            DownloadLauncher.startDownload(contentType,
                    StringUtil.toUtf8String(fileMessage.url), StringUtil.toUtf8String(fileMessage.aesKey),
                    StringUtil.toUtf8String(fileMessage.wechatAuthKey), fileMessage.size,
                    filePath, StringUtil.toUtf8String(fileMessage.md5),
                    false, message, new FileTransferManager.DownloadProgressCallback() {
                        @Override
                        public void onDownloadResult(int errCode, String resultFileId, String resultPath, WwFile.WWDLPDownloadFileResult resultTips) {
                            Logger2.warn("MessageConvertUtil",
                                    "buildWeChatForwardFileMessage kWechatFile onResult errorCode",
                                    errCode);
                            if (errCode == 0) {
                                callback.onResult(0, MessageManager.buildFileMessageByPath(filePath).getInfo());
                            } else {
                                callback.onResult(-1000, null);
                            }
                        }

                        @Override
                        public void onProgress(long current, long total) {
                        }
                    });
        } else if (contentType == 101) {
            // Images are fetched by url with the auth and aes keys; the downloaded file is
            // measured with ImageUtil.getImageSize so the new FileMessage gets its width and
            // height and keeps isHd.
            FileTransferManager.getInstance().startDownloadTaskWithKey(
                    StringUtil.toUtf8String(fileMessage.url), "",
                    fileMessage.size, StringUtil.toUtf8String(fileMessage.wechatAuthKey),
                    StringUtil.toUtf8String(fileMessage.aesKey), null, null, true, message,
                    new FileTransferManager.DownloadProgressCallback() {

                        @Override
                        public void onDownloadResult(int errCode, String fileId, String filePath, WwFile.WWDLPDownloadFileResult resultTips) {
                            Logger2.warn("MessageConvertUtil",
                                    "buildWeChatForwardFileMessage kWechatImage onResult errorCode",
                                    errCode);
                            if (errCode != 0) {
                                callback.onResult(-1000, null);
                                return;
                            }

                            Point size = ImageUtil.getImageSize(filePath);
                            boolean isHd = fileMessage.isHd;
                            WwRichmessage.FileMessage fm = MessageManager.buildFileMessage(
                                    filePath, size.x, size.y, 0, isHd);
                            WwMessage.Message mi = new WwMessage.Message();
                            // The rebuilt image is reported as content type 7 with no other info
                            // fields set.
                            mi.contentType = 7;
                            mi.content = MessageNano.toByteArray(fm);
                            callback.onResult(0, mi);
                        }

                        @Override
                        public void onProgress(long current, long total) {
                        }
                    }
            );
        }
    }

    /**
     * Skips a null conversation or info and a remoteId of 0; only remote ids that User.isAIRobot
     * accepts are reported, with the id passed as a string.
     */
    public static void reportAiRobot(Conversation conversation) {
        // 统计添加发消息给智能机器人的次数
        if (conversation != null && conversation.getInfo() != null
                && conversation.getInfo().remoteId != 0
                && User.isAIRobot(conversation.getInfo().remoteId)) {
            SS.report(79506360, "chat_num",
                    Long.toString(conversation.getInfo().remoteId), 0);
        }
    }

    public static void reportAiRobotAlias(Conversation conversation) {
        reportAiRobot(conversation);
    }

    /**
     * Returns a cold Observable that puts an emotion behind an uploaded image URL. fileId and
     * aesKey are read when this method is called, not on subscription. An existing
     * options.filePath is uploaded directly; otherwise the emotion is downloaded by fileId into a
     * fixed-tag path and that file uploaded. One string is emitted, the URL or an empty string on
     * failure, and doOnNext writes it into the emotion.
     */
    public static Observable<String> convertEmotionFileIdToSaasUrl(final WwRichmessage.EmotionMessage emotionMessage, SendOptions option) {
        final SendOptions sOpt = option;
        final String fileId = StringUtil.toUtf8String(emotionMessage.fileId);
        final byte[] aesKey = emotionMessage.aesKey;
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                if (sOpt != null && FileUtil.isFileExist(sOpt.filePath)) {
                    Logger2.info("MessageConvertUtil",
                            "convertLocalFileIdToSaasUrl: file path is "
                                    + sOpt.filePath);
                    uploadImageForSaasAlias(sOpt.filePath, subscriber);
                    return;
                }

                Logger2.info("MessageConvertUtil",
                        "convertLocalFileIdToSaasUrl: upload emoji "
                                + String.valueOf(sOpt));

                final String filePath = FileDownloadEngine.getFilePath(fileId,
                        "convertLocalFileIdToSaasUrl");

                FileTransferManager.getInstance().startFileDownloadSkipDlp(fileId,
                        0, 0L, filePath, aesKey, null, null, null, "", "",
                        new FileTransferManager.FileTransferCallback() {

                            @Override
                            public void onFileResult(String fileId, int errorCode,
                                                     WwFile.WWDLPDownloadFileResult resultTips) {
                                if (errorCode != 0) {
                                    subscriber.onNext("");
                                    subscriber.onCompleted();
                                    return;
                                }

                                uploadImageForSaasAlias(filePath, subscriber);
                            }

                            @Override
                            public void onFileProgress(String fileId, long current, long total) {
                            }
                        });
            }

        }).doOnNext(new Action1<String>() {
            @Override
            public void call(String url) {
                setEmotionUrls(emotionMessage, url);
            }
        });
    }

    /**
     * Loads url through FileCacheManager2 with a Glide listener and uploads the loaded file; a
     * missing file or a load failure emits an empty string. Returning true from onResourceReady
     * after starting the upload tells Glide the listener has handled the resource.
     */
    public static Observable<String> convertImageUrlToSaasUrl(final String url) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                FileCacheManager2.getInstance().loadWithHeaders(WwUtil.applicationContext, url, null, 0)
                        .listener(new RequestListener<File>() {
                            @Override
                            public boolean onResourceReady(File file, Object model, Target<File> target,
                                                           DataSource dataSource, boolean isFirstResource) {
                                if (file.getAbsolutePath() != null && !file.getAbsolutePath().isEmpty()
                                        && FileUtil.isFileExist(file.getAbsolutePath())) {
                                    uploadImageForSaasAlias(file.getAbsolutePath(), subscriber);
                                    return true;
                                }
                                subscriber.onNext("");
                                subscriber.onCompleted();
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<File> target,
                                                        boolean isFirstResource) {
                                subscriber.onNext("");
                                subscriber.onCompleted();
                                return false;
                            }
                        }).submit();
            }
        });
    }

    /**
     * All three URL fields take the same value; an empty or null url, as emitted after a failed
     * upload, leaves the emotion unchanged.
     */
    public static void setEmotionUrls(WwRichmessage.EmotionMessage emotionMessage, String url) {
        if (!TextUtils.isEmpty(url)) {
            emotionMessage.url = url.getBytes();
            emotionMessage.fileId = url.getBytes();
            emotionMessage.staticUrl = url.getBytes();
        }
    }

    public static void uploadImageForSaasAlias(String filePath, Subscriber subscriber) {
        uploadImageForSaas(filePath, subscriber);
    }

    /**
     * Uploads through the current profile's department service; an error code emits an empty
     * string, success emits the image URL, and completion follows either way.
     */
    public static void uploadImageForSaas(String filePath, final Subscriber<? super String> subscriber) {
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService()
                .uploadImage(filePath, new IUploadImageCallback() {
                    @Override
                    public void onResult(int error, String imageUrl) {
                        if (error != 0) {
                            subscriber.onNext("");
                        } else {
                            subscriber.onNext(imageUrl);
                        }
                        subscriber.onCompleted();
                    }
                });
    }

    /**
     * On permission, downloads with a null fm so the result comes back as a copy of the message's
     * info; a denial reports -1000. null is returned where kotlin Unit is declared.
     */
    public static Unit onFileDlpChecked(int deployType, Message message, Conversation conversation,
                                        SendOptions finalOption,
                                        ResultCallback callback, WwRichmessage.FileMessage fileMessage,
                                        Boolean result) {
        if (result) {
            downloadFileBeforeForward(deployType, message, null, conversation, finalOption, callback, fileMessage);
        } else {
            callback.onResult(-1000, null);
        }
        return null;
    }

    /**
     * Same handling as onFileDlpChecked, used for image content types.
     */
    public static Unit onImageDlpChecked(int deployType, Message message, Conversation conversation,
                                         SendOptions finalOption,
                                         ResultCallback callback, WwRichmessage.FileMessage fileMessage,
                                         Boolean result) {
        if (result) {
            downloadFileBeforeForward(deployType, message, null, conversation, finalOption, callback, fileMessage);
        } else {
            callback.onResult(-1000, null);
        }
        return null;
    }

    /**
     * Video counterpart: on permission downloadVideoBeforeForward runs with a null fm; a denial
     * reports -1000.
     */
    public static Unit onVideoDlpChecked(Message message, Conversation conversation,
                                         SendOptions curOpt,
                                         ResultCallback callback, WwRichmessage.VideoMessage videoMessage,
                                         Boolean result) {
        if (result) {
            downloadVideoBeforeForward(message, null, conversation, curOpt, callback, videoMessage);
        } else {
            callback.onResult(-1000, null);
        }
        return null;
    }

    /**
     * Turns a stored file id into the encrypted-directory path of its cached copy, using the path
     * FileCacheManager2 keeps for that id; downloadFileBeforeForward only compares the result with
     * the file url.
     */
    public static String encryptFileIdBytes(byte[] fileIdBytes) {
        String id = StringUtil.bytesToString(fileIdBytes);
        String cnFileId = FileCacheManager2.getInstance().getFilePath(id);
        String path = FileEncryptor.getEncryptedPath(FileUtilLocal.getEncryptDir(), id, cnFileId);
        return path;
    }

    public static WwMessage.Message copyMessageInfo(Message message) {
        return copyMessage(message);
    }

    /**
     * Clears both sizes, fileId, aesKey and both thumbnail ids; url, fileName, md5, encryptKey,
     * randomKey, sessionId and fileState are kept.
     */
    public static void clearFileMessageIds(WwRichmessage.FileMessage fileMessage) {
        fileMessage.encryptSize = 0;
        fileMessage.size = 0;
        fileMessage.fileId = new byte[0];
        fileMessage.aesKey = new byte[0];
        fileMessage.thumbnailFileId = new byte[0];
        fileMessage.midThumbnailFileId = new byte[0];
    }

    /**
     * Clears only videoId and aesKey; url, preview and sizes stay.
     */
    public static void clearVideoMessageIds(WwRichmessage.VideoMessage videoMessage) {
        videoMessage.videoId = new byte[0];
        videoMessage.aesKey = new byte[0];
    }

    /**
     * Unlike clearFileMessageIds, keeps both sizes and resets fileState to 0.
     */
    public static void clearFileMessageState(WwRichmessage.FileMessage fileMessage) {
        fileMessage.fileId = new byte[0];
        fileMessage.fileState = 0;
        fileMessage.aesKey = new byte[0];
        fileMessage.thumbnailFileId = new byte[0];
        fileMessage.midThumbnailFileId = new byte[0];
    }

    /**
     * Clears videoId, size, aesKey and fileState; encryptSize and url stay.
     */
    public static void clearVideoState(WwRichmessage.VideoMessage videoMessage) {
        videoMessage.videoId = new byte[0];
        videoMessage.size = 0;
        videoMessage.aesKey = new byte[0];
        videoMessage.fileState = 0;
    }

    /**
     * Fixes file content types for the target deploy. On fm (null message): SaaS turns 15 and 666
     * into 49, normal turns 102 into 8. On a message only the SaaS rewrite applies, and a cross
     * deploy changes nothing. Example: fm type 102 becomes 8 with deploy 0 but stays 102 with
     * deploy 2.
     */
    public static void fixContentTypeForDeploy(int deployType, Message message,
                                               ForwardMessageProto.ForwardMessage fm) {
        if (message == null) {
            if (isSaas(deployType)) {
                if (fm.contenttype == 15
                        || fm.contenttype == 666) {
                    fm.contenttype = 49;
                }
            } else if (isNormalDeploy(deployType)) {
                if (fm.contenttype == 102) {
                    fm.contenttype = 8;
                }
            }
        } else {
            if (isSaas(deployType)) {
                if (message.getInfo().contentType == 15
                        || message.getInfo().contentType == 666) {
                    message.getInfo().contentType = 49;
                }
            }
        }

    }

    /**
     * Fixes image content types. On fm: SaaS turns 48 and 667 into 14; normal or cross turn 48,
     * 101 and 14 into 7. On a message: SaaS turns 48 and 667 into 14; normal or cross turn 14 into
     * 48. Example: type 14 with deploy 0 becomes 7 on fm but 48 on a message.
     */
    public static void fixEmotionContentType(int deployType, Message message,
                                             ForwardMessageProto.ForwardMessage fm) {
        if (message == null) {
            if (isSaas(deployType)) {
                if (fm.contenttype == 48
                        || fm.contenttype == 667) {
                    fm.contenttype = 14;
                }
            } else if (isNormalDeploy(deployType) || isCrossDeploy(deployType)) {
                if (fm.contenttype == 48
                        || fm.contenttype == 101
                        || fm.contenttype == 14) {
                    fm.contenttype = 7;
                }
            }
        } else {
            if (isSaas(deployType)) {
                if (message.getInfo().contentType == 48
                        || message.getInfo().contentType == 667) {
                    message.getInfo().contentType = 14;
                }
            } else if (isNormalDeploy(deployType) || isCrossDeploy(deployType)) {
                if (message.getInfo().contentType == 14) {
                    message.getInfo().contentType = 48;
                }
            }
        }
    }

    /**
     * SaaS only: content type 668 becomes 17, separately on the message's info and on fm, each
     * when present.
     */
    public static void fixMessageTypeAfterForward(int deployType, Message message,
                                                  ForwardMessageProto.ForwardMessage fm) {
        if (!isSaas(deployType)) {
            return;
        }

        final int CLOUD_FILE_MESSAGE_CONTENT_TYPE = 17;
        final int CLOUD_FILE_MESSAGE_CONTENT_TYPE_WECHAT_EXTERN = 668;
        if (message != null && message.getInfo().contentType == CLOUD_FILE_MESSAGE_CONTENT_TYPE_WECHAT_EXTERN) {
            message.getInfo().contentType = CLOUD_FILE_MESSAGE_CONTENT_TYPE;
        }

        if (fm != null && fm.contenttype == CLOUD_FILE_MESSAGE_CONTENT_TYPE_WECHAT_EXTERN) {
            fm.contenttype = CLOUD_FILE_MESSAGE_CONTENT_TYPE;
        }
    }

    /**
     * Delegate used by the SaaS video download callback.
     */
    public static void fixMessageType(int deployType, Message message,
                                      ForwardMessageProto.ForwardMessage fm) {
        fixMessageTypeAfterForward(deployType, message, fm);
    }

    /**
     * True for isWechatAppMessage types unless the deploy type is 2, so the originFileId shortcut
     * in convertForwardMessage is skipped and the content rebuilt. Example: deploy 0 gives true,
     * deploy 2 gives false.
     */
    public static boolean isNeedIgnoreOriginFileId(int contentType, int deployType) {
        Logger2.info("MessageConvertUtil", "isNeedIgnoreOriginFileId ", contentType, deployType);
        if ((MessageItem.isWechatAppMessage(contentType)) && deployType != 2) {
            return true;
        }
        return false;
    }

    /**
     * Tries to forward an image from local storage instead of downloading it. The download path is
     * checked first, then the FileCacheManager2 cache (image type 0 for isFtnPic, else 3), whose
     * file is encrypted into the encrypt directory. With neither, false tells the caller to
     * download. On a hit state and size are cleared, the path bound, code 0 reported and true
     * returned, so the caller must stop.
     */
    public static boolean tryForwardLocalImage(int deployType, Message message, ForwardMessageProto.ForwardMessage fm,
                                               final Conversation conversation,
                                               SendOptions options, ResultCallback callback,
                                               WwRichmessage.FileMessage fileMessage, int contentType, String finalFileId, final String finalFileName) {
        if (!MessageItem.isImageMessage(contentType)) {
            return false;
        }

        String path = FileTransferManager.getDownloadFilePath(finalFileId, finalFileName,
                false, true);
        if (!FileUtil.isFileExist(path)) {
            int imageType = MessageItem.isFtnPic(contentType) ? 0 : 3;
            File file = FileCacheManager2.getInstance().getCacheFile(finalFileId, imageType);
            if (file == null || !file.exists()) {
                return false;
            }
            path = FileEncryptor.encryptFileToDir(FileUtilLocal.getEncryptDir(), finalFileId,
                    file.getAbsolutePath());
        }

        clearFileMessageState(fileMessage);
        fileMessage.size = 0;
        bindLocalFilePath(deployType, fileMessage, path, message, fm, contentType);
        emitFileMessage(message, fm, callback, fileMessage, 0);
        return true;
    }

    /**
     * Points url at the local path and applies all three content-type fixes for deployType;
     * updateImageMsgPaths gets the contentType the caller captured before any of these fixes.
     */
    public static void bindLocalFilePath(int deployType, WwRichmessage.FileMessage fileMessage, String path,
                                         Message message, ForwardMessageProto.ForwardMessage fm, int contentType) {
        fileMessage.url = path.getBytes();
        fixContentTypeForDeploy(deployType, message, fm);
        MessageManager.updateImageMsgPaths(fileMessage, contentType, path);
        fixEmotionContentType(deployType, message, fm);
        fixMessageTypeAfterForward(deployType, message, fm);
    }

    /**
     * Delegate used by the download callbacks and by UploadResultHandler.
     */
    public static void applyLocalFilePath(int deployType, WwRichmessage.FileMessage fileMessage, String path,
                                          Message message, ForwardMessageProto.ForwardMessage fm, int contentType) {
        bindLocalFilePath(deployType, fileMessage, path, message, fm, contentType);
    }

    /**
     * Copies local paths from a converted info back onto the original message after a cross-type
     * forward. Nothing happens when the types match or either argument is null. Content type 4
     * syncs each bundle item by index; video types pass url and preview, file and image types pass
     * url to MessageManager.getMessageFileSize. Parse failures are thrown.
     */
    public static void syncLocalPaths(WwMessage.Message convertedInfo, Message message,
                                      Conversation conversation, SendOptions options)
            throws InvalidProtocolBufferNanoException {
        if (isSameConversationType(conversation, options) || convertedInfo == null || message == null) {
            return;
        }
        int contentType = message.getInfo().contentType;
        switch (contentType) {
            case 4:
                syncForwardMessagesPaths(ForwardMessageProto.ForwardMessages.parseFrom(convertedInfo.content),
                        ForwardMessageProto.ForwardMessages.parseFrom(message.getInfo().content));
                return;
            case 5:
            case 17:
            case 22:
            case 23:
            case 51:
            case 668:
                WwRichmessage.VideoMessage videoMessage = WwRichmessage.VideoMessage.parseFrom(convertedInfo.content);
                if (videoMessage == null) {
                    return;
                }
                MessageManager.getMessageFileSize(message, StringUtil.toUtf8String(videoMessage.url),
                        StringUtil.toUtf8String(videoMessage.previewImgUrl));
                return;
            case 7:
            case 8:
            case 14:
            case 15:
            case 19:
            case 20:
            case 48:
            case 49:
            case 666:
            case 667:
                WwRichmessage.FileMessage fileMessage = WwRichmessage.FileMessage.parseFrom(convertedInfo.content);
                if (fileMessage == null) {
                    return;
                }
                String url = StringUtil.toUtf8String(fileMessage.url);
                // Types in the file group that are neither file nor image are left alone.
                if (MessageItem.isFileMessage(contentType)) {
                    MessageManager.getMessageFileSize(message, url, null);
                    return;
                }
                if (MessageItem.isImageMessage(contentType)) {
                    MessageManager.getMessageFileSize(message, url, null);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Walks both bundles by index up to the source's length, so target must hold at least as many
     * items in the same order. Each source item's video, file or nested bundle decides how the
     * matching target item is updated, and the target's own content type picks the file or image
     * update.
     */
    public static void syncForwardMessagesPaths(ForwardMessageProto.ForwardMessages source,
                                                ForwardMessageProto.ForwardMessages target) {
        for (int i = 0; i < source.messages.length; i++) {
            ForwardMessageProto.ForwardMessage sourceMessage = source.messages[i];
            WwRichmessage.VideoMessage sourceVideo = sourceMessage.getExtension(ForwardMessageProto.vIDEOMESSAGE);
            WwRichmessage.FileMessage sourceFile = sourceMessage.getExtension(ForwardMessageProto.fILEMESSAGE);
            ForwardMessageProto.ForwardMessages sourceMulti = sourceMessage.getExtension(ForwardMessageProto.fORWARDMESSAGES);
            ForwardMessageProto.ForwardMessage targetMessage = target.messages[i];
            WwRichmessage.VideoMessage targetVideo = targetMessage.getExtension(ForwardMessageProto.vIDEOMESSAGE);
            WwRichmessage.FileMessage targetFile = targetMessage.getExtension(ForwardMessageProto.fILEMESSAGE);
            ForwardMessageProto.ForwardMessages targetMulti = targetMessage.getExtension(ForwardMessageProto.fORWARDMESSAGES);
            int contentType = targetMessage.contenttype;
            if (sourceVideo != null) {
                MessageManager.processVideoMessageContent(targetVideo, contentType, StringUtil.toUtf8String(sourceVideo.url),
                        StringUtil.toUtf8String(sourceVideo.previewImgUrl));
            } else if (sourceFile != null) {
                String url = StringUtil.toUtf8String(sourceFile.url);
                if (MessageItem.isFileMessage(contentType)) {
                    MessageManager.recordFilePath(targetFile, url);
                } else if (MessageItem.isImageMessage(contentType)) {
                    MessageManager.updateImageMsgPaths(targetFile, contentType, url);
                }
            } else if (sourceMulti != null) {
                syncForwardMessagesPaths(sourceMulti, targetMulti);
            }
        }
    }

    /**
     * Same two modes as emitFileMessage: a nested item gets the video on fm and a null info, a
     * top-level message gets a copy of its info with the video content; errCode passes through.
     */
    public static void emitVideoMessage(Message message, ForwardMessageProto.ForwardMessage fm, ResultCallback callback,
                                        WwRichmessage.VideoMessage videoMessage, int errCode) {
        if (message == null) {
            fm.setExtension(ForwardMessageProto.vIDEOMESSAGE, videoMessage);
            if (callback != null) {
                callback.onResult(errCode, null);
            }
            return;
        }

        if (callback != null) {
            callback.onResult(errCode, buildVideoWithMessage(message, videoMessage));
        }
    }

    /**
     * A null message yields null; otherwise a copy of its info with the video as content.
     */
    public static WwMessage.Message buildVideoWithMessage(final Message message, WwRichmessage.VideoMessage videoMessage) {
        if (message == null) {
            return null;
        }
        WwMessage.Message msg = copyMessage(message);
        msg.content = MessageNano.toByteArray(videoMessage);
        return msg;
    }

    /**
     * Delegate to clearFileMessageIds used by the normal or cross file download callback.
     */
    public static void clearFileMessage(WwRichmessage.FileMessage fi) {
        clearFileMessageIds(fi);
    }

    /**
     * Delegate to emitFileMessage used by the download callbacks and UploadResultHandler.
     */
    public static void emitFileMessageAlias(Message message, ForwardMessageProto.ForwardMessage fm,
                                            ResultCallback callback, WwRichmessage.FileMessage fileMessage, int errCode) {
        emitFileMessage(message, fm, callback, fileMessage, errCode);
    }

    /**
     * Delegate to emitVideoMessage used by the video download callbacks.
     */
    public static void emitVideoAlias(Message message, ForwardMessageProto.ForwardMessage fm,
                                      ResultCallback callback, WwRichmessage.VideoMessage videoMessage, int errCode) {
        emitVideoMessage(message, fm, callback, videoMessage, errCode);
    }

    /**
     * Delegate to clearVideoMessageIds used after a successful normal or cross video download.
     */
    public static void clearVideoMessage(WwRichmessage.VideoMessage vi) {
        clearVideoMessageIds(vi);
    }

    /**
     * Delegate to clearFileMessageState used after a successful SaaS file download.
     */
    public static void resetFileMessageState(WwRichmessage.FileMessage fileMessage) {
        clearFileMessageState(fileMessage);
    }

    /**
     * Delegate to clearVideoState used by the SaaS video download callback.
     */
    public static void resetVideoState(WwRichmessage.VideoMessage videoMessage) {
        clearVideoState(videoMessage);
    }

    /**
     * Delegate to fillVideoPreviewUrl used by the video download callbacks.
     */
    public static void fillVideoPreviewUrlAlias(String path, WwRichmessage.VideoMessage vi) {
        fillVideoPreviewUrl(path, vi);
    }

    /**
     * Besides 0, the codes reported in this class are -1 for no conversion or a failed step and
     * -1000 for a failed remote rebuild or a DLP denial; onForwardError keeps -1000 apart from
     * other failures.
     */
    public interface ResultCallback {
        /**
         * @param errCode: 0 成功
         * @param messageInfo: 非null 表示转换过的消息，否则取原消息
         */
        void onResult(int errCode, WwMessage.Message messageInfo);
    }
}
