/*
 * Supplies tasks that let the user pick a cloud-disk file as a message item. createTask joins a
 * builder for fresh CloudFileSelectConfig parameters with one shared CloudFileSelectorController,
 * which performs the selection. The config carries the activity reference, request code, size
 * limit, oversize message and finish callback that the controller reads.
 */
package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.MessageItem;

public class CloudFileSelectorFactory implements MenuItem2.Factory<CloudFileSelectorFactory.CloudFileSelectConfig> {

    /**
     * Each build call returns a new config holding the default values below.
     */
    public BaseOptions.Builder<CloudFileSelectConfig> builder = new BaseOptions.Builder<CloudFileSelectConfig>() {

        @Override
        public CloudFileSelectConfig build() {
            return new CloudFileSelectConfig();
        }
    };

    /**
     * Created once per factory, so every task from this factory shares one controller and its
     * selection state.
     */
    public Launcher<CloudFileSelectConfig, MessageItem> selectorListener = new CloudFileSelectorController(this);

    @Override
    public MenuItem2<CloudFileSelectConfig> create(MenuContext<CloudFileSelectConfig> context) {
        return new PickerMenuItem(builder, context, selectorListener);
    }

    public static class CloudFileSelectConfig extends BaseOptions<CloudFileSelectConfig, MessageItem> implements FileSelectParams {
        public ActivityRef<Activity> activityRef = new ActivityRef<>(null);
        /**
         * 0x3e8 is 1000 in decimal. It is passed to startActivityForResult and matched against
         * incoming results, and setRequestCode cannot change it.
         */
        public int requestCode = 0x3e8;
        public String oversizeMessage;
        /**
         * Long.MAX_VALUE means no size limit until setMaxFileSize is called.
         */
        public long maxFileSize = Long.MAX_VALUE;
        public Runnable onFinish;

        public CloudFileSelectConfig() {
            // Defaults to a localized string, which setOversizeMessage can replace before
            // execution.
            this.oversizeMessage = WwUtil.getString(R.string.select_file_from_favor_out_of_size);
        }

        @Override
        public void setCallback(ResultCallback callback) {
            super.setCallback(callback);
        }

        @Override
        public void setOversizeMessage(String message) {
            this.oversizeMessage = message;
        }

        @Override
        public void setOnFinish(Runnable onFinish) {
            this.onFinish = onFinish;
        }

        @Override
        public void setMaxFileSize(long maxFileSize) {
            this.maxFileSize = maxFileSize;
        }

        // The request code stays fixed; the given value is ignored
        @Override
        public void setRequestCode(int requestCode) {
        }

        @Override
        public void setActivityRef(ActivityRef activityRef) {
            this.activityRef = activityRef;
        }
    }
}
