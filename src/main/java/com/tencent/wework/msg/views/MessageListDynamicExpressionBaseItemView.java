/*
 * Base list item for animated expression messages. When a message is bound, it sizes the content
 * view from the message's picture dimensions, clamped by the shared dimension constants, and
 * passes the EmojiInfo to the content view, which switches between a progress bar and the GIF
 * view. Subclasses supply the content view and the type id. A long press opens a floating menu
 * whose entries depend on whether the expression can be collected, forwarded, revoked or deleted.
 * Collecting goes through CustomEmojiManager and reports back through onCollectResult, and
 * handleMessage treats what 100 as a collect failure. The emojiInfo field is set during binding,
 * and isDownloadable dereferences it, so binding must happen before any click or menu path runs.
 */
package com.tencent.wework.msg.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.model.ViewGroupLayoutHelper;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.msg.controller.ExpressionPreviewAcitivty;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.AppLogger;
import unnamed.BitmapDecoder;
import unnamed.ConversationItem2;
import unnamed.CustomEmojiManager;
import unnamed.EmojiCollectCallback;
import unnamed.FeatureSwitches;
import unnamed.ListDialogHelper;
import unnamed.ToastUtil;
import unnamed.ViewMarginUtil;

public abstract class MessageListDynamicExpressionBaseItemView extends MessageListCommonItemView implements EmojiCollectCallback, Handler.Callback {

    /**
     * Resolved once, when the class loads, from dimension resources. setContentDimensions scales
     * when a side exceeds the max width or height, scales toward the max size, and floors each
     * side at the min size.
     */
    public static final int expressionMaxWidth = WwUtil.getDimensionPixelSize(R.dimen.message_item_expression_content_max_width);
    public static final int expressionMinWidth = WwUtil.getDimensionPixelSize(R.dimen.message_item_expression_content_min_width);
    public static final int expressionMaxHeight = WwUtil.getDimensionPixelSize(R.dimen.message_item_expression_content_max_height);
    public static final int expressionMinHeight = WwUtil.getDimensionPixelSize(R.dimen.message_item_expression_content_min_height);
    public static final int expressionMaxSize = WwUtil.getDimensionPixelSize(R.dimen.message_item_expression_content_max_size);
    public static final int expressionMinSize = WwUtil.getDimensionPixelSize(R.dimen.message_item_expression_content_min_size);
    /** The size an expression without its own width or height is shown at. */
    public static final int defaultWidth = expressionMinSize;
    public static final int defaultHeight = expressionMinSize;

    /**
     * Inflated from its stub on the first getHighlightView call and cached here afterwards.
     */
    public View highlightView = null;

    public MessageListDynamicExpressionContentView contentView;
    /**
     * Null until setEmojiInfo runs. isDownloadable and downloadEmoji dereference it, and
     * canAddToEmoji passes it on.
     */
    public EmojiInfo emojiInfo = null;

    public MessageListDynamicExpressionBaseItemView(Context context) {
        super(context);
    }

    public abstract MessageListDynamicExpressionContentView getContentView();

    @Override
    public abstract int getType();

    /**
     * Logs and returns without opening anything when the context or the item is null. Otherwise it
     * builds a MessageID from the item's local id and sub id, attaches the conversation local id,
     * and starts the preview screen cls (the plain preview when null) with the item's EmojiInfo.
     */
    public static void previewExpression(Context context, Class<? extends ExpressionPreviewAcitivty> cls, MessageItem messageItem) {
        if (context == null || messageItem == null) {
            AppLogger.v("MessageListDynamicExpressionBaseItemView", "preview messageItem", messageItem);
            return;
        }
        MessageID messageID = new MessageID(messageItem.getLocalId(), messageItem.getSubId());
        messageID.setConversationLocalId(messageItem.getConversationId());
        ExpressionPreviewAcitivty.startPreview(context, cls != null ? cls : ExpressionPreviewAcitivty.class, messageItem.getEmojiInfo(), messageID);
    }

