/*
 * Runs a pick-then-upload request: PickTaskRunner checks PickOptions and opens MediaPicker, and
 * PickCallback receives the chosen paths and picks one upload route. A video, judged by the first
 * path only, follows uploadType; other files are size-filtered and follow uploadMode. Each route
 * is a Runnable posted to MainHandler and paired with a listener that turns transfer-engine or
 * uploader results into UploadItem arrays for the RequestCallback. All routes share one
 * PickCallback, which the nested classes reach through chained fields. Every terminal branch calls
 * dismissAndNotify, so the delayed progress dialog is either dismissed or never shown.
 */
package unnamed;

import android.app.Activity;

import com.tencent.wework.basemodel.R;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.menu.RequiredParameterException;
import com.tencent.weworklocal.foundation.utils.UploadUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MediaPickUploader implements DynamicTask.TaskProvider<MediaPickUploader.PickOptions> {

    /**
     * Factory that gives the task a fresh PickOptions with the defaults below each time build is
     * called, so requests never share option objects.
     */
    public RequestBase.ParamsFactory<PickOptions> builder = new RequestBase.ParamsFactory<PickOptions>() {
        @Override
        public PickOptions build() {
            return new PickOptions();
        }
    };

    /**
     * Single runner bound to this instance; callbacks reach back through runner.owner to call
     * dismissProgressAndRun.
     */
    public ItemOperation<PickOptions, UploadItem[]> taskRunner = new PickTaskRunner(this);

    @Override
    public DynamicTask<PickOptions> createTask(TaskContext<PickOptions> context) {
        // Every task created here shares the same builder and taskRunner, so per-request state
        // lives only in the PickOptions and PickCallback objects each execution creates.
        return new OperationTask(builder, context, taskRunner);
    }

    /**
     * Uses the same showProgressDialog and SuperActivity test that posted the delayed
     * ProgressShower in onFilesPicked, so it dismisses the dialog and removes that pending
     * runnable; if a route ends within 750 ms the dialog never appears. Does nothing when the test
     * fails.
     */
    public final void dismissProgressAndRun(PickOptions options, Runnable action) {
        if (options.showProgressDialog && options.activityRef.get() instanceof SuperActivity) {
            ((SuperActivity) options.activityRef.get()).dismissProgress();
            MainHandler.removeCallbacks(action);
        }
    }

    /**
     * True only when FileUtil classifies the path as video; the pick flow applies it to the first
     * picked path alone.
     */
    public final boolean isVideo(String path) {
        return FileUtil.FileType.video == FileUtil.getFileType(path);
    }

    /**
     * result item
     */
    public static class UploadItem {

        /**
         * Every string field here except remoteUrl and originalPath starts as an empty string, so
         * only those two can be null on a fresh item.
         */
        public String localPath = "";

        public String thumbnailPath = "";

        /**
         * Set only by the single-file routes, BatchUploadListener and BatchCompletionListener, to
         * the first returned URL.
         */
        public String remoteUrl;

        /**
         * The path actually handed to the uploader after resolveUploadPath, which may differ from
         * localPath; null unless a single-file route filled it.
         */
        public String originalPath;

        /**
         * String form of the checksum: either copied from an array entry or converted from bytes
         * with StringUtil.bytesToString in BatchCompletionListener.
         */
        public String checksum = "";

        public String extraInfo = "";

        /**
         * Set by the array factories when the second array or its entry is null, or when reading
         * any array at that index throws.
         */
        public boolean failed;

        /**
         * Exposes localPath values for for-each loops over the same array reference; a null array
         * gives an empty iteration because hasNext checks for null.
         */
        public static Iterable<String> asPathIterable(final UploadItem[] items) {
            return new PathIterable(items);
        }

        /**
         * transform from strings.
         *
         * @param localPaths local file local paths.
         * @return converted items
         */
        public static UploadItem[] fromArrays(String[] localPaths, String[] thumbPaths) {
            // Null or empty input gives an empty array, never null.
            if (localPaths == null || localPaths.length == 0) {
                return new UploadItem[0];
            }

            int len = localPaths.length;
            final UploadItem[] items = new UploadItem[len];
            for (int i = 0; i < len; ++i) {
                items[i] = new UploadItem();
                try {
                    items[i].localPath = localPaths[i];

                    // Entry i of the second array goes into thumbnailPath. With a null second
                    // array, every item gets an empty thumbnailPath and is marked failed, which is
                    // exactly what the uploadEnabled-false path in onFilesPicked produces.
                    items[i].thumbnailPath = thumbPaths == null ? "" : thumbPaths[i];
                    items[i].failed = thumbPaths == null || thumbPaths[i] == null;

                } catch (Exception e) {
                    // Fields set before the exception are kept. For example, with 3 local paths
                    // and 2 thumbnails, item 2 keeps its localPath, its thumbnailPath stays empty
                    // and failed is true.
                    items[i].failed = true;
                }
            }

            return items;
        }


        /**
         * Same index pairing as fromArrays, plus checksum and extra entries. A null checksum or
         * extras array gives empty strings, while a shorter one throws at that index.
         */
        public static UploadItem[] fromArraysWithExtra(String[] localPaths, String[] thumbPaths, String[] checksumArrays, String[] extras) {
            if (localPaths == null || localPaths.length == 0) {
                return new UploadItem[0];
            }

            int len = localPaths.length;
            final UploadItem[] items = new UploadItem[len];
            for (int i = 0; i < len; ++i) {
                items[i] = new UploadItem();
                try {
                    items[i].localPath = localPaths[i];

                    items[i].thumbnailPath = thumbPaths == null ? "" : thumbPaths[i];
                    items[i].failed = thumbPaths == null || thumbPaths[i] == null;

                    items[i].checksum = checksumArrays != null ? checksumArrays[i] : "";

                    items[i].extraInfo = extras != null ? extras[i] : "";
                } catch (Exception e) {
                    // With thumbnails for both items but only 1 checksum, item 1 gets localPath
                    // and thumbnailPath, then checksumArrays[1] throws, so checksum and extraInfo
                    // stay empty and failed flips back to true.
                    items[i].failed = true;
                }
            }

            return items;
        }

    }

    /**
     * for picking options
     */
    public static class PickOptions extends RequestBase<PickOptions, UploadItem[]> {

        /**
         * target activity to update UI progress.
         */
        public ActivityRef<Activity> activityRef = new ActivityRef<Activity>(null);

        /**
         * upload enabled or not, if false, the picked files are not uploaded.
         */
        public boolean uploadEnabled = true;

        /**
         * Passed to UploadUtil.uploadImage only on the direct routes, DirectUploadRunnable and
         * ListDirectUploadRunnable; the single-file routes call uploadImage without it.
         */
        public boolean cancelable = true;

        /**
         * Passed to MediaPicker.startPick right after selectCount; only the picker interprets it.
         */
        public int maxSelect = 1;
        public boolean showCameraEntry = false;

        public boolean showAlbum = true;

        /**
         * Zero or less makes execute cancel before onStart and before the picker opens.
         */
        public int selectCount = 9;

        public boolean showVideo = true;

        public boolean showOriginal = true;

        public boolean showPreview = true;

        public String tipText = "";

        public String doneText = "";

        /**
         * Run from the ResultCallback handed to startPick, not from any upload route.
         */
        public Runnable onFinish;

        /**
         * Chooses the route for non-video files: 2 fetches file statuses, 3 fetches file infos,
         * and any other value uploads images directly.
         */
        public int uploadMode = 1;

        /**
         * Chooses the route for videos: 2 fetches statuses then uploads the first file's resolved
         * image, 3 uploads the first file through the transfer engine, and any other value uploads
         * all paths directly.
         */
        public int uploadType = 1;

        /**
         * Run whenever size filtering drops files, whether all or only some; it runs on the
         * calling thread while the message dialog is posted.
         */
        public Runnable onEmptySelection;

        /**
         * Turns on the delayed progress dialog; it only has an effect when activityRef holds a
         * SuperActivity.
         */
        public boolean showProgressDialog = false;

        /**
         * 100 * 1024 * 1024 = 104,857,600 bytes, passed to the picker. This is separate from
         * maxFileBytes, which this class checks itself.
         */
        public long maxSize = 100 * 1024 * 1024;

        /**
         * Zero or less turns the per-file size filter off. A positive value keeps files of at most
         * that many bytes: with 1000, a 1000-byte file is kept and a 1001-byte file is dropped.
         */
        public long maxFileBytes = -1;

        /**
         * Shown in the message dialog when files are dropped for size; it is prefixed with
         * R.string.common_part when only some were dropped.
         */
        public String fileLabel = "";

        /**
         * Passed straight to startPick.
         */
        public boolean useCache = true;

    }

    /**
     * ItemOperation that starts one pick; it keeps the owner so the callbacks it creates can reach
     * the instance helpers.
     */
    static class PickTaskRunner implements ItemOperation<PickOptions, UploadItem[]> {

        private final MediaPickUploader owner;

        PickTaskRunner(final MediaPickUploader wrapper) {
            owner = wrapper;
        }

        /**
         * Starts picking with the given options.
         *
         * @param options current request params options.
         * @param listener   the listener for result return.
         */
        @Override
        public void execute(
                final PickOptions options,
                final RequestCallback<UploadItem[]> listener) {

            // Both checks run before onStart, so a rejected request reports onFailure with code 3,
            // or onCancel, without ever reporting a start.
            if (options.activityRef.get() == null) {
                listener.onFailure(3, new RequiredParameterException(
                        "activityRef MUST be NonNull"));
                return;
            }

            if (options.selectCount <= 0) {
                listener.onCancel();
                return;
            }

            listener.onStart();

            Activity activity = options.activityRef.get();
            // A fresh PickCallback per call binds this listener and these options, so requests
            // going through the shared runner keep separate state.
            MediaPicker.startPick(
                    activity,
                    options.selectCount,
                    options.maxSelect,
                    options.useCache,
                    options.showCameraEntry,
                    options.showAlbum,
                    options.maxSize,
                    options.showVideo,
                    options.showOriginal,
                    options.showPreview,
                    options.doneText,
                    null,
                    options.tipText,
                    new PickCallback(this, listener, options),
                    new ResultCallback<Long>() {
                        @Override
                        public void onResult(Long msgId) {
                            if (options.onFinish != null) {
                                options.onFinish.run();
                            }
                        }
                    });
        }
    }

    /**
     * Picker listener for one request. Every upload Runnable and listener holds it to reach the
     * listener, the options and, through runner.owner, the instance helpers.
     */
    static class PickCallback extends MediaPicker.PickListener {

        private final PickTaskRunner runner;

        private final RequestCallback<UploadItem[]> listener;

        final PickOptions options;

        PickCallback(
                PickTaskRunner runner,
                RequestCallback<UploadItem[]> listener,
                PickOptions options) {

            this.runner = runner;
            this.listener = listener;
            this.options = options;
        }

        @Override
        public void onFilesPicked(String[] filePaths) {
            // The runnable kept here is a ProgressShower, which shows the dialog; it is posted
            // with a delay below and removed by dismissAndNotify when the route ends.
            final Runnable progressDismiss = new ProgressShower(this);
            // A null or empty selection is treated as a cancel.
            if (filePaths != null && filePaths.length > 0) {
                if (options.uploadEnabled) {

                    // add delay for UI updating dialog
                    if (options.showProgressDialog && options.activityRef.get() instanceof SuperActivity) {
                        // The dialog appears only if the route has not finished within 750 ms; a
                        // faster finish removes this pending runnable first.
                        MainHandler.postDelayed(progressDismiss, 750L);
                    }

                    // Only the first path decides the branch, so a mixed selection that starts
                    // with a video sends every path down the video routes.
                    if (isVideoPath(runner.owner, filePaths[0])) {
                        if (options.uploadType == 2) {
                            // Fetches statuses for all paths; CacheUploadCallback then uploads
                            // only the first path's resolved image.
                            FileTransferEngine.getInstance().fetchFileStatuses(101, filePaths, new CacheUploadCallback(this, filePaths, progressDismiss));
                        } else if (options.uploadType == 3) {
                            // UploadRunnable sends only paths[0] through the transfer engine, and
                            // UploadCompletionListener then uploads its resolved image.
                            MainHandler.post(new UploadRunnable(this, filePaths, progressDismiss));
                        } else {
                            // Sends every path to UploadUtil.uploadImage with the cancelable flag.
                            MainHandler.post(new DirectUploadRunnable(this, filePaths, progressDismiss));
                        }
                    } else {
                        // Keeps the order of filePaths, so the later index pairing in
                        // fromArraysWithExtra follows the filtered order.
                        List<String> fileList = new ArrayList<>();
                        if (options.maxFileBytes > 0) {
                            for (String file : filePaths) {
                                // With maxFileBytes 1000 and files of 500 and 2000 bytes, only the
                                // first is kept; the list then has 1 entry against 2 picked, so
                                // the partial-drop branch below runs.
                                if (FileUtil.getFileSize(file) <= options.maxFileBytes) {
                                    fileList.add(file);
                                }
                            }
                        } else {
                            fileList.addAll(WwUtil.arrayToList(filePaths));
                        }

                        // Every file is too large: the message dialog is posted, onEmptySelection
                        // runs and the progress dialog is cleared. No upload starts, and only
                        // onEmptySelection signals this outcome.
                        if (WwUtil.isListEmpty(fileList)) {
                            MainHandler.post(() -> ListDialogHelper.showMessageDialog(options.activityRef.get(), null, options.fileLabel, WwUtil.getString(R.string.common_great_2), null));
                            if (options.onEmptySelection != null) {
                                options.onEmptySelection.run();
                            }
                            dismissAndNotify(runner.owner, options, progressDismiss);
                            return;
                        }
                        // Some files were dropped: the user is told and onEmptySelection runs, but
                        // the remaining files still upload.
                        if (fileList.size() < filePaths.length) {
                            MainHandler.post(() -> ListDialogHelper.showMessageDialog(options.activityRef.get(), null, WwUtil.getString(R.string.common_part) + options.fileLabel, WwUtil.getString(R.string.common_great_2), null));
                            if (options.onEmptySelection != null) {
                                options.onEmptySelection.run();
                            }
                        }
                        // Every list route receives the filtered list, never the original array.
                        if (options.uploadMode == 2) {
                            MainHandler.post(new ListUploadRunnable(this, fileList, progressDismiss));
                        } else if (options.uploadMode == 3) {
                            MainHandler.post(new ListSendRunnable(this, fileList, progressDismiss));
                        } else {
                            MainHandler.post(new ListDirectUploadRunnable(this, fileList, progressDismiss));
                        }
                    }
                } else {
                    // With upload disabled, the request completes at once with the picked paths.
                    // Because fromArrays gets no second array, every item has an empty
                    // thumbnailPath and failed set; no progress dialog was scheduled here.
                    listener.onComplete(UploadItem.fromArrays(filePaths, null));
                }
            } else {
                listener.onCancel();
            }
        }

        @Override
        public void onCancel() {
            listener.onCancel();
        }
    }

    /**
     * Holds the array by reference, so every iterator it creates reads the current contents.
     */
    static class PathIterable implements Iterable<String> {

        private final MediaPickUploader.UploadItem[] items;

        PathIterable(MediaPickUploader.UploadItem[] items) {
            this.items = items;
        }

        @Override
        public Iterator<String> iterator() {
            return new PathIterator(this);
        }
    }

    /**
     * Walks items from index 0 and returns each localPath; hasNext reports false for a null array.
     */
    static class PathIterator implements Iterator<String> {

        private final PathIterable iterable;

        private final MediaPickUploader.UploadItem[] items;

        private int index;

        PathIterator(PathIterable iterable) {
            this.iterable = iterable;
            this.items = iterable.items;
            this.index = 0;
        }

        @Override
        public String next() {
            return items[index++].localPath;
        }

        @Override
        public boolean hasNext() {
            return items != null && index < items.length;
        }

        @Override
        public void remove() {
            // nop
        }
    }

    /**
     * Second step of uploadType 3. A zero error code with a thumbnail path triggers the image
     * upload of the resolved first path; anything else fails the request with the engine's code
     * and clears the progress dialog.
     */
    static class UploadCompletionListener implements FileTransferEngine.UploadCallback {

        private final UploadRunnable runnable;

        UploadCompletionListener(UploadRunnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onUploadCompleted(int errCode, String thumbFilePath, byte[] checksum, String extraInfo) {
            if (0 == errCode && !StringUtil.isEmpty(thumbFilePath)) {
                // The ImageCache.lookup result and the picked path go to resolveUploadPath; the
                // returned path is both uploaded and recorded as originalPath.
                String originUploadPath = UploadImageHelper.resolveUploadPath(ImageCache.lookup(runnable.paths[0]), runnable.paths[0]);
                UploadUtil.uploadImage(new String[]{originUploadPath}, new BatchCompletionListener(this, originUploadPath, thumbFilePath, checksum, extraInfo));
            } else {
                runnable.callback.listener.onFailure(errCode, null);
                dismissAndNotify(runnable.callback.runner.owner, runnable.callback.options, runnable.done);
            }
        }

        /**
         * Progress is ignored; the dialog from ProgressShower is shown with an empty message and
         * is never updated here.
         */
        @Override
        public void onProgressChanged(int progress, int totalSize) {

        }
    }

    /**
     * Carries the request and the pending progress runnable through the chained listeners; done is
     * the runnable that dismissAndNotify removes.
     */
    static class UploadRunnable implements Runnable {

        private final PickCallback callback;

        private final String[] paths;

        private final Runnable done;

        UploadRunnable(
                PickCallback callback,
                String[] paths,
                Runnable done) {

            this.callback = callback;
            this.paths = paths;
            this.done = done;
        }

        @Override
        public void run() {
            // Only paths[0] is uploaded, even when more were picked.
            FileTransferEngine.getInstance().uploadFile(FileTransferEngine.contentTypeToFileType(17), paths[0], new UploadCompletionListener(this));
        }
    }

    /**
     * Both outcomes end with dismissAndNotify. On success, the uploader's two returned arrays go
     * straight to fromArrays, which pairs them by index.
     */
    static class DirectUploadListener implements UploadUtil.IBatchUploadImageCallback {

        private final DirectUploadRunnable runnable;

        DirectUploadListener(DirectUploadRunnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onComplete(String[] originalPaths, String[] remoteUrls) {
            runnable.callback.listener.onComplete(UploadItem.fromArrays(originalPaths, remoteUrls));
            dismissAndNotify(runnable.callback.runner.owner, runnable.callback.options, runnable.done);
        }

        @Override
        public void onError(int errcode, UploadUtil.UploadImageResult[] results) {
            runnable.callback.listener.onFailure(errcode, null);
            dismissAndNotify(runnable.callback.runner.owner, runnable.callback.options, runnable.done);
        }
    }

    static class DirectUploadRunnable implements Runnable {

        private final PickCallback callback;

        private final String[] paths;

        private final Runnable done;

        DirectUploadRunnable(
                PickCallback callback,
                String[] paths,
                Runnable done) {

            this.callback = callback;
            this.paths = paths;
            this.done = done;
        }

        @Override
        public void run() {
            UploadUtil.uploadImage(paths, new DirectUploadListener(this), callback.options.cancelable);
        }
    }

    /**
     * Final step of uploadType 2: builds one UploadItem from the first returned URL and the first
     * entries of the status arrays captured by CacheUploadCallback.
     */
    static class BatchUploadListener implements UploadUtil.IBatchUploadImageCallback {

        private final CacheUploadCallback cache;

        private final String path;

        private final String[] thumbs;

        private final String[] checksums;

        private final String[] extras;


        BatchUploadListener(CacheUploadCallback cache, String path, String[] thumbs, String[] checksums, String[] extras) {
            this.cache = cache;
            this.path = path;
            this.thumbs = thumbs;
            this.checksums = checksums;
            this.extras = extras;
        }

        @Override
        public void onComplete(String[] originalPaths, String[] remoteUrls) {
            // An empty URL array counts as failure with code 1, even though the uploader reported
            // completion.
            if (!WwUtil.isArrayEmpty(remoteUrls)) {
                UploadItem item = new UploadItem();
                item.remoteUrl = remoteUrls[0];
                item.originalPath = path;
                // localPath is the picked path, while originalPath is the resolved path that was
                // actually uploaded.
                item.localPath = cache.paths[0];
                item.thumbnailPath = WwUtil.isArrayEmpty(thumbs) ? "" : thumbs[0];
                item.checksum = WwUtil.isArrayEmpty(checksums) ? "" : checksums[0];
                item.extraInfo = WwUtil.isArrayEmpty(extras) ? "" : extras[0];
                cache.callback.listener.onComplete(new UploadItem[]{item});
            } else {
                cache.callback.listener.onFailure(1, null);
            }
            // Runs after either branch, so the progress dialog is cleared whether the result was
            // an item or a failure.
            dismissAndNotify(cache.callback.runner.owner, cache.callback.options, cache.done);
        }

        @Override
        public void onError(int errcode, UploadUtil.UploadImageResult[] results) {
            cache.callback.listener.onFailure(errcode, null);
            dismissAndNotify(cache.callback.runner.owner, cache.callback.options, cache.done);
        }
    }

    /**
     * Receives the status fetch for all picked paths but goes on with only the first. On success
     * it resolves and uploads that one image, passing the whole thumbnail, checksum and extra
     * arrays on so BatchUploadListener can take entry 0.
     */
    static class CacheUploadCallback implements FileTransferEngine.FileStatusCallback {

        private final PickCallback callback;

        private final String[] paths;

        private final Runnable done;

        CacheUploadCallback(
                PickCallback callback,
                String[] paths,
                Runnable done) {

            this.callback = callback;
            this.paths = paths;
            this.done = done;
        }

        @Override
        public void onResult3(int errCode, String[] thumbFilePath, String[] checksums, String[] extraInfoArray) {
            if (errCode == 0 && !WwUtil.isArrayEmpty(thumbFilePath)) {
                String originUploadPath = UploadImageHelper.resolveUploadPath(ImageCache.lookup(paths[0]), paths[0]);
                UploadUtil.uploadImage(new String[]{originUploadPath}, new BatchUploadListener(this, originUploadPath, thumbFilePath, checksums, extraInfoArray));
            } else {
                callback.listener.onFailure(errCode, null);
                dismissAndNotify(callback.runner.owner, callback.options, done);
            }
        }
    }

    /**
     * Final step of uploadType 3, with the same shape as BatchUploadListener except that localPath
     * comes from the uploader's originalPaths[0] and the checksum bytes are converted to a string.
     */
    static class BatchCompletionListener implements UploadUtil.IBatchUploadImageCallback {

        private final UploadCompletionListener listener;

        private final String path;

        private final String thumb;

        private final byte[] checksum;

        private final String extra;


        BatchCompletionListener(UploadCompletionListener listener, String path, String thumb, byte[] checksum, String extra) {
            this.listener = listener;
            this.path = path;
            this.thumb = thumb;
            this.checksum = checksum;
            this.extra = extra;
        }

        @Override
        public void onComplete(String[] originalPaths, String[] remoteUrls) {
            if (!WwUtil.isArrayEmpty(remoteUrls)) {
                UploadItem item = new UploadItem();
                item.remoteUrl = remoteUrls[0];
                item.originalPath = path;
                item.localPath = originalPaths[0];
                item.thumbnailPath = thumb;
                item.checksum = StringUtil.bytesToString(checksum);
                item.extraInfo = extra;
                listener.runnable.callback.listener.onComplete(new UploadItem[]{item});
            } else {
                listener.runnable.callback.listener.onFailure(1, null);
            }
            dismissAndNotify(listener.runnable.callback.runner.owner, listener.runnable.callback.options, listener.runnable.done);
        }

        @Override
        public void onError(int errcode, UploadUtil.UploadImageResult[] results) {
            listener.runnable.callback.listener.onFailure(errcode, null);
            dismissAndNotify(listener.runnable.callback.runner.owner, listener.runnable.callback.options, listener.runnable.done);
        }
    }

    /**
     * Static bridges that let the static nested classes call the owner's instance methods through
     * runner.owner.
     */
    public static boolean isVideoPath(MediaPickUploader wrapper, String path) {
        return wrapper.isVideo(path);
    }

    public static void dismissAndNotify(MediaPickUploader wrapper, PickOptions options, Runnable progressDismiss) {
        wrapper.dismissProgressAndRun(options, progressDismiss);
    }

    /**
     * Result for uploadMode 2. On success, every filtered path becomes an item paired by index
     * with the returned thumbnail, checksum and extra arrays; an array shorter than the list marks
     * the trailing items failed.
     */
    static class ListUploadListener implements FileTransferEngine.FileStatusCallback {

        private final ListUploadRunnable runnable;

        ListUploadListener(ListUploadRunnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onResult3(int errCode, String[] thumbFilePath, String[] checksums, String[] extraInfoArray) {
            if (errCode == 0 && !WwUtil.isArrayEmpty(thumbFilePath)) {
                runnable.callback.listener.onComplete(UploadItem.fromArraysWithExtra(WwUtil.listToArray(runnable.list), thumbFilePath, checksums, extraInfoArray));
                dismissAndNotify(runnable.callback.runner.owner, runnable.callback.options, runnable.done);
            } else {
                runnable.callback.listener.onFailure(errCode, null);
                dismissAndNotify(runnable.callback.runner.owner, runnable.callback.options, runnable.done);
            }
        }
    }

    /**
     * Fetches statuses for the filtered list with the same 101 argument that the video status
     * route uses.
     */
    static class ListUploadRunnable implements Runnable {

        private final PickCallback callback;

        private final List list;

        private final Runnable done;

        ListUploadRunnable(
                PickCallback callback,
                List list,
                Runnable done) {

            this.callback = callback;
            this.list = list;
            this.done = done;
        }

        @Override
        public void run() {
            FileTransferEngine.getInstance().fetchFileStatuses(101, WwUtil.listToArray(list), new ListUploadListener(this));
        }
    }

    /**
     * Result for uploadMode 3, handled the same way as ListUploadListener but fed by
     * fetchFileInfos.
     */
    static class ListSendListener implements FileTransferEngine.FileInfoCallback {
        private final ListSendRunnable runnable;

        ListSendListener(ListSendRunnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onResult2(int errCode, String[] thumbFilePath, String[] checksums, String[] extraInfoArray) {
            if (errCode == 0 && !WwUtil.isArrayEmpty(thumbFilePath)) {
                runnable.callback.listener.onComplete(UploadItem.fromArraysWithExtra(WwUtil.listToArray(runnable.list), thumbFilePath, checksums, extraInfoArray));
                dismissAndNotify(runnable.callback.runner.owner, runnable.callback.options, runnable.done);
            } else {
                runnable.callback.listener.onFailure(errCode, null);
                dismissAndNotify(runnable.callback.runner.owner, runnable.callback.options, runnable.done);
            }
        }
    }

    static class ListSendRunnable implements Runnable {
        private final PickCallback callback;

        private final List list;

        private final Runnable done;

        ListSendRunnable(
                PickCallback callback,
                List list,
                Runnable done) {

            this.callback = callback;
            this.list = list;
            this.done = done;
        }

        @Override
        public void run() {
            FileTransferEngine.getInstance().fetchFileInfos(2, WwUtil.listToArray(list), new ListSendListener(this));
        }
    }

    /**
     * Result for the default non-video route; it pairs the uploader's returned arrays by index
     * through fromArrays, then clears the dialog.
     */
    static class ListDirectUploadListener implements UploadUtil.IBatchUploadImageCallback {

        private final ListDirectUploadRunnable runnable;

        ListDirectUploadListener(ListDirectUploadRunnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onComplete(String[] originalPaths, String[] remoteUrls) {
            runnable.callback.listener.onComplete(UploadItem.fromArrays(originalPaths, remoteUrls));
            dismissAndNotify(runnable.callback.runner.owner, runnable.callback.options, runnable.done);
        }

        @Override
        public void onError(int error, UploadUtil.UploadImageResult[] results) {
            runnable.callback.listener.onFailure(error, null);
            dismissAndNotify(runnable.callback.runner.owner, runnable.callback.options, runnable.done);
        }
    }

    static class ListDirectUploadRunnable implements Runnable {

        private final PickCallback callback;

        private final List list;

        private final Runnable done;

        ListDirectUploadRunnable(
                PickCallback callback,
                List list,
                Runnable done) {

            this.callback = callback;
            this.list = list;
            this.done = done;
        }

        @Override
        public void run() {
            // Converts the filtered list to an array and uploads all of it with the cancelable
            // flag.
            UploadUtil.uploadImage(WwUtil.listToArray(list), new ListDirectUploadListener(this), callback.options.cancelable);
        }
    }

}
