/*
 * Stand-in for the chat app's protocol message WxaExternalInfo (the maker's protocol classes): the
 * scene and source environment a mini-program call is reported with.
 */
package com.tencent.mm.protocal.protobuf;

public class WxaExternalInfo {
    public int scene;
    public int source_env;
}
