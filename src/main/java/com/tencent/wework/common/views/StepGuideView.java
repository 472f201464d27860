/*
 * Shows a string as a horizontal row of single-character TextViews and marks progress through it
 * by swapping characters. setText stores a default string and a highlight string of equal length
 * and builds one child per character. setGuideIndex then restyles the first guideIndex+1 children
 * with the matching highlight characters, colour and background. refreshGuides puts every child
 * back to its default look. guideIndex records the last highlighted position, with -1 meaning
 * none.
 */
package com.tencent.wework.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.android.support.view.R;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.AppLogger;
import unnamed.StringUtil;
import unnamed.ViewMarginUtil;

public class StepGuideView extends BaseLinearLayout {
    /**
     * Colours and background resource ids for the two looks a character child can have. initData
     * fills them from XML, and changing them later affects only children that are built or
     * restyled afterwards.
     */
    public int defaultTextColor;
    public int highlightTextColor;
    public int defaultTextBgResourceId;
    public int highlightTextBgResourceId;

    /**
     * Pixel sizes applied when setText builds children: horizontalMargin goes to every child after
     * the first, textSize is used as a pixel size, and textWidth is the child width, starting as
     * WRAP_CONTENT.
     */
    public int horizontalMargin;
    public int textSize;
    public int textWidth;

    /**
     * Position of the last highlighted child, or -1 when none is highlighted. setText only stores
     * the two strings when they have equal length, which lets the same index pick a character from
     * either string.
     */
    public int guideIndex;
    public String guideText;
    public String highlightText;

    public StepGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Resets each child to the default colour, the default background and its own character of
     * guideText, then sets guideIndex to -1. This is the way to undo highlighting, because
     * setGuideIndex never unmarks children.
     */
    public void refreshGuides() {
        int guideCount = getGuideCount();
        for (int i = 0;i <= guideCount;i++) {
            TextView textView = (TextView) getChildAt(i);
            if (textView != null) {
                textView.setTextColor(this.defaultTextColor);
                textView.setText(this.guideText.substring(i, i + 1));
                textView.setBackgroundResource(this.defaultTextBgResourceId);
            }
        }
        this.guideIndex = -1;
    }

    /**
     * Counts characters of guideText through StringUtil.length, which matches the number of
     * children setText created.
     */
    public int getGuideCount() {
        return StringUtil.length(this.guideText);
    }

    public int getGuideIndex() {
        return this.guideIndex;
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        this.textWidth = LayoutParams.WRAP_CONTENT;
        // The loop visits only attributes actually set in XML, so a field whose attribute is
        // missing keeps its earlier value (0 for most fields, WRAP_CONTENT for textWidth) rather
        // than the default passed to the getter.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepGuideView);
        int attrsCount = typedArray.getIndexCount();
        for (int i = 0; i < attrsCount; i++) {
            int index = typedArray.getIndex(i);
            if (R.styleable.StepGuideView_defaultColor == index) {
                this.defaultTextColor = typedArray.getColor(index, WwUtil.getColor(R.color.white));
            } else if (R.styleable.StepGuideView_highlightColor == index) {
                this.highlightTextColor = typedArray.getColor(index, WwUtil.getColor(R.color.white));
            } else if (R.styleable.StepGuideView_defaultBackground == index) {
                this.defaultTextBgResourceId = typedArray.getResourceId(index, R.color.transparent);
            } else if (R.styleable.StepGuideView_highlightBackground == index) {
                this.highlightTextBgResourceId = typedArray.getResourceId(index, R.color.common_blue_bg_color);
            } else if (R.styleable.StepGuideView_horizontalMargin == index) {
                this.horizontalMargin = typedArray.getDimensionPixelSize(index, 0);
            } else if (R.styleable.StepGuideView_android_textSize == index) {
                this.textSize = typedArray.getDimensionPixelSize(index, WwUtil.sp2px(30.0F));
            } else if (R.styleable.StepGuideView_textWidth == index) {
                this.textWidth = typedArray.getDimensionPixelSize(index, this.textWidth);
            }
        }
        // The TypedArray is recycled only after every value has been copied into fields.
        typedArray.recycle();
        this.guideIndex = -1;
    }

    @Override
    public void initView() {
        super.initView();
        // Children are laid out left to right and centred vertically in the row.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setDefaultTextBgResourceId(int defaultTextBgResourceId) {
        this.defaultTextBgResourceId = defaultTextBgResourceId;
    }

    /**
     * Highlights children 0 through guideIndex. With guideText "abcd", highlightText "ABCD" and
     * guideIndex 2, the row reads "ABCd" and this.guideIndex becomes 2. An index outside 0 to
     * count-1 is only logged and changes nothing. Later children are not reset, so moving back to
     * a lower index needs refreshGuides first.
     */
    public void setGuideIndex(int guideIndex) {
        int guideCount = getGuideCount();
        AppLogger.d("StepGuideView", "setGuideIndex", Integer.valueOf(guideIndex), "getGuideCount", Integer.valueOf(guideCount));
        if (guideIndex >= 0 && guideIndex < getGuideCount()) {
            for (int i = 0; i <= guideIndex; i++) {
                TextView textView = (TextView) getChildAt(i);
                textView.setTextColor(this.highlightTextColor);
                textView.setText(this.highlightText.substring(i, i + 1));
                textView.setBackgroundResource(this.highlightTextBgResourceId);
                // Updated on each pass, so after the loop it equals the argument.
                this.guideIndex = i;
            }
        }
    }

    public void setHighlightTextBgResourceId(int highlightTextBgResourceId) {
        this.highlightTextBgResourceId = highlightTextBgResourceId;
    }

    public void setHighlightTextColor(int highlightTextColor) {
        this.highlightTextColor = highlightTextColor;
    }

    public void setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
    }

    public void setText(String text, String highlightText) {
        // Input is ignored unless text is non-empty and both strings have the same length, because
        // setGuideIndex takes characters from highlightText at the positions of guideText's
        // children.
        if (!TextUtils.isEmpty(text) && StringUtil.length(text) == StringUtil.length(highlightText)) {
            this.guideText = text;
            this.highlightText = highlightText;
            this.guideIndex = -1;
            // Old children and any highlight are dropped before one new TextView per character is
            // added.
            removeAllViews();

            int textCount = StringUtil.length(text);
            for (int i = 0; i < textCount; i++) {
                TextView textView = new TextView(getContext());
                // textWidth, textSize, defaultTextColor, the default background and
                // horizontalMargin are read here when the children are built, so their setters
                // must be called before setText to affect these children.
                addView(textView, new ViewGroup.LayoutParams(this.textWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

                // textSize already holds pixels, so the pixel unit keeps it from being scaled
                // again as sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
                textView.setTextColor(this.defaultTextColor);
                if (textView.getPaint() != null) {
                    // Fake bold thickens the glyph strokes without needing a bold typeface.
                    textView.getPaint().setFakeBoldText(true);
                }
                textView.setBackgroundResource(this.defaultTextBgResourceId);
                textView.setText(text.substring(i, i + 1));

                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                // Every child except the first receives horizontalMargin through ViewMarginUtil,
                // so the first child keeps the margins it was created with.
                if (i > 0) {
                    ViewMarginUtil.setMargins(
                            textView,
                            this.horizontalMargin,
                            -1,
                            -1,
                            -1);
                }
            }
        }
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }
}
