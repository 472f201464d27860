/*
 * Base list row for a voice message: bindItem copies the message's file data, voice file and
 * length into the row, sizes the bubble by the length, shows whether the voice is playing, and
 * draws any voice-to-text result that AppFlowManager holds for the row's message id. Starting a
 * transform registers the row for the transform topics, and onCollapseText drops the stored info
 * and unregisters again; in between, transform events redraw the text view, and when that view
 * grows a short delayed update of the conversation list is posted. Callers wrap playback in
 * checkNetworkThen, which runs their code only after the network-limit check and then the
 * download-permission check pass. Long clicks open action menus, and touches on the transform view
 * go through a gesture detector for double taps.
 */
package com.tencent.wework.msg.views;

import unnamed.ListDialogHelper;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.RichTextMessageItem;
import com.tencent.wework.msg.utils.DlpUtils;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.logic.CollectionProtocol;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.List;

import unnamed.FeatureConfig;
import unnamed.ViewIdRes;
import unnamed.TpfEvent;
import unnamed.VoicePlayerManager;
import unnamed.Logger2;
import unnamed.TpfEventDispatcher;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import unnamed.MessageTextUtil;
import unnamed.DialogUtil;
import unnamed.StringRes2;
import unnamed.ToastUtil;
import unnamed.DialogUtil2;
import unnamed.DimenIds;
import unnamed.AppFlowManager;
import unnamed.NetworkStateManager;
import unnamed.ConfigManager;
import unnamed.EncryptionHelper;
import unnamed.DrawableRes;
import unnamed.FeatureFlags2;
import unnamed.ViewUtil;
import unnamed.CollectionManager;

public abstract class MessageListVoiceBaseItemView extends MessageListCommonItemView implements View.OnTouchListener, GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {
    /**
     * Registered for in saveTransformInfo and unregistered in onCollapseText, so transform events
     * reach only items whose text has been requested.
     */
    public static final String[] topicEvents = {"voice_message_transform", "event_topic_message_item_operation"};

    /**
     * Plain file data of the bound message, stored by setFileInfo on each bind; fileState decides
     * isDownloadEnabled and the tip in showDownloadDisabledTip.
     */
    public String fileId;
    public String content;
    public byte[] aesKey;
    public int contentType;
    public byte[] fileEncryptKey;
    public byte[] fileRandomKey;
    public byte[] fileSessionId;
    public byte[] md5;
    public long fileSize;
    public long fileEncryptSize;
    public int fileState;

    // The voice as its message carries it, for the player: its file (the local copy once it is
    // here, else its address), keys, length in seconds and extra data.
    public String voiceFileId = "";
    public String voiceUrl = "";
    public String voiceFilePath = "";
    public byte[] voiceAesKey;
    public byte[] voiceAuthKey;
    public byte[] voiceMd5;
    public long voiceSize;
    public int voiceDuration;
    public int voiceEncoding;
    public int voiceSampleRate;
    public byte[] voiceExtra;

    public GestureDetector gestureDetector;
    public boolean isTopLevel = false;
    public TextView contentTextView = null;
    public TextView voiceTimeTextView = null;
    public VoiceAnimComponetView voiceAnimView;
    public View messageContentContainer = null;
    public Handler mainHandler;
    public Runnable refreshRunnable;
    public VoiceTransformView transformView;
    /**
     * Read once from dimension resources when the row is built; updateVoiceWidth keeps every
     * bubble width between these two bounds.
     */
    public final int minVoiceWidth = WwUtil.getDimensionPixelSize(DimenIds.voice_min_width);
    public final int maxVoiceWidth = WwUtil.getDimensionPixelSize(DimenIds.voice_max_width);

    /**
     * Ids of the content text view and the bubble container, which the lazy getters look up with
     * findViewById.
     */
    public interface ViewIds extends MessageListBaseItemView.ItemViewIds {
        public final static int CONTENT_TEXT_VIEW_ID = com.tencent.wework.msg.R.id.voice_message_content;
        public final static int CONTAINER_VIEW_ID = ViewIdRes.message_content_container;
    }

    public MessageListVoiceBaseItemView(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Looks the content view up now so its click and long-click listeners are attached as soon
        // as the views exist, not only on first use.
        getmMessageContentTV();
    }

