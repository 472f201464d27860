/*
 * Stand-in for the chat app's protocol string (the maker's protocol classes).
 */
package com.tencent.mm.protocal.protobuf;

public class SKBuiltinString_t {
    private String string;

    public String getString() {
        return string;
    }

    public SKBuiltinString_t setString(String string) {
        this.string = string;
        return this;
    }
}
