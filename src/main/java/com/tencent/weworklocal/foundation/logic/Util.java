package com.tencent.weworklocal.foundation.logic;

import java.util.List;

/**
 * The native core's helpers: the local store's cipher and keys, unique ids, log level and phone
 * number formats.
 */
public class Util {

    public static native byte[] DecryptData(byte[] data, byte[] key);

    public static native byte[] EncryptData(byte[] data, byte[] key);

    public static native int DecryptRead(byte[] input, int inputOffset, byte[] output, int outputOffset, int length);

    public static native int DecryptReadForOld32SM(byte[] input, int inputOffset, byte[] output, int outputOffset, int length);

    public static native int EncryptWrite(byte[] input, int inputOffset, byte[] output, int outputOffset, int length);

    public static native String GetEncryptKey();

    public static native String GetWwLocalEncryptKey();

    public static native long GenerateUniqueId();

    public static native void SetMinLogLevel(int level);

    /** The forms in which a mobile number may be written, for search. */
    public static native List<String> getMultiFormatMobile(byte[] mobile);

    public static native boolean isSM4();
}