    @Override
    public void initHandler(Context context, AttributeSet attrs) {
        super.initHandler(context, attrs);
        // Bound to the main looper, so refreshRunnable always runs on the UI thread whichever
        // thread posted it.
        mainHandler = new Handler(Looper.getMainLooper());
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                // Asks the conversation list to update for this row's conversation, so a transform
                // view that grew taller gets laid out in the list.
                WwUtil.getEventCenter().sendEvent("topic_message_list_update", 117, 0, 0, conversationLocalId);
            }
        };
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    /**
     * Long press is disabled in the detector, so a long press is left to the view's own
     * OnLongClickListener (voiceLongClickListener on the transform view) rather than to
     * onLongPress here.
     */
    public static GestureDetector createGestureDetector(Context ctx, GestureDetector.OnGestureListener onGestureListener, GestureDetector.OnDoubleTapListener onDoubleTapListener) {
        GestureDetector gestureDetector = new GestureDetector(ctx, onGestureListener);
        gestureDetector.setOnDoubleTapListener(onDoubleTapListener);
        gestureDetector.setIsLongpressEnabled(false);
        return gestureDetector;
    }

    /**
     * Only stores the values; nothing is redrawn or downloaded here.
     */
    public void setFileInfo(String fileId, String content, long fileSize, long fileEncryptSize, byte[] aesKey, int contentType,
                            byte[] fileEncryptKey, byte[] fileRandomKey, byte[] fileSessionId, byte[] md5, int fileState) {
        this.fileId = fileId;
        this.content = content;
        this.fileSize = fileSize;
        this.fileEncryptSize = fileEncryptSize;
        this.aesKey = aesKey;
        this.contentType = contentType;
        this.fileEncryptKey = fileEncryptKey;
        this.fileRandomKey = fileRandomKey;
        this.fileSessionId = fileSessionId;
        this.md5 = md5;
        this.fileState = fileState;
    }

    /** Takes the voice's file from the message's file entity. */
    public final void setVoiceFile(Object entity) {
        // Any other entity, including null, leaves the voice fields as the last bind set them.
        if (!(entity instanceof WwRichmessage.FileMessage)) {
            return;
        }
        WwRichmessage.FileMessage voice = (WwRichmessage.FileMessage) entity;
        voiceFileId = MessageTextUtil.bytesToString(voice.fileId);
        // The file id is passed as both arguments of getFilePath.
        voiceFilePath = FileDownloadEngine.getFilePath(voiceFileId, voiceFileId);
        // A local copy is used if one exists at that path; otherwise the player gets the message's
        // remote url.
        voiceUrl = FileUtil.isFileExist(voiceFilePath) ? voiceFilePath : MessageTextUtil.bytesToString(voice.url);
        voiceAesKey = voice.aesKey;
        voiceAuthKey = voice.wechatAuthKey;
        voiceMd5 = voice.md5;
        voiceSize = voice.size;
        voiceDuration = voice.voiceTime;
        voiceExtra = voice.extra;
    }

    public void setVoiceTime(int time) {
        // Text is the length followed by a double quote, e.g. 12 gives 12", and the bubble width
        // then follows the same length.
        StringBuffer voiceStrBuffer = new StringBuffer();
        voiceStrBuffer.append(time);
        voiceStrBuffer.append("\"");
        getVoiceTimeTextView().setText(voiceStrBuffer.toString());
        updateVoiceWidth(time);
    }

    public final TextView getVoiceTimeTextView() {
        // Looked up once and cached for the row's life.
        if (voiceTimeTextView == null) {
            voiceTimeTextView = (TextView) findViewById(ViewIdRes.voice_time_text);
        }
        return voiceTimeTextView;
    }

    public TextView getmMessageContentTV() {
        if (contentTextView == null) {
            contentTextView = (TextView) findViewById(ViewIds.CONTENT_TEXT_VIEW_ID);
            // This view's long click is what opens the main float menu in onLongClick below.
            contentTextView.setOnClickListener(this);
            contentTextView.setOnLongClickListener(this);
        }
        return contentTextView;
    }

    /**
     * With create false this only returns the cached view, which stays null until a call with
     * create true has inflated it from its stub; setup is done just once, on that first inflation.
     */
    public final VoiceTransformView getTransformView(boolean create) {
        if (transformView == null && create) {
            transformView = (VoiceTransformView) ViewUtil.findOrInflateSimple(this, ViewIdRes.transform_view, ViewIdRes.transform_view_stub);
            transformView.setBackgroundResource(getTransformViewBackground());
            // Background, result icon and text color come from the abstract getters, so each
            // subclass styles its own transform view.
            transformView.setResultTextAttribuite(getTransformResultIcon(), getTransformResultTextColor());
            // Routes touches on the transform view to onTouch, where the gesture detector turns a
            // double tap into the big-text view.
            transformView.setOnTouchListener(this);
            transformView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Only growth of the bottom edge counts; a shrinking or sideways move posts
                    // nothing.
                    if (bottom > oldBottom) {
                        refreshTransformDelayed();
                    }
                }
            });
        }
        return transformView;
    }

    public final void refreshTransformDelayed() {
        // Rows outside the list's visible height post nothing. Removing the pending callback first
        // merges a burst of calls into a single update, sent 5 ms after the last one.
        if (isAtLocationTop()) {
            mainHandler.removeCallbacks(refreshRunnable);
            mainHandler.postDelayed(refreshRunnable, 5L);
        }
    }

    /**
     * Maps the stored transform info onto the view: no info, or state 4 or 6, hides it (the two
     * states also drop the stored info); state 3 shows the result text; any other state shows the
     * processing text only while the info is expanded.
     */
    public final void refreshTransformView(AppFlowManager.TransformInfo transformInfo) {
        Logger2.debug("MessageListVoiceBaseItemView", "refreshTransformView transformInfo", transformInfo);

        View.OnLongClickListener transformLongClickListener = null;
        if (transformInfo == null) {
            ViewUtil.setGone(getTransformView(false));
        } else if (4 == transformInfo.state) {
            AppFlowManager.getInstance().removeTransformInfo(getMessageID());
            ViewUtil.setGone(getTransformView(false));
        } else if (6 == transformInfo.state) {
            AppFlowManager.getInstance().removeTransformInfo(getMessageID());
            ViewUtil.setGone(getTransformView(false));
        } else if (ViewUtil.setVisibleIf(getTransformView(true), 3 == transformInfo.state)) {
            getTransformView(true).setResultText(transformInfo.getText());
            transformLongClickListener = this.voiceLongClickListener;
        } else if (ViewUtil.setVisibleIf(getTransformView(transformInfo.isExpanded()), transformInfo.isExpanded())) {
            getTransformView(true).setProcessingText(transformInfo.getText());
        }

        // A visible transform view is made at least as wide as the voice bubble. Its long-click
        // listener is set on every pass, so it opens the copy/forward/favorite menu in the result
        // state and is cleared to null in the processing state.
        if (ViewUtil.isVisible(getTransformView(false))) {
            int minWidth = getMessageContentContainerView().getWidth();

            getTransformView(true).setMinimumWidth(minWidth);
            getTransformView(false).setOnLongClickListener(transformLongClickListener);
        }
    }

    /** Whether the row's top edge lies inside its list's visible height (its growth then moves the list). */
    public final boolean isAtLocationTop() {
        // getTop is relative to the parent, so a row whose top is scrolled above the list gives a
        // negative value and counts as off screen.
        View parent = getParent() instanceof View ? (View) getParent() : null;
        return parent != null && getTop() >= 0 && getTop() < parent.getHeight();
    }

    /** The voice has been heard: its unread mark goes. */
    public void updateVoiceState() {
        setVoiceUnRead(false);
    }

    /** The row back to idle once its voice stopped: the heard voice's state is updated. */
    public void resetVoiceState() {
        updateVoiceState();
    }

    /** Told after a voice of this row finished playing; rows that chain playback override it. */
    public void onVoicePlayCompleted() {
    }

    /**
     * Carries no data, only that some voice row was clicked to play.
     */
    public void postClickPlayEvent() {
        WwUtil.getEventCenter().sendEvent("event_topic_message_item_voice_clickplay", 0, 0, 0, null);
    }

    /**
     * Order is network limit first, then the permission check in checkDlpAndRun; only when both
     * pass does the runnable run, always from a callback.
     */
    public final void checkNetworkThen(Runnable runnable) {
        NetworkStateManager.getInstance().checkLimit(getContext(), getMessageItem(), 0, (needLimit, message) -> {
            handlePlayVoice(runnable, needLimit, message);
        });
    }

    private void handlePlayVoice(Runnable runnable, boolean needLimit, String message) {
        // When the network check imposes a limit the playback is dropped and only logged.
        if (needLimit) {
            Logger2.warn("MessageListVoiceBaseItemView", "handlePlayVoiceMsg needLimit:", needLimit, "message:", message);
        } else {
            checkDlpAndRun(runnable);
        }
    }

    public final void checkDlpAndRun(Runnable runnable) {
        // Saas items skip the permission check and run at once; for other items the runnable runs
        // only if the check's callback reports allowed, and a refusal runs nothing.
        if (getMessageItem().isSaas()) {
            runnable.run();
        } else {
            DlpUtils.checkDlpDownloadPermission(getContext(), getMessage() != null && getMessage().isSaasMessage(),
                    getMessage().getInfo(),
                    isAllow -> {
                        if (isAllow) runnable.run();
                    }, null, false, null, null);
        }
    }

    public boolean isSameVoice(long cliConvId, long msgLocalId, int msgSvrTime) {
        // The third value is compared with subId, not with a server time, so a voice matches only
        // when conversation, local id and sub id all equal this row's.
        if (cliConvId == this.conversationLocalId && msgLocalId == this.localId && msgSvrTime == this.subId) {
            return true;
        }
        return false;
    }

    /**
     * The voice player names the voice of each callback by its message's local id, its length and
     * its sub id; this row's voice is the one of its own message in its conversation.
     */
    public boolean isCurrentPlayingVoice(long msgLocalId, long length, int msgSubId) {
        // The length argument plays no part in the match.
        return isSameVoice(this.conversationLocalId, msgLocalId, msgSubId);
    }

    public void showNoVolumeTip() {
        // Shows the tip only when the player reports no volume; otherwise nothing happens.
        if (VoicePlayerManager.getInstance().isNoVolume()) {
            ToastUtil.showTextWithIcon(WwUtil.getString(StringRes2.no_volume_tip), DrawableRes.ic_no_volume);
        }
    }

    public void updatePlayingState() {
        // Asks the player about this row's own conversation, local id and sub id, so a recycled
        // row stops an animation left from a previous message.
        if (VoicePlayerManager.getInstance().isVoiceMsgPlaying(conversationLocalId, localId, subId)) {
            getvComponetView().startPlayAnimation();
        } else {
            getvComponetView().stopPlayAnimation();
        }
    }

    /**
     * Width grows one step per second up to 10 s, then one small step (a tenth of a step, at least
     * 1 px) per extra second, capped at the maximum. E.g. min 100 px and max 240 px give a step of
     * 10 and a small step of 1: 5 s gives 100 + 10*4 = 140, 30 s gives 100 + 90 + 20 = 210, and 60
     * s gives 240, capped at 240.
     */
    public final void updateVoiceWidth(int voiceTime) {
        int minHour = (maxVoiceWidth - getVoiceMinWidth()) / 14;
        int minHourExt = minHour / 10;
        minHourExt = (minHourExt > 0) ? minHourExt : 1;
        int width = getVoiceMinWidth();

        if (voiceTime <= 10) {
            width += minHour * (voiceTime - 1);
        } else {
            width += minHour * 9;
            width += minHourExt * (voiceTime - 10);
        }
        if (width > maxVoiceWidth) {
            width = maxVoiceWidth;
        }
        // The width is written into the container's existing params object, so it takes effect on
        // the container's next layout pass.
        View v = getMessageContentContainerView();
        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) v.getLayoutParams();
        params.width = width;
    }

    public VoiceAnimComponetView getvComponetView() {
        if (voiceAnimView == null) {
            voiceAnimView = (VoiceAnimComponetView) findViewById(ViewIdRes.voice_anim_view);
        }
        return voiceAnimView;
    }

    /**
     * Overridable lower bound used by updateVoiceWidth, defaulting to the dimension read at
     * construction.
     */
    public int getVoiceMinWidth() {
        return minVoiceWidth;
    }

    @Override
    public View getHighlightView() {
        return getMessageContentContainerView();
    }

    @Override
    public void bindItem(ConversationItem conversation, MessageItem message) {
        // The parent bind runs first; the steps after it read this row's message id and local ids
        // for the transform lookup and the playing check.
        super.bindItem(conversation, message);

        setVoiceTime(message.getmVoiceTime());

        CharSequence tmpContent = message.getContent();
        // A null content is stored as an empty string so later readers of content never get null.
        setFileInfo(message.getFileId(), (tmpContent == null) ? "" : tmpContent.toString()
                , message.getFileSize(), message.getFileEncryptSize(), message.getmAesKey()
                , message.getContentType(), message.getFileEncryptKey(), message.getFileRandomKey()
                , message.getFileSessionId(), message.getMd5(), message.getFileState());
        setVoiceFile(message.getMessageEntity());
        // The transform view is redrawn from stored info on every bind, so a recycled row shows
        // the transform state of its new message, not its old one.
        refreshTransformView(AppFlowManager.getInstance().getTransformInfo(getMessageID()));
        updatePlayingState();
    }

    /**
     * Clears the collapse state, drops the stored info and stops listening for transform events;
     * the next bind of this row then finds no info and hides the transform view.
     */
    public void onCollapseText() {
        Logger2.debug("MessageListVoiceBaseItemView", "onCollapseText");
        AppFlowManager.collapseText(getMessage());
        AppFlowManager.getInstance().removeTransformInfo(getMessageID());
        WwUtil.getEventCenter().unregister(this, topicEvents);
    }

    public final void addVoiceToTextMenu(ListDialogHelper.ActionSheetItemBuilder dialogMenu) {
        // Any one of these conditions keeps the voice-to-text item out of the menu entirely.
        boolean isSupportWw160VoiceToText = WwUtil.config.isVoiceToTextEnabled();
        boolean isThirdEncryptEnable = EncryptionHelper.isEnabled();
        boolean isAppConvItem = getConversationItem().isAppConversation();
        boolean isOpenApi = getConversationItem().isAppType();
        boolean isMessageCrossNetworkLimited = isCrossNetworkLimitedSelf();
        boolean isSentOk = isSent();

        Logger2.info("MessageListVoiceBaseItemView", "isSupportWw160VoiceToText:", isSupportWw160VoiceToText, "isThirdEncryptEnable:", isThirdEncryptEnable,
                "isAppConvItem", isAppConvItem, "isOpenApi", isOpenApi, "isMessageCrossNetworkLimited",
                isMessageCrossNetworkLimited, "isSentOk", isSentOk);

        if (!isSupportWw160VoiceToText || isThirdEncryptEnable
                || isAppConvItem || isOpenApi
                || getConversationItem().isVoiceToTextRestricted()
                || !isSentOk
                || isMessageCrossNetworkLimited) {
            return;
        }

        AppFlowManager.TransformInfo transformInfo = AppFlowManager.getInstance().getTransformInfo(getMessageID());
        // With no info the item starts the flow; with expanded info it collapses the text; with
        // info that is not expanded it shows the collapsed label but still runs onCollapseText.
        if (transformInfo == null) {
            dialogMenu.addItem(DrawableRes.ic_voice_to_text, WwUtil.getString(StringRes2.voice_to_text),
                    () -> onVoiceToTextClick()
            );

        } else if (transformInfo.isExpanded()) {
            dialogMenu.addItem(DrawableRes.ic_collapse_text, WwUtil.getString(StringRes2.collapse_text),
                    () -> onCollapseText()
            );
        } else {
            dialogMenu.addItem(DrawableRes.ic_voice_to_text, WwUtil.getString(StringRes2.voice_to_text_collapsed),
                    () -> onCollapseText()
            );
        }
    }

    @Override
    public void showDefaultFloatMenu() {

        // If multi-select download is not possible no menu is shown at all and the parent method
        // is not called.
        if (!canMultiSelectDownload()) {
            return;
        }

        super.showDefaultFloatMenu();

        // When limited by config only the speaker/receiver toggle, revoke, delete, the extra
        // operations and the debug item can appear.
        boolean isLimited = isLimitedByConfig();
        final ListDialogHelper.ActionSheetItemBuilder dialogMenu = new ListDialogHelper.ActionSheetItemBuilder();
        boolean isInReceiverMode = FeatureConfig.getInstance().isVoicePlayReceiverMode();
        // The item names the mode the toggle switches to, e.g. in receiver mode it reads as using
        // the speaker.
        String menuString = isInReceiverMode ? WwUtil.getString(StringRes2.use_speaker) : WwUtil.getString(StringRes2.use_receiver);

        dialogMenu.addItem(isInReceiverMode ? DrawableRes.ic_speaker : DrawableRes.ic_receiver,
                menuString,
                new Runnable() {

                    @Override
                    public void run() {
                        toggleVoiceMode();
                    }
                });

        // 添加语音转文字菜单
        if (!isLimited) {
            addVoiceToTextMenu(dialogMenu);
        }
        if (!isLimited) {
            addDraftQuoteOperation(dialogMenu);
        }
        if (!isLimited && canFavorite()) {
            dialogMenu.addItem(DrawableRes.ic_favorite,
                    WwUtil.getString(StringRes2.favorite),
                    new Runnable() {

                        @Override
                        public void run() {
                            // This favorite item's action calls showDlpForward.
                            showDlpForward();
                        }
                    }
            );
        }
        if (!isLimited) {
            addDlpMenuItem(dialogMenu);
        }

        if (canRevoke()) {
            dialogMenu.addItem(DrawableRes.ic_revoke,
                    WwUtil.getString(StringRes2.revoke),
                    new Runnable() {

                        @Override
                        public void run() {
                            doRevoke();
                        }
                    }
            );
        }

        if (!isLimited) {
            dialogMenu.addItem(DrawableRes.ic_multi_select,
                    WwUtil.getString(StringRes2.multi_select),
                    () -> {
                        showRecallState(true);
                    });
        }


        if (canDeleteFlag()) {
            dialogMenu.addItem(DrawableRes.ic_delete,
                    WwUtil.getString(StringRes2.delete),
                    new Runnable() {

                        @Override
                        public void run() {
                            onDeleteRightMouse();
                        }
                    }

            );
        }

        // Subclasses and the parent add their own items here, after the built-in ones.
        addMoreOperations(dialogMenu);

        // Shown only in debug builds or with the debug flag on.
        if (WwUtil.isDebug || FeatureFlags2.debugEnabled) {
            dialogMenu.addTextItem(WwUtil.getString(StringRes2.app_info),
                    new Runnable() {

                        @Override
                        public void run() {
                            onMessageRetrieved();
                        }
                    });
        }

        // The menu is anchored to the row's clickable view.
        showFloatMenuWithView(getClickableView(), dialogMenu);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Built on first touch and reused; this row acts as both gesture and double-tap listener.
        if (gestureDetector == null) {
            gestureDetector = MessageListVoiceBaseItemView.createGestureDetector(getContext(), this, this);
        }
        // Returns the detector's result, so a touch counts as consumed only when a handler such as
        // onDoubleTap returns true.
        return gestureDetector.onTouchEvent(event);
    }

    public void onVoiceToText() {
        Logger2.info("MessageListVoiceBaseItemView", "onVoiceToText");
        if (AppFlowManager.checkVoiceToTextEnabled(getContext())) {
            // The use count is stored in app preferences; a count of 0 means the notice has not
            // been shown yet.
            int count = ConfigManager.getInstance().getPreferences().getInt("key_voice_to_text_use_count", 0);
            if (count > 0) {
                saveTransformInfo();
            } else {
                // The count is raised before the dialog appears, so the notice is shown once even
                // if it is dismissed; the transform then starts only on the positive button, and
                // on later uses it starts at once.
                ConfigManager.getInstance().getPreferences().putInt("key_voice_to_text_use_count", count + 1);

                DialogUtil.showDialog(getContext(), null,
                        WwUtil.getString(StringRes2.voice_to_text_notice),
                        WwUtil.getString(StringRes2.ok), null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (i == DialogInterface.BUTTON_POSITIVE) {
                                    saveTransformInfo();
                                }
                            }
                        });
            }
        }
    }

    public void toggleVoiceMode() {
        // Reads the current mode before flipping it, so the speaker is turned on exactly when
        // leaving receiver mode.
        boolean isInReceiverMode = FeatureConfig.getInstance().isVoicePlayReceiverMode();
        FeatureConfig.getInstance().setVoicePlayReceiverMode(!isInReceiverMode);
        VoicePlayerManager.getInstance().setSpeakerOn(isInReceiverMode);
        // The event's first value is 0 when switching to the speaker and 1 when switching to the
        // receiver.
        WwUtil.getEventCenter().sendEvent("event_topic_message_item_voice_mode_change", isInReceiverMode ? 0 : 1, 0, 0, null);
        if (isInReceiverMode) {
            SS.reportCount(SS.EmCountReportItem.VOICEMODE_PLAYER_MESSAGE, 1);
        } else {
            SS.reportCount(SS.EmCountReportItem.VOICEMODE_HEADPHONE_MESSAGE, 1);
        }
    }

    public final void saveTransformInfo() {
        // Registers before starting the transform so that events raised by startTransform already
        // reach this row.
        WwUtil.getEventCenter().register(this, topicEvents);
        AppFlowManager.getInstance().startTransform(getMessageID(), getMessage());
    }

    public void onVoiceToTextClick() {
        // Same permission gate as checkDlpAndRun, applied to the voice-to-text start.
        if (getMessageItem().isSaas()) {
            onVoiceToText();
        } else {
            DlpUtils.checkDlpDownloadPermission(getContext(),
                    getMessage() != null && getMessage().isSaasMessage(),
                    getMessage().getInfo(),
                    isAllow -> {
                        if (isAllow) onVoiceToText();
                    }, null, false, null, null);
        }
    }


    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        //双击打开语音转文字的窗口
        AppFlowManager.TransformInfo transformInfo = AppFlowManager.getInstance().getTransformInfo(getMessageID());
        // Without transform info the double tap is not consumed, so the detector reports it
        // unhandled.
        if (transformInfo == null) {
            return false;
        }
        // Opens the transform text in the big-text view for the message's id.
        showBigText(getContext(), getMessageItem().getMessageID(), transformInfo.getText());
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onLongClick(View v) {
        // When download is disabled, outside debug builds, the long click is consumed with no
        // menu.
        boolean isDownloadEnable = isDownloadEnabled();
        if (!isDownloadEnable && !WwUtil.isDebug) {
            return true;
        }
        boolean handled = false;
        int id = v.getId();
        // The content text view opens the main float menu; any other view is passed to the
        // parent's handler.
        if (id == ViewIds.CONTENT_TEXT_VIEW_ID) {
            showDefaultFloatMenu();
            handled = true;
        }
        // super.onLongClick runs only when the content view did not handle the click; the result
        // is true if either one handled it.
        if (!handled && !super.onLongClick(v)) {
            handled = false;
        } else {
            handled = true;
        }
        return handled;
    }

    public abstract int getTransformViewBackground();

    abstract public int getTransformResultIcon();

    abstract public int getTransformResultTextColor();

    @Override
    public abstract int getType();

    public final boolean isDownloadEnabled() {
        return MessageItem.enableDownload(fileState);
    }

    // Shows a tip and returns true when the voice file cannot be downloaded.
    public boolean showDownloadDisabledTip() {
        // A file still in transit gets the transmitting tip; any other state where download is off
        // gets the disabled tip.
        if (!isDownloadEnabled()) {
            if (MessageItem.isInTransmitting(fileState)) {
                ToastUtil.showTextForDuration(StringRes2.file_transmitting, 1);
            } else {
                ToastUtil.showTextForDuration(StringRes2.download_disabled, 1);
            }
            return true;
        }
        return false;
    }

    /**
     * Long-click menu of the transform view in its result state, offering copy, forward and
     * favorite of the transform text.
     */
    public final View.OnLongClickListener voiceLongClickListener = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            final ListDialogHelper.ActionSheetItemBuilder menuBuilder = new ListDialogHelper.ActionSheetItemBuilder();

            menuBuilder.addItem(DrawableRes.ic_copy,
                    WwUtil.getString(StringRes2.copy),
                    new Runnable() {
                        @Override
                        public void run() {
                            AppFlowManager.TransformInfo transformInfo = AppFlowManager.getInstance().getTransformInfo(getMessageID());
                            // Copies only a non-empty text; with no info or empty text nothing is
                            // copied and no toast is shown.
                            if (transformInfo != null && !TextUtils.isEmpty(transformInfo.getText())) {
                                WwUtil.copyToClipboard("voice_to_text", transformInfo.getText());
                                ToastUtil.showText(StringRes2.copy_success);
                            }
                        }
                    });

            menuBuilder.addItem(DrawableRes.ic_forward,
                    WwUtil.getString(StringRes2.forward),
                    new Runnable() {
                        @Override
                        public void run() {
                            // Forwards a message built from the transform text, not the voice
                            // itself.
                            startForwardSelect(buildTransformMessage(), -1L, 132, null);
                        }
                    });
            menuBuilder.addItem(DrawableRes.ic_favorite,
                    WwUtil.getString(StringRes2.favorite),
                    new Runnable() {

                        @Override
                        public void run() {
                            MessageItem message = buildTransformMessage();
                            // A null build result gives the favorite-failed toast instead of
                            // adding a favorite.
                            if (message == null) {
                                ToastUtil.showText(StringRes2.favorite_failed);
                            } else {
                                // The row's context is cast to Activity, so this item needs the
                                // row to be built with an Activity context.
                                CollectionManager.getInstance().addSingleFavoriteItem(message, (Activity) getContext());
                            }
                        }
                    });

            showFloatMenuWithView(getClickableView(), menuBuilder);
            return true;
        }
    };

    /**
     * Builds a plain rich-text message carrying the transform text, sent under the voice message's
     * sender and tagged with the transform's server fields; with no info both the text and the
     * fields are empty.
     */
    public final MessageItem buildTransformMessage() {
        AppFlowManager.TransformInfo transformInfo = AppFlowManager.getInstance().getTransformInfo(getMessageID());
        String content = (transformInfo == null) ? "" : transformInfo.getText();
        byte[] transformServerFields = (transformInfo == null) ? new byte[]{} : transformInfo.getServerFields();

        Message customMessage = MessageManager.buildMessageWithContent(2,
                MessageManager.buildPlainRichMessage(content));
        customMessage = MessageManager.setSender(getMessageItem().getSenderId(), customMessage);
        customMessage = CollectionProtocol.FillFakeCollectionMsgAppInfo(1, MessageTextUtil.bytesToString(transformServerFields),
                customMessage);
        Logger2.debug("MessageListVoiceBaseItemView", "buildTransformMessage fakeCollectionMsgAppinfo", MessageTextUtil.bytesToString(customMessage.getInfo().fakeCollectionMsgAppinfo));

        ConversationItem conversationItem = getConversationItem();
        List<MessageItem> messages = MessageItem.build(new RichTextMessageItem(), getConversationItem().getConversation().getInfo(), customMessage);
        // build returns a list, and only its first item is used; it is null when the list has
        // none.
        MessageItem msgItem = WwUtil.getFirst(messages);

        if (msgItem != null) {
            // The text and the remote conversation id are set on the built item directly, after it
            // was built from the conversation's info.
            msgItem.setContent(content);
            msgItem.setRemoteConversationId(conversationRemoteId);
        }
        return msgItem;
    }

    abstract public int getMessageContentTVBackgroundResource();

    abstract public int getMessageContentContainerViewBackgroundResource();

    public View getMessageContentContainerView() {
        // Looked up once and cached; it sets the bubble's width and the transform view's minimum
        // width, and serves as the highlight view.
        if (messageContentContainer == null) {
            messageContentContainer = findViewById(ViewIds.CONTAINER_VIEW_ID);
        }
        return messageContentContainer;
    }

    @Override
    public void onTPFEvent(String topic, int msgid, int msgtype, int paramid, Object data) {
        super.onTPFEvent(topic, msgid, msgtype, paramid, data);

        // Transform events carry the message id as data; each row acts only on events for its own
        // message.
        if (TextUtils.equals(topic, "voice_message_transform")) {
            switch (msgid) {
                case 101: {
                    MessageID localMsgID = getMessageID();
                    if ((data instanceof MessageID) && data.equals(localMsgID)) {
                        AppFlowManager.TransformInfo transformInfo =
                                AppFlowManager.getInstance().getTransformInfo(localMsgID);
                        refreshTransformView(transformInfo);

                        // States 4 and 6 have already hidden the view in refreshTransformView;
                        // here they also show the failed toast.
                        if (transformInfo != null && (4 == transformInfo.state || 6 == transformInfo.state)) {
                            ToastUtil.showTextWithIcon(WwUtil.getString(StringRes2.voice_to_text_failed), DrawableRes.ic_voice_to_text_failed);
                        }
                    }
                    break;
                }
                case 100: {
                    MessageID localMsgID = getMessageID();
                    if ((data instanceof MessageID) && data.equals(localMsgID)) {
                        // Only schedules the coalesced list update, with no redraw of the
                        // transform view.
                        refreshTransformDelayed();
                    }
                    break;
                }
            }
        } else if (TextUtils.equals(topic, "event_topic_message_item_operation")) {
            // Events of this topic are handled only when their parameter equals this row's context
            // hash, i.e. events meant for rows in the same context.
            if (getContext().hashCode() != paramid) {
                return;
            }
            switch (msgid) {
                case 104: {
                    if (data instanceof MessageID) {
                        String shareCaptureContent = String.valueOf(((MessageID) data).getRemoteId());
                    }
                    break;
                }
            }
        }
    }

}
