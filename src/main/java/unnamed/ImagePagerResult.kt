package unnamed

import android.content.Intent

/** What an image pager hands back: the picture addresses it still holds (none when the picture was deleted there). */
object ImagePagerResult {
    @JvmStatic
    fun extractItems(data: Intent?): Array<String>? = data?.getStringArrayExtra("image_url_array")
}
