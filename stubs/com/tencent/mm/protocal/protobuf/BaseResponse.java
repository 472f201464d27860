/*
 * Stand-in for the chat app's protocol message BaseResponse (the maker's protocol classes): a
 * server answer's return code and error message.
 */
package com.tencent.mm.protocal.protobuf;

public class BaseResponse {
    public int Ret;
    public SKBuiltinString_t ErrMsg;
}
