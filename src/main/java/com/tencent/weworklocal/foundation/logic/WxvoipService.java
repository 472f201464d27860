package com.tencent.weworklocal.foundation.logic;

/** The WeChat voip service of the signed-in account: its observer of call events is set up once per account start. */
public class WxvoipService {
    private static final WxvoipService INSTANCE = new WxvoipService();
    private volatile boolean observing;

    public static WxvoipService getWxvoipService() {
        return INSTANCE;
    }

    public void initObserver() {
        observing = true;
    }

    public boolean isObserving() {
        return observing;
    }
}
