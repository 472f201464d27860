/*
 * Stand-in for the chat app's protocol message CheckJsApiInfo (the maker's protocol classes): the JS APIs a widget may call.
 */
package com.tencent.mm.protocal.protobuf;

public class CheckJsApiInfo {
}
