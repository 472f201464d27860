package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.views.MessageListSystemInfoItemView;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A system notice that carries styled text (MessageStyleParser) shows its items in order: plain
 * text, the signed-in member as the self name, and a link item as a tappable span.
 */
@RunWith(RobolectricTestRunner.class)
public class StyledNoticeRowTest {
    @After
    public void signOut() {
        ShadowProfile.vid = 0;
    }

    private static WwMessage.ExtraStyle.StyleItem text(String text, int linkType, String link) {
        WwMessage.ExtraStyle.StyleItem item = new WwMessage.ExtraStyle.StyleItem();
        item.type = 0;
        item.text = new WwMessage.ExtraStyle.StyleItem.StyleText();
        item.text.text = text.getBytes();
        if (link != null) {
            item.text.link = new WwMessage.TextLink();
            item.text.link.type = linkType;
            item.text.link.linkDetail = link.getBytes();
        }
        return item;
    }

    @Test
    public void styledNoticeShowsTextSelfAndLink() {
        ShadowProfile.vid = 7;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwMessage.ExtraStyle.StyleItem self = new WwMessage.ExtraStyle.StyleItem();
        self.type = 1;
        self.viditem = new WwMessage.ExtraStyle.StyleItem.VidItem();
        self.viditem.vid = new long[]{7L};
        WwMessage.ExtraStyle style = new WwMessage.ExtraStyle();
        style.styleList = new WwMessage.ExtraStyle.StyleItem[]{
                text("Welcome, ", 0, null), self, text(" see the guide", 1, "wxwork://jump?target=guide")};

        Message message = MessageManager.buildMessageWithContent(1002, null);
        message.getInfo().content = "plain notice".getBytes();
        message.getInfo().id = 21L;
        message.getInfo().extraContent = new WwMessage.ExtraContent();
        message.getInfo().extraContent.setExtension(WwMessage.styleText, style);
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, message));
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(item));
        View row = adapter.getView(0, null, new FrameLayout(activity));

        CharSequence shown = ((MessageListSystemInfoItemView) row).getContentItemView().getContentTV().getText();
        assertEquals("Welcome, " + WwUtil.getStringRes(StringRes2.self_name) + " see the guide", shown.toString());
        ClickableSpan[] spans = ((Spanned) shown).getSpans(0, shown.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(" see the guide", shown.subSequence(((Spanned) shown).getSpanStart(spans[0]), ((Spanned) shown).getSpanEnd(spans[0])).toString());
    }
}
