/*
 * Holds the drawing and measuring state that a ViewGroup hands off to: it reads size limits,
 * dividers, clip type, corner radius and press or alpha settings from XML, and caps measure specs
 * to width and height limits. It builds a clip path (plain, rounded or speech-bubble shaped), then
 * draws the background, press tint, border and top, bottom or middle dividers. setClipType2 must
 * run with a non-NONE type before updateClipPath or clipCanvas do anything, since it creates the
 * path and border paint through initClipResources. updateClipPath is then fed each new size.
 * observeChildLayout separately tracks visible descendants until each has a non-zero layout and
 * then calls back a weakly held listener.
 */
package com.tencent.wework.common.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.android.support.ui_foundation.R;
import com.tencent.wework.common.utils.WwUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.Logger2;
import unnamed.ViewMarginUtil;

/**
 * view group布局常用控制帮助类
 */
public class ViewGroupLayoutHelper {

    /**
     * Values for clipType. NONE leaves clipPath unset; CUSTOM clips to the plain bounds; the two
     * round-rect types use cornerRadius; the bubble and arrow types build a speech-bubble outline,
     * and the LEFT variants are mirrored.
     */
    public static final int CLIP_TYPE_NONE = 0;
    public static final int CLIP_TYPE_CUSTOM = 1;
    public static final int CLIP_TYPE_LEFT_BUBBLE = 2;
    public static final int CLIP_TYPE_RIGNT_BUBBLE = 3;
    public static final int CLIP_TYPE_NORMAL_ROUND_RECT = 4;
    public static final int CLIP_TYPE_ROUND_RECT = 5;
    public static final int CLIP_TYPE_LEFT_ARROW = 6;
    public static final int CLIP_TYPE_RIGHT_ARROW = 7;

    /**
     * Static, so every instance shares them; initClipResources overwrites both from dimension
     * resources whenever an instance first creates its clip path.
     */
    public static int bubbleAngleY;
    public static int bubbleMargin;

    /** The strip of a chat bubble on its avatar's side, which its arrow takes. */
    public static int getAvatarMargin() {
        return bubbleMargin;
    }

    /**
     * Read only when a divider paint is created, so a color change affects only paints created
     * afterwards by setDividerSizes or setMiddleDividerSize.
     */
    public int dividerColor = WwUtil.getColor(R.color.common_divider_gray_color);

    public int topDividerSize;
    public int bottomDividerSize;
    public int middleDividerSize;
    public int topDividerPadding;
    /**
     * When positive, drawTopDivider starts the top line at this x and runs it to the full width,
     * ignoring topDividerPadding.
     */
    public int topDividerOffset = 0;
    public int bottomDividerPadding;

    /**
     * These stay null while the matching size is zero or less, and the draw methods skip a null
     * paint.
     */
    public Paint topDividerPaint;
    public Paint bottomDividerPaint;

    public Paint middleDividerPaint;

    /**
     * Used as the stroke width only for CLIP_TYPE_NORMAL_ROUND_RECT, and drawBorder draws no
     * rounded border when it is zero or less.
     */
    public int borderWidth = 1;

    /**
     * 限制view的最大高度
     */
    public int maxHeight;

    public int cornerRadius;
    public Paint borderPaint;

    public boolean pressedAlphaEnabled;
    public boolean hideTop;

    /**
     * Zero means no press tint; drawPressColor draws nothing in that case.
     */
    public int pressColor;
    /**
     * Null means no background fill; drawBackgroundColor also uses null-ness to choose the border
     * color.
     */
    public Integer backgroundColor;

    /**
     * Created once by initClipResources and rebuilt in place by updateClipPath; null means
     * clipping and bubble borders are off.
     */
    public Path clipPath;
    public RectF clipRect;
    public Integer fillColor;
    /**
     * Last width and height given to updateClipPath for a bubble type; the flip step uses its x as
     * the mirror width.
     */
    public PointF bubbleSize = new PointF();

