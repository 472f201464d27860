package com.tencent.wework.msg.api;

/** A rich text message (text with mentions, links and pictures): its content type. */
public interface IRichTextMessageItem {
    int getContentType();
}
