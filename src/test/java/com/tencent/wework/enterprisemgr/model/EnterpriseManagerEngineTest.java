package com.tencent.wework.enterprisemgr.model;

import static org.junit.Assert.assertFalse;

import com.tencent.wework.contact.model.ContactItem;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Who counts as an outer friend: a contact of another corp than the signed-in member's. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseManagerEngineTest {
    @After
    public void signOut() {
        ShadowProfile.vid = 0;
        ShadowProfile.corpId = 0;
    }

    @Test
    public void colleagueIsNoOuterFriend() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        User colleague = User.getTemp(8L);
        colleague.getInfo().corpid = 9;

        assertFalse(EnterpriseManagerEngine.isOuterFriend(new ContactItem(1, colleague, false)));
    }
}
