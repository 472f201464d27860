/*
 * Loads a pair of remote images into an ImageView as a pressed/normal state drawable.
 * loadStateIcons shows a placeholder at once, then starts two bitmap loads. Each load callback
 * scales its bitmap with resizeBitmap, stores it in a one-slot array and decrements a shared
 * counter that starts at 2. applyStateDrawable does nothing until that counter reaches 0, so the
 * state drawable is assembled only after both loads have finished, whether they succeeded or
 * failed. The ImageView is held only through a WeakReference, so a view collected in the meantime
 * is skipped.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.tencent.wework.common.controller.imageloader.glide.MainThreadRequestListener;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.msg.R;
import com.tencent.weworklocal.foundation.model.DomainInfo;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public class MsgAttachmentItemViewHelper {
    /**
     * Forwards to applyStateDrawable; the anonymous load callbacks call in through this and the
     * next two forwarders.
     */
    public static void tryApplyStateDrawable(WeakReference<ImageView> viewWl, AtomicInteger siCx, StateListDrawable siDt, Drawable[] dra, Drawable[] drb) {
        applyStateDrawable(viewWl, siCx, siDt, dra, drb);
    }

    public static float getScaleFactor(Context context) {
        return getDensityScale(context);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        return resizeBitmap(bitmap, scale);
    }

    public static void applyStateDrawable(WeakReference<ImageView> view, AtomicInteger siCx, StateListDrawable siDt, Drawable[] dra, Drawable[] drb) {
        // A nonzero count means a load is still pending; only the callback whose decrement brings
        // it to 0 builds the drawable.
        if (siCx.get() == 0) {
            ImageView v = (ImageView)view.get();
            if (v == null) {
                return;
            }

            try {
                // A failed load leaves its slot null, so one failure is enough to fall back to the
                // placeholder.
                if (drb[0] == null || dra[0] == null) {
                    v.setImageResource(R.drawable.msg_attachement_item_placeholder);
                    return;
                }

                siDt.setDither(true);
                // Order matters: StateListDrawable uses the first state set that matches, and the
                // empty set added next matches every state, so adding it first would hide the
                // pressed image.
                siDt.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, drb[0]);
                siDt.addState(new int[0], dra[0]);
                v.setImageDrawable(siDt);
            } catch (Exception e) {
                e.printStackTrace();
                v.setImageResource(R.drawable.msg_attachement_item_placeholder);
            }
        }

    }

    public static void loadGroupPlusIcons(@Nullable ImageView view) {
        // Takes both icon URLs from the domain configuration returned by DomainInfo.get().
        WwLoginKeys.DomainsInfo cfg = DomainInfo.get();
        loadStateIcons(view, StringUtil.asString(cfg.ww244GroupPlusIcon), StringUtil.asString(cfg.ww244GroupPlusClickIcon));
    }

    /**
     * Half the screen density: a density of 2.0 gives 1.0, and 3.0 gives 1.5.
     */
    public static float getDensityScale(Context context) {
        return DisplayUtil.getDisplayMetrics(context).density / 2.0F;
    }

    public static void loadStateIcons(ImageView view, @Nullable String normalUrl, @Nullable String pressedUrl) {
        // Logs whether the caller is on the main thread.
        LogUtil.d("MsgAttachmentItemViewHelper", "isInMainThread", Looper.myLooper() == Looper.getMainLooper());
        final WeakReference<ImageView> reference = new WeakReference<>(view);
        final StateListDrawable stateDrawable;
        ImageView imageView = reference.get();
        if (imageView != null) {
            // The placeholder goes in first and stays if either URL is empty, because no loads
            // start then.
            imageView.setImageResource(R.drawable.msg_attachement_item_placeholder);
            if (!StringUtil.isEmpty(normalUrl) && !StringUtil.isEmpty(pressedUrl)) {
                stateDrawable = new StateListDrawable();
                // Counts outstanding loads; each callback decrements it before calling
                // applyStateDrawable.
                final AtomicInteger counter = new AtomicInteger(2);
                // One-element arrays let the anonymous callbacks hand their drawables to each
                // other through state captured from this method.
                final Drawable[] normalDrawables = new Drawable[1];
                final Drawable[] pressedDrawables = new Drawable[1];
                Context viewContext = imageView.getContext();

                // Returning false from these callbacks leaves Glide's own target handling in
                // place.
                ImageLoader.getInstance().loadBitmap(viewContext, normalUrl, new MainThreadRequestListener<Bitmap>() {
                    public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        counter.decrementAndGet();
                        MsgAttachmentItemViewHelper.tryApplyStateDrawable(reference, counter, stateDrawable, normalDrawables, pressedDrawables);
                        return false;
                    }

                    public boolean onResourceReadyAtMainThread(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        Context context = viewContext;
                        if (context != null) {
                            // Each bitmap is rescaled before wrapping, so both states come out at
                            // the same computed width.
                            resource = MsgAttachmentItemViewHelper.scaleBitmap(resource, MsgAttachmentItemViewHelper.getScaleFactor(context));
                            Resources res = viewContext.getResources();
                            BitmapDrawable ddddDrawable = new BitmapDrawable(res, resource);
                            normalDrawables[0] = ddddDrawable;
                            counter.decrementAndGet();
                            MsgAttachmentItemViewHelper.tryApplyStateDrawable(reference, counter, stateDrawable, normalDrawables, pressedDrawables);
                        }

                        return false;
                    }
                });
                ImageLoader.getInstance().loadBitmap(viewContext, pressedUrl, new MainThreadRequestListener<Bitmap>() {
                    public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        counter.decrementAndGet();
                        MsgAttachmentItemViewHelper.tryApplyStateDrawable(reference, counter, stateDrawable, normalDrawables, pressedDrawables);
                        return false;
                    }

                    public boolean onResourceReadyAtMainThread(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        Context context = viewContext;
                        if (context != null) {
                            resource = MsgAttachmentItemViewHelper.scaleBitmap(resource, MsgAttachmentItemViewHelper.getScaleFactor(context));
                            Resources res = viewContext.getResources();
                            BitmapDrawable ddddDrawable = new BitmapDrawable(res, resource);
                            pressedDrawables[0] = ddddDrawable;
                            counter.decrementAndGet();
                            MsgAttachmentItemViewHelper.tryApplyStateDrawable(reference, counter, stateDrawable, normalDrawables, pressedDrawables);
                        }

                        return false;
                    }
                });
            }
        }

    }

    /**
     * Scales uniformly so the result is scale × 133 pixels wide and keeps the aspect ratio. For
     * example, a 266×100 bitmap with scale 1.5 gets a coefficient of 1.5 × 133 / 266 = 0.75 and
     * comes out about 200×75.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, float scale) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float targetWidth = 133.0F; // 目标宽度固定值
        Matrix matrix = new Matrix();
        float coefficient = scale * targetWidth / width;
        matrix.postScale(coefficient, coefficient);
        // The final true asks for filtering, which smooths the scaled pixels.
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return resizedBitmap;
    }
}
