/*
 * Sends a message while reporting progress to the caller, and before the network step runs a chain
 * of checks and conversions whose result goes back to the native layer. onBeforeNet starts
 * sendAfterCheck, which pipes four promise steps: sensitive-word check, forward conversion,
 * pre-send check with possible replacement, and meeting card handling. Any rejection skips the
 * remaining steps, and notifyResult answers code 1. When the conversation types differ,
 * forwardConverted is set and a main-thread runnable simulates progress up to 49% until conversion
 * ends; after that, real progress is mapped into the upper half. Converted messages are stored by
 * id so onSendFinished can sync local paths.
 */
package com.tencent.wework.msg.model;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.callback.ICommonCallback;
import com.tencent.weworklocal.foundation.callback.ILocalSendMessageCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.logic.CommonNativeCallback;
import com.tencent.weworklocal.foundation.logic.MeetingPluginService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.utils.PbConverterToLocalUtilHelper;
import com.tencent.weworklocal.foundation.utils.PbConverterToSaasUtilHelper;

import java.util.HashMap;

import org.jdeferred.AlwaysCallback;
import org.jdeferred.DonePipe;
import org.jdeferred.Promise;

import unnamed.MessageStats;
import unnamed.Logger2;
import org.jdeferred.Deferred;
import org.jdeferred.impl.DeferredObject;
import unnamed.BooleanResultCallback;
import unnamed.MessageSendManager;
import unnamed.SendOptions;
import unnamed.SendErrorTips;
import unnamed.ToastUtil;
import unnamed.MessageConvertUtil;

public class ProgressSendCallback implements ILocalSendMessageCallback {
    public final ISendMessageCallback callback;
    public final Message message;
    public final Conversation conversation;
    public final SendOptions sendOptions;
    public final ISendMessageCallback resultCallback;
    /**
     * Set by SensitiveWordCheck when the target is a different conversation type; it moves
     * onProgress to the upper half of the scale and turns on the path sync in onSendFinished.
     */
    public boolean forwardConverted;
    /**
     * Set when convertForward's conversion callback runs; the progress runnable checks it first
     * and stops.
     */
    public boolean progressFinished;
    /**
     * Simulated percentage, which the runnable caps at 49.
     */
    public int progress;
    /**
     * Delay in milliseconds between simulated progress ticks.
     */
    public int progressInterval;
    /**
     * Converted messages keyed by their id, filled by convertForward and looked up in
     * onSendFinished with the sent message's id.
     */
    public HashMap<java.lang.Long, WwMessage.Message> convertedMessages;
    /**
     * Bound to the main looper, so simulated progress callbacks run on the main thread.
     */
    public Handler progressHandler;
    public Runnable progressRunnable;

    /**
     * These private step methods only delegate, so that each pipe in sendAfterCheck returns a
     * Promise.
     */
    private Promise meetingCardStep(Message message1, WwMessage.Message msg) {
        return handleMeetingCard(message1, msg);
    }

    /**
     * Queues one tick of progressRunnable after progressInterval; each tick queues the next one
     * while progress stays under 50.
     */
    public final void scheduleProgress() {
        progressHandler.postDelayed(progressRunnable,
            progressInterval);
    }

    private Promise convertForwardStep(Message content) {
        return convertForward(content);
    }

    private Promise prepareStep(Message source, WwMessage.Message info) {
        return prepareSend(source, info);
    }

    public ProgressSendCallback(ISendMessageCallback callback, Message message, Conversation conversation, SendOptions sendOptions, ISendMessageCallback resultCallback) {
        this.forwardConverted = false;
        this.progressFinished = false;
        this.progress = 0;
        this.progressInterval = 150;
        this.convertedMessages = new HashMap<>();
        this.callback = callback;
        this.message = message;
        this.conversation = conversation;
        this.sendOptions = sendOptions;
        this.resultCallback = resultCallback;
        this.progressHandler = new Handler(Looper.getMainLooper());
        // Simulated progress up to 49% while the forwarded message is being converted.
        this.progressRunnable = new Runnable() {
            @Override
            public void run() {
                // Stops at once after conversion has finished, even when a tick was already
                // queued.
                if (ProgressSendCallback.this.progressFinished) {
                    return;
                }

                // Each tick adds 1 to 5. For example, 47 plus 4 gives 51, which ends the
                // rescheduling, is clamped to 49 and is reported as 49 of 100.
                int random = (int) (Math.random() * 5) + 1;
                ProgressSendCallback.this.progress += random;
                if (ProgressSendCallback.this.progress < 50) {
                    ProgressSendCallback.this.scheduleProgress();
                }

                ProgressSendCallback.this.progress = ProgressSendCallback.this.progress > 49 ? 49 : ProgressSendCallback.this.progress;
                if (ProgressSendCallback.this.callback != null) {
                    ProgressSendCallback.this.callback.onProgress(message, ProgressSendCallback.this.progress, 100);
                }
            }
        };
    }

