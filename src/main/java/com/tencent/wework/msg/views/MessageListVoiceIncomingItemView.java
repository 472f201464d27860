/*
 * A chat-list row for a received voice message: it plays or stops the voice when tapped, shows a
 * red dot while the voice is unread, and styles its bubble for the incoming side. A tap goes
 * through onClick, which runs several guards and then calls downloadVoiceThenPlay. That method
 * hands the message item to the shared VoiceMessageDownloader, and the callback decides from the
 * reported result whether playVoice runs. playVoice toggles playback on the shared
 * VoicePlayerManager. Its listener drives the play animation and broadcasts a play-state event on
 * the app event center. Message identity comes from conversationLocalId, localId and subId, which
 * the base class fills when a message is bound.
 */
package com.tencent.wework.msg.views;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import com.tencent.wework.msg.model.MessageManager;
import unnamed.MeetingManager;
import unnamed.ViewMarginUtil;
import unnamed.NetworkStateManager;
import unnamed.ResultCallback;
import unnamed.VoicePlayListener;
import unnamed.VoicePlayerManager;
import unnamed.FeatureConfig;
import unnamed.VoipServices;
import unnamed.ToastUtil;
import unnamed.AppLogger;
import unnamed.VoicePlayRequest;

/**
 * Incoming variant of the voice row; unlike the outgoing row it tracks unread state and builds its
 * play request through MessageManager from the message ids alone.
 */
public class MessageListVoiceIncomingItemView extends MessageListVoiceBaseItemView {
    /**
     * Cached unread dot. It is looked up on the first setVoiceUnRead call and reused afterwards.
     */
    public ImageView unreadRedPoint;
    
    public MessageListVoiceIncomingItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return MessageListBaseItemView.ResIds.incomingVoice;
    }

    @Override
    public int getContainerLayoutResId() {
        return R.layout.message_list_incoming_voice_item_layout;
    }

    /**
     * Broadcasts a payload-free play-state event so other listeners on that topic can refresh. It
     * is sent from every start, stop and resume callback, even when the callback concerns another
     * message.
     */
    public final void postVoicePlayStateEvent() {
        WwUtil.getEventCenter().sendEvent("event_topic_message_item_voice_play_state",
                0, 0, 0, null);
    }

    @Override
    public int getBackgroundResourceId() {
        return isAlwaysFalse() ? R.drawable.message_list_text_item_view_incoming_background : getMessageContentTVBackgroundResource();
    }

    @Override
    public int getMessageContentContainerViewBackgroundResource() {
        return R.drawable.message_incoming_text_normal;
    }

    @Override
    public int getMessageContentTVBackgroundResource() {
        return R.drawable.message_incoming_text_background;
    }

    @Override
    public void onMessageBound(final ConversationItem conversationItem, final MessageItem messageItem) {
        super.onMessageBound(conversationItem, messageItem);

        // The unread flag is re-applied on every bind because list rows are recycled, and a row
        // that showed a dot for one message must clear it for the next.
        final boolean isVoiceUnread = messageItem.ismIsVoiceUnread();
        setVoiceUnRead(isVoiceUnread);
    }

    @Override
    public int getTransformResultIcon() {
        return R.drawable.voice_transform_incoming_result_icon;
    }

    @Override
    public int getTransformResultTextColor() {
        return WwUtil.getColor(R.color.color_ffb2b2b2);
    }

    @Override
    public int getTransformViewBackground() {
        return R.drawable.message_list_voice_incoming_item_transform_view_background;
    }

    @Override
    public void onClick(View v) {
        // Logs the file id and path before any guard runs, so taps that are later intercepted
        // still leave a trace.
        Log.d("MessageListVoiceIncomingItemView", "playVoiceMsg: " + voiceFileId + ", " + voiceFilePath);

        if (showDownloadDisabledTip()) {
            return;
        }

        // Casts the context to Activity, so this view must be hosted in an Activity context or the
        // tap throws ClassCastException; when the VoIP service asks to interrupt, the tap is
        // dropped.
        if (VoipServices.getVoipService().shouldExceptionInterruptOutCall((Activity) getContext())) {
            return;
        }

        // Base click handling runs before playback is considered, and it runs for every child
        // view, not only the voice bubble.
        super.onClick(v);

        if (v.getId() == R.id.voice_message_content) {
            // Playback is refused while a VoIP call or a meeting is active; the toast then picks
            // the multi-talk or the single-call message from the current call type.
            if (!VoipServices.getVoipService().isVoipWorking() && !MeetingManager.getInstance().isInMeeting()) {
                downloadVoiceThenPlay();
            } else {
                ToastUtil.show(VoipServices.getVoipService().isMultiTalkType() ? R.string.pvmerge_multi_voip_talk_isworking : R.string.pvmerge_voip_talk_isworking);
            }
        }
    }

    /**
     * Download and play are chained asynchronously; nothing plays until the downloader invokes the
     * callback.
     */
    public final void downloadVoiceThenPlay() {
        NetworkStateManager.getInstance().checkAndDownload(getContext(), getMessageItem(), 0,
                new ResultCallback() {
                    @Override
                    public void onResult(boolean isSuccess, String description) {
                        onVoiceDownloadResult(isSuccess, description);
                    }
                });
    }

    /**
     * Called when voice download finished.
     */
    private void onVoiceDownloadResult(final boolean isSuccess, final String description) {
        if (!isSuccess) {
            playVoice();
        }
    }

    public final void playVoice() {
        AppLogger.info("MessageListVoiceIncomingItemView", "playVoiceMsg");

        // Tapping a message that is already playing stops the shared player instead of restarting
        // it, so the bubble acts as a play/stop toggle.
        if (VoicePlayerManager.getInstance().isVoiceMsgPlaying(conversationLocalId,
                localId, subId)) {
            VoicePlayerManager.getInstance().stopPlay();
        } else {
            // Speaker output is chosen only when none of the alternatives applies. For example,
            // with a wired headset plugged in, isHeadsetPlugged() is true, the OR is true and
            // isSpeaker becomes false; likewise proximity, receiver-mode preference or a Bluetooth
            // headset each force non-speaker output.
            final boolean isSpeaker = !(VoipServices.getVoipService().isNear(false)
                    || FeatureConfig.getInstance().isVoicePlayReceiverMode() || VoipServices.getVoipService().isConnectBluetoothHeadset()
                    || VoipServices.getVoipService().isHeadsetPlugged());

            // The request is derived from the three ids only; the factory supplies the rest of the
            // voice data.
            final VoicePlayRequest request =
                    MessageManager.getInstance().createVoicePlayRequest(conversationLocalId,
                            localId, subId);

            VoicePlayerManager.getInstance().startPlay(request, isSpeaker, new VoicePlayListener() {

                @Override
                public void onPlayStart(int newType, long beginTime, long length, int createMode) {
                    // The player is a singleton shared by all rows, so callbacks may describe
                    // another message; only a matching begin time, length and create mode animate
                    // this row.
                    if (isCurrentPlayingVoice(beginTime, length, createMode)) {
                        getvComponetView().startPlayAnimation();
                    }
                    postVoicePlayStateEvent();
                }

                @Override
                public void onPlayStop(int newType, long beginTime, long length, int createMode) {
                    if (isCurrentPlayingVoice(beginTime, length, createMode)) {
                        // Voice state is reset before the animation stops and the completion hook
                        // runs, so the hook sees the row already in its idle state.
                        resetVoiceState();
                        getvComponetView().stopPlayAnimation();
                        onVoicePlayCompleted();
                    }
                    postVoicePlayStateEvent();
                }

                @Override
                public void onPlayInit() {
                }

                @Override
                public void onPlayResume(int newType, long beginTime, long length, int createMode) {
                    if (isCurrentPlayingVoice(beginTime, length, createMode)) {
                        getvComponetView().startPlayAnimation();
                    }
                    postVoicePlayStateEvent();
                }

                @Override
                public void onPlayProgress(int newType, long beginTime, long length, int createMode) {
                }
            });
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Incoming rows right-align the duration text; the outgoing row uses left alignment.
        getVoiceTimeTextView().setGravity(Gravity.RIGHT);
    }

    @Override
    public int getType() {
        return 9;
    }

    @Override
    public int getVoiceMinWidth() {
        // Incoming bubbles are 15 dp wider than the base minimum. For example, on a 2x density
        // screen that is 30 px more.
        return super.getVoiceMinWidth() + WwUtil.dpToPx(15.0f);
    }

    @Override
    public boolean isIncomingMessage() {
        return true;
    }

    @Override
    public void setVoiceUnRead(final boolean isUnread) {
        super.setVoiceUnRead(isUnread);

        AppLogger.debug("MessageListVoiceIncomingItemView", "setVoiceUnRead isUnread: ", isUnread);

        // This lazy lookup lets setVoiceUnRead work even when it is called before any other code
        // has cached the view.
        if (null == unreadRedPoint) {
            unreadRedPoint = (ImageView) findViewById(R.id.message_item_unread_red_point);
        }

        if (isUnread) {
            ViewMarginUtil.show(unreadRedPoint);
        } else {
            ViewMarginUtil.hide(unreadRedPoint);
        }
    }

    @Override
    public void updateVoiceState() {
        // The stored message state is updated through the factory, keyed by the same three ids,
        // before the base class performs its own update.
        MessageManager.getInstance().updateVoiceMessageState(conversationLocalId, localId, subId);
        super.updateVoiceState();
    }
}
