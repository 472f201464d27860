/*
 * Animates a rounded rectangle from start bounds to end bounds over 300 ms. The supplied bitmap
 * shows only inside the rectangle, over a dark background that fades from opaque to clear.
 * createParams must be called before startAnimation, or startAnimation returns without doing
 * anything. The animator's evaluator writes each frame into the single currentRect, and
 * updateFrame stores it and calls invalidate so onDraw paints that frame. When the animation ends,
 * ScaleAnimationState.finished is set back to true and the optional listener is told.
 */
package com.tencent.wework.common.views.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import unnamed.ResUtil;
import unnamed.ScaleAnimationState;

/**
 * 放大或缩小的圆角矩形
 */
public class ScaleRoundRectView extends View {

    private RectF mRectF = new RectF();

    private RoundRectState currentRect = new RoundRectState();

    /**
     * Scratch values written by both the evaluator and onDraw; they hold no state between frames.
     */
    private int left, right, top, bottom;

    private float radius;
    //图层高度 = 屏幕高度 + 状态栏高度
    private final int canvasHeight = ResUtil.getScreenHeight() + ResUtil.getStatusBarHeight();

    private Bitmap bitmap;

    /**
     * startRect and endRect are kept apart from currentRect so that writing each frame into
     * currentRect never changes the animation's endpoints.
     */
    private RoundRectState startRect = new RoundRectState();

    private RoundRectState endRect = new RoundRectState();

    private Paint mPaint;
    private Xfermode srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    private ScaleParams params;

    private AnimationEndListener listener;


    public ScaleRoundRectView(Context context) {
        super(context);
        // Makes sure onDraw runs, since all painting happens there.
        setWillNotDraw(false);
        // Anti-aliasing smooths the curved corners of the clipping shape.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setDither(true);
    }

    /**
     * Background alpha, 255 before any animation; the evaluator lowers it as the fraction grows.
     */
    int alpha = 255;

    /**
     * 先绘制背景色,再在图层中绘制圆角矩形,并以 SRC_IN 模式将 bitmap 绘制在矩形内
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentRect == null || bitmap == null)
            return;

        // The dark background is painted with the animated alpha before the layer is opened, so it
        // sits behind the clipped bitmap.
        canvas.drawARGB(alpha, 20, 18, 15);
        // An offscreen layer is needed so SRC_IN keeps bitmap pixels only where the round rect was
        // drawn in this layer, not where the background is.
        canvas.saveLayer(0, 0, ResUtil.getScreenWidth(), canvasHeight, mPaint, Canvas.ALL_SAVE_FLAG);

        left = currentRect.getLeft();
        top = currentRect.getTop();
        right = currentRect.getRight();
        bottom = currentRect.getBottom();
        radius = currentRect.getRadius();

        mRectF.set(left, top, right, bottom);
        canvas.drawRoundRect(mRectF,
                radius,
                radius,
                mPaint);

        mPaint.setXfermode(srcInMode);
        canvas.drawBitmap(bitmap, 0, 0, mPaint);
        // Clearing the xfermode lets the next frame's round rect draw normally rather than in
        // SRC_IN mode.
        mPaint.setXfermode(null);
        // restore merges the clipped layer onto the background.
        canvas.restore();
    }

    /**
     * 开始动画
     *
     * @param bitmap 传进来的bitmap
     */
    public void startAnimation(Bitmap bitmap) {
        if (params == null)
            return;
        this.bitmap = bitmap;
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        //起始圆角矩形
        startRect.setBounds(params.startLeft, params.startRight, params.startTop, params.startBottom, params.startRadius);
        //结束圆角矩形
        endRect.setBounds(params.endLeft, params.endRight, params.endTop, params.endBottom, params.endRadius);

        valueAnimator.setObjectValues(startRect, endRect);
        //按动画进度在起止矩形之间插值,同时更新背景透明度
        valueAnimator.setEvaluator(new TypeEvaluator() {
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                // Each value is interpolated linearly by fraction. For example, with start left 0,
                // end left 100 and fraction 0.5, left is 50 and alpha is (int)(255 * 0.5) = 127.
                return evaluateFrame(fraction, (RoundRectState) startValue, (RoundRectState) endValue);
            }

            public RoundRectState evaluateFrame(float fraction, RoundRectState startValue, RoundRectState endValue) {
                alpha = (int) (255 * (1.0f - fraction));
                left = (int) (startValue.getLeft() + (endValue.getLeft() - startValue.getLeft()) * fraction);
                top = (int) (startValue.getTop() + (endValue.getTop() - startValue.getTop()) * fraction);
                right = (int) (startValue.getRight() + (endValue.getRight() - startValue.getRight()) * fraction);
                bottom = (int) (startValue.getBottom() + (endValue.getBottom() - startValue.getBottom()) * fraction);
                radius = startValue.getRadius() + fraction * (endValue.getRadius() - startValue.getRadius());
                // The same currentRect object is returned on every frame, so no object is
                // allocated per frame.
                return currentRect.setBounds(left, right, top, bottom, radius);
            }
        });

        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(this::updateFrame);
        valueAnimator.start();
        // The flag stays false for the whole run of the animation.
        ScaleAnimationState.finished = false;
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ScaleAnimationState.finished = true;
                if(listener != null)
                    listener.onAnimationEnd();
            }
        });

    }

    private void updateFrame(ValueAnimator animation) {
        // The animated value is the shared currentRect that the evaluator filled in.
        currentRect = (RoundRectState) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * Only stores the values for the next startAnimation call. The arguments list the horizontal
     * ones first, then the vertical ones, then the radii.
     */
    public ScaleParams createParams(int startLeft, int startRight, int endLeft, int endRight, int startTop, int startBottom, int endTop, int endBottom, int startRadius, int endRadius) {
        return (this.params = new ScaleParams(startLeft, startRight, endLeft, endRight, startTop, startBottom, endTop, endBottom, startRadius, endRadius));
    }

    public void setScaleCircleListener(AnimationEndListener listener) {
        this.listener = listener;
    }

    /**
     * 动画关键类,是ValueAnimator的动画参数
     */
    class RoundRectState {
        private int left, right, top, bottom;

        private float radius;

        public RoundRectState setBounds(int left, int right, int top, int bottom, float radius) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
            this.radius = radius;
            return this;
        }

        public float getRadius() {
            return radius;
        }

        public int getLeft() {
            return left;
        }

        public int getRight() {
            return right;
        }

        public int getTop() {
            return top;
        }

        public int getBottom() {
            return bottom;
        }
    }

    /**
     * Called once when the scale animation finishes.
     */
    public interface AnimationEndListener {
        void onAnimationEnd();
    }

    /**
     * 缩放参数
     */
    public class ScaleParams {
        int startLeft, startRight, endLeft, endRight, startTop, startBottom, endTop, endBottom, startRadius, endRadius;

        public ScaleParams(int startLeft, int startRight, int endLeft, int endRight, int startTop, int startBottom, int endTop, int endBottom, int startRadius, int endRadius) {
            this.startLeft = startLeft;
            this.startRight = startRight;
            this.endLeft = endLeft;
            this.endRight = endRight;
            this.startTop = startTop;
            this.startBottom = startBottom;
            this.endTop = endTop;
            this.endBottom = endBottom;
            this.startRadius = startRadius;
            this.endRadius = endRadius;
        }
    }

}
