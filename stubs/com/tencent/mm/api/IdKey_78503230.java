/*
 * Stand-in for the mini-program runtime's report keys: the scene a mini-program is opened from.
 */
package com.tencent.mm.api;

public final class IdKey_78503230 {
    private IdKey_78503230() {
    }

    public enum FromScene {
        CONVERSATION
    }
}
