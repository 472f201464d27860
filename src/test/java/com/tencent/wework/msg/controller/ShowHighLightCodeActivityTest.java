package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.tencent.wework.common.views.codeview.CodeLanguage;
import com.tencent.wework.common.views.codeview.CodeView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    /** A code file over 100 KB shows the loading progress while it is read; once it shows, the progress is gone. */
    @Test
    public void aLargeFileLeavesNoProgressOnceShown() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.txt");
        Files.write(file.toPath(), new byte[200 * 1024]);
        ShowHighLightCodeActivity.IntentExtras extras = new ShowHighLightCodeActivity.IntentExtras();
        extras.fileUrl = file.getPath();

        Robolectric.buildActivity(ShowHighLightCodeActivity.class,
                ShowHighLightCodeActivity.createIntent(RuntimeEnvironment.getApplication(), extras)).setup();

        assertNotNull(ShadowDialog.getLatestDialog());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
