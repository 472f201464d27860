package com.tencent.weworklocal.foundation.model;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * What users of both deployments share: the core's tests that tell from a vid what kind of account
 * it is.
 */
public class BaseUser extends NativeHandleHolder {

    public static boolean isAppUser(long vid) {
        return nativeIsAppUser(vid);
    }

    public static boolean isWeixinXidUser(long vid) {
        return nativeIsWeixinXidUser(vid);
    }

    public static boolean isGroupRobot(long vid) {
        return nativeIsGroupRobot(vid);
    }

    public static boolean isAIRobot(long vid) {
        return nativeIsAIRobot(vid);
    }

    public static boolean isCloudServiceVid(long vid) {
        return nativeIsCloudServiceVid(vid);
    }

    public static boolean isSaasVid(long vid) {
        return nativeIsSaasVid(vid);
    }

    public static boolean isInnerCustomerServer(long vid) {
        return nativeIsInnerCustomerServer(vid);
    }

    private static native boolean nativeIsInnerCustomerServer(long vid);

    private static native boolean nativeIsAppUser(long vid);

    private static native boolean nativeIsWeixinXidUser(long vid);

    private static native boolean nativeIsGroupRobot(long vid);

    private static native boolean nativeIsAIRobot(long vid);

    private static native boolean nativeIsCloudServiceVid(long vid);

    private static native boolean nativeIsSaasVid(long vid);
}
