package com.tencent.pb.collectionfile.myfile.controller;

/** Where a picture of the list was saved (or why not), and whether it was there without a download. */
public interface ImageDownloadCallback {
    void onResult(String filePath, int errCode, boolean isLoadDirect);
}
