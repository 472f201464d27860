package com.tencent.wework.docshare.api;

/** Kind of document a preview screen shows; the preview holders keep its int value. */
public enum DocFileType {
    WORD(1);

    private final int value;

    DocFileType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