    /**
     * Runs the end-of-send steps in this order: refresh the message, show a toast for codes 27 and
     * 28, report statistics on success, sync local paths for converted forwards, notify the
     * caller, then resetForwardHelper with the same code.
     */
    public final void onSendFinished(int optcode, Conversation conversation, Message content) {
        if (content != null) {
            try {
                // Errors while refreshing are ignored, so the caller is still notified.
                content.requestInfo();
            } catch (Throwable e) {
                // Refreshing the message info is best effort only.
            }
        }

        switch (optcode) {
        case 27:
            ToastUtil.show(SendErrorTips.forCode27());
            break;
        case 28:
            ToastUtil.show(SendErrorTips.forCode28());
        }

        // Statistics are reported only for code 0 when both the conversation and the message are
        // present.
        if (optcode == 0 && content != null && conversation != null) {
            MessageStats.report(conversation, content);
        }

        // The lookup uses the sent message's id. Any failure here, including a null content, is
        // caught and logged, so the result still reaches the caller.
        if (this.forwardConverted) {
            try {
                MessageConvertUtil.syncLocalPaths(
                    this.convertedMessages.get(content.getInfo().id),
                    content, conversation, this.sendOptions);
            } catch (Throwable e) {
                Logger2.log(MessageManager.getTag(), "doSendMessage", e);
            }
        }

        if (this.callback != null) {
            this.callback.onResult(optcode, conversation, content);
        }

        MessageManager.resetForwardHelper(optcode);
    }

    /**
     * Third pipe step. It checks the converted info when the target is SaaS and info is present,
     * and otherwise the message's own info. The check is marked as sensitive outbound for SaaS or
     * cross-deploy targets. When a replacement is needed, dlpCheckSaasMessage decides: passing
     * resolves with the wrapped message, or with info when wrapping gave null, and failing
     * rejects.
     */
    public final Deferred<WwMessage.Message, Void, Void> prepareSend(Message message, WwMessage.Message info) {
        final Deferred<WwMessage.Message, Void, Void> deferred = new DeferredObject<>();
        final WwMessage.Message wrapped = MessageManager.wrapMessage(info);
        final WwMessage.Message current;
        if (this.sendOptions != null && MessageConvertUtil.isSaas(this.sendOptions.targetType) && info != null) {
            current = info;
        } else {
            current = message.getInfo();
        }

        MessageSendManager sender = MessageSendManager.getInstance();
        boolean isSensitiveOutbound = this.sendOptions != null && (MessageConvertUtil.isSaas(this.sendOptions.targetType) || MessageConvertUtil.isCrossDeploy(this.sendOptions.targetType));
        sender.checkBeforeSend(this.conversation, current, true, isSensitiveOutbound,
            new BooleanResultCallback() {
                @Override
                public void onResult(boolean needReplace) {
                    if (needReplace) {
                        Conversation conv = conversation;
                        WwMessage.Message replaced = wrapped;
                        KTMessageManager.dlpCheckSaasMessage(conv, message,
                            replaced, passed -> {
                                if (passed) {
                                    deferred.resolve(replaced == null ? info : replaced);
                                } else {
                                    deferred.reject(null);
                                }
                                return null;
                            });
                    } else {
                        // Without a replacement, the message takes the wrapped info for a SaaS
                        // conversation or the given info otherwise, and the deferred is rejected,
                        // so notifyResult answers code 1.
                        if (conversation.isSaasConversation()) {
                            if (wrapped != null) {
                                message.setInfo(wrapped);
                            }
                        } else if (info != null) {
                            message.setInfo(info);
                        }

                        deferred.reject(null);
                    }
                }

                @Override
                public void onProgress(long uploaded, long total) {
                    super.onProgress(uploaded, total);
                    if (ProgressSendCallback.this.callback != null) {
                        ProgressSendCallback.this.resultCallback.onProgress(
                            message, uploaded, total);
                    }
                }

                @Override
                public void onError(int code) {
                    // Any error from the check rejects, which ends the chain with code 1.
                    deferred.reject(null);
                }
            });
        return deferred;
    }

