package com.tencent.luggage.util.deviceinfo;

import android.os.Build;

/**
 * Stand-in for the mini-program runtime's CPU check: the CPU's flags as the runtime packs them,
 * bit 0x400 for an ARMv7-or-later CPU (its ABIs say so) and the core count from bit 12 up.
 */
public final class CpuChecker {
    private CpuChecker() {
    }

    public static int getCpuFlag() {
        int flag = 0;
        for (String abi : Build.SUPPORTED_ABIS) {
            if ("armeabi-v7a".equals(abi) || "arm64-v8a".equals(abi)) {
                flag |= 0x400;
            }
        }
        return flag | Runtime.getRuntime().availableProcessors() << 12;
    }
}
