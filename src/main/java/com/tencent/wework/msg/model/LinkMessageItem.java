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
