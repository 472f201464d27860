/*
 * Adds pinch zoom, double-tap zoom and drag panning to an ImageView that draws its image through
 * an image matrix. A caller first stores a bitmap with setDrawable or setDrawableScaled
 * (optionally rotateBitmap); then applyBitmap shows it at the scale that fits the screen-sized
 * area and centers it. Every touch goes through onTouch. The GestureDetector with GestureHandler
 * handles taps, long presses and scrolls, while the switch tracks a two-finger pinch in mode,
 * oldDist, midPoint and savedMatrix. After each event adjustScale recomputes zoomed from the
 * matrix and centerImage keeps the image centered or against the edges.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;

public class ImageZoomHelper implements View.OnTouchListener {

    /**
     * Bitmap size in pixels, set by applyBitmap; computeFitScale divides by these and centerImage
     * maps them, so they must be set before either runs.
     */
    public int bitmapWidth;
    public int bitmapHeight;
    /**
     * Set from the screen size in initState, not measured from the view.
     */
    public int viewWidth;
    public int viewHeight;

    /**
     * imageView draws with imageMatrix. savedMatrix is a snapshot taken at finger-down and at
     * pinch start, so each pinch move rescales from that snapshot instead of compounding factors.
     */
    public Matrix imageMatrix;
    public Matrix savedMatrix;
    public int mode = 0;

    /**
     * Finger spacing and midpoint recorded when the second finger went down; each pinch move
     * scales by newDist / oldDist around midPoint.
     */
    public float oldDist;
    public PointF midPoint;

    /**
     * Shared by all instances. maxScale also serves as the minimum finger spacing in pixels for a
     * pinch to start or to move.
     */
    public static float minScale = 1f;
    public static float doubleTapScale = 2f;
    public static float maxScale = 10f;

    public ImageView imageView;
    public Bitmap bitmap;

    public ZoomListener listener = null;

    public boolean zoomed = false;
    public float currentScale = 1;

    public GestureDetector gestureDetector = null;

    public interface ZoomListener {
        void onDoubleTap2(View v);
        void onLongPress2(View v);
        void onScroll2(View v, boolean bImageIsScrollable);
        void onSingleTap(View v);
    }

    public class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            AppLogger.debug("ShowImageHelper", "on double tap");
            if (zoomed) {
                zoomed = false;
                imageMatrix.setScale(computeFitScale(), computeFitScale());
                centerImage();
                imageView.setImageMatrix(imageMatrix);
            } else {
                zoomed = true;
                imageMatrix.postScale(doubleTapScale, doubleTapScale, e.getX(0), e.getY(0));
                imageView.setImageMatrix(imageMatrix);
            }

            if (listener != null) {
                listener.onDoubleTap2(imageView);
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            AppLogger.debug("ShowImageHelper", "on long tap");
            if (listener != null) {
                listener.onLongPress2(imageView);
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            AppLogger.debug("ShowImageHelper", "on scroll");
            if (zoomed) {
                imageMatrix.postTranslate(-distanceX, -distanceY);
                imageView.setImageMatrix(imageMatrix);
            }
            if (listener != null) {
                listener.onScroll2(imageView, zoomed);
            }
            return zoomed;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            AppLogger.debug("ShowImageHelper", "on single tap");
            if (listener != null) {
                listener.onSingleTap(imageView);
            }
            return false;
        }
    }

    public ImageZoomHelper(ImageView imageView) {
        this.imageView = imageView;

        initState();

        initTouchListener();
    }

    /**
     * The setters and rotateBitmap only store the bitmap; this call is what puts it on screen, so
     * it must follow them.
     */
    public void applyBitmap() {
        if (bitmap == null) {
            return;
        }

        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        // set bitmap to ImageView
        imageView.setImageBitmap(bitmap);

        // fitscale
        float fitScale = computeFitScale();

        // set init matrix
        imageMatrix.setScale(fitScale, fitScale);

        // 设置显示view的大小
        if (imageView instanceof PhotoImageView) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // A PhotoImageView gets the fitted image size as its layout size. For example, a
            // 2160x1920 bitmap on a 1080-wide, 1920-high screen gets fit scale 0.5 and a 1080x960
            // layout.
            layoutParams.width = (int) (bitmapWidth * fitScale);
            layoutParams.height = (int) (bitmapHeight * fitScale);
        }

        centerImage();
        imageView.setImageMatrix(imageMatrix);
    }

    public final float getCurrentScale() {
        // get matrix values
        float[] matrixValues = new float[9];
        imageMatrix.getValues(matrixValues);

        // get current scale
        return matrixValues[Matrix.MSCALE_X];
    }

    public final float computeFitScale() {
        // get fitscale
        float scaleWidth = ((float) viewWidth / (float) bitmapWidth);
        float scaleHeight = ((float) viewHeight / (float) bitmapHeight);

        // find smaller scale (as fitScale)
        float fitScale = scaleWidth < scaleHeight ? scaleWidth : scaleHeight;

        // don't exceed maxScale
        if (fitScale > maxScale) {
            fitScale = maxScale;
        }
        return fitScale;
    }

    public final void initState() {
        // init starting point
        PointF startPoint = new PointF();

        // init midpoint
        midPoint = new PointF();

        // create matrices
        imageMatrix = new Matrix();
        savedMatrix = new Matrix();

        viewHeight = WwUtil.getScreenHeight();
        viewWidth = WwUtil.getScreenWidth();
    }

    public final void initTouchListener() {
        // set Touch Listener
        imageView.setOnTouchListener(this);
        // set gesture detector
        gestureDetector = new GestureDetector(WwUtil.appContext, new GestureHandler());
    }

    public void setDrawable(BitmapDrawable drawable) {
        setDrawableScaled(drawable, true);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // gestures
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        // handle touch events
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // first / primary finger down
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(imageMatrix);
                break;
            // touch gesture end
            case MotionEvent.ACTION_UP:
                mode = 0;
                break;
            // second / more touches detected
            case MotionEvent.ACTION_POINTER_DOWN:
                // get finger spacing
                oldDist = getFingerSpacing(event);
                // length ok -> scale
                if (oldDist > maxScale) {
                    savedMatrix.set(imageMatrix);
                    setMidPoint(event);
                    mode = 2;
                }
                break;
            // last / single finger lifted
            case MotionEvent.ACTION_POINTER_UP:
                mode = 0;
                break;
            // on fingers move
            case MotionEvent.ACTION_MOVE:
                zoomWithFingers(event);
                break;
        }// end switch

        // apply matrix
        imageView.setImageMatrix(imageMatrix);

        // Runs after every event, so zoomed, pinch clamping and edge alignment are also updated
        // for events that only fed the gesture detector.
        adjustScale();
        // Returning true keeps the whole gesture flowing to this listener, including the moves and
        // ups the detector needs.
        return true; // indicate event was handled

    }

    public void setDrawableScaled(BitmapDrawable drawable, Boolean needScale) {
        if (drawable == null) {
            return;
        }

        // get bitmap from drawable
        bitmap = drawable.getBitmap();
        // With needScale, a bitmap longer than 1920 on either side goes through
        // BitmapDecoder.scaleDown with 1920 as the limit; otherwise it is kept as is.
        if (needScale) {
            if (bitmap == null) {
                return;
            }

            // scale bitmap
            if(bitmap.getWidth() > 1920 || bitmap.getHeight() > 1920){
                bitmap = BitmapDecoder.scaleDown(bitmap, 1920f);
            }
        }
    }

    public void rotateBitmap(int degrees) {
        if (bitmap == null) {
            return;
        }

        // Replaces the stored bitmap only; the rotation appears after the next applyBitmap.
        bitmap = BitmapDecoder.rotate(degrees, bitmap);
    }

    public final void centerImage() {
        // 图像整体位移
        // 当图像小于view 把它移到中央，不让图像移出view
        RectF warpedRect = new RectF(0, 0, bitmapWidth, bitmapHeight);
        imageMatrix.mapRect(warpedRect);

        float vscroll = 0;
        float hscroll = 0;

        float imageWidth = warpedRect.width();
        float imageHeight = warpedRect.height();

        // horizontal
        if (imageWidth < viewWidth) {
            // Example of the smaller-than-view case: viewWidth 1080, mapped width 540 and left 0
            // give 540 - 270 - 0 = 270, so the image spans 270 to 810. When the image is wider, a
            // gap on the left (left 100) shifts by -100, and a gap on the right pulls the right
            // edge to viewWidth.
            hscroll = viewWidth / 2 - imageWidth / 2 - warpedRect.left;
        } else if (warpedRect.left > 0) {
            hscroll = -warpedRect.left;
        } else if (warpedRect.right < viewWidth) {
            hscroll = viewWidth - warpedRect.right;
        }

        // vertical
        if (imageHeight < viewHeight) {
            vscroll = viewHeight / 2 - imageHeight / 2 - warpedRect.top;
        } else if (warpedRect.top > 0) {
            vscroll = -warpedRect.top;
        } else if (warpedRect.bottom < viewHeight) {
            vscroll = viewHeight - warpedRect.bottom;
        }
        imageMatrix.postTranslate(hscroll, vscroll);
    }

    public void setListener(ZoomListener zoomListener) {
        listener = zoomListener;
    }

    /**
     * get midpoint between two fingers
     */
    public final void setMidPoint(MotionEvent event) {
        // Index 1 throws when the event carries only one pointer; the error is logged and midPoint
        // keeps its previous value.
        try {
            float x = event.getX(0) + event.getX(1);
            float y = event.getY(0) + event.getY(1);
            midPoint.set(x / 2, y / 2);
        } catch (Exception e) {
            AppLogger.error("ShowImageHelper", "setMidPoint ", e);
        }
    }

    /**
     * get pixel length between two fingers
     */
    public final float getFingerSpacing(MotionEvent event) {
        float fSpacing = 0.0F;
        try {
            // Euclidean distance between pointers 0 and 1; for example, (100,100) and (400,500)
            // give 500. Any failure reading pointer 1 returns 0.
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            fSpacing = (float) Math.sqrt(x * x + y * y);
        } catch (Exception e) {
            AppLogger.error("ShowImageHelper", "spacing ", e);
        }
        return fSpacing;
    }

    /**
     * activate zoom functionality
     */
    public final void zoomWithFingers(MotionEvent event) {
        if (mode == 2) {
            // get current finger spacing
            float newDist = getFingerSpacing(event);
            // length sufficient for scaling
            if (newDist > maxScale) {
                // restore old matrix
                imageMatrix.set(savedMatrix);
                // scale by factor
                float scaleFactor = newDist / oldDist;
                // scale by factor around midpoint
                AppLogger.debug("ShowImageHelper", scaleFactor + "倍率");
                imageMatrix.postScale(scaleFactor, scaleFactor,
                        midPoint.x, midPoint.y);
            }
        }
    }

    public final void adjustScale() {
        currentScale = getCurrentScale();
        if (currentScale > computeFitScale()) {
            zoomed = true;
        } else {
            zoomed = false;
        }

        // Only during a pinch: a scale under minScale (1) snaps back to the fit scale and drops
        // translation, and a scale over maxScale (10) reverts to the matrix saved when the pinch
        // began.
        if (mode == 2) {
            // scale to fit
            if (currentScale < minScale) {
                imageMatrix.setScale(computeFitScale(), computeFitScale());
            }
            // restore old matrix if length exceeded
            if (currentScale > maxScale) {
                imageMatrix.set(savedMatrix);
            }
        }

        centerImage();
    }
}
