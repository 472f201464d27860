package com.tencent.wework.foundation.logic;

/**
 * The native core's customer service tools under the name part of the app imports: the one
 * service of {@link com.tencent.weworklocal.foundation.logic.CustomerServiceToolService}, whose
 * getService() and callback types this name reaches too.
 */
public class CustomerServiceToolService extends com.tencent.weworklocal.foundation.logic.CustomerServiceToolService {
    private CustomerServiceToolService(long nativeHandle) {
        super(nativeHandle);
    }
}
