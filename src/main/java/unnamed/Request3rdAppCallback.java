/*
 * Receives the token result for a Request3rdAppTask: on code 0 with a non-empty token it builds
 * the URL and opens the app, otherwise it reports failure with the token text as message.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.callback.ICommonResultWithMessageCallback;

public class Request3rdAppCallback implements ICommonResultWithMessageCallback {

    public final Request3rdAppTask task;

    public Request3rdAppCallback(Request3rdAppTask task) {
        this.task = task;
    }

    @Override
    public void onResult(int errCode, String token) {
        if (errCode == 0 && !TextUtils.isEmpty(token)) {
            Request3rdAppCommand.launchIntent(task.command, WwUtil.appContext,
                Request3rdAppCommand.buildUri(task.command, task.scheme, token, task.param));

        } else {
            task.command.notifyFail(task.callbackId, token);
        }

        // A report with the error code is sent on both paths.
        task.command.report(task.command.configAppId, task.startTime, errCode);
    }
}
