package com.tencent.wework.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.tencent.wework.common.encript.FileEncryptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Bitmap helpers of the chat and file screens: decoding files and bytes (scaled down to a size),
 * sizes, scaling, rotating, tinting, text drawn as a picture, compressing and saving, thumbnails.
 */
public class ImageUtil {
    /** The longest side of a chat thumbnail. */
    public static final int THUMBNAIL_MAX_SIZE = 240;
    public static final int MID_THUMBNAIL_MAX_SIZE = 1280;

    protected ImageUtil() {
    }

    /** The width and height of the picture in the file, read without decoding it. */
    public static Point getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (path != null) {
            BitmapFactory.decodeFile(path, options);
        }
        return new Point(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    public static Point getBitmapSize(Bitmap bitmap) {
        return bitmap == null ? new Point() : new Point(bitmap.getWidth(), bitmap.getHeight());
    }

    public static String getBitmapInfo(Bitmap bitmap) {
        return bitmap == null ? "null" : bitmap.getWidth() + "x" + bitmap.getHeight() + " " + bitmap.getConfig();
    }

    /** The size that fits the bound: the width (byWidth) or the height set to it, keeping the ratio. */
    public static Point scaleSize(int width, int height, int bound, boolean byWidth) {
        if (width <= 0 || height <= 0) {
            return new Point(bound, bound);
        }
        return byWidth ? new Point(bound, Math.round(height * (float) bound / width))
                : new Point(Math.round(width * (float) bound / height), bound);
    }

    /** The power of two to sample a picture down by so that its longest side comes near maxSize. */
    public static int sampleSizeFor(int width, int height, float maxSize) {
        int sample = 1;
        if (maxSize > 0) {
            while (Math.max(width, height) / (sample * 2) >= maxSize) {
                sample *= 2;
            }
        }
        return sample;
    }

    public static int getThumbnailSampleSize(String path) {
        Point size = getImageSize(path);
        return sampleSizeFor(size.x, size.y, THUMBNAIL_MAX_SIZE);
    }

    public static int getMidThumbnailSampleSize(String path) {
        Point size = getImageSize(path);
        return sampleSizeFor(size.x, size.y, MID_THUMBNAIL_MAX_SIZE);
    }

    public static int getThumbnailMaxSize() {
        return THUMBNAIL_MAX_SIZE;
    }

    public static Bitmap decodeBitmap(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    /** Decodes the file taking every sampleSize-th pixel, then scales it by scale; null when it can't be read. */
    public static Bitmap decodeBitmap(String path, int sampleSize, float scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path, options);
        if (bitmap == null || scale == 1f) {
            return bitmap;
        }
        return scaleBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)));
    }

    /** Decodes the bytes; a maxSize above 0 samples the picture down to about that size. */
    public static Bitmap decodeBitmap(byte[] data, float maxSize, BitmapFactory.Options options) {
        return decodeScaled(data, maxSize, options);
    }

    /** Decodes the file; a maxSize above 0 samples the picture down to about that size. */
    public static Bitmap decodeBitmap(String path, float maxSize, BitmapFactory.Options options) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options decode = options != null ? options : new BitmapFactory.Options();
        decode.inJustDecodeBounds = false;
        decode.inSampleSize = sampleSizeFor(bounds.outWidth, bounds.outHeight, maxSize);
        return BitmapFactory.decodeFile(path, decode);
    }

    public static Bitmap decodeScaled(byte[] data, float maxSize, BitmapFactory.Options options) {
        if (data == null || data.length == 0) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        BitmapFactory.Options decode = options != null ? options : new BitmapFactory.Options();
        decode.inJustDecodeBounds = false;
        decode.inSampleSize = sampleSizeFor(bounds.outWidth, bounds.outHeight, maxSize);
        return BitmapFactory.decodeByteArray(data, 0, data.length, decode);
    }

    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Scales the bitmap down so that its longest side is at most maxSize; a smaller one as it is. */
    public static Bitmap scaleDown(Bitmap bitmap, float maxSize) {
        if (bitmap == null || maxSize <= 0) {
            return bitmap;
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= maxSize) {
            return bitmap;
        }
        float ratio = maxSize / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
    }

    public static Bitmap resize(Bitmap bitmap, int maxSize) {
        return scaleDown(bitmap, maxSize);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The middle square of the bitmap, scaled to width x height. */
    public static Bitmap createSquareBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        return scaleBitmap(square, width, height);
    }

    /** A copy of the bitmap with the mask drawn over it, stretched to the bitmap's size. */
    public static Bitmap addWaterMask(Bitmap bitmap, Bitmap mask) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        new android.graphics.Canvas(result).drawBitmap(mask, null,
                new android.graphics.Rect(0, 0, result.getWidth(), result.getHeight()), null);
        return result;
    }

    public static Bitmap rotate(int degrees, Bitmap bitmap) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Drawable tint(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return tinted;
    }

    /** The text drawn with the paint on a bitmap just its size. */
    public static Bitmap createTextBitmap(String text, Paint paint) {
        String value = text == null ? "" : text;
        Rect bounds = new Rect();
        paint.getTextBounds(value, 0, value.length(), bounds);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(value)));
        int height = Math.max(1, fm.descent - fm.ascent);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(value, 0, -fm.ascent, paint);
        return bitmap;
    }

    public static Drawable buildTextDrawable(String text, Paint paint) {
        Bitmap bitmap = createTextBitmap(text, paint);
        BitmapDrawable drawable = new BitmapDrawable(null, bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return drawable;
    }

    public static byte[] compress(Bitmap.CompressFormat format, Bitmap bitmap) {
        return compress(bitmap, format);
    }

    public static byte[] compress(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format == null ? Bitmap.CompressFormat.JPEG : format, 100, out);
        return out.toByteArray();
    }

    public static boolean saveBitmap(String path, Bitmap.CompressFormat format, int quality, Bitmap bitmap) {
        return saveBitmap(bitmap, format, quality, path);
    }

    public static boolean saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** The picture in the file re-encoded (scaled down to the mid size) into the target file. */
    public static boolean compressImage(String srcPath, String dstPath) {
        Bitmap bitmap = decodeBitmap(srcPath);
        if (bitmap == null) {
            return false;
        }
        return saveBitmap(scaleDown(bitmap, MID_THUMBNAIL_MAX_SIZE), getCompressFormat(srcPath), 90, dstPath);
    }

    /** A thumbnail of the picture beside it: sampled by sampleSize, at most maxSize, in quality. */
    public static String createThumbnail(String path, int sampleSize, int maxSize, int quality) {
        Bitmap bitmap = decodeBitmap(path, sampleSize, 1f);
        if (bitmap == null) {
            return null;
        }
        String thumbPath = buildThumbnailPath(path, maxSize, maxSize);
        return saveBitmap(scaleDown(bitmap, maxSize), Bitmap.CompressFormat.JPEG, quality, thumbPath) ? thumbPath : null;
    }

    /** Where the thumbnail of a picture at the given size is kept: beside the picture. */
    public static String buildThumbnailPath(String path, int width, int height) {
        return path + "_thumb_" + width + "x" + height;
    }

    /** The picture's format from its file's first bytes: "gif", "png", "jpg", "webp", "bmp" or "". */
    public static String getImageType(String path) {
        if (path == null) {
            return "";
        }
        byte[] head = new byte[12];
        try (java.io.InputStream in = new java.io.FileInputStream(path)) {
            if (in.read(head) < 4) {
                return "";
            }
        } catch (IOException e) {
            return "";
        }
        if (head[0] == 'G' && head[1] == 'I' && head[2] == 'F') {
            return "gif";
        }
        if ((head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return "png";
        }
        if ((head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8) {
            return "jpg";
        }
        if (head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F' && head[8] == 'W' && head[9] == 'E') {
            return "webp";
        }
        if (head[0] == 'B' && head[1] == 'M') {
            return "bmp";
        }
        return "";
    }

    public static String getImageFormat(String path) {
        return getImageType(path);
    }

    public static Bitmap.CompressFormat getCompressFormat(String path) {
        String type = getImageType(path);
        if ("png".equals(type) || (path != null && path.toLowerCase(Locale.ROOT).endsWith(".png"))) {
            return Bitmap.CompressFormat.PNG;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    /** Where the shown copy of a BMP picture is kept; other pictures are shown from their file. */
    public static String getNotBmpPath(String path) {
        return "bmp".equals(getImageType(path)) ? path + ".png" : path;
    }

    public static String convertToNotBmp(String path) {
        String target = getNotBmpPath(path);
        if (target != null && !target.equals(path)) {
            Bitmap bitmap = decodeBitmap(path);
            if (bitmap == null || !saveBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, target)) {
                return path;
            }
        }
        return target;
    }

    /** Copies the picture in the file into the phone's gallery; true when it was stored. */
    public static boolean saveToGallery(String path) {
        android.content.Context context = unnamed.ResUtil.appContext;
        if (path == null || context == null || !new File(path).isFile()) {
            return false;
        }
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, new File(path).getName());
        String type = getImageType(path);
        values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/" + (type.isEmpty() || "jpg".equals(type) ? "jpeg" : type));
        android.content.ContentResolver resolver = context.getContentResolver();
        android.net.Uri uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (java.io.InputStream in = new java.io.FileInputStream(path); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            return false;
        }
    }

    /** Edited pictures: each one's path to the path of the picture it was edited from. */
    private static final java.util.Map<String, String> EDIT_RECORDS = new java.util.concurrent.ConcurrentHashMap<>();

    /** Records that the picture at resultPath was edited from srcPath (when edited is set and both are known). */
    public static void saveEditRecord(String srcPath, String resultPath, boolean edited) {
        if (edited && srcPath != null && resultPath != null && !srcPath.equals(resultPath)) {
            EDIT_RECORDS.put(resultPath, srcPath);
        }
    }

    /** Makes the stored image at path readable in place before it is decoded. */
    public static void prepareImageFile(String path) {
        FileEncryptor.ensureDecrypted(path, path);
    }
}
