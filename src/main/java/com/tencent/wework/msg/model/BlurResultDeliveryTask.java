/*
 * Posted by BlurAndSaveImageTask, it passes the blurred bitmap and the outer task's output path to
 * the outer task's callback, and does nothing when that callback is null.
 */
package com.tencent.wework.msg.model;

import android.graphics.Bitmap;

import unnamed.BitmapPathCallback;

public class BlurResultDeliveryTask implements Runnable {
    public final BlurAndSaveImageTask outer;
    public final Bitmap bitmap;

    @Override
    public void run()
    {
        BitmapPathCallback callback = this.outer.callback;
        if (callback != null)
        {
            callback.onResult(this.bitmap, this.outer.outputPath);
        }
    }

    public BlurResultDeliveryTask(BlurAndSaveImageTask outer, Bitmap bitmap)
    {
        this.outer = outer;
        this.bitmap = bitmap;
    }
}
