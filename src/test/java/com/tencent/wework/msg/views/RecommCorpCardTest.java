package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringRes2;

/** Joining a recommended corp from its card: with no corp server the switch fails and the card says so. */
@RunWith(RobolectricTestRunner.class)
public class RecommCorpCardTest {
    @Test
    public void joinWithoutServerShowsTheDefaultError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListVirtualRecommCorpIncomingItemView card = new MessageListVirtualRecommCorpIncomingItemView(activity);
        card.corpId = 1688850000000001L;

        card.handleJoinBtnClicked();

        assertEquals(WwUtil.getString(StringRes2.changeCorpErrorDefault), ShadowToast.getTextOfLatestToast());
    }
}
