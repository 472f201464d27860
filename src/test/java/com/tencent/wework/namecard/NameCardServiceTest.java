package com.tencent.wework.namecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.namecard.controller.NameCardDeleteTipActivity;
import com.tencent.wework.namecard.controller.NameCardImageViewActivity;
import com.tencent.weworklocal.foundation.model.BusinessCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.NameCardHelper;

/** The name card service as the app reaches it (NameCardHelper, through the component registry). */
@RunWith(RobolectricTestRunner.class)
public class NameCardServiceTest {
    @Test
    public void sharedCardOpensItsImageOrTheDeletedTip() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File image = new File(activity.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AtomicReference<BusinessCard> uploaded = new AtomicReference<>();
        NameCardHelper.get().uploadImage(image.getPath(), true, null, (code, card) -> uploaded.set(card));

        LinkMessageProto.LinkMessage link = new LinkMessageProto.LinkMessage();
        assertFalse(NameCardHelper.get().isNameCardLinkMessage(link));
        WwRichmessage.BusinessCardShareMessage share = new WwRichmessage.BusinessCardShareMessage();
        share.cardId = uploaded.get().id.id;
        link.setExtension(LinkMessageProto.cARDSHAREDMESSAGE, share);
        assertTrue(NameCardHelper.get().jumpFrom(activity, link));
        assertEquals(NameCardImageViewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        share.cardId = 999;
        link.setExtension(LinkMessageProto.cARDSHAREDMESSAGE, share);
        assertTrue(NameCardHelper.get().jumpFrom(activity, link));
        assertEquals(NameCardDeleteTipActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
