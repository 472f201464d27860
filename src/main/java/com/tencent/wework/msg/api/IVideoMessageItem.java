package com.tencent.wework.msg.api;

import com.tencent.wework.foundation.model.pb.WwRichmessage;

/** A video message: its content type and the video. */
public interface IVideoMessageItem {
    int getContentType();

    WwRichmessage.VideoMessage getVideoMessage();
}
