package com.tencent.wework.contact.plugin;

import static org.junit.Assert.assertEquals;

import com.tencent.wecomponent.MK;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.api.IContactManager;
import com.tencent.weworklocal.foundation.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * The contact service (IContactManager) puts users in A-Z order by their names, as the picker sorts its member
 * list, and hands their names on as the picker's member cache reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactManagerApiImplTest {
    @Test
    public void usersSortAToZByName() {
        IContactManager contacts = MK.service(IContactManager.class);
        List<IContactItem> items = contacts.toContactItems(Arrays.asList(user(61L, "Zoe Chen"), user(62L, "Adam Li"), user(63L, "Mia Wu")));
        contacts.sortByAZComparator(items);
        StringBuilder names = new StringBuilder();
        contacts.updateMemberCache(items.toArray(new IContactItem[0]), names, null);
        assertEquals("Adam Li,Mia Wu,Zoe Chen", names.toString());
    }

    private static User user(long vid, String name) {
        User user = User.getTemp(vid);
        user.getInfo().name = name.getBytes(StandardCharsets.UTF_8);
        return user;
    }
}
