package com.tencent.wework.friends.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import cn.crec.wxwork.R;
import unnamed.NetworkSearchService;

/**
 * The add-contacts menu's chat-app entry opens the chat-app friend search; a typed number offers the search-by-number
 * row, which shows the user the core finds by it.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatFriendAddSearchActivityTest {
    @After
    public void clear() {
        ShadowDepartmentService.reset();
    }

    @Test
    public void typedNumberOffersTheNumberSearchWhichFindsTheUser() {
        WwUser.User bob = new WwUser.User();
        bob.remoteId = 61;
        bob.name = "Bob Li".getBytes(StandardCharsets.UTF_8);
        bob.mobile = "13800001111".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(bob);
        FriendsAddMenuActivity menu = Robolectric.buildActivity(FriendsAddMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NetworkSearchService.get().getFriendsAddMenuActivityClass())).setup().get();
        menu.findViewById(R.id.f_wx).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WechatFriendAddSearchActivity search = Robolectric.buildActivity(WechatFriendAddSearchActivity.class, opened).setup().get();

        search.scheduleSearch("13800001111");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = search.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent results = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FriendSearchResultActivity.class.getName(), results.getComponent().getClassName());
        FriendSearchResultActivity found = Robolectric.buildActivity(FriendSearchResultActivity.class, results).setup().get();
        assertTrue(found.isFinishing());
    }
}
