package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.text.SpannedString;
import android.widget.EditText;

import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.setting.api.AppItemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.text.InputFilter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The message menu entry, the interrupting input filter and an app row made from the app's detail. */
@RunWith(RobolectricTestRunner.class)
public class MessageMenuAndAppItemTest {

    @Test
    public void clickingTheMessageEntryHandsItsListenerAnActionWithTheMessage() {
        MessageItem message = new MessageItem();
        List<MessageMenuActions.MessageAction> heard = new ArrayList<>();
        MessageMenuItem item = new MessageMenuItem(MessageMenuActions.MessageAction::new, heard::add,
                new MenuItemData<MessageMenuActions.MessageAction, MessageItem>(message));
        assertEquals("Message", item.getTitle());
        item.performItemClick();
        assertEquals(1, heard.size());
        assertSame(message, heard.get(0).itemData.data);
    }

    @Test
    public void typedTextWithAControlCharacterIsDropped() {
        EditText edit = new EditText(Robolectric.buildActivity(Activity.class).setup().get());
        edit.setFilters(new InputFilter[]{new TextInterruptFilter()});
        edit.append("hello");
        edit.append("a\u0007b");
        assertEquals("hello", edit.getText().toString());
        assertNull(new TextInterruptFilter().filter("line\n", 0, 5, new SpannedString(""), 0, 0));
    }

    @Test
    public void anAppWithNoNameOrPictureGetsItsDefaultNameAndIcon() {
        AppItemTransformer app = new AppItemTransformer() {
            public long getAppId() { return 10017L; }
            public String getDefaultName() { return "Approval"; }
            public int getOpenIconResId() { return 11; }
            public int getClosedIconResId() { return 12; }
        };
        WwOpenapi.WSNewCorpAppDetail detail = new WwOpenapi.WSNewCorpAppDetail();
        detail.appOpen = true;
        AppItemData plain = app.transform(detail);
        assertEquals("Approval", plain.appName);
        assertEquals(11, plain.iconResId);
        detail.name = "Leave".getBytes(StandardCharsets.UTF_8);
        detail.imgid = "img-7".getBytes(StandardCharsets.UTF_8);
        AppItemData pictured = app.transform(detail);
        assertEquals("Leave", pictured.appName);
        assertEquals("img-7", pictured.iconUrl);
    }
}
