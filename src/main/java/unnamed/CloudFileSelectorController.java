/*
 * Runs a cloud-disk file pick and reports the chosen message item through a RequestCallback.
 * execute checks preconditions, registers a SelectResultListener on the activity reference and
 * starts the cloud disk picker for a result. The picker's deferred callback stores the first
 * picked item in selectedItem. The matching activity result then hands it to dispatchResult, which
 * checks the size limit and completes, cancels or fails the request. selectedItem and
 * pendingResultListener are fields on the controller, so overlapping selections on one controller
 * write to the same state.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wecomponent.MK;
import com.tencent.wework.basemodel.R;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.menu.RequiredParameterException;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.wework.qydisk.api.QyDiskFragmentActivity_Params;

import org.jdeferred.DoneCallback;

import java.util.List;

public class CloudFileSelectorController implements Launcher<CloudFileSelectorFactory.CloudFileSelectConfig, MessageItem> {

    /**
     * Written by CloudFileResultCallback and consumed once by dispatchResult, which clears it
     * before checking it.
     */
    public MessageItem selectedItem = null;
    public ActivityResultListener pendingResultListener;

    public CloudFileSelectorController(CloudFileSelectorFactory factory) {
    }

    @Override
    public void startPick(CloudFileSelectorFactory.CloudFileSelectConfig param, ResultCallback<MessageItem> callback) {
        Activity activity = param.activityRef.get();
        // Error codes used here: 3 for a missing activity, and 1 when the cloud disk is off or
        // encryption is on. onStart is never called on these early-return paths.
        if (activity == null) {
            callback.onError(3, new RequiredParameterException("activityRef MUST be NonNull"));
            return;
        }
        if (!CloudDiskService.get().isCloudDiskAppEnabled()) {
            callback.onError(1, new RequiredParameterException("cloud disk not enabled"));
            return;
        }
        if (EncryptionHelper.isEnabled()) {
            callback.onError(1,
                    new RequiredParameterException("encrypt not support"));
            return;
        }
        SelectResultListener listener = new SelectResultListener(this, param, callback);
        // Registered before onStart and the activity launch; this listener is the only path that
        // later calls dispatchResult.
        pendingResultListener = listener;
        param.activityRef.addResultListener(listener);
        callback.onStart();
        ConversationDataSource cloudFileResultCallback = new ConversationDataSource();
        cloudFileResultCallback.done(new CloudFileResultCallback(this));
        Intent intent = MK.service(IQyDisk.class).obtainIntentForResult_QyDiskFragmentActivity(8,
                cloudFileResultCallback, new QyDiskFragmentActivity_Params());
        // Reads the activity from the reference again rather than using the local checked above.
        param.activityRef.get().startActivityForResult(intent, param.requestCode);
    }

    public static class SelectResultListener implements ActivityResultListener {
        public final CloudFileSelectorController controller;
        public final CloudFileSelectorFactory.CloudFileSelectConfig config;
        public final ResultCallback<MessageItem> callback;

        public SelectResultListener(
                CloudFileSelectorController controller,
                CloudFileSelectorFactory.CloudFileSelectConfig config,
                ResultCallback<MessageItem> callback) {
            this.controller = controller;
            this.config = config;
            this.callback = callback;
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            // Results with other request codes return false and leave this listener registered for
            // its own result.
            if (config.requestCode != requestCode) {
                return false;
            }
            try {
                // Any exception from dispatchResult, including one thrown by the callback, becomes
                // onError with code 1.
                controller.dispatchResult(resultCode, callback, config);
            } catch (Exception e) {
                callback.onError(1, e);
            } finally {
                // A matching code always detaches this listener, so each listener handles one
                // result. pendingResultListener is cleared only if no newer listener has replaced
                // it.
                config.activityRef.removeResultListener(this);
                if (controller.pendingResultListener == this) {
                    controller.pendingResultListener = null;
                }
                // Returning here also swallows anything thrown above
                return true;
            }
        }
    }

    public final void dispatchResult(int resultCode,
                                     ResultCallback<MessageItem> callback,
                                     CloudFileSelectorFactory.CloudFileSelectConfig param) {
        // Any result other than RESULT_OK cancels the request and leaves selectedItem untouched.
        if (Activity.RESULT_OK != resultCode) {
            callback.onCancel();
            return;
        }
        MessageItem item = selectedItem;
        // Cleared before the checks, so a pick is used by at most one result.
        selectedItem = null;
        if (item != null) {
            // A size equal to the limit passes. With maxFileSize 1000, a 1000-byte file completes,
            // while a 1001-byte file shows the dialog and fails.
            if (item.getFileContent().size > param.maxFileSize) {
                Activity activity = param.activityRef.get();
                ListDialogHelper.showMessageDialog(activity, null, param.oversizeMessage,
                        WwUtil.getString(R.string.common_great_2), null);
                // Code 4 covers both an oversized file and an OK result with no item; onFinish
                // runs only in the oversized case.
                callback.onError(4, null);
                Runnable onFinish = param.onFinish;
                if (onFinish != null) {
                    onFinish.run();
                }
                return;
            }
            callback.onComplete(item);
        } else {
            callback.onError(4, null);
        }
    }

    public static class CloudFileResultCallback implements DoneCallback<List<IMsgItem>> {
        public final CloudFileSelectorController controller;

        public CloudFileResultCallback(CloudFileSelectorController controller) {
            this.controller = controller;
        }

        @Override
        public void onDone(List<IMsgItem> msgItemList) {
            // Only the first item is kept; a list of size 0 leaves selectedItem unchanged.
            if (WwUtil.getSize(msgItemList) > 0) {
                controller.selectedItem = MessageItem.safeCast(msgItemList.get(0));
            }
        }
    }
}
