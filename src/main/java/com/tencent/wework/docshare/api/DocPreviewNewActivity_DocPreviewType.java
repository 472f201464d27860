package com.tencent.wework.docshare.api;

/** How the document preview screen opens a document; its holder keeps the int value. */
public enum DocPreviewNewActivity_DocPreviewType {
    CREATE(0);

    public final int value;

    DocPreviewNewActivity_DocPreviewType(int value) {
        this.value = value;
    }
}
