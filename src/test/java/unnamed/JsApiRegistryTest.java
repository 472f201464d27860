package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.wework.common.views.WwWebView;
import com.tencent.wework.contact.controller.ContactDetailActivity;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/** The editor page's JS calls reach their handlers through the registry by name; viewProfile opens the member's detail page. */
@RunWith(RobolectricTestRunner.class)
public class JsApiRegistryTest {
    private final ActivityCallbacks callbacks = new ActivityCallbacks() {
        @Override
        public void onDocContentChange() {
        }

        @Override
        public void onLogicReady() {
        }

        @Override
        public void onToolbarStateChange(ToolbarState state) {
        }
    };

    @Test
    public void pageCopiesTextAndReadsItBackByName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwWebView view = new WwWebView(activity);
        JsApiHandler write = JsApiRegistry.INSTANCE.getHandler("writeToPasteBoard");
        JsApiHandler read = JsApiRegistry.INSTANCE.getHandler("readFromPasteBoard");
        assertNotNull(write);
        assertNotNull(read);
        write.handle("writeToPasteBoard", "{\"text\":\"minutes of Monday\"}", "7", callbacks, view, "https://doc.example/1", activity);
        read.handle("readFromPasteBoard", "{}", "8", callbacks, view, "https://doc.example/1", activity);
        String js = shadowOf((android.webkit.WebView) view.getView()).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"8\"") && js.contains("minutes of Monday"));
    }

    @After
    public void signOut() {
        ShadowDepartmentService.reset();
        ShadowProfile.vid = 0;
    }

    @Test
    public void viewProfileOpensTheMembersDetailPage() {
        ShadowProfile.vid = 7;
        WwUser.User member = new WwUser.User();
        member.remoteId = 51;
        member.name = "Alice Wang".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(member);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        JsApiRegistry.INSTANCE.getHandler("viewProfile").handle("viewProfile", "{\"vid\":\"51\"}", "9", callbacks,
                new WwWebView(activity), "https://doc.example/1", activity);
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), opened.getComponent().getClassName());
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, opened).setup().get();
        assertEquals("Alice Wang", ((TextView) detail.findViewById(cn.crec.wxwork.R.id.contact_detail_name)).getText().toString());
    }
}
