package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.module.account.view.MenuView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeetingMenuViewTest {

    @Test
    public void menuRowsShowByTypeAndATapReportsTheRow() {
        MenuView menu = new MenuView(RuntimeEnvironment.getApplication());
        MenuView.MenuItem settings = new MenuView.MenuItem(3);
        settings.setTitle("Settings");
        settings.setEnabled(true);
        MenuView.MenuItem update = new MenuView.MenuItem(2);
        update.setTitle("Check for updates");
        update.setArrowDesc("1.0");
        List<Integer> tapped = new ArrayList<>();
        menu.setItemOnClickListener((position, item) -> {
            tapped.add(position);
            return kotlin.Unit.INSTANCE;
        });
        menu.setMenuItems(List.of(settings, update));
        menu.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 480, 800);
        assertEquals(2, menu.getChildCount());
        assertEquals("Check for updates", ((TextView) menu.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("1.0", ((TextView) menu.getChildAt(1).findViewById(R.id.tvArrowDes)).getText().toString());
        menu.getChildAt(1).performClick();
        assertEquals(List.of(1), tapped);
    }
}
