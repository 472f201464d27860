package com.tencent.wework.tcntdoc2.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

/**
 * Messages whose members stood in several pieces (size, writer and reader apart): what one piece
 * writes, the other reads back.
 */
public class MergedProtoTest {

    @Test
    public void docMessageContentRoundTrips() throws Exception {
        DocCommentProto.DocMessageContent in = new DocCommentProto.DocMessageContent();
        in.text = "comment".getBytes();
        in.replyCount = 3;
        in.isGlobal = true;
        in.exceedType = 2;
        in.fromUser = new DocCommentProto.DocMessageUser();
        in.atUsers = new DocCommentProto.DocMessageUser[]{new DocCommentProto.DocMessageUser()};
        in.textAvatars = new byte[][]{"a".getBytes(), "b".getBytes()};

        byte[] data = MessageNano.toByteArray(in);
        assertEquals(data.length, in.getSerializedSize());
        DocCommentProto.DocMessageContent out = DocCommentProto.DocMessageContent.parseFrom(data);
        assertArrayEquals(in.text, out.text);
        assertEquals(3, out.replyCount);
        assertTrue(out.isGlobal);
        assertEquals(2, out.exceedType);
        assertEquals(1, out.atUsers.length);
        assertEquals(2, out.textAvatars.length);
        assertTrue(MessageNano.messageNanoEquals(in, out));
    }

    @Test
    public void searchPadReqRoundTrips() throws Exception {
        WeDocProto.SearchPadReq in = new WeDocProto.SearchPadReq();
        in.vid = 1688850000000001L;
        in.viewedByVids = new long[]{1, 2};
        in.orTitleMatch = "plan".getBytes();
        in.padTypes = new int[]{3, 4};
        in.searchInSpaceids = new byte[][]{"s1".getBytes()};
        in.needDocMemberName = true;
        in.limit = 20;

        byte[] data = MessageNano.toByteArray(in);
        assertEquals(data.length, in.getSerializedSize());
        WeDocProto.SearchPadReq out = WeDocProto.SearchPadReq.parseFrom(data);
        assertEquals(in.vid, out.vid);
        assertArrayEquals(in.viewedByVids, out.viewedByVids);
        assertArrayEquals(in.padTypes, out.padTypes);
        assertEquals(1, out.searchInSpaceids.length);
        assertTrue(out.needDocMemberName);
        assertEquals(20, out.limit);
    }
}
