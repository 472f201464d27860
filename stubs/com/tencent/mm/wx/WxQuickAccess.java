/*
 * Stand-in for the chat app's quick-access helpers (a host that can't be had): a pipeline that
 * starts from a value.
 */
package com.tencent.mm.wx;

import com.tencent.mm.vending.pipeline.Pipeline;

public final class WxQuickAccess {
    private WxQuickAccess() {
    }

    public static <T> Pipeline<T> pipelineExt(T value) {
        return Pipeline.of(value);
    }
}
