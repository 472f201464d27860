/*
 * Menu-item factory for picking files from the album. It holds the default options, the PickedFile
 * result type and the launcher, and gives all three to a new PickerMenuItem for each context. The
 * selection callbacks reach its helpers through the static wrappers: a per-file upload that
 * gathers every reply before reporting, progress-dialog teardown, and a video check. The
 * PickedFile factories turn parallel arrays of paths, thumbnails, data and hash strings into
 * result objects.
 */
package unnamed;

import android.app.Activity;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.weworklocal.foundation.callback.IFtnUploadCallback;
import com.tencent.weworklocal.foundation.logic.ConversationService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AlbumPicker implements MenuItem2.Factory<AlbumPicker.PickOptions> {
    /**
     * Creates fresh PickOptions holding the defaults below and is handed to every PickerMenuItem
     * this factory creates.
     */
    public BaseOptions.Builder<PickOptions> optionsFactory = new BaseOptions.Builder<PickOptions>() {
        @Override
        public PickOptions build() {
            return new PickOptions();
        }
    };

    /**
     * One launcher is shared by all menu items, and it keeps a reference back to this picker so
     * the selection callbacks can call its upload and video helpers.
     */
    public Launcher<PickOptions, PickedFile[]> launcher = new AlbumLauncher(this);

    /**
     * Options for one pick; the same instance is passed from startPick through the selection
     * callback into every upload task and callback, and each reads its fields when it runs.
     */
    public static class PickOptions extends BaseOptions<PickOptions, PickedFile[]> {
        /* CustomAlbumLauncher回调onResult时执行 */
        public Runnable onClosed;

        /* 有文件超过单个文件大小限制时的回调 */
        public Runnable onLimitExceeded;

        /* 用于打开相册和显示进度框的Activity */
        public ActivityRef<Activity> activityRef = new ActivityRef<>(null);

        /* 选择后是否上传文件, 否则直接返回本地路径 */
        public boolean passThrough = true;

        /* 透传给各上传接口 */
        public boolean uploadEnabled = true;

        /* 透传给UploadUtil.uploadImage */
        public boolean useWeWorkStorage = true;

        public int pickType = 1;

        public boolean showOriginal = false;

        public boolean showVideo = true;

        /* 最大允许选择个数, 小于等于0时直接取消 */
        public int maxCount = 9;

        public boolean allowPreview = true;

        public boolean allowCrop = true;

        public boolean allowEdit = true;

        public String titleText = "";

        public String tipText = "";

        /* 非视频文件的上传方式: 2 - startBatchUploadWithFlag; 3 - startBatchUpload; 其他 - UploadUtil */
        public int transferMode = 1;

        /* 视频文件的上传方式: 2 - startBatchUploadWithFlag; 3 - startUploadByType; 其他 - UploadUtil */
        public int imageUploadMode = 1;

        /* 是否显示进度框 */
        public boolean showProgress = false;

        /**
         * Passed only to the album screen; the per-file size check in this code uses maxFileSize
         * instead.
         */
        public long maxTotalSize = 104857600L;

        /* 单个文件大小限制, 小于等于0时不限制 */
        public long maxFileSize = -1L;

        /* 文件超过单个文件大小限制时的提示信息 */
        public String messageText = "";

        public boolean allowCamera = true;
    }

    /**
     * Result entry for one selected file, and which fields are filled depends on the route.
     * Returning local paths fills path and an MD5 in extra. Batch transfers put the remote URL in
     * thumbPath and fill data and extra from the server. The image-upload routes add uploadedUrl
     * and originalPath, and the per-file FTN upload fills remoteUrl.
     */
    public static class PickedFile {
        public String path = "";

        public String thumbPath = "";

        public String remoteUrl = "";

        public boolean failed = false;

        public byte[] data = new byte[0];

        public String extra = "";

        public String uploadedUrl;

        public String originalPath;

        /**
         * Builds one entry per element of paths from parallel arrays, and a null or empty paths
         * gives an empty array. An entry is marked failed when thumbPaths is null, when its own
         * thumbnail is null, or when reading any index throws. For example, with 3 paths and 2
         * thumbnails the third entry keeps its path, hits the out-of-range read, and is marked
         * failed.
         */
        public static PickedFile[] fromPaths(String[] paths, String[] thumbPaths) {
            PickedFile[] result;
            if ((paths == null) || (paths.length == 0)) {
                result = new PickedFile[0];
                return result;
            }

            int size = paths.length;
            result = new PickedFile[size];
            for (int i = 0; i < size; i++) {
                result[i] = new PickedFile();
                try {
                    result[i].path = paths[i];
                    result[i].thumbPath = (thumbPaths == null) ? "" : thumbPaths[i];
                    result[i].failed = (thumbPaths == null) || (thumbPaths[i] == null);
                    if ((result[i] == null) || (result[i].path == null)) {
                        result[i].extra = "";
                    } else {
                        // extra holds the MD5 that FileMd5Util computes for the file, and stays
                        // empty when the path is null.
                        result[i].extra = FileMd5Util.computeMd5(result[i].path);
                    }
                } catch (Exception e) {
                    result[i].failed = true;
                }
            }
            return result;
        }

        /**
         * Same shape as fromPaths, but data and extra are copied from the supplied arrays instead
         * of hashing the file. A null data entry becomes an empty array, so data is never null. An
         * out-of-range index marks only that entry failed.
         */
        public static PickedFile[] fromPathsWithData(String[] paths, String[] thumbPaths, byte[][] dataList, String[] extraList) {
            PickedFile[] result;
            if ((paths == null) || (paths.length == 0)) {
                result = new PickedFile[0];
                return result;
            }

            int size = paths.length;
            result = new PickedFile[size];
            for (int i = 0; i < size; i++) {
                result[i] = new PickedFile();
                try {
                    result[i].path = paths[i];
                    result[i].thumbPath = (thumbPaths == null) ? "" : thumbPaths[i];
                    result[i].failed = (thumbPaths == null) || (thumbPaths[i] == null);
                    result[i].data = (dataList == null) || (dataList[i] == null) ? (new byte[0]) : dataList[i];
                    result[i].extra = (extraList == null) ? "" : extraList[i];
                } catch (Exception e) {
                    result[i].failed = true;
                }
            }
            return result;
        }

        /**
         * Iterates the path field of each entry, reading the given array in place.
         */
        public static Iterable<String> pathsOf(PickedFile[] files) {
            return new PathIterable(files);
        }
    }

    /**
     * Uploads each path on its own and reports once every callback has arrived: counter counts the
     * replies and pickedFiles collects the successes. The caller gets onComplete only when all
     * uploads succeeded. For example, 3 paths with one failure give onError(-1, null) after the
     * third reply. Results are in the order the replies arrive, not the input order.
     */
    public final void uploadFiles(final PickOptions options, final List<String> files, final ResultCallback<PickedFile[]> callback, final Runnable onClosed) {
        final List<PickedFile> pickedFiles = new ArrayList<>();
        final int count = files.size();
        final AtomicInteger counter = new AtomicInteger(0);

        for (final String path : files) {
            ConversationService.getService().FtnUploadFileOnPath(true, path, new IFtnUploadCallback() {
                @Override
                public void onResult(int result, String url, byte[] data, String md5) {
                    if (result == 0) {
                        PickedFile fileInfo = new PickedFile();
                        fileInfo.path = path;
                        fileInfo.remoteUrl = url;
                        fileInfo.data = (data == null) ? (new byte[0]) : data;
                        fileInfo.extra = (md5 == null) ? "" : md5;
                        pickedFiles.add(fileInfo);
                    }

                    // incrementAndGet lets exactly one reply see the final count, so the result
                    // and the progress teardown happen only once.
                    if (counter.incrementAndGet() == count) {
                        if (pickedFiles.size() == count) {
                            callback.onComplete(pickedFiles.toArray(new PickedFile[0]));
                        } else {
                            callback.onError(-1, null);
                        }
                        finishProgress(options, onClosed);
                    }
                }
            }, null);
        }
    }

    /**
     * Hides the progress dialog and drops its delayed show (onClosed, the selection's
     * ShowProgressTask) if that has not run yet. Both happen only when showProgress is set and the
     * activity is still a SuperActivity.
     */
    public final void finishProgress(PickOptions options, Runnable onClosed) {
        if (options.showProgress && (options.activityRef.get() instanceof SuperActivity)) {
            ((SuperActivity) options.activityRef.get()).dismissProgress();
            ThreadUtil.removeCallbacks(onClosed);
        }
    }

    /**
     * These static wrappers let the separate task and callback classes call the instance methods
     * through the picker reference they hold.
     */
    public static void finishProgressThen(AlbumPicker picker, PickOptions options, Runnable onClosed) {
        picker.finishProgress(options, onClosed);
    }

    public static void uploadFilesThen(AlbumPicker picker, PickOptions options, List files, ResultCallback callback, Runnable onClosed) {
        picker.uploadFiles(options, files, callback, onClosed);
    }

    public static boolean isVideoFile(AlbumPicker picker, String filePath) {
        return picker.isVideo(filePath);
    }

    @Override
    public MenuItem2<PickOptions> create(MenuContext<PickOptions> context) {
        return new PickerMenuItem(optionsFactory, context, launcher);
    }

    /**
     * Decides by FileUtil's file type for the path; AlbumSelectCallback applies it only to the
     * first selected file.
     */
    public final boolean isVideo(String filePath) {
        return FileUtil.FileType.video == FileUtil.getFileType(filePath);
    }
}
