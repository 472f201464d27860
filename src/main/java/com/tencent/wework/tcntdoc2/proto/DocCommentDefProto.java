package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

/**
 * Comment definitions that the document comment messages (DocCommentProto) carry. The callers read
 * none of their fields, so each message keeps what it reads as unknown fields and writes it back
 * unchanged.
 */
public interface DocCommentDefProto {

    final class CommentInfo extends ExtendableMessageNano<CommentInfo> {
        public CommentInfo() {
            unknownFieldData = null;
            cachedSize = -1;
        }

        @Override
        public CommentInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    final class CommentList extends ExtendableMessageNano<CommentList> {
        public CommentList() {
            unknownFieldData = null;
            cachedSize = -1;
        }

        @Override
        public CommentList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    final class CommentListResGroup extends ExtendableMessageNano<CommentListResGroup> {
        public CommentListResGroup() {
            unknownFieldData = null;
            cachedSize = -1;
        }

        @Override
        public CommentListResGroup mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    final class CommentUserInfo extends ExtendableMessageNano<CommentUserInfo> {
        public CommentUserInfo() {
            unknownFieldData = null;
            cachedSize = -1;
        }

        @Override
        public CommentUserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    final class EmojiFileCommentList extends ExtendableMessageNano<EmojiFileCommentList> {
        public EmojiFileCommentList() {
            unknownFieldData = null;
            cachedSize = -1;
        }

        @Override
        public EmojiFileCommentList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    final class FormCommentList extends ExtendableMessageNano<FormCommentList> {
        private static volatile FormCommentList[] _emptyArray;

        public static FormCommentList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FormCommentList[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FormCommentList() {
            unknownFieldData = null;
            cachedSize = -1;
        }

        @Override
        public FormCommentList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
