/*
 * A chat-list row for a sent voice message: it plays or stops the voice when tapped, styles its
 * bubble for the outgoing side, and shows the duration text only for one status. Taps pass the
 * same guards as the incoming row and then go through downloadVoiceThenPlay to playVoice. Here the
 * play request is built from the voice fields held by the base class rather than through the
 * factory. A main-looper Handler can show the sending progress bar when it receives message 256,
 * and hiding the bar cancels any such pending message.
 */
package com.tencent.wework.msg.views;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.MeetingManager;
import unnamed.ViewMarginUtil;
import unnamed.StringUtil;
import unnamed.NetworkStateManager;
import unnamed.VoicePlayListener;
import unnamed.VoicePlayerManager;
import unnamed.FeatureConfig;
import unnamed.VoipServices;
import unnamed.ToastUtil;
import unnamed.ResultCallback;
import unnamed.VoicePlayRequest;
import unnamed.AppLogger;

public class MessageListVoiceOutgoingItemView extends MessageListVoiceBaseItemView {
    /**
     * Progress bar for an in-flight send; its visibility is toggled only through
     * setProgressVisible.
     */
    public ProgressBar sendingProgressBar = null;
    /**
     * The handler is bound to the application main looper, so its UI changes always run on the UI
     * thread even when the message is posted from elsewhere.
     */
    public Handler progressHandler = new Handler(WwUtil.appContext.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 256: {
                    setProgressVisible(true);
                    break;
                }
            }
        }
    };

    public MessageListVoiceOutgoingItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return MessageListBaseItemView.ResIds.outgoingVoice;
    }

    @Override
    public int getContainerLayoutResId() {
        return R.layout.message_list_outgoing_voice_item_layout;
    }

    @Override
    public int getBackgroundResourceId() {
        return isAlwaysFalse() ? R.drawable.message_list_text_item_view_outgoing_background : getMessageContentTVBackgroundResource();
    }

    @Override
    public int getMessageContentContainerViewBackgroundResource() {
        return R.drawable.message_outgoing_text_normal;
    }

    @Override
    public int getMessageContentTVBackgroundResource() {
        return R.drawable.message_outgoing_text_background;
    }

    @Override
    public int getTransformResultIcon() {
        return R.drawable.voice_transform_outgoing_result_icon;
    }

    @Override
    public int getTransformResultTextColor() {
        return WwUtil.getColor(R.color.color_FF83A9C8);
    }

    @Override
    public int getTransformViewBackground() {
        return R.drawable.message_list_voice_outgoing_item_transform_view_background;
    }

    @Override
    public void onMessageBound(final ConversationItem conversationItem, final MessageItem messageItem) {
        super.onMessageBound(conversationItem, messageItem);
        // The message-limit check runs after the base bind, so it sees the fields the base class
        // has just filled.
        checkMessageLimit();
    }

    /**
     * Shows or hides the sending progress bar. Hiding also removes pending 256 messages so that a
     * queued show cannot bring the bar back after it has been hidden.
     */
    private void setProgressVisible(final boolean visible) {
        if (visible) {
            ViewMarginUtil.show(sendingProgressBar);
        } else {
            progressHandler.removeMessages(256);
            ViewMarginUtil.hide(sendingProgressBar);
        }
    }

    @Override
    public void onClick(View v) {
        if (showDownloadDisabledTip()) {
            return;
        }

        // As in the incoming row, this cast requires an Activity context; a VoIP interruption
        // swallows the tap.
        if (VoipServices.getVoipService().shouldExceptionInterruptOutCall((Activity) getContext())) {
            return;
        }

        super.onClick(v);

        // Only the voice bubble starts playback, and only while no VoIP call or meeting is active;
        // otherwise a toast names the kind of call in progress.
        if (v.getId() == R.id.voice_message_content) {
            if (!VoipServices.getVoipService().isVoipWorking() && !MeetingManager.getInstance().isInMeeting()) {
                downloadVoiceThenPlay();
            } else {
                ToastUtil.show(VoipServices.getVoipService().isMultiTalkType() ? R.string.pvmerge_multi_voip_talk_isworking : R.string.pvmerge_voip_talk_isworking);
            }
        }
    }

    /**
     * The callback runs playVoice depending on the result the downloader reports.
     */
    public final void downloadVoiceThenPlay() {
        NetworkStateManager.getInstance().checkAndDownload(getContext(), getMessageItem(), 0,
                new ResultCallback() {
                    @Override
                    public void onResult(final boolean isSuccess, final String description) {
                        if (!isSuccess) {
                            playVoice();
                        }
                    }
                });
    }

    /**
     * Play the association voice.
     */
    public final void playVoice() {
        AppLogger.info("MessageListVoiceOutgoingItemView", "playVoiceMsg");
        if (VoicePlayerManager.getInstance().isVoiceMsgPlaying(conversationLocalId,
                localId, subId)) {
            VoicePlayerManager.getInstance().stopPlay();
        } else {
            // Speaker is used only when proximity, receiver-mode preference, Bluetooth headset and
            // wired headset are all false; any single true value routes audio away from the
            // speaker.
            final boolean isSpeaker = !(VoipServices.getVoipService().isNear(false)
                    || FeatureConfig.getInstance().isVoicePlayReceiverMode() || VoipServices.getVoipService().isConnectBluetoothHeadset()
                    || VoipServices.getVoipService().isHeadsetPlugged());
            // The request carries everything needed to fetch and decode the voice: location, keys,
            // the MD5 as bytes, identity ids, and size, duration, encoding, sample rate and extra
            // data.
            VoicePlayRequest request = new VoicePlayRequest(
                    voiceFileId,
                    voiceUrl,
                    voiceAesKey,
                    voiceAuthKey,
                    StringUtil.toBytes(voiceMd5),
                    conversationLocalId,
                    localId,
                    subId,
                    voiceSize, voiceDuration, voiceEncoding,
                    voiceSampleRate, voiceExtra
            );

            // Any Throwable from starting playback is printed and logged rather than propagated,
            // so a failed start leaves the tap handled and the row unchanged.
            try {
                VoicePlayerManager.getInstance().startPlay(request, isSpeaker, new VoicePlayListener() {
                    @Override
                    public void onPlayStart(int newType, long beginTime, long length, int createMode) {
                        // Because the player is shared, only events matching this row's voice
                        // start its animation; unlike the incoming row, no play-state event is
                        // broadcast.
                        if (isCurrentPlayingVoice(beginTime, length, createMode)) {
                            getvComponetView().startPlayAnimation();
                        }
                    }

                    @Override
                    public void onPlayStop(int newType, long beginTime, long length, int createMode) {
                        if (isCurrentPlayingVoice(beginTime, length, createMode)) {
                            // On a matching stop, the state is reset before the animation stops
                            // and the completion hook runs.
                            resetVoiceState();
                            getvComponetView().stopPlayAnimation();
                            onVoicePlayCompleted();
                        }
                    }

                    @Override
                    public void onPlayInit() {
                    }

                    @Override
                    public void onPlayResume(int newType, long beginTime, long length, int createMode) {
                        if (isCurrentPlayingVoice(beginTime, length, createMode)) {
                            getvComponetView().startPlayAnimation();
                        }
                    }

                    @Override
                    public void onPlayProgress(int newType, long beginTime, long length, int createMode) {
                    }
                });
            } catch (Throwable e) {
                e.printStackTrace();
                AppLogger.error("MessageListVoiceOutgoingItemView", "playVoiceMsg", e.getMessage());
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Outgoing rows left-align the duration text, mirroring the incoming row's right
        // alignment.
        getVoiceTimeTextView().setGravity(Gravity.LEFT);
    }

    @Override
    public void setStatus(final int status) {
        super.setStatus(status);
        // The duration is hidden first and shown again only for status 2, so every other status,
        // including repeated calls, leaves it hidden.
        ViewMarginUtil.hide(getVoiceTimeTextView());
        if (status == 2) {
            ViewMarginUtil.show(getVoiceTimeTextView());
        }
    }

    @Override
    public int getType() {
        return 3;
    }
}
