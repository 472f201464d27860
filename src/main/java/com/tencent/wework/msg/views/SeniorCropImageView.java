package com.tencent.wework.msg.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The crop screen's picture under a crop frame: the largest rectangle of the crop ratio inside the
 * view less its padding, centred, with the outside shaded and the mask (when set) drawn in it. The
 * picture is scaled to cover the frame, centred on it; the cropped picture is the part under the
 * frame.
 */
public class SeniorCropImageView extends ImageView {
    private final Paint mShadePaint = new Paint();
    private Bitmap mBitmap;
    private float mCropRatio = 1f;
    private int mCropRectPadding;
    private Drawable mMask;

    public SeniorCropImageView(Context context) {
        this(context, null);
    }

    public SeniorCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mShadePaint.setColor(0x99000000);
    }

    public void setCropRectPadding(int padding) {
        mCropRectPadding = padding;
        fitToFrame();
    }

    /** Width over height of the frame; 0 or less takes the whole view. */
    public void setCropRatio(float ratio) {
        mCropRatio = ratio;
        fitToFrame();
    }

    public void setMaskImageRes(int resId) {
        mMask = getContext().getDrawable(resId);
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        super.setImageBitmap(bitmap);
        fitToFrame();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToFrame();
    }

    /** The frame in a box of this width and height. */
    private RectF getCropRect(float width, float height) {
        float w = width - 2 * mCropRectPadding;
        float h = height - 2 * mCropRectPadding;
        if (mCropRatio > 0) {
            if (w / h > mCropRatio) {
                w = h * mCropRatio;
            } else {
                h = w / mCropRatio;
            }
        }
        return new RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
    }

    private void fitToFrame() {
        Drawable drawable = getDrawable();
        if (drawable != null && getWidth() > 0 && getHeight() > 0) {
            RectF frame = getCropRect(getWidth(), getHeight());
            float scale = Math.max(frame.width() / drawable.getIntrinsicWidth(), frame.height() / drawable.getIntrinsicHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(frame.centerX() - drawable.getIntrinsicWidth() * scale / 2 - getPaddingLeft(),
                    frame.centerY() - drawable.getIntrinsicHeight() * scale / 2 - getPaddingTop());
            setImageMatrix(matrix);
        }
        invalidate();
    }

    /** The part of the picture under the frame (the picture's centre at the frame's ratio); null without a picture. */
    public Bitmap getCroppedBitmap() {
        if (mBitmap == null) {
            return null;
        }
        RectF frame = getCropRect(getWidth(), getHeight());
        float ratio = mCropRatio > 0 || getWidth() <= 0 ? mCropRatio : frame.width() / frame.height();
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        if (ratio > 0) {
            if ((float) w / h > ratio) {
                w = Math.max(1, Math.round(h * ratio));
            } else {
                h = Math.max(1, Math.round(w / ratio));
            }
        }
        return Bitmap.createBitmap(mBitmap, (mBitmap.getWidth() - w) / 2, (mBitmap.getHeight() - h) / 2, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = getCropRect(getWidth(), getHeight());
        canvas.drawRect(0, 0, getWidth(), rect.top, mShadePaint);
        canvas.drawRect(0, rect.bottom, getWidth(), getHeight(), mShadePaint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, mShadePaint);
        canvas.drawRect(rect.right, rect.top, getWidth(), rect.bottom, mShadePaint);
        if (mMask != null) {
            mMask.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            mMask.draw(canvas);
        }
    }
}
