package com.tencent.wework.common.controller;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.wework.common.views.BottomPopScrollView;

/**
 * A screen that floats over the one below it: its layout ({@link #getLayoutResId()} or
 * {@link #getLayoutId()}) sits on a dimmed backdrop, centred, or popped up from the bottom edge
 * in a {@link BottomPopScrollView} when {@link #isBottomPopEnabled()}. A tap on the backdrop
 * closes it when {@link #isCloseOnTouchOutside()} and {@link #isOutsideTouchable()} allow.
 */
public class CommonFloatActivity extends CommonActivity implements View.OnClickListener {
    private static final int BACKDROP = 0x66000000;

    private final SparseArray<View> viewCache = new SparseArray<>();
    private FrameLayout backdrop;
    private View floatContent;
    private boolean moveAble;
    private View scrollableView;
    private float dragStartY = -1;

    @Override
    public View initLayout(LayoutInflater inflater) {
        if (useCustomLayout()) {
            return super.initLayout(inflater);
        }
        backdrop = new FrameLayout(this);
        backdrop.setBackgroundColor(isBlurBackground() || useDefaultStyle() ? BACKDROP : 0);
        backdrop.setOnClickListener(v -> {
            if (isCloseOnTouchOutside() && isOutsideTouchable()) {
                finish();
            }
        });
        int layout = getLayoutResId() != 0 ? getLayoutResId() : getLayoutId();
        View content = layout == 0 ? new FrameLayout(this) : inflater.inflate(layout, backdrop, false);
        content.setClickable(true);
        floatContent = content;
        FrameLayout.LayoutParams lp;
        if (isBottomPopEnabled()) {
            BottomPopScrollView pop = new BottomPopScrollView(this);
            pop.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            pop.setClickable(true);
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getFloatHeight(), Gravity.BOTTOM);
            backdrop.addView(pop, lp);
            if (isWidthAdjustEnabled()) {
                adjustPopViewWidth(pop, useFullScreen());
            }
        } else {
            int width = useFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp = new FrameLayout.LayoutParams(isFloatStyle() ? ViewGroup.LayoutParams.MATCH_PARENT : width, getFloatHeight(),
                    isFloatStyle() ? Gravity.BOTTOM : Gravity.CENTER);
            backdrop.addView(content, lp);
        }
        setContentView(backdrop);
        return backdrop;
    }

    /** The floating panel (the screen's layout), once the screen is laid out. */
    public View getFloatContentView() {
        return floatContent;
    }

    /** Lets the panel be dragged down; dragged past a third of its height it closes, else it goes back. */
    public void setMoveAble(boolean moveAble) {
        this.moveAble = moveAble;
    }

    /** The list inside the panel: the panel is dragged only while the list stands at its top. */
    public void setScrollableView(View view) {
        scrollableView = view;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View panel = floatContent;
        if (!moveAble || panel == null) {
            return super.dispatchTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragStartY = ev.getRawY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragStartY >= 0) {
            float dy = ev.getRawY() - dragStartY;
            if (dy > 0 && (scrollableView == null || !scrollableView.canScrollVertically(-1))) {
                panel.setTranslationY(dy);
                return true;
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragStartY = -1;
            if (panel.getTranslationY() > 0) {
                if (panel.getTranslationY() > panel.getHeight() / 3f) {
                    finish();
                } else {
                    panel.setTranslationY(0);
                }
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /** A tap on a view of the layout that the screen listens to; the screen tells them apart by id. */
    @Override
    public void onClick(View v) {
    }

    /**
     * As Activity's; the views that the floating screens look up are in their layouts, so Kotlin screens
     * use them directly, as they are written to.
     */
    @Override
    @androidx.annotation.NonNull
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    /** A view of the layout, looked up once. */
    public View findViewCached(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    public boolean isBottomPopEnabled() {
        return false;
    }

    public boolean isWidthAdjustEnabled() {
        return false;
    }

    /** Sizes the bottom panel; full width unless a screen narrows it. */
    public void adjustPopViewWidth(BottomPopScrollView view, boolean fullWidth) {
    }

    public boolean isCloseOnTouchOutside() {
        return true;
    }

    public boolean isOutsideTouchable() {
        return true;
    }

    /** Sheets docked to the bottom edge, full width. */
    public boolean isFloatStyle() {
        return false;
    }

    public boolean useFullScreen() {
        return false;
    }

    public boolean useDefaultStyle() {
        return true;
    }

    /** The screen lays itself out under a top bar, as a common screen does. */
    public boolean useCustomLayout() {
        return false;
    }

    public boolean isBlurBackground() {
        return false;
    }

    public int getFloatHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
