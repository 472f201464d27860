/*
 * Provides a dynamic task that picks a feed item and turns the picker's activity result into a
 * Team.FeedInfo. createTask pairs a factory of fresh SelectParams with one shared
 * SelectDynamicOperation. Executing that operation registers a one-shot ActivityResultListener on
 * the params' activityRef and signals onStart. The matching result later passes through
 * dispatchResult to handleResult, which decodes the protobuf bytes and reports onComplete, or
 * onCancel for anything else.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.menu.RequiredParameterException;
import com.tencent.wework.customerservice.R;
import com.tencent.wework.foundation.model.pb.Team;

public class SelectWxfinderDynamicBuilder implements MenuItem2.Factory<SelectWxfinderDynamicBuilder.SelectParams> {
    public static String TAG = "SelectWxfinderDynamicBuilder";

    /**
     * Inner class, so instances exist only through createTask on an enclosing builder; getType
     * always returns 0.
     */
    public class SelectDynamicTask extends PickerMenuItem {
        public SelectDynamicTask(BaseOptions.Builder<SelectParams> builder, MenuContext<SelectParams> ctx, Launcher<SelectParams, Team.FeedInfo> op) {
            super(builder, ctx, op);
        }

        @Override
        public String getTitle() {
            return WwUtil.getString(R.string.common_wx_finder_dynamic);
        }

        @Override
        public int getIcon() {
            return ResourceIds.DynamicIcons.icon;
        }

        @Override
        public int getType() {
            return 0;
        }
    }

    public BaseOptions.Builder<SelectParams> builder = new BaseOptions.Builder<SelectParams>() {
        @Override
        public SelectParams build() {
            return new SelectParams();
        }
    };

    /**
     * Every task this builder creates shares this single operation, so its pendingListener tracks
     * only the latest execute call.
     */
    public Launcher<SelectParams, Team.FeedInfo> resultListener = new SelectDynamicOperation(this);

    @Override
    public MenuItem2<SelectParams> create(MenuContext<SelectParams> ctx) {
        return new SelectDynamicTask(builder, ctx, resultListener);
    }

    public final void handleResult(int resultCode, ActivityRef<Activity> activityRef, Intent intent, SelectParams params, ResultCallback<Team.FeedInfo> callback) {
        // Any result code other than RESULT_OK is reported as a cancel, and the intent is not
        // read.
        if (Activity.RESULT_OK != resultCode) {
            callback.onCancel();
            return;
        }

        if (intent != null) {
            byte[] feedInfoData = intent.getByteArrayExtra("wxfinder_select_dynamic_result");
            Log.d(TAG, "WXFINDER_SELECT_DYNAMIC_RESULT ");
            // Null or empty bytes skip parsing and a parse failure is swallowed; both fall through
            // to onCancel below.
            if (feedInfoData != null && feedInfoData.length != 0) {
                try {
                    Team.FeedInfo feedInfo = Team.FeedInfo.parseFrom(feedInfoData);
                    Log.d(TAG, "WXFINDER_SELECT_DYNAMIC_RESULT feedInfo: " + feedInfo.nickName);
                    callback.onComplete(feedInfo);
                    return;
                } catch (Throwable t) {
                }
            }
        }

        callback.onCancel();
    }

    public static class SelectParams extends BaseOptions<SelectParams, String> {
        public ActivityRef<Activity> activityRef = new ActivityRef<>(null);
        /**
         * Default request code; the listener claims only results that carry this code.
         */
        public int requestCode = 1011;
    }

    public static class SelectDynamicOperation implements Launcher<SelectParams, Team.FeedInfo> {
        public ActivityResultListener pendingListener;
        private final SelectWxfinderDynamicBuilder owner;

        public SelectDynamicOperation(SelectWxfinderDynamicBuilder builder) {
            owner = builder;
        }

        @Override
        public void startPick(@NonNull final SelectParams params, @NonNull final ResultCallback<Team.FeedInfo> callback) {
            // With no activity, execute fails with code 3 and registers no listener.
            if (params.activityRef.get() == null) {
                callback.onError(3, new RequiredParameterException("activityRef MUST be NonNull"));
                return;
            }

            pendingListener = new ActivityResultListener() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // Returning false leaves results with other request codes to other listeners.
                    if (params.requestCode != requestCode) {
                        return false;
                    }

                    try {
                        // Exceptions from handleResult or from the callback become onError with
                        // code 1.
                        dispatchResult(owner, resultCode, params.activityRef, data, params, callback);
                    } catch (Exception e) {
                        callback.onError(1, e);
                    } finally {
                        // The listener is removed after the result was handled, whatever happened
                        params.activityRef.removeResultListener(this);
                        // Cleared only when no later execute has put a newer listener in its
                        // place.
                        if (pendingListener == this) {
                            pendingListener = null;
                        }
                        // Returning from finally marks the result consumed in every case, and also
                        // discards any exception thrown inside the catch block.
                        return true;
                    }
                }
            };
            params.activityRef.addResultListener(pendingListener);
            callback.onStart();
            Log.d(TAG, "get liveService force");
        }
    }

    public static void dispatchResult(SelectWxfinderDynamicBuilder builder, int resultCode, ActivityRef<Activity> activityRef, Intent intent, SelectParams params, ResultCallback<Team.FeedInfo> callback) {
        builder.handleResult(resultCode, activityRef, intent, params, callback);
    }
}
