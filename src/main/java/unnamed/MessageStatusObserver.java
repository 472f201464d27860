package unnamed;

import com.tencent.wework.foundation.model.Message;
import com.tencent.wework.foundation.observer.IMessageObserver;

/** Hands a message's new state (its status code) on to the callback; content and progress changes don't concern it. */
public class MessageStatusObserver implements IMessageObserver {
    public interface StatusCallback {
        void onChange(int status);
    }

    private final StatusCallback callback;

    public MessageStatusObserver(StatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMessageStateChange(Message message, int statusCode) {
        if (callback != null) {
            callback.onChange(statusCode);
        }
    }

    @Override
    public void onMsgUpdate(Message message) {
    }

    @Override
    public void onSendProgress(Message message, long progress, long total) {
    }
}
