package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.weworklocal.foundation.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ContactSelectCallback;
import unnamed.ContactSelectRouter;

/** The contact picker, opened as a chat screen opens it, hands the pick back to the caller's callback. */
@RunWith(RobolectricTestRunner.class)
public class CommonSelectActivityTest {
    @Test
    public void conversationPickerAnswersThePickToTheCallback() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<IContactItem[]> picked = new AtomicReference<>();
        AtomicReference<Boolean> cancelled = new AtomicReference<>();
        ContactSelectRouter.get().openOnlyConversationSelectForActivity(host, false, "", false, 6, -1, new ContactSelectCallback() {
            @Override
            public void onSelectReulst(Activity activity, boolean isCancel, IContactItem[] items) {
                cancelled.set(isCancel);
                picked.set(items);
            }
        });
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonSelectActivity.class.getName(), started.getComponent().getClassName());

        CommonSelectActivity picker = Robolectric.buildActivity(CommonSelectActivity.class, started).setup().get();
        ContactItem item = new ContactItem(1, User.getTemp(42L), false);
        picker.dispatchSelectResult(new IContactItem[]{item});

        assertNotNull(picked.get());
        assertFalse(cancelled.get());
        assertEquals(1, picked.get().length);
        assertTrue(picker.isFinishing());
    }
}
