// Stand-in for the chat app's open SDK (com.tencent.mm.opensdk), which the maker publishes: only the members the app calls.
// An image file.
package com.tencent.mm.opensdk.modelmsg;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    public String imagePath;

    public WXImageObject() {
    }

    public WXImageObject(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public int type() {
        return 2;
    }
}
