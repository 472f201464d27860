package com.tencent.wework.common.controller.imageloader.glide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser;
import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.AdditionalHeaderParser;

/** The app's Glide is set up by its module: the app's header parser reads images in place of the EXIF one. */
@RunWith(RobolectricTestRunner.class)
public class WwGllideMoudleTest {
    @Test
    public void glideUsesTheAppsHeaderParser() {
        List<ImageHeaderParser> parsers = Glide.get(WwUtil.appContext).getRegistry().getImageHeaderParsers();
        assertTrue(parsers.stream().anyMatch(p -> p instanceof AdditionalHeaderParser));
        assertFalse(parsers.stream().anyMatch(p -> p instanceof ExifInterfaceImageHeaderParser));
    }
}
