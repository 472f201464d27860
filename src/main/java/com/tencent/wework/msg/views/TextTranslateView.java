/*
 * Shows translated message text and takes every touch from its children. On a down event it works
 * out whether the selection menu may open above or below the view, binds the selectable-text
 * helper to the result text, shows that helper's menu at the touch point, and then dismisses any
 * open float menu. judgeInvalidLocation compares the view's screen bounds with text bounds from an
 * optional provider, caching each nonzero bound in textTop and textBottom. layoutContent sets the
 * margins and maximum width by sender side, and setResultText runs it before the text is applied.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.wework.common.model.CommonFloatMenuHelper;
import com.tencent.wework.common.selectable.SelectableTextNewHelper;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.DimenIds;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.TextLayoutConfig;
import unnamed.ViewUtil;

public class TextTranslateView extends VoiceTransformView {

    /**
     * Cached text bounds, compared against screen y values. Each keeps its last nonzero value from
     * the provider and stays 0 until the first one arrives.
     */
    public int textTop = 0;
    public int textBottom = 0;
    public MessageItemTextView.InvalidLocationToJudgeProvider invalidLocationProvider = null;

    public TextTranslateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the children from receiving touches, so all
        // handling happens in onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(event);
                // getCurrentRef().get() is null when no float menu is open. The menu is dismissed
                // only after handleTouchDown has shown the selection menu.
                CommonFloatMenuHelper helper = (CommonFloatMenuHelper) CommonFloatMenuHelper.Companion.getCurrentRef().get();
                if(helper != null) {
                    helper.dismiss();
                }
                result = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            default:
                result = super.onTouchEvent(event);
                break;
        }
        return result;
    }

    public void judgeInvalidLocation(AtomicBoolean invalidUp, AtomicBoolean invalidDown) {
        try {
            int[] pos = new int[2];
            getLocationOnScreen(pos);
            // py is the view's bottom edge on screen and y is its top edge.
            int py = pos[1] + getMeasuredHeight();
            int height = getMeasuredHeight();
            int y = pos[1];
            AtomicInteger mTextTop = new AtomicInteger(0);
            AtomicInteger mTextBottom = new AtomicInteger(0);
            if (invalidLocationProvider != null) {
                invalidLocationProvider.provideLocation(mTextTop,mTextBottom);
            }
            // A zero from the provider counts as no value, so the previous cached bound is kept.
            if (mTextTop.get() != 0) {
                textTop = mTextTop.get();
            }
            if (mTextBottom.get() != 0) {
                textBottom = mTextBottom.get();
            }

            // Example: with y=200, height=100 and py=300, a textTop of 250 and textBottom of 150
            // give 100, which is not above the height, so the else branch runs. Both flags are
            // set, up is cleared because 200>150, and down stays set because 300 is not less than
            // -50.
            if (height < textTop - textBottom) {
                if (textTop < py) {
                    invalidDown.set(true);
                }
                // The thresholds in this branch are dp-converted, whereas the 300 in the else
                // branch is a raw pixel offset.
                if (textTop - y > 0 && textTop - y < WwUtil.dp2px(30.0F)) {
                    invalidUp.set(true);
                }
                if (textBottom > 0 && textBottom > y) {
                    invalidUp.set(true);
                }
                if (textBottom < y && y - textBottom < WwUtil.dp2px(80.0F)) {
                    if (textTop > py && textTop - py < WwUtil.dp2px(50.0F)) {
                        invalidDown.set(true);
                    }

                }
            }else {
                invalidUp.set(true);
                invalidDown.set(true);
                if (y > textBottom) {
                    invalidUp.set(false);
                }
                if (py < textTop - 300) {
                    invalidDown.set(false);
                }
            }
        }catch (Throwable e) {
           // Any Throwable is logged, and the flags keep whatever values were set before it was
           // thrown.
           Logger2.warn("TextTranslateView","judgeInvalidLocation",e.getMessage());
        }
    }

    public void setInvalidLocationToJudgeProvider(MessageItemTextView.InvalidLocationToJudgeProvider provider) {
        invalidLocationProvider = provider;
    }

    @Override
    public void setProcessingText(CharSequence text) {
        // Empty or whitespace-only text clears the result and shows the file icon. Otherwise only
        // the icon is hidden and the current result text is left as it is. The status view is
        // hidden in both cases.
        final CharSequence fobiddenText = StringUtil.trim(text);
        ViewUtil.setGone(statusView);
        if (TextUtils.isEmpty(fobiddenText)) {
            resultText = "";
            resultTextView.setText("");
            ViewUtil.setVisible(fileIcon);
        } else {
            ViewUtil.setGone(fileIcon);
        }
    }

    public void setResultText(CharSequence src, CharSequence translated, boolean sentByMe, int maxWidth) {
        // Margins and maximum width are applied before the text, so the text is laid out with this
        // sender's constraints.
        layoutContent(sentByMe ,maxWidth);
        super.setResultText(src,translated);
    }

    @Override
    public View inflateContentView(LayoutInflater inflater) {
        return inflater.inflate(LayoutIds.text_translate_view, this);
    }

    public void handleTouchDown(MotionEvent event) {
        AtomicBoolean invalidUp = new AtomicBoolean(false);
        AtomicBoolean invalidDown = new AtomicBoolean(false);
        // The flags are computed before the helper is bound, and a menu is shown only if a current
        // helper exists after binding.
        judgeInvalidLocation(invalidUp, invalidDown);

        SelectableTextNewHelper.Companion.bindTextView(resultTextView);
        if (SelectableTextNewHelper.Companion.getCurrentHelper() != null) {
            SelectableTextNewHelper.Companion.getCurrentHelper().showMenu(
                    (int) event.getX(),
                    (int) event.getY(),
                    invalidUp.get(), invalidDown.get());
        }
    }

    public final void layoutContent(boolean sentByMe, int maxWidth) {
        int left = 0;
        if (sentByMe) {
            // The shared offset is subtracted from the left margin for other senders and from the
            // right margin for the user's own messages.
            left = WwUtil.getDimensionPixelSize(DimenIds.translate_margin_left_self);
        } else {
            left = WwUtil.getDimensionPixelSize(DimenIds.translate_margin_left_other) - WwUtil.getDimensionPixelSize(DimenIds.translate_margin_offset);
        }

        int right = 0;
        if (sentByMe) {
            right = WwUtil.getDimensionPixelSize(DimenIds.translate_margin_right_self) - WwUtil.getDimensionPixelSize(DimenIds.translate_margin_offset);
        } else {
            right = WwUtil.getDimensionPixelSize(DimenIds.translate_margin_right_other);
        }
        int top = ViewUtil.getMarginByEdge(resultTextView, 1);
        int bottom = ViewUtil.getMarginByEdge(resultTextView, 3);
        ViewUtil.setMargins(resultTextView, left, top, right, bottom);
        //最大宽度
        if (!TextLayoutConfig.isFixedMaxWidthEnabled() || maxWidth < 1) {
            maxWidth = (sentByMe ? WwUtil.getDimensionPixelSize(DimenIds.translate_max_width_self) : WwUtil.getDimensionPixelSize(DimenIds.translate_max_width_other)) - left - right;
            maxWidth -= WwUtil.getDimensionPixelSize(DimenIds.translate_margin_offset);
        }

        resultTextView.setMaxWidth(maxWidth);

    }
}
