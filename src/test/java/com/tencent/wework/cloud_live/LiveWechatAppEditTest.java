package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.tencent.wework.cloud_live.cloudlive.model.CloudLiveChooseWeChatAppLinkData;
import com.tencent.wework.common.views.TopBarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.EventBus;
import unnamed.ResUtil;
import unnamed.TPFEventListener;

/** The mini-program link's title screen posts the typed title with the link on the event center. */
@RunWith(RobolectricTestRunner.class)
public class LiveWechatAppEditTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    private static final String TOPIC = "event_topic_cloud_live_sales_choose_wechat_app";

    @Test
    public void finishPostsTheLinkWithItsShortenedTitle() {
        Application app = RuntimeEnvironment.getApplication();
        ResUtil.currentContext = app; // ResUtil's statics outlive the test apps of earlier tests
        CloudLiveChooseWeChatAppLinkData link = new CloudLiveChooseWeChatAppLinkData();
        CloudLiveChooseWechatAppEditActivity.launch(link);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        CloudLiveChooseWechatAppEditActivity screen = screens.open(CloudLiveChooseWechatAppEditActivity.class, started);

        List<Object> posted = new ArrayList<>();
        TPFEventListener listener = (topic, a1, a2, a3, data) -> posted.add(data);
        EventBus.getInstance().dispatcher.register(listener, new String[] {TOPIC});
        try {
            TopBarView topBar = screen.findViewById(R.id.top_bar_view);
            EditText edit = screen.findViewById(R.id.bar_edit);
            edit.setText("   ");
            assertFalse(topBar.getButton(8).isEnabled());
            edit.setText("abcdefghij");
            assertEquals("abcdefgh", edit.getText().toString()); // at most 8 width units
            assertTrue(topBar.getButton(8).isEnabled());
            topBar.getButton(8).performClick();
            assertEquals(1, posted.size());
            assertEquals("abcdefgh", ((CloudLiveChooseWeChatAppLinkData) posted.get(0)).getTitle());
            assertTrue(screen.isFinishing());
        } finally {
            EventBus.getInstance().dispatcher.unregister(listener, new String[] {TOPIC});
        }
    }
}
