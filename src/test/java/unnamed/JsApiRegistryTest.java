package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.tencent.wework.common.views.WwWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The editor page's JS calls reach their handlers through the registry by name. */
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
}
