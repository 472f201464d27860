package com.tencent.wework.api;

import java.util.Collections;
import java.util.Set;

/**
 * The local side of the app's open API: which signing certificates (hex MD5, as
 * WebAppManager.getSignature gives them) the app's own releases carry. Those certificates don't
 * ship in this tree, so none is listed and every signature is refused: the start-up signature
 * check stays in force.
 */
public final class WWAPIImplLocal {
    private static final Set<String> SUPPORTED_SIGNATURES = Collections.emptySet();

    private WWAPIImplLocal() {
    }

    public static boolean isSupportSignature(String signature) {
        return signature != null && SUPPORTED_SIGNATURES.contains(signature.toLowerCase());
    }
}
