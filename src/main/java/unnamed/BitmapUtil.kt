package unnamed

import android.graphics.Bitmap
import com.tencent.wework.common.utils.ImageUtil

/** Saves a rendered picture (a share poster) into the phone's album, which the media scanner then takes in. */
object BitmapUtil {
    /** Whether the picture was saved, and where. */
    class SaveResult(@JvmField val result: Boolean, @JvmField val path: String?)

    @JvmStatic
    fun saveToAlbum(bitmap: Bitmap?): SaveResult {
        if (bitmap == null) {
            return SaveResult(false, null)
        }
        val path = MediaFileUtil.getExportImagePath("png")
        if (!ImageUtil.saveBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, path)) {
            return SaveResult(false, null)
        }
        MediaFileUtil.refreshMediaScanner(path, ResUtil.appContext)
        return SaveResult(true, path)
    }
}
