package unnamed;

import android.media.ExifInterface;
import android.net.Uri;

import com.tencent.wework.common.utils.WwUtil;

import java.io.InputStream;

/** Reads a picture's EXIF orientation. */
public final class ExifHelper {
    private ExifHelper() {
    }

    /** How far the picture at the uri is to be turned clockwise to stand upright: 0, 90, 180 or 270 (0 when unreadable). */
    public static int getRotationDegrees(Uri uri) {
        try (InputStream in = WwUtil.appContext.getContentResolver().openInputStream(uri)) {
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
