package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Forwarding a previewed file that passed the data-loss check opens the conversation picker, titled with the file's name. */
@RunWith(RobolectricTestRunner.class)
public class PreviewFileUtilTest {
    @Test
    public void forwardOpensPickerForTheFile() {
        Activity preview = Robolectric.buildActivity(Activity.class).setup().get();
        // The file passed the data-loss check (the check itself reads the message through the favourites API).
        PreviewFileUtil.forwardFileAfterDlpCheck(preview, "/sdcard/Download/report.pdf", 8, 0, 0L, 0L, true);

        Intent picker = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals("com.tencent.wework.contact.controller.CommonSelectActivity", picker.getComponent().getClassName());
        assertEquals("Forward: report.pdf", picker.getStringExtra("extra_key_select_title"));
        assertFalse(picker.getBooleanExtra("select_extra_key_is_filter_external_group", true));
    }
}