    public int clipType = CLIP_TYPE_NONE;
    /**
     * 限制view的最大宽度
     */
    public int widthLimit;

    // 透明度
    public float initialAlpha = 1.0f;

    public interface HighlightTarget {
        void setHighlightColor(Integer color);
    }

    /**
     * Views passed to applyDividers must implement this, or they are skipped.
     */
    public interface DividerClipView extends HighlightTarget {

        void setDivider(int left, int top, int right, int bottom);

        void setBottomDividerPadding(int padding);

        void setRoundCornerBorder(int borderWidth);

        void setClipType(int clipType, boolean ignoreStatusBar);

        void setWidthLimit(int maxWidthInPixel);

        int getClipType();

        void setIgnoreSystemStatusBar();

    }

    /** The clip view under the name screens and message views use. */
    public interface RoundClipView extends DividerClipView {
        void setRoundCornerRadius(int radius);

        void setBorderColor(int color);
    }

    /**
     * With a null context or attrs, every field keeps its default and no divider paints are made.
     */
    public ViewGroupLayoutHelper(Context context, AttributeSet attrs) {
        if (attrs == null || context == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewGroupLayout);
        int indexCount = a.getIndexCount();
        for (int index = 0; index < indexCount; index++) {
            int attr = a.getIndex(index);
            if (attr == R.styleable.ViewGroupLayout_android_maxWidth
                    || attr == R.styleable.ViewGroupLayout_widthLimit) {
                // Both android:maxWidth and the custom widthLimit attribute feed the same field,
                // so whichever comes later in the index order wins.
                widthLimit = a.getDimensionPixelSize(attr, widthLimit);
            } else if (attr == R.styleable.ViewGroupLayout_heightLimit) {
                maxHeight = a.getDimensionPixelSize(attr, maxHeight);
            } else if (attr == R.styleable.ViewGroupLayout_topDividerSize) {
                topDividerSize = a.getDimensionPixelSize(attr, topDividerSize);
            } else if (attr == R.styleable.ViewGroupLayout_bottomDividerSize) {
                bottomDividerSize = a.getDimensionPixelSize(attr, bottomDividerSize);
            } else if (attr == R.styleable.ViewGroupLayout_topDividerPadding) {
                topDividerPadding = a.getDimensionPixelSize(attr, topDividerPadding);
            } else if (attr == R.styleable.ViewGroupLayout_bottomDividerPadding) {
                bottomDividerPadding = a.getDimensionPixelSize(attr, bottomDividerPadding);
            } else if (attr == R.styleable.ViewGroupLayout_dividerColor) {
                // Only stores the color; the divider paints built at the end of the constructor
                // pick it up.
                setDividerColor(a.getColor(attr, dividerColor));
            } else if (attr == R.styleable.ViewGroupLayout_clipType) {
                // Any non-NONE type creates the clip resources here, and the first time that also
                // resets cornerRadius from the bubble dimension, which overrides a
                // roundCornerRadius read before it in this loop.
                setClipType2(a.getInt(attr, clipType));
            } else if (attr == R.styleable.ViewGroupLayout_roundCornerRadius) {
                cornerRadius = a.getDimensionPixelSize(attr, cornerRadius);
            } else if (attr == R.styleable.ViewGroupLayout_supportAlphaPressedStyle) {
                pressedAlphaEnabled = a.getBoolean(attr, pressedAlphaEnabled);
            } else if (attr == R.styleable.ViewGroupLayout_android_alpha) {
                initialAlpha = a.getFloat(attr, initialAlpha);
                Logger2.log("ViewGroupLayoutHelper", "mInitAlpha", initialAlpha);
            } else if (R.styleable.ViewGroupLayout_pressColor == attr) {
                pressColor = a.getColor(attr, Color.TRANSPARENT);
            }
        }

        // Releases the TypedArray back to the pool; no attribute may be read after this.
        if (a != null) {
            a.recycle();
        }

        // Runs after the loop so the paints use the sizes and color from XML.
        setDividerSizes(topDividerSize, bottomDividerSize);
    }

