package unnamed;

import android.view.View;

/** Creates the file preview's safety-check helper for the page's message (the page's root view, conversation and message). */
public final class FilePreviewHelperFactory {
    private FilePreviewHelperFactory() {
    }

    public static FilePreviewHelper create(View rootView, long conversationId, long messageId, Runnable openAction,
                                           Runnable downloadAction, Runnable refreshAction) {
        return new FilePreviewHelper(messageId, openAction, downloadAction, refreshAction);
    }
}
