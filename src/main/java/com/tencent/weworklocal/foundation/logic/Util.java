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

    /**
     * Compares two dotted versions part by part as numbers ("3.2.0.0" against "3.10.1"): -1 when
     * the first is older, 1 when newer, 0 when equal; a missing or non-numeric part counts as 0.
     */
    public static int CompareVersion(String first, String second) {
        String[] a = first == null ? new String[0] : first.split("\\.");
        String[] b = second == null ? new String[0] : second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? versionPart(a[i]) : 0;
            long y = i < b.length ? versionPart(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long versionPart(String part) {
        try {
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
