package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.cloud_live.cloudlive.controller.LiveMemberShareStatisticsFragment;
import com.tencent.wework.common.list.BaseContentActivity;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.weworklocal.foundation.nativecore.ShadowGroupLiveService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;

/** A live's share statistics list each sharing member's watch count and pay amount. */
@RunWith(RobolectricTestRunner.class)
public class LiveMemberShareStatisticsTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @After
    public void tearDown() {
        screens.close();
        ShadowGroupLiveService.reset();
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void listsEachMembersWatchesAndPayments() {
        GroupliveCgi.MemberShareInfo ann = new GroupliveCgi.MemberShareInfo();
        ann.vid = 7;
        ann.watchCnt = 12;
        ann.payAmount = 300;
        List<GroupliveCgi.MemberShareInfo> shares = new ArrayList<>();
        shares.add(ann);
        ShadowGroupLiveService.memberShares.put(42L, shares);

        Intent intent = BaseContentActivity.createIntent(RuntimeEnvironment.getApplication(), LiveMemberShareStatisticsFragment.class.getName())
                .putExtra("extra_intent_living_id", 42L);
        Activity screen = screens.open(BaseContentActivity.class, intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        @SuppressWarnings("unchecked") RecyclerView.Adapter<RecyclerView.ViewHolder> rows =
                (RecyclerView.Adapter<RecyclerView.ViewHolder>) find(screen.getWindow().getDecorView()).getAdapter();
        assertEquals(1, rows.getItemCount());
        RecyclerView.ViewHolder row = rows.onCreateViewHolder(new FrameLayout(screen), rows.getItemViewType(0));
        rows.onBindViewHolder(row, 0);
        assertEquals("12", ((TextView) row.itemView.findViewById(R.id.cell1_tv)).getText().toString());
        assertEquals("300", ((TextView) row.itemView.findViewById(R.id.cell2_tv)).getText().toString());
    }
}
