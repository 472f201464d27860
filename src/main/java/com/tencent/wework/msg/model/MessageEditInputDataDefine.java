package com.tencent.wework.msg.model;

/** The data the message edit bar keeps for the pictures in a picture-and-text draft, as JSON between markers. */
public final class MessageEditInputDataDefine {
    private MessageEditInputDataDefine() {
    }

    /** One picture of a draft: the copied message it came from (by hash), its emoji or its local file. */
    public static class MessageEditInputImageBaseData {
        public int hashCode;
        public String emojiUrl;
        public String srcPath;
        public boolean hasSourceImage;
        public int qyFileAuth;
        public String thumbPath;
    }
}
