/*
 * Runs a cloud-disk file pick for a FilePickerConfig and reports the outcome through a
 * RequestCallback. start checks preconditions, registers an ActivityResultHandler and launches the
 * picker activity. A ListDoneCallback stores the picked item in pendingItem. When the activity
 * result arrives, the handler calls handleResult. That method turns the result code and
 * pendingItem into exactly one of onCancel, onError or onComplete.
 */
package unnamed;

import android.content.Intent;

import com.tencent.wecomponent.MK;
import com.tencent.wework.basemodel.R;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.menu.RequiredParameterException;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.wework.qydisk.api.QyDiskFragmentActivity_Params;
import com.tencent.wework.statistics.SS;

import unnamed.CloudDiskFilePickerFactory.FilePickerConfig;

public class CloudDiskFilePicker implements Launcher<FilePickerConfig, MessageItem> {
    /**
     * Replaced on every start. ActivityResultHandler clears it only if it still points to that
     * handler.
     */
    public ActivityResultListener activityResultListener ;
    /**
     * Filled by ListDoneCallback when the picker returns items, and consumed once by handleResult.
     */
    public MessageItem pendingItem = null;

    public CloudDiskFilePicker(CloudDiskFilePickerFactory factory) {
    }

    @Override
    public void startPick(FilePickerConfig config, ResultCallback<MessageItem> callback) {
        // Checks run in order, and each failure ends with onError without onStart. Code 3 means no
        // activity, and code 1 means the cloud disk is disabled or encrypt mode is on.
        if(config.activityRef.get() == null) {
            callback.onError(3,
                    new RequiredParameterException("activityRef MUST be NonNull"));
            return;
        }
        if (!MK.service(IQyDisk.class).isCloudDiskAppEnabled()) {
            callback.onError(1,
                    new RequiredParameterException("cloud disk not enabled"));
            return;
        }
        if (EncryptionHelper.isEnabled()) {
            callback.onError(1,
                    new RequiredParameterException("encrypt not support"));
            return;
        }
        // The listener is registered before the activity starts, so the result has a receiver when
        // it arrives.
        activityResultListener = new ActivityResultHandler(this,config,callback);
        config.activityRef.addResultListener(activityResultListener);
        callback.onStart();
        ConversationDataSource doneCallback = new ConversationDataSource();
        doneCallback.done(new ListDoneCallback(this));
        final QyDiskFragmentActivity_Params params = new QyDiskFragmentActivity_Params();
        params.onlyEntityFile = config.fileType != 1;
        Intent intent = null;
        if (config.toConversation) {
            params.toConversationId = 1L;
        }
        // The two branches build different intents, but both launch with config.requestCode so
        // ActivityResultHandler can match the result.
        if (AppChannelUtil.get().isCurrentPersonalModeCorp()
                || (AppChannelUtil.get().isCurrentCorpInternetIndustry())) {
            SS.report(79505456, "doc_tab_view_picker", 1);
            intent = MK.service(IQyDisk.class).obtainIntent_PersonalQyDiskListActivity(
                    config.activityRef.get(),
                    8,
                    2,
                    params,
                    doneCallback
            );
            config.activityRef.get()
                    .startActivityForResult(intent,config.requestCode);
        } else {
            intent = MK.service(IQyDisk.class).obtainIntentForResult_QyDiskFragmentActivity(
                    8,
                    doneCallback,
                    params);
            config.activityRef.get().startActivityForResult(intent, config.requestCode);
        }

    }
    public final void handleResult(int resultCode,
                              ResultCallback<MessageItem> callback,
                              FilePickerConfig config){

        // -1 is Activity.RESULT_OK. Any other code reports onCancel and leaves pendingItem
        // untouched.
        if (-1 != resultCode) {
            callback.onCancel();
            return ;
        }
        MessageItem pendingItem = this.pendingItem;
        // Cleared before use, so a later result cannot deliver the same item again.
        this.pendingItem = null;
        if (pendingItem != null) {
            // The comparison is strictly greater, so a size equal to maxSize passes. With the
            // default Long.MAX_VALUE nothing is oversize.
            boolean oversize = pendingItem.getFileContent().size > config.maxSize;
            if (oversize) {
                final FilePickerConfig finalConfig = config;
                // The dialog is shown first, then error 4 is reported, then oversizeAction runs if
                // that field is non-null.
                ListDialogHelper.showMessageDialog(config.activityRef.get(),null,finalConfig.oversizeMessage,WwUtil.getString(R.string.common_great_2),null);
                callback.onError(4, null);
                if(finalConfig.oversizeAction!=null){
                    finalConfig.oversizeAction.run();
                }
                return;
            }
            callback.onComplete(pendingItem);
        } else {
            // An OK result with nothing picked is reported as error 4, the same code as oversize.
            callback.onError(4, null);
        }
    }
}
