package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Permissions the jobs ask for: granted ones answer at once, others are asked for and the answer is handed on. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    @Test
    public void grantedAnswersAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        StoragePermissionHelper.requestPermission(activity, answers::add);
        assertEquals(List.of(true), answers);
        assertTrue(StoragePermissionHelper.requestStoragePermission(activity, answers::add));
        assertEquals(1, answers.size());
    }

    @Test
    public void askedPermissionHandsOnTheUsersAnswer() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        assertFalse(PermissionHelper.requestPermission(activity, answers::add));
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(false), answers);
    }

    @Test
    public void noScreenToAskFromAnswersNo() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        List<Boolean> answers = new ArrayList<>();
        PermissionHelper.requestContactPermission(RuntimeEnvironment.getApplication(), answers::add);
        assertEquals(List.of(false), answers);
    }
}
