package com.tencent.pb.collectionfile.myfile.controller;

import unnamed.MessageItem2;

/**
 * One picture or video of the picture list and whether it is picked. The fragment reads the item
 * as item and the grid as messageItem; getId and getKey give the same key (the item's local id),
 * under which a failed download is marked.
 */
public class SelectableItem {
    public final MessageItem2 item;
    public final MessageItem2 messageItem;
    public boolean selected;

    public SelectableItem(MessageItem2 item, boolean selected) {
        this.item = item;
        this.messageItem = item;
        this.selected = selected;
    }

    public String getId() {
        return String.valueOf(item.localId);
    }

    public String getKey() {
        return getId();
    }
}
