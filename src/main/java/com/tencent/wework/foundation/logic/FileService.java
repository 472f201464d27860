package com.tencent.wework.foundation.logic;

/**
 * The native core's file service under the name the SaaS side imports: the one service of
 * {@link com.tencent.weworklocal.foundation.logic.FileService}, whose getService() and calls this name reaches too.
 */
public class FileService extends com.tencent.weworklocal.foundation.logic.FileService {
    private FileService(long nativeHandle) {
        super(nativeHandle);
    }
}
