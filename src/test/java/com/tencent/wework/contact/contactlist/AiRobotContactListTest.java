package com.tencent.wework.contact.contactlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.list.BaseContentActivity;
import com.tencent.wework.common.list.CommonDataListFragment;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.controller.ContactListFragment;
import com.tencent.wework.contact.controller.ContactListMainActivity;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.msg.controller.GroupRobotDetailActivity;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;

import unnamed.ViewIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import cn.crec.wxwork.R;

/** The contacts page's AI robot entry opens the list of the corp's AI robots; a robot opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class AiRobotContactListTest {
    private ContactListMainActivity page;

    @After
    public void clearTree() {
        ShadowDepartmentService.reset();
    }

    private static void addBot(long vid, String name) {
        WwUser.User bot = new WwUser.User();
        bot.remoteId = vid;
        bot.name = name.getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addAiBot(bot);
    }

    /** Opens the contacts page and taps its AI robot entry; answers the robot list page. */
    private CommonDataListFragment openRobotList() {
        WwDepartment.Department corp = new WwDepartment.Department();
        corp.remoteId = 1;
        corp.name = "Acme";
        ShadowDepartmentService.addDepartment(corp);
        page = Robolectric.buildActivity(ContactListMainActivity.class).setup().get();
        idle();
        ContactListFragment root = (ContactListFragment) page.getSupportFragmentManager().findFragmentById(R.id.c1);
        ListView list = root.getView().findViewById(R.id.q0);
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ContactItem && ((ContactItem) item).getItemId() == -200058L) {
                row = i;
            }
        }
        assertTrue("no AI robot entry", row >= 0);
        root.onContactItemClick(null, row, (ContactItem) list.getAdapter().getItem(row));
        idle();

        Fragment robots = page.getSupportFragmentManager().findFragmentById(R.id.c1);
        assertTrue(robots instanceof CommonDataListFragment);
        return (CommonDataListFragment) robots;
    }

    private static RecyclerView laidOut(CommonDataListFragment list) {
        RecyclerView rows = list.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    @Test
    public void aiRobotEntryListsTheCorpsRobotsAndOpensOne() {
        addBot(7001, "Helper Bot");
        CommonDataListFragment list = openRobotList();
        TopBarView bar = (TopBarView) ((ViewGroup) list.getView()).getChildAt(0);
        assertEquals(page.getString(R.string.aiRobotListTitle), ((TextView) bar.getButton(2)).getText().toString());
        RecyclerView rows = laidOut(list);
        assertEquals(1, rows.getAdapter().getItemCount());
        View robotRow = rows.getChildAt(0);
        assertEquals("Helper Bot", ((TextView) robotRow.findViewById(R.id.aiRobotName)).getText().toString());

        robotRow.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertNotNull(detail);
        ActivityController<GroupRobotDetailActivity> robot = Robolectric.buildActivity(GroupRobotDetailActivity.class, detail).setup();
        assertEquals("Helper Bot", ((TextView) robot.get().findViewById(ViewIds.name_text)).getText().toString());
        robot.destroy();
    }

    @Test
    public void withoutRobotsTheListSaysSo() {
        RecyclerView rows = laidOut(openRobotList());
        assertEquals(1, rows.getAdapter().getItemCount());
        ViewGroup empty = (ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(0);
        assertEquals(page.getString(R.string.aiRobotListEmpty), ((TextView) empty.getChildAt(1)).getText().toString());
    }

    @Test
    public void robotSearchListsTheRobotsWhoseNameHoldsTheKeyword() {
        addBot(7001, "Helper Bot");
        addBot(7002, "Translator");
        CommonDataListFragment list = openRobotList();
        TopBarView bar = (TopBarView) ((ViewGroup) list.getView()).getChildAt(0);
        bar.getButton(64).performClick();
        Intent search = shadowOf(page).getNextStartedActivity();
        BaseContentActivity searchPage = Robolectric.buildActivity(BaseContentActivity.class, search).setup().get();
        idle();
        CommonDataListFragment results = (CommonDataListFragment) searchPage.getSupportFragmentManager().getFragments().get(0);
        TopBarView searchBar = (TopBarView) ((ViewGroup) results.getView()).getChildAt(0);
        searchBar.getSearchView().setText("help");
        idle();
        RecyclerView rows = laidOut(results);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Helper Bot", ((TextView) rows.getChildAt(0).findViewById(R.id.aiRobotName)).getText().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
