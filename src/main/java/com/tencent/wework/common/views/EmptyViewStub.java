package com.tencent.wework.common.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * What a list shows when it has nothing: a picture, a title, a text and a subtitle, one under
 * the other in the middle. Each part is named by its constant and set through the view itself;
 * the config, helper and inflate calls hand back the same view so that settings chain.
 */
public class EmptyViewStub extends LinearLayout {
    // The picture.
    public static final int ELEMENT_IMAGE = 1;
    public static final int PART_IMAGE = ELEMENT_IMAGE;
    public static final int VIEW_IMAGE = ELEMENT_IMAGE;
    public static final int KEY_IMAGE = ELEMENT_IMAGE;
    public static final int IMAGE = ELEMENT_IMAGE;
    public static final int ID_IMAGE = ELEMENT_IMAGE;
    public static final int ID_ICON = ELEMENT_IMAGE;
    public static final int ICON_KEY = ELEMENT_IMAGE;
    // The main text.
    public static final int ELEMENT_TEXT = 2;
    public static final int PART_TEXT = ELEMENT_TEXT;
    public static final int VIEW_TEXT = ELEMENT_TEXT;
    public static final int KEY_TEXT = ELEMENT_TEXT;
    public static final int TEXT = ELEMENT_TEXT;
    public static final int ID_TEXT = ELEMENT_TEXT;
    public static final int TEXT_KEY = ELEMENT_TEXT;
    // The title above the text, and the subtitle under it.
    public static final int ID_TITLE = 3;
    public static final int ID_SUBTITLE = 4;
    // Styles and types: the plain look is the only one here.
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_NORMAL = STYLE_DEFAULT;
    public static final int STYLE_EMPTY = 1;
    public static final int TYPE_DEFAULT = 0;
    public static final int DEFAULT_STATE = 0;

    private final ImageView mImage;
    private final TextView mTitle;
    private final TextView mText;
    private final TextView mSubtitle;
    private int mStyle = STYLE_DEFAULT;
    private int mState = DEFAULT_STATE;

    public EmptyViewStub(Context context) {
        this(context, null);
    }

    public EmptyViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        mTitle = text(context, 17, Color.BLACK);
        mText = text(context, 15, Color.GRAY);
        mSubtitle = text(context, 13, Color.GRAY);
        addView(mImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mTitle);
        addView(mText);
        addView(mSubtitle);
        mImage.setVisibility(GONE);
    }

    private static TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        return view;
    }

    private View part(int part) {
        switch (part) {
            case ELEMENT_IMAGE:
                return mImage;
            case ID_TITLE:
                return mTitle;
            case ID_SUBTITLE:
                return mSubtitle;
            default:
                return mText;
        }
    }

    private TextView textPart(int part) {
        View view = part(part);
        return view instanceof TextView ? (TextView) view : mText;
    }

    public EmptyViewStub init() {
        return this;
    }

    public EmptyViewStub ensureInflated() {
        return this;
    }

    public EmptyViewStub inflateIfNeeded() {
        return this;
    }

    public EmptyViewStub getConfig() {
        return this;
    }

    public EmptyViewStub getHelper() {
        return this;
    }

    public EmptyViewStub moreInfo() {
        return this;
    }

    public EmptyViewStub setStyle(int style) {
        mStyle = style;
        return this;
    }

    public EmptyViewStub setType(int type) {
        return setStyle(type);
    }

    public EmptyViewStub setStubType(int type) {
        return setStyle(type);
    }

    public int getStyle() {
        return mStyle;
    }

    public EmptyViewStub setState(int state) {
        mState = state;
        setVisibility(VISIBLE);
        return this;
    }

    public EmptyViewStub setImage(int part, int resId) {
        if (resId != 0) {
            mImage.setImageResource(resId);
        }
        mImage.setVisibility(resId != 0 ? VISIBLE : GONE);
        return this;
    }

    public EmptyViewStub setImageResource(int part, int resId) {
        return setImage(part, resId);
    }

    public EmptyViewStub hide() {
        setVisibility(GONE);
        return this;
    }

    public EmptyViewStub show() {
        setVisibility(VISIBLE);
        return this;
    }

    public EmptyViewStub setIconAt(int part, int resId) {
        return setImage(part, resId);
    }

    public EmptyViewStub setText(int part, CharSequence text) {
        TextView view = textPart(part);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    public EmptyViewStub setText(int part, int resId) {
        return setText(part, resId == 0 ? null : getContext().getText(resId));
    }

    public EmptyViewStub setTextRes(int part, int resId) {
        return setText(part, resId);
    }

    public EmptyViewStub setTextAt(int part, CharSequence text) {
        return setText(part, text);
    }

    public EmptyViewStub setTopMargin(int part, int margin) {
        View view = part(part);
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        lp.topMargin = margin;
        view.setLayoutParams(lp);
        return this;
    }

    public EmptyViewStub setImageDrawable(int part, android.graphics.drawable.Drawable drawable) {
        mImage.setImageDrawable(drawable);
        mImage.setVisibility(drawable != null ? VISIBLE : GONE);
        return this;
    }
}
