/*
 * Shows an image clipped to a circle, with an optional ring border drawn over its edge. Every way
 * of setting an image ends with a bitmap in the bitmap field. updateShader turns that bitmap into
 * a clamped BitmapShader whose matrix scales and centres it, centre-crop style, inside the area
 * left by the border. Size and border-width changes rerun that step, while onDraw only paints two
 * circles from the stored radii. The ready and pendingSetup flags hold back the first shader build
 * until setup() runs at the end of a constructor.
 */
package com.tencent.wework.launch;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {

    public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    public Bitmap bitmap;

    public final RectF innerRect = new RectF();
    public final RectF viewRect = new RectF();
    public final Matrix shaderMatrix = new Matrix();
    public final Paint imagePaint = new Paint();
    public final Paint borderPaint = new Paint();
    public BitmapShader shader;

    public int borderColor = Color.BLACK;
    public int borderWidth = 0;
    public int bitmapHeight;
    public int bitmapWidth;

    public float borderRadius;
    public float imageRadius;

    public boolean ready;
    public boolean pendingSetup;

    public CircleImageView(Context context) {
        super(context);

        setup();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                com.tencent.android.support.ui_foundation.R.styleable.CircleImageView, defStyle, 0);
        borderWidth = typedArray.getDimensionPixelSize(
                com.tencent.android.support.ui_foundation.R.styleable.CircleImageView_border_width, 0);
        borderColor = typedArray.getColor(
                com.tencent.android.support.ui_foundation.R.styleable.CircleImageView_border_color, Color.BLACK);
        typedArray.recycle();

        setup();
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is drawn into a new ARGB_8888
     * bitmap of its intrinsic size, or of a single pixel when it has none. If memory runs out, this returns null, and updateShader then
     * keeps the previous shader.
     */
    public final Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            Bitmap bitmap;
            if (drawable instanceof ColorDrawable
                    || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                // A single pixel is enough to hold a solid colour, and the clamped shader spreads
                // it over the whole circle. A drawable with no intrinsic size gets one pixel too.
                bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public final void setup() {
        super.setScaleType(DEFAULT_SCALE_TYPE);
        ready = true;
        // An image set before setup() has run only marks pendingSetup, so the deferred shader
        // build happens here.
        if (pendingSetup) {
            updateShader();
            pendingSetup = false;
        }
    }

    public final void updateShader() {
        // This is checked first because while the superclass constructor runs, final fields such
        // as innerRect and imagePaint are not yet assigned.
        if (!ready) {
            pendingSetup = true;
            return;
        }

        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        viewRect.set(0, 0, getWidth(), getHeight());

        // Example: a 100x100 view with border 4 gives borderRadius 48, so the stroke, drawn
        // centred on that circle, spans radii 46 to 50 and stays inside the view. innerRect then
        // runs from 4 to 96, so imageRadius is 46 and meets the stroke's inner edge.
        borderRadius = Math.min((viewRect.height() - borderWidth) / 2, (viewRect.width() - borderWidth) / 2);
        innerRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth, viewRect.height() - borderWidth);
        imageRadius = Math.min(innerRect.height() / 2, innerRect.width() / 2);

        updateShaderMatrix();
        invalidate();
    }

    public final void updateShaderMatrix() {
        float scale;
        float dx = 0.0f;
        float dy = 0.0f;

        shaderMatrix.set(null);

        // Aspect ratios are compared without dividing. A bitmap relatively wider than innerRect is
        // scaled to fill its height and shifted left by half the overflow; otherwise it fills the
        // width and is shifted up. Example: a 200x100 bitmap in a 100x100 innerRect gives scale 1
        // and dx -50, so the middle columns show.
        if (bitmapWidth * innerRect.height() > innerRect.width() * bitmapHeight) {
            scale = innerRect.height() / bitmapHeight;
            dx = (innerRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = innerRect.width() / bitmapWidth;
            dy = (innerRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // The border width is added so that the image's origin lines up with innerRect rather than
        // with the view's corner.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

        shader.setLocalMatrix(shaderMatrix);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, imagePaint);

        if (borderWidth != 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radii and the shader scale depend on the view size, so they are rebuilt on every
        // size change.
        updateShader();
    }

    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        // Colour does not affect the geometry, so only the paint is updated and a redraw is
        // requested.
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        // Width changes both radii and the image offset, so the full shader rebuild runs.
        updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // The given bitmap is used directly, without passing through toBitmap.
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = toBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The drawable is read back from the superclass, which resolves the resource here and the
        // URI in setImageURI.
        bitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        bitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Only CENTER_CROP is accepted, and passing it changes nothing, because setup() already
        // applied it through the superclass and getScaleType always reports it.
        if (scaleType != DEFAULT_SCALE_TYPE) throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
    }
}
