/*
 * Stand-in for the chat SDK's repackaged protobuf runtime (com.google.wxprotobuf, which can't be had
 * here): the syntax a message type was declared in.
 */
package com.google.wxprotobuf;

public enum ProtoSyntax {
    PROTO2, PROTO3
}
