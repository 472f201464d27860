package unnamed;

import android.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The app's EXIF parser, put in place of Glide's: reads a picture's orientation with the platform's
 * ExifInterface. It leaves the image type to Glide's default parser.
 */
public class AdditionalHeaderParser implements ImageHeaderParser {

    @Override
    public ImageType getType(InputStream is) {
        return ImageType.UNKNOWN;
    }

    @Override
    public ImageType getType(ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException {
        int orientation = new ExifInterface(is).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        return orientation == ExifInterface.ORIENTATION_UNDEFINED ? ImageHeaderParser.UNKNOWN_ORIENTATION : orientation;
    }

    @Override
    public int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) {
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
}
