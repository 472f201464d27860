/*
 * Shows a progress dialog with an empty message on the request's activity, checking again at run
 * time that activityRef still holds a SuperActivity; onFilesPicked posts it with a 750 ms delay.
 */
package unnamed;

import com.tencent.wework.common.controller.SuperActivity;

public class ProgressShower implements Runnable {

    private final MediaPickUploader.PickCallback callback;

    ProgressShower(MediaPickUploader.PickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.options.activityRef.get() instanceof SuperActivity) {
            ((SuperActivity) callback.options.activityRef.get()).showProgress("");
        }
    }
}
