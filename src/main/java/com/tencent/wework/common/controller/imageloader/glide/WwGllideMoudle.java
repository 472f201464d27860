/*
 * Configures Glide for the app through its generated-module hook: registerComponents adds loaders
 * for the app's own URL and file model types and then prepends decoders and encoders so Glide
 * tries them before its built-in ones. applyOptions sets the log level, the default decode format
 * and a disk cache taken from DiskCacheProvider. Glide calls registerComponents with its own
 * registry, so the header-parser change must happen before the Downsampler reads the parser list.
 * Manifest parsing is off, so this class is the only module source Glide uses.
 */
package com.tencent.wework.common.controller.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.InputStream;

import unnamed.AdditionalHeaderParser;
import unnamed.CustomUrl;
import unnamed.CustomUrlLoader;
import unnamed.DiskCacheProvider;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableEncoder;
import unnamed.EncryptedUrl;
import unnamed.EncryptedUrlLoader;
import unnamed.FileBitmapDecoder;
import unnamed.FileLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.file.FileDecoder;
import com.bumptech.glide.load.model.StreamEncoder;

public class WwGllideMoudle extends AppGlideModule {
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // append places these loaders after any existing ones, so a built-in loader for the same
        // model and data pair would still be tried first.
        registry.append(CustomUrl.class, InputStream.class, new CustomUrlLoader.Factory());
        registry.append(EncryptedUrl.class, InputStream.class, new EncryptedUrlLoader.Factory());
        // The File-to-File loader is prepended and takes priority, but the prepend further down
        // puts UnitModelLoader ahead of it, because each prepend goes to the front.
        registry.append(File.class, new FileLoader()).prepend(File.class, File.class, new FileDecoder());

        BitmapPool bitmapPool = glide.getBitmapPool();
        ArrayPool arrayPool = glide.getArrayPool();
        // Glide registers ExifInterfaceImageHeaderParser only on API 27 and above, so the removal
        // is needed only there.
        if (Build.VERSION.SDK_INT >= 27) {
            // Replace the EXIF header parser with the app's own parser
            registry.getImageHeaderParsers().removeIf(WwGllideMoudle::isExifParser);
            registry.register(new AdditionalHeaderParser());
        }
        // Built after the parser swap, so orientation and type detection in the File-to-Bitmap
        // decoder use the updated parser list together with the shared pools.
        Downsampler downsampler = new Downsampler(
                glide.getRegistry().getImageHeaderParsers(),
                glide.getContext().getResources().getDisplayMetrics(),
                bitmapPool,
                arrayPool);

        registry.prepend(InputStream.class, new StreamEncoder(glide.getArrayPool()));
        registry.prepend(Bitmap.class, new BitmapEncoder());
        registry.prepend(BitmapDrawable.class, new BitmapDrawableEncoder(bitmapPool, new BitmapEncoder()));
        registry.prepend(File.class, Bitmap.class, new FileBitmapDecoder(downsampler, arrayPool));
        registry.prepend(File.class, File.class, UnitModelLoader.Factory.getInstance());
        // replace drops every registered GlideUrl-to-InputStream loader, including Glide's default
        // HTTP one, so all network URL loads go through this factory.
        glide.getRegistry().replace(GlideUrl.class, InputStream.class, new HttpGlideUrlLoader.Factory());
    }

    private static boolean isExifParser(ImageHeaderParser parser) {
        return parser instanceof ExifInterfaceImageHeaderParser;
    }

    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setLogLevel(Log.INFO);
        // RGB_565 takes 2 bytes per pixel instead of 4, so a 1000x1000 image needs about 2 MB
        // rather than 4 MB; Glide may still decode images that have alpha as ARGB_8888.
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
        // Glide calls build lazily on first disk-cache use rather than when the option is set.
        builder.setDiskCache(new DiskCache.Factory() {
            public DiskCache build() {
                return DiskCacheProvider.getDiskCache();
            }
        });
    }

    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide scanning AndroidManifest meta-data for older GlideModule
        // entries, which would otherwise be applied as well.
        return false;
    }
}
