package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tencent.wework.qydisk.controller.zone.QyDiskPermissionSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The disk's permission chooser: code 4 is left out, the user's own right is checked, and the row picked is the result. */
@RunWith(RobolectricTestRunner.class)
public class QyDiskPermissionSelectTest {
    @Test
    public void chooserListsCodesAndReturnsThePick() {
        Intent intent = QyDiskUtil.buildSelectionPermissionIntent(RuntimeEnvironment.getApplication(), 1, new int[]{2, 4, 1},
                "Alice", false, 0, false, 1, null);
        QyDiskPermissionSelectActivity activity = Robolectric.buildActivity(QyDiskPermissionSelectActivity.class, intent).setup().get();
        ListView list = findList(activity.getWindow().getDecorView());
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(list.isItemChecked(1));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(2, shadow.getResultIntent().getIntExtra(QyDiskPermissionSelectActivity.EXTRA_PERMISSION, -1));
        assertTrue(activity.isFinishing());
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
