package com.tencent.wework.foundation.logic;

/** The SaaS (cloud-service) side of the native core; the SaaS core isn't here, so it keeps only the language it was told. */
public class Application {
    private static final Application INSTANCE = new Application();
    private int locale;

    public static Application getInstance() {
        return INSTANCE;
    }

    public void setLocaleToSrv(int language) {
        locale = language;
    }
}
