package com.tencent.pb.collectionfile.myfile.controller;

import com.tencent.wework.common.controller.SuperActivity;

import java.io.Serializable;

/**
 * A conversation's (or the user's) file list, the host of PictureListFragment. The fragment waits
 * outside the build (src/pending), so the screen isn't declared yet; its page setup travels as
 * UIConf under "collection_file_ui_conf".
 */
public class CommonFileListActivity extends SuperActivity {

    /** The page's wording and mode: titles, the file tab's empty tip, one page without tabs, which page. */
    public static class UIConf implements Serializable {
        public String title;
        public String fileTabTitle;
        public String fileTabEmptyTip;
        public boolean showNextIndicator;
        public boolean isSinglePageNoTabSwitchMode;
        public int showWhichFragment;
    }
}
