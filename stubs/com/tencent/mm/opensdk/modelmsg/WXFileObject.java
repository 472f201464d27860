// Stand-in for the chat app's open SDK (com.tencent.mm.opensdk), which the maker publishes: only the members the app calls.
// A file.
package com.tencent.mm.opensdk.modelmsg;

public class WXFileObject implements WXMediaMessage.IMediaObject {
    public String filePath;

    public WXFileObject() {
    }

    public WXFileObject(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public int type() {
        return 6;
    }
}
