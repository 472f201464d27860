package com.tencent.wework.enterprise.todo.richeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.tencent.wework.enterprise.R;
import com.tencent.wework.enterprise.richeditor.CalendarRichEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The event description's full-screen editor: the page holds the given text, the format bar drives it and shows its state. */
@RunWith(RobolectricTestRunner.class)
public class CalendarRichEditorActivityTest {

    @Test
    public void theBoldButtonBoldsThePageAndLightsUpWhileTheCaretIsInBoldText() {
        ActivityController<CalendarRichEditorActivity> controller = Robolectric.buildActivity(CalendarRichEditorActivity.class,
                CalendarRichEditorActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "<p>Agenda</p>", "Agenda", null)).setup();
        CalendarRichEditorActivity activity = controller.get();
        CalendarRichEditor editor = activity.findViewById(R.id.webview);
        ShadowWebView page = shadowOf(editor);
        assertEquals(true, page.getLastLoadDataWithBaseURL().data.contains("<p>Agenda</p>"));

        page.getWebViewClient().onPageFinished(editor, null);
        ImageView bold = activity.findViewById(R.id.bold);
        bold.performClick();
        assertEquals("editor.exec('bold')", page.getLastEvaluatedJavascript());

        RicherEditorJsApiHolder bridge = (RicherEditorJsApiHolder) page.getJavascriptInterface(CalendarRichEditor.PAGE_BRIDGE);
        assertNotNull(bridge);
        bridge.onFormatState(true, false, false);
        ShadowLooper.idleMainLooper();
        assertNotNull(bold.getForeground());
        assertEquals(0xFF999999, ((android.graphics.drawable.ColorDrawable) bold.getForeground()).getColor());
        controller.destroy();
    }
}
