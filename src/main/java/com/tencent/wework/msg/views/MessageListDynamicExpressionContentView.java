/*
 * Content view for an animated expression. It inflates a layout chosen through a styleable
 * attribute, defaulting to the incoming layout, and hosts an EmojiGifView plus a progress bar that
 * is inflated only when first needed. setEmojiInfo registers this view as the GIF view's callback
 * and shows the progress bar until the emoji is decoded. onResult hides the bar and shows the GIF
 * once a result arrives. isLoading is simply whether the progress bar is visible. onMeasure caps
 * the content at the GIF view's store size while keeping the aspect ratio.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.pb.emoji.ui.EmojiGifView;
import com.tencent.wework.common.views.BaseRelativeLayout;
import com.tencent.wework.msg.R;

import unnamed.AppLogger;
import unnamed.EmojiCallback;
import unnamed.ViewMarginUtil;

public class MessageListDynamicExpressionContentView extends BaseRelativeLayout implements EmojiCallback {
    public EmojiGifView emojiGifView;
    public View progressBarView;
    /**
     * Added to the measured width only when onMeasure has scaled the content down.
     */
    public int extraMargin;
    /**
     * initLayout inflates whatever this holds, so subclasses change the layout by assigning it in
     * initData.
     */
    public int layoutResId;
    public static final String TAG = MessageListDynamicExpressionContentView.class.getSimpleName();

    public MessageListDynamicExpressionContentView(Context context) {
        super(context);
    }

    public EmojiGifView getEmojiViewControl() {
        return this.emojiGifView;
    }

    /** Whether the animated expression is playing now; the item views set it on every time update. */
    private boolean playing;

    public void setPlaying(boolean isPlaying) {
        this.playing = isPlaying;
    }

    /** A tap on a playing expression is not answered (the mixed-message row). */
    public boolean isPlaying() {
        return this.playing;
    }

    @Override
    public void bindView() {
        this.emojiGifView = (EmojiGifView) findViewById(R.id.message_list_dynamic_expression_view);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        this.extraMargin = getResources().getDimensionPixelSize(R.dimen.custom_dynamic_expression_item_view_extra_margin);
        // This default is kept unless the layout_resource_id attribute is present in XML.
        this.layoutResId = R.layout.message_list_dynamic_expression_incoming_content_view_layout;
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MessageListDynamicExpressionContentView);
            // Only the attributes actually set are iterated, so a missing attribute leaves the
            // default in place.
            for (int position = 0; position < typedArray.getIndexCount(); position++) {
                int index = typedArray.getIndex(position);
                if (index == R.styleable.MessageListDynamicExpressionContentView_layout_resource_id) {
                    this.layoutResId = typedArray.getResourceId(index, this.layoutResId);
                }
            }
            // The TypedArray is recycled after reading so it can be reused.
            typedArray.recycle();
        }
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(this.layoutResId, this);
    }

    /** While the emoji's file is still coming, the progress bar shows. */
    @Override
    public void onEmojiProgress(EmojiInfo emojiInfo, int progress, int total) {
        ViewMarginUtil.setVisible(getProgressBar(true));
    }

    @Override
    public void onEmojiLoaded(EmojiInfo emojiInfo, boolean isDecode) {
        // A null result is ignored, so the progress bar stays as it was.
        if (emojiInfo == null) {
            return;
        }
        if (!emojiInfo.isDecoded()) {
            AppLogger.d(TAG, "onResult", emojiInfo, "isgif", emojiInfo.isGif());
        }
        // Passes false so that a stub is never inflated just to be hidden.
        ViewMarginUtil.setGone(getProgressBar(false));
        ViewMarginUtil.setVisible(getEmojiViewControl());
    }

    public final View getProgressBar(boolean createIfNull) {
        if (this.progressBarView == null && createIfNull) {
            this.progressBarView = ViewMarginUtil.inflateViewStub(this, R.id.vs_message_list_dynamic_expression_progress_bar, R.id.message_list_dynamic_expression_progress_bar);
        }
        return this.progressBarView;
    }

    public boolean isLoading() {
        return ViewMarginUtil.isVisible(getProgressBar(false));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth;
        int measuredHeight;
        boolean scaled;
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        // Upper bound for both sides of the measured content.
        int emojiStoreViewSize = this.emojiGifView.getEmojiStoreViewSize();
        // Without layout params, only the available width is capped at the store size.
        if (getLayoutParams() == null) {
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(Math.min(size, emojiStoreViewSize), mode), heightMeasureSpec);
            return;
        }
        int width = ((ViewGroup.LayoutParams) getLayoutParams()).width;
        int height = ((ViewGroup.LayoutParams) getLayoutParams()).height;
        if (width <= 0 || height <= 0) {
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(Math.min(size, emojiStoreViewSize), mode), heightMeasureSpec);
            return;
        }
        // The longer side is capped and the other scaled in proportion. With a cap of 300, params
        // 600x400 give 300x200, and params 200x500 give 120x300. A scaled result becomes exact
        // specs, with extraMargin added to the width.
        if (width >= height) {
            if (width > emojiStoreViewSize) {
                measuredHeight = (int) ((height * emojiStoreViewSize * 1.0f) / width);
                measuredWidth = emojiStoreViewSize;
                scaled = true;
            } else {
                measuredWidth = width;
                measuredHeight = height;
                scaled = false;
            }
        } else if (height > emojiStoreViewSize) {
            measuredWidth = (int) ((width * emojiStoreViewSize * 1.0f) / height);
            measuredHeight = emojiStoreViewSize;
            scaled = true;
        } else {
            measuredWidth = width;
            measuredHeight = height;
            scaled = false;
        }
        if (scaled) {
            // 1073741824 is MeasureSpec.EXACTLY, which forces the computed size.
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth + this.extraMargin, 1073741824);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setEmojiInfo(EmojiInfo emojiInfo, boolean isSelf) {
        // Registering first means a result delivered by the GIF view during setEmojiInfo still
        // reaches onResult.
        getEmojiViewControl().setCallback(this);
        // A null or undecoded emoji creates and shows the progress bar; a decoded one hides the
        // bar without inflating it.
        if (emojiInfo == null || !emojiInfo.isDecoded()) {
            ViewMarginUtil.setVisible(getProgressBar(true));
            ViewMarginUtil.setGone(getEmojiViewControl());
        } else {
            ViewMarginUtil.setGone(getProgressBar(false));
            ViewMarginUtil.setVisible(getEmojiViewControl());
        }
        getEmojiViewControl().setEmojiInfo(emojiInfo);
    }

    public MessageListDynamicExpressionContentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
