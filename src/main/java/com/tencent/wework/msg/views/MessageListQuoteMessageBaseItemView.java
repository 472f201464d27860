/*
 * Renders a chat-list row for a quoted text message, and also AI bot replies with streamed
 * markdown and a collapsible deep-think section. bindData picks one of three paths: an AI bot
 * reply, which creates AIBotReplyHelper lazily and starts its loop update; plain text, bound
 * through MessageTextFormatHelper; or a markdown stream, handled by bindMarkdownStreamMessage. The
 * content text view, deep-think layout, robot title and markdown list are found or inflated on
 * first use and cached in public fields. deepThinkExpandStates keeps each message's expand choice
 * across rebinds of the recycled row. A long press feeds a synthetic touch to the content text
 * view and then rebuilds the float menu after an asynchronous sensitive-word check.
 */
package com.tencent.wework.msg.views;

import unnamed.ListDialogHelper;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.primitives.Ints;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.BaseFrameLayout;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.progress.WProgressRing;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.AIBotReplyHelper;
import com.tencent.wework.msg.model.AIMarkDownPrintTaskHelper;
import com.tencent.wework.msg.model.CalEventShareNewMessageItem;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageBaseItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.QuotableMessageItem;
import com.tencent.wework.msg.model.QuoteTextMessageItem;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CalendarConfigHelper;
import unnamed.AiRobotManager;
import unnamed.ViewIds;
import unnamed.MessageLinkStyleConfig;
import unnamed.TpfEvent;
import unnamed.MarkdownStreamParseHelper;
import unnamed.Logger2;
import unnamed.TpfEventDispatcher;
import unnamed.StringRes2;
import unnamed.MessageListItemViewUtils;
import unnamed.MarkwonFactory;
import unnamed.ToastUtil;
import unnamed.DialogUtil2;
import unnamed.IntentUtil;
import unnamed.MessageTextFormatHelper;
import unnamed.MeetingCodeManager;
import unnamed.MessageOperationCallback;
import unnamed.DrawableRes;
import unnamed.FeatureFlags2;
import unnamed.ViewUtil;

public abstract class MessageListQuoteMessageBaseItemView extends MessageListSubSelectableTextItemView<QuoteTextMessageItem> {
    private static final String TAG = "MessageListQuoteMessageBaseItemView";

    // AI 深度思考布局
    public LinearLayout aiDeepThinkLayout;

    // 消息内容控件
    public MessageItemTextView messageContentTextView;

    /**
     * Cached by getHighlightView after the first successful lookup.
     */
    public View highlightView;

    public MessageListItemFooterView messageItemFooterView = null;

    /**
     * Created once by getGestureDetector; the touch lambda in bindClickListeners reads this field
     * directly, so it must be set before the first touch reaches the content text view.
     */
    public GestureDetector gestureDetector2;

    /**
     * Created lazily by getMessageTextFormatHelper; every text bind in this row goes through this
     * one instance.
     */
    public MessageTextFormatHelper messageTextFormatHelper;

    public RecyclerView hScrollMarkdownContentView;

    /**
     * Reset to 0 each time an AI bot reply is bound.
     */
    public int replyLoopState;

    /**
     * Created on the first AI bot reply bound to this row and kept afterwards; later binds of
     * other messages stop its loop rather than dropping it.
     */
    public AIBotReplyHelper aiBotReplyHelper;

    /**
     * Inflated from its stub on demand, starting hidden; bindRobotReplyTitle shows or hides it.
     */
    public ConfigurableTextView aiRobotReplyTitleView;

    // 按消息 remoteId 记录深度思考内容的展开状态
    public final HashMap<Long, Boolean> deepThinkExpandStates = new HashMap<>();

    public MessageListQuoteMessageBaseItemView(final Context context) {
        super(context);
    }

    public MessageListQuoteMessageBaseItemView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void initViews() {
        // Looked up first: the base's initViews wires the clicks (bindClickListeners), which use it.
        messageContentTextView = getMessageContentTV();
        super.initViews();
    }

