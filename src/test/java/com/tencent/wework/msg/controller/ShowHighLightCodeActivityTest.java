package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.tencent.wework.common.views.codeview.CodeLanguage;
import com.tencent.wework.common.views.codeview.CodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A code text opened through the screen's own intent shows in the code view, under its language's name. */
@RunWith(RobolectricTestRunner.class)
public class ShowHighLightCodeActivityTest {
    @Test
    public void showsTheCodeWithItsLanguage() {
        ShowHighLightCodeActivity.IntentExtras extras = new ShowHighLightCodeActivity.IntentExtras();
        extras.codeString = "int a = 1;";
        extras.language = new CodeLanguage("java", "Java");

        ShowHighLightCodeActivity activity = Robolectric.buildActivity(ShowHighLightCodeActivity.class,
                ShowHighLightCodeActivity.createIntent(RuntimeEnvironment.getApplication(), extras)).setup().get();

        CodeView codeView = activity.findViewById(com.tencent.weworklocal.R.id.code_view);
        assertEquals("int a = 1;", codeView.getCode());
        assertEquals("Java", ((TextView) activity.findViewById(com.tencent.weworklocal.R.id.code_language_text)).getText().toString());
    }
}
