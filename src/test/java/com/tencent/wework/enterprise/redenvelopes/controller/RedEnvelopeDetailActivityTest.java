package com.tencent.wework.enterprise.redenvelopes.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.model.RedEnvelopesQueryDetailResult;
import com.tencent.weworklocal.foundation.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import cn.crec.wxwork.R;
import unnamed.RedEnvelopeHelper;
import unnamed.UserManager;

/** A red envelope's query answer (as the chat's envelope notice gets it) opens its detail: the sender, the wishing words and each receiver with the sum received. */
@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeDetailActivityTest {

    private static RedEnvelopesQueryDetailResult answer(String id, int type) {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        User sender = User.getTemp(81001L);
        sender.getInfo().name = "Sam Sender".getBytes(StandardCharsets.UTF_8);
        UserManager.getInstance().cacheUser(sender);
        User taker = User.getTemp(81002L);
        taker.getInfo().name = "Tina Taker".getBytes(StandardCharsets.UTF_8);
        UserManager.getInstance().cacheUser(taker);
        RedEnvelopesQueryDetailResult.Info info = new RedEnvelopesQueryDetailResult.Info();
        info.hongbaoid = id;
        info.hongbaotype = type;
        info.wishing = "Happy new year".getBytes(StandardCharsets.UTF_8);
        RedEnvelopesQueryDetailResult.ReceiveInfo.Info got = new RedEnvelopesQueryDetailResult.ReceiveInfo.Info();
        got.vid = 81002L;
        got.amount = 1288;
        return new RedEnvelopesQueryDetailResult(info, new RedEnvelopesQueryDetailResult.ReceiveInfo[]{new RedEnvelopesQueryDetailResult.ReceiveInfo(got)});
    }

    @Test
    public void queriedEnvelopeShowsItsSenderAndReceivers() {
        RedEnvelopesQueryDetailResult answer = answer("hb-81", 1);
        RedEnvelopeHelper.getInstance().openRedEnvelopeDetail_RedEnvelopeDetailActivity(answer, 81001L, "ticket-81", false, null, new UserSceneType(0L), 0L);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RedEnvelopeDetailActivity detail = Robolectric.buildActivity(RedEnvelopeDetailActivity.class, opened).setup().get();

        ListView list = detail.findViewById(R.id.receiver_list);
        assertEquals(2, list.getCount());
        String header = ((TextView) list.getAdapter().getView(0, null, list)).getText().toString();
        assertTrue(header, header.contains("Sam Sender") && header.contains("Happy new year") && header.contains("1 received"));
        assertEquals("Tina Taker  12.88", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
    }

    /** A gift envelope's detail (opened from its query answer) shows the sender and the count in its header, its receivers, and the records link. */
    @Test
    public void giftEnvelopeDetailShowsItsHeaderAndReceivers() {
        RedEnvelopesQueryDetailResult answer = answer("lishi-82", 4);
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        LishiDetailActivity.startFromQueryResult(chat, 7, answer, 81001L, "ticket-82", true, false, false, new UserSceneType(0L));
        Intent opened = shadowOf(chat).getNextStartedActivityForResult().intent;
        LishiDetailActivity detail = Robolectric.buildActivity(LishiDetailActivity.class, opened).setup().get();

        ListView list = detail.findViewById(R.id.receiver_list);
        assertEquals(2, list.getCount());
        ArrayList<View> found = new ArrayList<>();
        list.getAdapter().getView(0, null, list).findViewsWithText(found, "Sam Sender", View.FIND_VIEWS_WITH_TEXT);
        list.getAdapter().getView(0, null, list).findViewsWithText(found, "1 received", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, found.size());
        assertEquals("Tina Taker  12.88", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.show_personal_statistics).getVisibility());
    }
}
