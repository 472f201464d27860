package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tencent.wework.customerservice.spam.StateChangeable;
import com.tencent.wework.customerservice.spam.data.RuleDetailViewConfig;
import com.tencent.wework.customerservice.spam.data.RuleType;
import com.tencent.wework.customerservice.spam.edit.RuleEditActivity;
import com.tencent.wework.foundation.model.pb.WwCrmRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The education edition's anti-spam rule screens: their titles, the mode each launch shows a rule in, and leaving the editor. */
@RunWith(RobolectricTestRunner.class)
public class EducationLaunchHandlerTest {
    @Test
    public void aCreatedRuleIsTitledEditedAndConfirmed() {
        EducationLaunchHandler handler = new EducationLaunchHandler(1);
        assertEquals("Create new warning rules for my class group", handler.describeRule("launch_type_create", RuleType.TYPE_MINE));
        assertEquals("Create new school rules", handler.describeRule("launch_type_create", RuleType.TYPE_ENTERPRISE));
        assertEquals("Details of rules", handler.describeRule("launch_type_view", RuleType.TYPE_MINE));

        WwCrmRoom.CRMAntiSpamRule rule = new WwCrmRoom.CRMAntiSpamRule();
        assertSame(StateChangeable.DisplayMode.EDIT_MODE,
                handler.createViewProcessor("launch_type_create", rule, new RuleDetailViewConfig()).getDisplayMode());
        assertSame(StateChangeable.DisplayMode.VIEW_MODE,
                handler.createViewProcessor("launch_type_view", rule, new RuleDetailViewConfig()).getDisplayMode());

        RuleEditActivity editor = Robolectric.buildActivity(RuleEditActivity.class).setup().get();
        handler.openRuleEditor(editor, "launch_type_create", rule);
        assertEquals("The rule is configured", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }
}
