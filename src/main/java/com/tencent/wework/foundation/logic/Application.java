package com.tencent.wework.foundation.logic;

/** The SaaS (cloud-service) side of the native core; the SaaS core isn't here, so it keeps the language it was told and its profiles are the one core's. */
public class Application {
    private static final Application INSTANCE = new Application();
    private int locale;

    public static Application getInstance() {
        return INSTANCE;
    }

    public void setLocaleToSrv(int language) {
        locale = language;
    }

    /** Where the thumbnail of the image at path is kept: the one core's place for it. */
    public static String createImageThumbnailPath(String path) {
        return com.tencent.weworklocal.foundation.logic.Application.createImageThumbnailPath(path);
    }

    /** The SaaS side's profiles: its login is the current profile's here (SaasManager), so the one core's profiles. */
    public com.tencent.weworklocal.foundation.logic.ProfileManager GetProfileManager() {
        return com.tencent.weworklocal.foundation.logic.Application.getInstance().GetProfileManager();
    }

    /** The SaaS side's user: the one core's (its login is the current profile's here). */
    public long getVid() {
        return com.tencent.weworklocal.foundation.logic.Application.getInstance().getVid();
    }

    /** A push's data parsed into a notification: the one core parses it. */
    public com.tencent.wework.foundation.api.notification.NotificationInfo parseMsgPushData(byte[] data) {
        return com.tencent.weworklocal.foundation.logic.Application.getInstance().parseMsgPushData(data);
    }
}
