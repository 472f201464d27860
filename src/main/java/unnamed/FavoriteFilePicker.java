/*
 * Runs one favorites selection. execute checks for a host activity, registers a PickResultListener
 * on it, signals onStart, builds the favorites intent from the params and launches it with
 * params.requestCode. When the matching result arrives, the listener calls forwardResult, and
 * handleSelectionResult turns the result code and the service's selected entity into onCancel,
 * onComplete or onError. pendingListener holds the listener from the latest execute, and the
 * listener clears it after handling.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tencent.pb.collectionfile.api.FilteredListFragment_SelectForResultBundle;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.menu.RequiredParameterException;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.model.MessageItem;

public class FavoriteFilePicker implements Launcher<FavoritePickerProvider.PickerParams, MessageItem> {
    /**
     * Each execute call overwrites this field, and PickResultListener reads and clears it through
     * the static accessors.
     */
    public ActivityResultListener pendingListener;

    public FavoriteFilePicker(FavoritePickerProvider provider) {
    }

    @Override
    public void startPick(final FavoritePickerProvider.PickerParams params, ResultCallback<MessageItem> callback) {
        // Returns before anything is registered, so with no host activity the callback gets only
        // error 3 and never onStart.
        if (params.activityRef.get() == null) {
            callback.onError(3, new RequiredParameterException("activityRef MUST be NonNull"));
            return;
        }
        // The listener is registered before the activity starts, so it is already in place when
        // the result comes back.
        this.pendingListener = new PickResultListener(this, params, callback);

        params.activityRef.addResultListener(this.pendingListener);
        callback.onStart();

        FavoriteSelectOptions openParams = new FavoriteSelectOptions();
        openParams.title = WwUtil.getString(R.string.select_file_from_favor_title);
        openParams.emptyText = WwUtil.getString(R.string.select_file_from_favor_empty);
        openParams.selectBundle = new FilteredListFragment_SelectForResultBundle();
        openParams.selectBundle.selectNeedConfirm = true;
        // 28MB file size default
        openParams.selectBundle.selectMaxSize = 28 * 1024 * 1024;
        openParams.selectBundle.selectWarningOutOfSize = WwUtil.getString(R.string.select_file_from_favor_out_of_size);
        openParams.selectBundle.selectWarningOk = WwUtil.getString(R.string.common_sure);

        // messageTypes falls back to the default types when null, while needConfirm, maxSize,
        // outOfSizeWarning and maxCount come straight from params.
        Intent svcIntent = CollectionFileService.getCollectionFileService().obtainIntent_MyFavoriteActivity(
                params.activityRef.get(),
                (params.messageTypes == null) ? IMsgItem.DEFAULT_MESSAGE_TYPES : params.messageTypes,
                WwUtil.getString(R.string.select_file_from_favor_title),
                WwUtil.getString(R.string.select_file_from_favor_empty),
                params.needConfirm,
                params.maxSize,
                params.outOfSizeWarning,
                WwUtil.getString(R.string.common_sure),
                params.maxCount,
                0,
                false,
                0L,
                new ResultCallback<Long>() {
                    @Override
                    public void onResult(Long result) {
                        // The Long result is ignored, and completionCallback is optional and runs
                        // only when set.
                        if (params.completionCallback != null) {
                            params.completionCallback.run();
                        }
                    }
                });
        // The request code passed here must equal params.requestCode for PickResultListener to
        // claim the result.
        params.activityRef.get().startActivityForResult(
                svcIntent,
                params.requestCode);
    }

    public final void handleSelectionResult(int resCode, ResultCallback<MessageItem> callback) {
        // Only a file or image message picked from the favorites counts as a result
        if (Activity.RESULT_OK != resCode) {
            callback.onCancel();
            return;
        }
        CollectionEntity entity =
                CollectionFileService.getCollectionFileService().getSelectedMessageEntity();
        if (entity != null) {
            MessageItem msg = MessageItem.safeCast(entity.getContent());
            if (msg != null && (msg.isFileMessage() || msg.isImageMessage())) {
                callback.onComplete(msg);
                return;
            }
        }
        callback.onError(4, null);
    }

    /**
     * Static bridge used by PickResultListener to reach handleSelectionResult.
     */
    public static void forwardResult(FavoriteFilePicker self, int resCode, ResultCallback callback) {
        self.handleSelectionResult(resCode, callback);
    }

    public static ActivityResultListener getPendingListener(FavoriteFilePicker self) {
        return self.pendingListener;
    }

    /**
     * Returns the value it stored, so the call can be used inline.
     */
    public static ActivityResultListener setPendingListener(FavoriteFilePicker self, ActivityResultListener l) {
        self.pendingListener = l;
        return l;
    }
}