    /**
     * Second pipe step; it runs for every message that passes the sensitive-word check, whether or
     * not forwardConverted is set. Result code -1000 rejects. Any other code resolves with the
     * converted message, which may be null; a null result makes prepareSend check the message's
     * own info.
     */
    public final Promise<WwMessage.Message, Void, Void> convertForward(Message message) {
        final Deferred<WwMessage.Message, Void, Void> deferred = new DeferredObject<>();
        try {
            MessageConvertUtil.ResultCallback callback = new MessageConvertUtil.ResultCallback() {
                @Override
                public void onResult(int result, WwMessage.Message converted) {
                    // Marking conversion as finished here stops the simulated progress on its next
                    // tick.
                    ProgressSendCallback.this.progressFinished = true;
                    if (converted != null) {
                        ProgressSendCallback.this.convertedMessages.put(converted.id, converted);
                    }

                    Logger2.log(MessageManager.getTag(), "finish convertForwardMessage");
                    if (result != -1000) {
                        deferred.resolve(converted);
                    } else {
                        deferred.reject(null);
                    }

                }
            };
            MessageConvertUtil.convertForwardMessage(message, this.conversation, this.sendOptions, callback);
        } catch (InvalidProtocolBufferNanoException e) {
            // A parse error rejects the same way as code -1000.
            deferred.reject(null);
            Logger2.log(MessageManager.getTag(), "convertForwardMessage", e);
        }

        return deferred;
    }

    /**
     * First pipe step. SensitiveWordCheck settles the deferred: it resolves with the file-checked
     * message or rejects when the message is blocked.
     */
    public final Promise<Message, Void, Void> checkSensitiveWords(Message content) {
        final Deferred<Message, Void, Void> deferred = new DeferredObject<>();
        MessageManager.getConversationService().CheckMessageMatchSensitiveWords(content.getInfo(),
            new SensitiveWordCheck(this, deferred, content));
        return deferred.promise();
    }

    /**
     * Last pipe step, and it never rejects. The meeting service is asked to edit the message only
     * for a non-SaaS conversation with a service available; otherwise the incoming message passes
     * through unchanged.
     */
    public final Deferred<WwMessage.Message, Void, Void> handleMeetingCard(Message content, WwMessage.Message base) {
        final Deferred<WwMessage.Message, Void, Void> deferred = new DeferredObject<>();
        if (!this.conversation.isSaasConversation() && MeetingPluginService.getService() != null) {
            MeetingPluginService.getService().OnMsgEditSendToServer(content, new ICommonCallback() {
                @Override
                public void call(int result, long r, long userData, byte[] bytes) {
                    WwMessage.ExtraContent extraContent;
                    try {
                        WwMessage.Message parsed = WwMessage.Message.parseFrom(bytes);
                        extraContent = parsed.extraContent;
                    } catch (Exception e) {
                        // Unparsable bytes only log a warning and keep the incoming message.
                        Logger2.logWarning(MessageManager.getTag(), "handleOnMsgEditSendToServerOnBeforeNet", e);
                        deferred.resolve(base);
                        return;
                    }

                    if (extraContent == null) {
                        deferred.resolve(base);
                    } else if (extraContent.hasExtension(WwMessage.meetingCardMsg)) {
                        WwMessage.ExtraMeetingMsg meeting = extraContent.getExtension(WwMessage.meetingCardMsg);
                        WwMessage.Message target = base;
                        // When the earlier steps produced no message, the meeting card is set on
                        // the original message's info instead.
                        if (base == null) {
                            target = content.getInfo();
                        }

                        target.extraContent = MessageManager.setMeetingCardExtension(target, meeting);
                        deferred.resolve(target);
                    } else {
                        deferred.resolve(base);
                    }
                }
            });
        } else {
            deferred.resolve(base);
        }

        return deferred;
    }

