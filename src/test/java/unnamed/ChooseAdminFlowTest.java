package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

/**
 * A member asked to choose an admin: with no super admin to pick, the upgrade tips go to all the corp's admins,
 * and the member is told they were sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseAdminFlowTest {
    @After
    public void clearCorp() {
        ShadowDepartmentService.reset();
    }

    /** A feature's params that set none of their own words or report keys. */
    @SuppressWarnings("unchecked")
    private static <T> T unset(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == int.class ? 0 : method.getReturnType() == String.class ? "" : null);
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withNoSuperAdminTheTipsGoToAllAdmins() {
        WwDepartment.GetUpgradeContactAdminListRsp admins = new WwDepartment.GetUpgradeContactAdminListRsp();
        admins.subAdmins = new long[]{5L};
        ShadowDepartmentService.upgradeContactAdmins = admins;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdminDialogs.INSTANCE.showAdminDialogDefault(activity, unset(ChooseAdminParams.class), unset(ReportParams.class), null);
        assertEquals("Only an administrator can turn this on. Choose an administrator to ask.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        press(DialogInterface.BUTTON_POSITIVE);

        AlertDialog noAdmin = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No admin can be chosen. Send the upgrade tips to all admins?", shadowOf(noAdmin).getTitle().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("The upgrade tips are sent", ShadowToast.getTextOfLatestToast());
    }
}
