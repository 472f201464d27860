/*
 * Explorer page that inherits all listing behaviour from BaseFileExplorerPage, passing both
 * constructors straight through, and only supplies a title read from the activity's string
 * resources.
 */
package unnamed;

import android.app.Activity;

import com.tencent.qqmail.activity.sdcardfileexplorer.BaseFileExplorerPage;

import java.io.File;

public class SdcardFileExplorerPage extends BaseFileExplorerPage {
    public SdcardFileExplorerPage(String rootPath, File[] files, Activity activity, int pageMode) {
        super(rootPath, files, activity, pageMode);
    }

    public SdcardFileExplorerPage(String rootPath, Activity activity, int pageMode) {
        super(rootPath, activity, pageMode);
    }

    @Override
    public String getTitle() {
        return getActivity().getString(ResourceIds.fileExplorerTitle);
    }
}
