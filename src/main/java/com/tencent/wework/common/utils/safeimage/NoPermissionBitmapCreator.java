package com.tencent.wework.common.utils.safeimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import com.tencent.wework.common.utils.WwUtil;

/**
 * Draws the image shown in place of a picture the user may not see: a grey square with a lock,
 * the lock larger for the bigger styles.
 */
public class NoPermissionBitmapCreator {
    private final ImageParams.NoPermissionStyle style;

    public NoPermissionBitmapCreator(ImageParams.NoPermissionStyle style) {
        this.style = style;
    }

    public BitmapDrawable create(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xE5, 0xE7, 0xEB));
        float part = style == ImageParams.NoPermissionStyle.TINY ? 0.5f
                : style == ImageParams.NoPermissionStyle.MIDDLE ? 0.4f : 0.3f;
        float lock = size * part;
        float left = (size - lock) / 2f;
        float top = (size - lock) / 2f + lock / 4f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0x6B, 0x72, 0x80));
        canvas.drawRect(left, top + lock / 4f, left + lock, top + lock, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lock / 8f);
        canvas.drawArc(left + lock / 5f, top - lock / 4f, left + lock * 4f / 5f, top + lock / 2f, 180f, 180f, false, paint);
        return new BitmapDrawable(WwUtil.getResourcesOrSystem(), bitmap);
    }
}