    /**
     * Sets dividers on the visible views that implement DividerClipView, treated as one stacked
     * group, using a fixed 0.3dp line width converted to pixels.
     */
    public static void applyDividers(int dividerPadding, View... views) {
        if (WwUtil.isArrayEmpty(views)) {
            return;
        }

        List<DividerClipView> targets = new ArrayList<>();
        for (View view : views) {
            if (ViewMarginUtil.isVisible(view) && (view instanceof DividerClipView)) {
                targets.add((DividerClipView) view);
            }
        }

        final int dividerSize = WwUtil.dip2px(0.3f);
        int size = targets.size();
        DividerClipView sliceView;
        // A lone view gets both top and bottom lines, with its bottom line spanning the full
        // width.
        if (1 == size) {
            sliceView = targets.get(0);
            WwUtil.checkNotNull(sliceView);
            sliceView.setBottomDividerPadding(0);
            sliceView.setDivider(0, dividerSize, 0, dividerSize);
        } else {
            // Group of two or more: only the first view gets a top line; all but the last get an
            // inset bottom line; the last gets a full-width bottom line. For three views with
            // padding 16, the bottom paddings are 16, 16, 0.
            for (int index = 0; index < size; index++) {
                sliceView = targets.get(index);
                WwUtil.checkNotNull(sliceView);
                if (0 == index) {
                    sliceView.setBottomDividerPadding(dividerPadding);
                    sliceView.setDivider(0, dividerSize, 0, dividerSize);
                } else if (index + 1 == targets.size()) {
                    sliceView.setBottomDividerPadding(0);
                    sliceView.setDivider(0, 0, 0, dividerSize);
                } else {
                    sliceView.setBottomDividerPadding(dividerPadding);
                    sliceView.setDivider(0, 0, 0, dividerSize);
                }
            }
        }
    }

    /**
     * Replaces the top and bottom paints, or sets them to null, using the current dividerColor; a
     * size of zero or less turns that divider off.
     */
    public void setDividerSizes(int top, int bottom) {
        topDividerSize = top;
        bottomDividerSize = bottom;

        if (topDividerSize > 0) {
            topDividerPaint = new Paint();
            topDividerPaint.setColor(dividerColor);
            topDividerPaint.setStrokeWidth(topDividerSize);
        } else {
            topDividerPaint = null;
        }

        if (bottomDividerSize > 0) {
            bottomDividerPaint = new Paint();
            bottomDividerPaint.setColor(dividerColor);
            bottomDividerPaint.setStrokeWidth(bottomDividerSize);
        } else {
            bottomDividerPaint = null;
        }
    }

    public void setMiddleDividerSize(int top, int bottom) {
        middleDividerSize = bottom;

        if (middleDividerSize > 0) {
            middleDividerPaint = new Paint();
            middleDividerPaint.setColor(dividerColor);
            middleDividerPaint.setStrokeWidth(middleDividerSize);
        }
    }

