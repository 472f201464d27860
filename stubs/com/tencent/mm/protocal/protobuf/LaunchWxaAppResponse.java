/*
 * Stand-in for the chat app's protocol message LaunchWxaAppResponse (the maker's protocol classes):
 * the launch answer a mini-program's launch keeps; no launch server answers here, so it carries
 * nothing that the code reads.
 */
package com.tencent.mm.protocal.protobuf;

public class LaunchWxaAppResponse {
}
