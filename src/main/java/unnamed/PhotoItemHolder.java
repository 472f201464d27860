/*
 * RecyclerView holder that shows an item's image in photoView. It tries the shared AvatarCache,
 * then its own weak cache, then a loader chosen by item type (message, file or link). currentUrl
 * marks the latest bind, and imageLoadCallback applies only results tagged with that url, so a
 * rebound holder drops stale loads. setPhotoView must run first, since photoView is used without
 * null checks. setColors instead shows a plain color that switches while pressed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.MaskedImageView;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.customerservice.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class PhotoItemHolder extends RecyclerView.ViewHolder {
    public String currentUrl = null;
    /**
     * Keyed by url and filled only by imageLoadCallback; weak references let the bitmaps be
     * garbage-collected while the holder lives.
     */
    public Map<String, WeakReference<BitmapDrawable>> drawableCache = new HashMap();
    public PhotoImageView photoView;
    public PhotoListAdapter.OnItemClickListener clickListener;
    public PhotoListAdapter item;

    public PhotoItemHolder(View itemView) {
        super(itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listener and item are read at click time, so they may be assigned after
                // construction; getAdapterPosition is RecyclerView.NO_POSITION while the holder is
                // being removed.
                if (clickListener != null)
                    clickListener.onItemClick(item, getAdapterPosition());
            }
        });
    }

    public abstract void bindItem(ItemData data);

    public void asyncSetImage2(final ItemData data) {
        String uri = data.getImageUrl();

        AppLogger.log("PhotoLinearAdapter2", "asyncSetImage(ItemData data)", "iamge url = ", uri);
        int defaultResId = data.getDefaultImageRes();
        // currentUrl is set in finally, so every path, early returns included, records uri as the
        // latest request; an empty uri skips both caches.
        try {

            // 1. 先设置默认图片
            photoView.setImageResource(defaultResId);

            // 2. 通过uri加载图片
            if (!NullSafeStrings.isEmpty(uri)) {
                // 2.1 从缓存里获取
                BitmapDrawable drawable = AvatarCache.getInstance().loadDrawable(uri, 0, null, imageLoadCallback);
                if (drawable != null) {
                    photoView.setImageDrawable(drawable);
                    return;
                }

                // 2.2 判断图片是否已经被回收
                WeakReference<BitmapDrawable> drawableReference = drawableCache.get(uri);
                // A live weak entry ends the method even when its bitmap was recycled, and then
                // the default image from step 1 stays.
                if (drawableReference != null && drawableReference.get() != null) {
                    drawable = drawableReference.get();
                    Bitmap bitmap = drawable.getBitmap();
                    // 图片没有被释放，直接使用
                    if (bitmap != null && !bitmap.isRecycled()) {
                        photoView.setImageDrawable(drawable);
                    }
                    return;
                }
            }

            // 3. 通过不同item设置Contact，具体可以进入下方看
            {
                // Each instanceof branch handles its own ItemData subtype; any other subtype keeps
                // the default image.
                if (data instanceof PhotoListAdapter.MessageItem) {
                    final PhotoListAdapter.MessageItem msgData = (PhotoListAdapter.MessageItem) data;
                    if (msgData.message == null) {
                        photoView.setContact(msgData.avatarUrl, R.drawable.default_pic);
                    } else {
                        AiRobotManager.getInstance().setMessageListBaseItemViewImageContent(photoView, msgData.message, 0);
                    }
                }

                if (data instanceof PhotoListAdapter.FileItem) {
                    final PhotoListAdapter.FileItem fileData = (PhotoListAdapter.FileItem) data;
                    if (NullSafeStrings.isEmpty(fileData.avatarUrl)) {
                        boolean isLink = uri != null && (uri.startsWith("http://") || uri.startsWith("https://"));

                        if (!isLink) {
                            photoView.setImageThumbByFileId(R.drawable.default_pic, fileData.fileId, "256*256");
                        } else {
                            photoView.setContact(uri, R.drawable.default_pic);
                        }
                    } else {
                        photoView.setContact(fileData.avatarUrl, R.drawable.default_pic);
                    }
                }

                if (data instanceof PhotoListAdapter.LinkItem) {
                    boolean isLink = uri != null && (uri.startsWith("http://") || uri.startsWith("https://"));

                    if (isLink) {
                        photoView.setContact(uri, R.drawable.default_pic);
                    }
                }
            }
        } finally {
            currentUrl = uri;
        }
    }

    public BitmapLoadCallback imageLoadCallback = new BitmapLoadCallback() {
        @Override
        public void onCallBack(Object taskTag, int imageUpdateFlags, final BitmapDrawable drawable) {
            if (taskTag == null || drawable == null)
                return;

            // Compares the tag with the latest bound url, so a result for a url the holder no
            // longer shows is ignored.
            if (taskTag.equals(currentUrl)) {
                drawableCache.put(currentUrl, new WeakReference<>(drawable));

                photoView.setImageDrawable(drawable);

                onImageLoaded(currentUrl, drawable);
            }
        }
    };

    /**
     * Subclass hook, run only for current-url results, after the drawable is cached and shown.
     */
    public void onImageLoaded(String uri, BitmapDrawable drawable) {
    }

    public void setPhotoView(PhotoImageView photoView) {
        if (photoView instanceof MaskedImageView)
            ((MaskedImageView) photoView).setRoundedCornerMode(true, WwUtil.dip2px(2));

        this.photoView = photoView;
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public void onReset() {

    }

    public int normalColor;
    public int pressedColor;

    public void setColors(int normalColor, int pressedColor) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;

        photoView.setImageDrawable(WwUtil.createColorDrawable(this.normalColor, WwUtil.getColor(R.color.day_night_color_13)));
        // Built once; it reads the colors through the outer instance, so later setColors calls
        // take effect without a new listener.
        if (touchListener == null)
            touchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction() & MotionEvent.ACTION_MASK;
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            photoView.setImageDrawable(WwUtil.createDrawable(PhotoItemHolder.this.pressedColor));
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            photoView.setImageDrawable(WwUtil.createColorDrawable(PhotoItemHolder.this.normalColor, WwUtil.getColor(R.color.day_night_color_13)));
                            break;
                        default:
                            break;
                    }

                    // Returning false leaves the event to the view's own handling, so the click
                    // listener set in the constructor still fires.
                    return false;
                }
            };

        itemView.setOnTouchListener(touchListener);
    }

    public View.OnTouchListener touchListener = null;

    /**
     * touchListener is kept, so the next setColors reattaches the same instance.
     */
    public void removeTouchListener() {
        itemView.setOnTouchListener(null);
    }
}
