package unnamed;

import static org.junit.Assert.assertEquals;

import com.tencent.wework.foundation.model.pb.AppletAttrProto;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The screens' watermarks show what the corp's watermark settings give: here the corp's own wording. */
@RunWith(RobolectricTestRunner.class)
public class WaterMaskTextTest {
    /** The texts are kept for the process; each test starts from none, as a fresh app does. */
    @Before
    public void freshTexts() {
        WaterMaskProcessor.textMasks = null;
    }

    private final long vidBefore = ShadowProfile.vid;

    @After
    public void clearConfig() {
        ShadowProfile.corpConfig = null;
        ShadowProfile.vid = vidBefore;
        WaterMaskProcessor.textMasks = null;
        ShadowDepartmentService.reset();
    }

    @Test
    public void watermarkShowsTheCorpsWording() {
        Corpinfo.CorpConfig config = new Corpinfo.CorpConfig();
        config.watermarkingWording = "Internal only".getBytes(StandardCharsets.UTF_8);
        ShadowProfile.corpConfig = config;

        assertEquals("[[Internal only]]", Arrays.deepToString(WaterMaskTextProvider.getWaterMaskTexts()));
    }

    @Test
    public void watermarkShowsTheLoginUsersFields() {
        // The core holds the signed-in member with a custom attribute; the corp shows the name and that attribute.
        WwUser.User me = new WwUser.User();
        me.remoteId = 31;
        me.name = "Li Lei".getBytes(StandardCharsets.UTF_8);
        me.extras = new WwUser.UserExtras();
        me.extras.customInfo = new AppletAttrProto.CustomAttrInfo();
        AppletAttrProto.AttrInfo employeeNo = new AppletAttrProto.AttrInfo();
        employeeNo.fieldId = "emp_no".getBytes(StandardCharsets.UTF_8);
        employeeNo.fieldValue = "E-1024".getBytes(StandardCharsets.UTF_8);
        me.extras.customInfo.attrs = new AppletAttrProto.AttrInfo[] {employeeNo};
        ShadowDepartmentService.addUser(me);
        ShadowProfile.vid = 31;
        Corpinfo.ContactDispField.OrderField name = new Corpinfo.ContactDispField.OrderField();
        name.fields = 1;
        Corpinfo.ContactDispField.OrderField custom = new Corpinfo.ContactDispField.OrderField();
        custom.fieldId = "emp_no".getBytes(StandardCharsets.UTF_8);
        Corpinfo.CorpConfig config = new Corpinfo.CorpConfig();
        config.watermarkDispfield = new Corpinfo.ContactDispField();
        config.watermarkDispfield.fields = new Corpinfo.ContactDispField.OrderField[] {name, custom};
        ShadowProfile.corpConfig = config;

        assertEquals("[[Li Lei, Li Lei], [E-1024, E-1024]]", Arrays.deepToString(WaterMaskTextProvider.getWaterMaskTexts()));
    }
}
