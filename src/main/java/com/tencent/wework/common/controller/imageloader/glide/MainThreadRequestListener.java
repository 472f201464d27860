package com.tencent.wework.common.controller.imageloader.glide;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide listener whose callbacks run on the main thread: called there at once when Glide calls
 * from it, else posted to it (Glide then goes on with its own handling).
 */
public abstract class MainThreadRequestListener<R> implements RequestListener<R> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public boolean onResourceReadyAtMainThread(R resource, Object model, Target<R> target, DataSource dataSource,
            boolean isFirstResource) {
        return false;
    }

    public boolean onLoadFailedAtMainThread(@Nullable GlideException e, Object model, Target<R> target,
            boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
            boolean isFirstResource) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return onResourceReadyAtMainThread(resource, model, target, dataSource, isFirstResource);
        }
        MAIN.post(() -> onResourceReadyAtMainThread(resource, model, target, dataSource, isFirstResource));
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return onLoadFailedAtMainThread(e, model, target, isFirstResource);
        }
        MAIN.post(() -> onLoadFailedAtMainThread(e, model, target, isFirstResource));
        return false;
    }
}
