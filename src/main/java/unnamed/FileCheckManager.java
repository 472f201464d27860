package unnamed;

import android.text.TextUtils;

import com.tencent.wework.foundation.model.pb.Crtxcgi;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.logic.FileCheckService;
import com.tencent.weworklocal.foundation.model.Conversation;

/**
 * The corp's safety check of a message's files before the message is sent (again). The core's
 * FileCheckService runs the check; the callback hears whether the files passed, or the limit code
 * that stops them.
 */
public final class FileCheckManager {
    private static final FileCheckManager INSTANCE = new FileCheckManager();

    public static FileCheckManager getInstance() {
        return INSTANCE;
    }

    /** Whether the message carries a file (one with a file id) that the check looks at. */
    public static boolean containsFile(MessageItem item) {
        return item != null && !TextUtils.isEmpty(item.getFileId());
    }

    public static FileCheckRequest createCheckRequest(long localId, String md5, boolean containsFile) {
        return new FileCheckRequest(localId, md5, false, containsFile);
    }

    /** Asks the core for the check result of the request's message; the callback stays registered until it hears. */
    public void startCheck(FileCheckRequest request, boolean isSend, final FileCheckCallback callback) {
        callback.setRequest(request);
        FileCheckListenerRegistry.getInstance().register(callback);
        FileCheckService.getService().queryFileCheckResult(request.localId, request.md5, (state, data) -> deliver(callback, state, data));
    }

    /** Checks the message's files when the corp has the check on; with it off the files pass at once. */
    public void checkMessage(Conversation conversation, WwMessage.Message message, boolean isSend, boolean isExternal, final FileCheckCallback callback) {
        FileCheckService service = FileCheckService.getService();
        if (!service.isOpenFileCheck() || message == null || !service.isMessageNeedCheck(message.contentType)) {
            callback.onResult(true);
            return;
        }
        service.doFileCheck(new Crtxcgi.FileCheckChainsReq(), null, (state, data) -> deliver(callback, state, data));
    }

    /**
     * State 0 is a finished check: its file status decides (code 0 passes, any other code is the
     * limit the dialog shows); any other state fails the check.
     */
    private static void deliver(FileCheckCallback callback, int state, byte[] data) {
        int code = state;
        if (state == 0 && data != null && data.length > 0) {
            try {
                code = FileCheckService.getService().getCheckResultCodeByInfo(Crtxcgi.CheckFileStatus.parseFrom(data));
            } catch (Exception e) {
                code = -1;
            }
        }
        if (code == 0) {
            callback.onResult(true);
        } else if (state == 0) {
            callback.onLimit(code);
        } else {
            callback.onResult(false);
        }
    }
}