    /**
     * Maps the end state of the chain to the native callback. Resolved gives code 0 with the
     * serialized message, or an empty array when the message is null; any other state gives code 1
     * with no data.
     */
    public static void notifyResult(CommonNativeCallback callback, Promise.State state, WwMessage.Message content, Void args) {
        if (state == Promise.State.RESOLVED) {
            byte[] bytes = content == null ? new byte[0] : MessageNano.toByteArray(content);
            callback.callBack(0, bytes);
        } else {
            callback.callBack(1, null);
        }

    }

    /**
     * Each pipe runs only when the previous promise resolves. A rejection at any step goes
     * straight to always, so the native callback is answered once when the chain settles.
     */
    public void sendAfterCheck(final int optcode, Conversation conversation, final Message content, final CommonNativeCallback callback) {
        this.checkSensitiveWords(content)
            .then(new DonePipe<Message, WwMessage.Message, Void, Void>() {
                @Override
                public Promise<WwMessage.Message, Void, Void> pipeDone(Message result) {
                    return ProgressSendCallback.this.convertForwardStep(result);
                }
            })
            .then(new DonePipe<WwMessage.Message, WwMessage.Message, Void, Void>() {
                @Override
                public Promise<WwMessage.Message, Void, Void> pipeDone(WwMessage.Message result) {
                    return ProgressSendCallback.this.prepareStep(content, result);
                }
            })
            .then(new DonePipe<WwMessage.Message, WwMessage.Message, Void, Void>() {
                @Override
                public Promise<WwMessage.Message, Void, Void> pipeDone(WwMessage.Message result) {
                    return ProgressSendCallback.this.meetingCardStep(content, result);
                }
            })
            .always(new AlwaysCallback<WwMessage.Message, Void>() {
                @Override
                public void onAlways(Promise.State state, WwMessage.Message result, Void reject) {
                    ProgressSendCallback.notifyResult(callback, state, result, reject);
                }
            });
    }

    public void onBeforeNet(int optcode, Conversation conversation, Message messageOnBeforeNet, final CommonNativeCallback callback) {
        Logger2.log(MessageManager.getTag(), "onBeforeNet, errorCode: ", optcode, ", message: ", messageOnBeforeNet);
        // A SaaS conversation is checked as it is. Otherwise the message is first converted to its
        // SaaS form, and the wrapped callback converts any returned message back to the local form
        // before passing it on.
        if (this.conversation.isSaasConversation()) {
            this.sendAfterCheck(optcode, conversation, messageOnBeforeNet, callback);
        } else {
            Message converted = PbConverterToSaasUtilHelper.convertPbToSaasForMessage(messageOnBeforeNet);
            this.sendAfterCheck(optcode, conversation, converted, new CommonNativeCallback() {
                public void callBack() {
                    callback.callBack();
                }

                public void callBack(int optcode, byte[] data) {
                    // Null or empty data are passed on unchanged; a parse error answers code 1
                    // with no data.
                    if (data != null && data.length != 0) {
                        try {
                            WwMessage.Message message = WwMessage.Message.parseFrom(data);
                            Message messageResult = Message.newMessage(message);
                            WwMessage.Message msgInfo = messageResult.getInfo();
                            WwMessage.Message m = PbConverterToLocalUtilHelper.convertToLocalPbForMessage(msgInfo);
                            data = MessageNano.toByteArray(m);
                            callback.callBack(optcode, data);
                        } catch (InvalidProtocolBufferNanoException e) {
                            callback.callBack(1, null);
                            Logger2.log(MessageManager.getTag(), "callBack", e);
                        }
                    } else {
                        callback.callBack(optcode, data);
                    }

                }
            });
        }

    }

    public void onProgress(Message message, long current, long total) {
        if (this.callback != null) {
            // With forward conversion, real progress fills the upper half of the scale. For
            // example, current 30 of total 100 is reported as 130 of 200, which is 65%, and a
            // total of 0 reports 50 of 100.
            if (this.forwardConverted) {
                if (total == 0L) {
                    this.callback.onProgress(message, 50L, 100L);
                } else {
                    this.callback.onProgress(message, current + total, total + total);
                }
            } else {
                this.callback.onProgress(message, current, total);
            }
        }

    }

    public void onResult(int optcode, Conversation conversation, Message content) {
        // Logs the code, then hands over to onSendFinished for all result handling.
        Logger2.log(MessageManager.getTag(), "doSendMessage()->onResult:", optcode);
        this.onSendFinished(optcode, conversation, content);
    }

}
