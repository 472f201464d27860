package com.tencent.weworklocal.foundation.model;

import static org.junit.Assert.assertEquals;

import com.tencent.wework.foundation.model.pb.WwUser;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SaaS users converted to local users stay the users they stand for. */
@RunWith(RobolectricTestRunner.class)
public class ModelConverterUtilTest {
    private static com.tencent.wework.foundation.model.User saasUser(long vid) {
        WwUser.User info = new WwUser.User();
        info.remoteId = vid;
        return new com.tencent.wework.foundation.model.User(info);
    }

    @Test
    public void twoSaasUsersStayTwoInASet() {
        User[] users = ModelConverterUtil.convertToLocalModelUserList(
                new com.tencent.wework.foundation.model.User[] {saasUser(101L), saasUser(102L)});
        assertEquals(2, new HashSet<>(Arrays.asList(users)).size());
    }
}
