/*
 * Stand-in for the screen casting SDK's sender engine (the SDK and its native library can't be had
 * here): no cast is ever started, so the state stays idle (0) and stopping does nothing.
 */
package com.tencent.tcd.sender;

public final class TCDEngineSender {
    private static final TCDEngineSender INSTANCE = new TCDEngineSender();

    private TCDEngineSender() {
    }

    public static TCDEngineSender getInstance() {
        return INSTANCE;
    }

    public int getCastState() {
        return 0;
    }

    public void stopCast() {
    }
}