    public void setMaxHeight(int maxHeightInPixel) {
        maxHeight = maxHeightInPixel;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setBottomDividerPadding(int padding) {
        bottomDividerPadding = padding;
    }

    /**
     * Separates the visible layouts of a column: each but the last visible one gets a one-pixel
     * bottom divider inset by padding.
     */
    public static void setupDividers(int padding, com.tencent.wework.common.views.BaseRelativeLayout... layouts) {
        com.tencent.wework.common.views.BaseRelativeLayout last = null;
        for (com.tencent.wework.common.views.BaseRelativeLayout layout : layouts) {
            if (layout != null && layout.getVisibility() == android.view.View.VISIBLE) {
                last = layout;
            }
        }
        for (com.tencent.wework.common.views.BaseRelativeLayout layout : layouts) {
            if (layout != null) {
                layout.getLayoutHelper().setDividerSizes(0, layout == last || layout.getVisibility() != android.view.View.VISIBLE ? 0 : 1);
                layout.setBottomDividerPadding(padding);
            }
        }
    }

    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void enableHideTop() {
        hideTop = true;
    }

    /**
     * A ViewGroup skips onDraw by default, so drawing is turned on for any non-zero tint or
     * drawPressColor would never run.
     */
    public void applyPressColor(View view, int argb) {
        pressColor = argb;

        if (view != null && 0 != pressColor) {
            view.setWillNotDraw(false);
        }
    }

    /**
     * Updates the live border paint at once if it exists; setClipType2 later resets the stroke for
     * types other than NORMAL_ROUND_RECT.
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        if (borderPaint != null) {
            borderPaint.setStrokeWidth(borderWidth);
        }
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setPressedAlphaEnabled(boolean enabled) {
        this.pressedAlphaEnabled = enabled;
    }

    /**
     * Returns true only when the limit actually changed, so a caller can tell whether layout needs
     * to run again.
     */
    public boolean setWidthLimit2(int maxWidth) {
        boolean ret = false;
        if (this.widthLimit != maxWidth) {
            ret = true;
            this.widthLimit = maxWidth;
        }
        return ret;
    }

    /**
     * Called by observeChildLayout once every tracked visible descendant has reached a non-zero
     * size.
     */
    public interface ChildrenLayoutListener {
        /*
         * 所有子View完成布局后回调
         */
        void onChildrenLayoutFinished();
    }

    public interface SelfLayoutListener extends ChildrenLayoutListener {
        void onSelfLayoutFinished();
    }

    /**
     * Rebuilds clipPath for the given view size; it does nothing until initClipResources has made
     * the path, and NONE or unknown types leave it unchanged.
     */
    public void updateClipPath(int width, int height) {
        if (clipPath == null) {
            return;
        }

        Pair<Float, Float> arcOffsets;
        PointF arrowTip;
        int clipType = this.clipType;
        // Round-rect and custom types also need clipRect, which initClipResources creates together
        // with the path.
        switch (clipType) {
            case CLIP_TYPE_ROUND_RECT:
            case CLIP_TYPE_NORMAL_ROUND_RECT:
                if (clipRect != null) {
                    clipRect.set(0, 0, width, height);
                    clipPath.reset();
                    clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
                }
                break;
            case CLIP_TYPE_CUSTOM:
                if (clipRect != null) {
                    clipRect.set(0, 0, width, height);
                    clipPath.reset();
                    clipPath.addRect(clipRect, Path.Direction.CW);
                }
                break;
            case CLIP_TYPE_LEFT_BUBBLE:
            case CLIP_TYPE_RIGNT_BUBBLE:
            case CLIP_TYPE_LEFT_ARROW:
            case CLIP_TYPE_RIGHT_ARROW:
                // The outline is always traced clockwise as a bubble pointing right, with the body
                // ending at arc_x and the arrow in the bubbleMargin strip on the right side.
                bubbleSize.x = width;
                bubbleSize.y = height;
                // arc_x is the right edge of the body; arc_y is the corner diameter, the side of
                // each corner arc's bounding box.
                float arc_x = width - bubbleMargin;
                float arc_y = cornerRadius * 2;
                float circleRadius = (float) WwUtil.dip2px(3);
                // For a 45-degree point on a circle of radius r, first is r·(1 − sin45°) ≈ 0.293r
                // and second is r·sin45° ≈ 0.707r. With r = 9 px these are about 2.64 and 6.36,
                // and they place the small rounded joins where the arrow meets the body.
                arcOffsets = new Pair<>(circleRadius * (1 - ((float) Math.sin((float) (Math.PI / 4)))),
                        ((float) Math.sin((float) (Math.PI / 4))) * circleRadius);
                float circleRadiusTvDiff = circleRadius * 2;
                // Chosen so the tip x below works out to arc_x + bubbleMargin, the view's right
                // edge: with width 200 and bubbleMargin 10, arc_x is 190 and the tip sits at x
                // 200.
                float circleCenterOffset = bubbleMargin - (arcOffsets.first - 0);
                float triangleHeight = (float) WwUtil.dip2px(8.5f);
                float triangleHalfHeight = triangleHeight / 2;
                clipPath.reset();
                clipPath.moveTo(cornerRadius, 0);
                clipPath.lineTo(arc_x - cornerRadius, 0);
                clipPath.arcTo(new RectF(arc_x - arc_y, 0, arc_x, arc_y), 270, 90);
                // Runs down the right edge to just above the arrow, then curves out 45 degrees
                // into the arrow's upper side.
                clipPath.lineTo(arc_x, bubbleAngleY - (arcOffsets.second - 0));
                clipPath.arcTo(new RectF(arc_x, bubbleAngleY - (arcOffsets.second - 0) - circleRadius, arc_x +
                        circleRadiusTvDiff, bubbleAngleY - (arcOffsets.second - 0) + circleRadius), 180, -45);
                // Tip sits half a triangle height (8.5dp total) below bubbleAngleY, at the right
                // edge of the view.
                arrowTip = new PointF(arc_x + (arcOffsets.first - 0) + circleCenterOffset, bubbleAngleY +
                        triangleHalfHeight);
                clipPath.lineTo(arrowTip.x - 4, arrowTip.y - 4);
                // Rounds the tip with an 8×8 px box, then returns to the body at the arrow's lower
                // side.
                clipPath.arcTo(new RectF(arrowTip.x - 8, arrowTip.y - 4, arrowTip.x, arrowTip.y + 4), 315, 90);
                clipPath.lineTo(arc_x + (arcOffsets.first - 0), bubbleAngleY + triangleHeight);
                // The mirror curve of the upper join brings the arrow's lower side back onto the
                // right edge.
                clipPath.arcTo(new RectF(arc_x + (arcOffsets.first - 0) + (arcOffsets.second - 0) - circleRadius,
                        bubbleAngleY + triangleHeight + (arcOffsets.second - 0) - circleRadius, arc_x + (arcOffsets.first -
                        0) + (arcOffsets.second - 0) + circleRadius, bubbleAngleY + triangleHeight + (arcOffsets
                        .second - 0) + circleRadius), 225, -45);

                // Finishes the bottom-right, bottom-left and top-left corners and closes back at
                // the starting point.
                clipPath.lineTo(arc_x, height - cornerRadius);
                clipPath.arcTo(new RectF(arc_x - arc_y, height - arc_y, arc_x, height), 0, 90);
                clipPath.lineTo(cornerRadius, height);
                clipPath.arcTo(new RectF(0, height - arc_y, arc_y, height), 90, 90);
                clipPath.lineTo(0, cornerRadius);
                clipPath.arcTo(new RectF(0, 0, arc_y, arc_y), 180, 90);
                clipPath.close();

                // Left-pointing types reuse the right-pointing outline and mirror it around the
                // vertical centre line x = width / 2.
                switch (this.clipType) {
                    case CLIP_TYPE_LEFT_ARROW:
                    case CLIP_TYPE_LEFT_BUBBLE:
                        if (flipMatrix == null) {
                            flipMatrix = new Matrix();
                        }

                        flipMatrix.reset();
                        if (bubbleSize.x > 0 && bubbleSize.y > 0) {
                            // Skipped for a zero width or height, which leaves the path
                            // unmirrored.
                            flipMatrix.setScale(-1, 1, bubbleSize.x / 2, 0);
                            clipPath.transform(flipMatrix);
                        }
                }

                break;
        }
    }

    /**
     * Reused across updateClipPath calls for the mirroring step and created on first use.
     */
    public Matrix flipMatrix;

    /**
     * Must be called before drawing the content that should be clipped; it does nothing until a
     * clip type has created the path.
     */
    public void clipCanvas(Canvas canvas) {
        if (canvas != null && clipPath != null) {
            canvas.clipPath(clipPath);
        }
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void drawBottomDivider(Canvas canvas, int width, int height) {
        if ((bottomDividerPaint == null) || (bottomDividerSize <= 0)) {
            return;
        }

        // The line is centred half its stroke above the bottom edge so the whole stroke stays
        // inside the view, inset by bottomDividerPadding on both ends.
        canvas.drawLine(bottomDividerPadding, height - bottomDividerSize / 2.0f,
                width - bottomDividerPadding, height - bottomDividerSize / 2.0f, bottomDividerPaint);
    }

    /**
     * Draws the outline stroke over clipRect or clipPath, using whatever color drawBackgroundColor
     * last set on the border paint.
     */
    public void drawBorder(Canvas canvas) {
        if (null == canvas || null == borderPaint) {
            return;
        }

        // CUSTOM never draws a border; NONE and the bubble types draw clipPath when it exists.
        switch (clipType) {
            case CLIP_TYPE_NORMAL_ROUND_RECT:
                if (fillColor != null) {
                    borderPaint.setColor(fillColor);
                }
            // NORMAL_ROUND_RECT has no break and falls through, so it draws the same rounded
            // border after optionally switching to fillColor.
            case CLIP_TYPE_ROUND_RECT:
                if (clipRect == null || 0 >= borderWidth) {
                    return;
                }

                canvas.drawRoundRect(clipRect, cornerRadius, cornerRadius, borderPaint);
                break;
            case CLIP_TYPE_CUSTOM:
                break;
            default:
                if (clipPath != null) {
                    canvas.drawPath(clipPath, borderPaint);
                }

        }
    }

    /**
     * Besides filling the canvas, this picks the border color for the following drawBorder call:
     * gray when there is a background, transparent for round-rect and bubble types without one,
     * and the default bubble border otherwise.
     */
    public void drawBackgroundColor(Canvas canvas) {
        if (canvas != null && backgroundColor != null) {
            canvas.drawColor(backgroundColor);
        }

        if (borderPaint != null) {
            if (backgroundColor != null) {
                borderPaint.setColor(WwUtil.getColor(R.color.gray_bubble_border));
            } else if (clipType == CLIP_TYPE_ROUND_RECT
                    || clipType == CLIP_TYPE_LEFT_BUBBLE
                    || clipType == CLIP_TYPE_RIGNT_BUBBLE) {
                borderPaint.setColor(0);
            } else {
                borderPaint.setColor(WwUtil.getColor(R.color.bubble_border));
            }
        }
    }

    public void drawPressColor(Canvas canvas) {
        if (canvas != null && 0 != pressColor) {
            canvas.drawColor(pressColor);
        }
    }

    /**
     * Draws a vertical line on the right edge, inset half a stroke so it stays within the width.
     */
    public void drawMiddleDivider(Canvas canvas, int width, int height) {
        if ((middleDividerPaint == null) || (middleDividerSize <= 0)) {
            return;
        }

        canvas.drawLine(width - middleDividerSize / 2.0f, 0, width - middleDividerSize / 2.0f, height,
                middleDividerPaint);
    }

    /**
     * Draws a horizontal line centred half a stroke below the top edge.
     */
    public void drawTopDivider(Canvas canvas, int width) {
        if (topDividerPaint == null || topDividerSize <= 0) {
            return;
        }

        float y = topDividerSize / 2.0f;

        if (topDividerOffset > 0) {
            canvas.drawLine(topDividerOffset, y, width, y, topDividerPaint);
        } else {
            canvas.drawLine(topDividerPadding * 1f, y, width - topDividerPadding, y,
                    topDividerPaint);
        }
    }

    /**
     * When hideTop is set, the rectangle is extended up to y = 0 in place, and the same object is
     * returned.
     */
    public Rect applyTopHide(Rect redrawRect) {
        if (hideTop && redrawRect != null) {
            redrawRect.top = 0;
        }
        return redrawRect;
    }

    public int getClipType2() {
        return clipType;
    }

    /**
     * Caps only when maxHeight is positive and the spec's size is larger. EXACTLY stays EXACTLY at
     * the cap; any other mode becomes AT_MOST. For example, UNSPECIFIED 500 with maxHeight 300
     * gives AT_MOST 300.
     */
    public int limitHeight(int heightMeasureSpec) {
        if (maxHeight > 0 && View.MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
            int modeHeight = View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY
                    ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY;

            return View.MeasureSpec.makeMeasureSpec(maxHeight, modeHeight);
        }
        return heightMeasureSpec;
    }

    /**
     * Same capping rule as limitHeight, using widthLimit: an AT_MOST 800 spec with a 600 limit
     * gives AT_MOST 600.
     */
    public int limitWidth(int widthMeasureSpec) {
        if (widthLimit > 0 && View.MeasureSpec.getSize(widthMeasureSpec) > widthLimit) {
            int modeWidth = View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY
                    ? View.MeasureSpec.AT_MOST :
                    View.MeasureSpec.EXACTLY;

            return View.MeasureSpec.makeMeasureSpec(widthLimit, modeWidth);
        }
        return widthMeasureSpec;
    }

    public int getPressColor() {
        return pressColor;
    }

    public int getWidthLimit() {
        return widthLimit;
    }

    /**
     * clipRect and clipPath are created only once; later calls return early and so never reset the
     * shared bubble dimensions or the instance's corner radius and border paint again.
     */
    public final void initClipResources() {
        if (clipRect == null) {
            clipRect = new RectF(0, 0, 0, 0);
        }

        if (clipPath != null) {
            return;
        }

        // Overwrites cornerRadius with the bubble corner dimension, so a radius set before this
        // first call is replaced.
        bubbleMargin = WwUtil.getDimensionPixelSize(R.dimen.image_bubble_config_bubble_margin);
        bubbleAngleY = WwUtil.getDimensionPixelSize(R.dimen.image_bubble_config_little_angle_start_y);
        cornerRadius = WwUtil.getDimensionPixelSize(R.dimen.image_bubble_config_bubble_round_rect_radius);

        borderPaint = new Paint();
        borderPaint.setColor(WwUtil.getColor(R.color.bubble_border));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setAntiAlias(true);
        clipPath = new Path();
    }

    /**
     * True when there is no horizontal padding and at least one of the top or bottom dividers has
     * a positive size.
     */
    public static boolean hasOnlyVerticalSize(int topDividerSize, int bottomDividerSize, int paddingLeft,
                                              int paddingReft) {
        return (paddingLeft == 0 && paddingReft == 0) && (topDividerSize + bottomDividerSize) > 0;
    }

    /**
     * Shared across the recursive calls of observeChildLayout, so it holds visible descendants at
     * every depth that have not yet laid out.
     */
    public Set<View> pendingChildren;
    /**
     * Held weakly, so the caller must keep its own reference or the callback is silently dropped;
     * only the first listener given is kept.
     */
    public WeakReference<ChildrenLayoutListener> childrenLayoutListener;

    /**
     * Adds each visible child that is not already tracked, recursing into child ViewGroups. A
     * child already laid out is removed at once; others are removed by a one-shot layout listener.
     * The callback fires each time the set drains to empty.
     */
    public void observeChildLayout(ViewGroup vg, ChildrenLayoutListener listener) {
        if (childrenLayoutListener == null) {
            childrenLayoutListener = new WeakReference<>(listener);
        }

        if ((bottomDividerSize > 0) || (topDividerSize > 0)) {
            //不使用此接口，不会自动调用onDraw，需要特殊处理
            vg.setWillNotDraw(false);
        }
        int childCount = vg.getChildCount();
        if (pendingChildren == null) {
            pendingChildren = new HashSet<>(childCount);
        }
        View childView;
        boolean removedLaidOut = false;
        for (int i = 0; i < childCount; ++i) {
            childView = vg.getChildAt(i);
            if (ViewMarginUtil.isVisible(childView)) {
                if (!pendingChildren.contains(childView)) {
                    pendingChildren.add(childView);

                    if ((childView instanceof ViewGroup)) {
                        // Passes the stored listener rather than the argument, so nested groups
                        // report to the one held at the top.
                        observeChildLayout((ViewGroup) childView, childrenLayoutListener.get());
                    }

                    if (ViewMarginUtil.isLaidOut(childView)) {
                        pendingChildren.remove(childView);
                        removedLaidOut = true;
                    } else {
                        childView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                // Ignores layout passes that leave a zero-sized box, and
                                // unregisters itself only after the first pass with a non-zero
                                // width or height.
                                if (Math.abs(bottom - top) > 0 || Math.abs(right - left) > 0) {
                                    v.removeOnLayoutChangeListener(this);
                                    pendingChildren.remove(v);

                                    if (WwUtil.isCollectionEmpty(pendingChildren)) {
                                        if (childrenLayoutListener.get() != null) {
                                            childrenLayoutListener.get().onChildrenLayoutFinished();
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }

        if (removedLaidOut && WwUtil.isCollectionEmpty(pendingChildren)) {
            if (childrenLayoutListener.get() != null) {
                childrenLayoutListener.get().onChildrenLayoutFinished();
            }
        }
    }

    /** The strip that the bubble's arrow side keeps clear (the bubble margin). */
    public static int getClipPadding() {
        return bubbleMargin;
    }

    /**
     * Reserves the bubbleMargin strip on the arrow side as padding so content does not draw into
     * the arrow; it does nothing before initClipResources has set a margin of at least 1.
     */
    public void applyPadding(View view) {
        if (view == null || bubbleMargin < 1) {
            return;
        }

        switch (clipType) {
            case CLIP_TYPE_LEFT_BUBBLE:
            case CLIP_TYPE_LEFT_ARROW:
                ViewMarginUtil.setPadding(view, bubbleMargin, view.getPaddingTop(), view.getPaddingRight(),
                        view.getPaddingBottom());
                break;
            case CLIP_TYPE_RIGNT_BUBBLE:
            case CLIP_TYPE_RIGHT_ARROW:
                ViewMarginUtil.setPadding(view, view.getPaddingLeft(),
                        view.getPaddingTop(), bubbleMargin, view.getPaddingBottom());
                break;
        }
    }

    /**
     * Setting a non-NONE type creates the clip resources first, so the border paint exists for the
     * stroke setup below.
     */
    public void setClipType2(int clipType) {
        this.clipType = clipType;

        if (this.clipType != CLIP_TYPE_NONE) {
            initClipResources();
        }

        if (borderPaint != null) {
            // Plain bubbles and ROUND_RECT get a transparent, zero-width stroke; NORMAL_ROUND_RECT
            // uses borderWidth; every other type uses a 2 px stroke.
            switch (this.clipType) {
                case CLIP_TYPE_LEFT_BUBBLE:
                case CLIP_TYPE_RIGNT_BUBBLE:
                case CLIP_TYPE_ROUND_RECT:
                    borderPaint.setColor(0);
                    borderPaint.setStrokeWidth(0);
                    break;
                case CLIP_TYPE_NORMAL_ROUND_RECT:
                    borderPaint.setStrokeWidth(borderWidth);
                    break;
                default:
                    borderPaint.setStrokeWidth(2);
            }
        }

    }

}