    /**
     * Returns the clamped size and resizes the view only when both inputs are positive; otherwise
     * the input point comes back unchanged and the view is untouched. The view gets half of each
     * clamped value times the density. For example, 240x120 within the max at density 3 gives
     * 360x180 px. The min floor is applied per axis, so a very thin image can change its aspect
     * ratio.
     */
    public static Point setContentDimensions(View view, int width, int height) {
        AppLogger.log(4, "MessageListDynamicExpressionBaseItemView", "setDimensions: " + width + ", " + height);
        Point point = new Point(width, height);
        if (width > 0 && height > 0) {
            Point scaled = new Point(width, height);
            if (width > expressionMaxWidth || height > expressionMaxHeight) {
                scaled = BitmapDecoder.scaleToFit(width, height, expressionMaxSize, true);
            }
            int scaledWidth = Math.max(scaled.x, expressionMinSize);
            int scaledHeight = Math.max(scaled.y, expressionMinSize);
            point.x = scaledWidth;
            point.y = scaledHeight;
            ViewMarginUtil.setViewSize(view, Math.round((scaledWidth / 2.0f) * WwUtil.getDensity()), Math.round((scaledHeight / 2.0f) * WwUtil.getDensity()));
        }
        return point;
    }

    @Override
    public void setTime(long time, long current) {
        super.setTime(time, current);
        // The content plays only while the current time is still earlier than this item's
        // sendTime.
        getContentView().setPlaying(current < this.sendTime);
    }

    @Override
    public void hideStatusBar() {
        // Opens the preview only when the content is not loading and the file state allows
        // download.
        if (getContentView().isLoading() || !isDownloadable()) {
            return;
        }
        previewExpression(getContext(), null, getMessageItem());
    }

    /**
     * Null-safe static form of the same playing rule used by setTime.
     */
    public static void updatePlaying(MessageListDynamicExpressionContentView contentView, long time, long send) {
        if (contentView != null) {
            contentView.setPlaying(time < send);
        }
    }

    @Override
    public void initHandler(Context context, AttributeSet attributeSet) {
        super.initHandler(context, attributeSet);
    }

    @Override
    public void initViews() {
        super.initViews();
        // getContentView creates the content view on its first call in the subclasses, so this
        // also forces that creation before the listeners are attached.
        getContentView().setOnClickListener(this);
        getContentView().setOnLongClickListener(this);
    }

    @Override
    public void onMessageBound(ConversationItem conversationItem, MessageItem messageItem) {
        super.onMessageBound(conversationItem, messageItem);
        // adjustContentSize is a hook that lets subclasses change the raw picture size before it
        // is clamped; the base version returns it unchanged.
        Point adjustedSize = adjustContentSize(new Point(messageItem.getPicWidth(), messageItem.getPicHeight()));
        setContentDimensions(getContentView(), adjustedSize.x, adjustedSize.y);
        setEmojiInfo(messageItem.getEmojiInfo());
    }

    public Point adjustContentSize(Point point) {
        return point;
    }

    public boolean isDownloadable() {
        // Dereferences emojiInfo, so it requires setEmojiInfo to have run.
        return MessageItem.enableDownload(this.emojiInfo.getFileState());
    }

    @Override
    public boolean onLongClick(View view) {
        // Long press is refused, returning false, while loading or when the file can't be
        // downloaded. Only the content view opens the menu; other views fall through to the
        // superclass.
        if (!isDownloadable() || getContentView().isLoading()) {
            return false;
        }
        if (view.getId() == ResIds.contentViewId) {
            showMoreMenu();
            return true;
        }
        return super.onLongClick(view);
    }

    public void setEmojiInfo(EmojiInfo emojiInfo) {
        // Calls toString on the argument, so emojiInfo must be non-null here, even though the
        // content view itself accepts null.
        AppLogger.d("MessageListDynamicExpressionBaseItemView", "setEmojiInfo", emojiInfo.toString());
        this.emojiInfo = emojiInfo;
        getContentView().setEmojiInfo(this.emojiInfo, isSelfSender());
    }

    public final boolean canAddToEmoji() {
        ConversationItem2 conversation = getConversationItem();
        // Collecting is blocked when the conversation disables it or the emoji is already
        // collected. A null conversation does not block it.
        return ((conversation != null && conversation.isEmojiCollectDisabled()) || CustomEmojiManager.getInstance().isCollected(this.emojiInfo)) ? false : true;
    }

    /**
     * Halves both sides in place and returns the same object when either side exceeds the max; for
     * example, 501x300 becomes 251x150 because 250.5 rounds up.
     */
    public final Point scaleDownIfLarge(Point point) {
        if (point.x > expressionMaxWidth || point.y > expressionMaxHeight) {
            point.x = Math.round(point.x / 2.0f);
            point.y = Math.round(point.y / 2.0f);
        }
        return point;
    }

