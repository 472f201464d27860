package unnamed;

import com.tencent.wework.foundation.model.pb.Gap;

/** What the watcher's room hears from {@link LiveAudienceRoomEngine}: dialogs that leave the room, a finish, the live's notices. */
public interface LiveAudienceListener {
    void showExitDialog(String error);

    void showExitDialogWithTitle(String title, String msg);

    void showConfirmDialog(String title, String msg, String btnText, boolean shouldExit);

    void onFinishRequested();

    void onLiveNotify(Gap.LiveNotifyMessage rsp);
}
