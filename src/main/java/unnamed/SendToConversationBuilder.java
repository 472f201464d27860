/*
 * Launcher that sends the file at params.filePath to a conversation the user picks. startPick
 * checks the file and activity, registers a ForwardResultListener on the activity and opens the
 * contact picker under the params' request code; the picker's result returns through handleResult
 * to onForwardResult. A picked item of type 3 gives a chat id that is sent to directly, while type
 * 1 items are users for whom a conversation is created first, whose callback comes back through
 * handleConversationCreated to sendToChat. Outcomes reach the ResultCallback as onComplete after a
 * send, onCancel on cancel or an empty pick, and onError with a code.
 */
package unnamed;

import android.content.Intent;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.menu.RequiredParameterException;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.User;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class SendToConversationBuilder implements Launcher<SendToConversationFactory.SendParams, Void> {
    public final SendToConversationFactory factory;
    /**
     * 当前注册的 Activity 结果回调
     */
    public ActivityResultListener activityCallback;

    public SendToConversationBuilder(SendToConversationFactory factory) {
        this.factory = factory;
        activityCallback = null;
    }

    @Override
    public void startPick(SendToConversationFactory.SendParams params, ResultCallback callback) {
        try {
            // Error codes here: 404 for a missing file, 3 for a missing activity, and 1 for any
            // exception thrown while starting.
            if (!FileUtil.isFileExist(params.filePath)) {
                callback.onError(
                        404,
                        new FileNotFoundException(params.filePath));
                return;
            }
            SuperActivity activity = params.activityRef.get();
            if (activity == null) {
                callback.onError(
                        3,
                        new RequiredParameterException("activityRef MUST be NonNull"));
                return;
            }
            // Registered before the picker opens so the result for params.requestCode is caught;
            // keeping it in activityCallback lets the listener clear it after it runs.
            activityCallback = new ForwardResultListener(this, params, callback);
            activity.addActivityCallbacks(activityCallback);
            callback.onStart();
            ContactSelectRouter.getInstance().openSelectForMsgForwardSurpportMulti(
                    activity,
                    params.requestCode,
                    1,
                    0L,
                    1L,
                    null,
                    "",
                    "",
                    null
            );

        } catch (Exception e) {
            callback.onError(1, e);
        }
    }

    public final void sendToChat(long chatId, SendToConversationFactory.SendParams params, ResultCallback callback) {
        // A chat id of 0 means no conversation was resolved and is reported as error 4, the same
        // code as a failed send.
        if (0 == chatId) {
            callback.onError(4, null);
            return;
        }

        if (MessageManager.getInstance().sendFileMessageByPath(chatId, params.filePath, false)) {
            callback.onComplete(null);
        } else {
            callback.onError(4, null);
        }
    }

    public final void onForwardResult(int resultCode, Intent data, SendToConversationFactory.SendParams params, ResultCallback callback) {
        switch (resultCode) {
            // 0 is Activity.RESULT_CANCELED; every other result code is read as a selection.
            case 0:
                callback.onCancel();
                return;

            default:
                IContactItem[] items = ContactSelectRouter.getInstance().getSelectedResultFromIntent(data);
                int opType = ContactSelectRouter.getInstance().getForwardOpTypeFromIntent(data);
                // A null or empty selection counts as a cancel, not an error.
                if (items != null && items.length >= 1) {
                    long chatId = 0;
                    List<User> users = new ArrayList<>();
                    // Other item types are ignored; with several type 3 items the last one wins,
                    // and any selected users are then dropped in favour of that chat.
                    for (IContactItem i : items) {
                        switch (i.getType()) {
                            case 1:
                                users.add(i.getUser());
                                break;
                            case 3:
                                chatId = i.getItemId();
                                break;
                        }
                    }
                    if (0 != chatId) {
                        sendToChat(chatId, params, callback);
                    } else if (!WwUtil.isEmpty(users)) {
                        // Op type 0 or -1 creates one conversation for all users together; any
                        // other op type creates one per user, so three users give three creations,
                        // up to three sends, and possibly three onComplete calls.
                        if (opType == 0 || opType == -1) {
                            User[] userArray = new User[users.size()];
                            userArray = users.toArray(userArray);
                            ConversationEngine.getInstance()
                                    .createConversationWithCallback(
                                            userArray,
                                            new ForwardToUsersCallback(this, params, callback));
                        } else {
                            for (User user1 : users) {
                                User[] userArray = new User[1];
                                userArray[0] = user1;
                                ConversationEngine.getInstance()
                                        .createConversationWithCallback(
                                                userArray,
                                                new ForwardToUserCallback(this, params, callback));
                            }
                        }
                    } else {
                        // Items were present but none was a user or a chat, so error 4.
                        callback.onError(4, null);
                    }
                } else {
                    Logger2.logValues("SendToConversationBuilder", "doForward null or empty items");
                    callback.onCancel();
                }
                return;

        }
    }

    /**
     * Static bridges through which the listener and the conversation callbacks reach this
     * builder's methods.
     */
    public static void handleResult(
            SendToConversationBuilder builder, int resultCode, Intent data,
            SendToConversationFactory.SendParams params, ResultCallback callback) {
        builder.onForwardResult(resultCode, data, params, callback);
    }

    public static void handleConversationCreated(SendToConversationBuilder builder,
                                                 long conversationId,
                                                 SendToConversationFactory.SendParams params, ResultCallback callback) {
        builder.sendToChat(conversationId, params, callback);
    }


}
