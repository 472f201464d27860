package com.tencent.qqmail.model.media;

/** The mail plug-in's media picking. */
public class QMAlbumManager {

    /**
     * What a pick is for, as a caller names it in the picker's "intentType" extra; no caller in
     * the plug-in names one, so none is listed.
     */
    public enum QMMediaIntentType {
    }
}
