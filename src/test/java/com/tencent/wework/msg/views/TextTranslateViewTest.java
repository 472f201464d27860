package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A translation shows under the message, laid out by the sender's side; an empty text clears it. */
@RunWith(RobolectricTestRunner.class)
public class TextTranslateViewTest {
    @Test
    public void showsTranslationAndClearsOnEmptyText() {
        TextTranslateView view = new TextTranslateView(RuntimeEnvironment.getApplication(), null);
        view.setResultText("hello", "bonjour", true, 0);
        assertEquals("bonjour", view.resultTextView.getText().toString());
        // Own side: 160dp wide, less its 16dp left margin, its 0dp right margin and the 16dp offset.
        assertEquals(128, view.resultTextView.getMaxWidth());
        assertEquals(16, ((ViewGroup.MarginLayoutParams) view.resultTextView.getLayoutParams()).leftMargin);
        view.setResultText("hello", "bonjour", false, 200);
        assertEquals(200, view.resultTextView.getMaxWidth());

        view.setProcessingText("  ");
        assertEquals("", view.resultTextView.getText().toString());
        assertEquals(View.VISIBLE, view.fileIcon.getVisibility());
    }
}
