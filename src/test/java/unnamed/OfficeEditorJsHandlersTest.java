package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.protobuf.nano.MessageNano;
import com.tencent.smtt.sdk.WebView;
import com.tencent.wework.foundation.model.pb.FlutterEnterpriseDisk;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.office.editor.outline.OfficeEditorHost;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The office editor page's calls about comments and unread marks reach the screen's parts and the linked chat. */
@RunWith(RobolectricTestRunner.class)
public class OfficeEditorJsHandlersTest {

    static class CountPanel extends View implements DocCommentPanel {
        String counts;

        CountPanel(Context context) {
            super(context);
        }

        @Override
        public void updateCount(String params) {
            counts = params;
        }
    }

    @Test
    public void commentCountsGoToTheScreensCommentPanel() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout screen = new FrameLayout(context);
        WebView webView = new WebView(context);
        CountPanel panel = new CountPanel(context);
        screen.addView(webView);
        screen.addView(panel);

        new AllCommentPanelCountUpdatedJsHandler(() -> webView).invoke("{\"comment\":4,\"suggestion\":1}", "cb");

        assertEquals("{\"comment\":4,\"suggestion\":1}", panel.counts);
    }

    interface DocScreen extends OfficeEditorHost, DocController {
    }

    @Test
    public void clearDocUnreadMarksTheLinkedChatRead() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 7101L;
        conversation.getInfo().remoteId = 7102L;
        conversation.getInfo().type = 1;
        conversation.getInfo().keyExtras = new WwConversation.KeyExtras();
        conversation.getInfo().keyExtras.unreadCount = 2;
        ConversationEngine.getInstance().addConversation(conversation);
        QyDiskProto.GyDocInfo docInfo = new QyDiskProto.GyDocInfo();
        docInfo.convId = 7102L;
        FlutterEnterpriseDisk.TencentOfficeWebViewParam param = new FlutterEnterpriseDisk.TencentOfficeWebViewParam();
        param.rawDocInfoForCooperationItem = MessageNano.toByteArray(docInfo);
        WebView webView = new WebView(RuntimeEnvironment.getApplication());

        new ClearDocUnreadJsHandler(new DocScreen() {
            @Override
            public WebView getWebView() {
                return webView;
            }

            @Override
            public FlutterEnterpriseDisk.TencentOfficeWebViewParam getParam() {
                return param;
            }
        }).invoke("{}", "cb");

        assertEquals(0, conversation.getInfo().keyExtras.unreadCount);
    }
}
