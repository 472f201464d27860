package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import cn.crec.wxwork.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The form template dialog hands a tapped option to its listener and closes; a form template opens its web page. */
@RunWith(RobolectricTestRunner.class)
public class FormTemplateDialogTest {
    @Test
    public void anOptionReachesTheListenerAndAFormOpensItsPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final StringBuilder heard = new StringBuilder();
        FormTemplateDialog formDialog = new FormTemplateDialog(activity);
        formDialog.setListener(new FormTemplateDialog.ActionListener() {
            @Override public void onFirstOption() { heard.append(1); }
            @Override public void onSecondOption() { heard.append(2); }
            @Override public void onThirdOption() { heard.append(3); }
            @Override public void onFourthOption() { heard.append(4); }
            @Override public void onFifthOption() { heard.append(5); }
            @Override public void onSixthOption() { heard.append(6); }
        });
        formDialog.showDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.third_option).performClick();
        assertEquals("3", heard.toString());
        assertFalse(dialog.isShowing());

        FormTemplateDialog.openFormTemplate(2, activity, 91817L, null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started == null) {
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals("https://doc.weixin.qq.com/formcol/home?t=template&type=collect&convid=91817",
                started.getStringExtra("extra_web_url"));
    }
}
