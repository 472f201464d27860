package com.tencent.wework.msg.api;

import com.tencent.wework.foundation.model.pb.WwRichmessage;

/** An image message: its content type and the image file. */
public interface IImageMessageItem {
    int getContentType();

    WwRichmessage.FileMessage getFileContent();
}
