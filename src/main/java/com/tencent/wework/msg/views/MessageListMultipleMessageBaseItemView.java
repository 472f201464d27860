/*
 * Renders one list entry whose message bundles several sub-messages (text, images, expressions and
 * others) into a vertical stack inside a clipped container, and handles copying, forwarding,
 * favoriting and taps on those parts. bindItem rebuilds the child views only when the sequence of
 * sub-message content types changes, then binds each child to the sub-message at the same index
 * and tags it with that sub-message. Touches on the container and on every child go through one
 * gesture detector. onClick stores the tapped child's tag, onSingleTapConfirmed reads and clears
 * it, and onDoubleTap copies the text. initViews and initHandler must run before
 * bindClickListeners and bindItem, which use the views and fields they set.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.common.primitives.Ints;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.BaseRelativeLayout;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.msg.controller.MultipleMessageExpressionPreviewAcitivty;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.FileMessageItem;
import com.tencent.wework.msg.model.ForwardMessageItem;
import com.tencent.wework.msg.model.ImageMessageItem;
import com.tencent.wework.msg.model.LinkMessageItem;
import com.tencent.wework.msg.model.LocationMessageItem;
import com.tencent.wework.msg.model.MessageEditBarHelper;
import com.tencent.wework.msg.model.MessageEditInputDataDefine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.MultipleMessageItem;
import com.tencent.wework.msg.model.RichTextMessageItem;
import com.tencent.wework.msg.model.VideoMessageItem;
import com.tencent.wework.msg.model.WeDiskFileMessageItem;
import com.tencent.wework.msg.utils.DlpUtils;
import com.tencent.weworklocal.foundation.callback.ICommonCharSequenceCallback;
import com.tencent.weworklocal.foundation.model.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppAvailabilityManager;
import unnamed.AttendanceManager;
import unnamed.DrawableRes;
import unnamed.HighLightState;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.MessageEditResult;
import unnamed.MessageTextUtil;
import unnamed.StringRes2;
import unnamed.TextFormatter;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;
import unnamed.ViewUtil;

public abstract class MessageListMultipleMessageBaseItemView extends MessageListCommonTranslateItemView<MultipleMessageItem> implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, View.OnTouchListener {
    private final static String TAG = "MessageListMultipleMessageBaseItemView";
    public final int screenWidth = WwUtil.getMaxMessageWidth();

    public final static int defaultPicSize = WwUtil.dp2px(80.0f);

    /**
     * Horizontal margin, in pixels, applied on both sides of the inner content view in
     * bindClickListeners.
     */
    public final static int contentSpacing = WwUtil.dp2px(7.0f);
    /**
     * Built in initHandler, and fed every touch on the container and on each child by onTouch, so
     * no touch may arrive before initHandler has run.
     */
    public GestureDetector gestureDetector;
    /**
     * Tag of the child last clicked, passed from onClick to the later single-tap confirmation.
     * Null means the tap should do nothing.
     */
    public Object lastClickedTag;
    public BaseRelativeLayout contentContainer;
    /**
     * Content types of the sub-messages the current child views were built for. bindItem compares
     * against it to decide whether the children can be reused.
     */
    public List<Integer> contentTypes;
    public MessageListPicTxtMessageContentView picTxtContent;
    public MessageListMultipleMessageContentItemView multipleContentView;

    public MessageListMultipleMessageBaseItemView(Context context) {
        super(context);
    }

    /**
     * Returns the content type of each non-null item in order. A null or empty list gives an empty
     * list, so a message with no parts matches a freshly created contentTypes.
     */
    private List<Integer> getContentTypes(List<MessageItem> items) {
        List<Integer> types = new ArrayList<>();
        if (WwUtil.isEmpty(items)) {
            return types;
        }
        for (MessageItem item : items) {
            if (item != null) {
                types.add(item.getContentType());
            }
        }
        return types;
    }

    @Override
    public void forwardWithDlpCheck(long targetConvLocalId, int action, MessageItem item, Intent extraIntent) {
        // Uses the given sub-message's message when there is one, otherwise the message bound to
        // this view. A null message yields an empty list for the check.
        Message messageInfo = item != null ? item.getMessage() : getMessage();
        List messages = new ArrayList<>();
        if (messageInfo != null) {
            messages.add(messageInfo.getInfo());
        }
        // The file-download policy check runs asynchronously. Forwarding starts only from the
        // callback, and only when it reports the action allowed.
        DlpUtils.checkHistoryFileMessageDownload(getContext(), (messageInfo != null) && messageInfo.isSaasMessage(), 0, messages, (isAllowed) -> onForwardDlpResult(targetConvLocalId, action, item, extraIntent, isAllowed));
    }

    @Override
    public void initViews() {
        // The super call inflates the layout first, so these lookups must follow it.
        super.initViews();
        contentContainer = findViewById(ViewIds.contentViewId);
        picTxtContent = getContentView().findViewById(ViewIds.bin);
        // Cached so that bindItem can add and remove children without repeating the lookup.
        multipleContentView = picTxtContent.getContentView();
    }

    @Override
    public void initHandler(Context context, AttributeSet attrs) {
        super.initHandler(context, attrs);
        contentTypes = new ArrayList<>();
        // The same listener object handles both the plain gestures and the double-tap callbacks.
        gestureDetector = MessageListSubSelectableTextItemView.createGestureDetector(getContext(), this, this);
    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        // Subclasses decide the clip type and mask margins, and this is where their hooks run,
        // after initViews has found the views.
        applyClipType(contentContainer);
        applyContentMargins(picTxtContent);
        MessageListMultipleMessageContentItemView childContentView = picTxtContent.getContentView();
        ViewUtil.setMargins(childContentView, contentSpacing, -1, contentSpacing, -1);
        // The container's long click reaches the super handler through onLongClick's content-view
        // branch, while children long-clicked get the item-level action instead.
        contentContainer.setOnLongClickListener(this);
        contentContainer.setOnTouchListener(this);
    }

    /**
     * Builds one CharSequence for the whole bundled message and hands it to the callback with
     * result code 0. Each sub-message fills its own slot in texts, synchronously for rich text and
     * images and asynchronously for expressions. Every fill re-runs the joiner, so the callback
     * fires only from the run that finds no empty slot left. Nothing happens when no message is
     * bound.
     */
    public final void copySelectedText(final ICommonCharSequenceCallback callback) {
        MultipleMessageItem multipleMessageItem = getMessageItem();
        if (multipleMessageItem == null) return;

        final List<MessageItem> messageItemList = multipleMessageItem.getMessageItemList();
        // Slot i belongs to sub-message i. Until its text arrives the slot stays null, and that
        // null is what keeps the joiner from finishing early.
        final CharSequence[] texts = new CharSequence[messageItemList.size()];

        // Joins the texts once every item has delivered its part
        Runnable finishRun = new Runnable() {
            @Override
            public void run() {
                // Walks the slots in order. Any null slot aborts this attempt, leaving the
                // delivery to a later fill.
                SpannableStringBuilder sb = new SpannableStringBuilder();
                CharSequence pre = null;
                for (CharSequence text : texts) {
                    if (text == null) {
                        return;
                    }
                    // Empty texts add nothing. A separator goes before each non-empty text except
                    // in the first slot, because pre is set for every slot visited, empty ones
                    // included.
                    if (!TextUtils.isEmpty(text)) {
                        if (pre != null) {
                            sb.append(MessageTextUtil.separator());
                        }
                        sb.append(text);
                    }
                    pre = text;
                }
                Logger2.info(TAG, "onCopy run");
                if (callback != null) {
                    // One more separator closes the result when anything was appended. An
                    // all-empty result is delivered as an empty builder.
                    if (sb.length() > 0) {
                        sb.append(MessageTextUtil.separator());
                    }
                    callback.onResult(0, sb);
                }
            }
        };

        for (int i = 0; i < WwUtil.sizeOf(messageItemList); i++) {
            MessageItem item = messageItemList.get(i);
            if (item == null) {
                continue;
            }
            // Registers the sub-message with the manager and keeps the returned key, which the
            // expression branch stamps onto the loaded image data so the copied string can refer
            // back to this item.
            final int cacheKey = MessageManager.getInstance().cacheItemByHash(item);
            if (item instanceof RichTextMessageItem && item.getEmojiInfo() == null) {
                // Text containing a meeting code is copied from the summary rather than the raw
                // content. Both forms are HTML-formatted and wrapped the same way.
                if (MessageItem.isContainsTencentMeetingCode(item.getContent())) {
                    texts[i] = MessageTextUtil.wrapText(TextFormatter.htmlFormatter.formatHtml(item.getSummary()));
                } else {
                    texts[i] = MessageTextUtil.wrapText(TextFormatter.htmlFormatter.formatHtml(item.getContent()));
                }
                finishRun.run();
            } else if (item instanceof ImageMessageItem) {
                ImageMessageItem imageMessageItem = WwUtil.castTo(item);
                // The flag passed here is true only for an outgoing image whose status is not 2.
                // If no input data can be built, the slot stays null.
                MessageEditInputDataDefine.MessageEditInputImageBaseData imageBaseData = MessageEditBarHelper.instance.buildImageInputData(imageMessageItem, item.isOutgoing() && item.getStatus() != 2);
                if (imageBaseData != null) {
                    String json = AppAvailabilityManager.getInstance().toJSON(imageBaseData);
                    Logger2.info(TAG, "getCopyString json", json);
                    // The image data is serialized to JSON and enclosed between two marker
                    // characters, so the copied text carries the image as an embedded object
                    // rather than plain text.
                    texts[i] = "\ufff5" + json + "\ufff0";
                }
                finishRun.run();
            } else if (item.getEmojiInfo() != null) {
                EmojiInfo mEmoji = item.getEmojiInfo();
                if (item != null && mEmoji != null) {
                    {
                        // When an edit helper is still alive, it caches the expression's emoji
                        // info before the data load starts.
                        WeakReference<MessageListPicTxtEditHelper> helperReference = MessageListPicTxtEditHelper.Companion.getHelperReference();
                        MessageListPicTxtEditHelper helper = helperReference != null ? helperReference.get() : null;
                        if (helper != null) {
                            helper.cacheEmojiInfo(mEmoji);
                        }
                    }
                    final int index = i;
                    // The slot for an expression is filled only inside this callback, so the final
                    // joined result may arrive after copySelectedText has returned.
                    MessageEditBarHelper.instance.loadEmojiData(
                            this.getContext(), mEmoji, new MessageEditBarHelper.Companion.MessageEditCallback() {
                                @Override
                                public void onEditResult(MessageEditResult result) {
                                    if (result != null && result.imageData != null) {
                                        // A null result or one without image data is still passed
                                        // to buildCopyString, and the slot is filled with whatever
                                        // that returns.
                                        result.imageData.hashCode = cacheKey;
                                    }
                                    texts[index] = MessageEditBarHelper.instance.buildCopyString(result);
                                    finishRun.run();
                                }
                            }
                    );
                }
            }
        }
    }

    @Override
    public void onCopy() {
        copySelectedText(new ICommonCharSequenceCallback() {
            @Override
            public void onResult(final int callType, final CharSequence callData) {
                if (callType == 0) {
                    WwUtil.copyToClipboard(TAG, MessageTextUtil.formatTitle(callData));
                    ToastUtil.show(StringRes2.copy_content_hint);
                }
            }
        });
    }

    @Override
    public boolean supportsFloatMenu() {
        return true;
    }

    @Override
    public boolean isClickEnabled() {
        return false;
    }

    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    @Override
    public boolean canCreateCalendar() {
        return true;
    }

    @Override
    public View getHighlightView() {
        return contentContainer;
    }

    public abstract void applyClipType(BaseRelativeLayout clip);

    public abstract void applyContentMargins(MessageListPicTxtMessageContentView picTxtContentView);

    @Override
    public int[] getMoreOperationTypes() {
        int[] moreOperationTypes;
        // This view's own operation codes come first, then the translate operation, then whatever
        // the super class offers, concatenated in that order.
        int[] thisMoreOperationTypes = {100, 101, 102, 108, 105, 114, 125};
        moreOperationTypes = Ints.concat(thisMoreOperationTypes, new int[]{getTranslateOperationType()}, super.getMoreOperationTypes());
        return moreOperationTypes;
    }

    /**
     * Reached from showDlpForward's policy check. An allowed result adds the message to favorites,
     * and a refusal does nothing.
     */
    private void onTranslateDlpResult(boolean isAllowed) {
        if (isAllowed) {
            doFavorite();
        }
    }

    private void onForwardDlpResult(long targetConvLocalId, int action, MessageItem item, Intent extraIntent, boolean isAllowed) {
        if (isAllowed) {
            startForwardSelect(item, targetConvLocalId, action, extraIntent);
        }
    }

    @Override
    public void doFavorite() {
        MessageListReferenceBaseItemView.addToFavorites(getContext(), getMessageItem());
    }

    @Override
    public boolean shouldUseNewTitle() {
        // The new title style is used only for messages that someone else sent.
        return !this.isSelfSender();
    }

    @Override
    public void bindItem(ConversationItem conversationItem, MessageItem item) {
        super.bindItem(conversationItem, item);
        MultipleMessageItem multipleMessageItem = item instanceof MultipleMessageItem ? (MultipleMessageItem) item : getMessageItem();
        if (multipleMessageItem == null) {
            return;
        }
        List<MessageItem> messageItemList = multipleMessageItem.getMessageItemList();
        List<Integer> types = getContentTypes(messageItemList);
        if (!contentTypes.equals(types)) {
            picTxtContent.setMessageID(getMessageID());
            // Removing the children moves them into the content view's recycle pool, so the
            // obtainView calls below can hand back the same views.
            multipleContentView.removeAllViews();
            // A single wrap-content params object is reused for every child added in this pass.
            ViewGroup.MarginLayoutParams viewMlp = new ViewGroup.MarginLayoutParams(-2, -2);
            for (MessageItem messageItem : messageItemList) {
                if (messageItem == null) {
                    continue;
                }
                // Each sub-message takes on the SaaS mark of the outer message before its view is
                // chosen.
                messageItem.markIsSaas(item.isSaas());
                if (messageItem.isTextMessage()) {
                    MessageItemTextView messageItemTextView = multipleContentView.obtainView(MessageItemTextView.class);
                    messageItemTextView.applyAutoLinkMask(item.getAutoLinkMask());
                    multipleContentView.addView(messageItemTextView, viewMlp);
                } else if (messageItem.isImageMessage()) {
                    PhotoImageView photoImageView = multipleContentView.obtainView(PhotoImageView.class);
                    photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Hook for subclasses to configure a new image view before it is added.
                    onPhotoViewAdded(photoImageView);
                    multipleContentView.addView(photoImageView, viewMlp);
                } else if (messageItem.isDynamicExpression()) {
                    // Expression views are created fresh on every rebuild instead of coming from
                    // the recycle pool.
                    MessageListDynamicExpressionContentView dynamicExpressionContentView = new MessageListDynamicExpressionContentView(this.getContext());
                    multipleContentView.addView(dynamicExpressionContentView, viewMlp);
                }
            }
            // The cache is updated only after the rebuild, so it always describes the children now
            // present.
            contentTypes.clear();
            contentTypes.addAll(types);
        }
        // Child i is bound to sub-message i. A child gets data only when its view class and the
        // sub-message class at that index match one of the pairs below.
        for (int i = 0; i < multipleContentView.getChildCount(); i++) {
            View childView = multipleContentView.getChildAt(i);
            // The first child has no top margin and each later one gets 8dp, which spaces the
            // stacked parts.
            ViewUtil.setMargins(childView, -1, WwUtil.dp2px(i > 0 ? 8.0f : 0.0f), -1, -1);
            boolean bindData = false;
            if (i < WwUtil.sizeOf(messageItemList)) {
                MessageItem itemItem = messageItemList.get(i);
                if (childView instanceof MessageItemTextView && itemItem instanceof RichTextMessageItem && itemItem.getEmojiInfo() == null) {
                    RichTextMessageItem richTextMessageItem = WwUtil.castTo(itemItem);
                    MessageItemTextView messageItemTextView = WwUtil.castTo(childView);
                    // Only a view whose remote id matches the globally highlighted one shows the
                    // highlight key. Every other view clears it with an empty key, so a recycled
                    // text view keeps no stale highlight.
                    if (HighLightState.highlightRemoteId == this.remoteId) {
                        messageItemTextView.setHighLightKey(HighLightState.highlightKey);
                    } else {
                        messageItemTextView.setHighLightKey("");
                    }
                    if (MessageItem.isContainsTencentMeetingCode(richTextMessageItem.getContent())) {
                        messageItemTextView.setText(MultipleMessageItem.formatDisplayText(richTextMessageItem.getSummary()));
                    } else {
                        messageItemTextView.setText(MultipleMessageItem.formatDisplayText(richTextMessageItem.getContent()));
                    }
                    bindData = true;
                } else if (childView instanceof PhotoImageView && itemItem instanceof ImageMessageItem) {
                    ImageMessageItem imageMessageItem = WwUtil.castTo(itemItem);
                    PhotoImageView photoImageView = WwUtil.castTo(childView);
                    // The subclass picks the display bounds, and the picture is then scaled to fit
                    // inside them. With the default getPicDisplaySize, the bounds are 0 by 0.
                    Point picDisplaySize = getPicDisplaySize(imageMessageItem.getPicWidth(), imageMessageItem.getPicHeight(), photoImageView);
                    Point picSize = MessageListImageBaseItemView.getScaledSizeWithin(imageMessageItem.getPicWidth(), imageMessageItem.getPicHeight(), picDisplaySize.x, picDisplaySize.y);
                    ViewUtil.setSize(photoImageView, picSize.x, picSize.y);
                    // Pictures in file-id mode load by file id, and all others load from the image
                    // content.
                    if (MessageItem.isFileIdModePic(imageMessageItem.getContentType())) {
                        MessageListImageBaseItemView.setImageByFileId(photoImageView, imageMessageItem);
                    } else {
                        MessageListImageBaseItemView.setImageContent(photoImageView, imageMessageItem);
                    }
                    bindData = true;
                } else if (childView instanceof PhotoImageView && itemItem instanceof WeDiskFileMessageItem) {
                    WeDiskFileMessageItem wediskMessageItem = WwUtil.castTo(itemItem);
                    PhotoImageView photoImageView = WwUtil.castTo(childView);
                    Point picDisplaySize = getPicDisplaySize(wediskMessageItem.getPicWidth(), wediskMessageItem.getPicHeight(), photoImageView);
                    Point picSize = MessageListImageBaseItemView.getScaledSizeWithin(wediskMessageItem.getPicWidth(), wediskMessageItem.getPicHeight(), picDisplaySize.x, picDisplaySize.y);
                    ViewUtil.setSize(photoImageView, picSize.x, picSize.y);
                    MessageListImageBaseItemView.setImageByFileId(photoImageView, wediskMessageItem);
                    bindData = true;
                } else if (childView instanceof MessageListVideoContentView && itemItem instanceof VideoMessageItem) {
                    VideoMessageItem videoMessageItem = WwUtil.castTo(itemItem);
                    MessageListVideoContentView videoContentView = WwUtil.castTo(childView);
                    // Video thumbnails use the default scaled size rather than the subclass's
                    // display bounds.
                    Point picSize = MessageListImageBaseItemView.getDefaultScaledSize(videoMessageItem.getPicWidth(), videoMessageItem.getPicHeight());
                    ViewUtil.setSize(videoContentView.getPhotoImageView(), picSize.x, picSize.y);
                    videoContentView.setSize(videoMessageItem.getFileSizeDesc());
                    videoContentView.setDuration(videoMessageItem.getVideoDurationDesc());
                    MessageListImageBaseItemView.setVideoContent(videoContentView.getPhotoImageView(), videoMessageItem);
                    bindData = true;
                } else if (childView instanceof MessageListFileView && itemItem instanceof FileMessageItem) {
                    FileMessageItem fileMessageItem = WwUtil.castTo(itemItem);
                    MessageListFileView fileContentView = (MessageListFileView) childView;
                    fileContentView.setFileTypeImage(fileMessageItem.getFileTypeImageId());
                    fileContentView.setFileTitle(MessageTextUtil.formatTitle(fileMessageItem.getContent()));
                    fileContentView.setFileDetail(FileUtil.formatFileSize(fileMessageItem.getFileSize()));
                    bindData = true;
                } else if (AttendanceManager.getInstance().isInstanceOfMessageListLocationContentItemView(childView) && itemItem instanceof LocationMessageItem) {
                    MessageListLocationContentItemView locationInfoView = WwUtil.castTo(childView);
                    LocationMessageItem locationMessageItem = WwUtil.castTo(itemItem);
                    locationInfoView.setViewType(0);
                    locationInfoView.setData(locationMessageItem.getLocationDataItem(), conversationLocalId, 0L, 0);
                    bindData = true;
                } else if (childView instanceof MessageListLinkContentItemView && itemItem instanceof LinkMessageItem) {
                    MessageListLinkContentItemView linkContentView = WwUtil.castTo(childView);
                    LinkMessageItem linkMessageItem = (LinkMessageItem) itemItem;
                    linkContentView.setData(linkMessageItem.getMessageEntity());
                    bindData = true;
                } else if (childView instanceof MessageListReferenceContentView && itemItem instanceof ForwardMessageItem) {
                    MessageListReferenceContentView referenceContentView = WwUtil.castTo(childView);
                    referenceContentView.setContent(itemItem.getContent());
                    referenceContentView.setTitle(itemItem.getExtraContent());
                    bindData = true;
                } else if (childView instanceof MessageListDynamicExpressionContentView && itemItem.getEmojiInfo() != null) {
                    MessageListDynamicExpressionContentView messageListDynamicExpressionContentView = WwUtil.castTo(childView);
                    MessageListDynamicExpressionBaseItemView.setContentDimensions(messageListDynamicExpressionContentView, itemItem.getPicWidth(), itemItem.getPicHeight());

                    // Starts or stops playback from the message's receive and send times before
                    // the emoji info is set.
                    MessageListDynamicExpressionBaseItemView.updatePlaying(messageListDynamicExpressionContentView, receiveTime, sendTime);
                    messageListDynamicExpressionContentView.setEmojiInfo(itemItem.getEmojiInfo(), this.isSelfSender());
                    bindData = true;
                }
                // Only a bound child carries its sub-message as a tag, with the sub-message's sub
                // id set to its index. onClick and the single-tap handler rely on this tag.
                if (bindData) {
                    itemItem.setSubId(i);
                    childView.setTag(itemItem);
                }
            }

            // Every child feeds the shared gesture detector, so a double tap anywhere on the
            // message reaches onDoubleTap.
            childView.setOnTouchListener(this);
            // 文本类型子item,文本内的链接点击事件优先
            if (!(childView instanceof MessageItemTextView) || !setupTextClickHandling((MessageItemTextView) childView)) {
                childView.setOnLongClickListener(this);
            }
            // The click listener is installed on every child, whether or not a long-click listener
            // was set.
            childView.setOnClickListener(this);
        }
        // Runs after all children are sized and filled, so the expand mask reflects the final
        // content.
        picTxtContent.updateExpandMask();
    }

    public boolean isDlpAllowed(MessageItem item) {
        // Goes through MessageManager.showImageMessageDetail with the outer message and the tapped
        // sub-message. onSingleTapConfirmed treats a true result as a handled tap.
        return MessageManager.showImageMessageDetail(getContext(), getMessageItem(), item);
    }

    @Override
    public void onClick(View v) {
        Object object = v.getTag();
        lastClickedTag = object;
        Logger2.debug(TAG, "onClick object", object);
        // A click on the common state view goes to the sensitive-content check and send, without
        // the super handler.
        if (v.getId() == MessageListBaseItemView.ResIds.commonStateViewId) {
            checkSensitiveAndSend();
        } else if (object instanceof MessageItem && ((MessageItem) object).getEmojiInfo() != null) {
            // Taps on an expression never reach the super handler. While the expression is
            // playing, the stored tag is also cleared.
            if (v instanceof MessageListDynamicExpressionContentView) {
                MessageListDynamicExpressionContentView messageListDynamicExpressionContentView = WwUtil.castTo(v);
                if (messageListDynamicExpressionContentView.isPlaying()) {
                    // 正在播放动态表情时,点击暂不响应
                    lastClickedTag = null;
                }
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The content container gets the super class's long-click handling, and every other view
        // triggers the item-level long-click action.
        if (v.getId() == MessageListBaseItemView.ResIds.contentViewId) {
            return super.onLongClick(v);
        } else {
            return super.onItemLongClickAction();
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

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
    public boolean onDoubleTap(final MotionEvent e) {
        copySelectedText(new ICommonCharSequenceCallback() {
            @Override
            public void onResult(final int callType, final CharSequence callData) {
                if (callType == 0) {
                    showBigText(getContext(), getMessageItem().getMessageID(), MessageTextUtil.wrapText(callData));
                }
            }
        });
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns the detector's verdict, so a touch counts as consumed only when the detector
        // handled it and the view's own click handling still runs otherwise.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        boolean ret = false;
        if (lastClickedTag instanceof MessageItem) {
            if (!isDlpAllowed((MessageItem) WwUtil.castTo(lastClickedTag))) {
                if (((MessageItem) lastClickedTag).getEmojiInfo() != null) {
                    MessageListDynamicExpressionBaseItemView.previewExpression(getContext(), MultipleMessageExpressionPreviewAcitivty.class, (MessageItem) WwUtil.castTo(lastClickedTag));
                    ret = true;
                }
            } else {
                ret = true;
            }
        }
        lastClickedTag = null;
        return ret;
    }

    @Override
    public abstract int getType();

    @Override
    public int getTranslateViewBackground() {
        return DrawableRes.multipleMessageTranslateBackground;
    }

    @Override
    public boolean supportsLoginCheck() {
        return true;
    }

    @Override
    public void setStatus(int messageStatus) {
        super.setStatus(messageStatus);
        // Status 1 shows the send-failed state and status 3 schedules the send-status display. Any
        // other status hides the state view.
        switch (messageStatus) {
            case 1:
                showSendFailedState();
                break;
            case 3:
                scheduleSendStatus();
                break;
            default:
                ViewUtil.setGone(getStateView(false));
                break;
        }
    }

    @Override
    public int getContentLayoutId() {
        return LayoutIds.multipleMessageItemView;
    }

    @Override
    public int getWidthLimit() {
        return WwUtil.getMaxMessageWidth();
    }

    /**
     * Empty hook that subclasses can override to configure each newly created image view.
     */
    public void onPhotoViewAdded(PhotoImageView photoImageView) {
    }

    /**
     * Default display bounds of 0 by 0. Subclasses override this to give image children a real
     * size.
     */
    public Point getPicDisplaySize(int contentWidth, int contentHeight, View targetView) {
        return new Point(0, 0);
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public void showDlpForward() {
        Message messageInfo = getMessageItem() != null ? getMessageItem().getMessage() : getMessage();
        List messages = new ArrayList<>();
        if (messageInfo != null) {
            messages.add(messageInfo.getInfo());
        }
        DlpUtils.checkHistoryFileMessageDownload(getContext(), false, 1, messages, (isAllowed) -> onTranslateDlpResult(isAllowed));
    }
}
