package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.WwMessage;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ViewIds;

/** The announcement bar shows its style items' text, the linked item as a tail that opens its link, and shows only with text. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementBarViewTest {
    private static WwMessage.ExtraStyle.StyleItem text(String text, String link) {
        WwMessage.ExtraStyle.StyleItem item = new WwMessage.ExtraStyle.StyleItem();
        item.text = new WwMessage.ExtraStyle.StyleItem.StyleText();
        item.text.text = text.getBytes(StandardCharsets.UTF_8);
        if (link != null) {
            item.text.link = new WwMessage.TextLink();
            item.text.link.linkDetail = link.getBytes(StandardCharsets.UTF_8);
        }
        return item;
    }

    @Test
    public void styleItemsBecomeTextAndLink() throws Exception {
        AnnouncementBarView bar = new AnnouncementBarView(RuntimeEnvironment.getApplication());
        WwMessage.ExtraStyle style = new WwMessage.ExtraStyle();
        style.styleList = new WwMessage.ExtraStyle.StyleItem[]{text("Office closed Friday. ", null), text("Details", "https://example.com/notice")};
        // the bar takes the style as the core sends it, in bytes
        bar.setExtraStyle(WwMessage.ExtraStyle.parseFrom(WwMessage.ExtraStyle.toByteArray(style)), null);
        bar.onShow();

        TextView content = bar.findViewById(ViewIds.announcementText);
        assertEquals("Office closed Friday. Details", content.getText().toString());
        LinkClickSpan[] spans = ((Spanned) content.getText()).getSpans(0, content.length(), LinkClickSpan.class);
        assertEquals(1, spans.length);
        assertEquals("https://example.com/notice", spans[0].getUrl());
        assertEquals(22, ((Spanned) content.getText()).getSpanStart(spans[0]));
        assertEquals(View.VISIBLE, bar.findViewById(ViewIds.announcementContainer).getVisibility());
    }
}
