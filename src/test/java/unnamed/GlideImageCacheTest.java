package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.tencent.wework.common.utils.WwUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** A picture saved into the image disk cache under its file id is found by that id, and deleting it by id removes it. */
@RunWith(RobolectricTestRunner.class)
public class GlideImageCacheTest {

    @After
    public void tearDown() {
        GlideImageLoader.deletedFileIds.clear();
    }

    @Test
    public void savedPictureIsFoundByFileIdUntilDeleted() throws Exception {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        File picture = new File(WwUtil.appContext.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GlideImageLoader loader = new GlideImageLoader();
        loader.init();

        loader.saveAllImages(picture.getPath(), "file-id-1", null, null);

        assertTrue(loader.isCached("file-id-1"));
        assertEquals(picture.length(), new File(loader.getCachedFilePathById("file-id-1")).length());
        assertTrue(loader.deleteFile("file-id-1"));
        assertFalse(loader.isCached("file-id-1"));
        assertTrue(GlideImageLoader.deletedFileIds.contains("file-id-1"));
    }
}
