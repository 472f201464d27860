package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.views.NoNetworkWordingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.crec.wxwork.R;

/**
 * The new conversation list shows its header bars over the rows: without a network the
 * no-network bar shows, and a tap on it opens the no-network help page.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationHeaderBarsTest {
    @Test
    public void noNetworkBarShowsOverTheListAndOpensItsHelp() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConversationListFragmentV2 list = new ConversationListFragmentV2();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup header = (ViewGroup) list.getViewModel().getHeaderView();
        assertEquals(1, ((ListView) list.getView()).getHeaderViewsCount());
        String noNetwork = activity.getString(R.string.network_unavailable_tips);
        View noNetworkBar = null;
        for (int i = 0; i < header.getChildCount(); i++) {
            View bar = header.getChildAt(i);
            if (bar instanceof NoNetworkWordingView && bar.getVisibility() == View.VISIBLE
                    && noNetwork.contentEquals(((NoNetworkWordingView) bar).getText())) {
                noNetworkBar = bar;
            }
        }
        assertNotNull(noNetworkBar);
        noNetworkBar.performClick();
        assertEquals(NoNetworkTipsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
