/*
 * Stand-in for the chat SDK's repackaged protobuf runtime (com.google.wxprotobuf, which can't be had
 * here): its immutable byte string, as a type only.
 */
package com.google.wxprotobuf;

public final class ByteString {
    private ByteString() {
    }
}
