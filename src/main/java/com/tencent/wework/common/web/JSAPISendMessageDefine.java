package com.tencent.wework.common.web;

import java.util.ArrayList;
import java.util.List;

/**
 * The payloads a web page's send-message JS API call hands to the chat: text, news, mini program,
 * file, image, video, a message menu with its items, and the shortcut reply.
 */
public final class JSAPISendMessageDefine {
    private JSAPISendMessageDefine() {
    }

    public static class MsgTypeText implements IJsonData {
        public String content;
    }

    public static class MsgTypeNews implements IJsonData {
        public String title;
        public String desc;
        public String link;
        public String imgUrl;
    }

    public static class MsgTypeMiniApp implements IJsonData {
        public String appid;
        public String title;
        public String page;
        /** The mini program's attributes as the server answered them (GetMiniAppAttrRsp). */
        public byte[] respData;
        /** The uploaded cover (CDNDataInfoList). */
        public byte[] pbData;
    }

    /** A file the page uploaded; pbData holds its CDNDataInfoList. */
    public static class MsgTypeFile implements IJsonData {
        public byte[] pbData;
    }

    public static class MsgTypeImage extends MsgTypeFile {
        public String gifUrl;
        public String gifCoverUrl;
        public String md5;
    }

    public static class MsgTypeVideo extends MsgTypeFile {
    }

    /** One entry of a message menu. */
    public static class MsgTypeParcelableData implements IJsonData {
        public String content;
    }

    public static class MsgTypeMsgMenuClickItemContent extends MsgTypeParcelableData {
        public String id;
    }

    public static class MsgTypeMsgMenuViewItemContent extends MsgTypeParcelableData {
        public String url;
    }

    public static class MsgTypeMsgMenuMiniProgramItemContent extends MsgTypeParcelableData {
        public String appid;
        public String page;
    }

    public static class MsgTypeMsgMenu implements IJsonData {
        public String head_content;
        public String tail_content;
        public String originalJson;
        public List<MsgTypeParcelableData> dataList = new ArrayList<>();
    }

    public static class ShortcutReply implements IJsonData {
    }
}
