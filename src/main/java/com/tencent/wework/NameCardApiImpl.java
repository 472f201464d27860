package com.tencent.wework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;

import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwBusinesscard;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.namecard.api.INameCard;
import com.tencent.wework.namecard.controller.NameCardDeleteTipActivity;
import com.tencent.wework.namecard.controller.NameCardImageViewActivity;
import com.tencent.weworklocal.foundation.callback.IGetBusinessCardCallback;
import com.tencent.weworklocal.foundation.model.BusinessCard;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.GetNameCardCallback;
import unnamed.ImageUploadListener;
import unnamed.NameCardDetailParams;
import unnamed.NameCardImageLoader;

/**
 * The name card service that INameCard names. An uploaded card image is kept in the name card
 * image folder under the card's id, and the cards of this process are found by id; card shares
 * are link messages carrying the card share extension.
 */
public class NameCardApiImpl implements INameCard {
    private static final Map<String, BusinessCard> sCards = new HashMap<>();
    private static long sNextId = 1;

    private static String keyOf(long gid, long id) {
        return gid + "_" + id;
    }

    @Override
    public void uploadImage(String path, boolean isOriginalPicture, ImageUploadListener opListener, IGetBusinessCardCallback callback) {
        WwBusinesscard.BusinessCardId id = new WwBusinesscard.BusinessCardId();
        synchronized (sCards) {
            id.id = sNextId++;
        }
        File target = NameCardImageLoader.getInstance().fileOf(keyOf(id.gid, id.id));
        if (path == null || !copy(new File(path), target)) {
            callback.onResult(-1, null);
            return;
        }
        BusinessCard card = new BusinessCard(id);
        card.imagePath = target.getPath();
        synchronized (sCards) {
            sCards.put(keyOf(id.gid, id.id), card);
        }
        if (opListener != null) {
            opListener.onProgress(100);
        }
        callback.onResult(0, card);
    }

    private static boolean copy(File from, File to) {
        if (!from.isFile() || (!to.getParentFile().isDirectory() && !to.getParentFile().mkdirs())) {
            return false;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** The card image turned by the given degrees (the image's angle as callers pass it). */
    @Override
    public Bitmap handleCardImage(BitmapDrawable drawable, int imageCompress) {
        Bitmap source = drawable == null ? null : drawable.getBitmap();
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(imageCompress % 360);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    public void getNameCardById(WwBusinesscard.BusinessCardId businessCardId, GetNameCardCallback getCallback) {
        BusinessCard card;
        synchronized (sCards) {
            card = businessCardId == null ? null : sCards.get(keyOf(businessCardId.gid, businessCardId.id));
        }
        getCallback.onResult(card == null ? -1 : 0, 0,
                card == null ? Collections.<BusinessCard>emptyList() : Collections.singletonList(card));
    }

    @Override
    public boolean isNameCardLinkMessage(LinkMessageProto.LinkMessage linkMessage) {
        return linkMessage != null && linkMessage.hasExtension(LinkMessageProto.cARDSHAREDMESSAGE);
    }

    @Override
    public boolean isNameCardLinkMessage(IMsgItem iMsgItem) {
        return iMsgItem != null && isNameCardLinkMessage(iMsgItem.getLinkMessage());
    }

    /** A share of a card pile names the corp (gid) but no single card. */
    @Override
    public boolean isNameCardStackLinkMessage(LinkMessageProto.LinkMessage linkMessage) {
        if (!isNameCardLinkMessage(linkMessage)) {
            return false;
        }
        WwRichmessage.BusinessCardShareMessage share = linkMessage.getExtension(LinkMessageProto.cARDSHAREDMESSAGE);
        return share != null && share.cardId == 0;
    }

    @Override
    public int getWallNameCardUnreadCount() {
        return 0;
    }

    /** The card wallet, edit and upload screens are not part of the app: no screen to open. */
    @Override
    public Intent getNameCardListIntent() {
        return null;
    }

    @Override
    public Intent obtainIntent_NameCardEditActivity(Activity activity, BusinessCard card, String fromSchema, int type) {
        return null;
    }

    @Override
    public Intent obtainIntent_NameCardUpLoadActivity(Context context, String filePath) {
        return null;
    }

    /** The card shows as its image, full screen. */
    @Override
    public Intent obtainIntent_NameCardDetailActivity(Context context, NameCardDetailParams param) {
        BusinessCard card = param == null ? null : param.businessCard;
        if (card == null || card.id == null) {
            return null;
        }
        NameCardImageLoader.getInstance().download(keyOf(card.id.gid, card.id.id), null);
        return NameCardImageViewActivity.createIntent(context, new NameCardImageViewActivity.ImageViewArgs());
    }

    @Override
    public Class<?> getNameCardDeleteTipActivityClass() {
        return NameCardDeleteTipActivity.class;
    }

    /** Opens the shared card, or the deleted-card tip when the card is not there (any more). */
    @Override
    public boolean jumpFrom(Activity context, LinkMessageProto.LinkMessage linkMessage) {
        if (!isNameCardLinkMessage(linkMessage)) {
            return false;
        }
        WwRichmessage.BusinessCardShareMessage share = linkMessage.getExtension(LinkMessageProto.cARDSHAREDMESSAGE);
        BusinessCard card;
        synchronized (sCards) {
            card = sCards.get(keyOf(share.gid, share.cardId));
        }
        if (card == null || card.isDelete()) {
            context.startActivity(new Intent(context, getNameCardDeleteTipActivityClass()));
            return true;
        }
        NameCardDetailParams params = new NameCardDetailParams();
        params.businessCard = card;
        context.startActivity(obtainIntent_NameCardDetailActivity(context, params));
        return true;
    }
}
