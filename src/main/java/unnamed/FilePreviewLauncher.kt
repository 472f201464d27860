/*
 * Routes a tapped preview item to the matching viewer screen and reports deletions back through a
 * callback. openPreview picks a path by the item's runtime type: images go to an image pager, a
 * single-image viewer or an image-file screen; videos and audio go to a video previewer; other
 * media and files go to a file download preview; unsupported items only show a toast. Each
 * launching path except the image-file one first stores the item in selectedItem and registers
 * activityCallback on the activity, so the returned result can be tied to that item. The callback
 * then unregisters itself, clears selectedItem and may invoke onItemDeleteCallback.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.google.protobuf.nano.MessageNano
import com.tencent.wecomponent.MK
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.model.ImageEncryptPack
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.bytesToString
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.login.api.IAccount
import com.tencent.wework.msg.api.FileDownloadPreviewActivity_EditResult
import com.tencent.wework.msg.api.IMsgItem
import com.tencent.weworklocal.foundation.model.Message

/**
 * Every openPreview call replaces context, and the callback casts whatever context holds at result
 * time to SuperActivity to unregister itself.
 */
class FilePreviewLauncher(private var context: Context) {
    /**
     * Request codes let activityCallback tell which screen returned: fileRequestCode for file
     * download previews, editRequestCode for the video previewers, imageRequestCode for both image
     * viewers.
     */
    private val fileRequestCode = 10000
    private val editRequestCode = 10001
    private val imageRequestCode = 10002
    private val videoRequestCode = 10003
    /**
     * Item whose screen is open; set just before launching and cleared by activityCallback on
     * every result it receives.
     */
    private var selectedItem: PreviewItem? = null
    /**
     * Only openPreview assigns this, so each openPreview call replaces it, with null when that
     * argument is omitted.
     */
    var onItemDeleteCallback: ((PreviewItem?) -> Unit)? = null
        private set
    /**
     * Registered on the activity right before each launch; it removes itself on the first result
     * it sees, whatever the request code, so one launch maps to one result.
     */
    private val activityCallback = object : ActivityObserver {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            // Ends true for cancelled or failed results of any code and for OK results of the file
            // and edit codes; OK results of the image code or any other code return false.
            var handled = false
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (requestCode == fileRequestCode) {
                        var deleted = false
                        try {
                            // Any exception while reading the edit result leaves deleted false, so
                            // a malformed extra never triggers the delete callback.
                            val result = data?.getParcelableExtra<FileDownloadPreviewActivity_EditResult>("result_key_edit_result")
                            deleted = result?.deleted == true
                        } catch (_: Exception) {
                        }
                        if (deleted) {
                            onItemDeleteCallback?.invoke(selectedItem)
                        }
                        handled = true
                    } else if (requestCode == editRequestCode) {
                        // Any OK result from a video previewer counts as a deletion, with no check
                        // of the returned data.
                        onItemDeleteCallback?.invoke(selectedItem)
                        handled = true
                    } else if (requestCode == imageRequestCode) {
                        // The image viewer signals deletion by returning no items: an empty
                        // extracted array makes the viewed item count as deleted.
                        val resultArray = ImagePagerResult.extractItems(data)
                        if (WwUtil.isEmptyArray(resultArray)) {
                            onItemDeleteCallback?.invoke(selectedItem)
                        }
                    }
                } finally {
                    (context as? SuperActivity)?.removeActivityCallbacks(this)
                    // With the line above this runs in finally, so unregistering and clearing
                    // happen even when the delete callback throws.
                    selectedItem = null
                }
            } else {
                (context as? SuperActivity)?.removeActivityCallbacks(this)
                selectedItem = null
                // A non-OK result of any request code is consumed without invoking the delete
                // callback.
                handled = true
            }
            return handled
        }
    }

    /**
     * Gathers the non-empty itemId values in list order; a null list gives an empty array.
     * openPreview opens the image pager only when this result is empty.
     */
    fun collectNonEmptyUrls(dataList: ArrayList<PreviewItem>?): Array<String> {
        val urls = ArrayList<String>()
        if (dataList == null) {
            return urls.toTypedArray()
        }
        for (item in dataList) {
            val url = item.itemId()
            if (!StringChecker.isEmpty(url)) {
                urls.add(url)
            }
        }
        return urls.toTypedArray()
    }

    /**
     * Position of the first element equal to itemData by equals; an absent item yields 0, so the
     * pager then starts at the first URL.
     */
    fun indexOfItem(dataList: ArrayList<PreviewItem>, itemData: PreviewItem): Int {
        var index = 0
        for (item in dataList) {
            if (item == itemData) {
                return index
            }
            index += 1
        }
        return 0
    }

    /**
     * Maps a list position to an index in the array built by getUrlList by counting earlier items
     * whose imagePreviewUrl is non-empty. Example: items A (url), B (no url), C (url) at position
     * 2 give 1, which is C's slot in the array [A, C].
     */
    fun countUrlsBefore(dataList: ArrayList<PreviewItem>?, position: Int): Int {
        if (dataList == null) {
            return 0
        }
        var urlIndex = 0
        for (index in dataList.indices) {
            if (index >= position) {
                break
            }
            val url = dataList[index].imagePreviewUrl
            if (!StringChecker.isEmpty(url)) {
                urlIndex += 1
            }
        }
        return urlIndex
    }

    fun getUrlArray(dataList: ArrayList<PreviewItem>?): Array<String> {
        return getUrlList(dataList).toTypedArray()
    }

    /**
     * Keeps each non-empty imagePreviewUrl in list order, so indices shift past items without one;
     * a null list gives an empty list.
     */
    fun getUrlList(dataList: ArrayList<PreviewItem>?): List<String> {
        val urls = ArrayList<String>()
        if (dataList == null) {
            return urls
        }
        for (item in dataList) {
            val url = item.imagePreviewUrl
            if (!StringChecker.isEmpty(url)) {
                urls.add(url)
            }
        }
        return urls
    }

    /**
     * An empty URL array returns before selectedItem or the callback is touched, so nothing opens
     * and no result is expected.
     */
    fun openImagePager(activity: SuperActivity, data: ImagePreviewItem, urls: Array<String>, currentIndex: Int, canFavorite: Boolean) {
        if (urls.isEmpty()) {
            return
        }
        selectedItem = data
        activity.addActivityCallbacks(activityCallback)
        AiRobotManager.getInstance().startCommonImagePagerActivity(
            activity,
            imageRequestCode,
            urls,
            emptyArray(),
            currentIndex,
            false,
            true,
            false,
            canFavorite
        )
    }

    /**
     * Shows only this item's URL at index 0 with no encryption packs, and unlike the pager passes
     * editable through.
     */
    fun openSingleImage(activity: SuperActivity, data: ImagePreviewItem, editable: Boolean, canFavorite: Boolean) {
        val urls = arrayOf(data.imagePreviewUrl)
        val encryptPacks = emptyArray<ImageEncryptPack>()
        selectedItem = data
        activity.addActivityCallbacks(activityCallback)
        AiRobotManager.getInstance().startCommonImagePagerActivity(
            activity,
            imageRequestCode,
            urls,
            encryptPacks,
            0,
            editable,
            true,
            true,
            canFavorite
        )
    }

    /**
     * Launches without a request code, selectedItem or callback registration, so deletions from
     * this screen never reach onItemDeleteCallback.
     */
    fun openImageFile(data: ImagePreviewItem) {
        val aesKey = data.aesKey
        // A null or non-empty key is kept as is; a zero-length key is swapped for a new
        // zero-length array.
        val safeAesKey = if (aesKey == null || aesKey.size != 0) aesKey else ByteArray(0)
        val intent = AiRobotManager.getInstance().obtainIntentByImageFileIdSkipDlp(
            bytesToString(data.fileIdBytes),
            data.imageUrl,
            data.thumbUrl,
            safeAesKey,
            data.imageSize,
            data.md5,
            false
        )
        WwUtil.startActivityFromApp(intent)
    }

    fun openVideoMessage(activity: SuperActivity, data: VideoPreviewItem, editable: Boolean, isSilentPlay: Boolean, isFromMeeting: Boolean) {
        val aesKey = data.aesKey
        var safeAesKey = aesKey
        // Same key handling as openImageFile: only a zero-length key is replaced.
        if (aesKey != null && aesKey.size == 0) {
            safeAesKey = ByteArray(0)
        }
        val message = WwRichmessage.VideoMessage()
        message.aesKey = safeAesKey
        message.size = FileUtil.getFileSize(data.videoPath)
        message.url = StringUtil.toBytesOrEmpty(data.videoPath)
        message.videoId = StringUtil.toBytesOrEmpty(data.videoId)
        message.videoDuration = data.videoDuration
        message.previewImgUrl = StringUtil.toBytesOrEmpty(data.previewImgUrl)
        message.size = data.videoSize
        val wwMessage = WwMessage.Message()
        wwMessage.content = MessageNano.toByteArray(message)
        wwMessage.contentType = 22
        // Registration precedes the preview call so the result is routed to activityCallback along
        // with this item.
        selectedItem = data
        activity.addActivityCallbacks(activityCallback)
        // Falls back to the preview image URL as title when the title is null or empty.
        val title = if (data.title.isNullOrEmpty()) data.previewImgUrl else data.title
        if (isFromMeeting) {
            AiRobotManager.getInstance().previewVideoForMeeting(
                activity,
                message,
                1,
                22,
                isSilentPlay,
                title,
                data.videoId,
                data.videoPath,
                data.previewImgUrl,
                safeAesKey,
                editable,
                editRequestCode
            )
        } else {
            // The collection previewer also takes whether the itemId is not a special file id; the
            // meeting previewer has no such argument.
            AiRobotManager.getInstance().previewVideoForCollection(
                activity,
                message,
                1,
                22,
                isSilentPlay,
                title,
                data.videoId,
                data.videoPath,
                data.previewImgUrl,
                safeAesKey,
                editable,
                !FileIdUtil.isSpecialFileId(data.itemId()),
                editRequestCode
            )
        }
    }

    fun openMediaItem(activity: SuperActivity, data: MediaPreviewItem, editable: Boolean, isFromMeeting: Boolean) {
        // The message item is handed to CollectionManager before branching, for audio and
        // non-audio files alike.
        CollectionManager.get().setSelectedImageItem(data.msgItem)
        val fileType = FileUtil.getFileType(data.fileName())
        val type = FileUtil.FileType.audio
        // Only audio files, judged by file name, go to the video previewer with editRequestCode;
        // every other type opens the file download preview with fileRequestCode.
        if (fileType == type) {
            val aesKey = data.msgItem.getmAesKey()
            val safeAesKey = if (aesKey != null && aesKey.size == 0) ByteArray(0) else data.msgItem.getmAesKey()
            val message = WwRichmessage.VideoMessage()
            message.aesKey = safeAesKey
            message.size = data.fileSize
            message.url = StringUtil.toBytesOrEmpty(data.mediaUrl())
            message.videoId = StringUtil.toBytesOrEmpty(data.mediaId)
            message.size = data.mediaSize()
            val wwMessage = WwMessage.Message()
            wwMessage.content = MessageNano.toByteArray(message)
            wwMessage.contentType = 22
            selectedItem = data
            activity.addActivityCallbacks(activityCallback)
            if (isFromMeeting) {
                AiRobotManager.getInstance().previewVideoForMeeting(
                    activity,
                    message,
                    1,
                    22,
                    false,
                    "",
                    data.mediaId,
                    "",
                    "",
                    safeAesKey,
                    editable,
                    editRequestCode
                )
            } else {
                // Audio passes empty title, path and preview URL strings, and false where
                // openVideoMessage passes the special-file-id check.
                AiRobotManager.getInstance().previewVideoForCollection(
                    activity,
                    message,
                    1,
                    22,
                    false,
                    "",
                    data.mediaId,
                    "",
                    "",
                    safeAesKey,
                    editable,
                    false,
                    editRequestCode
                )
            }
        } else {
            selectedItem = data
            // Favoriting is allowed from meetings, or otherwise when the media id is not a special
            // file id.
            val isFavorite = isFromMeeting || !FileIdUtil.isSpecialFileId(data.mediaId)
            activity.addActivityCallbacks(activityCallback)
            FileServiceProvider.getInstance().startActivityForResult_FileDownloadPreviewActivity(
                activity,
                fileRequestCode,
                13,
                data.msgItem,
                true,
                false,
                editable,
                "",
                MK.service(IAccount::class.java).getVid(),
                isFromMeeting,
                isFavorite
            )
        }
    }

    /**
     * Wraps the file's name, local size, id and md5 in a FileMessage inside a message, then builds
     * a temporary IMsgItem from it for the file download preview.
     */
    fun openFileMessage(activity: SuperActivity, data: FilePreviewItem, editable: Boolean, isFromMeeting: Boolean) {
        val fileMessage = WwRichmessage.FileMessage()
        fileMessage.fileName = StringUtil.toBytesOrEmpty(data.fileName)
        fileMessage.size = FileUtil.getFileSize(data.filePath)
        fileMessage.fileId = StringUtil.toBytesOrEmpty(data.fileId)
        fileMessage.md5 = StringUtil.toBytesOrEmpty(data.md5)
        val wwMessage = WwMessage.Message()
        wwMessage.content = MessageNano.toByteArray(fileMessage)
        wwMessage.contentType = 20
        val newMessage = Message.NewMessage()
        newMessage.setInfo(wwMessage)
        val item: IMsgItem = AiRobotManager.getInstance().buildTemp(newMessage)
        selectedItem = data
        activity.addActivityCallbacks(activityCallback)
        // Unlike openMediaItem, the argument after the account vid is always false here;
        // isFromMeeting only feeds the favorite flag at the end.
        FileServiceProvider.getInstance().startActivityForResult_FileDownloadPreviewActivity(
            activity,
            fileRequestCode,
            13,
            item,
            true,
            false,
            editable,
            "",
            MK.service(IAccount::class.java).getVid(),
            false,
            isFromMeeting || !FileIdUtil.isSpecialFileId(data.fileId)
        )
    }

    /**
     * Both unsupported handlers only show a hint toast; they register nothing, so no result or
     * delete callback follows.
     */
    fun showUnsupportedItem(activity: SuperActivity, data: UnsupportedItem) {
        ToastUtil.showMessage(WwUtil.getStringRes(StringRes.previewUnsupportedHint))
    }

    fun showUnsupportedVariant(activity: SuperActivity, data: UnsupportedVariantItem) {
        ToastUtil.showMessage(WwUtil.getStringRes(StringRes.previewUnsupportedHint))
    }

    fun openPreview(
        context: Context,
        itemData: PreviewItem?,
        dataList: ArrayList<PreviewItem>?,
        canFavorite: Boolean = true,
        editable: Boolean = false,
        isSilentPlay: Boolean = false,
        onItemDeleteCallback: ((PreviewItem?) -> Unit)? = null,
        isFromMeeting: Boolean
    ) {
        // Context and callback are stored before the guard, so even a null item or a
        // non-SuperActivity context still replaces them.
        this.context = context
        this.onItemDeleteCallback = onItemDeleteCallback
        if (itemData == null || context !is SuperActivity) {
            return
        }
        when (itemData) {
            is ImagePreviewItem -> {
                val urlArray = getUrlArray(dataList)
                val missingUrls = collectNonEmptyUrls(dataList)
                val imageItem = itemData
                // A non-empty file id takes priority over any list and opens the image-file
                // screen.
                if (!WwUtil.isEmptyBytes(imageItem.fileIdBytes)) {
                    openImageFile(imageItem)
                } else if (!WwUtil.isEmpty(dataList) && !WwUtil.isEmptyArray(urlArray) &&
                    urlArray.size > 1 && WwUtil.isEmptyArray(missingUrls)
                ) {
                    // The pager is used only with more than one preview URL and no item carrying
                    // an itemId; otherwise the single-image viewer opens.
                    if (dataList != null) {
                        // The list position is converted to an index in urlArray, because items
                        // without a preview URL are absent from it.
                        val currentIndex = indexOfItem(dataList, itemData)
                        openImagePager(context, imageItem, urlArray, countUrlsBefore(dataList, currentIndex), canFavorite)
                    }
                } else {
                    openSingleImage(context, imageItem, editable, canFavorite)
                }
            }
            is VideoPreviewItem -> openVideoMessage(context, itemData, editable, isSilentPlay, isFromMeeting)
            is MediaPreviewItem -> openMediaItem(context, itemData, editable, isFromMeeting)
            is FilePreviewItem -> openFileMessage(context, itemData, editable, isFromMeeting)
            is UnsupportedItem -> showUnsupportedItem(context, itemData)
            is UnsupportedVariantItem -> showUnsupportedVariant(context, itemData)
            else -> ToastUtil.showHint(WwUtil.getStringRes(StringRes.unsupportedTypeHint))
        }
    }
}
