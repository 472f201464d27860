package com.tencent.wework.meeting.tencent_meeting.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.list.BaseContentActivity;
import com.tencent.wework.foundation.model.Message;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.meeting.R;
import com.tencent.wework.meeting.tencent_meeting.controller.MeetingHomeListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import unnamed.MessageHelper;
import unnamed.MessageLinkSpan;

/** The meeting home's notice strip stays hidden with no notice; three notices show the newest in its row with the count, its link as a link. */
@RunWith(RobolectricTestRunner.class)
public class MeetingHomeTopMessageViewTest {
    private static Message notice(String text, int sendTime) {
        WwMessage.Message info = new WwMessage.Message();
        info.contentType = 584;
        info.sendTime = sendTime;
        info.content = text.getBytes(StandardCharsets.UTF_8);
        return Message.newMessage(info);
    }

    @Test
    public void threeNoticesShowNewestWithCountAndLink() {
        Intent intent = BaseContentActivity.createIntent(RuntimeEnvironment.getApplication(), MeetingHomeListFragment.class.getName());
        BaseContentActivity activity = Robolectric.buildActivity(BaseContentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MeetingHomeListFragment fragment = (MeetingHomeListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        MeetingHomeTopMessageView view = fragment.topMessageView;
        assertEquals(View.GONE, view.findViewById(R.id.ll_top_message).getVisibility());

        // What a loaded page gives the strip (no SaaS core here to answer the notices' conversation).
        view.setReadedAnchor(150L);
        view.setTopMessage(notice("Weekly sync was recorded https://meeting.example/r/1", 200));
        view.getModels().add(MessageHelper.toModel(view.getTopMessage()));
        view.getModels().add(MessageHelper.toModel(notice("Design review starts soon", 120)));
        view.getModels().add(MessageHelper.toModel(notice("Budget meeting was cancelled", 100)));
        view.setTopSingleMessageView();
        view.updateVisibility();
        view.rebuildDataSource();
        view.refreshCountView();

        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_top_message).getVisibility());
        TextView content = view.findViewById(R.id.message_content);
        assertEquals("Weekly sync was recorded https://meeting.example/r/1", content.getText().toString());
        assertEquals(1, ((Spanned) content.getText()).getSpans(0, content.length(), MessageLinkSpan.class).length);
        assertEquals(View.VISIBLE, view.findViewById(R.id.blue_bar).getVisibility());
        TextView count = view.findViewById(R.id.expand_btn);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("3", count.getText().toString());
        assertEquals(3, view.getAdapter().getItemCount());
    }
}
