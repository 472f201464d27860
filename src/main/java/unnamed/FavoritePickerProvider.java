/*
 * Wires a favorites-file picker into the generic picker-request flow. create pairs the shared
 * parameter builder and the single FavoriteFilePicker executor with a caller's config to yield a
 * FavoritePickerRequest. PickerParams carries the per-request settings that the executor reads
 * when it launches the favorites screen and matches the activity result.
 */
package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.MessageItem;

public class FavoritePickerProvider implements MenuItem2.Factory<FavoritePickerProvider.PickerParams> {
    /**
     * Each build call returns a new PickerParams, so settings changed for one request are not seen
     * by another.
     */
    public BaseOptions.Builder<PickerParams> builder = new BaseOptions.Builder<PickerParams>() {
        @Override
        public PickerParams build() {
            return new PickerParams();
        }
    };
    /**
     * One executor serves every request from this provider, and it keeps a single pending-listener
     * field, so a later request replaces the earlier one's entry.
     */
    public Launcher<PickerParams, MessageItem> selector = new FavoriteFilePicker(this);

    @Override
    public MenuItem2<PickerParams> create(MenuContext<PickerParams> state) {
        return new PickerMenuItem(builder, state, selector);
    }

    public static class PickerParams extends BaseOptions<PickerParams, MessageItem> implements FilePickerSettings {
        public Runnable completionCallback;
        /**
         * Starts out wrapping null, and execute reports error 3 unless the caller supplies a host
         * activity.
         */
        public ActivityRef<Activity> activityRef = new ActivityRef<>(null);
        /**
         * When null, the executor passes IMsgItem.DEFAULT_MESSAGE_TYPES instead.
         */
        public int[] messageTypes = null;
        /**
         * PickResultListener compares this value with the request code of incoming activity
         * results.
         */
        public int requestCode = 1000;
        /**
         * maxCount and maxSize go to the favorites intent unchanged, with zero as the default.
         */
        public int maxCount = 0;
        public long maxSize = 0L;
        public String outOfSizeWarning = WwUtil.getString(R.string.select_file_from_favor_out_of_size);
        public boolean needConfirm = true;

        @Override
        public void setActivityRef(ActivityRef weakActivity) {
            this.activityRef = weakActivity;
        }

        @Override
        public void setCallback(ResultCallback callback) {
            super.setCallback(callback);
        }

        @Override
        public void setOutOfSizeWarning(String outOfSizeWarning) {
            this.outOfSizeWarning = outOfSizeWarning;
        }

        @Override
        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        @Override
        public void setMessageTypes(int[] msgType) {
            this.messageTypes = msgType;
        }
    }
}
