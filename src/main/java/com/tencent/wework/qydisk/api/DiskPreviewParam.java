package com.tencent.wework.qydisk.api;

/** How a disk file is previewed: the request code and scene, and whether the preview offers sending to the chat app and hides the description. */
public class DiskPreviewParam {
    public int requestCode;
    public int sceneType;
    public boolean showToWx;
    public boolean hideDesc;
}
