package com.tencent.wework.login.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The gesture password's pad: 3 x 3 dots. A stroke through them is the pattern, the indices of the dots it passed
 * (0 to 8, row by row) in order, e.g. "0125"; the listener hears it when the finger lifts.
 */
public class GesturePatternView extends View {
    /** Hears a drawn pattern. */
    public interface OnPatternListener {
        void onPatternDrawn(String pattern);
    }

    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> mCells = new ArrayList<>();
    private OnPatternListener mListener;
    private float mTouchX;
    private float mTouchY;
    private boolean mDrawing;

    public GesturePatternView(Context context) {
        this(context, null);
    }

    public GesturePatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.parseColor("#3B7CE5"));
        mLinePaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    public void clearPattern() {
        mCells.clear();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int cell) {
        return (cell % 3 + 0.5f) * cellSize();
    }

    private float centerY(int cell) {
        return (cell / 3 + 0.5f) * cellSize();
    }

    /** The dot under the point, or -1 when the point is off every dot. */
    private int cellAt(float x, float y) {
        float size = cellSize();
        if (size <= 0 || x < 0 || y < 0 || x >= size * 3 || y >= size * 3) {
            return -1;
        }
        int cell = (int) (y / size) * 3 + (int) (x / size);
        return Math.hypot(x - centerX(cell), y - centerY(cell)) <= size / 3 ? cell : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCells.clear();
                mDrawing = true;
                // fall through: the first dot may be under the finger
            case MotionEvent.ACTION_MOVE:
                int cell = cellAt(mTouchX, mTouchY);
                if (cell >= 0 && !mCells.contains(cell)) {
                    mCells.add(cell);
                }
                break;
            case MotionEvent.ACTION_UP:
                mDrawing = false;
                if (!mCells.isEmpty() && mListener != null) {
                    StringBuilder pattern = new StringBuilder();
                    for (int c : mCells) {
                        pattern.append(c);
                    }
                    mListener.onPatternDrawn(pattern.toString());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mDrawing = false;
                mCells.clear();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = cellSize() / 8;
        for (int cell = 0; cell < 9; cell++) {
            mDotPaint.setColor(mCells.contains(cell) ? Color.parseColor("#3B7CE5") : Color.parseColor("#C8CCD2"));
            canvas.drawCircle(centerX(cell), centerY(cell), radius, mDotPaint);
        }
        for (int i = 1; i < mCells.size(); i++) {
            canvas.drawLine(centerX(mCells.get(i - 1)), centerY(mCells.get(i - 1)), centerX(mCells.get(i)), centerY(mCells.get(i)), mLinePaint);
        }
        if (mDrawing && !mCells.isEmpty()) {
            int last = mCells.get(mCells.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), mTouchX, mTouchY, mLinePaint);
        }
    }
}
