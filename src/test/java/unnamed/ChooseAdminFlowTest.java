package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.common.utils.CommonDialogUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.contact.controller.CommonSelectFragment;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A member asked to choose an admin: with no super admin to pick, the upgrade tips go to all the corp's admins,
 * and the member is told they were sent; with super admins, the picker lists only them and the one picked is offered the tips.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseAdminFlowTest {
    @After
    public void clearCorp() {
        ShadowProfile.vid = 0;
        ShadowProfile.corpId = 0;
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

    @Test
    public void thePickerListsOnlyTheSuperAdmins() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        String[] names = {"Ann", "Ben", "Cid"};
        for (int i = 0; i < names.length; i++) {
            WwUser.User info = new WwUser.User();
            info.remoteId = 51 + i;
            info.name = names[i].getBytes(StandardCharsets.UTF_8);
            ShadowDepartmentService.addUser(info);
        }
        WwDepartment.GetUpgradeContactAdminListRsp admins = new WwDepartment.GetUpgradeContactAdminListRsp();
        admins.superAdmins = new long[]{51L, 53L};
        ShadowDepartmentService.upgradeContactAdmins = admins;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdminDialogs.INSTANCE.showAdminDialogDefault(activity, unset(ChooseAdminParams.class), unset(ReportParams.class), null);
        press(DialogInterface.BUTTON_POSITIVE);
        CommonSelectActivity picker = Robolectric.buildActivity(CommonSelectActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CommonSelectFragment list = (CommonSelectFragment) picker.getSupportFragmentManager().getFragments().get(0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.adapter.getCount(); i++) {
            rows.add(String.valueOf(list.adapter.getItem(i).getTitleText(false)));
        }
        assertEquals(Arrays.asList("Ann", "Cid"), rows);

        picker.dispatchSelectResult(new IContactItem[]{list.adapter.getItem(1)});
        Intent forward = shadowOf(activity).getNextStartedActivity();
        CommonDialogUtil.Param offer = forward.getParcelableExtra(CommonActivity.EXTRA_KEY_PARAM);
        assertEquals(53L, offer.users[0].getRemoteId());
    }
}
