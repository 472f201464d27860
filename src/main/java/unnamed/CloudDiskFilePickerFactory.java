/*
 * Supplies file-picker tasks. Each created OperationTask gets fresh FilePickerConfig objects from
 * builderFactory and drives the single CloudDiskFilePicker held in pickerCallback. Because every
 * task from this factory shares that picker, they also share its pending item and its result
 * listener.
 */
package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.MessageItem;

public class CloudDiskFilePickerFactory implements MenuItem2.Factory<CloudDiskFilePickerFactory.FilePickerConfig> {

    public static class FilePickerConfig extends BaseOptions<FilePickerConfig, MessageItem> implements FilePickerOptions {

        /**
         * Starts with no activity. The picker reports error 3 until an activity is set.
         */
        public ActivityRef<Activity> activityRef = new ActivityRef<>(null);

        /**
         * Used both to launch the picker activity and to match its result in
         * ActivityResultHandler.
         */
        public int requestCode = 1000;

        /**
         * Long.MAX_VALUE disables the size check, since no size can exceed it.
         */
        public long maxSize = Long.MAX_VALUE;

        /**
         * Resolved when the config is created, not when the dialog is shown.
         */
        public String oversizeMessage = WwUtil.getString(R.string.select_file_from_favor_out_of_size);

        public Runnable oversizeAction;

        public boolean toConversation = false;

        /**
         * Any value other than 1 restricts the picker to entity files.
         */
        public int fileType = 0;

        @Override
        public void setActivityRef(ActivityRef ref) {
            this.activityRef = ref;
        }

        @Override
        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        @Override
        public void setCallback(ResultCallback callback) {
            super.setCallback(callback);
        }

        @Override
        public void setMaxSize(long maxSize) {
            this.maxSize = maxSize;
        }

        @Override
        public void setOversizeAction(Runnable oversizeAction) {
            // 不保存,忽略传入的动作
        }

        @Override
        public void setOversizeMessage(String oversizeMessage) {
            this.oversizeMessage = oversizeMessage;
        }
    }

    public BaseOptions.Builder<FilePickerConfig> builderFactory = new BaseOptions.Builder<FilePickerConfig>() {
        @Override
        public FilePickerConfig build() {
            return new FilePickerConfig();
        }
    };

    public Launcher<FilePickerConfig, MessageItem> pickerCallback = new CloudDiskFilePicker(this);

    @Override
    public MenuItem2<FilePickerConfig> create(final MenuContext<FilePickerConfig> context) {
        return new PickerMenuItem(builderFactory, context, pickerCallback);
    }
}
