package unnamed

import android.app.Activity
import android.content.Intent
import android.provider.OpenableColumns
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.FileUtil
import java.io.File

/** Picks a file on the device (the system's picker) to add to a list of attachments. */
object AttachmentChooser {
    private const val REQUEST_CODE = 10020

    interface ChooseListener {
        fun onSelectionChanged(dataList: ArrayList<AttachmentItem>)

        fun onResult(dataList: ArrayList<AttachmentItem>)

        fun onItemRemoved(itemData: AttachmentItem)
    }

    /**
     * The picked file is added to dataList, and the listener hears the list. The result comes
     * back through the screen's activity callbacks, so only a SuperActivity can choose.
     */
    @JvmStatic
    fun chooseAttachments(activity: Activity, dataList: ArrayList<AttachmentItem>, listener: ChooseListener) {
        val screen = activity as? SuperActivity ?: return
        screen.addActivityCallbacks(object : ActivityObserver {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
                if (requestCode != REQUEST_CODE) {
                    return false
                }
                screen.removeActivityCallbacks(this)
                val uri = data?.data
                if (resultCode == Activity.RESULT_OK && uri != null) {
                    // A content address (what the picker normally answers) is copied to a local file, named as its provider names it.
                    val path = UriPathResolver.resolvePath(screen, uri, FileUtil.getDefaultDir()) ?: uri.toString()
                    val name = screen.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
                    dataList.add(AttachmentHelper.fromLocalFile(path, name ?: uri.lastPathSegment ?: path, File(path).length()))
                    listener.onSelectionChanged(dataList)
                    listener.onResult(dataList)
                }
                return true
            }
        })
        activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_CODE)
    }
}
