package com.tencent.wework.namecard.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.tencent.wecomponent.MK;
import com.tencent.weworklocal.foundation.model.BusinessCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The name-card service: an uploaded card image is kept as a card, and the card is found again by its id. */
@RunWith(RobolectricTestRunner.class)
public class INameCardTest {
    @Test
    public void uploadedCardIsFoundByItsId() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.jpg");
        Files.write(image.toPath(), "card image".getBytes(StandardCharsets.UTF_8));
        INameCard service = MK.service(INameCard.class);
        List<BusinessCard> uploaded = new ArrayList<>();
        service.uploadImage(image.getPath(), true, null, (errorCode, card) -> uploaded.add(errorCode == 0 ? card : null));
        BusinessCard card = uploaded.get(0);
        assertNotEquals(image.getPath(), card.imagePath);
        assertEquals("card image", new String(Files.readAllBytes(new File(card.imagePath).toPath()), StandardCharsets.UTF_8));
        List<BusinessCard> found = new ArrayList<>();
        service.getNameCardById(card.id, (logicCode, serverCode, cards) -> found.addAll(logicCode == 0 ? cards : List.of()));
        assertEquals(List.of(card), found);
    }
}
