package unnamed;

import android.os.Message;

/**
 * A controller's share of its host's messages: the host hands it each message whose what is the
 * type it was made with (BaseController.registerHandler).
 */
public class ControllerHandler {
    private final int mType;

    public ControllerHandler(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    public void onHandleMessage(int type, Message msg) {
    }
}