    /**
     * Also creates the gesture detector here, so gestureDetector2 is populated even before
     * getMessageContentTV first runs.
     */
    @Override
    public void initHandler(final Context context, final AttributeSet attributeSet) {
        super.initHandler(context, attributeSet);

        getGestureDetector();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindClickListeners() {
        // Long presses on both the text and its container go to onLongClick below. Container
        // touches go to onTouch, which forwards them to the text view. Text view touches go to the
        // gesture detector, whose double tap shows big text.
        super.bindClickListeners();

        messageContentTextView.setOnLongClickListener(this);
        getContentView().setOnLongClickListener(this);

        getContentView().setOnTouchListener(this);

        MessageListItemViewUtils.setLongClickListener(findViewById(ViewIds.message_highlight_layout), this);
        // Set last, so this replaces any touch listener the base class put on the text view;
        // returning the detector's result lets the text view's own handling run whenever the
        // detector does not consume the event.
        getMessageContentTV().setOnTouchListener((v, event) -> gestureDetector2.onTouchEvent(event));
    }

    @Override
    public boolean isSpecialMessage() {
        // Only AI bot replies count as special rows.
        return AIBotReplyHelper.isAIBotReply(getMessage());
    }

    /**
     * Only the double tap is acted on. The other gesture callbacks do nothing or return false, so
     * the detector does not claim those events and the text view keeps its own selection and link
     * handling.
     */
    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    /**
     * Always returns true, so the double tap is consumed even when no item is bound and nothing is
     * shown.
     */
    @Override
    public boolean onDoubleTap(final MotionEvent e) {
        // 双击大字体显示
        final MessageItem messageItem = getMessageItem();
        if (messageItem != null) {
            // Plain messages show their preview content. An AI reply uses the text currently
            // rendered in the content view instead, which may be markdown output or a partly
            // streamed reply rather than the stored preview.
            CharSequence invokeMessageToBigTxt = messageItem.getPreviewContent();
            if (AIBotReplyHelper.isAIBotReply(getMessage())) {
            invokeMessageToBigTxt = getMessageContentTV().getText();
        }
            showBigText(getContext(), getMessageItem().getMessageID(), invokeMessageToBigTxt);
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(final MotionEvent e) {
        return false;
    }

    @Override
    public boolean supportsAppName() {
        return super.supportsAppName();
    }

    /**
     * Final and constant, so both option-list helpers below only ever take their calendar-only
     * branch or their empty branch.
     */
    public final boolean isCalendarOptionEnabled() {
        return false;
    }

    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    @Override
    public boolean isClickEnabled() {
        return false;
    }

    @Override
    public boolean isQuoteMessage() {
        return true;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getWidthLimit() {
        // Limits the row to the app-wide maximum message width.
        return WwUtil.getMaxMessageWidth();
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Routes events to this view's handlers through the dispatcher.
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public boolean onLongClick(final View view) {
        // Counted on every long press, before the base class decides whether it handles it.
        SS.reportCount(SS.EmCountReportItem.TRANSLATE_MESSAGE_MENU_SHOW, 1);

        if (!super.onLongClick(view)) {
            // 让 messageContentTextView 响应长按事件
            final long now = SystemClock.uptimeMillis();
            // When the base class does not handle the press, a synthetic ACTION_DOWN makes the
            // text view treat it as a press before showSelection runs. Its coordinates are the
            // pressed view's own position within its parent, not the finger's position.
            final MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getX(), view.getY(), 0);
            getMessageContentTV().onTouchEvent(event);
            getMessageContentTV().showSelection();

            // 重置气泡菜单
            resetFloatMenu();

            // The event came from MotionEvent.obtain's pool, so it is returned only after the text
            // view and the menu reset have used it.
            event.recycle();
        }
        // Always returns true, so the long press never falls through to other listeners.
        return true;
    }

    @Override
    public void resetFloatMenu() {
        // Nothing is reset when multi-select download is not allowed or no item is bound.
        if (!canMultiSelectDownload()) {
            return;
        }

        if (this.getMessageItem() == null) {
            return;
        }

        super.resetFloatMenu();

        // 检测消息是否敏感词
        ConversationEngine.getConversationService().CheckMessageMatchSensitiveWords(getMessageItem().getMessageInfo(), hasSensitiveWord -> showSensitiveWordMenu(hasSensitiveWord));
    }

    private void showSensitiveWordMenu(boolean hasSensitiveWord) {
        ListDialogHelper.ActionSheetItemBuilder moreMenu = buildMoreMenu(hasSensitiveWord);
        showFloatMenuWithView(getClickableView(), moreMenu);
    }

    /**
     * Items are added in a fixed order, and content type 78 stops after the optional copy item. A
     * sensitive-word match forces the favourite item even when canFavorite is false. Debug builds
     * and internal test mode append a message-info text item at the end.
     */
    public final ListDialogHelper.ActionSheetItemBuilder buildMoreMenu(boolean hasSensitiveWord) {
        getMessageItem();
        ListDialogHelper.ActionSheetItemBuilder moreMenu = new ListDialogHelper.ActionSheetItemBuilder();

        if (canCopy()) {
            // Copy is offered as the first item, only when canCopy allows it; the action copies
            // and then shows a toast.
            moreMenu.addItem(DrawableRes.ic_dlp, WwUtil.getStringRes(StringRes2.dlp_float_msg), () -> {
                runMenuActionAndReport();
            });
        }

        if (getMessageContentType() == 78) {
            return moreMenu;
        }

        moreMenu.addItem(DrawableRes.msg_operation_forward, WwUtil.getStringRes(StringRes2.message_forward_title), this::startForward);

        addDraftQuoteOperation(moreMenu);

        if (hasSensitiveWord || canFavorite()) {
            moreMenu.addItem(DrawableRes.msg_operation_collect, WwUtil.getStringRes(StringRes2.message_collect_title), () -> onEditAction());
        }

        if (canCreateCalendar()) {
            moreMenu.addItem(DrawableRes.msg_operation_todo, MessageListBaseItemView.getCalendarString(), this::onTodoAction);
        }
        addDlpMenuItem(moreMenu);

        if (canRevoke()) {
            moreMenu.addItem(DrawableRes.msg_operation_recall, WwUtil.getStringRes(StringRes2.message_revoke_title), this::doRevoke);
        }

        addRevokeOrTranslateMenu(moreMenu);

        // Refresh is offered for every message that gets past the content type 78 check.
        moreMenu.addItem(DrawableRes.list_refresh, WwUtil.getStringRes(StringRes2.anti_message_refresh), () -> refreshMessageContent());

        if (canDeleteFlag()) {
            moreMenu.addItem(DrawableRes.msg_operation_delete, WwUtil.getStringRes(StringRes2.official_pear_remove_message_menu_item), this::onDeleteRightMouse);
        }

        addMoreOperations(moreMenu);
        addSmartBotMenuItem(moreMenu);
        if (WwUtil.isDebug || FeatureFlags2.internalTestMode) {
            moreMenu.addTextItem(WwUtil.getStringRes(StringRes2.app_info_menu_title), this::onMessageRetrieved);
        }
        return moreMenu;
    }

    private void runMenuActionAndReport() {
        doCopy();
        // Shown with duration argument 1 after the copy completes.
        ToastUtil.show(StringRes2.create_floating_dlp_msg, 1);
    }

    private void onEditAction() {
        MessageBaseItem messageItem = getMessageItem();
        // Favouriting is skipped when no item is bound.
        if (messageItem != null) {
            // Rich (content type 37) and plain messages alike are favourited by the base row.
            doFavorite();
        }
    }

    private void refreshMessageContent() {
        // Asks the message manager to reload this row's message, identified by the three ids held
        // in the base class.
        MessageManager.getInstance().refreshMessage(this.conversationLocalId, this.localId, this.subId);
    }

    @Override
    public boolean supportsLoginCheck() {
        // Own messages need the login check only once they are sent; messages from others always
        // need it.
        if (isSelfSender()) {
            return isSent();
        } else {
            return true;
        }
    }

    @Override
    public int[] getAllSelectOperationTypes() {
        // The result always starts with the base defaults plus 109, 105 and 999. A bound,
        // non-empty reply adds 133, then 100, 101, 102 and the calendar options. A sent message
        // also gets 108 and the translate type. Example: calendar enabled and message sent gives
        // defaults, 109, 105, 999, 133, 100, 101, 102, 125, 114, 108 and the translate type.
        int[] selectOptions = Ints.concat(super.getDefaultMoreOperationTypes(), new int[]{109, 105, 999});

        QuotableMessageItem quotableMessageItem = getMessageItem();
        if (quotableMessageItem != null && !quotableMessageItem.isEmptyReplyMsg()) {
            int[] transpondOptions = Ints.concat(selectOptions, new int[]{133});
            if (isSent()) {
                return Ints.concat(transpondOptions, new int[]{100, 101, 102}, getOptionalMoreOperationType(),
                        new int[]{108, getTranslateOperationType()});
            }
            return Ints.concat(transpondOptions, new int[]{100, 101, 102}, getOptionalMoreOperationType());
        }

        // Reached with no bound item or an empty reply, so only the defaults plus the three fixed
        // types are offered.
        return selectOptions;
    }

    @Override
    public int[] getSubSelecttedOperationTypes() {
        // Example: calendar disabled and message not sent gives just {100, 101, 102, 129}; a sent
        // message appends 108.
        int[] selectOptions = Ints.concat(new int[]{100, 101, 102, 129}, getSubSelectOptionalMoreOperationType());

        if (isSent()) {
            return Ints.concat(selectOptions, new int[]{108});
        }

        return selectOptions;
    }

    private int[] getSubSelectOptionalMoreOperationType() {
        // isCalendarOptionEnabled is always false, so this returns {125, 114} when the calendar is
        // enabled and an empty array otherwise.
        if (CalendarConfigHelper.get().calendarEnabled() && isCalendarOptionEnabled()) {
            return new int[]{125, 114, 128};
        }

        if (CalendarConfigHelper.get().calendarEnabled()) {
            return new int[]{125, 114};
        }

        if (isCalendarOptionEnabled()) {
            return new int[]{114, 128};
        }

        return new int[]{};
    }

    private int[] getOptionalMoreOperationType() {
        // Same selection as the sub-select variant: {125, 114} with the calendar enabled, else
        // empty.
        if (CalendarConfigHelper.get().calendarEnabled() && isCalendarOptionEnabled()) {
            return new int[]{125, 114, 128};
        }

        if (CalendarConfigHelper.get().calendarEnabled()) {
            return new int[]{125, 114};
        }

        if (isCalendarOptionEnabled()) {
            return new int[]{114, 128};
        }

        return new int[]{};
    }

    @Override
    public View getHighlightView() {
        // A failed lookup leaves the field null, so the lookup is retried on the next call.
        if (highlightView == null) {
            highlightView = findViewById(ViewIds.message_highlight_layout);
        }
        return highlightView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Container touches are handled entirely by the content text view, and its result decides
        // whether the container consumes them.
        return getMessageContentTV().onTouchEvent(event);
    }

    @Override
    public GestureDetector getGestureDetector() {
        if (gestureDetector2 == null) {
            // This row is passed for both listener parameters, so onDoubleTap and the other
            // callbacks above receive the gestures.
            gestureDetector2 = MessageListSubSelectableTextItemView.createGestureDetector(getContext(), this, this);
        }
       return gestureDetector2;
    }

    @Override
    public void bindData(final ConversationItem conversationItem, final MessageItem messageItem) {
        // The base bind runs first, so getMessage and getMessageItem already return the new
        // message in everything below.
        super.bindData(conversationItem, messageItem);

        if (messageItem != null) {
            if (MessageItem.isContainsTencentMeetingCode(messageItem.getContent())) {
                // The mask and the span listener are applied only when the content contains a
                // meeting code.
                getMessageContentTV().applyAutoLinkMask(256);
                getMessageContentTV().setOnMessageIntentSpanLisener(new MessageOperationCallback() {
                    @Override
                    public boolean handleMessageIntentSpanClicked(Intent messageIntent, String text) {
                        // A span click counts as handled only when the intent carries non-blank
                        // text that the meeting-code manager recognises; any exception is logged
                        // and reported as unhandled.
                        boolean isHandled = false;
                        try {
                            if (!StringUtil.isNullOrBlank(IntentUtil.getIntentText(messageIntent))) {
                                String meetingCode = IntentUtil.getIntentText(messageIntent);
                                if (MeetingCodeManager.get().isTencentMeetingCode(meetingCode)) {
                                    MeetingCodeManager.get().handleShowMeetingActionSheetIntentSpan(messageIntent);
                                    isHandled = true;
                                }
                            }
                        } catch (Exception e) {
                            Logger2.error(TAG, "handleMessageIntentSpanClicked error", e.getMessage());
                        }
                        return isHandled;
                    }
                });
            }

            boolean isAiContent = false;

            // 隐藏调，恢复时满足条件再显示
            ViewUtil.setGone(getAiDeepThinkLayoutView(false));

            if (AIBotReplyHelper.isAIBotReply(messageItem.getMessage())) {
                if (aiBotReplyHelper == null) {
                    // Reply text is padded like the content view plus 1dp on top, and the title
                    // gets only the content view's top padding. Example: with a 12px top padding
                    // and 1dp equal to 3px, the text rect top becomes 15 and the title rect is (0,
                    // 12, 0, 0).
                    Rect textPadding = ViewUtil.getPaddingRect(getMessageContentTV());
                    textPadding.top = textPadding.top + WwUtil.dp2px(1.0F);
                    Rect rectTitle = new Rect(0, ViewUtil.getPaddingRect(getMessageContentTV()).top, 0, 0);

                     aiBotReplyHelper = new AIBotReplyHelper(
                             getMessageContentTV(),
                             getHScrollMarkdownContentView(),
                             getAiRobotReplyTitleView(),
                             0,
                             WwUtil.dp2px(30.0F),
                             rectTitle,
                             textPadding,
                             getAiDeepThinkLayoutView(true), FeatureFlags2.aiMarkdownEnabled, new Function1<CharSequence, Unit>() {
                         @Override
                         public Unit invoke(CharSequence currentText) {
                            // Runs on each streamed text update. The item's own auto-link mask is
                            // reapplied only for non-markdown-stream messages, because the
                            // markdown path turns auto-linking off.
                            MessageItem boundItem = getMessageItem();
                            if (boundItem != null && !AIBotReplyHelper.isUseMarkdownStreamParse(getMessage())) {
                                getMessageContentTV().applyAutoLinkMask(boundItem.getAutoLinkMask());
                            }
                            AIBotReplyHelper.updateTextVisibility(getMessageContentTV(), getMessage());
                            getMessageTextFormatHelper().bindText(currentText, "");
                            return null;
                         }
                    });

                    aiBotReplyHelper.setOnContentUpdated(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // After content changes, the row is laid out again and the expand
                            // state rechecked, since deep-think content may have arrived.
                            AIBotReplyHelper.updateTextVisibility(getMessageContentTV(), getMessage());
                            requestLayout();
                            updateDeepThinkExpandState();
                            return null;
                        }
                    });
                }

                if (AIBotReplyHelper.isUseMarkdownStreamParse(getMessage())) {
                    // Auto-linking is cleared in both forms so the markdown renderer's links are
                    // not overlaid by automatic ones.
                    getMessageContentTV().setAutoLinkMask(0);
                    // 默认禁止自动链接效果
                    getMessageContentTV().setAutoLinkMaskCompat(0);
                    bindDeepThinkContent(getMessageItem());
                    updateDeepThinkExpandState();
                }

                replyLoopState = 0;
                // The loop is started with 0L here, while the markdown-stream branch below uses
                // 75L.
                aiBotReplyHelper.startLoopUpdate(messageItem, 0L);
                isAiContent = true;
            } else if (!AIBotReplyHelper.isUseMarkdownStreamParse(messageItem.getMessage())) {
                // A recycled row may still run a loop from an earlier AI reply, so it is stopped
                // before plain text is bound.
                if (aiBotReplyHelper != null) {
                    aiBotReplyHelper.stopLoopUpdate();
                }
                ViewUtil.setGone(getAiDeepThinkLayoutView(false));
                AIBotReplyHelper.updateTextVisibility(getMessageContentTV(), getMessage());
                getMessageTextFormatHelper().bindText(messageItem.getContent(), "");
            } else {
                bindMarkdownStreamMessage(messageItem);
                // The loop is resumed or stopped only when this row already created a helper for
                // an earlier AI reply; it resumes while the print task is still printing this
                // message.
                if (aiBotReplyHelper != null) {
                    AIMarkDownPrintTaskHelper printTaskHelper = AIMarkDownPrintTaskHelper.INSTANCE;
                    if (printTaskHelper.isPrinting(getMessage())) {
                        if (FeatureFlags2.isLogEnabled()) {
                            Logger2.info(TAG, "mAIBotReplyHelper startReplyLoop", StringUtil.truncate(printTaskHelper.getResultText(getMessage(), getMessageItem().getContent()), 20));
                        }
                        aiBotReplyHelper.startLoopUpdate(getMessageItem(), 75L);
                    } else {
                        if (FeatureFlags2.isLogEnabled()) {
                            Logger2.info(TAG, "mAIBotReplyHelper stopReplyLoop", StringUtil.truncate(printTaskHelper.getResultText(getMessage(), getMessageItem().getContent()), 20));
                        }
                        aiBotReplyHelper.stopLoopUpdate();
                    }
                }
                isAiContent = true;
            }

            // Empty replies lose their text view unless they are AI replies, whose text may still
            // arrive; AI content refreshes visibility instead.
            if (messageItem.isEmptyReplyMsg() &&
                    !AIBotReplyHelper.isAIBotReply(messageItem.getMessage())) {
                ViewUtil.setGone(getMessageContentTV());
            } else if (isAiContent) {
                //不是空，或者是robot 还是要初始化一下content
                AIBotReplyHelper.updateTextVisibility(getMessageContentTV(), getMessage());
            }

            // Runs for every bound item, so sub-selection and the robot title are reset on each
            // rebind.
            enableSubSelect();
            bindRobotReplyTitle(messageItem);
        }
    }

    public final void bindDeepThinkContent(MessageItem messageItem) {
        if (messageItem == null) {
            return;
        }
        boolean needDeepThinkLayout = AIBotReplyHelper.isThinkingMsg(messageItem.getMessage());
        // The layout is inflated and shown only for thinking messages, and the branch runs only
        // for markdown-stream messages when setVisibleIf reports the layout shown.
        if (AIBotReplyHelper.isUseMarkdownStreamParse(messageItem.getMessage())
                && ViewUtil.setVisibleIf(getAiDeepThinkLayoutView(needDeepThinkLayout), needDeepThinkLayout)) {
            String deepThinkTitle = AIBotReplyHelper.getThinkingNotice(messageItem);
            CharSequence deepThinkContent = AIBotReplyHelper.getPrintText(messageItem);

            View aiDeepThinkTitleLayout = getAiDeepThinkTitleLayout();
            // The title row is shown only when there is a notice and its text view exists; an
            // empty notice hides the row.
            if (!StringUtil.isEmpty(deepThinkTitle)) {
                ConfigurableTextView aiDeepThinkTitleTv = getAiDeepThinkTitleTv();
                if (aiDeepThinkTitleTv != null) {
                    ViewUtil.setVisible(aiDeepThinkTitleLayout);
                    aiDeepThinkTitleTv.setText(deepThinkTitle);
                }
            } else {
                ViewUtil.setGone(aiDeepThinkTitleLayout);
            }

            ConfigurableTextView aiDeepThinkContentTv = getAiDeepThinkContentTv();
            // Without the content text view nothing more is bound, and the title set above stays
            // as it is.
            if (aiDeepThinkContentTv == null || aiDeepThinkContentTv.getContext() == null) {
                return;
            }
            if (!StringUtil.isEmptyText(deepThinkContent)) {
                // The first style argument is true here and false for the main reply body, so
                // thinking text and the reply are rendered with different link styles.
                MessageLinkStyleConfig messageLinkStyleConfigOfCard = new MessageLinkStyleConfig(true, MarkdownStreamParseHelper.createViewIcon(aiDeepThinkContentTv), AiRobotManager.get().initSimpleOnMessageLinkClickListener(WwUtil.getCurrentActivity()), MarkdownStreamParseHelper.createLinkClickListener());

                MarkwonFactory.createCommonBuilder(aiDeepThinkContentTv.getContext(), aiDeepThinkContentTv, messageLinkStyleConfigOfCard).build()
                        .setMarkdown(aiDeepThinkContentTv, deepThinkContent.toString());
                getMessageTextFormatHelper().bindMarkdownText(new StringBuilder(deepThinkContent));

            } else {
                // Empty thinking text clears the view and hides the whole deep-think layout, not
                // just its body.
                aiDeepThinkContentTv.setText("");
                ViewUtil.setGone(getAiDeepThinkLayoutView(false));
            }
        } else {
            ViewUtil.setGone(aiDeepThinkLayout);
        }
    }

    private View getAiDeepThinkTitleLayout() {
        // Inflates the deep-think layout if needed, so a title-row lookup can create it.
        if (aiDeepThinkLayout == null) {
            getAiDeepThinkLayoutView(true);
        }
        if (aiDeepThinkLayout != null) {
            return aiDeepThinkLayout.findViewById(ViewIds.deep_think_title_layout);
        }
        return null;
    }

    private ConfigurableTextView getAiDeepThinkTitleTv() {
        if (aiDeepThinkLayout == null) {
            getAiDeepThinkLayoutView(true);
        }
        if (aiDeepThinkLayout != null) {
            View view = aiDeepThinkLayout.findViewById(ViewIds.deep_think_title);
            if (view instanceof ConfigurableTextView) {
                return (ConfigurableTextView) view;
            }
        }
        return null;
    }

    /**
     * A long press on the thinking text runs the row's normal item long-click action and returns
     * its result.
     */
    private boolean onDeepThinkContentLongClick(View v) {
        Logger2.debug(TAG, "deep_think_content222 textview onLongClick: ");
        boolean isLongClicked = onItemLongClickAction();
        return isLongClicked;
    }

    private ConfigurableTextView getAiDeepThinkContentTv() {
        // Unlike the sibling getters, this one never inflates; it returns null until the layout
        // exists.
        if (aiDeepThinkLayout != null) {
            View view = aiDeepThinkLayout.findViewById(ViewIds.deep_think_content);
            if (view instanceof ConfigurableTextView) {
                return (ConfigurableTextView) view;
            }
        }
        return null;
    }

    public final void updateDeepThinkExpandState() {
        // Needs a bound conversation item with extras and a bound message item; otherwise the
        // current visibility is kept.
        if (getConversationItem() == null || getConversationItem().getExtra() == null || getMessageItem() == null) {
            return;
        }

        boolean isExpand = false;
        // The default is expanded when the reply has no content yet or has ended. Trace: a message
        // first seen with no reply content gets an entry of true, which keeps it expanded while
        // reply text later streams in, until the user taps the title.
        if (getMessageItem() != null && (!AIBotReplyHelper.hasReplyContent(getMessageItem()) || !AIBotReplyHelper.isNotEnd(getMessage()))) {

            if (!deepThinkExpandStates.containsKey(getMessageItem().getRemoteId())) {
                deepThinkExpandStates.put(getMessageItem().getRemoteId(), true);
            }
            isExpand = true;
        }

        // A stored entry, whether seeded above or set by a title tap, always overrides the
        // computed default.
        if (deepThinkExpandStates.containsKey(getMessageItem().getRemoteId())) {
            isExpand = Boolean.TRUE.equals(deepThinkExpandStates.get(getMessageItem().getRemoteId()));
        }

        final View aiDeepThinkBodyView = getAiDeepThinkBodyView(false);
        boolean oldVisible = ViewUtil.isVisible(aiDeepThinkBodyView);
        // Returns early when visibility already matches, so the icon is left as it is and nothing
        // is logged on repeated binds.
        if (oldVisible == isExpand) {
            return;

        }
        Logger2.info(TAG, "getAiDeepThinkLayoutView isExpand", isExpand, "isVisible", oldVisible, getConversationItem().getRemoteId(), getMessageID());

        // The body is inflated only when it is about to be shown.
        ViewUtil.setVisibleIf(getAiDeepThinkBodyView(isExpand), isExpand);

        LinearLayout aiDeepThinkLayout = getAiDeepThinkLayoutView(true);
        if (aiDeepThinkLayout != null) {
            ImageView aiDeepThinkTitleExpandIv = aiDeepThinkLayout.findViewById(ViewIds.deep_think_expand_icon);
            if (aiDeepThinkTitleExpandIv != null) {
                aiDeepThinkTitleExpandIv.setImageResource(isExpand ? DrawableRes.ic_ai_deep_think_expand : DrawableRes.ic_ai_deep_think_collapse);
            }
        }
    }

    public final void updateDeepThinkProgress() {
        LinearLayout aiDeepThinkLayout = getAiDeepThinkLayoutView(true);
        if (aiDeepThinkLayout != null) {
            ImageView aiDeepThinkProgress = aiDeepThinkLayout.findViewById(ViewIds.deep_think_expand_icon);
            WProgressRing aiDeepThinkProgressRing = aiDeepThinkLayout.findViewById(ViewIds.deep_think_progress);
            // While the reply has no content, the progress ring replaces the expand icon. Since
            // the title click ignores taps while the ring is visible, expand and collapse work
            // only after reply content exists.
            if (!AIBotReplyHelper.hasReplyContent(getMessageItem())) {
                ViewUtil.setVisibleIf(aiDeepThinkProgress, false);
                ViewUtil.setVisibleIf(aiDeepThinkProgressRing, true);
            } else {
                ViewUtil.setVisibleIf(aiDeepThinkProgress, true);
                ViewUtil.setVisibleIf(aiDeepThinkProgressRing, false);
            }
        }
    }

    public final View getAiDeepThinkBodyView(boolean isExpand) {
        // Inflates the layout only when isExpand is true, so collapsed lookups return null for a
        // row without the layout.
        if (aiDeepThinkLayout == null) {
            getAiDeepThinkLayoutView(isExpand);
        }

        if (aiDeepThinkLayout != null) {
            return aiDeepThinkLayout.findViewById(ViewIds.deep_think_body);
        }
        return null;
    }

    public final LinearLayout getAiDeepThinkLayoutView(boolean canInflateIfAbsent) {
        if (aiDeepThinkLayout == null && canInflateIfAbsent) {
            // Finds the layout if it is already inflated, otherwise inflates its stub.
            final View view = ViewUtil.findOrInflateSimple(this, ViewIds.deep_think_stub, ViewIds.deep_think_layout);
            Logger2.info(TAG, "getAiDeepThinkLayoutView inflated");

            if (view != null) {
                boolean showDeepThinkDisplay = true;
                // A freshly inflated layout starts visible only for a markdown-stream message
                // whose reply has ended.
                if (AIBotReplyHelper.isNotEnd(getMessage()) || !AIBotReplyHelper.isUseMarkdownStreamParse(getMessage())) {
                    showDeepThinkDisplay = false;
                }
                ViewUtil.setVisibleIf(view, showDeepThinkDisplay);
                if (view instanceof LinearLayout) {
                    // The field must be assigned before the calls below: updateDeepThinkProgress
                    // and updateDeepThinkExpandState call back into this method with true and
                    // would otherwise inflate again.
                    aiDeepThinkLayout = (LinearLayout) WwUtil.castTo(view);
                }
                final View deepThinkTitleLayout = aiDeepThinkLayout.findViewById(ViewIds.deep_think_title_layout);
                // The field is already set, so this only looks the body up; the click handler
                // below captures the views found here.
                final View deepThinkBodyView = getAiDeepThinkBodyView(canInflateIfAbsent);
                final ImageView aiDeepThinkTitleExpandIv = aiDeepThinkLayout.findViewById(ViewIds.deep_think_expand_icon);
                final WProgressRing aiDeepThinkProgressRing = aiDeepThinkLayout.findViewById(ViewIds.deep_think_progress);

                updateDeepThinkProgress();
                updateDeepThinkExpandState();

                View ttv = aiDeepThinkLayout.findViewById(ViewIds.deep_think_content);
                ttv.setOnLongClickListener(v -> {
                    return onDeepThinkContentLongClick(v);
                });

                getAiDeepThinkContentTv();

                if (deepThinkTitleLayout != null) {
                    deepThinkTitleLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (aiDeepThinkLayout == null) {
                                return;
                            }
                            // 处理思考状态，只有思考状态完成后才有展开收起的能力
                            if (ViewUtil.isVisible(aiDeepThinkProgressRing)) {
                                return;
                            }
                            // The new state is the opposite of the body's current visibility, and
                            // it is reported and stored under the message's remote id so later
                            // rebinds and updateDeepThinkExpandState keep it.
                            boolean newExpandState = !ViewUtil.isVisible(deepThinkBodyView);
                            boolean isNeedExpand = ViewUtil.setVisibleIf(deepThinkBodyView, newExpandState);

                            if (isNeedExpand) {
                                SS.reportEvent(79506779, "expand_thinking", 1);
                            } else {
                                SS.reportEvent(79506779, "fold_thinking", 1);
                            }

                            if (getMessage() != null && getMessage().getInfo() != null) {
                                deepThinkExpandStates.put(getMessage().getInfo().remoteId, newExpandState);
                            }

                            if (aiDeepThinkTitleExpandIv != null) {
                                aiDeepThinkTitleExpandIv.setImageResource(newExpandState ? DrawableRes.ic_ai_deep_think_expand : DrawableRes.ic_ai_deep_think_collapse);
                            }
                        }
                    });
                }
            }
        }
        return aiDeepThinkLayout;
    }

    public void bindMarkdownStreamMessage(MessageItem messageItem) {
        // Nothing is bound unless there is an item, its message and a content text view.
        if (messageItem != null && messageItem.getMessage() != null && getMessageContentTV() != null) {
            // Markdown text is derived from the row's bound message and the item's raw content.
            CharSequence messageContentStr = AIBotReplyHelper.getMarkdownText(getMessage(), messageItem.getContent());
            Logger2.info(TAG, "checkMarkdownStreamMessage", messageContentStr);

            getMessageContentTV().setAutoLinkMask(0);
            // 默认禁止自动链接效果
            getMessageContentTV().setAutoLinkMaskCompat(0);

            // Deep-think content, expand state and progress are refreshed before the reply body,
            // so the thinking section is current when the body renders.
            bindDeepThinkContent(messageItem);
            updateDeepThinkExpandState();
            updateDeepThinkProgress();

            // 有内容时按 markdown 流式渲染，否则按普通文本显示
            if (getMessageContentTV().getContext() != null
                    && (!TextUtils.isEmpty(messageContentStr) || !AIBotReplyHelper.isNotEnd(getMessage()))) {
                MessageLinkStyleConfig messageLinkStyleConfigOfCard = new MessageLinkStyleConfig(false, MarkdownStreamParseHelper.createViewIcon(getMessageContentTV()), AiRobotManager.get().initSimpleOnMessageLinkClickListener(WwUtil.getCurrentActivity()), MarkdownStreamParseHelper.createLinkClickListener());
                MarkwonFactory.createCommonBuilder(getMessageContentTV().getContext(), getMessageContentTV(), messageLinkStyleConfigOfCard).build()
                        .setMarkdown(getMessageContentTV(), messageContentStr.toString());
                getMessageTextFormatHelper().bindMarkdownText(messageContentStr);
            } else {
                getMessageTextFormatHelper().bindText(messageItem.getContent(), "");
            }
        }
    }

    public final void bindRobotReplyTitle(MessageItem messageItem) {
        if (messageItem == null) {
            return;
        }
        String aiRobotTitle = AIBotReplyHelper.getQuotaTitle(messageItem);
        // Shown only for AI replies with a non-empty quota title and some reply content; otherwise
        // an existing title view is hidden without inflating one.
        if (AIBotReplyHelper.isAIBotReply(messageItem.getMessage()) && !StringUtil.isEmpty(aiRobotTitle) && AIBotReplyHelper.hasReplyContent(messageItem)) {
            TextView aiRobotReplyTitle = getAiRobotReplyTitleView();
            if (aiRobotReplyTitle != null) {
                ViewUtil.setVisible(aiRobotReplyTitle);
                aiRobotReplyTitle.setText(aiRobotTitle);
            }
        } else {
            ConfigurableTextView aiRobotReplyTitleView = this.aiRobotReplyTitleView;
            if (aiRobotReplyTitleView != null) {
                ViewUtil.setGone(aiRobotReplyTitleView);
            }
        }
    }

    private ConfigurableTextView getAiRobotReplyTitleView() {
        if (aiRobotReplyTitleView == null) {
            // Finds the title view if already inflated, otherwise inflates its stub; it starts
            // hidden.
            View aiRobotReplyTitleStud = ViewUtil.findOrInflateSimple(this, ViewIds.ai_robot_reply_title_stub, ViewIds.ai_robot_reply_title);
            if (aiRobotReplyTitleStud != null) {
                ViewUtil.setGone(aiRobotReplyTitleStud);
                {
                    // Cached only when it is a ConfigurableTextView; otherwise the lookup is
                    // repeated on every call.
                    if (aiRobotReplyTitleStud instanceof ConfigurableTextView) {
                        aiRobotReplyTitleView = (ConfigurableTextView) WwUtil.castTo(aiRobotReplyTitleStud);
                    }
                }
            }
        }
        return aiRobotReplyTitleView;
    }

    public MessageTextFormatHelper getMessageTextFormatHelper() {
        if (messageTextFormatHelper == null) {
            // The host reads through this row's getters at call time, so one helper follows every
            // rebind of the recycled row.
            messageTextFormatHelper = new MessageTextFormatHelper(new MessageTextFormatHelper.Host() {
                @Override
                public MessageItem getMessageItem() {
                    return MessageListQuoteMessageBaseItemView.this.getMessageItem();
                }

                @Override
                public ConversationItem getConversationItem() {
                    return MessageListQuoteMessageBaseItemView.this.getConversationItem();
                }

                @Override
                public MessageItemTextView getMessageContentTV() {
                    return MessageListQuoteMessageBaseItemView.this.getMessageContentTV();
                }
            });
        }
        return messageTextFormatHelper;
    }

    public final void showMeetingCardItem(WwMessage.ExtraMeetingMsg extraMeetingMsg, MessageItem messageItem, MessageListMeetingDetailBaseItemView<CalEventShareNewMessageItem> messageListMeetingDetailBaseItemView) {
        // A temporary item is built from the card's content type and content, then given the bound
        // item's ids, sender and message so the card refers to the same message.
        MessageItem item = MessageItem.buildTemp(extraMeetingMsg.contentType, extraMeetingMsg.content);
        item.setConversationId(messageItem.getConversationId());
        item.setRemoteId(messageItem.getRemoteId());
        item.setRemoteConversationId(messageItem.getRemoteConversationId());
        item.setSenderId(messageItem.getSenderId());
        item.setLocalId(messageItem.getLocalId());
        item.setSubId(messageItem.getSubId());
        item.setMessage(messageItem.getMessage());

        // Only content types 581 and 516 show the card; any other type hides it.
        if (extraMeetingMsg.contentType == 581
                || extraMeetingMsg.contentType == 516) {
            messageListMeetingDetailBaseItemView.setVisibility(View.VISIBLE);
            messageListMeetingDetailBaseItemView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press on the card runs the row's normal item long-click action.
                    return onItemLongClickAction();
                }
            });
            messageListMeetingDetailBaseItemView.setMessageItem(item);
            messageListMeetingDetailBaseItemView.updateDataItem(getConversationItem(), item);
        } else {
            messageListMeetingDetailBaseItemView.setVisibility(View.GONE);
        }
    }

    /** The list that renders a markdown reply, looked up once; null in rows without it. */
    public final RecyclerView getHScrollMarkdownContentView() {
        if (hScrollMarkdownContentView == null) {
            hScrollMarkdownContentView = (RecyclerView) findViewById(ViewIds.message_hscroll_markdown_content);
        }
        return hScrollMarkdownContentView;
    }

    @Override
    public void setExtraState(int chatState, CharSequence chatTimeTitle, boolean shouldHideChatTime, boolean shouldHideListViewSpace,
                              CharSequence newMsgHintTitle, int newMessageCount, Message prevMessage, boolean shouldShowLoadingPreviousDataThrobber,
                              boolean shouldShowLoadingNextDataThrobber, int AVChatMessageItemViewKeyWordsRangeCount,
                              long badgeRead, boolean hasUnreadMessageDisturbMe, int extraAtCount, boolean hasEmojiClient,
                              int unreadMentionCount, boolean shouldShowLaunchVirusNotifyGroup, boolean shouldShowListViewSpace) {
        super.setExtraState(chatState, chatTimeTitle, shouldHideChatTime, shouldHideListViewSpace, newMsgHintTitle, newMessageCount, prevMessage, shouldShowLoadingPreviousDataThrobber, shouldShowLoadingNextDataThrobber, AVChatMessageItemViewKeyWordsRangeCount, badgeRead, hasUnreadMessageDisturbMe, extraAtCount, hasEmojiClient, unreadMentionCount, shouldShowLaunchVirusNotifyGroup, shouldShowListViewSpace);

        // A null time title becomes an empty string.
        setTime(chatTimeTitle == null ? "" : chatTimeTitle.toString());
    }

    public void setMeetingUrlReviewStud(MessageItem messageItem) {
        // 获取并做判空
        try {
            // Rows without this stud show no meeting preview.
            BaseFrameLayout meetingUrlReviewStud = (BaseFrameLayout) findViewById(ViewIds.meeting_url_review_stud);
            if (meetingUrlReviewStud == null) {
                return;
            }

            // 关闭会议卡片识别功能
            if (CalendarConfigHelper.get().getConfigOptionBooleanValue("hide_txhy_meeting_recognize")) {
                meetingUrlReviewStud.setVisibility(View.GONE);
                return;
            }
            WwMessage.ExtraContent messageExtraContent = null;
            if (messageItem.getMessage() != null) {
                messageExtraContent = messageItem.getMessage().getInfo().extraContent;
            }
            // 判空
            if (messageExtraContent == null) {
                meetingUrlReviewStud.setVisibility(View.GONE);
                return;
            }
            // Only messages whose extra content carries a meeting card extension show the preview.
            if (!messageExtraContent.hasExtension(WwMessage.meetingCardMsg)) {
                meetingUrlReviewStud.setVisibility(View.GONE);
                return;
            }

            meetingUrlReviewStud.setVisibility(View.VISIBLE);
            // Given the same width limit as the message itself.
            meetingUrlReviewStud.setWidthLimit(WwUtil.getMaxMessageWidth());

            // 获取控件
            View spinningView = ViewUtil.findOrInflateView(this, ViewIds.meeting_url_review_container, ViewIds.meeting_url_review_loading, 0);
            MessageListMeetingDetailBaseItemView<CalEventShareNewMessageItem> meetingCardView = getMeetingUrlReviewMeetingCardView();

            //获取数据
            WwMessage.ExtraMeetingMsg result = messageExtraContent.getExtension(WwMessage.meetingCardMsg);
            // Without a card view both the spinner and the stud are hidden.
            if (meetingCardView == null) {
                spinningView.setVisibility(View.GONE);
                meetingUrlReviewStud.setVisibility(View.GONE);
                return;
            }
            // Resolve status 0 shows only the spinner, status 1 hides it and may show the card,
            // and any other status hides the whole stud.
            if (result.localResolveStatus == 0) {
                spinningView.setVisibility(View.VISIBLE);
                // 状态一，转圈
                meetingCardView.setVisibility(View.GONE);
            } else if (result.localResolveStatus == 1) {
                spinningView.setVisibility(View.GONE);
                // 状态二，根据检查结果决定是否展示卡片
                boolean needShowCard = MeetingCodeManager.get().checkRecognizedTextMsgShowCardStyle(messageItem.getMessage());
                Logger2.debug(TAG, "needShowCard", needShowCard);
                if (needShowCard) {
                    showMeetingCardItem(result, messageItem, meetingCardView);
                } else {
                    meetingCardView.setVisibility(View.GONE);
                    meetingUrlReviewStud.setVisibility(View.GONE);
                }
            } else {
                spinningView.setVisibility(View.GONE);
                // 其他状态，隐藏控件
                meetingUrlReviewStud.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger2.error(TAG, "setMeetingUrlReviewStud error", e.getMessage());
            BaseFrameLayout meetingUrlReviewStud = (BaseFrameLayout) findViewById(ViewIds.meeting_url_review_stud);
            if (meetingUrlReviewStud != null) {
                meetingUrlReviewStud.setVisibility(View.GONE);
            }
        }
    }

    private MessageListMeetingDetailBaseItemView<CalEventShareNewMessageItem> getMeetingUrlReviewMeetingCardView() {
        // Finds the card if it is already inflated, otherwise inflates it inside the review
        // container; anything that is not a meeting detail view yields null.
        View cardStud = ViewUtil.findOrInflateView(this, ViewIds.meeting_url_review_container, ViewIds.meeting_url_review_card, 0);
        if (!(cardStud instanceof MessageListMeetingDetailBaseItemView)) {
            return null;
        }
        MessageListMeetingDetailBaseItemView<CalEventShareNewMessageItem> messageListMeetingDetailBaseItemView = (MessageListMeetingDetailBaseItemView) WwUtil.castTo(cardStud);
        return messageListMeetingDetailBaseItemView;
    }

    @Override
    public MessageItemTextView getMessageContentTV() {
        // First use finds the view, attaches the gesture detector (creating it if needed) and sets
        // the current invalid locations. The provider then lets the view fetch fresh values later.
        if (messageContentTextView == null) {
            messageContentTextView = findViewById(ViewIds.message_content);
            messageContentTextView.setGestureDetector(getGestureDetector());

            messageContentTextView.setInvalidLocationToJudge(getBottomInvalidLocation(), getTopInvalidLocation());

            messageContentTextView.setInvalidLocationToJudgeProvider((bottom, top) -> provideInvalidLocations(bottom, top));
        }
        return messageContentTextView;
    }

    private void provideInvalidLocations(AtomicInteger bottom, AtomicInteger top) {
        // Both holders must be supplied; otherwise they are left untouched and the caller keeps
        // its own values.
        if (bottom == null || top == null) {
            return;
        }
        int bottomValue = getBottomInvalidLocation();
        int topValue = getTopInvalidLocation();
        bottom.set(bottomValue);
        top.set(topValue);
    }

}
