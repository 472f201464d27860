package unnamed;

import android.app.Activity;

/** The buttons of a file-check or message-limit dialog, shown over the given activity. */
public abstract class FileCheckDialogListener {
    private final Activity activity;
    private FileCheckRequest request;

    public FileCheckDialogListener(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public FileCheckRequest getRequest() {
        return request;
    }

    public void setRequest(FileCheckRequest request) {
        this.request = request;
    }

    public abstract void onPositiveClick();

    public void onNegativeClick() {
    }
}
