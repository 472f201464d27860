/*
 * Holds divider sizes, divider paints and optional size limits for a ViewGroup that delegates to
 * it. The constructor reads XML attributes and builds the horizontal paints. The draw methods
 * paint lines inside the view's bounds, and the measure methods cap the incoming specs.
 * waitForChildrenLayout keeps the shared pendingChildren set and the listenerRef field. Through
 * them it reports when every child that needs waiting has been laid out with a non-zero size.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.mailplugin.R;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class LayoutDividerHelper {

    /**
     * Called whenever the pendingChildren set filled by waitForChildrenLayout drains to empty.
     */
    public interface ChildrenLayoutListener {

        void onChildrenLayoutFinished();
    }

    public interface SelfLayoutListener extends ChildrenLayoutListener {

        void onSelfLayoutFinished();
    }

    /**
     * Zero, the default, means no limit. A positive value makes measureHeight or measureWidth
     * cap the parent's spec.
     */
    public int heightLimit;
    public int widthLimit;
    public int topDividerSize;
    public int bottomDividerSize;
    public int verticalDividerSize;
    public Paint topDividerPaint;
    public Paint bottomDividerPaint;
    public Paint verticalDividerPaint;
    public int bottomDividerPadding; // 底部分隔线左边距
    public int dividerColor = 0xffd8d8d8; // 分隔线颜色
    /**
     * A weak reference, so the helper does not keep the listener alive. It is set only by the
     * first waitForChildrenLayout call, and later calls keep using it even when they pass another
     * listener.
     */
    public WeakReference<ChildrenLayoutListener> listenerRef;

    public LayoutDividerHelper(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewGroupLayout);
            int count = a.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = a.getIndex(i);
                // Both the custom widthLimit and android:maxWidth feed widthLimit. If both are
                // given, whichever the TypedArray lists later wins.
                if (attr == R.styleable.ViewGroupLayout_widthLimit
                    || attr == R.styleable.ViewGroupLayout_android_maxWidth) {
                    widthLimit = a.getDimensionPixelSize(attr, widthLimit);
                } else if (attr == R.styleable.ViewGroupLayout_heightLimit) {
                    heightLimit = a.getDimensionPixelSize(attr, heightLimit);
                } else if (attr == R.styleable.ViewGroupLayout_topDividerSize) {
                    topDividerSize = a.getDimensionPixelSize(attr, topDividerSize);
                } else if (attr == R.styleable.ViewGroupLayout_bottomDividerSize) {
                    bottomDividerSize = a.getDimensionPixelSize(attr, bottomDividerSize);
                } else if (attr == R.styleable.ViewGroupLayout_bottomDividerPadding) {
                    bottomDividerPadding = a.getDimensionPixelSize(attr, bottomDividerPadding);
                } else if (attr == R.styleable.ViewGroupLayout_dividerColor) {
                    dividerColor = a.getColor(attr, dividerColor);
                }
            }
            a.recycle();
            // The paints are built only after the loop, so dividerColor is settled whatever order
            // the attributes arrive in. With null attrs no paint exists until initHorizontalPaints
            // is called directly.
            initHorizontalPaints(topDividerSize, bottomDividerSize);
        }
    }

    /**
     * 初始化水平方向分割线画笔
     */
    public void initHorizontalPaints(int topPx, int bottomPx) {
        topDividerSize = topPx;
        bottomDividerSize = bottomPx;
        // A size of zero or less leaves the paint null, and the draw methods then skip that line.
        // Each paint captures dividerColor at this moment, so a later color change needs another
        // init call.
        if (topDividerSize > 0) {
            topDividerPaint = new Paint();
            topDividerPaint.setColor(dividerColor);
            topDividerPaint.setStrokeWidth(topDividerSize);
        }

        if (bottomDividerSize > 0) {
            bottomDividerPaint = new Paint();
            bottomDividerPaint.setColor(dividerColor);
            bottomDividerPaint.setStrokeWidth(bottomDividerSize);
        }
    }

    /**
     * 初始化垂直方向分割线画笔,第一个参数不使用
     */
    public void initVerticalPaint(int unused, int verticalPx) {
        verticalDividerSize = verticalPx;
        if (verticalDividerSize > 0) {
            verticalDividerPaint = new Paint();
            verticalDividerPaint.setColor(dividerColor);
            verticalDividerPaint.setStrokeWidth(verticalDividerSize);
        }
    }

    // 等待 childView 绘制完成
    public Set<View> pendingChildren;

    /**
     * 等待 childView 绘制完成
     */
    public void waitForChildrenLayout(ViewGroup self, final ChildrenLayoutListener listener) {
        if (listenerRef == null) {
            listenerRef = new WeakReference<>(listener);
        }

        int childCount = self.getChildCount();
        boolean removedLaidOut = false;
        // The set is a field shared by the recursive calls below. Descendants of nested ViewGroups
        // are therefore waited on in the same set as this level's children.
        if (pendingChildren == null) {
            pendingChildren = new HashSet<>(childCount);
        }
        for (int i = 0; i < childCount; i++) {
            View child = self.getChildAt(i);
            if (ViewLayoutUtil.shouldWaitForLayout(child) && !pendingChildren.contains(child)) {// 需要等待且尚未记录,则记录该 view,等待 layout 得出子view 的尺寸
                pendingChildren.add(child);
                if (child instanceof ViewGroup) {
                    // The recursion adds this child's descendants while the child itself is still
                    // in the set, so the count cannot reach zero before they are settled.
                    waitForChildrenLayout((ViewGroup) child, listenerRef.get());// 递归处理
                }
                if (ViewLayoutUtil.isLaidOut(child)) { // 认为已经确定了尺寸
                    pendingChildren.remove(child);
                    removedLaidOut = true;
                } else {
                    child.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        // 注册 view 绘制时监听,回调中以为子view 的几何尺寸已经确认,那么回调中减去该view,
                        // 在完成所有 wait view 的移除后,回调监听器告诉上层已经完成下级view 确认尺寸
                        @Override
                        public void onLayoutChange(
                            View v,
                            int left,
                            int top,
                            int right,
                            int bottom,
                            int oldLeft,
                            int oldTop,
                            int oldRight,
                            int oldBottom
                        ) {
                            // A layout with zero width and zero height is ignored, and the
                            // listener stays registered until a sized layout arrives.
                            if (Math.abs(bottom - top) > 0 || Math.abs(right - left) > 0) { // 尺寸不为 0 才回调
                                // Removing itself makes this a one-shot listener, so later
                                // re-layouts do not touch the set again.
                                v.removeOnLayoutChangeListener(this);
                                pendingChildren.remove(v);
                                if (pendingChildren.size() == 0 && listenerRef.get() != null) {
                                    listenerRef.get().onChildrenLayoutFinished();
                                }
                            }
                        }
                    });
                }
            }

        }
        if (removedLaidOut && pendingChildren.size() == 0 && listenerRef.get() != null) {
            listenerRef.get().onChildrenLayoutFinished();
        }
    }

    /**
     * 绘制底部分隔线
     */
    public void drawBottomDivider(Canvas canvas, int width, int height) {
        if (bottomDividerPaint != null && bottomDividerSize > 0) {
            // The stroke is centred on the line, so drawing at height - size/2 keeps it inside the
            // view. For example, size 2 and height 100 draw at y 99, covering 98 to 100. The line
            // starts at bottomDividerPadding, not at 0.
            canvas.drawLine(
                bottomDividerPadding,
                height - bottomDividerSize / 2f,
                width,
                height - bottomDividerSize / 2f,
                bottomDividerPaint
            );
        }
    }

    /**
     * 顶部分隔线
     */
    public void drawTopDivider(Canvas canvas, int width) {
        if (topDividerPaint != null && topDividerSize > 0) {
            // Centred the same way, at y = size/2 from the top edge, across the full width.
            canvas.drawLine(0, topDividerSize / 2f, width, topDividerSize / 2f, topDividerPaint);
        }
    }

    /**
     * 绘制垂直分割线
     */
    public void drawVerticalDivider(Canvas canvas, int width, int height) {
        if (verticalDividerPaint != null && verticalDividerSize > 0) {
            // Drawn along the right edge at x = width - size/2. verticalDividerSize is set only
            // through initVerticalPaint, never from attributes.
            canvas.drawLine(width - verticalDividerSize / 2f, 0, width - verticalDividerSize / 2f, height, verticalDividerPaint);
        }
    }

    /**
     * A positive widthLimit caps a larger or unspecified incoming spec. For example, a limit of
     * 300 yields AT_MOST 300 when the parent passed EXACTLY 500. Otherwise the spec passes
     * through unchanged.
     */
    public int measureWidth(int widthMeasureSpec) {
        if (widthLimit > 0 && (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED
                || View.MeasureSpec.getSize(widthMeasureSpec) > widthLimit)) {
            return View.MeasureSpec.makeMeasureSpec(widthLimit, View.MeasureSpec.AT_MOST);
        }
        return widthMeasureSpec;
    }

    /**
     * Same rule as measureWidth, using heightLimit.
     */
    public int measureHeight(int heightMeasureSpec) {
        if (heightLimit > 0 && (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED
                || View.MeasureSpec.getSize(heightMeasureSpec) > heightLimit)) {
            return View.MeasureSpec.makeMeasureSpec(heightLimit, View.MeasureSpec.AT_MOST);
        }
        return heightMeasureSpec;
    }

    /**
     * True only when both offsets are zero and at least one divider has height. For example,
     * arguments 0,1,0,0 give true and 0,1,2,0 give false.
     */
    public static boolean shouldNotifySelf(int topDividerHeight, int bottomDividerHeight, int widthOffset, int heightOffset) {
        return widthOffset == 0 && heightOffset == 0 && topDividerHeight + bottomDividerHeight > 0;
    }
}
