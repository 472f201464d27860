/*
 * Stand-in for the chat app's CDN transfer result (a transport that can't be had): 0 when the file
 * came whole, else an error code.
 */
package com.tencent.mm.cdn;

public class keep_SceneResult {
    public int field_retCode;
    public long field_fileLength;

    @Override
    public String toString() {
        return "retCode=" + field_retCode + " length=" + field_fileLength;
    }
}
