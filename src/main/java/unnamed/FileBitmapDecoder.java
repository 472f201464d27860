package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Decodes a picture file straight to a bitmap, through the given downsampler. */
public class FileBitmapDecoder implements com.bumptech.glide.load.ResourceDecoder<File, Bitmap> {
    private final StreamBitmapDecoder streamDecoder;

    public FileBitmapDecoder(Downsampler downsampler, ArrayPool arrayPool) {
        streamDecoder = new StreamBitmapDecoder(downsampler, arrayPool);
    }

    @Override
    public boolean handles(File source, Options options) {
        return source.isFile();
    }

    @Override
    public Resource<Bitmap> decode(File source, int width, int height, Options options) throws IOException {
        try (InputStream is = new FileInputStream(source)) {
            return streamDecoder.decode(is, width, height, options);
        }
    }
}
