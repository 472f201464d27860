/*
 * One page of the file explorer: the folder it shows (its root path and files), the screen it is on
 * and the explorer's mode. A page made from a path alone lists that folder's files. Each kind of page
 * gives its own title.
 */
package com.tencent.qqmail.activity.sdcardfileexplorer;

import android.app.Activity;

import java.io.File;

public abstract class BaseFileExplorerPage {
    public final String rootPath;
    public final File[] files;
    public final Activity activity;
    public final int pageMode;

    public BaseFileExplorerPage(String rootPath, File[] files, Activity activity, int pageMode) {
        this.rootPath = rootPath;
        this.files = files;
        this.activity = activity;
        this.pageMode = pageMode;
    }

    public BaseFileExplorerPage(String rootPath, Activity activity, int pageMode) {
        this(rootPath, new File(rootPath).listFiles(), activity, pageMode);
    }

    public Activity getActivity() {
        return activity;
    }

    public abstract String getTitle();
}
