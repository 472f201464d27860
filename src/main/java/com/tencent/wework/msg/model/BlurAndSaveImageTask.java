/*
 * Background job that decodes an image file, blurs it, optionally writes the blurred bitmap to a
 * second path, and then posts a BlurResultDeliveryTask through ThreadUtil.post to hand the bitmap
 * and output path to the callback. Nothing is posted when the source file is missing or cannot be
 * decoded, so the callback is not called in those cases.
 */
package com.tencent.wework.msg.model;

import android.graphics.Bitmap;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.BitmapConverter;
import unnamed.BitmapPathCallback;
import unnamed.ThreadUtil;

public class BlurAndSaveImageTask implements Runnable {
    public final String filePath;
    public final String outputPath;
    public final BitmapPathCallback callback;

    public BlurAndSaveImageTask(String filePath, String outputPath, BitmapPathCallback callback)
    {
        this.filePath = filePath;
        this.outputPath = outputPath;
        this.callback = callback;
    }

    @Override
    public void run()
    {
        if (FileUtil.isFileExist(this.filePath))
        {
            Bitmap bitmap = ImageUtil.decodeBitmap(this.filePath, 1024.0F, null);
            if (bitmap != null)
            {
                Bitmap newBitmap = BitmapConverter.blur(WwUtil.appContext, bitmap, 25.0F);
                // A null or empty output path only skips saving; the blurred bitmap is still
                // delivered, together with that same path value.
                if (!StringUtil.isEmpty(this.outputPath)) {
                    FileUtil.saveBitmap(newBitmap, this.outputPath);
                }
                ThreadUtil.post(new BlurResultDeliveryTask(this, newBitmap));
            }
        }
    }
}
