/*
 * Activity-result listener that SendToConversationBuilder.startPick registers while the contact
 * picker is open. It handles only results whose request code matches the params, hands them to the
 * builder, and then unregisters itself from the activity and drops the builder's reference to it,
 * so one pick is handled once.
 */
package unnamed;

import android.content.Intent;

import com.tencent.wework.common.controller.SuperActivity;

public class ForwardResultListener implements ActivityResultListener {

    public final SendToConversationBuilder builder;
    public final SendToConversationFactory.SendParams params;
    public final ResultCallback callback;

    public ForwardResultListener(SendToConversationBuilder builder, SendToConversationFactory.SendParams params, ResultCallback callback) {
        this.builder = builder;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false leaves results for other request codes to other registered listeners.
        if (this.params.requestCode != requestCode) {
            // 这不是本次操作的返回处理
            return false;
        }

        SendToConversationBuilder.handleResult(builder, resultCode, data, this.params, this.callback);

        SuperActivity activity = this.params.activityRef.get();
        if (activity != null) {
            activity.removeActivityCallbacks(this);
            // Cleared only if no newer pick has replaced the builder's callback in the meantime.
            if (builder.activityCallback == this) {
                builder.activityCallback = null;
            }
        }

        return true;
    }
}
