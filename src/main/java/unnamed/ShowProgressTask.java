/*
 * Scheduled with a delay by AlbumSelectCallback. If the activity is a SuperActivity, it shows a
 * progress dialog with an empty message. finishProgress removes it if the upload ends first.
 */
package unnamed;

import com.tencent.wework.common.controller.SuperActivity;

public class ShowProgressTask implements Runnable {
    public final AlbumSelectCallback selectCallback;

    public ShowProgressTask(AlbumSelectCallback selectCallback) {
        this.selectCallback = selectCallback;
    }

    @Override
    public void run() {
        if (selectCallback.options.activityRef.get() instanceof SuperActivity) {
            ((SuperActivity) selectCallback.options.activityRef.get()).showProgress("");
        }
    }
}
