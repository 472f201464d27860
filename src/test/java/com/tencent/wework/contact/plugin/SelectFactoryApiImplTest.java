package com.tencent.wework.contact.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wecomponent.MK;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.api.ISelectFactory;
import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.weworklocal.foundation.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ContactSelectCallback;

/** The picker service: a new chat with fixed members opens the common picker with them, and the pick comes back. */
@RunWith(RobolectricTestRunner.class)
public class SelectFactoryApiImplTest {
    @Test
    public void newConversationPickerKeepsFixedMembersAndAnswers() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<IContactItem[]> picked = new AtomicReference<>();
        MK.service(ISelectFactory.class).openNewConversationSelectFixedVids(host, new long[] {7L, 8L},
                new ContactSelectCallback() {
                    @Override
                    public void onSelectReulst(Activity activity, boolean isCancel, IContactItem[] items) {
                        picked.set(isCancel ? null : items);
                    }
                });
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonSelectActivity.class.getName(), started.getComponent().getClassName());
        assertArrayEquals(new long[] {7L, 8L}, started.getLongArrayExtra("select_extra_key_fixed_item_ids"));

        CommonSelectActivity picker = Robolectric.buildActivity(CommonSelectActivity.class, started).setup().get();
        picker.dispatchSelectResult(new IContactItem[] {new ContactItem(1, User.getTemp(9L), false)});
        assertEquals(1, picked.get().length);
    }
}
