package unnamed;

import android.os.Message;

/** Receives the messages of a handler that holds it weakly. */
public interface MessageReceiver {
    void handleMessage(Message msg);
}
