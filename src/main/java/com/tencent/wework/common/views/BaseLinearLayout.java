package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.wework.common.model.ViewGroupLayoutHelper;

/**
 * The app's base linear layout. Construction runs the subclass's hooks once, in this order:
 * attributes (initData, readAttributes, initAttributes), the content (initLayout, inflateLayout,
 * inflateContentView, inflateContent, createContentView: a subclass overrides the one it uses and
 * inflates into this view), the child lookups (findViews, bindView, bindViews, onBindViews,
 * setupViews), their set-up (initView, initViews), then onChildrenLayoutFinished and onInitFinished.
 * refreshView/refreshViews and updateExpandMask are called by the subclass when its data changes.
 * As a chat bubble it clips to its corners, draws its dividers and keeps to its width limit.
 */
public class BaseLinearLayout extends LinearLayout implements ViewGroupLayoutHelper.RoundClipView {
    private final ViewGroupLayoutHelper layoutHelper = new ViewGroupLayoutHelper(null, null);
    private int clipType;

    public BaseLinearLayout(Context context) {
        this(context, null);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        initData(context, attrs);
        readAttributes(context, attrs);
        initAttributes(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        initLayout(inflater);
        inflateLayout(inflater);
        inflateContentView(inflater);
        inflateContent(inflater);
        createContentView(inflater);
        findViews();
        bindView();
        bindViews();
        onBindViews();
        setupViews();
        initView();
        initViews();
        onChildrenLayoutFinished();
        onInitFinished();
    }

    public void initData(Context context, AttributeSet attrs) {
    }

    public void readAttributes(Context context, AttributeSet attrs) {
    }

    public void initAttributes(Context context, AttributeSet attrs) {
    }

    public View initLayout(LayoutInflater inflater) {
        return null;
    }

    public View inflateLayout(LayoutInflater inflater) {
        return null;
    }

    public View inflateContentView(LayoutInflater inflater) {
        return null;
    }

    public View inflateContent(LayoutInflater inflater) {
        return null;
    }

    public View createContentView(LayoutInflater inflater) {
        return null;
    }

    public void findViews() {
    }

    public void bindView() {
    }

    public void bindViews() {
    }

    public void onBindViews() {
    }

    public void setupViews() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void onChildrenLayoutFinished() {
    }

    public void onInitFinished() {
    }

    public void refreshView() {
    }

    public void refreshViews() {
    }

    public void updateExpandMask() {
    }

    private int roundCornerRadius;

    /** Clip type 0 draws the view as it is; any other clips it to its rounded corners (a chat bubble). */
    public void setClipType(int clipType, boolean ignoreStatusBar) {
        this.clipType = clipType;
        setClipToOutline(clipType != 0);
        setRoundCornerRadius(roundCornerRadius);
    }

    public void setRoundCornerRadius(int radius) {
        roundCornerRadius = radius;
        setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(View view, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundCornerRadius);
            }
        });
    }

    public int getClipType() {
        return clipType;
    }

    public void setDivider(int left, int top, int right, int bottom) {
        layoutHelper.setDividerSizes(top, bottom);
        invalidate();
    }

    public void setBottomDividerPadding(int padding) {
        layoutHelper.setBottomDividerPadding(padding);
        invalidate();
    }

    /** The bubble draws no border of its own (its background has one). */
    public void setRoundCornerBorder(int borderWidth) {
    }

    public void setBorderColor(int color) {
    }

    public void setWidthLimit(int maxWidthInPixel) {
        if (layoutHelper.setWidthLimit2(maxWidthInPixel)) {
            requestLayout();
        }
    }

    public void setIgnoreSystemStatusBar() {
    }

    public void setHighlightColor(Integer color) {
        setForeground(color == null ? null : new android.graphics.drawable.ColorDrawable(color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(layoutHelper.limitWidth(widthMeasureSpec), heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        super.dispatchDraw(canvas);
        layoutHelper.drawTopDivider(canvas, getWidth());
        layoutHelper.drawBottomDivider(canvas, getWidth(), getHeight());
    }
}