    /**
     * Both CustomEmojiManager checks must pass before the loading state turns on. The collect
     * result arrives in onCollectResult, which turns loading off again.
     */
    private void downloadEmoji() {
        if (CustomEmojiManager.canCollect((Activity) getContext())) {
            if (CustomEmojiManager.checkFileSize((Activity) getContext(), this.emojiInfo.getSize())) {
                setLoading(true);
                CustomEmojiManager.getInstance().collectEmoji(this.emojiInfo, this);
            }
        }
    }

    @Override
    public void showMoreMenu() {
        super.showMoreMenu();
        // Entries are added in display order: collect, forward, subclass leading and middle hooks,
        // multi-select, revoke, delete, the more hook, and then debug.
        ListDialogHelper.ActionSheetItemBuilder helperBuilder = new ListDialogHelper.ActionSheetItemBuilder();
        if (canAddToEmoji()) {
            helperBuilder.addItem(R.drawable.popbar_add_to_emoji, WwUtil.getString(R.string.simple_dynamic_expression_add), () -> {
                MessageListDynamicExpressionBaseItemView.this.downloadEmoji();
            });
        }
        if (isAvailable()) {
            helperBuilder.addItem(R.drawable.popbar_share, WwUtil.getString(R.string.common_forward), new Runnable() {
                @Override
                public void run() {
                    MessageListDynamicExpressionBaseItemView.this.startForward();
                }
            });
        }
        addLeadingOperations(helperBuilder);
        addMiddleOperations(helperBuilder);
        helperBuilder.addItem(R.drawable.popbar_multi_select, WwUtil.getString(R.string.more_sel), new Runnable() {
            @Override
            public void run() {
                MessageListDynamicExpressionBaseItemView.this.showRecallState(true);
            }
        });
        if (canRevoke()) {
            helperBuilder.addItem(R.drawable.popbar_recall, WwUtil.getString(R.string.revoke), new Runnable() {
                @Override
                public void run() {
                    MessageListDynamicExpressionBaseItemView.this.doRevoke();
                }
            });
        }
        if (canDeleteFlag()) {
            helperBuilder.addItem(R.drawable.popbar_delete, WwUtil.getString(R.string.delete), new Runnable() {
                @Override
                public void run() {
                    MessageListDynamicExpressionBaseItemView.this.onDeleteRightMouse();
                }
            });
        }
        addMoreOperations(helperBuilder);
        // The debug entry appears only in debug builds or when the debug-info switch is on.
        if (WwUtil.isDebug || FeatureSwitches.debugInfoSwitch.get().booleanValue()) {
            helperBuilder.addItem(WwUtil.getString(R.string.debug_info), this::onMessageRetrieved);
        }
        showFloatMenuWithView(getContentView(), helperBuilder);
    }

    @Override
    public void onCollectResult(boolean success, int code, EmojiInfo emojiInfo) {
        // Loading is cleared on every result. Success also publishes an expression update event so
        // other views can refresh.
        setLoading(false);
        if (success) {
            ToastUtil.show(R.string.collect_custom_result_suc);
            WwUtil.getEventCenter().publish("event_topic_expression_update", 100, 0, 0, null);
        } else {
            ToastUtil.showWithIcon(WwUtil.getString(R.string.collect_custom_result_fail), R.drawable.icon_fail);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        int what = msg.what;
        boolean handled = false;
        // Message 100 shows the same failure toast as a failed collect and ends loading. Any other
        // message goes to the superclass.
        if (what == 100) {
            setLoading(false);
            ToastUtil.showWithIcon(WwUtil.getString(R.string.collect_custom_result_fail), R.drawable.icon_fail);
            handled = true;
        }
        return handled || super.handleMessage(msg);
    }

    @Override
    public View getHighlightView() {
        // The stub is inflated only once. If the inflated view is a DividerClipView, it gets clip
        // type 1.
        if (this.highlightView == null) {
            View view = ViewMarginUtil.inflateViewStub(this, R.id.vs_message_list_text_animation_view, R.id.message_list_text_animation_view);
            this.highlightView = view;
            if (view instanceof ViewGroupLayoutHelper.DividerClipView) {
                ((ViewGroupLayoutHelper.DividerClipView) view).setClipType(1, false);
            }
        }
        return this.highlightView;
    }
}
