/*
 * The paint pad's drawing surface: it shows the image being annotated, scaled to fit, and draws the
 * strokes the finger makes over it. handleAction(12) clears every stroke. save writes the image with
 * its strokes to a PNG file. The host hears of each finished stroke (onPaintPadNotify) and of a
 * clear (onPaintPadReset).
 */
package com.tencent.pb.paintpad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PaintPad extends View {

    /** The screen that holds the pad and hears what happens on it. */
    public interface PaintPadHost {
        void onPaintPadNotify();

        void onPaintPadResult(String srcPath, String resultPath);

        void onPaintPadDismiss();

        void onPaintPadReset();
    }

    public static final int ACTION_CLEAR_ALL = 12;

    private final List<Path> strokes = new ArrayList<>();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private Path currentStroke;
    private Bitmap image;
    private PaintPadHost host;

    public PaintPad(Context context) {
        super(context);
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setHost(PaintPadHost host) {
        this.host = host;
    }

    public void setImage(Bitmap image) {
        this.image = image;
        invalidate();
    }

    public int getStrokeCount() {
        return strokes.size();
    }

    public void handleAction(int action) {
        if (action == ACTION_CLEAR_ALL) {
            strokes.clear();
            currentStroke = null;
            invalidate();
            if (host != null) {
                host.onPaintPadReset();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentStroke = new Path();
                currentStroke.moveTo(event.getX(), event.getY());
                strokes.add(currentStroke);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentStroke != null) {
                    currentStroke.lineTo(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentStroke != null) {
                    currentStroke.lineTo(event.getX(), event.getY());
                    currentStroke = null;
                    if (host != null) {
                        host.onPaintPadNotify();
                    }
                }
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
        if (image != null) {
            imageMatrix.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            canvas.drawBitmap(image, imageMatrix, null);
        }
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, strokePaint);
        }
    }

    /** Writes what the pad shows, image and strokes, to the file as a PNG. */
    public boolean save(File file) {
        int width = Math.max(1, getWidth());
        int height = Math.max(1, getHeight());
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.BLACK);
        draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            return result.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        } finally {
            result.recycle();
        }
    }
}
