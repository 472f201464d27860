package com.tencent.wework.wedoc.tcntdoc2.comment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.crec.wxwork.R;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResUtil;
import unnamed.WebListener;

/** The comment panel lists what the document page hands it and sends back what the user types. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TcntDocCommentPanelViewTest {
    private final List<String> sent = new ArrayList<>();

    @After
    public void tearDown() {
        ResUtil.isKeyboardShown = false;
    }

    private TcntDocCommentPanelView openPanel(String data) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TcntDocCommentPanelView panel = new TcntDocCommentPanelView(activity);
        activity.setContentView(panel);
        panel.setWebListener(new WebListener() {
            @Override
            public void onSend(String mode, String content, boolean isNewComment) {
                sent.add(mode + ":" + content + ":" + isNewComment);
            }

            @Override
            public void onReply(String mode, String targetId, String content) {
            }

            @Override
            public void onCommentClick(String docId, String commentId, String anchorId) {
            }

            @Override
            public void onCommentLocate(String commentId) {
                sent.add("locate:" + commentId);
            }

            @Override
            public void onPanelClosed() {
            }
        });
        panel.setData(data);
        panel.showPanel(false, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        return panel;
    }

    private static List<String> rows(View panel) {
        RecyclerView list = panel.findViewById(R.id.comment_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tcnt_doc_comment_content);
            rows.add(content != null ? content.getText().toString() : "# " + ((TextView) list.getChildAt(i)).getText());
        }
        return rows;
    }

    @Test
    public void commentsShowWithTheirFirstReplyUntilExpanded() {
        TcntDocCommentPanelView panel = openPanel("{\"count\":2,\"total\":3,\"resolved\":1,\"list\":["
                + "{\"id\":\"c1\",\"docId\":\"d1\",\"anchorId\":\"a1\",\"content\":\"Fix the title\","
                + "\"replies\":[{\"id\":\"r1\",\"content\":\"Done\"},{\"id\":\"r2\",\"content\":\"Thanks\"}]},"
                + "{\"id\":\"c2\",\"docId\":\"d1\",\"anchorId\":\"a2\",\"content\":\"Typo here\"}]}");
        assertEquals("Comments 2", ((TextView) panel.findViewById(R.id.comment_list_title)).getText().toString());
        assertEquals(List.of("Fix the title", "Done", "Typo here", "# 1 of 3 comments resolved"), rows(panel));

        RecyclerView list = panel.findViewById(R.id.comment_list);
        list.getChildAt(0).findViewById(R.id.tcnt_doc_comment_expand).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Fix the title", "Done", "Thanks", "Typo here", "# 1 of 3 comments resolved"), rows(panel));
    }

    @Test
    public void aNewCommentTakesItsAnchorsPlaceAndTypedTextIsSent() {
        TcntDocCommentPanelView panel = openPanel("{\"count\":2,\"list\":[{\"id\":\"c1\",\"anchorId\":\"a1\",\"content\":\"First\"},"
                + "{\"id\":\"c3\",\"anchorId\":\"a3\",\"content\":\"Last\"}]}");
        for (String anchor : new String[]{"a1", "a2", "a3"}) {
            panel.notifyCommentAction("NativeAddCommentAnchor", JsonParser.parseString(
                    "{\"index\":" + anchor.charAt(1) + ",\"anchor\":{\"anchorId\":\"" + anchor + "\"}}").getAsJsonObject());
        }
        panel.notifyCommentAction("NativeAddComment", JsonParser.parseString(
                "{\"id\":\"c2\",\"anchorId\":\"a2\",\"content\":\"Middle\"}").getAsJsonObject());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("First", "Middle", "Last"), rows(panel));

        ((EditText) panel.findViewById(R.id.tcnt_doc_comments_edit)).setText(" Looks good ");
        panel.findViewById(R.id.tcnt_comments_send).performClick();
        RecyclerView list = panel.findViewById(R.id.comment_list);
        list.getChildAt(1).performClick();
        assertEquals(List.of("new-comment:Looks good:true", "locate:c2"), sent);
    }
}
