package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.tencent.wework.msg.views.MessageItemTextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message text's links, as markup or as spans, hand the clicked view's listener an intent with their url, title, auth type and text. */
@RunWith(RobolectricTestRunner.class)
public class IntentUtilTest {
    private final List<Intent> clicked = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();

    private void clickOnlyLink(CharSequence text) {
        MessageItemTextView view = new MessageItemTextView(RuntimeEnvironment.getApplication());
        view.setOnMessageIntentSpanLisener((intent, label) -> clicked.add(intent) && labels.add(label));
        view.setText(text);
        Spanned shown = (Spanned) view.getText();
        ClickableSpan[] spans = shown.getSpans(0, shown.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(view);
    }

    @Test
    public void markupLinkCarriesItsUrlTitleAndAuthType() {
        String url = "https://example.com/page?a=1&b=two words";
        clickOnlyLink(TextFormatter.HtmlFormatter.format("Read the " + IntentUtil.buildLink("Notice", url, 1, "notice <new>")));
        Intent intent = clicked.get(0);
        assertEquals(url, IntentUtil.getUrl(intent));
        assertEquals("Notice", IntentUtil.getTitle(intent));
        assertEquals(1, IntentUtil.getAuthType(intent));
        assertEquals("notice <new>", IntentUtil.getIntentText(intent));
        assertEquals("notice <new>", labels.get(0));
    }

    @Test
    public void plainLinkHasItsTextAndNoUrl() {
        clickOnlyLink(android.text.TextUtils.concat("Sent. ", IntentUtil.createLink("Edit again")));
        Intent intent = clicked.get(0);
        assertEquals("", IntentUtil.getUrl(intent));
        assertEquals(0, IntentUtil.getAuthType(intent));
        assertEquals("Edit again", IntentUtil.getIntentText(intent));
    }
}
