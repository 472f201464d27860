package com.tencent.wework.clouddisk.controller;

import android.content.Intent;

import com.tencent.wework.qydisk.controller.QyDiskFragmentActivity;

/**
 * The cloud disk's file page. This build's cloud disk is the enterprise disk: a file of an owner
 * opens in the owner's space at the file's folder (its path), with the page's mode as the disk's
 * scene; the disk's folder screen lists the file by its folder, not by its name.
 */
public final class CloudDiskFragmentActivity {
    private CloudDiskFragmentActivity() {
    }

    public static Intent makeIntent(String ownerId, String fileName, String filePath, int mode) {
        return QyDiskFragmentActivity.createFolderIntent(ownerId, filePath, null, null, mode, false);
    }
}
