package com.tencent.wework.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A row of a settings or info list: an icon, a title, a content line, and on the right a text,
 * an icon, a switch (the accessory) or an arrow, with a red dot and dividers above and below.
 * The title may come from android:text in a layout.
 */
public class CommonItemView extends LinearLayout {
    /** Right icon types: none, an arrow, a check mark. */
    public static final int RIGHT_ICON_NONE = 0;
    public static final int RIGHT_ICON_ARROW = 1;
    public static final int RIGHT_ICON_CHECK = 2;

    private final View mTopDivider;
    private final View mBottomDivider;
    private final ImageView mItemIcon;
    private final TextView mTitleView;
    private final TextView mContentView;
    public final TextView rightTextView;
    private final ImageView mRightIcon;
    private final Switch mAccessory;
    private final ImageView mArrow;
    private final View mRedDot;
    private boolean mContentEnabled = true;
    private boolean mSelectable = true;
    private int mRightIconRes;

    public CommonItemView(Context context) {
        this(context, null);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(16);
        mTopDivider = divider(context);
        mTopDivider.setVisibility(GONE);
        addView(mTopDivider);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, dp(12), pad, dp(12));
        row.setMinimumHeight(dp(52));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mItemIcon = new ImageView(context);
        mItemIcon.setVisibility(GONE);
        LayoutParams iconLp = new LayoutParams(dp(24), dp(24));
        iconLp.rightMargin = dp(12);
        row.addView(mItemIcon, iconLp);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleView.setTextColor(Color.BLACK);
        texts.addView(mTitleView);
        mContentView = new TextView(context);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContentView.setTextColor(Color.GRAY);
        mContentView.setVisibility(GONE);
        texts.addView(mContentView);

        mRedDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        mRedDot.setBackground(dot);
        mRedDot.setVisibility(GONE);
        LayoutParams dotLp = new LayoutParams(dp(8), dp(8));
        dotLp.rightMargin = dp(8);
        row.addView(mRedDot, dotLp);

        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTextView.setTextColor(Color.GRAY);
        rightTextView.setSingleLine(true);
        rightTextView.setVisibility(GONE);
        row.addView(rightTextView);

