package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.cloud_live.cloudlive.CloudLiveChooseWechatAppActivity;
import com.tencent.wework.cloud_live.cloudlive.controller.LiveCollectionListActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.cloud_live.trtc.CloudLiveSalesListActivity;
import com.tencent.wework.cloud_live.trtc.LiveSalesConfigEntranceActivity;
import com.tencent.wework.foundation.model.pb.Externalpay;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.weworklocal.foundation.nativecore.ShadowGroupLiveService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.EventBus;
import unnamed.ResUtil;
import unnamed.TPFEventListener;

/**
 * A live's sales items: the sales panel's shop entrance opens the item list; the list shows each payment project
 * with its price and an add row, deletes a project in edit mode after the confirm, and hands the edited items back
 * on the event center when it closes, and adds a mini-program page chosen by its link; in the live, the host's item sheet shows an item over the live.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSalesCollectionTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    private static final String TOPIC = "event_topic_update_salesinfo";

    private static GroupliveCgi.LivingSalesItemInfo project(String id, long amountFen) {
        GroupliveCgi.LivingSalesItemInfo item = new GroupliveCgi.LivingSalesItemInfo();
        item.payInfo = new Externalpay.PayProjectInfoWithId();
        item.payInfo.projectId = id;
        item.payInfo.payInfo = new Externalpay.SpPayProjectInfo();
        item.payInfo.payInfo.amount = amountFen;
        return item;
    }

    @After
    public void clearService() {
        screens.close();
        ShadowGroupLiveService.reset();
    }

    @Test
    public void hostShowsAnItemOverTheLive() {
        GroupliveCgi.LivingSalesInfoInfo info = new GroupliveCgi.LivingSalesInfoInfo();
        info.infoType = 1;
        info.salesItemInfo = new GroupliveCgi.LivingSalesItemInfo[] {project("p1", 1999)};
        info.salesItemInfo[0].commodityId = 7;
        CloudLiveSalesListActivity.Param param = new CloudLiveSalesListActivity.Param(info, 0, 0, 9, false);
        CloudLiveSalesListActivity sheet = screens.open(CloudLiveSalesListActivity.class, CloudLiveSalesListActivity.newIntent(RuntimeEnvironment.getApplication(), param));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View row = findList(sheet.getWindow().getDecorView()).getLayoutManager().findViewByPosition(0);
        assertEquals("Show", ((TextView) row.findViewById(R.id.live_collection_push)).getText().toString());

        List<Object> posted = new ArrayList<>();
        TPFEventListener listener = (topic, a1, a2, a3, data) -> posted.add(data);
        String[] topics = {"event_topic_update_living_push_status"};
        EventBus.getInstance().dispatcher.register(listener, topics);
        try {
            row.findViewById(R.id.live_collection_push_container).performClick();
            assertEquals(Long.valueOf(7), ShadowGroupLiveService.pushedCommodity.get(9L));
            assertEquals(7L, posted.get(0));
            assertTrue(sheet.isFinishing());
        } finally {
            EventBus.getInstance().dispatcher.unregister(listener, topics);
        }
    }

    @Test
    public void shopEntranceOpensTheItemList() {
        LiveSalesConfigEntranceActivity panel = screens.open(LiveSalesConfigEntranceActivity.class, LiveSalesConfigEntranceActivity.newIntent(RuntimeEnvironment.getApplication(), 0, false));
        panel.findViewById(R.id.shop_entrance_container).performClick();
        Intent next = Shadows.shadowOf(panel).getNextStartedActivity();
        assertEquals(LiveCollectionListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(panel.isFinishing());
    }

    @Test
    public void listDeletesAProjectAndHandsTheItemsBack() throws Exception {
        GroupliveCgi.LivingSalesInfoInfo info = new GroupliveCgi.LivingSalesInfoInfo();
        info.infoType = 1;
        info.salesItemInfo = new GroupliveCgi.LivingSalesItemInfo[] {project("p1", 1999), project("p2", 500)};
        Intent intent = new Intent().putExtra("sales_info", GroupliveCgi.LivingSalesInfoInfo.toByteArray(info));
        LiveCollectionListActivity screen = screens.open(LiveCollectionListActivity.class, intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = findList(screen.getWindow().getDecorView());
        assertEquals(3, list.getAdapter().getItemCount()); // two projects and the add row
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("¥19.99", ((TextView) first.findViewById(R.id.item_info)).getText().toString());

        screen.findViewById(R.id.top_bar_right_text).performClick(); // edit mode
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.del_btn).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount()); // the add row stays hidden while editing

        List<Object> posted = new ArrayList<>();
        TPFEventListener listener = (topic, a1, a2, a3, data) -> posted.add(data);
        EventBus.getInstance().dispatcher.register(listener, new String[] {TOPIC});
        try {
            screen.finish();
            GroupliveCgi.LivingSalesInfoInfo back = (GroupliveCgi.LivingSalesInfoInfo) posted.get(0);
            assertEquals(1, back.salesItemInfo.length);
            assertEquals("p2", back.salesItemInfo[0].payInfo.projectId);
        } finally {
            EventBus.getInstance().dispatcher.unregister(listener, new String[] {TOPIC});
        }
    }

    @Test
    public void aChosenPageLinkJoinsTheList() {
        ResUtil.currentContext = RuntimeEnvironment.getApplication(); // ResUtil's statics outlive earlier tests' apps
        GroupliveCgi.LivingSalesInfoInfo info = new GroupliveCgi.LivingSalesInfoInfo();
        info.infoType = 2;
        Intent intent = new Intent().putExtra("sales_info", GroupliveCgi.LivingSalesInfoInfo.toByteArray(info));
        LiveCollectionListActivity list = screens.open(LiveCollectionListActivity.class, intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent choose = Shadows.shadowOf(list).getNextStartedActivity(); // an empty page list opens the chooser at once
        assertEquals(CloudLiveChooseWechatAppActivity.class.getName(), choose.getComponent().getClassName());
        CloudLiveChooseWechatAppActivity chooser = screens.open(CloudLiveChooseWechatAppActivity.class, choose);
        ((EditText) chooser.findViewById(R.id.link_url_edit)).setText("pages/shop/index");
        ((TopBarView) chooser.findViewById(R.id.top_bar_view)).getButton(8).performClick();

        Intent edit = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CloudLiveChooseWechatAppEditActivity editor = screens.open(CloudLiveChooseWechatAppEditActivity.class, edit);
        ((EditText) editor.findViewById(R.id.bar_edit)).setText("Shop");
        ((TopBarView) editor.findViewById(R.id.top_bar_view)).getButton(8).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(chooser.isFinishing());
        assertEquals(2, findList(list.getWindow().getDecorView()).getAdapter().getItemCount()); // the page and the add row
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
