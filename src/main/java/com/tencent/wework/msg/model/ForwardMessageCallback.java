/*
 * Turns a JS API send payload into a chat message and asks the user to confirm sending it to one
 * conversation. A shortcut reply skips all of this and simply reports success to the callback.
 * Other payloads get a confirmation dialog with the conversation's name and avatars, and both the
 * message and the preview are built per payload type. File-like payloads are built from serialized
 * CDN data; text, news, mini-app and menu payloads are built in the exception handler once that
 * data cannot be read as a file. Without a message the callback gets a delayed failure; otherwise
 * the dialog is shown.
 */
package com.tencent.wework.msg.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.model.ResourceKey;
import com.tencent.wework.common.utils.CommonDialogUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.IJsonData;
import com.tencent.wework.common.web.JSAPISendMessageDefine;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WeAppMessageProto;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.utils.ForwardDialogUtil;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringObjectCallback;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.EmotionMessageUtil;
import unnamed.Logger2;
import unnamed.MessageTextUtil;
import unnamed.StringRes;
import unnamed.ThreadUtil;
import unnamed.ToastUtil;

public class ForwardMessageCallback implements ICommonStringCallback {
    /**
     * The JS API data to send; its runtime subclass picks which branch builds the message.
     */
    public final IJsonData payload;
    /**
     * May be null; each direct call in this class is guarded, so a null callback only means no
     * result is reported.
     */
    public final ICommonStringObjectCallback callback;
    /**
     * Supplies the dialog's name, avatar keys and group flag, and decides whether a menu payload
     * may be sent at all.
     */
    public final ConversationItem conversationItem;
    public final Context context;

    public ForwardMessageCallback(IJsonData payload, ICommonStringObjectCallback callback, ConversationItem conversationItem, Context context) {
        this.payload = payload;
        this.callback = callback;
        this.conversationItem = conversationItem;
        this.context = context;
    }

