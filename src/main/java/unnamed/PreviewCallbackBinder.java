package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.weworklocal.common.controller.XFilePreviewActivity;

/**
 * The app side of a file preview in the support process: hands the page's results and menu taps
 * to the preview's callback on the main thread.
 */
public class PreviewCallbackBinder extends IPreviewCallback.Stub {
    private final Context context;
    private final XFilePreviewActivity.PreviewCallback callback;

    public PreviewCallbackBinder(Context context, XFilePreviewActivity.PreviewCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onEvent(final int event, byte[] data) {
        final LocalJNI.SupportProcess record;
        try {
            record = MessageNano.mergeFrom(new LocalJNI.SupportProcess(), data);
        } catch (Exception e) {
            Logger2.error("PreviewCallbackBinder", e);
            return;
        }
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event == 1) {
                    Activity top = ActivityStack.getTopActivity();
                    callback.onActivityEvent(top != null ? top : (context instanceof Activity ? (Activity) context : null), record.buttonId);
                } else {
                    callback.onPreviewError(context, record.errCode, record.value);
                }
            }
        });
    }
}
