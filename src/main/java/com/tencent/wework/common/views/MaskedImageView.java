package com.tencent.wework.common.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that clips its picture to rounded corners (or a circle for contacts), can lay a
 * mask drawable and a short text over it and dims itself by its status.
 */
public class MaskedImageView extends ImageView {
    /** Where the picture came from; empty unless a caller marks it. */
    public String fromType = "";
    /** The last bitmap set through setImageBitmap(Bitmap, boolean). */
    public Bitmap lastImage;
    public boolean isContactMode;
    public boolean roundedCornerMode;
    public int cornerRadius;
    public boolean scaleMode;
    public boolean transformAlphaIgnore;
    public int imageStatus;
    public String text;
    private Drawable mask;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleType ownScaleType = getScaleType();

    public MaskedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(0);
    }

    public MaskedImageView(Context context) {
        this(context, null);
    }

    /** Contacts are drawn as circles, other pictures as they are. */
    public void setImage(boolean isContact) {
        isContactMode = isContact;
        invalidate();
    }

    public void setImageBitmap(Bitmap bitmap, boolean isContact) {
        lastImage = bitmap;
        isContactMode = isContact;
        setImageBitmap(bitmap);
    }

    public void setImageResource(int resId, boolean isContact) {
        isContactMode = isContact;
        setImageResource(resId);
    }

    /** A loaded picture fills the view (centre crop); the stand-in images keep their own scale. */
    public void setScaleMode(boolean scale) {
        scaleMode = scale;
        if (scale) {
            setScaleType(ScaleType.CENTER_CROP);
        } else {
            setScaleType(ownScaleType);
        }
    }

    /**
     * The shape the picture is cut to: 3 a photo grid's cell, 4 and 5 a picture inside an incoming
     * or outgoing bubble; each has the corners rounded by 4dp.
     */
    public void setMaskType(int type) {
        setRoundedCornerMode(type >= 3 && type <= 5, Math.round(4 * getResources().getDisplayMetrics().density));
    }

    public void setRoundedCornerMode(boolean rounded, int radius) {
        roundedCornerMode = rounded;
        cornerRadius = radius;
        invalidate();
    }

    public void setTransformAlphaIgnore(boolean ignore) {
        transformAlphaIgnore = ignore;
    }

    /** 0 is normal; any other status draws the picture dimmed. */
    public void setImageStatus(int status) {
        imageStatus = status;
        setImageAlpha(status == 0 || transformAlphaIgnore ? 255 : 128);
    }

    /** A border of the given width (pixels; 0 draws none) along the picture's outline. */
    public void setBorderWidth(int width) {
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    /** A drawable laid over the picture in the view's bounds (a bubble's shape and edge); null for none. */
    public void setMask(Drawable mask) {
        this.mask = mask;
        invalidate();
    }

    /** As setMask, with the mask given as a drawable resource (0 for none). */
    public void setMask(int maskResId) {
        setMask(maskResId == 0 ? null : getResources().getDrawable(maskResId, getContext().getTheme()));
    }

    /** On: a dark veil lies over the picture while it is pressed (a clickable avatar or video cover); off: no mask. */
    public void setDefaultClickedMask(boolean enabled) {
        setDefaultClickedMask(false, enabled);
    }

    /** The dark veil by state: over the picture at rest (normal) and while it is pressed (pressed). */
    public void setDefaultClickedMask(boolean normal, boolean pressed) {
        StateListDrawable pressedMask = null;
        if (normal || pressed) {
            pressedMask = new StateListDrawable();
            pressedMask.addState(new int[]{android.R.attr.state_pressed}, pressed ? new ColorDrawable(0x33000000) : new ColorDrawable(0));
            pressedMask.addState(new int[0], normal ? new ColorDrawable(0x33000000) : new ColorDrawable(0));
        }
        setMask(pressedMask);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mask != null && mask.isStateful() && mask.setState(getDrawableState())) {
            invalidate();
        }
    }

    /** Whether the view shows a stand-in rather than a loaded picture. */
    public boolean isPlaceholderState() {
        return getDrawable() == null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        boolean clip = (isContactMode || (roundedCornerMode && cornerRadius > 0)) && w > 0 && h > 0;
        int save = canvas.save();
        if (clip) {
            clipPath.reset();
            bounds.set(0, 0, w, h);
            float r = isContactMode ? Math.min(w, h) / 2f : cornerRadius;
            clipPath.addRoundRect(bounds, r, r, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mask != null && w > 0 && h > 0) {
            mask.setBounds(0, 0, w, h);
            mask.draw(canvas);
        }
        float stroke = borderPaint.getStrokeWidth();
        if (stroke > 0 && w > 0 && h > 0) {
            bounds.set(stroke / 2f, stroke / 2f, w - stroke / 2f, h - stroke / 2f);
            float r = isContactMode ? Math.min(w, h) / 2f : roundedCornerMode ? cornerRadius : 0;
            canvas.drawRoundRect(bounds, r, r, borderPaint);
        }
        if (!TextUtils.isEmpty(text) && w > 0 && h > 0) {
            textPaint.setTextSize(Math.min(w, h) / 3f);
            canvas.drawText(text, w / 2f, h / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
    }
}
