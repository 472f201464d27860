package com.tencent.wework.foundation.logic;

/**
 * The native core's grand settings under the name part of the app imports: the one service of
 * {@link com.tencent.weworklocal.foundation.logic.GrandSettingService}, whose getService() and
 * callback this name reaches too.
 */
public class GrandSettingService extends com.tencent.weworklocal.foundation.logic.GrandSettingService {
    private GrandSettingService(long nativeHandle) {
        super(nativeHandle);
    }
}