    /**
     * errorCode and wwShareKey matter only to the news and mini-app branches, which attach the key
     * when the code is 0 and the key is non-empty.
     */
    @Override
    public void onResult(int errorCode, String wwShareKey) {
        if (this.payload instanceof JSAPISendMessageDefine.ShortcutReply) {
            if (this.callback != null) {
                // Reports success about 5 ms later with an empty string and the payload itself,
                // without building a message or showing a dialog.
                ThreadUtil.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ForwardMessageCallback.this.callback.onResult(0, "", ForwardMessageCallback.this.payload);
                    }
                }, 5L);
            }
        } else {
            CommonDialogUtil.Param param = new CommonDialogUtil.Param();
            CommonDialogUtil.Param.PhotoImageKeys imageKeyItem = new CommonDialogUtil.Param.PhotoImageKeys();
            imageKeyItem.setDesc(this.conversationItem.getName());
            // Only non-empty avatar keys become image entries, and the conversation's group flag
            // is passed along with each one.
            for (String photoImageKey : this.conversationItem.getPhotoUrlList()) {
                if(!TextUtils.isEmpty(photoImageKey)) {
                    imageKeyItem.addKey(new ResourceKey(7, photoImageKey), this.conversationItem.isGroup());
                }
            }
            param.setTitle(WwUtil.getStringRes(StringRes.forward_dialog_title));
            param.addPhotoImage(imageKeyItem);
            param.setOkText(WwUtil.getStringRes(StringRes.forward_dialog_ok));
            param.setCancelText(WwUtil.getStringRes(StringRes.forward_dialog_cancel));
            Message message = null;
            try {
                // 非 MsgTypeFile 数据在此转换失败，由 catch 按类型构造消息
                WwConversation.CDNDataInfoList cdnDataInfoList = WwConversation.CDNDataInfoList.parseFrom(((JSAPISendMessageDefine.MsgTypeFile)this.payload).pbData);
                WwConversation.CDNDataInfo cdnDataInfo = cdnDataInfoList.info;
                // Default type code, kept by the plain file branch; the image and video branches
                // overwrite it.
                int messageType = 15;
                ExtendableMessageNano messageNano = null;
                // The image branch fills a FileMessage from the full-size CDN fields plus the
                // medium and thumbnail ids, always marks it HD and uses type 14. A non-empty gif
                // cover URL then swaps the content for an emotion message with type 29.
                if (this.payload instanceof JSAPISendMessageDefine.MsgTypeImage) {
                    messageType = 14;
                    WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();
                    fileMessage.fileId = cdnDataInfo.bigurl;
                    fileMessage.size = cdnDataInfo.bigsize;
                    fileMessage.aesKey = cdnDataInfo.aeskey;
                    fileMessage.md5 = cdnDataInfo.imagemd5;
                    fileMessage.fileName = cdnDataInfo.fileName;
                    fileMessage.width = cdnDataInfo.bigwidth;
                    fileMessage.height = cdnDataInfo.bigheight;
                    fileMessage.midThumbnailFileId = cdnDataInfo.midurl;
                    fileMessage.thumbnailFileId = cdnDataInfo.thumburl;
                    //图片
                    fileMessage.isHd = true;
                    messageNano = fileMessage;
                    //gif
                    if (!TextUtils.isEmpty(((JSAPISendMessageDefine.MsgTypeImage) this.payload).gifCoverUrl)) {
                        JSAPISendMessageDefine.MsgTypeImage image = (JSAPISendMessageDefine.MsgTypeImage) this.payload;
                        //动图
                        messageType = 29;
                        // The emotion reuses the file id, size, AES key and dimensions already
                        // copied into fileMessage, narrowing the size to int. Its URLs and MD5
                        // come from the payload, with null turned into empty strings.
                        EmojiInfo emojiInfo = new EmojiInfo();
                        emojiInfo.setType(EmojiInfo.TYPE_GIF);
                        emojiInfo.setEmoUrl(StringUtil.nullToEmpty(image.gifUrl));
                        emojiInfo.setCoverUrl(StringUtil.nullToEmpty(image.gifCoverUrl));
                        emojiInfo.setMd5(StringUtil.nullToEmpty(image.md5));
                        emojiInfo.setFileId(StringUtil.bytesToString(fileMessage.fileId));
                        emojiInfo.setSize((int) fileMessage.size);
                        emojiInfo.setAeskey(StringUtil.bytesToString(fileMessage.aesKey));
                        emojiInfo.setImageWidth(fileMessage.width);
                        emojiInfo.setImageHeight(fileMessage.height);
                        emojiInfo.setGroup(3);
                        messageNano = EmotionMessageUtil.buildEmotionMessage(emojiInfo);
                    }
                    // The dialog preview key is built from fileMessage even for a gif, but it
                    // carries whichever type code was chosen, 14 or 29.
                    ResourceKey key = new ResourceKey();
                    key.mMessageType = messageType;
                    key.mValue = StringUtil.bytesToString(fileMessage.fileId);
                    key.mAesKey = fileMessage.aesKey;
                    key.mSize = fileMessage.size;
                    param.setContent(key);
                } else if (this.payload instanceof JSAPISendMessageDefine.MsgTypeVideo) {
                    messageType = 23;
                    WwRichmessage.VideoMessage videoMessage = new WwRichmessage.VideoMessage();
                    videoMessage.videoId = cdnDataInfo.bigurl;
                    videoMessage.size = cdnDataInfo.bigsize;
                    videoMessage.aesKey = cdnDataInfo.aeskey;
                    videoMessage.md5 = cdnDataInfo.imagemd5;
                    videoMessage.previewImgUrl = cdnDataInfo.thumburl;
                    // Full-size dimensions are used only when both are positive; otherwise both
                    // come from the thumbnail. For example, a width of 640 with a height of 0
                    // yields the thumbnail's width and height.
                    if (cdnDataInfo.bigwidth > 0 && cdnDataInfo.bigheight > 0) {
                        videoMessage.videoWidth = cdnDataInfo.bigwidth;
                        videoMessage.videoHeight = cdnDataInfo.bigheight;
                    } else {
                        videoMessage.videoWidth = cdnDataInfo.thumbwidth;
                        videoMessage.videoHeight = cdnDataInfo.thumbheight;
                    }
                    videoMessage.videoDuration = cdnDataInfo.playTime;
                    // The encrypted size is set to the same value as the plain size.
                    videoMessage.encryptSize = cdnDataInfo.bigsize;
                    messageNano = videoMessage;
                    param.setTextInfo(WwUtil.getStringRes(StringRes.video_message));
                } else if (this.payload instanceof JSAPISendMessageDefine.MsgTypeFile) {
                    WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();
                    fileMessage.fileId = cdnDataInfo.bigurl;
                    fileMessage.size = cdnDataInfo.bigsize;
                    fileMessage.aesKey = cdnDataInfo.aeskey;
                    fileMessage.md5 = cdnDataInfo.imagemd5;
                    fileMessage.fileName = cdnDataInfo.fileName;
                    messageNano = fileMessage;
                    param.setTextInfo(WwUtil.formatRes(StringRes.file_message_format, StringUtil.bytesToString(fileMessage.fileName)));
                }
                if (messageNano != null) {
                    message = MessageManager.buildMessageWithContent(messageType, messageNano);
                }
            } catch (Exception e) {
                // Reached when the payload is not a MsgTypeFile or its data cannot be parsed.
                // message is still null here, and it stays null when the payload matches none of
                // the branches below.
                Logger2.warn(MessageManager.getTag(), "sendMessage e1", e);
                if (this.payload instanceof JSAPISendMessageDefine.MsgTypeText) {
                    //文本
                    JSAPISendMessageDefine.MsgTypeText msgTypeText = (JSAPISendMessageDefine.MsgTypeText) this.payload;
                    // The length limit applies to the cleaned text, not the raw content. Over 4000
                    // shows a toast and returns without calling the callback or showing the
                    // dialog.
                    String text = StringUtil.cleanString(msgTypeText.content);
                    if (StringUtil.getLength(text) > 4000) {
                        ToastUtil.show(StringRes.text_too_long);
                        return;
                    }
                    param.setTextInfo(text);
                    message = MessageManager.buildMessageWithContent(0, MessageManager.buildPlainRichMessage(text));
                } else if (this.payload instanceof JSAPISendMessageDefine.MsgTypeNews) {
                    //文章
                    JSAPISendMessageDefine.MsgTypeNews news = (JSAPISendMessageDefine.MsgTypeNews) WwUtil.castTo(this.payload);
                    LinkMessageProto.LinkMessage linkMessage = MessageManager.buildLinkMessage(news.link, news.title, news.desc, news.imgUrl, new byte[0]);
                    //处理shareticket
                    if (errorCode == 0 && !StringUtil.isNullOrEmpty(wwShareKey)) {
                        // Forwarding is disallowed, the key attached and the share-ticket counter
                        // bumped together, only when the earlier call returned 0 with a non-empty
                        // key.
                        linkMessage.disallowForward = true;
                        linkMessage.wwShareKey = wwShareKey;
                        SS.reportKv(79505997, "h5_mes_with_shareticket_sent_cnt", 1);
                    }
                    message = MessageManager.buildMessageWithContent(13, linkMessage);
                    // The preview is the link prefix string followed by the title, or the prefix
                    // alone when the title is null.
                    param.setTextInfo(WwUtil.getStringRes(StringRes.link_message_prefix) + StringUtil.nullToEmpty(news.title));
                } else if (this.payload instanceof JSAPISendMessageDefine.MsgTypeMiniApp) {
                    //微应用
                    WwOpenapi.GetMiniAppAttrRsp miniAttr = null;
                    WwConversation.CDNDataInfo cdnDataInfo;
                    // respData is parsed before pbData. When only pbData fails, miniAttr is
                    // already set and the message is still built, with an empty CDNDataInfo
                    // supplying the thumbnail fields. When respData fails, miniAttr stays null,
                    // nothing is built and the forward ends as a send failure.
                    try {
                        miniAttr = WwOpenapi.GetMiniAppAttrRsp.parseFrom(((JSAPISendMessageDefine.MsgTypeMiniApp) this.payload).respData);
                        cdnDataInfo = WwConversation.CDNDataInfoList.parseFrom(((JSAPISendMessageDefine.MsgTypeMiniApp) this.payload).pbData).info;
                    } catch (Exception e1) {
                        cdnDataInfo = new WwConversation.CDNDataInfo();
                        Logger2.warn(MessageManager.getTag(), "sendMessage e2");
                    }
                    if (null != miniAttr) {
                        // The payload gives the app id, page and title; the CDN info gives the
                        // thumbnail fields; the parsed attributes give the name, description,
                        // icon, version, type and user name.
                        JSAPISendMessageDefine.MsgTypeMiniApp info = (JSAPISendMessageDefine.MsgTypeMiniApp) WwUtil.castTo(payload);
                        WeAppMessageProto.WeAppMessage weAppMessage = new WeAppMessageProto.WeAppMessage();
                        weAppMessage.appid = info.appid;
                        weAppMessage.pagepath = info.page;
                        weAppMessage.title = info.title;
                        weAppMessage.thumbUrl = MessageTextUtil.toSafeString(cdnDataInfo.thumburl);
                        weAppMessage.thumbFileId = MessageTextUtil.toSafeString(cdnDataInfo.bigurl);
                        weAppMessage.thumbAESKey = MessageTextUtil.toSafeString(cdnDataInfo.aeskey);
                        weAppMessage.thumbMD5 = MessageTextUtil.toSafeString(cdnDataInfo.imagemd5);
                        weAppMessage.thumbSize = cdnDataInfo.bigsize;
                        weAppMessage.thumbWidth = cdnDataInfo.bigwidth;
                        weAppMessage.thumbHeight = cdnDataInfo.bigheight;
                        weAppMessage.appName = StringUtil.bytesToString(miniAttr.name);
                        weAppMessage.desc = StringUtil.bytesToText(miniAttr.desc);
                        weAppMessage.weappIconUrl = StringUtil.bytesToString(miniAttr.icon);
                        weAppMessage.version = miniAttr.version;
                        weAppMessage.type = miniAttr.type;
                        weAppMessage.username = MessageTextUtil.toSafeString(miniAttr.userName);
                        // An empty page path is replaced by a fixed web address only for the
                        // link's URL; the mini-app content keeps the empty path.
                        String url = weAppMessage.pagepath;
                        if (StringUtil.isEmpty(weAppMessage.pagepath)) {
                            url = "https://work.weixin.qq.com/";
                        }
                        LinkMessageProto.LinkMessage linkMessage = MessageManager.buildLinkMessage(url, weAppMessage.appName, weAppMessage.desc, weAppMessage.thumbUrl, null);
                        //处理shareticket
                        if (errorCode == 0 && !StringUtil.isNullOrEmpty(wwShareKey)) {
                            linkMessage.disallowForward = true;
                            linkMessage.wwShareKey = wwShareKey;
                            SS.reportKv(79505997, "minipro_mes_with_shareticket_sent_cnt", 1);
                        }
                        // The mini-app content travels as an extension of the link message, and
                        // the dialog preview is built from the thumbnail and app name instead of
                        // text.
                        linkMessage.setExtension(LinkMessageProto.wEAPPMESSAGE, weAppMessage);
                        message = MessageManager.buildMessageWithContent(78, linkMessage);
                        param.setWxaThumbUrl(weAppMessage.thumbUrl);
                        param.setWxaThumbFileId(weAppMessage.thumbFileId);
                        // getBytes here uses the platform default charset.
                        param.setWxaThumbAESKey(weAppMessage.thumbAESKey.getBytes());
                        param.setWxaThumbSize(weAppMessage.thumbSize);
                        param.setWxaTitle(weAppMessage.appName);
                        param.setWxa(true);
                    }
                } else if (payload instanceof JSAPISendMessageDefine.MsgTypeMsgMenu) {
                    // Menu payloads are sent only to customer-service conversations; for any other
                    // conversation the method returns without calling the callback or showing the
                    // dialog.
                    if (!this.conversationItem.isCustomerService()) {
                        return;
                    }
                    JSAPISendMessageDefine.MsgTypeMsgMenu menu = (JSAPISendMessageDefine.MsgTypeMsgMenu) WwUtil.castTo(this.payload);
                    // sbText becomes the sent message, with each item rendered through a format
                    // string that carries its link data. sbTextInfo collects only the visible
                    // content for the dialog preview.
                    StringBuilder sbText = new StringBuilder();
                    StringBuilder sbTextInfo = new StringBuilder();
                    sbText.append(StringUtil.nullToEmpty(menu.head_content));
                    sbTextInfo.append(StringUtil.nullToEmpty(menu.head_content));
                    // A line separator follows the head only when the head is non-empty.
                    if (sbText.length() > 0) {
                        sbText.append(StringUtil.lineSeparator());
                        sbTextInfo.append(StringUtil.lineSeparator());
                    }
                    // Items of any other type are skipped, and each recognised item is followed by
                    // a separator once sbText is non-empty. For example, head "Hi", one click item
                    // "A" and tail "Bye" give a preview of Hi, A and Bye on three lines.
                    for (JSAPISendMessageDefine.MsgTypeParcelableData item : WwUtil.copyCollection(menu.dataList)) {
                        if (item instanceof JSAPISendMessageDefine.MsgTypeMsgMenuClickItemContent) {
                            JSAPISendMessageDefine.MsgTypeMsgMenuClickItemContent clickItem = (JSAPISendMessageDefine.MsgTypeMsgMenuClickItemContent) WwUtil.castTo(item);
                            sbText.append(WwUtil.formatRes(StringRes.kefu_menu_click_format, "kefumenu", StringUtil.nullToEmpty(clickItem.content), StringUtil.nullToEmpty(clickItem.id), StringUtil.nullToEmpty(clickItem.content)));
                            sbTextInfo.append(StringUtil.nullToEmpty(clickItem.content));
                            if (sbText.length() > 0) {
                                sbText.append(StringUtil.lineSeparator());
                                sbTextInfo.append(StringUtil.lineSeparator());
                            }
                        } else if (item instanceof JSAPISendMessageDefine.MsgTypeMsgMenuViewItemContent) {
                            JSAPISendMessageDefine.MsgTypeMsgMenuViewItemContent progressItem = (JSAPISendMessageDefine.MsgTypeMsgMenuViewItemContent) WwUtil.castTo(item);
                            sbText.append(WwUtil.formatRes(StringRes.kefu_menu_view_format, StringUtil.nullToEmpty(progressItem.url), StringUtil.nullToEmpty(progressItem.content)));
                            sbTextInfo.append(StringUtil.nullToEmpty(progressItem.content));
                            if (sbText.length() > 0) {
                                sbText.append(StringUtil.lineSeparator());
                                sbTextInfo.append(StringUtil.lineSeparator());
                            }
                        } else if (item instanceof JSAPISendMessageDefine.MsgTypeMsgMenuMiniProgramItemContent) {
                            JSAPISendMessageDefine.MsgTypeMsgMenuMiniProgramItemContent miniProgramItem = (JSAPISendMessageDefine.MsgTypeMsgMenuMiniProgramItemContent) WwUtil.castTo(item);
                            // The app id and page are URL-encoded and stripped of newlines before
                            // they go into the format string; the displayed content is not
                            // encoded.
                            String appid = WwUtil.urlEncode(StringUtil.nullToEmpty(miniProgramItem.appid)).replace("\n", "");
                            String pagePath = WwUtil.urlEncode(StringUtil.nullToEmpty(miniProgramItem.page)).replace("\n", "");
                            sbText.append(WwUtil.formatRes(StringRes.kefu_menu_miniprogram_format, appid, StringUtil.nullToEmpty(miniProgramItem.content), pagePath, StringUtil.nullToEmpty(miniProgramItem.content)));
                            sbTextInfo.append(StringUtil.nullToEmpty(miniProgramItem.content));
                            if (sbText.length() > 0) {
                                sbText.append(StringUtil.lineSeparator());
                                sbTextInfo.append(StringUtil.lineSeparator());
                            }
                        }
                    }
                    sbText.append(StringUtil.nullToEmpty(menu.tail_content));
                    sbTextInfo.append(StringUtil.nullToEmpty(menu.tail_content));
                    WwRichmessageBase.RichMessage richMessage = MessageManager.buildPlainRichMessage(StringUtil.toText(sbText));
                    param.setTextInfo(StringUtil.toText(sbTextInfo));
                    message = MessageManager.buildMessageWithContent(0, richMessage);
                    WwMessage.Message messageInfo = message.getInfo();
                    // The extra content is created when absent so the extensions set below have a
                    // place to go.
                    if (messageInfo.extraContent == null) {
                        messageInfo.extraContent = new WwMessage.ExtraContent();
                    }
                    WwMessage.ExtrakefumelistApiBuff extraKefuMenuListApi = new WwMessage.ExtrakefumelistApiBuff();
                    // The menu's original JSON is stored as bytes, empty when null, using the
                    // platform default charset.
                    extraKefuMenuListApi.kefuListBuff = StringUtil.nullToEmpty(menu.originalJson).getBytes();
                    messageInfo.extraContent.setExtension(WwMessage.wxKefuMenuList, extraKefuMenuListApi);
                    messageInfo.extraContent.setExtension(WwMessage.isKfMenuMsg, true);
                    //客服菜单消息不允许撤回
                    messageInfo.extraContent.setExtension(WwMessage.isWxkfMsgNotRevokable, true);
                    // The edited info is set back onto the message before the message reaches the
                    // dialog.
                    message.setInfo(messageInfo);
                }
            }
            // A null message, from an unmatched or unparsable payload, reports failure code 1 with
            // the send-failed string about 5 ms later, and no dialog is shown.
            if (message == null) {
                if (this.callback != null) {
                    ThreadUtil.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ForwardMessageCallback.this.callback.onResult(1, WwUtil.getStringRes(StringRes.send_failed));
                        }
                    }, 5L);
                }
            } else {
                // The dialog shows the title, the conversation avatars, the OK and cancel texts
                // and the per-type preview. The built message and this callback go to
                // DialogButtonClickCallback.
                ForwardDialogUtil.showForwardDialog(this.context, param, new DialogButtonClickCallback(this, message));
            }
        }
    }
}
