/*
 * Blank view that hands its drawing to a pluggable SwipeBackDecor callback and can report its hit
 * area shrunk by optional insets. Nothing is drawn when no decor is set. Every constructor goes
 * through init, which does nothing yet.
 */
package com.tencent.wework.common.controller.swipeback.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwipeBackForground extends View {

    public interface SwipeBackDecor {
        void draw(Canvas canvas, SwipeBackForground forground);
    }

    private SwipeBackDecor swipeBackDecor;
    /**
     * Kept by reference, so later changes to the caller's Rect change the next getInsetHitRect
     * result.
     */
    private Rect insets;

    public SwipeBackForground(@NonNull Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public SwipeBackForground(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public SwipeBackForground(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    private void init(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
    }

    public void setSwipeBackDecor(SwipeBackDecor decor) {
        this.swipeBackDecor = decor;
    }

    public void setInsets(Rect rect) {
        this.insets = rect;
    }

    /**
     * Each edge moves inward by the matching inset: a hit rect of (0,0,100,200) with insets
     * (10,20,5,0) becomes (10,20,95,200). With no insets, the plain hit rect is returned.
     */
    public void getInsetHitRect(@NonNull Rect outRect) {
        getHitRect(outRect);
        if (insets != null) {
            outRect.left += insets.left;
            outRect.top += insets.top;
            outRect.right -= insets.right;
            outRect.bottom -= insets.bottom;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The field is read once, so the null check and the call use the same decor even if it is
        // replaced meanwhile.
        SwipeBackDecor decor = swipeBackDecor;
        if (decor != null) {
            decor.draw(canvas, SwipeBackForground.this);
        }
    }

}
