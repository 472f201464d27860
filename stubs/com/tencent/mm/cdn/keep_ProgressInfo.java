/*
 * Stand-in for the chat app's CDN transfer progress (a transport that can't be had): bytes done
 * of the whole.
 */
package com.tencent.mm.cdn;

public class keep_ProgressInfo {
    public long field_finishedLength;
    public long field_toltalLength;

    @Override
    public String toString() {
        return field_finishedLength + "/" + field_toltalLength;
    }
}
