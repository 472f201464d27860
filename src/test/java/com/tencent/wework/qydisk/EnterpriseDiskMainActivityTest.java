package com.tencent.wework.qydisk;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.qydisk.controller.EnterpriseDiskMainActivity;
import com.tencent.wework.qydisk.controller.PersonalQyDiskListActivity;
import com.tencent.weworklocal.foundation.nativecore.ShadowQyDiskService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;

/** The disk's main screen lists the disk's spaces, with the hint while the user has only their own. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseDiskMainActivityTest {
    @After
    public void clear() {
        ShadowQyDiskService.reset();
    }

    @Test
    public void listsTheSpacesWithTheHintWhenOnlyTheOwnSpaceIsThere() {
        EnterpriseDiskMainActivity activity = Robolectric.buildActivity(EnterpriseDiskMainActivity.class,
                EnterpriseDiskMainActivity.createIntent()).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.space_list);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("My space", text(list.getChildAt(0)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_hint).getVisibility());
    }

    /** A tapped space of another member opens its file list, which shows the files kept in it. */
    @Test
    public void aTappedSpaceOpensItsFileList() {
        ShadowQyDiskService.addOthersFile("space-of-lin", "budget.xlsx", 4096);
        ActivityController<EnterpriseDiskMainActivity> main = Robolectric.buildActivity(EnterpriseDiskMainActivity.class,
                EnterpriseDiskMainActivity.createIntent()).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = main.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        ((RecyclerView) main.get().findViewById(R.id.space_list)).getChildAt(1).performClick();
        Intent opened = Shadows.shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PersonalQyDiskListActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<PersonalQyDiskListActivity> files = Robolectric.buildActivity(PersonalQyDiskListActivity.class, opened).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ListView list = files.get().findViewById(R.id.personal_disk_list);
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(list.getAdapter().getItem(i));
        }
        assertEquals("[budget.xlsx]", names.toString());
        files.close();
        main.close();
    }

    private static String text(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = text(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