        mRightIcon = new ImageView(context);
        mRightIcon.setVisibility(GONE);
        row.addView(mRightIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mAccessory = new Switch(context);
        mAccessory.setVisibility(GONE);
        row.addView(mAccessory);

        mArrow = new ImageView(context);
        mArrow.setImageResource(android.R.drawable.arrow_down_float);
        mArrow.setRotation(-90);
        mArrow.setVisibility(GONE);
        row.addView(mArrow);

        mBottomDivider = divider(context);
        addView(mBottomDivider);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence text = a.getText(0);
            a.recycle();
            if (text != null) {
                setTitle(text);
            }
        }
    }

    private View divider(Context context) {
        View view = new View(context);
        view.setBackgroundColor(0xFFE5E5E5);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? VISIBLE : GONE);
    }

    // ---- title and content ----

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setBlackTitle(CharSequence title) {
        mTitleView.setTextColor(Color.BLACK);
        setTitle(title);
    }

    public void setBlackTitleWithIcon(CharSequence title, int iconRes) {
        setBlackTitle(title);
        setItemIcon(iconRes);
    }

    public void setBlackTitleWithItemIcon(CharSequence title, int iconRes) {
        setBlackTitleWithIcon(title, iconRes);
    }

    /** The title with an icon loaded from a link; the icon shows only once it has been fetched. */
    public void setBlackTitleWithItemIcon(CharSequence title, String iconUrl, boolean showIcon) {
        setBlackTitle(title);
        mItemIcon.setTag(iconUrl);
        show(mItemIcon, showIcon && !TextUtils.isEmpty(iconUrl) && mItemIcon.getDrawable() != null);
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    public void setTitleWidth(int width) {
        mTitleView.setWidth(width);
    }

    public void setTitleSingleLine() {
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setContentTitleIconWithDrawable(Drawable drawable, int tint) {
        if (drawable != null && tint != 0) {
            drawable = drawable.mutate();
            drawable.setTint(tint);
        }
        mTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mTitleView.setCompoundDrawablePadding(dp(4));
    }

    public void setContentInfo(CharSequence info) {
        mContentView.setText(info);
        show(mContentView, !TextUtils.isEmpty(info));
    }

    /** The content line, cut to one line with an ellipsis. */
    public void setContentInfoWithLimit(CharSequence info) {
        mContentView.setSingleLine(true);
        mContentView.setEllipsize(TextUtils.TruncateAt.END);
        setContentInfo(info);
    }

    public void setEnabledContentInfo(boolean enabled) {
        mContentEnabled = enabled;
        mContentView.setEnabled(enabled);
        mContentView.setAlpha(enabled ? 1f : 0.5f);
    }

    // ---- icon ----

    public void setItemIcon(int iconRes) {
        if (iconRes != 0) {
            mItemIcon.setImageResource(iconRes);
        }
        show(mItemIcon, iconRes != 0);
    }

    public void setItemIconWithDrawable(Drawable drawable) {
        mItemIcon.setImageDrawable(drawable);
        show(mItemIcon, drawable != null);
    }

    public void setItemIconVisibility(int visibility) {
        mItemIcon.setVisibility(visibility);
    }

    public void setItemIconVisible(boolean visible) {
        show(mItemIcon, visible);
    }

    public void setItemIconEnabled(boolean enabled) {
        mItemIcon.setEnabled(enabled);
        mItemIcon.setAlpha(enabled ? 1f : 0.5f);
    }

    /** Rounds the icon's corners by the radius in pixels. */
    public void setLeftIconRadius(int radius) {
        GradientDrawable clip = new GradientDrawable();
        clip.setCornerRadius(radius);
        mItemIcon.setBackground(clip);
        mItemIcon.setClipToOutline(true);
    }

    // ---- right side ----

    public void setRightText(CharSequence text) {
        rightTextView.setText(text);
        show(rightTextView, !TextUtils.isEmpty(text));
    }

    public void setRightTextEllipsize(TextUtils.TruncateAt where) {
        rightTextView.setEllipsize(where);
    }

    /** The right side's icon (such as an arrow). */
    public void setButtonOne(Drawable drawable) {
        setRightIconDrawable(drawable);
    }

    /** The right side's text (such as a version). */
    public void setButtonTwo(CharSequence text) {
        setRightText(text);
    }

    /** The right side's icon in the text's place (such as a selected mark). */
    public void setButtonTwo(Drawable drawable) {
        setRightIconDrawable(drawable);
    }

    public void setRightIconDrawable(Drawable drawable) {
        mRightIcon.setImageDrawable(drawable);
        show(mRightIcon, drawable != null);
    }

    /** The right side's icon from a drawable resource; 0 takes it away. */
    public void setRightIconResource(int resId) {
        mRightIconRes = resId;
        setRightIconDrawable(resId == 0 ? null : getContext().getDrawable(resId));
    }

    public int getRightIconResource() {
        return mRightIconRes;
    }

    /** Shows the right icon: the one set, or else the arrow. */
    public void setRightIconVisible(boolean visible) {
        boolean hasIcon = mRightIcon.getDrawable() != null;
        show(mRightIcon, visible && hasIcon);
        show(mArrow, visible && !hasIcon);
    }

    /** The right text is cut short past this width. */
    public void setButtonTwoMaxWidth(int width) {
        rightTextView.setMaxWidth(width);
        rightTextView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setRightIconMargin(int left, int right) {
        for (View icon : new View[]{mRightIcon, mArrow}) {
            LayoutParams lp = (LayoutParams) icon.getLayoutParams();
            lp.leftMargin = left;
            lp.rightMargin = right;
            icon.setLayoutParams(lp);
        }
    }

    /** Looks usable, or greyed out; taps still reach the listeners, whose owner decides. */
    public void setEnabledStyle(boolean enabled) {
        setAlpha(enabled ? 1f : 0.4f);
    }

    /** RIGHT_ICON_NONE, RIGHT_ICON_ARROW or RIGHT_ICON_CHECK. */
    public void setRightIconType(int type) {
        show(mArrow, type == RIGHT_ICON_ARROW);
        if (type == RIGHT_ICON_CHECK) {
            mRightIcon.setImageResource(android.R.drawable.checkbox_on_background);
        }
        show(mRightIcon, type == RIGHT_ICON_CHECK);
    }

    public void setShowArrow(boolean show) {
        show(mArrow, show);
    }

    public void setArrowVisible(boolean visible) {
        show(mArrow, visible);
    }

    public void setRightArrowVisible(boolean visible) {
        show(mArrow, visible);
    }

    public void setRedDotVisible(boolean visible) {
        show(mRedDot, visible);
    }

    public void setRedPointVisible(boolean visible) {
        show(mRedDot, visible);
    }

    public void setShowRedPoint(boolean visible) {
        show(mRedDot, visible);
    }

    // ---- accessory switch ----

    public void setAccessoryVisible(boolean visible) {
        show(mAccessory, visible);
    }

    public void setAccessoryEnabled(boolean enabled) {
        mAccessory.setEnabled(enabled);
    }

    /**
     * Shows the switch in the given state; a tap on it calls the listener, which sets the new state (setChecked)
     * when it takes the change: the tap alone leaves the switch as it was.
     */
    public void setAccessoryChecked(boolean checked, final OnClickListener listener) {
        mAccessory.setOnCheckedChangeListener(null);
        mAccessory.setChecked(checked);
        show(mAccessory, true);
        mAccessory.setOnClickListener(listener == null ? null : v -> {
            mAccessory.setChecked(!mAccessory.isChecked());
            listener.onClick(CommonItemView.this);
        });
    }

    public void setAccessoryChecked(boolean checked) {
        mAccessory.setChecked(checked);
        show(mAccessory, true);
    }

    public void setChecked(boolean checked) {
        mAccessory.setChecked(checked);
    }

    public boolean isChecked() {
        return mAccessory.isChecked();
    }

    public CompoundButton getAccessory() {
        return mAccessory;
    }

    // ---- dividers ----

    public void setTopDividerVisible(boolean visible) {
        show(mTopDivider, visible);
    }

    public void setBottomDividerVisible(boolean visible) {
        show(mBottomDivider, visible);
    }

    /** 0: a full-width divider; 1: one that starts under the title. */
    public void setBottomDividerType(int type) {
        LayoutParams lp = (LayoutParams) mBottomDivider.getLayoutParams();
        lp.leftMargin = type == 1 ? dp(16) : 0;
        mBottomDivider.setLayoutParams(lp);
    }

    public void setBottomDividerMargin(int left, int right) {
        LayoutParams lp = (LayoutParams) mBottomDivider.getLayoutParams();
        lp.leftMargin = left;
        lp.rightMargin = right;
        mBottomDivider.setLayoutParams(lp);
    }

    /** Whether the row reacts to taps. */
    public void setSelectable(boolean selectable) {
        mSelectable = selectable;
        setClickable(selectable);
        setAlpha(selectable ? 1f : 0.5f);
    }

    public boolean isSelectable() {
        return mSelectable;
    }

    public void setTitleMaxWidth(int width) {
        mTitleView.setMaxWidth(width);
    }
}
