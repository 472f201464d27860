package com.tencent.weworklocal.foundation.model;

import com.tencent.wework.foundation.model.pb.WwBusinesscard;

/**
 * A name card: its id, the id of the card it was shared from (null for one's own), whether it was
 * deleted, and its image.
 */
public class BusinessCard {
    public WwBusinesscard.BusinessCardId id;
    public WwBusinesscard.BusinessCardId sharedFrom;
    public boolean deleted;
    public String imagePath;

    public BusinessCard(WwBusinesscard.BusinessCardId id) {
        this.id = id;
    }

    /** The card this one was shared from; null when it is not a shared card. */
    public WwBusinesscard.BusinessCardId requestSharedBusinessCardInfo() {
        return sharedFrom;
    }

    public boolean isDelete() {
        return deleted;
    }
}
