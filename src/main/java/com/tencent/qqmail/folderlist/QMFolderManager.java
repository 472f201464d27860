package com.tencent.qqmail.folderlist;

import com.tencent.qqmail.model.qmdomain.QMFolder;

import java.util.HashMap;
import java.util.Map;

/** The mail folders of the plug-in's accounts by account and folder id; no folder list is synced here, so none is held. */
public class QMFolderManager {
    private static final QMFolderManager INSTANCE = new QMFolderManager();

    private final Map<String, QMFolder> folders = new HashMap<>();

    public static QMFolderManager sharedInstance() {
        return INSTANCE;
    }

    public synchronized QMFolder getFolder(int accountId, int folderId, boolean fromCache) {
        return folders.get(accountId + ":" + folderId);
    }
}
