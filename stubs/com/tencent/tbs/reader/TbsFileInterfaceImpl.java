/* Stand-in for the TBS file reader SDK (a document renderer), which cannot be had here: no reader engine is installed. */
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The file reader. With no reader engine here it can open no file type, and opening a file
 * answers -1 (not opened), so callers take their other viewers.
 */
public class TbsFileInterfaceImpl {
    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    public static boolean canOpenFileExt(String fileExt) {
        return false;
    }

    public static void cleanAllFileRecord(Context context) {
    }

    public int openFileReader(Context context, Bundle params, ITbsReaderCallback callback, FrameLayout container) {
        return -1;
    }

    public void closeFileReader() {
    }
}
