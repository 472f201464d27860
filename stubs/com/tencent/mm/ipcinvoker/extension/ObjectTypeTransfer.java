/*
 * Stand-in for the runtime's cross-process call library (a host that can't be had here): the
 * transfers that carry object kinds between processes. All of this app runs in one process here,
 * so they are only kept.
 */
package com.tencent.mm.ipcinvoker.extension;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObjectTypeTransfer {
    /** One kind of object that a cross-process call can carry. */
    public interface BaseTypeTransfer {
    }

    private static final List<BaseTypeTransfer> transfers = new CopyOnWriteArrayList<>();

    private ObjectTypeTransfer() {
    }

    public static void addTypeTransfer(BaseTypeTransfer transfer) {
        transfers.add(transfer);
    }
}
