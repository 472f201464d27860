package unnamed;

import android.app.Activity;

import java.io.File;

/** The storage tab of the file explorer: at its root it lists the storage volumes it was given. */
public class SdcardFileBrowser extends FileBrowser {
    private final boolean volumesGiven;

    public SdcardFileBrowser(String rootPath, Activity activity, int type) {
        super(rootPath, activity, type);
        volumesGiven = false;
    }

    public SdcardFileBrowser(String rootPath, File[] volumes, Activity activity, int type) {
        super(rootPath, volumes, activity, type);
        volumesGiven = true;
    }

    /** Lists the current folder again, as once the storage may be read. */
    public void reload() {
        refresh();
    }

    @Override
    protected File[] listCurrentDirectory() {
        if (volumesGiven && new File(rootPath).equals(currentDirectory)) {
            return files;
        }
        return super.listCurrentDirectory();
    }
}
