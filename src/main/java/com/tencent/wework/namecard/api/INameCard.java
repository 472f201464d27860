/*
 * Declares the name-card service that other modules call through the component layer, covering
 * card image upload and processing, fetching a card by id, recognising name-card shares among link
 * messages, the unread count of the card wallet, and building intents for the list, edit, upload
 * and detail screens. Lookups and uploads report through callbacks instead of return values, so
 * callers must handle results asynchronously.
 */
package com.tencent.wework.namecard.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwBusinesscard;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.callback.IGetBusinessCardCallback;
import com.tencent.weworklocal.foundation.model.BusinessCard;

import unnamed.GetNameCardCallback;
import unnamed.NameCardDetailParams;
import unnamed.ImageUploadListener;

@ImplApi(name = "com.tencent.wework.NameCardApiImpl")
public interface INameCard extends IApi {

    /**
     * 上传名片图片
     *
     * @param path              本地图片的路径
     */
    void uploadImage(String path, boolean isOriginalPicture, ImageUploadListener opListener, IGetBusinessCardCallback callback);

    /**
     * 处理名片图片
     *
     * @param drawable       要处理的图片
     * @return 返回处理后的图片
     */
    Bitmap handleCardImage(BitmapDrawable drawable, int imageCompress);

    /**
     * 获取要操作的名片
     *
     * @param businessCardId 名片id
     */
    void getNameCardById(WwBusinesscard.BusinessCardId businessCardId, GetNameCardCallback getCallback);

    /**
     * 判断消息是否是名片分享
     */
    boolean isNameCardLinkMessage(LinkMessageProto.LinkMessage linkMessage);

    /**
     * Same check as the overload above, but starting from a message item rather than an already
     * parsed link message.
     */
    boolean isNameCardLinkMessage(IMsgItem iMsgItem);

    /**
     * 判断消息是否是名片叠罗汉分享
     */
    boolean isNameCardStackLinkMessage(LinkMessageProto.LinkMessage linkMessage);

    /**
     * 获取名片夹未读消息
     */
    int getWallNameCardUnreadCount();

    /**
     * 名片夹Intent
     */
    Intent getNameCardListIntent();

    /**
     * 新建名片页面与更改名片页面的Intent声明
     *
     * @param activity activity
     * @return 名片页面 intent
     */
    Intent obtainIntent_NameCardEditActivity(Activity activity, BusinessCard card, String fromSchema, int type);


    /**
     * 名片上传页面的
     *
     * @param filePath 图片文件路径
     */
    Intent obtainIntent_NameCardUpLoadActivity(Context context, String filePath);


    /**
     * 名片详情页的intent
     */
    Intent obtainIntent_NameCardDetailActivity(Context context, NameCardDetailParams param);


    /**
     * Returns a class rather than an Intent, leaving intent construction and extras to the caller.
     */
    Class<?> getNameCardDeleteTipActivityClass();

    boolean jumpFrom(Activity context, LinkMessageProto.LinkMessage linkMessage);
}
