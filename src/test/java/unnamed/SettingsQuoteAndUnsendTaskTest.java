package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

/** The settings sync records the device's time zone; the editor page's quote status reaches a shown quote panel only; unsent moment tasks load. */
@RunWith(RobolectricTestRunner.class)
public class SettingsQuoteAndUnsendTaskTest {
    private final TimeZone defaultZone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(defaultZone);
    }

    @Test
    public void settingsSyncRecordsTheTimeZoneOffset() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));

        SettingsSync.syncSettings();

        assertEquals(28800, FeatureConfig.get().getSettingTimeZone());
    }

    static class QuotePanel extends View implements MessageQuotePanel {
        boolean shown;
        JSONObject status;

        QuotePanel(Context context) {
            super(context);
        }

        @Override
        public boolean isPanelShown() {
            return shown;
        }

        @Override
        public void updateQuoteStatus(JSONObject status) {
            this.status = status;
        }
    }

    @Test
    public void quoteStatusGoesToTheShownPanelOnly() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout screen = new FrameLayout(context);
        WebView webView = new WebView(context);
        QuotePanel panel = new QuotePanel(context);
        screen.addView(webView);
        screen.addView(panel);
        UpdateMessageQuoteStatusApi api = new UpdateMessageQuoteStatusApi(() -> webView);

        api.invoke("{\"quoted\":true}", "cb");
        assertNull(panel.status);

        panel.shown = true;
        api.invoke("{\"quoted\":true}", "cb");
        assertEquals(true, panel.status.getBoolean("quoted"));
    }

    @Test
    public void unsentTasksLoadFromTheTimelineService() {
        UnsendTaskResult[] result = new UnsendTaskResult[1];

        UnsendTaskLoader.INSTANCE.requestData(new MomentsNotificationReq(new byte[]{1}), r -> {
            result[0] = r;
            return kotlin.Unit.INSTANCE;
        }, (code, msg) -> kotlin.Unit.INSTANCE);

        assertNotNull(result[0].getRsp());
    }
}
