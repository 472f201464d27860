package com.tencent.pb.emoji.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.pb.emoji.storage.EmojiInfo;

import java.io.File;

import cn.crec.wxwork.R;
import unnamed.EmojiCallback;

/**
 * Shows an emoji picture from its file, playing it when it is an animated GIF; the emoji's own
 * picture is the file the emoji store keeps for it.
 */
public class EmojiGifView extends ImageView {

    /** Told whether the file could be shown. */
    public interface OnEmotionLoaded {
        void onLoaded(String path, boolean loaded);
    }

    private EmojiCallback callback;

    public EmojiGifView(Context context) {
        super(context);
    }

    public EmojiGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(EmojiCallback callback) {
        this.callback = callback;
    }

    /** The largest side a stored emoji is shown at. */
    public int getEmojiStoreViewSize() {
        return getResources().getDimensionPixelSize(R.dimen.emoji_store_view_size);
    }

    /** Shows the emoji's picture from the file the emoji store keeps for it; the callback hears whether it shows. */
    public void setEmojiInfo(EmojiInfo info) {
        if (info == null) {
            setImageDrawable(null);
            return;
        }
        setEmotion(info.getFullFormatedPath(), info.getImageWidth(), info.getImageHeight(), (path, loaded) -> {
            if (callback != null) {
                callback.onEmojiLoaded(info, loaded);
            }
        });
    }

    /** Shows the picture in the file at the given size (0: its own), animated when it is a GIF. */
    public void setEmotion(String path, int width, int height, OnEmotionLoaded listener) {
        Drawable drawable = path == null || !new File(path).isFile() ? null : decode(path);
        setImageDrawable(drawable);
        if (drawable instanceof AnimatedImageDrawable) {
            ((AnimatedImageDrawable) drawable).start();
        }
        if (drawable != null && width > 0 && height > 0) {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                params.width = width;
                params.height = height;
                setLayoutParams(params);
            }
        }
        if (listener != null) {
            listener.onLoaded(path, drawable != null);
        }
    }

    private Drawable decode(String path) {
        try {
            return ImageDecoder.decodeDrawable(ImageDecoder.createSource(new File(path)));
        } catch (Exception | LinkageError e) {
            android.graphics.Bitmap bitmap = BitmapFactory.decodeFile(path);
            return bitmap == null ? null : new BitmapDrawable(getResources(), bitmap);
        }
    }
}
