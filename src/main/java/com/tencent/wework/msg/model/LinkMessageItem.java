package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.VoteProtocol;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import unnamed.Logger2;

/** Link message whose entity is a LinkMessage. */
public class LinkMessageItem extends MessageItem<LinkMessageProto.LinkMessage> {

    @Override
    public MessageNano parseMessage(byte[] content) {
        // Malformed bytes are logged and give null instead of throwing.
        try {
            return LinkMessageProto.LinkMessage.parseFrom(content);
        } catch (Exception e) {
            Logger2.error("LinkMessageItem", "parseMessage", e);
            return null;
        }
    }

    /**
     * The row of a link: the vote card's (253/254), a document's discussion (236/237) or document
     * card (151/152), else the plain link card (17/18); incoming types are the larger but for the
     * vote rows.
     */
    @Override
    public int getViewType(boolean outgoing) {
        if (getCollectionVoteData() != null) {
            return outgoing ? 254 : 253;
        }
        if (isTcntOrMailDocDisscussMessage()) {
            return outgoing ? 236 : 237;
        }
        if (isTcntOrMailDocMessage()) {
            return outgoing ? 151 : 152;
        }
        return outgoing ? 17 : 18;
    }

    /** The vote card the link carries (or the form card in its place); null when it carries neither. */
    public VoteProtocol.WWVoteCardMsg getCollectionVoteData() {
        LinkMessageProto.LinkMessage link = getMessageEntity();
        if (link == null) {
            return null;
        }
        VoteProtocol.WWVoteCardMsg vote = link.getExtension(LinkMessageProto.vOTECRDMESSAGE);
        return vote != null ? vote : link.getExtension(LinkMessageProto.fORMVIEWMESSAGE);
    }
}
