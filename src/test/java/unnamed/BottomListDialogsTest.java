package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wxg.rdgz.cddev.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The bottom list dialog shows one row per item, checks the selected one and hands a tapped row to its listener. */
@RunWith(RobolectricTestRunner.class)
public class BottomListDialogsTest {
    @Test
    public void theListChecksTheSelectedRowAndHandsOnATappedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomListDialogs.DialogParams params = new BottomListDialogs.DialogParams();
        params.items = Arrays.asList(new BottomListDialogs.ListItem("Day", 1), new BottomListDialogs.ListItem("Week", 7),
                new BottomListDialogs.ListItem("Month", 30));
        params.selectable = true;
        params.selectedIndex = 1;
        params.title = "Repeat";
        final Object[] picked = new Object[2];
        BottomListDialogs.showListDialog(activity, params, new BottomListDialogs.DialogListener() {
            @Override
            public void onItemSelected(int which, Dialog selectedDialog, BottomListDialogs.ListItem item) {
                picked[0] = which;
                picked[1] = item;
            }

            @Override
            public void onBottomClick(Dialog dialog) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Repeat", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 480, list.getMeasuredHeight());
        assertEquals(3, list.getChildCount());
        assertEquals("Week", ((TextView) list.getChildAt(1).findViewById(R.id.tool_base_bottom_list_item_view_title)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.check).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.check).getVisibility());

        list.getChildAt(2).performClick();
        assertEquals(2, picked[0]);
        assertSame(params.items.get(2), picked[1]);
    }
}
